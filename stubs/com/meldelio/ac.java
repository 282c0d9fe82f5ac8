// Stand-in for the in-app instrumentation SDK (com.meldelio), which no registry serves.
package com.meldelio;

import com.meldelio.model.MeldelioGestureRecognizer;

/** Makes the SDK's four-finger gesture recognizer. */
public final class ac {
    private ac() {
    }

    public static MeldelioGestureRecognizer a() {
        return new MeldelioGestureRecognizer();
    }
}
