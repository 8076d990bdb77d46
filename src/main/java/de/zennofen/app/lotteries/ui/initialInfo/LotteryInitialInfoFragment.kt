package de.zennofen.app.lotteries.ui.initialInfo

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil

import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryFragmentInitialInfoBinding
import de.zennofen.app.extensions.fadeIn
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment

class LotteryInitialInfoFragment() : BaseFragment(), LotteryOverlay {

    constructor(lottery: Lottery, viewModel: LotteryInitialInfoFragmentViewModel) : this() {
        arguments = bundleOf(KEY_PAGE_TRACKING_PARAMETER to lottery.ptpInitialInfo, KEY_VIEW_MODEL to viewModel)
        madeByItsHost = true
    }

    // False in a dialog that the system recreates, whose host's listener is lost.
    private var madeByItsHost = false

    companion object {
        val TAG: String = LotteryInitialInfoFragment::class.java.name
        private const val KEY_PAGE_TRACKING_PARAMETER = "KEY_PAGE_TRACKING_PARAMETER"
        private const val KEY_VIEW_MODEL = "KEY_VIEW_MODEL"
    }

    // Read from the arguments, so the overlay that the system recreates shows the same content.
    private val viewModel: LotteryInitialInfoFragmentViewModel by lazy {
        requireArguments().serializable<LotteryInitialInfoFragmentViewModel>(KEY_VIEW_MODEL)!!
    }

    private lateinit var viewBinding : LotteryFragmentInitialInfoBinding
    /**
     * Set by the host; close and confirm clicks do nothing while it is null. Not kept when the
     * system recreates the dialog, which then closes itself in onCreate.
     */
    override var listener: LotteryOverlay.LotteryOverlayListener? = null
    /**
     * All tracking names come from the lottery's initial-info parameters, kept in the arguments
     * and read in onCreate.
     */
    override var trackingViewName: String = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null
    override var trackingName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated without its host's listener: it closes, as its close icon does.
        if (!madeByItsHost) activity?.supportFragmentManager?.popBackStack()
        pageTrackingParameter = requireArguments().serializable<DCTrackingManager.PageTrackingParameter>(KEY_PAGE_TRACKING_PARAMETER)
        trackingViewName = pageTrackingParameter!!.pageName
        trackingName = trackingViewName
    }

    private fun startAnimation() {
        // Plays only views given an animation in onViewCreated; null names leave them unstarted.
        viewModel.lottieFileName?.let {
            viewBinding.lottieView.playAnimation()
        }
        viewModel.fullscreenLottieFileName?.let {
            viewBinding.fullscreenLottieView.playAnimation()
        }
        // Fade in the confirm button shortly after the animations start, then let it pulse
        Handler(this.dcMainLooper).postDelayed({
            viewBinding.btnHereWeGo.fadeIn {
                viewBinding.btnHereWeGo.pulseAnimation().start()
            }
        }, 500L)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached here; the fragment manager adds the returned root itself.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.lottery_fragment_initial_info, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.ivClose.setOnClickListener {
            // Closing counts as the negative answer; confirming below tracks the positive one.
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.start-dialog.negative")
            listener?.onClose()
        }
        viewBinding.tvHdlTop.setText(viewModel.headlineTopResId)
        // Shown only when a bottom headline exists; otherwise its layout visibility is left
        // untouched.
        viewModel.headlineBottomResId?.let {
            viewBinding.tvHdlBottom.visibility = View.VISIBLE
            viewBinding.tvHdlBottom.setText(it)
        }
        viewBinding.tvInfoText.setText(viewModel.sublineResId)
        viewModel.imageResId?.let {
            viewBinding.ivImage.visibility = View.VISIBLE
            viewBinding.lottieView.visibility = View.GONE
            viewBinding.ivImage.setImageResource(it)
        }
        // Runs after the image block, so when both are set the Lottie view wins and the image
        // stays hidden.
        viewModel.lottieFileName?.let {
            viewBinding.ivImage.visibility = View.GONE
            viewBinding.lottieView.visibility = View.VISIBLE
            viewBinding.lottieView.setAnimation(it)
        }
        viewModel.fullscreenLottieFileName?.let {
            viewBinding.fullscreenLottieView.visibility = View.VISIBLE
            viewBinding.fullscreenLottieView.setAnimation(it)
        }
        viewBinding.ivPartnerlogos.setImageResource(viewModel.partnerResId)
        viewBinding.btnHereWeGo.setText(viewModel.buttonResId)
        viewBinding.btnHereWeGo.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.start-dialog.positive")
            listener?.onConfirm()
        }
        // Must follow the setAnimation calls above, since it only plays what they loaded.
        startAnimation()
    }

}
