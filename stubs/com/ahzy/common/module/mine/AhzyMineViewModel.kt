// Stand-in for the maker's common library: the mine page's model, its update check and its VIP
// entry after sign-in.
package com.ahzy.common.module.mine

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.ahzy.base.arch.BaseViewModel
import com.pelletec.aivoicechat.module.page.mine.vip.VipFragment
import kotlinx.coroutines.CoroutineScope
import toast.Toasts

open class AhzyMineViewModel(app: Application) : BaseViewModel(app) {
    val contactEmail = MutableLiveData("service@example.com")

    /** The stand-in has no update server: stays false. */
    val hasNewVersion = MutableLiveData(false)
}

/** Run when hasNewVersion is true: tells the user to update, then runs onDone. */
class CheckUpdateBlock(private val fragment: Fragment, private val onDone: (() -> Unit)?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Toasts.toast(fragment, "发现新版本，请到应用市场更新")
        onDone?.invoke()
    }
}

/** Opens the app's VIP page once the user is signed in. */
class VipLoginSuccessCallback(private val fragment: Fragment) : () -> Unit {
    override fun invoke() {
        VipFragment.start(fragment, false)
    }
}
