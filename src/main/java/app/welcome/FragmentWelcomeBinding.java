/*
 * Binds the welcome fragment layout to typed view fields. The static inflate inflates the layout
 * without attaching it and looks up each required child by id in a fixed order. It then either
 * builds a binding that holds the eight kept views or throws with the name of the first id it
 * could not find. Callers use getRoot to get the ConstraintLayout root to return or attach.
 */
package app.welcome;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadalin.receiptscanner.R;
import com.quadalin.receiptscanner.view.LoaderView;
import com.quadalin.receiptscanner.view.TileButton;

public final class FragmentWelcomeBinding implements ViewBinding {

    /**
     * Root of the inflated layout; getRoot returns this same view.
     */
    public final ConstraintLayout rootView;

    public final LinearLayout close;

    public final LoaderView loader;

    public final TextView showTutorial;

    public final TileButton snapBtn;

    public final TextView subtitle;

    public final TextView title;

    public final TileButton uploadBtn;

    public FragmentWelcomeBinding(ConstraintLayout rootView, LinearLayout close,
                                  LoaderView loader, TextView showTutorial,
                                  TileButton snapBtn, TextView subtitle, TextView title,
                                  TileButton uploadBtn) {
        this.rootView = rootView;
        this.close = close;
        this.loader = loader;
        this.showTutorial = showTutorial;
        this.snapBtn = snapBtn;
        this.subtitle = subtitle;
        this.title = title;
        this.uploadBtn = uploadBtn;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Each lookup first stores its id in id, so when a check fails, id still holds the id of the
     * view that was missing for the error message.
     */
    public static FragmentWelcomeBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the parent only supplies layout parameters and the caller must
        // attach the returned root.
        View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
        int id = R.id.close;
        LinearLayout close = ViewBindings.findChildViewById(root, id);
        if (close != null) {
            // Assumes the layout's root view is a ConstraintLayout; any other root type makes this
            // cast throw ClassCastException.
            ConstraintLayout rootLayout = (ConstraintLayout) root;
            id = R.id.guideline;
            // guideline, linearLayout and space must exist for inflate to succeed, but the
            // binding does not keep them.
            Guideline guideline = ViewBindings.findChildViewById(root, id);
            if (guideline != null) {
                id = R.id.linearLayout;
                LinearLayout linearLayout = ViewBindings.findChildViewById(root, id);
                if (linearLayout != null) {
                    id = R.id.loader;
                    LoaderView loader = ViewBindings.findChildViewById(root, id);
                    if (loader != null) {
                        id = R.id.showTutorial;
                        TextView showTutorial = ViewBindings.findChildViewById(root, id);
                        if (showTutorial != null) {
                            id = R.id.snapBtn;
                            TileButton snapBtn = ViewBindings.findChildViewById(root, id);
                            if (snapBtn != null) {
                                id = R.id.space2;
                                Space space = ViewBindings.findChildViewById(root, id);
                                if (space != null) {
                                    id = R.id.subtitle;
                                    TextView subtitle = ViewBindings.findChildViewById(root, id);
                                    if (subtitle != null) {
                                        id = R.id.title;
                                        TextView title = ViewBindings.findChildViewById(root, id);
                                        if (title != null) {
                                            id = R.id.uploadBtn;
                                            TileButton uploadBtn = ViewBindings.findChildViewById(root, id);
                                            if (uploadBtn != null) {
                                                // Reached only when all ten lookups succeed; the
                                                // three views the binding does not keep are dropped
                                                // here.
                                                return new FragmentWelcomeBinding(rootLayout, close, loader, showTutorial, snapBtn, subtitle, title, uploadBtn);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if close and guideline are found but linearLayout is missing, id is
        // R.id.linearLayout and the message ends with that resource's full name.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
