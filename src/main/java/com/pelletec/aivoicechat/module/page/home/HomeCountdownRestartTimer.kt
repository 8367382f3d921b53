/*
 * A five-second one-shot delay whose ticks do nothing; when it finishes, inside
 * FragmentHelper.runSafely, it stores a new HomeCountdownTimer in the home fragment's
 * countDownTimer and starts it.
 */
package com.pelletec.aivoicechat.module.page.home

import android.os.CountDownTimer
import androidx.fragment.app.FragmentActivity
import com.lbj.licommon.help.FragmentHelper

class HomeCountdownRestartTimer(
    private val fragment:HomeFragment,
    private val activity: FragmentActivity
):CountDownTimer(5000L,1000) {

    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        FragmentHelper.runSafely(fragment) {
            //再次设置倒计时器
            fragment.countDownTimer  = HomeCountdownTimer(fragment, activity)
            fragment.countDownTimer?.start()
        }
    }
}
