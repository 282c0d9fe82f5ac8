/*
 * Default answers for Request properties: allowed, not blocked, not cancelled and retryable,
 * priority 1, and null for cache key, response class, parser and mapper. Only isRealmRequest
 * inspects the request.
 */
package app.network.defaults;

import androidx.annotation.Nullable;

import com.ralnotra.androidsdk.core.network.factory.Request;
import com.ralnotra.androidsdk.core.network.factory.ResponseMapper;
import com.ralnotra.androidsdk.core.network.factory.ResponseParser;

import io.realm.RealmList;

public final class RequestDefaults {

    public static boolean isAllowed(Request request) {
        return true;
    }

    public static boolean isBlocked(Request request) {
        return false;
    }

    @Nullable
    public static String getCacheKey(Request request) {
        return null;
    }

    @Nullable
    public static Class getResponseClass(Request request) {
        return null;
    }

    @Nullable
    public static ResponseParser getParser(Request request) {
        return null;
    }

    public static int getPriority(Request request) {
        return 1;
    }

    @Nullable
    public static ResponseMapper getMapper(Request request) {
        return null;
    }

    public static boolean isCancelled(Request request) {
        return false;
    }

    public static boolean isRealmRequest(Request request) {
        // True only when the response type's string form starts with the fully qualified RealmList
        // class name; a null response type throws NullPointerException.
        return request.getResponseType().toString().startsWith(RealmList.class.getName());
    }

    public static boolean isRetryable(Request request) {
        return true;
    }
}
