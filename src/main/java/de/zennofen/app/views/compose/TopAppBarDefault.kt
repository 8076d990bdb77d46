package de.zennofen.app.views.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import de.zennofen.app.R
import de.zennofen.app.ui.offerista.details.util.bottomBorder
import de.zennofen.app.ui.theme.DCTheme
import de.zennofen.app.ui.theme.fontAmsiPro
import de.zennofen.app.views.compose.extensions.conditional

/**
 * Default top app bar
 * <p>
 * Wrapper against material3's [TopAppBar],
 * implementing default behaviour and setting as standard as possible.
 * <p>
 * Use this customize a few things like adding a bottom border.
 *
 * @param modifier modifier applied to the app bar
 * @param title optional title, shown by the default [titleContent].
 * @param subtitle optional subtitle, shown by the default [titleContent] below [title].
 * @param colors colors of the app bar. Default: material3 colors with a white container
 * @param showBottomBorder whether show custom bottom border or not. Default: true
 * @param titleAlignment horizontal alignment for title. Default: [Alignment.Start]
 * @param onNavigateBack callback when clicked back arrow in [navigationIcon]
 * @param titleContent composable for overriding title (and subtitle). Content overrides [title] and [subtitle]!
 * @param navigationIcon composable for overriding back navigation icon. Content overrides [onNavigateBack]!
 * @param actions composable for the actions row. By default adds a spacer when the title is centered.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopAppBarDefault(
    modifier: Modifier = Modifier,
    title: String? = null,
    subtitle: String? = null,
    colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors().copy(
        containerColor = colorResource(R.color.real_white)
    ),
    showBottomBorder: Boolean = true,
    titleAlignment: Alignment.Horizontal = Alignment.Start,
    onNavigateBack: () -> Unit,
    titleContent: (@Composable () -> Unit)? = null,
    navigationIcon: (@Composable () -> Unit)? = null,
    actions: (@Composable RowScope.() -> Unit)? = null
) {
    // The window insets below are zero, so the bar never pads itself for the status bar. The
    // caller has to handle system-bar insets.
    TopAppBar(
        title = titleContent ?: {
            // The fixed 64.dp height with centered arrangement keeps the title and subtitle
            // vertically centered as one block. fillMaxWidth lets titleAlignment act across the
            // whole title slot.
            Column(
                modifier = Modifier
                    .height(64.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = titleAlignment
            ) {
                // An empty string is still non-null, so it renders an empty line that takes up
                // height.
                if (title != null) {
                    // includeFontPadding = false drops the extra font padding so the two lines
                    // stack tightly. Each text stays on one line and ends with an ellipsis.
                    Text(
                        text = title,
                        color = colorResource(R.color.black),
                        fontSize = DCTheme.dimen.fontSizeML,
                        fontFamily = fontAmsiPro,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1,
                        style = TextStyle.Default.copy(
                            platformStyle = PlatformTextStyle(includeFontPadding = false)
                        )
                    )
                }
                // The gap is added only when both texts are present, so a single line has no extra
                // space below it.
                if (title != null && subtitle != null) {
                    Spacer(Modifier.height(DCTheme.dimen.paddingS))
                }
                if (subtitle != null) {
                    Text(
                        text = subtitle,
                        color = colorResource(R.color.black),
                        fontSize = DCTheme.dimen.fontSizeS,
                        fontFamily = fontAmsiPro,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1,
                        style = TextStyle.Default.copy(
                            platformStyle = PlatformTextStyle(includeFontPadding = false)
                        )
                    )
                }
            }
        },
        modifier = modifier.conditional(showBottomBorder) {
            // The border is chained after the caller's modifier and only when showBottomBorder is
            // true.
            bottomBorder()
        },
        navigationIcon = navigationIcon ?: {
            // This default is used only when no navigationIcon is passed. A custom icon never
            // calls onNavigateBack.
            IconButton(
                onClick = { onNavigateBack() },
                content = {
                    Icon(
                        tint = Color.Black,
                        imageVector = ImageVector.vectorResource(R.drawable.ic_back),
                        contentDescription = null
                    )
                }
            )
        },
        actions = actions ?: {
            // Any other alignment emits nothing. For a centered title this trailing spacer roughly
            // balances the navigation icon on the left, so the title sits nearer the bar's center.
            when (titleAlignment) {
                Alignment.CenterHorizontally -> Spacer(Modifier.width(DCTheme.dimen.paddingXXL))
            }
        },
        windowInsets = WindowInsets(
            top = 0.dp,
            bottom = 0.dp
        ),
        colors = colors
    )
}
