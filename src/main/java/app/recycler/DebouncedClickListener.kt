/*
 * Drops clicks arriving within intervalMillis of the last accepted one, timed by elapsed realtime.
 */
package app.recycler

import android.os.SystemClock
import android.view.View

class DebouncedClickListener(
    val intervalMillis: Long, // 间隔时间
    val action: (View) -> Unit // 点击事件的具体处理
) : View.OnClickListener {
    var lastClickTime: Long = 0 // 上次点击的时间

    override fun onClick(v: View) {
        val currentTime = SystemClock.elapsedRealtime()
        // Interval 500: clicks at 1000 and 1400 run once; dropped clicks keep lastClickTime.
        if (currentTime - lastClickTime > intervalMillis) {
            lastClickTime = currentTime
            action.invoke(v) // 仅当间隔满足时，执行点击事件
        }
    }
}
