// Stand-in for the receipt scanner SDK's pre-validation model download (maker's code, not in the checkout):
// downloads the model bundle to receipt_ner_mobile_bundle.tflite in the model directory, unpacks its zip entries
// into "unzipped", records the version and reports true, or false when the download fails.
package app.imaging;

import android.content.Context;

import com.quadalin.receiptscanner.utils.ImageValidator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class ModelDownloader implements Runnable {

    public final String modelVersion;
    public final String version;
    public final Context context;
    public final ValidationResultCallback callback;
    public final String modelUrl;

    public ModelDownloader(String modelVersion, String version, Context context, ValidationResultCallback callback, String modelUrl) {
        this.modelVersion = modelVersion;
        this.version = version;
        this.context = context;
        this.callback = callback;
        this.modelUrl = modelUrl;
    }

    @Override
    public void run() {
        boolean installed = false;
        try {
            File dir = FileUtils.getModelDirectory(context);
            File model = new File(dir, "receipt_ner_mobile_bundle.tflite");
            HttpURLConnection connection = (HttpURLConnection) new URL(modelUrl).openConnection();
            connection.setRequestProperty("X-Api-Key", AppState.spareReference.get());
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(model)) {
                in.transferTo(out);
            } finally {
                connection.disconnect();
            }
            File unzipped = new File(dir, "unzipped");
            unzipped.mkdirs();
            try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(model.toPath()))) {
                for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                    File target = new File(unzipped, entry.getName());
                    if (!target.getCanonicalPath().startsWith(unzipped.getCanonicalPath() + File.separator)) continue;
                    if (entry.isDirectory()) { target.mkdirs(); continue; }
                    target.getParentFile().mkdirs();
                    try (OutputStream out = new FileOutputStream(target)) { zip.transferTo(out); }
                }
            }
            Files.write(new File(dir, ModelVersionManager.VERSION_FILE).toPath(), version.getBytes(StandardCharsets.UTF_8));
            installed = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        ImageValidator.isUpdating.set(false);
        callback.onResult(installed);
    }
}
