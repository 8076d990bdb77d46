/*
 * Shows a small offline notice that fills the screen width, and logs a page view each time it
 * resumes. The layout gets this fragment as its handler, so its confirm button calls
 * onClickConfirm, which logs the click and closes the dialog.
 */
package de.zennofen.app.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import de.zennofen.app.R
import de.zennofen.app.databinding.DialogOfflineBinding
import de.zennofen.app.tracking.DCTrackingManager

class OfflineDialogFragment : DialogFragment() {

    private lateinit var viewBinding: DialogOfflineBinding

    companion object {
        val TAG = OfflineDialogFragment::class.java.simpleName

        fun newInstance(): OfflineDialogFragment {
            return OfflineDialogFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // View of root view by data binding
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_offline, container, false)

        // Exposes the fragment to the layout's data binding so the button can reach
        // onClickConfirm.
        viewBinding.handler = this

        // requestFeature must be called before the window's content is set. DialogFragment sets
        // this view as the dialog's content only after onCreateView returns.
        requireDialog().window?.requestFeature(Window.FEATURE_NO_TITLE)

        return viewBinding.root
    }

    override fun onResume() {
        val dialog: Dialog = requireDialog()
        val params: WindowManager.LayoutParams? = dialog.window?.attributes
        // Overrides the dialog's default size: full width, and only as tall as its content.
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = params as WindowManager.LayoutParams

        DCTrackingManager.trackPage(DCTrackingManager.ptpOffline)

        // Call super onResume after sending our pageView
        super.onResume()
    }

    fun onClickConfirm(view: View) {
        DCTrackingManager.trackAction(DCTrackingManager.ptpOffline, "buttonClick.close")

        dismiss()
    }
}
