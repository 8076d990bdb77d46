/*
 * Shows the prize layer after a piggy bank lottery win, choosing its content, buttons and page
 * tracking from the win's type. newInstance stores the win and an optional coupon as serialized
 * arguments. onCreate reads them back, requires the win to be present, builds the view model and
 * picks the tracking parameter. onViewCreated fills in the description and branches on the type:
 * coupon wins show a coupon card or a fallback, "RABATT"/"PRAEMIE" wins show an image with shop
 * and overview buttons, and any other type shows only a back button. When the fragment is
 * destroyed, the lottery data is refreshed and the activity is asked to show the start dialog
 * again.
 */
package de.zennofen.app.lotteries.lottery_piggy_bank.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryPiggyBankFragmentPrizeBinding
import de.zennofen.app.databinding.ViewCouponBinding
import de.zennofen.app.lotteries.lottery_piggy_bank.PiggyBankLottery
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.coupons.CouponsBaseFragment
import de.zennofen.app.ui.coupons.viewmodel.CouponViewModel
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.deeplinking.DeeplinkHandler

class PiggyBankPrizeFragment : CouponsBaseFragment() {

    companion object {

        /**
         * Argument keys shared by newInstance and onCreate, so the values written here are the
         * ones read back there.
         */
        private const val KEY_LOTTERY_WIN   = "KEY_LOTTERY_WIN"
        private const val KEY_COUPON        = "KEY_COUPON"

        /**
         * The overview-button handlers look up a fragment by this tag to decide whether to pop the
         * back stack before opening the prize overview.
         */
        val TAG: String? = PiggyBankPrizeFragment::class.java.name

        /**
         * Creates a new instance of [PiggyBankPrizeFragment]
         *
         * @param lotteryWin [LotteryWin] instance
         * @param coupon the [Coupon] model to display
         *
         * @return [PiggyBankPrizeFragment] instance
         */
        fun newInstance(lotteryWin: LotteryWin?, coupon: Coupon?): PiggyBankPrizeFragment {
            val args = Bundle()
            // Either value may be null here, but onCreate force-unwraps the win, so a missing win
            // fails at creation, while a missing coupon leads to the fallback view for coupon
            // wins.
            args.putSerializable(KEY_LOTTERY_WIN, lotteryWin)
            args.putSerializable(KEY_COUPON, coupon)

            val fragment = PiggyBankPrizeFragment()
            fragment.arguments = args

            return fragment
        }

    }

    /**
     * Tells setButtons which buttons to make visible; it only ever sets VISIBLE, so a button that
     * is not named keeps whatever visibility the layout gives it.
     */
    private enum class ButtonVisibility {
        PRIMARY,
        SECONDARY,
        BOTH
    }

    /**
     * Set in onCreateView; the helper methods skip their work when it is null.
     */
    private var viewBinding: LotteryPiggyBankFragmentPrizeBinding? = null
    private lateinit var viewModel: PiggyBankPrizeFragmentViewModel

    override val frameLayoutID = R.id.fl_container
    override var trackingViewName = ""
    /**
     * Initial value that onCreate replaces according to the win type.
     */
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpPiggyBankPrizeDialog
    /**
     * Page views are tracked by the explicit trackPage calls in the type branches of
     * onViewCreated.
     */
    override val disabledAutomaticTracking = true


    /**
     * Inflates a coupon card straight into llCoupon, with attachToParent set to true. Selecting
     * the card does nothing, and clicking it opens the coupon details. Any exception is swallowed,
     * which leaves the coupon area empty.
     */
    private fun addCouponView(coupon: Coupon) {
        try {
            val couponInflater = DataBindingUtil.inflate<ViewCouponBinding>(
                LayoutInflater.from(context),
                R.layout.view_coupon,
                viewBinding?.llCoupon,
                true
            )

            val vm = CouponViewModel.UnselectableCouponViewModel(coupon,
                null,
                { _, _ -> },
                { showCouponDetails(coupon.publicPromotionId, DCTrackingManager.ptpPiggyBankPrizeDialog) })
            vm.init(couponInflater.root)

            couponInflater.viewModel = vm
        }
        catch (ignore: Exception) { }
    }


