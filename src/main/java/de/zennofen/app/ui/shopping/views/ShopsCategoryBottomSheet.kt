/*
 * Shows online partner categories as a grid in a full-height bottom sheet and reports a picked
 * category through onBottomSheetClosed. onCreate builds the list from the session's partner
 * categories sorted by name, puts a favorites entry first when the partner repository has
 * favorites, and gives the list to the view model. onViewCreated binds that view model, wires the
 * close button and builds the adapter, which needs both viewModel and viewBinding to be set.
 * onResume calls viewModel.init every time the sheet resumes.
 */
package de.zennofen.app.ui.shopping.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import de.zennofen.app.R
import de.zennofen.app.databinding.BottomSheetShopsCategoryBinding
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaCategory
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.shopping.adapter.ShopCategoryAdapter
import de.zennofen.app.ui.shopping.viewModel.ShopsCategoryBottomSheetViewModel
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.views.viewutils.RecyclerViewGridSpaceItemDecoration

class ShopsCategoryBottomSheet : CustomBottomSheet() {

    companion object {
        const val TAG = "ShopsCategoryBottomSheet"
    }

    private lateinit var viewBinding: BottomSheetShopsCategoryBinding
    private lateinit var viewModel: ShopsCategoryBottomSheetViewModel
    private lateinit var categoryAdapter: ShopCategoryAdapter

    private var categoryList: MutableList<OfferistaCategory> = mutableListOf()

    /**
     * Receives the string the adapter passes for a tapped category; the close button never calls
     * it, and while it is null a tap only dismisses.
     */
    var onBottomSheetClosed: ((String) -> Unit)? = null

    private fun initAdapter() {
        // The callback runs before dismiss, so the receiver gets the selection while the sheet is
        // still showing.
        categoryAdapter = ShopCategoryAdapter {
            onBottomSheetClosed?.invoke(it)
            dismiss()
        }
        // Must be called before the adapter is attached to the RecyclerView, because RecyclerView
        // rejects a change to stable ids once observers are registered.
        categoryAdapter.setHasStableIds(true)
        categoryAdapter.context = requireContext()

        viewBinding.rvCategory.apply {
            // The layout manager and the spacing decoration both take viewModel.columnCount, so
            // the gaps line up with the grid's columns.
            layoutManager = GridLayoutManager(this@ShopsCategoryBottomSheet.context, viewModel.columnCount)
            setHasFixedSize(true)

            val spacing = this@ShopsCategoryBottomSheet.requireContext()
                .resources
                .getDimensionPixelSize(R.dimen.border_width)

            addItemDecoration(RecyclerViewGridSpaceItemDecoration(spacing, viewModel.columnCount))
            adapter = categoryAdapter
        }
        categoryAdapter.categoryFilterItemList = viewModel.categoryFilterItemList
    }

    private fun setOnClickListener() {
        viewBinding.btnClose.setOnClickListener {
            // Tracking
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.filter.negative")
            dismiss()
        }
    }

    val pageTrackingParameter: DCTrackingManager.PageTrackingParameter = DCTrackingManager.ptpOfferistaFilter

    override fun dismiss() {
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val onlinePartnerCategory = SessionManager.getOnlinePartnerCategory()
        onlinePartnerCategory
            .sortedBy { it.name }
            .toMutableList()
            .forEach {
                // Every partner entry gets id 0 and an empty third field. For example, partners
                // "Mode" and "Elektro" become [Elektro, Mode] after sorting by name.
                val category = OfferistaCategory(0, it.name, "", it.logo)
                categoryList.add(category)
            }

        if (AppRepositories.partnerRepository.getPartnerFavorite().isNotEmpty()) {
            // Given id 999 so it differs from the 0 used for partner entries. Inserting it at
            // index 0 turns [Elektro, Mode] into [Favorites, Elektro, Mode].
            val favoritesCategory = OfferistaCategory(
                999,
                getString(R.string.shopping_category_name_favorites),
                "",
                "svg_favorite_chip"
            )
            categoryList.add(0, favoritesCategory)
        }

        // The view model is created here, so it already exists when onViewCreated and onResume use
        // it.
        viewModel =
            ShopsCategoryBottomSheetViewModel(categoryList)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        //@formatter:off
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_shops_category,
            container,
            false)
        //@formatter:on

        return viewBinding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.init()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! operators throw if the dialog or its window is missing at this point.
        dialog!!.window!!.attributes.windowAnimations = R.style.BottomSheetDialogAnimation

        // Posting waits until the view sits inside the sheet's container, so view.parent is
        // available. Setting the container to MATCH_PARENT and forcing STATE_EXPANDED opens the
        // sheet at full height instead of a peek height.
        view.post {
            val parent = view.parent as View
            val behavior = BottomSheetBehavior.from(parent)
            val params = parent.layoutParams
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            parent.layoutParams = params
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        viewBinding.viewModel = viewModel
        setOnClickListener()
        // Runs last, because the adapter reads viewModel.columnCount and
        // viewModel.categoryFilterItemList and uses viewBinding.rvCategory.
        initAdapter()
    }

}
