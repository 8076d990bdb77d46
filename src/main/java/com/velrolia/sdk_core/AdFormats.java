/*
 * Lists the three ad format names as one shared static list.
 */
package com.velrolia.sdk_core;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class AdFormats {
    public static final List formats = CollectionsKt.listOf(new String[]{"nativeimg", "customnative", "interstitial"});
}
