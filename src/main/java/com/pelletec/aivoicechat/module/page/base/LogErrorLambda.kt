package com.pelletec.aivoicechat.module.page.base

import logging.Logger

/**
 * Logs a failure while handling messages.
 */
internal class LogErrorLambda() {
    suspend fun invoke(it: Throwable) {
        // No separator is added, and a null message is appended as "null".
        Logger.error("handleMessage" + it.message)
    }
}
