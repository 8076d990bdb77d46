/*
 * Renders the body of the benefits bottom sheet on an offer detail screen and picks one of three
 * layouts from the state's bottom-sheet type. The coupon and online-shop layouts each embed an
 * existing Fragment through AndroidFragment. Each passes that Fragment a bundle, built either from
 * locally stored coupons or from the partner. Both also push a header title back to the caller
 * through setBottomSheetTitleBenefits during composition. The guest-mode layout is a plain Compose
 * card whose button records a tracking action and then opens guest registration through the
 * deeplink handler.
 */
package de.zennofen.app.ui.offerista.details.components

import android.annotation.SuppressLint
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.compose.AndroidFragment
import androidx.fragment.compose.rememberFragmentState
import de.zennofen.app.R
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.partner.Partner
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.offerista.OfferistaDetailBottomSheetCouponListFragment
import de.zennofen.app.ui.offerista.details.BenefitsBottomSheetType
import de.zennofen.app.ui.offerista.details.OfferistaDetailFragmentCompose
import de.zennofen.app.ui.offerista.details.OfferistaDetailFragmentState
import de.zennofen.app.ui.onlineshops.OnlineShopDetailsFragment
import de.zennofen.app.ui.theme.AppTheme
import de.zennofen.app.ui.theme.DCTheme
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import de.zennofen.app.views.compose.buttons.ButtonPrimary
import de.zennofen.app.views.compose.extensions.elevatedCard

/**
 * Dispatches on state.bottomSheetBenefitsType. Any type not matched below, and an ONLINE_SHOP
 * state whose benefitsPartner is null, draw nothing and never call setBottomSheetTitleBenefits.
 */
@Composable
fun BottomSheetContentBenefits(
    modifier: Modifier = Modifier,
    state: OfferistaDetailFragmentState,
    setBottomSheetTitleBenefits: (title: String) -> Unit,
) {
    // Only the online-shop branch uses this value; a missing brochure or title goes through
    // orEmpty instead of null.
    val companyTitle = state.brochure?.companyTitle.orEmpty()
    when (state.bottomSheetBenefitsType) {
        BenefitsBottomSheetType.COUPONS -> {
            BottomSheetContentBenefitsCoupons(
                modifier = modifier,
                partnerNames = state.benefitsPartnerNames.orEmpty(),
                setBottomSheetTitleBenefits = setBottomSheetTitleBenefits,
            )
        }
        BenefitsBottomSheetType.ONLINE_SHOP -> {
            state.benefitsPartner?.let {
                BottomSheetContentBenefitsOnlineShop(
                    modifier = modifier,
                    companyTitle = companyTitle,
                    partner = it,
                    setBottomSheetTitleBenefits = setBottomSheetTitleBenefits,
                )
            }
        }
        BenefitsBottomSheetType.GUEST_MODE -> {
            BottomSheetContentBenefitsGuestMode(
                modifier = modifier,
            )
        }
        else -> Unit
    }
}

@Composable
private fun BottomSheetContentBenefitsCoupons(
    modifier: Modifier,
    partnerNames: List<String>,
    setBottomSheetTitleBenefits: (title: String) -> Unit,
) {
    // The lookup runs synchronously on every recomposition, filtered by the session's card number
    // and the partner names; with no names in state, an empty list is passed.
    val coupons = AppRepositories.couponRepository.getLocalCouponWithPartnerNames(
        SessionManager.cardNumber,
        partnerNames,
    )
    // Held outside key(coupons), so once set the title survives a later change of the coupon list,
    // even if that list becomes empty.
    val title = remember { mutableStateOf<String?>(null) }
    // The partner name only gates the header, which shows a fixed string resource. With no
    // coupons, or a first coupon with a null partnerName, the title stays null and the caller is
    // not notified.
    coupons.firstOrNull()?.partnerName?.let {
        title.value = stringResource(R.string.offerista_detail_bottom_sheet_title_benefits_coupons)
        // Called during composition, so the caller receives the title again on each recomposition
        // where a first coupon with a partner name exists.
        title.value?.let { setBottomSheetTitleBenefits(it) }
    }
    // Coupons are compared by equality; when the list changes, this group and its remembered
    // fragment state are discarded, so a new fragment is created with the new bundle.
    key(coupons) {
        val bundle = OfferistaDetailBottomSheetCouponListFragment.assembleBundle(coupons = coupons)
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            title.value?.let { HeaderSubtitle(title = it) }

            // The minimum height equals the sheet's peek height, so the embedded list fills at
            // least the collapsed sheet area whatever its own content height.
            AndroidFragment<OfferistaDetailBottomSheetCouponListFragment>(
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = OfferistaDetailFragmentCompose.DEFAULT_BOTTOM_SHEET_PEEK_HEIGHT)
                    .background(DCTheme.colors.containerBackground),
                fragmentState = rememberFragmentState(),
                arguments = bundle,
                onUpdate = {},
            )
        }
    }
}

