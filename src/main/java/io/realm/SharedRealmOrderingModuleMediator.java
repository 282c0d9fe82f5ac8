/*
 * Dispatches Realm's class-generic persistence calls for the 78 model classes of this module to
 * one proxy class per model. Each method first settles on a model class. That class comes either
 * from an argument or from the object's runtime class, and a managed proxy is replaced by its
 * superclass. The method then walks a fixed chain of exact equals tests and calls the matching
 * proxy's static method. A class that matches nothing ends in getMissingProxyClassException. The
 * dispatch chains, MODEL_CLASSES, the schema map and the two name tables all list the same
 * classes, so a model added to the module needs an entry in every one of them.
 */
package io.realm;

import com.ralnotra.androidsdk.ordering.hydra.MarketConfigCacheEntry;
import com.ralnotra.androidsdk.ordering.hydra.MenuCategoryCacheEntry;
import com.ralnotra.androidsdk.ordering.hydra.RequestCacheEntry;
import com.ralnotra.androidsdk.ordering.hydra.RecentOrderCacheEntry;
import com.ralnotra.androidsdk.ordering.hydra.ProductCacheEntry;
import com.ralnotra.androidsdk.ordering.internal.BaseCart;
import com.ralnotra.androidsdk.ordering.network.model.basket.AdditionalPreparePaymentResult;
import com.ralnotra.androidsdk.ordering.network.model.basket.AddressAlias;
import com.ralnotra.androidsdk.ordering.network.model.basket.BreakDown;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartOfferBucket;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction;
import com.ralnotra.androidsdk.ordering.network.model.basket.Choice;
import com.ralnotra.androidsdk.ordering.network.model.basket.ChoiceSolution;
import com.ralnotra.androidsdk.ordering.network.model.basket.Component;
import com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo;
import com.ralnotra.androidsdk.ordering.network.model.basket.Customization;
import com.ralnotra.androidsdk.ordering.network.model.basket.CyberSourceMerchantData;
import com.ralnotra.androidsdk.ordering.network.model.basket.CytIngredientGroups;
import com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryDetails;
import com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryFee;
import com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryOrderingHour;
import com.ralnotra.androidsdk.ordering.network.model.basket.Deposit;
import com.ralnotra.androidsdk.ordering.network.model.basket.Fee;
import com.ralnotra.androidsdk.ordering.network.model.basket.Information;
import com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice;
import com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue;
import com.ralnotra.androidsdk.ordering.network.model.basket.Key;
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo;
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferOrderProductAction;
import com.ralnotra.androidsdk.ordering.network.model.basket.OffersValidation;
import com.ralnotra.androidsdk.ordering.network.model.basket.Order;
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct;
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet;
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus;
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderTINData;
import com.ralnotra.androidsdk.ordering.network.model.basket.Payment;
import com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet;
import com.ralnotra.androidsdk.ordering.network.model.basket.ProductionResponse;
import com.ralnotra.androidsdk.ordering.network.model.basket.Promotion;
import com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder;
import com.ralnotra.androidsdk.ordering.network.model.basket.RestaurantData;
import com.ralnotra.androidsdk.ordering.network.model.basket.Saving;
import com.ralnotra.androidsdk.ordering.network.model.basket.TINAddress;
import com.ralnotra.androidsdk.ordering.network.model.basket.TableService;
import com.ralnotra.androidsdk.ordering.network.model.basket.TaxChain;
import com.ralnotra.androidsdk.ordering.network.model.basket.TaxDefinitions;
import com.ralnotra.androidsdk.ordering.network.model.basket.TaxType;
import com.ralnotra.androidsdk.ordering.network.model.catalog.CategoryProduct;
import com.ralnotra.androidsdk.ordering.network.model.catalog.CytGroupDisplayOrder;
import com.ralnotra.androidsdk.ordering.network.model.catalog.FeedbackType;
import com.ralnotra.androidsdk.ordering.network.model.catalog.MarketConfiguration;
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory;
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategoryName;
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType;
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName;
import com.ralnotra.androidsdk.ordering.network.model.catalog.POD;
import com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethod;
import com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethodLabel;
import com.ralnotra.androidsdk.ordering.network.model.catalog.Price;
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product;
import com.ralnotra.androidsdk.ordering.network.model.catalog.ProductCategory;
import com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension;
import com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName;
import com.ralnotra.androidsdk.ordering.network.model.catalog.ProductNutrition;
import com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice;
import com.ralnotra.androidsdk.ordering.network.model.catalog.PromotionRestriction;
import com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe;
import com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem;
import com.ralnotra.androidsdk.ordering.network.model.catalog.RestaurantCatalog;
import com.ralnotra.androidsdk.ordering.network.model.catalog.SmartRouting;
import com.ralnotra.androidsdk.ordering.network.model.catalog.TenderType;
import com.ralnotra.androidsdk.ordering.network.model.catalog.TimeRestriction;
import com.ralnotra.androidsdk.ordering.network.model.catalog.VolumePrice;
import com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCartOfferBucketInfo;
import com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCatalogInfo;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import io.realm.internal.RealmObjectProxy;
import java.util.Map;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import org.json.JSONException;
import org.json.JSONObject;
import android.util.JsonReader;
import java.io.IOException;
import io.realm.internal.OsObjectSchemaInfo;
import java.util.HashMap;
import io.realm.internal.Row;
import java.util.List;
import java.util.Collection;
import java.util.Iterator;

@RealmModule
public class SharedRealmOrderingModuleMediator extends RealmProxyMediator {

