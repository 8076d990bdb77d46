/*
 * Shows a lottery's participation terms. It binds the view model to the layout, lists the steps in
 * a RecyclerView and tracks the page under a legal or newsletter variant, depending on whether the
 * user accepted the newsletter terms. Pressing participate needs a network connection. Users
 * without newsletter consent go through the lottery's terms dialog first; the others accept
 * directly with their stored email. After acceptLotteryConditions finishes, onParticipate is
 * called. The lottery, view model and callback exist only when the argument constructor was used.
 */
package de.zennofen.app.lotteries.ui.terms

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator

import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentLotteryTermsBinding
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.web.WebActivity
import de.zennofen.app.views.viewutils.LinearLayoutManagerWithSmoothScroller

class LotteryTermsFragment() : BaseFragment() {

    /**
     * This is the only place where lottery, viewModel and onParticipate get set, and all three are
     * set together.
     */
    constructor(lottery: Lottery, viewModel: LotteryTermsFragmentViewModel, onParticipate: () -> Unit) : this() {
        this.lottery = lottery
        this.viewModel = viewModel
        this.onParticipate = onParticipate
    }

    companion object {
        val TAG: String = LotteryTermsFragment::class.java.name
    }

    /**
     * Not kept when the system recreates the fragment (rotation, process restore); such a fragment
     * removes itself in onCreate, and the overview that the system recreates shows the terms again.
     */
    private lateinit var lottery: Lottery
    private lateinit var viewModel: LotteryTermsFragmentViewModel
    /**
     * Invoked from the completion block of acceptLotteryConditions in either participate branch.
     */
    lateinit var onParticipate: () -> Unit
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A system recreation goes through the empty constructor and leaves all three lateinit
        // fields unset. Checking onParticipate stands for all of them. Without the removal,
        // onViewCreated would read lottery and throw UninitializedPropertyAccessException.
        if (!::onParticipate.isInitialized) parentFragmentManager.beginTransaction().remove(this).commit()
    }

    // What views (if any) should be tracked for this fragment?
    override var trackingViewName: String = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null

    /**
     * Set in onCreateView and cleared in onDestroyView, so the binding never outlives the
     * fragment's view.
     */
    private var viewBinding: FragmentLotteryTermsBinding? = null

    /**
     * Built anew on each read from viewLifecycleOwner, so it may only be read while the view
     * exists, as it is inside the click handlers.
     */
    private val conditionsContext: Lottery.LotteryConditionsContext get() = Lottery.LotteryConditionsContext(baseActivity, viewLifecycleOwner)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_lottery_terms, container, false)
        return viewBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If no binding was inflated, no view setup happens.
        val viewBinding = viewBinding ?: return

        viewBinding.viewModel = viewModel

        // The participate handler reads this copy, while the toolbar and visibility code read the
        // view model property again.
        val userAcceptedNewsletterTerms = viewModel.userAcceptedNewsletterTerms

        val viewProperty: Int
        // A back press is tracked as a negative action under the same page parameter that the page
        // view below uses.
        viewBinding.toolbar.setNavigationOnClickListener {
            if (viewModel.userAcceptedNewsletterTerms) {
                DCTrackingManager.trackAction(lottery.ptpLegal, "buttonClick.negative")
            } else {
                DCTrackingManager.trackAction(lottery.ptpLegalNL, "buttonClick.negative")
            }
            onBackPressedFragment()
        }
        // For example, a user with newsletter consent sees tvAccept and tvTerms and is tracked
        // under ptpLegal. Without consent, both views are GONE, the page is tracked under
        // ptpLegalNL, and the consent is asked in the dialog instead.
        if (viewModel.userAcceptedNewsletterTerms) {
            viewProperty = View.VISIBLE
            DCTrackingManager.trackPage(lottery.ptpLegal)
        } else {
            viewProperty = View.GONE
            DCTrackingManager.trackPage(lottery.ptpLegalNL)
        }
        // Scale is reset to 1 so the pulse starts from the button's normal size.
        viewBinding.btnParticipate.scaleX = 1.0f
        viewBinding.btnParticipate.scaleY = 1.0f
        viewBinding.btnParticipate.pulseAnimation().start()
        val conditionsUrlResId = lottery.conditionsUrlResId

        // WebActivity receives the conditions URL and title as resource ids, not as resolved
        // strings.
        viewBinding.tvTerms.setOnClickListener {
            DCTrackingManager.trackPage(lottery.ptpLegal)
            val intent = Intent(activity, WebActivity::class.java)
            intent.putExtra("KEY_URL_TO_LOAD", conditionsUrlResId)
            intent.putExtra("KEY_PAGE_TITLE", lottery.conditionsNameResId)
            activity?.startActivity(intent, baseActivity?.animationBundle)
        }
        viewBinding.tvAccept.visibility = viewProperty
        viewBinding.tvTerms.visibility = viewProperty

        viewBinding.rvSteps.itemAnimator = DefaultItemAnimator();
        viewBinding.rvSteps.layoutManager = LinearLayoutManagerWithSmoothScroller(viewBinding.rvSteps.context)
        viewBinding.rvSteps.isNestedScrollingEnabled = false


        // The rows come straight from the view model's step list, in its order.
        viewBinding.rvSteps.adapter = LotteryTermsStepAdapter(viewBinding.rvSteps.context, viewModel.steps)

        viewBinding.btnParticipate.pulseAnimation().start()
        viewBinding.btnParticipate.setOnClickListener {
            // Only a definite false shows the offline dialog; with a null context the comparison
            // is not false, so acceptance proceeds.
            if (context?.isNetworkConnected() == false) {
                showOfflineDialog()
                return@setOnClickListener
            }

            // The dialog's first callback supplies the newsletter choice and email used for
            // acceptance. The second is empty, so dismissing the dialog does nothing.
            if (!userAcceptedNewsletterTerms) {
                lottery.showTermsDialog(baseActivity!!, { receiveNewsletter, email ->
                    DCTrackingManager.trackAction(lottery.ptpLegalWebViewNL, "buttonClick.positive")
                    lottery.acceptLotteryConditions(conditionsContext, Lottery.LotteryConditionsData(receiveNewsletter, email)) {
                        onParticipate()
                    }
                }, {
                })
            } else {
                DCTrackingManager.trackAction(lottery.ptpLegalWebView, "buttonClick.positive")
                // The email is null when no local user exists, and it is passed on as null.
                val email = viewModel.user?.email
                lottery.acceptLotteryConditions(conditionsContext, Lottery.LotteryConditionsData(email = email)) {
                    onParticipate()
                }
            }
        }
    }
}
