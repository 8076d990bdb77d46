// Stand-in for the not-served Sourcepoint consent library (com.sourcepoint.cmplibrary): where the
// stand-in keeps the consent the user gave (per property, in SharedPreferences), the vendor list it
// asks about (from the stand-in server at the system property "sourcepoint.baseUrl", GET
// <base>/consent/vendors -> {"vendors":[{"id":..,"name":..}]}; none when unset) and the consent view.
package com.sourcepoint.cmplibrary

import android.content.Context
import android.graphics.Color
import android.util.Base64
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.sourcepoint.cmplibrary.model.ActionType
import com.sourcepoint.cmplibrary.model.exposed.GDPRConsent
import com.sourcepoint.cmplibrary.model.exposed.GDPRPurposeGrants
import com.sourcepoint.cmplibrary.model.exposed.SPConsents
import com.sourcepoint.cmplibrary.model.exposed.SPGDPRConsent
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

internal class ConsentStore(context: Context, private val property: String) {

    private val prefs = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** The stored choices (vendor id -> granted), or null when the user has not chosen yet for this authId. */
    fun load(authId: String?): Map<String, Boolean>? {
        val json = prefs.getString(property, null) ?: return null
        val stored = JSONObject(json)
        if (authId != null && stored.optString("authId", "") != authId) return null
        val choices = stored.getJSONObject("choices")
        return choices.keys().asSequence().associateWith { choices.getBoolean(it) }
    }

    fun save(authId: String?, choices: Map<String, Boolean>) {
        val json = JSONObject().put("authId", authId ?: "").put("choices", JSONObject(choices))
        prefs.edit().putString(property, json.toString()).apply()
    }

    companion object {
        private const val PREFS = "com.sourcepoint.standin.consent"

        /** Consent string: "v1" and the choices, sorted by vendor id, as "v1|id:1|id:0", base64 (URL-safe). */
        fun consentString(choices: Map<String, Boolean>): String {
            val text = (listOf("v1") + choices.toSortedMap().entries.map { "${it.key}:${if (it.value) 1 else 0}" }).joinToString("|")
            return Base64.encodeToString(text.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        }

        fun consents(choices: Map<String, Boolean>) = SPConsents(
            SPGDPRConsent(GDPRConsent(consentString(choices), choices.mapValues { GDPRPurposeGrants(it.value) }))
        )

        /** Vendor id -> name from the stand-in server; empty without a base URL. Blocking: call off the main thread. */
        fun fetchVendors(propertyName: String): Map<String, String> {
            val base = System.getProperty("sourcepoint.baseUrl").orEmpty().trimEnd('/')
            if (base.isEmpty()) return emptyMap()
            val connection = URL("$base/consent/vendors?property=" + URLEncoder.encode(propertyName, "UTF-8"))
                .openConnection() as HttpURLConnection
            try {
                val vendors = JSONObject(connection.inputStream.bufferedReader().readText()).getJSONArray("vendors")
                return (0 until vendors.length()).associate {
                    val vendor = vendors.getJSONObject(it)
                    vendor.getString("id") to vendor.optString("name", vendor.getString("id"))
                }
            } finally {
                connection.disconnect()
            }
        }

        /**
         * The consent view: one check box per vendor (ticked as last chosen) and the buttons "accept all",
         * "reject all" and "save" (tagged with their ActionType); onChoice gets the action and the choices.
         */
        fun buildView(
            context: Context,
            german: Boolean,
            vendors: Map<String, String>,
            current: Map<String, Boolean>,
            onChoice: (View, ActionType, Map<String, Boolean>) -> Unit
        ): View {
            val layout = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                setBackgroundColor(Color.WHITE)
                isClickable = true
            }
            layout.addView(TextView(context).apply { text = if (german) "Datenschutz-Einstellungen" else "Privacy settings" })
            val boxes = (vendors.keys + current.keys).distinct().associateWith { id ->
                CheckBox(context).apply {
                    text = vendors[id] ?: id
                    isChecked = current[id] ?: false
                    layout.addView(this)
                }
            }
            fun button(type: ActionType, label: String) = layout.addView(Button(context).apply {
                text = label
                tag = type
                setOnClickListener {
                    val choices = boxes.mapValues { (_, box) ->
                        when (type) {
                            ActionType.ACCEPT_ALL -> true
                            ActionType.REJECT_ALL -> false
                            ActionType.SAVE_AND_EXIT -> box.isChecked
                        }
                    }
                    onChoice(layout, type, choices)
                }
            })
            button(ActionType.ACCEPT_ALL, if (german) "Alle akzeptieren" else "Accept all")
            button(ActionType.REJECT_ALL, if (german) "Alle ablehnen" else "Reject all")
            button(ActionType.SAVE_AND_EXIT, if (german) "Speichern" else "Save")
            return layout
        }
    }
}
