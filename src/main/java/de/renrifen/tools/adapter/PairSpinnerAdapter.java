/*
 * Spinner adapter over androidx Pair items that shows each pair's second element as its label.
 */
package de.renrifen.tools.adapter;

import android.content.Context;

import androidx.core.util.Pair;

public class PairSpinnerAdapter extends HMTSpinnerAdapter<Pair> {

    public PairSpinnerAdapter(Context context, int textViewResourceId, Pair[] objects) {
        super(context, textViewResourceId, objects);
    }

    @Override
    protected String getItemText(int position) {
        // The second element must hold a String, or this cast throws ClassCastException.
        return (String) getItem(position).second;
    }
}
