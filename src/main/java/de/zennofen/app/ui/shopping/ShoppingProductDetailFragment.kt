/*
 * A fragment that shows the details of one shopping product, picked by the GTIN given to
 * newInstance, in a single RecyclerView driven by ShoppingAdapter. onCreate reads the GTIN and
 * builds an empty adapter, and onViewCreated starts the first fetchProductDetails. When that load
 * succeeds, it stores the product in the base class, the view model and the adapter, then sets up
 * the list, tracks the page and records the product as last seen. The favorite and price-alarm
 * actions end in fetchProductDetails(false), which only swaps the adapter's items. These actions
 * either go straight there or pass through deleteFavorite and refreshFavorites first.
 */
package de.zennofen.app.ui.shopping

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentShoppingDefaultBinding
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.livedata.loadInBackground
import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.tracking.AppsFlyerTracker
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.shopping.adapter.ShoppingAdapter
import de.zennofen.app.ui.shopping.repository.ShoppingProduct
import de.zennofen.app.ui.shopping.repository.ShoppingProductShopsItem
import de.zennofen.app.ui.shopping.repository.ShoppingRepository
import de.zennofen.app.ui.shopping.repository.ShoppingToggleState
import de.zennofen.app.ui.shopping.viewModel.ShoppingProductDetailFragmentViewModel
import de.zennofen.app.ui.shopping.views.CustomBottomSheet
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.loading.LoadingDialogViewer
import de.zennofen.app.utils.safeLet
import java.util.Locale
import kotlinx.coroutines.flow.flowOf

class ShoppingProductDetailFragment : ShoppingBaseFragment() {

    /**
     * The page is tracked by hand in initAdapter once the product name is known, so no view name
     * is set here.
     */
    override var trackingViewName: String = ""
    override val disabledAutomaticTracking = true

    /**
     * onCreate dereferences this with !!, so it must not be null, and initAdapter overwrites its
     * pageName on each first load.
     */
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpShoppingProductDetail

    private lateinit var viewBinding: FragmentShoppingDefaultBinding
    private lateinit var fragmentContext: Context
    private lateinit var viewModel: ShoppingProductDetailFragmentViewModel
    /**
     * Set in onCreate from the arguments, and falls back to an empty string when the argument is
     * missing or is not a String.
     */
    private lateinit var gtin:String
    private lateinit var shoppingAdapter: ShoppingAdapter

    companion object {
        private const val KEY_GTIN = "KEY_GTIN"

        /**
         * The GTIN is stored as a Serializable under KEY_GTIN, and onCreate reads it back with the
         * matching getSerializable call.
         */
        fun newInstance(gtin: String): ShoppingProductDetailFragment {
            val args = Bundle()
            args.putSerializable(KEY_GTIN, gtin)
            val fragment = ShoppingProductDetailFragment()
            fragment.arguments = args
            return fragment
        }

        val TAG = ShoppingProductDetailFragment::class.java.canonicalName
    }

