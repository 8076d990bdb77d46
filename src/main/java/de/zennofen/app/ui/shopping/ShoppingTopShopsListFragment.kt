/*
 * Shows a caller-supplied list of partners in a fast-scrolling list and gives each row a popup
 * menu for bookmarking or sharing. The caller sets title and partnerList before the view is
 * created. onCreate stores the context, onCreateView inflates the binding, and onViewCreated
 * builds ShoppingTopShopsListViewModel from partnerList and feeds its itemList to
 * OnlineShopsAdapter. When the adapter reports a row, showContextMenu snapshots that row, blurs
 * the BottomNavigationActivity host behind a preview, and undoes both when the popup is dismissed.
 */
package de.zennofen.app.ui.shopping

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentShoppingTopShopsListBinding
import de.zennofen.app.extensions.getBitmapFromView
import de.zennofen.app.extensions.getLocationInWindow
import de.zennofen.app.repositories.dc.repositories.partner.Partner
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BottomNavigationActivity
import de.zennofen.app.ui.onlineshops.OnlineShopsAdapter
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.safeLet
import de.zennofen.app.views.viewutils.LinearLayoutManagerWithSmoothScroller

class ShoppingTopShopsListFragment : ShoppingBaseFragment() {

    companion object {
        val TAG = ShoppingTopShopsListFragment::class.java.canonicalName
    }

    private lateinit var viewModel: ShoppingTopShopsListViewModel
    private lateinit var viewBinding: FragmentShoppingTopShopsListBinding
    private lateinit var onlineShopsAdapter: OnlineShopsAdapter
    private lateinit var fragmentContext: Context
    override var trackingViewName: String = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null
    override val disabledAutomaticTracking: Boolean = true

    var title: String = ""
    var partnerList: List<Partner> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentContext = requireContext()
        SessionManager.setDeeplinkString("")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_shopping_top_shops_list,
            container,
            false
        )
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both title and partnerList are read only at this point, so assigning them after the view
        // exists changes nothing on screen.
        viewBinding.toolbar.title = title
        viewBinding.toolbar.setNavigationOnClickListener {
            onBackPressedFragment()
        }

        // The view model must exist before initAdapter, which reads viewModel.itemList at its end.
        viewModel = ShoppingTopShopsListViewModel(partnerList)

        // Init RecyclerView
        initAdapter()
    }

    // region RecyclerView + Adapter ////////////
    private fun initAdapter() {

        onlineShopsAdapter = OnlineShopsAdapter(
            context = requireContext(),
            itemList = mutableListOf(),
            showPartnerListener = { partner ->
                showPartnerListener(partner)
            },
            showContextMenu = { itemView, partner ->
                this.showContextMenu(itemView, partner)
            },
            storeFinderListener = {
            },
            showAdvertisement = {
            },
            chipListener = {
            },
            research = {
            }
        )


        // Recycler view with Fast Scroller "Bubble"
        val tenDp = fragmentContext.resources.getDimensionPixelSize(R.dimen.margin)
        val saveSpace = fragmentContext.resources.getDimensionPixelSize(R.dimen.recycler_view_save_space)
        viewBinding.rvData.run {
            // The layout manager is handed the fast scroller and the adapter, so both must already
            // exist here.
            layoutManager = LinearLayoutManagerWithSmoothScroller(this@ShoppingTopShopsListFragment.context, viewBinding.fastScroller, onlineShopsAdapter)
            setHasFixedSize(true)
            // Keeps up to 200 off-screen row views cached instead of rebinding them.
            setItemViewCacheSize(200)
            // With clipToPadding off, rows scroll through the bottom saveSpace padding, so the
            // last row can rise above whatever overlays the screen's bottom edge.
            setPadding(0, tenDp, 0, saveSpace)
            clipToPadding = false
            isNestedScrollingEnabled = false
            itemAnimator = null
            adapter = onlineShopsAdapter
        }

        viewBinding.fastScroller.run {
            this.setRecyclerView(viewBinding.rvData)
            setViewsToUse(
                R.layout.view_recycler_view_fast_scroller,
                R.id.fastscroller_bubble,
                R.id.fastscroller_handle
            )
        }

        // The adapter starts with an empty list and is filled only after the RecyclerView and fast
        // scroller are wired up.
        onlineShopsAdapter.setItemList(viewModel.itemList)

    }
    // endregion RecyclerView + Adapter ////////////

    // region Context Menu ////////////

    @SuppressLint("RestrictedApi")
    private fun showContextMenu(itemView: View, partner: Partner) {
        // A failed snapshot leaves bitmap null, so the popup still opens but without blur or
        // preview.
        var bitmap: Bitmap? = try {
            itemView.getBitmapFromView()
        } catch (expected: Exception) {
            null
        }

        val popup = PopupMenu(
            context,
            itemView,
            Gravity.CENTER_HORIZONTAL,
            R.style.Widget_App_PopupMenu,
            R.style.Widget_App_PopupMenu
        )
        // The menu resource follows the favorite state, so the bookmark entry offers either
        // removal or addition.
        if (partner.isFavorite) {
            popup.inflate(R.menu.shopping_partner_remove)
        } else {
            popup.inflate(R.menu.shopping_partner)
        }

        // setForceShowIcon exists only from API 29 (Q) on, so older devices show the menu without
        // icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            popup.setForceShowIcon(true)
        }

        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.id_menu_bookmark -> {
                    // This is read before updatePartnerFavorite runs, so for a partner that is
                    // already a favorite the action is "switchChange.favorite.remove".
                    val removed = if (partner.isFavorite) "remove" else "add"
                    DCTrackingManager.trackAction(
                        parameter = DCTrackingManager.ptpShoppingOnlineShops,
                        actionName = "switchChange.favorite.${removed}")
                    updatePartnerFavorite(partner)
                }
                R.id.id_menu_share -> {
                    shareOnlineShop(partner)
                }
            }
            // Every click counts as handled, including item ids that match neither branch.
            true
        }
        // Dismissal removes the preview and the blur. Each cast requires the host activity to be a
        // BottomNavigationActivity.
        popup.setOnDismissListener {
            bitmap = null
            (activity as BottomNavigationActivity).hideContextPreview()
            (activity as BottomNavigationActivity).removeBlurEffect(false)
        }
        // If adding the blur or preview throws, the blur is removed so the screen is not left
        // blurred, and the popup is still shown.
        try {
            safeLet(bitmap) {
                (activity as BottomNavigationActivity).addBlurEffect(false)
                (activity as BottomNavigationActivity).addContextPreview(it, itemView.getLocationInWindow())
            }
        } catch (e: Exception) {
            (activity as BottomNavigationActivity).removeBlurEffect(false)
        }
        popup.show()
        // Tracked once for each opening, whatever is picked afterwards.
        DCTrackingManager.trackAction(
            parameter = DCTrackingManager.ptpShoppingOnlineShops,
            actionName = "buttonClick.contextMenu")
    }
    // endregion Context Menu ////////////

}
