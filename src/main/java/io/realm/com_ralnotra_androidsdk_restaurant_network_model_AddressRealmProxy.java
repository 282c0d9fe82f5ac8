/* Generated Realm proxy of Address, in the form of the other proxies here: it reads and writes the model's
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
 * Extends the model so a managed Address can stand wherever the model type is expected, but each
 * accessor reads or writes the row in proxyState, using the column keys in columnInfo, instead of
 * the model's own fields. The static methods move data between unmanaged and managed forms. copy
 * and the write/insert family build a new row. createDetachedCopy reads a row back into a plain
 * model. The two JSON methods fill a plain model and then pass it to copyToRealm.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_restaurant_network_model_AddressRealmProxy extends com.ralnotra.androidsdk.restaurant.network.model.Address
        implements RealmObjectProxy, com_ralnotra_androidsdk_restaurant_network_model_AddressRealmProxyInterface {

    /**
     * Holds one column key per persisted field of Address, resolved against the schema of the open
     * file rather than fixed, because keys can differ between files. Each key here must have a
     * matching line in both constructors' paths and in copy(ColumnInfo, ColumnInfo), or copies of
     * this info will hold the default 0 for it.
     */
    public static final class AddressColumnInfo extends ColumnInfo {
        public long _maxAgeColKey;
        public long _createdOnColKey;
        public long addressLine1ColKey;
        public long areaColKey;
        public long cityTownColKey;
        public long countryColKey;
        public long postalZipColKey;
        public long regionColKey;
        public long stateProvinceColKey;
        public long subDivisionColKey;

        public AddressColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 10 matches the ten addColumnDetails calls below; adding a persisted
            // field means raising it together with createExpectedObjectSchemaInfo.
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Address");
            // The two underscore fields are registered under a Java-side name with the underscore
            // and a stored column name without it, the same pairs used in
            // createExpectedObjectSchemaInfo; the other eight use one name for both.
            this._maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this._createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.addressLine1ColKey = addColumnDetails("addressLine1", "addressLine1", objectSchemaInfo);
            this.areaColKey = addColumnDetails("area", "area", objectSchemaInfo);
            this.cityTownColKey = addColumnDetails("cityTown", "cityTown", objectSchemaInfo);
            this.countryColKey = addColumnDetails("country", "country", objectSchemaInfo);
            this.postalZipColKey = addColumnDetails("postalZip", "postalZip", objectSchemaInfo);
            this.regionColKey = addColumnDetails("region", "region", objectSchemaInfo);
            this.stateProvinceColKey = addColumnDetails("stateProvince", "stateProvince", objectSchemaInfo);
            this.subDivisionColKey = addColumnDetails("subDivision", "subDivision", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the superclass takes the mutability flag, then
         * copy(src, this) transfers every column key, so the new instance points at the same
         * columns as src.
         */
        public AddressColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Returns a fresh instance instead of this, so a caller that changes the mutable copy
            // leaves the original keys untouched.
            return new AddressColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must really be AddressColumnInfo; any other ColumnInfo subclass fails
            // here with ClassCastException before a key is written.
            final AddressColumnInfo src = (AddressColumnInfo) rawSrc;
            final AddressColumnInfo dst = (AddressColumnInfo) rawDst;
            dst._maxAgeColKey = src._maxAgeColKey;
            dst._createdOnColKey = src._createdOnColKey;
            dst.addressLine1ColKey = src.addressLine1ColKey;
            dst.areaColKey = src.areaColKey;
            dst.cityTownColKey = src.cityTownColKey;
            dst.countryColKey = src.countryColKey;
            dst.postalZipColKey = src.postalZipColKey;
            dst.regionColKey = src.regionColKey;
            dst.stateProvinceColKey = src.stateProvinceColKey;
            dst.subDivisionColKey = src.subDivisionColKey;
        }
    }

    /**
     * Built once when the class is loaded, so getExpectedObjectSchemaInfo hands every caller the
     * same instance instead of rebuilding the schema.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Stays null until realm$injectObjectContext runs; every accessor dereferences it, so a proxy
     * made without a filled object context fails on its first field access.
     */
    public AddressColumnInfo columnInfo;
    /**
     * Ties this proxy to one Realm and one row; the getters, setters, equals, hashCode and
     * toString all go through it.
     */
    public ProxyState<com.ralnotra.androidsdk.restaurant.network.model.Address> proxyState;

    /**
     * Once setConstructionFinished runs, the setters stop taking their under-construction branch
     * and write straight to the row after a validity check.
     */
    public com_ralnotra_androidsdk_restaurant_network_model_AddressRealmProxy() {
        // realm$injectObjectContext, called from the model's constructor, has set proxyState.
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls the Realm, row, column info, default-value flag and excluded fields from
     * BaseRealm.objectContext, which newProxyInstance fills just before constructing. The early
     * return keeps the first injected state if the method runs a second time.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is read with get(), so this must run on the thread that filled it; a context
        // cleared beforehand would leave columnInfo and the row unset.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AddressColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.restaurant.network.model.Address>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Every getter first calls checkIfValid on the owning Realm, which in Realm rejects use of a
     * closed instance or use from another thread, and only then reads the row by column key.
     */
    @Override
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._maxAgeColKey);
    }

    /**
     * A setter has two paths. While the model's field initialisers run under construction, it
     * writes only when the default-value flag is on, through the table with the final true marking
     * the value as a default. Otherwise it checks validity and writes to the row. For example, if
     * an initialiser sets _maxAge to 5 with the flag off, the method returns at once and the
     * stored value is unchanged.
     */
    @Override
    public void realmSet$_maxAge(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo._maxAgeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Reached only after construction has finished; like every write on a managed row, Realm
        // expects this call inside a write transaction.
        proxyState.getRow$realm().setLong(columnInfo._maxAgeColKey, value);
    }

    @Override
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._createdOnColKey);
    }

    /**
     * Same two paths as realmSet$_maxAge, for the required integer column _createdOn; a primitive
     * long means no null case exists here.
     */
    @Override
    public void realmSet$_createdOn(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo._createdOnColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo._createdOnColKey, value);
    }

    @Override
    public String realmGet$addressLine1() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.addressLine1ColKey);
    }

    /**
     * The string columns are nullable, so null is written as setNull rather than passed to
     * setString, on both the construction path and the normal path.
     */
    @Override
    public void realmSet$addressLine1(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null is checked separately on the construction path because the table's setString
            // call takes only non-null text.
            if (value == null) {
                row.getTable().setNull(columnInfo.addressLine1ColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.addressLine1ColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.addressLine1ColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.addressLine1ColKey, value);
    }

    @Override
    public String realmGet$area() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.areaColKey);
    }

    /**
     * Same pattern as realmSet$addressLine1 for the nullable area column; null clears the stored
     * value instead of being rejected.
     */
    @Override
    public void realmSet$area(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.areaColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.areaColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.areaColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.areaColKey, value);
    }

    @Override
    public String realmGet$cityTown() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cityTownColKey);
    }

    /**
     * Same pattern as realmSet$addressLine1 for cityTown; writes made under construction are
     * dropped unless default values are accepted.
     */
    @Override
    public void realmSet$cityTown(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cityTownColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.cityTownColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cityTownColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cityTownColKey, value);
    }

    @Override
    public String realmGet$country() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.countryColKey);
    }

    /**
     * Same pattern as realmSet$addressLine1 for the nullable country column.
     */
    @Override
    public void realmSet$country(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.countryColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.countryColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.countryColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.countryColKey, value);
    }

    @Override
    public String realmGet$postalZip() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.postalZipColKey);
    }

    /**
     * Same pattern as realmSet$addressLine1 for postalZip, which is stored as text, so leading
     * zeros and letters survive unchanged.
     */
    @Override
    public void realmSet$postalZip(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.postalZipColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.postalZipColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.postalZipColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.postalZipColKey, value);
    }

    @Override
    public String realmGet$region() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.regionColKey);
    }

    /**
     * Same pattern as realmSet$addressLine1 for the nullable region column.
     */
    @Override
    public void realmSet$region(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.regionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.regionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.regionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.regionColKey, value);
    }

    @Override
    public String realmGet$stateProvince() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.stateProvinceColKey);
    }

    /**
     * Same pattern as realmSet$addressLine1 for the nullable stateProvince column.
     */
    @Override
    public void realmSet$stateProvince(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.stateProvinceColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.stateProvinceColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stateProvinceColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.stateProvinceColKey, value);
    }

    @Override
    public String realmGet$subDivision() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.subDivisionColKey);
    }

    /**
     * Same pattern as realmSet$addressLine1 for subDivision, the last of the ten columns.
     */
    @Override
    public void realmSet$subDivision(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subDivisionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.subDivisionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subDivisionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.subDivisionColKey, value);
    }

    /**
     * Describes the table the code expects: ten persisted properties and no computed ones, which
     * the 10 and 0 passed to the builder state. No property is a primary key or indexed. The two
     * integer properties are required and the eight strings may be null, which matches the null
     * checks in the JSON readers.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Address", false, 10, 0);
        // Property order and names here must agree with AddressColumnInfo, because the keys there
        // are looked up by the same names.
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "addressLine1", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "area", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "cityTown", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "country", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "postalZip", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "region", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "stateProvince", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "subDivision", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys for a given open schema; callers hold on to the result, and the
     * accessors rely on it through the columnInfo field.
     */
    public static AddressColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AddressColumnInfo(schemaInfo);
    }

    /**
     * Fills the thread-local object context, constructs the proxy, whose construction chain reads
     * that context through realm$injectObjectContext, and then clears it. The clear step keeps
     * this row from leaking into the next proxy built on the same thread. The excluded-field list
     * passed here is empty.
     */
    public static com_ralnotra_androidsdk_restaurant_network_model_AddressRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so the model's field initialisers leave the row alone.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column info comes from the Realm's schema for Address, so the proxy uses the keys of the
        // file that row belongs to.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.restaurant.network.model.Address.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_restaurant_network_model_AddressRealmProxy obj = new com_ralnotra_androidsdk_restaurant_network_model_AddressRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the argument itself when it is already managed by a Realm at the same path. It
     * throws when that Realm belongs to another thread. Otherwise it reuses a copy already made in
     * this pass through cache, and only then makes a new one with copy.
     */
    public static com.ralnotra.androidsdk.restaurant.network.model.Address copyOrUpdate(Realm realm, AddressColumnInfo columnInfo, com.ralnotra.androidsdk.restaurant.network.model.Address object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // The thread check comes before the path check, so an object managed on another thread
            // is refused even when it lives in the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A managed object from a different path is not returned; it falls through and is
            // copied like an unmanaged one.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.restaurant.network.model.Address) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads all ten values through the accessor interface, so the source may be a plain model or a
     * proxy. The values are gathered in an OsObjectBuilder and a single row is created from them.
     * The new proxy is cached under the source object before returning, so a second reference to
     * the same source maps to this row instead of a duplicate.
     */
    public static com.ralnotra.androidsdk.restaurant.network.model.Address copy(Realm realm, AddressColumnInfo columnInfo, com.ralnotra.androidsdk.restaurant.network.model.Address newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.restaurant.network.model.Address) cachedRealmObject;
        }
        com_ralnotra_androidsdk_restaurant_network_model_AddressRealmProxyInterface unmanagedSource = (com_ralnotra_androidsdk_restaurant_network_model_AddressRealmProxyInterface) newObject;
        // The import flags go to the builder, which applies them when it creates the row.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.restaurant.network.model.Address.class), flags);
        builder.addInteger(columnInfo._maxAgeColKey, unmanagedSource.realmGet$_maxAge());
        builder.addInteger(columnInfo._createdOnColKey, unmanagedSource.realmGet$_createdOn());
        builder.addString(columnInfo.addressLine1ColKey, unmanagedSource.realmGet$addressLine1());
        builder.addString(columnInfo.areaColKey, unmanagedSource.realmGet$area());
        builder.addString(columnInfo.cityTownColKey, unmanagedSource.realmGet$cityTown());
        builder.addString(columnInfo.countryColKey, unmanagedSource.realmGet$country());
        builder.addString(columnInfo.postalZipColKey, unmanagedSource.realmGet$postalZip());
        builder.addString(columnInfo.regionColKey, unmanagedSource.realmGet$region());
        builder.addString(columnInfo.stateProvinceColKey, unmanagedSource.realmGet$stateProvince());
        builder.addString(columnInfo.subDivisionColKey, unmanagedSource.realmGet$subDivision());
        // createNewObject inserts the row; newProxyInstance then wraps it with default values off,
        // so the model's initialisers cannot overwrite what the builder just stored.
        com_ralnotra_androidsdk_restaurant_network_model_AddressRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /** Writes the object (and what it links to) and returns its object key; the cache maps objects already written. */
    private static long write(Realm realm, com.ralnotra.androidsdk.restaurant.network.model.Address object, Map<RealmModel, Long> cache, boolean update) {
        // The key cache is shared across a batch, so an object already written in this call chain
        // returns its stored key without being written again.
        Long objKey = cache.get(object);
        if (objKey == null) {
            AddressColumnInfo columnInfo = (AddressColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.restaurant.network.model.Address.class);
            // Each call passes copyOrUpdate a new, empty proxy cache; only the object-key cache
            // outlives a single write.
            com.ralnotra.androidsdk.restaurant.network.model.Address managed = copyOrUpdate(realm, columnInfo, object, update, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            // The key is taken from the row of the managed result, which for an object already
            // managed at this path is its existing row.
            objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
            cache.put(object, objKey);
        }
        return objKey;
    }

    /**
     * insert and insertOrUpdate differ only in the update flag handed to write.
     */
    public static long insert(Realm realm, com.ralnotra.androidsdk.restaurant.network.model.Address object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    /**
     * Each element is cast to Address, so an iterator holding another model type fails with
     * ClassCastException at that element; elements written before it stay written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.restaurant.network.model.Address) objects.next(), cache, false);
        }
    }

    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.restaurant.network.model.Address object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    /**
     * Same loop as the bulk insert, passing true as the update flag.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.restaurant.network.model.Address) objects.next(), cache, true);
        }
    }

    /**
     * Returns null past maxDepth or for null input. An object met again at a depth at or below its
     * cached minDepth reuses the earlier copy. One met at a shallower depth refills that same copy
     * and lowers minDepth. For example, an object first copied at depth 2 and then reached at
     * depth 1 has 1 < 2, so it is copied again and minDepth becomes 1. Address has no link
     * columns, so depth only decides whether it is copied at all.
     */
    public static com.ralnotra.androidsdk.restaurant.network.model.Address createDetachedCopy(com.ralnotra.androidsdk.restaurant.network.model.Address realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.restaurant.network.model.Address unmanagedObject;
        if (cachedObject != null) {
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.restaurant.network.model.Address) cachedObject.object;
            }
            unmanagedObject = (com.ralnotra.androidsdk.restaurant.network.model.Address) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.ralnotra.androidsdk.restaurant.network.model.Address();
            // The copy is cached before its fields are filled, so a cycle that reaches this object
            // again gets the same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_ralnotra_androidsdk_restaurant_network_model_AddressRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_restaurant_network_model_AddressRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_restaurant_network_model_AddressRealmProxyInterface realmSource = (com_ralnotra_androidsdk_restaurant_network_model_AddressRealmProxyInterface) realmObject;
        // Each getter on the managed source runs checkIfValid, so this copy fails if the Realm is
        // closed or used from another thread.
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$addressLine1(realmSource.realmGet$addressLine1());
        unmanagedCopy.realmSet$area(realmSource.realmGet$area());
        unmanagedCopy.realmSet$cityTown(realmSource.realmGet$cityTown());
        unmanagedCopy.realmSet$country(realmSource.realmGet$country());
        unmanagedCopy.realmSet$postalZip(realmSource.realmGet$postalZip());
        unmanagedCopy.realmSet$region(realmSource.realmGet$region());
        unmanagedCopy.realmSet$stateProvince(realmSource.realmGet$stateProvince());
        unmanagedCopy.realmSet$subDivision(realmSource.realmGet$subDivision());
        return unmanagedObject;
    }

    /** Reads the object from JSON into an unmanaged copy, then copies it in (updating by primary key when asked). */
    public static com.ralnotra.androidsdk.restaurant.network.model.Address createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final com.ralnotra.androidsdk.restaurant.network.model.Address obj = new com.ralnotra.androidsdk.restaurant.network.model.Address();
        final com_ralnotra_androidsdk_restaurant_network_model_AddressRealmProxyInterface proxy = (com_ralnotra_androidsdk_restaurant_network_model_AddressRealmProxyInterface) obj;
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            }
            // org.json's getLong throws JSONException when the value cannot be read as a number,
            // for example a non-numeric string.
            proxy.realmSet$_maxAge(json.getLong("_maxAge"));
        }
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            }
            proxy.realmSet$_createdOn(json.getLong("_createdOn"));
        }
        if (json.has("addressLine1")) {
            proxy.realmSet$addressLine1(json.isNull("addressLine1") ? null : json.getString("addressLine1"));
        }
        if (json.has("area")) {
            proxy.realmSet$area(json.isNull("area") ? null : json.getString("area"));
        }
        if (json.has("cityTown")) {
            proxy.realmSet$cityTown(json.isNull("cityTown") ? null : json.getString("cityTown"));
        }
        if (json.has("country")) {
            proxy.realmSet$country(json.isNull("country") ? null : json.getString("country"));
        }
        if (json.has("postalZip")) {
            proxy.realmSet$postalZip(json.isNull("postalZip") ? null : json.getString("postalZip"));
        }
        if (json.has("region")) {
            proxy.realmSet$region(json.isNull("region") ? null : json.getString("region"));
        }
        if (json.has("stateProvince")) {
            proxy.realmSet$stateProvince(json.isNull("stateProvince") ? null : json.getString("stateProvince"));
        }
        if (json.has("subDivision")) {
            proxy.realmSet$subDivision(json.isNull("subDivision") ? null : json.getString("subDivision"));
        }
        // The filled model goes through copyToRealm, which in Realm requires an open write
        // transaction.
        return realm.copyToRealm(obj);
    }

    /**
     * Reads one JSON object key by key. Names it does not know are skipped, so extra keys are
     * harmless. For example, {"area":null,"x":1,"_maxAge":3} sets area to null, skips x and sets
     * _maxAge to 3. The model is copied into the Realm only after the whole object is read.
     */
    public static com.ralnotra.androidsdk.restaurant.network.model.Address createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.ralnotra.androidsdk.restaurant.network.model.Address obj = new com.ralnotra.androidsdk.restaurant.network.model.Address();
        final com_ralnotra_androidsdk_restaurant_network_model_AddressRealmProxyInterface proxy = (com_ralnotra_androidsdk_restaurant_network_model_AddressRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (reader.peek() == JsonToken.NULL) {
                // The null token is consumed before the name checks, so the reader stays aligned
                // on the next name even when one of the checks below throws or no name matches.
                reader.skipValue();
                if (name.equals("_maxAge")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }
                if (name.equals("_createdOn")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }
                if (name.equals("addressLine1")) {
                    proxy.realmSet$addressLine1(null);
                }
                if (name.equals("area")) {
                    proxy.realmSet$area(null);
                }
                if (name.equals("cityTown")) {
                    proxy.realmSet$cityTown(null);
                }
                if (name.equals("country")) {
                    proxy.realmSet$country(null);
                }
                if (name.equals("postalZip")) {
                    proxy.realmSet$postalZip(null);
                }
                if (name.equals("region")) {
                    proxy.realmSet$region(null);
                }
                if (name.equals("stateProvince")) {
                    proxy.realmSet$stateProvince(null);
                }
                if (name.equals("subDivision")) {
                    proxy.realmSet$subDivision(null);
                }
                // Skipping the rest of the loop keeps the value readers below from trying to read
                // a token that has already been consumed.
                continue;
            }
            if (name.equals("_maxAge")) {
                // nextLong in the Android JsonReader throws when the token cannot be read as a
                // long, so a malformed _maxAge or _createdOn aborts the whole import.
                proxy.realmSet$_maxAge(reader.nextLong());
            } else if (name.equals("_createdOn")) {
                proxy.realmSet$_createdOn(reader.nextLong());
            } else if (name.equals("addressLine1")) {
                proxy.realmSet$addressLine1(reader.nextString());
            } else if (name.equals("area")) {
                proxy.realmSet$area(reader.nextString());
            } else if (name.equals("cityTown")) {
                proxy.realmSet$cityTown(reader.nextString());
            } else if (name.equals("country")) {
                proxy.realmSet$country(reader.nextString());
            } else if (name.equals("postalZip")) {
                proxy.realmSet$postalZip(reader.nextString());
            } else if (name.equals("region")) {
                proxy.realmSet$region(reader.nextString());
            } else if (name.equals("stateProvince")) {
                proxy.realmSet$stateProvince(reader.nextString());
            } else if (name.equals("subDivision")) {
                proxy.realmSet$subDivision(reader.nextString());
            } else {
                // Skipping unknown values keeps the reader positioned at the next name, so the
                // loop can continue.
                reader.skipValue();
            }
        }
        // endObject needs every member consumed, which the loop above guarantees by reading or
        // skipping each value.
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    @Override
    public String toString() {
        // A deleted row or closed Realm gives a fixed placeholder, because calling the getters in
        // that state would throw instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Address = proxy[");
        stringBuilder.append("{_maxAge:").append(realmGet$_maxAge()).append("}");
        stringBuilder.append(",{_createdOn:").append(realmGet$_createdOn()).append("}");
        stringBuilder.append(",{addressLine1:").append(realmGet$addressLine1()).append("}");
        stringBuilder.append(",{area:").append(realmGet$area()).append("}");
        stringBuilder.append(",{cityTown:").append(realmGet$cityTown()).append("}");
        stringBuilder.append(",{country:").append(realmGet$country()).append("}");
        stringBuilder.append(",{postalZip:").append(realmGet$postalZip()).append("}");
        stringBuilder.append(",{region:").append(realmGet$region()).append("}");
        stringBuilder.append(",{stateProvince:").append(realmGet$stateProvince()).append("}");
        stringBuilder.append(",{subDivision:").append(realmGet$subDivision()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the Realm path, the table name and the object key with the usual 31-multiplier
     * scheme. The 64-bit key is folded into 32 bits by XOR-ing its high half into its low half.
     * Proxies that equals treats as equal share all three inputs, so they always hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        // A null path or table name contributes 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they share a class, Realm path, Realm version, table name and
     * object key. The same row seen through Realm instances at different versions therefore
     * compares unequal, although the hash codes match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass is compared exactly, so a plain unmanaged Address never equals a proxy, even
        // with the same field values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_ralnotra_androidsdk_restaurant_network_model_AddressRealmProxy other = (com_ralnotra_androidsdk_restaurant_network_model_AddressRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        return realm.getPath().equals(otherRealm.getPath())
                && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
