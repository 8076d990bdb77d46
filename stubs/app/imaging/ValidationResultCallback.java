// Stand-in for the receipt scanner SDK's model download result (maker's code, not in the checkout): hands the
// outcome of a model download (true = a new model is installed) to the pre-validation init's consumer.
package app.imaging;

import java.util.function.Consumer;

public final class ValidationResultCallback {

    public final Consumer onResult;

    public ValidationResultCallback(Consumer onResult) {
        this.onResult = onResult;
    }

    public void onResult(boolean installed) {
        onResult.accept(installed);
    }
}
