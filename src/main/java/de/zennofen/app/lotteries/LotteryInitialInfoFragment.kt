/*
 * Overlay that shows a lottery's initial info screen, with an optional extra layout, and reports
 * close and confirm taps to the listener its host sets. The host builds it through the secondary
 * constructor, which puts the tracking parameter and Config into the arguments. onCreate reads the
 * tracking names from them, and onViewCreated binds the view, adds the extra layout and wires both
 * buttons. An instance the system recreates through the no-argument constructor removes itself.
 */
package de.zennofen.app.lotteries

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentInitialLotteryInfoBinding
import de.zennofen.app.extensions.fadeIn
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import java.io.Serializable

class LotteryInitialInfoFragment() : BaseFragment(R.layout.fragment_initial_lottery_info), LotteryOverlay {

    /**
     * The primary constructor's property initializers run first, so setting madeByItsHost here is
     * what leaves it true only for instances built by the host.
     */
    constructor(lottery: Lottery, config: Config = Config()) : this() {
        arguments = bundleOf(KEY_PAGE_TRACKING_PARAMETER to lottery.ptpInitialInfo, KEY_CONFIG to config)
        madeByItsHost = true
    }

    // False in an overlay that the system recreates, whose host's listener is lost.
    private var madeByItsHost = false

    // Read from the arguments, so the overlay that the system recreates shows the same content.
    private val config: Config by lazy { requireArguments().serializable<Config>(KEY_CONFIG)!! }

    private var _binding: FragmentInitialLotteryInfoBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; any access outside that window throws.
     */
    private val binding get() = _binding!!

    companion object {
        /**
         * Builds a Config in place, for example config { contentLayoutRes = someLayout }.
         */
        fun config(block: Config.() -> Unit) = Config().apply(block)

        private const val KEY_PAGE_TRACKING_PARAMETER = "KEY_PAGE_TRACKING_PARAMETER"
        private const val KEY_CONFIG = "KEY_CONFIG"
    }

    data class Config(
        @LayoutRes
        var contentLayoutRes: Int? = null
    ) : Serializable
    
    override var listener: LotteryOverlay.LotteryOverlayListener? = null
    /**
     * The three tracking names all come from lottery.ptpInitialInfo, kept in the arguments and
     * read in onCreate.
     */
    override var trackingViewName: String = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null
    override var trackingName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated without its host's listener: it closes, as its close icon does.
        if (!madeByItsHost) activity?.supportFragmentManager?.popBackStack()
        // popBackStack is asynchronous, so a recreated instance still reads its arguments here; a
        // missing tracking parameter throws at the !!.
        pageTrackingParameter = requireArguments().serializable<DCTrackingManager.PageTrackingParameter>(KEY_PAGE_TRACKING_PARAMETER)
        trackingViewName = pageTrackingParameter!!.pageName
        trackingName = trackingViewName
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = FragmentInitialLotteryInfoBinding.bind(view)

        config.contentLayoutRes?.let {
           // Inflated with attachToRoot false so it takes the container's layout params, then
           // added by hand.
           LayoutInflater
               .from(requireContext())
               .inflate(it, binding.contentFrameLayout, false)
               .also { child ->
                   if (child != null) {
                       binding.contentFrameLayout.addView(child)
                   }
               }
        }

        // With no listener set, both taps do nothing.
        binding.ivClose.setOnClickListener { listener?.onClose() }
        binding.btnHereWeGo.setOnClickListener { listener?.onConfirm() }
        binding.btnHereWeGo.fadeIn { binding.btnHereWeGo.pulseAnimation().start() }
    }
    
}
