/*
 * Shows the given text as a short toast on the given context.
 */
package util

import android.content.Context
import android.widget.Toast

object ToastUtil {
    fun show(context: Context, text: CharSequence) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
