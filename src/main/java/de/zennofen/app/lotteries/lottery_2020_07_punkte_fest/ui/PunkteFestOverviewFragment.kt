/*
 * Shows the overview screen of the Punkte-Fest lottery and runs its sign-up flow. The layout is
 * data-bound to a view model and given a toolbar info icon, a pulsing participate button and a
 * plural text built from the win list size. Pressing participate checks connectivity and opens the
 * terms dialog. The accept call is then observed through its loading, success and error states,
 * and success refreshes the bindings, starts the garland animation and adds the participation
 * fragment. The garland animation loops: seven images fade in staggered by 200 ms, and the last
 * one's end starts a fade-out whose end restarts the fade-in.
 */
package de.zennofen.app.lotteries.lottery_2020_07_punkte_fest.ui

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryPunkteFestFragmentOverviewBinding
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.extensions.fadeIn
import de.zennofen.app.extensions.fadeOut
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.lotteries.lottery_2020_07_punkte_fest.PunkteFestLottery
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.loading.LoadingDialogViewer

class PunkteFestOverviewFragment : BaseFragment() {

    companion object {
        val TAG: String? = PunkteFestOverviewFragment::class.java.name
    }

    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null
    override var trackingViewName = ""

    private var viewBinding: LotteryPunkteFestFragmentOverviewBinding? = null
    private lateinit var viewModel: PunkteFestOverviewFragmentViewModel

    /**
     * Refers to the PunkteFestLottery object itself, so its win list, instruction and acceptance
     * flag are the same values every screen of this lottery reads.
     */
    private var lotteryBase: PunkteFestLottery = PunkteFestLottery

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Built in onCreate so it already exists when onViewCreated hands it to the binding; each
        // fragment instance gets its own view model.
        viewModel = PunkteFestOverviewFragmentViewModel(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager attaches the returned root itself.
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.lottery_punkte_fest_fragment_overview,
            container,
            false
        )

        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /* viewBinding */
        viewBinding?.viewModel = viewModel
        viewBinding?.toolbar?.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        /* init toolbar menu */
        viewBinding?.toolbar?.addMenuIcon(
            listOf(
                ToolbarItem(
                    1,
                    R.drawable.ic_info_white,
                    R.string.lottery_toolbar_instruction
                ) {
                    openInstruction()
                }
            )
        )
        // Menu group 0 is visible only while the win list has entries, so an empty list hides the
        // toolbar items added to that group.
        viewBinding?.toolbar?.menu?.setGroupVisible(0, lotteryBase.winList.isNotEmpty())

        // Pulsating button
        viewBinding?.lotteryNotAccepted?.btnParticipate?.pulseAnimation()?.start()
        viewBinding?.lotteryNotAccepted?.btnParticipate?.setOnClickListener {
            // When offline, the offline dialog is shown and the handler returns before the terms
            // dialog opens.
            if (context?.isNetworkConnected() == false) return@setOnClickListener showOfflineDialog()

            // The !! throws if the fragment is no longer attached to its base activity when the
            // button is pressed.
            lotteryBase.showTermsDialog(baseActivity!!, { newsletterAccepted, email ->
                acceptConditions(newsletterAccepted, email)
            })
        }

        // The plural form is chosen by the win list size and filled with it, for example 3 entries
        // picks the plural form with 3 inserted. The outer format runs over the result again with
        // the same size, and a missing context yields an empty string.
        val numberOfLuckyWinner: String = String.format(
            String.format(
                context?.resources?.getQuantityString(
                    R.plurals.lottery_punkte_fest_overview_txt_closing_chances,
                    lotteryBase.winList.size,
                    lotteryBase.winList.size
                ) ?: ""
            ), lotteryBase.winList.size
        )

        viewBinding?.lotteryEndedParticipated?.tvTextEndedWinchances?.text = numberOfLuckyWinner

