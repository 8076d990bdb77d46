/*
 * Shows a code passed in its arguments by adding one of two full-screen overlays on top of itself:
 * the scratch screen, which is given the code, or the error screen. The code is read once in
 * onCreate from the Bundle that newInstance writes, and is checked on every resume by setState.
 * setState looks up both overlays by tag first, so later resumes do not stack a second one. Each
 * overlay path, and onDestroy, sets the session's reset-intent flag.
 */
package de.zennofen.app.lotteries.lottery_glueckslos

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentGlueckslosOverviewBinding
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.SessionManager

class GluecksLosLotteryOverviewFragment: BaseFragment() {

    companion object {
        val TAG: String? = GluecksLosLotteryOverviewFragment::class.java.name
        const val KEY_CODE = "KEY_CODE"

        /**
         * The code is stored under KEY_CODE, which is the key onCreate reads back.
         */
        fun newInstance(code: String): GluecksLosLotteryOverviewFragment {
            val bundle = Bundle()
            bundle.putSerializable(KEY_CODE, code)
            val fragmentInstance = GluecksLosLotteryOverviewFragment()
            fragmentInstance.arguments = bundle
            return fragmentInstance
        }
    }

    private var viewBinding : FragmentGlueckslosOverviewBinding? = null

    override var trackingViewName: String = DCTrackingManager.ptpGluecksLos.pageName
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpGluecksLos

    private var code : String = ""


    /**
     * Only the length decides. A six-character code passes; an empty, five-character or
     * seven-character code leads to the error screen.
     */
    private fun isCodeValid() : Boolean {
        return code.isNotEmpty() && code.length == 6
    }

    /**
     * Runs on every resume. It clears the pending deeplink and the activity's intent data first,
     * then opens either the scratch screen or the error screen, unless one of them is already shown.
     */
    private fun setState() {
        SessionManager.resetDeeplink(true)
        baseActivity?.clearIntentData()
        val fragmentManager = activity?.supportFragmentManager
        // With a null activity both lookups give null, so the code goes on to the when below; the
        // show methods then do nothing, because their safe calls also stop on the null activity.
        if (fragmentManager?.findFragmentByTag(GluecksLosLotteryScratchFragment.TAG) != null ||
            fragmentManager?.findFragmentByTag(GluecksLosLotteryErrorFragment.TAG) != null) {
            return
        }
        when(isCodeValid()){
            true -> showScratchFragment()
            false -> showErrorFragment()
        }
    }

    private fun showErrorFragment() {
        // The overlay is added rather than replaced, so this fragment stays underneath it. The
        // animations fade the overlay in on enter and out when it is popped.
        // commitAllowingStateLoss lets the commit run even after the activity's state has been
        // saved.
        activity?.supportFragmentManager?.beginTransaction()?.apply {
            this.setCustomAnimations(
                R.anim.fade_in,
                R.anim.animate_nothing,
                R.anim.animate_nothing,
                R.anim.fade_out)
            add(R.id.fl_fullscreen_container, GluecksLosLotteryErrorFragment(),
                GluecksLosLotteryErrorFragment.TAG)
        }?.commitAllowingStateLoss()
        SessionManager.setResetIntent(true)
    }

    private fun showScratchFragment() {
        activity?.supportFragmentManager?.beginTransaction()?.apply {
            this.setCustomAnimations(
                R.anim.fade_in,
                R.anim.animate_nothing,
                R.anim.animate_nothing,
                R.anim.fade_out)
            add(R.id.fl_fullscreen_container, GluecksLosLotteryScratchFragment.newInstance(code),
                GluecksLosLotteryScratchFragment.TAG)
        }?.commitAllowingStateLoss()
        SessionManager.setResetIntent(true)
    }




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On API 33 and later the typed getSerializable is used; older versions use a safe cast.
        // Missing arguments or a non-String value give "", which then fails isCodeValid.
        this.code = arguments?.let { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            it.getSerializable(KEY_CODE, String::class.java)
        } else {
            @Suppress("DEPRECATION") it.getSerializable(KEY_CODE) as? String
        } } ?: ""
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is not attached here (attachToRoot is false); the fragment framework attaches
        // the returned root to the container.
        this.viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_glueckslos_overview,
            container,
            false
        )
        return viewBinding?.root
    }


    override fun onDestroy() {
        super.onDestroy()
        SessionManager.setResetIntent(true)
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on every resume, the tag checks in setState are what keep it from
        // adding a new overlay each time.
        setState()
    }
}
