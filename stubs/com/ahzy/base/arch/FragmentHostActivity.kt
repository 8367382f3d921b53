// Stand-in for the maker's base library: an activity that shows one fragment, named in its intent.
package com.ahzy.base.arch

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

class FragmentHostActivity : BaseActivity<ViewBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        val extras = intent.extras ?: Bundle()
        val name = extras.getString(FRAGMENT_CLASS) ?: return finish()
        extras.remove(FRAGMENT_CLASS)
        val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, name)
        fragment.arguments = extras
        supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(android.R.id.content)
        if (fragment is BaseVMFragment<*, *> && fragment.onBackPressed()) return
        super.onBackPressed()
    }

    companion object {
        const val FRAGMENT_CLASS = "fragment_class"

        fun intent(context: Context, cls: Class<out Fragment>): Intent =
            Intent(context, FragmentHostActivity::class.java).putExtra(FRAGMENT_CLASS, cls.name)
    }
}
