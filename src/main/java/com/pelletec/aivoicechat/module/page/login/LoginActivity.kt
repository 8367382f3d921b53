/*
 * Login screen built on AhzyLoginActivity: after the base initView runs, it puts itself and its
 * viewModel into the layout binding, and gives the base class the tvUser view through
 * userTextView.
 */
package com.pelletec.aivoicechat.module.page.login

import android.os.Bundle
import android.widget.TextView
import com.ahzy.common.module.wechatlogin.AhzyLoginActivity
import com.pelletec.aivoicechat.databinding.ActivityLoginBinding

class LoginActivity :
    AhzyLoginActivity<ActivityLoginBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
    }

    override fun userTextView(): TextView {
        return mViewBinding.tvUser
    }

    companion object {
        const val INITIAL_FLAG = 0
    }

}
