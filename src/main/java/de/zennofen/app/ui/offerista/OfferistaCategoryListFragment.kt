/*
 * Shows a grid of brochure list items passed in through its arguments, with a toolbar title picked
 * by list type. newInstance packs the list and an OfferistaList value into a Bundle, and onCreate
 * reads both back. onCreateView then inflates the data-binding layout, and onViewCreated sets the
 * title, wires back navigation and builds the RecyclerView with an OfferistaAdapter that receives
 * the fragment's callback lambdas. The order matters: onCreate must have filled listType and
 * brochureList before onViewCreated reads them.
 */
package de.zennofen.app.ui.offerista

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentOfferistaListBinding
import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaBrochure
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaProductPageProduct
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.offerista.models.OfferistaCategoryChip
import de.zennofen.app.utils.Utils

import java.io.Serializable

class OfferistaCategoryListFragment : BaseFragment() {

    companion object {
        private const val BROCHURE_LIST = "BROCHURE_LIST"
        private const val LIST_TYPE = "LIST_TYPE"
        val TAG: String = OfferistaCategoryListFragment::class.java.name
        /**
         * The list is cast to ArrayList before it is stored as a Serializable, so the caller must
         * pass a list whose runtime type is ArrayList or the cast throws; the OfferistaList value
         * is stored directly because Kotlin enums are Serializable.
         */
        fun newInstance(
            catalogList: List<OfferistaBrochure>, listType: OfferistaList
        ): OfferistaCategoryListFragment {
            val args = Bundle()
            args.putSerializable(BROCHURE_LIST, catalogList as ArrayList<OfferistaBrochure>)
            args.putSerializable(LIST_TYPE, listType)
            val fragment = OfferistaCategoryListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var listType: OfferistaList
    /**
     * Typed as BaseListItem although newInstance stores OfferistaBrochure instances; onCreate
     * fills it through an unchecked cast of the deserialized list.
     */
    private lateinit var brochureList: List<BaseListItem>
    /**
     * Set in onCreateView; later code reaches views only through safe calls on this nullable
     * binding.
     */
    private var viewBinding: FragmentOfferistaListBinding? = null
    override var trackingViewName = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpOfferista

    private val onTypeClick: (type: String, index: Int?, page: Int?) -> Unit
        get() = { _, _, _ ->
        }

    private val onProductClick: (
        type: Int?, item: OfferistaProductPageProduct?, page: Int?
    ) -> Unit
        get() = { _, _, _ ->
        }

    private val onChipClick: (it: OfferistaCategoryChip) -> Unit
        get() = {
        }

    private val onHeaderClick: () -> Unit
        get() = {
        }

    private val onSearchClick: (text: String) -> Unit
        get() = {
        }

    private val onPageClick: (it: Int?) -> Unit
        get() = {
        }

    private fun initViewPager(viewPager: RecyclerView) {

        // Prepare content layout
        val gap = requireContext().resources.getDimensionPixelSize(R.dimen.margin)
        val halfGap = requireContext().resources.getDimensionPixelSize(R.dimen.margin_half)

        // Initialize adapter
        val offeristaListAdapter = OfferistaAdapter(
            context = requireContext(),
            itemList = brochureList.toMutableList(),
            buttonListener = onTypeClick,
            openBrochureDetail = onProductClick,
            categoryFilter = onChipClick,
            loadNext = onHeaderClick,
            deeplinkListener = onSearchClick,
            trackingListener = onPageClick,
        )

        // Prepare adapter parameters
        val spanCount = if (resources.getBoolean(R.bool.isTablet)) 3 else {
            Utils.getFontScale()
            2
        }

        // Initialize view pager
        viewPager.layoutManager = GridLayoutManager(requireContext(), spanCount)
        viewPager.itemAnimator = DefaultItemAnimator()
        // With clipToPadding off, items scroll through the padding instead of being clipped at it;
        // the padding is halfGap on the left, right and bottom and a full gap at the top.
        viewPager.clipToPadding = false
        viewPager.setPadding(halfGap, gap, halfGap, halfGap)
        viewPager.adapter = offeristaListAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API 33 (TIRAMISU) and later use the typed getSerializable, while older versions use the
        // untyped call; either result is cast unchecked, and a missing argument fails the cast
        // because null is not a List.
        brochureList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(BROCHURE_LIST, Serializable::class.java)
        } else {
            this.arguments?.getSerializable(BROCHURE_LIST)
        } as List<BaseListItem>
        // The trailing !! throws a NullPointerException when LIST_TYPE is absent, so the fragment
        // has to be built through newInstance.
        listType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(LIST_TYPE, OfferistaList::class.java)
        } else {
            this.arguments?.getSerializable(LIST_TYPE) as? OfferistaList
        }!!
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        viewBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_offerista_list, container, false
        )
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Show title
        when (listType) {
            // BROCHURE and PRODUCT set no title, so the toolbar keeps whatever the layout gives
            // it.
            OfferistaList.BROCHURE -> {
            }
            OfferistaList.FAVORITE -> {
                viewBinding?.toolbar?.title =
                    requireContext().getString(R.string.offerista_favorite_hdl)
            }
            OfferistaList.FAMOUS -> {
                viewBinding?.toolbar?.title =
                    requireContext().getString(R.string.offerista_famous_hdl)
            }
            OfferistaList.PARTNER -> {
                viewBinding?.toolbar?.title =
                    requireContext().getString(R.string.offerista_famous_hdl)
            }
            OfferistaList.PRODUCT -> {
            }
        }

        // Set click listener for navigation back
        viewBinding?.toolbar?.setNavigationOnClickListener {
            // The toolbar's navigation button hands back handling to onBackPressedFragment.
            onBackPressedFragment()
        }

        // Initialize view pager
        viewBinding?.rvCategoryList?.let { initViewPager(it) }
    }

}
