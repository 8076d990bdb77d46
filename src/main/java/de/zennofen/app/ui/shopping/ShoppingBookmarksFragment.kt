/*
 * Shows the user's bookmarked shopping items in a RecyclerView, with a two-button toggle that
 * switches between products and shops. newInstance stores the starting tab in the arguments,
 * onCreate reads it back into toggleState and the view model and builds the adapter, and
 * onViewCreated wires the toggle and fills the list. Every list change goes through updateAdapter,
 * which pulls the whole item list from the view model. It is triggered by toggle clicks, by the
 * fragment being shown again, by bottom sheets closing after SessionManager flags change, by
 * debounced favorites updates, and by the delete chain started from a "delete" deeplink.
 */
package de.zennofen.app.ui.shopping

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentShoppingBookmarksBinding
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BottomNavigationActivity
import de.zennofen.app.ui.shopping.adapter.ShoppingAdapter
import de.zennofen.app.ui.shopping.repository.ShoppingRepository
import de.zennofen.app.ui.shopping.repository.ShoppingToggleState
import de.zennofen.app.ui.shopping.views.CustomBottomSheet
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import kotlinx.coroutines.flow.flowOf

class ShoppingBookmarksFragment : ShoppingBaseFragment() {

    override var trackingViewName = ""
    /**
     * onCreate force-unwraps this with !!, so it must stay non-null or creating the fragment
     * throws.
     */
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpShoppingBookmarks

    /**
     * Starts as PRODUCTS. Every later assignment in this class is copied into
     * viewModel.toggleState, so the styled button and the listed items stay in step.
     */
    private var toggleState = ShoppingToggleState.PRODUCTS

    /**
     * Assigned in onCreate and read by initAdapter and toggleResultToggle, which both run later
     * from onViewCreated.
     */
    private lateinit var fragmentContext: Context
    private lateinit var viewModel: ShoppingBookmarksFragmentViewModel
    private lateinit var viewBinding: FragmentShoppingBookmarksBinding
    private lateinit var shoppingAdapter: ShoppingAdapter

    companion object {
        val TAG: String? = ShoppingBookmarksFragment::class.java.canonicalName
        private const val KEY_INITIAL_TAB = "KEY_INITIAL_TAB"
        /**
         * Stores the tab as a Serializable argument, so it survives the framework recreating the
         * fragment. onCreate reads it back under KEY_INITIAL_TAB.
         */
        fun newInstance(
            initialTab: ShoppingToggleState = ShoppingToggleState.PRODUCTS
        ): ShoppingBookmarksFragment {
            val fragment = ShoppingBookmarksFragment()
            val args = Bundle()
            args.putSerializable(KEY_INITIAL_TAB, initialTab)
            fragment.arguments = args
            return fragment
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Public functions
    ///////////////////////////////////////////////////////////////////////////

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        fragmentContext = requireContext()
        // A new view model instance is constructed on every onCreate.
        viewModel = ShoppingBookmarksFragmentViewModel()

        arguments?.let {
                args ->
            val initialTab = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable(
                    KEY_INITIAL_TAB,
                    ShoppingToggleState::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                args.getSerializable(KEY_INITIAL_TAB) as? ShoppingToggleState
            }
            // On null the default PRODUCTS stays and the view model's toggle state is left
            // untouched.
            if (initialTab != null) {
                toggleState = initialTab
                viewModel.toggleState = toggleState
            }
        }

        // Init the adapter and set the page tracking parameter
        shoppingAdapter = ShoppingAdapter(requireContext(), mutableListOf(), this, flowOf(0u)).apply {
            shouldShowAll = false
        }
        shoppingAdapter.pageTrackingParameter = pageTrackingParameter!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        viewBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_shopping_bookmarks, container, false
        )
        return viewBinding.root
    }

