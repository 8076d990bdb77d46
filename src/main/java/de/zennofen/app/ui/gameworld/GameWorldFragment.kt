/*
 * Hosts a screen that opens the Playtime SDK offerwall. It only enables the screen once Google
 * Play services are available and the SDK init state, observed from the hosting GameWorldActivity,
 * reports INITIALIZED. On every resume it records the usage-permission flag and reacts to that
 * state. On success it sends a user event, sets the profile, and enables the button. It then opens
 * the instruction content page if the one-shot flag from the arguments is set, or opens the
 * offerwall automatically once. Failures are tracked with an error message that includes the Play
 * services status, and an error dialog is shown.
 */
package de.zennofen.app.ui.gameworld

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentPrivonorOfferwallBinding
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.user.UserGender
import de.zennofen.app.tracking.AppsFlyerTracker
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.contentpages.ContentPageActivity
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.airship.AirshipManager
import de.zennofen.app.utils.loading.LoadingDialogViewer
import io.privonor.sdk.Playtime
import io.privonor.sdk.PlaytimeException
import io.privonor.sdk.PlaytimeGender
import io.privonor.sdk.PlaytimeNotInitializedException
import io.privonor.sdk.PlaytimeUserProfile
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class GameWorldFragment: BaseFragment() {

    private var viewBinding: FragmentPrivonorOfferwallBinding? = null
    /**
     * Read from the arguments in onCreate and cleared by showInstruction(), so the instruction
     * page opens automatically at most once per instance.
     */
    private var showInstruction = false
    /**
     * Guards only the automatic offerwall launch in onResume; it flips to false after the first
     * launch, while button clicks ignore it.
     */
    private var couldStartOfferwall = true

    companion object {
        private const val KEY_INSTRUCTION = "KEY_INSTRUCTION"
        val TAG: String = GameWorldFragment::class.java.name

        /**
         * The empty bundle carries no KEY_INSTRUCTION, so onCreate falls back to false.
         */
        fun newInstance() = GameWorldFragment().apply {
            arguments = Bundle().apply {

            }
        }

        fun newInstance(showInstruction: Boolean) = GameWorldFragment().apply {
            arguments = Bundle().apply {
                // Stored as a Serializable Boolean and read back in onCreate with an
                // API-level-dependent getSerializable.
                putSerializable(KEY_INSTRUCTION, showInstruction)
            }
        }
    }

    /**
     * Only disables; the button is re-enabled solely in the INITIALIZED branch of onResume.
     */
    private fun disableButton() {
        if (!Utils.isGooglePlayServicesAvailable()) {
            viewBinding?.btnGameWorld?.isEnabled = false
        }
    }

    /**
     * While an instruction is pending, neither the loading dialog is stopped nor the error dialog
     * is shown here.
     */
    private fun initFailed() {
        disableButton()
        if (!showInstruction) {
            LoadingDialogViewer.getInstance()
                .stopLoadingDialogNeutral()
            showErrorDialog(R.string.error_txt_code_90)
        }
    }

    private fun setPrivonorProfile() {
        val user = AppRepositories.userRepository.getLocalUser()
        val birthDate = user?.birthDate
        // For example, a birth date in 1990 yields "1990"; a null user or birth date yields "" and
        // skips the profile step.
        val birthYear = birthDate?.let { SimpleDateFormat("yyyy", Locale.getDefault()).format(it) } ?: ""
        if (birthYear.isNotEmpty()) {
            // only the birth year is used, the day is set to January 1st
            val date = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).parse("01-01-$birthYear") ?: Date()
            // Any gender other than MALE maps to FEMALE.
            val gender = if (user?.userGender == UserGender.MALE) PlaytimeGender.MALE else PlaytimeGender.FEMALE
            if (isAdded) {
                try {
                    // Only the not-initialized exception is caught; it is tracked as
                    // "sdkError.profile.<message>".
                    PlaytimeUserProfile(gender, date)
                } catch (ex: PlaytimeNotInitializedException) {
                    DCTrackingManager.ptpGameWorldError.apply {
                        errorMessage = "sdkError.profile.${ex.message}"
                        DCTrackingManager.trackPage(this)
                    }
                }
            }
        }
    }

    private fun showInstruction() {
        // Cleared before launching, so the next onResume after returning takes the offerwall path
        // instead of reopening this page.
        showInstruction = false
        DCTrackingManager.trackPage(DCTrackingManager.ptpGameWorldInfo)
        val intent = ContentPageActivity.createIntent(baseActivity, "202103-spiele-welt", false)
        startActivity(intent, baseActivity?.animationBundle)
    }

    private fun showOfferwall() {
        val playStoreAvailableStatus = Utils.isGooglePlayServicesAvailableStatus()
        // Appended to every error message, e.g. "playstoreNotAvailable.<status>" when services are
        // missing.
        val playStoreStatus = if (Utils.isGooglePlayServicesAvailable()) "playstoreAvailable" else "playstoreNotAvailable." + playStoreAvailableStatus
        try {
            DCTrackingManager.trackAction(DCTrackingManager.ptpGameWorldLayer, "buttonClick.toApplikeOfferwall")
            val intent = Playtime.getCatalogIntent(requireContext())
            context?.startActivity(intent)
        } catch (ex: PlaytimeNotInitializedException) {
            DCTrackingManager.ptpGameWorldErrorLayer.apply {
                errorMessage = "sdkError.offerwall.${ex.message}.$playStoreStatus"
                DCTrackingManager.trackPage(this)
            }
            showErrorDialog(R.string.error_txt_code_90)
        } catch (ex: PlaytimeException) {
            DCTrackingManager.ptpGameWorldErrorLayer.apply {
                errorMessage = "sdkError.offerwall.${ex.message}.$playStoreStatus"
                DCTrackingManager.trackPage(this)
            }
            showErrorDialog(R.string.error_txt_code_90)
        }
    }

    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null
    override var trackingViewName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API 33+ uses the typed getSerializable; older versions use the untyped one. A missing or
        // non-Boolean value gives false.
        showInstruction = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(KEY_INSTRUCTION, Boolean::class.javaObjectType)
            } else {
                it.getSerializable(KEY_INSTRUCTION)
            } as? Boolean
        } ?: false
        // Removing the key keeps the flag from being read again when the fragment is recreated
        // from its saved arguments.
        arguments?.remove(KEY_INSTRUCTION)
        DCTrackingManager.trackPage(DCTrackingManager.ptpGameWorld)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_privonor_offerwall, container, false)
        return viewBinding?.root
    }

    override fun onResume() {
        super.onResume()
        // onResume runs on each return, for example from the offerwall or the content page, so
        // this check and its tracking repeat every time.
        if (!Utils.isGooglePlayServicesAvailable()) {
            val playStoreAvailableStatus = Utils.isGooglePlayServicesAvailableStatus()
            val playStoreStatus = "playstoreNotAvailable." + playStoreAvailableStatus
            DCTrackingManager.ptpGameWorldErrorLayer.apply {
                errorMessage = "sdkError.offerwall.$playStoreStatus"
                DCTrackingManager.trackPage(this)
            }
            baseActivity?.showAlertDialog(R.string.general_lbl_note, R.string.gameworld_service_error, R.string.general_lbl_ok)
        } else {
            // Stopped again in the INITIALIZED branch, in initFailed when no instruction is
            // pending, or in the exception handler.
            LoadingDialogViewer.getInstance()
                .startLoadingDialog(baseActivity!!)
            try {
                // Any exception from this check is swallowed, leaving the stored session flag
                // unchanged.
                if (Playtime.hasAcceptedUsagePermission(requireContext())) {
                    SessionManager.privoNorHasAcceptedUsagePermission = "TRUE"
                    AirshipManager.updateDeviceInformation("game_world_user", "Y")
                    // Hides the text once the usage permission has been granted.
                    viewBinding?.tvTxt2?.visibility = View.GONE
                } else {
                    SessionManager.privoNorHasAcceptedUsagePermission = "FALSE"
                }
            } catch (e: Exception) {}
            (requireActivity() as? GameWorldActivity)?.privoNorInitState?.observeLiveData {
                when(it) {
                    // LOADING and NONE keep the loading dialog open while waiting for a later
                    // state.
                    PrivoNorInitState.LOADING -> {}
                    PrivoNorInitState.NONE -> {}
                    PrivoNorInitState.INITIALIZED -> {
                        try {
                            Playtime.sendUserEvent(requireContext(), 14, null)
                            setPrivonorProfile()
                            viewBinding?.btnGameWorld?.isEnabled = true
                            if (showInstruction) {
                                showInstruction()
                            } else {
                                LoadingDialogViewer.getInstance()
                                    .stopLoadingDialogNeutral()
                                val couldTrackingPermission = Playtime.hasAcceptedUsagePermission(requireContext())
                                AppsFlyerTracker.trackEvent(context, "dc_open_gameworld_accept", hashMapOf("dc_success" to couldTrackingPermission))
                                // Opens automatically only on the first pass with the permission
                                // accepted; otherwise the user must press the button.
                                if (couldStartOfferwall && couldTrackingPermission) {
                                    couldStartOfferwall = false
                                    showOfferwall()
                                }
                            }
                        } catch (e: Exception) {
                            // Any exception in this branch closes the loading dialog and shows the
                            // generic error dialog.
                            LoadingDialogViewer.getInstance()
                                .stopLoadingDialogNeutral()
                            showErrorDialog(R.string.error_txt_code_90)
                        }
                    }
                    PrivoNorInitState.FAILED -> {
                        initFailed()
                    }
                    // A null state is treated the same as FAILED.
                    null -> {
                        initFailed()
                    }
                }
            } ?: initFailed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppsFlyerTracker.trackEvent(context, "dc_open_gameworld")
        viewBinding?.toolbar?.setNavigationOnClickListener { onBackPressedFragment() }
        // Sets the initial button state before any init result arrives.
        disableButton()

        viewBinding?.btnGameWorld?.setOnClickListener {
            // The manual path ignores couldStartOfferwall, so the offerwall can be opened
            // repeatedly.
            DCTrackingManager.trackAction(DCTrackingManager.ptpGameWorld, "buttonClick.toApplikeOfferwall")
            showOfferwall()
        }

        viewBinding?.tvMoreInfos?.setOnClickListener {
            showInstruction()
        }

        // Toolbar item 1 opens the same instruction page as the more-infos link.
        viewBinding?.toolbar?.addMenuIcon(listOf(ToolbarItem(1, R.drawable.svg_info, R.string.lottery_toolbar_instruction, { showInstruction() })))
    }
}
