/*
 * Maps the Price model onto a Realm table: each getter and setter reads or writes one column of
 * the row that proxyState points to, using the column keys held in a PriceColumnInfo, and products
 * returns the Product objects whose prices link points at this row. Static helpers bring Price
 * data in from a JSONObject, a JsonReader, or another Price object, either through copyOrUpdate
 * and copy or through direct native writes in insert and insertOrUpdate. createDetachedCopy goes
 * the other way and fills a plain Price from a managed one. newProxyInstance builds each proxy by
 * filling the per-thread object context that realm$injectObjectContext reads, so that context must
 * be set before construction and cleared afterwards. The cache maps passed to copy, insert and
 * createDetachedCopy make each source object map to one result per call.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.ordering.network.model.catalog.Price;
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product;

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
 * Extends Price so a managed row can be used wherever a Price is expected. The proxy interface
 * lets the static helpers call realmGet$ and realmSet$ on both managed and plain Price objects.
 */
public class com_ralnotra_androidsdk_ordering_network_model_catalog_PriceRealmProxy extends Price
        implements RealmObjectProxy, com_ralnotra_androidsdk_ordering_network_model_catalog_PriceRealmProxyInterface {

    /**
     * Passed as the alias argument in createExpectedObjectSchemaInfo, for the class and for the
     * four properties that give no alias of their own.
     */
    public static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance on
     * every call instead of building a new one.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds the numeric column key of each persisted Price property. The keys are resolved by name
     * from the live schema once, so the accessors never search for columns by name.
     */
    public static final class PriceColumnInfo extends ColumnInfo {
        /**
         * The keys are valid only for the schema they were read from. Both copy paths move all six
         * keys together, so a new persisted property needs a field here, an addColumnDetails call
         * and a line in copy.
         */
        public long productPriceColumn;
        public long priceTypeColumn;
        public long priceTypeIdColumn;
        public long createdOnColumn;
        public long maxAgeColumn;
        public long isValidColumn;

        public PriceColumnInfo(OsSchemaInfo schemaInfo) {
            // The 6 is the number of persisted columns registered below. It matches the count
            // given to the schema builder in createExpectedObjectSchemaInfo.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Price");
            // Only _createdOn and _maxAge register two different names here ("_createdOn" and
            // "createdOn"). The JSON readers look for the first form, and the schema builder
            // stores the second as the column name.
            this.createdOnColumn = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeColumn = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.isValidColumn = addColumnDetails("isValid", "isValid", objectSchemaInfo);
            this.productPriceColumn = addColumnDetails("productPrice", "productPrice", objectSchemaInfo);
            this.priceTypeIdColumn = addColumnDetails("priceTypeId", "priceTypeId", objectSchemaInfo);
            this.priceTypeColumn = addColumnDetails("priceType", "priceType", objectSchemaInfo);
            // Registers the computed products property as the reverse of Product's prices link.
            // This has no column key of its own; realmGet$products resolves it through
            // RealmResults instead.
            addBacklinkDetails(schemaInfo, "products", "Product", "prices");
        }

        /**
         * Clones another column info. src must really be a PriceColumnInfo, because copy casts it
         * and would throw ClassCastException otherwise.
         */
        public PriceColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new PriceColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the caller passes Price column infos, as copy(boolean) and the
            // clone constructor do.
            final PriceColumnInfo src = (PriceColumnInfo) rawSrc;
            final PriceColumnInfo dst = (PriceColumnInfo) rawDst;
            dst.createdOnColumn = src.createdOnColumn;
            dst.maxAgeColumn = src.maxAgeColumn;
            dst.isValidColumn = src.isValidColumn;
            dst.productPriceColumn = src.productPriceColumn;
            dst.priceTypeIdColumn = src.priceTypeIdColumn;
            dst.priceTypeColumn = src.priceTypeColumn;
        }
    }

    /**
     * Assigned only in realm$injectObjectContext. Until then it is null, and any accessor called
     * before injection would fail with a NullPointerException.
     */
    public PriceColumnInfo columnInfo;
    /**
     * Carries the Realm, the row and the construction flags for this object. Every accessor and
     * equals/hashCode go through it.
     */
    public ProxyState<Price> proxyState;
    /**
     * Created on the first call to realmGet$products and then reused for as long as this proxy
     * lives.
     */
    public RealmResults<Product> productsBacklinks;


    public com_ralnotra_androidsdk_ordering_network_model_catalog_PriceRealmProxy() {
        // Expects proxyState to be set already by realm$injectObjectContext from the context that
        // newProxyInstance fills. After this call the setters stop taking the construction-time
        // branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection run only once per proxy, so a second call cannot replace the row or
        // Realm of an object that is already live.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that newProxyInstance sets just before construction.
        // Without that set-up, the column info and row taken from it would not belong to this
        // proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PriceColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Price>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // newProxyInstance passes false here, so values the setters receive during construction
        // are dropped instead of being written into the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$_createdOn() {
        // checkIfValid makes the read fail when the Realm can no longer be used, instead of
        // touching the native row. Every getter and setter here repeats this check.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOnColumn);
    }

    @Override
    public void realmSet$_createdOn(long value) {
        // During construction a setter writes only if default values are accepted. It then writes
        // straight through the table with the final flag set to true, which differs from the plain
        // row write used once construction has finished.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Goes through row.getTable() with the object key because the proxy is not finished
            // yet; the other setters follow the same pattern.
            row.getTable().setLong(columnInfo.createdOnColumn, row.getObjectKey(), value, true);
            return;
        }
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

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isValid() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isValidColumn);
    }

    @Override
    public void realmSet$isValid(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isValidColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isValidColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$productPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.productPriceColumn);
    }

    @Override
    public void realmSet$productPrice(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.productPriceColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.productPriceColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$priceTypeId() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long, so this narrows it to int; a stored 7 comes back as 7. Values
        // outside the int range would wrap, but the setter only ever writes int values.
        return (int) proxyState.getRow$realm().getLong(columnInfo.priceTypeIdColumn);
    }

    @Override
    public void realmSet$priceTypeId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.priceTypeIdColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The int widens to long for storage, so realmGet$priceTypeId reads back the same value.
        proxyState.getRow$realm().setLong(columnInfo.priceTypeIdColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$priceType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.priceTypeColumn);
    }

    @Override
    public void realmSet$priceType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // priceType is the only nullable column, so a null value becomes setNull and is never
            // passed to setString.
            if (value == null) {
                row.getTable().setNull(columnInfo.priceTypeColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.priceTypeColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Same null split as the construction branch, but applied to the live row.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.priceTypeColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.priceTypeColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmResults<Product> realmGet$products() {
        final BaseRealm realm = proxyState.getRealm$realm();
        realm.checkIfValid();
        // Backlinks need a row that is attached to a table. A detached row throws here before any
        // query is built.
        proxyState.getRow$realm().checkIfAttached();
        // Builds the backlink query only once. Later calls return the same RealmResults, which
        // follows Product objects as their prices links change.
        if (productsBacklinks == null) {
            productsBacklinks = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), Product.class, "prices");
        }
        return productsBacklinks;
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The last two arguments give 6 persisted properties and 1 computed property, matching the
        // six addPersistedProperty calls and the one addComputedLinkProperty call below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "Price", false, 6, 1);
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "isValid", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "productPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "priceTypeId", RealmFieldType.INTEGER, false, false, true);
        // Its last flag is false, unlike the other five properties; this matches the code paths
        // that let priceType alone be set to null.
        builder.addPersistedProperty(NO_ALIAS, "priceType", RealmFieldType.STRING, false, false, false);
        // Declares products as the set of Product objects whose prices link points here, which is
        // what realmGet$products queries.
        builder.addComputedLinkProperty("products", "Product", "prices");
        return builder.build();
    }

    public static PriceColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PriceColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Price";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Price";
    }

    public static Price createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Creates a managed row first, so each setter below writes directly into the Realm. The
        // update argument plays no part in this method.
        final Price obj = realm.createObjectInternal(Price.class, true, Collections.<String>emptyList());
        // Keys missing from the JSON are skipped, so the new row keeps whatever value its column
        // starts with.
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                // For non-nullable fields, a JSON null throws, but the row was already created at
                // the top of this method.
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            }
            obj.realmSet$_createdOn(json.getLong("_createdOn"));
        }
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            }
            obj.realmSet$_maxAge(json.getLong("_maxAge"));
        }
        if (json.has("isValid")) {
            if (json.isNull("isValid")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isValid' to null.");
            }
            obj.realmSet$isValid(json.getBoolean("isValid"));
        }
        if (json.has("productPrice")) {
            if (json.isNull("productPrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'productPrice' to null.");
            }
            obj.realmSet$productPrice(json.getDouble("productPrice"));
        }
        if (json.has("priceTypeId")) {
            if (json.isNull("priceTypeId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'priceTypeId' to null.");
            }
            obj.realmSet$priceTypeId(json.getInt("priceTypeId"));
        }
        // A JSON null for priceType is allowed and stores null. For example, {"priceType": null}
        // calls realmSet$priceType(null).
        if (json.has("priceType")) {
            if (json.isNull("priceType")) {
                obj.realmSet$priceType(null);
            } else {
                obj.realmSet$priceType(json.getString("priceType"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static Price createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Collects values on a plain Price first; nothing reaches the Realm until copyToRealm runs
        // at the end.
        final Price obj = new Price();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader sits after the
                    // value when the exception is raised.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                } else {
                    obj.realmSet$_createdOn((long) reader.nextLong());
                }
            } else if (name.equals("_maxAge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                } else {
                    obj.realmSet$_maxAge((long) reader.nextLong());
                }
            } else if (name.equals("isValid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isValid' to null.");
                } else {
                    obj.realmSet$isValid((boolean) reader.nextBoolean());
                }
            } else if (name.equals("productPrice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'productPrice' to null.");
                } else {
                    obj.realmSet$productPrice((double) reader.nextDouble());
                }
            } else if (name.equals("priceTypeId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'priceTypeId' to null.");
                } else {
                    obj.realmSet$priceTypeId((int) reader.nextInt());
                }
            } else if (name.equals("priceType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$priceType(null);
                } else {
                    obj.realmSet$priceType((java.lang.String) reader.nextString());
                }
            } else {
                // Unknown keys have their whole value skipped, including nested objects or arrays,
                // so parsing can go on to the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Only here does the parsed object enter the Realm; the managed copy is returned, not obj.
        return realm.copyToRealm(obj);
    }

    public static Price copyOrUpdate(Realm realm, PriceColumnInfo columnInfo, Price object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only non-frozen proxies that are attached to a Realm can be returned as they are. Frozen
        // and plain objects fall through to caching and copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A managed object from another thread's Realm is rejected outright rather than
                // read across threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a Realm at the same path is returned unchanged, so
                // no duplicate row is created.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Returns the copy already made for this object earlier in the same operation. Repeated
        // references therefore share one managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Price) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static Price copy(Realm realm, PriceColumnInfo columnInfo, Price newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Price) cachedRealmObject;
        }

        Table table = realm.getTable(Price.class);
        // Collects every column value first and then creates the row in one step through
        // createNewObject.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.createdOnColumn, newObject.realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeColumn, newObject.realmGet$_maxAge());
        builder.addBoolean(columnInfo.isValidColumn, newObject.realmGet$isValid());
        builder.addDouble(columnInfo.productPriceColumn, newObject.realmGet$productPrice());
        builder.addInteger(columnInfo.priceTypeIdColumn, newObject.realmGet$priceTypeId());
        builder.addString(columnInfo.priceTypeColumn, newObject.realmGet$priceType());

        // Create the underlying object and cache it
        com_ralnotra_androidsdk_ordering_network_model_catalog_PriceRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching by source object means a second copy of the same Price within this operation
        // returns this proxy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    public static long insert(Realm realm, Price object, Map<RealmModel,Long> cache) {
        // Returns the existing key for an object already managed at the same path, without writing
        // anything. The cache is not updated in that case.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(Price.class);
        long tableNativePtr = table.getNativePtr();
        PriceColumnInfo columnInfo = (PriceColumnInfo) realm.getSchema().getColumnInfo(Price.class);
        // Always adds a new row; Price has no primary key here to look up an existing one.
        long objKey = OsObject.createRow(table);
        // The key is cached before the columns are filled, so the map already knows the object
        // while its fields are written.
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, objKey, object.realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, objKey, object.realmGet$_maxAge(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isValidColumn, objKey, object.realmGet$isValid(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.productPriceColumn, objKey, object.realmGet$productPrice(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.priceTypeIdColumn, objKey, object.realmGet$priceTypeId(), false);
        String realmGet$priceType = object.realmGet$priceType();
        // A null priceType is never written here, so the new row's column keeps its starting
        // value. insertOrUpdate writes an explicit null instead.
        if (realmGet$priceType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.priceTypeColumn, objKey, realmGet$priceType, false);
        }
        return objKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Price.class);
        long tableNativePtr = table.getNativePtr();
        PriceColumnInfo columnInfo = (PriceColumnInfo) realm.getSchema().getColumnInfo(Price.class);
        RealmModel object;
        while (objects.hasNext()) {
            object = objects.next();
            // Objects already in the cache, including duplicates within the same iterator, are
            // written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                        if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            // Records the existing key for objects already in this Realm so later
                            // lookups in the cache find them, then moves on without writing.
                            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, objKey, ((Price) object).realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, objKey, ((Price) object).realmGet$_maxAge(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isValidColumn, objKey, ((Price) object).realmGet$isValid(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.productPriceColumn, objKey, ((Price) object).realmGet$productPrice(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.priceTypeIdColumn, objKey, ((Price) object).realmGet$priceTypeId(), false);
                String realmGet$priceType = ((Price) object).realmGet$priceType();
                if (realmGet$priceType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.priceTypeColumn, objKey, realmGet$priceType, false);
                }
            }
        }
    }

    public static long insertOrUpdate(Realm realm, Price object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(Price.class);
        long tableNativePtr = table.getNativePtr();
        PriceColumnInfo columnInfo = (PriceColumnInfo) realm.getSchema().getColumnInfo(Price.class);
        // Like insert, this always creates a new row; no existing row is looked up or updated.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, objKey, object.realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, objKey, object.realmGet$_maxAge(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isValidColumn, objKey, object.realmGet$isValid(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.productPriceColumn, objKey, object.realmGet$productPrice(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.priceTypeIdColumn, objKey, object.realmGet$priceTypeId(), false);
        String realmGet$priceType = object.realmGet$priceType();
        if (realmGet$priceType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.priceTypeColumn, objKey, realmGet$priceType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.priceTypeColumn, objKey, false);
        }
        return objKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Price.class);
        long tableNativePtr = table.getNativePtr();
        PriceColumnInfo columnInfo = (PriceColumnInfo) realm.getSchema().getColumnInfo(Price.class);
        RealmModel object;
        while (objects.hasNext()) {
            object = objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator yields one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                        if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, objKey, ((Price) object).realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, objKey, ((Price) object).realmGet$_maxAge(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isValidColumn, objKey, ((Price) object).realmGet$isValid(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.productPriceColumn, objKey, ((Price) object).realmGet$productPrice(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.priceTypeIdColumn, objKey, ((Price) object).realmGet$priceTypeId(), false);
                String realmGet$priceType = ((Price) object).realmGet$priceType();
                if (realmGet$priceType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.priceTypeColumn, objKey, realmGet$priceType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.priceTypeColumn, objKey, false);
                }
            }
        }
    }

    public static Price createDetachedCopy(Price realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Stops at the depth limit. With maxDepth 0, a call at depth 0 copies, while a call at
        // depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Price unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Price();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // If cached at depth 2 and met again at depth 3, the earlier copy is returned as
                // it is. If met at depth 1, the same object is refilled below and minDepth drops
                // to 1.
                return (Price) cachedObject.object;
            }
            unmanagedObject = (Price) cachedObject.object;
            // Lowering minDepth lets a later visit at the same depth reuse this object instead of
            // refilling it again.
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com_ralnotra_androidsdk_ordering_network_model_catalog_PriceRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_ordering_network_model_catalog_PriceRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_ordering_network_model_catalog_PriceRealmProxyInterface realmSource = (com_ralnotra_androidsdk_ordering_network_model_catalog_PriceRealmProxyInterface) realmObject;
        // Copies every persisted field. The products backlink is not copied, so the detached
        // object carries only plain values.
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        unmanagedCopy.realmSet$isValid(realmSource.realmGet$isValid());
        unmanagedCopy.realmSet$productPrice(realmSource.realmGet$productPrice());
        unmanagedCopy.realmSet$priceTypeId(realmSource.realmGet$priceTypeId());
        unmanagedCopy.realmSet$priceType(realmSource.realmGet$priceType());
        return unmanagedObject;
    }

    public static com_ralnotra_androidsdk_ordering_network_model_catalog_PriceRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected references
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Sets the context that realm$injectObjectContext reads, with default values refused and
        // no fields excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Price.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_ordering_network_model_catalog_PriceRealmProxy obj = new com_ralnotra_androidsdk_ordering_network_model_catalog_PriceRealmProxy();
        // Clears the per-thread context right after construction so a later proxy cannot pick up
        // this row by mistake.
        objectContext.clear();
        return obj;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_ralnotra_androidsdk_ordering_network_model_catalog_PriceRealmProxy aPrice = (com_ralnotra_androidsdk_ordering_network_model_catalog_PriceRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aPrice.proxyState.getRealm$realm().getPath();
        // Two proxies can be equal only if their Realm paths match, where two null paths count as
        // a match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy and a live proxy of the same row are never equal.
        if (proxyState.getRealm$realm().isFrozen() != aPrice.proxyState.getRealm$realm().isFrozen()) return false;
        // Proxies must also share the same Realm version; the same row read at two versions
        // compares unequal.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aPrice.proxyState.getRealm$realm().sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPrice.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equality finally comes down to the same object key in the same table. Field values are
        // never compared.
        if (proxyState.getRow$realm().getObjectKey() != aPrice.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Hashes the same path, table name and object key that equals compares, so equal proxies
        // get equal hashes. The frozen state and version are left out.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. For example, key 2^32+1 gives (2^32+1) ^ 1 = 2^32,
        // which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Returns a fixed text for an invalid object instead of reading its columns, which would
        // throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text like Price =
        // proxy[{_createdOn:5},{_maxAge:60},{isValid:true},{productPrice:9.5},{priceTypeId:2},{priceType:null}].
        StringBuilder stringBuilder = new StringBuilder("Price = proxy[");
        stringBuilder.append("{_createdOn:");
        stringBuilder.append(realmGet$_createdOn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_maxAge:");
        stringBuilder.append(realmGet$_maxAge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isValid:");
        stringBuilder.append(realmGet$isValid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productPrice:");
        stringBuilder.append(realmGet$productPrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{priceTypeId:");
        stringBuilder.append(realmGet$priceTypeId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{priceType:");
        // A null priceType is printed as the word null.
        stringBuilder.append(realmGet$priceType() != null ? realmGet$priceType() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
