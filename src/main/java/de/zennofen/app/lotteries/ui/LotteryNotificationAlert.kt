/*
 * Shows a dialog that turns notifications for one lottery on or off. Its texts, its decline label
 * and the tracking page all follow lottery.notificationEnabled. A toggle goes through
 * LotteryRepository.toggleNotificationEnabled, and the LiveData it returns drives the accept
 * button through loading, result or error. On success the new state goes to the constructor
 * callback and the dialog closes 600 ms later. The lottery must be set before onCreateView, either
 * by the secondary constructor or by onCreate looking it up from the campaign name in the
 * arguments.
 */
package de.zennofen.app.lotteries.ui

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import de.zennofen.app.R
import de.zennofen.app.databinding.DialogLotteryNotificationBinding
import de.zennofen.app.helper.DCDialogFragment
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.LotteryManager
import de.zennofen.app.lotteries.lottery_advent.ui.NotificationEnabledButton
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseActivity
import de.zennofen.app.ui.myaccount.MyAccountActivity

/**
 * The alert to enable lottery notifications
 *
 */

class LotteryNotificationAlert(
    private val onNotificationEnabledStateChanged: (Boolean) -> Unit = {}
): DCDialogFragment(), LotteryOverlay, LotteryTermsDialogFragmentViewModel.LotteryParticipationDialogFragmentListener {

    // Puts the campaign name into the arguments so a recreated instance can look the lottery up
    // again. Because lottery is also set directly here, onCreate skips that lookup for this
    // instance.
    constructor(lottery: Lottery, onNotificationEnabledStateChanged: (Boolean) -> Unit = {}) : this(onNotificationEnabledStateChanged) {
        arguments = bundleOf(KEY_LOTTERY_CAMPAIGN_NAME to lottery.lotteryCampaignName)
        this.lottery = lottery
    }

    companion object {
        /**
         * Holds the fully qualified class name.
         */
        val TAG: String = LotteryNotificationAlert::class.java.name
        private const val KEY_LOTTERY_CAMPAIGN_NAME = "KEY_LOTTERY_CAMPAIGN_NAME"
    }

    /**
     * A dialog that the system recreates finds it again in onCreate by the campaign name in its
     * arguments, as LotteryActivity finds its own; the callback comes back as its no-op default and
     * the listener as null.
     */
    private lateinit var lottery: Lottery

    // Assigned in onCreateView. The observer and click listeners that use it are only registered
    // after that point.
    private lateinit var viewBinding: DialogLotteryNotificationBinding

    // Gets onAccept or onClose. While it is null those calls do nothing, but the dialog still
    // dismisses itself.
    override var listener: LotteryOverlay.LotteryOverlayListener? = null
    override var trackingName: String = ""

    // region      TRACKING   -----------------------------------------------------------------------------------

    private val pageTrackingParameter: DCTrackingManager.PageTrackingParameter
        get() = if (lottery.notificationEnabled) {
            // The getter is evaluated at each tracking call. After a successful toggle, any later
            // action is therefore tracked under the page of the new state.
            DCTrackingManager.ptpGluecksdreh2025NotificationAlertActive
        } else {
            DCTrackingManager.ptpGluecksdreh2025NotificationAlertInactive
        }
    // endregion   TRACKING   -----------------------------------------------------------------------------------

    // region      ACTIONS   -----------------------------------------------------------------------------------
    private fun handleToggleOfNotificationsEnabled() {
        // Each call starts its own toggle and registers a new observer tied to this fragment's
        // lifecycle. An emission after the fragment is destroyed is not delivered.
        val notificationEnabledLiveData = LotteryRepository.toggleNotificationEnabled(lottery)

        notificationEnabledLiveData.observe(this, Observer{ notificationEnabledResource ->
            when (notificationEnabledResource.status) {
                DataResource.Status.LOADING -> {
                    viewBinding.btnAccept.startLoadingAnimation {}
                }
                DataResource.Status.SUCCESS -> {
                    // Takes the new state from the lottery object, not from the resource. The
                    // callback and button therefore show whatever that object holds once SUCCESS
                    // arrives.
                    val notificationEnabled: Boolean = lottery.notificationEnabled
                    onNotificationEnabledStateChanged(notificationEnabled)

                    viewBinding.btnAccept.initState(
                        if (notificationEnabled) {
                            NotificationEnabledButton.ButtonState.REGISTERED
                        } else {
                            NotificationEnabledButton.ButtonState.NOT_REGISTERED
                        }
                    ) {
                        // close after a short delay to show the new state of the button; by then
                        // the app may be in the background, or this dialog replaced by its
                        // recreated copy after a rotation, which stays.
                        Handler(Looper.getMainLooper()).postDelayed({
                            // The isAdded check stops a detached instance from dismissing.
                            // dismissAllowingStateLoss still closes the dialog if its state was
                            // already saved.
                            if (isAdded) this.dismissAllowingStateLoss()
                        }, 600L)
                    }
                }
                DataResource.Status.ERROR -> {
                    // Ends the loading animation and shows the generic error text through the
                    // hosting BaseActivity. The dialog stays open, so the user can tap again to
                    // retry.
                    viewBinding.btnAccept.finishLoadingAnimation(false)
                    val errorMessage = getString(R.string.error_txt_somethingiswrong_android)
                    this.showErrorDialog(errorMessage)
                }
            }
        })
    }

    private fun openEditAccount() {
        // Tracks the tap under the current page, then opens MyAccountActivity with a slide
        // animation. The extra KEY_FRAGMENT_REDIRECT is set to EditAccountFragment. This dialog
        // stays open underneath.
        DCTrackingManager.trackAction(pageTrackingParameter,"buttonClick.alarm.toPersonalData")
        val options = ActivityOptions.makeCustomAnimation(
            requireContext(),
            R.anim.slide_from_right,
            R.anim.slide_to_left
        ).toBundle()
        val intent = Intent(activity, MyAccountActivity::class.java)
        intent.putExtra("KEY_FRAGMENT_REDIRECT", "EditAccountFragment")
        startActivity(intent, options)
    }
    // endregion   ACTIONS   -----------------------------------------------------------------------------------

    // region   LISTENER   -----------------------------------------------------------------------------
    override fun accept(acceptedNewsletter: Boolean, email: String?) {
        // Tracks the tap as positive, forwards both values to the listener, then dismisses.
        DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.positive")
        listener?.onAccept(acceptedNewsletter, email)
        this.dismiss()
    }

    // Uses the same tracking label as the close button, reports onClose and dismisses.
    override fun decline() {
        DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.negative")
        listener?.onClose()
        this.dismiss()
    }

    override fun showTerms(key: String, url: String) {

    }
    // endregion   LISTENER   -----------------------------------------------------------------------------

    // region   LIFECYCLE     -----------------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs the lookup only when the secondary constructor did not set lottery.
        // requireArguments throws if there are no arguments. The !! throws if no lottery has that
        // campaign name.
        if (!::lottery.isInitialized) {
            lottery = LotteryManager.getLotteryWithCampaignName(requireArguments().getString(KEY_LOTTERY_CAMPAIGN_NAME))!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_lottery_notification, container, false)

        // Both sublines are HTML string resources rendered with the legacy mode.
        viewBinding.tvSubline.text = if (lottery.notificationEnabled) {
            Html.fromHtml(getString(R.string.notification_subline_active), Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(getString(R.string.notification_subline_inactive), Html.FROM_HTML_MODE_LEGACY)
        }

        // Prefill email address
        AppRepositories.userRepository.getLocalUser()?.apply {
            email?.let {
                viewBinding.etEmail.setText(it)
            }
        }

        // Example: with no local user, or a user without an email, etEmail stays empty. Accept is
        // then hidden and the hint plus the account button appear instead. Decline and close still
        // work.
        if (viewBinding.etEmail.text.isEmpty()) {
            // Display fields to open the Edit Account screen
            viewBinding.etEmail.visibility = View.GONE
            viewBinding.btnAccept.visibility = View.GONE
            viewBinding.tvEmailHint.visibility = View.VISIBLE
            viewBinding.btnOpenAccount.visibility = View.VISIBLE
        }

        // Accept only toggles while notifications are off. A tap while they are on does nothing.
        viewBinding.btnAccept.initListener {
            if (!lottery.notificationEnabled) {
                DCTrackingManager.trackAction(pageTrackingParameter,"buttonClick.alarm.activate")
                handleToggleOfNotificationsEnabled()
            }
        }

        viewBinding.btnOpenAccount.setOnClickListener {
            openEditAccount()
        }

        // Decline doubles as deactivate. If notifications are on it starts the toggle to turn them
        // off. Otherwise it tracks "maybe later", reports onClose and dismisses.
        viewBinding.btnDecline.setOnClickListener {
            if (lottery.notificationEnabled) {
                DCTrackingManager.trackAction(pageTrackingParameter,"buttonClick.alarm.deactivate")
                handleToggleOfNotificationsEnabled()
            } else {
                DCTrackingManager.trackAction(pageTrackingParameter,"buttonClick.alarm.maybeLater")
                listener?.onClose()
                this.dismiss()
            }
        }

        // The close button always closes without toggling, whatever the current state.
        viewBinding.closeButton.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.negative")
            listener?.onClose()
            this.dismiss()
        }

        // The label follows the same state check as the decline click handler above.
        viewBinding.btnDecline.text = if (lottery.notificationEnabled) {
            getString(R.string.notification_deactivate)
        } else {
            getString(R.string.notification_maybe_later)
        }

        // The title feature is requested here, before the view is returned, because
        // Window.requestFeature has to precede the dialog's content. With cancelling turned off,
        // neither back nor an outside tap closes the dialog, so only its buttons do.
        requireDialog().apply {
            window?.requestFeature(Window.FEATURE_NO_TITLE)
            setCanceledOnTouchOutside(false)
            isCancelable = false
        }
        return viewBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, this sizes the dialog window to the full screen width and to
        // the height of its content.
        val dialog = requireDialog()
        val params = dialog.window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = params as WindowManager.LayoutParams
    }
    // endregion   LIFECYCLE       -----------------------------------------------------------------------------------

    override fun showErrorDialog(errorMessage: String) {
        (activity as? BaseActivity)?.showErrorDialog(errorMessage)
    }
}
