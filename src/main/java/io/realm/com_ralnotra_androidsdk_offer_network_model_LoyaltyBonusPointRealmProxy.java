/*
 * Maps the LoyaltyBonusPoint model onto a Realm table row. A proxy subclass sends every realmGet$
 * and realmSet$ call to column keys held in LoyaltyBonusPointColumnInfo, and static helpers move
 * data between plain objects, JSON and the table. A proxy is bound to its realm and row through
 * the thread's BaseRealm.objectContext, which callers set before constructing a proxy and clear
 * straight after. Writes take one of two routes: copy and update go through OsObjectBuilder and
 * hand back proxies, while insert and insertOrUpdate write native columns directly and record each
 * object's row key in a cache. The string key dataHash drives every row lookup, and a null value
 * is searched for like any other key.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.offer.network.model.LoyaltyBonusPoint;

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
 * Extends the model class, so a proxy can stand in wherever a LoyaltyBonusPoint is expected. Each
 * accessor is overridden to read or write the bound row instead of plain fields. Every accessor
 * dereferences proxyState with no null check, so an instance is usable only after
 * realm$injectObjectContext has bound it.
 */
public class com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxy extends LoyaltyBonusPoint
    implements RealmObjectProxy, com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface {

    /**
     * Returns the same name the schema builder registers and the column-info constructor looks up.
     * If one of these strings changed without the others, the schema lookup would no longer match.
     */
    @SuppressWarnings("all")
    public static String getSimpleClassName() {
        return "LoyaltyBonusPoint";
    }

    /**
     * Holds the class name as a compile-time constant equal to the value from getSimpleClassName.
     * Code that needs the name in a constant expression can use it without calling a method.
     */
    @SuppressWarnings("all")
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "LoyaltyBonusPoint";
    }

    /**
     * Caches one column key per persisted property, so accessors never resolve a column by name at
     * read or write time. There are 22 keys, matching the capacity passed to the base constructor
     * and the property count given to the schema builder.
     */
    public static final class LoyaltyBonusPointColumnInfo extends ColumnInfo {
        public long createdOnColumn;
        public long maxAgeColumn;
        public long dataHashColumn;
        public long offerNameColumn;
        public long offerValueColumn;
        public long offerValueTypeColumn;
        public long imageNameColumn;
        public long offerExclusionColumn;
        public long bonusTypeColumn;
        public long featuredProductIdColumn;
        public long featuredCategoryIdColumn;
        public long attributeIdColumn;
        public long deepLinkColumn;
        public long maxThresholdColumn;
        public long currentUserValueColumn;
        public long awardBasisColumn;
        public long campaignIdColumn;
        public long campaignStartDateColumn;
        public long campaignEndDateColumn;
        public long optInRequiredColumn;
        public long optedInColumn;
        public long fulfillmentTypesColumn;

        /**
         * Resolves every key from the schema object named LoyaltyBonusPoint. Each call pairs a
         * Java-side name with a stored column name. The two differ only for _createdOn and
         * _maxAge, which are stored as createdOn and maxAge, and the JSON readers below expect the
         * underscored form.
         */
        public LoyaltyBonusPointColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity 22 equals the number of addColumnDetails calls that follow. Adding a
            // property means raising this value and adding a line here, in copy and in the schema
            // builder.
            super(22);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LoyaltyBonusPoint");
            this.createdOnColumn = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeColumn = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.dataHashColumn = addColumnDetails("dataHash", "dataHash", objectSchemaInfo);
            this.offerNameColumn = addColumnDetails("offerName", "offerName", objectSchemaInfo);
            this.offerValueColumn = addColumnDetails("offerValue", "offerValue", objectSchemaInfo);
            this.offerValueTypeColumn = addColumnDetails("offerValueType", "offerValueType", objectSchemaInfo);
            this.imageNameColumn = addColumnDetails("imageName", "imageName", objectSchemaInfo);
            this.offerExclusionColumn = addColumnDetails("offerExclusion", "offerExclusion", objectSchemaInfo);
            this.bonusTypeColumn = addColumnDetails("bonusType", "bonusType", objectSchemaInfo);
            this.featuredProductIdColumn = addColumnDetails("featuredProductId", "featuredProductId", objectSchemaInfo);
            this.featuredCategoryIdColumn = addColumnDetails("featuredCategoryId", "featuredCategoryId", objectSchemaInfo);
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
            this.fulfillmentTypesColumn = addColumnDetails("fulfillmentTypes", "fulfillmentTypes", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class takes its share of src together with the mutable flag,
         * and copy then fills the 22 key fields.
         */
        public LoyaltyBonusPointColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // The key fields start at 0, so without this call every key in the new instance would
            // stay 0.
            copy(src, this);
        }

        /**
         * Duplicates the column info through the copy constructor, carrying every column key
         * across and passing mutable on to the base class.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new LoyaltyBonusPointColumnInfo(this, mutable);
        }

        /**
         * Both casts are unchecked, so a ColumnInfo belonging to another model fails with
         * ClassCastException. Every key must be listed here; a key left out would keep whatever
         * dst already held.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LoyaltyBonusPointColumnInfo src = (LoyaltyBonusPointColumnInfo) rawSrc;
            final LoyaltyBonusPointColumnInfo dst = (LoyaltyBonusPointColumnInfo) rawDst;
            dst.createdOnColumn = src.createdOnColumn;
            dst.maxAgeColumn = src.maxAgeColumn;
            dst.dataHashColumn = src.dataHashColumn;
            dst.offerNameColumn = src.offerNameColumn;
            dst.offerValueColumn = src.offerValueColumn;
            dst.offerValueTypeColumn = src.offerValueTypeColumn;
            dst.imageNameColumn = src.imageNameColumn;
            dst.offerExclusionColumn = src.offerExclusionColumn;
            dst.bonusTypeColumn = src.bonusTypeColumn;
            dst.featuredProductIdColumn = src.featuredProductIdColumn;
            dst.featuredCategoryIdColumn = src.featuredCategoryIdColumn;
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
            dst.fulfillmentTypesColumn = src.fulfillmentTypesColumn;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once, when the class is initialised, by createExpectedObjectSchemaInfo.
     * getExpectedObjectSchemaInfo hands out this same instance on every call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the realm this proxy belongs to, taken from the object context. Every
     * accessor reads its column through these.
     */
    public LoyaltyBonusPointColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. It then holds the owning realm, the bound row,
     * whether default values are accepted and which fields are excluded while the object is under
     * construction.
     */
    public ProxyState<LoyaltyBonusPoint> proxyState;
    /**
     * Wrapper over the stored string list, created on first read and reused afterwards. Both the
     * getter and the setter of fulfillmentTypes go through the stored list.
     */
    public RealmList<String> fulfillmentTypesRealmList;

    /**
     * Flips the proxy out of its construction phase: from here on, setters write ordinary values
     * instead of taking the default-value branch. proxyState must already be non-null when this
     * line runs; the callers here set the thread's object context before constructing a proxy.
     */
    public com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the binding out of the thread's object context. The early return makes a second call
     * do nothing, so a binding already made is never replaced by whatever the context holds later.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context holds whatever the caller stored with objectContext.set. Callers clear it
        // afterwards, so the values are only there while a proxy is being constructed.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // Cast without a check: the context must hold column info for this model, as it does in
        // each objectContext.set call shown here.
        this.columnInfo = (LoyaltyBonusPointColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<LoyaltyBonusPoint>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag and the excluded field names only matter while
        // isUnderConstruction is true. The setters consult them before writing a value during
        // construction.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each getter checks the realm before touching the row, so an invalid realm fails at the check
     * instead of reading through the row.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        // The long is returned unchanged; the cast only restates the column type.
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOnColumn);
    }

    /**
     * While the object is under construction, an incoming value is a field default. It is dropped
     * unless defaults are accepted; otherwise it is written through the table with a trailing true
     * flag, which the normal path below does not pass. After construction the realm is checked and
     * the value goes straight to the row.
     */
    @Override
    public void realmSet$_createdOn(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The write goes through the table using the row's object key, because the flag
            // marking the value as a default is only available on the Table method.
            row.getTable().setLong(columnInfo.createdOnColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createdOnColumn, value);
    }

    /**
     * Same shape as the _createdOn getter, but reads the maxAge column. The JSON key and the Java
     * name keep the leading underscore.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.maxAgeColumn);
    }

    @Override
    public void realmSet$_maxAge(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.maxAgeColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.maxAgeColumn, value);
    }

    /**
     * Reads the dataHash column. It can return null, and the lookups below search for a null
     * dataHash with findFirstNull like any other key.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$dataHash() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dataHashColumn);
    }

    /**
     * Once construction has finished, every call throws after the realm check passes, whatever
     * value is passed. A stored object's dataHash can therefore be chosen only when its row is
     * created.
     */
    @Override
    public void realmSet$dataHash(String value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is written when the row is created.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Primary Key
        throw new RealmException("Primary key field 'dataHash' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$offerName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.offerNameColumn);
    }

    /**
     * A null value becomes an explicit setNull in both branches, so setString is never handed
     * null. The other nullable string setters below have the same shape.
     */
    @Override
    public void realmSet$offerName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // During construction a null default is recorded through the table too, with the same
            // trailing true flag as a string default.
            if (value == null) {
              row.getTable().setNull(columnInfo.offerNameColumn, row.getObjectKey(), true);
              return;
            }
            row.getTable().setString(columnInfo.offerNameColumn, row.getObjectKey(), value, true);
            return;
        }

        // After construction the value replaces whatever the row held. Passing null clears the
        // column rather than leaving the old text.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
          proxyState.getRow$realm().setNull(columnInfo.offerNameColumn);
          return;
        }
        proxyState.getRow$realm().setString(columnInfo.offerNameColumn, value);
    }

    /**
     * Returns null when the column holds null, because only the string properties are registered
     * as nullable in the schema builder.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$offerValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.offerValueColumn);
    }

    @Override
    public void realmSet$offerValue(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
              row.getTable().setNull(columnInfo.offerValueColumn, row.getObjectKey(), true);
              return;
            }
            row.getTable().setString(columnInfo.offerValueColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
          proxyState.getRow$realm().setNull(columnInfo.offerValueColumn);
          return;
        }
        proxyState.getRow$realm().setString(columnInfo.offerValueColumn, value);
    }

    /**
     * Plain string read; the cast to java.lang.String repeats the declared return type.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$offerValueType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.offerValueTypeColumn);
    }

    @Override
    public void realmSet$offerValueType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
              row.getTable().setNull(columnInfo.offerValueTypeColumn, row.getObjectKey(), true);
              return;
            }
            row.getTable().setString(columnInfo.offerValueTypeColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
          proxyState.getRow$realm().setNull(columnInfo.offerValueTypeColumn);
          return;
        }
        proxyState.getRow$realm().setString(columnInfo.offerValueTypeColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$imageName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imageNameColumn);
    }

    /**
     * Same null-handling as offerName: both branches route null to setNull and send everything
     * else to setString.
     */
    @Override
    public void realmSet$imageName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
              row.getTable().setNull(columnInfo.imageNameColumn, row.getObjectKey(), true);
              return;
            }
            row.getTable().setString(columnInfo.imageNameColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
          proxyState.getRow$realm().setNull(columnInfo.imageNameColumn);
          return;
        }
        proxyState.getRow$realm().setString(columnInfo.imageNameColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$offerExclusion() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.offerExclusionColumn);
    }

    @Override
    public void realmSet$offerExclusion(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
              row.getTable().setNull(columnInfo.offerExclusionColumn, row.getObjectKey(), true);
              return;
            }
            row.getTable().setString(columnInfo.offerExclusionColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
          proxyState.getRow$realm().setNull(columnInfo.offerExclusionColumn);
          return;
        }
        proxyState.getRow$realm().setString(columnInfo.offerExclusionColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$bonusType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bonusTypeColumn);
    }

    @Override
    public void realmSet$bonusType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
              row.getTable().setNull(columnInfo.bonusTypeColumn, row.getObjectKey(), true);
              return;
            }
            row.getTable().setString(columnInfo.bonusTypeColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
          proxyState.getRow$realm().setNull(columnInfo.bonusTypeColumn);
          return;
        }
        proxyState.getRow$realm().setString(columnInfo.bonusTypeColumn, value);
    }

    /**
     * The column stores a long and is narrowed to int here, so a stored value outside the int
     * range wraps around. For example, 4294967297 reads back as 1 because only the low 32 bits
     * survive.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$featuredProductId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.featuredProductIdColumn);
    }

    /**
     * The int widens to long on the way in without loss; only the read side can lose range.
     */
    @Override
    public void realmSet$featuredProductId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.featuredProductIdColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.featuredProductIdColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$featuredCategoryId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.featuredCategoryIdColumn);
    }

    /**
     * Integer setter with no null branch, since an int parameter cannot be null. The JSON readers
     * reject a null for this field before calling it.
     */
    @Override
    public void realmSet$featuredCategoryId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.featuredCategoryIdColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.featuredCategoryIdColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$attributeId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.attributeIdColumn);
    }

    @Override
    public void realmSet$attributeId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.attributeIdColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.attributeIdColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$deepLink() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deepLinkColumn);
    }

    /**
     * deepLink follows the nullable-string pattern; storing null clears the column rather than
     * leaving a previous link.
     */
    @Override
    public void realmSet$deepLink(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
              row.getTable().setNull(columnInfo.deepLinkColumn, row.getObjectKey(), true);
              return;
            }
            row.getTable().setString(columnInfo.deepLinkColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
          proxyState.getRow$realm().setNull(columnInfo.deepLinkColumn);
          return;
        }
        proxyState.getRow$realm().setString(columnInfo.deepLinkColumn, value);
    }

    /**
     * Double columns are read and written without conversion, so the value is returned exactly as
     * stored.
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$maxThreshold() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.maxThresholdColumn);
    }

    /**
     * Written as is during and after construction; NaN or infinities pass through unchanged
     * because nothing here checks the range.
     */
    @Override
    public void realmSet$maxThreshold(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.maxThresholdColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.maxThresholdColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$currentUserValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.currentUserValueColumn);
    }

    @Override
    public void realmSet$currentUserValue(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.currentUserValueColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.currentUserValueColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$awardBasis() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.awardBasisColumn);
    }

    @Override
    public void realmSet$awardBasis(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
              row.getTable().setNull(columnInfo.awardBasisColumn, row.getObjectKey(), true);
              return;
            }
            row.getTable().setString(columnInfo.awardBasisColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
          proxyState.getRow$realm().setNull(columnInfo.awardBasisColumn);
          return;
        }
        proxyState.getRow$realm().setString(columnInfo.awardBasisColumn, value);
    }

    /**
     * campaignId is narrowed from the stored long like the other int fields, so out-of-range
     * stored values wrap in the same way.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$campaignId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.campaignIdColumn);
    }

    @Override
    public void realmSet$campaignId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.campaignIdColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.campaignIdColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$campaignStartDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.campaignStartDateColumn);
    }

    /**
     * The start and end dates are kept as plain strings. No parsing or format check happens here,
     * so any text, or null, is stored unchanged.
     */
    @Override
    public void realmSet$campaignStartDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
              row.getTable().setNull(columnInfo.campaignStartDateColumn, row.getObjectKey(), true);
              return;
            }
            row.getTable().setString(columnInfo.campaignStartDateColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
          proxyState.getRow$realm().setNull(columnInfo.campaignStartDateColumn);
          return;
        }
        proxyState.getRow$realm().setString(columnInfo.campaignStartDateColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$campaignEndDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.campaignEndDateColumn);
    }

    @Override
    public void realmSet$campaignEndDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
              row.getTable().setNull(columnInfo.campaignEndDateColumn, row.getObjectKey(), true);
              return;
            }
            row.getTable().setString(columnInfo.campaignEndDateColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
          proxyState.getRow$realm().setNull(columnInfo.campaignEndDateColumn);
          return;
        }
        proxyState.getRow$realm().setString(columnInfo.campaignEndDateColumn, value);
    }

    /**
     * Boolean columns map one-to-one onto the Java boolean, with no null case.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$optInRequired() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.optInRequiredColumn);
    }

    @Override
    public void realmSet$optInRequired(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.optInRequiredColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.optInRequiredColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$optedIn() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.optedInColumn);
    }

    /**
     * During construction a boolean default is dropped when defaults are not accepted, exactly as
     * the numeric setters do.
     */
    @Override
    public void realmSet$optedIn(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.optedInColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.optedInColumn, value);
    }

    /**
     * After the realm check, the first call wraps the row's string list in a RealmList tied to
     * this realm and caches it. Later calls skip the lookup and return the same instance, so every
     * caller shares one view of the list.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<java.lang.String> realmGet$fulfillmentTypes() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (fulfillmentTypesRealmList != null) {
            return fulfillmentTypesRealmList;
        } else {
            // STRING_LIST must match the type registered for this column in the schema builder.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.fulfillmentTypesColumn, RealmFieldType.STRING_LIST);
            fulfillmentTypesRealmList = new RealmList<java.lang.String>(java.lang.String.class, osList, proxyState.getRealm$realm());
            return fulfillmentTypesRealmList;
        }
    }

    /**
     * Unlike the scalar setters, a call during construction that passes both checks does not write
     * a default through the table. It falls through to the ordinary write path below.
     */
    @Override
    public void realmSet$fulfillmentTypes(RealmList rawValue) {
        // The raw RealmList parameter is narrowed to a string list by an unchecked assignment;
        // elements that are not strings are not caught here.
        RealmList<java.lang.String> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skips the default when fulfillmentTypes is among the excluded fields, so a list
            // supplied later, such as from JSON, is not preceded by a default write.
            if (proxyState.getExcludeFields$realm().contains("fulfillmentTypes")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // A managed list is first copied into a plain list. Clearing the target below therefore
        // cannot also empty the source when both are the same stored list; without the copy,
        // assigning an object's own list back to it would leave it empty.
        if (value != null && value.isManaged()) {
            value = new RealmList<java.lang.String>(value.toArray(new java.lang.String[0]));
        }
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.fulfillmentTypesColumn, RealmFieldType.STRING_LIST);
        // The stored list is cleared before the null check, so passing null leaves an empty list
        // instead of keeping the old entries.
        osList.removeAll();
        if (value == null) {
            return;
        }
        // Entries keep their order, and null elements are stored as nulls rather than skipped:
        // ["A", null] is stored as two entries.
        for (java.lang.String item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    /**
     * Returns the instance built once at class initialisation rather than building a new schema
     * description on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Describes the 22 persisted properties in the same order as the column info. Of the three
     * trailing flags, only dataHash sets the first. Integer, double and boolean properties set the
     * last flag while strings do not, matching the split between the string setters, which accept
     * null, and the fields whose JSON readers reject null.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 22 must equal the number of properties added below, the string list included, or the
        // description and the column info drift apart.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "LoyaltyBonusPoint", false, 22, 0);
        // The two underscored fields are the only ones given a non-empty first argument; their
        // Java names differ from the stored names createdOn and maxAge.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        // dataHash is a nullable string that also carries the first flag, which is consistent with
        // the code searching for a null key with findFirstNull.
        builder.addPersistedProperty("", "dataHash", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "offerName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "offerValue", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "offerValueType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "imageName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "offerExclusion", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "bonusType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "featuredProductId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "featuredCategoryId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "attributeId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "deepLink", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "maxThreshold", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "currentUserValue", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "awardBasis", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "campaignId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "campaignStartDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "campaignEndDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "optInRequired", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "optedIn", RealmFieldType.BOOLEAN, false, false, true);
        // The string list is registered through the value-list variant, which takes one flag
        // instead of three.
        builder.addPersistedValueListProperty("", "fulfillmentTypes", RealmFieldType.STRING_LIST, false);
        return builder.build();
    }

    /**
     * Builds a fresh column-info object from the given schema on every call; nothing is cached
     * here.
     */
    public static LoyaltyBonusPointColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LoyaltyBonusPointColumnInfo(schemaInfo);
    }

    /**
     * Writes one JSON object into a managed LoyaltyBonusPoint. With update set, an existing row
     * with the same dataHash is reused; otherwise a new row is created from the key. Every other
     * field is applied only when its key is present, so an absent key leaves the row's current or
     * default value alone.
     */
    @SuppressWarnings("cast")
    public static LoyaltyBonusPoint createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        // Collects the names of fields the JSON will set itself, so the new object does not
        // receive a default for them at creation time.
        final List<String> excludeFields = new ArrayList(1);
        com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxy obj = null;
        if (update) {
            // Table and column info come from the realm, since this static method receives no
            // column info of its own.
            Table table = realm.getTable(LoyaltyBonusPoint.class);
            LoyaltyBonusPointColumnInfo columnInfo = (LoyaltyBonusPointColumnInfo) realm.getSchema().getColumnInfo(LoyaltyBonusPoint.class);
            long pkColumnIndex = columnInfo.dataHashColumn;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is absent. In update mode, JSON without
            // dataHash therefore looks for a row whose key is null instead of failing here.
            if (json.isNull("dataHash")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("dataHash"));
            }
            // When a row matches, a proxy is bound to it through the thread's object context. The
            // finally block clears the context even if construction throws, so a later proxy built
            // on this thread cannot pick up this row.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The false and empty list mean this reused proxy accepts no defaults and
                    // excludes nothing, so construction writes no defaults over the existing row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(LoyaltyBonusPoint.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is off or no row matched. A new row is created with its key taken
        // straight from the JSON.
        if (obj == null) {
            // The list is excluded only when the JSON carries it. Otherwise the object's default
            // list, if it has one, can still be written during creation.
            if (json.has("fulfillmentTypes")) {
                excludeFields.add("fulfillmentTypes");
            }
            // Creation, unlike the update lookup, needs the key to be present: a JSON null creates
            // a row with a null key, while a missing key throws below.
            if (json.has("dataHash")) {
                if (json.isNull("dataHash")) {
                    obj = (io.realm.com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxy) realm.createObjectInternal(LoyaltyBonusPoint.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxy) realm.createObjectInternal(LoyaltyBonusPoint.class, json.getString("dataHash"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'dataHash'.");
            }
        }
        // Non-nullable numeric and boolean fields reject an explicit JSON null with
        // IllegalArgumentException. getLong also accepts values org.json can coerce, so the string
        // "12" is stored as 12.
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface) obj).realmSet$_createdOn((long) json.getLong("_createdOn"));
            }
        }
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface) obj).realmSet$_maxAge((long) json.getLong("_maxAge"));
            }
        }
        // Nullable strings map a JSON null to a stored null. Without the isNull check, getString
        // would return the four-letter text null and store that instead.
        if (json.has("offerName")) {
            if (json.isNull("offerName")) {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface) obj).realmSet$offerName(null);
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface) obj).realmSet$offerName((java.lang.String) json.getString("offerName"));
            }
        }
        if (json.has("offerValue")) {
            if (json.isNull("offerValue")) {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface) obj).realmSet$offerValue(null);
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface) obj).realmSet$offerValue((java.lang.String) json.getString("offerValue"));
            }
        }
        if (json.has("offerValueType")) {
            if (json.isNull("offerValueType")) {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface) obj).realmSet$offerValueType(null);
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface) obj).realmSet$offerValueType((java.lang.String) json.getString("offerValueType"));
            }
        }
        if (json.has("imageName")) {
            if (json.isNull("imageName")) {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface) obj).realmSet$imageName(null);
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface) obj).realmSet$imageName((java.lang.String) json.getString("imageName"));
            }
        }
        if (json.has("offerExclusion")) {
            if (json.isNull("offerExclusion")) {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface) obj).realmSet$offerExclusion(null);
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface) obj).realmSet$offerExclusion((java.lang.String) json.getString("offerExclusion"));
            }
        }
        if (json.has("bonusType")) {
            if (json.isNull("bonusType")) {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface) obj).realmSet$bonusType(null);
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface) obj).realmSet$bonusType((java.lang.String) json.getString("bonusType"));
            }
        }
        // getInt truncates a fractional number, so 3.9 is stored as 3, and a JSON null throws
        // rather than storing 0.
        if (json.has("featuredProductId")) {
            if (json.isNull("featuredProductId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'featuredProductId' to null.");
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface) obj).realmSet$featuredProductId((int) json.getInt("featuredProductId"));
            }
        }
        if (json.has("featuredCategoryId")) {
            if (json.isNull("featuredCategoryId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'featuredCategoryId' to null.");
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface) obj).realmSet$featuredCategoryId((int) json.getInt("featuredCategoryId"));
            }
        }
        if (json.has("attributeId")) {
            if (json.isNull("attributeId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'attributeId' to null.");
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface) obj).realmSet$attributeId((int) json.getInt("attributeId"));
            }
        }
        if (json.has("deepLink")) {
            if (json.isNull("deepLink")) {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface) obj).realmSet$deepLink(null);
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface) obj).realmSet$deepLink((java.lang.String) json.getString("deepLink"));
            }
        }
        // getDouble accepts integers and numeric strings alike, so 5 becomes 5.0.
        if (json.has("maxThreshold")) {
            if (json.isNull("maxThreshold")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'maxThreshold' to null.");
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface) obj).realmSet$maxThreshold((double) json.getDouble("maxThreshold"));
            }
        }
        if (json.has("currentUserValue")) {
            if (json.isNull("currentUserValue")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'currentUserValue' to null.");
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface) obj).realmSet$currentUserValue((double) json.getDouble("currentUserValue"));
            }
        }
        if (json.has("awardBasis")) {
            if (json.isNull("awardBasis")) {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface) obj).realmSet$awardBasis(null);
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface) obj).realmSet$awardBasis((java.lang.String) json.getString("awardBasis"));
            }
        }
        if (json.has("campaignId")) {
            if (json.isNull("campaignId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'campaignId' to null.");
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface) obj).realmSet$campaignId((int) json.getInt("campaignId"));
            }
        }
        if (json.has("campaignStartDate")) {
            if (json.isNull("campaignStartDate")) {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface) obj).realmSet$campaignStartDate(null);
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface) obj).realmSet$campaignStartDate((java.lang.String) json.getString("campaignStartDate"));
            }
        }
        if (json.has("campaignEndDate")) {
            if (json.isNull("campaignEndDate")) {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface) obj).realmSet$campaignEndDate(null);
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface) obj).realmSet$campaignEndDate((java.lang.String) json.getString("campaignEndDate"));
            }
        }
        // getBoolean accepts a real boolean or the strings true and false; anything else makes
        // org.json throw JSONException.
        if (json.has("optInRequired")) {
            if (json.isNull("optInRequired")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'optInRequired' to null.");
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface) obj).realmSet$optInRequired((boolean) json.getBoolean("optInRequired"));
            }
        }
        if (json.has("optedIn")) {
            if (json.isNull("optedIn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'optedIn' to null.");
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface) obj).realmSet$optedIn((boolean) json.getBoolean("optedIn"));
            }
        }
        // The list is handled last by ProxyUtils, through the getter of the object that is now
        // bound, with the update flag passed along. It runs whether or not the key was in the
        // JSON.
        ProxyUtils.setRealmListWithJsonObject(realm, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface) obj).realmGet$fulfillmentTypes(), json, "fulfillmentTypes", update);
        // Returns the bound proxy; every scalar write above has already gone to its row.
        return obj;
    }

    /**
     * Streams one JSON object into a plain LoyaltyBonusPoint, then stores it with
     * copyToRealmOrUpdate, so a row with the same dataHash is updated rather than duplicated.
     * JsonReader needs API level 11, hence the annotation.
     */
    @TargetApi(11)
    public static LoyaltyBonusPoint createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain object is filled first, so the setters called below belong to the model itself,
        // not to this proxy. The realm is not touched until the final copy.
        LoyaltyBonusPoint obj = new LoyaltyBonusPoint();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        // Keys may arrive in any order. Each recognised name consumes exactly one value, and
        // unknown names are skipped, so the reader stays aligned on the next name.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                // On a null for a non-nullable field, the value is consumed before the exception
                // is thrown, leaving the reader past the bad token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface) obj).realmSet$_createdOn(reader.nextLong());
            } else if (name.equals("_maxAge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface) obj).realmSet$_maxAge(reader.nextLong());
            } else if (name.equals("dataHash")) {
                // A null key still counts as present; the flag only records that the name
                // appeared, whatever its value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface) obj).realmSet$dataHash(null);
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface) obj).realmSet$dataHash(reader.nextString());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("offerName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface) obj).realmSet$offerName(null);
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface) obj).realmSet$offerName(reader.nextString());
                }
            } else if (name.equals("offerValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface) obj).realmSet$offerValue(null);
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface) obj).realmSet$offerValue(reader.nextString());
                }
            } else if (name.equals("offerValueType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface) obj).realmSet$offerValueType(null);
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface) obj).realmSet$offerValueType(reader.nextString());
                }
            } else if (name.equals("imageName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface) obj).realmSet$imageName(null);
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface) obj).realmSet$imageName(reader.nextString());
                }
            } else if (name.equals("offerExclusion")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface) obj).realmSet$offerExclusion(null);
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface) obj).realmSet$offerExclusion(reader.nextString());
                }
            } else if (name.equals("bonusType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface) obj).realmSet$bonusType(null);
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface) obj).realmSet$bonusType(reader.nextString());
                }
            } else if (name.equals("featuredProductId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'featuredProductId' to null.");
                }
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface) obj).realmSet$featuredProductId(reader.nextInt());
            } else if (name.equals("featuredCategoryId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'featuredCategoryId' to null.");
                }
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface) obj).realmSet$featuredCategoryId(reader.nextInt());
            } else if (name.equals("attributeId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'attributeId' to null.");
                }
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface) obj).realmSet$attributeId(reader.nextInt());
            } else if (name.equals("deepLink")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface) obj).realmSet$deepLink(null);
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface) obj).realmSet$deepLink(reader.nextString());
                }
            } else if (name.equals("maxThreshold")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'maxThreshold' to null.");
                }
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface) obj).realmSet$maxThreshold(reader.nextDouble());
            } else if (name.equals("currentUserValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'currentUserValue' to null.");
                }
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface) obj).realmSet$currentUserValue(reader.nextDouble());
            } else if (name.equals("awardBasis")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface) obj).realmSet$awardBasis(null);
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface) obj).realmSet$awardBasis(reader.nextString());
                }
            } else if (name.equals("campaignId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'campaignId' to null.");
                }
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface) obj).realmSet$campaignId(reader.nextInt());
            } else if (name.equals("campaignStartDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface) obj).realmSet$campaignStartDate(null);
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface) obj).realmSet$campaignStartDate(reader.nextString());
                }
            } else if (name.equals("campaignEndDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface) obj).realmSet$campaignEndDate(null);
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface) obj).realmSet$campaignEndDate(reader.nextString());
                }
            } else if (name.equals("optInRequired")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'optInRequired' to null.");
                }
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface) obj).realmSet$optInRequired(reader.nextBoolean());
            } else if (name.equals("optedIn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'optedIn' to null.");
                }
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface) obj).realmSet$optedIn(reader.nextBoolean());
            } else if (name.equals("fulfillmentTypes")) {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface) obj).realmSet$fulfillmentTypes(ProxyUtils.createRealmListWithJsonStream(java.lang.String.class, reader));
            } else {
                // Unknown keys, including nested objects and arrays, are consumed whole so the
                // loop can continue with the next name.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, so a caller reading a surrounding array can continue after
        // this object.
        reader.endObject();
        // The key check comes only after the whole object is read, so a missing dataHash fails
        // after every other field has been parsed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'dataHash'.");
        }
        // Nothing is written to the realm until this call.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Picks one of four outcomes: return the object unchanged, reuse a result cached earlier,
     * update the row that already has the same dataHash, or copy into a new row. Frozen objects
     * skip the first check and are always taken by value.
     */
    public static LoyaltyBonusPoint copyOrUpdate(Realm realm, LoyaltyBonusPointColumnInfo columnInfo, LoyaltyBonusPoint object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // A proxy from another thread's realm is rejected outright. One already in a realm
                // with the same path is returned unchanged, since nothing needs copying.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results for the current operation, so an
        // object reached twice through references yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LoyaltyBonusPoint) cachedRealmObject;
        }

        LoyaltyBonusPoint realmObject = null;
        // canUpdate starts as the caller's wish and is turned off when no row has the key, while
        // update is still passed on unchanged to copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(LoyaltyBonusPoint.class);
            long pkColumnIndex = columnInfo.dataHashColumn;
            long rowIndex = Table.NO_MATCH;
            // The key is read from the source object, through its model accessor or, for a proxy
            // from another realm, its row.
            Object primaryKeyValue = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface) object).realmGet$dataHash();
            if (primaryKeyValue == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, (String) primaryKeyValue);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // The proxy is cached before update runs, so a reference back to this object
                    // met during the same operation resolves to this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Cleared in finally so a failure in the constructor cannot leave this row in
                    // the thread's context.
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // Rewrites the found row from the source object and returns the proxy bound to it.
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row holding every field of newObject, dataHash included, through
     * OsObjectBuilder, adding the string list as a whole. The new proxy is cached under newObject
     * so repeated references in one operation reuse it.
     */
    public static LoyaltyBonusPoint copy(Realm realm, LoyaltyBonusPointColumnInfo columnInfo, LoyaltyBonusPoint newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy can also be reached without going through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LoyaltyBonusPoint) cachedRealmObject;
        }

        com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface realmObjectSource = (com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface) newObject;

        Table table = realm.getTable(LoyaltyBonusPoint.class);
        // The caller's ImportFlag set is passed to the builder along with the table.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.createdOnColumn, realmObjectSource.realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeColumn, realmObjectSource.realmGet$_maxAge());
        builder.addString(columnInfo.dataHashColumn, realmObjectSource.realmGet$dataHash());
        builder.addString(columnInfo.offerNameColumn, realmObjectSource.realmGet$offerName());
        builder.addString(columnInfo.offerValueColumn, realmObjectSource.realmGet$offerValue());
        builder.addString(columnInfo.offerValueTypeColumn, realmObjectSource.realmGet$offerValueType());
        builder.addString(columnInfo.imageNameColumn, realmObjectSource.realmGet$imageName());
        builder.addString(columnInfo.offerExclusionColumn, realmObjectSource.realmGet$offerExclusion());
        builder.addString(columnInfo.bonusTypeColumn, realmObjectSource.realmGet$bonusType());
        builder.addInteger(columnInfo.featuredProductIdColumn, realmObjectSource.realmGet$featuredProductId());
        builder.addInteger(columnInfo.featuredCategoryIdColumn, realmObjectSource.realmGet$featuredCategoryId());
        builder.addInteger(columnInfo.attributeIdColumn, realmObjectSource.realmGet$attributeId());
        builder.addString(columnInfo.deepLinkColumn, realmObjectSource.realmGet$deepLink());
        builder.addDouble(columnInfo.maxThresholdColumn, realmObjectSource.realmGet$maxThreshold());
        builder.addDouble(columnInfo.currentUserValueColumn, realmObjectSource.realmGet$currentUserValue());
        builder.addString(columnInfo.awardBasisColumn, realmObjectSource.realmGet$awardBasis());
        builder.addInteger(columnInfo.campaignIdColumn, realmObjectSource.realmGet$campaignId());
        builder.addString(columnInfo.campaignStartDateColumn, realmObjectSource.realmGet$campaignStartDate());
        builder.addString(columnInfo.campaignEndDateColumn, realmObjectSource.realmGet$campaignEndDate());
        builder.addBoolean(columnInfo.optInRequiredColumn, realmObjectSource.realmGet$optInRequired());
        builder.addBoolean(columnInfo.optedInColumn, realmObjectSource.realmGet$optedIn());
        // The list is read through the source's getter, so for a proxy source this is its managed
        // list.
        builder.addStringList(columnInfo.fulfillmentTypesColumn, realmObjectSource.realmGet$fulfillmentTypes());

        // createNewObject writes the collected values as one new row, and newProxyInstance binds a
        // proxy to it.
        com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObject);

        return realmObject;
    }

    /**
     * Writes straight to native columns without creating proxies and returns the row's object key.
     * It refuses a dataHash that is already stored, and records the key in the cache before any
     * field is written.
     */
    public static long insert(Realm realm, LoyaltyBonusPoint object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // An object already managed by a realm with the same path needs no insert; its
            // existing object key is returned instead.
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }

        Table table = realm.getTable(LoyaltyBonusPoint.class);
        // Reading the native pointer once lets each write below call the static Table setters
        // directly.
        long tableNativePtr = table.getNativePtr();
        LoyaltyBonusPointColumnInfo columnInfo = (LoyaltyBonusPointColumnInfo) realm.getSchema().getColumnInfo(LoyaltyBonusPoint.class);
        long pkColumnIndex = columnInfo.dataHashColumn;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$dataHash();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // A new row is created only when no row has this key. A match goes to the duplicate-key
        // exception, so insert does not overwrite an existing row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recording the key here lets the bulk insert skip this object if it appears again.
        cache.put(object, rowIndex);
        // Primitive fields are written unconditionally with a trailing false flag, unlike the
        // construction-time setters, which pass true.
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$_maxAge(), false);
        // Null strings are not written at all, leaving the new row's column as it was created;
        // insertOrUpdate writes nulls explicitly instead.
        String realmGet$offerName = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$offerName();
        if (realmGet$offerName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.offerNameColumn, rowIndex, realmGet$offerName, false);
        }
        String realmGet$offerValue = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$offerValue();
        if (realmGet$offerValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.offerValueColumn, rowIndex, realmGet$offerValue, false);
        }
        String realmGet$offerValueType = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$offerValueType();
        if (realmGet$offerValueType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.offerValueTypeColumn, rowIndex, realmGet$offerValueType, false);
        }
        String realmGet$imageName = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$imageName();
        if (realmGet$imageName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageNameColumn, rowIndex, realmGet$imageName, false);
        }
        String realmGet$offerExclusion = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$offerExclusion();
        if (realmGet$offerExclusion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.offerExclusionColumn, rowIndex, realmGet$offerExclusion, false);
        }
        String realmGet$bonusType = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$bonusType();
        if (realmGet$bonusType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bonusTypeColumn, rowIndex, realmGet$bonusType, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.featuredProductIdColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$featuredProductId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.featuredCategoryIdColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$featuredCategoryId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.attributeIdColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$attributeId(), false);
        String realmGet$deepLink = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$deepLink();
        if (realmGet$deepLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deepLinkColumn, rowIndex, realmGet$deepLink, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.maxThresholdColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$maxThreshold(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.currentUserValueColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$currentUserValue(), false);
        String realmGet$awardBasis = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$awardBasis();
        if (realmGet$awardBasis != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.awardBasisColumn, rowIndex, realmGet$awardBasis, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.campaignIdColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$campaignId(), false);
        String realmGet$campaignStartDate = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$campaignStartDate();
        if (realmGet$campaignStartDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.campaignStartDateColumn, rowIndex, realmGet$campaignStartDate, false);
        }
        String realmGet$campaignEndDate = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$campaignEndDate();
        if (realmGet$campaignEndDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.campaignEndDateColumn, rowIndex, realmGet$campaignEndDate, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.optInRequiredColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$optInRequired(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.optedInColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$optedIn(), false);

        // The list is appended to without clearing, since the row was just created. A null list
        // leaves the stored list empty.
        RealmList<java.lang.String> fulfillmentTypesList = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface) object).realmGet$fulfillmentTypes();
        if (fulfillmentTypesList != null) {
            // An OsList is opened over the row's list column directly, with no RealmList wrapper,
            // matching the native-write style of the scalar fields.
            OsList fulfillmentTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.fulfillmentTypesColumn);
            for (java.lang.String fulfillmentTypesItem : fulfillmentTypesList) {
                if (fulfillmentTypesItem == null) {
                    fulfillmentTypesOsList.addNull();
                } else {
                    fulfillmentTypesOsList.addString(fulfillmentTypesItem);
                }
            }
        }

        // Returns the row key, the same value stored in the cache for this object.
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, native pointer, column info and key column are looked up
     * once for all objects. Objects already in the cache are skipped, so one instance listed twice
     * is inserted once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(LoyaltyBonusPoint.class);
        long tableNativePtr = table.getNativePtr();
        LoyaltyBonusPointColumnInfo columnInfo = (LoyaltyBonusPointColumnInfo) realm.getSchema().getColumnInfo(LoyaltyBonusPoint.class);
        long pkColumnIndex = columnInfo.dataHashColumn;
        LoyaltyBonusPoint object = null;
        while (objects.hasNext()) {
            object = (LoyaltyBonusPoint) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            // Managed objects from a realm with the same path add only their existing key to the
            // cache and are not written again.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$dataHash();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                // A key already in the table throws, including one inserted earlier in this same
                // loop. The exception ends the loop, and later objects are not processed.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$_createdOn(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$_maxAge(), false);
            String realmGet$offerName = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$offerName();
            if (realmGet$offerName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.offerNameColumn, rowIndex, realmGet$offerName, false);
            }
            String realmGet$offerValue = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$offerValue();
            if (realmGet$offerValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.offerValueColumn, rowIndex, realmGet$offerValue, false);
            }
            String realmGet$offerValueType = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$offerValueType();
            if (realmGet$offerValueType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.offerValueTypeColumn, rowIndex, realmGet$offerValueType, false);
            }
            String realmGet$imageName = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$imageName();
            if (realmGet$imageName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageNameColumn, rowIndex, realmGet$imageName, false);
            }
            String realmGet$offerExclusion = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$offerExclusion();
            if (realmGet$offerExclusion != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.offerExclusionColumn, rowIndex, realmGet$offerExclusion, false);
            }
            String realmGet$bonusType = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$bonusType();
            if (realmGet$bonusType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bonusTypeColumn, rowIndex, realmGet$bonusType, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.featuredProductIdColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$featuredProductId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.featuredCategoryIdColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$featuredCategoryId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.attributeIdColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$attributeId(), false);
            String realmGet$deepLink = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$deepLink();
            if (realmGet$deepLink != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deepLinkColumn, rowIndex, realmGet$deepLink, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.maxThresholdColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$maxThreshold(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.currentUserValueColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$currentUserValue(), false);
            String realmGet$awardBasis = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$awardBasis();
            if (realmGet$awardBasis != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.awardBasisColumn, rowIndex, realmGet$awardBasis, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.campaignIdColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$campaignId(), false);
            String realmGet$campaignStartDate = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$campaignStartDate();
            if (realmGet$campaignStartDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.campaignStartDateColumn, rowIndex, realmGet$campaignStartDate, false);
            }
            String realmGet$campaignEndDate = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$campaignEndDate();
            if (realmGet$campaignEndDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.campaignEndDateColumn, rowIndex, realmGet$campaignEndDate, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.optInRequiredColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$optInRequired(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.optedInColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$optedIn(), false);

            RealmList<java.lang.String> fulfillmentTypesList = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface) object).realmGet$fulfillmentTypes();
            // As in the single insert, the list is only appended to, because each row reaching
            // this point has just been created.
            if (fulfillmentTypesList != null) {
                OsList fulfillmentTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.fulfillmentTypesColumn);
                for (java.lang.String fulfillmentTypesItem : fulfillmentTypesList) {
                    if (fulfillmentTypesItem == null) {
                        fulfillmentTypesOsList.addNull();
                    } else {
                        fulfillmentTypesOsList.addString(fulfillmentTypesItem);
                    }
                }
            }

        }
    }

    /**
     * Like insert, but an existing row with the same dataHash is overwritten in place instead of
     * causing an error. Every column is rewritten, nulls and the list included, so the row ends up
     * matching the object.
     */
    public static long insertOrUpdate(Realm realm, LoyaltyBonusPoint object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(LoyaltyBonusPoint.class);
        long tableNativePtr = table.getNativePtr();
        LoyaltyBonusPointColumnInfo columnInfo = (LoyaltyBonusPointColumnInfo) realm.getSchema().getColumnInfo(LoyaltyBonusPoint.class);
        long pkColumnIndex = columnInfo.dataHashColumn;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$dataHash();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // There is no duplicate check: a match is simply reused as the target row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The key is cached whether the row was found or created, so the bulk form treats both
        // cases the same.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$_maxAge(), false);
        // Null strings are written as explicit nulls because the target row may already hold an
        // older value that has to be cleared.
        String realmGet$offerName = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$offerName();
        if (realmGet$offerName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.offerNameColumn, rowIndex, realmGet$offerName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.offerNameColumn, rowIndex, false);
        }
        String realmGet$offerValue = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$offerValue();
        if (realmGet$offerValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.offerValueColumn, rowIndex, realmGet$offerValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.offerValueColumn, rowIndex, false);
        }
        String realmGet$offerValueType = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$offerValueType();
        if (realmGet$offerValueType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.offerValueTypeColumn, rowIndex, realmGet$offerValueType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.offerValueTypeColumn, rowIndex, false);
        }
        String realmGet$imageName = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$imageName();
        if (realmGet$imageName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageNameColumn, rowIndex, realmGet$imageName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageNameColumn, rowIndex, false);
        }
        String realmGet$offerExclusion = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$offerExclusion();
        if (realmGet$offerExclusion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.offerExclusionColumn, rowIndex, realmGet$offerExclusion, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.offerExclusionColumn, rowIndex, false);
        }
        String realmGet$bonusType = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$bonusType();
        if (realmGet$bonusType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bonusTypeColumn, rowIndex, realmGet$bonusType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bonusTypeColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.featuredProductIdColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$featuredProductId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.featuredCategoryIdColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$featuredCategoryId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.attributeIdColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$attributeId(), false);
        String realmGet$deepLink = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$deepLink();
        if (realmGet$deepLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deepLinkColumn, rowIndex, realmGet$deepLink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deepLinkColumn, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.maxThresholdColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$maxThreshold(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.currentUserValueColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$currentUserValue(), false);
        String realmGet$awardBasis = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$awardBasis();
        if (realmGet$awardBasis != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.awardBasisColumn, rowIndex, realmGet$awardBasis, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.awardBasisColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.campaignIdColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$campaignId(), false);
        String realmGet$campaignStartDate = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$campaignStartDate();
        if (realmGet$campaignStartDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.campaignStartDateColumn, rowIndex, realmGet$campaignStartDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.campaignStartDateColumn, rowIndex, false);
        }
        String realmGet$campaignEndDate = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$campaignEndDate();
        if (realmGet$campaignEndDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.campaignEndDateColumn, rowIndex, realmGet$campaignEndDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.campaignEndDateColumn, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.optInRequiredColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$optInRequired(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.optedInColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$optedIn(), false);

        // The list is cleared before appending: stored [A, B] with new [C] becomes [C], not [A, B,
        // C]. A null list still clears it.
        OsList fulfillmentTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.fulfillmentTypesColumn);
        fulfillmentTypesOsList.removeAll();
        RealmList<java.lang.String> fulfillmentTypesList = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface) object).realmGet$fulfillmentTypes();
        if (fulfillmentTypesList != null) {
            for (java.lang.String fulfillmentTypesItem : fulfillmentTypesList) {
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
     * Bulk form of insertOrUpdate. Only the table and column lookups are shared; each object goes
     * through the same find-or-create and full rewrite as the single form.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(LoyaltyBonusPoint.class);
        long tableNativePtr = table.getNativePtr();
        LoyaltyBonusPointColumnInfo columnInfo = (LoyaltyBonusPointColumnInfo) realm.getSchema().getColumnInfo(LoyaltyBonusPoint.class);
        long pkColumnIndex = columnInfo.dataHashColumn;
        LoyaltyBonusPoint object = null;
        while (objects.hasNext()) {
            object = (LoyaltyBonusPoint) objects.next();
            // Objects already in the cache are skipped, so an instance listed twice is written
            // once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$dataHash();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
            }
            // Two different objects with the same dataHash in one batch resolve to the same row,
            // so the one that comes later supplies the final values.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$_createdOn(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$_maxAge(), false);
            String realmGet$offerName = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$offerName();
            if (realmGet$offerName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.offerNameColumn, rowIndex, realmGet$offerName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.offerNameColumn, rowIndex, false);
            }
            String realmGet$offerValue = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$offerValue();
            if (realmGet$offerValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.offerValueColumn, rowIndex, realmGet$offerValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.offerValueColumn, rowIndex, false);
            }
            String realmGet$offerValueType = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$offerValueType();
            if (realmGet$offerValueType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.offerValueTypeColumn, rowIndex, realmGet$offerValueType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.offerValueTypeColumn, rowIndex, false);
            }
            String realmGet$imageName = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$imageName();
            if (realmGet$imageName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageNameColumn, rowIndex, realmGet$imageName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imageNameColumn, rowIndex, false);
            }
            String realmGet$offerExclusion = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$offerExclusion();
            if (realmGet$offerExclusion != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.offerExclusionColumn, rowIndex, realmGet$offerExclusion, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.offerExclusionColumn, rowIndex, false);
            }
            String realmGet$bonusType = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$bonusType();
            if (realmGet$bonusType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bonusTypeColumn, rowIndex, realmGet$bonusType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bonusTypeColumn, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.featuredProductIdColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$featuredProductId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.featuredCategoryIdColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$featuredCategoryId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.attributeIdColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$attributeId(), false);
            String realmGet$deepLink = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$deepLink();
            if (realmGet$deepLink != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deepLinkColumn, rowIndex, realmGet$deepLink, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deepLinkColumn, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.maxThresholdColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$maxThreshold(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.currentUserValueColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$currentUserValue(), false);
            String realmGet$awardBasis = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$awardBasis();
            if (realmGet$awardBasis != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.awardBasisColumn, rowIndex, realmGet$awardBasis, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.awardBasisColumn, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.campaignIdColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$campaignId(), false);
            String realmGet$campaignStartDate = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$campaignStartDate();
            if (realmGet$campaignStartDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.campaignStartDateColumn, rowIndex, realmGet$campaignStartDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.campaignStartDateColumn, rowIndex, false);
            }
            String realmGet$campaignEndDate = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$campaignEndDate();
            if (realmGet$campaignEndDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.campaignEndDateColumn, rowIndex, realmGet$campaignEndDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.campaignEndDateColumn, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.optInRequiredColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$optInRequired(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.optedInColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface)object).realmGet$optedIn(), false);

            // Clearing before the refill means an object with a null list empties the stored list
            // rather than keeping entries from an earlier write.
            OsList fulfillmentTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.fulfillmentTypesColumn);
            fulfillmentTypesOsList.removeAll();
            RealmList<java.lang.String> fulfillmentTypesList = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface) object).realmGet$fulfillmentTypes();
            if (fulfillmentTypesList != null) {
                for (java.lang.String fulfillmentTypesItem : fulfillmentTypesList) {
                    if (fulfillmentTypesItem == null) {
                        fulfillmentTypesOsList.addNull();
                    } else {
                        fulfillmentTypesOsList.addString(fulfillmentTypesItem);
                    }
                }
            }

        }
    }

    /**
     * Builds an unmanaged copy of a managed object, reading every field through its proxy. It
     * returns null for a null input or once currentDepth passes maxDepth. The cache is keyed by
     * the managed object and keeps the shallowest depth at which it was copied.
     */
    public static LoyaltyBonusPoint createDetachedCopy(LoyaltyBonusPoint realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // With maxDepth 0, a call at depth 0 proceeds and one at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LoyaltyBonusPoint unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LoyaltyBonusPoint();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (LoyaltyBonusPoint) cachedObject.object;
            }
            unmanagedObject = (LoyaltyBonusPoint) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface realmSource = (com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        // The copy is a plain model object, so this call goes to the model's setter; the proxy's
        // own setter would throw after construction.
        unmanagedCopy.realmSet$dataHash(realmSource.realmGet$dataHash());
        unmanagedCopy.realmSet$offerName(realmSource.realmGet$offerName());
        unmanagedCopy.realmSet$offerValue(realmSource.realmGet$offerValue());
        unmanagedCopy.realmSet$offerValueType(realmSource.realmGet$offerValueType());
        unmanagedCopy.realmSet$imageName(realmSource.realmGet$imageName());
        unmanagedCopy.realmSet$offerExclusion(realmSource.realmGet$offerExclusion());
        unmanagedCopy.realmSet$bonusType(realmSource.realmGet$bonusType());
        unmanagedCopy.realmSet$featuredProductId(realmSource.realmGet$featuredProductId());
        unmanagedCopy.realmSet$featuredCategoryId(realmSource.realmGet$featuredCategoryId());
        unmanagedCopy.realmSet$attributeId(realmSource.realmGet$attributeId());
        unmanagedCopy.realmSet$deepLink(realmSource.realmGet$deepLink());
        unmanagedCopy.realmSet$maxThreshold(realmSource.realmGet$maxThreshold());
        unmanagedCopy.realmSet$currentUserValue(realmSource.realmGet$currentUserValue());
        unmanagedCopy.realmSet$awardBasis(realmSource.realmGet$awardBasis());
        unmanagedCopy.realmSet$campaignId(realmSource.realmGet$campaignId());
        unmanagedCopy.realmSet$campaignStartDate(realmSource.realmGet$campaignStartDate());
        unmanagedCopy.realmSet$campaignEndDate(realmSource.realmGet$campaignEndDate());
        unmanagedCopy.realmSet$optInRequired(realmSource.realmGet$optInRequired());
        unmanagedCopy.realmSet$optedIn(realmSource.realmGet$optedIn());

        // Copy of fulfillmentTypes
        unmanagedCopy.realmSet$fulfillmentTypes(new RealmList<java.lang.String>());
        // The copy gets its own plain list filled with the source entries, so later edits to the
        // detached list do not reach the stored one.
        unmanagedCopy.realmGet$fulfillmentTypes().addAll(realmSource.realmGet$fulfillmentTypes());

        return unmanagedObject;
    }

    /**
     * Binds a new proxy to an existing row. Column info comes from the realm's schema instead of a
     * parameter, and the object is created with defaults off and no excluded fields.
     */
    public static com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The proxy constructor reads its realm and row from the thread's object context.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(LoyaltyBonusPoint.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxy obj = new com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxy();
        // Clearing right after construction means the next proxy built on this thread starts from
        // an empty context.
        objectContext.clear();
        return obj;
    }

    /**
     * Rewrites every column of the existing row from newObject in one builder call, dataHash
     * included. The builder receives only the table and the values, not the row. The list is
     * replaced as a whole, and the proxy passed in is returned.
     */
    public static LoyaltyBonusPoint update(Realm realm, LoyaltyBonusPointColumnInfo columnInfo, LoyaltyBonusPoint realmObject, LoyaltyBonusPoint newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface realmObjectSource = (com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxyInterface) newObject;
        Table table = realm.getTable(LoyaltyBonusPoint.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.createdOnColumn, realmObjectSource.realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeColumn, realmObjectSource.realmGet$_maxAge());
        builder.addString(columnInfo.dataHashColumn, realmObjectSource.realmGet$dataHash());
        builder.addString(columnInfo.offerNameColumn, realmObjectSource.realmGet$offerName());
        builder.addString(columnInfo.offerValueColumn, realmObjectSource.realmGet$offerValue());
        builder.addString(columnInfo.offerValueTypeColumn, realmObjectSource.realmGet$offerValueType());
        builder.addString(columnInfo.imageNameColumn, realmObjectSource.realmGet$imageName());
        builder.addString(columnInfo.offerExclusionColumn, realmObjectSource.realmGet$offerExclusion());
        builder.addString(columnInfo.bonusTypeColumn, realmObjectSource.realmGet$bonusType());
        builder.addInteger(columnInfo.featuredProductIdColumn, realmObjectSource.realmGet$featuredProductId());
        builder.addInteger(columnInfo.featuredCategoryIdColumn, realmObjectSource.realmGet$featuredCategoryId());
        builder.addInteger(columnInfo.attributeIdColumn, realmObjectSource.realmGet$attributeId());
        builder.addString(columnInfo.deepLinkColumn, realmObjectSource.realmGet$deepLink());
        builder.addDouble(columnInfo.maxThresholdColumn, realmObjectSource.realmGet$maxThreshold());
        builder.addDouble(columnInfo.currentUserValueColumn, realmObjectSource.realmGet$currentUserValue());
        builder.addString(columnInfo.awardBasisColumn, realmObjectSource.realmGet$awardBasis());
        builder.addInteger(columnInfo.campaignIdColumn, realmObjectSource.realmGet$campaignId());
        builder.addString(columnInfo.campaignStartDateColumn, realmObjectSource.realmGet$campaignStartDate());
        builder.addString(columnInfo.campaignEndDateColumn, realmObjectSource.realmGet$campaignEndDate());
        builder.addBoolean(columnInfo.optInRequiredColumn, realmObjectSource.realmGet$optInRequired());
        builder.addBoolean(columnInfo.optedInColumn, realmObjectSource.realmGet$optedIn());
        builder.addStringList(columnInfo.fulfillmentTypesColumn, realmObjectSource.realmGet$fulfillmentTypes());
        // All columns gathered above are applied in this single call; nothing has been written to
        // the row before it.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Renders each field as {name:value}, comma-separated, inside LoyaltyBonusPoint = proxy[...].
     * Null strings print as null and the list prints only its size, for example
     * RealmList<String>[3]. An invalid object returns a fixed message first, so no getter reaches
     * its realm check.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LoyaltyBonusPoint = proxy[");
        stringBuilder.append("{_createdOn:");
        stringBuilder.append(realmGet$_createdOn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_maxAge:");
        stringBuilder.append(realmGet$_maxAge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dataHash:");
        stringBuilder.append(realmGet$dataHash() != null ? realmGet$dataHash() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offerName:");
        stringBuilder.append(realmGet$offerName() != null ? realmGet$offerName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offerValue:");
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
        stringBuilder.append("{featuredProductId:");
        stringBuilder.append(realmGet$featuredProductId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{featuredCategoryId:");
        stringBuilder.append(realmGet$featuredCategoryId());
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
        stringBuilder.append("{fulfillmentTypes:");
        // Only the list's size is shown, which keeps the output short whatever the entries hold.
        stringBuilder.append("RealmList<String>[").append(realmGet$fulfillmentTypes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives library code the binding behind a proxy, as copyOrUpdate and the insert methods use it
     * to read another proxy's realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and object key using the 17 and 31 multipliers, so proxies
     * for the same row hash alike whatever their version. The key is folded to int by xor-ing its
     * halves: key 5 gives 5, while key 4294967297 gives 4294967296, which casts to 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Xor-ing the upper 32 bits into the lower ones lets both halves of the 64-bit key affect
        // the hash before the cast drops the upper half.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when both are exactly this class and share realm path, frozen
     * state, version, table name and object key. Because versions are compared, a live proxy and a
     * frozen snapshot of the same row are not equal, and neither are two snapshots taken at
     * different versions.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // An exact class check rather than instanceof, so a plain LoyaltyBonusPoint with the same
        // field values is never equal to a proxy.
        if (com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxy.class != o.getClass()) return false;

        com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxy aLoyaltyBonusPoint = (com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aLoyaltyBonusPoint.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe comparison: two null paths count as equal, and one null path against a
        // non-null one does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version IDs come from each realm's shared realm, so the same row seen at two different
        // versions compares unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aLoyaltyBonusPoint.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is compared last, once realm and table are known to match, since a key
        // only identifies a row within its table.
        if (proxyState.getRow$realm().getObjectKey() != aLoyaltyBonusPoint.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }
}
