/*
 * Binds the CartOffer model to a Realm table row: every accessor reads or writes one column of the
 * row held in proxyState, using the column keys kept in CartOfferColumnInfo. A static schema
 * description declares the thirteen stored properties those keys must match. The static helpers
 * move data in both directions: copy, insert and insertOrUpdate write unmanaged objects into rows,
 * createDetachedCopy turns rows back into unmanaged graphs, and the two JSON factories build rows
 * from JSON. Nested OfferInfo and ProductSet objects are handed to their own proxy classes, and an
 * identity cache passed through each recursive call makes a shared object get written only once.
 * New proxies are made through newProxyInstance, which fills a thread-local context that
 * realm$injectObjectContext copies into proxyState.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer;
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo;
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
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses the model, so code that holds a CartOffer gets row-backed behaviour without knowing
 * it. The proxy interface supplies the realmGet$/realmSet$ accessors. The static helpers call
 * those accessors on both managed and unmanaged objects; createDetachedCopy casts a plain new
 * CartOffer to that interface, so the model class must implement it as well.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferRealmProxy extends CartOffer
    implements RealmObjectProxy, com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferRealmProxyInterface {

    public static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, by running createExpectedObjectSchemaInfo.
     * getExpectedObjectSchemaInfo then hands out this same instance rather than building a new one
     * on each call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds the numeric key of each persisted column. The keys are resolved once from an opened
     * schema, so getters and setters never look a column up by name. One constructor resolves the
     * keys from a schema and the other copies them from an existing instance.
     */
    public static final class CartOfferColumnInfo extends ColumnInfo {
        /**
         * Each field is the column key for one property, listed in the order the schema builder
         * adds them. These are plain longs set only by the constructors and by copy, and they are
         * read on every getter and setter call.
         */
        public long createdOnColumn;
        public long maxAgeColumn;
        public long cartOfferUuidColumn;
        public long offerInfoColumn;
        public long offerTypeColumn;
        public long offerIdColumn;
        public long requestedIdColumn;
        public long nameColumn;
        public long productSetsColumn;
        public long promotionXmlColumn;
        public long typeColumn;
        public long validationErrorCodeColumn;
        public long offerBucketColumn;

        public CartOfferColumnInfo(OsSchemaInfo schemaInfo) {
            // Reserves room for the thirteen columns registered below. This number has to change
            // together with the addColumnDetails calls and with the count passed to the schema
            // builder.
            super(13);
            // Looks the schema up under the internal class name CartOffer, the same literal that
            // getSimpleClassName and ClassNameHelper return; all three must agree for the lookup
            // to succeed.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CartOffer");
            // Each column gets two names: the first is the one the accessors and JSON keys use,
            // and the second is the stored property name. Only _createdOn and _maxAge have names
            // that differ, which mirrors the first two addPersistedProperty calls in
            // createExpectedObjectSchemaInfo.
            this.createdOnColumn = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeColumn = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.cartOfferUuidColumn = addColumnDetails("cartOfferUuid", "cartOfferUuid", objectSchemaInfo);
            this.offerInfoColumn = addColumnDetails("offerInfo", "offerInfo", objectSchemaInfo);
            this.offerTypeColumn = addColumnDetails("offerType", "offerType", objectSchemaInfo);
            this.offerIdColumn = addColumnDetails("offerId", "offerId", objectSchemaInfo);
            this.requestedIdColumn = addColumnDetails("requestedId", "requestedId", objectSchemaInfo);
            this.nameColumn = addColumnDetails("name", "name", objectSchemaInfo);
            this.productSetsColumn = addColumnDetails("productSets", "productSets", objectSchemaInfo);
            this.promotionXmlColumn = addColumnDetails("promotionXml", "promotionXml", objectSchemaInfo);
            this.typeColumn = addColumnDetails("type", "type", objectSchemaInfo);
            this.validationErrorCodeColumn = addColumnDetails("validationErrorCode", "validationErrorCode", objectSchemaInfo);
            this.offerBucketColumn = addColumnDetails("offerBucket", "offerBucket", objectSchemaInfo);
        }

        public CartOfferColumnInfo(ColumnInfo src, boolean mutable) {
            // The base constructor takes the shared state and the mutability flag, then copy
            // transfers every column key from src into this new instance.
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Returns a separate instance that carries the same keys, so changing the flags or
            // keys on one does not affect the other.
            return new CartOfferColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts require CartOfferColumnInfo, so passing column info of another model
            // class throws ClassCastException. Every key is copied one by one; a newly added
            // column needs its own line here, or its key will not be carried over into copies.
            final CartOfferColumnInfo src = (CartOfferColumnInfo) rawSrc;
            final CartOfferColumnInfo dst = (CartOfferColumnInfo) rawDst;
            dst.createdOnColumn = src.createdOnColumn;
            dst.maxAgeColumn = src.maxAgeColumn;
            dst.cartOfferUuidColumn = src.cartOfferUuidColumn;
            dst.offerInfoColumn = src.offerInfoColumn;
            dst.offerTypeColumn = src.offerTypeColumn;
            dst.offerIdColumn = src.offerIdColumn;
            dst.requestedIdColumn = src.requestedIdColumn;
            dst.nameColumn = src.nameColumn;
            dst.productSetsColumn = src.productSetsColumn;
            dst.promotionXmlColumn = src.promotionXmlColumn;
            dst.typeColumn = src.typeColumn;
            dst.validationErrorCodeColumn = src.validationErrorCodeColumn;
            dst.offerBucketColumn = src.offerBucketColumn;
        }
    }

    /**
     * Column keys used by every accessor of this proxy. They are set from the thread-local context
     * in realm$injectObjectContext rather than from expectedObjectSchemaInfo.
     */
    public CartOfferColumnInfo columnInfo;
    /**
     * Ties this proxy to its Realm and row. It stays null until injection, and
     * realm$injectObjectContext uses that null as its signal that injection has not happened yet.
     */
    public ProxyState<CartOffer> proxyState;
    /**
     * Created lazily by realmGet$productSets and reused afterwards, so repeated calls on one proxy
     * return the same RealmList object.
     */
    public RealmList<ProductSet> productSetsRealmList;

    public com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferRealmProxy() {
        // Ends the construction phase: from here on, setters skip the default-value path and write
        // to the row after a validity check. proxyState has no initializer, so it must already be
        // injected by the time this body runs; otherwise this call throws NullPointerException.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Only the first call has any effect, so a repeated injection cannot swap the Realm or row
        // under a proxy that is already set up.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that newProxyInstance fills. Its values only describe this
        // object between that method's set and clear calls.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CartOfferColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CartOffer>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two settings control setters only while the proxy is under construction. They are
        // copied into proxyState because the context is cleared as soon as the constructor
        // returns.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$_createdOn() {
        // Each getter first checks that the Realm is still usable from this thread, then reads the
        // column directly from the row. Apart from the productSets list, nothing is held in Java
        // fields.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOnColumn);
    }

    @Override
    public void realmSet$_createdOn(long value) {
        // During construction a setter writes only when default values are accepted.
        // newProxyInstance sets that flag to false, so setter calls made while it builds a proxy
        // are ignored. When a write does happen, it goes through the table with the trailing true,
        // which marks the value as a default.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.createdOnColumn, row.getObjectKey(), value, true);
            return;
        }

        // This is the normal path once construction is over: check the Realm, then write the value
        // straight to the row.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createdOnColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        // Same pattern as _createdOn: the stored 64-bit integer comes back unchanged as a long.
        return (long) proxyState.getRow$realm().getLong(columnInfo.maxAgeColumn);
    }

    @Override
    public void realmSet$_maxAge(long value) {
        // Same construction rule as _createdOn: the call is ignored unless defaults are accepted,
        // and otherwise the value is written as a default.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.maxAgeColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.maxAgeColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$cartOfferUuid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cartOfferUuidColumn);
    }

    @Override
    public void realmSet$cartOfferUuid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            // Strings are nullable in the schema, so a null value clears the column with setNull
            // instead of being passed to setString. The managed branch below splits the same way.
            if (value == null) {
                row.getTable().setNull(columnInfo.cartOfferUuidColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.cartOfferUuidColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cartOfferUuidColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cartOfferUuidColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public OfferInfo realmGet$offerInfo() {
        proxyState.getRealm$realm().checkIfValid();
        // An unset link returns null rather than an object for a missing row.
        if (proxyState.getRow$realm().isNullLink(columnInfo.offerInfoColumn)) {
            return null;
        }
        // The linked OfferInfo is fetched from the Realm by its object key on every call. Unlike
        // productSets, nothing is cached in a field here.
        return proxyState.getRealm$realm().get(OfferInfo.class, proxyState.getRow$realm().getLink(columnInfo.offerInfoColumn), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$offerInfo(OfferInfo value) {
        // The cast to Realm happens before any branch, because the construction path may need
        // Realm.copyToRealm to store an unmanaged value.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts offerInfo in the exclude list when the JSON has
            // that key. The default is skipped here so the JSON value is the only one written.
            if (proxyState.getExcludeFields$realm().contains("offerInfo")) {
                return;
            }
            // A link needs an object key, so an unmanaged OfferInfo is first copied into this
            // Realm; an OfferInfo that is already managed is linked as it is.
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.copyToRealm(value);
                }
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.offerInfoColumn);
                return;
            }
            // The target is checked before its object key is read, so an object that cannot be
            // linked from this proxy fails here rather than producing a bad link.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.offerInfoColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.offerInfoColumn);
            return;
        }
        proxyState.checkValidObject(value);
        // Stores the target's object key in the link column; the target keeps its own row.
        proxyState.getRow$realm().setLink(columnInfo.offerInfoColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$offerType() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a 64-bit integer and the cast keeps its low 32 bits, so only values
        // written through this int setter round-trip exactly.
        return (int) proxyState.getRow$realm().getLong(columnInfo.offerTypeColumn);
    }

    @Override
    public void realmSet$offerType(int value) {
        // Same construction rule as the other integer setters: ignored unless defaults are
        // accepted, and written with the default flag when they are.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.offerTypeColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.offerTypeColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$offerId() {
        proxyState.getRealm$realm().checkIfValid();
        // offerId and requestedId are stored and returned as full longs, with no narrowing.
        return (long) proxyState.getRow$realm().getLong(columnInfo.offerIdColumn);
    }

    @Override
    public void realmSet$offerId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.offerIdColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.offerIdColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$requestedId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.requestedIdColumn);
    }

    @Override
    public void realmSet$requestedId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.requestedIdColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.requestedIdColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns null when the column was cleared with setNull.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColumn);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<ProductSet> realmGet$productSets() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (productSetsRealmList != null) {
            return productSetsRealmList;
        } else {
            // On first access this wraps the row's native link list. The returned RealmList is
            // backed by that list, so adding or removing items changes the stored links.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.productSetsColumn);
            productSetsRealmList = new RealmList<ProductSet>(ProductSet.class, osList, proxyState.getRealm$realm());
            return productSetsRealmList;
        }
    }

    @Override
    public void realmSet$productSets(RealmList rawValue) {
        // The parameter is a raw RealmList, and its items are assumed to be ProductSet; each one
        // is later cast to RealmObjectProxy to read its key.
        RealmList<ProductSet> value = rawValue;
        // Unlike the other setters, the construction branch does not return once it is done. It
        // only prepares value, then falls through to the shared write below, so default lists go
        // through the same in-place or rebuild logic.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("productSets")) {
                return;
            }
            // An unmanaged list is rebuilt as a new list: each unmanaged item is copied into the
            // Realm, while null and managed items are kept as they are. The caller's list is not
            // modified, and a managed list skips this step and is used directly.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<ProductSet> original = value;
                value = new RealmList<ProductSet>();
                for (ProductSet item: original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // Fetches the native list anew instead of reusing productSetsRealmList, then picks a
        // strategy. With 3 stored links and a 3-item value, positions 0 to 2 are overwritten with
        // setRow. With a 2-item value, the list is emptied and the 2 keys are appended. A null
        // value takes the else branch, so it empties the list and returns.
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.productSetsColumn);
        // Same length: overwrite the rows in place
        if (value != null && value.size() == modelList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ProductSet linkedObject = value.get(i);
                // Every item has to pass checkValidObject before its key is written. If one item
                // fails, the exception leaves the positions before it already overwritten.
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Rebuild path: every stored link is dropped first, so the result holds exactly the
            // value's items in order, or nothing when value is null.
            modelList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ProductSet linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$promotionXml() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable string, read the same way as name and cartOfferUuid.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.promotionXmlColumn);
    }

    @Override
    public void realmSet$promotionXml(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.promotionXmlColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.promotionXmlColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.promotionXmlColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.promotionXmlColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        // Same 64-bit storage and int narrowing as offerType.
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeColumn);
    }

    @Override
    public void realmSet$type(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.typeColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.typeColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$validationErrorCode() {
        proxyState.getRealm$realm().checkIfValid();
        // Same 64-bit storage and int narrowing as offerType.
        return (int) proxyState.getRow$realm().getLong(columnInfo.validationErrorCodeColumn);
    }

    @Override
    public void realmSet$validationErrorCode(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.validationErrorCodeColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.validationErrorCodeColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$offerBucket() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.offerBucketColumn);
    }

    @Override
    public void realmSet$offerBucket(String value) {
        // Same null and construction handling as the other string setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.offerBucketColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.offerBucketColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.offerBucketColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.offerBucketColumn, value);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Other proxies and the static helpers use this state to reach this object's Realm and
        // row, for example to read its object key when linking to it.
        return proxyState;
    }

    /**
     * Describes the table this class expects to find. Each integer property is declared with a
     * trailing true and each string with false, which matches the JSON readers: they reject null
     * only for integer fields and accept null for strings. Link properties carry the name of their
     * target class.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 13 must equal the number of persisted properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CartOffer", false, 13, 0);
        // _createdOn and _maxAge are the only properties given a first name that differs from the
        // stored name, in line with CartOfferColumnInfo.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "cartOfferUuid", RealmFieldType.STRING, false, false, false);
        // A single link to one OfferInfo row; the value may be absent.
        builder.addPersistedLinkProperty("", "offerInfo", RealmFieldType.OBJECT, "OfferInfo");
        builder.addPersistedProperty("", "offerType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "offerId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "requestedId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        // An ordered list of links to ProductSet rows.
        builder.addPersistedLinkProperty("", "productSets", RealmFieldType.LIST, "ProductSet");
        builder.addPersistedProperty("", "promotionXml", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "type", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "validationErrorCode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "offerBucket", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static CartOfferColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Resolves fresh column keys from the schema it is given, not from
        // expectedObjectSchemaInfo.
        return new CartOfferColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // The same literal is used as the schema lookup name in CartOfferColumnInfo and as the
        // class name in the schema builder.
        return "CartOffer";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CartOffer";
    }

    @SuppressWarnings("cast")
    public static com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Fills the thread-local context with default values turned off and nothing excluded. The
        // constructor and realm$injectObjectContext read this state, so any setter call made
        // during construction is ignored.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CartOffer.class), false, Collections.<String> emptyList());
        com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferRealmProxy obj = new com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferRealmProxy();
        // Clears the context right after construction, so the next proxy built on this thread
        // cannot pick up this row.
        objectContext.clear();
        return obj;
    }

    public static CartOffer copyOrUpdate(Realm realm, CartOfferColumnInfo columnInfo, CartOffer object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed object that is not frozen is checked first. One from a Realm on another thread
        // is rejected, and one from a Realm at the same path is returned untouched because it is
        // already stored there. Frozen objects, unmanaged objects and objects from another file
        // fall through and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its copy for the current operation. A hit returns
        // that earlier copy, so references that were shared in the source stay shared in the
        // result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CartOffer) cachedRealmObject;
        } else {
            // The update flag is not used here; it is passed down to the nested copies.
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static CartOffer copy(Realm realm, CartOfferColumnInfo columnInfo, CartOffer newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // If this source was already copied in the current operation, its earlier copy is
        // returned, so a graph that reaches the same CartOffer twice produces a single row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CartOffer) cachedRealmObject;
        }

        Table table = realm.getTable(CartOffer.class);
        // The builder collects every scalar value and writes them in one createNewObject call;
        // flags are passed through to it.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.createdOnColumn, newObject.realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeColumn, newObject.realmGet$_maxAge());
        builder.addString(columnInfo.cartOfferUuidColumn, newObject.realmGet$cartOfferUuid());
        builder.addInteger(columnInfo.offerTypeColumn, newObject.realmGet$offerType());
        builder.addInteger(columnInfo.offerIdColumn, newObject.realmGet$offerId());
        builder.addInteger(columnInfo.requestedIdColumn, newObject.realmGet$requestedId());
        builder.addString(columnInfo.nameColumn, newObject.realmGet$name());
        builder.addString(columnInfo.promotionXmlColumn, newObject.realmGet$promotionXml());
        builder.addInteger(columnInfo.typeColumn, newObject.realmGet$type());
        builder.addInteger(columnInfo.validationErrorCodeColumn, newObject.realmGet$validationErrorCode());
        builder.addString(columnInfo.offerBucketColumn, newObject.realmGet$offerBucket());

        // Create the underlying object and cache it before setting any object/objectlist references
        com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The copy is stored before any link is followed, so a nested copy that reaches this same
        // source again gets realmObjectCopy instead of recursing without end.
        cache.put(newObject, realmObjectCopy);

        // 'offerInfo'
        OfferInfo offerInfoObj = newObject.realmGet$offerInfo();
        if (offerInfoObj == null) {
            // A null source link is written as null explicitly.
            realmObjectCopy.realmSet$offerInfo(null);
        } else {
            // A nested OfferInfo that was already copied in this operation is linked directly
            // instead of being copied again.
            OfferInfo cacheofferInfo = (OfferInfo) cache.get(offerInfoObj);
            if (cacheofferInfo != null) {
                realmObjectCopy.realmSet$offerInfo(cacheofferInfo);
            } else {
                // Otherwise the OfferInfo proxy class copies it, using its own column info taken
                // from this Realm's schema, and the returned managed object is linked.
                realmObjectCopy.realmSet$offerInfo(com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxy.OfferInfoColumnInfo) realm.getSchema().getColumnInfo(OfferInfo.class), offerInfoObj, update, cache, flags));
            }
        }

        // 'productSets'
        RealmList<ProductSet> productSetsList = newObject.realmGet$productSets();
        // A null source list leaves the new row's list empty.
        if (productSetsList != null) {
            // Uses the new row's managed list, clears it, then appends one entry for each source
            // position. This keeps the source's order and any repeated items.
            RealmList<ProductSet> productSetsRealmList = realmObjectCopy.realmGet$productSets();
            productSetsRealmList.clear();
            for (int i = 0; i < productSetsList.size(); i++) {
                ProductSet productSetsItem = productSetsList.get(i);
                ProductSet cacheproductSets = (ProductSet) cache.get(productSetsItem);
                if (cacheproductSets != null) {
                    productSetsRealmList.add(cacheproductSets);
                } else {
                    productSetsRealmList.add(com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxy.ProductSetColumnInfo) realm.getSchema().getColumnInfo(ProductSet.class), productSetsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes an unmanaged CartOffer straight into the table without creating a proxy, and returns
     * the new object key. A managed object that is not frozen and belongs to a Realm at the same
     * path is not written again; its existing key is returned. Unlike the iterator version, this
     * method does not look the object itself up in the cache first.
     */
    public static long insert(Realm realm, CartOffer object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(CartOffer.class);
        long tableNativePtr = table.getNativePtr();
        CartOfferColumnInfo columnInfo = (CartOfferColumnInfo) realm.getSchema().getColumnInfo(CartOffer.class);
        // A new row is created and cached before any nested insert runs, so a nested object that
        // leads back to this source reuses this key.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        // The trailing false marks these writes as real values, not defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, objKey, object.realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, objKey, object.realmGet$_maxAge(), false);
        String realmGet$cartOfferUuid = object.realmGet$cartOfferUuid();
        // A null string is skipped, so the column keeps whatever a new row starts with;
        // insertOrUpdate writes the null explicitly instead.
        if (realmGet$cartOfferUuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cartOfferUuidColumn, objKey, realmGet$cartOfferUuid, false);
        }

        OfferInfo offerInfoObj = object.realmGet$offerInfo();
        // A null offerInfo leaves the link unset. Otherwise the cached key is used, or the
        // OfferInfo proxy inserts the object and returns a key.
        if (offerInfoObj != null) {
            Long cacheofferInfo = cache.get(offerInfoObj);
            if (cacheofferInfo == null) {
                cacheofferInfo = com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxy.insert(realm, offerInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.offerInfoColumn, objKey, cacheofferInfo, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.offerTypeColumn, objKey, object.realmGet$offerType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.offerIdColumn, objKey, object.realmGet$offerId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.requestedIdColumn, objKey, object.realmGet$requestedId(), false);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, objKey, realmGet$name, false);
        }

        RealmList<ProductSet> productSetsList = object.realmGet$productSets();
        if (productSetsList != null) {
            // The row is new, so items are simply appended in source order. A null list leaves it
            // empty, and each item is inserted or resolved through the cache first.
            OsList productSetsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.productSetsColumn);
            for (ProductSet productSetsItem : productSetsList) {
                Long cacheItemIndexproductSets = cache.get(productSetsItem);
                if (cacheItemIndexproductSets == null) {
                    cacheItemIndexproductSets = com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxy.insert(realm, productSetsItem, cache);
                }
                productSetsOsList.addRow(cacheItemIndexproductSets);
            }
        }

        String realmGet$promotionXml = object.realmGet$promotionXml();
        if (realmGet$promotionXml != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.promotionXmlColumn, objKey, realmGet$promotionXml, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.typeColumn, objKey, object.realmGet$type(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.validationErrorCodeColumn, objKey, object.realmGet$validationErrorCode(), false);
        String realmGet$offerBucket = object.realmGet$offerBucket();
        if (realmGet$offerBucket != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.offerBucketColumn, objKey, realmGet$offerBucket, false);
        }
        return objKey;
    }

    /**
     * Performs the same writes as the single-object insert for every item of the iterator,
     * fetching the table, native pointer and column info only once. Each item is cast to
     * CartOffer, so the iterator must yield only CartOffer objects. The method returns nothing;
     * the new keys can be read from the cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CartOffer.class);
        long tableNativePtr = table.getNativePtr();
        CartOfferColumnInfo columnInfo = (CartOfferColumnInfo) realm.getSchema().getColumnInfo(CartOffer.class);
        while (objects.hasNext()) {
            CartOffer object = (CartOffer) objects.next();
            // Skips objects already in the cache, whether they are repeats in the iterator or
            // children written while inserting an earlier item, so each one is written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // A managed object from the same Realm path is not copied; only its existing key
                // is recorded, so later links can find it.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // Every other item gets a new row, which is cached before its fields and links are
            // written.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, objKey, object.realmGet$_createdOn(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, objKey, object.realmGet$_maxAge(), false);
            String realmGet$cartOfferUuid = object.realmGet$cartOfferUuid();
            if (realmGet$cartOfferUuid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cartOfferUuidColumn, objKey, realmGet$cartOfferUuid, false);
            }

            OfferInfo offerInfoObj = object.realmGet$offerInfo();
            if (offerInfoObj != null) {
                Long cacheofferInfo = cache.get(offerInfoObj);
                if (cacheofferInfo == null) {
                    cacheofferInfo = com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxy.insert(realm, offerInfoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.offerInfoColumn, objKey, cacheofferInfo, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.offerTypeColumn, objKey, object.realmGet$offerType(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.offerIdColumn, objKey, object.realmGet$offerId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.requestedIdColumn, objKey, object.realmGet$requestedId(), false);
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, objKey, realmGet$name, false);
            }

            RealmList<ProductSet> productSetsList = object.realmGet$productSets();
            if (productSetsList != null) {
                OsList productSetsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.productSetsColumn);
                for (ProductSet productSetsItem : productSetsList) {
                    Long cacheItemIndexproductSets = cache.get(productSetsItem);
                    if (cacheItemIndexproductSets == null) {
                        cacheItemIndexproductSets = com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxy.insert(realm, productSetsItem, cache);
                    }
                    productSetsOsList.addRow(cacheItemIndexproductSets);
                }
            }

            String realmGet$promotionXml = object.realmGet$promotionXml();
            if (realmGet$promotionXml != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.promotionXmlColumn, objKey, realmGet$promotionXml, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.typeColumn, objKey, object.realmGet$type(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.validationErrorCodeColumn, objKey, object.realmGet$validationErrorCode(), false);
            String realmGet$offerBucket = object.realmGet$offerBucket();
            if (realmGet$offerBucket != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.offerBucketColumn, objKey, realmGet$offerBucket, false);
            }
        }
    }

    /**
     * Makes the same managed-object check and creates a new row in the same way as insert, but
     * writes every nullable column even when the source value is null: strings get setNull and the
     * offerInfo link is nullified. Nested objects go through the insertOrUpdate helpers of
     * OfferInfo and ProductSet. A new row is created on every call; no existing row is looked up
     * first.
     */
    public static long insertOrUpdate(Realm realm, CartOffer object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(CartOffer.class);
        long tableNativePtr = table.getNativePtr();
        CartOfferColumnInfo columnInfo = (CartOfferColumnInfo) realm.getSchema().getColumnInfo(CartOffer.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, objKey, object.realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, objKey, object.realmGet$_maxAge(), false);
        String realmGet$cartOfferUuid = object.realmGet$cartOfferUuid();
        if (realmGet$cartOfferUuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cartOfferUuidColumn, objKey, realmGet$cartOfferUuid, false);
        } else {
            // Writes null explicitly instead of skipping it, which is the difference from insert.
            Table.nativeSetNull(tableNativePtr, columnInfo.cartOfferUuidColumn, objKey, false);
        }

        OfferInfo offerInfoObj = object.realmGet$offerInfo();
        if (offerInfoObj != null) {
            Long cacheofferInfo = cache.get(offerInfoObj);
            if (cacheofferInfo == null) {
                cacheofferInfo = com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxy.insertOrUpdate(realm, offerInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.offerInfoColumn, objKey, cacheofferInfo, false);
        } else {
            // A null offerInfo clears the link explicitly.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.offerInfoColumn, objKey);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.offerTypeColumn, objKey, object.realmGet$offerType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.offerIdColumn, objKey, object.realmGet$offerId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.requestedIdColumn, objKey, object.realmGet$requestedId(), false);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, objKey, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, objKey, false);
        }

        // The row is new, so its list starts with 0 entries. An empty source list takes the
        // in-place branch and loops zero times. A 2-item source takes the rebuild branch:
        // removeAll on the empty list, then two addRow calls. A null source also takes the rebuild
        // branch and leaves the list empty.
        OsList productSetsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.productSetsColumn);
        RealmList<ProductSet> productSetsList = object.realmGet$productSets();
        if (productSetsList != null && productSetsList.size() == productSetsOsList.size()) {
            // Same length: overwrite the rows in place
            int objects = productSetsList.size();
            for (int i = 0; i < objects; i++) {
                ProductSet productSetsItem = productSetsList.get(i);
                Long cacheItemIndexproductSets = cache.get(productSetsItem);
                if (cacheItemIndexproductSets == null) {
                    // A nested item not yet in the cache is written through ProductSet's
                    // insertOrUpdate, and its key is placed at position i.
                    cacheItemIndexproductSets = com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxy.insertOrUpdate(realm, productSetsItem, cache);
                }
                productSetsOsList.setRow(i, cacheItemIndexproductSets);
            }
        } else {
            // Rebuild path: clears the list, then appends the source items in order, if there are
            // any.
            productSetsOsList.removeAll();
            if (productSetsList != null) {
                for (ProductSet productSetsItem : productSetsList) {
                    Long cacheItemIndexproductSets = cache.get(productSetsItem);
                    if (cacheItemIndexproductSets == null) {
                        cacheItemIndexproductSets = com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxy.insertOrUpdate(realm, productSetsItem, cache);
                    }
                    productSetsOsList.addRow(cacheItemIndexproductSets);
                }
            }
        }

        String realmGet$promotionXml = object.realmGet$promotionXml();
        if (realmGet$promotionXml != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.promotionXmlColumn, objKey, realmGet$promotionXml, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.promotionXmlColumn, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.typeColumn, objKey, object.realmGet$type(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.validationErrorCodeColumn, objKey, object.realmGet$validationErrorCode(), false);
        String realmGet$offerBucket = object.realmGet$offerBucket();
        if (realmGet$offerBucket != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.offerBucketColumn, objKey, realmGet$offerBucket, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.offerBucketColumn, objKey, false);
        }
        return objKey;
    }

    /**
     * Loop version of insertOrUpdate. It skips items the same way the batch insert does, writes
     * nulls explicitly the way the single insertOrUpdate does, and creates one new row for each
     * item it does not skip.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CartOffer.class);
        long tableNativePtr = table.getNativePtr();
        CartOfferColumnInfo columnInfo = (CartOfferColumnInfo) realm.getSchema().getColumnInfo(CartOffer.class);
        while (objects.hasNext()) {
            CartOffer object = (CartOffer) objects.next();
            // Objects already handled in this operation, including nested ones, are not written a
            // second time.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // Each remaining item gets a new row, cached before any nested write.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, objKey, object.realmGet$_createdOn(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, objKey, object.realmGet$_maxAge(), false);
            String realmGet$cartOfferUuid = object.realmGet$cartOfferUuid();
            if (realmGet$cartOfferUuid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cartOfferUuidColumn, objKey, realmGet$cartOfferUuid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cartOfferUuidColumn, objKey, false);
            }

            OfferInfo offerInfoObj = object.realmGet$offerInfo();
            if (offerInfoObj != null) {
                Long cacheofferInfo = cache.get(offerInfoObj);
                if (cacheofferInfo == null) {
                    cacheofferInfo = com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxy.insertOrUpdate(realm, offerInfoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.offerInfoColumn, objKey, cacheofferInfo, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.offerInfoColumn, objKey);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.offerTypeColumn, objKey, object.realmGet$offerType(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.offerIdColumn, objKey, object.realmGet$offerId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.requestedIdColumn, objKey, object.realmGet$requestedId(), false);
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, objKey, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, objKey, false);
            }

            // Same list rule as the single version: on a new row, only an empty source takes the
            // in-place branch.
            OsList productSetsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.productSetsColumn);
            RealmList<ProductSet> productSetsList = object.realmGet$productSets();
            if (productSetsList != null && productSetsList.size() == productSetsOsList.size()) {
                // Same length: overwrite the rows in place
                int objectCount = productSetsList.size();
                for (int i = 0; i < objectCount; i++) {
                    ProductSet productSetsItem = productSetsList.get(i);
                    Long cacheItemIndexproductSets = cache.get(productSetsItem);
                    if (cacheItemIndexproductSets == null) {
                        cacheItemIndexproductSets = com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxy.insertOrUpdate(realm, productSetsItem, cache);
                    }
                    productSetsOsList.setRow(i, cacheItemIndexproductSets);
                }
            } else {
                productSetsOsList.removeAll();
                if (productSetsList != null) {
                    for (ProductSet productSetsItem : productSetsList) {
                        Long cacheItemIndexproductSets = cache.get(productSetsItem);
                        if (cacheItemIndexproductSets == null) {
                            cacheItemIndexproductSets = com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxy.insertOrUpdate(realm, productSetsItem, cache);
                        }
                        productSetsOsList.addRow(cacheItemIndexproductSets);
                    }
                }
            }

            String realmGet$promotionXml = object.realmGet$promotionXml();
            if (realmGet$promotionXml != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.promotionXmlColumn, objKey, realmGet$promotionXml, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.promotionXmlColumn, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.typeColumn, objKey, object.realmGet$type(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.validationErrorCodeColumn, objKey, object.realmGet$validationErrorCode(), false);
            String realmGet$offerBucket = object.realmGet$offerBucket();
            if (realmGet$offerBucket != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.offerBucketColumn, objKey, realmGet$offerBucket, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.offerBucketColumn, objKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed CartOffer, following links down to maxDepth. Depth
     * counts from the starting object. Links reached beyond maxDepth come out null, and at exactly
     * maxDepth productSets is set to null rather than to an empty list. The cache maps each source
     * to its copy together with the shallowest depth at which that copy was filled.
     */
    public static CartOffer createDetachedCopy(CartOffer realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null for a null source or for anything beyond maxDepth. The offerInfo call below
        // relies on both cases.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CartOffer unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CartOffer();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at this depth or a shallower one is reused as it is. A copy that was
            // first reached deeper is filled again here, and the smaller depth is recorded, so it
            // gets links the deeper visit cut off. For example, with maxDepth 2, an object first
            // reached at depth 2 had productSets nulled; reached again at depth 1, it is refilled
            // with a list.
            if (currentDepth >= cachedObject.minDepth) {
                return (CartOffer)cachedObject.object;
            }
            unmanagedObject = (CartOffer) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Both sides are accessed through the proxy interface, so the realmGet$ and realmSet$
        // accessors copy the field values directly.
        com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferRealmProxyInterface realmSource = (com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        unmanagedCopy.realmSet$cartOfferUuid(realmSource.realmGet$cartOfferUuid());

        // Deep copy of offerInfo
        unmanagedCopy.realmSet$offerInfo(com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxy.createDetachedCopy(realmSource.realmGet$offerInfo(), currentDepth + 1, maxDepth, cache));
        // The offerInfo child above was requested at currentDepth + 1, so when this object is at
        // maxDepth that call returns null and the link is left empty.
        unmanagedCopy.realmSet$offerType(realmSource.realmGet$offerType());
        unmanagedCopy.realmSet$offerId(realmSource.realmGet$offerId());
        unmanagedCopy.realmSet$requestedId(realmSource.realmGet$requestedId());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());

        // Deep copy of productSets
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null rather than left empty, which means a
            // null list is how a cut-off list shows up in the copy.
            unmanagedCopy.realmSet$productSets(null);
        } else {
            // Example with maxDepth 1 and this object at depth 0: each of the source's items is
            // copied at depth 1, where the item's own links stop.
            RealmList<ProductSet> managedproductSetsList = realmSource.realmGet$productSets();
            RealmList<ProductSet> unmanagedproductSetsList = new RealmList<ProductSet>();
            unmanagedCopy.realmSet$productSets(unmanagedproductSetsList);
            int nextDepth = currentDepth + 1;
            int size = managedproductSetsList.size();
            for (int i = 0; i < size; i++) {
                // Items are copied in source order, one entry for each position, and shared items
                // come back through the same cache.
                ProductSet item = com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxy.createDetachedCopy(managedproductSetsList.get(i), nextDepth, maxDepth, cache);
                unmanagedproductSetsList.add(item);
            }
        }

        unmanagedCopy.realmSet$promotionXml(realmSource.realmGet$promotionXml());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$validationErrorCode(realmSource.realmGet$validationErrorCode());
        unmanagedCopy.realmSet$offerBucket(realmSource.realmGet$offerBucket());

        return unmanagedObject;
    }

    @SuppressWarnings("cast")
    public static CartOffer createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 2 covers the two link fields. A link key that is present in the JSON is
        // excluded from default values, so object creation does not write a default that the JSON
        // would then replace.
        ArrayList<String> excludeFields = new ArrayList<String>(2);
        if (json.has("offerInfo")) {
            excludeFields.add("offerInfo");
        }
        if (json.has("productSets")) {
            excludeFields.add("productSets");
        }
        // The managed object is created first, with default values accepted for every field not
        // excluded; the JSON values below are then written over it.
        CartOffer obj = realm.createObjectInternal(CartOffer.class, true, excludeFields);

        final com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferRealmProxyInterface objProxy = (com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferRealmProxyInterface) obj;
        // A key that is absent leaves the field as it was created. A key that is present but null
        // on an integer field throws IllegalArgumentException, since those columns are required.
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            } else {
                objProxy.realmSet$_createdOn((long) json.getLong("_createdOn"));
            }
        }
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            } else {
                objProxy.realmSet$_maxAge((long) json.getLong("_maxAge"));
            }
        }
        // String fields are nullable, so a JSON null clears them.
        if (json.has("cartOfferUuid")) {
            if (json.isNull("cartOfferUuid")) {
                objProxy.realmSet$cartOfferUuid(null);
            } else {
                objProxy.realmSet$cartOfferUuid((String) json.getString("cartOfferUuid"));
            }
        }
        if (json.has("offerInfo")) {
            if (json.isNull("offerInfo")) {
                objProxy.realmSet$offerInfo(null);
            } else {
                // The nested object is created or updated through the OfferInfo proxy, using the
                // same update flag, and is then linked.
                OfferInfo offerInfoObj = com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("offerInfo"), update);
                objProxy.realmSet$offerInfo(offerInfoObj);
            }
        }
        if (json.has("offerType")) {
            if (json.isNull("offerType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'offerType' to null.");
            } else {
                objProxy.realmSet$offerType((int) json.getInt("offerType"));
            }
        }
        if (json.has("offerId")) {
            if (json.isNull("offerId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'offerId' to null.");
            } else {
                objProxy.realmSet$offerId((long) json.getLong("offerId"));
            }
        }
        if (json.has("requestedId")) {
            if (json.isNull("requestedId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'requestedId' to null.");
            } else {
                objProxy.realmSet$requestedId((long) json.getLong("requestedId"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("productSets")) {
            if (json.isNull("productSets")) {
                objProxy.realmSet$productSets(null);
            } else {
                // Clears the existing list and refills it, so a JSON array replaces the list
                // rather than adding to it; "productSets": [] leaves it empty. Each element must
                // be a JSON object, otherwise getJSONObject throws JSONException.
                objProxy.realmGet$productSets().clear();
                JSONArray array = json.getJSONArray("productSets");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    // Each element becomes a managed ProductSet through its proxy class, using the
                    // same update flag, and is appended in array order.
                    ProductSet productSetsItem = com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$productSets().add(productSetsItem);
                }
            }
        }
        if (json.has("promotionXml")) {
            if (json.isNull("promotionXml")) {
                objProxy.realmSet$promotionXml(null);
            } else {
                objProxy.realmSet$promotionXml((String) json.getString("promotionXml"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            } else {
                // getInt returns an int, so this field can never hold a value outside the int
                // range.
                objProxy.realmSet$type((int) json.getInt("type"));
            }
        }
        if (json.has("validationErrorCode")) {
            if (json.isNull("validationErrorCode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'validationErrorCode' to null.");
            } else {
                objProxy.realmSet$validationErrorCode((int) json.getInt("validationErrorCode"));
            }
        }
        if (json.has("offerBucket")) {
            if (json.isNull("offerBucket")) {
                objProxy.realmSet$offerBucket(null);
            } else {
                objProxy.realmSet$offerBucket((String) json.getString("offerBucket"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static CartOffer createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Builds an unmanaged object while reading the stream and copies it into the Realm only
        // once the whole object has been read.
        final CartOffer obj = new CartOffer();
        final com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferRealmProxyInterface objProxy = (com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            // Keys may come in any order. If a key appears more than once, its later value
            // overwrites the earlier one.
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception is thrown, because integer
                    // fields are required.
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
            } else if (name.equals("cartOfferUuid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cartOfferUuid(null);
                } else {
                    objProxy.realmSet$cartOfferUuid((String) reader.nextString());
                }
            } else if (name.equals("offerInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$offerInfo(null);
                } else {
                    // The OfferInfo helper reads the whole nested object from the same reader, and
                    // its result is set as the link.
                    OfferInfo offerInfoObj = com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$offerInfo(offerInfoObj);
                }
            } else if (name.equals("offerType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'offerType' to null.");
                } else {
                    objProxy.realmSet$offerType((int) reader.nextInt());
                }
            } else if (name.equals("offerId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'offerId' to null.");
                } else {
                    objProxy.realmSet$offerId((long) reader.nextLong());
                }
            } else if (name.equals("requestedId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'requestedId' to null.");
                } else {
                    objProxy.realmSet$requestedId((long) reader.nextLong());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                } else {
                    objProxy.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("productSets")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$productSets(null);
                } else {
                    // A new list is attached each time this key is seen, so a repeated key
                    // replaces the earlier array. The array is read from beginArray to endArray,
                    // one ProductSet per element.
                    objProxy.realmSet$productSets(new RealmList<ProductSet>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ProductSet item = com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$productSets().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("promotionXml")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$promotionXml(null);
                } else {
                    objProxy.realmSet$promotionXml((String) reader.nextString());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
                } else {
                    objProxy.realmSet$type((int) reader.nextInt());
                }
            } else if (name.equals("validationErrorCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'validationErrorCode' to null.");
                } else {
                    objProxy.realmSet$validationErrorCode((int) reader.nextInt());
                }
            } else if (name.equals("offerBucket")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$offerBucket(null);
                } else {
                    objProxy.realmSet$offerBucket((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped along with their whole value, so extra JSON fields do
                // no harm.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Copies the whole unmanaged graph, including nested objects, into the Realm and returns
        // the managed result.
        return realm.copyToRealm(obj);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires exactly this proxy class, so a plain CartOffer or any other subclass never
        // equals a proxy.
        if (o == null || com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferRealmProxy.class != o.getClass()) return false;

        com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferRealmProxy aCartOffer = (com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aCartOffer.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Compares Realm paths in a null-safe way; proxies from different files are never equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Both the frozen state and the version must match. The same row seen at two versions, or
        // as a frozen copy and a live proxy, is therefore not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCartOffer.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last step: the two must point to the same object key in the same table.
        if (proxyState.getRow$realm().getObjectKey() != aCartOffer.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes only path, table name and object key. These all take part in equals, so equal
        // proxies always get the same hash; version and frozen state are left out.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // Combines the three parts as 31 times (31 times (31 times 17 plus the path hash) plus the
        // table hash) plus the folded key.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. Key 5 gives 5, while key 4294967296 has a high word
        // of 1 and a low word of 0 and gives 1.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An invalid object, such as a deleted row or a closed Realm, prints a fixed text instead
        // of calling getters that would fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as CartOffer =
        // proxy[{_createdOn:0},{_maxAge:0},...,{offerBucket:null}], with a comma between each
        // braced field.
        StringBuilder stringBuilder = new StringBuilder("CartOffer = proxy[");
        stringBuilder.append("{_createdOn:");
        stringBuilder.append(realmGet$_createdOn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_maxAge:");
        stringBuilder.append(realmGet$_maxAge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cartOfferUuid:");
        stringBuilder.append(realmGet$cartOfferUuid() != null ? realmGet$cartOfferUuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offerInfo:");
        // The linked object is shown only as its type name, or null, so printing does not recurse
        // into OfferInfo.
        stringBuilder.append(realmGet$offerInfo() != null ? "OfferInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offerType:");
        stringBuilder.append(realmGet$offerType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offerId:");
        stringBuilder.append(realmGet$offerId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{requestedId:");
        stringBuilder.append(realmGet$requestedId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productSets:");
        // Shows only the item count, for example RealmList<ProductSet>[3]. Reading the size also
        // creates the cached list on first use.
        stringBuilder.append("RealmList<ProductSet>[").append(realmGet$productSets().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{promotionXml:");
        stringBuilder.append(realmGet$promotionXml() != null ? realmGet$promotionXml() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{validationErrorCode:");
        stringBuilder.append(realmGet$validationErrorCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offerBucket:");
        stringBuilder.append(realmGet$offerBucket() != null ? realmGet$offerBucket() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
