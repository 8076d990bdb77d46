/*
 * Adapts the platform checked-change callback to one shared Listener, passing along the sourceId
 * fixed at construction so a single Listener can tell which bound view fired.
 */
package de.zennofen.app.generated.callback;

public final class OnCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    final Listener listener;

    final int sourceId;

    public OnCheckedChangeListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(android.widget.CompoundButton cButton, boolean ckd) {
        // Forwards the event unchanged; a null listener throws here.
        this.listener._internalCallbackOnCheckedChanged(this.sourceId , cButton, ckd);
    }

    // callback Listener

    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton cButton, boolean ckd);
    }
}
