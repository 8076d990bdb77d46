/*
 * Shows a dialog that cannot be cancelled, with an optional image, title, text and confirm button
 * taken from resource ids that newInstance packs into its arguments. onCreate reads those
 * arguments back into nullable fields, and onCreateView binds them into the inflated layout.
 * onResume widens the window and reports a page view. The click handlers notify the listener and
 * then dismiss. The listener is a plain field and not part of the arguments, so it is null after
 * the fragment is recreated unless it is set again.
 */
package de.zennofen.app.lotteries.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import de.zennofen.app.R
import de.zennofen.app.databinding.DialogLotteryBinding
import de.zennofen.app.tracking.DCTrackingManager

class LotteryDialog : DialogFragment(), LotteryOverlay {
    companion object {
        val TAG = LotteryDialog::class.java.canonicalName

        private const val KEY_TRACKING_VIEW_NAME = "KEY_TRACKING_VIEW_NAME"

        private const val KEY_DRAWABLE_RES_ID = "KEY_DRAWABLE_RES_ID"
        private const val KEY_HDL_RES_ID = "KEY_HDL_RES_ID"
        private const val KEY_TXT_RES_ID = "KEY_TXT_RES_ID"
        private const val KEY_BTN_RES_ID = "KEY_BTN_RES_ID"

        /**
         * Only non-null ids go into the bundle, so a missing key later means the id was not given.
         */
        fun newInstance(
            trackingViewName: String,
            drawableResID: Int?,
            hdlResID: Int?,
            txtResID: Int?,
            btnResID: Int?
        ): LotteryDialog {
            return LotteryDialog().apply {
                arguments = Bundle().apply {
                    putString(KEY_TRACKING_VIEW_NAME, trackingViewName)

                    if (drawableResID != null) {
                        putInt(KEY_DRAWABLE_RES_ID, drawableResID)
                    }
                    if (hdlResID != null) {
                        putInt(KEY_HDL_RES_ID, hdlResID)
                    }
                    if (txtResID != null) {
                        putInt(KEY_TXT_RES_ID, txtResID)
                    }
                    if (btnResID != null) {
                        putInt(KEY_BTN_RES_ID, btnResID)
                    }
                }
            }
        }
    }

    override var trackingName = ""
    override var listener: LotteryOverlay.LotteryOverlayListener? = null

    private lateinit var viewBinding: DialogLotteryBinding

    private var drawableResID: Int? = null
    private var hdlResID: Int? = null
    private var txtResID: Int? = null
    private var btnResID: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // get passed tracking name
        val trackingViewName = arguments?.getString(KEY_TRACKING_VIEW_NAME) ?: ""
        trackingName = trackingViewName

        // resource ids that were not passed stay null
        drawableResID = arguments?.takeIf { it.containsKey(KEY_DRAWABLE_RES_ID) }?.getInt(KEY_DRAWABLE_RES_ID)
        hdlResID = arguments?.takeIf { it.containsKey(KEY_HDL_RES_ID) }?.getInt(KEY_HDL_RES_ID)
        txtResID = arguments?.takeIf { it.containsKey(KEY_TXT_RES_ID) }?.getInt(KEY_TXT_RES_ID)
        btnResID = arguments?.takeIf { it.containsKey(KEY_BTN_RES_ID) }?.getInt(KEY_BTN_RES_ID)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_lottery, container, false
        )
        // Exposes this fragment to the layout as its handler variable.
        viewBinding.handler = this

        drawableResID?.let { viewBinding.ivImage.setImageResource(it) }
        hdlResID?.let { viewBinding.tvTitle.setText(it) }
        txtResID?.let { viewBinding.tvText.setText(it) }
        // setText returns Unit, so run only executes when btnResID is null, and then the confirm
        // button is hidden.
        btnResID?.let { viewBinding.btConfirm.setText(it) }
            ?: run { viewBinding.btConfirm.visibility = View.GONE }

        requireDialog().apply {
            // Window features are requested here, before the returned view becomes the dialog's
            // content.
            window?.requestFeature(Window.FEATURE_NO_TITLE)
            setCanceledOnTouchOutside(false)
        }
        // Non-cancelable also blocks back-press dismissal, so only the two click handlers close
        // the dialog.
        isCancelable = false

        return viewBinding.root
    }

    override fun onResume() {
        // The attributes are set once the dialog window exists, giving full width and a height
        // that fits the content.
        val fWindow = requireDialog().window
        val lParams = fWindow?.attributes
        lParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        lParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        fWindow?.attributes = lParams

        // This runs on every resume, so coming back from the background tracks the page again.
        DCTrackingManager.trackPage(
            DCTrackingManager.PageTrackingParameter(
                trackingName,
                "kampagne",
                "uebersicht"
            )
        )

        super.onResume()
    }

    /**
     * The listener hears the close before dismissal; with a null listener the dialog simply
     * dismisses.
     */
    fun onClickClose(view: View) {
        listener?.onClose()
        dismiss()
    }

    fun onClickConfirm(view: View) {
        listener?.onConfirm()
        dismiss()
    }
}
