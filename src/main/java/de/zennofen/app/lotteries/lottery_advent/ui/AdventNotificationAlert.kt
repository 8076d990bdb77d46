/*
 * A dialog that lets the user switch the Advent lottery's daily email reminder on or off and shows
 * the current state in its texts and in an animated Compose button. The shared flag
 * AdventLottery.notificationEnabled drives the dialog: the first button state, the decline label,
 * the subline and the tracking page parameter are all read from it. Toggling goes through
 * LotteryRepository.toggleAdventNotificationEnabled. Its LiveData status is mapped onto a
 * MutableStateFlow that the Compose button collects, and on success the caller's callback is told
 * and the dialog closes itself. Users without a stored email get a hint and an account button
 * instead of the toggle button.
 */
package de.zennofen.app.lotteries.lottery_advent.ui

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.DialogAdventLotteryNotificationBinding
import de.zennofen.app.helper.DCDialogFragment
import de.zennofen.app.lotteries.lottery_advent.AdventLottery
import de.zennofen.app.lotteries.lottery_advent.network.toggleAdventNotificationEnabled
import de.zennofen.app.lotteries.lottery_advent.ui.compose.AnimatedLoadingButton
import de.zennofen.app.lotteries.lottery_advent.ui.compose.AnimatedLoadingButtonState
import de.zennofen.app.lotteries.models.LotteryConditionsDialog
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.lotteries.ui.LotteryTermsDialogFragmentViewModel
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseActivity
import de.zennofen.app.ui.myaccount.MyAccountActivity
import de.zennofen.app.ui.theme.AppTheme
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The callback is only a constructor parameter and is not stored in the arguments bundle; its
 * default does nothing.
 */
