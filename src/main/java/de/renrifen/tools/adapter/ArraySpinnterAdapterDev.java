/*
 * Spinner adapter over a String array that shows each element as its label, with dropdown rows
 * built from HMTSpinnerAdapterDev's dev layout.
 */
package de.renrifen.tools.adapter;

import android.content.Context;

public class ArraySpinnterAdapterDev extends HMTSpinnerAdapterDev<String> {


    public ArraySpinnterAdapterDev(Context context, int textViewResourceId, String[] objects) {
        super(context, textViewResourceId, objects);
    }

    @Override
    protected String getItemText(int position) {
        return getItem(position);
    }
}
