// Stand-in for the not-served Places SDK (com.google.android.libraries.places): names one photo of a place
// on the stand-in server.
package com.google.android.libraries.places.api.model;

public final class PhotoMetadata {
    private final String reference;

    public PhotoMetadata(String reference) {
        this.reference = reference;
    }

    public String getReference() {
        return reference;
    }
}
