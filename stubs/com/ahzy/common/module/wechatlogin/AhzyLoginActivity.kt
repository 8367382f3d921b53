// Stand-in for the maker's common library: the sign-in page base (no real WeChat, QQ or Huawei;
// signing in stores a local user).
package com.ahzy.common.module.wechatlogin

import android.app.Application
import android.os.Bundle
import android.widget.TextView
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.ahzy.base.arch.BaseVMActivity
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.common.AccountHelper
import com.ahzy.common.ResultLauncherObserver
import com.ahzy.common.data.bean.LoginChannel
import com.ahzy.common.data.bean.User

abstract class AhzyLoginActivity<VB : ViewDataBinding> : BaseVMActivity<VB, AhzyLoginViewModel>() {
    // A factory of this activity's own application: the shared AndroidViewModelFactory keeps the first one.
    override val viewModel: AhzyLoginViewModel by viewModels { ViewModelProvider.AndroidViewModelFactory(application) }

    /** Where the page shows the signed-in user's name. */
    abstract fun userTextView(): TextView

    override fun initView(savedInstanceState: Bundle?) {
        userTextView().text = AccountHelper.getUser(this)?.nickName ?: "未登录"
    }

    /** Signs in through the channel, shows the user and returns RESULT_OK. */
    fun login(channel: LoginChannel = viewModel.channels.first()) {
        userTextView().text = viewModel.login(channel).nickName
        setResult(RESULT_OK)
        finish()
    }

    class LoginResultLauncherLifecycleObserver(registry: ActivityResultRegistry) : ResultLauncherObserver(registry)
}

class AhzyLoginViewModel(app: Application) : BaseViewModel(app) {
    /** The channels offered, from the extra "login_channel_list" (enum names); all by default. */
    var channels = LoginChannel.values().toList()

    override fun onArguments(bundle: Bundle?) {
        channels = channelsOf(bundle)
    }

    fun login(channel: LoginChannel): User = AccountHelper.signIn(getApplication(), channel)

    companion object {
        fun channelsOf(bundle: Bundle?): List<LoginChannel> =
            (bundle?.get("login_channel_list") as? List<*>)?.map { LoginChannel.valueOf(it.toString()) }
                ?.ifEmpty { null } ?: LoginChannel.values().toList()
    }
}
