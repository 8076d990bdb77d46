/*
 * Drives the card pager for choosing a registration card. It exposes the repository's partner
 * LiveData, and the fragment writes the filtered list back into partnerListWithCards. That setter
 * rebuilds the pager adapter and page listener, syncs the current position and refreshes the
 * bindable counter text and logo URL. Page swipes update currentCardPosition and the same two
 * bindables. selectCard(view) passes the current partner's public id and motif key to the
 * constructor callback.
 */
package de.zennofen.app.ui.onboarding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import de.zennofen.app.BR
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentRegistrationSelectCardBinding
import de.zennofen.app.databinding.ViewCardBinding
import de.zennofen.app.extensions.dpToPx
import de.zennofen.app.helper.ImageHelper
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.partner.Partner
import de.zennofen.app.ui.BaseViewModel
import de.zennofen.app.utils.Utils

class RegistrationSelectCardFragmentViewModel(
    private val selectCard: (String, String) -> Unit
) : BaseViewModel() {

    private var viewBinding: FragmentRegistrationSelectCardBinding? = null

    /**
     * Requested once at construction; because the view model is activity-scoped, recreated
     * fragments observe this same LiveData.
     */
    val topPartnerObservable: LiveData<DataResource<List<Partner>>> =
        AppRepositories.partnerRepository.getPartnerListWithCards()

    var partnerListWithCards = listOf<Partner>()
        set(value) {
            field = value
            initPartnerCards()
            // Reads the pager's item after the adapter is replaced so the label and logo match the
            // shown page; without a binding it falls back to 0.
            currentCardPosition = viewBinding?.vpCards?.currentItem ?: 0
            notifyPropertyChanged(BR.partnerLogoUrl)
            notifyPropertyChanged(BR.cardText)
        }

    /**
     * Index into partnerListWithCards, set only from pager positions or 0, so it stays within
     * range whenever the list is non-empty.
     */
    private var currentCardPosition = 0

    fun init(_viewBinding: FragmentRegistrationSelectCardBinding?) {
        viewBinding = _viewBinding
    }

    /**
     * Example: position 0 of three partners passes 1 and 3 to the format string; an empty list
     * passes 1 and 0.
     */
    @Bindable
    fun getCardText() = Utils.getStringFormat(
        R.string.registration_lbl_motiv_number,
        currentCardPosition + 1,
        partnerListWithCards.size
    )

    @Bindable
    fun getPartnerLogoUrl(): String {
        // Guards against indexing an empty list, returning an empty string instead.
        if (partnerListWithCards.isNotEmpty()) {
            return ImageHelper.buildUriPartnerLogo(partnerListWithCards[currentCardPosition].imgLogo).toString()
        }
        return ""
    }

    /**
     * The view argument is not read; throws on an empty list or a partner whose cardMotifKey is
     * null.
     */
    fun selectCard(view: View) =
        partnerListWithCards[currentCardPosition].let { partner ->
            selectCard.invoke(
                partner.publicPartnerId,
                partner.cardMotifKey!!
            )
        }


    private fun initPartnerCards() {
        val padding = Utils.appContext.dpToPx(70)
        viewBinding?.vpCards?.clipToPadding = false
        // Side padding of 70 dp with clipToPadding off lets the neighbouring cards show beside the
        // centred one.
        viewBinding?.vpCards?.setPadding(padding, 0, padding, 0)
        // Keeping as many offscreen pages as there are partners keeps every card page inflated
        // instead of recreating it while swiping.
        viewBinding?.vpCards?.offscreenPageLimit = partnerListWithCards.size
        viewBinding?.vpCards?.adapter = CardViewPager(Utils.appContext, partnerListWithCards)
        viewBinding?.vpCards?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrollStateChanged(state: Int) = Unit

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) = Unit

            override fun onPageSelected(position: Int) {
                currentCardPosition = position
                notifyPropertyChanged(BR.cardText)
                notifyPropertyChanged(BR.partnerLogoUrl)
            }

        })
    }

    inner class CardViewPager(
        private val context: Context,
        private val partnerList: List<Partner>
    ) : PagerAdapter() {

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // Pages are identified by their root view, which is exactly what instantiateItem
            // returns.
            return view == `object`
        }

        override fun getCount(): Int {
            return partnerList.size
        }

        /**
         * Each page takes the full width inside the padding; the peeking effect comes from the
         * padding, not from the page width.
         */
        override fun getPageWidth(position: Int): Float {
            return 1f
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val binding = DataBindingUtil.inflate<ViewCardBinding>(
                LayoutInflater.from(context),
                R.layout.view_card,
                container,
                false
            )
            binding.ivPartnerCard.setImageURI(partnerList[position].cardMotifImageUrl)

            container.addView(binding.root)
            return binding.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // The cast holds because instantiateItem returned the inflated root View as the page
            // key.
            container.removeView(`object` as View)
        }
    }
}
