// Stand-in for the maker's common library: the signed-in user and the sign-in channels.
package com.ahzy.common.data.bean

/** mStatus is the VIP state; expireTime ("yyyy-MM-dd ...") when the VIP ends. */
data class User(
    val avatarUrl: String?,
    val nickName: String?,
    val username: String?,
    val mStatus: Boolean,
    val expireTime: String?
)

enum class LoginChannel(val label: String) {
    WECHAT("微信"), QQ("QQ"), HUAWEI("华为")
}
