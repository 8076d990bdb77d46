/*
 * Loads images through Fresco and resizes the view to each image's aspect ratio as it arrives.
 * setImageURI builds a controller carrying one shared listener, and that listener hands the
 * ImageInfo of both intermediate and final images to updateViewSize. The ratio set there is what
 * SimpleDraweeView uses when measuring to derive one side from the other.
 */
package de.zennofen.app.views;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

/**
 * A SimpleDraweeView for wrap_content: once an image is loaded, the view takes the image's aspect
 * ratio, so its free side follows the image.
 */
public class WrapContentDraweeView extends SimpleDraweeView {

    /**
     * One listener instance serves every controller this view builds, so each load reports its
     * sizes through the same path.
     */
    private final ControllerListener<ImageInfo> listener = new BaseControllerListener<ImageInfo>() {
        @Override
        public void onIntermediateImageSet(String id, @Nullable ImageInfo imageInfo) {
            updateViewSize(imageInfo);
        }

        @Override
        public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
            updateViewSize(imageInfo);
        }
    };

    public WrapContentDraweeView(Context context) {
        super(context);
    }

    public WrapContentDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapContentDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setImageURI(Uri uri, @Nullable Object callerContext) {
        // Passing the current controller as the old one lets Fresco reuse it rather than build a
        // new one for each image.
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setControllerListener(listener)
                .setCallerContext(callerContext)
                .setUri(uri)
                .setOldController(getController())
                .build();
        setController(controller);
    }

    void updateViewSize(@Nullable ImageInfo imageInfo) {
        // Missing image info or a zero height is skipped and the last ratio stays; an image of
        // 1200 by 800 pixels gives a ratio of 1.5.
        if (imageInfo != null && imageInfo.getHeight() > 0) {
            setAspectRatio((float) imageInfo.getWidth() / imageInfo.getHeight());
        }
    }
}
