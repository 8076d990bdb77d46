/*
 * Compose modifiers that draw edge lines, hide content while keeping its space, watch taps without
 * taking them from children, place content at a fraction of the parent's constraints, paint a
 * moving placeholder gradient, and report when an element enters or leaves the window's vertical
 * span. Most append to the receiver with then, layout or composed. The visibility helper remembers
 * its last result across layout passes, so its callback runs only when that result changes.
 */
package de.zennofen.app.ui.offerista.details.util

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import de.zennofen.app.ui.theme.DCTheme

/**
 * The line is centred on y = 0, so half of the stroke falls above the element's bounds. It is
 * drawn behind the content. The function is composable only because the default colour reads
 * DCTheme.
 */
@Composable
fun Modifier.topBorder(
    width: Dp = 1.dp,
    color: Color = DCTheme.colors.outline
): Modifier = this.then(Modifier.drawBehind {
    drawLine(
        color = color,
        start = Offset(0f, 0f),
        end = Offset(size.width, 0f),
        strokeWidth = width.toPx()
    )
})

/**
 * The line sits on y = size.height, so half of the stroke extends below the bounds.
 */
@Composable
fun Modifier.bottomBorder(
    width: Dp = 1.dp,
    color: Color = DCTheme.colors.outline
): Modifier = this.then(Modifier.drawBehind {
    drawLine(
        color = color,
        start = Offset(0f, size.height),
        end = Offset(size.width, size.height),
        strokeWidth = width.toPx()
    )
})

/**
 * alpha(0f) affects drawing only, so the hidden element still takes its layout space.
 */
fun Modifier.isVisible(visible: Boolean) =
    if (visible) this else alpha(0f)

// Observes taps in the initial pass without consuming them, so children still receive the events.
fun Modifier.nonBlockingTap(onClick: () -> Unit) =
    pointerInput(Unit) {
        // The block restarts for every new gesture.
        awaitEachGesture {
            val initialDown = awaitPointerEvent(PointerEventPass.Initial)
            // Only gestures that begin with exactly one pointer change are considered.
            if (initialDown.changes.size == 1) {
                val up = waitForUpOrCancellation(PointerEventPass.Initial)
                // up is null when the gesture is cancelled. onClick therefore runs only when the
                // gesture ends in an unconsumed release.
                if (up?.isConsumed == false) {
                    onClick()
                }
            }
        }
    }

// Places the content at a fraction of the parent's max size, optionally centred on that point.
fun Modifier.offsetRelative(x: Float, y: Float, center: Boolean = true) =
    this.then(Modifier.layout { measurable, constraints ->
        val placeable = measurable.measure(constraints)
        // Integer division rounds down: a 101 px wide child gives 50.
        val halfWidth = placeable.width / 2
        val halfHeight = placeable.height / 2

        layout(placeable.width, placeable.height) {
            // With maxWidth 1000, x 0.5, a width of 200 and centring on, the child's left edge is
            // 500 - 100 = 400. placeRelative mirrors the position in right-to-left layouts.
            placeable.placeRelative(
                (constraints.maxWidth * x).toInt() - if (center) halfWidth else 0,
                (constraints.maxHeight * y).toInt() - if (center) halfHeight else 0
            )
        }
    })

@Composable
fun Modifier.shimmer(
    enabled: Boolean = true,
    shape: Shape = RoundedCornerShape(DCTheme.dimen.defaultCornerRadius)
) = composed {
    // When disabled, no transition is started and nothing is drawn.
    if (!enabled) return@composed this

    val transition = rememberInfiniteTransition()
    // The offset runs linearly from 0 to 800 px over 2 s, then jumps back to 0.
    val offset = transition.animateFloat(
        initialValue = 0f,
        targetValue = 800f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 2000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        )
    )
    // The band spans 400 px diagonally. Mirror tiling repeats the gradient every 800 px, so the
    // jump from 800 to 0 looks seamless.
    background(
        brush = Brush.linearGradient(
            colors = listOf(
                Color.Black.copy(alpha = 0.12f),
                Color.Black.copy(alpha = 0.04f),
            ),
            start = Offset(offset.value, offset.value),
            end = Offset(offset.value + 400f, offset.value + 400f),
            tileMode = TileMode.Mirror
        ),
        shape = shape
    )
}

// Reports changes of whether the element lies within the window's vertical bounds, allowing up to the
// fraction given by threshold to be cut off.
@Composable
fun Modifier.visibleOnScreen(
    threshold: Float = 0f,
    onVisibilityChange: (Boolean) -> Unit
): Modifier {
    // The state starts at false, so an element that is off screen at first is never reported until
    // it appears.
    val visible = remember { mutableStateOf(false) }
    val windowInfo = LocalWindowInfo.current

    return this.then(Modifier.onGloballyPositioned { layoutCoordinates ->
        val windowHeight = windowInfo.containerSize.height
        val elementHeight = layoutCoordinates.size.height
        val bounds = layoutCoordinates.boundsInRoot()
        val top = bounds.top
        val bottom = bounds.bottom

        // Counts as visible when the whole element lies between the root's top and the window
        // height; a partly clipped element counts only if its visible part reaches (1 - threshold)
        // of its height.
        val visibleHeight = minOf(bottom, windowHeight.toFloat()) - maxOf(top, 0f)
        // With window height 1000, top 900, bottom 1100 and threshold 0.5, the visible height is
        // 100, which meets 200 × 0.5, so the element counts as visible.
        val isVisible = (top >= 0f && bottom <= windowHeight) || visibleHeight >= (elementHeight * (1 - threshold))

        if (isVisible != visible.value) {
            visible.value = isVisible
            onVisibilityChange(isVisible)
        }
    })
}
