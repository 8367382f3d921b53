package com.pelletec.aivoicechat.module.page.base

import app.cosplay.CosplayPresets

/**
 * Resets the stored count when the request fails.
 */
internal class ResetCountLambda() {
    /**
     * The throwable is ignored; every failure resets the value to 0.
     */
    suspend fun invoke(it: Throwable) {
        CosplayPresets.usesLeft = 0
    }
}
