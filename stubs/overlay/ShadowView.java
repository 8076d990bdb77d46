// Stand-in for the receipt scanner SDK's outline view (maker's code, not in the checkout): fills the detected
// receipt outline with a translucent shade and draws its border.
package overlay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.shapes.Shape;
import android.view.View;

public final class ShadowView extends View {

    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Shape shape;

    public ShadowView(Context context) {
        super(context);
        fill.setColor(Color.argb(80, 0, 150, 136));
        border.setColor(Color.rgb(0, 150, 136));
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(4f * context.getResources().getDisplayMetrics().density);
    }

    /** The outline to show, or null for none. */
    public void setShape(Shape shape) {
        this.shape = shape;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Shape current = shape;
        if (current == null) return;
        current.resize(getWidth(), getHeight());
        current.draw(canvas, fill);
        current.draw(canvas, border);
    }
}
