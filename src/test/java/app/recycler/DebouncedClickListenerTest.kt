/*
 * Checks that DebouncedClickListener(500) drops a click arriving exactly 500 ms after the last
 * click that ran and lets one through at 501 ms, using Robolectric's controlled clock.
 */
package app.recycler

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.shadows.ShadowSystemClock.advanceBy
import java.time.Duration.ofMillis

@RunWith(RobolectricTestRunner::class)
class DebouncedClickListenerTest {

    @Test
    fun runsASecondClickOnlyAfterTheInterval() {
        var clicks = 0
        val listener = DebouncedClickListener(500) { clicks++ }
        val view = View(getApplication())
        advanceBy(ofMillis(10_000)) // the device has been up a while

        listener.onClick(view)
        advanceBy(ofMillis(500))
        // Exactly the interval later still counts as too soon, so this click is dropped.
        listener.onClick(view)
        assertEquals(1, clicks)
        advanceBy(ofMillis(1))
        listener.onClick(view)
        // One millisecond past the interval, the click runs.
        assertEquals(2, clicks)
    }
}
