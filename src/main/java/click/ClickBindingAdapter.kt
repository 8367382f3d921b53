package click

import android.view.View

object ClickBindingAdapter {
    /** A null listener clears the view's click handler. */
    fun bindClick(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
    }
}
