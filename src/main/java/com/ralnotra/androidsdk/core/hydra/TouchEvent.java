/*
 * Immutable record of one MotionEvent plus the action code and time offset TouchManager uses to
 * format it.
 */
package com.ralnotra.androidsdk.core.hydra;

import android.view.MotionEvent;

public final class TouchEvent {

    public final MotionEvent mEvent;
    public final int         mTimeOffset;
    public final int mAction;

    public TouchEvent(MotionEvent event, int action, int timeOffset) {
        mEvent = event;
        mTimeOffset = timeOffset;
        mAction = action;
    }
}
