package de.zennofen.api

/**
 * Each getter returns a string from the native library "APILib". Kotlin callers read them as
 * properties, e.g. apiKeyAppsFlyer. Nothing is cached here, so every call crosses into native code
 * again.
 */
class APILib {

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

    /**
     * The companion init runs once, on first use of APILib, so the library is loaded before any
     * external getter runs. A load failure is thrown at that first use.
     */
    companion object {
        init {
            System.loadLibrary("APILib")
        }
    }
}
