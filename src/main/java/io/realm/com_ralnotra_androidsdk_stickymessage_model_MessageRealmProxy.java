/* Generated Realm proxy of Message, in the form of the other proxies here: it reads and writes the model's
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
 * Maps the persisted Message model onto one row of a Realm table, reading and writing its seven
 * fields through column keys that MessageColumnInfo looks up by name in the schema. A managed
 * proxy can only be built while the thread's BaseRealm.objectContext holds a realm, a row and
 * column info: newProxyInstance and copyOrUpdate fill that context, construct the proxy so
 * realm$injectObjectContext copies it into proxyState, then clear it. Unmanaged objects reach the
 * database through copyOrUpdate, which returns objects already in this Realm, reuses cached
 * copies, overwrites the row with a matching id when updating, and otherwise adds a new row in
 * copy. insert and insertOrUpdate take the same path through write, JSON input is read into a
 * found or unmanaged object before being copied in, and createDetachedCopy reads a managed object
 * back out into a plain Message.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_stickymessage_model_MessageRealmProxy extends com.ralnotra.androidsdk.stickymessage.model.Message
        implements RealmObjectProxy, com_ralnotra_androidsdk_stickymessage_model_MessageRealmProxyInterface {

    /**
     * Holds one column key for each of the seven persisted properties. Every getter and setter
     * indexes the row with these keys, so they must come from the schema of the table the row
     * belongs to.
     */
    public static final class MessageColumnInfo extends ColumnInfo {
        public long idColKey;
        public long topicColKey;
        public long descriptionColKey;
        public long ctaActionColKey;
        public long ctaTargetColKey;
        public long _createdOnColKey;
        public long _maxAgeColKey;

        /**
         * Resolves each key from the "Message" object schema and sizes the base for seven columns.
         * The first argument is the field name and the second is the stored column name, so
         * _createdOn and _maxAge are read from the columns createdOn and maxAge.
         */
        public MessageColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Message");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.topicColKey = addColumnDetails("topic", "topic", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
            this.ctaActionColKey = addColumnDetails("ctaAction", "ctaAction", objectSchemaInfo);
            this.ctaTargetColKey = addColumnDetails("ctaTarget", "ctaTarget", objectSchemaInfo);
            this._createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this._maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
        }

        /**
         * Backs copy(boolean). The base constructor takes over the shared state and the mutable
         * flag, then copy(src, this) fills in the seven keys.
         */
        public MessageColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new MessageColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MessageColumnInfo src = (MessageColumnInfo) rawSrc;
            final MessageColumnInfo dst = (MessageColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.topicColKey = src.topicColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.ctaActionColKey = src.ctaActionColKey;
            dst.ctaTargetColKey = src.ctaTargetColKey;
            dst._createdOnColKey = src._createdOnColKey;
            dst._maxAgeColKey = src._maxAgeColKey;
        }
    }

    /**
     * Built once, when the class is initialised, and handed out by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext runs. Every accessor
     * dereferences them.
     */
    public MessageColumnInfo columnInfo;
    public ProxyState<com.ralnotra.androidsdk.stickymessage.model.Message> proxyState;

    /**
     * Marks construction as finished. After this, setters write straight through to the row, and
     * realmSet$id throws, instead of treating writes as default values from field initialisers.
     */
    public com_ralnotra_androidsdk_stickymessage_model_MessageRealmProxy() {
        // realm$injectObjectContext, called from the model's constructor, has set proxyState.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes the call idempotent. A second call keeps the first context instead of reading the
        // thread-local again, which its creator may already have cleared.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that newProxyInstance or copyOrUpdate filled just before
        // construction. Its values are copied into proxyState because the caller clears the
        // context as soon as the constructor returns.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MessageColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.stickymessage.model.Message>(this);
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
     * Checks that the Realm is still usable, then reads the string from the row on every call. The
     * result therefore reflects the stored value, not a cached field.
     */
    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * While the proxy is being constructed the call is ignored. After that it always throws once
     * the Realm check passes, so a managed object's id can never change.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the row is made.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$topic() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.topicColKey);
    }

    /**
     * Takes one of two paths. During construction a value is written only when the context
     * accepted default values, and it goes through the table with the final flag set to true to
     * mark it as a default. newProxyInstance and copyOrUpdate pass false, so the model's
     * initialisers never overwrite stored data. Afterwards a null value is stored as a column null
     * and anything else as the string.
     */
    @Override
    public void realmSet$topic(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.topicColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.topicColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.topicColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.topicColKey, value);
    }

    /**
     * Reads the description column directly from the row after the validity check.
     */
    @Override
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
    }

    /**
     * Follows the same construction and default-value rules as realmSet$topic, but writes to the
     * description column.
     */
    @Override
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.descriptionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
    }

    /**
     * Reads the ctaAction column directly from the row after the validity check.
     */
    @Override
    public String realmGet$ctaAction() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ctaActionColKey);
    }

    /**
     * Follows the same rules as realmSet$topic, but writes to the ctaAction column.
     */
    @Override
    public void realmSet$ctaAction(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ctaActionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.ctaActionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ctaActionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ctaActionColKey, value);
    }

    /**
     * Reads the ctaTarget column directly from the row after the validity check.
     */
    @Override
    public String realmGet$ctaTarget() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ctaTargetColKey);
    }

    /**
     * Follows the same rules as realmSet$topic, but writes to the ctaTarget column.
     */
    @Override
    public void realmSet$ctaTarget(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ctaTargetColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.ctaTargetColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ctaTargetColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ctaTargetColKey, value);
    }

    /**
     * The schema marks this integer column as required, so the row always holds a number and no
     * null check is needed.
     */
    @Override
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._createdOnColKey);
    }

    /**
     * Has no null branch, because the value is a primitive and the column is required. Otherwise
     * it follows the default-value rules of the string setters.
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

    /**
     * Reads the required integer column maxAge after the validity check.
     */
    @Override
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._maxAgeColKey);
    }

    /**
     * Follows the same construction and default-value rules as realmSet$_createdOn, but writes to
     * the maxAge column.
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
     * Declares class "Message" with seven persisted properties and no computed ones. The three
     * flags of each property mean primary key, indexed and required. So id is the string primary
     * key, the other four strings may hold null, and both integers are required. Only the integers
     * pass a field name that differs from the stored column name.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Message", false, 7, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "topic", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ctaAction", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ctaTarget", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the schema built at class initialisation rather than building a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the schema that is actually open, through the constructor
     * that reads them by name.
     */
    public static MessageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MessageColumnInfo(schemaInfo);
    }

    /**
     * Wraps an existing row in a proxy. It fills the thread context, constructs the proxy so the
     * model's constructor injects that context, and clears it again. Default values are refused
     * and no fields are excluded.
     */
    public static com_ralnotra_androidsdk_stickymessage_model_MessageRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so the model's field initialisers leave the row alone.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.stickymessage.model.Message.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_stickymessage_model_MessageRealmProxy obj = new com_ralnotra_androidsdk_stickymessage_model_MessageRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Tries each case in order. An object already managed by a Realm at the same path is returned
     * as it is, while an object from another thread throws. An object already in the cache returns
     * its earlier copy, so an object reached twice becomes a single row. With update, a row whose
     * id matches is overwritten in place. In every other case a new row is built by copy.
     */
    public static com.ralnotra.androidsdk.stickymessage.model.Message copyOrUpdate(Realm realm, MessageColumnInfo columnInfo, com.ralnotra.androidsdk.stickymessage.model.Message object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // This check runs before the path comparison, so an object from another thread throws
            // even when it belongs to the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Managed objects from a different file on the same thread are not returned here. They
            // fall through and are copied as new data.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.stickymessage.model.Message) cachedRealmObject;
        }
        if (update) {
            Table table = realm.getTable(com.ralnotra.androidsdk.stickymessage.model.Message.class);
            // The id is read through the proxy interface, so the source may be managed elsewhere
            // or unmanaged.
            Object value = ((com_ralnotra_androidsdk_stickymessage_model_MessageRealmProxyInterface) object).realmGet$id();
            long objKey = table.findFirst(columnInfo.idColKey, value);
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                com_ralnotra_androidsdk_stickymessage_model_MessageRealmProxy realmObject;
                try {
                    // Default values are refused, so the model's field initialisers do not write
                    // into the found row before update copies the new values over it.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_ralnotra_androidsdk_stickymessage_model_MessageRealmProxy();
                    // The object is cached before update runs, so any later lookup of the same
                    // object reuses this proxy.
                    cache.put(object, realmObject);
                } finally {
                    // The context is cleared in finally, so a failure during construction leaves
                    // no stale realm or row in the thread-local for the next proxy.
                    objectContext.clear();
                }
                return update(realm, columnInfo, realmObject, object, cache, flags);
            }
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Collects all seven values into an OsObjectBuilder, which adds a single row through
     * createNewObject with the given import flags. That row is then wrapped with newProxyInstance
     * and cached against the source object.
     */
    public static com.ralnotra.androidsdk.stickymessage.model.Message copy(Realm realm, MessageColumnInfo columnInfo, com.ralnotra.androidsdk.stickymessage.model.Message newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.stickymessage.model.Message) cachedRealmObject;
        }
        com_ralnotra_androidsdk_stickymessage_model_MessageRealmProxyInterface unmanagedSource = (com_ralnotra_androidsdk_stickymessage_model_MessageRealmProxyInterface) newObject;
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.stickymessage.model.Message.class), flags);
        builder.addString(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addString(columnInfo.topicColKey, unmanagedSource.realmGet$topic());
        builder.addString(columnInfo.descriptionColKey, unmanagedSource.realmGet$description());
        builder.addString(columnInfo.ctaActionColKey, unmanagedSource.realmGet$ctaAction());
        builder.addString(columnInfo.ctaTargetColKey, unmanagedSource.realmGet$ctaTarget());
        builder.addInteger(columnInfo._createdOnColKey, unmanagedSource.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeColKey, unmanagedSource.realmGet$_maxAge());
        // The row is created only after every value has been collected. A failure while reading
        // the source therefore leaves no partly filled row.
        com_ralnotra_androidsdk_stickymessage_model_MessageRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes every column again, including the unchanged id. updateExistingTopLevelObject
     * overwrites the row whose primary key matches. It returns the existing proxy, which reads the
     * new values from the row.
     */
    static com.ralnotra.androidsdk.stickymessage.model.Message update(Realm realm, MessageColumnInfo columnInfo, com.ralnotra.androidsdk.stickymessage.model.Message realmObject, com.ralnotra.androidsdk.stickymessage.model.Message newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_ralnotra_androidsdk_stickymessage_model_MessageRealmProxyInterface source = (com_ralnotra_androidsdk_stickymessage_model_MessageRealmProxyInterface) newObject;
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.stickymessage.model.Message.class), flags);
        builder.addString(columnInfo.idColKey, source.realmGet$id());
        builder.addString(columnInfo.topicColKey, source.realmGet$topic());
        builder.addString(columnInfo.descriptionColKey, source.realmGet$description());
        builder.addString(columnInfo.ctaActionColKey, source.realmGet$ctaAction());
        builder.addString(columnInfo.ctaTargetColKey, source.realmGet$ctaTarget());
        builder.addInteger(columnInfo._createdOnColKey, source.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeColKey, source.realmGet$_maxAge());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /** Writes the object (and what it links to) and returns its object key; the cache maps objects already written. */
    private static long write(Realm realm, com.ralnotra.androidsdk.stickymessage.model.Message object, Map<RealmModel, Long> cache, boolean update) {
        // Objects already in the cache return their stored key without touching the database. For
        // example, inserting the same Message twice through one iterator writes it once.
        Long objKey = cache.get(object);
        if (objKey == null) {
            MessageColumnInfo columnInfo = (MessageColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.stickymessage.model.Message.class);
            // Each call passes a fresh proxy cache and no import flags, so the key cache passed in
            // is the only duplicate check that spans calls.
            com.ralnotra.androidsdk.stickymessage.model.Message managed = copyOrUpdate(realm, columnInfo, object, update, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            // The object key is taken from the managed copy's row, which may be a new row or, when
            // updating, the row with the matching id.
            objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
            cache.put(object, objKey);
        }
        return objKey;
    }

    /**
     * Adds a new row through copyOrUpdate with update false, and returns the object key of the row
     * that was written.
     */
    public static long insert(Realm realm, com.ralnotra.androidsdk.stickymessage.model.Message object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    /**
     * Every element must be a Message, or the cast throws ClassCastException. All elements share
     * one key cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.stickymessage.model.Message) objects.next(), cache, false);
        }
    }

    /**
     * Same as insert, except that a stored row with the same id is overwritten instead of a new
     * one being added.
     */
    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.stickymessage.model.Message object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    /**
     * Upserts each Message from the iterator, sharing one key cache across all of them.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.stickymessage.model.Message) objects.next(), cache, true);
        }
    }

    /**
     * Depth limits the copy: currentDepth above maxDepth, or a null object, gives null. For
     * example, with maxDepth 0 the top call at depth 0 copies, while a call at depth 1 would
     * return null. A cached copy is returned directly when it was made at the same depth or
     * shallower. If it is now reached at a shallower depth, it is reused, its minDepth is lowered
     * and its fields are filled again.
     */
    public static com.ralnotra.androidsdk.stickymessage.model.Message createDetachedCopy(com.ralnotra.androidsdk.stickymessage.model.Message realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.stickymessage.model.Message unmanagedObject;
        if (cachedObject != null) {
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.stickymessage.model.Message) cachedObject.object;
            }
            unmanagedObject = (com.ralnotra.androidsdk.stickymessage.model.Message) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // A plain Message is created, not a proxy, so the copy keeps its own values and does
            // not follow later changes to the row.
            unmanagedObject = new com.ralnotra.androidsdk.stickymessage.model.Message();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_ralnotra_androidsdk_stickymessage_model_MessageRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_stickymessage_model_MessageRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_stickymessage_model_MessageRealmProxyInterface realmSource = (com_ralnotra_androidsdk_stickymessage_model_MessageRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$topic(realmSource.realmGet$topic());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        unmanagedCopy.realmSet$ctaAction(realmSource.realmGet$ctaAction());
        unmanagedCopy.realmSet$ctaTarget(realmSource.realmGet$ctaTarget());
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        return unmanagedObject;
    }

    /** Reads the object from JSON into the stored object with the same primary key when updating, else into an unmanaged copy that is then copied in. */
    public static com.ralnotra.androidsdk.stickymessage.model.Message createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Requires an "id" key even when not updating. A null id passes this check. With update
        // and a non-null id, the stored row with that id is wrapped, and the setters below then
        // write straight to it.
        if (!json.has("id")) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        com.ralnotra.androidsdk.stickymessage.model.Message obj = null;
        if (update && json.has("id") && !json.isNull("id")) {
            Table table = realm.getTable(com.ralnotra.androidsdk.stickymessage.model.Message.class);
            long objKey = table.findFirst(((MessageColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.stickymessage.model.Message.class)).idColKey, json.getString("id"));
            if (objKey != Table.NO_MATCH) {
                obj = newProxyInstance(realm, table.getUncheckedRow(objKey));
            }
        }
        // existing decides two things: whether the id is left alone, and whether the object still
        // needs copying in at the end.
        final boolean existing = obj != null;
        if (!existing) {
            obj = new com.ralnotra.androidsdk.stickymessage.model.Message();
        }
        final com_ralnotra_androidsdk_stickymessage_model_MessageRealmProxyInterface proxy = (com_ralnotra_androidsdk_stickymessage_model_MessageRealmProxyInterface) obj;
        // The id is skipped on a found row because realmSet$id throws once construction has
        // finished.
        if (json.has("id") && !existing) {
            proxy.realmSet$id(json.isNull("id") ? null : json.getString("id"));
        }
        // Keys missing from the JSON leave a field unchanged. A found row keeps its stored value
        // and a new object keeps the model's default. For example, {"id":"a","topic":null} with
        // update and a stored "a" only sets that row's topic to null.
        if (json.has("topic")) {
            proxy.realmSet$topic(json.isNull("topic") ? null : json.getString("topic"));
        }
        if (json.has("description")) {
            proxy.realmSet$description(json.isNull("description") ? null : json.getString("description"));
        }
        if (json.has("ctaAction")) {
            proxy.realmSet$ctaAction(json.isNull("ctaAction") ? null : json.getString("ctaAction"));
        }
        if (json.has("ctaTarget")) {
            proxy.realmSet$ctaTarget(json.isNull("ctaTarget") ? null : json.getString("ctaTarget"));
        }
        // An explicit null cannot go into the required integer column, so it is rejected with an
        // error rather than being turned into a default.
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
        if (existing) {
            return obj;
        }
        // Only new objects get here. They are upserted by id when update is set, and otherwise
        // added with copyToRealm.
        return update ? realm.copyToRealmOrUpdate(obj) : realm.copyToRealm(obj);
    }

    /**
     * Streams one JSON object into an unmanaged Message, then always upserts it with
     * copyToRealmOrUpdate. No update flag is taken.
     */
    public static com.ralnotra.androidsdk.stickymessage.model.Message createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.ralnotra.androidsdk.stickymessage.model.Message obj = new com.ralnotra.androidsdk.stickymessage.model.Message();
        final com_ralnotra_androidsdk_stickymessage_model_MessageRealmProxyInterface proxy = (com_ralnotra_androidsdk_stickymessage_model_MessageRealmProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // skipValue consumes the null token before the names are compared, which keeps the
            // reader aligned with the next name.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                // A null id still counts as present, so {"id":null} passes the later primary-key
                // check.
                if (name.equals("id")) {
                    jsonHasPrimaryKey = true;
                    proxy.realmSet$id(null);
                }
                if (name.equals("topic")) {
                    proxy.realmSet$topic(null);
                }
                if (name.equals("description")) {
                    proxy.realmSet$description(null);
                }
                if (name.equals("ctaAction")) {
                    proxy.realmSet$ctaAction(null);
                }
                if (name.equals("ctaTarget")) {
                    proxy.realmSet$ctaTarget(null);
                }
                // The two required integer fields reject an explicit null, as the JSONObject path
                // does.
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
                proxy.realmSet$id(reader.nextString());
            } else if (name.equals("topic")) {
                proxy.realmSet$topic(reader.nextString());
            } else if (name.equals("description")) {
                proxy.realmSet$description(reader.nextString());
            } else if (name.equals("ctaAction")) {
                proxy.realmSet$ctaAction(reader.nextString());
            } else if (name.equals("ctaTarget")) {
                proxy.realmSet$ctaTarget(reader.nextString());
            } else if (name.equals("_createdOn")) {
                proxy.realmSet$_createdOn(reader.nextLong());
            } else if (name.equals("_maxAge")) {
                proxy.realmSet$_maxAge(reader.nextLong());
            } else {
                // Unknown keys are skipped, nested values included, so they do not break the loop.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs only after the whole object has been read. For example, {"topic":"x"} is
        // consumed completely before this throws.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    @Override
    public String toString() {
        // Returns a fixed text for a deleted row or a closed Realm instead of reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text like Message = proxy[{id:a},{topic:null},...]. A null string field is
        // appended as the word null.
        StringBuilder stringBuilder = new StringBuilder("Message = proxy[");
        stringBuilder.append("{id:").append(realmGet$id()).append("}");
        stringBuilder.append(",{topic:").append(realmGet$topic()).append("}");
        stringBuilder.append(",{description:").append(realmGet$description()).append("}");
        stringBuilder.append(",{ctaAction:").append(realmGet$ctaAction()).append("}");
        stringBuilder.append(",{ctaTarget:").append(realmGet$ctaTarget()).append("}");
        stringBuilder.append(",{_createdOn:").append(realmGet$_createdOn()).append("}");
        stringBuilder.append(",{_maxAge:").append(realmGet$_maxAge()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash is built from the Realm path, the table name and the object key, never from
        // field values, so it stays the same when fields change.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high 32 bits of the key into the low 32. A key of 5, for example, contributes
        // 5.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_ralnotra_androidsdk_stickymessage_model_MessageRealmProxy other = (com_ralnotra_androidsdk_stickymessage_model_MessageRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        return realm.getPath().equals(otherRealm.getPath())
                && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
