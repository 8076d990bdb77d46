/*
 * Exposes a key and a value, both read as strings.
 */
package com.velrolia.sdk_core;

public interface KeyValuePair {

    String getKey();

    String getValue();
}
