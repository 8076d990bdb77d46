/*
 * Builds the brochure detail screen as a full-size column, with the page pager on top and the
 * bottom bar below, and wires their events to tracking, the fragment's view model and the bottom
 * sheet. Each handler is a remembered lambda keyed on values it captures, so it keeps its identity
 * across recompositions until one of those keys changes. The sheet handlers first set
 * sheetContentState to choose what the sheet shows, then launch its expansion on the given scope.
 * A page tap only expands the sheet and leaves its content as it was.
 */
package de.zennofen.app.ui.offerista.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaBrochure
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaProductPageClickout
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaProductPageProduct
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaStore
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.offerista.details.OfferistaDetailFragmentCompose.OfferistaBottomSheetContentType
import de.zennofen.app.ui.offerista.details.components.OfferistaBottomBar
import de.zennofen.app.ui.offerista.details.components.OfferistaPager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The Column is the expression body. expandedState and sheetContentState are owned by the caller
 * and only read or written here.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun OfferistaDetailScreenContent(
    padding: PaddingValues,
    fragmentState: OfferistaDetailFragmentState,
    onPageSelected: (page: Int) -> Unit,
    scope: CoroutineScope,
    sheetState: BottomSheetScaffoldState,
    fragment: OfferistaDetailFragmentCompose,
    onClickoutUrl: (url: String) -> Unit,
    onNextBrochure: () -> Unit,
    expandedState: MutableState<Boolean>,
    sheetContentState: MutableState<OfferistaDetailFragmentCompose.OfferistaBottomSheetContentType>
) = Column(
    modifier = Modifier.fillMaxSize(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {

    // Expanding the sheet is a suspend call, so it runs in a coroutine launched on scope rather
    // than inside the click handler.
    val onBottomSheetOpen: () -> Unit = remember(scope, sheetState) {
        { scope.launch { sheetState.bottomSheetState.expand() } }
    }

    // Sets the view model's scroll target back to null once the pager reports that its scroll has
    // finished.
    val onScrollToPageFinished = remember(fragment) {
        { fragment.viewModel.setScrollToPage(null) }
    }

    // Asks the view model to load the next brochure, passing the id of the brochure that was
    // clicked.
    val onShowNextBrochure = remember(fragment) {
        { brochure: OfferistaBrochure -> fragment.viewModel.loadNextBrochure(brochure.id) }
    }

    val onProductClick: (OfferistaProductPageProduct) -> Unit = remember(fragment, scope, sheetState) {
        { product: OfferistaProductPageProduct ->
            val brand = product.brand ?: ""
            val price = product.price
            // A null discount counts as 0, so the regular price is used below. For example,
            // discountPrice 199 gives "1.99", and a null discount with price 1250 gives "12.50".
            // The replace turns a locale comma into a dot.
            val discountPrice = product.discountPrice ?: 0
            // prices are in cents; tracking expects a dot as decimal separator
            val priceString = if (discountPrice > 0) {
                "%.2f".format(discountPrice / 100f).replace(",", ".")
            } else {
                "%.2f".format(price / 100f).replace(",", ".")
            }
            // The product detail is tracked with the brand and name joined by a hyphen. An absent
            // brand leaves a leading hyphen.
            DCTrackingManager.trackProductDetail(
                fragment.pageTrackingParameter, "buttonClick.pw.product", HashMap<String, String>().apply {
                    put("ba", brand + "-" + product.name)
                    put("co", priceString)
                    put("st", "view")
                    put("ca1", "angebotswelt")
                }
            )
            // The product is stored and the content type is switched before the expand is
            // launched, so the sheet opens on this product.
            fragment.viewModel.setBottomSheetProduct(product)
            sheetContentState.value = OfferistaBottomSheetContentType.Product
            scope.launch { sheetState.bottomSheetState.expand() }
        }
    }

    // onClickoutUrl is one of the keys, so a new callback from the caller rebuilds this lambda and
    // the stale one is not kept.
    val onClickout = remember(fragment, onClickoutUrl) {
        { clickout: OfferistaProductPageClickout ->
            DCTrackingManager.trackParamsAction(
                fragment.pageTrackingParameter,
                "buttonClick.pw.clickOut",
                "1" to clickout.url
            )
            // The URL is handed to the caller only after the click has been tracked.
            onClickoutUrl(clickout.url)
        }
    }

    // The pair from the pager's zoom change is passed on to the view model as the page markers
    // that have been animated.
    val onPageMarkerAnimationFinished = remember(fragment) {
        { pair: Pair<Int, Int> ->
            fragment.viewModel.setDidAnimatePageMarkers(pair)
        }
    }

    // Adds an impression tracking event for the previewed id.
    val onTrackImpression = remember(fragment) {
        { id: Int -> fragment.viewModel.addOfferistaImpressionTrackingEvent(id) }
    }

    // The accessibility page controls show whenever expandedState is true.
    OfferistaPager(
        state = fragmentState,
        accessibilityVisible = expandedState.value,
        onPageChanged = onPageSelected,
        onPageTap = onBottomSheetOpen,
        onScrollFinished = onScrollToPageFinished,
        onBrochureClick = onShowNextBrochure,
        onProductClick = onProductClick,
        onClickoutClick = onClickout,
        onZoomChanged = onPageMarkerAnimationFinished,
        onPreviewClick = onTrackImpression,
    )

    // Each bottom-bar sheet handler follows the same order: track the click, set the sheet
    // content, then expand the sheet.
    val onBenefitButtonClicked: () -> Unit = remember(fragment, scope, sheetState) {
        {
            DCTrackingManager.trackAction(fragment.pageTrackingParameter, "buttonClick.pw.benefits")
            sheetContentState.value = OfferistaBottomSheetContentType.Benefits
            scope.launch { sheetState.bottomSheetState.expand() }
        }
    }

    val onStoresListButtonClicked: (OfferistaStore) -> Unit = remember(fragment, scope, sheetState) {
        { store: OfferistaStore ->
            DCTrackingManager.trackAction(fragment.pageTrackingParameter, "buttonClick.pw.stores")
            sheetContentState.value = OfferistaBottomSheetContentType.Stores
            scope.launch { sheetState.bottomSheetState.expand() }
        }
    }

    // The pages overview uses the same sheet as benefits and stores. Only the content type and the
    // tracking name differ.
    val onUrlListButtonClicked: () -> Unit = remember(fragment, scope, sheetState) {
        {
            DCTrackingManager.trackAction(fragment.pageTrackingParameter, "buttonClick.pw.pageOverview")
            sheetContentState.value = OfferistaBottomSheetContentType.Pages
            scope.launch { sheetState.bottomSheetState.expand() }
        }
    }

    // Tracks the click, then leaves the actual brochure change to the caller's onNextBrochure.
    val onNextBrochureClicked = remember(fragment, onNextBrochure) {
        {
            DCTrackingManager.trackAction(fragment.pageTrackingParameter, "buttonClick.pw.nextBrochure")
            onNextBrochure()
        }
    }

    // fragmentState is passed by position. The draft button opens the pages overview sheet.
    OfferistaBottomBar(
        fragmentState,
        onClickCoupon = onBenefitButtonClicked,
        onClickMaps = onStoresListButtonClicked,
        onClickDraft = onUrlListButtonClicked,
        onClickNext = onNextBrochureClicked,
    )
}
