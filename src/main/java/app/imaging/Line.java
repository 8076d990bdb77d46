/*
 * Holds a straight line either as y = slope * x + intercept or, when vertical, as x = verticalX;
 * isVertical tells which fields carry meaning.
 */
package app.imaging;

import androidx.annotation.NonNull;

public final class Line {
    public final boolean isVertical;
    public double slope;        // only valid if !isVertical
    public double intercept;    // only valid if !isVertical
    public double verticalX;    // only valid if isVertical

    public Line(final double slope, final double intercept) {
        this.isVertical = false;
        this.slope = slope;
        this.intercept = intercept;
    }

    public Line(final double verticalX) {
        this.isVertical = true;
        this.verticalX = verticalX;
    }

    @NonNull
    @Override
    public String toString() {
        // Formats with two decimals in the default locale, so Line(0.5, 3) prints "y = 0.50x +
        // 3.00".
        if (isVertical) {
            return String.format("x = %.2f", verticalX);
        }
        return String.format("y = %.2fx + %.2f", slope, intercept);
    }
}
