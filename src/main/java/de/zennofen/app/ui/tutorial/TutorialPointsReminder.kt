/*
 * Shows a reminder of the card holder's redeemable points, with links to the bonus shop and to an
 * FAQ page. onViewCreated fills the text from the locally stored points and wires the close, shop
 * and info buttons. Each button click is reported to DCTrackingManager under the same page
 * parameter, and the method ends by reporting the page view.
 */
package de.zennofen.app.ui.tutorial

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentTutorialPointsReminderBinding
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.deeplinking.DeeplinkHandler

class TutorialPointsReminder : BaseFragment() {

    // region --- Variables & Setup ---
    override var trackingViewName = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpTutorialBurn

    /**
     * The binding is nullable, and every view access below uses safe calls, so with no binding the
     * setup steps are skipped rather than failing.
     */
    private var viewBinding: FragmentTutorialPointsReminderBinding? = null

    companion object {
        val TAG: String? = TutorialPointsReminder::class.java.canonicalName
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_tutorial_points_reminder, container, false)
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding?.ivClose?.setOnClickListener {
            // Pop back
            activity?.supportFragmentManager?.popBackStack()
        }

        // Set points
        with (AppRepositories) {
            // Confirmed and pending points are added, e.g. 100 local and 20 pending points put 120
            // into the text.
            val points = pointsRepository.getLocalPoints(SessionManager.cardNumber) +
                    pointsRepository.getLocalPendingPoints(SessionManager.cardNumber)
            // Every occurrence of the exact, case-sensitive placeholder POINTS is replaced before
            // the string is parsed as HTML.
            val txt = getString(R.string.dialog_reminder_points_txt)
                .replace("POINTS", points.toString(), false)
            viewBinding?.tvTxt?.text = Utils.fromHtml(txt)
        }

        // Set button listener
        viewBinding?.btnNext?.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.Praemienshop")
            DeeplinkHandler.handle(activity, getString(R.string.deeplink_bonusshop))
        }

        viewBinding?.btnInfo?.setOnClickListener {
            // Track action
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.additionalInfos")
            // Open browser
            activity?.also {
                // The FAQ page opens in an external app through an ACTION_VIEW intent, and the
                // reminder is then popped so it is gone when the user returns; nothing happens if
                // the fragment is detached.
                it.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.bonuscard.example/haeufige"+
                        "-fragen/punkte-einloesen?asInline=1")))
                it.supportFragmentManager.popBackStack()
            }
        }

        // Trigger page view
        DCTrackingManager.trackPage(pageTrackingParameter)
    }
}
