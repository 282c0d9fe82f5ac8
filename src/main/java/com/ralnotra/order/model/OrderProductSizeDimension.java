/*
 * Plain model for one size choice of a product: whether it is selected, a short label, two int
 * image values for the selected and unselected states, and a linked Product. Each getter and
 * setter first reports the call, and any argument, to Meldelio.evaluateEvent and then reads or
 * writes its field. No validation is done, so null strings, a null product and any int value are
 * stored exactly as given.
 */
package com.ralnotra.order.model;

import com.meldelio.Meldelio;
import com.ralnotra.sdk.modules.AppModel;
import com.ralnotra.sdk.modules.models.Product;

public class OrderProductSizeDimension extends AppModel {
    /**
     * Starts as false until setSelectedDimension is called.
     */
    private boolean selectedDimension;
    private String displayShortName;
    private int selectedStateImage;
    private int unselectedStateImage;
    /**
     * Starts as null until setRecipe is called.
     */
    private Product recipe;

    public boolean isSelectedDimension() {
        Meldelio.evaluateEvent(this, "isSelectedDimension", null);
        return selectedDimension;
    }

    public void setSelectedDimension(boolean selectedDimension) {
        // The boolean is boxed because Meldelio takes an Object array of arguments.
        Meldelio.evaluateEvent(this, "setSelectedDimension", new Object[]{new Boolean(selectedDimension)});
        this.selectedDimension = selectedDimension;
    }

    public String getDisplayShortName() {
        Meldelio.evaluateEvent(this, "getDisplayShortName", null);
        return displayShortName;
    }

    public void setDisplayShortName(String displayShortName) {
        Meldelio.evaluateEvent(this, "setDisplayShortName", new Object[]{displayShortName});
        this.displayShortName = displayShortName;
    }

    public int getSelectedStateImage() {
        Meldelio.evaluateEvent(this, "getSelectedStateImage", null);
        return selectedStateImage;
    }

    public void setSelectedStateImage(int selectedStateImage) {
        // The int is boxed for the Meldelio argument array.
        Meldelio.evaluateEvent(this, "setSelectedStateImage", new Object[]{new Integer(selectedStateImage)});
        this.selectedStateImage = selectedStateImage;
    }

    public int getUnselectedStateImage() {
        Meldelio.evaluateEvent(this, "getUnselectedStateImage", null);
        return unselectedStateImage;
    }

    public void setUnselectedStateImage(int unselectedStateImage) {
        Meldelio.evaluateEvent(this, "setUnselectedStateImage", new Object[]{new Integer(unselectedStateImage)});
        this.unselectedStateImage = unselectedStateImage;
    }

    public Product getRecipe() {
        Meldelio.evaluateEvent(this, "getRecipe", null);
        return recipe;
    }

    /**
     * Keeps the Product reference itself, so later changes to that object show through getRecipe.
     */
    public void setRecipe(Product recipe) {
        Meldelio.evaluateEvent(this, "setRecipe", new Object[]{recipe});
        this.recipe = recipe;
    }
}
