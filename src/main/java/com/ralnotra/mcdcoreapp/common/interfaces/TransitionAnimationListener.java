package com.ralnotra.mcdcoreapp.common.interfaces;

/** Told when a screen's enter and exit transitions have finished. */
public interface TransitionAnimationListener {
    void onEnterAnimationEnd();

    void onExitAnimationEnd();
}
