package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.favorite.network.model.Favorite;
import com.ralnotra.androidsdk.favorite.network.model.FavoriteOrder;
import com.ralnotra.androidsdk.favorite.network.model.FavoriteProduct;
import com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant;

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

@SuppressWarnings("all")
public class com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxy extends Favorite
    implements RealmObjectProxy, com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxyInterface {

    /**
     * Holds the column key of each Favorite field, resolved from the schema by its internal name,
     * for example "_createdOn" stored as "createdOn".
     */
    public static final class FavoriteColumnInfo extends ColumnInfo {
        public long createdOnIndex;
        public long maxAgeIndex;
        public long favoriteOrdersIndex;
        public long favoriteRestaurantsIndex;
        public long favoriteProductsIndex;

        public FavoriteColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 matches the number of columns registered below.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Favorite");
            this.createdOnIndex = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeIndex = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.favoriteOrdersIndex = addColumnDetails("favoriteOrders", "favoriteOrders", objectSchemaInfo);
            this.favoriteRestaurantsIndex = addColumnDetails("favoriteRestaurants", "favoriteRestaurants", objectSchemaInfo);
            this.favoriteProductsIndex = addColumnDetails("favoriteProducts", "favoriteProducts", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info, with mutability chosen by the caller. copy fills
         * in the five indices.
         */
        public FavoriteColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new FavoriteColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final FavoriteColumnInfo src = (FavoriteColumnInfo) rawSrc;
            final FavoriteColumnInfo dst = (FavoriteColumnInfo) rawDst;
            dst.createdOnIndex = src.createdOnIndex;
            dst.maxAgeIndex = src.maxAgeIndex;
            dst.favoriteOrdersIndex = src.favoriteOrdersIndex;
            dst.favoriteRestaurantsIndex = src.favoriteRestaurantsIndex;
            dst.favoriteProductsIndex = src.favoriteProductsIndex;
        }
    }

    public FavoriteColumnInfo columnInfo;
    public ProxyState<Favorite> proxyState;
    public RealmList<FavoriteOrder> favoriteOrdersRealmList;
    public RealmList<FavoriteRestaurant> favoriteRestaurantsRealmList;
    public RealmList<FavoriteProduct> favoriteProductsRealmList;

    public com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (FavoriteColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Favorite>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOnIndex);
    }

    public void realmSet$_createdOn(long value) {
        // During construction the value comes from a field initializer. It is written only when
        // default values are accepted, with the trailing true marking it as a default. After
        // construction the realm must still be open and on a valid thread.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.createdOnIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.createdOnIndex, (long) value);
        }
    }

    @SuppressWarnings("cast")
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.maxAgeIndex);
    }

    public void realmSet$_maxAge(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.maxAgeIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.maxAgeIndex, (long) value);
        }
    }

    /**
     * The wrapper around the stored list is built on first access and reused afterwards, so
     * repeated reads return the same RealmList instance.
     */
    public RealmList<FavoriteOrder> realmGet$favoriteOrders() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (favoriteOrdersRealmList != null) {
            return favoriteOrdersRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.favoriteOrdersIndex);
            favoriteOrdersRealmList = new RealmList<FavoriteOrder>(FavoriteOrder.class, osList, proxyState.getRealm$realm());
            return favoriteOrdersRealmList;
        }
    }

    public void realmSet$favoriteOrders(RealmList rawValue) {
        RealmList<FavoriteOrder> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (proxyState.getExcludeFields$realm().contains("favoriteOrders")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<FavoriteOrder> original = value;
                value = new RealmList<FavoriteOrder>();
                for (FavoriteOrder item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.favoriteOrdersIndex);
        // For lists of equal lengths, set each element in place instead of clearing the target list.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                FavoriteOrder linkedObject = value.get(i);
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
                FavoriteOrder linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    public RealmList<FavoriteRestaurant> realmGet$favoriteRestaurants() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (favoriteRestaurantsRealmList != null) {
            return favoriteRestaurantsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.favoriteRestaurantsIndex);
            favoriteRestaurantsRealmList = new RealmList<FavoriteRestaurant>(FavoriteRestaurant.class, osList, proxyState.getRealm$realm());
            return favoriteRestaurantsRealmList;
        }
    }

    public void realmSet$favoriteRestaurants(RealmList rawValue) {
        RealmList<FavoriteRestaurant> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (proxyState.getExcludeFields$realm().contains("favoriteRestaurants")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<FavoriteRestaurant> original = value;
                value = new RealmList<FavoriteRestaurant>();
                for (FavoriteRestaurant item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.favoriteRestaurantsIndex);
        // For lists of equal lengths, set each element in place instead of clearing the target list.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                FavoriteRestaurant linkedObject = value.get(i);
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
                FavoriteRestaurant linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    public RealmList<FavoriteProduct> realmGet$favoriteProducts() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (favoriteProductsRealmList != null) {
            return favoriteProductsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.favoriteProductsIndex);
            favoriteProductsRealmList = new RealmList<FavoriteProduct>(FavoriteProduct.class, osList, proxyState.getRealm$realm());
            return favoriteProductsRealmList;
        }
    }

    public void realmSet$favoriteProducts(RealmList rawValue) {
        RealmList<FavoriteProduct> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (proxyState.getExcludeFields$realm().contains("favoriteProducts")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<FavoriteProduct> original = value;
                value = new RealmList<FavoriteProduct>();
                for (FavoriteProduct item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.favoriteProductsIndex);
        // For lists of equal lengths, set each element in place instead of clearing the target list.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                FavoriteProduct linkedObject = value.get(i);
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
                FavoriteProduct linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Five persisted properties, no computed ones. The two longs are required and not indexed
        // or primary; the three lists link to their own model classes.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Favorite", false, 5, 0);
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("", "favoriteOrders", RealmFieldType.LIST, "FavoriteOrder");
        builder.addPersistedLinkProperty("", "favoriteRestaurants", RealmFieldType.LIST, "FavoriteRestaurant");
        builder.addPersistedLinkProperty("", "favoriteProducts", RealmFieldType.LIST, "FavoriteProduct");
        return builder.build();
    }

    /**
     * Built once when the class loads and shared by every caller.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static FavoriteColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FavoriteColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Favorite";
    }

    /**
     * The internal class name must stay "Favorite" to match the schema lookups above.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Favorite";
    }

    @SuppressWarnings("cast")
    public static Favorite createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update) throws JSONException {
        // List fields present in the JSON are excluded from default values at creation, because
        // the code below clears and refills them. A capacity of 3 covers the three list fields.
        final List<String> excludeFields = new ArrayList<String>(3);
        if (json.has("favoriteOrders")) {
            excludeFields.add("favoriteOrders");
        }
        if (json.has("favoriteRestaurants")) {
            excludeFields.add("favoriteRestaurants");
        }
        if (json.has("favoriteProducts")) {
            excludeFields.add("favoriteProducts");
        }
        // The true argument asks for default values to be accepted, so scalar fields missing from
        // the JSON keep their initializer values.
        Favorite obj = realm.createObjectInternal(Favorite.class, true, excludeFields);

        if (json.has("_createdOn")) {
            // An explicit JSON null on a primitive long field is rejected rather than turned into
            // 0. A key that is simply absent leaves the field unchanged.
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            } else {
                ((com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxyInterface) obj).realmSet$_createdOn((long) json.getLong("_createdOn"));
            }
        }
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            } else {
                ((com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxyInterface) obj).realmSet$_maxAge((long) json.getLong("_maxAge"));
            }
        }
        if (json.has("favoriteOrders")) {
            // A JSON null clears the list, since the setter with null only removes all links. An
            // array first clears the list, then appends each element after creating or updating it
            // recursively with the same update flag.
            if (json.isNull("favoriteOrders")) {
                ((com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxyInterface) obj).realmSet$favoriteOrders(null);
            } else {
                ((com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxyInterface) obj).realmGet$favoriteOrders().clear();
                JSONArray array = json.getJSONArray("favoriteOrders");
                for (int i = 0; i < array.length(); i++) {
                    FavoriteOrder item = com_ralnotra_androidsdk_favorite_network_model_FavoriteOrderRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxyInterface) obj).realmGet$favoriteOrders().add(item);
                }
            }
        }
        if (json.has("favoriteRestaurants")) {
            if (json.isNull("favoriteRestaurants")) {
                ((com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxyInterface) obj).realmSet$favoriteRestaurants(null);
            } else {
                ((com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxyInterface) obj).realmGet$favoriteRestaurants().clear();
                JSONArray array = json.getJSONArray("favoriteRestaurants");
                for (int i = 0; i < array.length(); i++) {
                    FavoriteRestaurant item = com_ralnotra_androidsdk_favorite_network_model_FavoriteRestaurantRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxyInterface) obj).realmGet$favoriteRestaurants().add(item);
                }
            }
        }
        if (json.has("favoriteProducts")) {
            if (json.isNull("favoriteProducts")) {
                ((com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxyInterface) obj).realmSet$favoriteProducts(null);
            } else {
                ((com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxyInterface) obj).realmGet$favoriteProducts().clear();
                JSONArray array = json.getJSONArray("favoriteProducts");
                for (int i = 0; i < array.length(); i++) {
                    FavoriteProduct item = com_ralnotra_androidsdk_favorite_network_model_FavoriteProductRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxyInterface) obj).realmGet$favoriteProducts().add(item);
                }
            }
        }
        return obj;
    }

    @TargetApi(11)
    public static Favorite createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The stream is parsed into an unmanaged Favorite and copied into the realm only once the
        // whole object has been read. A parse failure therefore leaves no partial row behind.
        Favorite obj = new Favorite();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                // The null token is consumed before the exception is thrown, so the reader stays
                // positioned after the value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                } else {
                    ((com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxyInterface) obj).realmSet$_createdOn((long) reader.nextLong());
                }
            } else if (name.equals("_maxAge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                } else {
                    ((com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxyInterface) obj).realmSet$_maxAge((long) reader.nextLong());
                }
            } else if (name.equals("favoriteOrders")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxyInterface) obj).realmSet$favoriteOrders(null);
                } else {
                    ((com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxyInterface) obj).realmSet$favoriteOrders(new RealmList<FavoriteOrder>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        FavoriteOrder item = com_ralnotra_androidsdk_favorite_network_model_FavoriteOrderRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxyInterface) obj).realmGet$favoriteOrders().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("favoriteRestaurants")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxyInterface) obj).realmSet$favoriteRestaurants(null);
                } else {
                    ((com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxyInterface) obj).realmSet$favoriteRestaurants(new RealmList<FavoriteRestaurant>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        FavoriteRestaurant item = com_ralnotra_androidsdk_favorite_network_model_FavoriteRestaurantRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxyInterface) obj).realmGet$favoriteRestaurants().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("favoriteProducts")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxyInterface) obj).realmSet$favoriteProducts(null);
                } else {
                    ((com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxyInterface) obj).realmSet$favoriteProducts(new RealmList<FavoriteProduct>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        FavoriteProduct item = com_ralnotra_androidsdk_favorite_network_model_FavoriteProductRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxyInterface) obj).realmGet$favoriteProducts().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped as whole values, nested objects and arrays included, so
                // the reader stays in step with the stream.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    public static Favorite copyOrUpdate(Realm realm, FavoriteColumnInfo columnInfo, Favorite object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed by this realm on this thread is returned as it is. A managed
        // object from another thread is rejected. Frozen objects always go through the copy path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            final BaseRealm otherRealm = ((RealmObjectProxy) cachedRealmObject).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to copies already made in this operation, so an object
        // reached twice becomes one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Favorite) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static Favorite copy(Realm realm, FavoriteColumnInfo columnInfo, Favorite newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked again here because copy is also called directly, not only through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Favorite) cachedRealmObject;
        }

        Favorite realmObjectSource = newObject;

        Table table = realm.getTable(Favorite.class);
        // Only the two long columns go through the builder. The list columns are filled in
        // afterwards on the created proxy.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addInteger(columnInfo.createdOnIndex, Long.valueOf(realmObjectSource.realmGet$_createdOn()));
        builder.addInteger(columnInfo.maxAgeIndex, Long.valueOf(realmObjectSource.realmGet$_maxAge()));

        // Create the object and cache it before copying the linked lists
        com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        RealmList<FavoriteOrder> favoriteOrdersList = realmObjectSource.realmGet$favoriteOrders();
        if (favoriteOrdersList != null) {
            RealmList<FavoriteOrder> favoriteOrdersRealmList = realmObjectCopy.realmGet$favoriteOrders();
            // The new object's lists are cleared before filling. Elements already in the cache are
            // linked directly; the others are copied or updated recursively with the same cache
            // and flags.
            favoriteOrdersRealmList.clear();
            for (int i = 0; i < favoriteOrdersList.size(); i++) {
                FavoriteOrder item = favoriteOrdersList.get(i);
                FavoriteOrder cacheitem = (FavoriteOrder) cache.get(item);
                if (cacheitem != null) {
                    favoriteOrdersRealmList.add(cacheitem);
                } else {
                    favoriteOrdersRealmList.add(com_ralnotra_androidsdk_favorite_network_model_FavoriteOrderRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_favorite_network_model_FavoriteOrderRealmProxy.FavoriteOrderColumnInfo) realm.getSchema().getColumnInfo(FavoriteOrder.class), item, update, cache, flags));
                }
            }
        }

        RealmList<FavoriteRestaurant> favoriteRestaurantsList = realmObjectSource.realmGet$favoriteRestaurants();
        if (favoriteRestaurantsList != null) {
            RealmList<FavoriteRestaurant> favoriteRestaurantsRealmList = realmObjectCopy.realmGet$favoriteRestaurants();
            favoriteRestaurantsRealmList.clear();
            for (int i = 0; i < favoriteRestaurantsList.size(); i++) {
                FavoriteRestaurant item = favoriteRestaurantsList.get(i);
                FavoriteRestaurant cacheitem = (FavoriteRestaurant) cache.get(item);
                if (cacheitem != null) {
                    favoriteRestaurantsRealmList.add(cacheitem);
                } else {
                    favoriteRestaurantsRealmList.add(com_ralnotra_androidsdk_favorite_network_model_FavoriteRestaurantRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_favorite_network_model_FavoriteRestaurantRealmProxy.FavoriteRestaurantColumnInfo) realm.getSchema().getColumnInfo(FavoriteRestaurant.class), item, update, cache, flags));
                }
            }
        }

        RealmList<FavoriteProduct> favoriteProductsList = realmObjectSource.realmGet$favoriteProducts();
        if (favoriteProductsList != null) {
            RealmList<FavoriteProduct> favoriteProductsRealmList = realmObjectCopy.realmGet$favoriteProducts();
            favoriteProductsRealmList.clear();
            for (int i = 0; i < favoriteProductsList.size(); i++) {
                FavoriteProduct item = favoriteProductsList.get(i);
                FavoriteProduct cacheitem = (FavoriteProduct) cache.get(item);
                if (cacheitem != null) {
                    favoriteProductsRealmList.add(cacheitem);
                } else {
                    favoriteProductsRealmList.add(com_ralnotra_androidsdk_favorite_network_model_FavoriteProductRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_favorite_network_model_FavoriteProductRealmProxy.FavoriteProductColumnInfo) realm.getSchema().getColumnInfo(FavoriteProduct.class), item, update, cache, flags));
                }
            }
        }
        return realmObjectCopy;
    }

    public static long insert(Realm realm, Favorite object, Map<RealmModel, Long> cache) {
        // A non-frozen object already stored in this same realm file gets no new row; its existing
        // key is returned. The path comparison decides what counts as the same realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Favorite.class);
        long tableNativePtr = table.getNativePtr();
        FavoriteColumnInfo columnInfo = (FavoriteColumnInfo) realm.getSchema().getColumnInfo(Favorite.class);
        long objKey = OsObject.createRow(table);
        // The key goes into the cache before the lists are written, so a linked object that points
        // back here reuses this key instead of inserting again.
        cache.put(object, objKey);
        // The trailing false marks these writes as real values, not defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, objKey, ((com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, objKey, ((com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxyInterface) object).realmGet$_maxAge(), false);

        RealmList<FavoriteOrder> favoriteOrdersList = ((com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxyInterface) object).realmGet$favoriteOrders();
        // A null list writes nothing. Each element links to its cached key or to the key from a
        // recursive insert, so an element shared by several lists is inserted once.
        if (favoriteOrdersList != null) {
            OsList favoriteOrdersOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.favoriteOrdersIndex);
            for (FavoriteOrder favoriteOrdersItem : favoriteOrdersList) {
                Long cacheItemIndexfavoriteOrders = cache.get(favoriteOrdersItem);
                if (cacheItemIndexfavoriteOrders == null) {
                    cacheItemIndexfavoriteOrders = com_ralnotra_androidsdk_favorite_network_model_FavoriteOrderRealmProxy.insert(realm, favoriteOrdersItem, cache);
                }
                favoriteOrdersOsList.addRow(cacheItemIndexfavoriteOrders);
            }
        }

        RealmList<FavoriteRestaurant> favoriteRestaurantsList = ((com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxyInterface) object).realmGet$favoriteRestaurants();
        if (favoriteRestaurantsList != null) {
            OsList favoriteRestaurantsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.favoriteRestaurantsIndex);
            for (FavoriteRestaurant favoriteRestaurantsItem : favoriteRestaurantsList) {
                Long cacheItemIndexfavoriteRestaurants = cache.get(favoriteRestaurantsItem);
                if (cacheItemIndexfavoriteRestaurants == null) {
                    cacheItemIndexfavoriteRestaurants = com_ralnotra_androidsdk_favorite_network_model_FavoriteRestaurantRealmProxy.insert(realm, favoriteRestaurantsItem, cache);
                }
                favoriteRestaurantsOsList.addRow(cacheItemIndexfavoriteRestaurants);
            }
        }

        RealmList<FavoriteProduct> favoriteProductsList = ((com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxyInterface) object).realmGet$favoriteProducts();
        if (favoriteProductsList != null) {
            OsList favoriteProductsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.favoriteProductsIndex);
            for (FavoriteProduct favoriteProductsItem : favoriteProductsList) {
                Long cacheItemIndexfavoriteProducts = cache.get(favoriteProductsItem);
                if (cacheItemIndexfavoriteProducts == null) {
                    cacheItemIndexfavoriteProducts = com_ralnotra_androidsdk_favorite_network_model_FavoriteProductRealmProxy.insert(realm, favoriteProductsItem, cache);
                }
                favoriteProductsOsList.addRow(cacheItemIndexfavoriteProducts);
            }
        }

        return objKey;
    }

    /**
     * Objects already present in the cache are skipped entirely, so an object listed twice in the
     * iterator gets one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Favorite.class);
        long tableNativePtr = table.getNativePtr();
        FavoriteColumnInfo columnInfo = (FavoriteColumnInfo) realm.getSchema().getColumnInfo(Favorite.class);
        Favorite object = null;
        while (objects.hasNext()) {
            object = (Favorite) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object from this realm only has its existing key recorded,
                        // then the loop moves on without writing anything.
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, objKey, ((com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxyInterface) object).realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, objKey, ((com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxyInterface) object).realmGet$_maxAge(), false);

                RealmList<FavoriteOrder> favoriteOrdersList = ((com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxyInterface) object).realmGet$favoriteOrders();
                if (favoriteOrdersList != null) {
                    OsList favoriteOrdersOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.favoriteOrdersIndex);
                    for (FavoriteOrder favoriteOrdersItem : favoriteOrdersList) {
                        Long cacheItemIndexfavoriteOrders = cache.get(favoriteOrdersItem);
                        if (cacheItemIndexfavoriteOrders == null) {
                            cacheItemIndexfavoriteOrders = com_ralnotra_androidsdk_favorite_network_model_FavoriteOrderRealmProxy.insert(realm, favoriteOrdersItem, cache);
                        }
                        favoriteOrdersOsList.addRow(cacheItemIndexfavoriteOrders);
                    }
                }

                RealmList<FavoriteRestaurant> favoriteRestaurantsList = ((com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxyInterface) object).realmGet$favoriteRestaurants();
                if (favoriteRestaurantsList != null) {
                    OsList favoriteRestaurantsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.favoriteRestaurantsIndex);
                    for (FavoriteRestaurant favoriteRestaurantsItem : favoriteRestaurantsList) {
                        Long cacheItemIndexfavoriteRestaurants = cache.get(favoriteRestaurantsItem);
                        if (cacheItemIndexfavoriteRestaurants == null) {
                            cacheItemIndexfavoriteRestaurants = com_ralnotra_androidsdk_favorite_network_model_FavoriteRestaurantRealmProxy.insert(realm, favoriteRestaurantsItem, cache);
                        }
                        favoriteRestaurantsOsList.addRow(cacheItemIndexfavoriteRestaurants);
                    }
                }

                RealmList<FavoriteProduct> favoriteProductsList = ((com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxyInterface) object).realmGet$favoriteProducts();
                if (favoriteProductsList != null) {
                    OsList favoriteProductsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.favoriteProductsIndex);
                    for (FavoriteProduct favoriteProductsItem : favoriteProductsList) {
                        Long cacheItemIndexfavoriteProducts = cache.get(favoriteProductsItem);
                        if (cacheItemIndexfavoriteProducts == null) {
                            cacheItemIndexfavoriteProducts = com_ralnotra_androidsdk_favorite_network_model_FavoriteProductRealmProxy.insert(realm, favoriteProductsItem, cache);
                        }
                        favoriteProductsOsList.addRow(cacheItemIndexfavoriteProducts);
                    }
                }

            }
        }
    }

    /**
     * The managed-object shortcut and the cache registration follow the same rules as insert. The
     * lists below are synced in place when their lengths match and rebuilt otherwise.
     */
    public static long insertOrUpdate(Realm realm, Favorite object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Favorite.class);
        long tableNativePtr = table.getNativePtr();
        FavoriteColumnInfo columnInfo = (FavoriteColumnInfo) realm.getSchema().getColumnInfo(Favorite.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, objKey, ((com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, objKey, ((com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxyInterface) object).realmGet$_maxAge(), false);

        // The link list is opened before the source list is read, so its current size can be
        // compared and setRow used when the lengths are equal.
        OsList favoriteOrdersOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.favoriteOrdersIndex);
        RealmList<FavoriteOrder> favoriteOrdersList = ((com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxyInterface) object).realmGet$favoriteOrders();
        if (favoriteOrdersList != null && favoriteOrdersList.size() == favoriteOrdersOsList.size()) {
            // For lists of equal lengths, set each element in place instead of clearing the target list.
            int objects = favoriteOrdersList.size();
            for (int i = 0; i < objects; i++) {
                FavoriteOrder favoriteOrdersItem = favoriteOrdersList.get(i);
                Long cacheItemIndexfavoriteOrders = cache.get(favoriteOrdersItem);
                if (cacheItemIndexfavoriteOrders == null) {
                    cacheItemIndexfavoriteOrders = com_ralnotra_androidsdk_favorite_network_model_FavoriteOrderRealmProxy.insertOrUpdate(realm, favoriteOrdersItem, cache);
                }
                favoriteOrdersOsList.setRow(i, cacheItemIndexfavoriteOrders);
            }
        } else {
            // When the lengths differ or the source list is null, the stored list is emptied. It
            // is refilled only for a non-null source.
            favoriteOrdersOsList.removeAll();
            if (favoriteOrdersList != null) {
                for (FavoriteOrder favoriteOrdersItem : favoriteOrdersList) {
                    Long cacheItemIndexfavoriteOrders = cache.get(favoriteOrdersItem);
                    if (cacheItemIndexfavoriteOrders == null) {
                        cacheItemIndexfavoriteOrders = com_ralnotra_androidsdk_favorite_network_model_FavoriteOrderRealmProxy.insertOrUpdate(realm, favoriteOrdersItem, cache);
                    }
                    favoriteOrdersOsList.addRow(cacheItemIndexfavoriteOrders);
                }
            }
        }

        OsList favoriteRestaurantsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.favoriteRestaurantsIndex);
        RealmList<FavoriteRestaurant> favoriteRestaurantsList = ((com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxyInterface) object).realmGet$favoriteRestaurants();
        if (favoriteRestaurantsList != null && favoriteRestaurantsList.size() == favoriteRestaurantsOsList.size()) {
            // For lists of equal lengths, set each element in place instead of clearing the target list.
            int objects = favoriteRestaurantsList.size();
            for (int i = 0; i < objects; i++) {
                FavoriteRestaurant favoriteRestaurantsItem = favoriteRestaurantsList.get(i);
                Long cacheItemIndexfavoriteRestaurants = cache.get(favoriteRestaurantsItem);
                if (cacheItemIndexfavoriteRestaurants == null) {
                    cacheItemIndexfavoriteRestaurants = com_ralnotra_androidsdk_favorite_network_model_FavoriteRestaurantRealmProxy.insertOrUpdate(realm, favoriteRestaurantsItem, cache);
                }
                favoriteRestaurantsOsList.setRow(i, cacheItemIndexfavoriteRestaurants);
            }
        } else {
            favoriteRestaurantsOsList.removeAll();
            if (favoriteRestaurantsList != null) {
                for (FavoriteRestaurant favoriteRestaurantsItem : favoriteRestaurantsList) {
                    Long cacheItemIndexfavoriteRestaurants = cache.get(favoriteRestaurantsItem);
                    if (cacheItemIndexfavoriteRestaurants == null) {
                        cacheItemIndexfavoriteRestaurants = com_ralnotra_androidsdk_favorite_network_model_FavoriteRestaurantRealmProxy.insertOrUpdate(realm, favoriteRestaurantsItem, cache);
                    }
                    favoriteRestaurantsOsList.addRow(cacheItemIndexfavoriteRestaurants);
                }
            }
        }

        OsList favoriteProductsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.favoriteProductsIndex);
        RealmList<FavoriteProduct> favoriteProductsList = ((com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxyInterface) object).realmGet$favoriteProducts();
        if (favoriteProductsList != null && favoriteProductsList.size() == favoriteProductsOsList.size()) {
            // For lists of equal lengths, set each element in place instead of clearing the target list.
            int objects = favoriteProductsList.size();
            for (int i = 0; i < objects; i++) {
                FavoriteProduct favoriteProductsItem = favoriteProductsList.get(i);
                Long cacheItemIndexfavoriteProducts = cache.get(favoriteProductsItem);
                if (cacheItemIndexfavoriteProducts == null) {
                    cacheItemIndexfavoriteProducts = com_ralnotra_androidsdk_favorite_network_model_FavoriteProductRealmProxy.insertOrUpdate(realm, favoriteProductsItem, cache);
                }
                favoriteProductsOsList.setRow(i, cacheItemIndexfavoriteProducts);
            }
        } else {
            favoriteProductsOsList.removeAll();
            if (favoriteProductsList != null) {
                for (FavoriteProduct favoriteProductsItem : favoriteProductsList) {
                    Long cacheItemIndexfavoriteProducts = cache.get(favoriteProductsItem);
                    if (cacheItemIndexfavoriteProducts == null) {
                        cacheItemIndexfavoriteProducts = com_ralnotra_androidsdk_favorite_network_model_FavoriteProductRealmProxy.insertOrUpdate(realm, favoriteProductsItem, cache);
                    }
                    favoriteProductsOsList.addRow(cacheItemIndexfavoriteProducts);
                }
            }
        }

        return objKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Favorite.class);
        long tableNativePtr = table.getNativePtr();
        FavoriteColumnInfo columnInfo = (FavoriteColumnInfo) realm.getSchema().getColumnInfo(Favorite.class);
        Favorite object = null;
        while (objects.hasNext()) {
            object = (Favorite) objects.next();
            // Same per-object steps as the single-object insertOrUpdate, with the table, pointer
            // and column info looked up once for the whole batch.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, objKey, ((com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxyInterface) object).realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, objKey, ((com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxyInterface) object).realmGet$_maxAge(), false);

                OsList favoriteOrdersOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.favoriteOrdersIndex);
                RealmList<FavoriteOrder> favoriteOrdersList = ((com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxyInterface) object).realmGet$favoriteOrders();
                if (favoriteOrdersList != null && favoriteOrdersList.size() == favoriteOrdersOsList.size()) {
                    // For lists of equal lengths, set each element in place instead of clearing the target list.
                    int objectsCount = favoriteOrdersList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        FavoriteOrder favoriteOrdersItem = favoriteOrdersList.get(i);
                        Long cacheItemIndexfavoriteOrders = cache.get(favoriteOrdersItem);
                        if (cacheItemIndexfavoriteOrders == null) {
                            cacheItemIndexfavoriteOrders = com_ralnotra_androidsdk_favorite_network_model_FavoriteOrderRealmProxy.insertOrUpdate(realm, favoriteOrdersItem, cache);
                        }
                        favoriteOrdersOsList.setRow(i, cacheItemIndexfavoriteOrders);
                    }
                } else {
                    favoriteOrdersOsList.removeAll();
                    if (favoriteOrdersList != null) {
                        for (FavoriteOrder favoriteOrdersItem : favoriteOrdersList) {
                            Long cacheItemIndexfavoriteOrders = cache.get(favoriteOrdersItem);
                            if (cacheItemIndexfavoriteOrders == null) {
                                cacheItemIndexfavoriteOrders = com_ralnotra_androidsdk_favorite_network_model_FavoriteOrderRealmProxy.insertOrUpdate(realm, favoriteOrdersItem, cache);
                            }
                            favoriteOrdersOsList.addRow(cacheItemIndexfavoriteOrders);
                        }
                    }
                }

                OsList favoriteRestaurantsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.favoriteRestaurantsIndex);
                RealmList<FavoriteRestaurant> favoriteRestaurantsList = ((com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxyInterface) object).realmGet$favoriteRestaurants();
                if (favoriteRestaurantsList != null && favoriteRestaurantsList.size() == favoriteRestaurantsOsList.size()) {
                    // For lists of equal lengths, set each element in place instead of clearing the target list.
                    int objectsCount = favoriteRestaurantsList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        FavoriteRestaurant favoriteRestaurantsItem = favoriteRestaurantsList.get(i);
                        Long cacheItemIndexfavoriteRestaurants = cache.get(favoriteRestaurantsItem);
                        if (cacheItemIndexfavoriteRestaurants == null) {
                            cacheItemIndexfavoriteRestaurants = com_ralnotra_androidsdk_favorite_network_model_FavoriteRestaurantRealmProxy.insertOrUpdate(realm, favoriteRestaurantsItem, cache);
                        }
                        favoriteRestaurantsOsList.setRow(i, cacheItemIndexfavoriteRestaurants);
                    }
                } else {
                    favoriteRestaurantsOsList.removeAll();
                    if (favoriteRestaurantsList != null) {
                        for (FavoriteRestaurant favoriteRestaurantsItem : favoriteRestaurantsList) {
                            Long cacheItemIndexfavoriteRestaurants = cache.get(favoriteRestaurantsItem);
                            if (cacheItemIndexfavoriteRestaurants == null) {
                                cacheItemIndexfavoriteRestaurants = com_ralnotra_androidsdk_favorite_network_model_FavoriteRestaurantRealmProxy.insertOrUpdate(realm, favoriteRestaurantsItem, cache);
                            }
                            favoriteRestaurantsOsList.addRow(cacheItemIndexfavoriteRestaurants);
                        }
                    }
                }

                OsList favoriteProductsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.favoriteProductsIndex);
                RealmList<FavoriteProduct> favoriteProductsList = ((com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxyInterface) object).realmGet$favoriteProducts();
                if (favoriteProductsList != null && favoriteProductsList.size() == favoriteProductsOsList.size()) {
                    // For lists of equal lengths, set each element in place instead of clearing the target list.
                    int objectsCount = favoriteProductsList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        FavoriteProduct favoriteProductsItem = favoriteProductsList.get(i);
                        Long cacheItemIndexfavoriteProducts = cache.get(favoriteProductsItem);
                        if (cacheItemIndexfavoriteProducts == null) {
                            cacheItemIndexfavoriteProducts = com_ralnotra_androidsdk_favorite_network_model_FavoriteProductRealmProxy.insertOrUpdate(realm, favoriteProductsItem, cache);
                        }
                        favoriteProductsOsList.setRow(i, cacheItemIndexfavoriteProducts);
                    }
                } else {
                    favoriteProductsOsList.removeAll();
                    if (favoriteProductsList != null) {
                        for (FavoriteProduct favoriteProductsItem : favoriteProductsList) {
                            Long cacheItemIndexfavoriteProducts = cache.get(favoriteProductsItem);
                            if (cacheItemIndexfavoriteProducts == null) {
                                cacheItemIndexfavoriteProducts = com_ralnotra_androidsdk_favorite_network_model_FavoriteProductRealmProxy.insertOrUpdate(realm, favoriteProductsItem, cache);
                            }
                            favoriteProductsOsList.addRow(cacheItemIndexfavoriteProducts);
                        }
                    }
                }

            }
        }
    }

    /**
     * Returns null beyond maxDepth or for a null input. The cache holds each copy together with
     * the smallest depth it was built at, so shared and cyclic references produce one unmanaged
     * instance.
     */
    public static Favorite createDetachedCopy(Favorite realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Favorite unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Favorite();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless it was made at a greater depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Favorite) cachedObject.object;
            }
            unmanagedObject = (Favorite) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$_createdOn(realmObject.realmGet$_createdOn());
        unmanagedObject.realmSet$_maxAge(realmObject.realmGet$_maxAge());

        // At maxDepth the scalar fields are still copied, but the lists are set to null rather
        // than copied, so the detached tree stops here.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$favoriteOrders(null);
        } else {
            RealmList<FavoriteOrder> managedfavoriteOrdersList = realmObject.realmGet$favoriteOrders();
            RealmList<FavoriteOrder> unmanagedfavoriteOrdersList = new RealmList<FavoriteOrder>();
            unmanagedObject.realmSet$favoriteOrders(unmanagedfavoriteOrdersList);
            // Children are copied at one level deeper, so each list nesting uses one unit of the
            // depth budget.
            int nextDepth = currentDepth + 1;
            int size = managedfavoriteOrdersList.size();
            for (int i = 0; i < size; i++) {
                FavoriteOrder item = com_ralnotra_androidsdk_favorite_network_model_FavoriteOrderRealmProxy.createDetachedCopy(managedfavoriteOrdersList.get(i), nextDepth, maxDepth, cache);
                unmanagedfavoriteOrdersList.add(item);
            }
        }

        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$favoriteRestaurants(null);
        } else {
            RealmList<FavoriteRestaurant> managedfavoriteRestaurantsList = realmObject.realmGet$favoriteRestaurants();
            RealmList<FavoriteRestaurant> unmanagedfavoriteRestaurantsList = new RealmList<FavoriteRestaurant>();
            unmanagedObject.realmSet$favoriteRestaurants(unmanagedfavoriteRestaurantsList);
            int nextDepth = currentDepth + 1;
            int size = managedfavoriteRestaurantsList.size();
            for (int i = 0; i < size; i++) {
                FavoriteRestaurant item = com_ralnotra_androidsdk_favorite_network_model_FavoriteRestaurantRealmProxy.createDetachedCopy(managedfavoriteRestaurantsList.get(i), nextDepth, maxDepth, cache);
                unmanagedfavoriteRestaurantsList.add(item);
            }
        }

        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$favoriteProducts(null);
        } else {
            RealmList<FavoriteProduct> managedfavoriteProductsList = realmObject.realmGet$favoriteProducts();
            RealmList<FavoriteProduct> unmanagedfavoriteProductsList = new RealmList<FavoriteProduct>();
            unmanagedObject.realmSet$favoriteProducts(unmanagedfavoriteProductsList);
            int nextDepth = currentDepth + 1;
            int size = managedfavoriteProductsList.size();
            for (int i = 0; i < size; i++) {
                FavoriteProduct item = com_ralnotra_androidsdk_favorite_network_model_FavoriteProductRealmProxy.createDetachedCopy(managedfavoriteProductsList.get(i), nextDepth, maxDepth, cache);
                unmanagedfavoriteProductsList.add(item);
            }
        }

        return unmanagedObject;
    }

    public static com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context is filled before the constructor runs and cleared right after, because
        // realm$injectObjectContext reads it from a thread-local while the proxy is being built.
        // Passing false for accept-default-value makes the setters ignore field initializers, so
        // building a proxy over an existing row never overwrites its stored values or creates
        // linked objects.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Favorite.class), false, Collections.<String> emptyList());
        com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxy obj = new com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxy();
        // Clearing here keeps a later proxy construction on this thread from picking up this row
        // and realm by mistake.
        objectContext.clear();
        return obj;
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when they share the realm path, the frozen state, the realm
     * version, the table and the object key. Objects from different versions of the same realm are
     * therefore never equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxy aFavorite = (com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aFavorite.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aFavorite.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aFavorite.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

    /**
     * Built from the path, table name and object key, which the equals check also requires to
     * match, so equal proxies hash the same. The key's two 32-bit halves are folded together with
     * XOR.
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

    @Override
    public String toString() {
        // An invalid object returns a fixed text instead of reading from a deleted row or closed
        // realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Favorite = proxy[");
        stringBuilder.append("{_createdOn:");
        stringBuilder.append(realmGet$_createdOn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_maxAge:");
        stringBuilder.append(realmGet$_maxAge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{favoriteOrders:");
        // Lists are shown only by element type and size, so printing does not walk into linked
        // objects.
        stringBuilder.append("RealmList<FavoriteOrder>[").append(realmGet$favoriteOrders().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{favoriteRestaurants:");
        stringBuilder.append("RealmList<FavoriteRestaurant>[").append(realmGet$favoriteRestaurants().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{favoriteProducts:");
        stringBuilder.append("RealmList<FavoriteProduct>[").append(realmGet$favoriteProducts().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    public static final String NO_ALIAS = "";
}
