/*
 * Runs the voice-call screen: speech recognized through AsrRecognizerHolder arrives in
 * onTextSubmitted, which saves the user message and sends it through CallVm once checkUsage lets
 * it. The streamed reply lands in replyText, whose observer cuts it into sentences in textList
 * (parenthesised spans first, otherwise text up to the next punctuation mark), with searchOffset
 * marking where the last cut ended. Each sentence the dubbing engine finishes raises
 * sentenceIndex, and when replyFinished is true and every sentence is spoken, listenIfAllSpoken
 * restarts recognition. The replyState observer keeps the user and assistant Message objects in
 * step with each reply state, while callState carries the screen's state.
 */
package com.pelletec.aivoicechat.module.page.call

import android.media.MediaPlayer
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ObservableArrayList
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.ahzy.base.util.IntentStarter
import com.pelletec.aivoicechat.data.bean.CosplayBean
import com.pelletec.aivoicechat.data.bean.Message
import com.pelletec.aivoicechat.data.bean.Messages
import com.pelletec.aivoicechat.databinding.DialogOutLayoutBinding
import com.pelletec.aivoicechat.databinding.FragmentCallBinding
import com.pelletec.aivoicechat.module.page.base.MYBaseFragment
import com.pelletec.aivoicechat.module.page.message.MessageActivity
import com.pelletec.aivoicechat.module.utils.AsrRecognizerHolder
import com.pelletec.aivoicechat.module.utils.DubbingEngineHolder
import com.pelletec.aivoicechat.module.utils.RetryDialogContent
import com.pelletec.aivoicechat.module.utils.SpeechPlayer
import com.lbj.licommon.help.runWithFragment
import com.rainy.dialog.Dialogs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import permissions.PermissionCheck
import permissions.PermissionList
import statusbar.StatusBarUtil
import toast.Toasts

/**
 * Implements both holder callbacks so that startListening can register this fragment as the
 * receiver of recognition and dubbing events.
 */
