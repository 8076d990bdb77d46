/*
 * Shows falling snow over whatever lies behind a transparent TextureView. Speed and intensity come
 * from layout attributes and fall back to 1.0, while flake scale stays 1.0. The texture listener
 * callbacks drive the simulation's lifetime: a new simulation is built and started when the
 * texture becomes available, resized when the texture changes size, and stopped, with its Surface
 * released, when the texture is destroyed.
 */
package de.zennofen.app.views.snowfallview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import de.zennofen.app.R;

/**
 * Die Reihenfolge der Elemente in der Datei attrs.xml ist zu beachten!
 */

public class SnowfallView extends TextureView implements TextureView.SurfaceTextureListener {
    private SnowfallSimulation snowfallSimulation;
    private Surface mSurface;
    private float mSnowfallSpeed = 1.0f;
    private float mSnowfallIntensity = 1.0f;
    private float mSnowfallFlakeScale = 1.0f;


    public SnowfallView(Context context) {
        super(context);
        init(null);
    }

    public SnowfallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public SnowfallView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public SnowfallView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    private void init(AttributeSet attrs) {


        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.SnowfallView);
            if (typedArray != null) {
                mSnowfallSpeed = typedArray.getFloat(R.styleable.SnowfallView_snowfallSpeed, mSnowfallSpeed);
                mSnowfallIntensity = typedArray.getFloat(R.styleable.SnowfallView_snowfallIntensity, mSnowfallIntensity);
                typedArray.recycle();
            }
        }

        // A non-opaque view lets the cleared pixels show the content behind it.
        setOpaque(false);
        setSurfaceTextureListener(this);
    }


    /**
     * Being protected, this lets a subclass supply its own simulation for the new Surface.
     */
    protected SnowfallSimulation createSimulation(Surface surface) {
        return new SnowfallSimulation(surface, mSnowfallSpeed, mSnowfallIntensity, mSnowfallFlakeScale);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        Surface surface = new Surface(surfaceTexture);
        mSurface = surface;
        snowfallSimulation = createSimulation(surface);
        // The size is set before start, since start creates the flakes within these bounds.
        snowfallSimulation.setSurfaceSize(width, height);
        snowfallSimulation.start();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        // Only the bounds change; existing flakes keep their positions and their number.
        snowfallSimulation.setSurfaceSize(width, height);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // stop blocks until the drawing thread is done, so the Surface is released only after the
        // last frame; returning true lets the framework release the SurfaceTexture.
        snowfallSimulation.stop();
        snowfallSimulation = null;
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

    }
}
