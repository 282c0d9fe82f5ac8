/*
 * Persists the ServicePayment model in a Realm table. A proxy instance reads and writes its six
 * scalar properties and its integer list directly in one database row, addressed through the
 * column keys in ServicePaymentColumnInfo. The static methods move data the other way: they create
 * rows from a JSONObject, a JSON stream, a single object or an iterator, and copy a row back into
 * a detached ServicePayment. Every accessor relies on proxyState, which realm$injectObjectContext
 * fills from the thread-local BaseRealm.objectContext, so newProxyInstance sets that context
 * before construction and clears it after. The cache maps let copy and the iterator inserts reuse
 * rows for objects already handled.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.restaurant.network.model.ServicePayment;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_ralnotra_androidsdk_restaurant_network_model_ServicePaymentRealmProxy extends ServicePayment
    implements RealmObjectProxy, com_ralnotra_androidsdk_restaurant_network_model_ServicePaymentRealmProxyInterface {

    /**
     * Holds the native key of each of the seven persisted columns, looked up once from the schema
     * so that every accessor addresses a cell by key instead of by name. The 7 passed to the base
     * constructor matches the seven lookups below. Adding a property means a new field, a lookup
     * here and a line in copy; without them that column's key stays at 0.
     */
    public static final class ServicePaymentColumnInfo extends ColumnInfo {
        public long createdOnColumn;
        public long maxAgeColumn;
        public long serviceIdColumn;
        public long saleTypeEatInColumn;
        public long saleTypeOtherColumn;
        public long saleTypeTakeOutColumn;
        public long paymentMethodsColumn;

        public ServicePaymentColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ServicePayment");
            // Three properties are looked up under a pair of different names (_createdOn with
            // createdOn, _maxAge with maxAge, serviceID with serviceId), matching the pairs
            // declared in createExpectedObjectSchemaInfo. The other four use one name twice.
            this.createdOnColumn = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeColumn = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.serviceIdColumn = addColumnDetails("serviceID", "serviceId", objectSchemaInfo);
            this.saleTypeEatInColumn = addColumnDetails("saleTypeEatIn", "saleTypeEatIn", objectSchemaInfo);
            this.saleTypeOtherColumn = addColumnDetails("saleTypeOther", "saleTypeOther", objectSchemaInfo);
            this.saleTypeTakeOutColumn = addColumnDetails("saleTypeTakeOut", "saleTypeTakeOut", objectSchemaInfo);
            this.paymentMethodsColumn = addColumnDetails("paymentMethods", "paymentMethods", objectSchemaInfo);
        }

        /**
         * Copy constructor reached through copy(boolean). The base records the mutability flag,
         * then copy fills every column key from src, so the new instance starts with the same keys
         * as the one it was made from.
         */
        public ServicePaymentColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new ServicePaymentColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ServicePaymentColumnInfo src = (ServicePaymentColumnInfo) rawSrc;
            final ServicePaymentColumnInfo dst = (ServicePaymentColumnInfo) rawDst;
            dst.createdOnColumn = src.createdOnColumn;
            dst.maxAgeColumn = src.maxAgeColumn;
            dst.serviceIdColumn = src.serviceIdColumn;
            dst.saleTypeEatInColumn = src.saleTypeEatInColumn;
            dst.saleTypeOtherColumn = src.saleTypeOtherColumn;
            dst.saleTypeTakeOutColumn = src.saleTypeTakeOutColumn;
            dst.paymentMethodsColumn = src.paymentMethodsColumn;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and returned unchanged by
     * getExpectedObjectSchemaInfo, so every caller shares one schema description.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext runs, and every accessor
     * dereferences both of them.
     */
    public ServicePaymentColumnInfo columnInfo;
    public ProxyState<ServicePayment> proxyState;
    /**
     * Caches the RealmList wrapper made on the first realmGet$paymentMethods call, so later calls
     * return the same live list instead of building another wrapper.
     */
    public RealmList<Integer> paymentMethodsRealmList;

    /**
     * proxyState is assigned only in realm$injectObjectContext, so it must already be set when
     * this body runs, or the call throws NullPointerException; that is why newProxyInstance fills
     * the thread-local context before calling new. Marking construction finished moves every
     * setter from the default-value branch to the direct row write.
     */
    public com_ralnotra_androidsdk_restaurant_network_model_ServicePaymentRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early when proxyState is already set makes repeated calls harmless. The first
        // context seen wins, and later calls cannot swap the row or Realm under the object.
        if (this.proxyState != null) {
            return;
        }
        // The column info from the context is cast to ServicePaymentColumnInfo, so the context
        // must have been set with this model's schema, as newProxyInstance does with
        // getColumnInfo(ServicePayment.class).
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ServicePaymentColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ServicePayment>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public long realmGet$_createdOn() {
        // checkIfValid runs before each row read, so using the object after its Realm is no longer
        // valid fails here rather than when the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOnColumn);
    }

    public void realmSet$_createdOn(long value) {
        // While the proxy is under construction, a setter either drops the value or writes it as a
        // default; after construction it writes straight to the row. newProxyInstance passes false
        // for acceptDefaultValue, so any setter call made during that construction is ignored and
        // the stored value survives.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // This path writes through the row's table with the trailing true, which marks the
            // value as a default. It also skips checkIfValid, unlike the path taken after
            // construction.
            row.getTable().setLong(columnInfo.createdOnColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createdOnColumn, value);
    }

    @SuppressWarnings("cast")
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.maxAgeColumn);
    }

    public void realmSet$_maxAge(long value) {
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

    @SuppressWarnings("cast")
    public int realmGet$serviceID() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long and the cast keeps only its low 32 bits. A stored 4294967297
        // (2^32 + 1) reads back as 1, and 2147483648 reads back as -2147483648.
        return (int) proxyState.getRow$realm().getLong(columnInfo.serviceIdColumn);
    }

    public void realmSet$serviceID(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The int widens to long without loss, so any value written here reads back unchanged
            // through realmGet$serviceID.
            row.getTable().setLong(columnInfo.serviceIdColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.serviceIdColumn, value);
    }

    /**
     * The three boolean properties follow the same read and write rules as the integer ones, using
     * getBoolean and setBoolean on their own columns.
     */
    public boolean realmGet$saleTypeEatIn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.saleTypeEatInColumn);
    }

    public void realmSet$saleTypeEatIn(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.saleTypeEatInColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.saleTypeEatInColumn, value);
    }

    public boolean realmGet$saleTypeOther() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.saleTypeOtherColumn);
    }

    public void realmSet$saleTypeOther(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.saleTypeOtherColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.saleTypeOtherColumn, value);
    }

    public boolean realmGet$saleTypeTakeOut() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.saleTypeTakeOutColumn);
    }

    public void realmSet$saleTypeTakeOut(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.saleTypeTakeOutColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.saleTypeTakeOutColumn, value);
    }

    public RealmList<Integer> realmGet$paymentMethods() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (paymentMethodsRealmList != null) {
            return paymentMethodsRealmList;
        } else {
            // On first access the OsList for the column is opened as an integer list and wrapped
            // together with this object's Realm. The wrapper is backed by the row rather than by a
            // Java copy, so every holder of the cached instance sees the stored elements.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.paymentMethodsColumn, RealmFieldType.INTEGER_LIST);
            paymentMethodsRealmList = new RealmList<Integer>(Integer.class, osList, proxyState.getRealm$realm());
            return paymentMethodsRealmList;
        }
    }

    /**
     * Replaces the whole list rather than merging into it. While under construction it does
     * nothing when default values are refused, or when paymentMethods is in the exclude list.
     * createOrUpdateUsingJsonObject puts it there whenever its JSON carries that key, so the JSON
     * array is applied later instead of a default.
     */
    public void realmSet$paymentMethods(RealmList rawValue) {
        RealmList<Integer> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("paymentMethods")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        // A managed input is first copied into an unmanaged list, because the removeAll below
        // clears the target column before the loop reads the input. If the input were the list
        // backed by this same column, clearing it first would leave nothing to copy.
        if (value != null && value.isManaged()) {
            value = new RealmList<Integer>(value.toArray(new Integer[0]));
        }
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.paymentMethodsColumn, RealmFieldType.INTEGER_LIST);
        // Clearing comes before the null check, so passing null leaves the list empty rather than
        // unchanged. Example: a stored [1, 2] set to [3, null] becomes [3, null]; set to null, it
        // becomes [].
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (Integer linkedObject : value) {
            // Null elements are kept as null entries, which the nullable list column declared in
            // createExpectedObjectSchemaInfo allows.
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addLong((long) linkedObject);
            }
        }
    }

    /**
     * Describes the table this proxy expects, sized for the seven properties added below. The
     * three flags after each scalar type mark it as not a primary key, not indexed and required,
     * which is why both JSON readers reject null for those fields. The false on the integer list
     * lets its elements be null.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ServicePayment", false, 7, 0);
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("serviceID", "serviceId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "saleTypeEatIn", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "saleTypeOther", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "saleTypeTakeOut", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedValueListProperty("", "paymentMethods", RealmFieldType.INTEGER_LIST, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns fresh column info for a live schema; the keys come from that schema, not from
     * expectedObjectSchemaInfo.
     */
    public static ServicePaymentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ServicePaymentColumnInfo(schemaInfo);
    }

    /**
     * The table name for this model, the same string as ClassNameHelper.INTERNAL_CLASS_NAME and
     * the name used in createExpectedObjectSchemaInfo.
     */
    public static String getSimpleClassName() {
        return "ServicePayment";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ServicePayment";
    }

    @SuppressWarnings("cast")
    public static ServicePayment createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Holds at most one name, since paymentMethods is the only field that can be excluded. The
        // list is passed to createObjectInternal so that no default is written for it before the
        // JSON value.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("paymentMethods")) {
            excludeFields.add("paymentMethods");
        }
        // The true argument lets default values through while the object is built, so every field
        // absent from the JSON gets its default, except an excluded list.
        ServicePayment obj = realm.createObjectInternal(ServicePayment.class, true, excludeFields);

        final com_ralnotra_androidsdk_restaurant_network_model_ServicePaymentRealmProxyInterface objProxy = (com_ralnotra_androidsdk_restaurant_network_model_ServicePaymentRealmProxyInterface) obj;
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            } else {
                objProxy.realmSet$_createdOn((long) json.getLong("_createdOn"));
            }
        }
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            } else {
                objProxy.realmSet$_maxAge((long) json.getLong("_maxAge"));
            }
        }
        if (json.has("serviceID")) {
            if (json.isNull("serviceID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'serviceID' to null.");
            } else {
                // getInt yields an int, so a JSON number outside the int range cannot be stored
                // exactly in serviceID.
                objProxy.realmSet$serviceID((int) json.getInt("serviceID"));
            }
        }
        if (json.has("saleTypeEatIn")) {
            if (json.isNull("saleTypeEatIn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'saleTypeEatIn' to null.");
            } else {
                objProxy.realmSet$saleTypeEatIn((boolean) json.getBoolean("saleTypeEatIn"));
            }
        }
        if (json.has("saleTypeOther")) {
            if (json.isNull("saleTypeOther")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'saleTypeOther' to null.");
            } else {
                objProxy.realmSet$saleTypeOther((boolean) json.getBoolean("saleTypeOther"));
            }
        }
        if (json.has("saleTypeTakeOut")) {
            if (json.isNull("saleTypeTakeOut")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'saleTypeTakeOut' to null.");
            } else {
                objProxy.realmSet$saleTypeTakeOut((boolean) json.getBoolean("saleTypeTakeOut"));
            }
        }
        // The list is handled last, once the object exists, through ProxyUtils with the update
        // flag. This is the only place in the method where update is read.
        ProxyUtils.setRealmListWithJsonObject(realm, objProxy.realmGet$paymentMethods(), json, "paymentMethods", update);
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static ServicePayment createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        ServicePayment obj = new ServicePayment();
        final com_ralnotra_androidsdk_restaurant_network_model_ServicePaymentRealmProxyInterface objProxy = (com_ralnotra_androidsdk_restaurant_network_model_ServicePaymentRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                // skipValue consumes the null token before the throw, so the reader is left past
                // the bad value rather than on it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                } else {
                    objProxy.realmSet$_createdOn((long) reader.nextLong());
                }
            } else if (name.equals("_maxAge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                } else {
                    objProxy.realmSet$_maxAge((long) reader.nextLong());
                }
            } else if (name.equals("serviceID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'serviceID' to null.");
                } else {
                    objProxy.realmSet$serviceID((int) reader.nextInt());
                }
            } else if (name.equals("saleTypeEatIn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'saleTypeEatIn' to null.");
                } else {
                    objProxy.realmSet$saleTypeEatIn((boolean) reader.nextBoolean());
                }
            } else if (name.equals("saleTypeOther")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'saleTypeOther' to null.");
                } else {
                    objProxy.realmSet$saleTypeOther((boolean) reader.nextBoolean());
                }
            } else if (name.equals("saleTypeTakeOut")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'saleTypeTakeOut' to null.");
                } else {
                    objProxy.realmSet$saleTypeTakeOut((boolean) reader.nextBoolean());
                }
            } else if (name.equals("paymentMethods")) {
                // The list is read whole from the stream and set in one step. Because obj is a
                // plain ServicePayment, this call goes to the model's own setter, not to this
                // proxy's.
                objProxy.realmSet$paymentMethods(ProxyUtils.createRealmListWithJsonStream(Integer.class, reader));
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm returns the managed copy, not obj, so callers get an object backed by the
        // new row.
        return realm.copyToRealm(obj);
    }

    public static com_ralnotra_androidsdk_restaurant_network_model_ServicePaymentRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false default flag and the empty exclude list are read back by
        // realm$injectObjectContext during the constructor call below.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ServicePayment.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_restaurant_network_model_ServicePaymentRealmProxy obj = new com_ralnotra_androidsdk_restaurant_network_model_ServicePaymentRealmProxy();
        // Clearing right after construction keeps this row and Realm from being picked up by the
        // next proxy built on the same thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Decides between reusing and copying. An object that is already a live, non-frozen proxy on a
     * Realm with the same path is returned as is. One from a Realm on another thread throws
     * IllegalArgumentException. Frozen objects and those from a different file fall through and
     * are copied, unless cache already holds a copy made earlier in the same operation.
     */
    public static ServicePayment copyOrUpdate(Realm realm, ServicePaymentColumnInfo columnInfo, ServicePayment object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ServicePayment) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Reads all seven values through the proxy interface, which works for both managed and
     * unmanaged sources, and creates the row in one step with OsObjectBuilder using the given
     * import flags. The new row is wrapped by newProxyInstance and recorded in cache, so the same
     * source seen again in this import maps to this copy.
     */
    public static ServicePayment copy(Realm realm, ServicePaymentColumnInfo columnInfo, ServicePayment newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ServicePayment) cachedRealmObject;
        }

        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(ServicePayment.class), flags);

        com_ralnotra_androidsdk_restaurant_network_model_ServicePaymentRealmProxyInterface realmObjectSource = (com_ralnotra_androidsdk_restaurant_network_model_ServicePaymentRealmProxyInterface) newObject;

        builder.addInteger(columnInfo.createdOnColumn, realmObjectSource.realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeColumn, realmObjectSource.realmGet$_maxAge());
        builder.addInteger(columnInfo.serviceIdColumn, realmObjectSource.realmGet$serviceID());
        builder.addBoolean(columnInfo.saleTypeEatInColumn, realmObjectSource.realmGet$saleTypeEatIn());
        builder.addBoolean(columnInfo.saleTypeOtherColumn, realmObjectSource.realmGet$saleTypeOther());
        builder.addBoolean(columnInfo.saleTypeTakeOutColumn, realmObjectSource.realmGet$saleTypeTakeOut());
        builder.addIntegerList(columnInfo.paymentMethodsColumn, realmObjectSource.realmGet$paymentMethods());

        com_ralnotra_androidsdk_restaurant_network_model_ServicePaymentRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes a row without building a proxy object and returns its object key. An object already
     * managed by a non-frozen Realm on the same path is not written again; its existing key is
     * returned. Values go through the table's native pointer with the final false, so they are
     * stored as ordinary values, not defaults.
     */
    public static long insert(Realm realm, ServicePayment object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if(proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ServicePayment.class);
        long tableNativePtr = table.getNativePtr();
        ServicePaymentColumnInfo columnInfo = (ServicePaymentColumnInfo) realm.getSchema().getColumnInfo(ServicePayment.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, objKey, ((com_ralnotra_androidsdk_restaurant_network_model_ServicePaymentRealmProxyInterface)object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, objKey, ((com_ralnotra_androidsdk_restaurant_network_model_ServicePaymentRealmProxyInterface)object).realmGet$_maxAge(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.serviceIdColumn, objKey, ((com_ralnotra_androidsdk_restaurant_network_model_ServicePaymentRealmProxyInterface)object).realmGet$serviceID(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.saleTypeEatInColumn, objKey, ((com_ralnotra_androidsdk_restaurant_network_model_ServicePaymentRealmProxyInterface)object).realmGet$saleTypeEatIn(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.saleTypeOtherColumn, objKey, ((com_ralnotra_androidsdk_restaurant_network_model_ServicePaymentRealmProxyInterface)object).realmGet$saleTypeOther(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.saleTypeTakeOutColumn, objKey, ((com_ralnotra_androidsdk_restaurant_network_model_ServicePaymentRealmProxyInterface)object).realmGet$saleTypeTakeOut(), false);

        RealmList<Integer> paymentMethodsList = ((com_ralnotra_androidsdk_restaurant_network_model_ServicePaymentRealmProxyInterface) object).realmGet$paymentMethods();
        // A null list leaves the new row's list untouched, while null elements inside a list are
        // stored as null entries. Example: [2, null, 5] is stored as three entries in that order.
        if (paymentMethodsList != null) {
            OsList paymentMethodsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.paymentMethodsColumn);
            for (Integer paymentMethodsItem : paymentMethodsList) {
                if (paymentMethodsItem == null) {
                    paymentMethodsOsList.addNull();
                } else {
                    paymentMethodsOsList.addLong(paymentMethodsItem);
                }
            }
        }

        return objKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // The table, its native pointer and the column info are fetched once before the loop and
        // reused for every object.
        Table table = realm.getTable(ServicePayment.class);
        long tableNativePtr = table.getNativePtr();
        ServicePaymentColumnInfo columnInfo = (ServicePaymentColumnInfo) realm.getSchema().getColumnInfo(ServicePayment.class);
        ServicePayment object = null;
        while (objects.hasNext()) {
            object = (ServicePayment) objects.next();
            // An object already in cache was handled earlier in this run, so repeated entries in
            // the iterator produce one row, not two. Objects already managed on the same path are
            // only recorded with their existing key.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if(proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, objKey, ((com_ralnotra_androidsdk_restaurant_network_model_ServicePaymentRealmProxyInterface)object).realmGet$_createdOn(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, objKey, ((com_ralnotra_androidsdk_restaurant_network_model_ServicePaymentRealmProxyInterface)object).realmGet$_maxAge(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.serviceIdColumn, objKey, ((com_ralnotra_androidsdk_restaurant_network_model_ServicePaymentRealmProxyInterface)object).realmGet$serviceID(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.saleTypeEatInColumn, objKey, ((com_ralnotra_androidsdk_restaurant_network_model_ServicePaymentRealmProxyInterface)object).realmGet$saleTypeEatIn(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.saleTypeOtherColumn, objKey, ((com_ralnotra_androidsdk_restaurant_network_model_ServicePaymentRealmProxyInterface)object).realmGet$saleTypeOther(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.saleTypeTakeOutColumn, objKey, ((com_ralnotra_androidsdk_restaurant_network_model_ServicePaymentRealmProxyInterface)object).realmGet$saleTypeTakeOut(), false);

            RealmList<Integer> paymentMethodsList = ((com_ralnotra_androidsdk_restaurant_network_model_ServicePaymentRealmProxyInterface) object).realmGet$paymentMethods();
            if (paymentMethodsList != null) {
                OsList paymentMethodsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.paymentMethodsColumn);
                for (Integer paymentMethodsItem : paymentMethodsList) {
                    if (paymentMethodsItem == null) {
                        paymentMethodsOsList.addNull();
                    } else {
                        paymentMethodsOsList.addLong(paymentMethodsItem);
                    }
                }
            }

        }
    }

    /**
     * Follows insert with two differences: the new row's list is opened and cleared even when the
     * source list is null, and elements are then appended. The model has no primary key, so each
     * unmanaged object here still gets a fresh row from OsObject.createRow rather than matching an
     * existing one.
     */
    public static long insertOrUpdate(Realm realm, ServicePayment object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if(proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ServicePayment.class);
        long tableNativePtr = table.getNativePtr();
        ServicePaymentColumnInfo columnInfo = (ServicePaymentColumnInfo) realm.getSchema().getColumnInfo(ServicePayment.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, objKey, ((com_ralnotra_androidsdk_restaurant_network_model_ServicePaymentRealmProxyInterface)object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, objKey, ((com_ralnotra_androidsdk_restaurant_network_model_ServicePaymentRealmProxyInterface)object).realmGet$_maxAge(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.serviceIdColumn, objKey, ((com_ralnotra_androidsdk_restaurant_network_model_ServicePaymentRealmProxyInterface)object).realmGet$serviceID(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.saleTypeEatInColumn, objKey, ((com_ralnotra_androidsdk_restaurant_network_model_ServicePaymentRealmProxyInterface)object).realmGet$saleTypeEatIn(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.saleTypeOtherColumn, objKey, ((com_ralnotra_androidsdk_restaurant_network_model_ServicePaymentRealmProxyInterface)object).realmGet$saleTypeOther(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.saleTypeTakeOutColumn, objKey, ((com_ralnotra_androidsdk_restaurant_network_model_ServicePaymentRealmProxyInterface)object).realmGet$saleTypeTakeOut(), false);

        OsList paymentMethodsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.paymentMethodsColumn);
        paymentMethodsOsList.removeAll();
        RealmList<Integer> paymentMethodsList = ((com_ralnotra_androidsdk_restaurant_network_model_ServicePaymentRealmProxyInterface) object).realmGet$paymentMethods();
        if (paymentMethodsList != null) {
            for (Integer paymentMethodsItem : paymentMethodsList) {
                if (paymentMethodsItem == null) {
                    paymentMethodsOsList.addNull();
                } else {
                    paymentMethodsOsList.addLong(paymentMethodsItem);
                }
            }
        }

        return objKey;
    }

    /**
     * Iterator form of insertOrUpdate, with the same cache rules as the iterator insert. Entries
     * already in cache are skipped, and objects already managed on the same path are recorded with
     * their current key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ServicePayment.class);
        long tableNativePtr = table.getNativePtr();
        ServicePaymentColumnInfo columnInfo = (ServicePaymentColumnInfo) realm.getSchema().getColumnInfo(ServicePayment.class);
        ServicePayment object = null;
        while (objects.hasNext()) {
            object = (ServicePayment) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if(proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, objKey, ((com_ralnotra_androidsdk_restaurant_network_model_ServicePaymentRealmProxyInterface)object).realmGet$_createdOn(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, objKey, ((com_ralnotra_androidsdk_restaurant_network_model_ServicePaymentRealmProxyInterface)object).realmGet$_maxAge(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.serviceIdColumn, objKey, ((com_ralnotra_androidsdk_restaurant_network_model_ServicePaymentRealmProxyInterface)object).realmGet$serviceID(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.saleTypeEatInColumn, objKey, ((com_ralnotra_androidsdk_restaurant_network_model_ServicePaymentRealmProxyInterface)object).realmGet$saleTypeEatIn(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.saleTypeOtherColumn, objKey, ((com_ralnotra_androidsdk_restaurant_network_model_ServicePaymentRealmProxyInterface)object).realmGet$saleTypeOther(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.saleTypeTakeOutColumn, objKey, ((com_ralnotra_androidsdk_restaurant_network_model_ServicePaymentRealmProxyInterface)object).realmGet$saleTypeTakeOut(), false);

            OsList paymentMethodsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.paymentMethodsColumn);
            paymentMethodsOsList.removeAll();
            RealmList<Integer> paymentMethodsList = ((com_ralnotra_androidsdk_restaurant_network_model_ServicePaymentRealmProxyInterface) object).realmGet$paymentMethods();
            if (paymentMethodsList != null) {
                for (Integer paymentMethodsItem : paymentMethodsList) {
                    if (paymentMethodsItem == null) {
                        paymentMethodsOsList.addNull();
                    } else {
                        paymentMethodsOsList.addLong(paymentMethodsItem);
                    }
                }
            }

        }
    }

    /**
     * Copies a row into a plain unmanaged ServicePayment. A null object, or a depth above
     * maxDepth, returns null: with maxDepth 0, the call at depth 0 copies, while a call at depth 1
     * returns null. The cache maps each source object to its copy and to the lowest depth it was
     * copied at.
     */
    public static ServicePayment createDetachedCopy(ServicePayment realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ServicePayment unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ServicePayment();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ServicePayment) cachedObject.object;
            }
            // Example: an object first copied at depth 2 and met again at depth 3 returns the
            // stored copy. Met again at depth 1, the same instance is refilled below and its
            // recorded depth is lowered to 1.
            unmanagedObject = (ServicePayment) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com_ralnotra_androidsdk_restaurant_network_model_ServicePaymentRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_restaurant_network_model_ServicePaymentRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_restaurant_network_model_ServicePaymentRealmProxyInterface realmSource = (com_ralnotra_androidsdk_restaurant_network_model_ServicePaymentRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        unmanagedCopy.realmSet$serviceID(realmSource.realmGet$serviceID());
        unmanagedCopy.realmSet$saleTypeEatIn(realmSource.realmGet$saleTypeEatIn());
        unmanagedCopy.realmSet$saleTypeOther(realmSource.realmGet$saleTypeOther());
        unmanagedCopy.realmSet$saleTypeTakeOut(realmSource.realmGet$saleTypeTakeOut());

        // Deep copy of paymentMethods
        unmanagedCopy.realmSet$paymentMethods(new RealmList<Integer>());
        // addAll copies the element values into the new unmanaged list, so later changes to the
        // managed list do not reach the detached copy.
        unmanagedCopy.realmGet$paymentMethods().addAll(realmSource.realmGet$paymentMethods());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ServicePayment = proxy[");
        stringBuilder.append("{_createdOn:");
        stringBuilder.append(realmGet$_createdOn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_maxAge:");
        stringBuilder.append(realmGet$_maxAge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serviceID:");
        stringBuilder.append(realmGet$serviceID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{saleTypeEatIn:");
        stringBuilder.append(realmGet$saleTypeEatIn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{saleTypeOther:");
        stringBuilder.append(realmGet$saleTypeOther());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{saleTypeTakeOut:");
        stringBuilder.append(realmGet$saleTypeTakeOut());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentMethods:");
        stringBuilder.append("RealmList<Integer>[").append(realmGet$paymentMethods().size()).append("]");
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
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_ralnotra_androidsdk_restaurant_network_model_ServicePaymentRealmProxy aServicePayment = (com_ralnotra_androidsdk_restaurant_network_model_ServicePaymentRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aServicePayment.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aServicePayment.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aServicePayment.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
