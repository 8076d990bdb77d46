/*
 * Lets the user choose the location used for Offerista offers: either the device position from
 * LocationProvider or a German zip code typed into a search field. Both are resolved through
 * Android's Geocoder into a display line in tvCurrentLocation, and both write coordinates to
 * SessionManager. onResume calls updateLocationState. It starts GPS updates, with this fragment as
 * the listener, only when permission is granted, GPS is on and no zip is stored; otherwise
 * updateLocationByZip shows the zip-based address and points the action button at the settings
 * screens. onPause and onDestroy detach the listener and stop the provider, and every helper reads
 * the binding set in onViewCreated.
 */
package de.zennofen.app.ui.offerista

import android.location.Geocoder
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.LatLng
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentOfferistaLocationBinding
import de.zennofen.app.extensions.ensureKeyboardClosed
import de.zennofen.app.helper.MemberHelper
import de.zennofen.app.helper.provider.LocationProvider
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.PermissionUtils
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.safeLet
import java.util.Locale

/**
 * Implements LocationListener so that LocationProvider can push new positions to onLocationChanged
 * while this fragment is registered.
 */
class OfferistaLocationFragment :
    BaseFragment(R.layout.fragment_offerista_location),
    LocationProvider.LocationListener {

    companion object {
        val TAG = OfferistaLocationFragment::class.java.name
    }

    private var _binding: FragmentOfferistaLocationBinding? = null
    /**
     * Throws if read before onViewCreated has bound the view, so no helper may run earlier.
     */
    private val binding get() = _binding!!

    /**
     * Set by a delete press on an empty field, so a second such press closes the search; losing
     * focus also sets it, and gaining focus clears it.
     */
    private var tappedTwice = false

    /** zip code last selected by the user, empty if none */
    private var userZipCode = SessionManager.getUserZipCode()

    override var trackingViewName = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpOfferistaLocation

    /** users saved profile zip code */
    private var profileZip = ""

    /**
     * Resets the delete-press state as well, so the next delete on an empty field only arms it
     * again.
     */
    private fun clearFocus() {
        binding.tvZipSearch.clearFocus()
        binding.root.context?.let { it.ensureKeyboardClosed(binding.root) }
        tappedTwice = false
    }

    /** Looks up a display address for the given zip code.
     * With [update] the found location and zip code are also stored in the session.
     */
    private fun getLocationByZipCode(zipcode: String, update: Boolean): String {
        // Returned unchanged when the geocoder finds nothing or throws, so callers always get
        // displayable text.
        var locationName = getString(R.string.offerista_location_not_found)

        try {
            // Appends the country name to the query and asks for at most one match; any exception
            // is swallowed and leaves the not-found text.
            Geocoder(requireContext(), Locale.getDefault())
                .getFromLocationName("$zipcode, Deutschland", 1)
                ?.let { list ->
                    if (list.isNotEmpty()) {
                        safeLet(list.first()) { address ->
                            if (update) {
                                safeLet(address.latitude, address.longitude) { lat, lng ->
                                    SessionManager.setLocation(LatLng(lat, lng))
                                }
                                // Stores the geocoder's postal code rather than the typed query,
                                // and also updates the field so later resumes take the zip branch.
                                userZipCode = address.postalCode
                                SessionManager.setUserZipCode(userZipCode)
                            }
                            // When the admin area and the locality are equal, the sub-locality
                            // becomes the third format argument in place of the repeated admin
                            // area.
                            locationName =
                                if (address.adminArea == address.locality) {
                                    requireContext().getString(R.string.offerista_location_zip_address)
                                        .format(
                                            address.postalCode,
                                            address.locality,
                                            address.subLocality
                                        )
                                } else {
                                    requireContext().getString(R.string.offerista_location_zip_address)
                                        .format(
                                            address.postalCode,
                                            address.locality,
                                            address.adminArea
                                        )
                                }
                        }

                    }
                }
        } catch (ignore: Exception) {
        }
        return locationName
    }

    /**
     * Returns a formatted street address, or empty if lookup fails.
     */
    private fun getAddressByLocation(latLng: LatLng): String {
        // Stays empty when there is no match or the lookup throws, so the location line is
        // blanked.
        var formattedAddress = ""

        try {
            Geocoder(requireContext(), Locale.getDefault())
                .getFromLocation(latLng.latitude, latLng.longitude, 1)
                ?.let { list ->
                    if (list.isNotEmpty()) {
                        safeLet(list.first()) { address ->
                            SessionManager.setLocation(latLng)
                            // Clearing the session zip makes the GPS position the active one; the
                            // userZipCode field itself is not touched here.
                            SessionManager.setUserZipCode("")
                            formattedAddress =
                                requireContext().getString(R.string.offerista_location_gps_address)
                                    .format(
                                        address.thoroughfare,
                                        address.subThoroughfare,
                                        address.postalCode,
                                        address.adminArea
                                    )
                        }
                    }
                }
        } catch (ignore: Exception) {
        }
        return formattedAddress
    }

    /** Whether GPS is switched on */
    private fun hasGPSEnabled(): Boolean =
        LocationProvider.isUsingLocation()

    /**
     * Switches the texts to GPS mode and adds a tinted GPS icon to the button, whose click drops
     * the zip and re-runs the state check so that GPS updates start.
     */
    private fun hasGPSLocation() {

        val svgGPS = ContextCompat.getDrawable(requireContext(), R.drawable.svg_gps)?.apply {
            setTint(Utils.getColor(R.color.dc_primary))
        }

        binding.tvTopTxt.text = getString(R.string.offerista_location_gps_view_txt)
        binding.tvBottomTxt.text = getString(R.string.offerista_location_gps_view_info)
        binding.btnAction.text = getString(R.string.offerista_location_gps_view_btn)
        binding.btnAction.setCompoundDrawablesWithIntrinsicBounds(null, null, svgGPS, null)
        binding.btnAction.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.pw.getLocation")

            // 1) clear zip address && 2) update current location
            userZipCode = ""
            updateLocationState()
        }
    }

    /** Whether the location permission is granted */
    private fun hasGPSPermission(): Boolean =
        requireContext().let { ctx ->
            PermissionUtils.locationPermissionGranted(ctx)
        }

    /**
     * Zip mode with two button targets: with GPS off it opens the location settings, otherwise it
     * opens the app permission settings.
     */
    private fun hasZIPLocation() {

        binding.tvTopTxt.text = getString(R.string.offerista_location_view_txt)
        binding.btnAction.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

        if (!hasGPSEnabled()) {
            binding.tvBottomTxt.text = getString(R.string.offerista_location_view_activate_txt)
            binding.btnAction.text = getString(R.string.offerista_location_view_activate_btn)
            binding.btnAction.setOnClickListener {
                DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.pw.location")

                baseActivity?.openLocationSettings()
            }
            // Returning early keeps the permission texts below from overwriting the activation
            // texts.
            return
        }

        binding.tvBottomTxt.text = getString(R.string.offerista_location_view_permission_txt)
        binding.btnAction.text = getString(R.string.offerista_location_view_permission_btn)
        binding.btnAction.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.pw.locationPermission")

            baseActivity?.openAppPermissionSettings()
        }
    }

    private fun setupZipSearch() {

        binding.ibClearLocationText.visibility = View.GONE
        binding.ibClearLocationText.setOnClickListener {
            binding.ibClearLocationText.visibility = View.INVISIBLE

            // clear text and request focus
            binding.tvZipSearch.setText("", false)
            binding.tvZipSearch.isFocusableInTouchMode = true
            binding.tvZipSearch.requestFocus()
        }

        // enable editing
        binding.tvZipSearch.isFocusable = true
        binding.tvZipSearch.isFocusableInTouchMode = true

        // listener: change focus
        binding.tvZipSearch.setOnFocusChangeListener { _, hasFocus ->
            tappedTwice = !hasFocus
            binding.ibClearLocationText.visibility = if (hasFocus) View.VISIBLE else View.GONE
        }

        // listener: delete key press
        binding.tvZipSearch.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                if (binding.tvZipSearch.text.isEmpty()) {
                    if (tappedTwice) {
                        clearFocus()
                    }
                    tappedTwice = true
                } else {
                    tappedTwice = false
                }
            }
            false
        }

        // listener: search button
        binding.tvZipSearch.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val query = view.text.toString()
                // "10117" passes and is geocoded; "1011" shows the dialog; five or more characters
                // that fail validation are ignored without a dialog.
                if (query.length == 5 && MemberHelper.isZipValidGermany(query)) {
                    DCTrackingManager.trackSearch(pageTrackingParameter, query)
                    // Passing update true stores the coordinates and the zip in the session.
                    val search = getLocationByZipCode(query, true)
                    binding.tvCurrentLocation.text = search
                    clearFocus()
                } else {
                    if (query.isNotEmpty()) {
                        if (query.length < 5) {
                            showInvalidZipcodeDialog()
                        }
                    }
                }
                // The search action is consumed even for invalid input, so the IME's default
                // handling does not run.
                return@setOnEditorActionListener true
            }
            false
        }

        // listener: changed text
        binding.tvZipSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Reads the field rather than s, so the clear button follows the field's current
                // content.
                binding.ibClearLocationText.visibility =
                    if (binding.tvZipSearch.text.isNotEmpty()) View.VISIBLE else View.GONE
            }
        })
    }

    private fun showInvalidZipcodeDialog() {
        baseActivity?.showAlertDialog(
            R.string.offerista_no_result_dialog_hdl,
            R.string.offerista_no_result_dialog_txt,
            R.string.offerista_no_result_dialog_btn
        )
    }

    private fun stopLocationUpdates() {
        LocationProvider.apply {
            // Detaching the listener before stopping means no callback reaches the fragment
            // afterwards.
            locationListener = null
            stop()
        }
    }

    private fun updateLocationByZip() {
        // For a stored zip, the button mode depends only on the permission; the address is shown
        // without writing to the session again.
        if (userZipCode.isNotEmpty()) {
            if (hasGPSPermission()) {
                hasGPSLocation()
            } else {
                hasZIPLocation()
            }
            val text = getLocationByZipCode(userZipCode, false)
            binding.tvCurrentLocation.text = text
            return
        }

        // Fixed fallback zip, used only when neither a stored nor a profile zip exists.
        val fallbackZip = if (profileZip.isNotEmpty()) profileZip else "10117"
        hasZIPLocation()

        if (profileZip.isNotEmpty()) {
            // The profile zip is displayed but not stored, so GPS can still take over on a later
            // resume.
            val text = getLocationByZipCode(profileZip, false)
            binding.tvCurrentLocation.text = text
        } else {
            // hard coded fallback for no location
            val text = getLocationByZipCode(fallbackZip, true)
            binding.tvCurrentLocation.text = text
        }

        // Without permission, the top text is replaced with the permission hint.
        if (!hasGPSPermission()) {
            binding.tvTopTxt.text = getString(R.string.offerista_location_view_permission_txt)
        }
    }

    private fun updateLocationState() {
        // All three must hold. For example, with permission and GPS on but a stored zip, the zip
        // branch runs instead.
        val shouldStartUpdateGPS = hasGPSPermission() && hasGPSEnabled() && userZipCode.isEmpty()

        // GPS + Permission + NO ZIP: always update user gps position
        if (shouldStartUpdateGPS) {
            LocationProvider.apply {
                locationListener = this@OfferistaLocationFragment
                start()
                // Shows the provider's last known position at once, if there is one; otherwise the
                // line keeps its text until onLocationChanged arrives.
                location?.let { location ->
                    hasGPSLocation()

                    val address = getAddressByLocation(location)
                    binding.tvCurrentLocation.text = address
                }
            }
            return
        }
        updateLocationByZip()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Updates are also stopped on pause and restarted by updateLocationState on resume.
        stopLocationUpdates()
    }

    override fun onPause() {
        super.onPause()

        // Updates run only while the fragment is visible; onResume restarts them.
        stopLocationUpdates()
    }

    override fun onLocationChanged(location: LatLng) {
        // 1) use location from provider
        LocationProvider.location = location
        SessionManager.setLocation(location)

        hasGPSLocation()

        val address = getAddressByLocation(location)
        binding.tvCurrentLocation.text = address
    }

    override fun onResume() {
        super.onResume()

        // Re-evaluating on every resume picks up permission or GPS changes made in the settings
        // screens that the button opens.
        updateLocationState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentOfferistaLocationBinding.bind(view)

        binding.toolbar.setNavigationOnClickListener {
            onBackPressedFragment()
        }

        // Read here, before onResume, so that updateLocationByZip already sees the profile zip on
        // the first resume.
        profileZip = AppRepositories.userRepository.getLocalUser()?.address?.zip ?: ""
        setupZipSearch()
    }
}
