/*
 * When invoked, shows a "no data yet" toast on the message activity.
 */
package com.pelletec.aivoicechat.module.page.message

import util.ToastUtil

class EmptyDataToastLambda(private val activity: MessageActivity) : () -> Unit {
    override fun invoke(): Unit {
        ToastUtil.show(activity, "暂无数据")
    }
}
