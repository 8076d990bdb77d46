/*
 * Hosts a ParticleSimulation on a TextureView and ties its lifetime to the surface: the simulation
 * is created and started when the SurfaceTexture appears, and stopped and dropped when it is
 * destroyed. Finger movement over opaque pixels of a background bitmap is passed on to the
 * simulation. A Handler loop also pokes it at random points every 450 ms. Both paths share
 * timeAtDown to report rubbing to an OnRubListener at most once per MIN_RUB_TIME. Static binding
 * adapters expose isLoading and particlesEnabled to data binding.
 */
package de.zennofen.app.views.particleview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import de.zennofen.app.R;

import java.util.Random;

public class ParticleView
        extends TextureView
        implements TextureView.SurfaceTextureListener {

    /**
     * Minimum number of milliseconds between two onRub calls, shared by touch rubbing and the
     * automatic animation.
     */
    private static final int MIN_RUB_TIME = 1000;

    /**
     * Start of the current rub interval; it is reset on ACTION_DOWN and after each onRub.
     */
    private long timeAtDown;

    public interface OnRubListener {
        /**
         * Called while the particles are being moved,
         * at most about once per second.
         */
        void onRub();
    }

    private Bitmap backgroundBitmap;
    private ParticleSimulation particleSimulation;
    private Surface mSurface;
    private boolean particlesEnabled = true;
    private Handler mAnimationHandler;
    private OnRubListener onRubListener;

    public ParticleView(Context context) {
        super(context);
        init(context);
    }

    public ParticleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ParticleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public ParticleView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Returns the color at the given touch position -
     * or 0 if out of bounds (no color = transparent color).
     */
    private int getBackgroundColor(final float rawX, final float rawY) {
        // Maps view coordinates to bitmap pixels: a 200 px wide bitmap in a 400 px wide view turns
        // x 150 into 75.
        final int x = (int)(rawX*((double)backgroundBitmap.getWidth()/ getWidth()));
        final int y = (int)(rawY*((double)backgroundBitmap.getHeight()/ getHeight()));
        if ( x < 0 || y < 0 || x >= backgroundBitmap.getWidth() || y >= backgroundBitmap.getHeight() ) {
            // Alpha is 0 here, so onTouchEvent ignores touches outside the bitmap.
            return 0;
        } else {
            return backgroundBitmap.getPixel(x,y);
        }
    }

    private static float getRandom( float min, float max ) {
        return new Random().nextFloat()*(max-min+min);
    }

    private void init(Context context) {
        setOpaque(false);
        setSurfaceTextureListener(this);
        // This bitmap also drives the opacity check for touches; the drawable is cast to
        // BitmapDrawable.
        backgroundBitmap = ((BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.clear)).getBitmap();
        // A no-argument Handler binds to the constructing thread's Looper, so every runAnimation
        // call runs on that thread.
        mAnimationHandler = new Handler();
    }

    @BindingAdapter("isLoading")
    public static void setIsLoading(ParticleView view, boolean isLoading) {
        view.setIsLoading(isLoading);
    }

    @BindingAdapter("particlesEnabled")
    public static void setParticlesEnabled(ParticleView view, boolean isEnabled) {
        view.setParticlesEnabled(isEnabled);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        Surface s = new Surface(surface);
        mSurface = s;
        particleSimulation = new ParticleSimulation(s, backgroundBitmap);
        particleSimulation.setSurfaceSize(width,height);
        particleSimulation.start();
        // Touches are re-enabled whenever a new surface appears, overriding an earlier
        // setParticlesEnabled(false).
        particlesEnabled = true;
        // Starts the self-reposting loop that pokes the simulation at random points.
        runAnimation(getRandom(0,getWidth()), getRandom(0,getHeight()));
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // This must happen before the simulation is nulled, because a pending runnable would call
        // runAnimation, which uses it.
        mAnimationHandler.removeCallbacksAndMessages(null);
        particleSimulation.stop();

        particleSimulation = null;
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }

        // Returning true lets TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        particleSimulation.setSurfaceSize(width, height);
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the event unconsumed; on ACTION_DOWN this means the rest of that
        // gesture is not delivered to this view.
        if (!particlesEnabled || particleSimulation == null) return false;

        final float x = event.getX();
        final float y = event.getY();

        // Ignore touches on transparent parts of the background
        if (Color.alpha(getBackgroundColor(x, y)) < 1)
            return false;

        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            particleSimulation.onTouchEvent(x, y);

            // Throttle: within one second of timeAtDown only the simulation is updated. Without a
            // listener, timeAtDown is not reset.
            if (System.currentTimeMillis()-timeAtDown < MIN_RUB_TIME) {
                return true;
            } else if (onRubListener == null) {
                return true;
            } else {
                onRubListener.onRub();
            }

            timeAtDown = System.currentTimeMillis();
        } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
            timeAtDown = System.currentTimeMillis();
        }
        return true;
    }

    public boolean runAnimation(float x, float y) {

        particleSimulation.onTouchEvent(x, y);

        // Uses the same throttle as onTouchEvent, so automatic pokes also report rubbing at most
        // once per MIN_RUB_TIME.
        if (System.currentTimeMillis()-timeAtDown >= MIN_RUB_TIME && onRubListener != null) {
            onRubListener.onRub();

            timeAtDown = System.currentTimeMillis();
        }
        // Reschedules itself every 450 ms until onSurfaceTextureDestroyed removes all callbacks.
        mAnimationHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                runAnimation(getRandom(0,getWidth()), getRandom(0,getHeight()));
            }
        }, 450);


        return true;
    }

    public void setIsLoading(boolean isLoading) {
        // The flag is not stored, so calls made before the surface exists have no effect.
        if (particleSimulation == null)
            return;

        particleSimulation.setIsLoading(isLoading);
    }

    public void setOnRubListener( OnRubListener listener ) {
        onRubListener = listener;
    }

    public void setParticlesEnabled(boolean enabled) {
        particlesEnabled = enabled;
    }
}
