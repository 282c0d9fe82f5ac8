/*
 * Maps the NutritionItem model onto a Realm table. It describes the table's nineteen columns and
 * exposes each field through accessors that read and write the bound row. It also moves whole
 * objects in and out of the database. A managed proxy takes its realm, row and column keys from
 * BaseRealm.objectContext, which the callers here fill just before constructing a proxy and clear
 * right after. Objects arrive through the two JSON importers, through copyOrUpdate (which chooses
 * copy or update by primary key) and through insert and insertOrUpdate, which write rows directly;
 * createDetachedCopy goes the other way. Child lists and the category link are handed to the proxy
 * classes of Ingredient, Nutrient, Relation and DefaultCategory, sharing one identity cache per
 * operation so each source object is written once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.nutrition.network.model.DefaultCategory;
import com.ralnotra.androidsdk.nutrition.network.model.Ingredient;
import com.ralnotra.androidsdk.nutrition.network.model.Nutrient;
import com.ralnotra.androidsdk.nutrition.network.model.NutritionItem;
import com.ralnotra.androidsdk.nutrition.network.model.Relation;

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
 * Subclass of the model whose accessors go to the database row instead of the inherited fields.
 * columnInfo and proxyState are the per-instance state that every accessor depends on. The four
 * list fields hold wrappers that are built on first access and then reused.
 */
