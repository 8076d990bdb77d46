/*
 * TextView helpers that clear the text, strip link underlines and turn substrings into clickable
 * spans. Each clickable variant finds its part with indexOf, so only the first occurrence gets a
 * span. Each one also installs LinkMovementMethod so the spans receive taps. The resource-id
 * overload resolves the strings and delegates to the list version.
 */
package de.zennofen.app.extensions

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView

@SuppressLint("SetTextI18n")
fun TextView.clear() {
    text = ""
}

fun TextView.removeLinksUnderline() {
    // Works on a copy of the current text. For each URLSpan, a new anonymous URLSpan with the same
    // URL and range, but with underline off, is added, and the copy then replaces the text.
    val spannable = SpannableString(text)
    for (span in spannable.getSpans(0, spannable.length, URLSpan::class.java)) {
        val url = span.url
        object : URLSpan(url) {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }.let { newSpan -> spannable.setSpan(newSpan, spannable.getSpanStart(span), spannable.getSpanEnd(span), 0) }
    }
    text = spannable
}

fun TextView.setClickableText(completeText: String, clickablePart: String, onClickListener: () -> Unit) {
    // When the part is missing, the text and the movement method stay unchanged.
    if (completeText.contains(clickablePart)) {
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClickListener()
            }
        }

        try {
            val spanText = SpannableString(completeText)
            val startIndexOfLink = spanText.indexOf(clickablePart)
            spanText.setSpan(
                clickableSpan, startIndexOfLink, startIndexOfLink + clickablePart.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );

            text = spanText
            movementMethod = LinkMovementMethod.getInstance()
        } catch (e: Exception) {
            // If anything fails while adding the span, the plain text is shown with no click
            // handler.
            text = completeText
        }
    }
}

fun TextView.setClickableTexts(completeTextResId: Int, clickablePartsResIds: List<Int>, onClickListener: (String) -> Unit) {
    val completeText = context.getString(completeTextResId)

    val clickableParts: MutableList<String> = mutableListOf()

    // Strings are resolved in list order, and the listener later receives these strings, not the
    // ids.
    clickablePartsResIds.forEach { clickableParts.add(context.getString(it)) }

    setClickableTexts(completeText, clickableParts, onClickListener)
}

/**
 * Den Text, der in clickableParts aufgelistet ist, wird mit ClickableSpans versehen
 */
fun TextView.setClickableTexts(completeText: String, clickableParts: List<String>, onClickListener: (String) -> Unit) {
    val spannWithClickableText = Spannable.Factory.getInstance().newSpannable(completeText)

    // Parts that are not found are skipped. The listener gets the matched part string, so one
    // callback can tell the parts apart.
    clickableParts.forEach { clickablePart ->
        if (completeText.contains(clickablePart)) {
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onClickListener(clickablePart)
                }
            }

            val startIndexOfLink = spannWithClickableText.indexOf(clickablePart)
            spannWithClickableText.setSpan(
                clickableSpan, startIndexOfLink, startIndexOfLink + clickablePart.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    // The text and movement method are set even when no part matched.
    text = spannWithClickableText
    movementMethod = LinkMovementMethod.getInstance()
}

fun TextView.setClickableText(completeText: SpannableString, clickablePart: String, onClickListener: () -> Unit) {
    if (completeText.contains(clickablePart)) {
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClickListener()
            }
        }

        val startIndexOfLink = completeText.indexOf(clickablePart)
        // Adds the span to the caller's own SpannableString, which keeps it afterwards. Unlike the
        // String overload, no exception is caught here.
        completeText.setSpan(
            clickableSpan, startIndexOfLink, startIndexOfLink + clickablePart.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        text = completeText
        movementMethod = LinkMovementMethod.getInstance()
    }
}
