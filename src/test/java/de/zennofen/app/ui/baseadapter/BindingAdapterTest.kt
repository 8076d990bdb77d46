/*
 * Checks checkMultiClickListener against Robolectric's paused clock, which SystemClock.sleep
 * advances without real waiting.
 */
package de.zennofen.app.ui.baseadapter

import android.app.Application
import android.os.SystemClock
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The multi-click guard of the list adapters: each gap is measured from the previous call. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingAdapterTest {

    /**
     * An adapter with no items and no layout, enough to call the guard.
     */
    private val adapter = object : BindingAdapter<ViewDataBinding>() {
        override fun getItemViewType(position: Int) = 0
        override fun updateBinding(binding: ViewDataBinding, position: Int) {}
        override fun getLayoutResIDForType(viewType: Int) = 0
        override fun getItemCount() = 0
    }

    @Test
    fun callsWithinOneSecondOfThePreviousCallAreRepeats() {
        // The clock is first moved 5 s ahead, so the first call is not within a second of time
        // zero.
        SystemClock.sleep(5_000)
        assertFalse(adapter.checkMultiClickListener())
        SystemClock.sleep(600)
        assertTrue(adapter.checkMultiClickListener())
        SystemClock.sleep(700)
        // 700 ms after the previous call, 1300 ms after the first: still a repeat, so the gap
        // counts from the latest call.
        assertTrue(adapter.checkMultiClickListener())
        SystemClock.sleep(1_000)
        // A gap of exactly 1000 ms is no longer a repeat.
        assertFalse(adapter.checkMultiClickListener())
    }
}
