/*
 * Hosts a tutorial screen over a blurred bottom navigation activity and decides where to go once
 * it is torn down. newInstance stores a backToHelp flag in the arguments, and onCreate reads it
 * and builds the view model, which calls back through close. onViewCreated adds the blur, binds
 * and initialises the view model and adds toolbar icons. onDestroyView undoes the blur, clears the
 * registration kind and then either opens the profile view or creates the notification channel.
 */
package de.zennofen.app.ui.tutorial

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentBaseTutorialBinding
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseActivity
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.BottomNavigationActivity
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.airship.PushNotificationSettingsManager
import de.zennofen.app.utils.deeplinking.DeeplinkHandler

class BaseTutorialFragment : BaseFragment(), BaseTutorialFragmentViewModel.TutorialFragmentListener {

    private var backToHelp: Boolean = false

    private lateinit var viewBinding: FragmentBaseTutorialBinding
    private lateinit var viewModel: BaseTutorialFragmentViewModel

    /**
     * The view model calls this through the listener, and it leaves the tutorial the same way a
     * back press does.
     */
    override fun close() {
        onBackPressedFragment()
    }

    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null

    override var trackingViewName: String = ""

    /**
     * Static
     */
    companion object {

        // region --- Variables ---
        val TAG: String? = BaseTutorialFragment::class.java.canonicalName
        // endregion

        // region --- Get new instance ---
        fun newInstance(backToHelp: Boolean = false): BaseTutorialFragment {
            // The flag goes into the arguments bundle rather than a field, so it is still present
            // when the framework recreates the fragment.
            return BaseTutorialFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(KEY_BACK_TO_HELP, backToHelp)
                }
            }
        }
        // endregion

        const val KEY_BACK_TO_HELP = "KEY_BACK_TO_HELP"
    }

    /**
     * Lifecycle
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments or no stored key, the fragment behaves as if it was not opened from
        // help.
        this.backToHelp = this.arguments?.getBoolean(KEY_BACK_TO_HELP, false) ?: false

        viewModel = BaseTutorialFragmentViewModel(activity as BaseActivity, this, this.backToHelp)

        viewModel.childFragmentManager = childFragmentManager
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_base_tutorial, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Reset registration kind
        SessionManager.registrationKind = ""

        // Remove blur
        (activity as BottomNavigationActivity).removeBlurEffect()

        // The flag is cleared before navigating, so a later onDestroyView on the same instance
        // does not open the profile a second time.
        if (backToHelp) {
            // Go back to help
            backToHelp = false
            // Posting with a short delay runs the deeplink after this teardown has returned
            // instead of navigating in the middle of it.
            Handler(dcMainLooper).postDelayed({
                DeeplinkHandler.handle(baseActivity, "dc://openview?name=my_profile")
            }, 125)
        } else {
            // Create notification channel
            with(PushNotificationSettingsManager) {
                // The channel is only created while notifications are enabled for the app.
                if (areNotificationsEnabled(requireContext())) {
                    createNotificationChannel(requireContext())
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Add blur
        (activity as BottomNavigationActivity).addBlurEffect()

        // Init
        viewBinding.viewModel = viewModel
        viewModel.childFragmentManager = this.childFragmentManager
        // init gets the binding only after the view model has been attached to it and given the
        // current child fragment manager.
        viewModel.init(viewBinding)

        // Add menu
        viewBinding.toolbar.addMenuIcon(
                listOf(
                        ToolbarItem(
                                drawableResId = R.drawable.ic_coupons_active_white,
                                textResId = R.string.toolbar_coupons_activated,
                                onClick = {}
                        ),
                        ToolbarItem(
                                drawableResId = R.drawable.ic_filter_white,
                                textResId = R.string.toolbar_filter,
                                onClick = {}
                        )
                )
        )
    }

}