        // The animation starts only for users who already accepted the conditions and only outside
        // today's closing time period.
        if (lotteryBase.userAcceptedLotteryConditions) {
            if (!lotteryBase.isTodayClosingTimePeriod()) {
                showStartAnimation()
            }

            enabledPurchaseCheck()
        }
    }

    private fun acceptConditions(newsletterAccepted: Boolean, email: String?) {
        // Observing with viewLifecycleOwner removes the observer when this view is destroyed, so
        // no dialog or transaction runs against a dead view.
        LotteryRepository.acceptConditions(lotteryBase, newsletterAccepted, email)
            .observe(
                viewLifecycleOwner,
                { acceptLotteryResource ->
                    when (acceptLotteryResource.status) {
                        DataResource.Status.LOADING -> LoadingDialogViewer.getInstance()
                            .startLoadingDialog(baseActivity, true, true, null)
                        // notifyChange makes the bindings re-read the view model, so the layout
                        // switches to the accepted state before the animation and the
                        // participation screen start.
                        DataResource.Status.SUCCESS ->
                            LoadingDialogViewer.getInstance().stopLoadingDialogSuccess {
                                viewModel.notifyChange()
                                showStartAnimation()
                                showParticipationFragment()
                            }
                        // On failure the loading dialog closes neutrally and a generic error
                        // dialog is shown. The user stays on this screen and can press participate
                        // again.
                        DataResource.Status.ERROR -> {
                            LoadingDialogViewer.getInstance()
                                .stopLoadingDialogNeutral()
                            showErrorDialog(R.string.error_txt_somethingiswrong_android)
                        }
                        else -> {
                        }
                    }
                }
            )
    }

    private fun enabledPurchaseCheck() {
    }

    private fun fadeInGirlande() {
        // Each garland starts 200 ms after the previous one, from 0 ms for the first to 1200 ms
        // for the seventh, and each fades out as soon as its own fade-in ends.
        viewBinding?.ivGirlande1?.fadeIn(duration = 500, startOffset = 0) {
            viewBinding?.ivGirlande1?.fadeOut(duration = 500, startOffset = 0)
        }
        viewBinding?.ivGirlande2?.fadeIn(duration = 500, startOffset = 200) {
            viewBinding?.ivGirlande2?.fadeOut(duration = 500, startOffset = 0)
        }
        viewBinding?.ivGirlande3?.fadeIn(duration = 500, startOffset = 400) {
            viewBinding?.ivGirlande3?.fadeOut(duration = 500, startOffset = 0)
        }
        viewBinding?.ivGirlande4?.fadeIn(duration = 500, startOffset = 600) {
            viewBinding?.ivGirlande4?.fadeOut(duration = 500, startOffset = 0)
        }
        viewBinding?.ivGirlande5?.fadeIn(duration = 500, startOffset = 800) {
            viewBinding?.ivGirlande5?.fadeOut(duration = 500, startOffset = 0)
        }
        viewBinding?.ivGirlande6?.fadeIn(duration = 500, startOffset = 1000) {
            viewBinding?.ivGirlande6?.fadeOut(duration = 500, startOffset = 0)
        }
        // The seventh garland does not fade out directly. Its fade-in end calls fadeOutGirlande,
        // which closes the cycle.
        viewBinding?.ivGirlande7?.fadeIn(
            duration = 500,
            startOffset = 1200,
            animationEnd = { fadeOutGirlande() }
        )
    }

    private fun fadeOutGirlande() {
        // After a 1200 ms offset the seventh garland fades out and then restarts the whole fade-in
        // sequence, so the loop continues while these callbacks keep firing.
        viewBinding?.ivGirlande7?.fadeOut(
            duration = 500,
            startOffset = 1200,
            animationEnd = { fadeInGirlande() }
        )
    }

    private fun openInstruction() {
        // Without instruction tiles an error dialog is shown instead of an empty instruction
        // screen.
        if (lotteryBase.instruction.tiles.isNullOrEmpty())
            return showErrorDialog(R.string.error_txt_code_90)

        // The instruction screen is added on top of this one, not in its place. The back stack
        // entry lets back remove it with the slide-to-bottom animation.
        activity?.supportFragmentManager?.beginTransaction()
            ?.setCustomAnimations(
                R.anim.slide_from_bottom,
                R.anim.animate_nothing,
                R.anim.animate_nothing,
                R.anim.slide_to_bottom
            )
            ?.add(R.id.fl_container, PunkteFestInstructionFragment(), PunkteFestInstructionFragment.TAG)
            ?.addToBackStack(PunkteFestInstructionFragment.TAG)
            ?.commit()
    }

    private fun showParticipationFragment() {
        LoadingDialogViewer.getInstance().stopLoadingDialogSuccess {
            // commitAllowingStateLoss lets the transaction run even after the activity state was
            // saved, at the cost of it possibly being lost on restore.
            activity?.supportFragmentManager?.beginTransaction()
                ?.setCustomAnimations(
                    R.anim.fade_in,
                    R.anim.animate_nothing,
                    R.anim.animate_nothing,
                    R.anim.fade_out
                )
                ?.add(R.id.fl_fullscreen_container, PunkteFestParticipationFragment(), PunkteFestParticipationFragment.TAG)
                ?.addToBackStack(PunkteFestParticipationFragment.TAG)
                ?.commitAllowingStateLoss()
        }
    }

    private fun showStartAnimation() {
        // Garlands start 650 ms after the call.
        Handler(dcMainLooper).postDelayed({
            fadeInGirlande()
        }, 650)
    }
}
