/*
 * Base activity for the app's view-binding screens on BaseVMActivity; it turns off full-screen
 * mode and otherwise leaves creation to the parent.
 */
package com.pelletec.aivoicechat.module.page.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.ahzy.base.arch.BaseVMActivity
import com.ahzy.base.arch.BaseViewModel

abstract class MYBaseActivity<VB : ViewBinding, VM : BaseViewModel> : BaseVMActivity<VB, VM>()
{
    override fun isFullScreen() = false

    override fun onCreate( savedInstanceState: Bundle? )
    {
        super.onCreate( savedInstanceState )
    }
}
