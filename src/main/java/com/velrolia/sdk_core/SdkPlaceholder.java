/*
 * Declares an empty final class with no fields or methods.
 */
package com.velrolia.sdk_core;

public final class SdkPlaceholder {
}
