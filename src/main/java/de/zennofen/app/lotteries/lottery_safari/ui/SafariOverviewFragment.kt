/*
 * Shows the Safari lottery overview screen. It switches between a participation gate and the
 * overview content, depending on SafariLottery.userAcceptedLotteryConditions. Ticket and code taps
 * stack detail fragments over the activity's fl_container, each with a slide animation and a
 * back-stack entry. Accepting the terms chains two repository requests, accept conditions and then
 * prize chances, before the view switches to the participating state. On resume for an accepted
 * user, a navigation identifier from the arguments is consumed after a delay and routed to one of
 * the detail screens.
 */
package de.zennofen.app.lotteries.lottery_safari.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentSafariOverviewBinding
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.lotteries.lottery_safari.SafariLottery
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.tracking.AppsFlyerTracker
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.IOnBackPressed
import de.zennofen.app.ui.contentpages.ContentPageActivity
import de.zennofen.app.utils.airship.AirshipManager
import de.zennofen.app.utils.loading.LoadingDialogViewer

class SafariOverviewFragment : BaseFragment(), IOnBackPressed {

    /**
     * Set in onCreateView; every use goes through safe calls, so any access before inflation does
     * nothing.
     */
    private var viewBinding: FragmentSafariOverviewBinding? = null

    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpSafariGate

    private var mainLooper: Looper = Looper.getMainLooper()
    /**
     * Used only for the delayed deeplink post, whose callbacks onDestroyView removes so they
     * cannot run against a destroyed view.
     */
    private val mainHandler = Handler(mainLooper)

