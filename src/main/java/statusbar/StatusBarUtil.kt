package statusbar

import android.app.Activity
import android.graphics.Color
import android.view.View

object StatusBarUtil {
    /** White status bar icons, for a dark page. */
    fun setStatusBarLightFont(activity: Activity?) {
        val decor = activity?.window?.decorView ?: return
        decor.systemUiVisibility = decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }

    /** Lays the page out under a transparent status bar. */
    fun setTransparentStatusBar(activity: Activity?) {
        val window = activity?.window ?: return
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }
}
