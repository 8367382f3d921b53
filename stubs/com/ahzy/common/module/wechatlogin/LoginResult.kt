// Stand-in for the maker's common library: starting the sign-in page for a result, and handling it.
package com.ahzy.common.module.wechatlogin

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ahzy.common.data.bean.LoginChannel
import kotlinx.coroutines.CoroutineScope

/** Starts WeChatLoginActivity through the launcher, offering the channels (null: all). */
class LaunchLoginBlock(
    private val launcher: ActivityResultLauncher<Intent>,
    private val context: Context,
    private val channels: List<LoginChannel>?,
    private val options: ActivityOptionsCompat?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val intent = Intent(context, WeChatLoginActivity::class.java)
        channels?.let { list -> intent.putStringArrayListExtra("login_channel_list", ArrayList(list.map { it.name })) }
        launcher.launch(intent, options)
    }
}

/** Removes the headless result fragment, then runs successCallback on RESULT_OK, else failCallback. */
class LoginResultCallback(
    private val fragment: Fragment,
    private val fragmentManager: FragmentManager,
    private val successCallback: (() -> Unit)?,
    private val failCallback: (() -> Unit)?
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        if (result.resultCode == Activity.RESULT_OK) successCallback?.invoke() else failCallback?.invoke()
    }
}
