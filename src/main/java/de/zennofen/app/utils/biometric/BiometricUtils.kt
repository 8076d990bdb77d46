package de.zennofen.app.utils.biometric

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat

/**
 * The checks BiometricManager runs before it shows a fingerprint dialog.
 */
object BiometricUtils {

    /** The platform BiometricPrompt exists from Android P on. */
    fun isBiometricPromptEnabled(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P

    /** Fingerprint authentication exists from Android M on. */
    val isSdkVersionSupported: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

    fun isHardwareSupported(context: Context): Boolean =
        FingerprintManagerCompat.from(context).isHardwareDetected

    /** Whether at least one fingerprint is enrolled on the device. */
    fun isFingerprintAvailable(context: Context): Boolean =
        FingerprintManagerCompat.from(context).hasEnrolledFingerprints()

    fun isPermissionGranted(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED
}
