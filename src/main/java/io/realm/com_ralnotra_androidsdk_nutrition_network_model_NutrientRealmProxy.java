/* Generated Realm proxy of Nutrient, in the form of the other proxies here: it reads and writes the model's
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
 * Backs the Nutrient model with a database row once an object is managed: each realmGet$/realmSet$
 * pair maps one of nine persisted fields to a column key held in NutrientColumnInfo, and every
 * access goes through proxyState, which holds the Realm and the row. Managed instances are made by
 * newProxyInstance, which places the Realm, row and column info in a thread-local context that the
 * constructor chain reads before the context is cleared. Unmanaged objects enter the database
 * through copyOrUpdate and copy, which build a row with OsObjectBuilder, or through the insert
 * methods, which route through write. JSON input is first read into a plain Nutrient and then
 * copied in with copyToRealm. createDetachedCopy runs the other way, filling a plain Nutrient from
 * a managed one.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_nutrition_network_model_NutrientRealmProxy extends com.ralnotra.androidsdk.nutrition.network.model.Nutrient
        implements RealmObjectProxy, com_ralnotra_androidsdk_nutrition_network_model_NutrientRealmProxyInterface {

    /**
     * Holds the column key of each persisted field for one schema, so every getter and setter can
     * address its column by a plain long instead of looking up a name on each access.
     */
    public static final class NutrientColumnInfo extends ColumnInfo {
        public long adultDailyValueColKey;
        public long highlightedColKey;
        public long hundredGPerProductColKey;
        public long idColKey;
        public long nameColKey;
        public long unitColKey;
        public long valueColKey;
        public long _createdOnColKey;
        public long _maxAgeColKey;

        /**
         * Resolves all nine keys from the Nutrient entry of the given schema; super(9) sizes the
         * base for exactly nine columns, so adding a persisted field means raising this count and
         * adding its key here, in copy, and in createExpectedObjectSchemaInfo.
         */
        public NutrientColumnInfo(OsSchemaInfo schemaInfo) {
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Nutrient");
            this.adultDailyValueColKey = addColumnDetails("adultDailyValue", "adultDailyValue", objectSchemaInfo);
            this.highlightedColKey = addColumnDetails("highlighted", "highlighted", objectSchemaInfo);
            this.hundredGPerProductColKey = addColumnDetails("hundredGPerProduct", "hundredGPerProduct", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.unitColKey = addColumnDetails("unit", "unit", objectSchemaInfo);
            this.valueColKey = addColumnDetails("value", "value", objectSchemaInfo);
            // The first name is the field name and the second the stored column name; only
            // _createdOn and _maxAge differ, matching the two-name entries in
            // createExpectedObjectSchemaInfo.
            this._createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this._maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the base records the mutable flag, then every key is copied over
         * from src.
         */
        public NutrientColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new NutrientColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be NutrientColumnInfo or the casts throw ClassCastException; a key
         * left out of this list would stay at its default of 0 in the destination.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final NutrientColumnInfo src = (NutrientColumnInfo) rawSrc;
            final NutrientColumnInfo dst = (NutrientColumnInfo) rawDst;
            dst.adultDailyValueColKey = src.adultDailyValueColKey;
            dst.highlightedColKey = src.highlightedColKey;
            dst.hundredGPerProductColKey = src.hundredGPerProductColKey;
            dst.idColKey = src.idColKey;
            dst.nameColKey = src.nameColKey;
            dst.unitColKey = src.unitColKey;
            dst.valueColKey = src.valueColKey;
            dst._createdOnColKey = src._createdOnColKey;
            dst._maxAgeColKey = src._maxAgeColKey;
        }
    }

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo; it describes
     * the table shape this proxy expects.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the thread-local context and null until then, so no
     * getter or setter can run on this object before that call.
     */
    public NutrientColumnInfo columnInfo;
    /**
     * Ties this object to its Realm and row, and carries the construction state and default-value
     * flag that every setter consults.
     */
    public ProxyState<com.ralnotra.androidsdk.nutrition.network.model.Nutrient> proxyState;

    /**
     * Only after setConstructionFinished do the setters write straight to the row; until then any
     * field initialiser in the model runs through their under-construction branch.
     */
    public com_ralnotra_androidsdk_nutrition_network_model_NutrientRealmProxy() {
        // realm$injectObjectContext, called from the model's constructor, has set proxyState.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies Realm, row, column info, default-value flag and excluded fields out of
     * BaseRealm.objectContext, so the caller must have filled that context on this thread before
     * constructing the proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call on the same object returns at once and keeps the first binding, so a later
        // change to the thread-local context cannot move the object to another row.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (NutrientColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.nutrition.network.model.Nutrient>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * copyOrUpdate and write use this to reach the Realm and row behind any managed object.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * checkIfValid runs before every read and throws if the Realm is closed or used from another
     * thread; a null column reads back as null.
     */
    @Override
    public String realmGet$adultDailyValue() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.adultDailyValueColKey);
    }

    /**
     * During construction the write is dropped when default values are not accepted, and otherwise
     * made through the table with the default flag passed as the last argument; after construction
     * a null clears the column and any other value is stored as given.
     */
    @Override
    public void realmSet$adultDailyValue(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row is reached through its table here because only the table call takes the
            // default marker.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.adultDailyValueColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.adultDailyValueColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.adultDailyValueColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.adultDailyValueColKey, value);
    }

    /**
     * The column is required, so there is no null case to read.
     */
    @Override
    public boolean realmGet$highlighted() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.highlightedColKey);
    }

    /**
     * Same two-phase rule as the string setters, but a primitive cannot be null, so there is no
     * null branch.
     */
    @Override
    public void realmSet$highlighted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.highlightedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.highlightedColKey, value);
    }

    @Override
    public String realmGet$hundredGPerProduct() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.hundredGPerProductColKey);
    }

    @Override
    public void realmSet$hundredGPerProduct(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hundredGPerProductColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.hundredGPerProductColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hundredGPerProductColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.hundredGPerProductColKey, value);
    }

    /**
     * The column is a 64-bit integer; values written through realmSet$id come from an int, so the
     * narrowing cast returns them unchanged, e.g. 70000 stays 70000.
     */
    @Override
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * The int widens to the long the table stores, so any int value fits.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.idColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idColKey, value);
    }

    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    @Override
    public String realmGet$unit() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.unitColKey);
    }

    @Override
    public void realmSet$unit(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.unitColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.unitColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unitColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.unitColKey, value);
    }

    @Override
    public String realmGet$value() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.valueColKey);
    }

    @Override
    public void realmSet$value(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.valueColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.valueColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.valueColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.valueColKey, value);
    }

    /**
     * _createdOn and _maxAge keep the full long range, unlike id, which is narrowed to int on both
     * read and JSON input.
     */
    @Override
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._createdOnColKey);
    }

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
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._maxAgeColKey);
    }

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
        proxyState.getRow$realm().setLong(columnInfo._maxAgeColKey, value);
    }

    /**
     * In each property the three flags are primary key, indexed and required: no field is a
     * primary key or indexed, the five string fields may be null, and the boolean and three
     * integer fields are required.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Not embedded, with room for nine persisted properties and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Nutrient", false, 9, 0);
        builder.addPersistedProperty("", "adultDailyValue", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "highlighted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "hundredGPerProduct", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "unit", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "value", RealmFieldType.STRING, false, false, false);
        // A blank first argument means the property is known only by its stored name; these two
        // are stored as createdOn and maxAge but also named _createdOn and _maxAge.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * The keys come from whatever schema is passed in, not from expectedObjectSchemaInfo.
     */
    public static NutrientColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new NutrientColumnInfo(schemaInfo);
    }

    /**
     * Sets the thread-local context, constructs the proxy so realm$injectObjectContext can bind it
     * to row, then clears the context so a later construction on this thread cannot pick up the
     * same row.
     */
    public static com_ralnotra_androidsdk_nutrition_network_model_NutrientRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so the model's field initialisers leave the row alone.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.nutrition.network.model.Nutrient.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_nutrition_network_model_NutrientRealmProxy obj = new com_ralnotra_androidsdk_nutrition_network_model_NutrientRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns object itself when it is already managed by a Realm with the same file path, throws
     * IllegalArgumentException when its Realm belongs to another thread, and otherwise returns the
     * copy already made in this operation, if cache holds one, or makes a new one with copy.
     */
    public static com.ralnotra.androidsdk.nutrition.network.model.Nutrient copyOrUpdate(Realm realm, NutrientColumnInfo columnInfo, com.ralnotra.androidsdk.nutrition.network.model.Nutrient object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread but a different file path falls through, so the object's values are read
            // from its own Realm and written as a new row in this one.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.nutrition.network.model.Nutrient) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads each field through the proxy interface, so the source may be unmanaged or managed by
     * another Realm; OsObjectBuilder collects the nine values, createNewObject adds one row
     * holding them, and newProxyInstance wraps that row.
     */
    public static com.ralnotra.androidsdk.nutrition.network.model.Nutrient copy(Realm realm, NutrientColumnInfo columnInfo, com.ralnotra.androidsdk.nutrition.network.model.Nutrient newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.nutrition.network.model.Nutrient) cachedRealmObject;
        }
        com_ralnotra_androidsdk_nutrition_network_model_NutrientRealmProxyInterface unmanagedSource = (com_ralnotra_androidsdk_nutrition_network_model_NutrientRealmProxyInterface) newObject;
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.nutrition.network.model.Nutrient.class), flags);
        builder.addString(columnInfo.adultDailyValueColKey, unmanagedSource.realmGet$adultDailyValue());
        builder.addBoolean(columnInfo.highlightedColKey, unmanagedSource.realmGet$highlighted());
        builder.addString(columnInfo.hundredGPerProductColKey, unmanagedSource.realmGet$hundredGPerProduct());
        builder.addInteger(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addString(columnInfo.nameColKey, unmanagedSource.realmGet$name());
        builder.addString(columnInfo.unitColKey, unmanagedSource.realmGet$unit());
        builder.addString(columnInfo.valueColKey, unmanagedSource.realmGet$value());
        builder.addInteger(columnInfo._createdOnColKey, unmanagedSource.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeColKey, unmanagedSource.realmGet$_maxAge());
        com_ralnotra_androidsdk_nutrition_network_model_NutrientRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Recording the pair lets a later reference to the same source object in this operation
        // reuse the row instead of adding a second one.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /** Writes the object (and what it links to) and returns its object key; the cache maps objects already written. */
    private static long write(Realm realm, com.ralnotra.androidsdk.nutrition.network.model.Nutrient object, Map<RealmModel, Long> cache, boolean update) {
        // The cache is keyed by the source object, so passing the same instance twice in one
        // insert writes it once and returns the same key both times.
        Long objKey = cache.get(object);
        if (objKey == null) {
            NutrientColumnInfo columnInfo = (NutrientColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.nutrition.network.model.Nutrient.class);
            // copyOrUpdate gets a fresh map of its own, separate from the key cache kept by the
            // caller, and no import flags; an object already managed by this Realm comes back as
            // is and only its key is read.
            com.ralnotra.androidsdk.nutrition.network.model.Nutrient managed = copyOrUpdate(realm, columnInfo, object, update, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
            cache.put(object, objKey);
        }
        return objKey;
    }

    /**
     * Returns the object key of the row written for object, or of the row it already had.
     */
    public static long insert(Realm realm, com.ralnotra.androidsdk.nutrition.network.model.Nutrient object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    /**
     * Every element must be a Nutrient or the cast throws ClassCastException; one cache spans the
     * whole iteration, so repeated elements are written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.nutrition.network.model.Nutrient) objects.next(), cache, false);
        }
    }

    /**
     * Differs from insert only in the update flag handed on to copyOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.nutrition.network.model.Nutrient object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.nutrition.network.model.Nutrient) objects.next(), cache, true);
        }
    }

    /**
     * Returns null when realmObject is null or currentDepth exceeds maxDepth; with maxDepth 0 a
     * call at depth 0 yields a copy and a call at depth 1 yields null. The cache maps each managed
     * object to its plain copy and the shallowest depth it was filled at.
     */
    public static com.ralnotra.androidsdk.nutrition.network.model.Nutrient createDetachedCopy(com.ralnotra.androidsdk.nutrition.network.model.Nutrient realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.nutrition.network.model.Nutrient unmanagedObject;
        if (cachedObject != null) {
            // A copy first made at depth 1 and reached again at depth 2 is returned as it is;
            // reached at depth 0 instead, it is refilled below and its minDepth becomes 0.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.nutrition.network.model.Nutrient) cachedObject.object;
            }
            unmanagedObject = (com.ralnotra.androidsdk.nutrition.network.model.Nutrient) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.ralnotra.androidsdk.nutrition.network.model.Nutrient();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // Each getter on the source reads its row and each setter on the plain copy writes its
        // field, so the source's Realm must still be open on this thread.
        com_ralnotra_androidsdk_nutrition_network_model_NutrientRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_nutrition_network_model_NutrientRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_nutrition_network_model_NutrientRealmProxyInterface realmSource = (com_ralnotra_androidsdk_nutrition_network_model_NutrientRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$adultDailyValue(realmSource.realmGet$adultDailyValue());
        unmanagedCopy.realmSet$highlighted(realmSource.realmGet$highlighted());
        unmanagedCopy.realmSet$hundredGPerProduct(realmSource.realmGet$hundredGPerProduct());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$unit(realmSource.realmGet$unit());
        unmanagedCopy.realmSet$value(realmSource.realmGet$value());
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        return unmanagedObject;
    }

    /** Reads the object from JSON into an unmanaged copy, then copies it in (updating by primary key when asked). */
    public static com.ralnotra.androidsdk.nutrition.network.model.Nutrient createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Keys missing from json leave the field as the Nutrient constructor set it; a JSON null
        // is stored for the five string fields and rejected with IllegalArgumentException for the
        // four others, before anything reaches the Realm.
        final com.ralnotra.androidsdk.nutrition.network.model.Nutrient obj = new com.ralnotra.androidsdk.nutrition.network.model.Nutrient();
        final com_ralnotra_androidsdk_nutrition_network_model_NutrientRealmProxyInterface proxy = (com_ralnotra_androidsdk_nutrition_network_model_NutrientRealmProxyInterface) obj;
        if (json.has("adultDailyValue")) {
            proxy.realmSet$adultDailyValue(json.isNull("adultDailyValue") ? null : json.getString("adultDailyValue"));
        }
        if (json.has("highlighted")) {
            if (json.isNull("highlighted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'highlighted' to null.");
            }
            proxy.realmSet$highlighted(json.getBoolean("highlighted"));
        }
        if (json.has("hundredGPerProduct")) {
            proxy.realmSet$hundredGPerProduct(json.isNull("hundredGPerProduct") ? null : json.getString("hundredGPerProduct"));
        }
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            // getLong followed by the int cast keeps only the low 32 bits, so 4294967297 becomes
            // 1.
            proxy.realmSet$id((int) json.getLong("id"));
        }
        if (json.has("name")) {
            proxy.realmSet$name(json.isNull("name") ? null : json.getString("name"));
        }
        if (json.has("unit")) {
            proxy.realmSet$unit(json.isNull("unit") ? null : json.getString("unit"));
        }
        if (json.has("value")) {
            proxy.realmSet$value(json.isNull("value") ? null : json.getString("value"));
        }
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            }
            proxy.realmSet$_createdOn(json.getLong("_createdOn"));
        }
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            }
            proxy.realmSet$_maxAge(json.getLong("_maxAge"));
        }
        // copyToRealm writes the filled plain object as a new managed one and returns that managed
        // copy; obj itself stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Reads one JSON object token by token; unknown keys are skipped, and when a key repeats the
     * last value wins because each one is set in turn.
     */
    public static com.ralnotra.androidsdk.nutrition.network.model.Nutrient createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.ralnotra.androidsdk.nutrition.network.model.Nutrient obj = new com.ralnotra.androidsdk.nutrition.network.model.Nutrient();
        final com_ralnotra_androidsdk_nutrition_network_model_NutrientRealmProxyInterface proxy = (com_ralnotra_androidsdk_nutrition_network_model_NutrientRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // The null token is consumed first so the reader stays in step; then a string field is
            // set to null, a non-nullable field throws, and an unknown key is simply passed over.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                if (name.equals("adultDailyValue")) {
                    proxy.realmSet$adultDailyValue(null);
                }
                if (name.equals("highlighted")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'highlighted' to null.");
                }
                if (name.equals("hundredGPerProduct")) {
                    proxy.realmSet$hundredGPerProduct(null);
                }
                if (name.equals("id")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
                if (name.equals("name")) {
                    proxy.realmSet$name(null);
                }
                if (name.equals("unit")) {
                    proxy.realmSet$unit(null);
                }
                if (name.equals("value")) {
                    proxy.realmSet$value(null);
                }
                if (name.equals("_createdOn")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }
                if (name.equals("_maxAge")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }
                continue;
            }
            if (name.equals("adultDailyValue")) {
                proxy.realmSet$adultDailyValue(reader.nextString());
            } else if (name.equals("highlighted")) {
                proxy.realmSet$highlighted(reader.nextBoolean());
            } else if (name.equals("hundredGPerProduct")) {
                proxy.realmSet$hundredGPerProduct(reader.nextString());
            } else if (name.equals("id")) {
                // Same narrowing as the JSONObject path: only the low 32 bits of the number are
                // kept.
                proxy.realmSet$id((int) reader.nextLong());
            } else if (name.equals("name")) {
                proxy.realmSet$name(reader.nextString());
            } else if (name.equals("unit")) {
                proxy.realmSet$unit(reader.nextString());
            } else if (name.equals("value")) {
                proxy.realmSet$value(reader.nextString());
            } else if (name.equals("_createdOn")) {
                proxy.realmSet$_createdOn(reader.nextLong());
            } else if (name.equals("_maxAge")) {
                proxy.realmSet$_maxAge(reader.nextLong());
            } else {
                // skipValue also skips a whole nested object or array under an unknown key.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader just after this object.
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    @Override
    public String toString() {
        // A deleted object or closed Realm yields "Invalid object" instead of reading a row that
        // can no longer be reached.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Null strings print as null, so a result looks like Nutrient =
        // proxy[{adultDailyValue:null},{highlighted:false},...] with all nine fields in schema
        // order.
        StringBuilder stringBuilder = new StringBuilder("Nutrient = proxy[");
        stringBuilder.append("{adultDailyValue:").append(realmGet$adultDailyValue()).append("}");
        stringBuilder.append(",{highlighted:").append(realmGet$highlighted()).append("}");
        stringBuilder.append(",{hundredGPerProduct:").append(realmGet$hundredGPerProduct()).append("}");
        stringBuilder.append(",{id:").append(realmGet$id()).append("}");
        stringBuilder.append(",{name:").append(realmGet$name()).append("}");
        stringBuilder.append(",{unit:").append(realmGet$unit()).append("}");
        stringBuilder.append(",{value:").append(realmGet$value()).append("}");
        stringBuilder.append(",{_createdOn:").append(realmGet$_createdOn()).append("}");
        stringBuilder.append(",{_maxAge:").append(realmGet$_maxAge()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Built from file path, table name and object key only, with 17/31 mixing; objects equal under
     * equals share all three, so they hash alike, while the version compared in equals is left
     * out, so copies from different versions collide but stay unequal.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The key's high and low 32 bits are folded by XOR: objKey 5 gives 5, and objKey 2^32
        // gives 2^32 + 1, which casts to 1.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they have this exact class and point to the same row,
     * meaning the same file path, table and object key, and were read at the same version of the
     * shared Realm, so one row seen at two versions compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass rather than instanceof, so an object of any other class, subclasses included,
        // is never equal to one of this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_ralnotra_androidsdk_nutrition_network_model_NutrientRealmProxy other = (com_ralnotra_androidsdk_nutrition_network_model_NutrientRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        return realm.getPath().equals(otherRealm.getPath())
                && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
