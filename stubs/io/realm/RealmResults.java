/* Stand-in for Realm (io.realm:realm-android-library, which can't load on the JVM): the live result
 * of a query or a backlink. It is worked out again when the store has changed since it was last
 * read; iterators go over the objects as they were when iteration began. */
package io.realm;

import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.function.Supplier;

/**
 * Where Realm runs a native query, this stub keeps a result as the object keys a supplier returns.
 * A backlink result scans every row of the source class for a link cell equal to the target key or
 * a list cell containing it. keys() also drops any key whose row has left the table.
 */
public class RealmResults<E> extends AbstractList<E> {
    final BaseRealm realm;
    final Class<E> clazz;
    final Table table;
    private final Supplier<List<Long>> source;
    private List<Long> keys;
    private Long version;

    RealmResults(BaseRealm realm, Class<E> clazz, Table table, Supplier<List<Long>> source) {
        this.realm = realm;
        this.clazz = clazz;
        this.table = table;
        this.source = source;
    }

    /** The objects of srcClass whose field srcFieldName links to (or lists) the object of row. */
    static <T extends RealmModel> RealmResults<T> createBacklinkResults(BaseRealm realm, Row row, Class<T> srcClass, String srcFieldName) {
        Table srcTable = realm.getSchema().getTable(srcClass);
        long columnKey = srcTable.getColumn(srcFieldName).getColumnKey();
        Long target = row.getObjectKey();
        return new RealmResults<>(realm, srcClass, srcTable, () -> {
            List<Long> found = new ArrayList<>();
            for (long objKey : srcTable.getObjectKeys()) {
                Object value = srcTable.getValue(objKey, columnKey);
                if (target.equals(value) || (value instanceof List && ((List<?>) value).contains(target))) {
                    found.add(objKey);
                }
            }
            return found;
        });
    }

    List<Long> keys() {
        realm.checkIfValid();
        Long current = realm.sharedRealm.getVersionID();
        if (keys == null || !current.equals(version)) {
            List<Long> live = new ArrayList<>();
            for (Long objKey : source.get()) {
                if (table.hasRow(objKey)) live.add(objKey);
            }
            keys = live;
            version = current;
        }
        return keys;
    }

    @SuppressWarnings("unchecked")
    private E object(long objKey) {
        return (E) realm.get((Class<? extends RealmModel>) clazz, objKey, false, Collections.emptyList());
    }

    @Override
    public E get(int location) {
        return object(keys().get(location));
    }

    @Override
    public int size() {
        return keys().size();
    }

    @Override
    public Iterator<E> iterator() {
        Iterator<Long> snapshot = new ArrayList<>(keys()).iterator();
        return new Iterator<E>() {
            @Override
            public boolean hasNext() {
                return snapshot.hasNext();
            }

            @Override
            public E next() {
                return object(snapshot.next());
            }
        };
    }

    public boolean isValid() {
        return !realm.isClosed();
    }

    public E first() {
        if (isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return get(0);
    }

    public boolean deleteAllFromRealm() {
        List<Long> doomed = new ArrayList<>(keys());
        table.removeRows(doomed);
        return !doomed.isEmpty();
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(realm, clazz, this);
    }

    public RealmResults<E> sort(String fieldName) {
        return where().sort(fieldName).findAll();
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return where().sort(fieldName, sortOrder).findAll();
    }
}
