// Stand-in for the receipt scanner SDK's model update check listener (maker's code, not in the checkout).
package app.imaging;

public interface ConnectionCheckListener {

    void onCheckResult(boolean isModelUpdateAvailable, String modelUrl, String modelVersion, String version);

    void onError(Exception error);
}
