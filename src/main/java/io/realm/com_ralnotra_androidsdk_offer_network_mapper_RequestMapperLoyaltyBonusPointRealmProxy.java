/*
 * Maps the LoyaltyBonusPointCache model onto a Realm table named RequestMapperLoyaltyBonusPoint.
 * Rows are keyed by the string urlHash, and each row holds a cachedResponse list of links to
 * LoyaltyBonusPoint rows. Each instance is a proxy: its getters and setters read and write one row
 * through proxyState and columnInfo, which realm$injectObjectContext takes from the thread's
 * object context before construction ends. The static methods bring data in from a JSONObject,
 * from a JsonReader, by copying a model object (copyOrUpdate picks copy or update), or by writing
 * native columns directly (insert, insertOrUpdate). List items go to the LoyaltyBonusPoint proxy's
 * matching method, and a shared cache map makes an object that is reached twice yield one row;
 * createDetachedCopy goes the other way, building unmanaged copies up to a depth limit.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.offer.hydra.LoyaltyBonusPointCache;
import com.ralnotra.androidsdk.offer.network.model.LoyaltyBonusPoint;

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
 * A proxy subclass of LoyaltyBonusPointCache. Once construction finishes, the overridden accessors
 * work on the bound database row instead of plain Java fields. Each accessor checks that the
 * owning Realm is still usable before it touches the row.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxy extends LoyaltyBonusPointCache
    implements RealmObjectProxy, com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxyInterface {

    /**
     * Holds the column keys of the six persisted properties, looked up by name in the schema at
     * runtime. The accessors index columns by these keys and never by string.
     */
    public static final class RequestMapperLoyaltyBonusPointColumnInfo extends ColumnInfo {
        /**
         * Each key must also be copied in copy(ColumnInfo, ColumnInfo), or a copied ColumnInfo
         * would hold a stale key for that column.
         */
        public long createdOnColumn;
        public long maxAgeColumn;
        public long urlHashColumn;
        public long ttlColumn;
        public long eTagColumn;
        public long cachedResponseColumn;

        public RequestMapperLoyaltyBonusPointColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the six columns registered below, which must match the six properties
            // declared in createExpectedObjectSchemaInfo.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RequestMapperLoyaltyBonusPoint");
            // The model fields _createdOn and _maxAge are stored under internal names without the
            // leading underscore. The other four columns use the same name on both sides.
            this.createdOnColumn = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeColumn = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.urlHashColumn = addColumnDetails("urlHash", "urlHash", objectSchemaInfo);
            this.ttlColumn = addColumnDetails("ttl", "ttl", objectSchemaInfo);
            this.eTagColumn = addColumnDetails("eTag", "eTag", objectSchemaInfo);
            this.cachedResponseColumn = addColumnDetails("cachedResponse", "cachedResponse", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). The base constructor takes the shared state and the mutable flag,
         * and the override below then copies the six column keys.
         */
        public RequestMapperLoyaltyBonusPointColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new RequestMapperLoyaltyBonusPointColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RequestMapperLoyaltyBonusPointColumnInfo src = (RequestMapperLoyaltyBonusPointColumnInfo) rawSrc;
            final RequestMapperLoyaltyBonusPointColumnInfo dst = (RequestMapperLoyaltyBonusPointColumnInfo) rawDst;
            dst.createdOnColumn = src.createdOnColumn;
            dst.maxAgeColumn = src.maxAgeColumn;
            dst.urlHashColumn = src.urlHashColumn;
            dst.ttlColumn = src.ttlColumn;
            dst.eTagColumn = src.eTagColumn;
            dst.cachedResponseColumn = src.cachedResponseColumn;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised. getExpectedObjectSchemaInfo returns this same
     * instance rather than building a new one.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext, from the thread's object context, and read by every
     * accessor and by equals and hashCode.
     */
    public RequestMapperLoyaltyBonusPointColumnInfo columnInfo;
    /**
     * Carries the Realm, the row, the acceptDefaultValue flag, the excluded field names and the
     * under-construction flag for this proxy.
     */
    public ProxyState<LoyaltyBonusPointCache> proxyState;
    /**
     * Wrapper around the row's link list, built lazily so that repeated realmGet$cachedResponse
     * calls return the same RealmList instance.
     */
    public RealmList<LoyaltyBonusPoint> cachedResponseRealmList;

    /**
     * This constructor does not assign proxyState, so it must already have been set through
     * realm$injectObjectContext. Marking construction finished moves the setters from their
     * default-value branch to direct row writes, and makes realmSet$urlHash start throwing.
     */
    public com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns at once if the proxy is already bound, so a second call cannot rebind this proxy
        // to a different row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that newProxyInstance, copyOrUpdate and
        // createOrUpdateUsingJsonObject fill just before calling the constructor. The column info,
        // the Realm, the row, the acceptDefaultValue flag and the excluded field names all come
        // from there.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RequestMapperLoyaltyBonusPointColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<LoyaltyBonusPointCache>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$_createdOn() {
        // Throws before the row is read if the owning Realm can no longer be used.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOnColumn);
    }

    @Override
    public void realmSet$_createdOn(long value) {
        // During construction, any write is a default value from the model's own initialisation.
        // It is dropped when the context disallows defaults, as newProxyInstance and the update
        // paths arrange. Otherwise it is written with the default flag set.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The trailing true marks the write as a default value. The normal write below carries
            // no such flag.
            row.getTable().setLong(columnInfo.createdOnColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createdOnColumn, value);
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.maxAgeColumn);
    }

    @Override
    public void realmSet$_maxAge(long value) {
        // Same default-value handling as realmSet$_createdOn, applied to the maxAge column.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$urlHash() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the primary-key column that every lookup in this class searches with
        // findFirstString.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlHashColumn);
    }

    @Override
    public void realmSet$urlHash(String value) {
        // The key is fixed when the row is created, so an assignment made while the proxy is under
        // construction is silently ignored.
        if (proxyState.isUnderConstruction()) {
            // We do not support changing a primary key after the row is created.
            return;
        }
        // After construction, any call throws, even one that passes the current value. The
        // validity check comes first, so a closed Realm is reported instead of the key error.
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'urlHash' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public Date realmGet$ttl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.ttlColumn);
    }

    @Override
    public void realmSet$ttl(Date value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The schema marks ttl as required, so null is refused even as a default instead of
            // being stored with setNull.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ttl' to null.");
            }
            row.getTable().setDate(columnInfo.ttlColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Same null rule after construction. The exception is thrown before anything is written,
        // so the row keeps its old ttl.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'ttl' to null.");
        }
        proxyState.getRow$realm().setDate(columnInfo.ttlColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$eTag() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.eTagColumn);
    }

    @Override
    public void realmSet$eTag(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // eTag is the only nullable column. In the default branch and in the normal branch
            // alike, null is stored with setNull instead of being rejected.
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

    @Override
    public RealmList<LoyaltyBonusPoint> realmGet$cachedResponse() {
        // Validity is checked even when the cached wrapper is returned, so a closed Realm is
        // reported without any row access.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (cachedResponseRealmList != null) {
            return cachedResponseRealmList;
        } else {
            // The first call wraps the row's native link list. Later calls reuse that wrapper,
            // which stays bound to this proxy's row.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cachedResponseColumn);
            cachedResponseRealmList = new RealmList<LoyaltyBonusPoint>(LoyaltyBonusPoint.class, osList, proxyState.getRealm$realm());
            return cachedResponseRealmList;
        }
    }

    @Override
    public void realmSet$cachedResponse(RealmList rawValue) {
        RealmList<LoyaltyBonusPoint> value = rawValue;
        // Only during construction is an unmanaged list converted. Each unmanaged element is
        // copied in with copyToRealmOrUpdate, while null and already managed elements are kept as
        // they are. Outside construction the list goes straight to the write below, so each
        // element must already be a valid managed object or checkValidObject rejects it.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject lists cachedResponse as excluded when its JSON carries
            // that field, so the model's default list is not written before the JSON value.
            if (proxyState.getExcludeFields$realm().contains("cachedResponse")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<LoyaltyBonusPoint> original = value;
                value = new RealmList<LoyaltyBonusPoint>();
                for (LoyaltyBonusPoint item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // The construction-time path also reaches this point, so an accepted default list is
        // written exactly like a normal assignment.
        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.cachedResponseColumn);

        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == modelList.size()) {
            // For example, with 3 stored links and a 3-element value, links 0 to 2 are overwritten
            // in place. With a 2-element value, the else branch empties the list and appends the
            // two keys.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Only each element's object key is stored, so the link points at that element's
                // existing row rather than at a copy.
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // A null value leaves the column as an empty list; the column itself stays.
            modelList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the class RequestMapperLoyaltyBonusPoint as not embedded, with room for six
        // persisted properties and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "RequestMapperLoyaltyBonusPoint", false, 6, 0);
        // The three flags after the type are primary key, indexed and required. urlHash is the
        // primary key; _createdOn, _maxAge, urlHash and ttl are required; eTag alone may be null.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "urlHash", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "ttl", RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "eTag", RealmFieldType.STRING, false, false, false);
        // cachedResponse is stored as a list of links into the LoyaltyBonusPoint table, not as
        // embedded values.
        builder.addPersistedLinkProperty(NO_ALIAS, "cachedResponse", RealmFieldType.LIST, "LoyaltyBonusPoint");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves this class's column keys against the given schema by building a new ColumnInfo.
     */
    public static RequestMapperLoyaltyBonusPointColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RequestMapperLoyaltyBonusPointColumnInfo(schemaInfo);
    }

    /**
     * Must equal the class name used in the schema builder and in the ColumnInfo constructor.
     */
    public static String getSimpleClassName() {
        return "RequestMapperLoyaltyBonusPoint";
    }

    public static final class ClassNameHelper {
        /**
         * Same name as getSimpleClassName, exposed as a constant.
         */
        public static final String INTERNAL_CLASS_NAME = "RequestMapperLoyaltyBonusPoint";
    }

    /**
     * Returns a managed object filled from the JSON. When update is true and a non-null urlHash
     * matches a row, that row is reused; otherwise createObjectInternal makes a new row with the
     * JSON key. Every scalar field present in the JSON is then set, and a present cachedResponse
     * replaces the whole list.
     */
    public static LoyaltyBonusPointCache createOrUpdateUsingJsonObject(Realm realm,
        JSONObject json, boolean update)
        throws JSONException {
        com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(LoyaltyBonusPointCache.class);
            long pkColumnIndex = ((RequestMapperLoyaltyBonusPointColumnInfo) realm.getSchema().getColumnInfo(LoyaltyBonusPointCache.class)).urlHashColumn;
            long rowIndex = Table.NO_MATCH;
            // isNull is also true when the key is absent, so a missing urlHash skips the lookup
            // and reaches the create branch, which then throws.
            if (!json.isNull("urlHash")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("urlHash"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is filled only around the constructor call and cleared in finally,
                // so an exception cannot leave a stale row for the next proxy built on this
                // thread. acceptDefaultValue is false, so the model's defaults do not overwrite
                // the stored row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(LoyaltyBonusPointCache.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Names listed here are skipped as defaults during construction. Only cachedResponse
            // can appear, so a capacity of one fits.
            final List<String> fieldNames = new ArrayList<String>(1);
            if (json.has("cachedResponse")) {
                fieldNames.add("cachedResponse");
            }
            if (json.has("urlHash")) {
                if (json.isNull("urlHash")) {
                    // An explicit JSON null is passed on as a null primary key.
                    obj = (io.realm.com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxy) realm.createObjectInternal(LoyaltyBonusPointCache.class, null, true, fieldNames);
                } else {
                    obj = (io.realm.com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxy) realm.createObjectInternal(LoyaltyBonusPointCache.class, json.getString("urlHash"), true, fieldNames);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'urlHash'.");
            }
        }
        // A field absent from the JSON stays unchanged on an existing row and at its default on a
        // new one. An explicit null is refused for the two long columns.
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            } else {
                ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxyInterface) obj).realmSet$_createdOn(json.getLong("_createdOn"));
            }
        }
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            } else {
                ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxyInterface) obj).realmSet$_maxAge(json.getLong("_maxAge"));
            }
        }
        if (json.has("ttl")) {
            // The null reaches realmSet$ttl, which throws IllegalArgumentException because ttl is
            // required.
            if (json.isNull("ttl")) {
                ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxyInterface) obj).realmSet$ttl(null);
            } else {
                // A string ttl is parsed by JsonUtils.stringToDate. Any other value is read as a
                // long count of milliseconds since the epoch; for example, 86400000 becomes one
                // day after the epoch.
                Object timestamp = json.get("ttl");
                if (timestamp instanceof String) {
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxyInterface) obj).realmSet$ttl(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxyInterface) obj).realmSet$ttl(new Date(json.getLong("ttl")));
                }
            }
        }
        if (json.has("eTag")) {
            if (json.isNull("eTag")) {
                ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxyInterface) obj).realmSet$eTag(null);
            } else {
                ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxyInterface) obj).realmSet$eTag(json.getString("eTag"));
            }
        }
        if (json.has("cachedResponse")) {
            if (json.isNull("cachedResponse")) {
                ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxyInterface) obj).realmSet$cachedResponse(null);
            } else {
                ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxyInterface) obj).realmGet$cachedResponse().clear();
                JSONArray array = json.getJSONArray("cachedResponse");
                for (int i = 0; i < array.length(); i++) {
                    LoyaltyBonusPoint item = com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxyInterface) obj).realmGet$cachedResponse().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into a plain LoyaltyBonusPointCache, then stores it with
     * copyToRealmOrUpdate, so an existing urlHash is updated rather than rejected. Unknown names
     * are skipped. urlHash may appear anywhere in the object, because its presence is checked only
     * after endObject.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static LoyaltyBonusPointCache createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // A plain model instance, not a proxy, so nothing touches the database until the final
        // copyToRealmOrUpdate.
        final LoyaltyBonusPointCache obj = new LoyaltyBonusPointCache();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader does not stay on
                    // it.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                } else {
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxyInterface) obj).realmSet$_createdOn(reader.nextLong());
                }
            } else if (name.equals("_maxAge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                } else {
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxyInterface) obj).realmSet$_maxAge(reader.nextLong());
                }
            } else if (name.equals("urlHash")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxyInterface) obj).realmSet$urlHash(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxyInterface) obj).realmSet$urlHash(null);
                }
                // Set even for a null key; only a missing urlHash name triggers the error after
                // the loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("ttl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxyInterface) obj).realmSet$ttl(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // A numeric ttl is milliseconds since the epoch. A value of -1 or lower is
                    // skipped, leaving ttl as the new object already holds it, while 0 and above
                    // become a Date.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxyInterface) obj).realmSet$ttl(new Date(timestamp));
                    }
                } else {
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxyInterface) obj).realmSet$ttl(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("eTag")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxyInterface) obj).realmSet$eTag(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxyInterface) obj).realmSet$eTag(null);
                }
            } else if (name.equals("cachedResponse")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxyInterface) obj).realmSet$cachedResponse(null);
                } else {
                    ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxyInterface) obj).realmSet$cachedResponse(new RealmList<LoyaltyBonusPoint>());
                    // A fresh list is installed first. Each array element is then read by the
                    // LoyaltyBonusPoint proxy's createUsingJsonStream and appended in array order.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        LoyaltyBonusPoint item = com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxyInterface) obj).realmGet$cachedResponse().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // An unrecognised name is skipped together with its whole value, nested objects
                // and arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'urlHash'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed object for the given one. An object already managed by this same Realm
     * file comes back unchanged, and one from a Realm on another thread is refused. Otherwise the
     * cache is checked first. When update is true, a row with the same urlHash is wrapped and
     * overwritten by update; in every other case copy makes a new row.
     */
    public static LoyaltyBonusPointCache copyOrUpdate(Realm realm, RequestMapperLoyaltyBonusPointColumnInfo columnInfo, LoyaltyBonusPointCache object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A frozen object skips this shortcut and is copied like an unmanaged one.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread but a different file falls through, and the object is copied into
                // this Realm.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed counterparts for the whole operation. An
        // object reached twice, for example through two lists, therefore yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LoyaltyBonusPointCache) cachedRealmObject;
        }

        com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxy realmObject = null;
        boolean updateExisting = update;
        if (update) {
            Table table = realm.getTable(LoyaltyBonusPointCache.class);
            long pkColumnIndex = columnInfo.urlHashColumn;
            long rowIndex = Table.NO_MATCH;
            // The key is read from the source object. When no row matches, updateExisting is
            // cleared and copy makes the row instead.
            rowIndex = table.findFirstString(pkColumnIndex, object.realmGet$urlHash());
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxy();
                    // Stored in the cache before update runs, so list elements that lead back to
                    // this object resolve to this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                updateExisting = false;
            }
        }

        if (updateExisting) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row holding newObject's scalar fields, wraps it in a proxy, then fills the
     * cachedResponse list. A source object already in the cache returns its earlier copy instead.
     */
    public static LoyaltyBonusPointCache copy(Realm realm, RequestMapperLoyaltyBonusPointColumnInfo columnInfo, LoyaltyBonusPointCache newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LoyaltyBonusPointCache) cachedRealmObject;
        }

        Table table = realm.getTable(LoyaltyBonusPointCache.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.createdOnColumn, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxyInterface) newObject).realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeColumn, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxyInterface) newObject).realmGet$_maxAge());
        builder.addString(columnInfo.urlHashColumn, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxyInterface) newObject).realmGet$urlHash());
        builder.addDate(columnInfo.ttlColumn, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxyInterface) newObject).realmGet$ttl());
        builder.addString(columnInfo.eTagColumn, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxyInterface) newObject).realmGet$eTag());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        RealmList<LoyaltyBonusPoint> cachedResponseList = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxyInterface) newObject).realmGet$cachedResponse();
        // A null source list leaves the new row's list empty. Otherwise the links are cleared and
        // rebuilt in source order.
        if (cachedResponseList != null) {
            RealmList<LoyaltyBonusPoint> cachedResponseRealmList = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxyInterface) realmObjectCopy).realmGet$cachedResponse();
            cachedResponseRealmList.clear();
            for (int i = 0; i < cachedResponseList.size(); i++) {
                LoyaltyBonusPoint cachedResponseItem = cachedResponseList.get(i);
                // Elements already copied in this operation are taken from the cache. Others go
                // through the LoyaltyBonusPoint proxy's copyOrUpdate with the caller's update
                // flag.
                LoyaltyBonusPoint cachecachedResponse = (LoyaltyBonusPoint) cache.get(cachedResponseItem);
                if (cachecachedResponse != null) {
                    cachedResponseRealmList.add(cachecachedResponse);
                } else {
                    cachedResponseRealmList.add(com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxy.LoyaltyBonusPointColumnInfo) realm.getSchema().getColumnInfo(LoyaltyBonusPoint.class), cachedResponseItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Builds an unmanaged copy of a managed object, following cachedResponse down to maxDepth, and
     * returns null past maxDepth or for a null input. The cache records each copy with the
     * shallowest depth at which it was filled, so shared objects map to one copy and cycles stop.
     */
    public static LoyaltyBonusPointCache createDetachedCopy(LoyaltyBonusPointCache realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LoyaltyBonusPointCache unmanagedObject;
        if (cachedObject == null) {
            // Reuse cached object or recreate
            unmanagedObject = new LoyaltyBonusPointCache();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Check if object is already cached but at lower depth
            if (currentDepth >= cachedObject.minDepth) {
                return (LoyaltyBonusPointCache) cachedObject.object;
            }
            unmanagedObject = (LoyaltyBonusPointCache) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxyInterface realmSource = (com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        unmanagedCopy.realmSet$urlHash(realmSource.realmGet$urlHash());
        unmanagedCopy.realmSet$ttl(realmSource.realmGet$ttl());
        unmanagedCopy.realmSet$eTag(realmSource.realmGet$eTag());

        // Deep copy of cachedResponse
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$cachedResponse(null);
        } else {
            RealmList<LoyaltyBonusPoint> managedcachedResponseList = realmSource.realmGet$cachedResponse();
            RealmList<LoyaltyBonusPoint> unmanagedcachedResponseList = new RealmList<LoyaltyBonusPoint>();
            unmanagedCopy.realmSet$cachedResponse(unmanagedcachedResponseList);
            int nextDepth = currentDepth + 1;
            int size = managedcachedResponseList.size();
            for (int i = 0; i < size; i++) {
                LoyaltyBonusPoint item = com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxy.createDetachedCopy(managedcachedResponseList.get(i), nextDepth, maxDepth, cache);
                unmanagedcachedResponseList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject, list included, in one
     * builder write, and returns realmObject. Unlike copy, a null source list empties the stored
     * list. List elements not yet in the cache are always copied with update true.
     */
    public static LoyaltyBonusPointCache update(Realm realm, RequestMapperLoyaltyBonusPointColumnInfo columnInfo, LoyaltyBonusPointCache realmObject, LoyaltyBonusPointCache newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(LoyaltyBonusPointCache.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.createdOnColumn, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxyInterface) newObject).realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeColumn, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxyInterface) newObject).realmGet$_maxAge());
        // The key is written as well; it equals the row's key, because copyOrUpdate found the row
        // by it.
        builder.addString(columnInfo.urlHashColumn, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxyInterface) newObject).realmGet$urlHash());
        builder.addDate(columnInfo.ttlColumn, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxyInterface) newObject).realmGet$ttl());
        builder.addString(columnInfo.eTagColumn, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxyInterface) newObject).realmGet$eTag());

        RealmList<LoyaltyBonusPoint> cachedResponseList = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxyInterface) newObject).realmGet$cachedResponse();
        if (cachedResponseList != null) {
            RealmList<LoyaltyBonusPoint> cachedResponseManagedCopy = new RealmList<LoyaltyBonusPoint>();
            for (int i = 0; i < cachedResponseList.size(); i++) {
                LoyaltyBonusPoint cachedResponseItem = cachedResponseList.get(i);
                LoyaltyBonusPoint cachecachedResponse = (LoyaltyBonusPoint) cache.get(cachedResponseItem);
                if (cachecachedResponse != null) {
                    cachedResponseManagedCopy.add(cachecachedResponse);
                } else {
                    cachedResponseManagedCopy.add(com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxy.LoyaltyBonusPointColumnInfo) realm.getSchema().getColumnInfo(LoyaltyBonusPoint.class), cachedResponseItem, true, cache, flags));
                }
            }
            // The stored list becomes exactly these links, in source order, replacing whatever was
            // there.
            builder.addObjectList(columnInfo.cachedResponseColumn, cachedResponseManagedCopy);
        } else {
            builder.addObjectList(columnInfo.cachedResponseColumn, new RealmList<LoyaltyBonusPoint>());
        }

        // All collected values, the list included, are applied together in this single write.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object prints a fixed text instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RequestMapperLoyaltyBonusPoint = proxy[");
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
        // eTag alone may be null; in that case it prints as the text null.
        stringBuilder.append(realmGet$eTag() != null ? realmGet$eTag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cachedResponse:");
        // The list prints as its size only, for example RealmList<LoyaltyBonusPoint>[3], so no
        // element is read.
        stringBuilder.append("RealmList<LoyaltyBonusPoint>[").append(realmGet$cachedResponse().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Other code reads the Realm and row of an object through this, as realmSet$cachedResponse
        // and copyOrUpdate do.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the file path, the table name and the object key, all of which equals also
        // compares. Example of the key fold: key 5 adds 5, and key 4294967297 gives 4294967297 ^ 1
        // = 4294967296, which casts to 0.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact proxy class, so a plain LoyaltyBonusPointCache never equals a proxy.
        if (o == null || com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxy.class != o.getClass()) return false;

        com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxy aLoyaltyBonusPointCache = (com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aLoyaltyBonusPointCache.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Two proxies of the same row still differ when one is frozen and the other live, or when
        // their Realms are at different versions.
        if (proxyState.getRealm$realm().isFrozen() != aLoyaltyBonusPointCache.proxyState.getRealm$realm().isFrozen()) return false;
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aLoyaltyBonusPointCache.proxyState.getRealm$realm().sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aLoyaltyBonusPointCache.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aLoyaltyBonusPointCache.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }


/**
 * Wraps an existing row in a new proxy. acceptDefaultValue false keeps the model's default values
 * off the row during construction. The context is cleared right after, so the next construction on
 * this thread starts clean.
 */
public static com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(LoyaltyBonusPointCache.class), false, Collections.<String>emptyList());
        io.realm.com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxy obj = new io.realm.com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxy();
        objectContext.clear();
        return obj;
    }


