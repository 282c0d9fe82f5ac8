package io.realm;

import com.ralnotra.androidsdk.ordering.hydra.MarketConfigCacheEntry;
import com.ralnotra.androidsdk.ordering.hydra.MenuCategoryCacheEntry;
import com.ralnotra.androidsdk.ordering.hydra.ProductCacheEntry;
import com.ralnotra.androidsdk.ordering.hydra.RecentOrderCacheEntry;
import com.ralnotra.androidsdk.ordering.hydra.RequestCacheEntry;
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
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;

/**
 * Mediator for every model stored in the shared ordering realm. Each model class is paired with
 * its own proxy, and that proxy supplies the column indices Realm uses to read and write the
 * model's table.
 */
@RealmModule
public class SharedRealmOrderingModuleMediator extends RealmProxyMediator {

    /**
     * Builds the column lookup for a single model class from the schema of the open realm. It is
     * called once per model when the schema is set up, and the result is reused for every object
     * of that class. Matching uses equals on the exact class, so a subclass or proxy class passed
     * in here matches no branch.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Rejects any class outside this module before any branch runs, so a stray model never
        // reaches the fall-through exception as if it were simply unmapped.
        checkClass(clazz);

        // The two persistence-model entries come first. The order of the branches only affects how
        // many comparisons a lookup takes, because each class matches at most one branch.
        if (clazz.equals(RestaurantCatalogInfo.class)) {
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
        // RestaurantCatalog gets its own proxy, separate from RestaurantCatalogInfo above. The two
        // must not share column info.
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
        // Product is kept separate from CategoryProduct, CartProduct and OrderOfferProduct. Each
        // has its own table and columns.
        if (clazz.equals(Product.class)) {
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
        // MenuCategory and MenuCategoryName are distinct tables, even though one looks like a part
        // of the other.
        if (clazz.equals(MenuCategory.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxy.createColumnInfo(schemaInfo);
        }
        // This is the stored model for market configuration, as opposed to the cache-entry branch
        // further down.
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
        // RecentOrder is the model table. The cached form of recent orders maps through the
        // request-mapper proxy near the end.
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
        // OrderStatus is the model table, separate from the request-cache proxy that carries the
        // same name.
        if (clazz.equals(OrderStatus.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_OrderStatusRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(OrderOfferProductSet.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductSetRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(OrderOfferProduct.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxy.createColumnInfo(schemaInfo);
        }
        // Order gets its own proxy. Nested types such as Payment, Fee and Promotion each have
        // their own branch, so every linked object is resolved through this same method.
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
        // CartOfferBucket is paired here with its own proxy. RestaurantCartOfferBucketInfo at the
        // top is a different table.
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
        // The proxy picked here is named after a request mapper, not after ProductCacheEntry, so
        // this pair cannot be found by matching names. Renaming either side means updating this
        // branch by hand. The same holds for the four cache-entry branches below.
        if (clazz.equals(ProductCacheEntry.class)) {
            return com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxy.createColumnInfo(schemaInfo);
        }
        // RecentOrderCacheEntry is paired with the RecentOrder request-mapper proxy. That pairing
        // is the only link between them, so keep it in step with the proxy's own column layout.
        if (clazz.equals(RecentOrderCacheEntry.class)) {
            return com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxy.createColumnInfo(schemaInfo);
        }
        // RequestCacheEntry resolves to the OrderStatus request-mapper proxy. Moving this to
        // another proxy would give the entry a different column set against the same stored table.
        if (clazz.equals(RequestCacheEntry.class)) {
            return com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperOrderStatusRealmProxy.createColumnInfo(schemaInfo);
        }
        // MenuCategoryCacheEntry uses the MenuCategory request-mapper proxy, not the MenuCategory
        // model proxy above. Those are two separate tables.
        if (clazz.equals(MenuCategoryCacheEntry.class)) {
            return com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxy.createColumnInfo(schemaInfo);
        }
        // MarketConfigCacheEntry uses the MarketConfiguration request-mapper proxy, kept apart
        // from the MarketConfiguration model proxy above.
        if (clazz.equals(MarketConfigCacheEntry.class)) {
            return com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMarketConfigurationRealmProxy.createColumnInfo(schemaInfo);
        }
        // BaseCart is the only internal-package model. Like the others, it needs this branch, or
        // building the schema ends in the exception below.
        if (clazz.equals(BaseCart.class)) {
            return com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxy.createColumnInfo(schemaInfo);
        }
        // Reached only when the class passed the membership check but no branch matched. That
        // means a model was added to the module without a branch here, and the method throws
        // instead of returning null.
        throw getMissingProxyClassException(clazz);
    }
}
