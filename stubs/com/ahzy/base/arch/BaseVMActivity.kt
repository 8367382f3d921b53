// Stand-in for the maker's base library: an activity with a binding inflated from its type
// argument and a view model.
package com.ahzy.base.arch

import android.os.Bundle
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding

abstract class BaseVMActivity<VB : ViewBinding, VM : BaseViewModel> : BaseActivity<VB>() {
    lateinit var mViewBinding: VB

    abstract val viewModel: VM

    open fun isFullScreen(): Boolean = false

    /** Runs last in onCreate, after the content view is set and the view model has its extras. */
    open fun initView(savedInstanceState: Bundle?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFullScreen()) window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        mViewBinding = inflateBinding(this, layoutInflater, null)
        setContentView(mViewBinding.root)
        (mViewBinding as? ViewDataBinding)?.lifecycleOwner = this
        viewModel.onArguments(intent.extras)
        initView(savedInstanceState)
    }
}
