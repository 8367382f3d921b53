// Stand-in for the maker's common library: the sign-in state, the channel and the settings.
package com.ahzy.common

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import androidx.fragment.app.Fragment
import com.ahzy.common.data.bean.LoginChannel
import com.ahzy.common.data.bean.User
import util.SpUtil

object CommonLib {
    val settings = Settings()

    fun isLogin(context: Context): Boolean = getUser(context) != null

    fun getUser(context: Context): User? = AccountHelper.getUser(context)

    /** The setting "channel", else the manifest meta-data "CHANNEL", else "official". */
    fun getChannel(app: Application): String = SpUtil.getString(app, "channel", "").ifEmpty {
        app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("CHANNEL") ?: "official"
    }

    class Settings {
        /** When set, the mine page hands its sign-in to this instead of the built-in page. */
        var loginHandler: LoginHandler? = null
    }

    interface LoginHandler {
        fun startLogin(fragment: Fragment, list: List<LoginChannel>)
    }
}
