// Stand-in for the maker's common library: the account setting page, signing out.
package com.ahzy.common.module.mine.accountsetting

import com.ahzy.base.arch.TextPageFragment
import com.ahzy.common.AccountHelper

class AccountSettingFragment : TextPageFragment("账号设置", "退出登录", {
    AccountHelper.signOut(it.requireContext())
    it.requireActivity().finish()
})
