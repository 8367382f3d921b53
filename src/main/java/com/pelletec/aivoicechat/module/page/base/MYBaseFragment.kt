/*
 * Base fragment for view-binding screens that hides the title bar and sends users to the VIP
 * payment flow. Lazily built login and VIP result observers are added to the fragment lifecycle in
 * onActivityCreated. goVip then uses the VIP observer to open VipFragment's payment screen, or
 * runs the success callback at once when VipSwitch reports closed.
 */
package com.pelletec.aivoicechat.module.page.base

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.coroutineScope
import androidx.viewbinding.ViewBinding
import com.ahzy.base.arch.BaseVMFragment
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.common.module.mine.vip.AhzyVipFragment
import com.ahzy.common.module.wechatlogin.AhzyLoginActivity
import com.ahzy.common.util.VipSwitch
import com.pelletec.aivoicechat.module.page.mine.vip.VipFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class MYBaseFragment<VB : ViewBinding, VM : BaseViewModel> : BaseVMFragment<VB, VM>()
{
    override fun isTitleBarEnabled() = false

    /**
     * Built lazily because requireActivity() throws before the fragment is attached; first touched
     * in onActivityCreated.
     */
    val loginLauncherObserver by lazy { AhzyLoginActivity.LoginResultLauncherLifecycleObserver(requireActivity().activityResultRegistry) }
    val vipLauncherObserver by lazy { AhzyVipFragment.VipResultLauncherLifecycleObserver(requireActivity().activityResultRegistry) }

    override fun onActivityCreated( savedInstanceState: Bundle? )
    {
        super.onActivityCreated( savedInstanceState )
        lifecycle.addObserver( loginLauncherObserver )
        lifecycle.addObserver( vipLauncherObserver )
    }

    /**
     * Payment success runs call and payment failure runs error.
     */
    fun FragmentActivity.goVip( call: () -> Unit, error: () -> Unit )
    {
        if ( VipSwitch.isOpen() )
        {
            this.lifecycle.coroutineScope.launch {
                delay( 100 )
                vipLauncherObserver?.let {
                    AhzyVipFragment.jumpPay( it, this@goVip, VipFragment::class.java, errorCallback = { error() }, successCallback = { call() } )
                } ?: run { call() }
            }
        }
        else
        {
            call()
        }

    }
}
