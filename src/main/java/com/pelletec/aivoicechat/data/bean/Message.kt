package com.pelletec.aivoicechat.data.bean

import androidx.databinding.ObservableField

/**
 * One chat message. [content] is the text sent to the server (for the user: the role's prompt,
 * then the words); mContent is the text shown and mStatus its reply state. The constructor's
 * `state` and `content` arguments are mStatus and mContent.
 */
class Message(
    var role: String? = null,
    state: ObservableField<Int> = ObservableField(),
    content: ObservableField<String> = ObservableField(),
    var cosplayBean: CosplayBean? = null,
) {
    val mStatus = state
    val mContent = content
    val mIsPlay = ObservableField(false)
    var content: String? = null
}

class Messages(val list: List<Message>)
