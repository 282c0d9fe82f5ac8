/* Stand-in for Realm (io.realm:realm-android-library, which can't load on the JVM): a store seen
 * by class names, as migrations see it. */
package io.realm;

import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;

public class DynamicRealm extends BaseRealm {
    private final RealmSchema schema = new RealmSchema(this);

    DynamicRealm(RealmConfiguration configuration, OsSharedRealm sharedRealm) {
        super(configuration, sharedRealm);
    }

    @Override
    public RealmSchema getSchema() {
        return schema;
    }

    /** Deletes all objects of a class. */
    public void delete(String className) {
        checkIfValid();
        Table table = sharedRealm.getTable(className);
        if (table == null) {
            throw new IllegalArgumentException("Class does not exist in the Realm and cannot be removed: " + className);
        }
        table.clear();
    }

    @Override
    public void close() {
        markClosed();
    }
}
