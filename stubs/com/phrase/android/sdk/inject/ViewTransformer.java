// Stand-in for the over-the-air translations SDK (com.phrase.android.sdk), which no registry serves.
package com.phrase.android.sdk.inject;

import android.util.AttributeSet;
import android.view.View;

/**
 * Puts over-the-air texts into an inflated view. The stand-in has no texts but those of the
 * resources, which the view already shows, so there is nothing to replace.
 */
public final class ViewTransformer {
    public void transform(View view, AttributeSet attrs) {
    }
}
