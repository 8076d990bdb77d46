// Stand-in for the not-served ML Kit subject segmentation (com.google.mlkit.vision.segmentation.subject):
// one subject found by the SubjectSegmenter stand-in: its box in the image and its confidence mask
// (row-major over the box, index x + y * width).
package com.google.mlkit.vision.segmentation.subject;

import java.nio.FloatBuffer;

public class Subject {
    private final int startX, startY, width, height;
    private final FloatBuffer confidenceMask;

    Subject(int startX, int startY, int width, int height, FloatBuffer confidenceMask) {
        this.startX = startX;
        this.startY = startY;
        this.width = width;
        this.height = height;
        this.confidenceMask = confidenceMask;
    }

    public int getStartX() {
        return startX;
    }

    public int getStartY() {
        return startY;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public FloatBuffer getConfidenceMask() {
        return confidenceMask;
    }
}
