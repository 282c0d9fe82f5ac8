/* Generated Realm proxy of MenuTypeName, in the form of the other proxies here: it reads and writes the model's
 * persisted fields through the row of a managed object. */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps the MenuTypeName model onto one database row. The nested column-info class resolves six
 * column keys from the schema, and each realmGet$/realmSet$ pair reads or writes one of those
 * columns on the row held in proxyState. Managed instances come from newProxyInstance, which fills
 * a thread-local object context that realm$injectObjectContext reads during construction, so
 * columnInfo and proxyState are set before any accessor runs. copy and copyOrUpdate turn a source
 * object into a new row and follow the MenuType link through a cache, and write, insert and
 * insertOrUpdate return the resulting object key. createDetachedCopy goes the other way, and the
 * two JSON readers fill an unmanaged object and then copy it in.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeNameRealmProxy extends com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName
        implements RealmObjectProxy, com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeNameRealmProxyInterface {

    /**
     * Holds one column key per persisted field, resolved by name from this realm's schema; the
     * accessors pass these keys to the row instead of field names.
     */
    public static final class MenuTypeNameColumnInfo extends ColumnInfo {
        public long localeColKey;
        public long longNameColKey;
        public long shortNameColKey;
        public long menuTypeColKey;
        public long _createdOnColKey;
        public long _maxAgeColKey;

        /**
         * super(6) sizes the info for the six columns registered below. For _createdOn and _maxAge
         * the field name and the stored column name differ ("createdOn", "maxAge"), and
         * createExpectedObjectSchemaInfo declares the same pairs.
         */
        public MenuTypeNameColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MenuTypeName");
            this.localeColKey = addColumnDetails("locale", "locale", objectSchemaInfo);
            this.longNameColKey = addColumnDetails("longName", "longName", objectSchemaInfo);
            this.shortNameColKey = addColumnDetails("shortName", "shortName", objectSchemaInfo);
            this.menuTypeColKey = addColumnDetails("menuType", "menuType", objectSchemaInfo);
            this._createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this._maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the base constructor takes the mutable flag, then copy(src, this)
         * brings over every key.
         */
        public MenuTypeNameColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new MenuTypeNameColumnInfo(this, mutable);
        }

        /**
         * Both arguments must really be MenuTypeNameColumnInfo, or the casts below throw
         * ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MenuTypeNameColumnInfo src = (MenuTypeNameColumnInfo) rawSrc;
            final MenuTypeNameColumnInfo dst = (MenuTypeNameColumnInfo) rawDst;
            dst.localeColKey = src.localeColKey;
            dst.longNameColKey = src.longNameColKey;
            dst.shortNameColKey = src.shortNameColKey;
            dst.menuTypeColKey = src.menuTypeColKey;
            dst._createdOnColKey = src._createdOnColKey;
            dst._maxAgeColKey = src._maxAgeColKey;
        }
    }

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; the accessors read it on every call and assume it is
     * non-null.
     */
    public MenuTypeNameColumnInfo columnInfo;
    /**
     * Carries the realm, row, default-value flag and excluded fields. Its under-construction state
     * tells each setter whether the write comes from the model's field initialisers.
     */
    public ProxyState<com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName> proxyState;

    /**
     * Only safe to run while a thread-local object context is set, as newProxyInstance does.
     * Without one, proxyState stays null and this line throws NullPointerException.
     */
    public com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeNameRealmProxy() {
        // realm$injectObjectContext, called from the model's constructor, has set proxyState.
        proxyState.setConstructionFinished();
    }

    /**
     * Returns early when proxyState is already set, so a second call keeps the first context.
     * Otherwise it copies everything it needs from the context that newProxyInstance put on this
     * thread.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Reads the current thread's context, so construction and this call must run on the thread
        // that set it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MenuTypeNameColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$locale() {
        // The validity check comes first, so a read on a closed realm or from another thread fails
        // before it touches the row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.localeColKey);
    }

    /**
     * During construction the write is dropped unless default values are accepted. When they are
     * accepted, it goes through the table with a trailing true that marks it as a default value.
     * After construction the realm is checked, and then null clears the column or the string is
     * stored. Example: newProxyInstance passes false, so any call made while the proxy is being
     * built returns without changing the row.
     */
    @Override
    public void realmSet$locale(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.localeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.localeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.localeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.localeColKey, value);
    }

    @Override
    public String realmGet$longName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.longNameColKey);
    }

    /**
     * Same pattern as realmSet$locale, applied to longNameColKey: null clears the column, and
     * construction-time writes honour the accept-default flag.
     */
    @Override
    public void realmSet$longName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.longNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.longNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.longNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.longNameColKey, value);
    }

    @Override
    public String realmGet$shortName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shortNameColKey);
    }

    /**
     * Same pattern as realmSet$locale, applied to shortNameColKey.
     */
    @Override
    public void realmSet$shortName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shortNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.shortNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shortNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shortNameColKey, value);
    }

    /**
     * A null link returns null. Otherwise it builds a proxy for the linked object key with
     * defaults rejected and no excluded fields, so each call returns a new MenuType instance over
     * the same row.
     */
    @Override
    public com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType realmGet$menuType() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.menuTypeColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType.class, proxyState.getRow$realm().getLink(columnInfo.menuTypeColKey), false, Collections.<String>emptyList());
    }

    /**
     * The realm is cast to Realm because unmanaged values may have to be copied in. During
     * construction the call is also skipped when "menuType" is an excluded field, and an unmanaged
     * value is copied first so the link points at a real row. After construction nothing is
     * copied, so the value must already be a managed object that checkValidObject accepts.
     */
    @Override
    public void realmSet$menuType(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("menuType")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.menuTypeColKey);
                return;
            }
            proxyState.checkValidObject(value);
            // The cast to RealmObjectProxy relies on value being managed by now, either from the
            // start or through copyToRealm just above.
            row.getTable().setLink(columnInfo.menuTypeColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.menuTypeColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.menuTypeColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._createdOnColKey);
    }

    /**
     * The field is a primitive long stored in a required column, so there is no null branch.
     * Construction-time writes follow the same accept-default rule as the string setters.
     */
    @Override
    public void realmSet$_createdOn(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo._createdOnColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo._createdOnColKey, value);
    }

    @Override
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._maxAgeColKey);
    }

    /**
     * Same as realmSet$_createdOn, applied to _maxAgeColKey.
     */
    @Override
    public void realmSet$_maxAge(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo._maxAgeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo._maxAgeColKey, value);
    }

    /**
     * Declares six persisted properties and no computed ones. In each addPersistedProperty call
     * the first name is the public name (empty when it matches) and the second is the stored name.
     * The trailing flags mark only the two integers as required, which is why their setters never
     * write null. menuType is an object link to the MenuType table.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MenuTypeName", false, 6, 0);
        builder.addPersistedProperty("", "locale", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "longName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "shortName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "menuType", RealmFieldType.OBJECT, "MenuType");
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called once per realm schema, so the column keys match that file's actual table layout.
     */
    public static MenuTypeNameColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MenuTypeNameColumnInfo(schemaInfo);
    }

    /**
     * The order matters: the context must be set before the constructor runs because
     * realm$injectObjectContext reads it, and it is cleared afterwards so a later construction on
     * this thread does not pick up this row.
     */
    public static com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeNameRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so the model's field initialisers leave the row alone.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeNameRealmProxy obj = new com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeNameRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * When the object is already managed, a realm on another thread throws, and the same file path
     * returns the object unchanged, so no new row is made. A managed object from a different file
     * on this thread falls through to the cache check and copy.
     */
    public static com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName copyOrUpdate(Realm realm, MenuTypeNameColumnInfo columnInfo, com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // A hit returns the copy made earlier in this same operation, so an object reached twice
        // gets only one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates the row with the scalar columns in one OsObjectBuilder step and wraps it in a proxy.
     * The proxy is cached before the link is followed, so any path back to newObject during the
     * nested copy finds this copy. The update flag is only passed on to the MenuType copy.
     */
    public static com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName copy(Realm realm, MenuTypeNameColumnInfo columnInfo, com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName) cachedRealmObject;
        }
        // Reads go through the proxy interface, which works whether the source is unmanaged or
        // managed from another file.
        com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeNameRealmProxyInterface unmanagedSource = (com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeNameRealmProxyInterface) newObject;
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName.class), flags);
        builder.addString(columnInfo.localeColKey, unmanagedSource.realmGet$locale());
        builder.addString(columnInfo.longNameColKey, unmanagedSource.realmGet$longName());
        builder.addString(columnInfo.shortNameColKey, unmanagedSource.realmGet$shortName());
        builder.addInteger(columnInfo._createdOnColKey, unmanagedSource.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeColKey, unmanagedSource.realmGet$_maxAge());
        com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeNameRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);
        // The link is set only after the row exists. Since construction has already finished,
        // realmSet$menuType takes its normal path and needs a managed value, which copyOrUpdate
        // supplies.
        com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType menuTypeObj = unmanagedSource.realmGet$menuType();
        if (menuTypeObj == null) {
            managedCopy.realmSet$menuType(null);
        } else {
            // Checks the cache first, so a MenuType shared by several names in one operation is
            // copied only once.
            com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType cachedmenuType = (com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType) cache.get(menuTypeObj);
            managedCopy.realmSet$menuType(cachedmenuType != null ? cachedmenuType : com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxy.MenuTypeColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType.class), menuTypeObj, update, cache, flags));
        }
        return managedCopy;
    }

    /** Writes the object (and what it links to) and returns its object key; the cache maps objects already written. */
    private static long write(Realm realm, com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName object, Map<RealmModel, Long> cache, boolean update) {
        // A cached key is returned without touching the realm. Each copyOrUpdate call gets a fresh
        // proxy map, so only this key cache is shared between writes.
        Long objKey = cache.get(object);
        if (objKey == null) {
            MenuTypeNameColumnInfo columnInfo = (MenuTypeNameColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName.class);
            com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName managed = copyOrUpdate(realm, columnInfo, object, update, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            // The result is managed, so its object key can be read straight from its row.
            objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
            cache.put(object, objKey);
        }
        return objKey;
    }

    /**
     * Writes one object with update off and returns its object key.
     */
    public static long insert(Realm realm, com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    /**
     * Every element must be a MenuTypeName, or the cast throws. The shared cache means an object
     * repeated in the iterator is written only once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName) objects.next(), cache, false);
        }
    }

    /**
     * Same as insert, except the write runs with update on.
     */
    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    /**
     * Iterator form of insertOrUpdate, sharing one key cache across every element.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName) objects.next(), cache, true);
        }
    }

    /**
     * Returns null past maxDepth or for a null source. A cached copy is reused as-is when it was
     * made at this depth or shallower. When it was made deeper, it is refilled from this depth so
     * its link gets followed further. Example: maxDepth 2, first reached at depth 2, so its
     * menuType at depth 3 becomes null. If it is later reached at depth 0, minDepth becomes 0 and
     * the fields are copied again, with menuType now copied at depth 1.
     */
    public static com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName createDetachedCopy(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName unmanagedObject;
        if (cachedObject != null) {
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName) cachedObject.object;
            }
            unmanagedObject = (com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName();
            // Caching before the fields are filled lets a link that leads back to this object
            // reuse this instance instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeNameRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeNameRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeNameRealmProxyInterface realmSource = (com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeNameRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$locale(realmSource.realmGet$locale());
        unmanagedCopy.realmSet$longName(realmSource.realmGet$longName());
        unmanagedCopy.realmSet$shortName(realmSource.realmGet$shortName());
        // The linked object is detached one level deeper. With maxDepth 0 it is cut off, and the
        // copy's menuType is null.
        unmanagedCopy.realmSet$menuType(com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxy.createDetachedCopy(realmSource.realmGet$menuType(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        return unmanagedObject;
    }

    /** Reads the object from JSON into an unmanaged copy, then copies it in (updating by primary key when asked). */
    public static com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Starts from a new unmanaged object, so keys missing from the JSON leave the model's own
        // field defaults. A JSON null clears a string or the link, but throws for the two required
        // integers.
        final com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName obj = new com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName();
        final com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeNameRealmProxyInterface proxy = (com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeNameRealmProxyInterface) obj;
        if (json.has("locale")) {
            proxy.realmSet$locale(json.isNull("locale") ? null : json.getString("locale"));
        }
        if (json.has("longName")) {
            proxy.realmSet$longName(json.isNull("longName") ? null : json.getString("longName"));
        }
        if (json.has("shortName")) {
            proxy.realmSet$shortName(json.isNull("shortName") ? null : json.getString("shortName"));
        }
        // The nested object is created and copied into the realm before this object is, and the
        // managed result is what gets stored on obj.
        if (json.has("menuType")) {
            proxy.realmSet$menuType(json.isNull("menuType") ? null : com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("menuType"), update));
        }
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            }
            proxy.realmSet$_createdOn(json.getLong("_createdOn"));
        }
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            }
            proxy.realmSet$_maxAge(json.getLong("_maxAge"));
        }
        // Copying obj makes the managed row. The MenuType already stored on obj is managed, so
        // copy reuses it instead of creating a second row.
        return realm.copyToRealm(obj);
    }

    /**
     * Reads exactly one JSON object from the reader's current position. Unknown names are skipped,
     * and the result is copied in once endObject succeeds.
     */
    public static com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName obj = new com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName();
        final com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeNameRealmProxyInterface proxy = (com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeNameRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A null value is consumed first so the reader moves past it. Then nullable fields are
            // cleared, required integers throw, and an unknown name is simply ignored.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                if (name.equals("locale")) {
                    proxy.realmSet$locale(null);
                }
                if (name.equals("longName")) {
                    proxy.realmSet$longName(null);
                }
                if (name.equals("shortName")) {
                    proxy.realmSet$shortName(null);
                }
                if (name.equals("menuType")) {
                    proxy.realmSet$menuType(null);
                }
                if (name.equals("_createdOn")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }
                if (name.equals("_maxAge")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }
                continue;
            }
            if (name.equals("locale")) {
                proxy.realmSet$locale(reader.nextString());
            } else if (name.equals("longName")) {
                proxy.realmSet$longName(reader.nextString());
            } else if (name.equals("shortName")) {
                proxy.realmSet$shortName(reader.nextString());
            } else if (name.equals("menuType")) {
                // The nested reader call consumes the whole menuType object from the same stream
                // and returns it already managed, leaving the reader at the next name.
                proxy.realmSet$menuType(com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxy.createUsingJsonStream(realm, reader));
            } else if (name.equals("_createdOn")) {
                proxy.realmSet$_createdOn(reader.nextLong());
            } else if (name.equals("_maxAge")) {
                proxy.realmSet$_maxAge(reader.nextLong());
            } else {
                reader.skipValue();
            }
        }
        // Fails unless every member of the object has been consumed, which the loop above ensures.
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    @Override
    public String toString() {
        // A deleted row or a closed realm prints a fixed text instead of throwing from the
        // getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MenuTypeName = proxy[");
        stringBuilder.append("{locale:").append(realmGet$locale()).append("}");
        stringBuilder.append(",{longName:").append(realmGet$longName()).append("}");
        stringBuilder.append(",{shortName:").append(realmGet$shortName()).append("}");
        // The link prints only as its type name or null and is not expanded, so large linked
        // graphs do not end up in the string.
        stringBuilder.append(",{menuType:").append(realmGet$menuType() != null ? "MenuType" : "null").append("}");
        stringBuilder.append(",{_createdOn:").append(realmGet$_createdOn()).append("}");
        stringBuilder.append(",{_maxAge:").append(realmGet$_maxAge()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash uses the file path, table name and object key, not field values, so it stays
        // the same when fields are edited.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. Example: key 5 gives 5 ^ 0 = 5.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Equal only for the same proxy class, file path, realm version, table and object key. The
     * same row seen from instances at different versions is not equal, and hashCode leaves the
     * version out, so equal objects always hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeNameRealmProxy other = (com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeNameRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        return realm.getPath().equals(otherRealm.getPath())
                && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
