/*
 * Backs the GroupedTransactionHistory model with a Realm table row. Each proxy instance reads and
 * writes two integer columns and two link-list columns through its ProxyState. Static helpers copy
 * unmanaged objects into the database, insert them by object key, import them from JSON, and copy
 * managed ones back out as unmanaged objects. Column keys are resolved per schema into
 * GroupedTransactionHistoryColumnInfo and shared by every accessor. newProxyInstance must place
 * the Realm, row and column info in the thread's object context before it constructs a proxy,
 * because realm$injectObjectContext reads them from there. Nested list items are handed to the
 * ExpirationGroupedHistory and ExpiredGroupedHistory proxies, and a shared identity cache is
 * passed down so an object reached twice maps to one row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.offer.network.model.ExpirationGroupedHistory;
import com.ralnotra.androidsdk.offer.network.model.ExpiredGroupedHistory;
import com.ralnotra.androidsdk.offer.network.model.GroupedTransactionHistory;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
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
 * Subclass of the model whose accessor overrides read and write the bound row rather than Java
 * fields. The static helpers accept both plain model instances and proxies.
 */
public class com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxy extends GroupedTransactionHistory
    implements RealmObjectProxy, com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxyInterface {

    /**
     * Holds the native column keys of the four persisted properties, looked up by name in the
     * schema. The accessors pass these keys to Row and Table calls, so they must come from the
     * schema the Realm was opened with.
     */
    public static final class GroupedTransactionHistoryColumnInfo extends ColumnInfo {
        /**
         * Filled from the schema by the first constructor or copied from another instance by
         * copy(ColumnInfo, ColumnInfo). The accessors only read them.
         */
        public long createdOnColumn;
        public long maxAgeColumn;
        public long expirationGroupedHistoryColumn;
        public long expiredGroupedHistoryColumn;

        public GroupedTransactionHistoryColumnInfo(OsSchemaInfo schemaInfo) {
            // The count passed to the superclass matches the four addColumnDetails calls below.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("GroupedTransactionHistory");
            // The Java field _createdOn is stored under the column name createdOn, and _maxAge
            // under maxAge, while the two list fields keep the same name on both sides. Each call
            // returns the column key that is kept in the matching field.
            this.createdOnColumn = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeColumn = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.expirationGroupedHistoryColumn = addColumnDetails("expirationGroupedHistory", "expirationGroupedHistory", objectSchemaInfo);
            this.expiredGroupedHistoryColumn = addColumnDetails("expiredGroupedHistory", "expiredGroupedHistory", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The superclass copies its own state, and
         * copy(src, this) then fills the four column keys, so a new key field must also be copied
         * in copy(ColumnInfo, ColumnInfo).
         */
        public GroupedTransactionHistoryColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // The mutable flag is passed through unchanged to the copy constructor.
            return new GroupedTransactionHistoryColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast without a check, so column info belonging to another model
            // fails here with ClassCastException.
            final GroupedTransactionHistoryColumnInfo src = (GroupedTransactionHistoryColumnInfo) rawSrc;
            final GroupedTransactionHistoryColumnInfo dst = (GroupedTransactionHistoryColumnInfo) rawDst;
            dst.createdOnColumn = src.createdOnColumn;
            dst.maxAgeColumn = src.maxAgeColumn;
            dst.expirationGroupedHistoryColumn = src.expirationGroupedHistoryColumn;
            dst.expiredGroupedHistoryColumn = src.expiredGroupedHistoryColumn;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and handed out by getExpectedObjectSchemaInfo, so
     * every caller sees the same schema object.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext and null until that runs. Every accessor
     * dereferences it.
     */
    public GroupedTransactionHistoryColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm, row and construction settings. A non-null value also tells
     * realm$injectObjectContext that the context was already injected.
     */
    public ProxyState<GroupedTransactionHistory> proxyState;
    /**
     * Lazily created wrapper around the row's link list, returned again by later getter calls. The
     * setter writes through a freshly fetched OsList of the same column instead of replacing this
     * field.
     */
    public RealmList<ExpirationGroupedHistory> expirationGroupedHistoryRealmList;
    public RealmList<ExpiredGroupedHistory> expiredGroupedHistoryRealmList;

    /**
     * Dereferences proxyState, so realm$injectObjectContext must already have filled it from the
     * thread's object context before this body runs. newProxyInstance sets that context around the
     * constructor call.
     */
    public com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxy() {
        // From this point the setters stop treating writes as construction-time writes and go
        // straight to the row.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early keeps a second call from rebinding an initialised proxy to whatever
        // context the thread holds at that moment.
        if (this.proxyState != null) {
            return;
        }

        // Reads the per-thread context that newProxyInstance filled just before it called the
        // constructor.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (GroupedTransactionHistoryColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<GroupedTransactionHistory>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Copies the default-value and exclude-field settings that the setters consult while
        // isUnderConstruction is true.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the integer straight from the bound row; the proxy keeps no Java-side copy of the
     * value.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$_createdOn() {
        // The Realm is validated before every row access, so an unusable instance fails here
        // rather than in the native read.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOnColumn);
    }

    @Override
    public void realmSet$_createdOn(long value) {
        // While construction is in progress, the write goes through the row's table rather than
        // the row accessor that is used after construction finishes.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // When defaults are not accepted, a value assigned during construction is dropped
                // and the row keeps its existing value.
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The trailing true flags the stored value as a default, unlike the false that insert
            // passes for ordinary writes.
            row.getTable().setLong(columnInfo.createdOnColumn, row.getObjectKey(), value, true);
            return;
        }
        
        // After construction, the Realm is validated and the value is written directly through the
        // row.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createdOnColumn, value);
    }

    /**
     * Same validation-then-read as realmGet$_createdOn, against the maxAge column.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.maxAgeColumn);
    }

    /**
     * Same construction and default-value rules as realmSet$_createdOn, applied to the maxAge
     * column.
     */
    @Override
    public void realmSet$_maxAge(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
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
     * Returns a live RealmList bound to the row's link-list column. The first call builds it and
     * stores it in expirationGroupedHistoryRealmList, so later calls return that same instance.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<ExpirationGroupedHistory> realmGet$expirationGroupedHistory() {
        // Validation runs even when the cached wrapper exists, so an unusable Realm is still
        // reported on the cached path.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (expirationGroupedHistoryRealmList != null) {
            return expirationGroupedHistoryRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.expirationGroupedHistoryColumn);
            expirationGroupedHistoryRealmList = new RealmList<ExpirationGroupedHistory>(ExpirationGroupedHistory.class, osList, proxyState.getRealm$realm());
            return expirationGroupedHistoryRealmList;
        }
    }

    /**
     * Replaces the row's links with the objects in rawValue. During construction it may first turn
     * an unmanaged list into one of managed objects. A null value empties the stored list.
     */
    @Override
    public void realmSet$expirationGroupedHistory(RealmList rawValue) {
        RealmList<ExpirationGroupedHistory> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields listed as excluded are left untouched here, such as the list keys that
            // createOrUpdateUsingJsonObject fills itself after creating the object.
            if (proxyState.getExcludeFields$realm().contains("expirationGroupedHistory")) {
                return;
            }
            // An unmanaged list is rebuilt from managed items. Nulls and already managed objects
            // are kept as they are, and each unmanaged item is copied in with copyToRealm, so
            // [managed A, unmanaged B] becomes [A, copy of B].
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<ExpirationGroupedHistory> original = value;
                value = new RealmList<ExpirationGroupedHistory>();
                for (ExpirationGroupedHistory item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }
        
        // The construction path falls through to here, so both paths end by writing the list into
        // the row.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.expirationGroupedHistoryColumn);
        // Equal sizes let each slot be overwritten in place with setRow. For example, a new 3-item
        // list over a stored 3-item list rewrites indices 0 to 2 without removing anything.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ExpirationGroupedHistory linkedObject = value.get(i);
                // Each item goes through proxyState.checkValidObject before the cast to
                // RealmObjectProxy and the lookup of its object key.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Otherwise the stored list is cleared first, so a 2-item value over 3 stored links
            // ends with exactly those 2 links. A null value returns right after clearing and
            // leaves the list empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ExpirationGroupedHistory linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same lazy caching and validation as realmGet$expirationGroupedHistory, for the
     * expiredGroupedHistory column and its own cached field.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<ExpiredGroupedHistory> realmGet$expiredGroupedHistory() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (expiredGroupedHistoryRealmList != null) {
            return expiredGroupedHistoryRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.expiredGroupedHistoryColumn);
            expiredGroupedHistoryRealmList = new RealmList<ExpiredGroupedHistory>(ExpiredGroupedHistory.class, osList, proxyState.getRealm$realm());
            return expiredGroupedHistoryRealmList;
        }
    }

    /**
     * Mirrors realmSet$expirationGroupedHistory for the expiredGroupedHistory column. It applies
     * the same construction checks, the same copying of unmanaged items, and the same choice
     * between writing in place and clearing then appending.
     */
    @Override
    public void realmSet$expiredGroupedHistory(RealmList rawValue) {
        RealmList<ExpiredGroupedHistory> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("expiredGroupedHistory")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<ExpiredGroupedHistory> original = value;
                value = new RealmList<ExpiredGroupedHistory>();
                for (ExpiredGroupedHistory item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }
        
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.expiredGroupedHistoryColumn);
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ExpiredGroupedHistory linkedObject = value.get(i);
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
                ExpiredGroupedHistory linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Lets the static helpers and other proxies reach this object's Realm and row through the
        // RealmObjectProxy interface.
        return proxyState;
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the expected table with two integer properties and two link lists that target
        // the ExpirationGroupedHistory and ExpiredGroupedHistory tables. The 4 matches the four
        // properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "GroupedTransactionHistory", false, 4, 0);
        // The Java names _createdOn and _maxAge map to the stored names createdOn and maxAge, the
        // same pairs that the column info constructor looks up.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        // The Java name of each link list is left empty while the stored names and target table
        // names are given.
        builder.addPersistedLinkProperty("", "expirationGroupedHistory", RealmFieldType.LIST, "ExpirationGroupedHistory");
        builder.addPersistedLinkProperty("", "expiredGroupedHistory", RealmFieldType.LIST, "ExpiredGroupedHistory");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the shared instance built at class initialisation instead of building a new one
        // on each call.
        return expectedObjectSchemaInfo;
    }

    @SuppressWarnings("cast")
    public static GroupedTransactionHistoryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Each call creates a new column-key lookup for the given schema.
        return new GroupedTransactionHistoryColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // The model name under which the table is known, the same string the schema builder, the
        // column info and ClassNameHelper use.
        return "GroupedTransactionHistory";
    }

    public static final class ClassNameHelper {
        /**
         * Exposes that same table name as a compile-time constant.
         */
        public static final String INTERNAL_CLASS_NAME = "GroupedTransactionHistory";
    }

    /**
     * Creates a managed object first and then applies each JSON key that is present, so absent
     * keys leave the values the object was created with. A JSON null for either integer throws
     * IllegalArgumentException, while a JSON null for a list clears it.
     */
    @SuppressWarnings("cast")
    public static GroupedTransactionHistory createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // List keys present in the JSON are excluded at creation, so the list setters skip them
        // during construction and the loops below fill them instead. The capacity of 2 fits the
        // two list fields.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("expirationGroupedHistory")) {
            excludeFields.add("expirationGroupedHistory");
        }
        if (json.has("expiredGroupedHistory")) {
            excludeFields.add("expiredGroupedHistory");
        }
        GroupedTransactionHistory obj = realm.createObjectInternal(GroupedTransactionHistory.class, true, excludeFields);

        if (json.has("_createdOn")) {
            // A JSON null throws instead of being stored, because realmSet$_createdOn takes a
            // primitive long.
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxyInterface) obj).realmSet$_createdOn((long) json.getLong("_createdOn"));
            }
        }
        if (json.has("_maxAge")) {
            // Same rule for _maxAge: a null cannot be stored in the primitive setter.
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxyInterface) obj).realmSet$_maxAge((long) json.getLong("_maxAge"));
            }
        }
        if (json.has("expirationGroupedHistory")) {
            // A null clears the list through the setter, which removes every stored link and then
            // returns.
            if (json.isNull("expirationGroupedHistory")) {
                ((com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxyInterface) obj).realmSet$expirationGroupedHistory(null);
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxyInterface) obj).realmGet$expirationGroupedHistory().clear();
                // With the list cleared just above, each array element is created or updated by
                // the ExpirationGroupedHistory proxy with the same update flag and appended, so
                // the stored order matches the array order.
                JSONArray array = json.getJSONArray("expirationGroupedHistory");
                for (int i = 0; i < array.length(); i++) {
                    ExpirationGroupedHistory item = com_ralnotra_androidsdk_offer_network_model_ExpirationGroupedHistoryRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxyInterface) obj).realmGet$expirationGroupedHistory().add(item);
                }
            }
        }
        // Same handling as the expirationGroupedHistory key, with each element handed to the
        // ExpiredGroupedHistory proxy.
        if (json.has("expiredGroupedHistory")) {
            if (json.isNull("expiredGroupedHistory")) {
                ((com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxyInterface) obj).realmSet$expiredGroupedHistory(null);
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxyInterface) obj).realmGet$expiredGroupedHistory().clear();
                JSONArray array = json.getJSONArray("expiredGroupedHistory");
                for (int i = 0; i < array.length(); i++) {
                    ExpiredGroupedHistory item = com_ralnotra_androidsdk_offer_network_model_ExpiredGroupedHistoryRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxyInterface) obj).realmGet$expiredGroupedHistory().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Unlike createOrUpdateUsingJsonObject, this builds a plain unmanaged instance while reading
     * and copies it into the Realm only after consuming the object's closing brace.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static GroupedTransactionHistory createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        GroupedTransactionHistory obj = new GroupedTransactionHistory();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader does not stay
                    // positioned on it.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxyInterface) obj).realmSet$_createdOn((long) reader.nextLong());
                }
            } else if (name.equals("_maxAge")) {
                if (reader.peek() == JsonToken.NULL) {
                    // Same null rejection for _maxAge, with the token consumed first.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxyInterface) obj).realmSet$_maxAge((long) reader.nextLong());
                }
            } else if (name.equals("expirationGroupedHistory")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null is consumed and the list field is set to null on the unmanaged
                    // instance.
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxyInterface) obj).realmSet$expirationGroupedHistory(null);
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxyInterface) obj).realmSet$expirationGroupedHistory(new RealmList<ExpirationGroupedHistory>());
                    // The empty list set just above receives each element parsed by the
                    // ExpirationGroupedHistory proxy, in stream order, until the array ends.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ExpirationGroupedHistory item = com_ralnotra_androidsdk_offer_network_model_ExpirationGroupedHistoryRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxyInterface) obj).realmGet$expirationGroupedHistory().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("expiredGroupedHistory")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxyInterface) obj).realmSet$expiredGroupedHistory(null);
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxyInterface) obj).realmSet$expiredGroupedHistory(new RealmList<ExpiredGroupedHistory>());
                    // Same array handling for expiredGroupedHistory, parsing through the
                    // ExpiredGroupedHistory proxy.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ExpiredGroupedHistory item = com_ralnotra_androidsdk_offer_network_model_ExpiredGroupedHistoryRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxyInterface) obj).realmGet$expiredGroupedHistory().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Keys that are not recognised are skipped whole, including any nested objects or
                // arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm writes the unmanaged instance together with its lists, and the managed copy
        // is returned instead of obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed object for the given one and copies it only when needed. A non-frozen
     * proxy from a Realm on another thread is rejected. One already in a Realm with the same path
     * is returned unchanged. An object already in the cache returns its earlier copy, and anything
     * else goes to copy.
     */
    public static GroupedTransactionHistory copyOrUpdate(Realm realm, GroupedTransactionHistoryColumnInfo columnInfo, GroupedTransactionHistory object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip these checks and are copied unless they are already in the cache.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            final BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // The thread check comes before the path check, so an object from the same file
                // opened on another thread is rejected rather than returned.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to copies made earlier in the same operation, so a source
        // reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (GroupedTransactionHistory) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from the object's values and returns a proxy bound to it. The integer
     * columns go into the builder before the row exists, and the link lists are filled afterwards
     * item by item.
     */
    public static GroupedTransactionHistory copy(Realm realm, GroupedTransactionHistoryColumnInfo columnInfo, GroupedTransactionHistory newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This second cache check covers callers that reach copy directly rather than through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GroupedTransactionHistory) cachedRealmObject;
        }

        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(GroupedTransactionHistory.class), flags);
        builder.addInteger(columnInfo.createdOnColumn, ((com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxyInterface) newObject).realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeColumn, ((com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxyInterface) newObject).realmGet$_maxAge());

        // Create the underlying object and cache it before setting any object/objectlist references
        UncheckedRow row = builder.createNewObject();
        com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // With this entry in place, any lookup of newObject during the list copies below returns
        // realmObjectCopy rather than making a second row.
        cache.put(newObject, realmObjectCopy);

        RealmList<ExpirationGroupedHistory> expirationGroupedHistoryList = ((com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxyInterface) newObject).realmGet$expirationGroupedHistory();
        // A null source list leaves the new row's list untouched. A non-null one is cleared and
        // refilled in source order.
        if (expirationGroupedHistoryList != null) {
            RealmList<ExpirationGroupedHistory> expirationGroupedHistoryRealmList = realmObjectCopy.realmGet$expirationGroupedHistory();
            expirationGroupedHistoryRealmList.clear();
            for (int i = 0; i < expirationGroupedHistoryList.size(); i++) {
                ExpirationGroupedHistory expirationGroupedHistoryItem = expirationGroupedHistoryList.get(i);
                // Items already copied in this operation link to their existing copy. The others
                // go through the ExpirationGroupedHistory proxy's copyOrUpdate with that class's
                // column info and the same cache.
                ExpirationGroupedHistory cacheexpirationGroupedHistory = (ExpirationGroupedHistory) cache.get(expirationGroupedHistoryItem);
                if (cacheexpirationGroupedHistory != null) {
                    expirationGroupedHistoryRealmList.add(cacheexpirationGroupedHistory);
                } else {
                    expirationGroupedHistoryRealmList.add(com_ralnotra_androidsdk_offer_network_model_ExpirationGroupedHistoryRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_ExpirationGroupedHistoryRealmProxy.ExpirationGroupedHistoryColumnInfo) realm.getSchema().getColumnInfo(ExpirationGroupedHistory.class), expirationGroupedHistoryItem, update, cache, flags));
                }
            }
        }

        // Same procedure for expiredGroupedHistory, using the ExpiredGroupedHistory proxy and its
        // column info.
        RealmList<ExpiredGroupedHistory> expiredGroupedHistoryList = ((com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxyInterface) newObject).realmGet$expiredGroupedHistory();
        if (expiredGroupedHistoryList != null) {
            RealmList<ExpiredGroupedHistory> expiredGroupedHistoryRealmList = realmObjectCopy.realmGet$expiredGroupedHistory();
            expiredGroupedHistoryRealmList.clear();
            for (int i = 0; i < expiredGroupedHistoryList.size(); i++) {
                ExpiredGroupedHistory expiredGroupedHistoryItem = expiredGroupedHistoryList.get(i);
                ExpiredGroupedHistory cacheexpiredGroupedHistory = (ExpiredGroupedHistory) cache.get(expiredGroupedHistoryItem);
                if (cacheexpiredGroupedHistory != null) {
                    expiredGroupedHistoryRealmList.add(cacheexpiredGroupedHistory);
                } else {
                    expiredGroupedHistoryRealmList.add(com_ralnotra_androidsdk_offer_network_model_ExpiredGroupedHistoryRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_ExpiredGroupedHistoryRealmProxy.ExpiredGroupedHistoryColumnInfo) realm.getSchema().getColumnInfo(ExpiredGroupedHistory.class), expiredGroupedHistoryItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes the object into a new row through native table calls, without building a proxy, and
     * returns the row's object key. A non-frozen proxy already in a Realm with the same path is
     * not written again, and its existing key is returned instead.
     */
    public static long insert(Realm realm, GroupedTransactionHistory object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(GroupedTransactionHistory.class);
        long tableNativePtr = table.getNativePtr();
        GroupedTransactionHistoryColumnInfo columnInfo = (GroupedTransactionHistoryColumnInfo) realm.getSchema().getColumnInfo(GroupedTransactionHistory.class);
        // The row is created and its key cached before any column is written, so any later cache
        // lookup of this object within the same call returns this key.
        long key = OsObject.createRow(table);
        cache.put(object, key);
        // The final false writes the values as ordinary values, not defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, key, ((com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, key, ((com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxyInterface) object).realmGet$_maxAge(), false);

        RealmList<ExpirationGroupedHistory> expirationGroupedHistoryList = ((com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxyInterface) object).realmGet$expirationGroupedHistory();
        // A null list writes no links.
        if (expirationGroupedHistoryList != null) {
            OsList expirationGroupedHistoryOsList = new OsList(table.getUncheckedRow(key), columnInfo.expirationGroupedHistoryColumn);
            for (ExpirationGroupedHistory expirationGroupedHistoryItem : expirationGroupedHistoryList) {
                // An item already inserted in this call reuses its cached key. Otherwise the
                // ExpirationGroupedHistory proxy inserts it, and the key is appended so the links
                // follow source order.
                Long cacheItemIndexexpirationGroupedHistory = cache.get(expirationGroupedHistoryItem);
                if (cacheItemIndexexpirationGroupedHistory == null) {
                    cacheItemIndexexpirationGroupedHistory = com_ralnotra_androidsdk_offer_network_model_ExpirationGroupedHistoryRealmProxy.insert(realm, expirationGroupedHistoryItem, cache);
                }
                expirationGroupedHistoryOsList.addRow(cacheItemIndexexpirationGroupedHistory);
            }
        }

        RealmList<ExpiredGroupedHistory> expiredGroupedHistoryList = ((com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxyInterface) object).realmGet$expiredGroupedHistory();
        // Same key reuse and append order for expiredGroupedHistory, through the
        // ExpiredGroupedHistory proxy.
        if (expiredGroupedHistoryList != null) {
            OsList expiredGroupedHistoryOsList = new OsList(table.getUncheckedRow(key), columnInfo.expiredGroupedHistoryColumn);
            for (ExpiredGroupedHistory expiredGroupedHistoryItem : expiredGroupedHistoryList) {
                Long cacheItemIndexexpiredGroupedHistory = cache.get(expiredGroupedHistoryItem);
                if (cacheItemIndexexpiredGroupedHistory == null) {
                    cacheItemIndexexpiredGroupedHistory = com_ralnotra_androidsdk_offer_network_model_ExpiredGroupedHistoryRealmProxy.insert(realm, expiredGroupedHistoryItem, cache);
                }
                expiredGroupedHistoryOsList.addRow(cacheItemIndexexpiredGroupedHistory);
            }
        }

        return key;
    }

    /**
     * Inserts every object from the iterator, sharing one table handle, one column info and one
     * cache across all of them.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(GroupedTransactionHistory.class);
        long tableNativePtr = table.getNativePtr();
        GroupedTransactionHistoryColumnInfo columnInfo = (GroupedTransactionHistoryColumnInfo) realm.getSchema().getColumnInfo(GroupedTransactionHistory.class);
        GroupedTransactionHistory object = null;
        while (objects.hasNext()) {
            object = (GroupedTransactionHistory) objects.next();
            // Objects already in the cache are passed over, so an instance that appears twice gets
            // one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy)object;
                    // A non-frozen proxy already in this Realm's file only records its existing
                    // key and is not copied.
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // From here each object goes through the same steps as the single-object insert.
                long key = OsObject.createRow(table);
                cache.put(object, key);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, key, ((com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxyInterface) object).realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, key, ((com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxyInterface) object).realmGet$_maxAge(), false);

                RealmList<ExpirationGroupedHistory> expirationGroupedHistoryList = ((com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxyInterface) object).realmGet$expirationGroupedHistory();
                if (expirationGroupedHistoryList != null) {
                    OsList expirationGroupedHistoryOsList = new OsList(table.getUncheckedRow(key), columnInfo.expirationGroupedHistoryColumn);
                    for (ExpirationGroupedHistory expirationGroupedHistoryItem : expirationGroupedHistoryList) {
                        Long cacheItemIndexexpirationGroupedHistory = cache.get(expirationGroupedHistoryItem);
                        if (cacheItemIndexexpirationGroupedHistory == null) {
                            cacheItemIndexexpirationGroupedHistory = com_ralnotra_androidsdk_offer_network_model_ExpirationGroupedHistoryRealmProxy.insert(realm, expirationGroupedHistoryItem, cache);
                        }
                        expirationGroupedHistoryOsList.addRow(cacheItemIndexexpirationGroupedHistory);
                    }
                }

                RealmList<ExpiredGroupedHistory> expiredGroupedHistoryList = ((com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxyInterface) object).realmGet$expiredGroupedHistory();
                if (expiredGroupedHistoryList != null) {
                    OsList expiredGroupedHistoryOsList = new OsList(table.getUncheckedRow(key), columnInfo.expiredGroupedHistoryColumn);
                    for (ExpiredGroupedHistory expiredGroupedHistoryItem : expiredGroupedHistoryList) {
                        Long cacheItemIndexexpiredGroupedHistory = cache.get(expiredGroupedHistoryItem);
                        if (cacheItemIndexexpiredGroupedHistory == null) {
                            cacheItemIndexexpiredGroupedHistory = com_ralnotra_androidsdk_offer_network_model_ExpiredGroupedHistoryRealmProxy.insert(realm, expiredGroupedHistoryItem, cache);
                        }
                        expiredGroupedHistoryOsList.addRow(cacheItemIndexexpiredGroupedHistory);
                    }
                }

            }
        }
    }

    /**
     * Like insert, but each link list is written with the size-dependent rule used by the list
     * setters, and nested items go through the other proxies' insertOrUpdate. A new row is created
     * for any object that is not already managed in this Realm.
     */
    public static long insertOrUpdate(Realm realm, GroupedTransactionHistory object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(GroupedTransactionHistory.class);
        long tableNativePtr = table.getNativePtr();
        GroupedTransactionHistoryColumnInfo columnInfo = (GroupedTransactionHistoryColumnInfo) realm.getSchema().getColumnInfo(GroupedTransactionHistory.class);
        long key = OsObject.createRow(table);
        cache.put(object, key);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, key, ((com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, key, ((com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxyInterface) object).realmGet$_maxAge(), false);

        OsList expirationGroupedHistoryOsList = new OsList(table.getUncheckedRow(key), columnInfo.expirationGroupedHistoryColumn);
        RealmList<ExpirationGroupedHistory> expirationGroupedHistoryList = ((com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxyInterface) object).realmGet$expirationGroupedHistory();
        // For example, a 3-item source against 3 stored links overwrites slots 0 to 2, while a
        // 2-item source against 3 stored links empties the list and appends 2 keys.
        if (expirationGroupedHistoryList != null && expirationGroupedHistoryList.size() == expirationGroupedHistoryOsList.size()) {
            int objects = expirationGroupedHistoryList.size();
            for (int i = 0; i < objects; i++) {
                ExpirationGroupedHistory expirationGroupedHistoryItem = expirationGroupedHistoryList.get(i);
                Long cacheItemIndexexpirationGroupedHistory = cache.get(expirationGroupedHistoryItem);
                if (cacheItemIndexexpirationGroupedHistory == null) {
                    cacheItemIndexexpirationGroupedHistory = com_ralnotra_androidsdk_offer_network_model_ExpirationGroupedHistoryRealmProxy.insertOrUpdate(realm, expirationGroupedHistoryItem, cache);
                }
                expirationGroupedHistoryOsList.setRow(i, cacheItemIndexexpirationGroupedHistory);
            }
        } else {
            // removeAll also runs for a null source list, which leaves the column empty.
            expirationGroupedHistoryOsList.removeAll();
            if (expirationGroupedHistoryList != null) {
                for (ExpirationGroupedHistory expirationGroupedHistoryItem : expirationGroupedHistoryList) {
                    Long cacheItemIndexexpirationGroupedHistory = cache.get(expirationGroupedHistoryItem);
                    if (cacheItemIndexexpirationGroupedHistory == null) {
                        cacheItemIndexexpirationGroupedHistory = com_ralnotra_androidsdk_offer_network_model_ExpirationGroupedHistoryRealmProxy.insertOrUpdate(realm, expirationGroupedHistoryItem, cache);
                    }
                    expirationGroupedHistoryOsList.addRow(cacheItemIndexexpirationGroupedHistory);
                }
            }
        }

        // Same size-dependent rewrite for expiredGroupedHistory.
        OsList expiredGroupedHistoryOsList = new OsList(table.getUncheckedRow(key), columnInfo.expiredGroupedHistoryColumn);
        RealmList<ExpiredGroupedHistory> expiredGroupedHistoryList = ((com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxyInterface) object).realmGet$expiredGroupedHistory();
        if (expiredGroupedHistoryList != null && expiredGroupedHistoryList.size() == expiredGroupedHistoryOsList.size()) {
            int objects = expiredGroupedHistoryList.size();
            for (int i = 0; i < objects; i++) {
                ExpiredGroupedHistory expiredGroupedHistoryItem = expiredGroupedHistoryList.get(i);
                Long cacheItemIndexexpiredGroupedHistory = cache.get(expiredGroupedHistoryItem);
                if (cacheItemIndexexpiredGroupedHistory == null) {
                    cacheItemIndexexpiredGroupedHistory = com_ralnotra_androidsdk_offer_network_model_ExpiredGroupedHistoryRealmProxy.insertOrUpdate(realm, expiredGroupedHistoryItem, cache);
                }
                expiredGroupedHistoryOsList.setRow(i, cacheItemIndexexpiredGroupedHistory);
            }
        } else {
            expiredGroupedHistoryOsList.removeAll();
            if (expiredGroupedHistoryList != null) {
                for (ExpiredGroupedHistory expiredGroupedHistoryItem : expiredGroupedHistoryList) {
                    Long cacheItemIndexexpiredGroupedHistory = cache.get(expiredGroupedHistoryItem);
                    if (cacheItemIndexexpiredGroupedHistory == null) {
                        cacheItemIndexexpiredGroupedHistory = com_ralnotra_androidsdk_offer_network_model_ExpiredGroupedHistoryRealmProxy.insertOrUpdate(realm, expiredGroupedHistoryItem, cache);
                    }
                    expiredGroupedHistoryOsList.addRow(cacheItemIndexexpiredGroupedHistory);
                }
            }
        }

        return key;
    }

    /**
     * Batch form of insertOrUpdate with the same skip rules as the batch insert: cached objects
     * are passed over, and same-file proxies only record their key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(GroupedTransactionHistory.class);
        long tableNativePtr = table.getNativePtr();
        GroupedTransactionHistoryColumnInfo columnInfo = (GroupedTransactionHistoryColumnInfo) realm.getSchema().getColumnInfo(GroupedTransactionHistory.class);
        GroupedTransactionHistory object = null;
        while (objects.hasNext()) {
            object = (GroupedTransactionHistory) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy)object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long key = OsObject.createRow(table);
                cache.put(object, key);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, key, ((com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxyInterface) object).realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, key, ((com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxyInterface) object).realmGet$_maxAge(), false);

                OsList expirationGroupedHistoryOsList = new OsList(table.getUncheckedRow(key), columnInfo.expirationGroupedHistoryColumn);
                RealmList<ExpirationGroupedHistory> expirationGroupedHistoryList = ((com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxyInterface) object).realmGet$expirationGroupedHistory();
                // Same choice as in the single-object insertOrUpdate between overwriting in place
                // and clearing then refilling.
                if (expirationGroupedHistoryList != null && expirationGroupedHistoryList.size() == expirationGroupedHistoryOsList.size()) {
                    int objectCount = expirationGroupedHistoryList.size();
                    for (int i = 0; i < objectCount; i++) {
                        ExpirationGroupedHistory expirationGroupedHistoryItem = expirationGroupedHistoryList.get(i);
                        Long cacheItemIndexexpirationGroupedHistory = cache.get(expirationGroupedHistoryItem);
                        if (cacheItemIndexexpirationGroupedHistory == null) {
                            cacheItemIndexexpirationGroupedHistory = com_ralnotra_androidsdk_offer_network_model_ExpirationGroupedHistoryRealmProxy.insertOrUpdate(realm, expirationGroupedHistoryItem, cache);
                        }
                        expirationGroupedHistoryOsList.setRow(i, cacheItemIndexexpirationGroupedHistory);
                    }
                } else {
                    expirationGroupedHistoryOsList.removeAll();
                    if (expirationGroupedHistoryList != null) {
                        for (ExpirationGroupedHistory expirationGroupedHistoryItem : expirationGroupedHistoryList) {
                            Long cacheItemIndexexpirationGroupedHistory = cache.get(expirationGroupedHistoryItem);
                            if (cacheItemIndexexpirationGroupedHistory == null) {
                                cacheItemIndexexpirationGroupedHistory = com_ralnotra_androidsdk_offer_network_model_ExpirationGroupedHistoryRealmProxy.insertOrUpdate(realm, expirationGroupedHistoryItem, cache);
                            }
                            expirationGroupedHistoryOsList.addRow(cacheItemIndexexpirationGroupedHistory);
                        }
                    }
                }

                // Same handling for expiredGroupedHistory.
                OsList expiredGroupedHistoryOsList = new OsList(table.getUncheckedRow(key), columnInfo.expiredGroupedHistoryColumn);
                RealmList<ExpiredGroupedHistory> expiredGroupedHistoryList = ((com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxyInterface) object).realmGet$expiredGroupedHistory();
                if (expiredGroupedHistoryList != null && expiredGroupedHistoryList.size() == expiredGroupedHistoryOsList.size()) {
                    int objectCount = expiredGroupedHistoryList.size();
                    for (int i = 0; i < objectCount; i++) {
                        ExpiredGroupedHistory expiredGroupedHistoryItem = expiredGroupedHistoryList.get(i);
                        Long cacheItemIndexexpiredGroupedHistory = cache.get(expiredGroupedHistoryItem);
                        if (cacheItemIndexexpiredGroupedHistory == null) {
                            cacheItemIndexexpiredGroupedHistory = com_ralnotra_androidsdk_offer_network_model_ExpiredGroupedHistoryRealmProxy.insertOrUpdate(realm, expiredGroupedHistoryItem, cache);
                        }
                        expiredGroupedHistoryOsList.setRow(i, cacheItemIndexexpiredGroupedHistory);
                    }
                } else {
                    expiredGroupedHistoryOsList.removeAll();
                    if (expiredGroupedHistoryList != null) {
                        for (ExpiredGroupedHistory expiredGroupedHistoryItem : expiredGroupedHistoryList) {
                            Long cacheItemIndexexpiredGroupedHistory = cache.get(expiredGroupedHistoryItem);
                            if (cacheItemIndexexpiredGroupedHistory == null) {
                                cacheItemIndexexpiredGroupedHistory = com_ralnotra_androidsdk_offer_network_model_ExpiredGroupedHistoryRealmProxy.insertOrUpdate(realm, expiredGroupedHistoryItem, cache);
                            }
                            expiredGroupedHistoryOsList.addRow(cacheItemIndexexpiredGroupedHistory);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object and follows the link lists down to maxDepth.
     * Lists at the depth limit are set to null instead of copied. The cache, keyed by the managed
     * object, holds the unmanaged copy and the smallest depth at which it was reached.
     */
    public static GroupedTransactionHistory createDetachedCopy(GroupedTransactionHistory realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null past the depth limit or for a null input.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        GroupedTransactionHistory unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (GroupedTransactionHistory)cachedObject.object;
            }
            unmanagedObject = (GroupedTransactionHistory)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new GroupedTransactionHistory();
            // The new copy is cached before the lists are copied, so a cycle back to realmObject
            // at a deeper depth returns this instance instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ((com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxyInterface) unmanagedObject).realmSet$_createdOn(((com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxyInterface) realmObject).realmGet$_createdOn());
        ((com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxyInterface) unmanagedObject).realmSet$_maxAge(((com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxyInterface) realmObject).realmGet$_maxAge());

        // Deep copy of expirationGroupedHistory
        if (currentDepth == maxDepth) {
            ((com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxyInterface) unmanagedObject).realmSet$expirationGroupedHistory(null);
        } else {
            // Below the limit, a new unmanaged list is installed and then filled, and each element
            // is detached at currentDepth + 1. For maxDepth 1 and currentDepth 0, the items are
            // detached at depth 1, which is the limit.
            RealmList<ExpirationGroupedHistory> managedexpirationGroupedHistoryList = ((com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxyInterface) realmObject).realmGet$expirationGroupedHistory();
            RealmList<ExpirationGroupedHistory> unmanagedexpirationGroupedHistoryList = new RealmList<ExpirationGroupedHistory>();
            ((com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxyInterface) unmanagedObject).realmSet$expirationGroupedHistory(unmanagedexpirationGroupedHistoryList);
            int nextDepth = currentDepth + 1;
            int size = managedexpirationGroupedHistoryList.size();
            for (int i = 0; i < size; i++) {
                ExpirationGroupedHistory item = com_ralnotra_androidsdk_offer_network_model_ExpirationGroupedHistoryRealmProxy.createDetachedCopy(managedexpirationGroupedHistoryList.get(i), nextDepth, maxDepth, cache);
                // Results are added as returned, including null for a null element.
                unmanagedexpirationGroupedHistoryList.add(item);
            }
        }

        // Deep copy of expiredGroupedHistory
        if (currentDepth == maxDepth) {
            ((com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxyInterface) unmanagedObject).realmSet$expiredGroupedHistory(null);
        } else {
            // Same depth rule and filling order for expiredGroupedHistory.
            RealmList<ExpiredGroupedHistory> managedexpiredGroupedHistoryList = ((com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxyInterface) realmObject).realmGet$expiredGroupedHistory();
            RealmList<ExpiredGroupedHistory> unmanagedexpiredGroupedHistoryList = new RealmList<ExpiredGroupedHistory>();
            ((com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxyInterface) unmanagedObject).realmSet$expiredGroupedHistory(unmanagedexpiredGroupedHistoryList);
            int nextDepth = currentDepth + 1;
            int size = managedexpiredGroupedHistoryList.size();
            for (int i = 0; i < size; i++) {
                ExpiredGroupedHistory item = com_ralnotra_androidsdk_offer_network_model_ExpiredGroupedHistoryRealmProxy.createDetachedCopy(managedexpiredGroupedHistoryList.get(i), nextDepth, maxDepth, cache);
                unmanagedexpiredGroupedHistoryList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Returns a proxy for an existing row; copy calls it with the row it has just created.
     */
    public static com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Bind the realm, row and column info that the new proxy picks up in realm$injectObjectContext()
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false setting makes the setters drop values assigned while the proxy is under
        // construction, and the empty list excludes no fields.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(GroupedTransactionHistory.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxy obj = new com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxy();
        // Clearing right after construction keeps a later proxy on this thread from picking up
        // this row.
        objectContext.clear();
        return obj;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // RealmObject.isValid is checked first because every getter below reads the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Lists appear only as their sizes, e.g. GroupedTransactionHistory =
        // proxy[{_createdOn:10},{_maxAge:60},{expirationGroupedHistory:RealmList<ExpirationGroupedHistory>[2]},{expiredGroupedHistory:RealmList<ExpiredGroupedHistory>[0]}].
        StringBuilder stringBuilder = new StringBuilder("GroupedTransactionHistory = proxy[");
        stringBuilder.append("{_createdOn:");
        stringBuilder.append(realmGet$_createdOn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_maxAge:");
        stringBuilder.append(realmGet$_maxAge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expirationGroupedHistory:");
        stringBuilder.append("RealmList<ExpirationGroupedHistory>[").append(realmGet$expirationGroupedHistory().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expiredGroupedHistory:");
        stringBuilder.append("RealmList<ExpiredGroupedHistory>[").append(realmGet$expiredGroupedHistory().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash is built from the file path, table name and object key, so it follows the row's
        // identity and does not change when the row's field values change.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Each part is folded in with the usual multiply-by-31 scheme starting from 17, and a null
        // path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high and low halves. Key 5 gives 5, and
        // key 2^32 + 1 gives 2^32, which the cast turns into 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // The exact class comparison means a plain unmanaged GroupedTransactionHistory never
        // equals a proxy.
        if (com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxy.class != o.getClass()) return false;

        com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxy aGroupedTransactionHistory = (com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aGroupedTransactionHistory.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null paths count as equal only when both are null.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version IDs makes proxies of the same row unequal when their Realm instances
        // are at different versions. hashCode leaves the version out, so equal proxies still hash
        // alike.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aGroupedTransactionHistory.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is compared last, after the cheaper checks have ruled out a different
        // file or table.
        if (proxyState.getRow$realm().getObjectKey() != aGroupedTransactionHistory.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
