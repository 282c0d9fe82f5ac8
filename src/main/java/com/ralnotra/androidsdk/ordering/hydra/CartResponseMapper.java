/*
 * Rebuilds response cart products as fresh CartProduct objects. transform creates each new
 * product, copies choices merged by product code, then components, then scalar fields, and finally
 * attaches a Base64 JSON snapshot of the input. copyFields is the shared field copier and also
 * copies customizations. copyChoices, copyChoice, addSelectedChoice and buildSelectedChoice call
 * each other recursively to rebuild nested selected choices. transformList maps a whole list in
 * order inside a telemetry time profile tagged with the order type.
 */
package com.ralnotra.androidsdk.ordering.hydra;

import android.util.Base64;
import android.util.LongSparseArray;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.ralnotra.androidsdk.core.persistence.util.PersistenceUtil;
import com.ralnotra.androidsdk.core.telemetry.TelemetryManager;
import com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric;
import com.ralnotra.androidsdk.core.util.EmptyChecker;
import com.ralnotra.androidsdk.core.util.McDUtils;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

@Instrumented
public final class CartResponseMapper {

    public static List<CartProduct> transformList(@NonNull final List<CartProduct> responseData, String orderType) {
        TimeProfileMetric cartTransformMetric =
                TelemetryManager.getInstance().startTimeProfile(
                        "CartResponseTransformer", "transform", orderType, "ECPResponseToCart");
        final List<CartProduct> cartProducts = new ArrayList<>();
        // The output list has one entry per input and keeps the input order.
        int producSize = responseData.size();
        for (int i = 0; i < producSize; i++) {
            cartProducts.add(transform(responseData.get(i)));
        }
        // The metric is only closed on normal return; if transform throws, endTimeProfile is never called for
        // this metric.
        TelemetryManager.getInstance().endTimeProfile(cartTransformMetric);
        return cartProducts;
    }

    /**
     * Copies fields and customizations only, not choices or components. A null input yields a new
     * product with default values, because copyFields ignores null.
     */
    public static CartProduct copyProduct(final CartProduct cartProduct) {
        CartProduct copyCartProduct = new CartProduct();
        copyFields(copyCartProduct, cartProduct);
        return copyCartProduct;
    }

    public static void copyChoices(@NonNull final CartProduct copyCartProduct, @NonNull final CartProduct responseData) {
        // Choices with the same product code are merged into a single entry
        LongSparseArray<CartProduct> mergedChoices = new LongSparseArray<>();
        for (CartProduct choice : responseData.getChoices()) {
            // When an entry for this code already exists, the next choice is copied onto that same
            // object. Its fields are overwritten and its selected choices grow. Example: two
            // choices with code 5 and quantities 1 and 2 give one entry with quantity 2 and two
            // selected-choice entries.
            CartProduct modifiedChoice = mergedChoices.get(choice.getProductCode()) == null ? new CartProduct() : mergedChoices.get(choice.getProductCode());
            copyChoice(modifiedChoice, choice);
            modifiedChoice.setQuantity(choice.getQuantity());
            // The key is read after copying, so it is the code copied from the choice.
            mergedChoices.put(modifiedChoice.getProductCode(), modifiedChoice);
        }
        // LongSparseArray keeps its keys in ascending order, so the merged choices come out sorted
        // by product code, not in response order.
        for (int i = 0; i < mergedChoices.size(); i++) {
            // Appends to whatever choices the target already holds.
            copyCartProduct.getChoices().add(mergedChoices.valueAt(i));
        }
    }

    public static void copyComponents(@NonNull final CartProduct copyCartProduct, @NonNull final CartProduct responseData) {
        for (CartProduct componentProduct : responseData.getComponents()) {
            final CartProduct newCartProduct = new CartProduct();
            // Each component gets its own merged choices as well as its fields, so nested choices
            // survive at component level.
            copyChoices(newCartProduct, componentProduct);
            copyFields(newCartProduct, componentProduct);
            copyCartProduct.getComponents().add(newCartProduct);
        }
    }

