/*
 * Shows a bingo ticket grid of the numbers 01 to 99. The user picks exactly three, submits them as
 * one joined parameter string, and is then taken to a prize screen or a ticket overview, depending
 * on the win code's type_2. The win code comes from the fragment arguments in onCreate.
 * onViewCreated builds the grid and wires the submit button; when the win code has text, it also
 * logs in, refreshes the coupon list and shows either the matching coupon or a "not found" hint.
 * onClickTicketItem keeps selectedTicketNumber, the three number labels and the pulsing submit
 * button in step, while onBackPressed asks for confirmation before leading to the same two
 * destinations.
 */
package de.zennofen.app.lotteries.lottery_bingo.ui

import android.animation.ObjectAnimator
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentBingoTicketBinding
import de.zennofen.app.databinding.ViewCouponBinding
import de.zennofen.app.extensions.clear
import de.zennofen.app.extensions.fadeOut
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.extensions.scaleIn
import de.zennofen.app.lotteries.lottery_bingo.BingoLottery
import de.zennofen.app.lotteries.lottery_bingo.models.BingoWinCode
import de.zennofen.app.lotteries.lottery_bingo.models.TicketAdapter
import de.zennofen.app.lotteries.lottery_bingo.network.getBingoParameters
import de.zennofen.app.lotteries.lottery_bingo.network.getBingoWinList
import de.zennofen.app.lotteries.lottery_bingo.network.setBingoParameters
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.livedata.loadInBackground
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.repositories.results.error.DCException
import de.zennofen.app.tracking.AppsFlyerTracker
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseActivity
import de.zennofen.app.ui.IOnBackPressed
import de.zennofen.app.ui.coupons.CouponsBaseFragment
import de.zennofen.app.ui.coupons.viewmodel.CouponViewModel
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.airship.AirshipManager
import de.zennofen.app.utils.loading.LoadingDialogViewer
import de.zennofen.app.views.SquareRelativeLayout
import de.zennofen.app.views.couponbutton.CouponButton
import java.util.ArrayList
import java.util.Calendar

/**
 * Passes itself to the adapter as its listener, so taps on grid cells come back to
 * onClickTicketItem.
 */
class BingoTicketFragment : CouponsBaseFragment(), IOnBackPressed, TicketAdapter.TicketAdapterListener {

    override var trackingViewName: String = ""

    /**
     * This is the same container that showPrizeFragment and showTicketOverviewFragment replace
     * their fragments into.
     */
    override val frameLayoutID: Int = R.id.fl_container

    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? =
        DCTrackingManager.ptpBingoTicketOverview

