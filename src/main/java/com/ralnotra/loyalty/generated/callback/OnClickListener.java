/*
 * Wraps a View.OnClickListener around a Listener. Every click is passed on to onViewClicked
 * together with the callback id given at construction, so one listener can serve several views.
 */
package com.ralnotra.loyalty.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {
    public final Listener mListener;
    public final int mCallbackId;

    public interface Listener {
        void onViewClicked(int id, View view);
    }


    public OnClickListener(Listener listener,
                           int callbackId) {
        mListener = listener;
        mCallbackId = callbackId;
    }

    @Override
    public void onClick(View view) {
        mListener.onViewClicked(mCallbackId, view);
    }
}
