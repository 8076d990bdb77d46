/*
 * Lets the user report a lost or stolen card, order a replacement and then logs them out. When the
 * view is created it records the cards known for the session's card number. The order button
 * stores the chosen reason code and asks for confirmation, and confirming sends the replacement
 * request. After a successful request a second card lookup is compared with the recorded list: if
 * a new card shows up, the session card is suspended and the new number stored, otherwise the
 * stored number is cleared, and both paths return to the main screen to log out. A 98 or 401 error
 * triggers one token refresh and one resend, guarded by tokenRefreshed, and every network step
 * shows the shared loading dialog while its LiveData reports LOADING.
 */
package de.zennofen.app.ui.myaccount

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.util.Pair
import androidx.databinding.DataBindingUtil

import com.google.gson.JsonObject

import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentLostCardDigitalBinding
import de.zennofen.app.extensions.ensureKeyboardClosed
import de.zennofen.app.extensions.safeFromJson
import de.zennofen.app.lotteries.models.LotteryErrorResponse
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.user.CardsInfo
import de.zennofen.app.repositories.dc.repositories.user.NetworkCardsInfo
import de.zennofen.app.repositories.results.error.DCException
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.BottomNavigationActivity
import de.zennofen.app.utils.gsonInstance
import de.zennofen.app.utils.safeLet
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.loading.LoadingDialogViewer
import de.renrifen.tools.adapter.PairSpinnerAdapter

class LostCardDigitalFragment : BaseFragment() {

    companion object {
        val TAG: String? = LostCardDigitalFragment::class.java.name
    }

    /**
     * Reason code from the first element of the selected spinner pair, for example "CLO". It stays
     * empty until the order button is pressed and is sent with both the replacement and the
     * suspend request.
     */
    private var orderReason: String = ""
    private lateinit var viewBinding: FragmentLostCardDigitalBinding
    private lateinit var viewModel: LostCardDigitalFragmentViewModel

    /**
     * Cards returned for the session card number when the view was created, used by checkLastCard
     * as the baseline. If that first lookup never succeeded the list stays empty, and every card
     * returned later counts as new.
     */
    private var currentCards: List<CardsInfo> = emptyList()
    /** set once the order has been retried after a token refresh */
    private var tokenRefreshed = false
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpMyAccountReplacementCard
    override var trackingViewName: String = ""

    /**
     * Loads the user's cards and suspends the old card in favour of the newest card not known before,
     * otherwise clears the stored card number; then logs out.
     */
    private fun checkLastCard() {
        // The cards are looked up again after the replacement order, so the result can include the
        // card that order produced.
        AppRepositories.userRepository.getCardsInfo(SessionManager.getUserCardNumber()).observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                DataResource.Status.LOADING -> {
                    LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity!!)
                }
                DataResource.Status.SUCCESS -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    val networkCardsInfo: NetworkCardsInfo? = resource.data
                    val newCards: List<CardsInfo> = networkCardsInfo?.cards ?: emptyList()

                    // Example: currentCards [A, B] and newCards [A, B, C] pick C. When several
                    // cards are new, the last one in list order wins, and when none are new the
                    // result is null. Matching depends on CardsInfo equality.
                    val cardNumber = newCards.filter { card ->
                        currentCards.contains(card).not()
                    }.lastOrNull()?.cardNumber

