// Stand-in for the not-served ML Kit image labeling (com.google.mlkit.vision.label): labels an image from
// simple statistics of its pixels, on a worker thread: "Paper" scores the share of bright, nearly grey
// pixels, "Poster" the share of strongly coloured ones; labels below the options' threshold are dropped.
package com.google.mlkit.vision.label;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ImageLabeler {
    private static final Executor WORKER = Executors.newSingleThreadExecutor();
    /** About this many pixels per side are looked at. */
    private static final int SAMPLES = 128;

    private final float confidenceThreshold;

    ImageLabeler(float confidenceThreshold) {
        this.confidenceThreshold = confidenceThreshold;
    }

    /** Holds no model: nothing to release. */
    public void close() {
    }

    public Task<List<ImageLabel>> process(InputImage image) {
        final Bitmap bitmap = image.getBitmapInternal();
        return Tasks.call(WORKER, () -> label(bitmap));
    }

    private List<ImageLabel> label(Bitmap bitmap) {
        List<ImageLabel> labels = new ArrayList<>();
        if (bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) return labels;
        int stepX = Math.max(1, bitmap.getWidth() / SAMPLES);
        int stepY = Math.max(1, bitmap.getHeight() / SAMPLES);
        int total = 0, paper = 0, poster = 0;
        for (int y = 0; y < bitmap.getHeight(); y += stepY) {
            for (int x = 0; x < bitmap.getWidth(); x += stepX) {
                int c = bitmap.getPixel(x, y);
                int r = Color.red(c), g = Color.green(c), b = Color.blue(c);
                int max = Math.max(r, Math.max(g, b));
                int min = Math.min(r, Math.min(g, b));
                float saturation = max == 0 ? 0f : (max - min) / (float) max;
                float luminance = 0.299f * r + 0.587f * g + 0.114f * b;
                if (luminance >= 170f && saturation <= 0.2f) paper++;
                if (saturation >= 0.4f && max >= 60) poster++;
                total++;
            }
        }
        add(labels, "Paper", paper / (float) total);
        add(labels, "Poster", poster / (float) total);
        Collections.sort(labels, (a, b) -> Float.compare(b.getConfidence(), a.getConfidence()));
        return labels;
    }

    private void add(List<ImageLabel> labels, String text, float confidence) {
        if (confidence >= confidenceThreshold) labels.add(new ImageLabel(text, confidence, labels.size()));
    }
}
