/*
 * Spinner adapter over a String array that uses each array element itself as its label in
 * HMTSpinnerAdapter's row layouts.
 */
package de.renrifen.tools.adapter;

import android.content.Context;

public class ArraySpinnterAdapter extends HMTSpinnerAdapter<String> {


    public ArraySpinnterAdapter(Context context, int textViewResourceId, String[] objects) {
        super(context, textViewResourceId, objects);
    }

    @Override
    protected String getItemText(int position) {
        return getItem(position);
    }
}
