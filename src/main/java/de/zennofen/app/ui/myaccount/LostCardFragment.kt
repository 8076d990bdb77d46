/*
 * Runs the replacement-card order screen: a reason is picked from a spinner, and each click starts
 * a chain of repository calls whose observed LOADING, SUCCESS and ERROR states drive one shared
 * loading dialog. An additional card (CEC) is ordered at once. For lost, stolen or other, the
 * cards are fetched and saved first, and only the confirmation's positive button sends the order.
 * After a successful order the cards are fetched again, the new one is found by difference, the
 * old card is suspended and the session's card number is replaced before logging out.
 */
package de.zennofen.app.ui.myaccount

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.util.Pair
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentLostCardBinding
import de.zennofen.app.extensions.ensureKeyboardClosed
import de.zennofen.app.extensions.safeFromJson
import de.zennofen.app.lotteries.models.LotteryErrorResponse
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.user.CardsInfo
import de.zennofen.app.repositories.results.error.DCException
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.BottomNavigationActivity
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.gsonInstance
import de.zennofen.app.utils.loading.LoadingDialogViewer
import de.renrifen.tools.adapter.PairSpinnerAdapter

class LostCardFragment : BaseFragment() {

    companion object {
        val TAG: String? = LostCardFragment::class.java.name
    }

    private lateinit var viewModel: LostCardFragmentViewModel
    /**
     * Nullable and always read through safe calls, so a missing binding turns those steps into
     * no-ops.
     */
    private var viewBinding: FragmentLostCardBinding? = null

    override var trackingViewName: String = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpMyAccountReplacementCard

    /**
     * Set from the spinner on each click and read by the order, the CEC alert check and the
     * suspension, so it must be set before orderNewCard or checkLastCard runs.
     */
    private var orderReason = ""
    /** list of available cards at the moment when 'Ersatzkarte bestellen' was clicked */
    private var currentCards: List<CardsInfo> = emptyList()
    /** set once the order has been retried after a token refresh */
    private var tokenRefreshed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created here, before onViewCreated binds it and reads the reason list from it.
        viewModel = LostCardFragmentViewModel(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_lost_card, container, false)
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding?.viewModel = viewModel

        viewBinding?.toolbar?.setNavigationOnClickListener {
            // The keyboard is closed only while the fragment still has a context; going back
            // happens either way.
            context?.let { ctx -> ctx.ensureKeyboardClosed(activity?.currentFocus) }
            onBackPressedFragment()
        }

        // input - reasons spinner
        viewBinding?.spReason?.adapter = PairSpinnerAdapter(
            context,
            de.renrifen.tools.R.layout.view_spinner_item,
            viewModel.getReasonsArray().toTypedArray()
        )
        // Index 0 is the first entry of getReasonsArray, so the lost-card reason is preselected.
        viewBinding?.spReason?.setSelection(0)

