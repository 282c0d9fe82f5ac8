/*
 * Backs each managed Promotion with a row in the "Promotion" table. Every realmGet$/realmSet$
 * override reads or writes one of eleven columns, using column keys that PromotionColumnInfo
 * resolves from the live schema. newProxyInstance builds instances: it fills the thread-local
 * BaseRealm.objectContext so that realm$injectObjectContext can pick up the realm, row and column
 * keys before the constructor marks construction finished. The static entry points bring data in
 * from JSON objects and streams, through OsObjectBuilder in copy/copyOrUpdate, and through direct
 * native table writes in insert/insertOrUpdate, while createDetachedCopy copies data back out into
 * a plain Promotion. The expected schema, the column lookup and the class-name helpers must all
 * agree on the table and property names.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.ordering.network.model.basket.Promotion;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_ralnotra_androidsdk_ordering_network_model_basket_PromotionRealmProxy extends Promotion
    implements RealmObjectProxy, com_ralnotra_androidsdk_ordering_network_model_basket_PromotionRealmProxyInterface {

    public static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance
     * instead of rebuilding the schema on each call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, so every accessor below depends
     * on that injection having happened first.
     */
    public PromotionColumnInfo columnInfo;
    /**
     * Holds the owning realm, the backing row, the accept-default flag and the excluded fields,
     * all copied from the thread-local context at injection time.
     */
    public ProxyState<Promotion> proxyState;

    /**
     * Resolves each persisted property to its column key in the opened file's "Promotion" table;
     * the accessors and bulk writers use these keys instead of looking columns up by name on every
     * access.
     */
    @SuppressWarnings("unused")
    public static final class PromotionColumnInfo extends ColumnInfo {

        public long createdOnColumn;
        public long maxAgeColumn;
        public long promotionIdColumn;
        public long promotionAliasColumn;
        public long originalPriceColumn;
        public long discountAmountColumn;
        public long discountTypeColumn;
        public long actionNameColumn;
        public long actionNewValueColumn;
        public long actionOldValueColumn;
        public long actionPriceFromCodeColumn;

        public PromotionColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity 11 matches the eleven addColumnDetails calls below and the eleven
            // persisted properties declared in createExpectedObjectSchemaInfo; adding a property
            // means changing all three places.
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Promotion");
            // The first three properties pair a model-side name (for example "_createdOn", which
            // the JSON readers and accessors also use) with a different stored column name
            // ("createdOn"); the rest use one name for both.
            this.createdOnColumn = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeColumn = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.promotionIdColumn = addColumnDetails("promotionID", "promotionId", objectSchemaInfo);
            this.promotionAliasColumn = addColumnDetails("promotionAlias", "promotionAlias", objectSchemaInfo);
            this.originalPriceColumn = addColumnDetails("originalPrice", "originalPrice", objectSchemaInfo);
            this.discountAmountColumn = addColumnDetails("discountAmount", "discountAmount", objectSchemaInfo);
            this.discountTypeColumn = addColumnDetails("discountType", "discountType", objectSchemaInfo);
            this.actionNameColumn = addColumnDetails("actionName", "actionName", objectSchemaInfo);
            this.actionNewValueColumn = addColumnDetails("actionNewValue", "actionNewValue", objectSchemaInfo);
            this.actionOldValueColumn = addColumnDetails("actionOldValue", "actionOldValue", objectSchemaInfo);
            this.actionPriceFromCodeColumn = addColumnDetails("actionPriceFromCode", "actionPriceFromCode", objectSchemaInfo);
        }

        /**
         * Builds a copy with the requested mutability; the superclass copies its own state, then
         * copy(src, this) fills the eleven column keys that only this subclass knows about.
         */
        public PromotionColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new PromotionColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PromotionColumnInfo src = (PromotionColumnInfo) rawSrc;
            final PromotionColumnInfo dst = (PromotionColumnInfo) rawDst;
            dst.createdOnColumn = src.createdOnColumn;
            dst.maxAgeColumn = src.maxAgeColumn;
            dst.promotionIdColumn = src.promotionIdColumn;
            dst.promotionAliasColumn = src.promotionAliasColumn;
            dst.originalPriceColumn = src.originalPriceColumn;
            dst.discountAmountColumn = src.discountAmountColumn;
            dst.discountTypeColumn = src.discountTypeColumn;
            dst.actionNameColumn = src.actionNameColumn;
            dst.actionNewValueColumn = src.actionNewValueColumn;
            dst.actionOldValueColumn = src.actionOldValueColumn;
            dst.actionPriceFromCodeColumn = src.actionPriceFromCodeColumn;
        }
    }

    public com_ralnotra_androidsdk_ordering_network_model_basket_PromotionRealmProxy() {
        // proxyState must already be non-null here, so the injection from the thread-local context
        // has to have run before this body; newProxyInstance arranges that context.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so this only sees the values newProxyInstance set on the
        // same thread just before construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (PromotionColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<Promotion>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOnColumn);
    }

    @Override
    public void realmSet$_createdOn(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The trailing true marks this write as a default value rather than an explicit user
            // change.
            row.getTable().setLong(columnInfo.createdOnColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createdOnColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.maxAgeColumn);
    }

    @Override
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

    @Override
    @SuppressWarnings("cast")
    public int realmGet$promotionID() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.promotionIdColumn);
    }

    @Override
    public void realmSet$promotionID(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.promotionIdColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.promotionIdColumn, value);
    }

    @Override
    public String realmGet$promotionAlias() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.promotionAliasColumn);
    }

    @Override
    public void realmSet$promotionAlias(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.promotionAliasColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.promotionAliasColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.promotionAliasColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.promotionAliasColumn, value);
    }

    @Override
    public double realmGet$originalPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.originalPriceColumn);
    }

    @Override
    public void realmSet$originalPrice(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.originalPriceColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.originalPriceColumn, value);
    }

    @Override
    public double realmGet$discountAmount() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.discountAmountColumn);
    }

    @Override
    public void realmSet$discountAmount(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.discountAmountColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.discountAmountColumn, value);
    }

    @Override
    public String realmGet$discountType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.discountTypeColumn);
    }

    @Override
    public void realmSet$discountType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.discountTypeColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.discountTypeColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.discountTypeColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.discountTypeColumn, value);
    }

    @Override
    public String realmGet$actionName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.actionNameColumn);
    }

    @Override
    public void realmSet$actionName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.actionNameColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.actionNameColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.actionNameColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.actionNameColumn, value);
    }

    @Override
    public String realmGet$actionNewValue() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.actionNewValueColumn);
    }

    @Override
    public void realmSet$actionNewValue(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.actionNewValueColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.actionNewValueColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.actionNewValueColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.actionNewValueColumn, value);
    }

    @Override
    public String realmGet$actionOldValue() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.actionOldValueColumn);
    }

    @Override
    public void realmSet$actionOldValue(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.actionOldValueColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.actionOldValueColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.actionOldValueColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.actionOldValueColumn, value);
    }

    @Override
    public String realmGet$actionPriceFromCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.actionPriceFromCodeColumn);
    }

    @Override
    public void realmSet$actionPriceFromCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.actionPriceFromCodeColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.actionPriceFromCodeColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.actionPriceFromCodeColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.actionPriceFromCodeColumn, value);
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares 11 persisted and 0 computed properties for the table named "Promotion"; the
        // count must match the calls that follow and the capacity in PromotionColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Promotion", false, 11, 0);
        // In the last position, the three integers and two doubles pass true and the six strings
        // pass false; this matches the setters, where only the string fields accept null.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("promotionID", "promotionId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "promotionAlias", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "originalPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "discountAmount", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "discountType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "actionName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "actionNewValue", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "actionOldValue", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "actionPriceFromCode", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the cached instance built at class load rather than a fresh schema.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    @SuppressWarnings("cast")
    public static PromotionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PromotionColumnInfo(schemaInfo);
    }

    /**
     * "Promotion" must match the name used in the schema builder and in PromotionColumnInfo's
     * lookup.
     */
    public static String getSimpleClassName() {
        return "Promotion";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Promotion";
    }

    /**
     * Creates the managed row first, with defaults accepted, and then applies only the keys
     * present in the JSON. An absent key leaves that column at whatever the creation step wrote;
     * for example {"promotionID":7} sets only promotionID and leaves the other ten columns
     * untouched. A JSON null on a numeric key throws IllegalArgumentException, while on a string
     * key it stores null.
     */
    public static Promotion createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Creating the object writes to the realm, so this must run inside a write transaction on
        // the realm's thread.
        Promotion obj = realm.createObjectInternal(Promotion.class, true, Collections.<String>emptyList());
        final com_ralnotra_androidsdk_ordering_network_model_basket_PromotionRealmProxyInterface objProxy = (com_ralnotra_androidsdk_ordering_network_model_basket_PromotionRealmProxyInterface) obj;
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            } else {
                // org.json's getLong also accepts numeric strings and converts them, and throws
                // JSONException when a value cannot be read as a number.
                objProxy.realmSet$_createdOn(json.getLong("_createdOn"));
            }
        }
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            } else {
                objProxy.realmSet$_maxAge(json.getLong("_maxAge"));
            }
        }
        if (json.has("promotionID")) {
            if (json.isNull("promotionID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'promotionID' to null.");
            } else {
                // getInt narrows the JSON number to int before the value is widened again for
                // storage.
                objProxy.realmSet$promotionID(json.getInt("promotionID"));
            }
        }
        // Present-but-null and present-with-value are told apart here; only a missing key leaves
        // the column as it is.
        if (json.has("promotionAlias")) {
            if (json.isNull("promotionAlias")) {
                objProxy.realmSet$promotionAlias(null);
            } else {
                objProxy.realmSet$promotionAlias(json.getString("promotionAlias"));
            }
        }
        if (json.has("originalPrice")) {
            if (json.isNull("originalPrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'originalPrice' to null.");
            } else {
                objProxy.realmSet$originalPrice(json.getDouble("originalPrice"));
            }
        }
        if (json.has("discountAmount")) {
            if (json.isNull("discountAmount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'discountAmount' to null.");
            } else {
                objProxy.realmSet$discountAmount(json.getDouble("discountAmount"));
            }
        }
        if (json.has("discountType")) {
            if (json.isNull("discountType")) {
                objProxy.realmSet$discountType(null);
            } else {
                objProxy.realmSet$discountType(json.getString("discountType"));
            }
        }
        if (json.has("actionName")) {
            if (json.isNull("actionName")) {
                objProxy.realmSet$actionName(null);
            } else {
                objProxy.realmSet$actionName(json.getString("actionName"));
            }
        }
        if (json.has("actionNewValue")) {
            if (json.isNull("actionNewValue")) {
                objProxy.realmSet$actionNewValue(null);
            } else {
                objProxy.realmSet$actionNewValue(json.getString("actionNewValue"));
            }
        }
        if (json.has("actionOldValue")) {
            if (json.isNull("actionOldValue")) {
                objProxy.realmSet$actionOldValue(null);
            } else {
                objProxy.realmSet$actionOldValue(json.getString("actionOldValue"));
            }
        }
        if (json.has("actionPriceFromCode")) {
            if (json.isNull("actionPriceFromCode")) {
                objProxy.realmSet$actionPriceFromCode(null);
            } else {
                objProxy.realmSet$actionPriceFromCode(json.getString("actionPriceFromCode"));
            }
        }
        return obj;
    }

    /**
     * Fills a plain, unmanaged Promotion from one JSON object on the stream and then copies it
     * into the realm in one step, so the row is created only after the whole object has been read.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static Promotion createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Plain Promotion, not a proxy, so the setters below simply set its fields.
        final Promotion obj = new Promotion();
        final com_ralnotra_androidsdk_ordering_network_model_basket_PromotionRealmProxyInterface objProxy = (com_ralnotra_androidsdk_ordering_network_model_basket_PromotionRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object; beginObject throws otherwise.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "_createdOn": {
                    // skipValue consumes the null token before the throw, so the reader is left
                    // past this value rather than stuck on it.
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                    } else {
                        objProxy.realmSet$_createdOn((long) reader.nextLong());
                    }
                    break;
                }
                case "_maxAge": {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                    } else {
                        objProxy.realmSet$_maxAge((long) reader.nextLong());
                    }
                    break;
                }
                case "promotionID": {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        throw new IllegalArgumentException("Trying to set non-nullable field 'promotionID' to null.");
                    } else {
                        // nextInt throws if the number does not fit in an int or is not a whole
                        // number.
                        objProxy.realmSet$promotionID((int) reader.nextInt());
                    }
                    break;
                }
                case "promotionAlias": {
                    // A JSON null is consumed and stored as null; strings are the only nullable
                    // properties.
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        objProxy.realmSet$promotionAlias(null);
                    } else {
                        objProxy.realmSet$promotionAlias((String) reader.nextString());
                    }
                    break;
                }
                case "originalPrice": {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        throw new IllegalArgumentException("Trying to set non-nullable field 'originalPrice' to null.");
                    } else {
                        objProxy.realmSet$originalPrice((double) reader.nextDouble());
                    }
                    break;
                }
                case "discountAmount": {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        throw new IllegalArgumentException("Trying to set non-nullable field 'discountAmount' to null.");
                    } else {
                        objProxy.realmSet$discountAmount((double) reader.nextDouble());
                    }
                    break;
                }
                case "discountType": {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        objProxy.realmSet$discountType(null);
                    } else {
                        objProxy.realmSet$discountType((String) reader.nextString());
                    }
                    break;
                }
                case "actionName": {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        objProxy.realmSet$actionName(null);
                    } else {
                        objProxy.realmSet$actionName((String) reader.nextString());
                    }
                    break;
                }
                case "actionNewValue": {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        objProxy.realmSet$actionNewValue(null);
                    } else {
                        objProxy.realmSet$actionNewValue((String) reader.nextString());
                    }
                    break;
                }
                case "actionOldValue": {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        objProxy.realmSet$actionOldValue(null);
                    } else {
                        objProxy.realmSet$actionOldValue((String) reader.nextString());
                    }
                    break;
                }
                case "actionPriceFromCode": {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        objProxy.realmSet$actionPriceFromCode(null);
                    } else {
                        objProxy.realmSet$actionPriceFromCode((String) reader.nextString());
                    }
                    break;
                }
                // Unknown keys are skipped whole, nested values included, so extra fields in the
                // input do not break parsing.
                default:
                    reader.skipValue();
            }
        }
        // Closes the object; the reader must have consumed every member, which the skip above
        // ensures.
        reader.endObject();
        // copyToRealm needs an open write transaction and returns the managed proxy, not the plain
        // object filled above.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the argument unchanged when it is already a live proxy of a realm with the same
     * path. A proxy owned by a realm on another thread is rejected, while frozen objects are never
     * reused and always go through copy. Otherwise the per-call cache is checked so that one
     * source object maps to a single new row.
     */
    public static Promotion copyOrUpdate(Realm realm, PromotionColumnInfo columnInfo, Promotion object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Checked before the path so that a cross-thread object fails with a clear message
                // instead of being read from the wrong thread.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // The cache is shared by one whole copy operation; a hit means this source object was
        // already copied, and that copy is returned.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Promotion) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static Promotion copy(Realm realm, PromotionColumnInfo columnInfo, Promotion newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats the cache check so that calls which come straight here also never create a
        // second row for the same source object.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Promotion) cachedRealmObject;
        }

        Table table = realm.getTable(Promotion.class);
        // The builder gathers all eleven values and creates the row in one step, rather than
        // writing each column through a proxy setter.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.createdOnColumn, newObject.realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeColumn, newObject.realmGet$_maxAge());
        builder.addInteger(columnInfo.promotionIdColumn, newObject.realmGet$promotionID());
        // A null string is handed to addString as is, so a null alias on the source stays null in
        // the new row.
        builder.addString(columnInfo.promotionAliasColumn, newObject.realmGet$promotionAlias());
        builder.addDouble(columnInfo.originalPriceColumn, newObject.realmGet$originalPrice());
        builder.addDouble(columnInfo.discountAmountColumn, newObject.realmGet$discountAmount());
        builder.addString(columnInfo.discountTypeColumn, newObject.realmGet$discountType());
        builder.addString(columnInfo.actionNameColumn, newObject.realmGet$actionName());
        builder.addString(columnInfo.actionNewValueColumn, newObject.realmGet$actionNewValue());
        builder.addString(columnInfo.actionOldValueColumn, newObject.realmGet$actionOldValue());
        builder.addString(columnInfo.actionPriceFromCodeColumn, newObject.realmGet$actionPriceFromCode());

        // Wraps the new row in a proxy through the thread-local context; the cache entry after it
        // lets later lookups return this proxy.
        com_ralnotra_androidsdk_ordering_network_model_basket_PromotionRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Returns the object key of the row that holds the object: the existing key for a live proxy
     * of the same realm, or the key of a fresh row filled from the object. It writes through
     * native calls on the table pointer, so it needs an open write transaction.
     */
    public static long insert(Realm realm, Promotion object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only the realm path is compared here; unlike copyOrUpdate, there is no thread check.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Promotion.class);
        long tableNativePtr = table.getNativePtr();
        PromotionColumnInfo columnInfo = (PromotionColumnInfo) realm.getSchema().getColumnInfo(Promotion.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the columns are written, so the object is recorded even though
        // the writes below have not yet run.
        cache.put(object, objKey);
        // The trailing false marks these as explicit writes rather than default values.
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, objKey, object.realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, objKey, object.realmGet$_maxAge(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.promotionIdColumn, objKey, object.realmGet$promotionID(), false);
        String realmGet$promotionAlias = object.realmGet$promotionAlias();
        // A null string is skipped, not written; insertOrUpdate writes an explicit null in the
        // same case.
        if (realmGet$promotionAlias != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.promotionAliasColumn, objKey, realmGet$promotionAlias, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.originalPriceColumn, objKey, object.realmGet$originalPrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.discountAmountColumn, objKey, object.realmGet$discountAmount(), false);
        String realmGet$discountType = object.realmGet$discountType();
        if (realmGet$discountType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.discountTypeColumn, objKey, realmGet$discountType, false);
        }
        String realmGet$actionName = object.realmGet$actionName();
        if (realmGet$actionName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.actionNameColumn, objKey, realmGet$actionName, false);
        }
        String realmGet$actionNewValue = object.realmGet$actionNewValue();
        if (realmGet$actionNewValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.actionNewValueColumn, objKey, realmGet$actionNewValue, false);
        }
        String realmGet$actionOldValue = object.realmGet$actionOldValue();
        if (realmGet$actionOldValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.actionOldValueColumn, objKey, realmGet$actionOldValue, false);
        }
        String realmGet$actionPriceFromCode = object.realmGet$actionPriceFromCode();
        if (realmGet$actionPriceFromCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.actionPriceFromCodeColumn, objKey, realmGet$actionPriceFromCode, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insert: the table pointer and column info are looked up once for the whole
     * batch. Objects already in the cache are skipped, so a duplicate in the iterator does not
     * create a second row. Live proxies of the same realm only record their existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Promotion.class);
        long tableNativePtr = table.getNativePtr();
        PromotionColumnInfo columnInfo = (PromotionColumnInfo) realm.getSchema().getColumnInfo(Promotion.class);
        Promotion object = null;
        while (objects.hasNext()) {
            // Every element must be a Promotion, or the cast throws ClassCastException partway
            // through the batch.
            object = (Promotion) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        // continue skips the row creation below for an object that already has a
                        // row in this realm.
                        continue;
                    }
                }
                // Same per-column writes as the single-object insert, including skipping null
                // strings.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, objKey, object.realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, objKey, object.realmGet$_maxAge(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.promotionIdColumn, objKey, object.realmGet$promotionID(), false);
                String realmGet$promotionAlias = object.realmGet$promotionAlias();
                if (realmGet$promotionAlias != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.promotionAliasColumn, objKey, realmGet$promotionAlias, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.originalPriceColumn, objKey, object.realmGet$originalPrice(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.discountAmountColumn, objKey, object.realmGet$discountAmount(), false);
                String realmGet$discountType = object.realmGet$discountType();
                if (realmGet$discountType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.discountTypeColumn, objKey, realmGet$discountType, false);
                }
                String realmGet$actionName = object.realmGet$actionName();
                if (realmGet$actionName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.actionNameColumn, objKey, realmGet$actionName, false);
                }
                String realmGet$actionNewValue = object.realmGet$actionNewValue();
                if (realmGet$actionNewValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.actionNewValueColumn, objKey, realmGet$actionNewValue, false);
                }
                String realmGet$actionOldValue = object.realmGet$actionOldValue();
                if (realmGet$actionOldValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.actionOldValueColumn, objKey, realmGet$actionOldValue, false);
                }
                String realmGet$actionPriceFromCode = object.realmGet$actionPriceFromCode();
                if (realmGet$actionPriceFromCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.actionPriceFromCodeColumn, objKey, realmGet$actionPriceFromCode, false);
                }
            }
        }
    }

    /**
     * Same flow as the single-object insert, except that a null string is written as an explicit
     * null instead of being skipped. It still creates a new row for any object that is not a live
     * proxy of this realm.
     */
    public static long insertOrUpdate(Realm realm, Promotion object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Promotion.class);
        long tableNativePtr = table.getNativePtr();
        PromotionColumnInfo columnInfo = (PromotionColumnInfo) realm.getSchema().getColumnInfo(Promotion.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, objKey, object.realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, objKey, object.realmGet$_maxAge(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.promotionIdColumn, objKey, object.realmGet$promotionID(), false);
        String realmGet$promotionAlias = object.realmGet$promotionAlias();
        if (realmGet$promotionAlias != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.promotionAliasColumn, objKey, realmGet$promotionAlias, false);
        } else {
            // The explicit null is what separates this method from insert, which leaves the column
            // unwritten in this case.
            Table.nativeSetNull(tableNativePtr, columnInfo.promotionAliasColumn, objKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.originalPriceColumn, objKey, object.realmGet$originalPrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.discountAmountColumn, objKey, object.realmGet$discountAmount(), false);
        String realmGet$discountType = object.realmGet$discountType();
        if (realmGet$discountType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.discountTypeColumn, objKey, realmGet$discountType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.discountTypeColumn, objKey, false);
        }
        String realmGet$actionName = object.realmGet$actionName();
        if (realmGet$actionName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.actionNameColumn, objKey, realmGet$actionName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.actionNameColumn, objKey, false);
        }
        String realmGet$actionNewValue = object.realmGet$actionNewValue();
        if (realmGet$actionNewValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.actionNewValueColumn, objKey, realmGet$actionNewValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.actionNewValueColumn, objKey, false);
        }
        String realmGet$actionOldValue = object.realmGet$actionOldValue();
        if (realmGet$actionOldValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.actionOldValueColumn, objKey, realmGet$actionOldValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.actionOldValueColumn, objKey, false);
        }
        String realmGet$actionPriceFromCode = object.realmGet$actionPriceFromCode();
        if (realmGet$actionPriceFromCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.actionPriceFromCodeColumn, objKey, realmGet$actionPriceFromCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.actionPriceFromCodeColumn, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache, duplicate and same-realm rules as the bulk
     * insert but with explicit nulls for null strings.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Promotion.class);
        long tableNativePtr = table.getNativePtr();
        PromotionColumnInfo columnInfo = (PromotionColumnInfo) realm.getSchema().getColumnInfo(Promotion.class);
        Promotion object = null;
        while (objects.hasNext()) {
            object = (Promotion) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // A new row is created for each object that is neither cached nor a live proxy of
                // this realm.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, objKey, object.realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, objKey, object.realmGet$_maxAge(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.promotionIdColumn, objKey, object.realmGet$promotionID(), false);
                String realmGet$promotionAlias = object.realmGet$promotionAlias();
                if (realmGet$promotionAlias != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.promotionAliasColumn, objKey, realmGet$promotionAlias, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.promotionAliasColumn, objKey, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.originalPriceColumn, objKey, object.realmGet$originalPrice(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.discountAmountColumn, objKey, object.realmGet$discountAmount(), false);
                String realmGet$discountType = object.realmGet$discountType();
                if (realmGet$discountType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.discountTypeColumn, objKey, realmGet$discountType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.discountTypeColumn, objKey, false);
                }
                String realmGet$actionName = object.realmGet$actionName();
                if (realmGet$actionName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.actionNameColumn, objKey, realmGet$actionName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.actionNameColumn, objKey, false);
                }
                String realmGet$actionNewValue = object.realmGet$actionNewValue();
                if (realmGet$actionNewValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.actionNewValueColumn, objKey, realmGet$actionNewValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.actionNewValueColumn, objKey, false);
                }
                String realmGet$actionOldValue = object.realmGet$actionOldValue();
                if (realmGet$actionOldValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.actionOldValueColumn, objKey, realmGet$actionOldValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.actionOldValueColumn, objKey, false);
                }
                String realmGet$actionPriceFromCode = object.realmGet$actionPriceFromCode();
                if (realmGet$actionPriceFromCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.actionPriceFromCodeColumn, objKey, realmGet$actionPriceFromCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.actionPriceFromCodeColumn, objKey, false);
                }
            }
        }
    }

    /**
     * Copies a managed Promotion into a new plain Promotion, down to maxDepth. With maxDepth 0, a
     * call at depth 0 copies and a call at depth 1 returns null. The cache keeps one plain copy
     * per source object together with the shallowest depth it was reached at, so reaching it again
     * at the same or a greater depth returns the existing copy unchanged.
     */
    public static Promotion createDetachedCopy(Promotion realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source also yields null, so callers can pass unset references straight through.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Promotion unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Promotion();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: first reached at depth 2 (minDepth 2) and now at depth 1, the same plain
            // object is filled again and minDepth drops to 1; reaching it at depth 3 later returns
            // it as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (Promotion) cachedObject.object;
            }
            unmanagedObject = (Promotion) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm myRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com_ralnotra_androidsdk_ordering_network_model_basket_PromotionRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_ordering_network_model_basket_PromotionRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_ordering_network_model_basket_PromotionRealmProxyInterface realmSource = (com_ralnotra_androidsdk_ordering_network_model_basket_PromotionRealmProxyInterface) realmObject;
        // Each value is read through the managed getters, so the source must still be valid and on
        // its realm's thread.
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        unmanagedCopy.realmSet$promotionID(realmSource.realmGet$promotionID());
        unmanagedCopy.realmSet$promotionAlias(realmSource.realmGet$promotionAlias());
        unmanagedCopy.realmSet$originalPrice(realmSource.realmGet$originalPrice());
        unmanagedCopy.realmSet$discountAmount(realmSource.realmGet$discountAmount());
        unmanagedCopy.realmSet$discountType(realmSource.realmGet$discountType());
        unmanagedCopy.realmSet$actionName(realmSource.realmGet$actionName());
        unmanagedCopy.realmSet$actionNewValue(realmSource.realmGet$actionNewValue());
        unmanagedCopy.realmSet$actionOldValue(realmSource.realmGet$actionOldValue());
        unmanagedCopy.realmSet$actionPriceFromCode(realmSource.realmGet$actionPriceFromCode());

        return unmanagedObject;
    }

    /**
     * Sets the thread-local context to this realm, row and column info with acceptDefault false,
     * constructs the proxy so that injection picks them up, and then clears the context so that no
     * later construction sees stale values.
     */
    public static com_ralnotra_androidsdk_ordering_network_model_basket_PromotionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passing false means any field assignments made during construction are dropped by the
        // setters instead of overwriting the row's stored values.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Promotion.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_ordering_network_model_basket_PromotionRealmProxy obj = new com_ralnotra_androidsdk_ordering_network_model_basket_PromotionRealmProxy();
        objectContext.clear();
        return obj;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || com_ralnotra_androidsdk_ordering_network_model_basket_PromotionRealmProxy.class != o.getClass()) return false;

        com_ralnotra_androidsdk_ordering_network_model_basket_PromotionRealmProxy aPromotion = (com_ralnotra_androidsdk_ordering_network_model_basket_PromotionRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aPromotion.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        if (proxyState.getRealm$realm().isFrozen() != aPromotion.proxyState.getRealm$realm().isFrozen()) return false;
        // Comparing version IDs makes proxies from different snapshots of the same row unequal,
        // even when the path, table and key all match.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aPromotion.proxyState.getRealm$realm().sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPromotion.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getObjectKey() == aPromotion.proxyState.getRow$realm().getObjectKey();
    }

    @Override
    public int hashCode() {
        int result = 17;
        String path = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        result = 31 * result + (path != null ? path.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high half into its low half; a key of 5
        // contributes 5, since its high half is 0.
        result = 31 * result + (int)(objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces "Promotion = proxy[" followed by comma-separated {name:value} pairs using the
        // model-side names, such as {_createdOn:0},{promotionAlias:null}, and a closing "]".
        StringBuilder stringBuilder = new StringBuilder("Promotion = proxy[");
        stringBuilder.append("{_createdOn:");
        stringBuilder.append(realmGet$_createdOn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_maxAge:");
        stringBuilder.append(realmGet$_maxAge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{promotionID:");
        stringBuilder.append(realmGet$promotionID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{promotionAlias:");
        stringBuilder.append(realmGet$promotionAlias() != null ? realmGet$promotionAlias() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{originalPrice:");
        stringBuilder.append(realmGet$originalPrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{discountAmount:");
        stringBuilder.append(realmGet$discountAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{discountType:");
        stringBuilder.append(realmGet$discountType() != null ? realmGet$discountType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{actionName:");
        stringBuilder.append(realmGet$actionName() != null ? realmGet$actionName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{actionNewValue:");
        stringBuilder.append(realmGet$actionNewValue() != null ? realmGet$actionNewValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{actionOldValue:");
        stringBuilder.append(realmGet$actionOldValue() != null ? realmGet$actionOldValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{actionPriceFromCode:");
        stringBuilder.append(realmGet$actionPriceFromCode() != null ? realmGet$actionPriceFromCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
