/*
 * Turns an ad server's JSON reply into a tree of Parcelable data classes that can be passed
 * between Android components. AdResponse.fromJson reads the top-level fields. It then
 * re-serializes each nested object to a string and hands it to the matching nested class's
 * fromJson, so every level parses its own JSONObject. Required fields are read with throwing
 * getters, so one missing key aborts the whole parse with JSONException. Optional blocks such as
 * body, file options and image ext become null or empty lists instead. DSA data is parsed last,
 * into a property set after construction that absorbs its own errors.
 */
package com.velrolia.sdk_core.api.entities.response

import android.os.Parcelable
import com.velrolia.sdk_core.DsaInfo
import com.velrolia.sdk_core.DsaPartyType
import com.velrolia.sdk_core.api.entities.request.DSADataToPubs
import com.velrolia.sdk_core.api.entities.request.DSAPubRender
import com.velrolia.sdk_core.api.entities.request.DSARequirement
import com.velrolia.sdk_core.getStringOrNull
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import org.json.JSONException
import org.json.JSONObject

/**
 * Root of the parsed ad. Only the primary constructor properties are carried through a Parcel by
 * Parcelize and compared by the data class members, so dsa is lost on parcelling and on copy().
 */
@Parcelize
data class AdResponse(
    val adType: String,
    val bannerId: String,
    val adName: String = "",
    val body: Body? = null,
    val campaignId: String,
    val clickUrl: String,
    val contentUnitId: String,
    val files: List<FileItem>,
    val height: Int,
    val logId: String,
    val networkId: Int,
    val options: Options,
    val placementType: String,
    val width: Int
) : Parcelable {

    // DSA info extracted from the JSON `dsa` object, populated by fromJson.
    // Null when the response has no `dsa` object or it can't be parsed.
    internal var dsa: DsaInfo? = null

    /**
     * Picks the name used to choose a renderer: for adType "customnative" with adName "carousel"
     * this is "carousel", while for adType "banner" it stays "banner" whatever adName holds.
     */
    internal val rendererType: String
        get() = if (adType == CUSTOM_NATIVE) adName else adType

    companion object {
        private const val CUSTOM_NATIVE = "customnative"

        /**
         * Every key read with getString, getInt, getJSONArray or getJSONObject must be present, or
         * JSONException propagates to the caller and no AdResponse is returned. Only ad_name and
         * body may be absent.
         */
        @Throws(JSONException::class)
        fun fromJson(jsonString: String): AdResponse {
            val jsonObject = JSONObject(jsonString)
            // Built before the DSA step so that a bad dsa block cannot prevent the main response
            // from being returned.
            val adResponse = AdResponse(
                adType = jsonObject.getString("ad_type"),
                bannerId = jsonObject.getString("banner_id"),
                adName = jsonObject.optString("ad_name", ""),
                body = jsonObject.optJSONObject("body")?.let { Body.fromJson(it.toString()) },
                campaignId = jsonObject.getString("campaign_id"),
                clickUrl = jsonObject.getString("click_url"),
                contentUnitId = jsonObject.getString("contentunit_id"),
                files = jsonObject.getJSONArray("files").let { arr ->
                    List(arr.length()) { i -> FileItem.fromJson(arr.getJSONObject(i).toString()) }
                },
                height = jsonObject.getInt("height"),
                logId = jsonObject.getString("log_id"),
                networkId = jsonObject.getInt("network_id"),
                options = Options.fromJson(jsonObject.getJSONObject("options").toString()),
                placementType = jsonObject.getString("placement_type"),
                width = jsonObject.getInt("width")
            )
            // DSA fields come back as a nested `dsa` object on the response. Parse defensively:
            // any failure leaves dsa null.
            adResponse.dsa = runCatching {
                // A missing dsa object is a normal case and yields null without raising anything.
                val dsaObj = jsonObject.optJSONObject("dsa") ?: return@runCatching null
                val dsaJson = org.json.JSONObject(dsaObj.toString())
                // Each enum is picked by treating the JSON integer as an ordinal index into the
                // enum's constants. For example, ctype 1 selects the second DsaPartyType constant.
                // An out-of-range index or a missing key throws, runCatching catches it, and dsa
                // ends up null. renderAd is true only when dsaadrender is exactly 1.
                DsaInfo(
                    pubType             = DsaPartyType::class.java.enumConstants?.get(dsaJson.getInt("ctype"))
                        ?: throw JSONException("Missing required 'ctype' field"),
                    isRequired          = DSARequirement::class.java.enumConstants?.get(dsaJson.getInt("dsarequired"))
                        ?: throw JSONException("Missing required 'dsarequired' field"),
                    renderMode          = DSAPubRender::class.java.enumConstants?.get(dsaJson.getInt("dsapubrender"))
                        ?: throw JSONException("Missing required 'dsapubrender' field"),
                    dataToPubs          = DSADataToPubs::class.java.enumConstants?.get(dsaJson.getInt("dsadatatopubs")),
                    explanatoryParams   = dsaJson.getStringOrNull("dsaparams"),
                    explanatoryLogicURL = dsaJson.getStringOrNull("dsatransparency"),
                    renderAd            = dsaJson.getInt("dsaadrender") == 1,
                    adBehalfName        = dsaJson.getStringOrNull("dsabehalf"),
                    advertiserName      = dsaJson.getStringOrNull("dsapaid")
                )
            }.getOrNull()
            // The returned object already carries dsa, so callers read it straight after fromJson.
            return adResponse
        }
    }

    /**
     * Native ad content: image assets, tracking URLs and extra data.
     */
    @Parcelize
    data class Body(
        val assets: List<Asset>,
        val eventTrackers: List<EventTracker>,
        val ext: Ext? = null
    ) : Parcelable {
        companion object {
            @Throws(JSONException::class)
            fun fromJson(jsonString: String): Body {
                val jsonObject = JSONObject(jsonString)
                return Body(
                    assets = jsonObject.optJSONArray("assets")?.let { arr ->
                        List(arr.length()) { i -> Asset.fromJson(arr.getJSONObject(i).toString()) }
                    } ?: emptyList(),
                    eventTrackers = jsonObject.optJSONArray("eventtrackers")?.let { arr ->
                        List(arr.length()) { i -> EventTracker.fromJson(arr.getJSONObject(i).toString()) }
                    } ?: emptyList(),
                    ext = jsonObject.optJSONObject("ext")?.let { Ext.fromJson(it.toString()) }
                )
            }
        }

        @Parcelize
        data class Asset(
            val id: String,
            val img: Img,
            val link: LinkX
        ) : Parcelable {
            companion object {
                @Throws(JSONException::class)
                fun fromJson(jsonString: String): Asset {
                    val jsonObject = JSONObject(jsonString)
                    return Asset(
                        id = jsonObject.optString("id").takeIf { it.isNotEmpty() }
                            ?: throw JSONException("Missing required 'id' field"),
                        img = Img.fromJson(jsonObject.getJSONObject("img").toString()),
                        link = LinkX.fromJson(jsonObject.getJSONObject("link").toString())
                    )
                }
            }

            @Parcelize
            data class Img(
                val url: String,
                val ext: ImgExt? = null
            ) : Parcelable {
                companion object {
                    @Throws(JSONException::class)
                    fun fromJson(jsonString: String): Img {
                        val jsonObject = JSONObject(jsonString)
                        return Img(
                            url = jsonObject.getString("url"),
                            ext = jsonObject.optJSONObject("ext")?.let { ImgExt.fromJson(it.toString()) }
                        )
                    }
                }

                @Parcelize
                data class ImgExt(
                    val visible1EventURL: String? = null
                ) : Parcelable {
                    companion object {
                        @Throws(JSONException::class)
                        fun fromJson(jsonString: String): ImgExt {
                            val jsonObject = JSONObject(jsonString)
                            return ImgExt(jsonObject.getString("visible1EventURL"))
                        }
                    }
                }
            }

            @Parcelize
            data class LinkX(
                val url: String
            ) : Parcelable {
                companion object {
                    @Throws(JSONException::class)
                    fun fromJson(jsonString: String): LinkX {
                        return LinkX(JSONObject(jsonString).getString("url"))
                    }
                }
            }
        }

        @Parcelize
        data class EventTracker(
            val event: Int,
            val url: String
        ) : Parcelable {
            companion object {
                @Throws(JSONException::class)
                fun fromJson(jsonString: String): EventTracker {
                    val jsonObject = JSONObject(jsonString)
                    return EventTracker(
                        event = jsonObject.getInt("event"),
                        url = jsonObject.getString("url")
                    )
                }
            }
        }

        /**
         * renderConfig keeps the raw JSONObject as received, and the annotation marks it as a
         * field Parcelize should skip.
         */
        @Parcelize
        data class Ext(
            val adData: Map<String, String>?,
            @IgnoredOnParcel
            val renderConfig: JSONObject? = null
        ) : Parcelable {
            companion object {
                @Throws(JSONException::class)
                fun fromJson(jsonString: String): Ext {
                    val jsonObject = JSONObject(jsonString)
                    return Ext(
                        adData = jsonObject.optJSONObject("adData")?.let { obj ->
                            mutableMapOf<String, String>().also { map ->
                                obj.keys().forEach { key -> map[key] = obj.getString(key) }
                            }
                        },
                        renderConfig = jsonObject.optJSONObject("renderConfig")
                    )
                }
            }
        }
    }

    /**
     * One creative file of the ad. url and name are required, and options is null when the JSON
     * has no options object.
     */
    @Parcelize
    data class FileItem(
        val url: String,
        val name: String,
        val options: FileOptions? = null,
    ) : Parcelable {
        companion object {
            @Throws(JSONException::class)
            fun fromJson(jsonString: String): FileItem {
                val jsonObject = JSONObject(jsonString)
                return FileItem(
                    url = jsonObject.getString("url"),
                    name = jsonObject.getString("name"),
                    options = jsonObject.optJSONObject("options")?.let { FileOptions.fromJson(it.toString()) }
                )
            }
        }

        @Parcelize
        class FileOptions(
            val clickUrl: String,
            val sortOrder: Int? = null
        ) : Parcelable {
            companion object {
                @Throws(JSONException::class)
                fun fromJson(jsonString: String): FileOptions {
                    val jsonObject = JSONObject(jsonString)
                    return FileOptions(
                        clickUrl = jsonObject.getString("click_url"),
                        sortOrder = jsonObject.optInt("sort_order")
                    )
                }
            }
        }
    }

    /**
     * Display timing and styling hints. Every field is optional and defaults to null.
     */
    @Parcelize
    data class Options (
        val body: String? = null,
        val closeAfter: UInt? = null,
        val closeButtonAfter: UInt? = null,
        val countdownColor: String? = null
    ) : Parcelable {
        companion object {
            @Throws(JSONException::class)
            fun fromJson(jsonString: String): Options {
                val jsonObject = JSONObject(jsonString)

                // has() gates the read, so a missing body gives null instead of an exception.
                val body = if (jsonObject.has("body")) jsonObject.getString("body") else null

                // closes_after is read as a Long so that negative values can be recognised: -1
                // gives null, 5 gives 5u, and a non-numeric value becomes 0 through optLong and
                // therefore 0u.
                val closeAfter: UInt? = if (jsonObject.has("closes_after")) {
                    val v = jsonObject.optLong("closes_after")
                    if (v >= 0) v.toUInt() else null
                } else null

                // Same conversion as closeAfter: a negative close_button_after such as -3 maps to
                // null instead of wrapping around to a huge UInt.
                val closeButtonAfter: UInt? = if (jsonObject.has("close_button_after")) {
                    val v = jsonObject.optLong("close_button_after")
                    if (v >= 0) v.toUInt() else null
                } else null

                // Unlike the other keys, countdownColor is looked up in camelCase, so a snake_case
                // key would be ignored and yield null.
                val countdownColor: String? = if (jsonObject.has("countdownColor")) {
                    jsonObject.getString("countdownColor")
                } else null

                // The object is built only from values already checked above, so this constructor
                // call cannot throw.
                return Options(
                    body             = body,
                    closeAfter       = closeAfter,
                    closeButtonAfter = closeButtonAfter,
                    countdownColor   = countdownColor
                )
            }
        }
    }
}
