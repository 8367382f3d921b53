package com.pelletec.aivoicechat.module.page.base

import androidx.databinding.ObservableField
import com.pelletec.aivoicechat.data.bean.Message

/**
 * Rebuilds the message list: a header when there is no history, the role's call content,
 * then the history, and passes a copy of the list to [call].
 */
internal class BuildMessagesLambda(
    private val vm: ChartVm,
    private val call: (List<Message>) -> Unit,
) {
    suspend fun invoke(list: List<Message>?) {
        vm.messages.clear()
        // A null list and an empty list both get the header.
        if (list?.isEmpty() == true || list == null) {
            vm.messages.add(Message(role = "header", cosplayBean = vm.cosplayBean.value?.copy()))
        }
        vm.messages.add(Message(role = "assistant", state = ObservableField(92), content = ObservableField("${vm.cosplayBean.value?.mCallContent ?: "暂无数据"}".plus(" ")), cosplayBean = vm.cosplayBean.value?.copy()))
        vm.messages.addAll(list ?: emptyList())
        // Passes a copy, so later changes to messages do not alter the list given to call.
        call(vm.messages.toList())
    }
}
