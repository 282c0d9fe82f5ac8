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
import java.util.Set;

/**
 * Realm module mediator for the ordering model classes. It maps each model class to the name Realm
 * stores it under and reports which of those classes declare a primary key.
 */
@RealmModule
public class SharedRealmOrderingModuleMediator extends RealmProxyMediator {

    // Model classes managed by this module.
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    /**
     * Returns the shared static set itself, so every caller sees the same instance.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Returns the name Realm uses for this class's table. The name is part of the stored schema,
     * so changing a returned string changes which table the class reads and writes, and existing
     * data under the old name would need a migration.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Runs before the lookup so an unusable argument fails here, not partway through the
        // chain.
        checkClass(clazz);

        // Matching uses equals, so only the exact model class is found; a subclass or proxy class
        // falls through to the exception at the end. No two branches can match the same class, so
        // the branch order does not affect the result.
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
            // The stored name "Pod" differs in case from the class name POD. Keep it as is, or the
            // class would be bound to a different table.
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
            // The stored name "TinAddress" differs in case from the class name TINAddress. Keep it
            // as is, or the class would be bound to a different table.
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
            // The stored name "OrderTinData" differs in case from the class name OrderTINData.
            // Keep it as is, or the class would be bound to a different table.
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
            // The cache entry classes are stored under "RequestMapper..." names, not their own
            // class names. These five strings must stay unchanged for previously cached rows to
            // remain reachable.
            return "RequestMapperRestaurantCatalog";
        } else if (clazz.equals(RecentOrderCacheEntry.class)) {
            return "RequestMapperRecentOrder";
        } else if (clazz.equals(RequestCacheEntry.class)) {
            return "RequestMapperOrderStatus";
        } else if (clazz.equals(MenuCategoryCacheEntry.class)) {
            return "RequestMapperMenuCategory";
        } else if (clazz.equals(MarketConfigCacheEntry.class)) {
            return "RequestMapperMarketConfiguration";
        } else if (clazz.equals(BaseCart.class)) {
            return "BaseCart";
        } else {
            // Any class without a branch above ends here, including a class this module does not
            // manage.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Lists the classes with a primary key. Unlike the name lookup, this uses isAssignableFrom, so
     * a subclass of one of these classes also counts as keyed. Every other class in the module is
     * treated as having no primary key, so a class that gains or loses a key must be added to or
     * removed from this list.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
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

}
