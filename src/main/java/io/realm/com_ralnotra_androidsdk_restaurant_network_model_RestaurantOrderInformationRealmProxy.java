/*
 * Stores RestaurantOrderInformation objects in a Realm table row: a subclass whose realmGet$ and
 * realmSet$ accessors read and write fourteen columns of a bound row instead of Java fields. Every
 * accessor shares two pieces of state: a column-key table (RestaurantOrderInformationColumnInfo)
 * and a ProxyState holding the Realm, the row and construction flags. realm$injectObjectContext
 * must fill both from a per-thread context before the constructor finishes. Static helpers
 * describe the expected schema and build objects from a JSON tree or stream. Others copy unmanaged
 * objects into a Realm, bulk-insert them with raw table calls, and make depth-limited detached
 * copies. In the copy, insert and JSON paths, the single AutoBagSaleInformation link and the
 * StoreMenuTypeCalendar list are handed to the matching static helpers of those types' proxies,
 * passing the same realm and per-operation cache.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.restaurant.network.model.AutoBagSaleInformation;
import com.ralnotra.androidsdk.restaurant.network.model.RestaurantOrderInformation;
import com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar;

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

/**
 * The proxy for {@link com.ralnotra.androidsdk.restaurant.network.model.RestaurantOrderInformation}
 */
