/*
 * Maps the OneAppDeliveryEtaAndFee model onto a Realm table. A proxy subclass reads and writes the
 * current row through a ProxyState, and static helpers create, copy, insert and detach objects of
 * this type. Column keys are resolved once into OneAppDeliveryEtaAndFeeColumnInfo from the schema
 * built by createExpectedObjectSchemaInfo, and every row access goes through those keys. A proxy
 * takes its realm, row and column info from the thread-local BaseRealm.objectContext, so callers
 * set that context, construct the proxy, then clear it. The nullable string vendorStoreId is the
 * primary key: the JSON, copy and insert paths look rows up by it, and each element of the fees
 * list is handed to the OneAppDeliveryRestaurantFee proxy with a shared cache. Data comes in from
 * a JSONObject, a streaming JsonReader or unmanaged instances, and goes out as unmanaged copies
 * through createDetachedCopy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryEtaAndFee;
import com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryRestaurantFee;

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
 * Extends the model class, so a managed object can be used wherever the model type is expected,
 * while every overridden realmGet$ and realmSet$ call goes to the database row instead of Java
 * fields. RealmObjectProxy exposes the ProxyState that the static helpers use to find the row and
 * realm behind an instance.
 */
public class com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxy extends com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryEtaAndFee
    implements RealmObjectProxy, com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface {

    /**
     * Holds the column key of each persisted property for one schema. Instances are built from an
     * OsSchemaInfo or cloned from another ColumnInfo, and the copy, insert and accessor code reads
     * these keys rather than looking columns up by name.
     */
    public static final class OneAppDeliveryEtaAndFeeColumnInfo extends ColumnInfo {
        /**
         * Each ColKey field stores the key that addColumnDetails returned for one column; the
         * values are only meaningful against the schema they were read from, so they must be
         * refreshed whenever a new OsSchemaInfo is used.
         */
        public long createdOnColKey;
        public long maxAgeColKey;
        public long vendorStoreIdColKey;
        public long storeIdColKey;
        public long estimateIdColKey;
        public long estimatedAtColKey;
        public long placeIdColKey;
        public long addressLine2ColKey;
        public long expiresAtColKey;
        public long deliveryEtaColKey;
        public long feesColKey;

        /**
         * The count passed to super matches the eleven properties registered below and in
         * createExpectedObjectSchemaInfo, so a property added in one place must be added in all
         * three. For _createdOn and _maxAge the first and second names differ, so each is
         * registered under both its field name and its stored column name; the other nine use the
         * same name twice.
         */
        public OneAppDeliveryEtaAndFeeColumnInfo(OsSchemaInfo schemaInfo) {
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OneAppDeliveryEtaAndFee");
            this.createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.vendorStoreIdColKey = addColumnDetails("vendorStoreId", "vendorStoreId", objectSchemaInfo);
            this.storeIdColKey = addColumnDetails("storeId", "storeId", objectSchemaInfo);
            this.estimateIdColKey = addColumnDetails("estimateId", "estimateId", objectSchemaInfo);
            this.estimatedAtColKey = addColumnDetails("estimatedAt", "estimatedAt", objectSchemaInfo);
            this.placeIdColKey = addColumnDetails("placeId", "placeId", objectSchemaInfo);
            this.addressLine2ColKey = addColumnDetails("addressLine2", "addressLine2", objectSchemaInfo);
            this.expiresAtColKey = addColumnDetails("expiresAt", "expiresAt", objectSchemaInfo);
            this.deliveryEtaColKey = addColumnDetails("deliveryEta", "deliveryEta", objectSchemaInfo);
            this.feesColKey = addColumnDetails("fees", "fees", objectSchemaInfo);
        }

        /**
         * Builds a copy of src with the given mutability; super copies the base state, then
         * copy(src, this) moves the eleven column keys, since the superclass has no knowledge of
         * these fields.
         */
        public OneAppDeliveryEtaAndFeeColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Clone entry point used through the ColumnInfo base type; it delegates to the copy
         * constructor so the mutability flag is applied along with the keys.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new OneAppDeliveryEtaAndFeeColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this subclass, so passing a ColumnInfo built for another
         * model fails with ClassCastException. Each key is assigned one by one, and a new ColKey
         * field needs its own line here or clones will keep a stale zero.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final OneAppDeliveryEtaAndFeeColumnInfo src = (OneAppDeliveryEtaAndFeeColumnInfo) rawSrc;
            final OneAppDeliveryEtaAndFeeColumnInfo dst = (OneAppDeliveryEtaAndFeeColumnInfo) rawDst;
            dst.createdOnColKey = src.createdOnColKey;
            dst.maxAgeColKey = src.maxAgeColKey;
            dst.vendorStoreIdColKey = src.vendorStoreIdColKey;
            dst.storeIdColKey = src.storeIdColKey;
            dst.estimateIdColKey = src.estimateIdColKey;
            dst.estimatedAtColKey = src.estimatedAtColKey;
            dst.placeIdColKey = src.placeIdColKey;
            dst.addressLine2ColKey = src.addressLine2ColKey;
            dst.expiresAtColKey = src.expiresAtColKey;
            dst.deliveryEtaColKey = src.deliveryEtaColKey;
            dst.feesColKey = src.feesColKey;
        }
    }

    /**
     * Empty string used where a property has no separate public name, matching the empty first
     * arguments in createExpectedObjectSchemaInfo.
     */
    public static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and shared by every caller of
     * getExpectedObjectSchemaInfo, so the schema description is not rebuilt for each lookup.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the realm this proxy is bound to; set by realm$injectObjectContext from the
     * thread-local context, never by the constructor.
     */
    public OneAppDeliveryEtaAndFeeColumnInfo columnInfo;
    /**
     * Links this proxy to its realm, row, default-value flag and excluded fields; null until
     * realm$injectObjectContext has run, and every accessor dereferences it.
     */
    public ProxyState<com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryEtaAndFee> proxyState;
    /**
     * Lazily built wrapper around the fees link list, kept so repeated calls to realmGet$fees
     * return the same RealmList instance instead of opening a new OsList each time.
     */
    public RealmList<com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryRestaurantFee> feesRealmList;

    /**
     * The body only calls setConstructionFinished, so proxyState must already be set by
     * realm$injectObjectContext when it runs; until then every setter takes its under-construction
     * branch, where field initialisers of the model are filtered by acceptDefaultValue.
     */
    public com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields from the
     * thread-local BaseRealm.objectContext into a new ProxyState. The early return keeps a second
     * call from replacing an existing state, so the binding made first stays in place.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is expected to have been filled with objectContext.set just before the proxy
        // is created, as newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject do; a
        // cleared context would give this proxy no row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (OneAppDeliveryEtaAndFeeColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter follows this pattern: checkIfValid first, so a read on a realm that can no
     * longer be used fails before the row is touched, then the value is read live from the row by
     * column key with no Java-side caching.
     */
    @Override
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.createdOnColKey);
    }

    /**
     * Two-phase setter. While the object is still being constructed, values come from the model's
     * field initialisers and are written as defaults onto the table; after construction, a normal
     * checked write goes straight to the row.
     */
    @Override
    public void realmSet$_createdOn(long value) {
        if (proxyState.isUnderConstruction()) {
            // When the creator asked not to accept default values, for example because an existing
            // row is being wrapped, the initialiser's value is dropped so it cannot overwrite
            // stored data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Writes through the table rather than the row, and the trailing true marks the write
            // as a default value; the row's object key picks the cell.
            row.getTable().setLong(columnInfo.createdOnColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.createdOnColKey, value);
        }
    }

    /**
     * Same live read as realmGet$_createdOn, against the column stored as maxAge.
     */
    @Override
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.maxAgeColKey);
    }

    /**
     * Follows the two-phase pattern of realmSet$_createdOn; a long column cannot hold null, so
     * there is no null branch.
     */
    @Override
    public void realmSet$_maxAge(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.maxAgeColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.maxAgeColKey, value);
        }
    }

    /**
     * Returns the primary key; the value may be null, because the schema declares the key column
     * as not required.
     */
    @Override
    public String realmGet$vendorStoreId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.vendorStoreIdColKey);
    }

    /**
     * The primary key can only be set when the row is created, through createObjectInternal,
     * createRowWithPrimaryKey or OsObjectBuilder, never through this setter.
     */
    @Override
    public void realmSet$vendorStoreId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must be used.
            return;
        }
        // After construction any call ends in RealmException, even when the value equals the
        // stored key; checkIfValid runs first so that a realm which can no longer be used is
        // reported instead.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'vendorStoreId' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$storeId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.storeIdColKey);
    }

    /**
     * Nullable string setter: in both phases a null value is written with setNull rather than
     * setString, so the column ends up holding null, not an empty string.
     */
    @Override
    public void realmSet$storeId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The under-construction branch passes true as the default flag to setNull as well, so
            // a null field initialiser is recorded the same way as a non-null default.
            if (value == null) {
                row.getTable().setNull(columnInfo.storeIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.storeIdColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.storeIdColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.storeIdColKey, value);
            }
        }
    }

    /**
     * Live read of the nullable estimateId column; it returns null when the cell holds null.
     */
    @Override
    public String realmGet$estimateId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.estimateIdColKey);
    }

    /**
     * Same two-phase, null-aware pattern as realmSet$storeId, against the estimateId column.
     */
    @Override
    public void realmSet$estimateId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.estimateIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.estimateIdColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.estimateIdColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.estimateIdColKey, value);
            }
        }
    }

    /**
     * Live read of the non-nullable estimatedAt long column; a row that was never written here
     * yields whatever the table holds as its default.
     */
    @Override
    public long realmGet$estimatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.estimatedAtColKey);
    }

    /**
     * Two-phase long setter for estimatedAt; JSON import rejects null for this field before it
     * reaches here, since a primitive long has no null.
     */
    @Override
    public void realmSet$estimatedAt(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.estimatedAtColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.estimatedAtColKey, value);
        }
    }

    /**
     * Live read of the nullable placeId column.
     */
    @Override
    public String realmGet$placeId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.placeIdColKey);
    }

    /**
     * Null-aware two-phase setter for placeId, with the same behaviour as realmSet$storeId.
     */
    @Override
    public void realmSet$placeId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.placeIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.placeIdColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.placeIdColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.placeIdColKey, value);
            }
        }
    }

    /**
     * Live read of the nullable addressLine2 column.
     */
    @Override
    public String realmGet$addressLine2() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.addressLine2ColKey);
    }

    /**
     * Null-aware two-phase setter for addressLine2, with the same behaviour as realmSet$storeId.
     */
    @Override
    public void realmSet$addressLine2(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.addressLine2ColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.addressLine2ColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.addressLine2ColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.addressLine2ColKey, value);
            }
        }
    }

    /**
     * Live read of the non-nullable expiresAt long column.
     */
    @Override
    public long realmGet$expiresAt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.expiresAtColKey);
    }

    /**
     * Two-phase long setter for expiresAt; outside construction the write goes through the row
     * after checkIfValid.
     */
    @Override
    public void realmSet$expiresAt(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.expiresAtColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.expiresAtColKey, value);
        }
    }

    /**
     * Live read of the non-nullable deliveryEta long column.
     */
    @Override
    public long realmGet$deliveryEta() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.deliveryEtaColKey);
    }

    /**
     * Two-phase long setter for deliveryEta, with the same rules as realmSet$estimatedAt.
     */
    @Override
    public void realmSet$deliveryEta(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.deliveryEtaColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.deliveryEtaColKey, value);
        }
    }

    /**
     * Returns a managed RealmList backed by the fees link column; changes made through it go
     * straight to the stored links, so callers see a live view rather than a snapshot.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryRestaurantFee> realmGet$fees() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (feesRealmList != null) {
            return feesRealmList;
        } else {
            // The OsList is opened only on the first call; the RealmList built around it is stored
            // in feesRealmList and reused for the life of this proxy.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.feesColKey);
            feesRealmList = new RealmList<com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryRestaurantFee>(com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryRestaurantFee.class, osList, proxyState.getRealm$realm());
            return feesRealmList;
        }
    }

    /**
     * Replaces the stored links with the given list. During construction it first makes sure every
     * element is managed in this realm, then writes the object keys either in place or by clearing
     * and re-adding them.
     */
    @Override
    public void realmSet$fees(RealmList rawValue) {
        RealmList<com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryRestaurantFee> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields named in excludeFields are filled later by the caller, as
            // createOrUpdateUsingJsonObject does for fees, so a list set by the model's
            // initialiser is ignored here.
            if (proxyState.getExcludeFields$realm().contains("fees")) {
                return;
            }
            // An unmanaged list cannot be linked directly, so it is rebuilt into a fresh
            // standalone RealmList holding only managed or null items; the caller's list is not
            // modified.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryRestaurantFee> original = value;
                value = new RealmList<com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryRestaurantFee>();
                for (com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryRestaurantFee item : original) {
                    // Null and already managed items are kept as they are; any other item is
                    // copied into this realm with copyToRealm, and the returned managed instance
                    // takes its place. For example, a list of two new fee objects becomes a list
                    // of their two managed copies.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both phases meet here; links is the live list of object keys stored in this row's fees
        // column.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.feesColKey);
        // With equal lengths each slot is overwritten in place: stored size 3 and a new list of 3
        // gives setRow for indexes 0, 1 and 2. Sizes 2 and 3 take the other branch, which empties
        // the list and adds both new keys.
        if (value != null && value.size() == links.size()) {
            // Update Mode
            int i = 0;
            for (com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryRestaurantFee linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                // checkValidObject runs on each item before its proxy is used, and the row key of
                // that item is what is stored in the link list.
                links.setRow(i++, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Clear and Update Mode
            links.removeAll();
            // A null value leaves the stored list empty after removeAll, so null and an empty list
            // end in the same state.
            if (value == null) {
                return;
            }
            for (com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryRestaurantFee linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject in one
     * OsObjectBuilder pass. It is called only by copyOrUpdate after a primary-key match, and it
     * returns the same proxy, so identity is kept.
     */
    @SuppressWarnings("cast")
    public static OneAppDeliveryEtaAndFee update(Realm realm, OneAppDeliveryEtaAndFeeColumnInfo columnInfo, OneAppDeliveryEtaAndFee realmObject, OneAppDeliveryEtaAndFee newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(OneAppDeliveryEtaAndFee.class);
        // The builder gathers the column values and the import flags, and applies them all at once
        // in updateExistingTopLevelObject.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.createdOnColKey, ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) newObject).realmGet$_createdOn());
        // The primary key is passed to the builder along with the other columns; the update
        // matches on it, so a changed key value cannot move the object to another row.
        builder.addInteger(columnInfo.maxAgeColKey, ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) newObject).realmGet$_maxAge());
        builder.addString(columnInfo.vendorStoreIdColKey, ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) newObject).realmGet$vendorStoreId());
        builder.addString(columnInfo.storeIdColKey, ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) newObject).realmGet$storeId());
        builder.addString(columnInfo.estimateIdColKey, ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) newObject).realmGet$estimateId());
        builder.addInteger(columnInfo.estimatedAtColKey, ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) newObject).realmGet$estimatedAt());
        builder.addString(columnInfo.placeIdColKey, ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) newObject).realmGet$placeId());
        builder.addString(columnInfo.addressLine2ColKey, ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) newObject).realmGet$addressLine2());
        builder.addInteger(columnInfo.expiresAtColKey, ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) newObject).realmGet$expiresAt());
        builder.addInteger(columnInfo.deliveryEtaColKey, ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) newObject).realmGet$deliveryEta());

        // Add "object reference" fields; a null list is stored as an empty one
        RealmList<com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryRestaurantFee> feesList = ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) newObject).realmGet$fees();
        if (feesList != null) {
            RealmList<com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryRestaurantFee> feesManagedCopy = new RealmList<com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryRestaurantFee>();
            for (int i = 0; i < feesList.size(); i++) {
                com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryRestaurantFee feesItem = feesList.get(i);
                // A fee item already handled in this operation is reused from the cache, so the
                // same unmanaged item listed twice links to one managed row rather than two.
                com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryRestaurantFee cachefees = (com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryRestaurantFee) cache.get(feesItem);
                if (cachefees != null) {
                    feesManagedCopy.add(cachefees);
                } else {
                    // Nested items always go through copyOrUpdate with update set to true, so fee
                    // rows with matching keys are updated rather than duplicated.
                    feesManagedCopy.add(com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryRestaurantFeeRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryRestaurantFeeRealmProxy.OneAppDeliveryRestaurantFeeColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryRestaurantFee.class), feesItem, true, cache, flags));
                }
            }
            // The list given to the builder replaces the stored link list as a whole, so old links
            // not present in newObject are dropped.
            builder.addObjectList(columnInfo.feesColKey, feesManagedCopy);
        } else {
            builder.addObjectList(columnInfo.feesColKey, new RealmList<com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryRestaurantFee>());
        }

        // Writes the buffered values onto the row with the same primary key; no new row is created
        // on this path.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Builds a readable one-line dump of all eleven fields; for the fees list only the element
     * count is shown, so printing does not follow links into other rows.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted or closed object cannot be read, so a fixed marker is returned instead of
        // calling the getters, which would fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OneAppDeliveryEtaAndFee = proxy[");
        stringBuilder.append("{_createdOn:");
        stringBuilder.append(realmGet$_createdOn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_maxAge:");
        stringBuilder.append(realmGet$_maxAge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vendorStoreId:");
        // Each nullable string is read twice, once for the test and once to append; null is
        // printed as the literal text null.
        stringBuilder.append(realmGet$vendorStoreId() != null ? realmGet$vendorStoreId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storeId:");
        stringBuilder.append(realmGet$storeId() != null ? realmGet$storeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{estimateId:");
        stringBuilder.append(realmGet$estimateId() != null ? realmGet$estimateId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{estimatedAt:");
        stringBuilder.append(realmGet$estimatedAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{placeId:");
        stringBuilder.append(realmGet$placeId() != null ? realmGet$placeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addressLine2:");
        stringBuilder.append(realmGet$addressLine2() != null ? realmGet$addressLine2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expiresAt:");
        stringBuilder.append(realmGet$expiresAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deliveryEta:");
        stringBuilder.append(realmGet$deliveryEta());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fees:");
        // With two fees this appends RealmList<OneAppDeliveryRestaurantFee>[2]; the whole string
        // then looks like OneAppDeliveryEtaAndFee =
        // proxy[{_createdOn:5},...,{fees:RealmList<OneAppDeliveryRestaurantFee>[2]}].
        stringBuilder.append("RealmList<OneAppDeliveryRestaurantFee>[").append(realmGet$fees().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding so static helpers and other proxies can reach this object's realm and
     * row, for example to read its object key when linking.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the identity of the stored row (realm path, table name and object key) rather than
     * field values, so two proxies for the same row hash alike even if the fields change between
     * calls.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The XOR with the upper 32 bits folds a long key into an int; for key 5 the upper half is
        // 0, so 5 is added. If both name hashes were 0, the result would be 17×31=527, then
        // 527×31=16337, then 16337×31+5=506452.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row of the same table, in realms with
     * the same path, the same frozen state and the same version; field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Requires exactly this proxy class, so an unmanaged model instance never equals a managed
        // proxy, even with identical data.
        if (com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxy.class != o.getClass()) return false;
        com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxy aOneAppDeliveryEtaAndFee = (com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aOneAppDeliveryEtaAndFee.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // The ternary compares paths null-safely: two null paths count as equal, one null path
        // does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // A frozen snapshot and a live realm, or two snapshots of different versions, can hold the
        // same row at different states, so their proxies are kept unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aOneAppDeliveryEtaAndFee.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared last, once realm and table are known to match, since a key only
        // identifies a row within one table.
        if (proxyState.getRow$realm().getObjectKey() != aOneAppDeliveryEtaAndFee.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Name of the table's class in the schema, the same string used in the ColumnInfo lookup and
     * the schema builder.
     */
    public static String getSimpleClassName() {
        return "OneAppDeliveryEtaAndFee";
    }

    /**
     * Holds the same internal class name as a constant, so it can be referenced without calling a
     * method.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "OneAppDeliveryEtaAndFee";
    }

    /**
     * Describes the table this proxy expects: eleven persisted properties and no computed ones.
     * For each property the flags are, in order, primary key, indexed and required. Required
     * integers match the JSON importers, which reject null for them.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "OneAppDeliveryEtaAndFee", false, 11, 0);
        // The first two properties pair a field name with a different stored column name, the same
        // mapping that the ColumnInfo constructor registers.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        // The only primary key; not required, so null is an allowed key value and the lookups use
        // findFirstNull for it.
        builder.addPersistedProperty("", "vendorStoreId", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "storeId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "estimateId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "estimatedAt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "placeId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "addressLine2", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "expiresAt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "deliveryEta", RealmFieldType.INTEGER, false, false, true);
        // A LIST link to the OneAppDeliveryRestaurantFee table; this schema holds only the links,
        // and the fee rows themselves live in that table.
        builder.addPersistedLinkProperty("", "fees", RealmFieldType.LIST, "OneAppDeliveryRestaurantFee");
        return builder.build();
    }

    /**
     * Returns the shared instance built at class initialisation instead of building a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema; the result is what the column info casts
     * throughout this class expect.
     */
    public static OneAppDeliveryEtaAndFeeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OneAppDeliveryEtaAndFeeColumnInfo(schemaInfo);
    }

    /**
     * Imports one JSONObject. With update set, an existing row whose vendorStoreId matches is
     * wrapped and changed in place; otherwise a new row is created with that key. Fields absent
     * from the JSON are left untouched, and null for a long field throws IllegalArgumentException.
     */
    public static OneAppDeliveryEtaAndFee createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        // When the JSON carries fees, the field is excluded while the object is being constructed,
        // so realmSet$fees ignores any initial list and the array below fills the list alone.
        if (json.has("fees")) {
            excludeFields.add("fees");
        }
        com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxy obj = null;
        // The lookup reads the key with json.getString; a JSON null key is matched with
        // findFirstNull, so a row whose key is null can be found and updated.
        if (update) {
            Table table = realm.getTable(OneAppDeliveryEtaAndFee.class);
            long pkColumnIndex = ((OneAppDeliveryEtaAndFeeColumnInfo) realm.getSchema().getColumnInfo(OneAppDeliveryEtaAndFee.class)).vendorStoreIdColKey;
            long rowIndex = Table.NO_MATCH;
            if (json.isNull("vendorStoreId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("vendorStoreId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The existing row is wrapped with acceptDefaultValue false and no excluded
                    // fields, so field initialisers run during construction do not overwrite
                    // stored values.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(OneAppDeliveryEtaAndFee.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false, when no row matched, or when the table is empty; a new
        // object is created in all three cases.
        if (obj == null) {
            // The key must be present, even as JSON null, because it can only be given at
            // creation; with update set, a missing key throws on getString before this check is
            // reached.
            if (!json.has("vendorStoreId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'vendorStoreId'.");
            }
            if (json.isNull("vendorStoreId")) {
                obj = (io.realm.com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxy) realm.createObjectInternal(OneAppDeliveryEtaAndFee.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxy) realm.createObjectInternal(OneAppDeliveryEtaAndFee.class, json.getString("vendorStoreId"), true, excludeFields);
            }
        }
        // The same three-way pattern is repeated for each long field: absent means unchanged, null
        // throws before anything is written for that field, and a value is written with getLong.
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            } else {
                ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) obj).realmSet$_createdOn(json.getLong("_createdOn"));
            }
        }
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            } else {
                ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) obj).realmSet$_maxAge(json.getLong("_maxAge"));
            }
        }
        // Nullable strings accept JSON null and store it as null through the setter.
        if (json.has("storeId")) {
            if (json.isNull("storeId")) {
                ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) obj).realmSet$storeId(null);
            } else {
                ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) obj).realmSet$storeId(json.getString("storeId"));
            }
        }
        if (json.has("estimateId")) {
            if (json.isNull("estimateId")) {
                ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) obj).realmSet$estimateId(null);
            } else {
                ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) obj).realmSet$estimateId(json.getString("estimateId"));
            }
        }
        if (json.has("estimatedAt")) {
            if (json.isNull("estimatedAt")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'estimatedAt' to null.");
            } else {
                ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) obj).realmSet$estimatedAt(json.getLong("estimatedAt"));
            }
        }
        if (json.has("placeId")) {
            if (json.isNull("placeId")) {
                ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) obj).realmSet$placeId(null);
            } else {
                ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) obj).realmSet$placeId(json.getString("placeId"));
            }
        }
        if (json.has("addressLine2")) {
            if (json.isNull("addressLine2")) {
                ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) obj).realmSet$addressLine2(null);
            } else {
                ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) obj).realmSet$addressLine2(json.getString("addressLine2"));
            }
        }
        if (json.has("expiresAt")) {
            if (json.isNull("expiresAt")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'expiresAt' to null.");
            } else {
                ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) obj).realmSet$expiresAt(json.getLong("expiresAt"));
            }
        }
        if (json.has("deliveryEta")) {
            if (json.isNull("deliveryEta")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deliveryEta' to null.");
            } else {
                ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) obj).realmSet$deliveryEta(json.getLong("deliveryEta"));
            }
        }
        // JSON null clears the stored list through realmSet$fees(null); an array replaces the
        // list, clearing it first so old links do not remain.
        if (json.has("fees")) {
            if (json.isNull("fees")) {
                ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) obj).realmSet$fees(null);
            } else {
                ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) obj).realmGet$fees().clear();
                JSONArray array = json.getJSONArray("fees");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is imported recursively with the same update flag, and the
                    // returned managed fee is appended, so the list order follows the JSON array.
                    com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryRestaurantFee item = com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryRestaurantFeeRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) obj).realmGet$fees().add(item);
                }
            }
        }
        // The object is managed; all writes above went straight to the database, so this method
        // must run inside a write transaction like the other writers.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a new unmanaged instance, then stores it with
     * copyToRealmOrUpdate, so a row with the same key is updated rather than duplicated.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static OneAppDeliveryEtaAndFee createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // A plain model instance, not a proxy, so the setters below only fill Java fields and
        // nothing reaches the database until copyToRealmOrUpdate.
        final OneAppDeliveryEtaAndFee obj = new OneAppDeliveryEtaAndFee();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception, so the reader is positioned
                    // past the value; the object is still abandoned and nothing is stored.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                } else {
                    ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) obj).realmSet$_createdOn((long) reader.nextLong());
                }
            } else if (name.equals("_maxAge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                } else {
                    ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) obj).realmSet$_maxAge((long) reader.nextLong());
                }
            } else if (name.equals("vendorStoreId")) {
                // For the primary key, JSON null is an accepted value, matching the nullable key
                // column.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) obj).realmSet$vendorStoreId(null);
                } else {
                    ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) obj).realmSet$vendorStoreId((String) reader.nextString());
                }
                // The flag is set for both null and string values; only a missing name makes the
                // check after the loop fail.
                jsonHasPrimaryKey = true;
            } else if (name.equals("storeId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) obj).realmSet$storeId(null);
                } else {
                    ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) obj).realmSet$storeId((String) reader.nextString());
                }
            } else if (name.equals("estimateId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) obj).realmSet$estimateId(null);
                } else {
                    ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) obj).realmSet$estimateId((String) reader.nextString());
                }
            } else if (name.equals("estimatedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'estimatedAt' to null.");
                } else {
                    ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) obj).realmSet$estimatedAt((long) reader.nextLong());
                }
            } else if (name.equals("placeId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) obj).realmSet$placeId(null);
                } else {
                    ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) obj).realmSet$placeId((String) reader.nextString());
                }
            } else if (name.equals("addressLine2")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) obj).realmSet$addressLine2(null);
                } else {
                    ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) obj).realmSet$addressLine2((String) reader.nextString());
                }
            } else if (name.equals("expiresAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'expiresAt' to null.");
                } else {
                    ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) obj).realmSet$expiresAt((long) reader.nextLong());
                }
            } else if (name.equals("deliveryEta")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deliveryEta' to null.");
                } else {
                    ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) obj).realmSet$deliveryEta((long) reader.nextLong());
                }
            } else if (name.equals("fees")) {
                // A null array leaves fees null on the unmanaged object; when it is stored, the
                // copy step treats null as an empty list.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) obj).realmSet$fees(null);
                } else {
                    ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) obj).realmSet$fees(new RealmList<com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryRestaurantFee>());
                    // Each array element is parsed by the fee proxy's own stream reader, which
                    // consumes one object per call, so hasNext ends the loop at the closing
                    // bracket.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryRestaurantFee item = com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryRestaurantFeeRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) obj).realmGet$fees().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown names are skipped with their whole value, including nested objects or
                // arrays, so extra JSON fields do not break the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been read, so the key may appear anywhere in the
        // JSON.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'vendorStoreId'.");
        }
        // The returned object is the managed copy, not obj; obj stays unmanaged and can be
        // discarded.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Turns any instance into a managed object in this realm. An object already managed here is
     * returned as it is. With update set and a primary-key match, the existing row is overwritten;
     * otherwise a new row is made through copy.
     */
    public static OneAppDeliveryEtaAndFee copyOrUpdate(Realm realm, OneAppDeliveryEtaAndFeeColumnInfo columnInfo, OneAppDeliveryEtaAndFee object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The shortcut applies only to live objects: frozen or unmanaged ones, or ones from
        // another file, fall through and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // Thread ids are compared before paths, so a managed object from another thread is
            // rejected even when it comes from the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed proxies already made in this operation; a
        // hit returns the earlier result, which keeps shared or repeated references to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OneAppDeliveryEtaAndFee) cachedRealmObject;
        }

        com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxy realmObject = null;
        boolean canUpdate = update;
        // The key lookup works like the JSON path: a null vendorStoreId searches with
        // findFirstNull, any other value with findFirstString.
        if (canUpdate) {
            Table table = realm.getTable(OneAppDeliveryEtaAndFee.class);
            long pkColumnIndex = columnInfo.vendorStoreIdColKey;
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) object).realmGet$vendorStoreId();
            if (primaryKeyValue == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // Wraps the matched row with acceptDefaultValue false, so construction cannot
                    // reset stored fields, and the try/finally clears the thread-local context
                    // even if construction fails.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxy();
                    // The proxy is cached before update copies the nested fees, so a repeated
                    // lookup of the same source object during that recursion finds this proxy
                    // instead of making a new one.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row carries this key, so the object is copied as new; update is still passed
                // on to copy so nested fees may be updated.
                canUpdate = false;
            }
        }

        // Exactly one of update and copy runs; both put their result in the cache and return the
        // managed proxy.
        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from an unmanaged object: scalar fields go in through one OsObjectBuilder
     * call, then the fees list is filled item by item. The update flag is only forwarded to the
     * nested fee copies.
     */
    @SuppressWarnings("cast")
    public static OneAppDeliveryEtaAndFee copy(Realm realm, OneAppDeliveryEtaAndFeeColumnInfo columnInfo, OneAppDeliveryEtaAndFee newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Guards against copying the same source twice in one operation, for example when it
        // appears in several lists.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (OneAppDeliveryEtaAndFee) cachedRealmObject;
        }

        Table table = realm.getTable(OneAppDeliveryEtaAndFee.class);
        // The builder holds values until createNewObject; the primary key is among the strings
        // added, so the new row is created with its key set.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.createdOnColKey, ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) newObject).realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeColKey, ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) newObject).realmGet$_maxAge());
        builder.addString(columnInfo.vendorStoreIdColKey, ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) newObject).realmGet$vendorStoreId());
        builder.addString(columnInfo.storeIdColKey, ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) newObject).realmGet$storeId());
        builder.addString(columnInfo.estimateIdColKey, ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) newObject).realmGet$estimateId());
        builder.addInteger(columnInfo.estimatedAtColKey, ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) newObject).realmGet$estimatedAt());
        builder.addString(columnInfo.placeIdColKey, ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) newObject).realmGet$placeId());
        builder.addString(columnInfo.addressLine2ColKey, ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) newObject).realmGet$addressLine2());
        builder.addInteger(columnInfo.expiresAtColKey, ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) newObject).realmGet$expiresAt());
        builder.addInteger(columnInfo.deliveryEtaColKey, ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) newObject).realmGet$deliveryEta());

        // Create the managed object and cache it before the list references are copied
        com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // Caching happens right after the row exists and before the nested copies, so a lookup of
        // newObject during those copies returns this proxy instead of making a second row.
        cache.put(newObject, realmObject);

        RealmList<com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryRestaurantFee> feesList = ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) newObject).realmGet$fees();
        if (feesList != null) {
            // The new row's live list is cleared before filling, so the result holds exactly the
            // source items in order.
            RealmList<com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryRestaurantFee> feesRealmList = realmObject.realmGet$fees();
            feesRealmList.clear();
            for (int i = 0; i < feesList.size(); i++) {
                com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryRestaurantFee feesItem = feesList.get(i);
                com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryRestaurantFee cachefees = (com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryRestaurantFee) cache.get(feesItem);
                if (cachefees != null) {
                    feesRealmList.add(cachefees);
                } else {
                    // Uncached fee items are copied or updated through the fee proxy, and the
                    // column info for that table is looked up from the schema for each item.
                    feesRealmList.add(com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryRestaurantFeeRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryRestaurantFeeRealmProxy.OneAppDeliveryRestaurantFeeColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryRestaurantFee.class), feesItem, update, cache, flags));
                }
            }
        }

        return realmObject;
    }

    /**
     * Writes one object as a new row through low-level table calls without creating a proxy, and
     * returns the row's object key. An existing row with the same primary key is an error here,
     * unlike insertOrUpdate.
     */
    public static long insert(Realm realm, OneAppDeliveryEtaAndFee object, Map<RealmModel, Long> cache) {
        // An object that is already live and managed in this realm is not written again; its
        // existing key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(OneAppDeliveryEtaAndFee.class);
        long tableNativePtr = table.getNativePtr();
        OneAppDeliveryEtaAndFeeColumnInfo columnInfo = (OneAppDeliveryEtaAndFeeColumnInfo) realm.getSchema().getColumnInfo(OneAppDeliveryEtaAndFee.class);
        long pkColumnIndex = columnInfo.vendorStoreIdColKey;
        String primaryKeyValue = ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) object).realmGet$vendorStoreId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // The key is searched first, so a new row is created only when no row holds it; a match
        // goes to Table.throwDuplicatePrimaryKeyException instead of reusing the row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The source object's row key is cached before the fees are written, so a fee list that
        // refers back to this object resolves to the same row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColKey, rowIndex, ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColKey, rowIndex, ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) object).realmGet$_maxAge(), false);
        String realmGet$storeId = ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) object).realmGet$storeId();
        // Null strings are simply not written; the row has just been created, so those columns
        // stay at the value a fresh row holds.
        if (realmGet$storeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeIdColKey, rowIndex, realmGet$storeId, false);
        }
        String realmGet$estimateId = ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) object).realmGet$estimateId();
        if (realmGet$estimateId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.estimateIdColKey, rowIndex, realmGet$estimateId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.estimatedAtColKey, rowIndex, ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) object).realmGet$estimatedAt(), false);
        String realmGet$placeId = ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) object).realmGet$placeId();
        if (realmGet$placeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.placeIdColKey, rowIndex, realmGet$placeId, false);
        }
        String realmGet$addressLine2 = ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) object).realmGet$addressLine2();
        if (realmGet$addressLine2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressLine2ColKey, rowIndex, realmGet$addressLine2, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.expiresAtColKey, rowIndex, ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) object).realmGet$expiresAt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.deliveryEtaColKey, rowIndex, ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) object).realmGet$deliveryEta(), false);

        RealmList<com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryRestaurantFee> feesList = ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) object).realmGet$fees();
        if (feesList != null) {
            // The link list is opened directly on the new row, and only when the source has a
            // list; a null list leaves it empty.
            OsList feesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.feesColKey);
            for (com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryRestaurantFee feesItem : feesList) {
                // Each fee is inserted once: an item already in the cache reuses its row key,
                // otherwise the fee proxy's insert creates the row and caches it.
                Long cacheItemIndexfees = cache.get(feesItem);
                if (cacheItemIndexfees == null) {
                    cacheItemIndexfees = com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryRestaurantFeeRealmProxy.insert(realm, feesItem, cache);
                }
                feesOsList.addRow(cacheItemIndexfees);
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, column info and key column are looked up once for all
     * objects. The per-object steps are the same, and one cache covers the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(OneAppDeliveryEtaAndFee.class);
        long tableNativePtr = table.getNativePtr();
        OneAppDeliveryEtaAndFeeColumnInfo columnInfo = (OneAppDeliveryEtaAndFeeColumnInfo) realm.getSchema().getColumnInfo(OneAppDeliveryEtaAndFee.class);
        long pkColumnIndex = columnInfo.vendorStoreIdColKey;
        OneAppDeliveryEtaAndFee object = null;
        while (objects.hasNext()) {
            object = (OneAppDeliveryEtaAndFee) objects.next();
            // Objects already handled, whether earlier in this batch or as a nested fee, are
            // skipped, so repeated entries in the iterator write one row.
            if (cache.containsKey(object)) {
                continue;
            }
            // Live managed objects of this realm are only recorded in the cache with their
            // existing key, so later links to them resolve without writing.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) object).realmGet$vendorStoreId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                // A key already present in the table, including one inserted earlier in this same
                // batch by a different object, is treated as a duplicate.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColKey, rowIndex, ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) object).realmGet$_createdOn(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColKey, rowIndex, ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) object).realmGet$_maxAge(), false);
            String realmGet$storeId = ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) object).realmGet$storeId();
            if (realmGet$storeId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.storeIdColKey, rowIndex, realmGet$storeId, false);
            }
            String realmGet$estimateId = ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) object).realmGet$estimateId();
            if (realmGet$estimateId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.estimateIdColKey, rowIndex, realmGet$estimateId, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.estimatedAtColKey, rowIndex, ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) object).realmGet$estimatedAt(), false);
            String realmGet$placeId = ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) object).realmGet$placeId();
            if (realmGet$placeId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.placeIdColKey, rowIndex, realmGet$placeId, false);
            }
            String realmGet$addressLine2 = ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) object).realmGet$addressLine2();
            if (realmGet$addressLine2 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressLine2ColKey, rowIndex, realmGet$addressLine2, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.expiresAtColKey, rowIndex, ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) object).realmGet$expiresAt(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.deliveryEtaColKey, rowIndex, ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) object).realmGet$deliveryEta(), false);

            RealmList<com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryRestaurantFee> feesList = ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) object).realmGet$fees();
            if (feesList != null) {
                OsList feesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.feesColKey);
                for (com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryRestaurantFee feesItem : feesList) {
                    Long cacheItemIndexfees = cache.get(feesItem);
                    if (cacheItemIndexfees == null) {
                        cacheItemIndexfees = com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryRestaurantFeeRealmProxy.insert(realm, feesItem, cache);
                    }
                    feesOsList.addRow(cacheItemIndexfees);
                }
            }

        }
    }

    /**
     * Like insert, but a row with the same primary key is reused and overwritten, and returns that
     * row's key. Every column is written, including nulls, because an existing row may hold older
     * values.
     */
    public static long insertOrUpdate(Realm realm, OneAppDeliveryEtaAndFee object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(OneAppDeliveryEtaAndFee.class);
        long tableNativePtr = table.getNativePtr();
        OneAppDeliveryEtaAndFeeColumnInfo columnInfo = (OneAppDeliveryEtaAndFeeColumnInfo) realm.getSchema().getColumnInfo(OneAppDeliveryEtaAndFee.class);
        long pkColumnIndex = columnInfo.vendorStoreIdColKey;
        String primaryKeyValue = ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) object).realmGet$vendorStoreId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key creates a row; otherwise rowIndex is the existing row, and no
        // duplicate error is raised.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColKey, rowIndex, ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColKey, rowIndex, ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) object).realmGet$_maxAge(), false);
        String realmGet$storeId = ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) object).realmGet$storeId();
        if (realmGet$storeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeIdColKey, rowIndex, realmGet$storeId, false);
        } else {
            // Null strings are written explicitly here, unlike in insert, so an old value stored
            // on a reused row is replaced with null.
            Table.nativeSetNull(tableNativePtr, columnInfo.storeIdColKey, rowIndex, false);
        }
        String realmGet$estimateId = ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) object).realmGet$estimateId();
        if (realmGet$estimateId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.estimateIdColKey, rowIndex, realmGet$estimateId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.estimateIdColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.estimatedAtColKey, rowIndex, ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) object).realmGet$estimatedAt(), false);
        String realmGet$placeId = ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) object).realmGet$placeId();
        if (realmGet$placeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.placeIdColKey, rowIndex, realmGet$placeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.placeIdColKey, rowIndex, false);
        }
        String realmGet$addressLine2 = ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) object).realmGet$addressLine2();
        if (realmGet$addressLine2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressLine2ColKey, rowIndex, realmGet$addressLine2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressLine2ColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.expiresAtColKey, rowIndex, ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) object).realmGet$expiresAt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.deliveryEtaColKey, rowIndex, ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) object).realmGet$deliveryEta(), false);

        // The list is opened before the source is read so its current length can be compared with
        // the new one.
        OsList feesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.feesColKey);
        RealmList<com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryRestaurantFee> feesList = ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) object).realmGet$fees();
        // For example, 2 stored fees and 2 new ones means slots 0 and 1 are overwritten with
        // setRow; 2 stored and 3 new, or a null source list, means removeAll and then, if the list
        // is not null, three addRow calls.
        if (feesList != null && feesList.size() == feesOsList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objectsCount = feesList.size();
            for (int i = 0; i < objectsCount; i++) {
                com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryRestaurantFee feesItem = feesList.get(i);
                Long cacheItemIndexfees = cache.get(feesItem);
                if (cacheItemIndexfees == null) {
                    // Nested fees are upserted too, so a fee whose own key already exists is
                    // updated rather than reported as a duplicate.
                    cacheItemIndexfees = com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryRestaurantFeeRealmProxy.insertOrUpdate(realm, feesItem, cache);
                }
                feesOsList.setRow(i, cacheItemIndexfees);
            }
        } else {
            // Otherwise, remove existing rows and add them all.
            feesOsList.removeAll();
            // A null source list ends here with the stored list empty, the same result as an empty
            // list.
            if (feesList != null) {
                for (com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryRestaurantFee feesItem : feesList) {
                    Long cacheItemIndexfees = cache.get(feesItem);
                    if (cacheItemIndexfees == null) {
                        cacheItemIndexfees = com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryRestaurantFeeRealmProxy.insertOrUpdate(realm, feesItem, cache);
                    }
                    feesOsList.addRow(cacheItemIndexfees);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, sharing one table lookup and one cache across the batch; each
     * object follows the same find-or-create, overwrite-all-columns and list-sync steps.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(OneAppDeliveryEtaAndFee.class);
        long tableNativePtr = table.getNativePtr();
        OneAppDeliveryEtaAndFeeColumnInfo columnInfo = (OneAppDeliveryEtaAndFeeColumnInfo) realm.getSchema().getColumnInfo(OneAppDeliveryEtaAndFee.class);
        long pkColumnIndex = columnInfo.vendorStoreIdColKey;
        OneAppDeliveryEtaAndFee object = null;
        while (objects.hasNext()) {
            object = (OneAppDeliveryEtaAndFee) objects.next();
            // Skips objects already written in this batch, so a repeated object is written only
            // once.
            if (cache.containsKey(object)) {
                continue;
            }
            // Live managed objects from this realm are recorded with their current key and not
            // rewritten.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) object).realmGet$vendorStoreId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // When two objects in the batch share a key, the second finds the row made by the
            // first and overwrites it.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColKey, rowIndex, ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) object).realmGet$_createdOn(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColKey, rowIndex, ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) object).realmGet$_maxAge(), false);
            String realmGet$storeId = ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) object).realmGet$storeId();
            if (realmGet$storeId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.storeIdColKey, rowIndex, realmGet$storeId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.storeIdColKey, rowIndex, false);
            }
            String realmGet$estimateId = ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) object).realmGet$estimateId();
            if (realmGet$estimateId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.estimateIdColKey, rowIndex, realmGet$estimateId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.estimateIdColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.estimatedAtColKey, rowIndex, ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) object).realmGet$estimatedAt(), false);
            String realmGet$placeId = ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) object).realmGet$placeId();
            if (realmGet$placeId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.placeIdColKey, rowIndex, realmGet$placeId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.placeIdColKey, rowIndex, false);
            }
            String realmGet$addressLine2 = ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) object).realmGet$addressLine2();
            if (realmGet$addressLine2 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressLine2ColKey, rowIndex, realmGet$addressLine2, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.addressLine2ColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.expiresAtColKey, rowIndex, ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) object).realmGet$expiresAt(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.deliveryEtaColKey, rowIndex, ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) object).realmGet$deliveryEta(), false);

            OsList feesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.feesColKey);
            RealmList<com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryRestaurantFee> feesList = ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) object).realmGet$fees();
            // Same equal-length rule as in single insertOrUpdate: in-place setRow when sizes
            // match, otherwise clear and re-add, with a null list leaving the stored list empty.
            if (feesList != null && feesList.size() == feesOsList.size()) {
                // For lists of equal lengths, we need to set each element directly
                int objectsCount = feesList.size();
                for (int i = 0; i < objectsCount; i++) {
                    com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryRestaurantFee feesItem = feesList.get(i);
                    Long cacheItemIndexfees = cache.get(feesItem);
                    if (cacheItemIndexfees == null) {
                        cacheItemIndexfees = com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryRestaurantFeeRealmProxy.insertOrUpdate(realm, feesItem, cache);
                    }
                    feesOsList.setRow(i, cacheItemIndexfees);
                }
            } else {
                // Otherwise, remove existing rows and add them all.
                feesOsList.removeAll();
                if (feesList != null) {
                    for (com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryRestaurantFee feesItem : feesList) {
                        Long cacheItemIndexfees = cache.get(feesItem);
                        if (cacheItemIndexfees == null) {
                            cacheItemIndexfees = com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryRestaurantFeeRealmProxy.insertOrUpdate(realm, feesItem, cache);
                        }
                        feesOsList.addRow(cacheItemIndexfees);
                    }
                }
            }

        }
    }

    /**
     * Builds a proxy for an existing row: the thread-local context is filled with the realm, row
     * and this class's column info, then the constructor's injection reads it. acceptDefaultValue
     * is false so the model's initialisers do not overwrite the row.
     */
    public static com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(OneAppDeliveryEtaAndFee.class), false, Collections.<String>emptyList());
        io.realm.com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxy obj = new io.realm.com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxy();
        // Clearing right after construction keeps the context from leaking to the next proxy built
        // on this thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Makes an unmanaged copy of a managed object, following fees links down to maxDepth. The
     * cache maps each managed object to its copy and to the smallest depth at which it was
     * reached, so shared or cyclic references give one copy.
     */
    public static OneAppDeliveryEtaAndFee createDetachedCopy(OneAppDeliveryEtaAndFee realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Going past maxDepth, or a null input, yields null; the caller stores that null as the
        // list element or result.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        OneAppDeliveryEtaAndFee unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new OneAppDeliveryEtaAndFee();
            // The copy is cached before its fields are filled, so a cycle back to this object
            // returns this copy instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached before at the same depth or shallower means its links were already
                // followed at least as far, so the cached copy is returned without refilling.
                return (OneAppDeliveryEtaAndFee)cachedObject.object;
            }
            // Reached before only at a greater depth: the same copy is refilled from this
            // shallower depth so its fees can be followed further. For example, first seen at
            // depth 2 with maxDepth 2 (fees set to null), then seen at depth 1, its fees are now
            // copied.
            unmanagedObject = (OneAppDeliveryEtaAndFee)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) unmanagedObject).realmSet$_createdOn(((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) realmObject).realmGet$_createdOn());
        ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) unmanagedObject).realmSet$_maxAge(((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) realmObject).realmGet$_maxAge());
        ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) unmanagedObject).realmSet$vendorStoreId(((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) realmObject).realmGet$vendorStoreId());
        ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) unmanagedObject).realmSet$storeId(((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) realmObject).realmGet$storeId());
        ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) unmanagedObject).realmSet$estimateId(((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) realmObject).realmGet$estimateId());
        ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) unmanagedObject).realmSet$estimatedAt(((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) realmObject).realmGet$estimatedAt());
        ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) unmanagedObject).realmSet$placeId(((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) realmObject).realmGet$placeId());
        ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) unmanagedObject).realmSet$addressLine2(((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) realmObject).realmGet$addressLine2());
        ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) unmanagedObject).realmSet$expiresAt(((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) realmObject).realmGet$expiresAt());
        ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) unmanagedObject).realmSet$deliveryEta(((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) realmObject).realmGet$deliveryEta());

        // Deep copy of fees
        if (currentDepth == maxDepth) {
            ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) unmanagedObject).realmSet$fees(null);
        } else {
            // The managed list is live; its elements are copied one by one into a new standalone
            // list.
            RealmList<com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryRestaurantFee> managedfeesList = ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) realmObject).realmGet$fees();
            // The new list is attached to the copy before it is filled, so the copy already holds
            // it while the recursive calls run.
            RealmList<com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryRestaurantFee> unmanagedfeesList = new RealmList<com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryRestaurantFee>();
            ((com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface) unmanagedObject).realmSet$fees(unmanagedfeesList);
            // Children are copied one level deeper; with maxDepth 1 and this object at depth 0,
            // each fee is copied at depth 1, which equals maxDepth.
            int nextDepth = currentDepth + 1;
            int size = managedfeesList.size();
            for (int i = 0; i < size; i++) {
                // Each element goes through the fee proxy's createDetachedCopy with the same
                // cache, so a fee shared with another object becomes one unmanaged instance.
                com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryRestaurantFee item = com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryRestaurantFeeRealmProxy.createDetachedCopy(managedfeesList.get(i), nextDepth, maxDepth, cache);
                unmanagedfeesList.add(item);
            }
        }

        // The result is a plain model instance with no realm binding; changes to it do not reach
        // the database until it is copied back in.
        return unmanagedObject;
    }
}
