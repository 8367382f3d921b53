package com.pelletec.aivoicechat.module.page.base

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import api.ChartFetcher
import app.cosplay.CosplayPresets
import com.ahzy.base.arch.BaseViewModel
import com.pelletec.aivoicechat.data.bean.BeanCount
import com.pelletec.aivoicechat.data.bean.CosplayBean
import com.pelletec.aivoicechat.data.bean.DraftCommonResponse
import com.pelletec.aivoicechat.data.bean.Message
import com.pelletec.aivoicechat.data.bean.Messages
import com.pelletec.aivoicechat.data.dao.AppDao
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The chat shared by the message and call pages: the character's history, the count of uses left
 * (kept in CosplayPresets.usesLeft) and the streamed reply.
 * Reply states: 110 started, 4 text arriving, 92 complete, 95 cut short, 93 failed, 99 no uses left.
 */
open class ChartVm(app: Application, mainApi: ChartFetcher) : BaseViewModel(app) {
    val messages = ObservableArrayList<Message>()
    val cosplayBean = MutableLiveData<CosplayBean?>()
    var fromMessage = false
    val chartFetcher = mainApi
    val appDao = AppDao(app)

    /** Parent of the running reply: cancelChildren stops the reply and leaves it usable. */
    var chatJob: Job? = SupervisorJob(coroutineContext[Job])
    var speakJob: Job? = null
    val callState = MutableLiveData<Int>()
    val chatState = MutableLiveData<Int>()
    val replyState = MutableLiveData<Int>()
    val replyText = MutableLiveData<String>()
    val replyFinished = MutableLiveData<Boolean>()
    val micEnabled = MutableLiveData<Boolean>()

    override fun onArguments(bundle: Bundle?) {
        cosplayBean.value = bundle?.getSerializable("cosplayBean") as CosplayBean?
        fromMessage = bundle?.getBoolean("show") ?: false
    }

    /**
     * Rebuilds messages from cosplayBean's stored history; the query keys on cosplayBean, so
     * [chatId] does not change it.
     */
    @Suppress("UNCHECKED_CAST")
    fun loadMessages(chatId: String?) {
        launch {
            try {
                val list = withContext(Dispatchers.IO) { QueryCosplayIdLambda(this@ChartVm).invoke() }
                BuildMessagesLambda(this@ChartVm) {}.invoke(list as List<Message>?)
            } catch (e: Exception) {
                LogErrorLambda().invoke(e)
            }
        }
    }

    /**
     * Fetches the count of uses left into CosplayPresets.usesLeft; 0 when it fails. Returns
     * whether the server answered.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun updateCount(): Boolean =
        runCatching { ChartFetchLambda(this).invoke() }
            .onSuccess { UpdateCountLambda().invoke(it as DraftCommonResponse<BeanCount>?) }
            .onFailure { ResetCountLambda().invoke(it) }
            .isSuccess

    /**
     * Sets replyState 99 when the server says no uses are left (count 0), else runs [action]; an
     * unanswered count request doesn't stop the use, so the send itself reports the failure (93).
     * The count is the user's, the same for every [bean].
     */
    fun checkUsage(bean: CosplayBean?, action: () -> Unit) {
        launch {
            if (updateCount() && CosplayPresets.usesLeft <= 0) replyState.value = 99 else action()
        }
    }

    /** Fetches the count of uses left again; the count does not depend on [key]. */
    fun refresh(key: Any?) {
        launch { updateCount() }
    }

    fun saveMessages(messages: Messages) = appDao.insert(messages.list)

    override fun onCleared() {
        super.onCleared()
        appDao.close()
    }

    /**
     * Sends the history in messages, then [message], and streams the reply into replyText as
     * speakJob under chatJob: replyState 110, 4 per piece, then 92 (95 when the server did not mark
     * it complete) with replyFinished true and the reply saved; 95 when it is cancelled (the call's
     * interrupt cancels speakJob), 93 when the request fails.
     */
    fun sendMessage(message: Message?) {
        message ?: return
        val bean = cosplayBean.value
        // The history: delivered messages only, not the header, failures (93) or VIP prompts (99).
        val sent = messages.filter { it !== message && (it.mStatus.get() == 92 || it.mStatus.get() == 95) } + message
        speakJob = launch(chatJob ?: EmptyCoroutineContext) {
            replyText.value = ""
            replyState.value = 110
            val text = StringBuilder()
            try {
                val done = chartFetcher.chat(sent) {
                    val now = text.append(it).toString()
                    withContext(Dispatchers.Main) {
                        replyText.value = now
                        replyState.value = 4
                    }
                }
                val reply = Message("assistant", ObservableField(if (done) 92 else 95), ObservableField("$text"), bean)
                reply.content = "$text"
                withContext(Dispatchers.IO) { saveMessages(Messages(listOf(reply))) }
                replyFinished.value = true
                replyState.value = reply.mStatus.get()
            } catch (e: CancellationException) {
                replyState.value = 95
                throw e
            } catch (e: Exception) {
                replyState.value = 93
            }
        }
    }
}
