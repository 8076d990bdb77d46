/*
 * Hosts the three-step tutorial pager and ties it to the screen lifecycle. onCreate reads the
 * back-to-profile flag from the arguments and builds the view model with this fragment as its
 * close listener. onViewCreated binds the inflated layout to the view model and hands over the
 * child fragment manager before calling init. A close request from the view model goes through the
 * back-press path. When the view is destroyed, the registration kind is cleared. Then either the
 * profile screen opens through a deeplink, or a notification channel is created if notifications
 * are enabled.
 */
package de.zennofen.app.ui.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentBaseNewTutorialBinding
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.airship.PushNotificationSettingsManager
import de.zennofen.app.utils.deeplinking.DeeplinkHandler

class BaseNewTutorialFragment : BaseFragment(), BaseNewTutorialFragmentViewModel.TutorialFragmentListener {

    private lateinit var viewModel: BaseNewTutorialFragmentViewModel
    private lateinit var viewBinding: FragmentBaseNewTutorialBinding

    private var backToProfile: Boolean = false

    override var trackingViewName = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null

    companion object {
        val TAG: String? = BaseNewTutorialFragment::class.java.canonicalName
        const val KEY_BACK_TO_PROFILE = "KEY_BACK_TO_PROFILE"

        /**
         * The flag travels in the fragment arguments, so it is read again in onCreate whenever the
         * framework re-creates the fragment.
         */
        fun newInstance(backToProfile: Boolean = false): BaseNewTutorialFragment =
            BaseNewTutorialFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(KEY_BACK_TO_PROFILE, backToProfile)
                }
            }
    }

    /**
     * Called from the view model's onClickClose, so the close button behaves exactly like a back
     * press.
     */
    override fun close() {
        onBackPressedFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing arguments bundle or a missing key both give false, the default path.
        backToProfile = arguments?.getBoolean(KEY_BACK_TO_PROFILE, false) ?: false
        viewModel = BaseNewTutorialFragmentViewModel(this)
        // Also set in onViewCreated. Either way it must be assigned before viewModel.init, which
        // builds the pager adapter with it.
        viewModel.childFragmentManager = childFragmentManager
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_base_new_tutorial, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // This runs on every view destruction, whichever branch follows.
        SessionManager.setRegistrationKind("")

        if (backToProfile) {
            // Resetting the flag means a later view destruction of the same instance takes the
            // notification branch instead of opening the profile again.
            backToProfile = false
            DeeplinkHandler.handle(baseActivity, "dc://openview?name=my_profile")
        } else {
            PushNotificationSettingsManager.apply {
                if (areNotificationsEnabled(requireContext())) {
                    createNotificationChannel(requireContext())
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the layout reach onClickClose, onClickNext and formattedPoints.
        viewBinding.viewModel = viewModel

        viewModel.childFragmentManager = childFragmentManager
        viewModel.init(viewBinding)
    }
}
