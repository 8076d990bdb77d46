/*
 * Computes how a source image fits into a target frame reshaped to the view's aspect ratio. It
 * produces the fitted size, the offsets that center it, and the per-axis scale from source to
 * fitted size. The bitmap constructor only stores the bitmap and leaves every computed field at
 * its default.
 */
package com.quadalin.receiptscanner.utils;

import android.graphics.Bitmap;
import android.util.Size;

import java.util.Map;

public final class LetterboxInfo {
    public int targetWidth;
    public int targetHeight;
    public int offsetX;
    public int offsetY;
    public float sourceWidth;
    public float sourceHeight;
    public float scaleX;
    public float scaleY;
    public Bitmap bitmap;
    public Map borderPoints;

    public LetterboxInfo(Size sourceSize, Size targetSize, Size viewSize){
        float sourceWidth = sourceSize.getWidth();
        float sourceHeight = sourceSize.getHeight();
        float targetWidth = targetSize.getWidth();
        float targetHeight = targetSize.getHeight();
        float viewWidth = viewSize.getWidth();
        float viewHeight = viewSize.getHeight();

        // Both ratios are height divided by width.
        float viewAspectRatio = viewHeight / viewWidth;
        float targetAspectRatio = targetHeight / targetWidth;

        int resizedWidth;
        int resizedHeight;

        float scaleX, scaleY;

        // The view is taller than the target, so the full target height is kept and the width
        // shrinks. Example: target 1000x1000, view 1000x2000 gives dstWidth 500 and offsetX 250; a
        // 2000x4000 source then scales 0.25 on both axes.
        if(viewAspectRatio > targetAspectRatio){
            float dstWidth = targetWidth / (viewAspectRatio / targetAspectRatio);
            resizedWidth = (int) dstWidth;
            resizedHeight = (int) targetHeight;
            scaleY = targetHeight / sourceHeight;
            scaleX = resizedWidth / sourceWidth;
        } else {
            // The view is the same shape or wider, so the full target width is kept and the height
            // shrinks. Equal ratios give the whole target and zero offsets.
            float dstHeight = targetHeight / (targetAspectRatio / viewAspectRatio);
            resizedWidth = (int) targetWidth;
            resizedHeight = (int) dstHeight;
            scaleY = resizedHeight / sourceHeight;
            scaleX = targetWidth / sourceWidth;
        }
        // The fitted size never exceeds the target, so each offset is half the unused space on
        // that axis, truncated to an int.
        this.offsetX = (int) (Math.abs( targetWidth - resizedWidth) / 2);
        this.offsetY = (int) (Math.abs(targetHeight - resizedHeight) / 2);

        this.sourceWidth = sourceWidth;
        this.sourceHeight = sourceHeight;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        // These fields hold the fitted size, not the target size that was passed in.
        this.targetWidth = resizedWidth;
        this.targetHeight = resizedHeight;
    }

    public LetterboxInfo(Bitmap bitmap){
        this.bitmap = bitmap;
    }
}
