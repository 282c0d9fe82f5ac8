/*
 * No-op fallbacks for ServerEvaluator: no empty body is returned on no content, and saving data or
 * handling a not-modified response does nothing.
 */
package com.ralnotra.androidsdk.core.network.factory;

public final class ServerEvaluator_CC {

    public static boolean $default$returnEmptyBodyOnNoContent(ServerEvaluator evaluator) {
        return false;
    }

    public static void $default$saveData(ServerEvaluator evaluator, RequestMapper mapper) {

    }

    public static void $default$onResponseNotModified(ServerEvaluator evaluator) {

    }
}
