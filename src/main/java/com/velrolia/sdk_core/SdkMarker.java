/*
 * Declares an empty marker interface that has no methods to implement.
 */
package com.velrolia.sdk_core;

public interface SdkMarker {
}
