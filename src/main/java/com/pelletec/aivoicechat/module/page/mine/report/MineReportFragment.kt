package com.pelletec.aivoicechat.module.page.mine.report

import android.os.Bundle
import android.view.View
import com.pelletec.aivoicechat.databinding.FragmentMineReportBinding
import com.pelletec.aivoicechat.module.page.base.MYBaseFragment
import com.pelletec.aivoicechat.module.page.mine.MineVm
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.Toasts

/**
 * The report page: a text box and a submit button. There is no report server, so a submit only
 * confirms and closes the page.
 */
class MineReportFragment : MYBaseFragment<FragmentMineReportBinding, MineVm>() {
    private val vm: MineVm by viewModel()

    override fun getVM() = vm

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnSubmit.setOnClickListener {
            if (binding.etContent.text.isNullOrBlank()) {
                Toasts.toast(this, "请输入举报内容")
            } else {
                Toasts.toast(this, "举报已提交")
                requireActivity().finish()
            }
        }
    }
}
