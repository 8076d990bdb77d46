/*
 * Shows the advent calendar instructions through a data binding of
 * lottery_advent_fragment_instruction. onCreateView inflates the binding and keeps it in
 * viewBinding. onViewCreated, which runs after it, sets a fresh view model and the two click
 * listeners. All access goes through viewBinding?., so nothing happens if the binding is null.
 */
package de.zennofen.app.lotteries.lottery_2019_12_advent.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryAdventFragmentInstructionBinding
import de.zennofen.app.lotteries.lottery_2019_12_advent.AdventLottery
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.web.WebActivity

/**
 * How the advent calendar works, opened from the overview's toolbar: back closes it, the terms
 * link opens the campaign's conditions.
 */
class AdventInstructionFragment : BaseFragment() {

    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null
    override var trackingViewName: String = ""

    /**
     * Null until onCreateView runs, and every later use is null-safe.
     */
    private var viewBinding: LotteryAdventFragmentInstructionBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.lottery_advent_fragment_instruction, container, false)
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new stateless instance is created on each view creation and assigned to the layout's
        // viewModel variable.
        viewBinding?.viewModel = AdventInstructionFragmentViewModel()
        viewBinding?.toolbar?.setNavigationOnClickListener { activity?.onBackPressed() }
        viewBinding?.tvTerms?.setOnClickListener {
            startActivity(Intent(activity, WebActivity::class.java).apply {
                // The resource id is passed as an Int, and WebActivity reads it under
                // KEY_URL_TO_LOAD.
                putExtra(WebActivity.KEY_URL_TO_LOAD, AdventLottery.conditionsUrlResId)
                putExtra(WebActivity.KEY_PAGE_TITLE, getString(R.string.lottery_btn_terms))
            })
            activity?.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
        }
    }

    companion object {
        val TAG: String = AdventInstructionFragment::class.java.name
    }
}
