package com.pelletec.aivoicechat.module.page.home

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.cosplay.CosplayPresets
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.idcardcheck.IdCardCheckLib
import com.pelletec.aivoicechat.R
import com.pelletec.aivoicechat.databinding.FragmentHomeBinding
import com.pelletec.aivoicechat.module.page.base.MYBaseFragment
import com.pelletec.aivoicechat.module.page.main.BindingListAdapter
import com.pelletec.aivoicechat.module.page.message.MessageActivity
import util.SpUtil

/**
 * The characters of CosplayPresets; a tap opens the character's chat.
 */
class HomeFragment : MYBaseFragment<FragmentHomeBinding, BaseViewModel>() {
    // The list is fixed, so the plain base view model serves.
    private val vm: BaseViewModel by viewModels()

    /** The repeating five-second timer, run while the page is shown. */
    var countDownTimer: CountDownTimer? = null

    override fun getVM() = vm

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = BindingListAdapter(CosplayPresets.presetList(), { R.layout.item_home }) { item, bean ->
            item.setVariable(1 /* BR bean */, bean)
            item.root.setOnClickListener { MessageActivity.startMessageActivity(this, false, bean) }
        }
        // Checked once: SaveIdCardFlagLambda saves the flag when the check passes.
        if (!SpUtil.getBoolean(requireContext(), "IdCardCheckLib", false)) {
            IdCardCheckLib.check(this, SaveIdCardFlagLambda(this))
        }
    }

    override fun onResume() {
        super.onResume()
        // The first showing starts the timer; a return to the page restarts it.
        countDownTimer = (if (countDownTimer == null) HomeCountdownTimer(this, requireActivity())
            else HomeCountdownRestartTimer(this, requireActivity())).also { it.start() }
    }

    override fun onPause() {
        super.onPause()
        countDownTimer?.cancel()
    }

    /** The ID card check passed; the page carries on as shown. */
    fun onIdCardChecked() {}
}
