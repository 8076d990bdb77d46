/*
 * A full-screen, cancelable dialog that shows the receipt scanner tutorial and records that it was
 * shown in the session. Once the view exists, the page is tracked. Every way of closing it is
 * meant to send one tracking action: the two buttons send positive or negative, and back press,
 * tapping outside or a plain dismiss() count as negative. The actionTracked flag ties these paths
 * together, so the button handlers set it before calling dismiss().
 */
package de.zennofen.app.ui.receiptscanner

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import de.zennofen.app.R
import de.zennofen.app.databinding.ViewReceiptIntroBinding
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.utils.SessionManager

class ReceiptScannerIntroFragment : DialogFragment() {

    companion object {
        val TAG: String? = ReceiptScannerIntroFragment::class.java.canonicalName

        fun newInstance(): ReceiptScannerIntroFragment {
            return ReceiptScannerIntroFragment()
        }
    }

    private lateinit var viewBinding: ViewReceiptIntroBinding
    /**
     * Set by both buttons and by onCancel, and checked by dismiss() and onCancel, so that a close
     * that already sent its action does not send a second negative one.
     */
    private var actionTracked: Boolean = false

    override fun dismiss() {
        super.dismiss()

        // closing without a button counts as a negative action
        if (!actionTracked)
            DCTrackingManager.trackAction(DCTrackingManager.ptpReceiptScannerTutorial, "buttonClick.negative")
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        // back press or tap outside closes the dialog without calling dismiss() above
        if (!actionTracked) {
            DCTrackingManager.trackAction(DCTrackingManager.ptpReceiptScannerTutorial, "buttonClick.negative")
            actionTracked = true
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Set on attach, before any view is built, so the intro counts as shown even if it closes
        // at once.
        SessionManager.bonScanIntroShown = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle only takes effect before the dialog is created, which is why it is called in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.FullscreenDialog)

        isCancelable = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Passes false for attachToParent because DialogFragment places the returned root into its
        // dialog itself.
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.view_receipt_intro,
            container,
            false
        )

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both non-null assertions throw if the fragment is shown as a plain fragment with no
        // dialog.
        val window = dialog!!.window!!
        window.attributes.windowAnimations = R.style.LoadingAnimationStyle

        DCTrackingManager.trackPage(DCTrackingManager.ptpReceiptScannerTutorial)

        // The flag is set before dismiss() so that the fallback negative event in the dismiss
        // override does not fire as well.
        viewBinding.ivClose.setOnClickListener {
            DCTrackingManager.trackAction(DCTrackingManager.ptpReceiptScannerTutorial, "buttonClick.negative")
            actionTracked = true
            dismiss()
        }

        viewBinding.btnOkay.setOnClickListener {
            DCTrackingManager.trackAction(DCTrackingManager.ptpReceiptScannerTutorial, "buttonClick.positive")
            actionTracked = true
            dismiss()
        }
    }
}
