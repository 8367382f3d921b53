// Stand-in for the maker's billing library: it takes no payment, so every user it sees is unpaid
// unless a test stored a VIP user (AccountHelper.saveUser).
package com.ahzy.common.module.mine.vip

import androidx.activity.result.ActivityResultRegistry
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ahzy.common.AccountHelper
import com.ahzy.common.ResultLauncherObserver

object AhzyVipFragment {
    /**
     * The billing answer: successCallback for a VIP user, else errorCallback, since nothing is
     * paid here. The caller is the VIP page (vipFragmentClass) itself, so no page opens.
     */
    fun jumpPay(
        observer: VipResultLauncherLifecycleObserver,
        activity: FragmentActivity,
        vipFragmentClass: Class<out Fragment>,
        errorCallback: (() -> Unit)? = null,
        successCallback: (() -> Unit)? = null
    ) {
        if (AccountHelper.getUser(activity)?.mStatus == true) successCallback?.invoke() else errorCallback?.invoke()
    }

    class VipResultLauncherLifecycleObserver(registry: ActivityResultRegistry) : ResultLauncherObserver(registry)
}
