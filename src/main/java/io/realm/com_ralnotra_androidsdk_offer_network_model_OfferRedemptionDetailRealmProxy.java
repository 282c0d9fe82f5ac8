/*
 * Maps the OfferRedemptionDetail model onto a Realm table. A proxy subclass reads and writes one
 * native row through column keys kept in a ColumnInfo. Static helpers build the table schema,
 * import objects from JSON, copy or upsert unmanaged objects, bulk-insert rows and make detached
 * copies. Before each proxy is constructed, the caller fills a thread-local object context with
 * realm, row, column info and default-value rules, and clears it afterwards;
 * realm$injectObjectContext reads it. The string id is the primary key, and a lookup by id decides
 * between creating a row and updating an existing one. The two links go through the OfferPunchInfo
 * and OfferRecurringInfo proxy helpers, sharing a cache so an object reached twice is written
 * once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.offer.network.model.OfferPunchInfo;
import com.ralnotra.androidsdk.offer.network.model.OfferRecurringInfo;
import com.ralnotra.androidsdk.offer.network.model.OfferRedemptionDetail;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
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
 * A proxy for one stored OfferRedemptionDetail row. Every realmGet$/realmSet$ override goes to the
 * row rather than to Java fields, so a value read from one proxy reflects any write made through
 * another proxy on the same row in the same Realm version.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxy extends OfferRedemptionDetail
    implements RealmObjectProxy, com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxyInterface {

    /**
     * Holds the native column key of each persisted property, resolved once per schema, so field
     * access can address a column by key instead of looking it up by name each time.
     */
    public static final class OfferRedemptionDetailColumnInfo extends ColumnInfo {
        /**
         * Each of these seven keys is filled in by the schema constructor or copied by copy();
         * none of them changes while a ColumnInfo is in use by proxies.
         */
        public long idColumn;
        public long createdOnColumn;
        public long maxAgeColumn;
        public long redemptionModeColumn;
        public long redemptionStatusColumn;
        public long punchInfoColumn;
        public long recurringInfoColumn;

        /**
         * super(7) sizes the base map for the seven properties. Each addColumnDetails call pairs
         * the field name with the stored property name and returns that property's key. For
         * _createdOn and _maxAge the names differ (createdOn, maxAge); for the other five they are
         * the same.
         */
        public OfferRedemptionDetailColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OfferRedemptionDetail");
            this.idColumn = addColumnDetails("id", "id", objectSchemaInfo);
            this.createdOnColumn = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeColumn = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.redemptionModeColumn = addColumnDetails("redemptionMode", "redemptionMode", objectSchemaInfo);
            this.redemptionStatusColumn = addColumnDetails("redemptionStatus", "redemptionStatus", objectSchemaInfo);
            this.punchInfoColumn = addColumnDetails("punchInfo", "punchInfo", objectSchemaInfo);
            this.recurringInfoColumn = addColumnDetails("recurringInfo", "recurringInfo", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class copies its own name-to-column
         * maps, and copy(src, this) then copies the seven typed keys, which the base class does
         * not know about.
         */
        public OfferRedemptionDetailColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a separate instance with the same keys, so the copy can be handed out with its
         * own mutability flag without sharing this instance.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new OfferRedemptionDetailColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be OfferRedemptionDetailColumnInfo; any other ColumnInfo subclass
         * fails the cast with ClassCastException. Only the seven typed keys are copied here.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final OfferRedemptionDetailColumnInfo src = (OfferRedemptionDetailColumnInfo) rawSrc;
            final OfferRedemptionDetailColumnInfo dst = (OfferRedemptionDetailColumnInfo) rawDst;
            dst.idColumn = src.idColumn;
            dst.createdOnColumn = src.createdOnColumn;
            dst.maxAgeColumn = src.maxAgeColumn;
            dst.redemptionModeColumn = src.redemptionModeColumn;
            dst.redemptionStatusColumn = src.redemptionStatusColumn;
            dst.punchInfoColumn = src.punchInfoColumn;
            dst.recurringInfoColumn = src.recurringInfoColumn;
        }
    }

    /**
     * Passed to the schema builder for the class and for each property whose public name is not
     * given separately.
     */
    public static final String NO_ALIAS = "";
    /**
     * Built once, when the class is initialised, and returned unchanged by
     * getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set only by realm$injectObjectContext. Every getter and setter reads its column key from
     * here.
     */
    public OfferRedemptionDetailColumnInfo columnInfo;
    /**
     * Carries the owning Realm, the row, and the construction-time flags. It stays null until
     * realm$injectObjectContext runs, so the constructor and all accessors depend on that call
     * having happened first.
     */
    public ProxyState<OfferRedemptionDetail> proxyState;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have filled it
     * from the thread-local context by the time this runs. After setConstructionFinished, setters
     * stop taking the construction branch and write straight to the row.
     */
    public com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, the accept-default flag and the excluded-field list out of
     * the thread-local context. The early return makes a second call a no-op, so a proxy keeps the
     * row it was first bound to even if the context later holds another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OfferRedemptionDetailColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<OfferRedemptionDetail>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid runs before every read and write, so access from a closed Realm or the wrong
     * thread fails before the row is touched. The long is returned as stored.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOnColumn);
    }

    /**
     * While the proxy is being constructed, a value is written only if the context allowed default
     * values; otherwise the assignment is dropped and the stored value stays. When accepted, it
     * goes through the table with the default flag set to true. After construction it is an
     * ordinary row write.
     */
    @Override
    public void realmSet$_createdOn(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Writes through the table with the row's object key and a default flag of true,
            // rather than through the Row, because this path runs during construction.
            row.getTable().setLong(columnInfo.createdOnColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createdOnColumn, value);
    }

    /**
     * Same read path as _createdOn, against the maxAge column.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.maxAgeColumn);
    }

    /**
     * Same construction rules as realmSet$_createdOn: values are ignored unless defaults are
     * accepted, and are then written with the default flag.
     */
    @Override
    public void realmSet$_maxAge(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.maxAgeColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.maxAgeColumn, value);
    }

    /**
     * id is a nullable string column, so this can return null when the row's primary key is null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColumn);
    }

    /**
     * The primary key can only be supplied while the object is being created. During construction
     * the call is silently ignored, because the id was already given when the row was made.
     * Afterwards it always throws.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }

        // The validity check comes first, so a closed or foreign-thread Realm reports that error
        // instead of the primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * A null link returns null. Otherwise the linked OfferPunchInfo proxy is fetched by object key
     * with defaults off and no excluded fields.
     */
    @Override
    @SuppressWarnings("cast")
    public OfferPunchInfo realmGet$punchInfo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.punchInfoColumn)) {
            return null;
        }
        return (OfferPunchInfo) proxyState.getRealm$realm().get(OfferPunchInfo.class, proxyState.getRow$realm().getLink(columnInfo.punchInfoColumn), false, Collections.<String>emptyList());
    }

    /**
     * In the construction branch, the link is also skipped when "punchInfo" is in the
     * excluded-field list. createOrUpdateUsingJsonObject adds it there when the JSON carries that
     * key, so the link is set once, from the JSON, after construction.
     */
    @Override
    public void realmSet$punchInfo(OfferPunchInfo value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("punchInfo")) {
                return;
            }
            // During construction an unmanaged OfferPunchInfo is first copied into this Realm, so
            // the link can store the key of a real row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.punchInfoColumn);
            } else {
                proxyState.checkValidObject(value);
                // The row stores only the target's object key, read from that object's own proxy
                // state; the object itself is not embedded.
                row.getTable().setLink(columnInfo.punchInfoColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        // Outside construction, no copy is made, so value must already be a managed object for
        // checkValidObject and the proxy cast to accept it. Passing null clears the link.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.punchInfoColumn);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.punchInfoColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Same as realmGet$punchInfo, against the recurringInfo column and the OfferRecurringInfo
     * class.
     */
    @Override
    @SuppressWarnings("cast")
    public OfferRecurringInfo realmGet$recurringInfo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.recurringInfoColumn)) {
            return null;
        }
        return (OfferRecurringInfo) proxyState.getRealm$realm().get(OfferRecurringInfo.class, proxyState.getRow$realm().getLink(columnInfo.recurringInfoColumn), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$punchInfo: the same construction rules, the "recurringInfo" exclusion, the
     * copy of unmanaged values during construction, and the need for a managed value otherwise.
     */
    @Override
    public void realmSet$recurringInfo(OfferRecurringInfo value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("recurringInfo")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.recurringInfoColumn);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.recurringInfoColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.recurringInfoColumn);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.recurringInfoColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Stored as a 64-bit integer and narrowed to int on read. A stored value outside the int range
     * would come back truncated by the cast.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$redemptionMode() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.redemptionModeColumn);
    }

    /**
     * The int is widened to long for storage. Construction rules match the other numeric setters.
     */
    @Override
    public void realmSet$redemptionMode(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.redemptionModeColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.redemptionModeColumn, value);
    }

    /**
     * Same narrowing from the stored long to int as redemptionMode.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$redemptionStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.redemptionStatusColumn);
    }

    @Override
    public void realmSet$redemptionStatus(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.redemptionStatusColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.redemptionStatusColumn, value);
    }

    /**
     * Declares 7 persisted and 0 computed properties, and marks the class as not embedded. id is
     * the primary key, not indexed and not required, so null is a legal key. The four integers are
     * required, so they can never hold null. The two links are object references into
     * OfferPunchInfo and OfferRecurringInfo.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "OfferRedemptionDetail", false, 7, 0);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "redemptionMode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "redemptionStatus", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty(NO_ALIAS, "punchInfo", RealmFieldType.OBJECT, "OfferPunchInfo");
        builder.addPersistedLinkProperty(NO_ALIAS, "recurringInfo", RealmFieldType.OBJECT, "OfferRecurringInfo");
        return builder.build();
    }

    /**
     * Returns the instance built in the static initialiser, not a fresh one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the seven column keys against the given schema; see the ColumnInfo constructor.
     */
    public static OfferRedemptionDetailColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OfferRedemptionDetailColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "OfferRedemptionDetail";
    }

    /**
     * Exposes the stored class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "OfferRedemptionDetail";
    }

    /**
     * Imports one JSON object. With update set, it first looks for a row with the same id and
     * binds a proxy to that row; otherwise it creates a row with that id. Scalars are written only
     * for keys present in the JSON, so absent keys keep their stored or default values. Links are
     * cleared by a JSON null, or created or updated recursively with the same update flag.
     */
    @SuppressWarnings("cast")
    public static OfferRedemptionDetail createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
                        boolean update)
        throws JSONException {
        // Room for the two link fields, the only names ever added.
        final List<String> excludeFields = new ArrayList<String>(2);
        com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(OfferRedemptionDetail.class);
            OfferRedemptionDetailColumnInfo columnInfo = (OfferRedemptionDetailColumnInfo) realm.getSchema().getColumnInfo(OfferRedemptionDetail.class);
            long pkColumnIndex = columnInfo.idColumn;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true both for an explicit null and for a missing key. So with
            // update=true and no "id" key, this looks for the row whose id is null, and if one
            // exists it is updated instead of failing on the missing key below.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            // A matching row gets a proxy built with defaults off and no excluded fields, so
            // constructing it leaves the stored values alone.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The finally block clears the thread-local context even if construction
                    // throws, so a later proxy on this thread cannot pick up this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(OfferRedemptionDetail.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. Link keys present in the JSON are
        // excluded from construction, so the JSON supplies those links afterwards.
        if (obj == null) {
            if (json.has("punchInfo")) {
                excludeFields.add("punchInfo");
            }
            if (json.has("recurringInfo")) {
                excludeFields.add("recurringInfo");
            }
            // This check applies only to creation; an update that found a row never reaches it.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                // Creates the row with a null primary key and accepts default values during
                // construction, except for the excluded links.
                obj = (io.realm.com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxy) realm.createObjectInternal(OfferRedemptionDetail.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxy) realm.createObjectInternal(OfferRedemptionDetail.class, json.getString("id"), true, excludeFields);
            }
        }

        // long _createdOn
        if (json.has("_createdOn")) {
            // The row has already been created or found by this point, so this exception comes
            // after any earlier field was written. A JSON null is rejected because the column is
            // required.
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxyInterface) obj).realmSet$_createdOn(json.getLong("_createdOn"));
            }
        }
        // long _maxAge
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxyInterface) obj).realmSet$_maxAge(json.getLong("_maxAge"));
            }
        }
        // int redemptionMode
        if (json.has("redemptionMode")) {
            if (json.isNull("redemptionMode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'redemptionMode' to null.");
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxyInterface) obj).realmSet$redemptionMode((int)json.getInt("redemptionMode"));
            }
        }
        // int redemptionStatus
        if (json.has("redemptionStatus")) {
            if (json.isNull("redemptionStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'redemptionStatus' to null.");
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxyInterface) obj).realmSet$redemptionStatus((int)json.getInt("redemptionStatus"));
            }
        }
        // com.ralnotra.androidsdk.offer.network.model.OfferPunchInfo punchInfo
        if (json.has("punchInfo")) {
            // An explicit JSON null clears the link; a missing key leaves the existing link
            // untouched.
            if (json.isNull("punchInfo")) {
                ((com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxyInterface) obj).realmSet$punchInfo(null);
            } else {
                // The nested object goes through its own proxy's importer with the same update
                // flag, and the returned object is then linked here.
                OfferPunchInfo punchInfoObj = io.realm.com_ralnotra_androidsdk_offer_network_model_OfferPunchInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("punchInfo"), update);
                ((com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxyInterface) obj).realmSet$punchInfo(punchInfoObj);
            }
        }
        // com.ralnotra.androidsdk.offer.network.model.OfferRecurringInfo recurringInfo
        if (json.has("recurringInfo")) {
            if (json.isNull("recurringInfo")) {
                ((com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxyInterface) obj).realmSet$recurringInfo(null);
            } else {
                // Same recursive import for the recurringInfo link.
                OfferRecurringInfo recurringInfoObj = io.realm.com_ralnotra_androidsdk_offer_network_model_OfferRecurringInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("recurringInfo"), update);
                ((com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxyInterface) obj).realmSet$recurringInfo(recurringInfoObj);
            }
        }
        return obj;
    }

    /**
     * Reads the whole JSON object into an unmanaged model first, then stores it with
     * copyToRealmOrUpdate. The result is therefore always an upsert by id, whatever already exists
     * in the table.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static OfferRedemptionDetail createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // A plain model instance, not a proxy, so the setters below are the model's own and do not
        // touch any row.
        final OfferRedemptionDetail obj = new OfferRedemptionDetail();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // Both branches set jsonHasPrimaryKey, so an explicit null id counts as present
                // and yields an object with a null key.
                if (reader.peek() != JsonToken.NULL) {
                    jsonHasPrimaryKey = true;
                    ((com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxyInterface) obj).realmSet$id((java.lang.String)reader.nextString());
                } else {
                    jsonHasPrimaryKey = true;
                    // Consumes the null token so the reader moves on to the next name.
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxyInterface) obj).realmSet$id(null);
                }
            } else if (name.equals("_createdOn")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxyInterface) obj).realmSet$_createdOn((long)reader.nextLong());
                } else {
                    // The null is consumed before the exception, which then ends the import;
                    // fields read earlier exist only on the unmanaged object.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }
            } else if (name.equals("_maxAge")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxyInterface) obj).realmSet$_maxAge((long)reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }
            } else if (name.equals("redemptionMode")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxyInterface) obj).realmSet$redemptionMode((int)reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'redemptionMode' to null.");
                }
            } else if (name.equals("redemptionStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxyInterface) obj).realmSet$redemptionStatus((int)reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'redemptionStatus' to null.");
                }
            } else if (name.equals("punchInfo")) {
                // A JSON null clears the link. Any other value is handed, with the reader
                // positioned on it, to the linked type's stream reader, which must consume the
                // whole nested value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxyInterface) obj).realmSet$punchInfo(null);
                } else {
                    OfferPunchInfo punchInfoObj = io.realm.com_ralnotra_androidsdk_offer_network_model_OfferPunchInfoRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxyInterface) obj).realmSet$punchInfo(punchInfoObj);
                }
            } else if (name.equals("recurringInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxyInterface) obj).realmSet$recurringInfo(null);
                } else {
                    OfferRecurringInfo recurringInfoObj = io.realm.com_ralnotra_androidsdk_offer_network_model_OfferRecurringInfoRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxyInterface) obj).realmSet$recurringInfo(recurringInfoObj);
                }
            } else {
                // Unknown names are skipped together with their whole value, including nested
                // objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the closing brace, so "id" may appear anywhere in the object, even
        // last.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns the object in this Realm that matches object. A live proxy from another thread is
     * rejected, and one already in this Realm file is returned unchanged. An object already
     * handled in this pass comes from the cache. Otherwise, when update is set and a row with the
     * same id exists, that row is overwritten through update; in every other case a new row is
     * made by copy.
     */
    public static OfferRedemptionDetail copyOrUpdate(Realm realm, OfferRedemptionDetailColumnInfo columnInfo, OfferRedemptionDetail object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block, so even a frozen object of this same Realm is copied
        // rather than returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy with no Realm falls through and is treated like an unmanaged object.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The paths match, so the object already lives in this Realm file and no copy is
                // needed. A managed object from a different file on this thread is copied below.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their results in this pass, so an object reached twice
        // through links is written only once, and cycles end.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OfferRedemptionDetail) cachedRealmObject;
        }

        com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxy realmObject = null;
        // Starts equal to update but drops to false when no row has this id, so the object is then
        // created by copy even though an update was requested.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(OfferRedemptionDetail.class);
            long pkColumnIndex = columnInfo.idColumn;
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = ((com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxyInterface) object).realmGet$id();
            // A null id looks up the row whose primary key is null; id is a nullable key column.
            if (primaryKeyValue == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The proxy for the existing row is built with defaults off, and it is cached
                    // before update runs, so any link that leads back to this object reuses it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update is still passed to copy, so nested links of a newly created object can still
        // update their own existing rows.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject. All scalars, including the primary key, go into one
     * OsObjectBuilder, and the row is created in a single call. The links are set afterwards
     * through the new proxy, once the linked objects exist in this Realm.
     */
    public static OfferRedemptionDetail copy(Realm realm, OfferRedemptionDetailColumnInfo columnInfo, OfferRedemptionDetail newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Also checked here because copy can be reached directly, not only through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (OfferRedemptionDetail) cachedRealmObject;
        }

        // The flags are passed into the builder, so import flags also apply to how the scalar
        // values are written.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(OfferRedemptionDetail.class), flags);

        builder.addString(columnInfo.idColumn, ((com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxyInterface) newObject).realmGet$id());
        builder.addInteger(columnInfo.createdOnColumn, ((com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxyInterface) newObject).realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeColumn, ((com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxyInterface) newObject).realmGet$_maxAge());
        builder.addInteger(columnInfo.redemptionModeColumn, ((com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxyInterface) newObject).realmGet$redemptionMode());
        builder.addInteger(columnInfo.redemptionStatusColumn, ((com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxyInterface) newObject).realmGet$redemptionStatus());

        // newProxyInstance binds the proxy to the new row with construction finished, so the
        // realmSet$ calls below take the normal write path and need managed values.
        com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The new proxy is cached before the links are followed, so a link cycle that reaches
        // newObject again gets this proxy instead of making a second row.
        cache.put(newObject, realmObjectCopy);

        OfferPunchInfo punchInfoObj = ((com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxyInterface) newObject).realmGet$punchInfo();
        // A null link on the source is written as a cleared link.
        if (punchInfoObj == null) {
            ((com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxyInterface) realmObjectCopy).realmSet$punchInfo(null);
        } else {
            // A linked object already handled in this pass is reused from the cache. Otherwise it
            // goes through the linked type's copyOrUpdate with the same update flag, cache and
            // flags.
            OfferPunchInfo cachePunchInfo = (OfferPunchInfo) cache.get(punchInfoObj);
            if (cachePunchInfo != null) {
                ((com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxyInterface) realmObjectCopy).realmSet$punchInfo(cachePunchInfo);
            } else {
                final com_ralnotra_androidsdk_offer_network_model_OfferPunchInfoRealmProxy.OfferPunchInfoColumnInfo punchInfoColumnInfo = (com_ralnotra_androidsdk_offer_network_model_OfferPunchInfoRealmProxy.OfferPunchInfoColumnInfo) realm.getSchema().getColumnInfo(OfferPunchInfo.class);
                ((com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxyInterface) realmObjectCopy).realmSet$punchInfo(com_ralnotra_androidsdk_offer_network_model_OfferPunchInfoRealmProxy.copyOrUpdate(realm, punchInfoColumnInfo, punchInfoObj, update, cache, flags));
            }
        }

        // Same handling as punchInfo, for the recurringInfo link.
        OfferRecurringInfo recurringInfoObj = ((com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxyInterface) newObject).realmGet$recurringInfo();
        if (recurringInfoObj == null) {
            ((com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxyInterface) realmObjectCopy).realmSet$recurringInfo(null);
        } else {
            OfferRecurringInfo cacheRecurringInfo = (OfferRecurringInfo) cache.get(recurringInfoObj);
            if (cacheRecurringInfo != null) {
                ((com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxyInterface) realmObjectCopy).realmSet$recurringInfo(cacheRecurringInfo);
            } else {
                final com_ralnotra_androidsdk_offer_network_model_OfferRecurringInfoRealmProxy.OfferRecurringInfoColumnInfo recurringInfoColumnInfo = (com_ralnotra_androidsdk_offer_network_model_OfferRecurringInfoRealmProxy.OfferRecurringInfoColumnInfo) realm.getSchema().getColumnInfo(OfferRecurringInfo.class);
                ((com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxyInterface) realmObjectCopy).realmSet$recurringInfo(com_ralnotra_androidsdk_offer_network_model_OfferRecurringInfoRealmProxy.copyOrUpdate(realm, recurringInfoColumnInfo, recurringInfoObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Inserts one object and returns its row's object key; a managed object of this same Realm
     * file just returns its existing key. A row with the same id makes it throw, so insert never
     * overwrites a row. The result is recorded in cache before the links are followed, so a cycle
     * back to this object reuses its key.
     */
    public static long insert(Realm realm, OfferRedemptionDetail object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Returns early without adding a cache entry and without writing any field.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(OfferRedemptionDetail.class);
        long tableNativePtr = table.getNativePtr();
        OfferRedemptionDetailColumnInfo columnInfo = (OfferRedemptionDetailColumnInfo) realm.getSchema().getColumnInfo(OfferRedemptionDetail.class);
        long pkColumnIndex = columnInfo.idColumn;
        long rowIndex = Table.NO_MATCH;
        // A null id means the row will have a null primary key, which is looked up separately
        // below.
        String primaryKeyValue = ((com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A missing row is created with just the primary key; the remaining columns are then
        // filled by direct native calls on the table pointer.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // Throws for an id that is already present, so control never continues with an
            // existing row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // These native writes pass a default flag of false, unlike the construction-time setters.
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxyInterface) object).realmGet$_maxAge(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.redemptionModeColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxyInterface) object).realmGet$redemptionMode(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.redemptionStatusColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxyInterface) object).realmGet$redemptionStatus(), false);

        OfferPunchInfo punchInfoObj = ((com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxyInterface) object).realmGet$punchInfo();
        // A null link is simply not written; the row is new here, so it has no earlier link to
        // clear.
        if (punchInfoObj != null) {
            Long cachePunchInfo = cache.get(punchInfoObj);
            if (cachePunchInfo == null) {
                // The linked object is inserted through its own type's insert only if the cache
                // has no key for it yet; the key is then stored as the link.
                cachePunchInfo = com_ralnotra_androidsdk_offer_network_model_OfferPunchInfoRealmProxy.insert(realm, punchInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.punchInfoColumn, rowIndex, cachePunchInfo, false);
        }

        OfferRecurringInfo recurringInfoObj = ((com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxyInterface) object).realmGet$recurringInfo();
        if (recurringInfoObj != null) {
            Long cacheRecurringInfo = cache.get(recurringInfoObj);
            if (cacheRecurringInfo == null) {
                cacheRecurringInfo = com_ralnotra_androidsdk_offer_network_model_OfferRecurringInfoRealmProxy.insert(realm, recurringInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.recurringInfoColumn, rowIndex, cacheRecurringInfo, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert, sharing one table pointer and one ColumnInfo lookup across all objects.
     * Objects already in cache are skipped, which also drops duplicates within the iterator. A
     * managed object of this Realm only has its key recorded. Each remaining object follows the
     * single-object insert steps, including the throw on an existing id.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(OfferRedemptionDetail.class);
        long tableNativePtr = table.getNativePtr();
        OfferRedemptionDetailColumnInfo columnInfo = (OfferRedemptionDetailColumnInfo) realm.getSchema().getColumnInfo(OfferRedemptionDetail.class);
        long pkColumnIndex = columnInfo.idColumn;
        OfferRedemptionDetail object = null;
        while (objects.hasNext()) {
            object = (OfferRedemptionDetail) objects.next();
            if(!cache.containsKey(object)) {
                // Unlike the single-object form, the key of an already-managed object is cached,
                // so a later duplicate in the same iterator is skipped.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // An id already in the table, or inserted earlier in this call under another
                // object, throws here.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxyInterface) object).realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxyInterface) object).realmGet$_maxAge(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.redemptionModeColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxyInterface) object).realmGet$redemptionMode(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.redemptionStatusColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxyInterface) object).realmGet$redemptionStatus(), false);

                OfferPunchInfo punchInfoObj = ((com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxyInterface) object).realmGet$punchInfo();
                if (punchInfoObj != null) {
                    Long cachePunchInfo = cache.get(punchInfoObj);
                    if (cachePunchInfo == null) {
                        cachePunchInfo = com_ralnotra_androidsdk_offer_network_model_OfferPunchInfoRealmProxy.insert(realm, punchInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.punchInfoColumn, rowIndex, cachePunchInfo, false);
                }

                OfferRecurringInfo recurringInfoObj = ((com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxyInterface) object).realmGet$recurringInfo();
                if (recurringInfoObj != null) {
                    Long cacheRecurringInfo = cache.get(recurringInfoObj);
                    if (cacheRecurringInfo == null) {
                        cacheRecurringInfo = com_ralnotra_androidsdk_offer_network_model_OfferRecurringInfoRealmProxy.insert(realm, recurringInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.recurringInfoColumn, rowIndex, cacheRecurringInfo, false);
                }
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same id is reused and fully overwritten
     * instead of causing an error. Example: if the table holds id "a" with maxAge 10 and object
     * has id "a" and maxAge 20, the same row key comes back and maxAge is now 20.
     */
    public static long insertOrUpdate(Realm realm, OfferRedemptionDetail object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(OfferRedemptionDetail.class);
        long tableNativePtr = table.getNativePtr();
        OfferRedemptionDetailColumnInfo columnInfo = (OfferRedemptionDetailColumnInfo) realm.getSchema().getColumnInfo(OfferRedemptionDetail.class);
        long pkColumnIndex = columnInfo.idColumn;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // No else branch: a row that was found keeps its key and is overwritten field by field.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxyInterface) object).realmGet$_maxAge(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.redemptionModeColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxyInterface) object).realmGet$redemptionMode(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.redemptionStatusColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxyInterface) object).realmGet$redemptionStatus(), false);

        OfferPunchInfo punchInfoObj = ((com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxyInterface) object).realmGet$punchInfo();
        // Links go through the linked types' insertOrUpdate, so nested rows are upserted as well.
        if (punchInfoObj != null) {
            Long cachePunchInfo = cache.get(punchInfoObj);
            if (cachePunchInfo == null) {
                cachePunchInfo = com_ralnotra_androidsdk_offer_network_model_OfferPunchInfoRealmProxy.insertOrUpdate(realm, punchInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.punchInfoColumn, rowIndex, cachePunchInfo, false);
        } else {
            // A null link is cleared explicitly, because the row may be an existing one that still
            // points at an old target.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.punchInfoColumn, rowIndex);
        }

        OfferRecurringInfo recurringInfoObj = ((com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxyInterface) object).realmGet$recurringInfo();
        if (recurringInfoObj != null) {
            Long cacheRecurringInfo = cache.get(recurringInfoObj);
            if (cacheRecurringInfo == null) {
                cacheRecurringInfo = com_ralnotra_androidsdk_offer_network_model_OfferRecurringInfoRealmProxy.insertOrUpdate(realm, recurringInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.recurringInfoColumn, rowIndex, cacheRecurringInfo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.recurringInfoColumn, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same per-object steps. The cache check skips objects
     * already handled, and a managed object of this Realm only has its key recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(OfferRedemptionDetail.class);
        long tableNativePtr = table.getNativePtr();
        OfferRedemptionDetailColumnInfo columnInfo = (OfferRedemptionDetailColumnInfo) realm.getSchema().getColumnInfo(OfferRedemptionDetail.class);
        long pkColumnIndex = columnInfo.idColumn;
        OfferRedemptionDetail object = null;
        while (objects.hasNext()) {
            object = (OfferRedemptionDetail) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // An existing id reuses its row; later objects in the iterator with the same id
                // overwrite the values written by earlier ones.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxyInterface) object).realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxyInterface) object).realmGet$_maxAge(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.redemptionModeColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxyInterface) object).realmGet$redemptionMode(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.redemptionStatusColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxyInterface) object).realmGet$redemptionStatus(), false);

                OfferPunchInfo punchInfoObj = ((com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxyInterface) object).realmGet$punchInfo();
                if (punchInfoObj != null) {
                    Long cachePunchInfo = cache.get(punchInfoObj);
                    if (cachePunchInfo == null) {
                        cachePunchInfo = com_ralnotra_androidsdk_offer_network_model_OfferPunchInfoRealmProxy.insertOrUpdate(realm, punchInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.punchInfoColumn, rowIndex, cachePunchInfo, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.punchInfoColumn, rowIndex);
                }

                OfferRecurringInfo recurringInfoObj = ((com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxyInterface) object).realmGet$recurringInfo();
                if (recurringInfoObj != null) {
                    Long cacheRecurringInfo = cache.get(recurringInfoObj);
                    if (cacheRecurringInfo == null) {
                        cacheRecurringInfo = com_ralnotra_androidsdk_offer_network_model_OfferRecurringInfoRealmProxy.insertOrUpdate(realm, recurringInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.recurringInfoColumn, rowIndex, cacheRecurringInfo, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.recurringInfoColumn, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a stored object, following links until currentDepth passes
     * maxDepth; beyond that depth a link becomes null. The cache maps each stored object to its
     * copy and the shallowest depth it was reached at.
     */
    public static OfferRedemptionDetail createDetachedCopy(OfferRedemptionDetail realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // An object first reached deep and later reached shallower is filled again, so its links
        // get the deeper budget. Example with maxDepth 1: reached at depth 1, its links are
        // requested at depth 2 and become null. Reached again at depth 0, minDepth drops to 0, the
        // fields are set again, and the links, now at depth 1, are copied.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        OfferRedemptionDetail unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new OfferRedemptionDetail();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reached again at the same or a greater depth, the existing copy is already complete
            // enough and is returned as is.
            if (currentDepth >= cachedObject.minDepth){
                return (OfferRedemptionDetail) cachedObject.object;
            }
            unmanagedObject = (OfferRedemptionDetail) cachedObject.object; // Reuse the cached object and record the lower depth.
            cachedObject.minDepth = currentDepth;
        }

        final Realm owner = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxyInterface realmSource = (com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxyInterface) realmObject;
        // Scalar fields are copied by value through the unmanaged model's own setters.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        unmanagedCopy.realmSet$redemptionMode(realmSource.realmGet$redemptionMode());
        unmanagedCopy.realmSet$redemptionStatus(realmSource.realmGet$redemptionStatus());

        // com.ralnotra.androidsdk.offer.network.model.OfferPunchInfo punchInfo
        unmanagedCopy.realmSet$punchInfo(com_ralnotra_androidsdk_offer_network_model_OfferPunchInfoRealmProxy.createDetachedCopy(realmSource.realmGet$punchInfo(), currentDepth + 1, maxDepth, cache));

        // com.ralnotra.androidsdk.offer.network.model.OfferRecurringInfo recurringInfo
        unmanagedCopy.realmSet$recurringInfo(com_ralnotra_androidsdk_offer_network_model_OfferRecurringInfoRealmProxy.createDetachedCopy(realmSource.realmGet$recurringInfo(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a new proxy. The context is filled only for the constructor:
     * defaults off, nothing excluded. It is cleared right after, so a later proxy on this thread
     * does not pick up this row.
     */
    public static com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(OfferRedemptionDetail.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxy obj = new com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject, and returns
     * realmObject, which copyOrUpdate already bound to that row. Links that are null are written
     * as null. Linked objects not yet in the cache are copied or updated with update forced to
     * true.
     */
    public static OfferRedemptionDetail update(Realm realm, OfferRedemptionDetailColumnInfo columnInfo, OfferRedemptionDetail realmObject, OfferRedemptionDetail newObject, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(OfferRedemptionDetail.class), flags);
        // Add all non-"object reference" fields

        builder.addString(columnInfo.idColumn, ((com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxyInterface) newObject).realmGet$id());
        builder.addInteger(columnInfo.createdOnColumn, ((com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxyInterface) newObject).realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeColumn, ((com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxyInterface) newObject).realmGet$_maxAge());
        builder.addInteger(columnInfo.redemptionModeColumn, ((com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxyInterface) newObject).realmGet$redemptionMode());
        builder.addInteger(columnInfo.redemptionStatusColumn, ((com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxyInterface) newObject).realmGet$redemptionStatus());

        OfferPunchInfo punchInfoObj = ((com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxyInterface) newObject).realmGet$punchInfo();
        if (punchInfoObj == null) {
            builder.addNull(columnInfo.punchInfoColumn);
        } else {
            OfferPunchInfo cachePunchInfo = (OfferPunchInfo) cache.get(punchInfoObj);
            if (cachePunchInfo != null) {
                // The cached value is already a managed object of this Realm, so it can be linked
                // directly.
                builder.addObject(columnInfo.punchInfoColumn, cachePunchInfo);
            } else {
                final com_ralnotra_androidsdk_offer_network_model_OfferPunchInfoRealmProxy.OfferPunchInfoColumnInfo punchInfoColumnInfo = (com_ralnotra_androidsdk_offer_network_model_OfferPunchInfoRealmProxy.OfferPunchInfoColumnInfo) realm.getSchema().getColumnInfo(OfferPunchInfo.class);
                // update is always true for links here, so a linked object with an existing
                // primary key overwrites its row rather than being created again.
                builder.addObject(columnInfo.punchInfoColumn, com_ralnotra_androidsdk_offer_network_model_OfferPunchInfoRealmProxy.copyOrUpdate(realm, punchInfoColumnInfo, punchInfoObj, true, cache, flags));
            }
        }

        OfferRecurringInfo recurringInfoObj = ((com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxyInterface) newObject).realmGet$recurringInfo();
        if (recurringInfoObj == null) {
            builder.addNull(columnInfo.recurringInfoColumn);
        } else {
            OfferRecurringInfo cacheRecurringInfo = (OfferRecurringInfo) cache.get(recurringInfoObj);
            if (cacheRecurringInfo != null) {
                builder.addObject(columnInfo.recurringInfoColumn, cacheRecurringInfo);
            } else {
                final com_ralnotra_androidsdk_offer_network_model_OfferRecurringInfoRealmProxy.OfferRecurringInfoColumnInfo recurringInfoColumnInfo = (com_ralnotra_androidsdk_offer_network_model_OfferRecurringInfoRealmProxy.OfferRecurringInfoColumnInfo) realm.getSchema().getColumnInfo(OfferRecurringInfo.class);
                builder.addObject(columnInfo.recurringInfoColumn, com_ralnotra_androidsdk_offer_network_model_OfferRecurringInfoRealmProxy.copyOrUpdate(realm, recurringInfoColumnInfo, recurringInfoObj, true, cache, flags));
            }
        }

        // Applies all collected values to the existing row in one call, through the builder that
        // holds the table and flags.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Prints every field in declaration order. Links appear only as the linked type's name or
     * "null", so their own fields are not read. Example: OfferRedemptionDetail =
     * proxy[{id:a},{_createdOn:5},{_maxAge:60},{redemptionMode:1},{redemptionStatus:0},{punchInfo:null},{recurringInfo:OfferRecurringInfo}].
     */
    @Override
    public String toString() {
        // An invalid object is reported without reading any field, since the accessors would fail
        // on it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OfferRedemptionDetail = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_createdOn:");
        stringBuilder.append(realmGet$_createdOn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_maxAge:");
        stringBuilder.append(realmGet$_maxAge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{redemptionMode:");
        stringBuilder.append(realmGet$redemptionMode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{redemptionStatus:");
        stringBuilder.append(realmGet$redemptionStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{punchInfo:");
        stringBuilder.append(realmGet$punchInfo() != null ? "OfferPunchInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recurringInfo:");
        stringBuilder.append(realmGet$recurringInfo() != null ? "OfferRecurringInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's identity (Realm path, table name, object key), not its field values, so it
     * stays stable while fields change. Every value compared by equals is either hashed here or
     * ignored, so equal proxies get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its high and low halves. Example: key
        // 4294967298 has high half 1 and low half 2, which gives 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they have the same class, the same Realm path, the same frozen
     * state, the same Realm version, the same table and the same object key. Field values are
     * never compared, and the same row seen through different versions is not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (this.getClass() != o.getClass()) return false;

        com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxy aOfferRedemptionDetail = (com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aOfferRedemptionDetail.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version check means a frozen snapshot and a live proxy on the same row, or two
        // snapshots taken at different versions, compare unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aOfferRedemptionDetail.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compared last, once the file, version and table are known to match, since an object key
        // only identifies a row within one table.
        if (proxyState.getRow$realm().getObjectKey() != aOfferRedemptionDetail.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
