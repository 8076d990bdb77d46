/*
 * The native library "APILib" that de.zennofen.api.APILib loads. Each getter returns a setting: the
 * Java system property named after the Kotlin property that reads it (getApiLotteryUrl() returns
 * System.getProperty("apiLotteryUrl")), or an empty string when it is unset. No value is held here.
 */
#include <jni.h>

static jstring setting(JNIEnv *env, const char *name) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty",
                                              "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    jstring key = (*env)->NewStringUTF(env, name);
    jstring fallback = (*env)->NewStringUTF(env, "");
    return (jstring) (*env)->CallStaticObjectMethod(env, system, get, key, fallback);
}

#define GETTER(Name, property) \
    JNIEXPORT jstring JNICALL Java_de_zennofen_api_APILib_get##Name(JNIEnv *env, jobject self) { \
        return setting(env, property); \
    }

GETTER(ApiKeyApp, "apiKeyApp")
GETTER(ApiKeyAppHuawei, "apiKeyAppHuawei")
GETTER(ApiKeyFirebaseId, "apiKeyFirebaseId")
GETTER(ApiKeyFirebaseProject, "apiKeyFirebaseProject")
GETTER(ApiKeyAppsFlyer, "apiKeyAppsFlyer")
GETTER(ApiKeyLottery, "apiKeyLottery")
GETTER(ApiKeyBonusshop, "apiKeyBonusshop")
GETTER(ApiKeyFavorites, "apiKeyFavorites")
GETTER(ApiKeyQuadaLin, "apiKeyQuadaLin")
GETTER(ApiReceiptScanUrl, "apiReceiptScanUrl")
GETTER(ApiUrlQuadaLin, "apiUrlQuadaLin")
GETTER(ApiContentUrl, "apiContentUrl")
GETTER(ApiContentHomeUrl, "apiContentHomeUrl")
GETTER(IntercomApiKey, "intercomApiKey")
GETTER(IntercomAppId, "intercomAppId")
GETTER(IntercomHMAC, "intercomHMAC")
GETTER(ApiWebViewUser, "apiWebViewUser")
GETTER(ApiWebViewPwd, "apiWebViewPwd")
GETTER(ApiAirshipKey, "apiAirshipKey")
GETTER(ApiAirshipKeyDev, "apiAirshipKeyDev")
GETTER(ApiAirshipSecret, "apiAirshipSecret")
GETTER(ApiAirshipSecretDev, "apiAirshipSecretDev")
GETTER(PlaytimeSDKHash, "playtimeSDKHash")
GETTER(ApiBonusshopUser, "apiBonusshopUser")
GETTER(ApiBonusshopPwd, "apiBonusshopPwd")
GETTER(ApiOfferistaUrl, "apiOfferistaUrl")
GETTER(ApiLotteryUrl, "apiLotteryUrl")
GETTER(ApiGraphQLUrl, "apiGraphQLUrl")
GETTER(ApiGraphQLSearchUrl, "apiGraphQLSearchUrl")
GETTER(ApiBonusSearchUrl, "apiBonusSearchUrl")
GETTER(ApiFavoriteUrl, "apiFavoriteUrl")
GETTER(ApiLanrelixUrl, "apiLanrelixUrl")
GETTER(ApiLanrelixMiddleware, "apiLanrelixMiddleware")
GETTER(ApiClickOutUrl, "apiClickOutUrl")
GETTER(ApiClickOutUser, "apiClickOutUser")
GETTER(ApiClickOutPwd, "apiClickOutPwd")
GETTER(ApiContentLayerUrl, "apiContentLayerUrl")
GETTER(ApiProductFinderUrl, "apiProductFinderUrl")
GETTER(ApiKeyOutbrain, "apiKeyOutbrain")
GETTER(UnityTapjoyKey, "unityTapjoyKey")
GETTER(ApiWspUrl, "apiWspUrl")
