// Stand-in for the not-served Places SDK (com.google.android.libraries.places): keeps the API key and makes
// clients that answer from the stand-in server (see net/PlacesClient).
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {
    private static String apiKey = "";

    private Places() {
    }

    public static void initialize(Context context, String key) {
        apiKey = key == null ? "" : key;
    }

    public static PlacesClient createClient(Context context) {
        return new PlacesClient(apiKey);
    }
}
