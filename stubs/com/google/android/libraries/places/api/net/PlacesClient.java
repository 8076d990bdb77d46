// Stand-in for the not-served Places SDK (com.google.android.libraries.places): answers from the stand-in
// server whose base URL is the system property "places.baseUrl" (the task fails while it is unset), on a
// worker thread:
//   GET <base>/autocomplete?input=&countries=&bounds=&sessiontoken=&key= -> {"predictions":[{"placeId","fullText"}]}
//   GET <base>/details?placeId=&fields=&key= -> {"name","phoneNumber","priceLevel","rating","websiteUri","lat","lng","photos":["ref"]}
//   GET <base>/photo?ref=&key= -> the image
package com.google.android.libraries.places.api.net;

import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.PhotoMetadata;
import com.google.android.libraries.places.api.model.Place;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class PlacesClient {
    private static final Executor WORKER = Executors.newSingleThreadExecutor();

    private final String apiKey;

    public PlacesClient(String apiKey) {
        this.apiKey = apiKey;
    }

    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        return Tasks.call(WORKER, () -> {
            Uri.Builder uri = base("autocomplete").appendQueryParameter("input", request.query)
                    .appendQueryParameter("countries", TextUtils.join(",", request.countries));
            if (request.locationBias != null) uri.appendQueryParameter("bounds", request.locationBias.toString());
            if (request.sessionToken != null) uri.appendQueryParameter("sessiontoken", request.sessionToken.toString());
            JSONArray array = new JSONObject(new String(get(uri), StandardCharsets.UTF_8)).getJSONArray("predictions");
            List<AutocompletePrediction> predictions = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject p = array.getJSONObject(i);
                predictions.add(new AutocompletePrediction(p.getString("placeId"), p.getString("fullText")));
            }
            return new FindAutocompletePredictionsResponse(predictions);
        });
    }

    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        return Tasks.call(WORKER, () -> {
            List<String> fields = new ArrayList<>();
            for (Place.Field field : request.placeFields) fields.add(field.name());
            Uri.Builder uri = base("details").appendQueryParameter("placeId", request.placeId)
                    .appendQueryParameter("fields", TextUtils.join(",", fields));
            JSONObject p = new JSONObject(new String(get(uri), StandardCharsets.UTF_8));
            List<PhotoMetadata> photos = null;
            JSONArray refs = p.optJSONArray("photos");
            if (refs != null) {
                photos = new ArrayList<>();
                for (int i = 0; i < refs.length(); i++) photos.add(new PhotoMetadata(refs.getString(i)));
            }
            return new FetchPlaceResponse(new Place(
                    p.has("name") ? p.getString("name") : null,
                    p.has("phoneNumber") ? p.getString("phoneNumber") : null,
                    p.has("priceLevel") ? p.getInt("priceLevel") : null,
                    p.has("rating") ? p.getDouble("rating") : null,
                    p.has("websiteUri") ? Uri.parse(p.getString("websiteUri")) : null,
                    p.has("lat") && p.has("lng") ? new LatLng(p.getDouble("lat"), p.getDouble("lng")) : null,
                    photos));
        });
    }

    public Task<FetchPhotoResponse> fetchPhoto(FetchPhotoRequest request) {
        return Tasks.call(WORKER, () -> {
            byte[] bytes = get(base("photo").appendQueryParameter("ref", request.photoMetadata.getReference()));
            return new FetchPhotoResponse(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        });
    }

    private Uri.Builder base(String path) {
        String base = System.getProperty("places.baseUrl", "");
        if (base.isEmpty()) throw new IllegalStateException("places.baseUrl is not set");
        return Uri.parse(base).buildUpon().appendEncodedPath(path).appendQueryParameter("key", apiKey);
    }

    private static byte[] get(Uri.Builder uri) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(uri.build().toString()).openConnection();
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toByteArray();
        } finally {
            connection.disconnect();
        }
    }
}
