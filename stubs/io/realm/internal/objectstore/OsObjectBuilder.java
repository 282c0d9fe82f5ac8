/* Stand-in for Realm (io.realm:realm-android-library, which can't load on the JVM): collects the
 * values of one object, then creates it, or writes them over the stored object with the same
 * primary key (when updating, and when a new object's key was stored in the same transaction). */
package io.realm.internal.objectstore;

import io.realm.ImportFlag;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.internal.OsObject;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OsObjectBuilder {
    private final Table table;
    private final Map<Long, Object> values = new LinkedHashMap<>();
    private final Map<Long, List<?>> lists = new LinkedHashMap<>();

    public OsObjectBuilder(Table table, Set<ImportFlag> flags) {
        this.table = table;
    }

    public void addInteger(long columnKey, Number value) {
        values.put(columnKey, value == null ? null : value.longValue());
    }

    public void addDouble(long columnKey, Number value) {
        values.put(columnKey, value == null ? null : value.doubleValue());
    }

    public void addBoolean(long columnKey, Boolean value) {
        values.put(columnKey, value);
    }

    public void addString(long columnKey, String value) {
        values.put(columnKey, value);
    }

    public void addDate(long columnKey, Date value) {
        values.put(columnKey, value);
    }

    public void addNull(long columnKey) {
        values.put(columnKey, null);
    }

    /** Links to a managed object. */
    public void addObject(long columnKey, RealmModel value) {
        values.put(columnKey, value == null ? null : objectKey(value));
    }

    /** A list of managed objects. */
    public <T extends RealmModel> void addObjectList(long columnKey, RealmList<T> list) {
        List<Long> keys = new ArrayList<>();
        if (list != null) {
            for (T item : list) {
                keys.add(objectKey(item));
            }
        }
        lists.put(columnKey, keys);
    }

    public void addStringList(long columnKey, RealmList<String> list) {
        lists.put(columnKey, list == null ? new ArrayList<>() : new ArrayList<>(list));
    }

    public void addIntegerList(long columnKey, RealmList<? extends Number> list) {
        List<Long> longs = new ArrayList<>();
        if (list != null) {
            for (Number n : list) {
                longs.add(n == null ? null : n.longValue());
            }
        }
        lists.put(columnKey, longs);
    }

    private static long objectKey(RealmModel managed) {
        return ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
    }

    /** A new object; one whose primary key was already stored in this write transaction (a child that several
     *  objects being copied in share, e.g. a point of distribution of many products) is written over in place. */
    public UncheckedRow createNewObject() {
        Property pk = table.getPrimaryKeyColumn();
        long objKey = pk == null ? Table.NO_MATCH : table.findFirst(pk.getColumnKey(), values.get(pk.getColumnKey()));
        if (objKey == Table.NO_MATCH || !table.isCreatedInTransaction(objKey)) {
            objKey = pk == null ? OsObject.createRow(table)
                    : OsObject.createRowWithPrimaryKey(table, pk.getColumnKey(), values.get(pk.getColumnKey()));
        }
        return write(objKey);
    }

    /** Writes the values over the object with the same primary key, creating it when there is none. */
    public void updateExistingTopLevelObject() {
        Property pk = table.getPrimaryKeyColumn();
        long objKey = pk == null ? Table.NO_MATCH : table.findFirst(pk.getColumnKey(), values.get(pk.getColumnKey()));
        if (objKey == Table.NO_MATCH) {
            createNewObject();
        } else {
            write(objKey);
        }
    }

    private UncheckedRow write(long objKey) {
        UncheckedRow row = table.getUncheckedRow(objKey);
        Property pk = table.getPrimaryKeyColumn();
        for (Map.Entry<Long, Object> e : values.entrySet()) {
            if (pk == null || e.getKey() != pk.getColumnKey()) {
                table.setValue(objKey, e.getKey(), e.getValue());
            }
        }
        for (Map.Entry<Long, List<?>> e : lists.entrySet()) {
            io.realm.internal.OsList osList = row.getValueList(e.getKey(), null);
            osList.removeAll();
            for (Object item : e.getValue()) {
                osList.insertValue(osList.size(), item);
            }
        }
        return row;
    }
}
