// Stand-in for the maker's base library: starts an activity, or a fragment in FragmentHostActivity,
// from an Activity, a Fragment or a Context, with the extras put beforehand.
package com.ahzy.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.ahzy.base.arch.FragmentHostActivity

open class IntentStarter(private val any: Any) {
    private val extras = Bundle()

    /** A request code of 0 or more starts for a result (Activity or Fragment callers only). */
    protected var code = -1

    fun put(key: String, value: Any?): IntentStarter {
        extras.putAll(bundleOf(key to value))
        return this
    }

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    fun startActivity(cls: Class<*>, options: Bundle?) {
        val context = if (any is Fragment) any.requireContext() else any as Context
        val intent = if (Fragment::class.java.isAssignableFrom(cls)) {
            FragmentHostActivity.intent(context, cls as Class<out Fragment>)
        } else {
            Intent(context, cls)
        }
        intent.putExtras(extras)
        when {
            code >= 0 && any is Fragment -> any.startActivityForResult(intent, code, options)
            code >= 0 && any is Activity -> any.startActivityForResult(intent, code, options)
            else -> {
                if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent, options)
            }
        }
    }
}
