/*
 * Gives default RequestMapper answers: a max age of -1, no pagination, and an empty list in place
 * of a null one.
 */
package app.network.defaults;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.model.Pagination;

import io.realm.RealmList;

public final class MapperDefaults {

    public static long getMaxAge(RequestMapper requestMapper) {
        return -1;
    }

    @NonNull
    public static RealmList withDefaultList(RequestMapper requestMapper, RealmList realmList) {
        // Returns the given list itself when it is non-null; only null is replaced, with a fresh
        // empty RealmList, so callers never get null.
        return realmList == null ? new RealmList() : realmList;
    }

    public static @Nullable Pagination getPagination(RequestMapper requestMapper) {
        return null;
    }

    public static void applyPagination(RequestMapper requestMapper, Pagination pagination) {
    }
}
