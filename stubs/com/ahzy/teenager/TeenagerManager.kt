// Stand-in for the maker's youth-mode library: the youth-mode state and its two pages.
package com.ahzy.teenager

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

object TeenagerManager {
    /** The activity the youth-mode pages were opened from. */
    var activity: FragmentActivity? = null

    private val state = MutableLiveData(false)

    fun openState(): LiveData<Boolean> = state

    internal fun setOpen(open: Boolean) {
        state.value = open
    }
}
