/*
 * Shows an error screen for the Glücks-Los lottery from a data-bound layout. It reports a page
 * view once the view exists and a button action when the close icon is tapped, then leaves through
 * the base fragment's back handling.
 */
package de.zennofen.app.lotteries.lottery_glueckslos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentGlueckslosErrorBinding
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment

class GluecksLosLotteryErrorFragment: BaseFragment() {

    override var trackingViewName: String = "gluecks-los.fehler"
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpGluecksLosError

    private var viewBinding: FragmentGlueckslosErrorBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container, because the fragment system adds the
        // returned root itself.
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_glueckslos_error,
            container,
            false
        )

        return viewBinding?.root
    }

    /**
     * The page view is tracked here, after inflation, so it fires each time the view is recreated,
     * not once per fragment instance.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Track page load
        DCTrackingManager.trackPage(pageTrackingParameter)

        // Skipped entirely when the binding or the close icon is null, so no click handler is
        // registered.
        viewBinding?.ivClose?.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.negative")

            onBackPressedFragment()
        }
    }

    companion object {
        /**
         * Holds the fully qualified class name, usable as a stable tag for this fragment.
         */
        val TAG: String? = GluecksLosLotteryErrorFragment::class.java.name
    }

}
