/*
 * Holds the arguments the choice selection screen passes to its choice list, as plain mutable
 * properties. No constructor sets anything: references start null, choiceIndex and
 * ingredientProductIndex start at 0, and nestedChoice starts at false. Each setter stores what it
 * is given with no check or copy.
 */
package com.ralnotra.order.model;

import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct;
import com.ralnotra.mcduikit.widget.McDTextView;
import com.ralnotra.order.listener.ChoiceFragmentListener;

import java.util.List;
import java.util.Map;

/**
 * What the choice selection screen hands its choice list: the product and the choice being chosen,
 * where it sits (choice indexes, nested or not), the save button the list enables, and what was
 * already chosen before (external ids and customizations) so the list can mark it.
 */
public class OrderChoiceSelectionModel {

    /**
     * Gives the list access to the choice flow state declared by ChoiceFragmentListener.
     */
    private ChoiceFragmentListener choiceFragmentListener;
    private CartProduct cartProduct;
    /**
     * A single index kept beside the choiceIndexes list. The two are set separately, so nothing
     * here keeps them in agreement.
     */
    private int choiceIndex;
    private List<Integer> choiceIndexes;
    /**
     * An unset value reads as 0, which looks the same as a real first index.
     */
    private int ingredientProductIndex;
    private boolean nestedChoice;
    private McDTextView save;
    private CartProduct ingredientCartProduct;
    /**
     * Ids are Integers here, while the customisation maps below are keyed by Long. The two lists
     * are set separately, and their sizes are not tied together.
     */
    private List<Integer> alreadySelectedExternalId;
    private List<Map<Long, CartProduct>> alreadySelectedProductCustomisation;

    public ChoiceFragmentListener getChoiceFragmentListener() {
        return choiceFragmentListener;
    }

    public void setChoiceFragmentListener(ChoiceFragmentListener choiceFragmentListener) {
        this.choiceFragmentListener = choiceFragmentListener;
    }

    public CartProduct getCartProduct() {
        return cartProduct;
    }

    public void setCartProduct(CartProduct cartProduct) {
        this.cartProduct = cartProduct;
    }

    public int getChoiceIndex() {
        return choiceIndex;
    }

    public void setChoiceIndex(int choiceIndex) {
        this.choiceIndex = choiceIndex;
    }

    public List<Integer> getChoiceIndexes() {
        // Returns the stored list itself, so a caller's changes show here and in the list passed
        // to setChoiceIndexes.
        return choiceIndexes;
    }

    public void setChoiceIndexes(List<Integer> choiceIndexes) {
        this.choiceIndexes = choiceIndexes;
    }

    public int getIngredientProductIndex() {
        return ingredientProductIndex;
    }

    public void setIngredientProductIndex(int ingredientProductIndex) {
        this.ingredientProductIndex = ingredientProductIndex;
    }

    public boolean isNestedChoice() {
        return nestedChoice;
    }

    public void setNestedChoice(boolean nestedChoice) {
        this.nestedChoice = nestedChoice;
    }

    public McDTextView getSave() {
        return save;
    }

    public void setSave(McDTextView save) {
        this.save = save;
    }

    public CartProduct getIngredientCartProduct() {
        return ingredientCartProduct;
    }

    public void setIngredientCartProduct(CartProduct ingredientCartProduct) {
        this.ingredientCartProduct = ingredientCartProduct;
    }

    public List<Integer> getAlreadySelectedExternalId() {
        return alreadySelectedExternalId;
    }

    public void setAlreadySelectedExternalId(List<Integer> alreadySelectedExternalId) {
        this.alreadySelectedExternalId = alreadySelectedExternalId;
    }

    /**
     * Returns the stored list of maps itself, not a copy.
     */
    public List<Map<Long, CartProduct>> getAlreadySelectedProductCustomisation() {
        return alreadySelectedProductCustomisation;
    }

    public void setAlreadySelectedProductCustomisation(List<Map<Long, CartProduct>> alreadySelectedProductCustomisation) {
        this.alreadySelectedProductCustomisation = alreadySelectedProductCustomisation;
    }
}