    companion object {
        private const val KEY_WINCODE = "KEY_WINCODE"
        val TAG: String = BingoTicketFragment::class.java.name
        /**
         * The win code is stored serialized under KEY_WINCODE and may be null. With a null code,
         * onCreate leaves winCode null, no coupon is fetched, and the back dialog leads to the
         * ticket overview.
         */
        fun newInstance(winCode: BingoWinCode?) =
            BingoTicketFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_WINCODE, winCode)
                }
            }
    }

    private var viewBinding: FragmentBingoTicketBinding? = null

    /**
     * The adapter starts with an empty list and is filled with the 99 grid labels in
     * onViewCreated.
     */
    private var ticketAdapter: TicketAdapter = TicketAdapter(ArrayList(), this)

    // daten holder
    private var winCode: BingoWinCode? = null
    /**
     * Holds the chosen numbers as two-digit strings, at most three of them, re-sorted after every
     * tap. String sorting matches numeric order only because every entry has two digits, for
     * example "07" sorts before "42".
     */
    private val selectedTicketNumber: MutableList<String> = ArrayList()
    /**
     * syncRedeemedCode parses this with BingoLottery.dateFormat; the Airship device update is sent
     * only while the current time is before it.
     */
    private val activeEndDate = "01-12-2022 00:00:00"

    private var mainLooper: Looper = Looper.getMainLooper()

    /**
     * Created in onCreateView for the submit button. It is started once three numbers are picked,
     * and ended and rewound whenever fewer are picked.
     */
    private var pulseAnimator: ObjectAnimator? = null

    private val mainHandler: Handler = Handler(mainLooper)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On API 33 and above the typed getSerializable is used. Below that, the deprecated
        // overload with a safe cast is used, so a value of another type gives null instead of
        // throwing.
        winCode = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(KEY_WINCODE, BingoWinCode::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(KEY_WINCODE) as? BingoWinCode
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val fragmentBinding = DataBindingUtil.inflate<FragmentBingoTicketBinding>(inflater, R.layout.fragment_bingo_ticket, container, false)
        viewBinding = fragmentBinding

        // pulseAnimation only creates the animator here; it is first started in onClickTicketItem.
        pulseAnimator = fragmentBinding?.btnHereWeGo?.pulseAnimation()

        return viewBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Passing null removes every pending runnable and message, so nothing posted earlier runs
        // against the destroyed view.
        mainHandler.removeCallbacksAndMessages(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back Navigation
        viewBinding?.toolbar?.setNavigationOnClickListener { onBackPressedFragment() }

        // Adapter setup
        val ticketMenu = ArrayList<String>()
        // Builds 99 labels, zero-padding the single digits: 7 becomes "07", 42 stays "42".
        for (i in 1 until 100) {
            if (i < 10) {
                ticketMenu.add("0$i")
            } else {
                ticketMenu.add(i.toString())
            }
        }
        ticketAdapter.updateMenuEntryList(ticketMenu)
        // GridLayoutManager extends LinearLayoutManager, so this declared type works. Six columns
        // lay out the 99 cells in 17 rows: 16 full rows of 6 hold 96, and the last row holds 3.
        val ticketMenuLinearLayoutManager: LinearLayoutManager = GridLayoutManager(requireContext(), 6)
        ticketMenuLinearLayoutManager.orientation = RecyclerView.VERTICAL
        // A cache of 99 can keep every cell's view outside the shared recycle pool. This helps the
        // backgrounds set in onClickTicketItem stay with their positions while the grid scrolls.
        viewBinding?.rvTicketFields?.setItemViewCacheSize(99)
        viewBinding?.rvTicketFields?.layoutManager = ticketMenuLinearLayoutManager
        viewBinding?.rvTicketFields?.adapter = ticketAdapter

        setRandomNumber()
        // The submit button starts disabled from the user's point of view: onClickTicketItem
        // enables it only once three numbers are selected.
        viewBinding?.btnHereWeGo?.setOnClickListener { syncRedeemedCode() }

        // check and fetch coupon if needed
        winCode?.text?.trim()?.let {
            // these promotions clear the coupon type image
            when (it) {
                "9941215136263",
                "202210peup50zp",
                "202210fielmannpuep",
                "202210erwinmuellerpuep",
                "4250913334167",
                "202210christpuep",
                "202210moemaxpuep" -> {
                    // For the promotion texts listed above, the coupon type image is replaced with
                    // the clear drawable; any other text keeps the layout's image. The trimmed
                    // text is then used as the public promotion id in either case.
                    viewBinding?.ivCouponType?.setImageResource(de.zennofen.app.R.drawable.clear)
                }
            }

            fetchCouponById(it)
        }

        // Loads the bingo win list in the background; the result is not observed in this class.
        LotteryRepository.getBingoWinList().loadInBackground()

        // AppFlyer Tracking Event
        AppsFlyerTracker.trackEvent(
            context, "dc_open_campaign_spielschein",
            hashMapOf(Pair("dc_campaign", BingoLottery.lotteryCampaignName))
        )
    }

    private fun setRandomNumber() {
    }

    /**
     * Logs in again with the stored credentials (index 0 and 1), refreshes that user's coupon
     * list, and then reads the coupon for publicPromotionId from the local store. isCouponFound is
     * captured by both observers. It makes sure the coupon view is appended and the card is
     * animated only on the first refresh SUCCESS, even if the LiveData emits SUCCESS again.
     */
    private fun fetchCouponById(publicPromotionId: String) {
        // do not add coupon twice
        var isCouponFound = false
        val credentials = Utils.currentUserLogin
        val loginResource = AppRepositories.userRepository.loginUser(requireContext(), credentials[0], credentials[1])
        loginResource.observe(viewLifecycleOwner) { dataResource: DataResource<*> ->
            when (dataResource.status) {
                DataResource.Status.LOADING -> {
                    // The loading dialog opened here is closed on a login error and on every
                    // refresh SUCCESS or ERROR. A refresh LOADING leaves it open.
                    LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity)
                }
                DataResource.Status.SUCCESS -> {
                    val refreshLD = AppRepositories.couponRepository.refreshCouponList(credentials[0])
                    refreshLD.observe(viewLifecycleOwner) { couponDataResource ->
                        when (couponDataResource.status) {
                            DataResource.Status.LOADING -> {
                                // Loading
                            }
                            DataResource.Status.SUCCESS -> {
                                // Coupons have been refreshed, now fetch them from the database.
                                val coupon = AppRepositories.couponRepository.getLocalCouponWithPublicPromotionId(credentials[0], publicPromotionId)
                                // The coupon is read only after the refresh succeeds, so the local
                                // lookup sees the updated list. A null result shows the "not
                                // found" icon and text instead.
                                if (coupon != null) {
                                    // add coupon once
                                    if (!isCouponFound) {
                                        addCouponView(coupon)
                                    }

                                    viewBinding?.ivCouponNotFound?.visibility = View.GONE
                                    viewBinding?.tvCouponNotFound?.visibility = View.GONE
                                } else {
                                    showFallbackCoupon()
                                }
                                LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()

                                // The flag is set even when no coupon was found. After that, later
                                // SUCCESS emissions neither add a coupon view nor replay
                                // showDigitalCoupon.
                                if (!isCouponFound) {
                                    isCouponFound = true
                                    showDigitalCoupon()
                                }
                            }
                            DataResource.Status.ERROR -> {
                                LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                            }
                        }
                    }
                }
                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                }
            }
        }
    }

    // Display the digital coupon card
    private fun showDigitalCoupon() {
        // Makes the coupon card visible and animates the type image. btnGoAhead only fades the
        // card out; it does not navigate.
        viewBinding?.clDigitalCoupon?.visibility = View.VISIBLE
        viewBinding?.ivCouponType?.scaleIn(300, 250)
        viewBinding?.btnGoAhead?.setOnClickListener {
            viewBinding?.clDigitalCoupon?.fadeOut()
        }
    }

    private fun showFallbackCoupon() {
        viewBinding?.ivCouponNotFound?.visibility = View.VISIBLE
        viewBinding?.tvCouponNotFound?.visibility = View.VISIBLE
    }

    // coupon view
    private fun addCouponView(coupon: Coupon) {
        try {
            val inflater = LayoutInflater.from(context)
            // With attachToRoot set to true, the inflated view_coupon is appended to llCoupon, so
            // every call adds one more coupon view. The result is then cast to ViewCouponBinding.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                inflater, R.layout.view_coupon,
                viewBinding?.llCoupon, true
            ) as ViewCouponBinding

            // The coupon button callback does nothing. A click on the coupon opens its details
            // under the win-list coupon detail tracking parameter.
            val viewModel: CouponViewModel = CouponViewModel.UnselectableCouponViewModel(
                coupon,
                DCTrackingManager.ptpBingoWinListCouponDetail,
                { _: CouponButton, _: DCTrackingManager.PageTrackingParameter? -> },
                { _: Coupon ->
                    showCouponDetails(coupon.publicPromotionId, DCTrackingManager.ptpBingoWinListCouponDetail)
                }
            )

            viewModel.init(binding.root)
            binding.viewModel = viewModel
        } catch (e: Exception) {
            // no-op
        }
    }

    // fragment actions
    private fun showPrizeFragment(winCode: BingoWinCode?, isPopBackstack: Boolean = true) {
        // The pop and the replace are queued on the same fragment manager in this order, so this
        // screen's entry is removed before the prize fragment is shown. The onBackPressed path
        // passes false because it has already popped.
        if (isPopBackstack) {
            activity?.supportFragmentManager?.popBackStack()
        }
        val transaction = activity?.supportFragmentManager?.beginTransaction()
        transaction?.setCustomAnimations(R.anim.fade_in, R.anim.animate_nothing, R.anim.animate_nothing, R.anim.fade_out)
        transaction?.replace(R.id.fl_container, BingoPrizeFragment.newInstance(winCode), BingoPrizeFragment.TAG)
        // Adding to the back stack under BingoOverviewFragment.TAG lets the back key leave the
        // prize screen.
        transaction?.addToBackStack(BingoOverviewFragment.TAG)
        transaction?.commit()
    }

    private fun showTicketOverviewFragment() {
        // The replace that follows is not added to the back stack, so the overview takes the
        // container without creating a new back-stack entry.
        activity?.supportFragmentManager?.popBackStack() // remove ticketfragment

        val transaction = activity?.supportFragmentManager ?.beginTransaction()
        transaction?.setCustomAnimations(
            R.anim.slide_from_bottom,
            R.anim.animate_nothing,
            R.anim.animate_nothing,
            R.anim.slide_to_bottom
        )

        transaction?.replace(R.id.fl_container, BingoTicketOverviewFragment(), BingoTicketOverviewFragment.TAG)
        transaction?.commit()
    }

    private fun syncRedeemedCode() {
        // disable button
        viewBinding?.btnHereWeGo?.isEnabled = false

        // The labels show numbers without a leading zero, because onClickTicketItem writes
        // toInt().toString(). So a single digit is padded again: labels 7, 15 and 42 give
        // "07_15_42". An empty label stays empty.
        var bumper1 = viewBinding?.tvNumber1?.text ?: ""
        if (bumper1.length == 1) {
            bumper1 = "0$bumper1"
        }

        var bumper2 = viewBinding?.tvNumber2?.text ?: ""
        if (bumper2.length == 1) {
            bumper2 = "0$bumper2"
        }

        var bumper3 = viewBinding?.tvNumber3?.text ?: ""
        if (bumper3.length == 1) {
            bumper3 = "0$bumper3"
        }

        val parameterString = "${bumper1}_${bumper2}_$bumper3"

        DCTrackingManager.trackAction(DCTrackingManager.ptpBingoTicketOverview, "buttonClick.turnInVoucher")
        LotteryRepository.setBingoParameters(parameterString).run {
            this.observe(
                viewLifecycleOwner
            ) { bingoTicketResponseResource ->
                val loadingDialogViewer = LoadingDialogViewer.getInstance()
                when (bingoTicketResponseResource.status) {
                    // SUCCESS with null data is handled like an error and shows the generic
                    // "something is wrong" dialog.
                    DataResource.Status.SUCCESS -> if (bingoTicketResponseResource.data != null) {
                        loadingDialogViewer.stopLoadingDialogNeutral()

                        val cal = Calendar.getInstance()
                        val date = cal.time
                        // The Airship update for the current week's campaign is sent only while
                        // the current time is before activeEndDate.
                        if (date.before(BingoLottery.dateFormat.parse(activeEndDate))) {
                            AirshipManager.updateDeviceInformation(
                                BingoLottery.getCurrentCampaignAirship(
                                    BingoLottery.currentWeek), "Y"
                            )
                        }

                        /*
                         * next view displayed: final prize or ticket overview
                         */
                        LotteryRepository.getBingoParameters(BingoLottery.currentWeek).loadInBackground().observe(viewLifecycleOwner) { winCode ->
                            if (winCode.status == DataResource.Status.SUCCESS) {
                                // Once the current week's parameters load with SUCCESS, a type_2
                                // of "CHANCE" leads to the ticket overview. Any other value,
                                // including a null winCode, leads to the prize screen with this
                                // fragment's winCode.
                                when (this@BingoTicketFragment.winCode?.type_2) {
                                    "CHANCE" -> showTicketOverviewFragment() // show ticket overview
                                    else -> showPrizeFragment(this@BingoTicketFragment.winCode)
                                }
                            }
                        }
                        // Runs right after the observer is registered, so the button is enabled
                        // again before navigation happens.
                        viewBinding?.btnHereWeGo?.isEnabled = true
                    } else {
                        viewBinding?.btnHereWeGo?.isEnabled = true

                        loadingDialogViewer.stopLoadingDialogNeutral()
                        (activity as BaseActivity).showErrorDialog(R.string.error_txt_somethingiswrong_android)
                    }
                    // This cast and the ones in the other branches assume the host activity is a
                    // BaseActivity.
                    DataResource.Status.LOADING -> loadingDialogViewer.startLoadingDialog(activity as BaseActivity)
                    DataResource.Status.ERROR -> {
                        viewBinding?.btnHereWeGo?.isEnabled = true

                        loadingDialogViewer.stopLoadingDialogNeutral()
                        (activity as BaseActivity).showErrorDialog(
                            DCException.fromResourceError(bingoTicketResponseResource.error))
                    }
                }
            }
        }
    }

    // ----------------
    // on back pressed
    // ----------------

    // dialog
    override fun onBackPressed(): Boolean {
        // The back press is always consumed by returning true; leaving is left to the dialog's
        // positive button, and the negative button has no action. For a non-null win code whose
        // type_2 is not "CHANCE", the positive button pops this screen and opens the prize screen
        // without a second pop. Every other case opens the ticket overview.
        baseActivity?.showAlertDialog(
            R.string.lottery_bingo_2021_ticket_dialog_hdl,
            R.string.lottery_bingo_2021_ticket_dialog_txt,
            R.string.lottery_bingo_2021_ticket_dialog_positive,
            {
                if (winCode != null && winCode?.type_2 != "CHANCE") {
                    activity?.supportFragmentManager?.popBackStack()
                    showPrizeFragment(winCode, false)
                } else {
                    showTicketOverviewFragment() // show ticket overview
                }
            },
            null,
            null,
            R.string.lottery_bingo_2021_ticket_dialog_negative,
            null)

        return true
    }

    // ticket interface
    override fun onClickTicketItem(ticket: String, position: Int) {

        // Looks up the grid cell whose tag equals position. If none is found, the null-safe calls
        // skip the background change, but the selection list is still updated.
        val ticketField = viewBinding?.rvTicketFields?.findViewWithTag<SquareRelativeLayout>(position)

        // Works as a toggle. Tapping a selected number removes it and turns its cell white.
        // Tapping a new number adds it and turns its cell orange, but only while fewer than three
        // are selected; a fourth new number is ignored.
        if (selectedTicketNumber.contains(ticket)) {
            selectedTicketNumber.remove(ticket)
            ticketField?.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_rounded_corners_white)
        } else if (selectedTicketNumber.size < 3) {
            // Grid labels already have two digits, so this padding only matters for a
            // single-character ticket string.
            if (ticket.length == 1) {
                selectedTicketNumber.add("0$ticket")
            } else {
                selectedTicketNumber.add(ticket)
            }
            ticketField?.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_rounded_corners_orange)
        }

        selectedTicketNumber.sort()

        // The labels are cleared and refilled from the sorted list, with leading zeros dropped by
        // toInt. For example, picks "42" then "07" show 7 in the first label and 42 in the second.
        viewBinding?.tvNumber1?.clear()
        viewBinding?.tvNumber2?.clear()
        viewBinding?.tvNumber3?.clear()

        if (selectedTicketNumber.size > 0) {
            viewBinding?.tvNumber1?.text = selectedTicketNumber[0].toInt().toString()

            if (selectedTicketNumber.size > 1) {
                viewBinding?.tvNumber2?.text = selectedTicketNumber[1].toInt().toString()

                if (selectedTicketNumber.size > 2) {
                    viewBinding?.tvNumber3?.text = selectedTicketNumber[2].toInt().toString()

                    // button animation
                    viewBinding?.btnHereWeGo?.isEnabled = true
                    // The isRunning check keeps a repeated tap with three numbers from restarting
                    // the pulse.
                    if (pulseAnimator?.isRunning != true) {
                        pulseAnimator?.start()
                    }
                }
            }
        }

        // With fewer than three picks the button is disabled. The pulse is ended and its play time
        // reset to zero, so the button goes back to the animation's starting value.
        if (selectedTicketNumber.size < 3) {
            viewBinding?.btnHereWeGo?.isEnabled = false

            pulseAnimator?.end()
            pulseAnimator?.setCurrentPlayTime(0L)
        }
    }
}
