/*
 * Maps the Catalog model onto a Realm table: a proxy instance reads and writes one row through the
 * column keys in CatalogColumnInfo, and its ProxyState holds the Realm, the Row and the
 * construction flags. Static helpers move data the other way. They build managed objects from a
 * JSONObject or a JsonReader, copy an unmanaged object graph in (copyOrUpdate and copy), write
 * rows straight into the table (insert and insertOrUpdate), and turn a managed object back into
 * plain objects (createDetachedCopy). Each of these passes one identity map through the nested
 * proxies, so each source object yields one row or copy and cyclic graphs stop recursing. The
 * constructor dereferences proxyState, so realm$injectObjectContext must already have filled it
 * from the thread-local object context that newProxyInstance sets and clears around construction.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.restaurant.network.model.Catalog;
import com.ralnotra.androidsdk.restaurant.network.model.CatalogVersion;
import com.ralnotra.androidsdk.restaurant.network.model.PointsOfDistribution;
import com.ralnotra.androidsdk.restaurant.network.model.TableService;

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
 * Subclass of Catalog whose accessors are overridden to go to the database row instead of plain
 * fields; the interface methods it implements are the realmGet$ and realmSet$ pairs that the
 * static helpers call through casts on any Catalog, managed or not.
 */
public class com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxy extends Catalog
    implements RealmObjectProxy, com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxyInterface {

    /**
     * Column keys for the six persisted Catalog properties, resolved against the schema that is
     * actually open. Every getter, setter and native write in this class addresses a column only
     * through these keys, so a key left unresolved here would make that property unreadable and
     * unwritable.
     */
    public static final class CatalogColumnInfo extends ColumnInfo {
        /**
         * Keys are opaque longs handed out by the schema; they are only meaningful for the Catalog
         * table they were resolved from and are never computed locally.
         */
        public long createdOnColKey;
        public long maxAgeColKey;
        public long pointsOfDistributionColKey;
        public long tableServiceColKey;
        public long versionsColKey;
        public long outageProductCodesColKey;

        /**
         * Looks up the "Catalog" object schema once and resolves each key by name; the two integer
         * properties are registered under a name pair that differs (leading underscore versus
         * none), while the link and list properties use the same name twice. super(6) sizes the
         * base class for exactly these six columns.
         */
        public CatalogColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Catalog");
            this.createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.pointsOfDistributionColKey = addColumnDetails("pointsOfDistribution", "pointsOfDistribution", objectSchemaInfo);
            this.tableServiceColKey = addColumnDetails("tableService", "tableService", objectSchemaInfo);
            this.versionsColKey = addColumnDetails("versions", "versions", objectSchemaInfo);
            this.outageProductCodesColKey = addColumnDetails("outageProductCodes", "outageProductCodes", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class records the mutability flag, then
         * copy(src, this) carries over all six keys so the clone addresses the same columns.
         */
        public CatalogColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new CatalogColumnInfo(this, mutable);
        }

        /**
         * Field-by-field key transfer; both arguments are cast to CatalogColumnInfo, so passing
         * the column info of any other class fails with a ClassCastException before anything is
         * written.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CatalogColumnInfo src = (CatalogColumnInfo) rawSrc;
            final CatalogColumnInfo dst = (CatalogColumnInfo) rawDst;
            dst.createdOnColKey = src.createdOnColKey;
            dst.maxAgeColKey = src.maxAgeColKey;
            dst.pointsOfDistributionColKey = src.pointsOfDistributionColKey;
            dst.tableServiceColKey = src.tableServiceColKey;
            dst.versionsColKey = src.versionsColKey;
            dst.outageProductCodesColKey = src.outageProductCodesColKey;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once during class initialisation by createExpectedObjectSchemaInfo and shared;
     * getExpectedObjectSchemaInfo hands out this same instance instead of building a new one per
     * call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; stays null on a proxy whose context was never
     * injected, and every accessor dereferences it.
     */
    public CatalogColumnInfo columnInfo;
    /**
     * Carries the Realm, the Row, the accept-default-value flag and the excluded field names for
     * this proxy; a non-null value is also what makes realm$injectObjectContext return early on
     * repeat calls.
     */
    public ProxyState<Catalog> proxyState;
    /**
     * Lazily built wrappers around the native lists, filled on the first call to the matching
     * getter and returned as-is afterwards; null means the wrapper has not been created yet.
     */
    public RealmList<PointsOfDistribution> pointsOfDistributionRealmList;
    public RealmList<CatalogVersion> versionsRealmList;
    public RealmList<String> outageProductCodesRealmList;

    /**
     * Marks construction as finished right away, which switches every setter from the
     * under-construction branch to the normal write path; proxyState must already be non-null here
     * or this line throws a NullPointerException.
     */
    public com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, accept-default flag and excluded field names that
     * newProxyInstance stored in the thread-local context into this proxy. The early return keeps
     * the call idempotent so a second invocation cannot replace the row of an already bound proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so this must run on the same thread and before
        // newProxyInstance clears it; read after the clear, it would no longer hold this proxy's
        // row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CatalogColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Catalog>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter first calls checkIfValid on the Realm, which throws when the Realm is closed or
     * used from the wrong thread, and only then reads the column from the bound row.
     */
    @Override
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.createdOnColKey);
    }

    /**
     * Setter for an integer column with two paths. During construction it either ignores the value
     * or writes it through the table with a final true flag, and afterwards it writes through the
     * row after the validity check.
     */
    @Override
    public void realmSet$_createdOn(long value) {
        // While under construction the value comes from an assignment made as the object is being
        // built, not from user code acting on a finished object.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // With defaults accepted (for example a new object created from JSON), the value is
            // written through the table with the trailing flag set to true; with defaults refused,
            // as newProxyInstance does for an existing row, the early return above keeps the
            // stored value from being overwritten.
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.createdOnColKey, row.getObjectKey(), value, true);
            return;
        }

        // Normal path after construction: validity check first, then a direct row write; outside a
        // write transaction the underlying write is expected to fail rather than be queued.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createdOnColKey, value);
    }

    @Override
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.maxAgeColKey);
    }

    /**
     * Same two-path scheme as realmSet$_createdOn, applied to the maxAge column key.
     */
    @Override
    public void realmSet$_maxAge(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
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

    /**
     * Returns one cached RealmList per proxy: the first call wraps the row's link list for the
     * pointsOfDistribution column and later calls return that same wrapper, which reflects the
     * live native list.
     */
    @Override
    public RealmList<PointsOfDistribution> realmGet$pointsOfDistribution() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (pointsOfDistributionRealmList != null) {
            return pointsOfDistributionRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.pointsOfDistributionColKey);
            pointsOfDistributionRealmList = new RealmList<PointsOfDistribution>(PointsOfDistribution.class, osList, proxyState.getRealm$realm());
            return pointsOfDistributionRealmList;
        }
    }

    /**
     * Replaces the contents of the pointsOfDistribution link list. During construction a field
     * listed in excludeFields is skipped entirely, and an unmanaged list is first rebuilt with
     * each unmanaged item copied into the Realm, so that every element has a row key to link to.
     */
    @Override
    public void realmSet$pointsOfDistribution(RealmList rawValue) {
        // The raw parameter type lets callers pass any RealmList; the unchecked assignment relies
        // on its elements being PointsOfDistribution, otherwise the later loop fails on the
        // element cast.
        RealmList<PointsOfDistribution> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("pointsOfDistribution")) {
                return;
            }
            // Null items and already managed items are kept as they are; each other item goes
            // through copyToRealm, so a list of three unmanaged items produces three new rows
            // before any link is written. This rebuild happens only during construction, so after
            // construction the list must already hold managed objects.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PointsOfDistribution> original = value;
                value = new RealmList<PointsOfDistribution>();
                for (PointsOfDistribution item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Common write path for both phases; the native list is fetched fresh from the row instead
        // of using the cached wrapper.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.pointsOfDistributionColKey);
        // A null value counts as zero elements, so it never takes the equal-length branch unless
        // combined with the null test; the null test in the condition is what routes it to the
        // clearing branch.
        int objects = (value == null) ? 0 : value.size();
        // With equal sizes, for example 3 stored and 3 given, each slot is overwritten in place by
        // its index; with 3 stored and 2 given, the list is emptied and the 2 keys are appended in
        // order. A null value empties the list and returns.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths we are required to set each property individually.
            for (int i = 0; i < objects; i++) {
                PointsOfDistribution linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // checkValidObject runs before the cast, and the cast to RealmObjectProxy requires
                // every element to be a managed proxy; only its object key is stored, so the list
                // links to rows and not to Java objects.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Otherwise we first clear out the list and re-add all the objects.
            osList.removeAll();
            // After removeAll, a null value leaves the list empty rather than leaving the old
            // links in place.
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                PointsOfDistribution linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Unlike the list getters there is no caching: each call checks for a null link and otherwise
     * builds a new managed TableService from the linked key, so two calls can return different
     * Java instances for the same row.
     */
    @Override
    public TableService realmGet$tableService() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.tableServiceColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(TableService.class, proxyState.getRow$realm().getLink(columnInfo.tableServiceColKey), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the single tableService link; the Realm is cast to Realm before any branch is
     * taken.
     */
    @Override
    public void realmSet$tableService(TableService value) {
        // This cast is done on every call, including ones that end up not using the realm, so the
        // proxy's Realm has to be a Realm instance for this setter to run.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("tableService")) {
                return;
            }
            // During construction an unmanaged TableService is copied in first so a row key exists
            // to link to; a managed one is linked directly.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            // A null value clears the link; otherwise the target's row key is written through the
            // table with the trailing flag set to true, the same construction-time marking used
            // for the integer fields.
            if (value == null) {
                row.nullifyLink(columnInfo.tableServiceColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.tableServiceColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }

            return;
        }

        // After construction no copying happens: the value must already be a managed proxy, as
        // checked by checkValidObject, before its key is linked.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.tableServiceColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.tableServiceColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Same caching scheme as realmGet$pointsOfDistribution, wrapping the link list of the versions
     * column as CatalogVersion objects.
     */
    @Override
    public RealmList<CatalogVersion> realmGet$versions() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (versionsRealmList != null) {
            return versionsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.versionsColKey);
            versionsRealmList = new RealmList<CatalogVersion>(CatalogVersion.class, osList, proxyState.getRealm$realm());
            return versionsRealmList;
        }
    }

    /**
     * Same algorithm as realmSet$pointsOfDistribution for the versions column: construction-time
     * copy of unmanaged items, then an in-place overwrite for equal sizes or clear-and-append
     * otherwise.
     */
    @Override
    public void realmSet$versions(RealmList rawValue) {
        RealmList<CatalogVersion> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("versions")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CatalogVersion> original = value;
                value = new RealmList<CatalogVersion>();
                for (CatalogVersion item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.versionsColKey);
        int objects = (value == null) ? 0 : value.size();
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths we are required to set each property individually.
            for (int i = 0; i < objects; i++) {
                CatalogVersion linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Otherwise we first clear out the list and re-add all the objects.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                CatalogVersion linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same caching as the other list getters, but the column is fetched as a value list of type
     * STRING_LIST, so elements are stored strings rather than links to other rows.
     */
    @Override
    public RealmList<String> realmGet$outageProductCodes() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (outageProductCodesRealmList != null) {
            return outageProductCodesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.outageProductCodesColKey, RealmFieldType.STRING_LIST);
            outageProductCodesRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return outageProductCodesRealmList;

        }
    }

    /**
     * Replaces the stored string list. Unlike the link lists this always clears and re-appends,
     * whatever the sizes, and null elements are kept as stored nulls.
     */
    @Override
    public void realmSet$outageProductCodes(RealmList rawValue) {
        RealmList<String> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("outageProductCodes")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        // A managed value is snapshot into a standalone array-backed list first, because the
        // stored list is cleared next; if value is this very column's list, clearing it without
        // the snapshot would also empty the source and leave nothing to re-add.
        if (value != null && value.isManaged()) {
            value = new RealmList<String>(value.toArray(new String[0]));
        }
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.outageProductCodesColKey,
                RealmFieldType.STRING_LIST);
        // Clearing happens before the null check, so setting null leaves an empty list rather than
        // keeping the old strings.
        osList.removeAll();

        if (value == null) {
            return;
        }
        // Each element is appended in order; for example ["A", null, "B"] is stored as three
        // entries with the middle one written through addNull.
        for (String item: value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    /**
     * Declares what the Catalog table must look like: six persisted properties and no computed
     * ones. These are two integer columns declared non-nullable (matching the JSON paths that
     * reject null for them), two link lists, one single link and one string list.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Catalog", false, 6, 0);
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        // Link properties carry the name of the target class, so a schema without
        // "PointsOfDistribution", "TableService" or "CatalogVersion" classes cannot satisfy this
        // definition.
        builder.addPersistedLinkProperty("", "pointsOfDistribution", RealmFieldType.LIST, "PointsOfDistribution");
        builder.addPersistedLinkProperty("", "tableService", RealmFieldType.OBJECT, "TableService");
        builder.addPersistedLinkProperty("", "versions", RealmFieldType.LIST, "CatalogVersion");
        // The final false is the nullability argument for the list's elements, as the builder
        // takes it.
        builder.addPersistedValueListProperty("", "outageProductCodes", RealmFieldType.STRING_LIST, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh CatalogColumnInfo against the given schema on each call; the keys resolved
     * depend on that schema, not on expectedObjectSchemaInfo.
     */
    public static CatalogColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CatalogColumnInfo(schemaInfo);
    }

    /**
     * Both this method and ClassNameHelper return the same table class name "Catalog", which is
     * also the name used by createExpectedObjectSchemaInfo and CatalogColumnInfo.
     */
    public static String getSimpleClassName() {
        return "Catalog";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Catalog";
    }

    /**
     * Creates one new managed Catalog and fills it from the JSON keys that are present; missing
     * keys are left as created. The update flag is only forwarded to the nested proxies that build
     * list items and the linked TableService.
     */
    public static Catalog createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Link and list fields named in the JSON go into excludeFields so that
        // createObjectInternal does not apply construction defaults to them; their values come
        // from the JSON below instead. The capacity 4 matches the four such fields.
        final List<String> excludeFields = new ArrayList<String>(4);
        if (json.has("pointsOfDistribution")) {
            excludeFields.add("pointsOfDistribution");
        }
        if (json.has("tableService")) {
            excludeFields.add("tableService");
        }
        if (json.has("versions")) {
            excludeFields.add("versions");
        }
        if (json.has("outageProductCodes")) {
            excludeFields.add("outageProductCodes");
        }
        // The object is created before any JSON value is read, so a malformed value further down
        // throws after the row exists.
        Catalog obj = realm.createObjectInternal(Catalog.class, true, excludeFields);

        // A present but null integer throws IllegalArgumentException; a missing key writes nothing
        // and leaves the column as created.
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            } else {
                ((com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxyInterface) obj).realmSet$_createdOn(json.getLong("_createdOn"));
            }
        }
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            } else {
                ((com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxyInterface) obj).realmSet$_maxAge(json.getLong("_maxAge"));
            }
        }
        // A JSON null routes to the setter with null, which empties the list; an array first
        // clears the list and then appends one nested object per element, in array order.
        if (json.has("pointsOfDistribution")) {
            if (json.isNull("pointsOfDistribution")) {
                ((com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxyInterface) obj).realmSet$pointsOfDistribution(null);
            } else {
                ((com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxyInterface) obj).realmGet$pointsOfDistribution().clear();
                // getJSONArray and getJSONObject throw JSONException when the value is not an
                // array or an element is not an object.
                JSONArray array = json.getJSONArray("pointsOfDistribution");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    PointsOfDistribution pointsOfDistributionItem = com_ralnotra_androidsdk_restaurant_network_model_PointsOfDistributionRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    ((com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxyInterface) obj).realmGet$pointsOfDistribution().add(pointsOfDistributionItem);
                }
            }
        }
        if (json.has("tableService")) {
            if (json.isNull("tableService")) {
                ((com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxyInterface) obj).realmSet$tableService(null);
            } else {
                // The nested object is built by the TableService proxy with the same update flag,
                // then linked; a JSON null clears the link instead.
                TableService tableServiceObj = com_ralnotra_androidsdk_restaurant_network_model_TableServiceRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("tableService"), update);
                ((com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxyInterface) obj).realmSet$tableService(tableServiceObj);
            }
        }
        if (json.has("versions")) {
            if (json.isNull("versions")) {
                ((com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxyInterface) obj).realmSet$versions(null);
            } else {
                ((com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxyInterface) obj).realmGet$versions().clear();
                JSONArray array = json.getJSONArray("versions");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    CatalogVersion versionsItem = com_ralnotra_androidsdk_restaurant_network_model_CatalogVersionRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    ((com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxyInterface) obj).realmGet$versions().add(versionsItem);
                }
            }
        }
        // The string list is handed to ProxyUtils with the JSON and the key name, which also has
        // to cope with the key being absent.
        ProxyUtils.setRealmListWithJsonObject(realm, ((com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxyInterface) obj).realmGet$outageProductCodes(), json, "outageProductCodes", update);
        return obj;
    }

    /**
     * Streams one JSON object into a plain Catalog and copies the finished graph into the Realm in
     * one call at the end, so nothing is written while the stream is being read.
     */
    @TargetApi(11)
    public static Catalog createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Built as a plain unmanaged object, so the setters below fill Java fields and no
        // transaction is involved until copyToRealm.
        Catalog obj = new Catalog();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                // skipValue consumes the null token before the exception is thrown, so the reader
                // is positioned after this value rather than on it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                } else {
                    ((com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxyInterface) obj).realmSet$_createdOn(reader.nextLong());
                }
            } else if (name.equals("_maxAge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                } else {
                    ((com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxyInterface) obj).realmSet$_maxAge(reader.nextLong());
                }
            } else if (name.equals("pointsOfDistribution")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxyInterface) obj).realmSet$pointsOfDistribution(null);
                } else {
                    ((com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxyInterface) obj).realmSet$pointsOfDistribution(new RealmList<PointsOfDistribution>());
                    // The list was set to a fresh empty RealmList just above, so appends land in
                    // an empty list; each element is parsed by the nested proxy's stream reader
                    // until the array ends.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        PointsOfDistribution item = com_ralnotra_androidsdk_restaurant_network_model_PointsOfDistributionRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxyInterface) obj).realmGet$pointsOfDistribution().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("tableService")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxyInterface) obj).realmSet$tableService(null);
                } else {
                    TableService tableServiceObj = com_ralnotra_androidsdk_restaurant_network_model_TableServiceRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxyInterface) obj).realmSet$tableService(tableServiceObj);
                }
            } else if (name.equals("versions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxyInterface) obj).realmSet$versions(null);
                } else {
                    ((com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxyInterface) obj).realmSet$versions(new RealmList<CatalogVersion>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        CatalogVersion item = com_ralnotra_androidsdk_restaurant_network_model_CatalogVersionRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxyInterface) obj).realmGet$versions().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("outageProductCodes")) {
                ((com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxyInterface) obj).realmSet$outageProductCodes(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else {
                // Names that match none of the six properties have their value skipped, whatever
                // its type, so extra keys in the stream do not stop parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Copies the whole assembled graph, including the nested lists and link, into the Realm
        // and returns the managed copy rather than obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row: the context is set with acceptDefaultValue false and no excluded
     * fields, so assignments made while the proxy is built cannot overwrite the row's stored
     * values.
     */
    public static com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted while the proxy is being built
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column info is taken from the realm's schema for Catalog, so the new proxy uses the keys
        // resolved for that realm.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Catalog.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxy obj = new com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxy();
        // Clearing right after construction keeps a later construction on this thread from binding
        // to this row by mistake.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the argument itself when it is a live (not frozen) managed object of a Realm with
     * the same path, throws if it belongs to a Realm on another thread, returns a prior result
     * from the cache, and otherwise makes a new copy.
     */
    public static Catalog copyOrUpdate(Realm realm, CatalogColumnInfo columnInfo, Catalog object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm realm$realm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // The thread check runs before the path check, so a managed object from another
                // thread is rejected even when it points at the same file.
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realm$realm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit means this object was already copied earlier in the same operation, for
        // example when two parents share it, and the earlier copy is returned.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Catalog) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes a new row for newObject. The integer and string-list columns are written in a single
     * builder step, then the proxy is created and registered in the cache, and only then are the
     * links resolved, each via the cache or the nested proxy's copyOrUpdate.
     */
    public static Catalog copy(Realm realm, CatalogColumnInfo columnInfo, Catalog newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Catalog) cachedRealmObject;
        }

        com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxyInterface realmObjectSource = (com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxyInterface) newObject;

        Table table = realm.getTable(Catalog.class);
        // The import flags are forwarded to the builder, which applies them while writing the
        // plain values.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Plain values are written by the builder; links are set after the object exists
        builder.addInteger(columnInfo.createdOnColKey, realmObjectSource.realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeColKey, realmObjectSource.realmGet$_maxAge());
        builder.addStringList(columnInfo.outageProductCodesColKey, realmObjectSource.realmGet$outageProductCodes());

        // createNewObject inserts the row with the values added so far; the links are not among
        // them and are set afterwards through the proxy's own setters.
        com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Registering the copy before following links lets a cycle back to this object, such as a
        // nested item referring to this Catalog, resolve to the copy instead of recursing without
        // end.
        cache.put(newObject, realmObjectCopy);

        // A null source list leaves the new list untouched; otherwise the new list is cleared and
        // each item is taken from the cache when present, else copied through copyOrUpdate with
        // the same cache and flags.
        RealmList<PointsOfDistribution> pointsOfDistributionList = realmObjectSource.realmGet$pointsOfDistribution();
        if (pointsOfDistributionList != null) {
            RealmList<PointsOfDistribution> pointsOfDistributionRealmList = realmObjectCopy.realmGet$pointsOfDistribution();
            pointsOfDistributionRealmList.clear();
            for (int i = 0; i < pointsOfDistributionList.size(); i++) {
                PointsOfDistribution pointsOfDistributionItem = pointsOfDistributionList.get(i);
                PointsOfDistribution cachepointsOfDistribution = (PointsOfDistribution) cache.get(pointsOfDistributionItem);
                if (cachepointsOfDistribution != null) {
                    pointsOfDistributionRealmList.add(cachepointsOfDistribution);
                } else {
                    pointsOfDistributionRealmList.add(com_ralnotra_androidsdk_restaurant_network_model_PointsOfDistributionRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_restaurant_network_model_PointsOfDistributionRealmProxy.PointsOfDistributionColumnInfo) realm.getSchema().getColumnInfo(PointsOfDistribution.class), pointsOfDistributionItem, update, cache, flags));
                }
            }
        }

        // A null link is written as null explicitly; a non-null one is resolved through the cache
        // or copied just like a list item.
        TableService tableServiceObj = realmObjectSource.realmGet$tableService();
        if (tableServiceObj == null) {
            realmObjectCopy.realmSet$tableService(null);
        } else {
            TableService cachetableService = (TableService) cache.get(tableServiceObj);
            if (cachetableService != null) {
                realmObjectCopy.realmSet$tableService(cachetableService);
            } else {
                realmObjectCopy.realmSet$tableService(com_ralnotra_androidsdk_restaurant_network_model_TableServiceRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_restaurant_network_model_TableServiceRealmProxy.TableServiceColumnInfo) realm.getSchema().getColumnInfo(TableService.class), tableServiceObj, update, cache, flags));
            }
        }

        RealmList<CatalogVersion> versionsList = realmObjectSource.realmGet$versions();
        if (versionsList != null) {
            RealmList<CatalogVersion> versionsRealmList = realmObjectCopy.realmGet$versions();
            versionsRealmList.clear();
            for (int i = 0; i < versionsList.size(); i++) {
                CatalogVersion versionsItem = versionsList.get(i);
                CatalogVersion cacheversions = (CatalogVersion) cache.get(versionsItem);
                if (cacheversions != null) {
                    versionsRealmList.add(cacheversions);
                } else {
                    versionsRealmList.add(com_ralnotra_androidsdk_restaurant_network_model_CatalogVersionRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_restaurant_network_model_CatalogVersionRealmProxy.CatalogVersionColumnInfo) realm.getSchema().getColumnInfo(CatalogVersion.class), versionsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Inserts one object and returns its row key. A live managed object of a Realm with the same
     * path returns its existing key without writing anything.
     */
    public static long insert(Realm realm, Catalog object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Catalog.class);
        long tableNativePtr = table.getNativePtr();
        CatalogColumnInfo columnInfo = (CatalogColumnInfo) realm.getSchema().getColumnInfo(Catalog.class);
        // A new row is always created here, with no lookup of existing rows.
        long objKey = OsObject.createRow(table);
        // The key is cached before the links are written so that references back to this object
        // find it instead of inserting it again.
        cache.put(object, objKey);
        // The trailing false passed to the native setters marks these as ordinary values rather
        // than defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColKey, objKey, ((com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColKey, objKey, ((com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxyInterface) object).realmGet$_maxAge(), false);

        // Items already in the cache contribute their stored key; any other item is inserted first
        // by the nested proxy, then linked. For example two references to the same item yield one
        // insert and two list entries with the same key.
        RealmList<PointsOfDistribution> pointsOfDistributionList = ((com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxyInterface) object).realmGet$pointsOfDistribution();
        if (pointsOfDistributionList != null) {
            OsList pointsOfDistributionOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.pointsOfDistributionColKey);
            for (PointsOfDistribution pointsOfDistributionItem : pointsOfDistributionList) {
                Long cacheItemIndexpointsOfDistribution = cache.get(pointsOfDistributionItem);
                if (cacheItemIndexpointsOfDistribution == null) {
                    cacheItemIndexpointsOfDistribution = com_ralnotra_androidsdk_restaurant_network_model_PointsOfDistributionRealmProxy.insert(realm, pointsOfDistributionItem, cache);
                }
                pointsOfDistributionOsList.addRow(cacheItemIndexpointsOfDistribution);
            }
        }

        // A null link writes nothing, leaving the column as the new row has it.
        TableService tableServiceObj = ((com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxyInterface) object).realmGet$tableService();
        if (tableServiceObj != null) {
            Long cachetableService = cache.get(tableServiceObj);
            if (cachetableService == null) {
                cachetableService = com_ralnotra_androidsdk_restaurant_network_model_TableServiceRealmProxy.insert(realm, tableServiceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tableServiceColKey, objKey, cachetableService, false);
        }

        RealmList<CatalogVersion> versionsList = ((com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxyInterface) object).realmGet$versions();
        if (versionsList != null) {
            OsList versionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.versionsColKey);
            for (CatalogVersion versionsItem : versionsList) {
                Long cacheItemIndexversions = cache.get(versionsItem);
                if (cacheItemIndexversions == null) {
                    cacheItemIndexversions = com_ralnotra_androidsdk_restaurant_network_model_CatalogVersionRealmProxy.insert(realm, versionsItem, cache);
                }
                versionsOsList.addRow(cacheItemIndexversions);
            }
        }

        // Strings are appended as they are and null entries go through addNull; a null list writes
        // nothing.
        RealmList<String> outageProductCodesList = ((com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxyInterface) object).realmGet$outageProductCodes();
        if (outageProductCodesList != null) {
            OsList outageProductCodesOsList = new OsList(table.getUncheckedRow(objKey),
                    columnInfo.outageProductCodesColKey);
            for (String outageProductCodesItem : outageProductCodesList) {
                if (outageProductCodesItem == null) {
                    outageProductCodesOsList.addNull();
                } else {
                    outageProductCodesOsList.addString(outageProductCodesItem);
                }
            }
        }

        return objKey;
    }

    /**
     * Inserts a sequence of objects. Objects already in the cache are skipped, and live managed
     * objects of a Realm with the same path only record their existing key; the rest follow the
     * same steps as the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Catalog.class);
        long tableNativePtr = table.getNativePtr();
        CatalogColumnInfo columnInfo = (CatalogColumnInfo) realm.getSchema().getColumnInfo(Catalog.class);
        Catalog object = null;
        while (objects.hasNext()) {
            object = (Catalog) objects.next();
            // The cache is shared across the whole iteration, so an object that appears twice, or
            // was reached earlier as a nested item, is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    // Recording the managed object's own key lets later objects that link to it
                    // use that key without creating a second row.
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColKey, objKey, ((com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxyInterface) object).realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColKey, objKey, ((com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxyInterface) object).realmGet$_maxAge(), false);

                RealmList<PointsOfDistribution> pointsOfDistributionList = ((com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxyInterface) object).realmGet$pointsOfDistribution();
                if (pointsOfDistributionList != null) {
                    OsList pointsOfDistributionOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.pointsOfDistributionColKey);
                    for (PointsOfDistribution pointsOfDistributionItem : pointsOfDistributionList) {
                        Long cacheItemIndexpointsOfDistribution = cache.get(pointsOfDistributionItem);
                        if (cacheItemIndexpointsOfDistribution == null) {
                            cacheItemIndexpointsOfDistribution = com_ralnotra_androidsdk_restaurant_network_model_PointsOfDistributionRealmProxy.insert(realm, pointsOfDistributionItem, cache);
                        }
                        pointsOfDistributionOsList.addRow(cacheItemIndexpointsOfDistribution);
                    }
                }

                TableService tableServiceObj = ((com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxyInterface) object).realmGet$tableService();
                if (tableServiceObj != null) {
                    Long cachetableService = cache.get(tableServiceObj);
                    if (cachetableService == null) {
                        cachetableService = com_ralnotra_androidsdk_restaurant_network_model_TableServiceRealmProxy.insert(realm, tableServiceObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.tableServiceColKey, objKey, cachetableService, false);
                }

                RealmList<CatalogVersion> versionsList = ((com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxyInterface) object).realmGet$versions();
                if (versionsList != null) {
                    OsList versionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.versionsColKey);
                    for (CatalogVersion versionsItem : versionsList) {
                        Long cacheItemIndexversions = cache.get(versionsItem);
                        if (cacheItemIndexversions == null) {
                            cacheItemIndexversions = com_ralnotra_androidsdk_restaurant_network_model_CatalogVersionRealmProxy.insert(realm, versionsItem, cache);
                        }
                        versionsOsList.addRow(cacheItemIndexversions);
                    }
                }

                RealmList<String> outageProductCodesList = ((com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxyInterface) object).realmGet$outageProductCodes();
                if (outageProductCodesList != null) {
                    OsList outageProductCodesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.outageProductCodesColKey);
                    for (String outageProductCodesItem : outageProductCodesList) {
                        if (outageProductCodesItem == null) {
                            outageProductCodesOsList.addNull();
                        } else {
                            outageProductCodesOsList.addString(outageProductCodesItem);
                        }
                    }
                }
            }
        }
    }

    /**
     * Single-object insert that also rewrites every link column, even though it creates a new row
     * each time. Lists use the equal-size overwrite or clear-and-append rule, a null link is
     * written as an explicit null, and the string list is cleared before filling.
     */
    public static long insertOrUpdate(Realm realm, Catalog object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Catalog.class);
        long tableNativePtr = table.getNativePtr();
        CatalogColumnInfo columnInfo = (CatalogColumnInfo) realm.getSchema().getColumnInfo(Catalog.class);
        // As in insert, a new row is always created, so nothing identifies an existing Catalog row
        // to update.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColKey, objKey, ((com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColKey, objKey, ((com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxyInterface) object).realmGet$_maxAge(), false);
        long pointsOfDistributionOsListKey =  objKey;
        // The list belongs to the row created above, so its size is the row's starting size. For
        // an empty starting list, a source of 2 items differs in size and goes through removeAll
        // and two addRow calls, and an empty source matches and loops zero times.
        OsList pointsOfDistributionOsList =  new OsList(table.getUncheckedRow( pointsOfDistributionOsListKey), columnInfo.pointsOfDistributionColKey);
        RealmList<PointsOfDistribution> pointsOfDistributionList = ((com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxyInterface) object).realmGet$pointsOfDistribution();
        // Nested items go through the nested proxy's insertOrUpdate rather than insert, and so are
        // written with the update behaviour of their own class.
        if (pointsOfDistributionList != null && pointsOfDistributionList.size() == pointsOfDistributionOsList.size()) {
            int objects = pointsOfDistributionList.size();
            for (int i = 0; i < objects; i++) {
                PointsOfDistribution pointsOfDistributionItem = pointsOfDistributionList.get(i);
                Long cacheItemIndexpointsOfDistribution = cache.get(pointsOfDistributionItem);
                if (cacheItemIndexpointsOfDistribution == null) {
                    cacheItemIndexpointsOfDistribution = com_ralnotra_androidsdk_restaurant_network_model_PointsOfDistributionRealmProxy.insertOrUpdate(realm, pointsOfDistributionItem, cache);
                }
                pointsOfDistributionOsList.setRow(i, cacheItemIndexpointsOfDistribution);
            }
        } else {
            pointsOfDistributionOsList.removeAll();
            if (pointsOfDistributionList != null) {
                for (PointsOfDistribution pointsOfDistributionItem : pointsOfDistributionList) {
                    Long cacheItemIndexpointsOfDistribution = cache.get(pointsOfDistributionItem);
                    if (cacheItemIndexpointsOfDistribution == null) {
                        cacheItemIndexpointsOfDistribution = com_ralnotra_androidsdk_restaurant_network_model_PointsOfDistributionRealmProxy.insertOrUpdate(realm, pointsOfDistributionItem, cache);
                    }
                    pointsOfDistributionOsList.addRow(cacheItemIndexpointsOfDistribution);
                }
            }
        }

        // Unlike insert, a null source link nullifies the column explicitly.
        TableService tableServiceObj = ((com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxyInterface) object).realmGet$tableService();
        if (tableServiceObj != null) {
            Long cachetableService = cache.get(tableServiceObj);
            if (cachetableService == null) {
                cachetableService = com_ralnotra_androidsdk_restaurant_network_model_TableServiceRealmProxy.insertOrUpdate(realm, tableServiceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tableServiceColKey, objKey, cachetableService, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.tableServiceColKey, objKey);
        }

        OsList versionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.versionsColKey);
        RealmList<CatalogVersion> versionsList = ((com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxyInterface) object).realmGet$versions();
        if (versionsList != null && versionsList.size() == versionsOsList.size()) {
            int objects = versionsList.size();
            for (int i = 0; i < objects; i++) {
                CatalogVersion versionsItem = versionsList.get(i);
                Long cacheItemIndexversions = cache.get(versionsItem);
                if (cacheItemIndexversions == null) {
                    cacheItemIndexversions = com_ralnotra_androidsdk_restaurant_network_model_CatalogVersionRealmProxy.insertOrUpdate(realm, versionsItem, cache);
                }
                versionsOsList.setRow(i, cacheItemIndexversions);
            }
        } else {
            versionsOsList.removeAll();
            if (versionsList != null) {
                for (CatalogVersion versionsItem : versionsList) {
                    Long cacheItemIndexversions = cache.get(versionsItem);
                    if (cacheItemIndexversions == null) {
                        cacheItemIndexversions = com_ralnotra_androidsdk_restaurant_network_model_CatalogVersionRealmProxy.insertOrUpdate(realm, versionsItem, cache);
                    }
                    versionsOsList.addRow(cacheItemIndexversions);
                }
            }
        }

        // The string list is always cleared first, then refilled in order with nulls kept.
        OsList outageProductCodesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.outageProductCodesColKey);
        outageProductCodesOsList.removeAll();
        RealmList<String> outageProductCodesList = ((com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxyInterface) object).realmGet$outageProductCodes();
        if (outageProductCodesList != null) {
            for (String outageProductCodesItem : outageProductCodesList) {
                if (outageProductCodesItem == null) {
                    outageProductCodesOsList.addNull();
                } else {
                    outageProductCodesOsList.addString(outageProductCodesItem);
                }
            }
        }

        return objKey;
    }

    /**
     * Iterator form of insertOrUpdate with the same skip rules as the bulk insert: cached objects
     * are skipped and live managed objects of a Realm with the same path only record their key.
     * The others get a new row with the full rewrite of lists, link and strings.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Catalog.class);
        long tableNativePtr = table.getNativePtr();
        CatalogColumnInfo columnInfo = (CatalogColumnInfo) realm.getSchema().getColumnInfo(Catalog.class);
        Catalog object = null;
        while (objects.hasNext()) {
            object = (Catalog) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColKey, objKey, ((com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxyInterface) object).realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColKey, objKey, ((com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxyInterface) object).realmGet$_maxAge(), false);
                long pointsOfDistributionOsListKey =  objKey;
                OsList pointsOfDistributionOsList =  new OsList(table.getUncheckedRow( pointsOfDistributionOsListKey), columnInfo.pointsOfDistributionColKey);
                RealmList<PointsOfDistribution> pointsOfDistributionList = ((com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxyInterface) object).realmGet$pointsOfDistribution();
                if (pointsOfDistributionList != null && pointsOfDistributionList.size() == pointsOfDistributionOsList.size()) {
                    int objectsLength = pointsOfDistributionList.size();
                    for (int i = 0; i < objectsLength; i++) {
                        PointsOfDistribution pointsOfDistributionItem = pointsOfDistributionList.get(i);
                        Long cacheItemIndexpointsOfDistribution = cache.get(pointsOfDistributionItem);
                        if (cacheItemIndexpointsOfDistribution == null) {
                            cacheItemIndexpointsOfDistribution = com_ralnotra_androidsdk_restaurant_network_model_PointsOfDistributionRealmProxy.insertOrUpdate(realm, pointsOfDistributionItem, cache);
                        }
                        pointsOfDistributionOsList.setRow(i, cacheItemIndexpointsOfDistribution);
                    }
                } else {
                    pointsOfDistributionOsList.removeAll();
                    if (pointsOfDistributionList != null) {
                        for (PointsOfDistribution pointsOfDistributionItem : pointsOfDistributionList) {
                            Long cacheItemIndexpointsOfDistribution = cache.get(pointsOfDistributionItem);
                            if (cacheItemIndexpointsOfDistribution == null) {
                                cacheItemIndexpointsOfDistribution = com_ralnotra_androidsdk_restaurant_network_model_PointsOfDistributionRealmProxy.insertOrUpdate(realm, pointsOfDistributionItem, cache);
                            }
                            pointsOfDistributionOsList.addRow(cacheItemIndexpointsOfDistribution);
                        }
                    }
                }

                TableService tableServiceObj = ((com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxyInterface) object).realmGet$tableService();
                if (tableServiceObj != null) {
                    Long cachetableService = cache.get(tableServiceObj);
                    if (cachetableService == null) {
                        cachetableService = com_ralnotra_androidsdk_restaurant_network_model_TableServiceRealmProxy.insertOrUpdate(realm, tableServiceObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.tableServiceColKey, objKey, cachetableService, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.tableServiceColKey, objKey);
                }

                OsList versionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.versionsColKey);
                RealmList<CatalogVersion> versionsList = ((com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxyInterface) object).realmGet$versions();
                if (versionsList != null && versionsList.size() == versionsOsList.size()) {
                    int versionsItemsLength = versionsList.size();
                    for (int i = 0; i < versionsItemsLength; i++) {
                        CatalogVersion versionsItem = versionsList.get(i);
                        Long cacheItemIndexversions = cache.get(versionsItem);
                        if (cacheItemIndexversions == null) {
                            cacheItemIndexversions = com_ralnotra_androidsdk_restaurant_network_model_CatalogVersionRealmProxy.insertOrUpdate(realm, versionsItem, cache);
                        }
                        versionsOsList.setRow(i, cacheItemIndexversions);
                    }
                } else {
                    versionsOsList.removeAll();
                    if (versionsList != null) {
                        for (CatalogVersion versionsItem : versionsList) {
                            Long cacheItemIndexversions = cache.get(versionsItem);
                            if (cacheItemIndexversions == null) {
                                cacheItemIndexversions = com_ralnotra_androidsdk_restaurant_network_model_CatalogVersionRealmProxy.insertOrUpdate(realm, versionsItem, cache);
                            }
                            versionsOsList.addRow(cacheItemIndexversions);
                        }
                    }
                }

                OsList outageProductCodesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.outageProductCodesColKey);
                outageProductCodesOsList.removeAll();
                RealmList<String> outageProductCodesList = ((com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxyInterface) object).realmGet$outageProductCodes();
                if (outageProductCodesList != null) {
                    for (String outageProductCodesItem : outageProductCodesList) {
                        if (outageProductCodesItem == null) {
                            outageProductCodesOsList.addNull();
                        } else {
                            outageProductCodesOsList.addString(outageProductCodesItem);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed Catalog down to maxDepth levels. Plain values and the
     * string list are always copied, link lists only while currentDepth is below maxDepth, and the
     * single tableService link is handed to the TableService proxy with nextDepth without a check
     * here. The cache maps each managed object to one unmanaged copy and the smallest depth it was
     * reached at.
     */
    public static Catalog createDetachedCopy(Catalog realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A depth past the limit or a null input yields null; for example with maxDepth 1, a
        // Catalog reached at depth 2 is returned as null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // A first visit creates the copy and records it at the current depth before any field is
        // filled, so a cycle that leads back here gets this same instance.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Catalog unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Catalog();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // If the cached copy was reached at the same or a smaller depth, it already holds
                // as many levels as this visit could add, so it is returned unchanged.
                return (Catalog) cachedObject.object;
            }
            // Reached now at a smaller depth than before (for example 1 after 3): the same
            // instance is filled again with more levels and its minDepth lowered, so every holder
            // of that instance sees the deeper copy.
            unmanagedObject = (Catalog) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxyInterface realmSource = (com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Children are copied one level deeper; at currentDepth equal to maxDepth this is past the
        // limit.
        int nextDepth = currentDepth + 1;

        // Deep copy of _createdOn
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());

        // Deep copy of _maxAge
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());

        // Deep copy of pointsOfDistribution
        if (currentDepth == maxDepth) {
            // At the depth limit the list becomes null rather than empty, which lets a reader tell
            // a cut-off list from an empty one.
            unmanagedCopy.realmSet$pointsOfDistribution(null);
        } else {
            RealmList<PointsOfDistribution> managedpointsOfDistributionList = ((com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxyInterface) realmObject).realmGet$pointsOfDistribution();
            RealmList<PointsOfDistribution> unmanagedpointsOfDistributionList = new RealmList<PointsOfDistribution>();
            unmanagedCopy.realmSet$pointsOfDistribution(unmanagedpointsOfDistributionList);
            int size = managedpointsOfDistributionList.size();
            for (int i = 0; i < size; i++) {
                PointsOfDistribution item = managedpointsOfDistributionList.get(i);
                // Each item is detached at nextDepth through the shared cache, so an item that
                // appears twice in the list maps to the same unmanaged instance.
                PointsOfDistribution unmanagedItem = com_ralnotra_androidsdk_restaurant_network_model_PointsOfDistributionRealmProxy.createDetachedCopy(item, nextDepth, maxDepth, cache);
                unmanagedpointsOfDistributionList.add(unmanagedItem);
            }
        }

        // Deep copy of tableService
        unmanagedCopy.realmSet$tableService(com_ralnotra_androidsdk_restaurant_network_model_TableServiceRealmProxy.createDetachedCopy(realmSource.realmGet$tableService(), nextDepth, maxDepth, cache));

        // Deep copy of versions
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$versions(null);
        } else {
            RealmList<CatalogVersion> managedversionsList = ((com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxyInterface) realmObject).realmGet$versions();
            RealmList<CatalogVersion> unmanagedversionsList = new RealmList<CatalogVersion>();
            unmanagedCopy.realmSet$versions(unmanagedversionsList);
            int size = managedversionsList.size();
            for (int i = 0; i < size; i++) {
                CatalogVersion item = managedversionsList.get(i);
                CatalogVersion unmanagedItem = com_ralnotra_androidsdk_restaurant_network_model_CatalogVersionRealmProxy.createDetachedCopy(item, nextDepth, maxDepth, cache);
                unmanagedversionsList.add(unmanagedItem);
            }
        }

        // Deep copy of outageProductCodes
        unmanagedCopy.realmSet$outageProductCodes(new RealmList<String>());
        // Strings hold no references to other rows, so this list is copied in full at every depth,
        // including at the limit where the link lists are null.
        unmanagedCopy.realmGet$outageProductCodes().addAll(realmSource.realmGet$outageProductCodes());

        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" for a deleted or closed object. Otherwise it describes the two
     * integer values, the sizes of the three lists and whether tableService is set, without
     * showing any linked object's contents.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Catalog = proxy[");
        stringBuilder.append("{_createdOn:");
        stringBuilder.append(realmGet$_createdOn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_maxAge:");
        stringBuilder.append(realmGet$_maxAge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pointsOfDistribution:");
        // Lists are shown only by size, for example "RealmList<PointsOfDistribution>[3]".
        stringBuilder.append("RealmList<PointsOfDistribution>[").append(realmGet$pointsOfDistribution().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tableService:");
        // Calling the getter builds a linked object just to test for null, but only the type name
        // or "null" is printed.
        stringBuilder.append(realmGet$tableService() != null ? "TableService" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{versions:");
        stringBuilder.append("RealmList<CatalogVersion>[").append(realmGet$versions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{outageProductCodes:");
        stringBuilder.append("RealmList<String>[").append(realmGet$outageProductCodes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy's state to the static helpers, which read the realm and row from it to
     * decide whether an object is already managed.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash is built from the Realm path, table name and object key only, so two proxies on the
     * same row of the same file hash alike even if one is frozen or at another version; equals,
     * which also compares those, stays consistent with this because equal objects still share
     * these three values.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // Standard 17 and 31 mixing: result = 31 * (31 * (31 * 17 + h(path)) + h(table)) + folded
        // key, with a null path or table name contributing 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its high and low halves; for a key of 5 the
        // high half is 0 and the term is 5.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are the same class, in Realms with the same path, same
     * frozen state and same version, and they point at the same table and object key. A plain
     * unmanaged Catalog is never equal to a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An exact class match is required, so subclasses and other model proxies compare unequal
        // even for the same path.
        if (o == null || com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxy.class != o.getClass()) return false;
        com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxy aCatalog = (com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aCatalog.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A live and a frozen view of the same row compare unequal even though they share a hash
        // code.
        if (proxyState.getRealm$realm().isFrozen() != aCatalog.proxyState.getRealm$realm().isFrozen()) return false;
        // Proxies read at different versions of the same Realm are also unequal, so equality can
        // change as the Realm advances.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aCatalog.proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCatalog.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Once path, flags, version and table agree, identity comes down to the object key alone.
        return proxyState.getRow$realm().getObjectKey() == aCatalog.proxyState.getRow$realm().getObjectKey();
    }
}
