/*
 * Submits an action code from the fragment arguments together with the device location, once
 * location permission and location data-protection consent are in place. onResume checks the
 * permission, registers this fragment as the LocationProvider listener and enters startActionCode.
 * From there a consent check runs; it may fetch and submit the LOCATION form, and then getLocation
 * posts the code with cached coordinates and a timestamp. Results swap three panes (main, loading,
 * location fallback) and push an overlay fragment with status 1 on success or 0 on error. One
 * main-thread Handler times these steps, and several boolean flags stop repeats.
 */
package de.zennofen.app.lotteries.lottery_esso_omv.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil

import com.google.android.gms.maps.model.LatLng

import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentEssoOvmOverviewBinding
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.extensions.minusMs
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.helper.provider.LocationProvider
import de.zennofen.app.lotteries.lottery_esso_omv.EssoOVMLottery
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.dataprotection.PermissionStateEnum
import de.zennofen.app.repositories.dc.repositories.dataprotection.network.DataProtectionForm
import de.zennofen.app.repositories.dc.repositories.user.ActionCodeScannedRequest
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.IOnBackPressed
import de.zennofen.app.ui.contentpages.ContentPageActivity
import de.zennofen.app.utils.PermissionUtils
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import de.zennofen.app.utils.loading.LoadingDialogViewer

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * As LocationProvider's listener it only caches coordinates. As IOnBackPressed it pops the
 * activity back stack itself.
 */
class EssoOVMOverviewFragment : BaseFragment(), LocationProvider.LocationListener, IOnBackPressed {

    private lateinit var viewBinding: FragmentEssoOvmOverviewBinding

    /**
     * Automatic tracking is off. showMain sends the overview page once per view, while
     * showLocationFallback tracks its own page on every call.
     */
    override val disabledAutomaticTracking: Boolean = true
    override var trackingViewName: String = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = EssoOVMLottery.ptpOverview
    /**
     * Reset in onDestroyView, so a recreated view tracks the overview page again.
     */
    private var pageTrackingSend: Boolean = false

    /**
     * Limits the 401 re-login in getLocation to one attempt per fragment instance; nothing shown
     * here sets it back to false.
     */
    private var reLoginTried: Boolean = false
    /**
     * Stops showLocationFallback from launching the permission request again. onStop,
     * onDestroyView and startActionCode clear it.
     */
    private var locationDialogShown: Boolean = false
    private var mainLooper = Looper.getMainLooper()
    /**
     * Every delayed step is posted here. onDestroyView removes pending callbacks so they cannot
     * reach viewBinding or viewLifecycleOwner after the view is gone.
     */
    private val mainHandler = Handler(mainLooper)

    /**
     * Holds the action code taken from the arguments; empty means there is nothing to submit.
     * Success, error and the location fallback all clear it.
     */
    private var code: String = ""
    /**
     * Blocks a second overlay transaction. showMain clears it after 750 ms, and showError clears
     * it just before it pushes the error overlay.
     */
    private var overlayShown: Boolean = false

    companion object {
        val TAG: String = EssoOVMOverviewFragment::class.java.name
        /**
         * Argument key that fetchActionCode reads once and then removes.
         */
        const val KEY_ESSO_CODE = "KEY_ESSO_CODE"
    }

