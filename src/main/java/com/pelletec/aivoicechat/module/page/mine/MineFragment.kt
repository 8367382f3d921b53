package com.pelletec.aivoicechat.module.page.mine

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.ahzy.base.util.Navigator
import com.ahzy.common.CommonLib
import com.ahzy.common.data.bean.LoginChannel
import com.ahzy.teenager.TeenagerManager
import com.pelletec.aivoicechat.databinding.FragmentMineBinding
import com.pelletec.aivoicechat.module.page.login.LoginActivity
import com.pelletec.aivoicechat.module.page.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The mine page. Its click actions live in FragmentMineBindingImpl.
 */
class MineFragment : MYBaseFragment<FragmentMineBinding, MineVm>() {
    private val vm: MineVm by viewModel()

    override fun getVM() = vm

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonLib.settings.loginHandler = LoginPageHandler
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
        binding.vm = vm
        binding.lifecycleOwner = viewLifecycleOwner
        TeenagerManager.openState().observe(viewLifecycleOwner) { vm.oYouthFlag.value = it }
    }

    /**
     * Read again on every resume, so a sign-in or sign-out on another page shows on return.
     */
    override fun onResume() {
        super.onResume()
        vm.oUser.value = CommonLib.getUser(requireContext())
    }
}

/**
 * Sends the mine page's sign-in to the app's own sign-in page, with the channels it offers.
 */
private object LoginPageHandler : CommonLib.LoginHandler {
    override fun startLogin(fragment: Fragment, list: List<LoginChannel>) {
        Navigator(fragment).putExtras("login_channel_list", ArrayList(list.map { it.name }))
            .startActivity(LoginActivity::class.java, null)
    }
}