public class com_ralnotra_androidsdk_restaurant_network_model_RestaurantOrderInformationRealmProxy extends RestaurantOrderInformation
        implements RealmObjectProxy, com_ralnotra_androidsdk_restaurant_network_model_RestaurantOrderInformationRealmProxyInterface {

    /**
     * Holds the table column keys for the fourteen persisted properties, resolved once per schema
     * so that every accessor can address a column by key rather than by name.
     */
    public static final class RestaurantOrderInformationColumnInfo extends ColumnInfo {
        public long createdOnColumn;
        public long maxAgeColumn;
        public long advancedOrderMinimumTimeLimitMinutesColumn;
        public long advancedOrderMaximumTimeLimitMinutesColumn;
        public long expectedDeliveryTimeColumn;
        public long autoBagSaleInformationColumn;
        public long storeMenuTypeCalendarColumn;
        public long largeOrderAllowedColumn;
        public long minimumOrderValueColumn;
        public long loyaltyEnabledColumn;
        public long readyOnArrivalInformationColumn;
        public long orderAheadLaneColumn;
        public long linkedPayEnabledColumn;
        public long daypartTransitionOffsetColumn;

        /**
         * Resolves each key from the RestaurantOrderInformation object schema; super(14) is given
         * the number of columns registered below, so adding a property means changing that count
         * as well as adding an addColumnDetails line.
         */
        public RestaurantOrderInformationColumnInfo(OsSchemaInfo schemaInfo) {
            super(14);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RestaurantOrderInformation");
            // The Java field _createdOn is paired with the stored column name createdOn, and
            // _maxAge on the next line with maxAge; every other field uses one name for both.
            this.createdOnColumn = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeColumn = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.advancedOrderMinimumTimeLimitMinutesColumn = addColumnDetails("advancedOrderMinimumTimeLimitMinutes", "advancedOrderMinimumTimeLimitMinutes", objectSchemaInfo);
            this.advancedOrderMaximumTimeLimitMinutesColumn = addColumnDetails("advancedOrderMaximumTimeLimitMinutes", "advancedOrderMaximumTimeLimitMinutes", objectSchemaInfo);
            this.expectedDeliveryTimeColumn = addColumnDetails("expectedDeliveryTime", "expectedDeliveryTime", objectSchemaInfo);
            this.autoBagSaleInformationColumn = addColumnDetails("autoBagSaleInformation", "autoBagSaleInformation", objectSchemaInfo);
            this.storeMenuTypeCalendarColumn = addColumnDetails("storeMenuTypeCalendar", "storeMenuTypeCalendar", objectSchemaInfo);
            this.largeOrderAllowedColumn = addColumnDetails("largeOrderAllowed", "largeOrderAllowed", objectSchemaInfo);
            this.minimumOrderValueColumn = addColumnDetails("minimumOrderValue", "minimumOrderValue", objectSchemaInfo);
            this.loyaltyEnabledColumn = addColumnDetails("loyaltyEnabled", "loyaltyEnabled", objectSchemaInfo);
            this.readyOnArrivalInformationColumn = addColumnDetails("readyOnArrivalInformation", "readyOnArrivalInformation", objectSchemaInfo);
            this.orderAheadLaneColumn = addColumnDetails("orderAheadLane", "orderAheadLane", objectSchemaInfo);
            this.linkedPayEnabledColumn = addColumnDetails("linkedPayEnabled", "linkedPayEnabled", objectSchemaInfo);
            this.daypartTransitionOffsetColumn = addColumnDetails("daypartTransitionOffset", "daypartTransitionOffset", objectSchemaInfo);
        }

        /**
         * super(src, mutable) takes the base state and the mutability flag, and copy(src, this)
         * then fills in the fourteen key fields declared in this subclass.
         */
        public RestaurantOrderInformationColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new RestaurantOrderInformationColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the arguments are RestaurantOrderInformationColumnInfo instances;
            // column info of any other model throws ClassCastException before a single key is
            // copied.
            final RestaurantOrderInformationColumnInfo src = (RestaurantOrderInformationColumnInfo) rawSrc;
            final RestaurantOrderInformationColumnInfo dst = (RestaurantOrderInformationColumnInfo) rawDst;
            dst.createdOnColumn = src.createdOnColumn;
            dst.maxAgeColumn = src.maxAgeColumn;
            dst.advancedOrderMinimumTimeLimitMinutesColumn = src.advancedOrderMinimumTimeLimitMinutesColumn;
            dst.advancedOrderMaximumTimeLimitMinutesColumn = src.advancedOrderMaximumTimeLimitMinutesColumn;
            dst.expectedDeliveryTimeColumn = src.expectedDeliveryTimeColumn;
            dst.autoBagSaleInformationColumn = src.autoBagSaleInformationColumn;
            dst.storeMenuTypeCalendarColumn = src.storeMenuTypeCalendarColumn;
            dst.largeOrderAllowedColumn = src.largeOrderAllowedColumn;
            dst.minimumOrderValueColumn = src.minimumOrderValueColumn;
            dst.loyaltyEnabledColumn = src.loyaltyEnabledColumn;
            dst.readyOnArrivalInformationColumn = src.readyOnArrivalInformationColumn;
            dst.orderAheadLaneColumn = src.orderAheadLaneColumn;
            dst.linkedPayEnabledColumn = src.linkedPayEnabledColumn;
            dst.daypartTransitionOffsetColumn = src.daypartTransitionOffsetColumn;
        }
    }

    /**
     * Column keys used by every accessor; they are assigned in realm$injectObjectContext, so any
     * accessor called before that throws NullPointerException.
     */
    public RestaurantOrderInformationColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and row. It also carries the construction-time flags that the
     * setters consult: whether default values are accepted, and which fields are excluded.
     */
    public ProxyState<RestaurantOrderInformation> proxyState;
    /**
     * Lazily created wrapper around the row's native list, kept so that repeated reads of
     * storeMenuTypeCalendar return the same RealmList instance.
     */
    public RealmList<StoreMenuTypeCalendar> storeMenuTypeCalendarRealmList;

    /**
     * proxyState must already be non-null when this runs, or the line throws;
     * realm$injectObjectContext is the only member that assigns it. Once construction is marked
     * finished, the setters stop treating writes as default values and write to the row normally.
     */
    public com_ralnotra_androidsdk_restaurant_network_model_RestaurantOrderInformationRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early on a second call, so the per-thread context is read at most once per proxy
        // and later context contents cannot rebind it.
        if (this.proxyState != null) {
            return;
        }
        // The context is a per-thread slot that newProxyInstance fills just before construction
        // and clears just after, so this must run on that thread while the slot is populated.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (RestaurantOrderInformationColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<RestaurantOrderInformation>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Copying acceptDefaultValue and the excluded field names here lets each setter decide,
        // while construction is still running, whether its write may reach the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter first checks that the owning Realm can be used, then reads the column of the
     * bound row by its cached key.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOnColumn);
    }

    @Override
    public void realmSet$_createdOn(long value) {
        // A write made while the proxy is under construction is dropped when default values are
        // not accepted, as for proxies made by newProxyInstance, so an existing row keeps its
        // stored value. Otherwise the write goes straight to the table, with the final true flag
        // marking it as a default-value write.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.createdOnColumn, row.getObjectKey(), value, true);
            return;
        }
        // After construction, each write checks the Realm first and then updates the bound row
        // directly; the same two-phase pattern repeats in every scalar setter below.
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
    public int realmGet$advancedOrderMinimumTimeLimitMinutes() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a 64-bit integer and the cast keeps only the low 32 bits, so a stored
        // 2147483648 written by another path reads back here as -2147483648.
        return (int) proxyState.getRow$realm().getLong(columnInfo.advancedOrderMinimumTimeLimitMinutesColumn);
    }

    @Override
    public void realmSet$advancedOrderMinimumTimeLimitMinutes(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The int is widened to long for storage, so every int value round-trips unchanged
            // through the getter above.
            row.getTable().setLong(columnInfo.advancedOrderMinimumTimeLimitMinutesColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.advancedOrderMinimumTimeLimitMinutesColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$advancedOrderMaximumTimeLimitMinutes() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.advancedOrderMaximumTimeLimitMinutesColumn);
    }

    @Override
    public void realmSet$advancedOrderMaximumTimeLimitMinutes(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.advancedOrderMaximumTimeLimitMinutesColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.advancedOrderMaximumTimeLimitMinutesColumn, value);
    }

    @Override
    public String realmGet$expectedDeliveryTime() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns null when the column holds null; this string is the only scalar property whose
        // schema entry allows null.
        return proxyState.getRow$realm().getString(columnInfo.expectedDeliveryTimeColumn);
    }

    @Override
    public void realmSet$expectedDeliveryTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // A null value needs setNull rather than setString, both while under construction and
            // afterwards.
            if (value == null) {
                row.getTable().setNull(columnInfo.expectedDeliveryTimeColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.expectedDeliveryTimeColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.expectedDeliveryTimeColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.expectedDeliveryTimeColumn, value);
    }

    @Override
    public AutoBagSaleInformation realmGet$autoBagSaleInformation() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link returns null at once, because there is no target object key to resolve.
        if (proxyState.getRow$realm().isNullLink(columnInfo.autoBagSaleInformationColumn)) {
            return null;
        }
        // Resolves the linked object key to an AutoBagSaleInformation through the Realm, passing
        // false and an empty exclusion list as the construction flags for the returned object.
        return proxyState.getRealm$realm().get(AutoBagSaleInformation.class, proxyState.getRow$realm().getLink(columnInfo.autoBagSaleInformationColumn), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$autoBagSaleInformation(AutoBagSaleInformation value) {
        // The cast to Realm runs before any check, so it applies on every path through this
        // setter, including the early returns.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // An excluded field is left untouched during construction.
            // createOrUpdateUsingJsonObject excludes this field whenever its JSON has the key, so
            // an initializer's object is not copied into the Realm just before the JSON value
            // replaces it.
            if (proxyState.getExcludeFields$realm().contains("autoBagSaleInformation")) {
                return;
            }
            // A link can only point at a row, so an unmanaged target is first copied into this
            // Realm and the managed copy replaces value for the rest of the method.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.autoBagSaleInformationColumn);
            } else {
                // The target is checked before its object key is read through its own proxy state
                // and stored as the link.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.autoBagSaleInformationColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // A null value clears the link; the previously linked AutoBagSaleInformation row is not
        // deleted by this.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.autoBagSaleInformationColumn);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.autoBagSaleInformationColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public RealmList<StoreMenuTypeCalendar> realmGet$storeMenuTypeCalendar() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the cached wrapper, which stays bound to the same native list and so reflects
        // later changes to the row.
        if (storeMenuTypeCalendarRealmList != null) {
            return storeMenuTypeCalendarRealmList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.storeMenuTypeCalendarColumn);
        storeMenuTypeCalendarRealmList = new RealmList<StoreMenuTypeCalendar>(StoreMenuTypeCalendar.class, osList, proxyState.getRealm$realm());
        return storeMenuTypeCalendarRealmList;
    }

    /**
     * Replaces the stored list with the given one; the raw parameter is narrowed to a
     * StoreMenuTypeCalendar list without a check.
     */
    @Override
    public void realmSet$storeMenuTypeCalendar(RealmList rawValue) {
        RealmList<StoreMenuTypeCalendar> value = rawValue;
        // While under construction, default values may be refused or the field may be excluded,
        // exactly as for the single link above.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("storeMenuTypeCalendar")) {
                return;
            }
            // An unmanaged list is rebuilt into a new unmanaged list of managed elements: null and
            // already-managed items are kept as they are, and the others are copied in with
            // copyToRealm. Unlike the other setters, this branch does not return, so control falls
            // through to the managed write below.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<StoreMenuTypeCalendar> original = value;
                value = new RealmList<StoreMenuTypeCalendar>();
                for (StoreMenuTypeCalendar item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // A list of the same size as the stored one is overwritten slot by slot with setRow; any
        // other size, or null, empties the native list and appends. Example: with 3 stored
        // entries, a new list of 3 gives three setRow calls, while a new list of 2 gives removeAll
        // and then two addRow calls.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.storeMenuTypeCalendarColumn);
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                StoreMenuTypeCalendar linkedObject = value.get(i);
                // Outside construction the elements are not copied, so each must already be a
                // valid managed object; checkValidObject verifies this before the element's key is
                // read.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            // A null list ends here with the native list already emptied by removeAll.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                StoreMenuTypeCalendar linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public boolean realmGet$largeOrderAllowed() {
        proxyState.getRealm$realm().checkIfValid();
        // Booleans are read directly from the row; the schema marks every boolean column as
        // non-nullable, so there is no null check.
        return proxyState.getRow$realm().getBoolean(columnInfo.largeOrderAllowedColumn);
    }

    @Override
    public void realmSet$largeOrderAllowed(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.largeOrderAllowedColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.largeOrderAllowedColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$minimumOrderValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.minimumOrderValueColumn);
    }

    @Override
    public void realmSet$minimumOrderValue(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.minimumOrderValueColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.minimumOrderValueColumn, value);
    }

    @Override
    public boolean realmGet$loyaltyEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.loyaltyEnabledColumn);
    }

    @Override
    public void realmSet$loyaltyEnabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.loyaltyEnabledColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.loyaltyEnabledColumn, value);
    }

    @Override
    public boolean realmGet$readyOnArrivalInformation() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.readyOnArrivalInformationColumn);
    }

    @Override
    public void realmSet$readyOnArrivalInformation(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.readyOnArrivalInformationColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.readyOnArrivalInformationColumn, value);
    }

    @Override
    public boolean realmGet$orderAheadLane() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.orderAheadLaneColumn);
    }

    @Override
    public void realmSet$orderAheadLane(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.orderAheadLaneColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.orderAheadLaneColumn, value);
    }

    @Override
    public boolean realmGet$linkedPayEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.linkedPayEnabledColumn);
    }

    @Override
    public void realmSet$linkedPayEnabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.linkedPayEnabledColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.linkedPayEnabledColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$daypartTransitionOffset() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.daypartTransitionOffsetColumn);
    }

    @Override
    public void realmSet$daypartTransitionOffset(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.daypartTransitionOffsetColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.daypartTransitionOffsetColumn, value);
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that is no longer valid prints a fixed marker instead of reading its columns,
        // because the getters would throw once checkIfValid failed.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output shape: RestaurantOrderInformation =
        // proxy[{_createdOn:5},{_maxAge:60},...,{daypartTransitionOffset:0}], with each field in
        // braces and the fields separated by commas.
        StringBuilder stringBuilder = new StringBuilder("RestaurantOrderInformation = proxy[");
        stringBuilder.append("{_createdOn:");
        stringBuilder.append(realmGet$_createdOn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_maxAge:");
        stringBuilder.append(realmGet$_maxAge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{advancedOrderMinimumTimeLimitMinutes:");
        stringBuilder.append(realmGet$advancedOrderMinimumTimeLimitMinutes());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{advancedOrderMaximumTimeLimitMinutes:");
        stringBuilder.append(realmGet$advancedOrderMaximumTimeLimitMinutes());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expectedDeliveryTime:");
        // The getter is called twice here, so the column is read twice; a null value prints as the
        // text null.
        stringBuilder.append(realmGet$expectedDeliveryTime() != null ? realmGet$expectedDeliveryTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{autoBagSaleInformation:");
        // Linked objects are not expanded: only the type name or null is printed, so this method
        // never recurses into other objects.
        stringBuilder.append(realmGet$autoBagSaleInformation() != null ? "AutoBagSaleInformation" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storeMenuTypeCalendar:");
        // The list prints as its element count, for example RealmList<StoreMenuTypeCalendar>[2];
        // calling the getter creates and caches the wrapper if it has not been read yet.
        stringBuilder.append("RealmList<StoreMenuTypeCalendar>[").append(realmGet$storeMenuTypeCalendar().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{largeOrderAllowed:");
        stringBuilder.append(realmGet$largeOrderAllowed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minimumOrderValue:");
        stringBuilder.append(realmGet$minimumOrderValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{loyaltyEnabled:");
        stringBuilder.append(realmGet$loyaltyEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{readyOnArrivalInformation:");
        stringBuilder.append(realmGet$readyOnArrivalInformation());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderAheadLane:");
        stringBuilder.append(realmGet$orderAheadLane());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{linkedPayEnabled:");
        stringBuilder.append(realmGet$linkedPayEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{daypartTransitionOffset:");
        stringBuilder.append(realmGet$daypartTransitionOffset());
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
        // Identity comes from the Realm file path, the table name and the object key, not from
        // column values, so editing a field never changes the hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 mixing: with path hash p, table hash t and folded key k, the result is
        // 31*(31*(527+p)+t)+k in int arithmetic, which may wrap.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR-ing its two halves; for key 4294967299 (high
        // word 1, low word 3) the result is 1 ^ 3 = 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An exact class match is required, so this proxy never equals an unmanaged
        // RestaurantOrderInformation, even when every value is the same.
        if (o == null || getClass() != o.getClass()) return false;

        com_ralnotra_androidsdk_restaurant_network_model_RestaurantOrderInformationRealmProxy aRestaurantOrderInformation = (com_ralnotra_androidsdk_restaurant_network_model_RestaurantOrderInformationRealmProxy)o;

        final BaseRealm otherRealm = aRestaurantOrderInformation.proxyState.getRealm$realm();
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen view and a live view of the same row are unequal, and so are two views of the
        // row at different snapshot versions.
        if (otherRealm.isFrozen() != proxyState.getRealm$realm().isFrozen()) {
            return false;
        }
        if (!otherRealm.sharedRealm.getVersionID().equals(proxyState
                .getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRestaurantOrderInformation.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The last test compares object keys: equal path, version and table with different keys
        // means different rows.
        if (proxyState.getRow$realm().getObjectKey() != aRestaurantOrderInformation.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Passed as the first builder argument wherever a property has no public name separate from
     * its column name.
     */
    public static final String NO_ALIAS = "";

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Built once when the class is initialized, and the static getter above returns this same
     * instance every time.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The counts 14 and 0 must match the fourteen persisted properties added below and the
        // absence of computed ones, as well as super(14) in the column info.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "RestaurantOrderInformation", false, 14, 0);
        // The trailing flags are the same for each scalar property except expectedDeliveryTime,
        // whose last flag is false; this matches its null-accepting setters, while all other
        // scalars reject JSON null.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "advancedOrderMinimumTimeLimitMinutes", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "advancedOrderMaximumTimeLimitMinutes", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "expectedDeliveryTime", RealmFieldType.STRING, false, false, false);
        // Link properties take the target class name instead of the nullability flags: one single
        // object link and one list link.
        builder.addPersistedLinkProperty(NO_ALIAS, "autoBagSaleInformation", RealmFieldType.OBJECT, "AutoBagSaleInformation");
        builder.addPersistedLinkProperty(NO_ALIAS, "storeMenuTypeCalendar", RealmFieldType.LIST, "StoreMenuTypeCalendar");
        builder.addPersistedProperty(NO_ALIAS, "largeOrderAllowed", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "minimumOrderValue", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "loyaltyEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "readyOnArrivalInformation", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "orderAheadLane", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "linkedPayEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "daypartTransitionOffset", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Called with the schema info to resolve every column key into a new column info instance.
     */
    public static RestaurantOrderInformationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RestaurantOrderInformationColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "RestaurantOrderInformation";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RestaurantOrderInformation";
    }

    /**
     * Creates a new managed object and then applies only the keys present in json; absent keys
     * keep whatever the object holds after creation. A JSON null on a non-nullable field throws
     * IllegalArgumentException after the object already exists in the Realm. The update flag is
     * not applied to this object itself and is only passed on to the nested helpers.
     */
    public static RestaurantOrderInformation createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Fields whose keys appear in the JSON are excluded from default-value writes during
        // creation, so an initializer's link or list is not copied into the Realm just before the
        // JSON replaces it.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("autoBagSaleInformation")) {
            excludeFields.add("autoBagSaleInformation");
        }
        if (json.has("storeMenuTypeCalendar")) {
            excludeFields.add("storeMenuTypeCalendar");
        }
        // true accepts default values, so scalar initializers are written to the new row; only the
        // excluded link fields skip that.
        RestaurantOrderInformation obj = realm.createObjectInternal(RestaurantOrderInformation.class, true, excludeFields);

        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            } else {
                // getLong accepts a JSON number or a numeric string; a value that cannot be read
                // as a long throws JSONException and stops the remaining fields from being
                // applied.
                obj.realmSet$_createdOn(json.getLong("_createdOn"));
            }
        }
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            } else {
                obj.realmSet$_maxAge(json.getLong("_maxAge"));
            }
        }
        if (json.has("advancedOrderMinimumTimeLimitMinutes")) {
            if (json.isNull("advancedOrderMinimumTimeLimitMinutes")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'advancedOrderMinimumTimeLimitMinutes' to null.");
            } else {
                // getInt narrows the JSON number to int, so a value beyond int range wraps rather
                // than being rejected.
                obj.realmSet$advancedOrderMinimumTimeLimitMinutes(json.getInt("advancedOrderMinimumTimeLimitMinutes"));
            }
        }
        if (json.has("advancedOrderMaximumTimeLimitMinutes")) {
            if (json.isNull("advancedOrderMaximumTimeLimitMinutes")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'advancedOrderMaximumTimeLimitMinutes' to null.");
            } else {
                obj.realmSet$advancedOrderMaximumTimeLimitMinutes(json.getInt("advancedOrderMaximumTimeLimitMinutes"));
            }
        }
        if (json.has("expectedDeliveryTime")) {
            if (json.isNull("expectedDeliveryTime")) {
                obj.realmSet$expectedDeliveryTime(null);
            } else {
                obj.realmSet$expectedDeliveryTime(json.getString("expectedDeliveryTime"));
            }
        }
        if (json.has("autoBagSaleInformation")) {
            if (json.isNull("autoBagSaleInformation")) {
                obj.realmSet$autoBagSaleInformation(null);
            } else {
                // The nested object goes through its own proxy's JSON helper with the same realm
                // and update flag, and the managed result is then linked.
                AutoBagSaleInformation autoBagSaleInformationObj = com_ralnotra_androidsdk_restaurant_network_model_AutoBagSaleInformationRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("autoBagSaleInformation"), update);
                obj.realmSet$autoBagSaleInformation(autoBagSaleInformationObj);
            }
        }
        if (json.has("storeMenuTypeCalendar")) {
            if (json.isNull("storeMenuTypeCalendar")) {
                obj.realmSet$storeMenuTypeCalendar(null);
            } else {
                // Existing entries are cleared before the array is appended in order, so the
                // stored list ends up matching the JSON array; clearing removes only the links,
                // not the StoreMenuTypeCalendar rows they pointed to.
                obj.realmGet$storeMenuTypeCalendar().clear();
                JSONArray array = json.getJSONArray("storeMenuTypeCalendar");
                for (int i = 0; i < array.length(); i++) {
                    // getJSONObject throws JSONException if an element is not an object, leaving
                    // the list holding only the entries appended so far.
                    StoreMenuTypeCalendar item = com_ralnotra_androidsdk_restaurant_network_model_StoreMenuTypeCalendarRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$storeMenuTypeCalendar().add(item);
                }
            }
        }
        if (json.has("largeOrderAllowed")) {
            if (json.isNull("largeOrderAllowed")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'largeOrderAllowed' to null.");
            } else {
                obj.realmSet$largeOrderAllowed(json.getBoolean("largeOrderAllowed"));
            }
        }
        if (json.has("minimumOrderValue")) {
            if (json.isNull("minimumOrderValue")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'minimumOrderValue' to null.");
            } else {
                obj.realmSet$minimumOrderValue(json.getInt("minimumOrderValue"));
            }
        }
        if (json.has("loyaltyEnabled")) {
            if (json.isNull("loyaltyEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'loyaltyEnabled' to null.");
            } else {
                obj.realmSet$loyaltyEnabled(json.getBoolean("loyaltyEnabled"));
            }
        }
        if (json.has("readyOnArrivalInformation")) {
            if (json.isNull("readyOnArrivalInformation")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'readyOnArrivalInformation' to null.");
            } else {
                obj.realmSet$readyOnArrivalInformation(json.getBoolean("readyOnArrivalInformation"));
            }
        }
        if (json.has("orderAheadLane")) {
            if (json.isNull("orderAheadLane")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'orderAheadLane' to null.");
            } else {
                obj.realmSet$orderAheadLane(json.getBoolean("orderAheadLane"));
            }
        }
        if (json.has("linkedPayEnabled")) {
            if (json.isNull("linkedPayEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'linkedPayEnabled' to null.");
            } else {
                obj.realmSet$linkedPayEnabled(json.getBoolean("linkedPayEnabled"));
            }
        }
        if (json.has("daypartTransitionOffset")) {
            if (json.isNull("daypartTransitionOffset")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'daypartTransitionOffset' to null.");
            } else {
                obj.realmSet$daypartTransitionOffset(json.getInt("daypartTransitionOffset"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into a plain instance and copies it into the Realm only at the end, so
     * an exception partway through writes nothing for this object; TargetApi(11) matches
     * JsonReader, which exists only from that API level.
     */
    @TargetApi(11)
    public static RestaurantOrderInformation createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // A plain model instance, not a proxy, so none of the setter calls below touch a table
        // until copyToRealm runs.
        final RestaurantOrderInformation obj = new RestaurantOrderInformation();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                // For each required field, a JSON null is consumed with skipValue before the
                // throw, leaving the reader positioned after that value.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$_createdOn(reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }
            } else if (name.equals("_maxAge")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$_maxAge(reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }
            } else if (name.equals("advancedOrderMinimumTimeLimitMinutes")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$advancedOrderMinimumTimeLimitMinutes(reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'advancedOrderMinimumTimeLimitMinutes' to null.");
                }
            } else if (name.equals("advancedOrderMaximumTimeLimitMinutes")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$advancedOrderMaximumTimeLimitMinutes(reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'advancedOrderMaximumTimeLimitMinutes' to null.");
                }
            } else if (name.equals("expectedDeliveryTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextString also accepts a number token and returns its text, so a numeric
                    // value ends up stored as a string.
                    obj.realmSet$expectedDeliveryTime(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$expectedDeliveryTime(null);
                }
            } else if (name.equals("autoBagSaleInformation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$autoBagSaleInformation(null);
                } else {
                    AutoBagSaleInformation autoBagSaleInformationObj = com_ralnotra_androidsdk_restaurant_network_model_AutoBagSaleInformationRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$autoBagSaleInformation(autoBagSaleInformationObj);
                }
            } else if (name.equals("storeMenuTypeCalendar")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$storeMenuTypeCalendar(null);
                } else {
                    // A new empty list replaces any initializer list before elements are appended,
                    // so the result holds exactly the array's items, in order.
                    obj.realmSet$storeMenuTypeCalendar(new RealmList<StoreMenuTypeCalendar>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        StoreMenuTypeCalendar item = com_ralnotra_androidsdk_restaurant_network_model_StoreMenuTypeCalendarRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$storeMenuTypeCalendar().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("largeOrderAllowed")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$largeOrderAllowed(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'largeOrderAllowed' to null.");
                }
            } else if (name.equals("minimumOrderValue")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$minimumOrderValue(reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'minimumOrderValue' to null.");
                }
            } else if (name.equals("loyaltyEnabled")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$loyaltyEnabled(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'loyaltyEnabled' to null.");
                }
            } else if (name.equals("readyOnArrivalInformation")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$readyOnArrivalInformation(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'readyOnArrivalInformation' to null.");
                }
            } else if (name.equals("orderAheadLane")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$orderAheadLane(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'orderAheadLane' to null.");
                }
            } else if (name.equals("linkedPayEnabled")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$linkedPayEnabled(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'linkedPayEnabled' to null.");
                }
            } else if (name.equals("daypartTransitionOffset")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$daypartTransitionOffset(reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'daypartTransitionOffset' to null.");
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects and
                // arrays included, so extra fields in the JSON are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The unmanaged graph is copied into the Realm, and the managed result is returned in
        // place of obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Creates a proxy bound to an existing row. The per-thread context is filled only for the
     * duration of the constructor and cleared right after, so a later construction cannot pick up
     * this row.
     */
    public static com_ralnotra_androidsdk_restaurant_network_model_RestaurantOrderInformationRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RestaurantOrderInformation.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_restaurant_network_model_RestaurantOrderInformationRealmProxy obj = new com_ralnotra_androidsdk_restaurant_network_model_RestaurantOrderInformationRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns object unchanged if it is a live managed object in this same Realm file, and rejects
     * a managed object from a Realm on another thread. A frozen object, an unmanaged one, or one
     * from another file is copied; within a larger graph copy, an earlier copy is reused from
     * cache.
     */
    public static RestaurantOrderInformation copyOrUpdate(Realm realm, RestaurantOrderInformationColumnInfo columnInfo, RestaurantOrderInformation object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // The thread test comes before the path test, so an object from the same file but on
            // another thread still throws instead of being returned.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RestaurantOrderInformation) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes every scalar column through OsObjectBuilder in one createNewObject call, then sets
     * the link and the list on the managed copy. The update flag does not affect this row; it is
     * only passed on to the nested copyOrUpdate calls.
     */
    public static RestaurantOrderInformation copy(Realm realm, RestaurantOrderInformationColumnInfo columnInfo, RestaurantOrderInformation newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RestaurantOrderInformation) cachedRealmObject;
        }

        Table table = realm.getTable(RestaurantOrderInformation.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.createdOnColumn, newObject.realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeColumn, newObject.realmGet$_maxAge());
        builder.addInteger(columnInfo.advancedOrderMinimumTimeLimitMinutesColumn, newObject.realmGet$advancedOrderMinimumTimeLimitMinutes());
        builder.addInteger(columnInfo.advancedOrderMaximumTimeLimitMinutesColumn, newObject.realmGet$advancedOrderMaximumTimeLimitMinutes());
        builder.addString(columnInfo.expectedDeliveryTimeColumn, newObject.realmGet$expectedDeliveryTime());
        builder.addBoolean(columnInfo.largeOrderAllowedColumn, newObject.realmGet$largeOrderAllowed());
        builder.addInteger(columnInfo.minimumOrderValueColumn, newObject.realmGet$minimumOrderValue());
        builder.addBoolean(columnInfo.loyaltyEnabledColumn, newObject.realmGet$loyaltyEnabled());
        builder.addBoolean(columnInfo.readyOnArrivalInformationColumn, newObject.realmGet$readyOnArrivalInformation());
        builder.addBoolean(columnInfo.orderAheadLaneColumn, newObject.realmGet$orderAheadLane());
        builder.addBoolean(columnInfo.linkedPayEnabledColumn, newObject.realmGet$linkedPayEnabled());
        builder.addInteger(columnInfo.daypartTransitionOffsetColumn, newObject.realmGet$daypartTransitionOffset());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        com_ralnotra_androidsdk_restaurant_network_model_RestaurantOrderInformationRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        AutoBagSaleInformation autoBagSaleInformationObj = newObject.realmGet$autoBagSaleInformation();
        // A null source link is written as an explicit null through the setter, which clears the
        // link on the new row.
        if (autoBagSaleInformationObj == null) {
            managedCopy.realmSet$autoBagSaleInformation(null);
        } else {
            // If the linked object was already copied through this cache, its managed copy is
            // reused, so within one call two RestaurantOrderInformation objects sharing one
            // AutoBagSaleInformation end up linking to a single row.
            AutoBagSaleInformation cacheautoBagSaleInformation = (AutoBagSaleInformation) cache.get(autoBagSaleInformationObj);
            if (cacheautoBagSaleInformation != null) {
                managedCopy.realmSet$autoBagSaleInformation(cacheautoBagSaleInformation);
            } else {
                managedCopy.realmSet$autoBagSaleInformation(com_ralnotra_androidsdk_restaurant_network_model_AutoBagSaleInformationRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_restaurant_network_model_AutoBagSaleInformationRealmProxy.AutoBagSaleInformationColumnInfo) realm.getSchema().getColumnInfo(AutoBagSaleInformation.class), autoBagSaleInformationObj, update, cache, flags));
            }
        }

        // A null source list leaves the new list untouched. Otherwise the copy's list is cleared
        // and refilled in source order, each element taken from the cache or copied with its own
        // proxy's copyOrUpdate.
        RealmList<StoreMenuTypeCalendar> storeMenuTypeCalendarList = newObject.realmGet$storeMenuTypeCalendar();
        if (storeMenuTypeCalendarList != null) {
            RealmList<StoreMenuTypeCalendar> storeMenuTypeCalendarRealmList = managedCopy.realmGet$storeMenuTypeCalendar();
            storeMenuTypeCalendarRealmList.clear();
            for (int i = 0; i < storeMenuTypeCalendarList.size(); i++) {
                StoreMenuTypeCalendar storeMenuTypeCalendarItem = storeMenuTypeCalendarList.get(i);
                StoreMenuTypeCalendar cachestoreMenuTypeCalendar = (StoreMenuTypeCalendar) cache.get(storeMenuTypeCalendarItem);
                if (cachestoreMenuTypeCalendar != null) {
                    storeMenuTypeCalendarRealmList.add(cachestoreMenuTypeCalendar);
                } else {
                    storeMenuTypeCalendarRealmList.add(com_ralnotra_androidsdk_restaurant_network_model_StoreMenuTypeCalendarRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_restaurant_network_model_StoreMenuTypeCalendarRealmProxy.StoreMenuTypeCalendarColumnInfo) realm.getSchema().getColumnInfo(StoreMenuTypeCalendar.class), storeMenuTypeCalendarItem, update, cache, flags));
                }
            }
        }

        return managedCopy;
    }

    /**
     * Writes the object into a new row with raw native setters and returns its object key. An
     * object already managed by this same Realm file is not reinserted; its existing key is
     * returned instead. The key is cached before the links are written, so nested inserts that
     * consult the cache can find this row.
     */
    public static long insert(Realm realm, RestaurantOrderInformation object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RestaurantOrderInformation.class);
        long tableNativePtr = table.getNativePtr();
        RestaurantOrderInformationColumnInfo columnInfo = (RestaurantOrderInformationColumnInfo) realm.getSchema().getColumnInfo(RestaurantOrderInformation.class);
        long key = OsObject.createRow(table);
        cache.put(object, key);
        // The final false on each native setter marks the write as an ordinary value rather than a
        // default.
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, key, object.realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, key, object.realmGet$_maxAge(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.advancedOrderMinimumTimeLimitMinutesColumn, key, object.realmGet$advancedOrderMinimumTimeLimitMinutes(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.advancedOrderMaximumTimeLimitMinutesColumn, key, object.realmGet$advancedOrderMaximumTimeLimitMinutes(), false);
        String realmGet$expectedDeliveryTime = object.realmGet$expectedDeliveryTime();
        // A null string is skipped rather than written, so the column keeps whatever value the
        // freshly created row starts with.
        if (realmGet$expectedDeliveryTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expectedDeliveryTimeColumn, key, realmGet$expectedDeliveryTime, false);
        }

        AutoBagSaleInformation autoBagSaleInformationObj = object.realmGet$autoBagSaleInformation();
        // A linked object is inserted at most once per cache: a cached key is reused; otherwise
        // the nested insert creates the row and its key is used for the link.
        if (autoBagSaleInformationObj != null) {
            Long cacheautoBagSaleInformation = cache.get(autoBagSaleInformationObj);
            if (cacheautoBagSaleInformation == null) {
                cacheautoBagSaleInformation = com_ralnotra_androidsdk_restaurant_network_model_AutoBagSaleInformationRealmProxy.insert(realm, autoBagSaleInformationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.autoBagSaleInformationColumn, key, cacheautoBagSaleInformation, false);
        }

        RealmList<StoreMenuTypeCalendar> storeMenuTypeCalendarList = object.realmGet$storeMenuTypeCalendar();
        if (storeMenuTypeCalendarList != null) {
            // The native list of the freshly created row is appended to in source order, one
            // addRow per element.
            OsList storeMenuTypeCalendarOsList = new OsList(table.getUncheckedRow(key), columnInfo.storeMenuTypeCalendarColumn);
            for (StoreMenuTypeCalendar storeMenuTypeCalendarListItem : storeMenuTypeCalendarList) {
                Long cachestoreMenuTypeCalendar = cache.get(storeMenuTypeCalendarListItem);
                if (cachestoreMenuTypeCalendar == null) {
                    cachestoreMenuTypeCalendar = com_ralnotra_androidsdk_restaurant_network_model_StoreMenuTypeCalendarRealmProxy.insert(realm, storeMenuTypeCalendarListItem, cache);
                }
                storeMenuTypeCalendarOsList.addRow(cachestoreMenuTypeCalendar);
            }
        }

        // The remaining scalar columns are written after the links; each write targets its own
        // column of the same row.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.largeOrderAllowedColumn, key, object.realmGet$largeOrderAllowed(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.minimumOrderValueColumn, key, object.realmGet$minimumOrderValue(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.loyaltyEnabledColumn, key, object.realmGet$loyaltyEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.readyOnArrivalInformationColumn, key, object.realmGet$readyOnArrivalInformation(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.orderAheadLaneColumn, key, object.realmGet$orderAheadLane(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.linkedPayEnabledColumn, key, object.realmGet$linkedPayEnabled(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.daypartTransitionOffsetColumn, key, object.realmGet$daypartTransitionOffset(), false);
        return key;
    }

    /**
     * Bulk form of insert: the same column writes for each object, with the table, native pointer
     * and column info looked up once for the whole iterator. Objects found in the cache are
     * skipped, so a duplicate in the iterator is written once; objects already managed by this
     * Realm file only have their key recorded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RestaurantOrderInformation.class);
        long tableNativePtr = table.getNativePtr();
        RestaurantOrderInformationColumnInfo columnInfo = (RestaurantOrderInformationColumnInfo) realm.getSchema().getColumnInfo(RestaurantOrderInformation.class);
        RestaurantOrderInformation object = null;
        while (objects.hasNext()) {
            object = (RestaurantOrderInformation) objects.next();
            // A cache hit means this object was already handled earlier in this call.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long key = OsObject.createRow(table);
            cache.put(object, key);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, key, object.realmGet$_createdOn(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, key, object.realmGet$_maxAge(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.advancedOrderMinimumTimeLimitMinutesColumn, key, object.realmGet$advancedOrderMinimumTimeLimitMinutes(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.advancedOrderMaximumTimeLimitMinutesColumn, key, object.realmGet$advancedOrderMaximumTimeLimitMinutes(), false);
            String realmGet$expectedDeliveryTime = object.realmGet$expectedDeliveryTime();
            if (realmGet$expectedDeliveryTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.expectedDeliveryTimeColumn, key, realmGet$expectedDeliveryTime, false);
            }

            AutoBagSaleInformation autoBagSaleInformationObj = object.realmGet$autoBagSaleInformation();
            if (autoBagSaleInformationObj != null) {
                Long cacheautoBagSaleInformation = cache.get(autoBagSaleInformationObj);
                if (cacheautoBagSaleInformation == null) {
                    cacheautoBagSaleInformation = com_ralnotra_androidsdk_restaurant_network_model_AutoBagSaleInformationRealmProxy.insert(realm, autoBagSaleInformationObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.autoBagSaleInformationColumn, key, cacheautoBagSaleInformation, false);
            }

            RealmList<StoreMenuTypeCalendar> storeMenuTypeCalendarList = object.realmGet$storeMenuTypeCalendar();
            if (storeMenuTypeCalendarList != null) {
                OsList storeMenuTypeCalendarOsList = new OsList(table.getUncheckedRow(key), columnInfo.storeMenuTypeCalendarColumn);
                for (StoreMenuTypeCalendar storeMenuTypeCalendarListItem : storeMenuTypeCalendarList) {
                    Long cachestoreMenuTypeCalendar = cache.get(storeMenuTypeCalendarListItem);
                    if (cachestoreMenuTypeCalendar == null) {
                        cachestoreMenuTypeCalendar = com_ralnotra_androidsdk_restaurant_network_model_StoreMenuTypeCalendarRealmProxy.insert(realm, storeMenuTypeCalendarListItem, cache);
                    }
                    storeMenuTypeCalendarOsList.addRow(cachestoreMenuTypeCalendar);
                }
            }

            Table.nativeSetBoolean(tableNativePtr, columnInfo.largeOrderAllowedColumn, key, object.realmGet$largeOrderAllowed(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.minimumOrderValueColumn, key, object.realmGet$minimumOrderValue(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.loyaltyEnabledColumn, key, object.realmGet$loyaltyEnabled(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.readyOnArrivalInformationColumn, key, object.realmGet$readyOnArrivalInformation(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.orderAheadLaneColumn, key, object.realmGet$orderAheadLane(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.linkedPayEnabledColumn, key, object.realmGet$linkedPayEnabled(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.daypartTransitionOffsetColumn, key, object.realmGet$daypartTransitionOffset(), false);
        }
    }

    /**
     * Follows the same flow as insert, but writes nulls and links explicitly and rewrites the
     * list, so the row mirrors the source even where the source is null. A new row is created on
     * every call; no existing row is looked up.
     */
    public static long insertOrUpdate(Realm realm, RestaurantOrderInformation object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RestaurantOrderInformation.class);
        long tableNativePtr = table.getNativePtr();
        RestaurantOrderInformationColumnInfo columnInfo = (RestaurantOrderInformationColumnInfo) realm.getSchema().getColumnInfo(RestaurantOrderInformation.class);
        long key = OsObject.createRow(table);
        cache.put(object, key);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, key, object.realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, key, object.realmGet$_maxAge(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.advancedOrderMinimumTimeLimitMinutesColumn, key, object.realmGet$advancedOrderMinimumTimeLimitMinutes(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.advancedOrderMaximumTimeLimitMinutesColumn, key, object.realmGet$advancedOrderMaximumTimeLimitMinutes(), false);
        String realmGet$expectedDeliveryTime = object.realmGet$expectedDeliveryTime();
        if (realmGet$expectedDeliveryTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expectedDeliveryTimeColumn, key, realmGet$expectedDeliveryTime, false);
        } else {
            // An explicit null is written here, whereas insert leaves the column untouched when
            // the string is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.expectedDeliveryTimeColumn, key, false);
        }

        AutoBagSaleInformation autoBagSaleInformationObj = object.realmGet$autoBagSaleInformation();
        if (autoBagSaleInformationObj != null) {
            Long cacheautoBagSaleInformation = cache.get(autoBagSaleInformationObj);
            if (cacheautoBagSaleInformation == null) {
                cacheautoBagSaleInformation = com_ralnotra_androidsdk_restaurant_network_model_AutoBagSaleInformationRealmProxy.insertOrUpdate(realm, autoBagSaleInformationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.autoBagSaleInformationColumn, key, cacheautoBagSaleInformation, false);
        } else {
            // With no source link, the link column of the new row is explicitly cleared.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.autoBagSaleInformationColumn, key);
        }

        // The list of a freshly created row is empty, so the same-size branch runs only for an
        // empty source list and then writes nothing; any non-empty source goes through removeAll
        // and appends.
        OsList storeMenuTypeCalendarOsList = new OsList(table.getUncheckedRow(key), columnInfo.storeMenuTypeCalendarColumn);
        RealmList<StoreMenuTypeCalendar> storeMenuTypeCalendarList = object.realmGet$storeMenuTypeCalendar();
        if (storeMenuTypeCalendarList != null && storeMenuTypeCalendarList.size() == storeMenuTypeCalendarOsList.size()) {
            int objects = storeMenuTypeCalendarList.size();
            for (int i = 0; i < objects; i++) {
                StoreMenuTypeCalendar storeMenuTypeCalendarItem = storeMenuTypeCalendarList.get(i);
                Long cachestoreMenuTypeCalendar = cache.get(storeMenuTypeCalendarItem);
                if (cachestoreMenuTypeCalendar == null) {
                    cachestoreMenuTypeCalendar = com_ralnotra_androidsdk_restaurant_network_model_StoreMenuTypeCalendarRealmProxy.insertOrUpdate(realm, storeMenuTypeCalendarItem, cache);
                }
                storeMenuTypeCalendarOsList.setRow(i, cachestoreMenuTypeCalendar);
            }
        } else {
            storeMenuTypeCalendarOsList.removeAll();
            if (storeMenuTypeCalendarList != null) {
                for (StoreMenuTypeCalendar storeMenuTypeCalendarItem : storeMenuTypeCalendarList) {
                    Long cachestoreMenuTypeCalendar = cache.get(storeMenuTypeCalendarItem);
                    if (cachestoreMenuTypeCalendar == null) {
                        cachestoreMenuTypeCalendar = com_ralnotra_androidsdk_restaurant_network_model_StoreMenuTypeCalendarRealmProxy.insertOrUpdate(realm, storeMenuTypeCalendarItem, cache);
                    }
                    storeMenuTypeCalendarOsList.addRow(cachestoreMenuTypeCalendar);
                }
            }
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.largeOrderAllowedColumn, key, object.realmGet$largeOrderAllowed(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.minimumOrderValueColumn, key, object.realmGet$minimumOrderValue(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.loyaltyEnabledColumn, key, object.realmGet$loyaltyEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.readyOnArrivalInformationColumn, key, object.realmGet$readyOnArrivalInformation(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.orderAheadLaneColumn, key, object.realmGet$orderAheadLane(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.linkedPayEnabledColumn, key, object.realmGet$linkedPayEnabled(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.daypartTransitionOffsetColumn, key, object.realmGet$daypartTransitionOffset(), false);
        return key;
    }

    /**
     * Bulk form of insertOrUpdate, with the same steps for each object; cache hits and objects
     * already managed by this Realm file are skipped, as in the bulk insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RestaurantOrderInformation.class);
        long tableNativePtr = table.getNativePtr();
        RestaurantOrderInformationColumnInfo columnInfo = (RestaurantOrderInformationColumnInfo) realm.getSchema().getColumnInfo(RestaurantOrderInformation.class);
        RestaurantOrderInformation object = null;
        while (objects.hasNext()) {
            object = (RestaurantOrderInformation) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long key = OsObject.createRow(table);
            cache.put(object, key);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, key, object.realmGet$_createdOn(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, key, object.realmGet$_maxAge(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.advancedOrderMinimumTimeLimitMinutesColumn, key, object.realmGet$advancedOrderMinimumTimeLimitMinutes(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.advancedOrderMaximumTimeLimitMinutesColumn, key, object.realmGet$advancedOrderMaximumTimeLimitMinutes(), false);
            String realmGet$expectedDeliveryTime = object.realmGet$expectedDeliveryTime();
            if (realmGet$expectedDeliveryTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.expectedDeliveryTimeColumn, key, realmGet$expectedDeliveryTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.expectedDeliveryTimeColumn, key, false);
            }

            AutoBagSaleInformation autoBagSaleInformationObj = object.realmGet$autoBagSaleInformation();
            if (autoBagSaleInformationObj != null) {
                Long cacheautoBagSaleInformation = cache.get(autoBagSaleInformationObj);
                if (cacheautoBagSaleInformation == null) {
                    cacheautoBagSaleInformation = com_ralnotra_androidsdk_restaurant_network_model_AutoBagSaleInformationRealmProxy.insertOrUpdate(realm, autoBagSaleInformationObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.autoBagSaleInformationColumn, key, cacheautoBagSaleInformation, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.autoBagSaleInformationColumn, key);
            }

            OsList storeMenuTypeCalendarOsList = new OsList(table.getUncheckedRow(key), columnInfo.storeMenuTypeCalendarColumn);
            RealmList<StoreMenuTypeCalendar> storeMenuTypeCalendarList = object.realmGet$storeMenuTypeCalendar();
            if (storeMenuTypeCalendarList != null && storeMenuTypeCalendarList.size() == storeMenuTypeCalendarOsList.size()) {
                // Named objects1 because objects already holds the outer iterator in this method.
                int objects1 = storeMenuTypeCalendarList.size();
                for (int i = 0; i < objects1; i++) {
                    StoreMenuTypeCalendar storeMenuTypeCalendarItem = storeMenuTypeCalendarList.get(i);
                    Long cachestoreMenuTypeCalendar = cache.get(storeMenuTypeCalendarItem);
                    if (cachestoreMenuTypeCalendar == null) {
                        cachestoreMenuTypeCalendar = com_ralnotra_androidsdk_restaurant_network_model_StoreMenuTypeCalendarRealmProxy.insertOrUpdate(realm, storeMenuTypeCalendarItem, cache);
                    }
                    storeMenuTypeCalendarOsList.setRow(i, cachestoreMenuTypeCalendar);
                }
            } else {
                storeMenuTypeCalendarOsList.removeAll();
                if (storeMenuTypeCalendarList != null) {
                    for (StoreMenuTypeCalendar storeMenuTypeCalendarItem : storeMenuTypeCalendarList) {
                        Long cachestoreMenuTypeCalendar = cache.get(storeMenuTypeCalendarItem);
                        if (cachestoreMenuTypeCalendar == null) {
                            cachestoreMenuTypeCalendar = com_ralnotra_androidsdk_restaurant_network_model_StoreMenuTypeCalendarRealmProxy.insertOrUpdate(realm, storeMenuTypeCalendarItem, cache);
                        }
                        storeMenuTypeCalendarOsList.addRow(cachestoreMenuTypeCalendar);
                    }
                }
            }

            Table.nativeSetBoolean(tableNativePtr, columnInfo.largeOrderAllowedColumn, key, object.realmGet$largeOrderAllowed(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.minimumOrderValueColumn, key, object.realmGet$minimumOrderValue(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.loyaltyEnabledColumn, key, object.realmGet$loyaltyEnabled(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.readyOnArrivalInformationColumn, key, object.realmGet$readyOnArrivalInformation(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.orderAheadLaneColumn, key, object.realmGet$orderAheadLane(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.linkedPayEnabledColumn, key, object.realmGet$linkedPayEnabled(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.daypartTransitionOffsetColumn, key, object.realmGet$daypartTransitionOffset(), false);
        }
    }

    /**
     * Copies a managed object into plain model instances, following links down to maxDepth, where
     * currentDepth counts the links taken from the root. Past maxDepth, or for a null input, the
     * result is null. Example with maxDepth 0: the scalars are copied, the link helper is called
     * with depth 1, which is beyond the limit, and the list is set to null.
     */
    public static RestaurantOrderInformation createDetachedCopy(RestaurantOrderInformation realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each source object to its copy and the shallowest depth at which it was
        // copied. A copy made at the same or a shallower depth is returned as is. A copy made
        // deeper is refilled from this shallower depth so that more of its graph fits under
        // maxDepth; for example, first reached at depth 3 with maxDepth 3 and reached again at
        // depth 1, its list is refilled and minDepth becomes 1.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RestaurantOrderInformation unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RestaurantOrderInformation();
            // The new copy is cached before its fields are filled, so any later lookup of the same
            // source in this call, at equal or greater depth, returns this instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (RestaurantOrderInformation)cachedObject.object;
            }
            unmanagedObject = (RestaurantOrderInformation) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$_createdOn(realmObject.realmGet$_createdOn());
        unmanagedObject.realmSet$_maxAge(realmObject.realmGet$_maxAge());
        unmanagedObject.realmSet$advancedOrderMinimumTimeLimitMinutes(realmObject.realmGet$advancedOrderMinimumTimeLimitMinutes());
        unmanagedObject.realmSet$advancedOrderMaximumTimeLimitMinutes(realmObject.realmGet$advancedOrderMaximumTimeLimitMinutes());
        unmanagedObject.realmSet$expectedDeliveryTime(realmObject.realmGet$expectedDeliveryTime());

        // Deep copy of autoBagSaleInformation
        final int nextDepth = currentDepth + 1;
        unmanagedObject.realmSet$autoBagSaleInformation(com_ralnotra_androidsdk_restaurant_network_model_AutoBagSaleInformationRealmProxy.createDetachedCopy(realmObject.realmGet$autoBagSaleInformation(), nextDepth, maxDepth, cache));

        // Deep copy of storeMenuTypeCalendar
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$storeMenuTypeCalendar(null);
        } else {
            RealmList<StoreMenuTypeCalendar> managedstoreMenuTypeCalendarList = realmObject.realmGet$storeMenuTypeCalendar();
            RealmList<StoreMenuTypeCalendar> unmanagedstoreMenuTypeCalendarList = new RealmList<StoreMenuTypeCalendar>();
            unmanagedObject.realmSet$storeMenuTypeCalendar(unmanagedstoreMenuTypeCalendarList);
            int nextDepthstoreMenuTypeCalendar = nextDepth;
            int storeMenuTypeCalendarSize = managedstoreMenuTypeCalendarList.size();
            for (int i = 0; i < storeMenuTypeCalendarSize; i++) {
                StoreMenuTypeCalendar item = managedstoreMenuTypeCalendarList.get(i);
                StoreMenuTypeCalendar unmanagedstoreMenuTypeCalendarItem = com_ralnotra_androidsdk_restaurant_network_model_StoreMenuTypeCalendarRealmProxy.createDetachedCopy(item, nextDepthstoreMenuTypeCalendar, maxDepth, cache);
                unmanagedstoreMenuTypeCalendarList.add(unmanagedstoreMenuTypeCalendarItem);
            }
        }
        // The remaining scalar values are copied after the links, each into its own field of the
        // plain instance.
        unmanagedObject.realmSet$largeOrderAllowed(realmObject.realmGet$largeOrderAllowed());
        unmanagedObject.realmSet$minimumOrderValue(realmObject.realmGet$minimumOrderValue());
        unmanagedObject.realmSet$loyaltyEnabled(realmObject.realmGet$loyaltyEnabled());
        unmanagedObject.realmSet$readyOnArrivalInformation(realmObject.realmGet$readyOnArrivalInformation());
        unmanagedObject.realmSet$orderAheadLane(realmObject.realmGet$orderAheadLane());
        unmanagedObject.realmSet$linkedPayEnabled(realmObject.realmGet$linkedPayEnabled());
        unmanagedObject.realmSet$daypartTransitionOffset(realmObject.realmGet$daypartTransitionOffset());
        return unmanagedObject;
    }
}
