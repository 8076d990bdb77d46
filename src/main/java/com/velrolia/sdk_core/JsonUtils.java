/*
 * Reads a string field from a JSON object and returns null instead of throwing when getString
 * fails, for example on a missing key.
 */
package com.velrolia.sdk_core;

import kotlin.ResultKt;

import org.json.JSONObject;

public abstract class JsonUtils {

    public static final String getStringOrNull(JSONObject json, String key) {
        Object result = null;
        try {
            result = json.getString(key);
        } catch (Throwable exception) {
            result = ResultKt.createFailure(exception);
        }
        // A failure object from createFailure is not a String, so this yields null.
        return (String) (result instanceof String ? result : null);
    }
}
