// Stand-in for the maker's base library: a fragment with a binding inflated from its type
// argument, a view model, and a coroutine scope that ends with the fragment.
package com.ahzy.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

abstract class BaseVMFragment<VB : ViewBinding, VM : BaseViewModel> : Fragment(), CoroutineScope by MainScope() {
    lateinit var binding: VB

    abstract fun getVM(): VM

    fun getViewModel(): VM = getVM()

    open fun isTitleBarEnabled(): Boolean = true

    /** FragmentHostActivity asks this first on back; true means the fragment handled it. */
    open fun onBackPressed(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getVM().onArguments(arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateBinding(this, inflater, container)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }
}
