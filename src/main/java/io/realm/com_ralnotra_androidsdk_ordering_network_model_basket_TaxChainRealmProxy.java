/* Generated Realm proxy of TaxChain, in the form of the other proxies here: it reads and writes the model's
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
 * Gives a managed view of one TaxChain row. Every instance accessor reads or writes that row
 * through proxyState, using the column keys in columnInfo. The static methods copy objects into a
 * Realm, build them from JSON, or make detached copies up to a chosen depth.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_ordering_network_model_basket_TaxChainRealmProxy extends com.ralnotra.androidsdk.ordering.network.model.basket.TaxChain
        implements RealmObjectProxy, com_ralnotra_androidsdk_ordering_network_model_basket_TaxChainRealmProxyInterface {

    /**
     * Holds the column key of each of the six persisted fields. The keys are looked up once from
     * the schema, so the accessors index the row by key and never by field name.
     */
    public static final class TaxChainColumnInfo extends ColumnInfo {
        public long _createdOnColKey;
        public long _maxAgeColKey;
        public long keyColKey;
        public long createdDateColKey;
        public long taxTypesColKey;
        public long taxCategoryIdColKey;

        public TaxChainColumnInfo(OsSchemaInfo schemaInfo) {
            // The 6 matches the six columns registered below. Adding a persisted field means
            // changing this count, the lookups and copy(src, dst) together.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TaxChain");
            // _createdOn and _maxAge are looked up under the stored names createdOn and maxAge,
            // the names createExpectedObjectSchemaInfo gives them. The other four fields use one
            // name on both sides.
            this._createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this._maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.keyColKey = addColumnDetails("key", "key", objectSchemaInfo);
            this.createdDateColKey = addColumnDetails("createdDate", "createdDate", objectSchemaInfo);
            this.taxTypesColKey = addColumnDetails("taxTypes", "taxTypes", objectSchemaInfo);
            this.taxCategoryIdColKey = addColumnDetails("taxCategoryId", "taxCategoryId", objectSchemaInfo);
        }

        /**
         * Builds an info with the given mutability from another one, then takes over its six keys
         * through copy(src, this).
         */
        public TaxChainColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new TaxChainColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TaxChainColumnInfo src = (TaxChainColumnInfo) rawSrc;
            final TaxChainColumnInfo dst = (TaxChainColumnInfo) rawDst;
            dst._createdOnColKey = src._createdOnColKey;
            dst._maxAgeColKey = src._maxAgeColKey;
            dst.keyColKey = src.keyColKey;
            dst.createdDateColKey = src.createdDateColKey;
            dst.taxTypesColKey = src.taxTypesColKey;
            dst.taxCategoryIdColKey = src.taxCategoryIdColKey;
        }
    }

    /**
     * Built once when the class loads, so each call to getExpectedObjectSchemaInfo returns this
     * same instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext fills them from the
     * thread's object context.
     */
    public TaxChainColumnInfo columnInfo;
    public ProxyState<com.ralnotra.androidsdk.ordering.network.model.basket.TaxChain> proxyState;
    /**
     * Filled lazily by realmGet$taxTypes and then reused, so every caller on this proxy gets the
     * same list wrapper.
     */
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.TaxType> taxTypesRealmList;

    /**
     * Ends the construction phase. From here on, setters skip their under-construction branch:
     * they check the Realm and write straight to the row.
     */
    public com_ralnotra_androidsdk_ordering_network_model_basket_TaxChainRealmProxy() {
        // realm$injectObjectContext, called from the model's constructor, has set proxyState.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early when a context is already set, so a second call keeps the first Realm and
        // row. Otherwise it copies the Realm, row, column info, default-value flag and excluded
        // fields from the thread-local context that newProxyInstance set up.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TaxChainColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.ordering.network.model.basket.TaxChain>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public long realmGet$_createdOn() {
        // Each getter checks the Realm's validity before reading, then reads the value at its
        // column key.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._createdOnColKey);
    }

    @Override
    public void realmSet$_createdOn(long value) {
        // While under construction, the write is dropped if the context refuses default values.
        // Otherwise it goes through the row's table with the row's object key.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo._createdOnColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction, every write first checks the Realm and then sets the value on the
        // row directly.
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
        // Same two-phase write as realmSet$_createdOn, applied to the _maxAge column.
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

    @Override
    public com.ralnotra.androidsdk.ordering.network.model.basket.Key realmGet$key() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link reads as null. Otherwise realm.get builds a Key proxy for the linked
        // object key, with default values refused and no fields excluded.
        if (proxyState.getRow$realm().isNullLink(columnInfo.keyColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.ralnotra.androidsdk.ordering.network.model.basket.Key.class, proxyState.getRow$realm().getLink(columnInfo.keyColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$key(com.ralnotra.androidsdk.ordering.network.model.basket.Key value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // During construction the write is also skipped when "key" is among the excluded
            // fields.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("key")) {
                return;
            }
            // An unmanaged Key is first copied in with copyToRealm, because the link is written
            // from the target's object key and only a managed object has one.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.keyColKey);
                return;
            }
            // checkValidObject runs on the target before its row's object key is read and stored
            // in the link.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.keyColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction, null clears the link. A non-null value is checked and then cast to
        // RealmObjectProxy to read its object key.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.keyColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.keyColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public String realmGet$createdDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.createdDateColKey);
    }

    @Override
    public void realmSet$createdDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // createdDate accepts null: a null value is written with setNull instead of setString,
            // both during and after construction.
            if (value == null) {
                row.getTable().setNull(columnInfo.createdDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.createdDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdDateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.createdDateColKey, value);
    }

    @Override
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.TaxType> realmGet$taxTypes() {
        proxyState.getRealm$realm().checkIfValid();
        // On the first call the row's list is wrapped in a RealmList and kept in
        // taxTypesRealmList; later calls return that same wrapper.
        if (taxTypesRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.taxTypesColKey);
            taxTypesRealmList = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.TaxType>(com.ralnotra.androidsdk.ordering.network.model.basket.TaxType.class, osList, proxyState.getRealm$realm());
        }
        return taxTypesRealmList;
    }

    @Override
    public void realmSet$taxTypes(RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.TaxType> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("taxTypes")) {
                return;
            }
            // During construction an unmanaged list is rebuilt: null and managed items are kept,
            // and the others are copied in with copyToRealm. This branch does not return, so the
            // rebuilt list then goes through the write below.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.TaxType> original = value;
                value = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.TaxType>();
                for (com.ralnotra.androidsdk.ordering.network.model.basket.TaxType item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // A managed value is first copied into a new unmanaged list of the same items. If the
        // value is this object's own list, removeAll would otherwise empty it before the loop
        // reads it. For example, setting a chain's taxTypes to its own 3-item list keeps all 3.
        if (value != null && value.isManaged()) {
            value = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.TaxType>(value.toArray(new com.ralnotra.androidsdk.ordering.network.model.basket.TaxType[0]));
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.taxTypesColKey);
        // The stored list is always emptied first. So null leaves it empty, and any other list
        // replaces the old entries rather than adding to them.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (com.ralnotra.androidsdk.ordering.network.model.basket.TaxType item : value) {
            // Each item is checked and then appended by object key in iteration order; an item
            // that appears twice is appended twice.
            proxyState.checkValidObject(item);
            osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public int realmGet$taxCategoryId() {
        proxyState.getRealm$realm().checkIfValid();
        // The stored integer is read as a long and narrowed to int. A stored 2147483648 would come
        // back as -2147483648.
        return (int) proxyState.getRow$realm().getLong(columnInfo.taxCategoryIdColKey);
    }

    @Override
    public void realmSet$taxCategoryId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.taxCategoryIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.taxCategoryIdColKey, value);
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 6 matches the six properties added below. The last flag of addPersistedProperty is
        // true for the three integer fields, which the JSON readers refuse to set to null, and
        // false for createdDate, which accepts null. key links to one Key object and taxTypes to a
        // list of TaxType objects.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TaxChain", false, 6, 0);
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("", "key", RealmFieldType.OBJECT, "Key");
        builder.addPersistedProperty("", "createdDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "taxTypes", RealmFieldType.LIST, "TaxType");
        builder.addPersistedProperty("", "taxCategoryId", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static TaxChainColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // The keys are resolved against the schema passed in, so the result fits only that schema.
        return new TaxChainColumnInfo(schemaInfo);
    }

    public static com_ralnotra_androidsdk_ordering_network_model_basket_TaxChainRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so the model's field initialisers leave the row alone.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Sets the thread's context with this Realm, this row, TaxChain's column info, default
        // values refused and no excluded fields. The proxy constructor reads it through
        // realm$injectObjectContext.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.TaxChain.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_ordering_network_model_basket_TaxChainRealmProxy obj = new com_ralnotra_androidsdk_ordering_network_model_basket_TaxChainRealmProxy();
        // The context is cleared right after construction, so a later construction on this thread
        // cannot pick up this row.
        objectContext.clear();
        return obj;
    }

    public static com.ralnotra.androidsdk.ordering.network.model.basket.TaxChain copyOrUpdate(Realm realm, TaxChainColumnInfo columnInfo, com.ralnotra.androidsdk.ordering.network.model.basket.TaxChain object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed by a Realm on another thread is rejected, and one from a Realm
        // at the same file path is returned unchanged. A managed object from a different file on
        // the same thread falls through and is copied like an unmanaged one.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps each source to the copy made for it during this operation, so an object
        // reached twice yields one managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.ordering.network.model.basket.TaxChain) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static com.ralnotra.androidsdk.ordering.network.model.basket.TaxChain copy(Realm realm, TaxChainColumnInfo columnInfo, com.ralnotra.androidsdk.ordering.network.model.basket.TaxChain newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked again here so that callers reaching copy directly also reuse
        // earlier copies.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.ordering.network.model.basket.TaxChain) cachedRealmObject;
        }
        com_ralnotra_androidsdk_ordering_network_model_basket_TaxChainRealmProxyInterface unmanagedSource = (com_ralnotra_androidsdk_ordering_network_model_basket_TaxChainRealmProxyInterface) newObject;
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.ordering.network.model.basket.TaxChain.class), flags);
        // The four scalar fields go into the builder first. createNewObject inserts the row with
        // them, and newProxyInstance wraps that row.
        builder.addInteger(columnInfo._createdOnColKey, unmanagedSource.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeColKey, unmanagedSource.realmGet$_maxAge());
        builder.addString(columnInfo.createdDateColKey, unmanagedSource.realmGet$createdDate());
        builder.addInteger(columnInfo.taxCategoryIdColKey, unmanagedSource.realmGet$taxCategoryId());
        com_ralnotra_androidsdk_ordering_network_model_basket_TaxChainRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // The copy is cached before its links are followed, so a chain of links that leads back to
        // newObject resolves to managedCopy instead of copying it again.
        cache.put(newObject, managedCopy);
        com.ralnotra.androidsdk.ordering.network.model.basket.Key keyObj = unmanagedSource.realmGet$key();
        if (keyObj == null) {
            managedCopy.realmSet$key(null);
        } else {
            com.ralnotra.androidsdk.ordering.network.model.basket.Key cachedkey = (com.ralnotra.androidsdk.ordering.network.model.basket.Key) cache.get(keyObj);
            // A Key already in the cache is reused. Otherwise KeyRealmProxy.copyOrUpdate copies
            // it, with the same update flag, cache and flags.
            managedCopy.realmSet$key(cachedkey != null ? cachedkey : com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy.KeyColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.Key.class), keyObj, update, cache, flags));
        }
        RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.TaxType> taxTypesList = unmanagedSource.realmGet$taxTypes();
        // A null source list leaves the new object's list as created. Otherwise the list is
        // cleared, and each item is reused from the cache or copied through
        // TaxTypeRealmProxy.copyOrUpdate, in order.
        if (taxTypesList != null) {
            RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.TaxType> taxTypesManagedList = managedCopy.realmGet$taxTypes();
            taxTypesManagedList.clear();
            for (com.ralnotra.androidsdk.ordering.network.model.basket.TaxType item : taxTypesList) {
                com.ralnotra.androidsdk.ordering.network.model.basket.TaxType cachedItem = (com.ralnotra.androidsdk.ordering.network.model.basket.TaxType) cache.get(item);
                taxTypesManagedList.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_ordering_network_model_basket_TaxTypeRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_TaxTypeRealmProxy.TaxTypeColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.TaxType.class), item, update, cache, flags));
            }
        }
        return managedCopy;
    }

    /** Writes the object (and what it links to) and returns its object key; the cache maps objects already written. */
    private static long write(Realm realm, com.ralnotra.androidsdk.ordering.network.model.basket.TaxChain object, Map<RealmModel, Long> cache, boolean update) {
        // An object found in the cache returns its stored key without being written again. For
        // example, the same TaxChain appearing twice in an iterator is written once, and both
        // calls return one key. Each write uses a new HashMap as copyOrUpdate's cache and no
        // import flags, so only object keys reach the caller's map.
        Long objKey = cache.get(object);
        if (objKey == null) {
            TaxChainColumnInfo columnInfo = (TaxChainColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.TaxChain.class);
            com.ralnotra.androidsdk.ordering.network.model.basket.TaxChain managed = copyOrUpdate(realm, columnInfo, object, update, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
            cache.put(object, objKey);
        }
        return objKey;
    }

    public static long insert(Realm realm, com.ralnotra.androidsdk.ordering.network.model.basket.TaxChain object, Map<RealmModel, Long> cache) {
        // insert and insertOrUpdate differ only in the update flag they pass to write. The
        // iterator forms cast every element to TaxChain, so another model type throws
        // ClassCastException.
        return write(realm, object, cache, false);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.TaxChain) objects.next(), cache, false);
        }
    }

    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.ordering.network.model.basket.TaxChain object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.TaxChain) objects.next(), cache, true);
        }
    }

    public static com.ralnotra.androidsdk.ordering.network.model.basket.TaxChain createDetachedCopy(com.ralnotra.androidsdk.ordering.network.model.basket.TaxChain realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, or for null input, the result is null. With maxDepth 1, a chain at depth
        // 0 gets its scalars, its Key is detached at depth 1, and that Key's own links at depth 2
        // come back as null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.ordering.network.model.basket.TaxChain unmanagedObject;
        if (cachedObject != null) {
            // A cached copy first reached at the same or a shallower depth is returned as is. If
            // it is now reached shallower, it is refilled and minDepth lowered, so links cut off
            // before are copied now. For example, a copy made at depth 2 with maxDepth 2 got a
            // null list; reached again at depth 1, it gets its list.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.ordering.network.model.basket.TaxChain) cachedObject.object;
            }
            unmanagedObject = (com.ralnotra.androidsdk.ordering.network.model.basket.TaxChain) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.ralnotra.androidsdk.ordering.network.model.basket.TaxChain();
            // A new copy is cached before its fields are filled, so a cycle back to realmObject
            // returns this copy instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_ralnotra_androidsdk_ordering_network_model_basket_TaxChainRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_ordering_network_model_basket_TaxChainRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_ordering_network_model_basket_TaxChainRealmProxyInterface realmSource = (com_ralnotra_androidsdk_ordering_network_model_basket_TaxChainRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        unmanagedCopy.realmSet$key(com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy.createDetachedCopy(realmSource.realmGet$key(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$createdDate(realmSource.realmGet$createdDate());
        // At maxDepth the list is set to null, not left empty. The key needs no such check,
        // because the nested call at maxDepth + 1 already returns null.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$taxTypes(null);
        } else {
            RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.TaxType> unmanagedtaxTypes = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.TaxType>();
            for (com.ralnotra.androidsdk.ordering.network.model.basket.TaxType item : realmSource.realmGet$taxTypes()) {
                unmanagedtaxTypes.add(com_ralnotra_androidsdk_ordering_network_model_basket_TaxTypeRealmProxy.createDetachedCopy(item, currentDepth + 1, maxDepth, cache));
            }
            unmanagedCopy.realmSet$taxTypes(unmanagedtaxTypes);
        }
        unmanagedCopy.realmSet$taxCategoryId(realmSource.realmGet$taxCategoryId());
        return unmanagedObject;
    }

    /** Reads the object from JSON into an unmanaged copy, then copies it in (updating by primary key when asked). */
    public static com.ralnotra.androidsdk.ordering.network.model.basket.TaxChain createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Fields missing from json keep the values a new TaxChain starts with. A present null
        // throws for the three required integers, and clears key, createdDate or taxTypes.
        final com.ralnotra.androidsdk.ordering.network.model.basket.TaxChain obj = new com.ralnotra.androidsdk.ordering.network.model.basket.TaxChain();
        final com_ralnotra_androidsdk_ordering_network_model_basket_TaxChainRealmProxyInterface proxy = (com_ralnotra_androidsdk_ordering_network_model_basket_TaxChainRealmProxyInterface) obj;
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
        if (json.has("key")) {
            // Nested Key and TaxType objects are built by their own proxies' JSON readers. The
            // update flag is passed only to those calls; this object itself is added with
            // copyToRealm.
            proxy.realmSet$key(json.isNull("key") ? null : com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("key"), update));
        }
        if (json.has("createdDate")) {
            proxy.realmSet$createdDate(json.isNull("createdDate") ? null : json.getString("createdDate"));
        }
        if (json.has("taxTypes")) {
            if (json.isNull("taxTypes")) {
                proxy.realmSet$taxTypes(null);
            } else {
                RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.TaxType> list = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.TaxType>();
                JSONArray array = json.getJSONArray("taxTypes");
                for (int i = 0; i < array.length(); i++) {
                    list.add(com_ralnotra_androidsdk_ordering_network_model_basket_TaxTypeRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
                proxy.realmSet$taxTypes(list);
            }
        }
        if (json.has("taxCategoryId")) {
            if (json.isNull("taxCategoryId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'taxCategoryId' to null.");
            }
            // getLong is narrowed to int, so a value of 4294967297 is stored as 1.
            proxy.realmSet$taxCategoryId((int) json.getLong("taxCategoryId"));
        }
        // The caller receives the managed copy returned by copyToRealm, not obj.
        return realm.copyToRealm(obj);
    }

    public static com.ralnotra.androidsdk.ordering.network.model.basket.TaxChain createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.ralnotra.androidsdk.ordering.network.model.basket.TaxChain obj = new com.ralnotra.androidsdk.ordering.network.model.basket.TaxChain();
        final com_ralnotra_androidsdk_ordering_network_model_basket_TaxChainRealmProxyInterface proxy = (com_ralnotra_androidsdk_ordering_network_model_basket_TaxChainRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A JSON null is consumed before the name is checked. Required integers then throw,
            // nullable fields are cleared, and any other name is ignored through continue.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                if (name.equals("_createdOn")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }
                if (name.equals("_maxAge")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }
                if (name.equals("key")) {
                    proxy.realmSet$key(null);
                }
                if (name.equals("createdDate")) {
                    proxy.realmSet$createdDate(null);
                }
                if (name.equals("taxTypes")) {
                    proxy.realmSet$taxTypes(null);
                }
                if (name.equals("taxCategoryId")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'taxCategoryId' to null.");
                }
                continue;
            }
            // Names may arrive in any order. A name that appears twice overwrites the earlier
            // value, because each branch simply calls the setter again.
            if (name.equals("_createdOn")) {
                proxy.realmSet$_createdOn(reader.nextLong());
            } else if (name.equals("_maxAge")) {
                proxy.realmSet$_maxAge(reader.nextLong());
            } else if (name.equals("key")) {
                proxy.realmSet$key(com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy.createUsingJsonStream(realm, reader));
            } else if (name.equals("createdDate")) {
                proxy.realmSet$createdDate(reader.nextString());
            } else if (name.equals("taxTypes")) {
                // The array is read one object at a time through
                // TaxTypeRealmProxy.createUsingJsonStream, between beginArray and endArray, and
                // only then assigned.
                RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.TaxType> list = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.TaxType>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(com_ralnotra_androidsdk_ordering_network_model_basket_TaxTypeRealmProxy.createUsingJsonStream(realm, reader));
                }
                reader.endArray();
                proxy.realmSet$taxTypes(list);
            } else if (name.equals("taxCategoryId")) {
                proxy.realmSet$taxCategoryId((int) reader.nextLong());
            } else {
                // Unknown names are skipped with their whole value, including any nested object or
                // array.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    @Override
    public String toString() {
        // Checked first because every getter below calls checkIfValid, and the string is then
        // built only for a valid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TaxChain = proxy[");
        stringBuilder.append("{_createdOn:").append(realmGet$_createdOn()).append("}");
        stringBuilder.append(",{_maxAge:").append(realmGet$_maxAge()).append("}");
        // Linked data is not expanded: key shows only as "Key" or "null", and the list only as its
        // size, for example "RealmList<TaxType>[3]".
        stringBuilder.append(",{key:").append(realmGet$key() != null ? "Key" : "null").append("}");
        stringBuilder.append(",{createdDate:").append(realmGet$createdDate()).append("}");
        stringBuilder.append(",{taxTypes:").append("RealmList<TaxType>[" + realmGet$taxTypes().size() + "]").append("}");
        stringBuilder.append(",{taxCategoryId:").append(realmGet$taxCategoryId()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash mixes the Realm path, table name and object key, but not the Realm version. Two
        // proxies of one row therefore hash alike even when equals tells them apart by version.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the upper 32 bits into the lower ones. For example, objKey 4294967297 gives
        // (int)(4294967297 ^ 1) = 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only another instance of this exact proxy class can be equal, and never null.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_ralnotra_androidsdk_ordering_network_model_basket_TaxChainRealmProxy other = (com_ralnotra_androidsdk_ordering_network_model_basket_TaxChainRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        // Equal means the same file path, the same Realm version, the same table and the same
        // object key. The same row read from Realms at different versions is therefore not equal.
        return realm.getPath().equals(otherRealm.getPath())
                && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
