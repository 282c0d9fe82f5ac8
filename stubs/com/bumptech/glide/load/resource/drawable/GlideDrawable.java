// Stand-in for the image loader's version-3 GlideDrawable (com.bumptech.glide), which the served version 4.13.2 lacks:
// it wraps the Drawable that version 4 loads.
package com.bumptech.glide.load.resource.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

public class GlideDrawable extends DrawableWrapper {
    public GlideDrawable(Drawable drawable) {
        super(drawable);
    }
}
