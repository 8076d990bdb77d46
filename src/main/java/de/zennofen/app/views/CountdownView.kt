package de.zennofen.app.views

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.util.concurrent.TimeUnit

/**
 * Counts down to zero and shows one unit of the time left: the layout's tag picks "days",
 * "hours", "minutes" or "seconds" (anything else shows the seconds), each two digits wide.
 */
class CountdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var timer: CountDownTimer? = null

    fun start(millis: Long) {
        timer?.cancel()
        show(millis.coerceAtLeast(0))
        if (millis <= 0) return
        timer = object : CountDownTimer(millis, 1000) {
            override fun onTick(millisUntilFinished: Long) = show(millisUntilFinished)
            override fun onFinish() = show(0)
        }.start()
    }

    private fun show(millis: Long) {
        val value = when (tag) {
            "days" -> TimeUnit.MILLISECONDS.toDays(millis)
            "hours" -> TimeUnit.MILLISECONDS.toHours(millis) % 24
            "minutes" -> TimeUnit.MILLISECONDS.toMinutes(millis) % 60
            else -> TimeUnit.MILLISECONDS.toSeconds(millis) % 60
        }
        text = String.format("%02d", value)
    }

    override fun onDetachedFromWindow() {
        timer?.cancel()
        super.onDetachedFromWindow()
    }
}
