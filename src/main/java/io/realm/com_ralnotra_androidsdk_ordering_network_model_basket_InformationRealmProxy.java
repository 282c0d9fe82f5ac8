/*
 * Binds the Information model to a Realm table. The proxy subclass reads and writes its sixteen
 * persisted fields directly on a database row, and static helpers build the schema, import JSON,
 * copy or insert unmanaged objects and make detached copies. newProxyInstance fills the
 * thread-local object context and constructs the proxy, and realm$injectObjectContext moves that
 * context into proxyState and columnInfo, which every accessor then uses. The one link field,
 * cytIngredientGroups, is handled apart from the scalar fields in every path and delegated to the
 * CytIngredientGroups proxy. An identity cache is passed along so a shared object is written once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.ordering.network.model.basket.CytIngredientGroups;
import com.ralnotra.androidsdk.ordering.network.model.basket.Information;

import io.realm.internal.ColumnInfo;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of Information whose accessors never touch inherited fields. They read and write only
 * through proxyState and columnInfo, which stay null until realm$injectObjectContext runs.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_ordering_network_model_basket_InformationRealmProxy extends Information
    implements RealmObjectProxy, com_ralnotra_androidsdk_ordering_network_model_basket_InformationRealmProxyInterface {

    /**
     * Holds the column key of each persisted Information field, looked up once by name from the
     * schema so the accessors can index the row without string lookups. There is one key per
     * field, and the set must match createExpectedObjectSchemaInfo and the copy method below.
     */
    public static final class InformationColumnInfo extends ColumnInfo {
        public long createdOnColumn;
        public long maxAgeColumn;
        public long externalStoreNumberColumn;
        public long largeOrderAllowedColumn;
        public long expectedDeliveryTimeColumn;
        public long dayPartColumn;
        public long storeCutoffTimeColumn;
        public long cutoffTimeColumn;
        public long minimumOrderValueColumn;
        public long newPosVersionColumn;
        public long operationModeColumn;
        public long storeIdColumn;
        public long nowInStoreLocalTimeDateColumn;
        public long cytIngredientGroupsColumn;
        public long deliverEarlyModeColumn;
        public long deliverLaterProductCodeColumn;

        public InformationColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the sixteen addColumnDetails calls that follow. Adding or removing a
            // persisted field means changing this count, the calls below, copy and the schema
            // builder together.
            super(16);
            // Looked up under the class name Information, the same string used by the schema
            // builder, getSimpleClassName and ClassNameHelper; a mismatch would leave no schema to
            // read the columns from.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Information");
            // Each call registers a field under two names and returns its column key. Here, and
            // for _maxAge and storeID, the two names differ (_createdOn and createdOn), and these
            // pairs must match the ones given in createExpectedObjectSchemaInfo.
            this.createdOnColumn = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeColumn = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.externalStoreNumberColumn = addColumnDetails("externalStoreNumber", "externalStoreNumber", objectSchemaInfo);
            this.largeOrderAllowedColumn = addColumnDetails("largeOrderAllowed", "largeOrderAllowed", objectSchemaInfo);
            this.expectedDeliveryTimeColumn = addColumnDetails("expectedDeliveryTime", "expectedDeliveryTime", objectSchemaInfo);
            this.dayPartColumn = addColumnDetails("dayPart", "dayPart", objectSchemaInfo);
            this.storeCutoffTimeColumn = addColumnDetails("storeCutoffTime", "storeCutoffTime", objectSchemaInfo);
            this.cutoffTimeColumn = addColumnDetails("cutoffTime", "cutoffTime", objectSchemaInfo);
            this.minimumOrderValueColumn = addColumnDetails("minimumOrderValue", "minimumOrderValue", objectSchemaInfo);
            this.newPosVersionColumn = addColumnDetails("newPosVersion", "newPosVersion", objectSchemaInfo);
            this.operationModeColumn = addColumnDetails("operationMode", "operationMode", objectSchemaInfo);
            // The key is kept in storeIdColumn while the accessors and JSON keys use storeID, so a
            // search for one spelling will miss the other.
            this.storeIdColumn = addColumnDetails("storeID", "storeId", objectSchemaInfo);
            this.nowInStoreLocalTimeDateColumn = addColumnDetails("nowInStoreLocalTimeDate", "nowInStoreLocalTimeDate", objectSchemaInfo);
            this.cytIngredientGroupsColumn = addColumnDetails("cytIngredientGroups", "cytIngredientGroups", objectSchemaInfo);
            this.deliverEarlyModeColumn = addColumnDetails("deliverEarlyMode", "deliverEarlyMode", objectSchemaInfo);
            this.deliverLaterProductCodeColumn = addColumnDetails("deliverLaterProductCode", "deliverLaterProductCode", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The superclass copies its own state and the
         * mutable flag, then copy(src, this) fills the sixteen keys.
         */
        public InformationColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Returns a new instance rather than this one, so changing the copy's public key
            // fields leaves this instance untouched.
            return new InformationColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final InformationColumnInfo src = (InformationColumnInfo) rawSrc;
            final InformationColumnInfo dst = (InformationColumnInfo) rawDst;
            dst.createdOnColumn = src.createdOnColumn;
            dst.maxAgeColumn = src.maxAgeColumn;
            dst.externalStoreNumberColumn = src.externalStoreNumberColumn;
            dst.largeOrderAllowedColumn = src.largeOrderAllowedColumn;
            dst.expectedDeliveryTimeColumn = src.expectedDeliveryTimeColumn;
            dst.dayPartColumn = src.dayPartColumn;
            dst.storeCutoffTimeColumn = src.storeCutoffTimeColumn;
            dst.cutoffTimeColumn = src.cutoffTimeColumn;
            dst.minimumOrderValueColumn = src.minimumOrderValueColumn;
            dst.newPosVersionColumn = src.newPosVersionColumn;
            dst.operationModeColumn = src.operationModeColumn;
            dst.storeIdColumn = src.storeIdColumn;
            dst.nowInStoreLocalTimeDateColumn = src.nowInStoreLocalTimeDateColumn;
            dst.cytIngredientGroupsColumn = src.cytIngredientGroupsColumn;
            dst.deliverEarlyModeColumn = src.deliverEarlyModeColumn;
            dst.deliverLaterProductCodeColumn = src.deliverLaterProductCodeColumn;
        }
    }

    /**
     * Placeholder passed to the schema builder as the class alias and as the first name of each
     * property that is not given a separate one.
     */
    public static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialized. NO_ALIAS is a compile-time constant, so it already
     * has its value while createExpectedObjectSchemaInfo runs here.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext from the thread-local context. Each accessor
     * dereferences it, so it must be non-null before any realmGet or realmSet call.
     */
    public InformationColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm and row and records the construction flags. It is null until
     * realm$injectObjectContext runs, and once it is set, that method does nothing on later calls.
     */
    public ProxyState<Information> proxyState;

    /**
     * Dereferences proxyState, so the object context must already have been injected when this
     * body runs. After this line isUnderConstruction no longer holds, and the setters take their
     * normal path of a validity check followed by a direct row write.
     */
    public com_ralnotra_androidsdk_ordering_network_model_basket_InformationRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local object context into this proxy: column keys, Realm, row, whether
     * default values are accepted and which fields to leave alone. The null check makes repeated
     * calls harmless, because only the first one fills the state.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // This context is filled by newProxyInstance just before it constructs the proxy and
        // cleared right after. Reading it is therefore meaningful only during that window, on the
        // same thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires the context's column info to be an InformationColumnInfo;
        // newProxyInstance passes the one the schema holds for Information.
        this.columnInfo = (InformationColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Information>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag and the excluded-field list are read by the setters while the proxy is under
        // construction, and they decide whether values set then reach the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$_createdOn() {
        // Each getter first checks that the owning Realm is still usable and then reads the column
        // by its cached key. The (long) cast is a no-op, kept in line with the narrowing casts of
        // the int getters.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOnColumn);
    }

    @Override
    public void realmSet$_createdOn(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            // The object key identifies the row inside the table. The trailing true marks this
            // write as a default value, and it is passed only on this construction path.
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

            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.maxAgeColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.maxAgeColumn, value);
    }

    @Override
    public String realmGet$externalStoreNumber() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the stored string, or null when the column is null. Strings are read without a
        // separate isNull check, unlike the Date getter.
        return proxyState.getRow$realm().getString(columnInfo.externalStoreNumberColumn);
    }

    @Override
    public void realmSet$externalStoreNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            // During construction a null also goes to setNull, again with the default flag set, so
            // the two paths treat null the same way.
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

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$largeOrderAllowed() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.largeOrderAllowedColumn);
    }

    @Override
    public void realmSet$largeOrderAllowed(boolean value) {
        // A boolean has no null case, so both paths write the value without a branch.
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

    @Override
    public String realmGet$expectedDeliveryTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.expectedDeliveryTimeColumn);
    }

    @Override
    public void realmSet$expectedDeliveryTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.expectedDeliveryTimeColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.expectedDeliveryTimeColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.expectedDeliveryTimeColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.expectedDeliveryTimeColumn, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$dayPart() {
        proxyState.getRealm$realm().checkIfValid();
        // dayPart is stored as a 64-bit integer and narrowed to int here. Values written through
        // realmSet$dayPart always fit, but a larger value stored by other means would be
        // truncated.
        return (int) proxyState.getRow$realm().getLong(columnInfo.dayPartColumn);
    }

    @Override
    public void realmSet$dayPart(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.dayPartColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.dayPartColumn, value);
    }

    @Override
    public String realmGet$storeCutoffTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.storeCutoffTimeColumn);
    }

    @Override
    public void realmSet$storeCutoffTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.storeCutoffTimeColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.storeCutoffTimeColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.storeCutoffTimeColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.storeCutoffTimeColumn, value);
        }
    }

    @Override
    public String realmGet$cutoffTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cutoffTimeColumn);
    }

    @Override
    public void realmSet$cutoffTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cutoffTimeColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.cutoffTimeColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cutoffTimeColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cutoffTimeColumn, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$minimumOrderValue() {
        proxyState.getRealm$realm().checkIfValid();
        // minimumOrderValue is a primitive double column, so unlike the String and Date getters
        // there is no null case to handle.
        return (double) proxyState.getRow$realm().getDouble(columnInfo.minimumOrderValueColumn);
    }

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

    @Override
    public String realmGet$newPosVersion() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.newPosVersionColumn);
    }

    @Override
    public void realmSet$newPosVersion(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.newPosVersionColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.newPosVersionColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.newPosVersionColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.newPosVersionColumn, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$operationMode() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowed from the stored long in the same way as dayPart.
        return (int) proxyState.getRow$realm().getLong(columnInfo.operationModeColumn);
    }

    @Override
    public void realmSet$operationMode(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.operationModeColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.operationModeColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$storeID() {
        // Reads storeIdColumn. The accessor name storeID and the column field name differ only in
        // letter case.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.storeIdColumn);
    }

    @Override
    public void realmSet$storeID(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            // The int is widened to long for storage in storeIdColumn.
            row.getTable().setLong(columnInfo.storeIdColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.storeIdColumn, value);
    }

    @Override
    public Date realmGet$nowInStoreLocalTimeDate() {
        // The Date column is nullable, so isNull is checked first and null is returned without
        // calling getDate.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.nowInStoreLocalTimeDateColumn)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.nowInStoreLocalTimeDateColumn);
    }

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
                // setDate receives the Date object itself, whereas insert and insertOrUpdate pass
                // its getTime() milliseconds to nativeSetTimestamp.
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

    @Override
    public CytIngredientGroups realmGet$cytIngredientGroups() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.cytIngredientGroupsColumn)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CytIngredientGroups.class, proxyState.getRow$realm().getLink(columnInfo.cytIngredientGroupsColumn), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$cytIngredientGroups(CytIngredientGroups value) {
        // The cast to Realm is made up front, before the construction check, so it applies on both
        // paths.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded fields are left for the caller to set after construction; here that skips
            // both the copy into the Realm and the link write.
            if (proxyState.getExcludeFields$realm().contains("cytIngredientGroups")) {
                return;
            }
            // An unmanaged value cannot be linked by row key, so during construction it is first
            // copied into this Realm and the managed copy is linked instead. The caller's own
            // object is not the one that ends up linked.
            if (value != null && !(RealmObject.isManaged(value))) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.cytIngredientGroupsColumn);
            } else {
                // The link needs the value's row key from its proxy state, so the value must be a
                // managed proxy; checkValidObject runs before that cast.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.cytIngredientGroupsColumn, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // After construction there is no copy step. The value is checked and linked as given, so
        // the value passed must already be a managed proxy, since its row key is read through the
        // cast.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Null clears the link; the linked CytIngredientGroups row itself is not deleted by
            // this call.
            proxyState.getRow$realm().nullifyLink(columnInfo.cytIngredientGroupsColumn);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.cytIngredientGroupsColumn, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public String realmGet$deliverEarlyMode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.deliverEarlyModeColumn);
    }

    @Override
    public void realmSet$deliverEarlyMode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deliverEarlyModeColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.deliverEarlyModeColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deliverEarlyModeColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.deliverEarlyModeColumn, value);
        }
    }

    @Override
    public String realmGet$deliverLaterProductCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.deliverLaterProductCodeColumn);
    }

    @Override
    public void realmSet$deliverLaterProductCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deliverLaterProductCodeColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.deliverLaterProductCodeColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deliverLaterProductCodeColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.deliverLaterProductCodeColumn, value);
        }
    }

    /**
     * Describes the Information table the code expects: sixteen persisted properties and no
     * computed ones, matching the two counts passed to the builder. The names and types must match
     * the keys InformationColumnInfo looks up and the getters' Java types: INTEGER for the long
     * and int fields, plus STRING, BOOLEAN, DOUBLE, DATE and one OBJECT link.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "Information", false, 16, 0);
        // The three booleans after the type are false, false, and then true for each
        // primitive-typed field and false for the String and Date fields. That last flag lines up
        // with the setters and JSON readers, which accept null only for the String and Date
        // fields.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "externalStoreNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "largeOrderAllowed", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "expectedDeliveryTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "dayPart", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "storeCutoffTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "cutoffTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "minimumOrderValue", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "newPosVersion", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "operationMode", RealmFieldType.INTEGER, false, false, true);
        // Another field given two names, storeID and storeId, paired the same way as in
        // InformationColumnInfo.
        builder.addPersistedProperty("storeID", "storeId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "nowInStoreLocalTimeDate", RealmFieldType.DATE, false, false, false);
        // The link to CytIngredientGroups is declared with its target class name and no flags; the
        // link accessors treat an empty link as null.
        builder.addPersistedLinkProperty(NO_ALIAS, "cytIngredientGroups", RealmFieldType.OBJECT, "CytIngredientGroups");
        builder.addPersistedProperty(NO_ALIAS, "deliverEarlyMode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "deliverLaterProductCode", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built once at class initialization, so repeated calls share one schema
     * object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the sixteen column keys against the given schema, which must contain the
     * Information class.
     */
    public static InformationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new InformationColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Information";
    }

    /**
     * Exposes the internal class name as a constant. It must equal the name used by the schema
     * builder and the column lookup.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Information";
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Information = proxy[");
        stringBuilder.append("{_createdOn:");
        stringBuilder.append(realmGet$_createdOn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_maxAge:");
        stringBuilder.append(realmGet$_maxAge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{externalStoreNumber:");
        // Each nullable getter is called twice, once for the null test and once for the value, so
        // each field pays the validity check and column read twice.
        stringBuilder.append(realmGet$externalStoreNumber() != null ? realmGet$externalStoreNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{largeOrderAllowed:");
        stringBuilder.append(realmGet$largeOrderAllowed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expectedDeliveryTime:");
        stringBuilder.append(realmGet$expectedDeliveryTime() != null ? realmGet$expectedDeliveryTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dayPart:");
        stringBuilder.append(realmGet$dayPart());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storeCutoffTime:");
        stringBuilder.append(realmGet$storeCutoffTime() != null ? realmGet$storeCutoffTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cutoffTime:");
        stringBuilder.append(realmGet$cutoffTime() != null ? realmGet$cutoffTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minimumOrderValue:");
        stringBuilder.append(realmGet$minimumOrderValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{newPosVersion:");
        stringBuilder.append(realmGet$newPosVersion() != null ? realmGet$newPosVersion() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{operationMode:");
        stringBuilder.append(realmGet$operationMode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storeID:");
        stringBuilder.append(realmGet$storeID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nowInStoreLocalTimeDate:");
        stringBuilder.append(realmGet$nowInStoreLocalTimeDate() != null ? realmGet$nowInStoreLocalTimeDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cytIngredientGroups:");
        // The link is shown only by its class name, not its contents, so printing never descends
        // into the linked object.
        stringBuilder.append(realmGet$cytIngredientGroups() != null ? "CytIngredientGroups" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deliverEarlyMode:");
        stringBuilder.append(realmGet$deliverEarlyMode() != null ? realmGet$deliverEarlyMode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deliverLaterProductCode:");
        stringBuilder.append(realmGet$deliverLaterProductCode() != null ? realmGet$deliverLaterProductCode() : "null");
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
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its high and low halves. For example, key
        // 0x100000003 shifted right by 32 gives 1, and the XOR leaves 0x100000002, which the int
        // cast turns into 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Any object of another class, including a plain unmanaged Information, is never equal to
        // this proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_ralnotra_androidsdk_ordering_network_model_basket_InformationRealmProxy aInformation = (com_ralnotra_androidsdk_ordering_network_model_basket_InformationRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aInformation.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-safely, so two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen object and a live object for the same row are never equal, because their frozen
        // states differ.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version ids are compared through each side's shared Realm, so the same row seen at two
        // different versions is not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aInformation.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aInformation.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Creates a managed Information from a JSONObject. Absent keys leave the field as created, and
     * present keys are written through the setters, with JSON null allowed only for String, Date
     * and link fields. The update flag is not applied to this object itself; it is only forwarded
     * to the nested CytIngredientGroups import.
     */
    public static Information createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        // When the JSON carries cytIngredientGroups, that name is passed as excluded, so the link
        // setter returns early while the object is being created. The link is then set from the
        // JSON further down.
        if (json.has("cytIngredientGroups")) {
            excludeFields.add("cytIngredientGroups");
        }
        // The row exists from this point on, so an exception thrown while reading a later field
        // leaves it partly filled within the current transaction.
        Information obj = realm.createObjectInternal(Information.class, true, excludeFields);

        if (json.has("_createdOn")) {
            // JSON null for a primitive-typed field is rejected with IllegalArgumentException
            // rather than stored. The same rule holds for _maxAge, largeOrderAllowed, dayPart,
            // minimumOrderValue, operationMode and storeID.
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            } else {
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
        if (json.has("externalStoreNumber")) {
            if (json.isNull("externalStoreNumber")) {
                // Nullable String fields take JSON null as a real null, which clears the column.
                obj.realmSet$externalStoreNumber(null);
            } else {
                obj.realmSet$externalStoreNumber(json.getString("externalStoreNumber"));
            }
        }
        if (json.has("largeOrderAllowed")) {
            if (json.isNull("largeOrderAllowed")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'largeOrderAllowed' to null.");
            } else {
                obj.realmSet$largeOrderAllowed(json.getBoolean("largeOrderAllowed"));
            }
        }
        if (json.has("expectedDeliveryTime")) {
            if (json.isNull("expectedDeliveryTime")) {
                obj.realmSet$expectedDeliveryTime(null);
            } else {
                obj.realmSet$expectedDeliveryTime(json.getString("expectedDeliveryTime"));
            }
        }
        if (json.has("dayPart")) {
            if (json.isNull("dayPart")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dayPart' to null.");
            } else {
                obj.realmSet$dayPart(json.getInt("dayPart"));
            }
        }
        if (json.has("storeCutoffTime")) {
            if (json.isNull("storeCutoffTime")) {
                obj.realmSet$storeCutoffTime(null);
            } else {
                obj.realmSet$storeCutoffTime(json.getString("storeCutoffTime"));
            }
        }
        if (json.has("cutoffTime")) {
            if (json.isNull("cutoffTime")) {
                obj.realmSet$cutoffTime(null);
            } else {
                obj.realmSet$cutoffTime(json.getString("cutoffTime"));
            }
        }
        if (json.has("minimumOrderValue")) {
            if (json.isNull("minimumOrderValue")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'minimumOrderValue' to null.");
            } else {
                obj.realmSet$minimumOrderValue(json.getDouble("minimumOrderValue"));
            }
        }
        if (json.has("newPosVersion")) {
            if (json.isNull("newPosVersion")) {
                obj.realmSet$newPosVersion(null);
            } else {
                obj.realmSet$newPosVersion(json.getString("newPosVersion"));
            }
        }
        if (json.has("operationMode")) {
            if (json.isNull("operationMode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'operationMode' to null.");
            } else {
                obj.realmSet$operationMode(json.getInt("operationMode"));
            }
        }
        if (json.has("storeID")) {
            if (json.isNull("storeID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'storeID' to null.");
            } else {
                obj.realmSet$storeID(json.getInt("storeID"));
            }
        }
        if (json.has("nowInStoreLocalTimeDate")) {
            if (json.isNull("nowInStoreLocalTimeDate")) {
                obj.realmSet$nowInStoreLocalTimeDate(null);
            } else {
                // A Date may arrive as a string, which is parsed by JsonUtils.stringToDate, or as
                // any other value, which is read with getLong as milliseconds since the epoch; for
                // example, 0 becomes the epoch instant.
                Object timestamp = json.get("nowInStoreLocalTimeDate");
                if (timestamp instanceof String) {
                    obj.realmSet$nowInStoreLocalTimeDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$nowInStoreLocalTimeDate(new Date(json.getLong("nowInStoreLocalTimeDate")));
                }
            }
        }
        if (json.has("cytIngredientGroups")) {
            if (json.isNull("cytIngredientGroups")) {
                obj.realmSet$cytIngredientGroups(null);
            } else {
                // The nested object is imported first with the same Realm and update flag, and the
                // result is then linked through the post-construction setter path.
                CytIngredientGroups cytIngredientGroupsObj = com_ralnotra_androidsdk_ordering_network_model_basket_CytIngredientGroupsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("cytIngredientGroups"), update);
                obj.realmSet$cytIngredientGroups(cytIngredientGroupsObj);
            }
        }
        if (json.has("deliverEarlyMode")) {
            if (json.isNull("deliverEarlyMode")) {
                obj.realmSet$deliverEarlyMode(null);
            } else {
                obj.realmSet$deliverEarlyMode(json.getString("deliverEarlyMode"));
            }
        }
        if (json.has("deliverLaterProductCode")) {
            if (json.isNull("deliverLaterProductCode")) {
                obj.realmSet$deliverLaterProductCode(null);
            } else {
                obj.realmSet$deliverLaterProductCode(json.getString("deliverLaterProductCode"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static Information createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        Information obj = new Information();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so if the caller catches the
                    // exception, the reader is positioned after the value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                } else {
                    obj.realmSet$_createdOn((long) reader.nextLong());
                }
            } else if (name.equals("_maxAge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                } else {
                    obj.realmSet$_maxAge((long) reader.nextLong());
                }
            } else if (name.equals("externalStoreNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$externalStoreNumber(null);
                } else {
                    obj.realmSet$externalStoreNumber((String) reader.nextString());
                }
            } else if (name.equals("largeOrderAllowed")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'largeOrderAllowed' to null.");
                } else {
                    obj.realmSet$largeOrderAllowed((boolean) reader.nextBoolean());
                }
            } else if (name.equals("expectedDeliveryTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$expectedDeliveryTime(null);
                } else {
                    obj.realmSet$expectedDeliveryTime((String) reader.nextString());
                }
            } else if (name.equals("dayPart")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'dayPart' to null.");
                } else {
                    obj.realmSet$dayPart((int) reader.nextInt());
                }
            } else if (name.equals("storeCutoffTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$storeCutoffTime(null);
                } else {
                    obj.realmSet$storeCutoffTime((String) reader.nextString());
                }
            } else if (name.equals("cutoffTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$cutoffTime(null);
                } else {
                    obj.realmSet$cutoffTime((String) reader.nextString());
                }
            } else if (name.equals("minimumOrderValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'minimumOrderValue' to null.");
                } else {
                    obj.realmSet$minimumOrderValue((double) reader.nextDouble());
                }
            } else if (name.equals("newPosVersion")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$newPosVersion(null);
                } else {
                    obj.realmSet$newPosVersion((String) reader.nextString());
                }
            } else if (name.equals("operationMode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'operationMode' to null.");
                } else {
                    obj.realmSet$operationMode((int) reader.nextInt());
                }
            } else if (name.equals("storeID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'storeID' to null.");
                } else {
                    obj.realmSet$storeID((int) reader.nextInt());
                }
            } else if (name.equals("nowInStoreLocalTimeDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$nowInStoreLocalTimeDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$nowInStoreLocalTimeDate(new Date(timestamp));
                    }
                } else {
                    // Any other token is read with nextString and parsed by
                    // JsonUtils.stringToDate.
                    obj.realmSet$nowInStoreLocalTimeDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("cytIngredientGroups")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$cytIngredientGroups(null);
                } else {
                    // The nested reader consumes the whole nested object from the same stream, so
                    // the loop continues at the next name of this object.
                    CytIngredientGroups cytIngredientGroupsObj = com_ralnotra_androidsdk_ordering_network_model_basket_CytIngredientGroupsRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$cytIngredientGroups(cytIngredientGroupsObj);
                }
            } else if (name.equals("deliverEarlyMode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$deliverEarlyMode(null);
                } else {
                    obj.realmSet$deliverEarlyMode((String) reader.nextString());
                }
            } else if (name.equals("deliverLaterProductCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$deliverLaterProductCode(null);
                } else {
                    obj.realmSet$deliverLaterProductCode((String) reader.nextString());
                }
            } else {
                // Names not in the schema are skipped with their whole value, so extra JSON fields
                // are ignored rather than rejected.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The unmanaged object and its link are copied into the Realm together, and the managed
        // copy is returned, not obj.
        return realm.copyToRealm(obj);
    }

    @SuppressWarnings("cast")
    public static Information copyOrUpdate(Realm realm, InformationColumnInfo columnInfo, Information object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // A live managed object from another thread is rejected by comparing thread ids
                // before any copying.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same thread and the same file path mean the object is already in this Realm,
                // so it is returned without copying. A managed object from a different file falls
                // through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their copies for the whole copy operation, so an object
        // reached twice is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Information) cachedRealmObject;
        }

        // Reached for unmanaged objects, frozen objects and objects from another file; each of
        // these gets a new row.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a new managed row from the source object's values. Scalars are gathered in an
     * OsObjectBuilder and written in one createNewObject call. The link is set afterwards through
     * the new proxy, because it needs the linked object's managed copy.
     */
    public static Information copy(Realm realm, InformationColumnInfo columnInfo, Information newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Information) cachedRealmObject;
        }

        Table table = realm.getTable(Information.class);
        // The flags are handed to the builder unchanged; this method does not inspect them itself.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.createdOnColumn, newObject.realmGet$_createdOn());
        // Each scalar is paired with its column key. The String and Date values may be null and
        // are passed to the builder as the getters return them.
        builder.addInteger(columnInfo.maxAgeColumn, newObject.realmGet$_maxAge());
        builder.addString(columnInfo.externalStoreNumberColumn, newObject.realmGet$externalStoreNumber());
        builder.addBoolean(columnInfo.largeOrderAllowedColumn, newObject.realmGet$largeOrderAllowed());
        builder.addString(columnInfo.expectedDeliveryTimeColumn, newObject.realmGet$expectedDeliveryTime());
        builder.addInteger(columnInfo.dayPartColumn, newObject.realmGet$dayPart());
        builder.addString(columnInfo.storeCutoffTimeColumn, newObject.realmGet$storeCutoffTime());
        builder.addString(columnInfo.cutoffTimeColumn, newObject.realmGet$cutoffTime());
        builder.addDouble(columnInfo.minimumOrderValueColumn, newObject.realmGet$minimumOrderValue());
        builder.addString(columnInfo.newPosVersionColumn, newObject.realmGet$newPosVersion());
        builder.addInteger(columnInfo.operationModeColumn, newObject.realmGet$operationMode());
        builder.addInteger(columnInfo.storeIdColumn, newObject.realmGet$storeID());
        builder.addDate(columnInfo.nowInStoreLocalTimeDateColumn, newObject.realmGet$nowInStoreLocalTimeDate());
        builder.addString(columnInfo.deliverEarlyModeColumn, newObject.realmGet$deliverEarlyMode());
        builder.addString(columnInfo.deliverLaterProductCodeColumn, newObject.realmGet$deliverLaterProductCode());

        // The new row is wrapped through newProxyInstance, which ignores default values during
        // construction, so the values just written are kept.
        com_ralnotra_androidsdk_ordering_network_model_basket_InformationRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The copy is cached before the link is followed, so if the CytIngredientGroups graph
        // leads back to newObject, the recursive copy finds this copy instead of starting another
        // one.
        cache.put(newObject, realmObjectCopy);

        // Set the object reference field once the managed copy exists
        CytIngredientGroups cytIngredientGroupsObj = newObject.realmGet$cytIngredientGroups();
        if (cytIngredientGroupsObj == null) {
            realmObjectCopy.realmSet$cytIngredientGroups(null);
        } else {
            // A linked object already copied in this operation is reused, so two Information
            // objects that share one CytIngredientGroups end up linking the same row.
            CytIngredientGroups cached = (CytIngredientGroups) cache.get(cytIngredientGroupsObj);
            if (cached != null) {
                realmObjectCopy.realmSet$cytIngredientGroups(cached);
            } else {
                // Otherwise the linked object is copied, or returned as is, through the
                // CytIngredientGroups proxy, using the same cache, update flag and flags, and with
                // its column info looked up from this Realm's schema.
                realmObjectCopy.realmSet$cytIngredientGroups(com_ralnotra_androidsdk_ordering_network_model_basket_CytIngredientGroupsRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_CytIngredientGroupsRealmProxy.CytIngredientGroupsColumnInfo) realm.getSchema().getColumnInfo(CytIngredientGroups.class), cytIngredientGroupsObj, update, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    /**
     * Writes an object with direct native table calls, without creating a proxy, and returns the
     * new row key. An object already managed by this Realm's file is not written again; its
     * existing key is returned instead.
     */
    public static long insert(Realm realm, Information object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // Only a live object whose Realm has this same file path counts as already inserted.
            // Frozen objects and objects from other files are written as new rows.
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Information.class);
        long tableNativePtr = table.getNativePtr();
        // Table and column info are looked up on every call; the batch overload does this once for
        // all of its objects.
        InformationColumnInfo columnInfo = (InformationColumnInfo) realm.getSchema().getColumnInfo(Information.class);
        // The row is created and cached before any value is written, so a cycle back to this
        // object through the link finds its key in the cache.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, object.realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, object.realmGet$_maxAge(), false);
        String realmGet$externalStoreNumber = object.realmGet$externalStoreNumber();
        // A null String is skipped instead of written, leaving the new row's column at its initial
        // value; insertOrUpdate writes an explicit null in the same place.
        if (realmGet$externalStoreNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.externalStoreNumberColumn, rowIndex, realmGet$externalStoreNumber, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.largeOrderAllowedColumn, rowIndex, object.realmGet$largeOrderAllowed(), false);
        String realmGet$expectedDeliveryTime = object.realmGet$expectedDeliveryTime();
        if (realmGet$expectedDeliveryTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expectedDeliveryTimeColumn, rowIndex, realmGet$expectedDeliveryTime, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.dayPartColumn, rowIndex, object.realmGet$dayPart(), false);
        String realmGet$storeCutoffTime = object.realmGet$storeCutoffTime();
        if (realmGet$storeCutoffTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeCutoffTimeColumn, rowIndex, realmGet$storeCutoffTime, false);
        }
        String realmGet$cutoffTime = object.realmGet$cutoffTime();
        if (realmGet$cutoffTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cutoffTimeColumn, rowIndex, realmGet$cutoffTime, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.minimumOrderValueColumn, rowIndex, object.realmGet$minimumOrderValue(), false);
        String realmGet$newPosVersion = object.realmGet$newPosVersion();
        if (realmGet$newPosVersion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.newPosVersionColumn, rowIndex, realmGet$newPosVersion, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.operationModeColumn, rowIndex, object.realmGet$operationMode(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.storeIdColumn, rowIndex, object.realmGet$storeID(), false);
        java.util.Date realmGet$nowInStoreLocalTimeDate = object.realmGet$nowInStoreLocalTimeDate();
        if (realmGet$nowInStoreLocalTimeDate != null) {
            // The Date is stored as its getTime() milliseconds.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.nowInStoreLocalTimeDateColumn, rowIndex, realmGet$nowInStoreLocalTimeDate.getTime(), false);
        }

        CytIngredientGroups cytIngredientGroupsObj = object.realmGet$cytIngredientGroups();
        if (cytIngredientGroupsObj != null) {
            // The linked object's row key comes from the cache when that object was already
            // inserted in this operation, and otherwise from a recursive insert, so shared objects
            // get one row.
            Long cacheCytIngredientGroups = cache.get(cytIngredientGroupsObj);
            if (cacheCytIngredientGroups == null) {
                cacheCytIngredientGroups = com_ralnotra_androidsdk_ordering_network_model_basket_CytIngredientGroupsRealmProxy.insert(realm, cytIngredientGroupsObj, cache);
            }
            // A null link is simply skipped, with no nullify call for the fresh row.
            Table.nativeSetLink(tableNativePtr, columnInfo.cytIngredientGroupsColumn, rowIndex, cacheCytIngredientGroups, false);
        }
        String realmGet$deliverEarlyMode = object.realmGet$deliverEarlyMode();
        if (realmGet$deliverEarlyMode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deliverEarlyModeColumn, rowIndex, realmGet$deliverEarlyMode, false);
        }
        String realmGet$deliverLaterProductCode = object.realmGet$deliverLaterProductCode();
        if (realmGet$deliverLaterProductCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deliverLaterProductCodeColumn, rowIndex, realmGet$deliverLaterProductCode, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert that shares one table lookup and one column info for all objects.
     * Nothing is returned; each object's row key is left in the cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Information.class);
        long tableNativePtr = table.getNativePtr();
        InformationColumnInfo columnInfo = (InformationColumnInfo) realm.getSchema().getColumnInfo(Information.class);
        Information object = null;
        while (objects.hasNext()) {
            object = (Information) objects.next();
            // Skipping cached objects means an object listed twice, or already inserted as another
            // object's link, is written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    // Objects already managed by this Realm's file are only recorded with their
                    // existing row key and are not written.
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, object.realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, object.realmGet$_maxAge(), false);
                String realmGet$externalStoreNumber = object.realmGet$externalStoreNumber();
                if (realmGet$externalStoreNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.externalStoreNumberColumn, rowIndex, realmGet$externalStoreNumber, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.largeOrderAllowedColumn, rowIndex, object.realmGet$largeOrderAllowed(), false);
                String realmGet$expectedDeliveryTime = object.realmGet$expectedDeliveryTime();
                if (realmGet$expectedDeliveryTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.expectedDeliveryTimeColumn, rowIndex, realmGet$expectedDeliveryTime, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.dayPartColumn, rowIndex, object.realmGet$dayPart(), false);
                String realmGet$storeCutoffTime = object.realmGet$storeCutoffTime();
                if (realmGet$storeCutoffTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.storeCutoffTimeColumn, rowIndex, realmGet$storeCutoffTime, false);
                }
                String realmGet$cutoffTime = object.realmGet$cutoffTime();
                if (realmGet$cutoffTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cutoffTimeColumn, rowIndex, realmGet$cutoffTime, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.minimumOrderValueColumn, rowIndex, object.realmGet$minimumOrderValue(), false);
                String realmGet$newPosVersion = object.realmGet$newPosVersion();
                if (realmGet$newPosVersion != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.newPosVersionColumn, rowIndex, realmGet$newPosVersion, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.operationModeColumn, rowIndex, object.realmGet$operationMode(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.storeIdColumn, rowIndex, object.realmGet$storeID(), false);
                java.util.Date realmGet$nowInStoreLocalTimeDate = object.realmGet$nowInStoreLocalTimeDate();
                if (realmGet$nowInStoreLocalTimeDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.nowInStoreLocalTimeDateColumn, rowIndex, realmGet$nowInStoreLocalTimeDate.getTime(), false);
                }

                CytIngredientGroups cytIngredientGroupsObj = object.realmGet$cytIngredientGroups();
                if (cytIngredientGroupsObj != null) {
                    Long cacheCytIngredientGroups = cache.get(cytIngredientGroupsObj);
                    if (cacheCytIngredientGroups == null) {
                        cacheCytIngredientGroups = com_ralnotra_androidsdk_ordering_network_model_basket_CytIngredientGroupsRealmProxy.insert(realm, cytIngredientGroupsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.cytIngredientGroupsColumn, rowIndex, cacheCytIngredientGroups, false);
                }
                String realmGet$deliverEarlyMode = object.realmGet$deliverEarlyMode();
                if (realmGet$deliverEarlyMode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deliverEarlyModeColumn, rowIndex, realmGet$deliverEarlyMode, false);
                }
                String realmGet$deliverLaterProductCode = object.realmGet$deliverLaterProductCode();
                if (realmGet$deliverLaterProductCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deliverLaterProductCodeColumn, rowIndex, realmGet$deliverLaterProductCode, false);
                }
            }
        }
    }

    /**
     * Same flow as insert, but every nullable column is written even when null: null strings and
     * dates get nativeSetNull, and a null link is nullified. Each call still creates a new row,
     * since no existing row is looked up here.
     */
    public static long insertOrUpdate(Realm realm, Information object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Information.class);
        long tableNativePtr = table.getNativePtr();
        InformationColumnInfo columnInfo = (InformationColumnInfo) realm.getSchema().getColumnInfo(Information.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, object.realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, object.realmGet$_maxAge(), false);
        String realmGet$externalStoreNumber = object.realmGet$externalStoreNumber();
        if (realmGet$externalStoreNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.externalStoreNumberColumn, rowIndex, realmGet$externalStoreNumber, false);
        } else {
            // Writes null explicitly for a null String, unlike insert, which leaves the column
            // untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.externalStoreNumberColumn, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.largeOrderAllowedColumn, rowIndex, object.realmGet$largeOrderAllowed(), false);
        String realmGet$expectedDeliveryTime = object.realmGet$expectedDeliveryTime();
        if (realmGet$expectedDeliveryTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expectedDeliveryTimeColumn, rowIndex, realmGet$expectedDeliveryTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expectedDeliveryTimeColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.dayPartColumn, rowIndex, object.realmGet$dayPart(), false);
        String realmGet$storeCutoffTime = object.realmGet$storeCutoffTime();
        if (realmGet$storeCutoffTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeCutoffTimeColumn, rowIndex, realmGet$storeCutoffTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.storeCutoffTimeColumn, rowIndex, false);
        }
        String realmGet$cutoffTime = object.realmGet$cutoffTime();
        if (realmGet$cutoffTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cutoffTimeColumn, rowIndex, realmGet$cutoffTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cutoffTimeColumn, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.minimumOrderValueColumn, rowIndex, object.realmGet$minimumOrderValue(), false);
        String realmGet$newPosVersion = object.realmGet$newPosVersion();
        if (realmGet$newPosVersion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.newPosVersionColumn, rowIndex, realmGet$newPosVersion, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.newPosVersionColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.operationModeColumn, rowIndex, object.realmGet$operationMode(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.storeIdColumn, rowIndex, object.realmGet$storeID(), false);
        java.util.Date realmGet$nowInStoreLocalTimeDate = object.realmGet$nowInStoreLocalTimeDate();
        // Dates are written as milliseconds here as well, with an explicit null when the getter
        // returns null.
        if (realmGet$nowInStoreLocalTimeDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.nowInStoreLocalTimeDateColumn, rowIndex, realmGet$nowInStoreLocalTimeDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nowInStoreLocalTimeDateColumn, rowIndex, false);
        }

        CytIngredientGroups cytIngredientGroupsObj = object.realmGet$cytIngredientGroups();
        if (cytIngredientGroupsObj != null) {
            Long cacheCytIngredientGroups = cache.get(cytIngredientGroupsObj);
            if (cacheCytIngredientGroups == null) {
                // Nested objects also go through insertOrUpdate, so the whole graph follows the
                // same null-writing rules.
                cacheCytIngredientGroups = com_ralnotra_androidsdk_ordering_network_model_basket_CytIngredientGroupsRealmProxy.insertOrUpdate(realm, cytIngredientGroupsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.cytIngredientGroupsColumn, rowIndex, cacheCytIngredientGroups, false);
        } else {
            // A null link is cleared explicitly rather than left as created.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.cytIngredientGroupsColumn, rowIndex);
        }
        String realmGet$deliverEarlyMode = object.realmGet$deliverEarlyMode();
        if (realmGet$deliverEarlyMode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deliverEarlyModeColumn, rowIndex, realmGet$deliverEarlyMode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deliverEarlyModeColumn, rowIndex, false);
        }
        String realmGet$deliverLaterProductCode = object.realmGet$deliverLaterProductCode();
        if (realmGet$deliverLaterProductCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deliverLaterProductCodeColumn, rowIndex, realmGet$deliverLaterProductCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deliverLaterProductCodeColumn, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same caching and skipping rules as the batch insert;
     * nullable columns receive explicit nulls.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Information.class);
        long tableNativePtr = table.getNativePtr();
        InformationColumnInfo columnInfo = (InformationColumnInfo) realm.getSchema().getColumnInfo(Information.class);
        Information object = null;
        while (objects.hasNext()) {
            object = (Information) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    // Already-managed objects from this file are recorded with their own key and
                    // are not rewritten, even by this update variant.
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, object.realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, object.realmGet$_maxAge(), false);
                String realmGet$externalStoreNumber = object.realmGet$externalStoreNumber();
                if (realmGet$externalStoreNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.externalStoreNumberColumn, rowIndex, realmGet$externalStoreNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.externalStoreNumberColumn, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.largeOrderAllowedColumn, rowIndex, object.realmGet$largeOrderAllowed(), false);
                String realmGet$expectedDeliveryTime = object.realmGet$expectedDeliveryTime();
                if (realmGet$expectedDeliveryTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.expectedDeliveryTimeColumn, rowIndex, realmGet$expectedDeliveryTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.expectedDeliveryTimeColumn, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.dayPartColumn, rowIndex, object.realmGet$dayPart(), false);
                String realmGet$storeCutoffTime = object.realmGet$storeCutoffTime();
                if (realmGet$storeCutoffTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.storeCutoffTimeColumn, rowIndex, realmGet$storeCutoffTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.storeCutoffTimeColumn, rowIndex, false);
                }
                String realmGet$cutoffTime = object.realmGet$cutoffTime();
                if (realmGet$cutoffTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cutoffTimeColumn, rowIndex, realmGet$cutoffTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cutoffTimeColumn, rowIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.minimumOrderValueColumn, rowIndex, object.realmGet$minimumOrderValue(), false);
                String realmGet$newPosVersion = object.realmGet$newPosVersion();
                if (realmGet$newPosVersion != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.newPosVersionColumn, rowIndex, realmGet$newPosVersion, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.newPosVersionColumn, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.operationModeColumn, rowIndex, object.realmGet$operationMode(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.storeIdColumn, rowIndex, object.realmGet$storeID(), false);
                java.util.Date realmGet$nowInStoreLocalTimeDate = object.realmGet$nowInStoreLocalTimeDate();
                if (realmGet$nowInStoreLocalTimeDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.nowInStoreLocalTimeDateColumn, rowIndex, realmGet$nowInStoreLocalTimeDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nowInStoreLocalTimeDateColumn, rowIndex, false);
                }

                CytIngredientGroups cytIngredientGroupsObj = object.realmGet$cytIngredientGroups();
                if (cytIngredientGroupsObj != null) {
                    Long cacheCytIngredientGroups = cache.get(cytIngredientGroupsObj);
                    if (cacheCytIngredientGroups == null) {
                        cacheCytIngredientGroups = com_ralnotra_androidsdk_ordering_network_model_basket_CytIngredientGroupsRealmProxy.insertOrUpdate(realm, cytIngredientGroupsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.cytIngredientGroupsColumn, rowIndex, cacheCytIngredientGroups, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.cytIngredientGroupsColumn, rowIndex);
                }
                String realmGet$deliverEarlyMode = object.realmGet$deliverEarlyMode();
                if (realmGet$deliverEarlyMode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deliverEarlyModeColumn, rowIndex, realmGet$deliverEarlyMode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deliverEarlyModeColumn, rowIndex, false);
                }
                String realmGet$deliverLaterProductCode = object.realmGet$deliverLaterProductCode();
                if (realmGet$deliverLaterProductCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deliverLaterProductCodeColumn, rowIndex, realmGet$deliverLaterProductCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deliverLaterProductCodeColumn, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed Information into a new unmanaged object and passes the link on to be copied
     * one level deeper. The cache records, for each source object, its unmanaged copy and the
     * smallest depth at which it was copied.
     */
    public static Information createDetachedCopy(Information realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Null input and a depth past maxDepth both yield null; for example, currentDepth 2 with
        // maxDepth 1 returns null at once.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Information unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Information();
            // The copy is cached before its fields and link are filled, so a cycle leading back to
            // this object reuses it instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Information)cachedObject.object;
            }
            // Reached when the object was first copied deeper than it is now, for example at depth
            // 3 and now at depth 1. The same copy is refilled and its minDepth lowered to 1, so
            // its link is copied with two more levels of room.
            unmanagedObject = (Information)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$_createdOn(realmObject.realmGet$_createdOn());
        unmanagedObject.realmSet$_maxAge(realmObject.realmGet$_maxAge());
        unmanagedObject.realmSet$externalStoreNumber(realmObject.realmGet$externalStoreNumber());
        unmanagedObject.realmSet$largeOrderAllowed(realmObject.realmGet$largeOrderAllowed());
        unmanagedObject.realmSet$expectedDeliveryTime(realmObject.realmGet$expectedDeliveryTime());
        unmanagedObject.realmSet$dayPart(realmObject.realmGet$dayPart());
        unmanagedObject.realmSet$storeCutoffTime(realmObject.realmGet$storeCutoffTime());
        unmanagedObject.realmSet$cutoffTime(realmObject.realmGet$cutoffTime());
        unmanagedObject.realmSet$minimumOrderValue(realmObject.realmGet$minimumOrderValue());
        unmanagedObject.realmSet$newPosVersion(realmObject.realmGet$newPosVersion());
        unmanagedObject.realmSet$operationMode(realmObject.realmGet$operationMode());
        unmanagedObject.realmSet$storeID(realmObject.realmGet$storeID());
        unmanagedObject.realmSet$nowInStoreLocalTimeDate(realmObject.realmGet$nowInStoreLocalTimeDate());

        // Deep copy of cytIngredientGroups
        unmanagedObject.realmSet$cytIngredientGroups(com_ralnotra_androidsdk_ordering_network_model_basket_CytIngredientGroupsRealmProxy.createDetachedCopy(realmObject.realmGet$cytIngredientGroups(), currentDepth + 1, maxDepth, cache));

        unmanagedObject.realmSet$deliverEarlyMode(realmObject.realmGet$deliverEarlyMode());
        unmanagedObject.realmSet$deliverLaterProductCode(realmObject.realmGet$deliverLaterProductCode());
        return unmanagedObject;
    }

    /**
     * Creates a proxy bound to the given row. The thread-local context is filled with this Realm,
     * the row and Information's column info, the proxy's state is taken from it by
     * realm$injectObjectContext, and then the context is cleared.
     */
    public static com_ralnotra_androidsdk_ordering_network_model_basket_InformationRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passing false for accepting default values makes any setter called while the proxy is
        // still under construction return at once, so values set during construction never
        // overwrite what the row already holds. The empty list excludes no fields.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Information.class), false, Collections.<String> emptyList());
        com_ralnotra_androidsdk_ordering_network_model_basket_InformationRealmProxy obj = new com_ralnotra_androidsdk_ordering_network_model_basket_InformationRealmProxy();
        // Cleared right after construction, so a later realm$injectObjectContext on this thread
        // does not pick up this row.
        objectContext.clear();
        return obj;
    }
}
