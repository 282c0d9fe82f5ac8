package com.meldelio.model;

import com.meldelio.ac;

public class MeldelioGestureRecognizerFactory {
    /**
     * Each call returns whatever ac.a() produces; this factory adds nothing of its own.
     */
    public static MeldelioGestureRecognizer getFourFingerGestureRecognizer() {
        return ac.a();
    }
}
