/*
 * Backs LoyaltyNotificationMessage with a database row, reading and writing its four fields
 * through column keys held in LoyaltyNotificationMessageColumnInfo: two integers that may not be
 * null and two strings that may be. Static helpers build the expected schema, create managed
 * objects from a JSONObject or a streamed JsonReader, copy plain objects into a Realm, insert rows
 * in bulk through native table calls, and make detached copies. newProxyInstance puts the realm,
 * row and column info into the thread-local object context before it constructs a proxy, and
 * realm$injectObjectContext reads them back. Every accessor checks that the Realm is valid before
 * it touches the row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.offer.network.model.LoyaltyNotificationMessage;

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

public class com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationMessageRealmProxy extends LoyaltyNotificationMessage
    implements RealmObjectProxy, com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationMessageRealmProxyInterface {

    /**
     * Holds the column keys for the four persisted fields, looked up by name in the
     * "LoyaltyNotificationMessage" object schema. super(4) sizes the base for exactly four
     * columns, so adding a field means changing that count, the fields, both constructors and
     * copy(src, dst) together.
     */
    public static final class LoyaltyNotificationMessageColumnInfo extends ColumnInfo {
        public long createdOnIndex;
        public long maxAgeIndex;
        public long primaryLanguageIndex;
        public long secondaryLanguageIndex;

        /**
         * Each addColumnDetails call looks the column up under its second name (the "_createdOn"
         * field is found as column "createdOn") and returns the key kept in the matching field.
         * The accessors then use that key for every read and write.
         */
        public LoyaltyNotificationMessageColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LoyaltyNotificationMessage");
            this.createdOnIndex = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeIndex = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.primaryLanguageIndex = addColumnDetails("primaryLanguage", "primaryLanguage", objectSchemaInfo);
            this.secondaryLanguageIndex = addColumnDetails("secondaryLanguage", "secondaryLanguage", objectSchemaInfo);
        }

        /**
         * Builds a copy of another info's keys by way of copy(src, this); the mutable flag goes to
         * the base class only.
         */
        public LoyaltyNotificationMessageColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Gives a new instance holding the same four keys, so changing the copy's keys leaves
            // this one alone.
            return new LoyaltyNotificationMessageColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must really be LoyaltyNotificationMessageColumnInfo, or these casts
            // throw ClassCastException.
            final LoyaltyNotificationMessageColumnInfo src = (LoyaltyNotificationMessageColumnInfo) rawSrc;
            final LoyaltyNotificationMessageColumnInfo dst = (LoyaltyNotificationMessageColumnInfo) rawDst;
            dst.createdOnIndex = src.createdOnIndex;
            dst.maxAgeIndex = src.maxAgeIndex;
            dst.primaryLanguageIndex = src.primaryLanguageIndex;
            dst.secondaryLanguageIndex = src.secondaryLanguageIndex;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext fills it; every accessor dereferences columnInfo and
     * proxyState without a check.
     */
    public LoyaltyNotificationMessageColumnInfo columnInfo;
    public ProxyState<LoyaltyNotificationMessage> proxyState;

    public com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationMessageRealmProxy() {
        // Ends the construction phase, so from here on the setters write through the row's own
        // setters instead of the default-value branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A proxy that is already bound keeps its first realm and row; a second call changes
        // nothing.
        if (proxyState != null) {
            return;
        }
        // Reads the realm, row, column info, default-value flag and excluded fields that
        // newProxyInstance stored in the thread-local context just before it called the
        // constructor.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LoyaltyNotificationMessageColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<LoyaltyNotificationMessage>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$_createdOn() {
        // checkIfValid throws on a closed or otherwise invalid Realm, so a stale row is never read
        // silently.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOnIndex);
    }

    @Override
    public void realmSet$_createdOn(long value) {
        // During construction a value is stored only when default values are accepted, and then
        // through the table with the default flag set to true; otherwise the call is ignored.
        // Because newProxyInstance passes false, a proxy built there never writes during
        // construction.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.createdOnIndex, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction the value goes straight into the live row; this only works inside a
        // write transaction held by the Realm.
        proxyState.getRow$realm().setLong(columnInfo.createdOnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$_maxAge() {
        // Same validity check as the _createdOn getter, reading the maxAge column.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.maxAgeIndex);
    }

    @Override
    public void realmSet$_maxAge(long value) {
        // Follows the same construction-phase rules as realmSet$_createdOn, but against
        // maxAgeIndex.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.maxAgeIndex, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.maxAgeIndex, value);
    }

    @Override
    public String realmGet$primaryLanguage() {
        proxyState.getRealm$realm().checkIfValid();
        // May return null, because the primaryLanguage column accepts nulls.
        return proxyState.getRow$realm().getString(columnInfo.primaryLanguageIndex);
    }

    @Override
    public void realmSet$primaryLanguage(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // Null must go through setNull, because setString takes only a real string; the same
            // split is repeated after construction.
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.primaryLanguageIndex, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.primaryLanguageIndex, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.primaryLanguageIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.primaryLanguageIndex, value);
    }

    @Override
    public String realmGet$secondaryLanguage() {
        proxyState.getRealm$realm().checkIfValid();
        // May return null, because the secondaryLanguage column accepts nulls.
        return proxyState.getRow$realm().getString(columnInfo.secondaryLanguageIndex);
    }

    @Override
    public void realmSet$secondaryLanguage(String value) {
        // Same branches as realmSet$primaryLanguage: null becomes setNull and any other value
        // becomes setString, in both the construction phase and the live phase.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.secondaryLanguageIndex, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.secondaryLanguageIndex, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.secondaryLanguageIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.secondaryLanguageIndex, value);
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares 4 persisted and 0 computed properties. The integer columns carry public names
        // "_createdOn" and "_maxAge" over their stored names; the string columns have no alias.
        // The last flag is true only for the two integers, which matches the JSON readers that
        // reject null only for those keys.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "LoyaltyNotificationMessage", false, 4, 0);
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "primaryLanguage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "secondaryLanguage", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Gives the schema that was built when the class loaded.
        return expectedObjectSchemaInfo;
    }

    public static LoyaltyNotificationMessageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Builds a new column info whose keys are resolved from the given schema.
        return new LoyaltyNotificationMessageColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "LoyaltyNotificationMessage";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "LoyaltyNotificationMessage";
    }

    @SuppressWarnings("cast")
    public static LoyaltyNotificationMessage createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // The managed object is created first, accepting defaults and excluding no fields, and
        // only the keys present in json are set afterwards. Absent keys keep their defaults:
        // {"_createdOn": 5, "primaryLanguage": null} sets createdOn to 5 and primaryLanguage to
        // null and leaves the other two untouched.
        LoyaltyNotificationMessage obj = realm.createObjectInternal(LoyaltyNotificationMessage.class, true, excludeFields);
        if (json.has("_createdOn")) {
            // A JSON null for an integer field throws IllegalArgumentException; by this point
            // createObjectInternal has already made the object.
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationMessageRealmProxyInterface) obj).realmSet$_createdOn((long) json.getLong("_createdOn"));
            }
        }
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationMessageRealmProxyInterface) obj).realmSet$_maxAge((long) json.getLong("_maxAge"));
            }
        }
        if (json.has("primaryLanguage")) {
            // A JSON null is allowed here and stores null in the column.
            if (json.isNull("primaryLanguage")) {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationMessageRealmProxyInterface) obj).realmSet$primaryLanguage(null);
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationMessageRealmProxyInterface) obj).realmSet$primaryLanguage((String) json.getString("primaryLanguage"));
            }
        }
        if (json.has("secondaryLanguage")) {
            if (json.isNull("secondaryLanguage")) {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationMessageRealmProxyInterface) obj).realmSet$secondaryLanguage(null);
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationMessageRealmProxyInterface) obj).realmSet$secondaryLanguage((String) json.getString("secondaryLanguage"));
            }
        }
        return obj;
    }

    @TargetApi(11)
    @SuppressWarnings("cast")
    public static LoyaltyNotificationMessage createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fills a plain, unmanaged object while names are read and adds it to the Realm only at
        // the end, so a null in an integer field throws before anything is written.
        final LoyaltyNotificationMessage obj = new LoyaltyNotificationMessage();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is used up before the throw, so the reader stands after this
                    // value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationMessageRealmProxyInterface) obj).realmSet$_createdOn((long) reader.nextLong());
                }
            } else if (name.equals("_maxAge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationMessageRealmProxyInterface) obj).realmSet$_maxAge((long) reader.nextLong());
                }
            } else if (name.equals("primaryLanguage")) {
                // A JSON null is skipped in the stream and stored as null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationMessageRealmProxyInterface) obj).realmSet$primaryLanguage(null);
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationMessageRealmProxyInterface) obj).realmSet$primaryLanguage((String) reader.nextString());
                }
            } else if (name.equals("secondaryLanguage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationMessageRealmProxyInterface) obj).realmSet$secondaryLanguage(null);
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationMessageRealmProxyInterface) obj).realmSet$secondaryLanguage((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped whatever the type of their value, so extra JSON fields
                // do not fail the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm turns the filled object into a managed row and gives the managed instance
        // back.
        return realm.copyToRealm(obj);
    }

    public static LoyaltyNotificationMessage copyOrUpdate(Realm realm, LoyaltyNotificationMessageColumnInfo columnInfo, LoyaltyNotificationMessage object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip these checks and are always copied. A live proxy belonging to a
        // Realm on another thread throws, and one already in a Realm at the same path is returned
        // as it is.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already copied during this same operation maps to the same managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LoyaltyNotificationMessage) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static LoyaltyNotificationMessage copy(Realm realm, LoyaltyNotificationMessageColumnInfo columnInfo, LoyaltyNotificationMessage newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked here as well, because copy is public and can be called without
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LoyaltyNotificationMessage) cachedRealmObject;
        }

        Table table = realm.getTable(LoyaltyNotificationMessage.class);
        // All four values are gathered in the builder and the row is created in one step by
        // createNewObject, so no row with partly set fields is ever visible.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addInteger(columnInfo.createdOnIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationMessageRealmProxyInterface) newObject).realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationMessageRealmProxyInterface) newObject).realmGet$_maxAge());
        builder.addString(columnInfo.primaryLanguageIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationMessageRealmProxyInterface) newObject).realmGet$primaryLanguage());
        builder.addString(columnInfo.secondaryLanguageIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationMessageRealmProxyInterface) newObject).realmGet$secondaryLanguage());

        com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationMessageRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // Recording the result means a later occurrence of newObject with this cache reuses the
        // row instead of creating a duplicate.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    public static long insert(Realm realm, LoyaltyNotificationMessage object, Map<RealmModel, Long> cache) {
        // A live proxy already stored at this path returns its existing object key and no new row
        // is made.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(LoyaltyNotificationMessage.class);
        long tableNativePtr = table.getNativePtr();
        LoyaltyNotificationMessageColumnInfo columnInfo = (LoyaltyNotificationMessageColumnInfo) realm.getSchema().getColumnInfo(LoyaltyNotificationMessage.class);
        // The new row's key is cached before the fields are written and is the value returned; no
        // proxy object is created.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, objKey, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationMessageRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, objKey, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationMessageRealmProxyInterface) object).realmGet$_maxAge(), false);
        String realmGet$primaryLanguage = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationMessageRealmProxyInterface) object).realmGet$primaryLanguage();
        // Only a non-null string is written, so a null leaves the column as the new row was
        // created; insertOrUpdate writes the null explicitly instead.
        if (realmGet$primaryLanguage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.primaryLanguageIndex, objKey, realmGet$primaryLanguage, false);
        }
        String realmGet$secondaryLanguage = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationMessageRealmProxyInterface) object).realmGet$secondaryLanguage();
        if (realmGet$secondaryLanguage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.secondaryLanguageIndex, objKey, realmGet$secondaryLanguage, false);
        }
        return objKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, its native pointer and the column info are fetched once for the whole batch
        // rather than for each object.
        Table table = realm.getTable(LoyaltyNotificationMessage.class);
        long tableNativePtr = table.getNativePtr();
        LoyaltyNotificationMessageColumnInfo columnInfo = (LoyaltyNotificationMessageColumnInfo) realm.getSchema().getColumnInfo(LoyaltyNotificationMessage.class);
        LoyaltyNotificationMessage object = null;
        while (objects.hasNext()) {
            object = (LoyaltyNotificationMessage) objects.next();
            // Skipping objects already in the cache means a duplicate in the iterator gets one
            // row: the iterator [a, a, b] of plain objects creates two rows.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // An object already stored at this path gets its existing key cached and no
                    // new row.
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, objKey, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationMessageRealmProxyInterface) object).realmGet$_createdOn(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, objKey, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationMessageRealmProxyInterface) object).realmGet$_maxAge(), false);
            String realmGet$primaryLanguage = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationMessageRealmProxyInterface) object).realmGet$primaryLanguage();
            if (realmGet$primaryLanguage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.primaryLanguageIndex, objKey, realmGet$primaryLanguage, false);
            }
            String realmGet$secondaryLanguage = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationMessageRealmProxyInterface) object).realmGet$secondaryLanguage();
            if (realmGet$secondaryLanguage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.secondaryLanguageIndex, objKey, realmGet$secondaryLanguage, false);
            }
        }
    }

    public static long insertOrUpdate(Realm realm, LoyaltyNotificationMessage object, Map<RealmModel, Long> cache) {
        // Same early return as insert for a live proxy already stored at this path. Beyond that no
        // existing row is looked up, so each plain object gets a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(LoyaltyNotificationMessage.class);
        long tableNativePtr = table.getNativePtr();
        LoyaltyNotificationMessageColumnInfo columnInfo = (LoyaltyNotificationMessageColumnInfo) realm.getSchema().getColumnInfo(LoyaltyNotificationMessage.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, objKey, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationMessageRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, objKey, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationMessageRealmProxyInterface) object).realmGet$_maxAge(), false);
        String realmGet$primaryLanguage = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationMessageRealmProxyInterface) object).realmGet$primaryLanguage();
        if (realmGet$primaryLanguage != null) {
            // Unlike insert, a null string is written explicitly with nativeSetNull.
            Table.nativeSetString(tableNativePtr, columnInfo.primaryLanguageIndex, objKey, realmGet$primaryLanguage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.primaryLanguageIndex, objKey, false);
        }
        String realmGet$secondaryLanguage = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationMessageRealmProxyInterface) object).realmGet$secondaryLanguage();
        if (realmGet$secondaryLanguage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.secondaryLanguageIndex, objKey, realmGet$secondaryLanguage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.secondaryLanguageIndex, objKey, false);
        }
        return objKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Batch form of insertOrUpdate: the same cache-based skipping as the batch insert, with
        // nulls written explicitly.
        Table table = realm.getTable(LoyaltyNotificationMessage.class);
        long tableNativePtr = table.getNativePtr();
        LoyaltyNotificationMessageColumnInfo columnInfo = (LoyaltyNotificationMessageColumnInfo) realm.getSchema().getColumnInfo(LoyaltyNotificationMessage.class);
        LoyaltyNotificationMessage object = null;
        while (objects.hasNext()) {
            object = (LoyaltyNotificationMessage) objects.next();
            // Objects already seen in this batch, or cached by an earlier call with the same map,
            // are passed over.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, objKey, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationMessageRealmProxyInterface) object).realmGet$_createdOn(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, objKey, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationMessageRealmProxyInterface) object).realmGet$_maxAge(), false);
            String realmGet$primaryLanguage = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationMessageRealmProxyInterface) object).realmGet$primaryLanguage();
            if (realmGet$primaryLanguage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.primaryLanguageIndex, objKey, realmGet$primaryLanguage, false);
            } else {
                // A null primaryLanguage is written explicitly as null in the new row.
                Table.nativeSetNull(tableNativePtr, columnInfo.primaryLanguageIndex, objKey, false);
            }
            String realmGet$secondaryLanguage = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationMessageRealmProxyInterface) object).realmGet$secondaryLanguage();
            if (realmGet$secondaryLanguage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.secondaryLanguageIndex, objKey, realmGet$secondaryLanguage, false);
            } else {
                // A null secondaryLanguage is written explicitly as null in the new row.
                Table.nativeSetNull(tableNativePtr, columnInfo.secondaryLanguageIndex, objKey, false);
            }
        }
    }

    public static LoyaltyNotificationMessage createDetachedCopy(LoyaltyNotificationMessage realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Gives null for a null input or once the depth limit is passed, with currentDepth 3 and
        // maxDepth 2 for example.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its plain copy and the smallest depth it was
        // reached at. Reached at depth 2 and later at depth 1, the same copy is reused, minDepth
        // drops to 1 and the fields are copied again; reached again at depth 3, it is returned as
        // it is.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LoyaltyNotificationMessage unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LoyaltyNotificationMessage();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (LoyaltyNotificationMessage) cachedObject.object;
            }
            unmanagedObject = (LoyaltyNotificationMessage) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ((com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationMessageRealmProxyInterface) unmanagedObject).realmSet$_createdOn(((com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationMessageRealmProxyInterface) realmObject).realmGet$_createdOn());
        ((com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationMessageRealmProxyInterface) unmanagedObject).realmSet$_maxAge(((com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationMessageRealmProxyInterface) realmObject).realmGet$_maxAge());
        ((com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationMessageRealmProxyInterface) unmanagedObject).realmSet$primaryLanguage(((com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationMessageRealmProxyInterface) realmObject).realmGet$primaryLanguage());
        ((com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationMessageRealmProxyInterface) unmanagedObject).realmSet$secondaryLanguage(((com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationMessageRealmProxyInterface) realmObject).realmGet$secondaryLanguage());
        return unmanagedObject;
    }

    public static com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationMessageRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Puts the realm, row, column info, no default values and no excluded fields into the
        // thread-local context before construction, then clears it afterwards. This keeps the
        // state from leaking into a later construction on the same thread.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(LoyaltyNotificationMessage.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationMessageRealmProxy obj = new com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationMessageRealmProxy();
        objectContext.clear();
        return obj;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only if they are of exactly this class and share the Realm path,
        // the frozen state, the version, the table name and the object key. Field values are never
        // compared, and a plain LoyaltyNotificationMessage never equals a proxy.
        if (this == o) return true;
        if (o == null) return false;
        if (com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationMessageRealmProxy.class != o.getClass()) return false;

        com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationMessageRealmProxy aLoyaltyNotificationMessage = (com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationMessageRealmProxy)o;

        final BaseRealm otherRealm = aLoyaltyNotificationMessage.proxyState.getRealm$realm();
        final BaseRealm thisRealm = proxyState.getRealm$realm();

        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aLoyaltyNotificationMessage.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aLoyaltyNotificationMessage.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the path, table name and object key in the usual 17 and 31 scheme, leaving out
        // frozen state and version, which is allowed because equals compares more than this. The
        // key's two halves are XORed: key 0x100000002 gives 0x100000003, which becomes 3 as an
        // int.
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
    public String toString() {
        // A deleted object or a closed Realm gives "Invalid object" instead of throwing from the
        // getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Gives, for example, LoyaltyNotificationMessage =
        // proxy[{_createdOn:5},{_maxAge:60},{primaryLanguage:en},{secondaryLanguage:null}], with a
        // null string printed as the word null.
        StringBuilder stringBuilder = new StringBuilder("LoyaltyNotificationMessage = proxy[");
        stringBuilder.append("{_createdOn:");
        stringBuilder.append(realmGet$_createdOn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_maxAge:");
        stringBuilder.append(realmGet$_maxAge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{primaryLanguage:");
        stringBuilder.append(realmGet$primaryLanguage() != null ? realmGet$primaryLanguage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{secondaryLanguage:");
        stringBuilder.append(realmGet$secondaryLanguage() != null ? realmGet$secondaryLanguage() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Gives null until realm$injectObjectContext has run.
        return proxyState;
    }
}
