/*
 * Backs a LoyaltyOffer with a row in a Realm database. The proxy subclass sends every field read
 * and write to that row through ProxyState, while its static methods describe the table schema,
 * build objects from JSON, copy unmanaged object graphs into the Realm, bulk-insert rows and make
 * detached copies. Rows are keyed by the nullable string rootOfferId, so each write path first
 * looks the key up and then reuses, updates or creates the row, or refuses a duplicate. Proxies
 * are constructed only while a thread-local object context holds the Realm, row and column keys,
 * and that context is cleared right after. Linked LoyaltyOfferDetail and LoyaltyNotification
 * objects go to their own proxy classes, and a cache map passed through each call tree gives one
 * result per source object, so repeats and cycles are handled once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.offer.network.model.LoyaltyNotification;
import com.ralnotra.androidsdk.offer.network.model.LoyaltyOffer;
import com.ralnotra.androidsdk.offer.network.model.LoyaltyOfferDetail;

import io.realm.exceptions.RealmException;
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
 * Managed view of one LoyaltyOffer row. It holds no field values of its own, only the column keys,
 * the ProxyState that ties it to a Realm and a row, and list wrappers created on first use. Every
 * getter calls checkIfValid on the owning Realm before reading, so a proxy whose Realm can no
 * longer be used fails at once instead of reading stale native memory.
 */
