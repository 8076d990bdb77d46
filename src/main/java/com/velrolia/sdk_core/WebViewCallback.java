/*
 * Receives page-finished and tap notifications, each carrying one string.
 */
package com.velrolia.sdk_core;

public interface WebViewCallback {

    void onPageFinished(String url);

    void onTap(String target);
}
