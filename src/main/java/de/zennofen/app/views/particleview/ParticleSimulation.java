/*
 * Runs a particle animation with an optional pulsing background on a surface, driven by one
 * scheduled thread. A fixed pool of particles is built once on that thread, and recycledParticles
 * holds the idle ones. Each tick, about every 33 ms, drains queued touches, which revive idle
 * particles at the touch point, then advances the particles and draws a frame into the locked
 * canvas. start and stop are synchronized and use scheduledFuture being null to mean stopped, so
 * they can be called repeatedly.
 */
package de.zennofen.app.views.particleview;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.util.Pair;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.zennofen.app.utils.Random;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class ParticleSimulation {
    private static final int MAX_PARTICLES = 500;
    private static final int PERIOD = 33;
    private static final int RANDOM_PARTICLES_COUNT = 75;

    private final Surface surface;
    private final Rect canvasBackgroundRect = new Rect();
    private final Rect canvasDirtyRect = new Rect();
    private final Bitmap background;
    private final Paint backgroundPaint;
    private final Rect backgroundRect;
    private final List<Particle> particles = new ArrayList<>(MAX_PARTICLES);
    private final LinkedList<Particle> recycledParticles = new LinkedList<>();
    /**
     * onTouchEvent can add from any thread while the simulation thread drains it, hence the
     * synchronized wrapper.
     */
    private final Collection<Pair<Float, Float>> touchEvents = Collections.synchronizedCollection(new ArrayList<>());
    private ScheduledExecutorService simulationThread = Executors.newSingleThreadScheduledExecutor();

    private ScheduledFuture scheduledFuture = null;

    private boolean isLoading;
    private float loadingAlpha;
    private long timestamp;
    private final Random rand = new Random();

    public ParticleSimulation(@NonNull Surface surface, @Nullable Bitmap background) {
        this.surface = surface;
        this.background = background;
        // The source rect covers the whole bitmap, and drawFrame scales it to the surface size.
        backgroundRect = background != null ? new Rect(0, 0, background.getWidth(), background.getHeight()) : new Rect();
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setAlpha(0);
    }

    private void addRandomParticles(float x, float y) {
        Particle nextPart;
        int count;

        count = RANDOM_PARTICLES_COUNT;

        // Stops when the idle pool is empty, so later touches are dropped. With 500 idle
        // particles, six bursts of 75 leave 50 for a seventh.
        while (!recycledParticles.isEmpty() && count > 0) {
            nextPart = recycledParticles.removeFirst();
            nextPart.init(x, y);
            --count;
        }
    }

    private void draw() {
        Canvas canvas = null;
        try {
            // Only the lower half is requested as dirty (see setSurfaceSize); unlocking only runs
            // if the lock returned a canvas.
            canvas = surface.lockCanvas(canvasDirtyRect);
            drawFrame(canvas);
        } finally {
            if (canvas != null) {
                surface.unlockCanvasAndPost(canvas);
            }
        }
    }

    private void handleTouchEvents() {
        // iteration over a synchronized collection needs the collection's lock
        synchronized (touchEvents) {
            for (Pair<Float, Float> p : this.touchEvents)
                addRandomParticles(p.first, p.second);
            touchEvents.clear();
        }
    }

    private boolean hasActiveParticles() {
        // The pool holds every particle exactly when none is running, so a smaller idle count
        // means some are active.
        return recycledParticles.size() != MAX_PARTICLES;
    }

    private void simulate(float deltaTime) {
        if (isLoading)
            loadingAlpha += 4.0f * deltaTime;
        else
            loadingAlpha = 0.0f;

        if (hasActiveParticles()) {
            for (Particle p : particles) {
                if (p.isSimulating()) {
                    // onSimulate returns false only on the step that stops a particle, and stopped
                    // ones are skipped here, so each is added to the idle pool once per run.
                    if (!p.onSimulate(deltaTime, canvasBackgroundRect.width(), canvasBackgroundRect.height())) {
                        recycledParticles.add(p);
                    }
                }
            }
        }
    }

    protected void drawFrame(Canvas canvas) {
        int alpha;

        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        if (background != null)
        {
            // Pulses between 135 and 255 as loadingAlpha grows at 4 per second, a cycle of about
            // 1.57 s; when not loading loadingAlpha is 0, so alpha is 255.
            alpha = 195 + (int) (60.0 * Math.cos(loadingAlpha));
            backgroundPaint.setAlpha(alpha);
            canvas.drawBitmap(background, backgroundRect, canvasBackgroundRect, backgroundPaint);
        }

        if (hasActiveParticles()) {
            for (Particle p : particles) {
                p.onDraw(canvas);
            }
        }
    }

    public void onTouchEvent(float x, float y) {
        touchEvents.add(Pair.create(x, y));
    }

    public void setIsLoading(boolean loading) {
        // Resetting the phase makes each pulse start at full alpha.
        loadingAlpha = 0.0f;
        this.isLoading = loading;
    }

    public void setSurfaceSize(int w, int h) {
        canvasBackgroundRect.set(0, 0, w, h);
        // For a height of 1000 the dirty rect spans rows 500 to 1000.
        canvasDirtyRect.set(0, (int) (h * 0.5), w, h);
    }

    public synchronized boolean start() {
        Runnable simulationRunnable;

        if (scheduledFuture != null) {
            return false;
        }

        if (simulationThread.isShutdown()) {
            simulationThread = Executors.newSingleThreadScheduledExecutor();
        }

        // Resetting here keeps the first delta near zero after a restart instead of spanning the
        // stopped time.
        timestamp = System.currentTimeMillis();

        simulationRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    long now, deltaTime; // in milliseconds
                    float deltaTimeSec; // in seconds

                    now = System.currentTimeMillis();
                    deltaTime = now - timestamp;
                    timestamp = now;
                    deltaTimeSec = deltaTime / 1000.0f;
                    handleTouchEvents();
                    simulate(deltaTimeSec);
                    draw();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        scheduledFuture = simulationThread.scheduleAtFixedRate(simulationRunnable, 0, PERIOD, TimeUnit.MILLISECONDS);
        // The pool is filled on the simulation thread that reads it each tick, and only once, so a
        // restart keeps the existing particles.
        simulationThread.execute(() -> {
            if (particles.isEmpty()) {
                for (int i = 0; i < MAX_PARTICLES; i++) {
                    particles.add(new Particle(rand));
                }
                recycledParticles.addAll(particles);
            }
        });

        return true;
    }

    public synchronized boolean stop() {
        if (scheduledFuture == null) {
            return false;
        }

        // Cancels further frames, waits for a running one and ends the executor's thread, but
        // keeps the particles, so start can resume later with a new executor.
        scheduledFuture.cancel(true);
        scheduledFuture = null;
        simulationThread.shutdown();
        try {
            // Blocks until the current tick ends; if interrupted, the interrupt flag is restored
            // for the caller.
            simulationThread.awaitTermination(Long.MAX_VALUE, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return true;
    }
}
