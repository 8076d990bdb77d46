/*
 * Runs the onboarding registration flow. It shows the card-selection step or the first
 * personal-data step in a child container, then moves forward as children post the "selectCard",
 * "data1" and "data2" fragment results. The User and CardOrder collected in fields are sent for
 * registration after a data-protection form is fetched and possibly shown. The result code then
 * leads to a plain login or to a login followed by an improved-address dialog. After login,
 * startCouponCenter starts a chain of repository loads that ends in fetchDCPHomeStartpage, which
 * opens BottomNavigationActivity.
 */
package de.zennofen.app.ui.onboarding

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commit
import com.google.gson.JsonObject
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentRegistrationContainerBinding
import de.zennofen.app.extensions.ensureKeyboardClosed
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.lotteries.lottery_mystery.network.getParametersLottery
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.livedata.loadInBackground
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.dataprotection.DataProtectionFormPurposeEnum
import de.zennofen.app.repositories.dc.repositories.dataprotection.network.DataProtectionForm
import de.zennofen.app.repositories.dc.repositories.dataprotection.network.GetDataProtectionFormsResponse
import de.zennofen.app.repositories.dc.repositories.dataprotection.network.NetworkDataProtectionSettings
import de.zennofen.app.repositories.dc.repositories.user.CardOrder
import de.zennofen.app.repositories.dc.repositories.user.User
import de.zennofen.app.repositories.dc.repositories.user.UserAddress
import de.zennofen.app.repositories.results.error.DCException
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.tracking.DCTrackingManager.PageTrackingParameter
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.BottomNavigationActivity
import de.zennofen.app.ui.dialogs.DataProtectionDialogFragment
import de.zennofen.app.ui.dialogs.ImprovedAddressDialog
import de.zennofen.app.ui.onboarding.RegistrationMethodFragment.RegistrationMethod
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.loading.LoadingDialogViewer

/**
 * Each network step is a LiveData of DataResource handled per status. LOADING starts the shared
 * LoadingDialogViewer dialog where a step shows one, and SUCCESS or ERROR stops it before moving
 * on or reporting through the base activity.
 */
class RegistrationContainerFragment : BaseFragment() {

    companion object {
        private const val KEY_CARDNUMBER = "KEY_CARDNUMBER"
        private const val KEY_REGISTRATION_METHOD = "KEY_REGISTRATION_METHOD"

        /**
         * The registration method goes in as a Serializable, and onCreate reads it back with !!.
         * Every instance therefore needs this argument, or onCreate throws. The card number may be
         * null.
         */
        fun newInstance(
            registrationMethod: RegistrationMethod,
            cardNumber: String?,
        ): RegistrationContainerFragment {
            val bundle = Bundle().apply {
                putSerializable(KEY_REGISTRATION_METHOD, registrationMethod)
                putString(KEY_CARDNUMBER, cardNumber)
            }

            return RegistrationContainerFragment().apply {
                arguments = bundle
            }
        }

        val TAG: String? = RegistrationContainerFragment::class.java.canonicalName
    }

    /**
     * Set in onCreateView; every use goes through ?. so calls made without a view do nothing.
     */
    private var viewBinding: FragmentRegistrationContainerBinding? = null
    /**
     * Only a default; onCreate always overwrites it from the arguments.
     */
    private var registrationMethod: RegistrationMethod = RegistrationMethod.WITHOUT_CARD
    private var cardNumber: String? = null
    /**
     * Collects the order piece by piece: the card number from the arguments, partnerId and motive
     * from the select-card step, and actionCode from the promo code. registerUser then sends it.
     */
    private var cardOrder: CardOrder = CardOrder()
    /**
     * Starts as an empty User holding only the card number. The data1 and data2 results replace it
     * with the User built by each child step.
     */
    private var user: User = User("")
    /**
     * Copied into the user on every data2 submission. The unmatched-result-code branch of
     * registerUser sets it false, so a later submission sends false.
     */
    private var validateAddress = true
    /**
     * Built directly with its constructor in onCreate, so its state lasts only as long as this
     * fragment instance.
     */
    private lateinit var viewModel: RegistrationContainerFragmentViewModel