/**
 * The FocusRequester below is created without remember, which the lint suppression allows. The
 * card gets initial focus once, when the effect at the end runs after the first composition.
 */
@SuppressLint("RememberInComposition")
@Composable
internal fun BottomSheetContentBenefitsGuestMode(
    modifier: Modifier = Modifier,
) {
    // May be null when no Activity is provided; the button then only tracks the click.
    val context = LocalActivity.current
    val focusRequester = FocusRequester()

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(DCTheme.colors.containerBackground)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // focusRequester is placed before focusable so that the requester attaches to this card's
        // focus target.
        Column(
            modifier = Modifier
                .padding(DCTheme.dimen.padding)
                .elevatedCard(cornerRadius = 0.dp)
                .wrapContentHeight()
                .focusRequester(focusRequester)
                .focusable(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Image(
                painter = painterResource(R.drawable.guest_mode_bottom_sheet_offerista_benefits),
                contentDescription = stringResource(R.string.bottom_sheet_mood_description),
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth,
            )

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(DCTheme.dimen.padding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(R.string.bottom_sheet_offerista_benefits_hdl),
                    style = DCTheme.typography.title2,
                )
                Spacer(modifier = Modifier.height(DCTheme.dimen.padding))
                Text(
                    text = stringResource(R.string.bottom_sheet_offerista_benefits_txt),
                    style = DCTheme.typography.body1,
                )
                Spacer(modifier = Modifier.height(DCTheme.dimen.padding))
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = DCTheme.dimen.paddingHalf),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // Tracking runs first and unconditionally; the deeplink to guest registration
                    // follows only when an Activity is available.
                    ButtonPrimary(
                        modifier = Modifier.align(Alignment.Center),
                        text = stringResource(R.string.bottom_sheet_offerista_benefits_btn),
                        onClick = {
                            // Track button click
                            DCTrackingManager.trackAction(
                                parameter = DCTrackingManager.ptpOfferistaDetail,
                                actionName = "buttonClick.pw.bs.registerQAE",
                            )

                            val deepLinkUrl = "dc://openview?name=" + DeeplinkHandler.DeeplinkTarget.GUEST_REGISTRATION
                            if (null != context) {
                                DeeplinkHandler.handle(context, deepLinkUrl)
                            }
                        },
                    )
                }
            }
        }
    }

    // Give the card the initial focus
    LaunchedEffect(Unit) {
        // Keyed on Unit, so focus is requested only once, when this composable enters composition,
        // not on recompositions.
        focusRequester.requestFocus()
    }
}

@Composable
private fun BottomSheetContentBenefitsOnlineShop(
    modifier: Modifier,
    companyTitle: String,
    partner: Partner,
    setBottomSheetTitleBenefits: (title: String) -> Unit,
) {
    // The state is overwritten in the same composition with the fixed shop string, so the null
    // start value is never shown. The caller is notified on every composition.
    val title = remember { mutableStateOf<String?>(null) }
    title.value = stringResource(R.string.offerista_detail_bottom_sheet_title_benefits_shop)
    title.value?.let { setBottomSheetTitleBenefits(it) }

    // A change of either the company title or the partner discards the embedded fragment and
    // creates a new one with fresh arguments.
    key(companyTitle, partner) {
        // Only the partner goes into the bundle; the company title reaches the fragment separately
        // through onUpdate.
        val bundle = OnlineShopDetailsFragment.assembleBundle(partner = partner)

        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            title.value?.let { HeaderSubtitle(title = it) }

            AndroidFragment<OnlineShopDetailsFragment>(
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = OfferistaDetailFragmentCompose.DEFAULT_BOTTOM_SHEET_PEEK_HEIGHT),
                fragmentState = rememberFragmentState(),
                arguments = bundle,
                onUpdate = {
                    it.offeristaPartner = companyTitle
                },
            )
        }
    }
}

/**
 * Shared header for the coupon and shop layouts, drawn on the container background. It has start
 * padding only, standard top padding and the smaller paddingM below.
 */
@Composable
private fun HeaderSubtitle(title: String) {
    Text(
        text = title,
        modifier = Modifier
            .fillMaxWidth()
            .background(DCTheme.colors.containerBackground)
            .padding(top = DCTheme.dimen.padding, start = DCTheme.dimen.padding, bottom = DCTheme.dimen.paddingM),
        style = DCTheme.typography.title4,
        textAlign = TextAlign.Start,
    )
}

/**
 * Previews only the guest-mode layout, since it alone needs no state, repository or partner data.
 */
@Composable
@Preview
private fun BottomSheetContentBenefitsGuestModePreview() {
    AppTheme {
        BottomSheetContentBenefitsGuestMode()
    }
}
