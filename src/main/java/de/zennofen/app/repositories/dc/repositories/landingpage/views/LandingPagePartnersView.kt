package de.zennofen.app.repositories.dc.repositories.landingpage.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import de.zennofen.app.R
import de.zennofen.app.databinding.LandingpagePartnersBinding
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.repositories.dc.repositories.landingpage.LandingPageInstructionPartners
import de.zennofen.app.repositories.dc.repositories.landingpage.LandingPageInstructionTile
import de.zennofen.app.repositories.dc.repositories.partner.Partner
import de.zennofen.app.repositories.dc.repositories.partner.getBaseListItemModelList
import de.zennofen.app.ui.onlineshops.OnlineShopsAdapter
import de.zennofen.app.ui.onlineshops.models.OnlineShopsSection
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import de.zennofen.app.views.viewutils.LinearLayoutManagerWithSmoothScroller
import java.util.LinkedHashMap
import java.util.Locale

class LandingPagePartnersView : FrameLayout {

    companion object {
        val TAG: String? = LandingPagePartnersView::class.java.name
    }

    var viewBinding: LandingpagePartnersBinding? = null
    private lateinit var onlineShopsAdapter: OnlineShopsAdapter

    /**
     * instruction
     */
    var instruction: LandingPageInstructionTile? = null

    /**
     * Constructor used by Java.
     *
     * @param context The Context the view is running in, through which it can
     * access the current theme, resources, etc.
     */
    constructor(context: Context) : super(context) {
        init()
    }

    /**
     * Constructor used by Android layouts. Not meant to be called by Java code.
     *
     * @param context The Context the view is running in, through which it can
     * access the current theme, resources, etc.
     * @param attrs   The attributes of the XML tag that is inflating the view.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    /**
     * Constructor used by Android layouts. Not meant to be called by Java code.
     *
     * @param context  The Context the view is running in, through which it can
     * access the current theme, resources, etc.
     * @param attrs    The attributes of the XML tag that is inflating the view.
     * @param defStyle The default style to apply to this view. If 0, no style
     * will be applied (beyond what is included in the theme). This may either
     * be an attribute resource, whose value will be retrieved from the current
     * theme, or an explicit style resource.
     */
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init()
    }

    private fun init() {
        // attachToRoot is true, so the inflated layout becomes this FrameLayout's child. Every
        // constructor calls this, so viewBinding is set once construction finishes.
        viewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.landingpage_partners,
            this,
            true
        )
    }

    /**
     * Reads instruction at call time, so set instruction before calling. A null instruction hides
     * the headline and copy and shows no partners.
     */
    fun updateViewModel() {

        //
        // Set data from instruction.
        //

        if (instruction?.headline.isNullOrEmpty())
            viewBinding?.tvHeadline?.visibility = View.GONE
        else
            viewBinding?.tvHeadline?.text = instruction?.headline

        if (instruction?.copyTop.isNullOrEmpty())
            viewBinding?.tvCopyTop?.visibility = View.GONE
        else
            viewBinding?.tvCopyTop?.text =
                Utils.fromHtml(Utils.htmlParser(instruction?.copyTop ?: ""))

        // Without partners the method returns before the list is set up and before notifyChange,
        // so the RecyclerView keeps whatever it showed before.
        if (instruction?.partners.isNullOrEmpty())
            return

        //
        // Filter local partners by the partner names delivered from lp instruction.
        //

        val listFromInstruction = this.instruction?.partners ?: listOf()
        val filteredList =
            AppRepositories.partnerRepository.getLocalOnlineStorePartnerList(SessionManager.userCardNumber)

        // LinkedHashMap keeps insertion order. Here it holds a single section with an empty title
        // that collects every match.
        val onlineShopsSectionListInit: LinkedHashMap<OnlineShopsSection, MutableList<BaseListItem>> =
            LinkedHashMap()
        val sectionEmpty = OnlineShopsSection("")
        onlineShopsSectionListInit[sectionEmpty] = ArrayList()
        // A partner is added once for every instruction entry whose name matches, so a name listed
        // twice in the instruction adds that partner twice. The result follows repository order,
        // not instruction order.
        for (partner in filteredList) {
            for (item in listFromInstruction) {
                // A null instruction name becomes an empty string, which matches only a local
                // partner whose trimmed name is empty.
                val partnerIdFromInstructionItem = item.partner ?: ""
                // Both names are trimmed and lowercased with Locale.ROOT, so matching does not
                // depend on the device locale. For example, " Shop A" matches "shop a".
                if (partner.partnerName.trim().lowercase(
                        Locale.ROOT
                    ) == partnerIdFromInstructionItem.trim()
                        .lowercase(Locale.ROOT)
                ) {
                    onlineShopsSectionListInit[sectionEmpty]?.add(partner)
                }
            }
        }

        //
        // Setup adapter.
        //

        onlineShopsAdapter = OnlineShopsAdapter(
            context = context,
            itemList = onlineShopsSectionListInit.getBaseListItemModelList(),
            showPartnerListener = { _ ->
            },
            showContextMenu = {_, _ ->
            },
            storeFinderListener = { },
            showAdvertisement = { _ ->
            },
            chipListener = { _ ->
            }
        ) { _ ->
        }
        onlineShopsAdapter.setItemList(onlineShopsSectionListInit.getBaseListItemModelList())

        //
        // Setup RV
        //

        viewBinding?.rvOnlineShops?.adapter = onlineShopsAdapter
        viewBinding?.rvOnlineShops?.itemAnimator = DefaultItemAnimator()
        viewBinding?.rvOnlineShops?.layoutManager =
            LinearLayoutManagerWithSmoothScroller(context)
        // Declares that adapter changes do not alter the RecyclerView's own size.
        viewBinding?.rvOnlineShops?.setHasFixedSize(true)

        viewBinding?.notifyChange()
    }
}
