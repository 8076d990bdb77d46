/*
 * Supplies ViewPager pages that each show one Banner from the given list, with pagerType choosing
 * the layout to inflate and the DCTrackingManager value handed to each page's BannerViewModel.
 * instantiateItem inflates a binding and attaches a view model wired to onClickListener. It then
 * sets the image's aspect ratio from bannerRatio, adds the root to the container and returns that
 * same root as the page key. isViewFromObject and destroyItem depend on that key being the root
 * view, and every page spans the full pager width.
 */
package de.zennofen.app.ui.onlineshops

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import de.zennofen.app.R
import de.zennofen.app.databinding.ViewAdvertisementBinding
import de.zennofen.app.databinding.ViewAdvertisementShoppingBinding
import de.zennofen.app.repositories.dc.repositories.banner.Banner
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.coupons.viewmodel.BannerViewModel

/**
 * pagerType is matched against "POINTS", "COUPON_LIST", "OFFERISTA", "SHOPPING", "DASHBOARD" and
 * "COUPON" by exact, case-sensitive string equality. The default "ONLINE" and any other value use
 * the fallback block at the end of instantiateItem. onClickListener receives whichever Banner the
 * view model passes back on a click.
 */
class AdvertisementPagerAdapter(private val context: Context,
                                private val advertisementList: List<Banner>,
                                private val pagerType: String = "ONLINE",
                                private val onClickListener: (Banner) -> Unit
) : PagerAdapter() {

    /**
     * Width-to-height ratio in ConstraintLayout's "W:H" string form, applied to each page's image
     * when the page is created. For example, 970:250 gives a height of 250 px for a 970 px width,
     * or about 100 px for 388 px. It is read only inside instantiateItem, so a new value reaches
     * pages built after the change, not pages already shown.
     */
    var bannerRatio = "970:250"

    /**
     * The key passed in is the root view returned by instantiateItem, so the cast to View holds
     * and removing it detaches exactly the page that was added.
     */
    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    /**
     * An empty list yields zero pages, so no page is ever instantiated; valid positions run from 0
     * to size minus 1.
     */
    override fun getCount(): Int {
        return advertisementList.count()
    }

    /**
     * 1f makes each page fill the whole width of the pager, so neighbouring banners are not partly
     * visible.
     */
    override fun getPageWidth(position: Int): Float {
        return 1f
    }

    /**
     * Create the page for the given position.  The adapter is responsible
     * for adding the view to the container given here, although it only
     * must ensure this is done by the time it returns from
     * [.finishUpdate].
     *
     * @param collection The containing View in which the page will be shown.
     * @param position The page position to be instantiated.
     * @return Returns an Object representing the new page.  This does not
     * need to be a View, but can be some other container of the page.
     */
    override fun instantiateItem(collection: ViewGroup, position: Int): Any {

        // Indexes the list directly with no bounds check, relying on the pager to request only
        // positions below getCount.
        val advertisement = advertisementList[position]

        // Each branch below repeats the same steps and differs only in the DCTrackingManager value
        // given to BannerViewModel. SHOPPING is the exception, since it also inflates a different
        // layout and binding class.
        if (pagerType == "POINTS") {
            // Inflated with attachToParent false, so the explicit addView further down is the
            // single place the page is attached to the container.
            val binding: ViewAdvertisementBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.view_advertisement,
                collection,
                false
            )
            binding.adImageView.resetActualImage()
            // The lambda forwards whatever Banner the view model reports to the adapter's
            // onClickListener.
            binding.viewModel = BannerViewModel(advertisement, DCTrackingManager.ptpPoints) { banner -> onClickListener(banner) }
            // Sets the image view's bounds to zero before the ratio is applied; requestLayout
            // below then schedules a fresh measure and layout pass.
            binding.adImageView.layout(0,0,0,0)

            // The cast requires the image view's parent in the layout to be a ConstraintLayout,
            // otherwise it throws ClassCastException. Assigning the params back makes the view
            // pick up the changed ratio.
            val constraint = binding.adImageView.layoutParams as ConstraintLayout.LayoutParams
            constraint.dimensionRatio = bannerRatio
            binding.adImageView.layoutParams = constraint
            binding.adImageView.requestLayout()

            // Applies the new view model to the views immediately instead of on the next frame, so
            // the page is populated when it is added.
            binding.executePendingBindings()

            // PagerAdapter leaves adding the page to the adapter itself. The returned root doubles
            // as the key checked by isViewFromObject.
            collection.addView(binding.root)
            return binding.root

        } else {
            if (pagerType == "COUPON_LIST") {
                val binding: ViewAdvertisementBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.view_advertisement,
                    collection,
                    false
                )
                binding.adImageView.resetActualImage()
                binding.viewModel = BannerViewModel(advertisement, DCTrackingManager.ptpCouponCenterList) { banner -> onClickListener(banner) }
                binding.adImageView.layout(0,0,0,0)

                val constraint = binding.adImageView.layoutParams as ConstraintLayout.LayoutParams
                constraint.dimensionRatio = bannerRatio
                binding.adImageView.layoutParams = constraint
                binding.adImageView.requestLayout()

                binding.executePendingBindings()

                collection.addView(binding.root)
                return binding.root
            } else {
                if (pagerType == "OFFERISTA") {
                    val binding: ViewAdvertisementBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.view_advertisement,
                        collection,
                        false
                    )
                    binding.adImageView.resetActualImage()
                    binding.viewModel = BannerViewModel(advertisement, DCTrackingManager.ptpOfferista) { banner -> onClickListener(banner) }
                    binding.adImageView.layout(0,0,0,0)

                    val constraint = binding.adImageView.layoutParams as ConstraintLayout.LayoutParams
                    constraint.dimensionRatio = bannerRatio
                    binding.adImageView.layoutParams = constraint
                    binding.adImageView.requestLayout()

                    binding.executePendingBindings()

                    collection.addView(binding.root)
                    return binding.root
                } else {
                    // Only this branch uses view_advertisement_shopping; its binding also provides
                    // adImageView and viewModel, so the remaining steps match the other branches.
                    if (pagerType == "SHOPPING") {
                        val binding: ViewAdvertisementShoppingBinding = DataBindingUtil.inflate(
                                LayoutInflater.from(context),
                                R.layout.view_advertisement_shopping,
                                collection,
                                false
                            )
                        binding.adImageView.resetActualImage()
                        binding.viewModel = BannerViewModel(advertisement, DCTrackingManager.ptpShopping) { banner -> onClickListener(banner) }
                        binding.adImageView.layout(0,0,0,0)

                        val constraint = binding.adImageView.layoutParams as ConstraintLayout.LayoutParams
                        constraint.dimensionRatio = bannerRatio
                        binding.adImageView.layoutParams = constraint
                        binding.adImageView.requestLayout()

                        binding.executePendingBindings()

                        collection.addView(binding.root)
                        return binding.root

                    } else {
                        if (pagerType == "DASHBOARD") {
                            val binding: ViewAdvertisementBinding = DataBindingUtil.inflate(
                                LayoutInflater.from(context),
                                R.layout.view_advertisement,
                                collection,
                                false
                            )
                            binding.adImageView.resetActualImage()
                            binding.viewModel = BannerViewModel(advertisement, DCTrackingManager.ptpDashboard) { banner -> onClickListener(banner) }
                            binding.adImageView.layout(0,0,0,0)

                            val constraint = binding.adImageView.layoutParams as ConstraintLayout.LayoutParams
                            constraint.dimensionRatio = bannerRatio
                            binding.adImageView.layoutParams = constraint
                            binding.adImageView.requestLayout()

                            binding.executePendingBindings()

                            collection.addView(binding.root)
                            return binding.root

                        } else {
                            if (pagerType == "COUPON") {
                                val binding: ViewAdvertisementBinding = DataBindingUtil.inflate(
                                    LayoutInflater.from(context),
                                    R.layout.view_advertisement,
                                    collection,
                                    false
                                )
                                binding.adImageView.resetActualImage()
                                binding.viewModel = BannerViewModel(advertisement, DCTrackingManager.ptpCouponCenter) { banner -> onClickListener(banner) }
                                binding.adImageView.layout(0,0,0,0)

                                val constraint = binding.adImageView.layoutParams as ConstraintLayout.LayoutParams
                                constraint.dimensionRatio = bannerRatio
                                binding.adImageView.layoutParams = constraint
                                binding.adImageView.requestLayout()

                                binding.executePendingBindings()

                                collection.addView(binding.root)
                                return binding.root
                            }
                        }
                    }
                }
            }
        }


        // Reached for "ONLINE" and for any pagerType not matched above, including an unknown or
        // misspelled value; it uses DCTrackingManager.ptpOnlineShops.
        val binding: ViewAdvertisementBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_advertisement,
            collection,
            false
        )
        binding.adImageView.resetActualImage()
        binding.viewModel = BannerViewModel(advertisement, DCTrackingManager.ptpOnlineShops) { banner -> onClickListener(banner) }
        binding.adImageView.layout(0,0,0,0)

        val constraint = binding.adImageView.layoutParams as ConstraintLayout.LayoutParams
        constraint.dimensionRatio = bannerRatio
        binding.adImageView.layoutParams = constraint
        binding.adImageView.requestLayout()

        binding.executePendingBindings()

        collection.addView(binding.root)
        return binding.root
    }

    /**
     * Determines whether a page View is associated with a specific key object
     * as returned by [.instantiateItem]. This method is
     * required for a PagerAdapter to function properly.
     *
     * @param view Page View to check for association with `object`
     * @param object Object to check for association with `view`
     * @return true if `view` is associated with the key object `object`
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Equality with the key holds because instantiateItem returns the very view it added, so
        // the page view and its key are the same object.
        return view == `object`
    }
}
