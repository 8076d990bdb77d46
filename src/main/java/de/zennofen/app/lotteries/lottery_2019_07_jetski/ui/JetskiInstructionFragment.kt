/*
 * Inflates lottery_jetski_fragment_instruction without attaching it to the container, then wires
 * its views once they exist. onViewCreated looks up the toolbar and the terms TextView by id, and
 * each lookup is followed by a null-safe call, so a missing view is skipped rather than failing.
 * The terms handler builds a WebActivity intent from JetskiLottery's conditions resource and a
 * localized title.
 */
package de.zennofen.app.lotteries.lottery_2019_07_jetski.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import de.zennofen.app.R
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.lotteries.lottery_2019_07_jetski.JetskiLottery
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.web.WebActivity

/**
 * How the jetski campaign works, opened from the overview's toolbar: a share action and the link
 * to the terms.
 */
class JetskiInstructionFragment : BaseFragment() {

    companion object {
        val TAG: String = JetskiInstructionFragment::class.java.name
    }

    /**
     * Overrides BaseFragment's tracking members with an empty name and no parameters.
     */
    override var trackingViewName: String = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.lottery_jetski_fragment_instruction, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Toolbar>(R.id.toolbar)?.apply {
            // The back arrow delegates to the activity's back handling and does nothing if the
            // fragment has no activity.
            setNavigationOnClickListener { activity?.onBackPressed() }
            addMenuIcon(ToolbarItem(drawableResId = R.drawable.ic_sharing_white, textResId = R.string.lottery_toolbar_sharing, onClick = {
                JetskiLottery.shareLottery(baseActivity)
            }))
        }
        view.findViewById<TextView>(R.id.tv_terms)?.setOnClickListener {
            startActivity(Intent(activity, WebActivity::class.java).apply {
                // Passes the resource id, not a resolved string, so WebActivity receives an Int
                // under KEY_URL_TO_LOAD.
                putExtra(WebActivity.KEY_URL_TO_LOAD, JetskiLottery.conditionsUrlResId)
                putExtra(WebActivity.KEY_PAGE_TITLE, getString(R.string.lottery_btn_terms))
            })
            // Called right after startActivity so the new screen slides in from the right.
            activity?.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
        }
    }
}
