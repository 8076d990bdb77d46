/*
 * Drives the tutorial ViewPager from a fixed list of three step fragments, built in the
 * constructor. init stores the binding and wraps the list in a TutorialPagerAdapter using
 * childFragmentManager, which must already be assigned. Each page selection pauses the step that
 * was shown and resumes the new one. It also updates currentIndex and shows either the Next or the
 * Finish button. Next advances one page from currentIndex, and close clicks are forwarded to the
 * listener.
 */
package de.zennofen.app.ui.tutorial

import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager

import de.zennofen.app.databinding.FragmentBaseNewTutorialBinding
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.views.viewpager.ViewPagerFragmentLifecycle

class BaseNewTutorialFragmentViewModel(
    private val listener: TutorialFragmentListener
) : BaseObservable() {

    /**
     * Assigned only in init; any use before init throws.
     */
    private lateinit var tutorialPagerAdapter: TutorialPagerAdapter
    private var viewBinding: FragmentBaseNewTutorialBinding? = null
    private val fragmentList: MutableList<ViewPagerFragmentLifecycle> = ArrayList()
    /**
     * Index of the step last resumed. It tells onPageSelected which step to pause and onClickNext
     * where to move.
     */
    private var currentIndex = 0

    private val handler = Handler(Looper.getMainLooper())

    lateinit var childFragmentManager: FragmentManager

    @get:Bindable
    val formattedPoints: String = "120"

    /**
     * List order is page order. Step 3 is last, which is the only page where Finish shows instead
     * of Next.
     */
    init {
        fragmentList.add(TutorialStep1Fragment.newInstance(DCTrackingManager.ptpTutorialStep1))
        fragmentList.add(TutorialStep2Fragment.newInstance(DCTrackingManager.ptpTutorialStep2))
        fragmentList.add(TutorialStep3Fragment.newInstance(DCTrackingManager.ptpTutorialStep3))
    }

    private fun initPagerAdapter() {

        // With three steps the limit is 3, so every step stays attached rather than being torn
        // down when off screen.
        viewBinding?.viewPager?.offscreenPageLimit = fragmentList.size
        viewBinding?.viewPager?.setScrollDurationFactor(2.0)

        viewBinding?.viewPager?.adapter = tutorialPagerAdapter

        // viewpager indexing start from 0
        viewBinding?.viewPager?.currentItem = 0

        viewBinding?.viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Drops any callbacks still pending on the main-thread handler before switching
                // steps.
                handler.removeCallbacksAndMessages(null)
                fragmentList.let {
                    // Example: swiping from page 0 to 1 pauses step 1, resumes step 2, then sets
                    // currentIndex to 1.
                    it[currentIndex].onPauseFragment()
                    it[position].onResumeFragment()
                }
                currentIndex = position

                // Steps 1 and 2 show Next and hide Finish, while step 3 does the reverse.
                when (fragmentList[position]) {
                    is TutorialStep1Fragment -> {
                        viewBinding?.btnNext?.visibility = View.VISIBLE
                        viewBinding?.btnFinish?.visibility = View.GONE
                    }
                    is TutorialStep2Fragment -> {
                        viewBinding?.btnNext?.visibility = View.VISIBLE
                        viewBinding?.btnFinish?.visibility = View.GONE
                    }
                    is TutorialStep3Fragment -> {
                        viewBinding?.btnNext?.visibility = View.GONE
                        viewBinding?.btnFinish?.visibility = View.VISIBLE
                    }
                }
            }
        })
        // The !! assertions throw if init received a null binding.
        viewBinding?.pageIndicatorView!!.attachTo(viewBinding?.viewPager!!)
        viewBinding?.pageIndicatorView?.visibility =
            if (fragmentList.size > 1) View.VISIBLE else View.GONE
    }

    fun init(viewBinding: FragmentBaseNewTutorialBinding?) {
        this.viewBinding = viewBinding

        tutorialPagerAdapter = TutorialPagerAdapter(childFragmentManager, fragmentList)

        initPagerAdapter()
    }

    fun onClickClose(view: View) {
        listener.close()
    }

    fun onClickNext(view: View) {
        // From index 0 this smooth-scrolls to page 1. Next is hidden on the last step, so it is
        // normally not clicked there.
        viewBinding?.viewPager?.setCurrentItem(currentIndex + 1, true)
    }

    /**
     * Implemented by the hosting fragment, which turns close into a back press.
     */
    interface TutorialFragmentListener {
        fun close()
    }
}
