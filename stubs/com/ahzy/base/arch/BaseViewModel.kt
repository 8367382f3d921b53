// Stand-in for the maker's base library: a view model that is also a coroutine scope.
package com.ahzy.base.arch

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

open class BaseViewModel(app: Application) : AndroidViewModel(app), CoroutineScope {
    override val coroutineContext = SupervisorJob() + Dispatchers.Main

    /** Gets the page's intent extras or fragment arguments before the page sets up its views. */
    open fun onArguments(bundle: Bundle?) {}

    override fun onCleared() {
        cancel()
    }
}
