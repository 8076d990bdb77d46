/*
 * Supplies ViewPager pages for a list of profile banners: each page is inflated through data
 * binding, given a view model whose click first records a tracking event and then calls the
 * caller's listener, and is attached to the pager container.
 */
package de.zennofen.app.ui.myaccount

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import de.zennofen.app.R
import de.zennofen.app.databinding.ViewMyProfileBannerBinding
import de.zennofen.app.tracking.DCTrackingManager

class MyProfileBannerAdapter(
    val context: Context,
    private val bannerList : List<MyProfileBanner>,
    private val onClickListener: ((MyProfileBanner) -> Unit)
) : PagerAdapter() {

    /**
     * instantiateItem returns the page view itself as its key, so an identity check matches a key
     * to its page.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun getCount(): Int {
        return bannerList.size
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val binding = DataBindingUtil.inflate<ViewMyProfileBannerBinding>(
            LayoutInflater.from(context),
            R.layout.view_my_profile_banner, collection, false
        )

        val banner = bannerList[position]
        // Tracking runs before the caller's listener, so the event is recorded before any caller
        // reaction.
        binding.viewModel = MyProfileBannerViewModel(banner) {
            it.trackBannerClicked(DCTrackingManager.ptpMyProfileOverview)
            onClickListener(it)
        }

        binding.ivBanner.setImageDrawable(banner.drawable)

        // Applies the view model now rather than on the next frame, so the page has its content
        // when added.
        binding.executePendingBindings()

        // The layout was inflated with attachToParent false, so the page must be added here;
        // destroyItem removes it again.
        collection.addView(binding.root)

        return binding.root
    }

    override fun getPageWidth(position: Int): Float {
        return 1f
    }
}
