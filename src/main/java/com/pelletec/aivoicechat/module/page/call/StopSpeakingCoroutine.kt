/*
 * Ends speaking by setting callState to 32 and turning the mic off. It then cancels the speak job,
 * stops the dubbing engine and restarts speech recognition.
 */
package com.pelletec.aivoicechat.module.page.call

import com.pelletec.aivoicechat.module.utils.AsrRecognizerHolder
import com.pelletec.aivoicechat.module.utils.DubbingEngineHolder
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.cancelChildren

suspend fun CallFragment.stopSpeakingCoroutine() {
    getVM().callState.setValue(32)
    getVM().micEnabled.setValue(false)
    getVM().speakJob?.cancelChildren()
    // cancelAndJoin suspends until the job has completed, so the engine stop runs only afterwards.
    getVM().speakJob?.cancelAndJoin()
    DubbingEngineHolder.engine?.stop()
    AsrRecognizerHolder.recognizer?.startRecognizing(AsrRecognizerHolder.recognizerIntent)
}
