/*
 * Maps the ProductSet model onto a Realm table of the same name. The proxy subclass reads and
 * writes each field straight from a database row, and static helpers build the expected schema,
 * create objects from JSON, copy or insert unmanaged object graphs, and make detached copies.
 * Column keys are resolved once into ProductSetColumnInfo, and each accessor uses them against the
 * row held in proxyState. A proxy needs its context first: newProxyInstance puts the Realm, row
 * and column info into a thread-local context, realm$injectObjectContext reads them into
 * proxyState, and the context is cleared afterward. The products list links to CartProduct rows,
 * so the copy, insert and detach paths pass nested items to the CartProduct proxy and share one
 * identity cache per operation, so each source object maps to a single result.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct;
import com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet;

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
 * Subclass of ProductSet whose accessors ignore the model's own fields and go to the database row
 * instead; newProxyInstance and copy return instances of this type, each bound to one row of the
 * ProductSet table.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxy extends com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet
    implements RealmObjectProxy, com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxyInterface {

    /**
     * Holds the column key of each persisted field, looked up by name in the live schema, so
     * accessors never depend on fixed column positions.
     */
    public static final class ProductSetColumnInfo extends ColumnInfo {
        /**
         * _createdOn and _maxAge are stored under the column names createdOn and maxAge; the other
         * five fields use their own names as column names.
         */
        public long _createdOnColumnIndex;
        public long _maxAgeColumnIndex;
        public long aliasColumnIndex;
        public long quantityColumnIndex;
        public long actionColumnIndex;
        public long originalProductCodeColumnIndex;
        public long productsColumnIndex;

        /**
         * The 7 passed to super matches the seven addColumnDetails calls below. Each call pairs a
         * Java field name with its stored column name and returns that column's key. Adding or
         * removing a field means updating this count, the copy method and
         * createExpectedObjectSchemaInfo together.
         */
        public ProductSetColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ProductSet");
            this._createdOnColumnIndex = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this._maxAgeColumnIndex = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.aliasColumnIndex = addColumnDetails("alias", "alias", objectSchemaInfo);
            this.quantityColumnIndex = addColumnDetails("quantity", "quantity", objectSchemaInfo);
            this.actionColumnIndex = addColumnDetails("action", "action", objectSchemaInfo);
            this.originalProductCodeColumnIndex = addColumnDetails("originalProductCode", "originalProductCode", objectSchemaInfo);
            this.productsColumnIndex = addColumnDetails("products", "products", objectSchemaInfo);
        }

        /**
         * The base constructor receives the source and the mutability flag; copy(src, this) then
         * carries over the seven column keys.
         */
        public ProductSetColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a separate instance whose key fields can change without affecting this one,
         * since each key is a plain long copied by value.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new ProductSetColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ProductSetColumnInfo src = (ProductSetColumnInfo) rawSrc;
            final ProductSetColumnInfo dst = (ProductSetColumnInfo) rawDst;
            dst._createdOnColumnIndex = src._createdOnColumnIndex;
            dst._maxAgeColumnIndex = src._maxAgeColumnIndex;
            dst.aliasColumnIndex = src.aliasColumnIndex;
            dst.quantityColumnIndex = src.quantityColumnIndex;
            dst.actionColumnIndex = src.actionColumnIndex;
            dst.originalProductCodeColumnIndex = src.originalProductCodeColumnIndex;
            dst.productsColumnIndex = src.productsColumnIndex;
        }
    }

    /**
     * Passed wherever a property is described without a separate alias name.
     */
    public static final String NO_ALIAS = "";
    /**
     * Built once during class initialization and shared by every caller through
     * getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Assigned by realm$injectObjectContext from the object context; every accessor reads its
     * column keys from here.
     */
    public ProductSetColumnInfo columnInfo;
    /**
     * Carries the Realm instance, the row, and the construction flags the setters consult; null
     * until realm$injectObjectContext runs.
     */
    public ProxyState<com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet> proxyState;
    /**
     * Lazily created wrapper around the native products list, kept so repeated getter calls return
     * the same RealmList.
     */
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> productsRealmList;

    public com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxy() {
        // proxyState must already be set by realm$injectObjectContext when this line runs, or the
        // call throws NullPointerException; once construction is marked finished, the setters stop
        // taking their default-value path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes repeated calls harmless: once proxyState exists, the context is not read again, so
        // a later change to the thread-local context cannot rebind this proxy to another row.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so it has to be filled on this same thread immediately
        // before construction, which is what newProxyInstance does.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ProductSetColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two values decide what each setter does while construction is still in progress.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$_createdOn() {
        // The Realm's validity is checked before every read and write, so a closed or unusable
        // Realm is caught before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo._createdOnColumnIndex);
    }

    @Override
    public void realmSet$_createdOn(long value) {
        // While the proxy is under construction, a write is dropped when the context does not
        // accept default values (newProxyInstance passes false); otherwise it goes to the table by
        // object key with true as the last argument. After construction it goes through the row
        // after the usual validity check.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the Table using the row's object key, rather than through the Row as
            // in the normal path below.
            row.getTable().setLong(columnInfo._createdOnColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo._createdOnColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo._maxAgeColumnIndex);
    }

    @Override
    public void realmSet$_maxAge(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo._maxAgeColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo._maxAgeColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$alias() {
        proxyState.getRealm$realm().checkIfValid();
        // alias is a nullable string column, so a stored null comes back as null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.aliasColumnIndex);
    }

    @Override
    public void realmSet$alias(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Nullable column: null is stored with setNull, because setString is only used for
            // actual text.
            if (value == null) {
                row.getTable().setNull(columnInfo.aliasColumnIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.aliasColumnIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.aliasColumnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.aliasColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$quantity() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long; the int cast keeps only the low 32 bits, so a stored 4294967297
        // (2^32 + 1) would read back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.quantityColumnIndex);
    }

    @Override
    public void realmSet$quantity(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // An int widens to long without loss, so any value set through this setter reads back
            // unchanged through the getter.
            row.getTable().setLong(columnInfo.quantityColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.quantityColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$action() {
        proxyState.getRealm$realm().checkIfValid();
        // Same narrowing as quantity: only values inside the int range read back intact.
        return (int) proxyState.getRow$realm().getLong(columnInfo.actionColumnIndex);
    }

    @Override
    public void realmSet$action(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.actionColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.actionColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$originalProductCode() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable string column like alias; null is returned as null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.originalProductCodeColumnIndex);
    }

    @Override
    public void realmSet$originalProductCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // As with alias, null is stored with setNull and any other value with setString.
            if (value == null) {
                row.getTable().setNull(columnInfo.originalProductCodeColumnIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.originalProductCodeColumnIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.originalProductCodeColumnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.originalProductCodeColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> realmGet$products() {
        // The wrapper is built once and reused; it wraps the native list, so later calls reflect
        // the row's current links rather than a snapshot taken at first access.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (productsRealmList != null) {
            return productsRealmList;
        } else {
            // getModelList returns the native list of CartProduct links stored in the products
            // column of this row.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.productsColumnIndex);
            productsRealmList = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct>(com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct.class, osList, proxyState.getRealm$realm());
            return productsRealmList;
        }
    }

    @Override
    public void realmSet$products(RealmList rawValue) {
        RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field named in the context's exclude list is left for the caller to fill;
            // createOrUpdateUsingJsonObject puts products there when the JSON supplies it, so no
            // default list is written first.
            if (proxyState.getExcludeFields$realm().contains("products")) {
                 return;
            }
            // An unmanaged list cannot be linked directly, so each unmanaged CartProduct is first
            // copied in with copyToRealmOrUpdate, while null or already managed items are kept as
            // they are. Example: [managed A, new B] becomes [A, managed copy of B].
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

        // Validity is checked only once the construction-time handling above is done, so both
        // paths reach the list update below.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.productsColumnIndex);
        // A null list counts as zero items. When the counts match, each slot is overwritten in
        // place; otherwise the native list is emptied and rebuilt. Example: 3 stored links and 3
        // new items give three setRow calls; 3 stored and 2 new give removeAll and then two addRow
        // calls; null with 3 stored empties the list and returns.
        int objects = (value == null) ? 0 : value.size();
        if (objects == osList.size()) {
            for (int i = 0; i < objects; i++) {
                com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct linkedObject = value.get(i);
                // Each item must pass checkValidObject before its row key is read through the
                // RealmObjectProxy cast.
                proxyState.checkValidObject(linkedObject);
                // Overwrites slot i with the item's object key, so positions line up one to one
                // with the given list.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                // Appends in the given order, so the stored list keeps the caller's ordering and
                // any repeated items.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Describes the table the Realm file must match: class ProductSet with seven persisted
     * properties, the last being a list of links to CartProduct. The final flag is true exactly
     * for the four integer fields, which matches the JSON readers below, which reject null for
     * those fields but accept it for alias and originalProductCode.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "ProductSet", false, 7, 0);
        // _createdOn and _maxAge carry two names, the field name first and the stored column name
        // second, the same pairing ProductSetColumnInfo uses.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "alias", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "quantity", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "action", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "originalProductCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty(NO_ALIAS, "products", RealmFieldType.LIST, "CartProduct");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Reads the ProductSet entry from the given schema, so that schema must already contain the
     * table.
     */
    public static ProductSetColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ProductSetColumnInfo(schemaInfo);
    }

    /**
     * The same name appears in createExpectedObjectSchemaInfo, ProductSetColumnInfo and
     * ClassNameHelper, and all of them must stay in step.
     */
    public static String getSimpleClassName() {
        return "ProductSet";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ProductSet";
    }

    /**
     * Creates one managed ProductSet and sets only the keys present in the JSON; a missing key
     * leaves the field as it was at creation. The update flag is forwarded only to the nested
     * CartProduct calls.
     */
    @SuppressWarnings("cast")
    public static com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Listing products here keeps createObjectInternal from applying a default list when the
        // JSON supplies its own, so the list is built only from the JSON array below.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("products")) {
            excludeFields.add("products");
        }
        // The object is created before any key is checked, so a null for a required field throws
        // only after the object exists.
        com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet obj = realm.createObjectInternal(com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet.class, true, excludeFields);

        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                // A present but null key for a required integer raises an error instead of being
                // skipped; the same rule applies to _maxAge, quantity and action.
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxyInterface) obj).realmSet$_createdOn((long) json.getLong("_createdOn"));
            }
        }
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxyInterface) obj).realmSet$_maxAge((long) json.getLong("_maxAge"));
            }
        }
        if (json.has("alias")) {
            // alias accepts JSON null and stores it as null, unlike the integer fields.
            if (json.isNull("alias")) {
                ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxyInterface) obj).realmSet$alias(null);
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxyInterface) obj).realmSet$alias((String) json.getString("alias"));
            }
        }
        if (json.has("quantity")) {
            if (json.isNull("quantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'quantity' to null.");
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxyInterface) obj).realmSet$quantity((int) json.getInt("quantity"));
            }
        }
        if (json.has("action")) {
            if (json.isNull("action")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'action' to null.");
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxyInterface) obj).realmSet$action((int) json.getInt("action"));
            }
        }
        if (json.has("originalProductCode")) {
            if (json.isNull("originalProductCode")) {
                ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxyInterface) obj).realmSet$originalProductCode(null);
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxyInterface) obj).realmSet$originalProductCode((String) json.getString("originalProductCode"));
            }
        }
        if (json.has("products")) {
            // JSON null passes null to realmSet$products, which empties the list; an array clears
            // the list and then appends one CartProduct per element. Example: a two-element array
            // leaves exactly two links, whatever was there before.
            if (json.isNull("products")) {
                ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxyInterface) obj).realmSet$products(null);
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxyInterface) obj).realmGet$products().clear();
                JSONArray array = json.getJSONArray("products");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is created or updated by the CartProduct proxy with the same
                    // update flag, so nested behaviour follows that class's rules.
                    com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct item = com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxyInterface) obj).realmGet$products().add(item);
                }
            }
        }
        // Returns the managed object created above, not a copy.
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fields are read into a plain ProductSet first; the ProductSet itself enters the Realm
        // only through copyToRealm after the closing brace.
        final com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet obj = new com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet();
        final com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxyInterface objProxy = (com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                // The null token is consumed before throwing, so the exception is raised with the
                // reader past the bad value.
                if (reader.peek() == JsonToken.NULL) {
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
            } else if (name.equals("alias")) {
                // A null alias is read and stored as null rather than rejected.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$alias(null);
                } else {
                    objProxy.realmSet$alias(reader.nextString());
                }
            } else if (name.equals("quantity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'quantity' to null.");
                } else {
                    objProxy.realmSet$quantity(reader.nextInt());
                }
            } else if (name.equals("action")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'action' to null.");
                } else {
                    objProxy.realmSet$action(reader.nextInt());
                }
            } else if (name.equals("originalProductCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$originalProductCode(null);
                } else {
                    objProxy.realmSet$originalProductCode(reader.nextString());
                }
            } else if (name.equals("products")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$products(null);
                } else {
                    // A fresh list is set before reading, so an empty array leaves an empty list
                    // rather than null.
                    objProxy.realmSet$products(new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element is parsed by the CartProduct stream reader from the
                        // same reader, which must consume exactly one object per call for this
                        // loop to stay in step.
                        com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct item = com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$products().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped whole, including nested objects or arrays, so extra
                // fields do not stop the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm copies the object with its product list into the Realm and returns the
        // managed result; the unmanaged obj is not handed back.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a proxy. The context is set with acceptDefaultValue false and no
     * excluded fields, so any setter call made while the proxy is constructed is dropped and
     * cannot overwrite the row.
     */
    public static com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Hand the row over to the new proxy through the thread-local object context
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ProductSet.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxy proxyObject = new com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxy();
        // Cleared right after construction so the next construction on this thread cannot pick up
        // this row by mistake.
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Returns a managed ProductSet for object, copying only when it is not already managed by this
     * Realm.
     */
    public static com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet copyOrUpdate(Realm realm, ProductSetColumnInfo columnInfo, com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and plain unmanaged objects skip this block and go straight to the cache
        // check and copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // Realm instances are tied to the thread that opened them, so an object from
                // another thread's instance is refused.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object already lives in this Realm, so it is returned
                // without copying; a different path falls through to copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to copies made earlier in the same operation, so an object
        // reached twice is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet copy(Realm realm, ProductSetColumnInfo columnInfo, com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because copy is public and may be called without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet) cachedRealmObject;
        }

        com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxyInterface realmObjectSource = (com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxyInterface) newObject;

        Table table = realm.getTable(ProductSet.class);
        // Scalar fields are collected in the builder and written in one step by createNewObject;
        // flags carry the caller's import options.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Each getter is read from the source, which may be a plain object or a proxy from another
        // Realm file.
        builder.addInteger(columnInfo._createdOnColumnIndex, Long.valueOf(realmObjectSource.realmGet$_createdOn()));
        builder.addInteger(columnInfo._maxAgeColumnIndex, Long.valueOf(realmObjectSource.realmGet$_maxAge()));
        builder.addString(columnInfo.aliasColumnIndex, realmObjectSource.realmGet$alias());
        builder.addInteger(columnInfo.quantityColumnIndex, Integer.valueOf(realmObjectSource.realmGet$quantity()));
        builder.addInteger(columnInfo.actionColumnIndex, Integer.valueOf(realmObjectSource.realmGet$action()));
        builder.addString(columnInfo.originalProductCodeColumnIndex, realmObjectSource.realmGet$originalProductCode());

        // The row exists once createNewObject returns; newProxyInstance binds the new proxy to it.
        com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The copy is cached before the products are copied, so any nested path that reaches this
        // same source object again gets this copy instead of starting another.
        cache.put(newObject, realmObjectCopy);

        RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> productsList = realmObjectSource.realmGet$products();
        // A null source list leaves the new object's list as created; otherwise it is cleared and
        // refilled in the same order.
        if (productsList != null) {
            RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> productsRealmList = realmObjectCopy.realmGet$products();
            productsRealmList.clear();
            for (int i = 0; i < productsList.size(); i++) {
                com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct productsItem = productsList.get(i);
                // A cached CartProduct is reused; any other goes through CartProduct copyOrUpdate
                // with the same update flag, cache and flags.
                com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct cacheproducts = (com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct) cache.get(productsItem);
                if (cacheproducts != null) {
                    productsRealmList.add(cacheproducts);
                }
                else {
                    productsRealmList.add(com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.CartProductColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct.class), productsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object as a new row without building proxies and returns its object key; nested
     * CartProducts are inserted as needed and recorded in cache.
     */
    public static long insert(Realm realm, com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet object, Map<RealmModel, Long> cache) {
        // An object already managed by this same Realm file is not written again; its existing key
        // is returned instead.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet.class);
        long tableNativePtr = table.getNativePtr();
        ProductSetColumnInfo columnInfo = (ProductSetColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet.class);
        // rowIndex holds the object key of the new row, which is the value the method returns and
        // stores in cache.
        long rowIndex = OsObject.createRow(table);
        // Cached before the products are walked, so nested inserts that lead back to this object
        // reuse this key instead of writing it again.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo._createdOnColumnIndex, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo._maxAgeColumnIndex, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxyInterface) object).realmGet$_maxAge(), false);
        String realmGet$alias = ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxyInterface) object).realmGet$alias();
        // A null string is simply not written here, unlike insertOrUpdate, which sets null
        // explicitly.
        if (realmGet$alias != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aliasColumnIndex, rowIndex, realmGet$alias, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.quantityColumnIndex, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxyInterface) object).realmGet$quantity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.actionColumnIndex, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxyInterface) object).realmGet$action(), false);
        String realmGet$originalProductCode = ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxyInterface) object).realmGet$originalProductCode();
        if (realmGet$originalProductCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originalProductCodeColumnIndex, rowIndex, realmGet$originalProductCode, false);
        }

        RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> productsList = ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxyInterface) object).realmGet$products();
        // A null list adds no links. Otherwise items found in cache are linked by their known key,
        // and the rest are inserted first through CartProduct.insert.
        if (productsList != null) {
            OsList productsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productsColumnIndex);
            for (com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct productsItem : productsList) {
                Long cacheItemIndexproducts = cache.get(productsItem);
                if (cacheItemIndexproducts == null) {
                    cacheItemIndexproducts = com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.insert(realm, productsItem, cache);
                }
                productsOsList.addRow(cacheItemIndexproducts);
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insert that looks up the table, its native pointer and the column info once
     * for all objects.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet.class);
        long tableNativePtr = table.getNativePtr();
        ProductSetColumnInfo columnInfo = (ProductSetColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet.class);
        com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet object = null;
        while (objects.hasNext()) {
            object = (com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet) objects.next();
            // Objects already in cache, whether handled earlier in this batch or by nested
            // inserts, are skipped, so an object that appears twice yields one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                        if (cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            // A managed object from this same Realm file is recorded with its
                            // existing key and not written.
                            cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                // From here on the per-object steps match the single-object insert: new row, cache
                // entry, scalars, then appended links.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo._createdOnColumnIndex, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxyInterface) object).realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo._maxAgeColumnIndex, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxyInterface) object).realmGet$_maxAge(), false);
                String realmGet$alias = ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxyInterface) object).realmGet$alias();
                if (realmGet$alias != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.aliasColumnIndex, rowIndex, realmGet$alias, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.quantityColumnIndex, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxyInterface) object).realmGet$quantity(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.actionColumnIndex, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxyInterface) object).realmGet$action(), false);
                String realmGet$originalProductCode = ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxyInterface) object).realmGet$originalProductCode();
                if (realmGet$originalProductCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.originalProductCodeColumnIndex, rowIndex, realmGet$originalProductCode, false);
                }

                RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> productsList = ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxyInterface) object).realmGet$products();
                if (productsList != null) {
                    OsList productsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productsColumnIndex);
                    for (com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct productsItem : productsList) {
                        Long cacheItemIndexproducts = cache.get(productsItem);
                        if (cacheItemIndexproducts == null) {
                            cacheItemIndexproducts = com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.insert(realm, productsItem, cache);
                        }
                        productsOsList.addRow(cacheItemIndexproducts);
                    }
                }

            }
        }
    }

    /**
     * Like insert, but null strings are written as null and the product list is synced rather than
     * only appended, with nested items going through CartProduct insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet.class);
        long tableNativePtr = table.getNativePtr();
        ProductSetColumnInfo columnInfo = (ProductSetColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet.class);
        // A new ProductSet row is created for every object that reaches this line; only the nested
        // CartProducts go through their own insertOrUpdate.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo._createdOnColumnIndex, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo._maxAgeColumnIndex, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxyInterface) object).realmGet$_maxAge(), false);
        String realmGet$alias = ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxyInterface) object).realmGet$alias();
        if (realmGet$alias != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aliasColumnIndex, rowIndex, realmGet$alias, false);
        } else {
            // Explicit null clears the column, a step insert skips.
            Table.nativeSetNull(tableNativePtr, columnInfo.aliasColumnIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.quantityColumnIndex, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxyInterface) object).realmGet$quantity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.actionColumnIndex, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxyInterface) object).realmGet$action(), false);
        String realmGet$originalProductCode = ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxyInterface) object).realmGet$originalProductCode();
        if (realmGet$originalProductCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originalProductCodeColumnIndex, rowIndex, realmGet$originalProductCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.originalProductCodeColumnIndex, rowIndex, false);
        }

        // The native list is opened whether or not the source list is null, because a null source
        // still has to empty it.
        OsList productsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productsColumnIndex);
        RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> productsList = ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxyInterface) object).realmGet$products();
        // Same rule as realmSet$products: equal counts overwrite by position with setRow;
        // otherwise removeAll and append, and a null list leaves the native list empty.
        if (productsList != null && productsList.size() == productsOsList.size()) {
            int objects = productsList.size();
            for (int i = 0; i < objects; i++) {
                com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct productsItem = productsList.get(i);
                Long cacheItemIndexproducts = cache.get(productsItem);
                if (cacheItemIndexproducts == null) {
                    cacheItemIndexproducts = com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.insertOrUpdate(realm, productsItem, cache);
                }
                productsOsList.setRow(i, cacheItemIndexproducts);
            }
        } else {
            // Emptied first so that afterwards the stored links match the source list exactly, in
            // its order.
            productsOsList.removeAll();
            if (productsList != null) {
                for (com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct productsItem : productsList) {
                    Long cacheItemIndexproducts = cache.get(productsItem);
                    if (cacheItemIndexproducts == null) {
                        cacheItemIndexproducts = com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.insertOrUpdate(realm, productsItem, cache);
                    }
                    productsOsList.addRow(cacheItemIndexproducts);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same skip rules as the batch insert and the same
     * per-object writes as the single insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet.class);
        long tableNativePtr = table.getNativePtr();
        ProductSetColumnInfo columnInfo = (ProductSetColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet.class);
        com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet object = null;
        while (objects.hasNext()) {
            object = (com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet) objects.next();
            // Objects already in cache are skipped, so duplicates in the iterator are written
            // once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                        if (cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                // Each remaining object gets a new row whose key is cached before its products are
                // processed.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo._createdOnColumnIndex, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxyInterface) object).realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo._maxAgeColumnIndex, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxyInterface) object).realmGet$_maxAge(), false);
                String realmGet$alias = ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxyInterface) object).realmGet$alias();
                if (realmGet$alias != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.aliasColumnIndex, rowIndex, realmGet$alias, false);
                } else {
                    // Null is written explicitly, the same as in the single-object insertOrUpdate.
                    Table.nativeSetNull(tableNativePtr, columnInfo.aliasColumnIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.quantityColumnIndex, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxyInterface) object).realmGet$quantity(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.actionColumnIndex, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxyInterface) object).realmGet$action(), false);
                String realmGet$originalProductCode = ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxyInterface) object).realmGet$originalProductCode();
                if (realmGet$originalProductCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.originalProductCodeColumnIndex, rowIndex, realmGet$originalProductCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.originalProductCodeColumnIndex, rowIndex, false);
                }

                OsList productsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productsColumnIndex);
                RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> productsList = ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxyInterface) object).realmGet$products();
                // objectsSize is used here because objects already names the iterator in this
                // method.
                if (productsList != null && productsList.size() == productsOsList.size()) {
                    int objectsSize = productsList.size();
                    for (int i = 0; i < objectsSize; i++) {
                        com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct productsItem = productsList.get(i);
                        Long cacheItemIndexproducts = cache.get(productsItem);
                        if (cacheItemIndexproducts == null) {
                            cacheItemIndexproducts = com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.insertOrUpdate(realm, productsItem, cache);
                        }
                        productsOsList.setRow(i, cacheItemIndexproducts);
                    }
                } else {
                    productsOsList.removeAll();
                    if (productsList != null) {
                        for (com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct productsItem : productsList) {
                            Long cacheItemIndexproducts = cache.get(productsItem);
                            if (cacheItemIndexproducts == null) {
                                cacheItemIndexproducts = com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.insertOrUpdate(realm, productsItem, cache);
                            }
                            productsOsList.addRow(cacheItemIndexproducts);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject, following links down to maxDepth; the cache holds
     * each managed object's copy and the shallowest depth it was filled from.
     */
    public static com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet createDetachedCopy(com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null when the depth limit is passed or the input is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet();
            // A new copy is cached before its fields are filled, so a link that loops back to this
            // object during the deep copy gets this instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reached again at the same or a deeper level, the existing copy already holds at
            // least as much and is returned. Reached at a shallower level, the same copy is
            // refilled so its links go deeper. Example with maxDepth 3: first seen at depth 2, its
            // products get one level; seen later at depth 1, it is refilled and its products get
            // two levels.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet)cachedObject.object;
            }
            unmanagedObject = (com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet)cachedObject.object;
            // Recording the shallower depth stops later visits at this depth or below from
            // refilling it again.
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxyInterface realmSource = (com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxyInterface) realmObject;
        // Scalar fields are copied by value through the getters, so each read passes the Realm
        // validity check.
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        unmanagedCopy.realmSet$alias(realmSource.realmGet$alias());
        unmanagedCopy.realmSet$quantity(realmSource.realmGet$quantity());
        unmanagedCopy.realmSet$action(realmSource.realmGet$action());
        unmanagedCopy.realmSet$originalProductCode(realmSource.realmGet$originalProductCode());

        // Deep copy of products
        if (currentDepth == maxDepth) {
            // At maxDepth, links stop here and the list is set to null rather than to an empty
            // list.
            unmanagedCopy.realmSet$products(null);
        } else {
            RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> managedproductsList = realmSource.realmGet$products();
            RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> unmanagedproductsList = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct>();
            unmanagedCopy.realmSet$products(unmanagedproductsList);
            // Items sit one level below this object; since currentDepth is below maxDepth here,
            // nextDepth is at most maxDepth and the items are copied rather than cut off.
            int nextDepth = currentDepth + 1;
            int size = managedproductsList.size();
            for (int i = 0; i < size; i++) {
                // The shared cache is passed down so a CartProduct reached through several paths
                // maps to one unmanaged copy.
                com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct item = com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.createDetachedCopy(managedproductsList.get(i), nextDepth, maxDepth, cache);
                unmanagedproductsList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Avoids reading fields of an object that is no longer valid and returns fixed text
        // instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like ProductSet =
        // proxy[{_createdOn:5},{_maxAge:60},...,{products:RealmList<CartProduct>[2]}].
        StringBuilder stringBuilder = new StringBuilder("ProductSet = proxy[");
        stringBuilder.append("{_createdOn:");
        stringBuilder.append(realmGet$_createdOn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_maxAge:");
        stringBuilder.append(realmGet$_maxAge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alias:");
        // A null string prints as the word null.
        stringBuilder.append(realmGet$alias() != null ? realmGet$alias() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quantity:");
        stringBuilder.append(realmGet$quantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{action:");
        stringBuilder.append(realmGet$action());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{originalProductCode:");
        stringBuilder.append(realmGet$originalProductCode() != null ? realmGet$originalProductCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{products:");
        // Only the size of products is printed, not the items, so the text does not grow with the
        // linked CartProducts.
        stringBuilder.append("RealmList<CartProduct>[").append(realmGet$products().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Uses the same Realm path, table name and object key that equals compares, so equal
        // proxies hash alike; field values play no part, so the hash does not change when fields
        // are edited.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17 and 31 mixing of the three parts, with a null path or name counting as 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its high and low halves; for example, key
        // 2^32 + 5 gives 1 ^ 5 = 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match, so a plain ProductSet never equals a proxy even with the
        // same field values.
        if (o == null || com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxy.class != o.getClass()) return false;

        com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxy aProductSet = (com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aProductSet.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Path, frozen state and version must all match, so the same row seen through two
        // different versions compares unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version IDs come from each Realm's shared instance; two live instances at different
        // versions fail here.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aProductSet.proxyState.getRow$realm().getTable().getName();
        // Within one version, the table name and object key together identify the row.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The same object key in the same table and version means the two proxies refer to the
        // same row.
        if (proxyState.getRow$realm().getObjectKey() != aProductSet.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
