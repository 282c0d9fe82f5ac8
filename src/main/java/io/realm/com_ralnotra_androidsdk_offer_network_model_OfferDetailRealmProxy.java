/*
 * Stores OfferDetail objects in a Realm database. A proxy subclass sends each field's get and set
 * to a column of its native table row, using column keys held in OfferDetailColumnInfo. Static
 * methods create, copy, update and insert these rows from unmanaged objects, from JSON objects or
 * from a JSON stream, and they also make detached unmanaged copies. Linked OfferFrequencyInfo,
 * OfferPunchInfo, OfferRecurringInfo, OfferCondition and OfferProduct objects are handed to their
 * own proxy classes. A proxy must be constructed while the thread's BaseRealm object context holds
 * its realm, row and column info, so callers set that context, construct, then clear it. Rows are
 * keyed by the int offerPropositionId, which can only be given at creation.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.offer.network.model.OfferCondition;
import com.ralnotra.androidsdk.offer.network.model.OfferDetail;
import com.ralnotra.androidsdk.offer.network.model.OfferFrequencyInfo;
import com.ralnotra.androidsdk.offer.network.model.OfferProduct;
import com.ralnotra.androidsdk.offer.network.model.OfferPunchInfo;
import com.ralnotra.androidsdk.offer.network.model.OfferRecurringInfo;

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
 * Extends the model class so that a managed instance can be used wherever an OfferDetail is
 * expected. Every realmGet$ and realmSet$ accessor is overridden to read and write the bound row
 * instead of Java fields, and the static methods move whole objects in and out of the table.
 */
