package app.click

import android.app.AlertDialog
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.common.module.mine.crash.AhzyCrashActivity
import com.pelletec.aivoicechat.module.page.message.MessageActivity
import com.pelletec.aivoicechat.module.page.mine.vip.VipFragment
import util.ToastUtil

/**
 * type picks the branch in onClick and fixes what first and second must hold; a mismatched pair
 * throws ClassCastException on click.
 */
class MultiClickListener(type: Int, first: Any?, second: Any?) : View.OnClickListener {

    val type: Int
    val first: Any?
    val second: Any?

    init {
        this.type = type
        this.first = first
        this.second = second
    }

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                // Copy the text to the clipboard and tell the user
                val text = first as String?
                val context: Context = second as AhzyCrashActivity
                if (text != null) {
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("code", text)
                    clipboard.setPrimaryClip(clip)
                }
                // Shown even when text is null and nothing was copied.
                ToastUtil.show(context, "已复制")
            }
            1 -> {
                val activity = first as MessageActivity
                val dialog: Dialog = second as AlertDialog
                VipFragment.start(activity, false)
                dialog.dismiss()
                // countDownTimer may be null, so it is cancelled only when set.
                activity.countDownTimer?.cancel()
            }
            // A banner item: the adapter's own click on the item view (set in onCreateViewHolder)
            // hands the item's data and real position to its OnBannerListener; so this listener
            // must not itself be set on that item view.
            else -> (second as RecyclerView.ViewHolder).itemView.performClick()
        }
    }
}
