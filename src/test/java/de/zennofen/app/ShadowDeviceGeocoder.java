/*
 * Both Geocoder lookups build a query string and share geocode. geocode fetches a JSON array over
 * HTTP and maps each element's postalCode, city, latitude and longitude into a German-locale
 * Address.
 */
package de.zennofen.app;

import android.location.Address;
import android.location.Geocoder;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The geocoder as a device has it (Robolectric's finds nothing, so a postcode's position came back as 0, 0): it asks the
 * place search's stand-in (setting places.baseUrl, GET geocode), which knows the towns of the seed's stores.
 */
@Implements(Geocoder.class)
public class ShadowDeviceGeocoder {
    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws IOException {
        // Coordinates use Java's double formatting, for example latitude=52.52&longitude=13.405.
        return geocode("latitude=" + latitude + "&longitude=" + longitude, maxResults);
    }

    @Implementation
    protected List<Address> getFromLocationName(String locationName, int maxResults) throws IOException {
        // URL-encodes the name, so "10117 Berlin" is sent as address=10117+Berlin.
        return geocode("address=" + URLEncoder.encode(locationName, StandardCharsets.UTF_8), maxResults);
    }

    private static List<Address> geocode(String query, int maxResults) throws IOException {
        List<Address> addresses = new ArrayList<>();
        // "geocode?" is appended directly, so the property must end with a slash; an unreachable
        // server or an HTTP error surfaces as IOException.
        try (InputStream in = new URL(System.getProperty("places.baseUrl") + "geocode?" + query).openStream()) {
            // The body must be a top-level array; an element that lacks one of the four fields
            // makes get return null and the call throw.
            for (JsonElement e : JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonArray()) {
                JsonObject town = e.getAsJsonObject();
                Address address = new Address(Locale.GERMANY);
                address.setPostalCode(town.get("postalCode").getAsString());
                address.setLocality(town.get("city").getAsString());
                address.setLatitude(town.get("latitude").getAsDouble());
                address.setLongitude(town.get("longitude").getAsDouble());
                // Keeps the first maxResults towns in answer order; every element is still parsed,
                // so with maxResults 0 the result is empty.
                if (addresses.size() < maxResults) addresses.add(address);
            }
        }
        return addresses;
    }
}
