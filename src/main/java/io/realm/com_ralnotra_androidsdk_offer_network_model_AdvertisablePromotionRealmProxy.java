/*
 * Maps the AdvertisablePromotion model onto a Realm table. A proxy subclass reads and writes the
 * current row through proxyState and columnInfo instead of plain Java fields, and static helpers
 * build, copy, insert and detach such objects. AdvertisablePromotionColumnInfo resolves the column
 * keys of the nine persisted fields from the schema, and all accessors go through those keys.
 * newProxyInstance and the update paths fill the thread-local BaseRealm.objectContext, construct a
 * proxy and then clear the context; realm$injectObjectContext is what reads it. The JSON, copy,
 * insert and insertOrUpdate paths recurse into the AdvertisableProduct and OfferCondition proxies
 * for productSets and conditions, sharing one identity cache per call.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.offer.network.model.AdvertisableProduct;
import com.ralnotra.androidsdk.offer.network.model.AdvertisablePromotion;
import com.ralnotra.androidsdk.offer.network.model.OfferCondition;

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

@SuppressWarnings("all")
public class com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxy extends AdvertisablePromotion
    implements RealmObjectProxy, com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface {

    /**
     * Holds the column key of each persisted field of AdvertisablePromotion, resolved once per
     * schema, so accessors can address a row column by a long key instead of looking a name up on
     * every read or write. Instances are handed to proxies through the object context, and copies
     * are made through the two copy methods below. Whenever a persisted field is added or removed,
     * the field list here, the count passed to super, the constructor, copy and
     * createExpectedObjectSchemaInfo must all change together.
     */
    public static final class AdvertisablePromotionColumnInfo extends ColumnInfo {
        public long createdOnIndex;
        public long maxAgeIndex;
        public long idIndex;
        public long longDescriptionIndex;
        public long shortDescriptionIndex;
        public long isAdvertisableIndex;
        public long i18nIndex;
        public long productSetsIndex;
        public long conditionsIndex;

        /**
         * Looks each column up in the "AdvertisablePromotion" object schema of the given schema
         * info and stores the key it returns. The 9 passed to super is the number of columns
         * registered below.
         */
        public AdvertisablePromotionColumnInfo(OsSchemaInfo schemaInfo) {
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AdvertisablePromotion");
            // The first two arguments pair the Java field name with the stored column name, so
            // _createdOn is stored in the column "createdOn" and _maxAge in "maxAge"; all other
            // fields use the same name on both sides.
            this.createdOnIndex = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeIndex = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.longDescriptionIndex = addColumnDetails("longDescription", "longDescription", objectSchemaInfo);
            this.shortDescriptionIndex = addColumnDetails("shortDescription", "shortDescription", objectSchemaInfo);
            this.isAdvertisableIndex = addColumnDetails("isAdvertisable", "isAdvertisable", objectSchemaInfo);
            this.i18nIndex = addColumnDetails("i18n", "i18n", objectSchemaInfo);
            this.productSetsIndex = addColumnDetails("productSets", "productSets", objectSchemaInfo);
            this.conditionsIndex = addColumnDetails("conditions", "conditions", objectSchemaInfo);
        }

        /**
         * Builds a copy of an existing column info with the given mutability; copy(src, this) then
         * transfers every column key, so the new instance addresses the same columns as src.
         */
        public AdvertisablePromotionColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Used by the base class to make an independent copy of this column info, either mutable
         * or not.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new AdvertisablePromotionColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this class, so passing a column info for another model throws
         * ClassCastException. Each of the nine keys is copied one by one; a new column needs its
         * own line here or copies will carry a stale key of zero.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AdvertisablePromotionColumnInfo src = (AdvertisablePromotionColumnInfo) rawSrc;
            final AdvertisablePromotionColumnInfo dst = (AdvertisablePromotionColumnInfo) rawDst;
            dst.createdOnIndex = src.createdOnIndex;
            dst.maxAgeIndex = src.maxAgeIndex;
            dst.idIndex = src.idIndex;
            dst.longDescriptionIndex = src.longDescriptionIndex;
            dst.shortDescriptionIndex = src.shortDescriptionIndex;
            dst.isAdvertisableIndex = src.isAdvertisableIndex;
            dst.i18nIndex = src.i18nIndex;
            dst.productSetsIndex = src.productSetsIndex;
            dst.conditionsIndex = src.conditionsIndex;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so every
     * caller sees the same schema description.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the Realm this proxy is bound to; set by realm$injectObjectContext from the
     * thread-local object context.
     */
    public AdvertisablePromotionColumnInfo columnInfo;
    /**
     * Ties this proxy to its Realm and row and tracks whether the object is still under
     * construction; every accessor goes through it. Null until realm$injectObjectContext runs.
     */
    public ProxyState<AdvertisablePromotion> proxyState;
    /**
     * Lazily created wrapper around the productSets link list of this row, kept so repeated
     * realmGet$productSets calls return one and the same RealmList instance.
     */
    public RealmList<AdvertisableProduct> productSetsRealmList;

    public com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and excluded field names from the
     * thread-local context into a new ProxyState. Callers must call objectContext.set before
     * constructing a proxy and clear it afterwards, as newProxyInstance does. The early return
     * makes a second call a no-op, so the first injected context wins.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so the set, construct and clear sequence must run on one
        // thread without interleaving with another proxy's construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AdvertisablePromotionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AdvertisablePromotion>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter first checks that the Realm is still open and valid on this thread, then reads
     * the column straight from the row; nothing is cached except the productSets list.
     */
    @SuppressWarnings("cast")
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOnIndex);
    }

    public void realmSet$_createdOn(long value) {
        // While the object is under construction, a setter is reached from the model's own field
        // initialisers or constructor. If default values are not accepted, the call is dropped so
        // those initial values never overwrite the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The trailing true marks the write as a default value, which goes through the table
            // rather than the row because the proxy is still being built.
            row.getTable().setLong(columnInfo.createdOnIndex, row.getObjectKey(), value, true);
            return;
        }
        // After construction the write goes through the row, after checking the Realm is valid;
        // outside a write transaction the row setter is expected to reject the change.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createdOnIndex, value);
    }

    @SuppressWarnings("cast")
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.maxAgeIndex);
    }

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
     * The id column is stored as a Realm integer, read as long and narrowed to int; a stored value
     * outside the int range would be truncated by the cast.
     */
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * The primary key is set when the row is created, by createObjectInternal, OsObjectBuilder or
     * createRowWithPrimaryKey, so during construction this setter does nothing at all and
     * afterwards it only throws.
     */
    public void realmSet$id(int value) {
        if (!proxyState.isUnderConstruction()) {
            // The primary key can only be set while the object is being constructed.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Strings are nullable in this schema, so this getter may return null.
     */
    @SuppressWarnings("cast")
    public String realmGet$longDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.longDescriptionIndex);
    }

    public void realmSet$longDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // A null string is stored as a null column value rather than an empty string, both
            // during construction and afterwards.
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
    public String realmGet$shortDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shortDescriptionIndex);
    }

    public void realmSet$shortDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
     * Booleans are required columns, so this read never yields null and the unmanaged default of
     * false applies when nothing was written.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isAdvertisable() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isAdvertisableIndex);
    }

    public void realmSet$isAdvertisable(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isAdvertisableIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isAdvertisableIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$i18n() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.i18nIndex);
    }

    public void realmSet$i18n(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.i18nIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.i18nIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.i18nIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.i18nIndex, value);
    }

    /**
     * Checks validity on every call, even when the cached list is returned, so a closed Realm is
     * still reported.
     */
    public RealmList<AdvertisableProduct> realmGet$productSets() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (productSetsRealmList != null) {
            return productSetsRealmList;
        } else {
            // The OsList is a live view of the link list in the row, so the RealmList built from
            // it reflects later changes to the stored list without being rebuilt.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.productSetsIndex);
            productSetsRealmList = new RealmList<AdvertisableProduct>(AdvertisableProduct.class, osList, proxyState.getRealm$realm());
            return productSetsRealmList;
        }
    }

    /**
     * Replaces the productSets link list with the given items. During construction it first
     * applies the default-value rules, then falls through to the same write code used after
     * construction; a null value empties the list.
     */
    public void realmSet$productSets(RealmList rawValue) {
        RealmList<AdvertisableProduct> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // Fields named in the exclude list are filled later by the caller, as
            // createOrUpdateUsingJsonObject does for productSets, so the default from the
            // constructor is skipped here.
            if (proxyState.getExcludeFields$realm().contains("productSets")) {
                return;
            }
            // An unmanaged list is rebuilt into a new list in which each unmanaged item is copied
            // into the Realm with copyToRealm and each null or already managed item is kept as is;
            // the link list can only hold objects that have rows.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<AdvertisableProduct> original = value;
                value = new RealmList<AdvertisableProduct>();
                for (AdvertisableProduct item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // From here both the construction path and the normal path write the links; validity is
        // checked again before touching the row.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.productSetsIndex);
        // When the sizes match, each slot is overwritten in place by object key. For example,
        // stored [A, B, C] and new [X, Y, Z] become three setRow calls at positions 0, 1 and 2,
        // leaving the list length unchanged.
        if (value != null && value.size() == links.size()) {
            // For lists of equal lengths we are able to just replace the items in the existing list
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Otherwise we first clear out the existing list and the repopulate with the new objects.
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // checkValidObject rejects items that are not valid managed objects of this Realm
                // before their object key is read, so the cast to RealmObjectProxy is only reached
                // for proxies.
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * A null link is reported as null; otherwise a fresh OfferCondition proxy is built on each
     * call for the linked object key, so two calls return distinct but equal proxies.
     */
    public OfferCondition realmGet$conditions() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.conditionsIndex)) {
            return null;
        }
        // false and the empty list mean the new proxy does not accept default values and excludes
        // no fields.
        return proxyState.getRealm$realm().get(OfferCondition.class, proxyState.getRow$realm().getLink(columnInfo.conditionsIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the single link to an OfferCondition. The cast of the Realm to Realm is done
     * up front because copyToRealm below needs the concrete type.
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
            // An unmanaged OfferCondition is copied into the Realm first, so the link always
            // points at an object that has a row; a managed one is linked directly.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            // Setting null clears the link instead of pointing it at a row.
            if (value == null) {
                row.nullifyLink(columnInfo.conditionsIndex);
                return;
            }
            proxyState.checkValidObject(value);
            // Written as a default value through the table, since the proxy is still under
            // construction.
            row.getTable().setLink(columnInfo.conditionsIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // Outside construction the link is set through the row after checking validity, and the
        // target must be a valid managed object of this Realm.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.conditionsIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.conditionsIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @SuppressWarnings("cast")
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AdvertisablePromotion", false, 9, 0);
        // The first two arguments pair the Java field with its stored column, matching the names
        // used in AdvertisablePromotionColumnInfo.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        // id is the only primary key of this table and is required, so it can never be null in
        // storage.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        // Strings are not required, which is why their setters can store null and insert skips
        // them when null.
        builder.addPersistedProperty("", "longDescription", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "shortDescription", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isAdvertisable", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "i18n", RealmFieldType.STRING, false, false, false);
        // productSets is a list of links to AdvertisableProduct and conditions a single link to
        // OfferCondition; both refer to those tables by name.
        builder.addPersistedLinkProperty("", "productSets", RealmFieldType.LIST, "AdvertisableProduct");
        builder.addPersistedLinkProperty("", "conditions", RealmFieldType.OBJECT, "OfferCondition");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new column info from the live schema; each Realm instance gets its own keys through
     * this.
     */
    public static AdvertisablePromotionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AdvertisablePromotionColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "AdvertisablePromotion";
    }

    /**
     * Holds the internal table name as a compile-time constant for code that needs it without
     * loading the proxy's schema.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AdvertisablePromotion";
    }

    /**
     * Builds or updates a managed AdvertisablePromotion from a JSONObject. With update true, a row
     * whose id equals json's id is reused; otherwise a new object is created with that id. Then
     * only the keys present in the JSON are written: missing keys leave values as they are, and
     * JSON null is rejected for required fields. Nested productSets and conditions are created or
     * updated through their own proxies with the same update flag. Must run inside a write
     * transaction.
     */
    @SuppressWarnings("cast")
    public static AdvertisablePromotion createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the link fields that the JSON will fill, so createObjectInternal does not apply
        // defaults to them first.
        final List<String> excludeFields = new ArrayList<String>(2);
        com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxy obj = null;
        // The lookup needs a non-null id in the JSON; with a null or absent id no existing row is
        // found and a new object is created below.
        if (update) {
            Table table = realm.getTable(AdvertisablePromotion.class);
            long pkColumnIndex = ((AdvertisablePromotionColumnInfo) realm.getSchema().getColumnInfo(AdvertisablePromotion.class)).idIndex;
            long rowIndex = Table.NO_MATCH;
            // json.isNull also returns true when the key is absent, so a missing id never reaches
            // getLong here.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context must be set before the proxy is constructed and cleared in
                    // finally, so a failure still leaves the thread-local context empty for the
                    // next proxy.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(AdvertisablePromotion.class), false, Collections.<String> emptyList());
                    obj = new com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. A JSON null id creates the object with a
        // null primary key, and a missing id key throws IllegalArgumentException.
        if (obj == null) {
            // Excluding productSets and conditions when the JSON has them stops the default values
            // from the model constructor being written and then overwritten.
            if (json.has("productSets")) {
                excludeFields.add("productSets");
            }
            if (json.has("conditions")) {
                excludeFields.add("conditions");
            }
            // For creation the id is read with getInt, while the lookup above used getLong; a
            // value outside the int range therefore takes a different path in each step.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxy) realm.createObjectInternal(AdvertisablePromotion.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxy) realm.createObjectInternal(AdvertisablePromotion.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Each scalar key is written only when present. For a required field a JSON null throws
        // instead of writing a default, while for a nullable string it stores null.
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) obj).realmSet$_createdOn((long) json.getLong("_createdOn"));
            }
        }
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) obj).realmSet$_maxAge((long) json.getLong("_maxAge"));
            }
        }
        if (json.has("longDescription")) {
            if (json.isNull("longDescription")) {
                ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) obj).realmSet$longDescription(null);
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) obj).realmSet$longDescription((String) json.getString("longDescription"));
            }
        }
        if (json.has("shortDescription")) {
            if (json.isNull("shortDescription")) {
                ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) obj).realmSet$shortDescription(null);
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) obj).realmSet$shortDescription((String) json.getString("shortDescription"));
            }
        }
        if (json.has("isAdvertisable")) {
            if (json.isNull("isAdvertisable")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isAdvertisable' to null.");
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) obj).realmSet$isAdvertisable((boolean) json.getBoolean("isAdvertisable"));
            }
        }
        if (json.has("i18n")) {
            if (json.isNull("i18n")) {
                ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) obj).realmSet$i18n(null);
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) obj).realmSet$i18n((String) json.getString("i18n"));
            }
        }
        // A JSON null empties the list through realmSet$productSets(null); an array replaces the
        // whole list rather than merging into it.
        if (json.has("productSets")) {
            if (json.isNull("productSets")) {
                ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) obj).realmSet$productSets(null);
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) obj).realmGet$productSets().clear();
                // Each array element must be a JSON object; getJSONObject throws JSONException for
                // anything else.
                JSONArray array = json.getJSONArray("productSets");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    // Each element is created or updated in the AdvertisableProduct table with the
                    // same update flag, so an existing product can be reused when update is true.
                    AdvertisableProduct realmItem = com_ralnotra_androidsdk_offer_network_model_AdvertisableProductRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) obj).realmGet$productSets().add(realmItem);
                }
            }
        }
        if (json.has("conditions")) {
            if (json.isNull("conditions")) {
                ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) obj).realmSet$conditions(null);
            } else {
                // The nested object is created or updated in its own table before the link is set,
                // so the link points at a managed object.
                OfferCondition conditionsObj = com_ralnotra_androidsdk_offer_network_model_OfferConditionRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("conditions"), update);
                ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) obj).realmSet$conditions(conditionsObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a streaming reader into an unmanaged AdvertisablePromotion and
     * then copies it into the Realm with copyToRealmOrUpdate, so an existing row with the same id
     * is updated rather than rejected. Unknown keys are skipped, JSON null in required fields
     * throws, and an object without an id key throws after the whole object is read.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static AdvertisablePromotion createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model instance rather than a proxy, so these setter calls only fill Java fields
        // and nothing is written until the final copy.
        AdvertisablePromotion obj = new AdvertisablePromotion();
        reader.beginObject();
        // Tracks whether the id key was seen; the check has to wait until endObject because keys
        // may arrive in any order.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                // A null value is consumed with skipValue before throwing, so the reader sits
                // after the value when the exception propagates.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) obj).realmSet$_createdOn((long) reader.nextLong());
                }
            } else if (name.equals("_maxAge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) obj).realmSet$_maxAge((long) reader.nextLong());
                }
            } else if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                }
                // Set only after a non-null id was read, since a null id has already thrown.
                jsonHasPrimaryKey = true;
            } else if (name.equals("longDescription")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) obj).realmSet$longDescription(null);
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) obj).realmSet$longDescription((String) reader.nextString());
                }
            } else if (name.equals("shortDescription")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) obj).realmSet$shortDescription(null);
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) obj).realmSet$shortDescription((String) reader.nextString());
                }
            } else if (name.equals("isAdvertisable")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isAdvertisable' to null.");
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) obj).realmSet$isAdvertisable((boolean) reader.nextBoolean());
                }
            } else if (name.equals("i18n")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) obj).realmSet$i18n(null);
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) obj).realmSet$i18n((String) reader.nextString());
                }
            } else if (name.equals("productSets")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) obj).realmSet$productSets(null);
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) obj).realmSet$productSets(new RealmList<AdvertisableProduct>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        AdvertisableProduct item = com_ralnotra_androidsdk_offer_network_model_AdvertisableProductRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) obj).realmGet$productSets().add(item);
                    }
                    // endArray must follow the loop to consume the closing bracket before the next
                    // key is read.
                    reader.endArray();
                }
            } else if (name.equals("conditions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) obj).realmSet$conditions(null);
                } else {
                    // The nested OfferCondition is read by its own proxy from the current reader
                    // position, which then sits after that object.
                    OfferCondition conditionsObj = com_ralnotra_androidsdk_offer_network_model_OfferConditionRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) obj).realmSet$conditions(conditionsObj);
                }
            } else {
                // Keys that are not fields of this model are consumed and ignored, including
                // nested objects or arrays under them.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The primary key check comes last; by then all other keys have been read, so a missing id
        // is only reported after the object has been consumed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // With an update, a row already holding this id is overwritten with the parsed fields.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed AdvertisablePromotion for the given object in this Realm. A proxy that
     * already lives in the same Realm file is returned as is, a proxy from another thread is
     * rejected, and objects already copied during this call come from the cache. Otherwise, when
     * update is true and a row with the same id exists, that row is updated; in every other case a
     * new object is created by copy.
     */
    public static AdvertisablePromotion copyOrUpdate(Realm realm, AdvertisablePromotionColumnInfo columnInfo, AdvertisablePromotion object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and unmanaged objects skip these checks and are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // Objects from a Realm open on another thread cannot be read here, so they are refused
            // before any copying starts.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread and same file means the object is already managed here, so no copy is
            // made.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the proxy made for it in this call; it lets cycles
        // and shared references resolve to one copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AdvertisablePromotion) cachedRealmObject;
        }

        AdvertisablePromotion realmObject = null;
        boolean canUpdate = update;
        // With update false the id is never looked up, so copy will try to create a new row even
        // if the id already exists.
        if (canUpdate) {
            Table table = realm.getTable(AdvertisablePromotion.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = table.findFirstLong(pkColumnIndex, ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) object).realmGet$id());
            // No row holds this id, so the update request falls back to creating a new object.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Wraps the matching row in a proxy and caches it before update runs, so a
                    // reference back to this source object from a nested list or link resolves to
                    // the existing row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update writes every field of object into the existing row; copy creates a new row from
        // it.
        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new managed object from newObject, writes its scalar fields in one step, then
     * fills the productSets list and the conditions link. A cached copy is returned early, so each
     * source object is copied once per call.
     */
    public static AdvertisablePromotion copy(Realm realm, AdvertisablePromotionColumnInfo columnInfo, AdvertisablePromotion newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AdvertisablePromotion) cachedRealmObject;
        }

        // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
        Table table = realm.getTable(AdvertisablePromotion.class);
        // The builder collects column values and applies the import flags when the object is
        // created or updated.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.createdOnIndex, ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) newObject).realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeIndex, ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) newObject).realmGet$_maxAge());
        builder.addInteger(columnInfo.idIndex, ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) newObject).realmGet$id());
        builder.addString(columnInfo.longDescriptionIndex, ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) newObject).realmGet$longDescription());
        builder.addString(columnInfo.shortDescriptionIndex, ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) newObject).realmGet$shortDescription());
        builder.addBoolean(columnInfo.isAdvertisableIndex, ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) newObject).realmGet$isAdvertisable());
        builder.addString(columnInfo.i18nIndex, ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) newObject).realmGet$i18n());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy is cached immediately after its row exists and before links are set, so a
        // nested object that points back to newObject finds this copy instead of starting another
        // one.
        com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<AdvertisableProduct> productSetsList = ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) newObject).realmGet$productSets();
        // A null source list leaves the new object's list as created, while a non-null list is
        // copied element by element.
        if (productSetsList != null) {
            RealmList<AdvertisableProduct> productSetsRealmList = realmObjectCopy.realmGet$productSets();
            // Clears whatever the new row's list holds before adding the copied items, so only the
            // source's items remain.
            productSetsRealmList.clear();
            for (int i = 0; i < productSetsList.size(); i++) {
                AdvertisableProduct productSetsItem = productSetsList.get(i);
                // Items already copied in this call are reused by lookup; others go through the
                // AdvertisableProduct proxy's copyOrUpdate with the same update flag, cache and
                // flags.
                AdvertisableProduct cacheproductSets = (AdvertisableProduct) cache.get(productSetsItem);
                if (cacheproductSets != null) {
                    productSetsRealmList.add(cacheproductSets);
                } else {
                    productSetsRealmList.add(com_ralnotra_androidsdk_offer_network_model_AdvertisableProductRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_AdvertisableProductRealmProxy.AdvertisableProductColumnInfo) realm.getSchema().getColumnInfo(AdvertisableProduct.class), productSetsItem, update, cache, flags));
                }
            }
        }

        // Conditions are resolved like list items: cached copy first, otherwise copyOrUpdate into
        // the OfferCondition table; a null source clears the link.
        OfferCondition conditionsObj = ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) newObject).realmGet$conditions();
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
     * Writes object as a new row using low-level table calls, without creating proxies, and
     * returns the row's object key. An object already managed by this Realm file just returns its
     * key. If a row with the same id exists, throwDuplicatePrimaryKeyException is called. Nested
     * products and conditions are inserted through their own proxies, reusing keys already in the
     * cache.
     */
    public static long insert(Realm realm, AdvertisablePromotion object, Map<RealmModel,Long> cache) {
        // This check does not compare threads, unlike copyOrUpdate.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(AdvertisablePromotion.class);
        long tableNativePtr = table.getNativePtr();
        AdvertisablePromotionColumnInfo columnInfo = (AdvertisablePromotionColumnInfo) realm.getSchema().getColumnInfo(AdvertisablePromotion.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        // The id is boxed so it can be passed to the duplicate-key exception; the lookup below
        // searches the primary key column for it.
        Integer primaryKeyValue = ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) object).realmGet$id());
        }
        // A new row is created with the id already in place, since the primary key can only be
        // given at creation.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) object).realmGet$id());
        } else {
            // An existing id is reported through throwDuplicatePrimaryKeyException rather than
            // overwritten, which is what separates insert from insertOrUpdate.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before nested objects are inserted, so a nested reference back to this
        // object reuses this row instead of inserting it again.
        cache.put(object, rowIndex);
        // The final false on these native setters marks the writes as not default values.
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) object).realmGet$_maxAge(), false);
        String realmGet$longDescription = ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) object).realmGet$longDescription();
        // Null strings are skipped because the row is freshly created; insertOrUpdate instead
        // writes null explicitly.
        if (realmGet$longDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.longDescriptionIndex, rowIndex, realmGet$longDescription, false);
        }
        String realmGet$shortDescription = ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) object).realmGet$shortDescription();
        if (realmGet$shortDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shortDescriptionIndex, rowIndex, realmGet$shortDescription, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAdvertisableIndex, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) object).realmGet$isAdvertisable(), false);
        String realmGet$i18n = ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) object).realmGet$i18n();
        if (realmGet$i18n != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i18nIndex, rowIndex, realmGet$i18n, false);
        }

        // A null list leaves the new row's list untouched; otherwise each item is appended,
        // inserting items that are not in the cache yet.
        RealmList<AdvertisableProduct> productSetsList = ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) object).realmGet$productSets();
        if (productSetsList != null) {
            OsList productSetsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productSetsIndex);
            for (AdvertisableProduct productSetsItem : productSetsList) {
                Long cacheItemIndexproductSets = cache.get(productSetsItem);
                if (cacheItemIndexproductSets == null) {
                    cacheItemIndexproductSets = com_ralnotra_androidsdk_offer_network_model_AdvertisableProductRealmProxy.insert(realm, productSetsItem, cache);
                }
                productSetsOsList.addRow(cacheItemIndexproductSets);
            }
        }

        OfferCondition conditionsObj = ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) object).realmGet$conditions();
        if (conditionsObj != null) {
            // The cache maps source objects to object keys; a miss inserts the OfferCondition and
            // yields its key for the link.
            Long cacheconditions = cache.get(conditionsObj);
            if (cacheconditions == null) {
                cacheconditions = com_ralnotra_androidsdk_offer_network_model_OfferConditionRealmProxy.insert(realm, conditionsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.conditionsIndex, rowIndex, cacheconditions, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert for many objects of this type. Table, column info and primary key column
     * are looked up once and reused for every object. Objects already in the cache are skipped,
     * and managed objects of this Realm file only have their existing key recorded. The rest
     * follow the same steps as single insert, including calling throwDuplicatePrimaryKeyException
     * on an id that already exists.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AdvertisablePromotion.class);
        long tableNativePtr = table.getNativePtr();
        AdvertisablePromotionColumnInfo columnInfo = (AdvertisablePromotionColumnInfo) realm.getSchema().getColumnInfo(AdvertisablePromotion.class);
        long pkColumnIndex = columnInfo.idIndex;
        AdvertisablePromotion object = null;
        while (objects.hasNext()) {
            object = (AdvertisablePromotion) objects.next();
            // The cache is shared with nested inserts, so an object inserted earlier as part of
            // another object's list or link is not inserted again.
            if(!cache.containsKey(object)) {
                // Managed objects of the same file are recorded with their key and skipped, so
                // later references to them resolve to the existing row.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) object).realmGet$id());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) object).realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) object).realmGet$_maxAge(), false);
                String realmGet$longDescription = ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) object).realmGet$longDescription();
                if (realmGet$longDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.longDescriptionIndex, rowIndex, realmGet$longDescription, false);
                }
                String realmGet$shortDescription = ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) object).realmGet$shortDescription();
                if (realmGet$shortDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shortDescriptionIndex, rowIndex, realmGet$shortDescription, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isAdvertisableIndex, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) object).realmGet$isAdvertisable(), false);
                String realmGet$i18n = ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) object).realmGet$i18n();
                if (realmGet$i18n != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i18nIndex, rowIndex, realmGet$i18n, false);
                }

                RealmList<AdvertisableProduct> productSetsList = ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) object).realmGet$productSets();
                if (productSetsList != null) {
                    OsList productSetsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productSetsIndex);
                    for (AdvertisableProduct productSetsItem : productSetsList) {
                        Long cacheItemIndexproductSets = cache.get(productSetsItem);
                        if (cacheItemIndexproductSets == null) {
                            cacheItemIndexproductSets = com_ralnotra_androidsdk_offer_network_model_AdvertisableProductRealmProxy.insert(realm, productSetsItem, cache);
                        }
                        productSetsOsList.addRow(cacheItemIndexproductSets);
                    }
                }

                OfferCondition conditionsObj = ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) object).realmGet$conditions();
                if (conditionsObj != null) {
                    Long cacheconditions = cache.get(conditionsObj);
                    if (cacheconditions == null) {
                        cacheconditions = com_ralnotra_androidsdk_offer_network_model_OfferConditionRealmProxy.insert(realm, conditionsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.conditionsIndex, rowIndex, cacheconditions, false);
                }
            }
        }
    }

    /**
     * Inserts object or overwrites the row that already has its id, using low-level table calls,
     * and returns the object key. Unlike insert, every column is written, including nulls, and the
     * productSets list and conditions link are replaced, so the row ends up matching the object
     * exactly. Nested objects go through their own insertOrUpdate with the shared cache.
     */
    public static long insertOrUpdate(Realm realm, AdvertisablePromotion object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(AdvertisablePromotion.class);
        long tableNativePtr = table.getNativePtr();
        AdvertisablePromotionColumnInfo columnInfo = (AdvertisablePromotionColumnInfo) realm.getSchema().getColumnInfo(AdvertisablePromotion.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) object).realmGet$id());
        }
        // No duplicate check here: a row with a matching id is reused and overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) object).realmGet$_maxAge(), false);
        String realmGet$longDescription = ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) object).realmGet$longDescription();
        // Null is written explicitly because the reused row may hold an old string that must be
        // cleared.
        if (realmGet$longDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.longDescriptionIndex, rowIndex, realmGet$longDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.longDescriptionIndex, rowIndex, false);
        }
        String realmGet$shortDescription = ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) object).realmGet$shortDescription();
        if (realmGet$shortDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shortDescriptionIndex, rowIndex, realmGet$shortDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shortDescriptionIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAdvertisableIndex, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) object).realmGet$isAdvertisable(), false);
        String realmGet$i18n = ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) object).realmGet$i18n();
        if (realmGet$i18n != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i18nIndex, rowIndex, realmGet$i18n, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i18nIndex, rowIndex, false);
        }

        // Wraps the existing link list of the row, which may already hold items from an earlier
        // write.
        OsList productSetsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productSetsIndex);
        RealmList<AdvertisableProduct> productSetsList = ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) object).realmGet$productSets();
        // Equal lengths are updated slot by slot; for example, a stored list of 2 and a new list
        // of 2 become setRow at 0 and 1. A null source list or any other length takes the
        // remove-and-rebuild path, so null leaves the list empty.
        if (productSetsList != null && productSetsList.size() == productSetsOsList.size()) {
            // For lists of equal lengths we are able to just update the list.
            int objectCount = productSetsList.size();
            for (int i = 0; i < objectCount; i++) {
                AdvertisableProduct productSetsItem = productSetsList.get(i);
                Long cacheItemIndexproductSets = cache.get(productSetsItem);
                if (cacheItemIndexproductSets == null) {
                    cacheItemIndexproductSets = com_ralnotra_androidsdk_offer_network_model_AdvertisableProductRealmProxy.insertOrUpdate(realm, productSetsItem, cache);
                }
                productSetsOsList.setRow(i, cacheItemIndexproductSets);
            }
        } else {
            // Otherwise, delete the existing list and recreate it from scratch.
            productSetsOsList.removeAll();
            if (productSetsList != null) {
                for (AdvertisableProduct productSetsItem : productSetsList) {
                    Long cacheItemIndexproductSets = cache.get(productSetsItem);
                    if (cacheItemIndexproductSets == null) {
                        cacheItemIndexproductSets = com_ralnotra_androidsdk_offer_network_model_AdvertisableProductRealmProxy.insertOrUpdate(realm, productSetsItem, cache);
                    }
                    productSetsOsList.addRow(cacheItemIndexproductSets);
                }
            }
        }

        // A null source link clears any stored link instead of keeping the old one.
        OfferCondition conditionsObj = ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) object).realmGet$conditions();
        if (conditionsObj != null) {
            Long cacheconditions = cache.get(conditionsObj);
            if (cacheconditions == null) {
                cacheconditions = com_ralnotra_androidsdk_offer_network_model_OfferConditionRealmProxy.insertOrUpdate(realm, conditionsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.conditionsIndex, rowIndex, cacheconditions, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.conditionsIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. Shared lookups are done once; each object not yet in the cache
     * is written with the same rules as the single-object form, overwriting any row with the same
     * id and replacing lists and links completely.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AdvertisablePromotion.class);
        long tableNativePtr = table.getNativePtr();
        AdvertisablePromotionColumnInfo columnInfo = (AdvertisablePromotionColumnInfo) realm.getSchema().getColumnInfo(AdvertisablePromotion.class);
        long pkColumnIndex = columnInfo.idIndex;
        AdvertisablePromotion object = null;
        while (objects.hasNext()) {
            object = (AdvertisablePromotion) objects.next();
            // Skipping cached objects keeps an object written as a nested item from being written
            // a second time in the same batch.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) object).realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) object).realmGet$_maxAge(), false);
                String realmGet$longDescription = ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) object).realmGet$longDescription();
                if (realmGet$longDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.longDescriptionIndex, rowIndex, realmGet$longDescription, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.longDescriptionIndex, rowIndex, false);
                }
                String realmGet$shortDescription = ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) object).realmGet$shortDescription();
                if (realmGet$shortDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shortDescriptionIndex, rowIndex, realmGet$shortDescription, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shortDescriptionIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isAdvertisableIndex, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) object).realmGet$isAdvertisable(), false);
                String realmGet$i18n = ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) object).realmGet$i18n();
                if (realmGet$i18n != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i18nIndex, rowIndex, realmGet$i18n, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i18nIndex, rowIndex, false);
                }

                OsList productSetsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productSetsIndex);
                RealmList<AdvertisableProduct> productSetsList = ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) object).realmGet$productSets();
                if (productSetsList != null && productSetsList.size() == productSetsOsList.size()) {
                    // For lists of equal lengths we are able to just update the list.
                    int objectCount = productSetsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        AdvertisableProduct productSetsItem = productSetsList.get(i);
                        Long cacheItemIndexproductSets = cache.get(productSetsItem);
                        if (cacheItemIndexproductSets == null) {
                            cacheItemIndexproductSets = com_ralnotra_androidsdk_offer_network_model_AdvertisableProductRealmProxy.insertOrUpdate(realm, productSetsItem, cache);
                        }
                        productSetsOsList.setRow(i, cacheItemIndexproductSets);
                    }
                } else {
                    // Otherwise, delete the existing list and recreate it from scratch.
                    productSetsOsList.removeAll();
                    if (productSetsList != null) {
                        for (AdvertisableProduct productSetsItem : productSetsList) {
                            Long cacheItemIndexproductSets = cache.get(productSetsItem);
                            if (cacheItemIndexproductSets == null) {
                                cacheItemIndexproductSets = com_ralnotra_androidsdk_offer_network_model_AdvertisableProductRealmProxy.insertOrUpdate(realm, productSetsItem, cache);
                            }
                            productSetsOsList.addRow(cacheItemIndexproductSets);
                        }
                    }
                }

                OfferCondition conditionsObj = ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) object).realmGet$conditions();
                if (conditionsObj != null) {
                    Long cacheconditions = cache.get(conditionsObj);
                    if (cacheconditions == null) {
                        cacheconditions = com_ralnotra_androidsdk_offer_network_model_OfferConditionRealmProxy.insertOrUpdate(realm, conditionsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.conditionsIndex, rowIndex, cacheconditions, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.conditionsIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down to maxDepth. Returns null
     * beyond maxDepth or for a null input. The cache records each copy with the smallest depth at
     * which it was reached, so shared or cyclic objects map to one unmanaged instance, refilled
     * when reached again at a shallower depth.
     */
    public static AdvertisablePromotion createDetachedCopy(AdvertisablePromotion realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth counts from the top object at the caller's starting depth; a link reached past
        // maxDepth becomes null in the copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed object, so the same managed object always maps to the
        // same unmanaged instance within one call.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AdvertisablePromotion unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AdvertisablePromotion();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless it was made at a greater depth than the current one.
            if (currentDepth >= cachedObject.minDepth) {
                return (AdvertisablePromotion) cachedObject.object;
            }
            // The copy was made deeper before, so its links may have been cut short; it is
            // refilled here from the current, shallower depth and its recorded depth lowered. For
            // example, an object first reached at depth 2 with maxDepth 2 has no productSets;
            // reached again at depth 1, it gets them.
            unmanagedObject = (AdvertisablePromotion) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface realmSource = (com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) realmObject;
        // This local variable is assigned but not read anywhere in the method.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Scalars are always copied regardless of depth, since they need no further traversal.
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$longDescription(realmSource.realmGet$longDescription());
        unmanagedCopy.realmSet$shortDescription(realmSource.realmGet$shortDescription());
        unmanagedCopy.realmSet$isAdvertisable(realmSource.realmGet$isAdvertisable());
        unmanagedCopy.realmSet$i18n(realmSource.realmGet$i18n());

        // At exactly maxDepth the list is set to null rather than to an empty list, marking it as
        // not copied.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$productSets(null);
        } else {
            RealmList<AdvertisableProduct> managedproductSetsList = realmSource.realmGet$productSets();
            RealmList<AdvertisableProduct> unmanagedproductSetsList = new RealmList<AdvertisableProduct>();
            unmanagedCopy.realmSet$productSets(unmanagedproductSetsList);
            // List items are copied one level deeper; for example, with a top object at depth 0
            // and maxDepth 1, its products are copied at depth 1 with their own links cut off.
            int nextDepth = currentDepth + 1;
            int size = managedproductSetsList.size();
            for (int i = 0; i < size; i++) {
                AdvertisableProduct item = com_ralnotra_androidsdk_offer_network_model_AdvertisableProductRealmProxy.createDetachedCopy(managedproductSetsList.get(i), nextDepth, maxDepth, cache);
                unmanagedproductSetsList.add(item);
            }
        }

        // The condition is requested one level deeper as well, so the depth rules of the
        // OfferCondition proxy decide whether it is copied.
        unmanagedCopy.realmSet$conditions(com_ralnotra_androidsdk_offer_network_model_OfferConditionRealmProxy.createDetachedCopy(realmSource.realmGet$conditions(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a new proxy for the given Realm. The context is set to refuse
     * default values so the constructor's field initialisers do not write into the row, and it is
     * cleared once the proxy exists.
     */
    public static com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AdvertisablePromotion.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxy obj = new io.realm.com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxy();
        // Clearing prevents the next proxy built on this thread from picking up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites every field of the existing row of realmObject with the values from newObject in
     * one builder call and returns realmObject. Nested items are copied or updated with update
     * forced to true, and a null list or null link in newObject clears the stored one.
     */
    public static AdvertisablePromotion update(Realm realm, AdvertisablePromotionColumnInfo columnInfo, AdvertisablePromotion realmObject, AdvertisablePromotion newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(AdvertisablePromotion.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.createdOnIndex, ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) newObject).realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeIndex, ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) newObject).realmGet$_maxAge());
        builder.addInteger(columnInfo.idIndex, ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) newObject).realmGet$id());
        builder.addString(columnInfo.longDescriptionIndex, ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) newObject).realmGet$longDescription());
        builder.addString(columnInfo.shortDescriptionIndex, ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) newObject).realmGet$shortDescription());
        builder.addBoolean(columnInfo.isAdvertisableIndex, ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) newObject).realmGet$isAdvertisable());
        builder.addString(columnInfo.i18nIndex, ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) newObject).realmGet$i18n());

        // Nested items reuse cached copies made earlier in the call; others go through
        // copyOrUpdate so items with known ids update their rows.
        RealmList<AdvertisableProduct> productSetsList = ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) newObject).realmGet$productSets();
        if (productSetsList != null) {
            RealmList<AdvertisableProduct> productSetsManagedCopy = new RealmList<AdvertisableProduct>();
            for (int i = 0; i < productSetsList.size(); i++) {
                AdvertisableProduct productSetsItem = productSetsList.get(i);
                AdvertisableProduct cacheproductSets = (AdvertisableProduct) cache.get(productSetsItem);
                if (cacheproductSets != null) {
                    productSetsManagedCopy.add(cacheproductSets);
                } else {
                    productSetsManagedCopy.add(com_ralnotra_androidsdk_offer_network_model_AdvertisableProductRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_AdvertisableProductRealmProxy.AdvertisableProductColumnInfo) realm.getSchema().getColumnInfo(AdvertisableProduct.class), productSetsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.productSetsIndex, productSetsManagedCopy);
        } else {
            // A null source list is written as an empty list, so the stored links are removed.
            builder.addObjectList(columnInfo.productSetsIndex, new RealmList<AdvertisableProduct>());
        }

        OfferCondition conditionsObj = ((com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface) newObject).realmGet$conditions();
        // A null condition stores a null link through the builder.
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

        // Applies all collected values to the row whose primary key matches the builder's id
        // value.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Shows every field with its value; the product list only by its size and the condition only
     * by presence, so nested objects are never expanded.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid or deleted object gives a fixed text instead of throwing on field access.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AdvertisablePromotion = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("_createdOn:");
        stringBuilder.append(realmGet$_createdOn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_maxAge:");
        stringBuilder.append(realmGet$_maxAge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longDescription:");
        stringBuilder.append(realmGet$longDescription() != null ? realmGet$longDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shortDescription:");
        stringBuilder.append(realmGet$shortDescription() != null ? realmGet$shortDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isAdvertisable:");
        stringBuilder.append(realmGet$isAdvertisable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{i18n:");
        stringBuilder.append(realmGet$i18n() != null ? realmGet$i18n() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productSets:");
        // Only the size is printed, e.g. "RealmList<AdvertisableProduct>[3]" for three products.
        stringBuilder.append("RealmList<AdvertisableProduct>[").append(realmGet$productSets().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{conditions:");
        // Prints the type name when a link is set, without reading the linked object's fields.
        stringBuilder.append(realmGet$conditions() != null ? "OfferCondition" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state to library code and to the static helpers, which read the Realm and
     * row from it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes identity in storage rather than field values: Realm path, table name and object key.
     * Two proxies for the same row give the same hash even if their fields change later.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17 and 31 combination; for example, with null path and table name the result is
        // 31 * 31 * 17 plus the folded key.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit object key into 32 bits by xoring its high and low halves before the
        // int cast.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same object key in the same table of the same
     * Realm file, both frozen or both live, and at the same Realm version. Field values are never
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same proxy class, so an unmanaged AdvertisablePromotion never equals
        // a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxy aAdvertisablePromotion = (com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aAdvertisablePromotion.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row are not equal, even at the same path.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different versions are not equal, so equality also depends on the Realm
        // version each one was read at.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        io.realm.internal.Row row = proxyState.getRow$realm();
        String tableName = row.getTable().getName();

        io.realm.internal.Row otherRow = aAdvertisablePromotion.proxyState.getRow$realm();
        String otherTableName = otherRow.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is the last check, after Realm and table have been matched.
        if (row.getObjectKey() != otherRow.getObjectKey()) return false;

        return true;
    }

}
