package com.pelletec.aivoicechat.module.page.call

suspend fun CallFragment.startSpeakingCoroutine() {
    speechPlayer?.stop()
    speechPlayer?.speak {
        // While retryCount is below 1 it stops and counts; then gives up.
        if (retryCount < 1) {
            speechPlayer?.stop()
            retryCount++
        } else {
            onRetriesExhausted()
        }
    }
}
