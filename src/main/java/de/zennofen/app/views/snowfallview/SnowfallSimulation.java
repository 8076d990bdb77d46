/*
 * Runs the snow animation on a single background thread that, every 16 milliseconds, moves every
 * flake and redraws the whole frame into the given Surface. setSurfaceSize must come before start,
 * because start builds the flakes from the current width and height, and the periodic task also
 * reads those fields on each tick. stop cancels the task and blocks until the executor has
 * finished, so no frame is drawn after it returns.
 */
package de.zennofen.app.views.snowfallview;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.Surface;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class SnowfallSimulation {
    private static int PERIOD = 16;

    private ScheduledExecutorService executorService = Executors.newSingleThreadScheduledExecutor();
    private final Surface surface;
    private final float snowfallSpeed;
    private final float snowfallIntensity;
    private final float snowfallFlakeScale;

    private ScheduledFuture scheduledFuture = null;
    private List<SnowFlake> snowFlakeList = new ArrayList<>();
    private int canvasWidth;
    private int canvasHeight;

    public SnowfallSimulation(Surface surface, float snowfallSpeed, float snowfallIntensity, float snowfallFlakeScale) {
        this.surface = surface;
        this.snowfallSpeed = snowfallSpeed;
        this.snowfallIntensity = snowfallIntensity;
        this.snowfallFlakeScale = snowfallFlakeScale;
    }

    private void createSnowFlakes() {
        // Integer division comes before the intensity factor: width 1000 gives 1000 * 1000 / 5000
        // = 200, times intensity 1.0 is 200, and the inclusive loop then adds 201 flakes.
        int snowFlakeCount = (int) (canvasWidth * canvasWidth / 5000 * this.snowfallIntensity);

        for (int i = 0; i <= snowFlakeCount; i++) {
            SnowFlake snowFlake = SnowFlake.create(canvasWidth, canvasHeight, this.snowfallSpeed, this.snowfallFlakeScale);
            snowFlakeList.add(snowFlake);
        }
    }

    private void draw() {
        Canvas canvas = null;
        try
        {
            canvas = surface.lockCanvas(null);
            onDraw(canvas);
        } finally {
            if (canvas != null) {
                surface.unlockCanvasAndPost(canvas);
            }
        }
    }

    private void onDraw(Canvas canvas) {
        // Clearing to transparent wipes the previous frame, so flakes leave no trails over the
        // non-opaque view.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        for (SnowFlake snowFlake : snowFlakeList) {
            snowFlake.onDraw(canvas);
        }
    }

    public void setSurfaceSize(int width, int height) {
        this.canvasWidth = width;
        this.canvasHeight = height;
    }

    public boolean start() {
        if (scheduledFuture != null) {
            return false;
        }

        // stop shuts the executor down, so a restart needs a fresh one.
        if (executorService.isShutdown()) {
            executorService = Executors.newSingleThreadScheduledExecutor();
        }

        createSnowFlakes();

        scheduledFuture = executorService.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                for (SnowFlake snowFlake : snowFlakeList) {
                    snowFlake.move(canvasWidth, canvasHeight);
                }

                draw();
            }
        }, 0, PERIOD, TimeUnit.MILLISECONDS);

        return true;
    }

    public boolean stop() {
        if (scheduledFuture == null) {
            return false;
        }

        // The flake list is kept. A later start appends another batch of flakes to
        // the existing ones.
        scheduledFuture.cancel(true);
        scheduledFuture = null;
        // Waiting for termination lets a frame already in progress finish before the caller
        // releases the Surface; an interrupt ends the wait and restores the thread's flag.
        executorService.shutdown();
        try {
            executorService.awaitTermination(Long.MAX_VALUE, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }

        return true;
    }
}
