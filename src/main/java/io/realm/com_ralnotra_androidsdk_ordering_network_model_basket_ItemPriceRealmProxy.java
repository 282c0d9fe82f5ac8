/* Generated Realm proxy of ItemPrice, in the form of the other proxies here: it reads and writes the model's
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
 * Proxy subclass of ItemPrice for managed objects. Each of its twelve realmGet$/realmSet$ pairs
 * reads or writes one column of the current row, using column keys from columnInfo and the realm
 * and row from proxyState. Static helpers build the expected schema, copy unmanaged objects into a
 * Realm through OsObjectBuilder, copy managed objects back out, and fill new objects from JSON
 * before handing them to realm.copyToRealm.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_ordering_network_model_basket_ItemPriceRealmProxy extends com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice
        implements RealmObjectProxy, com_ralnotra_androidsdk_ordering_network_model_basket_ItemPriceRealmProxyInterface {

    /**
     * Holds the numeric column key of each persisted ItemPrice field. The keys are looked up by
     * name once, so the accessors never search the schema on a read or write.
     */
    public static final class ItemPriceColumnInfo extends ColumnInfo {
        /**
         * The two names given for this key differ: _createdOn on the Java side, createdOn in the
         * schema. The same holds for _maxAge below; every other field uses one name for both.
         */
        public long _createdOnColKey;
        public long _maxAgeColKey;
        public long originalIDColKey;
        public long taxChainIDColKey;
        public long taxRuleIDColKey;
        public long taxedIDColKey;
        public long priceColKey;
        public long productViewIndexColKey;
        public long unitPriceColKey;
        public long unitPriceInCentColKey;
        public long realQuantityColKey;
        public long recipeTypeIDColKey;

        /**
         * Resolves every key from the ItemPrice object schema of the opened file. The 12 passed to
         * super matches the twelve addColumnDetails calls that follow.
         */
        public ItemPriceColumnInfo(OsSchemaInfo schemaInfo) {
            super(12);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ItemPrice");
            this._createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this._maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.originalIDColKey = addColumnDetails("originalID", "originalID", objectSchemaInfo);
            this.taxChainIDColKey = addColumnDetails("taxChainID", "taxChainID", objectSchemaInfo);
            this.taxRuleIDColKey = addColumnDetails("taxRuleID", "taxRuleID", objectSchemaInfo);
            this.taxedIDColKey = addColumnDetails("taxedID", "taxedID", objectSchemaInfo);
            this.priceColKey = addColumnDetails("price", "price", objectSchemaInfo);
            this.productViewIndexColKey = addColumnDetails("productViewIndex", "productViewIndex", objectSchemaInfo);
            this.unitPriceColKey = addColumnDetails("unitPrice", "unitPrice", objectSchemaInfo);
            this.unitPriceInCentColKey = addColumnDetails("unitPriceInCent", "unitPriceInCent", objectSchemaInfo);
            this.realQuantityColKey = addColumnDetails("realQuantity", "realQuantity", objectSchemaInfo);
            this.recipeTypeIDColKey = addColumnDetails("recipeTypeID", "recipeTypeID", objectSchemaInfo);
        }

        /**
         * Copy constructor: super records whether the copy may change, then copy(src, this) fills
         * in every key from src.
         */
        public ItemPriceColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new ItemPriceColumnInfo with the same twelve keys, mutable or not as
         * requested.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new ItemPriceColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be ItemPriceColumnInfo, or the casts throw ClassCastException. A key
         * left out here would stay at the long default of 0 in every copy made through the copy
         * constructor.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ItemPriceColumnInfo src = (ItemPriceColumnInfo) rawSrc;
            final ItemPriceColumnInfo dst = (ItemPriceColumnInfo) rawDst;
            dst._createdOnColKey = src._createdOnColKey;
            dst._maxAgeColKey = src._maxAgeColKey;
            dst.originalIDColKey = src.originalIDColKey;
            dst.taxChainIDColKey = src.taxChainIDColKey;
            dst.taxRuleIDColKey = src.taxRuleIDColKey;
            dst.taxedIDColKey = src.taxedIDColKey;
            dst.priceColKey = src.priceColKey;
            dst.productViewIndexColKey = src.productViewIndexColKey;
            dst.unitPriceColKey = src.unitPriceColKey;
            dst.unitPriceInCentColKey = src.unitPriceInCentColKey;
            dst.realQuantityColKey = src.realQuantityColKey;
            dst.recipeTypeIDColKey = src.recipeTypeIDColKey;
        }
    }

    /**
     * Built once when the class initialises and handed out by getExpectedObjectSchemaInfo, so the
     * description is not rebuilt on each request.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys of the Realm this proxy lives in, set by realm$injectObjectContext from the
     * construction context.
     */
    public ItemPriceColumnInfo columnInfo;
    /**
     * Realm, row and construction flags for this proxy. It is null until realm$injectObjectContext
     * runs, and every accessor below goes through it.
     */
    public ProxyState<com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice> proxyState;

    /**
     * Marks construction as finished. From then on, setter calls skip the default-value branch and
     * write to the row after a validity check.
     */
    public com_ralnotra_androidsdk_ordering_network_model_basket_ItemPriceRealmProxy() {
        // realm$injectObjectContext, called from the model's constructor, has set proxyState.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, the default-value flag and the excluded fields from the
     * object context that newProxyInstance fills just before construction. The null check turns
     * later calls into no-ops, so the state is taken only once per proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ItemPriceColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Gives copyOrUpdate, write and the other static helpers access to this proxy's realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Checks that the Realm is still usable, then reads the 64-bit value of the createdOn column
     * from the row.
     */
    @Override
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._createdOnColKey);
    }

    /**
     * While the proxy is being built, the value is dropped unless the context accepted default
     * values; if it did, the value goes to the table by object key. After construction the Realm
     * is checked and the value goes to the row.
     */
    @Override
    public void realmSet$_createdOn(long value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance passes false for this flag, so proxies built through it ignore
            // every setter call made during construction.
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

    /**
     * Same pattern as _createdOn for the maxAge column: a validity check, then a 64-bit read with
     * no narrowing.
     */
    @Override
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._maxAgeColKey);
    }

    /**
     * Writes during construction follow the acceptDefaultValue rule; later writes need a usable
     * Realm.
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
        proxyState.getRow$realm().setLong(columnInfo._maxAgeColKey, value);
    }

    /**
     * The column stores 64-bit integers and the value is narrowed to int, so a stored 4294967301
     * (2^32 + 5) would read back as 5.
     */
    @Override
    public int realmGet$originalID() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.originalIDColKey);
    }

    /**
     * The int widens to long with no loss on the way in; after construction it is written to the
     * row.
     */
    @Override
    public void realmSet$originalID(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.originalIDColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.originalIDColKey, value);
    }

    /**
     * Narrowed from the long column to int, like originalID.
     */
    @Override
    public int realmGet$taxChainID() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.taxChainIDColKey);
    }

    /**
     * Same construction-time rule as the other setters; otherwise a checked write to the
     * taxChainID column.
     */
    @Override
    public void realmSet$taxChainID(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.taxChainIDColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.taxChainIDColKey, value);
    }

    /**
     * Reads the taxRuleID column as a long and narrows it to int.
     */
    @Override
    public int realmGet$taxRuleID() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.taxRuleIDColKey);
    }

    /**
     * Writes during construction only when default values are accepted, then writes to the row
     * after a validity check.
     */
    @Override
    public void realmSet$taxRuleID(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.taxRuleIDColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.taxRuleIDColKey, value);
    }

    /**
     * Reads the taxedID column as a long and narrows it to int.
     */
    @Override
    public int realmGet$taxedID() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.taxedIDColKey);
    }

    /**
     * Follows the same two-branch write as the other int setters.
     */
    @Override
    public void realmSet$taxedID(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.taxedIDColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.taxedIDColKey, value);
    }

    /**
     * Reads the double column directly, so unlike the int fields no narrowing takes place.
     */
    @Override
    public double realmGet$price() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.priceColKey);
    }

    /**
     * Uses setDouble on the table or the row, matching the DOUBLE type the schema gives price.
     */
    @Override
    public void realmSet$price(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.priceColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.priceColKey, value);
    }

    /**
     * Reads the productViewIndex column as a long and narrows it to int.
     */
    @Override
    public int realmGet$productViewIndex() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.productViewIndexColKey);
    }

    /**
     * Same construction-time rule; afterwards a checked write of the widened int.
     */
    @Override
    public void realmSet$productViewIndex(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.productViewIndexColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.productViewIndexColKey, value);
    }

    /**
     * Double read with no conversion.
     */
    @Override
    public double realmGet$unitPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.unitPriceColKey);
    }

    /**
     * Double write through the table during construction or through the row afterwards.
     */
    @Override
    public void realmSet$unitPrice(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.unitPriceColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.unitPriceColKey, value);
    }

    /**
     * Reads the unitPriceInCent column as a double; despite the name, the schema types it DOUBLE
     * rather than INTEGER.
     */
    @Override
    public double realmGet$unitPriceInCent() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.unitPriceInCentColKey);
    }

    /**
     * Stores the double unchanged, with the same construction-time rule as the other setters.
     */
    @Override
    public void realmSet$unitPriceInCent(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.unitPriceInCentColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.unitPriceInCentColKey, value);
    }

    /**
     * Reads the realQuantity column as a long and narrows it to int.
     */
    @Override
    public int realmGet$realQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.realQuantityColKey);
    }

    /**
     * Same construction-time rule; afterwards a checked write to realQuantity.
     */
    @Override
    public void realmSet$realQuantity(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.realQuantityColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.realQuantityColKey, value);
    }

    /**
     * Reads the recipeTypeID column as a long and narrows it to int.
     */
    @Override
    public int realmGet$recipeTypeID() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.recipeTypeIDColKey);
    }

    /**
     * Same two-branch write as the other int setters.
     */
    @Override
    public void realmSet$recipeTypeID(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.recipeTypeIDColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.recipeTypeIDColKey, value);
    }

    /**
     * Describes the table the proxy expects: 12 persisted properties and 0 computed ones, in the
     * same order as the column keys. Each property passes false, false, true, which Realm reads as
     * not a primary key, not indexed and required. That matches the JSON readers rejecting null
     * for every field.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ItemPrice", false, 12, 0);
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "originalID", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "taxChainID", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "taxRuleID", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "taxedID", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "price", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "productViewIndex", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "unitPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "unitPriceInCent", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "realQuantity", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "recipeTypeID", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the schema built at class initialisation; every caller gets the same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys against the given schema through the ItemPriceColumnInfo
     * constructor.
     */
    public static ItemPriceColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ItemPriceColumnInfo(schemaInfo);
    }

    /**
     * Wraps an existing row in a proxy. The context must be set before the constructor runs,
     * because realm$injectObjectContext reads it there. It is cleared afterwards so a later proxy
     * built on this thread does not pick up this row.
     */
    public static com_ralnotra_androidsdk_ordering_network_model_basket_ItemPriceRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so the model's field initialisers leave the row alone.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_ordering_network_model_basket_ItemPriceRealmProxy obj = new com_ralnotra_androidsdk_ordering_network_model_basket_ItemPriceRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself when it is already managed by a Realm at the same path on the same
     * thread. Throws IllegalArgumentException when its Realm belongs to another thread. Otherwise
     * it returns the copy already made during this operation, or makes one with copy.
     */
    public static com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice copyOrUpdate(Realm realm, ItemPriceColumnInfo columnInfo, com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy whose proxyState holds no realm counts as unmanaged here and goes on to the
        // cache check.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A managed object from a different file on the same thread is not returned as is; it
            // falls through and is copied field by field.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache covers objects already copied earlier in the same operation, so one source
        // object met twice maps to one managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads all twelve values from newObject through the accessor interface, so the source may be
     * an unmanaged ItemPrice or a managed proxy. OsObjectBuilder then creates the new row with
     * them in one step.
     */
    public static com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice copy(Realm realm, ItemPriceColumnInfo columnInfo, com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice) cachedRealmObject;
        }
        // The cast throws ClassCastException if newObject does not implement the accessor
        // interface.
        com_ralnotra_androidsdk_ordering_network_model_basket_ItemPriceRealmProxyInterface unmanagedSource = (com_ralnotra_androidsdk_ordering_network_model_basket_ItemPriceRealmProxyInterface) newObject;
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice.class), flags);
        builder.addInteger(columnInfo._createdOnColKey, unmanagedSource.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeColKey, unmanagedSource.realmGet$_maxAge());
        builder.addInteger(columnInfo.originalIDColKey, unmanagedSource.realmGet$originalID());
        builder.addInteger(columnInfo.taxChainIDColKey, unmanagedSource.realmGet$taxChainID());
        builder.addInteger(columnInfo.taxRuleIDColKey, unmanagedSource.realmGet$taxRuleID());
        builder.addInteger(columnInfo.taxedIDColKey, unmanagedSource.realmGet$taxedID());
        builder.addDouble(columnInfo.priceColKey, unmanagedSource.realmGet$price());
        builder.addInteger(columnInfo.productViewIndexColKey, unmanagedSource.realmGet$productViewIndex());
        builder.addDouble(columnInfo.unitPriceColKey, unmanagedSource.realmGet$unitPrice());
        builder.addDouble(columnInfo.unitPriceInCentColKey, unmanagedSource.realmGet$unitPriceInCent());
        builder.addInteger(columnInfo.realQuantityColKey, unmanagedSource.realmGet$realQuantity());
        builder.addInteger(columnInfo.recipeTypeIDColKey, unmanagedSource.realmGet$recipeTypeID());
        // createNewObject inserts the row, and newProxyInstance wraps it without accepting default
        // values.
        com_ralnotra_androidsdk_ordering_network_model_basket_ItemPriceRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Recorded before returning, so a later encounter of newObject in the same operation
        // reuses this copy.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /** Writes the object (and what it links to) and returns its object key; the cache maps objects already written. */
    private static long write(Realm realm, com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice object, Map<RealmModel, Long> cache, boolean update) {
        // A hit returns the key stored earlier in the same batch. For example, an iterator that
        // yields the same object twice creates one row and returns the same key both times.
        Long objKey = cache.get(object);
        if (objKey == null) {
            // On a miss the column info is fetched from the schema, and copyOrUpdate gets a fresh
            // copy cache. The Long cache passed in is therefore what prevents duplicate rows
            // across a batch.
            ItemPriceColumnInfo columnInfo = (ItemPriceColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice.class);
            com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice managed = copyOrUpdate(realm, columnInfo, object, update, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            // The key is read from the managed row; when the object already belonged to this Realm
            // at this path, that is its own key.
            objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
            cache.put(object, objKey);
        }
        return objKey;
    }

    /**
     * Single-object insert; returns the object key of the row that was written or reused.
     */
    public static long insert(Realm realm, com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    /**
     * Writes each object from the iterator in order, sharing one cache. Every element must be an
     * ItemPrice, or the cast throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice) objects.next(), cache, false);
        }
    }

    /**
     * Same as the single-object insert except that it passes true as the update flag to write.
     */
    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    /**
     * Batch form of insertOrUpdate, with the same per-element rules as the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice) objects.next(), cache, true);
        }
    }

    /**
     * Builds an unmanaged ItemPrice holding the same values as realmObject. Returns null when
     * realmObject is null or currentDepth is past maxDepth, for example depth 3 with maxDepth 2.
     */
    public static com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice createDetachedCopy(com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each source to its copy and the smallest depth at which it was copied.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice unmanagedObject;
        if (cachedObject != null) {
            // Already copied at this depth or a shallower one, so the copy is reused as it stands.
            // Example: copied with minDepth 1 and now reached at depth 2, it is returned without
            // copying again.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice) cachedObject.object;
            }
            // Reached at a shallower depth than before, for example depth 0 after minDepth 2. The
            // same copy is reused, its minDepth is lowered, and its fields are copied again below.
            unmanagedObject = (com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_ralnotra_androidsdk_ordering_network_model_basket_ItemPriceRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_ordering_network_model_basket_ItemPriceRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_ordering_network_model_basket_ItemPriceRealmProxyInterface realmSource = (com_ralnotra_androidsdk_ordering_network_model_basket_ItemPriceRealmProxyInterface) realmObject;
        // All twelve fields are plain values, so each is copied once and nothing recurses into
        // linked objects.
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        unmanagedCopy.realmSet$originalID(realmSource.realmGet$originalID());
        unmanagedCopy.realmSet$taxChainID(realmSource.realmGet$taxChainID());
        unmanagedCopy.realmSet$taxRuleID(realmSource.realmGet$taxRuleID());
        unmanagedCopy.realmSet$taxedID(realmSource.realmGet$taxedID());
        unmanagedCopy.realmSet$price(realmSource.realmGet$price());
        unmanagedCopy.realmSet$productViewIndex(realmSource.realmGet$productViewIndex());
        unmanagedCopy.realmSet$unitPrice(realmSource.realmGet$unitPrice());
        unmanagedCopy.realmSet$unitPriceInCent(realmSource.realmGet$unitPriceInCent());
        unmanagedCopy.realmSet$realQuantity(realmSource.realmGet$realQuantity());
        unmanagedCopy.realmSet$recipeTypeID(realmSource.realmGet$recipeTypeID());
        return unmanagedObject;
    }

    /** Reads the object from JSON into an unmanaged copy, then copies it in (updating by primary key when asked). */
    public static com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Values are gathered in an unmanaged object first, so a field missing from the JSON keeps
        // whatever value the ItemPrice constructor gave it.
        final com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice obj = new com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice();
        final com_ralnotra_androidsdk_ordering_network_model_basket_ItemPriceRealmProxyInterface proxy = (com_ralnotra_androidsdk_ordering_network_model_basket_ItemPriceRealmProxyInterface) obj;
        // A key that is present but JSON null throws IllegalArgumentException before anything
        // reaches the Realm; a missing key is simply skipped.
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
        if (json.has("originalID")) {
            if (json.isNull("originalID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'originalID' to null.");
            }
            // getLong followed by an int cast keeps only the low 32 bits, so 4294967297 becomes 1.
            // The other int fields below are read the same way.
            proxy.realmSet$originalID((int) json.getLong("originalID"));
        }
        if (json.has("taxChainID")) {
            if (json.isNull("taxChainID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'taxChainID' to null.");
            }
            proxy.realmSet$taxChainID((int) json.getLong("taxChainID"));
        }
        if (json.has("taxRuleID")) {
            if (json.isNull("taxRuleID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'taxRuleID' to null.");
            }
            proxy.realmSet$taxRuleID((int) json.getLong("taxRuleID"));
        }
        if (json.has("taxedID")) {
            if (json.isNull("taxedID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'taxedID' to null.");
            }
            proxy.realmSet$taxedID((int) json.getLong("taxedID"));
        }
        if (json.has("price")) {
            if (json.isNull("price")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
            }
            // price, unitPrice and unitPriceInCent are read with getDouble and stored with no
            // narrowing.
            proxy.realmSet$price(json.getDouble("price"));
        }
        if (json.has("productViewIndex")) {
            if (json.isNull("productViewIndex")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'productViewIndex' to null.");
            }
            proxy.realmSet$productViewIndex((int) json.getLong("productViewIndex"));
        }
        if (json.has("unitPrice")) {
            if (json.isNull("unitPrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'unitPrice' to null.");
            }
            proxy.realmSet$unitPrice(json.getDouble("unitPrice"));
        }
        if (json.has("unitPriceInCent")) {
            if (json.isNull("unitPriceInCent")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'unitPriceInCent' to null.");
            }
            proxy.realmSet$unitPriceInCent(json.getDouble("unitPriceInCent"));
        }
        if (json.has("realQuantity")) {
            if (json.isNull("realQuantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'realQuantity' to null.");
            }
            proxy.realmSet$realQuantity((int) json.getLong("realQuantity"));
        }
        if (json.has("recipeTypeID")) {
            if (json.isNull("recipeTypeID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'recipeTypeID' to null.");
            }
            proxy.realmSet$recipeTypeID((int) json.getLong("recipeTypeID"));
        }
        // copyToRealm creates the managed row from the filled object and returns the managed
        // instance rather than obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Streams one JSON object name by name into an unmanaged ItemPrice, then copies it into the
     * Realm. The reader must be positioned at the start of an object.
     */
    public static com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice obj = new com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice();
        final com_ralnotra_androidsdk_ordering_network_model_basket_ItemPriceRealmProxyInterface proxy = (com_ralnotra_androidsdk_ordering_network_model_basket_ItemPriceRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // The null value is consumed first so the reader stays in step. The code then throws
            // if the name is one of the twelve fields and ignores the value for any other name.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                if (name.equals("_createdOn")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }
                if (name.equals("_maxAge")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }
                if (name.equals("originalID")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'originalID' to null.");
                }
                if (name.equals("taxChainID")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'taxChainID' to null.");
                }
                if (name.equals("taxRuleID")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'taxRuleID' to null.");
                }
                if (name.equals("taxedID")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'taxedID' to null.");
                }
                if (name.equals("price")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
                }
                if (name.equals("productViewIndex")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'productViewIndex' to null.");
                }
                if (name.equals("unitPrice")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'unitPrice' to null.");
                }
                if (name.equals("unitPriceInCent")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'unitPriceInCent' to null.");
                }
                if (name.equals("realQuantity")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'realQuantity' to null.");
                }
                if (name.equals("recipeTypeID")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'recipeTypeID' to null.");
                }
                // Null under an unknown name leaves nothing to set, so the loop moves on to the
                // next name.
                continue;
            }
            if (name.equals("_createdOn")) {
                proxy.realmSet$_createdOn(reader.nextLong());
            } else if (name.equals("_maxAge")) {
                proxy.realmSet$_maxAge(reader.nextLong());
            } else if (name.equals("originalID")) {
                // Narrowed from long to int as in the JSONObject reader, so out-of-range numbers
                // keep only their low 32 bits.
                proxy.realmSet$originalID((int) reader.nextLong());
            } else if (name.equals("taxChainID")) {
                proxy.realmSet$taxChainID((int) reader.nextLong());
            } else if (name.equals("taxRuleID")) {
                proxy.realmSet$taxRuleID((int) reader.nextLong());
            } else if (name.equals("taxedID")) {
                proxy.realmSet$taxedID((int) reader.nextLong());
            } else if (name.equals("price")) {
                proxy.realmSet$price(reader.nextDouble());
            } else if (name.equals("productViewIndex")) {
                proxy.realmSet$productViewIndex((int) reader.nextLong());
            } else if (name.equals("unitPrice")) {
                proxy.realmSet$unitPrice(reader.nextDouble());
            } else if (name.equals("unitPriceInCent")) {
                proxy.realmSet$unitPriceInCent(reader.nextDouble());
            } else if (name.equals("realQuantity")) {
                proxy.realmSet$realQuantity((int) reader.nextLong());
            } else if (name.equals("recipeTypeID")) {
                proxy.realmSet$recipeTypeID((int) reader.nextLong());
            } else {
                // Names that match no field are skipped together with their whole value, including
                // nested objects or arrays.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader just past this object.
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * For a valid proxy, produces text such as ItemPrice =
     * proxy[{_createdOn:1},{_maxAge:0},…,{recipeTypeID:2}], reading each value through its getter.
     * The isValid check means the getters are never called on an object that is no longer valid.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ItemPrice = proxy[");
        stringBuilder.append("{_createdOn:").append(realmGet$_createdOn()).append("}");
        stringBuilder.append(",{_maxAge:").append(realmGet$_maxAge()).append("}");
        stringBuilder.append(",{originalID:").append(realmGet$originalID()).append("}");
        stringBuilder.append(",{taxChainID:").append(realmGet$taxChainID()).append("}");
        stringBuilder.append(",{taxRuleID:").append(realmGet$taxRuleID()).append("}");
        stringBuilder.append(",{taxedID:").append(realmGet$taxedID()).append("}");
        stringBuilder.append(",{price:").append(realmGet$price()).append("}");
        stringBuilder.append(",{productViewIndex:").append(realmGet$productViewIndex()).append("}");
        stringBuilder.append(",{unitPrice:").append(realmGet$unitPrice()).append("}");
        stringBuilder.append(",{unitPriceInCent:").append(realmGet$unitPriceInCent()).append("}");
        stringBuilder.append(",{realQuantity:").append(realmGet$realQuantity()).append("}");
        stringBuilder.append(",{recipeTypeID:").append(realmGet$recipeTypeID()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the Realm path, table name and object key using the factors 17 and 31. The 64-bit
     * key is folded by XOR of its halves, so key 5 contributes 5 and key 2^32 contributes 1. The
     * version is not hashed, so one row keeps the same hash across versions.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        // A null path or table name counts as 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they share the exact class, Realm path, version, table name
     * and object key. The same row seen at two versions therefore compares unequal, even though
     * both give the same hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison means a plain ItemPrice, or any other subclass, never equals
        // this proxy.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_ralnotra_androidsdk_ordering_network_model_basket_ItemPriceRealmProxy other = (com_ralnotra_androidsdk_ordering_network_model_basket_ItemPriceRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        return realm.getPath().equals(otherRealm.getPath())
                && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
