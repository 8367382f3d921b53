/*
 * Starts dependency injection when the Application is created and routes the SDK's sign-in
 * requests to the app's own login page. The Koin module holds one ChartFetcher for the call and
 * message view models, plus a view model factory for each page. onCreate has to finish before any
 * page asks Koin for a view model. The login handler is stored on CommonLib's settings, so it
 * stays in place for the whole process.
 */
package com.pelletec.aivoicechat

import android.app.Application
import android.content.pm.ApplicationInfo
import api.ChartFetcher
import androidx.fragment.app.Fragment
import com.ahzy.base.util.Navigator
import com.ahzy.common.CommonLib
import com.ahzy.common.IParamsProvider
import com.ahzy.common.data.bean.LoginChannel
import com.pelletec.aivoicechat.module.page.call.CallVm
import com.pelletec.aivoicechat.module.page.login.LoginActivity
import com.pelletec.aivoicechat.module.page.message.MessageVm
import com.pelletec.aivoicechat.module.page.mine.MineVm
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

val appModule = module {
    // single keeps one ChartFetcher for the Koin context, and the get() calls below hand that same
    // instance to CallVm and MessageVm.
    single { ChartFetcher(androidApplication()) }
    // viewModel builds a new CallVm for each owner that asks for one and keeps it for that owner's
    // lifetime.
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
        // This is set after Koin starts, and because LoginPageHandler is an object, every login
        // request in the process goes through the same handler.
        CommonLib.settings.loginHandler = LoginPageHandler
    }

    /**
     * Reads the installed package's debuggable flag at run time, so the result is true only when
     * FLAG_DEBUGGABLE is set in applicationInfo.
     */
    override fun isDebug() = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}

/**
 * Sends the SDK's sign-in (the mine page's login action) to the app's own sign-in page, with the
 * channels it offers.
 */
private object LoginPageHandler : CommonLib.LoginHandler {
    override fun startLogin(fragment: Fragment, list: List<LoginChannel>) {
        // Only the channel names are passed, as a string ArrayList under the key
        // "login_channel_list", and the login page has to read that same key to get them.
        Navigator(fragment).putExtras("login_channel_list", ArrayList(list.map { it.name }))
            .startActivity(LoginActivity::class.java, null)
    }
}
