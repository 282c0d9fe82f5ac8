/*
 * Maps the TaxDefinitions model onto a Realm table row that holds two required integers, one link
 * to a Key and two lists of TaxType and TaxChain objects. The instance accessors read and write
 * the row through proxyState and the column keys in columnInfo. While an object is under
 * construction, the setters honour the default-value and excluded-field settings from the object
 * context. The static methods build the schema, create managed objects from JSON or from unmanaged
 * instances, bulk-insert rows, and make detached copies. Each of them hands linked objects to the
 * matching Key, TaxType or TaxChain proxy and passes along a shared cache so that an object met
 * twice maps to one row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.ordering.network.model.basket.Key;
import com.ralnotra.androidsdk.ordering.network.model.basket.TaxChain;
import com.ralnotra.androidsdk.ordering.network.model.basket.TaxDefinitions;
import com.ralnotra.androidsdk.ordering.network.model.basket.TaxType;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of the model whose accessor overrides act on the bound row rather than on Java fields,
 * so reads always reflect the stored data of the owning Realm.
 */
public class com_ralnotra_androidsdk_ordering_network_model_basket_TaxDefinitionsRealmProxy extends TaxDefinitions
    implements RealmObjectProxy, com_ralnotra_androidsdk_ordering_network_model_basket_TaxDefinitionsRealmProxyInterface {

    public static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so every caller
     * shares one schema description.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this table, taken from the object context in realm$injectObjectContext;
     * every getter and setter looks up its column through it.
     */
    public TaxDefinitionsColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the bound row and the construction flags; it is null until
     * realm$injectObjectContext runs.
     */
    public ProxyState<TaxDefinitions> proxyState;
    /**
     * Lazily created wrapper over the native taxTypes list, kept after the first read so later
     * reads return the same RealmList instance.
     */
    public RealmList<TaxType> taxTypesRealmList;
    /**
     * Same lazy cache as taxTypesRealmList, for the taxChains list.
     */
    public RealmList<TaxChain> taxChainsRealmList;

    /**
     * Ends the construction phase, after which the setters stop checking the default-value flag
     * and the excluded fields and write directly to the row.
     */
    public com_ralnotra_androidsdk_ordering_network_model_basket_TaxDefinitionsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the Realm, row, column info and construction flags that newProxyInstance
     * placed in the thread-local object context.
     */
    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // A second call keeps the existing binding instead of replacing it with whatever the
        // thread-local context holds at that moment.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TaxDefinitionsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the owning Realm can still be used, then reads the integer column straight from
     * the row; the cast to long has no effect because getLong already returns long.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOnColKey);
    }

    @Override
    public void realmSet$_createdOn(long value) {
        // During construction the write goes through the table and passes true as the last
        // argument, the form used for values set while the object is being created.
        if (proxyState.isUnderConstruction()) {
            // When the context does not accept default values, as newProxyInstance arranges,
            // values assigned by the model constructor are dropped instead of being written over
            // the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.createdOnColKey, row.getObjectKey(), value, true);
            return;
        }

        // Normal path after construction: validate the Realm, then set the column on the row.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createdOnColKey, value);
    }

    /**
     * Same pattern as realmGet$_createdOn, reading the maxAge column.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.maxAgeColKey);
    }

    /**
     * Mirrors realmSet$_createdOn for the maxAge column, including the early return when default
     * values are not accepted.
     */
    @Override
    public void realmSet$_maxAge(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.maxAgeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.maxAgeColKey, value);
    }

    /**
     * A null link gives null; otherwise the linked Key row is wrapped as a managed Key through the
     * Realm, with defaults not accepted and no excluded fields.
     */
    @Override
    @SuppressWarnings("cast")
    public Key realmGet$key() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.keyColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Key.class, proxyState.getRow$realm().getLink(columnInfo.keyColKey), false, Collections.<String>emptyList());
    }

    /**
     * Writing a link needs a managed target, so during construction an unmanaged Key is first
     * copied into the Realm; after construction the value must already belong to this Realm.
     */
    @Override
    public void realmSet$key(Key value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // only call when object is not managed by Realm yet
            if (proxyState.getExcludeFields$realm().contains("key")) {
                return;
            }
            // An unmanaged Key becomes a new managed copy; a Key that is already managed is linked
            // as it is.
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value =  realm.copyToRealm(value);
                }
            }

            final Row row = proxyState.getRow$realm();
            // Null clears the link rather than storing an object key.
            if (value == null) {
                row.nullifyLink(columnInfo.keyColKey);
            } else {
                // checkValidObject runs before the target's object key is read, so a deleted or
                // foreign object is not linked.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.keyColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            // Post-construction path: the Realm must be valid, and the value is linked through its
            // row's object key or the link is cleared when it is null.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.keyColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.keyColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * The first call wraps the row's native list for the taxTypes column; later calls return the
     * cached wrapper, which stays tied to the same row.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<TaxType> realmGet$taxTypes() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (taxTypesRealmList != null) {
            return taxTypesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.taxTypesColKey);
            taxTypesRealmList = new RealmList<TaxType>(TaxType.class, osList, proxyState.getRealm$realm());
            return taxTypesRealmList;
        }
    }

    /**
     * Replaces the stored list contents with the given list's items in order; the incoming
     * RealmList object itself is not kept as the field value.
     */
    @Override
    public void realmSet$taxTypes(RealmList rawValue) {
        RealmList<TaxType> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (proxyState.getExcludeFields$realm().contains("taxTypes")) {
                return;
            }
            // An unmanaged list is rebuilt item by item, because the native list can only hold
            // object keys of managed rows.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<TaxType> original = value;
                value = new RealmList<TaxType>();
                for (TaxType item : original) {
                    // Null items and already managed items are added as they are; every other item
                    // is copied into the Realm first.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // From here the same code serves both the construction path and the normal path.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.taxTypesColKey);
        int objects = (value == null) ? 0 : value.size();
        // When the sizes match, each slot is overwritten in place, for example 3 stored items and
        // 3 new ones gives setRow at 0, 1 and 2; with 3 stored and 2 new, the list is emptied and
        // 2 rows are appended.
        if (objects == osList.size()) {
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // A null value, which counts as 0 items, empties the native list and returns; it never
            // stores null.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Every item must be a valid managed object of this Realm before its object key is
                // read.
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same lazy caching as realmGet$taxTypes, applied to the taxChains column.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<TaxChain> realmGet$taxChains() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (taxChainsRealmList != null) {
            return taxChainsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.taxChainsColKey);
            taxChainsRealmList = new RealmList<TaxChain>(TaxChain.class, osList, proxyState.getRealm$realm());
            return taxChainsRealmList;
        }
    }

    /**
     * Same steps as realmSet$taxTypes for the taxChains column: honour the construction flags,
     * copy unmanaged items into the Realm, then overwrite in place when the sizes match or else
     * clear and append.
     */
    @Override
    public void realmSet$taxChains(RealmList rawValue) {
        RealmList<TaxChain> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (proxyState.getExcludeFields$realm().contains("taxChains")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<TaxChain> original = value;
                value = new RealmList<TaxChain>();
                for (TaxChain item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.taxChainsColKey);
        int objects = (value == null) ? 0 : value.size();
        if (objects == osList.size()) {
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the table this proxy expects: a class named TaxDefinitions with 5 persisted
     * properties and no computed ones.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TaxDefinitions", false, 5, 0);
        // The Java field _createdOn is stored in a column named createdOn; the three flags mark it
        // as not a primary key, not indexed and required, which is why the JSON readers reject
        // null for it.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        // Link properties take no separate internal name; key links a single Key, while taxTypes
        // and taxChains are lists of their target classes.
        builder.addPersistedLinkProperty("", "key", RealmFieldType.OBJECT, "Key");
        builder.addPersistedLinkProperty("", "taxTypes", RealmFieldType.LIST, "TaxType");
        builder.addPersistedLinkProperty("", "taxChains", RealmFieldType.LIST, "TaxChain");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys for TaxDefinitions from the schema of an opened Realm.
     */
    public static TaxDefinitionsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TaxDefinitionsColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "TaxDefinitions";
    }

    /**
     * Holds the table's class name as a compile-time constant, matching getSimpleClassName and the
     * schema builder.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "TaxDefinitions";
    }

    /**
     * Creates a managed object and then applies each JSON member that is present; absent members
     * keep whatever the object got at creation. The update flag is only passed on to the nested
     * Key, TaxType and TaxChain imports.
     */
    public static TaxDefinitions createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Link and list members present in the JSON are excluded, so the setters skip them while
        // the object is under construction and only the JSON values land in those columns.
        final List<String> excludeFields = new ArrayList<String>(3);
        if (json.has("key")) {
            excludeFields.add("key");
        }
        if (json.has("taxTypes")) {
            excludeFields.add("taxTypes");
        }
        if (json.has("taxChains")) {
            excludeFields.add("taxChains");
        }
        // The true argument asks for default values to be accepted, so constructor defaults apply
        // to the members that are not excluded.
        TaxDefinitions obj = realm.createObjectInternal(TaxDefinitions.class, true, excludeFields);

        // For the integer members, a missing member is left alone, while an explicit null raises
        // IllegalArgumentException because the columns are required; the object has already been
        // created by then.
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            } else {
                obj.realmSet$_createdOn(json.getLong("_createdOn"));
            }
        }
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            } else {
                obj.realmSet$_maxAge(json.getLong("_maxAge"));
            }
        }
        // An explicit JSON null clears the link; an object is imported through the Key proxy and
        // then linked.
        if (json.has("key")) {
            if (json.isNull("key")) {
                obj.realmSet$key(null);
            } else {
                Key keyObj = com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("key"), update);
                obj.realmSet$key(keyObj);
            }
        }
        // Null empties the stored list through the setter; an array first clears the list and then
        // appends each imported element in array order, so the result holds exactly the array's
        // items.
        if (json.has("taxTypes")) {
            if (json.isNull("taxTypes")) {
                obj.realmSet$taxTypes(null);
            } else {
                obj.realmGet$taxTypes().clear();
                JSONArray array = json.getJSONArray("taxTypes");
                for (int i = 0; i < array.length(); i++) {
                    TaxType item = com_ralnotra_androidsdk_ordering_network_model_basket_TaxTypeRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$taxTypes().add(item);
                }
            }
        }
        // Same treatment as taxTypes, using the TaxChain proxy for each array element.
        if (json.has("taxChains")) {
            if (json.isNull("taxChains")) {
                obj.realmSet$taxChains(null);
            } else {
                obj.realmGet$taxChains().clear();
                JSONArray array = json.getJSONArray("taxChains");
                for (int i = 0; i < array.length(); i++) {
                    TaxChain item = com_ralnotra_androidsdk_ordering_network_model_basket_TaxChainRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$taxChains().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a new unmanaged TaxDefinitions and then copies it
     * into the Realm, so nothing is written until the whole object has been read.
     */
    @TargetApi(11)
    @SuppressWarnings("cast")
    public static TaxDefinitions createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Unmanaged instance: its setters store plain Java values, so there are no construction
        // flags or excluded fields to consider.
        final TaxDefinitions obj = new TaxDefinitions();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception is thrown, so the reader
                    // stands past the value that was rejected.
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
            } else if (name.equals("key")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$key(null);
                } else {
                    Key keyObj = com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$key(keyObj);
                }
            } else if (name.equals("taxTypes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$taxTypes(null);
                } else {
                    // A fresh unmanaged list is set first so that realmGet$taxTypes returns a
                    // non-null list to append the streamed elements to.
                    obj.realmSet$taxTypes(new RealmList<TaxType>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        TaxType item = com_ralnotra_androidsdk_ordering_network_model_basket_TaxTypeRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$taxTypes().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("taxChains")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$taxChains(null);
                } else {
                    obj.realmSet$taxChains(new RealmList<TaxChain>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        TaxChain item = com_ralnotra_androidsdk_ordering_network_model_basket_TaxChainRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$taxChains().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown member names are skipped together with their whole value, including
                // nested objects and arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm turns the assembled object, with its links and lists, into a managed object
        // and returns that.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy; the thread-local context carries the Realm, row and
     * column info to realm$injectObjectContext.
     */
    public static com_ralnotra_androidsdk_ordering_network_model_basket_TaxDefinitionsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted while the proxy is being set up
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passes false for accepting default values and no excluded fields, so the setters ignore
        // values assigned by the model constructor and leave the row as it is.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(TaxDefinitions.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_ordering_network_model_basket_TaxDefinitionsRealmProxy obj = new com_ralnotra_androidsdk_ordering_network_model_basket_TaxDefinitionsRealmProxy();
        // Cleared at once so that later constructions on this thread do not pick up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Objects that are already managed, not frozen and live in a Realm at the same path are
     * returned unchanged. Anything else is copied, unless the cache already holds a copy made
     * earlier in this operation.
     */
    public static TaxDefinitions copyOrUpdate(Realm realm, TaxDefinitionsColumnInfo columnInfo, TaxDefinitions object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A managed object from a Realm on another thread is rejected with
            // IllegalArgumentException rather than copied.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                    " threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by source object, so an object that appears several times in one
        // graph maps to a single managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TaxDefinitions) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Copies an unmanaged object into a new row: the integers are written when the row is created,
     * then the link and the lists are filled, each nested object either reused from the cache or
     * copied through its proxy's copyOrUpdate.
     */
    public static TaxDefinitions copy(Realm realm, TaxDefinitionsColumnInfo columnInfo, TaxDefinitions newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TaxDefinitions) cachedRealmObject;
        }

        TaxDefinitions realmObjectSource = newObject;

        Table table = realm.getTable(TaxDefinitions.class);
        // The builder collects column values so the row is created with both integers already set;
        // flags are passed on unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addInteger(columnInfo.createdOnColKey, realmObjectSource.realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeColKey, realmObjectSource.realmGet$_maxAge());

        // The managed object is cached before its links and lists are copied
        com_ralnotra_androidsdk_ordering_network_model_basket_TaxDefinitionsRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching the new proxy before following links lets a cycle that leads back to this object
        // resolve to this row instead of recursing without end.
        cache.put(newObject, realmObjectCopy);

        Key keyObj = realmObjectSource.realmGet$key();
        if (keyObj == null) {
            realmObjectCopy.realmSet$key(null);
        } else {
            // A Key already copied in this operation is linked directly; any other Key goes
            // through the Key proxy's copyOrUpdate with that table's column info.
            Key cacheKey = (Key) cache.get(keyObj);
            if (cacheKey != null) {
                realmObjectCopy.realmSet$key(cacheKey);
            } else {
                realmObjectCopy.realmSet$key(com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy.KeyColumnInfo) realm.getSchema().getColumnInfo(Key.class), keyObj, update, cache, flags));
            }
        }

        // A null source list leaves the new row's list untouched; a non-null list is cleared and
        // refilled in source order, reusing cached copies where they exist.
        RealmList<TaxType> taxTypesList = realmObjectSource.realmGet$taxTypes();
        if (taxTypesList != null) {
            RealmList<TaxType> taxTypesRealmList = realmObjectCopy.realmGet$taxTypes();
            taxTypesRealmList.clear();
            for (int i = 0; i < taxTypesList.size(); i++) {
                TaxType taxTypesItem = taxTypesList.get(i);
                TaxType cachetaxTypes = (TaxType) cache.get(taxTypesItem);
                if (cachetaxTypes != null) {
                    taxTypesRealmList.add(cachetaxTypes);
                } else {
                    taxTypesRealmList.add(com_ralnotra_androidsdk_ordering_network_model_basket_TaxTypeRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_TaxTypeRealmProxy.TaxTypeColumnInfo) realm.getSchema().getColumnInfo(TaxType.class), taxTypesItem, update, cache, flags));
                }
            }
        }

        // Same procedure as taxTypes, for the taxChains list.
        RealmList<TaxChain> taxChainsList = realmObjectSource.realmGet$taxChains();
        if (taxChainsList != null) {
            RealmList<TaxChain> taxChainsRealmList = realmObjectCopy.realmGet$taxChains();
            taxChainsRealmList.clear();
            for (int i = 0; i < taxChainsList.size(); i++) {
                TaxChain taxChainsItem = taxChainsList.get(i);
                TaxChain cachetaxChains = (TaxChain) cache.get(taxChainsItem);
                if (cachetaxChains != null) {
                    taxChainsRealmList.add(cachetaxChains);
                } else {
                    taxChainsRealmList.add(com_ralnotra_androidsdk_ordering_network_model_basket_TaxChainRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_TaxChainRealmProxy.TaxChainColumnInfo) realm.getSchema().getColumnInfo(TaxChain.class), taxChainsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes an unmanaged object as a new row through native setters and returns its object key;
     * an object already managed in this Realm's file just returns its existing key and nothing is
     * written.
     */
    public static long insert(Realm realm, TaxDefinitions object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(TaxDefinitions.class);
        long tableNativePtr = table.getNativePtr();
        TaxDefinitionsColumnInfo columnInfo = (TaxDefinitionsColumnInfo) realm.getSchema().getColumnInfo(TaxDefinitions.class);
        // The new row's key is cached before the links are written, so nested inserts that refer
        // back to this object reuse the key.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        // The trailing false writes these as ordinary values rather than defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColKey, objKey, object.realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColKey, objKey, object.realmGet$_maxAge(), false);

        Key keyObj = object.realmGet$key();
        // A null Key leaves the link column untouched; otherwise the Key is inserted unless its
        // key is already cached.
        if (keyObj != null) {
            Long cacheKey = cache.get(keyObj);
            if (cacheKey == null) {
                cacheKey = com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy.insert(realm, keyObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.keyColKey, objKey, cacheKey, false);
        }

        RealmList<TaxType> taxTypesList = object.realmGet$taxTypes();
        if (taxTypesList != null) {
            // Items are appended to the new row's native list in iteration order; items met before
            // reuse their cached keys, so one object listed twice is stored once and referenced
            // twice.
            OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.taxTypesColKey);
            for (TaxType taxTypesItem : taxTypesList) {
                Long cacheItemIndexstaxTypes = cache.get(taxTypesItem);
                if (cacheItemIndexstaxTypes == null) {
                    cacheItemIndexstaxTypes = com_ralnotra_androidsdk_ordering_network_model_basket_TaxTypeRealmProxy.insert(realm, taxTypesItem, cache);
                }
                osList.addRow(cacheItemIndexstaxTypes);
            }
        }

        // Same append loop as for taxTypes, for the taxChains list.
        RealmList<TaxChain> taxChainsList = object.realmGet$taxChains();
        if (taxChainsList != null) {
            OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.taxChainsColKey);
            for (TaxChain taxChainsItem : taxChainsList) {
                Long cacheItemIndextaxChains = cache.get(taxChainsItem);
                if (cacheItemIndextaxChains == null) {
                    cacheItemIndextaxChains = com_ralnotra_androidsdk_ordering_network_model_basket_TaxChainRealmProxy.insert(realm, taxChainsItem, cache);
                }
                osList.addRow(cacheItemIndextaxChains);
            }
        }
        return objKey;
    }

    /**
     * Bulk form of insert; column info and the native table pointer are looked up once for the
     * whole iterator, and every element must be a TaxDefinitions or the cast fails.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TaxDefinitions.class);
        long tableNativePtr = table.getNativePtr();
        TaxDefinitionsColumnInfo columnInfo = (TaxDefinitionsColumnInfo) realm.getSchema().getColumnInfo(TaxDefinitions.class);
        TaxDefinitions object = null;
        while (objects.hasNext()) {
            object = (TaxDefinitions) objects.next();
            // Objects already in the cache, whether inserted earlier or reached as a nested link,
            // are skipped entirely, so duplicates in the iterator produce one row.
            if(!cache.containsKey(object)) {
                // An object already managed in this Realm's file is recorded with its current key
                // rather than inserted again.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                // From here the steps match the single-object insert.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColKey, objKey, object.realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColKey, objKey, object.realmGet$_maxAge(), false);

                Key keyObj = object.realmGet$key();
                if (keyObj != null) {
                    Long cacheKey = cache.get(keyObj);
                    if (cacheKey == null) {
                        cacheKey = com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy.insert(realm, keyObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.keyColKey, objKey, cacheKey, false);
                }

                RealmList<TaxType> taxTypesList = object.realmGet$taxTypes();
                if (taxTypesList != null) {
                    OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.taxTypesColKey);
                    for (TaxType taxTypesItem : taxTypesList) {
                        Long cacheItemIndexstaxTypes = cache.get(taxTypesItem);
                        if (cacheItemIndexstaxTypes == null) {
                            cacheItemIndexstaxTypes = com_ralnotra_androidsdk_ordering_network_model_basket_TaxTypeRealmProxy.insert(realm, taxTypesItem, cache);
                        }
                        osList.addRow(cacheItemIndexstaxTypes);
                    }
                }

                RealmList<TaxChain> taxChainsList = object.realmGet$taxChains();
                if (taxChainsList != null) {
                    OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.taxChainsColKey);
                    for (TaxChain taxChainsItem : taxChainsList) {
                        Long cacheItemIndextaxChains = cache.get(taxChainsItem);
                        if (cacheItemIndextaxChains == null) {
                            cacheItemIndextaxChains = com_ralnotra_androidsdk_ordering_network_model_basket_TaxChainRealmProxy.insert(realm, taxChainsItem, cache);
                        }
                        osList.addRow(cacheItemIndextaxChains);
                    }
                }
            }
        }
    }

    /**
     * Like insert, but it also clears the key link when the source has none, and it rewrites the
     * lists using the same size-matching rule as the list setters; nested objects go through their
     * proxies' insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, TaxDefinitions object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(TaxDefinitions.class);
        long tableNativePtr = table.getNativePtr();
        TaxDefinitionsColumnInfo columnInfo = (TaxDefinitionsColumnInfo) realm.getSchema().getColumnInfo(TaxDefinitions.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColKey, objKey, object.realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColKey, objKey, object.realmGet$_maxAge(), false);

        Key keyObj = object.realmGet$key();
        if (keyObj != null) {
            Long cacheKey = cache.get(keyObj);
            if (cacheKey == null) {
                cacheKey = com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy.insertOrUpdate(realm, keyObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.keyColKey, objKey, cacheKey, false);
        } else {
            // Unlike insert, a null Key explicitly nullifies the link column.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.keyColKey, objKey);
        }

        // Equal sizes overwrite slots in place; otherwise the list is emptied and refilled, and a
        // null source list leaves it empty.
        OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.taxTypesColKey);
        RealmList<TaxType> taxTypesList = object.realmGet$taxTypes();
        if (taxTypesList != null && taxTypesList.size() == osList.size()) {
            int objects = taxTypesList.size();
            for (int i = 0; i < objects; i++) {
                TaxType taxTypesItem = taxTypesList.get(i);
                Long cacheItemIndexstaxTypes = cache.get(taxTypesItem);
                if (cacheItemIndexstaxTypes == null) {
                    cacheItemIndexstaxTypes = com_ralnotra_androidsdk_ordering_network_model_basket_TaxTypeRealmProxy.insertOrUpdate(realm, taxTypesItem, cache);
                }
                osList.setRow(i, cacheItemIndexstaxTypes);
            }
        } else {
            osList.removeAll();
            if (taxTypesList != null) {
                for (TaxType taxTypesItem : taxTypesList) {
                    Long cacheItemIndexstaxTypes = cache.get(taxTypesItem);
                    if (cacheItemIndexstaxTypes == null) {
                        cacheItemIndexstaxTypes = com_ralnotra_androidsdk_ordering_network_model_basket_TaxTypeRealmProxy.insertOrUpdate(realm, taxTypesItem, cache);
                    }
                    osList.addRow(cacheItemIndexstaxTypes);
                }
            }
        }

        // The same OsList variable is reused for the taxChains column of the same row.
        osList = new OsList(table.getUncheckedRow(objKey), columnInfo.taxChainsColKey);
        RealmList<TaxChain> taxChainsList = object.realmGet$taxChains();
        if (taxChainsList != null && taxChainsList.size() == osList.size()) {
            int objects = taxChainsList.size();
            for (int i = 0; i < objects; i++) {
                TaxChain taxChainsItem = taxChainsList.get(i);
                Long cacheItemIndextaxChains = cache.get(taxChainsItem);
                if (cacheItemIndextaxChains == null) {
                    cacheItemIndextaxChains = com_ralnotra_androidsdk_ordering_network_model_basket_TaxChainRealmProxy.insertOrUpdate(realm, taxChainsItem, cache);
                }
                osList.setRow(i, cacheItemIndextaxChains);
            }
        } else {
            osList.removeAll();
            if (taxChainsList != null) {
                for (TaxChain taxChainsItem : taxChainsList) {
                    Long cacheItemIndextaxChains = cache.get(taxChainsItem);
                    if (cacheItemIndextaxChains == null) {
                        cacheItemIndextaxChains = com_ralnotra_androidsdk_ordering_network_model_basket_TaxChainRealmProxy.insertOrUpdate(realm, taxChainsItem, cache);
                    }
                    osList.addRow(cacheItemIndextaxChains);
                }
            }
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate with the same cache skipping and same-file shortcut as the bulk
     * insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TaxDefinitions.class);
        long tableNativePtr = table.getNativePtr();
        TaxDefinitionsColumnInfo columnInfo = (TaxDefinitionsColumnInfo) realm.getSchema().getColumnInfo(TaxDefinitions.class);
        TaxDefinitions object = null;
        while (objects.hasNext()) {
            object = (TaxDefinitions) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColKey, objKey, object.realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColKey, objKey, object.realmGet$_maxAge(), false);

                Key keyObj = object.realmGet$key();
                if (keyObj != null) {
                    Long cacheKey = cache.get(keyObj);
                    if (cacheKey == null) {
                        cacheKey = com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy.insertOrUpdate(realm, keyObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.keyColKey, objKey, cacheKey, false);
                } else {
                    // Clears the key link for objects whose Key is null.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.keyColKey, objKey);
                }

                // Lists follow the same rule as in the single-object insertOrUpdate; objectsCount
                // is used because the name objects already refers to the iterator.
                OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.taxTypesColKey);
                RealmList<TaxType> taxTypesList = object.realmGet$taxTypes();
                if (taxTypesList != null && taxTypesList.size() == osList.size()) {
                    int objectsCount = taxTypesList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        TaxType taxTypesItem = taxTypesList.get(i);
                        Long cacheItemIndexstaxTypes = cache.get(taxTypesItem);
                        if (cacheItemIndexstaxTypes == null) {
                            cacheItemIndexstaxTypes = com_ralnotra_androidsdk_ordering_network_model_basket_TaxTypeRealmProxy.insertOrUpdate(realm, taxTypesItem, cache);
                        }
                        osList.setRow(i, cacheItemIndexstaxTypes);
                    }
                } else {
                    osList.removeAll();
                    if (taxTypesList != null) {
                        for (TaxType taxTypesItem : taxTypesList) {
                            Long cacheItemIndexstaxTypes = cache.get(taxTypesItem);
                            if (cacheItemIndexstaxTypes == null) {
                                cacheItemIndexstaxTypes = com_ralnotra_androidsdk_ordering_network_model_basket_TaxTypeRealmProxy.insertOrUpdate(realm, taxTypesItem, cache);
                            }
                            osList.addRow(cacheItemIndexstaxTypes);
                        }
                    }
                }

                osList = new OsList(table.getUncheckedRow(objKey), columnInfo.taxChainsColKey);
                RealmList<TaxChain> taxChainsList = object.realmGet$taxChains();
                if (taxChainsList != null && taxChainsList.size() == osList.size()) {
                    int objectsCount = taxChainsList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        TaxChain taxChainsItem = taxChainsList.get(i);
                        Long cacheItemIndextaxChains = cache.get(taxChainsItem);
                        if (cacheItemIndextaxChains == null) {
                            cacheItemIndextaxChains = com_ralnotra_androidsdk_ordering_network_model_basket_TaxChainRealmProxy.insertOrUpdate(realm, taxChainsItem, cache);
                        }
                        osList.setRow(i, cacheItemIndextaxChains);
                    }
                } else {
                    osList.removeAll();
                    if (taxChainsList != null) {
                        for (TaxChain taxChainsItem : taxChainsList) {
                            Long cacheItemIndextaxChains = cache.get(taxChainsItem);
                            if (cacheItemIndextaxChains == null) {
                                cacheItemIndextaxChains = com_ralnotra_androidsdk_ordering_network_model_basket_TaxChainRealmProxy.insertOrUpdate(realm, taxChainsItem, cache);
                            }
                            osList.addRow(cacheItemIndextaxChains);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy down to maxDepth levels of links; beyond that depth links become
     * null, and lists at maxDepth are set to null.
     */
    public static TaxDefinitions createDetachedCopy(TaxDefinitions realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // For example, with maxDepth 1 and a call at depth 0, the Key and list items are copied at
        // depth 1, their own lists are nulled, and anything at depth 2 comes back as null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TaxDefinitions unmanagedObject;
        // The first time an object is seen, an empty instance is registered at this depth before
        // its fields are filled, so cycles return the instance already in progress.
        if (cachedObject == null) {
            unmanagedObject = new TaxDefinitions();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (TaxDefinitions)cachedObject.object;
            }
            unmanagedObject = (TaxDefinitions)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        TaxDefinitions unmanagedCopy = unmanagedObject;
        TaxDefinitions realmObjectSource = realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Plain integers are always copied, whatever the depth.
        unmanagedCopy.realmSet$_createdOn(realmObjectSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmObjectSource.realmGet$_maxAge());

        // Deep copy of key
        unmanagedCopy.realmSet$key(com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy.createDetachedCopy(realmObjectSource.realmGet$key(), currentDepth + 1, maxDepth, cache));

        // Deep copy of taxTypes
        if (currentDepth == maxDepth) {
            // At the depth limit the list is left null rather than empty, which tells a cut-off
            // list apart from a stored empty one.
            unmanagedCopy.realmSet$taxTypes(null);
        } else {
            RealmList<TaxType> managedtaxTypesList = realmObjectSource.realmGet$taxTypes();
            RealmList<TaxType> unmanagedtaxTypesList = new RealmList<TaxType>();
            unmanagedCopy.realmSet$taxTypes(unmanagedtaxTypesList);
            // The list is attached to the copy before it is filled, so later additions are visible
            // through the copy.
            int nextDepth = currentDepth + 1;
            int size = managedtaxTypesList.size();
            for (int i = 0; i < size; i++) {
                TaxType item = com_ralnotra_androidsdk_ordering_network_model_basket_TaxTypeRealmProxy.createDetachedCopy(managedtaxTypesList.get(i), nextDepth, maxDepth, cache);
                unmanagedtaxTypesList.add(item);
            }
        }

        // Deep copy of taxChains
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$taxChains(null);
        } else {
            RealmList<TaxChain> managedtaxChainsList = realmObjectSource.realmGet$taxChains();
            RealmList<TaxChain> unmanagedtaxChainsList = new RealmList<TaxChain>();
            unmanagedCopy.realmSet$taxChains(unmanagedtaxChainsList);
            int nextDepth = currentDepth + 1;
            int size = managedtaxChainsList.size();
            for (int i = 0; i < size; i++) {
                TaxChain item = com_ralnotra_androidsdk_ordering_network_model_basket_TaxChainRealmProxy.createDetachedCopy(managedtaxChainsList.get(i), nextDepth, maxDepth, cache);
                unmanagedtaxChainsList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // A deleted object or a closed Realm produces a fixed placeholder rather than a read that
        // would fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Links show only the type name or null, and lists only their size, for example
        // TaxDefinitions =
        // proxy[{_createdOn:5},{_maxAge:60},{key:Key},{taxTypes:RealmList<TaxType>[2]},{taxChains:RealmList<TaxChain>[0]}].
        StringBuilder stringBuilder = new StringBuilder("TaxDefinitions = proxy[");
        stringBuilder.append("{_createdOn:");
        stringBuilder.append(realmGet$_createdOn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_maxAge:");
        stringBuilder.append(realmGet$_maxAge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{key:");
        stringBuilder.append(realmGet$key() != null ? "Key" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{taxTypes:");
        stringBuilder.append("RealmList<TaxType>[").append(realmGet$taxTypes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{taxChains:");
        stringBuilder.append("RealmList<TaxChain>[").append(realmGet$taxChains().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding so other proxies and the Realm can reach this object's row and Realm, as
     * the copy and insert methods do.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, table name and object key, the values equals compares apart from
     * version and frozen state, so equal proxies get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 31-multiplier combination; a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: key 5 gives 5, while key 4294967297 gives 4294967296,
        // whose int cast is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are the same class and point to the same row of the same
     * table in the same file, with matching frozen state and version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // The exact class is compared, so a plain unmanaged TaxDefinitions never equals a proxy.
        if (com_ralnotra_androidsdk_ordering_network_model_basket_TaxDefinitionsRealmProxy.class != o.getClass()) return false;

        com_ralnotra_androidsdk_ordering_network_model_basket_TaxDefinitionsRealmProxy aTaxDefinitions = (com_ralnotra_androidsdk_ordering_network_model_basket_TaxDefinitionsRealmProxy)o;

        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aTaxDefinitions.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen and a live view of the same row count as different objects.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies from Realm instances at different versions are unequal even when they point to
        // the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTaxDefinitions.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key is compared last, after the file, state and table have been shown to
        // match.
        if (proxyState.getRow$realm().getObjectKey() != aTaxDefinitions.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Holds the column key for each of the five properties of the TaxDefinitions table, resolved
     * from the schema by property name.
     */
    public static final class TaxDefinitionsColumnInfo extends ColumnInfo {
        public long createdOnColKey;
        public long maxAgeColKey;
        public long keyColKey;
        public long taxTypesColKey;
        public long taxChainsColKey;

        public TaxDefinitionsColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the five columns registered below; each addColumnDetails call maps a Java
            // field name to its stored column name and returns that column's key.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TaxDefinitions");
            this.createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.keyColKey = addColumnDetails("key", "key", objectSchemaInfo);
            this.taxTypesColKey = addColumnDetails("taxTypes", "taxTypes", objectSchemaInfo);
            this.taxChainsColKey = addColumnDetails("taxChains", "taxChains", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class copies the shared details and the copy method then
         * copies the five keys.
         */
        public TaxDefinitionsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new TaxDefinitionsColumnInfo(this, mutable);
        }

        /**
         * Copies every column key from src into dst; both must be TaxDefinitionsColumnInfo or the
         * casts fail.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TaxDefinitionsColumnInfo src = (TaxDefinitionsColumnInfo) rawSrc;
            final TaxDefinitionsColumnInfo dst = (TaxDefinitionsColumnInfo) rawDst;
            dst.createdOnColKey = src.createdOnColKey;
            dst.maxAgeColKey = src.maxAgeColKey;
            dst.keyColKey = src.keyColKey;
            dst.taxTypesColKey = src.taxTypesColKey;
            dst.taxChainsColKey = src.taxChainsColKey;
        }
    }
}
