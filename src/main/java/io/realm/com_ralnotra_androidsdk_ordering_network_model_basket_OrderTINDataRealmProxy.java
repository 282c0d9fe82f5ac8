/*
 * Binds the OrderTINData model to a Realm table, so that each proxy instance reads and writes its
 * seven fields directly in one database row through column keys held in OrderTINDataColumnInfo. A
 * proxy is built by newProxyInstance, which stages the realm, row and column info in a
 * thread-local context; realm$injectObjectContext then copies that context into the proxy's
 * ProxyState, and every accessor depends on it. Static helpers bring data in from a JSONObject,
 * from a streaming JsonReader, from unmanaged objects through copy and copyOrUpdate, or through
 * insert and insertOrUpdate, which write columns with native table calls. createDetachedCopy
 * brings data out into plain objects down to a depth limit. The copy, insert and detach paths pass
 * a cache map between calls, so a source object reached twice, including nested TINAddress items,
 * reuses the row or copy already made for it.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.ordering.network.model.basket.OrderTINData;
import com.ralnotra.androidsdk.ordering.network.model.basket.TINAddress;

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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxy extends OrderTINData
        implements RealmObjectProxy, com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxyInterface {

    /**
     * Holds the column keys of the seven persisted fields, resolved by name against the schema the
     * database reports, so accessors never rely on fixed column positions.
     */
    public static final class OrderTINDataColumnInfo extends ColumnInfo {
        public long createdOnColumnIndex;
        public long maxAgeColumnIndex;
        public long tinNumberColumnIndex;
        public long tinFirstNameColumnIndex;
        public long tinLastNameColumnIndex;
        public long tinAddressColumnIndex;
        public long tinPostalCodeColumnIndex;

        /**
         * Looks up the class by its internal name and records each key; the first argument of
         * addColumnDetails is the Java field name and the second is the stored column name, so
         * field _createdOn maps to column createdOn and _maxAge maps to maxAge.
         */
        public OrderTINDataColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the seven columns registered below.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OrderTinData");
            this.createdOnColumnIndex = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeColumnIndex = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.tinNumberColumnIndex = addColumnDetails("tinNumber", "tinNumber", objectSchemaInfo);
            this.tinFirstNameColumnIndex = addColumnDetails("tinFirstName", "tinFirstName", objectSchemaInfo);
            this.tinLastNameColumnIndex = addColumnDetails("tinLastName", "tinLastName", objectSchemaInfo);
            this.tinAddressColumnIndex = addColumnDetails("tinAddress", "tinAddress", objectSchemaInfo);
            this.tinPostalCodeColumnIndex = addColumnDetails("tinPostalCode", "tinPostalCode", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info; the mutable flag goes to the base class and the
         * keys are copied by copy(src, this).
         */
        public OrderTINDataColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Produces an independent instance with the same keys, so changing one instance's keys
            // leaves the other unchanged.
            return new OrderTINDataColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be OrderTINDataColumnInfo instances, or these casts throw
            // ClassCastException.
            final OrderTINDataColumnInfo src = (OrderTINDataColumnInfo) rawSrc;
            final OrderTINDataColumnInfo dst = (OrderTINDataColumnInfo) rawDst;
            dst.createdOnColumnIndex = src.createdOnColumnIndex;
            dst.maxAgeColumnIndex = src.maxAgeColumnIndex;
            dst.tinNumberColumnIndex = src.tinNumberColumnIndex;
            dst.tinFirstNameColumnIndex = src.tinFirstNameColumnIndex;
            dst.tinLastNameColumnIndex = src.tinLastNameColumnIndex;
            dst.tinAddressColumnIndex = src.tinAddressColumnIndex;
            dst.tinPostalCodeColumnIndex = src.tinPostalCodeColumnIndex;
        }
    }

    /**
     * Built once when the class loads, so getExpectedObjectSchemaInfo hands out the same instance
     * on every call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext runs; after that, every accessor uses these keys to
     * reach its column.
     */
    public OrderTINDataColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; it carries the realm, the row, the default-value
     * flag and the excluded fields for this proxy.
     */
    public ProxyState<OrderTINData> proxyState;
    /**
     * Lazily created wrapper around the row's link list, created once by realmGet$tinAddress and
     * then reused by later calls on this proxy.
     */
    public RealmList<TINAddress> tinAddressRealmList;
    public static final String NO_ALIAS = "";

    /**
     * Marks construction finished; after this, setters skip the default-value path and write
     * straight to the row after a validity check.
     */
    public com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call is a no-op, so a proxy state that is already set is never replaced by a
        // later context.
        if (this.proxyState != null) {
            return;
        }
        // The context must already be staged on this thread; newProxyInstance stages it before
        // construction and clears it afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (OrderTINDataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<OrderTINData>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$_createdOn() {
        // Fails if the realm is closed or used from the wrong thread before the row is touched;
        // the integer column is required, so a long is always present.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOnColumnIndex);
    }

    @Override
    public void realmSet$_createdOn(long value) {
        // Writes made during construction are dropped unless the context accepts default values;
        // if accepted, they go through the table with the default flag set. Once construction is
        // finished, writes check realm validity and then set the row directly.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.createdOnColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(columnInfo.createdOnColumnIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$_maxAge() {
        // Same validity check and raw long read as realmGet$_createdOn, but on the maxAge column.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.maxAgeColumnIndex);
    }

    @Override
    public void realmSet$_maxAge(long value) {
        // Follows the same two-phase write as realmSet$_createdOn, on the maxAge column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.maxAgeColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(columnInfo.maxAgeColumnIndex, value);
    }

    @Override
    public String realmGet$tinNumber() {
        // Can return null, because the schema declares this string column nullable.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tinNumberColumnIndex);
    }

    @Override
    public void realmSet$tinNumber(String value) {
        // Null goes to setNull and not to setString, both during construction and afterwards;
        // otherwise this follows the same two-phase rule as the integer setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tinNumberColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.tinNumberColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.tinNumberColumnIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(columnInfo.tinNumberColumnIndex, value);
    }

    @Override
    public String realmGet$tinFirstName() {
        // Nullable string read, checked against realm validity like the other getters.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tinFirstNameColumnIndex);
    }

    @Override
    public void realmSet$tinFirstName(String value) {
        // Same null handling and two-phase write as realmSet$tinNumber, on the tinFirstName
        // column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tinFirstNameColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.tinFirstNameColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.tinFirstNameColumnIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(columnInfo.tinFirstNameColumnIndex, value);
    }

    @Override
    public String realmGet$tinLastName() {
        // Nullable string read from the tinLastName column.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tinLastNameColumnIndex);
    }

    @Override
    public void realmSet$tinLastName(String value) {
        // Same null handling and two-phase write as realmSet$tinNumber, on the tinLastName column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tinLastNameColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.tinLastNameColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.tinLastNameColumnIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(columnInfo.tinLastNameColumnIndex, value);
    }

    @Override
    public RealmList<TINAddress> realmGet$tinAddress() {
        // The validity check runs on every call, even when the cached list is returned, so a
        // closed realm still fails here.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (tinAddressRealmList != null) {
            return tinAddressRealmList;
        } else {
            // The RealmList wraps the row's own link list, so adding to it or clearing it changes
            // the database directly.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.tinAddressColumnIndex);
            tinAddressRealmList = new RealmList<TINAddress>(TINAddress.class, osList, proxyState.getRealm$realm());
            return tinAddressRealmList;
        }
    }

    @Override
    public void realmSet$tinAddress(RealmList rawValue) {
        RealmList<TINAddress> value = rawValue;
        int i;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject excludes this field when its JSON carries tinAddress,
            // so the value set during construction is not written and then overwritten by the JSON
            // array.
            if (proxyState.getExcludeFields$realm().contains("tinAddress")) {
                return;
            }
            // A null or already-managed list can be linked directly by object key; an unmanaged
            // list goes first to the copy branch further down.
            if (value == null || value.isManaged()) {
                proxyState.getRealm$realm().checkIfValid();
                OsList osList = proxyState.getRow$realm().getModelList(columnInfo.tinAddressColumnIndex);
                // When the sizes match, each slot is overwritten in place; for example, a two-item
                // list over a two-item column becomes setRow(0) and setRow(1) with nothing
                // removed.
                if (value != null && value.size() == osList.size()) {
                    int objects = value.size();
                    for (i = 0; i < objects; i++) {
                        RealmModel linkedObject = (RealmModel) value.get(i);
                        // Rejects any item that is not a valid managed object of this realm,
                        // because only its object key is stored in the list.
                        proxyState.checkValidObject(linkedObject);
                        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
                    }
                    return;
                }
                // On a size mismatch the list is rebuilt; for example, three items over a two-item
                // column become one removeAll followed by three addRow calls.
                osList.removeAll();
                if (value == null) {
                    return;
                }
                int objects2 = value.size();
                for (i = 0; i < objects2; i++) {
                    RealmModel linkedObject2 = (RealmModel) value.get(i);
                    proxyState.checkValidObject(linkedObject2);
                    osList.addRow(((RealmObjectProxy) linkedObject2).realmGet$proxyState().getRow$realm().getObjectKey());
                }
                return;
            }
            // Nulls and managed items are kept as they are, and each other item is copied in with
            // copyToRealm; the resulting list then falls through to the normal link update below.
            Realm realm = (Realm) proxyState.getRealm$realm();
            RealmList<TINAddress> unmanagedList = new RealmList();
            Iterator<TINAddress> it = value.iterator();
            while (it.hasNext()) {
                TINAddress item = it.next();
                if (item == null || RealmObject.isManaged(item)) {
                    unmanagedList.add((item));
                } else {
                    unmanagedList.add((realm.copyToRealm(item)));
                }
            }
            value = unmanagedList;
        }
        // Normal path after construction: the same in-place overwrite or clear-and-append logic,
        // with the realm checked first.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList2 = proxyState.getRow$realm().getModelList(columnInfo.tinAddressColumnIndex);
        // When the sizes are equal, each position is rebound by object key, so the list's length
        // never changes here.
        if (value != null && value.size() == osList2.size()) {
            int objects3 = value.size();
            for (i = 0; i < objects3; i++) {
                RealmModel linkedObject3 = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject3);
                osList2.setRow(i, ((RealmObjectProxy) linkedObject3).realmGet$proxyState().getRow$realm().getObjectKey());
            }
            return;
        }
        // Runs for a null value as well, so passing null leaves an empty link list and not an
        // absent one.
        osList2.removeAll();
        if (value == null) {
            return;
        }
        int objects4 = value.size();
        for (i = 0; i < objects4; i++) {
            RealmModel linkedObject4 = (RealmModel) value.get(i);
            proxyState.checkValidObject(linkedObject4);
            osList2.addRow(((RealmObjectProxy) linkedObject4).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public String realmGet$tinPostalCode() {
        // Nullable string read from the tinPostalCode column.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tinPostalCodeColumnIndex);
    }

    @Override
    public void realmSet$tinPostalCode(String value) {
        // Same null handling and two-phase write as realmSet$tinNumber, on the tinPostalCode
        // column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tinPostalCodeColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.tinPostalCodeColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.tinPostalCodeColumnIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(columnInfo.tinPostalCodeColumnIndex, value);
    }

    /**
     * Declares the schema this proxy expects: Java name OrderTINData, internal name OrderTinData,
     * not embedded, seven persisted and no computed properties. The two integers are required (the
     * last flag), the four strings are nullable, and no property is a primary key or indexed.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("OrderTINData", "OrderTinData", false, 7, 0);
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "tinNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "tinFirstName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "tinLastName", RealmFieldType.STRING, false, false, false);
        // A list of links to the class stored as TinAddress, matching the model list read through
        // getModelList.
        builder.addPersistedLinkProperty("", "tinAddress", RealmFieldType.LIST, "TinAddress");
        builder.addPersistedProperty("", "tinPostalCode", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the instance built once at class load.
        return expectedObjectSchemaInfo;
    }

    public static OrderTINDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Resolves the column keys against the given schema; the result feeds newProxyInstance and
        // the static write helpers through realm.getSchema().
        return new OrderTINDataColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Returns the internal table name, which differs in case from the Java class name.
        return "OrderTinData";
    }

    /**
     * Exposes the internal class name as a constant for code that needs it at compile time.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "OrderTinData";
    }

    /**
     * Creates a new managed object and fills it from the JSON. Keys that are absent leave whatever
     * construction wrote, strings accept JSON null, and the two required integers reject it; the
     * update flag is passed only to the nested TINAddress calls.
     */
    public static OrderTINData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Excluding tinAddress when the JSON supplies it keeps the construction-time list from
        // being written before the array replaces it.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("tinAddress")) {
            excludeFields.add("tinAddress");
        }
        // The true argument lets construction-time default values reach the row, except for the
        // excluded fields.
        OrderTINData obj = realm.createObjectInternal(OrderTINData.class, true, excludeFields);
        if (json.has("_createdOn")) {
            // Both integer columns are required, so a JSON null throws IllegalArgumentException
            // instead of being stored.
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxyInterface) obj).realmSet$_createdOn(json.getLong("_createdOn"));
            }
        }
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxyInterface) obj).realmSet$_maxAge(json.getLong("_maxAge"));
            }
        }
        // A JSON null becomes a stored null; any other value is read with getString.
        if (json.has("tinNumber")) {
            if (json.isNull("tinNumber")) {
                ((com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxyInterface) obj).realmSet$tinNumber(null);
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxyInterface) obj).realmSet$tinNumber(json.getString("tinNumber"));
            }
        }
        if (json.has("tinFirstName")) {
            if (json.isNull("tinFirstName")) {
                ((com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxyInterface) obj).realmSet$tinFirstName(null);
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxyInterface) obj).realmSet$tinFirstName(json.getString("tinFirstName"));
            }
        }
        if (json.has("tinLastName")) {
            if (json.isNull("tinLastName")) {
                ((com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxyInterface) obj).realmSet$tinLastName(null);
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxyInterface) obj).realmSet$tinLastName(json.getString("tinLastName"));
            }
        }
        // A JSON null empties the links through realmSet$tinAddress(null); an array clears the
        // list and then appends each element, in array order.
        if (json.has("tinAddress")) {
            if (json.isNull("tinAddress")) {
                ((com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxyInterface) obj).realmSet$tinAddress(null);
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxyInterface) obj).realmGet$tinAddress().clear();
                // Each element must be a JSON object, since getJSONObject throws JSONException
                // otherwise; the TINAddress proxy creates or updates each one.
                JSONArray array = json.getJSONArray("tinAddress");
                for (int i = 0; i < array.length(); i++) {
                    ((com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxyInterface) obj).realmGet$tinAddress().add(com_ralnotra_androidsdk_ordering_network_model_basket_TINAddressRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
            }
        }
        if (json.has("tinPostalCode")) {
            if (json.isNull("tinPostalCode")) {
                ((com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxyInterface) obj).realmSet$tinPostalCode(null);
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxyInterface) obj).realmSet$tinPostalCode(json.getString("tinPostalCode"));
            }
        }
        return obj;
    }

    /**
     * Reads a single JSON object into an unmanaged OrderTINData, taking keys in any order and
     * skipping unknown ones, and then copies the whole result into the realm in one call at the
     * end.
     */
    @TargetApi(11)
    public static OrderTINData createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        OrderTINData obj = new OrderTINData();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                // A null for either required integer is consumed and then rejected with
                // IllegalArgumentException.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxyInterface) obj).realmSet$_createdOn(reader.nextLong());
                }
            } else if (name.equals("_maxAge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxyInterface) obj).realmSet$_maxAge(reader.nextLong());
                }
            } else if (name.equals("tinNumber")) {
                // A null is consumed with skipValue so that the reader moves past it, and is then
                // stored as null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxyInterface) obj).realmSet$tinNumber(null);
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxyInterface) obj).realmSet$tinNumber(reader.nextString());
                }
            } else if (name.equals("tinFirstName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxyInterface) obj).realmSet$tinFirstName(null);
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxyInterface) obj).realmSet$tinFirstName(reader.nextString());
                }
            } else if (name.equals("tinLastName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxyInterface) obj).realmSet$tinLastName(null);
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxyInterface) obj).realmSet$tinLastName(reader.nextString());
                }
            } else if (name.equals("tinAddress")) {
                // A null clears the list; otherwise a fresh empty list is set, and each array
                // element is read by the TINAddress proxy and appended.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxyInterface) obj).realmSet$tinAddress(null);
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxyInterface) obj).realmSet$tinAddress(new RealmList());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ((com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxyInterface) obj).realmGet$tinAddress().add(com_ralnotra_androidsdk_ordering_network_model_basket_TINAddressRealmProxy.createUsingJsonStream(realm, reader));
                    }
                    reader.endArray();
                }
            } else if (!name.equals("tinPostalCode")) {
                reader.skipValue();
            } else if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                ((com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxyInterface) obj).realmSet$tinPostalCode(null);
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxyInterface) obj).realmSet$tinPostalCode(reader.nextString());
            }
        }
        reader.endObject();
        // The object being read was unmanaged until this point; copyToRealm returns the managed
        // counterpart that callers receive.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed OrderTINData for the given object, which is either the object itself when
     * it already belongs here, a copy made earlier in this operation, or a new copy.
     */
    public static OrderTINData copyOrUpdate(Realm realm, OrderTINDataColumnInfo columnInfo, OrderTINData object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        boolean canUpdate = update;
        // Frozen objects never take this shortcut and are always copied.
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm baseRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Same thread and same file means the object is already managed here and is
                // returned unchanged; another thread throws; the same thread with a different path
                // falls through to a copy.
                if (baseRealm.threadId == realm.threadId) {
                    if (baseRealm.getPath().equals(realm.getPath())) {
                        return object;
                    }
                } else {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already copied in this operation returns that copy, so shared or repeated
        // references end up on one row.
        RealmObjectProxy cachedRealmObject2 = cache.get(object);
        if (cachedRealmObject2 != null) {
            return (OrderTINData) cachedRealmObject2;
        }
        return copy(realm, columnInfo, object, canUpdate, cache, flags);
    }

    /**
     * Writes a new row from the object's values and links its TINAddress items, reusing copies
     * already present in the cache.
     */
    public static OrderTINData copy(Realm realm, OrderTINDataColumnInfo columnInfo, OrderTINData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (OrderTINData) cachedRealmObject;
        }
        boolean canUpdate = update;
        Table table = realm.getTable(OrderTINData.class);
        // The scalar columns are collected first and written together as one new object by
        // createNewObject.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.createdOnColumnIndex, Long.valueOf(newObject.realmGet$_createdOn()));
        builder.addInteger(columnInfo.maxAgeColumnIndex, Long.valueOf(newObject.realmGet$_maxAge()));
        builder.addString(columnInfo.tinNumberColumnIndex, newObject.realmGet$tinNumber());
        builder.addString(columnInfo.tinFirstNameColumnIndex, newObject.realmGet$tinFirstName());
        builder.addString(columnInfo.tinLastNameColumnIndex, newObject.realmGet$tinLastName());
        builder.addString(columnInfo.tinPostalCodeColumnIndex, newObject.realmGet$tinPostalCode());
        com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Registering the copy before the links are walked means any later lookup of the same
        // source object during this operation finds this copy and does not copy it again.
        cache.put(newObject, realmObjectCopy);
        RealmList<TINAddress> tinAddressList = newObject.realmGet$tinAddress();
        if (tinAddressList != null) {
            RealmList<TINAddress> tinAddressRealmList = realmObjectCopy.realmGet$tinAddress();
            // The new row's list is cleared and then refilled in the source's order.
            tinAddressRealmList.clear();
            for (int i = 0; i < tinAddressList.size(); i++) {
                TINAddress tinAddressItem = tinAddressList.get(i);
                // Items already copied in this operation are linked as they are; the others go
                // through the TINAddress copyOrUpdate with the same update flag, cache and import
                // flags.
                TINAddress cachetinAddress = (TINAddress) cache.get(tinAddressItem);
                if (cachetinAddress != null) {
                    tinAddressRealmList.add(cachetinAddress);
                } else {
                    tinAddressRealmList.add(com_ralnotra_androidsdk_ordering_network_model_basket_TINAddressRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_TINAddressRealmProxy.TINAddressColumnInfo) realm.getSchema().getColumnInfo(TINAddress.class), tinAddressItem, canUpdate, cache, flags));
                }
            }
        }
        return realmObjectCopy;
    }

    /**
     * Writes the object as a new row without building a proxy and returns its object key; nested
     * TINAddress items are inserted as needed and linked by key.
     */
    public static long insert(Realm realm, OrderTINData object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An unfrozen object already managed by this realm file is not written again, and its
            // existing key is returned.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(OrderTINData.class);
        long tableNativePtr = table.getNativePtr();
        OrderTINDataColumnInfo columnInfo = (OrderTINDataColumnInfo) realm.getSchema().getColumnInfo(OrderTINData.class);
        long rowIndex = OsObject.createRow(table);
        // Caching the key before the links are written lets a later lookup of this object during
        // the same insert reuse this row.
        cache.put(object, Long.valueOf(rowIndex));
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumnIndex, rowIndex, object.realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumnIndex, rowIndex, object.realmGet$_maxAge(), false);
        String tinNumber = object.realmGet$tinNumber();
        // A null string is not written, so the column keeps the value the new row was created
        // with.
        if (tinNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tinNumberColumnIndex, rowIndex, tinNumber, false);
        }
        String tinFirstName = object.realmGet$tinFirstName();
        if (tinFirstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tinFirstNameColumnIndex, rowIndex, tinFirstName, false);
        }
        String tinLastName = object.realmGet$tinLastName();
        if (tinLastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tinLastNameColumnIndex, rowIndex, tinLastName, false);
        }
        RealmList<TINAddress> tinAddressList = object.realmGet$tinAddress();
        if (tinAddressList != null) {
            // Each item is linked by key; an item not in the cache is inserted first through the
            // TINAddress insert, which shares this cache.
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tinAddressColumnIndex);
            Iterator it = tinAddressList.iterator();
            while (it.hasNext()) {
                TINAddress tinAddressItem = (TINAddress) it.next();
                Long cacheItemIndextinAddress = cache.get(tinAddressItem);
                if (cacheItemIndextinAddress == null) {
                    cacheItemIndextinAddress = Long.valueOf(com_ralnotra_androidsdk_ordering_network_model_basket_TINAddressRealmProxy.insert(realm, tinAddressItem, cache));
                }
                osList.addRow(cacheItemIndextinAddress.longValue());
            }
        }
        String tinPostalCode = object.realmGet$tinPostalCode();
        if (tinPostalCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tinPostalCodeColumnIndex, rowIndex, tinPostalCode, false);
        }
        return rowIndex;
    }

    /**
     * Inserts many objects, resolving the table and column keys once for the whole batch; objects
     * already in the cache are skipped entirely.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
                              Map<RealmModel, Long> cache) {
        Table table = realm.getTable(OrderTINData.class);
        long tableNativePtr = table.getNativePtr();
        OrderTINDataColumnInfo columnInfo = (OrderTINDataColumnInfo) realm.getSchema().getColumnInfo(OrderTINData.class);
        while (objects.hasNext()) {
            OrderTINData object = (OrderTINData) objects.next();
            if (!cache.containsKey(object)) {
                if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // An object already managed by this file only has its existing key recorded,
                    // and no row is written for it.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, Long.valueOf(proxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, Long.valueOf(rowIndex));
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumnIndex, rowIndex, object.realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumnIndex, rowIndex, object.realmGet$_maxAge(), false);
                String tinNumber = object.realmGet$tinNumber();
                if (tinNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tinNumberColumnIndex, rowIndex, tinNumber, false);
                }
                String tinFirstName = object.realmGet$tinFirstName();
                if (tinFirstName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tinFirstNameColumnIndex, rowIndex, tinFirstName, false);
                }
                String tinLastName = object.realmGet$tinLastName();
                if (tinLastName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tinLastNameColumnIndex, rowIndex, tinLastName, false);
                }
                RealmList<TINAddress> tinAddressList = object.realmGet$tinAddress();
                if (tinAddressList != null) {
                    OsList tinAddressOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tinAddressColumnIndex);
                    Iterator it = tinAddressList.iterator();
                    while (it.hasNext()) {
                        TINAddress tinAddressItem = (TINAddress) it.next();
                        Long cacheItemIndextinAddress = cache.get(tinAddressItem);
                        if (cacheItemIndextinAddress == null) {
                            cacheItemIndextinAddress = Long.valueOf(com_ralnotra_androidsdk_ordering_network_model_basket_TINAddressRealmProxy.insert(realm, tinAddressItem, cache));
                        }
                        tinAddressOsList.addRow(cacheItemIndextinAddress.longValue());
                    }
                }
                String tinPostalCode = object.realmGet$tinPostalCode();
                if (tinPostalCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tinPostalCodeColumnIndex, rowIndex, tinPostalCode, false);
                }
            }
        }
    }

    /**
     * Like insert, but null strings are written explicitly as nulls and the link list is
     * reconciled by size; the schema declares no primary key, so each call that passes the managed
     * check creates a new row.
     */
    public static long insertOrUpdate(Realm realm, OrderTINData object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(OrderTINData.class);
        long tableNativePtr = table.getNativePtr();
        OrderTINDataColumnInfo columnInfo = (OrderTINDataColumnInfo) realm.getSchema().getColumnInfo(OrderTINData.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, Long.valueOf(rowIndex));
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumnIndex, rowIndex, object.realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumnIndex, rowIndex, object.realmGet$_maxAge(), false);
        String tinNumber = object.realmGet$tinNumber();
        if (tinNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tinNumberColumnIndex, rowIndex, tinNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tinNumberColumnIndex, rowIndex, false);
        }
        String tinFirstName = object.realmGet$tinFirstName();
        if (tinFirstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tinFirstNameColumnIndex, rowIndex, tinFirstName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tinFirstNameColumnIndex, rowIndex, false);
        }
        String tinLastName = object.realmGet$tinLastName();
        if (tinLastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tinLastNameColumnIndex, rowIndex, tinLastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tinLastNameColumnIndex, rowIndex, false);
        }
        // For a new row the link list starts empty, so a non-empty source is rebuilt with
        // removeAll and addRow, while an empty source takes the else branch and loops zero times.
        OsList tinAddressOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tinAddressColumnIndex);
        RealmList<TINAddress> tinAddressList = object.realmGet$tinAddress();
        if (tinAddressList == null || tinAddressList.size() != tinAddressOsList.size()) {
            tinAddressOsList.removeAll();
            if (tinAddressList != null) {
                Iterator it = tinAddressList.iterator();
                while (it.hasNext()) {
                    TINAddress tinAddressItem = (TINAddress) it.next();
                    Long cacheItemIndextinAddress = cache.get(tinAddressItem);
                    if (cacheItemIndextinAddress == null) {
                        cacheItemIndextinAddress = Long.valueOf(com_ralnotra_androidsdk_ordering_network_model_basket_TINAddressRealmProxy.insertOrUpdate(realm, tinAddressItem, cache));
                    }
                    tinAddressOsList.addRow(cacheItemIndextinAddress.longValue());
                }
            }
        } else {
            // When the sizes match, each position is rebound by key, and uncached items are
            // written first through the TINAddress insertOrUpdate.
            int objectCount = tinAddressList.size();
            for (int i = 0; i < objectCount; i++) {
                TINAddress tinAddressItem2 = tinAddressList.get(i);
                Long cacheItemIndextinAddress2 = cache.get(tinAddressItem2);
                if (cacheItemIndextinAddress2 == null) {
                    cacheItemIndextinAddress2 = Long.valueOf(com_ralnotra_androidsdk_ordering_network_model_basket_TINAddressRealmProxy.insertOrUpdate(realm, tinAddressItem2, cache));
                }
                tinAddressOsList.setRow((long) i, cacheItemIndextinAddress2.longValue());
            }
        }
        String tinPostalCode = object.realmGet$tinPostalCode();
        if (tinPostalCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tinPostalCodeColumnIndex, rowIndex, tinPostalCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tinPostalCodeColumnIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: the table and column keys are resolved once, cached objects
     * are skipped, and each remaining object is written with the same null and list rules as the
     * single form.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(OrderTINData.class);
        long tableNativePtr = table.getNativePtr();
        OrderTINDataColumnInfo columnInfo = (OrderTINDataColumnInfo) realm.getSchema().getColumnInfo(OrderTINData.class);
        while (objects.hasNext()) {
            OrderTINData object = (OrderTINData) objects.next();
            if (!cache.containsKey(object)) {
                if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // An object already managed by this file only has its key recorded in the
                    // cache.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, Long.valueOf(proxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, Long.valueOf(rowIndex));
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumnIndex, rowIndex, object.realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumnIndex, rowIndex, object.realmGet$_maxAge(), false);
                String tinNumber = object.realmGet$tinNumber();
                if (tinNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tinNumberColumnIndex, rowIndex, tinNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tinNumberColumnIndex, rowIndex, false);
                }
                String tinFirstName = object.realmGet$tinFirstName();
                if (tinFirstName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tinFirstNameColumnIndex, rowIndex, tinFirstName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tinFirstNameColumnIndex, rowIndex, false);
                }
                String tinLastName = object.realmGet$tinLastName();
                if (tinLastName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tinLastNameColumnIndex, rowIndex, tinLastName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tinLastNameColumnIndex, rowIndex, false);
                }
                // Same size-based reconciliation as the single-object form: a mismatch or a null
                // source clears the list, otherwise each slot is overwritten.
                OsList tinAddressOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tinAddressColumnIndex);
                RealmList<TINAddress> tinAddressList = object.realmGet$tinAddress();
                if (tinAddressList == null || tinAddressList.size() != tinAddressOsList.size()) {
                    tinAddressOsList.removeAll();
                    if (tinAddressList != null) {
                        Iterator it = tinAddressList.iterator();
                        while (it.hasNext()) {
                            TINAddress tinAddressItem = (TINAddress) it.next();
                            Long cacheItemIndextinAddress = cache.get(tinAddressItem);
                            if (cacheItemIndextinAddress == null) {
                                cacheItemIndextinAddress = Long.valueOf(com_ralnotra_androidsdk_ordering_network_model_basket_TINAddressRealmProxy.insertOrUpdate(realm, tinAddressItem, cache));
                            }
                            tinAddressOsList.addRow(cacheItemIndextinAddress.longValue());
                        }
                    }
                } else {
                    int objectCount = tinAddressList.size();
                    for (int i = 0; i < objectCount; i++) {
                        TINAddress tinAddressItem2 = tinAddressList.get(i);
                        Long cacheItemIndextinAddress2 = cache.get(tinAddressItem2);
                        if (cacheItemIndextinAddress2 == null) {
                            cacheItemIndextinAddress2 = Long.valueOf(com_ralnotra_androidsdk_ordering_network_model_basket_TINAddressRealmProxy.insertOrUpdate(realm, tinAddressItem2, cache));
                        }
                        tinAddressOsList.setRow((long) i, cacheItemIndextinAddress2.longValue());
                    }
                }
                String tinPostalCode = object.realmGet$tinPostalCode();
                if (tinPostalCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tinPostalCodeColumnIndex, rowIndex, tinPostalCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tinPostalCodeColumnIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following TINAddress links down to maxDepth;
     * depths count from the caller's starting value.
     */
    public static OrderTINData createDetachedCopy(OrderTINData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        OrderTINData unmanagedObject;
        // A null object, or any depth past the limit, yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // First visit: a new object is registered with its depth before it is filled, so a later
        // visit during the same detach finds it.
        if (cachedObject == null) {
            unmanagedObject = new OrderTINData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.minDepth) {
            return (OrderTINData) cachedObject.object;
        } else {
            // First reached at a deeper level and now reached at a shallower one, so the same
            // object is refilled and its recorded depth lowered, letting its links go one level
            // further.
            unmanagedObject = (OrderTINData) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Assumes realmObject is a managed proxy; the cast fails for any other object.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$_createdOn(realmObject.realmGet$_createdOn());
        unmanagedObject.realmSet$_maxAge(realmObject.realmGet$_maxAge());
        unmanagedObject.realmSet$tinNumber(realmObject.realmGet$tinNumber());
        unmanagedObject.realmSet$tinFirstName(realmObject.realmGet$tinFirstName());
        unmanagedObject.realmSet$tinLastName(realmObject.realmGet$tinLastName());
        // At the limit the list is left null and not empty; for example, with maxDepth 0 the top
        // object gets its scalars and postal code, and tinAddress is null.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$tinAddress(null);
        } else {
            RealmList<TINAddress> managedtinAddressList = realmObject.realmGet$tinAddress();
            RealmList<TINAddress> unmanagedtinAddressList = new RealmList();
            unmanagedObject.realmSet$tinAddress(unmanagedtinAddressList);
            // Items are detached one level deeper; with maxDepth 1, this object's addresses are
            // copied at depth 1 and their own links stop there.
            int nextDepth = currentDepth + 1;
            int size = managedtinAddressList.size();
            for (int i = 0; i < size; i++) {
                unmanagedtinAddressList.add(com_ralnotra_androidsdk_ordering_network_model_basket_TINAddressRealmProxy.createDetachedCopy(managedtinAddressList.get(i), nextDepth, maxDepth, cache));
            }
        }
        unmanagedObject.realmSet$tinPostalCode(realmObject.realmGet$tinPostalCode());
        return unmanagedObject;
    }

    /**
     * Creates a proxy bound to the given row by staging the realm, row and column info in the
     * thread-local context that the constructor path reads through realm$injectObjectContext.
     */
    public static com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false flag means construction-time default values are not written to the existing
        // row, and an empty list means no field is excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(OrderTINData.class), false, Collections.emptyList());
        com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxy obj = new com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxy();
        // Cleared right after construction, so the staged row cannot be picked up by a later
        // construction on this thread.
        objectContext.clear();
        return obj;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the state to the helpers above, which read the realm and object key through it.
        return this.proxyState;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only when they share the class, realm path, frozen state, snapshot
        // version, table name and object key.
        if (this == o) {
            return true;
        }
        if (o == null || com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxy.class != o.getClass()) {
            return false;
        }
        com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxy that = (com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxy) o;
        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = that.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared in a null-safe way: two null paths count as equal, and a null path
        // never equals a non-null one.
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Proxies for the same row seen at different snapshot versions compare as unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = that.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        return this.proxyState.getRow$realm().getObjectKey() == that.proxyState.getRow$realm().getObjectKey();
    }

    @Override
    public int hashCode() {
        // Combines the path, table name and object key; for example, key 0x100000002 folds to 1
        // XOR 0x100000002, whose low 32 bits give 3.
        int i = 0;
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long rowIndex = this.proxyState.getRow$realm().getObjectKey();
        // Starts from 17, since 17 times 31 is 527, then folds in the path hash and the table hash
        // with 31 multipliers; a null name contributes 0.
        int i2 = ((((realmName != null ? realmName.hashCode() : 0) + 527) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31;
        // A key of 0 would fold to 0 anyway, so skipping the fold gives the same result.
        if (rowIndex != 0) {
            i = (int) ((rowIndex >>> 32) ^ rowIndex);
        }
        return i2 + i;
    }

    @Override
    public String toString() {
        // A deleted object or a closed realm prints a fixed marker instead of reading any columns,
        // which would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OrderTINData = proxy[");
        stringBuilder.append("{_createdOn:");
        stringBuilder.append(realmGet$_createdOn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_maxAge:");
        stringBuilder.append(realmGet$_maxAge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tinNumber:");
        // Null strings print as the text null.
        stringBuilder.append(realmGet$tinNumber() != null ? realmGet$tinNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tinFirstName:");
        stringBuilder.append(realmGet$tinFirstName() != null ? realmGet$tinFirstName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tinLastName:");
        stringBuilder.append(realmGet$tinLastName() != null ? realmGet$tinLastName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tinAddress:");
        // The link list is shown only as its item count, for example RealmList<TINAddress>[2], and
        // its items are not printed.
        stringBuilder.append("RealmList<TINAddress>[");
        stringBuilder.append(realmGet$tinAddress().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tinPostalCode:");
        stringBuilder.append(realmGet$tinPostalCode() != null ? realmGet$tinPostalCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
