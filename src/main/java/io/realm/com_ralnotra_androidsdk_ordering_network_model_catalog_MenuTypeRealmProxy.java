/* Generated Realm proxy of MenuType, in the form of the other proxies here: it reads and writes the model's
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

@SuppressWarnings("all")
public class com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxy extends com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType
        implements RealmObjectProxy, com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxyInterface {

    /**
     * Holds the column key of each of the seven persisted MenuType fields. The keys are resolved
     * from the open Realm's schema, so the getters and setters below never look up a column by
     * name. Java field names and stored column names differ for _createdOn and _maxAge, which are
     * stored as createdOn and maxAge.
     */
    public static final class MenuTypeColumnInfo extends ColumnInfo {
        public long idColKey;
        public long descriptionColKey;
        public long sequenceColKey;
        public long lastModificationColKey;
        public long namesColKey;
        public long _createdOnColKey;
        public long _maxAgeColKey;

        public MenuTypeColumnInfo(OsSchemaInfo schemaInfo) {
            // The 7 passed to the base class is the number of columns registered below. It must
            // change whenever a column is added or removed here.
            super(7);
            // Looks up the MenuType table's schema by its stored class name. The name must match
            // the one passed to the builder in createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MenuType");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
            this.sequenceColKey = addColumnDetails("sequence", "sequence", objectSchemaInfo);
            this.lastModificationColKey = addColumnDetails("lastModification", "lastModification", objectSchemaInfo);
            this.namesColKey = addColumnDetails("names", "names", objectSchemaInfo);
            // The first argument is the Java-side name and the second is the stored column name.
            // Lookups by the field name _createdOn therefore reach the createdOn column.
            this._createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this._maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class handles the mutability flag, and
         * copy(src, this) then takes over every column key.
         */
        public MenuTypeColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new MenuTypeColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MenuTypeColumnInfo src = (MenuTypeColumnInfo) rawSrc;
            final MenuTypeColumnInfo dst = (MenuTypeColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.sequenceColKey = src.sequenceColKey;
            dst.lastModificationColKey = src.lastModificationColKey;
            dst.namesColKey = src.namesColKey;
            dst._createdOnColKey = src._createdOnColKey;
            dst._maxAgeColKey = src._maxAgeColKey;
        }
    }

    /**
     * Built once when the class loads. getExpectedObjectSchemaInfo hands out this same instance,
     * so the schema description is not rebuilt per call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the Realm this object belongs to. They are taken from the object context in
     * realm$injectObjectContext and used by every accessor below.
     */
    public MenuTypeColumnInfo columnInfo;
    /**
     * Ties this proxy to its Realm and row. It stays null until realm$injectObjectContext runs,
     * and every accessor dereferences it.
     */
    public ProxyState<com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType> proxyState;
    /**
     * Lazily created wrapper around the names link list. Once built, it is reused so that callers
     * of realmGet$names share one live list.
     */
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName> namesRealmList;

    public com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxy() {
        // realm$injectObjectContext, called from the model's constructor, has set proxyState.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so it must be filled on the same thread before the
        // constructor runs. Otherwise the getters here return null and the proxy is unusable.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MenuTypeColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType>(this);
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
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(int value) {
        // While the object is being built, the id is already written by the row builder, so the
        // model constructor's assignment is ignored here. Afterwards any call throws, because the
        // primary key is fixed for the row's lifetime.
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the row is made.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
    }

    @Override
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null description is stored as a real null, because the schema declares this column
            // as not required.
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.descriptionColKey, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction, this is a normal write to the row. It goes through checkIfValid
        // first, so it fails on an invalid Realm.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
    }

    @Override
    public int realmGet$sequence() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.sequenceColKey);
    }

    @Override
    public void realmSet$sequence(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.sequenceColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.sequenceColKey, value);
    }

    @Override
    public Date realmGet$lastModification() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDate(columnInfo.lastModificationColKey);
    }

    @Override
    public void realmSet$lastModification(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastModificationColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.lastModificationColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastModificationColKey);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.lastModificationColKey, value);
    }

    @Override
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName> realmGet$names() {
        proxyState.getRealm$realm().checkIfValid();
        if (namesRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.namesColKey);
            namesRealmList = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName>(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName.class, osList, proxyState.getRealm$realm());
        }
        return namesRealmList;
    }

    @Override
    public void realmSet$names(RealmList rawValue) {
        RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            // When default values are not accepted, or names is in the excluded fields,
            // initialiser values are dropped. This mirrors the scalar setters.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("names")) {
                return;
            }
            // An unmanaged list passed during construction is rebuilt item by item. Managed items
            // and nulls are kept as they are, and unmanaged items are copied into this Realm
            // first, because the link list below can only hold managed rows.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName> original = value;
                value = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName>();
                for (com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.namesColKey);
        // A managed source list is copied into a plain RealmList before removeAll. If the caller
        // passes this object's own names list, clearing the OsList would otherwise empty the
        // source before it is read.
        if (value != null && value.isManaged()) {
            RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName> snapshot = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName>();
            snapshot.addAll(value);
            value = snapshot;
        }
        osList.removeAll();
        if (value == null) {
            return;
        }
        // Each item must be a managed object of this Realm. The cast to RealmObjectProxy below
        // needs that to reach its row's object key, which is what the link list stores.
        for (com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName item : value) {
            proxyState.checkValidObject(item);
            osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._createdOnColKey);
    }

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
     * Describes the table this proxy expects: the stored class name MenuType, 7 persisted
     * properties and no computed ones. The boolean flags passed to addPersistedProperty are
     * primary key, indexed and required. The id column is both primary key and required.
     * description and lastModification are the only optional columns. sequence, createdOn and
     * maxAge are required.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MenuType", false, 7, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "sequence", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "lastModification", RealmFieldType.DATE, false, false, false);
        // names is a list of links to the MenuTypeName table rather than a stored value. copy and
        // update therefore fill it separately from the scalar columns.
        builder.addPersistedLinkProperty("", "names", RealmFieldType.LIST, "MenuTypeName");
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static MenuTypeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MenuTypeColumnInfo(schemaInfo);
    }

    public static com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so the model's field initialisers leave the row alone.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxy obj = new com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxy();
        // The context is cleared right after construction so that it cannot leak into the next
        // proxy built on this thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed MenuType for the given object. An object already managed by a Realm at the
     * same path is returned unchanged. Objects already handled in this call are returned from the
     * cache. With update set, a stored row with the same id is overwritten; otherwise a new row is
     * created by copy.
     */
    public static com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType copyOrUpdate(Realm realm, MenuTypeColumnInfo columnInfo, com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // An object managed by a Realm on another thread is rejected before anything is
            // written.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // This check runs only for managed objects, so two Realm files at different paths on
            // the same thread still lead to a copy below.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType) cachedRealmObject;
        }
        // Only the update path searches by id. Without update, copy tries to create a new row even
        // if one with that id already exists.
        if (update) {
            Table table = realm.getTable(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType.class);
            Object value = ((com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxyInterface) object).realmGet$id();
            long objKey = table.findFirst(columnInfo.idColKey, value);
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxy realmObject;
                try {
                    // The proxy for the found row is built with default values refused. The
                    // model's initialisers therefore cannot overwrite the stored values before
                    // update writes them.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxy();
                    // The source is cached before update runs. Any link cycle that leads back to
                    // this object then reuses the same managed proxy instead of recursing.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
                // Reached only when a row with this id exists. In every other case, control falls
                // through to copy.
                return update(realm, columnInfo, realmObject, object, cache, flags);
            }
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType copy(Realm realm, MenuTypeColumnInfo columnInfo, com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Creates a new row from an unmanaged source. The scalar columns are written in one
        // OsObjectBuilder call. The names links are added afterwards, once the new row exists.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType) cachedRealmObject;
        }
        com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxyInterface unmanagedSource = (com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxyInterface) newObject;
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType.class), flags);
        builder.addInteger(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addString(columnInfo.descriptionColKey, unmanagedSource.realmGet$description());
        builder.addInteger(columnInfo.sequenceColKey, unmanagedSource.realmGet$sequence());
        builder.addDate(columnInfo.lastModificationColKey, unmanagedSource.realmGet$lastModification());
        builder.addInteger(columnInfo._createdOnColKey, unmanagedSource.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeColKey, unmanagedSource.realmGet$_maxAge());
        // createNewObject inserts the row with all scalar columns set. newProxyInstance then wraps
        // it, with default values refused, so the row is left as built.
        com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // The new proxy is cached before the names are copied. A MenuTypeName that links back to
        // this source therefore resolves to managedCopy instead of creating a second row.
        cache.put(newObject, managedCopy);
        RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName> namesList = unmanagedSource.realmGet$names();
        if (namesList != null) {
            RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName> namesManagedList = managedCopy.realmGet$names();
            // The new row's list is cleared before filling so that it ends up holding exactly the
            // source items, in source order.
            namesManagedList.clear();
            for (com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName item : namesList) {
                com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName cachedItem = (com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName) cache.get(item);
                // Items already handled in this call come from the cache. Others go through
                // MenuTypeName's copyOrUpdate with the same update flag and cache. For example, a
                // source list of three names where one was copied earlier gives one cache hit and
                // two copyOrUpdate calls.
                namesManagedList.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeNameRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeNameRealmProxy.MenuTypeNameColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName.class), item, update, cache, flags));
            }
        }
        return managedCopy;
    }

    /**
     * Overwrites the existing row of realmObject with every field of newObject, including id,
     * which is unchanged because it was the search key. The given managed proxy is returned after
     * the single builder write.
     */
    static com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType update(Realm realm, MenuTypeColumnInfo columnInfo, com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType realmObject, com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxyInterface source = (com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxyInterface) newObject;
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType.class), flags);
        builder.addInteger(columnInfo.idColKey, source.realmGet$id());
        builder.addString(columnInfo.descriptionColKey, source.realmGet$description());
        builder.addInteger(columnInfo.sequenceColKey, source.realmGet$sequence());
        builder.addDate(columnInfo.lastModificationColKey, source.realmGet$lastModification());
        RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName> namesList = source.realmGet$names();
        // The list is always built and passed to the builder. A source with a null names list
        // therefore leaves the stored list empty rather than untouched.
        RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName> namesManagedCopy = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName>();
        if (namesList != null) {
            for (com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName item : namesList) {
                com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName cachedItem = (com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName) cache.get(item);
                // Unlike copy, each linked MenuTypeName is always copied with update set to true,
                // so names that share a primary key with stored ones overwrite them.
                namesManagedCopy.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeNameRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeNameRealmProxy.MenuTypeNameColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName.class), item, true, cache, flags));
            }
        }
        builder.addObjectList(columnInfo.namesColKey, namesManagedCopy);
        builder.addInteger(columnInfo._createdOnColKey, source.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeColKey, source.realmGet$_maxAge());
        // Writes all collected columns to the row that matches the id in one step. No new row is
        // created here.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /** Writes the object (and what it links to) and returns its object key; the cache maps objects already written. */
    private static long write(Realm realm, com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType object, Map<RealmModel, Long> cache, boolean update) {
        // The per-batch cache maps each source object to the object key it already received. An
        // object seen twice in one insert run is written once, and its first key is reused.
        Long objKey = cache.get(object);
        if (objKey == null) {
            MenuTypeColumnInfo columnInfo = (MenuTypeColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType.class);
            // The write itself goes through copyOrUpdate with a fresh proxy cache and no import
            // flags. Only the insert or update choice comes from the caller.
            com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType managed = copyOrUpdate(realm, columnInfo, object, update, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
            cache.put(object, objKey);
        }
        return objKey;
    }

    /**
     * Inserts without overwriting. This is write with update set to false.
     */
    public static long insert(Realm realm, com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    /**
     * Each element is cast to MenuType, so an iterator that holds any other model type throws
     * ClassCastException at that element. Elements before it stay written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType) objects.next(), cache, false);
        }
    }

    /**
     * Same as insert, except that rows with a matching id are overwritten.
     */
    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType) objects.next(), cache, true);
        }
    }

    /**
     * Builds an unmanaged copy of a managed MenuType, following names links up to maxDepth. It
     * returns null beyond that depth or for a null input. The cache keeps one unmanaged copy per
     * managed object, together with the smallest depth at which it was filled.
     */
    public static com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType createDetachedCopy(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType unmanagedObject;
        if (cachedObject != null) {
            // A cached copy filled at this depth or shallower is already complete enough and is
            // returned as is. If it was filled deeper, it is refilled from the shallower depth so
            // that more of its links are included. For example, a copy first made at depth 2 with
            // maxDepth 2 has null names, and when it is reached again at depth 1 its names are
            // filled.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType) cachedObject.object;
            }
            unmanagedObject = (com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxyInterface realmSource = (com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        unmanagedCopy.realmSet$sequence(realmSource.realmGet$sequence());
        unmanagedCopy.realmSet$lastModification(realmSource.realmGet$lastModification());
        // At the depth limit, the names list is set to null rather than left empty. This lets a
        // null mark a list that was not loaded.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$names(null);
        } else {
            RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName> unmanagednames = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName>();
            for (com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName item : realmSource.realmGet$names()) {
                // Each name is copied one level deeper through the same cache. With maxDepth 1 and
                // currentDepth 0, the names are copied at depth 1, and their own links are cut
                // there.
                unmanagednames.add(com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeNameRealmProxy.createDetachedCopy(item, currentDepth + 1, maxDepth, cache));
            }
            unmanagedCopy.realmSet$names(unmanagednames);
        }
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        return unmanagedObject;
    }

    /** Reads the object from JSON into the stored object with the same primary key when updating, else into an unmanaged copy that is then copied in. */
    public static com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // A missing id key is rejected even when not updating, because every MenuType row needs
        // its primary key. A null id, by contrast, is only caught further down when no existing
        // row is found.
        if (!json.has("id")) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType obj = null;
        if (update && json.has("id") && !json.isNull("id")) {
            Table table = realm.getTable(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType.class);
            // With update set, the stored row with this id is searched for. If found, the JSON is
            // written straight into that managed row through a proxy.
            long objKey = table.findFirst(((MenuTypeColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType.class)).idColKey, json.getLong("id"));
            if (objKey != Table.NO_MATCH) {
                obj = newProxyInstance(realm, table.getUncheckedRow(objKey));
            }
        }
        final boolean existing = obj != null;
        if (!existing) {
            obj = new com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType();
        }
        final com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxyInterface proxy = (com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxyInterface) obj;
        // The id is only set on a new unmanaged object. The existing row already has it, and
        // changing it there would throw.
        if (json.has("id") && !existing) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            // getLong followed by an int cast keeps the low 32 bits, so a JSON id of 7 becomes 7.
            // Fields absent from the JSON are left at the model's defaults, or at the stored
            // values for an existing row.
            proxy.realmSet$id((int) json.getLong("id"));
        }
        if (json.has("description")) {
            proxy.realmSet$description(json.isNull("description") ? null : json.getString("description"));
        }
        if (json.has("sequence")) {
            if (json.isNull("sequence")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sequence' to null.");
            }
            proxy.realmSet$sequence((int) json.getLong("sequence"));
        }
        if (json.has("lastModification")) {
            // A numeric value is taken as milliseconds since the epoch, so 0 gives the epoch. Any
            // other value is read as a string and parsed by JsonUtils.stringToDate.
            proxy.realmSet$lastModification(json.isNull("lastModification") ? null : (json.get("lastModification") instanceof Number ? new Date(json.getLong("lastModification")) : JsonUtils.stringToDate(json.getString("lastModification"))));
        }
        if (json.has("names")) {
            if (json.isNull("names")) {
                proxy.realmSet$names(null);
            } else {
                RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName> list = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName>();
                JSONArray array = json.getJSONArray("names");
                for (int i = 0; i < array.length(); i++) {
                    // Each element must be a JSON object. It is read by MenuTypeName's own JSON
                    // method with the same update flag, which returns a managed object that the
                    // list then links to.
                    list.add(com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeNameRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
                proxy.realmSet$names(list);
            }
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
        // An existing row was changed in place, so no copy is needed. A new unmanaged object is
        // copied in, with update deciding whether a row with the same id is overwritten.
        if (existing) {
            return obj;
        }
        return update ? realm.copyToRealmOrUpdate(obj) : realm.copyToRealm(obj);
    }

    /**
     * Reads one JSON object from the stream into an unmanaged MenuType, then copies it into the
     * Realm. copyToRealmOrUpdate is always used, so an existing row with the same id is
     * overwritten.
     */
    public static com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType obj = new com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType();
        final com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxyInterface proxy = (com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Null values are consumed first. For required fields they throw, and for optional
            // ones they set null. Null values under unknown names are skipped without error.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                if (name.equals("id")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
                if (name.equals("description")) {
                    proxy.realmSet$description(null);
                }
                if (name.equals("sequence")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sequence' to null.");
                }
                if (name.equals("lastModification")) {
                    proxy.realmSet$lastModification(null);
                }
                if (name.equals("names")) {
                    proxy.realmSet$names(null);
                }
                if (name.equals("_createdOn")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }
                if (name.equals("_maxAge")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }
                continue;
            }
            if (name.equals("id")) {
                jsonHasPrimaryKey = true;
                // Recording that the key was seen lets the check after the loop reject objects
                // that lack an id, wherever the id appears in the stream.
                proxy.realmSet$id((int) reader.nextLong());
            } else if (name.equals("description")) {
                proxy.realmSet$description(reader.nextString());
            } else if (name.equals("sequence")) {
                proxy.realmSet$sequence((int) reader.nextLong());
            } else if (name.equals("lastModification")) {
                // The token type decides the parsing: a number is read as epoch milliseconds, and
                // anything else as a date string for JsonUtils.stringToDate.
                proxy.realmSet$lastModification((reader.peek() == JsonToken.NUMBER ? new Date(reader.nextLong()) : JsonUtils.stringToDate(reader.nextString())));
            } else if (name.equals("names")) {
                RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName> list = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName>();
                reader.beginArray();
                while (reader.hasNext()) {
                    // Each array element is read by MenuTypeName's stream method, which consumes
                    // exactly one object from the same reader.
                    list.add(com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeNameRealmProxy.createUsingJsonStream(realm, reader));
                }
                reader.endArray();
                proxy.realmSet$names(list);
            } else if (name.equals("_createdOn")) {
                proxy.realmSet$_createdOn(reader.nextLong());
            } else if (name.equals("_maxAge")) {
                proxy.realmSet$_maxAge(reader.nextLong());
            } else {
                // Unknown keys are skipped so that the reader stays positioned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    @Override
    public String toString() {
        // Validity is checked first because every getter below calls checkIfValid and would throw
        // on a deleted object or a closed Realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MenuType = proxy[");
        stringBuilder.append("{id:").append(realmGet$id()).append("}");
        stringBuilder.append(",{description:").append(realmGet$description()).append("}");
        stringBuilder.append(",{sequence:").append(realmGet$sequence()).append("}");
        stringBuilder.append(",{lastModification:").append(realmGet$lastModification()).append("}");
        // Only the list size is printed, not its items, so the output stays short.
        stringBuilder.append(",{names:").append("RealmList<MenuTypeName>[" + realmGet$names().size() + "]").append("}");
        stringBuilder.append(",{_createdOn:").append(realmGet$_createdOn()).append("}");
        stringBuilder.append(",{_maxAge:").append(realmGet$_maxAge()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only another proxy of exactly this class can be equal. An unmanaged MenuType never
        // equals a proxy.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxy other = (com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        // Two proxies are equal only when they share the Realm path, the same Realm version, table
        // name and object key. The same row viewed from Realm instances at different versions
        // therefore compares unequal.
        return realm.getPath().equals(otherRealm.getPath())
                && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
