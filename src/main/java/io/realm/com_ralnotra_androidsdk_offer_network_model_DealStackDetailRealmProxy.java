/*
 * Backs a DealStackDetail model object with a Realm database row. The proxy subclass sends each
 * field's get and set to that row's columns, whose keys the nested column-info holder resolves
 * once per schema. Static entry points write rows of the DealStackDetail table from JSON objects,
 * JSON streams, unmanaged copies and bulk inserts, while createDetachedCopy reads a managed row
 * back into a plain object. The two list fields link to DealStack and InvalidatedItem rows. Each
 * path that fills them hands every element to the matching proxy's method of the same kind and
 * passes along one identity cache, so an object met twice maps to one row. A proxy takes its state
 * from a thread-local object context, which newProxyInstance fills just before calling the
 * constructor and clears right after.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.offer.network.model.DealStack;
import com.ralnotra.androidsdk.offer.network.model.DealStackDetail;
import com.ralnotra.androidsdk.offer.network.model.InvalidatedItem;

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
 * Proxy subclass of the model. Every realmGet$ and realmSet$ override reads or writes the backing
 * row instead of Java fields, and equality depends on the Realm file, table and object key rather
 * than on field values.
 */
public class com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxy
        extends DealStackDetail
        implements RealmObjectProxy, com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxyInterface {


    /**
     * Maps each of the eight persisted properties to its column key. The keys are looked up by
     * name in the schema they were read from, and every accessor and static writer below indexes
     * the row through these fields.
     */
    public static final class DealStackDetailColumnInfo extends ColumnInfo {
        public long createdOnColumn;
        public long maxAgeColumn;
        public long randomCodeColumn;
        public long barCodeContentColumn;
        public long expirationTimeColumn;
        public long pIdColumn;
        public long dealStackColumn;
        public long invalidatedItemsColumn;

        /**
         * super(8) sizes the holder for the eight columns added below. Each addColumnDetails call
         * pairs a Java field name with its stored column name and returns the column key.
         */
        public DealStackDetailColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DealStackDetail");
            // The Java field _createdOn is stored in a column named createdOn, and _maxAge in
            // maxAge, so both names must stay in step with createExpectedObjectSchemaInfo below.
            this.createdOnColumn = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeColumn = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.randomCodeColumn = addColumnDetails("randomCode", "randomCode", objectSchemaInfo);
            this.barCodeContentColumn = addColumnDetails("barCodeContent", "barCodeContent", objectSchemaInfo);
            this.expirationTimeColumn = addColumnDetails("expirationTime", "expirationTime", objectSchemaInfo);
            this.pIdColumn = addColumnDetails("pId", "pId", objectSchemaInfo);
            this.dealStackColumn = addColumnDetails("dealStack", "dealStack", objectSchemaInfo);
            this.invalidatedItemsColumn = addColumnDetails("invalidatedItems", "invalidatedItems", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class takes the mutability flag, then
         * copy(src, this) carries the eight keys across.
         */
        public DealStackDetailColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new DealStackDetailColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be DealStackDetailColumnInfo, or the casts throw ClassCastException.
         * A column added to this class must also be copied here, or the copy would keep the
         * field's default of 0 as its key.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DealStackDetailColumnInfo src = (DealStackDetailColumnInfo) rawSrc;
            final DealStackDetailColumnInfo dst = (DealStackDetailColumnInfo) rawDst;
            dst.createdOnColumn = src.createdOnColumn;
            dst.maxAgeColumn = src.maxAgeColumn;
            dst.randomCodeColumn = src.randomCodeColumn;
            dst.barCodeContentColumn = src.barCodeContentColumn;
            dst.expirationTimeColumn = src.expirationTimeColumn;
            dst.pIdColumn = src.pIdColumn;
            dst.dealStackColumn = src.dealStackColumn;
            dst.invalidatedItemsColumn = src.invalidatedItemsColumn;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     * NO_ALIAS is a compile-time constant, so it is already set when this initializer runs.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's Realm, taken from the object context in
     * realm$injectObjectContext.
     */
    public DealStackDetailColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the default-value flag and the excluded field names. It is null
     * until realm$injectObjectContext runs, and every accessor dereferences it.
     */
    public ProxyState<DealStackDetail> proxyState;
    /**
     * Lazily built wrapper around the row's dealStack link list, reused by later
     * realmGet$dealStack calls on the same proxy. invalidatedItemsRealmList below plays the same
     * role for the other list.
     */
    public RealmList<DealStack> dealStackRealmList;
    public RealmList<InvalidatedItem> invalidatedItemsRealmList;

    /**
     * Dereferences proxyState at once, so the object context must already be injected when this
     * body runs. Marking construction finished moves every setter from the default-value branch to
     * the checked write branch.
     */
    public com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs at most once per proxy. When state is already present the call returns, so a second
        // call cannot rebind the proxy to another row or Realm.
        if (this.proxyState != null) {
            return;
        }
        // The thread-local context is filled by newProxyInstance just before construction. Each
        // value is copied out of it here, because newProxyInstance clears it as soon as the
        // constructor returns.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DealStackDetailColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DealStackDetail>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$_createdOn() {
        // Validates the owning Realm before touching the row, then reads the createdOn column. The
        // cast to long is a no-op.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOnColumn);
    }

    @Override
    public void realmSet$_createdOn(long value) {
        // A call made while the proxy is still under construction, for example from the model's
        // own constructor, is dropped unless the context accepts default values. newProxyInstance
        // refuses them, so binding a proxy to an existing row leaves that row's values alone.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the Table with this row's object key and the trailing flag set to
            // true, which marks the value as a default, rather than through the Row accessor used
            // after construction.
            row.getTable().setLong(columnInfo.createdOnColumn, row.getObjectKey(), value, true);
            return;
        }
        // From here on the write targets a finished proxy. The Realm is validated first, then the
        // long is stored in the createdOn column.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createdOnColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        // Same read as realmGet$_createdOn, using the maxAge column key.
        return (long) proxyState.getRow$realm().getLong(columnInfo.maxAgeColumn);
    }

    @Override
    public void realmSet$_maxAge(long value) {
        // Same construction rule as realmSet$_createdOn: a value set during construction is
        // dropped unless default values are accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.maxAgeColumn, row.getObjectKey(), value, true);
            return;
        }
        // After construction the long is written straight to the maxAge column of the bound row.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.maxAgeColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$randomCode() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns null when the column holds null, since the four string columns are nullable in
        // the schema below.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.randomCodeColumn);
    }

    @Override
    public void realmSet$randomCode(String value) {
        // The construction branch mirrors the integer setters, but it must send null to setNull
        // because setString is used only for non-null values.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.randomCodeColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.randomCodeColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Outside construction null is stored through Row.setNull, and every other value through
        // setString.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.randomCodeColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.randomCodeColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$barCodeContent() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads barCodeContent. As with every getter, an invalid Realm fails in checkIfValid
        // before the row is read.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.barCodeContentColumn);
    }

    @Override
    public void realmSet$barCodeContent(String value) {
        // A default value is accepted only under construction with defaults on. Null goes to
        // setNull and a string goes to setString, each marked as a default.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.barCodeContentColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.barCodeContentColumn, row.getObjectKey(), value, true);
            return;
        }
        // Regular write path for barCodeContent: validate the Realm, then null or string.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.barCodeContentColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.barCodeContentColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$expirationTime() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the expirationTime column as text. Nothing here parses or checks its content.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.expirationTimeColumn);
    }

    @Override
    public void realmSet$expirationTime(String value) {
        // Same construction handling as the other string setters, aimed at the expirationTime
        // column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.expirationTimeColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.expirationTimeColumn, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction, null and non-null values take separate Row calls, as for the other
        // strings.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.expirationTimeColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.expirationTimeColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$pId() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads pId. The column is not a primary key in this schema, so several rows may share one
        // value.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pIdColumn);
    }

    @Override
    public void realmSet$pId(String value) {
        // Construction-time write of pId, dropped when default values are refused.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pIdColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.pIdColumn, row.getObjectKey(), value, true);
            return;
        }
        // Regular write of pId. Null is allowed because the column is nullable.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pIdColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pIdColumn, value);
    }

    @Override
    public RealmList<DealStack> realmGet$dealStack() {
        // Even a cached list is returned only after the Realm check, so a closed Realm fails here
        // rather than inside the list.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (dealStackRealmList != null) {
            return dealStackRealmList;
        } else {
            // The first access wraps the row's link list in a RealmList bound to this Realm. Later
            // changes to the stored list show through the same wrapper, so caching it does not
            // freeze its contents.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.dealStackColumn);
            dealStackRealmList = new RealmList<DealStack>(DealStack.class, osList, proxyState.getRealm$realm());
            return dealStackRealmList;
        }
    }

    @Override
    public void realmSet$dealStack(RealmList rawValue) {
        // The raw parameter is narrowed without a check, and elements are cast to DealStack only
        // when read.
        RealmList<DealStack> value = rawValue;
        // During construction the list is skipped when defaults are refused, or when dealStack is
        // in the excluded set. createOrUpdateUsingJsonObject fills that set with every list key
        // present in its JSON.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("dealStack")) {
                return;
            }
            // An unmanaged list is replaced by a new one in which each unmanaged element is copied
            // into the Realm with copyToRealm, while null and already managed elements are kept as
            // they are. Execution then falls through to the shared write below.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<DealStack> original = value;
                value = new RealmList<DealStack>();
                for (DealStack item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both the construction and the normal path end here. A null value clears the stored list.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.dealStackColumn);
        int objects = (value != null) ? value.size() : 0;
        // Example: a stored list of 3 and a new list of 3 gives three setRow calls at indexes 0 to
        // 2, while a new list of 2 removes all 3 links and adds 2.
        if (value != null && objects == osList.size()) {
            // Same size: overwrite the elements in place
            int size = value.size();
            for (int i = 0; i < size; i++) {
                DealStack linkedObject = value.get(i);
                // Each element passes through checkValidObject before its proxy's row key is read.
                // Outside construction the caller must supply managed elements, because the cast
                // to RealmObjectProxy needs them.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // removeAll runs before the null check, so passing null leaves an empty list rather
            // than keeping the old links.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int size = value.size();
            for (int i = 0; i < size; i++) {
                DealStack linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public RealmList<InvalidatedItem> realmGet$invalidatedItems() {
        // Same cached-list lookup as realmGet$dealStack, for the invalidatedItems column.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (invalidatedItemsRealmList != null) {
            return invalidatedItemsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.invalidatedItemsColumn);
            // The wrapper is bound to InvalidatedItem.class, so elements read from it come back as
            // InvalidatedItem objects.
            invalidatedItemsRealmList = new RealmList<InvalidatedItem>(InvalidatedItem.class, osList, proxyState.getRealm$realm());
            return invalidatedItemsRealmList;
        }
    }

    @Override
    public void realmSet$invalidatedItems(RealmList rawValue) {
        RealmList<InvalidatedItem> value = rawValue;
        // Construction rules match realmSet$dealStack, with invalidatedItems as the name checked
        // in the excluded set.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("invalidatedItems")) {
                return;
            }
            // Unmanaged InvalidatedItem elements are copied into the Realm one by one, while nulls
            // and managed items pass through unchanged.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<InvalidatedItem> original = value;
                value = new RealmList<InvalidatedItem>();
                for (InvalidatedItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.invalidatedItemsColumn);
        int objects = (value != null) ? value.size() : 0;
        // Example: if 4 items are stored and 4 are given, slots 0 to 3 are overwritten; if 5 are
        // given, the 4 are removed and 5 are added in order.
        if (value != null && objects == osList.size()) {
            // Same size: overwrite the elements in place
            int size = value.size();
            for (int i = 0; i < size; i++) {
                InvalidatedItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // A null value ends with an empty stored list, because the removal happens before the
            // null test.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int size = value.size();
            for (int i = 0; i < size; i++) {
                InvalidatedItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the table this class expects: eight persisted properties and no computed ones. The
     * two integers are required, the four strings are nullable, and the two lists link to the
     * DealStack and InvalidatedItem tables.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 8 and 0 are the capacities for persisted and computed properties. The false flag marks
        // the class as not embedded.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "DealStackDetail", false, 8, 0);
        // The trailing true marks the integer column as required, which is why both JSON readers
        // reject null for _createdOn and _maxAge.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        // Strings pass false as the last flag and so accept null. No column is a primary key or
        // indexed, and none of the copy or insert paths below looks for an existing row.
        builder.addPersistedProperty(NO_ALIAS, "randomCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "barCodeContent", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "expirationTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "pId", RealmFieldType.STRING, false, false, false);
        // Link lists name their target table. A DealStack or InvalidatedItem table must exist in
        // the same schema.
        builder.addPersistedLinkProperty(NO_ALIAS, "dealStack", RealmFieldType.LIST, "DealStack");
        builder.addPersistedLinkProperty(NO_ALIAS, "invalidatedItems", RealmFieldType.LIST, "InvalidatedItem");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called per schema to build the key holder. The keys are resolved by name against that
     * schema.
     */
    public static DealStackDetailColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DealStackDetailColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "DealStackDetail";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DealStackDetail";
    }

    /**
     * Creates a new managed DealStackDetail and applies only the keys present in the JSON. A
     * missing key keeps whatever the object received at creation. The update flag is only passed
     * on to the child readers.
     */
    public static DealStackDetail createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
    // Excluding the lists named in the JSON makes the construction-time list setters skip them, so
    // defaults from the model never reach lists that the JSON replaces below.
    final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("dealStack")) {
            excludeFields.add("dealStack");
        }
        if (json.has("invalidatedItems")) {
            excludeFields.add("invalidatedItems");
        }
        // The true argument accepts default values from the model's constructor for every field
        // outside the excluded list.
        DealStackDetail obj = realm.createObjectInternal(DealStackDetail.class, true, excludeFields);

        // A JSON null for a required integer throws IllegalArgumentException after the object has
        // already been created, while an absent key leaves the creation-time value.
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxyInterface) obj).realmSet$_createdOn(json.getLong("_createdOn"));
            }
        }
        // Same rule for _maxAge: null throws, and any other value is read with getLong.
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxyInterface) obj).realmSet$_maxAge(json.getLong("_maxAge"));
            }
        }
        // For the nullable strings a JSON null stores null, and any other value is read with
        // getString.
        if (json.has("randomCode")) {
            if (json.isNull("randomCode")) {
                ((com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxyInterface) obj).realmSet$randomCode(null);
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxyInterface) obj).realmSet$randomCode(json.getString("randomCode"));
            }
        }
        // barCodeContent follows the same null-or-string rule as randomCode.
        if (json.has("barCodeContent")) {
            if (json.isNull("barCodeContent")) {
                ((com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxyInterface) obj).realmSet$barCodeContent(null);
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxyInterface) obj).realmSet$barCodeContent(json.getString("barCodeContent"));
            }
        }
        // expirationTime is stored exactly as the JSON gives it, with no parsing.
        if (json.has("expirationTime")) {
            if (json.isNull("expirationTime")) {
                ((com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxyInterface) obj).realmSet$expirationTime(null);
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxyInterface) obj).realmSet$expirationTime(json.getString("expirationTime"));
            }
        }
        // pId follows the same rule. Two JSON objects with the same pId produce two separate rows.
        if (json.has("pId")) {
            if (json.isNull("pId")) {
                ((com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxyInterface) obj).realmSet$pId(null);
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxyInterface) obj).realmSet$pId(json.getString("pId"));
            }
        }
        // A JSON null clears the link list through the setter. An array first clears the list,
        // then appends one child per element, each created or updated by the DealStack proxy from
        // its own object.
        if (json.has("dealStack")) {
            if (json.isNull("dealStack")) {
                ((com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxyInterface) obj).realmSet$dealStack(null);
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxyInterface) obj).realmGet$dealStack().clear();
                // getJSONArray throws JSONException when the value is not an array, and an empty
                // array leaves the list empty.
                JSONArray array = json.getJSONArray("dealStack");
                for (int i = 0; i < array.length(); i++) {
                    // Children are added in array order, so element i of the JSON becomes element
                    // i of the list. Each element must itself be an object, or getJSONObject
                    // throws.
                    DealStack item = com_ralnotra_androidsdk_offer_network_model_DealStackRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxyInterface) obj).realmGet$dealStack().add(item);
                }
            }
        }
        // Same handling for invalidatedItems, with each element built by the InvalidatedItem
        // proxy.
        if (json.has("invalidatedItems")) {
            if (json.isNull("invalidatedItems")) {
                ((com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxyInterface) obj).realmSet$invalidatedItems(null);
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxyInterface) obj).realmGet$invalidatedItems().clear();
                JSONArray array = json.getJSONArray("invalidatedItems");
                for (int i = 0; i < array.length(); i++) {
                    // The list is fetched again for every add. It is the same cached wrapper, so
                    // the cost is one Realm check per item.
                    InvalidatedItem item = com_ralnotra_androidsdk_offer_network_model_InvalidatedItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxyInterface) obj).realmGet$invalidatedItems().add(item);
                }
            }
        }
        // Returns the managed proxy from createObjectInternal, not an unmanaged model object.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged DealStackDetail. The parent row is
     * written only after the closing brace, by copyToRealm.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static DealStackDetail createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
    DealStackDetail obj = new DealStackDetail();
        // The reader must be positioned at the start of an object. Keys may arrive in any order,
        // and a repeated key overwrites the earlier value.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                // The null token is consumed before the throw, so the reader has moved past the
                // value when the exception leaves.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxyInterface) obj).realmSet$_createdOn((long) reader.nextLong());
                }
            }  else if (name.equals("_maxAge")) {
                // _maxAge is required like _createdOn, so null is rejected the same way.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxyInterface) obj).realmSet$_maxAge((long) reader.nextLong());
                }
            }  else if (name.equals("randomCode")) {
                // For the nullable strings the null token is skipped and null is stored on the
                // unmanaged object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxyInterface) obj).realmSet$randomCode(null);
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxyInterface) obj).realmSet$randomCode((java.lang.String) reader.nextString());
                }
            }  else if (name.equals("barCodeContent")) {
                // barCodeContent takes its value from nextString, or null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxyInterface) obj).realmSet$barCodeContent(null);
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxyInterface) obj).realmSet$barCodeContent((java.lang.String) reader.nextString());
                }
            }  else if (name.equals("expirationTime")) {
                // expirationTime is read as a plain string and kept as given.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxyInterface) obj).realmSet$expirationTime(null);
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxyInterface) obj).realmSet$expirationTime((java.lang.String) reader.nextString());
                }
            }  else if (name.equals("pId")) {
                // pId is handled like the other nullable strings.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxyInterface) obj).realmSet$pId(null);
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxyInterface) obj).realmSet$pId((java.lang.String) reader.nextString());
                }
            }  else if (name.equals("dealStack")) {
                // On the unmanaged object the setter is the model's own, so a fresh RealmList is
                // stored and then filled. Each element is parsed from the same reader by the
                // DealStack proxy, which must consume exactly one object per call.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxyInterface) obj).realmSet$dealStack(null);
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxyInterface) obj).realmSet$dealStack(new RealmList<DealStack>());
                    // beginArray and endArray bracket the loop, and hasNext turns false at the
                    // closing bracket.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DealStack item = com_ralnotra_androidsdk_offer_network_model_DealStackRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxyInterface) obj).realmGet$dealStack().add(item);
                    }
                    reader.endArray();
                }
            }  else if (name.equals("invalidatedItems")) {
                // Same array handling for invalidatedItems, with each element parsed by the
                // InvalidatedItem proxy.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxyInterface) obj).realmSet$invalidatedItems(null);
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxyInterface) obj).realmSet$invalidatedItems(new RealmList<InvalidatedItem>());
                    // An empty array leaves an empty list, while a JSON null leaves the list null
                    // on the unmanaged object.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        InvalidatedItem item = com_ralnotra_androidsdk_offer_network_model_InvalidatedItemRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxyInterface) obj).realmGet$invalidatedItems().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped whole, together with any nested value.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm turns the unmanaged object and its lists into rows and returns the managed
        // copy, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the input when it is already a live managed object of the same Realm file. Returns a
     * cached copy when this import has already met it, and otherwise a new copy.
     */
    public static DealStackDetail copyOrUpdate(Realm realm, DealStackDetailColumnInfo columnInfo, DealStackDetail object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This shortcut applies only to live objects, so a frozen object is always copied, even
        // from the same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A managed object from a Realm opened on another thread is refused with
                // IllegalArgumentException.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies created for them during one import, so a
        // source reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DealStackDetail) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Copies a DealStackDetail into a new row. Scalar columns are staged in an OsObjectBuilder and
     * written by one createNewObject call, then the two link lists are filled.
     */
    public static DealStackDetail copy(Realm realm, DealStackDetailColumnInfo columnInfo, DealStackDetail newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DealStackDetail) cachedRealmObject;
        }

        DealStackDetail realmObject = null;

            // The caller's import flags go to the builder unchanged.
            OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(DealStackDetail.class), flags);

            // Column keys come from the caller's columnInfo, which must belong to this Realm's
            // schema.
            builder.addInteger(columnInfo.createdOnColumn, ((com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxyInterface) newObject).realmGet$_createdOn());
            builder.addInteger(columnInfo.maxAgeColumn, ((com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxyInterface) newObject).realmGet$_maxAge());
            builder.addString(columnInfo.randomCodeColumn, ((com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxyInterface) newObject).realmGet$randomCode());
            builder.addString(columnInfo.barCodeContentColumn, ((com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxyInterface) newObject).realmGet$barCodeContent());
            builder.addString(columnInfo.expirationTimeColumn, ((com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxyInterface) newObject).realmGet$expirationTime());
            builder.addString(columnInfo.pIdColumn, ((com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxyInterface) newObject).realmGet$pId());

            // Create the underlying object and cache it before setting any object/objectlist references
            Row row = builder.createNewObject();
            // newProxyInstance binds a fresh proxy to the row with default values off, so the
            // model's constructor does not overwrite the values just written.
            realmObject = newProxyInstance(realm, row);
            // Because the entry is made before the lists are copied, any nested copy that reaches
            // this same source again gets this proxy instead of a second row.
            cache.put(newObject, (RealmObjectProxy) realmObject);


            // A null source list leaves the new row's list untouched. Otherwise the managed list
            // is cleared and refilled in source order.
            RealmList<DealStack> dealStackList = ((com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxyInterface) newObject).realmGet$dealStack();
            if (dealStackList != null) {
                RealmList<DealStack> dealStackRealmList = ((com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxyInterface) realmObject).realmGet$dealStack();
                dealStackRealmList.clear();
                for (int i = 0; i < dealStackList.size(); i++) {
                    DealStack dealStackItem = dealStackList.get(i);
                    // Items already copied in this import are reused from the cache. Others go
                    // through DealStack's copyOrUpdate, with its column info looked up from the
                    // schema.
                    DealStack cacheitem = (DealStack) cache.get(dealStackItem);
                    if (cacheitem != null) {
                        dealStackRealmList.add(cacheitem);
                    } else {
                        dealStackRealmList.add(com_ralnotra_androidsdk_offer_network_model_DealStackRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_DealStackRealmProxy.DealStackColumnInfo) realm.getSchema().getColumnInfo(DealStack.class), dealStackItem, update, cache, flags));
                    }
                }
            }


            // Same treatment for invalidatedItems, with InvalidatedItem's copyOrUpdate handling
            // uncached items.
            RealmList<InvalidatedItem> invalidatedItemsList = ((com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxyInterface) newObject).realmGet$invalidatedItems();
            if (invalidatedItemsList != null) {
                RealmList<InvalidatedItem> invalidatedItemsRealmList = ((com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxyInterface) realmObject).realmGet$invalidatedItems();
                invalidatedItemsRealmList.clear();
                for (int i = 0; i < invalidatedItemsList.size(); i++) {
                    InvalidatedItem invalidatedItemsItem = invalidatedItemsList.get(i);
                    InvalidatedItem cacheitem = (InvalidatedItem) cache.get(invalidatedItemsItem);
                    if (cacheitem != null) {
                        invalidatedItemsRealmList.add(cacheitem);
                    } else {
                        invalidatedItemsRealmList.add(com_ralnotra_androidsdk_offer_network_model_InvalidatedItemRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_InvalidatedItemRealmProxy.InvalidatedItemColumnInfo) realm.getSchema().getColumnInfo(InvalidatedItem.class), invalidatedItemsItem, update, cache, flags));
                    }
                }
            }


        // The result is the proxy on the new row, or null only if the cache held nothing and
        // copying failed with an exception first.
        return realmObject;
    }

    /**
     * Writes one object straight to the table through native setters, without creating a proxy,
     * and returns the new row's object key. A live object already in this Realm file is not
     * written again, and its existing key is returned.
     */
    public static long insert(Realm realm, DealStackDetail object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(DealStackDetail.class);
        long tableNativePtr = table.getNativePtr();
        DealStackDetailColumnInfo columnInfo = (DealStackDetailColumnInfo) realm.getSchema().getColumnInfo(DealStackDetail.class);
        long rowIndex = OsObject.createRow(table);
        // The key is cached before the lists are written, so a nested insert that reaches this
        // object again links to this row instead of adding another.
        cache.put(object, rowIndex);
        // The false flag writes the value as an ordinary value rather than a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxyInterface) object).realmGet$_maxAge(), false);
        String realmGet$randomCode = ((com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxyInterface) object).realmGet$randomCode();
        // A null string is simply not written, leaving the column at the new row's initial value.
        if (realmGet$randomCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.randomCodeColumn, rowIndex, realmGet$randomCode, false);
        }
        String realmGet$barCodeContent = ((com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxyInterface) object).realmGet$barCodeContent();
        if (realmGet$barCodeContent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.barCodeContentColumn, rowIndex, realmGet$barCodeContent, false);
        }
        String realmGet$expirationTime = ((com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxyInterface) object).realmGet$expirationTime();
        if (realmGet$expirationTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expirationTimeColumn, rowIndex, realmGet$expirationTime, false);
        }
        String realmGet$pId = ((com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxyInterface) object).realmGet$pId();
        if (realmGet$pId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pIdColumn, rowIndex, realmGet$pId, false);
        }

        // Children are linked in list order. A cached item reuses its key, and any other item is
        // inserted by DealStack's insert with the shared cache.
        RealmList<DealStack> dealStackList = ((com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxyInterface) object).realmGet$dealStack();
        if (dealStackList != null) {
            // getUncheckedRow skips bounds checks, which relies on rowIndex coming from createRow
            // above.
            OsList dealStackOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dealStackColumn);
            for (DealStack dealStackItem : dealStackList) {
                Long cacheItemIndexdealStack = cache.get(dealStackItem);
                if (cacheItemIndexdealStack == null) {
                    cacheItemIndexdealStack = com_ralnotra_androidsdk_offer_network_model_DealStackRealmProxy.insert(realm, dealStackItem, cache);
                }
                dealStackOsList.addRow(cacheItemIndexdealStack);
            }
        }

        // Same linking for invalidatedItems through InvalidatedItem's insert.
        RealmList<InvalidatedItem> invalidatedItemsList = ((com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxyInterface) object).realmGet$invalidatedItems();
        if (invalidatedItemsList != null) {
            OsList invalidatedItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.invalidatedItemsColumn);
            for (InvalidatedItem invalidatedItemsItem : invalidatedItemsList) {
                Long cacheItemIndexinvalidatedItems = cache.get(invalidatedItemsItem);
                if (cacheItemIndexinvalidatedItems == null) {
                    cacheItemIndexinvalidatedItems = com_ralnotra_androidsdk_offer_network_model_InvalidatedItemRealmProxy.insert(realm, invalidatedItemsItem, cache);
                }
                invalidatedItemsOsList.addRow(cacheItemIndexinvalidatedItems);
            }
        }

        // This is the key of the new row, which callers can store as a link target.
        return rowIndex;
    }

    /**
     * Bulk form of insert. Every element must be a DealStackDetail, or the cast throws
     * ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // The table, its native pointer and the column info are fetched once and reused for every
        // row in the loop.
        Table table = realm.getTable(DealStackDetail.class);
        long tableNativePtr = table.getNativePtr();
        DealStackDetailColumnInfo columnInfo = (DealStackDetailColumnInfo) realm.getSchema().getColumnInfo(DealStackDetail.class);
        DealStackDetail object = null;
        while (objects.hasNext()) {
            object = (DealStackDetail) objects.next();
            // Objects already in the cache are skipped, which also covers the same instance
            // appearing twice in the iterator.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // A live object of this Realm file only records its existing key, so later lookups
                // in the shared cache find it without a new row.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // Every other object gets a new row, filled column by column exactly as in the
            // single-object insert.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxyInterface) object).realmGet$_createdOn(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxyInterface) object).realmGet$_maxAge(), false);
            String realmGet$randomCode = ((com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxyInterface) object).realmGet$randomCode();
            if (realmGet$randomCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.randomCodeColumn, rowIndex, realmGet$randomCode, false);
            }
            String realmGet$barCodeContent = ((com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxyInterface) object).realmGet$barCodeContent();
            if (realmGet$barCodeContent != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.barCodeContentColumn, rowIndex, realmGet$barCodeContent, false);
            }
            String realmGet$expirationTime = ((com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxyInterface) object).realmGet$expirationTime();
            if (realmGet$expirationTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.expirationTimeColumn, rowIndex, realmGet$expirationTime, false);
            }
            String realmGet$pId = ((com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxyInterface) object).realmGet$pId();
            if (realmGet$pId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pIdColumn, rowIndex, realmGet$pId, false);
            }

            // Link lists are filled through DealStack and InvalidatedItem insert calls that share
            // this method's cache across the whole batch.
            RealmList<DealStack> dealStackList = ((com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxyInterface) object).realmGet$dealStack();
            if (dealStackList != null) {
                OsList dealStackOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dealStackColumn);
                for (DealStack dealStackItem : dealStackList) {
                    Long cacheItemIndexdealStack = cache.get(dealStackItem);
                    if (cacheItemIndexdealStack == null) {
                        cacheItemIndexdealStack = com_ralnotra_androidsdk_offer_network_model_DealStackRealmProxy.insert(realm, dealStackItem, cache);
                    }
                    dealStackOsList.addRow(cacheItemIndexdealStack);
                }
            }

            RealmList<InvalidatedItem> invalidatedItemsList = ((com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxyInterface) object).realmGet$invalidatedItems();
            if (invalidatedItemsList != null) {
                OsList invalidatedItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.invalidatedItemsColumn);
                for (InvalidatedItem invalidatedItemsItem : invalidatedItemsList) {
                    Long cacheItemIndexinvalidatedItems = cache.get(invalidatedItemsItem);
                    if (cacheItemIndexinvalidatedItems == null) {
                        cacheItemIndexinvalidatedItems = com_ralnotra_androidsdk_offer_network_model_InvalidatedItemRealmProxy.insert(realm, invalidatedItemsItem, cache);
                    }
                    invalidatedItemsOsList.addRow(cacheItemIndexinvalidatedItems);
                }
            }

        }
    }

    /**
     * Like insert, but it writes null explicitly for null strings and rebuilds each link list. A
     * new row is still created for every object that is not already managed here.
     */
    public static long insertOrUpdate(Realm realm, DealStackDetail object, Map<RealmModel,Long> cache) {
        // A live object of this file returns its key unchanged, so its row is not rewritten.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(DealStackDetail.class);
        long tableNativePtr = table.getNativePtr();
        DealStackDetailColumnInfo columnInfo = (DealStackDetailColumnInfo) realm.getSchema().getColumnInfo(DealStackDetail.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxyInterface) object).realmGet$_maxAge(), false);
        String realmGet$randomCode = ((com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxyInterface) object).realmGet$randomCode();
        if (realmGet$randomCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.randomCodeColumn, rowIndex, realmGet$randomCode, false);
        } else {
            // Explicit setNull, unlike insert, so the column holds null whatever the row held
            // before.
            Table.nativeSetNull(tableNativePtr, columnInfo.randomCodeColumn, rowIndex, false);
        }
        String realmGet$barCodeContent = ((com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxyInterface) object).realmGet$barCodeContent();
        if (realmGet$barCodeContent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.barCodeContentColumn, rowIndex, realmGet$barCodeContent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.barCodeContentColumn, rowIndex, false);
        }
        String realmGet$expirationTime = ((com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxyInterface) object).realmGet$expirationTime();
        if (realmGet$expirationTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expirationTimeColumn, rowIndex, realmGet$expirationTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expirationTimeColumn, rowIndex, false);
        }
        String realmGet$pId = ((com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxyInterface) object).realmGet$pId();
        if (realmGet$pId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pIdColumn, rowIndex, realmGet$pId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pIdColumn, rowIndex, false);
        }

        // The list belongs to the row created above, so it starts empty. The in-place branch runs
        // only for an empty source list, and any non-empty list goes through removeAll and addRow.
        OsList dealStackOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dealStackColumn);
        RealmList<DealStack> dealStackList = ((com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxyInterface) object).realmGet$dealStack();
        if (dealStackList != null && dealStackList.size() == dealStackOsList.size()) {
            // Same size: overwrite the elements in place
            int objects = dealStackList.size();
            for (int i = 0; i < objects; i++) {
                DealStack dealStackItem = dealStackList.get(i);
                Long cacheItemIndexdealStack = cache.get(dealStackItem);
                if (cacheItemIndexdealStack == null) {
                    // Uncached children go through DealStack's insertOrUpdate with the shared
                    // cache.
                    cacheItemIndexdealStack = com_ralnotra_androidsdk_offer_network_model_DealStackRealmProxy.insertOrUpdate(realm, dealStackItem, cache);
                }
                dealStackOsList.setRow(i, cacheItemIndexdealStack);
            }
        } else {
            // Otherwise rebuild the list
            dealStackOsList.removeAll();
            // A null source list leaves the list cleared.
            if (dealStackList != null) {
                for (DealStack dealStackItem : dealStackList) {
                    Long cacheItemIndexdealStack = cache.get(dealStackItem);
                    if (cacheItemIndexdealStack == null) {
                        cacheItemIndexdealStack = com_ralnotra_androidsdk_offer_network_model_DealStackRealmProxy.insertOrUpdate(realm, dealStackItem, cache);
                    }
                    dealStackOsList.addRow(cacheItemIndexdealStack);
                }
            }
        }

        // Same logic for invalidatedItems, with InvalidatedItem's insertOrUpdate for uncached
        // items.
        OsList invalidatedItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.invalidatedItemsColumn);
        RealmList<InvalidatedItem> invalidatedItemsList = ((com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxyInterface) object).realmGet$invalidatedItems();
        if (invalidatedItemsList != null && invalidatedItemsList.size() == invalidatedItemsOsList.size()) {
            // Same size: overwrite the elements in place
            int objects = invalidatedItemsList.size();
            for (int i = 0; i < objects; i++) {
                InvalidatedItem invalidatedItemsItem = invalidatedItemsList.get(i);
                Long cacheItemIndexinvalidatedItems = cache.get(invalidatedItemsItem);
                if (cacheItemIndexinvalidatedItems == null) {
                    cacheItemIndexinvalidatedItems = com_ralnotra_androidsdk_offer_network_model_InvalidatedItemRealmProxy.insertOrUpdate(realm, invalidatedItemsItem, cache);
                }
                invalidatedItemsOsList.setRow(i, cacheItemIndexinvalidatedItems);
            }
        } else {
            // Otherwise rebuild the list
            invalidatedItemsOsList.removeAll();
            if (invalidatedItemsList != null) {
                for (InvalidatedItem invalidatedItemsItem : invalidatedItemsList) {
                    Long cacheItemIndexinvalidatedItems = cache.get(invalidatedItemsItem);
                    if (cacheItemIndexinvalidatedItems == null) {
                        cacheItemIndexinvalidatedItems = com_ralnotra_androidsdk_offer_network_model_InvalidatedItemRealmProxy.insertOrUpdate(realm, invalidatedItemsItem, cache);
                    }
                    invalidatedItemsOsList.addRow(cacheItemIndexinvalidatedItems);
                }
            }
        }

        // Returns the key of the row just created.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. It skips cached objects, records the keys of live objects from
     * this file, and writes a new row for every other object.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DealStackDetail.class);
        long tableNativePtr = table.getNativePtr();
        DealStackDetailColumnInfo columnInfo = (DealStackDetailColumnInfo) realm.getSchema().getColumnInfo(DealStackDetail.class);
        DealStackDetail object = null;
        while (objects.hasNext()) {
            object = (DealStackDetail) objects.next();
            // Duplicates within the iterator are written once, because the first write puts the
            // object into the cache.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // The row is cached before its lists are filled, so a nested insert reaching this
            // object again links to it.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxyInterface) object).realmGet$_createdOn(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxyInterface) object).realmGet$_maxAge(), false);
            String realmGet$randomCode = ((com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxyInterface) object).realmGet$randomCode();
            if (realmGet$randomCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.randomCodeColumn, rowIndex, realmGet$randomCode, false);
            } else {
                // Null strings are written as explicit nulls, matching the single-object
                // insertOrUpdate.
                Table.nativeSetNull(tableNativePtr, columnInfo.randomCodeColumn, rowIndex, false);
            }
            String realmGet$barCodeContent = ((com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxyInterface) object).realmGet$barCodeContent();
            if (realmGet$barCodeContent != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.barCodeContentColumn, rowIndex, realmGet$barCodeContent, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.barCodeContentColumn, rowIndex, false);
            }
            String realmGet$expirationTime = ((com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxyInterface) object).realmGet$expirationTime();
            if (realmGet$expirationTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.expirationTimeColumn, rowIndex, realmGet$expirationTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.expirationTimeColumn, rowIndex, false);
            }
            String realmGet$pId = ((com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxyInterface) object).realmGet$pId();
            if (realmGet$pId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pIdColumn, rowIndex, realmGet$pId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pIdColumn, rowIndex, false);
            }

            // Each new row's lists start empty, so for a non-empty source list removeAll leaves
            // nothing to remove and the addRow loop fills the list.
            OsList dealStackOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dealStackColumn);
            RealmList<DealStack> dealStackList = ((com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxyInterface) object).realmGet$dealStack();
            if (dealStackList != null && dealStackList.size() == dealStackOsList.size()) {
                // Same size: overwrite the elements in place
                int size = dealStackList.size();
                for (int i = 0; i < size; i++) {
                    DealStack dealStackItem = dealStackList.get(i);
                    Long cacheItemIndexdealStack = cache.get(dealStackItem);
                    if (cacheItemIndexdealStack == null) {
                        cacheItemIndexdealStack = com_ralnotra_androidsdk_offer_network_model_DealStackRealmProxy.insertOrUpdate(realm, dealStackItem, cache);
                    }
                    dealStackOsList.setRow(i, cacheItemIndexdealStack);
                }
            } else {
                // Otherwise rebuild the list
                dealStackOsList.removeAll();
                if (dealStackList != null) {
                    for (DealStack dealStackItem : dealStackList) {
                        Long cacheItemIndexdealStack = cache.get(dealStackItem);
                        if (cacheItemIndexdealStack == null) {
                            cacheItemIndexdealStack = com_ralnotra_androidsdk_offer_network_model_DealStackRealmProxy.insertOrUpdate(realm, dealStackItem, cache);
                        }
                        dealStackOsList.addRow(cacheItemIndexdealStack);
                    }
                }
            }

            // invalidatedItems is linked the same way, through InvalidatedItem's insertOrUpdate.
            OsList invalidatedItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.invalidatedItemsColumn);
            RealmList<InvalidatedItem> invalidatedItemsList = ((com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxyInterface) object).realmGet$invalidatedItems();
            if (invalidatedItemsList != null && invalidatedItemsList.size() == invalidatedItemsOsList.size()) {
                // Same size: overwrite the elements in place
                int size = invalidatedItemsList.size();
                for (int i = 0; i < size; i++) {
                    InvalidatedItem invalidatedItemsItem = invalidatedItemsList.get(i);
                    Long cacheItemIndexinvalidatedItems = cache.get(invalidatedItemsItem);
                    if (cacheItemIndexinvalidatedItems == null) {
                        cacheItemIndexinvalidatedItems = com_ralnotra_androidsdk_offer_network_model_InvalidatedItemRealmProxy.insertOrUpdate(realm, invalidatedItemsItem, cache);
                    }
                    invalidatedItemsOsList.setRow(i, cacheItemIndexinvalidatedItems);
                }
            } else {
                // Otherwise rebuild the list
                invalidatedItemsOsList.removeAll();
                if (invalidatedItemsList != null) {
                    for (InvalidatedItem invalidatedItemsItem : invalidatedItemsList) {
                        Long cacheItemIndexinvalidatedItems = cache.get(invalidatedItemsItem);
                        if (cacheItemIndexinvalidatedItems == null) {
                            cacheItemIndexinvalidatedItems = com_ralnotra_androidsdk_offer_network_model_InvalidatedItemRealmProxy.insertOrUpdate(realm, invalidatedItemsItem, cache);
                        }
                        invalidatedItemsOsList.addRow(cacheItemIndexinvalidatedItems);
                    }
                }
            }

        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links up to maxDepth levels. Returns
     * null past that depth or for a null input.
     */
    public static DealStackDetail createDetachedCopy(DealStackDetail realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records the shallowest depth at which each object was copied. Example with
        // maxDepth 2: an object first met at depth 2 gets null lists; met again at depth 1, it is
        // refilled so its lists hold copies of depth-2 children, and minDepth becomes 1.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DealStackDetail unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DealStackDetail();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // At the same or a greater depth, the earlier copy already has as many levels as
                // this visit could give, so it is returned as is.
                return (DealStackDetail) cachedObject.object;
            }
            unmanagedObject = (DealStackDetail) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxyInterface realmSource = (com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxyInterface) realmObject;
        // Scalar fields are copied through the unmanaged model's own setters, reading each value
        // from the managed row.
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        unmanagedCopy.realmSet$randomCode(realmSource.realmGet$randomCode());
        unmanagedCopy.realmSet$barCodeContent(realmSource.realmGet$barCodeContent());
        unmanagedCopy.realmSet$expirationTime(realmSource.realmGet$expirationTime());
        unmanagedCopy.realmSet$pId(realmSource.realmGet$pId());

        // Deep copy of dealStack
        if (currentDepth == maxDepth) {
            // At the depth limit the copy gets null lists rather than empty ones, so a cut-off
            // list reads as null, not as empty.
            unmanagedCopy.realmSet$dealStack(null);
        } else {
            RealmList<DealStack> manageddealStackList = realmSource.realmGet$dealStack();
            RealmList<DealStack> unmanageddealStackList = new RealmList<DealStack>();
            // The new list is attached before it is filled, and children are copied at
            // currentDepth + 1 with the shared cache, in list order.
            unmanagedCopy.realmSet$dealStack(unmanageddealStackList);
            int nextDepth = currentDepth + 1;
            int size = manageddealStackList.size();
            for (int i = 0; i < size; i++) {
                DealStack item = com_ralnotra_androidsdk_offer_network_model_DealStackRealmProxy.createDetachedCopy(manageddealStackList.get(i), nextDepth, maxDepth, cache);
                unmanageddealStackList.add(item);
            }
        }

        // Deep copy of invalidatedItems
        if (currentDepth == maxDepth) {
            // invalidatedItems follows the same depth rule as dealStack.
            unmanagedCopy.realmSet$invalidatedItems(null);
        } else {
            RealmList<InvalidatedItem> managedinvalidatedItemsList = realmSource.realmGet$invalidatedItems();
            RealmList<InvalidatedItem> unmanagedinvalidatedItemsList = new RealmList<InvalidatedItem>();
            unmanagedCopy.realmSet$invalidatedItems(unmanagedinvalidatedItemsList);
            int nextDepth = currentDepth + 1;
            int size = managedinvalidatedItemsList.size();
            for (int i = 0; i < size; i++) {
                // Each InvalidatedItem is copied by its own proxy at the next depth, so a shared
                // item is copied once and reused through the cache.
                InvalidatedItem item = com_ralnotra_androidsdk_offer_network_model_InvalidatedItemRealmProxy.createDetachedCopy(managedinvalidatedItemsList.get(i), nextDepth, maxDepth, cache);
                unmanagedinvalidatedItemsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Creates the proxy for an existing row. The context is filled for the constructor's injection
     * with default values refused and no excluded fields, then cleared so later constructions on
     * this thread do not pick up stale state.
     */
    public static com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DealStackDetail.class), false, Collections.<String>emptyList());
        // The constructor reads the context through realm$injectObjectContext, so this line must
        // stay between set and clear.
        io.realm.com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxy obj = new io.realm.com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxy();
        objectContext.clear();
        return obj;
    }

    @Override
    @SuppressWarnings("cast")
    public String toString() {
        // A deleted object or a closed Realm yields fixed text instead of reading columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: DealStackDetail =
        // proxy[{_createdOn:10},{_maxAge:60},{randomCode:null},...,{dealStack:RealmList<DealStack>[2]},{invalidatedItems:RealmList<InvalidatedItem>[0]}].
        // Lists show only their size.
        StringBuilder stringBuilder = new StringBuilder("DealStackDetail = proxy[");
        stringBuilder.append("{_createdOn:");
        stringBuilder.append(realmGet$_createdOn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_maxAge:");
        stringBuilder.append(realmGet$_maxAge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{randomCode:");
        // The getter runs twice for each non-null string, and a null column prints as the text
        // null.
        stringBuilder.append(realmGet$randomCode() != null ? realmGet$randomCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{barCodeContent:");
        stringBuilder.append(realmGet$barCodeContent() != null ? realmGet$barCodeContent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expirationTime:");
        stringBuilder.append(realmGet$expirationTime() != null ? realmGet$expirationTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pId:");
        stringBuilder.append(realmGet$pId() != null ? realmGet$pId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dealStack:");
        // Only the size is read, so building the text never loads the linked objects' fields.
        stringBuilder.append("RealmList<DealStack>[").append(realmGet$dealStack().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{invalidatedItems:");
        stringBuilder.append("RealmList<InvalidatedItem>[").append(realmGet$invalidatedItems().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Other proxies use this to reach the row key, as the list setters above do.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes only the Realm file path, the table name and the object key. Rows equal under
        // equals share those three values, so they get the same hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        // 17 and 31 are the seed and multiplier, and a null path or table name contributes 0.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The key is folded as (int)(k ^ (k >>> 32)): key 5 contributes 5, and key 4294967297
        // contributes 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal when they point at the same object key in the same table of the
        // same Realm file, with the same frozen state and at the same version. Field values are
        // never compared.
        if (this == o) return true;
        if (o == null) return false;
        // Requires an exact class match, so a plain DealStackDetail or another subclass never
        // equals a proxy.
        if (com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxy.class != o.getClass()) return false;

        com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxy aDealStackDetail = (com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxy)o;

        BaseRealm otherRealm = aDealStackDetail.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String otherPath = otherRealm.getPath();
        String thisPath = thisRealm.getPath();
        if (otherPath == null ? thisPath != null : !otherPath.equals(thisPath)) return false;
        // A frozen and a live view of the same row are unequal, and so are views at different
        // versions.
        if (otherRealm.isFrozen() != thisRealm.isFrozen()) return false;
        if (!otherRealm.sharedRealm.getVersionID().equals(thisRealm.sharedRealm.getVersionID())) return false;

        String otherTableName = aDealStackDetail.proxyState.getRow$realm().getTable().getName();
        String thisTableName = proxyState.getRow$realm().getTable().getName();
        if (otherTableName == null ? thisTableName != null : !otherTableName.equals(thisTableName)) return false;

        // Object keys are compared last, once the file, version and table are known to match.
        if (aDealStackDetail.proxyState.getRow$realm().getObjectKey() != proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