public class com_ralnotra_androidsdk_offer_network_model_OfferDetailRealmProxy extends OfferDetail
        implements RealmObjectProxy, com_ralnotra_androidsdk_offer_network_model_OfferDetailRealmProxyInterface {

    /**
     * Holds the column key of each of the 30 persisted fields, resolved once from the schema.
     * Every accessor and every static writer below reaches a cell through these keys rather than
     * by column name, so each key must match the layout that createExpectedObjectSchemaInfo
     * declares.
     */
    public static final class OfferDetailColumnInfo extends ColumnInfo {
        /**
         * The Java field _createdOn is stored under the column name createdOn. The Java and stored
         * names also differ for _maxAge, validFromUTC, validToUTC, mOfferProducts and isSLPOffer;
         * the other fields use one name for both.
         */
        public long _createdOnIndex;
        public long _maxAgeIndex;
        /**
         * Key of the primary-key column. The lookups in createOrUpdateUsingJsonObject,
         * copyOrUpdate, insert and insertOrUpdate all search this column to find an existing row.
         */
        public long offerPropositionIdIndex;
        public long longDescriptionIndex;
        public long orderDiscountTypeIndex;
        /**
         * Key of the single-object link to an OfferFrequencyInfo row; punchInfo, recurringInfo and
         * conditions are links of the same kind to their own classes.
         */
        public long frequencyOfferInfoIndex;
        public long imageBaseNameIndex;
        public long punchInfoIndex;
        public long recurringInfoIndex;
        public long shortDescriptionIndex;
        public long localValidFromIndex;
        public long localValidToIndex;
        public long validFromUTCIndex;
        public long validToUTCIndex;
        /**
         * Key of the OfferProduct link list, whose stored name is offerProducts; it is read
         * through getModelList, unlike the two string lists.
         */
        public long mOfferProductsIndex;
        public long offerTypeIndex;
        public long redemptionModeIndex;
        public long isSLPOfferIndex;
        public long colorCodingInfoIndex;
        public long imageBaseLanguageIndex;
        public long nameIndex;
        /**
         * offerRestaurants and fulfillmentTypes are string-list columns, read through getValueList
         * with the STRING_LIST type.
         */
        public long offerRestaurantsIndex;
        public long isExpiredIndex;
        public long conditionsIndex;
        public long offerBucketIndex;
        public long isLockedIndex;
        public long isValidTotalOrderIndex;
        public long isDynamicExpirationIndex;
        public long exclusiveTodIndex;
        public long fulfillmentTypesIndex;

        /**
         * Resolves every key from the live schema, so the values reflect the columns in the opened
         * file rather than fixed positions.
         */
        public OfferDetailColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 30 matches the number of addColumnDetails calls below. Adding a
            // field means raising this number and adding matching lines here, in copy and in the
            // schema builder.
            super(30);
            // Finds the schema entry by the internal class name, which must equal the name used in
            // createExpectedObjectSchemaInfo and getSimpleClassName.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OfferDetail");
            // addColumnDetails takes the Java field name first and the stored column name second,
            // and returns the key that the accessors use. For example, the Java field _createdOn
            // resolves to the column createdOn.
            this._createdOnIndex = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this._maxAgeIndex = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.offerPropositionIdIndex = addColumnDetails("offerPropositionId", "offerPropositionId", objectSchemaInfo);
            this.longDescriptionIndex = addColumnDetails("longDescription", "longDescription", objectSchemaInfo);
            this.orderDiscountTypeIndex = addColumnDetails("orderDiscountType", "orderDiscountType", objectSchemaInfo);
            this.frequencyOfferInfoIndex = addColumnDetails("frequencyOfferInfo", "frequencyOfferInfo", objectSchemaInfo);
            this.imageBaseNameIndex = addColumnDetails("imageBaseName", "imageBaseName", objectSchemaInfo);
            this.punchInfoIndex = addColumnDetails("punchInfo", "punchInfo", objectSchemaInfo);
            this.recurringInfoIndex = addColumnDetails("recurringInfo", "recurringInfo", objectSchemaInfo);
            this.shortDescriptionIndex = addColumnDetails("shortDescription", "shortDescription", objectSchemaInfo);
            this.localValidFromIndex = addColumnDetails("localValidFrom", "localValidFrom", objectSchemaInfo);
            this.localValidToIndex = addColumnDetails("localValidTo", "localValidTo", objectSchemaInfo);
            // The stored names end in Utc while the Java names end in UTC. A rename on either side
            // must keep this pair in step with the schema builder, or the lookup will not find the
            // column.
            this.validFromUTCIndex = addColumnDetails("validFromUTC", "validFromUtc", objectSchemaInfo);
            this.validToUTCIndex = addColumnDetails("validToUTC", "validToUtc", objectSchemaInfo);
            // The Java name mOfferProducts maps to the stored name offerProducts, the same pair
            // that the schema builder declares for the list.
            this.mOfferProductsIndex = addColumnDetails("mOfferProducts", "offerProducts", objectSchemaInfo);
            this.offerTypeIndex = addColumnDetails("offerType", "offerType", objectSchemaInfo);
            this.redemptionModeIndex = addColumnDetails("redemptionMode", "redemptionMode", objectSchemaInfo);
            // isSLPOffer is stored as isSlpOffer; only the letter case differs, which is why both
            // names are given.
            this.isSLPOfferIndex = addColumnDetails("isSLPOffer", "isSlpOffer", objectSchemaInfo);
            this.colorCodingInfoIndex = addColumnDetails("colorCodingInfo", "colorCodingInfo", objectSchemaInfo);
            this.imageBaseLanguageIndex = addColumnDetails("imageBaseLanguage", "imageBaseLanguage", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.offerRestaurantsIndex = addColumnDetails("offerRestaurants", "offerRestaurants", objectSchemaInfo);
            this.isExpiredIndex = addColumnDetails("isExpired", "isExpired", objectSchemaInfo);
            this.conditionsIndex = addColumnDetails("conditions", "conditions", objectSchemaInfo);
            this.offerBucketIndex = addColumnDetails("offerBucket", "offerBucket", objectSchemaInfo);
            this.isLockedIndex = addColumnDetails("isLocked", "isLocked", objectSchemaInfo);
            this.isValidTotalOrderIndex = addColumnDetails("isValidTotalOrder", "isValidTotalOrder", objectSchemaInfo);
            this.isDynamicExpirationIndex = addColumnDetails("isDynamicExpiration", "isDynamicExpiration", objectSchemaInfo);
            this.exclusiveTodIndex = addColumnDetails("exclusiveTod", "exclusiveTod", objectSchemaInfo);
            this.fulfillmentTypesIndex = addColumnDetails("fulfillmentTypes", "fulfillmentTypes", objectSchemaInfo);
        }

        /**
         * Copy constructor reached through copy(boolean). The mutable flag is passed through to
         * ColumnInfo, and then every key is copied from the source.
         */
        public OfferDetailColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Returns a fresh holder with the same keys, so the copy can be changed without
            // touching the original.
            return new OfferDetailColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // The casts assume that both arguments hold OfferDetail column info; column info of
            // another class fails here with ClassCastException.
            final OfferDetailColumnInfo src = (OfferDetailColumnInfo) rawSrc;
            final OfferDetailColumnInfo dst = (OfferDetailColumnInfo) rawDst;
            // Copies the keys one field at a time, so a new column needs its own line here, or the
            // destination keeps whatever key it had before.
            dst._createdOnIndex = src._createdOnIndex;
            dst._maxAgeIndex = src._maxAgeIndex;
            dst.offerPropositionIdIndex = src.offerPropositionIdIndex;
            dst.longDescriptionIndex = src.longDescriptionIndex;
            dst.orderDiscountTypeIndex = src.orderDiscountTypeIndex;
            dst.frequencyOfferInfoIndex = src.frequencyOfferInfoIndex;
            dst.imageBaseNameIndex = src.imageBaseNameIndex;
            dst.punchInfoIndex = src.punchInfoIndex;
            dst.recurringInfoIndex = src.recurringInfoIndex;
            dst.shortDescriptionIndex = src.shortDescriptionIndex;
            dst.localValidFromIndex = src.localValidFromIndex;
            dst.localValidToIndex = src.localValidToIndex;
            dst.validFromUTCIndex = src.validFromUTCIndex;
            dst.validToUTCIndex = src.validToUTCIndex;
            dst.mOfferProductsIndex = src.mOfferProductsIndex;
            dst.offerTypeIndex = src.offerTypeIndex;
            dst.redemptionModeIndex = src.redemptionModeIndex;
            dst.isSLPOfferIndex = src.isSLPOfferIndex;
            dst.colorCodingInfoIndex = src.colorCodingInfoIndex;
            dst.imageBaseLanguageIndex = src.imageBaseLanguageIndex;
            dst.nameIndex = src.nameIndex;
            dst.offerRestaurantsIndex = src.offerRestaurantsIndex;
            dst.isExpiredIndex = src.isExpiredIndex;
            dst.conditionsIndex = src.conditionsIndex;
            dst.offerBucketIndex = src.offerBucketIndex;
            dst.isLockedIndex = src.isLockedIndex;
            dst.isValidTotalOrderIndex = src.isValidTotalOrderIndex;
            dst.isDynamicExpirationIndex = src.isDynamicExpirationIndex;
            dst.exclusiveTodIndex = src.exclusiveTodIndex;
            dst.fulfillmentTypesIndex = src.fulfillmentTypesIndex;
        }
    }

    /**
     * Empty alias passed to the schema builder when a field's Java name equals its stored name,
     * and used as the class alias because the class name is not aliased.
     */
    public static final String NO_ALIAS = "";
    /**
     * Built once when the class is loaded, so every caller of getExpectedObjectSchemaInfo shares
     * one schema description.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the thread's object context and read by every accessor
     * to turn field names into column keys.
     */
    public OfferDetailColumnInfo columnInfo;
    /**
     * Holds this proxy's realm, row, default-value flag and excluded fields. The constructor body
     * reads it, so it must already be set when that body starts. Because it has no initializer, a
     * value assigned during the superclass constructor is kept.
     */
    public ProxyState<OfferDetail> proxyState;
    /**
     * Cached wrapper for the OfferProduct link list. realmGet$mOfferProducts creates it on the
     * first read and reuses it afterwards.
     */
    public RealmList<OfferProduct> mOfferProductsRealmList;
    /**
     * Cached wrappers for the two string-list columns, filled lazily by their getters in the same
     * way.
     */
    public RealmList<String> offerRestaurantsRealmList;
    public RealmList<String> fulfillmentTypesRealmList;

    /**
     * Marks construction as finished. From then on, setters write straight to the row instead of
     * following the under-construction rules; any setter calls made before this point take the
     * under-construction branch.
     */
    public com_ralnotra_androidsdk_offer_network_model_OfferDetailRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the row described by the thread's object context. The body does nothing
     * when state already exists.
     */
    @Override
    public void realm$injectObjectContext() {
        // Returning early on a second call means the row this proxy is bound to cannot be replaced
        // once set.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that the static factories below set just before
        // constructing a proxy and clear right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes that the context holds OfferDetail column info, which every factory in
        // this class passes.
        columnInfo = (OfferDetailColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<OfferDetail>(this);
        // Copies the realm, row, default-value flag and excluded field names into the proxy's own
        // state, so the shared context can be cleared as soon as construction ends.
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the 64-bit integer column directly. checkIfValid first confirms that the Realm
     * instance is still usable before the row is touched.
     */
    @SuppressWarnings("cast")
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo._createdOnIndex);
    }

    /**
     * During construction, a value is written only when default values are accepted, and it is
     * flagged as a default through the final true argument. After construction it is written as an
     * ordinary change through the row.
     */
    public void realmSet$_createdOn(long value) {
        if (proxyState.isUnderConstruction()) {
            // The factories pass false for proxies built over an existing row. This stops a value
            // from the model's field initializers from overwriting data that is already stored.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the table by object key, because the row is still being set up and
            // the value must carry the default flag.
            row.getTable().setLong(columnInfo._createdOnIndex, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction, the Realm is checked first, so a write through a closed instance
        // fails before it reaches the row.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo._createdOnIndex, value);
    }

    @SuppressWarnings("cast")
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo._maxAgeIndex);
    }

    /**
     * Same write rules as realmSet$_createdOn, aimed at the maxAge column.
     */
    public void realmSet$_maxAge(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo._maxAgeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo._maxAgeIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$offerPropositionId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.offerPropositionIdIndex);
    }

    /**
     * During construction the call is ignored, because the row was already created with its key.
     * After construction any call throws, since the key identifies the row and cannot move.
     */
    public void realmSet$offerPropositionId(int value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        // checkIfValid runs before the throw, so a closed Realm reports its own error instead of
        // the key error.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'offerPropositionId' cannot be changed after object was created.");
    }

    /**
     * Nullable string column; a null cell comes back as null.
     */
    public String realmGet$longDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.longDescriptionIndex);
    }

    /**
     * Null is stored as a null cell through setNull rather than passed to setString, both during
     * construction and afterwards.
     */
    public void realmSet$longDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null default during construction becomes a null cell flagged as a default.
            if (value == null) {
                row.getTable().setNull(columnInfo.longDescriptionIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.longDescriptionIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.longDescriptionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.longDescriptionIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$orderDiscountType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.orderDiscountTypeIndex);
    }

    /**
     * Takes an int, which widens to the long that setLong expects, so no value is lost on write.
     */
    public void realmSet$orderDiscountType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.orderDiscountTypeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.orderDiscountTypeIndex, value);
    }

    /**
     * Returns null for an empty link. Otherwise it resolves the linked row by its object key into
     * an OfferFrequencyInfo of the same Realm, with no excluded fields.
     */
    public OfferFrequencyInfo realmGet$frequencyOfferInfo() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link is checked first, because getLink is only meaningful when the cell points
        // at a row.
        if (proxyState.getRow$realm().isNullLink(columnInfo.frequencyOfferInfoIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(OfferFrequencyInfo.class, proxyState.getRow$realm().getLink(columnInfo.frequencyOfferInfoIndex), false, Collections.<String>emptyList());
    }

    /**
     * The Realm is cast up front, because the construction branch may need copyToRealm to bring in
     * an unmanaged value.
     */
    public void realmSet$frequencyOfferInfo(OfferFrequencyInfo value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields named in excludeFields are skipped during construction.
            // createOrUpdateUsingJsonObject lists each link or list key found in the JSON there,
            // so a default from the model's initializers is not copied into the Realm only to be
            // replaced.
            if (proxyState.getExcludeFields$realm().contains("frequencyOfferInfo")) {
                return;
            }
            // An unmanaged default is first copied into the Realm, because a link can only point
            // to a stored row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            // A null value clears the link rather than writing a key.
            if (value == null) {
                row.nullifyLink(columnInfo.frequencyOfferInfoIndex);
            } else {
                // checkValidObject rejects anything that is not a valid managed object of this
                // Realm before its object key is read and stored.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.frequencyOfferInfoIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        // Outside construction no copy is made, so the value must already be managed by this
        // Realm.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.frequencyOfferInfoIndex);
        } else {
            proxyState.checkValidObject(value);
            // Only the linked row's object key is stored; the Java object passed in is not kept.
            proxyState.getRow$realm().setLink(columnInfo.frequencyOfferInfoIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Nullable string column, read like longDescription.
     */
    public String realmGet$imageBaseName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.imageBaseNameIndex);
    }

    /**
     * Same null handling as realmSet$longDescription: null becomes a null cell instead of being
     * passed to setString.
     */
    public void realmSet$imageBaseName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageBaseNameIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.imageBaseNameIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageBaseNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.imageBaseNameIndex, value);
    }

    /**
     * Link to an OfferPunchInfo row, resolved the same way as frequencyOfferInfo, and null when
     * the link is empty.
     */
    public OfferPunchInfo realmGet$punchInfo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.punchInfoIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(OfferPunchInfo.class, proxyState.getRow$realm().getLink(columnInfo.punchInfoIndex), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$frequencyOfferInfo. The exclusion check uses the field name punchInfo, the
     * key that createOrUpdateUsingJsonObject adds when the JSON carries it.
     */
    public void realmSet$punchInfo(OfferPunchInfo value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("punchInfo")) {
                return;
            }
            // An unmanaged OfferPunchInfo default is copied into the Realm so that the link has a
            // row to point to.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.punchInfoIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.punchInfoIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        // Outside construction, an unmanaged value is not copied here and must already belong to
        // this Realm.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.punchInfoIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.punchInfoIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Link to an OfferRecurringInfo row; an empty link reads as null.
     */
    public OfferRecurringInfo realmGet$recurringInfo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.recurringInfoIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(OfferRecurringInfo.class, proxyState.getRow$realm().getLink(columnInfo.recurringInfoIndex), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors the other single-link setters. The excluded-field name recurringInfo decides whether
     * a construction default is skipped.
     */
    public void realmSet$recurringInfo(OfferRecurringInfo value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("recurringInfo")) {
                return;
            }
            // Copies an unmanaged default into the Realm before its key can be linked.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.recurringInfoIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.recurringInfoIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.recurringInfoIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.recurringInfoIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Nullable string column.
     */
    public String realmGet$shortDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shortDescriptionIndex);
    }

    /**
     * Writes null as a null cell in both branches.
     */
    public void realmSet$shortDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shortDescriptionIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.shortDescriptionIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shortDescriptionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shortDescriptionIndex, value);
    }

    /**
     * Nullable string column holding the value as given; no parsing happens here.
     */
    public String realmGet$localValidFrom() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.localValidFromIndex);
    }

    /**
     * Stores the text as given; null becomes a null cell.
     */
    public void realmSet$localValidFrom(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.localValidFromIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.localValidFromIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.localValidFromIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.localValidFromIndex, value);
    }

    /**
     * Nullable string column read without conversion.
     */
    public String realmGet$localValidTo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.localValidToIndex);
    }

    /**
     * Same string write rules as localValidFrom, applied to the localValidTo column.
     */
    public void realmSet$localValidTo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.localValidToIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.localValidToIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.localValidToIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.localValidToIndex, value);
    }

    /**
     * Nullable string column stored under the name validFromUtc.
     */
    public String realmGet$validFromUTC() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.validFromUTCIndex);
    }

    /**
     * Writes to the column resolved from validFromUtc; the Java and stored names differ only in
     * letter case.
     */
    public void realmSet$validFromUTC(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.validFromUTCIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.validFromUTCIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.validFromUTCIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.validFromUTCIndex, value);
    }

    /**
     * Nullable string column stored under the name validToUtc.
     */
    public String realmGet$validToUTC() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.validToUTCIndex);
    }

    /**
     * Same write rules as realmSet$validFromUTC, for the validToUtc column.
     */
    public void realmSet$validToUTC(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.validToUTCIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.validToUTCIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.validToUTCIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.validToUTCIndex, value);
    }

    /**
     * The wrapper is built once over the row's link list and then cached. Because it is backed by
     * the OsList, it shows later changes to that column without being rebuilt.
     */
    public RealmList<OfferProduct> realmGet$mOfferProducts() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (mOfferProductsRealmList != null) {
            return mOfferProductsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mOfferProductsIndex);
            mOfferProductsRealmList = new RealmList<OfferProduct>(OfferProduct.class, osList, proxyState.getRealm$realm());
            return mOfferProductsRealmList;
        }
    }

    /**
     * The raw RealmList parameter is assigned to a list of OfferProduct, so each element is used
     * as an OfferProduct from here on.
     */
    public void realmSet$mOfferProducts(RealmList rawValue) {
        RealmList<OfferProduct> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped during construction when the JSON import will fill the list itself.
            if (proxyState.getExcludeFields$realm().contains("mOfferProducts")) {
                return;
            }
            // An unmanaged list is rebuilt with each unmanaged item copied into the Realm, while
            // null entries and already-managed items are kept as they are. The construction branch
            // then falls through to the write below instead of returning.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<OfferProduct> original = value;
                value = new RealmList<OfferProduct>();
                for (OfferProduct item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.mOfferProductsIndex);
        // For example, 3 new items against 3 existing links overwrite each position in place. 2
        // new items against 3 links empty the list and then append the 2. A null value leaves the
        // list empty.
        int objects = (value == null) ? 0 : value.size();
        if (value == null || objects != links.size()) {
            // The list is cleared before the null check, so setting null empties the stored list
            // rather than leaving old links behind.
            links.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Every item must be a valid managed object of this Realm, because only its row
                // key goes into the list.
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // With equal sizes, each position is replaced in place instead of emptying and
                // refilling the list.
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$offerType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.offerTypeIndex);
    }

    /**
     * Same integer write rules as orderDiscountType.
     */
    public void realmSet$offerType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.offerTypeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.offerTypeIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$redemptionMode() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.redemptionModeIndex);
    }

    /**
     * Required integer, so there is no null branch; the int widens to long on write.
     */
    public void realmSet$redemptionMode(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.redemptionModeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.redemptionModeIndex, value);
    }

    /**
     * Required boolean column stored as isSlpOffer.
     */
    public boolean realmGet$isSLPOffer() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isSLPOfferIndex);
    }

    /**
     * Booleans have no null branch. The construction path writes through the table with the
     * default flag, and later writes go straight to the row.
     */
    public void realmSet$isSLPOffer(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSLPOfferIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isSLPOfferIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$colorCodingInfo() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.colorCodingInfoIndex);
    }

    /**
     * Same integer write pattern as the other required int fields.
     */
    public void realmSet$colorCodingInfo(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.colorCodingInfoIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.colorCodingInfoIndex, value);
    }

    /**
     * Nullable string column.
     */
    public String realmGet$imageBaseLanguage() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.imageBaseLanguageIndex);
    }

    /**
     * Null becomes a null cell, as with the other string setters.
     */
    public void realmSet$imageBaseLanguage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageBaseLanguageIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.imageBaseLanguageIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageBaseLanguageIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.imageBaseLanguageIndex, value);
    }

    /**
     * Nullable string column.
     */
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * Writes the string, or a null cell for null.
     */
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }

    /**
     * Built over the string-list column with getValueList. The type argument must match the
     * STRING_LIST type declared in the schema.
     */
    public RealmList<String> realmGet$offerRestaurants() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (offerRestaurantsRealmList != null) {
            return offerRestaurantsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.offerRestaurantsIndex, RealmFieldType.STRING_LIST);
            offerRestaurantsRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return offerRestaurantsRealmList;
        }
    }

    /**
     * Unlike the single-link setters, construction does not return once defaults are accepted; it
     * continues into the same write as a normal call.
     */
    public void realmSet$offerRestaurants(RealmList rawValue) {
        RealmList<String> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("offerRestaurants")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        // A managed source list is first copied into an unmanaged list, because the column is
        // emptied next. The source could be this very column, which would otherwise be read after
        // it had been cleared.
        if (value != null && value.isManaged()) {
            value = new RealmList<String>(value.toArray(new String[0]));
        }
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.offerRestaurantsIndex, RealmFieldType.STRING_LIST);
        // The column is always emptied first, so passing null leaves an empty list rather than a
        // null one.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for(String item : value) {
            // Null entries are kept as null cells, so positions match the source list.
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    /**
     * Required boolean column.
     */
    public boolean realmGet$isExpired() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isExpiredIndex);
    }

    /**
     * Same boolean write rules as isSLPOffer.
     */
    public void realmSet$isExpired(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isExpiredIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isExpiredIndex, value);
    }

    /**
     * Link to an OfferCondition row, resolved by object key; an empty link reads as null.
     */
    public OfferCondition realmGet$conditions() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.conditionsIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(OfferCondition.class, proxyState.getRow$realm().getLink(columnInfo.conditionsIndex), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors the other single-link setters, using conditions as the excluded-field name.
     */
    public void realmSet$conditions(OfferCondition value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("conditions")) {
                return;
            }
            // An unmanaged default is copied into the Realm so that the link has a stored row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.conditionsIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.conditionsIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.conditionsIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.conditionsIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Nullable string column.
     */
    public String realmGet$offerBucket() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.offerBucketIndex);
    }

    /**
     * Null becomes a null cell in both branches.
     */
    public void realmSet$offerBucket(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.offerBucketIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.offerBucketIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.offerBucketIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.offerBucketIndex, value);
    }

    /**
     * Required boolean column.
     */
    public boolean realmGet$isLocked() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isLockedIndex);
    }

    /**
     * Booleans have no null case, so each branch makes a single write.
     */
    public void realmSet$isLocked(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isLockedIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isLockedIndex, value);
    }

    /**
     * Required boolean column.
     */
    public boolean realmGet$isValidTotalOrder() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isValidTotalOrderIndex);
    }

    /**
     * Same boolean write rules as the other flags.
     */
    public void realmSet$isValidTotalOrder(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isValidTotalOrderIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isValidTotalOrderIndex, value);
    }

    /**
     * Required boolean column.
     */
    public boolean realmGet$isDynamicExpiration() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isDynamicExpirationIndex);
    }

    /**
     * Same boolean write rules as the other flags.
     */
    public void realmSet$isDynamicExpiration(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isDynamicExpirationIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isDynamicExpirationIndex, value);
    }

    /**
     * Required boolean column.
     */
    public boolean realmGet$exclusiveTod() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.exclusiveTodIndex);
    }

    /**
     * Same boolean write rules as the other flags.
     */
    public void realmSet$exclusiveTod(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.exclusiveTodIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.exclusiveTodIndex, value);
    }

    /**
     * Second string-list column, wrapped and cached like offerRestaurants.
     */
    public RealmList<String> realmGet$fulfillmentTypes() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (fulfillmentTypesRealmList != null) {
            return fulfillmentTypesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.fulfillmentTypesIndex, RealmFieldType.STRING_LIST);
            fulfillmentTypesRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return fulfillmentTypesRealmList;
        }
    }

    /**
     * Same rules as realmSet$offerRestaurants: the source is copied if managed, the column is
     * cleared, null yields an empty list, and null entries are kept.
     */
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
        // The copy stops the clear below from emptying a source that is this same column.
        if (value != null && value.isManaged()) {
            value = new RealmList<String>(value.toArray(new String[0]));
        }
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.fulfillmentTypesIndex, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for(String item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    /**
     * Declares the layout that the Realm file is checked against: class OfferDetail with room for
     * 30 persisted properties and no computed ones. The order of properties here does not need to
     * match the ColumnInfo order, since keys are looked up by name.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "OfferDetail", false, 30, 0);
        // For addPersistedProperty, the three booleans are primary key, indexed and required. The
        // integers and booleans are required, while the strings are not and therefore accept null.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        // offerPropositionId is the only property flagged as primary key, which the row lookups
        // and the key setter depend on.
        builder.addPersistedProperty(NO_ALIAS, "offerPropositionId", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "longDescription", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "orderDiscountType", RealmFieldType.INTEGER, false, false, true);
        // Link properties name their target class, which must match the internal name that class
        // declares in its own schema.
        builder.addPersistedLinkProperty(NO_ALIAS, "frequencyOfferInfo", RealmFieldType.OBJECT, "OfferFrequencyInfo");
        builder.addPersistedProperty(NO_ALIAS, "imageBaseName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty(NO_ALIAS, "punchInfo", RealmFieldType.OBJECT, "OfferPunchInfo");
        builder.addPersistedLinkProperty(NO_ALIAS, "recurringInfo", RealmFieldType.OBJECT, "OfferRecurringInfo");
        builder.addPersistedProperty(NO_ALIAS, "shortDescription", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "localValidFrom", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "localValidTo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("validFromUTC", "validFromUtc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("validToUTC", "validToUtc", RealmFieldType.STRING, false, false, false);
        // The list is declared under the Java alias mOfferProducts with the stored name
        // offerProducts, the same pair used in OfferDetailColumnInfo.
        builder.addPersistedLinkProperty("mOfferProducts", "offerProducts", RealmFieldType.LIST, "OfferProduct");
        builder.addPersistedProperty(NO_ALIAS, "offerType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "redemptionMode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("isSLPOffer", "isSlpOffer", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "colorCodingInfo", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "imageBaseLanguage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, false, false, false);
        // String lists take a final flag saying whether elements are required. false lets them
        // hold nulls, which matches the addNull calls in the setters and insert methods.
        builder.addPersistedValueListProperty(NO_ALIAS, "offerRestaurants", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty(NO_ALIAS, "isExpired", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty(NO_ALIAS, "conditions", RealmFieldType.OBJECT, "OfferCondition");
        builder.addPersistedProperty(NO_ALIAS, "offerBucket", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "isLocked", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "isValidTotalOrder", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "isDynamicExpiration", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "exclusiveTod", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedValueListProperty(NO_ALIAS, "fulfillmentTypes", RealmFieldType.STRING_LIST, false);
        return builder.build();
    }

    /**
     * Returns the schema built when the class was loaded, without rebuilding it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the schema of an opened file, producing the holder that the
     * accessors read.
     */
    public static OfferDetailColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OfferDetailColumnInfo(schemaInfo);
    }

    /**
     * Returns the internal class name that the schema and column info use.
     */
    public static String getSimpleClassName() {
        return "OfferDetail";
    }

    public static final class ClassNameHelper {
        /**
         * Same internal name as getSimpleClassName, exposed as a constant.
         */
        public static final String INTERNAL_CLASS_NAME = "OfferDetail";
    }

    /**
     * Applies a JSONObject to a managed OfferDetail. With update true, it reuses the row whose
     * offerPropositionId matches; otherwise it creates a new row keyed by the JSON value. Each
     * field key present in the JSON is then set, absent keys leave the row untouched, and a JSON
     * null on a required field throws IllegalArgumentException.
     */
    @SuppressWarnings("cast")
    public static OfferDetail createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Has room for the seven link and list keys that may be excluded from construction
        // defaults.
        final List<String> excludeFields = new ArrayList<String>(7);
        com_ralnotra_androidsdk_offer_network_model_OfferDetailRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(OfferDetail.class);
            OfferDetailColumnInfo columnInfo = (OfferDetailColumnInfo) realm.getSchema().getColumnInfo(OfferDetail.class);
            long pkColumnIndex = columnInfo.offerPropositionIdIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for a missing key and for JSON null, so in either
            // case rowIndex stays NO_MATCH and no existing row is reused.
            if (!json.isNull("offerPropositionId")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("offerPropositionId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false, so the model's field initializers cannot
                    // overwrite the existing row while the proxy is built. The finally block
                    // clears the context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(OfferDetail.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_ralnotra_androidsdk_offer_network_model_OfferDetailRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no row matched the key.
        if (obj == null) {
            // Each link or list key present in the JSON is excluded, so its construction default
            // is dropped and the JSON value below is the only one written.
            if (json.has("frequencyOfferInfo")) {
                excludeFields.add("frequencyOfferInfo");
            }
            if (json.has("punchInfo")) {
                excludeFields.add("punchInfo");
            }
            if (json.has("recurringInfo")) {
                excludeFields.add("recurringInfo");
            }
            if (json.has("mOfferProducts")) {
                excludeFields.add("mOfferProducts");
            }
            if (json.has("offerRestaurants")) {
                excludeFields.add("offerRestaurants");
            }
            if (json.has("conditions")) {
                excludeFields.add("conditions");
            }
            if (json.has("fulfillmentTypes")) {
                excludeFields.add("fulfillmentTypes");
            }
            // A missing primary key is an error, while an explicit JSON null passes null as the
            // key to createObjectInternal.
            if (json.has("offerPropositionId")) {
                if (json.isNull("offerPropositionId")) {
                    obj = (io.realm.com_ralnotra_androidsdk_offer_network_model_OfferDetailRealmProxy) realm.createObjectInternal(OfferDetail.class, null, true, excludeFields);
                } else {
                    // getInt reads the key as an int for the new row; the lookup above read the
                    // same key with getLong.
                    obj = (io.realm.com_ralnotra_androidsdk_offer_network_model_OfferDetailRealmProxy) realm.createObjectInternal(OfferDetail.class, json.getInt("offerPropositionId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'offerPropositionId'.");
            }
        }

        // Scalar fields follow one rule: absent keys are skipped, JSON null on a required field
        // throws, and any other value is converted and set.
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            } else {
                obj.realmSet$_createdOn((long) json.getLong("_createdOn"));
            }
        }
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            } else {
                obj.realmSet$_maxAge((long) json.getLong("_maxAge"));
            }
        }
        // For a nullable string, JSON null is stored as null instead of throwing.
        if (json.has("longDescription")) {
            if (json.isNull("longDescription")) {
                obj.realmSet$longDescription(null);
            } else {
                obj.realmSet$longDescription((String) json.getString("longDescription"));
            }
        }
        if (json.has("orderDiscountType")) {
            if (json.isNull("orderDiscountType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'orderDiscountType' to null.");
            } else {
                obj.realmSet$orderDiscountType((int) json.getInt("orderDiscountType"));
            }
        }
        // A nested object is imported by the linked class's own JSON method with the same update
        // flag, so in update mode an existing linked row can be reused. The resulting object is
        // then linked.
        if (json.has("frequencyOfferInfo")) {
            if (json.isNull("frequencyOfferInfo")) {
                obj.realmSet$frequencyOfferInfo(null);
            } else {
                OfferFrequencyInfo frequencyOfferInfoObj = com_ralnotra_androidsdk_offer_network_model_OfferFrequencyInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("frequencyOfferInfo"), update);
                obj.realmSet$frequencyOfferInfo(frequencyOfferInfoObj);
            }
        }
        if (json.has("imageBaseName")) {
            if (json.isNull("imageBaseName")) {
                obj.realmSet$imageBaseName(null);
            } else {
                obj.realmSet$imageBaseName((String) json.getString("imageBaseName"));
            }
        }
        if (json.has("punchInfo")) {
            if (json.isNull("punchInfo")) {
                obj.realmSet$punchInfo(null);
            } else {
                OfferPunchInfo punchInfoObj = com_ralnotra_androidsdk_offer_network_model_OfferPunchInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("punchInfo"), update);
                obj.realmSet$punchInfo(punchInfoObj);
            }
        }
        if (json.has("recurringInfo")) {
            if (json.isNull("recurringInfo")) {
                obj.realmSet$recurringInfo(null);
            } else {
                OfferRecurringInfo recurringInfoObj = com_ralnotra_androidsdk_offer_network_model_OfferRecurringInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("recurringInfo"), update);
                obj.realmSet$recurringInfo(recurringInfoObj);
            }
        }
        if (json.has("shortDescription")) {
            if (json.isNull("shortDescription")) {
                obj.realmSet$shortDescription(null);
            } else {
                obj.realmSet$shortDescription((String) json.getString("shortDescription"));
            }
        }
        if (json.has("localValidFrom")) {
            if (json.isNull("localValidFrom")) {
                obj.realmSet$localValidFrom(null);
            } else {
                obj.realmSet$localValidFrom((String) json.getString("localValidFrom"));
            }
        }
        if (json.has("localValidTo")) {
            if (json.isNull("localValidTo")) {
                obj.realmSet$localValidTo(null);
            } else {
                obj.realmSet$localValidTo((String) json.getString("localValidTo"));
            }
        }
        if (json.has("validFromUTC")) {
            if (json.isNull("validFromUTC")) {
                obj.realmSet$validFromUTC(null);
            } else {
                obj.realmSet$validFromUTC((String) json.getString("validFromUTC"));
            }
        }
        if (json.has("validToUTC")) {
            if (json.isNull("validToUTC")) {
                obj.realmSet$validToUTC(null);
            } else {
                obj.realmSet$validToUTC((String) json.getString("validToUTC"));
            }
        }
        // The list is cleared and rebuilt in JSON order, with each element becoming a managed
        // OfferProduct through its own JSON import. The key read here is the Java name
        // mOfferProducts.
        if (json.has("mOfferProducts")) {
            if (json.isNull("mOfferProducts")) {
                obj.realmSet$mOfferProducts(null);
            } else {
                // Clearing first means elements the row held before the import do not remain next
                // to the JSON ones.
                obj.realmGet$mOfferProducts().clear();
                JSONArray array = json.getJSONArray("mOfferProducts");
                for (int i = 0; i < array.length(); i++) {
                    OfferProduct item = com_ralnotra_androidsdk_offer_network_model_OfferProductRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$mOfferProducts().add(item);
                }
            }
        }
        if (json.has("offerType")) {
            if (json.isNull("offerType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'offerType' to null.");
            } else {
                obj.realmSet$offerType((int) json.getInt("offerType"));
            }
        }
        if (json.has("redemptionMode")) {
            if (json.isNull("redemptionMode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'redemptionMode' to null.");
            } else {
                obj.realmSet$redemptionMode((int) json.getInt("redemptionMode"));
            }
        }
        if (json.has("isSLPOffer")) {
            if (json.isNull("isSLPOffer")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSLPOffer' to null.");
            } else {
                obj.realmSet$isSLPOffer((boolean) json.getBoolean("isSLPOffer"));
            }
        }
        if (json.has("colorCodingInfo")) {
            if (json.isNull("colorCodingInfo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'colorCodingInfo' to null.");
            } else {
                obj.realmSet$colorCodingInfo((int) json.getInt("colorCodingInfo"));
            }
        }
        if (json.has("imageBaseLanguage")) {
            if (json.isNull("imageBaseLanguage")) {
                obj.realmSet$imageBaseLanguage(null);
            } else {
                obj.realmSet$imageBaseLanguage((String) json.getString("imageBaseLanguage"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name((String) json.getString("name"));
            }
        }
        // ProxyUtils fills the string list from the offerRestaurants key, using the same update
        // flag.
        ProxyUtils.setRealmListWithJsonObject(realm, obj.realmGet$offerRestaurants(), json, "offerRestaurants", update);
        if (json.has("isExpired")) {
            if (json.isNull("isExpired")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isExpired' to null.");
            } else {
                obj.realmSet$isExpired((boolean) json.getBoolean("isExpired"));
            }
        }
        if (json.has("conditions")) {
            if (json.isNull("conditions")) {
                obj.realmSet$conditions(null);
            } else {
                OfferCondition conditionsObj = com_ralnotra_androidsdk_offer_network_model_OfferConditionRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("conditions"), update);
                obj.realmSet$conditions(conditionsObj);
            }
        }
        if (json.has("offerBucket")) {
            if (json.isNull("offerBucket")) {
                obj.realmSet$offerBucket(null);
            } else {
                obj.realmSet$offerBucket((String) json.getString("offerBucket"));
            }
        }
        if (json.has("isLocked")) {
            if (json.isNull("isLocked")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isLocked' to null.");
            } else {
                obj.realmSet$isLocked((boolean) json.getBoolean("isLocked"));
            }
        }
        if (json.has("isValidTotalOrder")) {
            if (json.isNull("isValidTotalOrder")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isValidTotalOrder' to null.");
            } else {
                obj.realmSet$isValidTotalOrder((boolean) json.getBoolean("isValidTotalOrder"));
            }
        }
        if (json.has("isDynamicExpiration")) {
            if (json.isNull("isDynamicExpiration")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isDynamicExpiration' to null.");
            } else {
                obj.realmSet$isDynamicExpiration((boolean) json.getBoolean("isDynamicExpiration"));
            }
        }
        if (json.has("exclusiveTod")) {
            if (json.isNull("exclusiveTod")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'exclusiveTod' to null.");
            } else {
                obj.realmSet$exclusiveTod((boolean) json.getBoolean("exclusiveTod"));
            }
        }
        // ProxyUtils fills the second string list from the fulfillmentTypes key.
        ProxyUtils.setRealmListWithJsonObject(realm, obj.realmGet$fulfillmentTypes(), json, "fulfillmentTypes", update);
        // Returns the proxy bound to the created or reused row.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged OfferDetail and then stores it with
     * copyToRealmOrUpdate. An existing row with the same key is therefore updated rather than
     * rejected. Unknown names are skipped, and the primary key must appear somewhere in the
     * object.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static OfferDetail createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // An unmanaged model collects the values first, so no row is touched until the whole
        // object has been read.
        OfferDetail obj = new OfferDetail();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        // Names may arrive in any order; each one is matched against the field list, and only the
        // last value given for a repeated name remains.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                // skipValue consumes the null token before the throw, which leaves the reader past
                // the bad value.
                if (reader.peek() == JsonToken.NULL) {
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
            } else if (name.equals("offerPropositionId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'offerPropositionId' to null.");
                } else {
                    // The key is set on the unmanaged model, so the proxy setter's rule against
                    // changing keys does not apply here.
                    obj.realmSet$offerPropositionId((int) reader.nextInt());
                }
                // Recorded only after a non-null key is read, since a null key has already thrown
                // above.
                jsonHasPrimaryKey = true;
            } else if (name.equals("longDescription")) {
                // For nullable strings, JSON null is consumed and stored as null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$longDescription(null);
                } else {
                    obj.realmSet$longDescription((String) reader.nextString());
                }
            } else if (name.equals("orderDiscountType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'orderDiscountType' to null.");
                } else {
                    obj.realmSet$orderDiscountType((int) reader.nextInt());
                }
            } else if (name.equals("frequencyOfferInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$frequencyOfferInfo(null);
                } else {
                    // The linked class reads its own nested object from the same reader, leaving
                    // the reader at the next name.
                    OfferFrequencyInfo frequencyOfferInfoObj = com_ralnotra_androidsdk_offer_network_model_OfferFrequencyInfoRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$frequencyOfferInfo(frequencyOfferInfoObj);
                }
            } else if (name.equals("imageBaseName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$imageBaseName(null);
                } else {
                    obj.realmSet$imageBaseName((String) reader.nextString());
                }
            } else if (name.equals("punchInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$punchInfo(null);
                } else {
                    OfferPunchInfo punchInfoObj = com_ralnotra_androidsdk_offer_network_model_OfferPunchInfoRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$punchInfo(punchInfoObj);
                }
            } else if (name.equals("recurringInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$recurringInfo(null);
                } else {
                    OfferRecurringInfo recurringInfoObj = com_ralnotra_androidsdk_offer_network_model_OfferRecurringInfoRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$recurringInfo(recurringInfoObj);
                }
            } else if (name.equals("shortDescription")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$shortDescription(null);
                } else {
                    obj.realmSet$shortDescription((String) reader.nextString());
                }
            } else if (name.equals("localValidFrom")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$localValidFrom(null);
                } else {
                    obj.realmSet$localValidFrom((String) reader.nextString());
                }
            } else if (name.equals("localValidTo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$localValidTo(null);
                } else {
                    obj.realmSet$localValidTo((String) reader.nextString());
                }
            } else if (name.equals("validFromUTC")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$validFromUTC(null);
                } else {
                    obj.realmSet$validFromUTC((String) reader.nextString());
                }
            } else if (name.equals("validToUTC")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$validToUTC(null);
                } else {
                    obj.realmSet$validToUTC((String) reader.nextString());
                }
            } else if (name.equals("mOfferProducts")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$mOfferProducts(null);
                } else {
                    // A fresh unmanaged list is set first, so the loop can append to it through
                    // the getter.
                    obj.realmSet$mOfferProducts(new RealmList<OfferProduct>());
                    // Each array element is read as a nested OfferProduct until the array ends.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        OfferProduct item = com_ralnotra_androidsdk_offer_network_model_OfferProductRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$mOfferProducts().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("offerType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'offerType' to null.");
                } else {
                    obj.realmSet$offerType((int) reader.nextInt());
                }
            } else if (name.equals("redemptionMode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'redemptionMode' to null.");
                } else {
                    obj.realmSet$redemptionMode((int) reader.nextInt());
                }
            } else if (name.equals("isSLPOffer")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSLPOffer' to null.");
                } else {
                    obj.realmSet$isSLPOffer((boolean) reader.nextBoolean());
                }
            } else if (name.equals("colorCodingInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'colorCodingInfo' to null.");
                } else {
                    obj.realmSet$colorCodingInfo((int) reader.nextInt());
                }
            } else if (name.equals("imageBaseLanguage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$imageBaseLanguage(null);
                } else {
                    obj.realmSet$imageBaseLanguage((String) reader.nextString());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$name(null);
                } else {
                    obj.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("offerRestaurants")) {
                // ProxyUtils reads the whole array, or a null, for the string list from the
                // current reader position.
                obj.realmSet$offerRestaurants(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("isExpired")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isExpired' to null.");
                } else {
                    obj.realmSet$isExpired((boolean) reader.nextBoolean());
                }
            } else if (name.equals("conditions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$conditions(null);
                } else {
                    OfferCondition conditionsObj = com_ralnotra_androidsdk_offer_network_model_OfferConditionRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$conditions(conditionsObj);
                }
            } else if (name.equals("offerBucket")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$offerBucket(null);
                } else {
                    obj.realmSet$offerBucket((String) reader.nextString());
                }
            } else if (name.equals("isLocked")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isLocked' to null.");
                } else {
                    obj.realmSet$isLocked((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isValidTotalOrder")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isValidTotalOrder' to null.");
                } else {
                    obj.realmSet$isValidTotalOrder((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isDynamicExpiration")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isDynamicExpiration' to null.");
                } else {
                    obj.realmSet$isDynamicExpiration((boolean) reader.nextBoolean());
                }
            } else if (name.equals("exclusiveTod")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'exclusiveTod' to null.");
                } else {
                    obj.realmSet$exclusiveTod((boolean) reader.nextBoolean());
                }
            } else if (name.equals("fulfillmentTypes")) {
                obj.realmSet$fulfillmentTypes(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else {
                // Names that match no field are consumed and ignored, so extra JSON keys do not
                // cause an error.
                reader.skipValue();
            }
        }
        // Closes the object before the key check, so the reader is left after this object even
        // when the key is missing.
        reader.endObject();
        // The key check can only run after the loop, because the key may be the last name in the
        // object.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'offerPropositionId'.");
        }
        // Stores the collected values and any nested objects, updating the row whose key matches.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed OfferDetail for the given object. An object already managed by this Realm
     * is returned as is. In update mode a row with the same key is rewritten through update;
     * otherwise a new row is made through copy.
     */
    public static OfferDetail copyOrUpdate(Realm realm, OfferDetailColumnInfo columnInfo, OfferDetail object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Frozen objects skip this check and are copied, since they are not tied to a live
            // instance of this Realm.
            if (!RealmObject.isFrozen(object)) {
                BaseRealm existingRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (existingRealm != null) {
                    // Realm instances are bound to a thread, and a managed object from another
                    // thread's instance cannot be read here.
                    if (existingRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // Already managed by a Realm with the same file path, so the object is
                    // returned unchanged.
                    if (existingRealm.getPath().equals(realm.getPath())) {
                        return object;
                    }
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed proxies created earlier in the same
        // operation, so an object reached twice, or through a cycle, maps to a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OfferDetail) cachedRealmObject;
        }

        OfferDetail realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(OfferDetail.class);
            long pkColumnIndex = columnInfo.offerPropositionIdIndex;
            // Update mode looks for a row with the same key; if there is no match, it falls back
            // to a plain copy.
            long rowIndex = table.findFirstLong(pkColumnIndex, object.realmGet$offerPropositionId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Defaults are not accepted while this proxy is constructed, so the existing
                    // row is not disturbed before update writes to it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_ralnotra_androidsdk_offer_network_model_OfferDetailRealmProxy();
                    // Cached before update runs, so links back to this object found during the
                    // update resolve to the same proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row. Scalar and string-list fields go through an OsObjectBuilder in one step,
     * and then links are set on the new proxy.
     */
    public static OfferDetail copy(Realm realm, OfferDetailColumnInfo columnInfo, OfferDetail newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the earlier copy if this object was already copied during the same operation.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (OfferDetail) cachedRealmObject;
        }


        Table table = realm.getTable(OfferDetail.class);
        // The flags are handed to the builder as they are.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo._createdOnIndex, newObject.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeIndex, newObject.realmGet$_maxAge());
        builder.addInteger(columnInfo.offerPropositionIdIndex, newObject.realmGet$offerPropositionId());
        builder.addString(columnInfo.longDescriptionIndex, newObject.realmGet$longDescription());
        builder.addInteger(columnInfo.orderDiscountTypeIndex, newObject.realmGet$orderDiscountType());
        builder.addString(columnInfo.imageBaseNameIndex, newObject.realmGet$imageBaseName());
        builder.addString(columnInfo.shortDescriptionIndex, newObject.realmGet$shortDescription());
        builder.addString(columnInfo.localValidFromIndex, newObject.realmGet$localValidFrom());
        builder.addString(columnInfo.localValidToIndex, newObject.realmGet$localValidTo());
        builder.addString(columnInfo.validFromUTCIndex, newObject.realmGet$validFromUTC());
        builder.addString(columnInfo.validToUTCIndex, newObject.realmGet$validToUTC());
        builder.addInteger(columnInfo.offerTypeIndex, newObject.realmGet$offerType());
        builder.addInteger(columnInfo.redemptionModeIndex, newObject.realmGet$redemptionMode());
        builder.addBoolean(columnInfo.isSLPOfferIndex, newObject.realmGet$isSLPOffer());
        builder.addInteger(columnInfo.colorCodingInfoIndex, newObject.realmGet$colorCodingInfo());
        builder.addString(columnInfo.imageBaseLanguageIndex, newObject.realmGet$imageBaseLanguage());
        builder.addString(columnInfo.nameIndex, newObject.realmGet$name());
        builder.addStringList(columnInfo.offerRestaurantsIndex, newObject.realmGet$offerRestaurants());
        builder.addBoolean(columnInfo.isExpiredIndex, newObject.realmGet$isExpired());
        builder.addString(columnInfo.offerBucketIndex, newObject.realmGet$offerBucket());
        builder.addBoolean(columnInfo.isLockedIndex, newObject.realmGet$isLocked());
        builder.addBoolean(columnInfo.isValidTotalOrderIndex, newObject.realmGet$isValidTotalOrder());
        builder.addBoolean(columnInfo.isDynamicExpirationIndex, newObject.realmGet$isDynamicExpiration());
        builder.addBoolean(columnInfo.exclusiveTodIndex, newObject.realmGet$exclusiveTod());
        // String lists are added with the scalars, because they hold values rather than links to
        // other rows.
        builder.addStringList(columnInfo.fulfillmentTypesIndex, newObject.realmGet$fulfillmentTypes());

        // Create the underlying object and cache it before setting any object/objectlist references
        Row row = builder.createNewObject();
        io.realm.com_ralnotra_androidsdk_offer_network_model_OfferDetailRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        OfferFrequencyInfo frequencyOfferInfoObj = newObject.realmGet$frequencyOfferInfo();
        // A null source link is written as an empty link.
        if (frequencyOfferInfoObj == null) {
            realmObjectCopy.realmSet$frequencyOfferInfo(null);
        } else {
            // A linked object already copied during this operation is reused; otherwise it is
            // copied or updated through its own proxy class with the same update flag and cache.
            OfferFrequencyInfo cachefrequencyOfferInfo = (OfferFrequencyInfo) cache.get(frequencyOfferInfoObj);
            if (cachefrequencyOfferInfo != null) {
                realmObjectCopy.realmSet$frequencyOfferInfo(cachefrequencyOfferInfo);
            } else {
                realmObjectCopy.realmSet$frequencyOfferInfo(com_ralnotra_androidsdk_offer_network_model_OfferFrequencyInfoRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_OfferFrequencyInfoRealmProxy.OfferFrequencyInfoColumnInfo) realm.getSchema().getColumnInfo(OfferFrequencyInfo.class), frequencyOfferInfoObj, update, cache, flags));
            }
        }

        OfferPunchInfo punchInfoObj = newObject.realmGet$punchInfo();
        if (punchInfoObj == null) {
            realmObjectCopy.realmSet$punchInfo(null);
        } else {
            OfferPunchInfo cachepunchInfo = (OfferPunchInfo) cache.get(punchInfoObj);
            if (cachepunchInfo != null) {
                realmObjectCopy.realmSet$punchInfo(cachepunchInfo);
            } else {
                realmObjectCopy.realmSet$punchInfo(com_ralnotra_androidsdk_offer_network_model_OfferPunchInfoRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_OfferPunchInfoRealmProxy.OfferPunchInfoColumnInfo) realm.getSchema().getColumnInfo(OfferPunchInfo.class), punchInfoObj, update, cache, flags));
            }
        }

        OfferRecurringInfo recurringInfoObj = newObject.realmGet$recurringInfo();
        if (recurringInfoObj == null) {
            realmObjectCopy.realmSet$recurringInfo(null);
        } else {
            OfferRecurringInfo cacherecurringInfo = (OfferRecurringInfo) cache.get(recurringInfoObj);
            if (cacherecurringInfo != null) {
                realmObjectCopy.realmSet$recurringInfo(cacherecurringInfo);
            } else {
                realmObjectCopy.realmSet$recurringInfo(com_ralnotra_androidsdk_offer_network_model_OfferRecurringInfoRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_OfferRecurringInfoRealmProxy.OfferRecurringInfoColumnInfo) realm.getSchema().getColumnInfo(OfferRecurringInfo.class), recurringInfoObj, update, cache, flags));
            }
        }

        RealmList<OfferProduct> mOfferProductsList = newObject.realmGet$mOfferProducts();
        // Only a non-null source list is copied. The new row's list is cleared and then refilled
        // in source order.
        if (mOfferProductsList != null) {
            RealmList<OfferProduct> mOfferProductsRealmList = realmObjectCopy.realmGet$mOfferProducts();
            mOfferProductsRealmList.clear();
            for (int i = 0; i < mOfferProductsList.size(); i++) {
                OfferProduct mOfferProductsItem = mOfferProductsList.get(i);
                // Each product goes through the cache first, so a product shared by several offers
                // is stored once.
                OfferProduct cachemOfferProducts = (OfferProduct) cache.get(mOfferProductsItem);
                if (cachemOfferProducts != null) {
                    mOfferProductsRealmList.add(cachemOfferProducts);
                } else {
                    mOfferProductsRealmList.add(com_ralnotra_androidsdk_offer_network_model_OfferProductRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_OfferProductRealmProxy.OfferProductColumnInfo) realm.getSchema().getColumnInfo(OfferProduct.class), mOfferProductsItem, update, cache, flags));
                }
            }
        }

        // Links are set after the row exists, since a link target may lead back to this object
        // through the cache.
        OfferCondition conditionsObj = newObject.realmGet$conditions();
        if (conditionsObj == null) {
            realmObjectCopy.realmSet$conditions(null);
        } else {
            OfferCondition cacheconditions = (OfferCondition) cache.get(conditionsObj);
            if (cacheconditions != null) {
                realmObjectCopy.realmSet$conditions(cacheconditions);
            } else {
                realmObjectCopy.realmSet$conditions(com_ralnotra_androidsdk_offer_network_model_OfferConditionRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_OfferConditionRealmProxy.OfferConditionColumnInfo) realm.getSchema().getColumnInfo(OfferCondition.class), conditionsObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Adds the object as a new row by writing straight to the native table, without creating
     * proxies, and returns the row key. An object already managed by this Realm returns its own
     * key, and an existing row with the same primary key throws a duplicate-key exception.
     */
    public static long insert(Realm realm, OfferDetail object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // The same file path means the object is already stored here, so its key is returned
            // and nothing is written.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(OfferDetail.class);
        // The native table pointer lets each nativeSet call write to the table without going
        // through Java row objects.
        long tableNativePtr = table.getNativePtr();
        OfferDetailColumnInfo columnInfo = (OfferDetailColumnInfo) realm.getSchema().getColumnInfo(OfferDetail.class);
        long pkColumnIndex = columnInfo.offerPropositionIdIndex;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = Integer.valueOf(object.realmGet$offerPropositionId());
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$offerPropositionId());
        }
        if (rowIndex == Table.NO_MATCH) {
            // The new row is created with its key already set, so the key column is not written
            // again below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$offerPropositionId());
        } else {
            // A matching key means the object would duplicate a stored row, which plain insert
            // does not allow.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before links are followed, so a link cycle back to this object
        // reuses this row instead of inserting it again.
        cache.put(object, rowIndex);
        // The final false argument writes each value as an ordinary value rather than a default.
        Table.nativeSetLong(tableNativePtr, columnInfo._createdOnIndex, rowIndex, object.realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo._maxAgeIndex, rowIndex, object.realmGet$_maxAge(), false);
        String realmGet$longDescription = object.realmGet$longDescription();
        // Null strings are skipped, leaving the freshly created cell at its initial value; the
        // update variant writes null explicitly instead.
        if (realmGet$longDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.longDescriptionIndex, rowIndex, realmGet$longDescription, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.orderDiscountTypeIndex, rowIndex, object.realmGet$orderDiscountType(), false);

        OfferFrequencyInfo frequencyOfferInfoObj = object.realmGet$frequencyOfferInfo();
        if (frequencyOfferInfoObj != null) {
            // A linked object already inserted in this call chain reuses its cached row key;
            // otherwise the linked class inserts it and returns the key.
            Long cachefrequencyOfferInfo = cache.get(frequencyOfferInfoObj);
            if (cachefrequencyOfferInfo == null) {
                cachefrequencyOfferInfo = com_ralnotra_androidsdk_offer_network_model_OfferFrequencyInfoRealmProxy.insert(realm, frequencyOfferInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.frequencyOfferInfoIndex, rowIndex, cachefrequencyOfferInfo, false);
        }
        String realmGet$imageBaseName = object.realmGet$imageBaseName();
        if (realmGet$imageBaseName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageBaseNameIndex, rowIndex, realmGet$imageBaseName, false);
        }

        OfferPunchInfo punchInfoObj = object.realmGet$punchInfo();
        if (punchInfoObj != null) {
            Long cachepunchInfo = cache.get(punchInfoObj);
            if (cachepunchInfo == null) {
                cachepunchInfo = com_ralnotra_androidsdk_offer_network_model_OfferPunchInfoRealmProxy.insert(realm, punchInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.punchInfoIndex, rowIndex, cachepunchInfo, false);
        }

        OfferRecurringInfo recurringInfoObj = object.realmGet$recurringInfo();
        if (recurringInfoObj != null) {
            Long cacherecurringInfo = cache.get(recurringInfoObj);
            if (cacherecurringInfo == null) {
                cacherecurringInfo = com_ralnotra_androidsdk_offer_network_model_OfferRecurringInfoRealmProxy.insert(realm, recurringInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.recurringInfoIndex, rowIndex, cacherecurringInfo, false);
        }
        String realmGet$shortDescription = object.realmGet$shortDescription();
        if (realmGet$shortDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shortDescriptionIndex, rowIndex, realmGet$shortDescription, false);
        }
        String realmGet$localValidFrom = object.realmGet$localValidFrom();
        if (realmGet$localValidFrom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localValidFromIndex, rowIndex, realmGet$localValidFrom, false);
        }
        String realmGet$localValidTo = object.realmGet$localValidTo();
        if (realmGet$localValidTo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localValidToIndex, rowIndex, realmGet$localValidTo, false);
        }
        String realmGet$validFromUTC = object.realmGet$validFromUTC();
        if (realmGet$validFromUTC != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.validFromUTCIndex, rowIndex, realmGet$validFromUTC, false);
        }
        String realmGet$validToUTC = object.realmGet$validToUTC();
        if (realmGet$validToUTC != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.validToUTCIndex, rowIndex, realmGet$validToUTC, false);
        }

        RealmList<OfferProduct> mOfferProductsList = object.realmGet$mOfferProducts();
        if (mOfferProductsList != null) {
            // An OsList over the new row's list column receives the row keys of the products in
            // source order.
            OsList mOfferProductsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mOfferProductsIndex);
            for (OfferProduct mOfferProductsItem : mOfferProductsList) {
                Long cachemOfferProducts = cache.get(mOfferProductsItem);
                if (cachemOfferProducts == null) {
                    // Each unseen product is inserted through its own class, which also adds it to
                    // the shared cache.
                    cachemOfferProducts = com_ralnotra_androidsdk_offer_network_model_OfferProductRealmProxy.insert(realm, mOfferProductsItem, cache);
                }
                mOfferProductsOsList.addRow(cachemOfferProducts);
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.offerTypeIndex, rowIndex, object.realmGet$offerType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.redemptionModeIndex, rowIndex, object.realmGet$redemptionMode(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSLPOfferIndex, rowIndex, object.realmGet$isSLPOffer(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.colorCodingInfoIndex, rowIndex, object.realmGet$colorCodingInfo(), false);
        String realmGet$imageBaseLanguage = object.realmGet$imageBaseLanguage();
        if (realmGet$imageBaseLanguage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageBaseLanguageIndex, rowIndex, realmGet$imageBaseLanguage, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }

        // The string list is appended item by item, keeping nulls as null entries.
        RealmList<String> offerRestaurantsList = object.realmGet$offerRestaurants();
        if (offerRestaurantsList != null) {
            OsList offerRestaurantsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.offerRestaurantsIndex);
            for (String offerRestaurantsItem : offerRestaurantsList) {
                if (offerRestaurantsItem == null) {
                    offerRestaurantsOsList.addNull();
                } else {
                    offerRestaurantsOsList.addString(offerRestaurantsItem);
                }
            }
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.isExpiredIndex, rowIndex, object.realmGet$isExpired(), false);

        // A null link is left unset, since a new row starts without a link.
        OfferCondition conditionsObj = object.realmGet$conditions();
        if (conditionsObj != null) {
            Long cacheconditions = cache.get(conditionsObj);
            if (cacheconditions == null) {
                cacheconditions = com_ralnotra_androidsdk_offer_network_model_OfferConditionRealmProxy.insert(realm, conditionsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.conditionsIndex, rowIndex, cacheconditions, false);
        }
        String realmGet$offerBucket = object.realmGet$offerBucket();
        if (realmGet$offerBucket != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.offerBucketIndex, rowIndex, realmGet$offerBucket, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLockedIndex, rowIndex, object.realmGet$isLocked(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isValidTotalOrderIndex, rowIndex, object.realmGet$isValidTotalOrder(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDynamicExpirationIndex, rowIndex, object.realmGet$isDynamicExpiration(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.exclusiveTodIndex, rowIndex, object.realmGet$exclusiveTod(), false);

        RealmList<String> fulfillmentTypesList = object.realmGet$fulfillmentTypes();
        if (fulfillmentTypesList != null) {
            OsList fulfillmentTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.fulfillmentTypesIndex);
            for (String fulfillmentTypesItem : fulfillmentTypesList) {
                if (fulfillmentTypesItem == null) {
                    fulfillmentTypesOsList.addNull();
                } else {
                    fulfillmentTypesOsList.addString(fulfillmentTypesItem);
                }
            }
        }

        // Returns the key of the created row, which callers of linked inserts store as the link
        // target.
        return rowIndex;
    }

    /**
     * Inserts many objects in one pass, resolving the table, pointer and column info once. Objects
     * already in the cache are skipped, and objects managed by this Realm are only cached. The
     * rest follow the single-object insert rules, including the duplicate-key exception.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(OfferDetail.class);
        long tableNativePtr = table.getNativePtr();
        OfferDetailColumnInfo columnInfo = (OfferDetailColumnInfo) realm.getSchema().getColumnInfo(OfferDetail.class);
        long pkColumnIndex = columnInfo.offerPropositionIdIndex;
        long rowIndex = Table.NO_MATCH;
        OfferDetail object = null;
        while (objects.hasNext()) {
            object = (OfferDetail) objects.next();
            // Skips objects that an earlier item or link already inserted in this pass.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of this Realm is recorded under its existing key, so
                        // links to it from later items resolve without a write.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                Integer primaryKeyValue = object.realmGet$offerPropositionId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$offerPropositionId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    // Creates the row with its key, as in the single-object insert.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$offerPropositionId());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Caching happens before links are followed, so cycles among the batch reuse rows.
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo._createdOnIndex, rowIndex, object.realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo._maxAgeIndex, rowIndex, object.realmGet$_maxAge(), false);
                String realmGet$longDescription = object.realmGet$longDescription();
                if (realmGet$longDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.longDescriptionIndex, rowIndex, realmGet$longDescription, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.orderDiscountTypeIndex, rowIndex, object.realmGet$orderDiscountType(), false);

                OfferFrequencyInfo frequencyOfferInfoObj = object.realmGet$frequencyOfferInfo();
                if (frequencyOfferInfoObj != null) {
                    Long cachefrequencyOfferInfo = cache.get(frequencyOfferInfoObj);
                    if (cachefrequencyOfferInfo == null) {
                        cachefrequencyOfferInfo = com_ralnotra_androidsdk_offer_network_model_OfferFrequencyInfoRealmProxy.insert(realm, frequencyOfferInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.frequencyOfferInfoIndex, rowIndex, cachefrequencyOfferInfo, false);
                }
                String realmGet$imageBaseName = object.realmGet$imageBaseName();
                if (realmGet$imageBaseName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageBaseNameIndex, rowIndex, realmGet$imageBaseName, false);
                }

                OfferPunchInfo punchInfoObj = object.realmGet$punchInfo();
                if (punchInfoObj != null) {
                    Long cachepunchInfo = cache.get(punchInfoObj);
                    if (cachepunchInfo == null) {
                        cachepunchInfo = com_ralnotra_androidsdk_offer_network_model_OfferPunchInfoRealmProxy.insert(realm, punchInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.punchInfoIndex, rowIndex, cachepunchInfo, false);
                }

                OfferRecurringInfo recurringInfoObj = object.realmGet$recurringInfo();
                if (recurringInfoObj != null) {
                    Long cacherecurringInfo = cache.get(recurringInfoObj);
                    if (cacherecurringInfo == null) {
                        cacherecurringInfo = com_ralnotra_androidsdk_offer_network_model_OfferRecurringInfoRealmProxy.insert(realm, recurringInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.recurringInfoIndex, rowIndex, cacherecurringInfo, false);
                }
                String realmGet$shortDescription = object.realmGet$shortDescription();
                if (realmGet$shortDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shortDescriptionIndex, rowIndex, realmGet$shortDescription, false);
                }
                String realmGet$localValidFrom = object.realmGet$localValidFrom();
                if (realmGet$localValidFrom != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.localValidFromIndex, rowIndex, realmGet$localValidFrom, false);
                }
                String realmGet$localValidTo = object.realmGet$localValidTo();
                if (realmGet$localValidTo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.localValidToIndex, rowIndex, realmGet$localValidTo, false);
                }
                String realmGet$validFromUTC = object.realmGet$validFromUTC();
                if (realmGet$validFromUTC != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.validFromUTCIndex, rowIndex, realmGet$validFromUTC, false);
                }
                String realmGet$validToUTC = object.realmGet$validToUTC();
                if (realmGet$validToUTC != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.validToUTCIndex, rowIndex, realmGet$validToUTC, false);
                }

                // Product links are appended in source order, inserting unseen products through
                // their own class.
                RealmList<OfferProduct> mOfferProductsList = object.realmGet$mOfferProducts();
                if (mOfferProductsList != null) {
                    OsList mOfferProductsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mOfferProductsIndex);
                    for (OfferProduct mOfferProductsItem : mOfferProductsList) {
                        Long cachemOfferProducts = cache.get(mOfferProductsItem);
                        if (cachemOfferProducts == null) {
                            cachemOfferProducts = com_ralnotra_androidsdk_offer_network_model_OfferProductRealmProxy.insert(realm, mOfferProductsItem, cache);
                        }
                        mOfferProductsOsList.addRow(cachemOfferProducts);
                    }
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.offerTypeIndex, rowIndex, object.realmGet$offerType(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.redemptionModeIndex, rowIndex, object.realmGet$redemptionMode(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSLPOfferIndex, rowIndex, object.realmGet$isSLPOffer(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.colorCodingInfoIndex, rowIndex, object.realmGet$colorCodingInfo(), false);
                String realmGet$imageBaseLanguage = object.realmGet$imageBaseLanguage();
                if (realmGet$imageBaseLanguage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageBaseLanguageIndex, rowIndex, realmGet$imageBaseLanguage, false);
                }
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                }

                // Nulls in the string list are kept as null entries.
                RealmList<String> offerRestaurantsList = object.realmGet$offerRestaurants();
                if (offerRestaurantsList != null) {
                    OsList offerRestaurantsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.offerRestaurantsIndex);
                    for (String offerRestaurantsItem : offerRestaurantsList) {
                        if (offerRestaurantsItem == null) {
                            offerRestaurantsOsList.addNull();
                        } else {
                            offerRestaurantsOsList.addString(offerRestaurantsItem);
                        }
                    }
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.isExpiredIndex, rowIndex, object.realmGet$isExpired(), false);

                OfferCondition conditionsObj = object.realmGet$conditions();
                if (conditionsObj != null) {
                    Long cacheconditions = cache.get(conditionsObj);
                    if (cacheconditions == null) {
                        cacheconditions = com_ralnotra_androidsdk_offer_network_model_OfferConditionRealmProxy.insert(realm, conditionsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.conditionsIndex, rowIndex, cacheconditions, false);
                }
                String realmGet$offerBucket = object.realmGet$offerBucket();
                if (realmGet$offerBucket != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.offerBucketIndex, rowIndex, realmGet$offerBucket, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isLockedIndex, rowIndex, object.realmGet$isLocked(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isValidTotalOrderIndex, rowIndex, object.realmGet$isValidTotalOrder(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDynamicExpirationIndex, rowIndex, object.realmGet$isDynamicExpiration(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.exclusiveTodIndex, rowIndex, object.realmGet$exclusiveTod(), false);

                RealmList<String> fulfillmentTypesList = object.realmGet$fulfillmentTypes();
                if (fulfillmentTypesList != null) {
                    OsList fulfillmentTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.fulfillmentTypesIndex);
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
     * Works like insert, except that a row with the same key is reused instead of rejected. Every
     * field is therefore written even when null: null strings set null cells, null links are
     * cleared, and lists are replaced.
     */
    public static long insertOrUpdate(Realm realm, OfferDetail object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Objects already managed by this Realm are returned without being rewritten.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(OfferDetail.class);
        long tableNativePtr = table.getNativePtr();
        OfferDetailColumnInfo columnInfo = (OfferDetailColumnInfo) realm.getSchema().getColumnInfo(OfferDetail.class);
        long pkColumnIndex = columnInfo.offerPropositionIdIndex;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = Integer.valueOf(object.realmGet$offerPropositionId());
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$offerPropositionId());
        }
        if (rowIndex == Table.NO_MATCH) {
            // Creates the row only when no row holds this key; otherwise the matched row is
            // overwritten below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Integer.valueOf(object.realmGet$offerPropositionId()));
        }
        // Cached before links are followed, so a cycle back to this object reuses this row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo._createdOnIndex, rowIndex, object.realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo._maxAgeIndex, rowIndex, object.realmGet$_maxAge(), false);
        String realmGet$longDescription = object.realmGet$longDescription();
        if (realmGet$longDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.longDescriptionIndex, rowIndex, realmGet$longDescription, false);
        } else {
            // An existing row may still hold an older value, so null must be written explicitly
            // here, unlike in insert.
            Table.nativeSetNull(tableNativePtr, columnInfo.longDescriptionIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.orderDiscountTypeIndex, rowIndex, object.realmGet$orderDiscountType(), false);

        OfferFrequencyInfo frequencyOfferInfoObj = object.realmGet$frequencyOfferInfo();
        if (frequencyOfferInfoObj != null) {
            Long cachefrequencyOfferInfo = cache.get(frequencyOfferInfoObj);
            if (cachefrequencyOfferInfo == null) {
                // Linked objects are upserted by their own class, which keeps them keyed rather
                // than duplicated.
                cachefrequencyOfferInfo = com_ralnotra_androidsdk_offer_network_model_OfferFrequencyInfoRealmProxy.insertOrUpdate(realm, frequencyOfferInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.frequencyOfferInfoIndex, rowIndex, cachefrequencyOfferInfo, false);
        } else {
            // Clears a link that the existing row may still hold.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.frequencyOfferInfoIndex, rowIndex);
        }
        String realmGet$imageBaseName = object.realmGet$imageBaseName();
        if (realmGet$imageBaseName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageBaseNameIndex, rowIndex, realmGet$imageBaseName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageBaseNameIndex, rowIndex, false);
        }

        OfferPunchInfo punchInfoObj = object.realmGet$punchInfo();
        if (punchInfoObj != null) {
            Long cachepunchInfo = cache.get(punchInfoObj);
            if (cachepunchInfo == null) {
                cachepunchInfo = com_ralnotra_androidsdk_offer_network_model_OfferPunchInfoRealmProxy.insertOrUpdate(realm, punchInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.punchInfoIndex, rowIndex, cachepunchInfo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.punchInfoIndex, rowIndex);
        }

        OfferRecurringInfo recurringInfoObj = object.realmGet$recurringInfo();
        if (recurringInfoObj != null) {
            Long cacherecurringInfo = cache.get(recurringInfoObj);
            if (cacherecurringInfo == null) {
                cacherecurringInfo = com_ralnotra_androidsdk_offer_network_model_OfferRecurringInfoRealmProxy.insertOrUpdate(realm, recurringInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.recurringInfoIndex, rowIndex, cacherecurringInfo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.recurringInfoIndex, rowIndex);
        }
        String realmGet$shortDescription = object.realmGet$shortDescription();
        if (realmGet$shortDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shortDescriptionIndex, rowIndex, realmGet$shortDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shortDescriptionIndex, rowIndex, false);
        }
        String realmGet$localValidFrom = object.realmGet$localValidFrom();
        if (realmGet$localValidFrom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localValidFromIndex, rowIndex, realmGet$localValidFrom, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.localValidFromIndex, rowIndex, false);
        }
        String realmGet$localValidTo = object.realmGet$localValidTo();
        if (realmGet$localValidTo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localValidToIndex, rowIndex, realmGet$localValidTo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.localValidToIndex, rowIndex, false);
        }
        String realmGet$validFromUTC = object.realmGet$validFromUTC();
        if (realmGet$validFromUTC != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.validFromUTCIndex, rowIndex, realmGet$validFromUTC, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.validFromUTCIndex, rowIndex, false);
        }
        String realmGet$validToUTC = object.realmGet$validToUTC();
        if (realmGet$validToUTC != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.validToUTCIndex, rowIndex, realmGet$validToUTC, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.validToUTCIndex, rowIndex, false);
        }

        // For example, 3 products against an existing list of 3 are written in place with setRow.
        // 2 products against 3, or a null list, empty the list first and then append.
        OsList mOfferProductsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mOfferProductsIndex);
        RealmList<OfferProduct> mOfferProductsList = object.realmGet$mOfferProducts();
        if (mOfferProductsList != null && mOfferProductsList.size() == mOfferProductsOsList.size()) {
            // For lists of equal lengths, set each element in place.
            int objects = mOfferProductsList.size();
            for (int i = 0; i < objects; i++) {
                OfferProduct mOfferProductsItem = mOfferProductsList.get(i);
                Long cachemOfferProducts = cache.get(mOfferProductsItem);
                if (cachemOfferProducts == null) {
                    cachemOfferProducts = com_ralnotra_androidsdk_offer_network_model_OfferProductRealmProxy.insertOrUpdate(realm, mOfferProductsItem, cache);
                }
                mOfferProductsOsList.setRow(i, cachemOfferProducts);
            }
        } else {
            // Otherwise we first clear the link list and then add each element.
            mOfferProductsOsList.removeAll();
            if (mOfferProductsList != null) {
                for (OfferProduct mOfferProductsItem : mOfferProductsList) {
                    Long cachemOfferProducts = cache.get(mOfferProductsItem);
                    if (cachemOfferProducts == null) {
                        cachemOfferProducts = com_ralnotra_androidsdk_offer_network_model_OfferProductRealmProxy.insertOrUpdate(realm, mOfferProductsItem, cache);
                    }
                    mOfferProductsOsList.addRow(cachemOfferProducts);
                }
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.offerTypeIndex, rowIndex, object.realmGet$offerType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.redemptionModeIndex, rowIndex, object.realmGet$redemptionMode(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSLPOfferIndex, rowIndex, object.realmGet$isSLPOffer(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.colorCodingInfoIndex, rowIndex, object.realmGet$colorCodingInfo(), false);
        String realmGet$imageBaseLanguage = object.realmGet$imageBaseLanguage();
        if (realmGet$imageBaseLanguage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageBaseLanguageIndex, rowIndex, realmGet$imageBaseLanguage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageBaseLanguageIndex, rowIndex, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }

        // String lists are always cleared and rebuilt, so a null source leaves an empty list.
        OsList offerRestaurantsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.offerRestaurantsIndex);
        offerRestaurantsOsList.removeAll();
        RealmList<String> offerRestaurantsList = object.realmGet$offerRestaurants();
        if (offerRestaurantsList != null) {
            for (String offerRestaurantsItem : offerRestaurantsList) {
                if (offerRestaurantsItem == null) {
                    offerRestaurantsOsList.addNull();
                } else {
                    offerRestaurantsOsList.addString(offerRestaurantsItem);
                }
            }
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.isExpiredIndex, rowIndex, object.realmGet$isExpired(), false);

        OfferCondition conditionsObj = object.realmGet$conditions();
        if (conditionsObj != null) {
            Long cacheconditions = cache.get(conditionsObj);
            if (cacheconditions == null) {
                cacheconditions = com_ralnotra_androidsdk_offer_network_model_OfferConditionRealmProxy.insertOrUpdate(realm, conditionsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.conditionsIndex, rowIndex, cacheconditions, false);
        } else {
            // A null conditions value clears the old link instead of leaving it in place.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.conditionsIndex, rowIndex);
        }
        String realmGet$offerBucket = object.realmGet$offerBucket();
        if (realmGet$offerBucket != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.offerBucketIndex, rowIndex, realmGet$offerBucket, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.offerBucketIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLockedIndex, rowIndex, object.realmGet$isLocked(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isValidTotalOrderIndex, rowIndex, object.realmGet$isValidTotalOrder(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDynamicExpirationIndex, rowIndex, object.realmGet$isDynamicExpiration(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.exclusiveTodIndex, rowIndex, object.realmGet$exclusiveTod(), false);

        // Emptied before refilling, so entries from an earlier import do not survive.
        OsList fulfillmentTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.fulfillmentTypesIndex);
        fulfillmentTypesOsList.removeAll();
        RealmList<String> fulfillmentTypesList = object.realmGet$fulfillmentTypes();
        if (fulfillmentTypesList != null) {
            for (String fulfillmentTypesItem : fulfillmentTypesList) {
                if (fulfillmentTypesItem == null) {
                    fulfillmentTypesOsList.addNull();
                } else {
                    fulfillmentTypesOsList.addString(fulfillmentTypesItem);
                }
            }
        }

        // Returns the key of the reused or created row.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Each object not yet cached is either recorded under its
     * existing key, when this Realm already manages it, or upserted with the same null-clearing
     * and list-replacing rules as the single-object form.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(OfferDetail.class);
        long tableNativePtr = table.getNativePtr();
        OfferDetailColumnInfo columnInfo = (OfferDetailColumnInfo) realm.getSchema().getColumnInfo(OfferDetail.class);
        long pkColumnIndex = columnInfo.offerPropositionIdIndex;
        long rowIndex = Table.NO_MATCH;
        OfferDetail object = null;
        while (objects.hasNext()) {
            object = (OfferDetail) objects.next();
            // Objects reached earlier in the batch, directly or through links, are not written
            // twice.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                Integer primaryKeyValue = Integer.valueOf(object.realmGet$offerPropositionId());
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$offerPropositionId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    // A missing key creates a new row; a found key makes every field below
                    // overwrite that row.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Integer.valueOf(object.realmGet$offerPropositionId()));
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo._createdOnIndex, rowIndex, object.realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo._maxAgeIndex, rowIndex, object.realmGet$_maxAge(), false);
                String realmGet$longDescription = object.realmGet$longDescription();
                if (realmGet$longDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.longDescriptionIndex, rowIndex, realmGet$longDescription, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.longDescriptionIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.orderDiscountTypeIndex, rowIndex, object.realmGet$orderDiscountType(), false);

                OfferFrequencyInfo frequencyOfferInfoObj = object.realmGet$frequencyOfferInfo();
                if (frequencyOfferInfoObj != null) {
                    Long cachefrequencyOfferInfo = cache.get(frequencyOfferInfoObj);
                    if (cachefrequencyOfferInfo == null) {
                        cachefrequencyOfferInfo = com_ralnotra_androidsdk_offer_network_model_OfferFrequencyInfoRealmProxy.insertOrUpdate(realm, frequencyOfferInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.frequencyOfferInfoIndex, rowIndex, cachefrequencyOfferInfo, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.frequencyOfferInfoIndex, rowIndex);
                }
                String realmGet$imageBaseName = object.realmGet$imageBaseName();
                if (realmGet$imageBaseName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageBaseNameIndex, rowIndex, realmGet$imageBaseName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageBaseNameIndex, rowIndex, false);
                }

                OfferPunchInfo punchInfoObj = object.realmGet$punchInfo();
                if (punchInfoObj != null) {
                    Long cachepunchInfo = cache.get(punchInfoObj);
                    if (cachepunchInfo == null) {
                        cachepunchInfo = com_ralnotra_androidsdk_offer_network_model_OfferPunchInfoRealmProxy.insertOrUpdate(realm, punchInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.punchInfoIndex, rowIndex, cachepunchInfo, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.punchInfoIndex, rowIndex);
                }

                OfferRecurringInfo recurringInfoObj = object.realmGet$recurringInfo();
                if (recurringInfoObj != null) {
                    Long cacherecurringInfo = cache.get(recurringInfoObj);
                    if (cacherecurringInfo == null) {
                        cacherecurringInfo = com_ralnotra_androidsdk_offer_network_model_OfferRecurringInfoRealmProxy.insertOrUpdate(realm, recurringInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.recurringInfoIndex, rowIndex, cacherecurringInfo, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.recurringInfoIndex, rowIndex);
                }
                String realmGet$shortDescription = object.realmGet$shortDescription();
                if (realmGet$shortDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shortDescriptionIndex, rowIndex, realmGet$shortDescription, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shortDescriptionIndex, rowIndex, false);
                }
                String realmGet$localValidFrom = object.realmGet$localValidFrom();
                if (realmGet$localValidFrom != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.localValidFromIndex, rowIndex, realmGet$localValidFrom, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.localValidFromIndex, rowIndex, false);
                }
                String realmGet$localValidTo = object.realmGet$localValidTo();
                if (realmGet$localValidTo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.localValidToIndex, rowIndex, realmGet$localValidTo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.localValidToIndex, rowIndex, false);
                }
                String realmGet$validFromUTC = object.realmGet$validFromUTC();
                if (realmGet$validFromUTC != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.validFromUTCIndex, rowIndex, realmGet$validFromUTC, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.validFromUTCIndex, rowIndex, false);
                }
                String realmGet$validToUTC = object.realmGet$validToUTC();
                if (realmGet$validToUTC != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.validToUTCIndex, rowIndex, realmGet$validToUTC, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.validToUTCIndex, rowIndex, false);
                }

                OsList mOfferProductsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mOfferProductsIndex);
                RealmList<OfferProduct> mOfferProductsList = object.realmGet$mOfferProducts();
                // Lists of equal length are rewritten in place; in any other case the list is
                // cleared and refilled.
                if (mOfferProductsList != null && mOfferProductsList.size() == mOfferProductsOsList.size()) {
                    // For lists of equal lengths, set each element in place.
                    int objectCount = mOfferProductsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        OfferProduct mOfferProductsItem = mOfferProductsList.get(i);
                        Long cachemOfferProducts = cache.get(mOfferProductsItem);
                        if (cachemOfferProducts == null) {
                            cachemOfferProducts = com_ralnotra_androidsdk_offer_network_model_OfferProductRealmProxy.insertOrUpdate(realm, mOfferProductsItem, cache);
                        }
                        mOfferProductsOsList.setRow(i, cachemOfferProducts);
                    }
                } else {
                    // Otherwise we first clear the link list and then add each element.
                    mOfferProductsOsList.removeAll();
                    if (mOfferProductsList != null) {
                        for (OfferProduct mOfferProductsItem : mOfferProductsList) {
                            Long cachemOfferProducts = cache.get(mOfferProductsItem);
                            if (cachemOfferProducts == null) {
                                cachemOfferProducts = com_ralnotra_androidsdk_offer_network_model_OfferProductRealmProxy.insertOrUpdate(realm, mOfferProductsItem, cache);
                            }
                            mOfferProductsOsList.addRow(cachemOfferProducts);
                        }
                    }
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.offerTypeIndex, rowIndex, object.realmGet$offerType(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.redemptionModeIndex, rowIndex, object.realmGet$redemptionMode(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSLPOfferIndex, rowIndex, object.realmGet$isSLPOffer(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.colorCodingInfoIndex, rowIndex, object.realmGet$colorCodingInfo(), false);
                String realmGet$imageBaseLanguage = object.realmGet$imageBaseLanguage();
                if (realmGet$imageBaseLanguage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageBaseLanguageIndex, rowIndex, realmGet$imageBaseLanguage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageBaseLanguageIndex, rowIndex, false);
                }
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }

                // The string list is cleared before refilling, so a null source leaves it empty.
                OsList offerRestaurantsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.offerRestaurantsIndex);
                offerRestaurantsOsList.removeAll();
                RealmList<String> offerRestaurantsList = object.realmGet$offerRestaurants();
                if (offerRestaurantsList != null) {
                    for (String offerRestaurantsItem : offerRestaurantsList) {
                        if (offerRestaurantsItem == null) {
                            offerRestaurantsOsList.addNull();
                        } else {
                            offerRestaurantsOsList.addString(offerRestaurantsItem);
                        }
                    }
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.isExpiredIndex, rowIndex, object.realmGet$isExpired(), false);

                OfferCondition conditionsObj = object.realmGet$conditions();
                if (conditionsObj != null) {
                    Long cacheconditions = cache.get(conditionsObj);
                    if (cacheconditions == null) {
                        cacheconditions = com_ralnotra_androidsdk_offer_network_model_OfferConditionRealmProxy.insertOrUpdate(realm, conditionsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.conditionsIndex, rowIndex, cacheconditions, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.conditionsIndex, rowIndex);
                }
                String realmGet$offerBucket = object.realmGet$offerBucket();
                if (realmGet$offerBucket != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.offerBucketIndex, rowIndex, realmGet$offerBucket, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.offerBucketIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isLockedIndex, rowIndex, object.realmGet$isLocked(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isValidTotalOrderIndex, rowIndex, object.realmGet$isValidTotalOrder(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDynamicExpirationIndex, rowIndex, object.realmGet$isDynamicExpiration(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.exclusiveTodIndex, rowIndex, object.realmGet$exclusiveTod(), false);

                OsList fulfillmentTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.fulfillmentTypesIndex);
                fulfillmentTypesOsList.removeAll();
                RealmList<String> fulfillmentTypesList = object.realmGet$fulfillmentTypes();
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
     * Builds an unmanaged copy of a managed object, following links up to maxDepth levels. For
     * example, with maxDepth 1 the OfferDetail at depth 0 copies its linked objects at depth 1,
     * but their own links at depth 2 exceed maxDepth and come back null.
     */
    public static OfferDetail createDetachedCopy(OfferDetail realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Null input, or a depth past the limit, yields null, which the caller then stores as an
        // empty link.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records the shallowest depth at which each object was copied. For example, a
        // copy made at depth 2 with maxDepth 3 is refilled when the same object is met again at
        // depth 1, and its minDepth becomes 1 so deeper links can be reached.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        OfferDetail unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new OfferDetail();
            // The new copy is cached before its fields are filled, so a link cycle back to this
            // object returns the same unmanaged instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless this request is shallower than the one that made it
            if (currentDepth >= cachedObject.minDepth) {
                return (OfferDetail) cachedObject.object;
            }
            unmanagedObject = (OfferDetail) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$_createdOn(realmObject.realmGet$_createdOn());
        unmanagedObject.realmSet$_maxAge(realmObject.realmGet$_maxAge());
        unmanagedObject.realmSet$offerPropositionId(realmObject.realmGet$offerPropositionId());
        unmanagedObject.realmSet$longDescription(realmObject.realmGet$longDescription());
        unmanagedObject.realmSet$orderDiscountType(realmObject.realmGet$orderDiscountType());
        OfferFrequencyInfo frequencyOfferInfoObj = realmObject.realmGet$frequencyOfferInfo();
        // Linked objects are copied one level deeper, and each linked class's createDetachedCopy
        // returns null once that depth passes maxDepth.
        int nextDepth = currentDepth + 1;
        unmanagedObject.realmSet$frequencyOfferInfo(com_ralnotra_androidsdk_offer_network_model_OfferFrequencyInfoRealmProxy.createDetachedCopy(frequencyOfferInfoObj, nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$imageBaseName(realmObject.realmGet$imageBaseName());
        unmanagedObject.realmSet$punchInfo(com_ralnotra_androidsdk_offer_network_model_OfferPunchInfoRealmProxy.createDetachedCopy(realmObject.realmGet$punchInfo(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$recurringInfo(com_ralnotra_androidsdk_offer_network_model_OfferRecurringInfoRealmProxy.createDetachedCopy(realmObject.realmGet$recurringInfo(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$shortDescription(realmObject.realmGet$shortDescription());
        unmanagedObject.realmSet$localValidFrom(realmObject.realmGet$localValidFrom());
        unmanagedObject.realmSet$localValidTo(realmObject.realmGet$localValidTo());
        unmanagedObject.realmSet$validFromUTC(realmObject.realmGet$validFromUTC());
        unmanagedObject.realmSet$validToUTC(realmObject.realmGet$validToUTC());

        // At the deepest level the product list is left null rather than empty, since its elements
        // would lie beyond maxDepth.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$mOfferProducts(null);
        } else {
            RealmList<OfferProduct> managedmOfferProductsList = realmObject.realmGet$mOfferProducts();
            RealmList<OfferProduct> unmanagedmOfferProductsList = new RealmList<OfferProduct>();
            // The new list is attached before it is filled, so the copy already holds it while
            // nested copies run.
            unmanagedObject.realmSet$mOfferProducts(unmanagedmOfferProductsList);
            int size = managedmOfferProductsList.size();
            for (int i = 0; i < size; i++) {
                OfferProduct item = com_ralnotra_androidsdk_offer_network_model_OfferProductRealmProxy.createDetachedCopy(managedmOfferProductsList.get(i), nextDepth, maxDepth, cache);
                unmanagedmOfferProductsList.add(item);
            }
        }
        unmanagedObject.realmSet$offerType(realmObject.realmGet$offerType());
        unmanagedObject.realmSet$redemptionMode(realmObject.realmGet$redemptionMode());
        unmanagedObject.realmSet$isSLPOffer(realmObject.realmGet$isSLPOffer());
        unmanagedObject.realmSet$colorCodingInfo(realmObject.realmGet$colorCodingInfo());
        unmanagedObject.realmSet$imageBaseLanguage(realmObject.realmGet$imageBaseLanguage());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());

        // String lists hold values, not links, so they are copied in full into a new unmanaged
        // list at any depth.
        unmanagedObject.realmSet$offerRestaurants(new RealmList<String>());
        unmanagedObject.realmGet$offerRestaurants().addAll(realmObject.realmGet$offerRestaurants());
        unmanagedObject.realmSet$isExpired(realmObject.realmGet$isExpired());
        unmanagedObject.realmSet$conditions(com_ralnotra_androidsdk_offer_network_model_OfferConditionRealmProxy.createDetachedCopy(realmObject.realmGet$conditions(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$offerBucket(realmObject.realmGet$offerBucket());
        unmanagedObject.realmSet$isLocked(realmObject.realmGet$isLocked());
        unmanagedObject.realmSet$isValidTotalOrder(realmObject.realmGet$isValidTotalOrder());
        unmanagedObject.realmSet$isDynamicExpiration(realmObject.realmGet$isDynamicExpiration());
        unmanagedObject.realmSet$exclusiveTod(realmObject.realmGet$exclusiveTod());

        // The unmanaged copy gets its own list, so later changes to it do not reach the stored
        // row.
        unmanagedObject.realmSet$fulfillmentTypes(new RealmList<String>());
        unmanagedObject.realmGet$fulfillmentTypes().addAll(realmObject.realmGet$fulfillmentTypes());

        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a new proxy. It sets the thread's object context, constructs the
     * proxy, then clears the context so a later construction cannot pick up this row. Defaults are
     * not accepted, so the row keeps the values it already holds.
     */
    public static com_ralnotra_androidsdk_offer_network_model_OfferDetailRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(OfferDetail.class), false, Collections.<String> emptyList());
        io.realm.com_ralnotra_androidsdk_offer_network_model_OfferDetailRealmProxy obj = new io.realm.com_ralnotra_androidsdk_offer_network_model_OfferDetailRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject in one builder write.
     * Linked objects, including each list element, are resolved through the cache or copied with
     * update forced to true, so nested objects with known keys are updated as well. A null product
     * list is written as an empty list.
     */
    public static OfferDetail update(Realm realm, OfferDetailColumnInfo columnInfo, OfferDetail realmObject, OfferDetail newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(OfferDetail.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo._createdOnIndex, newObject.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeIndex, newObject.realmGet$_maxAge());
        builder.addInteger(columnInfo.offerPropositionIdIndex, newObject.realmGet$offerPropositionId());
        builder.addString(columnInfo.longDescriptionIndex, newObject.realmGet$longDescription());
        builder.addInteger(columnInfo.orderDiscountTypeIndex, newObject.realmGet$orderDiscountType());
        OfferFrequencyInfo frequencyOfferInfoObj = newObject.realmGet$frequencyOfferInfo();
        if (frequencyOfferInfoObj == null) {
            // A null link is added as null, so an older link on the row is cleared.
            builder.addNull(columnInfo.frequencyOfferInfoIndex);
        } else {
            OfferFrequencyInfo cachefrequencyOfferInfo = (OfferFrequencyInfo) cache.get(frequencyOfferInfoObj);
            if (cachefrequencyOfferInfo != null) {
                builder.addObject(columnInfo.frequencyOfferInfoIndex, cachefrequencyOfferInfo);
            } else {
                // Nested objects are always copied in update mode here, whatever flag the outer
                // call received.
                builder.addObject(columnInfo.frequencyOfferInfoIndex, com_ralnotra_androidsdk_offer_network_model_OfferFrequencyInfoRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_OfferFrequencyInfoRealmProxy.OfferFrequencyInfoColumnInfo) realm.getSchema().getColumnInfo(OfferFrequencyInfo.class), frequencyOfferInfoObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.imageBaseNameIndex, newObject.realmGet$imageBaseName());

        OfferPunchInfo punchInfoObj = newObject.realmGet$punchInfo();
        if (punchInfoObj == null) {
            builder.addNull(columnInfo.punchInfoIndex);
        } else {
            OfferPunchInfo cachepunchInfo = (OfferPunchInfo) cache.get(punchInfoObj);
            if (cachepunchInfo != null) {
                builder.addObject(columnInfo.punchInfoIndex, cachepunchInfo);
            } else {
                builder.addObject(columnInfo.punchInfoIndex, com_ralnotra_androidsdk_offer_network_model_OfferPunchInfoRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_OfferPunchInfoRealmProxy.OfferPunchInfoColumnInfo) realm.getSchema().getColumnInfo(OfferPunchInfo.class), punchInfoObj, true, cache, flags));
            }
        }

        OfferRecurringInfo recurringInfoObj = newObject.realmGet$recurringInfo();
        if (recurringInfoObj == null) {
            builder.addNull(columnInfo.recurringInfoIndex);
        } else {
            OfferRecurringInfo cacherecurringInfo = (OfferRecurringInfo) cache.get(recurringInfoObj);
            if (cacherecurringInfo != null) {
                builder.addObject(columnInfo.recurringInfoIndex, cacherecurringInfo);
            } else {
                builder.addObject(columnInfo.recurringInfoIndex, com_ralnotra_androidsdk_offer_network_model_OfferRecurringInfoRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_OfferRecurringInfoRealmProxy.OfferRecurringInfoColumnInfo) realm.getSchema().getColumnInfo(OfferRecurringInfo.class), recurringInfoObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.shortDescriptionIndex, newObject.realmGet$shortDescription());
        builder.addString(columnInfo.localValidFromIndex, newObject.realmGet$localValidFrom());
        builder.addString(columnInfo.localValidToIndex, newObject.realmGet$localValidTo());
        builder.addString(columnInfo.validFromUTCIndex, newObject.realmGet$validFromUTC());
        builder.addString(columnInfo.validToUTCIndex, newObject.realmGet$validToUTC());

        RealmList<OfferProduct> mOfferProductsList = newObject.realmGet$mOfferProducts();
        if (mOfferProductsList != null) {
            // A new list gathers the managed products, and the builder writes it over the stored
            // list.
            RealmList<OfferProduct> managedmOfferProductsList = new RealmList<OfferProduct>();
            for (int i = 0; i < mOfferProductsList.size(); i++) {
                OfferProduct mOfferProductsItem = mOfferProductsList.get(i);
                OfferProduct cachemOfferProducts = (OfferProduct) cache.get(mOfferProductsItem);
                if (cachemOfferProducts != null) {
                    managedmOfferProductsList.add(cachemOfferProducts);
                } else {
                    managedmOfferProductsList.add(com_ralnotra_androidsdk_offer_network_model_OfferProductRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_OfferProductRealmProxy.OfferProductColumnInfo) realm.getSchema().getColumnInfo(OfferProduct.class), mOfferProductsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.mOfferProductsIndex, managedmOfferProductsList);
        } else {
            // A null source list becomes an empty list, replacing whatever products the row held.
            builder.addObjectList(columnInfo.mOfferProductsIndex, new RealmList<OfferProduct>());
        }
        builder.addInteger(columnInfo.offerTypeIndex, newObject.realmGet$offerType());
        builder.addInteger(columnInfo.redemptionModeIndex, newObject.realmGet$redemptionMode());
        builder.addBoolean(columnInfo.isSLPOfferIndex, newObject.realmGet$isSLPOffer());
        builder.addInteger(columnInfo.colorCodingInfoIndex, newObject.realmGet$colorCodingInfo());
        builder.addString(columnInfo.imageBaseLanguageIndex, newObject.realmGet$imageBaseLanguage());
        builder.addString(columnInfo.nameIndex, newObject.realmGet$name());
        builder.addStringList(columnInfo.offerRestaurantsIndex, newObject.realmGet$offerRestaurants());
        builder.addBoolean(columnInfo.isExpiredIndex, newObject.realmGet$isExpired());

        OfferCondition conditionsObj = newObject.realmGet$conditions();
        if (conditionsObj == null) {
            builder.addNull(columnInfo.conditionsIndex);
        } else {
            OfferCondition cacheconditions = (OfferCondition) cache.get(conditionsObj);
            if (cacheconditions != null) {
                builder.addObject(columnInfo.conditionsIndex, cacheconditions);
            } else {
                builder.addObject(columnInfo.conditionsIndex, com_ralnotra_androidsdk_offer_network_model_OfferConditionRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_OfferConditionRealmProxy.OfferConditionColumnInfo) realm.getSchema().getColumnInfo(OfferCondition.class), conditionsObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.offerBucketIndex, newObject.realmGet$offerBucket());
        builder.addBoolean(columnInfo.isLockedIndex, newObject.realmGet$isLocked());
        builder.addBoolean(columnInfo.isValidTotalOrderIndex, newObject.realmGet$isValidTotalOrder());
        builder.addBoolean(columnInfo.isDynamicExpirationIndex, newObject.realmGet$isDynamicExpiration());
        builder.addBoolean(columnInfo.exclusiveTodIndex, newObject.realmGet$exclusiveTod());
        builder.addStringList(columnInfo.fulfillmentTypesIndex, newObject.realmGet$fulfillmentTypes());

        // Applies every collected value to the existing object and returns the proxy that
        // copyOrUpdate built for that row.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Describes the object field by field. Links show only the target class name or null, and
     * lists show only their size, for example {mOfferProducts:RealmList<OfferProduct>[3]}.
     */
    @Override
    public String toString() {
        // An object that is no longer valid prints Invalid object instead of throwing on the first
        // read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OfferDetail = proxy[");
        stringBuilder.append("{_createdOn:");
        stringBuilder.append(realmGet$_createdOn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_maxAge:");
        stringBuilder.append(realmGet$_maxAge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offerPropositionId:");
        stringBuilder.append(realmGet$offerPropositionId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longDescription:");
        // Null strings print as the word null.
        stringBuilder.append(realmGet$longDescription() != null ? realmGet$longDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderDiscountType:");
        stringBuilder.append(realmGet$orderDiscountType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{frequencyOfferInfo:");
        stringBuilder.append(realmGet$frequencyOfferInfo() != null ? "OfferFrequencyInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageBaseName:");
        stringBuilder.append(realmGet$imageBaseName() != null ? realmGet$imageBaseName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{punchInfo:");
        stringBuilder.append(realmGet$punchInfo() != null ? "OfferPunchInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recurringInfo:");
        stringBuilder.append(realmGet$recurringInfo() != null ? "OfferRecurringInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shortDescription:");
        stringBuilder.append(realmGet$shortDescription() != null ? realmGet$shortDescription() : "null");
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
        stringBuilder.append("{validFromUTC:");
        stringBuilder.append(realmGet$validFromUTC() != null ? realmGet$validFromUTC() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{validToUTC:");
        stringBuilder.append(realmGet$validToUTC() != null ? realmGet$validToUTC() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mOfferProducts:");
        // Lists print their size instead of their elements, keeping the text short.
        stringBuilder.append("RealmList<OfferProduct>[").append(realmGet$mOfferProducts().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offerType:");
        stringBuilder.append(realmGet$offerType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{redemptionMode:");
        stringBuilder.append(realmGet$redemptionMode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSLPOffer:");
        stringBuilder.append(realmGet$isSLPOffer());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{colorCodingInfo:");
        stringBuilder.append(realmGet$colorCodingInfo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageBaseLanguage:");
        stringBuilder.append(realmGet$imageBaseLanguage() != null ? realmGet$imageBaseLanguage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offerRestaurants:");
        stringBuilder.append("RealmList<String>[").append(realmGet$offerRestaurants().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isExpired:");
        stringBuilder.append(realmGet$isExpired());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{conditions:");
        stringBuilder.append(realmGet$conditions() != null ? "OfferCondition" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offerBucket:");
        stringBuilder.append(realmGet$offerBucket() != null ? realmGet$offerBucket() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isLocked:");
        stringBuilder.append(realmGet$isLocked());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isValidTotalOrder:");
        stringBuilder.append(realmGet$isValidTotalOrder());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDynamicExpiration:");
        stringBuilder.append(realmGet$isDynamicExpiration());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{exclusiveTod:");
        stringBuilder.append(realmGet$exclusiveTod());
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
     * Hashes the identity of the stored row rather than its field values: file path, table name
     * and object key. For example, key 5 contributes 5, and key 4294967297 folds to 4294967297 ^ 1
     * = 4294967296, whose int cast is 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        // Each part is mixed in with the usual multiply-by-31 step, and null names contribute 0.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two objects are equal only when both are proxies of this exact class bound to the same row
     * of the same file, in the same frozen state and at the same Realm version. Field values are
     * never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact classes means an unmanaged OfferDetail never equals a proxy, even when
        // every field matches.
        if (o == null || com_ralnotra_androidsdk_offer_network_model_OfferDetailRealmProxy.class != o.getClass()) return false;

        com_ralnotra_androidsdk_offer_network_model_OfferDetailRealmProxy aOfferDetail = (com_ralnotra_androidsdk_offer_network_model_OfferDetailRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aOfferDetail.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live instance are never equal, even when they point at the same row.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Instances at different versions may see different data for the same row, so they are
        // treated as unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aOfferDetail.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The last check compares object keys, which identify the row within its table.
        if (proxyState.getRow$realm().getObjectKey() != aOfferDetail.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
