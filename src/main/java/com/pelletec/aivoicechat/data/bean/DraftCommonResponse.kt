package com.pelletec.aivoicechat.data.bean

/** A server answer that wraps its [data]. */
data class DraftCommonResponse<T>(val data: T?)