class CallFragment : MYBaseFragment<FragmentCallBinding, CallVm>(),
    AsrRecognizerHolder.SpeechCallback, DubbingEngineHolder.DubbingCallback {

    // 音频播放器
    internal var audioPlayer: SpeechPlayer? = null

    // 音频播放重试次数 - 用于控制重试逻辑
    internal var speakRetryCount = 0

    // 搜索偏移量 - 用于文本分句处理
    internal var searchOffset = 0

    // 用户消息 - 当前发送的用户消息
    private var userMessage: Message? = null

    // AI助手消息 - 当前AI助手的回复消息
    private var assistantMessage: Message? = null

    // 句子索引 - 用于追踪当前播放到第几个句子
    private var sentenceIndex = 0

    // 文本列表 - 存储分句后的文本，用于逐句播放
    internal val textList = ObservableArrayList<String>()

    // 正则表达式 - 用于匹配标点符号（含中文全角标点），进行文本分句
    private val punctuationRegex = Regex("[\\p{Punct}，。！？；：]")

    // 正则表达式 - 用于匹配括号内的文本，作为独立句子播放
    private val parenthesisRegex = Regex("（(.*?)）")

    private val mViewModel: CallVm by viewModel()

    // 录音权限申请：同意后开始通话，拒绝则结束通话
    private val audioPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        // The flag is true when the user grants RECORD_AUDIO.
        if (it) StartSpeakAction(this)() else SetSpeakingStateAction(this)()
    }

    override fun getVM(): CallVm = mViewModel

    // 刷新剩余次数时传给 refresh 的键：当前角色
    internal val refreshKey get() = mViewModel.cosplayBean.value?.id

    /**
     * 通话结束对话框（dialog_out_layout），两个按钮各自关闭对话框后运行自己的动作
     */
    fun showEndDialog(activity: FragmentActivity, onConfirm: () -> Unit, onCancel: () -> Unit) {
        val dialogBinding = DialogOutLayoutBinding.inflate(activity.layoutInflater)
        // With setCancelable(false), back or an outside tap cannot close the dialog, so only the
        // two buttons dismiss it.
        val dialog = AlertDialog.Builder(activity).setView(dialogBinding.root).setCancelable(false).show()
        dialogBinding.confirmText.setOnClickListener { dialog.dismiss(); onConfirm() }
        dialogBinding.cancelText.setOnClickListener { dialog.dismiss(); onCancel() }
    }

    /**
     * 重置通话状态
     * 清理所有资源和状态
     */
    private fun resetState() {
        try {
            // cancelChildren stops the running chat coroutines but leaves chatJob itself alive, so
            // later sends can still start under it.
            mViewModel.chatJob?.cancelChildren()
            // 重置所有状态为初始值
            mViewModel.callState.value = 93
            // Both states get 93, the same value the replyState 93 branch writes into callState.
            mViewModel.chatState.value = 93
            mViewModel.replyText.value = ""
            mViewModel.replyFinished.value = false
            textList.clear()

            // 释放语音识别资源
            AsrRecognizerHolder.recognizer?.let { recognizer ->
                recognizer.destroy()
            }
            // 停止语音合成播放
            DubbingEngineHolder.engine?.let { dubbingEngine ->
                dubbingEngine.stop()
            }
        } catch (th: Throwable) {
        }
    }

    /**
     * 在视图模型的协程作用域中启动语音循环
     */
    internal fun launchSpeakLoop() {
        runWithFragment(this) {
            // CallVm is used as a coroutine scope here, so this loop ends when onDestroy cancels
            // it.
            mViewModel.launch {
                delayedPostCoroutine()
            }
        }
    }

    /**
     * 开始语音识别监听
     * 准备语音合成引擎，设置回调并开始识别
     *
     * @param fragment 当前Fragment
     */
    internal fun startListening(fragment: CallFragment) {
        runWithFragment(fragment, EmptyAction())

        // 准备语音识别
        AsrRecognizerHolder.init(fragment.requireContext())
        // 准备语音合成引擎
        DubbingEngineHolder.prepare(mViewModel.cosplayBean.value)

        // 设置回调监听器
        AsrRecognizerHolder.callback = fragment
        // Each holder keeps a single callback, so these assignments replace any earlier receiver.
        DubbingEngineHolder.callback = fragment

        // 开始语音识别
        AsrRecognizerHolder.recognizer?.startRecognizing(AsrRecognizerHolder.recognizerIntent)
    }

    /**
     * 切换通话状态
     */
    override fun onToggleClick() {
        mViewModel.callState.value.let {
            // State 1 toggles to 31; while the character speaks (5) it is interrupted and the call
            // listens again; every other state toggles to 32.
            if (it == 1) {
                mViewModel.callState.value = 31
            } else if (it == 5) {
                // Stopping happens in the view model's scope because stopSpeakingCoroutine is a
                // suspending call.
                mViewModel.launch { stopSpeakingCoroutine() }
            } else {
                mViewModel.callState.value = 32
            }
        }
    }

    /**
     * 句子播放完成回调
     * 在主协程中处理句子完成逻辑，检查是否需要重新开始监听
     */
    override fun onSentenceFinished() {
        // Running on Dispatchers.Main keeps sentenceIndex on the same thread as the observers that
        // reset it and fill textList.
        mViewModel.launch(context = Dispatchers.Main) {
            // 增加句子索引，准备播放下一句
            sentenceIndex++
            listenIfAllSpoken()
        }
    }

    /**
     * Listening restarts once the reply is complete and every sentence in textList has been
     * spoken; called after each sentence and when the reply completes (it may finish last).
     */
    private fun listenIfAllSpoken() {
        // Example: with three sentences lastIndex is 2, so only the third finish (sentenceIndex 3)
        // passes; an empty textList has lastIndex -1, so index 0 passes as soon as replyFinished
        // is true.
        if (mViewModel.replyFinished.value == true && sentenceIndex > textList.lastIndex) {
            // 回复已结束且已播放完最后一个句子，重新开始监听
            mViewModel.callState.value = 32
            // 重新开始语音识别
            AsrRecognizerHolder.recognizer?.startRecognizing(AsrRecognizerHolder.recognizerIntent)
        }
    }

    /**
     * 识别暂停回调
     * 当语音识别暂停时调用，切换到对应的UI状态
     */
    override fun onRecognitionPaused() {
        // Uses the same listening value, 32, that listenIfAllSpoken sets.
        mViewModel.callState.value = 32
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // 设置UI相关配置
        StatusBarUtil.setStatusBarLightFont(activity)
        StatusBarUtil.setTransparentStatusBar(activity)
        binding.apply {
            // The binding needs a lifecycle owner so LiveData-backed expressions in the layout
            // refresh.
            this.lifecycleOwner = this@CallFragment
            this.page = this@CallFragment
            this.vm = mViewModel
            // 设置初始状态
            mViewModel.callState.value = 999
            // 初始化音频播放器
            audioPlayer = SpeechPlayer().apply {
                context = requireContext()
                // This MediaPlayer is released in onDestroy.
                mediaPlayer = MediaPlayer()
            }
        }

        runWithFragment(this) {}

        // With the permission already held the call starts at once; otherwise the request's answer
        // goes to audioPermission.
        if (PermissionCheck.isGranted(
                requireContext(),
                PermissionList.asArrayList("android.permission.RECORD_AUDIO")
            )
        ) {
            // 设置状态并开始播放音频，播放结束后最多重播一次，再开始监听；
            // 设置文本列表变化监听器，自动播放新添加的句子；启动语音循环
            StartSpeakAction(this)()
        } else {
            audioPermission.launch("android.permission.RECORD_AUDIO")
        }
        // 观察AI回复内容变化
        mViewModel.replyText.observe(requireActivity(), Observer { newValue ->
            if (!newValue.isNullOrEmpty()) {
                // 优先检查括号中的文本
                val matchResults = parenthesisRegex.findAll(
                    newValue,
                    if (searchOffset != 0) searchOffset - 1 else 0
                )
                // count() and forEach each run the findAll sequence from the start, so the regex
                // is evaluated twice. searchOffset moves past each match, so none is added twice.
                if (matchResults.count() > 0) {
                    // Example: for "你好（笑）" the match covers indices 2 to 4, the whole "（笑）" with
                    // its brackets is queued, and searchOffset becomes 5. The search starts one
                    // character before searchOffset, so a bracket that opens right at the cut
                    // point is still found.
                    matchResults.forEach { matchResult ->
                        textList.add(matchResult.value)
                        searchOffset = matchResult.range.last + 1
                    }
                } else {
                    // 如果没有括号，按标点符号分割
                    val result = punctuationRegex.find(newValue, searchOffset)
                    // Only the first match after searchOffset is taken, giving one sentence per
                    // replyText update.
                    val index = result?.range?.first
                    // Example: newValue "你好，世界" with searchOffset 0 finds "，" at 2, so endIndex is
                    // 3, "你好，" is queued and searchOffset becomes 3.
                    index?.let {
                        val endIndex = it + 1
                        textList.add(
                            newValue.substring(
                                searchOffset,
                                if (endIndex < newValue.length) endIndex else newValue.length
                            )
                        )
                        searchOffset = endIndex
                    } ?: run {
                        // 回复已结束时，最后一个标点之后的文字作为最后一句
                        if (mViewModel.replyFinished.value == true) {
                            // The tail is handed to TextSuffixAdder only once the reply has
                            // finished, because while streaming it may still grow; moving
                            // searchOffset to the end stops the loop in the replyFinished
                            // observer.
                            TextSuffixAdder(newValue, this@CallFragment)()
                            searchOffset = newValue.length
                        }
                    }
                }
            }
        })

        // 观察回复结束状态变化
        mViewModel.replyFinished.observe(requireActivity(), Observer { newValue ->
            if (!newValue) {
                // 状态为false时清空回复文本、分句列表和索引
                mViewModel.replyText.value = ""
                // onTextSubmitted sets replyFinished to false before each send, so every new
                // exchange starts with an empty list and zeroed counters.
                textList.clear()
                sentenceIndex = 0
                searchOffset = 0
            } else {
                // The reply is complete: each pass over its text adds the next sentence still
                // unsaid, the words after its last mark last, until all of it is in textList.
                val text = mViewModel.replyText.value.orEmpty()
                // LiveData's setValue calls active observers synchronously, so each pass runs the
                // replyText observer once and advances searchOffset. For "好的。再见" the first pass
                // queues "好的。" (offset 3), and the next queues the tail and sets the offset to 5,
                // which ends the loop.
                while (searchOffset < text.length) mViewModel.replyText.value = text
                // Covers the case where every sentence had already been spoken before the reply
                // was marked finished.
                listenIfAllSpoken()
            }
        })

        // 观察回复状态变化，处理不同状态下的消息更新和逻辑
        mViewModel.replyState.observe(requireActivity(), Observer { newValue ->
            when (newValue) {
                4 -> {
                    // 更新助手消息内容和状态
                    assistantMessage?.mContent?.set(mViewModel.replyText.value)
                    assistantMessage?.mStatus?.set(newValue)
                }

                95 -> {
                    // State 95 keeps a partial reply with "..." appended and rechecks usage; an
                    // assistant message with no text is dropped from the list instead.
                    val msg = assistantMessage?.mContent?.get()
                    if (!msg.isNullOrEmpty()) {
                        // 为已有内容追加省略号
                        assistantMessage?.mContent?.set("$msg...")
                        assistantMessage?.mStatus?.set(newValue)
                        mViewModel.checkUsage(
                            mViewModel.cosplayBean.value,
                            RefreshStateAction(this@CallFragment)
                        )
                    } else {
                        // 如果助手消息为空，则移除它
                        mViewModel.messages.remove(assistantMessage)
                    }
                }

                93 -> {
                    // 发送失败时的处理
                    mViewModel.callState.value = newValue
                    // State 93 marks both the user and assistant messages with the failure value
                    // and failure texts.
                    assistantMessage?.mContent?.set("当前网络环境较差，请稍后重试")
                    assistantMessage?.mStatus?.set(newValue)
                    userMessage?.mStatus?.set(newValue)
                    userMessage?.mContent?.set("发送失败，请重新发送")
                }

                99 -> {
                    // 清空助手消息并弹出对话框
                    assistantMessage?.mContent?.set("")
                    assistantMessage?.mStatus?.set(newValue)
                    // State 99 empties the assistant message and opens the retry dialog, whose
                    // content is built from ShowEndDialog.
                    Dialogs.create(RetryDialogContent(ShowEndDialog(this@CallFragment))).show(requireActivity())
                }

                110 -> {
                    mViewModel.callState.value = newValue
                    // 如果有正在播放的语音，停止播放
                    DubbingEngineHolder.engine?.let {
                        it.stop()
                    }
                    textList.clear()
                    searchOffset = 0
                    // 创建新的助手消息对象
                    assistantMessage = Message()
                    assistantMessage?.role = "assistant"
                    assistantMessage?.mStatus?.set(newValue)
                    assistantMessage?.mContent?.set(mViewModel.replyText.value)
                    assistantMessage?.cosplayBean = mViewModel.cosplayBean.value
                    // 92 is the same status onTextSubmitted gives the user message.
                    userMessage?.mStatus?.set(92)
                }

                92 -> {
                    // When the assistant message already has the 99 status from the retry branch,
                    // the usage check is skipped.
                    if (assistantMessage?.mStatus?.get() != 99) {
                        mViewModel.checkUsage(
                            mViewModel.cosplayBean.value,
                            RefreshStateAction(this@CallFragment)
                        )
                    }
                }

            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Errors during teardown are swallowed so that super.onDestroy, already called, is
            // never followed by a crash.
            mViewModel.chatJob?.cancelChildren()
            mViewModel.cancel()
            audioPlayer?.mediaPlayer?.release()
        } catch (th: Throwable) {
        }
    }

    override fun onBackPressed(): Boolean {
        resetState()
        // Opening the call outside the message screen leads back to MessageActivity and returns
        // true; otherwise the activity just closes and false is returned.
        return if (!mViewModel.fromMessage) {
            MessageActivity.startMessageActivity(this, false, mViewModel.cosplayBean.value)
            requireActivity().finish()
            true
        } else {
            requireActivity().finish()
            false
        }
    }

    override fun onTextSubmitted(text: String?) {
        val trimmedText = text?.trim()
        // A null, empty or whitespace-only result only shows a toast, and nothing is sent.
        if (trimmedText.isNullOrEmpty()) {
            Toasts.toast(this, "暂未识别到文字")
            return
        }
        try {
            // Setting this to false makes the replyFinished observer clear replyText, textList,
            // sentenceIndex and searchOffset before the new reply streams in.
            mViewModel.replyFinished.value = false
            userMessage = Message()
            userMessage?.role = "user"
            userMessage?.cosplayBean = mViewModel.cosplayBean.value
            // The request content puts the character's mOrder in front of the untrimmed text,
            // while the visible mContent holds the text alone.
            userMessage?.content = "${mViewModel.cosplayBean.value?.mOrder}$text"
            userMessage?.mContent?.set(text)
            userMessage?.mStatus?.set(92)
            // Any reply still streaming is cancelled before the new message goes out.
            mViewModel.chatJob?.cancelChildren()
            mViewModel.saveMessages(Messages(arrayListOf(userMessage!!)))
            mViewModel.checkUsage(mViewModel.cosplayBean.value) {
                // The message is saved first, but only sent if checkUsage runs this block.
                mViewModel.sendMessage(userMessage)
            }
        } catch (th: Throwable) {
        }
    }

    override fun onCancelRequested(value: Int) {
        // Only value 7 acts: it sets callState to 11 and stops both speech output and recognition.
        if (value == 7) {
            mViewModel.callState.value = 11
            DubbingEngineHolder.engine?.let {
                it.stop()
            }
            AsrRecognizerHolder.recognizer?.let {
                it.destroy()
            }
        }
    }

    companion object {

        fun launch(any: Any, show: Boolean, cosplayBean: CosplayBean?) {
            // The show flag and cosplayBean are passed as extras under the keys "show" and
            // "cosplayBean".
            val starter = IntentStarter(any)
            starter.put("show", show)
            starter.put("cosplayBean", cosplayBean)
            starter.startActivity(CallFragment::class.java, null)
        }

    }
}
