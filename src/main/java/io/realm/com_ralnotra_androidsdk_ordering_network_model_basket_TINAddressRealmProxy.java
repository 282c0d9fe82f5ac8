/* Generated Realm proxy of TINAddress, in the form of the other proxies here: it reads and writes the model's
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
 * The class is the managed form of TINAddress: its accessors read and write the columns of one row
 * through proxyState, and its static methods copy unmanaged objects in, detach managed ones into
 * plain objects, and build objects from JSON.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_ordering_network_model_basket_TINAddressRealmProxy extends com.ralnotra.androidsdk.ordering.network.model.basket.TINAddress
        implements RealmObjectProxy, com_ralnotra_androidsdk_ordering_network_model_basket_TINAddressRealmProxyInterface {

    /**
     * Holds the column keys of the TinAddress table, resolved once from the schema; every accessor
     * indexes the row with these keys, so they must belong to the same table as the row being
     * read.
     */
    public static final class TINAddressColumnInfo extends ColumnInfo {
        public long _maxAgeColKey;
        public long _createdOnColKey;
        public long addressElementTypeCodeColKey;
        public long valueColKey;

        /**
         * super(4) sizes the details for four columns; each addColumnDetails call maps a Java
         * field name to its stored column name and returns the key, e.g. field _maxAge is stored
         * as column maxAge, and the table itself is looked up as TinAddress rather than
         * TINAddress.
         */
        public TINAddressColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TinAddress");
            this._maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this._createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.addressElementTypeCodeColKey = addColumnDetails("addressElementTypeCode", "addressElementTypeCode", objectSchemaInfo);
            this.valueColKey = addColumnDetails("value", "value", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the base class takes the shared details and the mutable flag,
         * then copy(src, this) brings over the four keys kept in this subclass.
         */
        public TINAddressColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new TINAddressColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TINAddressColumnInfo src = (TINAddressColumnInfo) rawSrc;
            final TINAddressColumnInfo dst = (TINAddressColumnInfo) rawDst;
            dst._maxAgeColKey = src._maxAgeColKey;
            dst._createdOnColKey = src._createdOnColKey;
            dst.addressElementTypeCodeColKey = src.addressElementTypeCodeColKey;
            dst.valueColKey = src.valueColKey;
        }
    }

    /**
     * Built once when the class loads and shared by every instance; it describes the table this
     * proxy expects, so it must name the same columns that TINAddressColumnInfo looks up.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned in realm$injectObjectContext from the thread-local context rather than in the
     * constructor, so it is null until that call has run.
     */
    public TINAddressColumnInfo columnInfo;
    public ProxyState<com.ralnotra.androidsdk.ordering.network.model.basket.TINAddress> proxyState;
    /**
     * Lazily created view of the value column, kept so repeated realmGet$value calls return one
     * RealmList bound to this row.
     */
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.AddressAlias> valueRealmList;

    /**
     * Until setConstructionFinished runs, setter calls made by the model's field initialisers take
     * the under-construction branch of each setter instead of the normal write.
     */
    public com_ralnotra_androidsdk_ordering_network_model_basket_TINAddressRealmProxy() {
        // realm$injectObjectContext, called from the model's constructor, has set proxyState.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TINAddressColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.ordering.network.model.basket.TINAddress>(this);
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
    public long realmGet$_maxAge() {
        // checkIfValid throws if the Realm is closed or used from the wrong thread, so the row is
        // never read in that state.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._maxAgeColKey);
    }

    @Override
    public void realmSet$_maxAge(long value) {
        // During construction the value is written only when defaults are accepted, and then
        // directly on the table with the default flag set and without checkIfValid. After
        // construction every call goes through the checked row write below.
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
    public int realmGet$addressElementTypeCode() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a 64-bit integer; the cast keeps its low 32 bits, so a value written
        // through the int setter reads back unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.addressElementTypeCodeColKey);
    }

    @Override
    public void realmSet$addressElementTypeCode(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.addressElementTypeCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.addressElementTypeCodeColKey, value);
    }

    @Override
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.AddressAlias> realmGet$value() {
        proxyState.getRealm$realm().checkIfValid();
        // The native list is wrapped only on the first call; later calls return the same
        // valueRealmList.
        if (valueRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.valueColKey);
            valueRealmList = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.AddressAlias>(com.ralnotra.androidsdk.ordering.network.model.basket.AddressAlias.class, osList, proxyState.getRealm$realm());
        }
        return valueRealmList;
    }

    @Override
    public void realmSet$value(RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.AddressAlias> value) {
        // Under construction the setter does nothing when defaults are off or "value" is among the
        // excluded fields; otherwise it falls through to the write below instead of returning.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("value")) {
                return;
            }
            // An unmanaged list is rebuilt so that each unmanaged item is first copied into this
            // Realm with copyToRealm, because only managed rows can be linked; null and already
            // managed items are kept as they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.AddressAlias> original = value;
                value = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.AddressAlias>();
                for (com.ralnotra.androidsdk.ordering.network.model.basket.AddressAlias item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // A managed list is first copied into a plain list because removeAll below clears the
        // native column. If the caller passed this object's own value list, that list would be
        // emptied before its items could be re-added.
        if (value != null && value.isManaged()) {
            value = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.AddressAlias>(value.toArray(new com.ralnotra.androidsdk.ordering.network.model.basket.AddressAlias[0]));
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.valueColKey);
        // The column is emptied and refilled, so the call replaces the whole list; a null value
        // leaves it empty.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (com.ralnotra.androidsdk.ordering.network.model.basket.AddressAlias item : value) {
            // checkValidObject vets each item before its row key is read, and the cast that
            // follows requires every item to be a managed proxy.
            proxyState.checkValidObject(item);
            osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Four persisted properties and no computed ones. An empty first argument means the field and
     * the column share a name. The three flags mark each integer column as not a primary key, not
     * indexed and required.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TinAddress", false, 4, 0);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "addressElementTypeCode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("", "value", RealmFieldType.LIST, "AddressAlias");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static TINAddressColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TINAddressColumnInfo(schemaInfo);
    }

    /**
     * Construction reads the thread-local context, so it is set right before new and cleared right
     * after; a later proxy built on this thread then cannot pick up this row.
     */
    public static com_ralnotra_androidsdk_ordering_network_model_basket_TINAddressRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so the model's field initialisers leave the row alone.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.TINAddress.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_ordering_network_model_basket_TINAddressRealmProxy obj = new com_ralnotra_androidsdk_ordering_network_model_basket_TINAddressRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Managed input is dealt with first. An object from another thread's Realm is rejected, and
     * one already in a Realm at this path is returned as is, with no copy. Otherwise the cache,
     * keyed by source object, returns a copy made earlier in the same operation, e.g. when two
     * parents hold the same child.
     */
    public static com.ralnotra.androidsdk.ordering.network.model.basket.TINAddress copyOrUpdate(Realm realm, TINAddressColumnInfo columnInfo, com.ralnotra.androidsdk.ordering.network.model.basket.TINAddress object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.ordering.network.model.basket.TINAddress) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a row from the three integer fields, wraps it in a proxy and then fills the list.
     * The copy is cached before the list is walked, so any later lookup of this source in the same
     * walk finds it. No column is a primary key, so every call that gets past the cache adds a new
     * row; update is only passed on to AddressAlias copies.
     */
    public static com.ralnotra.androidsdk.ordering.network.model.basket.TINAddress copy(Realm realm, TINAddressColumnInfo columnInfo, com.ralnotra.androidsdk.ordering.network.model.basket.TINAddress newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.ordering.network.model.basket.TINAddress) cachedRealmObject;
        }
        com_ralnotra_androidsdk_ordering_network_model_basket_TINAddressRealmProxyInterface unmanagedSource = (com_ralnotra_androidsdk_ordering_network_model_basket_TINAddressRealmProxyInterface) newObject;
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.ordering.network.model.basket.TINAddress.class), flags);
        builder.addInteger(columnInfo._maxAgeColKey, unmanagedSource.realmGet$_maxAge());
        builder.addInteger(columnInfo._createdOnColKey, unmanagedSource.realmGet$_createdOn());
        builder.addInteger(columnInfo.addressElementTypeCodeColKey, unmanagedSource.realmGet$addressElementTypeCode());
        com_ralnotra_androidsdk_ordering_network_model_basket_TINAddressRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);
        RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.AddressAlias> valueList = unmanagedSource.realmGet$value();
        if (valueList != null) {
            RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.AddressAlias> valueManagedList = managedCopy.realmGet$value();
            // The list is filled in source order; each item comes from the cache or from
            // AddressAlias copyOrUpdate, which returns an item already managed in this Realm as it
            // is.
            valueManagedList.clear();
            for (com.ralnotra.androidsdk.ordering.network.model.basket.AddressAlias item : valueList) {
                com.ralnotra.androidsdk.ordering.network.model.basket.AddressAlias cachedItem = (com.ralnotra.androidsdk.ordering.network.model.basket.AddressAlias) cache.get(item);
                valueManagedList.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_ordering_network_model_basket_AddressAliasRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_AddressAliasRealmProxy.AddressAliasColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.AddressAlias.class), item, update, cache, flags));
            }
        }
        return managedCopy;
    }

    /** Writes the object (and what it links to) and returns its object key; the cache maps objects already written. */
    private static long write(Realm realm, com.ralnotra.androidsdk.ordering.network.model.basket.TINAddress object, Map<RealmModel, Long> cache, boolean update) {
        // On a hit the stored key is returned, so an object inserted twice with the same cache
        // maps to one row. On a miss the object is copied with a fresh per-call cache and the new
        // row's key is recorded.
        Long objKey = cache.get(object);
        if (objKey == null) {
            TINAddressColumnInfo columnInfo = (TINAddressColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.TINAddress.class);
            com.ralnotra.androidsdk.ordering.network.model.basket.TINAddress managed = copyOrUpdate(realm, columnInfo, object, update, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
            cache.put(object, objKey);
        }
        return objKey;
    }

    public static long insert(Realm realm, com.ralnotra.androidsdk.ordering.network.model.basket.TINAddress object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    /**
     * Every element must be a TINAddress or the cast throws; the shared key cache lets repeated
     * elements reuse the row made for their first occurrence.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.TINAddress) objects.next(), cache, false);
        }
    }

    /**
     * Differs from insert only in passing update as true to copyOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.ordering.network.model.basket.TINAddress object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.TINAddress) objects.next(), cache, true);
        }
    }

    /**
     * Returns an unmanaged copy that follows links down to maxDepth levels, or null for a null
     * source or once currentDepth is past maxDepth.
     */
    public static com.ralnotra.androidsdk.ordering.network.model.basket.TINAddress createDetachedCopy(com.ralnotra.androidsdk.ordering.network.model.basket.TINAddress realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.ordering.network.model.basket.TINAddress unmanagedObject;
        // A copy cached at the same or a smaller depth is reused unchanged. One first made deeper
        // is refilled here with the new, smaller depth so that more of its links are copied. With
        // maxDepth 2, a copy first made at depth 2 has a null list; meeting the same object again
        // at depth 0 fills that list.
        if (cachedObject != null) {
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.ordering.network.model.basket.TINAddress) cachedObject.object;
            }
            unmanagedObject = (com.ralnotra.androidsdk.ordering.network.model.basket.TINAddress) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.ralnotra.androidsdk.ordering.network.model.basket.TINAddress();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_ralnotra_androidsdk_ordering_network_model_basket_TINAddressRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_ordering_network_model_basket_TINAddressRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_ordering_network_model_basket_TINAddressRealmProxyInterface realmSource = (com_ralnotra_androidsdk_ordering_network_model_basket_TINAddressRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$addressElementTypeCode(realmSource.realmGet$addressElementTypeCode());
        // At the depth limit the list is set to null instead of being copied; below it each item
        // is detached at currentDepth + 1.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$value(null);
        } else {
            RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.AddressAlias> unmanagedvalue = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.AddressAlias>();
            for (com.ralnotra.androidsdk.ordering.network.model.basket.AddressAlias item : realmSource.realmGet$value()) {
                unmanagedvalue.add(com_ralnotra_androidsdk_ordering_network_model_basket_AddressAliasRealmProxy.createDetachedCopy(item, currentDepth + 1, maxDepth, cache));
            }
            unmanagedCopy.realmSet$value(unmanagedvalue);
        }
        return unmanagedObject;
    }

    /** Reads the object from JSON into an unmanaged copy, then copies it in (updating by primary key when asked). */
    public static com.ralnotra.androidsdk.ordering.network.model.basket.TINAddress createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Keys absent from the JSON leave the model's own field values. A key present with JSON
        // null throws for the three integer fields but sets the list to null.
        final com.ralnotra.androidsdk.ordering.network.model.basket.TINAddress obj = new com.ralnotra.androidsdk.ordering.network.model.basket.TINAddress();
        final com_ralnotra_androidsdk_ordering_network_model_basket_TINAddressRealmProxyInterface proxy = (com_ralnotra_androidsdk_ordering_network_model_basket_TINAddressRealmProxyInterface) obj;
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            }
            proxy.realmSet$_maxAge(json.getLong("_maxAge"));
        }
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            }
            proxy.realmSet$_createdOn(json.getLong("_createdOn"));
        }
        if (json.has("addressElementTypeCode")) {
            if (json.isNull("addressElementTypeCode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'addressElementTypeCode' to null.");
            }
            // The cast keeps only the low 32 bits of the parsed long, e.g. 4294967298 becomes 2.
            proxy.realmSet$addressElementTypeCode((int) json.getLong("addressElementTypeCode"));
        }
        if (json.has("value")) {
            if (json.isNull("value")) {
                proxy.realmSet$value(null);
            } else {
                RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.AddressAlias> list = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.AddressAlias>();
                JSONArray array = json.getJSONArray("value");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element becomes an AddressAlias through that class's own JSON
                    // method, which receives the same update flag.
                    list.add(com_ralnotra_androidsdk_ordering_network_model_basket_AddressAliasRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
                proxy.realmSet$value(list);
            }
        }
        // The filled unmanaged object is copied in, and the managed result of copyToRealm is what
        // the caller gets.
        return realm.copyToRealm(obj);
    }

    /**
     * Reads one JSON object from the stream; keys other than the four fields are skipped, so extra
     * input fields are ignored.
     */
    public static com.ralnotra.androidsdk.ordering.network.model.basket.TINAddress createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.ralnotra.androidsdk.ordering.network.model.basket.TINAddress obj = new com.ralnotra.androidsdk.ordering.network.model.basket.TINAddress();
        final com_ralnotra_androidsdk_ordering_network_model_basket_TINAddressRealmProxyInterface proxy = (com_ralnotra_androidsdk_ordering_network_model_basket_TINAddressRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // The null token is consumed before the name is checked, so the reader is positioned
            // at the next key. Null throws for the three integer fields, sets the list to null,
            // and is ignored for any other key.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                if (name.equals("_maxAge")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }
                if (name.equals("_createdOn")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }
                if (name.equals("addressElementTypeCode")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'addressElementTypeCode' to null.");
                }
                if (name.equals("value")) {
                    proxy.realmSet$value(null);
                }
                continue;
            }
            if (name.equals("_maxAge")) {
                proxy.realmSet$_maxAge(reader.nextLong());
            } else if (name.equals("_createdOn")) {
                proxy.realmSet$_createdOn(reader.nextLong());
            } else if (name.equals("addressElementTypeCode")) {
                proxy.realmSet$addressElementTypeCode((int) reader.nextLong());
            } else if (name.equals("value")) {
                RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.AddressAlias> list = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.AddressAlias>();
                // Each array element is read by the AddressAlias stream method; endArray must
                // follow so the outer loop resumes at the next key.
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(com_ralnotra_androidsdk_ordering_network_model_basket_AddressAliasRealmProxy.createUsingJsonStream(realm, reader));
                }
                reader.endArray();
                proxy.realmSet$value(list);
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    @Override
    public String toString() {
        // A deleted object or a closed Realm gives "Invalid object" here instead of an exception
        // from the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TINAddress = proxy[");
        stringBuilder.append("{_maxAge:").append(realmGet$_maxAge()).append("}");
        stringBuilder.append(",{_createdOn:").append(realmGet$_createdOn()).append("}");
        stringBuilder.append(",{addressElementTypeCode:").append(realmGet$addressElementTypeCode()).append("}");
        // The list appears by size only, e.g. TINAddress =
        // proxy[{_maxAge:0},{_createdOn:0},{addressElementTypeCode:3},{value:RealmList<AddressAlias>[2]}].
        stringBuilder.append(",{value:").append("RealmList<AddressAlias>[" + realmGet$value().size() + "]").append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash comes from the Realm path, the table name and the object key, not from field
        // values, so it stays the same while fields change. It leaves out the version that equals
        // checks, but objects that equals accepts still share these three inputs and therefore the
        // same hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: a key of 0x100000002 gives 0x100000002 ^ 0x1 =
        // 0x100000003, whose low 32 bits are 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only when they name the same row of the same table in the same
        // Realm file at the same version. Objects of any other class, including an unmanaged
        // TINAddress, are never equal to this proxy.
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_ralnotra_androidsdk_ordering_network_model_basket_TINAddressRealmProxy other = (com_ralnotra_androidsdk_ordering_network_model_basket_TINAddressRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        return realm.getPath().equals(otherRealm.getPath())
                && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
