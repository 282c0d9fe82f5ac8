/*
 * Wraps a provider in a check that runs a handler reflectively, taking the handler from the
 * provider's "scanHandler" entry when the provider is a Map. Availability needs both the base
 * check and a valid handler.
 */
package com.dalsalio.TrustDefender.playservices;

import android.content.Context;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

public final class ReflectiveScanCheck extends ScanCheck {

    public Object scanHandler;

    public ReflectiveScanCheck(Object provider, String location) {
        super(provider, location);

        // For a provider that is not a Map, scanHandler stays null.
        if (provider instanceof Map) {
            Map handlers = (Map) provider;
            scanHandler = handlers.get("scanHandler");
        }
    }

    @Override
    public boolean isAvailable() {
        return super.isAvailable() && isHandlerValid(scanHandler);
    }

    // Invokes the scan handler reflectively; the handler reports its answer as the first list entry.
    public boolean runScanHandler(Context context, @Nonnull ReflectiveWrapper.Request2 request,
                                  boolean debugLog, long callTimeLimit, int minRestTime,
                                  int errorRestTime) {
        List<String> results = new ArrayList<>(1);

        // The cast throws ClassCastException if scanHandler is neither null nor a Method.
        runHandler((Method)scanHandler, context, request.toString(), debugLog, callTimeLimit, minRestTime, errorRestTime,
                results);

        // An empty list gives false, and "true" or "True" count as a match.
        return results.size() > 0 && results.get(0).equalsIgnoreCase("TRUE");
    }

}
