// Stand-in for the not-served old Sourcepoint GDPR library (com.sourcepoint.gdpr_cmplibrary): run()
// reports the stored consent, or shows the consent view of the cmplibrary stand-in when there is none;
// showPm() always shows it. The choice is stored and handed to the consent-ready callback.
package com.sourcepoint.gdpr_cmplibrary

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import com.sourcepoint.cmplibrary.ConsentStore

class GDPRConsentLib private constructor(private val builder: Builder) {

    class VendorGrant(val vendorGrant: Boolean)

    class GDPRUserConsent(val consentString: String, val vendorGrants: Map<String, VendorGrant>)

    fun interface OnConsentUIReady { fun run(view: View) }
    fun interface OnConsentUIFinished { fun run(view: View) }
    fun interface OnConsentReady { fun run(consent: GDPRUserConsent) }
    fun interface OnError { fun run(error: Throwable) }

    private val main = Handler(Looper.getMainLooper())

    fun run() {
        val activity = builder.activity ?: return
        val stored = ConsentStore(activity, builder.propertyName).load(builder.authId)
        if (stored != null) main.post { builder.onConsentReady?.run(consent(stored)) } else show(emptyMap())
    }

    fun showPm() {
        val activity = builder.activity ?: return
        show(ConsentStore(activity, builder.propertyName).load(builder.authId) ?: emptyMap())
    }

    private fun show(current: Map<String, Boolean>) {
        Thread {
            val vendors = try {
                ConsentStore.fetchVendors(builder.propertyName)
            } catch (e: Exception) {
                main.post { builder.onError?.run(e) }
                return@Thread
            }
            main.post {
                val activity = builder.activity ?: return@post
                val view = ConsentStore.buildView(activity, true, vendors, current) { v, _, choices ->
                    ConsentStore(activity, builder.propertyName).save(builder.authId, choices)
                    builder.onConsentUIFinished?.run(v)
                    builder.onConsentReady?.run(consent(choices))
                }
                builder.onConsentUIReady?.run(view)
            }
        }.start()
    }

    private fun consent(choices: Map<String, Boolean>) =
        GDPRUserConsent(ConsentStore.consentString(choices), choices.mapValues { VendorGrant(it.value) })

    class Builder internal constructor(
        internal val accountId: Int,
        internal val propertyName: String,
        internal val propertyId: Int,
        internal val pmId: String,
        internal val activity: Activity?
    ) {
        internal var onConsentUIReady: OnConsentUIReady? = null
        internal var onConsentUIFinished: OnConsentUIFinished? = null
        internal var onConsentReady: OnConsentReady? = null
        internal var onError: OnError? = null
        internal var authId: String? = null

        fun setOnConsentUIReady(callback: OnConsentUIReady) = apply { onConsentUIReady = callback }
        fun setOnConsentUIFinished(callback: OnConsentUIFinished) = apply { onConsentUIFinished = callback }
        fun setOnConsentReady(callback: OnConsentReady) = apply { onConsentReady = callback }
        fun setOnError(callback: OnError) = apply { onError = callback }
        fun setAuthId(authId: String?) = apply { this.authId = authId }
        fun build() = GDPRConsentLib(this)
    }

    companion object {
        @JvmStatic
        fun newBuilder(accountId: Int, propertyName: String, propertyId: Int, pmId: String, activity: Activity?) =
            Builder(accountId, propertyName, propertyId, pmId, activity)
    }
}
