/*
 * Message-screen view model extending ChartVm with LiveData state for loading, emptiness,
 * selection, input and keyboard visibility, unread count and title.
 */
package com.pelletec.aivoicechat.module.page.message

import android.app.Application
import androidx.lifecycle.MutableLiveData
import api.ChartFetcher
import com.ahzy.common.AccountHelper
import com.pelletec.aivoicechat.module.page.base.ChartVm

class MessageVm(app: Application, mainApi: ChartFetcher) : ChartVm(app, mainApi) {
    val isLoading = MutableLiveData(false)


    val isEmpty = MutableLiveData(false)
    val avatarUrl by lazy {
        // Read once on first access, and empty when there is no user or avatar.
        AccountHelper.getUser(app)?.avatarUrl ?: ""
    }
    val isSelected   = MutableLiveData(false)
    val isInputVisible = MutableLiveData(true)    //控制输入框是否可见：true，可见，false，不可见
    val unreadCount = MutableLiveData<Int?>(null)
    val title = MutableLiveData<String>() //标题
    val isInputShown  = MutableLiveData<Boolean>() //是否软键盘是显示状态,false为不显示，true为显示

    companion object {
        // A companion field, so every instance shares this value.
        var FIRST_LOAD = true //是否首次加载loading
    }
}
