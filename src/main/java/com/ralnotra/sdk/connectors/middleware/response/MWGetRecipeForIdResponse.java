/*
 * Wraps a single recipe item read from the JSON key item, exposing it through a getter and a
 * setter and printing it in toString.
 */
package com.ralnotra.sdk.connectors.middleware.response;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.sdk.connectors.middleware.model.MWRecipeForIdItem;

import java.io.Serializable;

//@formatter:off
public class MWGetRecipeForIdResponse implements Serializable {

    @SerializedName("item")
    public MWRecipeForIdItem mItem;

    public MWRecipeForIdItem getItem() {
        return mItem;
    }

    public void setItem(MWRecipeForIdItem mItem) {
        this.mItem = mItem;
    }

    @Override
    public String toString() {
        // Embeds the item's own toString, so the output shows null when no item has been set.
        return "MWGetRecipeForIdResponse{" +
                "mItem=" + mItem +
                '}';
    }
}
//@formatter:on
