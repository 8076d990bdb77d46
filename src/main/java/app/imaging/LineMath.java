package app.imaging;

import android.graphics.Point;

import java.util.List;

/**
 * Static math enabling least-squares line fitting and intersection calculations.
 */
public abstract class LineMath {

    /**
     * Calculates the least-squares fit of a set of numerical x-y points, using the sum of vertical squares.
     * Returns a Line defined with a slope and intercept, except in the case of a vertical line
     * (all points share the x of the first point), where a slope is not applicable. In this case
     * the vertical line is defined by its x value.
     *
     * @param pts the points to fit
     * @return the least-squares line through the points
     */
    public static Line fitLine(List<Point> pts) {

        double sumx = 0d, sumy = 0d, sumxy = 0d, sumx2 = 0d;
        // An empty list throws here, so at least one point is required.
        int firstX = pts.get(0).x;
        double pointsAtFirstX = 0d;

        for (Point p : pts) {
            sumx += p.x;
            sumy += p.y;
            sumxy += (p.x * p.y);
            sumx2 += (p.x * p.x);
            if (firstX == p.x) pointsAtFirstX++; // counts the points sharing the x of the first point
        }

        // When every x matches the first, the denominator below would be zero, so the line is
        // returned by its x instead.
        if (pointsAtFirstX == pts.size()) return new Line(firstX); // return the x of a vertical line

        double n = pts.size();
        double numerator = (n * sumxy) - (sumx * sumy);
        double denominator = (n * sumx2) - (sumx * sumx);
        // Example: (0,0), (1,2), (2,4) give n=3, sumx=3, sumy=6, sumxy=10, sumx2=5, so slope =
        // (30-18)/(15-9) = 2 and yInt = 2 - 1*2 = 0.
        double slope = numerator / denominator;
        double yInt = (sumy / n) - (sumx / n * slope);

        return new Line(slope, yInt);

    }

    /**
     * Returns the intersection of two Lines specified with a slope and intercept, or an x value if vertical.
     *
     * @param l1 the first Line
     * @param l2 the second Line
     * @return the intersection of the two Lines
     * @throws Exception if the lines are parallel
     */
    public static Point intersect(Line l1, Line l2) throws Exception {

        int x, y;
        boolean parallel = !l1.isVertical && !l2.isVertical && l1.slope == l2.slope;
        // Two vertical lines always throw, even when they have different x values.
        if (l1.isVertical && l2.isVertical || parallel) throw new Exception("Paralel lines");

        if (l1.isVertical) {
            x = (int)l1.verticalX;
            y = (int)(l2.slope * l1.verticalX + l2.intercept);
        } else if (l2.isVertical) {
            x = (int)l2.verticalX;
            y = (int)(l1.slope * l2.verticalX + l1.intercept);
        } else {
            // x is truncated to int before y is computed, so y is taken at the truncated x.
            // Example: y=2x and y=-x+3 meet at x=3/3=1, y=2.
            x = (int) ((l2.intercept - l1.intercept) / (l1.slope - l2.slope));
            y = (int) (l1.slope * x + l1.intercept);
        }
        return new Point(x, y);

    }

}
