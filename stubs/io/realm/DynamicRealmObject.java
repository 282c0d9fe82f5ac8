/* Stand-in for Realm (io.realm:realm-android-library, which can't load on the JVM): a stored
 * object read and written by field name, as migrations use it. */
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.Property;
import io.realm.internal.Table;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DynamicRealmObject {
    private final BaseRealm realm;
    private final Table table;
    private final long objKey;

    DynamicRealmObject(BaseRealm realm, Table table, long objKey) {
        this.realm = realm;
        this.table = table;
        this.objKey = objKey;
    }

    private Property column(String fieldName) {
        Property p = table.getColumn(fieldName);
        if (p == null) {
            throw new IllegalArgumentException("Illegal Argument: Field not found: " + fieldName);
        }
        return p;
    }

    /** A linked object, a live list of linked objects, or the field's value. */
    public Object get(String fieldName) {
        Property p = column(fieldName);
        Object value = table.getValue(objKey, p.getColumnKey());
        if (p.type == RealmFieldType.OBJECT) {
            return value == null ? null : new DynamicRealmObject(realm, realm.sharedRealm.getTable(p.linkedClassName), (Long) value);
        }
        if (p.type == RealmFieldType.LIST) {
            // This gives a plain java.util.List whose set is unsupported, where Realm gives a
            // RealmList.
            return new ObjectList(new OsList(table.getUncheckedRow(objKey), p.getColumnKey()));
        }
        // A list of values comes back as an unmodifiable copy, where Realm returns a live
        // RealmList that writes through to the store.
        return value instanceof List ? Collections.unmodifiableList(new ArrayList<>((List<?>) value)) : value;
    }

    public int getInt(String fieldName) {
        Object value = table.getValue(objKey, column(fieldName).getColumnKey());
        return value == null ? 0 : ((Long) value).intValue();
    }

    public void setInt(String fieldName, int value) {
        table.setValue(objKey, column(fieldName).getColumnKey(), value);
    }

    /** The objects of a list field, written through to the store. */
    private final class ObjectList extends AbstractList<DynamicRealmObject> {
        private final OsList osList;

        ObjectList(OsList osList) {
            this.osList = osList;
        }

        @Override
        public DynamicRealmObject get(int index) {
            return new DynamicRealmObject(realm, osList.getTargetTable(), (Long) osList.getValue(index));
        }

        @Override
        public int size() {
            return osList.size();
        }

        @Override
        public void add(int index, DynamicRealmObject element) {
            osList.insertValue(index, element.objKey);
        }

        @Override
        public DynamicRealmObject remove(int index) {
            DynamicRealmObject removed = get(index);
            osList.remove(index);
            return removed;
        }
    }
}
