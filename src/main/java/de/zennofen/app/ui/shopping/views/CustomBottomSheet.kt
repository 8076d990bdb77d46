/*
 * Provides a bottom-sheet base class that darkens the screen behind the sheet. It also offers a
 * version-aware Bundle reader for Serializable values and a helper that shows a themed alert
 * dialog with up to three buttons.
 */
package de.zennofen.app.ui.shopping.views

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import de.zennofen.app.R
import java.io.Serializable

open class CustomBottomSheet: BottomSheetDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The dim amount is set when the dialog is shown, so it is applied after the dialog window
        // exists.
        dialog.setOnShowListener {
            dialog.window?.setDimAmount(0.7f)
        }
        return dialog
    }

    /**
     * On API 33 and above the typed lookup is used. Older versions cast the result with as?, so a
     * value of the wrong type yields null instead of throwing.
     */
    inline fun <reified T : Serializable> Bundle.serializable(key: String): T? = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getSerializable(key, T::class.java)
        else -> @Suppress("DEPRECATION") getSerializable(key) as? T
    }

    /**
     * requireContext throws if the fragment is not attached. A cancel by back press or an outside
     * tap runs the same negative listener as the negative button.
     */
    public fun showAlertDialog(
        title: String,
        message: String,
        positiveButton: String? = null,
        positiveButtonListener: () -> Unit = {},
        neutralButton: String? = null,
        neutralButtonListener: () -> Unit = {},
        negativeButton: String? = null,
        negativeButtonListener: () -> Unit = {}
    ) {
        MaterialAlertDialogBuilder(requireContext(), R.style.ThemeOverlay_App_MaterialAlertDialog)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveButton) { _, _ -> positiveButtonListener() }
            .setNeutralButton(neutralButton) { _, _ -> neutralButtonListener() }
            .setNegativeButton(negativeButton) { _, _ -> negativeButtonListener() }
            .setOnCancelListener { negativeButtonListener() }
            .setCancelable(true)
            .show()
    }
}
