// Stand-in for the maker's common library: the feature switches (its remote config), all on.
package com.ahzy.common.util

import androidx.annotation.VisibleForTesting

object AppConfig {
    fun isLoginEnabled() = true
    fun isTeenagerEnabled() = true
}

object AppSwitchUtil {
    fun isVipEnabled() = true
    fun isHintEnabled() = true
}

/** Whether paid features ask for VIP. On; only a test may turn it off. */
object VipSwitch {
    @VisibleForTesting
    internal var open = true

    fun isOpen() = open
}
