// Stand-in for the not-served Places SDK (com.google.android.libraries.places): a place with the fields
// the stand-in server returned (null where it gave none).
package com.google.android.libraries.places.api.model;

import android.net.Uri;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public final class Place {
    public enum Field { LAT_LNG, NAME, PHONE_NUMBER, PHOTO_METADATAS, PRICE_LEVEL, RATING, WEBSITE_URI }

    private final String name;
    private final String phoneNumber;
    private final Integer priceLevel;
    private final Double rating;
    private final Uri websiteUri;
    private final LatLng latLng;
    private final List<PhotoMetadata> photoMetadatas;

    public Place(String name, String phoneNumber, Integer priceLevel, Double rating, Uri websiteUri, LatLng latLng,
                 List<PhotoMetadata> photoMetadatas) {
        this.name = name;
        this.phoneNumber = phoneNumber;
        this.priceLevel = priceLevel;
        this.rating = rating;
        this.websiteUri = websiteUri;
        this.latLng = latLng;
        this.photoMetadatas = photoMetadatas;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public Integer getPriceLevel() {
        return priceLevel;
    }

    public Double getRating() {
        return rating;
    }

    public Uri getWebsiteUri() {
        return websiteUri;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public List<PhotoMetadata> getPhotoMetadatas() {
        return photoMetadatas;
    }
}