class AdventNotificationAlert(
    private val onNotificationEnabledStateChanged: (enabled: Boolean) -> Unit = {},
) : DCDialogFragment(), LotteryOverlay, LotteryTermsDialogFragmentViewModel.LotteryParticipationDialogFragmentListener {

    companion object {
        val TAG = AdventNotificationAlert::class.java.name

        const val KEY_PAGE_TRACKING_PARAMETER = "KEY_PAGE_TRACKING_PARAMETER"
        const val KEY_DIALOG_MODEL = "KEY_DIALOG_MODEL"

        /**
         * Serializes the tracking parameter and the dialog model into the arguments bundle, and
         * passes the callback straight to the constructor.
         */
        fun newInstance(
            pageTrackingParameter: DCTrackingManager.PageTrackingParameter,
            model: LotteryConditionsDialog,
            onNotificationEnabledStateChanged: (enabled: Boolean) -> Unit,
        ): AdventNotificationAlert {
            val bundle = Bundle().apply {
                putSerializable(KEY_PAGE_TRACKING_PARAMETER, pageTrackingParameter)
                putSerializable(KEY_DIALOG_MODEL, model)
            }
            return AdventNotificationAlert(
                onNotificationEnabledStateChanged = onNotificationEnabledStateChanged,
            ).also {
                it.arguments = bundle
            }
        }
    }

    // Receives onAccept from accept and onClose from decline, each time after the dialog has been
    // dismissed.
    override var listener: LotteryOverlay.LotteryOverlayListener? = null
    private lateinit var viewBinding: DialogAdventLotteryNotificationBinding

    override var trackingName: String = ""

    // Lazy, so the flag is read on first access, which is during composition in onCreateView, not
    // when the fragment is built. tryEmit on a MutableStateFlow always succeeds, and emitting the
    // value it already holds changes nothing.
    private val buttonState: MutableStateFlow<AnimatedLoadingButtonState> by lazy {
        MutableStateFlow(
            if (AdventLottery.notificationEnabled) AnimatedLoadingButtonState.ACTIVE
            else AnimatedLoadingButtonState.INACTIVE,
        )
    }

    // Evaluated on every call, so actions tracked after a toggle are reported under the new state.
    private fun getPageTrackingParameter() =
        if (AdventLottery.notificationEnabled) {
            DCTrackingManager.ptpAdventNotificationAlertActive
        } else {
            DCTrackingManager.ptpAdventNotificationAlertInactive
        }

    // Each call starts a new observation bound to this fragment's lifecycle. The LOADING, SUCCESS
    // and ERROR statuses are each mapped onto a button state.
    private fun handleToggleOfNotificationsEnabled() {
        LotteryRepository
            .toggleAdventNotificationEnabled()
            .observe(this) { resource ->
                when (resource.status) {
                    DataResource.Status.LOADING -> {
                        buttonState.tryEmit(AnimatedLoadingButtonState.LOADING)
                    }
                    DataResource.Status.SUCCESS -> {
                        // The flag is read again after success, so the callback, subline and
                        // button show whatever it now holds. For example, if it was false and the
                        // user taps activate, a success that leaves it true calls the callback
                        // with true, shows the active subline, emits ACTIVE and closes the dialog
                        // after 600 ms.
                        val notificationEnabled = AdventLottery.notificationEnabled
                        onNotificationEnabledStateChanged(notificationEnabled)
                        updateSublineText()
                        if (notificationEnabled) {
                            buttonState.tryEmit(AnimatedLoadingButtonState.ACTIVE)
                        } else {
                            buttonState.tryEmit(AnimatedLoadingButtonState.INACTIVE)
                        }

                        // auto-close after toggling notifications; by then the app may be in the
                        // background, or this dialog replaced by its recreated copy after a
                        // rotation, which stays.
                        Handler(Looper.getMainLooper()).postDelayed({
                            // The isAdded check skips the dismiss if the fragment is no longer
                            // attached when the delay ends.
                            if (isAdded) dismissAllowingStateLoss()
                        }, 600)
                    }
                    // The flag is left as it was, so the button goes back to the state it had
                    // before LOADING, and the user sees a generic error.
                    DataResource.Status.ERROR -> {
                        // reset if failed
                        if (AdventLottery.notificationEnabled) {
                            buttonState.tryEmit(AnimatedLoadingButtonState.ACTIVE)
                        } else {
                            buttonState.tryEmit(AnimatedLoadingButtonState.INACTIVE)
                        }
                        showErrorDialog(getString(R.string.error_txt_somethingiswrong_android))
                    }
                }
            }
    }

    // The intent extra asks MyAccountActivity to open EditAccountFragment, and the slide
    // animations make it enter from the right.
    private fun openEditAccount() {
        DCTrackingManager.trackAction(getPageTrackingParameter(), "buttonClick.alarm.toPersonalData")
        val options = ActivityOptions
            .makeCustomAnimation(requireContext(), R.anim.slide_from_right, R.anim.slide_to_left)
            .toBundle()

        startActivity(
            Intent(activity, MyAccountActivity::class.java).apply {
                putExtra("KEY_FRAGMENT_REDIRECT", "EditAccountFragment")
            },
            options,
        )
    }

    // Chooses one of two fixed texts by the flag. It runs when the view is created and again after
    // each successful toggle.
    private fun updateSublineText() {
        viewBinding.tvSubline.text = if (AdventLottery.notificationEnabled) {
            "Dein Türchen-Wecker ist aktiv. Bis 24. Dezember erhältst du täglich eine E-Mail-Erinnerung. Du kannst den Wecker jederzeit deaktivieren oder er endet automatisch am 24. Dezember."
        } else {
            "Dein Türchen-Wecker – so verpasst du keine Gewinne mehr! Erhalte bis 24. Dezember täglich eine E-Mail-Erinnerung und verzaubere dir die Weihnachtszeit mit tollen Überraschungen."
        }
    }

    // Tracks under the current state, dismisses, and only then notifies the listener.
    override fun accept(acceptedNewsletter: Boolean, email: String?) {
        DCTrackingManager.trackAction(getPageTrackingParameter(), "buttonClick.positive")
        dismiss()
        listener?.onAccept(acceptedNewsletter, email)
    }

    override fun decline() {
        DCTrackingManager.trackAction(getPageTrackingParameter(), "buttonClick.negative")
        dismiss()
        listener?.onClose()
    }

    override fun showTerms(key: String, url: String) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_advent_lottery_notification, container, false)

        // If there is no local user or no email, the field stays empty, and the check further down
        // swaps in the account hint.
        val user = AppRepositories.userRepository.getLocalUser()
        user?.email?.let {
            viewBinding.etEmail.setText(it)
        }

        // When the reminder is active this button turns it off through the toggle; otherwise it
        // only closes the dialog as "maybe later".
        viewBinding.btnDecline.setOnClickListener {
            if (AdventLottery.notificationEnabled) {
                DCTrackingManager.trackAction(getPageTrackingParameter(), "buttonClick.alarm.deactivate")
                handleToggleOfNotificationsEnabled()
            } else {
                DCTrackingManager.trackAction(getPageTrackingParameter(), "buttonClick.alarm.maybeLater")
                dismiss()
            }
        }

        // Closes without touching the reminder, tracked as a negative click.
        viewBinding.closeButton.setOnClickListener {
            DCTrackingManager.trackAction(getPageTrackingParameter(), "buttonClick.negative")
            dismiss()
        }

        viewBinding.btnDecline.text = if (AdventLottery.notificationEnabled) "Deaktivieren" else "Vielleicht später"

        updateSublineText()

        viewBinding.btnAnimatedLoadingButton.apply {
            setContent {
                AppTheme {
                    // Collecting the flow recomposes the button on every state the toggle emits.
                    val state by buttonState.collectAsState()
                    AnimatedLoadingButton(
                        state,
                        state == AnimatedLoadingButtonState.INACTIVE,
                    ) {
                        // Taps do nothing while the reminder is active, so this button can only
                        // turn it on; turning it off goes through btnDecline.
                        if (!AdventLottery.notificationEnabled) {
                            DCTrackingManager.trackAction(getPageTrackingParameter(), "buttonClick.alarm.activate")
                            handleToggleOfNotificationsEnabled()
                            updateSublineText()
                        }
                    }
                }
            }
        }

        // With no email to send reminders to, the email field and toggle button are hidden, and
        // the hint and account button are shown.
        if (viewBinding.etEmail.text.isEmpty()) {
            viewBinding.etEmail.isVisible = false
            viewBinding.btnAnimatedLoadingButton.isGone = true
            viewBinding.tvEmailHint.isVisible = true
            viewBinding.btnOpenAccount.isVisible = true
        }

        viewBinding.btnOpenAccount.setOnClickListener {
            openEditAccount()
        }

        // The dialog has no title, and neither an outside touch nor back can cancel it, so it
        // closes only through its own buttons or the auto-close.
        val dialog = requireDialog()
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(false)
        isCancelable = false
        return viewBinding.root
    }

    // Reapplied on each resume: full width, height wrapping the content. It returns early if the
    // dialog has no window.
    override fun onResume() {
        super.onResume()
        val window = requireDialog().window ?: return
        val layoutParams = window.attributes
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = layoutParams
    }

    // Errors are shown by the hosting activity when it is a BaseActivity; otherwise nothing is
    // shown.
    override fun showErrorDialog(errorMessage: String) {
        (activity as? BaseActivity)?.showErrorDialog(errorMessage)
    }
}
