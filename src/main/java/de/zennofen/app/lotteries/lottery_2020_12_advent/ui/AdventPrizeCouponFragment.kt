/*
 * Shows the coupon won as an advent lottery prize in a fragment that opens and closes with a
 * circular reveal animation. newInstance stores the promotion id and animation setting as
 * arguments, onCreate reads them back and builds the view model, and onCreateView inflates the
 * layout and starts the reveal. onViewCreated then hands the binding to the view model, which
 * fills in the coupon, and wires the close icon and the next button to the same exit path.
 */
package de.zennofen.app.lotteries.lottery_2020_12_advent.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryAdventFragmentPrizeCouponBinding
import de.zennofen.app.extensions.circularExit
import de.zennofen.app.extensions.circularReveal
import de.zennofen.app.lotteries.lottery_2020_12_advent.AdventLottery
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.coupons.CouponsBaseFragment
import de.zennofen.app.views.RevealAnimationSetting

class AdventPrizeCouponFragment : CouponsBaseFragment() {

    private var viewBinding: LotteryAdventFragmentPrizeCouponBinding? = null
    private var revealAnimationSetting: RevealAnimationSetting? = null

    private lateinit var viewModel: AdventPrizeCouponFragmentViewModel

    override val frameLayoutID: Int
        get() = R.id.fl_container

    override var trackingViewName = "202012-advent.MainScreen.Prize.Coupon"

    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? =
        AdventLottery.ptpPrizesName.apply {
            // apply fills the format placeholder of the pageName on the object from
            // AdventLottery.ptpPrizesName with "coupon" and returns that same object as the
            // tracking parameter.
            pageName = String.format(pageName, "coupon")
        }


    private fun closeFragment() {
        // The back stack is popped inside the callback given to circularExit, so the fragment is
        // removed through the exit animation rather than directly.
        viewBinding?.root?.circularExit(revealAnimationSetting) {
            activity?.supportFragmentManager?.popBackStackImmediate()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast is to a non-null type, so the fragment must be created through newInstance;
        // without this argument the cast throws when the fragment is created.
        this.revealAnimationSetting = arguments?.getSerializable(KEY_REVEAL_ANIMATION_SETTING) as RevealAnimationSetting

        // A missing promotion id falls back to an empty string, which is then passed on to the
        // coupon lookup unchanged.
        viewModel = AdventPrizeCouponFragmentViewModel(
            context = requireContext(),
            publicPromotionId = arguments?.getString(KEY_PUBLIC_PROMOTION_ID) ?: ""
        )

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.lottery_advent_fragment_prize_coupon, container, false)
        viewBinding?.root?.circularReveal(revealAnimationSetting)
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // viewModel is always set by this point, since onCreate runs before onViewCreated.
        viewBinding?.viewModel = viewModel

        viewModel.init(viewBinding)

        viewBinding?.ivClose?.setOnClickListener { closeFragment() }
        viewBinding?.btnNext?.setOnClickListener { closeFragment() }
    }


    companion object {
        private const val KEY_REVEAL_ANIMATION_SETTING = "KEY_REVEAL_ANIMATION_SETTING"
        private const val KEY_PUBLIC_PROMOTION_ID = "KEY_PUBLIC_PROMOTION_ID"

        val TAG: String = AdventPrizeCouponFragment::class.java.name

        /**
         * Both values go into the arguments bundle so that onCreate can read them back from
         * arguments.
         */
        fun newInstance(publicPromotionId: String, revealAnimationSetting: RevealAnimationSetting): AdventPrizeCouponFragment {
            val fragment = AdventPrizeCouponFragment()
            val bundle = bundleOf(
                KEY_PUBLIC_PROMOTION_ID to publicPromotionId,
                KEY_REVEAL_ANIMATION_SETTING to revealAnimationSetting
            )
            fragment.arguments = bundle
            return fragment
        }
    }

}
