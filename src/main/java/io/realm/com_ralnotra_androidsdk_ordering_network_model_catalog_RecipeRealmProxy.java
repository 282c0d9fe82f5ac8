/* Generated Realm proxy of Recipe, in the form of the other proxies here: it reads and writes the model's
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
 * Each of the nine persisted Recipe fields has a realmGet$/realmSet$ pair below that reads or
 * writes the row held in proxyState. The static methods copy unmanaged Recipe graphs into a Realm,
 * detach managed ones into plain objects, and build Recipes from JSON.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeRealmProxy extends com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe
        implements RealmObjectProxy, com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeRealmProxyInterface {

    /**
     * Holds one column key per persisted field, looked up by name in the schema. Every getter and
     * setter addresses the row through these keys, so they must come from the same schema as the
     * row being read.
     */
    public static final class RecipeColumnInfo extends ColumnInfo {
        /**
         * These keys are assigned only by the two constructors and by copy(src, dst), and are
         * never changed afterwards.
         */
        public long _maxAgeColKey;
        public long _createdOnColKey;
        public long defaultSolutionProductCodeColKey;
        public long isCustomerFriendlyColKey;
        public long ingredientsColKey;
        public long choicesColKey;
        public long extrasColKey;
        public long commentsColKey;
        public long idColKey;

        public RecipeColumnInfo(OsSchemaInfo schemaInfo) {
            // The 9 sizes the column map for the nine addColumnDetails calls that follow. Adding a
            // persisted field means raising this count and adding a matching call.
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Recipe");
            // The Java field _maxAge is stored under the column name maxAge, and _createdOn under
            // createdOn. The other fields use the same name on both sides, so renaming a field
            // means changing both this call and the schema builder.
            this._maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this._createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.defaultSolutionProductCodeColKey = addColumnDetails("defaultSolutionProductCode", "defaultSolutionProductCode", objectSchemaInfo);
            this.isCustomerFriendlyColKey = addColumnDetails("isCustomerFriendly", "isCustomerFriendly", objectSchemaInfo);
            this.ingredientsColKey = addColumnDetails("ingredients", "ingredients", objectSchemaInfo);
            this.choicesColKey = addColumnDetails("choices", "choices", objectSchemaInfo);
            this.extrasColKey = addColumnDetails("extras", "extras", objectSchemaInfo);
            this.commentsColKey = addColumnDetails("comments", "comments", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            // Registers the computed products field, which has no column in this table and is
            // resolved from the recipe link held by Product objects.
            addBacklinkDetails(schemaInfo, "products", "Product", "recipe");
        }

        /**
         * Used by copy(boolean). super handles the mutable flag, and copy(src, this) then
         * transfers the nine keys.
         */
        public RecipeColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new RecipeColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RecipeColumnInfo src = (RecipeColumnInfo) rawSrc;
            final RecipeColumnInfo dst = (RecipeColumnInfo) rawDst;
            dst._maxAgeColKey = src._maxAgeColKey;
            dst._createdOnColKey = src._createdOnColKey;
            dst.defaultSolutionProductCodeColKey = src.defaultSolutionProductCodeColKey;
            dst.isCustomerFriendlyColKey = src.isCustomerFriendlyColKey;
            dst.ingredientsColKey = src.ingredientsColKey;
            dst.choicesColKey = src.choicesColKey;
            dst.extrasColKey = src.extrasColKey;
            dst.commentsColKey = src.commentsColKey;
            dst.idColKey = src.idColKey;
        }
    }

    /**
     * Built once when the class is initialised and handed out by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the thread-local object context, and null before that.
     */
    public RecipeColumnInfo columnInfo;
    /**
     * Non-null once realm$injectObjectContext has run. Its under-construction flag decides which
     * branch each setter takes.
     */
    public ProxyState<com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe> proxyState;
    /**
     * Created lazily by the matching getter and then reused, so repeated calls return the same
     * live wrapper over the row's list column.
     */
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem> ingredientsRealmList;
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem> choicesRealmList;
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem> extrasRealmList;
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem> commentsRealmList;
    /**
     * Created lazily by realmGet$products and reused on later calls.
     */
    public RealmResults<com.ralnotra.androidsdk.ordering.network.model.catalog.Product> productsBacklinks;

    /**
     * Ends construction. From here on, setters validate the Realm and write to the row instead of
     * taking the under-construction branch.
     */
    public com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeRealmProxy() {
        // realm$injectObjectContext, called from the model's constructor, has set proxyState.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early if the state is already set, so a second call cannot swap the row or
        // column info of a proxy that has already been built.
        if (this.proxyState != null) {
            return;
        }
        // Reads the context that newProxyInstance stored for this thread just before calling the
        // constructor.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RecipeColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag and the excluded field names are copied here because the setters
        // consult them only while construction is unfinished.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public long realmGet$_maxAge() {
        // checkIfValid runs before every row read, so use of a closed Realm, or use from another
        // thread, fails before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._maxAgeColKey);
    }

    @Override
    public void realmSet$_maxAge(long value) {
        // While the constructor runs, a setter writes only if default values are accepted;
        // otherwise the value is dropped. No checkIfValid is done on this branch.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the table by object key, with the final true marking this as a
            // default-value write rather than an ordinary set.
            row.getTable().setLong(columnInfo._maxAgeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Normal path after construction: validate the Realm, then set the column on the row.
        proxyState.getRow$realm().setLong(columnInfo._maxAgeColKey, value);
    }

    @Override
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._createdOnColKey);
    }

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

    @Override
    public int realmGet$defaultSolutionProductCode() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long and is narrowed to int, so an out-of-range stored value wraps.
        // For example, a stored 4294967297 (2^32 + 1) reads back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.defaultSolutionProductCodeColKey);
    }

    @Override
    public void realmSet$defaultSolutionProductCode(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The int is widened to long for storage, so anything written here reads back
            // unchanged through the getter.
            row.getTable().setLong(columnInfo.defaultSolutionProductCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.defaultSolutionProductCodeColKey, value);
    }

    @Override
    public boolean realmGet$isCustomerFriendly() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isCustomerFriendlyColKey);
    }

    @Override
    public void realmSet$isCustomerFriendly(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isCustomerFriendlyColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isCustomerFriendlyColKey, value);
    }

    @Override
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem> realmGet$ingredients() {
        // The wrapper is built once over the row's list column and cached. Because it is a live
        // view, later changes to the column show through without rebuilding it.
        proxyState.getRealm$realm().checkIfValid();
        if (ingredientsRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.ingredientsColKey);
            ingredientsRealmList = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem>(com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem.class, osList, proxyState.getRealm$realm());
        }
        return ingredientsRealmList;
    }

    @Override
    public void realmSet$ingredients(RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem> value) {
        if (proxyState.isUnderConstruction()) {
            // During construction the list is skipped when default values are refused or when
            // "ingredients" is one of the excluded field names.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("ingredients")) {
                return;
            }
            // An unmanaged list is rebuilt so that each unmanaged item is first copied into this
            // Realm with copyToRealm; null items and managed items are kept as they are. Execution
            // then falls through to the normal write below instead of returning.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem> original = value;
                value = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem>();
                for (com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // A managed list is snapshotted into a plain RealmList first. If value is this row's own
        // list, the removeAll below would otherwise empty it before the loop could read it,
        // leaving the column empty.
        if (value != null && value.isManaged()) {
            value = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem>(value.toArray(new com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem[0]));
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.ingredientsColKey);
        // Once this point is reached the column is cleared before any item is added, so the
        // assignment replaces the contents rather than appending. A null value therefore ends as
        // an empty list, the same as passing an empty one.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem item : value) {
            // checkValidObject runs on each item before the cast to RealmObjectProxy and the read
            // of its object key, which is appended as a link. If it throws partway, the column
            // keeps only the items linked so far, because removeAll has already run.
            proxyState.checkValidObject(item);
            osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem> realmGet$choices() {
        // Same lazy, cached live wrapper as realmGet$ingredients, over the choices column.
        proxyState.getRealm$realm().checkIfValid();
        if (choicesRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.choicesColKey);
            choicesRealmList = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem>(com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem.class, osList, proxyState.getRealm$realm());
        }
        return choicesRealmList;
    }

    @Override
    public void realmSet$choices(RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem> value) {
        if (proxyState.isUnderConstruction()) {
            // Same construction rules as realmSet$ingredients, checked against the excluded name
            // "choices".
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("choices")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem> original = value;
                value = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem>();
                for (com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // Snapshot before removeAll, as for ingredients, so assigning this list to itself keeps
        // its items.
        if (value != null && value.isManaged()) {
            value = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem>(value.toArray(new com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem[0]));
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.choicesColKey);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem item : value) {
            proxyState.checkValidObject(item);
            osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem> realmGet$extras() {
        // Same lazy, cached live wrapper as realmGet$ingredients, over the extras column.
        proxyState.getRealm$realm().checkIfValid();
        if (extrasRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.extrasColKey);
            extrasRealmList = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem>(com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem.class, osList, proxyState.getRealm$realm());
        }
        return extrasRealmList;
    }

    @Override
    public void realmSet$extras(RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem> value) {
        if (proxyState.isUnderConstruction()) {
            // Same construction rules as realmSet$ingredients, checked against the excluded name
            // "extras".
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("extras")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem> original = value;
                value = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem>();
                for (com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // Snapshot before removeAll, so a self-assignment of extras keeps its items.
        if (value != null && value.isManaged()) {
            value = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem>(value.toArray(new com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem[0]));
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.extrasColKey);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem item : value) {
            proxyState.checkValidObject(item);
            osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem> realmGet$comments() {
        // Same lazy, cached live wrapper as realmGet$ingredients, over the comments column.
        proxyState.getRealm$realm().checkIfValid();
        if (commentsRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.commentsColKey);
            commentsRealmList = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem>(com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem.class, osList, proxyState.getRealm$realm());
        }
        return commentsRealmList;
    }

    @Override
    public void realmSet$comments(RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem> value) {
        if (proxyState.isUnderConstruction()) {
            // Same construction rules as realmSet$ingredients, checked against the excluded name
            // "comments".
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("comments")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem> original = value;
                value = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem>();
                for (com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // Snapshot before removeAll, so a self-assignment of comments keeps its items.
        if (value != null && value.isManaged()) {
            value = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem>(value.toArray(new com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem[0]));
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.commentsColKey);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem item : value) {
            proxyState.checkValidObject(item);
            osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowed from long to int, with the same wrap-around as defaultSolutionProductCode for
        // stored values outside the int range.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.idColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idColKey, value);
    }

    @Override
    public RealmResults<com.ralnotra.androidsdk.ordering.network.model.catalog.Product> realmGet$products() {
        proxyState.getRealm$realm().checkIfValid();
        // Besides the Realm check, the row must still be attached, so calling this on a deleted
        // object fails instead of returning results.
        proxyState.getRow$realm().checkIfAttached();
        if (productsBacklinks == null) {
            // Builds results over the Product objects whose recipe field links to this row, then
            // caches them. The results are live, so the cached instance stays current.
            productsBacklinks = RealmResults.createBacklinkResults(proxyState.getRealm$realm(), proxyState.getRow$realm(), com.ralnotra.androidsdk.ordering.network.model.catalog.Product.class, "recipe");
        }
        return productsBacklinks;
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The counts 9 and 1 match the nine persisted properties and the one computed property
        // added below. These counts and RecipeColumnInfo must change together.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Recipe", false, 9, 1);
        // Pairs the Java name _maxAge with the stored column maxAge, matching the addColumnDetails
        // call in RecipeColumnInfo.
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "defaultSolutionProductCode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "isCustomerFriendly", RealmFieldType.BOOLEAN, false, false, true);
        // The four list properties hold links to RecipeItem objects, which is why the list setters
        // append object keys rather than values.
        builder.addPersistedLinkProperty("", "ingredients", RealmFieldType.LIST, "RecipeItem");
        builder.addPersistedLinkProperty("", "choices", RealmFieldType.LIST, "RecipeItem");
        builder.addPersistedLinkProperty("", "extras", RealmFieldType.LIST, "RecipeItem");
        builder.addPersistedLinkProperty("", "comments", RealmFieldType.LIST, "RecipeItem");
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, true);
        // products is computed from Product.recipe and has no column of its own. That is why copy,
        // write and createDetachedCopy never set it.
        builder.addComputedLinkProperty("products", "Product", "recipe");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the schema actually in use, so the keys reflect the columns of that Realm.
     */
    public static RecipeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RecipeColumnInfo(schemaInfo);
    }

    /**
     * Wraps an existing row in a proxy. The row must belong to realm's Recipe table, since the
     * column info is taken from that Realm's schema.
     */
    public static com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so the model's field initialisers leave the row alone.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passes false for accept-default and an empty excluded-field list.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeRealmProxy obj = new com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeRealmProxy();
        // Clearing right after construction keeps this Realm and row out of any later proxy
        // construction on this thread. This line is not reached if the constructor throws.
        objectContext.clear();
        return obj;
    }

    public static com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe copyOrUpdate(Realm realm, RecipeColumnInfo columnInfo, com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed object is rejected if its Realm runs on another thread, and returned as-is if
        // its Realm has the same path. A managed object from a Realm at another path on this
        // thread falls through and is copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps source objects to their managed copies for one copy run, so an object
        // reached twice, or through a cycle, is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe) cachedRealmObject;
        }
        // Anything not returned above, whether unmanaged or from another Realm file, is copied as
        // a new object.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe copy(Realm realm, RecipeColumnInfo columnInfo, com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe) cachedRealmObject;
        }
        com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeRealmProxyInterface unmanagedSource = (com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeRealmProxyInterface) newObject;
        // The scalar columns go into one builder and are written by a single createNewObject call.
        // update is only forwarded to the RecipeItem copies below.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe.class), flags);
        builder.addInteger(columnInfo._maxAgeColKey, unmanagedSource.realmGet$_maxAge());
        builder.addInteger(columnInfo._createdOnColKey, unmanagedSource.realmGet$_createdOn());
        builder.addInteger(columnInfo.defaultSolutionProductCodeColKey, unmanagedSource.realmGet$defaultSolutionProductCode());
        builder.addBoolean(columnInfo.isCustomerFriendlyColKey, unmanagedSource.realmGet$isCustomerFriendly());
        builder.addInteger(columnInfo.idColKey, unmanagedSource.realmGet$id());
        com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // The new proxy is cached before its lists are copied, so any path in the graph that
        // reaches this source object again resolves to managedCopy instead of starting another
        // copy.
        cache.put(newObject, managedCopy);
        RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem> ingredientsList = unmanagedSource.realmGet$ingredients();
        // When the source list is null, the managed list is not touched.
        if (ingredientsList != null) {
            RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem> ingredientsManagedList = managedCopy.realmGet$ingredients();
            ingredientsManagedList.clear();
            for (com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem item : ingredientsList) {
                com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem cachedItem = (com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem) cache.get(item);
                // Items already copied in this run are taken from the cache. The rest go through
                // RecipeItem's copyOrUpdate with the same column info lookup, update value, cache
                // and flags.
                ingredientsManagedList.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxy.RecipeItemColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem.class), item, update, cache, flags));
            }
        }
        // choices, extras and comments repeat the ingredients steps, in that order.
        RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem> choicesList = unmanagedSource.realmGet$choices();
        if (choicesList != null) {
            RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem> choicesManagedList = managedCopy.realmGet$choices();
            choicesManagedList.clear();
            for (com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem item : choicesList) {
                com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem cachedItem = (com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem) cache.get(item);
                choicesManagedList.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxy.RecipeItemColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem.class), item, update, cache, flags));
            }
        }
        RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem> extrasList = unmanagedSource.realmGet$extras();
        if (extrasList != null) {
            RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem> extrasManagedList = managedCopy.realmGet$extras();
            extrasManagedList.clear();
            for (com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem item : extrasList) {
                com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem cachedItem = (com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem) cache.get(item);
                extrasManagedList.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxy.RecipeItemColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem.class), item, update, cache, flags));
            }
        }
        RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem> commentsList = unmanagedSource.realmGet$comments();
        if (commentsList != null) {
            RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem> commentsManagedList = managedCopy.realmGet$comments();
            commentsManagedList.clear();
            for (com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem item : commentsList) {
                com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem cachedItem = (com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem) cache.get(item);
                commentsManagedList.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxy.RecipeItemColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem.class), item, update, cache, flags));
            }
        }
        return managedCopy;
    }

    /** Writes the object (and what it links to) and returns its object key; the cache maps objects already written. */
    private static long write(Realm realm, com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe object, Map<RealmModel, Long> cache, boolean update) {
        // Here the cache maps models to object keys and spans the whole insert call, so an object
        // passed twice is written once and its stored key is returned again.
        Long objKey = cache.get(object);
        if (objKey == null) {
            RecipeColumnInfo columnInfo = (RecipeColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe.class);
            // Each write uses a fresh proxy cache and no import flags. Because copyOrUpdate
            // returns an object of a same-path Realm unchanged, such an object yields its own
            // existing key.
            com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe managed = copyOrUpdate(realm, columnInfo, object, update, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
            cache.put(object, objKey);
        }
        return objKey;
    }

    public static long insert(Realm realm, com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe object, Map<RealmModel, Long> cache) {
        // insert and insertOrUpdate differ only in the update value they pass to write.
        return write(realm, object, cache, false);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Every object from the iterator must be a Recipe; any other model type fails the cast
        // with ClassCastException.
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe) objects.next(), cache, false);
        }
    }

    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // One key cache is shared across the whole iteration, so duplicates in the iterator map to
        // a single key.
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe) objects.next(), cache, true);
        }
    }

    public static com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe createDetachedCopy(com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null object, nothing is copied and null is returned.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // This cache maps each managed object to its detached copy and to the shallowest depth at
        // which that copy was filled.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe unmanagedObject;
        if (cachedObject != null) {
            // A copy filled at the same or a shallower depth already holds at least this much of
            // the graph, so it is reused. Example with maxDepth 2: an object first reached at
            // depth 2 got null lists; reached again at depth 1, the check 1 >= 2 fails and the
            // copy is refilled.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe) cachedObject.object;
            }
            // The existing copy is refilled in place and its minDepth lowered, so every reference
            // already holding it sees the deeper data.
            unmanagedObject = (com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // On the first visit a plain Recipe is created and cached before its fields are
            // filled, so a cycle leading back here reuses it.
            unmanagedObject = new com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeRealmProxyInterface realmSource = (com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$defaultSolutionProductCode(realmSource.realmGet$defaultSolutionProductCode());
        unmanagedCopy.realmSet$isCustomerFriendly(realmSource.realmGet$isCustomerFriendly());
        // At the depth limit the lists are set to null rather than emptied. Null thus marks "not
        // copied", while an empty list means the stored list had no items.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$ingredients(null);
        } else {
            RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem> unmanagedingredients = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem>();
            for (com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem item : realmSource.realmGet$ingredients()) {
                // Children are copied at currentDepth + 1, which is at most maxDepth on this
                // branch, so the depth check at the top does not cut them off.
                unmanagedingredients.add(com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxy.createDetachedCopy(item, currentDepth + 1, maxDepth, cache));
            }
            unmanagedCopy.realmSet$ingredients(unmanagedingredients);
        }
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$choices(null);
        } else {
            RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem> unmanagedchoices = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem>();
            for (com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem item : realmSource.realmGet$choices()) {
                unmanagedchoices.add(com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxy.createDetachedCopy(item, currentDepth + 1, maxDepth, cache));
            }
            unmanagedCopy.realmSet$choices(unmanagedchoices);
        }
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$extras(null);
        } else {
            RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem> unmanagedextras = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem>();
            for (com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem item : realmSource.realmGet$extras()) {
                unmanagedextras.add(com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxy.createDetachedCopy(item, currentDepth + 1, maxDepth, cache));
            }
            unmanagedCopy.realmSet$extras(unmanagedextras);
        }
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$comments(null);
        } else {
            RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem> unmanagedcomments = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem>();
            for (com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem item : realmSource.realmGet$comments()) {
                unmanagedcomments.add(com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxy.createDetachedCopy(item, currentDepth + 1, maxDepth, cache));
            }
            unmanagedCopy.realmSet$comments(unmanagedcomments);
        }
        // id is a scalar, so like the other scalars it is copied at every depth.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        return unmanagedObject;
    }

    /** Reads the object from JSON into an unmanaged copy, then copies it in (updating by primary key when asked). */
    public static com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Keys absent from the JSON leave the fields as the Recipe constructor set them; only keys
        // that are present are applied.
        final com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe obj = new com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe();
        final com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeRealmProxyInterface proxy = (com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeRealmProxyInterface) obj;
        if (json.has("_maxAge")) {
            // An explicit null for a scalar throws IllegalArgumentException, whereas a missing key
            // is simply skipped.
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            }
            proxy.realmSet$_maxAge(json.getLong("_maxAge"));
        }
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            }
            proxy.realmSet$_createdOn(json.getLong("_createdOn"));
        }
        if (json.has("defaultSolutionProductCode")) {
            if (json.isNull("defaultSolutionProductCode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'defaultSolutionProductCode' to null.");
            }
            // getLong is cast to int, so a JSON number outside the int range wraps. For example,
            // 4294967297 becomes 1.
            proxy.realmSet$defaultSolutionProductCode((int) json.getLong("defaultSolutionProductCode"));
        }
        if (json.has("isCustomerFriendly")) {
            if (json.isNull("isCustomerFriendly")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isCustomerFriendly' to null.");
            }
            proxy.realmSet$isCustomerFriendly(json.getBoolean("isCustomerFriendly"));
        }
        if (json.has("ingredients")) {
            // A null list is assigned as null, unlike a null scalar, which throws.
            if (json.isNull("ingredients")) {
                proxy.realmSet$ingredients(null);
            } else {
                RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem> list = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem>();
                JSONArray array = json.getJSONArray("ingredients");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element must be a JSON object, or getJSONObject throws
                    // JSONException. Each element becomes a RecipeItem through RecipeItem's own
                    // JSON method, with the same update value.
                    list.add(com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
                proxy.realmSet$ingredients(list);
            }
        }
        if (json.has("choices")) {
            if (json.isNull("choices")) {
                proxy.realmSet$choices(null);
            } else {
                RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem> list = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem>();
                JSONArray array = json.getJSONArray("choices");
                for (int i = 0; i < array.length(); i++) {
                    list.add(com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
                proxy.realmSet$choices(list);
            }
        }
        if (json.has("extras")) {
            if (json.isNull("extras")) {
                proxy.realmSet$extras(null);
            } else {
                RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem> list = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem>();
                JSONArray array = json.getJSONArray("extras");
                for (int i = 0; i < array.length(); i++) {
                    list.add(com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
                proxy.realmSet$extras(list);
            }
        }
        if (json.has("comments")) {
            if (json.isNull("comments")) {
                proxy.realmSet$comments(null);
            } else {
                RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem> list = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem>();
                JSONArray array = json.getJSONArray("comments");
                for (int i = 0; i < array.length(); i++) {
                    list.add(com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
                proxy.realmSet$comments(list);
            }
        }
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            proxy.realmSet$id((int) json.getLong("id"));
        }
        // The unmanaged object, with its filled lists, reaches the Realm only through this
        // copyToRealm call.
        return realm.copyToRealm(obj);
    }

    public static com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe obj = new com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe();
        final com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeRealmProxyInterface proxy = (com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeRealmProxyInterface) obj;
        // Reads one JSON object. Keys may arrive in any order, and each is handled as it is read.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A null value is consumed with skipValue before the name is checked, so the reader is
            // positioned on the next name whether the key throws, resets a list, or is unknown.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                if (name.equals("_maxAge")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }
                if (name.equals("_createdOn")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }
                if (name.equals("defaultSolutionProductCode")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'defaultSolutionProductCode' to null.");
                }
                if (name.equals("isCustomerFriendly")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isCustomerFriendly' to null.");
                }
                if (name.equals("ingredients")) {
                    proxy.realmSet$ingredients(null);
                }
                if (name.equals("choices")) {
                    proxy.realmSet$choices(null);
                }
                if (name.equals("extras")) {
                    proxy.realmSet$extras(null);
                }
                if (name.equals("comments")) {
                    proxy.realmSet$comments(null);
                }
                if (name.equals("id")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
                // continue skips the value branches below, which would otherwise try to read a
                // value that was already consumed.
                continue;
            }
            if (name.equals("_maxAge")) {
                proxy.realmSet$_maxAge(reader.nextLong());
            } else if (name.equals("_createdOn")) {
                proxy.realmSet$_createdOn(reader.nextLong());
            } else if (name.equals("defaultSolutionProductCode")) {
                // Narrowed to int, with the same wrap-around as the JSONObject path.
                proxy.realmSet$defaultSolutionProductCode((int) reader.nextLong());
            } else if (name.equals("isCustomerFriendly")) {
                proxy.realmSet$isCustomerFriendly(reader.nextBoolean());
            } else if (name.equals("ingredients")) {
                RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem> list = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem>();
                // Each array is read in full between beginArray and endArray. The loop relies on
                // each call to RecipeItem's stream method consuming exactly one element.
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxy.createUsingJsonStream(realm, reader));
                }
                reader.endArray();
                proxy.realmSet$ingredients(list);
            } else if (name.equals("choices")) {
                RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem> list = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxy.createUsingJsonStream(realm, reader));
                }
                reader.endArray();
                proxy.realmSet$choices(list);
            } else if (name.equals("extras")) {
                RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem> list = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxy.createUsingJsonStream(realm, reader));
                }
                reader.endArray();
                proxy.realmSet$extras(list);
            } else if (name.equals("comments")) {
                RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem> list = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxy.createUsingJsonStream(realm, reader));
                }
                reader.endArray();
                proxy.realmSet$comments(list);
            } else if (name.equals("id")) {
                proxy.realmSet$id((int) reader.nextLong());
            } else {
                // Unknown keys are skipped together with their values, so extra fields in the
                // input do not fail the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        // As in the JSONObject path, the data reaches the Realm only through this copyToRealm
        // call.
        return realm.copyToRealm(obj);
    }

    @Override
    public String toString() {
        // An invalid object, such as a deleted one or one whose Realm is closed, returns a fixed
        // string before any getter runs, since the getters would throw on it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Recipe = proxy[");
        stringBuilder.append("{_maxAge:").append(realmGet$_maxAge()).append("}");
        stringBuilder.append(",{_createdOn:").append(realmGet$_createdOn()).append("}");
        stringBuilder.append(",{defaultSolutionProductCode:").append(realmGet$defaultSolutionProductCode()).append("}");
        stringBuilder.append(",{isCustomerFriendly:").append(realmGet$isCustomerFriendly()).append("}");
        // Lists and backlinks are shown by size only, for example
        // {ingredients:RealmList<RecipeItem>[3]}, so printing never walks into the linked objects.
        stringBuilder.append(",{ingredients:").append("RealmList<RecipeItem>[" + realmGet$ingredients().size() + "]").append("}");
        stringBuilder.append(",{choices:").append("RealmList<RecipeItem>[" + realmGet$choices().size() + "]").append("}");
        stringBuilder.append(",{extras:").append("RealmList<RecipeItem>[" + realmGet$extras().size() + "]").append("}");
        stringBuilder.append(",{comments:").append("RealmList<RecipeItem>[" + realmGet$comments().size() + "]").append("}");
        stringBuilder.append(",{id:").append(realmGet$id()).append("}");
        stringBuilder.append(",{products:").append("RealmResults<Product>[" + realmGet$products().size() + "]").append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash combines the Realm path, table name and object key, so two proxies of the same
        // row hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. Key 5 gives 5; key 4294967299 (2^32 + 3) becomes (2^32
        // + 3) ^ 1 = 2^32 + 2, which truncates to 2.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison means only another instance of this proxy class can be equal, so
        // an unmanaged Recipe never equals a proxy.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeRealmProxy other = (com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        // Besides path, table and key, the Realm versions must match. Proxies of the same row read
        // at different versions are therefore unequal, even though hashCode gives them the same
        // value.
        return realm.getPath().equals(otherRealm.getPath())
                && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
