/*
 * Reacts to inserts into the call page's text list: it destroys the held speech recognizer, passes
 * the list's last sentence to the held dubbing engine and sets the call state to 5. Every other
 * kind of list change is ignored.
 */
package com.pelletec.aivoicechat.module.page.call

import androidx.databinding.ObservableList
import com.pelletec.aivoicechat.module.utils.AsrRecognizerHolder
import com.pelletec.aivoicechat.module.utils.DubbingEngineHolder

/** Speaks each sentence added to the call's textList. */
class StartSpeakListener(private val fragment: CallFragment) :
    ObservableList.OnListChangedCallback<ObservableList<String>>() {

    override fun onChanged(sender: ObservableList<String>?) {
    }

    override fun onItemRangeChanged(
        sender: ObservableList<String>?,
        positionStart: Int,
        itemCount: Int
    ) {
    }

    /**
     * When several items arrive in one insert, only the list's last one is spoken, whatever
     * positionStart and itemCount say.
     */
    override fun onItemRangeInserted(
        sender: ObservableList<String>?,
        positionStart: Int,
        itemCount: Int
    ) {
        // 释放语音识别资源
        AsrRecognizerHolder.recognizer?.destroy()
        // 获取列表中最后一条文本
        val text = fragment.textList.last()
        // A null engine skips the speaking, but callState still becomes 5.
        val dubbingEngine = DubbingEngineHolder.engine
        // 开始播放语音
        dubbingEngine?.speak(text, 0)
        // 更新通话状态
        fragment.getVM().callState.value = 5
    }

    override fun onItemRangeMoved(
        sender: ObservableList<String>?,
        fromPosition: Int,
        toPosition: Int,
        itemCount: Int
    ) {
    }

    override fun onItemRangeRemoved(
        sender: ObservableList<String>?,
        positionStart: Int,
        itemCount: Int
    ) {
    }
}
