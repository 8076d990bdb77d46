/*
 * A card-style button built from the view_tile_button layout, with its label and icon taken from
 * the button_text and button_icon XML attributes. While a finger is down the card background and
 * the foreground colours swap, and they go back to their resting colours on release or cancel. The
 * touch listener returns false, so normal touch and click handling still receives every event.
 */
package com.quadalin.receiptscanner.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.quadalin.receiptscanner.R;

public class TileButton extends CardView {

    /**
     * These three fields stay null until initViews runs in the constructor.
     */
    public TextView labelView;
    public ImageView iconView;
    /**
     * Found by id in the inflated layout as a separate card inside this one, and it is the card
     * whose background colour changes.
     */
    public CardView cardView;

    public TileButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.view_tile_button, this);

        // The layout is inflated first, because initViews looks up child views that setLabelText
        // and setImage need.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TileButton);
        // Either value is null when its attribute is absent and is passed on as it is, which
        // leaves an empty label or no icon.
        String buttonText = typedArray.getString(R.styleable.TileButton_button_text);
        Drawable buttonIcon = typedArray.getDrawable(R.styleable.TileButton_button_icon);
        typedArray.recycle();

        initViews();
        setLabelText(buttonText);
        setImage(buttonIcon);
    }

    public final void initViews() {
        labelView = findViewById(R.id.viewTileText);
        iconView = findViewById(R.id.viewTileImage);
        cardView = findViewById(R.id.cardView);
        cardView.setCardBackgroundColor(getContext().getColor(R.color.quadalinTileButtonBackgroundColor));

        // When the icon and text share a colour the label is made bold; this check runs only once,
        // when the views are set up.
        if(getContext().getColor(R.color.quadalinTileButtonIconColor) == getContext().getColor(R.color.quadalinTileButtonTextColor))
            labelView.setTypeface(null, Typeface.BOLD);

        // Invert the tile colours while pressed
        this.setOnTouchListener((view, motionEvent) -> {
            // On press, the background and foreground colours swap. On release or cancel they go back
            // to the resting colours.
            if(motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                cardView.setCardBackgroundColor(getContext().getColor(R.color.quadalinTileButtonTextColor));
                iconView.setColorFilter(getContext().getColor(R.color.quadalinTileButtonBackgroundColor));
                labelView.setTextColor(getContext().getColor(R.color.quadalinTileButtonBackgroundColor));
            } else if(motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                cardView.setCardBackgroundColor(getContext().getColor(R.color.quadalinTileButtonBackgroundColor));
                iconView.setColorFilter(getContext().getColor(R.color.quadalinTileButtonIconColor));
                labelView.setTextColor(getContext().getColor(R.color.quadalinTileButtonTextColor));
            }

            // Returning false leaves the event unconsumed, so the press feedback does not stop
            // clicks from working.
            return false;
        });
    }

    public void setLabelText(String labelText) {
        labelView.setText(labelText);
    }

    public void setImage(Drawable drawable) {
        iconView.setImageDrawable(drawable);
    }
}
