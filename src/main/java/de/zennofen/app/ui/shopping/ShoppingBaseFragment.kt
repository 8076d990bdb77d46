/*
 * Serves as the shared base for the shopping screens, answering adapter callbacks by stacking new
 * fragments through showShoppingFragment, which hides the current one and records a back-stack
 * entry. Opening a shop runs from openShopAffiliateUrl through openAffiliateUrl into goToShop for
 * URLs containing "userid"; goToShop tracks the click, optionally registers a click-out and adds
 * an OnlineShopsRedirectFragment, whose period-over callback opens the URL saved in
 * redirectPartnerUrl. currentProduct must be assigned before the shop, coupon bottom sheet or
 * shop-list paths run, since they all read it. It also turns GraphQL search JSON into partner
 * lists resolved against the local partner repository, and searches the three-level category tree
 * held in SessionManager.
 */
package de.zennofen.app.ui.shopping

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.util.Patterns

import com.google.gson.JsonObject

import de.zennofen.app.R
import de.zennofen.app.extensions.capitalizeEachWord
import de.zennofen.app.extensions.isActionWebViewUrl
import de.zennofen.app.extensions.isIntentAvailable
import de.zennofen.app.extensions.isLotteryWebViewUrl
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.extensions.isValidUrl
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.repositories.dc.repositories.banner.Banner
import de.zennofen.app.repositories.dc.repositories.clickout.NetworkClickOut
import de.zennofen.app.repositories.dc.repositories.coupons.CouponStatus
import de.zennofen.app.repositories.dc.repositories.partner.Partner
import de.zennofen.app.tracking.AppsFlyerTracker
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.tracking.DCTrackingManager.PageTrackingParameter
import de.zennofen.app.ui.BaseActivity
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.BottomNavigationActivity
import de.zennofen.app.ui.onlineshops.OnlineShopDetailsFragment
import de.zennofen.app.ui.onlineshops.OnlineShopsRedirectFragment
import de.zennofen.app.ui.shopping.adapter.ShoppingAdapter
import de.zennofen.app.ui.shopping.models.ShoppingTopShops
import de.zennofen.app.ui.shopping.repository.ShoppingCategories
import de.zennofen.app.ui.shopping.repository.ShoppingProductDetail
import de.zennofen.app.ui.shopping.repository.ShoppingProductShopsItem
import de.zennofen.app.ui.shopping.repository.ShoppingToggleState
import de.zennofen.app.ui.shopping.repository.ShoppingTopShopsItem
import de.zennofen.app.ui.shopping.views.CouponBottomSheet
import de.zennofen.app.ui.shopping.views.CustomBottomSheet
import de.zennofen.app.ui.web.DCWebViewFragment
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import de.zennofen.app.utils.safeLet

import java.net.URL
import java.net.URLEncoder
import java.util.Locale

/**
 * Open so the shopping screens can extend it; it is also passed as the listener to
 * OnlineShopsRedirectFragment.newInstance, which calls it back when the redirect delay ends.
 */
