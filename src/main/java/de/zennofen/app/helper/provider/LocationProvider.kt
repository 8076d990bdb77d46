/*
 * Tracks the device position as a LatLng, fed by the fused client's last known location and by
 * periodic high-accuracy updates that arrive at this object, which is itself the LocationCallback.
 * init must run before start or isUsingLocation, because both read the lateinit context. Each
 * accepted fix is copied to SessionManager.location and passed to locationListener. stop clears
 * the stored position, so the next fix is accepted whatever its distance.
 */
package de.zennofen.app.helper.provider

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.util.Log
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import de.zennofen.app.utils.SessionManager

@SuppressLint("StaticFieldLeak")
object LocationProvider : LocationCallback() {

    private val TAG = LocationProvider::class.java.simpleName

    var location: LatLng? = null

    private lateinit var context: Context
    private var fusedLocationClient: FusedLocationProviderClient? = null

    var locationListener: LocationListener? = null

    fun init(context: Context) {
        this.context = context
    }

    interface LocationListener {
        fun onLocationChanged(location: LatLng)
    }

    @SuppressLint("MissingPermission")
    fun start() {
        // A SecurityException thrown here, for example when location permission is missing, is
        // logged, and start returns without updates.
        try {

            fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)

            fusedLocationClient?.lastLocation?.addOnSuccessListener {
                onLocationChanged(it)
            }

            val locationRequest = LocationRequest.Builder(LocationRequest.PRIORITY_HIGH_ACCURACY, INTERVAL)
                .setWaitForAccurateLocation(false)
                .setMaxUpdateAgeMillis(MAX_INTERVAL)
                .setMinUpdateIntervalMillis(FASTEST_INTERVAL)
                .setMinUpdateDistanceMeters(DEFAULT_DISTANCE)
                .build()

            // Updates are requested only when the calling thread has a Looper; otherwise only the
            // last known location is delivered.
            Looper.myLooper()?.let { looper ->
                fusedLocationClient?.requestLocationUpdates(locationRequest, this, looper)
            }

        } catch (e: SecurityException) {
            Log.e(TAG, "SecurityException", e)
        }
    }

    fun stop() {
        location = null
        fusedLocationClient?.removeLocationUpdates(this)
    }

    override fun onLocationResult(locationResult: LocationResult) {
        super.onLocationResult(locationResult)
        // lastLocation may be null, and onLocationChanged ignores null.
        onLocationChanged(locationResult.lastLocation)
    }

    // determine whether location services in general are active
    fun isUsingLocation(): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
    }

    private fun onLocationChanged(newLocation: Location?) {
        if (newLocation != null) {
            val latLng = LatLng(newLocation.latitude, newLocation.longitude)

            // A fix closer than DEFAULT_DISTANCE to the stored one is dropped, so listeners only
            // hear about moves of at least 50 m. For example, a fix 30 m away leaves location
            // unchanged.
            location?.let {
                val distance = SphericalUtil.computeDistanceBetween(latLng, it)
                if (distance < DEFAULT_DISTANCE) {
                    return
                }
            }

            location = latLng

            SessionManager.location = location
            locationListener?.onLocationChanged(location!!)
        }
    }

    /**
     * Derived values: a 15 s interval, a 300 s maximum update age (15000 × 20), and a 3 s fastest
     * interval (15000 / 5).
     */
    private const val INTERVAL = 15000L // 15 seconds
    private const val MAX_INTERVAL = INTERVAL * 20
    private const val FASTEST_INTERVAL = INTERVAL / 5
    private const val DEFAULT_DISTANCE = 50f
}
