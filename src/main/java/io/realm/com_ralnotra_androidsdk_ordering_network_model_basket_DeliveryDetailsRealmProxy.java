/*
 * Maps the DeliveryDetails model onto a Realm table: a proxy subclass reads and writes each
 * property directly on a table row, and static helpers create, copy, import, insert and detach
 * such objects. A per-thread object context carries the Realm, row and column keys into each new
 * proxy, and every accessor then works through proxyState and the column keys held in
 * DeliveryDetailsColumnInfo. Data enters from org.json objects, Android JSON streams or unmanaged
 * instances. Links to Key and DeliveryOrderingHour objects are handed to those classes' own
 * proxies, and createDetachedCopy turns rows back into plain objects up to a depth limit.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryDetails;
import com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryOrderingHour;
import com.ralnotra.androidsdk.ordering.network.model.basket.Key;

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
 * Managed view of one DeliveryDetails row: each overridden realmGet$/realmSet$ pair works on the
 * row rather than on superclass fields, so a value written here is visible to any other proxy of
 * the same row. The static methods are the entry points for creating, copying, inserting and
 * detaching objects of this model.
 */
public class com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxy extends DeliveryDetails
    implements RealmObjectProxy, com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface {

    /**
     * Holds the native key of each of the 23 stored columns, so accessors can address a column
     * without looking up its name on every call. A schema supplies the keys once, and copies of
     * this holder carry them across unchanged.
     */
    public static final class DeliveryDetailsColumnInfo extends ColumnInfo {
        /**
         * Each field keeps the key of one column, filled either by the schema constructor or by
         * copy. An accessor that used a stale or swapped key would silently read or write a
         * different column.
         */
        public long createdOnColumn;
        public long maxAgeColumn;
        public long keyColumn;
        public long estimatedDeliveryTimeInUtcColumn;
        public long estimatedDeliveryTimeInStoreLocalTimeColumn;
        public long cutoffTimeColumn;
        public long storeCutoffTimeColumn;
        public long largeOrderAllowedColumn;
        public long minimumOrderValueColumn;
        public long externalStoreNumberColumn;
        public long nowInStoreLocalTimeDateColumn;
        public long deliveryOrderingHoursColumn;
        public long advancedDeliveryOrderingHoursColumn;
        public long customDaypartsColumn;
        public long deliveryChargeRulesColumn;
        public long minimumOrderValueRulesColumn;
        public long largeOrderRulesColumn;
        public long orderMinimumTimeMinutesColumn;
        public long orderMaximumTimeMinutesColumn;
        public long advancedOrderMinimumTimeLimitMinutesColumn;
        public long advancedOrderMaximumTimeLimitMinutesColumn;
        public long specialStoreMessageColumn;
        public long edmColumn;

        public DeliveryDetailsColumnInfo(OsSchemaInfo schemaInfo) {
            // The 23 given to the superclass is the number of columns registered below. Adding or
            // removing a property means changing this count, the addColumnDetails calls, copy and
            // createExpectedObjectSchemaInfo together.
            super(23);
            // The lookup uses the stored class name, the same name returned by getSimpleClassName
            // and held in ClassNameHelper. If they disagreed there would be no object schema to
            // take column keys from.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DeliveryDetails");
            // Each call resolves one column by name and records its key. The name pairs must match
            // those declared in createExpectedObjectSchemaInfo, such as _createdOn with createdOn
            // and estimatedDeliveryTimeInUTC with estimatedDeliveryTimeInUtc, or the lookup finds
            // no column.
            this.createdOnColumn = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeColumn = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.keyColumn = addColumnDetails("key", "key", objectSchemaInfo);
            this.estimatedDeliveryTimeInUtcColumn = addColumnDetails("estimatedDeliveryTimeInUTC", "estimatedDeliveryTimeInUtc", objectSchemaInfo);
            this.estimatedDeliveryTimeInStoreLocalTimeColumn = addColumnDetails("estimatedDeliveryTimeInStoreLocalTime", "estimatedDeliveryTimeInStoreLocalTime", objectSchemaInfo);
            this.cutoffTimeColumn = addColumnDetails("cutoffTime", "cutoffTime", objectSchemaInfo);
            this.storeCutoffTimeColumn = addColumnDetails("storeCutoffTime", "storeCutoffTime", objectSchemaInfo);
            this.largeOrderAllowedColumn = addColumnDetails("largeOrderAllowed", "largeOrderAllowed", objectSchemaInfo);
            this.minimumOrderValueColumn = addColumnDetails("minimumOrderValue", "minimumOrderValue", objectSchemaInfo);
            this.externalStoreNumberColumn = addColumnDetails("externalStoreNumber", "externalStoreNumber", objectSchemaInfo);
            this.nowInStoreLocalTimeDateColumn = addColumnDetails("nowInStoreLocalTimeDate", "nowInStoreLocalTimeDate", objectSchemaInfo);
            this.deliveryOrderingHoursColumn = addColumnDetails("deliveryOrderingHours", "deliveryOrderingHours", objectSchemaInfo);
            this.advancedDeliveryOrderingHoursColumn = addColumnDetails("advancedDeliveryOrderingHours", "advancedDeliveryOrderingHours", objectSchemaInfo);
            this.customDaypartsColumn = addColumnDetails("customDayparts", "customDayparts", objectSchemaInfo);
            this.deliveryChargeRulesColumn = addColumnDetails("deliveryChargeRules", "deliveryChargeRules", objectSchemaInfo);
            this.minimumOrderValueRulesColumn = addColumnDetails("minimumOrderValueRules", "minimumOrderValueRules", objectSchemaInfo);
            this.largeOrderRulesColumn = addColumnDetails("largeOrderRules", "largeOrderRules", objectSchemaInfo);
            this.orderMinimumTimeMinutesColumn = addColumnDetails("orderMinimumTimeMinutes", "orderMinimumTimeMinutes", objectSchemaInfo);
            this.orderMaximumTimeMinutesColumn = addColumnDetails("orderMaximumTimeMinutes", "orderMaximumTimeMinutes", objectSchemaInfo);
            this.advancedOrderMinimumTimeLimitMinutesColumn = addColumnDetails("advancedOrderMinimumTimeLimitMinutes", "advancedOrderMinimumTimeLimitMinutes", objectSchemaInfo);
            this.advancedOrderMaximumTimeLimitMinutesColumn = addColumnDetails("advancedOrderMaximumTimeLimitMinutes", "advancedOrderMaximumTimeLimitMinutes", objectSchemaInfo);
            this.specialStoreMessageColumn = addColumnDetails("specialStoreMessage", "specialStoreMessage", objectSchemaInfo);
            this.edmColumn = addColumnDetails("edm", "edm", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean). The superclass copies its own state with the
         * requested mutability, and copy(src, this) then moves over all 23 column keys. src must
         * be a DeliveryDetailsColumnInfo, or the cast in copy fails.
         */
        public DeliveryDetailsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a separate holder with the same keys and the requested mutability. The keys are
         * plain longs, so changing the new holder leaves this one untouched.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new DeliveryDetailsColumnInfo(this, mutable);
        }

        /**
         * Overwrites every key in rawDst with the matching key in rawSrc. Both arguments must be
         * DeliveryDetailsColumnInfo instances, or the casts throw ClassCastException. A column
         * added to the class must also be copied here, or copies keep the field's default value
         * for it.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DeliveryDetailsColumnInfo src = (DeliveryDetailsColumnInfo) rawSrc;
            final DeliveryDetailsColumnInfo dst = (DeliveryDetailsColumnInfo) rawDst;
            dst.createdOnColumn = src.createdOnColumn;
            dst.maxAgeColumn = src.maxAgeColumn;
            dst.keyColumn = src.keyColumn;
            dst.estimatedDeliveryTimeInUtcColumn = src.estimatedDeliveryTimeInUtcColumn;
            dst.estimatedDeliveryTimeInStoreLocalTimeColumn = src.estimatedDeliveryTimeInStoreLocalTimeColumn;
            dst.cutoffTimeColumn = src.cutoffTimeColumn;
            dst.storeCutoffTimeColumn = src.storeCutoffTimeColumn;
            dst.largeOrderAllowedColumn = src.largeOrderAllowedColumn;
            dst.minimumOrderValueColumn = src.minimumOrderValueColumn;
            dst.externalStoreNumberColumn = src.externalStoreNumberColumn;
            dst.nowInStoreLocalTimeDateColumn = src.nowInStoreLocalTimeDateColumn;
            dst.deliveryOrderingHoursColumn = src.deliveryOrderingHoursColumn;
            dst.advancedDeliveryOrderingHoursColumn = src.advancedDeliveryOrderingHoursColumn;
            dst.customDaypartsColumn = src.customDaypartsColumn;
            dst.deliveryChargeRulesColumn = src.deliveryChargeRulesColumn;
            dst.minimumOrderValueRulesColumn = src.minimumOrderValueRulesColumn;
            dst.largeOrderRulesColumn = src.largeOrderRulesColumn;
            dst.orderMinimumTimeMinutesColumn = src.orderMinimumTimeMinutesColumn;
            dst.orderMaximumTimeMinutesColumn = src.orderMaximumTimeMinutesColumn;
            dst.advancedOrderMinimumTimeLimitMinutesColumn = src.advancedOrderMinimumTimeLimitMinutesColumn;
            dst.advancedOrderMaximumTimeLimitMinutesColumn = src.advancedOrderMaximumTimeLimitMinutesColumn;
            dst.specialStoreMessageColumn = src.specialStoreMessageColumn;
            dst.edmColumn = src.edmColumn;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialized, so getExpectedObjectSchemaInfo returns this same
     * instance on every call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy, taken from the object context in realm$injectObjectContext.
     * Every accessor passes one of these keys to the row.
     */
    public DeliveryDetailsColumnInfo columnInfo;
    /**
     * Ties the proxy to its Realm, row, default-value policy and excluded fields. It stays null
     * until realm$injectObjectContext runs, and that method uses the null check so it runs only
     * once.
     */
    public ProxyState<DeliveryDetails> proxyState;
    /**
     * Wrappers over the stored link lists, created by each getter on its first call and returned
     * unchanged afterwards. The setters edit the stored list rather than replacing these fields,
     * so a wrapper obtained earlier stays bound to the same column.
     */
    public RealmList<DeliveryOrderingHour> deliveryOrderingHoursRealmList;
    public RealmList<DeliveryOrderingHour> advancedDeliveryOrderingHoursRealmList;
    /**
     * Integer value lists, kept the same way as the link lists but opened through getValueList
     * with INTEGER_LIST instead of getModelList.
     */
    public RealmList<Integer> customDaypartsRealmList;
    public RealmList<Integer> deliveryChargeRulesRealmList;
    public RealmList<Integer> minimumOrderValueRulesRealmList;
    public RealmList<Integer> largeOrderRulesRealmList;

    /**
     * The body needs proxyState to be set before it runs, which realm$injectObjectContext does; if
     * it were still null this call would throw NullPointerException. Marking construction finished
     * moves every setter off the default-value path and onto normal validated writes.
     */
    public com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and excluded fields that
     * newProxyInstance stored in the object context. It must run while that context is filled,
     * because newProxyInstance clears it right after construction. The early return makes repeated
     * calls harmless.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context read here is the one newProxyInstance filled just before constructing this
        // proxy. Its column info is cast to this model's holder, so it must belong to
        // DeliveryDetails.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DeliveryDetailsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DeliveryDetails>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the stored long on every call, with no field caching. checkIfValid runs first, so
     * using the proxy after its Realm can no longer be used fails fast instead of reading the row.
     */
    @Override
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.createdOnColumn);
    }

    /**
     * Two paths. While the proxy is under construction, any value set counts as a default: it is
     * written only if the context accepts defaults, and it is marked as a default by the trailing
     * true. After construction the Realm is checked and the row updated directly. When defaults
     * are refused, as newProxyInstance arranges, a construction-time 0 is dropped and the stored
     * value survives.
     */
    @Override
    public void realmSet$_createdOn(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The table-level setter takes a flag marking the write as a default value; the
            // row-level setLong used after construction takes no such flag.
            row.getTable().setLong(columnInfo.createdOnColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Ordinary write after construction; any long, negative included, is stored as given.
        proxyState.getRow$realm().setLong(columnInfo.createdOnColumn, value);
    }

    /**
     * Same read as _createdOn. The Java name _maxAge reaches the stored column maxAge through
     * maxAgeColumn.
     */
    @Override
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.maxAgeColumn);
    }

    /**
     * Mirrors realmSet$_createdOn, including dropping construction-time values when defaults are
     * refused. No range check is applied, so zero and negative ages are stored as given.
     */
    @Override
    public void realmSet$_maxAge(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.maxAgeColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.maxAgeColumn, value);
    }

    /**
     * An empty link yields null. Otherwise a managed Key is fetched from the Realm by the linked
     * object key with no excluded fields. Nothing caches the result, so each call goes back to the
     * Realm.
     */
    @Override
    public Key realmGet$key() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.keyColumn)) {
            return null;
        }
        // The false and the empty list passed to get mean the Key accessor is built without
        // accepting defaults and without excluded fields, the same way newProxyInstance builds
        // this proxy.
        return proxyState.getRealm$realm().get(Key.class, proxyState.getRow$realm().getLink(columnInfo.keyColumn), false, Collections.<String>emptyList());
    }

    /**
     * Link fields need more care than scalars. During construction an unmanaged Key is first
     * copied into the Realm so there is a row to link to, and the field is skipped when it is in
     * the excluded fields. After construction the value must already be a managed object, and null
     * clears the link.
     */
    @Override
    public void realmSet$key(Key value) {
        // The cast to Realm is needed for copyToRealm on the construction path, yet it runs on
        // every call before any check.
        Realm proxyState$realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject excludes key when the JSON carries one. Skipping here
            // means a construction-time default never creates or links a Key that the import is
            // about to replace.
            if (proxyState.getExcludeFields$realm().contains("key")) {
                return;
            }
            Key java$util$List$key = value;
            // Only unmanaged objects are copied; a managed Key is linked as it is, and null falls
            // through to nullifyLink.
            if (value != null && !RealmObject.isManaged(value)) {
                java$util$List$key = proxyState$realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (java$util$List$key == null) {
                row.nullifyLink(columnInfo.keyColumn);
            } else {
                // The object, copied or not, goes through the same checkValidObject guard as the
                // normal path before its object key is written.
                proxyState.checkValidObject(java$util$List$key);
                row.getTable().setLink(columnInfo.keyColumn, row.getObjectKey(), ((RealmObjectProxy) java$util$List$key).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Clearing the link only removes the reference; this method does not delete the previously
        // linked Key row.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.keyColumn);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.keyColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Nullable date column: isNull is tested before getDate, and an empty column comes back as
     * null. The Java name ends in UTC while the stored column name ends in Utc;
     * estimatedDeliveryTimeInUtcColumn holds the key for the stored one.
     */
    @Override
    public Date realmGet$estimatedDeliveryTimeInUTC() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.estimatedDeliveryTimeInUtcColumn)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.estimatedDeliveryTimeInUtcColumn);
    }

    /**
     * Like the long setters, except that null becomes setNull on both paths. The Date is stored as
     * given; no time-zone conversion happens anywhere in this class.
     */
    @Override
    public void realmSet$estimatedDeliveryTimeInUTC(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // During construction a null is also marked as a default, so it is treated like
                // any other construction-time value.
                row.getTable().setNull(columnInfo.estimatedDeliveryTimeInUtcColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.estimatedDeliveryTimeInUtcColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.estimatedDeliveryTimeInUtcColumn);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.estimatedDeliveryTimeInUtcColumn, value);
        }
    }

    /**
     * Same nullable read as the UTC field. The two delivery-time dates are stored independently,
     * and nothing in this class derives one from the other.
     */
    @Override
    public Date realmGet$estimatedDeliveryTimeInStoreLocalTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.estimatedDeliveryTimeInStoreLocalTimeColumn)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.estimatedDeliveryTimeInStoreLocalTimeColumn);
    }

    /**
     * Same null handling as realmSet$estimatedDeliveryTimeInUTC, on the
     * estimatedDeliveryTimeInStoreLocalTime column.
     */
    @Override
    public void realmSet$estimatedDeliveryTimeInStoreLocalTime(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.estimatedDeliveryTimeInStoreLocalTimeColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.estimatedDeliveryTimeInStoreLocalTimeColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.estimatedDeliveryTimeInStoreLocalTimeColumn);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.estimatedDeliveryTimeInStoreLocalTimeColumn, value);
        }
    }

    /**
     * Reads the nullable cutoffTime column; an unset column returns null rather than a placeholder
     * date.
     */
    @Override
    public Date realmGet$cutoffTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.cutoffTimeColumn)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.cutoffTimeColumn);
    }

    /**
     * After construction, null clears the column. During construction with defaults refused, the
     * call has no effect at all, whether the value is null or a date.
     */
    @Override
    public void realmSet$cutoffTime(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cutoffTimeColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.cutoffTimeColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cutoffTimeColumn);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.cutoffTimeColumn, value);
        }
    }

    /**
     * Nullable date read from storeCutoffTime, a column separate from cutoffTime; the two are
     * never compared or combined here.
     */
    @Override
    public Date realmGet$storeCutoffTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.storeCutoffTimeColumn)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.storeCutoffTimeColumn);
    }

    /**
     * Same two-path write as the other date setters, on the storeCutoffTime column.
     */
    @Override
    public void realmSet$storeCutoffTime(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.storeCutoffTimeColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.storeCutoffTimeColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.storeCutoffTimeColumn);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.storeCutoffTimeColumn, value);
        }
    }

    /**
     * Required boolean column: it cannot hold null, so the value is returned without an isNull
     * test.
     */
    @Override
    public boolean realmGet$largeOrderAllowed() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.largeOrderAllowedColumn);
    }

    /**
     * A primitive boolean cannot be null, so there is no setNull branch. Construction-time values
     * follow the same default rules as the long setters.
     */
    @Override
    public void realmSet$largeOrderAllowed(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.largeOrderAllowedColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.largeOrderAllowedColumn, value);
    }

    /**
     * Required double column read with getDouble. No rounding or scaling is applied, so a value
     * such as 9.99 keeps its binary floating-point form.
     */
    @Override
    public double realmGet$minimumOrderValue() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.minimumOrderValueColumn);
    }

    /**
     * Stores the double unchanged; this method filters out no value, negative or zero included.
     */
    @Override
    public void realmSet$minimumOrderValue(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.minimumOrderValueColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.minimumOrderValueColumn, value);
    }

    /**
     * Nullable string column read with getString, without a separate isNull test.
     */
    @Override
    public String realmGet$externalStoreNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.externalStoreNumberColumn);
    }

    /**
     * A null string is written with setNull rather than setString, on both the construction and
     * the normal path.
     */
    @Override
    public void realmSet$externalStoreNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.externalStoreNumberColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.externalStoreNumberColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.externalStoreNumberColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.externalStoreNumberColumn, value);
        }
    }

    /**
     * Nullable date read, same pattern as the other date getters.
     */
    @Override
    public Date realmGet$nowInStoreLocalTimeDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.nowInStoreLocalTimeDateColumn)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.nowInStoreLocalTimeDateColumn);
    }

    /**
     * Same two-path write as the other date setters; null clears the nowInStoreLocalTimeDate
     * column.
     */
    @Override
    public void realmSet$nowInStoreLocalTimeDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nowInStoreLocalTimeDateColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.nowInStoreLocalTimeDateColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nowInStoreLocalTimeDateColumn);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.nowInStoreLocalTimeDateColumn, value);
        }
    }

    /**
     * The wrapper is built from the row's link list on the first call and kept in
     * deliveryOrderingHoursRealmList. Later calls return that instance, which is bound to the
     * stored column, so it is still the right list after the setter rewrites the column in place.
     */
    @Override
    public RealmList<DeliveryOrderingHour> realmGet$deliveryOrderingHours() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (deliveryOrderingHoursRealmList != null) {
            return deliveryOrderingHoursRealmList;
        } else {
            // getModelList is used because the elements are links to DeliveryOrderingHour rows,
            // not plain values.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.deliveryOrderingHoursColumn);
            deliveryOrderingHoursRealmList = new RealmList<DeliveryOrderingHour>(DeliveryOrderingHour.class, osList, proxyState.getRealm$realm());
            return deliveryOrderingHoursRealmList;
        }
    }

    /**
     * Replaces the stored link list with the contents of value. During construction an unmanaged
     * list is rebuilt item by item, copying each unmanaged item into the Realm. Unlike the scalar
     * setters, the construction path then falls through to the same write as a normal call.
     */
    @Override
    public void realmSet$deliveryOrderingHours(RealmList rawValue) {
        RealmList<DeliveryOrderingHour> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("deliveryOrderingHours")) {
                return;
            }
            // A managed list is used as it is; only an unmanaged one needs its items turned into
            // rows first.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<DeliveryOrderingHour> original = value;
                value = new RealmList<DeliveryOrderingHour>();
                for (DeliveryOrderingHour item : original) {
                    // Null items and items that are already managed are added unchanged; only
                    // unmanaged items are copied with copyToRealm.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.deliveryOrderingHoursColumn);
        // A null value counts as zero elements, so it ends up clearing the stored list.
        int objects = (value == null) ? 0 : value.size();
        // Example: stored list of 3 and new list of 3 gives three setRow calls at indexes 0 to 2;
        // a new list of 2 clears the stored list and appends 2 links; null or empty against an
        // empty stored list writes nothing.
        if (objects == osList.size()) {
            // Lists of equal length are updated element by element.
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each element must pass checkValidObject, because only its object key is written
                // into the list.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Clearing before appending makes the new keys land at indexes 0 to objects minus 1.
            // removeAll drops the links only, not the DeliveryOrderingHour rows they pointed to.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same lazy wrapper as deliveryOrderingHours but over the separate
     * advancedDeliveryOrderingHours column. Both columns link to DeliveryOrderingHour, and nothing
     * stops one row from appearing in both.
     */
    @Override
    public RealmList<DeliveryOrderingHour> realmGet$advancedDeliveryOrderingHours() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (advancedDeliveryOrderingHoursRealmList != null) {
            return advancedDeliveryOrderingHoursRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.advancedDeliveryOrderingHoursColumn);
            advancedDeliveryOrderingHoursRealmList = new RealmList<DeliveryOrderingHour>(DeliveryOrderingHour.class, osList, proxyState.getRealm$realm());
            return advancedDeliveryOrderingHoursRealmList;
        }
    }

    /**
     * Same algorithm as realmSet$deliveryOrderingHours, on the advanced column. For example,
     * replacing a stored list of 2 with a list of 4 clears it and appends 4 object keys, while a
     * list of 2 overwrites both positions in place.
     */
    @Override
    public void realmSet$advancedDeliveryOrderingHours(RealmList rawValue) {
        RealmList<DeliveryOrderingHour> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("advancedDeliveryOrderingHours")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<DeliveryOrderingHour> original = value;
                value = new RealmList<DeliveryOrderingHour>();
                for (DeliveryOrderingHour item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.advancedDeliveryOrderingHoursColumn);
        int objects = (value == null) ? 0 : value.size();
        if (objects == osList.size()) {
            // Lists of equal length are updated element by element.
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * getValueList with INTEGER_LIST opens a list of plain numbers rather than links; the wrapper
     * is kept after the first call just as the link lists are.
     */
    @Override
    public RealmList<Integer> realmGet$customDayparts() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (customDaypartsRealmList != null) {
            return customDaypartsRealmList;
        } else {
            // The element type passed here must match the INTEGER_LIST declared in
            // createExpectedObjectSchemaInfo, or the list cannot be opened as integers.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.customDaypartsColumn, RealmFieldType.INTEGER_LIST);
            customDaypartsRealmList = new RealmList<Integer>(Integer.class, osList, proxyState.getRealm$realm());
            return customDaypartsRealmList;
        }
    }

    /**
     * Integers need no copying into the Realm, so the construction path only applies the default
     * and exclusion checks before the common write. The stored list is always cleared and
     * refilled; there is no in-place update for equal sizes as with the link lists.
     */
    @Override
    public void realmSet$customDayparts(RealmList rawValue) {
        RealmList<Integer> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("customDayparts")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // A managed value is first copied into an unmanaged list. If value is this same column's
        // list, clearing the stored list below would otherwise empty the source before it is read.
        if (value != null && value.isManaged()) {
            value = new RealmList<Integer>(value.toArray(new Integer[0]));
        }
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.customDaypartsColumn, RealmFieldType.INTEGER_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        // Each element becomes a long, and null elements are stored as nulls because the list
        // property allows them. Example: [3, null, 7] is written as addLong(3), addNull(),
        // addLong(7).
        for (Object item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                // The raw RealmList parameter lets any element type through, so an element that is
                // not an Integer fails this cast with ClassCastException.
                osList.addLong(((Integer) item).longValue());
            }
        }
    }

    /**
     * Integer value list over the deliveryChargeRules column, opened on first use and then kept.
     */
    @Override
    public RealmList<Integer> realmGet$deliveryChargeRules() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (deliveryChargeRulesRealmList != null) {
            return deliveryChargeRulesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.deliveryChargeRulesColumn, RealmFieldType.INTEGER_LIST);
            deliveryChargeRulesRealmList = new RealmList<Integer>(Integer.class, osList, proxyState.getRealm$realm());
            return deliveryChargeRulesRealmList;
        }
    }

    /**
     * Same clear-and-refill write as realmSet$customDayparts, on the deliveryChargeRules column;
     * null and an empty list both leave the stored list empty.
     */
    @Override
    public void realmSet$deliveryChargeRules(RealmList rawValue) {
        RealmList<Integer> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("deliveryChargeRules")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // Copied to an unmanaged list for the same reason as in realmSet$customDayparts: the
        // source may be the managed list about to be cleared.
        if (value != null && value.isManaged()) {
            value = new RealmList<Integer>(value.toArray(new Integer[0]));
        }
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.deliveryChargeRulesColumn, RealmFieldType.INTEGER_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (Object item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addLong(((Integer) item).longValue());
            }
        }
    }

    /**
     * Integer value list over the minimumOrderValueRules column. It is separate from the
     * minimumOrderValue double, and nothing here links the two.
     */
    @Override
    public RealmList<Integer> realmGet$minimumOrderValueRules() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (minimumOrderValueRulesRealmList != null) {
            return minimumOrderValueRulesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.minimumOrderValueRulesColumn, RealmFieldType.INTEGER_LIST);
            minimumOrderValueRulesRealmList = new RealmList<Integer>(Integer.class, osList, proxyState.getRealm$realm());
            return minimumOrderValueRulesRealmList;
        }
    }

    /**
     * Same clear-and-refill write as the other integer lists. Example: setting [5] over a stored
     * [1, 2, 3] leaves exactly [5].
     */
    @Override
    public void realmSet$minimumOrderValueRules(RealmList rawValue) {
        RealmList<Integer> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("minimumOrderValueRules")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // The snapshot protects against passing this proxy's own managed list back in, which
        // removeAll would otherwise empty first.
        if (value != null && value.isManaged()) {
            value = new RealmList<Integer>(value.toArray(new Integer[0]));
        }
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.minimumOrderValueRulesColumn, RealmFieldType.INTEGER_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (Object item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addLong(((Integer) item).longValue());
            }
        }
    }

    /**
     * Integer value list over the largeOrderRules column, opened and kept like the other three
     * integer lists.
     */
    @Override
    public RealmList<Integer> realmGet$largeOrderRules() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (largeOrderRulesRealmList != null) {
            return largeOrderRulesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.largeOrderRulesColumn, RealmFieldType.INTEGER_LIST);
            largeOrderRulesRealmList = new RealmList<Integer>(Integer.class, osList, proxyState.getRealm$realm());
            return largeOrderRulesRealmList;
        }
    }

    /**
     * Last of the four integer-list setters, with the same exclusion check, snapshot and
     * clear-and-refill write.
     */
    @Override
    public void realmSet$largeOrderRules(RealmList rawValue) {
        RealmList<Integer> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("largeOrderRules")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // The copy is taken only for managed values; an unmanaged list is read directly, as
        // nothing below changes it.
        if (value != null && value.isManaged()) {
            value = new RealmList<Integer>(value.toArray(new Integer[0]));
        }
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.largeOrderRulesColumn, RealmFieldType.INTEGER_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (Object item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addLong(((Integer) item).longValue());
            }
        }
    }

    /**
     * The column holds a long and is narrowed to int on the way out. A value outside the int
     * range, for example 4294967297, comes back as 1. Values written by the int setter always fit.
     */
    @Override
    public int realmGet$orderMinimumTimeMinutes() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.orderMinimumTimeMinutesColumn);
    }

    /**
     * The int widens to long without loss, so every int written here comes back unchanged through
     * the getter.
     */
    @Override
    public void realmSet$orderMinimumTimeMinutes(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.orderMinimumTimeMinutesColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.orderMinimumTimeMinutesColumn, value);
    }

    /**
     * Same int narrowing read as orderMinimumTimeMinutes; nothing here checks that the maximum is
     * not below the minimum.
     */
    @Override
    public int realmGet$orderMaximumTimeMinutes() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.orderMaximumTimeMinutesColumn);
    }

    /**
     * Stores the int as a long; no ordering against orderMinimumTimeMinutes is enforced.
     */
    @Override
    public void realmSet$orderMaximumTimeMinutes(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.orderMaximumTimeMinutesColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.orderMaximumTimeMinutesColumn, value);
    }

    /**
     * Narrowing int read of the advancedOrderMinimumTimeLimitMinutes column.
     */
    @Override
    public int realmGet$advancedOrderMinimumTimeLimitMinutes() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.advancedOrderMinimumTimeLimitMinutesColumn);
    }

    /**
     * Same widening write as the other minute fields; construction-time values follow the default
     * rules.
     */
    @Override
    public void realmSet$advancedOrderMinimumTimeLimitMinutes(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.advancedOrderMinimumTimeLimitMinutesColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.advancedOrderMinimumTimeLimitMinutesColumn, value);
    }

    /**
     * Narrowing int read of the advancedOrderMaximumTimeLimitMinutes column.
     */
    @Override
    public int realmGet$advancedOrderMaximumTimeLimitMinutes() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.advancedOrderMaximumTimeLimitMinutesColumn);
    }

    /**
     * Same widening write; no range or ordering check against the minimum limit.
     */
    @Override
    public void realmSet$advancedOrderMaximumTimeLimitMinutes(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.advancedOrderMaximumTimeLimitMinutesColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.advancedOrderMaximumTimeLimitMinutesColumn, value);
    }

    /**
     * Nullable string read, same as externalStoreNumber.
     */
    @Override
    public String realmGet$specialStoreMessage() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.specialStoreMessageColumn);
    }

    /**
     * Null becomes setNull on both paths; any other string is stored as given.
     */
    @Override
    public void realmSet$specialStoreMessage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.specialStoreMessageColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.specialStoreMessageColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.specialStoreMessageColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.specialStoreMessageColumn, value);
        }
    }

    /**
     * Same narrowing read as the minute fields: the stored long is cast to int.
     */
    @Override
    public int realmGet$edm() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.edmColumn);
    }

    /**
     * Widening write to the edm long column, with the same construction-time default rules as the
     * other primitives.
     */
    @Override
    public void realmSet$edm(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.edmColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.edmColumn, value);
    }

    /**
     * Declares the table layout the accessors expect: the class name, 23 persisted properties with
     * types and flags, and the link targets Key and DeliveryOrderingHour. In addPersistedProperty
     * the trailing booleans mark primary key, index and required. None is a primary key or
     * indexed, and only primitive-backed properties are required, which is why the JSON imports
     * reject null for exactly those fields.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "DeliveryDetails", false, 23, 0);
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        // Single-object link to Key. It is not required, so an empty link is valid, and
        // realmGet$key returns null for it.
        builder.addPersistedLinkProperty("", "key", RealmFieldType.OBJECT, "Key");
        builder.addPersistedProperty("estimatedDeliveryTimeInUTC", "estimatedDeliveryTimeInUtc", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "estimatedDeliveryTimeInStoreLocalTime", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "cutoffTime", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "storeCutoffTime", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "largeOrderAllowed", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "minimumOrderValue", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "externalStoreNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "nowInStoreLocalTimeDate", RealmFieldType.DATE, false, false, false);
        // Two link lists with the same target class, DeliveryOrderingHour, kept as separate
        // columns.
        builder.addPersistedLinkProperty("", "deliveryOrderingHours", RealmFieldType.LIST, "DeliveryOrderingHour");
        builder.addPersistedLinkProperty("", "advancedDeliveryOrderingHours", RealmFieldType.LIST, "DeliveryOrderingHour");
        // Integer value lists whose last argument leaves elements nullable, which the addNull
        // branches in the setters and inserts depend on.
        builder.addPersistedValueListProperty("", "customDayparts", RealmFieldType.INTEGER_LIST, false);
        builder.addPersistedValueListProperty("", "deliveryChargeRules", RealmFieldType.INTEGER_LIST, false);
        builder.addPersistedValueListProperty("", "minimumOrderValueRules", RealmFieldType.INTEGER_LIST, false);
        builder.addPersistedValueListProperty("", "largeOrderRules", RealmFieldType.INTEGER_LIST, false);
        builder.addPersistedProperty("", "orderMinimumTimeMinutes", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "orderMaximumTimeMinutes", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "advancedOrderMinimumTimeLimitMinutes", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "advancedOrderMaximumTimeLimitMinutes", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "specialStoreMessage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "edm", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the schema built at class initialization; no new builder runs per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new key holder for the given schema; each call does the full name lookup again.
     */
    public static DeliveryDetailsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DeliveryDetailsColumnInfo(schemaInfo);
    }

    /**
     * Stored class name; it must agree with the schema lookup in DeliveryDetailsColumnInfo and
     * with ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "DeliveryDetails";
    }

    /**
     * Exposes the stored class name as a constant, the same value getSimpleClassName returns.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DeliveryDetails";
    }

    /**
     * Creates a new managed DeliveryDetails, then copies each key present in json onto it through
     * the setters; absent keys leave their columns as creation left them. update is passed only to
     * the nested Key and DeliveryOrderingHour imports. A required field given JSON null throws
     * IllegalArgumentException after the object has already been created and partly filled.
     */
    public static DeliveryDetails createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Seven slots, one for each field whose value comes from a nested JSON object or array:
        // key, the two hour lists and the four integer lists.
        final List<String> excludeFields = new ArrayList<String>(7);
        // Fields added here are skipped by the construction-time setters, so no default is applied
        // to a value the JSON is about to supply.
        if (json.has("key")) {
            excludeFields.add("key");
        }
        if (json.has("deliveryOrderingHours")) {
            excludeFields.add("deliveryOrderingHours");
        }
        if (json.has("advancedDeliveryOrderingHours")) {
            excludeFields.add("advancedDeliveryOrderingHours");
        }
        if (json.has("customDayparts")) {
            excludeFields.add("customDayparts");
        }
        if (json.has("deliveryChargeRules")) {
            excludeFields.add("deliveryChargeRules");
        }
        if (json.has("minimumOrderValueRules")) {
            excludeFields.add("minimumOrderValueRules");
        }
        if (json.has("largeOrderRules")) {
            excludeFields.add("largeOrderRules");
        }
        // The true asks for construction-time defaults to be applied, except for the excluded
        // fields gathered above.
        DeliveryDetails obj = realm.createObjectInternal(DeliveryDetails.class, true, excludeFields);

        // JSON keys are the Java-side names, so the stored column createdOn is read from the key
        // _createdOn.
        if (json.has("_createdOn")) {
            // For a required long, a present but null value is an error rather than being skipped;
            // a missing key is simply left alone.
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) obj).realmSet$_createdOn(json.getLong("_createdOn"));
            }
        }
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) obj).realmSet$_maxAge(json.getLong("_maxAge"));
            }
        }
        // JSON null clears the link; an object is imported by the Key proxy class and the result
        // is linked.
        if (json.has("key")) {
            if (json.isNull("key")) {
                ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) obj).realmSet$key(null);
            } else {
                // getJSONObject throws JSONException when the value is not an object, for example
                // a bare string.
                Key keyObj = com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("key"), update);
                ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) obj).realmSet$key(keyObj);
            }
        }
        if (json.has("estimatedDeliveryTimeInUTC")) {
            if (json.isNull("estimatedDeliveryTimeInUTC")) {
                ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) obj).realmSet$estimatedDeliveryTimeInUTC(null);
            } else {
                // Dates accept two JSON forms: a string parsed by JsonUtils.stringToDate, or any
                // other value read with getLong as milliseconds since the epoch. So 0 gives the
                // epoch itself and 1000 gives one second after it.
                Object timestamp = json.get("estimatedDeliveryTimeInUTC");
                // A non-string value that getLong cannot read as a number makes the whole import
                // throw JSONException.
                if (timestamp instanceof String) {
                    ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) obj).realmSet$estimatedDeliveryTimeInUTC(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) obj).realmSet$estimatedDeliveryTimeInUTC(new Date(json.getLong("estimatedDeliveryTimeInUTC")));
                }
            }
        }
        if (json.has("estimatedDeliveryTimeInStoreLocalTime")) {
            if (json.isNull("estimatedDeliveryTimeInStoreLocalTime")) {
                ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) obj).realmSet$estimatedDeliveryTimeInStoreLocalTime(null);
            } else {
                Object timestamp = json.get("estimatedDeliveryTimeInStoreLocalTime");
                if (timestamp instanceof String) {
                    ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) obj).realmSet$estimatedDeliveryTimeInStoreLocalTime(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) obj).realmSet$estimatedDeliveryTimeInStoreLocalTime(new Date(json.getLong("estimatedDeliveryTimeInStoreLocalTime")));
                }
            }
        }
        // Same two date forms as estimatedDeliveryTimeInUTC, written to cutoffTime.
        if (json.has("cutoffTime")) {
            if (json.isNull("cutoffTime")) {
                ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) obj).realmSet$cutoffTime(null);
            } else {
                Object timestamp = json.get("cutoffTime");
                if (timestamp instanceof String) {
                    ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) obj).realmSet$cutoffTime(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) obj).realmSet$cutoffTime(new Date(json.getLong("cutoffTime")));
                }
            }
        }
        if (json.has("storeCutoffTime")) {
            if (json.isNull("storeCutoffTime")) {
                ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) obj).realmSet$storeCutoffTime(null);
            } else {
                Object timestamp = json.get("storeCutoffTime");
                if (timestamp instanceof String) {
                    ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) obj).realmSet$storeCutoffTime(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) obj).realmSet$storeCutoffTime(new Date(json.getLong("storeCutoffTime")));
                }
            }
        }
        // getBoolean throws JSONException for a value org.json cannot read as a boolean.
        if (json.has("largeOrderAllowed")) {
            if (json.isNull("largeOrderAllowed")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'largeOrderAllowed' to null.");
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) obj).realmSet$largeOrderAllowed(json.getBoolean("largeOrderAllowed"));
            }
        }
        // getDouble reads the value as a double; a value org.json cannot read as a number throws
        // JSONException.
        if (json.has("minimumOrderValue")) {
            if (json.isNull("minimumOrderValue")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'minimumOrderValue' to null.");
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) obj).realmSet$minimumOrderValue(json.getDouble("minimumOrderValue"));
            }
        }
        // JSON null clears the column; any other value is read with getString.
        if (json.has("externalStoreNumber")) {
            if (json.isNull("externalStoreNumber")) {
                ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) obj).realmSet$externalStoreNumber(null);
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) obj).realmSet$externalStoreNumber(json.getString("externalStoreNumber"));
            }
        }
        if (json.has("nowInStoreLocalTimeDate")) {
            if (json.isNull("nowInStoreLocalTimeDate")) {
                ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) obj).realmSet$nowInStoreLocalTimeDate(null);
            } else {
                Object timestamp = json.get("nowInStoreLocalTimeDate");
                if (timestamp instanceof String) {
                    ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) obj).realmSet$nowInStoreLocalTimeDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) obj).realmSet$nowInStoreLocalTimeDate(new Date(json.getLong("nowInStoreLocalTimeDate")));
                }
            }
        }
        // JSON null clears the link list. Otherwise the list is emptied and refilled in JSON
        // order, each element imported by the DeliveryOrderingHour proxy class with the same
        // update flag.
        if (json.has("deliveryOrderingHours")) {
            if (json.isNull("deliveryOrderingHours")) {
                ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) obj).realmSet$deliveryOrderingHours(null);
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) obj).realmGet$deliveryOrderingHours().clear();
                // getJSONArray throws JSONException when the value is not an array, so a single
                // object is not accepted here.
                JSONArray array = json.getJSONArray("deliveryOrderingHours");
                for (int i = 0; i < array.length(); i++) {
                    // Each element must be a JSON object; a number or null inside the array makes
                    // getJSONObject throw.
                    JSONObject item = array.getJSONObject(i);
                    // Elements are added one at a time through the getter, which returns the
                    // managed list for this row.
                    DeliveryOrderingHour deliveryOrderingHoursItem = com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryOrderingHourRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) obj).realmGet$deliveryOrderingHours().add(deliveryOrderingHoursItem);
                }
            }
        }
        // Same null, clear and refill handling as deliveryOrderingHours, for the advanced column.
        if (json.has("advancedDeliveryOrderingHours")) {
            if (json.isNull("advancedDeliveryOrderingHours")) {
                ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) obj).realmSet$advancedDeliveryOrderingHours(null);
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) obj).realmGet$advancedDeliveryOrderingHours().clear();
                JSONArray array = json.getJSONArray("advancedDeliveryOrderingHours");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    DeliveryOrderingHour advancedDeliveryOrderingHoursItem = com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryOrderingHourRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) obj).realmGet$advancedDeliveryOrderingHours().add(advancedDeliveryOrderingHoursItem);
                }
            }
        }
        // The four integer lists are filled by ProxyUtils from their own JSON keys; each call
        // receives the managed list from the getter, so it writes into the stored column.
        ProxyUtils.setRealmListWithJsonObject(realm, ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) obj).realmGet$customDayparts(), json, "customDayparts", update);
        ProxyUtils.setRealmListWithJsonObject(realm, ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) obj).realmGet$deliveryChargeRules(), json, "deliveryChargeRules", update);
        ProxyUtils.setRealmListWithJsonObject(realm, ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) obj).realmGet$minimumOrderValueRules(), json, "minimumOrderValueRules", update);
        ProxyUtils.setRealmListWithJsonObject(realm, ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) obj).realmGet$largeOrderRules(), json, "largeOrderRules", update);
        // getInt yields an int, matching the int setter; the stored column is a long.
        if (json.has("orderMinimumTimeMinutes")) {
            if (json.isNull("orderMinimumTimeMinutes")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'orderMinimumTimeMinutes' to null.");
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) obj).realmSet$orderMinimumTimeMinutes(json.getInt("orderMinimumTimeMinutes"));
            }
        }
        // Same required-int handling as orderMinimumTimeMinutes.
        if (json.has("orderMaximumTimeMinutes")) {
            if (json.isNull("orderMaximumTimeMinutes")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'orderMaximumTimeMinutes' to null.");
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) obj).realmSet$orderMaximumTimeMinutes(json.getInt("orderMaximumTimeMinutes"));
            }
        }
        // Required int; null throws, and a missing key keeps the value set at creation.
        if (json.has("advancedOrderMinimumTimeLimitMinutes")) {
            if (json.isNull("advancedOrderMinimumTimeLimitMinutes")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'advancedOrderMinimumTimeLimitMinutes' to null.");
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) obj).realmSet$advancedOrderMinimumTimeLimitMinutes(json.getInt("advancedOrderMinimumTimeLimitMinutes"));
            }
        }
        // Same required-int handling for the advanced maximum limit.
        if (json.has("advancedOrderMaximumTimeLimitMinutes")) {
            if (json.isNull("advancedOrderMaximumTimeLimitMinutes")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'advancedOrderMaximumTimeLimitMinutes' to null.");
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) obj).realmSet$advancedOrderMaximumTimeLimitMinutes(json.getInt("advancedOrderMaximumTimeLimitMinutes"));
            }
        }
        // Nullable string: JSON null clears the column, any other value is read with getString.
        if (json.has("specialStoreMessage")) {
            if (json.isNull("specialStoreMessage")) {
                ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) obj).realmSet$specialStoreMessage(null);
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) obj).realmSet$specialStoreMessage(json.getString("specialStoreMessage"));
            }
        }
        // Last required field; like the others, null throws IllegalArgumentException rather than
        // being skipped.
        if (json.has("edm")) {
            if (json.isNull("edm")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'edm' to null.");
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) obj).realmSet$edm(json.getInt("edm"));
            }
        }
        // The returned object is managed and already in the Realm; fields absent from json keep
        // the values chosen at creation.
        return obj;
    }

    /**
     * Reads one JSON object token by token into an unmanaged DeliveryDetails and copies it into
     * the Realm only after the closing brace. Unknown names are skipped. Unlike the JSONObject
     * form it has no update flag, and it always ends in copyToRealm.
     */
    @TargetApi(11)
    public static DeliveryDetails createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain instance: the setters here fill its fields, and no Realm checks run until
        // copyToRealm.
        DeliveryDetails obj = new DeliveryDetails();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Names are matched exactly and case-sensitively, so a key such as createdOn without
            // the underscore falls through to the skip branch at the end.
            if (name.equals("_createdOn")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader already sits past
                    // the offending value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) obj).realmSet$_createdOn(reader.nextLong());
                }
            } else if (name.equals("_maxAge")) {
                // Same required-long handling as _createdOn: a null throws after being skipped.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) obj).realmSet$_maxAge(reader.nextLong());
                }
            } else if (name.equals("key")) {
                // A null token clears the link; otherwise the Key proxy class reads the nested
                // object from the same reader.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) obj).realmSet$key(null);
                } else {
                    // The nested Key is parsed from the same stream, so this loop resumes with
                    // whatever name follows the Key object.
                    Key keyObj = com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) obj).realmSet$key(keyObj);
                }
            } else if (name.equals("estimatedDeliveryTimeInUTC")) {
                // Dates accept three token kinds: null, a number and a string parsed by
                // JsonUtils.stringToDate.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) obj).realmSet$estimatedDeliveryTimeInUTC(null);
                }
                else if(reader.peek() == JsonToken.NUMBER) {
                    // Numbers are epoch milliseconds, and only values above -1 are set. So 0
                    // becomes the epoch, while -1 or -500 leave the field as it was.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) obj).realmSet$estimatedDeliveryTimeInUTC(new Date(timestamp));
                    }
                }
                else {
                    ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) obj).realmSet$estimatedDeliveryTimeInUTC(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("estimatedDeliveryTimeInStoreLocalTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) obj).realmSet$estimatedDeliveryTimeInStoreLocalTime(null);
                }
                else if(reader.peek() == JsonToken.NUMBER) {
                    // Same numeric rule: negative timestamps are read and then ignored.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) obj).realmSet$estimatedDeliveryTimeInStoreLocalTime(new Date(timestamp));
                    }
                }
                else {
                    ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) obj).realmSet$estimatedDeliveryTimeInStoreLocalTime(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("cutoffTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) obj).realmSet$cutoffTime(null);
                }
                else if(reader.peek() == JsonToken.NUMBER) {
                    // Negative numbers are consumed but not stored, so cutoffTime keeps its
                    // earlier value.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) obj).realmSet$cutoffTime(new Date(timestamp));
                    }
                }
                else {
                    ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) obj).realmSet$cutoffTime(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("storeCutoffTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) obj).realmSet$storeCutoffTime(null);
                }
                else if(reader.peek() == JsonToken.NUMBER) {
                    // Same rule for storeCutoffTime: only values of 0 or more become a Date.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) obj).realmSet$storeCutoffTime(new Date(timestamp));
                    }
                }
                else {
                    ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) obj).realmSet$storeCutoffTime(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("largeOrderAllowed")) {
                // nextBoolean throws if the token is not a boolean; a null token throws
                // IllegalArgumentException after being skipped.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'largeOrderAllowed' to null.");
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) obj).realmSet$largeOrderAllowed(reader.nextBoolean());
                }
            } else if (name.equals("minimumOrderValue")) {
                // nextDouble reads the number for the required double; null is rejected.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'minimumOrderValue' to null.");
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) obj).realmSet$minimumOrderValue(reader.nextDouble());
                }
            } else if (name.equals("externalStoreNumber")) {
                // A null token clears the string; any other value is read with nextString.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) obj).realmSet$externalStoreNumber(null);
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) obj).realmSet$externalStoreNumber(reader.nextString());
                }
            } else if (name.equals("nowInStoreLocalTimeDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) obj).realmSet$nowInStoreLocalTimeDate(null);
                }
                else if(reader.peek() == JsonToken.NUMBER) {
                    // Same date handling as the other fields; -1 and below are dropped.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) obj).realmSet$nowInStoreLocalTimeDate(new Date(timestamp));
                    }
                }
                else {
                    ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) obj).realmSet$nowInStoreLocalTimeDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("deliveryOrderingHours")) {
                // A null token clears the list; otherwise an empty list is set first, so the
                // getter below has a list to append to.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) obj).realmSet$deliveryOrderingHours(null);
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) obj).realmSet$deliveryOrderingHours(new RealmList<DeliveryOrderingHour>());
                    // Elements are read until the closing bracket, each one built by the
                    // DeliveryOrderingHour proxy class from the same stream.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DeliveryOrderingHour item = com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryOrderingHourRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) obj).realmGet$deliveryOrderingHours().add(item);
                    }
                    // endArray consumes the closing bracket so the outer loop can read the next
                    // name.
                    reader.endArray();
                }
            } else if (name.equals("advancedDeliveryOrderingHours")) {
                // Same handling as deliveryOrderingHours, for the advanced list.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) obj).realmSet$advancedDeliveryOrderingHours(null);
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) obj).realmSet$advancedDeliveryOrderingHours(new RealmList<DeliveryOrderingHour>());
                    // The advanced list is filled in stream order, so its order matches the JSON
                    // array.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DeliveryOrderingHour item = com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryOrderingHourRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) obj).realmGet$advancedDeliveryOrderingHours().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("customDayparts")) {
                ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) obj).realmSet$customDayparts(ProxyUtils.createRealmListWithJsonStream(Integer.class, reader));
            } else if (name.equals("deliveryChargeRules")) {
                ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) obj).realmSet$deliveryChargeRules(ProxyUtils.createRealmListWithJsonStream(Integer.class, reader));
            } else if (name.equals("minimumOrderValueRules")) {
                ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) obj).realmSet$minimumOrderValueRules(ProxyUtils.createRealmListWithJsonStream(Integer.class, reader));
            } else if (name.equals("largeOrderRules")) {
                ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) obj).realmSet$largeOrderRules(ProxyUtils.createRealmListWithJsonStream(Integer.class, reader));
            } else if (name.equals("orderMinimumTimeMinutes")) {
                // nextInt throws on a number that does not fit in an int instead of wrapping it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'orderMinimumTimeMinutes' to null.");
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) obj).realmSet$orderMinimumTimeMinutes(reader.nextInt());
                }
            } else if (name.equals("orderMaximumTimeMinutes")) {
                // Required int; null throws after the token is skipped.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'orderMaximumTimeMinutes' to null.");
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) obj).realmSet$orderMaximumTimeMinutes(reader.nextInt());
                }
            } else if (name.equals("advancedOrderMinimumTimeLimitMinutes")) {
                // Same required-int handling for the advanced minimum limit.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'advancedOrderMinimumTimeLimitMinutes' to null.");
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) obj).realmSet$advancedOrderMinimumTimeLimitMinutes(reader.nextInt());
                }
            } else if (name.equals("advancedOrderMaximumTimeLimitMinutes")) {
                // Same required-int handling for the advanced maximum limit.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'advancedOrderMaximumTimeLimitMinutes' to null.");
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) obj).realmSet$advancedOrderMaximumTimeLimitMinutes(reader.nextInt());
                }
            } else if (name.equals("specialStoreMessage")) {
                // Nullable string: a null token clears the field.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) obj).realmSet$specialStoreMessage(null);
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) obj).realmSet$specialStoreMessage(reader.nextString());
                }
            } else if (name.equals("edm")) {
                // Required int; a null token throws IllegalArgumentException.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'edm' to null.");
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) obj).realmSet$edm(reader.nextInt());
                }
            } else {
                // skipValue consumes the whole value, nested objects and arrays included, so extra
                // fields do not break parsing.
                reader.skipValue();
            }
        }
        // endObject consumes the closing brace, leaving the reader positioned for the caller, for
        // example at the next element of an enclosing array.
        reader.endObject();
        // The managed copy returned by copyToRealm is what callers receive, not obj itself.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns object itself when it is a live managed object of a Realm at the same path, rejects
     * managed objects from another thread, and reuses a copy already made in this operation.
     * Otherwise it calls copy. The schema declares no primary key, so no existing row is looked up
     * and update is only passed along.
     */
    public static DeliveryDetails copyOrUpdate(Realm realm, DeliveryDetailsColumnInfo columnInfo, DeliveryDetails object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip these checks and are copied as if unmanaged.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from another thread
                // is rejected even when the paths match.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the same Realm file, so the object is already stored where it is
                // asked to go.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to copies made earlier in this operation, so a DeliveryDetails
        // reached twice, for example through two parents, is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DeliveryDetails) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates one new row from newObject. Scalar columns and integer lists go into an
     * OsObjectBuilder and are written in one step. Link columns are set afterwards through the new
     * proxy, each linked object copied by its own proxy class unless cache already holds its copy.
     */
    public static DeliveryDetails copy(Realm realm, DeliveryDetailsColumnInfo columnInfo, DeliveryDetails newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DeliveryDetails) cachedRealmObject;
        }

        // flags go to the builder unchanged and are passed on to every nested copyOrUpdate.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(DeliveryDetails.class), flags);
        // Values are read through the source's getters, so newObject may be unmanaged or a managed
        // object from another Realm.
        builder.addInteger(columnInfo.createdOnColumn, newObject.realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeColumn, newObject.realmGet$_maxAge());
        builder.addDate(columnInfo.estimatedDeliveryTimeInUtcColumn, newObject.realmGet$estimatedDeliveryTimeInUTC());
        builder.addDate(columnInfo.estimatedDeliveryTimeInStoreLocalTimeColumn, newObject.realmGet$estimatedDeliveryTimeInStoreLocalTime());
        builder.addDate(columnInfo.cutoffTimeColumn, newObject.realmGet$cutoffTime());
        builder.addDate(columnInfo.storeCutoffTimeColumn, newObject.realmGet$storeCutoffTime());
        builder.addBoolean(columnInfo.largeOrderAllowedColumn, newObject.realmGet$largeOrderAllowed());
        builder.addDouble(columnInfo.minimumOrderValueColumn, newObject.realmGet$minimumOrderValue());
        builder.addString(columnInfo.externalStoreNumberColumn, newObject.realmGet$externalStoreNumber());
        builder.addDate(columnInfo.nowInStoreLocalTimeDateColumn, newObject.realmGet$nowInStoreLocalTimeDate());
        // Integer lists are written by value with the builder, so unlike the link lists they need
        // no second pass.
        builder.addIntegerList(columnInfo.customDaypartsColumn, newObject.realmGet$customDayparts());
        builder.addIntegerList(columnInfo.deliveryChargeRulesColumn, newObject.realmGet$deliveryChargeRules());
        builder.addIntegerList(columnInfo.minimumOrderValueRulesColumn, newObject.realmGet$minimumOrderValueRules());
        builder.addIntegerList(columnInfo.largeOrderRulesColumn, newObject.realmGet$largeOrderRules());
        builder.addInteger(columnInfo.orderMinimumTimeMinutesColumn, newObject.realmGet$orderMinimumTimeMinutes());
        builder.addInteger(columnInfo.orderMaximumTimeMinutesColumn, newObject.realmGet$orderMaximumTimeMinutes());
        builder.addInteger(columnInfo.advancedOrderMinimumTimeLimitMinutesColumn, newObject.realmGet$advancedOrderMinimumTimeLimitMinutes());
        builder.addInteger(columnInfo.advancedOrderMaximumTimeLimitMinutesColumn, newObject.realmGet$advancedOrderMaximumTimeLimitMinutes());
        builder.addString(columnInfo.specialStoreMessageColumn, newObject.realmGet$specialStoreMessage());
        builder.addInteger(columnInfo.edmColumn, newObject.realmGet$edm());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // newProxyInstance finishes construction, so the link setters below take the validated
        // path, not the default-value path.
        com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // A null source link leaves the copy's link cleared.
        Key keyObj = newObject.realmGet$key();
        if (keyObj == null) {
            realmObjectCopy.realmSet$key(null);
        } else {
            // A Key already copied in this operation is reused, keeping one row per source Key.
            Key cacheKey = (Key) cache.get(keyObj);
            if (cacheKey != null) {
                realmObjectCopy.realmSet$key(cacheKey);
            } else {
                // Key's column info comes from this Realm's schema, so the nested copy uses the
                // keys of this Realm's Key table.
                realmObjectCopy.realmSet$key(com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy.KeyColumnInfo) realm.getSchema().getColumnInfo(Key.class), keyObj, update, cache, flags));
            }
        }

        RealmList<DeliveryOrderingHour> deliveryOrderingHoursList = newObject.realmGet$deliveryOrderingHours();
        // A null source list leaves the new row's list untouched; a non-null one is copied in
        // order.
        if (deliveryOrderingHoursList != null) {
            RealmList<DeliveryOrderingHour> deliveryOrderingHoursRealmList = realmObjectCopy.realmGet$deliveryOrderingHours();
            // Clearing first guarantees the append loop starts from an empty list.
            deliveryOrderingHoursRealmList.clear();
            for (int i = 0; i < deliveryOrderingHoursList.size(); i++) {
                DeliveryOrderingHour deliveryOrderingHoursItem = deliveryOrderingHoursList.get(i);
                // Items already copied, for example the same DeliveryOrderingHour appearing twice
                // or in both lists, resolve to the same row through cache.
                DeliveryOrderingHour cachedelivery_ordering_hours = (DeliveryOrderingHour) cache.get(deliveryOrderingHoursItem);
                if (cachedelivery_ordering_hours != null) {
                    deliveryOrderingHoursRealmList.add(cachedelivery_ordering_hours);
                } else {
                    deliveryOrderingHoursRealmList.add(com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryOrderingHourRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryOrderingHourRealmProxy.DeliveryOrderingHourColumnInfo) realm.getSchema().getColumnInfo(DeliveryOrderingHour.class), deliveryOrderingHoursItem, update, cache, flags));
                }
            }
        }

        // Same copy for the advanced list, sharing cache with the list above.
        RealmList<DeliveryOrderingHour> advancedDeliveryOrderingHoursList = newObject.realmGet$advancedDeliveryOrderingHours();
        if (advancedDeliveryOrderingHoursList != null) {
            RealmList<DeliveryOrderingHour> advancedDeliveryOrderingHoursRealmList = realmObjectCopy.realmGet$advancedDeliveryOrderingHours();
            advancedDeliveryOrderingHoursRealmList.clear();
            for (int i = 0; i < advancedDeliveryOrderingHoursList.size(); i++) {
                DeliveryOrderingHour advancedDeliveryOrderingHoursItem = advancedDeliveryOrderingHoursList.get(i);
                DeliveryOrderingHour cachedadvanced_delivery_ordering_hours = (DeliveryOrderingHour) cache.get(advancedDeliveryOrderingHoursItem);
                if (cachedadvanced_delivery_ordering_hours != null) {
                    advancedDeliveryOrderingHoursRealmList.add(cachedadvanced_delivery_ordering_hours);
                } else {
                    advancedDeliveryOrderingHoursRealmList.add(com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryOrderingHourRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryOrderingHourRealmProxy.DeliveryOrderingHourColumnInfo) realm.getSchema().getColumnInfo(DeliveryOrderingHour.class), advancedDeliveryOrderingHoursItem, update, cache, flags));
                }
            }
        }

        // The returned proxy is the same object stored in cache for newObject.
        return realmObjectCopy;
    }

    /**
     * Builds an unmanaged DeliveryDetails from a managed one, following links down to maxDepth.
     * cache records the shallowest depth at which each source was copied, so shared objects are
     * copied once. A later visit from a shallower depth refills the same instance with more of its
     * links. Null input or a depth past maxDepth gives null.
     */
    public static DeliveryDetails createDetachedCopy(DeliveryDetails realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: maxDepth 0 copies scalars and integer lists, while key and both hour lists come
        // back null. maxDepth 1 also copies the Key and the hour items, but not their own links.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DeliveryDetails unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DeliveryDetails();
            // The new instance is cached before its fields are filled, so a link cycle that leads
            // back here returns this instance instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at the same or a shallower depth is reused as is
            if (currentDepth >= cachedObject.minDepth) {
                return (DeliveryDetails) cachedObject.object;
            }
            // Reached again from a shallower depth: the cached instance is refilled and its
            // recorded depth lowered, so links cut off at the deeper visit can now be followed.
            unmanagedObject = (DeliveryDetails) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$_createdOn(realmObject.realmGet$_createdOn());
        unmanagedObject.realmSet$_maxAge(realmObject.realmGet$_maxAge());

        // Key is copied one level deeper; at maxDepth the Key proxy gets currentDepth + 1 above
        // the limit and returns null.
        unmanagedObject.realmSet$key(com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy.createDetachedCopy(realmObject.realmGet$key(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$estimatedDeliveryTimeInUTC(realmObject.realmGet$estimatedDeliveryTimeInUTC());
        unmanagedObject.realmSet$estimatedDeliveryTimeInStoreLocalTime(realmObject.realmGet$estimatedDeliveryTimeInStoreLocalTime());
        unmanagedObject.realmSet$cutoffTime(realmObject.realmGet$cutoffTime());
        unmanagedObject.realmSet$storeCutoffTime(realmObject.realmGet$storeCutoffTime());
        unmanagedObject.realmSet$largeOrderAllowed(realmObject.realmGet$largeOrderAllowed());
        unmanagedObject.realmSet$minimumOrderValue(realmObject.realmGet$minimumOrderValue());
        unmanagedObject.realmSet$externalStoreNumber(realmObject.realmGet$externalStoreNumber());
        unmanagedObject.realmSet$nowInStoreLocalTimeDate(realmObject.realmGet$nowInStoreLocalTimeDate());

        // At the depth limit list fields become null rather than empty lists, so a list that was
        // not followed reads as null.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$deliveryOrderingHours(null);
        } else {
            RealmList<DeliveryOrderingHour> manageddeliveryOrderingHoursList = realmObject.realmGet$deliveryOrderingHours();
            RealmList<DeliveryOrderingHour> unmanageddeliveryOrderingHoursList = new RealmList<DeliveryOrderingHour>();
            unmanagedObject.realmSet$deliveryOrderingHours(unmanageddeliveryOrderingHoursList);
            // On this branch currentDepth is below maxDepth, so nextDepth never exceeds it.
            int nextDepth = currentDepth + 1;
            int size = manageddeliveryOrderingHoursList.size();
            for (int i = 0; i < size; i++) {
                DeliveryOrderingHour item = com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryOrderingHourRealmProxy.createDetachedCopy(manageddeliveryOrderingHoursList.get(i), nextDepth, maxDepth, cache);
                unmanageddeliveryOrderingHoursList.add(item);
            }
        }

        // Same depth cut-off for the advanced list.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$advancedDeliveryOrderingHours(null);
        } else {
            RealmList<DeliveryOrderingHour> managedadvancedDeliveryOrderingHoursList = realmObject.realmGet$advancedDeliveryOrderingHours();
            RealmList<DeliveryOrderingHour> unmanagedadvancedDeliveryOrderingHoursList = new RealmList<DeliveryOrderingHour>();
            unmanagedObject.realmSet$advancedDeliveryOrderingHours(unmanagedadvancedDeliveryOrderingHoursList);
            int nextDepth = currentDepth + 1;
            int size = managedadvancedDeliveryOrderingHoursList.size();
            for (int i = 0; i < size; i++) {
                DeliveryOrderingHour item = com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryOrderingHourRealmProxy.createDetachedCopy(managedadvancedDeliveryOrderingHoursList.get(i), nextDepth, maxDepth, cache);
                unmanagedadvancedDeliveryOrderingHoursList.add(item);
            }
        }

        // Integer lists hold plain values, so they are copied in full at every depth, maxDepth
        // included.
        unmanagedObject.realmSet$customDayparts(new RealmList<Integer>());
        unmanagedObject.realmGet$customDayparts().addAll(realmObject.realmGet$customDayparts());

        unmanagedObject.realmSet$deliveryChargeRules(new RealmList<Integer>());
        unmanagedObject.realmGet$deliveryChargeRules().addAll(realmObject.realmGet$deliveryChargeRules());

        unmanagedObject.realmSet$minimumOrderValueRules(new RealmList<Integer>());
        unmanagedObject.realmGet$minimumOrderValueRules().addAll(realmObject.realmGet$minimumOrderValueRules());

        unmanagedObject.realmSet$largeOrderRules(new RealmList<Integer>());
        unmanagedObject.realmGet$largeOrderRules().addAll(realmObject.realmGet$largeOrderRules());
        unmanagedObject.realmSet$orderMinimumTimeMinutes(realmObject.realmGet$orderMinimumTimeMinutes());
        unmanagedObject.realmSet$orderMaximumTimeMinutes(realmObject.realmGet$orderMaximumTimeMinutes());
        unmanagedObject.realmSet$advancedOrderMinimumTimeLimitMinutes(realmObject.realmGet$advancedOrderMinimumTimeLimitMinutes());
        unmanagedObject.realmSet$advancedOrderMaximumTimeLimitMinutes(realmObject.realmGet$advancedOrderMaximumTimeLimitMinutes());
        unmanagedObject.realmSet$specialStoreMessage(realmObject.realmGet$specialStoreMessage());
        unmanagedObject.realmSet$edm(realmObject.realmGet$edm());

        // Returns the cached instance, which an earlier or later visit may also fill.
        return unmanagedObject;
    }

    /**
     * Writes object as a new row through native setters and returns its object key, without
     * creating a proxy. A live object already in this Realm just returns its existing key. Null
     * dates, strings and links are skipped, leaving those columns as the new row has them. cache
     * records every object written, so shared linked objects are inserted once.
     */
    public static long insert(Realm realm, DeliveryDetails object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            // Matched by path only, without the thread check that copyOrUpdate does.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // Table, native pointer and column info are fetched per call here; the batch form fetches
        // them once.
        Table table = realm.getTable(DeliveryDetails.class);
        long tableNativePtr = table.getNativePtr();
        DeliveryDetailsColumnInfo columnInfo = (DeliveryDetailsColumnInfo) realm.getSchema().getColumnInfo(DeliveryDetails.class);
        // A new row is always created; nothing searches for an existing one.
        long rowIndex = OsObject.createRow(table);
        // Recorded before links are written, so a link cycle back to this object finds its key in
        // cache.
        cache.put(object, rowIndex);
        // The trailing false marks these as ordinary values, not defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$_maxAge(), false);

        // A null link is skipped rather than cleared, since the row is new.
        Key keyObj = ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$key();
        if (keyObj != null) {
            // A Key already inserted in this batch is linked by its recorded key instead of being
            // inserted again.
            Long cachekey = cache.get(keyObj);
            if (cachekey == null) {
                cachekey = com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy.insert(realm, keyObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.keyColumn, rowIndex, cachekey, false);
        }

        java.util.Date realmGet$estimatedDeliveryTimeInUTC = ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$estimatedDeliveryTimeInUTC();
        if (realmGet$estimatedDeliveryTimeInUTC != null) {
            // Dates are stored as epoch milliseconds taken from getTime().
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.estimatedDeliveryTimeInUtcColumn, rowIndex, realmGet$estimatedDeliveryTimeInUTC.getTime(), false);
        }
        java.util.Date realmGet$estimatedDeliveryTimeInStoreLocalTime = ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$estimatedDeliveryTimeInStoreLocalTime();
        if (realmGet$estimatedDeliveryTimeInStoreLocalTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.estimatedDeliveryTimeInStoreLocalTimeColumn, rowIndex, realmGet$estimatedDeliveryTimeInStoreLocalTime.getTime(), false);
        }
        java.util.Date realmGet$cutoffTime = ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$cutoffTime();
        if (realmGet$cutoffTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.cutoffTimeColumn, rowIndex, realmGet$cutoffTime.getTime(), false);
        }
        java.util.Date realmGet$storeCutoffTime = ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$storeCutoffTime();
        if (realmGet$storeCutoffTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.storeCutoffTimeColumn, rowIndex, realmGet$storeCutoffTime.getTime(), false);
        }
        // Primitives are always written, since they cannot be null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.largeOrderAllowedColumn, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$largeOrderAllowed(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.minimumOrderValueColumn, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$minimumOrderValue(), false);
        String realmGet$externalStoreNumber = ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$externalStoreNumber();
        if (realmGet$externalStoreNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.externalStoreNumberColumn, rowIndex, realmGet$externalStoreNumber, false);
        }
        java.util.Date realmGet$nowInStoreLocalTimeDate = ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$nowInStoreLocalTimeDate();
        if (realmGet$nowInStoreLocalTimeDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.nowInStoreLocalTimeDateColumn, rowIndex, realmGet$nowInStoreLocalTimeDate.getTime(), false);
        }

        RealmList<DeliveryOrderingHour> deliveryOrderingHoursList = ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$deliveryOrderingHours();
        if (deliveryOrderingHoursList != null) {
            // The list is opened on the new row and items are appended in source order; nothing
            // clears it first.
            OsList deliveryOrderingHoursOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.deliveryOrderingHoursColumn);
            for (DeliveryOrderingHour deliveryOrderingHoursItem : deliveryOrderingHoursList) {
                // A DeliveryOrderingHour already inserted, through this list or elsewhere, is
                // linked by its recorded key.
                Long cacheItemIndexdeliveryOrderingHours = cache.get(deliveryOrderingHoursItem);
                if (cacheItemIndexdeliveryOrderingHours == null) {
                    cacheItemIndexdeliveryOrderingHours = com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryOrderingHourRealmProxy.insert(realm, deliveryOrderingHoursItem, cache);
                }
                deliveryOrderingHoursOsList.addRow(cacheItemIndexdeliveryOrderingHours);
            }
        }

        RealmList<DeliveryOrderingHour> advancedDeliveryOrderingHoursList = ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$advancedDeliveryOrderingHours();
        if (advancedDeliveryOrderingHoursList != null) {
            OsList advancedDeliveryOrderingHoursOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.advancedDeliveryOrderingHoursColumn);
            for (DeliveryOrderingHour advancedDeliveryOrderingHoursItem : advancedDeliveryOrderingHoursList) {
                Long cacheItemIndexadvancedDeliveryOrderingHours = cache.get(advancedDeliveryOrderingHoursItem);
                if (cacheItemIndexadvancedDeliveryOrderingHours == null) {
                    cacheItemIndexadvancedDeliveryOrderingHours = com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryOrderingHourRealmProxy.insert(realm, advancedDeliveryOrderingHoursItem, cache);
                }
                advancedDeliveryOrderingHoursOsList.addRow(cacheItemIndexadvancedDeliveryOrderingHours);
            }
        }

        // Integer lists are appended element by element, with null elements stored as nulls.
        RealmList<Integer> customDaypartsList = ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$customDayparts();
        if (customDaypartsList != null) {
            OsList customDaypartsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.customDaypartsColumn);
            for (Integer customDaypartsItem : customDaypartsList) {
                if (customDaypartsItem == null) {
                    customDaypartsOsList.addNull();
                } else {
                    // Auto-unboxing turns the Integer into an int, which is widened to long for
                    // addLong.
                    customDaypartsOsList.addLong(customDaypartsItem);
                }
            }
        }

        RealmList<Integer> deliveryChargeRulesList = ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$deliveryChargeRules();
        if (deliveryChargeRulesList != null) {
            OsList deliveryChargeRulesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.deliveryChargeRulesColumn);
            for (Integer deliveryChargeRulesItem : deliveryChargeRulesList) {
                if (deliveryChargeRulesItem == null) {
                    deliveryChargeRulesOsList.addNull();
                } else {
                    deliveryChargeRulesOsList.addLong(deliveryChargeRulesItem);
                }
            }
        }

        RealmList<Integer> minimumOrderValueRulesList = ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$minimumOrderValueRules();
        if (minimumOrderValueRulesList != null) {
            OsList minimumOrderValueRulesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.minimumOrderValueRulesColumn);
            for (Integer minimumOrderValueRulesItem : minimumOrderValueRulesList) {
                if (minimumOrderValueRulesItem == null) {
                    minimumOrderValueRulesOsList.addNull();
                } else {
                    minimumOrderValueRulesOsList.addLong(minimumOrderValueRulesItem);
                }
            }
        }

        RealmList<Integer> largeOrderRulesList = ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$largeOrderRules();
        if (largeOrderRulesList != null) {
            OsList largeOrderRulesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.largeOrderRulesColumn);
            for (Integer largeOrderRulesItem : largeOrderRulesList) {
                if (largeOrderRulesItem == null) {
                    largeOrderRulesOsList.addNull();
                } else {
                    largeOrderRulesOsList.addLong(largeOrderRulesItem);
                }
            }
        }
        // Minute fields and edm are widened from int to long for the native setter.
        Table.nativeSetLong(tableNativePtr, columnInfo.orderMinimumTimeMinutesColumn, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$orderMinimumTimeMinutes(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.orderMaximumTimeMinutesColumn, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$orderMaximumTimeMinutes(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.advancedOrderMinimumTimeLimitMinutesColumn, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$advancedOrderMinimumTimeLimitMinutes(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.advancedOrderMaximumTimeLimitMinutesColumn, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$advancedOrderMaximumTimeLimitMinutes(), false);
        String realmGet$specialStoreMessage = ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$specialStoreMessage();
        if (realmGet$specialStoreMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.specialStoreMessageColumn, rowIndex, realmGet$specialStoreMessage, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.edmColumn, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$edm(), false);
        // The returned value is the new row's object key, the same value stored in cache.
        return rowIndex;
    }

    /**
     * Batch form of insert: table, native pointer and column info are looked up once for the whole
     * iterator. Objects already in cache are skipped, and live objects of this Realm are recorded
     * with their existing key instead of being written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DeliveryDetails.class);
        long tableNativePtr = table.getNativePtr();
        DeliveryDetailsColumnInfo columnInfo = (DeliveryDetailsColumnInfo) realm.getSchema().getColumnInfo(DeliveryDetails.class);
        DeliveryDetails object = null;
        while (objects.hasNext()) {
            object = (DeliveryDetails) objects.next();
            // Skipping cached objects means an object that appears twice in objects, or was
            // inserted earlier as a link, is written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // The existing key is still recorded, so later links to this object
                        // resolve without another check.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // From here on each object is written exactly as the single-object insert does.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$_maxAge(), false);

                Key keyObj = ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$key();
                if (keyObj != null) {
                    Long cachekey = cache.get(keyObj);
                    if (cachekey == null) {
                        cachekey = com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy.insert(realm, keyObj, cache);
                    }
                    // Null links are skipped here too, so the new row's link stays as created.
                    Table.nativeSetLink(tableNativePtr, columnInfo.keyColumn, rowIndex, cachekey, false);
                }

                java.util.Date realmGet$estimatedDeliveryTimeInUTC = ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$estimatedDeliveryTimeInUTC();
                if (realmGet$estimatedDeliveryTimeInUTC != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.estimatedDeliveryTimeInUtcColumn, rowIndex, realmGet$estimatedDeliveryTimeInUTC.getTime(), false);
                }
                java.util.Date realmGet$estimatedDeliveryTimeInStoreLocalTime = ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$estimatedDeliveryTimeInStoreLocalTime();
                if (realmGet$estimatedDeliveryTimeInStoreLocalTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.estimatedDeliveryTimeInStoreLocalTimeColumn, rowIndex, realmGet$estimatedDeliveryTimeInStoreLocalTime.getTime(), false);
                }
                java.util.Date realmGet$cutoffTime = ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$cutoffTime();
                if (realmGet$cutoffTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.cutoffTimeColumn, rowIndex, realmGet$cutoffTime.getTime(), false);
                }
                java.util.Date realmGet$storeCutoffTime = ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$storeCutoffTime();
                if (realmGet$storeCutoffTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.storeCutoffTimeColumn, rowIndex, realmGet$storeCutoffTime.getTime(), false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.largeOrderAllowedColumn, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$largeOrderAllowed(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.minimumOrderValueColumn, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$minimumOrderValue(), false);
                String realmGet$externalStoreNumber = ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$externalStoreNumber();
                if (realmGet$externalStoreNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.externalStoreNumberColumn, rowIndex, realmGet$externalStoreNumber, false);
                }
                java.util.Date realmGet$nowInStoreLocalTimeDate = ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$nowInStoreLocalTimeDate();
                if (realmGet$nowInStoreLocalTimeDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.nowInStoreLocalTimeDateColumn, rowIndex, realmGet$nowInStoreLocalTimeDate.getTime(), false);
                }

                RealmList<DeliveryOrderingHour> deliveryOrderingHoursList = ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$deliveryOrderingHours();
                if (deliveryOrderingHoursList != null) {
                    OsList deliveryOrderingHoursOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.deliveryOrderingHoursColumn);
                    for (DeliveryOrderingHour deliveryOrderingHoursItem : deliveryOrderingHoursList) {
                        Long cacheItemIndexdeliveryOrderingHours = cache.get(deliveryOrderingHoursItem);
                        if (cacheItemIndexdeliveryOrderingHours == null) {
                            cacheItemIndexdeliveryOrderingHours = com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryOrderingHourRealmProxy.insert(realm, deliveryOrderingHoursItem, cache);
                        }
                        deliveryOrderingHoursOsList.addRow(cacheItemIndexdeliveryOrderingHours);
                    }
                }

                RealmList<DeliveryOrderingHour> advancedDeliveryOrderingHoursList = ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$advancedDeliveryOrderingHours();
                if (advancedDeliveryOrderingHoursList != null) {
                    OsList advancedDeliveryOrderingHoursOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.advancedDeliveryOrderingHoursColumn);
                    for (DeliveryOrderingHour advancedDeliveryOrderingHoursItem : advancedDeliveryOrderingHoursList) {
                        Long cacheItemIndexadvancedDeliveryOrderingHours = cache.get(advancedDeliveryOrderingHoursItem);
                        if (cacheItemIndexadvancedDeliveryOrderingHours == null) {
                            cacheItemIndexadvancedDeliveryOrderingHours = com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryOrderingHourRealmProxy.insert(realm, advancedDeliveryOrderingHoursItem, cache);
                        }
                        advancedDeliveryOrderingHoursOsList.addRow(cacheItemIndexadvancedDeliveryOrderingHours);
                    }
                }

                RealmList<Integer> customDaypartsList = ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$customDayparts();
                if (customDaypartsList != null) {
                    OsList customDaypartsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.customDaypartsColumn);
                    for (Integer customDaypartsItem : customDaypartsList) {
                        if (customDaypartsItem == null) {
                            customDaypartsOsList.addNull();
                        } else {
                            customDaypartsOsList.addLong(customDaypartsItem);
                        }
                    }
                }

                RealmList<Integer> deliveryChargeRulesList = ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$deliveryChargeRules();
                if (deliveryChargeRulesList != null) {
                    OsList deliveryChargeRulesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.deliveryChargeRulesColumn);
                    for (Integer deliveryChargeRulesItem : deliveryChargeRulesList) {
                        if (deliveryChargeRulesItem == null) {
                            deliveryChargeRulesOsList.addNull();
                        } else {
                            deliveryChargeRulesOsList.addLong(deliveryChargeRulesItem);
                        }
                    }
                }

                RealmList<Integer> minimumOrderValueRulesList = ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$minimumOrderValueRules();
                if (minimumOrderValueRulesList != null) {
                    OsList minimumOrderValueRulesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.minimumOrderValueRulesColumn);
                    for (Integer minimumOrderValueRulesItem : minimumOrderValueRulesList) {
                        if (minimumOrderValueRulesItem == null) {
                            minimumOrderValueRulesOsList.addNull();
                        } else {
                            minimumOrderValueRulesOsList.addLong(minimumOrderValueRulesItem);
                        }
                    }
                }

                RealmList<Integer> largeOrderRulesList = ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$largeOrderRules();
                if (largeOrderRulesList != null) {
                    OsList largeOrderRulesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.largeOrderRulesColumn);
                    for (Integer largeOrderRulesItem : largeOrderRulesList) {
                        if (largeOrderRulesItem == null) {
                            largeOrderRulesOsList.addNull();
                        } else {
                            largeOrderRulesOsList.addLong(largeOrderRulesItem);
                        }
                    }
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.orderMinimumTimeMinutesColumn, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$orderMinimumTimeMinutes(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.orderMaximumTimeMinutesColumn, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$orderMaximumTimeMinutes(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.advancedOrderMinimumTimeLimitMinutesColumn, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$advancedOrderMinimumTimeLimitMinutes(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.advancedOrderMaximumTimeLimitMinutesColumn, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$advancedOrderMaximumTimeLimitMinutes(), false);
                String realmGet$specialStoreMessage = ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$specialStoreMessage();
                if (realmGet$specialStoreMessage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.specialStoreMessageColumn, rowIndex, realmGet$specialStoreMessage, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.edmColumn, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$edm(), false);
            }
        }
    }

    /**
     * Like insert, except that every nullable column and the key link are set explicitly, to null
     * when the source value is null, and each list is rewritten rather than only appended to. It
     * still creates a new row on each call, and nested objects go through their own
     * insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, DeliveryDetails object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DeliveryDetails.class);
        long tableNativePtr = table.getNativePtr();
        DeliveryDetailsColumnInfo columnInfo = (DeliveryDetailsColumnInfo) realm.getSchema().getColumnInfo(DeliveryDetails.class);
        // A new row on every call: the schema has no primary key to match an existing row by.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$_maxAge(), false);

        Key keyObj = ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$key();
        if (keyObj != null) {
            Long cachekey = cache.get(keyObj);
            if (cachekey == null) {
                cachekey = com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy.insertOrUpdate(realm, keyObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.keyColumn, rowIndex, cachekey, false);
        }
        else {
            // Explicit nullify where insert would leave the link alone.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.keyColumn, rowIndex);
        }

        java.util.Date realmGet$estimatedDeliveryTimeInUTC = ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$estimatedDeliveryTimeInUTC();
        if (realmGet$estimatedDeliveryTimeInUTC != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.estimatedDeliveryTimeInUtcColumn, rowIndex, realmGet$estimatedDeliveryTimeInUTC.getTime(), false);
        } else {
            // Nullable columns get an explicit null instead of being skipped.
            Table.nativeSetNull(tableNativePtr, columnInfo.estimatedDeliveryTimeInUtcColumn, rowIndex, false);
        }
        java.util.Date realmGet$estimatedDeliveryTimeInStoreLocalTime = ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$estimatedDeliveryTimeInStoreLocalTime();
        if (realmGet$estimatedDeliveryTimeInStoreLocalTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.estimatedDeliveryTimeInStoreLocalTimeColumn, rowIndex, realmGet$estimatedDeliveryTimeInStoreLocalTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.estimatedDeliveryTimeInStoreLocalTimeColumn, rowIndex, false);
        }
        java.util.Date realmGet$cutoffTime = ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$cutoffTime();
        if (realmGet$cutoffTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.cutoffTimeColumn, rowIndex, realmGet$cutoffTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cutoffTimeColumn, rowIndex, false);
        }
        java.util.Date realmGet$storeCutoffTime = ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$storeCutoffTime();
        if (realmGet$storeCutoffTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.storeCutoffTimeColumn, rowIndex, realmGet$storeCutoffTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.storeCutoffTimeColumn, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.largeOrderAllowedColumn, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$largeOrderAllowed(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.minimumOrderValueColumn, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$minimumOrderValue(), false);
        String realmGet$externalStoreNumber = ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$externalStoreNumber();
        if (realmGet$externalStoreNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.externalStoreNumberColumn, rowIndex, realmGet$externalStoreNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.externalStoreNumberColumn, rowIndex, false);
        }
        java.util.Date realmGet$nowInStoreLocalTimeDate = ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$nowInStoreLocalTimeDate();
        if (realmGet$nowInStoreLocalTimeDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.nowInStoreLocalTimeDateColumn, rowIndex, realmGet$nowInStoreLocalTimeDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nowInStoreLocalTimeDateColumn, rowIndex, false);
        }

        // The list is opened first so its current size can decide between overwriting in place and
        // rebuilding.
        OsList deliveryOrderingHoursOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.deliveryOrderingHoursColumn);
        RealmList<DeliveryOrderingHour> deliveryOrderingHoursList = ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$deliveryOrderingHours();
        // A null source never takes this branch, so it ends in removeAll with nothing appended. A
        // source of 2 against a stored list of 0 clears the list and appends 2 links.
        if (deliveryOrderingHoursList != null && deliveryOrderingHoursList.size() == deliveryOrderingHoursOsList.size()) {
            // Lists of equal length are updated element by element.
            int objectCount = deliveryOrderingHoursList.size();
            for (int i = 0; i < objectCount; i++) {
                DeliveryOrderingHour deliveryOrderingHoursItem = deliveryOrderingHoursList.get(i);
                Long cacheItemIndexdeliveryOrderingHours = cache.get(deliveryOrderingHoursItem);
                if (cacheItemIndexdeliveryOrderingHours == null) {
                    cacheItemIndexdeliveryOrderingHours = com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryOrderingHourRealmProxy.insertOrUpdate(realm, deliveryOrderingHoursItem, cache);
                }
                deliveryOrderingHoursOsList.setRow(i, cacheItemIndexdeliveryOrderingHours);
            }
        } else {
            // Clearing before appending keeps the stored list equal to the source, in the same
            // order.
            deliveryOrderingHoursOsList.removeAll();
            if (deliveryOrderingHoursList != null) {
                for (DeliveryOrderingHour deliveryOrderingHoursItem : deliveryOrderingHoursList) {
                    Long cacheItemIndexdeliveryOrderingHours = cache.get(deliveryOrderingHoursItem);
                    if (cacheItemIndexdeliveryOrderingHours == null) {
                        cacheItemIndexdeliveryOrderingHours = com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryOrderingHourRealmProxy.insertOrUpdate(realm, deliveryOrderingHoursItem, cache);
                    }
                    deliveryOrderingHoursOsList.addRow(cacheItemIndexdeliveryOrderingHours);
                }
            }
        }

        OsList advancedDeliveryOrderingHoursOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.advancedDeliveryOrderingHoursColumn);
        RealmList<DeliveryOrderingHour> advancedDeliveryOrderingHoursList = ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$advancedDeliveryOrderingHours();
        if (advancedDeliveryOrderingHoursList != null && advancedDeliveryOrderingHoursList.size() == advancedDeliveryOrderingHoursOsList.size()) {
            // Lists of equal length are updated element by element.
            int objectCount = advancedDeliveryOrderingHoursList.size();
            for (int i = 0; i < objectCount; i++) {
                DeliveryOrderingHour advancedDeliveryOrderingHoursItem = advancedDeliveryOrderingHoursList.get(i);
                Long cacheItemIndexadvancedDeliveryOrderingHours = cache.get(advancedDeliveryOrderingHoursItem);
                if (cacheItemIndexadvancedDeliveryOrderingHours == null) {
                    cacheItemIndexadvancedDeliveryOrderingHours = com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryOrderingHourRealmProxy.insertOrUpdate(realm, advancedDeliveryOrderingHoursItem, cache);
                }
                advancedDeliveryOrderingHoursOsList.setRow(i, cacheItemIndexadvancedDeliveryOrderingHours);
            }
        } else {
            advancedDeliveryOrderingHoursOsList.removeAll();
            if (advancedDeliveryOrderingHoursList != null) {
                for (DeliveryOrderingHour advancedDeliveryOrderingHoursItem : advancedDeliveryOrderingHoursList) {
                    Long cacheItemIndexadvancedDeliveryOrderingHours = cache.get(advancedDeliveryOrderingHoursItem);
                    if (cacheItemIndexadvancedDeliveryOrderingHours == null) {
                        cacheItemIndexadvancedDeliveryOrderingHours = com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryOrderingHourRealmProxy.insertOrUpdate(realm, advancedDeliveryOrderingHoursItem, cache);
                    }
                    advancedDeliveryOrderingHoursOsList.addRow(cacheItemIndexadvancedDeliveryOrderingHours);
                }
            }
        }

        OsList customDaypartsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.customDaypartsColumn);
        // Integer lists are cleared unconditionally before refilling, so a null source leaves them
        // empty.
        customDaypartsOsList.removeAll();
        RealmList<Integer> customDaypartsList = ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$customDayparts();
        if (customDaypartsList != null) {
            for (Integer customDaypartsItem : customDaypartsList) {
                if (customDaypartsItem == null) {
                    customDaypartsOsList.addNull();
                } else {
                    customDaypartsOsList.addLong(customDaypartsItem);
                }
            }
        }

        OsList deliveryChargeRulesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.deliveryChargeRulesColumn);
        deliveryChargeRulesOsList.removeAll();
        RealmList<Integer> deliveryChargeRulesList = ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$deliveryChargeRules();
        if (deliveryChargeRulesList != null) {
            for (Integer deliveryChargeRulesItem : deliveryChargeRulesList) {
                if (deliveryChargeRulesItem == null) {
                    deliveryChargeRulesOsList.addNull();
                } else {
                    deliveryChargeRulesOsList.addLong(deliveryChargeRulesItem);
                }
            }
        }

        OsList minimumOrderValueRulesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.minimumOrderValueRulesColumn);
        minimumOrderValueRulesOsList.removeAll();
        RealmList<Integer> minimumOrderValueRulesList = ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$minimumOrderValueRules();
        if (minimumOrderValueRulesList != null) {
            for (Integer minimumOrderValueRulesItem : minimumOrderValueRulesList) {
                if (minimumOrderValueRulesItem == null) {
                    minimumOrderValueRulesOsList.addNull();
                } else {
                    minimumOrderValueRulesOsList.addLong(minimumOrderValueRulesItem);
                }
            }
        }

        OsList largeOrderRulesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.largeOrderRulesColumn);
        largeOrderRulesOsList.removeAll();
        RealmList<Integer> largeOrderRulesList = ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$largeOrderRules();
        if (largeOrderRulesList != null) {
            for (Integer largeOrderRulesItem : largeOrderRulesList) {
                if (largeOrderRulesItem == null) {
                    largeOrderRulesOsList.addNull();
                } else {
                    largeOrderRulesOsList.addLong(largeOrderRulesItem);
                }
            }
        }
        // Primitive columns are always written, with no null case.
        Table.nativeSetLong(tableNativePtr, columnInfo.orderMinimumTimeMinutesColumn, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$orderMinimumTimeMinutes(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.orderMaximumTimeMinutesColumn, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$orderMaximumTimeMinutes(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.advancedOrderMinimumTimeLimitMinutesColumn, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$advancedOrderMinimumTimeLimitMinutes(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.advancedOrderMaximumTimeLimitMinutesColumn, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$advancedOrderMaximumTimeLimitMinutes(), false);
        String realmGet$specialStoreMessage = ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$specialStoreMessage();
        if (realmGet$specialStoreMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.specialStoreMessageColumn, rowIndex, realmGet$specialStoreMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.specialStoreMessageColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.edmColumn, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$edm(), false);
        // Returns the key of the row just created, also recorded in cache.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same per-object writes. Lookups happen once, objects
     * already in cache are skipped, and live objects of this Realm keep their existing key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DeliveryDetails.class);
        long tableNativePtr = table.getNativePtr();
        DeliveryDetailsColumnInfo columnInfo = (DeliveryDetailsColumnInfo) realm.getSchema().getColumnInfo(DeliveryDetails.class);
        DeliveryDetails object = null;
        while (objects.hasNext()) {
            object = (DeliveryDetails) objects.next();
            // An object seen earlier in this batch, whether as an element or as a link target, is
            // not written again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    // A live object at the same path is recorded by its key and its fields are not
                    // rewritten.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$_maxAge(), false);

                Key keyObj = ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$key();
                if (keyObj != null) {
                    Long cachekey = cache.get(keyObj);
                    if (cachekey == null) {
                        cachekey = com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy.insertOrUpdate(realm, keyObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.keyColumn, rowIndex, cachekey, false);
                }
                else {
                    // Null links are cleared explicitly, as in the single-object form.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.keyColumn, rowIndex);
                }

                java.util.Date realmGet$estimatedDeliveryTimeInUTC = ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$estimatedDeliveryTimeInUTC();
                if (realmGet$estimatedDeliveryTimeInUTC != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.estimatedDeliveryTimeInUtcColumn, rowIndex, realmGet$estimatedDeliveryTimeInUTC.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.estimatedDeliveryTimeInUtcColumn, rowIndex, false);
                }
                java.util.Date realmGet$estimatedDeliveryTimeInStoreLocalTime = ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$estimatedDeliveryTimeInStoreLocalTime();
                if (realmGet$estimatedDeliveryTimeInStoreLocalTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.estimatedDeliveryTimeInStoreLocalTimeColumn, rowIndex, realmGet$estimatedDeliveryTimeInStoreLocalTime.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.estimatedDeliveryTimeInStoreLocalTimeColumn, rowIndex, false);
                }
                java.util.Date realmGet$cutoffTime = ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$cutoffTime();
                if (realmGet$cutoffTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.cutoffTimeColumn, rowIndex, realmGet$cutoffTime.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cutoffTimeColumn, rowIndex, false);
                }
                java.util.Date realmGet$storeCutoffTime = ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$storeCutoffTime();
                if (realmGet$storeCutoffTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.storeCutoffTimeColumn, rowIndex, realmGet$storeCutoffTime.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.storeCutoffTimeColumn, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.largeOrderAllowedColumn, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$largeOrderAllowed(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.minimumOrderValueColumn, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$minimumOrderValue(), false);
                String realmGet$externalStoreNumber = ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$externalStoreNumber();
                if (realmGet$externalStoreNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.externalStoreNumberColumn, rowIndex, realmGet$externalStoreNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.externalStoreNumberColumn, rowIndex, false);
                }
                java.util.Date realmGet$nowInStoreLocalTimeDate = ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$nowInStoreLocalTimeDate();
                if (realmGet$nowInStoreLocalTimeDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.nowInStoreLocalTimeDateColumn, rowIndex, realmGet$nowInStoreLocalTimeDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nowInStoreLocalTimeDateColumn, rowIndex, false);
                }

                // Same size-based choice between overwriting in place and clear-and-append.
                OsList deliveryOrderingHoursOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.deliveryOrderingHoursColumn);
                RealmList<DeliveryOrderingHour> deliveryOrderingHoursList = ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$deliveryOrderingHours();
                if (deliveryOrderingHoursList != null && deliveryOrderingHoursList.size() == deliveryOrderingHoursOsList.size()) {
                    // Lists of equal length are updated element by element.
                    int objectCount = deliveryOrderingHoursList.size();
                    for (int i = 0; i < objectCount; i++) {
                        DeliveryOrderingHour deliveryOrderingHoursItem = deliveryOrderingHoursList.get(i);
                        Long cacheItemIndexdeliveryOrderingHours = cache.get(deliveryOrderingHoursItem);
                        if (cacheItemIndexdeliveryOrderingHours == null) {
                            cacheItemIndexdeliveryOrderingHours = com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryOrderingHourRealmProxy.insertOrUpdate(realm, deliveryOrderingHoursItem, cache);
                        }
                        deliveryOrderingHoursOsList.setRow(i, cacheItemIndexdeliveryOrderingHours);
                    }
                } else {
                    deliveryOrderingHoursOsList.removeAll();
                    if (deliveryOrderingHoursList != null) {
                        for (DeliveryOrderingHour deliveryOrderingHoursItem : deliveryOrderingHoursList) {
                            Long cacheItemIndexdeliveryOrderingHours = cache.get(deliveryOrderingHoursItem);
                            if (cacheItemIndexdeliveryOrderingHours == null) {
                                cacheItemIndexdeliveryOrderingHours = com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryOrderingHourRealmProxy.insertOrUpdate(realm, deliveryOrderingHoursItem, cache);
                            }
                            deliveryOrderingHoursOsList.addRow(cacheItemIndexdeliveryOrderingHours);
                        }
                    }
                }

                OsList advancedDeliveryOrderingHoursOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.advancedDeliveryOrderingHoursColumn);
                RealmList<DeliveryOrderingHour> advancedDeliveryOrderingHoursList = ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$advancedDeliveryOrderingHours();
                if (advancedDeliveryOrderingHoursList != null && advancedDeliveryOrderingHoursList.size() == advancedDeliveryOrderingHoursOsList.size()) {
                    // Lists of equal length are updated element by element.
                    int objectCount = advancedDeliveryOrderingHoursList.size();
                    for (int i = 0; i < objectCount; i++) {
                        DeliveryOrderingHour advancedDeliveryOrderingHoursItem = advancedDeliveryOrderingHoursList.get(i);
                        Long cacheItemIndexadvancedDeliveryOrderingHours = cache.get(advancedDeliveryOrderingHoursItem);
                        if (cacheItemIndexadvancedDeliveryOrderingHours == null) {
                            cacheItemIndexadvancedDeliveryOrderingHours = com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryOrderingHourRealmProxy.insertOrUpdate(realm, advancedDeliveryOrderingHoursItem, cache);
                        }
                        advancedDeliveryOrderingHoursOsList.setRow(i, cacheItemIndexadvancedDeliveryOrderingHours);
                    }
                } else {
                    advancedDeliveryOrderingHoursOsList.removeAll();
                    if (advancedDeliveryOrderingHoursList != null) {
                        for (DeliveryOrderingHour advancedDeliveryOrderingHoursItem : advancedDeliveryOrderingHoursList) {
                            Long cacheItemIndexadvancedDeliveryOrderingHours = cache.get(advancedDeliveryOrderingHoursItem);
                            if (cacheItemIndexadvancedDeliveryOrderingHours == null) {
                                cacheItemIndexadvancedDeliveryOrderingHours = com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryOrderingHourRealmProxy.insertOrUpdate(realm, advancedDeliveryOrderingHoursItem, cache);
                            }
                            advancedDeliveryOrderingHoursOsList.addRow(cacheItemIndexadvancedDeliveryOrderingHours);
                        }
                    }
                }

                // Same unconditional clear-and-refill for the integer lists.
                OsList customDaypartsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.customDaypartsColumn);
                customDaypartsOsList.removeAll();
                RealmList<Integer> customDaypartsList = ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$customDayparts();
                if (customDaypartsList != null) {
                    for (Integer customDaypartsItem : customDaypartsList) {
                        if (customDaypartsItem == null) {
                            customDaypartsOsList.addNull();
                        } else {
                            customDaypartsOsList.addLong(customDaypartsItem);
                        }
                    }
                }

                OsList deliveryChargeRulesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.deliveryChargeRulesColumn);
                deliveryChargeRulesOsList.removeAll();
                RealmList<Integer> deliveryChargeRulesList = ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$deliveryChargeRules();
                if (deliveryChargeRulesList != null) {
                    for (Integer deliveryChargeRulesItem : deliveryChargeRulesList) {
                        if (deliveryChargeRulesItem == null) {
                            deliveryChargeRulesOsList.addNull();
                        } else {
                            deliveryChargeRulesOsList.addLong(deliveryChargeRulesItem);
                        }
                    }
                }

                OsList minimumOrderValueRulesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.minimumOrderValueRulesColumn);
                minimumOrderValueRulesOsList.removeAll();
                RealmList<Integer> minimumOrderValueRulesList = ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$minimumOrderValueRules();
                if (minimumOrderValueRulesList != null) {
                    for (Integer minimumOrderValueRulesItem : minimumOrderValueRulesList) {
                        if (minimumOrderValueRulesItem == null) {
                            minimumOrderValueRulesOsList.addNull();
                        } else {
                            minimumOrderValueRulesOsList.addLong(minimumOrderValueRulesItem);
                        }
                    }
                }

                OsList largeOrderRulesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.largeOrderRulesColumn);
                largeOrderRulesOsList.removeAll();
                RealmList<Integer> largeOrderRulesList = ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$largeOrderRules();
                if (largeOrderRulesList != null) {
                    for (Integer largeOrderRulesItem : largeOrderRulesList) {
                        if (largeOrderRulesItem == null) {
                            largeOrderRulesOsList.addNull();
                        } else {
                            largeOrderRulesOsList.addLong(largeOrderRulesItem);
                        }
                    }
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.orderMinimumTimeMinutesColumn, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$orderMinimumTimeMinutes(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.orderMaximumTimeMinutesColumn, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$orderMaximumTimeMinutes(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.advancedOrderMinimumTimeLimitMinutesColumn, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$advancedOrderMinimumTimeLimitMinutes(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.advancedOrderMaximumTimeLimitMinutesColumn, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$advancedOrderMaximumTimeLimitMinutes(), false);
                String realmGet$specialStoreMessage = ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$specialStoreMessage();
                if (realmGet$specialStoreMessage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.specialStoreMessageColumn, rowIndex, realmGet$specialStoreMessage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.specialStoreMessageColumn, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.edmColumn, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxyInterface) object).realmGet$edm(), false);
            }
        }
    }

    /**
     * Fills the object context, constructs the proxy, then clears the context, in that order. The
     * constructor picks the context up through realm$injectObjectContext. Clearing afterwards
     * stops a later construction on this thread from picking up this row. Construction-time setter
     * calls leave the row's stored data untouched.
     */
    public static com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted for the new proxy
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // No excluded fields are needed, since refused defaults already keep every setter from
        // writing during construction.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DeliveryDetails.class), false, Collections.<String> emptyList());
        com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxy obj = new com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxy();
        // Cleared only after the constructor returns, when the proxy has copied everything it
        // needs.
        objectContext.clear();
        return obj;
    }

    /**
     * Gives Realm internals and the static helpers access to this proxy's Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, table name and object key, which equals also compares, so equal
     * proxies hash alike. Frozen state and version are left out; equal proxies still agree, since
     * equals only narrows further.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // 17 is the starting value and 31 the multiplier applied before adding each part; a null
        // path or table name adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long key into an int by XOR of its halves: 4294967301 has high half 1 and low
        // half 5, and 5 XOR 1 gives 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only when both are this proxy class and point at the same object key in the same
     * table, in Realms at the same path with the same frozen state and version. Field values are
     * never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Exact class comparison, so a plain DeliveryDetails never equals a proxy, even with
        // identical values.
        if (com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxy.class != o.getClass()) return false;

        com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxy aDeliveryDetails = (com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aDeliveryDetails.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen and a live view of the same row compare unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version check makes the same row seen at two different versions unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDeliveryDetails.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // With every other part matching, the object key alone decides.
        if (proxyState.getRow$realm().getObjectKey() != aDeliveryDetails.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Returns "Invalid object" for an object that is no longer valid, instead of throwing from the
     * getters. Otherwise it lists every field in braces, showing Key only as present or null and
     * each list only by its size, for example {customDayparts:RealmList<Integer>[3]}.
     */
    @Override
    public String toString() {
        // Checked first because every getter below would fail on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DeliveryDetails = proxy[");
        stringBuilder.append("{_createdOn:");
        stringBuilder.append(realmGet$_createdOn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_maxAge:");
        stringBuilder.append(realmGet$_maxAge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{key:");
        // Shows only whether the link is set, so the linked Key's fields are never read.
        stringBuilder.append(realmGet$key() != null ? "Key" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{estimatedDeliveryTimeInUTC:");
        stringBuilder.append(realmGet$estimatedDeliveryTimeInUTC() != null ? realmGet$estimatedDeliveryTimeInUTC() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{estimatedDeliveryTimeInStoreLocalTime:");
        stringBuilder.append(realmGet$estimatedDeliveryTimeInStoreLocalTime() != null ? realmGet$estimatedDeliveryTimeInStoreLocalTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cutoffTime:");
        stringBuilder.append(realmGet$cutoffTime() != null ? realmGet$cutoffTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storeCutoffTime:");
        stringBuilder.append(realmGet$storeCutoffTime() != null ? realmGet$storeCutoffTime() : "null");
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
        stringBuilder.append("{externalStoreNumber:");
        stringBuilder.append(realmGet$externalStoreNumber() != null ? realmGet$externalStoreNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nowInStoreLocalTimeDate:");
        stringBuilder.append(realmGet$nowInStoreLocalTimeDate() != null ? realmGet$nowInStoreLocalTimeDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deliveryOrderingHours:");
        // Lists are shown by size only; calling the getter here also creates and keeps the list
        // wrapper if it did not yet exist.
        stringBuilder.append("RealmList<DeliveryOrderingHour>[").append(realmGet$deliveryOrderingHours().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{advancedDeliveryOrderingHours:");
        stringBuilder.append("RealmList<DeliveryOrderingHour>[").append(realmGet$advancedDeliveryOrderingHours().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customDayparts:");
        stringBuilder.append("RealmList<Integer>[").append(realmGet$customDayparts().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deliveryChargeRules:");
        stringBuilder.append("RealmList<Integer>[").append(realmGet$deliveryChargeRules().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minimumOrderValueRules:");
        stringBuilder.append("RealmList<Integer>[").append(realmGet$minimumOrderValueRules().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{largeOrderRules:");
        stringBuilder.append("RealmList<Integer>[").append(realmGet$largeOrderRules().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderMinimumTimeMinutes:");
        stringBuilder.append(realmGet$orderMinimumTimeMinutes());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderMaximumTimeMinutes:");
        stringBuilder.append(realmGet$orderMaximumTimeMinutes());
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
        stringBuilder.append("{specialStoreMessage:");
        stringBuilder.append(realmGet$specialStoreMessage() != null ? realmGet$specialStoreMessage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{edm:");
        stringBuilder.append(realmGet$edm());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
