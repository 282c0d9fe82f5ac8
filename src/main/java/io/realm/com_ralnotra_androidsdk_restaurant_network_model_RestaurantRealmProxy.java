/* Generated Realm proxy of Restaurant, in the form of the other proxies here: it reads and writes the model's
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
 * Subclasses the model so that each accessor reads or writes the stored row of a managed object
 * instead of a Java field. The static methods copy unmanaged objects in, update rows found by the
 * id primary key, make detached copies and build objects from JSON. An instance only works if
 * BaseRealm.objectContext holds its Realm, row and column keys while it is constructed.
 * newProxyInstance and copyOrUpdate set that context up first.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_restaurant_network_model_RestaurantRealmProxy extends com.ralnotra.androidsdk.restaurant.network.model.Restaurant
        implements RealmObjectProxy, com_ralnotra_androidsdk_restaurant_network_model_RestaurantRealmProxyInterface {

    /**
     * Holds one column key per persisted field, resolved once against the schema, so each accessor
     * reads the row by key instead of looking a name up on every call. The number of key fields
     * must equal the 30 passed to super. Every key must be set in the schema constructor and
     * copied in copy(src, dst), or copies keep the default 0.
     */
    public static final class RestaurantColumnInfo extends ColumnInfo {
        /**
         * The first three keys belong to model fields whose stored column names drop the leading
         * underscore; the constructor passes both names.
         */
        public long _createdOnColKey;
        public long _maxAgeColKey;
        public long _hasDetailsColKey;
        public long idColKey;
        public long storeIdColKey;
        public long timeZoneColKey;
        public long storeIdentifierTypeColKey;
        public long legalNameColKey;
        public long nameColKey;
        public long ownerNameColKey;
        public long gblNumberColKey;
        public long phoneNumberColKey;
        public long mcDeliveryURLColKey;
        public long urlColKey;
        public long addressColKey;
        public long locationColKey;
        public long catalogColKey;
        public long openColKey;
        public long servicePaymentsColKey;
        public long companyNameColKey;
        public long weekOpeningHoursColKey;
        public long depositsColKey;
        public long facilitiesColKey;
        public long storeTypeColKey;
        public long orderInformationColKey;
        public long offerConfigurationColKey;
        public long nowInStoreLocalTimeDateColKey;
        public long mAvailableMenuProductsColKey;
        public long restaurantStatusColKey;
        public long areasColKey;

        public RestaurantColumnInfo(OsSchemaInfo schemaInfo) {
            // The 30 matches the persisted columns registered below. The backlink added at the end
            // is computed, has no column key, and is not among them.
            super(30);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Restaurant");
            // addColumnDetails takes the model field name first and the stored column name second,
            // and returns the key that is kept in the matching field. Here _createdOn is read from
            // the column createdOn.
            this._createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this._maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this._hasDetailsColKey = addColumnDetails("_hasDetails", "hasDetails", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.storeIdColKey = addColumnDetails("storeId", "storeId", objectSchemaInfo);
            this.timeZoneColKey = addColumnDetails("timeZone", "timeZone", objectSchemaInfo);
            this.storeIdentifierTypeColKey = addColumnDetails("storeIdentifierType", "storeIdentifierType", objectSchemaInfo);
            this.legalNameColKey = addColumnDetails("legalName", "legalName", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.ownerNameColKey = addColumnDetails("ownerName", "ownerName", objectSchemaInfo);
            this.gblNumberColKey = addColumnDetails("gblNumber", "gblNumber", objectSchemaInfo);
            this.phoneNumberColKey = addColumnDetails("phoneNumber", "phoneNumber", objectSchemaInfo);
            this.mcDeliveryURLColKey = addColumnDetails("mcDeliveryURL", "mcDeliveryURL", objectSchemaInfo);
            this.urlColKey = addColumnDetails("url", "url", objectSchemaInfo);
            this.addressColKey = addColumnDetails("address", "address", objectSchemaInfo);
            this.locationColKey = addColumnDetails("location", "location", objectSchemaInfo);
            this.catalogColKey = addColumnDetails("catalog", "catalog", objectSchemaInfo);
            this.openColKey = addColumnDetails("open", "open", objectSchemaInfo);
            this.servicePaymentsColKey = addColumnDetails("servicePayments", "servicePayments", objectSchemaInfo);
            this.companyNameColKey = addColumnDetails("companyName", "companyName", objectSchemaInfo);
            this.weekOpeningHoursColKey = addColumnDetails("weekOpeningHours", "weekOpeningHours", objectSchemaInfo);
            this.depositsColKey = addColumnDetails("deposits", "deposits", objectSchemaInfo);
            this.facilitiesColKey = addColumnDetails("facilities", "facilities", objectSchemaInfo);
            this.storeTypeColKey = addColumnDetails("storeType", "storeType", objectSchemaInfo);
            this.orderInformationColKey = addColumnDetails("orderInformation", "orderInformation", objectSchemaInfo);
            this.offerConfigurationColKey = addColumnDetails("offerConfiguration", "offerConfiguration", objectSchemaInfo);
            this.nowInStoreLocalTimeDateColKey = addColumnDetails("nowInStoreLocalTimeDate", "nowInStoreLocalTimeDate", objectSchemaInfo);
            this.mAvailableMenuProductsColKey = addColumnDetails("mAvailableMenuProducts", "mAvailableMenuProducts", objectSchemaInfo);
            this.restaurantStatusColKey = addColumnDetails("restaurantStatus", "restaurantStatus", objectSchemaInfo);
            this.areasColKey = addColumnDetails("areas", "areas", objectSchemaInfo);
            // Registers the computed responseCacher property: objects of the named class whose
            // cachedResponse link points at this row. It has no stored column, so no key field
            // holds it.
            addBacklinkDetails(schemaInfo, "responseCacher", "RequestMapperRestaurant", "cachedResponse");
        }

        /**
         * Copy constructor behind copy(boolean). super receives src and the mutable flag, then
         * copy(src, this) moves all 30 keys across.
         */
        public RestaurantColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new RestaurantColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RestaurantColumnInfo src = (RestaurantColumnInfo) rawSrc;
            final RestaurantColumnInfo dst = (RestaurantColumnInfo) rawDst;
            dst._createdOnColKey = src._createdOnColKey;
            dst._maxAgeColKey = src._maxAgeColKey;
            dst._hasDetailsColKey = src._hasDetailsColKey;
            dst.idColKey = src.idColKey;
            dst.storeIdColKey = src.storeIdColKey;
            dst.timeZoneColKey = src.timeZoneColKey;
            dst.storeIdentifierTypeColKey = src.storeIdentifierTypeColKey;
            dst.legalNameColKey = src.legalNameColKey;
            dst.nameColKey = src.nameColKey;
            dst.ownerNameColKey = src.ownerNameColKey;
            dst.gblNumberColKey = src.gblNumberColKey;
            dst.phoneNumberColKey = src.phoneNumberColKey;
            dst.mcDeliveryURLColKey = src.mcDeliveryURLColKey;
            dst.urlColKey = src.urlColKey;
            dst.addressColKey = src.addressColKey;
            dst.locationColKey = src.locationColKey;
            dst.catalogColKey = src.catalogColKey;
            dst.openColKey = src.openColKey;
            dst.servicePaymentsColKey = src.servicePaymentsColKey;
            dst.companyNameColKey = src.companyNameColKey;
            dst.weekOpeningHoursColKey = src.weekOpeningHoursColKey;
            dst.depositsColKey = src.depositsColKey;
            dst.facilitiesColKey = src.facilitiesColKey;
            dst.storeTypeColKey = src.storeTypeColKey;
            dst.orderInformationColKey = src.orderInformationColKey;
            dst.offerConfigurationColKey = src.offerConfigurationColKey;
            dst.nowInStoreLocalTimeDateColKey = src.nowInStoreLocalTimeDateColKey;
            dst.mAvailableMenuProductsColKey = src.mAvailableMenuProductsColKey;
            dst.restaurantStatusColKey = src.restaurantStatusColKey;
            dst.areasColKey = src.areasColKey;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys used by every accessor below. Set in realm$injectObjectContext from the thread's
     * object context, so it is null until then.
     */
    public RestaurantColumnInfo columnInfo;
    /**
     * Ties this object to its Realm and row, and is null until realm$injectObjectContext runs. It
     * also carries the under-construction flag that sends each setter down either its
     * default-value branch or its normal write branch.
     */
    public ProxyState<com.ralnotra.androidsdk.restaurant.network.model.Restaurant> proxyState;
    /**
     * Each of the six list fields below caches the RealmList made by the first call to its getter,
     * so later calls return the same live wrapper over the row's list.
     */
    public RealmList<com.ralnotra.androidsdk.restaurant.network.model.ServicePayment> servicePaymentsRealmList;
    public RealmList<com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour> weekOpeningHoursRealmList;
    public RealmList<com.ralnotra.androidsdk.restaurant.network.model.Deposit> depositsRealmList;
    public RealmList<String> facilitiesRealmList;
    public RealmList<com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct> mAvailableMenuProductsRealmList;
    public RealmList<com.ralnotra.androidsdk.restaurant.network.model.Areas> areasRealmList;
    /**
     * Live results of objects that link here through cachedResponse. Made lazily by
     * realmGet$responseCacher and then reused.
     */
    public RealmResults<com.ralnotra.androidsdk.restaurant.hydra.RestaurantCacheEntry> responseCacherBacklinks;

    /**
     * Until setConstructionFinished runs, proxyState reports the object as under construction.
     * Assignments made by the model's field initialisers therefore go through the setters'
     * default-value branch. After this call, the same setters write to the row as ordinary
     * updates.
     */
    public com_ralnotra_androidsdk_restaurant_network_model_RestaurantRealmProxy() {
        // realm$injectObjectContext, called from the model's constructor, has set proxyState.
        proxyState.setConstructionFinished();
    }

    /**
     * The early return keeps a second call from replacing state that is already in place. The
     * thread-local context must hold this object's Realm, row and column info before the proxy is
     * constructed; newProxyInstance and copyOrUpdate set it and clear it after.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so a proxy constructed on one thread cannot see a context
        // that another thread set.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RestaurantColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.restaurant.network.model.Restaurant>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue and the excluded fields control what the setters' construction branch
        // may write. newProxyInstance passes false and an empty list, so a proxy over an existing
        // row keeps every stored value.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Gives library code and the static copy methods the Realm and row of any managed object; copy
     * and the list setters read a linked object's key through it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Every getter calls checkIfValid first, so a closed Realm or a call from another thread
     * throws instead of reading a released row. The value is then read by column key from the
     * current row.
     */
    @Override
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._createdOnColKey);
    }

    /**
     * While under construction, a value is written only if the context accepts defaults, and the
     * trailing true marks the write as a default. After construction the value goes straight to
     * the row, which has to happen inside a write transaction.
     */
    @Override
    public void realmSet$_createdOn(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The write goes through the table with the object key because the construction branch
            // does not call checkIfValid.
            row.getTable().setLong(columnInfo._createdOnColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo._createdOnColKey, value);
    }

    /**
     * _maxAge is a required integer (its last schema flag is true), so a long is always present
     * and there is no null case to handle.
     */
    @Override
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._maxAgeColKey);
    }

    /**
     * A Java long cannot be null, so unlike the string setters there is no setNull path in either
     * branch.
     */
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
     * Stored under the column hasDetails and required, so reading it never meets a null.
     */
    @Override
    public boolean realmGet$_hasDetails() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo._hasDetailsColKey);
    }

    @Override
    public void realmSet$_hasDetails(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo._hasDetailsColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo._hasDetailsColKey, value);
    }

    /**
     * id is the primary key: the fourth schema entry flags it so. copyOrUpdate, update and
     * createOrUpdateUsingJsonObject find existing rows by this value.
     */
    @Override
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * This setter never writes. During construction the call is ignored, so a model field
     * initialiser can run without touching the key. Afterwards every call passes checkIfValid and
     * then throws RealmException, even when the value equals the stored id, for example setting 7
     * on a row whose id is already 7.
     */
    @Override
    public void realmSet$id(long value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the row is made.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * All string columns in this class are nullable (their schema entries end in false), so any
     * string getter may return null.
     */
    @Override
    public String realmGet$storeId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.storeIdColKey);
    }

    /**
     * Null clears the cell through setNull; any other value is stored as given, so an empty string
     * stays empty and does not become null. The construction branch makes the same choice but
     * flags the write as a default.
     */
    @Override
    public void realmSet$storeId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.storeIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.storeIdColKey, row.getObjectKey(), value, true);
            return;
        }

        // checkIfValid runs before the null test, so a closed Realm fails even when the call would
        // only clear the cell.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.storeIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.storeIdColKey, value);
    }

    /**
     * timeZone is kept as plain text; nothing in this class parses or checks it.
     */
    @Override
    public String realmGet$timeZone() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.timeZoneColKey);
    }

    @Override
    public void realmSet$timeZone(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timeZoneColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.timeZoneColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timeZoneColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.timeZoneColKey, value);
    }

    /**
     * Any string is accepted; no set of allowed values is checked at this layer.
     */
    @Override
    public String realmGet$storeIdentifierType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.storeIdentifierTypeColKey);
    }

    /**
     * The same nullable-string pattern as storeId, writing the storeIdentifierType column.
     */
    @Override
    public void realmSet$storeIdentifierType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.storeIdentifierTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.storeIdentifierTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.storeIdentifierTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.storeIdentifierTypeColKey, value);
    }

    @Override
    public String realmGet$legalName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.legalNameColKey);
    }

    @Override
    public void realmSet$legalName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.legalNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.legalNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.legalNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.legalNameColKey, value);
    }

    /**
     * Returns the value currently in the row, so a later read can differ once another write to
     * this row has been committed and the Realm has moved to it.
     */
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    @Override
    public String realmGet$ownerName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ownerNameColKey);
    }

    @Override
    public void realmSet$ownerName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ownerNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.ownerNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ownerNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ownerNameColKey, value);
    }

    /**
     * Read and written like the other nullable strings; the name is used here as it stands.
     */
    @Override
    public String realmGet$gblNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.gblNumberColKey);
    }

    @Override
    public void realmSet$gblNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.gblNumberColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.gblNumberColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gblNumberColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.gblNumberColKey, value);
    }

    @Override
    public String realmGet$phoneNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.phoneNumberColKey);
    }

    @Override
    public void realmSet$phoneNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.phoneNumberColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.phoneNumberColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.phoneNumberColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.phoneNumberColKey, value);
    }

    @Override
    public String realmGet$mcDeliveryURL() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mcDeliveryURLColKey);
    }

    @Override
    public void realmSet$mcDeliveryURL(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mcDeliveryURLColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.mcDeliveryURLColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mcDeliveryURLColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mcDeliveryURLColKey, value);
    }

    /**
     * The url and mcDeliveryURL columns are plain strings; no URL syntax is checked on read or
     * write.
     */
    @Override
    public String realmGet$url() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.urlColKey);
    }

    @Override
    public void realmSet$url(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.urlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.urlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.urlColKey, value);
    }

    /**
     * A null link gives null. Otherwise the linked row is fetched through the Realm on every call,
     * with no field caching it, unlike the list getters. Compare the results with equals rather
     * than ==.
     */
    @Override
    public com.ralnotra.androidsdk.restaurant.network.model.Address realmGet$address() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.addressColKey)) {
            return null;
        }
        // false and the empty list mean the fetched object accepts no default values and excludes
        // no fields, the same as newProxyInstance.
        return proxyState.getRealm$realm().get(com.ralnotra.androidsdk.restaurant.network.model.Address.class, proxyState.getRow$realm().getLink(columnInfo.addressColKey), false, Collections.<String>emptyList());
    }

    /**
     * Under construction, an unmanaged value is first copied into the Realm so the link has a row
     * to point at. The write is skipped if defaults are refused or the field is excluded. After
     * construction no copy is made: the value must already be a valid managed object of this
     * Realm, which checkValidObject checks. Null clears the link in both branches.
     */
    @Override
    public void realmSet$address(com.ralnotra.androidsdk.restaurant.network.model.Address value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // Link and list fields also honour the exclude set; scalar fields only check
            // acceptDefaultValue.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("address")) {
                return;
            }
            // copyToRealm gives back a managed copy; the link stores that copy's object key, not
            // the caller's object.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.addressColKey);
                return;
            }
            proxyState.checkValidObject(value);
            // A link stores the target's object key, read from the target proxy's own row.
            row.getTable().setLink(columnInfo.addressColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Clearing the link leaves the Address row in place; only this row's reference is
            // removed.
            proxyState.getRow$realm().nullifyLink(columnInfo.addressColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.addressColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Same link pattern as address, for a RestaurantLocation row.
     */
    @Override
    public com.ralnotra.androidsdk.restaurant.network.model.RestaurantLocation realmGet$location() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.locationColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.ralnotra.androidsdk.restaurant.network.model.RestaurantLocation.class, proxyState.getRow$realm().getLink(columnInfo.locationColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same two branches as realmSet$address: copy an unmanaged value in during construction, and
     * require a managed value afterwards.
     */
    @Override
    public void realmSet$location(com.ralnotra.androidsdk.restaurant.network.model.RestaurantLocation value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("location")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.locationColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.locationColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.locationColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.locationColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * A fresh lookup on each call. Two calls give objects for the same row, which equals compares
     * as equal.
     */
    @Override
    public com.ralnotra.androidsdk.restaurant.network.model.Catalog realmGet$catalog() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.catalogColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.ralnotra.androidsdk.restaurant.network.model.Catalog.class, proxyState.getRow$realm().getLink(columnInfo.catalogColKey), false, Collections.<String>emptyList());
    }

    /**
     * Links a Catalog row; the rules for null, unmanaged and excluded values are those of
     * realmSet$address.
     */
    @Override
    public void realmSet$catalog(com.ralnotra.androidsdk.restaurant.network.model.Catalog value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("catalog")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.catalogColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.catalogColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.catalogColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.catalogColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * open is a required boolean, so both JSON readers refuse a null for it, and the getter never
     * sees one.
     */
    @Override
    public boolean realmGet$open() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.openColKey);
    }

    @Override
    public void realmSet$open(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.openColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.openColKey, value);
    }

    /**
     * The RealmList is built once over the row's model list and kept in servicePaymentsRealmList.
     * Later calls return the same live list, so changes made through it reach the row at once.
     */
    @Override
    public RealmList<com.ralnotra.androidsdk.restaurant.network.model.ServicePayment> realmGet$servicePayments() {
        proxyState.getRealm$realm().checkIfValid();
        if (servicePaymentsRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.servicePaymentsColKey);
            servicePaymentsRealmList = new RealmList<com.ralnotra.androidsdk.restaurant.network.model.ServicePayment>(com.ralnotra.androidsdk.restaurant.network.model.ServicePayment.class, osList, proxyState.getRealm$realm());
        }
        return servicePaymentsRealmList;
    }

    /**
     * Under construction, an unmanaged list is rebuilt with each unmanaged item copied into the
     * Realm; nulls and managed items are kept as they are. There is no return at the end of that
     * branch, so construction and normal calls both reach the write below.
     */
    @Override
    public void realmSet$servicePayments(RealmList rawValue) {
        RealmList<com.ralnotra.androidsdk.restaurant.network.model.ServicePayment> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("servicePayments")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.ralnotra.androidsdk.restaurant.network.model.ServicePayment> original = value;
                value = new RealmList<com.ralnotra.androidsdk.restaurant.network.model.ServicePayment>();
                for (com.ralnotra.androidsdk.restaurant.network.model.ServicePayment item : original) {
                    // Copies are made one item at a time, so the rebuilt list keeps the caller's
                    // order and length.
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.servicePaymentsColKey);
        // A managed value may be this very list, as in
        // realmSet$servicePayments(realmGet$servicePayments()). It is copied into an unmanaged
        // array first, because removeAll would otherwise empty it before its items are added back.
        // With 3 items, the copy keeps 3, the row's list is cleared, and the same 3 are added
        // again in order.
        if (value != null && value.isManaged()) {
            value = new RealmList<com.ralnotra.androidsdk.restaurant.network.model.ServicePayment>(value.toArray(new com.ralnotra.androidsdk.restaurant.network.model.ServicePayment[0]));
        }
        // The setter replaces rather than merges: all existing entries are removed, and a null
        // value leaves the row's list empty.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (com.ralnotra.androidsdk.restaurant.network.model.ServicePayment item : value) {
            // Each item must be a valid managed object of this Realm; the list stores its object
            // key.
            proxyState.checkValidObject(item);
            osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public String realmGet$companyName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.companyNameColKey);
    }

    @Override
    public void realmSet$companyName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.companyNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.companyNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.companyNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.companyNameColKey, value);
    }

    /**
     * Cached like the other model-list getters; the list is made from the weekOpeningHours column
     * on the first call.
     */
    @Override
    public RealmList<com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour> realmGet$weekOpeningHours() {
        proxyState.getRealm$realm().checkIfValid();
        if (weekOpeningHoursRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.weekOpeningHoursColKey);
            weekOpeningHoursRealmList = new RealmList<com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour>(com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour.class, osList, proxyState.getRealm$realm());
        }
        return weekOpeningHoursRealmList;
    }

    /**
     * The same replace-all rules as realmSet$servicePayments. Here the managed-list copy is made
     * before the OsList is fetched, which gives the same result because the copy does not depend
     * on that list object.
     */
    @Override
    public void realmSet$weekOpeningHours(RealmList rawValue) {
        RealmList<com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("weekOpeningHours")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour> original = value;
                value = new RealmList<com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour>();
                for (com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value != null && value.isManaged()) {
            value = new RealmList<com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour>(value.toArray(new com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour[0]));
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.weekOpeningHoursColKey);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour item : value) {
            proxyState.checkValidObject(item);
            osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public RealmList<com.ralnotra.androidsdk.restaurant.network.model.Deposit> realmGet$deposits() {
        proxyState.getRealm$realm().checkIfValid();
        if (depositsRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.depositsColKey);
            depositsRealmList = new RealmList<com.ralnotra.androidsdk.restaurant.network.model.Deposit>(com.ralnotra.androidsdk.restaurant.network.model.Deposit.class, osList, proxyState.getRealm$realm());
        }
        return depositsRealmList;
    }

    /**
     * Replaces the deposits list. A null value empties it, and each item must end up as a managed
     * Deposit of this Realm.
     */
    @Override
    public void realmSet$deposits(RealmList rawValue) {
        RealmList<com.ralnotra.androidsdk.restaurant.network.model.Deposit> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("deposits")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.ralnotra.androidsdk.restaurant.network.model.Deposit> original = value;
                value = new RealmList<com.ralnotra.androidsdk.restaurant.network.model.Deposit>();
                for (com.ralnotra.androidsdk.restaurant.network.model.Deposit item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value != null && value.isManaged()) {
            value = new RealmList<com.ralnotra.androidsdk.restaurant.network.model.Deposit>(value.toArray(new com.ralnotra.androidsdk.restaurant.network.model.Deposit[0]));
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.depositsColKey);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (com.ralnotra.androidsdk.restaurant.network.model.Deposit item : value) {
            proxyState.checkValidObject(item);
            osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * facilities is a value list of strings, not a model list, so its items are plain Strings and
     * may be null.
     */
    @Override
    public RealmList<String> realmGet$facilities() {
        proxyState.getRealm$realm().checkIfValid();
        if (facilitiesRealmList == null) {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.facilitiesColKey, RealmFieldType.STRING_LIST);
            facilitiesRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
        }
        return facilitiesRealmList;
    }

    /**
     * Under construction no items are copied, because strings need no managing. The copy step for
     * a managed value still guards against passing the list's own live view.
     */
    @Override
    public void realmSet$facilities(RealmList rawValue) {
        RealmList<String> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("facilities")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value != null && value.isManaged()) {
            value = new RealmList<String>(value.toArray(new String[0]));
        }
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.facilitiesColKey, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String item : value) {
            // A null item becomes a null entry, so ["a", null] is stored as two entries.
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    /**
     * Same link getter pattern, for StoreType.
     */
    @Override
    public com.ralnotra.androidsdk.restaurant.network.model.StoreType realmGet$storeType() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.storeTypeColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.ralnotra.androidsdk.restaurant.network.model.StoreType.class, proxyState.getRow$realm().getLink(columnInfo.storeTypeColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same link setter pattern, for StoreType; outside construction the value must already be
     * managed by this Realm.
     */
    @Override
    public void realmSet$storeType(com.ralnotra.androidsdk.restaurant.network.model.StoreType value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("storeType")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.storeTypeColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.storeTypeColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.storeTypeColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.storeTypeColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Returns null when no RestaurantOrderInformation is linked.
     */
    @Override
    public com.ralnotra.androidsdk.restaurant.network.model.RestaurantOrderInformation realmGet$orderInformation() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.orderInformationColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.ralnotra.androidsdk.restaurant.network.model.RestaurantOrderInformation.class, proxyState.getRow$realm().getLink(columnInfo.orderInformationColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$orderInformation(com.ralnotra.androidsdk.restaurant.network.model.RestaurantOrderInformation value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("orderInformation")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.orderInformationColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.orderInformationColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.orderInformationColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.orderInformationColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Returns null when no offer configuration is linked; otherwise the linked row is looked up
     * again.
     */
    @Override
    public com.ralnotra.androidsdk.restaurant.network.model.RestaurantOfferConfiguration realmGet$offerConfiguration() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.offerConfigurationColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.ralnotra.androidsdk.restaurant.network.model.RestaurantOfferConfiguration.class, proxyState.getRow$realm().getLink(columnInfo.offerConfigurationColKey), false, Collections.<String>emptyList());
    }

    /**
     * Links a RestaurantOfferConfiguration row, copying an unmanaged one in only while the object
     * is under construction.
     */
    @Override
    public void realmSet$offerConfiguration(com.ralnotra.androidsdk.restaurant.network.model.RestaurantOfferConfiguration value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("offerConfiguration")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.offerConfigurationColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.offerConfigurationColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.offerConfigurationColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.offerConfigurationColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Stored as a string. No date or time parsing happens in this class.
     */
    @Override
    public String realmGet$nowInStoreLocalTimeDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nowInStoreLocalTimeDateColKey);
    }

    @Override
    public void realmSet$nowInStoreLocalTimeDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nowInStoreLocalTimeDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nowInStoreLocalTimeDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nowInStoreLocalTimeDateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nowInStoreLocalTimeDateColKey, value);
    }

    /**
     * Cached live list over the mAvailableMenuProducts column, made on the first call.
     */
    @Override
    public RealmList<com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct> realmGet$mAvailableMenuProducts() {
        proxyState.getRealm$realm().checkIfValid();
        if (mAvailableMenuProductsRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mAvailableMenuProductsColKey);
            mAvailableMenuProductsRealmList = new RealmList<com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct>(com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct.class, osList, proxyState.getRealm$realm());
        }
        return mAvailableMenuProductsRealmList;
    }

    /**
     * Replace-all semantics as in the other model-list setters; items added after construction
     * must already be managed AvailableMenuProduct objects.
     */
    @Override
    public void realmSet$mAvailableMenuProducts(RealmList rawValue) {
        RealmList<com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("mAvailableMenuProducts")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct> original = value;
                value = new RealmList<com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct>();
                for (com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value != null && value.isManaged()) {
            value = new RealmList<com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct>(value.toArray(new com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct[0]));
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mAvailableMenuProductsColKey);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct item : value) {
            proxyState.checkValidObject(item);
            osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * A free string; this class never compares it with any fixed value.
     */
    @Override
    public String realmGet$restaurantStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.restaurantStatusColKey);
    }

    @Override
    public void realmSet$restaurantStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.restaurantStatusColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.restaurantStatusColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.restaurantStatusColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.restaurantStatusColKey, value);
    }

    /**
     * Cached live list over the areas column.
     */
    @Override
    public RealmList<com.ralnotra.androidsdk.restaurant.network.model.Areas> realmGet$areas() {
        proxyState.getRealm$realm().checkIfValid();
        if (areasRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.areasColKey);
            areasRealmList = new RealmList<com.ralnotra.androidsdk.restaurant.network.model.Areas>(com.ralnotra.androidsdk.restaurant.network.model.Areas.class, osList, proxyState.getRealm$realm());
        }
        return areasRealmList;
    }

    /**
     * Same rules as the other model-list setters, applied to Areas items.
     */
    @Override
    public void realmSet$areas(RealmList rawValue) {
        RealmList<com.ralnotra.androidsdk.restaurant.network.model.Areas> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("areas")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.ralnotra.androidsdk.restaurant.network.model.Areas> original = value;
                value = new RealmList<com.ralnotra.androidsdk.restaurant.network.model.Areas>();
                for (com.ralnotra.androidsdk.restaurant.network.model.Areas item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value != null && value.isManaged()) {
            value = new RealmList<com.ralnotra.androidsdk.restaurant.network.model.Areas>(value.toArray(new com.ralnotra.androidsdk.restaurant.network.model.Areas[0]));
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.areasColKey);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (com.ralnotra.androidsdk.restaurant.network.model.Areas item : value) {
            proxyState.checkValidObject(item);
            osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * checkIfAttached makes the call fail if the row has been deleted, rather than building
     * results for a missing object. The results are made once and cached; they are live, so their
     * size follows objects that link to or unlink from this row.
     */
    @Override
    public RealmResults<com.ralnotra.androidsdk.restaurant.hydra.RestaurantCacheEntry> realmGet$responseCacher() {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().checkIfAttached();
        if (responseCacherBacklinks == null) {
            responseCacherBacklinks = RealmResults.createBacklinkResults(proxyState.getRealm$realm(), proxyState.getRow$realm(), com.ralnotra.androidsdk.restaurant.hydra.RestaurantCacheEntry.class, "cachedResponse");
        }
        return responseCacherBacklinks;
    }

    /**
     * The Builder is given 30 persisted properties and one computed property, matching the add
     * calls below. Each addPersistedProperty gives the names and type, then flags for primary key,
     * indexed and required. So id is the required primary key, the longs and booleans are
     * required, and every string is nullable.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Restaurant", false, 30, 1);
        // The model field name comes first and the stored name second, matching the names used in
        // RestaurantColumnInfo.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_hasDetails", "hasDetails", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "storeId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "timeZone", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "storeIdentifierType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "legalName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ownerName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "gblNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "phoneNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mcDeliveryURL", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "address", RealmFieldType.OBJECT, "Address");
        builder.addPersistedLinkProperty("", "location", RealmFieldType.OBJECT, "RestaurantLocation");
        builder.addPersistedLinkProperty("", "catalog", RealmFieldType.OBJECT, "Catalog");
        builder.addPersistedProperty("", "open", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("", "servicePayments", RealmFieldType.LIST, "ServicePayment");
        builder.addPersistedProperty("", "companyName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "weekOpeningHours", RealmFieldType.LIST, "WeekOpeningHour");
        builder.addPersistedLinkProperty("", "deposits", RealmFieldType.LIST, "Deposit");
        // The final false makes the strings in the list nullable, which matches addNull in
        // realmSet$facilities.
        builder.addPersistedValueListProperty("", "facilities", RealmFieldType.STRING_LIST, false);
        builder.addPersistedLinkProperty("", "storeType", RealmFieldType.OBJECT, "StoreType");
        builder.addPersistedLinkProperty("", "orderInformation", RealmFieldType.OBJECT, "RestaurantOrderInformation");
        builder.addPersistedLinkProperty("", "offerConfiguration", RealmFieldType.OBJECT, "RestaurantOfferConfiguration");
        builder.addPersistedProperty("", "nowInStoreLocalTimeDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "mAvailableMenuProducts", RealmFieldType.LIST, "AvailableMenuProduct");
        builder.addPersistedProperty("", "restaurantStatus", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "areas", RealmFieldType.LIST, "Areas");
        // The computed backlink has no column; it is filled from the cachedResponse links of the
        // named class.
        builder.addComputedLinkProperty("responseCacher", "RequestMapperRestaurant", "cachedResponse");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves every column key against the given schema through the RestaurantColumnInfo
     * constructor.
     */
    public static RestaurantColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RestaurantColumnInfo(schemaInfo);
    }

    /**
     * Sets the thread-local context, constructs the proxy so that it takes up that context, and
     * then clears the context so the next proxy made on this thread cannot pick up this row.
     */
    public static com_ralnotra_androidsdk_restaurant_network_model_RestaurantRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so the model's field initialisers leave the row alone.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.restaurant.network.model.Restaurant.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_restaurant_network_model_RestaurantRealmProxy obj = new com_ralnotra_androidsdk_restaurant_network_model_RestaurantRealmProxy();
        // Unlike copyOrUpdate, the clear is not in a finally block, so it is skipped if
        // construction throws.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed Restaurant for object. cache maps the source objects handled in this pass
     * to their managed results, so a graph that reaches one object twice, or loops back to it,
     * produces one row. With update true, a stored row with the same id is updated in place;
     * otherwise copy creates a new row.
     */
    public static com.ralnotra.androidsdk.restaurant.network.model.Restaurant copyOrUpdate(Realm realm, RestaurantColumnInfo columnInfo, com.ralnotra.androidsdk.restaurant.network.model.Restaurant object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Objects that are not proxies, or whose proxy has no Realm, skip this block and go to the
        // cache and copy steps.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // The same file path means the object already lives in this Realm, so it is returned
            // without a copy. A different path, meaning another Realm file on this thread, falls
            // through and is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // Hit when this source was already handled earlier in the same pass, for example a second
        // reference to it in a list.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.restaurant.network.model.Restaurant) cachedRealmObject;
        }
        if (update) {
            Table table = realm.getTable(com.ralnotra.androidsdk.restaurant.network.model.Restaurant.class);
            // The source's id is looked up in the primary-key column; NO_MATCH sends the object on
            // to copy.
            Object value = ((com_ralnotra_androidsdk_restaurant_network_model_RestaurantRealmProxyInterface) object).realmGet$id();
            long objKey = table.findFirst(columnInfo.idColKey, value);
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                com_ralnotra_androidsdk_restaurant_network_model_RestaurantRealmProxy realmObject;
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_ralnotra_androidsdk_restaurant_network_model_RestaurantRealmProxy();
                    // The wrapper is cached before update runs, so a nested object that links back
                    // to this source resolves to this row instead of starting another copy.
                    cache.put(object, realmObject);
                } finally {
                    // The finally block clears the context even if construction throws, so the
                    // next proxy on this thread starts clean.
                    objectContext.clear();
                }
                return update(realm, columnInfo, realmObject, object, cache, flags);
            }
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row in two phases. First, every scalar column and the string list go into an
     * OsObjectBuilder, and createNewObject inserts the row. Then links and model lists are set
     * through the new proxy. Each child comes from cache or from its own copyOrUpdate, called with
     * the same update flag and cache.
     */
    public static com.ralnotra.androidsdk.restaurant.network.model.Restaurant copy(Realm realm, RestaurantColumnInfo columnInfo, com.ralnotra.androidsdk.restaurant.network.model.Restaurant newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.restaurant.network.model.Restaurant) cachedRealmObject;
        }
        com_ralnotra_androidsdk_restaurant_network_model_RestaurantRealmProxyInterface unmanagedSource = (com_ralnotra_androidsdk_restaurant_network_model_RestaurantRealmProxyInterface) newObject;
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.restaurant.network.model.Restaurant.class), flags);
        builder.addInteger(columnInfo._createdOnColKey, unmanagedSource.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeColKey, unmanagedSource.realmGet$_maxAge());
        builder.addBoolean(columnInfo._hasDetailsColKey, unmanagedSource.realmGet$_hasDetails());
        // The id goes in with the other scalars because the primary key can only be given when the
        // row is created; realmSet$id would throw afterwards.
        builder.addInteger(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addString(columnInfo.storeIdColKey, unmanagedSource.realmGet$storeId());
        builder.addString(columnInfo.timeZoneColKey, unmanagedSource.realmGet$timeZone());
        builder.addString(columnInfo.storeIdentifierTypeColKey, unmanagedSource.realmGet$storeIdentifierType());
        builder.addString(columnInfo.legalNameColKey, unmanagedSource.realmGet$legalName());
        builder.addString(columnInfo.nameColKey, unmanagedSource.realmGet$name());
        builder.addString(columnInfo.ownerNameColKey, unmanagedSource.realmGet$ownerName());
        builder.addString(columnInfo.gblNumberColKey, unmanagedSource.realmGet$gblNumber());
        builder.addString(columnInfo.phoneNumberColKey, unmanagedSource.realmGet$phoneNumber());
        builder.addString(columnInfo.mcDeliveryURLColKey, unmanagedSource.realmGet$mcDeliveryURL());
        builder.addString(columnInfo.urlColKey, unmanagedSource.realmGet$url());
        builder.addBoolean(columnInfo.openColKey, unmanagedSource.realmGet$open());
        builder.addString(columnInfo.companyNameColKey, unmanagedSource.realmGet$companyName());
        builder.addStringList(columnInfo.facilitiesColKey, unmanagedSource.realmGet$facilities());
        builder.addString(columnInfo.nowInStoreLocalTimeDateColKey, unmanagedSource.realmGet$nowInStoreLocalTimeDate());
        builder.addString(columnInfo.restaurantStatusColKey, unmanagedSource.realmGet$restaurantStatus());
        // From here on the row exists with its scalar values; links and model lists are still
        // unset and are filled in below.
        com_ralnotra_androidsdk_restaurant_network_model_RestaurantRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached before any child is copied, so a child whose graph leads back to newObject links
        // to managedCopy.
        cache.put(newObject, managedCopy);
        com.ralnotra.androidsdk.restaurant.network.model.Address addressObj = unmanagedSource.realmGet$address();
        if (addressObj == null) {
            // A null source link clears the link on the new row.
            managedCopy.realmSet$address(null);
        } else {
            com.ralnotra.androidsdk.restaurant.network.model.Address cachedaddress = (com.ralnotra.androidsdk.restaurant.network.model.Address) cache.get(addressObj);
            // A cached child is reused as it is; otherwise the child's own copyOrUpdate receives
            // this pass's cache and update flag.
            managedCopy.realmSet$address(cachedaddress != null ? cachedaddress : com_ralnotra_androidsdk_restaurant_network_model_AddressRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_restaurant_network_model_AddressRealmProxy.AddressColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.restaurant.network.model.Address.class), addressObj, update, cache, flags));
        }
        com.ralnotra.androidsdk.restaurant.network.model.RestaurantLocation locationObj = unmanagedSource.realmGet$location();
        if (locationObj == null) {
            managedCopy.realmSet$location(null);
        } else {
            com.ralnotra.androidsdk.restaurant.network.model.RestaurantLocation cachedlocation = (com.ralnotra.androidsdk.restaurant.network.model.RestaurantLocation) cache.get(locationObj);
            managedCopy.realmSet$location(cachedlocation != null ? cachedlocation : com_ralnotra_androidsdk_restaurant_network_model_RestaurantLocationRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_restaurant_network_model_RestaurantLocationRealmProxy.RestaurantLocationColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.restaurant.network.model.RestaurantLocation.class), locationObj, update, cache, flags));
        }
        com.ralnotra.androidsdk.restaurant.network.model.Catalog catalogObj = unmanagedSource.realmGet$catalog();
        if (catalogObj == null) {
            managedCopy.realmSet$catalog(null);
        } else {
            com.ralnotra.androidsdk.restaurant.network.model.Catalog cachedcatalog = (com.ralnotra.androidsdk.restaurant.network.model.Catalog) cache.get(catalogObj);
            managedCopy.realmSet$catalog(cachedcatalog != null ? cachedcatalog : com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxy.CatalogColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.restaurant.network.model.Catalog.class), catalogObj, update, cache, flags));
        }
        RealmList<com.ralnotra.androidsdk.restaurant.network.model.ServicePayment> servicePaymentsList = unmanagedSource.realmGet$servicePayments();
        // A null source list leaves the new row's list untouched. Otherwise the managed list is
        // cleared and refilled in source order, each item taken from cache or copied.
        if (servicePaymentsList != null) {
            RealmList<com.ralnotra.androidsdk.restaurant.network.model.ServicePayment> servicePaymentsManagedList = managedCopy.realmGet$servicePayments();
            // clear makes the result hold only the source items, whatever the list held before.
            servicePaymentsManagedList.clear();
            for (com.ralnotra.androidsdk.restaurant.network.model.ServicePayment item : servicePaymentsList) {
                com.ralnotra.androidsdk.restaurant.network.model.ServicePayment cachedItem = (com.ralnotra.androidsdk.restaurant.network.model.ServicePayment) cache.get(item);
                servicePaymentsManagedList.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_restaurant_network_model_ServicePaymentRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_restaurant_network_model_ServicePaymentRealmProxy.ServicePaymentColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.restaurant.network.model.ServicePayment.class), item, update, cache, flags));
            }
        }
        RealmList<com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour> weekOpeningHoursList = unmanagedSource.realmGet$weekOpeningHours();
        if (weekOpeningHoursList != null) {
            RealmList<com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour> weekOpeningHoursManagedList = managedCopy.realmGet$weekOpeningHours();
            weekOpeningHoursManagedList.clear();
            for (com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour item : weekOpeningHoursList) {
                com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour cachedItem = (com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour) cache.get(item);
                weekOpeningHoursManagedList.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_restaurant_network_model_WeekOpeningHourRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_restaurant_network_model_WeekOpeningHourRealmProxy.WeekOpeningHourColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour.class), item, update, cache, flags));
            }
        }
        RealmList<com.ralnotra.androidsdk.restaurant.network.model.Deposit> depositsList = unmanagedSource.realmGet$deposits();
        if (depositsList != null) {
            RealmList<com.ralnotra.androidsdk.restaurant.network.model.Deposit> depositsManagedList = managedCopy.realmGet$deposits();
            depositsManagedList.clear();
            for (com.ralnotra.androidsdk.restaurant.network.model.Deposit item : depositsList) {
                com.ralnotra.androidsdk.restaurant.network.model.Deposit cachedItem = (com.ralnotra.androidsdk.restaurant.network.model.Deposit) cache.get(item);
                depositsManagedList.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_restaurant_network_model_DepositRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_restaurant_network_model_DepositRealmProxy.DepositColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.restaurant.network.model.Deposit.class), item, update, cache, flags));
            }
        }
        com.ralnotra.androidsdk.restaurant.network.model.StoreType storeTypeObj = unmanagedSource.realmGet$storeType();
        if (storeTypeObj == null) {
            managedCopy.realmSet$storeType(null);
        } else {
            com.ralnotra.androidsdk.restaurant.network.model.StoreType cachedstoreType = (com.ralnotra.androidsdk.restaurant.network.model.StoreType) cache.get(storeTypeObj);
            managedCopy.realmSet$storeType(cachedstoreType != null ? cachedstoreType : com_ralnotra_androidsdk_restaurant_network_model_StoreTypeRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_restaurant_network_model_StoreTypeRealmProxy.StoreTypeColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.restaurant.network.model.StoreType.class), storeTypeObj, update, cache, flags));
        }
        com.ralnotra.androidsdk.restaurant.network.model.RestaurantOrderInformation orderInformationObj = unmanagedSource.realmGet$orderInformation();
        if (orderInformationObj == null) {
            managedCopy.realmSet$orderInformation(null);
        } else {
            com.ralnotra.androidsdk.restaurant.network.model.RestaurantOrderInformation cachedorderInformation = (com.ralnotra.androidsdk.restaurant.network.model.RestaurantOrderInformation) cache.get(orderInformationObj);
            managedCopy.realmSet$orderInformation(cachedorderInformation != null ? cachedorderInformation : com_ralnotra_androidsdk_restaurant_network_model_RestaurantOrderInformationRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_restaurant_network_model_RestaurantOrderInformationRealmProxy.RestaurantOrderInformationColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.restaurant.network.model.RestaurantOrderInformation.class), orderInformationObj, update, cache, flags));
        }
        com.ralnotra.androidsdk.restaurant.network.model.RestaurantOfferConfiguration offerConfigurationObj = unmanagedSource.realmGet$offerConfiguration();
        if (offerConfigurationObj == null) {
            managedCopy.realmSet$offerConfiguration(null);
        } else {
            com.ralnotra.androidsdk.restaurant.network.model.RestaurantOfferConfiguration cachedofferConfiguration = (com.ralnotra.androidsdk.restaurant.network.model.RestaurantOfferConfiguration) cache.get(offerConfigurationObj);
            managedCopy.realmSet$offerConfiguration(cachedofferConfiguration != null ? cachedofferConfiguration : com_ralnotra_androidsdk_restaurant_network_model_RestaurantOfferConfigurationRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_restaurant_network_model_RestaurantOfferConfigurationRealmProxy.RestaurantOfferConfigurationColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.restaurant.network.model.RestaurantOfferConfiguration.class), offerConfigurationObj, update, cache, flags));
        }
        RealmList<com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct> mAvailableMenuProductsList = unmanagedSource.realmGet$mAvailableMenuProducts();
        if (mAvailableMenuProductsList != null) {
            RealmList<com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct> mAvailableMenuProductsManagedList = managedCopy.realmGet$mAvailableMenuProducts();
            mAvailableMenuProductsManagedList.clear();
            for (com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct item : mAvailableMenuProductsList) {
                com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct cachedItem = (com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct) cache.get(item);
                mAvailableMenuProductsManagedList.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_restaurant_network_model_AvailableMenuProductRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_restaurant_network_model_AvailableMenuProductRealmProxy.AvailableMenuProductColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct.class), item, update, cache, flags));
            }
        }
        RealmList<com.ralnotra.androidsdk.restaurant.network.model.Areas> areasList = unmanagedSource.realmGet$areas();
        if (areasList != null) {
            RealmList<com.ralnotra.androidsdk.restaurant.network.model.Areas> areasManagedList = managedCopy.realmGet$areas();
            areasManagedList.clear();
            for (com.ralnotra.androidsdk.restaurant.network.model.Areas item : areasList) {
                com.ralnotra.androidsdk.restaurant.network.model.Areas cachedItem = (com.ralnotra.androidsdk.restaurant.network.model.Areas) cache.get(item);
                areasManagedList.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_restaurant_network_model_AreasRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_restaurant_network_model_AreasRealmProxy.AreasColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.restaurant.network.model.Areas.class), item, update, cache, flags));
            }
        }
        return managedCopy;
    }

    /**
     * Rewrites every column of the existing row from newObject in one builder pass, including
     * links and model lists, and applies it with updateExistingTopLevelObject. Unlike copy, nested
     * objects are always passed on with update true. A null source list becomes an empty list, so
     * the stored list is cleared rather than kept.
     */
    static com.ralnotra.androidsdk.restaurant.network.model.Restaurant update(Realm realm, RestaurantColumnInfo columnInfo, com.ralnotra.androidsdk.restaurant.network.model.Restaurant realmObject, com.ralnotra.androidsdk.restaurant.network.model.Restaurant newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_ralnotra_androidsdk_restaurant_network_model_RestaurantRealmProxyInterface source = (com_ralnotra_androidsdk_restaurant_network_model_RestaurantRealmProxyInterface) newObject;
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.restaurant.network.model.Restaurant.class), flags);
        builder.addInteger(columnInfo._createdOnColKey, source.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeColKey, source.realmGet$_maxAge());
        builder.addBoolean(columnInfo._hasDetailsColKey, source.realmGet$_hasDetails());
        // The id is written too; it equals the stored id, because copyOrUpdate found this row by
        // that value.
        builder.addInteger(columnInfo.idColKey, source.realmGet$id());
        builder.addString(columnInfo.storeIdColKey, source.realmGet$storeId());
        builder.addString(columnInfo.timeZoneColKey, source.realmGet$timeZone());
        builder.addString(columnInfo.storeIdentifierTypeColKey, source.realmGet$storeIdentifierType());
        builder.addString(columnInfo.legalNameColKey, source.realmGet$legalName());
        builder.addString(columnInfo.nameColKey, source.realmGet$name());
        builder.addString(columnInfo.ownerNameColKey, source.realmGet$ownerName());
        builder.addString(columnInfo.gblNumberColKey, source.realmGet$gblNumber());
        builder.addString(columnInfo.phoneNumberColKey, source.realmGet$phoneNumber());
        builder.addString(columnInfo.mcDeliveryURLColKey, source.realmGet$mcDeliveryURL());
        builder.addString(columnInfo.urlColKey, source.realmGet$url());
        com.ralnotra.androidsdk.restaurant.network.model.Address addressObj = source.realmGet$address();
        if (addressObj == null) {
            builder.addNull(columnInfo.addressColKey);
        } else {
            com.ralnotra.androidsdk.restaurant.network.model.Address cachedaddress = (com.ralnotra.androidsdk.restaurant.network.model.Address) cache.get(addressObj);
            // Linked objects are resolved before the builder is applied, so the link stores a
            // managed object's row.
            builder.addObject(columnInfo.addressColKey, cachedaddress != null ? cachedaddress : com_ralnotra_androidsdk_restaurant_network_model_AddressRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_restaurant_network_model_AddressRealmProxy.AddressColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.restaurant.network.model.Address.class), addressObj, true, cache, flags));
        }
        com.ralnotra.androidsdk.restaurant.network.model.RestaurantLocation locationObj = source.realmGet$location();
        if (locationObj == null) {
            builder.addNull(columnInfo.locationColKey);
        } else {
            com.ralnotra.androidsdk.restaurant.network.model.RestaurantLocation cachedlocation = (com.ralnotra.androidsdk.restaurant.network.model.RestaurantLocation) cache.get(locationObj);
            builder.addObject(columnInfo.locationColKey, cachedlocation != null ? cachedlocation : com_ralnotra_androidsdk_restaurant_network_model_RestaurantLocationRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_restaurant_network_model_RestaurantLocationRealmProxy.RestaurantLocationColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.restaurant.network.model.RestaurantLocation.class), locationObj, true, cache, flags));
        }
        com.ralnotra.androidsdk.restaurant.network.model.Catalog catalogObj = source.realmGet$catalog();
        if (catalogObj == null) {
            builder.addNull(columnInfo.catalogColKey);
        } else {
            com.ralnotra.androidsdk.restaurant.network.model.Catalog cachedcatalog = (com.ralnotra.androidsdk.restaurant.network.model.Catalog) cache.get(catalogObj);
            builder.addObject(columnInfo.catalogColKey, cachedcatalog != null ? cachedcatalog : com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxy.CatalogColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.restaurant.network.model.Catalog.class), catalogObj, true, cache, flags));
        }
        builder.addBoolean(columnInfo.openColKey, source.realmGet$open());
        RealmList<com.ralnotra.androidsdk.restaurant.network.model.ServicePayment> servicePaymentsList = source.realmGet$servicePayments();
        // A new list is built even when the source list is null, so that case always writes an
        // empty list.
        RealmList<com.ralnotra.androidsdk.restaurant.network.model.ServicePayment> servicePaymentsManagedCopy = new RealmList<com.ralnotra.androidsdk.restaurant.network.model.ServicePayment>();
        if (servicePaymentsList != null) {
            for (com.ralnotra.androidsdk.restaurant.network.model.ServicePayment item : servicePaymentsList) {
                com.ralnotra.androidsdk.restaurant.network.model.ServicePayment cachedItem = (com.ralnotra.androidsdk.restaurant.network.model.ServicePayment) cache.get(item);
                servicePaymentsManagedCopy.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_restaurant_network_model_ServicePaymentRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_restaurant_network_model_ServicePaymentRealmProxy.ServicePaymentColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.restaurant.network.model.ServicePayment.class), item, true, cache, flags));
            }
        }
        // The whole list is handed to the builder and replaces the stored list when the builder is
        // applied.
        builder.addObjectList(columnInfo.servicePaymentsColKey, servicePaymentsManagedCopy);
        builder.addString(columnInfo.companyNameColKey, source.realmGet$companyName());
        RealmList<com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour> weekOpeningHoursList = source.realmGet$weekOpeningHours();
        RealmList<com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour> weekOpeningHoursManagedCopy = new RealmList<com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour>();
        if (weekOpeningHoursList != null) {
            for (com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour item : weekOpeningHoursList) {
                com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour cachedItem = (com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour) cache.get(item);
                weekOpeningHoursManagedCopy.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_restaurant_network_model_WeekOpeningHourRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_restaurant_network_model_WeekOpeningHourRealmProxy.WeekOpeningHourColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour.class), item, true, cache, flags));
            }
        }
        builder.addObjectList(columnInfo.weekOpeningHoursColKey, weekOpeningHoursManagedCopy);
        RealmList<com.ralnotra.androidsdk.restaurant.network.model.Deposit> depositsList = source.realmGet$deposits();
        RealmList<com.ralnotra.androidsdk.restaurant.network.model.Deposit> depositsManagedCopy = new RealmList<com.ralnotra.androidsdk.restaurant.network.model.Deposit>();
        if (depositsList != null) {
            for (com.ralnotra.androidsdk.restaurant.network.model.Deposit item : depositsList) {
                com.ralnotra.androidsdk.restaurant.network.model.Deposit cachedItem = (com.ralnotra.androidsdk.restaurant.network.model.Deposit) cache.get(item);
                depositsManagedCopy.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_restaurant_network_model_DepositRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_restaurant_network_model_DepositRealmProxy.DepositColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.restaurant.network.model.Deposit.class), item, true, cache, flags));
            }
        }
        builder.addObjectList(columnInfo.depositsColKey, depositsManagedCopy);
        // facilities is passed as read from the source, without the empty-list substitute used for
        // the model lists.
        builder.addStringList(columnInfo.facilitiesColKey, source.realmGet$facilities());
        com.ralnotra.androidsdk.restaurant.network.model.StoreType storeTypeObj = source.realmGet$storeType();
        if (storeTypeObj == null) {
            builder.addNull(columnInfo.storeTypeColKey);
        } else {
            com.ralnotra.androidsdk.restaurant.network.model.StoreType cachedstoreType = (com.ralnotra.androidsdk.restaurant.network.model.StoreType) cache.get(storeTypeObj);
            builder.addObject(columnInfo.storeTypeColKey, cachedstoreType != null ? cachedstoreType : com_ralnotra_androidsdk_restaurant_network_model_StoreTypeRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_restaurant_network_model_StoreTypeRealmProxy.StoreTypeColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.restaurant.network.model.StoreType.class), storeTypeObj, true, cache, flags));
        }
        com.ralnotra.androidsdk.restaurant.network.model.RestaurantOrderInformation orderInformationObj = source.realmGet$orderInformation();
        if (orderInformationObj == null) {
            builder.addNull(columnInfo.orderInformationColKey);
        } else {
            com.ralnotra.androidsdk.restaurant.network.model.RestaurantOrderInformation cachedorderInformation = (com.ralnotra.androidsdk.restaurant.network.model.RestaurantOrderInformation) cache.get(orderInformationObj);
            builder.addObject(columnInfo.orderInformationColKey, cachedorderInformation != null ? cachedorderInformation : com_ralnotra_androidsdk_restaurant_network_model_RestaurantOrderInformationRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_restaurant_network_model_RestaurantOrderInformationRealmProxy.RestaurantOrderInformationColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.restaurant.network.model.RestaurantOrderInformation.class), orderInformationObj, true, cache, flags));
        }
        com.ralnotra.androidsdk.restaurant.network.model.RestaurantOfferConfiguration offerConfigurationObj = source.realmGet$offerConfiguration();
        if (offerConfigurationObj == null) {
            builder.addNull(columnInfo.offerConfigurationColKey);
        } else {
            com.ralnotra.androidsdk.restaurant.network.model.RestaurantOfferConfiguration cachedofferConfiguration = (com.ralnotra.androidsdk.restaurant.network.model.RestaurantOfferConfiguration) cache.get(offerConfigurationObj);
            builder.addObject(columnInfo.offerConfigurationColKey, cachedofferConfiguration != null ? cachedofferConfiguration : com_ralnotra_androidsdk_restaurant_network_model_RestaurantOfferConfigurationRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_restaurant_network_model_RestaurantOfferConfigurationRealmProxy.RestaurantOfferConfigurationColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.restaurant.network.model.RestaurantOfferConfiguration.class), offerConfigurationObj, true, cache, flags));
        }
        builder.addString(columnInfo.nowInStoreLocalTimeDateColKey, source.realmGet$nowInStoreLocalTimeDate());
        RealmList<com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct> mAvailableMenuProductsList = source.realmGet$mAvailableMenuProducts();
        RealmList<com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct> mAvailableMenuProductsManagedCopy = new RealmList<com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct>();
        if (mAvailableMenuProductsList != null) {
            for (com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct item : mAvailableMenuProductsList) {
                com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct cachedItem = (com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct) cache.get(item);
                mAvailableMenuProductsManagedCopy.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_restaurant_network_model_AvailableMenuProductRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_restaurant_network_model_AvailableMenuProductRealmProxy.AvailableMenuProductColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct.class), item, true, cache, flags));
            }
        }
        builder.addObjectList(columnInfo.mAvailableMenuProductsColKey, mAvailableMenuProductsManagedCopy);
        builder.addString(columnInfo.restaurantStatusColKey, source.realmGet$restaurantStatus());
        RealmList<com.ralnotra.androidsdk.restaurant.network.model.Areas> areasList = source.realmGet$areas();
        RealmList<com.ralnotra.androidsdk.restaurant.network.model.Areas> areasManagedCopy = new RealmList<com.ralnotra.androidsdk.restaurant.network.model.Areas>();
        if (areasList != null) {
            for (com.ralnotra.androidsdk.restaurant.network.model.Areas item : areasList) {
                com.ralnotra.androidsdk.restaurant.network.model.Areas cachedItem = (com.ralnotra.androidsdk.restaurant.network.model.Areas) cache.get(item);
                areasManagedCopy.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_restaurant_network_model_AreasRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_restaurant_network_model_AreasRealmProxy.AreasColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.restaurant.network.model.Areas.class), item, true, cache, flags));
            }
        }
        builder.addObjectList(columnInfo.areasColKey, areasManagedCopy);
        // Writes all the collected values to the row matched by the builder's primary-key value.
        builder.updateExistingTopLevelObject();
        // Returns the proxy that was passed in, now holding the new values, not newObject.
        return realmObject;
    }

    /** Writes the object (and what it links to) and returns its object key; the cache maps objects already written. */
    private static long write(Realm realm, com.ralnotra.androidsdk.restaurant.network.model.Restaurant object, Map<RealmModel, Long> cache, boolean update) {
        // The Long cache belongs to the caller, so within one insert call an object that appears
        // twice is written once, and both lookups return the same key.
        Long objKey = cache.get(object);
        if (objKey == null) {
            RestaurantColumnInfo columnInfo = (RestaurantColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.restaurant.network.model.Restaurant.class);
            // Each write gets a fresh proxy cache, so objects shared by two top-level items are
            // resolved separately for each item by copyOrUpdate; only the top-level object's key
            // is recorded in the Long cache.
            com.ralnotra.androidsdk.restaurant.network.model.Restaurant managed = copyOrUpdate(realm, columnInfo, object, update, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
            cache.put(object, objKey);
        }
        return objKey;
    }

    /**
     * Passes update false: copyOrUpdate skips the id lookup and sends any object that is not yet
     * managed here and not cached to copy, which creates a new row.
     */
    public static long insert(Realm realm, com.ralnotra.androidsdk.restaurant.network.model.Restaurant object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    /**
     * Each item is cast to Restaurant, so an iterator holding another model type throws
     * ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.restaurant.network.model.Restaurant) objects.next(), cache, false);
        }
    }

    /**
     * Passes update true, so an object whose id is already stored updates that row instead of
     * adding a new one.
     */
    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.restaurant.network.model.Restaurant object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.restaurant.network.model.Restaurant) objects.next(), cache, true);
        }
    }

    /**
     * Builds an unmanaged copy that reaches at most maxDepth links from the start, and returns
     * null for a null object or a depth past maxDepth. With maxDepth 1 from depth 0: scalars and
     * facilities are copied, single links are copied at depth 1 with their own links left null,
     * and model lists hold items copied at depth 1.
     */
    public static com.ralnotra.androidsdk.restaurant.network.model.Restaurant createDetachedCopy(com.ralnotra.androidsdk.restaurant.network.model.Restaurant realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.restaurant.network.model.Restaurant unmanagedObject;
        if (cachedObject != null) {
            // cache records the shallowest depth at which each object was filled. An object
            // reached again at the same or a greater depth is returned as it is, since the earlier
            // copy reaches as far. An object reached at a smaller depth, for example first at 2
            // and now at 1, is refilled so its links go one level further, and minDepth drops to
            // 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.restaurant.network.model.Restaurant) cachedObject.object;
            }
            unmanagedObject = (com.ralnotra.androidsdk.restaurant.network.model.Restaurant) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // Cached before its fields are filled, so a cycle back to realmObject returns this
            // instance instead of recursing forever.
            unmanagedObject = new com.ralnotra.androidsdk.restaurant.network.model.Restaurant();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_ralnotra_androidsdk_restaurant_network_model_RestaurantRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_restaurant_network_model_RestaurantRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_restaurant_network_model_RestaurantRealmProxyInterface realmSource = (com_ralnotra_androidsdk_restaurant_network_model_RestaurantRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        unmanagedCopy.realmSet$_hasDetails(realmSource.realmGet$_hasDetails());
        // On a plain model object this is the model's own setter, not the proxy's, so setting id
        // does not throw here.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$storeId(realmSource.realmGet$storeId());
        unmanagedCopy.realmSet$timeZone(realmSource.realmGet$timeZone());
        unmanagedCopy.realmSet$storeIdentifierType(realmSource.realmGet$storeIdentifierType());
        unmanagedCopy.realmSet$legalName(realmSource.realmGet$legalName());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$ownerName(realmSource.realmGet$ownerName());
        unmanagedCopy.realmSet$gblNumber(realmSource.realmGet$gblNumber());
        unmanagedCopy.realmSet$phoneNumber(realmSource.realmGet$phoneNumber());
        unmanagedCopy.realmSet$mcDeliveryURL(realmSource.realmGet$mcDeliveryURL());
        unmanagedCopy.realmSet$url(realmSource.realmGet$url());
        // One level deeper; past maxDepth the child call returns null, which clears the link on
        // the copy.
        unmanagedCopy.realmSet$address(com_ralnotra_androidsdk_restaurant_network_model_AddressRealmProxy.createDetachedCopy(realmSource.realmGet$address(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$location(com_ralnotra_androidsdk_restaurant_network_model_RestaurantLocationRealmProxy.createDetachedCopy(realmSource.realmGet$location(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$catalog(com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxy.createDetachedCopy(realmSource.realmGet$catalog(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$open(realmSource.realmGet$open());
        // At maxDepth, model lists become null rather than empty, because their items would sit at
        // maxDepth + 1, beyond the limit.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$servicePayments(null);
        } else {
            RealmList<com.ralnotra.androidsdk.restaurant.network.model.ServicePayment> unmanagedservicePayments = new RealmList<com.ralnotra.androidsdk.restaurant.network.model.ServicePayment>();
            // Items are copied in stored order, one level deeper, and share the same cache, so
            // repeated items map to one detached object.
            for (com.ralnotra.androidsdk.restaurant.network.model.ServicePayment item : realmSource.realmGet$servicePayments()) {
                unmanagedservicePayments.add(com_ralnotra_androidsdk_restaurant_network_model_ServicePaymentRealmProxy.createDetachedCopy(item, currentDepth + 1, maxDepth, cache));
            }
            unmanagedCopy.realmSet$servicePayments(unmanagedservicePayments);
        }
        unmanagedCopy.realmSet$companyName(realmSource.realmGet$companyName());
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$weekOpeningHours(null);
        } else {
            RealmList<com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour> unmanagedweekOpeningHours = new RealmList<com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour>();
            for (com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour item : realmSource.realmGet$weekOpeningHours()) {
                unmanagedweekOpeningHours.add(com_ralnotra_androidsdk_restaurant_network_model_WeekOpeningHourRealmProxy.createDetachedCopy(item, currentDepth + 1, maxDepth, cache));
            }
            unmanagedCopy.realmSet$weekOpeningHours(unmanagedweekOpeningHours);
        }
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$deposits(null);
        } else {
            RealmList<com.ralnotra.androidsdk.restaurant.network.model.Deposit> unmanageddeposits = new RealmList<com.ralnotra.androidsdk.restaurant.network.model.Deposit>();
            for (com.ralnotra.androidsdk.restaurant.network.model.Deposit item : realmSource.realmGet$deposits()) {
                unmanageddeposits.add(com_ralnotra_androidsdk_restaurant_network_model_DepositRealmProxy.createDetachedCopy(item, currentDepth + 1, maxDepth, cache));
            }
            unmanagedCopy.realmSet$deposits(unmanageddeposits);
        }
        // facilities holds strings, not objects, so it is copied whole at every depth, maxDepth
        // included.
        unmanagedCopy.realmSet$facilities(new RealmList<String>());
        unmanagedCopy.realmGet$facilities().addAll(realmSource.realmGet$facilities());
        unmanagedCopy.realmSet$storeType(com_ralnotra_androidsdk_restaurant_network_model_StoreTypeRealmProxy.createDetachedCopy(realmSource.realmGet$storeType(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$orderInformation(com_ralnotra_androidsdk_restaurant_network_model_RestaurantOrderInformationRealmProxy.createDetachedCopy(realmSource.realmGet$orderInformation(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$offerConfiguration(com_ralnotra_androidsdk_restaurant_network_model_RestaurantOfferConfigurationRealmProxy.createDetachedCopy(realmSource.realmGet$offerConfiguration(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$nowInStoreLocalTimeDate(realmSource.realmGet$nowInStoreLocalTimeDate());
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$mAvailableMenuProducts(null);
        } else {
            RealmList<com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct> unmanagedmAvailableMenuProducts = new RealmList<com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct>();
            for (com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct item : realmSource.realmGet$mAvailableMenuProducts()) {
                unmanagedmAvailableMenuProducts.add(com_ralnotra_androidsdk_restaurant_network_model_AvailableMenuProductRealmProxy.createDetachedCopy(item, currentDepth + 1, maxDepth, cache));
            }
            unmanagedCopy.realmSet$mAvailableMenuProducts(unmanagedmAvailableMenuProducts);
        }
        unmanagedCopy.realmSet$restaurantStatus(realmSource.realmGet$restaurantStatus());
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$areas(null);
        } else {
            RealmList<com.ralnotra.androidsdk.restaurant.network.model.Areas> unmanagedareas = new RealmList<com.ralnotra.androidsdk.restaurant.network.model.Areas>();
            for (com.ralnotra.androidsdk.restaurant.network.model.Areas item : realmSource.realmGet$areas()) {
                unmanagedareas.add(com_ralnotra_androidsdk_restaurant_network_model_AreasRealmProxy.createDetachedCopy(item, currentDepth + 1, maxDepth, cache));
            }
            unmanagedCopy.realmSet$areas(unmanagedareas);
        }
        return unmanagedObject;
    }

    /** Reads the object from JSON into the stored object with the same primary key when updating, else into an unmanaged copy that is then copied in. */
    public static com.ralnotra.androidsdk.restaurant.network.model.Restaurant createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // The id key must be present even when not updating. A present but null id passes this
        // check and is refused further down, when the field is set on the new object.
        if (!json.has("id")) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        com.ralnotra.androidsdk.restaurant.network.model.Restaurant obj = null;
        // With update true and a non-null id, a stored row is wrapped in a managed proxy, and
        // every setter below writes straight into that row. Fields missing from the JSON keep
        // their stored values: a stored row with id 7 and the JSON {"id": 7, "name": "x"} changes
        // only name.
        if (update && json.has("id") && !json.isNull("id")) {
            Table table = realm.getTable(com.ralnotra.androidsdk.restaurant.network.model.Restaurant.class);
            long objKey = table.findFirst(((RestaurantColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.restaurant.network.model.Restaurant.class)).idColKey, json.getLong("id"));
            if (objKey != Table.NO_MATCH) {
                obj = newProxyInstance(realm, table.getUncheckedRow(objKey));
            }
        }
        final boolean existing = obj != null;
        if (!existing) {
            // There is no row to update, or the call is not updating. Fields are set on a plain
            // unmanaged object, which is copied into the Realm at the end.
            obj = new com.ralnotra.androidsdk.restaurant.network.model.Restaurant();
        }
        final com_ralnotra_androidsdk_restaurant_network_model_RestaurantRealmProxyInterface proxy = (com_ralnotra_androidsdk_restaurant_network_model_RestaurantRealmProxyInterface) obj;
        // For required fields, an absent key keeps the current value (the model's default on a new
        // object), a present null throws, and anything else is set. getLong throws JSONException
        // if the value cannot be read as a number.
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            }
            proxy.realmSet$_createdOn(json.getLong("_createdOn"));
        }
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            }
            proxy.realmSet$_maxAge(json.getLong("_maxAge"));
        }
        if (json.has("_hasDetails")) {
            if (json.isNull("_hasDetails")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_hasDetails' to null.");
            }
            proxy.realmSet$_hasDetails(json.getBoolean("_hasDetails"));
        }
        // id is set only on a new object. A stored row already holds it, and its setter would
        // throw after construction.
        if (json.has("id") && !existing) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            proxy.realmSet$id(json.getLong("id"));
        }
        // For nullable strings, a JSON null clears the field and a missing key leaves it
        // unchanged.
        if (json.has("storeId")) {
            proxy.realmSet$storeId(json.isNull("storeId") ? null : json.getString("storeId"));
        }
        if (json.has("timeZone")) {
            proxy.realmSet$timeZone(json.isNull("timeZone") ? null : json.getString("timeZone"));
        }
        if (json.has("storeIdentifierType")) {
            proxy.realmSet$storeIdentifierType(json.isNull("storeIdentifierType") ? null : json.getString("storeIdentifierType"));
        }
        if (json.has("legalName")) {
            proxy.realmSet$legalName(json.isNull("legalName") ? null : json.getString("legalName"));
        }
        if (json.has("name")) {
            proxy.realmSet$name(json.isNull("name") ? null : json.getString("name"));
        }
        if (json.has("ownerName")) {
            proxy.realmSet$ownerName(json.isNull("ownerName") ? null : json.getString("ownerName"));
        }
        if (json.has("gblNumber")) {
            proxy.realmSet$gblNumber(json.isNull("gblNumber") ? null : json.getString("gblNumber"));
        }
        if (json.has("phoneNumber")) {
            proxy.realmSet$phoneNumber(json.isNull("phoneNumber") ? null : json.getString("phoneNumber"));
        }
        if (json.has("mcDeliveryURL")) {
            proxy.realmSet$mcDeliveryURL(json.isNull("mcDeliveryURL") ? null : json.getString("mcDeliveryURL"));
        }
        if (json.has("url")) {
            proxy.realmSet$url(json.isNull("url") ? null : json.getString("url"));
        }
        if (json.has("address")) {
            // Nested objects are built by the child's own JSON method, with the same update flag,
            // before they are linked here; a JSON null clears the link.
            proxy.realmSet$address(json.isNull("address") ? null : com_ralnotra_androidsdk_restaurant_network_model_AddressRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("address"), update));
        }
        if (json.has("location")) {
            proxy.realmSet$location(json.isNull("location") ? null : com_ralnotra_androidsdk_restaurant_network_model_RestaurantLocationRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("location"), update));
        }
        if (json.has("catalog")) {
            proxy.realmSet$catalog(json.isNull("catalog") ? null : com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("catalog"), update));
        }
        if (json.has("open")) {
            if (json.isNull("open")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'open' to null.");
            }
            proxy.realmSet$open(json.getBoolean("open"));
        }
        // A JSON null clears the list. An array replaces the list with one child per element, in
        // array order, and getJSONObject throws JSONException for an element that is not an
        // object, such as a bare number.
        if (json.has("servicePayments")) {
            if (json.isNull("servicePayments")) {
                proxy.realmSet$servicePayments(null);
            } else {
                RealmList<com.ralnotra.androidsdk.restaurant.network.model.ServicePayment> list = new RealmList<com.ralnotra.androidsdk.restaurant.network.model.ServicePayment>();
                JSONArray array = json.getJSONArray("servicePayments");
                for (int i = 0; i < array.length(); i++) {
                    list.add(com_ralnotra_androidsdk_restaurant_network_model_ServicePaymentRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
                proxy.realmSet$servicePayments(list);
            }
        }
        if (json.has("companyName")) {
            proxy.realmSet$companyName(json.isNull("companyName") ? null : json.getString("companyName"));
        }
        if (json.has("weekOpeningHours")) {
            if (json.isNull("weekOpeningHours")) {
                proxy.realmSet$weekOpeningHours(null);
            } else {
                RealmList<com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour> list = new RealmList<com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour>();
                JSONArray array = json.getJSONArray("weekOpeningHours");
                for (int i = 0; i < array.length(); i++) {
                    list.add(com_ralnotra_androidsdk_restaurant_network_model_WeekOpeningHourRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
                proxy.realmSet$weekOpeningHours(list);
            }
        }
        if (json.has("deposits")) {
            if (json.isNull("deposits")) {
                proxy.realmSet$deposits(null);
            } else {
                RealmList<com.ralnotra.androidsdk.restaurant.network.model.Deposit> list = new RealmList<com.ralnotra.androidsdk.restaurant.network.model.Deposit>();
                JSONArray array = json.getJSONArray("deposits");
                for (int i = 0; i < array.length(); i++) {
                    list.add(com_ralnotra_androidsdk_restaurant_network_model_DepositRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
                proxy.realmSet$deposits(list);
            }
        }
        // Elements may be null; each non-null element is read with getString.
        if (json.has("facilities")) {
            if (json.isNull("facilities")) {
                proxy.realmSet$facilities(null);
            } else {
                RealmList<String> list = new RealmList<String>();
                JSONArray array = json.getJSONArray("facilities");
                for (int i = 0; i < array.length(); i++) {
                    list.add(array.isNull(i) ? null : array.getString(i));
                }
                proxy.realmSet$facilities(list);
            }
        }
        if (json.has("storeType")) {
            proxy.realmSet$storeType(json.isNull("storeType") ? null : com_ralnotra_androidsdk_restaurant_network_model_StoreTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("storeType"), update));
        }
        if (json.has("orderInformation")) {
            proxy.realmSet$orderInformation(json.isNull("orderInformation") ? null : com_ralnotra_androidsdk_restaurant_network_model_RestaurantOrderInformationRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("orderInformation"), update));
        }
        if (json.has("offerConfiguration")) {
            proxy.realmSet$offerConfiguration(json.isNull("offerConfiguration") ? null : com_ralnotra_androidsdk_restaurant_network_model_RestaurantOfferConfigurationRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("offerConfiguration"), update));
        }
        if (json.has("nowInStoreLocalTimeDate")) {
            proxy.realmSet$nowInStoreLocalTimeDate(json.isNull("nowInStoreLocalTimeDate") ? null : json.getString("nowInStoreLocalTimeDate"));
        }
        if (json.has("mAvailableMenuProducts")) {
            if (json.isNull("mAvailableMenuProducts")) {
                proxy.realmSet$mAvailableMenuProducts(null);
            } else {
                RealmList<com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct> list = new RealmList<com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct>();
                JSONArray array = json.getJSONArray("mAvailableMenuProducts");
                for (int i = 0; i < array.length(); i++) {
                    list.add(com_ralnotra_androidsdk_restaurant_network_model_AvailableMenuProductRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
                proxy.realmSet$mAvailableMenuProducts(list);
            }
        }
        if (json.has("restaurantStatus")) {
            proxy.realmSet$restaurantStatus(json.isNull("restaurantStatus") ? null : json.getString("restaurantStatus"));
        }
        if (json.has("areas")) {
            if (json.isNull("areas")) {
                proxy.realmSet$areas(null);
            } else {
                RealmList<com.ralnotra.androidsdk.restaurant.network.model.Areas> list = new RealmList<com.ralnotra.androidsdk.restaurant.network.model.Areas>();
                JSONArray array = json.getJSONArray("areas");
                for (int i = 0; i < array.length(); i++) {
                    list.add(com_ralnotra_androidsdk_restaurant_network_model_AreasRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
                proxy.realmSet$areas(list);
            }
        }
        // A stored row has already been changed in place, so it is returned as it is.
        if (existing) {
            return obj;
        }
        // Reached only for a new object, whose unmanaged values are copied into the Realm here;
        // the update flag decides which copy call is used.
        return update ? realm.copyToRealmOrUpdate(obj) : realm.copyToRealm(obj);
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged Restaurant, then always stores it
     * with copyToRealmOrUpdate. A stored row with the same id is therefore updated whatever the
     * caller expects. The id may appear anywhere among the keys.
     */
    public static com.ralnotra.androidsdk.restaurant.network.model.Restaurant createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.ralnotra.androidsdk.restaurant.network.model.Restaurant obj = new com.ralnotra.androidsdk.restaurant.network.model.Restaurant();
        final com_ralnotra_androidsdk_restaurant_network_model_RestaurantRealmProxyInterface proxy = (com_ralnotra_androidsdk_restaurant_network_model_RestaurantRealmProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A null token is consumed first, and then its key decides what happens: required
            // fields throw, nullable fields and links are set to null, and unknown keys are
            // ignored. continue skips the value branches below, which would otherwise try to read
            // a value that is already consumed.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                if (name.equals("_createdOn")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }
                if (name.equals("_maxAge")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }
                if (name.equals("_hasDetails")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_hasDetails' to null.");
                }
                if (name.equals("id")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
                if (name.equals("storeId")) {
                    proxy.realmSet$storeId(null);
                }
                if (name.equals("timeZone")) {
                    proxy.realmSet$timeZone(null);
                }
                if (name.equals("storeIdentifierType")) {
                    proxy.realmSet$storeIdentifierType(null);
                }
                if (name.equals("legalName")) {
                    proxy.realmSet$legalName(null);
                }
                if (name.equals("name")) {
                    proxy.realmSet$name(null);
                }
                if (name.equals("ownerName")) {
                    proxy.realmSet$ownerName(null);
                }
                if (name.equals("gblNumber")) {
                    proxy.realmSet$gblNumber(null);
                }
                if (name.equals("phoneNumber")) {
                    proxy.realmSet$phoneNumber(null);
                }
                if (name.equals("mcDeliveryURL")) {
                    proxy.realmSet$mcDeliveryURL(null);
                }
                if (name.equals("url")) {
                    proxy.realmSet$url(null);
                }
                if (name.equals("address")) {
                    proxy.realmSet$address(null);
                }
                if (name.equals("location")) {
                    proxy.realmSet$location(null);
                }
                if (name.equals("catalog")) {
                    proxy.realmSet$catalog(null);
                }
                if (name.equals("open")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'open' to null.");
                }
                if (name.equals("servicePayments")) {
                    proxy.realmSet$servicePayments(null);
                }
                if (name.equals("companyName")) {
                    proxy.realmSet$companyName(null);
                }
                if (name.equals("weekOpeningHours")) {
                    proxy.realmSet$weekOpeningHours(null);
                }
                if (name.equals("deposits")) {
                    proxy.realmSet$deposits(null);
                }
                if (name.equals("storeType")) {
                    proxy.realmSet$storeType(null);
                }
                if (name.equals("orderInformation")) {
                    proxy.realmSet$orderInformation(null);
                }
                if (name.equals("offerConfiguration")) {
                    proxy.realmSet$offerConfiguration(null);
                }
                if (name.equals("nowInStoreLocalTimeDate")) {
                    proxy.realmSet$nowInStoreLocalTimeDate(null);
                }
                if (name.equals("mAvailableMenuProducts")) {
                    proxy.realmSet$mAvailableMenuProducts(null);
                }
                if (name.equals("restaurantStatus")) {
                    proxy.realmSet$restaurantStatus(null);
                }
                if (name.equals("areas")) {
                    proxy.realmSet$areas(null);
                }
                continue;
            }
            // Each branch consumes exactly one value, so the reader stays in step with the next
            // key; nextLong and nextBoolean throw if the token is of another kind.
            if (name.equals("_createdOn")) {
                proxy.realmSet$_createdOn(reader.nextLong());
            } else if (name.equals("_maxAge")) {
                proxy.realmSet$_maxAge(reader.nextLong());
            } else if (name.equals("_hasDetails")) {
                proxy.realmSet$_hasDetails(reader.nextBoolean());
            } else if (name.equals("id")) {
                // The flag is set only when a non-null id arrives, because a null id has already
                // thrown above.
                jsonHasPrimaryKey = true;
                proxy.realmSet$id(reader.nextLong());
            } else if (name.equals("storeId")) {
                proxy.realmSet$storeId(reader.nextString());
            } else if (name.equals("timeZone")) {
                proxy.realmSet$timeZone(reader.nextString());
            } else if (name.equals("storeIdentifierType")) {
                proxy.realmSet$storeIdentifierType(reader.nextString());
            } else if (name.equals("legalName")) {
                proxy.realmSet$legalName(reader.nextString());
            } else if (name.equals("name")) {
                proxy.realmSet$name(reader.nextString());
            } else if (name.equals("ownerName")) {
                proxy.realmSet$ownerName(reader.nextString());
            } else if (name.equals("gblNumber")) {
                proxy.realmSet$gblNumber(reader.nextString());
            } else if (name.equals("phoneNumber")) {
                proxy.realmSet$phoneNumber(reader.nextString());
            } else if (name.equals("mcDeliveryURL")) {
                proxy.realmSet$mcDeliveryURL(reader.nextString());
            } else if (name.equals("url")) {
                proxy.realmSet$url(reader.nextString());
            } else if (name.equals("address")) {
                // The child's stream method reads the whole nested object, so the reader is left
                // at this object's next key.
                proxy.realmSet$address(com_ralnotra_androidsdk_restaurant_network_model_AddressRealmProxy.createUsingJsonStream(realm, reader));
            } else if (name.equals("location")) {
                proxy.realmSet$location(com_ralnotra_androidsdk_restaurant_network_model_RestaurantLocationRealmProxy.createUsingJsonStream(realm, reader));
            } else if (name.equals("catalog")) {
                proxy.realmSet$catalog(com_ralnotra_androidsdk_restaurant_network_model_CatalogRealmProxy.createUsingJsonStream(realm, reader));
            } else if (name.equals("open")) {
                proxy.realmSet$open(reader.nextBoolean());
            } else if (name.equals("servicePayments")) {
                // Model lists must be JSON arrays; each element is read by the child's stream
                // method until the array ends.
                RealmList<com.ralnotra.androidsdk.restaurant.network.model.ServicePayment> list = new RealmList<com.ralnotra.androidsdk.restaurant.network.model.ServicePayment>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(com_ralnotra_androidsdk_restaurant_network_model_ServicePaymentRealmProxy.createUsingJsonStream(realm, reader));
                }
                reader.endArray();
                proxy.realmSet$servicePayments(list);
            } else if (name.equals("companyName")) {
                proxy.realmSet$companyName(reader.nextString());
            } else if (name.equals("weekOpeningHours")) {
                RealmList<com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour> list = new RealmList<com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(com_ralnotra_androidsdk_restaurant_network_model_WeekOpeningHourRealmProxy.createUsingJsonStream(realm, reader));
                }
                reader.endArray();
                proxy.realmSet$weekOpeningHours(list);
            } else if (name.equals("deposits")) {
                RealmList<com.ralnotra.androidsdk.restaurant.network.model.Deposit> list = new RealmList<com.ralnotra.androidsdk.restaurant.network.model.Deposit>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(com_ralnotra_androidsdk_restaurant_network_model_DepositRealmProxy.createUsingJsonStream(realm, reader));
                }
                reader.endArray();
                proxy.realmSet$deposits(list);
            } else if (name.equals("facilities")) {
                // ProxyUtils reads the array as a list of String values.
                proxy.realmSet$facilities(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("storeType")) {
                proxy.realmSet$storeType(com_ralnotra_androidsdk_restaurant_network_model_StoreTypeRealmProxy.createUsingJsonStream(realm, reader));
            } else if (name.equals("orderInformation")) {
                proxy.realmSet$orderInformation(com_ralnotra_androidsdk_restaurant_network_model_RestaurantOrderInformationRealmProxy.createUsingJsonStream(realm, reader));
            } else if (name.equals("offerConfiguration")) {
                proxy.realmSet$offerConfiguration(com_ralnotra_androidsdk_restaurant_network_model_RestaurantOfferConfigurationRealmProxy.createUsingJsonStream(realm, reader));
            } else if (name.equals("nowInStoreLocalTimeDate")) {
                proxy.realmSet$nowInStoreLocalTimeDate(reader.nextString());
            } else if (name.equals("mAvailableMenuProducts")) {
                RealmList<com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct> list = new RealmList<com.ralnotra.androidsdk.restaurant.network.model.AvailableMenuProduct>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(com_ralnotra_androidsdk_restaurant_network_model_AvailableMenuProductRealmProxy.createUsingJsonStream(realm, reader));
                }
                reader.endArray();
                proxy.realmSet$mAvailableMenuProducts(list);
            } else if (name.equals("restaurantStatus")) {
                proxy.realmSet$restaurantStatus(reader.nextString());
            } else if (name.equals("areas")) {
                RealmList<com.ralnotra.androidsdk.restaurant.network.model.Areas> list = new RealmList<com.ralnotra.androidsdk.restaurant.network.model.Areas>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(com_ralnotra_androidsdk_restaurant_network_model_AreasRealmProxy.createUsingJsonStream(realm, reader));
                }
                reader.endArray();
                proxy.realmSet$areas(list);
            } else {
                // Unknown keys are skipped whole, nested content included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so an object without an id is read completely before it is
        // refused.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * A deleted or closed object prints "Invalid object" instead of throwing from the getters.
     * Otherwise scalars print their values, links print their type name or null, and lists and
     * backlinks print only their size, as in {areas:RealmList<Areas>[2]}.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Restaurant = proxy[");
        stringBuilder.append("{responseCacher:").append("RealmResults<RequestMapperRestaurant>[" + realmGet$responseCacher().size() + "]").append("}");
        stringBuilder.append(",{_createdOn:").append(realmGet$_createdOn()).append("}");
        stringBuilder.append(",{_maxAge:").append(realmGet$_maxAge()).append("}");
        stringBuilder.append(",{_hasDetails:").append(realmGet$_hasDetails()).append("}");
        stringBuilder.append(",{id:").append(realmGet$id()).append("}");
        stringBuilder.append(",{storeId:").append(realmGet$storeId()).append("}");
        stringBuilder.append(",{timeZone:").append(realmGet$timeZone()).append("}");
        stringBuilder.append(",{storeIdentifierType:").append(realmGet$storeIdentifierType()).append("}");
        stringBuilder.append(",{legalName:").append(realmGet$legalName()).append("}");
        stringBuilder.append(",{name:").append(realmGet$name()).append("}");
        stringBuilder.append(",{ownerName:").append(realmGet$ownerName()).append("}");
        stringBuilder.append(",{gblNumber:").append(realmGet$gblNumber()).append("}");
        stringBuilder.append(",{phoneNumber:").append(realmGet$phoneNumber()).append("}");
        stringBuilder.append(",{mcDeliveryURL:").append(realmGet$mcDeliveryURL()).append("}");
        stringBuilder.append(",{url:").append(realmGet$url()).append("}");
        stringBuilder.append(",{address:").append(realmGet$address() != null ? "Address" : "null").append("}");
        stringBuilder.append(",{location:").append(realmGet$location() != null ? "RestaurantLocation" : "null").append("}");
        stringBuilder.append(",{catalog:").append(realmGet$catalog() != null ? "Catalog" : "null").append("}");
        stringBuilder.append(",{open:").append(realmGet$open()).append("}");
        stringBuilder.append(",{servicePayments:").append("RealmList<ServicePayment>[" + realmGet$servicePayments().size() + "]").append("}");
        stringBuilder.append(",{companyName:").append(realmGet$companyName()).append("}");
        stringBuilder.append(",{weekOpeningHours:").append("RealmList<WeekOpeningHour>[" + realmGet$weekOpeningHours().size() + "]").append("}");
        stringBuilder.append(",{deposits:").append("RealmList<Deposit>[" + realmGet$deposits().size() + "]").append("}");
        stringBuilder.append(",{facilities:").append("RealmList<String>[" + realmGet$facilities().size() + "]").append("}");
        stringBuilder.append(",{storeType:").append(realmGet$storeType() != null ? "StoreType" : "null").append("}");
        stringBuilder.append(",{orderInformation:").append(realmGet$orderInformation() != null ? "RestaurantOrderInformation" : "null").append("}");
        stringBuilder.append(",{offerConfiguration:").append(realmGet$offerConfiguration() != null ? "RestaurantOfferConfiguration" : "null").append("}");
        stringBuilder.append(",{nowInStoreLocalTimeDate:").append(realmGet$nowInStoreLocalTimeDate()).append("}");
        stringBuilder.append(",{mAvailableMenuProducts:").append("RealmList<AvailableMenuProduct>[" + realmGet$mAvailableMenuProducts().size() + "]").append("}");
        stringBuilder.append(",{restaurantStatus:").append(realmGet$restaurantStatus()).append("}");
        stringBuilder.append(",{areas:").append("RealmList<Areas>[" + realmGet$areas().size() + "]").append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the Realm path, table name and object key, using seed 17 and multiplier 31. The key
     * is folded to an int by XOR of its high and low halves: key 5 gives 5, and key 4294967299
     * (2^32 + 3) gives 2. The version is left out, so objects that are equal always share a hash.
     */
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

    /**
     * Equal only for the same class, Realm path, Realm version, table name and object key. The
     * same row seen from Realm instances at different versions compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass test means a plain unmanaged Restaurant never equals a proxy, even when
        // both hold the same id.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_ralnotra_androidsdk_restaurant_network_model_RestaurantRealmProxy other = (com_ralnotra_androidsdk_restaurant_network_model_RestaurantRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        return realm.getPath().equals(otherRealm.getPath())
                && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
