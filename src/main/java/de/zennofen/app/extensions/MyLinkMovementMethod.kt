/*
 * Changes how a TextView handles link taps. On finger lift it maps the touch to a character
 * offset, looks for a URLSpan there and passes its URL to onUrlClickListener instead of opening
 * it. Other events, and taps off links, go to LinkMovementMethod.
 */
package de.zennofen.app.extensions

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

class MyLinkMovementMethod(var onUrlClickListener: ((String) -> Unit)) : LinkMovementMethod() {
    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {

        if (event.action == MotionEvent.ACTION_UP) {
            var x: Int = event.x.toInt()
            var y: Int = event.y.toInt()

            // Converts view coordinates to layout coordinates: padding is removed and scroll is
            // added, so scrolled text still hits the right line.
            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop

            x += widget.scrollX
            y += widget.scrollY

            val layout = widget.layout
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())

            val link = buffer.getSpans(off, off, URLSpan::class.java)
            if (link.isNotEmpty()) {
                val url = link[0].url
                if (url.contains("https") or url.contains("tel") or url.contains("mailto") or url.contains("http") or url.contains("www")) {
                    onUrlClickListener.invoke(url)
                }
                // Every tap on a URLSpan is consumed here, even when the URL matches none of the
                // substrings and the listener is not called.
                return true
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }
}
