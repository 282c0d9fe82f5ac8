/*
 * Static fallbacks for Request settings, each taking the request as argument. There is no parser,
 * holder, headers, response mapper or mapper class, the priority is 1, caching is on and
 * pagination is off. Whether the response is a list is derived from the response type.
 */
package com.ralnotra.androidsdk.core.network.factory;

import android.support.annotation.Nullable;

import io.realm.RealmList;

import java.util.Map;

public final class Request_CC {

    @Nullable
    public static ResponseParser $default$getParser(Request request) {
        return null;
    }

    @Nullable
    public static String $default$getHolder(Request request) {
        return null;
    }

    public static int $default$getPriority(Request request) {
        // 1 is the value MWRequest maps to Volley's NORMAL priority.
        return 1;
    }

    public static boolean $default$shouldCache(Request request) {
        return true;
    }

    @Nullable
    public static Map $default$getAdditionalHeaders(Request request) {
        return null;
    }

    @Nullable
    public static ResponseMapper $default$getResponseMapper(Request request) {
        return null;
    }

    @Nullable
    public static Class $default$getMapper(Request request) {
        return null;
    }

    public static boolean $default$canPaginate(Request request) {
        return false;
    }

    public static boolean $default$isResponseAList(Request request) {
        // Matches on the type's string form by prefix, so a parameterized type such as
        // io.realm.RealmList<Foo> counts as a list, while any other collection type does not.
        return request.getResponseType().toString().startsWith(RealmList.class.getName());
    }
}
