/*
 * Supplies a fresh builder for the platform's ApplicationMediaCapabilities on each call.
 */
package media;

import android.media.ApplicationMediaCapabilities;

abstract public class MediaCapabilityFactory {
    public static ApplicationMediaCapabilities.Builder createBuilder() {
        return new ApplicationMediaCapabilities.Builder();
    }
}