    /**
     * When a hidden fragment is shown again, the list is rebuilt, because its data may have
     * changed while it was hidden.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            updateAdapter()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.toolbar.setNavigationOnClickListener {
            // Back pressed
            onBackPressedFragment()
        }

        // The toggle is styled from toggleState first, then the adapter is attached and filled
        // with that state's items.
        initDataToggle()
        initAdapter()
    }

    ///////////////////////////////////////////////////////////////////////////
    // Override functions
    ///////////////////////////////////////////////////////////////////////////

    override fun openBottomSheet(bottomSheet: CustomBottomSheet, tag: String) {
        // The bottom sheet is picked by its exact tag string. ON_DESTROY of the sheet is used as
        // its "closed" signal. Example: activated and samePrice are both true, so the dialog
        // shows, then the flags reset and the list reloads. If only deleted is true, there is no
        // dialog, but the reset and reload still happen.
        if (tag == "PriceAlarmBottomSheet") {
            bottomSheet.show(requireActivity().supportFragmentManager, tag) // Open the bottom sheet.

            bottomSheet.lifecycle.addObserver(
                LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        if (SessionManager.priceAlertActivated || SessionManager.priceAlertDeleted) {
                            if (SessionManager.priceAlertActivated && SessionManager.priceAlertSamePrice) {
                                dialogPriceAlarmSamePrice()
                            }
                            // Flags are cleared so the next sheet does not react to an old result.
                            SessionManager.resetPriceAlert()
                            updateAdapter()
                        }
                    }
                }
            )

        } else if (tag == "ShopsSortBottomSheet") {
            // The sort order is captured before the sheet opens so ON_DESTROY can compare against
            // it. Example: a change from one sorting to another reloads the list. The same sorting
            // with shoppingAttributeFiltersChanged true also reloads the list and then clears the
            // flag.
            val currentSortOrder = SessionManager.shoppingShopsSorting

            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.sort")

            bottomSheet.show(requireActivity().supportFragmentManager, tag) // Open the bottom sheet.

            bottomSheet.lifecycle.addObserver(
                LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        if (currentSortOrder != SessionManager.shoppingShopsSorting ||
                            SessionManager.shoppingAttributeFiltersChanged
                        ) {
                            updateAdapter()
                            // Cleared after the reload so a later sheet closed without changes
                            // does not refresh again.
                            SessionManager.shoppingAttributeFiltersChanged = false
                        }
                    }
                }
            )

        } else {
            // Any other tag is only shown, and closing it triggers no reload.
            bottomSheet.show(requireActivity().supportFragmentManager, tag) // Open the bottom sheet.

        }
    }

    /**
     * Links starting with "dc" go to DeeplinkHandler. Links starting with "delete" carry the gtin
     * after the last "|": "delete|123" gives "123", and with no "|" the whole string is used. Any
     * other string is matched exactly against the host BottomNavigationActivity commands. Unknown
     * strings are ignored.
     */
    override fun openDeeplink(deeplink: String) {
        when {
            deeplink.startsWith("dc") -> {
                DeeplinkHandler.handle(requireActivity(), deeplink)
            }
            deeplink.startsWith("delete") -> {
                dialogPriceAlarmDelete(deeplink.split("|").last())
            }
            else -> {
                when (deeplink) {
                    "hideContextPreview" -> {
                        // Hide the context preview view of this screen.
                        (activity as BottomNavigationActivity).apply {
                            hideContextPreview()
                        }
                    }
                    "removeBlurEffect" -> {
                        // Remove the blur effect from parent screens.
                        (activity as BottomNavigationActivity).apply {
                            removeBlurEffect(false) // Remove the blur effect from the parent fragment views.
                        }
                    }
                    "addBlurEffect" -> {
                        // Add the blur effect to the parent screens.
                        (activity as BottomNavigationActivity).apply {
                            addBlurEffect(false) // Add blur effect to the parent fragment views.
                        }
                    }
                }
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Private functions
    ///////////////////////////////////////////////////////////////////////////

    private fun deleteFavorite(gtin: String) {
        // Only SUCCESS reloads the favorites. LOADING and ERROR do nothing, so a failed delete
        // leaves the list as it was.
        ShoppingRepository.deleteFavorite(gtin).observeForever {
            when (it.status) {
                DataResource.Status.LOADING -> {
                }

                DataResource.Status.SUCCESS -> {
                    refreshFavorites()
                }

                DataResource.Status.ERROR -> {
                }
            }
        }
    }

    private fun deletePriceAlert(gtin: String) {
        // The price alert is removed first and the favorite only after that succeeds. An error at
        // either step stops the chain.
        ShoppingRepository.deletePriceAlert(gtin).observeForever {
            when (it.status) {
                DataResource.Status.LOADING -> {
                }

                DataResource.Status.SUCCESS -> {
                    deleteFavorite(gtin)
                }

                DataResource.Status.ERROR -> {
                }
            }
        }
    }

    /**
     * Deletion starts only from the positive button. Cancel just closes the dialog.
     */
    private fun dialogPriceAlarmDelete(gtin: String) {
        baseActivity?.apply {
            showAlertDialog(
                titleResId = R.string.shopping_favorite_remove_price_alarm_hdl,
                messageResId = R.string.shopping_favorite_remove_price_alarm_txt,
                positiveButtonResId = R.string.shopping_favorite_remove_price_alarm_btn,
                positiveButtonListener = {
                    // positive action
                    deletePriceAlert(gtin)
                },
                negativeButtonResId = R.string.general_lbl_cancel
            )
        }
    }

    /**
     * An information dialog with only a confirm button and no action behind it.
     */
    private fun dialogPriceAlarmSamePrice() {
        baseActivity?.apply {
            showAlertDialog(
                titleResId = R.string.shopping_price_alarm_same_price_hdl,
                messageResId = R.string.shopping_price_alarm_same_price_txt,
                positiveButtonResId = R.string.shopping_price_alarm_same_price_btn
            )
        }
    }

    /**
     * Runs inside with(fragmentContext), so resources here means that context's resources.
     */
    private fun initAdapter() = with(fragmentContext) {

        // A main-looper handler used below to debounce list reloads.
        val handler = Handler(Looper.getMainLooper())
        val padding = resources.getDimensionPixelSize(R.dimen.padding_large)

        with(viewBinding.rvData) {

            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            setHasFixedSize(true)
            // The cache size is set from the item count at setup time and is not updated when the
            // list later grows.
            setItemViewCacheSize(viewModel.getItemList().size)
            setPadding(0, 0, 0, padding)
            // The bottom padding plus clipToPadding false lets the last row scroll clear of the
            // padding instead of being cut off.
            clipToPadding = false
            // With no animator, each notifyDataSetChanged redraws at once without change
            // animations.
            itemAnimator = null
            adapter = shoppingAdapter

            updateAdapter()
        }

        // This is a debounce: each SUCCESS cancels any pending reload and schedules a new one 500
        // ms later. Example: successes at 0 ms and 300 ms give a single reload at 800 ms. The
        // observer is bound to the view's lifecycle.
        viewModel.favoritesObservable.observe(viewLifecycleOwner) {
            if (it.status == DataResource.Status.SUCCESS) {
                baseActivity?.runOnUiThread {
                    handler.removeCallbacksAndMessages(null)
                    handler.postDelayed(
                        {
                            updateAdapter()
                        },
                        500
                    )
                }
            }
        }
    }

    private fun initDataToggle() = with(viewBinding) {

        // Both buttons follow the same sequence: track the click, store the state in both places,
        // restyle the buttons, then reload the items for the new state.
        vToggle.btnToggleProducts.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "switchChange.products")

            toggleState = ShoppingToggleState.PRODUCTS
            viewModel.toggleState = toggleState
            toggleResultToggle()
            updateAdapter()
        }

        vToggle.btnToggleShops.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "switchChange.online-shops")

            toggleState = ShoppingToggleState.SHOPS
            viewModel.toggleState = toggleState
            toggleResultToggle()
            updateAdapter()
        }

