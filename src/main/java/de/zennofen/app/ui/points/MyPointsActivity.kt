/*
 * Runs the points screen. onCreate binds the layout to a new view model, wires the click handlers
 * and the info toolbar icon, places a score fragment in the main container and loads a Compose
 * banner ad. Each onResume animates the points counter from the value last stored in
 * SessionManager to the current total, then stores that total as the new starting value. The info
 * icon calls showInstruction, which swaps between the score fragment and an info fragment, swaps
 * the icon and flips viewModel.infoVisible.
 */
package de.zennofen.app.ui.points

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import de.zennofen.app.R
import de.zennofen.app.databinding.ActivityMyPointsBinding
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.banner.BannerPosition
import de.zennofen.app.tracking.AppsFlyerTracker
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BottomNavigationActivity
import de.zennofen.app.ui.SubActivity
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import de.zennofen.app.views.advertisment.AditionAd
import java.text.NumberFormat
import java.util.Locale

class MyPointsActivity : SubActivity() {

    private lateinit var viewBinding: ActivityMyPointsBinding
    private lateinit var viewModel: MyPointsActivityViewModel
    private lateinit var infoItem: ToolbarItem
    private lateinit var infoItemActive: ToolbarItem
    /**
     * Set only when showFragment runs with saveFragment true; the pending-points click handler
     * reads it, so the initial showFragment call in onCreate must run before any tap.
     */
    private lateinit var pointsFragment: MyPointsScoreFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DCTrackingManager.trackPage(DCTrackingManager.ptpPoints)

