/*
 * Maps the OrderOfferProduct model onto one Realm table row with two required long columns, a
 * single link to an OrderOfferProductSet, a single link to a CartProduct and a list of CartProduct
 * links. Instance accessors read and write the row through proxyState, whose Realm, row and column
 * keys come from the thread-local object context that newProxyInstance fills just before
 * constructing a proxy. Static helpers build rows from a JSONObject or a streaming JsonReader,
 * copy unmanaged object graphs into a Realm, write graphs straight to native tables, and make
 * depth-limited unmanaged copies. Each of these threads an identity cache through nested calls to
 * the sibling proxy classes, so an object reached twice in one graph maps to a single row or a
 * single copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct;
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct;
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet;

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

@SuppressWarnings("all")
public class com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxy extends com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct
    implements RealmObjectProxy, com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxyInterface {

    /**
     * Holds the column key of each of the five persisted fields, looked up by name in the
     * "OrderOfferProduct" schema. Every accessor and static writer in this class indexes rows with
     * these keys, so they must come from the same schema as the Realm being accessed.
     */
    public static final class OrderOfferProductColumnInfo extends ColumnInfo {
        public long createdOnIndex;
        public long maxAgeIndex;
        public long orderOfferProductSetIndex;
        public long selectedProductsIndex;
        public long substituteProductIndex;

        /**
         * super(5) sizes the base for five columns. Each addColumnDetails call pairs the field
         * name used by the accessors and JSON keys with the column name stored in the file, so
         * _createdOn and _maxAge are stored as createdOn and maxAge, and returns that column's
         * key.
         */
        public OrderOfferProductColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OrderOfferProduct");
            this.createdOnIndex = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeIndex = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.orderOfferProductSetIndex = addColumnDetails("orderOfferProductSet", "orderOfferProductSet", objectSchemaInfo);
            this.selectedProductsIndex = addColumnDetails("selectedProducts", "selectedProducts", objectSchemaInfo);
            this.substituteProductIndex = addColumnDetails("substituteProduct", "substituteProduct", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info: the base constructor takes the mutable flag, then
         * copy(src, this) transfers the five keys.
         */
        public OrderOfferProductColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new OrderOfferProductColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final OrderOfferProductColumnInfo src = (OrderOfferProductColumnInfo) rawSrc;
            final OrderOfferProductColumnInfo dst = (OrderOfferProductColumnInfo) rawDst;
            dst.createdOnIndex = src.createdOnIndex;
            dst.maxAgeIndex = src.maxAgeIndex;
            dst.orderOfferProductSetIndex = src.orderOfferProductSetIndex;
            dst.selectedProductsIndex = src.selectedProductsIndex;
            dst.substituteProductIndex = src.substituteProductIndex;
        }
    }

    public static final class ClassNameHelper {
        /**
         * Class name used for this model in the schema; it matches the name passed to
         * OrderOfferProductColumnInfo, createExpectedObjectSchemaInfo and getSimpleClassName.
         */
        public static final String INTERNAL_CLASS_NAME = "OrderOfferProduct";
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the object context; every accessor reads column keys
     * from it.
     */
    public OrderOfferProductColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; after that it carries the Realm, row,
     * default-value flag and excluded field names for this proxy.
     */
    public ProxyState<com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct> proxyState;
    /**
     * Lazily created by realmGet$selectedProducts and then returned on every later call, so
     * callers share one live list wrapper for this row.
     */
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> selectedProductsRealmList;

    /**
     * proxyState must already be set when this body runs, through realm$injectObjectContext
     * reading the context that newProxyInstance prepares; marking construction finished switches
     * every setter from its construction branch to its normal write path.
     */
    public com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the Realm, row and column info in the current thread's object context.
     * The early return makes the binding happen only once, so later calls cannot rebind the proxy
     * to a different row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is only populated between objectContext.set and objectContext.clear in
        // newProxyInstance, so this must run inside that window on the same thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (OrderOfferProductColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Copies the flags that the construction branch of every setter consults: whether default
        // values may be written and which fields to skip.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the long straight from the row; checkIfValid runs first so a closed Realm or a call
     * from another thread fails before the row is touched.
     */
    @SuppressWarnings("cast")
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOnIndex);
    }

    /**
     * While the proxy is still under construction, the value is written only when the context
     * accepts defaults, and it goes through the table with the final argument true so it is stored
     * as a default value. After construction it is a plain row write guarded by checkIfValid.
     * newProxyInstance passes false for accepting defaults, so assignments made while a proxy is
     * being built there never reach the row.
     */
    public void realmSet$_createdOn(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.createdOnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createdOnIndex, value);
    }

    @SuppressWarnings("cast")
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.maxAgeIndex);
    }

    /**
     * Same pattern as the _createdOn setter: a construction write happens only when defaults are
     * accepted and is flagged as a default, otherwise a checked row write.
     */
    public void realmSet$_maxAge(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.maxAgeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.maxAgeIndex, value);
    }

    /**
     * Returns null when the link column is empty; otherwise asks the Realm for the
     * OrderOfferProductSet at the linked object key, with no excluded fields.
     */
    public com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet realmGet$orderOfferProductSet() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.orderOfferProductSetIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet.class, proxyState.getRow$realm().getLink(columnInfo.orderOfferProductSetIndex), false, Collections.<String>emptyList());
    }

    /**
     * During construction the link is set only when defaults are accepted and the field is not
     * excluded; an unmanaged value is first added with copyToRealm, then linked with the default
     * flag set. After construction the value must already be a managed object of this Realm,
     * checked by checkValidObject, and null clears the link.
     */
    public void realmSet$orderOfferProductSet(com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject excludes this field when the JSON carries it, so a
            // value assigned during construction is not written to the Realm before the JSON value
            // replaces it.
            if (proxyState.getExcludeFields$realm().contains("orderOfferProductSet")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.orderOfferProductSetIndex);
            } else {
                proxyState.checkValidObject(value);
                // The link stores only the target's object key, read from that object's own proxy
                // state.
                row.getTable().setLink(columnInfo.orderOfferProductSetIndex, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.orderOfferProductSetIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.orderOfferProductSetIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Wraps the row's list column in a RealmList the first time and reuses it afterwards; the
     * wrapper sits on the OsList, so it reflects later writes to the column rather than a
     * snapshot.
     */
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> realmGet$selectedProducts() {
        proxyState.getRealm$realm().checkIfValid();
        if (selectedProductsRealmList != null) {
            return selectedProductsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.selectedProductsIndex);
            selectedProductsRealmList = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct>(com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct.class, osList, proxyState.getRealm$realm());
            return selectedProductsRealmList;
        }
    }

    /**
     * During construction, when defaults are accepted and the field is not excluded, an unmanaged
     * list is rebuilt: nulls and managed items are kept as they are, every other item is added
     * with copyToRealmOrUpdate. Unlike the other setters, the construction branch does not return,
     * so the write below follows in both cases. If the new list has as many elements as the stored
     * one, each position is overwritten in place; otherwise the stored list is emptied and
     * refilled. For example, 3 stored links and 3 new items give three setRow calls, while 2 new
     * items give removeAll followed by two addRow calls.
     */
    public void realmSet$selectedProducts(RealmList rawValue) {
        RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("selectedProducts")) {
                return;
            }
            // A managed list is used as it is; only an unmanaged list has its items converted to
            // managed objects before linking.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> original = value;
                value = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct>();
                for (com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // Opens the row's list column directly instead of going through the cached RealmList, so
        // the write works whether or not the getter has run.
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.selectedProductsIndex);
        if (value != null && value.size() == links.size()) {
            // Lists of equal length are updated element by element.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct linkedObject = value.get(i);
                // Each element must be a managed object of this Realm for checkValidObject to pass
                // and for the cast to RealmObjectProxy to give its object key.
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Clearing comes before the null check, so passing null leaves the stored list empty
            // rather than unchanged.
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns null for an empty link; otherwise asks the Realm for the CartProduct at the linked
     * object key.
     */
    public com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct realmGet$substituteProduct() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.substituteProductIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct.class, proxyState.getRow$realm().getLink(columnInfo.substituteProductIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same structure as the orderOfferProductSet setter, except that an unmanaged value given
     * during construction is added with copyToRealmOrUpdate instead of copyToRealm.
     */
    public void realmSet$substituteProduct(com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("substituteProduct")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealmOrUpdate(value);
                }
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.substituteProductIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.substituteProductIndex, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.substituteProductIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.substituteProductIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Lets other proxies and the static helpers reach this object's Realm and row, for example to
     * read its object key when it is linked.
     */
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Builds the column keys for this model from the given schema.
     */
    public static OrderOfferProductColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OrderOfferProductColumnInfo(schemaInfo);
    }

    /**
     * Creates the row with defaults accepted, except for link fields present in the JSON, then
     * applies each key that is present. An absent key leaves the field as constructed; a JSON null
     * on either long field throws IllegalArgumentException, while a JSON null on a link or on the
     * list clears it. Nested objects are built by the sibling proxies'
     * createOrUpdateUsingJsonObject with the same update flag, which is only forwarded to them
     * here.
     */
    public static OrderOfferProduct createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity three fits the most entries the list can get, one for each link field.
        final List<String> excludeFields = new ArrayList<String>(3);
        if (json.has("orderOfferProductSet")) {
            excludeFields.add("orderOfferProductSet");
        }
        if (json.has("selectedProducts")) {
            excludeFields.add("selectedProducts");
        }
        if (json.has("substituteProduct")) {
            excludeFields.add("substituteProduct");
        }
        // The created row is managed from the start, so every setter call below writes straight to
        // the row.
        com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct obj = realm.createObjectInternal(com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct.class, true, excludeFields);

        final com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxyInterface objProxy = (com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxyInterface) obj;
        if (json.has("_createdOn")) {
            // The long columns are required in the schema, so a present but null value is rejected
            // rather than stored.
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            } else {
                objProxy.realmSet$_createdOn(json.getLong("_createdOn"));
            }
        }
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            } else {
                objProxy.realmSet$_maxAge(json.getLong("_maxAge"));
            }
        }
        if (json.has("orderOfferProductSet")) {
            if (json.isNull("orderOfferProductSet")) {
                objProxy.realmSet$orderOfferProductSet(null);
            } else {
                com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet orderOfferProductSetObj = com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductSetRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("orderOfferProductSet"), update);
                objProxy.realmSet$orderOfferProductSet(orderOfferProductSetObj);
            }
        }
        if (json.has("selectedProducts")) {
            if (json.isNull("selectedProducts")) {
                objProxy.realmSet$selectedProducts(null);
            } else {
                // Clearing first makes the JSON array replace the list's contents; an empty array
                // leaves the list empty.
                objProxy.realmGet$selectedProducts().clear();
                JSONArray array = json.getJSONArray("selectedProducts");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element must be a JSON object; getJSONObject throws JSONException
                    // otherwise.
                    JSONObject item = array.getJSONObject(i);
                    com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct cartProductObj = com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$selectedProducts().add(cartProductObj);
                }
            }
        }
        if (json.has("substituteProduct")) {
            if (json.isNull("substituteProduct")) {
                objProxy.realmSet$substituteProduct(null);
            } else {
                com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct substituteProductObj = com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("substituteProduct"), update);
                objProxy.realmSet$substituteProduct(substituteProductObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged OrderOfferProduct, accepting keys
     * in any order and skipping unknown ones, then adds it to the Realm with copyToRealm. The
     * reader must be positioned at the start of an object, and nested objects and list items are
     * read by the sibling proxies' createUsingJsonStream.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static OrderOfferProduct createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct obj = new com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct();
        final com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxyInterface objProxy = (com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is past that value
                    // when the exception is raised.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                } else {
                    objProxy.realmSet$_createdOn((long) reader.nextLong());
                }
            } else if (name.equals("_maxAge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                } else {
                    objProxy.realmSet$_maxAge((long) reader.nextLong());
                }
            } else if (name.equals("orderOfferProductSet")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$orderOfferProductSet(null);
                } else {
                    com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet orderOfferProductSetObj = com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductSetRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$orderOfferProductSet(orderOfferProductSetObj);
                }
            } else if (name.equals("selectedProducts")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$selectedProducts(null);
                } else {
                    // The list is replaced with a new empty one before the array is read, so
                    // stream items are appended to it and do not merge with an earlier value.
                    objProxy.realmSet$selectedProducts(new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct item = com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$selectedProducts().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("substituteProduct")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$substituteProduct(null);
                } else {
                    com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct substituteProductObj = com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$substituteProduct(substituteProductObj);
                }
            } else {
                // Skipping unknown values keeps the reader aligned on the next key.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The unmanaged object becomes managed only here, after the whole JSON object has been
        // read.
        return realm.copyToRealm(obj);
    }

    /**
     * Creates a proxy bound to an existing row. The context has to be set before the constructor
     * runs because injection reads it, and it is cleared right after so a later construction on
     * this thread cannot pick up this row.
     */
    public static com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxy obj = new com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * An unfrozen managed object from a Realm on another thread is rejected; one already in a
     * Realm at the same path is returned as it is. Otherwise an object already present in the
     * cache is returned, and anything else is copied.
     */
    public static com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct copyOrUpdate(Realm realm, OrderOfferProductColumnInfo columnInfo, com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Thread ids are compared before paths, so a same-path object from another thread
            // still throws.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes the two longs through an OsObjectBuilder, creates the row and wraps it in a proxy,
     * then fills the links. The copy is cached against the source before any link is followed, so
     * a graph that leads back to this object links to the new copy instead of copying it again.
     * Each link target is taken from the cache when present, otherwise copied through the target's
     * own copyOrUpdate.
     */
    public static com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct copy(Realm realm, OrderOfferProductColumnInfo columnInfo, com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct) cachedRealmObject;
        }

        Table table = realm.getTable(com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Only the long columns go through the builder; links need managed targets, so they are
        // set afterwards through the proxy's setters.
        builder.addInteger(columnInfo.createdOnIndex, newObject.realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeIndex, newObject.realmGet$_maxAge());

        // After this call the row exists and the proxy is fully constructed, so the setters below
        // take their normal write path.
        com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);

        // Finally add all fields that reference other Realm objects
        OrderOfferProductSet orderOfferProductSetObj = newObject.realmGet$orderOfferProductSet();
        if (orderOfferProductSetObj == null) {
            managedCopy.realmSet$orderOfferProductSet(null);
        } else {
            OrderOfferProductSet cacheorderOfferProductSet = (OrderOfferProductSet) cache.get(orderOfferProductSetObj);
            if (cacheorderOfferProductSet != null) {
                managedCopy.realmSet$orderOfferProductSet(cacheorderOfferProductSet);
            } else {
                managedCopy.realmSet$orderOfferProductSet(com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductSetRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductSetRealmProxy.OrderOfferProductSetColumnInfo) realm.getSchema().getColumnInfo(OrderOfferProductSet.class), orderOfferProductSetObj, update, cache, flags));
            }
        }

        // A null source list leaves the managed list untouched; a non-null one replaces its
        // contents in the same order.
        RealmList<CartProduct> selectedProductsUnmanagedList = newObject.realmGet$selectedProducts();
        if (selectedProductsUnmanagedList != null) {
            RealmList<CartProduct> selectedProductsManagedList = managedCopy.realmGet$selectedProducts();
            selectedProductsManagedList.clear();
            for (int i = 0; i < selectedProductsUnmanagedList.size(); i++) {
                CartProduct selectedProductsUnmanagedItem = selectedProductsUnmanagedList.get(i);
                CartProduct cacheselectedProducts = (CartProduct) cache.get(selectedProductsUnmanagedItem);
                if (cacheselectedProducts != null) {
                    selectedProductsManagedList.add(cacheselectedProducts);
                } else {
                    selectedProductsManagedList.add(com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.CartProductColumnInfo) realm.getSchema().getColumnInfo(CartProduct.class), selectedProductsUnmanagedItem, update, cache, flags));
                }
            }
        }

        CartProduct substituteProductObj = newObject.realmGet$substituteProduct();
        if (substituteProductObj == null) {
            managedCopy.realmSet$substituteProduct(null);
        } else {
            CartProduct cachesubstituteProduct = (CartProduct) cache.get(substituteProductObj);
            if (cachesubstituteProduct != null) {
                managedCopy.realmSet$substituteProduct(cachesubstituteProduct);
            } else {
                managedCopy.realmSet$substituteProduct(com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.CartProductColumnInfo) realm.getSchema().getColumnInfo(CartProduct.class), substituteProductObj, update, cache, flags));
            }
        }

        return managedCopy;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Declares five persisted properties and no computed ones. The two long properties are flagged
     * as not primary key, not indexed and required, which is why the JSON readers reject nulls for
     * them; the other three link to OrderOfferProductSet and CartProduct.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "OrderOfferProduct", false, 5, 0);
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty(NO_ALIAS, "orderOfferProductSet", RealmFieldType.OBJECT, "OrderOfferProductSet");
        builder.addPersistedLinkProperty(NO_ALIAS, "selectedProducts", RealmFieldType.LIST, "CartProduct");
        builder.addPersistedLinkProperty(NO_ALIAS, "substituteProduct", RealmFieldType.OBJECT, "CartProduct");
        return builder.build();
    }

    /**
     * Returns the simple (non qualified) class name of this object.
     *
     * @return the class name of this object without the package.
     */
    public static String getSimpleClassName() {
        return "OrderOfferProduct";
    }

    /**
     * Writes one object straight into the native table and returns its object key. An unfrozen
     * object already managed by a Realm at the same path is not written again; its existing key is
     * returned. Otherwise a new row is created, the longs are set, and each non-null link target
     * is taken from the cache or inserted recursively; null links and a null list leave the new
     * row's columns empty.
     */
    public static long insert(Realm realm, com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct.class);
        long tableNativePtr = table.getNativePtr();
        OrderOfferProductColumnInfo columnInfo = (OrderOfferProductColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct.class);
        long objKey = OsObject.createRow(table);
        // Recording the key before following links lets a cycle that returns to this object reuse
        // the row instead of inserting it again.
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxyInterface) object).realmGet$_maxAge(), false);

        com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet orderOfferProductSetObj = ((com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxyInterface) object).realmGet$orderOfferProductSet();
        if (orderOfferProductSetObj != null) {
            Long cacheorderOfferProductSet = cache.get(orderOfferProductSetObj);
            if (cacheorderOfferProductSet == null) {
                cacheorderOfferProductSet = com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductSetRealmProxy.insert(realm, orderOfferProductSetObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.orderOfferProductSetIndex, objKey, cacheorderOfferProductSet, false);
        }

        RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> selectedProductsList = ((com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxyInterface) object).realmGet$selectedProducts();
        if (selectedProductsList != null) {
            // List items are appended in source order, each resolved to a key through the cache or
            // a recursive insert.
            OsList selectedProductsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.selectedProductsIndex);
            for (com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct selectedProductsItem : selectedProductsList) {
                Long cacheItemIndexselectedProducts = cache.get(selectedProductsItem);
                if (cacheItemIndexselectedProducts == null) {
                    cacheItemIndexselectedProducts = com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.insert(realm, selectedProductsItem, cache);
                }
                selectedProductsOsList.addRow(cacheItemIndexselectedProducts);
            }
        }

        com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct substituteProductObj = ((com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxyInterface) object).realmGet$substituteProduct();
        if (substituteProductObj != null) {
            Long cachesubstituteProduct = cache.get(substituteProductObj);
            if (cachesubstituteProduct == null) {
                cachesubstituteProduct = com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.insert(realm, substituteProductObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.substituteProductIndex, objKey, cachesubstituteProduct, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insert: the table and column info are looked up once for the whole iterator. An
     * object already in the cache is skipped, so duplicates in the iterator or objects already
     * reached through another object's links are written only once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct.class);
        long tableNativePtr = table.getNativePtr();
        OrderOfferProductColumnInfo columnInfo = (OrderOfferProductColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct.class);
        com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct object = null;
        while (objects.hasNext()) {
            object = (com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            // A managed object of this Realm is only recorded in the cache with its existing key,
            // so later links to it resolve without a new row.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxyInterface) object).realmGet$_createdOn(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxyInterface) object).realmGet$_maxAge(), false);

            com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet orderOfferProductSetObj = ((com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxyInterface) object).realmGet$orderOfferProductSet();
            if (orderOfferProductSetObj != null) {
                Long cacheorderOfferProductSet = cache.get(orderOfferProductSetObj);
                if (cacheorderOfferProductSet == null) {
                    cacheorderOfferProductSet = com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductSetRealmProxy.insert(realm, orderOfferProductSetObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.orderOfferProductSetIndex, objKey, cacheorderOfferProductSet, false);
            }

            RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> selectedProductsList = ((com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxyInterface) object).realmGet$selectedProducts();
            if (selectedProductsList != null) {
                OsList selectedProductsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.selectedProductsIndex);
                for (com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct selectedProductsItem : selectedProductsList) {
                    Long cacheItemIndexselectedProducts = cache.get(selectedProductsItem);
                    if (cacheItemIndexselectedProducts == null) {
                        cacheItemIndexselectedProducts = com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.insert(realm, selectedProductsItem, cache);
                    }
                    selectedProductsOsList.addRow(cacheItemIndexselectedProducts);
                }
            }

            com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct substituteProductObj = ((com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxyInterface) object).realmGet$substituteProduct();
            if (substituteProductObj != null) {
                Long cachesubstituteProduct = cache.get(substituteProductObj);
                if (cachesubstituteProduct == null) {
                    cachesubstituteProduct = com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.insert(realm, substituteProductObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.substituteProductIndex, objKey, cachesubstituteProduct, false);
            }
        }
    }

    /**
     * Like insert, but a null link is written as an explicit null and the list is reconciled by
     * size in the same way as realmSet$selectedProducts. Because the row is always new here and
     * its list starts empty, the element-by-element branch is taken only for an empty source list;
     * any other list goes through removeAll and addRow. Nested objects go through the siblings'
     * insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct.class);
        long tableNativePtr = table.getNativePtr();
        OrderOfferProductColumnInfo columnInfo = (OrderOfferProductColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxyInterface) object).realmGet$_maxAge(), false);

        com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet orderOfferProductSetObj = ((com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxyInterface) object).realmGet$orderOfferProductSet();
        if (orderOfferProductSetObj != null) {
            Long cacheorderOfferProductSet = cache.get(orderOfferProductSetObj);
            if (cacheorderOfferProductSet == null) {
                cacheorderOfferProductSet = com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductSetRealmProxy.insertOrUpdate(realm, orderOfferProductSetObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.orderOfferProductSetIndex, objKey, cacheorderOfferProductSet, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.orderOfferProductSetIndex, objKey);
        }

        // The list column of the new row is opened before the source list is read, so its size can
        // be compared with the source.
        OsList selectedProductsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.selectedProductsIndex);
        RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> selectedProductsList = ((com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxyInterface) object).realmGet$selectedProducts();
        if (selectedProductsList != null && selectedProductsList.size() == selectedProductsOsList.size()) {
            // Lists of equal length are updated element by element.
            int objects = selectedProductsList.size();
            for (int i = 0; i < objects; i++) {
                com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct selectedProductsItem = selectedProductsList.get(i);
                Long cacheItemIndexselectedProducts = cache.get(selectedProductsItem);
                if (cacheItemIndexselectedProducts == null) {
                    cacheItemIndexselectedProducts = com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.insertOrUpdate(realm, selectedProductsItem, cache);
                }
                selectedProductsOsList.setRow(i, cacheItemIndexselectedProducts);
            }
        } else {
            // As in the setter, a null source list leaves the list cleared.
            selectedProductsOsList.removeAll();
            if (selectedProductsList != null) {
                for (com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct selectedProductsItem : selectedProductsList) {
                    Long cacheItemIndexselectedProducts = cache.get(selectedProductsItem);
                    if (cacheItemIndexselectedProducts == null) {
                        cacheItemIndexselectedProducts = com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.insertOrUpdate(realm, selectedProductsItem, cache);
                    }
                    selectedProductsOsList.addRow(cacheItemIndexselectedProducts);
                }
            }
        }

        com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct substituteProductObj = ((com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxyInterface) object).realmGet$substituteProduct();
        if (substituteProductObj != null) {
            Long cachesubstituteProduct = cache.get(substituteProductObj);
            if (cachesubstituteProduct == null) {
                cachesubstituteProduct = com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.insertOrUpdate(realm, substituteProductObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.substituteProductIndex, objKey, cachesubstituteProduct, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.substituteProductIndex, objKey);
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate, with the same per-object rules and the same cache skip for
     * objects already handled.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct.class);
        long tableNativePtr = table.getNativePtr();
        OrderOfferProductColumnInfo columnInfo = (OrderOfferProductColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct.class);
        com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct object = null;
        while (objects.hasNext()) {
            object = (com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxyInterface) object).realmGet$_createdOn(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxyInterface) object).realmGet$_maxAge(), false);

            com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet orderOfferProductSetObj = ((com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxyInterface) object).realmGet$orderOfferProductSet();
            if (orderOfferProductSetObj != null) {
                Long cacheorderOfferProductSet = cache.get(orderOfferProductSetObj);
                if (cacheorderOfferProductSet == null) {
                    cacheorderOfferProductSet = com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductSetRealmProxy.insertOrUpdate(realm, orderOfferProductSetObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.orderOfferProductSetIndex, objKey, cacheorderOfferProductSet, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.orderOfferProductSetIndex, objKey);
            }

            OsList selectedProductsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.selectedProductsIndex);
            RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> selectedProductsList = ((com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxyInterface) object).realmGet$selectedProducts();
            if (selectedProductsList != null && selectedProductsList.size() == selectedProductsOsList.size()) {
                // Lists of equal length are updated element by element.
                int objectsCount = selectedProductsList.size();
                for (int i = 0; i < objectsCount; i++) {
                    com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct selectedProductsItem = selectedProductsList.get(i);
                    Long cacheItemIndexselectedProducts = cache.get(selectedProductsItem);
                    if (cacheItemIndexselectedProducts == null) {
                        cacheItemIndexselectedProducts = com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.insertOrUpdate(realm, selectedProductsItem, cache);
                    }
                    selectedProductsOsList.setRow(i, cacheItemIndexselectedProducts);
                }
            } else {
                selectedProductsOsList.removeAll();
                if (selectedProductsList != null) {
                    for (com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct selectedProductsItem : selectedProductsList) {
                        Long cacheItemIndexselectedProducts = cache.get(selectedProductsItem);
                        if (cacheItemIndexselectedProducts == null) {
                            cacheItemIndexselectedProducts = com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.insertOrUpdate(realm, selectedProductsItem, cache);
                        }
                        selectedProductsOsList.addRow(cacheItemIndexselectedProducts);
                    }
                }
            }

            com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct substituteProductObj = ((com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxyInterface) object).realmGet$substituteProduct();
            if (substituteProductObj != null) {
                Long cachesubstituteProduct = cache.get(substituteProductObj);
                if (cachesubstituteProduct == null) {
                    cachesubstituteProduct = com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.insertOrUpdate(realm, substituteProductObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.substituteProductIndex, objKey, cachesubstituteProduct, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.substituteProductIndex, objKey);
            }
        }
    }

    /**
     * Returns null for a null object or once currentDepth passes maxDepth, so links at the cut-off
     * come back as null. The cache records, for each source object, its unmanaged copy and the
     * lowest depth at which it was filled. For example with maxDepth 0, the top object keeps its
     * longs but orderOfferProductSet and substituteProduct are asked for at depth 1 and return
     * null, and selectedProducts is set to null because currentDepth equals maxDepth.
     */
    public static com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct createDetachedCopy(com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct();
            // The copy is cached before its links are followed, so a link back to this object
            // returns the same unmanaged instance.
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy, or refill it when reached again at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct) cachedObject.object;
            }
            // Reaching the object at a shallower depth refills the same instance and lowers
            // minDepth, so links that were cut off before are copied this time.
            unmanagedObject = (com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxyInterface realmSource = (com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());

        // Deep copy of orderOfferProductSet
        unmanagedCopy.realmSet$orderOfferProductSet(com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductSetRealmProxy.createDetachedCopy(realmSource.realmGet$orderOfferProductSet(), currentDepth + 1, maxDepth, cache));

        // Deep copy of selectedProducts
        if (currentDepth == maxDepth) {
            // At the depth limit the list becomes null rather than an empty list.
            unmanagedCopy.realmSet$selectedProducts(null);
        } else {
            RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> managedselectedProductsList = realmSource.realmGet$selectedProducts();
            RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> unmanagedselectedProductsList = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct>();
            unmanagedCopy.realmSet$selectedProducts(unmanagedselectedProductsList);
            int nextDepth = currentDepth + 1;
            // Every list item is copied at nextDepth; items past the limit come back null and are
            // still added in their positions.
            int size = managedselectedProductsList.size();
            for (int i = 0; i < size; i++) {
                com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct item = com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.createDetachedCopy(managedselectedProductsList.get(i), nextDepth, maxDepth, cache);
                unmanagedselectedProductsList.add(item);
            }
        }

        // Deep copy of substituteProduct
        unmanagedCopy.realmSet$substituteProduct(com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.createDetachedCopy(realmSource.realmGet$substituteProduct(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Prints "Invalid object" for a deleted or closed proxy. Otherwise links are shown only by
     * type name or null and the list by its size, for example OrderOfferProduct =
     * proxy[{_createdOn:5},{_maxAge:0},{orderOfferProductSet:null},{selectedProducts:RealmList<CartProduct>[2]},{substituteProduct:CartProduct}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OrderOfferProduct = proxy[");
        stringBuilder.append("{_createdOn:");
        stringBuilder.append(realmGet$_createdOn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_maxAge:");
        stringBuilder.append(realmGet$_maxAge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderOfferProductSet:");
        stringBuilder.append(realmGet$orderOfferProductSet() != null ? "OrderOfferProductSet" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selectedProducts:");
        stringBuilder.append("RealmList<CartProduct>[").append(realmGet$selectedProducts().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{substituteProduct:");
        stringBuilder.append(realmGet$substituteProduct() != null ? "CartProduct" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the Realm path, table name and object key with the usual 17 and 31 mixing. The long
     * key is folded by XOR of its high and low halves, so key 1 contributes 1. These are among the
     * values equals compares, so equal proxies get equal hashes.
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
     * Two proxies are equal only if they have the same class, the same Realm path, the same frozen
     * state, the same Realm version, the same table and the same object key. Proxies for one row
     * read at different Realm versions, or one frozen and one live, are therefore not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxy aOrderOfferProduct = (com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxy)o;

        BaseRealm otherRealm = aOrderOfferProduct.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version IDs separates a frozen snapshot from a later read of the same row.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aOrderOfferProduct.proxyState.getRow$realm().getTable().getName();
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;
        if (proxyState.getRow$realm().getObjectKey() != aOrderOfferProduct.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
