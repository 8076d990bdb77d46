package de.zennofen.app.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

/**
 * Whether the app holds the runtime permissions the screens ask for.
 */
object PermissionUtils {

    /**
     * Fine or coarse location is enough.
     */
    fun locationPermissionGranted(context: Context?): Boolean {
        if (context == null) return false
        return isGranted(context, Manifest.permission.ACCESS_FINE_LOCATION) ||
                isGranted(context, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    fun cameraPermissionGranted(context: Context?): Boolean {
        if (context == null) return false
        return isGranted(context, Manifest.permission.CAMERA)
    }

    /**
     * From Android 10 apps write to shared storage without this permission, so it counts as held.
     */
    fun writeExternalStoragePermissionGranted(context: Context?): Boolean {
        if (context == null) return false
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
                isGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    private fun isGranted(context: Context, permission: String): Boolean {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }
}
