// Stand-in for the not-served ML Kit image labeling (com.google.mlkit.vision.label.defaults): the
// labeler options (the default keeps labels with a confidence of at least 0.5).
package com.google.mlkit.vision.label.defaults;

public class ImageLabelerOptions {
    public static final ImageLabelerOptions DEFAULT_OPTIONS = new ImageLabelerOptions(0.5f);

    private final float confidenceThreshold;

    private ImageLabelerOptions(float confidenceThreshold) {
        this.confidenceThreshold = confidenceThreshold;
    }

    public float getConfidenceThreshold() {
        return confidenceThreshold;
    }
}
