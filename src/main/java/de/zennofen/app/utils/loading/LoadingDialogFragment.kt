/*
 * Shows a full-screen loading layout as a dialog and passes completion outcomes to an optional
 * DismissListener. Callers either create it through a factory that sets the listener or set it
 * later with setDismissListener. Both the public success/neutral methods and the LogoProgress
 * finish callbacks route to the same listener methods.
 */
package de.zennofen.app.utils.loading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentLoadingDialogBinding
import de.zennofen.app.ui.BaseActivity

/**
 * Implementing LogoProgress.OnFinishListener lets the progress view's finish events reach the
 * DismissListener.
 */
class LoadingDialogFragment : DialogFragment(), LogoProgress.OnFinishListener {

    /**
     * Only saveDismiss calls dismissed, and only after the dialog has been dismissed.
     */
    interface DismissListener {
        fun dismissed()
        fun finishedSuccess()
        fun finishedNeutral()
    }

    private lateinit var viewBinding: FragmentLoadingDialogBinding
    private var dismissListener: DismissListener? = null
    private var activity: BaseActivity?=null

    companion object {
        val TAG: String = LoadingDialogFragment::class.java.name

        fun newInstance(): LoadingDialogFragment {
            return LoadingDialogFragment()
        }

        /**
         * The listener is stored only in a field, not in arguments, so a fragment the system
         * recreates comes back without it.
         */
        fun newInstance(listener: DismissListener): LoadingDialogFragment {
            return LoadingDialogFragment().also {
                it.dismissListener = listener
            }
        }
    }

    /**
     * This builds a new fragment rather than configuring this one, the same as the companion
     * version.
     */
    fun newInstance(): LoadingDialogFragment {
        return LoadingDialogFragment()
    }

    fun newInstance(listener: DismissListener): LoadingDialogFragment {
        return LoadingDialogFragment().also {
            it.setDismissListener(listener)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is created, or the fullscreen loading
        // theme would not apply.
        setStyle(STYLE_NORMAL, R.style.FullscreenDialog_Loading)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog attaches the returned root view itself.
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_loading_dialog,
            container,
            false
        )
        return viewBinding.root

    }

    /**
     * Passing null detaches the current listener.
     */
    fun setDismissListener(listener: DismissListener?) {
        dismissListener = listener
    }

    /** Calls the [DismissListener.finishedSuccess] listener. */
    fun success() {
        dismissListener?.finishedSuccess()
    }

    /** Calls the [DismissListener.finishedNeutral] listener. */
    fun neutral() {
        dismissListener?.finishedNeutral()
    }

    /** Closes the dialog via the activity's task queue and calls the [DismissListener.dismissed] listener. */
    private fun saveDismiss() {
        activity!!.taskQueue.post {
            dismissAllowingStateLoss()
            dismissListener?.dismissed()
        }
    }

    override fun finishedSuccess() {
        // The super call runs first, and then the outcome is forwarded to the listener.
        super.finishedSuccess()
        dismissListener?.finishedSuccess()
    }

    override fun finishedNeutral() {
        super.finishedNeutral()
        dismissListener?.finishedNeutral()
    }

}
