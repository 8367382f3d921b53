// Stand-in for the maker's common library: its own sign-in page, signing in as AhzyLoginActivity does.
package com.ahzy.common.module.wechatlogin

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ahzy.base.arch.textPage
import com.ahzy.common.AccountHelper

class WeChatLoginActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val channel = AhzyLoginViewModel.channelsOf(intent.extras).first()
        setContentView(textPage(this, "未登录", "${channel.label}登录") {
            AccountHelper.signIn(this, channel)
            setResult(RESULT_OK)
            finish()
        })
    }
}
