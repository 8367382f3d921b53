package toast

import androidx.fragment.app.Fragment
import util.ToastUtil

/** Toasts from a fragment; nothing shows once the fragment has left its activity. */
object Toasts {
    fun toast(fragment: Fragment, text: CharSequence) {
        fragment.context?.let { ToastUtil.show(it, text) }
    }

    fun tip(fragment: Fragment, text: CharSequence) = toast(fragment, text)
}