    public static void copyCustomizations(@NonNull final CartProduct copyCartProduct, @NonNull final CartProduct responseData) {
        for (CartProduct customization : responseData.getCustomizations()) {
            final CartProduct modifiedCustomization = new CartProduct();
            // copyFields copies each customization's own customizations too, so the full
            // customization tree is rebuilt.
            copyFields(modifiedCustomization, customization);
            copyCartProduct.getCustomizations().add(modifiedCustomization);
        }
    }

    public static void copyFields(@NonNull final CartProduct copiedProduct,
                                  final CartProduct originalCartProduct) {
        // A null source leaves the target unchanged.
        if (originalCartProduct != null) {
            copiedProduct.setCartProductUUID(originalCartProduct.getCartProductUUID());
            copiedProduct.setProductCode(originalCartProduct.getProductCode());
            copiedProduct.setAutoEVM(originalCartProduct.isAutoEVM());
            copiedProduct.setFee(originalCartProduct.isFee());
            copiedProduct.setChangeStatus(originalCartProduct.getChangeStatus());
            copiedProduct.setLight(originalCartProduct.isLight());
            copiedProduct.setPromotional(originalCartProduct.isPromotional());
            // The promo quantity is always reset to 0 and not copied from the source.
            copiedProduct.setPromoQuantity(0);
            copiedProduct.setQuantity(originalCartProduct.getQuantity());
            copiedProduct.setTotalEnergy(originalCartProduct.getTotalEnergy());
            copiedProduct.setTotalValue(originalCartProduct.getTotalValue());
            copiedProduct.setUnitPrice(originalCartProduct.getUnitPrice());
            copiedProduct.setValidationErrorCode(originalCartProduct.getValidationErrorCode());
            copiedProduct.setSugarLevyAmount(originalCartProduct.getSugarLevyAmount());
            copiedProduct.setPromotion(originalCartProduct.getPromotion());
            copiedProduct.setItemSetID(originalCartProduct.getItemSetID());
            copiedProduct.setBuildQuantity(originalCartProduct.getBuildQuantity());
            copiedProduct.setPromotionalChoice(originalCartProduct.isPromotionalChoice());
            copiedProduct.setFloaPrice(originalCartProduct.isFloaPrice());
            copiedProduct.setQuantityGrill(originalCartProduct.getQuantityGrill());
            copiedProduct.setMcCafe(originalCartProduct.isMcCafe());
            copiedProduct.setDefaultQuantity(originalCartProduct.getDefaultQuantity());
            copiedProduct.setChargeThreshold(originalCartProduct.getChargeThreshold());
            copiedProduct.setRefundThreshold(originalCartProduct.getRefundThreshold());
            copiedProduct.setFamilyGroupID(originalCartProduct.getFamilyGroupID());
            copiedProduct.setTypeID(originalCartProduct.getTypeID());
            copiedProduct.setOrderItemType(originalCartProduct.getOrderItemType());
            copiedProduct.setCostInclusive(originalCartProduct.isCostInclusive());
            copiedProduct.setCategoryID(originalCartProduct.getCategoryID());
            copiedProduct.setTotalTax(originalCartProduct.getTotalTax());
            copiedProduct.setRealPricedQuantityPerGrill(originalCartProduct.getRealPricedQuantityPerGrill());
            copiedProduct.setNoTax(originalCartProduct.isNoTax());
            copiedProduct.setIndex(originalCartProduct.getIndex());
            copiedProduct.setDisplayApart(originalCartProduct.isDisplayApart());
            copiedProduct.setReferencePriceProductCode(originalCartProduct.getReferencePriceProductCode());
            copiedProduct.setMaxQuantity(originalCartProduct.getMaxQuantity());
            // canInclude is always set to true, whatever the source holds.
            copiedProduct.setCanInclude(true);
            copiedProduct.setItemPrice(originalCartProduct.getItemPrice());
            // List fields are copied only when non-empty, converted to Realm containers. An empty
            // or null source leaves the target's existing value in place.
            if (EmptyChecker.isNotEmpty(originalCartProduct.getMenuTypes())) {
                copiedProduct.setMenuTypes(PersistenceUtil.getAsRealmIntegers(originalCartProduct.getMenuTypes()));
            }
            if (EmptyChecker.isNotEmpty(originalCartProduct.getItemValues())) {
                copiedProduct.setItemValues(PersistenceUtil.getAsRealmList(originalCartProduct.getItemValues()));
            }
            if (EmptyChecker.isNotEmpty(originalCartProduct.getTimeRestriction())) {
                copiedProduct.setTimeRestriction(PersistenceUtil.getAsRealmList(originalCartProduct.getTimeRestriction()));
            }
            if (EmptyChecker.isNotEmpty(originalCartProduct.getDayPart())) {
                copiedProduct.setDayPart(PersistenceUtil.getAsRealmIntegers(originalCartProduct.getDayPart()));
            }
            if (EmptyChecker.isNotEmpty(originalCartProduct.getDisclaimerIDs())) {
                copiedProduct.setDisclaimerIDs(PersistenceUtil.getAsRealmIntegers(originalCartProduct.getDisclaimerIDs()));
            }
            // Each call appends customizations, so a target copied onto twice, as in a copyChoices
            // merge, collects both sets.
            if (EmptyChecker.isNotEmpty(originalCartProduct.getCustomizations())) {
                copyCustomizations(copiedProduct, originalCartProduct);
            }
        }
    }

