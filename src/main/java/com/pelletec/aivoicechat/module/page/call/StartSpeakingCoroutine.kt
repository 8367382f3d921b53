package com.pelletec.aivoicechat.module.page.call

suspend fun CallFragment.startSpeakingCoroutine() {
    audioPlayer?.prepare()
    audioPlayer?.setOnFinished {
        // While speakRetryCount is below 1 it plays again and counts; then starts listening.
        if (speakRetryCount < 1) {
            audioPlayer?.prepare()
            speakRetryCount++
        } else {
            startListening(this)
        }
    }
}
