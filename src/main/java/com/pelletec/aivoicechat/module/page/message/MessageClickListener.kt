/*
 * Click handler shared by two dialog setups and chosen by kind: the untyped activity and dialog
 * arguments are cast according to kind, so a pair that does not match kind throws
 * ClassCastException on click.
 */
package com.pelletec.aivoicechat.module.page.message

import android.app.AlertDialog
import android.view.View
import com.rainy.dialog.SweetDialog

class MessageClickListener(
    private val activity: Any,
    private val dialog: View.OnCreateContextMenuListener,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val messageActivity = activity as MessageActivity
                val alertDialog = dialog as AlertDialog
                // Stops the activity's pending countdown first, so it cannot fire after this
                // confirmation.
                messageActivity.countDownTimer?.cancel()
                alertDialog.dismiss()
                messageActivity.onUseConfirmed()
            }

            else -> {
                val buttonWrapper = activity as SweetDialog.ButtonWrapper
                val sweetDialog = dialog as SweetDialog
                // With autoDismiss false the dialog stays open while the action runs.
                if (buttonWrapper.autoDismiss) {
                    sweetDialog.dialog?.dismiss()
                }
                buttonWrapper.action?.invoke()
            }
        }
    }
}
