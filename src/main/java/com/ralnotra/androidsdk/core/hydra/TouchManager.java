/*
 * Records touch events into shared TouchStats and triggers sends at fixed touch counts. As an
 * Observer, update receives either null, meaning a count checkpoint, or a TouchEvent. On null at a
 * trigger count it flushes EventBatcher and, when sensors are enabled, calls SensorSender.send(1).
 * An event becomes semicolon-terminated records appended to TouchStats.touchData. mLastEventTime
 * carries the previous event time between calls, and TouchState is scratch space reused for each
 * event.
 */
package com.ralnotra.androidsdk.core.hydra;

import android.os.Build;

import java.util.Observable;
import java.util.Observer;

public final class TouchManager implements Observer {

    public long mLastEventTime = 0;
    public final TouchState mState = new TouchState(this);

    /**
     * True at counts 1, 6, 16, 26 and every tenth count after 6; for example 16 gives (16-6)%10 ==
     * 0, while 11 does not.
     */
    public static boolean isTouchCountTrigger() {
        final boolean is1stTouch = (TouchStats.touchCount == 1L);
        final boolean is6thTouch = (TouchStats.touchCount == 6L);
        final boolean isNext10Touch = (TouchStats.touchCount > 6L) && ((TouchStats.touchCount - 6L) % 10L == 0L);

        return is1stTouch || is6thTouch || isNext10Touch;
    }

    @Override
    public final void update(Observable observable, Object data) {

        try {

            if (data == null) {

                if (isTouchCountTrigger()) {
                    EventBatcher.getInstance().flush();
                }

                if (SensorFlags.enabled) {
                    if (isTouchCountTrigger()) {
                        SensorSender.send(1);
                    }
                }

            } else {
                TouchEvent event = (TouchEvent) data;
                TouchState state = mState;
                long lastEventTime = 0L;
                // The delta base is read through the state's reference back to the manager; if
                // that yields null, deltas are measured from 0.
                TouchManager manager = state.managerRef.get();
                if (manager != null) {
                    lastEventTime = manager.mLastEventTime;
                }
                state.pointerCount = event.mEvent.getPointerCount();

                // Action 1 writes one record per pointer, each with that pointer's tool type;
                // other actions write one record for the action's pointer.
                if (event.mAction == 1) {
                    // one entry per pointer
                    state.pointerIndex = 0;
                    while (state.pointerIndex < state.pointerCount) {
                        // getToolType needs API 14, so older devices record -1.
                        if (Build.VERSION.SDK_INT >= 14) {
                            state.toolType = event.mEvent.getToolType(state.pointerIndex);
                        } else {
                            state.toolType = -1;
                        }
                        // Fields are offset, delta, two zeros, pointer count, 1, tool type and -1.
                        // With offset 5, event time 1200, previous time 1000, 2 pointers and tool
                        // 1, the record is 5,200,0,0,2,1,1,-1; and touchTimeSum grows by 205.
                        state.touchString = event.mTimeOffset + "," + (event.mEvent.getEventTime() - lastEventTime)
                            + ",0,0," + event.mEvent.getPointerCount() + ",1," + state.toolType + ",-1;";
                        TouchStats.touchData = TouchStats.touchData + state.touchString;
                        TouchStats.touchTimeSum += event.mEvent.getEventTime() - lastEventTime + event.mTimeOffset;
                        TouchStats.pointerEventCount++;
                        state.pointerIndex++;
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= 14) {
                        state.toolType = event.mEvent.getToolType(event.mEvent.getActionIndex());
                    } else {
                        state.toolType = -1;
                    }
                    state.touchString = event.mTimeOffset + "," + (event.mEvent.getEventTime() - lastEventTime)
                        + ",0,0," + event.mEvent.getPointerCount() + ",1," + state.toolType + ",-1;";
                    TouchStats.touchData = TouchStats.touchData + state.touchString;
                    TouchStats.touchTimeSum = TouchStats.touchTimeSum + (event.mEvent.getEventTime() - lastEventTime)
                        + event.mTimeOffset;
                    TouchStats.actionEventCount++;
                }

                StringBuilder append = new StringBuilder().append("Count: ")
                    .append(TouchStats.touchCount)
                    .append(", Touch String ")
                    .append(mState.touchString);

                // Updated after the records are written, so the next event's delta is measured
                // from this one.
                mLastEventTime = event.mEvent.getEventTime();
            }

        } catch (Exception e) {
            // Errors are logged and reported instead of thrown, so one bad event doesn't stop
            // Observable from notifying the remaining observers.
            BmpLogger.warn(TouchManager.class.getSimpleName(), "Exception in processing touch event", e);
            ErrorReporter.report(e);
        }
    }
}
