// Stand-in for the maker's common library: the base of the sign-in and VIP result observers.
package com.ahzy.common

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Holds a launcher on the registry while its owner lives; a result comes back once it is started. */
open class ResultLauncherObserver(private val registry: ActivityResultRegistry) : DefaultLifecycleObserver {
    private var launcher: ActivityResultLauncher<Intent>? = null
    private var callback: ((ActivityResult) -> Unit)? = null

    override fun onCreate(owner: LifecycleOwner) {
        launcher = registry.register("${javaClass.name}#${System.identityHashCode(this)}", owner,
            ActivityResultContracts.StartActivityForResult()) { callback?.invoke(it) }
    }

    /** Returns false (nothing started) before the owner is created. */
    fun launch(intent: Intent, callback: (ActivityResult) -> Unit): Boolean {
        val launcher = launcher ?: return false
        this.callback = callback
        launcher.launch(intent)
        return true
    }
}
