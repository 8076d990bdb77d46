package de.zennofen.app.utils.biometric

import android.annotation.TargetApi
import android.content.Context
import android.content.DialogInterface
import android.hardware.biometrics.BiometricPrompt
import android.os.Build
import android.os.CancellationSignal

/**
 * This class handles the display of biometric authentication dialog based
 * on the sdk version
 *
 * If the BiometricPrompt is enabled, it will display BiometricPrompt Dialog,
 * otherwise the dialog of BiometricManagerV23 is shown
 *
 * @param biometricBuilder
 */
class BiometricManager(biometricBuilder: BiometricBuilder) :
    BiometricManagerV23(
        biometricBuilder.context,
        biometricBuilder.title,
        biometricBuilder.subtitle,
        biometricBuilder.description,
        biometricBuilder.negativeButtonText
    )
{

    /**
     * This is a builder class to construct this immutable object
     *
     * @param context
     * @param title
     * @param subtitle
     * @param description
     * @param negativeButtonText
     */
    class BiometricBuilder(
        val context: Context,
        val title: String,
        val subtitle: String,
        val description: String,
        val negativeButtonText: String
    )
    {
        /**
         * Builds the BiometricManager
         *
         * @return BiometricManager
         */
        fun build(): BiometricManager{
            return BiometricManager(this)
        }
    }

    /**
     * This will display biometric dialog based on the sdk version
     *
     * @param biometricCallback This is a callback interface for authentication callbacks
     */
    private fun displayBiometricDialog(biometricCallback: BiometricCallback)
    {
        // The platform BiometricPrompt is used when BiometricUtils enables it; otherwise the
        // inherited V23 dialog is shown.
        if (BiometricUtils.isBiometricPromptEnabled())
        {
            displayBiometricPrompt(biometricCallback)
        } else
        {
            displayBiometricPromptV23(biometricCallback)
        }
    }

    /**
     * This is a BiometricPrompt Dialog - A dialog with title, subtitle,
     * description and negative button
     *
     * This dialog can be used only on android P and above.
     *
     * @param biometricCallback This is a callback interface for authentication callbacks
     * @see BiometricCallback
     */
    @TargetApi(Build.VERSION_CODES.P)
    private fun displayBiometricPrompt(biometricCallback: BiometricCallback) {

        // Both the negative button and the authentication callbacks run on the main thread via
        // context.mainExecutor. The negative button reports a cancel, not an error. The
        // CancellationSignal is not kept, so only the user or the system ends this prompt.
        BiometricPrompt.Builder(context)
            .setTitle(title)
            .setSubtitle(subtitle)
            .setDescription(description)
            .setNegativeButton(
                negativeButtonText,
                context.mainExecutor, DialogInterface.OnClickListener { _, _ -> biometricCallback.onAuthenticationCancelled() })
            .build()
            .authenticate(
                CancellationSignal(),
                context.mainExecutor,
                BiometricCallbackV28(biometricCallback)
            )
    }

    /**
     * API to authenticate user with biometric dialogue
     *
     * @param biometricCallback This is a callback interface for authentication callbacks
     * @see BiometricCallback
     */
    fun authenticate(biometricCallback: BiometricCallback) {
        // Checks run in a fixed order: SDK, permission, hardware, available fingerprint. The first
        // that fails sends exactly one matching callback and returns, so the dialog is shown only
        // when all four pass.
        if (!BiometricUtils.isSdkVersionSupported)
        {
            biometricCallback.onSdkVersionNotSupported()
            return
        }
        if (!BiometricUtils.isPermissionGranted(context))
        {
            biometricCallback.onBiometricAuthenticationPermissionNotGranted()
            return
        }
        if (!BiometricUtils.isHardwareSupported(context))
        {
            biometricCallback.onBiometricAuthenticationNotSupported()
            return
        }
        if (!BiometricUtils.isFingerprintAvailable(context))
        {
            biometricCallback.onBiometricAuthenticationNotAvailable()
            return
        }
        displayBiometricDialog(biometricCallback)
    }
}
