// Stand-in for the not-served Mapp Intelligence tracking SDK (webtrekk.android.sdk): a no-op tracker with
// the members the app calls; it keeps the configuration, opt-out and anonymity switches and sends nothing.
package webtrekk.android.sdk

import android.content.Context
import androidx.work.Constraints
import java.util.concurrent.TimeUnit

class Logger {
    enum class Level { NONE, BASIC }
}

enum class ParamType(val value: String) {
    PAGE_PARAM("cp"),
    PAGE_CATEGORY("cg"),
    SESSION_PARAM("cs"),
    EVENT_PARAM("ck"),
    PRODUCT_CATEGORY("ca"),
    URM_CATEGORY("uc")
}

object Param {
    const val USER_CATEGORIES_PARAMS = "uc"
}

/** Key of a custom parameter: the type's prefix followed by its index, e.g. "cs1". */
fun createCustomParam(paramType: ParamType, index: Int): String = paramType.value + index

class TrackingParams : LinkedHashMap<String, String>() {
    override fun put(key: String, value: String): String? = super.put(key, value)
}

class WebtrekkConfiguration private constructor(val webtrekkIds: List<String>, val trackingDomain: String) {

    class Builder(private val webtrekkIds: List<String>, private val trackingDomain: String) {
        fun setLogLevel(logLevel: Logger.Level) = this
        fun setRequestsInterval(timeUnit: TimeUnit, interval: Long) = this
        fun disableAutoTracking() = this
        fun setWorkManagerConstraints(constraints: Constraints) = this
        fun setBatchSupport(batchSupport: Boolean) = this
        fun enableMigration() = this
        fun build() = WebtrekkConfiguration(webtrekkIds, trackingDomain)
    }
}

class Webtrekk private constructor() {

    var configuration: WebtrekkConfiguration? = null
        private set
    var isOptedOut = false
        private set
    var isAnonymousTracking = false
        private set
    var temporarySessionId: String? = null
        private set

    fun init(context: Context, webtrekkConfiguration: WebtrekkConfiguration) {
        configuration = webtrekkConfiguration
    }

    fun optOut(value: Boolean, sendCurrentData: Boolean = false) {
        isOptedOut = value
    }

    fun anonymousTracking(enabled: Boolean, suppressParams: Set<String>) {
        isAnonymousTracking = enabled
    }

    fun setTemporarySessionId(sessionId: String) {
        temporarySessionId = sessionId
    }

    fun trackCustomEvent(eventName: String, customParams: Map<String, String> = emptyMap()) {}

    fun trackCustomPage(pageName: String, customParams: Map<String, String> = emptyMap()) {}

    companion object {
        private val instance = Webtrekk()

        @JvmStatic
        fun getInstance(): Webtrekk = instance
    }
}

/** JavaScript bridge for tracking from web pages; the stand-in offers no calls to the page. */
class WebtrekkWebInterface(private val webtrekk: Webtrekk)
