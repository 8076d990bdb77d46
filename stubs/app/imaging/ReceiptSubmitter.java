// Stand-in for the receipt scanner SDK's upload client (maker's code, not in the checkout; the vendor's URL and
// field names are not known). It uploads the receipt, page by page as multipart POSTs through HttpRequest, to
// <baseUrl>/upload, and then polls <baseUrl>/status/<id> with StatusPollTask. baseUrl is the receipt-scan base URL
// setting (the system property "apiReceiptScanUrl", the one de.zennofen.api.APILib#getApiReceiptScanUrl returns).
// Form fields: uploadId, page, pages, bucket, country, clientCode, clientUserId, mixedMode, state, and callbackUrl /
// callbackAuth when set; the file part is "file". The last page's response carries the status id in "id".
package app.imaging;

import android.graphics.Bitmap;

import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Timer;
import java.util.UUID;

public final class ReceiptSubmitter {

    public static final String BASE_URL_SETTING = "apiReceiptScanUrl";

    public String baseUrl = System.getProperty(BASE_URL_SETTING, "");
    public Timer timer = new Timer();
    public final SuccessCallback submitListener;
    public final ErrorCallback errorListener;
    /** Every request this submitter started, uploads and status polls. */
    public final HashSet requests = new HashSet();

    public final List<Bitmap> bitmaps;
    public final InputStream fileStream;
    public final int state;

    public ReceiptSubmitter(List<Bitmap> bitmaps, SuccessCallback submitListener, ErrorCallback errorListener) {
        this.bitmaps = new ArrayList<>(bitmaps);
        this.fileStream = null;
        this.state = 0;
        this.submitListener = submitListener;
        this.errorListener = errorListener;
    }

    public ReceiptSubmitter(InputStream fileStream, SuccessCallback submitListener, ErrorCallback errorListener) {
        this(fileStream, submitListener, errorListener, 0);
    }

    public ReceiptSubmitter(InputStream fileStream, SuccessCallback submitListener, ErrorCallback errorListener, int state) {
        this.bitmaps = null;
        this.fileStream = fileStream;
        this.state = state;
        this.submitListener = submitListener;
        this.errorListener = errorListener;
    }

    /**
     * Starts one submission of the receipt; mixedMode asks the backend for a manual look as well.
     */
    public void setMixedMode(boolean mixedMode) {
        String uploadId = UUID.randomUUID().toString();
        int pages = fileStream != null ? 1 : bitmaps.size();
        if (pages == 0) {
            errorListener.onError(new IllegalArgumentException("No receipt image"));
            return;
        }
        upload(uploadId, 0, pages, mixedMode);
    }

    private void upload(String uploadId, int page, int pages, boolean mixedMode) {
        HashMap<String, String> fields = new HashMap<>();
        fields.put("uploadId", uploadId);
        fields.put("page", String.valueOf(page));
        fields.put("pages", String.valueOf(pages));
        fields.put("bucket", AppState.bucket.get());
        fields.put("country", AppState.country.get());
        fields.put("clientCode", AppState.clientCode.get());
        fields.put("clientUserId", AppState.clientUserId.get());
        fields.put("mixedMode", String.valueOf(mixedMode));
        fields.put("state", String.valueOf(state));
        if (AppState.callbackUrl != null) fields.put("callbackUrl", AppState.callbackUrl);
        if (AppState.callbackAuth != null) fields.put("callbackAuth", AppState.callbackAuth);
        fields.values().removeIf(v -> v == null);

        SuccessCallback onUploaded = response -> {
            if (page + 1 < pages) {
                upload(uploadId, page + 1, pages, mixedMode);
            } else {
                String id = ((JSONObject) response).optString("id", uploadId);
                timer.schedule(new StatusPollTask(this, id), 500);
            }
        };
        String url = baseUrl + "/upload";
        HttpRequest request = fileStream != null
                ? new HttpRequest(url, fields, fileStream, onUploaded, errorListener)
                : new HttpRequest(url, fields, bitmaps.get(page), onUploaded, errorListener);

        (request.thread = new RequestThread(request)).start();
        requests.add(request);
    }
}
