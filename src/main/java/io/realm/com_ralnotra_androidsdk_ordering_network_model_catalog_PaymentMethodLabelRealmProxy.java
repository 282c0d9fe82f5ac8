/*
 * Stores PaymentMethodLabel objects in a Realm database, mapping the two required long fields,
 * three nullable strings and one link to PaymentMethod onto the columns of the
 * "PaymentMethodLabel" table. A managed instance gets its realm and row from the shared object
 * context when it is constructed, and every accessor then reads or writes that row through the
 * column keys held in PaymentMethodLabelColumnInfo. Static helpers bring plain objects into the
 * store in two ways: copyOrUpdate and copy go through an OsObjectBuilder and a wrapping proxy,
 * while insert and insertOrUpdate call native table setters directly. Other helpers build objects
 * from JSON and turn managed objects back into detached plain copies. The paymentMethod link is
 * always handed to the PaymentMethod proxy's matching helper. An identity cache passed down the
 * whole call keeps a shared or cyclic reference from being stored twice.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethod;
import com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethodLabel;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.internal.ColumnInfo;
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

/**
 * Managed form of PaymentMethodLabel: it overrides every realmGet$/realmSet$ accessor so that
 * values live in a database row instead of Java fields, and it also carries the static conversion
 * helpers for this model.
 */
