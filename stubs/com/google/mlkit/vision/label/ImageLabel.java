// Stand-in for the not-served ML Kit image labeling (com.google.mlkit.vision.label): one label with its
// confidence, as the ImageLabeler stand-in computes it.
package com.google.mlkit.vision.label;

public class ImageLabel {
    private final String text;
    private final float confidence;
    private final int index;

    ImageLabel(String text, float confidence, int index) {
        this.text = text;
        this.confidence = confidence;
        this.index = index;
    }

    public String getText() {
        return text;
    }

    public float getConfidence() {
        return confidence;
    }

    public int getIndex() {
        return index;
    }
}
