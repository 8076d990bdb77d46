/*
 * Shows the prize for a bingo win code and routes the user onward from it. The win code arrives as
 * a serialized fragment argument through newInstance, is read back in onCreate and handed to
 * BingoPrizeFragmentViewModel, which fills the data-bound layout in onViewCreated. The buttons
 * then follow the code's type_2: bonus-shop types refresh a token and open WebActivity,
 * "VERLOSUNG" leads back to BingoCodeFragment, and other types lead to BingoCodeFragment or
 * BingoTicketOverviewFragment. SessionManager's bonus-shop target URL is set before the shop opens
 * and cleared to "" whenever one of the two other fragments is shown.
 */
package de.zennofen.app.lotteries.lottery_bingo.ui

import com.google.gson.JsonObject
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentBingoPrizeBinding
import de.zennofen.app.lotteries.lottery_bingo.models.BingoWinCode
import de.zennofen.app.lotteries.lottery_bingo.network.getBingoWinList
import de.zennofen.app.lotteries.models.codelottery.WinType
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.livedata.loadInBackground
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.IOnBackPressed
import de.zennofen.app.ui.coupons.CouponsBaseFragment
import de.zennofen.app.ui.web.WebActivity
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.loading.LoadingDialogViewer

class BingoPrizeFragment : CouponsBaseFragment(), IOnBackPressed {

    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null
    override var trackingViewName: String = ""

    /**
     * Nullable because it only exists between onCreateView and the end of the view; every access
     * uses safe calls.
     */
    private var viewBinding: FragmentBingoPrizeBinding? = null
    private lateinit var viewModel: BingoPrizeFragmentViewModel

    /**
     * Set once in onCreate and never null after it, so later code dereferences it with !!.
     */
    private var winCode: BingoWinCode? = null

    /**
     * The container that both navigation helpers below replace into.
     */
    override val frameLayoutID: Int
        get() = R.id.fl_container

