/*
 * Binds the MenuCategoryName model to a Realm table. Column keys are looked up once per schema
 * into MenuCategoryNameColumnInfo, and each managed instance reads and writes its row through a
 * ProxyState whose realm and row come from the thread-local object context in
 * realm$injectObjectContext. Objects enter the table from JSON (a JSONObject or a streaming
 * JsonReader), through copyOrUpdate and copy with an OsObjectBuilder, or through the insert and
 * insertOrUpdate paths, which write native cells directly and record object keys in a cache the
 * caller supplies. createDetachedCopy goes the other way and fills an unmanaged MenuCategoryName
 * with the five stored values, while the menuCategory backlink is computed from
 * MenuCategory.categoryNames rather than stored.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory;
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategoryName;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryNameRealmProxy extends MenuCategoryName
        implements RealmObjectProxy, com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryNameRealmProxyInterface {

    /**
     * Holds the column keys of the five persisted fields for one schema; every getter, setter and
     * insert path passes these keys to Row, Table or OsObjectBuilder instead of looking columns up
     * by name.
     */
    public static final class MenuCategoryNameColumnInfo extends ColumnInfo {
        public long createdOnColumn;
        public long maxAgeColumn;
        public long localeColumn;
        public long longNameColumn;
        public long shortNameColumn;

        public MenuCategoryNameColumnInfo(OsSchemaInfo schemaInfo) {
            // The size 5 matches the five addColumnDetails calls below and the persisted-property
            // count given to the schema builder in createExpectedObjectSchemaInfo.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MenuCategoryName");
            // The first two columns are registered under two different names, one with a leading
            // underscore and one without; the three string columns use the same name twice.
            this.createdOnColumn = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeColumn = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.localeColumn = addColumnDetails("locale", "locale", objectSchemaInfo);
            this.longNameColumn = addColumnDetails("longName", "longName", objectSchemaInfo);
            this.shortNameColumn = addColumnDetails("shortName", "shortName", objectSchemaInfo);

            // Backlink field
            addBacklinkDetails(schemaInfo, "menuCategory", "MenuCategory", "categoryNames");
        }

        /**
         * Copy constructor: the superclass copies its own state, then copy(src, this) transfers
         * the five column keys, so the new instance resolves to the same columns as src.
         */
        public MenuCategoryNameColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns an independent instance with the requested mutability, built through the copy
         * constructor above.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new MenuCategoryNameColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument is a ColumnInfo for another
            // model.
            final MenuCategoryNameColumnInfo src = (MenuCategoryNameColumnInfo) rawSrc;
            final MenuCategoryNameColumnInfo dst = (MenuCategoryNameColumnInfo) rawDst;
            dst.createdOnColumn = src.createdOnColumn;
            dst.maxAgeColumn = src.maxAgeColumn;
            dst.localeColumn = src.localeColumn;
            dst.longNameColumn = src.longNameColumn;
            dst.shortNameColumn = src.shortNameColumn;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and returned unchanged by
     * getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned in realm$injectObjectContext from the thread-local context; every accessor reads
     * its column keys from here.
     */
    public MenuCategoryNameColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs; that method uses the null check to tell
     * whether injection has already happened.
     */
    public ProxyState<MenuCategoryName> proxyState;
    /**
     * Created lazily on the first realmGet$menuCategory call and reused afterwards.
     */
    public RealmResults<MenuCategory> menuCategoryBacklinks;

    public com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryNameRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call would replace the row and realm the proxy is already bound to, so later
        // calls do nothing.
        if (this.proxyState != null) {
            return;
        }
        // The context is only filled while newProxyInstance is constructing a proxy, between its
        // set and clear calls, so injection picks up the row chosen there.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MenuCategoryNameColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MenuCategoryName>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Checks that the Realm is still usable (open, on the right thread) before reading the long
     * cell from the bound row.
     */
    @Override
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.createdOnColumn);
    }

    /**
     * While the object is under construction a write is kept only if the context accepted default
     * values, and it goes through the table with the default flag set; after construction the
     * Realm is checked and the value is written through the row.
     */
    @Override
    public void realmSet$_createdOn(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.createdOnColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createdOnColumn, value);
    }

    /**
     * Same pattern as realmGet$_createdOn, reading the maxAge column.
     */
    @Override
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.maxAgeColumn);
    }

    /**
     * Same construction-time and normal-write split as realmSet$_createdOn, on the maxAge column.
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
     * Can return null, since the locale column is not marked required in the schema.
     */
    @Override
    public String realmGet$locale() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.localeColumn);
    }

    /**
     * A null value is written with setNull rather than setString, both during construction and
     * afterwards; the construction rule is the same as for realmSet$_createdOn.
     */
    @Override
    public void realmSet$locale(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.localeColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.localeColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.localeColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.localeColumn, value);
    }

    @Override
    public String realmGet$longName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.longNameColumn);
    }

    /**
     * Same null handling and construction rule as realmSet$locale, on the longName column.
     */
    @Override
    public void realmSet$longName(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.longNameColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.longNameColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.longNameColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.longNameColumn, value);
    }

    @Override
    public String realmGet$shortName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shortNameColumn);
    }

    /**
     * Same null handling and construction rule as realmSet$locale, on the shortName column.
     */
    @Override
    public void realmSet$shortName(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shortNameColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.shortNameColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shortNameColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shortNameColumn, value);
    }

    /**
     * Returns the MenuCategory objects whose categoryNames list links to this row; the row must
     * still be attached, otherwise checkIfAttached throws.
     */
    @Override
    public RealmResults<MenuCategory> realmGet$menuCategory() {
        final BaseRealm realm = proxyState.getRealm$realm();
        realm.checkIfValid();
        proxyState.getRow$realm().checkIfAttached();
        // The RealmResults is built once and cached in the field, so later calls return the same
        // results object.
        if (menuCategoryBacklinks == null) {
            menuCategoryBacklinks = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), MenuCategory.class, "categoryNames");
        }
        return menuCategoryBacklinks;
    }

    /**
     * Declares five persisted properties and one computed backlink, matching the counts 5 and 1
     * passed to the builder.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MenuCategoryName", false, 5, 1);
        // The last flag is true only for the two integer properties, which is why JSON null for
        // them throws below while the three string properties accept null.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "locale", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "longName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "shortName", RealmFieldType.STRING, false, false, false);
        // menuCategory is not stored in this table; it is derived from the categoryNames links
        // held by MenuCategory.
        builder.addComputedLinkProperty("menuCategory", "MenuCategory", "categoryNames");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static MenuCategoryNameColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MenuCategoryNameColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "MenuCategoryName";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "MenuCategoryName";
    }

    /**
     * Creates the managed object first, then sets only the keys present in the JSON; absent keys
     * leave the values the object got at creation.
     */
    public static MenuCategoryName createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        MenuCategoryName obj = realm.createObjectInternal(MenuCategoryName.class, true, excludeFields);

        if (json.has("_createdOn")) {
            // _createdOn is a required integer, so an explicit JSON null throws
            // IllegalArgumentException instead of being stored.
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            } else {
                // getLong throws JSONException when the value cannot be read as a number.
                obj.realmSet$_createdOn(json.getLong("_createdOn"));
            }
        }
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            } else {
                obj.realmSet$_maxAge(json.getLong("_maxAge"));
            }
        }
        if (json.has("locale")) {
            if (json.isNull("locale")) {
                // A JSON null clears the string column; only keys that are absent leave it
                // untouched.
                obj.realmSet$locale(null);
            } else {
                obj.realmSet$locale(json.getString("locale"));
            }
        }
        if (json.has("longName")) {
            if (json.isNull("longName")) {
                obj.realmSet$longName(null);
            } else {
                obj.realmSet$longName(json.getString("longName"));
            }
        }
        if (json.has("shortName")) {
            if (json.isNull("shortName")) {
                obj.realmSet$shortName(null);
            } else {
                obj.realmSet$shortName(json.getString("shortName"));
            }
        }
        return obj;
    }

    /**
     * Fills an unmanaged MenuCategoryName from the stream and copies it into the Realm only after
     * the whole object has been read.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static MenuCategoryName createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final MenuCategoryName obj = new MenuCategoryName();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                // The null token is consumed with skipValue before the exception is thrown.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                } else {
                    obj.realmSet$_createdOn(reader.nextLong());
                }
            } else if (name.equals("_maxAge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                } else {
                    obj.realmSet$_maxAge(reader.nextLong());
                }
            } else if (name.equals("locale")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$locale(null);
                } else {
                    obj.realmSet$locale(reader.nextString());
                }
            } else if (name.equals("longName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$longName(null);
                } else {
                    obj.realmSet$longName(reader.nextString());
                }
            } else if (name.equals("shortName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$shortName(null);
                } else {
                    obj.realmSet$shortName(reader.nextString());
                }
            } else {
                // Unknown names are skipped together with their values, so extra JSON properties
                // are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The returned object is the managed copy from copyToRealm, not the unmanaged obj built
        // above.
        return realm.copyToRealm(obj);
    }

    /**
     * A live proxy owned by a Realm on another thread throws; one whose Realm has the same path as
     * the target is returned as it is. Frozen proxies and unmanaged objects fall through to the
     * cache check and then to copy.
     */
    public static MenuCategoryName copyOrUpdate(Realm realm, MenuCategoryNameColumnInfo columnInfo, MenuCategoryName object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(object) && proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // When the same object appears twice in one copy operation, the cache makes both
        // references map to a single managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MenuCategoryName) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Gathers the five field values in an OsObjectBuilder, creates the row in one step, and wraps
     * it in a proxy with newProxyInstance.
     */
    public static MenuCategoryName copy(Realm realm, MenuCategoryNameColumnInfo columnInfo, MenuCategoryName newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MenuCategoryName) cachedRealmObject;
        }

        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(MenuCategoryName.class), flags);
        builder.addInteger(columnInfo.createdOnColumn, newObject.realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeColumn, newObject.realmGet$_maxAge());
        builder.addString(columnInfo.localeColumn, newObject.realmGet$locale());
        builder.addString(columnInfo.longNameColumn, newObject.realmGet$longName());
        builder.addString(columnInfo.shortNameColumn, newObject.realmGet$shortName());

        com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryNameRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Records the copy under the source object so later references to it within the same
        // operation reuse this row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * An object already managed by a Realm with the same path keeps its existing object key;
     * anything else gets a new row written cell by cell through the native table pointer.
     */
    public static long insert(Realm realm, MenuCategoryName object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null
                    && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MenuCategoryName.class);
        long tableNativePtr = table.getNativePtr();
        MenuCategoryNameColumnInfo columnInfo = (MenuCategoryNameColumnInfo) realm.getSchema().getColumnInfo(MenuCategoryName.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the cells are written, keyed by the source object.
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, objKey, object.realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, objKey, object.realmGet$_maxAge(), false);
        String realmGet$locale = object.realmGet$locale();
        // A null string is not written at all, so the cell keeps whatever a freshly created row
        // holds.
        if (realmGet$locale != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localeColumn, objKey, realmGet$locale, false);
        }
        String realmGet$longName = object.realmGet$longName();
        if (realmGet$longName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.longNameColumn, objKey, realmGet$longName, false);
        }
        String realmGet$shortName = object.realmGet$shortName();
        if (realmGet$shortName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shortNameColumn, objKey, realmGet$shortName, false);
        }
        return objKey;
    }

    /**
     * Looks up the table, native pointer and column info once, then handles each object as the
     * single-object insert does.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MenuCategoryName.class);
        long tableNativePtr = table.getNativePtr();
        MenuCategoryNameColumnInfo columnInfo = (MenuCategoryNameColumnInfo) realm.getSchema().getColumnInfo(MenuCategoryName.class);
        MenuCategoryName object = null;
        while (objects.hasNext()) {
            object = (MenuCategoryName) objects.next();
            // Objects already in the cache were handled earlier and are skipped, so a repeated
            // object produces only one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null
                            && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, objKey, object.realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, objKey, object.realmGet$_maxAge(), false);
                String realmGet$locale = object.realmGet$locale();
                if (realmGet$locale != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.localeColumn, objKey, realmGet$locale, false);
                }
                String realmGet$longName = object.realmGet$longName();
                if (realmGet$longName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.longNameColumn, objKey, realmGet$longName, false);
                }
                String realmGet$shortName = object.realmGet$shortName();
                if (realmGet$shortName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shortNameColumn, objKey, realmGet$shortName, false);
                }
            }
        }
    }

    /**
     * Differs from insert only in the string columns: a null value is written explicitly with
     * nativeSetNull instead of being skipped. An object not already managed in this Realm gets a
     * new row; no existing row is looked up.
     */
    public static long insertOrUpdate(Realm realm, MenuCategoryName object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null
                    && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MenuCategoryName.class);
        long tableNativePtr = table.getNativePtr();
        MenuCategoryNameColumnInfo columnInfo = (MenuCategoryNameColumnInfo) realm.getSchema().getColumnInfo(MenuCategoryName.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, objKey, object.realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, objKey, object.realmGet$_maxAge(), false);
        String realmGet$locale = object.realmGet$locale();
        if (realmGet$locale != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localeColumn, objKey, realmGet$locale, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.localeColumn, objKey, false);
        }
        String realmGet$longName = object.realmGet$longName();
        if (realmGet$longName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.longNameColumn, objKey, realmGet$longName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.longNameColumn, objKey, false);
        }
        String realmGet$shortName = object.realmGet$shortName();
        if (realmGet$shortName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shortNameColumn, objKey, realmGet$shortName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shortNameColumn, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate: table data is fetched once, cached objects are skipped, and
     * null strings are written as explicit nulls.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MenuCategoryName.class);
        long tableNativePtr = table.getNativePtr();
        MenuCategoryNameColumnInfo columnInfo = (MenuCategoryNameColumnInfo) realm.getSchema().getColumnInfo(MenuCategoryName.class);
        MenuCategoryName object = null;
        while (objects.hasNext()) {
            object = (MenuCategoryName) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null
                            && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, objKey, object.realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, objKey, object.realmGet$_maxAge(), false);
                String realmGet$locale = object.realmGet$locale();
                if (realmGet$locale != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.localeColumn, objKey, realmGet$locale, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.localeColumn, objKey, false);
                }
                String realmGet$longName = object.realmGet$longName();
                if (realmGet$longName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.longNameColumn, objKey, realmGet$longName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.longNameColumn, objKey, false);
                }
                String realmGet$shortName = object.realmGet$shortName();
                if (realmGet$shortName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shortNameColumn, objKey, realmGet$shortName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shortNameColumn, objKey, false);
                }
            }
        }
    }

    /**
     * Fills the thread-local context with the realm, row and column info, constructs the proxy so
     * realm$injectObjectContext can pick them up, then clears the context so a later construction
     * cannot bind to this row.
     */
    public static com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryNameRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false here is the acceptDefaultValue flag the setters check while the proxy is under
        // construction.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MenuCategoryName.class), false, Collections.<String> emptyList());
        com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryNameRealmProxy obj = new com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryNameRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns null for null input or once currentDepth exceeds maxDepth; only the five stored
     * values are copied, not the backlink.
     */
    public static MenuCategoryName createDetachedCopy(MenuCategoryName realmObject, int currentDepth, int maxDepth, Map<RealmModel,RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MenuCategoryName unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MenuCategoryName();
            // The cache entry remembers the depth at which the object was first copied.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (MenuCategoryName)cachedObject.object;
            }
            unmanagedObject = (MenuCategoryName) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$_createdOn(realmObject.realmGet$_createdOn());
        unmanagedObject.realmSet$_maxAge(realmObject.realmGet$_maxAge());
        unmanagedObject.realmSet$locale(realmObject.realmGet$locale());
        unmanagedObject.realmSet$longName(realmObject.realmGet$longName());
        unmanagedObject.realmSet$shortName(realmObject.realmGet$shortName());

        return unmanagedObject;
    }

    /**
     * An invalid (deleted or closed) object prints as "Invalid object"; otherwise fields come out
     * as, for example, MenuCategoryName =
     * proxy[{_createdOn:5},{_maxAge:60},{locale:null},{longName:null},{shortName:null}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MenuCategoryName = proxy[");
        stringBuilder.append("{_createdOn:");
        stringBuilder.append(realmGet$_createdOn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_maxAge:");
        stringBuilder.append(realmGet$_maxAge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{locale:");
        stringBuilder.append(realmGet$locale() != null ? realmGet$locale() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longName:");
        stringBuilder.append(realmGet$longName() != null ? realmGet$longName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shortName:");
        stringBuilder.append(realmGet$shortName() != null ? realmGet$shortName() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the Realm path, table name and object key with the usual 17 and 31 multipliers; the
     * key is folded to an int by XOR of its high and low 32 bits, so key 5 contributes 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they are the same class, share the Realm path and frozen
     * state, sit at the same Realm version, and point to the same table and object key; the path,
     * table name and key also feed hashCode, so equal proxies hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryNameRealmProxy.class != o.getClass()) return false;

        com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryNameRealmProxy aMenuCategoryName = (com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryNameRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aMenuCategoryName.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version check means two frozen proxies of the same row taken at different versions
        // compare unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMenuCategoryName.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aMenuCategoryName.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
