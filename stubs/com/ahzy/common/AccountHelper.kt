// Stand-in for the maker's common library: the account store. No real WeChat, QQ or Huawei: a
// sign-in stores a local, unpaid user in the settings.
package com.ahzy.common

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.ahzy.common.data.bean.LoginChannel
import com.ahzy.common.data.bean.User
import org.json.JSONObject
import util.SpUtil

object AccountHelper {
    private const val KEY = "ahzy_user"

    fun getUser(context: Context): User? {
        val json = SpUtil.getString(context, KEY, "")
        if (json.isEmpty()) return null
        val o = JSONObject(json)
        return User(o.optString("avatarUrl", null), o.optString("nickName", null), o.optString("username", null),
            o.optBoolean("mStatus"), o.optString("expireTime", null))
    }

    /** The stand-in sign-in: a user named after the channel, never VIP. */
    fun signIn(context: Context, channel: LoginChannel): User =
        User(null, "${channel.label}用户", "${channel.name.lowercase()}_user", false, null).also { saveUser(context, it) }

    fun signOut(context: Context) = SpUtil.put(context, KEY, "")

    /** Only the stand-in sign-in and tests store users; nothing in the app makes a user VIP. */
    @VisibleForTesting
    internal fun saveUser(context: Context, user: User) {
        val o = JSONObject().put("avatarUrl", user.avatarUrl).put("nickName", user.nickName)
            .put("username", user.username).put("mStatus", user.mStatus).put("expireTime", user.expireTime)
        SpUtil.put(context, KEY, o.toString())
    }
}
