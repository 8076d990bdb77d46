/*
 * Full-screen dialog that shows a data protection document's HTML in a child WebViewFragment and
 * reports the user's accept or decline choice to a DialogListener. Each click first sends a
 * tracking action, then dismisses the dialog, then hands the same document back to the listener.
 * The document, listener and tracking values are set only through newInstance. An instance without
 * a listener closes in onCreate, and without a document it adds no web view.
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
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import de.zennofen.app.R
import de.zennofen.app.databinding.DialogDataProtectionBinding
import de.zennofen.app.repositories.dc.repositories.dataprotection.network.DataProtectionForm
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.tracking.DCTrackingManager.PageTrackingParameter
import de.zennofen.app.ui.web.WebViewFragment

class DataProtectionDialogFragment : DialogFragment() {

    companion object {
        val TAG = DataProtectionDialogFragment::class.java.canonicalName

        /**
         * Values are stored in fields, not in arguments, so a system-recreated instance has no
         * listener, no document and the default tracking values; such an instance closes itself in
         * onCreate.
         */
        fun newInstance(
            dataProtectionDocument: DataProtectionForm, dialogListener: DialogListener,
            trackingViewName: String, pageTrackingParameter: PageTrackingParameter?
        ): DataProtectionDialogFragment {
            val dialogFragment = DataProtectionDialogFragment()
            dialogFragment.dataProtectionDocument = dataProtectionDocument
            dialogFragment.listener = dialogListener
            dialogFragment.trackingViewName = trackingViewName
            dialogFragment.pageTrackingParameter = pageTrackingParameter
            return dialogFragment
        }
    }

    private lateinit var viewBinding: DialogDataProtectionBinding
    /**
     * Set only by newInstance, together with dataProtectionDocument, so a non-null listener means
     * the document is initialized.
     */
    private var listener: DialogListener? = null
    private lateinit var dataProtectionDocument: DataProtectionForm
    private var trackingViewName = ""
    private var pageTrackingParameter: PageTrackingParameter? = null

    /**
     * Takes a View like a click handler. The listener check also keeps the lateinit document from
     * being read when it was never set.
     */
    fun onClickConfirm(view: View) {
        DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.accept")
        dismiss()
        if (null != listener) {
            listener!!.onConfirmed(dataProtectionDocument)
        }
    }

    /**
     * Same order as onClickConfirm: tracking, dismiss, then onDeclined with the document.
     */
    fun onClickDecline(view: View) {
        DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.decline")
        dismiss()
        if (null != listener) {
            listener!!.onDeclined(dataProtectionDocument)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated without its listener, which would take the user's choice: it closes.
        if (listener == null) dismissAllowingStateLoss()
    }

    @Override
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_data_protection, container, false)
        // Binds this fragment as the layout's viewModel, so binding expressions can reach its
        // public methods.
        viewBinding.viewModel = this
        // Done in onCreateView because the dialog gets its content only after this view is
        // returned, and requestFeature must come before that.
        requireDialog().window?.requestFeature(Window.FEATURE_NO_TITLE)
        // False on an instance recreated by the system, which then shows no web content.
        if (this::dataProtectionDocument.isInitialized) {
            val bundle = Bundle()
            bundle.putInt("webviewLayoutId", R.layout.view_webview)
            bundle.putString("KEY_URL_TO_LOAD", dataProtectionDocument.formText.htmlUrl)
            bundle.putBoolean("KEY_FIT_TEXT", false)
            val fragment = WebViewFragment.newInstance(bundle)
            val fragmentManager: FragmentManager = childFragmentManager
            val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
            // Uses the child fragment manager, so the WebViewFragment lives and is restored inside
            // this dialog.
            fragmentTransaction.replace(R.id.fl_container_webview, fragment, WebViewFragment.TAG)
            fragmentTransaction.commit()
        }
        return viewBinding.root
    }

    @Override
    override fun onResume() {
        // Sets width and height to MATCH_PARENT on every resume, so the dialog window fills the
        // screen.
        val window = requireDialog().window
        val params = window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = params as WindowManager.LayoutParams
        super.onResume()
    }

    /**
     * Both callbacks receive the document that the dialog was shown for.
     */
    interface DialogListener {
        fun onConfirmed(dataProtectionDocument: DataProtectionForm)
        fun onDeclined(dataProtectionDocument: DataProtectionForm)
    }
}
