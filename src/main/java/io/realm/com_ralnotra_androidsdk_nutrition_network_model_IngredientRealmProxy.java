/* Generated Realm proxy of Ingredient, in the form of the other proxies here: it reads and writes the model's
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

@SuppressWarnings("all")
public class com_ralnotra_androidsdk_nutrition_network_model_IngredientRealmProxy extends com.ralnotra.androidsdk.nutrition.network.model.Ingredient
        implements RealmObjectProxy, com_ralnotra_androidsdk_nutrition_network_model_IngredientRealmProxyInterface {

    /**
     * Holds the column key for each persisted field of the "Ingredient" table. Every getter and
     * setter passes one of these keys to the row. The keys are looked up once from the schema, so
     * the field order here must stay in step with the constructor and with copy(ColumnInfo,
     * ColumnInfo).
     */
    public static final class IngredientColumnInfo extends ColumnInfo {
        public long additionalAllergenColKey;
        public long additionalIngredientColKey;
        public long allergenColKey;
        public long displayOrderColKey;
        public long externalIdColKey;
        public long idColKey;
        public long ingredientStatementColKey;
        public long nameColKey;
        /**
         * Unlike the other keys, the Java field is "_createdOn" but the stored column is
         * "createdOn", as the constructor and the schema builder map it.
         */
        public long _createdOnColKey;
        public long _maxAgeColKey;

        public IngredientColumnInfo(OsSchemaInfo schemaInfo) {
            // The ten passed to the base class matches the ten addColumnDetails calls below. A new
            // persisted field needs both the count and a new call changed together.
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Ingredient");
            // Each call takes the Java name and then the stored column name, and resolves the key
            // against the "Ingredient" object schema.
            this.additionalAllergenColKey = addColumnDetails("additionalAllergen", "additionalAllergen", objectSchemaInfo);
            this.additionalIngredientColKey = addColumnDetails("additionalIngredient", "additionalIngredient", objectSchemaInfo);
            this.allergenColKey = addColumnDetails("allergen", "allergen", objectSchemaInfo);
            this.displayOrderColKey = addColumnDetails("displayOrder", "displayOrder", objectSchemaInfo);
            this.externalIdColKey = addColumnDetails("externalId", "externalId", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.ingredientStatementColKey = addColumnDetails("ingredientStatement", "ingredientStatement", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            // This pair maps the Java name "_createdOn" to the column "createdOn"; the next line
            // does the same for "_maxAge" and "maxAge".
            this._createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this._maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info, with the given mutability, and then copies all ten
         * keys across through copy(ColumnInfo, ColumnInfo).
         */
        public IngredientColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new IngredientColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts fail with ClassCastException if either argument is a different ColumnInfo
            // subclass. Callers must pass two Ingredient column infos.
            final IngredientColumnInfo src = (IngredientColumnInfo) rawSrc;
            final IngredientColumnInfo dst = (IngredientColumnInfo) rawDst;
            dst.additionalAllergenColKey = src.additionalAllergenColKey;
            dst.additionalIngredientColKey = src.additionalIngredientColKey;
            dst.allergenColKey = src.allergenColKey;
            dst.displayOrderColKey = src.displayOrderColKey;
            dst.externalIdColKey = src.externalIdColKey;
            dst.idColKey = src.idColKey;
            dst.ingredientStatementColKey = src.ingredientStatementColKey;
            dst.nameColKey = src.nameColKey;
            dst._createdOnColKey = src._createdOnColKey;
            dst._maxAgeColKey = src._maxAgeColKey;
        }
    }

    /**
     * Built once when the class loads. getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the object context. It is null until then, and every
     * accessor below dereferences it.
     */
    public IngredientColumnInfo columnInfo;
    /**
     * Holds the Realm and row that back this proxy. It also holds the construction flag that the
     * setters check to tell field initialisers apart from later writes.
     */
    public ProxyState<com.ralnotra.androidsdk.nutrition.network.model.Ingredient> proxyState;

    public com_ralnotra_androidsdk_nutrition_network_model_IngredientRealmProxy() {
        // realm$injectObjectContext, called from the model's constructor, has set proxyState.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes injection happen at most once per proxy. A second call keeps the
        // first Realm and row and does not read a context that may be stale or cleared.
        if (this.proxyState != null) {
            return;
        }
        // Reads the context that newProxyInstance or copyOrUpdate filled in just before calling
        // the constructor. Building a proxy without that setup leaves the row and column info
        // unset.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (IngredientColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.nutrition.network.model.Ingredient>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The acceptDefaultValue flag copied here decides whether the model's field initialisers,
        // which run while the proxy is under construction, are written to the row or dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$additionalAllergen() {
        // Every getter first checks that the owning Realm is still usable on this thread. Only
        // then does it read the column straight from the row, so the value always reflects the
        // stored data, not a Java field.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.additionalAllergenColKey);
    }

    @Override
    public void realmSet$additionalAllergen(String value) {
        // While the object is being constructed, this branch handles writes that come from the
        // model's field initialisers. With default values refused, as newProxyInstance and
        // copyOrUpdate set them, the stored value is left as it is.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Writes during construction go through the table by object key, with the trailing
                // flag set to true, rather than through the row setters used after construction.
                row.getTable().setNull(columnInfo.additionalAllergenColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.additionalAllergenColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction this is an ordinary write to the managed row. It runs the same
        // validity check as the getters, and a null value stores a null because string columns are
        // declared nullable.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.additionalAllergenColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.additionalAllergenColKey, value);
    }

    @Override
    public String realmGet$additionalIngredient() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.additionalIngredientColKey);
    }

    @Override
    public void realmSet$additionalIngredient(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.additionalIngredientColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.additionalIngredientColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.additionalIngredientColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.additionalIngredientColKey, value);
    }

    @Override
    public String realmGet$allergen() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.allergenColKey);
    }

    @Override
    public void realmSet$allergen(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.allergenColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.allergenColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.allergenColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.allergenColKey, value);
    }

    /**
     * The column holds a 64-bit integer and the cast keeps only the low 32 bits. For example, a
     * stored value of 4294967297 reads back as 1.
     */
    @Override
    public int realmGet$displayOrder() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.displayOrderColKey);
    }

    @Override
    public void realmSet$displayOrder(int value) {
        // Same construction rule as the string setters. There is no null branch because an int
        // cannot be null, and the column is declared required.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.displayOrderColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.displayOrderColKey, value);
    }

    @Override
    public String realmGet$externalId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.externalIdColKey);
    }

    @Override
    public void realmSet$externalId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.externalIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.externalIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.externalIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.externalIdColKey, value);
    }

    @Override
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(int value) {
        // With no construction branch that writes, a field initialiser on id never reaches the
        // row. The key is only written through the object builder in copy or by row creation.
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the row is made.
            return;
        }
        // The validity check runs before the exception, so using a closed or foreign-thread Realm
        // reports that problem rather than the primary key rule.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$ingredientStatement() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ingredientStatementColKey);
    }

    @Override
    public void realmSet$ingredientStatement(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ingredientStatementColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.ingredientStatementColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ingredientStatementColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ingredientStatementColKey, value);
    }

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
     * Declares the table "Ingredient" with ten persisted properties and no computed ones. This
     * must agree with the ten columns that IngredientColumnInfo resolves.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Ingredient", false, 10, 0);
        // Arguments after the type read as primary key, indexed, required. The strings are all
        // optional, and so accept null.
        builder.addPersistedProperty("", "additionalAllergen", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "additionalIngredient", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "allergen", RealmFieldType.STRING, false, false, false);
        // Required, because the Java type is a primitive int. This is why both JSON readers reject
        // a null displayOrder.
        builder.addPersistedProperty("", "displayOrder", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "externalId", RealmFieldType.STRING, false, false, false);
        // The only property flagged as primary key. copyOrUpdate and createOrUpdateUsingJsonObject
        // look up existing rows by this column, and realmSet$id refuses to change it once set.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "ingredientStatement", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        // The first argument is the Java-facing name "_createdOn" and the second is the stored
        // name "createdOn", matching the column info mapping.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static IngredientColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new IngredientColumnInfo(schemaInfo);
    }

    public static com_ralnotra_androidsdk_nutrition_network_model_IngredientRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so the model's field initialisers leave the row alone.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Fills the context that realm$injectObjectContext reads during the constructor. It passes
        // false for accepting defaults and no excluded fields.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.nutrition.network.model.Ingredient.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_nutrition_network_model_IngredientRealmProxy obj = new com_ralnotra_androidsdk_nutrition_network_model_IngredientRealmProxy();
        // Clearing right after construction keeps a later, unrelated proxy construction on this
        // thread from picking up this row.
        objectContext.clear();
        return obj;
    }

    public static com.ralnotra.androidsdk.nutrition.network.model.Ingredient copyOrUpdate(Realm realm, IngredientColumnInfo columnInfo, com.ralnotra.androidsdk.nutrition.network.model.Ingredient object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Handles objects that are already managed. A proxy from a Realm on another thread is
        // rejected. One from a Realm with the same path is returned unchanged, so no second row is
        // made. A managed object from a different path falls through and is copied like an
        // unmanaged one.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps source objects to the managed objects already made in this operation. The
        // same source reached twice yields one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.nutrition.network.model.Ingredient) cachedRealmObject;
        }
        // When updating, the primary key of the source picks the row. If a row with that id
        // exists, it is wrapped and overwritten; otherwise the object is created by copy just as
        // when not updating.
        if (update) {
            Table table = realm.getTable(com.ralnotra.androidsdk.nutrition.network.model.Ingredient.class);
            Object value = ((com_ralnotra_androidsdk_nutrition_network_model_IngredientRealmProxyInterface) object).realmGet$id();
            long objKey = table.findFirst(columnInfo.idColKey, value);
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                com_ralnotra_androidsdk_nutrition_network_model_IngredientRealmProxy realmObject;
                try {
                    // Builds the proxy for the found row under the same context setup as
                    // newProxyInstance. The finally clears the context even if construction
                    // throws.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_ralnotra_androidsdk_nutrition_network_model_IngredientRealmProxy();
                    // The cache entry is added before update runs, so any later lookup of the same
                    // source in this operation gets this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
                return update(realm, columnInfo, realmObject, object, cache, flags);
            }
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged or foreign object. It reads all ten values through the
     * proxy interface, hands them to an object builder, creates the row in one step and wraps it
     * with newProxyInstance.
     */
    public static com.ralnotra.androidsdk.nutrition.network.model.Ingredient copy(Realm realm, IngredientColumnInfo columnInfo, com.ralnotra.androidsdk.nutrition.network.model.Ingredient newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats the cache check because copy can be reached directly as well as from
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.nutrition.network.model.Ingredient) cachedRealmObject;
        }
        com_ralnotra_androidsdk_nutrition_network_model_IngredientRealmProxyInterface unmanagedSource = (com_ralnotra_androidsdk_nutrition_network_model_IngredientRealmProxyInterface) newObject;
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.nutrition.network.model.Ingredient.class), flags);
        builder.addString(columnInfo.additionalAllergenColKey, unmanagedSource.realmGet$additionalAllergen());
        builder.addString(columnInfo.additionalIngredientColKey, unmanagedSource.realmGet$additionalIngredient());
        builder.addString(columnInfo.allergenColKey, unmanagedSource.realmGet$allergen());
        builder.addInteger(columnInfo.displayOrderColKey, unmanagedSource.realmGet$displayOrder());
        builder.addString(columnInfo.externalIdColKey, unmanagedSource.realmGet$externalId());
        // The primary key goes into the builder with the other values, so the row is created with
        // its id already set. realmSet$id on the resulting proxy would throw.
        builder.addInteger(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addString(columnInfo.ingredientStatementColKey, unmanagedSource.realmGet$ingredientStatement());
        builder.addString(columnInfo.nameColKey, unmanagedSource.realmGet$name());
        builder.addInteger(columnInfo._createdOnColKey, unmanagedSource.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeColKey, unmanagedSource.realmGet$_maxAge());
        // createNewObject inserts the row. newProxyInstance then wraps it without letting the
        // model's field initialisers overwrite the values just written.
        com_ralnotra_androidsdk_nutrition_network_model_IngredientRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Overwrites every column of an existing row with the source's values, including the primary
     * key, which already matches. A null string in the source clears the stored string rather than
     * keeping the old one.
     */
    static com.ralnotra.androidsdk.nutrition.network.model.Ingredient update(Realm realm, IngredientColumnInfo columnInfo, com.ralnotra.androidsdk.nutrition.network.model.Ingredient realmObject, com.ralnotra.androidsdk.nutrition.network.model.Ingredient newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_ralnotra_androidsdk_nutrition_network_model_IngredientRealmProxyInterface source = (com_ralnotra_androidsdk_nutrition_network_model_IngredientRealmProxyInterface) newObject;
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.nutrition.network.model.Ingredient.class), flags);
        builder.addString(columnInfo.additionalAllergenColKey, source.realmGet$additionalAllergen());
        builder.addString(columnInfo.additionalIngredientColKey, source.realmGet$additionalIngredient());
        builder.addString(columnInfo.allergenColKey, source.realmGet$allergen());
        builder.addInteger(columnInfo.displayOrderColKey, source.realmGet$displayOrder());
        builder.addString(columnInfo.externalIdColKey, source.realmGet$externalId());
        builder.addInteger(columnInfo.idColKey, source.realmGet$id());
        builder.addString(columnInfo.ingredientStatementColKey, source.realmGet$ingredientStatement());
        builder.addString(columnInfo.nameColKey, source.realmGet$name());
        builder.addInteger(columnInfo._createdOnColKey, source.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeColKey, source.realmGet$_maxAge());
        // Applies the collected values to the row that already exists instead of inserting a new
        // one.
        builder.updateExistingTopLevelObject();
        // Returns the proxy passed in, not a new object, so the caller's cached proxy and the
        // returned value are the same instance.
        return realmObject;
    }

    /** Writes the object (and what it links to) and returns its object key; the cache maps objects already written. */
    private static long write(Realm realm, com.ralnotra.androidsdk.nutrition.network.model.Ingredient object, Map<RealmModel, Long> cache, boolean update) {
        // This cache holds object keys of rows already written in this insert run. Passing the
        // same source twice, for example twice in one iterator, returns the first key without
        // writing again.
        Long objKey = cache.get(object);
        if (objKey == null) {
            IngredientColumnInfo columnInfo = (IngredientColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.nutrition.network.model.Ingredient.class);
            // Each call starts an empty proxy cache and passes no import flags. It relies on
            // copyOrUpdate for the thread check, the same-Realm shortcut and the primary key
            // lookup when updating.
            com.ralnotra.androidsdk.nutrition.network.model.Ingredient managed = copyOrUpdate(realm, columnInfo, object, update, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            // The object key of the managed result is what insert and insertOrUpdate return to
            // their callers.
            objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
            cache.put(object, objKey);
        }
        return objKey;
    }

    /**
     * With update false, copyOrUpdate always goes to copy, which creates a new row even if one
     * with the same id exists.
     */
    public static long insert(Realm realm, com.ralnotra.androidsdk.nutrition.network.model.Ingredient object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    /**
     * Each element is cast to Ingredient, so an iterator that yields another model type fails with
     * ClassCastException partway through.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.nutrition.network.model.Ingredient) objects.next(), cache, false);
        }
    }

    /**
     * With update true, an existing row with the same id is overwritten instead of a new one being
     * created.
     */
    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.nutrition.network.model.Ingredient object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.nutrition.network.model.Ingredient) objects.next(), cache, true);
        }
    }

    /**
     * Builds an unmanaged Ingredient holding the managed object's current values. It returns null
     * when the object is null or the depth limit is already passed. For example, currentDepth 2
     * with maxDepth 1 gives null.
     */
    public static com.ralnotra.androidsdk.nutrition.network.model.Ingredient createDetachedCopy(com.ralnotra.androidsdk.nutrition.network.model.Ingredient realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records, for each managed object, its copy and the smallest depth at which it
        // was reached. Reaching it again at that depth or deeper returns the existing copy.
        // Reaching it at a shallower depth reuses the copy, lowers minDepth and fills it again.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.nutrition.network.model.Ingredient unmanagedObject;
        if (cachedObject != null) {
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.nutrition.network.model.Ingredient) cachedObject.object;
            }
            unmanagedObject = (com.ralnotra.androidsdk.nutrition.network.model.Ingredient) cachedObject.object;
            // For example, an object first copied at depth 3 and then met at depth 1 keeps the
            // same unmanaged instance, with minDepth now 1.
            cachedObject.minDepth = currentDepth;
        } else {
            // A plain model instance, not a proxy, so the setters below store into its own fields
            // rather than into any row.
            unmanagedObject = new com.ralnotra.androidsdk.nutrition.network.model.Ingredient();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_ralnotra_androidsdk_nutrition_network_model_IngredientRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_nutrition_network_model_IngredientRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_nutrition_network_model_IngredientRealmProxyInterface realmSource = (com_ralnotra_androidsdk_nutrition_network_model_IngredientRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$additionalAllergen(realmSource.realmGet$additionalAllergen());
        unmanagedCopy.realmSet$additionalIngredient(realmSource.realmGet$additionalIngredient());
        unmanagedCopy.realmSet$allergen(realmSource.realmGet$allergen());
        unmanagedCopy.realmSet$displayOrder(realmSource.realmGet$displayOrder());
        unmanagedCopy.realmSet$externalId(realmSource.realmGet$externalId());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$ingredientStatement(realmSource.realmGet$ingredientStatement());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        return unmanagedObject;
    }

    /** Reads the object from JSON into the stored object with the same primary key when updating, else into an unmanaged copy that is then copied in. */
    public static com.ralnotra.androidsdk.nutrition.network.model.Ingredient createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        if (!json.has("id")) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        com.ralnotra.androidsdk.nutrition.network.model.Ingredient obj = null;
        // Only a non-null id can match a row. A null id skips the lookup and later fails at the id
        // check for new objects.
        if (update && json.has("id") && !json.isNull("id")) {
            Table table = realm.getTable(com.ralnotra.androidsdk.nutrition.network.model.Ingredient.class);
            // The id is read as a long for the lookup. Narrowing to int only happens later, when a
            // new object's id is set.
            long objKey = table.findFirst(((IngredientColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.nutrition.network.model.Ingredient.class)).idColKey, json.getLong("id"));
            if (objKey != Table.NO_MATCH) {
                // When a row matches, obj is a managed proxy, so each setter below writes straight
                // into that stored row instead of into a detached copy.
                obj = newProxyInstance(realm, table.getUncheckedRow(objKey));
            }
        }
        final boolean existing = obj != null;
        if (!existing) {
            obj = new com.ralnotra.androidsdk.nutrition.network.model.Ingredient();
        }
        final com_ralnotra_androidsdk_nutrition_network_model_IngredientRealmProxyInterface proxy = (com_ralnotra_androidsdk_nutrition_network_model_IngredientRealmProxyInterface) obj;
        // Keys missing from the JSON leave the field unchanged. For an existing row, only the
        // fields present are overwritten, and an explicit JSON null clears a string field.
        if (json.has("additionalAllergen")) {
            proxy.realmSet$additionalAllergen(json.isNull("additionalAllergen") ? null : json.getString("additionalAllergen"));
        }
        if (json.has("additionalIngredient")) {
            proxy.realmSet$additionalIngredient(json.isNull("additionalIngredient") ? null : json.getString("additionalIngredient"));
        }
        if (json.has("allergen")) {
            proxy.realmSet$allergen(json.isNull("allergen") ? null : json.getString("allergen"));
        }
        // An explicit null for a required int column is an error. An absent key simply leaves the
        // current or initial value.
        if (json.has("displayOrder")) {
            if (json.isNull("displayOrder")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'displayOrder' to null.");
            }
            proxy.realmSet$displayOrder((int) json.getLong("displayOrder"));
        }
        if (json.has("externalId")) {
            proxy.realmSet$externalId(json.isNull("externalId") ? null : json.getString("externalId"));
        }
        // The id is only set on a new object. For an existing row it already matches, and the
        // managed setter would throw on any change.
        if (json.has("id") && !existing) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            // The id is narrowed from long to int, so a JSON id beyond the int range is stored
            // with only its low 32 bits.
            proxy.realmSet$id((int) json.getLong("id"));
        }
        if (json.has("ingredientStatement")) {
            proxy.realmSet$ingredientStatement(json.isNull("ingredientStatement") ? null : json.getString("ingredientStatement"));
        }
        if (json.has("name")) {
            proxy.realmSet$name(json.isNull("name") ? null : json.getString("name"));
        }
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
        // An existing row has already been written field by field above, so it is returned without
        // another copy.
        if (existing) {
            return obj;
        }
        // A new object is copied in, with update deciding whether a row with the same id is
        // overwritten or a new one created.
        return update ? realm.copyToRealmOrUpdate(obj) : realm.copyToRealm(obj);
    }

    /**
     * Streams one JSON object into an unmanaged Ingredient, field by field, and then always copies
     * it in with copyToRealmOrUpdate. A stored row with the same id is therefore overwritten.
     */
    public static com.ralnotra.androidsdk.nutrition.network.model.Ingredient createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.ralnotra.androidsdk.nutrition.network.model.Ingredient obj = new com.ralnotra.androidsdk.nutrition.network.model.Ingredient();
        final com_ralnotra_androidsdk_nutrition_network_model_IngredientRealmProxyInterface proxy = (com_ralnotra_androidsdk_nutrition_network_model_IngredientRealmProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A JSON null is consumed first and then matched by name. Optional strings become
            // null, required fields throw, and a null under an unknown name is dropped.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                if (name.equals("additionalAllergen")) {
                    proxy.realmSet$additionalAllergen(null);
                }
                if (name.equals("additionalIngredient")) {
                    proxy.realmSet$additionalIngredient(null);
                }
                if (name.equals("allergen")) {
                    proxy.realmSet$allergen(null);
                }
                if (name.equals("displayOrder")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'displayOrder' to null.");
                }
                if (name.equals("externalId")) {
                    proxy.realmSet$externalId(null);
                }
                if (name.equals("id")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
                if (name.equals("ingredientStatement")) {
                    proxy.realmSet$ingredientStatement(null);
                }
                if (name.equals("name")) {
                    proxy.realmSet$name(null);
                }
                if (name.equals("_createdOn")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }
                if (name.equals("_maxAge")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }
                continue;
            }
            if (name.equals("additionalAllergen")) {
                proxy.realmSet$additionalAllergen(reader.nextString());
            } else if (name.equals("additionalIngredient")) {
                proxy.realmSet$additionalIngredient(reader.nextString());
            } else if (name.equals("allergen")) {
                proxy.realmSet$allergen(reader.nextString());
            } else if (name.equals("displayOrder")) {
                proxy.realmSet$displayOrder((int) reader.nextLong());
            } else if (name.equals("externalId")) {
                proxy.realmSet$externalId(reader.nextString());
            } else if (name.equals("id")) {
                // Only a non-null id sets this flag, because a null id has already thrown in the
                // null branch above.
                jsonHasPrimaryKey = true;
                proxy.realmSet$id((int) reader.nextLong());
            } else if (name.equals("ingredientStatement")) {
                proxy.realmSet$ingredientStatement(reader.nextString());
            } else if (name.equals("name")) {
                proxy.realmSet$name(reader.nextString());
            } else if (name.equals("_createdOn")) {
                proxy.realmSet$_createdOn(reader.nextLong());
            } else if (name.equals("_maxAge")) {
                proxy.realmSet$_maxAge(reader.nextLong());
            } else {
                // Unknown names are skipped along with their whole value, nested objects and
                // arrays included, so extra JSON fields do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read. A stream without "id" consumes its input
        // before failing.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    @Override
    public String toString() {
        // An invalid proxy, whose row is gone or whose Realm cannot be used, prints a fixed text
        // instead of reading columns that would fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as "Ingredient = proxy[{additionalAllergen:null},...,{id:7},...]",
        // with each of the ten fields in its own braces in schema order.
        StringBuilder stringBuilder = new StringBuilder("Ingredient = proxy[");
        stringBuilder.append("{additionalAllergen:").append(realmGet$additionalAllergen()).append("}");
        stringBuilder.append(",{additionalIngredient:").append(realmGet$additionalIngredient()).append("}");
        stringBuilder.append(",{allergen:").append(realmGet$allergen()).append("}");
        stringBuilder.append(",{displayOrder:").append(realmGet$displayOrder()).append("}");
        stringBuilder.append(",{externalId:").append(realmGet$externalId()).append("}");
        stringBuilder.append(",{id:").append(realmGet$id()).append("}");
        stringBuilder.append(",{ingredientStatement:").append(realmGet$ingredientStatement()).append("}");
        stringBuilder.append(",{name:").append(realmGet$name()).append("}");
        stringBuilder.append(",{_createdOn:").append(realmGet$_createdOn()).append("}");
        stringBuilder.append(",{_maxAge:").append(realmGet$_maxAge()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash depends only on the Realm path, the table name and the object key, not on field
        // values. Changing a field keeps the hash the same.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit object key into 32 bits by XOR of its halves. For example, a key of
        // 4294967301 (2^32 plus 5) contributes 1 ^ 5 = 4.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact proxy class, so a proxy never equals an unmanaged Ingredient, even
        // one with the same values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_ralnotra_androidsdk_nutrition_network_model_IngredientRealmProxy other = (com_ralnotra_androidsdk_nutrition_network_model_IngredientRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        // Two proxies are equal only for the same row, meaning same path, table and object key,
        // and the same Realm version. The same row seen through Realms at different versions is
        // not equal. hashCode leaves out the version, which still keeps equal objects hashing
        // alike.
        return realm.getPath().equals(otherRealm.getPath())
                && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
