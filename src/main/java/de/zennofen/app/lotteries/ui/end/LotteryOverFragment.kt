package de.zennofen.app.lotteries.ui.end

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentLotteryOverBinding
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.deeplinking.DeeplinkHandler

/**
 * Generic fragment for showing the "Lottery over" info.
 */
class LotteryOverFragment(
    private val lottery: Lottery,
    private val viewModel: LotteryOverFragmentViewModel
) : BaseFragment() {
    
    private lateinit var viewBinding: FragmentLotteryOverBinding
    
    /**
     * Tracking name and parameters come from lottery.ptpOver, so the toolbar and button actions
     * below are tracked against the same page.
     */
    override var trackingViewName: String = lottery.ptpOver.pageName
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = lottery.ptpOver
    
    /**
     * Unique tag for the fragment (class name)
     */
    companion object {
        val TAG: String = LotteryOverFragment::class.java.name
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
