package com.ralnotra.mcdcoreapp.order.model;

import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A choice that may itself hold nested choices under a label.
 */
public class ProductMealChoiceModel extends ProductChoiceModel {
    /**
     * List of items for the meal that are available for selection
     */
    public List<ProductMealChoiceModel> choices;

    /**
     * Label of the list of items available for selection
     */
    public String label;

    public void setChoices(List<ProductMealChoiceModel> choices) {
        this.choices = choices;
    }

    /**
     * Gets the total number of choices
     *
     * @return the number of choices
     */
    public int getChoiceCount() {
        // A null list is replaced by an empty one, so this returns 0 and later reads of choices
        // see an empty list, not null.
        if(choices == null) {
            choices = new ArrayList<>();
        }
        return choices.size();
    }

    /**
     * Get the label for the choices
     *
     * @return the label
     */
    public String getLabel() {
        return this.label;
    }

    /**
     * Joins each choice's full name with the separator, none before the first or after the last:
     * names "A" and "B" with ", " give "A, B". Empty or null choices give "".
     */
    public String joinFullNames(final String separator) {
        String result = "";
        if (!AppCoreUtils.isEmpty(choices)) {
            result += choices.get(0).getFullName();
            for(int i = 1; i < choices.size(); i++) {
                result += separator + choices.get(i).getFullName();
            }
        }
        return result;
    }

    public void setLabel(final String label) {
        this.label = label;
    }
}