    // Model classes that belong to this Realm module
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The set is sized for exactly the 78 add calls that follow. HashSet(78) rounds its table
        // up to 128 buckets, and at the default load factor of 0.75 it only grows past 96 entries,
        // so filling it never triggers a rehash.
        Set<Class<? extends RealmModel>> modelClasseSet = new HashSet<Class<? extends RealmModel>>(78);
        // The order of these adds carries no meaning. A HashSet does not keep insertion order, so
        // code iterating MODEL_CLASSES must not rely on this sequence. Adding a class twice is
        // silently ignored, so a duplicate line does not change the set.
        modelClasseSet.add(RestaurantCatalogInfo.class);
        modelClasseSet.add(RestaurantCartOfferBucketInfo.class);
        modelClasseSet.add(VolumePrice.class);
        modelClasseSet.add(TimeRestriction.class);
        modelClasseSet.add(TenderType.class);
        modelClasseSet.add(SmartRouting.class);
        modelClasseSet.add(RestaurantCatalog.class);
        modelClasseSet.add(RecipeItem.class);
        modelClasseSet.add(Recipe.class);
        modelClasseSet.add(PromotionRestriction.class);
        modelClasseSet.add(ProductPrice.class);
        modelClasseSet.add(ProductNutrition.class);
        modelClasseSet.add(ProductName.class);
        modelClasseSet.add(ProductDimension.class);
        modelClasseSet.add(ProductCategory.class);
        modelClasseSet.add(Product.class);
        modelClasseSet.add(Price.class);
        modelClasseSet.add(PaymentMethodLabel.class);
        modelClasseSet.add(PaymentMethod.class);
        // POD is registered here under its Java class, but the name stored for it is "Pod".
        // getSimpleClassNameImpl and getClazzImpl translate between the two, so both must change
        // together if either does.
        modelClasseSet.add(POD.class);
        modelClasseSet.add(MenuTypeName.class);
        modelClasseSet.add(MenuType.class);
        modelClasseSet.add(MenuCategoryName.class);
        modelClasseSet.add(MenuCategory.class);
        modelClasseSet.add(MarketConfiguration.class);
        modelClasseSet.add(FeedbackType.class);
        modelClasseSet.add(CytGroupDisplayOrder.class);
        modelClasseSet.add(CategoryProduct.class);
        modelClasseSet.add(TaxType.class);
        modelClasseSet.add(TaxDefinitions.class);
        modelClasseSet.add(TaxChain.class);
        modelClasseSet.add(TableService.class);
        // TINAddress is stored as "TinAddress", a case change from its Java name. Code that looks
        // the class up by string must use that spelling.
        modelClasseSet.add(TINAddress.class);
        modelClasseSet.add(Saving.class);
        modelClasseSet.add(RestaurantData.class);
        modelClasseSet.add(RecentOrder.class);
        modelClasseSet.add(Promotion.class);
        modelClasseSet.add(ProductionResponse.class);
        modelClasseSet.add(ProductSet.class);
        modelClasseSet.add(Payment.class);
        // OrderTINData is stored as "OrderTinData", the same case change as TINAddress, so a
        // lookup with "OrderTINData" matches no branch of getClazzImpl.
        modelClasseSet.add(OrderTINData.class);
        modelClasseSet.add(OrderStatus.class);
        modelClasseSet.add(OrderOfferProductSet.class);
        modelClasseSet.add(OrderOfferProduct.class);
        modelClasseSet.add(Order.class);
        modelClasseSet.add(OffersValidation.class);
        modelClasseSet.add(OfferOrderProductAction.class);
        modelClasseSet.add(OfferInfo.class);
        // Key is an ordinary basket model. Despite its name, it is not one of the 19 classes that
        // hasPrimaryKeyImpl reports as keyed.
        modelClasseSet.add(Key.class);
        modelClasseSet.add(ItemValue.class);
        modelClasseSet.add(ItemPrice.class);
        modelClasseSet.add(Information.class);
        modelClasseSet.add(Fee.class);
        modelClasseSet.add(Deposit.class);
        modelClasseSet.add(DeliveryOrderingHour.class);
        modelClasseSet.add(DeliveryFee.class);
        modelClasseSet.add(DeliveryDetails.class);
        modelClasseSet.add(CytIngredientGroups.class);
        modelClasseSet.add(CyberSourceMerchantData.class);
        modelClasseSet.add(Customization.class);
        modelClasseSet.add(CumulatedTaxInfo.class);
        modelClasseSet.add(Component.class);
        modelClasseSet.add(ChoiceSolution.class);
        modelClasseSet.add(Choice.class);
        modelClasseSet.add(CartTimeRestriction.class);
        modelClasseSet.add(CartPromotion.class);
        modelClasseSet.add(CartProduct.class);
        modelClasseSet.add(CartOfferBucket.class);
        modelClasseSet.add(CartOffer.class);
        modelClasseSet.add(BreakDown.class);
        modelClasseSet.add(AddressAlias.class);
        modelClasseSet.add(AdditionalPreparePaymentResult.class);
        // The five hydra classes from here on are stored under RequestMapper names and served by
        // proxies with those names: ProductCacheEntry by RequestMapperRestaurantCatalog,
        // RecentOrderCacheEntry by RequestMapperRecentOrder, RequestCacheEntry by
        // RequestMapperOrderStatus, MenuCategoryCacheEntry by RequestMapperMenuCategory and
        // MarketConfigCacheEntry by RequestMapperMarketConfiguration. All five are keyed.
        modelClasseSet.add(ProductCacheEntry.class);
        modelClasseSet.add(RecentOrderCacheEntry.class);
        modelClasseSet.add(RequestCacheEntry.class);
        modelClasseSet.add(MenuCategoryCacheEntry.class);
        modelClasseSet.add(MarketConfigCacheEntry.class);
        // BaseCart is the only class from the internal package and the last entry. In each if/else
        // chain it is the 78th comparison, the longest path before the missing-proxy exception.
        modelClasseSet.add(BaseCart.class);
        // Wrapping the set makes MODEL_CLASSES read-only for every caller of getModelClasses, so
        // add or remove through it throws UnsupportedOperationException. The local modelClasseSet
        // goes out of scope here, so the contents stay fixed for the life of the class.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasseSet);
    }

    /**
     * Copies obj into realm and returns the managed result typed as E; the update flag goes
     * through to the proxy, which decides between creating and updating. The same cache and flags
     * are handed unchanged to the single proxy call, and that call is the only work done here.
     * Unlike the JSON, naming and newInstance methods, it does not call checkClass first, so
     * routing starts immediately.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        
        // This cast is correct because obj is either
        // generated by RealmProxy or the original model class
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy) ? (Class<E>) obj.getClass().getSuperclass() : (Class<E>) obj.getClass();
        
        
        // Worked example: a managed Product proxy has Product as its superclass, so clazz is
        // Product.class and the 16th test below matches. An unmanaged Product gives Product.class
        // directly. A subclass of a model that is not a proxy keeps its own class, and because
        // equals is exact it matches no branch and reaches the exception at the end.
        if (clazz.equals(RestaurantCatalogInfo.class)) {
            // Column info is looked up on every call instead of being cached here. The cast to
            // RestaurantCatalogInfoColumnInfo holds only because the schema built that entry
            // through this proxy's createColumnInfo, which the matching branch of createColumnInfo
            // below returns. A mismatch would surface as a ClassCastException before the proxy
            // runs.
            return clazz.cast(com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCatalogInfoRealmProxy.copyOrUpdate        (realm, (com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCatalogInfoRealmProxy.RestaurantCatalogInfoColumnInfo) realm.getSchema().getColumnInfo(RestaurantCatalogInfo.class), (RestaurantCatalogInfo) obj, update, cache, flags));
        } else if (clazz.equals(RestaurantCartOfferBucketInfo.class)) {
            // RestaurantCartOfferBucketInfo is keyed, so the update flag passed on here has a key
            // the proxy can match. The unkeyed classes further down offer no key to match against.
            return clazz.cast(com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCartOfferBucketInfoRealmProxy.copyOrUpdate  (realm, (com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCartOfferBucketInfoRealmProxy.RestaurantCartOfferBucketInfoColumnInfo) realm.getSchema().getColumnInfo(RestaurantCartOfferBucketInfo.class), (RestaurantCartOfferBucketInfo) obj, update, cache, flags));
        } else if (clazz.equals(VolumePrice.class)) {
            // VolumePrice is the first catalog class and has no primary key according to
            // hasPrimaryKeyImpl. The cast of obj to VolumePrice cannot fail once clazz equals
            // VolumePrice.class, because clazz was taken from obj itself or from its direct
            // superclass.
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_VolumePriceRealmProxy.copyOrUpdate                  (realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_VolumePriceRealmProxy.VolumePriceColumnInfo) realm.getSchema().getColumnInfo(VolumePrice.class), (VolumePrice) obj, update, cache, flags));
        } else if (clazz.equals(TimeRestriction.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_TimeRestrictionRealmProxy.copyOrUpdate            (realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_TimeRestrictionRealmProxy.TimeRestrictionColumnInfo) realm.getSchema().getColumnInfo(TimeRestriction.class), (TimeRestriction) obj, update, cache, flags));
        } else if (clazz.equals(TenderType.class)) {
            // TenderType is the first keyed catalog class. Reaching it costs five class
            // comparisons, since the chain tests classes strictly in the listed order.
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_TenderTypeRealmProxy.copyOrUpdate                  (realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_TenderTypeRealmProxy.TenderTypeColumnInfo) realm.getSchema().getColumnInfo(TenderType.class), (TenderType) obj, update, cache, flags));
        } else if (clazz.equals(SmartRouting.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_SmartRoutingRealmProxy.copyOrUpdate                (realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_SmartRoutingRealmProxy.SmartRoutingColumnInfo) realm.getSchema().getColumnInfo(SmartRouting.class), (SmartRouting) obj, update, cache, flags));
        } else if (clazz.equals(RestaurantCatalog.class)) {
            // This RestaurantCatalog is the catalog model and a different class from
            // RestaurantCatalogInfo in the first branch. Equality on Class is exact, so neither
            // class can be routed to the other's proxy.
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_RestaurantCatalogRealmProxy.copyOrUpdate          (realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_RestaurantCatalogRealmProxy.RestaurantCatalogColumnInfo) realm.getSchema().getColumnInfo(RestaurantCatalog.class), (RestaurantCatalog) obj, update, cache, flags));
        } else if (clazz.equals(RecipeItem.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxy.copyOrUpdate                (realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxy.RecipeItemColumnInfo) realm.getSchema().getColumnInfo(RecipeItem.class), (RecipeItem) obj, update, cache, flags));
        } else if (clazz.equals(Recipe.class)) {
            // Recipe is tested after RecipeItem. The order does not change which branch runs,
            // because a class can equal only one Class object, but it fixes how many comparisons
            // each class costs.
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeRealmProxy.copyOrUpdate                      (realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeRealmProxy.RecipeColumnInfo) realm.getSchema().getColumnInfo(Recipe.class), (Recipe) obj, update, cache, flags));
        } else if (clazz.equals(PromotionRestriction.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxy.copyOrUpdate       (realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxy.PromotionRestrictionColumnInfo) realm.getSchema().getColumnInfo(PromotionRestriction.class), (PromotionRestriction) obj, update, cache, flags));
        } else if (clazz.equals(ProductPrice.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductPriceRealmProxy.copyOrUpdate                (realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_ProductPriceRealmProxy.ProductPriceColumnInfo) realm.getSchema().getColumnInfo(ProductPrice.class), (ProductPrice) obj, update, cache, flags));
        } else if (clazz.equals(ProductNutrition.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxy.copyOrUpdate          (realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxy.ProductNutritionColumnInfo) realm.getSchema().getColumnInfo(ProductNutrition.class), (ProductNutrition) obj, update, cache, flags));
        } else if (clazz.equals(ProductName.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNameRealmProxy.copyOrUpdate                  (realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNameRealmProxy.ProductNameColumnInfo) realm.getSchema().getColumnInfo(ProductName.class), (ProductName) obj, update, cache, flags));
        } else if (clazz.equals(ProductDimension.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductDimensionRealmProxy.copyOrUpdate             (realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_ProductDimensionRealmProxy.ProductDimensionColumnInfo) realm.getSchema().getColumnInfo(ProductDimension.class), (ProductDimension) obj, update, cache, flags));
        } else if (clazz.equals(ProductCategory.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxy.copyOrUpdate             (realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxy.ProductCategoryColumnInfo) realm.getSchema().getColumnInfo(ProductCategory.class), (ProductCategory) obj, update, cache, flags));
        } else if (clazz.equals(Product.class)) {
            // Product sits 16th in the chain. For a managed Product, fifteen equals calls fail and
            // this one succeeds. The proxy's result is then checked by clazz.cast before it is
            // returned.
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy.copyOrUpdate                      (realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy.ProductColumnInfo) realm.getSchema().getColumnInfo(Product.class), (Product) obj, update, cache, flags));
        } else if (clazz.equals(Price.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_PriceRealmProxy.copyOrUpdate                        (realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_PriceRealmProxy.PriceColumnInfo) realm.getSchema().getColumnInfo(Price.class), (Price) obj, update, cache, flags));
        } else if (clazz.equals(PaymentMethodLabel.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxy.copyOrUpdate          (realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxy.PaymentMethodLabelColumnInfo) realm.getSchema().getColumnInfo(PaymentMethodLabel.class), (PaymentMethodLabel) obj, update, cache, flags));
        } else if (clazz.equals(PaymentMethod.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxy.copyOrUpdate                (realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxy.PaymentMethodColumnInfo) realm.getSchema().getColumnInfo(PaymentMethod.class), (PaymentMethod) obj, update, cache, flags));
        } else if (clazz.equals(POD.class)) {
            // Column info is looked up by POD.class, not by the stored name "Pod", so the case
            // difference in the table name plays no part in this branch.
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_PODRealmProxy.copyOrUpdate                            (realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_PODRealmProxy.PODColumnInfo) realm.getSchema().getColumnInfo(POD.class), (POD) obj, update, cache, flags));
        } else if (clazz.equals(MenuTypeName.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeNameRealmProxy.copyOrUpdate                (realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeNameRealmProxy.MenuTypeNameColumnInfo) realm.getSchema().getColumnInfo(MenuTypeName.class), (MenuTypeName) obj, update, cache, flags));
        } else if (clazz.equals(MenuType.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxy.copyOrUpdate                      (realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxy.MenuTypeColumnInfo) realm.getSchema().getColumnInfo(MenuType.class), (MenuType) obj, update, cache, flags));
        } else if (clazz.equals(MenuCategoryName.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryNameRealmProxy.copyOrUpdate          (realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryNameRealmProxy.MenuCategoryNameColumnInfo) realm.getSchema().getColumnInfo(MenuCategoryName.class), (MenuCategoryName) obj, update, cache, flags));
        } else if (clazz.equals(MenuCategory.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxy.copyOrUpdate                (realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxy.MenuCategoryColumnInfo) realm.getSchema().getColumnInfo(MenuCategory.class), (MenuCategory) obj, update, cache, flags));
        } else if (clazz.equals(MarketConfiguration.class)) {
            // The catalog MarketConfiguration and the hydra MarketConfigCacheEntry near the end
            // each have their own branch and proxy, so a MarketConfigCacheEntry never reaches this
            // one.
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxy.copyOrUpdate       (realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxy.MarketConfigurationColumnInfo) realm.getSchema().getColumnInfo(MarketConfiguration.class), (MarketConfiguration) obj, update, cache, flags));
        } else if (clazz.equals(FeedbackType.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_FeedbackTypeRealmProxy.copyOrUpdate                (realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_FeedbackTypeRealmProxy.FeedbackTypeColumnInfo) realm.getSchema().getColumnInfo(FeedbackType.class), (FeedbackType) obj, update, cache, flags));
        } else if (clazz.equals(CytGroupDisplayOrder.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_CytGroupDisplayOrderRealmProxy.copyOrUpdate        (realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_CytGroupDisplayOrderRealmProxy.CytGroupDisplayOrderColumnInfo) realm.getSchema().getColumnInfo(CytGroupDisplayOrder.class), (CytGroupDisplayOrder) obj, update, cache, flags));
        } else if (clazz.equals(CategoryProduct.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxy.copyOrUpdate            (realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxy.CategoryProductColumnInfo) realm.getSchema().getColumnInfo(CategoryProduct.class), (CategoryProduct) obj, update, cache, flags));
        } else if (clazz.equals(TaxType.class)) {
            // TaxType opens the 44 basket classes, which run from here to
            // AdditionalPreparePaymentResult, and it is the 29th comparison.
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_TaxTypeRealmProxy.copyOrUpdate                      (realm, (com_ralnotra_androidsdk_ordering_network_model_basket_TaxTypeRealmProxy.TaxTypeColumnInfo) realm.getSchema().getColumnInfo(TaxType.class), (TaxType) obj, update, cache, flags));
        } else if (clazz.equals(TaxDefinitions.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_TaxDefinitionsRealmProxy.copyOrUpdate             (realm, (com_ralnotra_androidsdk_ordering_network_model_basket_TaxDefinitionsRealmProxy.TaxDefinitionsColumnInfo) realm.getSchema().getColumnInfo(TaxDefinitions.class), (TaxDefinitions) obj, update, cache, flags));
        } else if (clazz.equals(TaxChain.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_TaxChainRealmProxy.copyOrUpdate                      (realm, (com_ralnotra_androidsdk_ordering_network_model_basket_TaxChainRealmProxy.TaxChainColumnInfo) realm.getSchema().getColumnInfo(TaxChain.class), (TaxChain) obj, update, cache, flags));
        } else if (clazz.equals(TableService.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_TableServiceRealmProxy.copyOrUpdate                (realm, (com_ralnotra_androidsdk_ordering_network_model_basket_TableServiceRealmProxy.TableServiceColumnInfo) realm.getSchema().getColumnInfo(TableService.class), (TableService) obj, update, cache, flags));
        } else if (clazz.equals(TINAddress.class)) {
            // TINAddress goes through getColumnInfo by class like every other branch, so its
            // stored name "TinAddress" is not involved here.
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_TINAddressRealmProxy.copyOrUpdate                    (realm, (com_ralnotra_androidsdk_ordering_network_model_basket_TINAddressRealmProxy.TINAddressColumnInfo) realm.getSchema().getColumnInfo(TINAddress.class), (TINAddress) obj, update, cache, flags));
        } else if (clazz.equals(Saving.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_SavingRealmProxy.copyOrUpdate                        (realm, (com_ralnotra_androidsdk_ordering_network_model_basket_SavingRealmProxy.SavingColumnInfo) realm.getSchema().getColumnInfo(Saving.class), (Saving) obj, update, cache, flags));
        } else if (clazz.equals(RestaurantData.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_RestaurantDataRealmProxy.copyOrUpdate              (realm, (com_ralnotra_androidsdk_ordering_network_model_basket_RestaurantDataRealmProxy.RestaurantDataColumnInfo) realm.getSchema().getColumnInfo(RestaurantData.class), (RestaurantData) obj, update, cache, flags));
        } else if (clazz.equals(RecentOrder.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_RecentOrderRealmProxy.copyOrUpdate                  (realm, (com_ralnotra_androidsdk_ordering_network_model_basket_RecentOrderRealmProxy.RecentOrderColumnInfo) realm.getSchema().getColumnInfo(RecentOrder.class), (RecentOrder) obj, update, cache, flags));
        } else if (clazz.equals(Promotion.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_PromotionRealmProxy.copyOrUpdate                    (realm, (com_ralnotra_androidsdk_ordering_network_model_basket_PromotionRealmProxy.PromotionColumnInfo) realm.getSchema().getColumnInfo(Promotion.class), (Promotion) obj, update, cache, flags));
        } else if (clazz.equals(ProductionResponse.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxy.copyOrUpdate          (realm, (com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxy.ProductionResponseColumnInfo) realm.getSchema().getColumnInfo(ProductionResponse.class), (ProductionResponse) obj, update, cache, flags));
        } else if (clazz.equals(ProductSet.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxy.copyOrUpdate                    (realm, (com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxy.ProductSetColumnInfo) realm.getSchema().getColumnInfo(ProductSet.class), (ProductSet) obj, update, cache, flags));
        } else if (clazz.equals(Payment.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxy.copyOrUpdate                      (realm, (com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxy.PaymentColumnInfo) realm.getSchema().getColumnInfo(Payment.class), (Payment) obj, update, cache, flags));
        } else if (clazz.equals(OrderTINData.class)) {
            // OrderTINData and TINAddress are separate models with separate proxies. Neither is
            // keyed, so with update true there is no key by which an existing row could be found.
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxy.copyOrUpdate                (realm, (com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxy.OrderTINDataColumnInfo) realm.getSchema().getColumnInfo(OrderTINData.class), (OrderTINData) obj, update, cache, flags));
        } else if (clazz.equals(OrderStatus.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OrderStatusRealmProxy.copyOrUpdate                (realm, (com_ralnotra_androidsdk_ordering_network_model_basket_OrderStatusRealmProxy.OrderStatusColumnInfo) realm.getSchema().getColumnInfo(OrderStatus.class), (OrderStatus) obj, update, cache, flags));
        } else if (clazz.equals(OrderOfferProductSet.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductSetRealmProxy.copyOrUpdate       (realm, (com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductSetRealmProxy.OrderOfferProductSetColumnInfo) realm.getSchema().getColumnInfo(OrderOfferProductSet.class), (OrderOfferProductSet) obj, update, cache, flags));
        } else if (clazz.equals(OrderOfferProduct.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxy.copyOrUpdate            (realm, (com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxy.OrderOfferProductColumnInfo) realm.getSchema().getColumnInfo(OrderOfferProduct.class), (OrderOfferProduct) obj, update, cache, flags));
        } else if (clazz.equals(Order.class)) {
            // Order is one of only two keyed basket classes, the other being CartProduct. It is
            // the 45th comparison, so a managed Order passes 44 failed tests before its proxy is
            // called.
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OrderRealmProxy.copyOrUpdate                        (realm, (com_ralnotra_androidsdk_ordering_network_model_basket_OrderRealmProxy.OrderColumnInfo) realm.getSchema().getColumnInfo(Order.class), (Order) obj, update, cache, flags));
        } else if (clazz.equals(OffersValidation.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OffersValidationRealmProxy.copyOrUpdate             (realm, (com_ralnotra_androidsdk_ordering_network_model_basket_OffersValidationRealmProxy.OffersValidationColumnInfo) realm.getSchema().getColumnInfo(OffersValidation.class), (OffersValidation) obj, update, cache, flags));
        } else if (clazz.equals(OfferOrderProductAction.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OfferOrderProductActionRealmProxy.copyOrUpdate      (realm, (com_ralnotra_androidsdk_ordering_network_model_basket_OfferOrderProductActionRealmProxy.OfferOrderProductActionColumnInfo) realm.getSchema().getColumnInfo(OfferOrderProductAction.class), (OfferOrderProductAction) obj, update, cache, flags));
        } else if (clazz.equals(OfferInfo.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxy.copyOrUpdate                    (realm, (com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxy.OfferInfoColumnInfo) realm.getSchema().getColumnInfo(OfferInfo.class), (OfferInfo) obj, update, cache, flags));
        } else if (clazz.equals(Key.class)) {
            // The Key branch is routed by class identity like all the others; hasPrimaryKeyImpl
            // does not list Key, whatever its name suggests.
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy.copyOrUpdate                            (realm, (com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy.KeyColumnInfo) realm.getSchema().getColumnInfo(Key.class), (Key) obj, update, cache, flags));
        } else if (clazz.equals(ItemValue.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxy.copyOrUpdate                      (realm, (com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxy.ItemValueColumnInfo) realm.getSchema().getColumnInfo(ItemValue.class), (ItemValue) obj, update, cache, flags));
        } else if (clazz.equals(ItemPrice.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ItemPriceRealmProxy.copyOrUpdate                      (realm, (com_ralnotra_androidsdk_ordering_network_model_basket_ItemPriceRealmProxy.ItemPriceColumnInfo) realm.getSchema().getColumnInfo(ItemPrice.class), (ItemPrice) obj, update, cache, flags));
        } else if (clazz.equals(Information.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_InformationRealmProxy.copyOrUpdate                  (realm, (com_ralnotra_androidsdk_ordering_network_model_basket_InformationRealmProxy.InformationColumnInfo) realm.getSchema().getColumnInfo(Information.class), (Information) obj, update, cache, flags));
        } else if (clazz.equals(Fee.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_FeeRealmProxy.copyOrUpdate                            (realm, (com_ralnotra_androidsdk_ordering_network_model_basket_FeeRealmProxy.FeeColumnInfo) realm.getSchema().getColumnInfo(Fee.class), (Fee) obj, update, cache, flags));
        } else if (clazz.equals(Deposit.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_DepositRealmProxy.copyOrUpdate                        (realm, (com_ralnotra_androidsdk_ordering_network_model_basket_DepositRealmProxy.DepositColumnInfo) realm.getSchema().getColumnInfo(Deposit.class), (Deposit) obj, update, cache, flags));
        } else if (clazz.equals(DeliveryOrderingHour.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryOrderingHourRealmProxy.copyOrUpdate        (realm, (com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryOrderingHourRealmProxy.DeliveryOrderingHourColumnInfo) realm.getSchema().getColumnInfo(DeliveryOrderingHour.class), (DeliveryOrderingHour) obj, update, cache, flags));
        } else if (clazz.equals(DeliveryFee.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxy.copyOrUpdate                    (realm, (com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxy.DeliveryFeeColumnInfo) realm.getSchema().getColumnInfo(DeliveryFee.class), (DeliveryFee) obj, update, cache, flags));
        } else if (clazz.equals(DeliveryDetails.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxy.copyOrUpdate            (realm, (com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxy.DeliveryDetailsColumnInfo) realm.getSchema().getColumnInfo(DeliveryDetails.class), (DeliveryDetails) obj, update, cache, flags));
        } else if (clazz.equals(CytIngredientGroups.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CytIngredientGroupsRealmProxy.copyOrUpdate          (realm, (com_ralnotra_androidsdk_ordering_network_model_basket_CytIngredientGroupsRealmProxy.CytIngredientGroupsColumnInfo) realm.getSchema().getColumnInfo(CytIngredientGroups.class), (CytIngredientGroups) obj, update, cache, flags));
        } else if (clazz.equals(CyberSourceMerchantData.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CyberSourceMerchantDataRealmProxy.copyOrUpdate    (realm, (com_ralnotra_androidsdk_ordering_network_model_basket_CyberSourceMerchantDataRealmProxy.CyberSourceMerchantDataColumnInfo) realm.getSchema().getColumnInfo(CyberSourceMerchantData.class), (CyberSourceMerchantData) obj, update, cache, flags));
        } else if (clazz.equals(Customization.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CustomizationRealmProxy.copyOrUpdate                (realm, (com_ralnotra_androidsdk_ordering_network_model_basket_CustomizationRealmProxy.CustomizationColumnInfo) realm.getSchema().getColumnInfo(Customization.class), (Customization) obj, update, cache, flags));
        } else if (clazz.equals(CumulatedTaxInfo.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxy.copyOrUpdate            (realm, (com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxy.CumulatedTaxInfoColumnInfo) realm.getSchema().getColumnInfo(CumulatedTaxInfo.class), (CumulatedTaxInfo) obj, update, cache, flags));
        } else if (clazz.equals(Component.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ComponentRealmProxy.copyOrUpdate                    (realm, (com_ralnotra_androidsdk_ordering_network_model_basket_ComponentRealmProxy.ComponentColumnInfo) realm.getSchema().getColumnInfo(Component.class), (Component) obj, update, cache, flags));
        } else if (clazz.equals(ChoiceSolution.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceSolutionRealmProxy.copyOrUpdate              (realm, (com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceSolutionRealmProxy.ChoiceSolutionColumnInfo) realm.getSchema().getColumnInfo(ChoiceSolution.class), (ChoiceSolution) obj, update, cache, flags));
        } else if (clazz.equals(Choice.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceRealmProxy.copyOrUpdate                        (realm, (com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceRealmProxy.ChoiceColumnInfo) realm.getSchema().getColumnInfo(Choice.class), (Choice) obj, update, cache, flags));
        } else if (clazz.equals(CartTimeRestriction.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CartTimeRestrictionRealmProxy.copyOrUpdate        (realm, (com_ralnotra_androidsdk_ordering_network_model_basket_CartTimeRestrictionRealmProxy.CartTimeRestrictionColumnInfo) realm.getSchema().getColumnInfo(CartTimeRestriction.class), (CartTimeRestriction) obj, update, cache, flags));
        } else if (clazz.equals(CartPromotion.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CartPromotionRealmProxy.copyOrUpdate                (realm, (com_ralnotra_androidsdk_ordering_network_model_basket_CartPromotionRealmProxy.CartPromotionColumnInfo) realm.getSchema().getColumnInfo(CartPromotion.class), (CartPromotion) obj, update, cache, flags));
        } else if (clazz.equals(CartProduct.class)) {
            // CartProduct is 67th in the chain and keyed, so the update flag has a key to act on
            // for it.
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.copyOrUpdate                    (realm, (com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.CartProductColumnInfo) realm.getSchema().getColumnInfo(CartProduct.class), (CartProduct) obj, update, cache, flags));
        } else if (clazz.equals(CartOfferBucket.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferBucketRealmProxy.copyOrUpdate            (realm, (com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferBucketRealmProxy.CartOfferBucketColumnInfo) realm.getSchema().getColumnInfo(CartOfferBucket.class), (CartOfferBucket) obj, update, cache, flags));
        } else if (clazz.equals(CartOffer.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferRealmProxy.copyOrUpdate                      (realm, (com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferRealmProxy.CartOfferColumnInfo) realm.getSchema().getColumnInfo(CartOffer.class), (CartOffer) obj, update, cache, flags));
        } else if (clazz.equals(BreakDown.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_BreakDownRealmProxy.copyOrUpdate                      (realm, (com_ralnotra_androidsdk_ordering_network_model_basket_BreakDownRealmProxy.BreakDownColumnInfo) realm.getSchema().getColumnInfo(BreakDown.class), (BreakDown) obj, update, cache, flags));
        } else if (clazz.equals(AddressAlias.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_AddressAliasRealmProxy.copyOrUpdate                  (realm, (com_ralnotra_androidsdk_ordering_network_model_basket_AddressAliasRealmProxy.AddressAliasColumnInfo) realm.getSchema().getColumnInfo(AddressAlias.class), (AddressAlias) obj, update, cache, flags));
        } else if (clazz.equals(AdditionalPreparePaymentResult.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_AdditionalPreparePaymentResultRealmProxy.copyOrUpdate            (realm, (com_ralnotra_androidsdk_ordering_network_model_basket_AdditionalPreparePaymentResultRealmProxy.AdditionalPreparePaymentResultColumnInfo) realm.getSchema().getColumnInfo(AdditionalPreparePaymentResult.class), (AdditionalPreparePaymentResult) obj, update, cache, flags));
        } else if (clazz.equals(ProductCacheEntry.class)) {
            // ProductCacheEntry is handled by the RequestMapperRestaurantCatalog proxy and cast to
            // its RequestMapperRestaurantCatalogColumnInfo, while the schema lookup still uses
            // ProductCacheEntry.class. clazz.cast returns the proxy's result as a
            // ProductCacheEntry.
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxy.RequestMapperRestaurantCatalogColumnInfo) realm.getSchema().getColumnInfo(ProductCacheEntry.class), (ProductCacheEntry) obj, update, cache, flags));
        } else if (clazz.equals(RecentOrderCacheEntry.class)) {
            // RecentOrderCacheEntry pairs with the RequestMapperRecentOrder proxy. It is a
            // different class from the basket RecentOrder, whose branch is the 36th test.
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxy.RequestMapperRecentOrderColumnInfo) realm.getSchema().getColumnInfo(RecentOrderCacheEntry.class), (RecentOrderCacheEntry) obj, update, cache, flags));
        } else if (clazz.equals(RequestCacheEntry.class)) {
            // RequestCacheEntry pairs with the RequestMapperOrderStatus proxy, not with a proxy
            // carrying its own name. The basket OrderStatus has its own branch earlier in the
            // chain.
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperOrderStatusRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperOrderStatusRealmProxy.RequestMapperOrderStatusColumnInfo) realm.getSchema().getColumnInfo(RequestCacheEntry.class), (RequestCacheEntry) obj, update, cache, flags));
        } else if (clazz.equals(MenuCategoryCacheEntry.class)) {
            // MenuCategoryCacheEntry pairs with the RequestMapperMenuCategory proxy. The catalog
            // MenuCategory is matched by its own branch at position 24.
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxy.RequestMapperMenuCategoryColumnInfo) realm.getSchema().getColumnInfo(MenuCategoryCacheEntry.class), (MenuCategoryCacheEntry) obj, update, cache, flags));
        } else if (clazz.equals(MarketConfigCacheEntry.class)) {
            // MarketConfigCacheEntry pairs with the RequestMapperMarketConfiguration proxy, the
            // last of the five hydra mappings.
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMarketConfigurationRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMarketConfigurationRealmProxy.RequestMapperMarketConfigurationColumnInfo) realm.getSchema().getColumnInfo(MarketConfigCacheEntry.class), (MarketConfigCacheEntry) obj, update, cache, flags));
        } else if (clazz.equals(BaseCart.class)) {
            // BaseCart is the 78th and final test, and the only class from the internal package.
            return clazz.cast(com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxy.BaseCartColumnInfo) realm.getSchema().getColumnInfo(BaseCart.class), (BaseCart) obj, update, cache, flags));
        } else {
            // Reached when clazz is none of the 78 classes, for example a model from another
            // module or a plain subclass of a model here. getMissingProxyClassException builds the
            // exception and this line throws it, so nothing is copied.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds the ColumnInfo for one model class from schemaInfo by delegating to the proxy's
     * static createColumnInfo. Its type is what copyOrUpdate later expects: there,
     * getColumnInfo(Product.class) is cast to ProductColumnInfo, which holds only if this method
     * produced that object. Plain if blocks that each return behave the same as the else-if chains
     * used elsewhere.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Runs before any branch. copyOrUpdate, insert and insertOrUpdate have no such step and
        // start dispatching straight away.
        checkClass(clazz);

        if (clazz.equals(RestaurantCatalogInfo.class)) {
            // schemaInfo is passed to the proxy unchanged and nothing else is supplied, so the
            // column info is built only from schemaInfo and the proxy's own code.
            return com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCatalogInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RestaurantCartOfferBucketInfo.class)) {
            return com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCartOfferBucketInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(VolumePrice.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_VolumePriceRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(TimeRestriction.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_TimeRestrictionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(TenderType.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_TenderTypeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SmartRouting.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_SmartRoutingRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RestaurantCatalog.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_RestaurantCatalogRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RecipeItem.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Recipe.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PromotionRestriction.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ProductPrice.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_ProductPriceRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ProductNutrition.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ProductName.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNameRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ProductDimension.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_ProductDimensionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ProductCategory.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Product.class)) {
            // Product's column info returned here is the object that copyOrUpdate, in its Product
            // branch, casts to ProductColumnInfo.
            return com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Price.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_PriceRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PaymentMethodLabel.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PaymentMethod.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(POD.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_PODRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MenuTypeName.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeNameRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MenuType.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MenuCategoryName.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryNameRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MenuCategory.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MarketConfiguration.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(FeedbackType.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_FeedbackTypeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CytGroupDisplayOrder.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_CytGroupDisplayOrderRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CategoryProduct.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(TaxType.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_TaxTypeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(TaxDefinitions.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_TaxDefinitionsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(TaxChain.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_TaxChainRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(TableService.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_TableServiceRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(TINAddress.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_TINAddressRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Saving.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_SavingRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RestaurantData.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_RestaurantDataRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RecentOrder.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_RecentOrderRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Promotion.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_PromotionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ProductionResponse.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ProductSet.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Payment.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(OrderTINData.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(OrderStatus.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_OrderStatusRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(OrderOfferProductSet.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductSetRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(OrderOfferProduct.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Order.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_OrderRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(OffersValidation.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_OffersValidationRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(OfferOrderProductAction.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_OfferOrderProductActionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(OfferInfo.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Key.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ItemValue.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ItemPrice.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_ItemPriceRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Information.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_InformationRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Fee.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_FeeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Deposit.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_DepositRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(DeliveryOrderingHour.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryOrderingHourRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(DeliveryFee.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(DeliveryDetails.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CytIngredientGroups.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_CytIngredientGroupsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CyberSourceMerchantData.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_CyberSourceMerchantDataRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Customization.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_CustomizationRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CumulatedTaxInfo.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Component.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_ComponentRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ChoiceSolution.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceSolutionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Choice.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CartTimeRestriction.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_CartTimeRestrictionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CartPromotion.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_CartPromotionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CartProduct.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CartOfferBucket.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferBucketRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CartOffer.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(BreakDown.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_BreakDownRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(AddressAlias.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_AddressAliasRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(AdditionalPreparePaymentResult.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_AdditionalPreparePaymentResultRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ProductCacheEntry.class)) {
            // ProductCacheEntry's column info comes from the RequestMapperRestaurantCatalog proxy,
            // the same proxy copyOrUpdate casts against for this class, so both places must name
            // the same proxy.
            return com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RecentOrderCacheEntry.class)) {
            return com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RequestCacheEntry.class)) {
            return com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperOrderStatusRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MenuCategoryCacheEntry.class)) {
            return com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MarketConfigCacheEntry.class)) {
            return com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMarketConfigurationRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(BaseCart.class)) {
            // BaseCart is again last, so for it every earlier if runs and fails before this
            // return.
            return com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxy.createColumnInfo(schemaInfo);
        }
        // Reached only when clazz passes checkClass and still matches none of the 78 tests.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Produces an unmanaged copy of a managed object by delegating to the proxy's
     * createDetachedCopy, following links up to maxDepth. The proxy always starts at depth 0.
     * cache, keyed by RealmModel and holding CacheData, is shared with the proxy for the whole
     * call, so an object reached more than once can be found again. No checkClass runs, and the
     * result is cast to E unchecked.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The class is taken from getSuperclass without a RealmObjectProxy test, so realmObject is
        // expected to be a managed proxy. For a managed Product proxy the superclass is Product
        // and the 16th test matches. For an unmanaged instance the superclass is its parent type
        // rather than its model class. The raw Class type is why each branch casts its result with
        // (E).
        Class superclass = realmObject.getClass().getSuperclass();
        if (superclass.equals(RestaurantCatalogInfo.class)) {
            // 0 is the depth of the starting object, and maxDepth is passed as the limit the proxy
            // measures depth against while it follows links.
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCatalogInfoRealmProxy.createDetachedCopy((RestaurantCatalogInfo) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(RestaurantCartOfferBucketInfo.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCartOfferBucketInfoRealmProxy.createDetachedCopy((RestaurantCartOfferBucketInfo) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(VolumePrice.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_VolumePriceRealmProxy.createDetachedCopy((VolumePrice) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(TimeRestriction.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_TimeRestrictionRealmProxy.createDetachedCopy((TimeRestriction) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(TenderType.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_TenderTypeRealmProxy.createDetachedCopy((TenderType) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(SmartRouting.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_SmartRoutingRealmProxy.createDetachedCopy((SmartRouting) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(RestaurantCatalog.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_RestaurantCatalogRealmProxy.createDetachedCopy((RestaurantCatalog) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(RecipeItem.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxy.createDetachedCopy((RecipeItem) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(Recipe.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeRealmProxy.createDetachedCopy((Recipe) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(PromotionRestriction.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxy.createDetachedCopy((PromotionRestriction) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(ProductPrice.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductPriceRealmProxy.createDetachedCopy((ProductPrice) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(ProductNutrition.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxy.createDetachedCopy((ProductNutrition) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(ProductName.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNameRealmProxy.createDetachedCopy((ProductName) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(ProductDimension.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductDimensionRealmProxy.createDetachedCopy((ProductDimension) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(ProductCategory.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxy.createDetachedCopy((ProductCategory) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(Product.class)) {
            // superclass.cast checks that the detached copy really is a Product before the
            // unchecked (E) cast, since superclass is Product.class on this path.
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy.createDetachedCopy((Product) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(Price.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_PriceRealmProxy.createDetachedCopy((Price) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(PaymentMethodLabel.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxy.createDetachedCopy((PaymentMethodLabel) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(PaymentMethod.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxy.createDetachedCopy((PaymentMethod) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(POD.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_PODRealmProxy.createDetachedCopy((POD) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(MenuTypeName.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeNameRealmProxy.createDetachedCopy((MenuTypeName) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(MenuType.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxy.createDetachedCopy((MenuType) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(MenuCategoryName.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryNameRealmProxy.createDetachedCopy((MenuCategoryName) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(MenuCategory.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxy.createDetachedCopy((MenuCategory) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(MarketConfiguration.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxy.createDetachedCopy((MarketConfiguration) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(FeedbackType.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_FeedbackTypeRealmProxy.createDetachedCopy((FeedbackType) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(CytGroupDisplayOrder.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_CytGroupDisplayOrderRealmProxy.createDetachedCopy((CytGroupDisplayOrder) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(CategoryProduct.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxy.createDetachedCopy((CategoryProduct) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(TaxType.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_TaxTypeRealmProxy.createDetachedCopy((TaxType) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(TaxDefinitions.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_TaxDefinitionsRealmProxy.createDetachedCopy((TaxDefinitions) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(TaxChain.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_TaxChainRealmProxy.createDetachedCopy((TaxChain) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(TableService.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_TableServiceRealmProxy.createDetachedCopy((TableService) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(TINAddress.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_TINAddressRealmProxy.createDetachedCopy((TINAddress) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(Saving.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_SavingRealmProxy.createDetachedCopy((Saving) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(RestaurantData.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_RestaurantDataRealmProxy.createDetachedCopy((RestaurantData) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(RecentOrder.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_RecentOrderRealmProxy.createDetachedCopy((RecentOrder) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(Promotion.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_PromotionRealmProxy.createDetachedCopy((Promotion) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(ProductionResponse.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxy.createDetachedCopy((ProductionResponse) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(ProductSet.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxy.createDetachedCopy((ProductSet) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(Payment.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxy.createDetachedCopy((Payment) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(OrderTINData.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxy.createDetachedCopy((OrderTINData) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(OrderStatus.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OrderStatusRealmProxy.createDetachedCopy((OrderStatus) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(OrderOfferProductSet.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductSetRealmProxy.createDetachedCopy((OrderOfferProductSet) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(OrderOfferProduct.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxy.createDetachedCopy((OrderOfferProduct) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(Order.class)) {
            // Order itself is the object at depth 0, so maxDepth bounds how far the copy reaches
            // into the objects Order links to.
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OrderRealmProxy.createDetachedCopy((Order) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(OffersValidation.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OffersValidationRealmProxy.createDetachedCopy((OffersValidation) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(OfferOrderProductAction.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OfferOrderProductActionRealmProxy.createDetachedCopy((OfferOrderProductAction) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(OfferInfo.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxy.createDetachedCopy((OfferInfo) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(Key.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy.createDetachedCopy((Key) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(ItemValue.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxy.createDetachedCopy((ItemValue) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(ItemPrice.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ItemPriceRealmProxy.createDetachedCopy((ItemPrice) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(Information.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_InformationRealmProxy.createDetachedCopy((Information) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(Fee.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_FeeRealmProxy.createDetachedCopy((Fee) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(Deposit.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_DepositRealmProxy.createDetachedCopy((Deposit) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(DeliveryOrderingHour.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryOrderingHourRealmProxy.createDetachedCopy((DeliveryOrderingHour) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(DeliveryFee.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxy.createDetachedCopy((DeliveryFee) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(DeliveryDetails.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxy.createDetachedCopy((DeliveryDetails) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(CytIngredientGroups.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CytIngredientGroupsRealmProxy.createDetachedCopy((CytIngredientGroups) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(CyberSourceMerchantData.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CyberSourceMerchantDataRealmProxy.createDetachedCopy((CyberSourceMerchantData) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(Customization.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CustomizationRealmProxy.createDetachedCopy((Customization) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(CumulatedTaxInfo.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxy.createDetachedCopy((CumulatedTaxInfo) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(Component.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ComponentRealmProxy.createDetachedCopy((Component) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(ChoiceSolution.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceSolutionRealmProxy.createDetachedCopy((ChoiceSolution) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(Choice.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceRealmProxy.createDetachedCopy((Choice) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(CartTimeRestriction.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CartTimeRestrictionRealmProxy.createDetachedCopy((CartTimeRestriction) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(CartPromotion.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CartPromotionRealmProxy.createDetachedCopy((CartPromotion) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(CartProduct.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.createDetachedCopy((CartProduct) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(CartOfferBucket.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferBucketRealmProxy.createDetachedCopy((CartOfferBucket) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(CartOffer.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferRealmProxy.createDetachedCopy((CartOffer) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(BreakDown.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_BreakDownRealmProxy.createDetachedCopy((BreakDown) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(AddressAlias.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_AddressAliasRealmProxy.createDetachedCopy((AddressAlias) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(AdditionalPreparePaymentResult.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_AdditionalPreparePaymentResultRealmProxy.createDetachedCopy((AdditionalPreparePaymentResult) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(ProductCacheEntry.class)) {
            // The hydra ProductCacheEntry is detached through the RequestMapperRestaurantCatalog
            // proxy, the same proxy that copyOrUpdate and insert use for it.
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxy.createDetachedCopy((ProductCacheEntry) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(RecentOrderCacheEntry.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxy.createDetachedCopy((RecentOrderCacheEntry) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(RequestCacheEntry.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperOrderStatusRealmProxy.createDetachedCopy((RequestCacheEntry) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(MenuCategoryCacheEntry.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxy.createDetachedCopy((MenuCategoryCacheEntry) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(MarketConfigCacheEntry.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMarketConfigurationRealmProxy.createDetachedCopy((MarketConfigCacheEntry) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(BaseCart.class)) {
            // BaseCart is the final test here as well.
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxy.createDetachedCopy((BaseCart) realmObject, 0, maxDepth, cache));
        } else {
            // The exception names superclass, not realmObject's own class. For a managed proxy
            // that is the model class; for an unmanaged object it is the parent type described
            // above.
            throw getMissingProxyClassException(superclass);
        }

    }

   /**
    * Creates an object of the requested class in realm from a JSONObject and passes the update
    * flag to the proxy. The class comes from the clazz argument, not from the JSON content.
    * JSONException from the proxy propagates to the caller unchanged, because nothing here catches
    * it.
    */
   @Override
   public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz,
               Realm realm, JSONObject jsonObject, boolean update)
            throws JSONException {
        // With no object to take a class from, the clazz argument is checked before any branch is
        // tried.
        checkClass(clazz);
        if (clazz.equals(RestaurantCatalogInfo.class)) {
            // Only realm, jsonObject and update are passed. The mediator supplies no column info
            // here, unlike copyOrUpdate, which fetches and casts it for the proxy.
            return clazz.cast(com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCatalogInfoRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(RestaurantCartOfferBucketInfo.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCartOfferBucketInfoRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(VolumePrice.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_VolumePriceRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(TimeRestriction.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_TimeRestrictionRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(TenderType.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_TenderTypeRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(SmartRouting.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_SmartRoutingRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(RestaurantCatalog.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_RestaurantCatalogRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(RecipeItem.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(Recipe.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(PromotionRestriction.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(ProductPrice.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductPriceRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(ProductNutrition.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(ProductName.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNameRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(ProductDimension.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductDimensionRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(ProductCategory.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(Product.class)) {
            // Product is keyed, so for it update has a key value in the JSON to act on.
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(Price.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_PriceRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(PaymentMethodLabel.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(PaymentMethod.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(POD.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_PODRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(MenuTypeName.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeNameRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(MenuType.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(MenuCategoryName.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryNameRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(MenuCategory.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(MarketConfiguration.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(FeedbackType.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_FeedbackTypeRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(CytGroupDisplayOrder.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_CytGroupDisplayOrderRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(CategoryProduct.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(TaxType.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_TaxTypeRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(TaxDefinitions.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_TaxDefinitionsRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(TaxChain.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_TaxChainRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(TableService.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_TableServiceRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(TINAddress.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_TINAddressRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(Saving.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_SavingRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(RestaurantData.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_RestaurantDataRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(RecentOrder.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_RecentOrderRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(Promotion.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_PromotionRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(ProductionResponse.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(ProductSet.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(Payment.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(OrderTINData.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(OrderStatus.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OrderStatusRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(OrderOfferProductSet.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductSetRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(OrderOfferProduct.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(Order.class)) {
            // Order, like every branch, passes the JSONObject straight through; which fields are
            // read is decided inside the Order proxy.
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OrderRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(OffersValidation.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OffersValidationRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(OfferOrderProductAction.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OfferOrderProductActionRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(OfferInfo.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(Key.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(ItemValue.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(ItemPrice.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ItemPriceRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(Information.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_InformationRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(Fee.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_FeeRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(Deposit.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_DepositRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(DeliveryOrderingHour.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryOrderingHourRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(DeliveryFee.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(DeliveryDetails.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(CytIngredientGroups.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CytIngredientGroupsRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(CyberSourceMerchantData.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CyberSourceMerchantDataRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(Customization.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CustomizationRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(CumulatedTaxInfo.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(Component.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ComponentRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(ChoiceSolution.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceSolutionRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(Choice.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(CartTimeRestriction.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CartTimeRestrictionRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(CartPromotion.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CartPromotionRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(CartProduct.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(CartOfferBucket.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferBucketRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(CartOffer.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(BreakDown.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_BreakDownRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(AddressAlias.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_AddressAliasRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(AdditionalPreparePaymentResult.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_AdditionalPreparePaymentResultRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(ProductCacheEntry.class)) {
            // JSON for ProductCacheEntry is handled by the RequestMapperRestaurantCatalog proxy,
            // consistent with every other dispatcher for this class.
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(RecentOrderCacheEntry.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(RequestCacheEntry.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperOrderStatusRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(MenuCategoryCacheEntry.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(MarketConfigCacheEntry.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMarketConfigurationRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(BaseCart.class)) {
            // For BaseCart, clazz.cast confirms the proxy's result is a BaseCart before returning
            // it.
            return clazz.cast(com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else {
            // A clazz outside this module that got past checkClass fails here without the JSON
            // being read.
            throw getMissingProxyClassException(clazz);
        }
   }

        /**
         * Creates a new object of clazz by reading from a JsonReader. There is no update flag, so
         * unlike createOrUpdateUsingJsonObject the caller cannot ask for an update. The reader is
         * handed to exactly one proxy, which reads from it, and an IOException from reading
         * propagates to the caller.
         */
        @Override
        @SuppressWarnings("cast")
        public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException{
        // checkClass runs before the reader is touched, so a rejected class leaves the stream
        // position unchanged.
        checkClass(clazz);

        if(clazz.equals(RestaurantCatalogInfo.class)){
        // clazz.cast already yields E. The extra (E) in front of it is the redundant cast that
        // @SuppressWarnings("cast") on the method keeps quiet.
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCatalogInfoRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(RestaurantCartOfferBucketInfo.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCartOfferBucketInfoRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(VolumePrice.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_VolumePriceRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(TimeRestriction.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_TimeRestrictionRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(TenderType.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_TenderTypeRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(SmartRouting.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_SmartRoutingRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(RestaurantCatalog.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_RestaurantCatalogRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(RecipeItem.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(Recipe.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(PromotionRestriction.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(ProductPrice.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductPriceRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(ProductNutrition.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(ProductName.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNameRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(ProductDimension.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductDimensionRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(ProductCategory.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        // Product is 16th here as everywhere, so each earlier if runs its equals test and falls
        // through before this one.
        if(clazz.equals(Product.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(Price.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_PriceRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(PaymentMethodLabel.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(PaymentMethod.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(POD.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_PODRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(MenuTypeName.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeNameRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(MenuType.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(MenuCategoryName.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryNameRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(MenuCategory.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(MarketConfiguration.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(FeedbackType.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_FeedbackTypeRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(CytGroupDisplayOrder.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_CytGroupDisplayOrderRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(CategoryProduct.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(TaxType.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_TaxTypeRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(TaxDefinitions.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_TaxDefinitionsRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(TaxChain.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_TaxChainRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(TableService.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_TableServiceRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(TINAddress.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_TINAddressRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(Saving.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_SavingRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(RestaurantData.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_RestaurantDataRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(RecentOrder.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_RecentOrderRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(Promotion.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_PromotionRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(ProductionResponse.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(ProductSet.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(Payment.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(OrderTINData.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(OrderStatus.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OrderStatusRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(OrderOfferProductSet.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductSetRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(OrderOfferProduct.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(Order.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OrderRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(OffersValidation.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OffersValidationRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(OfferOrderProductAction.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OfferOrderProductActionRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(OfferInfo.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(Key.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(ItemValue.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(ItemPrice.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ItemPriceRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(Information.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_InformationRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(Fee.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_FeeRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(Deposit.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_DepositRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(DeliveryOrderingHour.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryOrderingHourRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(DeliveryFee.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(DeliveryDetails.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(CytIngredientGroups.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CytIngredientGroupsRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(CyberSourceMerchantData.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CyberSourceMerchantDataRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(Customization.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CustomizationRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(CumulatedTaxInfo.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(Component.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ComponentRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(ChoiceSolution.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceSolutionRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(Choice.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(CartTimeRestriction.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CartTimeRestrictionRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(CartPromotion.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CartPromotionRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(CartProduct.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(CartOfferBucket.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferBucketRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(CartOffer.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(BreakDown.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_BreakDownRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(AddressAlias.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_AddressAliasRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(AdditionalPreparePaymentResult.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_AdditionalPreparePaymentResultRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        // The hydra ProductCacheEntry is read from the stream by the
        // RequestMapperRestaurantCatalog proxy.
        if(clazz.equals(ProductCacheEntry.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(RecentOrderCacheEntry.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(RequestCacheEntry.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperOrderStatusRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(MenuCategoryCacheEntry.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(MarketConfigCacheEntry.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMarketConfigurationRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        // BaseCart is read by its own proxy in the internal package, and reaching it costs 78
        // equals tests.
        if(clazz.equals(BaseCart.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxy
        .createUsingJsonStream(realm,reader));
        }
        // If no if returned, clazz is outside the module and nothing has been read from the
        // reader.
        throw getMissingProxyClassException(clazz);
        }

    /**
     * Maps a stored class name to its model class, the inverse of getSimpleClassNameImpl. The two
     * tables must list the same pairs, or a round trip from class to name and back fails.
     * Comparison uses String.equals, so it is exact and case-sensitive.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // checkClassName runs on the raw string before any comparison.
        checkClassName(className);
        // Worked example: "Product" fails the first fifteen comparisons and matches the 16th,
        // returning Product.class. "product" matches nothing and ends in the exception at the
        // bottom.
        if (className.equals("RestaurantCatalogInfo")) {
            return RestaurantCatalogInfo.class;
        } else if (className.equals("RestaurantCartOfferBucketInfo")) {
            return RestaurantCartOfferBucketInfo.class;
        } else if (className.equals("VolumePrice")) {
            return VolumePrice.class;
        } else if (className.equals("TimeRestriction")) {
            return TimeRestriction.class;
        } else if (className.equals("TenderType")) {
            return TenderType.class;
        } else if (className.equals("SmartRouting")) {
            return SmartRouting.class;
        } else if (className.equals("RestaurantCatalog")) {
            return RestaurantCatalog.class;
        } else if (className.equals("RecipeItem")) {
            return RecipeItem.class;
        } else if (className.equals("Recipe")) {
            return Recipe.class;
        } else if (className.equals("PromotionRestriction")) {
            return PromotionRestriction.class;
        } else if (className.equals("ProductPrice")) {
            return ProductPrice.class;
        } else if (className.equals("ProductNutrition")) {
            return ProductNutrition.class;
        } else if (className.equals("ProductName")) {
            return ProductName.class;
        } else if (className.equals("ProductDimension")) {
            return ProductDimension.class;
        } else if (className.equals("ProductCategory")) {
            return ProductCategory.class;
        } else if (className.equals("Product")) {
            return Product.class;
        } else if (className.equals("Price")) {
            return Price.class;
        } else if (className.equals("PaymentMethodLabel")) {
            return PaymentMethodLabel.class;
        } else if (className.equals("PaymentMethod")) {
            return PaymentMethod.class;
        } else if (className.equals("Pod")) {
            return POD.class;
        } else if (className.equals("MenuTypeName")) {
            return MenuTypeName.class;
        } else if (className.equals("MenuType")) {
            return MenuType.class;
        } else if (className.equals("MenuCategoryName")) {
            return MenuCategoryName.class;
        } else if (className.equals("MenuCategory")) {
            return MenuCategory.class;
        } else if (className.equals("MarketConfiguration")) {
            return MarketConfiguration.class;
        } else if (className.equals("FeedbackType")) {
            return FeedbackType.class;
        } else if (className.equals("CytGroupDisplayOrder")) {
            return CytGroupDisplayOrder.class;
        } else if (className.equals("CategoryProduct")) {
            return CategoryProduct.class;
        } else if (className.equals("TaxType")) {
            return TaxType.class;
        } else if (className.equals("TaxDefinitions")) {
            return TaxDefinitions.class;
        } else if (className.equals("TaxChain")) {
            return TaxChain.class;
        } else if (className.equals("TableService")) {
            return TableService.class;
        } else if (className.equals("TinAddress")) {
            return TINAddress.class;
        } else if (className.equals("Saving")) {
            return Saving.class;
        } else if (className.equals("RestaurantData")) {
            return RestaurantData.class;
        } else if (className.equals("RecentOrder")) {
            return RecentOrder.class;
        } else if (className.equals("Promotion")) {
            return Promotion.class;
        } else if (className.equals("ProductionResponse")) {
            return ProductionResponse.class;
        } else if (className.equals("ProductSet")) {
            return ProductSet.class;
        } else if (className.equals("Payment")) {
            return Payment.class;
        } else if (className.equals("OrderTinData")) {
            return OrderTINData.class;
        } else if (className.equals("OrderStatus")) {
            return OrderStatus.class;
        } else if (className.equals("OrderOfferProductSet")) {
            return OrderOfferProductSet.class;
        } else if (className.equals("OrderOfferProduct")) {
            return OrderOfferProduct.class;
        } else if (className.equals("Order")) {
            return Order.class;
        } else if (className.equals("OffersValidation")) {
            return OffersValidation.class;
        } else if (className.equals("OfferOrderProductAction")) {
            return OfferOrderProductAction.class;
        } else if (className.equals("OfferInfo")) {
            return OfferInfo.class;
        } else if (className.equals("Key")) {
            return Key.class;
        } else if (className.equals("ItemValue")) {
            return ItemValue.class;
        } else if (className.equals("ItemPrice")) {
            return ItemPrice.class;
        } else if (className.equals("Information")) {
            return Information.class;
        } else if (className.equals("Fee")) {
            return Fee.class;
        } else if (className.equals("Deposit")) {
            return Deposit.class;
        } else if (className.equals("DeliveryOrderingHour")) {
            return DeliveryOrderingHour.class;
        } else if (className.equals("DeliveryFee")) {
            return DeliveryFee.class;
        } else if (className.equals("DeliveryDetails")) {
            return DeliveryDetails.class;
        } else if (className.equals("CytIngredientGroups")) {
            return CytIngredientGroups.class;
        } else if (className.equals("CyberSourceMerchantData")) {
            return CyberSourceMerchantData.class;
        } else if (className.equals("Customization")) {
            return Customization.class;
        } else if (className.equals("CumulatedTaxInfo")) {
            return CumulatedTaxInfo.class;
        } else if (className.equals("Component")) {
            return Component.class;
        } else if (className.equals("ChoiceSolution")) {
            return ChoiceSolution.class;
        } else if (className.equals("Choice")) {
            return Choice.class;
        } else if (className.equals("CartTimeRestriction")) {
            return CartTimeRestriction.class;
        } else if (className.equals("CartPromotion")) {
            return CartPromotion.class;
        } else if (className.equals("CartProduct")) {
            return CartProduct.class;
        } else if (className.equals("CartOfferBucket")) {
            return CartOfferBucket.class;
        } else if (className.equals("CartOffer")) {
            return CartOffer.class;
        } else if (className.equals("BreakDown")) {
            return BreakDown.class;
        } else if (className.equals("AddressAlias")) {
            return AddressAlias.class;
        } else if (className.equals("AdditionalPreparePaymentResult")) {
            return AdditionalPreparePaymentResult.class;
        } else if (className.equals("RequestMapperRestaurantCatalog")) {
            return ProductCacheEntry.class;
        } else if (className.equals("RequestMapperRecentOrder")) {
            return RecentOrderCacheEntry.class;
        } else if (className.equals("RequestMapperOrderStatus")) {
            return RequestCacheEntry.class;
        } else if (className.equals("RequestMapperMenuCategory")) {
            return MenuCategoryCacheEntry.class;
        } else if (className.equals("RequestMapperMarketConfiguration")) {
            return MarketConfigCacheEntry.class;
        } else if (className.equals("BaseCart")) {
            return BaseCart.class;
        } else {
            // A name outside the 78 is reported using the name string itself, since no class is
            // known for it.
            throw getMissingProxyClassException(className);
        }
    }

    /**
     * Collects, for every model class, the schema that class's proxy expects, keyed by class. A
     * new HashMap is built on each call, so a caller may change the result without affecting later
     * calls. The keys are the same 78 classes as MODEL_CLASSES; a class added to the set but not
     * here would be missing from this map.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Capacity 78 rounds up to a 128-bucket table with a resize threshold of 96, so all 78 put
        // calls fit without rehashing.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(78);
        // Each value is whatever the proxy's static getExpectedObjectSchemaInfo returns. put
        // replaces the value on a repeated key, so a duplicated class line would silently leave
        // one entry fewer.
        map.put(RestaurantCatalogInfo.class, com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCatalogInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RestaurantCartOfferBucketInfo.class, com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCartOfferBucketInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(VolumePrice.class, com_ralnotra_androidsdk_ordering_network_model_catalog_VolumePriceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TimeRestriction.class, com_ralnotra_androidsdk_ordering_network_model_catalog_TimeRestrictionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TenderType.class, com_ralnotra_androidsdk_ordering_network_model_catalog_TenderTypeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SmartRouting.class, com_ralnotra_androidsdk_ordering_network_model_catalog_SmartRoutingRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RestaurantCatalog.class, com_ralnotra_androidsdk_ordering_network_model_catalog_RestaurantCatalogRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RecipeItem.class, com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Recipe.class, com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PromotionRestriction.class, com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ProductPrice.class, com_ralnotra_androidsdk_ordering_network_model_catalog_ProductPriceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ProductNutrition.class, com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ProductName.class, com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNameRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ProductDimension.class, com_ralnotra_androidsdk_ordering_network_model_catalog_ProductDimensionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ProductCategory.class, com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Product.class, com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Price.class, com_ralnotra_androidsdk_ordering_network_model_catalog_PriceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PaymentMethodLabel.class, com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PaymentMethod.class, com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxy.getExpectedObjectSchemaInfo());
        map.put(POD.class, com_ralnotra_androidsdk_ordering_network_model_catalog_PODRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MenuTypeName.class, com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeNameRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MenuType.class, com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MenuCategoryName.class, com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryNameRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MenuCategory.class, com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MarketConfiguration.class, com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(FeedbackType.class, com_ralnotra_androidsdk_ordering_network_model_catalog_FeedbackTypeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CytGroupDisplayOrder.class, com_ralnotra_androidsdk_ordering_network_model_catalog_CytGroupDisplayOrderRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CategoryProduct.class, com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TaxType.class, com_ralnotra_androidsdk_ordering_network_model_basket_TaxTypeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TaxDefinitions.class, com_ralnotra_androidsdk_ordering_network_model_basket_TaxDefinitionsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TaxChain.class, com_ralnotra_androidsdk_ordering_network_model_basket_TaxChainRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TableService.class, com_ralnotra_androidsdk_ordering_network_model_basket_TableServiceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TINAddress.class, com_ralnotra_androidsdk_ordering_network_model_basket_TINAddressRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Saving.class, com_ralnotra_androidsdk_ordering_network_model_basket_SavingRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RestaurantData.class, com_ralnotra_androidsdk_ordering_network_model_basket_RestaurantDataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RecentOrder.class, com_ralnotra_androidsdk_ordering_network_model_basket_RecentOrderRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Promotion.class, com_ralnotra_androidsdk_ordering_network_model_basket_PromotionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ProductionResponse.class, com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ProductSet.class, com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Payment.class, com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxy.getExpectedObjectSchemaInfo());
        map.put(OrderTINData.class, com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(OrderStatus.class, com_ralnotra_androidsdk_ordering_network_model_basket_OrderStatusRealmProxy.getExpectedObjectSchemaInfo());
        map.put(OrderOfferProductSet.class, com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductSetRealmProxy.getExpectedObjectSchemaInfo());
        map.put(OrderOfferProduct.class, com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Order.class, com_ralnotra_androidsdk_ordering_network_model_basket_OrderRealmProxy.getExpectedObjectSchemaInfo());
        map.put(OffersValidation.class, com_ralnotra_androidsdk_ordering_network_model_basket_OffersValidationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(OfferOrderProductAction.class, com_ralnotra_androidsdk_ordering_network_model_basket_OfferOrderProductActionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(OfferInfo.class, com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Key.class, com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ItemValue.class, com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ItemPrice.class, com_ralnotra_androidsdk_ordering_network_model_basket_ItemPriceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Information.class, com_ralnotra_androidsdk_ordering_network_model_basket_InformationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Fee.class, com_ralnotra_androidsdk_ordering_network_model_basket_FeeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Deposit.class, com_ralnotra_androidsdk_ordering_network_model_basket_DepositRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DeliveryOrderingHour.class, com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryOrderingHourRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DeliveryFee.class, com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DeliveryDetails.class, com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CytIngredientGroups.class, com_ralnotra_androidsdk_ordering_network_model_basket_CytIngredientGroupsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CyberSourceMerchantData.class, com_ralnotra_androidsdk_ordering_network_model_basket_CyberSourceMerchantDataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Customization.class, com_ralnotra_androidsdk_ordering_network_model_basket_CustomizationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CumulatedTaxInfo.class, com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Component.class, com_ralnotra_androidsdk_ordering_network_model_basket_ComponentRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ChoiceSolution.class, com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceSolutionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Choice.class, com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CartTimeRestriction.class, com_ralnotra_androidsdk_ordering_network_model_basket_CartTimeRestrictionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CartPromotion.class, com_ralnotra_androidsdk_ordering_network_model_basket_CartPromotionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CartProduct.class, com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CartOfferBucket.class, com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferBucketRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CartOffer.class, com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferRealmProxy.getExpectedObjectSchemaInfo());
        map.put(BreakDown.class, com_ralnotra_androidsdk_ordering_network_model_basket_BreakDownRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AddressAlias.class, com_ralnotra_androidsdk_ordering_network_model_basket_AddressAliasRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AdditionalPreparePaymentResult.class, com_ralnotra_androidsdk_ordering_network_model_basket_AdditionalPreparePaymentResultRealmProxy.getExpectedObjectSchemaInfo());
        // The five hydra classes map to the schema of the RequestMapper proxies, consistent with
        // the names getSimpleClassNameImpl gives them.
        map.put(ProductCacheEntry.class, com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RecentOrderCacheEntry.class, com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RequestCacheEntry.class, com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperOrderStatusRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MenuCategoryCacheEntry.class, com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MarketConfigCacheEntry.class, com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMarketConfigurationRealmProxy.getExpectedObjectSchemaInfo());
        // BaseCart's entry brings the map to 78.
        map.put(BaseCart.class, com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxy.getExpectedObjectSchemaInfo());
        // The map is returned as a plain mutable HashMap, not wrapped the way MODEL_CLASSES is.
        return map;
    }

    /**
     * Returns the shared read-only set from the static initializer, so every call gets the same
     * instance.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Gives the name each model is stored under. For 70 of the 78 classes it is the Java simple
     * name. The eight exceptions are POD as "Pod", TINAddress as "TinAddress", OrderTINData as
     * "OrderTinData" and the five hydra classes as RequestMapper names. Each string must match
     * getClazzImpl exactly, and changing one changes the stored name for that class.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // checkClass runs first here too, so the chain below only sees an argument that passed the
        // base class's check.
        checkClass(clazz);

        // Worked example: for RestaurantCatalogInfo.class the first test matches and
        // "RestaurantCatalogInfo" is returned with no further comparisons.
        if (clazz.equals(RestaurantCatalogInfo.class)) {
            return "RestaurantCatalogInfo";
        } else if (clazz.equals(RestaurantCartOfferBucketInfo.class)) {
            return "RestaurantCartOfferBucketInfo";
        } else if (clazz.equals(VolumePrice.class)) {
            return "VolumePrice";
        } else if (clazz.equals(TimeRestriction.class)) {
            return "TimeRestriction";
        } else if (clazz.equals(TenderType.class)) {
            return "TenderType";
        } else if (clazz.equals(SmartRouting.class)) {
            return "SmartRouting";
        } else if (clazz.equals(RestaurantCatalog.class)) {
            return "RestaurantCatalog";
        } else if (clazz.equals(RecipeItem.class)) {
            return "RecipeItem";
        } else if (clazz.equals(Recipe.class)) {
            return "Recipe";
        } else if (clazz.equals(PromotionRestriction.class)) {
            return "PromotionRestriction";
        } else if (clazz.equals(ProductPrice.class)) {
            return "ProductPrice";
        } else if (clazz.equals(ProductNutrition.class)) {
            return "ProductNutrition";
        } else if (clazz.equals(ProductName.class)) {
            return "ProductName";
        } else if (clazz.equals(ProductDimension.class)) {
            return "ProductDimension";
        } else if (clazz.equals(ProductCategory.class)) {
            return "ProductCategory";
        } else if (clazz.equals(Product.class)) {
            return "Product";
        } else if (clazz.equals(Price.class)) {
            return "Price";
        } else if (clazz.equals(PaymentMethodLabel.class)) {
            return "PaymentMethodLabel";
        } else if (clazz.equals(PaymentMethod.class)) {
            return "PaymentMethod";
        } else if (clazz.equals(POD.class)) {
            // "Pod" is returned for POD, and getClazzImpl maps the same string back.
            return "Pod";
        } else if (clazz.equals(MenuTypeName.class)) {
            return "MenuTypeName";
        } else if (clazz.equals(MenuType.class)) {
            return "MenuType";
        } else if (clazz.equals(MenuCategoryName.class)) {
            return "MenuCategoryName";
        } else if (clazz.equals(MenuCategory.class)) {
            return "MenuCategory";
        } else if (clazz.equals(MarketConfiguration.class)) {
            return "MarketConfiguration";
        } else if (clazz.equals(FeedbackType.class)) {
            return "FeedbackType";
        } else if (clazz.equals(CytGroupDisplayOrder.class)) {
            return "CytGroupDisplayOrder";
        } else if (clazz.equals(CategoryProduct.class)) {
            return "CategoryProduct";
        } else if (clazz.equals(TaxType.class)) {
            return "TaxType";
        } else if (clazz.equals(TaxDefinitions.class)) {
            return "TaxDefinitions";
        } else if (clazz.equals(TaxChain.class)) {
            return "TaxChain";
        } else if (clazz.equals(TableService.class)) {
            return "TableService";
        } else if (clazz.equals(TINAddress.class)) {
            // "TinAddress" here and "OrderTinData" below write the acronym in mixed case, while
            // the Java classes use TIN.
            return "TinAddress";
        } else if (clazz.equals(Saving.class)) {
            return "Saving";
        } else if (clazz.equals(RestaurantData.class)) {
            return "RestaurantData";
        } else if (clazz.equals(RecentOrder.class)) {
            return "RecentOrder";
        } else if (clazz.equals(Promotion.class)) {
            return "Promotion";
        } else if (clazz.equals(ProductionResponse.class)) {
            return "ProductionResponse";
        } else if (clazz.equals(ProductSet.class)) {
            return "ProductSet";
        } else if (clazz.equals(Payment.class)) {
            return "Payment";
        } else if (clazz.equals(OrderTINData.class)) {
            return "OrderTinData";
        } else if (clazz.equals(OrderStatus.class)) {
            return "OrderStatus";
        } else if (clazz.equals(OrderOfferProductSet.class)) {
            return "OrderOfferProductSet";
        } else if (clazz.equals(OrderOfferProduct.class)) {
            return "OrderOfferProduct";
        } else if (clazz.equals(Order.class)) {
            return "Order";
        } else if (clazz.equals(OffersValidation.class)) {
            return "OffersValidation";
        } else if (clazz.equals(OfferOrderProductAction.class)) {
            return "OfferOrderProductAction";
        } else if (clazz.equals(OfferInfo.class)) {
            return "OfferInfo";
        } else if (clazz.equals(Key.class)) {
            return "Key";
        } else if (clazz.equals(ItemValue.class)) {
            return "ItemValue";
        } else if (clazz.equals(ItemPrice.class)) {
            return "ItemPrice";
        } else if (clazz.equals(Information.class)) {
            return "Information";
        } else if (clazz.equals(Fee.class)) {
            return "Fee";
        } else if (clazz.equals(Deposit.class)) {
            return "Deposit";
        } else if (clazz.equals(DeliveryOrderingHour.class)) {
            return "DeliveryOrderingHour";
        } else if (clazz.equals(DeliveryFee.class)) {
            return "DeliveryFee";
        } else if (clazz.equals(DeliveryDetails.class)) {
            return "DeliveryDetails";
        } else if (clazz.equals(CytIngredientGroups.class)) {
            return "CytIngredientGroups";
        } else if (clazz.equals(CyberSourceMerchantData.class)) {
            return "CyberSourceMerchantData";
        } else if (clazz.equals(Customization.class)) {
            return "Customization";
        } else if (clazz.equals(CumulatedTaxInfo.class)) {
            return "CumulatedTaxInfo";
        } else if (clazz.equals(Component.class)) {
            return "Component";
        } else if (clazz.equals(ChoiceSolution.class)) {
            return "ChoiceSolution";
        } else if (clazz.equals(Choice.class)) {
            return "Choice";
        } else if (clazz.equals(CartTimeRestriction.class)) {
            return "CartTimeRestriction";
        } else if (clazz.equals(CartPromotion.class)) {
            return "CartPromotion";
        } else if (clazz.equals(CartProduct.class)) {
            return "CartProduct";
        } else if (clazz.equals(CartOfferBucket.class)) {
            return "CartOfferBucket";
        } else if (clazz.equals(CartOffer.class)) {
            return "CartOffer";
        } else if (clazz.equals(BreakDown.class)) {
            return "BreakDown";
        } else if (clazz.equals(AddressAlias.class)) {
            return "AddressAlias";
        } else if (clazz.equals(AdditionalPreparePaymentResult.class)) {
            return "AdditionalPreparePaymentResult";
        } else if (clazz.equals(ProductCacheEntry.class)) {
            // ProductCacheEntry is stored as "RequestMapperRestaurantCatalog", the same stem as
            // the name of its proxy.
            return "RequestMapperRestaurantCatalog";
        } else if (clazz.equals(RecentOrderCacheEntry.class)) {
            return "RequestMapperRecentOrder";
        } else if (clazz.equals(RequestCacheEntry.class)) {
            // RequestCacheEntry is stored as "RequestMapperOrderStatus", a name not derived from
            // the Java class.
            return "RequestMapperOrderStatus";
        } else if (clazz.equals(MenuCategoryCacheEntry.class)) {
            return "RequestMapperMenuCategory";
        } else if (clazz.equals(MarketConfigCacheEntry.class)) {
            return "RequestMapperMarketConfiguration";
        } else if (clazz.equals(BaseCart.class)) {
            return "BaseCart";
        } else {
            // An unknown class throws here instead of returning a made-up name.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Answers whether a class has a primary key, using one boolean expression over the 19 keyed
     * classes. isAssignableFrom, unlike the equals tests elsewhere, also accepts subclasses, so a
     * proxy class gives the same answer as its model class. Any class not listed, including one
     * outside this module, gets false rather than an exception. Worked example: Product.class and
     * a Product proxy class give true; Price.class, VolumePrice.class and Key.class give false.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // Evaluation stops at the first true, so RestaurantCatalogInfo answers after one test and
        // BaseCart after nineteen. An unkeyed class runs all nineteen tests and yields false.
        return RestaurantCatalogInfo.class.isAssignableFrom(clazz)
            || RestaurantCartOfferBucketInfo.class.isAssignableFrom(clazz)
            || TenderType.class.isAssignableFrom(clazz)
            || ProductPrice.class.isAssignableFrom(clazz)
            || Product.class.isAssignableFrom(clazz)
            || PaymentMethod.class.isAssignableFrom(clazz)
            || POD.class.isAssignableFrom(clazz)
            || MenuType.class.isAssignableFrom(clazz)
            || MenuCategory.class.isAssignableFrom(clazz)
            || MarketConfiguration.class.isAssignableFrom(clazz)
            || FeedbackType.class.isAssignableFrom(clazz)
            || Order.class.isAssignableFrom(clazz)
            || CartProduct.class.isAssignableFrom(clazz)
            || ProductCacheEntry.class.isAssignableFrom(clazz)
            || RecentOrderCacheEntry.class.isAssignableFrom(clazz)
            || RequestCacheEntry.class.isAssignableFrom(clazz)
            || MenuCategoryCacheEntry.class.isAssignableFrom(clazz)
            || MarketConfigCacheEntry.class.isAssignableFrom(clazz)
            || BaseCart.class.isAssignableFrom(clazz);
    }

    /**
     * Writes one object into realm through its proxy and returns the long the proxy produces.
     * cache, mapping objects already written in the same operation to those longs, is passed
     * straight through. No checkClass is done, so an unknown class reaches the exception only
     * after all 78 comparisons.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        Class<? extends RealmModel> clazz;
        // A managed proxy extends the model class it stands for.
        if (object instanceof RealmObjectProxy) {
            // For a managed Order proxy this yields Order.class. The cast to Class<? extends
            // RealmModel> is unchecked, which is why the raw getSuperclass result can be assigned.
            clazz = (Class<? extends RealmModel>) object.getClass().getSuperclass();
        } else {
            // An unmanaged object keeps its own class, so a subclass of a model that is not a
            // proxy matches nothing below.
            clazz = (Class<? extends RealmModel>) object.getClass();
        }
        if (clazz.equals(RestaurantCatalogInfo.class)) {
            // The long from the proxy is returned to the caller unchanged.
            return com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCatalogInfoRealmProxy.insert(realm, (RestaurantCatalogInfo) object, cache);
        } else if (clazz.equals(RestaurantCartOfferBucketInfo.class)) {
            return com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCartOfferBucketInfoRealmProxy.insert(realm, (RestaurantCartOfferBucketInfo) object, cache);
        } else if (clazz.equals(VolumePrice.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_VolumePriceRealmProxy.insert(realm, (VolumePrice) object, cache);
        } else if (clazz.equals(TimeRestriction.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_TimeRestrictionRealmProxy.insert(realm, (TimeRestriction) object, cache);
        } else if (clazz.equals(TenderType.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_TenderTypeRealmProxy.insert(realm, (TenderType) object, cache);
        } else if (clazz.equals(SmartRouting.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_SmartRoutingRealmProxy.insert(realm, (SmartRouting) object, cache);
        } else if (clazz.equals(RestaurantCatalog.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_RestaurantCatalogRealmProxy.insert(realm, (RestaurantCatalog) object, cache);
        } else if (clazz.equals(RecipeItem.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxy.insert(realm, (RecipeItem) object, cache);
        } else if (clazz.equals(Recipe.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeRealmProxy.insert(realm, (Recipe) object, cache);
        } else if (clazz.equals(PromotionRestriction.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxy.insert(realm, (PromotionRestriction) object, cache);
        } else if (clazz.equals(ProductPrice.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_ProductPriceRealmProxy.insert(realm, (ProductPrice) object, cache);
        } else if (clazz.equals(ProductNutrition.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxy.insert(realm, (ProductNutrition) object, cache);
        } else if (clazz.equals(ProductName.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNameRealmProxy.insert(realm, (ProductName) object, cache);
        } else if (clazz.equals(ProductDimension.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_ProductDimensionRealmProxy.insert(realm, (ProductDimension) object, cache);
        } else if (clazz.equals(ProductCategory.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxy.insert(realm, (ProductCategory) object, cache);
        } else if (clazz.equals(Product.class)) {
            // Product is keyed; how a key that is already stored is handled is left to the Product
            // proxy's insert, which is a separate path from insertOrUpdate below.
            return com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy.insert(realm, (Product) object, cache);
        } else if (clazz.equals(Price.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_PriceRealmProxy.insert(realm, (Price) object, cache);
        } else if (clazz.equals(PaymentMethodLabel.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxy.insert(realm, (PaymentMethodLabel) object, cache);
        } else if (clazz.equals(PaymentMethod.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxy.insert(realm, (PaymentMethod) object, cache);
        } else if (clazz.equals(POD.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_PODRealmProxy.insert(realm, (POD) object, cache);
        } else if (clazz.equals(MenuTypeName.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeNameRealmProxy.insert(realm, (MenuTypeName) object, cache);
        } else if (clazz.equals(MenuType.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxy.insert(realm, (MenuType) object, cache);
        } else if (clazz.equals(MenuCategoryName.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryNameRealmProxy.insert(realm, (MenuCategoryName) object, cache);
        } else if (clazz.equals(MenuCategory.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxy.insert(realm, (MenuCategory) object, cache);
        } else if (clazz.equals(MarketConfiguration.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxy.insert(realm, (MarketConfiguration) object, cache);
        } else if (clazz.equals(FeedbackType.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_FeedbackTypeRealmProxy.insert(realm, (FeedbackType) object, cache);
        } else if (clazz.equals(CytGroupDisplayOrder.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_CytGroupDisplayOrderRealmProxy.insert(realm, (CytGroupDisplayOrder) object, cache);
        } else if (clazz.equals(CategoryProduct.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxy.insert(realm, (CategoryProduct) object, cache);
        } else if (clazz.equals(TaxType.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_TaxTypeRealmProxy.insert(realm, (TaxType) object, cache);
        } else if (clazz.equals(TaxDefinitions.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_TaxDefinitionsRealmProxy.insert(realm, (TaxDefinitions) object, cache);
        } else if (clazz.equals(TaxChain.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_TaxChainRealmProxy.insert(realm, (TaxChain) object, cache);
        } else if (clazz.equals(TableService.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_TableServiceRealmProxy.insert(realm, (TableService) object, cache);
        } else if (clazz.equals(TINAddress.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_TINAddressRealmProxy.insert(realm, (TINAddress) object, cache);
        } else if (clazz.equals(Saving.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_SavingRealmProxy.insert(realm, (Saving) object, cache);
        } else if (clazz.equals(RestaurantData.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_RestaurantDataRealmProxy.insert(realm, (RestaurantData) object, cache);
        } else if (clazz.equals(RecentOrder.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_RecentOrderRealmProxy.insert(realm, (RecentOrder) object, cache);
        } else if (clazz.equals(Promotion.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_PromotionRealmProxy.insert(realm, (Promotion) object, cache);
        } else if (clazz.equals(ProductionResponse.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxy.insert(realm, (ProductionResponse) object, cache);
        } else if (clazz.equals(ProductSet.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxy.insert(realm, (ProductSet) object, cache);
        } else if (clazz.equals(Payment.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxy.insert(realm, (Payment) object, cache);
        } else if (clazz.equals(OrderTINData.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxy.insert(realm, (OrderTINData) object, cache);
        } else if (clazz.equals(OrderStatus.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_OrderStatusRealmProxy.insert(realm, (OrderStatus) object, cache);
        } else if (clazz.equals(OrderOfferProductSet.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductSetRealmProxy.insert(realm, (OrderOfferProductSet) object, cache);
        } else if (clazz.equals(OrderOfferProduct.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxy.insert(realm, (OrderOfferProduct) object, cache);
        } else if (clazz.equals(Order.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_OrderRealmProxy.insert(realm, (Order) object, cache);
        } else if (clazz.equals(OffersValidation.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_OffersValidationRealmProxy.insert(realm, (OffersValidation) object, cache);
        } else if (clazz.equals(OfferOrderProductAction.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_OfferOrderProductActionRealmProxy.insert(realm, (OfferOrderProductAction) object, cache);
        } else if (clazz.equals(OfferInfo.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxy.insert(realm, (OfferInfo) object, cache);
        } else if (clazz.equals(Key.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy.insert(realm, (Key) object, cache);
        } else if (clazz.equals(ItemValue.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxy.insert(realm, (ItemValue) object, cache);
        } else if (clazz.equals(ItemPrice.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_ItemPriceRealmProxy.insert(realm, (ItemPrice) object, cache);
        } else if (clazz.equals(Information.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_InformationRealmProxy.insert(realm, (Information) object, cache);
        } else if (clazz.equals(Fee.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_FeeRealmProxy.insert(realm, (Fee) object, cache);
        } else if (clazz.equals(Deposit.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_DepositRealmProxy.insert(realm, (Deposit) object, cache);
        } else if (clazz.equals(DeliveryOrderingHour.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryOrderingHourRealmProxy.insert(realm, (DeliveryOrderingHour) object, cache);
        } else if (clazz.equals(DeliveryFee.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxy.insert(realm, (DeliveryFee) object, cache);
        } else if (clazz.equals(DeliveryDetails.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxy.insert(realm, (DeliveryDetails) object, cache);
        } else if (clazz.equals(CytIngredientGroups.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_CytIngredientGroupsRealmProxy.insert(realm, (CytIngredientGroups) object, cache);
        } else if (clazz.equals(CyberSourceMerchantData.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_CyberSourceMerchantDataRealmProxy.insert(realm, (CyberSourceMerchantData) object, cache);
        } else if (clazz.equals(Customization.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_CustomizationRealmProxy.insert(realm, (Customization) object, cache);
        } else if (clazz.equals(CumulatedTaxInfo.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxy.insert(realm, (CumulatedTaxInfo) object, cache);
        } else if (clazz.equals(Component.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_ComponentRealmProxy.insert(realm, (Component) object, cache);
        } else if (clazz.equals(ChoiceSolution.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceSolutionRealmProxy.insert(realm, (ChoiceSolution) object, cache);
        } else if (clazz.equals(Choice.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceRealmProxy.insert(realm, (Choice) object, cache);
        } else if (clazz.equals(CartTimeRestriction.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_CartTimeRestrictionRealmProxy.insert(realm, (CartTimeRestriction) object, cache);
        } else if (clazz.equals(CartPromotion.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_CartPromotionRealmProxy.insert(realm, (CartPromotion) object, cache);
        } else if (clazz.equals(CartProduct.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.insert(realm, (CartProduct) object, cache);
        } else if (clazz.equals(CartOfferBucket.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferBucketRealmProxy.insert(realm, (CartOfferBucket) object, cache);
        } else if (clazz.equals(CartOffer.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferRealmProxy.insert(realm, (CartOffer) object, cache);
        } else if (clazz.equals(BreakDown.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_BreakDownRealmProxy.insert(realm, (BreakDown) object, cache);
        } else if (clazz.equals(AddressAlias.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_AddressAliasRealmProxy.insert(realm, (AddressAlias) object, cache);
        } else if (clazz.equals(AdditionalPreparePaymentResult.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_AdditionalPreparePaymentResultRealmProxy.insert(realm, (AdditionalPreparePaymentResult) object, cache);
        } else if (clazz.equals(ProductCacheEntry.class)) {
            // ProductCacheEntry is written by the RequestMapperRestaurantCatalog proxy's insert,
            // the same proxy every other dispatcher uses for it.
            return com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxy.insert(realm, (ProductCacheEntry) object, cache);
        } else if (clazz.equals(RecentOrderCacheEntry.class)) {
            return com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxy.insert(realm, (RecentOrderCacheEntry) object, cache);
        } else if (clazz.equals(RequestCacheEntry.class)) {
            return com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperOrderStatusRealmProxy.insert(realm, (RequestCacheEntry) object, cache);
        } else if (clazz.equals(MenuCategoryCacheEntry.class)) {
            return com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxy.insert(realm, (MenuCategoryCacheEntry) object, cache);
        } else if (clazz.equals(MarketConfigCacheEntry.class)) {
            return com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMarketConfigurationRealmProxy.insert(realm, (MarketConfigCacheEntry) object, cache);
        } else if (clazz.equals(BaseCart.class)) {
            return com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxy.insert(realm, (BaseCart) object, cache);
        } else {
            // Nothing has been written when this throws, because no proxy was called.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Uses the same dispatch as insert, but each branch calls the proxy's insertOrUpdate, which
     * for a keyed class can update the stored row that has the same key. The class is held as
     * Class<?>, which is enough for the equals tests. The proxy's long is returned unchanged.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel realmObject, Map<RealmModel, Long> cache) {
        // The ternary picks the superclass only for RealmObjectProxy instances, the same rule
        // insert writes as an if/else.
        Class<?> clazz = (realmObject instanceof RealmObjectProxy)
                ? realmObject.getClass().getSuperclass()
                : realmObject.getClass();

        if (clazz.equals(RestaurantCatalogInfo.class)) {
            // RestaurantCatalogInfo is keyed, so here insertOrUpdate has a key to match on.
            return com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCatalogInfoRealmProxy.insertOrUpdate(realm, (RestaurantCatalogInfo) realmObject, cache);
        } else if (clazz.equals(RestaurantCartOfferBucketInfo.class)) {
            return com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCartOfferBucketInfoRealmProxy.insertOrUpdate(realm, (RestaurantCartOfferBucketInfo) realmObject, cache);
        } else if (clazz.equals(VolumePrice.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_VolumePriceRealmProxy.insertOrUpdate(realm, (VolumePrice) realmObject, cache);
        } else if (clazz.equals(TimeRestriction.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_TimeRestrictionRealmProxy.insertOrUpdate(realm, (TimeRestriction) realmObject, cache);
        } else if (clazz.equals(TenderType.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_TenderTypeRealmProxy.insertOrUpdate(realm, (TenderType) realmObject, cache);
        } else if (clazz.equals(SmartRouting.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_SmartRoutingRealmProxy.insertOrUpdate(realm, (SmartRouting) realmObject, cache);
        } else if (clazz.equals(RestaurantCatalog.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_RestaurantCatalogRealmProxy.insertOrUpdate(realm, (RestaurantCatalog) realmObject, cache);
        } else if (clazz.equals(RecipeItem.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxy.insertOrUpdate(realm, (RecipeItem) realmObject, cache);
        } else if (clazz.equals(Recipe.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeRealmProxy.insertOrUpdate(realm, (Recipe) realmObject, cache);
        } else if (clazz.equals(PromotionRestriction.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxy.insertOrUpdate(realm, (PromotionRestriction) realmObject, cache);
        } else if (clazz.equals(ProductPrice.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_ProductPriceRealmProxy.insertOrUpdate(realm, (ProductPrice) realmObject, cache);
        } else if (clazz.equals(ProductNutrition.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxy.insertOrUpdate(realm, (ProductNutrition) realmObject, cache);
        } else if (clazz.equals(ProductName.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNameRealmProxy.insertOrUpdate(realm, (ProductName) realmObject, cache);
        } else if (clazz.equals(ProductDimension.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_ProductDimensionRealmProxy.insertOrUpdate(realm, (ProductDimension) realmObject, cache);
        } else if (clazz.equals(ProductCategory.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxy.insertOrUpdate(realm, (ProductCategory) realmObject, cache);
        } else if (clazz.equals(Product.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy.insertOrUpdate(realm, (Product) realmObject, cache);
        } else if (clazz.equals(Price.class)) {
            // Price is not keyed, so no stored row can be identified by key for it, but the call
            // still goes to the proxy's insertOrUpdate.
            return com_ralnotra_androidsdk_ordering_network_model_catalog_PriceRealmProxy.insertOrUpdate(realm, (Price) realmObject, cache);
        } else if (clazz.equals(PaymentMethodLabel.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxy.insertOrUpdate(realm, (PaymentMethodLabel) realmObject, cache);
        } else if (clazz.equals(PaymentMethod.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxy.insertOrUpdate(realm, (PaymentMethod) realmObject, cache);
        } else if (clazz.equals(POD.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_PODRealmProxy.insertOrUpdate(realm, (POD) realmObject, cache);
        } else if (clazz.equals(MenuTypeName.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeNameRealmProxy.insertOrUpdate(realm, (MenuTypeName) realmObject, cache);
        } else if (clazz.equals(MenuType.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxy.insertOrUpdate(realm, (MenuType) realmObject, cache);
        } else if (clazz.equals(MenuCategoryName.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryNameRealmProxy.insertOrUpdate(realm, (MenuCategoryName) realmObject, cache);
        } else if (clazz.equals(MenuCategory.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxy.insertOrUpdate(realm, (MenuCategory) realmObject, cache);
        } else if (clazz.equals(MarketConfiguration.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxy.insertOrUpdate(realm, (MarketConfiguration) realmObject, cache);
        } else if (clazz.equals(FeedbackType.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_FeedbackTypeRealmProxy.insertOrUpdate(realm, (FeedbackType) realmObject, cache);
        } else if (clazz.equals(CytGroupDisplayOrder.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_CytGroupDisplayOrderRealmProxy.insertOrUpdate(realm, (CytGroupDisplayOrder) realmObject, cache);
        } else if (clazz.equals(CategoryProduct.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxy.insertOrUpdate(realm, (CategoryProduct) realmObject, cache);
        } else if (clazz.equals(TaxType.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_TaxTypeRealmProxy.insertOrUpdate(realm, (TaxType) realmObject, cache);
        } else if (clazz.equals(TaxDefinitions.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_TaxDefinitionsRealmProxy.insertOrUpdate(realm, (TaxDefinitions) realmObject, cache);
        } else if (clazz.equals(TaxChain.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_TaxChainRealmProxy.insertOrUpdate(realm, (TaxChain) realmObject, cache);
        } else if (clazz.equals(TableService.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_TableServiceRealmProxy.insertOrUpdate(realm, (TableService) realmObject, cache);
        } else if (clazz.equals(TINAddress.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_TINAddressRealmProxy.insertOrUpdate(realm, (TINAddress) realmObject, cache);
        } else if (clazz.equals(Saving.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_SavingRealmProxy.insertOrUpdate(realm, (Saving) realmObject, cache);
        } else if (clazz.equals(RestaurantData.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_RestaurantDataRealmProxy.insertOrUpdate(realm, (RestaurantData) realmObject, cache);
        } else if (clazz.equals(RecentOrder.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_RecentOrderRealmProxy.insertOrUpdate(realm, (RecentOrder) realmObject, cache);
        } else if (clazz.equals(Promotion.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_PromotionRealmProxy.insertOrUpdate(realm, (Promotion) realmObject, cache);
        } else if (clazz.equals(ProductionResponse.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxy.insertOrUpdate(realm, (ProductionResponse) realmObject, cache);
        } else if (clazz.equals(ProductSet.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxy.insertOrUpdate(realm, (ProductSet) realmObject, cache);
        } else if (clazz.equals(Payment.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxy.insertOrUpdate(realm, (Payment) realmObject, cache);
        } else if (clazz.equals(OrderTINData.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxy.insertOrUpdate(realm, (OrderTINData) realmObject, cache);
        } else if (clazz.equals(OrderStatus.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_OrderStatusRealmProxy.insertOrUpdate(realm, (OrderStatus) realmObject, cache);
        } else if (clazz.equals(OrderOfferProductSet.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductSetRealmProxy.insertOrUpdate(realm, (OrderOfferProductSet) realmObject, cache);
        } else if (clazz.equals(OrderOfferProduct.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxy.insertOrUpdate(realm, (OrderOfferProduct) realmObject, cache);
        } else if (clazz.equals(Order.class)) {
            // Order's key lets insertOrUpdate target an existing Order row, whereas insert takes
            // the plain insert path for the same object.
            return com_ralnotra_androidsdk_ordering_network_model_basket_OrderRealmProxy.insertOrUpdate(realm, (Order) realmObject, cache);
        } else if (clazz.equals(OffersValidation.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_OffersValidationRealmProxy.insertOrUpdate(realm, (OffersValidation) realmObject, cache);
        } else if (clazz.equals(OfferOrderProductAction.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_OfferOrderProductActionRealmProxy.insertOrUpdate(realm, (OfferOrderProductAction) realmObject, cache);
        } else if (clazz.equals(OfferInfo.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxy.insertOrUpdate(realm, (OfferInfo) realmObject, cache);
        } else if (clazz.equals(Key.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy.insertOrUpdate(realm, (Key) realmObject, cache);
        } else if (clazz.equals(ItemValue.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxy.insertOrUpdate(realm, (ItemValue) realmObject, cache);
        } else if (clazz.equals(ItemPrice.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_ItemPriceRealmProxy.insertOrUpdate(realm, (ItemPrice) realmObject, cache);
        } else if (clazz.equals(Information.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_InformationRealmProxy.insertOrUpdate(realm, (Information) realmObject, cache);
        } else if (clazz.equals(Fee.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_FeeRealmProxy.insertOrUpdate(realm, (Fee) realmObject, cache);
        } else if (clazz.equals(Deposit.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_DepositRealmProxy.insertOrUpdate(realm, (Deposit) realmObject, cache);
        } else if (clazz.equals(DeliveryOrderingHour.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryOrderingHourRealmProxy.insertOrUpdate(realm, (DeliveryOrderingHour) realmObject, cache);
        } else if (clazz.equals(DeliveryFee.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxy.insertOrUpdate(realm, (DeliveryFee) realmObject, cache);
        } else if (clazz.equals(DeliveryDetails.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxy.insertOrUpdate(realm, (DeliveryDetails) realmObject, cache);
        } else if (clazz.equals(CytIngredientGroups.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_CytIngredientGroupsRealmProxy.insertOrUpdate(realm, (CytIngredientGroups) realmObject, cache);
        } else if (clazz.equals(CyberSourceMerchantData.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_CyberSourceMerchantDataRealmProxy.insertOrUpdate(realm, (CyberSourceMerchantData) realmObject, cache);
        } else if (clazz.equals(Customization.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_CustomizationRealmProxy.insertOrUpdate(realm, (Customization) realmObject, cache);
        } else if (clazz.equals(CumulatedTaxInfo.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxy.insertOrUpdate(realm, (CumulatedTaxInfo) realmObject, cache);
        } else if (clazz.equals(Component.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_ComponentRealmProxy.insertOrUpdate(realm, (Component) realmObject, cache);
        } else if (clazz.equals(ChoiceSolution.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceSolutionRealmProxy.insertOrUpdate(realm, (ChoiceSolution) realmObject, cache);
        } else if (clazz.equals(Choice.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceRealmProxy.insertOrUpdate(realm, (Choice) realmObject, cache);
        } else if (clazz.equals(CartTimeRestriction.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_CartTimeRestrictionRealmProxy.insertOrUpdate(realm, (CartTimeRestriction) realmObject, cache);
        } else if (clazz.equals(CartPromotion.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_CartPromotionRealmProxy.insertOrUpdate(realm, (CartPromotion) realmObject, cache);
        } else if (clazz.equals(CartProduct.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.insertOrUpdate(realm, (CartProduct) realmObject, cache);
        } else if (clazz.equals(CartOfferBucket.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferBucketRealmProxy.insertOrUpdate(realm, (CartOfferBucket) realmObject, cache);
        } else if (clazz.equals(CartOffer.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferRealmProxy.insertOrUpdate(realm, (CartOffer) realmObject, cache);
        } else if (clazz.equals(BreakDown.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_BreakDownRealmProxy.insertOrUpdate(realm, (BreakDown) realmObject, cache);
        } else if (clazz.equals(AddressAlias.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_AddressAliasRealmProxy.insertOrUpdate(realm, (AddressAlias) realmObject, cache);
        } else if (clazz.equals(AdditionalPreparePaymentResult.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_AdditionalPreparePaymentResultRealmProxy.insertOrUpdate(realm, (AdditionalPreparePaymentResult) realmObject, cache);
        } else if (clazz.equals(ProductCacheEntry.class)) {
            // ProductCacheEntry is keyed and goes to the RequestMapperRestaurantCatalog proxy's
            // insertOrUpdate.
            return com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxy.insertOrUpdate(realm, (ProductCacheEntry) realmObject, cache);
        } else if (clazz.equals(RecentOrderCacheEntry.class)) {
            return com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxy.insertOrUpdate(realm, (RecentOrderCacheEntry) realmObject, cache);
        } else if (clazz.equals(RequestCacheEntry.class)) {
            return com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperOrderStatusRealmProxy.insertOrUpdate(realm, (RequestCacheEntry) realmObject, cache);
        } else if (clazz.equals(MenuCategoryCacheEntry.class)) {
            return com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxy.insertOrUpdate(realm, (MenuCategoryCacheEntry) realmObject, cache);
        } else if (clazz.equals(MarketConfigCacheEntry.class)) {
            return com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMarketConfigurationRealmProxy.insertOrUpdate(realm, (MarketConfigCacheEntry) realmObject, cache);
        } else if (clazz.equals(BaseCart.class)) {
            // BaseCart is keyed, so a second write with the same key has a stored row it can
            // target.
            return com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxy.insertOrUpdate(realm, (BaseCart) realmObject, cache);
        } else {
            // A class outside the module throws before anything is written.
            throw getMissingProxyClassException(clazz);
        }
    }
    /**
     * Reports whether a class is embedded. All 78 known classes return false, and any other class
     * throws. The branches exist only to reject unknown classes, since the answer is the same for
     * every known one.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // There is no checkClass and no superclass step here, and clazz is compared as given. A
        // proxy class passed instead of its model class therefore falls through to the exception.
        if (clazz.equals(RestaurantCatalogInfo.class)) {
            return false;
        } else if (clazz.equals(RestaurantCartOfferBucketInfo.class)) {
            return false;
        } else if (clazz.equals(VolumePrice.class)) {
            return false;
        } else if (clazz.equals(TimeRestriction.class)) {
            return false;
        } else if (clazz.equals(TenderType.class)) {
            return false;
        } else if (clazz.equals(SmartRouting.class)) {
            return false;
        } else if (clazz.equals(RestaurantCatalog.class)) {
            return false;
        } else if (clazz.equals(RecipeItem.class)) {
            return false;
        } else if (clazz.equals(Recipe.class)) {
            return false;
        } else if (clazz.equals(PromotionRestriction.class)) {
            return false;
        } else if (clazz.equals(ProductPrice.class)) {
            return false;
        } else if (clazz.equals(ProductNutrition.class)) {
            return false;
        } else if (clazz.equals(ProductName.class)) {
            return false;
        } else if (clazz.equals(ProductDimension.class)) {
            return false;
        } else if (clazz.equals(ProductCategory.class)) {
            return false;
        } else if (clazz.equals(Product.class)) {
            return false;
        } else if (clazz.equals(Price.class)) {
            return false;
        } else if (clazz.equals(PaymentMethodLabel.class)) {
            return false;
        } else if (clazz.equals(PaymentMethod.class)) {
            return false;
        } else if (clazz.equals(POD.class)) {
            return false;
        } else if (clazz.equals(MenuTypeName.class)) {
            return false;
        } else if (clazz.equals(MenuType.class)) {
            return false;
        } else if (clazz.equals(MenuCategoryName.class)) {
            return false;
        } else if (clazz.equals(MenuCategory.class)) {
            return false;
        } else if (clazz.equals(MarketConfiguration.class)) {
            return false;
        } else if (clazz.equals(FeedbackType.class)) {
            return false;
        } else if (clazz.equals(CytGroupDisplayOrder.class)) {
            return false;
        } else if (clazz.equals(CategoryProduct.class)) {
            return false;
        } else if (clazz.equals(TaxType.class)) {
            return false;
        } else if (clazz.equals(TaxDefinitions.class)) {
            return false;
        } else if (clazz.equals(TaxChain.class)) {
            return false;
        } else if (clazz.equals(TableService.class)) {
            return false;
        } else if (clazz.equals(TINAddress.class)) {
            return false;
        } else if (clazz.equals(Saving.class)) {
            return false;
        } else if (clazz.equals(RestaurantData.class)) {
            return false;
        } else if (clazz.equals(RecentOrder.class)) {
            return false;
        } else if (clazz.equals(Promotion.class)) {
            return false;
        } else if (clazz.equals(ProductionResponse.class)) {
            return false;
        } else if (clazz.equals(ProductSet.class)) {
            return false;
        } else if (clazz.equals(Payment.class)) {
            return false;
        } else if (clazz.equals(OrderTINData.class)) {
            return false;
        } else if (clazz.equals(OrderStatus.class)) {
            return false;
        } else if (clazz.equals(OrderOfferProductSet.class)) {
            return false;
        } else if (clazz.equals(OrderOfferProduct.class)) {
            return false;
        } else if (clazz.equals(Order.class)) {
            return false;
        } else if (clazz.equals(OffersValidation.class)) {
            return false;
        } else if (clazz.equals(OfferOrderProductAction.class)) {
            return false;
        } else if (clazz.equals(OfferInfo.class)) {
            return false;
        } else if (clazz.equals(Key.class)) {
            return false;
        } else if (clazz.equals(ItemValue.class)) {
            return false;
        } else if (clazz.equals(ItemPrice.class)) {
            return false;
        } else if (clazz.equals(Information.class)) {
            return false;
        } else if (clazz.equals(Fee.class)) {
            return false;
        } else if (clazz.equals(Deposit.class)) {
            return false;
        } else if (clazz.equals(DeliveryOrderingHour.class)) {
            return false;
        } else if (clazz.equals(DeliveryFee.class)) {
            return false;
        } else if (clazz.equals(DeliveryDetails.class)) {
            return false;
        } else if (clazz.equals(CytIngredientGroups.class)) {
            return false;
        } else if (clazz.equals(CyberSourceMerchantData.class)) {
            return false;
        } else if (clazz.equals(Customization.class)) {
            return false;
        } else if (clazz.equals(CumulatedTaxInfo.class)) {
            return false;
        } else if (clazz.equals(Component.class)) {
            return false;
        } else if (clazz.equals(ChoiceSolution.class)) {
            return false;
        } else if (clazz.equals(Choice.class)) {
            return false;
        } else if (clazz.equals(CartTimeRestriction.class)) {
            return false;
        } else if (clazz.equals(CartPromotion.class)) {
            return false;
        } else if (clazz.equals(CartProduct.class)) {
            return false;
        } else if (clazz.equals(CartOfferBucket.class)) {
            return false;
        } else if (clazz.equals(CartOffer.class)) {
            return false;
        } else if (clazz.equals(BreakDown.class)) {
            return false;
        } else if (clazz.equals(AddressAlias.class)) {
            return false;
        } else if (clazz.equals(AdditionalPreparePaymentResult.class)) {
            return false;
        } else if (clazz.equals(ProductCacheEntry.class)) {
            return false;
        } else if (clazz.equals(RecentOrderCacheEntry.class)) {
            return false;
        } else if (clazz.equals(RequestCacheEntry.class)) {
            return false;
        } else if (clazz.equals(MenuCategoryCacheEntry.class)) {
            return false;
        } else if (clazz.equals(MarketConfigCacheEntry.class)) {
            return false;
        } else if (clazz.equals(BaseCart.class)) {
            return false;
        } else {
            // Reached for a class not in the module, including a proxy class.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates a managed proxy bound to row. The proxy constructors take no arguments, so realm,
     * row, columnInfo, acceptDefaultValue and excludeFields are placed in the object context
     * before construction. The try/finally clears that context on every exit, whether a proxy is
     * returned or an exception is thrown.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is obtained once and used for both set and clear, so both act on the same
        // object.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // (BaseRealm) baseRealm casts the Object parameter. A non-BaseRealm argument throws
            // ClassCastException before set runs, and the finally block still clears the context.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass runs after the context is set, inside the try, so a rejected class still
            // leads to clear.
            checkClass(clazz);

            if (clazz.equals(RestaurantCatalogInfo.class)) {
                // The proxy is built with no arguments, and clazz.cast returns it as E. clazz must
                // be the model class, since a proxy class would match no branch.
                return clazz.cast(new com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCatalogInfoRealmProxy());
            } else if (clazz.equals(RestaurantCartOfferBucketInfo.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCartOfferBucketInfoRealmProxy());
            } else if (clazz.equals(VolumePrice.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_catalog_VolumePriceRealmProxy());
            } else if (clazz.equals(TimeRestriction.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_catalog_TimeRestrictionRealmProxy());
            } else if (clazz.equals(TenderType.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_catalog_TenderTypeRealmProxy());
            } else if (clazz.equals(SmartRouting.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_catalog_SmartRoutingRealmProxy());
            } else if (clazz.equals(RestaurantCatalog.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_catalog_RestaurantCatalogRealmProxy());
            } else if (clazz.equals(RecipeItem.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxy());
            } else if (clazz.equals(Recipe.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeRealmProxy());
            } else if (clazz.equals(PromotionRestriction.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxy());
            } else if (clazz.equals(ProductPrice.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_catalog_ProductPriceRealmProxy());
            } else if (clazz.equals(ProductNutrition.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxy());
            } else if (clazz.equals(ProductName.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNameRealmProxy());
            } else if (clazz.equals(ProductDimension.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_catalog_ProductDimensionRealmProxy());
            } else if (clazz.equals(ProductCategory.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxy());
            } else if (clazz.equals(Product.class)) {
                // The Product proxy is created by plain new; whether defaults apply is carried by
                // acceptDefaultValue in the context, not by anything in this branch.
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy());
            } else if (clazz.equals(Price.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_catalog_PriceRealmProxy());
            } else if (clazz.equals(PaymentMethodLabel.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxy());
            } else if (clazz.equals(PaymentMethod.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxy());
            } else if (clazz.equals(POD.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_catalog_PODRealmProxy());
            } else if (clazz.equals(MenuTypeName.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeNameRealmProxy());
            } else if (clazz.equals(MenuType.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxy());
            } else if (clazz.equals(MenuCategoryName.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryNameRealmProxy());
            } else if (clazz.equals(MenuCategory.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxy());
            } else if (clazz.equals(MarketConfiguration.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxy());
            } else if (clazz.equals(FeedbackType.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_catalog_FeedbackTypeRealmProxy());
            } else if (clazz.equals(CytGroupDisplayOrder.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_catalog_CytGroupDisplayOrderRealmProxy());
            } else if (clazz.equals(CategoryProduct.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxy());
            } else if (clazz.equals(TaxType.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_TaxTypeRealmProxy());
            } else if (clazz.equals(TaxDefinitions.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_TaxDefinitionsRealmProxy());
            } else if (clazz.equals(TaxChain.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_TaxChainRealmProxy());
            } else if (clazz.equals(TableService.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_TableServiceRealmProxy());
            } else if (clazz.equals(TINAddress.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_TINAddressRealmProxy());
            } else if (clazz.equals(Saving.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_SavingRealmProxy());
            } else if (clazz.equals(RestaurantData.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_RestaurantDataRealmProxy());
            } else if (clazz.equals(RecentOrder.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_RecentOrderRealmProxy());
            } else if (clazz.equals(Promotion.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_PromotionRealmProxy());
            } else if (clazz.equals(ProductionResponse.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxy());
            } else if (clazz.equals(ProductSet.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxy());
            } else if (clazz.equals(Payment.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxy());
            } else if (clazz.equals(OrderTINData.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxy());
            } else if (clazz.equals(OrderStatus.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_OrderStatusRealmProxy());
            } else if (clazz.equals(OrderOfferProductSet.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductSetRealmProxy());
            } else if (clazz.equals(OrderOfferProduct.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxy());
            } else if (clazz.equals(Order.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_OrderRealmProxy());
            } else if (clazz.equals(OffersValidation.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_OffersValidationRealmProxy());
            } else if (clazz.equals(OfferOrderProductAction.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_OfferOrderProductActionRealmProxy());
            } else if (clazz.equals(OfferInfo.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxy());
            } else if (clazz.equals(Key.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy());
            } else if (clazz.equals(ItemValue.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxy());
            } else if (clazz.equals(ItemPrice.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_ItemPriceRealmProxy());
            } else if (clazz.equals(Information.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_InformationRealmProxy());
            } else if (clazz.equals(Fee.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_FeeRealmProxy());
            } else if (clazz.equals(Deposit.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_DepositRealmProxy());
            } else if (clazz.equals(DeliveryOrderingHour.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryOrderingHourRealmProxy());
            } else if (clazz.equals(DeliveryFee.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxy());
            } else if (clazz.equals(DeliveryDetails.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxy());
            } else if (clazz.equals(CytIngredientGroups.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_CytIngredientGroupsRealmProxy());
            } else if (clazz.equals(CyberSourceMerchantData.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_CyberSourceMerchantDataRealmProxy());
            } else if (clazz.equals(Customization.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_CustomizationRealmProxy());
            } else if (clazz.equals(CumulatedTaxInfo.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxy());
            } else if (clazz.equals(Component.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_ComponentRealmProxy());
            } else if (clazz.equals(ChoiceSolution.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceSolutionRealmProxy());
            } else if (clazz.equals(Choice.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceRealmProxy());
            } else if (clazz.equals(CartTimeRestriction.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_CartTimeRestrictionRealmProxy());
            } else if (clazz.equals(CartPromotion.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_CartPromotionRealmProxy());
            } else if (clazz.equals(CartProduct.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy());
            } else if (clazz.equals(CartOfferBucket.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferBucketRealmProxy());
            } else if (clazz.equals(CartOffer.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferRealmProxy());
            } else if (clazz.equals(BreakDown.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_BreakDownRealmProxy());
            } else if (clazz.equals(AddressAlias.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_AddressAliasRealmProxy());
            } else if (clazz.equals(AdditionalPreparePaymentResult.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_AdditionalPreparePaymentResultRealmProxy());
            } else if (clazz.equals(ProductCacheEntry.class)) {
                // A ProductCacheEntry row is wrapped in a new RequestMapperRestaurantCatalog
                // proxy, and clazz.cast would throw if that proxy were not a ProductCacheEntry.
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxy());
            } else if (clazz.equals(RecentOrderCacheEntry.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxy());
            } else if (clazz.equals(RequestCacheEntry.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperOrderStatusRealmProxy());
            } else if (clazz.equals(MenuCategoryCacheEntry.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxy());
            } else if (clazz.equals(MarketConfigCacheEntry.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMarketConfigurationRealmProxy());
            } else if (clazz.equals(BaseCart.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxy());
            } else {
                // Throwing from inside the try still runs the finally block below.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing keeps the values set above from being seen by a later user of this context.
            objectContext.clear();
        }

    }

    /**
     * Always throws for this module. Each of the 78 known classes throws
     * getNotEmbeddedClassException, and an unknown class throws getMissingProxyClassException. No
     * value is copied, and the method never returns normally.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E realmObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The class is taken from realmObject's superclass with no proxy test. unmanagedObject,
        // cache and flags are never read.
        Class<?> clazz = realmObject.getClass().getSuperclass();
        // None of the classes in this module is embedded, so every known class is rejected.
        if (clazz.equals(RestaurantCatalogInfo.class)) {
            // The argument is a fully qualified class name string used in the exception text.
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCatalogInfo");
        } 
        if (clazz.equals(RestaurantCartOfferBucketInfo.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCartOfferBucketInfo");
        } 
        if (clazz.equals(VolumePrice.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.VolumePrice");
        } 
        if (clazz.equals(TimeRestriction.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.TimeRestriction");
        } 
        if (clazz.equals(TenderType.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.TenderType");
        } 
        if (clazz.equals(SmartRouting.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.SmartRouting");
        } 
        if (clazz.equals(RestaurantCatalog.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.RestaurantCatalog");
        } 
        if (clazz.equals(RecipeItem.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem");
        } 
        if (clazz.equals(Recipe.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe");
        } 
        if (clazz.equals(PromotionRestriction.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.PromotionRestriction");
        } 
        if (clazz.equals(ProductPrice.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice");
        } 
        if (clazz.equals(ProductNutrition.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.ProductNutrition");
        } 
        if (clazz.equals(ProductName.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName");
        } 
        if (clazz.equals(ProductDimension.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension");
        } 
        if (clazz.equals(ProductCategory.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.ProductCategory");
        } 
        if (clazz.equals(Product.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.Product");
        } 
        if (clazz.equals(Price.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.Price");
        } 
        if (clazz.equals(PaymentMethodLabel.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethodLabel");
        } 
        if (clazz.equals(PaymentMethod.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethod");
        } 
        if (clazz.equals(POD.class)) {
            // For POD the message uses the Java class name ending in POD, not the stored name
            // "Pod".
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.POD");
        } 
        if (clazz.equals(MenuTypeName.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName");
        } 
        if (clazz.equals(MenuType.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType");
        } 
        if (clazz.equals(MenuCategoryName.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategoryName");
        } 
        if (clazz.equals(MenuCategory.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory");
        } 
        if (clazz.equals(MarketConfiguration.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.MarketConfiguration");
        } 
        if (clazz.equals(FeedbackType.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.FeedbackType");
        } 
        if (clazz.equals(CytGroupDisplayOrder.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.CytGroupDisplayOrder");
        } 
        if (clazz.equals(CategoryProduct.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.CategoryProduct");
        } 
        if (clazz.equals(TaxType.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.TaxType");
        } 
        if (clazz.equals(TaxDefinitions.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.TaxDefinitions");
        } 
        if (clazz.equals(TaxChain.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.TaxChain");
        } 
        if (clazz.equals(TableService.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.TableService");
        } 
        if (clazz.equals(TINAddress.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.TINAddress");
        } 
        if (clazz.equals(Saving.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.Saving");
        } 
        if (clazz.equals(RestaurantData.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.RestaurantData");
        } 
        if (clazz.equals(RecentOrder.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder");
        } 
        if (clazz.equals(Promotion.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.Promotion");
        } 
        if (clazz.equals(ProductionResponse.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.ProductionResponse");
        } 
        if (clazz.equals(ProductSet.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet");
        } 
        if (clazz.equals(Payment.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.Payment");
        } 
        if (clazz.equals(OrderTINData.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.OrderTINData");
        } 
        if (clazz.equals(OrderStatus.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus");
        } 
        if (clazz.equals(OrderOfferProductSet.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet");
        } 
        if (clazz.equals(OrderOfferProduct.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct");
        } 
        if (clazz.equals(Order.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.Order");
        } 
        if (clazz.equals(OffersValidation.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.OffersValidation");
        } 
        if (clazz.equals(OfferOrderProductAction.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.OfferOrderProductAction");
        } 
        if (clazz.equals(OfferInfo.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo");
        } 
        if (clazz.equals(Key.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.Key");
        } 
        if (clazz.equals(ItemValue.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue");
        } 
        if (clazz.equals(ItemPrice.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice");
        } 
        if (clazz.equals(Information.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.Information");
        } 
        if (clazz.equals(Fee.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.Fee");
        } 
        if (clazz.equals(Deposit.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.Deposit");
        } 
        if (clazz.equals(DeliveryOrderingHour.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryOrderingHour");
        } 
        if (clazz.equals(DeliveryFee.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryFee");
        } 
        if (clazz.equals(DeliveryDetails.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryDetails");
        } 
        if (clazz.equals(CytIngredientGroups.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.CytIngredientGroups");
        } 
        if (clazz.equals(CyberSourceMerchantData.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.CyberSourceMerchantData");
        } 
        if (clazz.equals(Customization.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.Customization");
        } 
        if (clazz.equals(CumulatedTaxInfo.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo");
        } 
        if (clazz.equals(Component.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.Component");
        } 
        if (clazz.equals(ChoiceSolution.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.ChoiceSolution");
        } 
        if (clazz.equals(Choice.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.Choice");
        } 
        if (clazz.equals(CartTimeRestriction.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction");
        } 
        if (clazz.equals(CartPromotion.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion");
        } 
        if (clazz.equals(CartProduct.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct");
        } 
        if (clazz.equals(CartOfferBucket.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.CartOfferBucket");
        } 
        if (clazz.equals(CartOffer.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer");
        } 
        if (clazz.equals(BreakDown.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.BreakDown");
        } 
        if (clazz.equals(AddressAlias.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.AddressAlias");
        } 
        if (clazz.equals(AdditionalPreparePaymentResult.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.AdditionalPreparePaymentResult");
        } 
        if (clazz.equals(ProductCacheEntry.class)) {
            // For the hydra classes the message uses a network.mapper RequestMapper name, matching
            // the proxy names, rather than the hydra package the class is imported from.
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.mapper.RequestMapperRestaurantCatalog");
        } 
        if (clazz.equals(RecentOrderCacheEntry.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.mapper.RequestMapperRecentOrder");
        } 
        if (clazz.equals(RequestCacheEntry.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.mapper.RequestMapperOrderStatus");
        } 
        if (clazz.equals(MenuCategoryCacheEntry.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.mapper.RequestMapperMenuCategory");
        } 
        if (clazz.equals(MarketConfigCacheEntry.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.mapper.RequestMapperMarketConfiguration");
        } 
        if (clazz.equals(BaseCart.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.internal.BaseCart");
        } 
        // Reached only for a class outside the module.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Writes a collection of objects of one class. The first element decides the proxy and is
     * written with the single-object insert. If more elements remain, that same proxy's iterator
     * overload takes the rest. cache is shared across both calls. An empty collection writes
     * nothing and throws nothing.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // object starts as null and is read only after iterator.next assigns it, so the null is
        // never passed on.
        RealmModel object = null;
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // cache starts with capacity objects.size(). Entries for linked objects written along the
        // way can exceed that, and the map then grows as needed.
        java.util.HashMap<RealmModel, Long> cache = new java.util.HashMap<RealmModel, Long>(objects.size());
        // For an empty collection this test fails and the method returns without routing or
        // checking anything.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because object is either
            // generated by RealmProxy or the original model type
            @SuppressWarnings("unchecked") final Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // The fully qualified names here refer to the same classes as the imports used
            // elsewhere, so the routing matches single-object insert.
            if (clazz.equals(com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCatalogInfo.class)) {
                // The long returned for the first object is discarded; what remains is the row
                // written and the entries left in cache.
                com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCatalogInfoRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCatalogInfo) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCartOfferBucketInfo.class)) {
                com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCartOfferBucketInfoRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCartOfferBucketInfo) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.VolumePrice.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_VolumePriceRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.VolumePrice) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.TimeRestriction.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_TimeRestrictionRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.TimeRestriction) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.TenderType.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_TenderTypeRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.TenderType) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.SmartRouting.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_SmartRoutingRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.SmartRouting) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.RestaurantCatalog.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_RestaurantCatalogRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.RestaurantCatalog) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.PromotionRestriction.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.PromotionRestriction) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_ProductPriceRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductNutrition.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.ProductNutrition) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNameRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_ProductDimensionRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductCategory.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.ProductCategory) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.Product.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.Product) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.Price.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_PriceRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.Price) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethodLabel.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethodLabel) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethod.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethod) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.POD.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_PODRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.POD) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeNameRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategoryName.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryNameRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategoryName) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MarketConfiguration.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.MarketConfiguration) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.FeedbackType.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_FeedbackTypeRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.FeedbackType) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.CytGroupDisplayOrder.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_CytGroupDisplayOrderRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.CytGroupDisplayOrder) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.CategoryProduct.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.CategoryProduct) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TaxType.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_TaxTypeRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.TaxType) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TaxDefinitions.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_TaxDefinitionsRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.TaxDefinitions) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TaxChain.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_TaxChainRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.TaxChain) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TableService.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_TableServiceRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.TableService) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TINAddress.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_TINAddressRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.TINAddress) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Saving.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_SavingRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Saving) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.RestaurantData.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_RestaurantDataRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.RestaurantData) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_RecentOrderRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Promotion.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_PromotionRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Promotion) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ProductionResponse.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.ProductionResponse) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Payment.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Payment) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OrderTINData.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.OrderTINData) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_OrderStatusRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductSetRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Order.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_OrderRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Order) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OffersValidation.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_OffersValidationRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.OffersValidation) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OfferOrderProductAction.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_OfferOrderProductActionRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.OfferOrderProductAction) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Key.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Key) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_ItemPriceRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Information.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_InformationRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Information) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Fee.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_FeeRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Fee) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Deposit.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_DepositRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Deposit) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryOrderingHour.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryOrderingHourRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryOrderingHour) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryFee.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryFee) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryDetails.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryDetails) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CytIngredientGroups.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_CytIngredientGroupsRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.CytIngredientGroups) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CyberSourceMerchantData.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_CyberSourceMerchantDataRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.CyberSourceMerchantData) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Customization.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_CustomizationRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Customization) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Component.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_ComponentRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Component) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ChoiceSolution.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceSolutionRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.ChoiceSolution) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Choice.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Choice) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_CartTimeRestrictionRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_CartPromotionRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartOfferBucket.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferBucketRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.CartOfferBucket) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.BreakDown.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_BreakDownRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.BreakDown) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.AddressAlias.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_AddressAliasRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.AddressAlias) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.AdditionalPreparePaymentResult.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_AdditionalPreparePaymentResultRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.AdditionalPreparePaymentResult) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.ProductCacheEntry.class)) {
                // The first ProductCacheEntry is written by the RequestMapperRestaurantCatalog
                // proxy's insert.
                com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.hydra.ProductCacheEntry) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.RecentOrderCacheEntry.class)) {
                com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.hydra.RecentOrderCacheEntry) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.RequestCacheEntry.class)) {
                com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperOrderStatusRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.hydra.RequestCacheEntry) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.MenuCategoryCacheEntry.class)) {
                com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.hydra.MenuCategoryCacheEntry) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.MarketConfigCacheEntry.class)) {
                com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMarketConfigurationRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.hydra.MarketConfigCacheEntry) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.internal.BaseCart.class)) {
                com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.internal.BaseCart) object, cache);
            } else {
                // A first element of unknown class throws before anything is written.
                throw getMissingProxyClassException(clazz);
            }
            // Worked example: for [a, b, c], all Product, a was written above and this test sees
            // b. The Product branch below then hands the iterator, positioned at b, to the Product
            // proxy's iterator overload, which receives b and c. For a one-element collection this
            // test fails and the method ends. The proxy is chosen by the first element alone, so
            // the collection is expected to hold one class.
            if (iterator.hasNext()) {
                // This chain repeats the one above in the same order, so the branch taken here is
                // the one that handled the first object.
                if (clazz.equals(com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCatalogInfo.class)) {
                    // The iterator overload receives the same cache that the first insert filled.
                    com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCatalogInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCartOfferBucketInfo.class)) {
                    com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCartOfferBucketInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.VolumePrice.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_catalog_VolumePriceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.TimeRestriction.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_catalog_TimeRestrictionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.TenderType.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_catalog_TenderTypeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.SmartRouting.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_catalog_SmartRoutingRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.RestaurantCatalog.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_catalog_RestaurantCatalogRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.PromotionRestriction.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_catalog_ProductPriceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductNutrition.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNameRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_catalog_ProductDimensionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductCategory.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.Product.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.Price.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_catalog_PriceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethodLabel.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethod.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.POD.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_catalog_PODRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeNameRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategoryName.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryNameRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MarketConfiguration.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.FeedbackType.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_catalog_FeedbackTypeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.CytGroupDisplayOrder.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_catalog_CytGroupDisplayOrderRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.CategoryProduct.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TaxType.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_TaxTypeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TaxDefinitions.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_TaxDefinitionsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TaxChain.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_TaxChainRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TableService.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_TableServiceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TINAddress.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_TINAddressRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Saving.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_SavingRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.RestaurantData.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_RestaurantDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_RecentOrderRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Promotion.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_PromotionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ProductionResponse.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Payment.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OrderTINData.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_OrderStatusRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductSetRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Order.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_OrderRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OffersValidation.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_OffersValidationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OfferOrderProductAction.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_OfferOrderProductActionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Key.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_ItemPriceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Information.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_InformationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Fee.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_FeeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Deposit.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_DepositRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryOrderingHour.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryOrderingHourRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryFee.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryDetails.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CytIngredientGroups.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_CytIngredientGroupsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CyberSourceMerchantData.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_CyberSourceMerchantDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Customization.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_CustomizationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Component.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_ComponentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ChoiceSolution.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceSolutionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Choice.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_CartTimeRestrictionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_CartPromotionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartOfferBucket.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferBucketRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.BreakDown.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_BreakDownRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.AddressAlias.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_AddressAliasRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.AdditionalPreparePaymentResult.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_AdditionalPreparePaymentResultRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.ProductCacheEntry.class)) {
                    com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.RecentOrderCacheEntry.class)) {
                    com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.RequestCacheEntry.class)) {
                    com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperOrderStatusRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.MenuCategoryCacheEntry.class)) {
                    com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.MarketConfigCacheEntry.class)) {
                    com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMarketConfigurationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.ordering.internal.BaseCart.class)) {
                    com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Returns the constant true; it takes no input and reads no state.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }

    /**
     * Follows the same batch pattern as insert for a collection, but calls insertOrUpdate on every
     * proxy. The first element is written alone, and the rest go through the iterator overload of
     * that element's proxy. An empty collection does nothing.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // HashMap is used by its imported name here, where insert writes java.util.HashMap; both
        // name the same type, sized to the collection.
        HashMap<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());

        // An empty collection skips everything below.
        if (iterator.hasNext()) {

            object = iterator.next();
            // A raw Class is used here, unlike insert's Class<RealmModel>; equals ignores the type
            // parameter.
            Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

            // This chain uses the imported simple names and checks the same 78 classes in the same
            // order as the fully qualified chain in insert.
            if (clazz.equals(RestaurantCatalogInfo.class)) {
                // The first RestaurantCatalogInfo goes through the single-object insertOrUpdate,
                // and its long result is dropped.
                com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCatalogInfoRealmProxy.insertOrUpdate(realm, (RestaurantCatalogInfo) object, cache);
            } else if (clazz.equals(RestaurantCartOfferBucketInfo.class)) {
                com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCartOfferBucketInfoRealmProxy.insertOrUpdate(realm, (RestaurantCartOfferBucketInfo) object, cache);
            } else if (clazz.equals(VolumePrice.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_VolumePriceRealmProxy.insertOrUpdate(realm, (VolumePrice) object, cache);
            } else if (clazz.equals(TimeRestriction.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_TimeRestrictionRealmProxy.insertOrUpdate(realm, (TimeRestriction) object, cache);
            } else if (clazz.equals(TenderType.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_TenderTypeRealmProxy.insertOrUpdate(realm, (TenderType) object, cache);
            } else if (clazz.equals(SmartRouting.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_SmartRoutingRealmProxy.insertOrUpdate(realm, (SmartRouting) object, cache);
            } else if (clazz.equals(RestaurantCatalog.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_RestaurantCatalogRealmProxy.insertOrUpdate(realm, (RestaurantCatalog) object, cache);
            } else if (clazz.equals(RecipeItem.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxy.insertOrUpdate(realm, (RecipeItem) object, cache);
            } else if (clazz.equals(Recipe.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeRealmProxy.insertOrUpdate(realm, (Recipe) object, cache);
            } else if (clazz.equals(PromotionRestriction.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxy.insertOrUpdate(realm, (PromotionRestriction) object, cache);
            } else if (clazz.equals(ProductPrice.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_ProductPriceRealmProxy.insertOrUpdate(realm, (ProductPrice) object, cache);
            } else if (clazz.equals(ProductNutrition.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxy.insertOrUpdate(realm, (ProductNutrition) object, cache);
            } else if (clazz.equals(ProductName.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNameRealmProxy.insertOrUpdate(realm, (ProductName) object, cache);
            } else if (clazz.equals(ProductDimension.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_ProductDimensionRealmProxy.insertOrUpdate(realm, (ProductDimension) object, cache);
            } else if (clazz.equals(ProductCategory.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxy.insertOrUpdate(realm, (ProductCategory) object, cache);
            } else if (clazz.equals(Product.class)) {
                // When two Product objects in the batch share a key, both reach the proxy in
                // iterator order, the first here and the second through the iterator overload
                // below.
                com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy.insertOrUpdate(realm, (Product) object, cache);
            } else if (clazz.equals(Price.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_PriceRealmProxy.insertOrUpdate(realm, (Price) object, cache);
            } else if (clazz.equals(PaymentMethodLabel.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxy.insertOrUpdate(realm, (PaymentMethodLabel) object, cache);
            } else if (clazz.equals(PaymentMethod.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxy.insertOrUpdate(realm, (PaymentMethod) object, cache);
            } else if (clazz.equals(POD.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_PODRealmProxy.insertOrUpdate(realm, (POD) object, cache);
            } else if (clazz.equals(MenuTypeName.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeNameRealmProxy.insertOrUpdate(realm, (MenuTypeName) object, cache);
            } else if (clazz.equals(MenuType.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxy.insertOrUpdate(realm, (MenuType) object, cache);
            } else if (clazz.equals(MenuCategoryName.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryNameRealmProxy.insertOrUpdate(realm, (MenuCategoryName) object, cache);
            } else if (clazz.equals(MenuCategory.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxy.insertOrUpdate(realm, (MenuCategory) object, cache);
            } else if (clazz.equals(MarketConfiguration.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxy.insertOrUpdate(realm, (MarketConfiguration) object, cache);
            } else if (clazz.equals(FeedbackType.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_FeedbackTypeRealmProxy.insertOrUpdate(realm, (FeedbackType) object, cache);
            } else if (clazz.equals(CytGroupDisplayOrder.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_CytGroupDisplayOrderRealmProxy.insertOrUpdate(realm, (CytGroupDisplayOrder) object, cache);
            } else if (clazz.equals(CategoryProduct.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxy.insertOrUpdate(realm, (CategoryProduct) object, cache);
            } else if (clazz.equals(TaxType.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_TaxTypeRealmProxy.insertOrUpdate(realm, (TaxType) object, cache);
            } else if (clazz.equals(TaxDefinitions.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_TaxDefinitionsRealmProxy.insertOrUpdate(realm, (TaxDefinitions) object, cache);
            } else if (clazz.equals(TaxChain.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_TaxChainRealmProxy.insertOrUpdate(realm, (TaxChain) object, cache);
            } else if (clazz.equals(TableService.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_TableServiceRealmProxy.insertOrUpdate(realm, (TableService) object, cache);
            } else if (clazz.equals(TINAddress.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_TINAddressRealmProxy.insertOrUpdate(realm, (TINAddress) object, cache);
            } else if (clazz.equals(Saving.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_SavingRealmProxy.insertOrUpdate(realm, (Saving) object, cache);
            } else if (clazz.equals(RestaurantData.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_RestaurantDataRealmProxy.insertOrUpdate(realm, (RestaurantData) object, cache);
            } else if (clazz.equals(RecentOrder.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_RecentOrderRealmProxy.insertOrUpdate(realm, (RecentOrder) object, cache);
            } else if (clazz.equals(Promotion.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_PromotionRealmProxy.insertOrUpdate(realm, (Promotion) object, cache);
            } else if (clazz.equals(ProductionResponse.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxy.insertOrUpdate(realm, (ProductionResponse) object, cache);
            } else if (clazz.equals(ProductSet.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxy.insertOrUpdate(realm, (ProductSet) object, cache);
            } else if (clazz.equals(Payment.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxy.insertOrUpdate(realm, (Payment) object, cache);
            } else if (clazz.equals(OrderTINData.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxy.insertOrUpdate(realm, (OrderTINData) object, cache);
            } else if (clazz.equals(OrderStatus.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_OrderStatusRealmProxy.insertOrUpdate(realm, (OrderStatus) object, cache);
            } else if (clazz.equals(OrderOfferProductSet.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductSetRealmProxy.insertOrUpdate(realm, (OrderOfferProductSet) object, cache);
            } else if (clazz.equals(OrderOfferProduct.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxy.insertOrUpdate(realm, (OrderOfferProduct) object, cache);
            } else if (clazz.equals(Order.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_OrderRealmProxy.insertOrUpdate(realm, (Order) object, cache);
            } else if (clazz.equals(OffersValidation.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_OffersValidationRealmProxy.insertOrUpdate(realm, (OffersValidation) object, cache);
            } else if (clazz.equals(OfferOrderProductAction.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_OfferOrderProductActionRealmProxy.insertOrUpdate(realm, (OfferOrderProductAction) object, cache);
            } else if (clazz.equals(OfferInfo.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxy.insertOrUpdate(realm, (OfferInfo) object, cache);
            } else if (clazz.equals(Key.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy.insertOrUpdate(realm, (Key) object, cache);
            } else if (clazz.equals(ItemValue.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxy.insertOrUpdate(realm, (ItemValue) object, cache);
            } else if (clazz.equals(ItemPrice.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_ItemPriceRealmProxy.insertOrUpdate(realm, (ItemPrice) object, cache);
            } else if (clazz.equals(Information.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_InformationRealmProxy.insertOrUpdate(realm, (Information) object, cache);
            } else if (clazz.equals(Fee.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_FeeRealmProxy.insertOrUpdate(realm, (Fee) object, cache);
            } else if (clazz.equals(Deposit.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_DepositRealmProxy.insertOrUpdate(realm, (Deposit) object, cache);
            } else if (clazz.equals(DeliveryOrderingHour.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryOrderingHourRealmProxy.insertOrUpdate(realm, (DeliveryOrderingHour) object, cache);
            } else if (clazz.equals(DeliveryFee.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxy.insertOrUpdate(realm, (DeliveryFee) object, cache);
            } else if (clazz.equals(DeliveryDetails.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxy.insertOrUpdate(realm, (DeliveryDetails) object, cache);
            } else if (clazz.equals(CytIngredientGroups.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_CytIngredientGroupsRealmProxy.insertOrUpdate(realm, (CytIngredientGroups) object, cache);
            } else if (clazz.equals(CyberSourceMerchantData.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_CyberSourceMerchantDataRealmProxy.insertOrUpdate(realm, (CyberSourceMerchantData) object, cache);
            } else if (clazz.equals(Customization.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_CustomizationRealmProxy.insertOrUpdate(realm, (Customization) object, cache);
            } else if (clazz.equals(CumulatedTaxInfo.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxy.insertOrUpdate(realm, (CumulatedTaxInfo) object, cache);
            } else if (clazz.equals(Component.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_ComponentRealmProxy.insertOrUpdate(realm, (Component) object, cache);
            } else if (clazz.equals(ChoiceSolution.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceSolutionRealmProxy.insertOrUpdate(realm, (ChoiceSolution) object, cache);
            } else if (clazz.equals(Choice.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceRealmProxy.insertOrUpdate(realm, (Choice) object, cache);
            } else if (clazz.equals(CartTimeRestriction.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_CartTimeRestrictionRealmProxy.insertOrUpdate(realm, (CartTimeRestriction) object, cache);
            } else if (clazz.equals(CartPromotion.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_CartPromotionRealmProxy.insertOrUpdate(realm, (CartPromotion) object, cache);
            } else if (clazz.equals(CartProduct.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.insertOrUpdate(realm, (CartProduct) object, cache);
            } else if (clazz.equals(CartOfferBucket.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferBucketRealmProxy.insertOrUpdate(realm, (CartOfferBucket) object, cache);
            } else if (clazz.equals(CartOffer.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferRealmProxy.insertOrUpdate(realm, (CartOffer) object, cache);
            } else if (clazz.equals(BreakDown.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_BreakDownRealmProxy.insertOrUpdate(realm, (BreakDown) object, cache);
            } else if (clazz.equals(AddressAlias.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_AddressAliasRealmProxy.insertOrUpdate(realm, (AddressAlias) object, cache);
            } else if (clazz.equals(AdditionalPreparePaymentResult.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_AdditionalPreparePaymentResultRealmProxy.insertOrUpdate(realm, (AdditionalPreparePaymentResult) object, cache);
            } else if (clazz.equals(ProductCacheEntry.class)) {
                // The first RequestCacheEntry of a batch goes to the RequestMapperOrderStatus
                // proxy, not to a proxy named after the class.
                com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxy.insertOrUpdate(realm, (ProductCacheEntry) object, cache);
            } else if (clazz.equals(RecentOrderCacheEntry.class)) {
                com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxy.insertOrUpdate(realm, (RecentOrderCacheEntry) object, cache);
            } else if (clazz.equals(RequestCacheEntry.class)) {
                com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperOrderStatusRealmProxy.insertOrUpdate(realm, (RequestCacheEntry) object, cache);
            } else if (clazz.equals(MenuCategoryCacheEntry.class)) {
                com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxy.insertOrUpdate(realm, (MenuCategoryCacheEntry) object, cache);
            } else if (clazz.equals(MarketConfigCacheEntry.class)) {
                com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMarketConfigurationRealmProxy.insertOrUpdate(realm, (MarketConfigCacheEntry) object, cache);
            } else if (clazz.equals(BaseCart.class)) {
                com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxy.insertOrUpdate(realm, (BaseCart) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }

            // Worked example: for [x, y] of MenuCategoryCacheEntry, x went through the
            // RequestMapperMenuCategory proxy above, and the test here sees y, which that proxy's
            // iterator overload then receives.
            if (iterator.hasNext()) {

                // The remaining objects go to the same proxy as the first one, which
                // consumes the rest of the iterator.
                if (clazz.equals(RestaurantCatalogInfo.class)) {
                    // The iterator passed on is already past the first element, so the proxy does
                    // not see that element again.
                    com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCatalogInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RestaurantCartOfferBucketInfo.class)) {
                    com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCartOfferBucketInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VolumePrice.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_catalog_VolumePriceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TimeRestriction.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_catalog_TimeRestrictionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TenderType.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_catalog_TenderTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SmartRouting.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_catalog_SmartRoutingRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RestaurantCatalog.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_catalog_RestaurantCatalogRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipeItem.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Recipe.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PromotionRestriction.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ProductPrice.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_catalog_ProductPriceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ProductNutrition.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ProductName.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNameRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ProductDimension.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_catalog_ProductDimensionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ProductCategory.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Product.class)) {
                    // Every Product after the first reaches the Product proxy's iterator overload
                    // together with the same cache.
                    com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Price.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_catalog_PriceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PaymentMethodLabel.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PaymentMethod.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(POD.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_catalog_PODRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MenuTypeName.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeNameRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MenuType.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MenuCategoryName.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryNameRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MenuCategory.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MarketConfiguration.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FeedbackType.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_catalog_FeedbackTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CytGroupDisplayOrder.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_catalog_CytGroupDisplayOrderRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CategoryProduct.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TaxType.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_TaxTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TaxDefinitions.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_TaxDefinitionsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TaxChain.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_TaxChainRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TableService.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_TableServiceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TINAddress.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_TINAddressRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Saving.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_SavingRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RestaurantData.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_RestaurantDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecentOrder.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_RecentOrderRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Promotion.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_PromotionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ProductionResponse.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ProductSet.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Payment.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(OrderTINData.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(OrderStatus.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_OrderStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(OrderOfferProductSet.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductSetRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(OrderOfferProduct.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Order.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_OrderRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(OffersValidation.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_OffersValidationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(OfferOrderProductAction.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_OfferOrderProductActionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(OfferInfo.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Key.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ItemValue.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ItemPrice.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_ItemPriceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Information.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_InformationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Fee.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_FeeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Deposit.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_DepositRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DeliveryOrderingHour.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryOrderingHourRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DeliveryFee.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DeliveryDetails.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CytIngredientGroups.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_CytIngredientGroupsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CyberSourceMerchantData.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_CyberSourceMerchantDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Customization.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_CustomizationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CumulatedTaxInfo.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Component.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_ComponentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ChoiceSolution.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceSolutionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Choice.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CartTimeRestriction.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_CartTimeRestrictionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CartPromotion.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_CartPromotionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CartProduct.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CartOfferBucket.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferBucketRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CartOffer.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BreakDown.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_BreakDownRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AddressAlias.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_AddressAliasRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AdditionalPreparePaymentResult.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_AdditionalPreparePaymentResultRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ProductCacheEntry.class)) {
                    // Remaining ProductCacheEntry objects go to the iterator overload of the
                    // RequestMapperRestaurantCatalog proxy.
                    com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecentOrderCacheEntry.class)) {
                    com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RequestCacheEntry.class)) {
                    com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperOrderStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MenuCategoryCacheEntry.class)) {
                    com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MarketConfigCacheEntry.class)) {
                    com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMarketConfigurationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BaseCart.class)) {
                    // BaseCart is checked last, as in the first chain.
                    com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }
}
