// Stand-in for the maker's billing library: it takes no payment, so every user it sees is unpaid
// unless a test stored a VIP user (AccountHelper.saveUser).
package com.ahzy.common.module.mine.vip

import androidx.activity.result.ActivityResultRegistry
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ahzy.base.arch.FragmentHostActivity
import com.ahzy.common.AccountHelper
import com.ahzy.common.ResultLauncherObserver

object AhzyVipFragment {
    /**
     * A VIP user gets successCallback at once. Otherwise the VIP page (vipFragmentClass) opens
     * and, when it closes, successCallback runs if the user is VIP by then, else errorCallback.
     */
    fun jumpPay(
        observer: VipResultLauncherLifecycleObserver,
        activity: FragmentActivity,
        vipFragmentClass: Class<out Fragment>,
        errorCallback: (() -> Unit)? = null,
        successCallback: (() -> Unit)? = null
    ) {
        val paid = { AccountHelper.getUser(activity)?.mStatus == true }
        if (paid()) {
            successCallback?.invoke()
            return
        }
        val started = observer.launch(FragmentHostActivity.intent(activity, vipFragmentClass)) {
            if (paid()) successCallback?.invoke() else errorCallback?.invoke()
        }
        if (!started) errorCallback?.invoke()
    }

    class VipResultLauncherLifecycleObserver(registry: ActivityResultRegistry) : ResultLauncherObserver(registry)
}
