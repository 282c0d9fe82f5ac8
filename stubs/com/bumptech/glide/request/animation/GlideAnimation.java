// Stand-in for the image loader's version-3 GlideAnimation (com.bumptech.glide), which the served version 4.13.2 lacks
// (there it is request.transition.Transition).
package com.bumptech.glide.request.animation;

import com.bumptech.glide.request.transition.Transition;

/** Shows a loaded resource in the target's view; returns false when the target must set it itself. */
public interface GlideAnimation<R> {
    boolean animate(R current, Transition.ViewAdapter adapter);
}
