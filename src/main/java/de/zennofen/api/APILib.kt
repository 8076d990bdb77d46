/*
 * Exposes configuration strings (API keys, credentials and endpoint URLs) that come from native
 * code in the APILib library rather than from Kotlin. Each external function is bound through JNI
 * to a symbol in that library. The companion initializer loads the library once when the class is
 * first initialized, so creating any APILib instance is enough to make the calls work. The
 * properties further down only forward to those functions, and nothing here caches a result, so
 * every read crosses into native code again.
 */
package de.zennofen.api

class APILib {

    /**
     * Declared without a body, so the runtime resolves it to the matching native symbol on its
     * first call. A missing symbol surfaces as UnsatisfiedLinkError at that call rather than when
     * the library loads.
     */
    external fun getApiKeyApp() : String

    external fun getApiKeyAppHuawei(): String

    external fun getApiKeyFirebaseId(): String

    external fun getApiKeyFirebaseProject(): String

    external fun getApiKeyAppsFlyer() : String

    external fun getApiKeyLottery(): String

    external fun getApiKeyBonusshop(): String

    external fun getApiKeyFavorites(): String

    external fun getApiKeyQuadaLin(): String

    external fun getApiReceiptScanUrl(): String

    external fun getApiUrlQuadaLin(): String

    external fun getApiContentUrl(): String

    external fun getApiContentHomeUrl(): String

    external fun getIntercomApiKey(): String

    external fun getIntercomAppId(): String

    external fun getIntercomHMAC(): String

    external fun getApiWebViewUser(): String

    external fun getApiWebViewPwd(): String

    external fun getApiAirshipKey(): String

    external fun getApiAirshipKeyDev(): String

    external fun getApiAirshipSecret(): String

    external fun getApiAirshipSecretDev(): String

    external fun getPlaytimeSDKHash(): String

    external fun getApiBonusshopUser(): String

    external fun getApiBonusshopPwd(): String

    external fun getApiOfferistaUrl(): String

    external fun getApiLotteryUrl(): String

    external fun getApiGraphQLUrl(): String

    external fun getApiGraphQLSearchUrl(): String

    external fun getApiBonusSearchUrl(): String

    external fun getApiFavoriteUrl(): String

    external fun getApiLanrelixUrl(): String

    external fun getApiLanrelixMiddleware(): String

    external fun getApiClickOutUrl(): String

    external fun getApiClickOutUser(): String

    external fun getApiClickOutPwd(): String

    external fun getApiContentLayerUrl(): String

    external fun getApiProductFinderUrl(): String

    external fun getApiKeyOutbrain(): String

    external fun getUnityTapjoyKey(): String

    external fun getApiWspUrl(): String

    // Property forms of the getters for the callers that read them as properties.
    @get:JvmName("apiAirshipKey") val apiAirshipKey: String get() = getApiAirshipKey()
    /**
     * Without the explicit JvmName, the property getter would compile to getApiAirshipKey(), the
     * same JVM signature as the external function, and the class would not compile; naming the
     * getter after the bare property avoids that clash. Only some getters have a property form, so
     * a caller needing, for example, getApiContentHomeUrl must call the function.
     */
    @get:JvmName("apiAirshipKeyDev") val apiAirshipKeyDev: String get() = getApiAirshipKeyDev()
    @get:JvmName("apiAirshipSecret") val apiAirshipSecret: String get() = getApiAirshipSecret()
    @get:JvmName("apiAirshipSecretDev") val apiAirshipSecretDev: String get() = getApiAirshipSecretDev()
    @get:JvmName("apiBonusSearchUrl") val apiBonusSearchUrl: String get() = getApiBonusSearchUrl()
    @get:JvmName("apiClickOutPwd") val apiClickOutPwd: String get() = getApiClickOutPwd()
    @get:JvmName("apiClickOutUser") val apiClickOutUser: String get() = getApiClickOutUser()
    @get:JvmName("apiContentLayerUrl") val apiContentLayerUrl: String get() = getApiContentLayerUrl()
    @get:JvmName("apiContentUrl") val apiContentUrl: String get() = getApiContentUrl()
    @get:JvmName("apiGraphQLUrl") val apiGraphQLUrl: String get() = getApiGraphQLUrl()
    @get:JvmName("apiKeyApp") val apiKeyApp: String get() = getApiKeyApp()
    @get:JvmName("apiKeyAppHuawei") val apiKeyAppHuawei: String get() = getApiKeyAppHuawei()
    @get:JvmName("apiKeyAppsFlyer") val apiKeyAppsFlyer: String get() = getApiKeyAppsFlyer()
    @get:JvmName("apiKeyBonusshop") val apiKeyBonusshop: String get() = getApiKeyBonusshop()
    @get:JvmName("apiKeyFavorites") val apiKeyFavorites: String get() = getApiKeyFavorites()
    @get:JvmName("apiKeyFirebaseId") val apiKeyFirebaseId: String get() = getApiKeyFirebaseId()
    @get:JvmName("apiKeyFirebaseProject") val apiKeyFirebaseProject: String get() = getApiKeyFirebaseProject()
    @get:JvmName("apiKeyLottery") val apiKeyLottery: String get() = getApiKeyLottery()
    @get:JvmName("apiKeyOutbrain") val apiKeyOutbrain: String get() = getApiKeyOutbrain()
    @get:JvmName("apiKeyQuadaLin") val apiKeyQuadaLin: String get() = getApiKeyQuadaLin()
    @get:JvmName("apiLanrelixMiddleware") val apiLanrelixMiddleware: String get() = getApiLanrelixMiddleware()
    @get:JvmName("apiLanrelixUrl") val apiLanrelixUrl: String get() = getApiLanrelixUrl()
    @get:JvmName("apiLotteryUrl") val apiLotteryUrl: String get() = getApiLotteryUrl()
    @get:JvmName("apiOfferistaUrl") val apiOfferistaUrl: String get() = getApiOfferistaUrl()
    @get:JvmName("apiProductFinderUrl") val apiProductFinderUrl: String get() = getApiProductFinderUrl()
    @get:JvmName("apiReceiptScanUrl") val apiReceiptScanUrl: String get() = getApiReceiptScanUrl()
    @get:JvmName("apiUrlQuadaLin") val apiUrlQuadaLin: String get() = getApiUrlQuadaLin()
    @get:JvmName("apiWspUrl") val apiWspUrl: String get() = getApiWspUrl()
    @get:JvmName("intercomApiKey") val intercomApiKey: String get() = getIntercomApiKey()
    @get:JvmName("intercomAppId") val intercomAppId: String get() = getIntercomAppId()
    @get:JvmName("unityTapjoyKey") val unityTapjoyKey: String get() = getUnityTapjoyKey()

    /**
     * Kotlin places this init block in the class's static initializer, so the library is loaded
     * before any instance exists and before any external function can run. If loading fails, the
     * class cannot be initialized at all.
     */
    companion object {
        init {
            // Looks up the platform file for the name APILib (libAPILib.so on Android) in the
            // app's native library directories.
            System.loadLibrary("APILib")
        }
    }
}
