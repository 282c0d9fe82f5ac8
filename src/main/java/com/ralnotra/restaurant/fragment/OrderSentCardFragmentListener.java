/*
 * Turns a fetched customer order list into an idle flag on the owning order-sent card fragment,
 * then passes any HTTP error to performance analytics.
 */
package com.ralnotra.restaurant.fragment;

import com.meldelio.Meldelio;
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor;
import com.ralnotra.sdk.AsyncException;
import com.ralnotra.sdk.AsyncListener;
import com.ralnotra.sdk.AsyncToken;
import com.ralnotra.sdk.modules.models.CustomerOrder;
import com.ralnotra.sdk.telemetry.PerfHttpError;

import java.util.List;

class OrderSentCardFragmentListener implements AsyncListener<List<CustomerOrder>> {
    final OrderSentCardFragment fragment;

    OrderSentCardFragmentListener(OrderSentCardFragment fragment) {
        this.fragment = fragment;
    }

    public void onResponse(List<CustomerOrder> data, AsyncToken token, AsyncException e, PerfHttpError httpError) {
        Meldelio.evaluateEvent(this, "onResponse", new Object[]{data, token, e, httpError});
        // Idle only when no orders came back (null or empty) and the static mIsViewModel flag is
        // off; the error argument is not consulted.
        this.fragment.mIsIdle = (data == null || data.isEmpty()) && !OrderSentCardFragment.mIsViewModel;
        PerfAnalyticsInteractor.getInstance().trackHttpError(httpError, "");
    }
}
