// Stand-in for the not-served Sourcepoint consent library (com.sourcepoint.cmplibrary): the consent
// layer. loadMessage fires onConsentReady/onSpFinished at once with the stored consent, or shows the
// consent view (onUIReady; a banner at the bottom of the screen) when there is none yet, and does
// nothing while a consent view stands in the layout (the library's isViewInLayout: an app calls it on each resume);
// loadPrivacyManager always shows it. A choice in the view goes through onAction, is stored, and ends with onUIFinished, onConsentReady and onSpFinished.
package com.sourcepoint.cmplibrary

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.sourcepoint.cmplibrary.core.nativemessage.MessageStructure
import com.sourcepoint.cmplibrary.exception.CampaignType
import com.sourcepoint.cmplibrary.model.ActionType
import com.sourcepoint.cmplibrary.model.ConsentAction
import com.sourcepoint.cmplibrary.model.MessageLanguage
import com.sourcepoint.cmplibrary.model.PMTab
import com.sourcepoint.cmplibrary.model.exposed.SPConsents
import com.sourcepoint.cmplibrary.model.exposed.SpConfig
import org.json.JSONObject

interface NativeMessageController

interface SpClient {
    fun onConsentReady(consent: SPConsents)
    fun onNativeMessageReady(message: MessageStructure, messageController: NativeMessageController)
    fun onMessageReady(message: JSONObject)
    fun onError(error: Throwable)
    fun onAction(view: View, consentAction: ConsentAction): ConsentAction
    fun onNoIntentActivitiesFound(url: String)
    fun onUIReady(view: View)
    fun onUIFinished(view: View)
    fun onSpFinished(sPConsents: SPConsents)
}

/**
 * This stub is a class built directly from the activity, client and config. In the Sourcepoint
 * library, SpConsentLib is an interface whose instance comes from the library's builder.
 */
class SpConsentLib(activity: Activity, client: SpClient, private val config: SpConfig) {

    private var activity: Activity? = activity
    private var client: SpClient? = client
    private val store = ConsentStore(activity, config.propertyName)
    private val main = Handler(Looper.getMainLooper())
    private var authId: String? = null
    private var shown: View? = null

    @JvmOverloads
    fun loadMessage(authId: String? = null) {
        if (shown?.parent != null) return
        this.authId = authId
        val stored = store.load(authId)
        if (stored != null) {
            main.post { finish(ConsentStore.consents(stored)) }
        } else {
            show(emptyMap())
        }
    }

    /**
     * The pmId, pmTab and campaignType arguments are ignored here. The library uses them to choose
     * which privacy manager to load, the tab it opens on and the campaign it covers.
     */
    fun loadPrivacyManager(pmId: String, pmTab: PMTab, campaignType: CampaignType) {
        show(store.load(authId) ?: store.load(null) ?: emptyMap())
    }

    fun showView(view: View) {
        val content = activity?.findViewById<ViewGroup>(android.R.id.content) ?: return
        if (view.parent == null) {
            shown = view
            content.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        }
    }

    fun removeView(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
    }

    fun dispose() {
        activity = null
        client = null
        main.removeCallbacksAndMessages(null)
    }

    private fun show(current: Map<String, Boolean>) {
        Thread {
            val vendors = try {
                ConsentStore.fetchVendors(config.propertyName)
            } catch (e: Exception) {
                main.post { client?.onError(e) }
                return@Thread
            }
            main.post {
                val context = activity ?: return@post
                val view = ConsentStore.buildView(context, config.messageLanguage == MessageLanguage.GERMAN, vendors, current) { v, type, choices ->
                    onChoice(v, ConsentAction(type, CampaignType.GDPR, choices))
                }
                client?.onUIReady(view)
            }
        }.start()
    }

    private fun onChoice(view: View, action: ConsentAction) {
        val taken = client?.onAction(view, action) ?: return
        val choices = when (taken.actionType) {
            ActionType.ACCEPT_ALL -> taken.choices.mapValues { true }
            ActionType.REJECT_ALL -> taken.choices.mapValues { false }
            ActionType.SAVE_AND_EXIT -> taken.choices
        }
        store.save(authId, choices)
        client?.onUIFinished(view)
        finish(ConsentStore.consents(choices))
    }

    private fun finish(consents: SPConsents) {
        client?.onConsentReady(consents)
        client?.onSpFinished(consents)
    }
}
