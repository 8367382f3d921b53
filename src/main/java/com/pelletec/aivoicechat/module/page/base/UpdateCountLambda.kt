package com.pelletec.aivoicechat.module.page.base

import app.cosplay.CosplayPresets
import com.pelletec.aivoicechat.data.bean.BeanCount
import com.pelletec.aivoicechat.data.bean.DraftCommonResponse

/**
 * Stores the count from the response, or 0 when the response or its data is missing.
 */
internal class UpdateCountLambda() {
    suspend fun invoke(data: DraftCommonResponse<BeanCount>?) {
        // A null response and null data both fall back to 0, matching the failure path.
        CosplayPresets.usesLeft = data?.data?.count ?: 0
    }
}
