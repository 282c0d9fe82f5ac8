/* Generated Realm proxy of OfferRecurringInfo, in the form of the other proxies here: it reads and writes the model's
 * persisted fields through the row of a managed object. */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The proxy subclasses the model, so a managed object can be used wherever the model type is
 * expected. Each realmGet$/realmSet$ override reads or writes a column of the row held in
 * proxyState, using the column keys in columnInfo, rather than a Java field. The static methods
 * build the expected schema, bind proxies to rows, copy objects into and out of a Realm, and parse
 * JSON into new rows.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_offer_network_model_OfferRecurringInfoRealmProxy extends com.ralnotra.androidsdk.offer.network.model.OfferRecurringInfo
        implements RealmObjectProxy, com_ralnotra_androidsdk_offer_network_model_OfferRecurringInfoRealmProxyInterface {

    /**
     * Holds one column key per persisted field, resolved once against the open Realm's schema, so
     * the accessors never look columns up by name. Each of the twelve keys must match a property
     * in createExpectedObjectSchemaInfo and an assignment in copy(ColumnInfo, ColumnInfo). Adding
     * or removing a field means changing all three together.
     */
    public static final class OfferRecurringInfoColumnInfo extends ColumnInfo {
        /**
         * Keys are opaque longs taken from the native schema. They are only handed back to Row and
         * Table calls and are never interpreted here.
         */
        public long currentTimePeriodRedemptionQuantityColKey;
        public long currentDayRedemptionQuantityColKey;
        public long currentWeekRedemptionQuantityColKey;
        public long currentMonthRedemptionQuantityColKey;
        public long totalRedemptionQuantityColKey;
        public long maxRedemptionQuantityColKey;
        public long maxRedemptionQuantityPerTimePeriodColKey;
        public long maxRedemptionQuantityPerDayColKey;
        public long maxRedemptionQuantityPerWeekColKey;
        public long maxRedemptionQuantityPerMonthColKey;
        /**
         * The two underscore fields are stored under the column names "createdOn" and "maxAge", as
         * the constructor below maps them. They are the only fields whose Java name and stored
         * name differ.
         */
        public long _createdOnColKey;
        public long _maxAgeColKey;

        /**
         * Looks up the class schema under the name "OfferRecurringInfo" and resolves each field
         * against it. The schema passed in must therefore already contain that class.
         */
        public OfferRecurringInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // Sizes the info for the twelve columns registered below.
            super(12);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OfferRecurringInfo");
            this.currentTimePeriodRedemptionQuantityColKey = addColumnDetails("currentTimePeriodRedemptionQuantity", "currentTimePeriodRedemptionQuantity", objectSchemaInfo);
            this.currentDayRedemptionQuantityColKey = addColumnDetails("currentDayRedemptionQuantity", "currentDayRedemptionQuantity", objectSchemaInfo);
            this.currentWeekRedemptionQuantityColKey = addColumnDetails("currentWeekRedemptionQuantity", "currentWeekRedemptionQuantity", objectSchemaInfo);
            this.currentMonthRedemptionQuantityColKey = addColumnDetails("currentMonthRedemptionQuantity", "currentMonthRedemptionQuantity", objectSchemaInfo);
            this.totalRedemptionQuantityColKey = addColumnDetails("totalRedemptionQuantity", "totalRedemptionQuantity", objectSchemaInfo);
            this.maxRedemptionQuantityColKey = addColumnDetails("maxRedemptionQuantity", "maxRedemptionQuantity", objectSchemaInfo);
            this.maxRedemptionQuantityPerTimePeriodColKey = addColumnDetails("maxRedemptionQuantityPerTimePeriod", "maxRedemptionQuantityPerTimePeriod", objectSchemaInfo);
            this.maxRedemptionQuantityPerDayColKey = addColumnDetails("maxRedemptionQuantityPerDay", "maxRedemptionQuantityPerDay", objectSchemaInfo);
            this.maxRedemptionQuantityPerWeekColKey = addColumnDetails("maxRedemptionQuantityPerWeek", "maxRedemptionQuantityPerWeek", objectSchemaInfo);
            this.maxRedemptionQuantityPerMonthColKey = addColumnDetails("maxRedemptionQuantityPerMonth", "maxRedemptionQuantityPerMonth", objectSchemaInfo);
            // addColumnDetails takes the Java field name first and the stored column name second.
            // This line and the next are the only places where the two differ.
            this._createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this._maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class records the mutability flag, and
         * copy(src, this) then takes over all twelve keys from the source.
         */
        public OfferRecurringInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a separate info object with the same keys and the requested mutability, so the
         * caller does not share this instance.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new OfferRecurringInfoColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to OfferRecurringInfoColumnInfo, so info belonging to another
         * class fails with ClassCastException. Every key is overwritten; none is merged or kept
         * from the destination.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final OfferRecurringInfoColumnInfo src = (OfferRecurringInfoColumnInfo) rawSrc;
            final OfferRecurringInfoColumnInfo dst = (OfferRecurringInfoColumnInfo) rawDst;
            dst.currentTimePeriodRedemptionQuantityColKey = src.currentTimePeriodRedemptionQuantityColKey;
            dst.currentDayRedemptionQuantityColKey = src.currentDayRedemptionQuantityColKey;
            dst.currentWeekRedemptionQuantityColKey = src.currentWeekRedemptionQuantityColKey;
            dst.currentMonthRedemptionQuantityColKey = src.currentMonthRedemptionQuantityColKey;
            dst.totalRedemptionQuantityColKey = src.totalRedemptionQuantityColKey;
            dst.maxRedemptionQuantityColKey = src.maxRedemptionQuantityColKey;
            dst.maxRedemptionQuantityPerTimePeriodColKey = src.maxRedemptionQuantityPerTimePeriodColKey;
            dst.maxRedemptionQuantityPerDayColKey = src.maxRedemptionQuantityPerDayColKey;
            dst.maxRedemptionQuantityPerWeekColKey = src.maxRedemptionQuantityPerWeekColKey;
            dst.maxRedemptionQuantityPerMonthColKey = src.maxRedemptionQuantityPerMonthColKey;
            dst._createdOnColKey = src._createdOnColKey;
            dst._maxAgeColKey = src._maxAgeColKey;
        }
    }

    /**
     * Built once during class initialisation, so every call to getExpectedObjectSchemaInfo returns
     * this same instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned in realm$injectObjectContext from the thread's object context. Every accessor reads
     * its column key through it.
     */
    public OfferRecurringInfoColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs. The constructor below and every accessor
     * dereference it, so it must be set before either is used.
     */
    public ProxyState<com.ralnotra.androidsdk.offer.network.model.OfferRecurringInfo> proxyState;

    /**
     * Marks construction as finished. After this, the setters skip the under-construction branch
     * and write straight to the row.
     */
    public com_ralnotra_androidsdk_offer_network_model_OfferRecurringInfoRealmProxy() {
        // realm$injectObjectContext, called from the model's constructor, has set proxyState.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, default-value flag and excluded fields out of the thread-local
     * context that newProxyInstance fills. The column info is cast, so the context must hold this
     * class's info.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the state from the first, so the proxy stays bound to the row it was
        // built for.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OfferRecurringInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.offer.network.model.OfferRecurringInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Lets framework code reach the realm and row behind any proxy through the RealmObjectProxy
     * interface. copyOrUpdate and write rely on this to inspect managed objects.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Each getter first checks that the Realm is still valid, which throws when it is closed or
     * used from another thread. It then reads the column as a long and narrows it to int, so a
     * stored 4294967297 would come back as 1.
     */
    @Override
    public int realmGet$currentTimePeriodRedemptionQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.currentTimePeriodRedemptionQuantityColKey);
    }

    /**
     * Setters take one of two paths. While the object is still under construction, the model's
     * field initialisers reach these setters: the write is dropped when defaults are rejected, and
     * otherwise goes through the table as a default value. After construction, the realm is
     * checked and the row is written directly.
     */
    @Override
    public void realmSet$currentTimePeriodRedemptionQuantity(int value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance always passes false for this flag, so for proxies it creates, every
            // initialiser write is ignored here and the row keeps its stored values.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The final argument marks the value as a default. The row is addressed through its
            // table and object key.
            row.getTable().setLong(columnInfo.currentTimePeriodRedemptionQuantityColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Row writes need the enclosing Realm to be inside a write transaction. Outside one, the
        // library throws.
        proxyState.getRow$realm().setLong(columnInfo.currentTimePeriodRedemptionQuantityColKey, value);
    }

    /**
     * Same pattern as the other int getters: a validity check, then the stored long narrowed to
     * int.
     */
    @Override
    public int realmGet$currentDayRedemptionQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.currentDayRedemptionQuantityColKey);
    }

    /**
     * Follows the two-path setter pattern described above, for the day counter column.
     */
    @Override
    public void realmSet$currentDayRedemptionQuantity(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.currentDayRedemptionQuantityColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.currentDayRedemptionQuantityColKey, value);
    }

    @Override
    public int realmGet$currentWeekRedemptionQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.currentWeekRedemptionQuantityColKey);
    }

    @Override
    public void realmSet$currentWeekRedemptionQuantity(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.currentWeekRedemptionQuantityColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.currentWeekRedemptionQuantityColKey, value);
    }

    /**
     * The month counter uses the same narrowing read, so values outside the int range would not
     * survive a round trip.
     */
    @Override
    public int realmGet$currentMonthRedemptionQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.currentMonthRedemptionQuantityColKey);
    }

    @Override
    public void realmSet$currentMonthRedemptionQuantity(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.currentMonthRedemptionQuantityColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.currentMonthRedemptionQuantityColKey, value);
    }

    @Override
    public int realmGet$totalRedemptionQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalRedemptionQuantityColKey);
    }

    @Override
    public void realmSet$totalRedemptionQuantity(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.totalRedemptionQuantityColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.totalRedemptionQuantityColKey, value);
    }

    /**
     * The six max... getters behave exactly like the counters. Nothing here compares a counter
     * against its limit; the values are only stored and read back.
     */
    @Override
    public int realmGet$maxRedemptionQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.maxRedemptionQuantityColKey);
    }

    @Override
    public void realmSet$maxRedemptionQuantity(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.maxRedemptionQuantityColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.maxRedemptionQuantityColKey, value);
    }

    @Override
    public int realmGet$maxRedemptionQuantityPerTimePeriod() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.maxRedemptionQuantityPerTimePeriodColKey);
    }

    @Override
    public void realmSet$maxRedemptionQuantityPerTimePeriod(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.maxRedemptionQuantityPerTimePeriodColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.maxRedemptionQuantityPerTimePeriodColKey, value);
    }

    /**
     * Same validity check and narrowing read, applied to the per-day limit column.
     */
    @Override
    public int realmGet$maxRedemptionQuantityPerDay() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.maxRedemptionQuantityPerDayColKey);
    }

    @Override
    public void realmSet$maxRedemptionQuantityPerDay(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.maxRedemptionQuantityPerDayColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.maxRedemptionQuantityPerDayColKey, value);
    }

    @Override
    public int realmGet$maxRedemptionQuantityPerWeek() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.maxRedemptionQuantityPerWeekColKey);
    }

    @Override
    public void realmSet$maxRedemptionQuantityPerWeek(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.maxRedemptionQuantityPerWeekColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.maxRedemptionQuantityPerWeekColKey, value);
    }

    /**
     * Last of the int getters. From here on the fields are longs.
     */
    @Override
    public int realmGet$maxRedemptionQuantityPerMonth() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.maxRedemptionQuantityPerMonthColKey);
    }

    @Override
    public void realmSet$maxRedemptionQuantityPerMonth(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.maxRedemptionQuantityPerMonthColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.maxRedemptionQuantityPerMonthColKey, value);
    }

    /**
     * The two long fields return the stored value without narrowing, so the full 64-bit range
     * survives a round trip.
     */
    @Override
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._createdOnColKey);
    }

    /**
     * Same construction-aware path as the int setters, with the long value stored as is.
     */
    @Override
    public void realmSet$_createdOn(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo._createdOnColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo._createdOnColKey, value);
    }

    /**
     * Reads the column that is stored under the name "maxAge".
     */
    @Override
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._maxAgeColKey);
    }

    @Override
    public void realmSet$_maxAge(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo._maxAgeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo._maxAgeColKey, value);
    }

    /**
     * Describes the table this proxy expects: one class with 12 persisted and 0 computed
     * properties, all of them INTEGER columns. The three trailing flags on each property mark it
     * as not a primary key, not indexed and required. So no column accepts null, and the class has
     * no primary key.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "OfferRecurringInfo", false, 12, 0);
        builder.addPersistedProperty("", "currentTimePeriodRedemptionQuantity", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "currentDayRedemptionQuantity", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "currentWeekRedemptionQuantity", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "currentMonthRedemptionQuantity", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "totalRedemptionQuantity", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "maxRedemptionQuantity", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "maxRedemptionQuantityPerTimePeriod", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "maxRedemptionQuantityPerDay", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "maxRedemptionQuantityPerWeek", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "maxRedemptionQuantityPerMonth", RealmFieldType.INTEGER, false, false, true);
        // For the underscore fields, the first name is the Java field and the second is the stored
        // column. This matches the two-name mapping in the column info constructor.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the instance built at class initialisation instead of building a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema. The returned info is what the accessors later
     * read through columnInfo.
     */
    public static OfferRecurringInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OfferRecurringInfoColumnInfo(schemaInfo);
    }

    /**
     * Binds a new proxy to an existing row. It fills the thread-local context before the
     * constructor runs, so the constructor can read it, and clears it afterwards. Clearing stops
     * the next object built on this thread from picking up this row.
     */
    public static com_ralnotra_androidsdk_offer_network_model_OfferRecurringInfoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so the model's field initialisers leave the row alone.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The column info comes from the Realm's own schema, so it matches the table the row
        // belongs to. The empty list excludes no fields.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.offer.network.model.OfferRecurringInfo.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_offer_network_model_OfferRecurringInfoRealmProxy obj = new com_ralnotra_androidsdk_offer_network_model_OfferRecurringInfoRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Decides whether a copy is needed. A managed object from another thread is rejected with
     * IllegalArgumentException. One from a Realm with the same path is returned unchanged, so no
     * second row is made. Anything else, whether unmanaged or from another file, is copied unless
     * the cache already holds a managed copy of it.
     */
    public static com.ralnotra.androidsdk.offer.network.model.OfferRecurringInfo copyOrUpdate(Realm realm, OfferRecurringInfoColumnInfo columnInfo, com.ralnotra.androidsdk.offer.network.model.OfferRecurringInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // The thread check comes before the path check, so an object from the same file but
            // another thread is still refused.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps sources already copied in this operation to their managed copies. An
        // object reached twice therefore yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.offer.network.model.OfferRecurringInfo) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads all twelve values through the accessor interface and queues them in an OsObjectBuilder
     * for this class's table. It then creates one new row and wraps it in a proxy. Since the
     * schema has no primary key, each call that misses the cache adds a new row.
     */
    public static com.ralnotra.androidsdk.offer.network.model.OfferRecurringInfo copy(Realm realm, OfferRecurringInfoColumnInfo columnInfo, com.ralnotra.androidsdk.offer.network.model.OfferRecurringInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.offer.network.model.OfferRecurringInfo) cachedRealmObject;
        }
        // The cast requires the passed object to implement the accessor interface; otherwise it
        // throws ClassCastException.
        com_ralnotra_androidsdk_offer_network_model_OfferRecurringInfoRealmProxyInterface unmanagedSource = (com_ralnotra_androidsdk_offer_network_model_OfferRecurringInfoRealmProxyInterface) newObject;
        // The import flags go to the builder unchanged; this method does not inspect them.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.offer.network.model.OfferRecurringInfo.class), flags);
        builder.addInteger(columnInfo.currentTimePeriodRedemptionQuantityColKey, unmanagedSource.realmGet$currentTimePeriodRedemptionQuantity());
        builder.addInteger(columnInfo.currentDayRedemptionQuantityColKey, unmanagedSource.realmGet$currentDayRedemptionQuantity());
        builder.addInteger(columnInfo.currentWeekRedemptionQuantityColKey, unmanagedSource.realmGet$currentWeekRedemptionQuantity());
        builder.addInteger(columnInfo.currentMonthRedemptionQuantityColKey, unmanagedSource.realmGet$currentMonthRedemptionQuantity());
        builder.addInteger(columnInfo.totalRedemptionQuantityColKey, unmanagedSource.realmGet$totalRedemptionQuantity());
        builder.addInteger(columnInfo.maxRedemptionQuantityColKey, unmanagedSource.realmGet$maxRedemptionQuantity());
        builder.addInteger(columnInfo.maxRedemptionQuantityPerTimePeriodColKey, unmanagedSource.realmGet$maxRedemptionQuantityPerTimePeriod());
        builder.addInteger(columnInfo.maxRedemptionQuantityPerDayColKey, unmanagedSource.realmGet$maxRedemptionQuantityPerDay());
        builder.addInteger(columnInfo.maxRedemptionQuantityPerWeekColKey, unmanagedSource.realmGet$maxRedemptionQuantityPerWeek());
        builder.addInteger(columnInfo.maxRedemptionQuantityPerMonthColKey, unmanagedSource.realmGet$maxRedemptionQuantityPerMonth());
        builder.addInteger(columnInfo._createdOnColKey, unmanagedSource.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeColKey, unmanagedSource.realmGet$_maxAge());
        // The row is created from the queued values and then bound to a new proxy through
        // newProxyInstance.
        com_ralnotra_androidsdk_offer_network_model_OfferRecurringInfoRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching the copy before returning lets any later lookup of the same source, in this
        // operation, reuse it.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /** Writes the object (and what it links to) and returns its object key; the cache maps objects already written. */
    private static long write(Realm realm, com.ralnotra.androidsdk.offer.network.model.OfferRecurringInfo object, Map<RealmModel, Long> cache, boolean update) {
        // On a cache hit, the stored key is returned without touching the Realm. An object passed
        // twice in one batch therefore maps to one row.
        Long objKey = cache.get(object);
        if (objKey == null) {
            OfferRecurringInfoColumnInfo columnInfo = (OfferRecurringInfoColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.offer.network.model.OfferRecurringInfo.class);
            // Each miss uses a fresh proxy cache and no import flags. Only the key cache passed in
            // is shared across calls.
            com.ralnotra.androidsdk.offer.network.model.OfferRecurringInfo managed = copyOrUpdate(realm, columnInfo, object, update, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            // The object key of the managed row is what callers get back. For an object already
            // managed in this Realm, copyOrUpdate returns it unchanged, so this is its existing
            // key.
            objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
            cache.put(object, objKey);
        }
        return objKey;
    }

    /**
     * Single-object insert: passes false as the update flag and returns the row's key.
     */
    public static long insert(Realm realm, com.ralnotra.androidsdk.offer.network.model.OfferRecurringInfo object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    /**
     * Walks the iterator with one shared key cache. Each element is cast to OfferRecurringInfo, so
     * an element of another type fails with ClassCastException, and elements written before it
     * stay written. Keys are left in the cache rather than returned.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.offer.network.model.OfferRecurringInfo) objects.next(), cache, false);
        }
    }

    /**
     * Identical to the single insert, except that true is passed on as the update flag.
     */
    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.offer.network.model.OfferRecurringInfo object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    /**
     * Batch form of insertOrUpdate; it shares the key cache across elements in the same way as the
     * batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.offer.network.model.OfferRecurringInfo) objects.next(), cache, true);
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, down to maxDepth. It returns null for a null
     * source or when currentDepth exceeds maxDepth: with maxDepth 0, a call at depth 0 copies and
     * a call at depth 1 returns null. The cache records the shallowest depth at which each object
     * was copied.
     */
    public static com.ralnotra.androidsdk.offer.network.model.OfferRecurringInfo createDetachedCopy(com.ralnotra.androidsdk.offer.network.model.OfferRecurringInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.offer.network.model.OfferRecurringInfo unmanagedObject;
        if (cachedObject != null) {
            // When the object is met again at the same or a deeper level, the existing copy is
            // enough. For example, an object cached at minDepth 1 and met again at depth 2 is
            // returned as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.offer.network.model.OfferRecurringInfo) cachedObject.object;
            }
            // When the object is met at a shallower level, the same unmanaged object is refilled.
            // For example, an object cached at 2 and now met at 1 is refilled, and its minDepth
            // drops to 1.
            unmanagedObject = (com.ralnotra.androidsdk.offer.network.model.OfferRecurringInfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // The new unmanaged model is cached before its fields are set, so a path leading back
            // to this object finds the cached copy instead of recursing.
            unmanagedObject = new com.ralnotra.androidsdk.offer.network.model.OfferRecurringInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_ralnotra_androidsdk_offer_network_model_OfferRecurringInfoRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_offer_network_model_OfferRecurringInfoRealmProxyInterface) unmanagedObject;
        // Every value below is read through the managed proxy. The source must therefore still be
        // valid and used on its Realm's thread.
        com_ralnotra_androidsdk_offer_network_model_OfferRecurringInfoRealmProxyInterface realmSource = (com_ralnotra_androidsdk_offer_network_model_OfferRecurringInfoRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$currentTimePeriodRedemptionQuantity(realmSource.realmGet$currentTimePeriodRedemptionQuantity());
        unmanagedCopy.realmSet$currentDayRedemptionQuantity(realmSource.realmGet$currentDayRedemptionQuantity());
        unmanagedCopy.realmSet$currentWeekRedemptionQuantity(realmSource.realmGet$currentWeekRedemptionQuantity());
        unmanagedCopy.realmSet$currentMonthRedemptionQuantity(realmSource.realmGet$currentMonthRedemptionQuantity());
        unmanagedCopy.realmSet$totalRedemptionQuantity(realmSource.realmGet$totalRedemptionQuantity());
        unmanagedCopy.realmSet$maxRedemptionQuantity(realmSource.realmGet$maxRedemptionQuantity());
        unmanagedCopy.realmSet$maxRedemptionQuantityPerTimePeriod(realmSource.realmGet$maxRedemptionQuantityPerTimePeriod());
        unmanagedCopy.realmSet$maxRedemptionQuantityPerDay(realmSource.realmGet$maxRedemptionQuantityPerDay());
        unmanagedCopy.realmSet$maxRedemptionQuantityPerWeek(realmSource.realmGet$maxRedemptionQuantityPerWeek());
        unmanagedCopy.realmSet$maxRedemptionQuantityPerMonth(realmSource.realmGet$maxRedemptionQuantityPerMonth());
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        return unmanagedObject;
    }

    /** Reads the object from JSON into an unmanaged copy, then copies it in (updating by primary key when asked). */
    public static com.ralnotra.androidsdk.offer.network.model.OfferRecurringInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // The new object starts with whatever the model's constructor sets. Keys missing from the
        // JSON leave those values in place.
        final com.ralnotra.androidsdk.offer.network.model.OfferRecurringInfo obj = new com.ralnotra.androidsdk.offer.network.model.OfferRecurringInfo();
        final com_ralnotra_androidsdk_offer_network_model_OfferRecurringInfoRealmProxyInterface proxy = (com_ralnotra_androidsdk_offer_network_model_OfferRecurringInfoRealmProxyInterface) obj;
        // Every field follows the same rule. An absent key is skipped. An explicit null throws
        // IllegalArgumentException, because every column is required. Any other value is read as a
        // long.
        if (json.has("currentTimePeriodRedemptionQuantity")) {
            if (json.isNull("currentTimePeriodRedemptionQuantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'currentTimePeriodRedemptionQuantity' to null.");
            }
            // The long is narrowed to int, so 2147483648 in the JSON would be stored as
            // -2147483648.
            proxy.realmSet$currentTimePeriodRedemptionQuantity((int) json.getLong("currentTimePeriodRedemptionQuantity"));
        }
        if (json.has("currentDayRedemptionQuantity")) {
            if (json.isNull("currentDayRedemptionQuantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'currentDayRedemptionQuantity' to null.");
            }
            proxy.realmSet$currentDayRedemptionQuantity((int) json.getLong("currentDayRedemptionQuantity"));
        }
        if (json.has("currentWeekRedemptionQuantity")) {
            if (json.isNull("currentWeekRedemptionQuantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'currentWeekRedemptionQuantity' to null.");
            }
            proxy.realmSet$currentWeekRedemptionQuantity((int) json.getLong("currentWeekRedemptionQuantity"));
        }
        if (json.has("currentMonthRedemptionQuantity")) {
            if (json.isNull("currentMonthRedemptionQuantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'currentMonthRedemptionQuantity' to null.");
            }
            proxy.realmSet$currentMonthRedemptionQuantity((int) json.getLong("currentMonthRedemptionQuantity"));
        }
        if (json.has("totalRedemptionQuantity")) {
            if (json.isNull("totalRedemptionQuantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalRedemptionQuantity' to null.");
            }
            proxy.realmSet$totalRedemptionQuantity((int) json.getLong("totalRedemptionQuantity"));
        }
        if (json.has("maxRedemptionQuantity")) {
            if (json.isNull("maxRedemptionQuantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'maxRedemptionQuantity' to null.");
            }
            proxy.realmSet$maxRedemptionQuantity((int) json.getLong("maxRedemptionQuantity"));
        }
        if (json.has("maxRedemptionQuantityPerTimePeriod")) {
            if (json.isNull("maxRedemptionQuantityPerTimePeriod")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'maxRedemptionQuantityPerTimePeriod' to null.");
            }
            proxy.realmSet$maxRedemptionQuantityPerTimePeriod((int) json.getLong("maxRedemptionQuantityPerTimePeriod"));
        }
        if (json.has("maxRedemptionQuantityPerDay")) {
            if (json.isNull("maxRedemptionQuantityPerDay")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'maxRedemptionQuantityPerDay' to null.");
            }
            proxy.realmSet$maxRedemptionQuantityPerDay((int) json.getLong("maxRedemptionQuantityPerDay"));
        }
        if (json.has("maxRedemptionQuantityPerWeek")) {
            if (json.isNull("maxRedemptionQuantityPerWeek")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'maxRedemptionQuantityPerWeek' to null.");
            }
            proxy.realmSet$maxRedemptionQuantityPerWeek((int) json.getLong("maxRedemptionQuantityPerWeek"));
        }
        if (json.has("maxRedemptionQuantityPerMonth")) {
            if (json.isNull("maxRedemptionQuantityPerMonth")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'maxRedemptionQuantityPerMonth' to null.");
            }
            proxy.realmSet$maxRedemptionQuantityPerMonth((int) json.getLong("maxRedemptionQuantityPerMonth"));
        }
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            }
            // The two long fields take the parsed value without narrowing.
            proxy.realmSet$_createdOn(json.getLong("_createdOn"));
        }
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            }
            proxy.realmSet$_maxAge(json.getLong("_maxAge"));
        }
        // copyToRealm needs an open write transaction. It returns the managed copy, not the
        // unmanaged object built above.
        return realm.copyToRealm(obj);
    }

    /**
     * Streams one JSON object, name by name, into an unmanaged model, then copies it into the
     * Realm like the JSONObject variant. Key order does not matter. A repeated key overwrites the
     * earlier value, because each match calls the setter again.
     */
    public static com.ralnotra.androidsdk.offer.network.model.OfferRecurringInfo createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.ralnotra.androidsdk.offer.network.model.OfferRecurringInfo obj = new com.ralnotra.androidsdk.offer.network.model.OfferRecurringInfo();
        final com_ralnotra_androidsdk_offer_network_model_OfferRecurringInfoRealmProxyInterface proxy = (com_ralnotra_androidsdk_offer_network_model_OfferRecurringInfoRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A null value is consumed before the names are checked, so the reader is already
            // positioned on the next name. A null for a known field then throws; a null for an
            // unknown name is simply skipped.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                if (name.equals("currentTimePeriodRedemptionQuantity")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'currentTimePeriodRedemptionQuantity' to null.");
                }
                if (name.equals("currentDayRedemptionQuantity")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'currentDayRedemptionQuantity' to null.");
                }
                if (name.equals("currentWeekRedemptionQuantity")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'currentWeekRedemptionQuantity' to null.");
                }
                if (name.equals("currentMonthRedemptionQuantity")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'currentMonthRedemptionQuantity' to null.");
                }
                if (name.equals("totalRedemptionQuantity")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalRedemptionQuantity' to null.");
                }
                if (name.equals("maxRedemptionQuantity")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'maxRedemptionQuantity' to null.");
                }
                if (name.equals("maxRedemptionQuantityPerTimePeriod")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'maxRedemptionQuantityPerTimePeriod' to null.");
                }
                if (name.equals("maxRedemptionQuantityPerDay")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'maxRedemptionQuantityPerDay' to null.");
                }
                if (name.equals("maxRedemptionQuantityPerWeek")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'maxRedemptionQuantityPerWeek' to null.");
                }
                if (name.equals("maxRedemptionQuantityPerMonth")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'maxRedemptionQuantityPerMonth' to null.");
                }
                if (name.equals("_createdOn")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }
                if (name.equals("_maxAge")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }
                // Moves to the next name without touching the model, since the null has already
                // been consumed.
                continue;
            }
            if (name.equals("currentTimePeriodRedemptionQuantity")) {
                // nextLong throws when the value cannot be read as a long. The result is narrowed
                // to int, as in the JSONObject path.
                proxy.realmSet$currentTimePeriodRedemptionQuantity((int) reader.nextLong());
            } else if (name.equals("currentDayRedemptionQuantity")) {
                proxy.realmSet$currentDayRedemptionQuantity((int) reader.nextLong());
            } else if (name.equals("currentWeekRedemptionQuantity")) {
                proxy.realmSet$currentWeekRedemptionQuantity((int) reader.nextLong());
            } else if (name.equals("currentMonthRedemptionQuantity")) {
                proxy.realmSet$currentMonthRedemptionQuantity((int) reader.nextLong());
            } else if (name.equals("totalRedemptionQuantity")) {
                proxy.realmSet$totalRedemptionQuantity((int) reader.nextLong());
            } else if (name.equals("maxRedemptionQuantity")) {
                proxy.realmSet$maxRedemptionQuantity((int) reader.nextLong());
            } else if (name.equals("maxRedemptionQuantityPerTimePeriod")) {
                proxy.realmSet$maxRedemptionQuantityPerTimePeriod((int) reader.nextLong());
            } else if (name.equals("maxRedemptionQuantityPerDay")) {
                proxy.realmSet$maxRedemptionQuantityPerDay((int) reader.nextLong());
            } else if (name.equals("maxRedemptionQuantityPerWeek")) {
                proxy.realmSet$maxRedemptionQuantityPerWeek((int) reader.nextLong());
            } else if (name.equals("maxRedemptionQuantityPerMonth")) {
                proxy.realmSet$maxRedemptionQuantityPerMonth((int) reader.nextLong());
            } else if (name.equals("_createdOn")) {
                proxy.realmSet$_createdOn(reader.nextLong());
            } else if (name.equals("_maxAge")) {
                proxy.realmSet$_maxAge(reader.nextLong());
            } else {
                // Unknown names are skipped, so extra fields in the input do not stop the parse.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader positioned after this object for a caller
        // that reads further.
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Returns "Invalid object" for a deleted or closed object instead of letting the getters
     * throw. Otherwise it lists each field as {name:value}, for example OfferRecurringInfo =
     * proxy[{currentTimePeriodRedemptionQuantity:0},{currentDayRedemptionQuantity:2},...].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OfferRecurringInfo = proxy[");
        stringBuilder.append("{currentTimePeriodRedemptionQuantity:").append(realmGet$currentTimePeriodRedemptionQuantity()).append("}");
        stringBuilder.append(",{currentDayRedemptionQuantity:").append(realmGet$currentDayRedemptionQuantity()).append("}");
        stringBuilder.append(",{currentWeekRedemptionQuantity:").append(realmGet$currentWeekRedemptionQuantity()).append("}");
        stringBuilder.append(",{currentMonthRedemptionQuantity:").append(realmGet$currentMonthRedemptionQuantity()).append("}");
        stringBuilder.append(",{totalRedemptionQuantity:").append(realmGet$totalRedemptionQuantity()).append("}");
        stringBuilder.append(",{maxRedemptionQuantity:").append(realmGet$maxRedemptionQuantity()).append("}");
        stringBuilder.append(",{maxRedemptionQuantityPerTimePeriod:").append(realmGet$maxRedemptionQuantityPerTimePeriod()).append("}");
        stringBuilder.append(",{maxRedemptionQuantityPerDay:").append(realmGet$maxRedemptionQuantityPerDay()).append("}");
        stringBuilder.append(",{maxRedemptionQuantityPerWeek:").append(realmGet$maxRedemptionQuantityPerWeek()).append("}");
        stringBuilder.append(",{maxRedemptionQuantityPerMonth:").append(realmGet$maxRedemptionQuantityPerMonth()).append("}");
        // Prints the Java field names, underscores included, rather than the stored column names.
        stringBuilder.append(",{_createdOn:").append(realmGet$_createdOn()).append("}");
        stringBuilder.append(",{_maxAge:").append(realmGet$_maxAge()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the Realm path, table name and object key using the usual 17/31 scheme. The Realm
     * version is left out, so proxies that equals treats as different may share a hash, which the
     * hashCode contract allows.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. Key 5 gives 5, while key 0x100000002 gives
        // 0x100000003 before the cast and 3 after it.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same object key, in the same table, of the
     * same file, at the same Realm version. So the same row seen by Realms at different versions
     * compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so an unmanaged model instance is never equal to a
        // proxy.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_ralnotra_androidsdk_offer_network_model_OfferRecurringInfoRealmProxy other = (com_ralnotra_androidsdk_offer_network_model_OfferRecurringInfoRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        return realm.getPath().equals(otherRealm.getPath())
                && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
