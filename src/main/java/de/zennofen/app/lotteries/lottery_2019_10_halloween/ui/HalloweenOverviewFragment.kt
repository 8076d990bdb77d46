/*
 * Shows the Halloween lottery overview and sends a user's answer to the day's question through
 * terms acceptance and a server sync. onCreate builds the view model through an inline factory.
 * onViewCreated binds the view model to the inflated layout and wires the toolbar, the participate
 * button and three answer buttons. An answer click records the choice on the view model's current
 * question. It then either opens the terms dialog first, whose success leads into the same sync,
 * or syncs at once. Both network flows drive one shared loading dialog from the observed resource
 * status and refresh the bound view model on success.
 */
package de.zennofen.app.lotteries.lottery_2019_10_halloween.ui

import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryHalloweenFragmentOverviewBinding
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.extensions.centerPoint
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.lotteries.lottery_2019_10_halloween.HalloweenLottery
import de.zennofen.app.lotteries.lottery_2019_10_halloween.models.HalloweenQuestion
import de.zennofen.app.lotteries.lottery_2019_10_halloween.network.updateHalloweenParameter
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource.Status
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.loading.LoadingDialogViewer

class HalloweenOverviewFragment: BaseFragment() {

    override var trackingViewName: String = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null

    /**
     * Nullable and only read through safe calls, so each view access below does nothing when the
     * binding is absent.
     */
    private var viewBinding: LotteryHalloweenFragmentOverviewBinding? = null

    private lateinit var viewModel: HalloweenOverviewFragmentViewModel

    /**
     * VIEW MODEL
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Ignores modelClass and always returns HalloweenOverviewFragmentViewModel cast to T. It
        // hands over the application context, not the fragment's.
        val viewModelFactory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return HalloweenOverviewFragmentViewModel(requireContext().applicationContext) as T
            }
        }

        // Scoped to this fragment, so the provider returns the same view model instance while the
        // fragment's scope lives.
        viewModel = ViewModelProvider(this, viewModelFactory).get(HalloweenOverviewFragmentViewModel::class.java)
    }

    /**
     * LIFE CYCLE: VIEW
     */

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // attachToParent is false because the fragment manager attaches the returned root itself.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.lottery_halloween_fragment_overview, container, false)
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets layout expressions read the view model; the notifyChange calls after successful
        // requests are what refresh them.
        viewBinding?.viewModel = viewModel

        viewBinding?.toolbar?.let { toolbar ->
            toolbar.addMenuIcon(ToolbarItem(drawableResId = R.drawable.ic_info_white, textResId = R.string.lottery_toolbar_instruction, onClick = { openInstructionFragment()}))
        }

        viewBinding?.toolbar?.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        // Start Flicker Animation for Trippy Lights
        HalloweenLottery.startFlickerOnAnimation(viewBinding?.ivCounterLeftOn)
        HalloweenLottery.startFlickerOnAnimation(viewBinding?.ivCounterRightOn)

        viewBinding?.btnParticipate?.setOnClickListener {
            // A null question means terms acceptance only refreshes the view and syncs nothing.
            // The bubble animation starts from the button's centre.
            showTermsDialog(null, it.centerPoint(), true)
        }

        viewBinding?.btnParticipate?.pulseAnimation()?.start()

        // The three buttons map to ANSWER01 to ANSWER03, the same constants used below to locate
        // the button holding the correct answer.
        viewBinding?.btnAnswer1?.setOnClickListener {
            onClickAnswer(HalloweenLottery.ANSWER01)
        }

        viewBinding?.btnAnswer2?.setOnClickListener {
            onClickAnswer(HalloweenLottery.ANSWER02)
        }

        viewBinding?.btnAnswer3?.setOnClickListener {
            onClickAnswer(HalloweenLottery.ANSWER03)
        }

