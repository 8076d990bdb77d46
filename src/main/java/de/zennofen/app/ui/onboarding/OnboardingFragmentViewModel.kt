/*
 * Runs the onboarding pager. init finds the binding for the view, fills the shared fragment list
 * with four tutorial steps and configures the ViewPager, its indicator and, unless reduced
 * animations is set, a Timer. The Timer advances one page every five seconds and wraps to the
 * first page. The timerProgChange flag tells timer-driven scrolling apart from the user's: any
 * user scroll cancels auto-advance for good. childFragmentManager must be assigned before init,
 * and stopTimer is called when the view is destroyed.
 */
package de.zennofen.app.ui.onboarding

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import de.zennofen.app.databinding.FragmentOnboardingBinding
import de.zennofen.app.ui.tutorial.TutorialPageTransformer
import de.zennofen.app.ui.tutorial.TutorialPagerAdapter
import de.zennofen.app.utils.Utils
import de.zennofen.app.views.viewpager.ViewPagerFragmentLifecycle
import java.util.Timer
import java.util.TimerTask

@Suppress("DEPRECATION")
class OnboardingFragmentViewModel(private val listener: OnboardingFragmentListener) {
    interface OnboardingFragmentListener {
        fun openLogin()
        fun openRegistration()
        fun openDataPrivacy()
    }

    private lateinit var viewBinding: FragmentOnboardingBinding

    private var onboardingListSize: Int = 0
    private var currentIndex = 0
    /**
     * Only touched when timerScheduled is true, which runTask sets after assigning it.
     */
    private lateinit var timerTask : TimerTask
    private var autoTimer: Timer? = null
    private var timerScheduled = false
    /**
     * True while a page change comes from the timer, so the scroll callbacks it triggers do not
     * cancel the timer.
     */
    private var timerProgChange = false

    private lateinit var tutorialPagerAdapter: TutorialPagerAdapter
    val fragmentList = mutableListOf<ViewPagerFragmentLifecycle>()
    lateinit var childFragmentManager : FragmentManager

    fun init(view: View) {
        @Suppress("DEPRECATION")
        val binding : FragmentOnboardingBinding? = DataBindingUtil.getBinding(view)
        binding?.let {
            viewBinding = it
            tutorialPagerAdapter = TutorialPagerAdapter(childFragmentManager, fragmentList)
            // The list handed to the adapter is refilled in step order, so repeated init calls
            // never duplicate pages.
            fragmentList.clear()
            fragmentList.add(OnboardingTutorialStep.Step1Fragment())
            fragmentList.add(OnboardingTutorialStep.Step2Fragment())
            fragmentList.add(OnboardingTutorialStep.Step3Fragment())
            fragmentList.add(OnboardingTutorialStep.Step4Fragment())

            initPagerAdapter()
        }
    }

    fun onClickLogin(view: View) {
        listener.openLogin()
    }
    fun onClickRegistration(view: View) {
        listener.openRegistration()
    }
    fun onClickDataPrivacy(view: View) {
        listener.openDataPrivacy()
    }


    private fun initPagerAdapter() {
        onboardingListSize = fragmentList.size
        // With the limit equal to the page count (four), every step fragment stays alive while
        // swiping.
        viewBinding.viewPager.offscreenPageLimit = onboardingListSize
        viewBinding.viewPager.setScrollDurationFactor(2.0)

        viewBinding.viewPager.setPageTransformer(false, TutorialPageTransformer())
        viewBinding.viewPager.adapter = tutorialPagerAdapter
        viewBinding.viewPager.currentItem = 0

        viewBinding.viewPager.addOnPageChangeListener(object:
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                // Starting a drag stops auto-advance; nothing here restarts it except a new init.
                if (state == ViewPager.SCROLL_STATE_DRAGGING && timerScheduled) {
                    timerTask.cancel()
                    autoTimer?.cancel()
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // After a user swipe selects a page the flag is false, so later scrolling cancels
                // the timer. During a timer step the flag is set back to true right after
                // currentItem changes, so those scroll frames are ignored.
                if (!timerProgChange && timerScheduled) {
                    timerTask.cancel()
                    autoTimer?.cancel()
                }
            }

            override fun onPageSelected(position: Int) {
                // Pauses the page being left and resumes the new one before recording the index,
                // so exactly one step is active.
                fragmentList[currentIndex].onPauseFragment()
                fragmentList[position].onResumeFragment()
                currentIndex = position
                timerProgChange = false
            }

        })
        viewBinding.pageIndicatorView.attachTo(viewBinding.viewPager)
        // The indicator is hidden when there are one or fewer pages.
        viewBinding.pageIndicatorView.visibility = if (fragmentList.size <= 1) View.GONE else View.VISIBLE

        if (!Utils.reducedAnimations()) {
            runTask()
        }
    }

    /**
     * Stops auto-advance when the view goes; init starts it again for a new view.
     */
    fun stopTimer() {
        // Only the Timer is cancelled; timerScheduled stays true, so runTask still cancels the old
        // task next time.
        autoTimer?.cancel()
    }

    private fun runTask() {
        // The guard protects the lateinit task, which is unset before the first run.
        if (timerScheduled) {
            timerTask.cancel()
        }
        autoTimer?.cancel()

        timerTask = object : TimerTask() {
            override fun run() {
                // TimerTask runs on the timer's own thread, so the pager update is posted to the
                // view's UI thread.
                viewBinding.viewPager.post(Runnable {
                    kotlin.run {
                        var newIndex = viewBinding.viewPager.currentItem + 1
                        // Wraps around, e.g. on the last of four pages (3 + 1) % 4 gives 0.
                        newIndex %= onboardingListSize
                        viewBinding.viewPager.currentItem = newIndex
                        timerProgChange = true
                    }
                })
            }
        }

        val timer = Timer()
        autoTimer = timer
        // The first advance comes after 5000 ms, then again every 5000 ms.
        timer.schedule(timerTask,5 * 1000L, 5 * 1000L)
        timerScheduled = true
        timerProgChange = true
    }
}
