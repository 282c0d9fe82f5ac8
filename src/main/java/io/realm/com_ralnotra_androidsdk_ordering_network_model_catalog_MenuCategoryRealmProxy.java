/*
 * Binds the MenuCategory model to one row of the "MenuCategory" table in a Realm. The nested
 * column-info class looks up each property's column key in the schema. The realmGet$/realmSet$
 * accessors read and write that row through the proxy state, which realm$injectObjectContext fills
 * from the thread's object context. Static methods move data into the table by several paths: JSON
 * objects or streams; copyOrUpdate with copy or update for object graphs; the insert and
 * insertOrUpdate families, which write straight to the native table; and createDetachedCopy, which
 * copies rows back out to plain objects up to a depth. All of them share a cache map across
 * recursive calls, so an object reached twice, for example through a subcategory that leads back
 * up the tree, ends up as a single row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.ordering.network.model.catalog.CategoryProduct;
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory;
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategoryName;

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
 * Extends the model so a proxy can be handed out wherever a MenuCategory is expected. Each
 * instance is bound to a single row, and its realmGet$/realmSet$ methods replace the plain fields
 * with reads and writes on that row.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxy extends MenuCategory
    implements RealmObjectProxy, com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxyInterface {

    /**
     * Holds the column key of each of the 18 MenuCategory properties, looked up by name in the
     * live schema. Every accessor and every bulk writer addresses a column through these keys,
     * never by name, and reads the key from columnInfo on each access.
     */
    public static final class MenuCategoryColumnInfo extends ColumnInfo {
        public long createdOnColumn;
        public long maxAgeColumn;
        public long idColumn;
        public long displayOrderColumn;
        public long imageNameColumn;
        public long menuTypeIdColumn;
        public long categoryNamesColumn;
        public long parentCategoryColumn;
        public long colorCodeColumn;
        public long isValidColumn;
        public long fromTimeColumn;
        public long toTimeColumn;
        public long extendedMenuTypeIdColumn;
        public long staticDataColumn;
        public long subCategoriesColumn;
        public long dayPartColumn;
        public long productsColumn;
        public long productCountColumn;

        public MenuCategoryColumnInfo(OsSchemaInfo schemaInfo) {
            // The 18 passed to the base class is the number of columns registered below, and it
            // must grow with them when a property is added. The schema builder in
            // createExpectedObjectSchemaInfo declares the same count.
            super(18);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MenuCategory");
            // For _createdOn and _maxAge the two names passed here differ, so these columns are
            // looked up under a name other than their accessor's. Every other property passes the
            // same name twice.
            this.createdOnColumn = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeColumn = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.idColumn = addColumnDetails("id", "id", objectSchemaInfo);
            this.displayOrderColumn = addColumnDetails("displayOrder", "displayOrder", objectSchemaInfo);
            this.imageNameColumn = addColumnDetails("imageName", "imageName", objectSchemaInfo);
            this.menuTypeIdColumn = addColumnDetails("menuTypeId", "menuTypeId", objectSchemaInfo);
            this.categoryNamesColumn = addColumnDetails("categoryNames", "categoryNames", objectSchemaInfo);
            this.parentCategoryColumn = addColumnDetails("parentCategory", "parentCategory", objectSchemaInfo);
            this.colorCodeColumn = addColumnDetails("colorCode", "colorCode", objectSchemaInfo);
            this.isValidColumn = addColumnDetails("isValid", "isValid", objectSchemaInfo);
            this.fromTimeColumn = addColumnDetails("fromTime", "fromTime", objectSchemaInfo);
            this.toTimeColumn = addColumnDetails("toTime", "toTime", objectSchemaInfo);
            this.extendedMenuTypeIdColumn = addColumnDetails("extendedMenuTypeId", "extendedMenuTypeId", objectSchemaInfo);
            this.staticDataColumn = addColumnDetails("staticData", "staticData", objectSchemaInfo);
            this.subCategoriesColumn = addColumnDetails("subCategories", "subCategories", objectSchemaInfo);
            this.dayPartColumn = addColumnDetails("dayPart", "dayPart", objectSchemaInfo);
            this.productsColumn = addColumnDetails("products", "products", objectSchemaInfo);
            this.productCountColumn = addColumnDetails("productCount", "productCount", objectSchemaInfo);
        }

        /**
         * Duplicates another column info of this model: the mutability flag goes to the base
         * class, then every column key is taken over through copy.
         */
        public MenuCategoryColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new MenuCategoryColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MenuCategoryColumnInfo src = (MenuCategoryColumnInfo) rawSrc;
            final MenuCategoryColumnInfo dst = (MenuCategoryColumnInfo) rawDst;
            dst.createdOnColumn = src.createdOnColumn;
            dst.maxAgeColumn = src.maxAgeColumn;
            dst.idColumn = src.idColumn;
            dst.displayOrderColumn = src.displayOrderColumn;
            dst.imageNameColumn = src.imageNameColumn;
            dst.menuTypeIdColumn = src.menuTypeIdColumn;
            dst.categoryNamesColumn = src.categoryNamesColumn;
            dst.parentCategoryColumn = src.parentCategoryColumn;
            dst.colorCodeColumn = src.colorCodeColumn;
            dst.isValidColumn = src.isValidColumn;
            dst.fromTimeColumn = src.fromTimeColumn;
            dst.toTimeColumn = src.toTimeColumn;
            dst.extendedMenuTypeIdColumn = src.extendedMenuTypeIdColumn;
            dst.staticDataColumn = src.staticDataColumn;
            dst.subCategoriesColumn = src.subCategoriesColumn;
            dst.dayPartColumn = src.dayPartColumn;
            dst.productsColumn = src.productsColumn;
            dst.productCountColumn = src.productCountColumn;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised, then handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext from the thread's object context. Every accessor
     * dereferences both this field and proxyState, so a proxy used before injection throws
     * NullPointerException.
     */
    public MenuCategoryColumnInfo columnInfo;
    public ProxyState<MenuCategory> proxyState;
    /**
     * These four fields cache the RealmList wrapper that each list getter creates on its first
     * call, so repeated getter calls return the same instance. The list setters write through a
     * fresh native list handle for the same column and leave these fields as they are.
     */
    public RealmList<MenuCategoryName> categoryNamesRealmList;
    public RealmList<Integer> staticDataRealmList;
    public RealmList<MenuCategory> subCategoriesRealmList;
    public RealmList<CategoryProduct> productsRealmList;

    /**
     * The body runs with proxyState already filled: if realm$injectObjectContext had not run
     * first, this line would throw NullPointerException. Marking construction finished switches
     * every setter from its construction-time branch to normal writes.
     */
    public com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, the default-value flag and the excluded field names from the
     * per-thread context. newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject set
     * that context just before constructing a proxy. The early return stops a second call from
     * replacing state that is already in place.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with column info of this model. A context filled
        // for another model's proxy would throw ClassCastException here.
        this.columnInfo = (MenuCategoryColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MenuCategory>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter first checks that the owning Realm is still open and is being used from its own
     * thread, then reads the column straight from the row. Values therefore always reflect the
     * current row, and nothing is kept on the Java side.
     */
    @SuppressWarnings("cast")
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOnColumn);
    }

    /**
     * Setters work in two modes. While the proxy is under construction, a value is written only
     * when the context allows default values; it then goes through the table with the final flag
     * set, marking it as a default. Otherwise the setter returns and the row keeps what it holds.
     * After construction, the Realm is checked and the value is written directly to the row.
     */
    public void realmSet$_createdOn(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.createdOnColumn, row$realm.getObjectKey(), value, true);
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
     * Same two-mode write as realmSet$_createdOn. When default values are refused, a value set
     * during construction is dropped, not held back for later.
     */
    public void realmSet$_maxAge(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.maxAgeColumn, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.maxAgeColumn, value);
    }

    /**
     * The column holds a 64-bit integer, and the cast keeps only its low 32 bits: a stored
     * 4294967297 would come back as 1. Every id write in this class passes an int value.
     */
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColumn);
    }

    /**
     * The primary key can be given only when the row is created, by createObjectInternal, the
     * object builder or createRowWithPrimaryKey. During construction any value passed here is
     * dropped. Afterwards every call throws once the Realm check passes, even when the value
     * equals the current id.
     */
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed after they have been set.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Display order is an ordinary integer column. Nothing in this class sorts by it or checks
     * that it is unique.
     */
    @SuppressWarnings("cast")
    public int realmGet$displayOrder() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.displayOrderColumn);
    }

    public void realmSet$displayOrder(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.displayOrderColumn, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.displayOrderColumn, value);
    }

    /**
     * Returns null when the column holds null; the schema declares this string column as optional.
     */
    public String realmGet$imageName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.imageNameColumn);
    }

    /**
     * In both modes a null argument becomes setNull, which the optional column allows, and a
     * non-null string is stored as given.
     */
    public void realmSet$imageName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.imageNameColumn, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.imageNameColumn, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageNameColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.imageNameColumn, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$menuTypeId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.menuTypeIdColumn);
    }

    public void realmSet$menuTypeId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.menuTypeIdColumn, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.menuTypeIdColumn, value);
    }

    /**
     * On the first call, wraps the row's link list for this column and keeps the wrapper in
     * categoryNamesRealmList. Later calls still run the Realm check before returning the cached
     * wrapper.
     */
    public RealmList<MenuCategoryName> realmGet$categoryNames() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (categoryNamesRealmList != null) {
            return categoryNamesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.categoryNamesColumn);
            categoryNamesRealmList = new RealmList<MenuCategoryName>(MenuCategoryName.class, osList, proxyState.getRealm$realm());
            return categoryNamesRealmList;
        }
    }

    /**
     * During construction the call is ignored if defaults are off or if the JSON import listed
     * this field as excluded. Otherwise an unmanaged list is rebuilt: its unmanaged items are
     * copied into the Realm with copyToRealm, while null and already managed items pass through.
     * Control then falls through to the normal write below, so construction-time calls and later
     * calls share one write path.
     */
    public void realmSet$categoryNames(RealmList rawValue) {
        RealmList<MenuCategoryName> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("categoryNames")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<MenuCategoryName> original = value;
                value = new RealmList<MenuCategoryName>();
                for (MenuCategoryName item : original) {
                    // Null entries are not copied; they are passed on unchanged to the write loop
                    // below.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.categoryNamesColumn);
        // For lists of equal lengths, set each element directly.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MenuCategoryName linkedObject = value.get(i);
                // checkValidObject rejects an item that is not a valid managed object of this
                // Realm, and the link is stored by the item's object key. After construction
                // nothing is copied in first, so an unmanaged item passed then makes this call
                // throw.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Any length change, or a null value, clears the stored list first. For example, three
            // stored names replaced by three new ones get three setRow calls above. Replaced by
            // two, the list is cleared and gets two addRow calls. Replaced by null, it is only
            // cleared.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MenuCategoryName linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * parentCategory is a plain integer column, not a link. The only category-to-category links in
     * this class are those in subCategories.
     */
    @SuppressWarnings("cast")
    public int realmGet$parentCategory() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.parentCategoryColumn);
    }

    public void realmSet$parentCategory(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.parentCategoryColumn, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.parentCategoryColumn, value);
    }

    public String realmGet$colorCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.colorCodeColumn);
    }

    public void realmSet$colorCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.colorCodeColumn, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.colorCodeColumn, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.colorCodeColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.colorCodeColumn, value);
    }

    /**
     * Read with getBoolean. The schema marks this column as required, so there is no null case to
     * handle.
     */
    public boolean realmGet$isValid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isValidColumn);
    }

    public void realmSet$isValid(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.isValidColumn, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isValidColumn, value);
    }

    /**
     * The time text is stored and returned exactly as given; no parsing or format check happens in
     * this class.
     */
    public String realmGet$fromTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fromTimeColumn);
    }

    public void realmSet$fromTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.fromTimeColumn, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.fromTimeColumn, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fromTimeColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fromTimeColumn, value);
    }

    public String realmGet$toTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.toTimeColumn);
    }

    public void realmSet$toTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.toTimeColumn, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.toTimeColumn, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.toTimeColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.toTimeColumn, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$extendedMenuTypeId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.extendedMenuTypeIdColumn);
    }

    public void realmSet$extendedMenuTypeId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.extendedMenuTypeIdColumn, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.extendedMenuTypeIdColumn, value);
    }

    /**
     * Unlike the three link lists, this column is a value list of integers, read as INTEGER_LIST.
     * It is cached in staticDataRealmList the same way.
     */
    public RealmList<Integer> realmGet$staticData() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (staticDataRealmList != null) {
            return staticDataRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.staticDataColumn, RealmFieldType.INTEGER_LIST);
            staticDataRealmList = new RealmList<Integer>(Integer.class, osList, proxyState.getRealm$realm());
            return staticDataRealmList;
        }
    }

    /**
     * During construction the call stops only when defaults are off or the field is excluded.
     * Otherwise, as after construction, the stored list is always rebuilt whatever the sizes: it
     * is cleared, then each element is appended.
     */
    public void realmSet$staticData(RealmList rawValue) {
        RealmList<Integer> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("staticData")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // A managed source is first copied into an unmanaged list because the stored list is
        // cleared next. Without that copy, passing this proxy's own staticData list back in would
        // empty it before its elements were read.
        if (value != null && value.isManaged()) {
            value = new RealmList<Integer>(value.toArray(new Integer[0]));
        }
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.staticDataColumn, RealmFieldType.INTEGER_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        // Each Integer is widened to long for storage, and null elements become null entries. For
        // example, [4, null, 9] is stored as 4, null, 9 in that order.
        for (Integer linkedObject : value) {
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addLong(linkedObject.longValue());
            }
        }
    }

    /**
     * Cached the same way as categoryNames. Its items are other MenuCategory rows, so a category
     * can link to categories that link back to it.
     */
    public RealmList<MenuCategory> realmGet$subCategories() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (subCategoriesRealmList != null) {
            return subCategoriesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.subCategoriesColumn);
            subCategoriesRealmList = new RealmList<MenuCategory>(MenuCategory.class, osList, proxyState.getRealm$realm());
            return subCategoriesRealmList;
        }
    }

    /**
     * Same flow as realmSet$categoryNames, except that unmanaged items go through
     * copyToRealmOrUpdate. An unmanaged subcategory whose id already exists therefore updates that
     * row instead of adding a second one.
     */
    public void realmSet$subCategories(RealmList rawValue) {
        RealmList<MenuCategory> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("subCategories")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<MenuCategory> original = value;
                value = new RealmList<MenuCategory>();
                for (MenuCategory item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.subCategoriesColumn);
        // For lists of equal lengths, set each element directly.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MenuCategory linkedObject = value.get(i);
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
                MenuCategory linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * dayPart is a free-text optional column. Null is accepted and stored as null, and the value
     * is never checked against a list of allowed values.
     */
    public String realmGet$dayPart() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dayPartColumn);
    }

    public void realmSet$dayPart(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.dayPartColumn, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.dayPartColumn, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dayPartColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dayPartColumn, value);
    }

    /**
     * Cached like the other link lists; each item is a CategoryProduct row linked by its object
     * key.
     */
    public RealmList<CategoryProduct> realmGet$products() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (productsRealmList != null) {
            return productsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.productsColumn);
            productsRealmList = new RealmList<CategoryProduct>(CategoryProduct.class, osList, proxyState.getRealm$realm());
            return productsRealmList;
        }
    }

    /**
     * Same flow as realmSet$categoryNames: unmanaged products are added with copyToRealm during
     * construction, then the stored list is rewritten in place or rebuilt depending on its length.
     */
    public void realmSet$products(RealmList rawValue) {
        RealmList<CategoryProduct> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("products")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CategoryProduct> original = value;
                value = new RealmList<CategoryProduct>();
                for (CategoryProduct item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.productsColumn);
        // For lists of equal lengths, set each element directly.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CategoryProduct linkedObject = value.get(i);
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
                CategoryProduct linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * productCount is a stored column of its own. Nothing in this class keeps it equal to the size
     * of the products list.
     */
    @SuppressWarnings("cast")
    public int realmGet$productCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.productCountColumn);
    }

    public void realmSet$productCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.productCountColumn, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.productCountColumn, value);
    }

    /**
     * Declares the table shape that the schema is checked against: 18 persisted properties and no
     * computed ones. The three booleans after the type are primary key, indexed and required. Only
     * id is the primary key and no property is indexed. The integer and boolean columns are
     * required and the five string columns are optional, which is why the JSON readers throw on a
     * null for the former and store null for the latter.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MenuCategory", false, 18, 0);
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "displayOrder", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "imageName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "menuTypeId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("", "categoryNames", RealmFieldType.LIST, "MenuCategoryName");
        builder.addPersistedProperty("", "parentCategory", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "colorCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isValid", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "fromTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "toTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "extendedMenuTypeId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedValueListProperty("", "staticData", RealmFieldType.INTEGER_LIST, false);
        builder.addPersistedLinkProperty("", "subCategories", RealmFieldType.LIST, "MenuCategory");
        builder.addPersistedProperty("", "dayPart", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "products", RealmFieldType.LIST, "CategoryProduct");
        builder.addPersistedProperty("", "productCount", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the instance built at class initialisation, so every caller gets the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds new column keys for the given schema each time it is called; unlike the expected
     * schema info, the result is not kept here.
     */
    @SuppressWarnings("cast")
    public static MenuCategoryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MenuCategoryColumnInfo(schemaInfo);
    }

    /**
     * The name matches the table name used for the schema lookup in MenuCategoryColumnInfo and by
     * the builder in createExpectedObjectSchemaInfo.
     */
    public static String getSimpleClassName() {
        return "MenuCategory";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "MenuCategory";
    }

    /**
     * Writes one JSON object into the Realm and returns the managed proxy. When update is set and
     * a non-null id already exists, the proxy is bound to that row; otherwise a new object is
     * created with the id as its primary key, and a missing id key throws. Keys absent from the
     * JSON leave their columns as they are: with update on, {"id":5,"displayOrder":2} changes only
     * displayOrder of row 5. A null for an integer or boolean key throws, while a null string or
     * list key clears the column.
     */
    @SuppressWarnings("cast")
    public static MenuCategory createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Names of the list fields present in the JSON. They go into the new proxy's context,
        // where the list setters return early for these names during construction. The lists are
        // then filled only from the JSON below, not first written during construction.
        final List<String> excludeFields = new ArrayList<String>(4);
        com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(MenuCategory.class);
            final long pkColumnIndex = ((MenuCategoryColumnInfo) realm.getSchema().getColumnInfo(MenuCategory.class)).idColumn;
            long rowIndex = Table.NO_MATCH;
            // A null id is never looked up, so rowIndex stays NO_MATCH and the code falls through
            // to the creation path below.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The default-value flag is false, so every setter called while this proxy is
                    // built returns without writing, and the existing row keeps its values. The
                    // context is cleared in finally even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(MenuCategory.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (json.has("categoryNames")) {
                excludeFields.add("categoryNames");
            }
            if (json.has("staticData")) {
                excludeFields.add("staticData");
            }
            if (json.has("subCategories")) {
                excludeFields.add("subCategories");
            }
            if (json.has("products")) {
                excludeFields.add("products");
            }
            // Reached only on the creation path. When an existing row was found, the id was
            // already present in the JSON.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                obj = (io.realm.com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxy) realm.createObjectInternal(MenuCategory.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxy) realm.createObjectInternal(MenuCategory.class, json.getInt("id"), true, excludeFields);
            }
        }

        // Every scalar key follows the same rule: it is handled only when present, a null on a
        // required column throws IllegalArgumentException, and the value goes through the proxy's
        // setter, which writes to the row at once. If a later key throws, the earlier keys have
        // already been written to the row.
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxyInterface) obj).realmSet$_createdOn((long) json.getLong("_createdOn"));
            }
        }
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxyInterface) obj).realmSet$_maxAge((long) json.getLong("_maxAge"));
            }
        }
        // getInt accepts any JSON number or numeric string and truncates fractions, so a JSON 2.7
        // is stored as 2.
        if (json.has("displayOrder")) {
            if (json.isNull("displayOrder")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'displayOrder' to null.");
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxyInterface) obj).realmSet$displayOrder((int) json.getInt("displayOrder"));
            }
        }
        // A null for this optional string clears the column instead of throwing.
        if (json.has("imageName")) {
            if (json.isNull("imageName")) {
                ((com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxyInterface) obj).realmSet$imageName(null);
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxyInterface) obj).realmSet$imageName((String) json.getString("imageName"));
            }
        }
        if (json.has("menuTypeId")) {
            if (json.isNull("menuTypeId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'menuTypeId' to null.");
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxyInterface) obj).realmSet$menuTypeId((int) json.getInt("menuTypeId"));
            }
        }
        // A JSON null empties the list through the setter. An array first clears the stored list,
        // then resolves each element through the name proxy's JSON method with the same update
        // flag and appends the result in array order.
        if (json.has("categoryNames")) {
            if (json.isNull("categoryNames")) {
                ((com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxyInterface) obj).realmSet$categoryNames(null);
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxyInterface) obj).realmGet$categoryNames().clear();
                // getJSONObject throws JSONException when an array element is not an object, so an
                // array such as ["a"] aborts the import here.
                JSONArray array = json.getJSONArray("categoryNames");
                for (int i = 0; i < array.length(); i++) {
                    MenuCategoryName item = com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryNameRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxyInterface) obj).realmGet$categoryNames().add(item);
                }
            }
        }
        if (json.has("parentCategory")) {
            if (json.isNull("parentCategory")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'parentCategory' to null.");
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxyInterface) obj).realmSet$parentCategory((int) json.getInt("parentCategory"));
            }
        }
        if (json.has("colorCode")) {
            if (json.isNull("colorCode")) {
                ((com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxyInterface) obj).realmSet$colorCode(null);
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxyInterface) obj).realmSet$colorCode((String) json.getString("colorCode"));
            }
        }
        // getBoolean follows the org.json rules: it accepts a JSON boolean or the strings "true"
        // and "false", and throws for anything else.
        if (json.has("isValid")) {
            if (json.isNull("isValid")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isValid' to null.");
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxyInterface) obj).realmSet$isValid((boolean) json.getBoolean("isValid"));
            }
        }
        if (json.has("fromTime")) {
            if (json.isNull("fromTime")) {
                ((com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxyInterface) obj).realmSet$fromTime(null);
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxyInterface) obj).realmSet$fromTime((String) json.getString("fromTime"));
            }
        }
        if (json.has("toTime")) {
            if (json.isNull("toTime")) {
                ((com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxyInterface) obj).realmSet$toTime(null);
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxyInterface) obj).realmSet$toTime((String) json.getString("toTime"));
            }
        }
        if (json.has("extendedMenuTypeId")) {
            if (json.isNull("extendedMenuTypeId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'extendedMenuTypeId' to null.");
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxyInterface) obj).realmSet$extendedMenuTypeId((int) json.getInt("extendedMenuTypeId"));
            }
        }
        // Unlike the other lists, staticData is handed whole to ProxyUtils, and that call is made
        // even when the key is absent from the JSON.
        ProxyUtils.setRealmListWithJsonObject(realm, ((com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxyInterface) obj).realmGet$staticData(), json, "staticData", update);
        // Each nested category is written by recursing into this method with the same flag. Its
        // own id therefore decides whether an existing row is reused, and deep nesting means deep
        // recursion.
        if (json.has("subCategories")) {
            if (json.isNull("subCategories")) {
                ((com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxyInterface) obj).realmSet$subCategories(null);
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxyInterface) obj).realmGet$subCategories().clear();
                JSONArray array = json.getJSONArray("subCategories");
                for (int i = 0; i < array.length(); i++) {
                    MenuCategory item = createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxyInterface) obj).realmGet$subCategories().add(item);
                }
            }
        }
        if (json.has("dayPart")) {
            if (json.isNull("dayPart")) {
                ((com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxyInterface) obj).realmSet$dayPart(null);
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxyInterface) obj).realmSet$dayPart((String) json.getString("dayPart"));
            }
        }
        if (json.has("products")) {
            if (json.isNull("products")) {
                ((com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxyInterface) obj).realmSet$products(null);
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxyInterface) obj).realmGet$products().clear();
                JSONArray array = json.getJSONArray("products");
                for (int i = 0; i < array.length(); i++) {
                    // Products are resolved through the product proxy's JSON method with the same
                    // update flag and appended in array order after the stored list is cleared.
                    CategoryProduct item = com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxyInterface) obj).realmGet$products().add(item);
                }
            }
        }
        if (json.has("productCount")) {
            if (json.isNull("productCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'productCount' to null.");
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxyInterface) obj).realmSet$productCount((int) json.getInt("productCount"));
            }
        }
        // Returns the proxy bound to the existing or new row. This method never writes the id
        // column after the row exists.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged MenuCategory, then stores it with
     * copyToRealmOrUpdate, so an existing row with the same id is updated instead of duplicated.
     * Keys are handled in stream order and unknown keys are skipped. The id check runs only after
     * the whole object has been read, so a missing id throws at the end.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static MenuCategory createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final MenuCategory obj = new MenuCategory();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Each branch consumes exactly one value, which keeps the loop aligned on the next
            // name. A null token is consumed with skipValue before the throw.
            if (name.equals("_createdOn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxyInterface) obj).realmSet$_createdOn((long) reader.nextLong());
                }
            } else if (name.equals("_maxAge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxyInterface) obj).realmSet$_maxAge((long) reader.nextLong());
                }
            } else if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                }
                // Set only after a non-null id was read; a null id has already thrown above.
                jsonHasPrimaryKey = true;
            } else if (name.equals("displayOrder")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'displayOrder' to null.");
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxyInterface) obj).realmSet$displayOrder((int) reader.nextInt());
                }
            } else if (name.equals("imageName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxyInterface) obj).realmSet$imageName(null);
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxyInterface) obj).realmSet$imageName((String) reader.nextString());
                }
            } else if (name.equals("menuTypeId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'menuTypeId' to null.");
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxyInterface) obj).realmSet$menuTypeId((int) reader.nextInt());
                }
            } else if (name.equals("categoryNames")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxyInterface) obj).realmSet$categoryNames(null);
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxyInterface) obj).realmSet$categoryNames(new RealmList<MenuCategoryName>());
                    // The loop relies on each call to the name proxy's stream method consuming
                    // exactly one array element from the same reader, so that hasNext sees either
                    // the next element or the end of the array.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        MenuCategoryName item = com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryNameRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxyInterface) obj).realmGet$categoryNames().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("parentCategory")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'parentCategory' to null.");
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxyInterface) obj).realmSet$parentCategory((int) reader.nextInt());
                }
            } else if (name.equals("colorCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxyInterface) obj).realmSet$colorCode(null);
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxyInterface) obj).realmSet$colorCode((String) reader.nextString());
                }
            } else if (name.equals("isValid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isValid' to null.");
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxyInterface) obj).realmSet$isValid((boolean) reader.nextBoolean());
                }
            } else if (name.equals("fromTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxyInterface) obj).realmSet$fromTime(null);
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxyInterface) obj).realmSet$fromTime((String) reader.nextString());
                }
            } else if (name.equals("toTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxyInterface) obj).realmSet$toTime(null);
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxyInterface) obj).realmSet$toTime((String) reader.nextString());
                }
            } else if (name.equals("extendedMenuTypeId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'extendedMenuTypeId' to null.");
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxyInterface) obj).realmSet$extendedMenuTypeId((int) reader.nextInt());
                }
            } else if (name.equals("staticData")) {
                ((com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxyInterface) obj).realmSet$staticData(ProxyUtils.createRealmListWithJsonStream(Integer.class, reader));
            } else if (name.equals("subCategories")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxyInterface) obj).realmSet$subCategories(null);
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxyInterface) obj).realmSet$subCategories(new RealmList<MenuCategory>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each nested category is read by recursing into this method, which
                        // already stores it before returning. The returned object goes into this
                        // unmanaged object's list, and copyToRealmOrUpdate at the end then links
                        // it.
                        MenuCategory item = com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxyInterface) obj).realmGet$subCategories().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("dayPart")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxyInterface) obj).realmSet$dayPart(null);
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxyInterface) obj).realmSet$dayPart((String) reader.nextString());
                }
            } else if (name.equals("products")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxyInterface) obj).realmSet$products(null);
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxyInterface) obj).realmSet$products(new RealmList<CategoryProduct>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        CategoryProduct item = com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxyInterface) obj).realmGet$products().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("productCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'productCount' to null.");
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxyInterface) obj).realmSet$productCount((int) reader.nextInt());
                }
            } else {
                // Unknown keys are skipped whole, including any nested object or array they hold.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // This object's row is written only here, after parsing has finished. A parse error
        // earlier leaves its row untouched, but nested categories have already been stored by the
        // recursive calls.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns the managed counterpart of object. A live managed object of the same Realm file is
     * returned as is, one from another thread throws, and one seen earlier in the same operation
     * comes from the cache. With update set, the id is looked up: a hit binds a proxy to that row
     * and overwrites it through update, and a miss falls back to copy. Frozen objects skip the
     * first shortcut and are copied.
     */
    public static MenuCategory copyOrUpdate(Realm realm, MenuCategoryColumnInfo columnInfo, MenuCategory object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A Realm instance is bound to one thread, so an object managed by another
                // thread's instance is refused instead of being read here.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object is already stored, so there is
                // nothing to copy. An object from another file on the same thread goes on to be
                // copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed ones for the whole operation, so an object
        // linked from several lists is copied only once.
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MenuCategory) cachedRealmObject;
        }

        com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(MenuCategory.class);
            long pkColumnIndex = columnInfo.idColumn;
            long rowIndex = table.findFirstLong(pkColumnIndex, object.realmGet$id());
            // With no row for this id, the object is created by copy, which still receives
            // update=true and passes it on to nested objects.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxy();
                    // Cached before update runs, so a nested list that points back at this object
                    // resolves to this proxy instead of recursing again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from newObject. All scalar columns and staticData go into one builder, the
     * row is created, and then the three link lists are filled item by item, each item taken from
     * the cache or from its own copyOrUpdate.
     */
    public static MenuCategory copy(Realm realm, MenuCategoryColumnInfo columnInfo, MenuCategory newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Object cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MenuCategory) cachedRealmObject;
        }

        Table table = realm.getTable(MenuCategory.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.createdOnColumn, newObject.realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeColumn, newObject.realmGet$_maxAge());
        builder.addInteger(columnInfo.idColumn, newObject.realmGet$id());
        builder.addInteger(columnInfo.displayOrderColumn, newObject.realmGet$displayOrder());
        builder.addString(columnInfo.imageNameColumn, newObject.realmGet$imageName());
        builder.addInteger(columnInfo.menuTypeIdColumn, newObject.realmGet$menuTypeId());
        builder.addInteger(columnInfo.parentCategoryColumn, newObject.realmGet$parentCategory());
        builder.addString(columnInfo.colorCodeColumn, newObject.realmGet$colorCode());
        builder.addBoolean(columnInfo.isValidColumn, newObject.realmGet$isValid());
        builder.addString(columnInfo.fromTimeColumn, newObject.realmGet$fromTime());
        builder.addString(columnInfo.toTimeColumn, newObject.realmGet$toTime());
        builder.addInteger(columnInfo.extendedMenuTypeIdColumn, newObject.realmGet$extendedMenuTypeId());
        // staticData is put in with the scalars because it holds plain values, not links to other
        // rows.
        builder.addIntegerList(columnInfo.staticDataColumn, newObject.realmGet$staticData());
        builder.addString(columnInfo.dayPartColumn, newObject.realmGet$dayPart());
        builder.addInteger(columnInfo.productCountColumn, newObject.realmGet$productCount());

        // Create the object and cache it before the list references are filled in
        com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // Registering the new proxy before any list is followed stops cycles: a subcategory list
        // that leads back to newObject finds this entry instead of copying newObject a second
        // time.
        cache.put(newObject, realmObject);

        RealmList<MenuCategoryName> categoryNamesList = newObject.realmGet$categoryNames();
        if (categoryNamesList != null) {
            RealmList<MenuCategoryName> categoryNamesRealmList = realmObject.realmGet$categoryNames();
            // Each list of the new row is cleared, then gets one entry per source item in source
            // order. A null source list leaves the column as created.
            categoryNamesRealmList.clear();
            for (int i = 0; i < categoryNamesList.size(); i++) {
                MenuCategoryName categoryNamesItem = categoryNamesList.get(i);
                MenuCategoryName cachecategoryNames = (MenuCategoryName) cache.get(categoryNamesItem);
                if (cachecategoryNames != null) {
                    categoryNamesRealmList.add(cachecategoryNames);
                } else {
                com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryNameRealmProxy.MenuCategoryNameColumnInfo menuCategoryNameColumnInfo = (com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryNameRealmProxy.MenuCategoryNameColumnInfo) realm.getSchema().getColumnInfo(MenuCategoryName.class);
                    categoryNamesRealmList.add(com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryNameRealmProxy.copyOrUpdate(realm, menuCategoryNameColumnInfo, categoryNamesItem, update, cache, flags));
                }
            }
        }

        RealmList<MenuCategory> subCategoriesList = newObject.realmGet$subCategories();
        if (subCategoriesList != null) {
            RealmList<MenuCategory> subCategoriesRealmList = realmObject.realmGet$subCategories();
            subCategoriesRealmList.clear();
            for (int i = 0; i < subCategoriesList.size(); i++) {
                MenuCategory subCategoriesItem = subCategoriesList.get(i);
                MenuCategory cachesubCategories = (MenuCategory) cache.get(subCategoriesItem);
                if (cachesubCategories != null) {
                    subCategoriesRealmList.add(cachesubCategories);
                } else {
                // Nested categories recurse through copyOrUpdate with the same update flag. A
                // child whose id already exists is updated when update is set and copied as a new
                // row otherwise.
                MenuCategoryColumnInfo menuCategoryColumnInfo = (MenuCategoryColumnInfo) realm.getSchema().getColumnInfo(MenuCategory.class);
                    subCategoriesRealmList.add(com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxy.copyOrUpdate(realm, menuCategoryColumnInfo, subCategoriesItem, update, cache, flags));
                }
            }
        }

        // Products are resolved the same way, through the product proxy's copyOrUpdate; the update
        // flag passes through unchanged.
        RealmList<CategoryProduct> productsList = newObject.realmGet$products();
        if (productsList != null) {
            RealmList<CategoryProduct> productsRealmList = realmObject.realmGet$products();
            productsRealmList.clear();
            for (int i = 0; i < productsList.size(); i++) {
                CategoryProduct productsItem = productsList.get(i);
                CategoryProduct cacheproducts = (CategoryProduct) cache.get(productsItem);
                if (cacheproducts != null) {
                    productsRealmList.add(cacheproducts);
                } else {
                com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxy.CategoryProductColumnInfo categoryProductColumnInfo = (com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxy.CategoryProductColumnInfo) realm.getSchema().getColumnInfo(CategoryProduct.class);
                    productsRealmList.add(com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxy.copyOrUpdate(realm, categoryProductColumnInfo, productsItem, update, cache, flags));
                }
            }
        }

        return realmObject;
    }

    /**
     * Writes one object straight to the native table and returns its row key without creating a
     * proxy. A managed object of the same Realm file just returns its key. An id already present
     * makes throwDuplicatePrimaryKeyException throw, so this path never overwrites a row. The key
     * is cached before the lists are written, so nested lists that reach this object again reuse
     * it.
     */
    public static long insert(Realm realm, MenuCategory object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MenuCategory.class);
        long tableNativePtr = table.getNativePtr();
        MenuCategoryColumnInfo columnInfo = (MenuCategoryColumnInfo) realm.getSchema().getColumnInfo(MenuCategory.class);
        long pkColumnIndex = columnInfo.idColumn;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // The final false marks these as ordinary values, not defaults. Null strings below are
        // skipped instead of written, because a freshly created row has nothing to clear.
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, object.realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, object.realmGet$_maxAge(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.displayOrderColumn, rowIndex, object.realmGet$displayOrder(), false);
        String realmGet$imageName = object.realmGet$imageName();
        if (realmGet$imageName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageNameColumn, rowIndex, realmGet$imageName, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.menuTypeIdColumn, rowIndex, object.realmGet$menuTypeId(), false);

        RealmList<MenuCategoryName> realmGet$categoryNames = object.realmGet$categoryNames();
        if (realmGet$categoryNames != null) {
            // A new row's lists start empty, so items are appended without clearing. Each item's
            // key comes from the cache or from inserting that item first.
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoryNamesColumn);
            for (MenuCategoryName categoryNamesItem : realmGet$categoryNames) {
                Long cacheItemIndexcategoryNames = cache.get(categoryNamesItem);
                if (cacheItemIndexcategoryNames == null) {
                    cacheItemIndexcategoryNames = com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryNameRealmProxy.insert(realm, categoryNamesItem, cache);
                }
                osList.addRow(cacheItemIndexcategoryNames);
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.parentCategoryColumn, rowIndex, object.realmGet$parentCategory(), false);
        String realmGet$colorCode = object.realmGet$colorCode();
        if (realmGet$colorCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.colorCodeColumn, rowIndex, realmGet$colorCode, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isValidColumn, rowIndex, object.realmGet$isValid(), false);
        String realmGet$fromTime = object.realmGet$fromTime();
        if (realmGet$fromTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fromTimeColumn, rowIndex, realmGet$fromTime, false);
        }
        String realmGet$toTime = object.realmGet$toTime();
        if (realmGet$toTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toTimeColumn, rowIndex, realmGet$toTime, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.extendedMenuTypeIdColumn, rowIndex, object.realmGet$extendedMenuTypeId(), false);

        // Integer values are appended as longs and nulls as null entries, in source order.
        RealmList<Integer> realmGet$staticData = object.realmGet$staticData();
        if (realmGet$staticData != null) {
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.staticDataColumn);
            for (Integer staticDataItem : realmGet$staticData) {
                if (staticDataItem == null) {
                    osList.addNull();
                } else {
                    osList.addLong(staticDataItem.longValue());
                }
            }
        }

        RealmList<MenuCategory> realmGet$subCategories = object.realmGet$subCategories();
        if (realmGet$subCategories != null) {
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.subCategoriesColumn);
            for (MenuCategory subCategoriesItem : realmGet$subCategories) {
                Long cacheItemIndexsubCategories = cache.get(subCategoriesItem);
                if (cacheItemIndexsubCategories == null) {
                    // Nested categories are inserted recursively with the same cache. A child
                    // whose id already exists in the table makes the whole insert throw.
                    cacheItemIndexsubCategories = insert(realm, subCategoriesItem, cache);
                }
                osList.addRow(cacheItemIndexsubCategories);
            }
        }

        String realmGet$dayPart = object.realmGet$dayPart();
        if (realmGet$dayPart != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dayPartColumn, rowIndex, realmGet$dayPart, false);
        }

        RealmList<CategoryProduct> realmGet$products = object.realmGet$products();
        if (realmGet$products != null) {
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productsColumn);
            for (CategoryProduct productsItem : realmGet$products) {
                Long cacheItemIndexproducts = cache.get(productsItem);
                if (cacheItemIndexproducts == null) {
                    cacheItemIndexproducts = com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxy.insert(realm, productsItem, cache);
                }
                osList.addRow(cacheItemIndexproducts);
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.productCountColumn, rowIndex, object.realmGet$productCount(), false);
        return rowIndex;
    }

    /**
     * Runs the same per-object steps as the single insert over an iterator, fetching the table,
     * its pointer and the column info once for all objects. Objects already in the cache, such as
     * ones inserted earlier as another object's subcategory, are skipped. Managed objects of the
     * same file only have their key recorded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MenuCategory.class);
        long tableNativePtr = table.getNativePtr();
        MenuCategoryColumnInfo columnInfo = (MenuCategoryColumnInfo) realm.getSchema().getColumnInfo(MenuCategory.class);
        long pkColumnIndex = columnInfo.idColumn;
        MenuCategory object = null;
        while (objects.hasNext()) {
            object = (MenuCategory) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Caching here, before the lists, means a later object in the iterator that was
            // already reached as a nested item of this one is skipped by the containsKey check.
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, object.realmGet$_createdOn(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, object.realmGet$_maxAge(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.displayOrderColumn, rowIndex, object.realmGet$displayOrder(), false);
            String realmGet$imageName = object.realmGet$imageName();
            if (realmGet$imageName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageNameColumn, rowIndex, realmGet$imageName, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.menuTypeIdColumn, rowIndex, object.realmGet$menuTypeId(), false);

            RealmList<MenuCategoryName> realmGet$categoryNames = object.realmGet$categoryNames();
            if (realmGet$categoryNames != null) {
                OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoryNamesColumn);
                for (MenuCategoryName categoryNamesItem : realmGet$categoryNames) {
                    Long cacheItemIndexcategoryNames = cache.get(categoryNamesItem);
                    if (cacheItemIndexcategoryNames == null) {
                        cacheItemIndexcategoryNames = com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryNameRealmProxy.insert(realm, categoryNamesItem, cache);
                    }
                    osList.addRow(cacheItemIndexcategoryNames);
                }
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.parentCategoryColumn, rowIndex, object.realmGet$parentCategory(), false);
            String realmGet$colorCode = object.realmGet$colorCode();
            if (realmGet$colorCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.colorCodeColumn, rowIndex, realmGet$colorCode, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isValidColumn, rowIndex, object.realmGet$isValid(), false);
            String realmGet$fromTime = object.realmGet$fromTime();
            if (realmGet$fromTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fromTimeColumn, rowIndex, realmGet$fromTime, false);
            }
            String realmGet$toTime = object.realmGet$toTime();
            if (realmGet$toTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.toTimeColumn, rowIndex, realmGet$toTime, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.extendedMenuTypeIdColumn, rowIndex, object.realmGet$extendedMenuTypeId(), false);

            RealmList<Integer> realmGet$staticData = object.realmGet$staticData();
            if (realmGet$staticData != null) {
                OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.staticDataColumn);
                for (Integer staticDataItem : realmGet$staticData) {
                    if (staticDataItem == null) {
                        osList.addNull();
                    } else {
                        osList.addLong(staticDataItem.longValue());
                    }
                }
            }

            RealmList<MenuCategory> realmGet$subCategories = object.realmGet$subCategories();
            if (realmGet$subCategories != null) {
                OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.subCategoriesColumn);
                for (MenuCategory subCategoriesItem : realmGet$subCategories) {
                    Long cacheItemIndexsubCategories = cache.get(subCategoriesItem);
                    if (cacheItemIndexsubCategories == null) {
                        cacheItemIndexsubCategories = insert(realm, subCategoriesItem, cache);
                    }
                    osList.addRow(cacheItemIndexsubCategories);
                }
            }

            String realmGet$dayPart = object.realmGet$dayPart();
            if (realmGet$dayPart != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dayPartColumn, rowIndex, realmGet$dayPart, false);
            }

            RealmList<CategoryProduct> realmGet$products = object.realmGet$products();
            if (realmGet$products != null) {
                OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productsColumn);
                for (CategoryProduct productsItem : realmGet$products) {
                    Long cacheItemIndexproducts = cache.get(productsItem);
                    if (cacheItemIndexproducts == null) {
                        cacheItemIndexproducts = com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxy.insert(realm, productsItem, cache);
                    }
                    osList.addRow(cacheItemIndexproducts);
                }
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.productCountColumn, rowIndex, object.realmGet$productCount(), false);
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused and every column is overwritten.
     * Null strings are written as null, and each link list is rewritten in place or rebuilt.
     * Returns the row key, whether the row is new or reused.
     */
    public static long insertOrUpdate(Realm realm, MenuCategory object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MenuCategory.class);
        long tableNativePtr = table.getNativePtr();
        MenuCategoryColumnInfo columnInfo = (MenuCategoryColumnInfo) realm.getSchema().getColumnInfo(MenuCategory.class);
        long pkColumnIndex = columnInfo.idColumn;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        // With no row for the id, one is created with that key. Otherwise the row found is reused
        // and never rejected, unlike in insert.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, object.realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, object.realmGet$_maxAge(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.displayOrderColumn, rowIndex, object.realmGet$displayOrder(), false);
        String realmGet$imageName = object.realmGet$imageName();
        // Unlike insert, a null string is written out explicitly here, because a reused row may
        // still hold an old value.
        if (realmGet$imageName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageNameColumn, rowIndex, realmGet$imageName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageNameColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.menuTypeIdColumn, rowIndex, object.realmGet$menuTypeId(), false);

        // When the new list has as many items as the stored one, links are replaced slot by slot;
        // any other size, or a null list, clears the stored list first. For example: 3 stored and
        // 3 given gives setRow at 0, 1 and 2; 3 stored and 5 given gives removeAll, then five
        // addRow calls; null leaves the stored list empty.
        OsList osList0 = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoryNamesColumn);
        RealmList<MenuCategoryName> realmGet$categoryNames = object.realmGet$categoryNames();
        if (realmGet$categoryNames != null && realmGet$categoryNames.size() == osList0.size()) {
            int objectCount = realmGet$categoryNames.size();
            for (int i = 0; i < objectCount; i++) {
                MenuCategoryName categoryNamesItem = realmGet$categoryNames.get(i);
                Long cacheItemIndexcategoryNames = cache.get(categoryNamesItem);
                if (cacheItemIndexcategoryNames == null) {
                    cacheItemIndexcategoryNames = com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryNameRealmProxy.insertOrUpdate(realm, categoryNamesItem, cache);
                }
                osList0.setRow(i, cacheItemIndexcategoryNames);
            }
        } else {
            osList0.removeAll();
            if (realmGet$categoryNames != null) {
                for (MenuCategoryName categoryNamesItem : realmGet$categoryNames) {
                    Long cacheItemIndexcategoryNames = cache.get(categoryNamesItem);
                    if (cacheItemIndexcategoryNames == null) {
                        cacheItemIndexcategoryNames = com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryNameRealmProxy.insertOrUpdate(realm, categoryNamesItem, cache);
                    }
                    osList0.addRow(cacheItemIndexcategoryNames);
                }
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.parentCategoryColumn, rowIndex, object.realmGet$parentCategory(), false);
        String realmGet$colorCode = object.realmGet$colorCode();
        if (realmGet$colorCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.colorCodeColumn, rowIndex, realmGet$colorCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.colorCodeColumn, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isValidColumn, rowIndex, object.realmGet$isValid(), false);
        String realmGet$fromTime = object.realmGet$fromTime();
        if (realmGet$fromTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fromTimeColumn, rowIndex, realmGet$fromTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fromTimeColumn, rowIndex, false);
        }
        String realmGet$toTime = object.realmGet$toTime();
        if (realmGet$toTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toTimeColumn, rowIndex, realmGet$toTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.toTimeColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.extendedMenuTypeIdColumn, rowIndex, object.realmGet$extendedMenuTypeId(), false);

        // staticData is always cleared and refilled, whatever the sizes, so a null source leaves
        // it empty.
        OsList osList1 = new OsList(table.getUncheckedRow(rowIndex), columnInfo.staticDataColumn);
        osList1.removeAll();
        RealmList<Integer> realmGet$staticData = object.realmGet$staticData();
        if (realmGet$staticData != null) {
            for (Integer staticDataItem : realmGet$staticData) {
                if (staticDataItem == null) {
                    osList1.addNull();
                } else {
                    osList1.addLong(staticDataItem.longValue());
                }
            }
        }

        OsList osList2 = new OsList(table.getUncheckedRow(rowIndex), columnInfo.subCategoriesColumn);
        RealmList<MenuCategory> realmGet$subCategories = object.realmGet$subCategories();
        if (realmGet$subCategories != null && realmGet$subCategories.size() == osList2.size()) {
            int objectCount = realmGet$subCategories.size();
            for (int i = 0; i < objectCount; i++) {
                MenuCategory subCategoriesItem = realmGet$subCategories.get(i);
                Long cacheItemIndexsubCategories = cache.get(subCategoriesItem);
                if (cacheItemIndexsubCategories == null) {
                    // Recurses with the same cache, so a child already visited during this call
                    // resolves from the cache.
                    cacheItemIndexsubCategories = insertOrUpdate(realm, subCategoriesItem, cache);
                }
                osList2.setRow(i, cacheItemIndexsubCategories);
            }
        } else {
            osList2.removeAll();
            if (realmGet$subCategories != null) {
                for (MenuCategory subCategoriesItem : realmGet$subCategories) {
                    Long cacheItemIndexsubCategories = cache.get(subCategoriesItem);
                    if (cacheItemIndexsubCategories == null) {
                        cacheItemIndexsubCategories = insertOrUpdate(realm, subCategoriesItem, cache);
                    }
                    osList2.addRow(cacheItemIndexsubCategories);
                }
            }
        }

        String realmGet$dayPart = object.realmGet$dayPart();
        if (realmGet$dayPart != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dayPartColumn, rowIndex, realmGet$dayPart, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dayPartColumn, rowIndex, false);
        }

        // Products follow the same size rule as categoryNames, each one written or found through
        // the product proxy's insertOrUpdate.
        OsList osList3 = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productsColumn);
        RealmList<CategoryProduct> realmGet$products = object.realmGet$products();
        if (realmGet$products != null && realmGet$products.size() == osList3.size()) {
            int objectCount = realmGet$products.size();
            for (int i = 0; i < objectCount; i++) {
                CategoryProduct productsItem = realmGet$products.get(i);
                Long cacheItemIndexproducts = cache.get(productsItem);
                if (cacheItemIndexproducts == null) {
                    cacheItemIndexproducts = com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxy.insertOrUpdate(realm, productsItem, cache);
                }
                osList3.setRow(i, cacheItemIndexproducts);
            }
        } else {
            osList3.removeAll();
            if (realmGet$products != null) {
                for (CategoryProduct productsItem : realmGet$products) {
                    Long cacheItemIndexproducts = cache.get(productsItem);
                    if (cacheItemIndexproducts == null) {
                        cacheItemIndexproducts = com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxy.insertOrUpdate(realm, productsItem, cache);
                    }
                    osList3.addRow(cacheItemIndexproducts);
                }
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.productCountColumn, rowIndex, object.realmGet$productCount(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same skip rules as the bulk insert: cached objects are
     * skipped, same-file managed objects only record their key, and the rest are written to the
     * row for their id, new or existing.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MenuCategory.class);
        long tableNativePtr = table.getNativePtr();
        MenuCategoryColumnInfo columnInfo = (MenuCategoryColumnInfo) realm.getSchema().getColumnInfo(MenuCategory.class);
        long pkColumnIndex = columnInfo.idColumn;
        MenuCategory object = null;
        while (objects.hasNext()) {
            object = (MenuCategory) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
            }
            // An existing id reuses its row here; only the insert methods throw on one.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, object.realmGet$_createdOn(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, object.realmGet$_maxAge(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.displayOrderColumn, rowIndex, object.realmGet$displayOrder(), false);
            String realmGet$imageName = object.realmGet$imageName();
            if (realmGet$imageName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageNameColumn, rowIndex, realmGet$imageName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imageNameColumn, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.menuTypeIdColumn, rowIndex, object.realmGet$menuTypeId(), false);

            OsList osList0 = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoryNamesColumn);
            RealmList<MenuCategoryName> realmGet$categoryNames = object.realmGet$categoryNames();
            if (realmGet$categoryNames != null && realmGet$categoryNames.size() == osList0.size()) {
                int objectCount = realmGet$categoryNames.size();
                for (int i = 0; i < objectCount; i++) {
                    MenuCategoryName categoryNamesItem = realmGet$categoryNames.get(i);
                    Long cacheItemIndexcategoryNames = cache.get(categoryNamesItem);
                    if (cacheItemIndexcategoryNames == null) {
                        cacheItemIndexcategoryNames = com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryNameRealmProxy.insertOrUpdate(realm, categoryNamesItem, cache);
                    }
                    osList0.setRow(i, cacheItemIndexcategoryNames);
                }
            } else {
                osList0.removeAll();
                if (realmGet$categoryNames != null) {
                    for (MenuCategoryName categoryNamesItem : realmGet$categoryNames) {
                        Long cacheItemIndexcategoryNames = cache.get(categoryNamesItem);
                        if (cacheItemIndexcategoryNames == null) {
                            cacheItemIndexcategoryNames = com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryNameRealmProxy.insertOrUpdate(realm, categoryNamesItem, cache);
                        }
                        osList0.addRow(cacheItemIndexcategoryNames);
                    }
                }
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.parentCategoryColumn, rowIndex, object.realmGet$parentCategory(), false);
            String realmGet$colorCode = object.realmGet$colorCode();
            if (realmGet$colorCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.colorCodeColumn, rowIndex, realmGet$colorCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.colorCodeColumn, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isValidColumn, rowIndex, object.realmGet$isValid(), false);
            String realmGet$fromTime = object.realmGet$fromTime();
            if (realmGet$fromTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fromTimeColumn, rowIndex, realmGet$fromTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fromTimeColumn, rowIndex, false);
            }
            String realmGet$toTime = object.realmGet$toTime();
            if (realmGet$toTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.toTimeColumn, rowIndex, realmGet$toTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.toTimeColumn, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.extendedMenuTypeIdColumn, rowIndex, object.realmGet$extendedMenuTypeId(), false);

            OsList osList1 = new OsList(table.getUncheckedRow(rowIndex), columnInfo.staticDataColumn);
            osList1.removeAll();
            RealmList<Integer> realmGet$staticData = object.realmGet$staticData();
            if (realmGet$staticData != null) {
                for (Integer staticDataItem : realmGet$staticData) {
                    if (staticDataItem == null) {
                        osList1.addNull();
                    } else {
                        osList1.addLong(staticDataItem.longValue());
                    }
                }
            }

            OsList osList2 = new OsList(table.getUncheckedRow(rowIndex), columnInfo.subCategoriesColumn);
            RealmList<MenuCategory> realmGet$subCategories = object.realmGet$subCategories();
            if (realmGet$subCategories != null && realmGet$subCategories.size() == osList2.size()) {
                int objectCount = realmGet$subCategories.size();
                for (int i = 0; i < objectCount; i++) {
                    MenuCategory subCategoriesItem = realmGet$subCategories.get(i);
                    Long cacheItemIndexsubCategories = cache.get(subCategoriesItem);
                    if (cacheItemIndexsubCategories == null) {
                        cacheItemIndexsubCategories = insertOrUpdate(realm, subCategoriesItem, cache);
                    }
                    osList2.setRow(i, cacheItemIndexsubCategories);
                }
            } else {
                osList2.removeAll();
                if (realmGet$subCategories != null) {
                    for (MenuCategory subCategoriesItem : realmGet$subCategories) {
                        Long cacheItemIndexsubCategories = cache.get(subCategoriesItem);
                        if (cacheItemIndexsubCategories == null) {
                            cacheItemIndexsubCategories = insertOrUpdate(realm, subCategoriesItem, cache);
                        }
                        osList2.addRow(cacheItemIndexsubCategories);
                    }
                }
            }

            String realmGet$dayPart = object.realmGet$dayPart();
            if (realmGet$dayPart != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dayPartColumn, rowIndex, realmGet$dayPart, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dayPartColumn, rowIndex, false);
            }

            OsList osList3 = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productsColumn);
            RealmList<CategoryProduct> realmGet$products = object.realmGet$products();
            if (realmGet$products != null && realmGet$products.size() == osList3.size()) {
                int objectCount = realmGet$products.size();
                for (int i = 0; i < objectCount; i++) {
                    CategoryProduct productsItem = realmGet$products.get(i);
                    Long cacheItemIndexproducts = cache.get(productsItem);
                    if (cacheItemIndexproducts == null) {
                        cacheItemIndexproducts = com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxy.insertOrUpdate(realm, productsItem, cache);
                    }
                    osList3.setRow(i, cacheItemIndexproducts);
                }
            } else {
                osList3.removeAll();
                if (realmGet$products != null) {
                    for (CategoryProduct productsItem : realmGet$products) {
                        Long cacheItemIndexproducts = cache.get(productsItem);
                        if (cacheItemIndexproducts == null) {
                            cacheItemIndexproducts = com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxy.insertOrUpdate(realm, productsItem, cache);
                        }
                        osList3.addRow(cacheItemIndexproducts);
                    }
                }
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.productCountColumn, rowIndex, object.realmGet$productCount(), false);
        }
    }

    /**
     * Builds a proxy for an existing row. It fills the thread's object context, which
     * realm$injectObjectContext reads during construction, then clears it so a later construction
     * cannot pick up this row. Default values are off, so construction never writes to the row.
     */
    public static com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MenuCategory.class), false, Collections.<String> emptyList());
        io.realm.com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxy obj = new io.realm.com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites the existing row of realmObject with every value of newObject through one
     * builder, link lists included. Uncached list items go through copyOrUpdate with update forced
     * to true. A null list is written as an empty one, which empties the stored list. The same
     * proxy is returned.
     */
    public static MenuCategory update(Realm realm, MenuCategoryColumnInfo columnInfo, MenuCategory realmObject, MenuCategory newObject, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(MenuCategory.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.createdOnColumn, newObject.realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeColumn, newObject.realmGet$_maxAge());
        builder.addInteger(columnInfo.idColumn, newObject.realmGet$id());
        builder.addInteger(columnInfo.displayOrderColumn, newObject.realmGet$displayOrder());
        builder.addString(columnInfo.imageNameColumn, newObject.realmGet$imageName());
        builder.addInteger(columnInfo.menuTypeIdColumn, newObject.realmGet$menuTypeId());

        RealmList<MenuCategoryName> categoryNamesList = newObject.realmGet$categoryNames();
        if (categoryNamesList != null) {
            // A new unmanaged list collects the resolved items and is handed to the builder, so
            // the stored list is replaced as a whole, not patched slot by slot.
            RealmList<MenuCategoryName> categoryNamesRealmList =  new RealmList<MenuCategoryName>();
            for (int i = 0; i < categoryNamesList.size(); i++) {
                MenuCategoryName categoryNamesItem = categoryNamesList.get(i);
                MenuCategoryName cachecategoryNames = (MenuCategoryName) cache.get(categoryNamesItem);
                if (cachecategoryNames != null) {
                    categoryNamesRealmList.add(cachecategoryNames);
                } else {
                com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryNameRealmProxy.MenuCategoryNameColumnInfo menuCategoryNameColumnInfo = (com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryNameRealmProxy.MenuCategoryNameColumnInfo) realm.getSchema().getColumnInfo(MenuCategoryName.class);
                    categoryNamesRealmList.add(com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryNameRealmProxy.copyOrUpdate(realm, menuCategoryNameColumnInfo, categoryNamesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.categoryNamesColumn, categoryNamesRealmList);
        } else {
            builder.addObjectList(columnInfo.categoryNamesColumn, new RealmList<MenuCategoryName>());
        }
        builder.addInteger(columnInfo.parentCategoryColumn, newObject.realmGet$parentCategory());
        builder.addString(columnInfo.colorCodeColumn, newObject.realmGet$colorCode());
        builder.addBoolean(columnInfo.isValidColumn, newObject.realmGet$isValid());
        builder.addString(columnInfo.fromTimeColumn, newObject.realmGet$fromTime());
        builder.addString(columnInfo.toTimeColumn, newObject.realmGet$toTime());
        builder.addInteger(columnInfo.extendedMenuTypeIdColumn, newObject.realmGet$extendedMenuTypeId());
        builder.addIntegerList(columnInfo.staticDataColumn, newObject.realmGet$staticData());

        RealmList<MenuCategory> subCategoriesList = newObject.realmGet$subCategories();
        if (subCategoriesList != null) {
            RealmList<MenuCategory> subCategoriesRealmList =  new RealmList<MenuCategory>();
            for (int i = 0; i < subCategoriesList.size(); i++) {
                MenuCategory subCategoriesItem = subCategoriesList.get(i);
                MenuCategory cachesubCategories = (MenuCategory) cache.get(subCategoriesItem);
                if (cachesubCategories != null) {
                    subCategoriesRealmList.add(cachesubCategories);
                } else {
                MenuCategoryColumnInfo menuCategoryColumnInfo = (MenuCategoryColumnInfo) realm.getSchema().getColumnInfo(MenuCategory.class);
                    subCategoriesRealmList.add(com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxy.copyOrUpdate(realm, menuCategoryColumnInfo, subCategoriesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.subCategoriesColumn, subCategoriesRealmList);
        } else {
            builder.addObjectList(columnInfo.subCategoriesColumn, new RealmList<MenuCategory>());
        }
        builder.addString(columnInfo.dayPartColumn, newObject.realmGet$dayPart());

        RealmList<CategoryProduct> productsList = newObject.realmGet$products();
        if (productsList != null) {
            RealmList<CategoryProduct> productsRealmList =  new RealmList<CategoryProduct>();
            for (int i = 0; i < productsList.size(); i++) {
                CategoryProduct productsItem = productsList.get(i);
                CategoryProduct cacheproducts = (CategoryProduct) cache.get(productsItem);
                if (cacheproducts != null) {
                    productsRealmList.add(cacheproducts);
                } else {
                com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxy.CategoryProductColumnInfo categoryProductColumnInfo = (com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxy.CategoryProductColumnInfo) realm.getSchema().getColumnInfo(CategoryProduct.class);
                    productsRealmList.add(com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxy.copyOrUpdate(realm, categoryProductColumnInfo, productsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.productsColumn, productsRealmList);
        } else {
            builder.addObjectList(columnInfo.productsColumn, new RealmList<CategoryProduct>());
        }
        builder.addInteger(columnInfo.productCountColumn, newObject.realmGet$productCount());

        // The builder's values reach realmObject's row only at this point; nothing earlier in this
        // method writes to that row.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Copies a managed category into a plain MenuCategory, following links down to maxDepth, and
     * returns null for a null object or past maxDepth. The cache records each plain copy with the
     * smallest depth at which it was filled. A later visit at that depth or deeper reuses the copy
     * as it is, and a shallower visit refills it.
     */
    public static MenuCategory createDetachedCopy(MenuCategory realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MenuCategory unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MenuCategory();
            // Entered in the cache before any list is followed, so a cycle back to this object
            // returns the copy still being filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless it was made at a greater depth
            if (currentDepth >= cachedObject.minDepth) {
                return (MenuCategory) cachedObject.object;
            }
            // The object was reached nearer the root than before, so the same plain object is
            // refilled and its lists reach further. For example, with maxDepth 2, an object first
            // met at depth 2 got null lists; met again at depth 1, its minDepth drops to 1 and its
            // lists are copied one level down.
            unmanagedObject = (MenuCategory) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$_createdOn(realmObject.realmGet$_createdOn());
        unmanagedObject.realmSet$_maxAge(realmObject.realmGet$_maxAge());
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$displayOrder(realmObject.realmGet$displayOrder());
        unmanagedObject.realmSet$imageName(realmObject.realmGet$imageName());
        unmanagedObject.realmSet$menuTypeId(realmObject.realmGet$menuTypeId());

        // At maxDepth the object's own columns are copied but no link is followed: all three link
        // lists are set to null, not to empty lists. With maxDepth 1, for example, the root's
        // subcategories are copied but their own lists are null.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$categoryNames(null);
        } else {
            RealmList<MenuCategoryName> managedcategoryNamesList = realmObject.realmGet$categoryNames();
            RealmList<MenuCategoryName> unmanagedcategoryNamesList = new RealmList<MenuCategoryName>();
            unmanagedObject.realmSet$categoryNames(unmanagedcategoryNamesList);
            int nextDepth = currentDepth + 1;
            int size = managedcategoryNamesList.size();
            for (int i = 0; i < size; i++) {
                MenuCategoryName item = com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryNameRealmProxy.createDetachedCopy(managedcategoryNamesList.get(i), nextDepth, maxDepth, cache);
                unmanagedcategoryNamesList.add(item);
            }
        }
        unmanagedObject.realmSet$parentCategory(realmObject.realmGet$parentCategory());
        unmanagedObject.realmSet$colorCode(realmObject.realmGet$colorCode());
        unmanagedObject.realmSet$isValid(realmObject.realmGet$isValid());
        unmanagedObject.realmSet$fromTime(realmObject.realmGet$fromTime());
        unmanagedObject.realmSet$toTime(realmObject.realmGet$toTime());
        unmanagedObject.realmSet$extendedMenuTypeId(realmObject.realmGet$extendedMenuTypeId());

        // staticData holds plain integers, so it is copied in full at every depth, maxDepth
        // included.
        unmanagedObject.realmSet$staticData(new RealmList<Integer>());
        unmanagedObject.realmGet$staticData().addAll(realmObject.realmGet$staticData());

        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$subCategories(null);
        } else {
            RealmList<MenuCategory> managedsubCategoriesList = realmObject.realmGet$subCategories();
            RealmList<MenuCategory> unmanagedsubCategoriesList = new RealmList<MenuCategory>();
            unmanagedObject.realmSet$subCategories(unmanagedsubCategoriesList);
            int nextDepth = currentDepth + 1;
            int size = managedsubCategoriesList.size();
            for (int i = 0; i < size; i++) {
                MenuCategory item = createDetachedCopy(managedsubCategoriesList.get(i), nextDepth, maxDepth, cache);
                unmanagedsubCategoriesList.add(item);
            }
        }
        unmanagedObject.realmSet$dayPart(realmObject.realmGet$dayPart());

        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$products(null);
        } else {
            RealmList<CategoryProduct> managedproductsList = realmObject.realmGet$products();
            RealmList<CategoryProduct> unmanagedproductsList = new RealmList<CategoryProduct>();
            unmanagedObject.realmSet$products(unmanagedproductsList);
            int nextDepth = currentDepth + 1;
            int size = managedproductsList.size();
            for (int i = 0; i < size; i++) {
                CategoryProduct item = com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxy.createDetachedCopy(managedproductsList.get(i), nextDepth, maxDepth, cache);
                unmanagedproductsList.add(item);
            }
        }
        unmanagedObject.realmSet$productCount(realmObject.realmGet$productCount());

        return unmanagedObject;
    }

    /**
     * Prints every column in declaration order. Link and value lists show only their size, e.g.
     * {products:RealmList<CategoryProduct>[4]}, and null strings show as the text null. A proxy
     * whose object is no longer valid prints "Invalid object" without touching the row.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MenuCategory = proxy[");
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
        stringBuilder.append("{displayOrder:");
        stringBuilder.append(realmGet$displayOrder());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageName:");
        stringBuilder.append(realmGet$imageName() != null ? realmGet$imageName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{menuTypeId:");
        stringBuilder.append(realmGet$menuTypeId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categoryNames:");
        stringBuilder.append("RealmList<MenuCategoryName>[").append(realmGet$categoryNames().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parentCategory:");
        stringBuilder.append(realmGet$parentCategory());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{colorCode:");
        stringBuilder.append(realmGet$colorCode() != null ? realmGet$colorCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isValid:");
        stringBuilder.append(realmGet$isValid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fromTime:");
        stringBuilder.append(realmGet$fromTime() != null ? realmGet$fromTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{toTime:");
        stringBuilder.append(realmGet$toTime() != null ? realmGet$toTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{extendedMenuTypeId:");
        stringBuilder.append(realmGet$extendedMenuTypeId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{staticData:");
        stringBuilder.append("RealmList<Integer>[").append(realmGet$staticData().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subCategories:");
        stringBuilder.append("RealmList<MenuCategory>[").append(realmGet$subCategories().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dayPart:");
        stringBuilder.append(realmGet$dayPart() != null ? realmGet$dayPart() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{products:");
        stringBuilder.append("RealmList<CategoryProduct>[").append(realmGet$products().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productCount:");
        stringBuilder.append(realmGet$productCount());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Lets other proxies and helpers reach this object's row and Realm; the list setters, for
     * example, read each linked object's row key through it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm file path, the table name and the row key with the 17/31 scheme. The 64-bit
     * key is folded by XOR of its two halves, so key 5 contributes 5 and key 4294967296
     * contributes 1. Because it uses part of the identity that equals checks, objects that are
     * equal always hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are the same class, in the same Realm file, both frozen
     * or both live, at the same version, and point at the same table and row key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a plain MenuCategory never equals a proxy, even when every
        // field value matches.
        if (o == null || getClass() != o.getClass()) return false;

        com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxy aMenuCategory = (com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxy)o;

        BaseRealm thisRealm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aMenuCategory.proxyState.getRealm$realm();
        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // The versions must match too, so the same row seen from two frozen snapshots taken at
        // different versions compares unequal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMenuCategory.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aMenuCategory.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
