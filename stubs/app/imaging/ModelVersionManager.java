// Stand-in for the receipt scanner SDK's pre-validation model version check (maker's code, not in the checkout):
// asks GET <receipt-scan base URL>/model/version for {"version", "modelVersion", "modelUrl"} and reports whether
// that version differs from the one installed in the model directory.
package app.imaging;

import android.content.Context;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class ModelVersionManager {

    public static final String VERSION_FILE = "version";

    public final Context context;

    public ModelVersionManager(Context context) {
        this.context = context;
    }

    /** The version of the installed model, or null when none is installed. */
    public static String installedVersion(Context context) {
        File file = new File(FileUtils.getModelDirectory(context), VERSION_FILE);
        try {
            return file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).trim() : null;
        } catch (Exception e) {
            return null;
        }
    }

    public void checkForUpdates(ConnectionCheckListener listener) {
        String url = System.getProperty(ReceiptSubmitter.BASE_URL_SETTING, "") + "/model/version";
        HttpRequest request = new HttpRequest(url, response -> {
            JSONObject json = (JSONObject) response;
            String version = json.getString("version");
            listener.onCheckResult(!version.equals(installedVersion(context)),
                    json.optString("modelUrl"), json.optString("modelVersion"), version);
        }, listener::onError);
        (request.thread = new RequestThread(request)).start();
    }
}
