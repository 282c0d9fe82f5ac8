package com.ralnotra.mcdcoreapp.common.model;

import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct;

/**
 * What a choice's cost label is worked out from (ProductPriceInteractor.choiceCostText): the
 * selected solution and its parent choice, the quantity picked, the price the label is measured
 * against (minValue, baseReferencePrice) and where the label is shown.
 */
public class ChoiceCostTextModel {

    private CartProduct selectedSolutionNew;
    private CartProduct selectedChoiceParentNew;
    private int currentQuantity;
    private boolean fromOutside;
    private boolean nestedPriceEnable;
    private boolean anyParentChoiceCostInclusive;
    private boolean isSubChoice;
    private boolean forceUpChargeEligible;
    private double minValue;
    private double baseReferencePrice;
    private double sugarLevyAmount;

    public CartProduct getSelectedSolutionNew() {
        return selectedSolutionNew;
    }

    public void setSelectedSolutionNew(CartProduct selectedSolutionNew) {
        this.selectedSolutionNew = selectedSolutionNew;
    }

    public CartProduct getSelectedChoiceParentNew() {
        return selectedChoiceParentNew;
    }

    public void setSelectedChoiceParentNew(CartProduct selectedChoiceParentNew) {
        this.selectedChoiceParentNew = selectedChoiceParentNew;
    }

    public int getCurrentQuantity() {
        return currentQuantity;
    }

    public void setCurrentQuantity(int currentQuantity) {
        this.currentQuantity = currentQuantity;
    }

    /** Whether the label is asked for from the menu's top level (not from a nested choice). */
    public boolean isFromOutside() {
        return fromOutside;
    }

    public void setFromOutside(boolean fromOutside) {
        this.fromOutside = fromOutside;
    }

    /** Whether nested choice levels add their price too. */
    public boolean isNestedPriceEnable() {
        return nestedPriceEnable;
    }

    public void setNestedPriceEnable(boolean nestedPriceEnable) {
        this.nestedPriceEnable = nestedPriceEnable;
    }

    public boolean isAnyParentChoiceCostInclusive() {
        return anyParentChoiceCostInclusive;
    }

    public void setAnyParentChoiceCostInclusive(boolean anyParentChoiceCostInclusive) {
        this.anyParentChoiceCostInclusive = anyParentChoiceCostInclusive;
    }

    public boolean isIsSubChoice() {
        return isSubChoice;
    }

    public void setSubChoice(boolean subChoice) {
        this.isSubChoice = subChoice;
    }

    public void setForceUpChargeEligible(boolean forceUpChargeEligible) {
        this.forceUpChargeEligible = forceUpChargeEligible;
    }

    public double getMinValue() {
        return minValue;
    }

    public void setMinValue(double minValue) {
        this.minValue = minValue;
    }

    public double getBaseReferencePrice() {
        return baseReferencePrice;
    }

    public void setBaseReferencePrice(double baseReferencePrice) {
        this.baseReferencePrice = baseReferencePrice;
    }

    public void setSugarLevyAMount(double sugarLevyAmount) {
        this.sugarLevyAmount = sugarLevyAmount;
    }
}
