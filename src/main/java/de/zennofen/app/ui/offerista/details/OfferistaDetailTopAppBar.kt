/*
 * Builds the top app bar of the brochure detail screen from the fragment state. The title is the
 * brochure's company title, then its plain title, then a fixed string resource. The subtitle is
 * the formatted validity. Back navigation goes through the hosting activity's back dispatcher. An
 * optional product-visibility button fades in and out depending on the current page and the
 * brochure. Its icon and tint follow state.showProducts.
 */
package de.zennofen.app.ui.offerista.details

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import de.zennofen.app.R
import de.zennofen.app.ui.offerista.details.util.getBrochureValidityFormatted
import de.zennofen.app.ui.theme.DCTheme
import de.zennofen.app.ui.theme.ExtendedColors
import de.zennofen.app.views.compose.TopAppBarDefault

@Composable
fun OfferistaDetailTopAppBar(
    state: OfferistaDetailFragmentState,
    fragment: OfferistaDetailFragmentCompose,
    hiddenProducts: (() -> Unit)?
) {

    // Both values can be null, and a missing brochure also gives null, which makes the title fall
    // back to the string resource below.
    val brochureTitle = state.brochure?.companyTitle ?: state.brochure?.title

    // If the fragment has no activity, the safe calls make the back action do nothing.
    TopAppBarDefault(
        title = brochureTitle ?: stringResource(R.string.menu_hdl_offerista),
        subtitle = getBrochureValidityFormatted(state.brochure),
        onNavigateBack = {
            fragment.activity?.onBackPressedDispatcher?.onBackPressed()
        },
        actions = {

            Row(
                modifier = Modifier
                    .fillMaxHeight(),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // A null callback leaves the button out entirely rather than hiding it.
                hiddenProducts?.let {

                    // The button is visible only on a non-preview page of a brochure whose
                    // hasProducts is true, where null counts as false. Inspection mode forces it
                    // visible so tooling previews show it without real data.
                    AnimatedVisibility(
                        visible = (!state.currentPageIsPreview && state.brochure?.hasProducts == true) || LocalInspectionMode.current,
                        enter = fadeIn(),
                        exit = fadeOut()
                    ) {

                        // The click only calls the callback. The icon changes only once a state
                        // with a different showProducts value comes back.
                        IconButton (
                            onClick = {
                                hiddenProducts()
                            },
                            content = {

                                Icon(
                                    painter = if(!state.showProducts) painterResource(id = R.drawable.ic_visibility_off) else painterResource(id = R.drawable.ic_visibility),
                                    contentDescription = "Produktsichtbarkeit",
                                    tint = if(!state.showProducts) with(ExtendedColors) { DCTheme.colors.black } else DCTheme.colors.primary
                                )
                            }
                        )
                    }
                }
            }
        }
    )
}