public class com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxy extends LoyaltyOffer
        implements RealmObjectProxy, com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface {

    /**
     * Maps each of the 14 persisted properties to the column key the opened Realm assigned to it.
     * Keys are resolved at runtime from the live schema rather than fixed, so every accessor and
     * every bulk write reads them from here instead of assuming a column position.
     */
    public static final class LoyaltyOfferColumnInfo extends ColumnInfo {
        public long createdOnColKey;
        public long maxAgeColKey;
        public long loyaltyOfferIdColKey;
        public long rootOfferIdColKey;
        public long storeIdColKey;
        public long offerPropositionIdColKey;
        public long offerTypeColKey;
        public long localValidFromColKey;
        public long localValidToColKey;
        public long pointsColKey;
        public long offerDetailsColKey;
        public long notificationColKey;
        public long aggregatedProductsColKey;
        public long fulfillmentTypesColKey;

        /**
         * Looks up the LoyaltyOffer class in the live schema and records one key per column. In
         * each pair the first name is the Java-side field name and the second the stored column
         * name, so _createdOn and _maxAge are stored as createdOn and maxAge while the other
         * fields keep their names. The 14 given to super sizes the base map for the 14 columns
         * added below.
         */
        public LoyaltyOfferColumnInfo(OsSchemaInfo schemaInfo) {
            super(14);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LoyaltyOffer");
            this.createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.loyaltyOfferIdColKey = addColumnDetails("loyaltyOfferId", "loyaltyOfferId", objectSchemaInfo);
            this.rootOfferIdColKey = addColumnDetails("rootOfferId", "rootOfferId", objectSchemaInfo);
            this.storeIdColKey = addColumnDetails("storeId", "storeId", objectSchemaInfo);
            this.offerPropositionIdColKey = addColumnDetails("offerPropositionId", "offerPropositionId", objectSchemaInfo);
            this.offerTypeColKey = addColumnDetails("offerType", "offerType", objectSchemaInfo);
            this.localValidFromColKey = addColumnDetails("localValidFrom", "localValidFrom", objectSchemaInfo);
            this.localValidToColKey = addColumnDetails("localValidTo", "localValidTo", objectSchemaInfo);
            this.pointsColKey = addColumnDetails("points", "points", objectSchemaInfo);
            this.offerDetailsColKey = addColumnDetails("offerDetails", "offerDetails", objectSchemaInfo);
            this.notificationColKey = addColumnDetails("notification", "notification", objectSchemaInfo);
            this.aggregatedProductsColKey = addColumnDetails("aggregatedProducts", "aggregatedProducts", objectSchemaInfo);
            this.fulfillmentTypesColKey = addColumnDetails("fulfillmentTypes", "fulfillmentTypes", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean): the base class takes the mutability flag, and
         * copy(src, this) then transfers every column key field from the source.
         */
        public LoyaltyOfferColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new LoyaltyOfferColumnInfo(this, mutable);
        }

        /**
         * Overwrites all 14 key fields of rawDst with those of rawSrc. Both arguments must really
         * be LoyaltyOfferColumnInfo or the casts throw ClassCastException, and a column added to
         * the class has to be added here too, or copies keep whatever key the destination held
         * before.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            LoyaltyOfferColumnInfo src = (LoyaltyOfferColumnInfo) rawSrc;
            LoyaltyOfferColumnInfo dst = (LoyaltyOfferColumnInfo) rawDst;
            dst.createdOnColKey = src.createdOnColKey;
            dst.maxAgeColKey = src.maxAgeColKey;
            dst.loyaltyOfferIdColKey = src.loyaltyOfferIdColKey;
            dst.rootOfferIdColKey = src.rootOfferIdColKey;
            dst.storeIdColKey = src.storeIdColKey;
            dst.offerPropositionIdColKey = src.offerPropositionIdColKey;
            dst.offerTypeColKey = src.offerTypeColKey;
            dst.localValidFromColKey = src.localValidFromColKey;
            dst.localValidToColKey = src.localValidToColKey;
            dst.pointsColKey = src.pointsColKey;
            dst.offerDetailsColKey = src.offerDetailsColKey;
            dst.notificationColKey = src.notificationColKey;
            dst.aggregatedProductsColKey = src.aggregatedProductsColKey;
            dst.fulfillmentTypesColKey = src.fulfillmentTypesColKey;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once when the class is loaded and handed out by getExpectedObjectSchemaInfo. NO_ALIAS
     * is a compile-time constant, so its use inside the builder does not depend on the order of
     * these field declarations.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys of the Realm this proxy belongs to, taken from the thread-local object context
     * in realm$injectObjectContext; every accessor indexes the row with these keys.
     */
    public LoyaltyOfferColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. It then holds the Realm, the row, whether writes
     * made during construction may be stored, and which fields construction must leave alone.
     */
    public ProxyState<LoyaltyOffer> proxyState;
    /**
     * Created on the first realmGet$offerDetails call and reused afterwards, so every later call
     * returns the same RealmList instance over the same native list.
     */
    public RealmList<LoyaltyOfferDetail> offerDetailsRealmList;
    /**
     * Same lazy caching as offerDetailsRealmList, here for the string list of aggregated products;
     * fulfillmentTypesRealmList below works the same way for its own column.
     */
    public RealmList<String> aggregatedProductsRealmList;
    public RealmList<String> fulfillmentTypesRealmList;

    /**
     * Dereferences proxyState directly, so it must already be non-null when this body runs, which
     * is why the callers in this class set the thread-local object context before invoking the
     * constructor. After this call the setters stop treating writes as construction-time defaults
     * and write to the row through the normal path.
     */
    public com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early when the state already exists, so a second call cannot rebind a proxy that
        // is in use to a different row.
        if (this.proxyState != null) {
            return;
        }

        // Reads the context that newProxyInstance, copyOrUpdate or createOrUpdateUsingJsonObject
        // stored on this thread; each of them clears it right after construction, so this has to
        // run while the proxy is being constructed to see anything.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LoyaltyOfferColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<LoyaltyOffer>(this);
        proxyState.setRealm$realm(context.getRealm());
        // The row binding used by every getter and setter of this proxy.
        proxyState.setRow$realm(context.getRow());
        // Copied from the context so that setter calls made during construction know whether to
        // write the value or drop it.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names link and list fields that setters must leave alone during construction; only the
        // four link and list setters check this set, the scalar setters do not.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$_createdOn() {
        // checkIfValid throws before the native read if the Realm can no longer be used from this
        // call, for example after it was closed; the long column value is returned unchanged.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOnColKey);
    }

    @Override
    public void realmSet$_createdOn(long value) {
        // While the proxy is still being built, a write is either dropped or stored as a default.
        // newProxyInstance and the existing-row lookups pass false for acceptDefaultValue, so
        // field initialisers that run during construction cannot overwrite what the row already
        // holds. When defaults are accepted, the value goes through the table with the row's
        // object key and a true flag, without the validity check that normal writes make.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.createdOnColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction every write checks the Realm first and then writes through the row.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createdOnColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$_maxAge() {
        // Same long column path as _createdOn, stored under the column name maxAge.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.maxAgeColKey);
    }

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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$loyaltyOfferId() {
        proxyState.getRealm$realm().checkIfValid();
        // May return null, because the schema marks this string column as not required.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.loyaltyOfferIdColKey);
    }

    @Override
    public void realmSet$loyaltyOfferId(String value) {
        // Same construction rules as the long setters, plus null handling: a null value writes a
        // null cell, which the nullable column allows, and any other string replaces the cell.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.loyaltyOfferIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.loyaltyOfferIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction, null clears the cell and any other value replaces it, each after the
        // validity check.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.loyaltyOfferIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.loyaltyOfferIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$rootOfferId() {
        // Can return null, since the primary key column is not required and lookups elsewhere
        // search for a null key with findFirstNull.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.rootOfferIdColKey);
    }

    @Override
    public void realmSet$rootOfferId(String value) {
        // The primary key is written when the row is created, so a construction-time assignment is
        // ignored here whatever acceptDefaultValue says.
        if (proxyState.isUnderConstruction()) {
            // This is no-op for primary key
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        // Once constructed, any call throws after the validity check, even one passing the current
        // value, so no path through this proxy changes the key of an existing row.
        throw new RealmException("Primary key field 'rootOfferId' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$storeId() {
        // Nullable string read, same as loyaltyOfferId.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.storeIdColKey);
    }

    @Override
    public void realmSet$storeId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.storeIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.storeIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.storeIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.storeIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$offerPropositionId() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a 64-bit integer and the cast keeps only its low 32 bits; a stored
        // 2147483648 would come back as -2147483648. The setter only ever writes int values, so
        // values it wrote round-trip exactly.
        return (int) proxyState.getRow$realm().getLong(columnInfo.offerPropositionIdColKey);
    }

    @Override
    public void realmSet$offerPropositionId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.offerPropositionIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.offerPropositionIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$offerType() {
        proxyState.getRealm$realm().checkIfValid();
        // Same int narrowing as offerPropositionId.
        return (int) proxyState.getRow$realm().getLong(columnInfo.offerTypeColKey);
    }

    @Override
    public void realmSet$offerType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.offerTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.offerTypeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$localValidFrom() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable string read; the setter below follows the same null and construction rules as
        // loyaltyOfferId.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.localValidFromColKey);
    }

    @Override
    public void realmSet$localValidFrom(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.localValidFromColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.localValidFromColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.localValidFromColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.localValidFromColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$localValidTo() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable string read; a null cell comes back as null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.localValidToColKey);
    }

    @Override
    public void realmSet$localValidTo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.localValidToColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.localValidToColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.localValidToColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.localValidToColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$points() {
        proxyState.getRealm$realm().checkIfValid();
        // Same int narrowing as offerPropositionId; writes widen the int to long without loss.
        return (int) proxyState.getRow$realm().getLong(columnInfo.pointsColKey);
    }

    @Override
    public void realmSet$points(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.pointsColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.pointsColKey, value);
    }

    @Override
    public RealmList<LoyaltyOfferDetail> realmGet$offerDetails() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (offerDetailsRealmList != null) {
            return offerDetailsRealmList;
        } else {
            // getModelList opens the native list of links stored in this row; wrapping it with
            // this Realm makes its items come back as managed LoyaltyOfferDetail proxies.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.offerDetailsColKey);
            offerDetailsRealmList = new RealmList<LoyaltyOfferDetail>(LoyaltyOfferDetail.class, osList, proxyState.getRealm$realm());
            return offerDetailsRealmList;
        }
    }

    @Override
    public void realmSet$offerDetails(RealmList rawValue) {
        RealmList<LoyaltyOfferDetail> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field listed in excludeFields is left untouched during construction, because
            // createOrUpdateUsingJsonObject fills it from the JSON right after creating the row.
            if (proxyState.getExcludeFields$realm().contains("offerDetails")) {
                return;
            }
            // An unmanaged list passed during construction is rebuilt to contain only managed
            // items: null and already managed entries are kept as they are, and every unmanaged
            // item is copied into this Realm with copyToRealm. A managed list is used as given.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<LoyaltyOfferDetail> original = value;
                value = new RealmList<LoyaltyOfferDetail>();
                for (LoyaltyOfferDetail item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Outside construction the list is not converted, so each item must already be a managed
        // object of this Realm.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.offerDetailsColKey);
        // When the new list has the same length as the stored one, links are overwritten slot by
        // slot without clearing; for stored [a, b, c] and new [c, d, e] this makes three setRow
        // calls and no removal. Any length difference, or null, empties the stored list first, and
        // null then leaves it empty.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                // checkValidObject throws for an item that is not a valid managed object of this
                // Realm, before its object key is read, so the cast on the next line is only
                // reached for a proxy.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public LoyaltyNotification realmGet$notification() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link returns null; otherwise realm.get builds a new proxy for the linked row on
        // every call, without caching like the list getters do.
        if (proxyState.getRow$realm().isNullLink(columnInfo.notificationColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(LoyaltyNotification.class, proxyState.getRow$realm().getLink(columnInfo.notificationColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$notification(LoyaltyNotification value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("notification")) {
                return;
            }
            // During construction an unmanaged notification is copied into this Realm first, so
            // the link always points at a managed row; a managed one is linked as it is.
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.copyToRealm(value);
                }
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Clears only the link column; the notification row it pointed to stays in its own
                // table.
                row.nullifyLink(columnInfo.notificationColKey);
                return;
            }
            proxyState.checkValidObject(value);
            // Writes the target row's object key through the table, the same construction-time
            // route the scalar setters use.
            row.getTable().setLink(columnInfo.notificationColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.notificationColKey);
            return;
        }
        // After construction nothing is copied, so the value must already be a managed object of
        // this Realm, which checkValidObject checks before the link is written.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.notificationColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public RealmList<String> realmGet$aggregatedProducts() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (aggregatedProductsRealmList != null) {
            return aggregatedProductsRealmList;
        } else {
            // getValueList with STRING_LIST opens a list of primitive strings stored in the row,
            // not a list of links, so items come back as plain strings.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.aggregatedProductsColKey, RealmFieldType.STRING_LIST);
            aggregatedProductsRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return aggregatedProductsRealmList;
        }
    }

    @Override
    public void realmSet$aggregatedProducts(RealmList rawValue) {
        RealmList<String> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("aggregatedProducts")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // A managed argument is first copied into a new unmanaged list. Without this copy, passing
        // the very list returned by realmGet$aggregatedProducts would have removeAll below empty
        // the data that is about to be re-added.
        if (value != null && value.isManaged()) {
            value = new RealmList<String>(value.toArray(new String[0]));
        }
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.aggregatedProductsColKey, RealmFieldType.STRING_LIST);
        // The stored list is always replaced rather than patched: it is cleared, null leaves it
        // empty, and otherwise every element is appended in order with null entries kept as null
        // cells.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    @Override
    public RealmList<String> realmGet$fulfillmentTypes() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (fulfillmentTypesRealmList != null) {
            return fulfillmentTypesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.fulfillmentTypesColKey, RealmFieldType.STRING_LIST);
            fulfillmentTypesRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return fulfillmentTypesRealmList;
        }
    }

    @Override
    public void realmSet$fulfillmentTypes(RealmList rawValue) {
        RealmList<String> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("fulfillmentTypes")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // Same defensive copy as for aggregatedProducts, needed for the same reason when the
        // argument is this row's own managed list.
        if (value != null && value.isManaged()) {
            value = new RealmList<String>(value.toArray(new String[0]));
        }
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.fulfillmentTypesColKey, RealmFieldType.STRING_LIST);
        // Full replacement as in realmSet$aggregatedProducts; for the input [x, null, y] the
        // stored list becomes exactly x, null, y.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    /**
     * Describes the table Realm expects for this class. The three booleans after the type are the
     * primary key, indexed and required flags, so the four int fields and the two long fields are
     * required, the string fields are nullable, and rootOfferId is the nullable primary key. The
     * two string lists hold values whose elements may be null, while offerDetails and notification
     * link to the LoyaltyOfferDetail and LoyaltyNotification tables.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares 14 persisted and 0 computed properties under the class name LoyaltyOffer; the
        // 14 matches the add calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "LoyaltyOffer", false, 14, 0);
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "loyaltyOfferId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "rootOfferId", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty(NO_ALIAS, "storeId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "offerPropositionId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "offerType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "localValidFrom", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "localValidTo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "points", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty(NO_ALIAS, "offerDetails", RealmFieldType.LIST, "LoyaltyOfferDetail");
        builder.addPersistedLinkProperty(NO_ALIAS, "notification", RealmFieldType.OBJECT, "LoyaltyNotification");
        builder.addPersistedValueListProperty(NO_ALIAS, "aggregatedProducts", RealmFieldType.STRING_LIST, false);
        builder.addPersistedValueListProperty(NO_ALIAS, "fulfillmentTypes", RealmFieldType.STRING_LIST, false);
        return builder.build();
    }

    /**
     * Wraps an existing row in a new proxy. The context is set with acceptDefaultValue false and
     * no excluded fields, so assignments made while constructing are dropped rather than written
     * over the row. It is cleared right after construction so that a later proxy built on this
     * thread cannot pick up this row.
     */
    public static com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(LoyaltyOffer.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxy obj = new com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the schema of an opened Realm to resolve this class's column keys; the result is
     * the column info that proxies later read from the object context.
     */
    public static LoyaltyOfferColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LoyaltyOfferColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "LoyaltyOffer";
    }

    /**
     * Holds the internal class name, the same string that the schema builder and
     * getSimpleClassName use.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "LoyaltyOffer";
    }

    /**
     * Creates or, when update is true, updates a managed LoyaltyOffer from a JSONObject and
     * returns its proxy. With update set, the row whose rootOfferId equals the JSON value is
     * reused; a missing or null key searches for a row with a null key, because JSONObject.isNull
     * is true in both cases. If no row is reused, a new one is created with the JSON key, and JSON
     * without rootOfferId then fails with IllegalArgumentException. Only keys present in the JSON
     * are written, so every other field keeps its stored or default value.
     */
    @SuppressWarnings("cast")
    public static LoyaltyOffer createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Collects the link and list fields the JSON will set, so that createObjectInternal leaves
        // their defaults alone; the capacity of 4 fits the four such fields.
        final List<String> excludeFields = new ArrayList<String>(4);
        com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(LoyaltyOffer.class);
            LoyaltyOfferColumnInfo columnInfo = (LoyaltyOfferColumnInfo) realm.getSchema().getColumnInfo(LoyaltyOffer.class);
            long pkColumnIndex = columnInfo.rootOfferIdColKey;
            long rowIndex = Table.NO_MATCH;
            if (json.isNull("rootOfferId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("rootOfferId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The proxy for the found row is built with defaults off, and the finally
                    // block clears the thread-local context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(LoyaltyOffer.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (json.has("offerDetails")) {
                excludeFields.add("offerDetails");
            }
            if (json.has("notification")) {
                excludeFields.add("notification");
            }
            if (json.has("aggregatedProducts")) {
                excludeFields.add("aggregatedProducts");
            }
            if (json.has("fulfillmentTypes")) {
                excludeFields.add("fulfillmentTypes");
            }
            // rootOfferId is needed only on this creation path; when a row was found above, the
            // key is not written again, which also keeps clear of the setter that refuses key
            // changes.
            if (json.has("rootOfferId")) {
                if (json.isNull("rootOfferId")) {
                    obj = (io.realm.com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxy) realm.createObjectInternal(LoyaltyOffer.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxy) realm.createObjectInternal(LoyaltyOffer.class, json.getString("rootOfferId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'rootOfferId'.");
            }
        }

        // A present but null value for a required number field throws, while an absent key leaves
        // the field unchanged; {"points": null} fails, {} keeps the stored points.
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) obj).realmSet$_createdOn((long) json.getLong("_createdOn"));
            }
        }
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) obj).realmSet$_maxAge((long) json.getLong("_maxAge"));
            }
        }
        // Nullable string fields accept JSON null and store a null cell; other values are read
        // with getString.
        if (json.has("loyaltyOfferId")) {
            if (json.isNull("loyaltyOfferId")) {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) obj).realmSet$loyaltyOfferId(null);
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) obj).realmSet$loyaltyOfferId((String) json.getString("loyaltyOfferId"));
            }
        }
        if (json.has("storeId")) {
            if (json.isNull("storeId")) {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) obj).realmSet$storeId(null);
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) obj).realmSet$storeId((String) json.getString("storeId"));
            }
        }
        if (json.has("offerPropositionId")) {
            if (json.isNull("offerPropositionId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'offerPropositionId' to null.");
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) obj).realmSet$offerPropositionId((int) json.getInt("offerPropositionId"));
            }
        }
        if (json.has("offerType")) {
            if (json.isNull("offerType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'offerType' to null.");
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) obj).realmSet$offerType((int) json.getInt("offerType"));
            }
        }
        if (json.has("localValidFrom")) {
            if (json.isNull("localValidFrom")) {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) obj).realmSet$localValidFrom(null);
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) obj).realmSet$localValidFrom((String) json.getString("localValidFrom"));
            }
        }
        if (json.has("localValidTo")) {
            if (json.isNull("localValidTo")) {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) obj).realmSet$localValidTo(null);
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) obj).realmSet$localValidTo((String) json.getString("localValidTo"));
            }
        }
        if (json.has("points")) {
            if (json.isNull("points")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'points' to null.");
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) obj).realmSet$points((int) json.getInt("points"));
            }
        }
        // An explicit null empties the link list through the setter. Otherwise the current list is
        // cleared and each array element is turned into a managed LoyaltyOfferDetail by that
        // class's own JSON method with the same update flag, then appended, so the stored list
        // ends in array order.
        if (json.has("offerDetails")) {
            if (json.isNull("offerDetails")) {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) obj).realmSet$offerDetails(null);
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) obj).realmGet$offerDetails().clear();
                JSONArray array = json.getJSONArray("offerDetails");
                for (int i = 0; i < array.length(); i++) {
                    LoyaltyOfferDetail item = com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferDetailRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) obj).realmGet$offerDetails().add(item);
                }
            }
        }
        // The nested object is created or updated by the LoyaltyNotification proxy class and then
        // linked; null clears the link without removing the old notification row.
        if (json.has("notification")) {
            if (json.isNull("notification")) {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) obj).realmSet$notification(null);
            } else {
                LoyaltyNotification notificationObj = com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("notification"), update);
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) obj).realmSet$notification(notificationObj);
            }
        }
        // ProxyUtils receives the managed list, the JSON and the key name, so reading of the array
        // happens there; both calls run whether or not the key is present.
        ProxyUtils.setRealmListWithJsonObject(realm, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) obj).realmGet$aggregatedProducts(), json, "aggregatedProducts", update);
        ProxyUtils.setRealmListWithJsonObject(realm, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) obj).realmGet$fulfillmentTypes(), json, "fulfillmentTypes", update);
        return obj;
    }

    /**
     * Reads one JSON object from a streaming JsonReader into a new unmanaged LoyaltyOffer, then
     * stores it with copyToRealmOrUpdate. Fields are applied in stream order and unknown names are
     * skipped, while nested details and the notification are read by their own proxy classes'
     * stream methods. A missing rootOfferId only fails after the whole object has been consumed.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static LoyaltyOffer createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        boolean jsonHasPrimaryKey = false;
        // A plain LoyaltyOffer rather than this proxy class, so the setters below only fill its
        // Java fields and nothing reaches the database until the final copy.
        final LoyaltyOffer obj = new LoyaltyOffer();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                // The null token is consumed before the exception, so the reader has already moved
                // past the value when a caller catches it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) obj).realmSet$_createdOn((long) reader.nextLong());
                }
            } else if (name.equals("_maxAge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) obj).realmSet$_maxAge((long) reader.nextLong());
                }
            } else if (name.equals("loyaltyOfferId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) obj).realmSet$loyaltyOfferId(null);
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) obj).realmSet$loyaltyOfferId((String) reader.nextString());
                }
            } else if (name.equals("rootOfferId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) obj).realmSet$rootOfferId(null);
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) obj).realmSet$rootOfferId((String) reader.nextString());
                }
                // Set whether the key was a string or null, so an explicit null key counts as
                // present and the later copy then works with a null primary key.
                jsonHasPrimaryKey = true;
            } else if (name.equals("storeId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) obj).realmSet$storeId(null);
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) obj).realmSet$storeId((String) reader.nextString());
                }
            } else if (name.equals("offerPropositionId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'offerPropositionId' to null.");
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) obj).realmSet$offerPropositionId((int) reader.nextInt());
                }
            } else if (name.equals("offerType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'offerType' to null.");
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) obj).realmSet$offerType((int) reader.nextInt());
                }
            } else if (name.equals("localValidFrom")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) obj).realmSet$localValidFrom(null);
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) obj).realmSet$localValidFrom((String) reader.nextString());
                }
            } else if (name.equals("localValidTo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) obj).realmSet$localValidTo(null);
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) obj).realmSet$localValidTo((String) reader.nextString());
                }
            } else if (name.equals("points")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'points' to null.");
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) obj).realmSet$points((int) reader.nextInt());
                }
            } else if (name.equals("offerDetails")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) obj).realmSet$offerDetails(null);
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) obj).realmSet$offerDetails(new RealmList<LoyaltyOfferDetail>());
                    // A fresh empty list was installed just before, so the stream's array fully
                    // defines the detail list; elements are appended in array order.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        LoyaltyOfferDetail item = com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferDetailRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) obj).realmGet$offerDetails().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("notification")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) obj).realmSet$notification(null);
                } else {
                    LoyaltyNotification notificationObj = com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) obj).realmSet$notification(notificationObj);
                }
            } else if (name.equals("aggregatedProducts")) {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) obj).realmSet$aggregatedProducts(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("fulfillmentTypes")) {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) obj).realmSet$fulfillmentTypes(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else {
                // Skips the whole value of an unknown name, including any nested object or array,
                // so extra fields do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so a keyless object is fully consumed before the
        // exception.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'rootOfferId'.");
        }
        // Because this goes through copyToRealmOrUpdate, a row that already has the same
        // rootOfferId is updated instead of raising a duplicate-key error.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed LoyaltyOffer for object: the object itself when it is already a live proxy
     * of a Realm with the same path, a result already in cache, an updated existing row, or a new
     * copy. A live proxy from a Realm on another thread is rejected, while frozen proxies fall
     * through and are copied like unmanaged objects. With update true the row is looked up by
     * rootOfferId, including a null key, and no match turns the update into a plain copy.
     */
    public static LoyaltyOffer copyOrUpdate(Realm realm, LoyaltyOfferColumnInfo columnInfo, LoyaltyOffer object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread but a different file path means another Realm, so the object is copied
            // instead of returned.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by source object, so a graph that reaches this offer twice, or in a
        // cycle, maps to one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LoyaltyOffer) cachedRealmObject;
        }

        com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxy realmObject = null;
        // Only an existing row with the same primary key is updated; otherwise a new copy is made
        boolean updateExisting = update;
        if (update) {
            Table table = realm.getTable(LoyaltyOffer.class);
            long pkColumnIndex = columnInfo.rootOfferIdColKey;
            long rowIndex = Table.NO_MATCH;
            String value = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) object).realmGet$rootOfferId();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new io.realm.com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxy();
                    // Cached before update runs, so links back to this offer met while updating
                    // resolve to this proxy instead of starting another copy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No stored row has this key, so there is nothing to update and the object is
                // copied as a new row.
                updateExisting = false;
            }
        }

        if (updateExisting) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row holding every field of newObject and returns its proxy. Scalars, the
     * primary key and both string lists are staged in one OsObjectBuilder so the row is created in
     * one step. Links are set afterwards because their targets may themselves need copying and may
     * point back here; each linked detail or the notification is taken from cache when already
     * copied, otherwise copied through its class's copyOrUpdate with the same update flag.
     */
    public static LoyaltyOffer copy(Realm realm, LoyaltyOfferColumnInfo columnInfo, LoyaltyOffer newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LoyaltyOffer) cachedRealmObject;
        }

        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(LoyaltyOffer.class), flags);
        builder.addInteger(columnInfo.createdOnColKey, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) newObject).realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeColKey, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) newObject).realmGet$_maxAge());
        builder.addString(columnInfo.loyaltyOfferIdColKey, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) newObject).realmGet$loyaltyOfferId());
        builder.addString(columnInfo.rootOfferIdColKey, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) newObject).realmGet$rootOfferId());
        builder.addString(columnInfo.storeIdColKey, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) newObject).realmGet$storeId());
        builder.addInteger(columnInfo.offerPropositionIdColKey, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) newObject).realmGet$offerPropositionId());
        builder.addInteger(columnInfo.offerTypeColKey, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) newObject).realmGet$offerType());
        builder.addString(columnInfo.localValidFromColKey, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) newObject).realmGet$localValidFrom());
        builder.addString(columnInfo.localValidToColKey, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) newObject).realmGet$localValidTo());
        builder.addInteger(columnInfo.pointsColKey, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) newObject).realmGet$points());
        builder.addStringList(columnInfo.aggregatedProductsColKey, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) newObject).realmGet$aggregatedProducts());
        builder.addStringList(columnInfo.fulfillmentTypesColKey, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) newObject).realmGet$fulfillmentTypes());

        // Create the underlying object and cache it before setting any object/objectlist references
        Row row = builder.createNewObject();
        // newProxyInstance finishes construction, so the setters used below on realmObjectCopy
        // write to the row normally rather than as construction defaults.
        com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        RealmList<LoyaltyOfferDetail> offerDetailsList = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) newObject).realmGet$offerDetails();
        if (offerDetailsList != null) {
            // The new row's list is cleared before filling, so it ends up holding exactly the
            // source items in source order.
            RealmList<LoyaltyOfferDetail> offerDetailsRealmList = realmObjectCopy.realmGet$offerDetails();
            offerDetailsRealmList.clear();
            for (int i = 0; i < offerDetailsList.size(); i++) {
                LoyaltyOfferDetail offerDetailsItem = offerDetailsList.get(i);
                // A cache hit means this item was already copied in this call tree, possibly while
                // copying something that links back to this offer, so the same managed item is
                // reused.
                LoyaltyOfferDetail cacheoffer_detail = (LoyaltyOfferDetail) cache.get(offerDetailsItem);
                if (cacheoffer_detail != null) {
                    offerDetailsRealmList.add(cacheoffer_detail);
                } else {
                    offerDetailsRealmList.add(com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferDetailRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferDetailRealmProxy.LoyaltyOfferDetailColumnInfo) realm.getSchema().getColumnInfo(LoyaltyOfferDetail.class), offerDetailsItem, update, cache, flags));
                }
            }
        }

        // A null source notification clears the link explicitly through the setter; otherwise the
        // cached or freshly copied notification is linked.
        LoyaltyNotification notificationObj = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) newObject).realmGet$notification();
        if (notificationObj == null) {
            ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) realmObjectCopy).realmSet$notification(null);
        } else {
            LoyaltyNotification cachenotification = (LoyaltyNotification) cache.get(notificationObj);
            if (cachenotification != null) {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) realmObjectCopy).realmSet$notification(cachenotification);
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) realmObjectCopy).realmSet$notification(com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationRealmProxy.LoyaltyNotificationColumnInfo) realm.getSchema().getColumnInfo(LoyaltyNotification.class), notificationObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object as a new row without creating proxies, records its object key in cache and
     * returns that key. An object already managed by a Realm at the same path is left as it is and
     * its key returned. A row with the same rootOfferId, including null, makes
     * throwDuplicatePrimaryKeyException throw, so this path never overwrites data. Detail and
     * notification targets are inserted through their own classes unless cache already holds their
     * keys.
     */
    public static long insert(Realm realm, LoyaltyOffer object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(LoyaltyOffer.class);
        long tableNativePtr = table.getNativePtr();
        LoyaltyOfferColumnInfo columnInfo = (LoyaltyOfferColumnInfo) realm.getSchema().getColumnInfo(LoyaltyOffer.class);
        long pkColumnIndex = columnInfo.rootOfferIdColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) object).realmGet$rootOfferId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // The row is created with its primary key already set, which is why the key column is
            // not written again below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before any link is followed, so later lookups in this call tree find this key.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColKey, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColKey, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) object).realmGet$_maxAge(), false);
        String realmGet$loyaltyOfferId = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) object).realmGet$loyaltyOfferId();
        // Null strings are simply not written on this insert-only path, while insertOrUpdate
        // writes null explicitly.
        if (realmGet$loyaltyOfferId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.loyaltyOfferIdColKey, rowIndex, realmGet$loyaltyOfferId, false);
        }
        String realmGet$storeId = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) object).realmGet$storeId();
        if (realmGet$storeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeIdColKey, rowIndex, realmGet$storeId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.offerPropositionIdColKey, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) object).realmGet$offerPropositionId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.offerTypeColKey, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) object).realmGet$offerType(), false);
        String realmGet$localValidFrom = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) object).realmGet$localValidFrom();
        if (realmGet$localValidFrom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localValidFromColKey, rowIndex, realmGet$localValidFrom, false);
        }
        String realmGet$localValidTo = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) object).realmGet$localValidTo();
        if (realmGet$localValidTo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localValidToColKey, rowIndex, realmGet$localValidTo, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.pointsColKey, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) object).realmGet$points(), false);

        RealmList<LoyaltyOfferDetail> offerDetailsList = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) object).realmGet$offerDetails();
        if (offerDetailsList != null) {
            // An OsList over the new row's link column; items are appended in source order.
            OsList offerDetailsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.offerDetailsColKey);
            for (LoyaltyOfferDetail offerDetailsItem : offerDetailsList) {
                // An item already written in this call tree is linked by its cached key instead of
                // being inserted a second time.
                Long cacheItemIndexoffer_detail = cache.get(offerDetailsItem);
                if (cacheItemIndexoffer_detail == null) {
                    cacheItemIndexoffer_detail = com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferDetailRealmProxy.insert(realm, offerDetailsItem, cache);
                }
                offerDetailsOsList.addRow(cacheItemIndexoffer_detail);
            }
        }

        LoyaltyNotification notificationObj = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) object).realmGet$notification();
        if (notificationObj != null) {
            Long cachenotification = cache.get(notificationObj);
            if (cachenotification == null) {
                cachenotification = com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationRealmProxy.insert(realm, notificationObj, cache);
            }
            // The link is written only for a non-null notification; null leaves the link column as
            // it is on the new row.
            Table.nativeSetLink(tableNativePtr, columnInfo.notificationColKey, rowIndex, cachenotification, false);
        }

        RealmList<String> aggregatedProductsList = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) object).realmGet$aggregatedProducts();
        if (aggregatedProductsList != null) {
            OsList aggregatedProductsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.aggregatedProductsColKey);
            for (String aggregatedProductsItem : aggregatedProductsList) {
                // Null elements of the source list are kept as null entries, in place.
                if (aggregatedProductsItem == null) {
                    aggregatedProductsOsList.addNull();
                } else {
                    aggregatedProductsOsList.addString(aggregatedProductsItem);
                }
            }
        }

        RealmList<String> fulfillmentTypesList = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) object).realmGet$fulfillmentTypes();
        if (fulfillmentTypesList != null) {
            OsList fulfillmentTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.fulfillmentTypesColKey);
            for (String fulfillmentTypesItem : fulfillmentTypesList) {
                if (fulfillmentTypesItem == null) {
                    fulfillmentTypesOsList.addNull();
                } else {
                    fulfillmentTypesOsList.addString(fulfillmentTypesItem);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert that shares one cache, table pointer and column info across many
     * objects. Objects already in cache are skipped, and managed objects of a Realm at the same
     * path only have their key recorded. Every other object needs a rootOfferId not yet in the
     * table, or the duplicate check throws partway through, after earlier objects in the iterator
     * have been written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(LoyaltyOffer.class);
        long tableNativePtr = table.getNativePtr();
        LoyaltyOfferColumnInfo columnInfo = (LoyaltyOfferColumnInfo) realm.getSchema().getColumnInfo(LoyaltyOffer.class);
        long pkColumnIndex = columnInfo.rootOfferIdColKey;
        LoyaltyOffer object = null;
        while (objects.hasNext()) {
            object = (LoyaltyOffer) objects.next();
            // Tests only for presence in cache, so an object handled earlier in this call tree,
            // for example one repeated in the iterator, is not written twice.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) object).realmGet$rootOfferId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // Per object, the same key lookup and creation as the single insert; a second
                    // object with an existing key ends the loop with the duplicate exception.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColKey, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) object).realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColKey, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) object).realmGet$_maxAge(), false);
                String realmGet$loyaltyOfferId = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) object).realmGet$loyaltyOfferId();
                if (realmGet$loyaltyOfferId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.loyaltyOfferIdColKey, rowIndex, realmGet$loyaltyOfferId, false);
                }
                String realmGet$storeId = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) object).realmGet$storeId();
                if (realmGet$storeId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.storeIdColKey, rowIndex, realmGet$storeId, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.offerPropositionIdColKey, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) object).realmGet$offerPropositionId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.offerTypeColKey, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) object).realmGet$offerType(), false);
                String realmGet$localValidFrom = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) object).realmGet$localValidFrom();
                if (realmGet$localValidFrom != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.localValidFromColKey, rowIndex, realmGet$localValidFrom, false);
                }
                String realmGet$localValidTo = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) object).realmGet$localValidTo();
                if (realmGet$localValidTo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.localValidToColKey, rowIndex, realmGet$localValidTo, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.pointsColKey, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) object).realmGet$points(), false);

                RealmList<LoyaltyOfferDetail> offerDetailsList = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) object).realmGet$offerDetails();
                if (offerDetailsList != null) {
                    OsList offerDetailsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.offerDetailsColKey);
                    for (LoyaltyOfferDetail offerDetailsItem : offerDetailsList) {
                        Long cacheItemIndexoffer_detail = cache.get(offerDetailsItem);
                        if (cacheItemIndexoffer_detail == null) {
                            cacheItemIndexoffer_detail = com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferDetailRealmProxy.insert(realm, offerDetailsItem, cache);
                        }
                        offerDetailsOsList.addRow(cacheItemIndexoffer_detail);
                    }
                }

                LoyaltyNotification notificationObj = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) object).realmGet$notification();
                if (notificationObj != null) {
                    Long cachenotification = cache.get(notificationObj);
                    if (cachenotification == null) {
                        cachenotification = com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationRealmProxy.insert(realm, notificationObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.notificationColKey, rowIndex, cachenotification, false);
                }

                RealmList<String> aggregatedProductsList = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) object).realmGet$aggregatedProducts();
                if (aggregatedProductsList != null) {
                    OsList aggregatedProductsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.aggregatedProductsColKey);
                    for (String aggregatedProductsItem : aggregatedProductsList) {
                        if (aggregatedProductsItem == null) {
                            aggregatedProductsOsList.addNull();
                        } else {
                            aggregatedProductsOsList.addString(aggregatedProductsItem);
                        }
                    }
                }

                RealmList<String> fulfillmentTypesList = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) object).realmGet$fulfillmentTypes();
                if (fulfillmentTypesList != null) {
                    OsList fulfillmentTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.fulfillmentTypesColKey);
                    for (String fulfillmentTypesItem : fulfillmentTypesList) {
                        if (fulfillmentTypesItem == null) {
                            fulfillmentTypesOsList.addNull();
                        } else {
                            fulfillmentTypesOsList.addString(fulfillmentTypesItem);
                        }
                    }
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same rootOfferId is reused and overwritten instead of
     * rejected. Every column is written, so null strings become null cells, a null notification
     * clears the link, and both string lists are cleared and refilled. The detail list is
     * overwritten slot by slot when the lengths match and otherwise cleared and rebuilt, with
     * targets written through the detail class's insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, LoyaltyOffer object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(LoyaltyOffer.class);
        long tableNativePtr = table.getNativePtr();
        LoyaltyOfferColumnInfo columnInfo = (LoyaltyOfferColumnInfo) realm.getSchema().getColumnInfo(LoyaltyOffer.class);
        long pkColumnIndex = columnInfo.rootOfferIdColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) object).realmGet$rootOfferId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A missing key creates a row; an existing key falls through and the row found is
        // overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColKey, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColKey, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) object).realmGet$_maxAge(), false);
        String realmGet$loyaltyOfferId = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) object).realmGet$loyaltyOfferId();
        if (realmGet$loyaltyOfferId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.loyaltyOfferIdColKey, rowIndex, realmGet$loyaltyOfferId, false);
        } else {
            // Null is written explicitly because a reused row may still hold an old value here.
            Table.nativeSetNull(tableNativePtr, columnInfo.loyaltyOfferIdColKey, rowIndex, false);
        }
        String realmGet$storeId = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) object).realmGet$storeId();
        if (realmGet$storeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeIdColKey, rowIndex, realmGet$storeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.storeIdColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.offerPropositionIdColKey, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) object).realmGet$offerPropositionId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.offerTypeColKey, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) object).realmGet$offerType(), false);
        String realmGet$localValidFrom = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) object).realmGet$localValidFrom();
        if (realmGet$localValidFrom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localValidFromColKey, rowIndex, realmGet$localValidFrom, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.localValidFromColKey, rowIndex, false);
        }
        String realmGet$localValidTo = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) object).realmGet$localValidTo();
        if (realmGet$localValidTo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localValidToColKey, rowIndex, realmGet$localValidTo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.localValidToColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.pointsColKey, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) object).realmGet$points(), false);

        // The list is opened before the length check so the stored length can be compared: 2
        // stored links and a source list of 2 take the slot-by-slot branch, while 3 stored and 2
        // in the source clear the list and append 2.
        OsList offerDetailsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.offerDetailsColKey);
        RealmList<LoyaltyOfferDetail> offerDetailsList = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) object).realmGet$offerDetails();
        if (offerDetailsList != null && offerDetailsList.size() == offerDetailsOsList.size()) {
            // Update Mode
            int objects = offerDetailsList.size();
            for (int i = 0; i < objects; i++) {
                LoyaltyOfferDetail offerDetailsItem = offerDetailsList.get(i);
                Long cacheItemIndexoffer_detail = cache.get(offerDetailsItem);
                if (cacheItemIndexoffer_detail == null) {
                    cacheItemIndexoffer_detail = com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferDetailRealmProxy.insertOrUpdate(realm, offerDetailsItem, cache);
                }
                offerDetailsOsList.setRow(i, cacheItemIndexoffer_detail);
            }
        } else {
            // Remove All and Add
            offerDetailsOsList.removeAll();
            // A null source list leaves the stored list empty after removeAll.
            if (offerDetailsList != null) {
                for (LoyaltyOfferDetail offerDetailsItem : offerDetailsList) {
                    Long cacheItemIndexoffer_detail = cache.get(offerDetailsItem);
                    if (cacheItemIndexoffer_detail == null) {
                        cacheItemIndexoffer_detail = com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferDetailRealmProxy.insertOrUpdate(realm, offerDetailsItem, cache);
                    }
                    offerDetailsOsList.addRow(cacheItemIndexoffer_detail);
                }
            }
        }

        LoyaltyNotification notificationObj = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) object).realmGet$notification();
        if (notificationObj != null) {
            Long cachenotification = cache.get(notificationObj);
            if (cachenotification == null) {
                cachenotification = com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationRealmProxy.insertOrUpdate(realm, notificationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.notificationColKey, rowIndex, cachenotification, false);
        } else {
            // A null notification clears any link left from an earlier write of this row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.notificationColKey, rowIndex);
        }

        OsList aggregatedProductsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.aggregatedProductsColKey);
        // String lists are always rebuilt from scratch, whatever their lengths, so the stored
        // order matches the source exactly.
        aggregatedProductsOsList.removeAll();
        RealmList<String> aggregatedProductsList = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) object).realmGet$aggregatedProducts();
        if (aggregatedProductsList != null) {
            for (String aggregatedProductsItem : aggregatedProductsList) {
                if (aggregatedProductsItem == null) {
                    aggregatedProductsOsList.addNull();
                } else {
                    aggregatedProductsOsList.addString(aggregatedProductsItem);
                }
            }
        }

        OsList fulfillmentTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.fulfillmentTypesColKey);
        fulfillmentTypesOsList.removeAll();
        RealmList<String> fulfillmentTypesList = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) object).realmGet$fulfillmentTypes();
        if (fulfillmentTypesList != null) {
            for (String fulfillmentTypesItem : fulfillmentTypesList) {
                if (fulfillmentTypesItem == null) {
                    fulfillmentTypesOsList.addNull();
                } else {
                    fulfillmentTypesOsList.addString(fulfillmentTypesItem);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Bulk insertOrUpdate: the same per-object steps as the single form, looping with a shared
     * cache and skipping any object already recorded. Unlike the bulk insert, a repeated
     * rootOfferId never throws; a later object with the same key overwrites the row an earlier one
     * wrote, and both cache entries then hold the same key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(LoyaltyOffer.class);
        long tableNativePtr = table.getNativePtr();
        LoyaltyOfferColumnInfo columnInfo = (LoyaltyOfferColumnInfo) realm.getSchema().getColumnInfo(LoyaltyOffer.class);
        long pkColumnIndex = columnInfo.rootOfferIdColKey;
        LoyaltyOffer object = null;
        while (objects.hasNext()) {
            object = (LoyaltyOffer) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) object).realmGet$rootOfferId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColKey, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) object).realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColKey, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) object).realmGet$_maxAge(), false);
                String realmGet$loyaltyOfferId = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) object).realmGet$loyaltyOfferId();
                if (realmGet$loyaltyOfferId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.loyaltyOfferIdColKey, rowIndex, realmGet$loyaltyOfferId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.loyaltyOfferIdColKey, rowIndex, false);
                }
                String realmGet$storeId = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) object).realmGet$storeId();
                if (realmGet$storeId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.storeIdColKey, rowIndex, realmGet$storeId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.storeIdColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.offerPropositionIdColKey, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) object).realmGet$offerPropositionId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.offerTypeColKey, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) object).realmGet$offerType(), false);
                String realmGet$localValidFrom = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) object).realmGet$localValidFrom();
                if (realmGet$localValidFrom != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.localValidFromColKey, rowIndex, realmGet$localValidFrom, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.localValidFromColKey, rowIndex, false);
                }
                String realmGet$localValidTo = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) object).realmGet$localValidTo();
                if (realmGet$localValidTo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.localValidToColKey, rowIndex, realmGet$localValidTo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.localValidToColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.pointsColKey, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) object).realmGet$points(), false);

                OsList offerDetailsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.offerDetailsColKey);
                RealmList<LoyaltyOfferDetail> offerDetailsList = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) object).realmGet$offerDetails();
                // Same length rule as the single insertOrUpdate: equal lengths overwrite links in
                // place, anything else clears and appends.
                if (offerDetailsList != null && offerDetailsList.size() == offerDetailsOsList.size()) {
                    // Update Mode
                    int objectsSize = offerDetailsList.size();
                    for (int i = 0; i < objectsSize; i++) {
                        LoyaltyOfferDetail offerDetailsItem = offerDetailsList.get(i);
                        Long cacheItemIndexoffer_detail = cache.get(offerDetailsItem);
                        if (cacheItemIndexoffer_detail == null) {
                            cacheItemIndexoffer_detail = com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferDetailRealmProxy.insertOrUpdate(realm, offerDetailsItem, cache);
                        }
                        offerDetailsOsList.setRow(i, cacheItemIndexoffer_detail);
                    }
                } else {
                    // Remove All and Add
                    offerDetailsOsList.removeAll();
                    if (offerDetailsList != null) {
                        for (LoyaltyOfferDetail offerDetailsItem : offerDetailsList) {
                            Long cacheItemIndexoffer_detail = cache.get(offerDetailsItem);
                            if (cacheItemIndexoffer_detail == null) {
                                cacheItemIndexoffer_detail = com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferDetailRealmProxy.insertOrUpdate(realm, offerDetailsItem, cache);
                            }
                            offerDetailsOsList.addRow(cacheItemIndexoffer_detail);
                        }
                    }
                }

                LoyaltyNotification notificationObj = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) object).realmGet$notification();
                if (notificationObj != null) {
                    Long cachenotification = cache.get(notificationObj);
                    if (cachenotification == null) {
                        cachenotification = com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationRealmProxy.insertOrUpdate(realm, notificationObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.notificationColKey, rowIndex, cachenotification, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.notificationColKey, rowIndex);
                }

                OsList aggregatedProductsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.aggregatedProductsColKey);
                aggregatedProductsOsList.removeAll();
                RealmList<String> aggregatedProductsList = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) object).realmGet$aggregatedProducts();
                if (aggregatedProductsList != null) {
                    for (String aggregatedProductsItem : aggregatedProductsList) {
                        if (aggregatedProductsItem == null) {
                            aggregatedProductsOsList.addNull();
                        } else {
                            aggregatedProductsOsList.addString(aggregatedProductsItem);
                        }
                    }
                }

                OsList fulfillmentTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.fulfillmentTypesColKey);
                fulfillmentTypesOsList.removeAll();
                RealmList<String> fulfillmentTypesList = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) object).realmGet$fulfillmentTypes();
                if (fulfillmentTypesList != null) {
                    for (String fulfillmentTypesItem : fulfillmentTypesList) {
                        if (fulfillmentTypesItem == null) {
                            fulfillmentTypesOsList.addNull();
                        } else {
                            fulfillmentTypesOsList.addString(fulfillmentTypesItem);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged LoyaltyOffer copy of a managed one, following links down to maxDepth.
     * Depth counts from the object the caller started at, and beyond maxDepth, or for null input,
     * the result is null. The cache maps each managed object to its copy and the shallowest depth
     * at which it was copied, so an object reached again at the same or a deeper level is reused,
     * while one reached at a shallower level is filled again so its links can go further.
     */
    public static LoyaltyOffer createDetachedCopy(LoyaltyOffer realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LoyaltyOffer unmanagedObject;
        if (cachedObject == null) {
            // By default it is not cached: create a new object
            unmanagedObject = new LoyaltyOffer();
            // Put the standalone object in the cache.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // It is already cached: but does it meet the minimum depth requirement?
            if (currentDepth >= cachedObject.minDepth) {
                // The cached object can be returned
                return (LoyaltyOffer) cachedObject.object;
            } else {
                // Expand the depth, by updating the minimum depth
                unmanagedObject = (LoyaltyOffer) cachedObject.object;
                // With maxDepth 3, an object first copied at depth 2 and later reached at depth 1
                // has minDepth lowered to 1 and is copied again into the same instance, so its own
                // links are now followed one level further than before.
                cachedObject.minDepth = currentDepth;
            }
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface realmSource = (com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) realmObject;
        // Plain setters on the unmanaged copy just store the values read from the managed row.
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        unmanagedCopy.realmSet$loyaltyOfferId(realmSource.realmGet$loyaltyOfferId());
        // This call lands on a plain LoyaltyOffer, not on the proxy setter that refuses key
        // changes, so copying the key is allowed here.
        unmanagedCopy.realmSet$rootOfferId(realmSource.realmGet$rootOfferId());
        unmanagedCopy.realmSet$storeId(realmSource.realmGet$storeId());
        unmanagedCopy.realmSet$offerPropositionId(realmSource.realmGet$offerPropositionId());
        unmanagedCopy.realmSet$offerType(realmSource.realmGet$offerType());
        unmanagedCopy.realmSet$localValidFrom(realmSource.realmGet$localValidFrom());
        unmanagedCopy.realmSet$localValidTo(realmSource.realmGet$localValidTo());
        unmanagedCopy.realmSet$points(realmSource.realmGet$points());

        // Deep copy of offerDetails
        if (currentDepth == maxDepth) {
            // A list cut off by depth reads as null on the copy, while a stored empty list reads
            // as an empty RealmList.
            unmanagedCopy.realmSet$offerDetails(null);
        } else {
            RealmList<LoyaltyOfferDetail> managedofferDetailsList = realmSource.realmGet$offerDetails();
            RealmList<LoyaltyOfferDetail> unmanagedofferDetailsList = new RealmList<LoyaltyOfferDetail>();
            // The new list is attached before it is filled, and every item is copied one level
            // deeper with the shared cache, so a detail reached twice becomes one shared unmanaged
            // object.
            unmanagedCopy.realmSet$offerDetails(unmanagedofferDetailsList);
            int nextDepth = currentDepth + 1;
            int size = managedofferDetailsList.size();
            for (int i = 0; i < size; i++) {
                LoyaltyOfferDetail item = com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferDetailRealmProxy.createDetachedCopy(managedofferDetailsList.get(i), nextDepth, maxDepth, cache);
                unmanagedofferDetailsList.add(item);
            }
        }

        // Deep copy of notification
        unmanagedCopy.realmSet$notification(com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationRealmProxy.createDetachedCopy(realmSource.realmGet$notification(), currentDepth + 1, maxDepth, cache));

        // Deep copy of aggregatedProducts
        unmanagedCopy.realmSet$aggregatedProducts(new RealmList<String>());
        // String lists are copied in full at any depth, since they hold values rather than links;
        // addAll copies the current elements into the new unmanaged list.
        unmanagedCopy.realmGet$aggregatedProducts().addAll(realmSource.realmGet$aggregatedProducts());

        // Deep copy of fulfillmentTypes
        unmanagedCopy.realmSet$fulfillmentTypes(new RealmList<String>());
        unmanagedCopy.realmGet$fulfillmentTypes().addAll(realmSource.realmGet$fulfillmentTypes());

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject and returns
     * realmObject. Values are staged in one OsObjectBuilder and applied together by
     * updateExistingTopLevelObject at the end. Link targets come from cache or from their classes'
     * copyOrUpdate with update set to true. A null detail list is written as an empty list and a
     * null notification as a null link.
     */
    public static LoyaltyOffer update(Realm realm, LoyaltyOfferColumnInfo columnInfo, LoyaltyOffer realmObject, LoyaltyOffer newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(LoyaltyOffer.class), flags);
        builder.addInteger(columnInfo.createdOnColKey, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) newObject).realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeColKey, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) newObject).realmGet$_maxAge());
        builder.addString(columnInfo.loyaltyOfferIdColKey, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) newObject).realmGet$loyaltyOfferId());
        // The primary key is staged as well; it is the value used to find this row, so the key
        // itself does not change.
        builder.addString(columnInfo.rootOfferIdColKey, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) newObject).realmGet$rootOfferId());
        builder.addString(columnInfo.storeIdColKey, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) newObject).realmGet$storeId());
        builder.addInteger(columnInfo.offerPropositionIdColKey, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) newObject).realmGet$offerPropositionId());
        builder.addInteger(columnInfo.offerTypeColKey, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) newObject).realmGet$offerType());
        builder.addString(columnInfo.localValidFromColKey, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) newObject).realmGet$localValidFrom());
        builder.addString(columnInfo.localValidToColKey, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) newObject).realmGet$localValidTo());
        builder.addInteger(columnInfo.pointsColKey, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) newObject).realmGet$points());

        RealmList<LoyaltyOfferDetail> offerDetailsList = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) newObject).realmGet$offerDetails();
        if (offerDetailsList != null) {
            RealmList<LoyaltyOfferDetail> offerDetailsManagedCopy = new RealmList<LoyaltyOfferDetail>();
            for (int i = 0; i < offerDetailsList.size(); i++) {
                LoyaltyOfferDetail offerDetailsItem = offerDetailsList.get(i);
                LoyaltyOfferDetail cacheoffer_detail = (LoyaltyOfferDetail) cache.get(offerDetailsItem);
                if (cacheoffer_detail != null) {
                    offerDetailsManagedCopy.add(cacheoffer_detail);
                } else {
                    offerDetailsManagedCopy.add(com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferDetailRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferDetailRealmProxy.LoyaltyOfferDetailColumnInfo) realm.getSchema().getColumnInfo(LoyaltyOfferDetail.class), offerDetailsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.offerDetailsColKey, offerDetailsManagedCopy);
        } else {
            // Null becomes an empty list, so an update always replaces whatever links the row
            // held.
            builder.addObjectList(columnInfo.offerDetailsColKey, new RealmList<LoyaltyOfferDetail>());
        }

        LoyaltyNotification notificationObj = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) newObject).realmGet$notification();
        if (notificationObj == null) {
            builder.addNull(columnInfo.notificationColKey);
        } else {
            LoyaltyNotification cachenotification = (LoyaltyNotification) cache.get(notificationObj);
            if (cachenotification != null) {
                builder.addObject(columnInfo.notificationColKey, cachenotification);
            } else {
                builder.addObject(columnInfo.notificationColKey, com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationRealmProxy.LoyaltyNotificationColumnInfo) realm.getSchema().getColumnInfo(LoyaltyNotification.class), notificationObj, true, cache, flags));
            }
        }
        builder.addStringList(columnInfo.aggregatedProductsColKey, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) newObject).realmGet$aggregatedProducts());
        builder.addStringList(columnInfo.fulfillmentTypesColKey, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxyInterface) newObject).realmGet$fulfillmentTypes());

        // This row is not changed until here, though linked rows may already have been written by
        // the copyOrUpdate calls above.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Describes the offer as text: scalar fields with their values, null strings as the word null,
     * lists as their element type and size, and the notification only as its type name or null. An
     * object that is no longer valid gives the fixed text Invalid object without reading any
     * field.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LoyaltyOffer = proxy[");
        stringBuilder.append("{_createdOn:");
        stringBuilder.append(realmGet$_createdOn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_maxAge:");
        stringBuilder.append(realmGet$_maxAge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{loyaltyOfferId:");
        stringBuilder.append(realmGet$loyaltyOfferId() != null ? realmGet$loyaltyOfferId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rootOfferId:");
        stringBuilder.append(realmGet$rootOfferId() != null ? realmGet$rootOfferId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storeId:");
        stringBuilder.append(realmGet$storeId() != null ? realmGet$storeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offerPropositionId:");
        stringBuilder.append(realmGet$offerPropositionId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offerType:");
        stringBuilder.append(realmGet$offerType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localValidFrom:");
        stringBuilder.append(realmGet$localValidFrom() != null ? realmGet$localValidFrom() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localValidTo:");
        stringBuilder.append(realmGet$localValidTo() != null ? realmGet$localValidTo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{points:");
        stringBuilder.append(realmGet$points());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offerDetails:");
        // Only the count is read, so no linked detail is turned into a proxy while building the
        // text.
        stringBuilder.append("RealmList<LoyaltyOfferDetail>[").append(realmGet$offerDetails().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notification:");
        stringBuilder.append(realmGet$notification() != null ? "LoyaltyNotification" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{aggregatedProducts:");
        stringBuilder.append("RealmList<String>[").append(realmGet$aggregatedProducts().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fulfillmentTypes:");
        stringBuilder.append("RealmList<String>[").append(realmGet$fulfillmentTypes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the identity of the row rather than its contents: Realm file path, table name and
     * object key, combined with the multipliers 17 and 31. The 64-bit key is folded into an int by
     * XORing its two halves; key 5 gives 5, and key 4294967297, which is 2^32 + 1, gives 1 XOR 1,
     * which is 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same object key in the same table of a
     * Realm with the same path, both are frozen or both are live, and both see the same version.
     * Field values are not compared. Every input of hashCode is part of this test, so equal
     * proxies always hash alike; the reverse does not hold, since proxies at different versions
     * hash the same yet are unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        // An exact class match is required, so a plain LoyaltyOffer never equals a proxy, even
        // with the same field values.
        if (getClass() != obj.getClass()) return false;

        com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxy aLoyaltyOffer = (com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxy)obj;

        final BaseRealm otherRealm = aLoyaltyOffer.proxyState.getRealm$realm();
        final BaseRealm thisRealm = proxyState.getRealm$realm();
        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // A live proxy and one read at another version of the same row are therefore not equal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aLoyaltyOffer.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Same path, table and state but a different object key means a different row.
        if (proxyState.getRow$realm().getObjectKey() != aLoyaltyOffer.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
