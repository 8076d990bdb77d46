/*
 * Applies a font resource, and optionally a color and an alpha, to a span of text. The font is
 * loaded once in the constructor; updateMeasureState applies only the typeface and subpixel flag,
 * which affect text size, while updateDrawState also applies color and alpha. A null color or
 * alpha leaves the paint's own value.
 */
package de.renrifen.tools.utils;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import androidx.annotation.FontRes;
import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

public class TypefaceSpan extends MetricAffectingSpan {
    private final Typeface typeface;
    private final Integer color;
    private final Integer alpha;

    public TypefaceSpan(Context context, @FontRes int resId, Integer color, Integer alpha){
        typeface = ResourcesCompat.getFont(context, resId);
        this.color = color;
        this.alpha = alpha;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint textPaint) {
        textPaint.setTypeface(typeface);
        if (color != null){
            textPaint.setColor(color);
        }
        // Alpha is applied after color because setColor replaces the whole ARGB value, including
        // alpha, so the explicit alpha wins.
        if (alpha != null){
            textPaint.setAlpha(alpha);
        }
        textPaint.setFlags(textPaint.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }

    @Override
    public void updateMeasureState(@NonNull TextPaint textPaint) {
        textPaint.setTypeface(typeface);
        textPaint.setFlags(textPaint.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }
}
