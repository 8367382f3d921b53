// Stand-in for the maker's base library: IntentStarter with a request code.
package com.ahzy.base.util

import android.os.Bundle
import androidx.fragment.app.Fragment

class Navigator(any: Any) : IntentStarter(any) {
    var requestCode: Int
        get() = code
        set(value) { code = value }

    fun putExtras(key: String, value: Any?): Navigator {
        put(key, value)
        return this
    }

    fun startFragment(cls: Class<out Fragment>, options: Bundle?) = startActivity(cls, options)
}
