/*
 * A non-cancelable dialog that shows an optional image, title, text and confirm button, all given
 * as resource IDs, and reports button taps to a listener. newInstance stores the IDs in the
 * fragment arguments, and onCreate reads them back into fields. onCreateView then inflates the
 * data-bound layout and applies the IDs, and onResume sizes the window and tracks the page. The
 * binding's handler is this fragment, so the layout can reach onClickClose and onClickConfirm, and
 * each of them notifies the listener before dismissing.
 */
package de.zennofen.app.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import de.zennofen.app.R
import de.zennofen.app.databinding.DialogSimpleBinding
import de.zennofen.app.tracking.DCTrackingManager

class SimpleDialog : DialogFragment() {

    // ViewBinding for the layout
    private lateinit var viewBinding: DialogSimpleBinding

    /**
     * Set by the caller after newInstance; as a plain field it is not kept in the arguments, so it
     * is null after the system recreates the fragment.
     */
    var listener: SimpleDialogListener? = null

    // Optional used tracking page name
    var trackingName = ""

    // used resource IDs
    private var drawableResID: Int? = null
    private var hdlResID: Int? = null
    private var txtResID: Int? = null
    private var btnResID: Int? = null


    interface SimpleDialogListener {
        fun onClose()
        fun onConfirm()
    }

    /**
     * The listener is called before dismiss(), so its callback runs while the dialog is still
     * shown.
     */
    fun onClickClose(view: View) {
        listener?.onClose()
        dismiss()
    }

    fun onClickConfirm(view: View) {
        listener?.onConfirm()
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackingName = arguments?.getString(KEY_TRACKING_VIEW_NAME) ?: ""
        // Bundle.getInt returns 0 for a missing key, and 0 is never a valid resource ID, so 0 is
        // mapped back to null. For example, newInstance("x") stores no button key, btnResID
        // becomes null and the confirm button is hidden.
        drawableResID = arguments?.getInt(KEY_DRAWABLE_RES_ID)?.takeIf { it != 0 }
        hdlResID = arguments?.getInt(KEY_HDL_RES_ID)?.takeIf { it != 0 }
        txtResID = arguments?.getInt(KEY_TXT_RES_ID)?.takeIf { it != 0 }
        btnResID = arguments?.getInt(KEY_BTN_RES_ID)?.takeIf { it != 0 }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the DialogFragment attaches the returned view itself.
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_simple,
            container,
            false
        )

        viewBinding.handler = this

        drawableResID?.let {
            viewBinding.ivImage.setImageResource(it)
        }
        hdlResID?.let {
            viewBinding.tvTitle.setText(it)
        }
        txtResID?.let {
            viewBinding.tvText.setText(it)
        }
        // setText returns Unit, which is non-null, so the run block below only executes when
        // btnResID is null; the button is then removed from the layout.
        btnResID?.let {
            viewBinding.btConfirm.setText(it)
        } ?: run {
            viewBinding.btConfirm.visibility = View.GONE
        }

        // requestFeature has to run before the dialog's content is set, which is why it happens
        // here, before the view is returned; the transparent background leaves only the layout's
        // own drawing visible.
        requireDialog().window?.let { window ->
            window.requestFeature(Window.FEATURE_NO_TITLE)
            window.setBackgroundDrawableResource(R.color.transparent)
        }

        // With both outside touches and back presses blocked, the dialog closes only through the
        // two click methods.
        requireDialog().setCanceledOnTouchOutside(false)
        this.isCancelable = false

        return viewBinding.root
    }

    /**
     * The width and height are applied on each resume. The page is also tracked each time, so
     * returning to the dialog counts as another view.
     */
    override fun onResume() {
        val window = requireDialog().window
        val size = window?.attributes
        size?.width = WindowManager.LayoutParams.MATCH_PARENT
        size?.height = WindowManager.LayoutParams.WRAP_CONTENT
        requireDialog().window?.attributes = size as WindowManager.LayoutParams

        DCTrackingManager.trackPage(
            DCTrackingManager.PageTrackingParameter(
                trackingName, "startseite", "uebersicht"
            )
        )

        super.onResume()
    }

    companion object {

        val TAG: String? = SimpleDialog::class.java.canonicalName

        private const val KEY_TRACKING_VIEW_NAME = "KEY_TRACKING_VIEW_NAME"
        private const val KEY_DRAWABLE_RES_ID = "KEY_DRAWABLE_RES_ID"
        private const val KEY_HDL_RES_ID = "KEY_HDL_RES_ID"
        private const val KEY_TXT_RES_ID = "KEY_TXT_RES_ID"
        private const val KEY_BTN_RES_ID = "KEY_BTN_RES_ID"

        /**
         * Only non-null IDs are put in the Bundle; the missing ones read back as 0 and become null
         * in onCreate.
         */
        fun newInstance(
            trackingViewName: String,
            drawableResID: Int? = null,
            hdlResID: Int? = null,
            txtResID: Int? = null,
            btnResID: Int? = null
        ): SimpleDialog {
            val args = Bundle()
            args.putString(KEY_TRACKING_VIEW_NAME, trackingViewName)
            drawableResID?.let {
                args.putInt(KEY_DRAWABLE_RES_ID, it)
            }
            hdlResID?.let {
                args.putInt(KEY_HDL_RES_ID, it)
            }
            txtResID?.let {
                args.putInt(KEY_TXT_RES_ID, it)
            }
            btnResID?.let {
                args.putInt(KEY_BTN_RES_ID, it)
            }
            val fragment = SimpleDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
