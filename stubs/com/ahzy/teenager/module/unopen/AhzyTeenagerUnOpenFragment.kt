// Stand-in for the maker's youth-mode library: the page shown while youth mode is off.
package com.ahzy.teenager.module.unopen

import com.ahzy.base.arch.TextPageFragment
import com.ahzy.teenager.TeenagerManager

class AhzyTeenagerUnOpenFragment : TextPageFragment("青少年模式未开启", "开启青少年模式", {
    TeenagerManager.setOpen(true)
    it.requireActivity().finish()
})
