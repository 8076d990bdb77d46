/*
 * A host command carrying the features that toScript announces through fireChangeEvent.
 */
package com.velrolia.sdk_core

internal data class InjectSupportedFeatures(val features: List<SupportedFeature>) : HostCommand()
