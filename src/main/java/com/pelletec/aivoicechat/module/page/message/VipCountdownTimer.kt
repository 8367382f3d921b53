/*
 * Three-second countdown on the activity's positive button: each tick shows the whole seconds
 * left, and on finish it opens VipFragment when isVip or confirms use otherwise, then dismisses
 * the dialog.
 */
package com.pelletec.aivoicechat.module.page.message

import android.app.AlertDialog
import android.os.CountDownTimer
import com.pelletec.aivoicechat.module.page.mine.vip.VipFragment

class VipCountdownTimer(
    private val isVip: Boolean,
    private val activity: MessageActivity,
    private val dialog: AlertDialog
) : CountDownTimer(3000L, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
        if (isVip) {
            // "开通会员(2秒)"
            activity.positiveButton.text = "开通会员(${millisUntilFinished / 1000}秒)"
        } else {
            // "立即使用(2秒)"
            activity.positiveButton.text = "立即使用(${millisUntilFinished / 1000}秒)"
        }
    }

    override fun onFinish() {
        if (isVip) {
            VipFragment.start(activity.pageContext(), false)
        } else {
            activity.onUseConfirmed()
        }
        dialog.dismiss()
    }
}
