/*
 * Maps the AdvertisableProduct model onto a Realm table and gives it a managed proxy whose getters
 * and setters read and write one row through column keys. AdvertisableProductColumnInfo resolves
 * those keys from the opened schema. newProxyInstance fills BaseRealm.objectContext so that
 * realm$injectObjectContext can set columnInfo and proxyState before any accessor runs. The static
 * copy, insert, JSON and detached-copy paths move data between plain objects, JSON and rows. Each
 * of them carries a cache map through the SwapMapping and OfferProductAction proxies so that an
 * object reached twice becomes one row or one copy. Setters behave differently while proxyState is
 * under construction: they write default-flagged values or skip fields, which createObjectInternal
 * relies on.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.offer.network.model.AdvertisableProduct;
import com.ralnotra.androidsdk.offer.network.model.OfferProductAction;
import com.ralnotra.androidsdk.offer.network.model.SwapMapping;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class com_ralnotra_androidsdk_offer_network_model_AdvertisableProductRealmProxy extends AdvertisableProduct
        implements RealmObjectProxy, com_ralnotra_androidsdk_offer_network_model_AdvertisableProductRealmProxyInterface {

    /**
     * Holds one column key per persisted field, looked up by name in the schema of the opened
     * Realm, so keys always match the actual file rather than any fixed order. Every accessor and
     * every static writer indexes rows with these keys.
     */
    public static final class AdvertisableProductColumnInfo extends ColumnInfo {
        public long createdOnKey;
        public long maxAgeKey;
        public long aliasKey;
        public long quantityKey;
        public long productsKey;
        public long anyProductKey;
        public long maxUnitPriceKey;
        public long minUnitPriceKey;
        public long maxUnitPriceAliasKey;
        public long minUnitPriceAliasKey;
        public long promoItemKey;
        public long swapMappingKey;
        public long actionKey;

        public AdvertisableProductColumnInfo(OsSchemaInfo schemaInfo) {
            // The 13 passed to the base class is the column count; it matches the thirteen key
            // fields below and the 13 properties declared in createExpectedObjectSchemaInfo, and
            // all three must change together.
            super(13);
            // The lookup uses the internal class name, the same string as
            // ClassNameHelper.INTERNAL_CLASS_NAME and getSimpleClassName, so renaming one without
            // the others breaks key resolution.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AdvertisableProduct");
            // The first string is the field name used on the Java side and the second is the
            // stored column name; only _createdOn and _maxAge differ here, mapping to createdOn
            // and maxAge.
            this.createdOnKey = this.addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeKey = this.addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.aliasKey = this.addColumnDetails("alias", "alias", objectSchemaInfo);
            this.quantityKey = this.addColumnDetails("quantity", "quantity", objectSchemaInfo);
            this.productsKey = this.addColumnDetails("products", "products", objectSchemaInfo);
            this.anyProductKey = this.addColumnDetails("anyProduct", "anyProduct", objectSchemaInfo);
            this.maxUnitPriceKey = this.addColumnDetails("maxUnitPrice", "maxUnitPrice", objectSchemaInfo);
            this.minUnitPriceKey = this.addColumnDetails("minUnitPrice", "minUnitPrice", objectSchemaInfo);
            this.maxUnitPriceAliasKey = this.addColumnDetails("maxUnitPriceAlias", "maxUnitPriceAlias", objectSchemaInfo);
            this.minUnitPriceAliasKey = this.addColumnDetails("minUnitPriceAlias", "minUnitPriceAlias", objectSchemaInfo);
            this.promoItemKey = this.addColumnDetails("promoItem", "promoItem", objectSchemaInfo);
            this.swapMappingKey = this.addColumnDetails("swapMapping", "swapMapping", objectSchemaInfo);
            this.actionKey = this.addColumnDetails("action", "action", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean): the base class takes the mutability flag, and
         * copy(src, this) then transfers each key.
         */
        public AdvertisableProductColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            this.copy(src, this);
        }

        public final ColumnInfo copy(boolean mutable) {
            return new AdvertisableProductColumnInfo(this, mutable);
        }

        /**
         * Every key field must be assigned here; a key added to the class but left out of this
         * method would stay 0 in every copy and make accessors on copied infos hit the wrong
         * column.
         */
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            AdvertisableProductColumnInfo src = (AdvertisableProductColumnInfo)rawSrc;
            AdvertisableProductColumnInfo dst = (AdvertisableProductColumnInfo)rawDst;
            dst.createdOnKey = src.createdOnKey;
            dst.maxAgeKey = src.maxAgeKey;
            dst.aliasKey = src.aliasKey;
            dst.quantityKey = src.quantityKey;
            dst.productsKey = src.productsKey;
            dst.anyProductKey = src.anyProductKey;
            dst.maxUnitPriceKey = src.maxUnitPriceKey;
            dst.minUnitPriceKey = src.minUnitPriceKey;
            dst.maxUnitPriceAliasKey = src.maxUnitPriceAliasKey;
            dst.minUnitPriceAliasKey = src.minUnitPriceAliasKey;
            dst.promoItemKey = src.promoItemKey;
            dst.swapMappingKey = src.swapMappingKey;
            dst.actionKey = src.actionKey;
        }
    }

    /**
     * Gives the internal table class name as a compile-time constant, equal to the name used in
     * the schema builder and in the column-info lookup.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AdvertisableProduct";
    }

    public static final String NO_ALIAS = "";
    /**
     * Set only by realm$injectObjectContext from the object context; until then it is null and
     * every accessor would throw a NullPointerException.
     */
    public AdvertisableProductColumnInfo columnInfo;
    /**
     * Carries the Realm, row, default-value flag and excluded field names for this proxy;
     * isUnderConstruction on it chooses which branch each setter takes.
     */
    public ProxyState<AdvertisableProduct> proxyState;
    /**
     * Lazily built wrapper around the row's string list, created on the first realmGet$products
     * call and reused afterwards so callers get the same RealmList instance.
     */
    public RealmList<String> productsRealmList;
    /**
     * Lazily built wrapper around the row's SwapMapping link list, cached the same way as
     * productsRealmList.
     */
    public RealmList<SwapMapping> swapMappingRealmList;
    /**
     * Built once when the class loads, so getExpectedObjectSchemaInfo returns the same schema
     * object on every call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = com_ralnotra_androidsdk_offer_network_model_AdvertisableProductRealmProxy.createExpectedObjectSchemaInfo();

    public com_ralnotra_androidsdk_offer_network_model_AdvertisableProductRealmProxy() {
        // proxyState must already be non-null here, which needs realm$injectObjectContext to have
        // run with the context newProxyInstance prepared; marking construction finished switches
        // setters from their default-value branch to the normal write branch.
        this.proxyState.setConstructionFinished();
    }

    public void realm$injectObjectContext() {
        // Makes injection idempotent: a second call keeps the first proxyState and columnInfo
        // rather than replacing them with whatever the context now holds.
        if (this.proxyState != null) {
            return;
        }

        // Reads the context that newProxyInstance set just before constructing this object; the
        // cast assumes that context was filled with this class's column info.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (AdvertisableProductColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<AdvertisableProduct>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag and the excluded field names copied here decide whether
        // construction-time setter calls write anything at all.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each getter first calls checkIfValid on the Realm and then reads the row by column key, so
     * reading a proxy whose Realm is closed fails there rather than reading stale memory.
     */
    public long realmGet$_createdOn() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getLong(this.columnInfo.createdOnKey);
    }

    public void realmSet$_createdOn(long value) {
        // Setters share one pattern: during construction they write only when default values are
        // accepted, going through the table with the default flag set; after construction they
        // check Realm validity and write straight to the row.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            io.realm.internal.Row row = this.proxyState.getRow$realm();
            // The trailing true marks this write as a default value, which differs from a normal
            // row write made after construction.
            row.getTable().setLong(this.columnInfo.createdOnKey, row.getObjectKey(), value, true);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.createdOnKey, value);
        }
    }

    public long realmGet$_maxAge() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getLong(this.columnInfo.maxAgeKey);
    }

    public void realmSet$_maxAge(long value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            io.realm.internal.Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.maxAgeKey, row.getObjectKey(), value, true);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.maxAgeKey, value);
        }
    }

    /**
     * Returns null when the link column is empty; otherwise it builds a proxy for the linked
     * OfferProductAction row, so each call returns a new proxy object for the same row.
     */
    public OfferProductAction realmGet$action() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.actionKey)) {
            return null;
        } else {
            // The false and the empty list mean the returned proxy accepts no default values and
            // excludes no fields, the same settings newProxyInstance uses.
            return this.proxyState.getRealm$realm().get(OfferProductAction.class, this.proxyState.getRow$realm().getLink(this.columnInfo.actionKey), false, Collections.<String>emptyList());
        }
    }

    public void realmSet$action(OfferProductAction value) {
        // The cast to Realm is done before any branch, so this setter assumes the proxy belongs to
        // a Realm instance, not another BaseRealm subtype.
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // Fields named in excludeFields are left alone during construction;
            // createOrUpdateUsingJsonObject adds "action" when the JSON has that key and then sets
            // the link itself afterwards.
            if (this.proxyState.getExcludeFields$realm().contains("action")) {
                return;
            }

            // A plain, unmanaged OfferProductAction cannot be linked by row key, so it is first
            // copied into the Realm and the managed copy is linked instead.
            if (value != null && !RealmObject.isManaged(value)) {
                value = (OfferProductAction)realm.copyToRealm((RealmModel)value);
            }

            io.realm.internal.Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(this.columnInfo.actionKey);
            } else {
                // checkValidObject runs before the value's proxyState is read for its object key,
                // so the link is only written after that check passes.
                this.proxyState.checkValidObject((RealmModel)value);
                row.getTable().setLink(this.columnInfo.actionKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().nullifyLink(this.columnInfo.actionKey);
            } else {
                this.proxyState.checkValidObject((RealmModel)value);
                this.proxyState.getRow$realm().setLink(this.columnInfo.actionKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }

    }

    /**
     * alias is stored as a nullable string column, so null is a normal result here and not a sign
     * of a missing row.
     */
    public String realmGet$alias() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.aliasKey);
    }

    public void realmSet$alias(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            io.realm.internal.Row row = this.proxyState.getRow$realm();
            // Null goes through setNull because setString is only used with a real string value;
            // the column is nullable per the schema builder.
            if (value == null) {
                row.getTable().setNull(this.columnInfo.aliasKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.aliasKey, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.aliasKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.aliasKey, value);
            }
        }

    }

    /**
     * Boolean columns are declared required, so this getter never sees null and always returns the
     * stored true or false.
     */
    public boolean realmGet$anyProduct() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getBoolean(this.columnInfo.anyProductKey);
    }

    public void realmSet$anyProduct(boolean value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            io.realm.internal.Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(this.columnInfo.anyProductKey, row.getObjectKey(), value, true);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setBoolean(this.columnInfo.anyProductKey, value);
        }
    }

    /**
     * Prices are plain double columns; nothing here checks that maxUnitPrice is not below
     * minUnitPrice, so any ordering the values need must be kept by callers.
     */
    public double realmGet$maxUnitPrice() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getDouble(this.columnInfo.maxUnitPriceKey);
    }

    public void realmSet$maxUnitPrice(double value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            io.realm.internal.Row row = this.proxyState.getRow$realm();
            row.getTable().setDouble(this.columnInfo.maxUnitPriceKey, row.getObjectKey(), value, true);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setDouble(this.columnInfo.maxUnitPriceKey, value);
        }
    }

    /**
     * Nullable string column read like alias; null is returned when the column holds no value.
     */
    public String realmGet$maxUnitPriceAlias() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.maxUnitPriceAliasKey);
    }

    public void realmSet$maxUnitPriceAlias(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            io.realm.internal.Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.maxUnitPriceAliasKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.maxUnitPriceAliasKey, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.maxUnitPriceAliasKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.maxUnitPriceAliasKey, value);
            }
        }

    }

    /**
     * Read the same way as maxUnitPrice, from its own key; the two price columns are independent.
     */
    public double realmGet$minUnitPrice() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getDouble(this.columnInfo.minUnitPriceKey);
    }

    public void realmSet$minUnitPrice(double value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            io.realm.internal.Row row = this.proxyState.getRow$realm();
            row.getTable().setDouble(this.columnInfo.minUnitPriceKey, row.getObjectKey(), value, true);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setDouble(this.columnInfo.minUnitPriceKey, value);
        }
    }

    /**
     * Nullable like alias and maxUnitPriceAlias, so callers must handle null.
     */
    public String realmGet$minUnitPriceAlias() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.minUnitPriceAliasKey);
    }

    public void realmSet$minUnitPriceAlias(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            io.realm.internal.Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.minUnitPriceAliasKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.minUnitPriceAliasKey, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.minUnitPriceAliasKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.minUnitPriceAliasKey, value);
            }
        }

    }

    /**
     * The first call wraps the row's string list in a RealmList tied to this Realm and stores it
     * in productsRealmList; later calls return that same wrapper after the validity check.
     */
    public RealmList<String> realmGet$products() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.productsRealmList != null) {
            return this.productsRealmList;
        } else {
            OsList osList = this.proxyState.getRow$realm().getValueList(this.columnInfo.productsKey, RealmFieldType.STRING_LIST);
            this.productsRealmList = new RealmList<>(String.class, osList, this.proxyState.getRealm$realm());
            return this.productsRealmList;
        }
    }

    /**
     * Unlike scalar setters, after the construction guards this path always writes through the
     * row, so it replaces the stored list even during construction.
     */
    public void realmSet$products(RealmList rawValue) {
        RealmList<String> value = rawValue;
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // JSON creation lists "products" in excludeFields when present and fills the list
            // through ProxyUtils instead, so the construction-time write is skipped here.
            if (this.proxyState.getExcludeFields$realm().contains("products")) {
                return;
            }
        }
        this.proxyState.getRealm$realm().checkIfValid();
        // A managed source is first turned into a plain list, because the source may be this row's
        // own list; clearing osList below would otherwise empty it before it was read, for example
        // setting a product's own products back onto itself.
        if (value != null && value.isManaged()) {
            value = new RealmList<String>(value.toArray(new String[0]));
        }
        OsList osList = this.proxyState.getRow$realm().getValueList(this.columnInfo.productsKey, RealmFieldType.STRING_LIST);
        // The stored list is emptied before refilling, so the result is exactly the new items in
        // order, and a null value leaves an empty list rather than keeping old entries.
        osList.removeAll();
        if (value == null) {
            return;
        }

        // Null entries are kept as null elements, which the schema allows because the value list
        // property is declared not required.
        for (String item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    /**
     * Required boolean column, written and read like anyProduct.
     */
    public boolean realmGet$promoItem() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getBoolean(this.columnInfo.promoItemKey);
    }

    public void realmSet$promoItem(boolean value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            io.realm.internal.Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(this.columnInfo.promoItemKey, row.getObjectKey(), value, true);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setBoolean(this.columnInfo.promoItemKey, value);
        }
    }

    /**
     * Gives other proxies and Realm internals access to this object's row and Realm, as the copy
     * and insert paths use for managed objects.
     */
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * The column stores a long; realmSet$quantity only ever writes widened int values, and the
     * cast keeps the low 32 bits, so a stored value of 2147483648 would read back as -2147483648.
     */
    public int realmGet$quantity() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int)this.proxyState.getRow$realm().getLong(this.columnInfo.quantityKey);
    }

    public void realmSet$quantity(int value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            io.realm.internal.Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.quantityKey, row.getObjectKey(), (long)value, true);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.quantityKey, (long)value);
        }
    }

    /**
     * Built and cached the same way as realmGet$products, but over a link list of SwapMapping rows
     * rather than a value list.
     */
    public RealmList<SwapMapping> realmGet$swapMapping() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.swapMappingRealmList != null) {
            return this.swapMappingRealmList;
        } else {
            OsList osList = this.proxyState.getRow$realm().getModelList(this.columnInfo.swapMappingKey);
            this.swapMappingRealmList = new RealmList<>(SwapMapping.class, osList, this.proxyState.getRealm$realm());
            return this.swapMappingRealmList;
        }
    }

    /**
     * The list passed in is never linked directly; its items are written into the row's own link
     * list by object key.
     */
    public void realmSet$swapMapping(RealmList rawValue) {
        RealmList<SwapMapping> value = rawValue;
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // Excluded during construction when JSON creation will fill swapMapping itself from
            // the JSON array.
            if (this.proxyState.getExcludeFields$realm().contains("swapMapping")) {
                return;
            }

            // Unmanaged items are copied into the Realm before they are linked
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) this.proxyState.getRealm$realm();
                // A new list is built so the caller's list is not changed; each item that is not
                // yet managed is replaced by its managed copy.
                RealmList<SwapMapping> original = value;
                value = new RealmList<>();
                for (SwapMapping item : original) {
                    // Items that are null or already managed are added unchanged; null items then
                    // reach checkValidObject and the object-key lookup below.
                    if (item != null && !RealmObject.isManaged(item)) {
                        value.add(realm.copyToRealm(item));
                    } else {
                        value.add(item);
                    }
                }
            }
        }

        // Outside construction no copying happens, so every item must already be a managed object
        // that checkValidObject accepts, or the write fails.
        this.proxyState.getRealm$realm().checkIfValid();
        OsList osList = this.proxyState.getRow$realm().getModelList(this.columnInfo.swapMappingKey);
        int objects;
        // When the lengths match, links are overwritten slot by slot with setRow instead of
        // clearing and re-adding; for example, a three-item value over a three-item stored list
        // does three setRow calls and no removal.
        if (value != null && value.size() == osList.size()) {
            objects = value.size();

            for(int i = 0; i < objects; ++i) {
                SwapMapping linkedObject = value.get(i);
                this.proxyState.checkValidObject((RealmModel)linkedObject);
                osList.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Lengths differ or the value is null: the stored list is cleared first, so null
            // leaves an empty link list and any other value is appended item by item.
            osList.removeAll();
            if (value == null) {
                return;
            }

            objects = value.size();

            for(int i = 0; i < objects; ++i) {
                SwapMapping linkedObject = value.get(i);
                this.proxyState.checkValidObject((RealmModel)linkedObject);
                osList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }

    }

    /**
     * Declares the table layout Realm expects for this class; the property order and names must
     * agree with AdvertisableProductColumnInfo and the accessors.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The class is declared not embedded, with 13 persisted properties and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AdvertisableProduct", false, 13, 0);
        // The three flags are primary key, indexed and required; no property here is a primary key
        // or indexed, and all numeric and boolean columns are required.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        // String columns are declared not required, which is why the alias setters can write null.
        builder.addPersistedProperty("", "alias", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "quantity", RealmFieldType.INTEGER, false, false, true);
        // The false makes list elements nullable, matching the addNull calls in realmSet$products
        // and the insert paths.
        builder.addPersistedValueListProperty("", "products", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("", "anyProduct", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "maxUnitPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "minUnitPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "maxUnitPriceAlias", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "minUnitPriceAlias", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "promoItem", RealmFieldType.BOOLEAN, false, false, true);
        // A list of links to the SwapMapping table; its items are rows of that table, not embedded
        // values.
        builder.addPersistedLinkProperty("", "swapMapping", RealmFieldType.LIST, "SwapMapping");
        // A single nullable link to the OfferProductAction table, cleared with nullifyLink when
        // set to null.
        builder.addPersistedLinkProperty("", "action", RealmFieldType.OBJECT, "OfferProductAction");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creating a new column info reads the keys from the given schema, so it must be called with a
     * schema that already contains the AdvertisableProduct table.
     */
    public static AdvertisableProductColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AdvertisableProductColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "AdvertisableProduct";
    }

    /**
     * Returns the object itself when it is an unfrozen proxy of a Realm at the same path;
     * otherwise it returns a cached copy or makes a new one through copy.
     */
    public static AdvertisableProduct copyOrUpdate(Realm realm, AdvertisableProductColumnInfo columnInfo, AdvertisableProduct object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this shortcut and are always copied, even when they come from the
        // same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // Proxies bound to a Realm on another thread are rejected before any row is
                // touched.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                // Same thread and same file path means the object already lives in this Realm, so
                // it is returned unchanged and nothing is written.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already made during this copy, so an object
        // reached twice in one graph is copied once.
        RealmObjectProxy realmObject = cache.get(object);
        if (realmObject != null) {
            return (AdvertisableProduct)realmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * The update flag is only passed on to the SwapMapping and OfferProductAction copies; this
     * method always creates a new AdvertisableProduct row.
     */
    public static AdvertisableProduct copy(Realm realm, AdvertisableProductColumnInfo columnInfo, AdvertisableProduct object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AdvertisableProduct)cachedRealmObject;
        } else {
            Table table = realm.getTable(AdvertisableProduct.class);
            // All scalar columns and the products list are collected in the builder and written in
            // one createNewObject call; links are set afterwards because they need the new row to
            // exist.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addInteger(columnInfo.createdOnKey, object.realmGet$_createdOn());
            builder.addInteger(columnInfo.maxAgeKey, object.realmGet$_maxAge());
            builder.addString(columnInfo.aliasKey, object.realmGet$alias());
            builder.addInteger(columnInfo.quantityKey, object.realmGet$quantity());
            builder.addStringList(columnInfo.productsKey, object.realmGet$products());
            builder.addBoolean(columnInfo.anyProductKey, object.realmGet$anyProduct());
            builder.addDouble(columnInfo.maxUnitPriceKey, object.realmGet$maxUnitPrice());
            builder.addDouble(columnInfo.minUnitPriceKey, object.realmGet$minUnitPrice());
            builder.addString(columnInfo.maxUnitPriceAliasKey, object.realmGet$maxUnitPriceAlias());
            builder.addString(columnInfo.minUnitPriceAliasKey, object.realmGet$minUnitPriceAlias());
            builder.addBoolean(columnInfo.promoItemKey, object.realmGet$promoItem());
            // newProxyInstance wraps the new row with construction finished, so the
            // realmSet$action calls below take the normal write branch.
            com_ralnotra_androidsdk_offer_network_model_AdvertisableProductRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
            // The copy is cached before linked objects are copied, so a linked object that refers
            // back to this source resolves to this copy instead of recursing forever.
            cache.put(object, realmObjectCopy);
            RealmList<SwapMapping> asswapMappingList = object.realmGet$swapMapping();
            if (asswapMappingList != null) {
                RealmList<SwapMapping> swapMappingRealmList = realmObjectCopy.realmGet$swapMapping();
                // Cleared first so the new row's list holds only the copied items, in source
                // order.
                swapMappingRealmList.clear();

                for(int i = 0; i < asswapMappingList.size(); ++i) {
                    SwapMapping asswapMappingItem = asswapMappingList.get(i);
                    // A SwapMapping already copied in this pass is reused; otherwise its proxy's
                    // copyOrUpdate decides whether to return the item as-is or copy it.
                    SwapMapping cacheswapMapping = (SwapMapping)cache.get(asswapMappingItem);
                    if (cacheswapMapping != null) {
                        swapMappingRealmList.add(cacheswapMapping);
                    } else {
                        swapMappingRealmList.add(com_ralnotra_androidsdk_offer_network_model_SwapMappingRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_SwapMappingRealmProxy.SwapMappingColumnInfo)realm.getSchema().getColumnInfo(SwapMapping.class), asswapMappingItem, update, cache, flags));
                    }
                }
            }

            // A null link is written explicitly; otherwise a cached copy is used if present, else
            // the action is copied through its own proxy.
            OfferProductAction asaction = object.realmGet$action();
            if (asaction == null) {
                realmObjectCopy.realmSet$action((OfferProductAction)null);
            } else {
                OfferProductAction cacheaction = (OfferProductAction)cache.get(asaction);
                if (cacheaction != null) {
                    realmObjectCopy.realmSet$action(cacheaction);
                } else {
                    realmObjectCopy.realmSet$action(com_ralnotra_androidsdk_offer_network_model_OfferProductActionRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_OfferProductActionRealmProxy.OfferProductActionColumnInfo)realm.getSchema().getColumnInfo(OfferProductAction.class), asaction, update, cache, flags));
                }
            }

            return (AdvertisableProduct)realmObjectCopy;
        }
    }

    /**
     * Writes the object straight to native table calls without building proxies, and returns the
     * new row's key for the caller to link or cache.
     */
    public static long insert(Realm realm, AdvertisableProduct object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            // An unfrozen proxy of a Realm at the same path is not written again; its existing
            // object key is returned.
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }

        Table table = realm.getTable(AdvertisableProduct.class);
        long nativeTablePointer = table.getNativePtr();
        AdvertisableProductColumnInfo columnInfo = (AdvertisableProductColumnInfo) realm.getSchema().getColumnInfo(AdvertisableProduct.class);
        // The value returned by OsObject.createRow is used as the row key for every native write
        // and is cached before linked objects are inserted, so back-references find it.
        long nativeRowPointer = OsObject.createRow(table);
        cache.put(object, nativeRowPointer);
        Table.nativeSetLong(nativeTablePointer, columnInfo.createdOnKey, nativeRowPointer, object.realmGet$_createdOn(), false);
        Table.nativeSetLong(nativeTablePointer, columnInfo.maxAgeKey, nativeRowPointer, object.realmGet$_maxAge(), false);
        String aliasKey8 = object.realmGet$alias();
        // A null string is skipped, leaving the new row's column at whatever value createRow gave
        // it; insertOrUpdate writes an explicit null instead.
        if (aliasKey8 != null) {
            Table.nativeSetString(nativeTablePointer, columnInfo.aliasKey, nativeRowPointer, aliasKey8, false);
        }

        Table.nativeSetLong(nativeTablePointer, columnInfo.quantityKey, nativeRowPointer, object.realmGet$quantity(), false);
        RealmList<String> productsBridgeList = object.realmGet$products();
        if (productsBridgeList != null) {
            // The products list is only written when the source list is non-null; a null source
            // leaves the new row's list as created.
            OsList productsOsList = new OsList(table.getUncheckedRow(nativeRowPointer), columnInfo.productsKey);
            for (String productsItem : productsBridgeList) {
                if (productsItem == null) {
                    productsOsList.addNull();
                } else {
                    productsOsList.addString(productsItem);
                }
            }
        }

        Table.nativeSetBoolean(nativeTablePointer, columnInfo.anyProductKey, nativeRowPointer, object.realmGet$anyProduct(), false);
        Table.nativeSetDouble(nativeTablePointer, columnInfo.maxUnitPriceKey, nativeRowPointer, object.realmGet$maxUnitPrice(), false);
        Table.nativeSetDouble(nativeTablePointer, columnInfo.minUnitPriceKey, nativeRowPointer, object.realmGet$minUnitPrice(), false);
        aliasKey8 = object.realmGet$maxUnitPriceAlias();
        if (aliasKey8 != null) {
            Table.nativeSetString(nativeTablePointer, columnInfo.maxUnitPriceAliasKey, nativeRowPointer, aliasKey8, false);
        }

        aliasKey8 = object.realmGet$minUnitPriceAlias();
        if (aliasKey8 != null) {
            Table.nativeSetString(nativeTablePointer, columnInfo.minUnitPriceAliasKey, nativeRowPointer, aliasKey8, false);
        }

        Table.nativeSetBoolean(nativeTablePointer, columnInfo.promoItemKey, nativeRowPointer, object.realmGet$promoItem(), false);
        RealmList<SwapMapping> swapMappingList = object.realmGet$swapMapping();
        if (swapMappingList != null) {
            OsList swapMappingOsList = new OsList(table.getUncheckedRow(nativeRowPointer), columnInfo.swapMappingKey);
            for (SwapMapping swapMappingItem : swapMappingList) {
                // Each SwapMapping already written during this call reuses its cached key;
                // otherwise it is inserted through its own proxy, which adds it to the same cache.
                Long cacheItemIndexswapMapping = cache.get(swapMappingItem);
                if (cacheItemIndexswapMapping == null) {
                    cacheItemIndexswapMapping = com_ralnotra_androidsdk_offer_network_model_SwapMappingRealmProxy.insert(realm, swapMappingItem, cache);
                }

                swapMappingOsList.addRow(cacheItemIndexswapMapping);
            }
        }

        OfferProductAction actionObj = object.realmGet$action();
        if (actionObj != null) {
            Long cacheactioninsert = cache.get(actionObj);
            if (cacheactioninsert == null) {
                cacheactioninsert = com_ralnotra_androidsdk_offer_network_model_OfferProductActionRealmProxy.insert(realm, actionObj, cache);
            }

            // The last argument false means this is not a default-value write, the same as every
            // other native set in this method.
            Table.nativeSetLink(nativeTablePointer, columnInfo.actionKey, nativeRowPointer, cacheactioninsert, false);
        }

        return nativeRowPointer;
    }

    /**
     * Same flow as insert, but nulls are written explicitly and lists are cleared or overwritten,
     * so every column is set from the object.
     */
    public static long insertOrUpdate(Realm realm, AdvertisableProduct object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }

        Table table = realm.getTable(AdvertisableProduct.class);
        long nativeTablePointer = table.getNativePtr();
        AdvertisableProductColumnInfo columnInfo = (AdvertisableProductColumnInfo) realm.getSchema().getColumnInfo(AdvertisableProduct.class);
        // A new row is created on every call; nothing here searches for an existing
        // AdvertisableProduct row to update.
        long nativeRowPointer = OsObject.createRow(table);
        cache.put(object, nativeRowPointer);
        Table.nativeSetLong(nativeTablePointer, columnInfo.createdOnKey, nativeRowPointer, object.realmGet$_createdOn(), false);
        Table.nativeSetLong(nativeTablePointer, columnInfo.maxAgeKey, nativeRowPointer, object.realmGet$_maxAge(), false);
        String aliasKey9 = object.realmGet$alias();
        if (aliasKey9 != null) {
            Table.nativeSetString(nativeTablePointer, columnInfo.aliasKey, nativeRowPointer, aliasKey9, false);
        } else {
            // Writing null explicitly means the column reflects the source even when it is null,
            // unlike insert, which leaves it alone.
            Table.nativeSetNull(nativeTablePointer, columnInfo.aliasKey, nativeRowPointer, false);
        }

        Table.nativeSetLong(nativeTablePointer, columnInfo.quantityKey, nativeRowPointer, object.realmGet$quantity(), false);
        OsList productsOsList = new OsList(table.getUncheckedRow(nativeRowPointer), columnInfo.productsKey);
        // The list is cleared before filling, so a null source list ends as an empty list.
        productsOsList.removeAll();
        RealmList<String> productsBridgeList = object.realmGet$products();
        if (productsBridgeList != null) {
            for (String productsItem : productsBridgeList) {
                if (productsItem == null) {
                    productsOsList.addNull();
                } else {
                    productsOsList.addString(productsItem);
                }
            }
        }

        Table.nativeSetBoolean(nativeTablePointer, columnInfo.anyProductKey, nativeRowPointer, object.realmGet$anyProduct(), false);
        Table.nativeSetDouble(nativeTablePointer, columnInfo.maxUnitPriceKey, nativeRowPointer, object.realmGet$maxUnitPrice(), false);
        Table.nativeSetDouble(nativeTablePointer, columnInfo.minUnitPriceKey, nativeRowPointer, object.realmGet$minUnitPrice(), false);
        aliasKey9 = object.realmGet$maxUnitPriceAlias();
        if (aliasKey9 != null) {
            Table.nativeSetString(nativeTablePointer, columnInfo.maxUnitPriceAliasKey, nativeRowPointer, aliasKey9, false);
        } else {
            Table.nativeSetNull(nativeTablePointer, columnInfo.maxUnitPriceAliasKey, nativeRowPointer, false);
        }

        aliasKey9 = object.realmGet$minUnitPriceAlias();
        if (aliasKey9 != null) {
            Table.nativeSetString(nativeTablePointer, columnInfo.minUnitPriceAliasKey, nativeRowPointer, aliasKey9, false);
        } else {
            Table.nativeSetNull(nativeTablePointer, columnInfo.minUnitPriceAliasKey, nativeRowPointer, false);
        }

        Table.nativeSetBoolean(nativeTablePointer, columnInfo.promoItemKey, nativeRowPointer, object.realmGet$promoItem(), false);
        OsList swapMappingOsList = new OsList(table.getUncheckedRow(nativeRowPointer), columnInfo.swapMappingKey);
        RealmList<SwapMapping> swapMappingList = object.realmGet$swapMapping();
        int objects;
        int i;
        // Matching lengths overwrite links slot by slot; any other case clears the list and
        // appends, and a null source leaves it empty.
        if (swapMappingList != null && swapMappingList.size() == swapMappingOsList.size()) {
            objects = swapMappingList.size();

            for(i = 0; i < objects; ++i) {
                SwapMapping swapMappingItem = swapMappingList.get(i);
                Long cacheItemIndexswapMapping = cache.get(swapMappingItem);
                if (cacheItemIndexswapMapping == null) {
                    cacheItemIndexswapMapping = com_ralnotra_androidsdk_offer_network_model_SwapMappingRealmProxy.insertOrUpdate(realm, swapMappingItem, cache);
                }

                swapMappingOsList.setRow((long)i, cacheItemIndexswapMapping);
            }
        } else {
            swapMappingOsList.removeAll();
            if (swapMappingList != null) {
                for (SwapMapping swapMappingItem : swapMappingList) {
                    Long cacheItemIndexswapMapping = cache.get(swapMappingItem);
                    if (cacheItemIndexswapMapping == null) {
                        cacheItemIndexswapMapping = com_ralnotra_androidsdk_offer_network_model_SwapMappingRealmProxy.insertOrUpdate(realm, swapMappingItem, cache);
                    }

                    swapMappingOsList.addRow(cacheItemIndexswapMapping);
                }
            }
        }

        OfferProductAction actionObj = object.realmGet$action();
        if (actionObj != null) {
            Long cacheactioninsert = cache.get(actionObj);
            if (cacheactioninsert == null) {
                cacheactioninsert = com_ralnotra_androidsdk_offer_network_model_OfferProductActionRealmProxy.insertOrUpdate(realm, actionObj, cache);
            }

            Table.nativeSetLink(nativeTablePointer, columnInfo.actionKey, nativeRowPointer, cacheactioninsert, false);
        } else {
            // An absent action clears the link rather than leaving it as created.
            Table.nativeNullifyLink(nativeTablePointer, columnInfo.actionKey, nativeRowPointer);
        }

        return nativeRowPointer;
    }

    /**
     * Batch form of insert: the table, pointer and column info are fetched once, then each object
     * is handled as the single-object insert does.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AdvertisableProduct.class);
        long nativeTablePointer = table.getNativePtr();
        AdvertisableProductColumnInfo columnInfo = (AdvertisableProductColumnInfo) realm.getSchema().getColumnInfo(AdvertisableProduct.class);

        while(objects.hasNext()) {
            AdvertisableProduct object = (AdvertisableProduct)objects.next();
            // Objects already in the cache are skipped, so one object repeated in the iterator, or
            // already inserted as a linked item, gives a single row.
            if (cache.containsKey(object)) {
                continue;
            }

            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy)object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Already-managed objects are recorded with their existing key so later links
                    // to them in this batch reuse that row.
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }

            long nativeRowPointer = OsObject.createRow(table);
            cache.put(object, nativeRowPointer);
            Table.nativeSetLong(nativeTablePointer, columnInfo.createdOnKey, nativeRowPointer, object.realmGet$_createdOn(), false);
            Table.nativeSetLong(nativeTablePointer, columnInfo.maxAgeKey, nativeRowPointer, object.realmGet$_maxAge(), false);
            String aliasKey8 = object.realmGet$alias();
            if (aliasKey8 != null) {
                Table.nativeSetString(nativeTablePointer, columnInfo.aliasKey, nativeRowPointer, aliasKey8, false);
            }

            Table.nativeSetLong(nativeTablePointer, columnInfo.quantityKey, nativeRowPointer, object.realmGet$quantity(), false);
            RealmList<String> productsBridgeList = object.realmGet$products();
            if (productsBridgeList != null) {
                OsList productsOsList = new OsList(table.getUncheckedRow(nativeRowPointer), columnInfo.productsKey);
                for (String productsItem : productsBridgeList) {
                    if (productsItem == null) {
                        productsOsList.addNull();
                    } else {
                        productsOsList.addString(productsItem);
                    }
                }
            }

            Table.nativeSetBoolean(nativeTablePointer, columnInfo.anyProductKey, nativeRowPointer, object.realmGet$anyProduct(), false);
            Table.nativeSetDouble(nativeTablePointer, columnInfo.maxUnitPriceKey, nativeRowPointer, object.realmGet$maxUnitPrice(), false);
            Table.nativeSetDouble(nativeTablePointer, columnInfo.minUnitPriceKey, nativeRowPointer, object.realmGet$minUnitPrice(), false);
            aliasKey8 = object.realmGet$maxUnitPriceAlias();
            if (aliasKey8 != null) {
                Table.nativeSetString(nativeTablePointer, columnInfo.maxUnitPriceAliasKey, nativeRowPointer, aliasKey8, false);
            }

            aliasKey8 = object.realmGet$minUnitPriceAlias();
            if (aliasKey8 != null) {
                Table.nativeSetString(nativeTablePointer, columnInfo.minUnitPriceAliasKey, nativeRowPointer, aliasKey8, false);
            }

            Table.nativeSetBoolean(nativeTablePointer, columnInfo.promoItemKey, nativeRowPointer, object.realmGet$promoItem(), false);
            RealmList<SwapMapping> swapMappingList = object.realmGet$swapMapping();
            if (swapMappingList != null) {
                OsList swapMappingOsList = new OsList(table.getUncheckedRow(nativeRowPointer), columnInfo.swapMappingKey);
                for (SwapMapping swapMappingItem : swapMappingList) {
                    Long cacheItemIndexswapMapping = cache.get(swapMappingItem);
                    if (cacheItemIndexswapMapping == null) {
                        cacheItemIndexswapMapping = com_ralnotra_androidsdk_offer_network_model_SwapMappingRealmProxy.insert(realm, swapMappingItem, cache);
                    }

                    swapMappingOsList.addRow(cacheItemIndexswapMapping);
                }
            }

            OfferProductAction actionObj = object.realmGet$action();
            if (actionObj != null) {
                Long cacheactioninsert = cache.get(actionObj);
                if (cacheactioninsert == null) {
                    cacheactioninsert = com_ralnotra_androidsdk_offer_network_model_OfferProductActionRealmProxy.insert(realm, actionObj, cache);
                }

                Table.nativeSetLink(nativeTablePointer, columnInfo.actionKey, nativeRowPointer, cacheactioninsert, false);
            }
        }
    }

    /**
     * Batch form of insertOrUpdate with the same per-object steps, including explicit nulls and
     * list clearing; the cache check first skips objects already handled.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AdvertisableProduct.class);
        long nativeTablePointer = table.getNativePtr();
        AdvertisableProductColumnInfo columnInfo = (AdvertisableProductColumnInfo) realm.getSchema().getColumnInfo(AdvertisableProduct.class);

        while(objects.hasNext()) {
            AdvertisableProduct object = (AdvertisableProduct)objects.next();
            if (cache.containsKey(object)) {
                continue;
            }

            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy)object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }

            long nativeRowPointer = OsObject.createRow(table);
            cache.put(object, nativeRowPointer);
            Table.nativeSetLong(nativeTablePointer, columnInfo.createdOnKey, nativeRowPointer, object.realmGet$_createdOn(), false);
            Table.nativeSetLong(nativeTablePointer, columnInfo.maxAgeKey, nativeRowPointer, object.realmGet$_maxAge(), false);
            String aliasKey9 = object.realmGet$alias();
            if (aliasKey9 != null) {
                Table.nativeSetString(nativeTablePointer, columnInfo.aliasKey, nativeRowPointer, aliasKey9, false);
            } else {
                Table.nativeSetNull(nativeTablePointer, columnInfo.aliasKey, nativeRowPointer, false);
            }

            Table.nativeSetLong(nativeTablePointer, columnInfo.quantityKey, nativeRowPointer, object.realmGet$quantity(), false);
            OsList productsOsList = new OsList(table.getUncheckedRow(nativeRowPointer), columnInfo.productsKey);
            productsOsList.removeAll();
            RealmList<String> productsBridgeList = object.realmGet$products();
            if (productsBridgeList != null) {
                for (String productsItem : productsBridgeList) {
                    if (productsItem == null) {
                        productsOsList.addNull();
                    } else {
                        productsOsList.addString(productsItem);
                    }
                }
            }

            Table.nativeSetBoolean(nativeTablePointer, columnInfo.anyProductKey, nativeRowPointer, object.realmGet$anyProduct(), false);
            Table.nativeSetDouble(nativeTablePointer, columnInfo.maxUnitPriceKey, nativeRowPointer, object.realmGet$maxUnitPrice(), false);
            Table.nativeSetDouble(nativeTablePointer, columnInfo.minUnitPriceKey, nativeRowPointer, object.realmGet$minUnitPrice(), false);
            aliasKey9 = object.realmGet$maxUnitPriceAlias();
            if (aliasKey9 != null) {
                Table.nativeSetString(nativeTablePointer, columnInfo.maxUnitPriceAliasKey, nativeRowPointer, aliasKey9, false);
            } else {
                Table.nativeSetNull(nativeTablePointer, columnInfo.maxUnitPriceAliasKey, nativeRowPointer, false);
            }

            aliasKey9 = object.realmGet$minUnitPriceAlias();
            if (aliasKey9 != null) {
                Table.nativeSetString(nativeTablePointer, columnInfo.minUnitPriceAliasKey, nativeRowPointer, aliasKey9, false);
            } else {
                Table.nativeSetNull(nativeTablePointer, columnInfo.minUnitPriceAliasKey, nativeRowPointer, false);
            }

            Table.nativeSetBoolean(nativeTablePointer, columnInfo.promoItemKey, nativeRowPointer, object.realmGet$promoItem(), false);
            OsList swapMappingOsList = new OsList(table.getUncheckedRow(nativeRowPointer), columnInfo.swapMappingKey);
            RealmList<SwapMapping> swapMappingList = object.realmGet$swapMapping();
            // Same slot-by-slot overwrite rule as the single-object insertOrUpdate: equal lengths
            // use setRow, anything else clears and appends.
            if (swapMappingList != null && swapMappingList.size() == swapMappingOsList.size()) {
                int size = swapMappingList.size();

                for(int i = 0; i < size; ++i) {
                    SwapMapping swapMappingItem = swapMappingList.get(i);
                    Long cacheItemIndexswapMapping = cache.get(swapMappingItem);
                    if (cacheItemIndexswapMapping == null) {
                        cacheItemIndexswapMapping = com_ralnotra_androidsdk_offer_network_model_SwapMappingRealmProxy.insertOrUpdate(realm, swapMappingItem, cache);
                    }

                    swapMappingOsList.setRow((long)i, cacheItemIndexswapMapping);
                }
            } else {
                swapMappingOsList.removeAll();
                if (swapMappingList != null) {
                    for (SwapMapping swapMappingItem : swapMappingList) {
                        Long cacheItemIndexswapMapping = cache.get(swapMappingItem);
                        if (cacheItemIndexswapMapping == null) {
                            cacheItemIndexswapMapping = com_ralnotra_androidsdk_offer_network_model_SwapMappingRealmProxy.insertOrUpdate(realm, swapMappingItem, cache);
                        }

                        swapMappingOsList.addRow(cacheItemIndexswapMapping);
                    }
                }
            }

            OfferProductAction actionObj = object.realmGet$action();
            if (actionObj != null) {
                Long cacheactioninsert = cache.get(actionObj);
                if (cacheactioninsert == null) {
                    cacheactioninsert = com_ralnotra_androidsdk_offer_network_model_OfferProductActionRealmProxy.insertOrUpdate(realm, actionObj, cache);
                }

                Table.nativeSetLink(nativeTablePointer, columnInfo.actionKey, nativeRowPointer, cacheactioninsert, false);
            } else {
                Table.nativeNullifyLink(nativeTablePointer, columnInfo.actionKey, nativeRowPointer);
            }
        }
    }

    /**
     * Creates a new managed object with default values accepted, then sets each field whose key is
     * present in the JSON; absent keys keep their defaults.
     */
    public static AdvertisableProduct createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // At most three names go in: the list and link fields whose construction-time setters must
        // be skipped because the JSON supplies them.
        ArrayList<String> excludeFields = new ArrayList<>(3);
        JSONArray linkedObj;
        OfferProductAction obj;
        if (json.has("products")) {
            excludeFields.add("products");
        }

        if (json.has("swapMapping")) {
            excludeFields.add("swapMapping");
        }

        if (json.has("action")) {
            excludeFields.add("action");
        }

        // The true lets construction-time setters write default values, except for the fields
        // listed in excludeFields.
        AdvertisableProduct obj1 = realm.createObjectInternal(AdvertisableProduct.class, true, excludeFields);
        if (json.has("_createdOn")) {
            // Required fields present as JSON null fail with IllegalArgumentException instead of
            // being stored, and the object already created above stays in the Realm.
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            }

            obj1.realmSet$_createdOn(json.getLong("_createdOn"));
        }

        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            }

            obj1.realmSet$_maxAge(json.getLong("_maxAge"));
        }

        if (json.has("alias")) {
            if (json.isNull("alias")) {
                obj1.realmSet$alias((String)null);
            } else {
                obj1.realmSet$alias(json.getString("alias"));
            }
        }

        if (json.has("quantity")) {
            if (json.isNull("quantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'quantity' to null.");
            }

            // getInt is read from the JSON as an int and stored through the widening setter.
            obj1.realmSet$quantity(json.getInt("quantity"));
        }

        // ProxyUtils fills the managed products list from the JSON key "products" with the same
        // update flag.
        ProxyUtils.setRealmListWithJsonObject(realm, obj1.realmGet$products(), json, "products", update);
        if (json.has("anyProduct")) {
            if (json.isNull("anyProduct")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'anyProduct' to null.");
            }

            obj1.realmSet$anyProduct(json.getBoolean("anyProduct"));
        }

        if (json.has("maxUnitPrice")) {
            if (json.isNull("maxUnitPrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'maxUnitPrice' to null.");
            }

            obj1.realmSet$maxUnitPrice(json.getDouble("maxUnitPrice"));
        }

        if (json.has("minUnitPrice")) {
            if (json.isNull("minUnitPrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'minUnitPrice' to null.");
            }

            obj1.realmSet$minUnitPrice(json.getDouble("minUnitPrice"));
        }

        if (json.has("maxUnitPriceAlias")) {
            if (json.isNull("maxUnitPriceAlias")) {
                obj1.realmSet$maxUnitPriceAlias((String)null);
            } else {
                obj1.realmSet$maxUnitPriceAlias(json.getString("maxUnitPriceAlias"));
            }
        }

        if (json.has("minUnitPriceAlias")) {
            if (json.isNull("minUnitPriceAlias")) {
                obj1.realmSet$minUnitPriceAlias((String)null);
            } else {
                obj1.realmSet$minUnitPriceAlias(json.getString("minUnitPriceAlias"));
            }
        }

        if (json.has("promoItem")) {
            if (json.isNull("promoItem")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'promoItem' to null.");
            }

            obj1.realmSet$promoItem(json.getBoolean("promoItem"));
        }

        // JSON null clears the link list; an array replaces its contents with one object created
        // from each element, in array order.
        if (json.has("swapMapping")) {
            if (json.isNull("swapMapping")) {
                obj1.realmSet$swapMapping((RealmList<SwapMapping>)null);
            } else {
                // Each item is added to the managed list as it is created, so a failure part way
                // leaves the items created so far linked.
                obj1.realmGet$swapMapping().clear();
                linkedObj = json.getJSONArray("swapMapping");

                for(int i = 0; i < linkedObj.length(); ++i) {
                    SwapMapping item = com_ralnotra_androidsdk_offer_network_model_SwapMappingRealmProxy.createOrUpdateUsingJsonObject(realm, linkedObj.getJSONObject(i), update);
                    obj1.realmGet$swapMapping().add(item);
                }
            }
        }

        if (json.has("action")) {
            if (json.isNull("action")) {
                obj1.realmSet$action((OfferProductAction)null);
            } else {
                // The nested action object is created through its proxy with the same update flag
                // and then linked.
                obj = com_ralnotra_androidsdk_offer_network_model_OfferProductActionRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("action"), update);
                obj1.realmSet$action(obj);
            }
        }

        return obj1;
    }

    /**
     * Reads one JSON object token by token into a plain AdvertisableProduct, then copies it into
     * the Realm in one step at the end.
     */
    @TargetApi(11)
    public static AdvertisableProduct createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Setters on this plain object only change its fields; nothing touches the Realm until
        // copyToRealm.
        AdvertisableProduct obj = new AdvertisableProduct();
        reader.beginObject();

        while(reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is past the value
                    // if the caller catches the exception and keeps reading.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }

                obj.realmSet$_createdOn(reader.nextLong());
            } else if (name.equals("_maxAge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }

                obj.realmSet$_maxAge(reader.nextLong());
            } else if (name.equals("alias")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$alias((String)null);
                } else {
                    obj.realmSet$alias(reader.nextString());
                }
            } else if (name.equals("quantity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'quantity' to null.");
                }

                obj.realmSet$quantity(reader.nextInt());
            } else if (name.equals("products")) {
                // ProxyUtils reads the whole JSON array from the reader into a plain RealmList of
                // strings.
                obj.realmSet$products(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("anyProduct")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'anyProduct' to null.");
                }

                obj.realmSet$anyProduct(reader.nextBoolean());
            } else if (name.equals("maxUnitPrice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'maxUnitPrice' to null.");
                }

                obj.realmSet$maxUnitPrice(reader.nextDouble());
            } else if (name.equals("minUnitPrice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'minUnitPrice' to null.");
                }

                obj.realmSet$minUnitPrice(reader.nextDouble());
            } else if (name.equals("maxUnitPriceAlias")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$maxUnitPriceAlias((String)null);
                } else {
                    obj.realmSet$maxUnitPriceAlias(reader.nextString());
                }
            } else if (name.equals("minUnitPriceAlias")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$minUnitPriceAlias((String)null);
                } else {
                    obj.realmSet$minUnitPriceAlias(reader.nextString());
                }
            } else if (name.equals("promoItem")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'promoItem' to null.");
                }

                obj.realmSet$promoItem(reader.nextBoolean());
            } else if (name.equals("swapMapping")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$swapMapping((RealmList<SwapMapping>)null);
                } else {
                    // Nested SwapMapping objects are read from the same reader, one per array
                    // element, each returned by that proxy's stream reader.
                    obj.realmSet$swapMapping(new RealmList<SwapMapping>());
                    reader.beginArray();

                    while(reader.hasNext()) {
                        SwapMapping item = com_ralnotra_androidsdk_offer_network_model_SwapMappingRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$swapMapping().add(item);
                    }

                    reader.endArray();
                }
            } else if (name.equals("action")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$action((OfferProductAction)null);
                } else {
                    obj.realmSet$action(com_ralnotra_androidsdk_offer_network_model_OfferProductActionRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else {
                // Unknown keys are skipped with skipValue, so extra fields in the JSON are ignored
                // without error.
                reader.skipValue();
            }
        }

        reader.endObject();
        // copyToRealm turns the plain object and its nested items into managed rows.
        return realm.copyToRealm(obj);
    }

    /**
     * Builds a plain copy of a managed object down to maxDepth link levels, sharing one cache so
     * an object met more than once maps to one copy.
     */
    public static AdvertisableProduct createDetachedCopy(AdvertisableProduct realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past the depth limit or for a null source, which callers store as an empty
        // link.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }

        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AdvertisableProduct unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AdvertisableProduct();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, (RealmModel)unmanagedObject));
        } else {
            // A cached copy made at the same or a shallower depth is returned as is; if this visit
            // is shallower, the same copy is filled again with more levels. For example, first
            // seen at depth 3 with maxDepth 3, it gets a null swapMapping; seen again at depth 1,
            // minDepth becomes 1 and its list is filled.
            if (currentDepth >= cachedObject.minDepth) {
                return (AdvertisableProduct)cachedObject.object;
            }
            unmanagedObject = (AdvertisableProduct)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        com_ralnotra_androidsdk_offer_network_model_AdvertisableProductRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_offer_network_model_AdvertisableProductRealmProxyInterface)unmanagedObject;
        com_ralnotra_androidsdk_offer_network_model_AdvertisableProductRealmProxyInterface realmSource = (com_ralnotra_androidsdk_offer_network_model_AdvertisableProductRealmProxyInterface)realmObject;
        Realm realm = (Realm)((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        unmanagedCopy.realmSet$alias(realmSource.realmGet$alias());
        unmanagedCopy.realmSet$quantity(realmSource.realmGet$quantity());
        // A fresh plain list is set first so the copy never holds the managed list, and the
        // strings are then added from the managed one.
        unmanagedCopy.realmSet$products(new RealmList<String>());
        unmanagedCopy.realmGet$products().addAll(realmSource.realmGet$products());
        unmanagedCopy.realmSet$anyProduct(realmSource.realmGet$anyProduct());
        unmanagedCopy.realmSet$maxUnitPrice(realmSource.realmGet$maxUnitPrice());
        unmanagedCopy.realmSet$minUnitPrice(realmSource.realmGet$minUnitPrice());
        unmanagedCopy.realmSet$maxUnitPriceAlias(realmSource.realmGet$maxUnitPriceAlias());
        unmanagedCopy.realmSet$minUnitPriceAlias(realmSource.realmGet$minUnitPriceAlias());
        unmanagedCopy.realmSet$promoItem(realmSource.realmGet$promoItem());
        // At the depth limit the link list is set to null instead of being copied, so links stop
        // one level below maxDepth.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$swapMapping((RealmList<SwapMapping>)null);
        } else {
            RealmList<SwapMapping> managedswapMappingList = realmSource.realmGet$swapMapping();
            RealmList<SwapMapping> unmanagedswapMappingList = new RealmList<SwapMapping>();
            unmanagedCopy.realmSet$swapMapping(unmanagedswapMappingList);
            // Each SwapMapping item is copied one level deeper, sharing the same cache and depth
            // limit.
            int nextDepth = currentDepth + 1;
            int size = managedswapMappingList.size();

            for(int i = 0; i < size; ++i) {
                SwapMapping item = com_ralnotra_androidsdk_offer_network_model_SwapMappingRealmProxy.createDetachedCopy(managedswapMappingList.get(i), nextDepth, maxDepth, cache);
                unmanagedswapMappingList.add(item);
            }
        }

        // The action link is always passed on at currentDepth + 1, and its proxy's own depth check
        // decides what is returned.
        unmanagedCopy.realmSet$action(com_ralnotra_androidsdk_offer_network_model_OfferProductActionRealmProxy.createDetachedCopy(realmSource.realmGet$action(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Fills the object context, constructs the proxy so injection reads that context, then clears
     * it.
     */
    public static com_ralnotra_androidsdk_offer_network_model_AdvertisableProductRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false and empty list mean a proxy made here does not accept default values and
        // excludes no fields.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AdvertisableProduct.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_offer_network_model_AdvertisableProductRealmProxy obj = new com_ralnotra_androidsdk_offer_network_model_AdvertisableProductRealmProxy();
        // Clearing after construction stops a later proxy construction from reusing this row and
        // Realm.
        objectContext.clear();
        return obj;
    }

    /**
     * Lists are shown only by their size and the action link only by its type name or null, so the
     * text never expands linked objects.
     */
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        } else {
            StringBuilder stringBuilder = new StringBuilder("AdvertisableProduct = proxy[");
            stringBuilder.append("{_createdOn:");
            stringBuilder.append(this.realmGet$_createdOn());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{_maxAge:");
            stringBuilder.append(this.realmGet$_maxAge());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{alias:");
            stringBuilder.append(this.realmGet$alias() != null ? this.realmGet$alias() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{quantity:");
            stringBuilder.append(this.realmGet$quantity());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{products:");
            stringBuilder.append("RealmList<String>[").append(this.realmGet$products().size()).append("]");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{anyProduct:");
            stringBuilder.append(this.realmGet$anyProduct());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{maxUnitPrice:");
            stringBuilder.append(this.realmGet$maxUnitPrice());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{minUnitPrice:");
            stringBuilder.append(this.realmGet$minUnitPrice());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{maxUnitPriceAlias:");
            stringBuilder.append(this.realmGet$maxUnitPriceAlias() != null ? this.realmGet$maxUnitPriceAlias() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{minUnitPriceAlias:");
            stringBuilder.append(this.realmGet$minUnitPriceAlias() != null ? this.realmGet$minUnitPriceAlias() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{promoItem:");
            stringBuilder.append(this.realmGet$promoItem());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{swapMapping:");
            stringBuilder.append("RealmList<SwapMapping>[").append(this.realmGet$swapMapping().size()).append("]");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{action:");
            stringBuilder.append(this.realmGet$action() != null ? "OfferProductAction" : "null");
            stringBuilder.append("}");
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
    }

    /**
     * Combines Realm path, table name and object key with the 17/31 scheme, so two proxies for the
     * same row hash equally.
     */
    public int hashCode() {
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long rowIndex = this.proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its halves; a key of 5 gives 5, and a key
        // with high half 1 and low half 2 gives 3.
        result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
        return result;
    }

    /**
     * Two proxies are equal only when they share this exact class, Realm path, frozen state, Realm
     * version, table name and object key; plain unmanaged objects never match.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && com_ralnotra_androidsdk_offer_network_model_AdvertisableProductRealmProxy.class == o.getClass()) {
            com_ralnotra_androidsdk_offer_network_model_AdvertisableProductRealmProxy aAdvertisableProduct = (com_ralnotra_androidsdk_offer_network_model_AdvertisableProductRealmProxy)o;
            BaseRealm otherRealm = this.proxyState.getRealm$realm();
            BaseRealm thisRealm = aAdvertisableProduct.proxyState.getRealm$realm();
            String otherRealmName = otherRealm.getPath();
            String thisRealmName = thisRealm.getPath();
            if (otherRealmName == null) {
                if (thisRealmName != null) {
                    return false;
                }
            } else if (!otherRealmName.equals(thisRealmName)) {
                return false;
            }

            // Proxies of the same row from a frozen and a live Realm, or from different versions,
            // are treated as different objects.
            if (otherRealm.isFrozen() != thisRealm.isFrozen()) {
                return false;
            } else if (!otherRealm.sharedRealm.getVersionID().equals(thisRealm.sharedRealm.getVersionID())) {
                return false;
            } else {
                String tableName = this.proxyState.getRow$realm().getTable().getName();
                String otherTableName = aAdvertisableProduct.proxyState.getRow$realm().getTable().getName();
                if (tableName == null) {
                    if (otherTableName != null) {
                        return false;
                    }
                } else if (!tableName.equals(otherTableName)) {
                    return false;
                }

                // After every other check passes, equality depends only on the object key of the
                // row.
                return this.proxyState.getRow$realm().getObjectKey() == aAdvertisableProduct.proxyState.getRow$realm().getObjectKey();
            }
        } else {
            return false;
        }
    }
}
