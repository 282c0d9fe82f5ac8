package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.restaurant.hydra.RestaurantCacheEntry;
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant;
import com.ralnotra.androidsdk.restaurant.network.model.RestaurantSearchParam;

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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model so a proxy can be used wherever a RestaurantCacheEntry is expected, and
 * implements RealmObjectProxy so that Realm internals can reach its ProxyState and the row behind
 * it.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxy extends RestaurantCacheEntry
    implements RealmObjectProxy, com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxyInterface {

    /**
     * Holds the native column key of each of the seven persisted properties. The keys are resolved
     * once per schema and then read by every getter and setter, so a property added to this class
     * must be filled in by the schema constructor and also carried over in copy(ColumnInfo,
     * ColumnInfo), or copies would hold stale keys.
     */
    public static final class RequestMapperRestaurantColumnInfo extends ColumnInfo {
        public long createdOnColumn;
        public long maxAgeColumn;
        public long urlHashColumn;
        public long ttlColumn;
        public long eTagColumn;
        public long cachedResponseColumn;
        public long searchParamsColumn;

        public RequestMapperRestaurantColumnInfo(OsSchemaInfo schemaInfo) {
            // Seven matches both the number of addColumnDetails calls below and the property count
            // passed to the schema builder in createExpectedObjectSchemaInfo.
            super(7);
            // Properties are looked up under the table name RequestMapperRestaurant rather than
            // the Java class name, so this string has to agree with getSimpleClassName and the
            // schema builder.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RequestMapperRestaurant");
            // The two Java fields that start with an underscore are stored under names without it;
            // the key returned here is the one realmGet$_createdOn and realmSet$_createdOn pass to
            // the row.
            this.createdOnColumn = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeColumn = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.urlHashColumn = addColumnDetails("urlHash", "urlHash", objectSchemaInfo);
            this.ttlColumn = addColumnDetails("ttl", "ttl", objectSchemaInfo);
            this.eTagColumn = addColumnDetails("eTag", "eTag", objectSchemaInfo);
            this.cachedResponseColumn = addColumnDetails("cachedResponse", "cachedResponse", objectSchemaInfo);
            this.searchParamsColumn = addColumnDetails("searchParams", "searchParams", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean): the base class records whether the copy may be
         * changed, and copy(src, this) then pulls every column key across from the source.
         */
        public RequestMapperRestaurantColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new RequestMapperRestaurantColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the arguments are this exact ColumnInfo type, so passing the
            // column info of another model throws ClassCastException before anything is copied.
            final RequestMapperRestaurantColumnInfo src = (RequestMapperRestaurantColumnInfo) rawSrc;
            final RequestMapperRestaurantColumnInfo dst = (RequestMapperRestaurantColumnInfo) rawDst;
            dst.createdOnColumn = src.createdOnColumn;
            dst.maxAgeColumn = src.maxAgeColumn;
            dst.urlHashColumn = src.urlHashColumn;
            dst.ttlColumn = src.ttlColumn;
            dst.eTagColumn = src.eTagColumn;
            dst.cachedResponseColumn = src.cachedResponseColumn;
            dst.searchParamsColumn = src.searchParamsColumn;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call instead of building a new description.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy, assigned in realm$injectObjectContext. It stays null until then,
     * so any getter or setter called before injection fails with a NullPointerException.
     */
    public RequestMapperRestaurantColumnInfo columnInfo;
    /**
     * Ties this proxy to its realm and row and records whether construction has finished; every
     * getter and setter reads the realm and row through it.
     */
    public ProxyState<RestaurantCacheEntry> proxyState;
    /**
     * Lazily created wrapper over the stored cachedResponse link list, kept so that later calls to
     * realmGet$cachedResponse return the same RealmList instance.
     */
    public RealmList<Restaurant> cachedResponseRealmList;

    /**
     * proxyState must already be set when this body runs, since it is dereferenced at once. After
     * setConstructionFinished, setters stop treating writes as default values and write straight
     * to the row.
     */
    public com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection run once per proxy: a second call keeps the first realm and row instead
        // of taking whatever the thread's object context holds at that moment.
        if (this.proxyState != null) {
            return;
        }

        // Reads the per-thread object context that newProxyInstance, copyOrUpdate and
        // createOrUpdateUsingJsonObject fill right before constructing a proxy and clear right
        // after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RequestMapperRestaurantColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RestaurantCacheEntry>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag decides whether setter calls made before construction finishes
        // are stored or silently ignored; every caller shown here passes false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Exclude fields name list or link properties the caller will fill itself, so
        // realmSet$cachedResponse and realmSet$searchParams return early for them during
        // construction.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public long realmGet$_createdOn() {
        // Checks that the owning realm is still usable before the row is read, so a closed realm
        // fails here rather than inside the native row access.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOnColumn);
    }

    public void realmSet$_createdOn(long value) {
        // While the proxy is still under construction a write is either dropped, when defaults are
        // not accepted, or stored as a default value through the table, which the final true
        // argument marks.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Goes through the table with the row's object key instead of the row setter, because
            // only the table call takes the flag that marks the value as a default.
            row.getTable().setLong(columnInfo.createdOnColumn, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction the write goes straight to the row after the realm validity check,
        // with no default flag.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createdOnColumn, value);
    }

    @SuppressWarnings("cast")
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.maxAgeColumn);
    }

    public void realmSet$_maxAge(long value) {
        // Same construction handling as realmSet$_createdOn: dropped when defaults are not
        // accepted, stored as a default otherwise.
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

    public String realmGet$urlHash() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.urlHashColumn);
    }

    public void realmSet$urlHash(String value) {
        // The primary key is fixed once the row exists. During construction the call is ignored
        // because the key was already given when the row was created; afterwards every call
        // throws, even one passing the value already stored, since no comparison is made.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field.
            return;
        }

        // This is the magic line to throw an exception if modifying a property of an invalid object.
        proxyState.getRealm$realm().checkIfValid();

        throw new RealmException("Primary key field 'urlHash' cannot be changed after object was created.");
    }

    public Date realmGet$ttl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDate(columnInfo.ttlColumn);
    }

    /**
     * ttl is a required column, so null is rejected with IllegalArgumentException in both the
     * construction path and the normal path instead of being written.
     */
    public void realmSet$ttl(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // This null check sits after the accept-default check, so when defaults are ignored
            // even a null ttl returns silently without an exception.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ttl' to null.");
            }
            row.getTable().setDate(columnInfo.ttlColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'ttl' to null.");
        }
        proxyState.getRow$realm().setDate(columnInfo.ttlColumn, value);
    }

    public String realmGet$eTag() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.eTagColumn);
    }

    /**
     * eTag is the one nullable string column: null clears it through setNull instead of storing a
     * value, in both the construction and the normal path.
     */
    public void realmSet$eTag(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.eTagColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.eTagColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.eTagColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.eTagColumn, value);
    }

    /**
     * Once built, the same RealmList is returned on every call, so changes made through it write
     * directly to the stored link list of this row.
     */
    public RealmList<Restaurant> realmGet$cachedResponse() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (cachedResponseRealmList != null) {
            return cachedResponseRealmList;
        } else {
            // Wraps the row's native link list; a managed RealmList reads its contents live, so
            // caching the wrapper does not freeze the data it shows.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cachedResponseColumn);
            cachedResponseRealmList = new RealmList<Restaurant>(Restaurant.class, osList, proxyState.getRealm$realm());
            return cachedResponseRealmList;
        }
    }

    /**
     * Replaces the whole cachedResponse link list with the given items, keeping their order.
     */
    public void realmSet$cachedResponse(RealmList rawValue) {
        RealmList<Restaurant> value = rawValue;
        // During construction the write may be skipped entirely (defaults ignored or field
        // excluded); otherwise this block only makes items managed and then falls through to the
        // normal write path below rather than returning.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("cachedResponse")) {
                return;
            }
            // Unmanaged items are replaced by managed copies from copyToRealmOrUpdate so their
            // object keys can be read; null and already managed items are kept as they are. A new
            // list is built, so the caller's list is left untouched.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Restaurant> original = value;
                value = new RealmList<Restaurant>();
                for (Restaurant item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.cachedResponseColumn);
        // Equal lengths overwrite each slot in place; other lengths clear and re-add. For example,
        // stored [A,B,C] with new [D,E,F] gives three setRow calls, while new [D,E] gives
        // removeAll followed by two addRow calls.
        if (value != null && value.size() == modelList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Restaurant linkedObject = value.get(i);
                // Each item is checked before its proxy state is read; the cast to
                // RealmObjectProxy that follows only works for a managed object.
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // A null value also leaves the stored list empty, because removeAll runs before the
            // null return.
            modelList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Restaurant linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * An empty link returns null; otherwise a new proxy for the linked row is fetched on each
     * call, unlike the list, which is cached.
     */
    public RestaurantSearchParam realmGet$searchParams() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.searchParamsColumn)) {
            return null;
        }
        // false and the empty list mean the returned object ignores default values and excludes no
        // fields while it is constructed.
        return proxyState.getRealm$realm().get(RestaurantSearchParam.class, proxyState.getRow$realm().getLink(columnInfo.searchParamsColumn), false, Collections.<String>emptyList());
    }

    public void realmSet$searchParams(RestaurantSearchParam value) {
        // The realm is cast to Realm up front because copyToRealmOrUpdate, needed for unmanaged
        // values during construction, is called on Realm.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("searchParams")) {
                return;
            }
            // An unmanaged value is copied in first so that it has a row whose key can be linked;
            // a managed value is linked as it is.
            if (value != null && !(RealmObject.isManaged(value))) {
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null value clears the link instead of storing a key.
                row.nullifyLink(columnInfo.searchParamsColumn);
                return;
            }
            proxyState.checkValidObject(value);
            // Stored as a default value, as marked by the final true, because construction has not
            // finished.
            row.getTable().setLink(columnInfo.searchParamsColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // Outside construction no copy is made, so value must already be a managed object for its
        // proxy state and object key to be read below.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.searchParamsColumn);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.searchParamsColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Describes the table the way this class expects it: the name RequestMapperRestaurant, seven
     * persisted properties and no computed ones, as given by the last two builder arguments.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RequestMapperRestaurant", false, 7, 0);
        // The three flags after the type are primary key, indexed and required; both long fields
        // are required integers with no index.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        // urlHash is the only property flagged as primary key, and it is required.
        builder.addPersistedProperty("", "urlHash", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "ttl", RealmFieldType.DATE, false, false, true);
        // eTag is the only scalar property not flagged as required, which matches the null
        // handling in realmSet$eTag; ttl, by contrast, is required and rejects null.
        builder.addPersistedProperty("", "eTag", RealmFieldType.STRING, false, false, false);
        // A list of links to the Restaurant table here and a single link to RestaurantSearchParam
        // below; both are filled by the related proxies' helpers during copy and insert.
        builder.addPersistedLinkProperty("", "cachedResponse", RealmFieldType.LIST, "Restaurant");
        builder.addPersistedLinkProperty("", "searchParams", RealmFieldType.OBJECT, "RestaurantSearchParam");
        return builder.build();
    }

    /**
     * Returns the description built when the class loaded, not a fresh one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys of this table from the given schema; the result is the columnInfo
     * every proxy of this type shares.
     */
    public static RequestMapperRestaurantColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RequestMapperRestaurantColumnInfo(schemaInfo);
    }

    /**
     * Returns the stored table name, which differs from the Java model class name
     * RestaurantCacheEntry.
     */
    public static String getSimpleClassName() {
        return "RequestMapperRestaurant";
    }

    /**
     * Exposes the same table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RequestMapperRestaurant";
    }

    /**
     * Builds or updates a managed object from a JSONObject. With update set, a row whose urlHash
     * matches is reused; otherwise a new row keyed by urlHash is created. Each field present in
     * the JSON is then written, while absent keys leave the field as it is.
     */
    @SuppressWarnings("cast")
    public static RestaurantCacheEntry createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the list and link fields the JSON provides, so that row creation sets no
        // defaults for fields that are about to be overwritten anyway.
        final List<String> excludeFields = new ArrayList<String>(2);
        RestaurantCacheEntry obj = null;
        if (update) {
            Table table = realm.getTable(RestaurantCacheEntry.class);
            long pkColumnIndex = ((RequestMapperRestaurantColumnInfo) realm.getSchema().getColumnInfo(RestaurantCacheEntry.class)).urlHashColumn;
            long rowIndex = Table.NO_MATCH;
            // isNull is true both for a JSON null and for a missing key, so either case skips the
            // lookup and falls through to creating a row.
            if (!json.isNull("urlHash")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("urlHash"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is set for just the constructor call and cleared in finally, so
                    // an exception does not leave it on the thread for the next proxy.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RestaurantCacheEntry.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no row matched the given urlHash.
        if (obj == null) {
            if (json.has("cachedResponse")) {
                excludeFields.add("cachedResponse");
            }
            if (json.has("searchParams")) {
                excludeFields.add("searchParams");
            }
            if (json.has("urlHash")) {
                if (json.isNull("urlHash")) {
                    // A JSON null urlHash creates the row with a null primary key instead of
                    // failing.
                    obj = (io.realm.com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxy) realm.createObjectInternal(RestaurantCacheEntry.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxy) realm.createObjectInternal(RestaurantCacheEntry.class, json.getString("urlHash"), true, excludeFields);
                }
            } else {
                // A missing urlHash is an error here, whereas the update lookup above merely
                // skipped it.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'urlHash'.");
            }
        }
        // Required integer: a JSON null throws IllegalArgumentException, while a missing key
        // leaves the existing value, or the creation default, untouched.
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            } else {
                ((com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxyInterface) obj).realmSet$_createdOn((long) json.getLong("_createdOn"));
            }
        }
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            } else {
                ((com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxyInterface) obj).realmSet$_maxAge((long) json.getLong("_maxAge"));
            }
        }
        if (json.has("ttl")) {
            // A null ttl is passed on and rejected by realmSet$ttl, which throws
            // IllegalArgumentException because the column is required.
            if (json.isNull("ttl")) {
                ((com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxyInterface) obj).realmSet$ttl(null);
            } else {
                // Strings are parsed with JsonUtils.stringToDate; any other value is read as
                // milliseconds since the epoch, so 60000 becomes one minute after the epoch.
                Object timestamp = json.get("ttl");
                if (timestamp instanceof String) {
                    ((com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxyInterface) obj).realmSet$ttl(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxyInterface) obj).realmSet$ttl(new Date(json.getLong("ttl")));
                }
            }
        }
        if (json.has("eTag")) {
            if (json.isNull("eTag")) {
                ((com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxyInterface) obj).realmSet$eTag(null);
            } else {
                ((com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxyInterface) obj).realmSet$eTag((String) json.getString("eTag"));
            }
        }
        if (json.has("cachedResponse")) {
            // Null clears the list through realmSet$cachedResponse. An array first clears the
            // stored list and then adds each element, which the Restaurant proxy creates or
            // updates with the same update flag.
            if (json.isNull("cachedResponse")) {
                ((com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxyInterface) obj).realmSet$cachedResponse(null);
            } else {
                ((com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxyInterface) obj).realmGet$cachedResponse().clear();
                JSONArray array = json.getJSONArray("cachedResponse");
                for (int i = 0; i < array.length(); i++) {
                    Restaurant item = com_ralnotra_androidsdk_restaurant_network_model_RestaurantRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxyInterface) obj).realmGet$cachedResponse().add(item);
                }
            }
        }
        if (json.has("searchParams")) {
            if (json.isNull("searchParams")) {
                ((com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxyInterface) obj).realmSet$searchParams(null);
            } else {
                // The nested object is created or updated by its own proxy with the same update
                // flag before the link to it is set.
                RestaurantSearchParam searchParamsObj = com_ralnotra_androidsdk_restaurant_network_model_RestaurantSearchParamRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("searchParams"), update);
                ((com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxyInterface) obj).realmSet$searchParams(searchParamsObj);
            }
        }
        // The result is managed: either the matched existing row or the newly created one, with
        // all JSON fields applied.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged RestaurantCacheEntry and then copies
     * it in with copyToRealmOrUpdate, so an existing row with the same urlHash is overwritten
     * instead of duplicated.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static RestaurantCacheEntry createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Records whether urlHash appeared at all; the check runs only after the whole object has
        // been consumed from the reader.
        boolean jsonHasPrimaryKey = false;
        // A plain model instance, not a proxy; it is only added to the realm at the very end,
        // after every field has been read.
        final RestaurantCacheEntry obj = new com.ralnotra.androidsdk.restaurant.hydra.RestaurantCacheEntry();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                } else {
                    ((com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxyInterface) obj).realmSet$_createdOn((long) reader.nextLong());
                }
            } else if (name.equals("_maxAge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                } else {
                    ((com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxyInterface) obj).realmSet$_maxAge((long) reader.nextLong());
                }
            } else if (name.equals("urlHash")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxyInterface) obj).realmSet$urlHash(null);
                } else {
                    ((com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxyInterface) obj).realmSet$urlHash((String) reader.nextString());
                }
                // Set even when the value was null, so a JSON null key still passes the presence
                // check after the loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("ttl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxyInterface) obj).realmSet$ttl(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Numbers are taken as milliseconds, but negative values are ignored: -5 and
                    // -1 leave ttl unset, while 0 is stored as the epoch.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxyInterface) obj).realmSet$ttl(new Date(timestamp));
                    }
                } else {
                    ((com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxyInterface) obj).realmSet$ttl(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("eTag")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxyInterface) obj).realmSet$eTag(null);
                } else {
                    ((com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxyInterface) obj).realmSet$eTag((String) reader.nextString());
                }
            } else if (name.equals("cachedResponse")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxyInterface) obj).realmSet$cachedResponse(null);
                } else {
                    ((com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxyInterface) obj).realmSet$cachedResponse(new RealmList<Restaurant>());
                    // An empty list is set first so that realmGet$cachedResponse returns it for
                    // appending; each element is read by the Restaurant proxy from the same
                    // reader.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Restaurant item = com_ralnotra_androidsdk_restaurant_network_model_RestaurantRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxyInterface) obj).realmGet$cachedResponse().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("searchParams")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxyInterface) obj).realmSet$searchParams(null);
                } else {
                    // The nested object is read from the same reader position by its own proxy,
                    // which consumes the whole nested object.
                    RestaurantSearchParam searchParamsObj = com_ralnotra_androidsdk_restaurant_network_model_RestaurantSearchParamRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxyInterface) obj).realmSet$searchParams(searchParamsObj);
                }
            } else {
                // Unknown names are skipped so that extra JSON fields do not fail the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so a missing urlHash is reported after every other field
        // has been read.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'urlHash'.");
        }
        // copyToRealmOrUpdate matches by urlHash, so importing the same key twice updates one row
        // instead of creating two.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy by filling the thread's object context, constructing
     * the proxy and clearing the context again.
     */
    public static com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RestaurantCacheEntry.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxy obj = new com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxy();
        // Cleared right after construction so the context does not carry over into the next proxy
        // built on this thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed counterpart of object in realm: the object itself if already managed
     * there, a cached result if it was met earlier in this operation, the existing row updated
     * when update is set and urlHash matches, or otherwise a fresh copy.
     */
    public static RestaurantCacheEntry copyOrUpdate(Realm realm, RequestMapperRestaurantColumnInfo columnInfo, RestaurantCacheEntry object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this check and fall through to copy or update, even when they come
        // from the same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Managed objects owned by a realm on another thread are refused with
                // IllegalArgumentException instead of being copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file path means the object already lives in this realm, so it is
                // returned without copying.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps each source object to its managed result across the whole recursive copy, so
        // shared or cyclic references resolve to one row instead of several.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RestaurantCacheEntry) cachedRealmObject;
        }

        RestaurantCacheEntry realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RestaurantCacheEntry.class);
            long pkColumnIndex = columnInfo.urlHashColumn;
            // Lookup by primary key: the source's urlHash decides which existing row, if any, gets
            // updated.
            long rowIndex = table.findFirstString(pkColumnIndex, ((com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxyInterface) object).realmGet$urlHash());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxy();
                    // Cached before update runs, so nested objects that link back to this one
                    // reuse this proxy instead of copying again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // canUpdate is false when update was off or no row matched, and then a new row is created.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject: the scalar columns go through an OsObjectBuilder in one
     * step, then the list and link are filled on the new proxy, recursing into the related
     * proxies.
     */
    public static RestaurantCacheEntry copy(Realm realm, RequestMapperRestaurantColumnInfo columnInfo, RestaurantCacheEntry newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RestaurantCacheEntry) cachedRealmObject;
        }

        com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxyInterface realmObjectSource = (com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxyInterface) newObject;

        Table table = realm.getTable(RestaurantCacheEntry.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // urlHash is among the builder values, so the row is created with its primary key already
        // set.
        builder.addInteger(columnInfo.createdOnColumn, realmObjectSource.realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeColumn, realmObjectSource.realmGet$_maxAge());
        builder.addString(columnInfo.urlHashColumn, realmObjectSource.realmGet$urlHash());
        builder.addDate(columnInfo.ttlColumn, realmObjectSource.realmGet$ttl());
        builder.addString(columnInfo.eTagColumn, realmObjectSource.realmGet$eTag());

        // createNewObject inserts the row and newProxyInstance wraps it with default values
        // ignored.
        com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Registered before children are copied, so a child that links back here finds this copy
        // instead of creating another row.
        cache.put(newObject, realmObjectCopy);

        RealmList<Restaurant> cachedResponseList = realmObjectSource.realmGet$cachedResponse();
        if (cachedResponseList != null) {
            RealmList<Restaurant> cachedResponseRealmList = realmObjectCopy.realmGet$cachedResponse();
            // Cleared first so the new row holds exactly the source items, in their order.
            cachedResponseRealmList.clear();
            for (int i = 0; i < cachedResponseList.size(); i++) {
                Restaurant cachedResponseItem = cachedResponseList.get(i);
                // Reuses an already copied Restaurant when the same source item appears twice or
                // was copied earlier in this operation.
                Restaurant cachecachedResponse = (Restaurant) cache.get(cachedResponseItem);
                if (cachecachedResponse != null) {
                    cachedResponseRealmList.add(cachecachedResponse);
                } else {
                    cachedResponseRealmList.add(com_ralnotra_androidsdk_restaurant_network_model_RestaurantRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_restaurant_network_model_RestaurantRealmProxy.RestaurantColumnInfo) realm.getSchema().getColumnInfo(Restaurant.class), cachedResponseItem, update, cache, flags));
                }
            }
        }

        RestaurantSearchParam searchParamsObj = realmObjectSource.realmGet$searchParams();
        if (searchParamsObj == null) {
            // Explicitly clears the link when the source has none.
            realmObjectCopy.realmSet$searchParams(null);
        } else {
            // A search param already copied in this operation is linked as is; otherwise its proxy
            // copies or updates it with the same update flag.
            RestaurantSearchParam cachesearchParams = (RestaurantSearchParam) cache.get(searchParamsObj);
            if (cachesearchParams != null) {
                realmObjectCopy.realmSet$searchParams(cachesearchParams);
            } else {
                realmObjectCopy.realmSet$searchParams(com_ralnotra_androidsdk_restaurant_network_model_RestaurantSearchParamRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_restaurant_network_model_RestaurantSearchParamRealmProxy.RestaurantSearchParamColumnInfo) realm.getSchema().getColumnInfo(RestaurantSearchParam.class), searchParamsObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object and its linked objects straight through native table calls without building
     * proxies, returning the object key of the row. An existing urlHash makes it fail rather than
     * overwrite.
     */
    public static long insert(Realm realm, RestaurantCacheEntry object, Map<RealmModel,Long> cache) {
        // A managed object of this same realm is not inserted again; its existing object key is
        // returned as is.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RestaurantCacheEntry.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperRestaurantColumnInfo columnInfo = (RequestMapperRestaurantColumnInfo) realm.getSchema().getColumnInfo(RestaurantCacheEntry.class);
        long pkColumnKey = columnInfo.urlHashColumn;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxyInterface) object).realmGet$urlHash();
        // A null key skips the lookup, so createRowWithPrimaryKey is asked for a row keyed by
        // null.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // A duplicate key aborts with an exception instead of overwriting; insertOrUpdate is
            // the overwriting variant.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before children are inserted, so cycles that point back here reuse this row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxyInterface)object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxyInterface)object).realmGet$_maxAge(), false);
        java.util.Date realmGet$ttl = ((com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxyInterface)object).realmGet$ttl();
        // A null ttl or eTag is simply not written, leaving whatever value the freshly created row
        // holds.
        if (realmGet$ttl != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlColumn, rowIndex, realmGet$ttl.getTime(), false);
        }
        String realmGet$eTag = ((com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxyInterface)object).realmGet$eTag();
        if (realmGet$eTag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eTagColumn, rowIndex, realmGet$eTag, false);
        }

        RealmList<Restaurant> cachedResponseList = ((com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxyInterface) object).realmGet$cachedResponse();
        if (cachedResponseList != null) {
            // Links are only appended here, because the row was just created and its list starts
            // empty.
            OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseColumn);
            for (Restaurant cachedResponseItem : cachedResponseList) {
                // Items already inserted in this call reuse their key; others are inserted
                // recursively by the Restaurant proxy, which may raise its own duplicate error.
                Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                if (cacheItemIndexcachedResponse == null) {
                    cacheItemIndexcachedResponse = com_ralnotra_androidsdk_restaurant_network_model_RestaurantRealmProxy.insert(realm, cachedResponseItem, cache);
                }
                cachedResponseOsList.addRow(cacheItemIndexcachedResponse);
            }
        }

        RestaurantSearchParam searchParamsObj = ((com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxyInterface) object).realmGet$searchParams();
        if (searchParamsObj != null) {
            // A search param already inserted in this call is linked by its cached key; otherwise
            // its proxy inserts it first.
            Long cachesearchParams = cache.get(searchParamsObj);
            if (cachesearchParams == null) {
                cachesearchParams = com_ralnotra_androidsdk_restaurant_network_model_RestaurantSearchParamRealmProxy.insert(realm, searchParamsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.searchParamsColumn, rowIndex, cachesearchParams, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: the same steps run for each object, but objects already in cache are
     * skipped and managed objects of this realm only record their key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RestaurantCacheEntry.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperRestaurantColumnInfo columnInfo = (RequestMapperRestaurantColumnInfo) realm.getSchema().getColumnInfo(RestaurantCacheEntry.class);
        long pkColumnKey = columnInfo.urlHashColumn;
        RestaurantCacheEntry object = null;
        while (objects.hasNext()) {
            object = (RestaurantCacheEntry) objects.next();
            // Skips objects already handled, so the same object passed twice, or inserted earlier
            // as a child, is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxyInterface) object).realmGet$urlHash();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxyInterface)object).realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxyInterface)object).realmGet$_maxAge(), false);
                java.util.Date realmGet$ttl = ((com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxyInterface)object).realmGet$ttl();
                if (realmGet$ttl != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlColumn, rowIndex, realmGet$ttl.getTime(), false);
                }
                String realmGet$eTag = ((com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxyInterface)object).realmGet$eTag();
                if (realmGet$eTag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eTagColumn, rowIndex, realmGet$eTag, false);
                }

                RealmList<Restaurant> cachedResponseList = ((com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxyInterface) object).realmGet$cachedResponse();
                if (cachedResponseList != null) {
                    OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseColumn);
                    for (Restaurant cachedResponseItem : cachedResponseList) {
                        Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                        if (cacheItemIndexcachedResponse == null) {
                            cacheItemIndexcachedResponse = com_ralnotra_androidsdk_restaurant_network_model_RestaurantRealmProxy.insert(realm, cachedResponseItem, cache);
                        }
                        cachedResponseOsList.addRow(cacheItemIndexcachedResponse);
                    }
                }

                RestaurantSearchParam searchParamsObj = ((com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxyInterface) object).realmGet$searchParams();
                if (searchParamsObj != null) {
                    Long cachesearchParams = cache.get(searchParamsObj);
                    if (cachesearchParams == null) {
                        cachesearchParams = com_ralnotra_androidsdk_restaurant_network_model_RestaurantSearchParamRealmProxy.insert(realm, searchParamsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.searchParamsColumn, rowIndex, cachesearchParams, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same urlHash is overwritten instead of raising a duplicate
     * error, and every column is written, including nulls.
     */
    public static long insertOrUpdate(Realm realm, RestaurantCacheEntry object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RestaurantCacheEntry.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperRestaurantColumnInfo columnInfo = (RequestMapperRestaurantColumnInfo) realm.getSchema().getColumnInfo(RestaurantCacheEntry.class);
        long pkColumnKey = columnInfo.urlHashColumn;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxyInterface) object).realmGet$urlHash();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // A row is created only when no match was found; otherwise the found row is reused and
        // overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxyInterface)object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxyInterface)object).realmGet$_maxAge(), false);
        java.util.Date realmGet$ttl = ((com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxyInterface)object).realmGet$ttl();
        if (realmGet$ttl != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlColumn, rowIndex, realmGet$ttl.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ttlColumn, rowIndex, false);
        }
        String realmGet$eTag = ((com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxyInterface)object).realmGet$eTag();
        if (realmGet$eTag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eTagColumn, rowIndex, realmGet$eTag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eTagColumn, rowIndex, false);
        }

        // The existing list is opened first because its size decides between overwriting in place
        // and rebuilding.
        OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseColumn);
        RealmList<Restaurant> cachedResponseList = ((com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxyInterface) object).realmGet$cachedResponse();
        // Equal sizes overwrite slot by slot; otherwise the list is cleared and refilled, so a
        // null source list leaves it empty.
        if (cachedResponseList != null && cachedResponseList.size() == cachedResponseOsList.size()) {
            int objectCount = cachedResponseList.size();
            for (int i = 0; i < objectCount; i++) {
                Restaurant cachedResponseItem = cachedResponseList.get(i);
                Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                if (cacheItemIndexcachedResponse == null) {
                    cacheItemIndexcachedResponse = com_ralnotra_androidsdk_restaurant_network_model_RestaurantRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                }
                cachedResponseOsList.setRow(i, cacheItemIndexcachedResponse);
            }
        } else {
            cachedResponseOsList.removeAll();
            if (cachedResponseList != null) {
                for (Restaurant cachedResponseItem : cachedResponseList) {
                    Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                    if (cacheItemIndexcachedResponse == null) {
                        cacheItemIndexcachedResponse = com_ralnotra_androidsdk_restaurant_network_model_RestaurantRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                    }
                    cachedResponseOsList.addRow(cacheItemIndexcachedResponse);
                }
            }
        }

        RestaurantSearchParam searchParamsObj = ((com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxyInterface) object).realmGet$searchParams();
        if (searchParamsObj != null) {
            Long cachesearchParams = cache.get(searchParamsObj);
            if (cachesearchParams == null) {
                cachesearchParams = com_ralnotra_androidsdk_restaurant_network_model_RestaurantSearchParamRealmProxy.insertOrUpdate(realm, searchParamsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.searchParamsColumn, rowIndex, cachesearchParams, false);
        } else {
            // A missing link in the source clears any link stored earlier.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.searchParamsColumn, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same per-object steps; objects already in cache are
     * skipped and managed objects of this realm only record their key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RestaurantCacheEntry.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperRestaurantColumnInfo columnInfo = (RequestMapperRestaurantColumnInfo) realm.getSchema().getColumnInfo(RestaurantCacheEntry.class);
        long pkColumnKey = columnInfo.urlHashColumn;
        RestaurantCacheEntry object = null;
        while (objects.hasNext()) {
            object = (RestaurantCacheEntry) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxyInterface) object).realmGet$urlHash();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxyInterface)object).realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxyInterface)object).realmGet$_maxAge(), false);
                java.util.Date realmGet$ttl = ((com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxyInterface)object).realmGet$ttl();
                if (realmGet$ttl != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlColumn, rowIndex, realmGet$ttl.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ttlColumn, rowIndex, false);
                }
                String realmGet$eTag = ((com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxyInterface)object).realmGet$eTag();
                if (realmGet$eTag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eTagColumn, rowIndex, realmGet$eTag, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eTagColumn, rowIndex, false);
                }

                // Same list handling as the single-object insertOrUpdate: overwrite in place on
                // equal sizes, rebuild otherwise.
                OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseColumn);
                RealmList<Restaurant> cachedResponseList = ((com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxyInterface) object).realmGet$cachedResponse();
                if (cachedResponseList != null && cachedResponseList.size() == cachedResponseOsList.size()) {
                    int objectCount = cachedResponseList.size();
                    for (int i = 0; i < objectCount; i++) {
                        Restaurant cachedResponseItem = cachedResponseList.get(i);
                        Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                        if (cacheItemIndexcachedResponse == null) {
                            cacheItemIndexcachedResponse = com_ralnotra_androidsdk_restaurant_network_model_RestaurantRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                        }
                        cachedResponseOsList.setRow(i, cacheItemIndexcachedResponse);
                    }
                } else {
                    cachedResponseOsList.removeAll();
                    if (cachedResponseList != null) {
                        for (Restaurant cachedResponseItem : cachedResponseList) {
                            Long cacheItemIndexcachedResponse = cache.get(cachedResponseItem);
                            if (cacheItemIndexcachedResponse == null) {
                                cacheItemIndexcachedResponse = com_ralnotra_androidsdk_restaurant_network_model_RestaurantRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                            }
                            cachedResponseOsList.addRow(cacheItemIndexcachedResponse);
                        }
                    }
                }

                RestaurantSearchParam searchParamsObj = ((com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxyInterface) object).realmGet$searchParams();
                if (searchParamsObj != null) {
                    Long cachesearchParams = cache.get(searchParamsObj);
                    if (cachesearchParams == null) {
                        cachesearchParams = com_ralnotra_androidsdk_restaurant_network_model_RestaurantSearchParamRealmProxy.insertOrUpdate(realm, searchParamsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.searchParamsColumn, rowIndex, cachesearchParams, false);
                } else {
                    // Clears a previously stored link when the source has none.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.searchParamsColumn, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links up to maxDepth levels. The
     * cache keeps one copy per source object along with the shallowest depth at which it was
     * reached.
     */
    public static RestaurantCacheEntry createDetachedCopy(RestaurantCacheEntry realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond the depth limit, or for a null source, null is returned, so the parent's link or
        // list entry stays null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RestaurantCacheEntry unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RestaurantCacheEntry();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or a shallower one, so its links reach at least as
                // deep; it is reused. For example, seen at depth 1 and met again at depth 2, the
                // cached copy is returned.
                return (RestaurantCacheEntry)cachedObject.object;
            }
            // Seen before only at a deeper level, for example at 2 and now at 1, so the same
            // instance is refilled from here and its links can go one level further.
            unmanagedObject = (RestaurantCacheEntry)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxyInterface realmSource = (com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        unmanagedCopy.realmSet$urlHash(realmSource.realmGet$urlHash());
        unmanagedCopy.realmSet$ttl(realmSource.realmGet$ttl());
        unmanagedCopy.realmSet$eTag(realmSource.realmGet$eTag());

        // Deep copy of cachedResponse
        if (currentDepth == maxDepth) {
            // At the depth limit the list is left null rather than filled, so with maxDepth 0 only
            // the scalar fields are copied into the list's place.
            unmanagedCopy.realmSet$cachedResponse(null);
        } else {
            RealmList<Restaurant> managedcachedResponseList = realmSource.realmGet$cachedResponse();
            RealmList<Restaurant> unmanagedcachedResponseList = new RealmList<Restaurant>();
            // Attached to the copy before filling, so the items are added to the list the copy
            // already holds.
            unmanagedCopy.realmSet$cachedResponse(unmanagedcachedResponseList);
            int nextDepth = currentDepth + 1;
            int size = managedcachedResponseList.size();
            for (int i = 0; i < size; i++) {
                // Each item is copied one level deeper with the same cache, so shared items become
                // one unmanaged instance.
                Restaurant item = com_ralnotra_androidsdk_restaurant_network_model_RestaurantRealmProxy.createDetachedCopy(managedcachedResponseList.get(i), nextDepth, maxDepth, cache);
                unmanagedcachedResponseList.add(item);
            }
        }

        // Deep copy of searchParams
        unmanagedCopy.realmSet$searchParams(com_ralnotra_androidsdk_restaurant_network_model_RestaurantSearchParamRealmProxy.createDetachedCopy(realmSource.realmGet$searchParams(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Overwrites the existing managed realmObject with every value from newObject, including the
     * whole list and the link, in a single builder write, and returns realmObject itself.
     */
    public static RestaurantCacheEntry update(Realm realm, RequestMapperRestaurantColumnInfo columnInfo, RestaurantCacheEntry realmObject, RestaurantCacheEntry newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxyInterface realmObjectSource = (com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxyInterface) newObject;
        Table table = realm.getTable(RestaurantCacheEntry.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.createdOnColumn, realmObjectSource.realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeColumn, realmObjectSource.realmGet$_maxAge());
        builder.addString(columnInfo.urlHashColumn, realmObjectSource.realmGet$urlHash());
        builder.addDate(columnInfo.ttlColumn, realmObjectSource.realmGet$ttl());
        builder.addString(columnInfo.eTagColumn, realmObjectSource.realmGet$eTag());

        RealmList<Restaurant> cachedResponseUnmanagedList = realmObjectSource.realmGet$cachedResponse();
        if (cachedResponseUnmanagedList != null) {
            RealmList<Restaurant> cachedResponseManagedCopy = new RealmList<Restaurant>();
            for (int i = 0; i < cachedResponseUnmanagedList.size(); i++) {
                Restaurant cachedResponseItem = cachedResponseUnmanagedList.get(i);
                Restaurant cachecachedResponse = (Restaurant) cache.get(cachedResponseItem);
                if (cachecachedResponse != null) {
                    cachedResponseManagedCopy.add(cachecachedResponse);
                } else {
                    // Nested items are copied with update true, so they too replace rows with
                    // matching keys.
                    cachedResponseManagedCopy.add(com_ralnotra_androidsdk_restaurant_network_model_RestaurantRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_restaurant_network_model_RestaurantRealmProxy.RestaurantColumnInfo) realm.getSchema().getColumnInfo(Restaurant.class), cachedResponseItem, true, cache, flags));
                }
            }
            // The managed list replaces the stored list as a whole when the builder applies.
            builder.addObjectList(columnInfo.cachedResponseColumn, cachedResponseManagedCopy);
        } else {
            // A null source list writes an empty list, which clears the stored links.
            builder.addObjectList(columnInfo.cachedResponseColumn, new RealmList<Restaurant>());
        }

        RestaurantSearchParam searchParamsObj = realmObjectSource.realmGet$searchParams();
        if (searchParamsObj == null) {
            // A null source link clears the stored link.
            builder.addNull(columnInfo.searchParamsColumn);
        } else {
            RestaurantSearchParam cachesearchParams = (RestaurantSearchParam) cache.get(searchParamsObj);
            if (cachesearchParams != null) {
                builder.addObject(columnInfo.searchParamsColumn, cachesearchParams);
            } else {
                builder.addObject(columnInfo.searchParamsColumn, com_ralnotra_androidsdk_restaurant_network_model_RestaurantSearchParamRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_restaurant_network_model_RestaurantSearchParamRealmProxy.RestaurantSearchParamColumnInfo) realm.getSchema().getColumnInfo(RestaurantSearchParam.class), searchParamsObj, true, cache, flags));
            }
        }

        // Nothing reaches the row until this call applies the collected values to the existing
        // object.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object, such as a deleted one or one whose realm is closed, prints a fixed
        // text instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RequestMapperRestaurant = proxy[");
        stringBuilder.append("{_createdOn:");
        stringBuilder.append(realmGet$_createdOn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_maxAge:");
        stringBuilder.append(realmGet$_maxAge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{urlHash:");
        stringBuilder.append(realmGet$urlHash());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ttl:");
        stringBuilder.append(realmGet$ttl());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eTag:");
        stringBuilder.append(realmGet$eTag() != null ? realmGet$eTag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cachedResponse:");
        // Only the list size is printed, for example RealmList<Restaurant>[3], not the items.
        stringBuilder.append("RealmList<Restaurant>[").append(realmGet$cachedResponse().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{searchParams:");
        // Only the type name or null is printed for the link, so printing never follows it into
        // another row.
        stringBuilder.append(realmGet$searchParams() != null ? "RestaurantSearchParam" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash is built from the realm path, table name and object key, the parts equals also
        // compares.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by mixing its high half into the low half; for example,
        // key 2^32+5 gives 5 XOR 1, which is 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact proxy class, so a plain RestaurantCacheEntry never equals a proxy.
        if (o == null || com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxy.class != o.getClass()) return false;

        com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxy aRestaurantCacheEntry = (com_ralnotra_androidsdk_restaurant_network_mapper_RequestMapperRestaurantRealmProxy)o;

        BaseRealm otherRealm = aRestaurantCacheEntry.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // Frozen state and version must also match, so the same row seen at two versions is not
        // equal; hashCode ignores these, which still keeps equal objects hashing alike.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRestaurantCacheEntry.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Last, the object key picks out the row within the table.
        if (proxyState.getRow$realm().getObjectKey() != aRestaurantCacheEntry.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
