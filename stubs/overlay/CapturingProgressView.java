// Stand-in for the receipt scanner SDK's capture progress view (maker's code, not in the checkout): while an
// auto-capture runs, traces the part of the outline that ScanOverlayView.getProgressPath gives.
package overlay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.shapes.Shape;
import android.view.View;

public final class CapturingProgressView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CapturingProgressView(Context context) {
        super(context);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6f * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!(getParent() instanceof ScanOverlayView)) return;
        ScanOverlayView overlay = (ScanOverlayView) getParent();
        Shape progress = overlay.getProgressPath();
        if (progress != null) {
            progress.resize(getWidth(), getHeight());
            progress.draw(canvas, paint);
        }
    }
}
