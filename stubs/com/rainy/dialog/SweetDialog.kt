// Stand-in for the rainy dialog library: a dialog fragment showing a DialogContent.
package com.rainy.dialog

import android.app.Dialog
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.pelletec.aivoicechat.module.page.message.MessageClickListener

/** What a SweetDialog shows: a title, a message and its buttons (text to ButtonWrapper). */
interface DialogContent {
    fun title(): CharSequence? = null
    fun message(): CharSequence
    fun buttons(): List<Pair<CharSequence, SweetDialog.ButtonWrapper>>
}

object Dialogs {
    fun create(content: DialogContent): SweetDialog = SweetDialog().also { it.content = content }
}

class SweetDialog : DialogFragment() {
    var content: DialogContent? = null

    fun show(activity: FragmentActivity) = show(activity.supportFragmentManager, "SweetDialog")

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val content = content ?: return super.onCreateDialog(savedInstanceState)
        val row = LinearLayout(requireContext())
        for ((text, wrapper) in content.buttons()) {
            row.addView(Button(requireContext()).also {
                it.text = text
                it.setOnClickListener(MessageClickListener(wrapper, this, 1))
            })
        }
        return AlertDialog.Builder(requireContext()).setTitle(content.title()).setMessage(content.message())
            .setView(row).create()
    }

    /** A button's click: dismiss first when autoDismiss, then run action. */
    class ButtonWrapper(val autoDismiss: Boolean, val action: (() -> Unit)?)
}
