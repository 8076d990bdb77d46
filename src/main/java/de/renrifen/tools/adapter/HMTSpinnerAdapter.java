/*
 * Abstract ArrayAdapter base for spinners that inflates its own row layouts and leaves only the
 * label text to subclasses. getView builds the closed spinner row and getDropDownView builds each
 * list row. Both reuse a recycled view when they get one; otherwise they inflate a new row and tag
 * it with a holder. Either way they then set the label from getItemText.
 */
package de.renrifen.tools.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.renrifen.tools.R;

public abstract class HMTSpinnerAdapter<T> extends ArrayAdapter<T> {

    private final LayoutInflater inflater;

    public HMTSpinnerAdapter(Context context, int textViewResourceId, T[] objects) {
        super(context, textViewResourceId, objects);
        // The inflater is fetched once here and shared by both row methods.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        ViewHolder holder;
        View view;

        if (convertView == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.view_spinner_dropdown_item, parent, false);

            holder.tvTitle = view.findViewById(android.R.id.text1);
            view.setTag(holder);
        } else {
            // Recycled rows were tagged with their holder at inflation, so no second findViewById
            // lookup is needed.
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }

        holder.tvTitle.setText(getItemText(position));

        return view;
    }

    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        ViewHolder holder;
        View view;

        if (convertView == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.view_spinner_item, parent, false);

            holder.tvTitle = view.findViewById(R.id.tv_spinner_item);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }

        holder.tvTitle.setText(getItemText(position));

        return view;
    }

    /**
     * Subclasses map a position to the label shown in both the closed row and the dropdown rows.
     */
    protected abstract String getItemText(int position);

    private static class ViewHolder {
        public TextView tvTitle;
    }
}
