/*
 * Shows biometric prompt texts in a bottom-sheet dialog, with a status line and a cancel button.
 * Each text property stores its value and, once the layout binding exists, copies it to its view,
 * showing null as empty text.
 */
package de.zennofen.app.utils.biometric

import android.content.Context
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetDialog

import de.zennofen.app.R
import de.zennofen.app.databinding.ViewBottomSheetBiometricBinding

class BiometricDialogV23: BottomSheetDialog
{
    var title: String? = null
        set(value)
        {
            field = value
            viewBinding?.tvTitle?.text = value ?: ""
        }

    var subtitle: String? = null
        set(value)
        {
            field = value
            viewBinding?.tvSubtitle?.text = value ?: ""
        }

    var description: String? = null
        set(value)
        {
            field = value
            viewBinding?.tvDescription?.text = value ?: ""
        }

    var negativeButtonText: String? = null
        set(value)
        {
            field = value
            viewBinding?.tvCancel?.text = value ?: ""
        }

    private var viewBinding: ViewBottomSheetBiometricBinding? = null

    private var biometricCallback:BiometricCallback? = null

    // This constructor never inflates the layout. The binding stays null, so the property setters
    // only store values and updateStatus does nothing.
    constructor(context: Context,theme:Int):super(context,theme)

    constructor(
        context: Context,
        biometricCallback:BiometricCallback
    ) : super(context,R.style.BottomSheetDialogTheme){

        this.biometricCallback = biometricCallback
        setupDialogView()
    }

    private fun setupDialogView()
    {
        viewBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.view_bottom_sheet_biometric,
            null,
            true
        )

        // Cancel closes the dialog first and then reports the cancellation to the callback, if one
        // was given.
        viewBinding?.tvCancel?.setOnClickListener {
            dismiss()
            biometricCallback?.onAuthenticationCancelled()
        }

        // The binding was just inflated, so the non-null assertion holds here.
        setContentView(viewBinding!!.root)

    }

    fun updateStatus(status:String?)
    {
        viewBinding?.tvStatus?.text = status ?: ""
    }


}