public class com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxy extends com.ralnotra.androidsdk.nutrition.network.model.NutritionItem
        implements RealmObjectProxy, com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface{

    /**
     * Holds the numeric column key for each of the 19 persisted properties. The keys are resolved
     * once from the schema of the opened file, so accessors index columns by key instead of
     * looking them up by name on every read or write.
     */
    public static final class NutritionItemColumnInfo extends ColumnInfo {
        public long createdOnColumn;
        public long maxAgeColumn;
        public long idColumn;
        public long externalIdColumn;
        public long displayOrderColumn;
        public long nameColumn;
        public long descriptionColumn;
        public long keywordsColumn;
        public long thumbnailImageUrlColumn;
        public long heroImageUrlColumn;
        public long itemIngredientStatementColumn;
        public long itemAllergenColumn;
        public long itemAdditionalAllergenColumn;
        public long itemAdditionalIngredientColumn;
        public long ingredientsColumn;
        public long nutrientsColumn;
        public long relationsColumn;
        public long defaultCategoryColumn;
        public long footerColumn;

        public NutritionItemColumnInfo(OsSchemaInfo schemaInfo) {
            // 19 is the number of addColumnDetails calls below. Adding a property means raising it
            // and adding a line both here and in copy(ColumnInfo, ColumnInfo); otherwise the new
            // key is never resolved or never carried into copies.
            super(19);
            // The lookup uses "NutritionItem", the class name also given to the schema builder and
            // to ClassNameHelper. If these three disagree, the lookup finds no schema for this
            // class.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("NutritionItem");
            // _createdOn and _maxAge carry a second name without the underscore, and that second
            // name is the one matched against the schema. It is the same one passed in
            // createExpectedObjectSchemaInfo, so a rename must change both places.
            this.createdOnColumn = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeColumn = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.idColumn = addColumnDetails("id", "id", objectSchemaInfo);
            this.externalIdColumn = addColumnDetails("externalId", "externalId", objectSchemaInfo);
            this.displayOrderColumn = addColumnDetails("displayOrder", "displayOrder", objectSchemaInfo);
            this.nameColumn = addColumnDetails("name", "name", objectSchemaInfo);
            this.descriptionColumn = addColumnDetails("description", "description", objectSchemaInfo);
            this.keywordsColumn = addColumnDetails("keywords", "keywords", objectSchemaInfo);
            this.thumbnailImageUrlColumn = addColumnDetails("thumbnailImageUrl", "thumbnailImageUrl", objectSchemaInfo);
            this.heroImageUrlColumn = addColumnDetails("heroImageUrl", "heroImageUrl", objectSchemaInfo);
            this.itemIngredientStatementColumn = addColumnDetails("itemIngredientStatement", "itemIngredientStatement", objectSchemaInfo);
            this.itemAllergenColumn = addColumnDetails("itemAllergen", "itemAllergen", objectSchemaInfo);
            this.itemAdditionalAllergenColumn = addColumnDetails("itemAdditionalAllergen", "itemAdditionalAllergen", objectSchemaInfo);
            this.itemAdditionalIngredientColumn = addColumnDetails("itemAdditionalIngredient", "itemAdditionalIngredient", objectSchemaInfo);
            this.ingredientsColumn = addColumnDetails("ingredients", "ingredients", objectSchemaInfo);
            this.nutrientsColumn = addColumnDetails("nutrients", "nutrients", objectSchemaInfo);
            this.relationsColumn = addColumnDetails("relations", "relations", objectSchemaInfo);
            this.defaultCategoryColumn = addColumnDetails("defaultCategory", "defaultCategory", objectSchemaInfo);
            this.footerColumn = addColumnDetails("footer", "footer", objectSchemaInfo);
        }

        /**
         * Builds a snapshot of another column info: mutable goes to the base class, and copy then
         * moves every key across. src must be a NutritionItemColumnInfo or the cast in copy throws
         * ClassCastException.
         */
        public NutritionItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new NutritionItemColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final NutritionItemColumnInfo src = (NutritionItemColumnInfo) rawSrc;
            final NutritionItemColumnInfo dst = (NutritionItemColumnInfo) rawDst;
            dst.createdOnColumn = src.createdOnColumn;
            dst.maxAgeColumn = src.maxAgeColumn;
            dst.idColumn = src.idColumn;
            dst.externalIdColumn = src.externalIdColumn;
            dst.displayOrderColumn = src.displayOrderColumn;
            dst.nameColumn = src.nameColumn;
            dst.descriptionColumn = src.descriptionColumn;
            dst.keywordsColumn = src.keywordsColumn;
            dst.thumbnailImageUrlColumn = src.thumbnailImageUrlColumn;
            dst.heroImageUrlColumn = src.heroImageUrlColumn;
            dst.itemIngredientStatementColumn = src.itemIngredientStatementColumn;
            dst.itemAllergenColumn = src.itemAllergenColumn;
            dst.itemAdditionalAllergenColumn = src.itemAdditionalAllergenColumn;
            dst.itemAdditionalIngredientColumn = src.itemAdditionalIngredientColumn;
            dst.ingredientsColumn = src.ingredientsColumn;
            dst.nutrientsColumn = src.nutrientsColumn;
            dst.relationsColumn = src.relationsColumn;
            dst.defaultCategoryColumn = src.defaultCategoryColumn;
            dst.footerColumn = src.footerColumn;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialized, by running createExpectedObjectSchemaInfo;
     * getExpectedObjectSchemaInfo hands out this same instance rather than a fresh one.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set by realm$injectObjectContext from the object context. Every getter and setter reads its
     * column key from here, so it must match the schema of the realm this proxy belongs to.
     */
    public NutritionItemColumnInfo columnInfo;
    /**
     * Binds this proxy to its realm and row and carries the construction flags. It stays null
     * until realm$injectObjectContext runs, and the constructor calls into it, so it must already
     * be set by the time the constructor body executes.
     */
    public ProxyState<NutritionItem> proxyState;
    /**
     * Cached wrappers for the three link lists, created by the first getter call and returned by
     * later ones. They wrap the row's native list from getModelList rather than copying its
     * contents.
     */
    public RealmList<Ingredient> ingredientsRealmList;
    public RealmList<Nutrient> nutrientsRealmList;
    public RealmList<Relation> relationsRealmList;
    /**
     * Cached wrapper for the string value list, built over getValueList on first access and then
     * reused like the link-list caches.
     */
    public RealmList<String> footerRealmList;

    /**
     * Ends construction mode. Until setConstructionFinished runs, setters take the
     * under-construction branch, which writes a default or nothing. Each construction site in this
     * class fills BaseRealm.objectContext before calling new, so proxyState is available here.
     */
    public com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A proxy is bound once. A second call keeps the existing binding instead of switching to
        // whatever the context happens to hold now.
        if (this.proxyState != null) {
            return;
        }
        // The context carries the realm, row, column info, default-value flag and excluded fields
        // that the caller set just before construction. Callers clear it right afterwards, so it
        // has to be read now and cannot be read later.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (NutritionItemColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<NutritionItem>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public long realmGet$_createdOn() {
        // Every access reads from the row itself, with no value kept on the proxy. checkIfValid
        // throws when the realm can no longer be used, so a stale proxy fails here instead of
        // returning old data.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOnColumn);
    }

    public void realmSet$_createdOn(long value) {
        // Two modes. While the proxy is being constructed, the value counts as a default: it is
        // written with the default flag set, or dropped entirely when the context said not to
        // accept defaults. After construction it is an ordinary write, which first requires a
        // valid realm.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The final true marks the write as a default value rather than an explicit one,
            // written through the table by object key because the row accessor is meant for normal
            // writes.
            row.getTable().setLong(columnInfo.createdOnColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createdOnColumn, value);
    }

    @SuppressWarnings("cast")
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.maxAgeColumn);
    }

    /**
     * Same two-mode rule as _createdOn: a default written only when accepted during construction,
     * a normal checked write afterwards.
     */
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

    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long and the cast keeps only the low 32 bits, which matches the int
        // the model uses for id.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColumn);
    }

    public void realmSet$id(int value) {
        // The primary key cannot change once the row exists. During construction the row was
        // already created with its key, so the call does nothing. Any later call throws
        // RealmException after the validity check, even when the new value equals the stored one.
        if (proxyState.isUnderConstruction()) {
            // the primary key is already set when the object is created, so this is ignored
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    public String realmGet$externalId() {
        // Returns null when the column holds null, since all the string columns are optional in
        // the schema.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.externalIdColumn);
    }

    public void realmSet$externalId(String value) {
        // Nullable string column: null goes to setNull and anything else to setString, in both the
        // construction branch and the normal branch. The same structure repeats in every string
        // setter below.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null needs its own call because the string write path takes the value itself; the
            // default flag is still passed so a null default is recorded as a default.
            if (value == null) {
                row.getTable().setNull(columnInfo.externalIdColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.externalIdColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Normal path: the realm check comes first, so writing to a proxy of a closed realm throws
        // before touching the row.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.externalIdColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.externalIdColumn, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$displayOrder() {
        proxyState.getRealm$realm().checkIfValid();
        // Same long-to-int narrowing as id.
        return (int) proxyState.getRow$realm().getLong(columnInfo.displayOrderColumn);
    }

    public void realmSet$displayOrder(int value) {
        // displayOrder is a required int, so there is no null branch. During construction a
        // default is written only when accepted; otherwise the row keeps the value it was created
        // with.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.displayOrderColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.displayOrderColumn, value);
    }

    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        // Same nullable-string read as externalId; nothing is cached on the proxy.
        return proxyState.getRow$realm().getString(columnInfo.nameColumn);
    }

    public void realmSet$name(String value) {
        // Follows the externalId setter exactly, writing to nameColumn.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionColumn);
    }

    public void realmSet$description(String value) {
        // Same nullable-string write; only the target column differs.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.descriptionColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionColumn, value);
    }

    public String realmGet$keywords() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.keywordsColumn);
    }

    public void realmSet$keywords(String value) {
        // Same nullable-string write, with keywordsColumn as the target.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.keywordsColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.keywordsColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.keywordsColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.keywordsColumn, value);
    }

    public String realmGet$thumbnailImageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.thumbnailImageUrlColumn);
    }

    public void realmSet$thumbnailImageUrl(String value) {
        // Same pattern; a null clears the stored URL string instead of leaving the previous one.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    public String realmGet$heroImageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.heroImageUrlColumn);
    }

    public void realmSet$heroImageUrl(String value) {
        // Same pattern for heroImageUrlColumn.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    public String realmGet$itemIngredientStatement() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.itemIngredientStatementColumn);
    }

    public void realmSet$itemIngredientStatement(String value) {
        // Same pattern for the ingredient statement column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.itemIngredientStatementColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.itemIngredientStatementColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.itemIngredientStatementColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.itemIngredientStatementColumn, value);
    }

    public String realmGet$itemAllergen() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.itemAllergenColumn);
    }

    public void realmSet$itemAllergen(String value) {
        // Same pattern for itemAllergenColumn.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.itemAllergenColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.itemAllergenColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.itemAllergenColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.itemAllergenColumn, value);
    }

    public String realmGet$itemAdditionalAllergen() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.itemAdditionalAllergenColumn);
    }

    public void realmSet$itemAdditionalAllergen(String value) {
        // Same pattern for itemAdditionalAllergenColumn.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.itemAdditionalAllergenColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.itemAdditionalAllergenColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.itemAdditionalAllergenColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.itemAdditionalAllergenColumn, value);
    }

    public String realmGet$itemAdditionalIngredient() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.itemAdditionalIngredientColumn);
    }

    public void realmSet$itemAdditionalIngredient(String value) {
        // Same pattern for itemAdditionalIngredientColumn, the last plain string field.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.itemAdditionalIngredientColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.itemAdditionalIngredientColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.itemAdditionalIngredientColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.itemAdditionalIngredientColumn, value);
    }

    public RealmList<Ingredient> realmGet$ingredients() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (ingredientsRealmList != null) {
            return ingredientsRealmList;
        } else {
            // getModelList returns the row's native link list for this column; the RealmList
            // wrapper reads and writes through it, so later changes to the row's list show up
            // through the cached wrapper.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.ingredientsColumn);
            ingredientsRealmList = new RealmList<Ingredient>(Ingredient.class, osList, proxyState.getRealm$realm());
            return ingredientsRealmList;
        }
    }

    /**
     * Replaces the whole link list with the given objects. During construction it first honours
     * the default flag and the excluded fields, then turns unmanaged elements into managed ones.
     * Ingredients go through copyToRealmOrUpdate, while the nutrients and relations setters below
     * use copyToRealm. After that, the list is written as object keys.
     */
    public void realmSet$ingredients(RealmList rawValue) {
        RealmList<Ingredient> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field named in excludeFields is filled afterwards by the caller, as the JSON
            // importer does for lists present in its input, so no default list is written here.
            if (proxyState.getExcludeFields$realm().contains("ingredients")) {
                return;
            }
            // Only an unmanaged list is rebuilt. Nulls and already-managed elements pass through
            // unchanged, and each unmanaged element is stored first so that it has a row key that
            // can be linked.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<Ingredient> original = value;
                value = new RealmList<Ingredient>();
                for (Ingredient item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // From here on the same code serves both modes; in construction mode value may now be the
        // rebuilt, fully managed list.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.ingredientsColumn);
        // Worked cases: the row list holds 3 links and value has 3 items, so each slot is
        // overwritten in place with setRow. If value has 2 items, the list is emptied and 2 keys
        // are appended. If value is null, objects is 0, the list is emptied, and the method
        // returns.
        int objects = (value == null) ? 0 : value.size();
        if ((objects == links.size() && value != null)) {
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Throws unless the element is a valid object of this same realm, because only a
                // row key from this realm can be stored. This check also guards the cast on the
                // next line.
                proxyState.checkValidObject(linkedObject);
                // A link stores only the target's object key, taken from the element's proxy
                // state.
                links.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Emptied before the null check, so a null value clears the list instead of leaving
            // the old links.
            links.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    public RealmList<Nutrient> realmGet$nutrients() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (nutrientsRealmList != null) {
            return nutrientsRealmList;
        } else {
            // Same lazy wrapper as ingredients, over the nutrients link column.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.nutrientsColumn);
            nutrientsRealmList = new RealmList<Nutrient>(Nutrient.class, osList, proxyState.getRealm$realm());
            return nutrientsRealmList;
        }
    }

    /**
     * Same replacement logic as realmSet$ingredients, applied to the nutrients column.
     */
    public void realmSet$nutrients(RealmList rawValue) {
        RealmList<Nutrient> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("nutrients")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<Nutrient> original = value;
                value = new RealmList<Nutrient>();
                for (Nutrient item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // Unmanaged nutrients are stored with copyToRealm, not
                        // copyToRealmOrUpdate, so no lookup of an existing row takes place for
                        // them.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.nutrientsColumn);
        int objects = (value == null) ? 0 : value.size();
        // Same in-place-or-rebuild choice as for ingredients: equal sizes mean setRow per slot,
        // anything else means removeAll and append.
        if ((objects == links.size() && value != null)) {
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    public RealmList<Relation> realmGet$relations() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (relationsRealmList != null) {
            return relationsRealmList;
        } else {
            // Same lazy wrapper as ingredients, over the relations link column.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.relationsColumn);
            relationsRealmList = new RealmList<Relation>(Relation.class, osList, proxyState.getRealm$realm());
            return relationsRealmList;
        }
    }

    /**
     * Same replacement logic as realmSet$ingredients, applied to the relations column.
     */
    public void realmSet$relations(RealmList rawValue) {
        RealmList<Relation> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("relations")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<Relation> original = value;
                value = new RealmList<Relation>();
                for (Relation item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // Relations, like nutrients, are stored with copyToRealm when unmanaged.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.relationsColumn);
        int objects = (value == null) ? 0 : value.size();
        if ((objects == links.size() && value != null)) {
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    public DefaultCategory realmGet$defaultCategory() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link reads as null.
        if (proxyState.getRow$realm().isNullLink(columnInfo.defaultCategoryColumn)) {
            return null;
        }
        // Otherwise the linked object key is turned into a DefaultCategory with get, with no
        // excluded fields. Nothing is cached here, so each call goes back to the row.
        return proxyState.getRealm$realm().get(DefaultCategory.class, proxyState.getRow$realm().getLink(columnInfo.defaultCategoryColumn), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the single category link. During construction an unmanaged category is first
     * stored with copyToRealmOrUpdate so that it has a key to link. After construction the caller
     * must pass a managed object of this realm, which checkValidObject enforces. Null clears the
     * link in both modes.
     */
    public void realmSet$defaultCategory(DefaultCategory value) {
        // Cast before any mode check, so this setter expects the proxy's realm to be a Realm
        // instance.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("defaultCategory")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.defaultCategoryColumn);
            } else {
                proxyState.checkValidObject(value);
                // Written through the table with the default flag, as the scalar setters do during
                // construction.
                row.getTable().setLink(columnInfo.defaultCategoryColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.defaultCategoryColumn);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.defaultCategoryColumn, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    public RealmList<String> realmGet$footer() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (footerRealmList != null) {
            return footerRealmList;
        } else {
            // Strings are stored as a value list rather than links, so the column is opened with
            // getValueList and STRING_LIST instead of getModelList.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.footerColumn, RealmFieldType.STRING_LIST);
            footerRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return footerRealmList;
        }
    }

    /**
     * Unlike the link-list setters, this one always clears and refills the list, with no in-place
     * path. During construction it stores the given strings directly without any copying step,
     * because plain strings need no managing.
     */
    public void realmSet$footer(RealmList rawValue) {
        RealmList<String> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("footer")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // A managed source list is first copied into a plain list. If the caller passed this row's
        // own footer list, removeAll below would otherwise empty the source before it was read.
        if (value != null && value.isManaged()) {
            value = new RealmList<String>(value.toArray(new String[0]));
        }
        final OsList osList = proxyState.getRow$realm().getValueList(columnInfo.footerColumn, RealmFieldType.STRING_LIST);
        osList.removeAll();
        // The list was emptied just above, so null leaves an empty footer rather than the old
        // entries.
        if (value == null) {
            return;
        }
        // Null entries are kept as null elements, so a list ["a", null] is stored as two entries.
        for (String row : value) {
            if (row == null) {
                osList.addNull();
            } else {
                osList.addString(row);
            }
        }
    }

    /**
     * Describes the table this class expects: 14 scalar properties, 3 link lists, 1 single link
     * and 1 string list, 19 in all, matching NutritionItemColumnInfo. The three flags after each
     * scalar type mark primary key, indexed and required. Only id is a primary key, every integer
     * field is required, and every string is optional.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The trailing numbers size the builder for 19 persisted properties and 0 computed ones;
        // the class name must agree with ClassNameHelper and the column lookup.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "NutritionItem", false, 19, 0);
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        // id is the only primary key; the lookups in copyOrUpdate, the JSON importer and the
        // insert methods all search this column.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "externalId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "displayOrder", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "keywords", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "thumbnailImageUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "heroImageUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "itemIngredientStatement", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "itemAllergen", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "itemAdditionalAllergen", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "itemAdditionalIngredient", RealmFieldType.STRING, false, false, false);
        // Link lists name their target class, which must exist in the same schema.
        builder.addPersistedLinkProperty("", "ingredients", RealmFieldType.LIST, "Ingredient");
        builder.addPersistedLinkProperty("", "nutrients", RealmFieldType.LIST, "Nutrient");
        builder.addPersistedLinkProperty("", "relations", RealmFieldType.LIST, "Relation");
        // OBJECT is a single link, read back as null or one DefaultCategory.
        builder.addPersistedLinkProperty("", "defaultCategory", RealmFieldType.OBJECT, "DefaultCategory");
        // The final false makes the string list's elements optional, which is why the setters and
        // inserts may add null entries.
        builder.addPersistedValueListProperty("", "footer", RealmFieldType.STRING_LIST, false);
        return builder.build();
    }

    @SuppressWarnings("cast")
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the instance built at class initialization, not a new one per call.
        return expectedObjectSchemaInfo;
    }

    public static NutritionItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Resolves column keys against the given schema on every call; the proxy itself receives
        // its column info through the object context rather than from here.
        return new NutritionItemColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "NutritionItem";
    }

    /**
     * Exposes the stored class name as a compile-time constant; it must match the name used by the
     * schema builder and the column lookup.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "NutritionItem";
    }

    @SuppressWarnings("cast")
    public static NutritionItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 5 fits the five list and link fields that may be added below.
        final List<String> excludeFields = new ArrayList<String>(5);
        NutritionItem obj = null;
        if (update) {
            final Table table = realm.getTable(NutritionItem.class);
            final NutritionItemColumnInfo columnInfo = (NutritionItemColumnInfo) realm.getSchema().getColumnInfo(NutritionItem.class);
            long pkColumnIndex = columnInfo.idColumn;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is missing, so then no lookup happens
            // and rowIndex stays NO_MATCH.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Wraps the found row in a proxy. false turns off default values, so
                    // construction writes nothing. The finally block clears the context even if
                    // construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(NutritionItem.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Each list or link the JSON supplies is excluded from defaults when the new row is
        // created, because the code below fills it from the JSON.
        if (obj == null) {
            if (json.has("ingredients")) {
                excludeFields.add("ingredients");
            }
            if (json.has("nutrients")) {
                excludeFields.add("nutrients");
            }
            if (json.has("relations")) {
                excludeFields.add("relations");
            }
            if (json.has("defaultCategory")) {
                excludeFields.add("defaultCategory");
            }
            if (json.has("footer")) {
                excludeFields.add("footer");
            }
            // The id key must be present. A JSON null hands null to createObjectInternal as the
            // key value; a number is read with getInt.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxy) realm.createObjectInternal(NutritionItem.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxy) realm.createObjectInternal(NutritionItem.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                // Thrown only on the create path, so an update that matched a row never reaches
                // this check.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // From here on obj is a managed proxy on both paths, so each setter below takes its normal
        // write branch. Integer fields reject a JSON null with IllegalArgumentException, while
        // string fields accept it as null.
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            } else {
                ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) obj).realmSet$_createdOn((long) json.getLong("_createdOn"));
            }
        }
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            } else {
                ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) obj).realmSet$_maxAge((long) json.getLong("_maxAge"));
            }
        }
        // Absent keys are skipped, so on update they keep their stored value; an explicit null
        // clears the column.
        if (json.has("externalId")) {
            if (json.isNull("externalId")) {
                ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) obj).realmSet$externalId(null);
            } else {
                ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) obj).realmSet$externalId((String) json.getString("externalId"));
            }
        }
        // A JSON null here throws before anything is written for this field, though fields set
        // earlier in this method stay written.
        if (json.has("displayOrder")) {
            if (json.isNull("displayOrder")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'displayOrder' to null.");
            } else {
                ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) obj).realmSet$displayOrder((int) json.getInt("displayOrder"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) obj).realmSet$description(null);
            } else {
                ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) obj).realmSet$description((String) json.getString("description"));
            }
        }
        if (json.has("keywords")) {
            if (json.isNull("keywords")) {
                ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) obj).realmSet$keywords(null);
            } else {
                ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) obj).realmSet$keywords((String) json.getString("keywords"));
            }
        }
        if (json.has("thumbnailImageUrl")) {
            if (json.isNull("thumbnailImageUrl")) {
                ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) obj).realmSet$thumbnailImageUrl(null);
            } else {
                ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) obj).realmSet$thumbnailImageUrl((String) json.getString("thumbnailImageUrl"));
            }
        }
        if (json.has("heroImageUrl")) {
            if (json.isNull("heroImageUrl")) {
                ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) obj).realmSet$heroImageUrl(null);
            } else {
                ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) obj).realmSet$heroImageUrl((String) json.getString("heroImageUrl"));
            }
        }
        if (json.has("itemIngredientStatement")) {
            if (json.isNull("itemIngredientStatement")) {
                ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) obj).realmSet$itemIngredientStatement(null);
            } else {
                ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) obj).realmSet$itemIngredientStatement((String) json.getString("itemIngredientStatement"));
            }
        }
        if (json.has("itemAllergen")) {
            if (json.isNull("itemAllergen")) {
                ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) obj).realmSet$itemAllergen(null);
            } else {
                ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) obj).realmSet$itemAllergen((String) json.getString("itemAllergen"));
            }
        }
        if (json.has("itemAdditionalAllergen")) {
            if (json.isNull("itemAdditionalAllergen")) {
                ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) obj).realmSet$itemAdditionalAllergen(null);
            } else {
                ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) obj).realmSet$itemAdditionalAllergen((String) json.getString("itemAdditionalAllergen"));
            }
        }
        if (json.has("itemAdditionalIngredient")) {
            if (json.isNull("itemAdditionalIngredient")) {
                ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) obj).realmSet$itemAdditionalIngredient(null);
            } else {
                ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) obj).realmSet$itemAdditionalIngredient((String) json.getString("itemAdditionalIngredient"));
            }
        }
        // An array replaces the list: it is cleared, and each element is imported through
        // Ingredient's own JSON method with the same update flag, then appended in array order. A
        // JSON null empties the list through the setter.
        if (json.has("ingredients")) {
            if (json.isNull("ingredients")) {
                ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) obj).realmSet$ingredients(null);
            } else {
                ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) obj).realmGet$ingredients().clear();
                // getJSONArray throws JSONException if the value is not an array, leaving the list
                // already cleared.
                JSONArray array = json.getJSONArray("ingredients");
                for (int i = 0; i < array.length(); i++) {
                    Ingredient item = com_ralnotra_androidsdk_nutrition_network_model_IngredientRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) obj).realmGet$ingredients().add(item);
                }
            }
        }
        // Same as ingredients, with each element imported by Nutrient's JSON method.
        if (json.has("nutrients")) {
            if (json.isNull("nutrients")) {
                ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) obj).realmSet$nutrients(null);
            } else {
                ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) obj).realmGet$nutrients().clear();
                JSONArray array = json.getJSONArray("nutrients");
                for (int i = 0; i < array.length(); i++) {
                    Nutrient item = com_ralnotra_androidsdk_nutrition_network_model_NutrientRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) obj).realmGet$nutrients().add(item);
                }
            }
        }
        // Same as ingredients, with each element imported by Relation's JSON method.
        if (json.has("relations")) {
            if (json.isNull("relations")) {
                ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) obj).realmSet$relations(null);
            } else {
                ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) obj).realmGet$relations().clear();
                JSONArray array = json.getJSONArray("relations");
                for (int i = 0; i < array.length(); i++) {
                    Relation item = com_ralnotra_androidsdk_nutrition_network_model_RelationRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) obj).realmGet$relations().add(item);
                }
            }
        }
        // A JSON null clears the link. Otherwise the nested object is imported through
        // DefaultCategory's own JSON method with the same update flag, then linked.
        if (json.has("defaultCategory")) {
            if (json.isNull("defaultCategory")) {
                ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) obj).realmSet$defaultCategory(null);
            } else {
                DefaultCategory defaultCategoryObj = com_ralnotra_androidsdk_nutrition_network_model_DefaultCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("defaultCategory"), update);
                ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) obj).realmSet$defaultCategory(defaultCategoryObj);
            }
        }
        // footer is handed to ProxyUtils along with the whole JSON and the key name, so ProxyUtils
        // reads the array itself and decides what an absent key means; the call runs whether or
        // not the key is present.
        ProxyUtils.setRealmListWithJsonObject(realm, ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) obj).realmGet$footer(), json, "footer", update);
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static NutritionItem createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // obj is a plain model instance, not a proxy, so the setters below do not touch the realm
        // and the primary-key guard of the proxy does not apply.
        final NutritionItem obj = new NutritionItem();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                // The null token is consumed before throwing, which leaves the reader positioned
                // after the value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                } else {
                    ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) obj).realmSet$_createdOn((long) reader.nextLong());
                }
            } else if (name.equals("_maxAge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                } else {
                    ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) obj).realmSet$_maxAge((long) reader.nextLong());
                }
            } else if (name.equals("id")) {
                // A null id throws like any other required field; it never reaches the primary-key
                // flag below.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                    // Set only after a non-null id was read; checked once the object ends.
                    jsonHasPrimaryKey = true;
                }
            } else if (name.equals("externalId")) {
                // Nullable strings take JSON null as null; the same branch repeats for each string
                // field below.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) obj).realmSet$externalId(null);
                } else {
                    ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) obj).realmSet$externalId((String) reader.nextString());
                }
            } else if (name.equals("displayOrder")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'displayOrder' to null.");
                } else {
                    ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) obj).realmSet$displayOrder((int) reader.nextInt());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) obj).realmSet$name(null);
                } else {
                    ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) obj).realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) obj).realmSet$description(null);
                } else {
                    ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) obj).realmSet$description((String) reader.nextString());
                }
            } else if (name.equals("keywords")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) obj).realmSet$keywords(null);
                } else {
                    ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) obj).realmSet$keywords((String) reader.nextString());
                }
            } else if (name.equals("thumbnailImageUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) obj).realmSet$thumbnailImageUrl(null);
                } else {
                    ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) obj).realmSet$thumbnailImageUrl((String) reader.nextString());
                }
            } else if (name.equals("heroImageUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) obj).realmSet$heroImageUrl(null);
                } else {
                    ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) obj).realmSet$heroImageUrl((String) reader.nextString());
                }
            } else if (name.equals("itemIngredientStatement")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) obj).realmSet$itemIngredientStatement(null);
                } else {
                    ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) obj).realmSet$itemIngredientStatement((String) reader.nextString());
                }
            } else if (name.equals("itemAllergen")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) obj).realmSet$itemAllergen(null);
                } else {
                    ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) obj).realmSet$itemAllergen((String) reader.nextString());
                }
            } else if (name.equals("itemAdditionalAllergen")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) obj).realmSet$itemAdditionalAllergen(null);
                } else {
                    ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) obj).realmSet$itemAdditionalAllergen((String) reader.nextString());
                }
            } else if (name.equals("itemAdditionalIngredient")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) obj).realmSet$itemAdditionalIngredient(null);
                } else {
                    ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) obj).realmSet$itemAdditionalIngredient((String) reader.nextString());
                }
            } else if (name.equals("ingredients")) {
                // A JSON null stores a null list on the plain object; an array builds a fresh list
                // item by item.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) obj).realmSet$ingredients(null);
                } else {
                    ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) obj).realmSet$ingredients(new RealmList<Ingredient>());
                    // The setter just above installed a new empty list, so the getter in the loop
                    // returns that list for appending.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each element is parsed by Ingredient's stream method from the same
                        // reader, which consumes exactly that element.
                        Ingredient item = com_ralnotra_androidsdk_nutrition_network_model_IngredientRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) obj).realmGet$ingredients().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("nutrients")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) obj).realmSet$nutrients(null);
                } else {
                    ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) obj).realmSet$nutrients(new RealmList<Nutrient>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Same array handling as ingredients, with Nutrient's stream method.
                        Nutrient item = com_ralnotra_androidsdk_nutrition_network_model_NutrientRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) obj).realmGet$nutrients().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("relations")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) obj).realmSet$relations(null);
                } else {
                    ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) obj).realmSet$relations(new RealmList<Relation>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Same array handling as ingredients, with Relation's stream method.
                        Relation item = com_ralnotra_androidsdk_nutrition_network_model_RelationRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) obj).realmGet$relations().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("defaultCategory")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) obj).realmSet$defaultCategory(null);
                } else {
                    // The nested object is parsed by DefaultCategory's stream method and linked on
                    // the plain object; it is stored together with this item by the final copy.
                    DefaultCategory defaultCategoryObj = com_ralnotra_androidsdk_nutrition_network_model_DefaultCategoryRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) obj).realmSet$defaultCategory(defaultCategoryObj);
                }
            } else if (name.equals("footer")) {
                ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) obj).realmSet$footer(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else {
                // Unknown keys are skipped whole, nested values included, so extra server fields
                // don't break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs only after the whole object was consumed, so a missing id is reported
        // with the reader already past the closing brace.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The returned object is the managed result of the copy, not the plain obj that was filled
        // above.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The context is filled, the constructor picks it up
     * through realm$injectObjectContext, and the context is then cleared. false disables default
     * values, so the row's stored values are left alone.
     */
    public static com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(NutritionItem.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxy obj = new com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static NutritionItem copyOrUpdate(Realm realm, NutritionItemColumnInfo columnInfo, NutritionItem object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed by a non-frozen realm is checked first. One from another
        // thread is refused, and one from the same file is returned unchanged. Frozen objects and
        // objects from another file fall through and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies made during this operation, so an object
        // met twice, such as the same item in two lists, is stored once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (NutritionItem) cachedRealmObject;
        }

        NutritionItem realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(NutritionItem.class);
            long pkColumnIndex = columnInfo.idColumn;
            // Lookup by id. With no match the object is copied as new, even when update was
            // requested.
            long rowIndex = table.findFirstLong(pkColumnIndex, object.realmGet$id());
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxy();
                    // Cached before update runs, so references back to this object met during the
                    // update resolve to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // update rewrites the existing row, while copy creates a row; the update flag is still
            // passed to copy so linked children can update their own rows.
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row. Scalar fields and the string list go into an OsObjectBuilder in one pass,
     * the row is created, and only then are links filled, because linked objects may need this
     * proxy in the cache. Each link target comes from the cache or is copied or updated by its own
     * proxy class with the same update flag.
     */
    public static NutritionItem copy(Realm realm, NutritionItemColumnInfo columnInfo, NutritionItem newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (NutritionItem) cachedRealmObject;
        }

        Table table = realm.getTable(NutritionItem.class);
        // flags are passed on to the builder unchanged and are shared with every child call below.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.createdOnColumn, Long.valueOf(newObject.realmGet$_createdOn()));
        builder.addInteger(columnInfo.maxAgeColumn, Long.valueOf(newObject.realmGet$_maxAge()));
        // id is one of the builder's values, so the row is created with its primary key already
        // set and is never changed afterwards.
        builder.addInteger(columnInfo.idColumn, Integer.valueOf(newObject.realmGet$id()));
        builder.addString(columnInfo.externalIdColumn, newObject.realmGet$externalId());
        builder.addInteger(columnInfo.displayOrderColumn, Integer.valueOf(newObject.realmGet$displayOrder()));
        builder.addString(columnInfo.nameColumn, newObject.realmGet$name());
        builder.addString(columnInfo.descriptionColumn, newObject.realmGet$description());
        builder.addString(columnInfo.keywordsColumn, newObject.realmGet$keywords());
        builder.addString(columnInfo.thumbnailImageUrlColumn, newObject.realmGet$thumbnailImageUrl());
        builder.addString(columnInfo.heroImageUrlColumn, newObject.realmGet$heroImageUrl());
        builder.addString(columnInfo.itemIngredientStatementColumn, newObject.realmGet$itemIngredientStatement());
        builder.addString(columnInfo.itemAllergenColumn, newObject.realmGet$itemAllergen());
        builder.addString(columnInfo.itemAdditionalAllergenColumn, newObject.realmGet$itemAdditionalAllergen());
        builder.addString(columnInfo.itemAdditionalIngredientColumn, newObject.realmGet$itemAdditionalIngredient());
        builder.addStringList(columnInfo.footerColumn, newObject.realmGet$footer());

        // createNewObject inserts the row, and newProxyInstance wraps it with defaults turned off.
        com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // Cached right after creation: if a child points back to this item, the nested
        // copyOrUpdate finds this proxy instead of making another row.
        cache.put(newObject, realmObject);

        RealmList<Ingredient> ingredientsList = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) newObject).realmGet$ingredients();
        if (ingredientsList != null) {
            RealmList<Ingredient> ingredientsRealmList = realmObject.realmGet$ingredients();
            // Emptied first so the result holds exactly the source items, in source order.
            ingredientsRealmList.clear();
            for (int i = 0; i < ingredientsList.size(); i++) {
                Ingredient ingredientsItem = ingredientsList.get(i);
                // The cache is keyed by the source object, so the same unmanaged Ingredient
                // appearing twice links the same row twice.
                Ingredient cacheingredients = (Ingredient) cache.get(ingredientsItem);
                if (cacheingredients != null) {
                    ingredientsRealmList.add(cacheingredients);
                } else {
                    ingredientsRealmList.add(com_ralnotra_androidsdk_nutrition_network_model_IngredientRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_nutrition_network_model_IngredientRealmProxy.IngredientColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.nutrition.network.model.Ingredient.class), ingredientsItem, update, cache, flags));
                }
            }
        }

        RealmList<Nutrient> nutrientsList = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) newObject).realmGet$nutrients();
        if (nutrientsList != null) {
            RealmList<Nutrient> nutrientsRealmList = realmObject.realmGet$nutrients();
            nutrientsRealmList.clear();
            for (int i = 0; i < nutrientsList.size(); i++) {
                Nutrient nutrientsItem = nutrientsList.get(i);
                Nutrient cachenutrients = (Nutrient) cache.get(nutrientsItem);
                if (cachenutrients != null) {
                    nutrientsRealmList.add(cachenutrients);
                } else {
                    nutrientsRealmList.add(com_ralnotra_androidsdk_nutrition_network_model_NutrientRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_nutrition_network_model_NutrientRealmProxy.NutrientColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.nutrition.network.model.Nutrient.class), nutrientsItem, update, cache, flags));
                }
            }
        }

        RealmList<Relation> relationsList = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) newObject).realmGet$relations();
        if (relationsList != null) {
            RealmList<Relation> relationsRealmList = realmObject.realmGet$relations();
            relationsRealmList.clear();
            for (int i = 0; i < relationsList.size(); i++) {
                Relation relationsItem = relationsList.get(i);
                Relation cacherelations = (Relation) cache.get(relationsItem);
                if (cacherelations != null) {
                    relationsRealmList.add(cacherelations);
                } else {
                    relationsRealmList.add(com_ralnotra_androidsdk_nutrition_network_model_RelationRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_nutrition_network_model_RelationRealmProxy.RelationColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.nutrition.network.model.Relation.class), relationsItem, update, cache, flags));
                }
            }
        }

        // A null category explicitly clears the link on the new row.
        DefaultCategory defaultCategoryObj = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) newObject).realmGet$defaultCategory();
        if (defaultCategoryObj != null) {
            DefaultCategory cachedefaultCategory = (DefaultCategory) cache.get(defaultCategoryObj);
            if (cachedefaultCategory != null) {
                realmObject.realmSet$defaultCategory(cachedefaultCategory);
            } else {
                realmObject.realmSet$defaultCategory(com_ralnotra_androidsdk_nutrition_network_model_DefaultCategoryRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_nutrition_network_model_DefaultCategoryRealmProxy.DefaultCategoryColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.nutrition.network.model.DefaultCategory.class), defaultCategoryObj, update, cache, flags));
            }
        } else {
            realmObject.realmSet$defaultCategory(null);
        }

        return realmObject;
    }

    /**
     * Rewrites an existing row from newObject. Every field, lists and link included, goes into one
     * builder and is applied with updateExistingTopLevelObject, so every stored value is replaced:
     * null strings become null and a null list becomes empty. Children are always passed update
     * true, whatever flag the caller used.
     */
    public static NutritionItem update(Realm realm, NutritionItemColumnInfo columnInfo, NutritionItem realmObject, NutritionItem newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(NutritionItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.createdOnColumn, Long.valueOf(newObject.realmGet$_createdOn()));
        builder.addInteger(columnInfo.maxAgeColumn, Long.valueOf(newObject.realmGet$_maxAge()));
        builder.addInteger(columnInfo.idColumn, Integer.valueOf(newObject.realmGet$id()));
        builder.addString(columnInfo.externalIdColumn, newObject.realmGet$externalId());
        builder.addInteger(columnInfo.displayOrderColumn, Integer.valueOf(newObject.realmGet$displayOrder()));
        builder.addString(columnInfo.nameColumn, newObject.realmGet$name());
        builder.addString(columnInfo.descriptionColumn, newObject.realmGet$description());
        builder.addString(columnInfo.keywordsColumn, newObject.realmGet$keywords());
        builder.addString(columnInfo.thumbnailImageUrlColumn, newObject.realmGet$thumbnailImageUrl());
        builder.addString(columnInfo.heroImageUrlColumn, newObject.realmGet$heroImageUrl());
        builder.addString(columnInfo.itemIngredientStatementColumn, newObject.realmGet$itemIngredientStatement());
        builder.addString(columnInfo.itemAllergenColumn, newObject.realmGet$itemAllergen());
        builder.addString(columnInfo.itemAdditionalAllergenColumn, newObject.realmGet$itemAdditionalAllergen());
        builder.addString(columnInfo.itemAdditionalIngredientColumn, newObject.realmGet$itemAdditionalIngredient());

        RealmList<Ingredient> ingredientsList = newObject.realmGet$ingredients();
        if (ingredientsList != null) {
            // A fresh list of managed objects is collected first, because the builder takes the
            // finished list.
            RealmList<Ingredient> ingredientsManagedCopy = new RealmList<Ingredient>();
            for (int i = 0; i < ingredientsList.size(); i++) {
                Ingredient ingredientsItem = ingredientsList.get(i);
                Ingredient cacheingredients = (Ingredient) cache.get(ingredientsItem);
                if (cacheingredients != null) {
                    ingredientsManagedCopy.add(cacheingredients);
                } else {
                    ingredientsManagedCopy.add(com_ralnotra_androidsdk_nutrition_network_model_IngredientRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_nutrition_network_model_IngredientRealmProxy.IngredientColumnInfo) realm.getSchema().getColumnInfo(Ingredient.class), ingredientsItem, true, cache, flags));
                }
            }
            // The list is handed over whole, so the row ends up with exactly these links in this
            // order.
            builder.addObjectList(columnInfo.ingredientsColumn, ingredientsManagedCopy);
        } else {
            // A null source list is written as empty, which clears the existing links.
            builder.addObjectList(columnInfo.ingredientsColumn, new RealmList<Ingredient>());
        }

        RealmList<Nutrient> nutrientsList = newObject.realmGet$nutrients();
        if (nutrientsList != null) {
            RealmList<Nutrient> nutrientsManagedCopy = new RealmList<Nutrient>();
            for (int i = 0; i < nutrientsList.size(); i++) {
                Nutrient nutrientsItem = nutrientsList.get(i);
                Nutrient cachenutrients = (Nutrient) cache.get(nutrientsItem);
                if (cachenutrients != null) {
                    nutrientsManagedCopy.add(cachenutrients);
                } else {
                    nutrientsManagedCopy.add(com_ralnotra_androidsdk_nutrition_network_model_NutrientRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_nutrition_network_model_NutrientRealmProxy.NutrientColumnInfo) realm.getSchema().getColumnInfo(Nutrient.class), nutrientsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.nutrientsColumn, nutrientsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.nutrientsColumn, new RealmList<Nutrient>());
        }

        RealmList<Relation> relationsList = newObject.realmGet$relations();
        if (relationsList != null) {
            RealmList<Relation> relationsManagedCopy = new RealmList<Relation>();
            for (int i = 0; i < relationsList.size(); i++) {
                Relation relationsItem = relationsList.get(i);
                Relation cacherelations = (Relation) cache.get(relationsItem);
                if (cacherelations != null) {
                    relationsManagedCopy.add(cacherelations);
                } else {
                    relationsManagedCopy.add(com_ralnotra_androidsdk_nutrition_network_model_RelationRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_nutrition_network_model_RelationRealmProxy.RelationColumnInfo) realm.getSchema().getColumnInfo(Relation.class), relationsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.relationsColumn, relationsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.relationsColumn, new RealmList<Relation>());
        }

        DefaultCategory defaultCategoryObj = newObject.realmGet$defaultCategory();
        if (defaultCategoryObj == null) {
            // A null category clears the stored link instead of keeping the old one.
            builder.addNull(columnInfo.defaultCategoryColumn);
        } else {
            DefaultCategory cachedefaultCategory = (DefaultCategory) cache.get(defaultCategoryObj);
            if (cachedefaultCategory != null) {
                builder.addObject(columnInfo.defaultCategoryColumn, cachedefaultCategory);
            } else {
                builder.addObject(columnInfo.defaultCategoryColumn, com_ralnotra_androidsdk_nutrition_network_model_DefaultCategoryRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_nutrition_network_model_DefaultCategoryRealmProxy.DefaultCategoryColumnInfo) realm.getSchema().getColumnInfo(DefaultCategory.class), defaultCategoryObj, true, cache, flags));
            }
        }
        // The string list is taken as is; a null footer is passed straight to the builder.
        builder.addStringList(columnInfo.footerColumn, newObject.realmGet$footer());

        // Applies all collected values to the row matched by the primary key in the builder.
        // realmObject is the proxy made for that row in copyOrUpdate, so it is returned as it is
        // and already reflects the new values.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Writes a new row through native table calls without creating proxies and returns the row's
     * object key. An object already managed by a realm on this file returns its own key. An
     * existing row with the same id raises a duplicate-key exception, so this is for new data
     * only; insertOrUpdate is the variant that overwrites.
     */
    public static long insert(Realm realm, NutritionItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(NutritionItem.class);
        // The native pointer is fetched once and reused for every field write below.
        long tableNativePtr = table.getNativePtr();
        NutritionItemColumnInfo columnInfo = (NutritionItemColumnInfo) realm.getSchema().getColumnInfo(NutritionItem.class);
        long pkColumnIndex = columnInfo.idColumn;
        // Boxing the int gives a non-null Integer, so the search below always runs.
        Object primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((int)primaryKeyValue));
        }
        if (rowIndex == Table.NO_MATCH) {
            // Creates the row with its primary key set, so the field writes below have a row to
            // target.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            // Reached only when a row with this id exists; the exception stops the method before
            // any field is overwritten.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before children are inserted, so a child that refers back to this item reuses the
        // row instead of inserting it again.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface)object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface)object).realmGet$_maxAge(), false);
        // Null strings are skipped: the freshly created row already holds null there, so no write
        // is needed.
        String realmGet$externalId = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface)object).realmGet$externalId();
        if (realmGet$externalId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.externalIdColumn, rowIndex, realmGet$externalId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.displayOrderColumn, rowIndex, ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface)object).realmGet$displayOrder(), false);
        String realmGet$name = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface)object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
        }
        String realmGet$description = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface)object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumn, rowIndex, realmGet$description, false);
        }
        String realmGet$keywords = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface)object).realmGet$keywords();
        if (realmGet$keywords != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keywordsColumn, rowIndex, realmGet$keywords, false);
        }
        String realmGet$thumbnailImageUrl = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface)object).realmGet$thumbnailImageUrl();
        if (realmGet$thumbnailImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbnailImageUrlColumn, rowIndex, realmGet$thumbnailImageUrl, false);
        }
        String realmGet$heroImageUrl = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface)object).realmGet$heroImageUrl();
        if (realmGet$heroImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.heroImageUrlColumn, rowIndex, realmGet$heroImageUrl, false);
        }
        String realmGet$itemIngredientStatement = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface)object).realmGet$itemIngredientStatement();
        if (realmGet$itemIngredientStatement != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemIngredientStatementColumn, rowIndex, realmGet$itemIngredientStatement, false);
        }
        String realmGet$itemAllergen = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface)object).realmGet$itemAllergen();
        if (realmGet$itemAllergen != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemAllergenColumn, rowIndex, realmGet$itemAllergen, false);
        }
        String realmGet$itemAdditionalAllergen = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface)object).realmGet$itemAdditionalAllergen();
        if (realmGet$itemAdditionalAllergen != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemAdditionalAllergenColumn, rowIndex, realmGet$itemAdditionalAllergen, false);
        }
        String realmGet$itemAdditionalIngredient = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface)object).realmGet$itemAdditionalIngredient();
        if (realmGet$itemAdditionalIngredient != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemAdditionalIngredientColumn, rowIndex, realmGet$itemAdditionalIngredient, false);
        }

        // Each list entry is looked up in the cache first; an object not yet written is inserted
        // by its own proxy class, and its key is appended. Order follows the source list.
        RealmList<Ingredient> realmGet$ingredients = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface)object).realmGet$ingredients();
        if (realmGet$ingredients != null) {
            // The OsList is opened on the new row, which starts with an empty list, so appending
            // is enough and nothing needs removing.
            OsList ingredientsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ingredientsColumn);
            for (Ingredient ingredientsItem : realmGet$ingredients) {
                Long cacheItemIndexingredients = cache.get(ingredientsItem);
                if (cacheItemIndexingredients == null) {
                    cacheItemIndexingredients = com_ralnotra_androidsdk_nutrition_network_model_IngredientRealmProxy.insert(realm, ingredientsItem, cache);
                }
                ingredientsOsList.addRow(cacheItemIndexingredients);
            }
        }

        RealmList<Nutrient> realmGet$nutrients = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface)object).realmGet$nutrients();
        if (realmGet$nutrients != null) {
            OsList nutrientsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.nutrientsColumn);
            for (Nutrient nutrientsItem : realmGet$nutrients) {
                Long cacheItemIndexnutrients = cache.get(nutrientsItem);
                if (cacheItemIndexnutrients == null) {
                    cacheItemIndexnutrients = com_ralnotra_androidsdk_nutrition_network_model_NutrientRealmProxy.insert(realm, nutrientsItem, cache);
                }
                nutrientsOsList.addRow(cacheItemIndexnutrients);
            }
        }

        RealmList<Relation> realmGet$relations = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface)object).realmGet$relations();
        if (realmGet$relations != null) {
            OsList relationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.relationsColumn);
            for (Relation relationsItem : realmGet$relations) {
                Long cacheItemIndexrelations = cache.get(relationsItem);
                if (cacheItemIndexrelations == null) {
                    cacheItemIndexrelations = com_ralnotra_androidsdk_nutrition_network_model_RelationRealmProxy.insert(realm, relationsItem, cache);
                }
                relationsOsList.addRow(cacheItemIndexrelations);
            }
        }

        // The category link is written only when present; the new row's link starts out null
        // otherwise.
        DefaultCategory defaultCategoryObj = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface)object).realmGet$defaultCategory();
        if (defaultCategoryObj != null) {
            Long cachedefaultCategory = cache.get(defaultCategoryObj);
            if (cachedefaultCategory == null) {
                cachedefaultCategory = com_ralnotra_androidsdk_nutrition_network_model_DefaultCategoryRealmProxy.insert(realm, defaultCategoryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.defaultCategoryColumn, rowIndex, cachedefaultCategory, false);
        }

        RealmList<String> realmGet$footer = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface)object).realmGet$footer();
        if (realmGet$footer != null) {
            // Strings are appended as values, and null entries become null elements.
            OsList footerOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.footerColumn);
            for (String footerItem : realmGet$footer) {
                if (footerItem == null) {
                    footerOsList.addNull();
                } else {
                    footerOsList.addString(footerItem);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert that shares one table handle and column info across all objects. Objects
     * already in the cache are skipped, and objects already managed by this file only record their
     * key. The duplicate-id rule is the same as in the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(NutritionItem.class);
        long tableNativePtr = table.getNativePtr();
        NutritionItemColumnInfo columnInfo = (NutritionItemColumnInfo) realm.getSchema().getColumnInfo(NutritionItem.class);
        long pkColumnIndex = columnInfo.idColumn;
        NutritionItem object = null;
        while (objects.hasNext()) {
            object = (NutritionItem) objects.next();
            // Skips objects written earlier in this call, including repeats in the iterator and
            // objects reached before as another object's child.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this file needs no write; its key is cached so later
                    // links to it resolve.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                Object primaryKeyValue = object.realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((int)primaryKeyValue));
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                } else {
                    // Thrown on the first duplicate; objects already written earlier in the loop
                    // stay written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface)object).realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface)object).realmGet$_maxAge(), false);
                String realmGet$externalId = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface)object).realmGet$externalId();
                if (realmGet$externalId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.externalIdColumn, rowIndex, realmGet$externalId, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.displayOrderColumn, rowIndex, ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface)object).realmGet$displayOrder(), false);
                String realmGet$name = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface)object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
                }
                String realmGet$description = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface)object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumn, rowIndex, realmGet$description, false);
                }
                String realmGet$keywords = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface)object).realmGet$keywords();
                if (realmGet$keywords != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.keywordsColumn, rowIndex, realmGet$keywords, false);
                }
                String realmGet$thumbnailImageUrl = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface)object).realmGet$thumbnailImageUrl();
                if (realmGet$thumbnailImageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.thumbnailImageUrlColumn, rowIndex, realmGet$thumbnailImageUrl, false);
                }
                String realmGet$heroImageUrl = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface)object).realmGet$heroImageUrl();
                if (realmGet$heroImageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.heroImageUrlColumn, rowIndex, realmGet$heroImageUrl, false);
                }
                String realmGet$itemIngredientStatement = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface)object).realmGet$itemIngredientStatement();
                if (realmGet$itemIngredientStatement != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.itemIngredientStatementColumn, rowIndex, realmGet$itemIngredientStatement, false);
                }
                String realmGet$itemAllergen = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface)object).realmGet$itemAllergen();
                if (realmGet$itemAllergen != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.itemAllergenColumn, rowIndex, realmGet$itemAllergen, false);
                }
                String realmGet$itemAdditionalAllergen = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface)object).realmGet$itemAdditionalAllergen();
                if (realmGet$itemAdditionalAllergen != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.itemAdditionalAllergenColumn, rowIndex, realmGet$itemAdditionalAllergen, false);
                }
                String realmGet$itemAdditionalIngredient = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface)object).realmGet$itemAdditionalIngredient();
                if (realmGet$itemAdditionalIngredient != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.itemAdditionalIngredientColumn, rowIndex, realmGet$itemAdditionalIngredient, false);
                }

                // Same cache-first insertion of children as the single insert, in source order.
                RealmList<Ingredient> realmGet$ingredients = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface)object).realmGet$ingredients();
                if (realmGet$ingredients != null) {
                    OsList ingredientsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ingredientsColumn);
                    for (Ingredient ingredientsItem : realmGet$ingredients) {
                        Long cacheItemIndexingredients = cache.get(ingredientsItem);
                        if (cacheItemIndexingredients == null) {
                            cacheItemIndexingredients = com_ralnotra_androidsdk_nutrition_network_model_IngredientRealmProxy.insert(realm, ingredientsItem, cache);
                        }
                        ingredientsOsList.addRow(cacheItemIndexingredients);
                    }
                }

                RealmList<Nutrient> realmGet$nutrients = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface)object).realmGet$nutrients();
                if (realmGet$nutrients != null) {
                    OsList nutrientsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.nutrientsColumn);
                    for (Nutrient nutrientsItem : realmGet$nutrients) {
                        Long cacheItemIndexnutrients = cache.get(nutrientsItem);
                        if (cacheItemIndexnutrients == null) {
                            cacheItemIndexnutrients = com_ralnotra_androidsdk_nutrition_network_model_NutrientRealmProxy.insert(realm, nutrientsItem, cache);
                        }
                        nutrientsOsList.addRow(cacheItemIndexnutrients);
                    }
                }

                RealmList<Relation> realmGet$relations = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface)object).realmGet$relations();
                if (realmGet$relations != null) {
                    OsList relationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.relationsColumn);
                    for (Relation relationsItem : realmGet$relations) {
                        Long cacheItemIndexrelations = cache.get(relationsItem);
                        if (cacheItemIndexrelations == null) {
                            cacheItemIndexrelations = com_ralnotra_androidsdk_nutrition_network_model_RelationRealmProxy.insert(realm, relationsItem, cache);
                        }
                        relationsOsList.addRow(cacheItemIndexrelations);
                    }
                }

                DefaultCategory defaultCategoryObj = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface)object).realmGet$defaultCategory();
                if (defaultCategoryObj != null) {
                    Long cachedefaultCategory = cache.get(defaultCategoryObj);
                    if (cachedefaultCategory == null) {
                        cachedefaultCategory = com_ralnotra_androidsdk_nutrition_network_model_DefaultCategoryRealmProxy.insert(realm, defaultCategoryObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.defaultCategoryColumn, rowIndex, cachedefaultCategory, false);
                }

                // Footer entries are appended with nulls kept, as in the single insert.
                RealmList<String> realmGet$footer = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface)object).realmGet$footer();
                if (realmGet$footer != null) {
                    OsList footerOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.footerColumn);
                    for (String footerItem : realmGet$footer) {
                        if (footerItem == null) {
                            footerOsList.addNull();
                        } else {
                            footerOsList.addString(footerItem);
                        }
                    }
                }
            }
        }
    }

    /**
     * Like insert, but it reuses a row with the same id instead of throwing, so every field must
     * be written. Null strings are set to null explicitly, lists are synced, a null category
     * clears the link, and footer is rebuilt. Children go through their own insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, NutritionItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(NutritionItem.class);
        long tableNativePtr = table.getNativePtr();
        NutritionItemColumnInfo columnInfo = (NutritionItemColumnInfo) realm.getSchema().getColumnInfo(NutritionItem.class);
        long pkColumnIndex = columnInfo.idColumn;
        long rowIndex = Table.NO_MATCH;
        // The boxed int is never null, so the id search always runs.
        if (Integer.valueOf(((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface)object).realmGet$id()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface)object).realmGet$id());
        }
        // Only a missing id creates a row; an existing row is reused in place without any
        // duplicate check.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface)object).realmGet$id());
        }
        // Cached before children are processed, so back-references reuse this row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface)object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface)object).realmGet$_maxAge(), false);
        String realmGet$externalId = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface)object).realmGet$externalId();
        if (realmGet$externalId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.externalIdColumn, rowIndex, realmGet$externalId, false);
        } else {
            // An explicit null is needed because a reused row may still hold an old string.
            Table.nativeSetNull(tableNativePtr, columnInfo.externalIdColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.displayOrderColumn, rowIndex, ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface)object).realmGet$displayOrder(), false);
        String realmGet$name = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface)object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, rowIndex, false);
        }
        String realmGet$description = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface)object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumn, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColumn, rowIndex, false);
        }
        String realmGet$keywords = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface)object).realmGet$keywords();
        if (realmGet$keywords != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keywordsColumn, rowIndex, realmGet$keywords, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.keywordsColumn, rowIndex, false);
        }
        String realmGet$thumbnailImageUrl = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface)object).realmGet$thumbnailImageUrl();
        if (realmGet$thumbnailImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbnailImageUrlColumn, rowIndex, realmGet$thumbnailImageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailImageUrlColumn, rowIndex, false);
        }
        String realmGet$heroImageUrl = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface)object).realmGet$heroImageUrl();
        if (realmGet$heroImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.heroImageUrlColumn, rowIndex, realmGet$heroImageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.heroImageUrlColumn, rowIndex, false);
        }
        String realmGet$itemIngredientStatement = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface)object).realmGet$itemIngredientStatement();
        if (realmGet$itemIngredientStatement != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemIngredientStatementColumn, rowIndex, realmGet$itemIngredientStatement, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemIngredientStatementColumn, rowIndex, false);
        }
        String realmGet$itemAllergen = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface)object).realmGet$itemAllergen();
        if (realmGet$itemAllergen != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemAllergenColumn, rowIndex, realmGet$itemAllergen, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemAllergenColumn, rowIndex, false);
        }
        String realmGet$itemAdditionalAllergen = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface)object).realmGet$itemAdditionalAllergen();
        if (realmGet$itemAdditionalAllergen != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemAdditionalAllergenColumn, rowIndex, realmGet$itemAdditionalAllergen, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemAdditionalAllergenColumn, rowIndex, false);
        }
        String realmGet$itemAdditionalIngredient = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface)object).realmGet$itemAdditionalIngredient();
        if (realmGet$itemAdditionalIngredient != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemAdditionalIngredientColumn, rowIndex, realmGet$itemAdditionalIngredient, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemAdditionalIngredientColumn, rowIndex, false);
        }

        // The stored list of a reused row may hold links already, so its size decides between
        // in-place and rebuild.
        OsList ingredientsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ingredientsColumn);
        RealmList<Ingredient> ingredientsList = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) object).realmGet$ingredients();
        // Equal sizes mean each slot is overwritten; for example, 4 stored links and 4 source
        // items give 4 setRow calls and no removal. Otherwise, or when the source list is null,
        // the list is emptied and then refilled if a source exists.
        if (ingredientsList != null && ingredientsList.size() == ingredientsOsList.size()) {
            int objectCount = ingredientsList.size();
            for (int i = 0; i < objectCount; i++) {
                Ingredient ingredientsItem = ingredientsList.get(i);
                Long cacheItemIndexingredients = cache.get(ingredientsItem);
                if (cacheItemIndexingredients == null) {
                    cacheItemIndexingredients = com_ralnotra_androidsdk_nutrition_network_model_IngredientRealmProxy.insertOrUpdate(realm, ingredientsItem, cache);
                }
                ingredientsOsList.setRow(i, cacheItemIndexingredients);
            }
        } else {
            ingredientsOsList.removeAll();
            if (ingredientsList != null) {
                for (Ingredient ingredientsItem : ingredientsList) {
                    Long cacheItemIndexingredients = cache.get(ingredientsItem);
                    if (cacheItemIndexingredients == null) {
                        cacheItemIndexingredients = com_ralnotra_androidsdk_nutrition_network_model_IngredientRealmProxy.insertOrUpdate(realm, ingredientsItem, cache);
                    }
                    ingredientsOsList.addRow(cacheItemIndexingredients);
                }
            }
        }

        // Same sync rule as ingredients, for the nutrients column.
        OsList nutrientsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.nutrientsColumn);
        RealmList<Nutrient> nutrientsList = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) object).realmGet$nutrients();
        if (nutrientsList != null && nutrientsList.size() == nutrientsOsList.size()) {
            int objectCount = nutrientsList.size();
            for (int i = 0; i < objectCount; i++) {
                Nutrient nutrientsItem = nutrientsList.get(i);
                Long cacheItemIndexnutrients = cache.get(nutrientsItem);
                if (cacheItemIndexnutrients == null) {
                    cacheItemIndexnutrients = com_ralnotra_androidsdk_nutrition_network_model_NutrientRealmProxy.insertOrUpdate(realm, nutrientsItem, cache);
                }
                nutrientsOsList.setRow(i, cacheItemIndexnutrients);
            }
        } else {
            nutrientsOsList.removeAll();
            if (nutrientsList != null) {
                for (Nutrient nutrientsItem : nutrientsList) {
                    Long cacheItemIndexnutrients = cache.get(nutrientsItem);
                    if (cacheItemIndexnutrients == null) {
                        cacheItemIndexnutrients = com_ralnotra_androidsdk_nutrition_network_model_NutrientRealmProxy.insertOrUpdate(realm, nutrientsItem, cache);
                    }
                    nutrientsOsList.addRow(cacheItemIndexnutrients);
                }
            }
        }

        // Same sync rule as ingredients, for the relations column.
        OsList relationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.relationsColumn);
        RealmList<Relation> relationsList = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) object).realmGet$relations();
        if (relationsList != null && relationsList.size() == relationsOsList.size()) {
            int objectCount = relationsList.size();
            for (int i = 0; i < objectCount; i++) {
                Relation relationsItem = relationsList.get(i);
                Long cacheItemIndexrelations = cache.get(relationsItem);
                if (cacheItemIndexrelations == null) {
                    cacheItemIndexrelations = com_ralnotra_androidsdk_nutrition_network_model_RelationRealmProxy.insertOrUpdate(realm, relationsItem, cache);
                }
                relationsOsList.setRow(i, cacheItemIndexrelations);
            }
        } else {
            relationsOsList.removeAll();
            if (relationsList != null) {
                for (Relation relationsItem : relationsList) {
                    Long cacheItemIndexrelations = cache.get(relationsItem);
                    if (cacheItemIndexrelations == null) {
                        cacheItemIndexrelations = com_ralnotra_androidsdk_nutrition_network_model_RelationRealmProxy.insertOrUpdate(realm, relationsItem, cache);
                    }
                    relationsOsList.addRow(cacheItemIndexrelations);
                }
            }
        }

        DefaultCategory defaultCategoryObj = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface)object).realmGet$defaultCategory();
        if (defaultCategoryObj != null) {
            Long cachedefaultCategory = cache.get(defaultCategoryObj);
            if (cachedefaultCategory == null) {
                cachedefaultCategory = com_ralnotra_androidsdk_nutrition_network_model_DefaultCategoryRealmProxy.insertOrUpdate(realm, defaultCategoryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.defaultCategoryColumn, rowIndex, cachedefaultCategory, false);
        } else {
            // A null category clears any link left from the row's earlier state.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.defaultCategoryColumn, rowIndex);
        }

        OsList footerOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.footerColumn);
        // Always emptied first, so a null footer leaves an empty list rather than the old entries.
        footerOsList.removeAll();
        RealmList<String> footerList = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) object).realmGet$footer();
        if (footerList != null) {
            for (String footerItem : footerList) {
                if (footerItem == null) {
                    footerOsList.addNull();
                } else {
                    footerOsList.addString(footerItem);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache skip and same-file shortcut as the bulk
     * insert; an existing id is updated rather than rejected.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(NutritionItem.class);
        long tableNativePtr = table.getNativePtr();
        NutritionItemColumnInfo columnInfo = (NutritionItemColumnInfo) realm.getSchema().getColumnInfo(NutritionItem.class);
        long pkColumnIndex = columnInfo.idColumn;
        NutritionItem object = null;
        while (objects.hasNext()) {
            object = (NutritionItem) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                if (Integer.valueOf(((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface)object).realmGet$id()) != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface)object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    // Only a missing id creates a row, as in the single-object insertOrUpdate.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface)object).realmGet$id());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface)object).realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface)object).realmGet$_maxAge(), false);
                String realmGet$externalId = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface)object).realmGet$externalId();
                if (realmGet$externalId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.externalIdColumn, rowIndex, realmGet$externalId, false);
                } else {
                    // As above, an explicit null overwrites whatever an existing row held.
                    Table.nativeSetNull(tableNativePtr, columnInfo.externalIdColumn, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.displayOrderColumn, rowIndex, ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface)object).realmGet$displayOrder(), false);
                String realmGet$name = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface)object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, rowIndex, false);
                }
                String realmGet$description = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface)object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumn, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColumn, rowIndex, false);
                }
                String realmGet$keywords = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface)object).realmGet$keywords();
                if (realmGet$keywords != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.keywordsColumn, rowIndex, realmGet$keywords, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.keywordsColumn, rowIndex, false);
                }
                String realmGet$thumbnailImageUrl = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface)object).realmGet$thumbnailImageUrl();
                if (realmGet$thumbnailImageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.thumbnailImageUrlColumn, rowIndex, realmGet$thumbnailImageUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailImageUrlColumn, rowIndex, false);
                }
                String realmGet$heroImageUrl = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface)object).realmGet$heroImageUrl();
                if (realmGet$heroImageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.heroImageUrlColumn, rowIndex, realmGet$heroImageUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.heroImageUrlColumn, rowIndex, false);
                }
                String realmGet$itemIngredientStatement = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface)object).realmGet$itemIngredientStatement();
                if (realmGet$itemIngredientStatement != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.itemIngredientStatementColumn, rowIndex, realmGet$itemIngredientStatement, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.itemIngredientStatementColumn, rowIndex, false);
                }
                String realmGet$itemAllergen = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface)object).realmGet$itemAllergen();
                if (realmGet$itemAllergen != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.itemAllergenColumn, rowIndex, realmGet$itemAllergen, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.itemAllergenColumn, rowIndex, false);
                }
                String realmGet$itemAdditionalAllergen = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface)object).realmGet$itemAdditionalAllergen();
                if (realmGet$itemAdditionalAllergen != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.itemAdditionalAllergenColumn, rowIndex, realmGet$itemAdditionalAllergen, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.itemAdditionalAllergenColumn, rowIndex, false);
                }
                String realmGet$itemAdditionalIngredient = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface)object).realmGet$itemAdditionalIngredient();
                if (realmGet$itemAdditionalIngredient != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.itemAdditionalIngredientColumn, rowIndex, realmGet$itemAdditionalIngredient, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.itemAdditionalIngredientColumn, rowIndex, false);
                }

                // Same in-place-or-rebuild rule as the single-object insertOrUpdate, row by row.
                OsList ingredientsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ingredientsColumn);
                RealmList<Ingredient> ingredientsList = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) object).realmGet$ingredients();
                if (ingredientsList != null && ingredientsList.size() == ingredientsOsList.size()) {
                    int objectCount = ingredientsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        Ingredient ingredientsItem = ingredientsList.get(i);
                        Long cacheItemIndexingredients = cache.get(ingredientsItem);
                        if (cacheItemIndexingredients == null) {
                            cacheItemIndexingredients = com_ralnotra_androidsdk_nutrition_network_model_IngredientRealmProxy.insertOrUpdate(realm, ingredientsItem, cache);
                        }
                        ingredientsOsList.setRow(i, cacheItemIndexingredients);
                    }
                } else {
                    ingredientsOsList.removeAll();
                    if (ingredientsList != null) {
                        for (Ingredient ingredientsItem : ingredientsList) {
                            Long cacheItemIndexingredients = cache.get(ingredientsItem);
                            if (cacheItemIndexingredients == null) {
                                cacheItemIndexingredients = com_ralnotra_androidsdk_nutrition_network_model_IngredientRealmProxy.insertOrUpdate(realm, ingredientsItem, cache);
                            }
                            ingredientsOsList.addRow(cacheItemIndexingredients);
                        }
                    }
                }

                OsList nutrientsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.nutrientsColumn);
                RealmList<Nutrient> nutrientsList = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) object).realmGet$nutrients();
                if (nutrientsList != null && nutrientsList.size() == nutrientsOsList.size()) {
                    int objectCount = nutrientsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        Nutrient nutrientsItem = nutrientsList.get(i);
                        Long cacheItemIndexnutrients = cache.get(nutrientsItem);
                        if (cacheItemIndexnutrients == null) {
                            cacheItemIndexnutrients = com_ralnotra_androidsdk_nutrition_network_model_NutrientRealmProxy.insertOrUpdate(realm, nutrientsItem, cache);
                        }
                        nutrientsOsList.setRow(i, cacheItemIndexnutrients);
                    }
                } else {
                    nutrientsOsList.removeAll();
                    if (nutrientsList != null) {
                        for (Nutrient nutrientsItem : nutrientsList) {
                            Long cacheItemIndexnutrients = cache.get(nutrientsItem);
                            if (cacheItemIndexnutrients == null) {
                                cacheItemIndexnutrients = com_ralnotra_androidsdk_nutrition_network_model_NutrientRealmProxy.insertOrUpdate(realm, nutrientsItem, cache);
                            }
                            nutrientsOsList.addRow(cacheItemIndexnutrients);
                        }
                    }
                }

                OsList relationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.relationsColumn);
                RealmList<Relation> relationsList = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) object).realmGet$relations();
                if (relationsList != null && relationsList.size() == relationsOsList.size()) {
                    int objectCount = relationsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        Relation relationsItem = relationsList.get(i);
                        Long cacheItemIndexrelations = cache.get(relationsItem);
                        if (cacheItemIndexrelations == null) {
                            cacheItemIndexrelations = com_ralnotra_androidsdk_nutrition_network_model_RelationRealmProxy.insertOrUpdate(realm, relationsItem, cache);
                        }
                        relationsOsList.setRow(i, cacheItemIndexrelations);
                    }
                } else {
                    relationsOsList.removeAll();
                    if (relationsList != null) {
                        for (Relation relationsItem : relationsList) {
                            Long cacheItemIndexrelations = cache.get(relationsItem);
                            if (cacheItemIndexrelations == null) {
                                cacheItemIndexrelations = com_ralnotra_androidsdk_nutrition_network_model_RelationRealmProxy.insertOrUpdate(realm, relationsItem, cache);
                            }
                            relationsOsList.addRow(cacheItemIndexrelations);
                        }
                    }
                }

                DefaultCategory defaultCategoryObj = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface)object).realmGet$defaultCategory();
                if (defaultCategoryObj != null) {
                    Long cachedefaultCategory = cache.get(defaultCategoryObj);
                    if (cachedefaultCategory == null) {
                        cachedefaultCategory = com_ralnotra_androidsdk_nutrition_network_model_DefaultCategoryRealmProxy.insertOrUpdate(realm, defaultCategoryObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.defaultCategoryColumn, rowIndex, cachedefaultCategory, false);
                } else {
                    // A null category clears the link on a reused row.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.defaultCategoryColumn, rowIndex);
                }

                OsList footerOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.footerColumn);
                // Cleared before refilling, so repeated imports don't pile up footer entries.
                footerOsList.removeAll();
                RealmList<String> footerList = ((com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) object).realmGet$footer();
                if (footerList != null) {
                    for (String footerItem : footerList) {
                        if (footerItem == null) {
                            footerOsList.addNull();
                        } else {
                            footerOsList.addString(footerItem);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged NutritionItem from a managed one, following links down to maxDepth
     * levels. The cache keeps one unmanaged copy per managed object together with the smallest
     * depth at which it was filled, so shared and cyclic references map to a single copy.
     * defaultCategory is handed currentDepth + 1 like the list items.
     */
    public static NutritionItem createDetachedCopy(NutritionItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null source, the result is null, and a parent then stores
        // null for that link.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        NutritionItem unmanagedObject;
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new NutritionItem();
            // Registered before fields are copied, so a cycle back to this object finds the copy
            // that is still being filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reached again at the same or a greater depth, the copy is reused as it is. Reached
            // at a smaller depth, the same copy is refilled, since more levels of links fit from
            // there. For example, with maxDepth 3 an item first reached at depth 3 gets null
            // lists; reached later at depth 1, its lists are rebuilt two levels deep.
            if (currentDepth >= cachedObject.minDepth) {
                return (NutritionItem) cachedObject.object;
            }
            unmanagedObject = (NutritionItem) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface realmSource = (com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        // unmanagedCopy is a plain NutritionItem, not this proxy, so the primary-key guard in
        // realmSet$id here does not apply.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$externalId(realmSource.realmGet$externalId());
        unmanagedCopy.realmSet$displayOrder(realmSource.realmGet$displayOrder());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        unmanagedCopy.realmSet$keywords(realmSource.realmGet$keywords());
        unmanagedCopy.realmSet$thumbnailImageUrl(realmSource.realmGet$thumbnailImageUrl());
        unmanagedCopy.realmSet$heroImageUrl(realmSource.realmGet$heroImageUrl());
        unmanagedCopy.realmSet$itemIngredientStatement(realmSource.realmGet$itemIngredientStatement());
        unmanagedCopy.realmSet$itemAllergen(realmSource.realmGet$itemAllergen());
        unmanagedCopy.realmSet$itemAdditionalAllergen(realmSource.realmGet$itemAdditionalAllergen());
        unmanagedCopy.realmSet$itemAdditionalIngredient(realmSource.realmGet$itemAdditionalIngredient());

        // Deep copy of ingredients
        if (currentDepth == maxDepth) {
            // At the limit the lists are set to null rather than left empty, so null here means
            // the depth limit was reached, while an empty list means the source list was empty.
            unmanagedCopy.realmSet$ingredients(null);
        } else {
            RealmList<Ingredient> managedingredientsList = realmSource.realmGet$ingredients();
            RealmList<Ingredient> unmanagedingredientsList = new RealmList<Ingredient>();
            // The empty list is attached before it is filled, so a cyclic reference reached during
            // the loop sees the same list instance.
            unmanagedCopy.realmSet$ingredients(unmanagedingredientsList);
            // Each list item is one level deeper than this object.
            int nextDepth = currentDepth + 1;
            int size = managedingredientsList.size();
            for (int i = 0; i < size; i++) {
                Ingredient item = com_ralnotra_androidsdk_nutrition_network_model_IngredientRealmProxy.createDetachedCopy(managedingredientsList.get(i), nextDepth, maxDepth, cache);
                unmanagedingredientsList.add(item);
            }
        }

        // Deep copy of nutrients
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$nutrients(null);
        } else {
            RealmList<Nutrient> managednutrientsList = realmSource.realmGet$nutrients();
            RealmList<Nutrient> unmanagednutrientsList = new RealmList<Nutrient>();
            unmanagedCopy.realmSet$nutrients(unmanagednutrientsList);
            int nextDepth = currentDepth + 1;
            int size = managednutrientsList.size();
            for (int i = 0; i < size; i++) {
                Nutrient item = com_ralnotra_androidsdk_nutrition_network_model_NutrientRealmProxy.createDetachedCopy(managednutrientsList.get(i), nextDepth, maxDepth, cache);
                unmanagednutrientsList.add(item);
            }
        }

        // Deep copy of relations
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$relations(null);
        } else {
            RealmList<Relation> managedrelationsList = realmSource.realmGet$relations();
            RealmList<Relation> unmanagedrelationsList = new RealmList<Relation>();
            unmanagedCopy.realmSet$relations(unmanagedrelationsList);
            int nextDepth = currentDepth + 1;
            int size = managedrelationsList.size();
            for (int i = 0; i < size; i++) {
                Relation item = com_ralnotra_androidsdk_nutrition_network_model_RelationRealmProxy.createDetachedCopy(managedrelationsList.get(i), nextDepth, maxDepth, cache);
                unmanagedrelationsList.add(item);
            }
        }

        // Deep copy of defaultCategory
        unmanagedCopy.realmSet$defaultCategory(com_ralnotra_androidsdk_nutrition_network_model_DefaultCategoryRealmProxy.createDetachedCopy(realmSource.realmGet$defaultCategory(), currentDepth + 1, maxDepth, cache));
        // footer holds plain strings, not links, so it is copied in full at every depth, including
        // maxDepth.
        unmanagedCopy.realmSet$footer(new RealmList<String>());
        unmanagedCopy.realmGet$footer().addAll(realmSource.realmGet$footer());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An object that is no longer valid, such as a deleted one or one whose realm was closed,
        // prints a fixed marker instead of failing in the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like NutritionItem = proxy[{_createdOn:0},{_maxAge:0},...], one brace pair
        // per field in schema order.
        final StringBuilder stringBuilder = new StringBuilder("NutritionItem = proxy[");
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
        // Null strings are printed as the text null.
        stringBuilder.append(realmGet$externalId() != null ? realmGet$externalId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayOrder:");
        stringBuilder.append(realmGet$displayOrder());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{keywords:");
        stringBuilder.append(realmGet$keywords() != null ? realmGet$keywords() : "null");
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
        stringBuilder.append("{itemIngredientStatement:");
        stringBuilder.append(realmGet$itemIngredientStatement() != null ? realmGet$itemIngredientStatement() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemAllergen:");
        stringBuilder.append(realmGet$itemAllergen() != null ? realmGet$itemAllergen() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemAdditionalAllergen:");
        stringBuilder.append(realmGet$itemAdditionalAllergen() != null ? realmGet$itemAdditionalAllergen() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemAdditionalIngredient:");
        stringBuilder.append(realmGet$itemAdditionalIngredient() != null ? realmGet$itemAdditionalIngredient() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ingredients:");
        // Lists are shown only by size, for example {ingredients:RealmList<Ingredient>[3]}, so
        // printing never walks into linked objects.
        stringBuilder.append("RealmList<Ingredient>[").append(realmGet$ingredients().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nutrients:");
        stringBuilder.append("RealmList<Nutrient>[").append(realmGet$nutrients().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{relations:");
        stringBuilder.append("RealmList<Relation>[").append(realmGet$relations().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{defaultCategory:");
        // The category is shown only by type name, never by content.
        stringBuilder.append(realmGet$defaultCategory() != null ? "DefaultCategory" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{footer:");
        stringBuilder.append("RealmList<String>[").append(realmGet$footer().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns the binding used by other code to reach this object's row and realm, as the link
        // writes and checkValidObject calls above do for linked objects.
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
        // XOR folds the 64-bit key into 32 bits; a key that fits in 32 bits, such as 5,
        // contributes itself.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact proxy class, so a plain NutritionItem with the same id is never equal
        // to a proxy.
        if (o == null || com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxy.class != o.getClass()) return false;
        com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxy aNutritionItem = (com_ralnotra_androidsdk_nutrition_network_model_NutritionItemRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aNutritionItem.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-safely; two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Differing versions make proxies unequal even for the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aNutritionItem.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With file, state, version and table equal, the object key alone decides.
        if (proxyState.getRow$realm().getObjectKey() != aNutritionItem.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
