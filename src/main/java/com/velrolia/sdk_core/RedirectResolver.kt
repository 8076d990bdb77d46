/*
 * Takes an SdkPlaceholder when built and declares no properties or methods.
 */
package com.velrolia.sdk_core

public class RedirectResolver(urlConnector: SdkPlaceholder)
