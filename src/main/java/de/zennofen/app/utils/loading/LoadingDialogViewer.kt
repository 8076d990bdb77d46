package de.zennofen.app.utils.loading

import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import de.zennofen.app.ui.BaseActivity
import de.zennofen.app.ui.dialogs.DCLoadingDialogFragment

/**
 * Shows one loading dialog (DCLoadingDialogFragment) at a time. The dialog appears only after a
 * delay, so short loads finish without it; stopping before then cancels it. Stopping a shown
 * dialog plays its success or neutral animation, after which it dismisses itself.
 */
class LoadingDialogViewer private constructor() {

    companion object {
        /** Default time before the dialog shows, in ms. */
        const val DEFAULT_DELAY = 300L

        private var viewer: LoadingDialogViewer? = null

        fun createInstance(): LoadingDialogViewer {
            return viewer ?: LoadingDialogViewer().also { viewer = it }
        }

        /**
         * The instance as it is, without touching its delay.
         */
        val instance: LoadingDialogViewer
            get() = viewer ?: throw IllegalStateException("LoadingDialogViewer.createInstance() has not run")

        /**
         * The instance, with the delay the next startLoadingDialog waits before showing.
         */
        fun getInstance(delay: Long = DEFAULT_DELAY): LoadingDialogViewer {
            return instance.also { it.delay = delay }
        }
    }

    private val handler = Handler(Looper.getMainLooper())
    private var delay = DEFAULT_DELAY
    private var dialog: DCLoadingDialogFragment? = null
    private var pendingShow: Runnable? = null

    /** True while a loading dialog is on screen. */
    val isDisplayed: Boolean
        get() = dialog?.isAdded == true

    /**
     * Shows the loading dialog after the delay. With success the dialog can play the checkmark
     * (or, with a target position, the bubble) animation; without it only the neutral one.
     * A dialog that is already shown or pending is kept.
     */
    @JvmOverloads
    fun startLoadingDialog(activity: BaseActivity?, success: Boolean = true, cancelable: Boolean = false, targetPosition: Point? = null) {
        if (activity == null || activity.isFinishing || dialog != null) return
        val args = Bundle().apply {
            if (success && targetPosition != null) {
                putString(DCLoadingDialogFragment.ANIMATION_TYPE_KEY, DCLoadingDialogFragment.TYPE_BUBBLE)
                putInt(DCLoadingDialogFragment.X_TARGET_POS_KEY, targetPosition.x)
                putInt(DCLoadingDialogFragment.Y_TARGET_POS_KEY, targetPosition.y)
            } else if (success) {
                putString(DCLoadingDialogFragment.ANIMATION_TYPE_KEY, DCLoadingDialogFragment.TYPE_CHECKMARK)
            } else {
                putString(DCLoadingDialogFragment.ANIMATION_TYPE_KEY, DCLoadingDialogFragment.TYPE_NEUTRAL)
            }
            putBoolean(DCLoadingDialogFragment.DIALOG_CANCELABLE, cancelable)
        }
        val fragment = DCLoadingDialogFragment.newInstance(activity, args)
        dialog = fragment
        val show = Runnable {
            pendingShow = null
            if (!activity.isFinishing && !activity.supportFragmentManager.isStateSaved) {
                // added at once: a stop that comes before a later transaction would find it not added and leave it shown
                fragment.showNow(activity.supportFragmentManager, DCLoadingDialogFragment::class.java.simpleName)
            } else {
                dialog = null
            }
        }
        pendingShow = show
        handler.postDelayed(show, delay)
    }

    /**
     * Ends the loading with the neutral animation; a dialog not yet shown is dropped.
     */
    fun stopLoadingDialogNeutral() {
        val fragment = takeDialog() ?: return
        fragment.neutral()
    }

    /**
     * Ends the loading with the success animation and runs onCompletion once the dialog is gone,
     * or at once when no dialog was shown.
     */
    fun stopLoadingDialogSuccess(onCompletion: () -> Unit) {
        stopLoadingDialogSuccess(object : DCLoadingDialogFragment.DismissListener {
            override fun dismissed() {
                onCompletion()
            }
        })
    }

    fun stopLoadingDialogSuccess(listener: DCLoadingDialogFragment.DismissListener?) {
        val fragment = takeDialog()
        if (fragment == null) {
            listener?.dismissed()
            return
        }
        fragment.setDismissListener(listener)
        fragment.success()
    }

    /**
     * Returns the shown dialog and forgets it; a pending one is cancelled and null returned.
     */
    private fun takeDialog(): DCLoadingDialogFragment? {
        val fragment = dialog
        dialog = null
        pendingShow?.let {
            handler.removeCallbacks(it)
            pendingShow = null
            return null
        }
        return fragment?.takeIf { it.isAdded }
    }
}
