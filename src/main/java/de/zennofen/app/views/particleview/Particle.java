/*
 * Models one spark that flies in a straight line from a jittered point near a given center and
 * fades as it travels. The constructor fixes its random traits once, init places and starts it,
 * onSimulate moves it each frame until it passes its maximum distance or the border, and onDraw
 * paints it only while it runs, so calling init again reuses the object.
 */
package de.zennofen.app.views.particleview;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import de.zennofen.app.utils.Random;

public class Particle {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float size;
    private final float movementSpeed;
    private final float maxDistanceFromOrigin;
    /**
     * Cosine and sine of the random angle are computed once, so each step only scales them by the
     * distance.
     */
    private final double directionCosine;
    private final double directionSine;
    private final float offsetX;
    private final float offsetY;

    private float distancePercentage;
    private float startX;
    private float startY;
    private float x;
    private float y;
    private float distFromOrigin;
    private boolean isSimulating;

    public Particle(Random rnd) {
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setMaskFilter(new BlurMaskFilter(1.0f, BlurMaskFilter.Blur.NORMAL));
        this.paint.setColor(Color.WHITE);

        double angle;

        this.size = rnd.nextInt(3) + 1.0f;
        this.movementSpeed = 25.0f + 100.0f * rnd.nextFloat();
        this.maxDistanceFromOrigin = 10.0f + 90.0f * rnd.nextFloat();
        angle = (float) (2.0f * Math.PI * rnd.nextFloat());
        this.directionCosine = Math.cos(angle);
        this.directionSine = Math.sin(angle);
        this.offsetX = -30.0f + 60.0f * rnd.nextFloat();
        this.offsetY = -30.0f + 60.0f * rnd.nextFloat();
    }

    public void init(float centerX, float centerY)
    {
        startX = centerX + offsetX;
        startY = centerY + offsetY;
        x = startX;
        y = startY;
        distFromOrigin = 0.0f;
        isSimulating = true;
    }

    public boolean isSimulating() {
        return isSimulating;
    }

    public void onDraw(Canvas canvas) {
        if (!isSimulating)
            return;

        int alpha;

        // Fades with travelled share: at 0 the product is 510 and is capped at 255, at 0.9 it is
        // about 255 * 0.19 * 2.96 ≈ 143, at 1 it reaches 0; the sine term adds a flicker.
        alpha = (int) Math.min(255.0 * (1 - Math.pow(distancePercentage, 2.0)) * (Math.sin(30.0f * distancePercentage) + 2), 0xFF);
        this.paint.setAlpha(alpha);
        canvas.drawCircle(x, y, size, paint);
        // Two one-pixel-thick bars, each four times size long, form a cross over the circle.
        canvas.drawRect(x - size * 2, y - 0.5f, x + size * 2, y + 0.5f, paint);
        canvas.drawRect(x - 0.5f, y - size * 2, x + 0.5f, y + size * 2, paint);
    }

    public boolean onSimulate(float deltaTime, int borderX, int borderY) {
        if (!isSimulating)
            return false;

        // For example, speed 100 and a 0.033 s step move it 3.3 pixels, so with a maximum of 50 it
        // stops after about 16 frames.
        distFromOrigin += deltaTime * movementSpeed;
        distancePercentage = distFromOrigin / maxDistanceFromOrigin;

        if (distancePercentage > 1.0f) {
            isSimulating = false;
            return false;
        }

        x = (float) (startX + directionCosine * distFromOrigin);
        y = (float) (startY + directionSine * distFromOrigin);

        // Leaving the surface stops the particle too, so the caller can recycle it early.
        if (x < 0 || x > borderX || y < 0 || y > borderY)
        {
            isSimulating = false;
            return false;
        }

        return true;
    }
}
