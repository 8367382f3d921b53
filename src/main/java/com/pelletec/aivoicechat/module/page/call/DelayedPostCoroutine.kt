/*
 * Suspends for 200 ms, then passes this fragment and the shared no-op EmptyAction to
 * FragmentHelp.withFragment.
 */
package com.pelletec.aivoicechat.module.page.call

import com.lbj.licommon.help.FragmentHelp
import kotlinx.coroutines.delay

suspend fun CallFragment.delayedPostCoroutine() {
    delay(200)
    FragmentHelp.withFragment(this@delayedPostCoroutine, EmptyAction.EMPTY)
}
