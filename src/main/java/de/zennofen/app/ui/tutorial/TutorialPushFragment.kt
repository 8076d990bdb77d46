/*
 * Shows a full-screen push-notification tutorial page on top of a BottomNavigationActivity.
 * onCreateView inflates the layout through data binding. onViewCreated wires the close and next
 * buttons, tracks the page and asks the activity to blur its content. onDestroyView removes that
 * blur again, so adding and removing it are paired over the view's lifetime. Both buttons leave
 * the page by popping the activity's fragment back stack.
 */
package de.zennofen.app.ui.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentTutorialPushBinding
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.BottomNavigationActivity

class TutorialPushFragment : BaseFragment() {

    companion object {
        val TAG = TutorialPushFragment::class.java.canonicalName
    }

    private var viewBinding: FragmentTutorialPushBinding? = null

    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpTutorialPush
    override var trackingViewName: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_tutorial_push,
            container,
            false
        )
        return viewBinding?.root
    }

    /**
     * Undoes the blur added in onViewCreated; the unchecked cast requires the host activity to be
     * a BottomNavigationActivity.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (activity as BottomNavigationActivity).removeBlurEffect()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.ivClose?.setOnClickListener { activity?.supportFragmentManager?.popBackStack() }

        viewBinding?.btnNext?.setOnClickListener {
            // Opens the app's push settings first, then pops this page off the back stack.
            baseActivity?.openAppPushSettings()
            activity?.supportFragmentManager?.popBackStack()
        }

        // Initial tracking of this page
        DCTrackingManager.trackPage(pageTrackingParameter)
        (activity as BottomNavigationActivity).addBlurEffect()
    }
}
