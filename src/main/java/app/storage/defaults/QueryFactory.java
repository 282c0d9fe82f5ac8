/*
 * Creates a fresh QueryManager.Builder, typed as StorageQuery, on each newQuery call.
 */
package app.storage.defaults;

import com.ralnotra.androidsdk.core.persistence.factory.StorageQuery;
import com.ralnotra.androidsdk.core.persistence.manager.QueryManager;

public final class QueryFactory {

    public static StorageQuery newQuery() {
        return new QueryManager.Builder();
    }
}
