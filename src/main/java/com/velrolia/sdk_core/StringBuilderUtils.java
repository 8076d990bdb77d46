/*
 * Appends an element and then a separator to the given builder, changing it, and returns the
 * builder's full text.
 */
package com.velrolia.sdk_core;

public abstract class StringBuilderUtils {

    public static String appendWithChar(StringBuilder builder, String elem, char separator) {
        builder.append(elem);
        builder.append(separator);
        return builder.toString();
    }
}
