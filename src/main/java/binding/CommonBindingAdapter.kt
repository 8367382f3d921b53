package binding

import android.view.View
import android.widget.ImageView

object CommonBindingAdapter {
    /**
     * Shows the drawable named by [url] (an avatar name such as "head_person1"). Returns false and
     * leaves the view as it is when no drawable has that name: the app carries no image loader.
     */
    fun loadImage(imageView: ImageView, url: String?): Boolean {
        val context = imageView.context
        val id = if (url.isNullOrEmpty()) 0 else context.resources.getIdentifier(url, "drawable", context.packageName)
        if (id != 0) imageView.setImageResource(id)
        return id != 0
    }
}
