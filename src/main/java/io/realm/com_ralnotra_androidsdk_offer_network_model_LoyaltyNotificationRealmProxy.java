/* Generated Realm proxy of LoyaltyNotification, in the form of the other proxies here: it reads and writes the model's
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
public class com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationRealmProxy extends com.ralnotra.androidsdk.offer.network.model.LoyaltyNotification
        implements RealmObjectProxy, com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationRealmProxyInterface {

    /**
     * Holds the column key of each of the six persisted properties of LoyaltyNotification, which
     * every getter and setter in this proxy uses to address its column in the row. The keys are
     * read from the schema at runtime rather than fixed, so the accessors go through these fields
     * instead of using constant positions.
     */
    public static final class LoyaltyNotificationColumnInfo extends ColumnInfo {
        public long messageColKey;
        public long hasCustomDeploymentDateColKey;
        public long customDeploymentDateColKey;
        public long deepLinkColKey;
        public long _createdOnColKey;
        public long _maxAgeColKey;

        public LoyaltyNotificationColumnInfo(OsSchemaInfo schemaInfo) {
            // The count passed to the superclass must match the number of addColumnDetails calls
            // below; there are six, one for each persisted property.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LoyaltyNotification");
            this.messageColKey = addColumnDetails("message", "message", objectSchemaInfo);
            this.hasCustomDeploymentDateColKey = addColumnDetails("hasCustomDeploymentDate", "hasCustomDeploymentDate", objectSchemaInfo);
            this.customDeploymentDateColKey = addColumnDetails("customDeploymentDate", "customDeploymentDate", objectSchemaInfo);
            this.deepLinkColKey = addColumnDetails("deepLink", "deepLink", objectSchemaInfo);
            // The Java field _createdOn is looked up under the internal column name createdOn, and
            // _maxAge under maxAge on the next line. This matches the two-name entries in
            // createExpectedObjectSchemaInfo, so the Java and stored names must be changed
            // together.
            this._createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this._maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the superclass records the mutability, then
         * copy(src, this) fills in the six keys from the source.
         */
        public LoyaltyNotificationColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new LoyaltyNotificationColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LoyaltyNotificationColumnInfo src = (LoyaltyNotificationColumnInfo) rawSrc;
            final LoyaltyNotificationColumnInfo dst = (LoyaltyNotificationColumnInfo) rawDst;
            dst.messageColKey = src.messageColKey;
            dst.hasCustomDeploymentDateColKey = src.hasCustomDeploymentDateColKey;
            dst.customDeploymentDateColKey = src.customDeploymentDateColKey;
            dst.deepLinkColKey = src.deepLinkColKey;
            dst._createdOnColKey = src._createdOnColKey;
            dst._maxAgeColKey = src._maxAgeColKey;
        }
    }

    /**
     * Built once when the class is initialised, by createExpectedObjectSchemaInfo, and handed out
     * by getExpectedObjectSchemaInfo without being rebuilt.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs; every accessor dereferences
     * them, so a proxy used before injection fails with a NullPointerException.
     */
    public LoyaltyNotificationColumnInfo columnInfo;
    public ProxyState<com.ralnotra.androidsdk.offer.network.model.LoyaltyNotification> proxyState;

    public com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationRealmProxy() {
        // realm$injectObjectContext, called from the model's constructor, has set proxyState.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes injection idempotent: a second call keeps the first realm, row
        // and column info rather than reading the thread-local context again.
        if (this.proxyState != null) {
            return;
        }
        // The context is a thread-local that newProxyInstance fills just before calling the
        // constructor, so it only holds this object's realm, row and column info during that
        // window.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LoyaltyNotificationColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.offer.network.model.LoyaltyNotification>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag and the excluded field names copied here decide whether setters
        // called while the proxy is under construction write to the row or are ignored.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public com.ralnotra.androidsdk.offer.network.model.LoyaltyNotificationMessage realmGet$message() {
        // checkIfValid comes first, so reading from a closed realm or from another thread throws
        // before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // A null link in the message column is returned as null rather than as a proxy for a
        // missing object.
        if (proxyState.getRow$realm().isNullLink(columnInfo.messageColKey)) {
            return null;
        }
        // The linked row is wrapped in a new managed proxy by its object key; false and the empty
        // list mean its own constructor writes no default values and excludes no fields.
        return proxyState.getRealm$realm().get(com.ralnotra.androidsdk.offer.network.model.LoyaltyNotificationMessage.class, proxyState.getRow$realm().getLink(columnInfo.messageColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$message(com.ralnotra.androidsdk.offer.network.model.LoyaltyNotificationMessage value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        // Two paths: while the proxy is under construction, assignments coming from the model's
        // field initialisers go straight to the table with the default flag set; otherwise this is
        // an ordinary user assignment on a live object.
        if (proxyState.isUnderConstruction()) {
            // With defaults disabled, as newProxyInstance sets them, or with message listed as
            // excluded, the initialiser's value is dropped and the row keeps what it already
            // holds.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("message")) {
                return;
            }
            // An unmanaged message is copied into the realm first, because a link can only store
            // the object key of a managed row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.messageColKey);
                return;
            }
            proxyState.checkValidObject(value);
            // The final true marks the write as a default value. The target's key is read from its
            // proxy state, so the value must be a managed proxy by this point.
            row.getTable().setLink(columnInfo.messageColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // Normal path: the realm is checked for validity before the link is cleared or set, so a
        // closed realm or a wrong thread throws instead of writing.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.messageColKey);
            return;
        }
        // Unlike the construction path, an unmanaged value is not copied in here; checkValidObject
        // validates it before its row key is read on the next line.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.messageColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public boolean realmGet$hasCustomDeploymentDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.hasCustomDeploymentDateColKey);
    }

    @Override
    public void realmSet$hasCustomDeploymentDate(boolean value) {
        // Same construction rule as the other setters: the value is written as a default only when
        // defaults are accepted; an excluded-field list is not consulted for this field.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasCustomDeploymentDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.hasCustomDeploymentDateColKey, value);
    }

    @Override
    public String realmGet$customDeploymentDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.customDeploymentDateColKey);
    }

    @Override
    public void realmSet$customDeploymentDate(String value) {
        // Null is written with setNull, since the column is declared nullable in the schema. The
        // default flag true marks both the null and the string writes as initial values.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customDeploymentDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.customDeploymentDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // On a live object null clears the column with setNull; any other string replaces the
        // stored value.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.customDeploymentDateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.customDeploymentDateColKey, value);
    }

    @Override
    public String realmGet$deepLink() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.deepLinkColKey);
    }

    @Override
    public void realmSet$deepLink(String value) {
        // Same default-handling as customDeploymentDate: null and strings are both written with
        // the default flag while the proxy is being built.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deepLinkColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.deepLinkColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deepLinkColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deepLinkColKey, value);
    }

    @Override
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is declared required, so the row always holds a number and there is no null
        // case; an unset value reads as 0.
        return proxyState.getRow$realm().getLong(columnInfo._createdOnColKey);
    }

    @Override
    public void realmSet$_createdOn(long value) {
        // _createdOn is stored in the column keyed by _createdOnColKey, the one named createdOn in
        // the schema, so the Java and stored names differ only here and in the two schema tables.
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
        // Same pattern as _createdOn: written with the default flag during construction, otherwise
        // checked for validity and then set on the row.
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

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The class is declared as not embedded, with six persisted properties and no computed
        // ones; the six must match the six add calls below and the count in
        // LoyaltyNotificationColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "LoyaltyNotification", false, 6, 0);
        // message is an object link to the LoyaltyNotificationMessage class, so that class must be
        // part of the same schema.
        builder.addPersistedLinkProperty("", "message", RealmFieldType.OBJECT, "LoyaltyNotificationMessage");
        // The flags are primary key, indexed and required. Only the boolean and the two integers
        // are required, which is why JSON null for them is rejected while null for the two strings
        // is stored.
        builder.addPersistedProperty("", "hasCustomDeploymentDate", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "customDeploymentDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "deepLink", RealmFieldType.STRING, false, false, false);
        // _createdOn and _maxAge are the only properties given two names; the second is the stored
        // column name that the column info looks up.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static LoyaltyNotificationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LoyaltyNotificationColumnInfo(schemaInfo);
    }

    /**
     * The only way a managed proxy gets its realm and row here: the row must already exist, as it
     * does after OsObjectBuilder.createNewObject in copy.
     */
    public static com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so the model's field initialisers leave the row alone.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.offer.network.model.LoyaltyNotification.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationRealmProxy obj = new com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationRealmProxy();
        // Clearing the thread-local after construction keeps this object's realm and row from
        // being picked up by a later proxy built on the same thread.
        objectContext.clear();
        return obj;
    }

    public static com.ralnotra.androidsdk.offer.network.model.LoyaltyNotification copyOrUpdate(Realm realm, LoyaltyNotificationColumnInfo columnInfo, com.ralnotra.androidsdk.offer.network.model.LoyaltyNotification object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only an object that is already managed by some realm enters this block; unmanaged
        // objects and those from a realm at a different path on the same thread go on to the cache
        // and copy.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A managed object from another thread is rejected before anything is written.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // An object already managed by a realm at the same path is returned unchanged, with no
            // copy and no update.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps source objects to the managed copies made earlier in the same operation,
        // so one source reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.offer.network.model.LoyaltyNotification) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row for the source and returns a managed proxy for it. update is not used for
     * this class's own row; it is only passed on to the linked message.
     */
    public static com.ralnotra.androidsdk.offer.network.model.LoyaltyNotification copy(Realm realm, LoyaltyNotificationColumnInfo columnInfo, com.ralnotra.androidsdk.offer.network.model.LoyaltyNotification newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because copy can be called directly, not only through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.offer.network.model.LoyaltyNotification) cachedRealmObject;
        }
        com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationRealmProxyInterface unmanagedSource = (com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationRealmProxyInterface) newObject;
        // The builder collects the scalar values and creates the row with all of them at once; the
        // link is set afterwards on the managed copy, since it needs the message's object key.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.offer.network.model.LoyaltyNotification.class), flags);
        builder.addBoolean(columnInfo.hasCustomDeploymentDateColKey, unmanagedSource.realmGet$hasCustomDeploymentDate());
        builder.addString(columnInfo.customDeploymentDateColKey, unmanagedSource.realmGet$customDeploymentDate());
        builder.addString(columnInfo.deepLinkColKey, unmanagedSource.realmGet$deepLink());
        builder.addInteger(columnInfo._createdOnColKey, unmanagedSource.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeColKey, unmanagedSource.realmGet$_maxAge());
        com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // The copy is cached before the message is handled, so any later lookup of this same
        // source during the recursive copy returns this row instead of creating a second one.
        cache.put(newObject, managedCopy);
        com.ralnotra.androidsdk.offer.network.model.LoyaltyNotificationMessage messageObj = unmanagedSource.realmGet$message();
        if (messageObj == null) {
            // managedCopy is no longer under construction here, so this goes through the normal
            // setter path and clears the link.
            managedCopy.realmSet$message(null);
        } else {
            com.ralnotra.androidsdk.offer.network.model.LoyaltyNotificationMessage cachedmessage = (com.ralnotra.androidsdk.offer.network.model.LoyaltyNotificationMessage) cache.get(messageObj);
            // A message already copied in this operation is reused from the cache; otherwise its
            // own proxy copies or updates it with the same update flag, cache and flags.
            managedCopy.realmSet$message(cachedmessage != null ? cachedmessage : com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationMessageRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationMessageRealmProxy.LoyaltyNotificationMessageColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.offer.network.model.LoyaltyNotificationMessage.class), messageObj, update, cache, flags));
        }
        return managedCopy;
    }

    /** Writes the object (and what it links to) and returns its object key; the cache maps objects already written. */
    private static long write(Realm realm, com.ralnotra.androidsdk.offer.network.model.LoyaltyNotification object, Map<RealmModel, Long> cache, boolean update) {
        // This cache maps source objects to object keys and spans every call that shares it, for
        // example all objects of one insert(Iterator) call, so a source already written is not
        // written twice.
        Long objKey = cache.get(object);
        if (objKey == null) {
            LoyaltyNotificationColumnInfo columnInfo = (LoyaltyNotificationColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.offer.network.model.LoyaltyNotification.class);
            // A fresh proxy cache and empty import flags are used each time, so the Long cache
            // above is the only deduplication across calls.
            com.ralnotra.androidsdk.offer.network.model.LoyaltyNotification managed = copyOrUpdate(realm, columnInfo, object, update, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
            cache.put(object, objKey);
        }
        return objKey;
    }

    public static long insert(Realm realm, com.ralnotra.androidsdk.offer.network.model.LoyaltyNotification object, Map<RealmModel, Long> cache) {
        // insert and insertOrUpdate differ only in the update flag they pass to write, and below
        // that to copyOrUpdate.
        return write(realm, object, cache, false);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            // Each element is cast to LoyaltyNotification, so an iterator containing any other
            // model type fails with a ClassCastException.
            write(realm, (com.ralnotra.androidsdk.offer.network.model.LoyaltyNotification) objects.next(), cache, false);
        }
    }

    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.offer.network.model.LoyaltyNotification object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.offer.network.model.LoyaltyNotification) objects.next(), cache, true);
        }
    }

    public static com.ralnotra.androidsdk.offer.network.model.LoyaltyNotification createDetachedCopy(com.ralnotra.androidsdk.offer.network.model.LoyaltyNotification realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth limits how far links are followed. With maxDepth 1, the notification at depth 0
        // and its message at depth 1 are copied, and anything the message links to at depth 2
        // comes back as null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.offer.network.model.LoyaltyNotification unmanagedObject;
        if (cachedObject != null) {
            // An object already copied at this depth or shallower is reused as it is. If it was
            // first reached deeper, for example at depth 2 and now at depth 1, the same instance
            // is refilled and minDepth lowered, so links cut off before can now be followed.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.offer.network.model.LoyaltyNotification) cachedObject.object;
            }
            unmanagedObject = (com.ralnotra.androidsdk.offer.network.model.LoyaltyNotification) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.ralnotra.androidsdk.offer.network.model.LoyaltyNotification();
            // The copy is cached before its fields are filled, so links that lead back to this
            // object reuse it instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationRealmProxyInterface realmSource = (com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationRealmProxyInterface) realmObject;
        // The message is detached one level deeper; past maxDepth it becomes null on the copy.
        unmanagedCopy.realmSet$message(com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationMessageRealmProxy.createDetachedCopy(realmSource.realmGet$message(), currentDepth + 1, maxDepth, cache));
        // The scalar fields are copied as values; they do not count against the depth limit.
        unmanagedCopy.realmSet$hasCustomDeploymentDate(realmSource.realmGet$hasCustomDeploymentDate());
        unmanagedCopy.realmSet$customDeploymentDate(realmSource.realmGet$customDeploymentDate());
        unmanagedCopy.realmSet$deepLink(realmSource.realmGet$deepLink());
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        return unmanagedObject;
    }

    /** Reads the object from JSON into an unmanaged copy, then copies it in (updating by primary key when asked). */
    public static com.ralnotra.androidsdk.offer.network.model.LoyaltyNotification createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Fields are set on a plain unmanaged object first. A key that is absent leaves that field
        // as the model's constructor left it, and only present keys are written.
        final com.ralnotra.androidsdk.offer.network.model.LoyaltyNotification obj = new com.ralnotra.androidsdk.offer.network.model.LoyaltyNotification();
        final com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationRealmProxyInterface proxy = (com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationRealmProxyInterface) obj;
        if (json.has("message")) {
            // A JSON null clears the link; an object value is built by the message proxy's own
            // JSON method, which gets the same update flag.
            proxy.realmSet$message(json.isNull("message") ? null : com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationMessageRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("message"), update));
        }
        if (json.has("hasCustomDeploymentDate")) {
            // has is true for a key whose value is JSON null, so null is checked separately and
            // rejected for the required boolean and integer fields.
            if (json.isNull("hasCustomDeploymentDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hasCustomDeploymentDate' to null.");
            }
            proxy.realmSet$hasCustomDeploymentDate(json.getBoolean("hasCustomDeploymentDate"));
        }
        if (json.has("customDeploymentDate")) {
            // For the nullable string fields a JSON null is stored as null rather than rejected.
            proxy.realmSet$customDeploymentDate(json.isNull("customDeploymentDate") ? null : json.getString("customDeploymentDate"));
        }
        if (json.has("deepLink")) {
            proxy.realmSet$deepLink(json.isNull("deepLink") ? null : json.getString("deepLink"));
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
        // The filled unmanaged object is copied in through copyToRealm, so a new row is created
        // for it each call; update reaches only the linked message.
        return realm.copyToRealm(obj);
    }

    public static com.ralnotra.androidsdk.offer.network.model.LoyaltyNotification createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.ralnotra.androidsdk.offer.network.model.LoyaltyNotification obj = new com.ralnotra.androidsdk.offer.network.model.LoyaltyNotification();
        final com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationRealmProxyInterface proxy = (com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationRealmProxyInterface) obj;
        // The reader must be positioned at the start of a JSON object; endObject at the end
        // requires every value to have been consumed.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A null token is checked before reading, because nextBoolean, nextString and nextLong
            // do not accept JSON null.
            if (reader.peek() == JsonToken.NULL) {
                // The null is consumed first, so the reader stays in step whether the field is
                // then cleared, rejected or unknown.
                reader.skipValue();
                if (name.equals("message")) {
                    proxy.realmSet$message(null);
                }
                if (name.equals("hasCustomDeploymentDate")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hasCustomDeploymentDate' to null.");
                }
                if (name.equals("customDeploymentDate")) {
                    proxy.realmSet$customDeploymentDate(null);
                }
                if (name.equals("deepLink")) {
                    proxy.realmSet$deepLink(null);
                }
                if (name.equals("_createdOn")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }
                if (name.equals("_maxAge")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }
                // A null under an unknown name is consumed and otherwise ignored.
                continue;
            }
            if (name.equals("message")) {
                // The nested message object is read by its own proxy from the current reader
                // position, which consumes the whole nested object.
                proxy.realmSet$message(com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationMessageRealmProxy.createUsingJsonStream(realm, reader));
            } else if (name.equals("hasCustomDeploymentDate")) {
                proxy.realmSet$hasCustomDeploymentDate(reader.nextBoolean());
            } else if (name.equals("customDeploymentDate")) {
                proxy.realmSet$customDeploymentDate(reader.nextString());
            } else if (name.equals("deepLink")) {
                proxy.realmSet$deepLink(reader.nextString());
            } else if (name.equals("_createdOn")) {
                proxy.realmSet$_createdOn(reader.nextLong());
            } else if (name.equals("_maxAge")) {
                proxy.realmSet$_maxAge(reader.nextLong());
            } else {
                // Values under unknown names, including nested objects and arrays, are skipped so
                // parsing can continue with the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // As with the JSON object path, the result is a new managed copy of the unmanaged object
        // filled above.
        return realm.copyToRealm(obj);
    }

    @Override
    public String toString() {
        // A deleted object or one from a closed realm gives a fixed text instead of throwing from
        // the getters below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LoyaltyNotification = proxy[");
        // The linked message is shown only by its type name or null, so printing does not follow
        // the link into another object.
        stringBuilder.append("{message:").append(realmGet$message() != null ? "LoyaltyNotificationMessage" : "null").append("}");
        stringBuilder.append(",{hasCustomDeploymentDate:").append(realmGet$hasCustomDeploymentDate()).append("}");
        stringBuilder.append(",{customDeploymentDate:").append(realmGet$customDeploymentDate()).append("}");
        stringBuilder.append(",{deepLink:").append(realmGet$deepLink()).append("}");
        stringBuilder.append(",{_createdOn:").append(realmGet$_createdOn()).append("}");
        stringBuilder.append(",{_maxAge:").append(realmGet$_maxAge()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash uses only the realm path, table name and object key. Objects that equals treats
        // as equal share all three, so they always hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded to an int by XOR-ing its high and low halves; for key 5 this is
        // 5 ^ 0 = 5.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only proxies of exactly this class compare equal; an unmanaged LoyaltyNotification is
        // never equal to a managed one.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationRealmProxy other = (com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        // Two proxies of the same row compare unequal if their realms are at different versions,
        // for example one obtained before and one after another transaction commits.
        return realm.getPath().equals(otherRealm.getPath())
                && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
