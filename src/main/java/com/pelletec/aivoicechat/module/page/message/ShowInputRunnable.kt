/*
 * Runnable that marks the keyboard as shown in the view model, then focuses the input field and
 * asks the InputMethodManager to show the soft keyboard.
 */
package com.pelletec.aivoicechat.module.page.message

import android.content.Context
import android.view.inputmethod.InputMethodManager

class ShowInputRunnable(private val activity: MessageActivity) : Runnable {
    override fun run() {
        activity.viewModel.isInputShown.value = true
        val edit = activity.mViewBinding.inputEd
        val manager = edit.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        edit.requestFocus()
        manager.showSoftInput(edit, 0)

        activity.mViewBinding.inputEd.requestFocus()
    }
}