    companion object {

        val TAG = BingoPrizeFragment::class.java.name

        private const val KEY_WINCODE = "KEY_WINCODE"

        /**
         * The argument is put under KEY_WINCODE; a null code passes through here but makes
         * onCreate throw when it asserts the value is non-null.
         */
        fun newInstance(winCode: BingoWinCode?): BingoPrizeFragment {
            val bundle = Bundle()
            bundle.putSerializable(KEY_WINCODE, winCode)
            val fragment = BingoPrizeFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Only the three PRAEMIE types and "RABATT" do anything; any other value, including null,
     * returns without effect.
     */
    private fun openBonusshop(winCodeType: String?) {

        if (winCodeType == WinType.PRAEMIE_1.toString()
            || winCodeType == WinType.PRAEMIE_2.toString()
            || winCodeType == WinType.PRAEMIE_3.toString()
            || winCodeType == "RABATT"
        ) {
            // All three PRAEMIE branches resolve to the same string resource, and "RABATT" falls
            // through to an empty target.
            val targetUrl: String =
                    if (winCodeType == WinType.PRAEMIE_1.toString()) {
                        requireContext().getString(R.string.webview_url_bonusshop)
                    } else if (winCodeType == WinType.PRAEMIE_2.toString()) {
                        requireContext().getString(R.string.webview_url_bonusshop)
                    } else if (winCodeType == WinType.PRAEMIE_3.toString()) {
                        requireContext().getString(R.string.webview_url_bonusshop)
                    } else {
                        ""
                    }

            val targetUrlSSO: String =
                    if ("development".equals("playstore", ignoreCase = true)) {
                        requireContext().getString(R.string.webview_url_bonusshop_sso_develop)
                    } else {
                        requireContext().getString(R.string.webview_url_bonusshop_sso)
                    }

            // The target is stored before the token request starts, so it is already in
            // SessionManager when the success branch opens WebActivity.
            SessionManager.setBonusShopTargetUrl(targetUrl)
            val data = AppRepositories.userRepository.newRefreshToken()

            // Observing with viewLifecycleOwner ties the callback to the fragment's view, so it
            // stops being delivered once that view is destroyed.
            data.observe(
                viewLifecycleOwner
            ) { stringDataResourceResponses: DataResource<JsonObject> ->
                when (stringDataResourceResponses.status) {
                    DataResource.Status.LOADING -> {
                        // Status values arrive in order on the same observer, so the dialog
                        // started on LOADING is closed by the later SUCCESS or ERROR.
                        LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity)
                    }
                    DataResource.Status.SUCCESS -> {
                        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                        // open page
                        val previewIntent = Intent(activity, WebActivity::class.java)
                        previewIntent.putExtra(
                            "KEY_PAGE_TITLE",
                            getString(R.string.wincode_bonusshop)
                        )
                        // The page loads the SSO URL; the plain target URL only reaches
                        // WebActivity through SessionManager.
                        previewIntent.putExtra("KEY_URL_TO_LOAD", targetUrlSSO)
                        // Only PRAEMIE_1 and PRAEMIE_2 add a coupon-code extra; PRAEMIE_3 and
                        // "RABATT" open the shop without one.
                        if (winCodeType == WinType.PRAEMIE_1.toString()) {
                            previewIntent.putExtra(
                                "KEY_COUPON_CODE",
                                "3aus99-200"
                            )
                        }
                        if (winCodeType == WinType.PRAEMIE_2.toString()) {
                            previewIntent.putExtra(
                                "KEY_COUPON_CODE",
                                "3aus99-250"
                            )
                        }
                        previewIntent.putExtra("KEY_SSO", true)
                        activity?.startActivity(
                            previewIntent,
                            baseActivity?.animationBundle
                        )
                    }
                    // A failed token refresh only closes the dialog and opens nothing.
                    DataResource.Status.ERROR -> {
                        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    }
                }
            }
        }
    }

    /**
     * Clears the stored shop target so it does not remain set once the user leaves for the code
     * entry screen.
     */
    private fun showCodeFragment() {
        SessionManager.setBonusShopTargetUrl("")

        val transaction = activity?.supportFragmentManager?.beginTransaction()
        transaction?.replace(
            R.id.fl_container,
            BingoCodeFragment(),
            BingoCodeFragment.TAG
        )
        // Adding to the back stack lets a later popBackStack return from the new fragment.
        transaction?.addToBackStack(null)
        transaction?.commit()
    }

    private fun showTicketOverviewFragment() {
        SessionManager.setBonusShopTargetUrl("")

        val transaction = activity?.supportFragmentManager?.beginTransaction()
        transaction?.replace(R.id.fl_container, BingoTicketOverviewFragment(), BingoTicketOverviewFragment.TAG)
        transaction?.addToBackStack(null)
        transaction?.commit()
    }

    /**
     * Uses the same routing as the close icon: pop this entry, then show the code screen for
     * "VERLOSUNG" or the ticket overview for anything else, including a null code.
     */
    override fun onBackPressed(): Boolean {
        // The pop is queued before the replace transaction commits, so the new fragment takes this
        // one's place instead of stacking on top of it.
        activity?.supportFragmentManager?.popBackStack()
        if (winCode?.type_2 == "VERLOSUNG") {
            showCodeFragment()
        } else {
            showTicketOverviewFragment()
        }
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // From API 33 (TIRAMISU) the type-checked getSerializable overload is used; older versions
        // use the untyped call and a safe cast, which yields null on a type mismatch.
        winCode = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(KEY_WINCODE, BingoWinCode::class.java)
        } else {
            arguments?.getSerializable(KEY_WINCODE) as? BingoWinCode
        })!!
        val ctx: Context = requireContext()
        // The view model is built here, before onViewCreated binds it and calls init.
        viewModel = BingoPrizeFragmentViewModel(ctx, winCode!!)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_bingo_prize,
            container, false
        )
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ctx: Context? = context

        LotteryRepository.getBingoWinList().loadInBackground()
        // The binding gets the view model before init runs, so init works on a binding that
        // already holds its view model.
        viewBinding?.viewModel = viewModel

        viewModel.init(viewBinding)

        viewBinding?.ivClose?.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
            if (winCode?.type_2 == "VERLOSUNG") {
                showCodeFragment()
            } else {
                showTicketOverviewFragment()
            }
        }

        // PRAEMIE_1, PRAEMIE_2 and "RABATT" share one branch; PRAEMIE_3 gets an identical button
        // in the next branch. For example, a code whose type_2 is PRAEMIE_2 makes btnNext read the
        // shop label and call openBonusshop with "PRAEMIE_2".
        if (winCode!!.type_2 == "PRAEMIE_1"
            || winCode!!.type_2 == "PRAEMIE_2"
            || winCode!!.type_2 == "RABATT"
        ) {
            viewBinding?.btnNext?.text = ctx?.getString(de.zennofen.app.R.string.lottery_advent_prize_bonusshop_btn_go_to_shop)
            viewBinding?.btnNext?.setOnClickListener {
                openBonusshop(winCode!!.type_2)
            }
        } else if (winCode!!.type_2 == "PRAEMIE_3") {
            viewBinding?.btnNext?.text = ctx?.getString(de.zennofen.app.R.string.lottery_advent_prize_bonusshop_btn_go_to_shop)
            viewBinding?.btnNext?.setOnClickListener {
                openBonusshop(winCode!!.type_2)
            }
        } else {
            // Types that are neither shop types nor handled here (such as "VERLOSUNG") get this
            // listener first; doBeforeNext is optional and runs before navigating.
            viewBinding?.btnNext?.setOnClickListener {
                viewModel.doBeforeNext?.invoke()
                activity?.supportFragmentManager?.popBackStack()
                showCodeFragment()
            }
        }

        viewBinding?.btnTickets?.setOnClickListener {
            viewModel.doBeforeNext?.invoke()
            activity?.supportFragmentManager?.popBackStack()
            showTicketOverviewFragment()
        }

        // This block has to come after the listeners above: a view keeps one click listener, so
        // the tickets listener set here replaces the earlier one, and btnNext is hidden instead of
        // being rewired.
        if (winCode?.type_2 == "VERLOSUNG") {
            viewBinding?.btnNext?.visibility = View.GONE
            viewBinding?.btnTickets?.text = this.requireContext().getString(R.string.lottery_bingo_2021_prize_btn_new_code)
            viewBinding?.btnTickets?.setOnClickListener {
                viewModel.doBeforeNext?.invoke()
                activity?.supportFragmentManager?.popBackStack()
                showCodeFragment()
            }
        }

    }
}
