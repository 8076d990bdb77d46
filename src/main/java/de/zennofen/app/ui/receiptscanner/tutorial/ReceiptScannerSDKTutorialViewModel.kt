/*
 * Drives the six-page receipt scanner tutorial pager. The init block builds one step fragment for
 * each tutorial image, each with its own tracking parameter. init then takes the binding, wraps
 * the list in a TutorialPagerAdapter on childFragmentManager (which must already be set) and wires
 * up the pager. A page change pauses the old step, resumes the new one and relabels Next. Close,
 * or Next on the last page, is reported to the listener.
 */
package de.zennofen.app.ui.receiptscanner.tutorial

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.databinding.BaseObservable
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentReceiptScannerTutorialBinding
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseActivity
import de.zennofen.app.ui.tutorial.TutorialPagerAdapter
import de.zennofen.app.views.viewpager.ViewPagerFragmentLifecycle

class ReceiptScannerSDKTutorialViewModel(
	activity: BaseActivity,
	private val listener: TutorialFragmentListener
) : BaseObservable() {
	interface TutorialFragmentListener {
		fun close(finished: Boolean)
	}

	private val context: Context = activity.applicationContext

	/**
	 * Its order is the page order. It is filled only in the init block, so its size of 6 is the
	 * page count used everywhere below.
	 */
	private val fragmentList: MutableList<ViewPagerFragmentLifecycle> = ArrayList()

	private val handler = Handler(Looper.getMainLooper())
	/**
	 * Index of the page last passed to onPageSelected; 0 matches the pager's first item.
	 */
	private var currentIndex = 0

	private var viewBinding: FragmentReceiptScannerTutorialBinding? = null
	private lateinit var tutorialPagerAdapter: TutorialPagerAdapter
	lateinit var childFragmentManager: FragmentManager

	private fun initPagerAdapter() {
		// A limit equal to the page count keeps all six pages loaded instead of dropping
		// off-screen ones.
		viewBinding?.viewPager?.offscreenPageLimit = fragmentList.size
		viewBinding?.viewPager?.setScrollDurationFactor(2.0)
		viewBinding?.viewPager?.adapter = tutorialPagerAdapter
		viewBinding?.viewPager?.currentItem = 0
		viewBinding?.viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
			override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

			override fun onPageSelected(position: Int) {
				handler.removeCallbacksAndMessages(null)
				// currentIndex still names the old page here, so it is updated only after these
				// two calls.
				fragmentList[currentIndex].onPauseFragment()
				fragmentList[position].onResumeFragment()
				currentIndex = position

				// Example: with six pages, position 5 shows the "alright" label and positions 0 to
				// 4 show "next".
				viewBinding?.btnNext?.text = if (position == fragmentList.size - 1) context.getString(R.string.general_lbl_alright) else context.getString(R.string.general_lbl_next)
			}

			override fun onPageScrollStateChanged(state: Int) {}
		})
		// These assertions throw NullPointerException unless init received a binding with a pager
		// and an indicator.
		viewBinding?.pageIndicatorView!!.attachTo(viewBinding?.viewPager!!)
		viewBinding?.pageIndicatorView?.visibility = if (fragmentList.size <= 1) View.GONE else View.VISIBLE
	}

	fun init(viewBinding: FragmentReceiptScannerTutorialBinding?) {
		this.viewBinding = viewBinding
		tutorialPagerAdapter = TutorialPagerAdapter(childFragmentManager, fragmentList)
		initPagerAdapter()
	}

	fun onClickClose(view: View) {
		listener.close(false)
	}

	fun onClickNext(view: View) {
		// Example: on page 5, 5 == 6 - 1, so the tutorial closes as finished. Otherwise the pager
		// scrolls on one page and onPageSelected advances currentIndex.
		if (currentIndex == fragmentList.size - 1) {
			listener.close(true)
		} else {
			viewBinding?.viewPager?.setCurrentItem(currentIndex + 1, true)
		}
	}

	/**
	 * Runs after the fragmentList initializer because it is declared below it; placed above it,
	 * add would hit an uninitialized list.
	 */
	init {
		fragmentList.add(
			ReceiptScannerTutorialStepFragment.newInstance(
				R.drawable.receipt_scanner_tutorial_step1,
				DCTrackingManager.ptpReceiptScannerTutorialStep1
			)
		)
		fragmentList.add(
			ReceiptScannerTutorialStepFragment.newInstance(
				R.drawable.receipt_scanner_tutorial_step2,
				DCTrackingManager.ptpReceiptScannerTutorialStep2
			)
		)
		fragmentList.add(
			ReceiptScannerTutorialStepFragment.newInstance(
				R.drawable.receipt_scanner_tutorial_step3,
				DCTrackingManager.ptpReceiptScannerTutorialStep3
			)
		)
		fragmentList.add(
			ReceiptScannerTutorialStepFragment.newInstance(
				R.drawable.receipt_scanner_tutorial_step4,
				DCTrackingManager.ptpReceiptScannerTutorialStep4
			)
		)
		fragmentList.add(
			ReceiptScannerTutorialStepFragment.newInstance(
				R.drawable.receipt_scanner_tutorial_step5,
				DCTrackingManager.ptpReceiptScannerTutorialStep5
			)
		)
		fragmentList.add(
			ReceiptScannerTutorialStepFragment.newInstance(
				R.drawable.receipt_scanner_tutorial_step6,
				DCTrackingManager.ptpReceiptScannerTutorialStep6
			)
		)
	}
}