    /**
     * Each call asks the repository for a new LiveData and observes it with the fragment as owner.
     * Only the call from onViewCreated keeps initAdapter true; every reload passes false, so the
     * list is refreshed without tracking the page again or touching the last-seen list.
     */
    private fun fetchProductDetails(initAdapter: Boolean = true){
        val mutableLiveData = ShoppingRepository.getProductDetails(gtin)
        mutableLiveData.observe(this) {
            when (it.status) {
                // LOADING shows the loading dialog on the base activity, and both SUCCESS and
                // ERROR stop it again.
                DataResource.Status.LOADING -> LoadingDialogViewer.getInstance(0L).startLoadingDialog(baseActivity)
                DataResource.Status.SUCCESS -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()

                    // The product is handed to the base class, the view model and the adapter
                    // before the list is built or refreshed, because initAdapter, updateAdapter
                    // and saveLastSeen read it from there.
                    safeLet(it.data){ item ->
                        currentProduct = item
                        viewModel.productItem = item
                        shoppingAdapter.currentProduct = item
                        // If the fragment is no longer attached, activity is null and neither
                        // setup nor refresh runs.
                        activity?.runOnUiThread {
                            if (initAdapter){
                                initAdapter()
                                saveLastSeen()
                            }else{
                                updateAdapter()
                            }
                        }
                    }
                }
                // A failed load shows a generic error and then navigates back. This also happens
                // on reloads, so a failed refresh closes the detail screen.
                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    showErrorDialog(R.string.error_txt_somethingiswrong_android)
                    onBackPressedFragment()
                }
            }
        }
    }

    /**
     * Tracks the product view, then sets up the RecyclerView once and fills it through
     * updateAdapter.
     */
    private fun initAdapter(){

        // For example, GTIN "4001234" and name "Kettle" give the page name
        // "shopping.produktdetail.4001234-Kettle"; the name keeps its case here.
        pageTrackingParameter?.pageName = "shopping.produktdetail." + gtin + "-" + (viewModel.productItem.product.name)
        DCTrackingManager.trackPage(pageTrackingParameter)

        // The cent price is turned into two decimals, for example 1999 becomes 19.99. Under a
        // locale with a decimal comma, "19,99" becomes "19.99"; %.2f adds no grouping separators,
        // so the only comma replaced is the decimal one.
        val productPrice = String.format("%.2f", (viewModel.productItem.product.bestOfferInCent / 100f)).replace(",", ".")
        // "ba" uses the name lowercased with Locale.ROOT, unlike the page name, so its text does
        // not depend on the device locale.
        val additionalParams = hashMapOf(
            "ba" to "$gtin-${viewModel.productItem.product.name.lowercase(Locale.ROOT)}",
            "co" to productPrice,
            "st" to "view",
            "ca1" to "preisvergleich",
            "ca5" to viewModel.productItem.product.categoryId
        )

        DCTrackingManager.trackProductDetail(
                pageTrackingParameter,
                "webtrekk_ignore",
                additionalParams)

        val bottomPadding: Int = fragmentContext.resources.getDimensionPixelSize(R.dimen.padding)
        viewBinding.rvData.layoutManager = LinearLayoutManager(fragmentContext, RecyclerView.VERTICAL, false)
        viewBinding.rvData.setHasFixedSize(true)
        // The view cache is sized to the item count at setup and is not changed when later reloads
        // alter the list.
        viewBinding.rvData.setItemViewCacheSize(viewModel.itemList.size)
        viewBinding.rvData.setPadding(0, 0, 0, bottomPadding)
        // With clipToPadding off, the bottom padding adds scroll space below the last item instead
        // of clipping it.
        viewBinding.rvData.clipToPadding = false
        viewBinding.rvData.isNestedScrollingEnabled = false
        viewBinding.rvData.itemAnimator = null
        viewBinding.rvData.adapter = shoppingAdapter

        updateAdapter()
    }


    /**
     * Replaces the adapter's whole list with the view model's current items and redraws
     * everything.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun updateAdapter(){
        shoppingAdapter.setItemList(viewModel.itemList)
        shoppingAdapter.notifyDataSetChanged()
    }

    /**
     * Reloads the favorites and then the product details whether that load succeeds or fails, so
     * the screen is re-read in both cases.
     */
    private fun refreshFavorites(){
        val mutableLiveData = ShoppingRepository.getFavorites()
        mutableLiveData.observe(this) {
            when (it.status) {
                DataResource.Status.LOADING -> {
                }
                DataResource.Status.SUCCESS, DataResource.Status.ERROR -> {
                    fetchProductDetails(false)
                }
            }
        }
    }

    /**
     * The return inside forEach leaves saveLastSeen itself, so a product whose GTIN is already
     * stored is not added twice. A new product is appended at the end, using its first image URL
     * or an empty string when it has none.
     */
    private fun saveLastSeen(){
        val lastSeenList = SessionManager.getShoppingLastSeen().toMutableList()
        lastSeenList.forEach {
            if (it.gtin == viewModel.productItem.product.gtin) return
        }
        val imageUrl = if (viewModel.productItem.product.imageUrls.isNotEmpty()) viewModel.productItem.product.imageUrls.first() else ""
        lastSeenList.add(ShoppingProduct(viewModel.productItem.product.gtin, viewModel.productItem.product.name, viewModel.productItem.product.categoryId, imageUrl, viewModel.productItem.product.numberOfShops, viewModel.productItem.product.bestOfferInCent, viewModel.productItem.product.isBonusShopProduct))
        SessionManager.setShoppingLastSeen(lastSeenList)
    }

    /**
     * statusListener runs only on success; on error a dialog is shown and the details are
     * reloaded.
     */
    private fun deleteFavorite(gtin: String, statusListener: () -> Unit){
        val mutableLiveData = ShoppingRepository.deleteFavorite(gtin)
        mutableLiveData.observe(this) {
            when (it.status) {
                DataResource.Status.LOADING -> {
                }
                DataResource.Status.SUCCESS -> {
                    statusListener()
                }
                DataResource.Status.ERROR -> {
                    showErrorDialog(R.string.error_txt_somethingiswrong_android)
                    fetchProductDetails(false)
                }
            }
        }
    }

    /**
     * Confirming starts the price-alert deletion without observing its result, then deletes the
     * favorite and refreshes. The cancel callback is empty, so cancelling changes nothing.
     */
    private fun dialogPriceAlarmDelete(){
        baseActivity?.showAlertDialog(
                R.string.shopping_favorite_remove_price_alarm_hdl,
                R.string.shopping_favorite_remove_price_alarm_txt,
                R.string.shopping_favorite_remove_price_alarm_btn,
                {
                    ShoppingRepository.deletePriceAlert(currentProduct.product.gtin).loadInBackground()
                    deleteFavorite(currentProduct.product.gtin) {
                        refreshFavorites()
                    }
                },
                null, {}, R.string.general_lbl_cancel, {}
        )
    }

    /**
     * Confirming this dialog, like the same-price dialog below, reloads the details without
     * rebuilding the list.
     */
    private fun dialogPriceAlarmActivated(){
        baseActivity?.showAlertDialog(
                R.string.shopping_favorite_activate_price_alarm_hdl,
                R.string.shopping_favorite_activate_price_alarm_txt,
                R.string.general_lbl_ok,
                {
                    fetchProductDetails(false)
                }
        )
    }

    private fun dialogPriceAlarmSamePrice(){
        baseActivity?.showAlertDialog(
            R.string.shopping_price_alarm_same_price_hdl,
            R.string.shopping_price_alarm_same_price_txt,
            R.string.shopping_price_alarm_same_price_btn,
            {
                fetchProductDetails(false)
            }
        )
    }

    /**
     * The view model is created directly here, so each onCreate starts with a fresh one.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentContext = requireContext()
        viewModel = ShoppingProductDetailFragmentViewModel()
        gtin = arguments?.let {
            // From API 33 the typed getSerializable overload is used, and older versions cast the
            // result. Both give null for a missing or non-String value, which then becomes "".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(KEY_GTIN, String::class.java)
            } else {
                it.getSerializable(KEY_GTIN) as? String
            }
        } ?: ""
        // The adapter starts with an empty list and is filled only through updateAdapter.
        shoppingAdapter = ShoppingAdapter(requireContext(), mutableListOf(), this, flowOf(0u))
        shoppingAdapter.shouldShowAll = false
        shoppingAdapter.pageTrackingParameter = pageTrackingParameter!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_shopping_default, container, false)

        return viewBinding.root
    }

    /**
     * Each time the fragment is shown again, the adapter is re-filled from the view model's list.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            updateAdapter()
        }
    }


    /**
     * Builds a text message from the product name and a share URL formatted with the product's
     * GTIN, and offers it through a system chooser. The local gtin shadows the field and is taken
     * from the loaded product.
     */
    private fun onClickShare() {
        DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.share")
        val productName = viewModel.productItem.product.name
        val gtin = viewModel.productItem.product.gtin
        val link = fragmentContext.getString(R.string.shopping_product_share_url, gtin)
        val msg = "Gerade entdeckt $productName bei ZennoFen $link"
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, msg)
        requireActivity().startActivity(Intent.createChooser(intent, context?.getString(R.string.shareapp_hdl_share_android)))
    }


    /**
     * The navigation icon pops the activity's back stack. The first fetchProductDetails call uses
     * the default initAdapter = true.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.toolbar.title = getString(R.string.shopping_product_details_hdl)
        viewBinding.toolbar.setNavigationOnClickListener {
           activity?.supportFragmentManager?.popBackStack()
        }
        viewBinding.toolbar.addMenuIcon(
            ToolbarItem(
                drawableResId = R.drawable.svg_share,
                textResId = R.string.menu_itm_share,
            ) {
                onClickShare()
            }
        )

        fetchProductDetails()

        AppsFlyerTracker.trackEvent(context, "dc_open_shopping_productdetails")
    }

    /**
     * Passes the shops and the current product to the shop list fragment through its properties
     * before showing it.
     */
    override fun shopProductShopsList(shops: List<ShoppingProductShopsItem>) {
        val fragment = ShoppingProductShopsListFragment()
        fragment.shopsList = shops
        fragment.currentProduct = currentProduct
        showShoppingFragment(fragment)
    }

    /**
     * Property items open the property screen. Top-deal items open a list of recommendations only
     * when there are any, and other item types do nothing.
     */
    override fun showAll(itemType: Int) {
        if (itemType == BaseListItem.TYPE_SHOPPING_PRODUCT_PROPERTY) {
            showShoppingFragment(ShoppingProductPropertyFragment.newInstance(viewModel.productItem.product))
        } else {
            if (itemType == BaseListItem.TYPE_SHOPPING_TOP_DEALS) {
                if (viewModel.productItem.product.productRecommendations.isNotEmpty()) {
                    val fragment = ShoppingProductListFragment.newInstance("Ähnliche Produkte")
                    fragment.productList = viewModel.productItem.product.productRecommendations
                    fragment.currentProduct = currentProduct
                    showShoppingFragment(fragment)
                }
            }
        }
    }

    /**
     * Only FAVORITE is handled. With a price alert present, the user must confirm, because that
     * path deletes the alert and the favorite together; otherwise the favorite is deleted at once
     * and the favorites are refreshed.
     */
    override fun toggleResultAdapter(state: ShoppingToggleState) {
        when (state) {
            ShoppingToggleState.FAVORITE -> if (ShoppingUtils.hasFavoritePriceAlert(currentProduct.product.gtin)) {
                dialogPriceAlarmDelete()
            } else{
                deleteFavorite(currentProduct.product.gtin) {
                    refreshFavorites()
                }
            }
            else -> {}
        }
    }

    /**
     * For the price-alarm sheet, the flags in SessionManager are read when the sheet is destroyed.
     * A deletion is tracked and reloads the details. An activation is tracked and shows either the
     * same-price or the activated dialog, and both dialogs reload on confirm. Both branches can
     * run, and the flags are then reset so the next opening starts clear.
     */
    override fun openBottomSheet(bottomSheet: CustomBottomSheet, tag: String){
        if (tag == "PriceAlarmBottomSheet"){
            bottomSheet.show(requireActivity().supportFragmentManager, tag)
            bottomSheet.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY){
                    if (SessionManager.getPriceAlertDeleted()){
                        DCTrackingManager.trackAction(pageTrackingParameter, "switchChange.pricealarm.remove")
                        fetchProductDetails(false)
                    }

                    if (SessionManager.getPriceAlertActivated()){
                        DCTrackingManager.trackAction(pageTrackingParameter, "switchChange.pricealarm.add")
                        if (SessionManager.getPriceAlertSamePrice()){
                            dialogPriceAlarmSamePrice()
                        }else {
                            dialogPriceAlarmActivated()
                        }
                    }
                    SessionManager.resetPriceAlert()
                }
            })
        }else{
            bottomSheet.show(requireActivity().supportFragmentManager, tag)
        }
    }
}
