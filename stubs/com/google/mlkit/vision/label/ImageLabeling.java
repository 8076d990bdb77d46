// Stand-in for the not-served ML Kit image labeling (com.google.mlkit.vision.label): makes labelers.
package com.google.mlkit.vision.label;

import com.google.mlkit.vision.label.defaults.ImageLabelerOptions;

public class ImageLabeling {
    private ImageLabeling() {
    }

    public static ImageLabeler getClient(ImageLabelerOptions options) {
        return new ImageLabeler(options.getConfidenceThreshold());
    }
}