open class ShoppingBaseFragment : BaseFragment(), ShoppingAdapter.ShoppingAdapterListener,
    OnlineShopsRedirectFragment.OnOnlineShopsRedirectPeriodOverListener {

    override var trackingViewName = ""
    /**
     * Default tracking parameters, read by goToShop's product-detail tracking and by shareProduct
     * unless a subclass assigns its own.
     */
    override var pageTrackingParameter: PageTrackingParameter? = DCTrackingManager.ptpShopping

    /**
     * When false, parseGraphQLJson skips building the top-shops item and returns an empty list.
     */
    var isResult = true
    /**
     * Written by goToShop before the click-out request and rewritten with the click-out id;
     * onOnlineShopsRedirectPeriodOver later opens whatever value it holds.
     */
    private var redirectPartnerUrl = ""

    /**
     * Read by shopProductShopsList, openBottomSheet, getClickOut and goToShop; reading it before
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var currentProduct: ShoppingProductDetail

    /**
     * Dispatches on prefix or exact value, so a "dc…" link is routed to DeeplinkHandler before any
     * other check; strings matching no branch are ignored.
     */
    override fun openDeeplink(deeplink: String) {
        when {
            deeplink.startsWith("dc") -> { DeeplinkHandler.handle(requireActivity(), deeplink) }
            deeplink.startsWith("shareProduct") -> {
                // Expects "shareProduct|gtin|name", e.g. "shareProduct|4001234|Tea" gives gtin
                // "4001234" and name "Tea"; fewer than three segments throws
                // IndexOutOfBoundsException.
                val deeplinkData = deeplink.split("|")
                val gtin = deeplinkData[1]
                val name = deeplinkData[2]
                shareProduct(gtin, name)
            }
            deeplink.startsWith("sharePartner") -> {
                val deeplinkData = deeplink.split("|")
                // Only the last segment is used, so "sharePartner|Shop A" looks up "Shop A" for
                // the current card number.
                val partnerName = deeplinkData.last()
                val localPartner = AppRepositories.partnerRepository.getLocalPartnerByPartnerName(SessionManager.userCardNumber, partnerName)
                safeLet(localPartner) { partner -> shareOnlineShop(partner) }
            }
            deeplink == "addBlurEffect" -> {
                // The unchecked cast throws ClassCastException if the fragment is hosted by any
                // other activity; the two blur branches and the preview branch below rely on the
                // same host.
                val dcActivity = activity as BottomNavigationActivity
                dcActivity.addBlurEffect(false)
            }
            deeplink == "removeBlurEffect" -> {
                val dcActivity = activity as BottomNavigationActivity
                dcActivity.removeBlurEffect(false)
            }
            deeplink == "hideContextPreview" -> {
                val dcActivity = activity as BottomNavigationActivity
                dcActivity.hideContextPreview()
            }
        }
    }

    /**
     * Intentionally empty here; subclasses may override it.
     */
    override fun refreshSearchResult() {

    }

    override fun loadNext() {}

    override fun showProductDetails(gtin: String) {
        showProductDetailFragment(gtin)
    }

    override fun showPartnerListener(partner: Partner) {
        // Tracking parameters are chosen by the runtime subclass's simple name, e.g.
        // "de.zennofen.app.ui.shopping.ShoppingFragment" becomes "ShoppingFragment"; the "%s" in
        // pageName is a placeholder left for the details fragment to fill in.
        val currentSelectedFragment = this::class.java.name

        when (currentSelectedFragment.split(".").last()) {
            "ShoppingBookmarksFragment" -> {
                showShoppingFragment(OnlineShopDetailsFragment.newInstance(partner,
                        PageTrackingParameter(pageName = "shopping.merkliste",
                            mainArea = "shopping",
                            pageType = "uebersicht")))
            }
            "ShoppingFragment" -> {
                showShoppingFragment(OnlineShopDetailsFragment.newInstance(partner,
                        PageTrackingParameter(pageName = "shopping.online-shops.%s",
                            mainArea = "shopping",
                            pageType = "detail")))
            }
            "ShoppingTopShopsFragment" -> {
                showShoppingFragment(OnlineShopDetailsFragment.newInstance(partner,
                        PageTrackingParameter(pageName = "shopping.online-shops.%s",
                            mainArea = "shopping",
                            pageType = "detail")))
            }
            "ShoppingResultFragment" -> {
                showShoppingFragment(OnlineShopDetailsFragment.newInstance(partner,
                        PageTrackingParameter(pageName = "shopping.suchergebnisse",
                            mainArea = "shopping",
                            pageType = "uebersicht")))
            }
            else -> {
                // Subclasses not listed above get the details fragment's own default tracking.
                showShoppingFragment(OnlineShopDetailsFragment.newInstance(partner))
            }
        }
    }

    override fun addMenuPreview(bitmap: Bitmap, offset: Point) {
        val dcActivity = activity as BottomNavigationActivity
        dcActivity.addContextPreview(bitmap, offset)
    }

    /**
     * Called by the redirect fragment added in openOnlineShopRedirect; by then redirectPartnerUrl
     * holds the URL with the click-out id applied.
     */
    override fun onOnlineShopsRedirectPeriodOver() {
        openOnlineShop(redirectPartnerUrl)
    }

    override fun showCategoryDetail(categoryId: String) {
        // An id absent from the cached tree yields an empty title rather than an error.
        val categoryTitle = getCategoryName(categoryId)

        showShoppingFragment(ShoppingResultFragment.newInstance(categoryId, categoryTitle))
    }

    override fun showSubCategory(categoryId: String) {
        showShoppingFragment(ShoppingCategoryFragment.newInstance(categoryId))
    }

    /**
     * Unknown item types fall through and do nothing.
     */
    override fun showAll(itemType: Int) {
        when (itemType) {
            BaseListItem.TYPE_SHOPPING_CATEGORY -> {
                showShoppingFragment(ShoppingCategoryFragment())
            }
            BaseListItem.TYPE_SHOPPING_LAST_SEEN -> {
                showShoppingFragment(ShoppingLastSeenFragment())
            }
            BaseListItem.TYPE_SHOPPING_BOOKMARKS -> {
                showShoppingFragment(ShoppingBookmarksFragment())
            }
            BaseListItem.TYPE_SHOPPING_TOP_SHOPS -> {
                showShoppingFragment(ShoppingTopShopsFragment())
            }
        }
    }

    override fun shopProductShopsList(shops: List<ShoppingProductShopsItem>) {
        // The shop list gets the current product so its own actions can refer to it;
        // currentProduct must already be set.
        val fragment = ShoppingProductShopsListFragment()
        fragment.shopsList = shops
        fragment.currentProduct = currentProduct

        showShoppingFragment(fragment)
    }

    override fun showSearchResult(searchTerm: String) {
    }

    override fun toggleResultAdapter(state: ShoppingToggleState) {}

    override fun showAdvertisement(banner: Banner) {
        showAdvertisementDetails(banner)
    }

    override fun updatePartnerFavorite(partner: Partner) {
        changeFavoriteStatus(partner)
    }

    override fun openShopAffiliateUrl(partnerName: String, affiliateUrl: String) {
        openAffiliateUrl(partnerName, affiliateUrl)
    }

    override fun openBottomSheet(bottomSheet: CustomBottomSheet, tag: String) {
        // The tag decides the cast, so a sheet passed with tag "CouponBottomSheet" must really be
        // a CouponBottomSheet; it receives currentProduct before being shown.
        if (tag == "CouponBottomSheet") {
            (bottomSheet as CouponBottomSheet).currentProduct = currentProduct
            bottomSheet.show(requireActivity().supportFragmentManager, tag)
        } else {
            bottomSheet.show(requireActivity().supportFragmentManager, tag)
        }
    }

    /**
     * Blank targets are ignored, supported deeplinks go to DeeplinkHandler, and anything else must
     * be a web URL; action and lottery URLs open in the in-app web view, other URLs go to an
     * external app, and non-URL text does nothing.
     */
    private fun showAdvertisementDetails(banner: Banner) {
        val targetUrl = banner.targetUrl
        if (targetUrl.isNullOrBlank()) return

        if (DeeplinkHandler.isSupportedType(targetUrl)) {
            DeeplinkHandler.handle(requireActivity(), targetUrl)
        } else {
            val urlPattern = Patterns.WEB_URL.pattern()
            // matches() needs the whole target to fit the WEB_URL pattern, not just a substring.
            val isUrl = Regex(urlPattern).matches(targetUrl)

            if (isUrl) {
                val actionUrl = runCatching { URL(targetUrl) }.getOrNull() ?: return
                if (actionUrl.isActionWebViewUrl() || actionUrl.isLotteryWebViewUrl()) {
                    val isInline = targetUrl.contains("asInline=1")
                    val headline = getString(R.string.dc_webview_static_url_title)
                    val bottomFragment = DCWebViewFragment.newInstance(targetUrl, "webview.advertisement", headline, true, false)

                    try {
                        // The web view is placed in the full-screen container rather than the
                        // shopping container used by showShoppingFragment.
                        fragmentTransaction(bottomFragment, DCWebViewFragment.TAG, R.id.fl_fullscreen_container)
                    } catch (e: Exception) {
                        // a failed transaction is ignored
                    }
                } else {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(targetUrl))
                    // Starting only when some app can handle the intent avoids
                    // ActivityNotFoundException.
                    if (requireContext().isIntentAvailable(intent)) {
                        startActivity(intent)
                    }
                }
            }
        }
    }

    private fun showProductDetailFragment(gtin: String) {
        // An empty GTIN shows a generic error dialog instead of opening a detail screen.
        if (gtin.isNotEmpty()) {
            showShoppingFragment(ShoppingProductDetailFragment.newInstance(gtin))
        } else {
            val title = getString(R.string.error_txt_code_0)
            val message = getString(R.string.error_txt_working_solution)
            showErrorDialogWithTitle(title, message)
        }
    }

    private fun getClickOut(): NetworkClickOut {
        // Starts as "APP" and is replaced only when a tracking campaign was stored in the session.
        var campaignCode = "APP"
        val clickOutCampaignTitle = "shopping.produktdetail.${currentProduct.product.gtin}-${currentProduct.product.name}"
        val clickOutDevice = "smartphone ${Build.MANUFACTURER.capitalizeEachWord} ${Build.MODEL}"
        val clickOutOS = "Android ${Build.VERSION.RELEASE}"

        if (SessionManager.trackingWTMC.isNotEmpty()) {
            // "wt_mc=" is removed before "mc=", then the text before the first dot is kept, e.g.
            // "wt_mc=spring.mail" gives "spring"; clearing the session value afterwards makes one
            // campaign code apply to a single click-out.
            campaignCode = SessionManager.trackingWTMC.replace("wt_mc=", "").replace("mc=", "").split(".")[0]
            SessionManager.trackingWTMC = ""
        }

        return NetworkClickOut(
            "webview",
            SessionManager.userCardNumber,
            campaignCode,
            clickOutCampaignTitle,
            clickOutDevice,
            true,
            clickOutOS,
            ""
        )
    }

    /**
     * A missing network shows the offline dialog and stops; the return inside run leaves goToShop
     * itself because run is inline, while a null context skips the check.
     */
    private fun goToShop(partnerName: String, finalAffiliateURL: String) {
        context?.run {
            if (!isNetworkConnected()) {
                (activity as? BaseActivity)?.showOfflineDialog()
                return
            }
        }

        // Converts cents to euros with two decimals; String.format uses the default locale, so
        // 1999 becomes "19,99" under German settings and the replace turns it into "19.99".
        val price = String.format("%.2f", (currentProduct.product.bestOfferInCent.toFloat() / 100)).replace(",", ".")

        AppsFlyerTracker.trackEvent(context,
                eventName = "dc_open_shopping_shoppage",
                eventValues = hashMapOf("dc_partner" to partnerName,
                        "af_revenue" to price,
                        "af_currency" to "EUR"))

        // Saved before the asynchronous click-out so both branches below and the redirect callback
        // work on the same URL.
        redirectPartnerUrl = finalAffiliateURL

        val trackingContent = HashMap<String, String>()
        trackingContent["1"] = finalAffiliateURL.trim()
        trackingContent["11"] = partnerName

        // check if partner has an active coupon
        val coupons = AppRepositories.couponRepository.getLocalCouponWithPartnerName(SessionManager.userCardNumber, partnerName)
        trackingContent["ba"] = "${currentProduct.product.gtin}-${currentProduct.product.name.lowercase(Locale.ROOT)}"
        trackingContent["co"] = price
        trackingContent["st"] = "conf"
        // A partner counts as having a coupon when any of its local coupons has status REG.
        val isCoupon = coupons.any { it.status == CouponStatus.REG }
        trackingContent["cb4"] = if (isCoupon) "mitCoupon" else "ohneCoupon"

        DCTrackingManager.trackProductDetail(pageTrackingParameter, "buttonClick.openShopUrl", trackingContent)

        // Guests skip the network click-out, and the URL is built without an id; signed-in users
        // wait for the request.
        if (!SessionManager.isGuestMode) {
            val clickOut = getClickOut()
            val data = AppRepositories.clickOutRepository.sendClickOut(clickOut)
            // Observed with this fragment as lifecycle owner, so no result is delivered once the
            // fragment's lifecycle is destroyed.
            data.observe(this) { resource ->
                when (resource.status) {
                    DataResource.Status.LOADING -> {
                    }
                    DataResource.Status.SUCCESS, DataResource.Status.ERROR -> {
                        // Depending on result add click out id
                        val clickOutId = resource.data?.clickOutId ?: -1
                        redirectPartnerUrl = Utils.getClickOutUrl(redirectPartnerUrl, clickOutId)
                        // The redirect fragment is added only after the URL has been rewritten.
                        openOnlineShopRedirect()
                    }
                }
            }
        } else {
            redirectPartnerUrl = Utils.getClickOutUrl(redirectPartnerUrl)
            openOnlineShopRedirect()
        }
    }

    private fun openAffiliateUrl(partnerName: String, affiliateUrl: String) {
        // Checks are case-insensitive: a partner name containing "prämien" or a URL containing
        // "praemien." opens the bonus shop in-app, but only if the URL is valid.
        if ((partnerName.contains("prämien", true) || affiliateUrl.contains("praemien.", true)) && affiliateUrl.isValidUrl()) {
            val url = "dc://openview?name=bonusshop&url=${URLEncoder.encode(affiliateUrl, "UTF-8")}"
            DeeplinkHandler.handle(baseActivity, url)
        } else if (affiliateUrl.contains("userid", true)) {
            goToShop(partnerName, affiliateUrl)
        } else {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(affiliateUrl))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // This path asks for Chrome specifically, unlike openOnlineShop which lets the system
            // choose.
            intent.setPackage("com.android.chrome")
            intent.putExtra(Intent.EXTRA_REFERRER, "android-app://de.zennofen.app")
            requireActivity().startActivity(intent)
        }
    }

    private fun openOnlineShop(finalAffiliateURL: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(finalAffiliateURL))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // A null package lets any capable app handle the link.
        intent.setPackage(null)
        intent.putExtra(Intent.EXTRA_REFERRER, "android-app://de.zennofen.app")
        requireActivity().startActivity(intent)
    }

    private fun openOnlineShopRedirect() {
        // The redirect fragment is added without a container and gets this fragment as its
        // period-over listener.
        val fragment = OnlineShopsRedirectFragment.newInstance(this)
        activity?.supportFragmentManager?.beginTransaction()
                ?.setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left, R.anim.slide_from_left, R.anim.slide_to_right)
                ?.add(fragment, OnlineShopsRedirectFragment.TAG)
                ?.commitAllowingStateLoss()
    }

    fun openSearch() {
        DeeplinkHandler.openDeeplink(baseActivity, DeeplinkHandler.DeeplinkTarget.SHOPPING_SEARCH)
    }

    /**
     * Walks data.search.originalResult.onlinePartner; a missing "search" node returns an empty
     * list, and partner names are trimmed and de-duplicated in first-seen order, e.g. "Shop A ",
     * "Shop A", "Shop B" give "Shop A", "Shop B".
     */
    fun parseGraphQLJson(jsonObj: JsonObject, showAsGrid: Boolean = true): List<BaseListItem> {
        val onlinePartnerList = ArrayList<String>()

        val mainData = jsonObj.getAsJsonObject("data")
        val search = try {
            mainData.getAsJsonObject("search")
        } catch (e: Exception) {
            return ArrayList()
        }
        val original = search.getAsJsonObject("originalResult")
        val onlinePartnerResult = original.getAsJsonObject("onlinePartner")
        val pageInfo = onlinePartnerResult.getAsJsonObject("pageInfo")

        // The item array is read only when the reported total is positive.
        if (pageInfo.get("totalNumberOfResults").asInt > 0) {
            val items = onlinePartnerResult.getAsJsonArray("items")

            for (i in 0 until items.size()) {
                val item = items[i].asJsonObject
                val commonElement = item.getAsJsonObject("common")
                val onlinePartner = commonElement.get("partnerName").asString
                if (!onlinePartnerList.contains(onlinePartner.trim())) {
                    onlinePartnerList.add(onlinePartner.trim())
                }
            }
        }

        val partnerList = ArrayList<BaseListItem>()

        if (isResult) {
            val onlinePartnersEntity = ArrayList<Partner>()

            if (!onlinePartnerList.isNullOrEmpty()) {
                for (partnerName in onlinePartnerList!!) {
                    // Each name is resolved for the current card number; unmatched names drop out,
                    // so count may be lower than the number of names found.
                    val localPartner = AppRepositories.partnerRepository.getLocalPartnerByPartnerName(SessionManager.userCardNumber, partnerName)
                    // Names not found in the local partner repository are skipped.
                    localPartner?.let { onlinePartnersEntity.add(it) }
                }
            }

            // A detached fragment returns an empty list because the plural title needs resources.
            val context = this.context ?: return ArrayList()
            if (!onlinePartnersEntity.isNullOrEmpty()) {
                // add online partner page
                val count = onlinePartnersEntity.size
                val topShops = ShoppingTopShopsItem()
                topShops.name = context.resources.getQuantityString(R.plurals.shopping_online_shops_count, count, count)
                // Favourites come first; the sort is stable, so search order is kept within
                // favourites and within non-favourites.
                val onlinePartnerList = onlinePartnersEntity.sortedByDescending { it.isFavorite }
                topShops.partnerList = onlinePartnerList
                // The third argument is true only when more than 26 partners were resolved.
                val topShopsTop = ShoppingTopShops(topShops, showAsGrid, count > 26, false)

                partnerList.add(topShopsTop)
            }
        }

        return partnerList
    }

    /**
     * Same traversal as parseGraphQLJson but returns partners directly and ignores isResult; any
     * exception, including a name with no local partner hitting the non-null assertion, makes the
     * whole result an empty list.
     */
    fun parseGraphQLPartner(jsonObj: JsonObject): List<Partner> {
        try {
            val onlinePartnerList = ArrayList<String>()

            val mainData = jsonObj.getAsJsonObject("data")
            val search = try {
                mainData.getAsJsonObject("search")
            } catch (e: Exception) {
                return ArrayList()
            }
            val original = search.getAsJsonObject("originalResult")
            val onlinePartnerResult = original.getAsJsonObject("onlinePartner")
            val pageInfo = onlinePartnerResult.getAsJsonObject("pageInfo")

            if (pageInfo.get("totalNumberOfResults").asInt > 0) {
                val items = onlinePartnerResult.getAsJsonArray("items")

                for (i in 0 until items.size()) {
                    val item = items[i].asJsonObject
                    val commonElement = item.getAsJsonObject("common")
                    val onlinePartner = commonElement.get("partnerName").asString
                    if (!onlinePartnerList.contains(onlinePartner.trim())) {
                        onlinePartnerList.add(onlinePartner.trim())
                    }
                }
            }

            val partnerList = ArrayList<Partner>()

            if (!onlinePartnerList.isNullOrEmpty()) {
                for (partnerName in onlinePartnerList!!) {
                    val localPartner = AppRepositories.partnerRepository.getLocalPartnerByPartnerName(SessionManager.userCardNumber, partnerName)
                    partnerList.add(localPartner!!)
                }
            }
            return partnerList
        } catch (e: Exception) {
            return ArrayList()
        }
    }

    /**
     * Scans up to three levels and does not stop at the first hit, so a later node with the same
     * id overwrites the title; no match or a null name gives "".
     */
    fun getCategoryName(categoryId: String): String {
        var title = ""
        for (category in SessionManager.shoppingCategories) {
            if (category.id == categoryId) {
                title = category.name ?: ""
            }

            if (!category.subCategories.isNullOrEmpty()) {
                for (subCategory in category.subCategories!!) {
                    if (subCategory.id == categoryId) {
                        title = subCategory.name ?: ""
                    }

                    if (!subCategory.subCategories.isNullOrEmpty()) {
                        for (subSubCategory in subCategory.subCategories!!) {
                            if (subSubCategory.id == categoryId) {
                                title = subSubCategory.name ?: ""
                            }
                        }
                    }
                }
            }
        }

        return title
    }

    /**
     * Returns the children of the first node matching the id, checking each top-level category
     * before its descendants; an unknown id or null children give an empty list.
     */
    fun getSubCategories(categoryId: String): List<ShoppingCategories> {
        for (category in SessionManager.shoppingCategories) {
            if (category.id == categoryId) {
                return category.subCategories ?: emptyList()
            }

            if (!category.subCategories.isNullOrEmpty()) {
                for (subCategory in category.subCategories!!) {
                    if (subCategory.id == categoryId) {
                        return subCategory.subCategories ?: emptyList()
                    }

                    if (!subCategory.subCategories.isNullOrEmpty()) {
                        for (subSubCategory in subCategory.subCategories!!) {
                            if (subSubCategory.id == categoryId) {
                                return subSubCategory.subCategories ?: emptyList()
                            }
                        }
                    }
                }
            }
        }

        return emptyList()
    }

    /**
     * Uses the same traversal as getSubCategories and answers false for an unknown id or a node
     * with null or empty children.
     */
    fun hasSubCategories(categoryId: String): Boolean {
        for (category in SessionManager.shoppingCategories) {
            if (category.id == categoryId) {
                return category.subCategories.orEmpty().isNotEmpty()
            }

            if (!category.subCategories.isNullOrEmpty()) {
                for (subCategory in category.subCategories!!) {
                    if (subCategory.id == categoryId) {
                        return subCategory.subCategories.orEmpty().isNotEmpty()
                    }

                    if (!subCategory.subCategories.isNullOrEmpty()) {
                        for (subSubCategory in subCategory.subCategories!!) {
                            if (subSubCategory.id == categoryId) {
                                return subSubCategory.subCategories.orEmpty().isNotEmpty()
                            }
                        }
                    }
                }
            }
        }

        return false
    }

    private fun shareProduct(gtin: String, name: String) {
        // tracking action share
        DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.share")

        // The share URL comes from a string resource with the GTIN formatted in.
        val sharingLink = requireContext().getString(R.string.shopping_product_share_url, gtin)
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"

        val shareBodyText = "Gerade entdeckt $name bei ZennoFen $sharingLink"
        intent.putExtra(Intent.EXTRA_TEXT, shareBodyText)
        // A chooser is shown so the user picks the sharing app.
        requireActivity().startActivity(Intent.createChooser(intent, context?.getString(R.string.shareapp_hdl_share_android)))
    }

    /**
     * Restores the session-wide search filters to their defaults: sorting 0, no coupon filter,
     * price range 0 to 0 and no attribute filters.
     */
    fun resetSearchFilters() {
        SessionManager.apply {
            shoppingResultSorting = 0
            shoppingAttributeFiltersCoupons = false
            shoppingResultPriceRange = mutableListOf(0f, 0f)
            shoppingAttributeFilters = HashMap()
        }
    }

    /**
     * Hides this fragment rather than replacing it, and uses the new fragment's simple class name
     * as both tag and back-stack name, so pressing back removes the new fragment and shows this
     * one again.
     */
    fun showShoppingFragment(fragment: BaseFragment) {
        requireActivity().supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left, R.anim.slide_from_left, R.anim.slide_to_right)
                .hide(this)
                .add(R.id.fl_container, fragment, "${fragment::class.java.simpleName}")
                .addToBackStack("${fragment::class.java.simpleName}")
                .commit()
    }
}
