// Stand-in for the maker's ID-card check library: no real-name service, so the check hands an empty
// result straight to the success callback.
package com.ahzy.idcardcheck

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.ahzy.idcardcheck.data.bean.Data
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object IdCardCheckLib {
    /** Runs successCallback in the fragment's lifecycle scope. */
    fun check(fragment: Fragment, successCallback: suspend (CoroutineScope, Data) -> Unit) {
        fragment.lifecycleScope.launch { successCallback(this, Data()) }
    }
}
