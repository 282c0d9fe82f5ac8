package com.ralnotra.mcdcoreapp.analytics.datalayer;

import androidx.annotation.NonNull;

import io.github.inflationx.viewpump.InflateResult;
import io.github.inflationx.viewpump.Interceptor;

/**
 * The data layer's hook into every view inflation (installed with ViewPump by the tag manager
 * wrapper). No view needs a change for the data layer in this build, so each inflation goes on
 * as requested.
 */
public class CustomViewInterceptor implements Interceptor {

    @NonNull
    @Override
    public InflateResult intercept(@NonNull Chain chain) {
        return chain.proceed(chain.request());
    }
}
