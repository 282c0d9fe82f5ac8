/* Stand-in for Realm (io.realm:realm-android-library, which can't load on the JVM): the classes of
 * a store: column infos for the generated proxies, and class schemas for migrations. */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;

import java.util.ArrayList;

/**
 * Where Realm reads its native schema, this stub answers from the in-memory store's tables. create
 * clears the store's cached column infos, so getColumnInfo builds each one again on next use.
 */
public class RealmSchema {
    private final BaseRealm realm;

    RealmSchema(BaseRealm realm) {
        this.realm = realm;
    }

    Table getTable(Class<? extends RealmModel> clazz) {
        String className = realm.configuration.getMediator(clazz).getSimpleClassName(clazz);
        Table table = realm.sharedRealm.getTable(className);
        if (table == null) {
            throw new RealmException(clazz + " is not part of the schema for this Realm.");
        }
        return table;
    }

    ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        Class<? extends RealmModel> original = RealmProxyMediator.originalClass(clazz);
        return realm.sharedRealm.columnInfos.computeIfAbsent(original,
                c -> realm.configuration.getMediator(original).createColumnInfo(original, realm.sharedRealm.getSchemaInfo()));
    }

    public RealmObjectSchema get(String className) {
        Table table = realm.sharedRealm.getTable(className);
        return table == null ? null : new RealmObjectSchema(realm, table);
    }

    public RealmObjectSchema create(String className) {
        if (realm.sharedRealm.hasTable(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        realm.sharedRealm.columnInfos.clear();
        return new RealmObjectSchema(realm, realm.sharedRealm.createTable(className, new ArrayList<>()));
    }
}