                    cardNumber?.let { cardNumberStr ->
                        suspendCard(cardNumberStr)
                    } ?: updateCardAndLogout("")
                }
                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    // An error stops the flow here, so nothing is suspended or stored and there is
                    // no logout.
                    baseActivity?.showErrorDialog(R.string.error_txt_code_90)
                }
            }
        }
    }

    /**
     * Returns to the main screen and triggers the logout there.
     */
    private fun logout() {
        val intent = Intent(activity, BottomNavigationActivity::class.java)
        intent.putExtra("KEY_LOGOUT", true)
        startActivity(intent)
    }

    /**
     * Sends the replacement request for the session's card number with orderReason. It runs from
     * the confirmation dialog and again after a successful token refresh.
     */
    private fun orderNewCard() {
        AppRepositories.userRepository.requestCardReplacement(SessionManager.getUserCardNumber(), orderReason).observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                DataResource.Status.LOADING -> {
                    LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity!!)
                }

                DataResource.Status.SUCCESS -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    val jsonObject: JsonObject? = resource.data
                    // A non-empty resultMessage is shown first, and checkLastCard then runs only
                    // from that dialog's OK callback. Without a message it runs at once.
                    val resultMessage = jsonObject?.get("resultMessage")?.asString ?: ""
                    if (resultMessage.isNotEmpty()) {
                        baseActivity?.showAlertDialog(getString(R.string.general_lbl_note), resultMessage, getString(R.string.general_lbl_ok), {
                            checkLastCard()
                        })
                    } else {
                        checkLastCard()
                    }
                }

                DataResource.Status.ERROR -> {
                    var msg = ""
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    // The error message is read as a LotteryErrorResponse JSON body to get its
                    // numeric code.
                    val json = gsonInstance.safeFromJson(resource.error?.message, LotteryErrorResponse::class.java)
                    // A missing or unparseable error body gives -1, which is passed to
                    // handleException like codes above 0.
                    val code = json?.code?.toInt() ?: -1
                    // Within 0..49 only codes 0 and 14 have a dialog text. Any other code in this
                    // range just closes the loading dialog.
                    if (code in 0..49) {
                        when (code) {
                            0 -> msg = requireContext().getString(R.string.myaccount_txt_lostcard_result_code_0)
                            14 -> msg = requireContext().getString(R.string.myaccount_txt_lostcard_result_code_14)
                        }
                        if (msg.isNotEmpty()) {
                            baseActivity?.showAlertDialog(getString(R.string.general_lbl_note), msg, getString(R.string.general_lbl_ok))
                        }
                    } else if (code == 98 || code == 401) { // Refresh ACCESS token
                        // Once the refresh succeeds, the replacement request is sent again, once.
                        if (!tokenRefreshed) {
                            tokenRefreshed = true
                            refreshAuthToken()
                        } else {
                            // A 98 or 401 on the retried request goes to the general exception
                            // handling instead of starting another refresh.
                            baseActivity?.handleException(DCException.fromResourceError(resource.error))
                        }
                    } else if (code > 0 || code == -1) {
                        // This branch covers -1, 50..97, 99..400 and codes above 401. Codes below
                        // -1 show nothing.
                        baseActivity?.handleException(DCException.fromResourceError(resource.error))
                    }
                }
            }
        }
    }

    /**
     * Requests a new access token and resends the replacement order when it succeeds. On error
     * only the loading dialog is closed, with no message and no further retry.
     */
    private fun refreshAuthToken() {
        val authResource = AppRepositories.userRepository.tokenAuthentication()
        authResource.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                DataResource.Status.LOADING -> {
                    LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity!!)
                }
                DataResource.Status.SUCCESS -> {
                    // Observers are removed on the final status, so a later emission from the same
                    // LiveData cannot run orderNewCard a second time.
                    authResource.removeObservers(viewLifecycleOwner)
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    orderNewCard()
                }
                DataResource.Status.ERROR -> {
                    authResource.removeObservers(viewLifecycleOwner)
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                }
            }
        }
    }

    /**
     * Only the positive button's callback starts orderNewCard. The negative button is given no
     * action here.
     */
    private fun showLockCardDialog() {
        baseActivity?.showAlertDialog(
            getString(R.string.general_lbl_note),
            getString(R.string.myaccount_txt_lostcard_lock_alert_txt),
            getString(R.string.myaccount_txt_lostcard_lock_alert_btn_pos),
            { orderNewCard() },
            negativeButton = getString(R.string.myaccount_txt_lostcard_lock_alert_btn_neg)
        )
    }

    /**
     * The request names the session's stored card number. The cardNumber argument, the newly found
     * card, is only stored through updateCardAndLogout after the suspension succeeds.
     */
    private fun suspendCard(cardNumber: String) {
        AppRepositories.userRepository.suspendCard(SessionManager.getUserCardNumber(), orderReason).observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                DataResource.Status.LOADING -> {
                    LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity!!)
                }
                DataResource.Status.SUCCESS -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    updateCardAndLogout(cardNumber)
                }
                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    // On error the stored card number is left unchanged and there is no logout.
                    baseActivity?.showErrorDialog(R.string.error_txt_code_90)
                }
            }
        }
    }

    /**
     * Stores cardNumber as the session card number, which is empty when checkLastCard found no new
     * card, and then leaves for the main screen.
     */
    private fun updateCardAndLogout(cardNumber: String) {
        cardNumber.safeLet { SessionManager.setCardNumber(it) } ?: SessionManager.setCardNumber("")
        logout()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is built directly from the fragment's context. It supplies the reason
        // list and is bound to the layout in onViewCreated.
        viewModel = LostCardDigitalFragmentViewModel(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_lost_card_digital,
            container,
            false
        )
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.viewModel = viewModel

        viewBinding.toolbar.setNavigationOnClickListener {
            context?.let {
                // The keyboard is closed before navigating back so it does not stay open over the
                // previous screen.
                it.ensureKeyboardClosed(activity?.currentFocus)
            }
            onBackPressedFragment()
        }

        // Reason spinner
        val reasonAdapter = PairSpinnerAdapter(context, de.renrifen.tools.R.layout.view_spinner_item, viewModel.getReasonsArray().toTypedArray())
        // The adapter entries are the view model's pairs, and selecting position 0 makes "CLO" the
        // default reason.
        viewBinding.spReason.adapter = reasonAdapter
        viewBinding.spReason.setSelection(0)

        // This is the baseline lookup. Only SUCCESS updates currentCards, and LOADING and ERROR
        // are ignored, with no loading dialog.
        AppRepositories.userRepository.getCardsInfo(SessionManager.getUserCardNumber()).observe(viewLifecycleOwner) { resource ->
            if (resource.status == DataResource.Status.SUCCESS) {
                currentCards = resource.data?.cards ?: emptyList()
            }
        }

        // Register listeners of the views
        viewBinding.btnOrderCard.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.orderCard")
            // Each spinner item is a Pair whose first element is the reason code sent to the
            // server.
            val orderItem = (viewBinding.spReason.selectedItem as Pair<*, *>)
            orderReason = (orderItem.first as String?) ?: ""
            // The flag is reset so that each new order gets its own single token-refresh retry.
            tokenRefreshed = false
            showLockCardDialog()
        }

        viewBinding.btnMyAccount.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.toPersonalData")
            val intent = Intent(activity, MyAccountActivity::class.java)
            // This extra names the fragment that MyAccountActivity should open.
            intent.putExtra("KEY_FRAGMENT_REDIRECT", "EditAccountFragment")
            startActivity(intent, baseActivity?.animationBundle)
        }
    }
}
