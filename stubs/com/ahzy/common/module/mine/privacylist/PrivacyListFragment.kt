// Stand-in for the maker's common library: the privacy list page.
package com.ahzy.common.module.mine.privacylist

import com.ahzy.base.arch.TextPageFragment

class PrivacyListFragment : TextPageFragment("隐私政策与用户协议")
