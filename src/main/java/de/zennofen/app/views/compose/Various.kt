/*
 * Composable text helpers: a fixed-size header, and two ways to draw a raised "P" marker. The
 * deprecated overload draws the "P" alone, in a condensed or regular font. The newer overload
 * builds one annotated string: the caller's text, then a smaller, raised "P". It shows that string
 * on a single line.
 */
package de.zennofen.app.views.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import de.zennofen.app.ui.theme.DCTheme
import de.zennofen.app.ui.theme.asTertiary
import de.zennofen.app.views.compose.core.FontFamilies

/**
 * Only the modifier can be changed; size and condensed font are fixed.
 */
@Composable fun TextHeader(modifier: Modifier = Modifier, text: String) {
    Text(
        text,
        modifier = modifier,
        fontSize = 20.sp,
        fontFamily = FontFamilies.mainCondensed
    )
}

@Composable
@Deprecated("Prefer use of annotated string variant")
fun TextPointsSuperscriptP(
    modifier: Modifier = Modifier,
    fontSize: TextUnit = 14.sp,
    color: Color = Color.Black,
    condensed: Boolean = true,
) {
    val fontFamily = if (condensed) FontFamilies.mainCondensed else FontFamilies.main
    // The positive baseline shift raises the "P" by a fraction of its font size; the default size
    // is 14 sp.
    val spanStyle = TextStyle(fontSize = fontSize, baselineShift = BaselineShift( 0.2f ))
    Text(
        text = "P",
        modifier = modifier,
        color = color,
        fontWeight = if (condensed) FontWeight.Normal else FontWeight.W600,
        fontFamily =  fontFamily,
        style = spanStyle
    )
}

@Composable
fun TextPointsSuperscriptP (
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle = DCTheme.typography.button.asTertiary(),
    fontSize: TextUnit = 16.0.sp,
    superscriptFontSize: TextUnit = 10.sp
) {
    // Text followed by a raised, smaller "P"
    val annotatedString = buildAnnotatedString {
        append(text)
        // This span style covers only the "P": by default the text is 16 sp and the "P" is 10 sp,
        // shifted up by 0.32 of its size.
        withStyle(
            SpanStyle(
                fontSize = superscriptFontSize,
                baselineShift = BaselineShift( 0.32f )
            )
        ) {
            append("P")
        }
    }

    // Without wrapping, long text is cut at the end with an ellipsis, so the trailing "P" is the
    // first part lost.
    Text(
        text = annotatedString,
        modifier = modifier,
        fontSize = fontSize,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        style = style
    )
}
