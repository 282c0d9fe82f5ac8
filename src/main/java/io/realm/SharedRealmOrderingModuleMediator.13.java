package io.realm;

import com.ralnotra.androidsdk.ordering.hydra.RequestMapperMarketConfiguration;
import com.ralnotra.androidsdk.ordering.hydra.RequestMapperMenuCategory;
import com.ralnotra.androidsdk.ordering.hydra.RequestMapperOrderStatus;
import com.ralnotra.androidsdk.ordering.hydra.RequestMapperRecentOrder;
import com.ralnotra.androidsdk.ordering.hydra.RequestMapperRestaurantCatalog;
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
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.List;

/**
 * A RealmProxyMediator per library/module that takes care of the RealmModule.
 */
@RealmModule
public class SharedRealmOrderingModuleMediator extends RealmProxyMediator {

    /**
     * Builds the proxy object for a model class bound to the given row. Each supported class maps
     * to exactly one proxy type, and a class with no branch here ends in an exception instead of
     * returning null.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The object context is per thread, so concurrent calls on other threads each get their
        // own slot and do not overwrite this one.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The context must be filled before any proxy constructor runs, because the proxy
            // takes its realm, row, column info and default-value and excluded-field settings from
            // this thread's context rather than from arguments. Reordering this below the branches
            // would leave the new proxy bound to nothing or to stale state.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Rejects a class that is not a valid model type before any proxy is built. Because it
            // runs inside the try, the finally block still clears the context when it throws.
            checkClass(clazz);

            // Matching uses exact class equality, so a subclass of a listed model never matches
            // its parent's branch and ends in the missing-proxy exception. Since each class has at
            // most one branch, the order of the branches does not change the result.
            if (clazz.equals(RestaurantCatalogInfo.class)) {
                // The cast succeeds because the proxy type is a subtype of the class that was just
                // matched. A mismatched pairing added here would fail at runtime with a
                // ClassCastException, not at compile time.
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
            } else if (clazz.equals(RequestMapperRestaurantCatalog.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxy());
            } else if (clazz.equals(RequestMapperRecentOrder.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxy());
            } else if (clazz.equals(RequestMapperOrderStatus.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperOrderStatusRealmProxy());
            } else if (clazz.equals(RequestMapperMenuCategory.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxy());
            } else if (clazz.equals(RequestMapperMarketConfiguration.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMarketConfigurationRealmProxy());
            } else if (clazz.equals(BaseCart.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxy());
            } else {
                // An unknown class is reported by throwing rather than by returning null, so
                // callers never receive a null proxy from this method.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally runs on success, on the checkClass failure and on the
            // missing-proxy throw. Without it, the next proxy created on this thread could
            // silently bind to this call's row and column info.
            objectContext.clear();
        }

    }

}
