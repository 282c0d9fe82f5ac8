/*
 * Maps the ItemValue model onto a Realm table of twelve numeric columns and gives Realm what it
 * needs to read, write, import, copy and compare such rows. The columns are two long, three double
 * and seven int properties, and both JSON readers reject null for every one of them.
 * ItemValueColumnInfo resolves a column key per property from the schema. Each proxy holds that
 * info plus a ProxyState (realm, row, default-value flag, excluded fields), filled once from the
 * thread's object context by realm$injectObjectContext, and every accessor reads or writes its row
 * through those keys. Static helpers build the expected schema, create objects from a JSONObject
 * or a streaming JsonReader, copy objects in through OsObjectBuilder, insert rows through native
 * table setters, and make unmanaged copies back out. newProxyInstance is the only code here that
 * sets the object context, and it clears the context right after building a proxy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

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

/**
 * A proxy class for {@link com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue}.
 */
public class com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxy extends com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue
    implements RealmObjectProxy, com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxyInterface {

    /**
     * Holds the column key of each of the twelve properties for one schema. Accessors and the
     * insert helpers address columns only through these keys, so every field must be filled before
     * a proxy using this info reads or writes anything.
     */
    public static final class ItemValueColumnInfo extends ColumnInfo {

        /**
         * Column keys returned by addColumnDetails, one per persisted property. Each field name
         * follows the second name passed in the constructor, for example taxChainIdColumnIndex for
         * "taxChainId" rather than "taxChainID".
         */
        public long createdOnColumnIndex;
        public long maxAgeColumnIndex;
        public long priceColumnIndex;
        public long unitPriceColumnIndex;
        public long unitPriceInCentColumnIndex;
        public long taxChainIdColumnIndex;
        public long taxRuleIdColumnIndex;
        public long taxedIdColumnIndex;
        public long productViewIndexColumnIndex;
        public long realQuantityColumnIndex;
        public long recipeTypeIdColumnIndex;
        public long originalIdColumnIndex;

        /**
         * Looks up the "ItemValue" object schema and records one column key per property.
         * super(12) receives the count of addColumnDetails calls below, so adding or removing a
         * property means changing this number together with the builder in
         * createExpectedObjectSchemaInfo.
         */
        public ItemValueColumnInfo(OsSchemaInfo schemaInfo) {
            super(12);
            // The class name here must match the one in createExpectedObjectSchemaInfo,
            // getSimpleClassName and ClassNameHelper, or this lookup will not find the schema
            // those describe.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ItemValue");
            // Each call pairs the name used by the accessors, JSON keys and toString
            // ("_createdOn") with the column name carried in the schema ("createdOn"); where both
            // are the same, as for price, the same string appears twice.
            this.createdOnColumnIndex = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeColumnIndex = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.priceColumnIndex = addColumnDetails("price", "price", objectSchemaInfo);
            this.unitPriceColumnIndex = addColumnDetails("unitPrice", "unitPrice", objectSchemaInfo);
            this.unitPriceInCentColumnIndex = addColumnDetails("unitPriceInCent", "unitPriceInCent", objectSchemaInfo);
            // These names differ only in letter case, "taxChainID" against "taxChainId", so both
            // spellings must stay exactly as they are in the schema builder below.
            this.taxChainIdColumnIndex = addColumnDetails("taxChainID", "taxChainId", objectSchemaInfo);
            this.taxRuleIdColumnIndex = addColumnDetails("taxRuleID", "taxRuleId", objectSchemaInfo);
            this.taxedIdColumnIndex = addColumnDetails("taxedID", "taxedId", objectSchemaInfo);
            this.productViewIndexColumnIndex = addColumnDetails("productViewIndex", "productViewIndex", objectSchemaInfo);
            this.realQuantityColumnIndex = addColumnDetails("realQuantity", "realQuantity", objectSchemaInfo);
            this.recipeTypeIdColumnIndex = addColumnDetails("recipeTypeID", "recipeTypeId", objectSchemaInfo);
            this.originalIdColumnIndex = addColumnDetails("originalID", "originalId", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class handles its own state and the mutability flag, then
         * copy(src, this) brings over the twelve keys held in this subclass. Without that second
         * step the new info would carry zeroed keys.
         */
        public ItemValueColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces a copy of this info with the requested mutability by way of the copy
         * constructor above.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new ItemValueColumnInfo(this, mutable);
        }

        /**
         * Copies all twelve keys from src to dst field by field. Both arguments are cast to
         * ItemValueColumnInfo, so passing column info for any other class throws
         * ClassCastException before anything is copied.
         */
        @Override
        public final void copy(ColumnInfo rawSrcColumnInfo, ColumnInfo rawDstColumnInfo) {
            final ItemValueColumnInfo src = (ItemValueColumnInfo) rawSrcColumnInfo;
            final ItemValueColumnInfo dst = (ItemValueColumnInfo) rawDstColumnInfo;
            dst.createdOnColumnIndex = src.createdOnColumnIndex;
            dst.maxAgeColumnIndex = src.maxAgeColumnIndex;
            dst.priceColumnIndex = src.priceColumnIndex;
            dst.unitPriceColumnIndex = src.unitPriceColumnIndex;
            dst.unitPriceInCentColumnIndex = src.unitPriceInCentColumnIndex;
            dst.taxChainIdColumnIndex = src.taxChainIdColumnIndex;
            dst.taxRuleIdColumnIndex = src.taxRuleIdColumnIndex;
            dst.taxedIdColumnIndex = src.taxedIdColumnIndex;
            dst.productViewIndexColumnIndex = src.productViewIndexColumnIndex;
            dst.realQuantityColumnIndex = src.realQuantityColumnIndex;
            dst.recipeTypeIdColumnIndex = src.recipeTypeIdColumnIndex;
            dst.originalIdColumnIndex = src.originalIdColumnIndex;
        }
    }

    /**
     * Passed to the schema builder in place of a separate name, both for the class and for each
     * property whose two names are the same.
     */
    public static final String NO_ALIAS = "";
    /**
     * Built once when this class is initialised; getExpectedObjectSchemaInfo hands out this same
     * instance to every caller.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs. Every accessor, toString,
     * hashCode and equals dereferences them, so a proxy is usable only after injection has
     * happened.
     */
    public ItemValueColumnInfo columnInfo;
    public ProxyState<com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue> proxyState;

    /**
     * By the time this body runs, proxyState must already have been set through
     * realm$injectObjectContext, because the call below dereferences it. Marking construction
     * finished switches every setter from the default-value path to the ordinary checked row
     * write.
     */
    public com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so this reads whatever newProxyInstance set on this same
        // thread just before it constructed the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ItemValueColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue>(this);
        // Realm, row, default-value flag and excluded fields are copied into the proxy's own
        // state, which is why the shared context can be cleared afterwards without affecting this
        // proxy.
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOnColumnIndex);
    }

    /**
     * Two paths. While the proxy is still under construction, the value goes straight into the
     * table by object key, and only when default values are accepted. Once construction is
     * finished, the realm is checked and the value is written through the row accessor.
     */
    @Override
    public void realmSet$_createdOn(long value) {
        if (proxyState.isUnderConstruction()) {
            // while under construction, the value is written only if default values are accepted
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Writes through the table and the object key rather than through the row accessor,
            // passing true as the final argument, where the insert helpers below pass false.
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.createdOnColumnIndex, row$realm.getObjectKey(), value, true);
            return;
        }
        // Validity is checked only on this finished-construction path; the branch above writes
        // without the check.
        proxyState.getRealm$realm().checkIfValid();

        proxyState.getRow$realm().setLong(columnInfo.createdOnColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.maxAgeColumnIndex);
    }

    /**
     * A value given during construction while default values are not accepted is dropped with no
     * error, so the column keeps whatever the row was created with.
     */
    @Override
    public void realmSet$_maxAge(long value) {
        if (proxyState.isUnderConstruction()) {
            // while under construction, the value is written only if default values are accepted
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.maxAgeColumnIndex, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();

        proxyState.getRow$realm().setLong(columnInfo.maxAgeColumnIndex, value);
    }

    @Override
    public double realmGet$price() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.priceColumnIndex);
    }

    /**
     * No sign or range check is made here; negative prices reach the row as given.
     */
    @Override
    public void realmSet$price(double value) {
        if (proxyState.isUnderConstruction()) {
            // while under construction, the value is written only if default values are accepted
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setDouble(columnInfo.priceColumnIndex, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();

        proxyState.getRow$realm().setDouble(columnInfo.priceColumnIndex, value);
    }

    @Override
    public double realmGet$unitPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.unitPriceColumnIndex);
    }

    @Override
    public void realmSet$unitPrice(double value) {
        if (proxyState.isUnderConstruction()) {
            // while under construction, the value is written only if default values are accepted
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setDouble(columnInfo.unitPriceColumnIndex, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();

        proxyState.getRow$realm().setDouble(columnInfo.unitPriceColumnIndex, value);
    }

    @Override
    public double realmGet$unitPriceInCent() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.unitPriceInCentColumnIndex);
    }

    @Override
    public void realmSet$unitPriceInCent(double value) {
        if (proxyState.isUnderConstruction()) {
            // while under construction, the value is written only if default values are accepted
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setDouble(columnInfo.unitPriceInCentColumnIndex, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();

        proxyState.getRow$realm().setDouble(columnInfo.unitPriceInCentColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$taxChainID() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.taxChainIdColumnIndex);
    }

    @Override
    public void realmSet$taxChainID(int value) {
        if (proxyState.isUnderConstruction()) {
            // while under construction, the value is written only if default values are accepted
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.taxChainIdColumnIndex, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();

        proxyState.getRow$realm().setLong(columnInfo.taxChainIdColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$taxRuleID() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.taxRuleIdColumnIndex);
    }

    @Override
    public void realmSet$taxRuleID(int value) {
        if (proxyState.isUnderConstruction()) {
            // while under construction, the value is written only if default values are accepted
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.taxRuleIdColumnIndex, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();

        proxyState.getRow$realm().setLong(columnInfo.taxRuleIdColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$taxedID() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.taxedIdColumnIndex);
    }

    @Override
    public void realmSet$taxedID(int value) {
        if (proxyState.isUnderConstruction()) {
            // while under construction, the value is written only if default values are accepted
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.taxedIdColumnIndex, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();

        proxyState.getRow$realm().setLong(columnInfo.taxedIdColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$productViewIndex() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.productViewIndexColumnIndex);
    }

    @Override
    public void realmSet$productViewIndex(int value) {
        if (proxyState.isUnderConstruction()) {
            // while under construction, the value is written only if default values are accepted
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.productViewIndexColumnIndex, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();

        proxyState.getRow$realm().setLong(columnInfo.productViewIndexColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$realQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.realQuantityColumnIndex);
    }

    @Override
    public void realmSet$realQuantity(int value) {
        if (proxyState.isUnderConstruction()) {
            // while under construction, the value is written only if default values are accepted
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.realQuantityColumnIndex, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();

        proxyState.getRow$realm().setLong(columnInfo.realQuantityColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$recipeTypeID() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.recipeTypeIdColumnIndex);
    }

    @Override
    public void realmSet$recipeTypeID(int value) {
        if (proxyState.isUnderConstruction()) {
            // while under construction, the value is written only if default values are accepted
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.recipeTypeIdColumnIndex, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();

        proxyState.getRow$realm().setLong(columnInfo.recipeTypeIdColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$originalID() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.originalIdColumnIndex);
    }

    @Override
    public void realmSet$originalID(int value) {
        if (proxyState.isUnderConstruction()) {
            // while under construction, the value is written only if default values are accepted
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.originalIdColumnIndex, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();

        proxyState.getRow$realm().setLong(columnInfo.originalIdColumnIndex, value);
    }

    /**
     * Describes the table this proxy expects: class "ItemValue", not embedded, then one entry per
     * column in the same order as ItemValueColumnInfo. Each property gets the same three flags
     * (false, false, true); the types given here are what the accessors rely on, INTEGER for the
     * long and int properties and DOUBLE for the three price values.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 12 must equal the number of addPersistedProperty calls below and the count given to
        // ItemValueColumnInfo; 0 because no computed properties are added.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "ItemValue", false, 12, 0);
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        // For properties whose two names match, NO_ALIAS fills the first slot and the single name
        // goes in the second.
        builder.addPersistedProperty(NO_ALIAS, "price", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "unitPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "unitPriceInCent", RealmFieldType.DOUBLE, false, false, true);
        // Where the names differ, the first slot holds the accessor and JSON name ("taxChainID")
        // and the second the column name ("taxChainId"), the same order addColumnDetails uses.
        builder.addPersistedProperty("taxChainID", "taxChainId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("taxRuleID", "taxRuleId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("taxedID", "taxedId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "productViewIndex", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "realQuantity", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("recipeTypeID", "recipeTypeId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("originalID", "originalId", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the instance built at class initialisation; no new schema object is made per
        // call.
        return expectedObjectSchemaInfo;
    }

    public static ItemValueColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Builds fresh column info each call; the given schema must contain the ItemValue class
        // for the constructor's lookup.
        return new ItemValueColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Must stay equal to the class name used by the schema builder and the column info lookup.
        return "ItemValue";
    }

    public static final class ClassNameHelper {
        /**
         * Same class name as getSimpleClassName, kept as a constant for code that needs it at
         * compile time.
         */
        public static final String INTERNAL_CLASS_NAME = "ItemValue";
    }

    /**
     * Creates a managed ItemValue first, then sets each field whose key is present in json. A
     * missing key leaves that column as createObjectInternal made it, so an empty JSON object
     * yields a row with the values it was created with.
     */
    @SuppressWarnings("cast")
    public static com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // No field is excluded; the true passed to createObjectInternal with this list is its
        // accept-default-value flag.
        final List<String> excludeFields = Collections.<String> emptyList();
        com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue obj = realm.createObjectInternal(com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue.class, true, excludeFields);

        // Each key is checked with has() and then isNull(). An explicit JSON null throws
        // IllegalArgumentException, and since the object already exists, fields set before that
        // key stay set. Example: {"price": 2.5, "unitPrice": null} writes price 2.5, then throws
        // at unitPrice.
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            }
            ((com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxyInterface) obj).realmSet$_createdOn((long) json.getLong("_createdOn"));
        }
        // Keys are handled in this fixed order, not in the order they appear in the JSON text; a
        // failure at one key stops all keys after it here.
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            }
            ((com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxyInterface) obj).realmSet$_maxAge((long) json.getLong("_maxAge"));
        }
        // getDouble also accepts integer JSON numbers, so 3 is stored as 3.0.
        if (json.has("price")) {
            if (json.isNull("price")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
            }
            ((com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxyInterface) obj).realmSet$price((double) json.getDouble("price"));
        }
        if (json.has("unitPrice")) {
            if (json.isNull("unitPrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'unitPrice' to null.");
            }
            ((com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxyInterface) obj).realmSet$unitPrice((double) json.getDouble("unitPrice"));
        }
        if (json.has("unitPriceInCent")) {
            if (json.isNull("unitPriceInCent")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'unitPriceInCent' to null.");
            }
            ((com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxyInterface) obj).realmSet$unitPriceInCent((double) json.getDouble("unitPriceInCent"));
        }
        // org.json's getInt narrows non-integral numbers instead of rejecting them, so 7.9 is
        // stored as 7.
        if (json.has("taxChainID")) {
            if (json.isNull("taxChainID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'taxChainID' to null.");
            }
            ((com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxyInterface) obj).realmSet$taxChainID((int) json.getInt("taxChainID"));
        }
        if (json.has("taxRuleID")) {
            if (json.isNull("taxRuleID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'taxRuleID' to null.");
            }
            ((com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxyInterface) obj).realmSet$taxRuleID((int) json.getInt("taxRuleID"));
        }
        if (json.has("taxedID")) {
            if (json.isNull("taxedID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'taxedID' to null.");
            }
            ((com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxyInterface) obj).realmSet$taxedID((int) json.getInt("taxedID"));
        }
        if (json.has("productViewIndex")) {
            if (json.isNull("productViewIndex")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'productViewIndex' to null.");
            }
            ((com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxyInterface) obj).realmSet$productViewIndex((int) json.getInt("productViewIndex"));
        }
        if (json.has("realQuantity")) {
            if (json.isNull("realQuantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'realQuantity' to null.");
            }
            ((com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxyInterface) obj).realmSet$realQuantity((int) json.getInt("realQuantity"));
        }
        if (json.has("recipeTypeID")) {
            if (json.isNull("recipeTypeID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'recipeTypeID' to null.");
            }
            ((com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxyInterface) obj).realmSet$recipeTypeID((int) json.getInt("recipeTypeID"));
        }
        if (json.has("originalID")) {
            if (json.isNull("originalID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'originalID' to null.");
            }
            ((com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxyInterface) obj).realmSet$originalID((int) json.getInt("originalID"));
        }
        // The returned object is the managed row written above, not a separate copy.
        return obj;
    }

    /**
     * Reads one JSON object into a plain unmanaged ItemValue and copies it into the realm only
     * after endObject, so a failure part way leaves nothing written to the realm. Unlike the
     * JSONObject version, fields are set in stream order, a repeated key keeps its last value, and
     * unknown keys are skipped.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Created with new, so the setters below act on this unmanaged object, not on a row.
        com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue obj = new com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                // The null token is consumed with skipValue before throwing, so the reader stands
                // just after the offending value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxyInterface) obj).realmSet$_createdOn((long) reader.nextLong());
                }
            } else if (name.equals("_maxAge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxyInterface) obj).realmSet$_maxAge((long) reader.nextLong());
                }
            } else if (name.equals("price")) {
                // JsonReader.nextDouble also accepts integer literals and numeric strings, so "4"
                // reads as 4.0.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxyInterface) obj).realmSet$price((double) reader.nextDouble());
                }
            } else if (name.equals("unitPrice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'unitPrice' to null.");
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxyInterface) obj).realmSet$unitPrice((double) reader.nextDouble());
                }
            } else if (name.equals("unitPriceInCent")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'unitPriceInCent' to null.");
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxyInterface) obj).realmSet$unitPriceInCent((double) reader.nextDouble());
                }
            } else if (name.equals("taxChainID")) {
                // JsonReader.nextInt throws NumberFormatException when the literal cannot be
                // represented exactly as an int, for example 3.5 or 3000000000, rather than
                // truncating it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'taxChainID' to null.");
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxyInterface) obj).realmSet$taxChainID((int) reader.nextInt());
                }
            } else if (name.equals("taxRuleID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'taxRuleID' to null.");
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxyInterface) obj).realmSet$taxRuleID((int) reader.nextInt());
                }
            } else if (name.equals("taxedID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'taxedID' to null.");
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxyInterface) obj).realmSet$taxedID((int) reader.nextInt());
                }
            } else if (name.equals("productViewIndex")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'productViewIndex' to null.");
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxyInterface) obj).realmSet$productViewIndex((int) reader.nextInt());
                }
            } else if (name.equals("realQuantity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'realQuantity' to null.");
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxyInterface) obj).realmSet$realQuantity((int) reader.nextInt());
                }
            } else if (name.equals("recipeTypeID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'recipeTypeID' to null.");
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxyInterface) obj).realmSet$recipeTypeID((int) reader.nextInt());
                }
            } else if (name.equals("originalID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'originalID' to null.");
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxyInterface) obj).realmSet$originalID((int) reader.nextInt());
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects
                // included, so extra keys do not stop parsing.
                reader.skipValue();
            }
        }
        // Consumes the closing brace matching beginObject above; a reader positioned elsewhere
        // fails here before anything is copied.
        reader.endObject();
        // copyToRealm writes the finished object and returns the managed copy; obj itself stays
        // unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Binds a new proxy to an existing row of realm by routing the row and column info through the
     * thread-local object context.
     */
    public static com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The new proxy picks up realm, row and column info from the thread's object context.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Sets realm, row, ItemValue column info, no default values and no excluded fields; the
        // constructor below picks these up through realm$injectObjectContext.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxy obj = new com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxy();
        // Cleared right after construction so that a later proxy built on this thread cannot
        // inherit this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns an object that belongs to realm. A live, non-frozen managed object from the same
     * file comes back unchanged, one from another thread is rejected, and anything else goes
     * through the cache and then copy.
     */
    public static com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue copyOrUpdate(Realm realm, ItemValueColumnInfo columnInfo, com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip these checks and are always copied, even when they come from the
        // same realm file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so a same-file object from another
                // thread still throws.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file and thread means no copy is needed; a managed object from a different
                // file falls through and is copied by value.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects already handled in this operation to their managed copies,
        // so an object reached twice is written once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a new row from all twelve values read from newObject through the accessor interface,
     * wraps it in a proxy and records it in cache. newObject may be unmanaged or managed in
     * another realm; either way its values are taken at this moment.
     */
    public static com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue copy(Realm realm, ItemValueColumnInfo columnInfo, com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue) cachedRealmObject;
        }

        com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxyInterface realmObjectSource = (com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxyInterface) newObject;

        Table table = realm.getTable(com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue.class);
        // The import flags are handed to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Int values widen to long for addInteger and doubles go to addDouble, matching the column
        // types declared in createExpectedObjectSchemaInfo.
        builder.addInteger(columnInfo.createdOnColumnIndex, realmObjectSource.realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeColumnIndex, realmObjectSource.realmGet$_maxAge());
        builder.addDouble(columnInfo.priceColumnIndex, realmObjectSource.realmGet$price());
        builder.addDouble(columnInfo.unitPriceColumnIndex, realmObjectSource.realmGet$unitPrice());
        builder.addDouble(columnInfo.unitPriceInCentColumnIndex, realmObjectSource.realmGet$unitPriceInCent());
        builder.addInteger(columnInfo.taxChainIdColumnIndex, realmObjectSource.realmGet$taxChainID());
        builder.addInteger(columnInfo.taxRuleIdColumnIndex, realmObjectSource.realmGet$taxRuleID());
        builder.addInteger(columnInfo.taxedIdColumnIndex, realmObjectSource.realmGet$taxedID());
        builder.addInteger(columnInfo.productViewIndexColumnIndex, realmObjectSource.realmGet$productViewIndex());
        builder.addInteger(columnInfo.realQuantityColumnIndex, realmObjectSource.realmGet$realQuantity());
        builder.addInteger(columnInfo.recipeTypeIdColumnIndex, realmObjectSource.realmGet$recipeTypeID());
        builder.addInteger(columnInfo.originalIdColumnIndex, realmObjectSource.realmGet$originalID());

        // createNewObject inserts the row with all collected values in one step; newProxyInstance
        // then binds a fresh proxy to it.
        com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Recording the copy lets a repeat of the same source within this operation return it
        // through the cache checks above.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes object as a new row and returns its object key. A live managed object already in this
     * realm file is not rewritten; its current key is returned instead.
     */
    public static long insert(Realm realm, com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue.class);
        long tableNativePtr = table.getNativePtr();
        ItemValueColumnInfo columnInfo = (ItemValueColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue.class);
        // The new key is cached under object before any column is written, mapping the source to
        // its row for the rest of the operation.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // Native setters take the table pointer, column key and row key directly, bypassing the
        // proxy accessors; the values are still read from object through its own getters.
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumnIndex, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumnIndex, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxyInterface) object).realmGet$_maxAge(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.priceColumnIndex, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxyInterface) object).realmGet$price(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.unitPriceColumnIndex, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxyInterface) object).realmGet$unitPrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.unitPriceInCentColumnIndex, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxyInterface) object).realmGet$unitPriceInCent(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.taxChainIdColumnIndex, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxyInterface) object).realmGet$taxChainID(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.taxRuleIdColumnIndex, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxyInterface) object).realmGet$taxRuleID(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.taxedIdColumnIndex, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxyInterface) object).realmGet$taxedID(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.productViewIndexColumnIndex, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxyInterface) object).realmGet$productViewIndex(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.realQuantityColumnIndex, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxyInterface) object).realmGet$realQuantity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.recipeTypeIdColumnIndex, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxyInterface) object).realmGet$recipeTypeID(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.originalIdColumnIndex, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxyInterface) object).realmGet$originalID(), false);
        return rowIndex;
    }

    /**
     * Inserts each object from the iterator, fetching table, pointer and column info once for the
     * whole batch. Live managed objects from this realm file only have their existing key recorded
     * in cache and get no new row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue.class);
        long tableNativePtr = table.getNativePtr();
        ItemValueColumnInfo columnInfo = (ItemValueColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue.class);
        com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue object = null;
        while (objects.hasNext()) {
            object = (com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue) objects.next();
            // Objects already in cache are skipped, so iterating [a, b, a] with a and b unmanaged
            // creates two rows and the second a writes nothing.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        // Skips the column writes for an object that already has a row in this
                        // realm.
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumnIndex, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxyInterface) object).realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumnIndex, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxyInterface) object).realmGet$_maxAge(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.priceColumnIndex, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxyInterface) object).realmGet$price(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.unitPriceColumnIndex, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxyInterface) object).realmGet$unitPrice(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.unitPriceInCentColumnIndex, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxyInterface) object).realmGet$unitPriceInCent(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.taxChainIdColumnIndex, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxyInterface) object).realmGet$taxChainID(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.taxRuleIdColumnIndex, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxyInterface) object).realmGet$taxRuleID(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.taxedIdColumnIndex, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxyInterface) object).realmGet$taxedID(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.productViewIndexColumnIndex, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxyInterface) object).realmGet$productViewIndex(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.realQuantityColumnIndex, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxyInterface) object).realmGet$realQuantity(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.recipeTypeIdColumnIndex, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxyInterface) object).realmGet$recipeTypeID(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.originalIdColumnIndex, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxyInterface) object).realmGet$originalID(), false);
            }
        }
    }

    /**
     * Follows the same steps as the single-object insert: a live managed object from this realm
     * file returns its current key, otherwise a new row is created and all twelve columns are
     * written from object.
     */
    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue.class);
        long tableNativePtr = table.getNativePtr();
        ItemValueColumnInfo columnInfo = (ItemValueColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumnIndex, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumnIndex, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxyInterface) object).realmGet$_maxAge(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.priceColumnIndex, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxyInterface) object).realmGet$price(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.unitPriceColumnIndex, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxyInterface) object).realmGet$unitPrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.unitPriceInCentColumnIndex, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxyInterface) object).realmGet$unitPriceInCent(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.taxChainIdColumnIndex, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxyInterface) object).realmGet$taxChainID(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.taxRuleIdColumnIndex, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxyInterface) object).realmGet$taxRuleID(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.taxedIdColumnIndex, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxyInterface) object).realmGet$taxedID(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.productViewIndexColumnIndex, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxyInterface) object).realmGet$productViewIndex(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.realQuantityColumnIndex, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxyInterface) object).realmGet$realQuantity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.recipeTypeIdColumnIndex, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxyInterface) object).realmGet$recipeTypeID(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.originalIdColumnIndex, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxyInterface) object).realmGet$originalID(), false);
        return rowIndex;
    }

    /**
     * Same per-object steps and cache rules as the bulk insert above, with table, pointer and
     * column info fetched once per call.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue.class);
        long tableNativePtr = table.getNativePtr();
        ItemValueColumnInfo columnInfo = (ItemValueColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue.class);
        com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue object = null;
        while (objects.hasNext()) {
            object = (com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumnIndex, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxyInterface) object).realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumnIndex, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxyInterface) object).realmGet$_maxAge(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.priceColumnIndex, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxyInterface) object).realmGet$price(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.unitPriceColumnIndex, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxyInterface) object).realmGet$unitPrice(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.unitPriceInCentColumnIndex, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxyInterface) object).realmGet$unitPriceInCent(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.taxChainIdColumnIndex, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxyInterface) object).realmGet$taxChainID(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.taxRuleIdColumnIndex, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxyInterface) object).realmGet$taxRuleID(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.taxedIdColumnIndex, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxyInterface) object).realmGet$taxedID(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.productViewIndexColumnIndex, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxyInterface) object).realmGet$productViewIndex(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.realQuantityColumnIndex, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxyInterface) object).realmGet$realQuantity(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.recipeTypeIdColumnIndex, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxyInterface) object).realmGet$recipeTypeID(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.originalIdColumnIndex, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxyInterface) object).realmGet$originalID(), false);
            }
        }
    }

    /**
     * Copies a managed ItemValue into a new unmanaged one, returning null past maxDepth or for
     * null input. The cache keeps, per source, the copy and the smallest depth it was reached at,
     * so a source met again deeper returns the existing copy and one met again shallower is
     * refilled and its depth lowered.
     */
    public static com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue createDetachedCopy(com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With maxDepth 0, a call at depth 0 copies and a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue();
            // The copy is cached before its fields are filled, so later lookups for this source
            // within the same walk find it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue)cachedObject.object;
            }
            unmanagedObject = (com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue)cachedObject.object;
            // Example: cached at depth 2 and reached now at depth 1, so 1 >= 2 is false; the same
            // instance is filled again below and minDepth becomes 1.
            cachedObject.minDepth = currentDepth;
        }
        com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxyInterface realmSource = (com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each value is read from the managed row through the proxy getters, which validate the
        // realm first, and written with the copy's own setters.
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        unmanagedCopy.realmSet$price(realmSource.realmGet$price());
        unmanagedCopy.realmSet$unitPrice(realmSource.realmGet$unitPrice());
        unmanagedCopy.realmSet$unitPriceInCent(realmSource.realmGet$unitPriceInCent());
        unmanagedCopy.realmSet$taxChainID(realmSource.realmGet$taxChainID());
        unmanagedCopy.realmSet$taxRuleID(realmSource.realmGet$taxRuleID());
        unmanagedCopy.realmSet$taxedID(realmSource.realmGet$taxedID());
        unmanagedCopy.realmSet$productViewIndex(realmSource.realmGet$productViewIndex());
        unmanagedCopy.realmSet$realQuantity(realmSource.realmGet$realQuantity());
        unmanagedCopy.realmSet$recipeTypeID(realmSource.realmGet$recipeTypeID());
        unmanagedCopy.realmSet$originalID(realmSource.realmGet$originalID());

        // Returns the cached instance, so every reference to the same source within one walk gets
        // the same copy.
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Returns "Invalid object" for a deleted object or a closed realm without touching the
        // row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Lists every field in a fixed order, for example ItemValue =
        // proxy[{_createdOn:1},{_maxAge:60},{price:2.5},...].
        StringBuilder stringBuilder = new StringBuilder("ItemValue = proxy[");
        stringBuilder.append("{_createdOn:");
        stringBuilder.append(realmGet$_createdOn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_maxAge:");
        stringBuilder.append(realmGet$_maxAge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price:");
        stringBuilder.append(realmGet$price());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unitPrice:");
        stringBuilder.append(realmGet$unitPrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unitPriceInCent:");
        stringBuilder.append(realmGet$unitPriceInCent());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{taxChainID:");
        stringBuilder.append(realmGet$taxChainID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{taxRuleID:");
        stringBuilder.append(realmGet$taxRuleID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{taxedID:");
        stringBuilder.append(realmGet$taxedID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productViewIndex:");
        stringBuilder.append(realmGet$productViewIndex());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{realQuantity:");
        stringBuilder.append(realmGet$realQuantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recipeTypeID:");
        stringBuilder.append(realmGet$recipeTypeID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{originalID:");
        stringBuilder.append(realmGet$originalID());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns the state as is, which is still null before realm$injectObjectContext has run.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines realm file path, table name and object key, not field values, so the hash stays
        // the same when fields change and two proxies for one row in one file hash alike. Version
        // and frozen state are left out; since equals only adds conditions on top, equal proxies
        // always hash equally.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        // 17 and 31 are the seed and multiplier; a null path or table name adds 0 at its step.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: for key 2^32 + 7, key >>> 32 is 1, the XOR gives 2^32
        // + 6, and the int cast keeps 6.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Proxies are equal only when they point at the same object key in the same table of the
        // same realm file, at the same version, and both are frozen or both live; field values are
        // never compared.
        if (this == o) return true;
        if (o == null) return false;
        // Exact class check, so a plain unmanaged ItemValue never equals a proxy, even with
        // identical field values.
        if (com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxy.class != o.getClass()) return false;

        com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxy aItemValue = (com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxy)o;

        BaseRealm otherRealm = aItemValue.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Null-safe path comparison: two null paths count as equal, while one null against a
        // non-null path does not.
        if (path1 == null ? path2 != null : !path1.equals(path2)) {
            return false;
        }
        // A live proxy and a frozen one for the same row differ here and are unequal.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Proxies read at different versions are unequal even when the row itself is unchanged.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aItemValue.proxyState.getRow$realm().getTable().getName();
        // Same null-safe comparison as the paths above, applied to the table names.
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }

        // The last check is the row identity itself; two proxies for one key in the same table and
        // snapshot are equal.
        return proxyState.getRow$realm().getObjectKey() == aItemValue.proxyState.getRow$realm().getObjectKey();
    }

}
