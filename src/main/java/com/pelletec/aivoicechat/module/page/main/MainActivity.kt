package com.pelletec.aivoicechat.module.page.main

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.ahzy.base.arch.BaseViewModel
import com.pelletec.aivoicechat.R
import com.pelletec.aivoicechat.databinding.ActivityMainBinding
import com.pelletec.aivoicechat.module.page.base.MYBaseActivity
import com.pelletec.aivoicechat.module.page.home.HomeFragment
import com.pelletec.aivoicechat.module.page.mine.MineFragment

/**
 * The launcher: shows the home page or the mine page, switched by the two tabs.
 */
class MainActivity : MYBaseActivity<ActivityMainBinding, BaseViewModel>() {
    // The tabs keep no state, so the plain base view model serves.
    override val viewModel: BaseViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBinding.tabHome.setOnClickListener { show(HomeFragment::class.java) }
        mViewBinding.tabMine.setOnClickListener { show(MineFragment::class.java) }
        if (savedInstanceState == null) show(HomeFragment::class.java)
    }

    private fun show(page: Class<out Fragment>) {
        supportFragmentManager.beginTransaction().replace(R.id.container, page, null).commit()
    }
}
