/*
 * Shows a promotional info page for Black Week or Black Weekend, chosen by comparing the device
 * clock against fixed timestamps in the companion. onCreateView inflates the data-bound layout and
 * attaches the matching view model. onViewCreated reads that model back from the binding to load
 * its animation, track the page, store the session value and wire the close icon. A main-thread
 * handler staggers the button pulse and the animation, and its callbacks are cleared in
 * onDestroyView.
 */
package de.zennofen.app.ui.blackweek

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentBlackweekInitialInfoBinding
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class BlackWeekInitialInfoFragment(private val activity: FragmentActivity)  : BaseFragment(){

    companion object {
        val TAG: String? = BlackWeekInitialInfoFragment::class.java.canonicalName
        private const val dateFormat = "dd-MM-yyyy HH:mm:ss"
        private const val blackWeekStart = "17-11-2023 00:00:00"
        private const val blackWeekEnd = "23-11-2023 23:59:59"
        private const val blackWeekEndStart = "24-11-2023 00:00:00"
        private const val blackWeekEndEnd = "27-11-2023 23:59:59"

        /**
         * A new formatter is built on each call, and strings are parsed in the device's default
         * time zone, so the windows move with the user's zone.
         */
        private fun getDateFormat(): SimpleDateFormat{
            return SimpleDateFormat(dateFormat, Locale.getDefault())
        }

        fun isBlackWeek(): Boolean {
            val currentDate = Calendar.getInstance().time
            val start = getDateFormat().parse(blackWeekStart)
            val end = getDateFormat().parse(blackWeekEnd)
            // Both bounds are exclusive: an instant exactly equal to start or end gives false.
            return currentDate.after(start) && currentDate.before(end)
        }

        fun isBlackWeekend(): Boolean {
            val currentDate = Calendar.getInstance().time
            val start = getDateFormat().parse(blackWeekEndStart)
            val end = getDateFormat().parse(blackWeekEndEnd)
            return currentDate.after(start) && currentDate.before(end)
        }
    }

    private lateinit var viewBinding: FragmentBlackweekInitialInfoBinding
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null
    override var trackingViewName = ""
    private var mainLooper = Looper.getMainLooper()
    private val mainHandler = Handler(mainLooper)

    private fun playAnimation() = with(viewBinding) {
        lottieView.playAnimation()
    }

    /**
     * The pulse starts 250 ms after this call and the animation 500 ms after that, 750 ms in
     * total.
     */
    private fun startAnimation() {
        mainHandler.postDelayed({
            viewBinding.btn.pulseAnimation().start()
            mainHandler.postDelayed({
                playAnimation()
            }, 500)
        }, 250)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (!isBlackWeek() && !isBlackWeekend()) {
            onBackPressedFragment()
        }
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_blackweek_initial_info, container, false)
        // Any moment outside the Black Week window, including one outside both windows, gets the
        // weekend model.
        val model = if(isBlackWeek()) {
            DefaultBlackWeekInitialInfoViewModel(activity, requireContext())
        } else {
            DefaultBlackWeekendInitialInfoViewModel(activity, requireContext())
        }
        viewBinding.viewModel = model
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the pending delayed callbacks so they cannot reach the binding after the view is
        // gone.
        mainHandler.removeCallbacksAndMessages(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads back the model set in onCreateView, typed as the interface, so the values come
        // from whichever implementation was chosen there.
        val model = viewBinding.viewModel

        viewBinding.lottieView.setAnimation(model?.animationFileName)

        DCTrackingManager.trackPage(model?.pageTrackingParameter)
        model?.setSessionManagerValue()

        viewBinding.ivClose.setOnClickListener {
            DCTrackingManager.trackAction(model?.pageTrackingParameter, "buttonClick.negative")
            activity.supportFragmentManager.popBackStack()
        }
        startAnimation()

    }
}
