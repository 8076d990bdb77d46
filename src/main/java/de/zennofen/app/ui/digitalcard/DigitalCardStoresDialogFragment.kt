/*
 * Shows an untitled, full-width dialog whose confirm action opens the digital card deeplink and
 * whose dismiss action only closes it. The layout is data-bound with this fragment as its handler,
 * so the two click methods are reached from the layout. Each time the dialog resumes, the current
 * time is stored through SessionManager.
 */
package de.zennofen.app.ui.digitalcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import de.zennofen.app.R
import de.zennofen.app.databinding.DialogDigitalCardStoresBinding
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import java.util.Date

class DigitalCardStoresDialogFragment : DialogFragment() {

    private lateinit var viewBinding: DialogDigitalCardStoresBinding

    companion object {
        val TAG: String? = DigitalCardStoresDialogFragment::class.java.simpleName

        fun newInstance(): DigitalCardStoresDialogFragment {
            return DigitalCardStoresDialogFragment()
        }
    }

    /**
     * Opens the deeplink before dismissing, using the hosting activity, which must still be
     * attached.
     */
    fun onClickConfirm(view: View) {
        DeeplinkHandler.openDeeplink(requireActivity(), DeeplinkHandler.DeeplinkTarget.DIGITAL_CARD)
        dismiss()
    }

    fun onClickDismiss(view: View) {
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_digital_card_stores, container, false)
        viewBinding.handler = this
        // Window features must be requested before the window gets its content, which the dialog
        // does only after this view is returned.
        requireDialog().window?.requestFeature(Window.FEATURE_NO_TITLE);
        return viewBinding.root
    }

    override fun onResume() {
        val dialog = requireDialog()
        val params: WindowManager.LayoutParams? = dialog.window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        // The cast fails if the dialog has no window, so this needs a window to exist.
        dialog.window?.attributes = params as WindowManager.LayoutParams
        super.onResume()
        // Milliseconds since the epoch, written on every resume, not only the first time the
        // dialog is shown.
        SessionManager.setDigitalCardStoresDialogShown(Date().time)
    }
}