/**
 * Writes the object's fields straight to native columns and returns the new row's key. An object
 * already managed by this file returns its own key, and nothing is written. An existing urlHash
 * throws through throwDuplicatePrimaryKeyException, so this never updates a row. A null ttl or
 * eTag is simply not written.
 */
public static long insert(Realm realm, LoyaltyBonusPointCache object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(LoyaltyBonusPointCache.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperLoyaltyBonusPointColumnInfo columnInfo = (RequestMapperLoyaltyBonusPointColumnInfo) realm.getSchema().getColumnInfo(LoyaltyBonusPointCache.class);
        long pkColumnIndex = columnInfo.urlHashColumn;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxyInterface) object).realmGet$urlHash();
        // A null key skips the lookup and is passed on as a null primary key for the new row.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the list is filled, so a list element that leads back here finds this
        // row key instead of inserting again.
        cache.put(object, rowIndex);
        // The trailing false marks these as ordinary values, not defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxyInterface) object).realmGet$_maxAge(), false);
        java.util.Date realmGet$ttl = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxyInterface) object).realmGet$ttl();
        if (realmGet$ttl != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlColumn, rowIndex, realmGet$ttl.getTime(), false);
        }
        String realmGet$eTag = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxyInterface) object).realmGet$eTag();
        if (realmGet$eTag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eTagColumn, rowIndex, realmGet$eTag, false);
        }

        RealmList<LoyaltyBonusPoint> impl_cachedResponse_realmGet$list = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxyInterface) object).realmGet$cachedResponse();
        if (impl_cachedResponse_realmGet$list != null) {
            // A brand-new row's list is empty, so links are only appended. Each element's row key
            // comes from the cache or from the LoyaltyBonusPoint proxy's insert.
            OsList impl_cachedResponse_list = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseColumn);
            for (LoyaltyBonusPoint impl_cachedResponse_realmGet$listItem : impl_cachedResponse_realmGet$list) {
                Long cacheItemIndextcachedResponse = cache.get(impl_cachedResponse_realmGet$listItem);
                if (cacheItemIndextcachedResponse == null) {
                    cacheItemIndextcachedResponse = com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxy.insert(realm, impl_cachedResponse_realmGet$listItem, cache);
                }
                impl_cachedResponse_list.addRow(cacheItemIndextcachedResponse);
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insert. Objects already in the cache are skipped, and managed objects of this
     * file are recorded with their own keys. Every other object gets a new row with the same
     * duplicate-key check and field writes as the single insert. The table, column info and native
     * pointer are fetched once for the whole iteration.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(LoyaltyBonusPointCache.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperLoyaltyBonusPointColumnInfo columnInfo = (RequestMapperLoyaltyBonusPointColumnInfo) realm.getSchema().getColumnInfo(LoyaltyBonusPointCache.class);
        long pkColumnIndex = columnInfo.urlHashColumn;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            // Because cached objects are skipped, the same instance yielded twice is written only
            // once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxyInterface) object).realmGet$urlHash();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxyInterface) object).realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxyInterface) object).realmGet$_maxAge(), false);
                java.util.Date realmGet$ttl = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxyInterface) object).realmGet$ttl();
                if (realmGet$ttl != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlColumn, rowIndex, realmGet$ttl.getTime(), false);
                }
                String realmGet$eTag = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxyInterface) object).realmGet$eTag();
                if (realmGet$eTag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eTagColumn, rowIndex, realmGet$eTag, false);
                }

                RealmList<LoyaltyBonusPoint> impl_cachedResponse_realmGet$list = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxyInterface) object).realmGet$cachedResponse();
                if (impl_cachedResponse_realmGet$list != null) {
                    OsList impl_cachedResponse_list = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseColumn);
                    for (LoyaltyBonusPoint impl_cachedResponse_realmGet$listItem : impl_cachedResponse_realmGet$list) {
                        Long cacheItemIndextcachedResponse = cache.get(impl_cachedResponse_realmGet$listItem);
                        if (cacheItemIndextcachedResponse == null) {
                            cacheItemIndextcachedResponse = com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxy.insert(realm, impl_cachedResponse_realmGet$listItem, cache);
                        }
                        impl_cachedResponse_list.addRow(cacheItemIndextcachedResponse);
                    }
                }

            }
        }
    }

    /**
     * Bulk form of insertOrUpdate, with the same skipping as the bulk insert. A row with an
     * existing urlHash is overwritten instead of rejected.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(LoyaltyBonusPointCache.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperLoyaltyBonusPointColumnInfo columnInfo = (RequestMapperLoyaltyBonusPointColumnInfo) realm.getSchema().getColumnInfo(LoyaltyBonusPointCache.class);
        long pkColumnIndex = columnInfo.urlHashColumn;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxyInterface) object).realmGet$urlHash();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxyInterface) object).realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxyInterface) object).realmGet$_maxAge(), false);
                java.util.Date realmGet$ttl = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxyInterface) object).realmGet$ttl();
                // Nulls are written explicitly here, unlike in insert, so an updated row does not
                // keep an old ttl or eTag.
                if (realmGet$ttl != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlColumn, rowIndex, realmGet$ttl.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ttlColumn, rowIndex, false);
                }
                String realmGet$eTag = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxyInterface) object).realmGet$eTag();
                if (realmGet$eTag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eTagColumn, rowIndex, realmGet$eTag, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eTagColumn, rowIndex, false);
                }

                // With equal lengths, links are overwritten in place; otherwise the list is
                // emptied and refilled. A null source list leaves the stored list empty. Elements
                // go through the LoyaltyBonusPoint proxy's insertOrUpdate.
                OsList impl_cachedResponse_list = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseColumn);
                RealmList<LoyaltyBonusPoint> impl_cachedResponse_realmGet$list = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxyInterface) object).realmGet$cachedResponse();
                if (impl_cachedResponse_realmGet$list != null && impl_cachedResponse_realmGet$list.size() == impl_cachedResponse_list.size()) {
                    int objectCount = impl_cachedResponse_realmGet$list.size();
                    for (int i = 0; i < objectCount; i++) {
                        LoyaltyBonusPoint impl_cachedResponse_realmGet$listItem = impl_cachedResponse_realmGet$list.get(i);
                        Long cacheItemIndextcachedResponse = cache.get(impl_cachedResponse_realmGet$listItem);
                        if (cacheItemIndextcachedResponse == null) {
                            cacheItemIndextcachedResponse = com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxy.insertOrUpdate(realm, impl_cachedResponse_realmGet$listItem, cache);
                        }
                        impl_cachedResponse_list.setRow(i, cacheItemIndextcachedResponse);
                    }
                } else {
                    impl_cachedResponse_list.removeAll();
                    if (impl_cachedResponse_realmGet$list != null) {
                        for (LoyaltyBonusPoint impl_cachedResponse_realmGet$listItem : impl_cachedResponse_realmGet$list) {
                            Long cacheItemIndextcachedResponse = cache.get(impl_cachedResponse_realmGet$listItem);
                            if (cacheItemIndextcachedResponse == null) {
                                cacheItemIndextcachedResponse = com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxy.insertOrUpdate(realm, impl_cachedResponse_realmGet$listItem, cache);
                            }
                            impl_cachedResponse_list.addRow(cacheItemIndextcachedResponse);
                        }
                    }
                }

            }
        }
    }

    /**
     * Inserts or overwrites one object's row by urlHash and returns its key. An object already
     * managed by this file returns its own key untouched. Every column is written, nulls included,
     * and the list is rebuilt as in the bulk form.
     */
    public static long insertOrUpdate(Realm realm, LoyaltyBonusPointCache object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(LoyaltyBonusPointCache.class);
        long tableNativePtr = table.getNativePtr();
        RequestMapperLoyaltyBonusPointColumnInfo columnInfo = (RequestMapperLoyaltyBonusPointColumnInfo) realm.getSchema().getColumnInfo(LoyaltyBonusPointCache.class);
        long pkColumnIndex = columnInfo.urlHashColumn;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxyInterface) object).realmGet$urlHash();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before the list is filled, so a cycle back to this object reuses this row key.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxyInterface) object).realmGet$_maxAge(), false);
        java.util.Date realmGet$ttl = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxyInterface) object).realmGet$ttl();
        if (realmGet$ttl != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.ttlColumn, rowIndex, realmGet$ttl.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ttlColumn, rowIndex, false);
        }
        String realmGet$eTag = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxyInterface) object).realmGet$eTag();
        if (realmGet$eTag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eTagColumn, rowIndex, realmGet$eTag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eTagColumn, rowIndex, false);
        }

        OsList impl_cachedResponse_list = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cachedResponseColumn);
        RealmList<LoyaltyBonusPoint> impl_cachedResponse_realmGet$list = ((com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxyInterface) object).realmGet$cachedResponse();
        // For example, with 2 stored links and a 2-element source, setRow replaces links 0 and 1.
        // With a 3-element source, the 2 links are removed and 3 are appended.
        if (impl_cachedResponse_realmGet$list != null && impl_cachedResponse_realmGet$list.size() == impl_cachedResponse_list.size()) {
            int objectCount = impl_cachedResponse_realmGet$list.size();
            for (int i = 0; i < objectCount; i++) {
                LoyaltyBonusPoint impl_cachedResponse_realmGet$listItem = impl_cachedResponse_realmGet$list.get(i);
                Long cacheItemIndextcachedResponse = cache.get(impl_cachedResponse_realmGet$listItem);
                if (cacheItemIndextcachedResponse == null) {
                    cacheItemIndextcachedResponse = com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxy.insertOrUpdate(realm, impl_cachedResponse_realmGet$listItem, cache);
                }
                impl_cachedResponse_list.setRow(i, cacheItemIndextcachedResponse);
            }
        } else {
            impl_cachedResponse_list.removeAll();
            if (impl_cachedResponse_realmGet$list != null) {
                for (LoyaltyBonusPoint impl_cachedResponse_realmGet$listItem : impl_cachedResponse_realmGet$list) {
                    Long cacheItemIndextcachedResponse = cache.get(impl_cachedResponse_realmGet$listItem);
                    if (cacheItemIndextcachedResponse == null) {
                        cacheItemIndextcachedResponse = com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxy.insertOrUpdate(realm, impl_cachedResponse_realmGet$listItem, cache);
                    }
                    impl_cachedResponse_list.addRow(cacheItemIndextcachedResponse);
                }
            }
        }

        return rowIndex;
    }
}
