// Stand-in for the receipt scanner SDK's file helper (maker's code, not in the checkout): where the pre-validation
// model is kept.
package app.imaging;

import android.content.Context;

import java.io.File;

public abstract class FileUtils {

    public static File getModelDirectory(Context context) {
        File dir = new File(context.getFilesDir(), "receipt_model");
        dir.mkdirs();
        return dir;
    }
}
