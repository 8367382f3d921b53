package com.pelletec.aivoicechat.module.utils

import com.rainy.dialog.DialogContent
import com.rainy.dialog.SweetDialog

/** The prompt shown when no uses are left; its one button dismisses it and runs [action]. */
class RetryDialogContent(private val action: () -> Unit) : DialogContent {
    override fun title() = "次数已用完"

    override fun message() = "今日通话次数已用完，开通会员后可继续通话"

    override fun buttons() = listOf<Pair<CharSequence, SweetDialog.ButtonWrapper>>(
        "确定" to SweetDialog.ButtonWrapper(true, action)
    )
}
