/*
 * Adapts QRCodeBindingAdapter.ErrorInterface to a Listener. Each onFailure call is forwarded to
 * notifyFailure with the callback id fixed at construction, so one listener can tell several
 * failure sources apart.
 */
package com.ralnotra.loyalty.generated.callback;

import com.ralnotra.loyalty.adapter.QRCodeBindingAdapter;

public final class ErrorInterface implements QRCodeBindingAdapter.ErrorInterface {
    public final Listener mListener;
    public final int mCallbackId;

    public interface Listener {
        void notifyFailure(int id);
    }


    public ErrorInterface(Listener listener,
                          int callbackId) {
        mListener = listener;
        mCallbackId = callbackId;
    }

    @Override
    public void onFailure() {
        mListener.notifyFailure(mCallbackId);
    }
}
