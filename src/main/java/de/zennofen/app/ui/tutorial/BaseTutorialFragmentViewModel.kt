/*
 * Runs a paged onboarding tutorial. At construction it builds an ordered list of pages from the
 * stored registration kind and the push-notification setting. Once init receives the fragment's
 * binding, it wires a ViewPager, a page indicator and a bottom navigation bar. On each page change
 * the listener pauses the previous page and resumes the new one. Then, by the new page's type, it
 * selects a tab, fades the navigation views and toolbar in or out and relabels the next button.
 * childFragmentManager must be set before init, and closing is always handed to the listener.
 */
package de.zennofen.app.ui.tutorial

import android.content.Context
import android.content.res.ColorStateList
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationAdapter
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentBaseTutorialBinding
import de.zennofen.app.extensions.dpToPx
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseActivity
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.airship.PushNotificationSettingsManager
import de.zennofen.app.views.viewpager.ViewPagerFragmentLifecycle

/**
 * With showAllSteps set, the page list is a fixed set of four help pages, whatever registration
 * kind is stored.
 */
class BaseTutorialFragmentViewModel(
    private val activity: BaseActivity,
    listener: TutorialFragmentListener,
    showAllSteps: Boolean = false,
) : BaseObservable() {

    /**
     * close is called by onClickClose and by onClickNext when the last page is showing.
     */
    interface TutorialFragmentListener {
        fun close()
    }

    /**
     * Colors, strings and dp sizes are read from the application context; the activity itself is
     * only passed to the bottom navigation adapter.
     */
    private val context: Context = activity.applicationContext
    private val listener: TutorialFragmentListener = listener

    /**
     * Must be assigned before init, because init reads it to create the pager adapter and a
     * lateinit read before assignment throws.
     */
    lateinit var childFragmentManager: FragmentManager
    private lateinit var tutorialPagerAdapter: TutorialPagerAdapter

    private var dcMainLooper: Looper = Looper.getMainLooper()
    /**
     * Every delayed tab-highlight step is posted to this main-thread handler. That lets the single
     * removeCallbacksAndMessages(null) in onPageSelected cancel all pending steps at once.
     */
    private val handler = Handler(dcMainLooper)
    /**
     * Stays null until init. Almost all access uses safe calls, so view updates before init do
     * nothing.
     */
    private var viewBinding: FragmentBaseTutorialBinding? = null
    /**
     * The order here is the pager order, so ViewPager positions and currentIndex index straight
     * into this list.
     */
    private val fragmentList = mutableListOf<ViewPagerFragmentLifecycle>()
    /**
     * Position of the page that onPageSelected last resumed; it starts at 0 to match
     * setCurrentItem(0) in initPagerAdapter.
     */
    private var currentIndex = 0

    // -------------------------------------------------------------------------------------------
    // DataBinding
    // -------------------------------------------------------------------------------------------

    @Bindable
    val formattedPoints = "120"

    /**
     * Chooses the page list. Example: kind "without-cardnumber" with notifications on gives six
     * pages, from the welcome page to push info. Any other non-empty kind gives five pages
     * starting at the dashboard. An empty kind is stored as "with-cardnumber" and gets the same
     * five, or four without notifications.
     */
    init {
        // Read only once here, so changing notification settings later does not change the page
        // list of this instance.
        val hasPushNotifications = PushNotificationSettingsManager.areNotificationsEnabled(context)
        if (showAllSteps) {
            // Storing the kind matters because initBottomNavigationView reads it again to decide
            // whether the navigation starts visible.
            SessionManager.setRegistrationKind("with-cardnumber")
            fragmentList.add(TutorialDashboardFragment.newInstance(DCTrackingManager.ptpContactFaqHelpScreen0))
            fragmentList.add(TutorialCouponsFragment.newInstance(DCTrackingManager.ptpContactFaqHelpScreen1))
            fragmentList.add(TutorialOnlineShopsFragment.newInstance(DCTrackingManager.ptpContactFaqHelpScreen2))
            fragmentList.add(TutorialBonusShopFragment.newInstance(DCTrackingManager.ptpContactFaqHelpScreen3))
        } else {
            if (SessionManager.getRegistrationKind().isNotEmpty()) {
                if (SessionManager.getRegistrationKind() == "without-cardnumber") {
                    fragmentList.add(TutorialRegistrationWithoutCardFragment.newInstance(DCTrackingManager.ptpTutorialWelcome))
                    fragmentList.add(TutorialDashboardWithoutCardFragment.newInstance(DCTrackingManager.ptpTutorialHome))
                    fragmentList.add(TutorialCouponsFragment.newInstance(DCTrackingManager.ptpTutorialCoupons))
                    fragmentList.add(TutorialOnlineShopsFragment.newInstance(DCTrackingManager.ptpTutorialOnlineShops))
                    fragmentList.add(TutorialBonusShopFragment.newInstance(DCTrackingManager.ptpTutorialBonusshop))
                    if (hasPushNotifications) {
                        fragmentList.add(TutorialPushInfoFragment.newInstance(DCTrackingManager.ptpTutorialPush))
                    }
                } else {
                    fragmentList.add(TutorialDashboardFragment.newInstance(DCTrackingManager.ptpTutorialHome))
                    fragmentList.add(TutorialCouponsFragment.newInstance(DCTrackingManager.ptpTutorialCoupons))
                    fragmentList.add(TutorialOnlineShopsFragment.newInstance(DCTrackingManager.ptpTutorialOnlineShops))
                    fragmentList.add(TutorialBonusShopFragment.newInstance(DCTrackingManager.ptpTutorialBonusshop))
                    if (hasPushNotifications) {
                        fragmentList.add(TutorialPushInfoFragment.newInstance(DCTrackingManager.ptpTutorialPush))
                    }
                }
            } else {
                SessionManager.setRegistrationKind("with-cardnumber")
                fragmentList.add(TutorialDashboardFragment.newInstance(DCTrackingManager.ptpTutorialHome))
                fragmentList.add(TutorialCouponsFragment.newInstance(DCTrackingManager.ptpTutorialCoupons))
                fragmentList.add(TutorialOnlineShopsFragment.newInstance(DCTrackingManager.ptpTutorialOnlineShops))
                fragmentList.add(TutorialBonusShopFragment.newInstance(DCTrackingManager.ptpTutorialBonusshop))
                if (hasPushNotifications) {
                    fragmentList.add(TutorialPushInfoFragment.newInstance(DCTrackingManager.ptpTutorialPush))
                }
            }
        }
    }

    // -------------------------------------------------------------------------------------------
    // Private methods
    // -------------------------------------------------------------------------------------------

    private fun fadeInNavigation() {
        // The bar and the two digital card images are always faded together as one unit.
        fadeInView(viewBinding?.bottomNavigation)
        fadeInView(viewBinding?.ivDigitalCardBgrnd)
        fadeInView(viewBinding?.ivDigitalCardBtn)
    }

    private fun fadeInView(view: View?) {
        // Stops a fade-out that is still running without its end callback, which may be posted and
        // would hide the view after this check.
        view?.animation?.setAnimationListener(null)
        view?.clearAnimation()
        // A view that is already VISIBLE is left alone, so calling this on consecutive pages does
        // not restart the fade.
        if (view != null && view.visibility != View.VISIBLE) {
            val animation: Animation = AlphaAnimation(0f, 1f)
            animation.duration = 350
            animation.interpolator = LinearInterpolator()
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation) {}
                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationStart(animation: Animation) {
                    // Visibility is switched on when the animation starts, so the view appears
                    // from alpha 0 rather than popping in.
                    view.visibility = View.VISIBLE
                }
            })

            view.startAnimation(animation)
        }
    }

    private fun fadeOutNavigation() {
        fadeOutView(viewBinding?.bottomNavigation)
        fadeOutView(viewBinding?.ivDigitalCardBgrnd)
        fadeOutView(viewBinding?.ivDigitalCardBtn)
    }

    private fun fadeOutView(view: View?) {
        // Only a visible view fades out, and it ends INVISIBLE, which keeps its layout space.
        // Visibility changes only at the end, so a fade-in arriving mid-fade finds the view still
        // VISIBLE and only clears the animation, leaving it shown.
        if (view != null && view.visibility == View.VISIBLE) {
            val animation: Animation = AlphaAnimation(1f, 0f)
            animation.duration = 350
            animation.interpolator = LinearInterpolator()
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation) {
                    view.visibility = View.INVISIBLE
                }

                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationStart(animation: Animation) {}
            })

            view.startAnimation(animation)
        }
    }

    /**
     * Styles the bar and fills its tabs from the menu resource; the tab indices 0 to 4 set in
     * onPageSelected refer to that menu's order.
     */
    private fun initBottomNavigationView() {

        viewBinding?.bottomNavigation?.setDefaultBackgroundColor(ContextCompat.getColor(context, R.color.dc_primary))
        viewBinding?.bottomNavigation?.setAccentColor(ContextCompat.getColor(context, R.color.dc_primary_yellow))
        viewBinding?.bottomNavigation?.setInactiveColor(ContextCompat.getColor(context, R.color.real_white))
        viewBinding?.bottomNavigation?.isBehaviorTranslationEnabled = false
        viewBinding?.bottomNavigation?.setTitleTextSize(context.dpToPx(10), context.dpToPx(10))
        viewBinding?.bottomNavigation?.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW)
        viewBinding?.bottomNavigation?.isTranslucentNavigationEnabled = false

        viewBinding?.bottomNavigation?.clearAnimation()
        viewBinding?.bottomNavigation?.setUseElevation(true, 9999f)

        // The adapter is only used to populate the bar and is not kept.
        AHBottomNavigationAdapter(activity, R.menu.bottom_navigation).also { adapter ->
            adapter.setupWithBottomNavigation(viewBinding?.bottomNavigation)
        }
        // Tab 0 matches page 0, which is a dashboard page or the registration-without-card page.
        viewBinding?.bottomNavigation?.currentItem = 0
        // The without-card list starts on its registration page, where the navigation is hidden.
        // Every other list starts on a dashboard page with the navigation shown. The toolbar
        // starts hidden either way.
        if (SessionManager.getRegistrationKind() == "without-cardnumber") {
            fadeOutNavigation()
            fadeOutView(viewBinding?.toolbar)
        } else {
            fadeInNavigation()
            fadeOutView(viewBinding?.toolbar)
        }
    }

    private fun initPagerAdapter() {
        // A limit equal to the page count keeps every tutorial page alive, so the pause and resume
        // calls below reach fragments that still exist.
        viewBinding?.viewPager?.setOffscreenPageLimit(fragmentList.size)
        viewBinding?.viewPager?.setScrollDurationFactor(2.0)
        viewBinding?.viewPager?.setPageTransformer(false, TutorialPageTransformer())
        viewBinding?.viewPager?.setAdapter(tutorialPagerAdapter)
        viewBinding?.viewPager?.setCurrentItem(0)
        viewBinding?.viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // Cancels highlight steps still pending from a coupons visit, so they cannot
                // change the tab on the new page. The digital card button is also reset to white.
                handler.removeCallbacksAndMessages(null)
                viewBinding?.ivDigitalCardBtn?.setImageResource(R.drawable.ic_digitale_karte_tab_bar_inactive)
                viewBinding?.ivDigitalCardBtn?.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
                // The old page is paused before the new one is resumed, then the index is
                // recorded. Example: swiping from 1 to 2 pauses fragmentList[1], resumes
                // fragmentList[2] and sets currentIndex to 2.
                fragmentList.get(currentIndex).onPauseFragment()
                fragmentList.get(position).onResumeFragment()
                currentIndex = position
                // The page's type picks the chrome. Dashboards use tab 0, coupons tab 1, online
                // shops tab 3 and bonus shop tab 4. The registration and push pages hide the
                // navigation and use tab 0.
                when (val fragmentAtPosition = fragmentList.get(position)) {
                    is TutorialRegistrationWithoutCardFragment -> {
                        viewBinding?.bottomNavigation?.currentItem = 0
                        fadeOutNavigation()
                        fadeOutView(viewBinding?.toolbar)
                        viewBinding?.btnNext?.text = context.getString(R.string.general_lbl_next)
                    }
                    is TutorialDashboardFragment -> {
                        viewBinding?.bottomNavigation?.currentItem = 0
                        fadeInNavigation()
                        fadeOutView(viewBinding?.toolbar)
                        viewBinding?.btnNext?.text = context.getString(R.string.general_lbl_app_next)
                    }
                    is TutorialDashboardWithoutCardFragment -> {
                        viewBinding?.bottomNavigation?.currentItem = 0
                        fadeInNavigation()
                        fadeOutView(viewBinding?.toolbar)
                        viewBinding?.btnNext?.text = context.getString(R.string.general_lbl_next)
                    }
                    is TutorialCouponsFragment -> {
                        viewBinding?.bottomNavigation?.currentItem = 1
                        // briefly highlight the digital card tab, then return to the coupons tab
                        handler.postDelayed({
                            viewBinding?.bottomNavigation?.currentItem = 2
                            viewBinding?.ivDigitalCardBtn?.setImageResource(R.drawable.ic_digitale_karte_tab_bar_inactive)
                            viewBinding?.ivDigitalCardBtn?.imageTintList = ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    context,
                                    R.color.dc_primary_yellow
                                )
                            )
                            handler.postDelayed({
                                viewBinding?.bottomNavigation?.currentItem = 1
                                viewBinding?.ivDigitalCardBtn?.setImageResource(R.drawable.ic_digitale_karte_tab_bar_inactive)
                                viewBinding?.ivDigitalCardBtn?.imageTintList = ColorStateList.valueOf(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.white
                                    )
                                )
                            }, 850L)
                        }, 850L)
                        fadeInNavigation()
                        fadeOutView(viewBinding?.toolbar)
                        viewBinding?.btnNext?.text = context.getString(R.string.general_lbl_next)
                    }
                    is TutorialToolbarFragment -> {
                        // The only branch that shows the toolbar; the navigation is hidden
                        // instead.
                        fadeInView(viewBinding?.toolbar)
                        fadeOutNavigation()
                        viewBinding?.btnNext?.text = context.getString(R.string.general_lbl_next)
                    }
                    is TutorialOnlineShopsFragment -> {
                        viewBinding?.bottomNavigation?.currentItem = 3
                        fadeInNavigation()
                        fadeOutView(viewBinding?.toolbar)
                        viewBinding?.btnNext?.text = context.getString(R.string.general_lbl_next)
                    }
                    is TutorialBonusShopFragment -> {
                        viewBinding?.bottomNavigation?.currentItem = 4
                        fadeInNavigation()
                        fadeOutView(viewBinding?.toolbar)
                        viewBinding?.btnNext?.text = context.getString(R.string.general_lbl_next)
                    }
                    is TutorialPushInfoFragment -> {
                        viewBinding?.bottomNavigation?.currentItem = 0
                        fadeOutView(viewBinding?.toolbar)
                        fadeOutNavigation()
                        // The last page in the non-help lists gets its own label, since
                        // onClickNext closes the tutorial from there.
                        viewBinding?.btnNext?.text = context.getString(R.string.general_lbl_here_we_go)
                    }
                }
            }
        })

        // The only non-safe access in this class: a null binding passed to init throws here.
        viewBinding?.pageIndicatorView!!.attachTo(viewBinding?.viewPager!!)
        // The indicator is hidden for a single page. The lists built in init always hold at least
        // four pages, so here it is shown.
        viewBinding?.pageIndicatorView?.visibility = if (fragmentList.size <= 1) View.GONE else View.VISIBLE
    }

    // -------------------------------------------------------------------------------------------
    // Public methods including onClick listener
    // -------------------------------------------------------------------------------------------

    fun init(viewBinding: FragmentBaseTutorialBinding?) {
        // Order matters: the binding must be stored before the pager and bar are set up, and the
        // adapter needs childFragmentManager and the finished page list.
        this.viewBinding = viewBinding
        tutorialPagerAdapter = TutorialPagerAdapter(childFragmentManager, fragmentList)
        initPagerAdapter()
        initBottomNavigationView()
    }

    fun onClickClose(view: View) {
        // Closing is delegated entirely to the listener; nothing is cleaned up here, and pending
        // handler steps are not cancelled.
        listener.close();
    }

    fun onClickNext(view: View) {
        // currentIndex is only updated in onPageSelected. Example: with six pages and currentIndex
        // 5 the tutorial closes. Otherwise the pager smooth-scrolls to the next page, and that
        // triggers onPageSelected to update the chrome and the index.
        if (this.currentIndex === this.fragmentList.size - 1) {
            listener.close();
        } else {
            viewBinding?.viewPager?.setCurrentItem(this.currentIndex + 1, true)
        }
    }
}
