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

/**
 * Realm module mediator that declares which model classes make up this schema. The set below is
 * the complete list, so a model class left out of it is not part of this module.
 */
@RealmModule
public class SharedRealmOrderingModuleMediator extends RealmProxyMediator {

    // Model classes that belong to this Realm module
    public static final Set<Class<? extends RealmModel>> modelClasses;
    static {
        // Capacity 78 matches the number of classes added below. HashSet rounds this up to a
        // 128-slot table with a resize threshold of 96 (128 * 0.75), so all 78 entries fit without
        // rehashing. If the list grows past 96, one resize happens during class initialisation,
        // which costs little but makes the hint stale.
        Set<Class<? extends RealmModel>> modelClasseSet = new HashSet<Class<? extends RealmModel>>(78);
        // The order of these adds carries no meaning. A HashSet does not keep insertion order, so
        // code iterating modelClasses must not rely on this sequence. Adding a class twice is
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
        modelClasseSet.add(TINAddress.class);
        modelClasseSet.add(Saving.class);
        modelClasseSet.add(RestaurantData.class);
        modelClasseSet.add(RecentOrder.class);
        modelClasseSet.add(Promotion.class);
        modelClasseSet.add(ProductionResponse.class);
        modelClasseSet.add(ProductSet.class);
        modelClasseSet.add(Payment.class);
        modelClasseSet.add(OrderTINData.class);
        modelClasseSet.add(OrderStatus.class);
        modelClasseSet.add(OrderOfferProductSet.class);
        modelClasseSet.add(OrderOfferProduct.class);
        modelClasseSet.add(Order.class);
        modelClasseSet.add(OffersValidation.class);
        modelClasseSet.add(OfferOrderProductAction.class);
        modelClasseSet.add(OfferInfo.class);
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
        // The cache-entry classes and BaseCart are registered alongside the network models. Any
        // class that is persisted through this module must appear here, not only the types that
        // come from the catalog and basket packages.
        modelClasseSet.add(ProductCacheEntry.class);
        modelClasseSet.add(RecentOrderCacheEntry.class);
        modelClasseSet.add(RequestCacheEntry.class);
        modelClasseSet.add(MenuCategoryCacheEntry.class);
        modelClasseSet.add(MarketConfigCacheEntry.class);
        modelClasseSet.add(BaseCart.class);
        // The published set is a read-only view, so callers cannot add or remove model classes at
        // runtime; any attempt throws UnsupportedOperationException. Because the backing HashSet
        // is local to this static block, nothing else holds a reference that could change it after
        // class initialisation.
        modelClasses = Collections.unmodifiableSet(modelClasseSet);
    }

}
