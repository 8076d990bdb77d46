/*
 * Exposes the receipt-scanner overview screen's state as StateFlows and builds its list items. For
 * signed-in users, the repository's overview and bon-scan coupon LiveData are turned into flows,
 * de-duplicated and re-emitted on Main into private MutableStateFlows. couponListFlow then drives
 * observeAdapterItems, which rebuilds the banner, button tile and tips item whenever coupon data
 * is present. Click handlers live in nullable fields that the UI sets, and the built items reach
 * them through lambdas, so handlers set after the list is built still apply.
 */
package de.zennofen.app.ui.receiptscanner

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.repositories.dc.repositories.banner.Banner
import de.zennofen.app.repositories.dc.repositories.banner.BannerBaseItem
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.repositories.dc.repositories.coupons.CouponApplication
import de.zennofen.app.repositories.dc.repositories.coupons.CouponRepository
import de.zennofen.app.repositories.dc.repositories.receiptscanner.ReceiptScannerRepository
import de.zennofen.app.repositories.dc.repositories.receiptscanner.models.ReceiptScannerOverview
import de.zennofen.app.utils.SessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class ReceiptScannerOverviewViewModel : ViewModel() {

    private val scanRepository: ReceiptScannerRepository = AppRepositories.getReceiptScannerRepository()
    private val couponRepository: CouponRepository = AppRepositories.getCouponRepository()

    /**
     * The getter hands out the same instance under a read-only type, so only this class can emit.
     */
    val overviewFlow get() = _overviewFlow as StateFlow<DataResource<ReceiptScannerOverview>>
    /**
     * Starts as loading with null data until the repository delivers.
     */
    private val _overviewFlow =
        MutableStateFlow<DataResource<ReceiptScannerOverview>>(DataResource.loading(null))

    val couponListFlow get() = _couponListFlow as StateFlow<DataResource<List<Coupon>>>
    private val _couponListFlow =
        MutableStateFlow<DataResource<List<Coupon>>>(DataResource.loading(emptyList()))

    val adapterItemsFlow get() = _adapterItemsFlow as StateFlow<List<BaseListItem>>
    private val _adapterItemsFlow =
        MutableStateFlow<List<BaseListItem>>(emptyList())

    init {
        // Guest mode is checked once, at construction, so a later login does not start these
        // observers on this instance.
        if (!SessionManager.isGuestMode) {
            observeOverviewContent()
            observeCouponList()
        }
        // Runs even for guests, whose coupon flow keeps its initial loading value.
        observeAdapterItems()
    }

    /**
     * Only stored and returned here; none of the flows read it.
     */
    private var filteredPartnerNames: List<String> = emptyList()

    /**
     * Each access queries the banner repository again, so the list picks up whatever banners exist
     * when it is rebuilt.
     */
    val banners: List<Banner> get() = AppRepositories.getBannerRepository().getReceiptScannerOverviewBannerLocal()

    fun getFilteredPartnerNames() = filteredPartnerNames
    fun setFilteredPartnerNames(filteredPartnerNames: List<String>) {
        this.filteredPartnerNames = filteredPartnerNames
    }

    /**
     * The action fields below are null until set; they are called with ?.invoke, so an unset
     * action makes a click do nothing.
     */
    private var onMoreCouponsButton: (() -> Unit)? = null
    fun getOnMoreCouponsButton() = onMoreCouponsButton
    fun setOnMoreCouponsButton(onMoreCouponsButton: (() -> Unit)?) {
        this.onMoreCouponsButton = onMoreCouponsButton
    }

    private var onReceiptScanButton: (() -> Unit)? = null
    fun getOnReceiptScanButton() = onReceiptScanButton
    fun setOnReceiptScanButton(onReceiptScanButton: (() -> Unit)?) {
        this.onReceiptScanButton = onReceiptScanButton
    }

    private var onTippsTricksButton: (() -> Unit)? = null
    fun getOnTippsTricksButton() = onTippsTricksButton
    fun setOnTippsTricksButton(onTippsTricksButton: (() -> Unit)?) {
        this.onTippsTricksButton = onTippsTricksButton
    }

    private var onFaqsButton: (() -> Unit)? = null
    fun getOnFaqsButton() = onFaqsButton
    fun setOnFaqsButton(onFaqsButton: (() -> Unit)?) {
        this.onFaqsButton = onFaqsButton
    }

    private var onOpenCamera: (() -> Unit)? = null
    fun getOnOpenCamera() = onOpenCamera
    fun setOnOpenCamera(onOpenCamera: (() -> Unit)?) {
        this.onOpenCamera = onOpenCamera
    }

    private var onOpenGallery: (() -> Unit)? = null
    fun getOnOpenGallery() = onOpenGallery
    fun setOnOpenGallery(onOpenGallery: (() -> Unit)?) {
        this.onOpenGallery = onOpenGallery
    }

    private var onOpenFiles: (() -> Unit)? = null
    fun getOnOpenFiles() = onOpenFiles
    fun setOnOpenFiles(onOpenFiles: (() -> Unit)?) {
        this.onOpenFiles = onOpenFiles
    }

    private fun observeCouponList() {
        // The card number is read once, when observation starts.
        couponRepository.getCouponsWithCouponApplication(
            SessionManager.userCardNumber,
            CouponApplication.BONSCANCOUPON,
        ).asFlow()
            .distinctUntilChanged()
            .onEach { couponsResource ->
                CoroutineScope(Dispatchers.Main).launch { _couponListFlow.emit(couponsResource) }
            }
            .launchIn(viewModelScope)
    }

    private fun observeOverviewContent() {
        // Uses the card number plus fixed null and false arguments, read once at start.
        scanRepository.getOverview(
            SessionManager.userCardNumber,
            null,
            false
        ).asFlow()
            .distinctUntilChanged()
            .onEach { overviewResource ->
                CoroutineScope(Dispatchers.Main).launch { _overviewFlow.emit(overviewResource) }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Public, so each further call starts another collector that emits its own copies of the list.
     */
    fun observeAdapterItems() {
        couponListFlow
            .onStart { DataResource.loading(emptyList<Coupon>()) }
            .map { resource ->

                // adapter items are only rebuilt once coupon data is present
                resource.data?.let {

                    // Item order is banner, button tile, then tips. A signed-in user with two
                    // banners gets three items (first banner, tile, tips); a guest gets two.
                    buildList<BaseListItem> {

                        if (!SessionManager.isGuestMode) {
                            // Only the first banner is shown, and none if the repository returns
                            // an empty list.
                            banners.firstOrNull()?.let { banner -> add(BannerBaseItem(banner)) }
                        }

                        // Camera, gallery and files map to the first, second and third button
                        // actions.
                        add(
                            ReceiptScannerButtonTile(
                                onFirstButtonAction = { onOpenCamera?.invoke() },
                                onSecondButtonAction = { onOpenGallery?.invoke() },
                                onThirdButtonAction = { onOpenFiles?.invoke() }
                            )
                        )

                        add(
                            ReceiptScannerTippsTricks {
                                // Guest mode is checked at click time: guests open the FAQs,
                                // signed-in users open tips and tricks.
                                if (SessionManager.isGuestMode) {
                                    onFaqsButton?.invoke()
                                } else {
                                    onTippsTricksButton?.invoke()
                                }
                            }
                        )

                    }.let { items ->
                        CoroutineScope(Dispatchers.Main).launch { _adapterItemsFlow.emit(items) }
                    }

                }
            }
            .launchIn(viewModelScope)
    }

}
