package com.pelletec.aivoicechat.module.page.mine

import android.os.Bundle
import android.view.View
import com.ahzy.common.CommonLib
import com.ahzy.teenager.TeenagerManager
import com.pelletec.aivoicechat.databinding.FragmentMineBinding
import com.pelletec.aivoicechat.module.page.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The mine page. Its click actions live in FragmentMineBindingImpl.
 */
class MineFragment : MYBaseFragment<FragmentMineBinding, MineVm>() {
    private val vm: MineVm by viewModel()

    override fun getVM() = vm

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