    override var trackingViewName = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_safari_overview, container, false)
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The negative legal action is logged only while conditions are unaccepted; both cases
        // then share the system back handling.
        viewBinding?.toolbar?.setNavigationOnClickListener {
            if (!SafariLottery.userAcceptedLotteryConditions) {
                DCTrackingManager.trackAction(DCTrackingManager.ptpSafariLegal, "buttonClick.negative")
            }
            onBackPressedFragment()
        }
        // The item sits in menu group 0, which toggleParticipateState shows only after acceptance,
        // so instructions are hidden at the gate.
        viewBinding?.toolbar?.addMenuIcon(listOf(
                ToolbarItem(0, R.drawable.svg_info, R.string.lottery_toolbar_instruction, { showInstruction() })
        ))

        viewBinding?.llTickets?.setOnClickListener {
            showChances()
        }

        viewBinding?.btnTickets?.setOnClickListener {
            showChances()
        }

        viewBinding?.llCode?.setOnClickListener {
            showSafari()
        }

        viewBinding?.btnCode?.setOnClickListener {
            showSafari()
        }

        // Runs after the listeners are wired so the initial visibility matches the current
        // acceptance flag.
        toggleParticipateState()
    }

    override fun onResume() {
        super.onResume()
        // Only accepted users get deeplink routing, run 500 ms later on the main thread; otherwise
        // the arguments stay unread.
        if (SafariLottery.userAcceptedLotteryConditions) {
            mainHandler.postDelayed({
                openDeeplink()
            }, 500)
        }
    }

    /**
     * Pops the activity's back stack and returns false whether or not popBackStack throws.
     */
    override fun onBackPressed(): Boolean {
        return try {
            activity?.supportFragmentManager?.popBackStack()
            false
        } catch (e: Exception) {
            false
        }
    }

    private fun showInstruction() {
        DCTrackingManager.trackPage(SafariLottery.ptpInfo)
        val intent = ContentPageActivity.createIntent(activity, "so-gehts-punkte-safari", false, SafariLottery.ptpInfo)
        startActivity(intent, baseActivity?.animationBundle)
    }

    /**
     * Either branch may run more than once, on each view creation and after a successful
     * prize-chance load.
     */
    private fun toggleParticipateState() {
        if (SafariLottery.userAcceptedLotteryConditions) {
            viewBinding?.toolbar?.menu?.setGroupVisible(0, true)
            viewBinding?.clParticipation?.visibility = View.GONE
            viewBinding?.svOverview?.visibility = View.VISIBLE

            // The flag is set before the fragment is added, so the participated overlay is added
            // at most once while the flag stays true.
            if (!SafariLottery.lotteryParticipatedOverlayShowed) {
                SafariLottery.lotteryParticipatedOverlayShowed = true
                showParticipatedFragment()
            }
        } else {
            viewBinding?.toolbar?.menu?.setGroupVisible(0, false)
            viewBinding?.clParticipation?.visibility = View.VISIBLE
            viewBinding?.svOverview?.visibility = View.GONE

            // Reassigning replaces any earlier listener. The terms dialog hands back the
            // newsletter choice and email, and its second callback is empty.
            viewBinding?.btnParticipate?.setOnClickListener {
                DCTrackingManager.trackAction(DCTrackingManager.ptpSafariLegal, "buttonClick.positive")
                SafariLottery.showTermsDialog(baseActivity!!, { newsletterAccepted, email ->
                    acceptLotteryConditions(newsletterAccepted, email)
                }, {})
            }

            viewBinding?.btnParticipate?.pulseAnimation()?.start()
        }
    }

    private fun showSafari() {
        // Adds rather than replaces, so the overview stays underneath and back pops the detail
        // screen; the TAG serves as both fragment tag and back-stack name.
        activity?.supportFragmentManager?.beginTransaction()?.apply {
            setCustomAnimations(R.anim.slide_from_bottom, R.anim.animate_nothing, R.anim.animate_nothing, R.anim.slide_to_bottom)
            add(R.id.fl_container, SafariHiddenObjectFragment(), SafariHiddenObjectFragment.TAG)
            addToBackStack(SafariHiddenObjectFragment.TAG)
        }?.commit()
    }

    private fun showParticipatedFragment() {
        DCTrackingManager.trackPage(DCTrackingManager.ptpSafariIntro)

        activity?.supportFragmentManager?.beginTransaction()?.apply {
            setCustomAnimations(R.anim.slide_from_bottom, R.anim.animate_nothing, R.anim.animate_nothing, R.anim.slide_to_bottom)
            add(R.id.fl_container, SafariParticipatedFragment(), SafariParticipatedFragment.TAG)
            addToBackStack(SafariParticipatedFragment.TAG)
        }?.commit()
    }

    private fun showChances() {
        activity?.supportFragmentManager?.beginTransaction()?.apply {
            setCustomAnimations(R.anim.slide_from_bottom, R.anim.animate_nothing, R.anim.animate_nothing, R.anim.slide_to_bottom)
            add(R.id.fl_container, SafariChancesFragment(), SafariChancesFragment.TAG)
            addToBackStack(SafariChancesFragment.TAG)
        }?.commit()
    }

    /**
     * LOADING opens the shared loading dialog and both outcomes close it. On success the flag is
     * set and prize chances are requested. Only when that request succeeds is the view toggled and
     * the start dialog shown. Observers follow viewLifecycleOwner.
     */
    private fun acceptLotteryConditions(newsletterAccepted: Boolean, email: String?) {
        LotteryRepository.acceptConditions(SafariLottery, newsletterAccepted, email).observe(viewLifecycleOwner) {
            when (it.status) {
                DataResource.Status.LOADING -> LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity)
                DataResource.Status.SUCCESS -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    SafariLottery.userAcceptedLotteryConditions = true
                    // The acceptance flag is already true here, so a failed prize-chance request
                    // leaves the gate visible until the next toggleParticipateState, for example
                    // on view recreation.
                    LotteryRepository.getPrizeChances(SafariLottery).observe(viewLifecycleOwner, {
                        when (it.status) {
                            DataResource.Status.LOADING -> {}
                            DataResource.Status.SUCCESS -> {
                                toggleParticipateState()
                                SafariLottery.showStartDialog(requireActivity())
                            }
                            DataResource.Status.ERROR -> showErrorDialog(R.string.error_txt_somethingiswrong_android)
                        }
                    })

                    // add AirshipTag Campaign
                    AirshipManager.updateDeviceInformation("campaign_participated_esso", SafariLottery.trackingName)
                    // dc_success carries the newsletter choice, not the request outcome.
                    AppsFlyerTracker.trackEvent(context, "dc_open_campaign_accept", hashMapOf("dc_campaign" to SafariLottery.lotteryCampaignName, "dc_success" to newsletterAccepted))
                }
                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    showErrorDialog(R.string.error_txt_somethingiswrong_android)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A null token removes every pending callback and message on this handler.
        mainHandler.removeCallbacksAndMessages(null)
    }

    private fun openDeeplink() {
        // The identifier is read and the arguments are then emptied, so it is consumed once and a
        // later resume finds null and navigates nowhere.
        val deeplinkNavigateToIdentifier = arguments?.getString(KEY_NAVIGATE_TO_IDENTIFIER, null)
        arguments?.clear()
        arguments?.remove(KEY_NAVIGATE_TO_IDENTIFIER)

        // "wimmelbild" opens the hidden-object screen and "fotoalbum" opens chances; null or any
        // other value does nothing.
        if (deeplinkNavigateToIdentifier == "wimmelbild") {
            showSafari()
        } else if (deeplinkNavigateToIdentifier == "fotoalbum") {
            showChances()
        }
    }

    companion object {
        /**
         * Argument key read once by openDeeplink.
         */
        const val KEY_NAVIGATE_TO_IDENTIFIER = "KEY_NAVIGATE_TO_IDENTIFIER"

        /**
         * Fully qualified class name, usable as a fragment or back-stack tag.
         */
        val TAG: String = SafariOverviewFragment::class.java.name
    }
}
