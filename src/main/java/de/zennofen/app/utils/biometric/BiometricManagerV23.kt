package de.zennofen.app.utils.biometric

import android.content.Context
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.os.CancellationSignal

/**
 * Fingerprint authentication below Android P: BiometricDialogV23 shows the texts and the
 * fingerprint manager's answers, and the callback gets the outcome.
 */
open class BiometricManagerV23(
    val context: Context,
    val title: String,
    val subtitle: String,
    val description: String,
    val negativeButtonText: String
) {

    private var biometricDialog: BiometricDialogV23? = null

    fun displayBiometricPromptV23(biometricCallback: BiometricCallback) {
        val cancellationSignal = CancellationSignal()
        FingerprintManagerCompat.from(context).authenticate(null, 0, cancellationSignal,
            object : FingerprintManagerCompat.AuthenticationCallback() {
                override fun onAuthenticationError(errMsgId: Int, errString: CharSequence) {
                    biometricDialog?.updateStatus(errString.toString())
                    biometricCallback.onAuthenticationError(errMsgId, errString)
                }

                override fun onAuthenticationHelp(helpMsgId: Int, helpString: CharSequence) {
                    biometricDialog?.updateStatus(helpString.toString())
                    biometricCallback.onAuthenticationHelp(helpMsgId, helpString)
                }

                override fun onAuthenticationSucceeded(result: FingerprintManagerCompat.AuthenticationResult) {
                    biometricDialog?.dismiss()
                    biometricCallback.onAuthenticationSuccessful()
                }

                override fun onAuthenticationFailed() {
                    biometricCallback.onAuthenticationFailed()
                }
            }, null)

        biometricDialog = BiometricDialogV23(context, biometricCallback).apply {
            title = this@BiometricManagerV23.title
            subtitle = this@BiometricManagerV23.subtitle
            description = this@BiometricManagerV23.description
            negativeButtonText = this@BiometricManagerV23.negativeButtonText
            setOnDismissListener { cancellationSignal.cancel() }
            show()
        }
    }
}
