package de.zennofen.app.lotteries

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentInitialLotteryInfoBinding
import de.zennofen.app.extensions.fadeIn
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment

class LotteryInitialInfoFragment(
    lottery: Lottery,
    private val config: Config = Config(),
) : BaseFragment(R.layout.fragment_initial_lottery_info), LotteryOverlay {

    private var _binding: FragmentInitialLotteryInfoBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView. Accessing it outside that window throws
     * a NullPointerException.
     */
    private val binding get() = _binding!!

    companion object {
        /**
         * Builds a Config in place, for example config { contentLayoutRes = someLayout }.
         */
        fun config(block: Config.() -> Unit) = Config().apply(block)
    }

    data class Config(
        @LayoutRes
        var contentLayoutRes: Int? = null
    )
    
    override var listener: LotteryOverlay.LotteryOverlayListener? = null
    /**
     * The three tracking names all come from lottery.ptpInitialInfo and are fixed when the
     * fragment is constructed.
     */
    override var trackingViewName: String = lottery.ptpInitialInfo.pageName
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = lottery.ptpInitialInfo
    override var trackingName: String = lottery.ptpInitialInfo.pageName

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = FragmentInitialLotteryInfoBinding.bind(view)

        // Inflated with attachToRoot false so the frame's layout params apply, then added
        // explicitly. With no layout set, the frame stays empty.
        config.contentLayoutRes?.let {
           LayoutInflater
               .from(requireContext())
               .inflate(it, binding.contentFrameLayout, false)
               .also { child ->
                   if (child != null) {
                       binding.contentFrameLayout.addView(child)
                   }
               }
        }

        binding.ivClose.setOnClickListener { listener?.onClose() }
        binding.btnHereWeGo.setOnClickListener { listener?.onConfirm() }
        // The pulse starts from the fadeIn callback rather than alongside the fade.
        binding.btnHereWeGo.fadeIn { binding.btnHereWeGo.pulseAnimation().start() }
    }
    
}