    override var pageTrackingParameter: PageTrackingParameter? = null
    override var trackingViewName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // From Android 13 (TIRAMISU) the typed getSerializable is used, and older versions cast
        // the result. A missing or wrong-typed argument gives null, and the !! then throws.
        registrationMethod = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(KEY_REGISTRATION_METHOD, RegistrationMethod::class.java)
        } else {
            arguments?.getSerializable(KEY_REGISTRATION_METHOD) as? RegistrationMethod
        })!!

        cardNumber = arguments?.getString(KEY_CARDNUMBER)

        // The card order may keep a null card number, but the user gets an empty string when no
        // card number was passed.
        cardOrder.cardNumber = cardNumber
        user.cardNumber = cardNumber ?: ""
        viewModel = RegistrationContainerFragmentViewModel(requireContext(), registrationMethod)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_registration_container, container, false
        )

        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The binding gets the view model before init(view) runs, so the layout is bound to the
        // same instance that init prepares.
        viewBinding?.viewModel = viewModel
        viewBinding?.toolbar?.setNavigationOnClickListener { closeFragment() }

        viewModel.init(view)

        initChildFragment()

        // A missing partnerId or motive becomes an empty string. The listener passes the cardOrder
        // field itself, so selectedCardEvent reassigns the same object.
        childFragmentManager.setFragmentResultListener("selectCard", this) { _, bundle ->
            cardOrder.partnerId = bundle.getString("partnerId", "")
            cardOrder.motive = bundle.getString("motive", "")
            selectedCardEvent(cardOrder)
        }

        childFragmentManager.setFragmentResultListener("data1", this) { _, bundle ->
            val selectedUser = bundle.getSerializable("user") as User
            val promoCode = bundle.getString("promoCode", "")
            personalData1FilledEvent(selectedUser, promoCode)
        }

        childFragmentManager.setFragmentResultListener("data2", this) { _, bundle ->
            val selectedUser = bundle.getSerializable("user") as User
            personalData2FilledEvent(selectedUser)
        }
    }

    /**
     * The first step is also added to the back stack, so on it backStackEntryCount is 1.
     * closeFragment depends on this to choose between popping a child step and leaving the
     * container. WITH_CARD starts at personal data because the card is already known.
     */
    private fun initChildFragment() {
        when (registrationMethod) {
            RegistrationMethod.WITH_CARD -> {
                val ft = childFragmentManager.beginTransaction()
                ft.replace(
                    R.id.fl_container_registration_step,
                    RegistrationPersonalData1Fragment.newInstance(user, registrationMethod),
                    RegistrationPersonalData1Fragment.TAG
                )
                ft.addToBackStack(RegistrationPersonalData1Fragment.TAG)
                ft.commit()
            }
            RegistrationMethod.WITHOUT_CARD -> {
                val ft = childFragmentManager.beginTransaction()
                ft.replace(
                    R.id.fl_container_registration_step,
                    RegistrationSelectCardFragment(),
                    RegistrationSelectCardFragment.TAG
                )
                ft.addToBackStack(RegistrationSelectCardFragment.TAG)
                ft.commit()
            }
        }
    }

    /**
     * The start page is observed without a lifecycle, and only a SUCCESS with non-null data is
     * saved. LOADING and ERROR are ignored. The other two requests run in the background.
     */
    private fun fetchDCPHomeStartpage() {
        val startPageRepository = AppRepositories.startPageRepository

        val startPage = startPageRepository.getStartPage("3.63.0")

        startPage.observeForever { result ->
            when (result.status) {
                DataResource.Status.LOADING, DataResource.Status.ERROR -> {
                    //DO NOTHING
                }
                DataResource.Status.SUCCESS -> {
                    val response = result.data
                    if (response != null)
                        AppRepositories.startPageRepository.saveStartPage(response)
                }
            }
        }

        startPageRepository.getDCPInitialInfoLayer("3.63.0")
            .loadInBackground()
        startPageRepository.getDCPContentPages("3.63.0")
            .loadInBackground()

        // The next activity starts right after the requests are issued, without waiting for them.
        // Finishing the host activity then takes it off the task.
        startActivity(Intent(activity, BottomNavigationActivity::class.java), getBaseActivity()?.animationBundle)
        activity?.finish()
    }

    /**
     * Coupon stores and coupons are loaded for the session card number. The partner category and
     * list calls wait until favorites leave LOADING, whether they succeed or fail. Navigation
     * waits the same way on the dashboard banner, whose settled state calls fetchDCPHomeStartpage.
     */
    private fun loadUserAppRepositories() {
        val couponRepository = AppRepositories.couponRepository
        couponRepository.loadStoresForCoupons(SessionManager.getUserCardNumber())
        couponRepository.refreshCouponList(SessionManager.getUserCardNumber())

        LotteryRepository.refreshData()

        val liveData = AppRepositories.userRepository.favorites

        liveData.observe(viewLifecycleOwner) { favoritesData ->
            when (favoritesData.status) {
                DataResource.Status.LOADING -> {
                    // do nothing
                }
                DataResource.Status.SUCCESS, DataResource.Status.ERROR -> {
                    AppRepositories.partnerRepository.getPartnerCategoriesQL()
                    AppRepositories.partnerRepository.getPartnerListQL()
                }
            }
        }

        val liveDataDashboardBanner = AppRepositories.startPageRepository.getDashboardBanner()
        liveDataDashboardBanner.observe(viewLifecycleOwner) { dashboardBannerData ->
            when (dashboardBannerData.status) {
                DataResource.Status.LOADING -> {
                    // do nothing
                }
                DataResource.Status.SUCCESS, DataResource.Status.ERROR -> {
                    fetchDCPHomeStartpage()
                }
            }
        }

        LotteryRepository.getParametersLottery().loadInBackground()
    }

    /**
     * Logs in with the first two entries of Utils.getCurrentUserLogin. On success the loading
     * dialog closes. A non-null improvedAddress, given only by the result-code 2 path of
     * registerUser, opens ImprovedAddressDialog; otherwise startCouponCenter follows directly.
     */
    private fun loginUser(improvedAddress: UserAddress?) {
        val loginRepository = AppRepositories.userRepository

        val loginUser = Utils.getCurrentUserLogin()

        val liveData = loginRepository.loginUser(requireContext(), loginUser[0], loginUser[1])

        liveData.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                DataResource.Status.LOADING -> {
                    // do nothing
                }
                DataResource.Status.SUCCESS -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    if (improvedAddress != null) {
                        // Picks the tracking page for the address dialog by registration method.
                        val ptpRegister = when (registrationMethod) {
                            RegistrationMethod.WITH_CARD -> DCTrackingManager.ptpRegistrationRegisterCardAlternativeAddress
                            RegistrationMethod.WITHOUT_CARD -> DCTrackingManager.ptpRegistrationSelectCardAlternativeAddress
                        }

                        // without an activity the address dialog is skipped
                        getBaseActivity()?.supportFragmentManager?.let { fragmentManager ->
                            ImprovedAddressDialog.newInstance(user, improvedAddress, object : ImprovedAddressDialog.DialogListener {
                                // The User handed back by the dialog, not the field, gets the
                                // chosen address. It is sent through updateUser, whose SUCCESS
                                // continues into startCouponCenter.
                                override fun onAddressSelected(user: User, address: UserAddress) {
                                    user.address = address
                                    user.validateAddress = false
                                    updateUser(user)
                                }
                            }, ptpRegister).show(fragmentManager, ImprovedAddressDialog.TAG)
                        } ?: startCouponCenter()
                    } else
                        startCouponCenter()
                }
                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    // On a login error the flow stops here. The base activity, if any, handles the
                    // exception.
                    getBaseActivity()?.handleException(DCException.fromResourceError(result.error))
                }
            }
        }
    }

    /**
     * Refreshes the user with an observer not bound to any lifecycle, so it keeps receiving
     * updates after the view is gone. SUCCESS starts the points, data-protection, frontend-id and
     * digital-card requests and then loadUserAppRepositories. LOADING does nothing, and ERROR goes
     * to handleException.
     */
    private fun startCouponCenter() {
        val liveData = AppRepositories.userRepository.refreshUser(SessionManager.getUserCardNumber())

        liveData.observeForever { response ->
            if (response.status == DataResource.Status.SUCCESS) {
                AppRepositories.pointsRepository.getPointsData(SessionManager.getUserCardNumber(), true)

                AppRepositories.dataProtectionRepository.requestDataProtectionSettings(
                    SessionManager.getUserCardNumber(), true)

                AppRepositories.userRepository.getFrontendIds(SessionManager.getUserCardNumber())

                AppRepositories.userRepository.checkUpdateDigitalCardNumber()

                loadUserAppRepositories()
            } else if (response.status == DataResource.Status.ERROR) {
                getBaseActivity()?.handleException(DCException.fromResourceError(response.error))
            }
        }
    }

    /**
     * Stores the first step's user and puts the promo code into the card order as actionCode. The
     * four animations are enter, exit, popEnter and popExit, so going back slides the other way.
     * Adding the step to the back stack lets closeFragment return to data1.
     */
    private fun personalData1FilledEvent(user: User, promoCode: String) {
        this.user = user
        cardOrder.actionCode = promoCode
        childFragmentManager.commit {
            setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left, R.anim.slide_from_left, R.anim.slide_to_right)
            replace(
                R.id.fl_container_registration_step,
                RegistrationPersonalData2Fragment.newInstance(user, registrationMethod),
                RegistrationPersonalData2Fragment.TAG
            )

            addToBackStack(RegistrationPersonalData2Fragment.TAG)
        }
        // The scroll view goes back to the top because the new step would otherwise keep the
        // previous step's scroll offset.
        viewBinding?.svRegistration?.scrollTo(0, 0)
        viewModel.updateBubblesForward()
    }

    /**
     * Stores the completed user and applies the current validateAddress flag before anything is
     * sent.
     */
    private fun personalData2FilledEvent(user: User) {
        this.user = user
        this.user.validateAddress = validateAddress

        // Only an explicit false means offline: with a null context the comparison gives false, so
        // the request is still sent. Offline returns early, so nothing is registered.
        if (context?.isNetworkConnected() == false) {
            showOfflineDialog()
            return
        }

        // The request for the registration-purpose form is built with customized adverts marked as
        // consented.
        val networkDataProtectionSettings = NetworkDataProtectionSettings().apply {
            permissionCustomizedAdverts = "consented"
        }

        val liveDataProtectionSettings = AppRepositories.dataProtectionRepository.requestDataProtectionForm(
            DataProtectionFormPurposeEnum.REG, networkDataProtectionSettings
        )

        // The first returned form sets the customized-adverts form ID and two fixed form IDs, then
        // opens the disclaimer dialog. If no form or an error comes back, the user is registered
        // with customized adverts declined, so a failed form request does not block registration.
        liveDataProtectionSettings.observe(viewLifecycleOwner) { result ->

            when (result.status) {
                DataResource.Status.LOADING -> {
                    LoadingDialogViewer.getInstance().startLoadingDialog(getBaseActivity()!!)
                }
                DataResource.Status.SUCCESS -> {
                    val getDataProtectionFormsResponse = result.data
                    val socDocument = getDataProtectionFormsResponse?.dataProtectionForms?.firstOrNull()
                    if (socDocument != null) {
                        AppRepositories.dataProtectionRepository.FORM_ID_CUSTOMIZED_ADVERTS =
                            socDocument.dataProtectionFormId
                        AppRepositories.dataProtectionRepository.FORM_ID_NEWSLETTER =
                            "NLT-2018-001-APP"
                        AppRepositories.dataProtectionRepository.FORM_ID_PUSH =
                            "APU-2018-001-APP"

                        showDisclaimerDialog(socDocument)
                    } else
                        registerUser(false)
                }
                DataResource.Status.ERROR -> {
                    registerUser(false)
                }
            }
        }
    }

    /**
     * The user and card order are sent together with the adverts choice. The flow depends on the
     * integer "resultCode" in the JSON response. A null response or a missing code matches neither
     * 0 nor 2 and ends in the else branch.
     */
    private fun registerUser(acceptedCustomizedAdverts: Boolean) {
        val registerUserLiveData = AppRepositories.userRepository.registerUserWithDataProtectionForms(
            user, cardOrder, acceptedCustomizedAdverts
        )

        registerUserLiveData.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                DataResource.Status.LOADING -> {
                    LoadingDialogViewer.getInstance().startLoadingDialog(getBaseActivity()!!)
                }
                DataResource.Status.SUCCESS -> {
                    val resultCode = result.data?.get("resultCode")?.asInt
                    when (resultCode) {
                        // 0 is a plain success. Login follows without any address suggestion.
                        0 -> {
                            loginUser(null)
                        }
                        2 -> {
                            // Addressvalidierung ist fehlgeschlagen
                            val improveAddressJson = result.data.get("improvedAddress").asJsonObject
                            improveAddressJson?.let { adress ->
                                user.cardNumber = SessionManager.getCardNumber()
                                // The suggested address is built from the response fields street,
                                // streetNo, zip and city.
                                val improvedAddress = UserAddress().apply {
                                    street = adress.get("street").asString
                                    streetNumber = adress.get("streetNo").asString
                                    zip = adress.get("zip").asString
                                    city = adress.get("city").asString
                                }

                                // The response's cardNumber is read first as a JSON object. When
                                // asJsonObject throws, the catch reads the same field as a plain
                                // string. Either way the value replaces the session card number in
                                // both the user and SessionManager; a card number that is no plain
                                // value (an object) leaves the session card number.
                                try {
                                    val digitalCardObject = result.data.get("cardNumber").asJsonObject
                                    digitalCardObject?.let {
                                        user.cardNumber = it.asString
                                        SessionManager.setCardNumber(user.cardNumber)
                                    }
                                } catch (e: java.lang.Exception) {
                                    val digitalCard = result.data.get("cardNumber")?.takeIf { it.isJsonPrimitive }?.asString
                                    digitalCard?.let {
                                        user.cardNumber = it
                                        SessionManager.setCardNumber(user.cardNumber)
                                    }
                                }
                                // Login gets the suggested address, so the address dialog appears
                                // after login succeeds.
                                loginUser(improvedAddress)
                            }
                        }
                        else -> {
                            // Neither login nor an error runs here. The loading dialog is closed
                            // and the next attempt is sent with validateAddress false.
                            LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                            validateAddress = false
                        }
                    }
                }
                // The tracking page is chosen by method, and its errorMessage is set on that
                // shared tracking object before trackPage. The exception is then handled by the
                // base activity.
                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    val dcException = DCException.fromResourceError(result.error)
                    val ptpRegister = when (registrationMethod) {
                        RegistrationMethod.WITH_CARD -> DCTrackingManager.ptpRegistrationRegisterCardAddressError
                        RegistrationMethod.WITHOUT_CARD -> DCTrackingManager.ptpRegistrationSelectCardAddressError
                    }

                    ptpRegister.errorMessage = dcException.messageText
                    DCTrackingManager.trackPage(ptpRegister)
                    getBaseActivity()?.handleException(dcException)
                }
            }
        }
    }

    /**
     * Moves from card selection to the first personal-data step with the same animations and
     * back-stack handling as personalData1FilledEvent. The user field may still be empty at this
     * point.
     */
    private fun selectedCardEvent(cardOrder: CardOrder) {
        this.cardOrder = cardOrder
        childFragmentManager.commit {
            setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left, R.anim.slide_from_left, R.anim.slide_to_right)
            replace(
                R.id.fl_container_registration_step,
                RegistrationPersonalData1Fragment.newInstance(user, registrationMethod),
                RegistrationPersonalData1Fragment.TAG
            )
            addToBackStack(RegistrationPersonalData1Fragment.TAG)
        }
        viewBinding?.svRegistration?.scrollTo(0, 0)
        viewModel.updateBubblesForward()
    }

    /**
     * Declining and confirming both register the user, and only the adverts flag differs. The
     * dialog is shown on the parent fragment manager, outside this fragment's child container.
     */
    private fun showDisclaimerDialog(socDocument: DataProtectionForm) {
        val ptpRegister = when (registrationMethod) {
            RegistrationMethod.WITH_CARD -> DCTrackingManager.ptpRegistrationRegisterCardDataProtectionDialog
            RegistrationMethod.WITHOUT_CARD -> DCTrackingManager.ptpRegistrationSelectCardDataProtectionDialog
        }
        val dialog = DataProtectionDialogFragment.newInstance(socDocument, object : DataProtectionDialogFragment.DialogListener {

            override fun onDeclined(dataProtectionDocument: DataProtectionForm) {
                registerUser(false)
            }

            override fun onConfirmed(dataProtectionDocument: DataProtectionForm) {
                registerUser(true)
            }
        }, ptpRegister.pageName, ptpRegister)

        dialog.show(parentFragmentManager, DataProtectionDialogFragment.TAG)
    }

    /**
     * The update is sent for the session card number. It is observed with the fragment itself as
     * lifecycle owner, not its view. SUCCESS continues into startCouponCenter, and ERROR ends with
     * handleException.
     */
    fun updateUser(user: User) {

        // 2. Adresse wählen
        val updateUserLiveData = AppRepositories.userRepository.updateUser(SessionManager.getUserCardNumber(), user)

        updateUserLiveData.observe(this) { result ->
            when (result.status) {
                DataResource.Status.LOADING -> {
                    LoadingDialogViewer.getInstance().startLoadingDialog(getBaseActivity()!!)
                }
                DataResource.Status.SUCCESS -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    startCouponCenter()
                }
                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    val dcException = DCException.fromResourceError(result.error)
                    getBaseActivity()?.handleException(dcException)
                }
            }
        }
    }

    /**
     * The host activity must be an OnboardingActivity. For example, with select card and data1 on
     * the child back stack, the count is 2, so back pops to select card. On the first step the
     * count is 1, so the whole container is popped from the activity.
     */
    fun closeFragment() {
        context?.ensureKeyboardClosed(activity?.currentFocus)
        if (childFragmentManager.backStackEntryCount > 1) {
            // A child step is popped only while the activity is resumed. The progress bubbles
            // still move backward when the pop is skipped.
            val activity = (activity as OnboardingActivity).takeIf { it.mIsResumed }

            activity?.let {
                childFragmentManager.popBackStackImmediate()
            }
            viewModel.updateBubblesBackward()
        } else {
            activity?.supportFragmentManager?.popBackStack()
        }
    }
}