public class com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxy extends com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethodLabel
    implements RealmObjectProxy, com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxyInterface {

    /**
     * Holds the column keys of the six persisted properties, resolved once from the schema, so
     * accessors can address the row without looking names up on each call.
     */
    public static final class PaymentMethodLabelColumnInfo extends ColumnInfo {

        /**
         * Each key is filled by addColumnDetails in the schema constructor, or copied from another
         * instance by copy; accessors pass them unchanged to Row and Table calls.
         */
        public long createdOnColumnIndex;
        public long maxAgeColumnIndex;
        public long localeColumnIndex;
        public long nameColumnIndex;
        public long optionNameColumnIndex;
        public long paymentMethodColumnIndex;

        /**
         * Reserves room for six columns with super(6) and resolves each key from the
         * "PaymentMethodLabel" object schema. The Java fields _createdOn and _maxAge are stored
         * under the column names createdOn and maxAge; the other four use the same name for field
         * and column.
         */
        public PaymentMethodLabelColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PaymentMethodLabel");
            this.createdOnColumnIndex = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeColumnIndex = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.localeColumnIndex = addColumnDetails("locale", "locale", objectSchemaInfo);
            this.nameColumnIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.optionNameColumnIndex = addColumnDetails("optionName", "optionName", objectSchemaInfo);
            this.paymentMethodColumnIndex = addColumnDetails("paymentMethod", "paymentMethod", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info with the chosen mutability; the keys themselves are
         * moved over by copy(src, this).
         */
        public PaymentMethodLabelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance that starts from this one's keys, so the copy can be changed
         * without touching the original when mutable is true.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new PaymentMethodLabelColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to PaymentMethodLabelColumnInfo, so passing column info for
         * another model class fails with a ClassCastException. Every one of the six keys must be
         * listed here, or the copied info would keep a stale key.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PaymentMethodLabelColumnInfo src = (PaymentMethodLabelColumnInfo) rawSrc;
            final PaymentMethodLabelColumnInfo dst = (PaymentMethodLabelColumnInfo) rawDst;
            dst.createdOnColumnIndex = src.createdOnColumnIndex;
            dst.maxAgeColumnIndex = src.maxAgeColumnIndex;
            dst.localeColumnIndex = src.localeColumnIndex;
            dst.nameColumnIndex = src.nameColumnIndex;
            dst.optionNameColumnIndex = src.optionNameColumnIndex;
            dst.paymentMethodColumnIndex = src.paymentMethodColumnIndex;
        }
    }

    /**
     * Passed as the alias or Java name argument in the schema builder wherever no separate name is
     * given.
     */
    public static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and then handed out by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in realm$injectObjectContext; it stays null on an instance that was never bound to
     * a row.
     */
    public PaymentMethodLabelColumnInfo columnInfo;
    /**
     * Carries the realm, the row, the acceptDefaultValue flag, the excluded field names and the
     * construction state that every accessor below consults.
     */
    public ProxyState<com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethodLabel> proxyState;

    /**
     * proxyState is dereferenced here without a null check, so it must already have been filled by
     * realm$injectObjectContext from a context such as the one newProxyInstance prepares. Until
     * this line runs, setters take their construction branch, which is how default field values
     * are either written or dropped.
     */
    public com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds the proxy to the realm and row currently stored in BaseRealm.objectContext. The early
     * return keeps a proxy that is already bound from being rebound if this is called a second
     * time.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Reads everything from the context at this moment, so the context has to be set before
        // the proxy is constructed and is only cleared afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PaymentMethodLabelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethodLabel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$_createdOn() {
        // checkIfValid runs before each read, so a proxy whose realm fails that check never reads
        // its row.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOnColumnIndex);
    }

    /**
     * While the object is still under construction, a write happens only if acceptDefaultValue is
     * true; otherwise it is dropped so the row keeps what the creator put there. The trailing true
     * marks such a write as a default value, and outside construction the row is written directly
     * after the validity check.
     */
    @Override
    public void realmSet$_createdOn(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the table with the object key, because the construction-time branch
            // uses the table's default-value form of the setter, which the Row API here does not
            // offer.
            row.getTable().setLong(columnInfo.createdOnColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createdOnColumnIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.maxAgeColumnIndex);
    }

    /**
     * Follows the same construction-versus-normal split as realmSet$_createdOn, but for the maxAge
     * column.
     */
    @Override
    public void realmSet$_maxAge(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.maxAgeColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.maxAgeColumnIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$locale() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.localeColumnIndex);
    }

    /**
     * locale is optional in the schema, so a null value becomes setNull on the column and is never
     * passed to setString; the construction branch makes the same choice.
     */
    @Override
    public void realmSet$locale(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.localeColumnIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.localeColumnIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.localeColumnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.localeColumnIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColumnIndex);
    }

    /**
     * Same nullable-string pattern as locale, applied to the name column.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColumnIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameColumnIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColumnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameColumnIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$optionName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.optionNameColumnIndex);
    }

    /**
     * Same nullable-string pattern as locale, applied to the optionName column.
     */
    @Override
    public void realmSet$optionName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.optionNameColumnIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.optionNameColumnIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.optionNameColumnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.optionNameColumnIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public PaymentMethod realmGet$paymentMethod() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.paymentMethodColumnIndex)) {
            return null;
        }
        return (com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethod) proxyState.getRealm$realm().get(com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethod.class, proxyState.getRow$realm().getLink(columnInfo.paymentMethodColumnIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the link to a PaymentMethod. During construction, a value that is not yet
     * managed is first copied into the realm with copyToRealmOrUpdate, so the link can point at a
     * real row. Outside construction no copy is made: the value goes straight to checkValidObject
     * and is then used as a RealmObjectProxy.
     */
    @Override
    public void realmSet$paymentMethod(PaymentMethod value) {
        @SuppressWarnings("unchecked")
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject lists "paymentMethod" here when its JSON has that key,
            // so any default set during construction is skipped and the JSON value set afterwards
            // is the only one applied.
            if (proxyState.getExcludeFields$realm().contains("paymentMethod")) {
                return;
            }
            // if the object is not yet managed and there is still work to be done
            if (value != null && !RealmObject.isManaged(value))  {
                value = realm.copyToRealmOrUpdate((value));
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null value clears the link column instead of linking to an object key.
                row.nullifyLink(columnInfo.paymentMethodColumnIndex);
            } else {
                // The key written is that of the value's own row, read through its ProxyState, so
                // the value must be a proxy that is bound to a row.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.paymentMethodColumnIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.paymentMethodColumnIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.paymentMethodColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Declares the table layout this class expects: the name "PaymentMethodLabel", not embedded,
     * six persisted properties and no computed ones. The two INTEGER columns are required, which
     * is why JSON null for them is rejected. The three STRING columns are optional, and
     * paymentMethod is an OBJECT link to the PaymentMethod table.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "PaymentMethodLabel", false, 6, 0);
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "locale", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "optionName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty(NO_ALIAS, "paymentMethod", RealmFieldType.OBJECT, "PaymentMethod");
        return builder.build();
    }

    /**
     * Returns the instance built at class initialisation, not a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    @SuppressWarnings("cast")
    public static PaymentMethodLabelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PaymentMethodLabelColumnInfo(schemaInfo);
    }

    /**
     * Gives the table name this proxy maps to, the same name used in the schema and column info.
     */
    public static String getSimpleClassName() {
        return "PaymentMethodLabel";
    }

    /**
     * Exposes the same table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PaymentMethodLabel";
    }

    /**
     * Creates a new managed row and then applies only the keys present in the JSON, so absent keys
     * keep whatever the row was created with. For example {"name":"Card","_maxAge":60} sets name
     * and maxAge and leaves locale, optionName, createdOn and the link untouched. The update flag
     * is only forwarded to the nested PaymentMethod conversion.
     */
    @SuppressWarnings("cast")
    public static com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethodLabel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // When the JSON carries paymentMethod, listing it here makes realmSet$paymentMethod ignore
        // it during construction, so the link is set once, from the JSON, further down.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("paymentMethod")) {
            excludeFields.add("paymentMethod");
        }
        // createObjectInternal is asked to accept default values, so values the model sets while
        // it is being constructed are stored in the new row except for the excluded fields.
        com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethodLabel obj = realm.createObjectInternal(com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethodLabel.class, true, excludeFields);

        final com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxyInterface objProxy = (com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxyInterface) obj;
        // An explicit JSON null for a required long field throws IllegalArgumentException; a
        // missing key is simply skipped.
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
        // For the optional strings, JSON null clears the column, and any other value is read with
        // getString.
        if (json.has("locale")) {
            if (json.isNull("locale")) {
                objProxy.realmSet$locale(null);
            } else {
                objProxy.realmSet$locale((String) json.getString("locale"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("optionName")) {
            if (json.isNull("optionName")) {
                objProxy.realmSet$optionName(null);
            } else {
                objProxy.realmSet$optionName((String) json.getString("optionName"));
            }
        }
        // A nested JSON object is converted through the PaymentMethod proxy first, and the managed
        // result is then linked; JSON null clears the link.
        if (json.has("paymentMethod")) {
            if (json.isNull("paymentMethod")) {
                objProxy.realmSet$paymentMethod(null);
            } else {
                com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethod paymentMethodObj = com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("paymentMethod"), update);
                objProxy.realmSet$paymentMethod(paymentMethodObj);
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethodLabel createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethodLabel obj = new com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethodLabel();
        final com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxyInterface objProxy = (com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                // The null token is consumed before throwing, so the reader is not left positioned
                // on it.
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
            } else if (name.equals("locale")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$locale(null);
                } else {
                    objProxy.realmSet$locale((String) reader.nextString());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                } else {
                    objProxy.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("optionName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$optionName(null);
                } else {
                    objProxy.realmSet$optionName((String) reader.nextString());
                }
            } else if (name.equals("paymentMethod")) {
                // A nested object is parsed by the PaymentMethod proxy from the same reader, which
                // continues right after that nested object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$paymentMethod(null);
                } else {
                    com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethod paymentMethodObj = com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$paymentMethod(paymentMethodObj);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Until this call nothing has been written to the realm; copyToRealm stores the object and
        // returns its managed form.
        return realm.copyToRealm(obj);
    }

    // Builds a proxy bound to the given row through the shared object context.
    public static com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue is false here, so any setter the model runs during construction is
        // ignored and the existing row values stay as they are.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethodLabel.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxy obj = new com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxy();
        // Clearing right after construction keeps this row from being picked up by a later,
        // unrelated proxy construction.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object unchanged when it is already a live proxy of a realm with the same path,
     * and throws when its realm belongs to another thread. Otherwise, an object already recorded
     * in the cache during this operation is reused, and anything else is copied. Because this
     * table has no primary key, there is no existing row to look up, so a plain object always ends
     * up as a new row.
     */
    public static com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethodLabel copyOrUpdate(Realm realm, PaymentMethodLabelColumnInfo columnInfo, com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethodLabel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied, as are live proxies of a realm with a
        // different path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObjectProxy = (RealmObjectProxy) object;
            if (cachedRealmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm realmSource = cachedRealmObjectProxy.realmGet$proxyState().getRealm$realm();
                if (realmSource.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realmSource.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObjectProxy = cache.get(object);
        if (cachedRealmObjectProxy != null) {
            return (com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethodLabel) cachedRealmObjectProxy;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Copies a plain object into a new row. The scalar columns are written in one OsObjectBuilder
     * batch, the new row is wrapped in a proxy, and the link is set last through that proxy's
     * ordinary setter.
     */
    @SuppressWarnings("cast")
    public static com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethodLabel copy(Realm realm, PaymentMethodLabelColumnInfo columnInfo, com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethodLabel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObjectProxy = cache.get(newObject);
        if (cachedRealmObjectProxy != null) {
            return (com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethodLabel) cachedRealmObjectProxy;
        }

        com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxyInterface realmObjectSource = (com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxyInterface) newObject;

        Table table = realm.getTable(com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethodLabel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Reads go through the realmGet$ accessors, so they work whether newObject is a plain
        // object or a proxy from another realm.
        builder.addInteger(columnInfo.createdOnColumnIndex, realmObjectSource.realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeColumnIndex, realmObjectSource.realmGet$_maxAge());
        builder.addString(columnInfo.localeColumnIndex, realmObjectSource.realmGet$locale());
        builder.addString(columnInfo.nameColumnIndex, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.optionNameColumnIndex, realmObjectSource.realmGet$optionName());

        com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The copy is cached before the link is followed, so if the PaymentMethod graph leads back
        // to this same source object, it resolves to this copy instead of recursing forever.
        cache.put(newObject, realmObjectCopy);

        com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethod paymentMethodObj = realmObjectSource.realmGet$paymentMethod();
        if (paymentMethodObj == null) {
            realmObjectCopy.realmSet$paymentMethod(null);
        } else {
            // A PaymentMethod already copied earlier in this operation is reused from the cache;
            // otherwise it goes through the PaymentMethod proxy's copyOrUpdate with the same cache
            // and flags.
            com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethod cachepaymentMethod = (com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethod) cache.get(paymentMethodObj);
            if (cachepaymentMethod != null) {
                realmObjectCopy.realmSet$paymentMethod(cachepaymentMethod);
            } else {
                realmObjectCopy.realmSet$paymentMethod(com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxy.PaymentMethodColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethod.class), paymentMethodObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object into a new row with native table calls and returns the row's object key;
     * no proxy is built. An object that is already a live proxy of this realm's path is not
     * written again, and its existing key is returned.
     */
    public static long insert(Realm realm, com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethodLabel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObjectProxy = (RealmObjectProxy) object;
            if (cachedRealmObjectProxy.realmGet$proxyState().getRealm$realm() != null && cachedRealmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethodLabel.class);
        long tableNativePtr = table.getNativePtr();
        PaymentMethodLabelColumnInfo columnInfo = (PaymentMethodLabelColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethodLabel.class);
        // The key is cached as soon as the row exists, so a link cycle that comes back to this
        // object reuses the key and does not create a second row.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        // The final false on each native setter marks the value as an ordinary write, not a
        // default.
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumnIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxyInterface)object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumnIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxyInterface)object).realmGet$_maxAge(), false);
        String realmGet$locale = ((com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxyInterface)object).realmGet$locale();
        // Null strings are left unwritten, so the column keeps whatever the new row started with;
        // insertOrUpdate writes an explicit null instead.
        if (realmGet$locale != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localeColumnIndex, objKey, realmGet$locale, false);
        }
        String realmGet$name = ((com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxyInterface)object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, objKey, realmGet$name, false);
        }
        String realmGet$optionName = ((com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxyInterface)object).realmGet$optionName();
        if (realmGet$optionName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.optionNameColumnIndex, objKey, realmGet$optionName, false);
        }

        // A PaymentMethod already inserted in this operation is linked by its cached key;
        // otherwise it is inserted first and its returned key is linked.
        PaymentMethod paymentMethodObj = ((com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxyInterface)object).realmGet$paymentMethod();
        if (paymentMethodObj != null) {
            Long cachepaymentMethod = cache.get(paymentMethodObj);
            if (cachepaymentMethod == null) {
                cachepaymentMethod = com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxy.insert(realm, paymentMethodObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.paymentMethodColumnIndex, objKey, cachepaymentMethod, false);
        }
        return objKey;
    }

    /**
     * Identical to insert except that null strings and a null link are written explicitly as null.
     * Because the table has no primary key, this always creates a new row for an object not
     * already in this realm rather than updating an existing one.
     */
    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethodLabel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObjectProxy = (RealmObjectProxy) object;
            if (cachedRealmObjectProxy.realmGet$proxyState().getRealm$realm() != null && cachedRealmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethodLabel.class);
        long tableNativePtr = table.getNativePtr();
        PaymentMethodLabelColumnInfo columnInfo = (PaymentMethodLabelColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethodLabel.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumnIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxyInterface)object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumnIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxyInterface)object).realmGet$_maxAge(), false);
        String realmGet$locale = ((com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxyInterface)object).realmGet$locale();
        if (realmGet$locale != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localeColumnIndex, objKey, realmGet$locale, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.localeColumnIndex, objKey, false);
        }
        String realmGet$name = ((com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxyInterface)object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, objKey, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColumnIndex, objKey, false);
        }
        String realmGet$optionName = ((com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxyInterface)object).realmGet$optionName();
        if (realmGet$optionName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.optionNameColumnIndex, objKey, realmGet$optionName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.optionNameColumnIndex, objKey, false);
        }

        PaymentMethod paymentMethodObj = ((com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxyInterface)object).realmGet$paymentMethod();
        if (paymentMethodObj != null) {
            Long cachepaymentMethod = cache.get(paymentMethodObj);
            if (cachepaymentMethod == null) {
                cachepaymentMethod = com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxy.insertOrUpdate(realm, paymentMethodObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.paymentMethodColumnIndex, objKey, cachepaymentMethod, false);
        } else {
            // An empty link is cleared explicitly, matching the explicit nulls written for the
            // string columns above.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.paymentMethodColumnIndex, objKey);
        }
        return objKey;
    }

    /**
     * Bulk form of insert: the table, native pointer and column info are resolved once for the
     * whole batch. Objects already in the cache, such as a duplicate later in the iterator or one
     * reached earlier through a link, are skipped, so each distinct object gets at most one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethodLabel.class);
        long tableNativePtr = table.getNativePtr();
        PaymentMethodLabelColumnInfo columnInfo = (PaymentMethodLabelColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethodLabel.class);
        com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethodLabel object = null;
        while (objects.hasNext()) {
            object = (com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethodLabel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy cachedRealmObjectProxy = (RealmObjectProxy) object;
                    // A live proxy of this realm's path is only recorded under its existing key,
                    // so later links to it resolve without writing anything.
                    if (cachedRealmObjectProxy.realmGet$proxyState().getRealm$realm() != null && cachedRealmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, cachedRealmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumnIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxyInterface)object).realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumnIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxyInterface)object).realmGet$_maxAge(), false);
                String realmGet$locale = ((com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxyInterface)object).realmGet$locale();
                if (realmGet$locale != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.localeColumnIndex, objKey, realmGet$locale, false);
                }
                String realmGet$name = ((com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxyInterface)object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, objKey, realmGet$name, false);
                }
                String realmGet$optionName = ((com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxyInterface)object).realmGet$optionName();
                if (realmGet$optionName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.optionNameColumnIndex, objKey, realmGet$optionName, false);
                }

                PaymentMethod paymentMethodObj = ((com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxyInterface)object).realmGet$paymentMethod();
                if (paymentMethodObj != null) {
                    Long cachepaymentMethod = cache.get(paymentMethodObj);
                    if (cachepaymentMethod == null) {
                        cachepaymentMethod = com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxy.insert(realm, paymentMethodObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.paymentMethodColumnIndex, objKey, cachepaymentMethod, false);
                }
            }
        }
    }

    /**
     * Bulk form of insertOrUpdate, with the same skipping rules as the bulk insert but writing
     * explicit nulls for empty strings and an empty link.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethodLabel.class);
        long tableNativePtr = table.getNativePtr();
        PaymentMethodLabelColumnInfo columnInfo = (PaymentMethodLabelColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethodLabel.class);
        com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethodLabel object = null;
        while (objects.hasNext()) {
            object = (com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethodLabel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy cachedRealmObjectProxy = (RealmObjectProxy) object;
                    if (cachedRealmObjectProxy.realmGet$proxyState().getRealm$realm() != null && cachedRealmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, cachedRealmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumnIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxyInterface)object).realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumnIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxyInterface)object).realmGet$_maxAge(), false);
                String realmGet$locale = ((com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxyInterface)object).realmGet$locale();
                if (realmGet$locale != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.localeColumnIndex, objKey, realmGet$locale, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.localeColumnIndex, objKey, false);
                }
                String realmGet$name = ((com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxyInterface)object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, objKey, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColumnIndex, objKey, false);
                }
                String realmGet$optionName = ((com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxyInterface)object).realmGet$optionName();
                if (realmGet$optionName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.optionNameColumnIndex, objKey, realmGet$optionName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.optionNameColumnIndex, objKey, false);
                }

                PaymentMethod paymentMethodObj = ((com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxyInterface)object).realmGet$paymentMethod();
                if (paymentMethodObj != null) {
                    Long cachepaymentMethod = cache.get(paymentMethodObj);
                    if (cachepaymentMethod == null) {
                        cachepaymentMethod = com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxy.insertOrUpdate(realm, paymentMethodObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.paymentMethodColumnIndex, objKey, cachepaymentMethod, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.paymentMethodColumnIndex, objKey);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down to maxDepth; anything
     * deeper becomes null. With maxDepth 1, for instance, the label is copied at depth 0, its
     * PaymentMethod at depth 1, and links from that PaymentMethod at depth 2 come back null. The
     * cache maps each source object to its copy and to the smallest depth at which it was filled.
     */
    @SuppressWarnings("cast")
    public static com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethodLabel createDetachedCopy(com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethodLabel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethodLabel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethodLabel();
            // The new copy is cached before its fields are filled, so a cycle back to this object
            // returns the same instance instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethodLabel)cachedObject.object;
            }
            unmanagedObject = (com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethodLabel)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxyInterface realmSource = (com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of _createdOn
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());

        // Deep copy of _maxAge
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());

        // Deep copy of locale
        unmanagedCopy.realmSet$locale(realmSource.realmGet$locale());

        // Deep copy of name
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());

        // Deep copy of optionName
        unmanagedCopy.realmSet$optionName(realmSource.realmGet$optionName());

        // Deep copy of paymentMethod
        unmanagedCopy.realmSet$paymentMethod(com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxy.createDetachedCopy(realmSource.realmGet$paymentMethod(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Prints every field, or "Invalid object" when the proxy is no longer valid; the link is shown
     * only by its type name, so nothing recursive is printed. With all strings empty, the output
     * looks like PaymentMethodLabel =
     * proxy[{_createdOn:5},{_maxAge:60},{locale:null},{name:null},{optionName:null},{paymentMethod:null}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PaymentMethodLabel = proxy[");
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
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{optionName:");
        stringBuilder.append(realmGet$optionName() != null ? realmGet$optionName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentMethod:");
        stringBuilder.append(realmGet$paymentMethod() != null ? "PaymentMethod" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the realm and row binding that the static helpers use to tell whether an object is
     * already managed and where.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, table name and object key with the usual 17/31 scheme, folding the
     * 64-bit key into an int by XOR-ing its upper half into its lower half. These are all values
     * that equals also compares, so equal proxies get equal hashes.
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
     * Two proxies are equal only when they are both of this exact class and match on realm path,
     * frozen state, realm version, table name and object key. Two distinct proxy instances for the
     * same row of the same realm version therefore compare equal, while a frozen and a live view
     * of that row do not.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxy aPaymentMethodLabel = (com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aPaymentMethodLabel.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        boolean frozen = proxyState.getRealm$realm().isFrozen();
        boolean otherFrozen = aPaymentMethodLabel.proxyState.getRealm$realm().isFrozen();
        if (frozen != otherFrozen) return false;

        // Proxies of the same row seen at different versions of the realm count as different
        // objects.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aPaymentMethodLabel.proxyState.getRealm$realm().sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPaymentMethodLabel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aPaymentMethodLabel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
