// Stand-in for the not-served ML Kit subject segmentation (com.google.mlkit.vision.segmentation.subject):
// finds subjects as the brightest regions of the image, on a worker thread: the image (scaled to at most
// 512 px a side) is split at the Otsu threshold of its luminance, the bright pixels are grouped into
// 4-connected regions, and each region of at least 1% of the image becomes a subject (largest first;
// only the largest without multiple subjects) whose mask is 1 on the region and 0 elsewhere in its box.
package com.google.mlkit.vision.segmentation.subject;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class SubjectSegmenter {
    private static final Executor WORKER = Executors.newSingleThreadExecutor();
    private static final int GRID = 512;
    /** Images whose luminance spans less than this have no subject. */
    private static final int MIN_CONTRAST = 16;

    private final SubjectSegmenterOptions options;

    SubjectSegmenter(SubjectSegmenterOptions options) {
        this.options = options;
    }

    /** Nothing to load: the segmenter is ready at once. */
    public Task<Void> getInitTask() {
        return Tasks.forResult(null);
    }

    /** Holds no model: nothing to release. */
    public void close() {
    }

    public Task<SubjectSegmentationResult> process(InputImage image) {
        final Bitmap bitmap = image.getBitmapInternal();
        return Tasks.call(WORKER, () -> new SubjectSegmentationResult(segment(bitmap)));
    }

    private List<Subject> segment(Bitmap bitmap) {
        List<Subject> subjects = new ArrayList<>();
        if (bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) return subjects;
        int imageW = bitmap.getWidth(), imageH = bitmap.getHeight();
        int scale = Math.max(1, (Math.max(imageW, imageH) + GRID - 1) / GRID);
        int w = (imageW + scale - 1) / scale, h = (imageH + scale - 1) / scale;

        int[] lum = new int[w * h];
        int[] histogram = new int[256];
        int min = 255, max = 0;
        for (int gy = 0; gy < h; gy++) {
            for (int gx = 0; gx < w; gx++) {
                int c = bitmap.getPixel(Math.min(gx * scale, imageW - 1), Math.min(gy * scale, imageH - 1));
                int l = Math.round(0.299f * Color.red(c) + 0.587f * Color.green(c) + 0.114f * Color.blue(c));
                lum[gx + gy * w] = l;
                histogram[l]++;
                min = Math.min(min, l);
                max = Math.max(max, l);
            }
        }
        if (max - min < MIN_CONTRAST) return subjects;
        int threshold = otsu(histogram, w * h);

        // Label the 4-connected regions of pixels brighter than the threshold.
        int[] region = new int[w * h];
        List<int[]> regions = new ArrayList<>(); // {id, area, minX, minY, maxX, maxY}
        int[] stack = new int[w * h];
        for (int start = 0; start < w * h; start++) {
            if (lum[start] <= threshold || region[start] != 0) continue;
            int id = regions.size() + 1;
            int[] info = {id, 0, w, h, -1, -1};
            int top = 0;
            stack[top++] = start;
            region[start] = id;
            while (top > 0) {
                int p = stack[--top];
                int x = p % w, y = p / w;
                info[1]++;
                info[2] = Math.min(info[2], x);
                info[3] = Math.min(info[3], y);
                info[4] = Math.max(info[4], x);
                info[5] = Math.max(info[5], y);
                int[] next = {x > 0 ? p - 1 : -1, x < w - 1 ? p + 1 : -1, y > 0 ? p - w : -1, y < h - 1 ? p + w : -1};
                for (int n : next) {
                    if (n >= 0 && region[n] == 0 && lum[n] > threshold) {
                        region[n] = id;
                        stack[top++] = n;
                    }
                }
            }
            regions.add(info);
        }
        regions.removeIf(info -> info[1] * 100 < w * h);
        regions.sort((a, b) -> Integer.compare(b[1], a[1]));
        if (!options.multipleSubjects && regions.size() > 1) regions = regions.subList(0, 1);

        for (int[] info : regions) {
            int startX = info[2] * scale, startY = info[3] * scale;
            int endX = Math.min(imageW, (info[4] + 1) * scale), endY = Math.min(imageH, (info[5] + 1) * scale);
            int boxW = endX - startX, boxH = endY - startY;
            FloatBuffer mask = null;
            if (options.confidenceMask) {
                mask = FloatBuffer.allocate(boxW * boxH);
                for (int y = 0; y < boxH; y++) {
                    for (int x = 0; x < boxW; x++) {
                        int g = (startX + x) / scale + ((startY + y) / scale) * w;
                        mask.put(region[g] == info[0] ? 1f : 0f);
                    }
                }
                mask.rewind();
            }
            subjects.add(new Subject(startX, startY, boxW, boxH, mask));
        }
        return subjects;
    }

    /** The luminance that best splits the histogram into two classes (Otsu's method). */
    private static int otsu(int[] histogram, int total) {
        long sum = 0;
        for (int i = 0; i < 256; i++) sum += (long) i * histogram[i];
        long sumBelow = 0;
        int countBelow = 0, best = 0;
        double bestVariance = -1;
        for (int t = 0; t < 256; t++) {
            countBelow += histogram[t];
            if (countBelow == 0) continue;
            int countAbove = total - countBelow;
            if (countAbove == 0) break;
            sumBelow += (long) t * histogram[t];
            double meanBelow = sumBelow / (double) countBelow;
            double meanAbove = (sum - sumBelow) / (double) countAbove;
            double variance = (double) countBelow * countAbove * (meanBelow - meanAbove) * (meanBelow - meanAbove);
            if (variance > bestVariance) {
                bestVariance = variance;
                best = t;
            }
        }
        return best;
    }
}
