/*
 * Maps the PromotionRestriction model onto a Realm table with two required integer columns and
 * three nullable string columns. The nested column-info class resolves each field's column key
 * from the schema. Instances of the outer class are managed proxies: newProxyInstance puts the
 * realm, row and column info into the thread's object context, and realm$injectObjectContext reads
 * that context into proxyState, so every accessor reads or writes the bound row directly. The
 * static methods bring data in from a JSONObject, a streaming JsonReader or a plain object,
 * through copy, insert or insertOrUpdate. Other static methods turn rows back into unmanaged
 * copies and give value-style equality based on realm path, table and object key.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.ordering.network.model.catalog.PromotionRestriction;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses the model so that the same accessor calls work on a managed row; it is only usable
 * after proxyState and columnInfo have been filled from the thread's object context.
 */
public class com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxy extends PromotionRestriction
    implements RealmObjectProxy, com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxyInterface {

    // Column keys of the PromotionRestriction table
    public static final class PromotionRestrictionColumnInfo extends ColumnInfo {
        /**
         * Each key is resolved once per schema by the constructor below and is then used by every
         * getter, setter and insert path to address the matching column.
         */
        public long createdOnColumn;
        public long maxAgeColumn;
        public long dayOfWeekIdColumn;
        public long fromTimeColumn;
        public long toTimeColumn;

        /**
         * The capacity passed to super must match the five addColumnDetails calls below; each call
         * maps the model's name (first argument) to the stored column name (second), as declared
         * in createExpectedObjectSchemaInfo.
         */
        public PromotionRestrictionColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PromotionRestriction");
            // Model name "_createdOn" is stored under column "createdOn", so JSON keys and
            // accessors use the underscored form while queries on the table see the other one.
            this.createdOnColumn = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeColumn = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.dayOfWeekIdColumn = addColumnDetails("dayOfWeekID", "dayOfWeekId", objectSchemaInfo);
            this.fromTimeColumn = addColumnDetails("fromTime", "fromTime", objectSchemaInfo);
            this.toTimeColumn = addColumnDetails("toTime", "toTime", objectSchemaInfo);
        }

        /**
         * Builds a snapshot of an existing column map; copy(src, this) must run after super so the
         * five keys overwrite the defaults with the source's values.
         */
        public PromotionRestrictionColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the schema cache hand out a mutable or immutable duplicate of this key map without
         * knowing the concrete type.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new PromotionRestrictionColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be of this class, or the casts throw ClassCastException; each of the
         * five keys is copied field by field, so a new column needs a line here as well.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PromotionRestrictionColumnInfo src = (PromotionRestrictionColumnInfo) rawSrc;
            final PromotionRestrictionColumnInfo dst = (PromotionRestrictionColumnInfo) rawDst;
            dst.createdOnColumn = src.createdOnColumn;
            dst.maxAgeColumn = src.maxAgeColumn;
            dst.dayOfWeekIdColumn = src.dayOfWeekIdColumn;
            dst.fromTimeColumn = src.fromTimeColumn;
            dst.toTimeColumn = src.toTimeColumn;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so every schema
     * check shares one description of the table.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; accessors dereference it without a null check.
     */
    public PromotionRestrictionColumnInfo columnInfo;
    /**
     * Holds the realm, row and construction flags for this proxy; stays null until
     * realm$injectObjectContext runs, and a second injection is ignored.
     */
    public ProxyState<PromotionRestriction> proxyState;

    /**
     * proxyState must already be non-null when this body runs, because realm$injectObjectContext
     * fills it from the thread's object context that newProxyInstance sets before calling new;
     * once construction is marked finished, setters write through to the row instead of being
     * treated as defaults.
     */
    public com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column map, default-value flag and excluded fields out of the
     * thread-local context.
     */
    @Override
    public void realm$injectObjectContext() {
        // Guards against a second injection that would replace the state of an already-bound
        // proxy.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so this must run on the thread that called objectContext.set
        // and before that thread clears it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PromotionRestrictionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PromotionRestriction>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each read first checks that the realm is still open and used on its own thread, then reads
     * the column through the stored key; the other getters follow the same pattern.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOnColumn);
    }

    /**
     * Setters have two modes: while the object is still under construction they only record
     * default values, and afterwards they write normally after a validity check; the other four
     * setters repeat this shape.
     */
    @Override
    public void realmSet$_createdOn(long value) {
        // Any setter call made during construction, for example from a field initializer in the
        // model, arrives here before the row is ready for normal writes.
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance passes false for this flag, so defaults set while wrapping an
            // existing row are dropped instead of overwriting stored data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The final true marks the write as a default value and not as a user change.
            row.getTable().setLong(columnInfo.createdOnColumn, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction, writes fail fast on a closed realm or a wrong thread before
        // touching the row.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createdOnColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.maxAgeColumn);
    }

    @Override
    public void realmSet$_maxAge(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.maxAgeColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.maxAgeColumn, value);
    }

    /**
     * Returns null when the column holds null, since this column is nullable in the schema.
     */
    @Override
    public String realmGet$dayOfWeekID() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dayOfWeekIdColumn);
    }

    /**
     * Same two-mode pattern as realmSet$_createdOn, with an extra branch because a null string
     * must be stored through setNull and not setString.
     */
    @Override
    public void realmSet$dayOfWeekID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null is routed to setNull here, with the default flag set, so the column ends up
            // null and not holding a string value.
            if (value == null) {
                row.getTable().setNull(columnInfo.dayOfWeekIdColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.dayOfWeekIdColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Same null split as in the construction branch, but as a normal write on the row.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dayOfWeekIdColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dayOfWeekIdColumn, value);
    }

    /**
     * Same read pattern as realmGet$dayOfWeekID, for the fromTime column.
     */
    @Override
    public String realmGet$fromTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fromTimeColumn);
    }

    /**
     * Same two-mode, null-aware write as realmSet$dayOfWeekID, applied to fromTime.
     */
    @Override
    public void realmSet$fromTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fromTimeColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.fromTimeColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fromTimeColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fromTimeColumn, value);
    }

    /**
     * Same read pattern as realmGet$dayOfWeekID, for the toTime column.
     */
    @Override
    public String realmGet$toTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.toTimeColumn);
    }

    /**
     * Same two-mode, null-aware write as realmSet$dayOfWeekID, applied to toTime.
     */
    @Override
    public void realmSet$toTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.toTimeColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.toTimeColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.toTimeColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.toTimeColumn, value);
    }

    /**
     * Exposes the state to the static helpers, which use it to find an object's realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Property order, names and flags here have to agree with PromotionRestrictionColumnInfo,
     * because the column keys are looked up by these names.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The class is not embedded and the capacities reserve five persisted and zero computed
        // properties; the five addPersistedProperty calls below must stay within that count.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "PromotionRestriction", false, 5, 0);
        // The last flag is true only for the two integer properties, which is why the JSON readers
        // reject null for them.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        // The model name and the stored name differ only in the case of the final letters ("ID"
        // against "Id"); JSON input uses the "dayOfWeekID" spelling.
        builder.addPersistedProperty("dayOfWeekID", "dayOfWeekId", RealmFieldType.STRING, false, false, false);
        // fromTime and toTime pass NO_ALIAS where the others pass an explicit model name.
        builder.addPersistedProperty(NO_ALIAS, "fromTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "toTime", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called once per schema to resolve the column keys for this class.
     */
    public static PromotionRestrictionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PromotionRestrictionColumnInfo(schemaInfo);
    }

    /**
     * Also used as the table's class name in the schema and in ClassNameHelper, so all three
     * strings must stay equal.
     */
    public static String getSimpleClassName() {
        return "PromotionRestriction";
    }

    /**
     * Holds the class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PromotionRestriction";
    }

    /**
     * Writes into a newly created managed object, so it must run inside a write transaction; JSON
     * keys that are missing leave the object's default values in place, while present keys
     * overwrite them.
     */
    @SuppressWarnings("cast")
    public static PromotionRestriction createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        // The true argument lets setters accept default values, and the empty list excludes no
        // fields.
        final PromotionRestriction obj = realm.createObjectInternal(PromotionRestriction.class, true, Collections.<String> emptyList());
        // A present but null integer key throws, while an absent key is skipped; for example
        // {"_maxAge":5} sets only _maxAge and leaves _createdOn at its default.
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxyInterface) obj).realmSet$_createdOn((long) json.getLong("_createdOn"));
            }
        }
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxyInterface) obj).realmSet$_maxAge((long) json.getLong("_maxAge"));
            }
        }
        // String keys accept JSON null and store it as null.
        if (json.has("dayOfWeekID")) {
            if (json.isNull("dayOfWeekID")) {
                ((com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxyInterface) obj).realmSet$dayOfWeekID(null);
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxyInterface) obj).realmSet$dayOfWeekID((java.lang.String) json.getString("dayOfWeekID"));
            }
        }
        if (json.has("fromTime")) {
            if (json.isNull("fromTime")) {
                ((com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxyInterface) obj).realmSet$fromTime(null);
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxyInterface) obj).realmSet$fromTime((java.lang.String) json.getString("fromTime"));
            }
        }
        if (json.has("toTime")) {
            if (json.isNull("toTime")) {
                ((com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxyInterface) obj).realmSet$toTime(null);
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxyInterface) obj).realmSet$toTime((java.lang.String) json.getString("toTime"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object field by field into an unmanaged instance and only then copies it into
     * the realm, so a parse failure part way leaves nothing stored.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static PromotionRestriction createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model instance is used here, so the setters below write its own fields and not a
        // row.
        final PromotionRestriction obj = new PromotionRestriction();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                // peek lets null be detected before a typed read, since nextLong would throw on a
                // JSON null.
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed first, so the reader is positioned past the value
                    // when the exception leaves this method.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxyInterface) obj).realmSet$_createdOn((long) reader.nextLong());
                }
            } else if (name.equals("_maxAge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxyInterface) obj).realmSet$_maxAge((long) reader.nextLong());
                }
            } else if (name.equals("dayOfWeekID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxyInterface) obj).realmSet$dayOfWeekID(null);
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxyInterface) obj).realmSet$dayOfWeekID((java.lang.String) reader.nextString());
                }
            } else if (name.equals("fromTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxyInterface) obj).realmSet$fromTime(null);
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxyInterface) obj).realmSet$fromTime((java.lang.String) reader.nextString());
                }
            } else if (name.equals("toTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxyInterface) obj).realmSet$toTime(null);
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxyInterface) obj).realmSet$toTime((java.lang.String) reader.nextString());
                }
            } else {
                // Unknown keys are consumed so the loop stays aligned with the next name; values
                // of any type, nested ones included, are skipped.
                reader.skipValue();
            }
        }
        // Must match beginObject; any trailing fields were already consumed by the loop.
        reader.endObject();
        // The copy happens in one step after parsing, so copyToRealm needs an open write
        // transaction.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the existing object when it is already managed by this realm file; otherwise returns
     * one copy per source object, using the cache so repeated references within one import map to
     * the same managed object.
     */
    public static PromotionRestriction copyOrUpdate(Realm realm, PromotionRestrictionColumnInfo columnInfo, PromotionRestriction object,
            boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied, because a frozen object cannot
        // be returned as a live managed one.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Objects from a realm bound to another thread are rejected before the path check.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A live object already stored in the same file is returned unchanged, with no
                // copy made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object, so a second occurrence returns the copy made
        // first.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PromotionRestriction) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates one new row from the object's five values and wraps it in a fresh proxy; the update
     * flag has no effect on this method's steps.
     */
    public static PromotionRestriction copy(Realm realm, PromotionRestrictionColumnInfo columnInfo,
            PromotionRestriction newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // Checked again here because copy can also be called without going through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PromotionRestriction) cachedRealmObject;
        }

        Table table = realm.getTable(PromotionRestriction.class);
        // Values are collected in the builder and written when the row is created, so the new row
        // never shows half-set fields.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.createdOnColumn, newObject.realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeColumn, newObject.realmGet$_maxAge());
        builder.addString(columnInfo.dayOfWeekIdColumn, newObject.realmGet$dayOfWeekID());
        builder.addString(columnInfo.fromTimeColumn, newObject.realmGet$fromTime());
        builder.addString(columnInfo.toTimeColumn, newObject.realmGet$toTime());

        // The row is created only after all five values are in the builder.
        Row row = builder.createNewObject();
        com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Recording the copy before returning lets later references to the same source reuse this
        // proxy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes the object's values into a new row through direct native calls, without building a
     * proxy, and returns the new row's object key; an object already managed by this file only
     * returns its key.
     */
    public static long insert(Realm realm, PromotionRestriction object, Map<RealmModel,Long> cache) {
        // Frozen objects are always inserted as new rows, even when they come from this realm
        // file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PromotionRestriction.class);
        long tableNativePtr = table.getNativePtr();
        PromotionRestrictionColumnInfo columnInfo = (PromotionRestrictionColumnInfo) realm.getSchema().getColumnInfo(PromotionRestriction.class);
        // A new row is created on every call, so inserting the same unmanaged object twice without
        // a shared cache stores it twice.
        long objKey = OsObject.createRow(table);
        // The key is cached before the fields are set, so the batch overload can skip this object
        // if it appears again.
        cache.put(object, objKey);
        // The final false writes a normal value and not a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxyInterface) object).realmGet$_maxAge(), false);
        String realmGet$dayOfWeekID = ((com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxyInterface) object).realmGet$dayOfWeekID();
        // Null strings are skipped, so the column keeps whatever value the new row starts with;
        // insertOrUpdate instead writes null explicitly.
        if (realmGet$dayOfWeekID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dayOfWeekIdColumn, objKey, realmGet$dayOfWeekID, false);
        }
        String realmGet$fromTime = ((com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxyInterface) object).realmGet$fromTime();
        if (realmGet$fromTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fromTimeColumn, objKey, realmGet$fromTime, false);
        }
        String realmGet$toTime = ((com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxyInterface) object).realmGet$toTime();
        if (realmGet$toTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toTimeColumn, objKey, realmGet$toTime, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert that looks up the table, native pointer and column map once for all
     * objects. Each element must be a PromotionRestriction, or the cast below throws
     * ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PromotionRestriction.class);
        long tableNativePtr = table.getNativePtr();
        PromotionRestrictionColumnInfo columnInfo = (PromotionRestrictionColumnInfo) realm.getSchema().getColumnInfo(PromotionRestriction.class);
        PromotionRestriction object = null;
        while (objects.hasNext()) {
            object = (PromotionRestriction) objects.next();
            // Objects already in the cache, whether from earlier in this iterator or from an
            // earlier call sharing the map, are written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    // An object already managed by this file adds its existing key to the cache,
                    // and no row is created for it.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // From here the body matches the single-object insert, field for field.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxyInterface) object).realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxyInterface) object).realmGet$_maxAge(), false);
                String realmGet$dayOfWeekID = ((com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxyInterface) object).realmGet$dayOfWeekID();
                if (realmGet$dayOfWeekID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dayOfWeekIdColumn, objKey, realmGet$dayOfWeekID, false);
                }
                String realmGet$fromTime = ((com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxyInterface) object).realmGet$fromTime();
                if (realmGet$fromTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fromTimeColumn, objKey, realmGet$fromTime, false);
                }
                String realmGet$toTime = ((com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxyInterface) object).realmGet$toTime();
                if (realmGet$toTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.toTimeColumn, objKey, realmGet$toTime, false);
                }
            }
        }
    }

    /**
     * Same flow as insert, but every string column is written, with null stored explicitly when
     * the value is null; a new row is still created on each call, since no property is marked as a
     * primary key.
     */
    public static long insertOrUpdate(Realm realm, PromotionRestriction object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PromotionRestriction.class);
        long tableNativePtr = table.getNativePtr();
        PromotionRestrictionColumnInfo columnInfo = (PromotionRestrictionColumnInfo) realm.getSchema().getColumnInfo(PromotionRestriction.class);
        // No lookup of an existing row happens before this, so "update" never replaces an earlier
        // row here.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxyInterface) object).realmGet$_maxAge(), false);
        String realmGet$dayOfWeekID = ((com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxyInterface) object).realmGet$dayOfWeekID();
        // Unlike insert, the else branch below writes null, so the row's value always matches the
        // source object.
        if (realmGet$dayOfWeekID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dayOfWeekIdColumn, objKey, realmGet$dayOfWeekID, false);
        } else {
            // The false flag marks this as a normal write, as in the string branch.
            Table.nativeSetNull(tableNativePtr, columnInfo.dayOfWeekIdColumn, objKey, false);
        }
        String realmGet$fromTime = ((com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxyInterface) object).realmGet$fromTime();
        if (realmGet$fromTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fromTimeColumn, objKey, realmGet$fromTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fromTimeColumn, objKey, false);
        }
        String realmGet$toTime = ((com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxyInterface) object).realmGet$toTime();
        if (realmGet$toTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toTimeColumn, objKey, realmGet$toTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.toTimeColumn, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate with the same cache skip and same-file shortcut as the batch
     * insert, but nulls are written explicitly for all three string columns.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PromotionRestriction.class);
        long tableNativePtr = table.getNativePtr();
        PromotionRestrictionColumnInfo columnInfo = (PromotionRestrictionColumnInfo) realm.getSchema().getColumnInfo(PromotionRestriction.class);
        PromotionRestriction object = null;
        while (objects.hasNext()) {
            object = (PromotionRestriction) objects.next();
            // Duplicates within the iterator are written once; the first row's key is kept for
            // them.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxyInterface) object).realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxyInterface) object).realmGet$_maxAge(), false);
                String realmGet$dayOfWeekID = ((com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxyInterface) object).realmGet$dayOfWeekID();
                if (realmGet$dayOfWeekID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dayOfWeekIdColumn, objKey, realmGet$dayOfWeekID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dayOfWeekIdColumn, objKey, false);
                }
                String realmGet$fromTime = ((com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxyInterface) object).realmGet$fromTime();
                if (realmGet$fromTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fromTimeColumn, objKey, realmGet$fromTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fromTimeColumn, objKey, false);
                }
                String realmGet$toTime = ((com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxyInterface) object).realmGet$toTime();
                if (realmGet$toTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.toTimeColumn, objKey, realmGet$toTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.toTimeColumn, objKey, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, reusing the copy the cache already holds for
     * it; the depth arguments only set the cutoff because this type has no links to follow.
     */
    public static PromotionRestriction createDetachedCopy(PromotionRestriction realmObject,
            int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past the depth limit; for example maxDepth 0 with currentDepth 1 gives
        // null, while currentDepth 0 gives a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PromotionRestriction unmanagedObject;
        // The first visit creates the copy and records the depth it was reached at.
        if (cachedObject == null) {
            unmanagedObject = new PromotionRestriction();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy reached again at the same or greater depth is returned as is; for
            // example minDepth 1 reached at depth 3 returns the cached object.
            if (currentDepth >= cachedObject.minDepth) {
                return (PromotionRestriction)cachedObject.object;
            }
            // Reached at a shallower depth than before, the cached copy is filled again and
            // minDepth is lowered, so the smallest depth seen wins.
            unmanagedObject = (PromotionRestriction) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ((com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxyInterface) unmanagedObject).realmSet$_createdOn(((com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxyInterface) realmObject).realmGet$_createdOn());
        ((com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxyInterface) unmanagedObject).realmSet$_maxAge(((com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxyInterface) realmObject).realmGet$_maxAge());
        ((com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxyInterface) unmanagedObject).realmSet$dayOfWeekID(((com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxyInterface) realmObject).realmGet$dayOfWeekID());
        ((com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxyInterface) unmanagedObject).realmSet$fromTime(((com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxyInterface) realmObject).realmGet$fromTime());
        ((com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxyInterface) unmanagedObject).realmSet$toTime(((com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxyInterface) realmObject).realmGet$toTime());
        return unmanagedObject;
    }

    /**
     * The context is set before new and cleared after it, which is the only way the constructor's
     * proxyState gets filled; the false flag makes construction-time setters ignore defaults, so
     * the existing row's data is kept.
     */
    public static com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The column map comes from the realm's schema, so the proxy uses the keys resolved for
        // this realm's file.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PromotionRestriction.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxy obj = new com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxy();
        // Clearing stops a later construction on this thread from picking up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Two proxies are equal only if they point at the same row in the same file, at the same
     * version and frozen state.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass is compared exactly, so an unmanaged PromotionRestriction is never equal to a
        // proxy.
        if (o == null || com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxy.class != o.getClass()) {
            return false;
        }

        com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxy aPromotionRestriction = (com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aPromotionRestriction.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // A null path on both sides counts as a match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version IDs keeps snapshots of the same row from different transactions apart.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPromotionRestriction.proxyState.getRow$realm().getTable().getName();
        // Table names are compared null-safely in the same way as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys decide equality last, after file, version and table already match.
        if (proxyState.getRow$realm().getObjectKey() != aPromotionRestriction.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Uses path, table name and object key but not version or frozen state; objects equal under
     * equals share all three, so their hash codes match.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 fold; a null path or table name adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR with its high half; for example key 5 gives 5,
        // and key 4294967296 gives 1.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    /**
     * Calls every getter, so it shows live row values and needs the realm open on the right
     * thread.
     */
    @Override
    public String toString() {
        // Checked first so a deleted row or closed realm gives a fixed text instead of the getters
        // throwing.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output looks like PromotionRestriction =
        // proxy[{_createdOn:10},{_maxAge:3},{dayOfWeekID:null},{fromTime:null},{toTime:null}],
        // with null strings shown as the word null.
        StringBuilder stringBuilder = new StringBuilder("PromotionRestriction = proxy[");
        stringBuilder.append("{_createdOn:");
        stringBuilder.append(realmGet$_createdOn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_maxAge:");
        stringBuilder.append(realmGet$_maxAge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dayOfWeekID:");
        stringBuilder.append(realmGet$dayOfWeekID() != null ? realmGet$dayOfWeekID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fromTime:");
        stringBuilder.append(realmGet$fromTime() != null ? realmGet$fromTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{toTime:");
        stringBuilder.append(realmGet$toTime() != null ? realmGet$toTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
