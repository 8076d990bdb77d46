/*
 * Builds Compose buttons that show a 24dp tinted icon, with an optional one-line label beneath it,
 * and drop to 25% opacity when disabled. ButtonIconLabel and IconButtonAnimated each work out an
 * alpha, stop the button from taking focus while disabled, and wrap the click callback in a
 * remembered lambda. The labeled variant then passes icon and text slots to the private
 * IconLabelButtonGeneric, which stacks them inside a TextButton with no padding. The icon-only
 * variant uses Material IconButton directly.
 */
package de.zennofen.app.views.compose.buttons

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import de.zennofen.app.R
import de.zennofen.app.ui.theme.AppTheme
import de.zennofen.app.ui.theme.DCTheme
import de.zennofen.app.ui.theme.asQuaternary
import de.zennofen.app.views.compose.extensions.conditional

@Composable
fun ButtonIconLabel(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    @StringRes label: Int,
    color: Color = Color.White,
    contentDescription: String? = null,
    enabled: Boolean = true,
    animated: Boolean = true,
    animationDuration: Int = 300,
    onClick: () -> Unit
) {
    // This animation runs on every composition, even when animated is false. For example,
    // switching enabled from true to false moves the value from 1 to 0.25 over animationDuration
    // milliseconds (300 by default).
    val animatedAlpha = animateFloatAsState(
        targetValue = if (enabled) 1f else 0.25f,
        animationSpec = tween(animationDuration),
        label = "button_icon_label_alpha"
    )
    // The two conditional calls use opposite flags. One supplies the animated alpha, and the other
    // supplies a fixed 1 or 0.25.
    val alphaModifier = modifier
        .conditional(animated) {
            alpha(animatedAlpha.value)
        }
        .conditional(!animated) {
            alpha(if (enabled) 1f else 0.25f)
        }

    // Keyed on enabled, so the lambda is rebuilt only when enabled changes. While it is false, the
    // button cannot receive focus.
    val focusPropertiesAction = remember(enabled) {
        { properties: FocusProperties ->
            properties.canFocus = enabled
        }
    }
    // The enabled check inside the lambda ignores any click that reaches a disabled button. Keying
    // on onClick as well makes sure the latest callback is the one invoked.
    val onClickAction = remember(enabled, onClick) {
        {
            if (enabled) onClick()
        }
    }

    IconLabelButtonGeneric(
        modifier = alphaModifier.focusProperties(focusPropertiesAction),
        icon = {
            Icon(
                painter = painterResource(id = icon),
                contentDescription = contentDescription,
                modifier = Modifier.size(24.dp),
                tint = color,
            )
        },
        text = {
            Text(
                text = stringResource(id = label),
                color = color,
                style = DCTheme.typography.subline1.asQuaternary(),
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )
        },
        enabled = enabled,
        onClick = onClickAction
    )
}

@Composable
fun IconButtonAnimated(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    color: Color = Color.White,
    contentDescription: String? = null,
    enabled: Boolean = true,
    animationDuration: Int = 300,
    onClick: () -> Unit
) {
    val animatedAlpha = animateFloatAsState(
        targetValue = if (enabled) 1f else 0.25f,
        animationSpec = tween(animationDuration),
        label = "button_icon_label_alpha"
    )
    // Alpha here always follows the animation. Unlike the labeled variant, there is no way to
    // switch to a fixed value.
    val alphaModifier = modifier.alpha(animatedAlpha.value)

    val focusPropertiesAction = remember(enabled) {
        { properties: FocusProperties ->
            properties.canFocus = enabled
        }
    }
    // Keyed only on onClick. Disabled clicks are handled by IconButton's enabled parameter rather
    // than by a check in this lambda.
    val onClickAction = remember(onClick) {
        {
            onClick()
        }
    }

    IconButton(
        onClick = onClickAction,
        modifier = alphaModifier.focusProperties(focusPropertiesAction),
        enabled = enabled
    ) {
        Icon(
            painter = painterResource(id = icon),
            contentDescription = contentDescription,
            modifier = Modifier.size(24.dp),
            tint = color,
        )
    }
}

@Composable
private fun IconLabelButtonGeneric(
    modifier: Modifier = Modifier,
    icon: (@Composable ColumnScope.() -> Unit)? = null,
    text: (@Composable ColumnScope.() -> Unit)? = null,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // Keeps the default text-button colors but swaps the content color for the white color
    // resource.
    val colors = ButtonDefaults.textButtonColors().copy(
        contentColor = colorResource(id = R.color.white)
    )

    // IntrinsicSize.Max makes the button's height match the intrinsic height of its content. Zero
    // content padding leaves all spacing to the inner column.
    TextButton(
        onClick = onClick,
        modifier = modifier.height(IntrinsicSize.Max),
        enabled = enabled,
        shape = RoundedCornerShape(DCTheme.dimen.defaultCornerRadius),
        colors = colors,
        contentPadding = PaddingValues(0.dp)
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null slot is skipped. When both slots are present, the icon sits above the text
            // with 4dp between them, centered horizontally.
            icon?.invoke(this)
            text?.invoke(this)
        }
    }
}

/**
 * The preview draws only a text line inside AppTheme and does not render either button.
 */
@Preview
@Composable
private fun ButtonIconLabelPreview() {
    AppTheme {
        Text(text = "ButtonIconLabelPreview")
    }
}
