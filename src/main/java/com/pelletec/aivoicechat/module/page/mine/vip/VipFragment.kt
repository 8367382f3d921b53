package com.pelletec.aivoicechat.module.page.mine.vip

import android.os.Bundle
import android.view.View
import com.ahzy.base.util.IntentStarter
import com.pelletec.aivoicechat.databinding.FragmentVipBinding
import com.pelletec.aivoicechat.module.page.base.MYBaseFragment
import com.pelletec.aivoicechat.module.page.mine.MineVm
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.ToastUtil

/**
 * The VIP page. Buying goes through goVip: the billing answer decides, this page never marks a
 * user paid itself.
 */
class VipFragment : MYBaseFragment<FragmentVipBinding, MineVm>() {
    private val vm: MineVm by viewModel()

    override fun getVM() = vm

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnBuy.setOnClickListener {
            // The callbacks may run after this page is gone, so they use the activity only.
            val activity = requireActivity()
            activity.goVip({ activity.finish() }, { ToastUtil.show(activity, "支付未完成，开通失败") })
        }
    }

    companion object {
        /**
         * Opens the VIP page in the fragment host activity. Every caller passes false for the
         * flag, and the page does not read it.
         */
        fun start(context: Any, @Suppress("UNUSED_PARAMETER") flag: Boolean) {
            IntentStarter(context).startActivity(VipFragment::class.java, null)
        }
    }
}
