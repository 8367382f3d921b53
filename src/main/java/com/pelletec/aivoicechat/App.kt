package com.pelletec.aivoicechat

import android.app.Application
import android.content.pm.ApplicationInfo
import api.ChartFetcher
import com.ahzy.common.IParamsProvider
import com.pelletec.aivoicechat.module.page.call.CallVm
import com.pelletec.aivoicechat.module.page.message.MessageVm
import com.pelletec.aivoicechat.module.page.mine.MineVm
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

val appModule = module {
    single { ChartFetcher(androidApplication()) }
    viewModel { CallVm(androidApplication(), get()) }
    viewModel { MessageVm(androidApplication(), get()) }
    viewModel { MineVm(androidApplication()) }
}

class App : Application(), IParamsProvider {
    override fun onCreate() {
        super.onCreate()
        // Robolectric makes a new Application per test in one process.
        stopKoin()
        startKoin {
            androidContext(this@App)
            modules(appModule)
        }
    }

    override fun isDebug() = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