    /**
     * A button without a callback behaves as a back button: it tracks "buttonClick.negative" and
     * pops the back stack. Both labels default to the back string, so setButtons(SECONDARY) shows
     * a single button labelled lottery_to_back that closes the layer.
     */
    private fun setButtons(
        visibility: ButtonVisibility,
        onPrimary: (() -> Unit)? = null,
        onSecondary: (() -> Unit)? = null,
        @StringRes primaryTextId: Int = R.string.lottery_to_back,
        @StringRes secondaryTextId: Int = R.string.lottery_to_back
    ) {
        // Without a view there are no buttons to wire, so nothing is changed.
        val binding = viewBinding ?: return

        binding.btnPrimary.setOnClickListener {
            if (onPrimary != null) {
                // Running the callback replaces the default tracking and pop; it does not add to
                // them.
                return@setOnClickListener onPrimary()
            }
            DCTrackingManager.trackAction(this.pageTrackingParameter, "buttonClick.negative")
            this.activity?.supportFragmentManager?.popBackStack()
        }

        binding.btnSecondary.setOnClickListener {
            if (onSecondary != null) {
                return@setOnClickListener onSecondary()
            }
            DCTrackingManager.trackAction(this.pageTrackingParameter, "buttonClick.negative")
            this.activity?.supportFragmentManager?.popBackStack()
        }

        when (visibility) {
            ButtonVisibility.PRIMARY -> {
                binding.btnPrimary.visibility = View.VISIBLE
            }
            ButtonVisibility.SECONDARY -> {
                binding.btnSecondary.visibility = View.VISIBLE
            }
            ButtonVisibility.BOTH -> {
                binding.btnPrimary.visibility = View.VISIBLE
                binding.btnSecondary.visibility = View.VISIBLE
            }
        }

        // Both labels are set even when one of the buttons stays hidden.
        binding.btnPrimary.text = requireContext().getString(primaryTextId)
        binding.btnSecondary.text = requireContext().getString(secondaryTextId)
    }

    /**
     * Passing true shows the not-found image and the fallback text and hides the prize image and
     * description. Passing false only hides the fallback views and leaves ivPraemie and tvTxt
     * unchanged.
     */
    private fun showFallbackCoupon(show: Boolean = true) {
        viewBinding?.run {
            this.ivCouponNotFound.visibility = if (show) View.VISIBLE else View.GONE
            this.tvTxtFallback.visibility = if (show) View.VISIBLE else View.GONE

            if (show) {
                this.ivPraemie.visibility = View.GONE
                this.tvTxt.visibility = View.GONE
            }
        }
    }


