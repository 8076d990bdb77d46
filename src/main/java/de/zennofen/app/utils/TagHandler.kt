/*
 * Turns ul, ol and li tags into indented bullet or numbered list items while HTML is parsed, then
 * serves as the TextView's movement method so that taps on links are routed. handleTag keeps a
 * stack of open list tags, and on each closing li, handleListTag styles the text line that item
 * just produced. initCustomHTMLTextView ties both roles to one instance: it parses with the
 * instance as tag handler, trims trailing newlines, and installs the same instance to handle
 * touches, which use the activity given at creation.
 */
package de.zennofen.app.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.Html
import android.text.Selection
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.BulletSpan
import android.text.style.ClickableSpan
import android.text.style.LeadingMarginSpan
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

import de.zennofen.app.utils.deeplinking.DeeplinkHandler

import java.util.Vector

import org.xml.sax.XMLReader

/*  HTML-Text-Representation mit Listen die Ordered & Unordered sind.
    handleTag erkennt ul-, ol- und li-Elemente. Beim Schließen eines
    li-Elements wird der Text entsprechend vorbereitet.

    Unordered List: Für jedes li-Element wird ein BulletSpan Objekt erzeugt, bestehend aus
                    einem Bullet-Point und einem festgelegten Abstand wie weit der Text auf der
                    X-Achse von der Startposition der View eingerückt werden soll.

    Ordered List:   Der bisherige Text wird zeilenweise aufgeteilt, um das letzte Listen-
                    element festzustellen. Dieses Listenelement erhält eine Nummer und ein
                    LeadingMarginSpan.Standard-Objekt, um den Text auf der X-Achse festzulegen,
                    der von der Startposition der View eingerückt werden soll.
 */