        // Init toggle result view
        toggleResultToggle()
    }

    /**
     * The selected button gets bold text on a rounded background and the other gets normal text on
     * a transparent one. Any other enum value leaves both buttons unchanged.
     */
    private fun toggleResultToggle() = with(viewBinding.vToggle) {
        when (toggleState) {
            ShoppingToggleState.PRODUCTS -> {
                btnToggleProducts.apply {
                    setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                    background = ContextCompat.getDrawable(fragmentContext, R.drawable.bg_rounded_corners_menu)
                }

                btnToggleShops.apply {
                    setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
                    background = ContextCompat.getDrawable(fragmentContext, R.drawable.divider_transparent)
                }
            }

            ShoppingToggleState.SHOPS -> {
                btnToggleProducts.apply {
                    setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
                    background = ContextCompat.getDrawable(fragmentContext, R.drawable.divider_transparent)
                }

                btnToggleShops.apply {
                    setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                    background = ContextCompat.getDrawable(fragmentContext, R.drawable.bg_rounded_corners_menu)
                }
            }

            else -> {
                // Do nothing
            }
        }
    }

    /**
     * The whole list is replaced and fully redrawn, because no diff is computed. This is why the
     * lint warning is suppressed.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun updateAdapter() {
        // Update the item list of adapter when the data changes.
        shoppingAdapter.setItemList(viewModel.getItemList())
        shoppingAdapter.notifyDataSetChanged()
    }

    /**
     * The list reloads on every status, including LOADING and ERROR, so it shows whatever the view
     * model returns at each step.
     */
    private fun refreshFavorites() {
        ShoppingRepository.getFavorites().observeForever {
            when (it.status) {
                DataResource.Status.LOADING -> {
                    updateAdapter()
                }

                DataResource.Status.SUCCESS -> {
                    updateAdapter()
                }

                DataResource.Status.ERROR -> {
                    updateAdapter()
                }
            }
        }
    }

    /**
     * Re-reads the view model's item list for the current toggle state.
     */
    override fun refreshSearchResult() {
        updateAdapter()
    }
}
