/*
 * Shows one tutorial page about registering with a card, as a fragment hosted through a view pager
 * base class. newInstance puts the page tracking parameter into the arguments bundle, onCreate
 * reads it back, and onResumeFragment sends it to the tracking manager. Tapping the more-info view
 * pushes a web view fragment over the tutorial.
 */
package de.zennofen.app.ui.tutorial

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentTutorialRegisterWithCardBinding
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.tracking.DCTrackingManager.PageTrackingParameter
import de.zennofen.app.ui.web.DCWebViewFragment
import de.zennofen.app.views.viewpager.ViewPagerFragmentLifecycle

class TutorialRegistrationWithCardFragment : ViewPagerFragmentLifecycle() {

    companion object {
        private const val KEY_PAGE_TRACKING_PARAMETER = "KEY_PAGE_TRACKING_PARAMETER"

        /**
         * The framework restores arguments when it recreates the fragment, so the parameter is
         * passed here rather than through a constructor and is read again in onCreate.
         */
        fun newInstance(pageTrackingParameter: PageTrackingParameter): TutorialRegistrationWithCardFragment {
            val bundle = Bundle()
            bundle.putSerializable(KEY_PAGE_TRACKING_PARAMETER, pageTrackingParameter)
            return TutorialRegistrationWithCardFragment().apply {
                arguments = bundle
            }
        }
    }

    override var pageTrackingParameter: PageTrackingParameter? = null
    override var trackingViewName: String = ""
    override val disabledAutomaticTracking: Boolean = true

    private var viewBinding: FragmentTutorialRegisterWithCardBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This stays null when there are no arguments or the stored value is not a
        // PageTrackingParameter. API 33 and later use the typed lookup, and older versions use the
        // untyped one with a safe cast.
        pageTrackingParameter = arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable(KEY_PAGE_TRACKING_PARAMETER, PageTrackingParameter::class.java)
            } else {
                bundle.getSerializable(KEY_PAGE_TRACKING_PARAMETER) as? PageTrackingParameter
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_tutorial_register_with_card, container, false)
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding?.let { v ->

            v.tvMoreInfos?.setOnClickListener {
                // Open a web view
                val fragment = DCWebViewFragment.newInstance("https://www.zennofen.de/haeufige-fragen/coupons?asInline=1", "", "", false, false)
                // With no attached activity the transaction is null, so every following call is
                // skipped and the tap does nothing.
                val transaction = activity?.supportFragmentManager?.beginTransaction()
                // The last two animations play when this entry is popped off the back stack.
                transaction?.setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left, R.anim.slide_from_left, R.anim.slide_to_right);
                // The web view is added rather than replaced, so the tutorial fragment stays
                // beneath it.
                transaction?.add(R.id.fl_fullscreen_container, fragment, DCWebViewFragment.TAG)
                // Back navigation pops the web view and returns to this page.
                transaction?.addToBackStack(DCWebViewFragment.TAG)
                transaction?.commit()
            }

        }
    }

    override fun onResumeFragment() {
        DCTrackingManager.trackPage(pageTrackingParameter)
    }

    override fun onPauseFragment() {
    }

}