        // input - order new card
        viewBinding?.btOrderCard?.setOnClickListener {

            // Tracking
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.orderCard")

            // The adapter holds the view model's Pair list, so the selected item is cast back to a
            // Pair and its reason code is kept; a null code becomes an empty string that matches
            // no branch below, and the click then does nothing more.
            orderReason = (viewBinding?.spReason?.selectedItem!! as Pair<String, String>).first ?: ""
            // Each new click allows one fresh token-refresh retry.
            tokenRefreshed = false
            when(orderReason) {
                "CEC" -> orderNewCard() // additional card

                "CLO", // card lost
                "CST", // card stolen
                "OTH" -> { // other reason
                    // get cards for the current user account
                    checkLastCard()
                }
            }
        }
    }

    private fun orderNewCard() {
        // Each call makes a new request and observer, which lets the token retry simply call this
        // method again.
        val cardRequest = AppRepositories.userRepository.requestCardReplacement(
            SessionManager.userCardNumber, orderReason
        )
        cardRequest.observe(viewLifecycleOwner, {

            when (it.status) {
                DataResource.Status.LOADING -> {

                    // The dialog stays up until a SUCCESS or ERROR state stops it.
                    LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity!!)
                }

                DataResource.Status.SUCCESS -> {
                    var resultAlert = ""
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()

                    // An additional card ends here with at most one alert; only the lost, stolen
                    // and other reasons go on to find the new card and suspend the old one.
                    if (orderReason == "CEC"){

                        // special cases with additional alerts for CEC
                        val jsonObject = it.data
                        // A missing resultCode becomes an empty string, which matches neither 0
                        // nor 14 and shows no alert.
                        val resultCode = jsonObject?.get("resultCode")?.asString?: ""
                        if (resultCode == "0"){
                            resultAlert = requireContext().getString(R.string.myaccount_txt_lostcard_result_code_0)
                        } else if (resultCode == "14"){
                            resultAlert = requireContext().getString(R.string.myaccount_txt_lostcard_result_code_14)
                        }
                        if (resultAlert.isNotEmpty()){
                            baseActivity?.showAlertDialog(
                                title = getString(R.string.general_lbl_note),
                                message = resultAlert,
                                positiveButton = getString(R.string.general_lbl_ok)
                            )
                        }

                    } else {
                        // Fetches the cards again to compare them with currentCards, which was
                        // saved before the order.
                        checkLastCard(true)
                    }
                }

                DataResource.Status.ERROR -> {
                    var resultAlert = ""
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()

                    val errorResponse = gsonInstance.safeFromJson(it.error?.message, LotteryErrorResponse::class.java)
                    // A missing code or an unparsable body gives -1, which is passed to
                    // handleException like codes above 0.
                    val errorCode = errorResponse?.code?.toInt() ?: -1
                    // Codes 0 to 49 are result codes: 0 and 14 get their own alerts, and any other
                    // code in this range ends the flow with no message.
                    if (errorCode > -1 && errorCode < 50){

                        // ERROR! - process error on resultCode
                        when(errorCode) {
                            0 -> resultAlert = requireContext().getString(R.string.myaccount_txt_lostcard_result_code_0)
                            14 -> resultAlert = requireContext().getString(R.string.myaccount_txt_lostcard_result_code_14)
                            else -> {}
                        }
                        if (resultAlert.isNotEmpty()){
                            baseActivity?.showAlertDialog(
                                title = getString(R.string.general_lbl_note),
                                message = resultAlert,
                                positiveButton = getString(R.string.general_lbl_ok)
                            )
                        }

                    } else when (errorCode) {

                        // The order is retried once after a token refresh. See refreshAuthToken.
                        98, 401 -> { // some error - refresh token
                            // The flag is set before the refresh starts, so a second 98 or 401
                            // from the resent order goes to handleException instead of refreshing
                            // again.
                            if (!tokenRefreshed) {
                                tokenRefreshed = true
                                refreshAuthToken()
                            } else {
                                baseActivity?.handleException(
                                    DCException.fromResourceError(it.error)
                                )
                            }
                        }

                        // show normal error
                        else -> {
                            // Negative codes other than -1, for example -5, show nothing.
                            if (errorCode > 0 || errorCode == -1)
                                baseActivity?.handleException(
                                    DCException.fromResourceError(it.error)
                                )
                        }
                    }
                }
            }
        })
    }

    /**
     * Gets a new token and, on success, resends the order with the same orderReason; on error only
     * the loading dialog is closed and the order is not sent again.
     */
    private fun refreshAuthToken() {
        val tokenAuth = AppRepositories.userRepository.tokenAuthentication()
        tokenAuth.observe(viewLifecycleOwner, {
            when (it.status) {
                DataResource.Status.LOADING -> {
                    LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity!!)
                }

                DataResource.Status.SUCCESS -> {
                    // Observers are removed before reordering, so later emissions of this token
                    // request cannot start another order.
                    tokenAuth.removeObservers(viewLifecycleOwner)
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    orderNewCard()
                }

                DataResource.Status.ERROR -> {
                    tokenAuth.removeObservers(viewLifecycleOwner)
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                }
            }
        })
    }

    /** reason CLO, CST, OTH */
    private fun checkLastCard(saveNewCard: Boolean = false) {
        // Runs twice in a lost-card flow: first without the flag, to save currentCards and ask for
        // confirmation, then with saveNewCard true after the order succeeds.
        val cardsInfo = AppRepositories.userRepository.getCardsInfo(SessionManager.userCardNumber)
        cardsInfo.observe(viewLifecycleOwner, {

            when (it.status) {
                DataResource.Status.LOADING -> {
                    LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity!!)
                }

                DataResource.Status.SUCCESS -> {

                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()

                    // A missing body or card list counts as no cards.
                    val cardsInfo = it.data?.cards ?: emptyList()
                    if (!saveNewCard) {
                        currentCards = cardsInfo
                        // show dialog to confirm locking the card
                        showLockCardDialog()
                    } else {
                        // calculate new card number
                        val newCards: List<CardsInfo> = cardsInfo - currentCards
                        // Example: currentCards holds A and B and the fresh list holds A, B and C,
                        // so newCards holds C and C's number is used. List minus compares by
                        // CardsInfo equality, so an unchanged card is dropped only if it equals
                        // its earlier copy.
                        if (newCards.isNotEmpty()) {
                            // If more than one card is new, the last in the returned order is
                            // taken.
                            val newCardNumber = newCards.last().cardNumber
                            // suspend old card
                            suspendCard(newCardNumber)
                        } else {
                            // No new card found: nothing is suspended, the stored card number is
                            // cleared and the user is logged out.
                            updateCardAndLogout("")
                        }
                    }

                }

                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    baseActivity?.showErrorDialog(R.string.error_txt_code_90)
                }
            }
        })
    }

    /**
     * Starts BottomNavigationActivity with the KEY_LOGOUT extra set to true; this fragment does no
     * other logout step itself.
     */
    private fun logout() {
        val intent = Intent(activity, BottomNavigationActivity::class.java)
        intent.putExtra("KEY_LOGOUT", true)
        startActivity(intent)
    }

    /**
     * The negative button has no listener, so declining does not send the order.
     */
    private fun showLockCardDialog() {
        baseActivity?.showAlertDialog(
            title = getString(R.string.general_lbl_note),
            message = getString(R.string.myaccount_txt_lostcard_lock_alert_txt),
            positiveButton = getString(R.string.myaccount_txt_lostcard_lock_alert_btn_pos),
            positiveButtonListener = {
                orderNewCard()
            },
            negativeButton = getString(R.string.myaccount_txt_lostcard_lock_alert_btn_neg)
        )
    }

    private fun suspendCard(newCardNumber: String?) {
        // Suspends the session's current card, not the new one, with the same reason code that was
        // sent with the order.
        val resp = AppRepositories.userRepository.suspendCard(SessionManager.userCardNumber, orderReason)
        resp.observe(viewLifecycleOwner, {
            when (it.status) {
                DataResource.Status.LOADING -> LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity!!)
                DataResource.Status.SUCCESS -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    // The new number is stored only after the suspension succeeds; a failed
                    // suspension shows an error and skips the logout.
                    updateCardAndLogout(newCardNumber)
                }
                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    baseActivity?.showErrorDialog(R.string.error_txt_code_90)
                }
            }
        })
    }

    private fun updateCardAndLogout(newCardNumber: String?) {
        // A null number is stored as an empty string, the same value used when no new card was
        // found.
        if (newCardNumber != null) {
            SessionManager.cardNumber = newCardNumber
        } else {
            SessionManager.cardNumber = ""
        }
        logout()
    }
}