        this.viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_points)
        this.viewModel = MyPointsActivityViewModel()
        this.viewBinding.viewModel = this.viewModel
        this.viewBinding.executePendingBindings()

        // set up listeners
        this.viewBinding.llPendingPoints.setOnClickListener { this.pointsFragment.scrollTopTop() }

        // All three expiry labels lead to the same bonus-shop action.
        this.viewBinding.tvPointsExpire.setOnClickListener { openBonusshop() }
        this.viewBinding.tvPointsExpireP.setOnClickListener { openBonusshop() }
        this.viewBinding.tvPointsExpireText.setOnClickListener { openBonusshop() }

        // set up toolbar
        this.viewBinding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
            overrideActivityTransition()
        }

        // Same text and action as infoItemActive; only the icon differs. showInstruction shows the
        // yellow one while the info fragment is visible.
        infoItem = ToolbarItem(
            0,
            R.drawable.svg_info,
            R.string.general_lbl_info,
            { showInstruction() }
        )

        infoItemActive = ToolbarItem(
            0,
            R.drawable.svg_info_yellow,
            R.string.general_lbl_info,
            { showInstruction() }
        )

        this.viewBinding.toolbar.addMenuIcon(infoItem)

        // show points fragment
        this.showFragment(MyPointsScoreFragment(), true)

        // Init the banner ad view
        initBanner()
    }

    private fun initBanner() {
        val windowId = Utils.getWindowId(this)

        this.viewBinding.cvAdView.apply {
            // The safe cast passes null when the root context is not an AppCompatActivity.
            setViewTreeViewModelStoreOwner(viewBinding.root.context as? AppCompatActivity)
            setContent {
                // The ad's success and error listeners do nothing, so a failed ad load leaves the
                // screen unchanged.
                val adId = de.zennofen.app.repositories.dc.repositories.banner.getBannerId(BannerPosition.POINTS)
                AditionAd(
                    contentUnitId = adId,
                    placementId = windowId.toInt(),
                    successListener = { },
                    errorListener = { },
                    openDeeplink = { targetUrl ->
                        DeeplinkHandler.handle(baseActivity, targetUrl)
                    }
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The counter animation runs here rather than in onCreate, so returning to this screen
        // picks up points that changed elsewhere.
        AppsFlyerTracker.trackEvent(this.applicationContext, "dc_points")

        // Animate display points
        animatePoints()
    }

    private fun animatePoints() {
        val repo = AppRepositories.pointsRepository
        // The total includes pending points for the session's card number.
        val targetPoints = repo.getLocalPoints(SessionManager.userCardNumber) + repo.getLocalPendingPoints(SessionManager.userCardNumber)
        val displayedPoints = SessionManager.displayedPoints

        val difference = targetPoints - displayedPoints
        // With no change, the text is set directly and no animator is created.
        if (difference == 0) {
            // The German locale groups thousands with dots, e.g. 12345 is shown as 12.345.
            this.viewBinding.tvMyPoints.text = NumberFormat.getInstance(Locale.GERMAN).format(targetPoints)
            SessionManager.displayedPoints = targetPoints
            return
        }

        // Duration depends on the signed difference: from 950 to 1000 gives 50, so 1000 ms; from 0
        // to 150 gives 2000 ms. A drop in points is negative, so it always takes 500 ms.
        val duration: Long = when {
            difference > 100 -> 2000
            difference > 10 -> 1000
            else -> 500
        }

        val animator = ValueAnimator.ofInt(displayedPoints, targetPoints)
        animator.duration = duration
        animator.interpolator = AccelerateDecelerateInterpolator()

        // Update the UI on every animation step
        animator.addUpdateListener { animation ->
            val animatedValue = animation.animatedValue
            this.viewBinding.tvMyPoints.text = NumberFormat.getInstance(Locale.GERMAN).format(animatedValue)
        }

        animator.start()
        // The target is stored as soon as the animation starts, so leaving mid-animation still
        // makes the next resume start from this target.
        SessionManager.displayedPoints = targetPoints
    }

    private fun openBonusshop() {
        //open Prämienshop when tapped on info text.
        try {
            // Closes this screen, then selects tab 4 on the host. If baseActivity is not a
            // BottomNavigationActivity, the cast throws and the catch opens the bonus shop by
            // deeplink after the back press has already run.
            onBackPressedDispatcher.onBackPressed()
            overrideActivityTransition()
            (this.baseActivity as BottomNavigationActivity).onTabSelected(4, false)
        } catch (ex: Exception) {
            DeeplinkHandler.openDeeplink(this, DeeplinkHandler.DeeplinkTarget.BONUS_SHOP)
        }
    }

    /**
     * With saveFragment true, the fragment goes into the main container; otherwise it goes into
     * the info container. Exactly one of the two containers stays visible.
     */
    private fun showFragment(fragment: Fragment, saveFragment: Boolean = false) {
        if (saveFragment) {
            val fragmentManager = this.supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.replace(R.id.fl_points_container, fragment)
            fragmentTransaction.commit()

            this.viewBinding.flPointsContainerInfo.visibility = View.GONE
            this.viewBinding.flPointsContainer.visibility = View.VISIBLE
        } else {
            val fragmentManager = this.supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.replace(R.id.fl_points_container_info, fragment)
            fragmentTransaction.commit()

            this.viewBinding.flPointsContainerInfo.visibility = View.VISIBLE
            this.viewBinding.flPointsContainer.visibility = View.GONE
        }
        // The cast holds because both callers that pass true supply a MyPointsScoreFragment.
        if (saveFragment) this.pointsFragment = fragment as MyPointsScoreFragment
    }

    private fun showInstruction() {
        // infoVisible true means the info fragment is currently shown, so this branch goes back to
        // a new score fragment. The flag is flipped only at the end, after the swap.
        if (this.viewModel.infoVisible) {
            val infoFragment = MyPointsScoreFragment()
            infoFragment.setTrackPage(true)

            showFragment(infoFragment, true)
            this.viewBinding.toolbar.menu?.removeGroup(0) // Removes any existing icon
            this.viewBinding.toolbar.addMenuIcon(infoItem)
            this.viewBinding.llOnlineShopTeaser.visibility = View.VISIBLE
        } else {
            showFragment(MyPointsInfoFragment())
            this.viewBinding.toolbar.menu?.removeGroup(0) // Removes any existing icon
            this.viewBinding.toolbar.addMenuIcon(infoItemActive)
            this.viewBinding.llOnlineShopTeaser.visibility = View.GONE
        }
        this.viewModel.infoVisible = !this.viewModel.infoVisible
    }
}