class TagHandler private constructor(private val activity: Activity?) :
    LinkMovementMethod(), Html.TagHandler {
    /**
     * Open list tags, innermost last; its size is the nesting depth used for the indent, e.g. an
     * item in an ol inside a ul gets 2 * 15 = 30.
     */
    private val mListParents = Vector<String>()
    /**
     * Number of the current ordered item; reset to 0 whenever any ul or ol opens or closes, and
     * incremented before each numbered item is written.
     */
    private var mListItemCount = 0

    /**
     * Requires at least one open list, since lastElement() throws on an empty Vector. Styles only
     * the last line of output, which holds the text of the li just closed.
     */
    private fun handleListTag(output: Editable) {
        when {
            "ul" == mListParents.lastElement() -> {
                output.append("\n")
                // Trailing empty strings are dropped, so the last element is the line of the item
                // itself.
                val splitText = output.toString().split("\n").dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                val lastItem = splitText[splitText.size - 1]
                val nextListIndent = mListParents.size * 15
                // Start of that line: for output "Intro\nApple\n" (length 12) and lastItem "Apple"
                // (5), start is 12 - 5 - 1 = 6 and end is 12, covering "Apple\n".
                val start = output.length - lastItem.length - 1
                val end = output.length
                // BulletSpan's int argument is the gap between bullet and text, so deeper lists
                // get a wider gap.
                output.setSpan(BulletSpan(nextListIndent), start, end, 0)
            }
            "ol" == mListParents.lastElement() -> {
                mListItemCount++
                output.append("\n")
                val splitText = output.toString().split("\n").dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                val lastItem = splitText[splitText.size - 1]
                val nextListIndent = mListParents.size * 15
                val start = output.length - lastItem.length - 1
                val end = output.length
                // The number goes in front of the item, e.g. the second item becomes "2. Apple".
                output.insert(start, "$mListItemCount. ")
                output.setSpan(
                    LeadingMarginSpan.Standard(nextListIndent),
                    start,
                    end,
                    0
                )
            }
        }
    }

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {

        if ("ul" == tag || "ol" == tag) {
            if (opening) {
                mListParents.add(tag)
            } else {
                // Removes the innermost open entry with that name; a closing tag with no open
                // match is ignored.
                mListParents.lastIndexOf(tag).takeIf { it >= 0 }?.let { mListParents.removeAt(it) }
            }
            mListItemCount = 0
        } else if ("li" == tag && !opening) {
            // Only the closing li is handled, because the item's text is complete only then.
            handleListTag(output)
        }
    }

    override fun onTouchEvent(
        widget: TextView,
        buffer: Spannable,
        event: MotionEvent
    ): Boolean {
        val action = event.action
        // Other actions, such as moves and cancels, go straight to LinkMovementMethod.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            var x = event.x.toInt()
            var y = event.y.toInt()
            // Converts the touch point into layout coordinates: padding is removed and the scroll
            // offset added, then the point is mapped to a character offset.
            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop
            x += widget.scrollX
            y += widget.scrollY
            val layout = widget.layout
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())
            // Empty when no clickable span covers the touched character.
            val link = buffer.getSpans(off, off, ClickableSpan::class.java)
            if (link.isNotEmpty()) {
                if (action == MotionEvent.ACTION_UP) {
                    if (link[0] is URLSpan) {
                        // Supported deep links are handled in the app; with no activity the tap
                        // does nothing.
                        val deepLinkHandler = DeeplinkHandler
                        if (deepLinkHandler.isSupportedType((link[0] as URLSpan).url)) {
                            activity?.let {
                                deepLinkHandler.handle(
                                    it,
                                    (link[0] as URLSpan).url
                                )
                            }
                        } else if ((link[0] as URLSpan).url.startsWith("mailto")) {
                            // Mail links are left to LinkMovementMethod, which clicks the span
                            // itself.
                            return super.onTouchEvent(widget, buffer, event)
                        } else {
                            try {
                                // URLs without a scheme get an http:// prefix
                                var uri = (link[0] as URLSpan).url
                                if (!uri.startsWith("http", true)) {
                                    uri = "http://$uri"
                                }
                                val url = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                                // A failure to start the viewer, e.g. no app for the intent, is
                                // caught and ignored.
                                activity?.startActivity(url)
                            } catch (e: Exception) {
                            }
                        }
                    }
                } else if (action == MotionEvent.ACTION_DOWN) {
                    // Highlights the whole link while the finger is down.
                    Selection.setSelection(
                        buffer,
                        buffer.getSpanStart(link[0]),
                        buffer.getSpanEnd(link[0])
                    )
                }
                // A tap on a link is consumed here; only URLSpan links lead to an action.
                return true
            } else {
                // Touching outside any link clears an earlier highlight.
                Selection.removeSelection(buffer)
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }

    companion object {
        fun initCustomHTMLTextView(
            activity: Activity,
            textView: TextView,
            htmlFormattedText: String
        ) {
            // The same instance is both the parser callback and the movement method, so taps can
            // reach this activity.
            val tagHandler = TagHandler(activity)

            val textFromHTML =
                Utils.fromHtml(htmlFormattedText, null, tagHandler)

            // Requires Utils.fromHtml to return a SpannableStringBuilder; otherwise the cast
            // throws.
            textView.text = trimSpannable(textFromHTML as SpannableStringBuilder)
            textView.movementMethod = tagHandler
        }

        /**
         * Removes trailing newlines in place and returns the same builder with its spans kept:
         * "A\nB\n\n" gives trimEnd 2 and delete(3, 5), leaving "A\nB". Text without a trailing
         * newline is unchanged.
         */
        private fun trimSpannable(spanned: SpannableStringBuilder): SpannableStringBuilder {
            var text = spanned.toString()
            var trimEnd = 0

            while (text.isNotEmpty() && text.endsWith("\n")) {
                text = text.substring(0, text.length - 1)
                trimEnd += 1
            }

            return spanned.delete(spanned.length - trimEnd, spanned.length)
        }
    }
}
