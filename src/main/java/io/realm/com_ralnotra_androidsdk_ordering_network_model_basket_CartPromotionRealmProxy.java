/* Generated Realm proxy of CartPromotion, in the form of the other proxies here: it reads and writes the model's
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
 * Managed proxy subclass of CartPromotion: each accessor reads or writes the row held in
 * proxyState instead of the model's Java fields, and the static helpers copy objects into a Realm,
 * insert them, make detached copies and parse JSON. The constructor relies on a thread-local
 * object context being set beforehand, as newProxyInstance does, because realm$injectObjectContext
 * fills proxyState from it.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_ordering_network_model_basket_CartPromotionRealmProxy extends com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion
        implements RealmObjectProxy, com_ralnotra_androidsdk_ordering_network_model_basket_CartPromotionRealmProxyInterface {

    /**
     * Holds the column keys of the CartPromotion table, resolved once from the schema so accessors
     * address columns by key rather than by name. Its nine keys must stay in step with the nine
     * properties declared in createExpectedObjectSchemaInfo.
     */
    public static final class CartPromotionColumnInfo extends ColumnInfo {
        public long _createdOnColKey;
        public long _maxAgeColKey;
        public long idColKey;
        public long nameColKey;
        public long typeColKey;
        public long promotionXmlColKey;
        public long requestedIdColKey;
        /**
         * Key of a list-of-links column; it is read with getModelList rather than a scalar getter.
         */
        public long productSetsColKey;
        public long validationErrorCodeColKey;

        public CartPromotionColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for nine columns, one per key field above.
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CartPromotion");
            // Each field name is paired with the name it is stored under; only _createdOn and
            // _maxAge differ, losing the underscore, while the other seven use the field name for
            // both.
            this._createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this._maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.promotionXmlColKey = addColumnDetails("promotionXml", "promotionXml", objectSchemaInfo);
            this.requestedIdColKey = addColumnDetails("requestedId", "requestedId", objectSchemaInfo);
            this.productSetsColKey = addColumnDetails("productSets", "productSets", objectSchemaInfo);
            this.validationErrorCodeColKey = addColumnDetails("validationErrorCode", "validationErrorCode", objectSchemaInfo);
        }

        /**
         * super records the mutability, then copy transfers every key, so the new instance
         * addresses the same columns as the source.
         */
        public CartPromotionColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new CartPromotionColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast, so passing any other ColumnInfo subtype throws
            // ClassCastException.
            final CartPromotionColumnInfo src = (CartPromotionColumnInfo) rawSrc;
            final CartPromotionColumnInfo dst = (CartPromotionColumnInfo) rawDst;
            dst._createdOnColKey = src._createdOnColKey;
            dst._maxAgeColKey = src._maxAgeColKey;
            dst.idColKey = src.idColKey;
            dst.nameColKey = src.nameColKey;
            dst.typeColKey = src.typeColKey;
            dst.promotionXmlColKey = src.promotionXmlColKey;
            dst.requestedIdColKey = src.requestedIdColKey;
            dst.productSetsColKey = src.productSetsColKey;
            dst.validationErrorCodeColKey = src.validationErrorCodeColKey;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands back this same instance
     * on every call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the thread-local context and null before that call.
     */
    public CartPromotionColumnInfo columnInfo;
    public ProxyState<com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion> proxyState;
    /**
     * Lazily created view of the productSets column, cached so repeated gets return the same
     * RealmList instance.
     */
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet> productSetsRealmList;

    /**
     * Construction is marked finished only after the model's field initialisers have run, so until
     * then every setter takes its under-construction branch.
     */
    public com_ralnotra_androidsdk_ordering_network_model_basket_CartPromotionRealmProxy() {
        // realm$injectObjectContext, called from the model's constructor, has set proxyState.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields from the
     * thread-local context into a new ProxyState. A second call returns early, so the state from
     * the first call is kept.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CartPromotionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion>(this);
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
     * Every getter first calls checkIfValid, which throws when the Realm is closed or used from
     * another thread, and then reads the column by key from the row.
     */
    @Override
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._createdOnColKey);
    }

    /**
     * Pattern shared by all scalar setters: during construction a write is dropped unless default
     * values are accepted, and an accepted one goes through the table with true as the last
     * argument; after construction the value is written straight to the row once the validity
     * check passes.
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

    @Override
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(long value) {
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

    /**
     * name is nullable, so null is written with setNull on both branches instead of being passed
     * to setString.
     */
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

    /**
     * type is stored as a 64-bit integer and narrowed to int; values written by realmSet$type fit
     * in an int, so the cast returns them unchanged.
     */
    @Override
    public int realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeColKey);
    }

    @Override
    public void realmSet$type(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.typeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.typeColKey, value);
    }

    @Override
    public String realmGet$promotionXml() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.promotionXmlColKey);
    }

    @Override
    public void realmSet$promotionXml(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.promotionXmlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.promotionXmlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.promotionXmlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.promotionXmlColKey, value);
    }

    @Override
    public long realmGet$requestedId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.requestedIdColKey);
    }

    @Override
    public void realmSet$requestedId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.requestedIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.requestedIdColKey, value);
    }

    /**
     * The RealmList is built over the native list on first use and reused afterwards, so later
     * changes to the row's list show through the same instance.
     */
    @Override
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet> realmGet$productSets() {
        proxyState.getRealm$realm().checkIfValid();
        if (productSetsRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.productSetsColKey);
            productSetsRealmList = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet>(com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet.class, osList, proxyState.getRealm$realm());
        }
        return productSetsRealmList;
    }

    @Override
    public void realmSet$productSets(RealmList rawValue) {
        RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            // During construction the write is also skipped when productSets is among the excluded
            // fields.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("productSets")) {
                return;
            }
            // An unmanaged list is rebuilt with every unmanaged, non-null element copied in by
            // copyToRealm, so the loop below can link rows; managed and null elements are kept as
            // they are. The cast assumes the proxy belongs to a Realm rather than another
            // BaseRealm subtype.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet> original = value;
                value = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet>();
                for (com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }

        // There is no return after the construction branch, so from here the list is written the
        // same way whether or not construction is finished.
        proxyState.getRealm$realm().checkIfValid();
        // A managed list is first snapshotted into an array-backed list, because removeAll below
        // would otherwise empty it when it is this column's own list, as in
        // obj.setProductSets(obj.getProductSets()).
        if (value != null && value.isManaged()) {
            value = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet>(value.toArray(new com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet[0]));
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.productSetsColKey);
        // Existing links are cleared before any are added, so the column ends up with exactly the
        // given elements in their order; a null value leaves it empty.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet item : value) {
            // checkValidObject rejects any element that is not a valid managed object of this
            // Realm, so outside construction every element must already be managed here.
            proxyState.checkValidObject(item);
            // Elements are linked by object key, so the ProductSet row is shared rather than
            // duplicated.
            osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Narrowed to int in the same way as type.
     */
    @Override
    public int realmGet$validationErrorCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.validationErrorCodeColKey);
    }

    @Override
    public void realmSet$validationErrorCode(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.validationErrorCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.validationErrorCodeColKey, value);
    }

    /**
     * Declares nine persisted properties and no computed ones. Only _createdOn and _maxAge carry a
     * first name different from the stored name. The integer properties pass true as the last
     * flag, marking them required, while name and promotionXml pass false; this matches the JSON
     * readers, which reject null only for the integer keys. productSets is declared as a list link
     * to the ProductSet class.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CartPromotion", false, 9, 0);
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "type", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "promotionXml", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "requestedId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("", "productSets", RealmFieldType.LIST, "ProductSet");
        builder.addPersistedProperty("", "validationErrorCode", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call creates fresh column info holding the keys from the given schema.
     */
    public static CartPromotionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CartPromotionColumnInfo(schemaInfo);
    }

    /**
     * Sets the thread-local context, runs the constructor, whose injection reads that context, and
     * then clears it; the proxy returned is bound to the given row.
     */
    public static com_ralnotra_androidsdk_ordering_network_model_basket_CartPromotionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so the model's field initialisers leave the row alone.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context carries this class's column info from the schema, the flag that refuses
        // default values, and an empty excluded-field list.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_ordering_network_model_basket_CartPromotionRealmProxy obj = new com_ralnotra_androidsdk_ordering_network_model_basket_CartPromotionRealmProxy();
        // Clearing the context keeps a later construction on this thread from picking up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed CartPromotion for the given object. An object already managed by a Realm
     * with the same path is returned unchanged, and one managed on another thread is rejected;
     * after that the cache is checked, and otherwise copy creates a new row. Example: an object
     * read from a different Realm file on this same thread passes both checks and gets a new row
     * here.
     */
    public static com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion copyOrUpdate(Realm realm, CartPromotionColumnInfo columnInfo, com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // The thread check comes before the path check, so an object from another thread
            // throws even when both Realms use the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps source objects to managed copies made earlier in the same operation, so a
        // source object met twice yields only one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes all scalar fields in one step with OsObjectBuilder, wraps the new row in a proxy and
     * then fills productSets through that proxy.
     */
    public static com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion copy(Realm realm, CartPromotionColumnInfo columnInfo, com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion) cachedRealmObject;
        }
        com_ralnotra_androidsdk_ordering_network_model_basket_CartPromotionRealmProxyInterface unmanagedSource = (com_ralnotra_androidsdk_ordering_network_model_basket_CartPromotionRealmProxyInterface) newObject;
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion.class), flags);
        builder.addInteger(columnInfo._createdOnColKey, unmanagedSource.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeColKey, unmanagedSource.realmGet$_maxAge());
        builder.addInteger(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addString(columnInfo.nameColKey, unmanagedSource.realmGet$name());
        builder.addInteger(columnInfo.typeColKey, unmanagedSource.realmGet$type());
        builder.addString(columnInfo.promotionXmlColKey, unmanagedSource.realmGet$promotionXml());
        builder.addInteger(columnInfo.requestedIdColKey, unmanagedSource.realmGet$requestedId());
        builder.addInteger(columnInfo.validationErrorCodeColKey, unmanagedSource.realmGet$validationErrorCode());
        // createNewObject inserts the row; newProxyInstance wraps it without applying the model's
        // default values.
        com_ralnotra_androidsdk_ordering_network_model_basket_CartPromotionRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // The copy is cached before the links are followed, so any later lookup of this source in
        // the same operation, including one reached through linked objects, gets this copy instead
        // of a second row.
        cache.put(newObject, managedCopy);
        RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet> productSetsList = unmanagedSource.realmGet$productSets();
        // A null source list leaves the new row's list empty; clear runs on the fresh list before
        // the elements are added.
        if (productSetsList != null) {
            RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet> productSetsManagedList = managedCopy.realmGet$productSets();
            productSetsManagedList.clear();
            for (com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet item : productSetsList) {
                // Each element is taken from the cache when it has already been copied, and
                // otherwise copied through the ProductSet proxy with the same update flag, cache
                // and import flags.
                com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet cachedItem = (com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet) cache.get(item);
                productSetsManagedList.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxy.ProductSetColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet.class), item, update, cache, flags));
            }
        }
        return managedCopy;
    }

    /** Writes the object (and what it links to) and returns its object key; the cache maps objects already written. */
    private static long write(Realm realm, com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion object, Map<RealmModel, Long> cache, boolean update) {
        // Each single-object write uses a fresh copy cache; once the write is done,
        // ProxyUtils.putKeys receives both the key cache and the copy cache.
        Map<RealmModel, RealmObjectProxy> copyCache = new HashMap<RealmModel, RealmObjectProxy>();
        long objKey = write(realm, object, cache, update, copyCache);
        ProxyUtils.putKeys(cache, copyCache);
        return objKey;
    }

    /**
     * On a key-cache hit the stored key is returned and nothing is written, so the same object
     * passed twice produces one row. On a miss copyOrUpdate builds the managed object with no
     * import flags, and its object key is recorded under the source object.
     */
    private static long write(Realm realm, com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion object, Map<RealmModel, Long> cache, boolean update, Map<RealmModel, RealmObjectProxy> copyCache) {
        Long objKey = cache.get(object);
        if (objKey == null) {
            CartPromotionColumnInfo columnInfo = (CartPromotionColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion.class);
            com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion managed = copyOrUpdate(realm, columnInfo, object, update, copyCache, Collections.<ImportFlag>emptySet());
            objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
            cache.put(object, objKey);
        }
        return objKey;
    }

    /**
     * insert and insertOrUpdate differ only in the update flag they pass down to copyOrUpdate.
     */
    public static long insert(Realm realm, com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    /**
     * A single copy cache is shared across the whole batch, so an object reachable from several
     * elements is copied only once. Each element must be a CartPromotion, or the cast throws
     * ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Map<RealmModel, RealmObjectProxy> copyCache = ProxyUtils.copyCacheOf(realm, cache);
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion) objects.next(), cache, false, copyCache);
        }
    }

    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Map<RealmModel, RealmObjectProxy> copyCache = ProxyUtils.copyCacheOf(realm, cache);
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion) objects.next(), cache, true, copyCache);
        }
    }

    /**
     * Returns an unmanaged copy of a managed object, following links down to maxDepth. Beyond
     * maxDepth, or for null, it returns null; at exactly maxDepth the scalar fields are copied but
     * productSets is set to null. Example with maxDepth 1: the root at depth 0 copies its fields
     * and asks the ProductSet proxy for copies of its elements at depth 1.
     */
    public static com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion createDetachedCopy(com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion unmanagedObject;
        // A cached copy is returned as is when it was made at the same or a shallower depth. If it
        // was first made deeper, it is refilled with minDepth lowered, because from a shallower
        // depth more of its links fit under maxDepth. Example: first reached at depth 2 with
        // maxDepth 2, so its list is null; reached again at depth 1, minDepth becomes 1 and the
        // list is filled.
        if (cachedObject != null) {
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion) cachedObject.object;
            }
            unmanagedObject = (com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion();
            // The entry is cached before fields and links are copied, so a cycle that leads back
            // to this object finds it instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_ralnotra_androidsdk_ordering_network_model_basket_CartPromotionRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_ordering_network_model_basket_CartPromotionRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_ordering_network_model_basket_CartPromotionRealmProxyInterface realmSource = (com_ralnotra_androidsdk_ordering_network_model_basket_CartPromotionRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$promotionXml(realmSource.realmGet$promotionXml());
        unmanagedCopy.realmSet$requestedId(realmSource.realmGet$requestedId());
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$productSets(null);
        } else {
            RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet> unmanagedproductSets = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet>();
            for (com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet item : realmSource.realmGet$productSets()) {
                unmanagedproductSets.add(com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxy.createDetachedCopy(item, currentDepth + 1, maxDepth, cache));
            }
            unmanagedCopy.realmSet$productSets(unmanagedproductSets);
        }
        unmanagedCopy.realmSet$validationErrorCode(realmSource.realmGet$validationErrorCode());
        return unmanagedObject;
    }

    /** Reads the object from JSON into an unmanaged copy, then copies it in (updating by primary key when asked). */
    public static com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // An unmanaged object is filled first; keys absent from the JSON leave the model's own
        // field values in place.
        final com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion obj = new com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion();
        final com_ralnotra_androidsdk_ordering_network_model_basket_CartPromotionRealmProxyInterface proxy = (com_ralnotra_androidsdk_ordering_network_model_basket_CartPromotionRealmProxyInterface) obj;
        // A non-nullable key that is present with a JSON null throws IllegalArgumentException;
        // getLong throws JSONException when the value cannot be read as a number.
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
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            proxy.realmSet$id(json.getLong("id"));
        }
        if (json.has("name")) {
            proxy.realmSet$name(json.isNull("name") ? null : json.getString("name"));
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            }
            // The cast keeps only the low 32 bits, so 4294967297 becomes 1.
            proxy.realmSet$type((int) json.getLong("type"));
        }
        if (json.has("promotionXml")) {
            proxy.realmSet$promotionXml(json.isNull("promotionXml") ? null : json.getString("promotionXml"));
        }
        if (json.has("requestedId")) {
            if (json.isNull("requestedId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'requestedId' to null.");
            }
            proxy.realmSet$requestedId(json.getLong("requestedId"));
        }
        // A JSON null gives a null list; for an array, each element is built by the ProductSet
        // proxy with the same realm and update flag, and added in array order.
        if (json.has("productSets")) {
            if (json.isNull("productSets")) {
                proxy.realmSet$productSets(null);
            } else {
                RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet> list = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet>();
                JSONArray array = json.getJSONArray("productSets");
                for (int i = 0; i < array.length(); i++) {
                    list.add(com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
                proxy.realmSet$productSets(list);
            }
        }
        if (json.has("validationErrorCode")) {
            if (json.isNull("validationErrorCode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'validationErrorCode' to null.");
            }
            proxy.realmSet$validationErrorCode((int) json.getLong("validationErrorCode"));
        }
        // copyToRealm performs the write, so the caller must be inside a write transaction on this
        // Realm.
        return realm.copyToRealm(obj);
    }

    /**
     * Streaming counterpart of the JSONObject reader: it reads one JSON object key by key, skips
     * unknown keys, and then copies the result with copyToRealm. It takes no update flag.
     */
    public static com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion obj = new com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion();
        final com_ralnotra_androidsdk_ordering_network_model_basket_CartPromotionRealmProxyInterface proxy = (com_ralnotra_androidsdk_ordering_network_model_basket_CartPromotionRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A JSON null is consumed with skipValue before the key is examined, so the reader has
            // moved past the value whether the key is then rejected, stored as null or ignored as
            // unknown.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                if (name.equals("_createdOn")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }
                if (name.equals("_maxAge")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }
                if (name.equals("id")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
                if (name.equals("name")) {
                    proxy.realmSet$name(null);
                }
                if (name.equals("type")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
                }
                if (name.equals("promotionXml")) {
                    proxy.realmSet$promotionXml(null);
                }
                if (name.equals("requestedId")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'requestedId' to null.");
                }
                // A null productSets sets the list to null, as the JSONObject path does.
                if (name.equals("productSets")) {
                    proxy.realmSet$productSets(null);
                }
                if (name.equals("validationErrorCode")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'validationErrorCode' to null.");
                }
                continue;
            }
            if (name.equals("_createdOn")) {
                proxy.realmSet$_createdOn(reader.nextLong());
            } else if (name.equals("_maxAge")) {
                proxy.realmSet$_maxAge(reader.nextLong());
            } else if (name.equals("id")) {
                proxy.realmSet$id(reader.nextLong());
            } else if (name.equals("name")) {
                proxy.realmSet$name(reader.nextString());
            } else if (name.equals("type")) {
                proxy.realmSet$type((int) reader.nextLong());
            } else if (name.equals("promotionXml")) {
                proxy.realmSet$promotionXml(reader.nextString());
            } else if (name.equals("requestedId")) {
                proxy.realmSet$requestedId(reader.nextLong());
            } else if (name.equals("productSets")) {
                // Array elements are read in place from the same reader by the ProductSet proxy,
                // which must leave the reader just past each element for this loop to continue.
                RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet> list = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxy.createUsingJsonStream(realm, reader));
                }
                reader.endArray();
                proxy.realmSet$productSets(list);
            } else if (name.equals("validationErrorCode")) {
                proxy.realmSet$validationErrorCode((int) reader.nextLong());
            } else {
                // skipValue consumes the whole value, nested objects and arrays included, so an
                // unknown key does not leave the reader out of step.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Returns "Invalid object" once the object is deleted or its Realm is closed, since the
     * getters below would throw. The list is printed only by its size, for example
     * {productSets:RealmList<ProductSet>[3]}.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CartPromotion = proxy[");
        stringBuilder.append("{_createdOn:").append(realmGet$_createdOn()).append("}");
        stringBuilder.append(",{_maxAge:").append(realmGet$_maxAge()).append("}");
        stringBuilder.append(",{id:").append(realmGet$id()).append("}");
        stringBuilder.append(",{name:").append(realmGet$name()).append("}");
        stringBuilder.append(",{type:").append(realmGet$type()).append("}");
        stringBuilder.append(",{promotionXml:").append(realmGet$promotionXml()).append("}");
        stringBuilder.append(",{requestedId:").append(realmGet$requestedId()).append("}");
        stringBuilder.append(",{productSets:").append("RealmList<ProductSet>[" + realmGet$productSets().size() + "]").append("}");
        stringBuilder.append(",{validationErrorCode:").append(realmGet$validationErrorCode()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the Realm path, the table name and the object key; the 64-bit key is folded by XOR
     * of its two halves, so key 4294967298 (high 1, low 2) contributes 3. The version is left out,
     * so objects that compare equal always share a hash.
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
     * Two proxies are equal when they are the same class and point at the same Realm file, the
     * same Realm version, the same table and the same object key; the same row seen from Realms at
     * different versions compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_ralnotra_androidsdk_ordering_network_model_basket_CartPromotionRealmProxy other = (com_ralnotra_androidsdk_ordering_network_model_basket_CartPromotionRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        return realm.getPath().equals(otherRealm.getPath())
                && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
