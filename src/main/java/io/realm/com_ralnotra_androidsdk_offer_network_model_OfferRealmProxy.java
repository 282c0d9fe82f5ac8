/*
 * Maps one stored Offer onto a database row: each realmGet$ and realmSet$ method reads or writes
 * one column of the row held in proxyState, using column keys that OfferColumnInfo looks up by
 * name in the schema. Static methods move Offer data in and out of the database: they turn JSON
 * objects, JSON streams, unmanaged instances and iterators of instances into rows, and turn rows
 * back into unmanaged copies, while caller-supplied cache maps keep shared or cyclic links from
 * being written twice. Links to OfferPunchInfo, OfferRecurringInfo and OfferCondition are handed
 * to the matching proxy classes, and the fulfillmentTypes strings live in a value list. offerId is
 * the primary key: it picks the row to update, a clash makes insert throw, and it cannot change
 * once construction is finished. A proxy takes its realm, row and settings from the thread's
 * object context while it is constructed, so callers fill that context before constructing and
 * clear it straight afterwards.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.offer.network.model.Offer;
import com.ralnotra.androidsdk.offer.network.model.OfferCondition;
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
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of Offer whose overridden accessors redirect every field to a database row instead of
 * the inherited Java fields; equality and hashing depend on realm path, table and object key, not
 * on field values.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_offer_network_model_OfferRealmProxy extends Offer
    implements RealmObjectProxy, com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface {

    public static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialized, so every later call to getExpectedObjectSchemaInfo
     * returns this same description of the 27 properties the database must hold for Offer.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Numeric column keys for each Offer property, looked up by name in one particular schema;
     * every accessor indexes the row with these keys, so they must come from the same schema as
     * the row they are used on.
     */
    public static final class OfferColumnInfo extends ColumnInfo {
        public long createdOnColumn;
        public long maxAgeColumn;
        public long offerIdColumn;
        public long offerPropositionIdColumn;
        public long offerTypeColumn;
        public long localValidFromColumn;
        public long localValidToColumn;
        public long validFromUTCColumn;
        public long validToUTCColumn;
        public long nameColumn;
        public long shortDescriptionColumn;
        public long longDescriptionColumn;
        public long imageBaseNameColumn;
        public long redemptionModeColumn;
        public long punchInfoColumn;
        public long recurringInfoColumn;
        public long conditionColumn;
        public long isArchivedColumn;
        public long isSLPOfferColumn;
        public long isLockedColumn;
        public long isValidTotalOrderColumn;
        public long offerBucketColumn;
        public long colorCodingInfoColumn;
        public long imageBaseLanguageColumn;
        public long isDynamicExpirationColumn;
        public long isExtendToEODColumn;
        public long fulfillmentTypesColumn;

        /**
         * Resolves each key from the Offer object schema; the first name passed is the Java field
         * name and the second the stored column name, which differ for the underscore-prefixed
         * fields and the UTC, SLP and EOD names, so validFromUTC is stored as validFromUtc. The 27
         * given to the superclass equals the number of columns registered below, and a new column
         * needs both a field and a line here.
         */
        public OfferColumnInfo(OsSchemaInfo schemaInfo) {
            super(27);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Offer");
            this.createdOnColumn = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeColumn = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.offerIdColumn = addColumnDetails("offerId", "offerId", objectSchemaInfo);
            this.offerPropositionIdColumn = addColumnDetails("offerPropositionId", "offerPropositionId", objectSchemaInfo);
            this.offerTypeColumn = addColumnDetails("offerType", "offerType", objectSchemaInfo);
            this.localValidFromColumn = addColumnDetails("localValidFrom", "localValidFrom", objectSchemaInfo);
            this.localValidToColumn = addColumnDetails("localValidTo", "localValidTo", objectSchemaInfo);
            this.validFromUTCColumn = addColumnDetails("validFromUTC", "validFromUtc", objectSchemaInfo);
            this.validToUTCColumn = addColumnDetails("validToUTC", "validToUtc", objectSchemaInfo);
            this.nameColumn = addColumnDetails("name", "name", objectSchemaInfo);
            this.shortDescriptionColumn = addColumnDetails("shortDescription", "shortDescription", objectSchemaInfo);
            this.longDescriptionColumn = addColumnDetails("longDescription", "longDescription", objectSchemaInfo);
            this.imageBaseNameColumn = addColumnDetails("imageBaseName", "imageBaseName", objectSchemaInfo);
            this.redemptionModeColumn = addColumnDetails("redemptionMode", "redemptionMode", objectSchemaInfo);
            this.punchInfoColumn = addColumnDetails("punchInfo", "punchInfo", objectSchemaInfo);
            this.recurringInfoColumn = addColumnDetails("recurringInfo", "recurringInfo", objectSchemaInfo);
            this.conditionColumn = addColumnDetails("condition", "condition", objectSchemaInfo);
            this.isArchivedColumn = addColumnDetails("isArchived", "isArchived", objectSchemaInfo);
            this.isSLPOfferColumn = addColumnDetails("isSLPOffer", "isSlpOffer", objectSchemaInfo);
            this.isLockedColumn = addColumnDetails("isLocked", "isLocked", objectSchemaInfo);
            this.isValidTotalOrderColumn = addColumnDetails("isValidTotalOrder", "isValidTotalOrder", objectSchemaInfo);
            this.offerBucketColumn = addColumnDetails("offerBucket", "offerBucket", objectSchemaInfo);
            this.colorCodingInfoColumn = addColumnDetails("colorCodingInfo", "colorCodingInfo", objectSchemaInfo);
            this.imageBaseLanguageColumn = addColumnDetails("imageBaseLanguage", "imageBaseLanguage", objectSchemaInfo);
            this.isDynamicExpirationColumn = addColumnDetails("isDynamicExpiration", "isDynamicExpiration", objectSchemaInfo);
            this.isExtendToEODColumn = addColumnDetails("isExtendToEOD", "isExtendToEod", objectSchemaInfo);
            this.fulfillmentTypesColumn = addColumnDetails("fulfillmentTypes", "fulfillmentTypes", objectSchemaInfo);
        }

        /**
         * Copying constructor: the superclass gets src and mutable unchanged, then every key is
         * taken over from src so the new instance resolves exactly the same columns.
         */
        public OfferColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces a duplicate through the copying constructor, so all 27 keys carry over and only
         * the mutable flag can differ.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new OfferColumnInfo(this, mutable);
        }

        /**
         * Overwrites every key in dst with the one in src; both arguments must really be
         * OfferColumnInfo, otherwise the casts throw ClassCastException. A column field added to
         * the class without a line here would stay at 0 in every copy and point the accessors at
         * the wrong column.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final OfferColumnInfo src = (OfferColumnInfo) rawSrc;
            final OfferColumnInfo dst = (OfferColumnInfo) rawDst;
            dst.createdOnColumn = src.createdOnColumn;
            dst.maxAgeColumn = src.maxAgeColumn;
            dst.offerIdColumn = src.offerIdColumn;
            dst.offerPropositionIdColumn = src.offerPropositionIdColumn;
            dst.offerTypeColumn = src.offerTypeColumn;
            dst.localValidFromColumn = src.localValidFromColumn;
            dst.localValidToColumn = src.localValidToColumn;
            dst.validFromUTCColumn = src.validFromUTCColumn;
            dst.validToUTCColumn = src.validToUTCColumn;
            dst.nameColumn = src.nameColumn;
            dst.shortDescriptionColumn = src.shortDescriptionColumn;
            dst.longDescriptionColumn = src.longDescriptionColumn;
            dst.imageBaseNameColumn = src.imageBaseNameColumn;
            dst.redemptionModeColumn = src.redemptionModeColumn;
            dst.punchInfoColumn = src.punchInfoColumn;
            dst.recurringInfoColumn = src.recurringInfoColumn;
            dst.conditionColumn = src.conditionColumn;
            dst.isArchivedColumn = src.isArchivedColumn;
            dst.isSLPOfferColumn = src.isSLPOfferColumn;
            dst.isLockedColumn = src.isLockedColumn;
            dst.isValidTotalOrderColumn = src.isValidTotalOrderColumn;
            dst.offerBucketColumn = src.offerBucketColumn;
            dst.colorCodingInfoColumn = src.colorCodingInfoColumn;
            dst.imageBaseLanguageColumn = src.imageBaseLanguageColumn;
            dst.isDynamicExpirationColumn = src.isDynamicExpirationColumn;
            dst.isExtendToEODColumn = src.isExtendToEODColumn;
            dst.fulfillmentTypesColumn = src.fulfillmentTypesColumn;
        }
    }

    /**
     * Column keys for the row in proxyState, taken from the thread's object context by
     * realm$injectObjectContext together with the row itself.
     */
    public OfferColumnInfo columnInfo;
    /**
     * Realm, row, default-value flag and excluded field names for this proxy; it is null until
     * realm$injectObjectContext runs, which is also how that method tells it has already run.
     */
    public ProxyState<Offer> proxyState;
    /**
     * Lazily built wrapper over the stored string list, created on the first
     * realmGet$fulfillmentTypes call and handed back by every later call.
     */
    public RealmList<String> fulfillmentTypesRealmList;

    /**
     * Ends the construction phase: from here on the setters write straight to the row after a
     * validity check, instead of taking the default-value path. proxyState is dereferenced without
     * a null check, so it must already be set when this body runs.
     */
    public com_ralnotra_androidsdk_offer_network_model_OfferRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, default-value flag and excluded field names from the
     * thread's object context into this proxy. A non-null proxyState makes it return at once, so
     * it takes effect only once per proxy; the context must have been filled with
     * objectContext.set beforehand, as newProxyInstance, copyOrUpdate and
     * createOrUpdateUsingJsonObject do.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is fetched through BaseRealm.objectContext.get(), so it is the one the
        // constructing thread filled; a proxy built on any other thread would see a different
        // context.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OfferColumnInfo) context.getColumnInfo();
        // proxyState is created before anything is read from the context, so the early return
        // above sees a non-null state on any later call.
        this.proxyState = new ProxyState<Offer>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the stored integer after checkIfValid has run against the owning realm; the cast is a
     * no-op because getLong already returns a long.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOnColumn);
    }

    /**
     * Works in two modes. While the proxy is under construction a value lands only if the object
     * context accepted default values, and then it goes through the table with the default flag
     * set; otherwise the call is ignored without error. After construction the realm is checked
     * and the row updated directly. A proxy built by newProxyInstance, which passes false for
     * defaults, therefore drops any _createdOn value set during its construction.
     */
    @Override
    public void realmSet$_createdOn(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The trailing true marks this as a default-value write, as opposed to the plain row
            // write used once construction is over.
            row.getTable().setLong(columnInfo.createdOnColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createdOnColumn, value);
    }

    /**
     * Same read path as _createdOn, against the column stored as maxAge and exposed in Java as
     * _maxAge.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.maxAgeColumn);
    }

    /**
     * Follows the two-mode rule of realmSet$_createdOn: construction-time writes depend on the
     * default-value flag, later writes go straight to the row after the validity check.
     */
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
     * Reads the primary key; it is always the value the row was created with, because the setter
     * below refuses every later change.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$offerId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.offerIdColumn);
    }

    /**
     * Refuses every change once construction is finished, even to the value already stored: the
     * row's identity is its offerId, so the key is only set when the row is created through
     * createObjectInternal or the object builder. The realm check runs first, so an invalid realm
     * fails there before the primary key error is raised.
     */
    @Override
    public void realmSet$offerId(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field is ignored.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'offerId' cannot be changed after object was created.");
    }

    /**
     * Stored as a 64-bit integer but returned as int; the cast keeps only the low 32 bits, so a
     * stored 4294967297 would read back as 1. Values written by the int setter never leave int
     * range and read back unchanged.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$offerPropositionId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.offerPropositionIdColumn);
    }

    /**
     * The int widens to long without loss on the way into the row; construction-time writes still
     * need acceptDefaultValue, later ones the validity check.
     */
    @Override
    public void realmSet$offerPropositionId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.offerPropositionIdColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.offerPropositionIdColumn, value);
    }

    /**
     * The same int narrowing as offerPropositionId applies to the offerType column.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$offerType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.offerTypeColumn);
    }

    /**
     * Construction-time writes need the default-value flag; later writes check the realm before
     * updating the offerType column.
     */
    @Override
    public void realmSet$offerType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.offerTypeColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.offerTypeColumn, value);
    }

    /**
     * Nullable date: the null check runs first, so an empty column yields null instead of reaching
     * getDate.
     */
    @Override
    public Date realmGet$localValidFrom() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.localValidFromColumn)) {
            return null;
        } else {
            return proxyState.getRow$realm().getDate(columnInfo.localValidFromColumn);
        }
    }

    /**
     * Null clears the column and a Date stores its value, in both the construction-time path and
     * the direct path; the two paths differ only in the default flag and the validity check. Null
     * is accepted because the schema marks this date as not required.
     */
    @Override
    public void realmSet$localValidFrom(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.localValidFromColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.localValidFromColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.localValidFromColumn);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.localValidFromColumn, value);
        }
    }

    /**
     * Mirrors realmGet$localValidFrom for the localValidTo column, returning null for an empty
     * column.
     */
    @Override
    public Date realmGet$localValidTo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.localValidToColumn)) {
            return null;
        } else {
            return proxyState.getRow$realm().getDate(columnInfo.localValidToColumn);
        }
    }

    /**
     * Same null handling as realmSet$localValidFrom, against the localValidTo column.
     */
    @Override
    public void realmSet$localValidTo(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.localValidToColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.localValidToColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.localValidToColumn);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.localValidToColumn, value);
        }
    }

    /**
     * The Java name validFromUTC maps to the stored column validFromUtc through the key resolved
     * in OfferColumnInfo; unlike the date getters, no separate null check is made before reading.
     */
    @Override
    public String realmGet$validFromUTC() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.validFromUTCColumn);
    }

    /**
     * Strings go through setNull when null and setString otherwise, so a null is stored as a real
     * null rather than as text; the construction-time branch applies only when defaults are
     * accepted.
     */
    @Override
    public void realmSet$validFromUTC(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.validFromUTCColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.validFromUTCColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.validFromUTCColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.validFromUTCColumn, value);
        }
    }

    /**
     * Reads the column stored as validToUtc, exposed in Java as validToUTC.
     */
    @Override
    public String realmGet$validToUTC() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.validToUTCColumn);
    }

    /**
     * Same null-aware write as realmSet$validFromUTC, against the validToUtc column.
     */
    @Override
    public void realmSet$validToUTC(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.validToUTCColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.validToUTCColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.validToUTCColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.validToUTCColumn, value);
        }
    }

    /**
     * Reads the nullable name column straight from the row after the validity check.
     */
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColumn);
    }

    /**
     * Writes name with the nullable string rules: null empties the column and any other value is
     * stored as given, through the table while under construction or through the row afterwards.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameColumn, value);
        }
    }

    /**
     * Reads the nullable shortDescription column.
     */
    @Override
    public String realmGet$shortDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shortDescriptionColumn);
    }

    /**
     * Same two-mode, null-aware string write as realmSet$name, against shortDescription.
     */
    @Override
    public void realmSet$shortDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shortDescriptionColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.shortDescriptionColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shortDescriptionColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.shortDescriptionColumn, value);
        }
    }

    /**
     * Reads the nullable longDescription column.
     */
    @Override
    public String realmGet$longDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.longDescriptionColumn);
    }

    /**
     * Same two-mode, null-aware string write as realmSet$name, against longDescription.
     */
    @Override
    public void realmSet$longDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.longDescriptionColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.longDescriptionColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.longDescriptionColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.longDescriptionColumn, value);
        }
    }

    /**
     * Reads the nullable imageBaseName column.
     */
    @Override
    public String realmGet$imageBaseName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.imageBaseNameColumn);
    }

    /**
     * Same two-mode, null-aware string write as realmSet$name, against imageBaseName.
     */
    @Override
    public void realmSet$imageBaseName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageBaseNameColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.imageBaseNameColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageBaseNameColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.imageBaseNameColumn, value);
        }
    }

    /**
     * redemptionMode is a required integer column narrowed to int on the way out, like
     * offerPropositionId.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$redemptionMode() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.redemptionModeColumn);
    }

    /**
     * Construction-time writes need the default-value flag; later writes check the realm and
     * update redemptionMode directly.
     */
    @Override
    public void realmSet$redemptionMode(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.redemptionModeColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.redemptionModeColumn, value);
    }

    /**
     * Returns null when the link is empty; otherwise asks the realm for a managed OfferPunchInfo
     * bound to the linked object key, with default values refused (the false) and no excluded
     * fields.
     */
    @Override
    public OfferPunchInfo realmGet$punchInfo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.punchInfoColumn)) {
            return null;
        }
        return proxyState.getRealm$realm().get(OfferPunchInfo.class, proxyState.getRow$realm().getLink(columnInfo.punchInfoColumn), false, Collections.<String>emptyList());
    }

    /**
     * During construction the link is skipped when defaults are refused or when punchInfo is in
     * the excluded list, which createOrUpdateUsingJsonObject fills for keys the JSON supplies so
     * that the JSON value is set afterwards instead. An unmanaged value is first stored with
     * copyToRealm, so the row only ever links to a stored object. After construction no copy is
     * made: checkValidObject is called on the value and its object key is linked.
     */
    @Override
    public void realmSet$punchInfo(OfferPunchInfo value) {
        // The cast assumes the proxy belongs to a Realm instance, which copyToRealm below needs.
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("punchInfo")) {
                return;
            }
            // Replacing value with its managed copy means the object key read further down belongs
            // to a row that exists.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            // Null clears the link; otherwise the row points at the value's object key, written
            // with the default flag.
            if (value == null) {
                row.nullifyLink(columnInfo.punchInfoColumn);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.punchInfoColumn, row.getObjectKey(),
                      ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null empties the link and returns before checkValidObject, which is only needed for a
        // real target.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.punchInfoColumn);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.punchInfoColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Same link read as realmGet$punchInfo, resolved to OfferRecurringInfo through the
     * recurringInfo column.
     */
    @Override
    public OfferRecurringInfo realmGet$recurringInfo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.recurringInfoColumn)) {
            return null;
        }
        return proxyState.getRealm$realm().get(OfferRecurringInfo.class, proxyState.getRow$realm().getLink(columnInfo.recurringInfoColumn), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$punchInfo for the recurringInfo link: exclusion by field name and
     * copyToRealm for unmanaged values during construction, then a checked link write once
     * construction is over.
     */
    @Override
    public void realmSet$recurringInfo(OfferRecurringInfo value) {
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("recurringInfo")) {
                return;
            }
            // The managed copy replaces value so the object key read below belongs to a stored
            // row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.recurringInfoColumn);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.recurringInfoColumn, row.getObjectKey(),
                      ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null clears the recurringInfo link without any object check.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.recurringInfoColumn);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.recurringInfoColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Same link read as realmGet$punchInfo, resolved to OfferCondition through the condition
     * column.
     */
    @Override
    public OfferCondition realmGet$condition() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.conditionColumn)) {
            return null;
        }
        return proxyState.getRealm$realm().get(OfferCondition.class, proxyState.getRow$realm().getLink(columnInfo.conditionColumn), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$punchInfo for the condition link, with condition as the excluded
     * field name checked during construction.
     */
    @Override
    public void realmSet$condition(OfferCondition value) {
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("condition")) {
                return;
            }
            // Unmanaged conditions are stored first so the link below can use their object key.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.conditionColumn);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.conditionColumn, row.getObjectKey(),
                      ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null clears the condition link without any object check.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.conditionColumn);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.conditionColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Boolean columns are marked required in the schema, so the getter has no null case.
     */
    @Override
    public boolean realmGet$isArchived() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isArchivedColumn);
    }

    /**
     * Construction-time writes need the default-value flag; later writes check the realm and set
     * isArchived directly.
     */
    @Override
    public void realmSet$isArchived(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isArchivedColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isArchivedColumn, value);
    }

    /**
     * The Java name isSLPOffer maps to the stored column isSlpOffer.
     */
    @Override
    public boolean realmGet$isSLPOffer() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isSLPOfferColumn);
    }

    /**
     * Same two-mode boolean write as realmSet$isArchived, against the isSlpOffer column.
     */
    @Override
    public void realmSet$isSLPOffer(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSLPOfferColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isSLPOfferColumn, value);
    }

    /**
     * Reads the required isLocked boolean.
     */
    @Override
    public boolean realmGet$isLocked() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isLockedColumn);
    }

    /**
     * Same two-mode boolean write as realmSet$isArchived, against isLocked.
     */
    @Override
    public void realmSet$isLocked(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isLockedColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isLockedColumn, value);
    }

    /**
     * Reads the required isValidTotalOrder boolean.
     */
    @Override
    public boolean realmGet$isValidTotalOrder() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isValidTotalOrderColumn);
    }

    /**
     * Same two-mode boolean write as realmSet$isArchived, against isValidTotalOrder.
     */
    @Override
    public void realmSet$isValidTotalOrder(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isValidTotalOrderColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isValidTotalOrderColumn, value);
    }

    /**
     * Reads the nullable offerBucket string.
     */
    @Override
    public String realmGet$offerBucket() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.offerBucketColumn);
    }

    /**
     * Same null-aware string write as realmSet$name, against offerBucket.
     */
    @Override
    public void realmSet$offerBucket(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.offerBucketColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.offerBucketColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.offerBucketColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.offerBucketColumn, value);
        }
    }

    /**
     * colorCodingInfo is a required integer column narrowed to int, so only its low 32 bits come
     * back.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$colorCodingInfo() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.colorCodingInfoColumn);
    }

    /**
     * Construction-time writes need the default-value flag; later writes check the realm and
     * update colorCodingInfo.
     */
    @Override
    public void realmSet$colorCodingInfo(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.colorCodingInfoColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.colorCodingInfoColumn, value);
    }

    /**
     * Reads the nullable imageBaseLanguage string.
     */
    @Override
    public String realmGet$imageBaseLanguage() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.imageBaseLanguageColumn);
    }

    /**
     * Same null-aware string write as realmSet$name, against imageBaseLanguage.
     */
    @Override
    public void realmSet$imageBaseLanguage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageBaseLanguageColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.imageBaseLanguageColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageBaseLanguageColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.imageBaseLanguageColumn, value);
        }
    }

    /**
     * Reads the required isDynamicExpiration boolean.
     */
    @Override
    public boolean realmGet$isDynamicExpiration() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isDynamicExpirationColumn);
    }

    /**
     * Same two-mode boolean write as realmSet$isArchived, against isDynamicExpiration.
     */
    @Override
    public void realmSet$isDynamicExpiration(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isDynamicExpirationColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isDynamicExpirationColumn, value);
    }

    /**
     * The Java name isExtendToEOD maps to the stored column isExtendToEod.
     */
    @Override
    public boolean realmGet$isExtendToEOD() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isExtendToEODColumn);
    }

    /**
     * Same two-mode boolean write as realmSet$isArchived, against the isExtendToEod column.
     */
    @Override
    public void realmSet$isExtendToEOD(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isExtendToEODColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isExtendToEODColumn, value);
    }

    /**
     * Hands back the same RealmList on every call once it has been built; that list is backed by
     * the stored value list, so changes made through it reach the row.
     */
    @Override
    public RealmList<String> realmGet$fulfillmentTypes() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (fulfillmentTypesRealmList != null) {
            return fulfillmentTypesRealmList;
        } else {
            // Requests the column as a string value list; the type given must match the
            // STRING_LIST property in the schema.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.fulfillmentTypesColumn, RealmFieldType.STRING_LIST);
            fulfillmentTypesRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return fulfillmentTypesRealmList;
        }
    }

    /**
     * Replaces the whole stored list with the given elements. During construction the call is
     * dropped if defaults are refused or the field is excluded; unlike the scalar setters, an
     * accepted construction-time call then falls through to the same direct path as a normal call.
     * A null argument leaves the stored list empty rather than storing a null list.
     */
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
        // A managed list is first copied into an unmanaged one; if it were this object's own list,
        // clearing the target below would also empty the source before its elements are read.
        if (value != null && value.isManaged()) {
            value = new RealmList<String>(value.toArray(new String[0]));
        }
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.fulfillmentTypesColumn, RealmFieldType.STRING_LIST);
        // Clears before appending, so passing [a, b] to a list holding [c] leaves exactly [a, b].
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String item : value) {
            // Null elements are kept as null entries, so [a, null] is stored with two elements.
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    /**
     * Describes Offer as the database should hold it: 27 persisted properties and no computed
     * ones, matching the numbers given to the builder. A non-empty first argument gives the Java
     * name where it differs from the stored name, and an empty one means the two are the same. Of
     * the three flags, the first marks offerId as the primary key and the last marks a value as
     * required, which holds here for every integer and boolean property and for none of the
     * strings or dates.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Offer", false, 27, 0);
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "offerId", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "offerPropositionId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "offerType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "localValidFrom", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "localValidTo", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("validFromUTC", "validFromUtc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("validToUTC", "validToUtc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "shortDescription", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "longDescription", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "imageBaseName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "redemptionMode", RealmFieldType.INTEGER, false, false, true);
        // Links name their target class by its schema name and carry no required flag, so each of
        // the three may be empty.
        builder.addPersistedLinkProperty("", "punchInfo", RealmFieldType.OBJECT, "OfferPunchInfo");
        builder.addPersistedLinkProperty("", "recurringInfo", RealmFieldType.OBJECT, "OfferRecurringInfo");
        builder.addPersistedLinkProperty("", "condition", RealmFieldType.OBJECT, "OfferCondition");
        builder.addPersistedProperty("", "isArchived", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isSLPOffer", "isSlpOffer", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isLocked", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isValidTotalOrder", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "offerBucket", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "colorCodingInfo", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "imageBaseLanguage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isDynamicExpiration", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isExtendToEOD", "isExtendToEod", RealmFieldType.BOOLEAN, false, false, true);
        // The false leaves list elements nullable, which is why the setters and inserts may store
        // null entries.
        builder.addPersistedValueListProperty("", "fulfillmentTypes", RealmFieldType.STRING_LIST, false);
        return builder.build();
    }

    /**
     * Returns the description built once at class initialization rather than building a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Keys are looked up by name in the schema passed in, so the result only fits that schema and
     * the rows described by it.
     */
    public static OfferColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OfferColumnInfo(schemaInfo);
    }

    /**
     * Creates or updates an Offer from a JSONObject. With update set and a non-null offerId that
     * matches a row, a proxy is bound to that row and only the keys present in the JSON are
     * written; otherwise a new row is created, and offerId must be present as a key though it may
     * be JSON null. A non-nullable field given as JSON null throws IllegalArgumentException, while
     * nested objects are created or updated by their own proxy classes with the same update flag.
     */
    @SuppressWarnings("cast")
    public static Offer createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the link and list keys the JSON supplies, so the new object skips its default
        // values for them and only the JSON values set below are written; the capacity of 4 covers
        // the four such fields.
        final List<String> excludeFields = new ArrayList<String>(4);
        if (json.has("punchInfo")) {
            excludeFields.add("punchInfo");
        }
        if (json.has("recurringInfo")) {
            excludeFields.add("recurringInfo");
        }
        if (json.has("condition")) {
            excludeFields.add("condition");
        }
        if (json.has("fulfillmentTypes")) {
            excludeFields.add("fulfillmentTypes");
        }
        com_ralnotra_androidsdk_offer_network_model_OfferRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(Offer.class);
            OfferColumnInfo columnInfo = (OfferColumnInfo) realm.getSchema().getColumnInfo(Offer.class);
            long pkColumnIndex = columnInfo.offerIdColumn;
            long rowIndex = Table.NO_MATCH;
            // A JSON null primary key skips the lookup and leaves rowIndex at NO_MATCH, so even in
            // update mode a new row is created.
            if (!json.isNull("offerId")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("offerId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy constructor reads the thread's object context, so the context is
                // pointed at the found row with defaults refused, and the finally clears it even
                // if construction throws, keeping this row from reaching the next proxy built on
                // the thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Offer.class), false, Collections.<String> emptyList());
                    obj = new com_ralnotra_androidsdk_offer_network_model_OfferRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Reached when update is false or no row matched; the offerId key must exist, but a
            // JSON null is passed on as a null primary key to createObjectInternal.
            if (!json.has("offerId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'offerId'.");
            }
            if (json.isNull("offerId")) {
                obj = (com_ralnotra_androidsdk_offer_network_model_OfferRealmProxy) realm.createObjectInternal(Offer.class, null, true, excludeFields);
            } else {
                // The true lets the model's default values be written during construction, except
                // for the fields listed in excludeFields.
                obj = (com_ralnotra_androidsdk_offer_network_model_OfferRealmProxy) realm.createObjectInternal(Offer.class, json.getLong("offerId"), true, excludeFields);
            }
        }
        // An absent non-nullable field is left as it is; only an explicit JSON null for it is an
        // error, so such a field can never be reset to null through JSON.
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) obj).realmSet$_createdOn((long) json.getLong("_createdOn"));
            }
        }
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) obj).realmSet$_maxAge((long) json.getLong("_maxAge"));
            }
        }
        if (json.has("offerPropositionId")) {
            if (json.isNull("offerPropositionId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'offerPropositionId' to null.");
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) obj).realmSet$offerPropositionId((int) json.getInt("offerPropositionId"));
            }
        }
        if (json.has("offerType")) {
            if (json.isNull("offerType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'offerType' to null.");
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) obj).realmSet$offerType((int) json.getInt("offerType"));
            }
        }
        // A date may arrive as a string, parsed with JsonUtils.stringToDate, or as a number of
        // milliseconds since the epoch, so 0 gives the epoch start; JSON null clears the column.
        if (json.has("localValidFrom")) {
            if (json.isNull("localValidFrom")) {
                ((com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) obj).realmSet$localValidFrom(null);
            } else {
                Object timestamp = json.get("localValidFrom");
                if (timestamp instanceof String) {
                    ((com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) obj).realmSet$localValidFrom(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) obj).realmSet$localValidFrom(new Date(json.getLong("localValidFrom")));
                }
            }
        }
        // Same string-or-number date handling as localValidFrom, applied to localValidTo.
        if (json.has("localValidTo")) {
            if (json.isNull("localValidTo")) {
                ((com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) obj).realmSet$localValidTo(null);
            } else {
                Object timestamp = json.get("localValidTo");
                if (timestamp instanceof String) {
                    ((com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) obj).realmSet$localValidTo(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) obj).realmSet$localValidTo(new Date(json.getLong("localValidTo")));
                }
            }
        }
        // JSON null clears the string column; any other value is read with getString and stored.
        if (json.has("validFromUTC")) {
            if (json.isNull("validFromUTC")) {
                ((com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) obj).realmSet$validFromUTC(null);
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) obj).realmSet$validFromUTC((String) json.getString("validFromUTC"));
            }
        }
        if (json.has("validToUTC")) {
            if (json.isNull("validToUTC")) {
                ((com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) obj).realmSet$validToUTC(null);
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) obj).realmSet$validToUTC((String) json.getString("validToUTC"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("shortDescription")) {
            if (json.isNull("shortDescription")) {
                ((com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) obj).realmSet$shortDescription(null);
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) obj).realmSet$shortDescription((String) json.getString("shortDescription"));
            }
        }
        if (json.has("longDescription")) {
            if (json.isNull("longDescription")) {
                ((com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) obj).realmSet$longDescription(null);
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) obj).realmSet$longDescription((String) json.getString("longDescription"));
            }
        }
        if (json.has("imageBaseName")) {
            if (json.isNull("imageBaseName")) {
                ((com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) obj).realmSet$imageBaseName(null);
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) obj).realmSet$imageBaseName((String) json.getString("imageBaseName"));
            }
        }
        // Like the other required integers, a JSON null is rejected; getInt narrows the JSON
        // number to int before the setter widens it for storage.
        if (json.has("redemptionMode")) {
            if (json.isNull("redemptionMode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'redemptionMode' to null.");
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) obj).realmSet$redemptionMode((int) json.getInt("redemptionMode"));
            }
        }
        // The nested object is created or updated before linking, so realmSet$punchInfo receives a
        // value already produced by the punch info proxy with the same update flag; JSON null
        // clears the link.
        if (json.has("punchInfo")) {
            if (json.isNull("punchInfo")) {
                ((com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) obj).realmSet$punchInfo(null);
            } else {
                OfferPunchInfo punchInfoObj = com_ralnotra_androidsdk_offer_network_model_OfferPunchInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("punchInfo"), update);
                ((com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) obj).realmSet$punchInfo(punchInfoObj);
            }
        }
        // Same nested create-or-update and link as punchInfo, through the recurring info proxy.
        if (json.has("recurringInfo")) {
            if (json.isNull("recurringInfo")) {
                ((com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) obj).realmSet$recurringInfo(null);
            } else {
                OfferRecurringInfo recurringInfoObj = com_ralnotra_androidsdk_offer_network_model_OfferRecurringInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("recurringInfo"), update);
                ((com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) obj).realmSet$recurringInfo(recurringInfoObj);
            }
        }
        // Same nested create-or-update and link as punchInfo, through the condition proxy.
        if (json.has("condition")) {
            if (json.isNull("condition")) {
                ((com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) obj).realmSet$condition(null);
            } else {
                OfferCondition conditionObj = com_ralnotra_androidsdk_offer_network_model_OfferConditionRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("condition"), update);
                ((com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) obj).realmSet$condition(conditionObj);
            }
        }
        // Required boolean: an explicit JSON null throws, an absent key leaves the stored value
        // alone.
        if (json.has("isArchived")) {
            if (json.isNull("isArchived")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isArchived' to null.");
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) obj).realmSet$isArchived((boolean) json.getBoolean("isArchived"));
            }
        }
        if (json.has("isSLPOffer")) {
            if (json.isNull("isSLPOffer")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSLPOffer' to null.");
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) obj).realmSet$isSLPOffer((boolean) json.getBoolean("isSLPOffer"));
            }
        }
        if (json.has("isLocked")) {
            if (json.isNull("isLocked")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isLocked' to null.");
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) obj).realmSet$isLocked((boolean) json.getBoolean("isLocked"));
            }
        }
        if (json.has("isValidTotalOrder")) {
            if (json.isNull("isValidTotalOrder")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isValidTotalOrder' to null.");
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) obj).realmSet$isValidTotalOrder((boolean) json.getBoolean("isValidTotalOrder"));
            }
        }
        // offerBucket is nullable, so JSON null stores null instead of throwing.
        if (json.has("offerBucket")) {
            if (json.isNull("offerBucket")) {
                ((com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) obj).realmSet$offerBucket(null);
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) obj).realmSet$offerBucket((String) json.getString("offerBucket"));
            }
        }
        if (json.has("colorCodingInfo")) {
            if (json.isNull("colorCodingInfo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'colorCodingInfo' to null.");
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) obj).realmSet$colorCodingInfo((int) json.getInt("colorCodingInfo"));
            }
        }
        if (json.has("imageBaseLanguage")) {
            if (json.isNull("imageBaseLanguage")) {
                ((com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) obj).realmSet$imageBaseLanguage(null);
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) obj).realmSet$imageBaseLanguage((String) json.getString("imageBaseLanguage"));
            }
        }
        if (json.has("isDynamicExpiration")) {
            if (json.isNull("isDynamicExpiration")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isDynamicExpiration' to null.");
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) obj).realmSet$isDynamicExpiration((boolean) json.getBoolean("isDynamicExpiration"));
            }
        }
        if (json.has("isExtendToEOD")) {
            if (json.isNull("isExtendToEOD")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isExtendToEOD' to null.");
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) obj).realmSet$isExtendToEOD((boolean) json.getBoolean("isExtendToEOD"));
            }
        }
        // The live list, the JSON and the key name are passed to ProxyUtils after every scalar and
        // link has been applied.
        ProxyUtils.setRealmListWithJsonObject(realm, obj.realmGet$fulfillmentTypes(), json, "fulfillmentTypes", update);
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged Offer, then stores it with
     * copyToRealmOrUpdate, so a row with the same offerId is updated instead of duplicated. Keys
     * are handled in the order they arrive and unknown keys are skipped; offerId is required and,
     * unlike the JSONObject path, may not be null. Nested objects are read from the same reader by
     * the other proxies' createUsingJsonStream methods.
     */
    @TargetApi(11)
    public static Offer createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final Offer obj = new Offer();
        boolean jsonHasOfferId = false;
        // The reader must be positioned at an object; reading stops at its matching end so the
        // caller's stream stays aligned for whatever follows.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is already past
                    // the value when the exception leaves.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) obj).realmSet$_createdOn(reader.nextLong());
                }
            } else if (name.equals("_maxAge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) obj).realmSet$_maxAge(reader.nextLong());
                }
            } else if (name.equals("offerId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'offerId' to null.");
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) obj).realmSet$offerId(reader.nextLong());
                }
                // Recorded only after a value was actually read, since the null case throws first.
                jsonHasOfferId = true;
            } else if (name.equals("offerPropositionId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'offerPropositionId' to null.");
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) obj).realmSet$offerPropositionId(reader.nextInt());
                }
            } else if (name.equals("offerType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'offerType' to null.");
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) obj).realmSet$offerType(reader.nextInt());
                }
            } else if (name.equals("localValidFrom")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) obj).realmSet$localValidFrom(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Numeric dates are millisecond timestamps; negative values are read but
                    // dropped, so -1 leaves localValidFrom unchanged while 0 stores the epoch
                    // start.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) obj).realmSet$localValidFrom(new Date(timestamp));
                    }
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) obj).realmSet$localValidFrom(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("localValidTo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) obj).realmSet$localValidTo(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Same rule for localValidTo: values of 0 or more become a Date, negative ones
                    // are consumed and ignored.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) obj).realmSet$localValidTo(new Date(timestamp));
                    }
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) obj).realmSet$localValidTo(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("validFromUTC")) {
                // A non-null token is read with nextString; a null token is consumed with
                // skipValue and the field set to null.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) obj).realmSet$validFromUTC(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) obj).realmSet$validFromUTC(null);
                }
            } else if (name.equals("validToUTC")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) obj).realmSet$validToUTC(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) obj).realmSet$validToUTC(null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) obj).realmSet$name(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) obj).realmSet$name(null);
                }
            } else if (name.equals("shortDescription")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) obj).realmSet$shortDescription(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) obj).realmSet$shortDescription(null);
                }
            } else if (name.equals("longDescription")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) obj).realmSet$longDescription(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) obj).realmSet$longDescription(null);
                }
            } else if (name.equals("imageBaseName")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) obj).realmSet$imageBaseName(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) obj).realmSet$imageBaseName(null);
                }
            } else if (name.equals("redemptionMode")) {
                // Required integer: a null token is consumed and rejected, anything else must be
                // readable by nextInt.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'redemptionMode' to null.");
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) obj).realmSet$redemptionMode(reader.nextInt());
                }
            } else if (name.equals("punchInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) obj).realmSet$punchInfo(null);
                } else {
                    // The nested call consumes the whole nested object before the loop moves on to
                    // the next key.
                    OfferPunchInfo punchInfoObj = com_ralnotra_androidsdk_offer_network_model_OfferPunchInfoRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) obj).realmSet$punchInfo(punchInfoObj);
                }
            } else if (name.equals("recurringInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) obj).realmSet$recurringInfo(null);
                } else {
                    OfferRecurringInfo recurringInfoObj = com_ralnotra_androidsdk_offer_network_model_OfferRecurringInfoRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) obj).realmSet$recurringInfo(recurringInfoObj);
                }
            } else if (name.equals("condition")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) obj).realmSet$condition(null);
                } else {
                    OfferCondition conditionObj = com_ralnotra_androidsdk_offer_network_model_OfferConditionRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) obj).realmSet$condition(conditionObj);
                }
            } else if (name.equals("isArchived")) {
                // Required boolean: a null token is consumed and rejected, otherwise nextBoolean
                // reads the value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isArchived' to null.");
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) obj).realmSet$isArchived(reader.nextBoolean());
                }
            } else if (name.equals("isSLPOffer")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSLPOffer' to null.");
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) obj).realmSet$isSLPOffer(reader.nextBoolean());
                }
            } else if (name.equals("isLocked")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isLocked' to null.");
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) obj).realmSet$isLocked(reader.nextBoolean());
                }
            } else if (name.equals("isValidTotalOrder")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isValidTotalOrder' to null.");
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) obj).realmSet$isValidTotalOrder(reader.nextBoolean());
                }
            } else if (name.equals("offerBucket")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) obj).realmSet$offerBucket(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) obj).realmSet$offerBucket(null);
                }
            } else if (name.equals("colorCodingInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'colorCodingInfo' to null.");
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) obj).realmSet$colorCodingInfo(reader.nextInt());
                }
            } else if (name.equals("imageBaseLanguage")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) obj).realmSet$imageBaseLanguage(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) obj).realmSet$imageBaseLanguage(null);
                }
            } else if (name.equals("isDynamicExpiration")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isDynamicExpiration' to null.");
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) obj).realmSet$isDynamicExpiration(reader.nextBoolean());
                }
            } else if (name.equals("isExtendToEOD")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isExtendToEOD' to null.");
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) obj).realmSet$isExtendToEOD(reader.nextBoolean());
                }
            } else if (name.equals("fulfillmentTypes")) {
                ((com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) obj).realmSet$fulfillmentTypes(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else {
                // Unknown keys are skipped with their whole value, nested objects included, so
                // extra fields do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been read, so the offerId key may appear
        // anywhere in it.
        if (!jsonHasOfferId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'offerId'.");
        }
        // An existing row with this offerId is overwritten with all values of the unmanaged
        // object, so fields absent from the JSON take whatever that object holds rather than
        // keeping the stored ones.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Turns an Offer into a managed one. An object already managed by a realm at the same path is
     * returned as it is, and one from another thread is refused. Otherwise the cache is consulted,
     * then, with update set, offerId is looked up: a match goes to update, which overwrites the
     * existing row, while no match or update unset goes to copy, which creates a new row.
     */
    public static Offer copyOrUpdate(Realm realm, OfferColumnInfo columnInfo, Offer object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and objects with no realm skip this shortcut and are copied like
        // unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // The thread check runs before the path check, so the same file opened on another
            // thread still throws.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results, so an object reached twice
        // through links is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Offer) cachedRealmObject;
        }

        Offer realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Offer.class);
            long pkColumnIndex = columnInfo.offerIdColumn;
            long rowIndex = table.findFirstLong(pkColumnIndex, object.realmGet$offerId());
            if (rowIndex == Table.NO_MATCH) {
                // With no existing row the call falls back to copy, which still passes update on
                // to linked objects.
                canUpdate = false;
            } else {
                try {
                    // Context is pointed at the found row with defaults refused, and cleared in
                    // the finally once the proxy is built.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_ralnotra_androidsdk_offer_network_model_OfferRealmProxy();
                    // Cached before update runs, so a link cycle that leads back to this object
                    // finds the proxy already made.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from all scalar values and the string list in one builder call, wraps it
     * in a proxy, and then sets the three links one at a time. Each linked object is taken from
     * the cache if already copied, otherwise it is copied or updated by its own proxy with the
     * same update flag and flags.
     */
    public static Offer copy(Realm realm, OfferColumnInfo columnInfo, Offer newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Offer) cachedRealmObject;
        }

        com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface realmObjectSource = (com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) newObject;

        Table table = realm.getTable(Offer.class);
        // flags go to the builder and to every nested copyOrUpdate, so the whole object graph is
        // written with the same import options.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addInteger(columnInfo.createdOnColumn, realmObjectSource.realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeColumn, realmObjectSource.realmGet$_maxAge());
        // offerId is passed along with the other values, so the row is created with its primary
        // key already set.
        builder.addInteger(columnInfo.offerIdColumn, realmObjectSource.realmGet$offerId());
        builder.addInteger(columnInfo.offerPropositionIdColumn, realmObjectSource.realmGet$offerPropositionId());
        builder.addInteger(columnInfo.offerTypeColumn, realmObjectSource.realmGet$offerType());
        builder.addDate(columnInfo.localValidFromColumn, realmObjectSource.realmGet$localValidFrom());
        builder.addDate(columnInfo.localValidToColumn, realmObjectSource.realmGet$localValidTo());
        builder.addString(columnInfo.validFromUTCColumn, realmObjectSource.realmGet$validFromUTC());
        builder.addString(columnInfo.validToUTCColumn, realmObjectSource.realmGet$validToUTC());
        builder.addString(columnInfo.nameColumn, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.shortDescriptionColumn, realmObjectSource.realmGet$shortDescription());
        builder.addString(columnInfo.longDescriptionColumn, realmObjectSource.realmGet$longDescription());
        builder.addString(columnInfo.imageBaseNameColumn, realmObjectSource.realmGet$imageBaseName());
        builder.addInteger(columnInfo.redemptionModeColumn, realmObjectSource.realmGet$redemptionMode());
        builder.addBoolean(columnInfo.isArchivedColumn, realmObjectSource.realmGet$isArchived());
        builder.addBoolean(columnInfo.isSLPOfferColumn, realmObjectSource.realmGet$isSLPOffer());
        builder.addBoolean(columnInfo.isLockedColumn, realmObjectSource.realmGet$isLocked());
        builder.addBoolean(columnInfo.isValidTotalOrderColumn, realmObjectSource.realmGet$isValidTotalOrder());
        builder.addString(columnInfo.offerBucketColumn, realmObjectSource.realmGet$offerBucket());
        builder.addInteger(columnInfo.colorCodingInfoColumn, realmObjectSource.realmGet$colorCodingInfo());
        builder.addString(columnInfo.imageBaseLanguageColumn, realmObjectSource.realmGet$imageBaseLanguage());
        builder.addBoolean(columnInfo.isDynamicExpirationColumn, realmObjectSource.realmGet$isDynamicExpiration());
        builder.addBoolean(columnInfo.isExtendToEODColumn, realmObjectSource.realmGet$isExtendToEOD());
        builder.addStringList(columnInfo.fulfillmentTypesColumn, realmObjectSource.realmGet$fulfillmentTypes());

        // Links are set after the row exists so that cyclic references resolve through the cache.
        com_ralnotra_androidsdk_offer_network_model_OfferRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        OfferPunchInfo punchInfoObj = realmObjectSource.realmGet$punchInfo();
        // A null source link is written as null explicitly, through the link setter of the new
        // proxy.
        if (punchInfoObj == null) {
            realmObjectCopy.realmSet$punchInfo(null);
        } else {
            // A linked object already copied in this run, or one that was cached when the copy
            // began, is reused instead of copied again.
            OfferPunchInfo cachepunchInfo = (OfferPunchInfo) cache.get(punchInfoObj);
            if (cachepunchInfo != null) {
                realmObjectCopy.realmSet$punchInfo(cachepunchInfo);
            } else {
                realmObjectCopy.realmSet$punchInfo(com_ralnotra_androidsdk_offer_network_model_OfferPunchInfoRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_OfferPunchInfoRealmProxy.OfferPunchInfoColumnInfo) realm.getSchema().getColumnInfo(OfferPunchInfo.class), punchInfoObj, update, cache, flags));
            }
        }

        OfferRecurringInfo recurringInfoObj = realmObjectSource.realmGet$recurringInfo();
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

        OfferCondition conditionObj = realmObjectSource.realmGet$condition();
        if (conditionObj == null) {
            realmObjectCopy.realmSet$condition(null);
        } else {
            OfferCondition cachecondition = (OfferCondition) cache.get(conditionObj);
            if (cachecondition != null) {
                realmObjectCopy.realmSet$condition(cachecondition);
            } else {
                realmObjectCopy.realmSet$condition(com_ralnotra_androidsdk_offer_network_model_OfferConditionRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_OfferConditionRealmProxy.OfferConditionColumnInfo) realm.getSchema().getColumnInfo(OfferCondition.class), conditionObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one Offer straight into the table through native calls, without building proxies, and
     * returns the row's object key. A managed object from the same realm path just returns its
     * existing key. An existing row with the same offerId makes the call throw a duplicate primary
     * key exception instead of overwriting it.
     */
    public static long insert(Realm realm, Offer object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Offer.class);
        long tableNativePtr = table.getNativePtr();
        OfferColumnInfo columnInfo = (OfferColumnInfo) realm.getSchema().getColumnInfo(Offer.class);
        long pkColumnIndex = columnInfo.offerIdColumn;
        Long primaryKeyValue = object.realmGet$offerId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$offerId());
        }
        if (rowIndex == Table.NO_MATCH) {
            // The row is created with its primary key in one step; the other columns are filled in
            // afterwards.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$offerId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached right after creation, so nested inserts below that link back to this object reuse
        // this row instead of inserting it again.
        cache.put(object, rowIndex);
        // The final false on each native write marks it as a regular write, not a default value.
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, object.realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, object.realmGet$_maxAge(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.offerPropositionIdColumn, rowIndex, object.realmGet$offerPropositionId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.offerTypeColumn, rowIndex, object.realmGet$offerType(), false);
        Date realmGet$localValidFrom = object.realmGet$localValidFrom();
        // Null values are skipped because the row is new, leaving those columns as the row was
        // created.
        if (realmGet$localValidFrom != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.localValidFromColumn, rowIndex, realmGet$localValidFrom.getTime(), false);
        }
        Date realmGet$localValidTo = object.realmGet$localValidTo();
        if (realmGet$localValidTo != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.localValidToColumn, rowIndex, realmGet$localValidTo.getTime(), false);
        }
        String realmGet$validFromUTC = object.realmGet$validFromUTC();
        if (realmGet$validFromUTC != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.validFromUTCColumn, rowIndex, realmGet$validFromUTC, false);
        }
        String realmGet$validToUTC = object.realmGet$validToUTC();
        if (realmGet$validToUTC != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.validToUTCColumn, rowIndex, realmGet$validToUTC, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
        }
        String realmGet$shortDescription = object.realmGet$shortDescription();
        if (realmGet$shortDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shortDescriptionColumn, rowIndex, realmGet$shortDescription, false);
        }
        String realmGet$longDescription = object.realmGet$longDescription();
        if (realmGet$longDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.longDescriptionColumn, rowIndex, realmGet$longDescription, false);
        }
        String realmGet$imageBaseName = object.realmGet$imageBaseName();
        if (realmGet$imageBaseName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageBaseNameColumn, rowIndex, realmGet$imageBaseName, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.redemptionModeColumn, rowIndex, object.realmGet$redemptionMode(), false);

        OfferPunchInfo punchInfoObj = object.realmGet$punchInfo();
        if (punchInfoObj != null) {
            // A linked object already inserted in this run is found in the cache and linked by its
            // key; otherwise its own proxy inserts it now and caches it.
            Long cachepunchInfo = cache.get(punchInfoObj);
            if (cachepunchInfo == null) {
                cachepunchInfo = com_ralnotra_androidsdk_offer_network_model_OfferPunchInfoRealmProxy.insert(realm, punchInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.punchInfoColumn, rowIndex, cachepunchInfo, false);
        }

        OfferRecurringInfo recurringInfoObj = object.realmGet$recurringInfo();
        if (recurringInfoObj != null) {
            Long cacherecurringInfo = cache.get(recurringInfoObj);
            if (cacherecurringInfo == null) {
                cacherecurringInfo = com_ralnotra_androidsdk_offer_network_model_OfferRecurringInfoRealmProxy.insert(realm, recurringInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.recurringInfoColumn, rowIndex, cacherecurringInfo, false);
        }

        OfferCondition conditionObj = object.realmGet$condition();
        if (conditionObj != null) {
            Long cachecondition = cache.get(conditionObj);
            if (cachecondition == null) {
                cachecondition = com_ralnotra_androidsdk_offer_network_model_OfferConditionRealmProxy.insert(realm, conditionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.conditionColumn, rowIndex, cachecondition, false);
        }
        // The booleans are required, so they are written unconditionally with no null case.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isArchivedColumn, rowIndex, object.realmGet$isArchived(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSLPOfferColumn, rowIndex, object.realmGet$isSLPOffer(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLockedColumn, rowIndex, object.realmGet$isLocked(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isValidTotalOrderColumn, rowIndex, object.realmGet$isValidTotalOrder(), false);
        String realmGet$offerBucket = object.realmGet$offerBucket();
        if (realmGet$offerBucket != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.offerBucketColumn, rowIndex, realmGet$offerBucket, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.colorCodingInfoColumn, rowIndex, object.realmGet$colorCodingInfo(), false);
        String realmGet$imageBaseLanguage = object.realmGet$imageBaseLanguage();
        if (realmGet$imageBaseLanguage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageBaseLanguageColumn, rowIndex, realmGet$imageBaseLanguage, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDynamicExpirationColumn, rowIndex, object.realmGet$isDynamicExpiration(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isExtendToEODColumn, rowIndex, object.realmGet$isExtendToEOD(), false);

        RealmList<String> fulfillmentTypesList = object.realmGet$fulfillmentTypes();
        if (fulfillmentTypesList != null) {
            // A new row's list is only appended to: [a, null] yields two entries, the second one
            // null.
            OsList fulfillmentTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.fulfillmentTypesColumn);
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
     * Bulk form of insert that shares one table handle and one column info across all objects.
     * Objects already in the cache are skipped, managed objects from the same realm path are
     * cached with their existing key, and every other object is written as in the single insert,
     * throwing on a duplicate offerId.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Offer.class);
        long tableNativePtr = table.getNativePtr();
        // Looked up once before the loop instead of once per object.
        OfferColumnInfo columnInfo = (OfferColumnInfo) realm.getSchema().getColumnInfo(Offer.class);
        long pkColumnIndex = columnInfo.offerIdColumn;
        Offer object = null;
        while (objects.hasNext()) {
            object = (Offer) objects.next();
            // Skips objects written earlier in this call or by a nested insert, so an object
            // listed twice, or also reached through a link, yields one row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Same-realm managed objects are recorded with their key, so links to them from
                // later objects resolve without writing them again.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            Long primaryKeyValue = object.realmGet$offerId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$offerId());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$offerId());
            } else {
                // Throws at the first duplicate; rows already written for earlier objects in this
                // loop are left as they are by this method.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached before the nested inserts run, so cycles back to this object reuse its row.
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, object.realmGet$_createdOn(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, object.realmGet$_maxAge(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.offerPropositionIdColumn, rowIndex, object.realmGet$offerPropositionId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.offerTypeColumn, rowIndex, object.realmGet$offerType(), false);
            Date realmGet$localValidFrom = object.realmGet$localValidFrom();
            if (realmGet$localValidFrom != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.localValidFromColumn, rowIndex, realmGet$localValidFrom.getTime(), false);
            }
            Date realmGet$localValidTo = object.realmGet$localValidTo();
            if (realmGet$localValidTo != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.localValidToColumn, rowIndex, realmGet$localValidTo.getTime(), false);
            }
            String realmGet$validFromUTC = object.realmGet$validFromUTC();
            if (realmGet$validFromUTC != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.validFromUTCColumn, rowIndex, realmGet$validFromUTC, false);
            }
            String realmGet$validToUTC = object.realmGet$validToUTC();
            if (realmGet$validToUTC != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.validToUTCColumn, rowIndex, realmGet$validToUTC, false);
            }
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
            }
            String realmGet$shortDescription = object.realmGet$shortDescription();
            if (realmGet$shortDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shortDescriptionColumn, rowIndex, realmGet$shortDescription, false);
            }
            String realmGet$longDescription = object.realmGet$longDescription();
            if (realmGet$longDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.longDescriptionColumn, rowIndex, realmGet$longDescription, false);
            }
            String realmGet$imageBaseName = object.realmGet$imageBaseName();
            if (realmGet$imageBaseName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageBaseNameColumn, rowIndex, realmGet$imageBaseName, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.redemptionModeColumn, rowIndex, object.realmGet$redemptionMode(), false);

            OfferPunchInfo punchInfoObj = object.realmGet$punchInfo();
            if (punchInfoObj != null) {
                // Link targets are resolved through the shared cache, so an object linked from
                // several offers is inserted once and linked by the same key.
                Long cachepunchInfo = cache.get(punchInfoObj);
                if (cachepunchInfo == null) {
                    cachepunchInfo = com_ralnotra_androidsdk_offer_network_model_OfferPunchInfoRealmProxy.insert(realm, punchInfoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.punchInfoColumn, rowIndex, cachepunchInfo, false);
            }

            OfferRecurringInfo recurringInfoObj = object.realmGet$recurringInfo();
            if (recurringInfoObj != null) {
                Long cacherecurringInfo = cache.get(recurringInfoObj);
                if (cacherecurringInfo == null) {
                    cacherecurringInfo = com_ralnotra_androidsdk_offer_network_model_OfferRecurringInfoRealmProxy.insert(realm, recurringInfoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.recurringInfoColumn, rowIndex, cacherecurringInfo, false);
            }

            OfferCondition conditionObj = object.realmGet$condition();
            if (conditionObj != null) {
                Long cachecondition = cache.get(conditionObj);
                if (cachecondition == null) {
                    cachecondition = com_ralnotra_androidsdk_offer_network_model_OfferConditionRealmProxy.insert(realm, conditionObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.conditionColumn, rowIndex, cachecondition, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isArchivedColumn, rowIndex, object.realmGet$isArchived(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSLPOfferColumn, rowIndex, object.realmGet$isSLPOffer(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isLockedColumn, rowIndex, object.realmGet$isLocked(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isValidTotalOrderColumn, rowIndex, object.realmGet$isValidTotalOrder(), false);
            String realmGet$offerBucket = object.realmGet$offerBucket();
            if (realmGet$offerBucket != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.offerBucketColumn, rowIndex, realmGet$offerBucket, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.colorCodingInfoColumn, rowIndex, object.realmGet$colorCodingInfo(), false);
            String realmGet$imageBaseLanguage = object.realmGet$imageBaseLanguage();
            if (realmGet$imageBaseLanguage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageBaseLanguageColumn, rowIndex, realmGet$imageBaseLanguage, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDynamicExpirationColumn, rowIndex, object.realmGet$isDynamicExpiration(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isExtendToEODColumn, rowIndex, object.realmGet$isExtendToEOD(), false);

            RealmList<String> fulfillmentTypesList = object.realmGet$fulfillmentTypes();
            if (fulfillmentTypesList != null) {
                // Elements are appended to the new row's list, nulls included.
                OsList fulfillmentTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.fulfillmentTypesColumn);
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

    /**
     * Like insert, but an existing row with the same offerId is reused and overwritten instead of
     * raising an error. Every column is written, with nulls stored explicitly and empty links
     * nullified, so the row ends up matching the object and keeps none of its earlier values.
     */
    public static long insertOrUpdate(Realm realm, Offer object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Offer.class);
        long tableNativePtr = table.getNativePtr();
        OfferColumnInfo columnInfo = (OfferColumnInfo) realm.getSchema().getColumnInfo(Offer.class);
        long pkColumnIndex = columnInfo.offerIdColumn;
        long rowIndex = Table.NO_MATCH;
        Long primaryKeyValueFromObject = object.realmGet$offerId();
        if (primaryKeyValueFromObject != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$offerId());
        }
        // Only a missing key creates a row; a found key falls through and that row is overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$offerId());
        }
        // Cached before nested objects are handled, so a link leading back to this object uses
        // this row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, object.realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, object.realmGet$_maxAge(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.offerPropositionIdColumn, rowIndex, object.realmGet$offerPropositionId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.offerTypeColumn, rowIndex, object.realmGet$offerType(), false);
        Date realmGet$localValidFrom = object.realmGet$localValidFrom();
        if (realmGet$localValidFrom != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.localValidFromColumn, rowIndex, realmGet$localValidFrom.getTime(), false);
        } else {
            // An explicit null is needed because the row may be an existing one still holding an
            // earlier date.
            Table.nativeSetNull(tableNativePtr, columnInfo.localValidFromColumn, rowIndex, false);
        }
        Date realmGet$localValidTo = object.realmGet$localValidTo();
        if (realmGet$localValidTo != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.localValidToColumn, rowIndex, realmGet$localValidTo.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.localValidToColumn, rowIndex, false);
        }
        String realmGet$validFromUTC = object.realmGet$validFromUTC();
        if (realmGet$validFromUTC != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.validFromUTCColumn, rowIndex, realmGet$validFromUTC, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.validFromUTCColumn, rowIndex, false);
        }
        String realmGet$validToUTC = object.realmGet$validToUTC();
        if (realmGet$validToUTC != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.validToUTCColumn, rowIndex, realmGet$validToUTC, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.validToUTCColumn, rowIndex, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
        } else {
            // Writing null here clears a name left in a reused row; skipping it as insert does
            // would keep the old text.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, rowIndex, false);
        }
        String realmGet$shortDescription = object.realmGet$shortDescription();
        if (realmGet$shortDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shortDescriptionColumn, rowIndex, realmGet$shortDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shortDescriptionColumn, rowIndex, false);
        }
        String realmGet$longDescription = object.realmGet$longDescription();
        if (realmGet$longDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.longDescriptionColumn, rowIndex, realmGet$longDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.longDescriptionColumn, rowIndex, false);
        }
        String realmGet$imageBaseName = object.realmGet$imageBaseName();
        if (realmGet$imageBaseName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageBaseNameColumn, rowIndex, realmGet$imageBaseName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageBaseNameColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.redemptionModeColumn, rowIndex, object.realmGet$redemptionMode(), false);

        OfferPunchInfo punchInfoObj = object.realmGet$punchInfo();
        if (punchInfoObj != null) {
            Long cachepunchInfo = cache.get(punchInfoObj);
            if (cachepunchInfo == null) {
                // Nested objects are inserted or updated as well, so a linked object with a known
                // key overwrites its row too.
                cachepunchInfo = com_ralnotra_androidsdk_offer_network_model_OfferPunchInfoRealmProxy.insertOrUpdate(realm, punchInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.punchInfoColumn, rowIndex, cachepunchInfo, false);
        } else {
            // Clears a link left over from an earlier state of the row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.punchInfoColumn, rowIndex);
        }

        OfferRecurringInfo recurringInfoObj = object.realmGet$recurringInfo();
        if (recurringInfoObj != null) {
            Long cacherecurringInfo = cache.get(recurringInfoObj);
            if (cacherecurringInfo == null) {
                cacherecurringInfo = com_ralnotra_androidsdk_offer_network_model_OfferRecurringInfoRealmProxy.insertOrUpdate(realm, recurringInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.recurringInfoColumn, rowIndex, cacherecurringInfo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.recurringInfoColumn, rowIndex);
        }

        OfferCondition conditionObj = object.realmGet$condition();
        if (conditionObj != null) {
            Long cachecondition = cache.get(conditionObj);
            if (cachecondition == null) {
                cachecondition = com_ralnotra_androidsdk_offer_network_model_OfferConditionRealmProxy.insertOrUpdate(realm, conditionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.conditionColumn, rowIndex, cachecondition, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.conditionColumn, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isArchivedColumn, rowIndex, object.realmGet$isArchived(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSLPOfferColumn, rowIndex, object.realmGet$isSLPOffer(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLockedColumn, rowIndex, object.realmGet$isLocked(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isValidTotalOrderColumn, rowIndex, object.realmGet$isValidTotalOrder(), false);
        String realmGet$offerBucket = object.realmGet$offerBucket();
        if (realmGet$offerBucket != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.offerBucketColumn, rowIndex, realmGet$offerBucket, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.offerBucketColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.colorCodingInfoColumn, rowIndex, object.realmGet$colorCodingInfo(), false);
        String realmGet$imageBaseLanguage = object.realmGet$imageBaseLanguage();
        if (realmGet$imageBaseLanguage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageBaseLanguageColumn, rowIndex, realmGet$imageBaseLanguage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageBaseLanguageColumn, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDynamicExpirationColumn, rowIndex, object.realmGet$isDynamicExpiration(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isExtendToEODColumn, rowIndex, object.realmGet$isExtendToEOD(), false);

        // Cleared first so the stored list holds exactly the object's elements: a row holding [a,
        // b] updated with [c] ends as [c], and a null list ends empty.
        OsList fulfillmentTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.fulfillmentTypesColumn);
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

        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same skipping rules as the bulk insert but overwriting
     * rows that share an offerId instead of throwing.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Offer.class);
        long tableNativePtr = table.getNativePtr();
        OfferColumnInfo columnInfo = (OfferColumnInfo) realm.getSchema().getColumnInfo(Offer.class);
        long pkColumnIndex = columnInfo.offerIdColumn;
        Offer object = null;
        while (objects.hasNext()) {
            object = (Offer) objects.next();
            // Objects handled earlier in this call, or by a nested insertOrUpdate through a link,
            // are skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Long primaryKeyValueFromObject = object.realmGet$offerId();
            if (primaryKeyValueFromObject != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$offerId());
            }
            if (rowIndex == Table.NO_MATCH) {
                // A found key is reused as is, so the writes below overwrite that row.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$offerId());
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, object.realmGet$_createdOn(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, object.realmGet$_maxAge(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.offerPropositionIdColumn, rowIndex, object.realmGet$offerPropositionId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.offerTypeColumn, rowIndex, object.realmGet$offerType(), false);
            Date realmGet$localValidFrom = object.realmGet$localValidFrom();
            if (realmGet$localValidFrom != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.localValidFromColumn, rowIndex, realmGet$localValidFrom.getTime(), false);
            } else {
                // Explicit nulls clear values a reused row may still hold.
                Table.nativeSetNull(tableNativePtr, columnInfo.localValidFromColumn, rowIndex, false);
            }
            Date realmGet$localValidTo = object.realmGet$localValidTo();
            if (realmGet$localValidTo != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.localValidToColumn, rowIndex, realmGet$localValidTo.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.localValidToColumn, rowIndex, false);
            }
            String realmGet$validFromUTC = object.realmGet$validFromUTC();
            if (realmGet$validFromUTC != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.validFromUTCColumn, rowIndex, realmGet$validFromUTC, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.validFromUTCColumn, rowIndex, false);
            }
            String realmGet$validToUTC = object.realmGet$validToUTC();
            if (realmGet$validToUTC != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.validToUTCColumn, rowIndex, realmGet$validToUTC, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.validToUTCColumn, rowIndex, false);
            }
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, rowIndex, false);
            }
            String realmGet$shortDescription = object.realmGet$shortDescription();
            if (realmGet$shortDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shortDescriptionColumn, rowIndex, realmGet$shortDescription, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shortDescriptionColumn, rowIndex, false);
            }
            String realmGet$longDescription = object.realmGet$longDescription();
            if (realmGet$longDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.longDescriptionColumn, rowIndex, realmGet$longDescription, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.longDescriptionColumn, rowIndex, false);
            }
            String realmGet$imageBaseName = object.realmGet$imageBaseName();
            if (realmGet$imageBaseName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageBaseNameColumn, rowIndex, realmGet$imageBaseName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imageBaseNameColumn, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.redemptionModeColumn, rowIndex, object.realmGet$redemptionMode(), false);

            OfferPunchInfo punchInfoObj = object.realmGet$punchInfo();
            if (punchInfoObj != null) {
                Long cachepunchInfo = cache.get(punchInfoObj);
                if (cachepunchInfo == null) {
                    cachepunchInfo = com_ralnotra_androidsdk_offer_network_model_OfferPunchInfoRealmProxy.insertOrUpdate(realm, punchInfoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.punchInfoColumn, rowIndex, cachepunchInfo, false);
            } else {
                // Clears any link the reused row still held.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.punchInfoColumn, rowIndex);
            }

            OfferRecurringInfo recurringInfoObj = object.realmGet$recurringInfo();
            if (recurringInfoObj != null) {
                Long cacherecurringInfo = cache.get(recurringInfoObj);
                if (cacherecurringInfo == null) {
                    cacherecurringInfo = com_ralnotra_androidsdk_offer_network_model_OfferRecurringInfoRealmProxy.insertOrUpdate(realm, recurringInfoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.recurringInfoColumn, rowIndex, cacherecurringInfo, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.recurringInfoColumn, rowIndex);
            }

            OfferCondition conditionObj = object.realmGet$condition();
            if (conditionObj != null) {
                Long cachecondition = cache.get(conditionObj);
                if (cachecondition == null) {
                    cachecondition = com_ralnotra_androidsdk_offer_network_model_OfferConditionRealmProxy.insertOrUpdate(realm, conditionObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.conditionColumn, rowIndex, cachecondition, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.conditionColumn, rowIndex);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isArchivedColumn, rowIndex, object.realmGet$isArchived(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSLPOfferColumn, rowIndex, object.realmGet$isSLPOffer(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isLockedColumn, rowIndex, object.realmGet$isLocked(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isValidTotalOrderColumn, rowIndex, object.realmGet$isValidTotalOrder(), false);
            String realmGet$offerBucket = object.realmGet$offerBucket();
            if (realmGet$offerBucket != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.offerBucketColumn, rowIndex, realmGet$offerBucket, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.offerBucketColumn, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.colorCodingInfoColumn, rowIndex, object.realmGet$colorCodingInfo(), false);
            String realmGet$imageBaseLanguage = object.realmGet$imageBaseLanguage();
            if (realmGet$imageBaseLanguage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageBaseLanguageColumn, rowIndex, realmGet$imageBaseLanguage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imageBaseLanguageColumn, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDynamicExpirationColumn, rowIndex, object.realmGet$isDynamicExpiration(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isExtendToEODColumn, rowIndex, object.realmGet$isExtendToEOD(), false);

            // Cleared before refilling so each row ends up with exactly the elements of its
            // object.
            OsList fulfillmentTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.fulfillmentTypesColumn);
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

    /**
     * Builds an unmanaged copy of a managed Offer, following links at most maxDepth levels deep; a
     * link past that depth comes back as null. With maxDepth 0, for example, the scalars and the
     * string list are copied while punchInfo, recurringInfo and condition come back null, because
     * each nested call gets depth 1. The cache keeps one unmanaged object per source, so shared
     * and cyclic links map to the same copy.
     */
    public static Offer createDetachedCopy(Offer realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source also returns null, which is how an empty link turns into a null field on
        // the copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Offer unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Offer();
            // Cached before the fields are filled, so a cycle back to this object returns the copy
            // in progress instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Copied before at this depth or a shallower one, so its links already reached at
                // least as deep; it is reused as it is.
                return (Offer) cachedObject.object;
            }
            // Seen before only at a greater depth: the same object is filled again from here so
            // links cut off earlier can now be copied, and the lower depth is recorded.
            unmanagedObject = (Offer) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface realmSource = (com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        unmanagedCopy.realmSet$offerId(realmSource.realmGet$offerId());
        unmanagedCopy.realmSet$offerPropositionId(realmSource.realmGet$offerPropositionId());
        unmanagedCopy.realmSet$offerType(realmSource.realmGet$offerType());
        unmanagedCopy.realmSet$localValidFrom(realmSource.realmGet$localValidFrom());
        unmanagedCopy.realmSet$localValidTo(realmSource.realmGet$localValidTo());
        unmanagedCopy.realmSet$validFromUTC(realmSource.realmGet$validFromUTC());
        unmanagedCopy.realmSet$validToUTC(realmSource.realmGet$validToUTC());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$shortDescription(realmSource.realmGet$shortDescription());
        unmanagedCopy.realmSet$longDescription(realmSource.realmGet$longDescription());
        unmanagedCopy.realmSet$imageBaseName(realmSource.realmGet$imageBaseName());
        unmanagedCopy.realmSet$redemptionMode(realmSource.realmGet$redemptionMode());

        // Each link is copied one level deeper; past maxDepth the nested call returns null.
        unmanagedCopy.realmSet$punchInfo(com_ralnotra_androidsdk_offer_network_model_OfferPunchInfoRealmProxy.createDetachedCopy(realmSource.realmGet$punchInfo(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$recurringInfo(com_ralnotra_androidsdk_offer_network_model_OfferRecurringInfoRealmProxy.createDetachedCopy(realmSource.realmGet$recurringInfo(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$condition(com_ralnotra_androidsdk_offer_network_model_OfferConditionRealmProxy.createDetachedCopy(realmSource.realmGet$condition(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$isArchived(realmSource.realmGet$isArchived());
        unmanagedCopy.realmSet$isSLPOffer(realmSource.realmGet$isSLPOffer());
        unmanagedCopy.realmSet$isLocked(realmSource.realmGet$isLocked());
        unmanagedCopy.realmSet$isValidTotalOrder(realmSource.realmGet$isValidTotalOrder());
        unmanagedCopy.realmSet$offerBucket(realmSource.realmGet$offerBucket());
        unmanagedCopy.realmSet$colorCodingInfo(realmSource.realmGet$colorCodingInfo());
        unmanagedCopy.realmSet$imageBaseLanguage(realmSource.realmGet$imageBaseLanguage());
        unmanagedCopy.realmSet$isDynamicExpiration(realmSource.realmGet$isDynamicExpiration());
        unmanagedCopy.realmSet$isExtendToEOD(realmSource.realmGet$isExtendToEOD());

        // A fresh unmanaged list is filled with the stored elements, so later changes to the
        // copy's list do not touch the database.
        unmanagedCopy.realmSet$fulfillmentTypes(new RealmList<String>());
        unmanagedCopy.realmGet$fulfillmentTypes().addAll(realmSource.realmGet$fulfillmentTypes());

        return unmanagedObject;
    }

    /**
     * Binds a new proxy to an existing row through the thread's object context, which the
     * constructor reads; the context is cleared straight after so the next proxy built on this
     * thread does not pick up this row. No fields are excluded.
     */
    public static com_ralnotra_androidsdk_offer_network_model_OfferRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Offer.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_offer_network_model_OfferRealmProxy obj = new com_ralnotra_androidsdk_offer_network_model_OfferRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites the existing row of realmObject with every value of newObject, primary key and
     * nulls included, through a builder, and returns realmObject itself. Linked objects come from
     * the cache or are copied with update forced to true, so their rows are matched by key and
     * overwritten as well.
     */
    public static Offer update(Realm realm, OfferColumnInfo columnInfo, Offer realmObject, Offer newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface realmObjectSource = (com_ralnotra_androidsdk_offer_network_model_OfferRealmProxyInterface) newObject;
        Table table = realm.getTable(Offer.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addInteger(columnInfo.createdOnColumn, realmObjectSource.realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeColumn, realmObjectSource.realmGet$_maxAge());
        builder.addInteger(columnInfo.offerIdColumn, realmObjectSource.realmGet$offerId());
        builder.addInteger(columnInfo.offerPropositionIdColumn, realmObjectSource.realmGet$offerPropositionId());
        builder.addInteger(columnInfo.offerTypeColumn, realmObjectSource.realmGet$offerType());
        builder.addDate(columnInfo.localValidFromColumn, realmObjectSource.realmGet$localValidFrom());
        builder.addDate(columnInfo.localValidToColumn, realmObjectSource.realmGet$localValidTo());
        builder.addString(columnInfo.validFromUTCColumn, realmObjectSource.realmGet$validFromUTC());
        builder.addString(columnInfo.validToUTCColumn, realmObjectSource.realmGet$validToUTC());
        builder.addString(columnInfo.nameColumn, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.shortDescriptionColumn, realmObjectSource.realmGet$shortDescription());
        builder.addString(columnInfo.longDescriptionColumn, realmObjectSource.realmGet$longDescription());
        builder.addString(columnInfo.imageBaseNameColumn, realmObjectSource.realmGet$imageBaseName());
        builder.addInteger(columnInfo.redemptionModeColumn, realmObjectSource.realmGet$redemptionMode());

        OfferPunchInfo punchInfoObj = realmObjectSource.realmGet$punchInfo();
        if (punchInfoObj == null) {
            // A null link is written as null, so an old link on the row is removed rather than
            // kept.
            builder.addNull(columnInfo.punchInfoColumn);
        } else {
            OfferPunchInfo cachepunchInfo = (OfferPunchInfo) cache.get(punchInfoObj);
            if (cachepunchInfo != null) {
                builder.addObject(columnInfo.punchInfoColumn, cachepunchInfo);
            } else {
                // update is forced to true for nested objects, whatever the caller of copyOrUpdate
                // passed.
                builder.addObject(columnInfo.punchInfoColumn, com_ralnotra_androidsdk_offer_network_model_OfferPunchInfoRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_OfferPunchInfoRealmProxy.OfferPunchInfoColumnInfo) realm.getSchema().getColumnInfo(OfferPunchInfo.class), punchInfoObj, true, cache, flags));
            }
        }

        OfferRecurringInfo recurringInfoObj = realmObjectSource.realmGet$recurringInfo();
        if (recurringInfoObj == null) {
            builder.addNull(columnInfo.recurringInfoColumn);
        } else {
            OfferRecurringInfo cacherecurringInfo = (OfferRecurringInfo) cache.get(recurringInfoObj);
            if (cacherecurringInfo != null) {
                builder.addObject(columnInfo.recurringInfoColumn, cacherecurringInfo);
            } else {
                builder.addObject(columnInfo.recurringInfoColumn, com_ralnotra_androidsdk_offer_network_model_OfferRecurringInfoRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_OfferRecurringInfoRealmProxy.OfferRecurringInfoColumnInfo) realm.getSchema().getColumnInfo(OfferRecurringInfo.class), recurringInfoObj, true, cache, flags));
            }
        }

        OfferCondition conditionObj = realmObjectSource.realmGet$condition();
        if (conditionObj == null) {
            builder.addNull(columnInfo.conditionColumn);
        } else {
            OfferCondition cachecondition = (OfferCondition) cache.get(conditionObj);
            if (cachecondition != null) {
                builder.addObject(columnInfo.conditionColumn, cachecondition);
            } else {
                builder.addObject(columnInfo.conditionColumn, com_ralnotra_androidsdk_offer_network_model_OfferConditionRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_OfferConditionRealmProxy.OfferConditionColumnInfo) realm.getSchema().getColumnInfo(OfferCondition.class), conditionObj, true, cache, flags));
            }
        }

        builder.addBoolean(columnInfo.isArchivedColumn, realmObjectSource.realmGet$isArchived());
        builder.addBoolean(columnInfo.isSLPOfferColumn, realmObjectSource.realmGet$isSLPOffer());
        builder.addBoolean(columnInfo.isLockedColumn, realmObjectSource.realmGet$isLocked());
        builder.addBoolean(columnInfo.isValidTotalOrderColumn, realmObjectSource.realmGet$isValidTotalOrder());
        builder.addString(columnInfo.offerBucketColumn, realmObjectSource.realmGet$offerBucket());
        builder.addInteger(columnInfo.colorCodingInfoColumn, realmObjectSource.realmGet$colorCodingInfo());
        builder.addString(columnInfo.imageBaseLanguageColumn, realmObjectSource.realmGet$imageBaseLanguage());
        builder.addBoolean(columnInfo.isDynamicExpirationColumn, realmObjectSource.realmGet$isDynamicExpiration());
        builder.addBoolean(columnInfo.isExtendToEODColumn, realmObjectSource.realmGet$isExtendToEOD());
        // The string list is handed over whole, replacing the row's list together with the other
        // values.
        builder.addStringList(columnInfo.fulfillmentTypesColumn, realmObjectSource.realmGet$fulfillmentTypes());

        // Writes every collected value to the existing top-level object in one step; nothing
        // reaches the row before this call.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Lists every field in braces; links show only their type name or null and the string list
     * only its size, for example {fulfillmentTypes:RealmList<String>[2]}. An invalid object gives
     * the text Invalid object instead of reading the row.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Offer = proxy[");
        stringBuilder.append("{_createdOn:");
        stringBuilder.append(realmGet$_createdOn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_maxAge:");
        stringBuilder.append(realmGet$_maxAge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offerId:");
        stringBuilder.append(realmGet$offerId());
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
        stringBuilder.append("{validFromUTC:");
        stringBuilder.append(realmGet$validFromUTC() != null ? realmGet$validFromUTC() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{validToUTC:");
        stringBuilder.append(realmGet$validToUTC() != null ? realmGet$validToUTC() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shortDescription:");
        stringBuilder.append(realmGet$shortDescription() != null ? realmGet$shortDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longDescription:");
        stringBuilder.append(realmGet$longDescription() != null ? realmGet$longDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageBaseName:");
        stringBuilder.append(realmGet$imageBaseName() != null ? realmGet$imageBaseName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{redemptionMode:");
        stringBuilder.append(realmGet$redemptionMode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{punchInfo:");
        // Only the presence of the link is shown, so printing never walks into the linked object.
        stringBuilder.append(realmGet$punchInfo() != null ? "OfferPunchInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recurringInfo:");
        stringBuilder.append(realmGet$recurringInfo() != null ? "OfferRecurringInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{condition:");
        stringBuilder.append(realmGet$condition() != null ? "OfferCondition" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isArchived:");
        stringBuilder.append(realmGet$isArchived());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSLPOffer:");
        stringBuilder.append(realmGet$isSLPOffer());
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
        stringBuilder.append("{offerBucket:");
        stringBuilder.append(realmGet$offerBucket() != null ? realmGet$offerBucket() : "null");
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
        stringBuilder.append("{isDynamicExpiration:");
        stringBuilder.append(realmGet$isDynamicExpiration());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isExtendToEOD:");
        stringBuilder.append(realmGet$isExtendToEOD());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fulfillmentTypes:");
        // Only the element count is printed, so a long list does not blow up the text.
        stringBuilder.append("RealmList<String>[").append(realmGet$fulfillmentTypes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Used by copyOrUpdate, insert, insertOrUpdate and the link setters to reach the realm and row
     * behind a proxy.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes realm path, table name and object key, values that equals also compares, so two
     * proxies for one row hash alike; field values play no part. The key is folded to 32 bits by
     * an XOR of its halves, so key 5 contributes 5 and key 4294967296 contributes 1.
     */
    @Override
    public int hashCode() {
        final String realmName = proxyState.getRealm$realm().getPath();
        final String tableName = proxyState.getRow$realm().getTable().getName();
        final long rowIndex = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are the same class and agree on realm path, frozen
     * state, realm version, table name and object key, so the same row seen at two different
     * versions counts as two different objects.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An exact class match is required, so a plain unmanaged Offer is never equal to a proxy,
        // even with identical field values.
        if (o == null || com_ralnotra_androidsdk_offer_network_model_OfferRealmProxy.class != o.getClass()) return false;

        com_ralnotra_androidsdk_offer_network_model_OfferRealmProxy aOffer = (com_ralnotra_androidsdk_offer_network_model_OfferRealmProxy)o;

        final String path = proxyState.getRealm$realm().getPath();
        final String otherPath = aOffer.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        final boolean isFrozen = proxyState.getRealm$realm().isFrozen();
        final boolean otherIsFrozen = aOffer.proxyState.getRealm$realm().isFrozen();
        if (isFrozen != otherIsFrozen) return false;

        // The version check makes proxies from realms at different versions unequal even when
        // path, table and key match.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aOffer.proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aOffer.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared last, after the cheaper checks have confirmed both proxies
        // point into the same table.
        if (proxyState.getRow$realm().getObjectKey() != aOffer.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Schema name of the class, the same string used for the column lookup and the schema builder.
     */
    public static String getSimpleClassName() {
        return "Offer";
    }

    /**
     * Holds the internal class name as a constant, the same value getSimpleClassName returns.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Offer";
    }
}
