/*
 * Non-cancelable dialog that lets the user keep the address they entered or switch to a suggested
 * one. The user, the suggested address and the tracking parameter travel in the fragment
 * arguments, so they survive recreation. The listener only lives in a field set through
 * setListener. onCreateView inflates the layout, tracks pages and fills the views. Each button
 * carries its own user and address as view tags, and notifyCallback reads them from whichever
 * button was clicked. After recreation the listener is null until setListener is called again, so
 * a click only dismisses.
 */
package de.zennofen.app.ui.dialogs

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.DialogImprovedAddressBinding
import de.zennofen.app.helper.DCDialogFragment
import de.zennofen.app.repositories.dc.repositories.user.User
import de.zennofen.app.repositories.dc.repositories.user.UserAddress
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.tracking.DCTrackingManager.PageTrackingParameter

class ImprovedAddressDialog : DCDialogFragment() {

    companion object {
        val TAG: String? = ImprovedAddressDialog::class.java.canonicalName

        private const val KEY_USER = "KEY_USER"
        private const val KEY_SUGGESTED_ADDRESS = "KEY_SUGGESTED_ADDRESS"
        private const val KEY_PAGE_TRACKING_PARAMETER = "KEY_PAGE_TRACKING_PARAMETER"

        /**
         * The listener is not put in the bundle, only assigned to the field.
         */
        fun newInstance(
            user: User,
            suggestedAddress: UserAddress,
            dialogListener: DialogListener,
            pageTrackingParameter: PageTrackingParameter
        ): ImprovedAddressDialog {
            val bundle = Bundle()
            bundle.putSerializable(KEY_USER, user)
            bundle.putSerializable(KEY_SUGGESTED_ADDRESS, suggestedAddress)
            bundle.putSerializable(KEY_PAGE_TRACKING_PARAMETER, pageTrackingParameter)
            val dialog = ImprovedAddressDialog()
            dialog.arguments = bundle
            dialog.setListener(dialogListener)
            return dialog
        }
    }

    private lateinit var viewBinding: DialogImprovedAddressBinding
    private var pageTrackingParameter: PageTrackingParameter? = null
    private var listener: DialogListener? = null


    /**
     * Requires viewBinding to be inflated. It throws if KEY_USER or KEY_SUGGESTED_ADDRESS is
     * missing or of the wrong type.
     */
    @Suppress("DEPRECATION")
    private fun initializeElements() {
        val arguments = requireArguments()

        // API 33 and above use the typed getSerializable. Older versions use the deprecated one
        // with a safe cast, and !! turns a missing or mistyped value into an exception in both
        // cases.
        val user = when {
            Build.VERSION.SDK_INT >= 33 -> arguments.getSerializable(
                KEY_USER,
                User::class.java
            )!!
            else -> (arguments.getSerializable(KEY_USER) as? User)!!
        }

        val suggestedAddress = when {
            Build.VERSION.SDK_INT >= 33 -> arguments.getSerializable(
                KEY_SUGGESTED_ADDRESS,
                UserAddress::class.java
            )!!
            else -> (arguments.getSerializable(KEY_SUGGESTED_ADDRESS) as? UserAddress)!!
        }

        // Keep button: the user with their own entered address.
        viewBinding.btKeepAddress
            .setTag(R.id.tag_user, user)
        viewBinding.btKeepAddress
            .setTag(R.id.tag_address, user.address)
        // Switch button: the same user with the suggested address.
        viewBinding.btSwitchAddress
            .setTag(R.id.tag_user, user)
        viewBinding.btSwitchAddress
            .setTag(R.id.tag_address, suggestedAddress)
        viewBinding.tvEnteredAddress.text = user.address.toString()
        viewBinding.tvSuggestedAddress.text = suggestedAddress.toString()
    }

    /**
     * Dismisses first, then passes on the user and address stored on the clicked button. This is
     * why both buttons share one path.
     */
    private fun notifyCallback(view: View) {
        dismiss()
        if (null != listener) {
            val user = view.getTag(R.id.tag_user) as User
            val address = view.getTag(R.id.tag_address) as UserAddress
            listener?.onAddressSelected(user, address)
        }
    }

    fun onClickKeepAddress(view: View) {
        DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.keepAddress")
        notifyCallback(view)
    }

    fun onClickSwitchAddress(view: View) {
        DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.takeAlternativeAddress")
        notifyCallback(view)
    }

    @Suppress("DEPRECATION")
    @Override
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_improved_address, container, false
        )
        // Makes this dialog the binding's handler, so the layout can call the click methods.
        viewBinding.handler = this
        val dialog: Dialog = requireDialog()
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // Back press and outside touches do not close the dialog, so it ends only through one of
        // the two buttons.
        setCancelable(false)

        // This fixed page is always tracked. The page passed in the arguments is tracked after it,
        // if present.
        DCTrackingManager.trackPage(DCTrackingManager.ptpRegistrationRegisterCardAlternativeAddress)

        // newInstance always stores a non-null value, so null here means it is missing or was
        // written with a different type.
        pageTrackingParameter = when {
            Build.VERSION.SDK_INT >= 33 -> arguments?.getSerializable(
                KEY_PAGE_TRACKING_PARAMETER,
                PageTrackingParameter::class.java
            )
            else -> arguments?.getSerializable(
                KEY_PAGE_TRACKING_PARAMETER
            ) as? PageTrackingParameter
        }

        if (null != pageTrackingParameter) {
            DCTrackingManager.trackPage(pageTrackingParameter!!)
        }
        // Called after inflation, because initializeElements writes into viewBinding.
        initializeElements()
        return viewBinding.root
    }

    /**
     * Must be called again after recreation, because the listener is not saved in the arguments.
     */
    fun setListener(listener: DialogListener) {
        this.listener = listener
    }

    interface DialogListener {
        fun onAddressSelected(user: User, address: UserAddress)
    }
}
