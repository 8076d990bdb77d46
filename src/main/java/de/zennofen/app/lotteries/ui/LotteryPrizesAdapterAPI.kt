/*
 * Supplies ViewPager pages for prizes loaded as LotteryPrizeAPI entries. For each page it binds
 * the prize and text color. It fills an empty image from the prize's background image and renders
 * the prize text as parsed HTML. When imageMetadata is set, it also fixes the image's aspect
 * ratio. Page keys and removal work as in the other prize adapter: the root view is both the page
 * and its key.
 */
package de.zennofen.app.lotteries.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter

import de.zennofen.app.R
import de.zennofen.app.databinding.ViewLotteryPrizeApiBinding
import de.zennofen.app.lotteries.models.LotteryPrizeAPI
import de.zennofen.app.repositories.dc.repositories.landingpage.LandingPageImageMetaData
import de.zennofen.app.utils.Utils

class LotteryPrizesAdapterAPI(
    private val context: Context,
    private val lotteryPrizeList: List<LotteryPrizeAPI>,
    private val textColor: Int
) : PagerAdapter() {

    /**
     * Read only in instantiateItem, so it must be set before pages are created; pages that already
     * exist keep their old ratio.
     */
    var imageMetadata: LandingPageImageMetaData? = null

    override fun getCount(): Int {
        return lotteryPrizeList.size
    }

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val binding = DataBindingUtil.inflate<ViewLotteryPrizeApiBinding>(
            LayoutInflater.from(context),
            R.layout.view_lottery_prize_api,
            collection,
            false
        ).also {
            // This writes into the list's own element, so an empty image stays replaced by the
            // background for later instantiations and any other holder of the list. The background
            // is used only when it is non-null and non-empty.
            lotteryPrizeList[position].also { lotteryData ->
                if (lotteryData.image.isEmpty()) lotteryData.apply {
                    if (imageBackground?.isNotEmpty() == true) {
                        lotteryData.image = imageBackground
                    }
                }
                it.lotteryPrize = lotteryData
            }
            it.textColor = textColor
            // Sets the prize text directly from the HTML-parsed string instead of through the
            // binding.
            it.tvPrize.text = Utils.fromHtml(Utils.htmlParser(lotteryPrizeList[position].text))
            if (imageMetadata != null) {
                val imageWidth = imageMetadata?.width ?: 0
                val imageHeight = imageMetadata?.height ?: 0
                (it.ivPrize.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // Width 1200 and height 600 give "1200:600", so the ConstraintLayout keeps the
                    // image at 2:1. A missing width or height becomes 0 in the ratio string.
                    dimensionRatio = "$imageWidth:$imageHeight"
                }
            }
            it.executePendingBindings()

        }
        collection.addView(binding.root)

        return binding.root
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    override fun getPageWidth(position: Int): Float {
        return 1F
    }
}
