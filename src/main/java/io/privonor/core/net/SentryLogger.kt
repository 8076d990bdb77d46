/*
 * Sends log calls to Sentry as events. Every overload ends in the five-argument log, which builds
 * a SentryEvent and captures it through SdkContextProvider.sentry.
 */
package io.privonor.core.net

import io.privonor.sdk.internal.SdkContextProvider

class SentryLogger(
    val sentryDataProvider: SentryDataProvider,
    private val sentryLogLevel: String,
    private val platform: String,
) : Logger2 {

    private val hasLogLevel: Boolean
        get() = sentryLogLevel.isNullOrEmpty().not()

    override fun asLogger(): SentryLogger = this

    /**
     * Calls that give no severity log at ERROR.
     */
    override fun log(tag: String, message: String) = log(tag, message, null, LogSeverity.ERROR)

    override fun log(tag: String, message: String, t: Throwable) = log(tag, message, t, LogSeverity.ERROR)

    override fun log(tag: String, message: String, t: Throwable?, severity: LogSeverity) = log(tag, message, t, severity, null)

    fun log(tag: String, message: String, t: Throwable?, severity: LogSeverity, extras: MutableMap<String, String>?) {
        // An empty sentryLogLevel turns off all sending.
        if (!hasLogLevel) return
        // The tag is written into the caller's own map. When extras is null, the tag is not sent.
        extras?.put("tag", tag)

        SentryEvent(
            sentryDataProvider,
            severity,
            SentryMessage(message),
            t,
            platform
        ).withExtras(extras?.toMap() ?: mapOf()).let(SdkContextProvider.sentry::captureEvent)
    }

    override fun withFields(loggerFields: LoggerFields): Logger2 {
        // Returns a wrapper that carries the given fields along with this logger.
        return LoggerWithFields(this, loggerFields)
    }
}
