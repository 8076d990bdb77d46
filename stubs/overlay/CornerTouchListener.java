// Stand-in for the receipt scanner SDK's crop corner drag (maker's code, not in the checkout): dragging a handle
// moves it by the finger's way, kept inside the polygon view.
package overlay;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import com.quadalin.receiptscanner.view.PolygonView;

public final class CornerTouchListener implements View.OnTouchListener {

    public final PolygonView polygonView;
    private final PointF down = new PointF();
    private final PointF start = new PointF();

    public CornerTouchListener(PolygonView polygonView) {
        this.polygonView = polygonView;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                down.set(event.getRawX(), event.getRawY());
                start.set(view.getX(), view.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                view.setX(Math.max(0, Math.min(polygonView.getWidth(), start.x + event.getRawX() - down.x)));
                view.setY(Math.max(0, Math.min(polygonView.getHeight(), start.y + event.getRawY() - down.y)));
                break;
        }
        return true;
    }
}
