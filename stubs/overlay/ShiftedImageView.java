// Stand-in for the receipt scanner SDK's crop corner handle (maker's code, not in the checkout): an image view whose
// position is a corner of the crop polygon; moving it redraws the polygon.
package overlay;

import android.content.Context;
import android.widget.ImageView;

import com.quadalin.receiptscanner.view.PolygonView;

public final class ShiftedImageView extends ImageView {

    public final PolygonView polygonView;

    public ShiftedImageView(PolygonView polygonView, Context context) {
        super(context);
        this.polygonView = polygonView;
    }

    @Override
    public void setX(float x) {
        super.setX(x);
        polygonView.invalidate();
    }

    @Override
    public void setY(float y) {
        super.setY(y);
        polygonView.invalidate();
    }
}
