// Stand-in for the maker's youth-mode library: the page shown while youth mode is on.
package com.ahzy.teenager.module.opened

import com.ahzy.base.arch.TextPageFragment
import com.ahzy.teenager.TeenagerManager

class AhzyTeenagerOpenedFragment : TextPageFragment("青少年模式已开启", "关闭青少年模式", {
    TeenagerManager.setOpen(false)
    it.requireActivity().finish()
})
