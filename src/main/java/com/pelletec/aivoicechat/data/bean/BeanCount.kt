package com.pelletec.aivoicechat.data.bean

/** The chat server's count of uses left. */
data class BeanCount(val count: Int)