    //permission handle
    private val requestPermission = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permission ->
        permission.entries.forEach {
            // Each granted entry, fine or coarse, calls startActionCode, so granting both calls it
            // once per entry. Denials change nothing; the fallback pane stays.
            when (it.key) {
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION -> {
                    if (it.value) startActionCode()
                }
                else -> {
                    //ignore
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        viewBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_esso_ovm_overview, container, false)
        return viewBinding.root
    }

    /**
     * Runs again after the user returns from the settings screens opened by btnLocation and
     * btnGps. This re-checks the permission that may have been granted there.
     */
    override fun onResume() {
        super.onResume()
        if (PermissionUtils.locationPermissionGranted(requireContext())) {
            LocationProvider.apply {
                locationListener = this@EssoOVMOverviewFragment
                start()
            }

            startActionCode()
        } else {
            // Without permission every branch ends in showLocationFallback, which drops the code
            // and launches the permission request if locationDialogShown is still false.
            if (LocationProvider.isUsingLocation()) {
                if (PermissionUtils.locationPermissionGranted(requireContext())) {
                    showMain()
                } else {
                    showLocationFallback()
                }
            } else {
                showLocationFallback()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar arrow uses the same back handling as the system back button.
        viewBinding.toolbar.setNavigationOnClickListener { onBackPressedFragment() }
        viewBinding.toolbar.addMenuIcon(
            listOf(
                ToolbarItem(
                    0,
                    R.drawable.svg_info,
                    R.string.general_lbl_info
                ) { showInstruction() }
            )
        )

        viewBinding.btnScan.setOnClickListener {
            DCTrackingManager.trackAction(
                pageTrackingParameter,
                String.format("buttonClick.%s", "scanner")
            )
            showCodeScanner()
        }

        viewBinding.btnLocation.setOnClickListener {
            DCTrackingManager.trackAction(
                DCTrackingManager.ptpEssoOMVLocationPermission,
                "buttonClick.location"
            )
            // btnLocation opens the app's permission settings and btnGps the system location
            // settings. showLocationFallback shows only one of them, chosen from
            // LocationProvider.isUsingLocation().
            baseActivity?.openAppPermissionSettings()
        }

        viewBinding.btnGps.setOnClickListener {
            DCTrackingManager.trackAction(
                DCTrackingManager.ptpEssoOMVLocationPermission,
                "buttonClick.location"
            )
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
    }

    override fun onStop() {
        super.onStop()
        // Cleared here so the permission request can be launched again when the fragment comes
        // back.
        locationDialogShown = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        pageTrackingSend = false
        locationDialogShown = false
        mainHandler.removeCallbacksAndMessages(null)
    }

    override fun onLocationChanged(location: LatLng) {
        LocationProvider.apply {
            // Only stores the latest coordinates for getLocation to read later. A location update
            // never starts a submission on its own.
            this.location = location
        }
    }

    override fun onBackPressed(): Boolean {
        try {
            // Pops the back stack directly and returns false. Any exception from the pop is
            // swallowed.
            activity?.supportFragmentManager?.popBackStack()
        } catch (e: Exception) {
            //ignore
        }
        return false
    }

    private fun startActionCode() {
        // When isUsingLocation() is false, the fallback pane is shown instead and the code is
        // dropped.
        if (LocationProvider.isUsingLocation()) {
            locationDialogShown = false
            fetchActionCode()
            showMain()
            if (code.isNotEmpty()) {
                // The consent check starts 500 ms later, and only if fetchActionCode produced a
                // non-empty code.
                mainHandler.postDelayed(
                    { requestDataProtectionFormLocation() }, 500
                )
            }
        } else {
            showLocationFallback()
        }
    }

    private fun fetchActionCode() {
        // An existing code is kept. For example, arguments holding "A" give code "A", and a later
        // call with empty arguments leaves "A" in place.
        if (code.isEmpty()) {
            code = arguments?.getString(KEY_ESSO_CODE, "") ?: ""
        }

        // Clearing the arguments and the deeplink string keeps a later resume from reading the
        // same code again once code has been emptied.
        arguments?.clear()
        arguments?.remove(KEY_ESSO_CODE)
        SessionManager.setDeeplinkString("")
    }


    private fun requestDataProtectionFormLocation() {
        // Asks for the data-protection settings of SessionManager.userCardNumber.
        val settings = AppRepositories.dataProtectionRepository.requestDataProtectionSettings(
            SessionManager.userCardNumber, true
        )
        settings.observe(viewLifecycleOwner) { result ->
            // The settings follow their table, which the submitted form changes: the first answer decides.
            if (result.status != DataResource.Status.LOADING) settings.removeObservers(viewLifecycleOwner)
            when (result.status) {
                DataResource.Status.SUCCESS -> {
                    // If the location state is consented, getLocation runs after 500 ms. Any other
                    // state leads to fetching and submitting the form. A missing state is reported
                    // through showError.
                    result.data?.permissionLocationData?.let { stateEnum ->
                        if (stateEnum == PermissionStateEnum.consented) {
                            showMain()
                            if (code.isNotEmpty()) {
                                mainHandler.postDelayed(
                                    { getLocation() }, 500
                                )
                            }
                        } else {
                            requestDataProtectionForm()
                        }
                    } ?: showError()
                }
                DataResource.Status.ERROR -> showError()
                else -> {}
            }
        }
    }

    private fun requestDataProtectionForm() {
        // Requests forms of type "LOCATION" and submits only the first one. An empty or missing
        // list calls showError.
        AppRepositories.dataProtectionRepository.requestDataProtectionForm(
            "LOCATION"
        ).observe(viewLifecycleOwner) { result ->
            when (result.status) {
                DataResource.Status.SUCCESS -> {
                    result.data?.dataProtectionForms?.firstOrNull()
                        ?.let { submitDataProtectionForm(it) } ?: showError()
                }
                DataResource.Status.ERROR -> showError()
                else -> {}
            }
        }
    }

    private fun submitDataProtectionForm(dataProtectionForm: DataProtectionForm) {
        AppRepositories.dataProtectionRepository.submitDataProtectionForm(dataProtectionForm.dataProtectionFormId)
            .observe(viewLifecycleOwner) { result ->
                when (result.status) {
                    // A successful submit counts as consent and continues exactly like the
                    // consented branch: main pane, then getLocation after 500 ms.
                    DataResource.Status.SUCCESS -> {
                        showMain()
                        if (code.isNotEmpty()) {
                            mainHandler.postDelayed(
                                { getLocation() }, 500
                            )
                        }
                    }

                    DataResource.Status.ERROR -> showError()
                    else -> {}
                }
            }
    }

    @SuppressLint("MissingPermission")
    private fun getLocation() {
        // The timestamp is formatted in local time with pattern yyyy-MM-dd'T'HH:mm:ss, with no
        // milliseconds and no zone offset.
        val punchTime = Date().minusMs(1250)
        try {
            baseActivity?.applicationContext
            LocationProvider.apply {
                if (isUsingLocation()) {
                    // If no location has been cached yet, or isUsingLocation() is false, nothing
                    // is sent and nothing is shown. The code stays set for a later attempt.
                    this.location?.let { location ->
                        val latitude = location.latitude
                        val longitude = location.longitude
                        showLoading()
                        AppRepositories.userRepository.postActionCodeScanned(
                            ActionCodeScannedRequest(
                                SessionManager.userCardNumber,
                                code,
                                SimpleDateFormat(
                                    "yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()
                                ).format(punchTime),
                                latitude,
                                longitude
                            )
                        ).observe(viewLifecycleOwner) {
                            when (it.status) {
                                DataResource.Status.SUCCESS -> {
                                    // The code is cleared before the overlay appears, so the same
                                    // code is not posted again. The success overlay uses status 1,
                                    // and the main pane returns after 250 ms.
                                    code = ""
                                    showOverlay(1)
                                    mainHandler.postDelayed({ showMain() }, 250)
                                }
                                DataResource.Status.ERROR -> {
                                    // The first 401 triggers one re-login, and its success retries
                                    // getLocation. A second 401, or any other error, goes to
                                    // showError.
                                    if (it.error?.responseCode == 401) {
                                        if (!reLoginTried) {
                                            reLoginTried = true
                                            userReLogin()
                                        } else {
                                            showError()
                                        }
                                    } else {
                                        showError()
                                    }
                                }
                                else -> {}
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Only exceptions thrown while the request is built or started land here. Exceptions
            // inside the observer run later and are outside this try.
            showLocationFallback()
        }
    }


    private fun showOverlay(status: Int) {
        if (!overlayShown) {
            overlayShown = true

            // Replaces fl_container in the activity's fragment manager and adds a back-stack
            // entry. overlayShown makes repeated calls do nothing until it is cleared.
            activity?.supportFragmentManager?.beginTransaction()?.apply {
                setCustomAnimations(
                    R.anim.slide_from_bottom, R.anim.animate_nothing,
                    R.anim.animate_nothing, R.anim.slide_to_bottom
                )
                replace(
                    R.id.fl_container,
                    EssoOVMOverlayFragment.newInstance(status),
                    EssoOVMOverlayFragment.TAG
                )
                addToBackStack(EssoOVMOverlayFragment.TAG)
                commit()
            }
        }
    }

    private fun showError() {
        // Drops the code and deeplink so the failed code is not retried.
        fetchActionCode()
        SessionManager.setDeeplinkString("")
        code = ""

        // At 250 ms the error overlay (status 0) is forced in, and at 1000 ms in total the main
        // pane is shown.
        mainHandler.postDelayed({
            overlayShown = false
            showOverlay(0)
            mainHandler.postDelayed({ showMain() }, 750)
        }, 250)
    }

    private fun showMain() {
        // The page is tracked only on the first call per view.
        if (!pageTrackingSend) {
            pageTrackingSend = true
            DCTrackingManager.trackPage(pageTrackingParameter)
        }

        viewBinding.clMain.isVisible = true
        viewBinding.clLoading.isGone = true
        viewBinding.clLocation.isGone = true

        // overlayShown is cleared 750 ms later, which lets a later result push its overlay again.
        mainHandler.postDelayed({ overlayShown = false }, 750)
    }

    private fun showLoading() {
        viewBinding.clMain.isGone = true
        viewBinding.clLoading.isVisible = true
        viewBinding.clLocation.isGone = true
    }

    private fun showLocationFallback() {
        DCTrackingManager.trackPage(DCTrackingManager.ptpEssoOMVLocationPermission)

        // Entering the fallback discards any pending code, so the user has to scan again after
        // granting access.
        fetchActionCode()
        SessionManager.setDeeplinkString("")
        code = ""

        viewBinding.clMain.isGone = true
        viewBinding.clLoading.isGone = true
        viewBinding.clLocation.isVisible = true

        // With isUsingLocation() false, the GPS button is shown and opens the location source
        // settings. Otherwise the button for app permission settings is shown.
        if (!LocationProvider.isUsingLocation()) {
            viewBinding.btnLocation.isGone = true
            viewBinding.btnGps.isVisible = true
        } else {
            viewBinding.btnLocation.isVisible = true
            viewBinding.btnGps.isGone = true
        }

        // The permission request launches at most once until locationDialogShown is cleared. This
        // avoids a new request on every onResume while permission is missing.
        if (!locationDialogShown) {
            locationDialogShown = true
            requestPermission.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
        }
    }

    private fun showCodeScanner() {
        // Removes the top back-stack entry before the scanner deeplink opens.
        activity?.supportFragmentManager?.popBackStack()
        DeeplinkHandler.openDeeplink(
            requireActivity(),
            DeeplinkHandler.DeeplinkTarget.SCANNER
        )
    }

    /**
     * Tracks the info page and opens the instruction content page with the same tracking
     * parameter.
     */
    private fun showInstruction() {
        //Open PageTracking
        DCTrackingManager.trackPage(EssoOVMLottery.ptpInfo)

        //Open Content Page
        val intent =
            ContentPageActivity.createIntent(
                activity,
                "2024-esso-bw3-so-gehts",
                false,
                EssoOVMLottery.ptpInfo
            )
        activity?.startActivity(intent, baseActivity?.animationBundle)
    }

    private fun userReLogin() {
        // Re-login uses the stored login values at index 0 and 1. The observer is bound to the
        // fragment itself rather than to viewLifecycleOwner.
        val currentUserLogin = Utils.getCurrentUserLogin()
        AppRepositories.userRepository.loginUser(
            requireContext(), currentUserLogin[0], currentUserLogin[1]
        ).observe(this) {
            when (it.status) {
                DataResource.Status.LOADING -> {
                    LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity)
                }
                // After success, a still-set code is posted again through getLocation. Without a
                // code, only the main pane is shown.
                DataResource.Status.SUCCESS -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    if (code.isNotEmpty()) {
                        getLocation()
                    } else {
                        showMain()
                    }
                }
                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    showError()
                }
                else -> {}
            }
        }
    }
}
