/* Generated Realm proxy of TimeProfileMetric, in the form of the other proxies here: it reads and writes the model's
 * persisted fields through the row of a managed object. */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Presents a TimeProfileMetric whose fields live in a Realm row rather than in Java fields. Every
 * getter and setter goes through proxyState's row, using the column keys held in columnInfo. The
 * static methods copy unmanaged objects in, insert them, detach copies and read JSON.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_core_telemetry_model_TimeProfileMetricRealmProxy extends com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric
        implements RealmObjectProxy, com_ralnotra_androidsdk_core_telemetry_model_TimeProfileMetricRealmProxyInterface {

    /**
     * Holds the column key of each persisted field. The keys are resolved once from the schema, so
     * that accessors can address the row's columns without looking them up by name.
     */
    public static final class TimeProfileMetricColumnInfo extends ColumnInfo {
        public long metricIdColKey;
        public long classNameColKey;
        public long methodNameColKey;
        public long correlationIdColKey;
        public long tagColKey;
        public long statusColKey;
        public long sessionIdColKey;
        public long startTimeColKey;
        public long endTimeColKey;
        public long elapsedTimeColKey;

        /**
         * The 10 passed to super matches the ten column keys that follow. Each addColumnDetails
         * call resolves one field name against the "TimeProfileMetric" object schema and records
         * its key. The Java name and the stored name are identical for every field here.
         */
        public TimeProfileMetricColumnInfo(OsSchemaInfo schemaInfo) {
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TimeProfileMetric");
            this.metricIdColKey = addColumnDetails("metricId", "metricId", objectSchemaInfo);
            this.classNameColKey = addColumnDetails("className", "className", objectSchemaInfo);
            this.methodNameColKey = addColumnDetails("methodName", "methodName", objectSchemaInfo);
            this.correlationIdColKey = addColumnDetails("correlationId", "correlationId", objectSchemaInfo);
            this.tagColKey = addColumnDetails("tag", "tag", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.sessionIdColKey = addColumnDetails("sessionId", "sessionId", objectSchemaInfo);
            this.startTimeColKey = addColumnDetails("startTime", "startTime", objectSchemaInfo);
            this.endTimeColKey = addColumnDetails("endTime", "endTime", objectSchemaInfo);
            this.elapsedTimeColKey = addColumnDetails("elapsedTime", "elapsedTime", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info. The mutable flag is handed to ColumnInfo, and
         * copy(src, this) then transfers all ten keys, so the new instance addresses the same
         * columns as src.
         */
        public TimeProfileMetricColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance with the same keys, mutable or not as asked, by way of the copy
         * constructor above.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new TimeProfileMetricColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be TimeProfileMetricColumnInfo, or the casts throw
         * ClassCastException. Only the ten keys are copied here; anything ColumnInfo holds itself
         * is handled by its own code.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TimeProfileMetricColumnInfo src = (TimeProfileMetricColumnInfo) rawSrc;
            final TimeProfileMetricColumnInfo dst = (TimeProfileMetricColumnInfo) rawDst;
            dst.metricIdColKey = src.metricIdColKey;
            dst.classNameColKey = src.classNameColKey;
            dst.methodNameColKey = src.methodNameColKey;
            dst.correlationIdColKey = src.correlationIdColKey;
            dst.tagColKey = src.tagColKey;
            dst.statusColKey = src.statusColKey;
            dst.sessionIdColKey = src.sessionIdColKey;
            dst.startTimeColKey = src.startTimeColKey;
            dst.endTimeColKey = src.endTimeColKey;
            dst.elapsedTimeColKey = src.elapsedTimeColKey;
        }
    }

    /**
     * Built once when the class loads, so every caller of getExpectedObjectSchemaInfo shares this
     * one schema description.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the thread's object context, and read by every
     * accessor to find its column.
     */
    public TimeProfileMetricColumnInfo columnInfo;
    /**
     * Ties this proxy to its Realm and row. Its under-construction flag decides which branch each
     * setter takes.
     */
    public ProxyState<com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric> proxyState;

    /**
     * Until setConstructionFinished runs, setters called during construction, such as the model's
     * own field initialisers, take their under-construction branch. After it, every setter writes
     * through to the row, or throws, as its normal branch says.
     */
    public com_ralnotra_androidsdk_core_telemetry_model_TimeProfileMetricRealmProxy() {
        // realm$injectObjectContext, called from the model's constructor, has set proxyState.
        proxyState.setConstructionFinished();
    }

    /**
     * Fills columnInfo and proxyState from the per-thread context that newProxyInstance and
     * copyOrUpdate set just before constructing a proxy. It must run before any accessor, since
     * they all dereference proxyState and columnInfo.
     */
    @Override
    public void realm$injectObjectContext() {
        // Returns early on a second call, so a proxy already bound to a row keeps its state.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so only a proxy constructed on the thread that set it
        // receives this realm and row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TimeProfileMetricColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag is copied so that setters called during construction know
        // whether to write initialiser values into the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$metricId() {
        // Checks that the Realm is still usable on this thread before touching the row. Every
        // accessor below follows the same order: check first, then read or write.
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so this returns null when no string is stored.
        return proxyState.getRow$realm().getString(columnInfo.metricIdColKey);
    }

    /**
     * The primary key cannot be changed once the row exists. copy passes metricId to the object
     * builder, so the key is set when the row is created.
     */
    @Override
    public void realmSet$metricId(String value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the row is made.
            return;
        }
        // The validity check runs first. On a closed Realm, that error is reported instead of the
        // primary key error.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'metricId' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$className() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.classNameColKey);
    }

    /**
     * Every nullable string setter in this class follows this pattern. During construction, a
     * value is written only when the context accepts defaults, and then through the table with the
     * trailing true, which marks it as a default value. After construction, the Realm is checked
     * and the value or null is stored in the row.
     */
    @Override
    public void realmSet$className(String value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance passes false for accept-default, so string initialisers in the
            // model leave an existing row's columns as they are.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null value is stored as a null column rather than as a string, because the column
            // is declared nullable in the schema.
            if (value == null) {
                row.getTable().setNull(columnInfo.classNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.classNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.classNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.classNameColKey, value);
    }

    @Override
    public String realmGet$methodName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.methodNameColKey);
    }

    /**
     * Uses the same construction and default-value branches as realmSet$className, applied to the
     * methodName column.
     */
    @Override
    public void realmSet$methodName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.methodNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.methodNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.methodNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.methodNameColKey, value);
    }

    @Override
    public String realmGet$correlationId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.correlationIdColKey);
    }

    /**
     * Uses the same rules as realmSet$className, applied to the correlationId column. A null
     * clears the stored value.
     */
    @Override
    public void realmSet$correlationId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.correlationIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.correlationIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.correlationIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.correlationIdColKey, value);
    }

    @Override
    public String realmGet$tag() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tagColKey);
    }

    /**
     * Uses the same rules as realmSet$className, applied to the tag column.
     */
    @Override
    public void realmSet$tag(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tagColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.tagColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tagColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tagColKey, value);
    }

    @Override
    public String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.statusColKey);
    }

    /**
     * Uses the same rules as realmSet$className, applied to the status column.
     */
    @Override
    public void realmSet$status(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.statusColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.statusColKey, value);
    }

    @Override
    public String realmGet$sessionId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.sessionIdColKey);
    }

    /**
     * Uses the same rules as realmSet$className, applied to the sessionId column.
     */
    @Override
    public void realmSet$sessionId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sessionIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.sessionIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sessionIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sessionIdColKey, value);
    }

    /**
     * Reads startTime as a 64-bit integer. The column is required, so there is no null case to
     * handle.
     */
    @Override
    public long realmGet$startTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.startTimeColKey);
    }

    /**
     * A primitive long cannot be null, so unlike the string setters there is no setNull branch.
     * Otherwise it keeps the same default-value and validity rules.
     */
    @Override
    public void realmSet$startTime(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.startTimeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.startTimeColKey, value);
    }

    @Override
    public long realmGet$endTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.endTimeColKey);
    }

    /**
     * Uses the same rules as realmSet$startTime, applied to the endTime column.
     */
    @Override
    public void realmSet$endTime(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.endTimeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.endTimeColKey, value);
    }

    /**
     * Reads elapsedTime as a double from a required DOUBLE column.
     */
    @Override
    public double realmGet$elapsedTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.elapsedTimeColKey);
    }

    /**
     * Follows the same construction and validity order as the long setters, but writes through
     * setDouble.
     */
    @Override
    public void realmSet$elapsedTime(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.elapsedTimeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.elapsedTimeColKey, value);
    }

    /**
     * Describes the stored shape of the class. There are ten persisted properties and no computed
     * ones. Only metricId has the primary key flag set. The seven strings are not required, so
     * they accept null. startTime, endTime and elapsedTime are required, which is why the JSON
     * readers reject null for them.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TimeProfileMetric", false, 10, 0);
        // The first boolean marks metricId as the primary key. It is the column that copyOrUpdate
        // and the JSON readers search with findFirst.
        builder.addPersistedProperty("", "metricId", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "className", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "methodName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "correlationId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "tag", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "sessionId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "startTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "endTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "elapsedTime", RealmFieldType.DOUBLE, false, false, true);
        return builder.build();
    }

    /**
     * Returns the shared instance built when the class loaded, rather than building a new schema
     * description on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys for this class from the given schema, through the ColumnInfo
     * constructor above.
     */
    public static TimeProfileMetricColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TimeProfileMetricColumnInfo(schemaInfo);
    }

    /**
     * Wraps an existing row in a proxy. The context is set just before the constructor runs and
     * cleared just after it, so injection picks up this row and a later construction on the thread
     * does not reuse it.
     */
    public static com_ralnotra_androidsdk_core_telemetry_model_TimeProfileMetricRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so the model's field initialisers leave the row alone.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_core_telemetry_model_TimeProfileMetricRealmProxy obj = new com_ralnotra_androidsdk_core_telemetry_model_TimeProfileMetricRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed TimeProfileMetric for the given object. An object already managed by the
     * same Realm file comes back unchanged, and one managed on another thread is rejected. An
     * object already handled in this operation comes back from the cache. With update set and a
     * row found by metricId, that row is overwritten. Otherwise a new row is made by copy.
     */
    public static com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric copyOrUpdate(Realm realm, TimeProfileMetricColumnInfo columnInfo, com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed proxy from a different file on the same thread is not returned here. It falls
        // through and is copied like an unmanaged object.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps each source object to its managed copy for the length of one operation,
        // so an object reached twice is written only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric) cachedRealmObject;
        }
        // With update false, no lookup is made and copy always builds a new row, even when the key
        // already exists.
        if (update) {
            Table table = realm.getTable(com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric.class);
            Object value = ((com_ralnotra_androidsdk_core_telemetry_model_TimeProfileMetricRealmProxyInterface) object).realmGet$metricId();
            // For example, if metricId is "m1" and a row holds "m1", objKey is that row's key and
            // the row is updated. If no row matches, findFirst returns NO_MATCH and a new row is
            // created.
            long objKey = table.findFirst(columnInfo.metricIdColKey, value);
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                com_ralnotra_androidsdk_core_telemetry_model_TimeProfileMetricRealmProxy realmObject;
                // The try/finally clears the thread's context even when the proxy constructor
                // throws, so no stale row is left for the next construction.
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_ralnotra_androidsdk_core_telemetry_model_TimeProfileMetricRealmProxy();
                    // The source is cached before update runs, so the same source maps to this
                    // proxy while its fields are written.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
                return update(realm, columnInfo, realmObject, object, cache, flags);
            }
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from the source's ten fields and wraps it in a proxy. The source is read
     * through the accessor interface, so it must be a TimeProfileMetric. A cache hit returns the
     * earlier copy without writing again.
     */
    public static com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric copy(Realm realm, TimeProfileMetricColumnInfo columnInfo, com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric) cachedRealmObject;
        }
        com_ralnotra_androidsdk_core_telemetry_model_TimeProfileMetricRealmProxyInterface unmanagedSource = (com_ralnotra_androidsdk_core_telemetry_model_TimeProfileMetricRealmProxyInterface) newObject;
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric.class), flags);
        // metricId goes into the builder with the other fields, so the new row has its primary key
        // from creation. This is why realmSet$metricId can ignore the value during construction.
        builder.addString(columnInfo.metricIdColKey, unmanagedSource.realmGet$metricId());
        builder.addString(columnInfo.classNameColKey, unmanagedSource.realmGet$className());
        builder.addString(columnInfo.methodNameColKey, unmanagedSource.realmGet$methodName());
        builder.addString(columnInfo.correlationIdColKey, unmanagedSource.realmGet$correlationId());
        builder.addString(columnInfo.tagColKey, unmanagedSource.realmGet$tag());
        builder.addString(columnInfo.statusColKey, unmanagedSource.realmGet$status());
        builder.addString(columnInfo.sessionIdColKey, unmanagedSource.realmGet$sessionId());
        builder.addInteger(columnInfo.startTimeColKey, unmanagedSource.realmGet$startTime());
        builder.addInteger(columnInfo.endTimeColKey, unmanagedSource.realmGet$endTime());
        builder.addDouble(columnInfo.elapsedTimeColKey, unmanagedSource.realmGet$elapsedTime());
        // createNewObject inserts the row with all values collected above. newProxyInstance then
        // wraps it without writing the model's defaults over them.
        com_ralnotra_androidsdk_core_telemetry_model_TimeProfileMetricRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Recorded so that a later copyOrUpdate or copy of the same source in this operation
        // returns this copy.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Overwrites every column of the existing row with the source's values and returns the given
     * managed object. The flags are passed to the builder, so any per-import options apply to how
     * the values are set.
     */
    static com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric update(Realm realm, TimeProfileMetricColumnInfo columnInfo, com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric realmObject, com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_ralnotra_androidsdk_core_telemetry_model_TimeProfileMetricRealmProxyInterface source = (com_ralnotra_androidsdk_core_telemetry_model_TimeProfileMetricRealmProxyInterface) newObject;
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric.class), flags);
        // metricId is written as well. Since the row was found by this very value, the key stays
        // the same.
        builder.addString(columnInfo.metricIdColKey, source.realmGet$metricId());
        builder.addString(columnInfo.classNameColKey, source.realmGet$className());
        builder.addString(columnInfo.methodNameColKey, source.realmGet$methodName());
        builder.addString(columnInfo.correlationIdColKey, source.realmGet$correlationId());
        builder.addString(columnInfo.tagColKey, source.realmGet$tag());
        builder.addString(columnInfo.statusColKey, source.realmGet$status());
        builder.addString(columnInfo.sessionIdColKey, source.realmGet$sessionId());
        builder.addInteger(columnInfo.startTimeColKey, source.realmGet$startTime());
        builder.addInteger(columnInfo.endTimeColKey, source.realmGet$endTime());
        builder.addDouble(columnInfo.elapsedTimeColKey, source.realmGet$elapsedTime());
        // Applies the collected values to the row that has the same primary key, instead of
        // creating a new row.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /** Writes the object (and what it links to) and returns its object key; the cache maps objects already written. */
    private static long write(Realm realm, com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric object, Map<RealmModel, Long> cache, boolean update) {
        // For example, writing the objects a, b, a in that order writes a once. On the second a,
        // the key cached from the first is returned.
        Long objKey = cache.get(object);
        if (objKey == null) {
            TimeProfileMetricColumnInfo columnInfo = (TimeProfileMetricColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric.class);
            // Each object gets a fresh copy cache and no import flags. Only the key cache passed
            // in is shared across objects.
            com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric managed = copyOrUpdate(realm, columnInfo, object, update, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
            cache.put(object, objKey);
        }
        return objKey;
    }

    /**
     * Inserts without updating, through copyOrUpdate with update false. It returns the new row's
     * object key.
     */
    public static long insert(Realm realm, com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    /**
     * Each element is cast to TimeProfileMetric, so an element of another model class throws
     * ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric) objects.next(), cache, false);
        }
    }

    /**
     * Like insert, but a row with the same metricId is overwritten instead of a new row being
     * created.
     */
    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    /**
     * Uses update mode for every element and shares the key cache, so a repeated object is written
     * once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric) objects.next(), cache, true);
        }
    }

    /**
     * Builds an unmanaged copy holding the row's current values. Past maxDepth, or for a null
     * object, it returns null. For example, with maxDepth 0, depth 0 is copied but depth 1 gives
     * null. The cache lets an object reached again reuse its copy.
     */
    public static com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric createDetachedCopy(com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric unmanagedObject;
        if (cachedObject != null) {
            // A copy already made at this depth or shallower is complete and is returned as it is.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric) cachedObject.object;
            }
            // Reached shallower than before, the cached copy is reused, its minDepth is lowered,
            // and its fields are set again below.
            unmanagedObject = (com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric();
            // Cached before the fields are filled, so a second visit during the same copy finds
            // this object.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_ralnotra_androidsdk_core_telemetry_model_TimeProfileMetricRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_core_telemetry_model_TimeProfileMetricRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_core_telemetry_model_TimeProfileMetricRealmProxyInterface realmSource = (com_ralnotra_androidsdk_core_telemetry_model_TimeProfileMetricRealmProxyInterface) realmObject;
        // Copying onto an unmanaged model calls the model's own setter, not this proxy's, so
        // setting the primary key here does not throw.
        unmanagedCopy.realmSet$metricId(realmSource.realmGet$metricId());
        unmanagedCopy.realmSet$className(realmSource.realmGet$className());
        unmanagedCopy.realmSet$methodName(realmSource.realmGet$methodName());
        unmanagedCopy.realmSet$correlationId(realmSource.realmGet$correlationId());
        unmanagedCopy.realmSet$tag(realmSource.realmGet$tag());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$sessionId(realmSource.realmGet$sessionId());
        unmanagedCopy.realmSet$startTime(realmSource.realmGet$startTime());
        unmanagedCopy.realmSet$endTime(realmSource.realmGet$endTime());
        unmanagedCopy.realmSet$elapsedTime(realmSource.realmGet$elapsedTime());
        return unmanagedObject;
    }

    /** Reads the object from JSON into the stored object with the same primary key when updating, else into an unmanaged copy that is then copied in. */
    public static com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // The metricId key must be present even when update is false. A present key with a null
        // value passes this check.
        if (!json.has("metricId")) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'metricId'.");
        }
        com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric obj = null;
        // The lookup runs only with update set and a non-null key. Otherwise a new unmanaged
        // object is filled and copied in at the end.
        if (update && json.has("metricId") && !json.isNull("metricId")) {
            Table table = realm.getTable(com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric.class);
            long objKey = table.findFirst(((TimeProfileMetricColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric.class)).metricIdColKey, json.getString("metricId"));
            if (objKey != Table.NO_MATCH) {
                // A match gives a proxy on the stored row, so the setters below write straight
                // into it.
                obj = newProxyInstance(realm, table.getUncheckedRow(objKey));
            }
        }
        // Records whether the fields are being written into a stored row or into a new unmanaged
        // object that still has to be copied in.
        final boolean existing = obj != null;
        if (!existing) {
            obj = new com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric();
        }
        final com_ralnotra_androidsdk_core_telemetry_model_TimeProfileMetricRealmProxyInterface proxy = (com_ralnotra_androidsdk_core_telemetry_model_TimeProfileMetricRealmProxyInterface) obj;
        // On a stored row, the key is skipped because realmSet$metricId throws once construction
        // has finished. The found row already holds this key.
        if (json.has("metricId") && !existing) {
            proxy.realmSet$metricId(json.isNull("metricId") ? null : json.getString("metricId"));
        }
        // An absent key leaves the field as it is, while an explicit null clears it. The other
        // string fields below follow the same rule.
        if (json.has("className")) {
            proxy.realmSet$className(json.isNull("className") ? null : json.getString("className"));
        }
        if (json.has("methodName")) {
            proxy.realmSet$methodName(json.isNull("methodName") ? null : json.getString("methodName"));
        }
        if (json.has("correlationId")) {
            proxy.realmSet$correlationId(json.isNull("correlationId") ? null : json.getString("correlationId"));
        }
        if (json.has("tag")) {
            proxy.realmSet$tag(json.isNull("tag") ? null : json.getString("tag"));
        }
        if (json.has("status")) {
            proxy.realmSet$status(json.isNull("status") ? null : json.getString("status"));
        }
        if (json.has("sessionId")) {
            proxy.realmSet$sessionId(json.isNull("sessionId") ? null : json.getString("sessionId"));
        }
        // A required column cannot hold null, so an explicit null throws. An absent startTime
        // leaves the current or default value.
        if (json.has("startTime")) {
            if (json.isNull("startTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'startTime' to null.");
            }
            proxy.realmSet$startTime(json.getLong("startTime"));
        }
        if (json.has("endTime")) {
            if (json.isNull("endTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'endTime' to null.");
            }
            proxy.realmSet$endTime(json.getLong("endTime"));
        }
        if (json.has("elapsedTime")) {
            if (json.isNull("elapsedTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'elapsedTime' to null.");
            }
            proxy.realmSet$elapsedTime(json.getDouble("elapsedTime"));
        }
        // The stored row has already been written field by field, so no copy is needed.
        if (existing) {
            return obj;
        }
        // A new object is copied in. With update set, copyToRealmOrUpdate replaces any row whose
        // metricId matches. Without it, copyToRealm is used.
        return update ? realm.copyToRealmOrUpdate(obj) : realm.copyToRealm(obj);
    }

    /**
     * Reads one JSON object from the stream into an unmanaged object and then copies it in. It
     * always uses copyToRealmOrUpdate, so an existing row with the same metricId is overwritten.
     */
    public static com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric obj = new com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric();
        final com_ralnotra_androidsdk_core_telemetry_model_TimeProfileMetricRealmProxyInterface proxy = (com_ralnotra_androidsdk_core_telemetry_model_TimeProfileMetricRealmProxyInterface) obj;
        // Set for a metricId with a value or with null. The check happens only after the whole
        // object has been read.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A null value is consumed first and then matched by name. The names are distinct, so
            // at most one branch applies, and unknown names are simply skipped.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                if (name.equals("metricId")) {
                    jsonHasPrimaryKey = true;
                    proxy.realmSet$metricId(null);
                }
                if (name.equals("className")) {
                    proxy.realmSet$className(null);
                }
                if (name.equals("methodName")) {
                    proxy.realmSet$methodName(null);
                }
                if (name.equals("correlationId")) {
                    proxy.realmSet$correlationId(null);
                }
                if (name.equals("tag")) {
                    proxy.realmSet$tag(null);
                }
                if (name.equals("status")) {
                    proxy.realmSet$status(null);
                }
                if (name.equals("sessionId")) {
                    proxy.realmSet$sessionId(null);
                }
                // A null for a required numeric field throws at once. For example,
                // {"metricId":"a","startTime":null} fails here before the primary key check runs.
                if (name.equals("startTime")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'startTime' to null.");
                }
                if (name.equals("endTime")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'endTime' to null.");
                }
                if (name.equals("elapsedTime")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'elapsedTime' to null.");
                }
                continue;
            }
            if (name.equals("metricId")) {
                jsonHasPrimaryKey = true;
                proxy.realmSet$metricId(reader.nextString());
            } else if (name.equals("className")) {
                proxy.realmSet$className(reader.nextString());
            } else if (name.equals("methodName")) {
                proxy.realmSet$methodName(reader.nextString());
            } else if (name.equals("correlationId")) {
                proxy.realmSet$correlationId(reader.nextString());
            } else if (name.equals("tag")) {
                proxy.realmSet$tag(reader.nextString());
            } else if (name.equals("status")) {
                proxy.realmSet$status(reader.nextString());
            } else if (name.equals("sessionId")) {
                proxy.realmSet$sessionId(reader.nextString());
            } else if (name.equals("startTime")) {
                proxy.realmSet$startTime(reader.nextLong());
            } else if (name.equals("endTime")) {
                proxy.realmSet$endTime(reader.nextLong());
            } else if (name.equals("elapsedTime")) {
                proxy.realmSet$elapsedTime(reader.nextDouble());
            } else {
                // Unknown fields are skipped whole, so extra properties in the stream do not stop
                // the read.
                reader.skipValue();
            }
        }
        reader.endObject();
        // A stream with no metricId at all is rejected, even after its other fields have been
        // read.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'metricId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Describes the object as the field name and value of each of the ten fields, in schema order.
     * A deleted or otherwise invalid object reports "Invalid object" instead of reading its row.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TimeProfileMetric = proxy[");
        stringBuilder.append("{metricId:").append(realmGet$metricId()).append("}");
        stringBuilder.append(",{className:").append(realmGet$className()).append("}");
        stringBuilder.append(",{methodName:").append(realmGet$methodName()).append("}");
        stringBuilder.append(",{correlationId:").append(realmGet$correlationId()).append("}");
        stringBuilder.append(",{tag:").append(realmGet$tag()).append("}");
        stringBuilder.append(",{status:").append(realmGet$status()).append("}");
        stringBuilder.append(",{sessionId:").append(realmGet$sessionId()).append("}");
        stringBuilder.append(",{startTime:").append(realmGet$startTime()).append("}");
        stringBuilder.append(",{endTime:").append(realmGet$endTime()).append("}");
        stringBuilder.append(",{elapsedTime:").append(realmGet$elapsedTime()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Built from the Realm path, table name and object key, not from field values, so the hash
     * stays the same while fields change. The 64-bit key is folded into an int by XOR of its
     * halves; for example, key 5 contributes 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are the same class and point to the same row of the same
     * table, in the same file, at the same version. A proxy of that row held at another version is
     * not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact-class check means a plain unmanaged TimeProfileMetric is never equal to a
        // proxy, even with identical field values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_ralnotra_androidsdk_core_telemetry_model_TimeProfileMetricRealmProxy other = (com_ralnotra_androidsdk_core_telemetry_model_TimeProfileMetricRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        return realm.getPath().equals(otherRealm.getPath())
                && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
