/*
 * Shows a bottom sheet that sets, changes or removes a price alarm for one product, identified by
 * `gtin`, with prices held in cents. `newInstance` fixes only the `favoriteAdded` flag, and the
 * caller sets the public fields before the view is built. `onViewCreated` reads the local user's
 * e-mail, registers the listeners and then fills the layout, and that e-mail decides which fields
 * show. Confirm and reset disable their button, call `ShoppingRepository`, set a `SessionManager`
 * flag on success, then reload the favorites and dismiss the sheet. On dismissal it records
 * whether the target price is at or above the best offer.
 */
package de.zennofen.app.ui.shopping.views

import android.app.ActivityOptions
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import de.zennofen.app.R
import de.zennofen.app.databinding.BottomSheetShoppingPriceAlarmBinding
import de.zennofen.app.extensions.ensureKeyboardClosed
import de.zennofen.app.helper.MemberHelper
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.myaccount.MyAccountActivity
import de.zennofen.app.ui.shopping.repository.ShoppingPriceAlertPut
import de.zennofen.app.ui.shopping.repository.ShoppingRepository
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.deeplinking.DeeplinkHandler

/**
 * `gtin`, `name`, `bestOfferInCent`, `targetPrice` and `pageTrackingParameter` are not stored in
 * the arguments, so the caller must set them after `newInstance` and before the view is created,
 * because `checkState` and `setOnClickListener` read them once.
 */
class PriceAlarmBottomSheet : CustomBottomSheet() {

    /**
     * ***************************************************************************************************************** *
     *    Const
     * ***************************************************************************************************************** *
     */

