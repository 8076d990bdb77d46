/*
 * Shows one brochure page as a zoomable image and, when the matching product page has products or
 * clickouts, draws a product overlay over it that follows the current zoom scale. An effect keyed
 * on brochure, current page and the product toggle decides whether the overlay's info markers
 * show, and reports the animated page back through onProductsAnimated. A pointer loop records
 * press state, and each new press calls onPagerShown.
 */
package de.zennofen.app.ui.offerista.details.components

import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaBrochureImage.Companion.toUrl
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import com.bumptech.glide.integration.compose.GlideImage
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaBrochureImage
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaBrochurePages
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaProductPageClickout
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaProductPageProduct
import de.zennofen.app.ui.offerista.details.OfferistaDetailFragmentState
import net.engawapg.lib.zoomable.ScrollGesturePropagation
import net.engawapg.lib.zoomable.rememberZoomState
import net.engawapg.lib.zoomable.zoomable

@Composable
fun PagerImageZoomable(
    state: OfferistaDetailFragmentState,
    offeristaPage: OfferistaBrochurePages,
    onPagerShown: () -> Unit = {},
    onProductClick: (page: OfferistaProductPageProduct) -> Unit = {},
    onClickoutClick: (page: OfferistaProductPageClickout) -> Unit = {},
    onProductsAnimated: (Pair<Int?, Int?>) -> Unit = {},
) {
    val coroutineScope = rememberCoroutineScope()
    val zoomstate = rememberZoomState()

    // A missing width or height falls back to 1, so a 600x900 image gives 600/900 ≈ 0.67, while
    // width 800 with no height gives 800.
    val aspectRatio = (offeristaPage.image?.width?.toFloat() ?: 1f) / (offeristaPage.image?.height?.toFloat() ?: 1f)

    // Null when product-page data has not loaded or no entry has this page number, which keeps the
    // overlay off.
    val page = state.brochureProductPageRes.data?.firstOrNull {
        it.pageNumber == offeristaPage.pageNumber
    }
    val hasProducts = page != null && (page.products.isNotEmpty() || page.clickouts.isNotEmpty())

    val showProductInfoOverlay = remember { mutableStateOf(false) }
    val isPressed = remember { mutableStateOf(false) }

    // Markers show only when this page is the current one, products are on and no page has been
    // marked animated yet; the reported pair uses 0 for a missing brochure id. Otherwise the
    // overlay is hidden unless the recorded pair still equals this brochure and current page.
    LaunchedEffect(state.brochure?.id, state.currentPage, state.showProducts, hasProducts) {
        if (state.showProducts && hasProducts && page != null && state.currentPage != null && state.currentPage == page.pageNumber && state.animateProductMarkersForPage == null) {
            showProductInfoOverlay.value = true
            onProductsAnimated((state.brochure?.id ?: 0) to state.currentPage)
        } else if (state.brochure?.id != state.animateProductMarkersForPage?.first || state.currentPage != state.animateProductMarkersForPage?.second) {
            showProductInfoOverlay.value = false
        }
    }

    // Keyed on the pressed flag, so onPagerShown runs once per new press, not once per pointer
    // event.
    LaunchedEffect(isPressed.value) {
        if (isPressed.value) {
            onPagerShown()
        }
    }

    Box(
        Modifier
            .aspectRatio(aspectRatio)
            .fillMaxSize()
            .zoomable(
                zoomstate,
                scrollGesturePropagation = ScrollGesturePropagation.ContentEdge,
            )
            .pointerInput(Unit) {
                // Track whether the first pointer is currently pressed
                awaitPointerEventScope {
                    while (true) {
                        val event = awaitPointerEvent()
                        // Only the first pointer counts; an event with no changes counts as
                        // released.
                        isPressed.value = event.changes.firstOrNull()?.pressed ?: false
                    }
                }
            }
    ) {

        GlideImage(
            modifier = Modifier.fillMaxSize(),
            model = offeristaPage.image?.let { it.toUrl() },
            contentDescription = null,
        )

        // Checking page again lets the compiler treat it as non-null for the overlay call.
        if (page != null && hasProducts) {
            OfferistaProductsOverlay(
                state.showProducts,
                zoomstate.scale,
                page,
                showProductInfoOverlay.value,
                onProductClick,
                onClickoutClick
            )
        }


    }
}
