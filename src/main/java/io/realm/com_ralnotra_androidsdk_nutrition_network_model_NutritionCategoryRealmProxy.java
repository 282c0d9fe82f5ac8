/*
 * Maps the category model onto one row of a Realm table. Each realmGet$ and realmSet$ accessor
 * reads or writes one column of the row held in proxyState, using column keys that
 * NutritionCategoryColumnInfo looks up once. The static methods move data into and out of the
 * database. JSON objects and streams are parsed into managed objects; unmanaged objects are copied
 * in through copyOrUpdate, copy and update, or written directly through insert and insertOrUpdate;
 * createDetachedCopy reads managed objects back out as unmanaged copies. The nutritionItems link
 * list is handled recursively by the item proxy's matching methods, with an identity cache passed
 * through every call. Proxies are built only while the thread-local object context is set, and
 * that context is cleared straight after.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.nutrition.network.model.NutritionCategory;
import com.ralnotra.androidsdk.nutrition.network.model.NutritionItem;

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
 * Managed subclass of the category model. Its accessors bypass the model's own fields and go
 * straight to the database row in proxyState, so values read here always reflect the stored row,
 * not any Java field.
 */
@SuppressWarnings({"unchecked", "cast"})
public class com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxy extends com.ralnotra.androidsdk.nutrition.network.model.NutritionCategory
        implements RealmObjectProxy, com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface {

    // Holds the table column key for each of the nine persisted fields. Every accessor and static
    // writer indexes the row with these keys, so they must match the schema that is currently
    // open.
    public static final class NutritionCategoryColumnInfo extends ColumnInfo {
        /**
         * Key of the column backing the _createdOn field. The column itself is named createdOn in
         * storage.
         */
        public long createdOnColumn;
        public long maxAgeColumn;
        public long idColumn;
        public long externalIdColumn;
        public long nameColumn;
        public long displayOrderColumn;
        public long thumbnailImageUrlColumn;
        public long heroImageUrlColumn;
        /**
         * Key of the list column whose entries are links to rows of the NutritionItem table.
         */
        public long nutritionItemsColumn;

        /**
         * Resolves each column key from the live schema of the NutritionCategory class. Each
         * addColumnDetails call pairs the Java-side name with the stored column name.
         */
        public NutritionCategoryColumnInfo(OsSchemaInfo schemaInfo) {
            // Nine is the number of columns registered below. It matches the nine properties
            // declared in createExpectedObjectSchemaInfo.
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("NutritionCategory");
            // The Java field _createdOn is stored under the column createdOn, and _maxAge under
            // maxAge. Every other field keeps the same name on both sides.
            this.createdOnColumn = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeColumn = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.idColumn = addColumnDetails("id", "id", objectSchemaInfo);
            this.externalIdColumn = addColumnDetails("externalId", "externalId", objectSchemaInfo);
            this.nameColumn = addColumnDetails("name", "name", objectSchemaInfo);
            this.displayOrderColumn = addColumnDetails("displayOrder", "displayOrder", objectSchemaInfo);
            this.thumbnailImageUrlColumn = addColumnDetails("thumbnailImageUrl", "thumbnailImageUrl", objectSchemaInfo);
            this.heroImageUrlColumn = addColumnDetails("heroImageUrl", "heroImageUrl", objectSchemaInfo);
            this.nutritionItemsColumn = addColumnDetails("nutritionItems", "nutritionItems", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). It takes the base mapping from src and then
         * copies the nine typed keys through copy(src, this).
         */
        public NutritionCategoryColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces an independent copy of the column keys, either mutable or not, so a caller can
         * hold a snapshot without sharing this instance.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new NutritionCategoryColumnInfo(this, mutable);
        }

        /**
         * Copies all nine column keys field by field. Both arguments must really be
         * NutritionCategoryColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final NutritionCategoryColumnInfo src = (NutritionCategoryColumnInfo) rawSrc;
            final NutritionCategoryColumnInfo dst = (NutritionCategoryColumnInfo) rawDst;
            dst.createdOnColumn = src.createdOnColumn;
            dst.maxAgeColumn = src.maxAgeColumn;
            dst.idColumn = src.idColumn;
            dst.externalIdColumn = src.externalIdColumn;
            dst.nameColumn = src.nameColumn;
            dst.displayOrderColumn = src.displayOrderColumn;
            dst.thumbnailImageUrlColumn = src.thumbnailImageUrlColumn;
            dst.heroImageUrlColumn = src.heroImageUrlColumn;
            dst.nutritionItemsColumn = src.nutritionItemsColumn;
        }
    }

    // Empty string marking a property that has no alternate public name. It is the same empty
    // first argument that most schema properties below pass.
    public static final String NO_ALIAS = "";
    // Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    // Column keys for this proxy's table. They are taken from the thread-local context in
    // realm$injectObjectContext.
    public NutritionCategoryColumnInfo columnInfo;
    // Binds this proxy to its realm and row. It also carries the construction-time flags that
    // decide whether setters write default values.
    public ProxyState<com.ralnotra.androidsdk.nutrition.network.model.NutritionCategory> proxyState;
    // Cached wrapper around the nutritionItems link list. It is created lazily by
    // realmGet$nutritionItems and then reused for the proxy's lifetime.
    public RealmList<com.ralnotra.androidsdk.nutrition.network.model.NutritionItem> nutritionItemsRealmList;

    // Proxies are only created after BaseRealm.objectContext has been set, as newProxyInstance and
    // the update paths below do. realm$injectObjectContext copies that context into proxyState
    // during construction.
    public com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxy() {
        // Ends the construction phase. From here on, setters write through the row and no longer
        // follow the default-value rules in their isUnderConstruction branches.
        proxyState.setConstructionFinished();
    }

    // Pulls the realm, row, column info and construction flags out of the thread-local context set
    // by the creator. A proxy built without that context would have no row to read from.
    @Override
    public void realm$injectObjectContext() {
        // A second call is a no-op, so an already-bound proxy keeps its original realm and row.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (NutritionCategoryColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.nutrition.network.model.NutritionCategory>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // When this is false, the model's field initialisers run during construction but their
        // values are discarded by the setters. This is how the update paths keep existing row data
        // from being overwritten.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Fields listed here, such as nutritionItems when JSON supplies it, are skipped by
        // realmSet$nutritionItems during construction.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    // checkIfValid throws if the realm is closed or is being used from the wrong thread, so
    // reading a stale proxy fails instead of returning garbage.
    @Override
    @SuppressWarnings("cast")
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOnColumn);
    }

    // Three cases. During construction with defaults rejected, the value is dropped. During
    // construction with defaults accepted, it is written through the table with the default flag
    // set to true. After construction, the realm is validated and the row is written directly.
    @Override
    public void realmSet$_createdOn(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The last argument marks the write as a default value rather than an explicit change.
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

    // The id is stored in a 64-bit integer column and narrowed to int on read. Only values that
    // fit in an int come back unchanged, because the cast keeps the low 32 bits.
    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColumn);
    }

    // The primary key can only be given when the row is created, by createObjectInternal,
    // createRowWithPrimaryKey or OsObjectBuilder. Any later call throws.
    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The realm is validated before throwing, so a closed realm reports that problem first
        // instead of the primary key error.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    // Returns null when the column holds null; string columns in this schema are nullable.
    @Override
    @SuppressWarnings("cast")
    public String realmGet$externalId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.externalIdColumn);
    }

    // Same three-way construction logic as the integer setters. A null value is written as a
    // column null rather than as an empty string.
    @Override
    public void realmSet$externalId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null has to go through setNull, because setString is given only non-null values in
            // this class.
            if (value == null) {
                row.getTable().setNull(columnInfo.externalIdColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.externalIdColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.externalIdColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.externalIdColumn, value);
    }

    // Nullable string column read straight from the row, with no caching.
    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColumn);
    }

    // Follows the same null and construction rules as realmSet$externalId, applied to the name
    // column.
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColumn, value);
    }

    // Stored as a 64-bit integer and narrowed to int, so only values within int range come back
    // unchanged.
    @Override
    @SuppressWarnings("cast")
    public int realmGet$displayOrder() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.displayOrderColumn);
    }

    // An int widens to long without loss, so any int written here reads back unchanged.
    @Override
    public void realmSet$displayOrder(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.displayOrderColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.displayOrderColumn, value);
    }

    // Nullable string column; no value is cached on the proxy.
    @Override
    @SuppressWarnings("cast")
    public String realmGet$thumbnailImageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.thumbnailImageUrlColumn);
    }

    // Same null and construction handling as the other string setters, applied to the thumbnail
    // column.
    @Override
    public void realmSet$thumbnailImageUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.thumbnailImageUrlColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.thumbnailImageUrlColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.thumbnailImageUrlColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.thumbnailImageUrlColumn, value);
    }

    // Nullable string column read directly from the row.
    @Override
    @SuppressWarnings("cast")
    public String realmGet$heroImageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.heroImageUrlColumn);
    }

    // Same null and construction handling as the other string setters, applied to the hero image
    // column.
    @Override
    public void realmSet$heroImageUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.heroImageUrlColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.heroImageUrlColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.heroImageUrlColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.heroImageUrlColumn, value);
    }

    // Returns one live RealmList per proxy. Changes made through it go straight to the link
    // column, so two calls return the same wrapper.
    @Override
    public RealmList<com.ralnotra.androidsdk.nutrition.network.model.NutritionItem> realmGet$nutritionItems() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (nutritionItemsRealmList != null) {
            return nutritionItemsRealmList;
        } else {
            // The OsList is a view onto the link column of this row, not a copy of its contents.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.nutritionItemsColumn);
            nutritionItemsRealmList = new RealmList<com.ralnotra.androidsdk.nutrition.network.model.NutritionItem>(com.ralnotra.androidsdk.nutrition.network.model.NutritionItem.class, osList, proxyState.getRealm$realm());
            return nutritionItemsRealmList;
        }
    }

    // Replaces every link in the column with the objects in rawValue, in order. During
    // construction, any unmanaged items are first copied into the realm so that each element has a
    // row key to link to.
    @Override
    public void realmSet$nutritionItems(RealmList rawValue) {
        RealmList<com.ralnotra.androidsdk.nutrition.network.model.NutritionItem> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Callers that set nutritionItems themselves, as the JSON importer does, exclude the
            // field so the model's default list is not written first.
            if (proxyState.getExcludeFields$realm().contains("nutritionItems")) {
                return;
            }
            // A managed list already refers to stored rows. Only an unmanaged list needs its items
            // turned into managed objects.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.ralnotra.androidsdk.nutrition.network.model.NutritionItem> original = value;
                value = new RealmList<>();
                for (com.ralnotra.androidsdk.nutrition.network.model.NutritionItem item : original) {
                    // Null and already-managed items are kept as they are. Unmanaged ones are
                    // inserted, or update the row that has the same id, through
                    // copyToRealmOrUpdate.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Both the construction path and a normal call reach this point. A call made during
        // construction therefore still writes the list after the conversion above.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.nutritionItemsColumn);
        // Overwrite the rows in place when the sizes match, otherwise rebuild the list
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.ralnotra.androidsdk.nutrition.network.model.NutritionItem linkedObject = value.get(i);
                // Each item must be a valid managed object of the same realm, or the call throws
                // before its row key is used.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // A null value clears the list and stops. An empty value clears it and adds nothing,
            // unless the stored list was also empty and the in-place branch ran.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.ralnotra.androidsdk.nutrition.network.model.NutritionItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    // Describes the table this proxy expects: nine persisted properties, with an integer primary
    // key id and a link list to NutritionItem.
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Class name NutritionCategory, not embedded, with room for nine persisted and zero
        // computed properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "NutritionCategory", false, 9, 0);
        // The flags after the type mean: not a primary key, not indexed, required. A required
        // integer column cannot hold null, which is why the importers reject null for it.
        builder.addPersistedProperty(
            "_createdOn",
            "createdOn",
            RealmFieldType.INTEGER,
            false,
            false,
            true);
        builder.addPersistedProperty(
            "_maxAge",
            "maxAge",
            RealmFieldType.INTEGER,
            false,
            false,
            true);
        // The only property marked as the primary key. It is also required, so every row must
        // carry an integer id.
        builder.addPersistedProperty(
            "",
            "id",
            RealmFieldType.INTEGER,
            true,
            false,
            true);
        // Strings are declared not required, which is what allows the setters and importers to
        // store null.
        builder.addPersistedProperty(
            "",
            "externalId",
            RealmFieldType.STRING,
            false,
            false,
            false);
        builder.addPersistedProperty(
            "",
            "name",
            RealmFieldType.STRING,
            false,
            false,
            false);
        builder.addPersistedProperty(
            "",
            "displayOrder",
            RealmFieldType.INTEGER,
            false,
            false,
            true);
        builder.addPersistedProperty(
            "",
            "thumbnailImageUrl",
            RealmFieldType.STRING,
            false,
            false,
            false);
        builder.addPersistedProperty(
            "",
            "heroImageUrl",
            RealmFieldType.STRING,
            false,
            false,
            false);
        // List of links to the NutritionItem class. The related rows live in their own table and
        // are shared by reference, not embedded.
        builder.addPersistedLinkProperty(
            "",
            "nutritionItems",
            RealmFieldType.LIST,
            "NutritionItem");
        return builder.build();
    }

    // Returns the same schema object built at class load, rather than building a new one on each
    // call.
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    // Resolves column keys against the schema that is actually open, which can differ from the
    // expected schema in column order.
    public static NutritionCategoryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new NutritionCategoryColumnInfo(schemaInfo);
    }

    // Table name used for this model, without the proxy class prefix.
    public static String getSimpleClassName() {
        return "NutritionCategory";
    }

    // Exposes the internal table name as a compile-time constant.
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "NutritionCategory";
    }

    // Builds or updates a managed category from one JSONObject. With update set, a row whose id
    // matches json.id is rebound and modified. Otherwise a new row is created, which requires an
    // id key to be present. Each field is then set only when its key is present in the JSON.
    @SuppressWarnings("cast")
    public static com.ralnotra.androidsdk.nutrition.network.model.NutritionCategory createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects fields that the new object's construction must not fill with model defaults.
        // Its capacity is one because only nutritionItems is ever added.
        final List<String> excludeFields = new ArrayList<String>(1);
        com.ralnotra.androidsdk.nutrition.network.model.NutritionCategory obj = null;
        // On update, an existing row is looked up by id. A missing or null id leaves rowIndex at
        // NO_MATCH, and a new object is created below.
        if (update) {
            Table table = realm.getTable(com.ralnotra.androidsdk.nutrition.network.model.NutritionCategory.class);
            NutritionCategoryColumnInfo columnInfo = (NutritionCategoryColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.nutrition.network.model.NutritionCategory.class);
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(columnInfo.idColumn, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Defaults are rejected here (false), so wrapping an existing row does not
                    // overwrite its stored columns with the model's initial field values.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.nutrition.network.model.NutritionCategory.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxy();
                } finally {
                    // Cleared in finally so that a failed construction does not leave this row
                    // bound to the thread's context for the next proxy.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false, or when no row matched the id. A new row is then created
        // with model defaults accepted.
        if (obj == null) {
            // The JSON list replaces the items below, so the model's default list is kept out of
            // construction.
            if (json.has("nutritionItems")) {
                excludeFields.add("nutritionItems");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxy) realm.createObjectInternal(com.ralnotra.androidsdk.nutrition.network.model.NutritionCategory.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxy) realm.createObjectInternal(com.ralnotra.androidsdk.nutrition.network.model.NutritionCategory.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                // Without the primary key no row can be created, so the import fails before any
                // field is touched.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // A key that is absent leaves the column unchanged. A key present with JSON null is
        // rejected for required integer columns but stored as null for strings.
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            } else {
                ((com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface) obj).realmSet$_createdOn((long) json.getLong("_createdOn"));
            }
        }
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            } else {
                ((com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface) obj).realmSet$_maxAge((long) json.getLong("_maxAge"));
            }
        }
        // For nullable strings, JSON null clears the column instead of raising an error.
        if (json.has("externalId")) {
            if (json.isNull("externalId")) {
                ((com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface) obj).realmSet$externalId(null);
            } else {
                ((com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface) obj).realmSet$externalId((java.lang.String) json.getString("externalId"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface) obj).realmSet$name((java.lang.String) json.getString("name"));
            }
        }
        if (json.has("displayOrder")) {
            if (json.isNull("displayOrder")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'displayOrder' to null.");
            } else {
                ((com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface) obj).realmSet$displayOrder((int) json.getInt("displayOrder"));
            }
        }
        if (json.has("thumbnailImageUrl")) {
            if (json.isNull("thumbnailImageUrl")) {
                ((com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface) obj).realmSet$thumbnailImageUrl(null);
            } else {
                ((com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface) obj).realmSet$thumbnailImageUrl((java.lang.String) json.getString("thumbnailImageUrl"));
            }
        }
        if (json.has("heroImageUrl")) {
            if (json.isNull("heroImageUrl")) {
                ((com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface) obj).realmSet$heroImageUrl(null);
            } else {
                ((com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface) obj).realmSet$heroImageUrl((java.lang.String) json.getString("heroImageUrl"));
            }
        }
        // JSON null calls realmSet$nutritionItems(null), which removes every link. An array
        // replaces the list with the imported items.
        if (json.has("nutritionItems")) {
            if (json.isNull("nutritionItems")) {
                ((com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface) obj).realmSet$nutritionItems(null);
            } else {
                ((com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface) obj).realmGet$nutritionItems().clear();
                // Each element is imported through the item proxy using the same update flag. With
                // update set, items whose ids already exist are modified rather than duplicated.
                JSONArray array = json.getJSONArray("nutritionItems");
                for (int i = 0; i < array.length(); i++) {
                    com.ralnotra.androidsdk.nutrition.network.model.NutritionItem item = com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface) obj).realmGet$nutritionItems().add(item);
                }
            }
        }
        return obj;
    }

    // Reads one category from a streaming JsonReader into an unmanaged object, then stores it with
    // copyToRealmOrUpdate. Unknown keys are skipped, and an object without id is rejected only
    // after the whole object has been read.
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static com.ralnotra.androidsdk.nutrition.network.model.NutritionCategory createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // A plain model instance, not a proxy, so the realmSet$ calls below write to its own
        // fields and nothing touches the database until the final copy.
        final com.ralnotra.androidsdk.nutrition.network.model.NutritionCategory obj = new com.ralnotra.androidsdk.nutrition.network.model.NutritionCategory();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader sits past the
                    // value when the exception propagates.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                } else {
                    ((com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface) obj).realmSet$_createdOn((long) reader.nextLong());
                }
            } else if (name.equals("_maxAge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                } else {
                    ((com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface) obj).realmSet$_maxAge((long) reader.nextLong());
                }
            } else if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // Unlike the JSONObject path, a null id is rejected here, because the
                    // unmanaged object has no way to hold a null int.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                }
                // Recorded only after a successful read; a null id has already thrown above.
                jsonHasPrimaryKey = true;
            } else if (name.equals("externalId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface) obj).realmSet$externalId(null);
                } else {
                    ((com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface) obj).realmSet$externalId((java.lang.String) reader.nextString());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface) obj).realmSet$name(null);
                } else {
                    ((com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface) obj).realmSet$name((java.lang.String) reader.nextString());
                }
            } else if (name.equals("displayOrder")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'displayOrder' to null.");
                } else {
                    ((com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface) obj).realmSet$displayOrder((int) reader.nextInt());
                }
            } else if (name.equals("thumbnailImageUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface) obj).realmSet$thumbnailImageUrl(null);
                } else {
                    ((com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface) obj).realmSet$thumbnailImageUrl((java.lang.String) reader.nextString());
                }
            } else if (name.equals("heroImageUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface) obj).realmSet$heroImageUrl(null);
                } else {
                    ((com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface) obj).realmSet$heroImageUrl((java.lang.String) reader.nextString());
                }
            } else if (name.equals("nutritionItems")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface) obj).realmSet$nutritionItems(null);
                } else {
                    ((com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface) obj).realmSet$nutritionItems(new RealmList<com.ralnotra.androidsdk.nutrition.network.model.NutritionItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.ralnotra.androidsdk.nutrition.network.model.NutritionItem item = com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface) obj).realmGet$nutritionItems().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Values of unrecognised keys are consumed whole, including nested objects or
                // arrays, so parsing stays aligned with the next key.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so a missing id is only reported once the object has been fully
        // consumed from the stream.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Inserts the parsed category, or updates the row with the same id, together with its
        // items.
        return realm.copyToRealmOrUpdate(obj);
    }

    // Returns a managed copy of object. An object already managed by a realm with the same path is
    // returned as it is. One from another thread is rejected. Otherwise, with update set, an
    // existing row with the same id is updated; if there is no such row, or update is off, a new
    // row is created by copy.
    public static com.ralnotra.androidsdk.nutrition.network.model.NutritionCategory copyOrUpdate(Realm realm, NutritionCategoryColumnInfo columnInfo, com.ralnotra.androidsdk.nutrition.network.model.NutritionCategory object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check even when they are managed, so they are always copied as
        // data.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmProxy = (RealmObjectProxy) object;
            if (realmProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = realmProxy.realmGet$proxyState().getRealm$realm();
                // A managed object can only be read on its own thread, so copying from another
                // thread's realm is refused outright.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object is already in this realm, so it is
                // returned without writing anything.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed counterpart for the current operation.
        // An object reached twice, for example through two item lists, is written only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.nutrition.network.model.NutritionCategory) cachedRealmObject;
        }

        com.ralnotra.androidsdk.nutrition.network.model.NutritionCategory realmObject = null;
        boolean canUpdate = update;
        // Update mode looks up an existing row by the source's id. If none is found, it falls back
        // to copy.
        if (canUpdate) {
            Table table = realm.getTable(com.ralnotra.androidsdk.nutrition.network.model.NutritionCategory.class);
            long pkColumnIndex = columnInfo.idColumn;
            long rowIndex = table.findFirstLong(pkColumnIndex, ((com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxy();
                    // Cached before update runs, so any item that refers back to this category
                    // resolves to this same proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // update overwrites the found row with all fields of object. copy creates a fresh row.
        // Both receive the same cache and flags.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    // Wraps an existing row in a new proxy bound to the given realm
    public static com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The object context is set without defaults and without excluded fields, so the new proxy
        // only reads the existing row and never writes to it during construction.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.nutrition.network.model.NutritionCategory.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxy proxyObject = new com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxy();
        // Cleared right after construction, so later proxies cannot pick up this row by mistake.
        objectContext.clear();
        return proxyObject;
    }

    // Creates a new row holding every scalar field of newObject, then fills its item list. An
    // object already in the cache returns its earlier copy, so no second row is created.
    public static com.ralnotra.androidsdk.nutrition.network.model.NutritionCategory copy(Realm realm, NutritionCategoryColumnInfo columnInfo, com.ralnotra.androidsdk.nutrition.network.model.NutritionCategory newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.nutrition.network.model.NutritionCategory) cachedRealmObject;
        }

        com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface realmObjectSource = (com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface) newObject;

        Table table = realm.getTable(com.ralnotra.androidsdk.nutrition.network.model.NutritionCategory.class);
        // The builder collects column values and writes them together, so the row appears with all
        // scalar fields set at once.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The id is passed like the other columns. createNewObject uses it as the primary key of
        // the new row.
        builder.addInteger(columnInfo.createdOnColumn, realmObjectSource.realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeColumn, realmObjectSource.realmGet$_maxAge());
        builder.addInteger(columnInfo.idColumn, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.externalIdColumn, realmObjectSource.realmGet$externalId());
        builder.addString(columnInfo.nameColumn, realmObjectSource.realmGet$name());
        builder.addInteger(columnInfo.displayOrderColumn, realmObjectSource.realmGet$displayOrder());
        builder.addString(columnInfo.thumbnailImageUrlColumn, realmObjectSource.realmGet$thumbnailImageUrl());
        builder.addString(columnInfo.heroImageUrlColumn, realmObjectSource.realmGet$heroImageUrl());

        // The new object is cached before its list is filled so that cyclic references resolve through the cache
        com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // Stored before the item loop runs, so a nested call that reaches this same source object
        // gets the new proxy back instead of creating a second row.
        cache.put(newObject, realmObject);

        // A null source list leaves the new row's list as created. A non-null list is copied
        // element by element in order.
        RealmList<com.ralnotra.androidsdk.nutrition.network.model.NutritionItem> nutritionItemsList = realmObjectSource.realmGet$nutritionItems();
        if (nutritionItemsList != null) {
            RealmList<com.ralnotra.androidsdk.nutrition.network.model.NutritionItem> nutritionItemsRealmList = realmObject.realmGet$nutritionItems();
            nutritionItemsRealmList.clear();
            for (int i = 0; i < nutritionItemsList.size(); i++) {
                com.ralnotra.androidsdk.nutrition.network.model.NutritionItem nutritionItemsItem = nutritionItemsList.get(i);
                // Items already copied during this operation are reused, so an item that appears
                // twice in the list still maps to a single managed row.
                com.ralnotra.androidsdk.nutrition.network.model.NutritionItem cacheedittm = (NutritionItem) cache.get(nutritionItemsItem);
                if (cacheedittm != null) {
                    nutritionItemsRealmList.add(cacheedittm);
                } else {
                    // Uncached items are copied or updated through the item proxy with this call's
                    // update flag. Newly managed items are added to the cache there.
                    nutritionItemsRealmList.add(com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxy.NutritionItemColumnInfo) realm.getSchema().getColumnInfo(NutritionItem.class), nutritionItemsItem, update, cache, flags));
                }
            }
        }

        return realmObject;
    }

    // Writes object directly through native table calls without creating any proxy, and returns
    // its row key. It fails if a row with the same id already exists. Null string fields are left
    // unset on the new row, and nested items are inserted recursively through the shared cache.
    public static long insert(Realm realm, com.ralnotra.androidsdk.nutrition.network.model.NutritionCategory object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmProxy = (RealmObjectProxy) object;
            // An object already managed by the same realm file is not written again; its existing
            // row key is returned.
            if (realmProxy.realmGet$proxyState().getRealm$realm() != null && realmProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.ralnotra.androidsdk.nutrition.network.model.NutritionCategory.class);
        long tableNativePtr = table.getNativePtr();
        NutritionCategoryColumnInfo columnInfo = (NutritionCategoryColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.nutrition.network.model.NutritionCategory.class);
        long pkColumnIndex = columnInfo.idColumn;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface) object).realmGet$id();
        // Looks for an existing row with this id before creating one.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // Creates the row with its primary key set, which yields the row key for all the
            // column writes that follow.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface) object).realmGet$id());
        } else {
            // insert never overwrites existing data: a row with the same id makes the call fail
            // here.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the list is written, so an item that links back to this category finds its
        // row key rather than inserting it again.
        cache.put(object, rowIndex);
        // The trailing false writes each value as an explicit value rather than as a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface) object).realmGet$_maxAge(), false);
        String realmGet$externalId = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface) object).realmGet$externalId();
        // Null strings are skipped instead of written, so the freshly created row keeps whatever
        // its column holds initially.
        if (realmGet$externalId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.externalIdColumn, rowIndex, realmGet$externalId, false);
        }
        String realmGet$name = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.displayOrderColumn, rowIndex, ((com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface) object).realmGet$displayOrder(), false);
        String realmGet$thumbnailImageUrl = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface) object).realmGet$thumbnailImageUrl();
        if (realmGet$thumbnailImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbnailImageUrlColumn, rowIndex, realmGet$thumbnailImageUrl, false);
        }
        String realmGet$heroImageUrl = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface) object).realmGet$heroImageUrl();
        if (realmGet$heroImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.heroImageUrlColumn, rowIndex, realmGet$heroImageUrl, false);
        }

        // Items are appended to the new row's list in source order. Each item is inserted through
        // the item proxy unless the cache already holds its row key.
        RealmList<com.ralnotra.androidsdk.nutrition.network.model.NutritionItem> nutritionItemsList = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface) object).realmGet$nutritionItems();
        if (nutritionItemsList != null) {
            // A live view of the link column on the row just created.
            OsList nutritionItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.nutritionItemsColumn);
            for (com.ralnotra.androidsdk.nutrition.network.model.NutritionItem nutritionItemsItem : nutritionItemsList) {
                // A cache hit means this item was already written during the current call chain;
                // its row key is linked instead of inserting a duplicate.
                Long cacheItemIndexnutritionItems = cache.get(nutritionItemsItem);
                if (cacheItemIndexnutritionItems == null) {
                    cacheItemIndexnutritionItems = com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxy.insert(realm, nutritionItemsItem, cache);
                }
                nutritionItemsOsList.addRow(cacheItemIndexnutritionItems);
            }
        }

        return rowIndex;
    }

    // Batch form of insert. Objects already in the cache, or already managed by this realm, are
    // skipped. Every other object follows the same write steps as the single-object insert and
    // also fails on a duplicate id.
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.ralnotra.androidsdk.nutrition.network.model.NutritionCategory.class);
        long tableNativePtr = table.getNativePtr();
        NutritionCategoryColumnInfo columnInfo = (NutritionCategoryColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.nutrition.network.model.NutritionCategory.class);
        long pkColumnIndex = columnInfo.idColumn;
        com.ralnotra.androidsdk.nutrition.network.model.NutritionCategory object = null;
        while (objects.hasNext()) {
            object = (com.ralnotra.androidsdk.nutrition.network.model.NutritionCategory) objects.next();
            // An object met earlier in this batch, or through another object's item list, is not
            // written again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmProxy = (RealmObjectProxy) object;
                    // Already-managed objects of this file only have their existing row key
                    // recorded, so other objects in the batch can link to them.
                    if (realmProxy.realmGet$proxyState().getRealm$realm() != null && realmProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface) object).realmGet$id());
                } else {
                    // Duplicate ids make the batch fail partway through, leaving the rows written
                    // before this one in place.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface) object).realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface) object).realmGet$_maxAge(), false);
                String realmGet$externalId = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface) object).realmGet$externalId();
                if (realmGet$externalId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.externalIdColumn, rowIndex, realmGet$externalId, false);
                }
                String realmGet$name = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.displayOrderColumn, rowIndex, ((com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface) object).realmGet$displayOrder(), false);
                String realmGet$thumbnailImageUrl = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface) object).realmGet$thumbnailImageUrl();
                if (realmGet$thumbnailImageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.thumbnailImageUrlColumn, rowIndex, realmGet$thumbnailImageUrl, false);
                }
                String realmGet$heroImageUrl = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface) object).realmGet$heroImageUrl();
                if (realmGet$heroImageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.heroImageUrlColumn, rowIndex, realmGet$heroImageUrl, false);
                }

                RealmList<com.ralnotra.androidsdk.nutrition.network.model.NutritionItem> nutritionItemsList = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface) object).realmGet$nutritionItems();
                if (nutritionItemsList != null) {
                    OsList nutritionItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.nutritionItemsColumn);
                    for (com.ralnotra.androidsdk.nutrition.network.model.NutritionItem nutritionItemsItem : nutritionItemsList) {
                        Long cacheItemIndexnutritionItems = cache.get(nutritionItemsItem);
                        if (cacheItemIndexnutritionItems == null) {
                            cacheItemIndexnutritionItems = com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxy.insert(realm, nutritionItemsItem, cache);
                        }
                        nutritionItemsOsList.addRow(cacheItemIndexnutritionItems);
                    }
                }

            }
        }
    }

    // Like insert, but an existing row with the same id is overwritten instead of causing an
    // error. Null strings are written as explicit nulls so old values are cleared, and the item
    // list is rewritten to match the source.
    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.nutrition.network.model.NutritionCategory object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmProxy = (RealmObjectProxy) object;
            if (realmProxy.realmGet$proxyState().getRealm$realm() != null && realmProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.ralnotra.androidsdk.nutrition.network.model.NutritionCategory.class);
        long tableNativePtr = table.getNativePtr();
        NutritionCategoryColumnInfo columnInfo = (NutritionCategoryColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.nutrition.network.model.NutritionCategory.class);
        long pkColumnIndex = columnInfo.idColumn;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // A new row is only created when no row has this id; otherwise all columns of the
            // found row are overwritten below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface) object).realmGet$id());
        }
        // The row key is cached before the items are written, so a back-reference from an item
        // resolves here without recursing.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface) object).realmGet$_maxAge(), false);
        String realmGet$externalId = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface) object).realmGet$externalId();
        if (realmGet$externalId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.externalIdColumn, rowIndex, realmGet$externalId, false);
        } else {
            // Unlike insert, null is written explicitly, because an updated row may still hold a
            // previous non-null value.
            Table.nativeSetNull(tableNativePtr, columnInfo.externalIdColumn, rowIndex, false);
        }
        String realmGet$name = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.displayOrderColumn, rowIndex, ((com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface) object).realmGet$displayOrder(), false);
        String realmGet$thumbnailImageUrl = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface) object).realmGet$thumbnailImageUrl();
        if (realmGet$thumbnailImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbnailImageUrlColumn, rowIndex, realmGet$thumbnailImageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailImageUrlColumn, rowIndex, false);
        }
        String realmGet$heroImageUrl = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface) object).realmGet$heroImageUrl();
        if (realmGet$heroImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.heroImageUrlColumn, rowIndex, realmGet$heroImageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.heroImageUrlColumn, rowIndex, false);
        }

        // Bound to the target row's current links, which may be non-empty when an existing row is
        // being updated.
        OsList nutritionItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.nutritionItemsColumn);
        RealmList<com.ralnotra.androidsdk.nutrition.network.model.NutritionItem> nutritionItemsList = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface) object).realmGet$nutritionItems();
        // Example: a stored list of 2 links and a source list of 2 items are overwritten in place
        // by index. A source of 3 items, or a null list, first removes every stored link.
        if (nutritionItemsList != null && nutritionItemsList.size() == nutritionItemsOsList.size()) {
            int objectCount = nutritionItemsList.size();
            for (int i = 0; i < objectCount; i++) {
                com.ralnotra.androidsdk.nutrition.network.model.NutritionItem nutritionItemsItem = nutritionItemsList.get(i);
                Long cacheItemIndexnutritionItems = cache.get(nutritionItemsItem);
                if (cacheItemIndexnutritionItems == null) {
                    cacheItemIndexnutritionItems = com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxy.insertOrUpdate(realm, nutritionItemsItem, cache);
                }
                nutritionItemsOsList.setRow(i, cacheItemIndexnutritionItems);
            }
        } else {
            // A null source list leaves the row with an empty item list.
            nutritionItemsOsList.removeAll();
            if (nutritionItemsList != null) {
                for (com.ralnotra.androidsdk.nutrition.network.model.NutritionItem nutritionItemsItem : nutritionItemsList) {
                    Long cacheItemIndexnutritionItems = cache.get(nutritionItemsItem);
                    if (cacheItemIndexnutritionItems == null) {
                        cacheItemIndexnutritionItems = com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxy.insertOrUpdate(realm, nutritionItemsItem, cache);
                    }
                    nutritionItemsOsList.addRow(cacheItemIndexnutritionItems);
                }
            }
        }

        return rowIndex;
    }

    // Batch form of insertOrUpdate. Objects are skipped when they are already in the cache or
    // already managed by this realm. Each other object creates a row or overwrites the row with
    // its id, and its item list is synchronised in the same way as in the single-object method.
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.ralnotra.androidsdk.nutrition.network.model.NutritionCategory.class);
        long tableNativePtr = table.getNativePtr();
        NutritionCategoryColumnInfo columnInfo = (NutritionCategoryColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.nutrition.network.model.NutritionCategory.class);
        long pkColumnIndex = columnInfo.idColumn;
        com.ralnotra.androidsdk.nutrition.network.model.NutritionCategory object = null;
        while (objects.hasNext()) {
            object = (com.ralnotra.androidsdk.nutrition.network.model.NutritionCategory) objects.next();
            // Objects seen earlier in this batch, or reached through an item list, keep the row
            // key recorded then and are not written twice.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmProxy = (RealmObjectProxy) object;
                    if (realmProxy.realmGet$proxyState().getRealm$realm() != null && realmProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface) object).realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface) object).realmGet$_maxAge(), false);
                String realmGet$externalId = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface) object).realmGet$externalId();
                if (realmGet$externalId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.externalIdColumn, rowIndex, realmGet$externalId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.externalIdColumn, rowIndex, false);
                }
                String realmGet$name = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.displayOrderColumn, rowIndex, ((com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface) object).realmGet$displayOrder(), false);
                String realmGet$thumbnailImageUrl = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface) object).realmGet$thumbnailImageUrl();
                if (realmGet$thumbnailImageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.thumbnailImageUrlColumn, rowIndex, realmGet$thumbnailImageUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailImageUrlColumn, rowIndex, false);
                }
                String realmGet$heroImageUrl = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface) object).realmGet$heroImageUrl();
                if (realmGet$heroImageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.heroImageUrlColumn, rowIndex, realmGet$heroImageUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.heroImageUrlColumn, rowIndex, false);
                }

                OsList nutritionItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.nutritionItemsColumn);
                RealmList<com.ralnotra.androidsdk.nutrition.network.model.NutritionItem> nutritionItemsList = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface) object).realmGet$nutritionItems();
                if (nutritionItemsList != null && nutritionItemsList.size() == nutritionItemsOsList.size()) {
                    int objectCount = nutritionItemsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        com.ralnotra.androidsdk.nutrition.network.model.NutritionItem nutritionItemsItem = nutritionItemsList.get(i);
                        Long cacheItemIndexnutritionItems = cache.get(nutritionItemsItem);
                        if (cacheItemIndexnutritionItems == null) {
                            cacheItemIndexnutritionItems = com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxy.insertOrUpdate(realm, nutritionItemsItem, cache);
                        }
                        nutritionItemsOsList.setRow(i, cacheItemIndexnutritionItems);
                    }
                } else {
                    nutritionItemsOsList.removeAll();
                    if (nutritionItemsList != null) {
                        for (com.ralnotra.androidsdk.nutrition.network.model.NutritionItem nutritionItemsItem : nutritionItemsList) {
                            Long cacheItemIndexnutritionItems = cache.get(nutritionItemsItem);
                            if (cacheItemIndexnutritionItems == null) {
                                cacheItemIndexnutritionItems = com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxy.insertOrUpdate(realm, nutritionItemsItem, cache);
                            }
                            nutritionItemsOsList.addRow(cacheItemIndexnutritionItems);
                        }
                    }
                }

            }
        }
    }

    // Builds an unmanaged copy of a managed category, following nutritionItems down to maxDepth.
    // The cache maps each managed object to its copy and to the shallowest depth it was reached
    // at. Shared items become shared copies, and an object reached again closer to the root is
    // refreshed to copy deeper.
    public static com.ralnotra.androidsdk.nutrition.network.model.NutritionCategory createDetachedCopy(com.ralnotra.androidsdk.nutrition.network.model.NutritionCategory realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null source, the result is null, and the caller stores that
        // null in its list.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Looks up whether this managed object has already been copied during this operation.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.nutrition.network.model.NutritionCategory unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.ralnotra.androidsdk.nutrition.network.model.NutritionCategory();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: an object first copied at depth 2 and met again at depth 3 is reused as it
            // is. Met again at depth 1, it is recopied, because from there its list can reach one
            // level further.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.nutrition.network.model.NutritionCategory) cachedObject.object;
            }
            unmanagedObject = (com.ralnotra.androidsdk.nutrition.network.model.NutritionCategory) cachedObject.object;
            // Records the shallower depth, so later visits at depth 1 or below reuse this copy.
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface realmSource = (com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$externalId(realmSource.realmGet$externalId());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$displayOrder(realmSource.realmGet$displayOrder());
        unmanagedCopy.realmSet$thumbnailImageUrl(realmSource.realmGet$thumbnailImageUrl());
        unmanagedCopy.realmSet$heroImageUrl(realmSource.realmGet$heroImageUrl());

        // Deep copy of nutritionItems
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$nutritionItems(null);
        } else {
            RealmList<com.ralnotra.androidsdk.nutrition.network.model.NutritionItem> managednutritionItemsList = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface) realmObject).realmGet$nutritionItems();
            RealmList<com.ralnotra.androidsdk.nutrition.network.model.NutritionItem> unmanagednutritionItemsList = new RealmList<com.ralnotra.androidsdk.nutrition.network.model.NutritionItem>();
            unmanagedCopy.realmSet$nutritionItems(unmanagednutritionItemsList);
            // Example: with maxDepth 1, a category copied at depth 0 copies its items at depth 1.
            // Any lists on those items are then cut off by the same depth rule in the item proxy.
            int nextDepth = currentDepth + 1;
            int size = managednutritionItemsList.size();
            for (int i = 0; i < size; i++) {
                // Each item goes through the item proxy with the shared cache, so an item linked
                // from several categories becomes one shared unmanaged copy.
                com.ralnotra.androidsdk.nutrition.network.model.NutritionItem item = com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxy.createDetachedCopy(managednutritionItemsList.get(i), nextDepth, maxDepth, cache);
                unmanagednutritionItemsList.add(item);
            }
        }

        return unmanagedObject;
    }

    // Overwrites the existing row behind realmObject with every field of newObject and returns
    // realmObject itself. The item list is rebuilt from managed items; a null source list becomes
    // an empty list rather than leaving the old links.
    public static com.ralnotra.androidsdk.nutrition.network.model.NutritionCategory update(Realm realm, NutritionCategoryColumnInfo columnInfo, com.ralnotra.androidsdk.nutrition.network.model.NutritionCategory realmObject, com.ralnotra.androidsdk.nutrition.network.model.NutritionCategory newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface realmObjectSource = (com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxyInterface) newObject;
        Table table = realm.getTable(com.ralnotra.androidsdk.nutrition.network.model.NutritionCategory.class);
        // The builder collects all columns and applies them in one step through
        // updateExistingTopLevelObject.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.createdOnColumn, realmObjectSource.realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeColumn, realmObjectSource.realmGet$_maxAge());
        builder.addInteger(columnInfo.idColumn, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.externalIdColumn, realmObjectSource.realmGet$externalId());
        builder.addString(columnInfo.nameColumn, realmObjectSource.realmGet$name());
        builder.addInteger(columnInfo.displayOrderColumn, realmObjectSource.realmGet$displayOrder());
        builder.addString(columnInfo.thumbnailImageUrlColumn, realmObjectSource.realmGet$thumbnailImageUrl());
        builder.addString(columnInfo.heroImageUrlColumn, realmObjectSource.realmGet$heroImageUrl());

        // Items are made managed first, because the link column can only point at stored rows.
        RealmList<com.ralnotra.androidsdk.nutrition.network.model.NutritionItem> nutritionItemsList = realmObjectSource.realmGet$nutritionItems();
        if (nutritionItemsList != null) {
            RealmList<com.ralnotra.androidsdk.nutrition.network.model.NutritionItem> managedItemsList = new RealmList<com.ralnotra.androidsdk.nutrition.network.model.NutritionItem>();
            for (int i = 0; i < nutritionItemsList.size(); i++) {
                com.ralnotra.androidsdk.nutrition.network.model.NutritionItem nutritionItemsItem = nutritionItemsList.get(i);
                com.ralnotra.androidsdk.nutrition.network.model.NutritionItem cachedItem = (NutritionItem) cache.get(nutritionItemsItem);
                if (cachedItem != null) {
                    managedItemsList.add(cachedItem);
                } else {
                    // Items are always copied in update mode here, so an item with an existing id
                    // modifies that row rather than failing as a duplicate.
                    managedItemsList.add(com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxy.NutritionItemColumnInfo) realm.getSchema().getColumnInfo(NutritionItem.class), nutritionItemsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.nutritionItemsColumn, managedItemsList);
        } else {
            // A null source list is written as empty, which clears any links the row held before.
            builder.addObjectList(columnInfo.nutritionItemsColumn, new RealmList<com.ralnotra.androidsdk.nutrition.network.model.NutritionItem>());
        }

        // The update finds its target by the id column added to the builder. It must run last,
        // once every column value has been collected.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    // Shows each field in declaration order. Example: NutritionCategory =
    // proxy[{_createdOn:0},...,{nutritionItems:RealmList<NutritionItem>[2]}]. The list is shown by
    // size only, so building the string never reads the linked items.
    @Override
    public String toString() {
        // A deleted row or a closed realm gives a fixed text instead of throwing from the getters
        // below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("NutritionCategory = proxy[");
        stringBuilder.append("{_createdOn:");
        stringBuilder.append(realmGet$_createdOn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_maxAge:");
        stringBuilder.append(realmGet$_maxAge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{externalId:");
        stringBuilder.append(realmGet$externalId() != null ? realmGet$externalId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayOrder:");
        stringBuilder.append(realmGet$displayOrder());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumbnailImageUrl:");
        stringBuilder.append(realmGet$thumbnailImageUrl() != null ? realmGet$thumbnailImageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{heroImageUrl:");
        stringBuilder.append(realmGet$heroImageUrl() != null ? realmGet$heroImageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nutritionItems:");
        // Only the element count is printed, which avoids building strings for every linked item.
        stringBuilder.append("RealmList<NutritionItem>[").append(realmGet$nutritionItems().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    // Lets other proxies and the static methods reach this object's realm and row, as copyOrUpdate
    // and the insert methods do for managed input.
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    // Hashes the identity of the stored row, not its field values, so equal proxies hash alike
    // even after a field changes. The result combines the realm path, table name and row key with
    // the usual 17 and 31 multipliers.
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Missing path or table names contribute 0, so the hash is still defined when they are
        // absent.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its two halves. Example: key 5 gives 5, and
        // key 2^32 + 5 gives 1 XOR 5 = 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    // Two proxies are equal only when they point at the same row in the same realm file, with the
    // same frozen state and the same database version. Field values are never compared.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact proxy class, so a plain model object with the same field values is
        // never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxy aNutritionCategory = (com_ralnotra_androidsdk_nutrition_network_model_NutritionCategoryRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aNutritionCategory.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // A frozen proxy and a live one are never equal, even for the same row.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different database versions may see different data, so they are treated
        // as distinct.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aNutritionCategory.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The final check: the same table and the same object key identify one row.
        if (proxyState.getRow$realm().getObjectKey() != aNutritionCategory.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