    companion object {
        const val TAG = "PriceAlarmBottomSheet"

        private const val KEY_FAVORITE_ADDED = "KEY_FAVORITE_ADDED"

        /**
         * **********************************************************************************
         * Returns an instance of this bottom sheet.
         * **********************************************************************************
         */
        fun newInstance(favoriteAdded: Boolean): PriceAlarmBottomSheet {
            // Only the favorite flag goes into the arguments bundle, which the fragment keeps when
            // it is recreated; the other fields fall back to their defaults.
            val bundle = Bundle()
            bundle.putBoolean(KEY_FAVORITE_ADDED, favoriteAdded)

            val fragment = PriceAlarmBottomSheet()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * ***************************************************************************************************************** *
     *    Properties
     * ***************************************************************************************************************** *
     */

    private var favoriteAdded = false
    /**
     * Assigned in `onCreateView`; any access before that throws.
     */
    private lateinit var viewBinding: BottomSheetShoppingPriceAlarmBinding

    var pageTrackingParameter = DCTrackingManager.ptpShoppingBookmarks
    var gtin = ""
    var name = ""
    /**
     * Both prices are in cents, so 1999 means 19.99; `onDismiss` compares them.
     */
    var bestOfferInCent = 0
    var targetPrice = 0        // in Cent
    /**
     * An empty string means no local user or no stored address, which switches the sheet to the
     * manual e-mail input.
     */
    private var userMail = ""

    /**
     * ***************************************************************************************************************** *
     *    View Lifecycle
     * ***************************************************************************************************************** *
     */

    /**
     * **********************************************************************************
     * onCreate
     * **********************************************************************************
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Argumente auslesen
        arguments?.let { args ->
            favoriteAdded = (
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Reads the flag back as a boxed Boolean; a missing or non-Boolean value gives
                    // false.
                    args.getSerializable(KEY_FAVORITE_ADDED, Boolean::class.javaObjectType)
                } else {
                    @Suppress("DEPRECATION")
                    args.getSerializable(KEY_FAVORITE_ADDED)
                } as? Boolean
            ) ?: false
        }
    }

    /**
     * **********************************************************************************
     * onCreateView
     * **********************************************************************************
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        viewBinding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_shopping_price_alarm, container, false)
        return viewBinding.root
    }

    /**
     * **********************************************************************************
     * onViewCreated
     * **********************************************************************************
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Animation des Dialogs
        dialog!!.window!!.attributes.windowAnimations = R.style.BottomSheetDialogAnimation

        // Höhe auf WRAP_CONTENT setzen und aufklappen
        view.post {
            // Runs after layout so that the parent is the bottom-sheet container;
            // `BottomSheetBehavior.from` needs that parent, and the sheet is then sized to its
            // content and fully expanded.
            val parent = view.parent as View
            val params = parent.layoutParams
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            val bottomSheetBehavior = BottomSheetBehavior.from(parent)
            parent.layoutParams = params
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        // E-Mail des lokalen Nutzers
        userMail = AppRepositories.userRepository.getLocalUser()?.email ?: ""

        // Listeners are registered before `checkState`, so setting the switch there runs the
        // switch listener whenever its checked state changes.
        setOnClickListener()
        checkState()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Merken, ob der Zielpreis das beste Angebot erreicht oder übersteigt
        SessionManager.setPriceAlertSamePrice(bestOfferInCent <= targetPrice)
        super.onDismiss(dialog)
    }

    /**
     * ***************************************************************************************************************** *
     *    Methods
     * ***************************************************************************************************************** *
     */
    private fun checkConfirmButton() {
        // Confirm needs a price and a valid e-mail; when a local address exists, `updateEmail` has
        // already filled the e-mail field with it.
        val isEmailValid = MemberHelper.isEmailValid(requireContext(), viewBinding.etEmail.text)
        viewBinding.btnConfirm.isEnabled = viewBinding.etPrice.text.isNotEmpty() && viewBinding.etEmail.text.isNotEmpty() && isEmailValid
    }

    private fun checkDeleteButton() {
        // Der Löschen-Button wird nur bei bereits vorhandenem Preisalarm aktiviert
        viewBinding.btnReset.isEnabled = targetPrice > 0
    }

    private fun checkState() {
        // The "%.2f" output depends on the locale, so the separator is normalised to a point and
        // then shown as a comma: 1999 becomes "19.99" and is displayed as "19,99".
        val formattedPrice = String.format("%.2f", targetPrice / 100f).replace(",", ".")

        if (targetPrice > 0) {
            viewBinding.etPrice.text = formattedPrice.replace(".", ",")
        }

        // Just after adding a favorite, the price input and reset are hidden and confirm reads
        // "finish"; the alarm part only appears when the switch is turned on.
        if (favoriteAdded) {
            // Man befindet sich im Kontext des Favoriten -> Frage das Anlegen eines Preisalarms
            viewBinding.tvHdl.text = requireContext().getString(R.string.shopping_price_alarm_bottom_sheet_favorite_hdl)
            viewBinding.llPriceAlert.visibility = View.GONE
            viewBinding.btnReset.visibility = View.GONE
            viewBinding.btnConfirm.text = requireContext().getString(R.string.general_lbl_finish)

            if (userMail.isEmpty()) {
                viewBinding.tvTxt.text = Utils.fromHtml(requireContext().getString(R.string.shopping_price_alarm_bottom_sheet_favorite_txt))
                viewBinding.llNoMail.visibility = View.VISIBLE
            } else {
                viewBinding.tvTxt.text = Utils.fromHtml(requireContext().getString(R.string.shopping_price_alarm_bottom_sheet_favorite_mail_txt))
                updateEmail()
            }

            // Enabled without validation here; turning the switch on runs `checkConfirmButton`
            // (see the switch listener).
            viewBinding.btnConfirm.isEnabled = true
        } else {
            // Es ist ein Favorit vorhanden -> der Nutzer kann hier den Preis ändern
            viewBinding.rlSwitch.visibility = View.GONE
            // The switch row is hidden and forced on, so confirm always takes the alarm path
            // outside the favorite context.
            viewBinding.msPriceAlarm.isChecked = true

            viewBinding.tvHdl.text = requireContext().getString(R.string.shopping_price_alarm_bottom_sheet_hdl)
            viewBinding.tvTxt.text = requireContext().getString(R.string.shopping_price_alarm_bottom_sheet_txt)
            viewBinding.llNoMail.visibility = if (userMail.isEmpty()) View.VISIBLE else View.GONE
            updateEmail()

            // With no existing alarm the reset button keeps its default enabled state and works as
            // cancel.
            if (targetPrice > 0) {
                // Bereits gesetzter Alarm
                checkDeleteButton()
            }

            checkConfirmButton()
        }
    }

    /**
     * Opens the account screen, asking it to show the edit-account fragment; this sheet stays
     * open.
     */
    private fun openEditAccount() {
        trackAction("buttonClick.toPersonalData")
        val options = ActivityOptions.makeCustomAnimation(requireContext(), R.anim.slide_from_right, R.anim.slide_to_left).toBundle()
        val intent = Intent(activity, MyAccountActivity::class.java)
        intent.putExtra("KEY_FRAGMENT_REDIRECT", "EditAccountFragment")
        startActivity(intent, options)
    }

    /**
     * Sends the alarm for `gtin`; on success it marks the alarm as activated before reloading. On
     * error it re-enables confirm, which the click had disabled, so the user can retry.
     */
    private fun putPriceAlarm(priceAlert: ShoppingPriceAlertPut) {
        val resourcePriceAlert = ShoppingRepository.putPriceAlert(gtin, priceAlert)
        resourcePriceAlert.observeForever {
            when (it.status) {
                DataResource.Status.LOADING -> {}
                DataResource.Status.SUCCESS -> {
                    SessionManager.setPriceAlertActivated(true)
                    refreshAndDismiss()
                }
                DataResource.Status.ERROR -> {
                    viewBinding.btnConfirm.isEnabled = true
                }
            }
        }
    }

    /**
     * Reloads the favorites and dismisses once the load ends, whether it succeeds or fails, so the
     * sheet never closes before the request settles.
     */
    private fun refreshAndDismiss() {
        val resourceFavorites = ShoppingRepository.getFavorites()
        resourceFavorites.observeForever {
            when (it.status) {
                DataResource.Status.LOADING -> {}
                DataResource.Status.SUCCESS,
                DataResource.Status.ERROR -> { dismiss() }
            }
        }
    }

    /**
     * Used only when the product is not yet a favorite: it first stores it with `gtin` and `name`,
     * then chains into `putPriceAlarm`.
     */
    private fun setFavoritePutPriceAlarm(priceAlert: ShoppingPriceAlertPut) {
        val resourcePutFavorites = ShoppingRepository.putFavorites(gtin, name)
        resourcePutFavorites.observeForever {
            when (it.status) {
                DataResource.Status.LOADING -> {}
                DataResource.Status.ERROR -> { viewBinding.btnConfirm.isEnabled = true }
                // The price alarm is sent only after the favorite was stored successfully. Loading
                // is ignored here; an error enables confirm again.
                DataResource.Status.SUCCESS -> { putPriceAlarm(priceAlert) }
            }
        }
    }

    private fun setOnClickListener() {
        viewBinding.btnClose.setOnClickListener {
            trackAction("buttonClick.pricealarm.abort")
            dismiss()
        }

        // Each edit of price or e-mail re-checks whether confirm may be enabled.
        viewBinding.etPrice.setOnTextChangeListener { checkConfirmButton() }
        viewBinding.etEmail.setOnTextChangeListener { checkConfirmButton() }

        viewBinding.btnOpenAccount.setOnClickListener {
            openEditAccount()
        }

        // With a known address only the price is entered, so the price field ends input with Done;
        // without one the price block stays hidden.
        if (userMail.isNotEmpty()) {
            viewBinding.etPrice.editText.imeOptions = EditorInfo.IME_ACTION_DONE
            viewBinding.etEmail.editText.imeOptions = EditorInfo.IME_ACTION_UNSPECIFIED
        } else {
            viewBinding.llPriceAlert.visibility = View.GONE
        }

        viewBinding.msPriceAlarm.setOnCheckedChangeListener { _, isChecked ->

            if (userMail.isNotEmpty()) {
                // With a known address the switch toggles the price block; without one it toggles
                // `llNoEmail` instead.
                viewBinding.llPriceAlert.visibility = if (isChecked) View.VISIBLE else View.GONE
            } else {
                viewBinding.llNoEmail.visibility = if (isChecked) View.VISIBLE else View.GONE
            }

            if (isChecked) checkConfirmButton()
            // Turning the alarm off just after adding a favorite still lets the user finish, since
            // confirm then only dismisses.
            if (!isChecked && favoriteAdded) viewBinding.btnConfirm.isEnabled = true
        }

        viewBinding.tvPrivacyTermsProgram.setOnClickListener {
            DeeplinkHandler.openDeeplink(activity, DeeplinkHandler.DeeplinkTarget.PRIVACY_POLICY)
        }

        viewBinding.tvPrivacyTermsApp.setOnClickListener {
            DeeplinkHandler.openDeeplink(activity, DeeplinkHandler.DeeplinkTarget.PRIVACY_POLICY_APP)
        }

        // RESET-Button
        if (targetPrice == 0) {
            // Button Abbrechen
            viewBinding.btnReset.text = requireContext().getString(R.string.general_lbl_cancel)
            viewBinding.btnReset.setOnClickListener {
                trackAction("buttonClick.pricealarm.abort")
                dismiss()
            }
        } else {
            viewBinding.btnReset.setOnClickListener {
                trackAction("buttonClick.pricealarm.remove")
                viewBinding.root.context?.let { ctx -> ctx.ensureKeyboardClosed(viewBinding.root) }

                // Disabled while the request runs so that repeated taps cannot send more deletes;
                // an error enables it again.
                viewBinding.btnReset.isEnabled = false
                val resource = ShoppingRepository.deletePriceAlert(gtin)
                resource.observeForever {
                    when (it.status) {
                        DataResource.Status.LOADING -> {}
                        DataResource.Status.SUCCESS -> {
                            // Marks the deletion for other screens before reloading the favorites
                            // and closing.
                            SessionManager.setPriceAlertDeleted(true)
                            refreshAndDismiss()
                        }
                        DataResource.Status.ERROR -> {
                            viewBinding.btnReset.isEnabled = true
                        }
                    }
                }
            }
        }

        // CONFIRM-Button
        viewBinding.btnConfirm.setOnClickListener {
            // Only a checked switch creates an alarm; otherwise confirm just closes.
            if (viewBinding.msPriceAlarm.isChecked) {
                trackAction("buttonClick.pricealarm.add")
                viewBinding.root.context?.let { ctx -> ctx.ensureKeyboardClosed(viewBinding.root) }

                viewBinding.btnConfirm.isEnabled = false
                // The comma is turned into a point and converted to cents, so "12,5" gives 12.5
                // and then 1250. Text that is not a number re-enables confirm and sends nothing.
                targetPrice = ((viewBinding.etPrice.text.replace(",", ".").toFloatOrNull() ?: run { viewBinding.btnConfirm.isEnabled = true; return@setOnClickListener }) * 100).toInt()

                // The typed address goes into the request only when no local e-mail exists.
                val priceAlert = if (userMail.isEmpty()) {
                    ShoppingPriceAlertPut(targetPrice, true, viewBinding.etEmail.text)
                } else {
                    ShoppingPriceAlertPut(targetPrice, true)
                }

                // Looks for a stored favorite with this `gtin`. If there is none and the product
                // was not just added, the favorite is created first; otherwise the alarm is sent
                // directly.
                val favorites = SessionManager.getShoppingFavorites().filter { it.product.gtin == gtin }
                if (!favoriteAdded && favorites.isEmpty()) {
                    setFavoritePutPriceAlarm(priceAlert)
                } else {
                    putPriceAlarm(priceAlert)
                }
            } else {
                // Disabled so that a second tap before the dismissal does nothing.
                viewBinding.btnConfirm.isEnabled = false
                dismiss()
            }
        }
    }

    /**
     * Every event uses `pageTrackingParameter`, which defaults to the bookmarks page and can be
     * replaced by the caller.
     */
    private fun trackAction(action: String) {
        DCTrackingManager.trackAction(pageTrackingParameter, action)
    }

    /**
     * Fills the e-mail field with the local address, leaves it editable only when that address is
     * empty, and shows the text in the hint colour.
     */
    private fun updateEmail() {
        viewBinding.etEmail.text = userMail
        viewBinding.etEmail.isEnabled = userMail.isEmpty()
        viewBinding.etEmail.editTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.default_input_hint_color))
    }
}
