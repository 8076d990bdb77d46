package de.zennofen.app.lotteries.ui.end

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentLotteryOverBinding
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.LotteryManager
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.deeplinking.DeeplinkHandler

/**
 * Generic fragment for showing the "Lottery over" info.
 */
class LotteryOverFragment() : BaseFragment() {
    
    constructor(lottery: Lottery, viewModel: LotteryOverFragmentViewModel) : this() {
        arguments = bundleOf(KEY_LOTTERY_CAMPAIGN_NAME to lottery.lotteryCampaignName, KEY_VIEW_MODEL to viewModel)
        this.lottery = lottery
    }
    
    /**
     * A fragment that the system recreates finds the lottery again in onCreate by the campaign name
     * in its arguments, as LotteryActivity finds its own, and reads the same texts from them.
     */
    private lateinit var lottery: Lottery
    private val viewModel: LotteryOverFragmentViewModel by lazy {
        requireArguments().serializable<LotteryOverFragmentViewModel>(KEY_VIEW_MODEL)!!
    }
    
    private lateinit var viewBinding: FragmentLotteryOverBinding
    
    /**
     * Tracking name and parameters come from lottery.ptpOver (set in onCreate), so the toolbar and
     * button actions below are tracked against the same page.
     */
    override var trackingViewName: String = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null
    
    /**
     * Unique tag for the fragment (class name)
     */
    companion object {
        val TAG: String = LotteryOverFragment::class.java.name
        private const val KEY_LOTTERY_CAMPAIGN_NAME = "KEY_LOTTERY_CAMPAIGN_NAME"
        private const val KEY_VIEW_MODEL = "KEY_VIEW_MODEL"
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!::lottery.isInitialized) {
            lottery = LotteryManager.getLotteryWithCampaignName(requireArguments().getString(KEY_LOTTERY_CAMPAIGN_NAME))!!
        }
        trackingViewName = lottery.ptpOver.pageName
        pageTrackingParameter = lottery.ptpOver
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Create view
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_lottery_over, container, false)
        // viewBinding is lateinit and only assigned here, so onViewCreated depends on this having
        // run first.
        return viewBinding.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Data binding
        viewBinding.viewModel = viewModel
        
        // Toolbar
        viewBinding.toolbar.title = lottery.toolbarTitle
        viewBinding.toolbar.setNavigationOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.negative")
            onBackPressedFragment()
        }
    
        // Headlines
        viewBinding.tvHdlTop.text = viewModel.headlineTopTxt
        // When the bottom headline is null, its visibility is left as the layout sets it.
        viewModel.headlineBottomTxt?.let {
            viewBinding.tvHdlBottom.isVisible = true
            viewBinding.tvHdlBottom.text = it
        }
        
        // Content
        viewBinding.ivImage.setImageResource(viewModel.imageResId)
        viewBinding.tvInfo.text = viewModel.infoTxt
        viewBinding.tvGameWorld.text = viewModel.gameWorldTxt
        viewBinding.btnGameWorld.text = viewModel.buttonTxt
        viewBinding.btnGameWorld.setOnClickListener {
            // The action is tracked before the game world deeplink is opened, so the event is
            // recorded even if navigation leaves this screen.
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.positive")
            DeeplinkHandler.openDeeplink(activity, DeeplinkHandler.DeeplinkTarget.GAME_WORLD)
        }
        
        // Animation
        viewBinding.btnGameWorld.pulseAnimation().start()
    }
}
