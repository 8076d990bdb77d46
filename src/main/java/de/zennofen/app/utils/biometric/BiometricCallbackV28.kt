package de.zennofen.app.utils.biometric

import android.hardware.biometrics.BiometricPrompt
import android.os.Build

import androidx.annotation.RequiresApi

/**
 * This class is a callback class and is used only for 28 SDK and above.
 *
 * It forwards the BiometricPrompt authentication callbacks to the given BiometricCallback.
 */
@RequiresApi(Build.VERSION_CODES.P)
class BiometricCallbackV28(val biometricCallback:BiometricCallback) :
    BiometricPrompt.AuthenticationCallback()
{

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence?)
    {
        super.onAuthenticationError(errorCode, errString)

        // errString may be null and is forwarded unchanged.
        biometricCallback.onAuthenticationError(errorCode,errString)
    }

    override fun onAuthenticationFailed()
    {
        super.onAuthenticationFailed()
        biometricCallback.onAuthenticationFailed()
    }

    override fun onAuthenticationHelp(helpCode: Int, helpString: CharSequence?)
    {
        super.onAuthenticationHelp(helpCode, helpString)
        biometricCallback.onAuthenticationHelp(helpCode, helpString)
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult?)
    {
        super.onAuthenticationSucceeded(result)
        // The AuthenticationResult is not passed on; the callback only learns that authentication
        // succeeded.
        biometricCallback.onAuthenticationSuccessful()
    }
}
