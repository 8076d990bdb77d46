// Stand-in for the not-served Places SDK (com.google.android.libraries.places): a south-west/north-east box.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public final class RectangularBounds {
    private final LatLng southwest;
    private final LatLng northeast;

    private RectangularBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    public static RectangularBounds newInstance(LatLng southwest, LatLng northeast) {
        return new RectangularBounds(southwest, northeast);
    }

    /** "lat,lng|lat,lng" as sent to the stand-in server. */
    @Override
    public String toString() {
        return southwest.latitude + "," + southwest.longitude + "|" + northeast.latitude + "," + northeast.longitude;
    }
}
