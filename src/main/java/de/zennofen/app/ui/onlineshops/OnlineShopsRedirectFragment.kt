/*
 * Shows a full-screen dialog that the user cannot cancel, for a fixed period. When the fragment
 * attaches, a task is posted on the main looper for 5000 ms later. If the fragment is still added
 * at that point, the task dismisses it and calls the optional listener. The listener is set only
 * through newInstance(listener) or the setter, so the no-argument factory gives a dialog that
 * closes without telling anyone.
 */
package de.zennofen.app.ui.onlineshops

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentOnlineShopsRedirectCookieBinding

class OnlineShopsRedirectFragment: DialogFragment() {

    companion object {
        val TAG = OnlineShopsRedirectFragment::class.java.canonicalName

        // Request delay in milliseconds
        private const val REQUEST_DELAY = 5000L

        fun newInstance() = OnlineShopsRedirectFragment()
        fun newInstance(listener: OnOnlineShopsRedirectPeriodOverListener): OnlineShopsRedirectFragment = OnlineShopsRedirectFragment().also {
            it.setOnlineShopsRedirectPeriodOverListener(listener)
        }
    }

    private var listener: OnOnlineShopsRedirectPeriodOverListener? = null

    private var viewBinding: FragmentOnlineShopsRedirectCookieBinding? = null

    private fun dismissAndNotify() {
        // Allowing state loss lets the delayed dismissal go through even if the activity has
        // already saved its state.
        dismissAllowingStateLoss()
        listener?.onOnlineShopsRedirectPeriodOver()
    }

    private fun requestPartners() {
        // If the dialog was removed before the timer ran out, the posted task still runs but does
        // nothing.
        if (isAdded) {
            dismissAndNotify()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Each attach posts its own delayed task, measured from the time of attaching.
        Handler(Looper.getMainLooper()).postDelayed({ requestPartners() }, REQUEST_DELAY)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullscreenDialog)
        // Back presses and outside taps cannot close it, so only the timer ends the dialog.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = DataBindingUtil.inflate<FragmentOnlineShopsRedirectCookieBinding>(
        inflater, R.layout.fragment_online_shops_redirect_cookie, container, false).also {
        // The binding is kept in viewBinding, and attachToParent is false because the dialog
        // attaches the root view itself.
        viewBinding = it
    }?.root



    /**
     *  Listeners
     */
    interface OnOnlineShopsRedirectPeriodOverListener {
        fun onOnlineShopsRedirectPeriodOver()
    }

    fun setOnlineShopsRedirectPeriodOverListener(listener: OnOnlineShopsRedirectPeriodOverListener) { this.listener = listener }
}
