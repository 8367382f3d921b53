// Stand-in for the lbj common library: running an action only while a fragment is added.
package com.lbj.licommon.help

import androidx.fragment.app.Fragment

fun runWithFragment(fragment: Fragment, action: () -> Unit) {
    if (fragment.isAdded) action()
}

object FragmentHelper {
    fun runSafely(fragment: Fragment, action: () -> Unit) = runWithFragment(fragment, action)
}

object FragmentHelp {
    fun withFragment(fragment: Fragment, action: () -> Unit) = runWithFragment(fragment, action)
}
