/*
 * Maps the OfferTierDetail model onto a Realm table of five columns and lets a managed instance
 * read and write its fields straight from a database row. The nested column-info class resolves
 * each field to a column key from the schema, and every accessor goes through those keys plus the
 * Realm and row held in proxyState. Static helpers move data in: copy and copyOrUpdate build a new
 * managed object, insert and insertOrUpdate write rows through native table calls, and two JSON
 * readers parse input into an object. createDetachedCopy moves data out into a plain object, and
 * newProxyInstance ties a proxy to an existing row through a thread-local context.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.offer.network.model.OfferTierDetail;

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
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of the model whose accessors are overridden, so once a row is injected every field read
 * or write goes to the database instead of to Java fields.
 */
public class com_ralnotra_androidsdk_offer_network_model_OfferTierDetailRealmProxy extends OfferTierDetail
    implements RealmObjectProxy, com_ralnotra_androidsdk_offer_network_model_OfferTierDetailRealmProxyInterface {

    /**
     * Holds the column key of each persisted field, looked up once per schema; the accessors and
     * the static writers pass these keys to every row operation.
     */
    public static final class OfferTierDetailColumnInfo extends ColumnInfo {
        public long createdOnColumnIndex;
        public long maxAgeColumnIndex;
        public long offerTiersColumnIndex;
        public long imageNameColumnIndex;
        public long maxRewardPointLimitColumnIndex;

        /**
         * Passes 5 to the base class because exactly five columns are registered below. Each call
         * maps a Java field name to its stored column name, so _createdOn and _maxAge live in
         * columns createdOn and maxAge while the other three keep their own names.
         */
        public OfferTierDetailColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OfferTierDetail");
            this.createdOnColumnIndex = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeColumnIndex = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.offerTiersColumnIndex = addColumnDetails("offerTiers", "offerTiers", objectSchemaInfo);
            this.imageNameColumnIndex = addColumnDetails("imageName", "imageName", objectSchemaInfo);
            this.maxRewardPointLimitColumnIndex = addColumnDetails("maxRewardPointLimit", "maxRewardPointLimit", objectSchemaInfo);
        }

        /**
         * Copy constructor reached through copy(boolean); the base constructor takes the
         * mutability flag, and copy(src, this) then fills in the five keys.
         */
        public OfferTierDetailColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new OfferTierDetailColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be OfferTierDetailColumnInfo instances or the casts throw
         * ClassCastException; only the five key fields are transferred.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final OfferTierDetailColumnInfo src = (OfferTierDetailColumnInfo) rawSrc;
            final OfferTierDetailColumnInfo dst = (OfferTierDetailColumnInfo) rawDst;
            dst.createdOnColumnIndex = src.createdOnColumnIndex;
            dst.maxAgeColumnIndex = src.maxAgeColumnIndex;
            dst.offerTiersColumnIndex = src.offerTiersColumnIndex;
            dst.imageNameColumnIndex = src.imageNameColumnIndex;
            dst.maxRewardPointLimitColumnIndex = src.maxRewardPointLimitColumnIndex;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; every accessor reads its column keys from here, so it
     * must be set before any field access.
     */
    public OfferTierDetailColumnInfo columnInfo;
    /**
     * Carries the owning Realm, the backing row, whether construction-time defaults are accepted,
     * and the excluded fields; every accessor routes through it.
     */
    public ProxyState<OfferTierDetail> proxyState;

    public com_ralnotra_androidsdk_offer_network_model_OfferTierDetailRealmProxy() {
        // Marks construction as over, so later setter calls take the direct row-write path instead
        // of the default-value path.
        proxyState.setConstructionFinished();
    }

    /**
     * Reads the Realm, row and column info from the thread-local object context that
     * newProxyInstance fills in. It returns at once when proxyState already exists, so a second
     * call never swaps the row under a live proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so it only holds the values set by a newProxyInstance call on
        // this same thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (OfferTierDetailColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<OfferTierDetail>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the Realm is still usable, then reads the 64-bit value from this object's row
     * using the cached column key.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOnColumnIndex);
    }

    /**
     * While the proxy is under construction, the model's field initializers reach this setter. If
     * defaults are not accepted the value is dropped; otherwise it is written through the table
     * with the default flag set. After construction the Realm is checked and the row is updated
     * directly.
     */
    @Override
    public void realmSet$_createdOn(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The final true marks this write as a default value rather than an explicit
            // assignment.
            row.getTable().setLong(columnInfo.createdOnColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createdOnColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.maxAgeColumnIndex);
    }

    @Override
    public void realmSet$_maxAge(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.maxAgeColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.maxAgeColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$offerTiers() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns null when the cell holds null, since this column is nullable.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.offerTiersColumnIndex);
    }

    /**
     * Nullable column: a null argument clears the cell with setNull, both during construction and
     * afterwards, so null is stored as null rather than as some string.
     */
    @Override
    public void realmSet$offerTiers(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.offerTiersColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.offerTiersColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.offerTiersColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.offerTiersColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$imageName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imageNameColumnIndex);
    }

    @Override
    public void realmSet$imageName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageNameColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.imageNameColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageNameColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.imageNameColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$maxRewardPointLimit() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a 64-bit integer but the field is an int, so the read value is narrowed
        // with a cast; values written through the int setter round-trip unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.maxRewardPointLimitColumnIndex);
    }

    @Override
    public void realmSet$maxRewardPointLimit(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.maxRewardPointLimitColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.maxRewardPointLimitColumnIndex, value);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Describes the table the model expects: class OfferTierDetail, not embedded, five persisted
     * properties and no computed ones. The last flag of each property marks it required, so the
     * three integer columns take no null while offerTiers and imageName do; both JSON readers
     * follow the same split when they meet a null.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "OfferTierDetail", false, 5, 0);
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "offerTiers", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "imageName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "maxRewardPointLimit", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh key lookup against the given schema; callers keep the result and pass it to
     * copy and copyOrUpdate.
     */
    public static OfferTierDetailColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OfferTierDetailColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "OfferTierDetail";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "OfferTierDetail";
    }

    /**
     * Returns the argument unchanged when it is a live managed object of a Realm at the same path,
     * and throws when it belongs to a Realm on another thread. A frozen object, an object from a
     * Realm at another path, or one whose proxy state has no Realm falls through and is copied.
     * The update flag is passed on to copy unchanged.
     */
    public static OfferTierDetail copyOrUpdate(Realm realm, OfferTierDetailColumnInfo columnInfo, OfferTierDetail object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objProxy.realmGet$proxyState().getRealm$realm();
                // Thread ids are compared before paths, so an object from another thread is
                // rejected even when its Realm file is the same.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache, keyed by the source object, makes a second request for the same source within
        // one operation return the copy already made.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OfferTierDetail) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads all five values from the source through the accessor interface, collects them in an
     * OsObjectBuilder, and creates the new row in one step; the proxy over that row is cached
     * against the source before it is returned. Example: a source with maxRewardPointLimit 50
     * gives a new row whose column holds 50, boxed here as an Integer.
     */
    public static OfferTierDetail copy(Realm realm, OfferTierDetailColumnInfo columnInfo, OfferTierDetail newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (OfferTierDetail) cachedRealmObject;
        }

        com_ralnotra_androidsdk_offer_network_model_OfferTierDetailRealmProxyInterface realmObjectSource = (com_ralnotra_androidsdk_offer_network_model_OfferTierDetailRealmProxyInterface) newObject;

        Table table = realm.getTable(OfferTierDetail.class);
        // The import flags travel with the builder, so they apply when createNewObject writes the
        // row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.createdOnColumnIndex, Long.valueOf(realmObjectSource.realmGet$_createdOn()));
        builder.addInteger(columnInfo.maxAgeColumnIndex, Long.valueOf(realmObjectSource.realmGet$_maxAge()));
        builder.addString(columnInfo.offerTiersColumnIndex, realmObjectSource.realmGet$offerTiers());
        builder.addString(columnInfo.imageNameColumnIndex, realmObjectSource.realmGet$imageName());
        builder.addInteger(columnInfo.maxRewardPointLimitColumnIndex, Integer.valueOf(realmObjectSource.realmGet$maxRewardPointLimit()));

        com_ralnotra_androidsdk_offer_network_model_OfferTierDetailRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching the managed copy lets later lookups for the same source in this operation reuse
        // it instead of adding another row.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes one object through native table calls without building a proxy and returns the row's
     * object key. An object already managed by a Realm at the same path is not written again; its
     * existing key is returned. Null strings are not written, so those columns keep whatever the
     * new row starts with.
     */
    public static long insert(Realm realm, OfferTierDetail object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null
                && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(OfferTierDetail.class);
        long tableNativePtr = table.getNativePtr();
        OfferTierDetailColumnInfo columnInfo = (OfferTierDetailColumnInfo) realm.getSchema().getColumnInfo(OfferTierDetail.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before any field is set, mapping this source to its new row for
        // callers that share the cache.
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumnIndex, objKey, ((com_ralnotra_androidsdk_offer_network_model_OfferTierDetailRealmProxyInterface)object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumnIndex, objKey, ((com_ralnotra_androidsdk_offer_network_model_OfferTierDetailRealmProxyInterface)object).realmGet$_maxAge(), false);
        String realmGet$offerTiers = ((com_ralnotra_androidsdk_offer_network_model_OfferTierDetailRealmProxyInterface)object).realmGet$offerTiers();
        if (realmGet$offerTiers != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.offerTiersColumnIndex, objKey, realmGet$offerTiers, false);
        }
        String realmGet$imageName = ((com_ralnotra_androidsdk_offer_network_model_OfferTierDetailRealmProxyInterface)object).realmGet$imageName();
        if (realmGet$imageName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageNameColumnIndex, objKey, realmGet$imageName, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.maxRewardPointLimitColumnIndex, objKey, ((com_ralnotra_androidsdk_offer_network_model_OfferTierDetailRealmProxyInterface)object).realmGet$maxRewardPointLimit(), false);
        return objKey;
    }

    /**
     * Batch form: the table, native pointer and column info are looked up once for all objects. An
     * object already in the cache is skipped, so one that appears twice in the iterator yields one
     * row, and an object managed at the same path is only recorded with its existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(OfferTierDetail.class);
        long tableNativePtr = table.getNativePtr();
        OfferTierDetailColumnInfo columnInfo = (OfferTierDetailColumnInfo) realm.getSchema().getColumnInfo(OfferTierDetail.class);
        OfferTierDetail object = null;
        while (objects.hasNext()) {
            object = (OfferTierDetail) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null
                        && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumnIndex, objKey, ((com_ralnotra_androidsdk_offer_network_model_OfferTierDetailRealmProxyInterface)object).realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumnIndex, objKey, ((com_ralnotra_androidsdk_offer_network_model_OfferTierDetailRealmProxyInterface)object).realmGet$_maxAge(), false);
                String realmGet$offerTiers = ((com_ralnotra_androidsdk_offer_network_model_OfferTierDetailRealmProxyInterface)object).realmGet$offerTiers();
                if (realmGet$offerTiers != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.offerTiersColumnIndex, objKey, realmGet$offerTiers, false);
                }
                String realmGet$imageName = ((com_ralnotra_androidsdk_offer_network_model_OfferTierDetailRealmProxyInterface)object).realmGet$imageName();
                if (realmGet$imageName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageNameColumnIndex, objKey, realmGet$imageName, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.maxRewardPointLimitColumnIndex, objKey, ((com_ralnotra_androidsdk_offer_network_model_OfferTierDetailRealmProxyInterface)object).realmGet$maxRewardPointLimit(), false);
            }
        }
    }

    /**
     * Follows the same steps as the single insert, except that null strings are written as
     * explicit nulls. Any object not already managed at this path gets a freshly created row; no
     * existing row is looked up to update.
     */
    public static long insertOrUpdate(Realm realm, OfferTierDetail object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(OfferTierDetail.class);
        long tableNativePtr = table.getNativePtr();
        OfferTierDetailColumnInfo columnInfo = (OfferTierDetailColumnInfo) realm.getSchema().getColumnInfo(OfferTierDetail.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumnIndex, objKey, ((com_ralnotra_androidsdk_offer_network_model_OfferTierDetailRealmProxyInterface)object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumnIndex, objKey, ((com_ralnotra_androidsdk_offer_network_model_OfferTierDetailRealmProxyInterface)object).realmGet$_maxAge(), false);
        String realmGet$offerTiers = ((com_ralnotra_androidsdk_offer_network_model_OfferTierDetailRealmProxyInterface)object).realmGet$offerTiers();
        if (realmGet$offerTiers != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.offerTiersColumnIndex, objKey, realmGet$offerTiers, false);
        } else {
            // Writing null outright instead of skipping the column is the only difference from
            // insert for the two string fields.
            Table.nativeSetNull(tableNativePtr, columnInfo.offerTiersColumnIndex, objKey, false);
        }
        String realmGet$imageName = ((com_ralnotra_androidsdk_offer_network_model_OfferTierDetailRealmProxyInterface)object).realmGet$imageName();
        if (realmGet$imageName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageNameColumnIndex, objKey, realmGet$imageName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageNameColumnIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.maxRewardPointLimitColumnIndex, objKey, ((com_ralnotra_androidsdk_offer_network_model_OfferTierDetailRealmProxyInterface)object).realmGet$maxRewardPointLimit(), false);
        return objKey;
    }

    /**
     * Batch counterpart with the same cache-based skipping as the batch insert and the same
     * explicit null writes as the single insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(OfferTierDetail.class);
        long tableNativePtr = table.getNativePtr();
        OfferTierDetailColumnInfo columnInfo = (OfferTierDetailColumnInfo) realm.getSchema().getColumnInfo(OfferTierDetail.class);
        OfferTierDetail object = null;
        while (objects.hasNext()) {
            object = (OfferTierDetail) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumnIndex, objKey, ((com_ralnotra_androidsdk_offer_network_model_OfferTierDetailRealmProxyInterface)object).realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumnIndex, objKey, ((com_ralnotra_androidsdk_offer_network_model_OfferTierDetailRealmProxyInterface)object).realmGet$_maxAge(), false);
                String realmGet$offerTiers = ((com_ralnotra_androidsdk_offer_network_model_OfferTierDetailRealmProxyInterface)object).realmGet$offerTiers();
                if (realmGet$offerTiers != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.offerTiersColumnIndex, objKey, realmGet$offerTiers, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.offerTiersColumnIndex, objKey, false);
                }
                String realmGet$imageName = ((com_ralnotra_androidsdk_offer_network_model_OfferTierDetailRealmProxyInterface)object).realmGet$imageName();
                if (realmGet$imageName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageNameColumnIndex, objKey, realmGet$imageName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageNameColumnIndex, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.maxRewardPointLimitColumnIndex, objKey, ((com_ralnotra_androidsdk_offer_network_model_OfferTierDetailRealmProxyInterface)object).realmGet$maxRewardPointLimit(), false);
            }
        }
    }

    /**
     * Returns null past maxDepth or for a null input. The cache maps each managed source to its
     * unmanaged copy and the smallest depth at which it was reached, so repeated sources share one
     * copy. Example: a source first copied at depth 2 and met again at depth 1 keeps the same
     * copy, lowers minDepth to 1 and has its fields copied again; met later at depth 3 it is
     * returned as is.
     */
    public static OfferTierDetail createDetachedCopy(OfferTierDetail realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        OfferTierDetail unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new OfferTierDetail();
            // The copy is cached before its fields are filled, so the same source reached again in
            // this pass gets this same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (OfferTierDetail)cachedObject.object;
            }
            unmanagedObject = (OfferTierDetail)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_ralnotra_androidsdk_offer_network_model_OfferTierDetailRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_offer_network_model_OfferTierDetailRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_offer_network_model_OfferTierDetailRealmProxyInterface realmSource = (com_ralnotra_androidsdk_offer_network_model_OfferTierDetailRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Plain setters on the unmanaged copy; all five fields are numbers or strings, so no
        // nested objects need depth tracking here.
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        unmanagedCopy.realmSet$offerTiers(realmSource.realmGet$offerTiers());
        unmanagedCopy.realmSet$imageName(realmSource.realmGet$imageName());
        unmanagedCopy.realmSet$maxRewardPointLimit(realmSource.realmGet$maxRewardPointLimit());

        return unmanagedObject;
    }

    /**
     * Fills the thread-local context with this Realm, the row and the column info, with defaults
     * not accepted and no excluded fields; these are exactly the values realm$injectObjectContext
     * reads. The context is cleared right after construction so a later construction on this
     * thread cannot pick up stale values.
     */
    public static com_ralnotra_androidsdk_offer_network_model_OfferTierDetailRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(OfferTierDetail.class), false, Collections.<String> emptyList());
        com_ralnotra_androidsdk_offer_network_model_OfferTierDetailRealmProxy obj = new com_ralnotra_androidsdk_offer_network_model_OfferTierDetailRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Creates a managed object first, with defaults accepted, then applies only the keys present
     * in the JSON; absent keys leave the defaults in place. A JSON null on any of the three
     * integer fields throws IllegalArgumentException, while a null on offerTiers or imageName
     * stores null.
     */
    public static OfferTierDetail createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // The object exists in the Realm before any JSON value is checked, so a later rejection
        // happens after the row is already created.
        OfferTierDetail obj = realm.createObjectInternal(OfferTierDetail.class, true, excludeFields);
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_OfferTierDetailRealmProxyInterface) obj).realmSet$_createdOn(json.getLong("_createdOn"));
            }
        }
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_OfferTierDetailRealmProxyInterface) obj).realmSet$_maxAge(json.getLong("_maxAge"));
            }
        }
        if (json.has("offerTiers")) {
            if (json.isNull("offerTiers")) {
                ((com_ralnotra_androidsdk_offer_network_model_OfferTierDetailRealmProxyInterface) obj).realmSet$offerTiers(null);
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_OfferTierDetailRealmProxyInterface) obj).realmSet$offerTiers(json.getString("offerTiers"));
            }
        }
        if (json.has("imageName")) {
            if (json.isNull("imageName")) {
                ((com_ralnotra_androidsdk_offer_network_model_OfferTierDetailRealmProxyInterface) obj).realmSet$imageName(null);
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_OfferTierDetailRealmProxyInterface) obj).realmSet$imageName(json.getString("imageName"));
            }
        }
        // getInt is used here to match the int field, while the two long fields above use getLong.
        if (json.has("maxRewardPointLimit")) {
            if (json.isNull("maxRewardPointLimit")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'maxRewardPointLimit' to null.");
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_OfferTierDetailRealmProxyInterface) obj).realmSet$maxRewardPointLimit(json.getInt("maxRewardPointLimit"));
            }
        }
        return obj;
    }

    /**
     * Parses one JSON object into a plain unmanaged instance and only then copies it into the
     * Realm, so nothing is written until the whole object has been read. Unknown names are
     * skipped, and a null on an integer field is consumed and then rejected with
     * IllegalArgumentException.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static OfferTierDetail createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        OfferTierDetail obj = new OfferTierDetail();
        com_ralnotra_androidsdk_offer_network_model_OfferTierDetailRealmProxyInterface objProxy = (com_ralnotra_androidsdk_offer_network_model_OfferTierDetailRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is left positioned
                    // after that value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                } else {
                    objProxy.realmSet$_createdOn(reader.nextLong());
                }
            } else if (name.equals("_maxAge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                } else {
                    objProxy.realmSet$_maxAge(reader.nextLong());
                }
            } else if (name.equals("offerTiers")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$offerTiers(null);
                } else {
                    objProxy.realmSet$offerTiers(reader.nextString());
                }
            } else if (name.equals("imageName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$imageName(null);
                } else {
                    objProxy.realmSet$imageName(reader.nextString());
                }
            } else if (name.equals("maxRewardPointLimit")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'maxRewardPointLimit' to null.");
                } else {
                    objProxy.realmSet$maxRewardPointLimit(reader.nextInt());
                }
            } else {
                // Skipping any name that is not one of the five fields keeps the reader aligned
                // with the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm writes the parsed values as a new row and returns the managed instance.
        return realm.copyToRealm(obj);
    }

    /**
     * Example for a row with zero integers and null strings: OfferTierDetail =
     * proxy[{_createdOn:0},{_maxAge:0},{offerTiers:null},{imageName:null},{maxRewardPointLimit:0}].
     * An object that is no longer valid yields "Invalid object" without its row being read.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OfferTierDetail = proxy[");
        stringBuilder.append("{_createdOn:");
        stringBuilder.append(realmGet$_createdOn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_maxAge:");
        stringBuilder.append(realmGet$_maxAge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offerTiers:");
        stringBuilder.append(realmGet$offerTiers() != null ? realmGet$offerTiers() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageName:");
        stringBuilder.append(realmGet$imageName() != null ? realmGet$imageName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxRewardPointLimit:");
        stringBuilder.append(realmGet$maxRewardPointLimit());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the Realm path, table name and object key, so proxies that equals accepts always
     * hash alike. The key is folded to 32 bits as key ^ (key >>> 32), so key 7 adds 7; starting
     * from 17, the running result is multiplied by 31 before each part is added.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share the class, Realm path, frozen state, Realm
     * version, table name and object key; field values are never compared, so two rows with
     * identical contents are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (com_ralnotra_androidsdk_offer_network_model_OfferTierDetailRealmProxy.class != o.getClass()) return false;

        com_ralnotra_androidsdk_offer_network_model_OfferTierDetailRealmProxy aOfferTierDetail = (com_ralnotra_androidsdk_offer_network_model_OfferTierDetailRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aOfferTierDetail.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing versions keeps apart two views of the same row taken at different versions,
        // which may hold different values.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aOfferTierDetail.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key is checked last, after path, version and table have matched, because a
        // key only identifies a row within one table.
        if (proxyState.getRow$realm().getObjectKey() != aOfferTierDetail.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