        updateButtonStyle()
    }

    /**
     * LOGIC
     */

    private fun updateButtonStyle() {
    }

    private fun onClickAnswer(answer: String) {
        // With no current question the click does nothing. A non-null myAnswer marks the question
        // as answered, so later clicks are ignored.
        viewModel.todaysQuestion?.let { question ->
            if (question.myAnswer == null) { // Already answered?
                question.myAnswer = answer

                // The point always targets the correct button. For example, if correctAnswer is
                // ANSWER02 and the user taps button 1, the flag is false but the point is still
                // btnAnswer2's centre.
                val showBubbleAnimation = (question.myAnswer == question.correctAnswer)
                // A correctAnswer matching none of the three constants yields a null point.
                val point = when(question.correctAnswer) { // Check Correct Answer (Position)
                    HalloweenLottery.ANSWER01 -> viewBinding?.btnAnswer1?.centerPoint()
                    HalloweenLottery.ANSWER02 -> viewBinding?.btnAnswer2?.centerPoint()
                    HalloweenLottery.ANSWER03 -> viewBinding?.btnAnswer3?.centerPoint()
                    else -> null
                }

                if (!HalloweenLottery.userAcceptedLotteryConditions) {
                    // A wrong answer drops the point to null on this path, while the direct sync
                    // below passes the point regardless of correctness.
                    showTermsDialog(question, if(showBubbleAnimation) point else null, showBubbleAnimation)
                } else {
                    syncQuestion(question, point, showBubbleAnimation)
                }
            }
        }
    }

    private fun showTermsDialog(question: HalloweenQuestion?, point: Point?, showBubbleAnimation: Boolean) {

        // Without a connection the offline dialog is shown instead of the terms dialog.
        if (context?.isNetworkConnected() == false) {
            showOfflineDialog()
            return
        }

        // The callback receives the newsletter choice and email. Observing on viewLifecycleOwner
        // stops updates once the fragment's view is destroyed.
        HalloweenLottery.showTermsDialog(baseActivity!!, { acceptedNewsletter, email ->

            // Accept Lottery Conditions
            LotteryRepository
                .acceptConditions(HalloweenLottery, acceptedNewsletter, email)
                .observe (viewLifecycleOwner, Observer { resource ->

                    when(resource.status) {

                        Status.LOADING -> LoadingDialogViewer.getInstance()
                            .startLoadingDialog(baseActivity, showBubbleAnimation, true, point)

                        Status.SUCCESS -> {
                            // No question means the participate button started this, so the dialog
                            // closes and the view refreshes. Otherwise the loading dialog stays
                            // open and syncQuestion's status updates take it over.
                            if (question == null) {
                                LoadingDialogViewer.getInstance().stopLoadingDialogSuccess {
                                    viewModel.notifyChange()
                                }
                            } else {
                                // And Now, Sync Answer
                                syncQuestion(question, point, showBubbleAnimation)
                            }
                        }

                        // The answer already set on the question stays set after an error.
                        Status.ERROR -> {
                            LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                            showErrorDialog(R.string.error_txt_somethingiswrong_android)
                        }
                    }
                })
        })
    }

    private fun syncQuestion(question: HalloweenQuestion, point: Point?, showBubbleAnimation: Boolean) {
        // updateHalloweenParameter is an extension on LotteryRepository from this lottery's
        // network package.
        LotteryRepository
            .updateHalloweenParameter(question)
            .observe (viewLifecycleOwner, Observer { resource ->

                when(resource.status) {

                    Status.LOADING -> LoadingDialogViewer.getInstance()
                        .startLoadingDialog(
                            baseActivity,
                            showBubbleAnimation,
                            true,
                            point
                        )

                    Status.SUCCESS -> {
                        // These steps run in the success callback of the loading dialog. They
                        // refresh the coupon list for the session's card number, rebind the view
                        // model and then scroll to the end.
                        LoadingDialogViewer.getInstance().stopLoadingDialogSuccess {
                            AppRepositories.couponRepository.refreshCouponList(SessionManager.getCardNumber())
                            viewModel.notifyChange()

                            // Scroll down...
                            viewBinding?.scrollview?.postDelayed({
                                viewBinding?.scrollview?.fullScroll(View.FOCUS_DOWN)
                            }, 250)

                            updateButtonStyle()
                        }
                    }

                    Status.ERROR -> {
                        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                        showErrorDialog(R.string.error_txt_somethingiswrong_android)
                    }
                }
            })
    }

    /**
     * NAVIGATION
     */

    private fun openInstructionFragment() {
        // add keeps this fragment underneath the instruction screen. The back-stack entry lets
        // back pop it, and the fourth animation, slide_to_bottom, plays on that pop.
        activity?.supportFragmentManager?.beginTransaction()?.let { transaction ->

            transaction.setCustomAnimations(R.anim.slide_from_bottom, R.anim.animate_nothing, R.anim.animate_nothing, R.anim.slide_to_bottom)
            transaction.add(R.id.fl_container, HalloweenInstructionFragment(), HalloweenInstructionFragment.TAG)
            transaction.addToBackStack(HalloweenInstructionFragment.TAG)
            transaction.commit()
        }
    }
}
