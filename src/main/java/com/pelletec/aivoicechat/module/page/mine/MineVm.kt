package com.pelletec.aivoicechat.module.page.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ahzy.common.data.bean.User
import com.ahzy.common.module.mine.AhzyMineViewModel

/**
 * The mine page's state: the signed-in user (null when signed out), the youth mode flag and
 * whether the head row shows. oUser is typed User, not User?, as the binding reads it as
 * LiveData<User>; its value may still be null.
 */
class MineVm(app: Application) : AhzyMineViewModel(app) {
    val oYouthFlag = MutableLiveData<Boolean>()
    val oUser = MutableLiveData<User>()
    val isShowMineHead = MutableLiveData(true)
}
