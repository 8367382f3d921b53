package com.pelletec.aivoicechat.module.page.call

import com.pelletec.aivoicechat.module.utils.AsrRecognizerHolder
import com.pelletec.aivoicechat.module.utils.DubbingEngineHolder
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.cancelChildren

suspend fun CallFragment.stopSpeakingCoroutine() {
    vm.callStatus.setValue(32)
    vm.micEnabled.setValue(false)
    vm.speakJob?.cancelChildren()
    // Suspends until the job completes, so the engine stops only after it.
    vm.speakJob?.cancelAndJoin()
    DubbingEngineHolder.engine?.stop()
    AsrRecognizerHolder.recognizer?.startRecognizing(AsrRecognizerHolder.listenConfig)
}