    public static void copyChoice(@NonNull final CartProduct copyCartProduct, final CartProduct inputProduct) {
        // If the target has no choices, the second condition is never evaluated. Otherwise the
        // input's selected choice must be non-null.
        if (EmptyChecker.isNotEmpty(copyCartProduct.getChoices())
                && EmptyChecker.isNotEmpty(inputProduct.getSelectedChoice().getChoices())) {
            // Builds the nested entry from the first choice inside the selected choice.
            CartProduct addSelectedChoices = buildSelectedChoice(inputProduct.getSelectedChoice().getChoices());
            if (addSelectedChoices != null) {
                copyCartProduct.getSelectedChoices().add(addSelectedChoices);
            } else {
                addSelectedChoice(copyCartProduct, inputProduct);
            }
        } else {
            addSelectedChoice(copyCartProduct, inputProduct);
        }
        // Scalar fields are copied after the selected-choice work and overwrite the same fields on
        // a merged target.
        copyFields(copyCartProduct, inputProduct);
    }

    public static CartProduct transform(final CartProduct inputProduct) {
        CartProduct cartProduct = new CartProduct();
        copyChoices(cartProduct, inputProduct);
        copyComponents(cartProduct, inputProduct);
        copyFields(cartProduct, inputProduct);
        // The whole unchanged input is serialized to JSON with the date-aware Gson and stored
        // Base64-encoded, so the copy carries the full response item alongside its rebuilt fields.
        Gson gsonWithDate = McDUtils.getGsonWithDate();
        String productInfo = !(gsonWithDate instanceof Gson)
                ? gsonWithDate.toJson(inputProduct) : GsonInstrumentation.toJson(gsonWithDate, inputProduct);
        cartProduct.setOriginalCartProduct(Base64.encodeToString(productInfo.getBytes(), Base64.DEFAULT));
        return cartProduct;
    }

    /**
     * Nothing is added when the choice has no selected choice; the added entry takes the outer choice's
     * quantity, not the selected choice's.
     */
    public static void addSelectedChoice(final CartProduct copyCartProduct, final CartProduct choice) {
        // The copy is made before the null check. A null selected choice produces a blank product
        // that is then discarded.
        CartProduct innerChoice = copyProduct(choice.getSelectedChoice());
        if (choice.getSelectedChoice() != null) {
            // Copies the selected choice's own choices into the copy, recursing through copyChoice
            // for deeper levels.
            copyChoices(innerChoice, choice.getSelectedChoice());
            innerChoice.setQuantity(choice.getQuantity());
            copyCartProduct.getSelectedChoices().add(innerChoice);
        }
    }

    /**
     * Uses only the first product, so the list must be non-empty or get(0) throws.
     */
    public static CartProduct buildSelectedChoice(final List<CartProduct> choiceProducts) {
        CartProduct masterSelectedChoice = new CartProduct();
        copyChoice(masterSelectedChoice, choiceProducts.get(0));
        return masterSelectedChoice;
    }
}
