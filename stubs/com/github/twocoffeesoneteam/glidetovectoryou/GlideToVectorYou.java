// Stand-in for the not-served GlideToVectorYou library (com.github.twocoffeesoneteam.glidetovectoryou):
// loads an image URI into an ImageView through Glide (served).
package com.github.twocoffeesoneteam.glidetovectoryou;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideToVectorYou {
    private Context context;

    private GlideToVectorYou() {
    }

    public static GlideToVectorYou init() {
        return new GlideToVectorYou();
    }

    public GlideToVectorYou with(Context context) {
        this.context = context;
        return this;
    }

    public void load(Uri uri, ImageView imageView) {
        Glide.with(context != null ? context : imageView.getContext()).load(uri).into(imageView);
    }
}
