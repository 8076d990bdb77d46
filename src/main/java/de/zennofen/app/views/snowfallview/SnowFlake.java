/*
 * Models one snowflake as a white filled circle at a random spot, with a random radius and a fixed
 * downward step. create picks the position, radius and step; move shifts the flake down and, once
 * it has left the canvas, puts it back above the top edge, keeping its x; onDraw paints it.
 */
package de.zennofen.app.views.snowfallview;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;

import java.util.Random;

public class SnowFlake {

    private static final float DEFAULT_FLAKE_SIZE_MIN = 2.0f;
    private static final float DEFAULT_FLAKE_SIZE_MAX = 5.0f;
    private static final int DEFAULT_FLAKE_SPEED = 2;

    private final Point position;
    private final float size;
    private final int flakeSpeed;
    private final Paint paint;

    private SnowFlake(Point position, float size, int flakeSpeed) {
        this.position = position;
        this.size = size;
        this.flakeSpeed = flakeSpeed;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Both canvas sizes must be positive, since nextInt throws on a bound of zero or less. The
     * step is truncated: speed 0.4 gives 2 * 0.4 = 0.8, cast to 0, so the flake never moves.
     */
    public static SnowFlake create(int canvasWidth, int canvasHeight, float snowFallSpeed, float scale) {
        int x = getRandom(canvasWidth);
        int y = getRandom(canvasHeight);
        Point position = new Point(x, y);
        float size = getRandom(DEFAULT_FLAKE_SIZE_MIN * scale, DEFAULT_FLAKE_SIZE_MAX * scale);
        int flakeSpeed = (int) (DEFAULT_FLAKE_SPEED * snowFallSpeed);

        return new SnowFlake(position, size, flakeSpeed);
    }

    private static float getRandom(float min, float max) {
        float nextFloat = new Random().nextFloat();
        return min + nextFloat * (max - min);
    }

    private static int getRandom(int max) {
        return new Random().nextInt(max);
    }

    private boolean isInside(int canvasWidth, int canvasHeight) {
        int x = position.x;
        int y = position.y;

        // A margin of one radius plus one keeps a partly visible flake inside: with radius 3 and
        // height 100, y 102 stays, while y 103 gives 100 < 100, which is false, and triggers a
        // reset.
        return (x >= -size - 1) && (x - size < canvasWidth) && (y >= -size - 1) && (y - size < canvasHeight);
    }

    // Moves the flake back just above the top edge
    private void reset() {
        position.y = (int) (-size - 1);
    }

    public void move(int canvasWidth, int canvasHeight) {
        position.set(position.x, position.y + flakeSpeed);

        if (!isInside(canvasWidth, canvasHeight)) {
            reset();
        }
    }

    public void onDraw(Canvas canvas) {
        canvas.drawCircle(position.x, position.y, size, paint);
    }
}
