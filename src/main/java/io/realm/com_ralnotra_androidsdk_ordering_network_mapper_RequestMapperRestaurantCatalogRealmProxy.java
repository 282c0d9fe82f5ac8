package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.ordering.hydra.ProductCacheEntry;
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product;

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
 * Subclasses the model so that code holding a ProductCacheEntry reference can transparently hold a
 * managed object, with field access routed through the realmGet$ and realmSet$ accessors below
 * instead of plain Java fields.
 */
public class com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxy extends ProductCacheEntry
    implements RealmObjectProxy, com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxyInterface {

    /**
     * Holds the table column key for each of the six persisted properties, resolved once from the
     * schema so that accessors can address columns by key instead of looking them up by name on
     * every read.
     */
    public static final class RequestMapperRestaurantCatalogColumnInfo extends ColumnInfo {
        /**
         * Each key is valid only for the schema it was resolved from, so a ColumnInfo must never
         * be paired with a Row from a different schema.
         */
        public long createdOnColKey;
        public long maxAgeColKey;
        public long urlHashColKey;
        public long ttlColKey;
        public long eTagColKey;
        public long cachedResponseColKey;

        /**
         * Resolves every key from the RequestMapperRestaurantCatalog object schema; the capacity
         * of 6 passed to the parent matches the six addColumnDetails calls.
         */
        public RequestMapperRestaurantCatalogColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RequestMapperRestaurantCatalog");
            // The Java field _createdOn is stored in a column named createdOn, and _maxAge below
            // likewise maps to maxAge, so lookups by column name must use the names without the
            // underscore.
            this.createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.urlHashColKey = addColumnDetails("urlHash", "urlHash", objectSchemaInfo);
            this.ttlColKey = addColumnDetails("ttl", "ttl", objectSchemaInfo);
            this.eTagColKey = addColumnDetails("eTag", "eTag", objectSchemaInfo);
            this.cachedResponseColKey = addColumnDetails("cachedResponse", "cachedResponse", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the parent records the mutability flag and
         * copy(src, this) then transfers all six keys.
         */
        public RequestMapperRestaurantCatalogColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces an independent ColumnInfo with the same keys, with the requested mutability, so
         * a caller can hold a snapshot that later schema refreshes do not disturb.
         */
        @Override
        public final ColumnInfo copy(boolean isMutable) {
            return (ColumnInfo) new RequestMapperRestaurantCatalogColumnInfo(this, isMutable);
        }

        /**
         * Overwrites the destination's six keys with the source's; both arguments must be of this
         * nested type or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo1) {
            RequestMapperRestaurantCatalogColumnInfo src = (RequestMapperRestaurantCatalogColumnInfo) columnInfo;
            RequestMapperRestaurantCatalogColumnInfo dst = (RequestMapperRestaurantCatalogColumnInfo) columnInfo1;
            dst.createdOnColKey = src.createdOnColKey;
            dst.maxAgeColKey = src.maxAgeColKey;
            dst.urlHashColKey = src.urlHashColKey;
            dst.ttlColKey = src.ttlColKey;
            dst.eTagColKey = src.eTagColKey;
            dst.cachedResponseColKey = src.cachedResponseColKey;
        }
    }

    /**
     * Exposes the table's internal class name as a compile-time constant so other code can refer
     * to the table without a proxy instance.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RequestMapperRestaurantCatalog";
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once at class load time and shared by every caller of getExpectedObjectSchemaInfo, so
     * the schema description is created only once per process.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; every accessor depends on it to turn property names
     * into column keys.
     */
    public RequestMapperRestaurantCatalogColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; it carries the owning realm, the bound row, the
     * default-value flag and the excluded field names read by the setters.
     */
    public ProxyState<ProductCacheEntry> proxyState;
    /**
     * Lazily built wrapper around the row's native Product list, kept so repeated
     * realmGet$cachedResponse calls return the same RealmList instance.
     */
    public RealmList<Product> cachedResponseRealmList;

    /**
     * Marking construction as finished switches every setter from the under-construction branch,
     * which writes default values or silently ignores them, to the normal branch that validates
     * the realm and writes through the row.
     */
    public com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row, column info, default-value flag and excluded fields that
     * a caller placed in the per-thread object context just before construction.
     */
    @Override
    public void realm$injectObjectContext() {
        // Returning early makes the call idempotent, so a second invocation cannot rebind an
        // already bound proxy to a different row.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local and is expected to have been filled by objectContext.set;
        // helpers such as newProxyInstance clear it right after construction so stale values never
        // leak into the next proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RequestMapperRestaurantCatalogColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ProductCacheEntry>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter first calls checkIfValid, which throws when the realm is closed or accessed
     * from the wrong thread, and only then reads the row.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOnColKey);
    }

    /**
     * While the proxy is still under construction, a write comes from a field initializer: it is
     * dropped when the context does not accept default values (wrapping an existing row), and
     * otherwise stored directly into the table with the default flag set to true.
     */
    @Override
    public void realmSet$_createdOn(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.createdOnColKey, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction the realm is validated first so that a write to a closed or
        // wrong-thread realm fails before touching the row.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createdOnColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.maxAgeColKey);
    }

    @Override
    public void realmSet$_maxAge(long value) {
        if (proxyState.isUnderConstruction()) {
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
     * Returns the primary key; the column is required, so a stored row normally yields a non-null
     * string.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$urlHash() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlHashColKey);
    }

    /**
     * The primary key is fixed once the row exists: writes during construction are discarded, and
     * any later write throws RealmException after the validity check.
     */
    @Override
    public void realmSet$urlHash(String value) {
        if (proxyState.isUnderConstruction()) {
            // primary key shall not be changed after object was created.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'urlHash' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$ttl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.ttlColKey);
    }

    /**
     * ttl is a required date, so null is rejected with IllegalArgumentException on both the
     * construction path and the normal path rather than being stored.
     */
    @Override
    public void realmSet$ttl(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ttl' to null.");
            }
            row.getTable().setDate(columnInfo.ttlColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'ttl' to null.");
        }
        proxyState.getRow$realm().setDate(columnInfo.ttlColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$eTag() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.eTagColKey);
    }

    /**
     * eTag is nullable, so a null value clears the cell with setNull on both paths instead of
     * being rejected, unlike ttl.
     */
    @Override
    public void realmSet$eTag(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.eTagColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.eTagColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.eTagColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.eTagColKey, value);
    }

    /**
     * The wrapper is built on first access and then reused, so callers see one live RealmList
     * whose contents always reflect the native list.
     */
    @Override
    public RealmList<Product> realmGet$cachedResponse() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (cachedResponseRealmList != null) {
            return cachedResponseRealmList;
        } else {
            // getModelList returns the native link list for the column; the RealmList built over
            // it reads and writes through to the database.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cachedResponseColKey);
            cachedResponseRealmList = new RealmList<Product>(Product.class, osList, proxyState.getRealm$realm());
            return cachedResponseRealmList;
        }
    }

    /**
     * Replaces the row's Product links with the given list; a null value leaves the native list
     * empty.
     */
    @Override
    public void realmSet$cachedResponse(RealmList rawValue) {
        RealmList<Product> value = rawValue;
        // During construction the write is skipped when defaults are not accepted or when the
        // field is excluded, which createOrUpdateUsingJsonObject does when the JSON carries its
        // own cachedResponse array.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("cachedResponse")) {
                return;
            }
            // Unmanaged items cannot be linked by object key, so each is first copied into the
            // realm with copyToRealmOrUpdate while null and already managed items are kept as they
            // are; this builds a new list and leaves the caller's list unchanged.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Product> original = value;
                value = new RealmList<Product>();
                for (Product item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // The construction path falls through to here as well, so both paths share the list
        // reconciliation below.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cachedResponseColKey);
        // When the sizes match, links are overwritten in place with setRow; for example an
        // existing list of 3 links replaced by 3 new items gets setRow at 0, 1 and 2 with no
        // removals.
        if (value != null && value.size() == osList.size()) {
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                Product linkedObject = value.get(i);
                // checkValidObject rejects items that are not valid managed objects of this realm
                // before their object key is read through the RealmObjectProxy cast.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // A size mismatch clears the list and appends every item; for example 3 stored links
            // replaced by 2 items gives removeAll and then two addRow calls.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                Product linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    public static String getSimpleClassName() {
        return "RequestMapperRestaurantCatalog";
    }

    /**
     * Describes the table as expected in the schema: six persisted properties and no computed
     * ones, with urlHash as the primary key, every scalar except eTag required, and cachedResponse
     * a list of links to the Product table.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("",
            "RequestMapperRestaurantCatalog",
            false, 6, 0);
        // The flag arguments are primary key, indexed and required; both long fields are required
        // and not indexed.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        // urlHash is the only property flagged as primary key, which is why lookups by urlHash in
        // the helpers below can find at most one row.
        builder.addPersistedProperty("", "urlHash", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "ttl", RealmFieldType.DATE, false, false, true);
        // eTag is the single scalar marked not required, matching its setter's acceptance of null.
        builder.addPersistedProperty("", "eTag", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "cachedResponse", RealmFieldType.LIST, "Product");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Wraps the schema in a fresh ColumnInfo whose keys are resolved from the live table layout.
     */
    public static RequestMapperRestaurantCatalogColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RequestMapperRestaurantCatalogColumnInfo(schemaInfo);
    }

    /**
     * Builds or updates a managed row from a JSONObject: with update true an existing row with the
     * same urlHash is reused, otherwise a new row is created, and then each property present in
     * the JSON is written through the proxy setters.
     */
    public static ProductCacheEntry createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the names whose default values must not be written during object creation
        // because the JSON will supply them.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(ProductCacheEntry.class);
            long pkColumnKey = ((RequestMapperRestaurantCatalogColumnInfo) realm.getSchema().getColumnInfo(ProductCacheEntry.class)).urlHashColKey;
            long rowIndex = Table.NO_MATCH;
            // A null or absent urlHash skips the lookup, leaving rowIndex at NO_MATCH so the code
            // falls through to creating a new object.
            if (!json.isNull("urlHash")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("urlHash"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is filled with the found row and acceptDefaultValue set to false, so
                // the proxy constructor binds to that row without default values overwriting
                // stored data; the finally block clears the context even if construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ProductCacheEntry.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched; the new object is created with its
        // primary key so uniqueness is enforced at creation time.
        if (obj == null) {
            // Excluding cachedResponse stops a default list from being written during creation,
            // since the array below replaces it anyway.
            if (json.has("cachedResponse")) {
                excludeFields.add("cachedResponse");
            }
            if (json.has("urlHash")) {
                if (json.isNull("urlHash")) {
                    obj = (io.realm.com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxy) realm.createObjectInternal(ProductCacheEntry.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxy) realm.createObjectInternal(ProductCacheEntry.class, json.getString("urlHash"), true, excludeFields);
                }
            } else {
                // A JSON object without a urlHash key cannot become a row, so it is rejected
                // before any field is written.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'urlHash'.");
            }
        }
        // Keys missing from the JSON leave the current value untouched, which on update keeps the
        // stored data; an explicit null for either long field throws instead.
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            } else {
                ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxyInterface) obj).realmSet$_createdOn(json.getLong("_createdOn"));
            }
        }
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            } else {
                ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxyInterface) obj).realmSet$_maxAge(json.getLong("_maxAge"));
            }
        }
        // An explicit null is passed to realmSet$ttl, which throws because ttl is required; a
        // string value is parsed by JsonUtils.stringToDate and anything else is read as a long
        // count of milliseconds since the epoch.
        if (json.has("ttl")) {
            if (json.isNull("ttl")) {
                ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxyInterface) obj).realmSet$ttl(null);
            } else {
                // json.get returns the raw value, so the instanceof test distinguishes a string
                // date from a numeric timestamp before choosing a conversion.
                Object timestamp = json.get("ttl");
                if (timestamp instanceof String) {
                    ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxyInterface) obj).realmSet$ttl(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxyInterface) obj).realmSet$ttl(new Date(json.getLong("ttl")));
                }
            }
        }
        if (json.has("eTag")) {
            if (json.isNull("eTag")) {
                ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxyInterface) obj).realmSet$eTag(null);
            } else {
                ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxyInterface) obj).realmSet$eTag(json.getString("eTag"));
            }
        }
        // An explicit null clears the list; otherwise the managed list is emptied and refilled in
        // array order, so the stored list matches the JSON array exactly.
        if (json.has("cachedResponse")) {
            if (json.isNull("cachedResponse")) {
                ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxyInterface) obj).realmSet$cachedResponse(null);
            } else {
                ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxyInterface) obj).realmGet$cachedResponse().clear();
                JSONArray array = json.getJSONArray("cachedResponse");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element becomes a Product through the Product proxy's own JSON
                    // helper with the same update flag, so an existing Product can be updated
                    // rather than duplicated.
                    Product item = com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxyInterface) obj).realmGet$cachedResponse().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a streaming reader into an unmanaged ProductCacheEntry and then
     * stores it with copyToRealmOrUpdate, so an existing row with the same urlHash is updated
     * rather than duplicated.
     */
    @TargetApi(11)
    public static ProductCacheEntry createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object stays unmanaged while parsing, so the setters here act on plain fields and no
        // database write happens until the final copy.
        ProductCacheEntry obj = new ProductCacheEntry();
        com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxyInterface objProxy = (com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxyInterface) obj;
        reader.beginObject();
        // Tracks whether urlHash appeared anywhere in the object; the check runs only after the
        // whole object has been consumed.
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Properties can appear in any order; null for a required long is consumed with
            // skipValue before the exception so the reader position is consistent when the error
            // surfaces.
            if (name.equals("_createdOn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                } else {
                    objProxy.realmSet$_createdOn(reader.nextLong());
                }
            } else if (name.equals("_maxAge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                } else {
                    objProxy.realmSet$_maxAge(reader.nextLong());
                }
            } else if (name.equals("urlHash")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$urlHash(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$urlHash(null);
                }
                // The key counts as found even when its value is null; only an absent key triggers
                // the missing primary key error below.
                foundPrimaryKey = true;
            } else if (name.equals("ttl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$ttl(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // A numeric ttl is read as milliseconds since the epoch.
                    long timestamp = reader.nextLong();
                    // Only values of 0 or more are stored: 0 sets the epoch itself, while -1 or
                    // any smaller number leaves ttl unset.
                    if (timestamp > -1) {
                        objProxy.realmSet$ttl(new Date(timestamp));
                    }
                } else {
                    // Any token that is neither null nor a number is read as a string and parsed
                    // by JsonUtils.stringToDate.
                    objProxy.realmSet$ttl(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("eTag")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$eTag(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$eTag(null);
                }
            } else if (name.equals("cachedResponse")) {
                // A null array stores a null list; otherwise a fresh list is attached and each
                // nested object is parsed by the Product proxy in array order.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cachedResponse(null);
                } else {
                    objProxy.realmSet$cachedResponse(new RealmList<Product>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Product item = com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$cachedResponse().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown property names are skipped, so extra JSON fields do not cause failures.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Reaching endObject without a urlHash key means the object has no primary key to store
        // under.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'urlHash'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Entry point for copying an object into the realm: returns managed objects of the same realm
     * unchanged, reuses copies already made in this operation, and otherwise either updates the
     * row with the same primary key or creates a new one.
     */
    public static ProductCacheEntry copyOrUpdate(Realm realm, RequestMapperRestaurantCatalogColumnInfo columnInfo, ProductCacheEntry object, boolean update,
        Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects are not returned directly even when they belong to this file; they go
        // through the copy path instead.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Managed objects are bound to their thread, so a live object from another thread is
            // rejected instead of being read here.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same path and same thread means the object already lives in this realm, so no copy
            // is needed.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies for the whole operation, which
        // prevents copying the same object twice and stops link cycles from recursing forever.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ProductCacheEntry) cachedRealmObject;
        }

        com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxy realmObject = null;
        // canUpdate starts from the caller's flag and drops to false when no row has this primary
        // key, turning the update into a plain copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ProductCacheEntry.class);
            long pkColumnKey = columnInfo.urlHashColKey;
            long rowIndex = Table.NO_MATCH;
            // A null urlHash skips the lookup and leads to copy, because no existing row can be
            // matched by it.
            Object primaryKeyValue = ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxyInterface) object).realmGet$urlHash();
            if (primaryKeyValue != null) {
                rowIndex = table.findFirstString(pkColumnKey, (String) primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The matched row is wrapped with acceptDefaultValue false, so field
                    // initializers cannot overwrite stored values; the finally block clears the
                    // shared context even on failure.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxy();
                    // The wrapper is cached before update runs, so a link cycle back to this
                    // object resolves to the same managed row.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // For example with update true and a urlHash already stored, the existing row is rewritten
        // by update; with update false or a new urlHash, copy creates a fresh row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged object: scalar fields go through an OsObjectBuilder in
     * one step, then the Product list is filled once the row exists.
     */
    public static ProductCacheEntry copy(Realm realm, RequestMapperRestaurantCatalogColumnInfo columnInfo, ProductCacheEntry newObject, boolean update,
        Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source object already copied in this operation returns its earlier copy, keeping one
        // row per source object.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ProductCacheEntry) cachedRealmObject;
        }

        Table table = realm.getTable(ProductCacheEntry.class);
        // The builder gathers all scalar values first so that createNewObject can create the row
        // with its primary key and fields together.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addInteger(columnInfo.createdOnColKey, ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxyInterface) newObject).realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeColKey, ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxyInterface) newObject).realmGet$_maxAge());
        builder.addString(columnInfo.urlHashColKey, ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxyInterface) newObject).realmGet$urlHash());
        builder.addDate(columnInfo.ttlColKey, ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxyInterface) newObject).realmGet$ttl());
        builder.addString(columnInfo.eTagColKey, ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxyInterface) newObject).realmGet$eTag());

        // createNewObject creates the row and newProxyInstance wraps it in a bound proxy.
        com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The copy is cached before the list is processed, so any Product that links back to this
        // source object resolves to this copy instead of starting another.
        cache.put(newObject, realmObjectCopy);

        // A null source list leaves the new row's list empty; a non-null one is cleared and
        // rebuilt in source order.
        RealmList<Product> cachedResponseList = ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxyInterface) newObject).realmGet$cachedResponse();
        if (cachedResponseList != null) {
            RealmList<Product> cachedResponseRealmList = ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxyInterface) realmObjectCopy).realmGet$cachedResponse();
            cachedResponseRealmList.clear();
            for (int i = 0; i < cachedResponseList.size(); i++) {
                Product cachedResponseItem = cachedResponseList.get(i);
                // Products already copied in this operation are reused from the cache; others are
                // copied or updated through the Product proxy with the same update flag and shared
                // cache.
                Product cacheresponse = (Product) cache.get(cachedResponseItem);
                if (cacheresponse != null) {
                    cachedResponseRealmList.add(cacheresponse);
                } else {
                    cachedResponseRealmList.add(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy.ProductColumnInfo) realm.getSchema().getColumnInfo(Product.class), cachedResponseItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes an object into the table through native calls without creating proxies, and returns
     * the object key of the stored row; a managed object of the same realm returns its own key
     * unchanged.
     */
    public static long insert(Realm realm, ProductCacheEntry object, Map<RealmModel, Long> cache) {
        // Frozen objects are not treated as already stored and fall through to the native write
        // path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ProductCacheEntry.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperRestaurantCatalogColumnInfo columnInfo = (RequestMapperRestaurantCatalogColumnInfo) realm.getSchema().getColumnInfo(ProductCacheEntry.class);
        long pkColumnKey = columnInfo.urlHashColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxyInterface) object).realmGet$urlHash();
        if (primaryKeyValue != null) {
            // The search uses the table's native pointer directly; a null primary key skips it and
            // leaves rowIndex at NO_MATCH.
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        // A new row is created with the primary key, and an existing row with the same urlHash
        // throws a duplicate primary key exception, because insert never overwrites.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is recorded before links are written, so a Product that refers back to this
        // object reuses this row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColKey, rowIndex, ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColKey, rowIndex, ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxyInterface) object).realmGet$_maxAge(), false);
        java.util.Date realmGet$ttl = ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxyInterface) object).realmGet$ttl();
        // A null ttl or eTag is not written, so the column keeps whatever the new row holds by
        // default.
        if (realmGet$ttl != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlColKey, rowIndex, realmGet$ttl.getTime(), false);
        }
        String realmGet$eTag = ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxyInterface) object).realmGet$eTag();
        if (realmGet$eTag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eTagColKey, rowIndex, realmGet$eTag, false);
        }
        RealmList<Product> cachedResponseList = ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxyInterface) object).realmGet$cachedResponse();
        if (cachedResponseList != null) {
            // Items are appended to the new row's empty list; an item already in the cache reuses
            // its key, otherwise the Product proxy inserts it and returns the new key.
            OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseColKey);
            for (Product cachedResponseItem : cachedResponseList) {
                Long cacheItemIndex = cache.get(cachedResponseItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy.insert(realm, cachedResponseItem, cache);
                }
                cachedResponseOsList.addRow(cacheItemIndex);
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: resolves the table, native pointer and column info once and then
     * stores each object in iteration order with the same rules as the single-object form.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ProductCacheEntry.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperRestaurantCatalogColumnInfo columnInfo = (RequestMapperRestaurantCatalogColumnInfo) realm.getSchema().getColumnInfo(ProductCacheEntry.class);
        long pkColumnKey = columnInfo.urlHashColKey;
        ProductCacheEntry object = null;
        while (objects.hasNext()) {
            object = (ProductCacheEntry) objects.next();
            // Objects already handled in this batch or by an earlier call sharing the cache are
            // skipped, so duplicates in the iterator are written once.
            if (cache.containsKey(object)) {
                continue;
            }
            // Managed objects of this realm are not rewritten; only their existing key is recorded
            // so later links can refer to them.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxyInterface) object).realmGet$urlHash();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
            }
            // As in the single form, a urlHash already in the table throws rather than overwriting
            // the stored row.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColKey, rowIndex, ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxyInterface) object).realmGet$_createdOn(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColKey, rowIndex, ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxyInterface) object).realmGet$_maxAge(), false);
            java.util.Date realmGet$ttl = ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxyInterface) object).realmGet$ttl();
            if (realmGet$ttl != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlColKey, rowIndex, realmGet$ttl.getTime(), false);
            }
            String realmGet$eTag = ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxyInterface) object).realmGet$eTag();
            if (realmGet$eTag != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eTagColKey, rowIndex, realmGet$eTag, false);
            }
            RealmList<Product> cachedResponseList = ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxyInterface) object).realmGet$cachedResponse();
            if (cachedResponseList != null) {
                OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseColKey);
                for (Product cachedResponseItem : cachedResponseList) {
                    Long cacheItemIndex = cache.get(cachedResponseItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy.insert(realm, cachedResponseItem, cache);
                    }
                    cachedResponseOsList.addRow(cacheItemIndex);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same urlHash is rewritten instead of raising a
     * duplicate error, and every field is written so nulls also replace stored values.
     */
    public static long insertOrUpdate(Realm realm, ProductCacheEntry object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ProductCacheEntry.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperRestaurantCatalogColumnInfo columnInfo = (RequestMapperRestaurantCatalogColumnInfo) realm.getSchema().getColumnInfo(ProductCacheEntry.class);
        long pkColumnKey = columnInfo.urlHashColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxyInterface) object).realmGet$urlHash();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        // Only a missing primary key creates a row; a match reuses the found row as is.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // Caching the key before links are written lets a Product that refers back here resolve to
        // this row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColKey, rowIndex, ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColKey, rowIndex, ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxyInterface) object).realmGet$_maxAge(), false);
        java.util.Date realmGet$ttl = ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxyInterface) object).realmGet$ttl();
        if (realmGet$ttl != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlColKey, rowIndex, realmGet$ttl.getTime(), false);
        } else {
            // Unlike insert, a null value is written explicitly with nativeSetNull, so an update
            // clears the old stored value.
            Table.nativeSetNull(tableNativePtr, columnInfo.ttlColKey, rowIndex, false);
        }
        String realmGet$eTag = ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxyInterface) object).realmGet$eTag();
        if (realmGet$eTag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eTagColKey, rowIndex, realmGet$eTag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eTagColKey, rowIndex, false);
        }
        // The list is reconciled against the row's current links: equal sizes overwrite positions
        // with setRow, otherwise the list is cleared and rebuilt, and a null source leaves it
        // empty.
        OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseColKey);
        RealmList<Product> cachedResponseList = ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxyInterface) object).realmGet$cachedResponse();
        // For example 2 stored links and 2 source items give setRow at 0 and 1; 2 stored links and
        // 5 items give removeAll and five addRow calls.
        if (cachedResponseList != null && cachedResponseList.size() == cachedResponseOsList.size()) {
            int objects = cachedResponseList.size();
            for (int i = 0; i < objects; i++) {
                Product cachedResponseItem = cachedResponseList.get(i);
                Long cacheItemIndex = cache.get(cachedResponseItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                }
                cachedResponseOsList.setRow(i, cacheItemIndex);
            }
        } else {
            cachedResponseOsList.removeAll();
            if (cachedResponseList != null) {
                for (Product cachedResponseItem : cachedResponseList) {
                    Long cacheItemIndex = cache.get(cachedResponseItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                    }
                    cachedResponseOsList.addRow(cacheItemIndex);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate that resolves the table, native pointer and column info once
     * and applies the single-object rules to each object in iteration order.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ProductCacheEntry.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperRestaurantCatalogColumnInfo columnInfo = (RequestMapperRestaurantCatalogColumnInfo) realm.getSchema().getColumnInfo(ProductCacheEntry.class);
        long pkColumnKey = columnInfo.urlHashColKey;
        ProductCacheEntry object = null;
        while (objects.hasNext()) {
            object = (ProductCacheEntry) objects.next();
            // Objects already present in the cache were handled earlier and are skipped, so an
            // object repeated in the iterator is written once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxyInterface) object).realmGet$urlHash();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
            }
            // A matching urlHash reuses the stored row, so the fields below overwrite it instead
            // of raising a duplicate error.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColKey, rowIndex, ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxyInterface) object).realmGet$_createdOn(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColKey, rowIndex, ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxyInterface) object).realmGet$_maxAge(), false);
            java.util.Date realmGet$ttl = ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxyInterface) object).realmGet$ttl();
            if (realmGet$ttl != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlColKey, rowIndex, realmGet$ttl.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ttlColKey, rowIndex, false);
            }
            String realmGet$eTag = ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxyInterface) object).realmGet$eTag();
            if (realmGet$eTag != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eTagColKey, rowIndex, realmGet$eTag, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.eTagColKey, rowIndex, false);
            }
            OsList cachedResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseColKey);
            RealmList<Product> cachedResponseList = ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxyInterface) object).realmGet$cachedResponse();
            if (cachedResponseList != null && cachedResponseList.size() == cachedResponseOsList.size()) {
                int objectCount = cachedResponseList.size();
                for (int i = 0; i < objectCount; i++) {
                    Product cachedResponseItem = cachedResponseList.get(i);
                    Long cacheItemIndex = cache.get(cachedResponseItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                    }
                    cachedResponseOsList.setRow(i, cacheItemIndex);
                }
            } else {
                cachedResponseOsList.removeAll();
                if (cachedResponseList != null) {
                    for (Product cachedResponseItem : cachedResponseList) {
                        Long cacheItemIndex = cache.get(cachedResponseItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy.insertOrUpdate(realm, cachedResponseItem, cache);
                        }
                        cachedResponseOsList.addRow(cacheItemIndex);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following Product links down to maxDepth; the
     * cache maps each managed object to its copy and the shallowest depth at which it was filled.
     */
    public static ProductCacheEntry createDetachedCopy(ProductCacheEntry realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null object, nothing is copied and null is returned,
        // which the caller stores as a null list entry.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // A first visit creates a new unmanaged object and records the current depth.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ProductCacheEntry unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ProductCacheEntry();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already filled at the same or a shallower depth has at least as many links
            // copied, so its copy is reused as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (ProductCacheEntry) cachedObject.object;
            }
            // Reached at a shallower depth than before, the same copy is refilled so it gets more
            // levels of links; for example first seen at depth 2 and now at depth 1, minDepth
            // becomes 1 and the fields below are copied again.
            unmanagedObject = (ProductCacheEntry) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxyInterface realmSource = (com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        unmanagedCopy.realmSet$urlHash(realmSource.realmGet$urlHash());
        unmanagedCopy.realmSet$ttl(realmSource.realmGet$ttl());
        unmanagedCopy.realmSet$eTag(realmSource.realmGet$eTag());

        // At the depth limit the link list is cut off as null; for example with maxDepth 0 only
        // the scalar fields of the top object are copied.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$cachedResponse(null);
        } else {
            RealmList<Product> managedcachedResponseList = realmSource.realmGet$cachedResponse();
            RealmList<Product> unmanagedcachedResponseList = new RealmList<Product>();
            unmanagedCopy.realmSet$cachedResponse(unmanagedcachedResponseList);
            // Each Product is copied one level deeper through the Product proxy with the same
            // cache, so a Product shared by several entries yields one unmanaged copy.
            int nextDepth = currentDepth + 1;
            int size = managedcachedResponseList.size();
            for (int i = 0; i < size; i++) {
                Product item = com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy.createDetachedCopy(managedcachedResponseList.get(i), nextDepth, maxDepth, cache);
                unmanagedcachedResponseList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a new proxy by filling the per-thread context just before
     * construction, which the constructor picks up through realm$injectObjectContext.
     */
    public static com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue is false so field initializers run during construction cannot
        // overwrite the row's stored values.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ProductCacheEntry.class), false, Collections.<String> emptyList());
        com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxy obj = new io.realm.com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxy();
        // Clearing the context right after construction keeps a later proxy from binding to this
        // row by mistake.
        objectContext.clear();
        return obj;
    }

    /**
     * Rewrites an existing row from newObject in one OsObjectBuilder pass and returns the proxy
     * already bound to that row.
     */
    public static ProductCacheEntry update(Realm realm, RequestMapperRestaurantCatalogColumnInfo columnInfo, ProductCacheEntry realmObject,
        ProductCacheEntry newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(ProductCacheEntry.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // All scalar values are gathered, including the primary key, which the builder uses to
        // locate the row it updates.
        builder.addInteger(columnInfo.createdOnColKey, ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxyInterface) newObject).realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeColKey, ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxyInterface) newObject).realmGet$_maxAge());
        builder.addString(columnInfo.urlHashColKey, ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxyInterface) newObject).realmGet$urlHash());
        builder.addDate(columnInfo.ttlColKey, ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxyInterface) newObject).realmGet$ttl());
        builder.addString(columnInfo.eTagColKey, ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxyInterface) newObject).realmGet$eTag());
        RealmList<Product> cachedResponseList = ((com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxyInterface) newObject).realmGet$cachedResponse();
        // A null source list is written as an empty list, so update clears the stored links rather
        // than keeping them.
        if (cachedResponseList != null) {
            RealmList<Product> cachedResponseManagedCopy = new RealmList<Product>();
            for (int i = 0; i < cachedResponseList.size(); i++) {
                Product cachedResponseItem = cachedResponseList.get(i);
                Product cacheresponse = (Product) cache.get(cachedResponseItem);
                if (cacheresponse != null) {
                    cachedResponseManagedCopy.add(cacheresponse);
                } else {
                    // Uncached Products are copied or updated with update forced to true, so
                    // Products already stored under their keys are refreshed rather than
                    // duplicated.
                    cachedResponseManagedCopy.add(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy.ProductColumnInfo) realm.getSchema().getColumnInfo(Product.class), cachedResponseItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.cachedResponseColKey, cachedResponseManagedCopy);
        } else {
            builder.addObjectList(columnInfo.cachedResponseColKey, new RealmList<Product>());
        }

        // Writes all collected values into the existing row in one step; realmObject stays bound
        // to that row and so reflects the new values.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Renders each property for debugging; the list is shown only by its size, for example
     * RealmList<Product>[3].
     */
    @Override
    public String toString() {
        // An invalid object, such as a deleted row or a closed realm, returns a fixed text because
        // the getters below would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RequestMapperRestaurantCatalog = proxy[");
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
        stringBuilder.append("RealmList<Product>[").append(realmGet$cachedResponse().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, table name and object key, so two proxies for the same row in the
     * same file hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Uses the usual 17 and 31 multiply-and-add pattern; a null path or table name contributes
        // 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its high and low halves; for example key 5
        // contributes 5 and key 2^32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they have the exact same class, point into the same realm
     * file in the same frozen state and version, and refer to the same table and object key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        // The exact class check means an unmanaged ProductCacheEntry is never equal to a proxy,
        // even with identical field values.
        if (o == null || com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxy.class != o.getClass()) return false;

        com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxy aRequestMapperRestaurantCatalog = (com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aRequestMapperRestaurantCatalog.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-safely; different files mean different objects even when the
        // object keys coincide.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen snapshot and a live object for the same row are treated as different.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies from different versions of the same file are unequal, since the same key may
        // hold different data in each version.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }


        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRequestMapperRestaurantCatalog.proxyState.getRow$realm().getTable().getName();

        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared last, after realm and table match, because a key is only
        // meaningful within one table.
        if (proxyState.getRow$realm().getObjectKey() != aRequestMapperRestaurantCatalog.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }
}
