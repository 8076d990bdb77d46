/*
 * Renders each host command as one JavaScript statement. For example, InjectSupportedFeatures with
 * Tel and Location becomes window.AdSDK.core.fireChangeEvent({ supports: ['tel', 'location'] });
 */
package com.velrolia.sdk_core

sealed class HostCommand {
    fun toScript(): String =
        buildString {
            when (this@HostCommand) {
                is InjectSupportedFeatures -> {
                    append("window.AdSDK.core.fireChangeEvent({ supports: [")
                    // An empty feature list gives supports: [].
                    append(features.joinToString(separator = ", ", transform = FeatureNameMapper))
                    append("] });")
                }
                is CompletedHostCommand -> append("window.AdSDK.core.completedHostCommand();")
                is MraidReadyCommand -> append("window.mraid.signalReady();")
            }
        }
}
