// Stand-in for the receipt scanner SDK's error card of the preview screen (maker's code, not in the checkout):
// shows the error text.
package overlay;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

public class ErrorCard extends TextView {

    public ErrorCard(Context context, String message) {
        super(context);
        setText(message);
        setTextColor(Color.WHITE);
        setBackgroundColor(0xFFD32F2F);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
    }
}
