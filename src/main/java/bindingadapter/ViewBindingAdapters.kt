package bindingadapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import binding.CommonBindingAdapter

object ViewBindingAdapters {
    /** A drawable name shows that drawable; no url shows [placeholder], any other url [error] (or [placeholder]). */
    fun loadImage(imageView: ImageView, url: String?, placeholder: Drawable?, error: Drawable?) {
        if (!CommonBindingAdapter.loadImage(imageView, url)) {
            imageView.setImageDrawable(if (url.isNullOrEmpty()) placeholder else error ?: placeholder)
        }
    }

    fun visibleOrGone(view: View, visible: Boolean?) = visibleOrElse(view, visible, View.GONE)

    /** Shown for true, [otherwise] (View.GONE or View.INVISIBLE) for false or null. */
    fun visibleOrElse(view: View, visible: Boolean?, otherwise: Int) {
        view.visibility = if (visible == true) View.VISIBLE else otherwise
    }
}
