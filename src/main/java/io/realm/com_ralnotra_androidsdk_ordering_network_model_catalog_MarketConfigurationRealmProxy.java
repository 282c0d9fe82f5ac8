/*
 * Backs the MarketConfiguration model with one row of a Realm table. Each realmGet$/realmSet$
 * accessor reads or writes a column of the row held in proxyState, using column keys cached in
 * MarketConfigurationColumnInfo. Rows are keyed by the string marketId and carry four link lists
 * that point at MenuType, TenderType, PaymentMethod and FeedbackType rows. Static helpers bring
 * data in from JSON, from unmanaged objects (copyOrUpdate, copy, update) or straight through the
 * table (insert, insertOrUpdate), and createDetachedCopy takes data back out into unmanaged
 * objects. Each path that builds a proxy first fills the per-thread BaseRealm.objectContext,
 * because the proxy takes its realm, row and column info from there. Nested objects are handed to
 * the matching proxy's helper along with a shared identity cache, so each source object is written
 * once and cycles stop.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.ordering.network.model.catalog.FeedbackType;
import com.ralnotra.androidsdk.ordering.network.model.catalog.MarketConfiguration;
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType;
import com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethod;
import com.ralnotra.androidsdk.ordering.network.model.catalog.TenderType;

import io.realm.exceptions.RealmException;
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
 * Managed subclass of MarketConfiguration in which each instance stands for one stored row. The
 * accessors here override the model's accessors and go through proxyState to the row. equals,
 * hashCode and toString are likewise based on the row rather than on Java fields.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxy extends MarketConfiguration
    implements RealmObjectProxy, com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxyInterface {

    /**
     * Holds the column keys of the MarketConfiguration table as found in the opened file's schema.
     * They are looked up by name once, and every accessor and static helper in the proxy then
     * indexes the row with them. A copy can be made mutable or fixed through the ColumnInfo base
     * class.
     */
    public static final class MarketConfigurationColumnInfo extends ColumnInfo {
        /**
         * Column keys rather than positions. The values come from the schema at runtime, so they
         * hold only for the Realm whose schema produced them, and code must not carry them across
         * to another file.
         */
        public long createdOnIndex;
        public long maxAgeIndex;
        public long marketIdIndex;
        public long menuTypesIndex;
        public long tenderTypesIndex;
        public long paymentMethodsIndex;
        public long feedbackTypesIndex;

        /**
         * Finds the MarketConfiguration class in the schema and registers each column under its
         * Java-side name and its stored name. For the two integers these names differ: _createdOn
         * is stored as createdOn and _maxAge as maxAge. super(7) sizes the details for seven
         * columns, one for each addColumnDetails call below, so adding a field means changing both
         * places.
         */
        public MarketConfigurationColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MarketConfiguration");
            this.createdOnIndex = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeIndex = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.marketIdIndex = addColumnDetails("marketId", "marketId", objectSchemaInfo);
            this.menuTypesIndex = addColumnDetails("menuTypes", "menuTypes", objectSchemaInfo);
            this.tenderTypesIndex = addColumnDetails("tenderTypes", "tenderTypes", objectSchemaInfo);
            this.paymentMethodsIndex = addColumnDetails("paymentMethods", "paymentMethods", objectSchemaInfo);
            this.feedbackTypesIndex = addColumnDetails("feedbackTypes", "feedbackTypes", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the base class takes over the name-to-details data and the
         * mutable flag, then copy(src, this) fills in the seven typed key fields, which the base
         * class does not know about.
         */
        public MarketConfigurationColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance built from this one. Callers that need a frozen or an editable
         * snapshot of the keys use this instead of sharing the live object.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new MarketConfigurationColumnInfo(this, mutable);
        }

        /**
         * Copies the key fields one by one. Both arguments are cast to
         * MarketConfigurationColumnInfo, so passing the column info of any other class fails with
         * a ClassCastException before anything is copied.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MarketConfigurationColumnInfo src = (MarketConfigurationColumnInfo) rawSrc;
            final MarketConfigurationColumnInfo dst = (MarketConfigurationColumnInfo) rawDst;
            dst.createdOnIndex = src.createdOnIndex;
            dst.maxAgeIndex = src.maxAgeIndex;
            dst.marketIdIndex = src.marketIdIndex;
            dst.menuTypesIndex = src.menuTypesIndex;
            dst.tenderTypesIndex = src.tenderTypesIndex;
            dst.paymentMethodsIndex = src.paymentMethodsIndex;
            dst.feedbackTypesIndex = src.feedbackTypesIndex;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo. It
     * describes the table shape this proxy needs: seven persisted properties, marketId as the
     * primary key, and four link lists.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext from the thread's object context. It is the
     * schema's shared column info for this class, not something this object owns, and every
     * accessor reads its keys through it.
     */
    public MarketConfigurationColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. Once set, it carries the realm, the row, the flag
     * for whether defaults may be written, and the excluded field names that the list setters
     * check while the object is under construction.
     */
    public ProxyState<MarketConfiguration> proxyState;
    /**
     * These four fields are created lazily by the matching getters and then reused. Each wraps the
     * row's native list, so every caller shares one RealmList per field, and changes made through
     * any reference reach the same stored list.
     */
    public RealmList<MenuType> menuTypesRealmList;
    public RealmList<TenderType> tenderTypesRealmList;
    public RealmList<PaymentMethod> paymentMethodsRealmList;
    public RealmList<FeedbackType> feedbackTypesRealmList;

    /**
     * Needs proxyState to be non-null already. realm$injectObjectContext fills it from the
     * per-thread object context, which newProxyInstance, copyOrUpdate and
     * createOrUpdateUsingJsonObject set just before calling new. Marking construction finished
     * ends the phase in which setters write defaults or skip writes, so later setter calls are
     * real checked writes.
     */
    public com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Takes the realm, row, column info, default-value flag and excluded fields from the
     * thread-local BaseRealm.objectContext. It returns early once proxyState exists, so a second
     * call cannot rebind the proxy to another row. The context must be set before construction; if
     * it is empty, the proxy ends up with whatever the cleared context holds.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MarketConfigurationColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MarketConfiguration>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the realm is open and used on its own thread, then reads the column directly.
     * The column is declared required, so there is no null case to handle.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOnIndex);
    }

    /**
     * While the object is under construction, the write goes through the table with the last
     * argument marking it as a default value, and only if the context allows defaults. Proxies
     * built over existing rows pass false for that flag, so a field initializer in the model
     * constructor cannot overwrite stored data. After construction this is a normal checked write
     * to the row.
     */
    @Override
    public void realmSet$_createdOn(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.createdOnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createdOnIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.maxAgeIndex);
    }

    @Override
    public void realmSet$_maxAge(long value) {
        // Same default-value gate as the _createdOn setter. A value assigned in the model
        // constructor reaches the row only when the object context set acceptDefaultValue to true.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.maxAgeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.maxAgeIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$marketId() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.marketIdIndex);
    }

    /**
     * The primary key is fixed when the row is created, by createObjectInternal or by
     * createRowWithPrimaryKey. During construction the call is silently ignored, so a model
     * constructor that assigns marketId does no harm. Any later call checks the realm and then
     * always throws RealmException, so a key can only be changed by making a new object.
     */
    @Override
    public void realmSet$marketId(String value) {
        if (proxyState.isUnderConstruction()) {
            // the primary key is only set when the object is created
            return;
        }
        // This is a primary key, and it can only be changed before object is created.
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'marketId' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<MenuType> realmGet$menuTypes() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (menuTypesRealmList != null) {
            return menuTypesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.menuTypesIndex);
            menuTypesRealmList = new RealmList<MenuType>(MenuType.class, osList, proxyState.getRealm$realm());
            return menuTypesRealmList;
        }
    }

    /**
     * Replaces the stored menuTypes links with the given list. During construction it does nothing
     * unless defaults are accepted and the field is not in the excluded set. When the incoming
     * list is unmanaged, it is first rebuilt with each unmanaged element copied or merged into
     * this Realm by primary key. In every case it then rewrites the native list from the element
     * keys.
     */
    @Override
    public void realmSet$menuTypes(RealmList rawValue) {
        RealmList<MenuType> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts a field in the excluded set when the JSON has
            // that key. That way a list assigned in the model constructor is not written here and
            // then overwritten straight away by the JSON contents.
            if (proxyState.getExcludeFields$realm().contains("menuTypes")) {
                return;
            }
            // Builds a new list so the caller's unmanaged list is left as it was.
            // copyToRealmOrUpdate returns the managed counterpart of each element, and only those
            // managed elements have row keys that can be stored as links.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<MenuType> original = value;
                value = new RealmList<MenuType>();
                for (MenuType item : original) {
                    // Null entries and elements that are already managed are kept as they are. A
                    // managed element from a different Realm is not caught here but by
                    // checkValidObject below.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Both the construction path and the plain setter path end here. checkValidObject vets
        // each element before its row key is read, so an element that is not a valid managed
        // object of this Realm stops the update at that element.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.menuTypesIndex);
        // Lists of equal length are updated element by element.
        if (value != null && value.size() == osList.size()) {
            // Example: stored [A, B, C] and new [D, B, E] give three setRow calls and leave the
            // list at three entries. A new list of two entries takes the other branch instead.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MenuType linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Clears first, so passing null leaves the list empty rather than unchanged. If a
            // later element fails checkValidObject, the list keeps only the entries added before
            // that element.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MenuType linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<TenderType> realmGet$tenderTypes() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (tenderTypesRealmList != null) {
            return tenderTypesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.tenderTypesIndex);
            tenderTypesRealmList = new RealmList<TenderType>(TenderType.class, osList, proxyState.getRealm$realm());
            return tenderTypesRealmList;
        }
    }

    /**
     * Same rules as realmSet$menuTypes, applied to tenderTypes: the construction-time gates, the
     * copying of unmanaged elements, element-wise setRow when sizes match, and otherwise clear
     * then append.
     */
    @Override
    public void realmSet$tenderTypes(RealmList rawValue) {
        RealmList<TenderType> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("tenderTypes")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<TenderType> original = value;
                value = new RealmList<TenderType>();
                for (TenderType item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.tenderTypesIndex);
        // Lists of equal length are updated element by element.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                TenderType linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                TenderType linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<PaymentMethod> realmGet$paymentMethods() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (paymentMethodsRealmList != null) {
            return paymentMethodsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.paymentMethodsIndex);
            paymentMethodsRealmList = new RealmList<PaymentMethod>(PaymentMethod.class, osList, proxyState.getRealm$realm());
            return paymentMethodsRealmList;
        }
    }

    /**
     * Same rules as realmSet$menuTypes, applied to paymentMethods. A null argument empties the
     * stored list, and a list of equal size is rewritten in place by index.
     */
    @Override
    public void realmSet$paymentMethods(RealmList rawValue) {
        RealmList<PaymentMethod> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("paymentMethods")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PaymentMethod> original = value;
                value = new RealmList<PaymentMethod>();
                for (PaymentMethod item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.paymentMethodsIndex);
        // Lists of equal length are updated element by element.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PaymentMethod linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PaymentMethod linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<FeedbackType> realmGet$feedbackTypes() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (feedbackTypesRealmList != null) {
            return feedbackTypesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.feedbackTypesIndex);
            feedbackTypesRealmList = new RealmList<FeedbackType>(FeedbackType.class, osList, proxyState.getRealm$realm());
            return feedbackTypesRealmList;
        }
    }

    /**
     * Same rules as realmSet$menuTypes, applied to feedbackTypes. Unmanaged elements are merged
     * into the Realm only while the object is under construction; afterwards every element must
     * already be managed.
     */
    @Override
    public void realmSet$feedbackTypes(RealmList rawValue) {
        RealmList<FeedbackType> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("feedbackTypes")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<FeedbackType> original = value;
                value = new RealmList<FeedbackType>();
                for (FeedbackType item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.feedbackTypesIndex);
        // Lists of equal length are updated element by element.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                FeedbackType linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                FeedbackType linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Lets the static helpers and other proxies reach this object's realm and row, for example to
     * read its object key when it is added to another object's link list.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Describes the expected table. The two integers are required and carry a Java-side name that
     * differs from the stored name. marketId is a string primary key and is not marked required,
     * so null is allowed as a key. The four lists are links to the named target classes.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Arguments after the class name say the class is not embedded and reserve room for seven
        // persisted properties and no computed ones. These counts must keep pace with the add
        // calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "MarketConfiguration", false, 7, 0);
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        // The boolean flags are, in order, primary key, indexed and required. Here that means
        // primary key, no extra index and nullable. The integers above pass false, false, true,
        // which makes them required but neither key nor indexed.
        builder.addPersistedProperty(NO_ALIAS, "marketId", RealmFieldType.STRING, true, false, false);
        builder.addPersistedLinkProperty(NO_ALIAS, "menuTypes", RealmFieldType.LIST, "MenuType");
        builder.addPersistedLinkProperty(NO_ALIAS, "tenderTypes", RealmFieldType.LIST, "TenderType");
        builder.addPersistedLinkProperty(NO_ALIAS, "paymentMethods", RealmFieldType.LIST, "PaymentMethod");
        builder.addPersistedLinkProperty(NO_ALIAS, "feedbackTypes", RealmFieldType.LIST, "FeedbackType");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against a concrete schema. Unlike expectedObjectSchemaInfo, the
     * result depends on the file that was opened.
     */
    public static MarketConfigurationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MarketConfigurationColumnInfo(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static String getSimpleClassName() {
        return "MarketConfiguration";
    }

    /**
     * Exposes the stored class name as a constant for code that needs it at compile time; it has
     * the same value that getSimpleClassName returns.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "MarketConfiguration";
    }

    /**
     * Creates or updates a managed MarketConfiguration from a JSONObject. With update set, an
     * existing row that has the same marketId is reused; otherwise a new row is made, and marketId
     * must then be present. Only keys present in the JSON are written, so absent fields keep their
     * stored or default values. Nested list elements are created or updated through each element
     * class's own JSON helper, using the same update flag.
     */
    public static MarketConfiguration createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Room for the four list fields, which are the only names ever added to this list.
        ArrayList<String> excludeFields = new ArrayList<String>(4);
        com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(MarketConfiguration.class);
            MarketConfigurationColumnInfo columnInfo = (MarketConfigurationColumnInfo) realm.getSchema().getColumnInfo(MarketConfiguration.class);
            long pkColumnIndex = columnInfo.marketIdIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is missing, so with update set and no
            // marketId in the JSON, this searches for the row whose key is null.
            if (json.isNull("marketId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("marketId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The object context is cleared in finally, so a failure while constructing the
                // proxy does not leave this row bound to the thread for the next proxy that gets
                // created.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(MarketConfiguration.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no row matched the key. createObjectInternal makes
        // the row with its key and runs the model constructor with acceptDefaultValue true, so
        // scalar defaults are written, but the lists named in excludeFields are skipped.
        if (obj == null) {
            if (json.has("menuTypes")) {
                excludeFields.add("menuTypes");
            }
            if (json.has("tenderTypes")) {
                excludeFields.add("tenderTypes");
            }
            if (json.has("paymentMethods")) {
                excludeFields.add("paymentMethods");
            }
            if (json.has("feedbackTypes")) {
                excludeFields.add("feedbackTypes");
            }
            // The primary key is required for creation even when update is true and the lookup
            // failed. A JSON value of null creates the row whose key is null.
            if (json.has("marketId")) {
                if (json.isNull("marketId")) {
                    obj = (io.realm.com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxy) realm.createObjectInternal(MarketConfiguration.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxy) realm.createObjectInternal(MarketConfiguration.class, json.getString("marketId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'marketId'.");
            }
        }
        // An explicit null for a required integer is rejected before anything is written to that
        // field. Fields written earlier in this call, such as a newly created row, stay in place.
        if (json.has("_createdOn")) {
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
        // A JSON null empties the stored list through the setter. An array replaces the contents:
        // the list is cleared and then refilled in array order, and each element is a managed
        // object returned by the element class's helper.
        if (json.has("menuTypes")) {
            if (json.isNull("menuTypes")) {
                obj.realmSet$menuTypes(null);
            } else {
                // Clearing first makes the result match the array even when the row already held
                // links. Example: stored [A, B] and array [C] leave just [C].
                obj.realmGet$menuTypes().clear();
                JSONArray array = json.getJSONArray("menuTypes");
                for (int i = 0; i < array.length(); i++) {
                    MenuType item = com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$menuTypes().add(item);
                }
            }
        }
        // Same replace-or-empty handling as menuTypes, with elements built by the TenderType
        // proxy's JSON helper.
        if (json.has("tenderTypes")) {
            if (json.isNull("tenderTypes")) {
                obj.realmSet$tenderTypes(null);
            } else {
                obj.realmGet$tenderTypes().clear();
                JSONArray array = json.getJSONArray("tenderTypes");
                for (int i = 0; i < array.length(); i++) {
                    TenderType item = com_ralnotra_androidsdk_ordering_network_model_catalog_TenderTypeRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$tenderTypes().add(item);
                }
            }
        }
        // Same replace-or-empty handling, with elements built by the PaymentMethod proxy's JSON
        // helper.
        if (json.has("paymentMethods")) {
            if (json.isNull("paymentMethods")) {
                obj.realmSet$paymentMethods(null);
            } else {
                obj.realmGet$paymentMethods().clear();
                JSONArray array = json.getJSONArray("paymentMethods");
                for (int i = 0; i < array.length(); i++) {
                    PaymentMethod item = com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$paymentMethods().add(item);
                }
            }
        }
        // Same replace-or-empty handling, with elements built by the FeedbackType proxy's JSON
        // helper.
        if (json.has("feedbackTypes")) {
            if (json.isNull("feedbackTypes")) {
                obj.realmSet$feedbackTypes(null);
            } else {
                obj.realmGet$feedbackTypes().clear();
                JSONArray array = json.getJSONArray("feedbackTypes");
                for (int i = 0; i < array.length(); i++) {
                    FeedbackType item = com_ralnotra_androidsdk_ordering_network_model_catalog_FeedbackTypeRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$feedbackTypes().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged MarketConfiguration, then stores it
     * with copyToRealmOrUpdate. A row with the same marketId is therefore updated rather than
     * duplicated. Keys can arrive in any order, and unknown keys are skipped.
     */
    @TargetApi(11)
    @SuppressWarnings("cast")
    public static MarketConfiguration createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Built unmanaged, so the setters below act on plain fields, and nothing reaches the Realm
        // until the final copy.
        MarketConfiguration obj = new MarketConfiguration();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                // The null token is consumed before throwing, so the reader has moved past the bad
                // value when the exception surfaces.
                if (reader.peek() == JsonToken.NULL) {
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
            } else if (name.equals("marketId")) {
                // Unlike the integers, a null marketId is accepted and stored as the null key.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$marketId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$marketId(null);
                }
                // Set for both null and non-null values. Only the total absence of the key is an
                // error.
                jsonHasPrimaryKey = true;
            } else if (name.equals("menuTypes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$menuTypes(null);
                } else {
                    // Each element is read by the element class's stream helper, which consumes
                    // exactly one nested object, so the loop walks the array until its end.
                    obj.realmSet$menuTypes(new RealmList<MenuType>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        MenuType item = com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$menuTypes().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("tenderTypes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$tenderTypes(null);
                } else {
                    obj.realmSet$tenderTypes(new RealmList<TenderType>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        TenderType item = com_ralnotra_androidsdk_ordering_network_model_catalog_TenderTypeRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$tenderTypes().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("paymentMethods")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$paymentMethods(null);
                } else {
                    obj.realmSet$paymentMethods(new RealmList<PaymentMethod>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        PaymentMethod item = com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$paymentMethods().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("feedbackTypes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$feedbackTypes(null);
                } else {
                    obj.realmSet$feedbackTypes(new RealmList<FeedbackType>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        FeedbackType item = com_ralnotra_androidsdk_ordering_network_model_catalog_FeedbackTypeRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$feedbackTypes().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unrecognised keys are skipped whole, including nested objects or arrays, so
                // extra server fields do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been consumed, so the reader is already past the
        // closing brace when this throws.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'marketId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy: sets the thread's object context, constructs the proxy so
     * that it picks up that context, then clears it. acceptDefaultValue is false, so the model
     * constructor cannot overwrite stored values.
     */
    public static com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MarketConfiguration.class), false, Collections.<String> emptyList());
        com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxy obj = new com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed MarketConfiguration for the given object. A live object already in this
     * Realm file is returned as is. One already handled in this pass comes from the cache. With
     * update set and a row already holding the same marketId, that row is overwritten through
     * update; otherwise a new row is made by copy.
     */
    public static MarketConfiguration copyOrUpdate(Realm realm, MarketConfigurationColumnInfo columnInfo, MarketConfiguration object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied, even when they come from the
        // same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // Managed objects are bound to their thread. Reading one from another thread to
                // copy it is refused, and the check comes before the path check.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                // Same file and same thread means the object is already stored here, so no copy is
                // made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies made for them in this pass. It stops an
        // object reached twice, or through a cycle, from being written twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MarketConfiguration) cachedRealmObject;
        }
        com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(MarketConfiguration.class);
            long pkColumnIndex = columnInfo.marketIdIndex;
            String value = ((com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxyInterface) object).realmGet$marketId();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            // When the key is found, the proxy for the existing row is cached before update runs,
            // so a nested reference back to this object resolves to the same proxy.
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row has this key, so the object is inserted instead. Example: update true
                // with marketId "x" absent from the table goes to copy.
                canUpdate = false;
            }
        }
        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Inserts a new row from an unmanaged object. The scalar fields and the primary key are passed
     * to the builder, which creates the row in one step, and the proxy is cached before the link
     * lists are filled. The update flag only travels on to the nested copyOrUpdate calls.
     */
    public static MarketConfiguration copy(Realm realm, MarketConfigurationColumnInfo columnInfo, MarketConfiguration newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MarketConfiguration) cachedRealmObject;
        }
        Table table = realm.getTable(MarketConfiguration.class);
        // Add all non-"object reference" fields
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Integers and the key are collected in the builder and written together when
        // createNewObject runs, so the row never exists without its primary key.
        builder.addInteger(columnInfo.createdOnIndex, ((com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxyInterface) newObject).realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeIndex, ((com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxyInterface) newObject).realmGet$_maxAge());
        builder.addString(columnInfo.marketIdIndex, ((com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxyInterface) newObject).realmGet$marketId());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<MenuType> menuTypesList = ((com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxyInterface) newObject).realmGet$menuTypes();
        // A null source list leaves the new row's list as created. A non-null list is copied
        // element by element into the managed list.
        if (menuTypesList != null) {
            RealmList<MenuType> menuTypesManagedList = realmObjectCopy.realmGet$menuTypes();
            // Clears whatever links the new row already holds before appending, so the result
            // matches the source list exactly.
            menuTypesManagedList.clear();
            for (int i = 0; i < menuTypesList.size(); i++) {
                MenuType menuTypesItem = menuTypesList.get(i);
                // An element already handled in this pass is reused from the cache. An element
                // that is itself a cycle back to this object also finds its proxy here, because
                // that proxy was cached above.
                MenuType cachemenuTypes = (MenuType) cache.get(menuTypesItem);
                if (cachemenuTypes != null) {
                    menuTypesManagedList.add(cachemenuTypes);
                } else {
                    // Elements not in the cache are copied or merged through the MenuType proxy,
                    // which gets the caller's update flag, the same cache and the same import
                    // flags.
                    menuTypesManagedList.add(com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxy.MenuTypeColumnInfo) realm.getSchema().getColumnInfo(MenuType.class), menuTypesItem, update, cache, flags));
                }
            }
        }

        // Same copy pattern for tenderTypes: cached elements are reused, and the rest go through
        // the TenderType proxy's copyOrUpdate.
        RealmList<TenderType> tenderTypesList = ((com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxyInterface) newObject).realmGet$tenderTypes();
        if (tenderTypesList != null) {
            RealmList<TenderType> tenderTypesManagedList = realmObjectCopy.realmGet$tenderTypes();
            tenderTypesManagedList.clear();
            for (int i = 0; i < tenderTypesList.size(); i++) {
                TenderType tenderTypesItem = tenderTypesList.get(i);
                TenderType cachetenderTypes = (TenderType) cache.get(tenderTypesItem);
                if (cachetenderTypes != null) {
                    tenderTypesManagedList.add(cachetenderTypes);
                } else {
                    tenderTypesManagedList.add(com_ralnotra_androidsdk_ordering_network_model_catalog_TenderTypeRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_TenderTypeRealmProxy.TenderTypeColumnInfo) realm.getSchema().getColumnInfo(TenderType.class), tenderTypesItem, update, cache, flags));
                }
            }
        }

        // Same copy pattern for paymentMethods, through the PaymentMethod proxy's copyOrUpdate.
        RealmList<PaymentMethod> paymentMethodsList = ((com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxyInterface) newObject).realmGet$paymentMethods();
        if (paymentMethodsList != null) {
            RealmList<PaymentMethod> paymentMethodsManagedList = realmObjectCopy.realmGet$paymentMethods();
            paymentMethodsManagedList.clear();
            for (int i = 0; i < paymentMethodsList.size(); i++) {
                PaymentMethod paymentMethodsItem = paymentMethodsList.get(i);
                PaymentMethod cachepaymentMethods = (PaymentMethod) cache.get(paymentMethodsItem);
                if (cachepaymentMethods != null) {
                    paymentMethodsManagedList.add(cachepaymentMethods);
                } else {
                    paymentMethodsManagedList.add(com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxy.PaymentMethodColumnInfo) realm.getSchema().getColumnInfo(PaymentMethod.class), paymentMethodsItem, update, cache, flags));
                }
            }
        }

        // Same copy pattern for feedbackTypes, through the FeedbackType proxy's copyOrUpdate.
        RealmList<FeedbackType> feedbackTypesList = ((com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxyInterface) newObject).realmGet$feedbackTypes();
        if (feedbackTypesList != null) {
            RealmList<FeedbackType> feedbackTypesManagedList = realmObjectCopy.realmGet$feedbackTypes();
            feedbackTypesManagedList.clear();
            for (int i = 0; i < feedbackTypesList.size(); i++) {
                FeedbackType feedbackTypesItem = feedbackTypesList.get(i);
                FeedbackType cachefeedbackTypes = (FeedbackType) cache.get(feedbackTypesItem);
                if (cachefeedbackTypes != null) {
                    feedbackTypesManagedList.add(cachefeedbackTypes);
                } else {
                    feedbackTypesManagedList.add(com_ralnotra_androidsdk_ordering_network_model_catalog_FeedbackTypeRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_FeedbackTypeRealmProxy.FeedbackTypeColumnInfo) realm.getSchema().getColumnInfo(FeedbackType.class), feedbackTypesItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object straight to the table and returns its row key without creating a proxy. A
     * live object already stored in this file just returns its own key. Otherwise a row is made
     * for its marketId, and a row that already has that key makes this throw. The cache maps each
     * source object to its row key, so shared or cyclic elements are inserted once.
     */
    public static long insert(Realm realm, MarketConfiguration object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MarketConfiguration.class);
        long tableNativePtr = table.getNativePtr();
        MarketConfigurationColumnInfo columnInfo = (MarketConfigurationColumnInfo) realm.getSchema().getColumnInfo(MarketConfiguration.class);
        long pkColumnIndex = columnInfo.marketIdIndex;
        String primaryKeyValue = ((com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxyInterface) object).realmGet$marketId();
        long rowIndex = Table.NO_MATCH;
        // A null key is looked up as a null value, so only one row with a null key can exist, and
        // a second insert of null is a duplicate.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // Throws for the key, so nothing below runs. Example: inserting marketId "x" while a
            // row with "x" exists fails here, before any column or list is touched.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the lists are walked, so an element whose own links lead back to this
        // object gets this row key instead of recursing without end.
        cache.put(object, rowIndex);
        // The final false marks these as ordinary values rather than defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxyInterface)object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxyInterface)object).realmGet$_maxAge(), false);

        RealmList<MenuType> menuTypesList = ((com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxyInterface) object).realmGet$menuTypes();
        // A new row starts with an empty list, so links are only appended and a null source list
        // is simply skipped.
        if (menuTypesList != null) {
            OsList menuTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.menuTypesIndex);
            for (MenuType menuTypesItem : menuTypesList) {
                Long cacheItemIndexmenuTypes = cache.get(menuTypesItem);
                if (cacheItemIndexmenuTypes == null) {
                    // Elements not yet written in this pass are inserted through the MenuType
                    // proxy, which also returns the row key that gets appended here.
                    cacheItemIndexmenuTypes = com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxy.insert(realm, menuTypesItem, cache);
                }
                menuTypesOsList.addRow(cacheItemIndexmenuTypes);
            }
        }

        // Same append-only linking for tenderTypes, inserting unseen elements through the
        // TenderType proxy.
        RealmList<TenderType> tenderTypesList = ((com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxyInterface) object).realmGet$tenderTypes();
        if (tenderTypesList != null) {
            OsList tenderTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tenderTypesIndex);
            for (TenderType tenderTypesItem : tenderTypesList) {
                Long cacheItemIndextenderTypes = cache.get(tenderTypesItem);
                if (cacheItemIndextenderTypes == null) {
                    cacheItemIndextenderTypes = com_ralnotra_androidsdk_ordering_network_model_catalog_TenderTypeRealmProxy.insert(realm, tenderTypesItem, cache);
                }
                tenderTypesOsList.addRow(cacheItemIndextenderTypes);
            }
        }

        // Same append-only linking for paymentMethods, inserting unseen elements through the
        // PaymentMethod proxy.
        RealmList<PaymentMethod> paymentMethodsList = ((com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxyInterface) object).realmGet$paymentMethods();
        if (paymentMethodsList != null) {
            OsList paymentMethodsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.paymentMethodsIndex);
            for (PaymentMethod paymentMethodsItem : paymentMethodsList) {
                Long cacheItemIndexpaymentMethods = cache.get(paymentMethodsItem);
                if (cacheItemIndexpaymentMethods == null) {
                    cacheItemIndexpaymentMethods = com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxy.insert(realm, paymentMethodsItem, cache);
                }
                paymentMethodsOsList.addRow(cacheItemIndexpaymentMethods);
            }
        }

        // Same append-only linking for feedbackTypes, inserting unseen elements through the
        // FeedbackType proxy.
        RealmList<FeedbackType> feedbackTypesList = ((com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxyInterface) object).realmGet$feedbackTypes();
        if (feedbackTypesList != null) {
            OsList feedbackTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.feedbackTypesIndex);
            for (FeedbackType feedbackTypesItem : feedbackTypesList) {
                Long cacheItemIndexfeedbackTypes = cache.get(feedbackTypesItem);
                if (cacheItemIndexfeedbackTypes == null) {
                    cacheItemIndexfeedbackTypes = com_ralnotra_androidsdk_ordering_network_model_catalog_FeedbackTypeRealmProxy.insert(realm, feedbackTypesItem, cache);
                }
                feedbackTypesOsList.addRow(cacheItemIndexfeedbackTypes);
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, column info and key column are resolved once and then used
     * for every object, and each object follows the same steps as the single insert. A duplicate
     * key throws partway through, and the rows written before it stay in place.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MarketConfiguration.class);
        long tableNativePtr = table.getNativePtr();
        MarketConfigurationColumnInfo columnInfo = (MarketConfigurationColumnInfo) realm.getSchema().getColumnInfo(MarketConfiguration.class);
        long pkColumnIndex = columnInfo.marketIdIndex;
        MarketConfiguration object = null;
        while (objects.hasNext()) {
            object = (MarketConfiguration) objects.next();
            // Objects already in the cache were written earlier in this pass, perhaps as an
            // element of another object, so they are not written again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    // Live objects already in this file are not rewritten; their existing row key
                    // is recorded so later list elements that refer to them can link to it.
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxyInterface) object).realmGet$marketId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxyInterface)object).realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxyInterface)object).realmGet$_maxAge(), false);

                RealmList<MenuType> menuTypesList = ((com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxyInterface) object).realmGet$menuTypes();
                if (menuTypesList != null) {
                    OsList menuTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.menuTypesIndex);
                    for (MenuType menuTypesItem : menuTypesList) {
                        Long cacheItemIndexmenuTypes = cache.get(menuTypesItem);
                        if (cacheItemIndexmenuTypes == null) {
                            cacheItemIndexmenuTypes = com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxy.insert(realm, menuTypesItem, cache);
                        }
                        menuTypesOsList.addRow(cacheItemIndexmenuTypes);
                    }
                }

                RealmList<TenderType> tenderTypesList = ((com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxyInterface) object).realmGet$tenderTypes();
                if (tenderTypesList != null) {
                    OsList tenderTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tenderTypesIndex);
                    for (TenderType tenderTypesItem : tenderTypesList) {
                        Long cacheItemIndextenderTypes = cache.get(tenderTypesItem);
                        if (cacheItemIndextenderTypes == null) {
                            cacheItemIndextenderTypes = com_ralnotra_androidsdk_ordering_network_model_catalog_TenderTypeRealmProxy.insert(realm, tenderTypesItem, cache);
                        }
                        tenderTypesOsList.addRow(cacheItemIndextenderTypes);
                    }
                }

                RealmList<PaymentMethod> paymentMethodsList = ((com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxyInterface) object).realmGet$paymentMethods();
                if (paymentMethodsList != null) {
                    OsList paymentMethodsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.paymentMethodsIndex);
                    for (PaymentMethod paymentMethodsItem : paymentMethodsList) {
                        Long cacheItemIndexpaymentMethods = cache.get(paymentMethodsItem);
                        if (cacheItemIndexpaymentMethods == null) {
                            cacheItemIndexpaymentMethods = com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxy.insert(realm, paymentMethodsItem, cache);
                        }
                        paymentMethodsOsList.addRow(cacheItemIndexpaymentMethods);
                    }
                }

                RealmList<FeedbackType> feedbackTypesList = ((com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxyInterface) object).realmGet$feedbackTypes();
                if (feedbackTypesList != null) {
                    OsList feedbackTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.feedbackTypesIndex);
                    for (FeedbackType feedbackTypesItem : feedbackTypesList) {
                        Long cacheItemIndexfeedbackTypes = cache.get(feedbackTypesItem);
                        if (cacheItemIndexfeedbackTypes == null) {
                            cacheItemIndexfeedbackTypes = com_ralnotra_androidsdk_ordering_network_model_catalog_FeedbackTypeRealmProxy.insert(realm, feedbackTypesItem, cache);
                        }
                        feedbackTypesOsList.addRow(cacheItemIndexfeedbackTypes);
                    }
                }

            }
        }
    }

    /**
     * Like insert, but a row with the same marketId is reused and overwritten instead of causing
     * an error. The integers are always rewritten, and each list is made to match the source list.
     * A null source list empties the stored list, because the stored list is opened without any
     * condition.
     */
    public static long insertOrUpdate(Realm realm, MarketConfiguration object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MarketConfiguration.class);
        long tableNativePtr = table.getNativePtr();
        MarketConfigurationColumnInfo columnInfo = (MarketConfigurationColumnInfo) realm.getSchema().getColumnInfo(MarketConfiguration.class);
        long pkColumnIndex = columnInfo.marketIdIndex;
        String primaryKeyValue = ((com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxyInterface) object).realmGet$marketId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key creates a row. Example: inserting marketId "x" twice gives one row
        // holding the second object's values.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxyInterface)object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxyInterface)object).realmGet$_maxAge(), false);

        // Opened before the source list is read, because its current size decides between
        // rewriting in place and rebuilding.
        OsList menuTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.menuTypesIndex);
        RealmList<MenuType> menuTypesList = ((com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxyInterface) object).realmGet$menuTypes();
        // Example: stored [A, B] and source [C, D] give setRow at 0 and 1 and keep two entries; a
        // source list of three entries clears the stored list and appends all three.
        if (menuTypesList != null && menuTypesList.size() == menuTypesOsList.size()) {
            // Lists of equal length are updated element by element.
            int objects = menuTypesList.size();
            for (int i = 0; i < objects; i++) {
                MenuType menuTypesItem = menuTypesList.get(i);
                Long cacheItemIndexmenuTypes = cache.get(menuTypesItem);
                if (cacheItemIndexmenuTypes == null) {
                    cacheItemIndexmenuTypes = com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxy.insertOrUpdate(realm, menuTypesItem, cache);
                }
                menuTypesOsList.setRow(i, cacheItemIndexmenuTypes);
            }
        } else {
            // Reached for a null source list or a change in size. After removeAll, a null list
            // leaves the stored list empty.
            menuTypesOsList.removeAll();
            if (menuTypesList != null) {
                for (MenuType menuTypesItem : menuTypesList) {
                    Long cacheItemIndexmenuTypes = cache.get(menuTypesItem);
                    if (cacheItemIndexmenuTypes == null) {
                        cacheItemIndexmenuTypes = com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxy.insertOrUpdate(realm, menuTypesItem, cache);
                    }
                    menuTypesOsList.addRow(cacheItemIndexmenuTypes);
                }
            }
        }

        // Same match-the-source handling for tenderTypes, inserting or updating unseen elements
        // through the TenderType proxy.
        OsList tenderTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tenderTypesIndex);
        RealmList<TenderType> tenderTypesList = ((com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxyInterface) object).realmGet$tenderTypes();
        if (tenderTypesList != null && tenderTypesList.size() == tenderTypesOsList.size()) {
            // Lists of equal length are updated element by element.
            int objects = tenderTypesList.size();
            for (int i = 0; i < objects; i++) {
                TenderType tenderTypesItem = tenderTypesList.get(i);
                Long cacheItemIndextenderTypes = cache.get(tenderTypesItem);
                if (cacheItemIndextenderTypes == null) {
                    cacheItemIndextenderTypes = com_ralnotra_androidsdk_ordering_network_model_catalog_TenderTypeRealmProxy.insertOrUpdate(realm, tenderTypesItem, cache);
                }
                tenderTypesOsList.setRow(i, cacheItemIndextenderTypes);
            }
        } else {
            tenderTypesOsList.removeAll();
            if (tenderTypesList != null) {
                for (TenderType tenderTypesItem : tenderTypesList) {
                    Long cacheItemIndextenderTypes = cache.get(tenderTypesItem);
                    if (cacheItemIndextenderTypes == null) {
                        cacheItemIndextenderTypes = com_ralnotra_androidsdk_ordering_network_model_catalog_TenderTypeRealmProxy.insertOrUpdate(realm, tenderTypesItem, cache);
                    }
                    tenderTypesOsList.addRow(cacheItemIndextenderTypes);
                }
            }
        }

        // Same match-the-source handling for paymentMethods, through the PaymentMethod proxy.
        OsList paymentMethodsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.paymentMethodsIndex);
        RealmList<PaymentMethod> paymentMethodsList = ((com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxyInterface) object).realmGet$paymentMethods();
        if (paymentMethodsList != null && paymentMethodsList.size() == paymentMethodsOsList.size()) {
            // Lists of equal length are updated element by element.
            int objects = paymentMethodsList.size();
            for (int i = 0; i < objects; i++) {
                PaymentMethod paymentMethodsItem = paymentMethodsList.get(i);
                Long cacheItemIndexpaymentMethods = cache.get(paymentMethodsItem);
                if (cacheItemIndexpaymentMethods == null) {
                    cacheItemIndexpaymentMethods = com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxy.insertOrUpdate(realm, paymentMethodsItem, cache);
                }
                paymentMethodsOsList.setRow(i, cacheItemIndexpaymentMethods);
            }
        } else {
            paymentMethodsOsList.removeAll();
            if (paymentMethodsList != null) {
                for (PaymentMethod paymentMethodsItem : paymentMethodsList) {
                    Long cacheItemIndexpaymentMethods = cache.get(paymentMethodsItem);
                    if (cacheItemIndexpaymentMethods == null) {
                        cacheItemIndexpaymentMethods = com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxy.insertOrUpdate(realm, paymentMethodsItem, cache);
                    }
                    paymentMethodsOsList.addRow(cacheItemIndexpaymentMethods);
                }
            }
        }

        // Same match-the-source handling for feedbackTypes, through the FeedbackType proxy.
        OsList feedbackTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.feedbackTypesIndex);
        RealmList<FeedbackType> feedbackTypesList = ((com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxyInterface) object).realmGet$feedbackTypes();
        if (feedbackTypesList != null && feedbackTypesList.size() == feedbackTypesOsList.size()) {
            // Lists of equal length are updated element by element.
            int objects = feedbackTypesList.size();
            for (int i = 0; i < objects; i++) {
                FeedbackType feedbackTypesItem = feedbackTypesList.get(i);
                Long cacheItemIndexfeedbackTypes = cache.get(feedbackTypesItem);
                if (cacheItemIndexfeedbackTypes == null) {
                    cacheItemIndexfeedbackTypes = com_ralnotra_androidsdk_ordering_network_model_catalog_FeedbackTypeRealmProxy.insertOrUpdate(realm, feedbackTypesItem, cache);
                }
                feedbackTypesOsList.setRow(i, cacheItemIndexfeedbackTypes);
            }
        } else {
            feedbackTypesOsList.removeAll();
            if (feedbackTypesList != null) {
                for (FeedbackType feedbackTypesItem : feedbackTypesList) {
                    Long cacheItemIndexfeedbackTypes = cache.get(feedbackTypesItem);
                    if (cacheItemIndexfeedbackTypes == null) {
                        cacheItemIndexfeedbackTypes = com_ralnotra_androidsdk_ordering_network_model_catalog_FeedbackTypeRealmProxy.insertOrUpdate(realm, feedbackTypesItem, cache);
                    }
                    feedbackTypesOsList.addRow(cacheItemIndexfeedbackTypes);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. The table and column info are resolved once, each object not
     * yet in the cache is written through the same upsert steps, and its lists are made to match
     * its source lists. Unlike the bulk insert, repeated keys never throw; the last object with a
     * given key decides the stored values.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MarketConfiguration.class);
        long tableNativePtr = table.getNativePtr();
        MarketConfigurationColumnInfo columnInfo = (MarketConfigurationColumnInfo) realm.getSchema().getColumnInfo(MarketConfiguration.class);
        long pkColumnIndex = columnInfo.marketIdIndex;
        MarketConfiguration object = null;
        while (objects.hasNext()) {
            object = (MarketConfiguration) objects.next();
            // Objects already written in this pass, including ones reached as list elements of
            // earlier objects, are left as they are.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxyInterface) object).realmGet$marketId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxyInterface)object).realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxyInterface)object).realmGet$_maxAge(), false);

                OsList menuTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.menuTypesIndex);
                RealmList<MenuType> menuTypesList = ((com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxyInterface) object).realmGet$menuTypes();
                // Same in-place-or-rebuild rule as the single insertOrUpdate: an equal size
                // rewrites by index, and anything else clears and appends.
                if (menuTypesList != null && menuTypesList.size() == menuTypesOsList.size()) {
                    // Lists of equal length are updated element by element.
                    int objectsCount = menuTypesList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        MenuType menuTypesItem = menuTypesList.get(i);
                        Long cacheItemIndexmenuTypes = cache.get(menuTypesItem);
                        if (cacheItemIndexmenuTypes == null) {
                            cacheItemIndexmenuTypes = com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxy.insertOrUpdate(realm, menuTypesItem, cache);
                        }
                        menuTypesOsList.setRow(i, cacheItemIndexmenuTypes);
                    }
                } else {
                    menuTypesOsList.removeAll();
                    if (menuTypesList != null) {
                        for (MenuType menuTypesItem : menuTypesList) {
                            Long cacheItemIndexmenuTypes = cache.get(menuTypesItem);
                            if (cacheItemIndexmenuTypes == null) {
                                cacheItemIndexmenuTypes = com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxy.insertOrUpdate(realm, menuTypesItem, cache);
                            }
                            menuTypesOsList.addRow(cacheItemIndexmenuTypes);
                        }
                    }
                }

                OsList tenderTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tenderTypesIndex);
                RealmList<TenderType> tenderTypesList = ((com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxyInterface) object).realmGet$tenderTypes();
                if (tenderTypesList != null && tenderTypesList.size() == tenderTypesOsList.size()) {
                    // Lists of equal length are updated element by element.
                    int objectsCount = tenderTypesList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        TenderType tenderTypesItem = tenderTypesList.get(i);
                        Long cacheItemIndextenderTypes = cache.get(tenderTypesItem);
                        if (cacheItemIndextenderTypes == null) {
                            cacheItemIndextenderTypes = com_ralnotra_androidsdk_ordering_network_model_catalog_TenderTypeRealmProxy.insertOrUpdate(realm, tenderTypesItem, cache);
                        }
                        tenderTypesOsList.setRow(i, cacheItemIndextenderTypes);
                    }
                } else {
                    tenderTypesOsList.removeAll();
                    if (tenderTypesList != null) {
                        for (TenderType tenderTypesItem : tenderTypesList) {
                            Long cacheItemIndextenderTypes = cache.get(tenderTypesItem);
                            if (cacheItemIndextenderTypes == null) {
                                cacheItemIndextenderTypes = com_ralnotra_androidsdk_ordering_network_model_catalog_TenderTypeRealmProxy.insertOrUpdate(realm, tenderTypesItem, cache);
                            }
                            tenderTypesOsList.addRow(cacheItemIndextenderTypes);
                        }
                    }
                }

                OsList paymentMethodsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.paymentMethodsIndex);
                RealmList<PaymentMethod> paymentMethodsList = ((com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxyInterface) object).realmGet$paymentMethods();
                if (paymentMethodsList != null && paymentMethodsList.size() == paymentMethodsOsList.size()) {
                    // Lists of equal length are updated element by element.
                    int objectsCount = paymentMethodsList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        PaymentMethod paymentMethodsItem = paymentMethodsList.get(i);
                        Long cacheItemIndexpaymentMethods = cache.get(paymentMethodsItem);
                        if (cacheItemIndexpaymentMethods == null) {
                            cacheItemIndexpaymentMethods = com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxy.insertOrUpdate(realm, paymentMethodsItem, cache);
                        }
                        paymentMethodsOsList.setRow(i, cacheItemIndexpaymentMethods);
                    }
                } else {
                    paymentMethodsOsList.removeAll();
                    if (paymentMethodsList != null) {
                        for (PaymentMethod paymentMethodsItem : paymentMethodsList) {
                            Long cacheItemIndexpaymentMethods = cache.get(paymentMethodsItem);
                            if (cacheItemIndexpaymentMethods == null) {
                                cacheItemIndexpaymentMethods = com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxy.insertOrUpdate(realm, paymentMethodsItem, cache);
                            }
                            paymentMethodsOsList.addRow(cacheItemIndexpaymentMethods);
                        }
                    }
                }

                OsList feedbackTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.feedbackTypesIndex);
                RealmList<FeedbackType> feedbackTypesList = ((com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxyInterface) object).realmGet$feedbackTypes();
                if (feedbackTypesList != null && feedbackTypesList.size() == feedbackTypesOsList.size()) {
                    // Lists of equal length are updated element by element.
                    int objectsCount = feedbackTypesList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        FeedbackType feedbackTypesItem = feedbackTypesList.get(i);
                        Long cacheItemIndexfeedbackTypes = cache.get(feedbackTypesItem);
                        if (cacheItemIndexfeedbackTypes == null) {
                            cacheItemIndexfeedbackTypes = com_ralnotra_androidsdk_ordering_network_model_catalog_FeedbackTypeRealmProxy.insertOrUpdate(realm, feedbackTypesItem, cache);
                        }
                        feedbackTypesOsList.setRow(i, cacheItemIndexfeedbackTypes);
                    }
                } else {
                    feedbackTypesOsList.removeAll();
                    if (feedbackTypesList != null) {
                        for (FeedbackType feedbackTypesItem : feedbackTypesList) {
                            Long cacheItemIndexfeedbackTypes = cache.get(feedbackTypesItem);
                            if (cacheItemIndexfeedbackTypes == null) {
                                cacheItemIndexfeedbackTypes = com_ralnotra_androidsdk_ordering_network_model_catalog_FeedbackTypeRealmProxy.insertOrUpdate(realm, feedbackTypesItem, cache);
                            }
                            feedbackTypesOsList.addRow(cacheItemIndexfeedbackTypes);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following link lists down to maxDepth. The
     * cache maps each managed object to its copy and the smallest depth at which it was copied, so
     * shared elements become shared copies. Beyond maxDepth the result is null, and at exactly
     * maxDepth the copy keeps its scalars but its lists are set to null.
     */
    public static MarketConfiguration createDetachedCopy(MarketConfiguration realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0 the top object is copied with null lists; with maxDepth 1 its
        // list elements are copied at depth 1, and their own links stop there.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MarketConfiguration unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MarketConfiguration();
            // Recorded before the lists are walked, so a cycle back to this object returns the
            // same copy instead of recursing again.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an object first copied at depth 2, and now reached at depth 2 or
                // deeper, is returned as already copied.
                return (MarketConfiguration)cachedObject.object;
            }
            unmanagedObject = (MarketConfiguration) cachedObject.object;
            // Reached at a shallower depth than before, such as depth 1 after depth 2, the same
            // instance is filled again. Its lists can then go one level deeper, and the recorded
            // depth drops to 1.
            cachedObject.minDepth = currentDepth;
        }
        com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxyInterface realmSource = (com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxyInterface) realmObject;
        Realm objectContextRealm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        unmanagedCopy.realmSet$marketId(realmSource.realmGet$marketId());

        // Deep copy of menuTypes
        if (currentDepth == maxDepth) {
            // At the depth limit, null marks that the links were not followed. It is not an empty
            // list.
            unmanagedCopy.realmSet$menuTypes(null);
        } else {
            RealmList<MenuType> managedmenuTypesList = realmSource.realmGet$menuTypes();
            RealmList<MenuType> unmanagedmenuTypesList = new RealmList<MenuType>();
            unmanagedCopy.realmSet$menuTypes(unmanagedmenuTypesList);
            // Each element is copied one level deeper through its own class's helper, sharing this
            // cache, so an element past maxDepth comes back as null.
            int nextDepth = currentDepth + 1;
            int size = managedmenuTypesList.size();
            for (int i = 0; i < size; i++) {
                MenuType item = com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxy.createDetachedCopy(managedmenuTypesList.get(i), nextDepth, maxDepth, cache);
                unmanagedmenuTypesList.add(item);
            }
        }

        // Deep copy of tenderTypes
        if (currentDepth == maxDepth) {
            // Same depth cutoff for tenderTypes. Below the limit the elements are copied through
            // the TenderType proxy.
            unmanagedCopy.realmSet$tenderTypes(null);
        } else {
            RealmList<TenderType> managedtenderTypesList = realmSource.realmGet$tenderTypes();
            RealmList<TenderType> unmanagedtenderTypesList = new RealmList<TenderType>();
            unmanagedCopy.realmSet$tenderTypes(unmanagedtenderTypesList);
            int nextDepth = currentDepth + 1;
            int size = managedtenderTypesList.size();
            for (int i = 0; i < size; i++) {
                TenderType item = com_ralnotra_androidsdk_ordering_network_model_catalog_TenderTypeRealmProxy.createDetachedCopy(managedtenderTypesList.get(i), nextDepth, maxDepth, cache);
                unmanagedtenderTypesList.add(item);
            }
        }

        // Deep copy of paymentMethods
        if (currentDepth == maxDepth) {
            // Same depth cutoff for paymentMethods. Below the limit the elements are copied
            // through the PaymentMethod proxy.
            unmanagedCopy.realmSet$paymentMethods(null);
        } else {
            RealmList<PaymentMethod> managedpaymentMethodsList = realmSource.realmGet$paymentMethods();
            RealmList<PaymentMethod> unmanagedpaymentMethodsList = new RealmList<PaymentMethod>();
            unmanagedCopy.realmSet$paymentMethods(unmanagedpaymentMethodsList);
            int nextDepth = currentDepth + 1;
            int size = managedpaymentMethodsList.size();
            for (int i = 0; i < size; i++) {
                PaymentMethod item = com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxy.createDetachedCopy(managedpaymentMethodsList.get(i), nextDepth, maxDepth, cache);
                unmanagedpaymentMethodsList.add(item);
            }
        }

        // Deep copy of feedbackTypes
        if (currentDepth == maxDepth) {
            // Same depth cutoff for feedbackTypes. Below the limit the elements are copied through
            // the FeedbackType proxy.
            unmanagedCopy.realmSet$feedbackTypes(null);
        } else {
            RealmList<FeedbackType> managedfeedbackTypesList = realmSource.realmGet$feedbackTypes();
            RealmList<FeedbackType> unmanagedfeedbackTypesList = new RealmList<FeedbackType>();
            unmanagedCopy.realmSet$feedbackTypes(unmanagedfeedbackTypesList);
            int nextDepth = currentDepth + 1;
            int size = managedfeedbackTypesList.size();
            for (int i = 0; i < size; i++) {
                FeedbackType item = com_ralnotra_androidsdk_ordering_network_model_catalog_FeedbackTypeRealmProxy.createDetachedCopy(managedfeedbackTypesList.get(i), nextDepth, maxDepth, cache);
                unmanagedfeedbackTypesList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject in one builder
     * pass. The primary key written is the one the row was found by. Each list is replaced by the
     * managed counterparts of the source elements, which are taken from the cache or from nested
     * copyOrUpdate calls with update forced to true. The managed proxy passed in is returned, not
     * newObject.
     */
    public static MarketConfiguration update(Realm realm, MarketConfigurationColumnInfo columnInfo, MarketConfiguration realmObject, MarketConfiguration newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(MarketConfiguration.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.createdOnIndex, ((com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxyInterface) newObject).realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeIndex, ((com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxyInterface) newObject).realmGet$_maxAge());
        builder.addString(columnInfo.marketIdIndex, ((com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxyInterface) newObject).realmGet$marketId());

        // Elements are gathered into a separate RealmList and handed to the builder, so the stored
        // list changes only when the builder writes.
        RealmList<MenuType> menuTypesList = ((com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxyInterface) newObject).realmGet$menuTypes();
        if (menuTypesList != null) {
            RealmList<MenuType> menuTypesManagedList = new RealmList<MenuType>();
            for (int i = 0; i < menuTypesList.size(); i++) {
                MenuType menuTypesItem = menuTypesList.get(i);
                MenuType cachemenuTypes = (MenuType) cache.get(menuTypesItem);
                if (cachemenuTypes != null) {
                    menuTypesManagedList.add(cachemenuTypes);
                } else {
                    // Update is forced to true here, so nested elements that share a key with
                    // existing rows are merged rather than inserted again.
                    menuTypesManagedList.add(com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxy.MenuTypeColumnInfo) realm.getSchema().getColumnInfo(MenuType.class), menuTypesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.menuTypesIndex, menuTypesManagedList);
        } else {
            // A null source list is written as an empty list, so update clears stored links
            // instead of leaving them in place.
            builder.addObjectList(columnInfo.menuTypesIndex, new RealmList<MenuType>());
        }

        // Same replace-or-clear handling for tenderTypes, through the TenderType proxy.
        RealmList<TenderType> tenderTypesList = ((com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxyInterface) newObject).realmGet$tenderTypes();
        if (tenderTypesList != null) {
            RealmList<TenderType> tenderTypesManagedList = new RealmList<TenderType>();
            for (int i = 0; i < tenderTypesList.size(); i++) {
                TenderType tenderTypesItem = tenderTypesList.get(i);
                TenderType cachetenderTypes = (TenderType) cache.get(tenderTypesItem);
                if (cachetenderTypes != null) {
                    tenderTypesManagedList.add(cachetenderTypes);
                } else {
                    tenderTypesManagedList.add(com_ralnotra_androidsdk_ordering_network_model_catalog_TenderTypeRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_TenderTypeRealmProxy.TenderTypeColumnInfo) realm.getSchema().getColumnInfo(TenderType.class), tenderTypesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.tenderTypesIndex, tenderTypesManagedList);
        } else {
            builder.addObjectList(columnInfo.tenderTypesIndex, new RealmList<TenderType>());
        }

        // Same replace-or-clear handling for paymentMethods, through the PaymentMethod proxy.
        RealmList<PaymentMethod> paymentMethodsList = ((com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxyInterface) newObject).realmGet$paymentMethods();
        if (paymentMethodsList != null) {
            RealmList<PaymentMethod> paymentMethodsManagedList = new RealmList<PaymentMethod>();
            for (int i = 0; i < paymentMethodsList.size(); i++) {
                PaymentMethod paymentMethodsItem = paymentMethodsList.get(i);
                PaymentMethod cachepaymentMethods = (PaymentMethod) cache.get(paymentMethodsItem);
                if (cachepaymentMethods != null) {
                    paymentMethodsManagedList.add(cachepaymentMethods);
                } else {
                    paymentMethodsManagedList.add(com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxy.PaymentMethodColumnInfo) realm.getSchema().getColumnInfo(PaymentMethod.class), paymentMethodsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.paymentMethodsIndex, paymentMethodsManagedList);
        } else {
            builder.addObjectList(columnInfo.paymentMethodsIndex, new RealmList<PaymentMethod>());
        }

        // Same replace-or-clear handling for feedbackTypes, through the FeedbackType proxy.
        RealmList<FeedbackType> feedbackTypesList = ((com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxyInterface) newObject).realmGet$feedbackTypes();
        if (feedbackTypesList != null) {
            RealmList<FeedbackType> feedbackTypesManagedList = new RealmList<FeedbackType>();
            for (int i = 0; i < feedbackTypesList.size(); i++) {
                FeedbackType feedbackTypesItem = feedbackTypesList.get(i);
                FeedbackType cachefeedbackTypes = (FeedbackType) cache.get(feedbackTypesItem);
                if (cachefeedbackTypes != null) {
                    feedbackTypesManagedList.add(cachefeedbackTypes);
                } else {
                    feedbackTypesManagedList.add(com_ralnotra_androidsdk_ordering_network_model_catalog_FeedbackTypeRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_FeedbackTypeRealmProxy.FeedbackTypeColumnInfo) realm.getSchema().getColumnInfo(FeedbackType.class), feedbackTypesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.feedbackTypesIndex, feedbackTypesManagedList);
        } else {
            builder.addObjectList(columnInfo.feedbackTypesIndex, new RealmList<FeedbackType>());
        }

        // All collected values are written to the row that already has the builder's primary key,
        // including the replaced lists.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Lists only their sizes, not their elements, so the output stays short and no linked objects
     * are loaded. Example: {menuTypes:RealmList<MenuType>[2]} for two links.
     */
    @Override
    public String toString() {
        // Checked first because every getter below would throw on a deleted row or a closed realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MarketConfiguration = proxy[");
        stringBuilder.append("{_createdOn:");
        stringBuilder.append(realmGet$_createdOn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_maxAge:");
        stringBuilder.append(realmGet$_maxAge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{marketId:");
        // marketId is nullable, so it is printed as the text null when absent.
        stringBuilder.append(realmGet$marketId() != null ? realmGet$marketId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{menuTypes:");
        stringBuilder.append("RealmList<MenuType>[").append(realmGet$menuTypes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tenderTypes:");
        stringBuilder.append("RealmList<TenderType>[").append(realmGet$tenderTypes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentMethods:");
        stringBuilder.append("RealmList<PaymentMethod>[").append(realmGet$paymentMethods().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{feedbackTypes:");
        stringBuilder.append("RealmList<FeedbackType>[").append(realmGet$feedbackTypes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm file path, the table name and the object key, using the usual 17 and 31
     * multipliers. Version and frozen state are left out, so objects that equals treats as
     * different may share a hash, which is allowed.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high and low halves. Example: key 5
        // gives 5; key 4294967297 (high 1, low 1) gives 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they have the same class, the same realm path, the same
     * frozen state, the same version, the same table and the same object key. Because of the
     * version check, the same row seen at two different versions is not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared rather than instanceof, so a plain unmanaged MarketConfiguration is
        // never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxy aMarketConfiguration = (com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aMarketConfiguration.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Views of the Realm at different versions can hold different data for the same row, so
        // they are kept apart.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMarketConfiguration.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The final identity test: the same table and the same object key within the same realm
        // version mean the same stored row.
        if (proxyState.getRow$realm().getObjectKey() != aMarketConfiguration.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
