/*
 * Maps the LoyaltyBonusPointV3 model onto a Realm table. The proxy subclass overrides each
 * realmGet$/realmSet$ accessor so that it reads or writes a native row through column keys kept in
 * LoyaltyBonusPointV3ColumnInfo. Static methods bring data in from JSON objects, JSON streams,
 * unmanaged instances and bulk inserts, and createDetachedCopy brings it back out. The write paths
 * find or create rows by the campaignId primary key. A proxy takes its realm, row and column info
 * from BaseRealm.objectContext during construction, so the creation sites set that context,
 * construct the proxy and then clear it.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.offer.network.model.LoyaltyBonusPointV3;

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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The proxy subclasses the model so it can stand wherever a LoyaltyBonusPointV3 is expected, and
 * its overridden accessors go to the row held in proxyState. The static helpers reach the
 * accessors through the RealmProxyInterface cast. createUsingJsonStream applies that same cast to
 * a plain model instance, so on that object the calls land on the model's own implementation, not
 * on the row-backed overrides below.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxy extends LoyaltyBonusPointV3
    implements RealmObjectProxy, com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface {

    /**
     * Holds one native column key per persisted property, resolved by name from the schema when
     * the instance is built, so accessors index the row by key instead of looking up names on each
     * call. Adding a property to the model needs a field here, an addColumnDetails line in the
     * schema constructor, a line in copy, and a matching entry in createExpectedObjectSchemaInfo.
     */
    public static final class LoyaltyBonusPointV3ColumnInfo extends ColumnInfo {
        /**
         * Unlike the other properties, _createdOn and _maxAge pass two different names to
         * addColumnDetails: first the underscored name used by the accessors and the JSON keys,
         * then the plain name createdOn or maxAge as the stored column name.
         */
        public long createdOnColumn;
        public long maxAgeColumn;
        public long offerValueColumn;
        public long offerValueTypeColumn;
        public long imageNameColumn;
        public long offerExclusionColumn;
        public long bonusTypeColumn;
        /**
         * featuredProductIds, featuredCategoryIds, channels and fulfillmentTypes are STRING_LIST
         * columns; their keys go to getValueList or to the OsList constructor rather than to the
         * scalar getters and setters.
         */
        public long featuredProductIdsColumn;
        public long featuredCategoryIdsColumn;
        public long attributeIdColumn;
        public long deepLinkColumn;
        public long maxThresholdColumn;
        public long currentUserValueColumn;
        public long awardBasisColumn;
        /**
         * Key of the primary-key column; the JSON import, copyOrUpdate, insert and insertOrUpdate
         * paths search it to find an existing row before deciding whether to create one.
         */
        public long campaignIdColumn;
        public long campaignStartDateColumn;
        public long campaignEndDateColumn;
        public long optInRequiredColumn;
        public long optedInColumn;
        public long channelsColumn;
        public long titleColumn;
        public long subTitleColumn;
        public long descriptionColumn;
        public long termsAndConditionsColumn;
        public long fulfillmentTypesColumn;

        /**
         * Resolves the 25 column keys against the LoyaltyBonusPointV3 entry of the given schema.
         * Each addColumnDetails call takes the accessor-side name first and the stored name
         * second, and returns the key that the matching field keeps.
         */
        public LoyaltyBonusPointV3ColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity 25 equals the number of addColumnDetails calls below and the property
            // count passed to the schema builder in createExpectedObjectSchemaInfo, so all three
            // must change together when a property is added or removed.
            super(25);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LoyaltyBonusPointV3");
            this.createdOnColumn = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeColumn = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.offerValueColumn = addColumnDetails("offerValue", "offerValue", objectSchemaInfo);
            this.offerValueTypeColumn = addColumnDetails("offerValueType", "offerValueType", objectSchemaInfo);
            this.imageNameColumn = addColumnDetails("imageName", "imageName", objectSchemaInfo);
            this.offerExclusionColumn = addColumnDetails("offerExclusion", "offerExclusion", objectSchemaInfo);
            this.bonusTypeColumn = addColumnDetails("bonusType", "bonusType", objectSchemaInfo);
            this.featuredProductIdsColumn = addColumnDetails("featuredProductIds", "featuredProductIds", objectSchemaInfo);
            this.featuredCategoryIdsColumn = addColumnDetails("featuredCategoryIds", "featuredCategoryIds", objectSchemaInfo);
            this.attributeIdColumn = addColumnDetails("attributeId", "attributeId", objectSchemaInfo);
            this.deepLinkColumn = addColumnDetails("deepLink", "deepLink", objectSchemaInfo);
            this.maxThresholdColumn = addColumnDetails("maxThreshold", "maxThreshold", objectSchemaInfo);
            this.currentUserValueColumn = addColumnDetails("currentUserValue", "currentUserValue", objectSchemaInfo);
            this.awardBasisColumn = addColumnDetails("awardBasis", "awardBasis", objectSchemaInfo);
            this.campaignIdColumn = addColumnDetails("campaignId", "campaignId", objectSchemaInfo);
            this.campaignStartDateColumn = addColumnDetails("campaignStartDate", "campaignStartDate", objectSchemaInfo);
            this.campaignEndDateColumn = addColumnDetails("campaignEndDate", "campaignEndDate", objectSchemaInfo);
            this.optInRequiredColumn = addColumnDetails("optInRequired", "optInRequired", objectSchemaInfo);
            this.optedInColumn = addColumnDetails("optedIn", "optedIn", objectSchemaInfo);
            this.channelsColumn = addColumnDetails("channels", "channels", objectSchemaInfo);
            this.titleColumn = addColumnDetails("title", "title", objectSchemaInfo);
            this.subTitleColumn = addColumnDetails("subTitle", "subTitle", objectSchemaInfo);
            this.descriptionColumn = addColumnDetails("description", "description", objectSchemaInfo);
            this.termsAndConditionsColumn = addColumnDetails("termsAndConditions", "termsAndConditions", objectSchemaInfo);
            this.fulfillmentTypesColumn = addColumnDetails("fulfillmentTypes", "fulfillmentTypes", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column-info object: the superclass copies its shared state with
         * the requested mutability, then copy(src, this) fills the 25 keys. The source must
         * therefore be a LoyaltyBonusPointV3ColumnInfo, or the cast inside copy fails.
         */
        public LoyaltyBonusPointV3ColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh instance through the copy constructor, letting the caller choose whether
         * the copy is mutable.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new LoyaltyBonusPointV3ColumnInfo(this, mutable);
        }

        /**
         * Copies the 25 key fields from src to dst. Both arguments are cast, so column info of
         * another class throws ClassCastException. A field left out of this list would keep
         * whatever dst already held, which for an instance made by the copy constructor is Java's
         * default of 0.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LoyaltyBonusPointV3ColumnInfo src = (LoyaltyBonusPointV3ColumnInfo) rawSrc;
            final LoyaltyBonusPointV3ColumnInfo dst = (LoyaltyBonusPointV3ColumnInfo) rawDst;
            dst.createdOnColumn = src.createdOnColumn;
            dst.maxAgeColumn = src.maxAgeColumn;
            dst.offerValueColumn = src.offerValueColumn;
            dst.offerValueTypeColumn = src.offerValueTypeColumn;
            dst.imageNameColumn = src.imageNameColumn;
            dst.offerExclusionColumn = src.offerExclusionColumn;
            dst.bonusTypeColumn = src.bonusTypeColumn;
            dst.featuredProductIdsColumn = src.featuredProductIdsColumn;
            dst.featuredCategoryIdsColumn = src.featuredCategoryIdsColumn;
            dst.attributeIdColumn = src.attributeIdColumn;
            dst.deepLinkColumn = src.deepLinkColumn;
            dst.maxThresholdColumn = src.maxThresholdColumn;
            dst.currentUserValueColumn = src.currentUserValueColumn;
            dst.awardBasisColumn = src.awardBasisColumn;
            dst.campaignIdColumn = src.campaignIdColumn;
            dst.campaignStartDateColumn = src.campaignStartDateColumn;
            dst.campaignEndDateColumn = src.campaignEndDateColumn;
            dst.optInRequiredColumn = src.optInRequiredColumn;
            dst.optedInColumn = src.optedInColumn;
            dst.channelsColumn = src.channelsColumn;
            dst.titleColumn = src.titleColumn;
            dst.subTitleColumn = src.subTitleColumn;
            dst.descriptionColumn = src.descriptionColumn;
            dst.termsAndConditionsColumn = src.termsAndConditionsColumn;
            dst.fulfillmentTypesColumn = src.fulfillmentTypesColumn;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once during class initialisation by createExpectedObjectSchemaInfo and handed out
     * unchanged by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the object context; every accessor passes one of its
     * column keys to the row.
     */
    public LoyaltyBonusPointV3ColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. After that it carries the realm, the row, whether
     * default values are accepted, the field names to exclude, and the under-construction flag
     * that the setters consult.
     */
    public ProxyState<LoyaltyBonusPointV3> proxyState;
    /**
     * Lazily built managed wrappers for the four string-list columns. Each list getter creates its
     * wrapper on first use and returns the same instance afterwards. The list setters write
     * through a new OsList on the column and do not reset these fields.
     */
    public RealmList<String> featuredProductIdsRealmList;
    public RealmList<String> featuredCategoryIdsRealmList;
    public RealmList<String> channelsRealmList;
    public RealmList<String> fulfillmentTypesRealmList;

    /**
     * The body dereferences proxyState, which has no initializer, so the field must already be set
     * before this body runs. Marking construction finished switches the setters from their
     * under-construction branch to direct row writes guarded by checkIfValid.
     */
    public com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and exclude list that the creating
     * code placed in BaseRealm.objectContext. The early return makes a second call harmless and
     * keeps the state from the first injection.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context holds useful data only between a caller's set and clear; the creation sites
        // in this class place the constructor call between those two steps, so this read sees the
        // intended row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LoyaltyBonusPointV3ColumnInfo) context.getColumnInfo();
        // The ProxyState is created and filled here rather than later because the creating code
        // clears the context as soon as construction returns, after which the row and flags could
        // no longer be read from it.
        this.proxyState = new ProxyState<LoyaltyBonusPointV3>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the createdOn column of the bound row as a long. checkIfValid runs first, so a read
     * through a closed or otherwise unusable realm fails before the row is touched.
     */
    @Override
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.createdOnColumn);
    }

    /**
     * Writes createdOn. The scalar setters in this class share a two-phase shape. While proxyState
     * reports the object as under construction, a value is written only if the creating context
     * accepts default values, and then through the table with a trailing true that flags it as a
     * default. Once construction has finished, the value goes straight to the row after
     * checkIfValid.
     */
    @Override
    public void realmSet$_createdOn(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // When defaults are not accepted, as with the contexts set up in
                // createOrUpdateUsingJsonObject, copyOrUpdate and newProxyInstance, the call is
                // dropped, so constructing a proxy cannot overwrite values already in the row.
                return;
            }

            final Row row$realm = proxyState.getRow$realm();
            // The write addresses the cell by table, column key and the row's object key. Example:
            // with defaults accepted and value 0, the createdOn cell of the new row becomes 0,
            // flagged as a default.
            row$realm.getTable().setLong(columnInfo.createdOnColumn, row$realm.getObjectKey(), value, true);
            return;
        }

        // After construction the validity check guards the write, so a closed or unusable realm
        // fails before the row is modified.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createdOnColumn, value);
    }

    /**
     * _maxAge is stored the same way as _createdOn, as a required 64-bit integer, but under the
     * stored name maxAge.
     */
    @Override
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.maxAgeColumn);
    }

    /**
     * Same two-phase write as realmSet$_createdOn, aimed at the maxAge column. A JSON null for
     * _maxAge never reaches this setter, because both JSON import methods throw first.
     */
    @Override
    public void realmSet$_maxAge(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.maxAgeColumn, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.maxAgeColumn, value);
    }

    /**
     * Returns the offerValue string, or null when the cell holds null. The column is declared with
     * a false required flag in createExpectedObjectSchemaInfo.
     */
    @Override
    public String realmGet$offerValue() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.offerValueColumn);
    }

    /**
     * String setters add a null branch to the two-phase pattern: a null value is written with
     * setNull rather than passed to setString. This holds both during construction, where the
     * write is flagged as a default, and afterwards.
     */
    @Override
    public void realmSet$offerValue(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row$realm = proxyState.getRow$realm();
            // Null goes to setNull so that the nullable column records a real null instead of
            // receiving a null String argument.
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.offerValueColumn, row$realm.getObjectKey(),true);
            } else {
                row$realm.getTable().setString(columnInfo.offerValueColumn, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Outside construction the same null test decides between setNull and setString on the row
        // itself.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.offerValueColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.offerValueColumn, value);
        }
    }

    /**
     * Nullable string column offerValueType, read the same way as offerValue.
     */
    @Override
    public String realmGet$offerValueType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.offerValueTypeColumn);
    }

    /**
     * Two-phase nullable string write for offerValueType; see realmSet$offerValue for the null
     * handling.
     */
    @Override
    public void realmSet$offerValueType(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.offerValueTypeColumn, row$realm.getObjectKey(),true);
            } else {
                row$realm.getTable().setString(columnInfo.offerValueTypeColumn, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.offerValueTypeColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.offerValueTypeColumn, value);
        }
    }

    /**
     * Nullable string column imageName; the code applies no format or path check to the value.
     */
    @Override
    public String realmGet$imageName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.imageNameColumn);
    }

    /**
     * Two-phase nullable string write for imageName, with null written through setNull.
     */
    @Override
    public void realmSet$imageName(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.imageNameColumn, row$realm.getObjectKey(),true);
            } else {
                row$realm.getTable().setString(columnInfo.imageNameColumn, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageNameColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.imageNameColumn, value);
        }
    }

    /**
     * Nullable string column offerExclusion, returned exactly as stored.
     */
    @Override
    public String realmGet$offerExclusion() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.offerExclusionColumn);
    }

    /**
     * Two-phase nullable string write for offerExclusion.
     */
    @Override
    public void realmSet$offerExclusion(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.offerExclusionColumn, row$realm.getObjectKey(),true);
            } else {
                row$realm.getTable().setString(columnInfo.offerExclusionColumn, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.offerExclusionColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.offerExclusionColumn, value);
        }
    }

    /**
     * Nullable string column bonusType, returned as stored; no set of allowed values is enforced
     * here.
     */
    @Override
    public String realmGet$bonusType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.bonusTypeColumn);
    }

    /**
     * Two-phase nullable string write for bonusType.
     */
    @Override
    public void realmSet$bonusType(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.bonusTypeColumn, row$realm.getObjectKey(),true);
            } else {
                row$realm.getTable().setString(columnInfo.bonusTypeColumn, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bonusTypeColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.bonusTypeColumn, value);
        }
    }

    /**
     * Returns a managed RealmList backed by the featuredProductIds value list. The first call
     * wraps the row's native STRING_LIST in a RealmList and stores it in
     * featuredProductIdsRealmList; later calls return that same wrapper after the validity check.
     */
    @Override
    public RealmList<String> realmGet$featuredProductIds() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (featuredProductIdsRealmList != null) {
            return featuredProductIdsRealmList;
        } else {
            // getValueList is asked for RealmFieldType.STRING_LIST, which matches the
            // addPersistedValueListProperty declaration for this column.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.featuredProductIdsColumn, RealmFieldType.STRING_LIST);
            featuredProductIdsRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return featuredProductIdsRealmList;
        }
    }

    /**
     * Replaces the whole featuredProductIds list. Unlike the scalar setters, nothing is written
     * with a default flag during construction. If defaults are accepted and the field is not
     * excluded, the code falls through to the normal replace path; otherwise the call returns and
     * leaves the list as it is.
     */
    @Override
    public void realmSet$featuredProductIds(RealmList rawValue) {
        RealmList<String> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The exclude list comes from the object context. createOrUpdateUsingJsonObject adds
            // this name when its JSON carries the key, so construction leaves the list alone and
            // the later ProxyUtils.setRealmListWithJsonObject call handles it instead.
            if (proxyState.getExcludeFields$realm().contains("featuredProductIds")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // A managed list is first copied into an unmanaged RealmList. Without this step,
        // realmSet$featuredProductIds(realmGet$featuredProductIds()) would let removeAll empty the
        // very list about to be iterated, and the column would end up empty instead of unchanged.
        if (value != null && value.isManaged()) {
            value = new RealmList<String>(value.toArray(new String[0]));
        }
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.featuredProductIdsColumn, RealmFieldType.STRING_LIST);
        // The old contents are cleared before the new ones are appended, so this setter always
        // replaces the list and never merges into it.
        osList.removeAll();

        // Because the clear has already happened, a null argument leaves an empty list rather than
        // the old one.
        if (value == null) {
            return;
        }

        for (String item : value) {
            // Null elements are kept as null entries; the value list is declared with a false
            // required flag, which permits them.
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    /**
     * Same lazily cached wrapper as realmGet$featuredProductIds, over the featuredCategoryIds
     * column, kept in featuredCategoryIdsRealmList.
     */
    @Override
    public RealmList<String> realmGet$featuredCategoryIds() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (featuredCategoryIdsRealmList != null) {
            return featuredCategoryIdsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.featuredCategoryIdsColumn, RealmFieldType.STRING_LIST);
            featuredCategoryIdsRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return featuredCategoryIdsRealmList;
        }
    }

    /**
     * Same full-replacement logic as realmSet$featuredProductIds, including the exclude-list check
     * under the name featuredCategoryIds and the copy of a managed argument before removeAll.
     */
    @Override
    public void realmSet$featuredCategoryIds(RealmList rawValue) {
        RealmList<String> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("featuredCategoryIds")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // The copy protects against passing this proxy's own featuredCategoryIds list, which
        // removeAll would otherwise empty before it is read.
        if (value != null && value.isManaged()) {
            value = new RealmList<String>(value.toArray(new String[0]));
        }
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.featuredCategoryIdsColumn, RealmFieldType.STRING_LIST);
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
     * attributeId is stored as a 64-bit integer and narrowed to int here. Values written by
     * realmSet$attributeId come from an int, so they round-trip exactly.
     */
    @Override
    public int realmGet$attributeId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.attributeIdColumn);
    }

    /**
     * Two-phase integer write; the int argument widens to long for setLong, so no value is lost on
     * the way in.
     */
    @Override
    public void realmSet$attributeId(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.attributeIdColumn, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.attributeIdColumn, value);
    }

    /**
     * Nullable string column deepLink, returned as stored with no parsing.
     */
    @Override
    public String realmGet$deepLink() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.deepLinkColumn);
    }

    /**
     * Two-phase nullable string write for deepLink.
     */
    @Override
    public void realmSet$deepLink(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.deepLinkColumn, row$realm.getObjectKey(),true);
            } else {
                row$realm.getTable().setString(columnInfo.deepLinkColumn, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deepLinkColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.deepLinkColumn, value);
        }
    }

    /**
     * Reads the required DOUBLE column maxThreshold.
     */
    @Override
    public double realmGet$maxThreshold() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.maxThresholdColumn);
    }

    /**
     * Two-phase double write. Like the other primitives it has no null branch, because the column
     * is required and a Java double cannot be null.
     */
    @Override
    public void realmSet$maxThreshold(double value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setDouble(columnInfo.maxThresholdColumn, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.maxThresholdColumn, value);
    }

    /**
     * Reads the required DOUBLE column currentUserValue; nothing in this class compares it with
     * maxThreshold.
     */
    @Override
    public double realmGet$currentUserValue() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.currentUserValueColumn);
    }

    /**
     * Two-phase double write for currentUserValue.
     */
    @Override
    public void realmSet$currentUserValue(double value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setDouble(columnInfo.currentUserValueColumn, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.currentUserValueColumn, value);
    }

    /**
     * Nullable string column awardBasis.
     */
    @Override
    public String realmGet$awardBasis() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.awardBasisColumn);
    }

    /**
     * Two-phase nullable string write for awardBasis.
     */
    @Override
    public void realmSet$awardBasis(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.awardBasisColumn, row$realm.getObjectKey(),true);
            } else {
                row$realm.getTable().setString(columnInfo.awardBasisColumn, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.awardBasisColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.awardBasisColumn, value);
        }
    }

    /**
     * Reads the primary key, narrowing the stored 64-bit value to int in the same way as
     * realmGet$attributeId.
     */
    @Override
    public int realmGet$campaignId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.campaignIdColumn);
    }

    /**
     * The primary key cannot be reassigned through the proxy. During construction the call is
     * ignored, because the key was already supplied when the row was created. After construction
     * the call throws RealmException, and the validity check runs first, so a closed realm is
     * reported before the key error.
     */
    @Override
    public void realmSet$campaignId(int value) {
        if (proxyState.isUnderConstruction()) {
            // the primary key is set when the row is created
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'campaignId' cannot be changed after object was created.");
    }

    /**
     * Stored as a nullable string; the code does no date parsing or format check, so the text
     * comes back exactly as written.
     */
    @Override
    public String realmGet$campaignStartDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.campaignStartDateColumn);
    }

    /**
     * Two-phase nullable string write for campaignStartDate.
     */
    @Override
    public void realmSet$campaignStartDate(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.campaignStartDateColumn, row$realm.getObjectKey(),true);
            } else {
                row$realm.getTable().setString(columnInfo.campaignStartDateColumn, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.campaignStartDateColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.campaignStartDateColumn, value);
        }
    }

    /**
     * Nullable string column campaignEndDate; like campaignStartDate, it is kept as text without
     * checks.
     */
    @Override
    public String realmGet$campaignEndDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.campaignEndDateColumn);
    }

    /**
     * Two-phase nullable string write for campaignEndDate.
     */
    @Override
    public void realmSet$campaignEndDate(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.campaignEndDateColumn, row$realm.getObjectKey(),true);
            } else {
                row$realm.getTable().setString(columnInfo.campaignEndDateColumn, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.campaignEndDateColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.campaignEndDateColumn, value);
        }
    }

    /**
     * Required BOOLEAN column optInRequired; the JSON import methods reject a null for it before
     * any setter call.
     */
    @Override
    public boolean realmGet$optInRequired() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.optInRequiredColumn);
    }

    /**
     * Two-phase boolean write for optInRequired.
     */
    @Override
    public void realmSet$optInRequired(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.optInRequiredColumn, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.optInRequiredColumn, value);
    }

    /**
     * Required BOOLEAN column optedIn, read independently of optInRequired.
     */
    @Override
    public boolean realmGet$optedIn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.optedInColumn);
    }

    /**
     * Two-phase boolean write for optedIn.
     */
    @Override
    public void realmSet$optedIn(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.optedInColumn, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.optedInColumn, value);
    }

    /**
     * Lazily cached managed wrapper over the channels value list, kept in channelsRealmList.
     */
    @Override
    public RealmList<String> realmGet$channels() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (channelsRealmList != null) {
            return channelsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.channelsColumn, RealmFieldType.STRING_LIST);
            channelsRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return channelsRealmList;
        }
    }

    /**
     * Full replacement of channels, with the same exclude-list check under the name channels and
     * the same copy of a managed argument as the other list setters.
     */
    @Override
    public void realmSet$channels(RealmList rawValue) {
        RealmList<String> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("channels")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value != null && value.isManaged()) {
            value = new RealmList<String>(value.toArray(new String[0]));
        }
        // The native list is fetched fresh for each set rather than taken from channelsRealmList.
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.channelsColumn, RealmFieldType.STRING_LIST);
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
     * Nullable string column title.
     */
    @Override
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleColumn);
    }

    /**
     * Two-phase nullable string write for title.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.titleColumn, row$realm.getObjectKey(),true);
            } else {
                row$realm.getTable().setString(columnInfo.titleColumn, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.titleColumn, value);
        }
    }

    /**
     * Nullable string column subTitle.
     */
    @Override
    public String realmGet$subTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.subTitleColumn);
    }

    /**
     * Two-phase nullable string write for subTitle.
     */
    @Override
    public void realmSet$subTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.subTitleColumn, row$realm.getObjectKey(),true);
            } else {
                row$realm.getTable().setString(columnInfo.subTitleColumn, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subTitleColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.subTitleColumn, value);
        }
    }

    /**
     * Nullable string column description.
     */
    @Override
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionColumn);
    }

    /**
     * Two-phase nullable string write for description.
     */
    @Override
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.descriptionColumn, row$realm.getObjectKey(),true);
            } else {
                row$realm.getTable().setString(columnInfo.descriptionColumn, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.descriptionColumn, value);
        }
    }

    /**
     * Nullable string column termsAndConditions, stored and returned as a single string.
     */
    @Override
    public String realmGet$termsAndConditions() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.termsAndConditionsColumn);
    }

    /**
     * Two-phase nullable string write for termsAndConditions.
     */
    @Override
    public void realmSet$termsAndConditions(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.termsAndConditionsColumn, row$realm.getObjectKey(),true);
            } else {
                row$realm.getTable().setString(columnInfo.termsAndConditionsColumn, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.termsAndConditionsColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.termsAndConditionsColumn, value);
        }
    }

    /**
     * Lazily cached managed wrapper over the fulfillmentTypes value list, kept in
     * fulfillmentTypesRealmList.
     */
    @Override
    public RealmList<String> realmGet$fulfillmentTypes() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (fulfillmentTypesRealmList != null) {
            return fulfillmentTypesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.fulfillmentTypesColumn, RealmFieldType.STRING_LIST);
            fulfillmentTypesRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return fulfillmentTypesRealmList;
        }
    }

    /**
     * Full replacement of fulfillmentTypes, with the same exclude-list check under the name
     * fulfillmentTypes and the same copy of a managed argument as the other list setters.
     */
    @Override
    public void realmSet$fulfillmentTypes(RealmList rawValue) {
        RealmList<String> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("fulfillmentTypes")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value != null && value.isManaged()) {
            value = new RealmList<String>(value.toArray(new String[0]));
        }
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.fulfillmentTypesColumn, RealmFieldType.STRING_LIST);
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
     * Describes the table this proxy expects: class LoyaltyBonusPointV3 with room for 25 persisted
     * and 0 computed properties. For addPersistedProperty the three trailing booleans are primary
     * key, indexed and required. campaignId is the only primary key, the int, long, double and
     * boolean properties are required, and the strings are optional.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "LoyaltyBonusPointV3", false, 25, 0);
        // Only _createdOn and _maxAge are given a separate first name here, which matches the name
        // pairs passed to addColumnDetails in the column-info constructor.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "offerValue", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "offerValueType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "imageName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "offerExclusion", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "bonusType", RealmFieldType.STRING, false, false, false);
        // The four value lists are declared with a false required flag, so null elements are
        // permitted; the addNull branches in the setters and insert paths rely on that.
        builder.addPersistedValueListProperty("", "featuredProductIds", RealmFieldType.STRING_LIST, false);
        builder.addPersistedValueListProperty("", "featuredCategoryIds", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("", "attributeId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "deepLink", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "maxThreshold", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "currentUserValue", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "awardBasis", RealmFieldType.STRING, false, false, false);
        // The true in the fourth argument makes campaignId the primary key; it is also declared
        // required, like the other int columns.
        builder.addPersistedProperty("", "campaignId", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "campaignStartDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "campaignEndDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "optInRequired", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "optedIn", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedValueListProperty("", "channels", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "subTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "termsAndConditions", RealmFieldType.STRING, false, false, false);
        builder.addPersistedValueListProperty("", "fulfillmentTypes", RealmFieldType.STRING_LIST, false);
        return builder.build();
    }

    /**
     * Returns the schema built once at class initialisation, so every caller receives the same
     * object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a LoyaltyBonusPointV3ColumnInfo whose keys are resolved against the given schema.
     */
    public static LoyaltyBonusPointV3ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LoyaltyBonusPointV3ColumnInfo(schemaInfo);
    }

    /**
     * Returns the same class name that is passed to the schema builder and to getObjectSchemaInfo.
     */
    public static String getSimpleClassName() {
        return "LoyaltyBonusPointV3";
    }

    /**
     * INTERNAL_CLASS_NAME repeats the class name used for the table in this class.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "LoyaltyBonusPointV3";
    }

    /**
     * Imports one JSONObject. With update true it first looks for a row whose campaignId equals
     * the JSON value and wraps it if found; otherwise it creates a new object keyed by campaignId.
     * It then applies each property present in the JSON: nullable strings accept null,
     * non-nullable primitives throw IllegalArgumentException on null, and absent keys leave the
     * column untouched. Example: {campaignId:7, title:null} with update true and row 7 present
     * sets title to null and changes nothing else.
     */
    @SuppressWarnings("cast")
    public static LoyaltyBonusPointV3 createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Sized for the four list keys that may be added below.
        final List<String> excludeFields = new ArrayList<String>(4);
        com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(LoyaltyBonusPointV3.class);
            LoyaltyBonusPointV3ColumnInfo columnInfo = (LoyaltyBonusPointV3ColumnInfo) realm.getSchema().getColumnInfo(LoyaltyBonusPointV3.class);
            long pkColumnKey = columnInfo.campaignIdColumn;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true for a missing key, so without campaignId the lookup
            // is skipped and the create branch below raises the missing-key error.
            if (!json.isNull("campaignId")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("campaignId"));
            }
            // A match means the proxy is built over the existing row and no new row is created.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefault is false and nothing is excluded, so constructing the proxy
                    // cannot overwrite stored values. The finally clears the context even if
                    // construction throws, so a later proxy construction does not pick up this
                    // row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(LoyaltyBonusPointV3.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched the JSON key.
        if (obj == null) {
            // Each list key present in the JSON is excluded from construction-time writes; the
            // list is then set from the JSON by the ProxyUtils call further down.
            if (json.has("featuredProductIds")) {
                excludeFields.add("featuredProductIds");
            }
            if (json.has("featuredCategoryIds")) {
                excludeFields.add("featuredCategoryIds");
            }
            if (json.has("channels")) {
                excludeFields.add("channels");
            }
            if (json.has("fulfillmentTypes")) {
                excludeFields.add("fulfillmentTypes");
            }
            // The primary key goes to createObjectInternal, so the row is created with it; this is
            // why realmSet$campaignId ignores calls during construction. The true argument lets
            // construction accept default values.
            if (json.has("campaignId")) {
                if (json.isNull("campaignId")) {
                    obj = (io.realm.com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxy) realm.createObjectInternal(LoyaltyBonusPointV3.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxy) realm.createObjectInternal(LoyaltyBonusPointV3.class, json.getInt("campaignId"), true, excludeFields);
                }
            } else {
                // When a new object is needed, the JSON must name campaignId; otherwise nothing is
                // created and IllegalArgumentException is thrown.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'campaignId'.");
            }
        }
        // Non-nullable fields reject an explicit null with IllegalArgumentException. By this point
        // the object already exists in the realm, so an error here leaves a partly filled object
        // whose fate depends on the caller's transaction.
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) obj).realmSet$_createdOn((long) json.getLong("_createdOn"));
            }
        }
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) obj).realmSet$_maxAge((long) json.getLong("_maxAge"));
            }
        }
        // Nullable string: a JSON null writes null through the setter's setNull branch, and any
        // other value is read with getString and stored.
        if (json.has("offerValue")) {
            if (json.isNull("offerValue")) {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) obj).realmSet$offerValue(null);
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) obj).realmSet$offerValue((String) json.getString("offerValue"));
            }
        }
        if (json.has("offerValueType")) {
            if (json.isNull("offerValueType")) {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) obj).realmSet$offerValueType(null);
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) obj).realmSet$offerValueType((String) json.getString("offerValueType"));
            }
        }
        if (json.has("imageName")) {
            if (json.isNull("imageName")) {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) obj).realmSet$imageName(null);
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) obj).realmSet$imageName((String) json.getString("imageName"));
            }
        }
        if (json.has("offerExclusion")) {
            if (json.isNull("offerExclusion")) {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) obj).realmSet$offerExclusion(null);
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) obj).realmSet$offerExclusion((String) json.getString("offerExclusion"));
            }
        }
        if (json.has("bonusType")) {
            if (json.isNull("bonusType")) {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) obj).realmSet$bonusType(null);
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) obj).realmSet$bonusType((String) json.getString("bonusType"));
            }
        }
        // The list column is passed to ProxyUtils together with the managed list from the getter,
        // the JSON, the key name and the update flag. This call runs whether or not the key is
        // present in the JSON.
        ProxyUtils.setRealmListWithJsonObject(realm, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) obj).realmGet$featuredProductIds(), json, "featuredProductIds", update);
        ProxyUtils.setRealmListWithJsonObject(realm, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) obj).realmGet$featuredCategoryIds(), json, "featuredCategoryIds", update);
        // attributeId is read with getInt; a null value is rejected like the other required
        // primitives.
        if (json.has("attributeId")) {
            if (json.isNull("attributeId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'attributeId' to null.");
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) obj).realmSet$attributeId((int) json.getInt("attributeId"));
            }
        }
        if (json.has("deepLink")) {
            if (json.isNull("deepLink")) {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) obj).realmSet$deepLink(null);
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) obj).realmSet$deepLink((String) json.getString("deepLink"));
            }
        }
        // maxThreshold and currentUserValue are read with getDouble and stored as doubles.
        if (json.has("maxThreshold")) {
            if (json.isNull("maxThreshold")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'maxThreshold' to null.");
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) obj).realmSet$maxThreshold((double) json.getDouble("maxThreshold"));
            }
        }
        if (json.has("currentUserValue")) {
            if (json.isNull("currentUserValue")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'currentUserValue' to null.");
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) obj).realmSet$currentUserValue((double) json.getDouble("currentUserValue"));
            }
        }
        if (json.has("awardBasis")) {
            if (json.isNull("awardBasis")) {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) obj).realmSet$awardBasis(null);
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) obj).realmSet$awardBasis((String) json.getString("awardBasis"));
            }
        }
        if (json.has("campaignStartDate")) {
            if (json.isNull("campaignStartDate")) {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) obj).realmSet$campaignStartDate(null);
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) obj).realmSet$campaignStartDate((String) json.getString("campaignStartDate"));
            }
        }
        if (json.has("campaignEndDate")) {
            if (json.isNull("campaignEndDate")) {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) obj).realmSet$campaignEndDate(null);
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) obj).realmSet$campaignEndDate((String) json.getString("campaignEndDate"));
            }
        }
        // Boolean fields are read with getBoolean; a JSON null is rejected.
        if (json.has("optInRequired")) {
            if (json.isNull("optInRequired")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'optInRequired' to null.");
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) obj).realmSet$optInRequired((boolean) json.getBoolean("optInRequired"));
            }
        }
        if (json.has("optedIn")) {
            if (json.isNull("optedIn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'optedIn' to null.");
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) obj).realmSet$optedIn((boolean) json.getBoolean("optedIn"));
            }
        }
        // channels goes through the same ProxyUtils call as the other list keys.
        ProxyUtils.setRealmListWithJsonObject(realm, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) obj).realmGet$channels(), json, "channels", update);
        if (json.has("title")) {
            if (json.isNull("title")) {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) obj).realmSet$title(null);
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) obj).realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("subTitle")) {
            if (json.isNull("subTitle")) {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) obj).realmSet$subTitle(null);
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) obj).realmSet$subTitle((String) json.getString("subTitle"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) obj).realmSet$description(null);
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) obj).realmSet$description((String) json.getString("description"));
            }
        }
        if (json.has("termsAndConditions")) {
            if (json.isNull("termsAndConditions")) {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) obj).realmSet$termsAndConditions(null);
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) obj).realmSet$termsAndConditions((String) json.getString("termsAndConditions"));
            }
        }
        // fulfillmentTypes is the last list handled; after it every key this method knows has been
        // applied.
        ProxyUtils.setRealmListWithJsonObject(realm, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) obj).realmGet$fulfillmentTypes(), json, "fulfillmentTypes", update);
        // The returned object is the managed proxy, whether it was found by key or newly created.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a new unmanaged LoyaltyBonusPointV3, then hands it
     * to copyToRealmOrUpdate, so the realm is touched only after the whole object has been parsed.
     * Unknown keys are skipped, nullable strings accept null, non-nullable fields throw on null,
     * and the object must contain campaignId. There is no update flag: copyToRealmOrUpdate decides
     * between creating a row and updating the one with the same key.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static LoyaltyBonusPointV3 createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model instance, not a proxy, so the realmSet$campaignId call below is not the
        // proxy setter that refuses changes.
        LoyaltyBonusPointV3 obj = new LoyaltyBonusPointV3();
        // Records whether campaignId appeared among the keys; the check can only be made once the
        // loop has seen every key.
        boolean hasCampaignId = false;
        reader.beginObject();
        while (reader.hasNext()) {
            // Keys are matched case-sensitively by String.equals. A key that appears twice is
            // applied twice, and the later value replaces the earlier one.
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, leaving the reader positioned
                    // after the value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) obj).realmSet$_createdOn((long) reader.nextLong());
                }
            } else if (name.equals("_maxAge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) obj).realmSet$_maxAge((long) reader.nextLong());
                }
            } else if (name.equals("offerValue")) {
                // Nullable string: a null token is skipped and null stored; otherwise nextString
                // supplies the value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) obj).realmSet$offerValue(null);
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) obj).realmSet$offerValue((String) reader.nextString());
                }
            } else if (name.equals("offerValueType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) obj).realmSet$offerValueType(null);
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) obj).realmSet$offerValueType((String) reader.nextString());
                }
            } else if (name.equals("imageName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) obj).realmSet$imageName(null);
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) obj).realmSet$imageName((String) reader.nextString());
                }
            } else if (name.equals("offerExclusion")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) obj).realmSet$offerExclusion(null);
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) obj).realmSet$offerExclusion((String) reader.nextString());
                }
            } else if (name.equals("bonusType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) obj).realmSet$bonusType(null);
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) obj).realmSet$bonusType((String) reader.nextString());
                }
            } else if (name.equals("featuredProductIds")) {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) obj).realmSet$featuredProductIds(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("featuredCategoryIds")) {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) obj).realmSet$featuredCategoryIds(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("attributeId")) {
                // A null attributeId is consumed and rejected; other values go through nextInt.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'attributeId' to null.");
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) obj).realmSet$attributeId((int) reader.nextInt());
                }
            } else if (name.equals("deepLink")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) obj).realmSet$deepLink(null);
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) obj).realmSet$deepLink((String) reader.nextString());
                }
            } else if (name.equals("maxThreshold")) {
                // Required double fields use nextDouble after the null check.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'maxThreshold' to null.");
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) obj).realmSet$maxThreshold((double) reader.nextDouble());
                }
            } else if (name.equals("currentUserValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'currentUserValue' to null.");
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) obj).realmSet$currentUserValue((double) reader.nextDouble());
                }
            } else if (name.equals("awardBasis")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) obj).realmSet$awardBasis(null);
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) obj).realmSet$awardBasis((String) reader.nextString());
                }
            } else if (name.equals("campaignId")) {
                // A null campaignId is consumed and rejected before hasCampaignId is set.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'campaignId' to null.");
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) obj).realmSet$campaignId((int) reader.nextInt());
                }
                // Reached only when the key was read without throwing.
                hasCampaignId = true;
            } else if (name.equals("campaignStartDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) obj).realmSet$campaignStartDate(null);
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) obj).realmSet$campaignStartDate((String) reader.nextString());
                }
            } else if (name.equals("campaignEndDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) obj).realmSet$campaignEndDate(null);
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) obj).realmSet$campaignEndDate((String) reader.nextString());
                }
            } else if (name.equals("optInRequired")) {
                // Boolean fields use nextBoolean after the null check.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'optInRequired' to null.");
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) obj).realmSet$optInRequired((boolean) reader.nextBoolean());
                }
            } else if (name.equals("optedIn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'optedIn' to null.");
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) obj).realmSet$optedIn((boolean) reader.nextBoolean());
                }
            } else if (name.equals("channels")) {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) obj).realmSet$channels(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) obj).realmSet$title(null);
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) obj).realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("subTitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) obj).realmSet$subTitle(null);
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) obj).realmSet$subTitle((String) reader.nextString());
                }
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) obj).realmSet$description(null);
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) obj).realmSet$description((String) reader.nextString());
                }
            } else if (name.equals("termsAndConditions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) obj).realmSet$termsAndConditions(null);
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) obj).realmSet$termsAndConditions((String) reader.nextString());
                }
            } else if (name.equals("fulfillmentTypes")) {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) obj).realmSet$fulfillmentTypes(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else {
                // JsonReader.skipValue discards the whole value, including nested arrays or
                // objects, so an unknown key does not break the parse of the keys after it.
                reader.skipValue();
            }
        }
        // endObject consumes the closing brace, leaving the reader ready for whatever follows this
        // object.
        reader.endObject();
        // Checked only after the whole object is consumed, so a missing key fails after parsing
        // rather than partway through.
        if (!hasCampaignId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'campaignId'.");
        }
        // The unmanaged object becomes managed here; the returned value is the managed instance,
        // not obj.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Copies an object into this realm, or updates the row with its campaignId. An object already
     * managed by this realm file is returned as it is, and one from another thread is rejected.
     * With update, the source's key picks the target row. If that row exists, a proxy on it is
     * cached and filled by update; otherwise update is turned off and copy creates a new row.
     */
    public static LoyaltyBonusPointV3 copyOrUpdate(Realm realm, LoyaltyBonusPointV3ColumnInfo columnInfo, LoyaltyBonusPointV3 object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and fall through to be copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm realmSource = objectProxy.realmGet$proxyState().getRealm$realm();
                // Checked before the path comparison, so an object from another thread is rejected
                // even when it belongs to the same file.
                if (realmSource.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object is already managed by this realm file, so it is
                // returned without any write.
                if (realmSource.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their proxies within one copy operation, so a source
        // seen twice yields the same proxy.
        RealmObjectProxy cachedRealmObjectProxy = cache.get(object);
        if (cachedRealmObjectProxy != null) {
            return (LoyaltyBonusPointV3) cachedRealmObjectProxy;
        }

        com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxy realmObjectCopy = null;
        // With update, the source's campaignId selects the target row.
        if (update) {
            Table table = realm.getTable(LoyaltyBonusPointV3.class);
            long pkColumnKey = columnInfo.campaignIdColumn;
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) object).realmGet$campaignId());
            // No row with that key: update is switched off so the final line takes the copy branch
            // and creates the row.
            if (rowIndex == Table.NO_MATCH) {
                update = false;
            } else {
                try {
                    // Same context pattern as in the JSON import: defaults are refused and nothing
                    // is excluded, so building the proxy leaves the row untouched, and the finally
                    // clears the context.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObjectCopy = new io.realm.com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxy();
                    // Caching before update means that meeting this source again in the same
                    // operation returns this proxy without another lookup.
                    cache.put(object, (RealmObjectProxy) realmObjectCopy);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: campaignId 42 with update true and row 42 present goes to update and overwrites
        // row 42; with update true and no row 42, copy creates row 42.
        return (update) ? update(realm, columnInfo, realmObjectCopy, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged or foreign object. All 25 values, including the primary
     * key, are gathered in an OsObjectBuilder and written in one createNewObject call; the
     * resulting row is wrapped by newProxyInstance and cached against the source.
     */
    public static LoyaltyBonusPointV3 copy(Realm realm, LoyaltyBonusPointV3ColumnInfo columnInfo, LoyaltyBonusPointV3 newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied in this operation returns its earlier proxy instead of a second
        // row.
        RealmObjectProxy cachedRealmObjectProxy = cache.get(newObject);
        if (cachedRealmObjectProxy != null) {
            return (LoyaltyBonusPointV3) cachedRealmObjectProxy;
        }

        Table table = realm.getTable(LoyaltyBonusPointV3.class);
        // flags is the caller's ImportFlag set, passed unchanged to the builder.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addInteger(columnInfo.createdOnColumn, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) newObject).realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeColumn, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) newObject).realmGet$_maxAge());
        builder.addString(columnInfo.offerValueColumn, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) newObject).realmGet$offerValue());
        builder.addString(columnInfo.offerValueTypeColumn, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) newObject).realmGet$offerValueType());
        builder.addString(columnInfo.imageNameColumn, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) newObject).realmGet$imageName());
        builder.addString(columnInfo.offerExclusionColumn, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) newObject).realmGet$offerExclusion());
        builder.addString(columnInfo.bonusTypeColumn, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) newObject).realmGet$bonusType());
        // String lists reach the builder as the RealmLists returned by the source's getters.
        builder.addStringList(columnInfo.featuredProductIdsColumn, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) newObject).realmGet$featuredProductIds());
        builder.addStringList(columnInfo.featuredCategoryIdsColumn, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) newObject).realmGet$featuredCategoryIds());
        builder.addInteger(columnInfo.attributeIdColumn, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) newObject).realmGet$attributeId());
        builder.addString(columnInfo.deepLinkColumn, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) newObject).realmGet$deepLink());
        builder.addDouble(columnInfo.maxThresholdColumn, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) newObject).realmGet$maxThreshold());
        builder.addDouble(columnInfo.currentUserValueColumn, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) newObject).realmGet$currentUserValue());
        builder.addString(columnInfo.awardBasisColumn, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) newObject).realmGet$awardBasis());
        // The primary key is added like any other column; createNewObject receives it together
        // with the other values.
        builder.addInteger(columnInfo.campaignIdColumn, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) newObject).realmGet$campaignId());
        builder.addString(columnInfo.campaignStartDateColumn, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) newObject).realmGet$campaignStartDate());
        builder.addString(columnInfo.campaignEndDateColumn, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) newObject).realmGet$campaignEndDate());
        builder.addBoolean(columnInfo.optInRequiredColumn, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) newObject).realmGet$optInRequired());
        builder.addBoolean(columnInfo.optedInColumn, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) newObject).realmGet$optedIn());
        builder.addStringList(columnInfo.channelsColumn, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) newObject).realmGet$channels());
        builder.addString(columnInfo.titleColumn, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) newObject).realmGet$title());
        builder.addString(columnInfo.subTitleColumn, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) newObject).realmGet$subTitle());
        builder.addString(columnInfo.descriptionColumn, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) newObject).realmGet$description());
        builder.addString(columnInfo.termsAndConditionsColumn, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) newObject).realmGet$termsAndConditions());
        builder.addStringList(columnInfo.fulfillmentTypesColumn, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) newObject).realmGet$fulfillmentTypes());

        // The new row is wrapped through newProxyInstance, which handles the object-context setup.
        com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching the new proxy lets later references to the same source within this operation
        // reuse it.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Copies a managed object into a plain LoyaltyBonusPointV3 that no longer reads from the
     * realm. currentDepth and maxDepth bound the copy, and the cache records, for each source, the
     * copy made and the shallowest depth it was made at.
     */
    public static LoyaltyBonusPointV3 createDetachedCopy(LoyaltyBonusPointV3 realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null source, the result is null rather than a partial copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LoyaltyBonusPointV3 unmanagedObject;
        // First visit: a fresh object is created and registered at the current depth before its
        // fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new LoyaltyBonusPointV3();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // reuse the copy unless it was made deeper than this one
            if (currentDepth >= cachedObject.minDepth) {
                // Example: a copy cached at minDepth 2 is returned here as it is for a request at
                // depth 2 or 3.
                return (LoyaltyBonusPointV3) cachedObject.object;
            }
            // Reached when the new request is shallower, for instance cached at depth 2 and now at
            // depth 1. The same object is refilled below and minDepth drops to 1, so requests at
            // depth 1 or deeper reuse it afterwards.
            unmanagedObject = (LoyaltyBonusPointV3) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$_createdOn(realmObject.realmGet$_createdOn());
        unmanagedObject.realmSet$_maxAge(realmObject.realmGet$_maxAge());
        unmanagedObject.realmSet$offerValue(realmObject.realmGet$offerValue());
        unmanagedObject.realmSet$offerValueType(realmObject.realmGet$offerValueType());
        unmanagedObject.realmSet$imageName(realmObject.realmGet$imageName());
        unmanagedObject.realmSet$offerExclusion(realmObject.realmGet$offerExclusion());
        unmanagedObject.realmSet$bonusType(realmObject.realmGet$bonusType());
        // Each list gets a new unmanaged RealmList, and addAll copies the current elements into
        // it, so the detached object holds its own list rather than the managed one.
        unmanagedObject.realmSet$featuredProductIds(new RealmList<String>());
        unmanagedObject.realmGet$featuredProductIds().addAll(realmObject.realmGet$featuredProductIds());
        unmanagedObject.realmSet$featuredCategoryIds(new RealmList<String>());
        unmanagedObject.realmGet$featuredCategoryIds().addAll(realmObject.realmGet$featuredCategoryIds());
        unmanagedObject.realmSet$attributeId(realmObject.realmGet$attributeId());
        unmanagedObject.realmSet$deepLink(realmObject.realmGet$deepLink());
        unmanagedObject.realmSet$maxThreshold(realmObject.realmGet$maxThreshold());
        unmanagedObject.realmSet$currentUserValue(realmObject.realmGet$currentUserValue());
        unmanagedObject.realmSet$awardBasis(realmObject.realmGet$awardBasis());
        // The model's own setter is used here, so setting the key on the detached copy does not
        // hit the proxy's primary-key exception.
        unmanagedObject.realmSet$campaignId(realmObject.realmGet$campaignId());
        unmanagedObject.realmSet$campaignStartDate(realmObject.realmGet$campaignStartDate());
        unmanagedObject.realmSet$campaignEndDate(realmObject.realmGet$campaignEndDate());
        unmanagedObject.realmSet$optInRequired(realmObject.realmGet$optInRequired());
        unmanagedObject.realmSet$optedIn(realmObject.realmGet$optedIn());
        unmanagedObject.realmSet$channels(new RealmList<String>());
        unmanagedObject.realmGet$channels().addAll(realmObject.realmGet$channels());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$subTitle(realmObject.realmGet$subTitle());
        unmanagedObject.realmSet$description(realmObject.realmGet$description());
        unmanagedObject.realmSet$termsAndConditions(realmObject.realmGet$termsAndConditions());
        unmanagedObject.realmSet$fulfillmentTypes(new RealmList<String>());
        unmanagedObject.realmGet$fulfillmentTypes().addAll(realmObject.realmGet$fulfillmentTypes());
        return unmanagedObject;
    }

    /**
     * Inserts one object without creating a proxy and returns the row's object key. An object
     * already managed by this realm file just returns its existing key. Otherwise a row is created
     * with the object's campaignId, and if that key already exists
     * Table.throwDuplicatePrimaryKeyException is called instead. Columns are then written directly
     * through native setters.
     */
    public static long insert(Realm realm, LoyaltyBonusPointV3 object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // Frozen objects skip this shortcut and are inserted as copies.
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(LoyaltyBonusPointV3.class);
        // The native table pointer is fetched once and reused for every static native write below.
        long tableNativePtr = table.getNativePtr();
        LoyaltyBonusPointV3ColumnInfo columnInfo = (LoyaltyBonusPointV3ColumnInfo) realm.getSchema().getColumnInfo(LoyaltyBonusPointV3.class);
        long pkColumnKey = columnInfo.campaignIdColumn;
        Integer primaryKeyValue = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) object).realmGet$campaignId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$campaignId());
        }
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey returns the key of the new row, which every following write
            // addresses.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$campaignId());
        } else {
            // An existing row with the same key leads to the duplicate-key exception, so insert
            // does not overwrite an existing row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache maps the source object to its row key and is filled before the column writes.
        cache.put(object, rowIndex);
        // The trailing false marks these writes as explicit values, not defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$_maxAge(), false);
        String realmGet$offerValue = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$offerValue();
        // A null string is not written; the row is new, so the column keeps what a fresh row
        // holds.
        if (realmGet$offerValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.offerValueColumn, rowIndex, realmGet$offerValue, false);
        }
        String realmGet$offerValueType = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$offerValueType();
        if (realmGet$offerValueType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.offerValueTypeColumn, rowIndex, realmGet$offerValueType, false);
        }
        String realmGet$imageName = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$imageName();
        if (realmGet$imageName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageNameColumn, rowIndex, realmGet$imageName, false);
        }
        String realmGet$offerExclusion = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$offerExclusion();
        if (realmGet$offerExclusion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.offerExclusionColumn, rowIndex, realmGet$offerExclusion, false);
        }
        String realmGet$bonusType = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$bonusType();
        if (realmGet$bonusType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bonusTypeColumn, rowIndex, realmGet$bonusType, false);
        }
        RealmList<String> realmGet$featuredProductIds = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) object).realmGet$featuredProductIds();
        // Lists are only appended, with no removeAll, because the row was just created; a null
        // list leaves the column as the new row has it.
        if (realmGet$featuredProductIds != null) {
            // The OsList is built directly on the row and column key rather than through a proxy.
            OsList featuredProductIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.featuredProductIdsColumn);
            for (String featuredProductIdsItem : realmGet$featuredProductIds) {
                if (featuredProductIdsItem == null) {
                    featuredProductIdsOsList.addNull();
                } else {
                    featuredProductIdsOsList.addString(featuredProductIdsItem);
                }
            }
        }
        RealmList<String> realmGet$featuredCategoryIds = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) object).realmGet$featuredCategoryIds();
        if (realmGet$featuredCategoryIds != null) {
            OsList featuredCategoryIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.featuredCategoryIdsColumn);
            for (String featuredCategoryIdsItem : realmGet$featuredCategoryIds) {
                if (featuredCategoryIdsItem == null) {
                    featuredCategoryIdsOsList.addNull();
                } else {
                    featuredCategoryIdsOsList.addString(featuredCategoryIdsItem);
                }
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.attributeIdColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$attributeId(), false);
        String realmGet$deepLink = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$deepLink();
        if (realmGet$deepLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deepLinkColumn, rowIndex, realmGet$deepLink, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.maxThresholdColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$maxThreshold(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.currentUserValueColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$currentUserValue(), false);
        String realmGet$awardBasis = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$awardBasis();
        if (realmGet$awardBasis != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.awardBasisColumn, rowIndex, realmGet$awardBasis, false);
        }
        String realmGet$campaignStartDate = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$campaignStartDate();
        if (realmGet$campaignStartDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.campaignStartDateColumn, rowIndex, realmGet$campaignStartDate, false);
        }
        String realmGet$campaignEndDate = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$campaignEndDate();
        if (realmGet$campaignEndDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.campaignEndDateColumn, rowIndex, realmGet$campaignEndDate, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.optInRequiredColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$optInRequired(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.optedInColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$optedIn(), false);
        RealmList<String> realmGet$channels = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) object).realmGet$channels();
        if (realmGet$channels != null) {
            OsList channelsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.channelsColumn);
            for (String channelsItem : realmGet$channels) {
                if (channelsItem == null) {
                    channelsOsList.addNull();
                } else {
                    channelsOsList.addString(channelsItem);
                }
            }
        }
        String realmGet$title = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, rowIndex, realmGet$title, false);
        }
        String realmGet$subTitle = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$subTitle();
        if (realmGet$subTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subTitleColumn, rowIndex, realmGet$subTitle, false);
        }
        String realmGet$description = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumn, rowIndex, realmGet$description, false);
        }
        String realmGet$termsAndConditions = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$termsAndConditions();
        if (realmGet$termsAndConditions != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.termsAndConditionsColumn, rowIndex, realmGet$termsAndConditions, false);
        }
        RealmList<String> realmGet$fulfillmentTypes = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) object).realmGet$fulfillmentTypes();
        if (realmGet$fulfillmentTypes != null) {
            OsList fulfillmentTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.fulfillmentTypesColumn);
            for (String fulfillmentTypesItem : realmGet$fulfillmentTypes) {
                if (fulfillmentTypesItem == null) {
                    fulfillmentTypesOsList.addNull();
                } else {
                    fulfillmentTypesOsList.addString(fulfillmentTypesItem);
                }
            }
        }
        // Returns the key of the row just created and filled.
        return rowIndex;
    }

    /**
     * Inserts a sequence of objects with the same rules as the single-object insert, resolving
     * table, native pointer, column info and key column once per batch. Objects already in cache
     * are skipped. Example: iterator A(1), B(2), A gives rows 1 and 2, and the third entry is
     * skipped; two distinct objects that both have campaignId 1 make the second one trigger the
     * duplicate-key exception.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(LoyaltyBonusPointV3.class);
        long tableNativePtr = table.getNativePtr();
        LoyaltyBonusPointV3ColumnInfo columnInfo = (LoyaltyBonusPointV3ColumnInfo) realm.getSchema().getColumnInfo(LoyaltyBonusPointV3.class);
        long pkColumnKey = columnInfo.campaignIdColumn;
        LoyaltyBonusPointV3 object = null;
        while (objects.hasNext()) {
            // Each element is cast to LoyaltyBonusPointV3, so an iterator that mixes in other
            // model types fails with ClassCastException.
            object = (LoyaltyBonusPointV3) objects.next();
            // The containsKey test makes a repeated element a no-op within the batch and across
            // calls that share the same cache.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Recording the existing key lets callers map an already managed object to
                        // its row even though nothing is written.
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }

                Integer primaryKeyValue = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$campaignId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$campaignId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$campaignId());
                } else {
                    // A distinct object whose campaignId is already stored stops the batch with
                    // the duplicate-key exception; rows written before it in the batch are not
                    // undone here.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$_maxAge(), false);
                String realmGet$offerValue = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$offerValue();
                if (realmGet$offerValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.offerValueColumn, rowIndex, realmGet$offerValue, false);
                }
                String realmGet$offerValueType = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$offerValueType();
                if (realmGet$offerValueType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.offerValueTypeColumn, rowIndex, realmGet$offerValueType, false);
                }
                String realmGet$imageName = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$imageName();
                if (realmGet$imageName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageNameColumn, rowIndex, realmGet$imageName, false);
                }
                String realmGet$offerExclusion = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$offerExclusion();
                if (realmGet$offerExclusion != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.offerExclusionColumn, rowIndex, realmGet$offerExclusion, false);
                }
                String realmGet$bonusType = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$bonusType();
                if (realmGet$bonusType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bonusTypeColumn, rowIndex, realmGet$bonusType, false);
                }

                RealmList<String> realmGet$featuredProductIds = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) object).realmGet$featuredProductIds();
                if (realmGet$featuredProductIds != null) {
                    OsList featuredProductIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.featuredProductIdsColumn);
                    for (String featuredProductIdsItem : realmGet$featuredProductIds) {
                        if (featuredProductIdsItem == null) {
                            featuredProductIdsOsList.addNull();
                        } else {
                            featuredProductIdsOsList.addString(featuredProductIdsItem);
                        }
                    }
                }

                RealmList<String> realmGet$featuredCategoryIds = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) object).realmGet$featuredCategoryIds();
                if (realmGet$featuredCategoryIds != null) {
                    OsList featuredCategoryIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.featuredCategoryIdsColumn);
                    for (String featuredCategoryIdsItem : realmGet$featuredCategoryIds) {
                        if (featuredCategoryIdsItem == null) {
                            featuredCategoryIdsOsList.addNull();
                        } else {
                            featuredCategoryIdsOsList.addString(featuredCategoryIdsItem);
                        }
                    }
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.attributeIdColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$attributeId(), false);
                String realmGet$deepLink = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$deepLink();
                if (realmGet$deepLink != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deepLinkColumn, rowIndex, realmGet$deepLink, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.maxThresholdColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$maxThreshold(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.currentUserValueColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$currentUserValue(), false);
                String realmGet$awardBasis = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$awardBasis();
                if (realmGet$awardBasis != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.awardBasisColumn, rowIndex, realmGet$awardBasis, false);
                }
                String realmGet$campaignStartDate = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$campaignStartDate();
                if (realmGet$campaignStartDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.campaignStartDateColumn, rowIndex, realmGet$campaignStartDate, false);
                }
                String realmGet$campaignEndDate = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$campaignEndDate();
                if (realmGet$campaignEndDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.campaignEndDateColumn, rowIndex, realmGet$campaignEndDate, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.optInRequiredColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$optInRequired(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.optedInColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$optedIn(), false);

                RealmList<String> realmGet$channels = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) object).realmGet$channels();
                if (realmGet$channels != null) {
                    OsList channelsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.channelsColumn);
                    for (String channelsItem : realmGet$channels) {
                        if (channelsItem == null) {
                            channelsOsList.addNull();
                        } else {
                            channelsOsList.addString(channelsItem);
                        }
                    }
                }
                String realmGet$title = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, rowIndex, realmGet$title, false);
                }
                String realmGet$subTitle = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$subTitle();
                if (realmGet$subTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subTitleColumn, rowIndex, realmGet$subTitle, false);
                }
                String realmGet$description = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumn, rowIndex, realmGet$description, false);
                }
                String realmGet$termsAndConditions = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$termsAndConditions();
                if (realmGet$termsAndConditions != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.termsAndConditionsColumn, rowIndex, realmGet$termsAndConditions, false);
                }

                RealmList<String> realmGet$fulfillmentTypes = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) object).realmGet$fulfillmentTypes();
                if (realmGet$fulfillmentTypes != null) {
                    OsList fulfillmentTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.fulfillmentTypesColumn);
                    for (String fulfillmentTypesItem : realmGet$fulfillmentTypes) {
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
     * Writes one object into the row with the same campaignId, creating the row only when none
     * exists, and returns its key. Unlike insert, an existing row is overwritten in place, null
     * strings are written as null, and each list is cleared before refilling. Example: row 9 holds
     * title "A"; an object with campaignId 9 and a null title leaves row 9 with a null title,
     * where insert would have thrown.
     */
    public static long insertOrUpdate(Realm realm, LoyaltyBonusPointV3 object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(LoyaltyBonusPointV3.class);
        long tableNativePtr = table.getNativePtr();
        LoyaltyBonusPointV3ColumnInfo columnInfo = (LoyaltyBonusPointV3ColumnInfo) realm.getSchema().getColumnInfo(LoyaltyBonusPointV3.class);
        long pkColumnKey = columnInfo.campaignIdColumn;
        long rowIndex = Table.NO_MATCH;
        if (Integer.valueOf(((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$campaignId()) != null){
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$campaignId());
        }
        // No match means a new row with this key; otherwise the row that was found is reused and
        // overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$campaignId());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$_maxAge(), false);
        String realmGet$offerValue = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$offerValue();
        if (realmGet$offerValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.offerValueColumn, rowIndex, realmGet$offerValue, false);
        } else {
            // Null is written explicitly because the target may be an existing row whose old value
            // must be cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.offerValueColumn, rowIndex, false);
        }
        String realmGet$offerValueType = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$offerValueType();
        if (realmGet$offerValueType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.offerValueTypeColumn, rowIndex, realmGet$offerValueType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.offerValueTypeColumn, rowIndex, false);
        }
        String realmGet$imageName = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$imageName();
        if (realmGet$imageName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageNameColumn, rowIndex, realmGet$imageName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageNameColumn, rowIndex, false);
        }
        String realmGet$offerExclusion = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$offerExclusion();
        if (realmGet$offerExclusion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.offerExclusionColumn, rowIndex, realmGet$offerExclusion, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.offerExclusionColumn, rowIndex, false);
        }
        String realmGet$bonusType = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$bonusType();
        if (realmGet$bonusType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bonusTypeColumn, rowIndex, realmGet$bonusType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bonusTypeColumn, rowIndex, false);
        }

        // removeAll runs before the null check, so a null list on the object leaves the stored
        // list empty, and a non-null list replaces the old contents.
        OsList featuredProductIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.featuredProductIdsColumn);
        featuredProductIdsOsList.removeAll();
        RealmList<String> realmGet$featuredProductIds = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) object).realmGet$featuredProductIds();
        if (realmGet$featuredProductIds != null) {
            for (String featuredProductIdsItem : realmGet$featuredProductIds) {
                if (featuredProductIdsItem == null) {
                    featuredProductIdsOsList.addNull();
                } else {
                    featuredProductIdsOsList.addString(featuredProductIdsItem);
                }
            }
        }

        OsList featuredCategoryIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.featuredCategoryIdsColumn);
        featuredCategoryIdsOsList.removeAll();
        RealmList<String> realmGet$featuredCategoryIds = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) object).realmGet$featuredCategoryIds();
        if (realmGet$featuredCategoryIds != null) {
            for (String featuredCategoryIdsItem : realmGet$featuredCategoryIds) {
                if (featuredCategoryIdsItem == null) {
                    featuredCategoryIdsOsList.addNull();
                } else {
                    featuredCategoryIdsOsList.addString(featuredCategoryIdsItem);
                }
            }
        }
        // Required numeric and boolean columns are overwritten unconditionally, since their Java
        // values cannot be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.attributeIdColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$attributeId(), false);
        String realmGet$deepLink = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$deepLink();
        if (realmGet$deepLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deepLinkColumn, rowIndex, realmGet$deepLink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deepLinkColumn, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.maxThresholdColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$maxThreshold(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.currentUserValueColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$currentUserValue(), false);
        String realmGet$awardBasis = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$awardBasis();
        if (realmGet$awardBasis != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.awardBasisColumn, rowIndex, realmGet$awardBasis, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.awardBasisColumn, rowIndex, false);
        }
        String realmGet$campaignStartDate = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$campaignStartDate();
        if (realmGet$campaignStartDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.campaignStartDateColumn, rowIndex, realmGet$campaignStartDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.campaignStartDateColumn, rowIndex, false);
        }
        String realmGet$campaignEndDate = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$campaignEndDate();
        if (realmGet$campaignEndDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.campaignEndDateColumn, rowIndex, realmGet$campaignEndDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.campaignEndDateColumn, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.optInRequiredColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$optInRequired(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.optedInColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$optedIn(), false);

        OsList channelsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.channelsColumn);
        channelsOsList.removeAll();
        RealmList<String> realmGet$channels = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) object).realmGet$channels();
        if (realmGet$channels != null) {
            for (String channelsItem : realmGet$channels) {
                if (channelsItem == null) {
                    channelsOsList.addNull();
                } else {
                    channelsOsList.addString(channelsItem);
                }
            }
        }
        String realmGet$title = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColumn, rowIndex, false);
        }
        String realmGet$subTitle = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$subTitle();
        if (realmGet$subTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subTitleColumn, rowIndex, realmGet$subTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subTitleColumn, rowIndex, false);
        }
        String realmGet$description = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumn, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColumn, rowIndex, false);
        }
        String realmGet$termsAndConditions = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$termsAndConditions();
        if (realmGet$termsAndConditions != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.termsAndConditionsColumn, rowIndex, realmGet$termsAndConditions, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.termsAndConditionsColumn, rowIndex, false);
        }

        OsList fulfillmentTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.fulfillmentTypesColumn);
        fulfillmentTypesOsList.removeAll();
        RealmList<String> realmGet$fulfillmentTypes = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) object).realmGet$fulfillmentTypes();
        if (realmGet$fulfillmentTypes != null) {
            for (String fulfillmentTypesItem : realmGet$fulfillmentTypes) {
                if (fulfillmentTypesItem == null) {
                    fulfillmentTypesOsList.addNull();
                } else {
                    fulfillmentTypesOsList.addString(fulfillmentTypesItem);
                }
            }
        }
        // Returns the key of the row that now holds the object's values.
        return rowIndex;
    }

    /**
     * Batch version of insertOrUpdate: the table, pointer, column info and key column are resolved
     * once, objects already in cache or managed by this realm are skipped, and each remaining
     * object updates or creates the row with its campaignId. Two distinct objects with the same
     * key both write to one row, and the later one's values win.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(LoyaltyBonusPointV3.class);
        long tableNativePtr = table.getNativePtr();
        LoyaltyBonusPointV3ColumnInfo columnInfo = (LoyaltyBonusPointV3ColumnInfo) realm.getSchema().getColumnInfo(LoyaltyBonusPointV3.class);
        long pkColumnKey = columnInfo.campaignIdColumn;
        LoyaltyBonusPointV3 object = null;
        while (objects.hasNext()) {
            object = (LoyaltyBonusPointV3) objects.next();
            // Objects already written in this batch, or earlier with the same cache, are skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Managed objects of this realm are mapped to their existing key without
                        // being rewritten.
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                if (Integer.valueOf(((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) object).realmGet$campaignId()) != null){
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$campaignId());
                }
                // A missing key creates the row; a found one is overwritten below.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$campaignId());
                }
                // The cache entry is made before the column writes, as in the single-object
                // version.
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$_maxAge(), false);
                String realmGet$offerValue = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$offerValue();
                if (realmGet$offerValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.offerValueColumn, rowIndex, realmGet$offerValue, false);
                } else {
                    // As in the single-object version, null is written explicitly to clear values
                    // left in a reused row.
                    Table.nativeSetNull(tableNativePtr, columnInfo.offerValueColumn, rowIndex, false);
                }
                String realmGet$offerValueType = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$offerValueType();
                if (realmGet$offerValueType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.offerValueTypeColumn, rowIndex, realmGet$offerValueType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.offerValueTypeColumn, rowIndex, false);
                }
                String realmGet$imageName = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$imageName();
                if (realmGet$imageName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageNameColumn, rowIndex, realmGet$imageName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageNameColumn, rowIndex, false);
                }
                String realmGet$offerExclusion = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$offerExclusion();
                if (realmGet$offerExclusion != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.offerExclusionColumn, rowIndex, realmGet$offerExclusion, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.offerExclusionColumn, rowIndex, false);
                }
                String realmGet$bonusType = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$bonusType();
                if (realmGet$bonusType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bonusTypeColumn, rowIndex, realmGet$bonusType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bonusTypeColumn, rowIndex, false);
                }

                // Each list is cleared and refilled, so the stored list ends up equal to the
                // object's list, or empty when that list is null.
                OsList featuredProductIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.featuredProductIdsColumn);
                featuredProductIdsOsList.removeAll();
                RealmList<String> realmGet$featuredProductIds = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) object).realmGet$featuredProductIds();
                if (realmGet$featuredProductIds != null) {
                    for (String featuredProductIdsItem : realmGet$featuredProductIds) {
                        if (featuredProductIdsItem == null) {
                            featuredProductIdsOsList.addNull();
                        } else {
                            featuredProductIdsOsList.addString(featuredProductIdsItem);
                        }
                    }
                }

                OsList featuredCategoryIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.featuredCategoryIdsColumn);
                featuredCategoryIdsOsList.removeAll();
                RealmList<String> realmGet$featuredCategoryIds = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) object).realmGet$featuredCategoryIds();
                if (realmGet$featuredCategoryIds != null) {
                    for (String featuredCategoryIdsItem : realmGet$featuredCategoryIds) {
                        if (featuredCategoryIdsItem == null) {
                            featuredCategoryIdsOsList.addNull();
                        } else {
                            featuredCategoryIdsOsList.addString(featuredCategoryIdsItem);
                        }
                    }
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.attributeIdColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$attributeId(), false);
                String realmGet$deepLink = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$deepLink();
                if (realmGet$deepLink != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deepLinkColumn, rowIndex, realmGet$deepLink, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deepLinkColumn, rowIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.maxThresholdColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$maxThreshold(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.currentUserValueColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$currentUserValue(), false);
                String realmGet$awardBasis = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$awardBasis();
                if (realmGet$awardBasis != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.awardBasisColumn, rowIndex, realmGet$awardBasis, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.awardBasisColumn, rowIndex, false);
                }
                String realmGet$campaignStartDate = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$campaignStartDate();
                if (realmGet$campaignStartDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.campaignStartDateColumn, rowIndex, realmGet$campaignStartDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.campaignStartDateColumn, rowIndex, false);
                }
                String realmGet$campaignEndDate = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$campaignEndDate();
                if (realmGet$campaignEndDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.campaignEndDateColumn, rowIndex, realmGet$campaignEndDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.campaignEndDateColumn, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.optInRequiredColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$optInRequired(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.optedInColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$optedIn(), false);

                OsList channelsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.channelsColumn);
                channelsOsList.removeAll();
                RealmList<String> realmGet$channels = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) object).realmGet$channels();
                if (realmGet$channels != null) {
                    for (String channelsItem : realmGet$channels) {
                        if (channelsItem == null) {
                            channelsOsList.addNull();
                        } else {
                            channelsOsList.addString(channelsItem);
                        }
                    }
                }
                String realmGet$title = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleColumn, rowIndex, false);
                }
                String realmGet$subTitle = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$subTitle();
                if (realmGet$subTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subTitleColumn, rowIndex, realmGet$subTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.subTitleColumn, rowIndex, false);
                }
                String realmGet$description = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumn, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColumn, rowIndex, false);
                }
                String realmGet$termsAndConditions = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface)object).realmGet$termsAndConditions();
                if (realmGet$termsAndConditions != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.termsAndConditionsColumn, rowIndex, realmGet$termsAndConditions, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.termsAndConditionsColumn, rowIndex, false);
                }

                OsList fulfillmentTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.fulfillmentTypesColumn);
                fulfillmentTypesOsList.removeAll();
                RealmList<String> realmGet$fulfillmentTypes = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) object).realmGet$fulfillmentTypes();
                if (realmGet$fulfillmentTypes != null) {
                    for (String fulfillmentTypesItem : realmGet$fulfillmentTypes) {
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
     * Wraps an existing row in a proxy by placing the realm, the row and the column info into the
     * object context for the duration of the constructor call, with an empty exclude list.
     */
    public static com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // default values are not accepted for the new proxy
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column info comes from the realm's schema rather than from a caller, so the keys match
        // that realm.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(LoyaltyBonusPointV3.class), false, Collections.<String>emptyList());
        io.realm.com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxy obj = new io.realm.com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxy();
        // Cleared right after construction so the next proxy built through the context does not
        // see this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites the existing object behind realmObject with the values of newObject. All 25
     * columns, including the primary key, are handed to the builder, so the row takes newObject's
     * values for every property rather than only the changed ones. Returns realmObject, the proxy,
     * not newObject.
     */
    public static LoyaltyBonusPointV3 update(Realm realm, LoyaltyBonusPointV3ColumnInfo columnInfo, LoyaltyBonusPointV3 realmObject, LoyaltyBonusPointV3 newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(LoyaltyBonusPointV3.class);
        // The caller's ImportFlag set shapes how the builder applies the values.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addInteger(columnInfo.createdOnColumn, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) newObject).realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeColumn, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) newObject).realmGet$_maxAge());
        builder.addString(columnInfo.offerValueColumn, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) newObject).realmGet$offerValue());
        builder.addString(columnInfo.offerValueTypeColumn, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) newObject).realmGet$offerValueType());
        builder.addString(columnInfo.imageNameColumn, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) newObject).realmGet$imageName());
        builder.addString(columnInfo.offerExclusionColumn, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) newObject).realmGet$offerExclusion());
        builder.addString(columnInfo.bonusTypeColumn, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) newObject).realmGet$bonusType());
        builder.addStringList(columnInfo.featuredProductIdsColumn, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) newObject).realmGet$featuredProductIds());
        builder.addStringList(columnInfo.featuredCategoryIdsColumn, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) newObject).realmGet$featuredCategoryIds());
        builder.addInteger(columnInfo.attributeIdColumn, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) newObject).realmGet$attributeId());
        builder.addString(columnInfo.deepLinkColumn, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) newObject).realmGet$deepLink());
        builder.addDouble(columnInfo.maxThresholdColumn, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) newObject).realmGet$maxThreshold());
        builder.addDouble(columnInfo.currentUserValueColumn, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) newObject).realmGet$currentUserValue());
        builder.addString(columnInfo.awardBasisColumn, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) newObject).realmGet$awardBasis());
        builder.addInteger(columnInfo.campaignIdColumn, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) newObject).realmGet$campaignId());
        builder.addString(columnInfo.campaignStartDateColumn, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) newObject).realmGet$campaignStartDate());
        builder.addString(columnInfo.campaignEndDateColumn, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) newObject).realmGet$campaignEndDate());
        builder.addBoolean(columnInfo.optInRequiredColumn, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) newObject).realmGet$optInRequired());
        builder.addBoolean(columnInfo.optedInColumn, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) newObject).realmGet$optedIn());
        builder.addStringList(columnInfo.channelsColumn, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) newObject).realmGet$channels());
        builder.addString(columnInfo.titleColumn, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) newObject).realmGet$title());
        builder.addString(columnInfo.subTitleColumn, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) newObject).realmGet$subTitle());
        builder.addString(columnInfo.descriptionColumn, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) newObject).realmGet$description());
        builder.addString(columnInfo.termsAndConditionsColumn, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) newObject).realmGet$termsAndConditions());
        builder.addStringList(columnInfo.fulfillmentTypesColumn, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxyInterface) newObject).realmGet$fulfillmentTypes());

        // Applies the collected values to the existing object in one step; realmObject already
        // points at that row, so it is returned directly.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Builds a one-line description of every property for a valid proxy, and returns "Invalid
     * object" otherwise so that nothing is read through an invalid row. Strings print as their
     * value or null; lists print only their size, e.g. three channels give
     * {channels:RealmList<String>[3]}.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LoyaltyBonusPointV3 = proxy[");
        stringBuilder.append("{_createdOn:");
        stringBuilder.append(realmGet$_createdOn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_maxAge:");
        stringBuilder.append(realmGet$_maxAge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offerValue:");
        // Each nullable string getter is called twice, once for the null test and once for the
        // value, and both calls read the row.
        stringBuilder.append(realmGet$offerValue() != null ? realmGet$offerValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offerValueType:");
        stringBuilder.append(realmGet$offerValueType() != null ? realmGet$offerValueType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageName:");
        stringBuilder.append(realmGet$imageName() != null ? realmGet$imageName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offerExclusion:");
        stringBuilder.append(realmGet$offerExclusion() != null ? realmGet$offerExclusion() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bonusType:");
        stringBuilder.append(realmGet$bonusType() != null ? realmGet$bonusType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{featuredProductIds:");
        // Only the size is appended, so long lists do not expand the output and their elements are
        // not read.
        stringBuilder.append("RealmList<String>[").append(realmGet$featuredProductIds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{featuredCategoryIds:");
        stringBuilder.append("RealmList<String>[").append(realmGet$featuredCategoryIds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attributeId:");
        stringBuilder.append(realmGet$attributeId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deepLink:");
        stringBuilder.append(realmGet$deepLink() != null ? realmGet$deepLink() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxThreshold:");
        stringBuilder.append(realmGet$maxThreshold());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentUserValue:");
        stringBuilder.append(realmGet$currentUserValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{awardBasis:");
        stringBuilder.append(realmGet$awardBasis() != null ? realmGet$awardBasis() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{campaignId:");
        stringBuilder.append(realmGet$campaignId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{campaignStartDate:");
        stringBuilder.append(realmGet$campaignStartDate() != null ? realmGet$campaignStartDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{campaignEndDate:");
        stringBuilder.append(realmGet$campaignEndDate() != null ? realmGet$campaignEndDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{optInRequired:");
        stringBuilder.append(realmGet$optInRequired());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{optedIn:");
        stringBuilder.append(realmGet$optedIn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{channels:");
        stringBuilder.append("RealmList<String>[").append(realmGet$channels().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subTitle:");
        stringBuilder.append(realmGet$subTitle() != null ? realmGet$subTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{termsAndConditions:");
        stringBuilder.append(realmGet$termsAndConditions() != null ? realmGet$termsAndConditions() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fulfillmentTypes:");
        stringBuilder.append("RealmList<String>[").append(realmGet$fulfillmentTypes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy's state to library code and to the static helpers above, which use it to
     * read the realm and the row of an existing proxy.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the location of the row, not its contents: realm path, table name and object key are
     * combined with the 17 and 31 scheme. Editing fields does not change the hash, and two proxies
     * on the same row hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Worked form: with path hash p, table-name hash t and key 5, the result is 31*(31*(31*17
        // + p) + t) + 5, with int overflow wrapping as usual.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its high half into the low half: key 5 gives
        // 5, and key 4294967296 (2^32) gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are of exactly this class and point at the same object key
     * in the same table of the same realm path, with the same frozen state and the same version. A
     * live proxy and a frozen proxy of one row are therefore unequal, as are frozen proxies taken
     * at different versions.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // getClass is compared rather than using instanceof, so a plain LoyaltyBonusPointV3
        // holding identical values is never equal to a proxy.
        if (com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxy.class != o.getClass()) return false;

        com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxy aLoyaltyBonusPointV3 = (com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxy)o;

        BaseRealm otherRealm = aLoyaltyBonusPointV3.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Paths are compared in a null-safe way: two null paths count as the same.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // Frozen state is compared before the version, so a frozen and a live proxy differ even if
        // they share a version.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version IDs come from each realm's sharedRealm; proxies on realms at different versions
        // compare unequal even for the same row.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aLoyaltyBonusPointV3.proxyState.getRow$realm().getTable().getName();
        // Table names are compared in the same null-safe way as the paths.
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key is compared last; reaching the final return means realm, state, version,
        // table and key all matched.
        if (proxyState.getRow$realm().getObjectKey() != aLoyaltyBonusPointV3.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
