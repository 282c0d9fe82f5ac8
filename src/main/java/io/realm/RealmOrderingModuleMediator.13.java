package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;
import java.util.List;

/**
 * This mediator covers one fixed set of model classes: the catalog models, the basket models, the
 * cache entry classes and BaseCart. Each class maps to one generated proxy in newInstance. The
 * chain holds one branch per class, so the list of classes here and the set of branches must stay
 * in step.
 */
@io.realm.annotations.RealmModule
public class RealmOrderingModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * The unchecked warning is suppressed for the whole method because every branch returns a
     * generated proxy typed as E. clazz.cast still checks each returned object at runtime, so a
     * proxy that did not extend the requested model class would fail here with a
     * ClassCastException rather than later in calling code.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <E extends io.realm.RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is a thread-local slot, so every thread has its own. It is filled here,
        // before any proxy is built, because each proxy constructor reads its realm, row and
        // column info from this slot, not from constructor arguments. Creating a proxy on this
        // thread outside this pattern would pick up whatever the slot holds at that moment.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The values must be set before the proxy is constructed, so this line has to come
            // first inside the try. If baseRealm is not a BaseRealm, the cast throws before
            // anything is stored, and the finally block clears a slot that was never filled.
            // acceptDefaultValue and excludeFields are passed through unchanged for the proxy to
            // read during construction.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The class is checked before the lookup chain, so a bad argument fails at this point
            // and never reaches the equality tests below.
            checkClass(clazz);

            // Branches match the exact class with equals, not isAssignableFrom, so a subclass of a
            // listed model takes no branch and falls through to the exception at the end. Because
            // every test is an exact match, at most one branch can apply and the order of the
            // branches does not change the result. Any model class added to this module needs its
            // own branch here, or creating it will throw.
            if (clazz.equals(com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCatalogInfo.class)) {
                // Each proxy is created with its no-argument constructor. This only works because
                // its row and column info are already in the thread-local context set a few lines
                // above, so the order of the set call and the proxy construction must not be
                // reversed.
                return clazz.cast(new com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCatalogInfoRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCartOfferBucketInfo.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCartOfferBucketInfoRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.VolumePrice.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_catalog_VolumePriceRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.TimeRestriction.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_catalog_TimeRestrictionRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.TenderType.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_catalog_TenderTypeRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.SmartRouting.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_catalog_SmartRoutingRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.RestaurantCatalog.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_catalog_RestaurantCatalogRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.PromotionRestriction.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_catalog_ProductPriceRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductNutrition.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNameRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_catalog_ProductDimensionRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductCategory.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.Product.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.Price.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_catalog_PriceRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethodLabel.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethod.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.POD.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_catalog_PODRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeNameRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategoryName.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryNameRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MarketConfiguration.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.FeedbackType.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_catalog_FeedbackTypeRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.CytGroupDisplayOrder.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_catalog_CytGroupDisplayOrderRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.CategoryProduct.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TaxType.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_TaxTypeRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TaxDefinitions.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_TaxDefinitionsRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TaxChain.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_TaxChainRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TableService.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_TableServiceRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TINAddress.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_TINAddressRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Saving.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_SavingRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.RestaurantData.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_RestaurantDataRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_RecentOrderRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Promotion.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_PromotionRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ProductionResponse.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Payment.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OrderTINData.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_OrderStatusRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductSetRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Order.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_OrderRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OffersValidation.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_OffersValidationRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OfferOrderProductAction.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_OfferOrderProductActionRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Key.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_ItemPriceRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Information.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_InformationRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Fee.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_FeeRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Deposit.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_DepositRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryOrderingHour.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryOrderingHourRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryFee.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryDetails.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CytIngredientGroups.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_CytIngredientGroupsRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CyberSourceMerchantData.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_CyberSourceMerchantDataRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Customization.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_CustomizationRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Component.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_ComponentRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ChoiceSolution.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceSolutionRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Choice.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_CartTimeRestrictionRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_CartPromotionRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartOfferBucket.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferBucketRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.BreakDown.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_BreakDownRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.AddressAlias.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_AddressAliasRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.AdditionalPreparePaymentResult.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_AdditionalPreparePaymentResultRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.ProductCacheEntry.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.RecentOrderCacheEntry.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.RequestCacheEntry.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperOrderStatusRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.MenuCategoryCacheEntry.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.MarketConfigCacheEntry.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMarketConfigurationRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.internal.BaseCart.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxy());
            } else {
                // Reached only when clazz matches none of the classes listed above. The exception
                // still passes through the finally block below, so the thread-local context is
                // cleared before it reaches the caller.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // This clear runs on every exit: a normal return, the missing-proxy exception, a
            // failed cast of baseRealm, or an exception from a proxy constructor. Without it, a
            // failed lookup would leave this row and column info in the thread-local slot, and the
            // next object built on the same thread could bind to the wrong row.
            objectContext.clear();
        }
    }

}