    /* ----------------------------------------------------------------------------------------
     *  Lifecycle
     * --------------------------------------------------------------------------------------*/

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // API 33 and newer use the typed getSerializable, while older versions cast the result.
        // The !! throws if the win is missing or has the wrong type.
        val myLotteryWin = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(KEY_LOTTERY_WIN, LotteryWin::class.java)
        } else {
            arguments?.getSerializable(KEY_LOTTERY_WIN) as? LotteryWin
        }!!

        // May be null; onViewCreated then shows the fallback instead of a coupon card.
        val myCoupon = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(KEY_COUPON, Coupon::class.java)
        } else {
            arguments?.getSerializable(KEY_COUPON) as? Coupon
        }


        viewModel = PiggyBankPrizeFragmentViewModel(
            requireContext(),
            myLotteryWin,
            myCoupon
        )

        // Trims and uppercases the type before comparing, as onViewCreated does.
        pageTrackingParameter = when (myLotteryWin.type?.trim()?.uppercase()) {
            "COUPON" -> DCTrackingManager.ptpPiggyBankPrizeLayerCoupon
            else -> DCTrackingManager.ptpPiggyBankPrizeLayerPraemie
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is not attached here (attachToRoot is false), because the fragment manager adds
        // the returned root itself.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.lottery_piggy_bank_fragment_prize, container, false)
        return viewBinding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs every time this layer is destroyed, regardless of which button closed it.
        PiggyBankLottery.refreshData()
        baseActivity?.lotteryShowStartDialog(PiggyBankLottery)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = viewBinding ?: return


        binding.viewModel = viewModel

        val myLotteryWin = viewModel.lotteryWin
        // A null description renders as empty text; the HTML is parsed first and then converted
        // for display.
        binding.tvTxt.text = Utils.fromHtml(Utils.htmlParser(myLotteryWin.description ?: ""))

        // The type is normalised before comparison, so " coupon " matches "COUPON", and a null
        // type falls through to the else branch.
        when (myLotteryWin.type?.trim()?.uppercase()) {
            "COUPON" -> {
                DCTrackingManager.trackPage(DCTrackingManager.ptpPiggyBankPrizeCouponDialog)
                // If no PiggyBankOverviewFragment exists, nothing happens and the layer stays
                // open. Otherwise, when the fragment tagged TAG is the last one in the list, one
                // pop removes it before openPrizes runs.
                val onSecondary = {
                    val supportFragmentManager = requireActivity().supportFragmentManager
                    val fragment = supportFragmentManager.fragments.firstOrNull {
                        it is PiggyBankOverviewFragment
                    } as PiggyBankOverviewFragment?

                    fragment?.let {
                        val toolbarFragment = supportFragmentManager.findFragmentByTag(TAG)

                        if (toolbarFragment != null) {
                            // Close this prize layer first if it is the topmost fragment
                            if (supportFragmentManager.fragments.lastOrNull() == toolbarFragment) {
                                supportFragmentManager.popBackStack()
                            }
                        }

                        fragment.openPrizes()
                    }
                }

                // Both branches show a single button labelled for the prize overview that runs the
                // same handler. With a coupon it is the secondary button below the card; without
                // one it is the primary button beside the fallback.
                viewModel.coupon?.let {
                    addCouponView(it)
                    setButtons(
                        ButtonVisibility.SECONDARY,
                        onSecondary = { onSecondary() },
                        secondaryTextId = R.string.lottery_piggy_bank_prize_layer_btn_prize_overview
                    )
                } ?: run {
                    showFallbackCoupon()
                    setButtons(
                        ButtonVisibility.PRIMARY,
                        onPrimary = { onSecondary() },
                        primaryTextId = R.string.lottery_piggy_bank_prize_layer_btn_prize_overview
                    )
                }
            }
            "RABATT", "PRAEMIE" -> {
                DCTrackingManager.trackPage(DCTrackingManager.ptpPiggyBankPrizeBonusDialog)
                // The primary button opens the win's URL as a deeplink when one is present, then
                // pops the back stack either way. The secondary button opens the prize overview in
                // the same way as the coupon branch.
                setButtons(
                    ButtonVisibility.BOTH,
                    onPrimary = {
                        myLotteryWin.url?.let {
                            DeeplinkHandler.handle(baseActivity, it)
                        }

                        activity?.supportFragmentManager?.popBackStack()
                    },
                    onSecondary = {
                        val supportFragmentManager = requireActivity().supportFragmentManager
                        val fragment = supportFragmentManager.fragments.firstOrNull {
                            it is PiggyBankOverviewFragment
                        } as PiggyBankOverviewFragment?

                        fragment?.let {
                            val toolbarFragment = supportFragmentManager.findFragmentByTag(TAG)
                            if (toolbarFragment != null) {
                                // Close this prize layer first if it is the topmost fragment
                                if (supportFragmentManager.fragments.lastOrNull() == toolbarFragment) {
                                    supportFragmentManager.popBackStack()
                                }
                            }

                            fragment.openPrizes()
                        }
                    },
                    primaryTextId = R.string.lottery_to_shop,
                    secondaryTextId = R.string.lottery_piggy_bank_prize_layer_btn_prize_overview
                )

                // Clears any fallback views before showing the prize image loaded from the win's
                // image URL.
                showFallbackCoupon(false)
                binding.ivPraemie.visibility = View.VISIBLE
                binding.ivPraemie.setImageURI(myLotteryWin.imageUrl, requireContext())
            }
            else -> {
                // For an unknown or null type, only the default back button is shown and no page
                // is tracked.
                setButtons(ButtonVisibility.SECONDARY)
            }
        }

        // The close icon tracks a negative click and pops the back stack for every win type.
        binding.ivClose.setOnClickListener {
            DCTrackingManager.trackAction(this.pageTrackingParameter, "buttonClick.negative")
            this.activity?.supportFragmentManager?.popBackStack()
        }
    }

}
