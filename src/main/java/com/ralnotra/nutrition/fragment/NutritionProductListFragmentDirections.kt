/*
 * Builds the navigation action that carries four arguments from the product list screen to the
 * nutrition details screen. The companion factory creates the action, whose constructor copies the
 * values into a private map. The navigation library reads that action through getActionId and
 * getArguments, and getArguments repacks the map into a Bundle under the same keys. equals and
 * hashCode compare the four values plus the action id, so two actions built from the same values
 * count as equal.
 */
package com.ralnotra.nutrition.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralnotra.nutrition.R
import java.util.HashMap

class NutritionProductListFragmentDirections {

    /**
     * The constructor is internal, so code outside this module has to go through the companion
     * factory to build the action.
     */
    class ActionNutritionProductListToNutritionDetailsFragment internal constructor(externalId: String?, recipeId: Int, CATEGORYNAME: String?, MENUNAME: String?) : NavDirections {
        // Navigation arguments, keyed by their bundle names
        private val arguments = HashMap<String, Any?>()

        /**
         * This init block is the only place that writes to the map, and it stores all four keys
         * even when a value is null. So every containsKey check below is true on both sides.
         */
        init {
            arguments["external_id"] = externalId
            arguments["recipe_id"] = recipeId
            arguments["CATEGORY_NAME"] = CATEGORYNAME
            arguments["MENU_NAME"] = MENUNAME
        }

        fun getExternalId(): String? {
            return arguments!!["external_id"] as String?
        }

        fun getRecipeId(): Int {
            // The unchecked cast succeeds because init always stores recipeId as a non-null Int.
            return arguments!!["recipe_id"] as Int
        }

        fun getCATEGORYNAME(): String? {
            return arguments!!["CATEGORY_NAME"] as String?
        }

        fun getMENUNAME(): String? {
            return arguments!!["MENU_NAME"] as String?
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other == null || javaClass != other.javaClass) {
                return false
            }
            // The cast cannot fail here, because the javaClass check above has already returned
            // false for any other type.
            var that = other as ActionNutritionProductListToNutritionDetailsFragment
            if (arguments!!.containsKey("external_id") != that.arguments!!.containsKey("external_id")) {
                return false
            }
            if (getExternalId() != null) {
                if (getExternalId() != that.getExternalId()) {
                    return false
                }
            } else {
                if (that.getExternalId() != null) {
                    return false
                }
            }
            if (arguments!!.containsKey("recipe_id") != that.arguments!!.containsKey("recipe_id")) {
                return false
            }
            // The recipe id is a primitive Int, so no null handling is needed before comparing it.
            if (getRecipeId() != that.getRecipeId()) {
                return false
            }
            if (arguments!!.containsKey("CATEGORY_NAME") != that.arguments!!.containsKey("CATEGORY_NAME")) {
                return false
            }
            if (getCATEGORYNAME() != null) {
                if (getCATEGORYNAME() != that.getCATEGORYNAME()) {
                    return false
                }
            } else {
                if (that.getCATEGORYNAME() != null) {
                    return false
                }
            }
            if (arguments!!.containsKey("MENU_NAME") != that.arguments!!.containsKey("MENU_NAME")) {
                return false
            }
            if (getMENUNAME() != null) {
                if (getMENUNAME() != that.getMENUNAME()) {
                    return false
                }
            } else {
                if (that.getMENUNAME() != null) {
                    return false
                }
            }

            // getActionId returns the same resource id for every instance, so this final check
            // only matters if that id is changed.
            return getActionId() == that.getActionId()
        }

        override fun hashCode(): Int {
            var result = 1
            // Null strings count as 0. For example, with all strings null and recipeId 5, the
            // result goes 1 → 31 → 966 → 29946 → 928326, then 928326×31 plus the action id. Int
            // overflow wraps silently, which is acceptable for a hash.
            result = 31 * result + if (getExternalId() != null) getExternalId()!!.hashCode() else 0
            result = 31 * result + getRecipeId()
            result = 31 * result + if (getCATEGORYNAME() != null) getCATEGORYNAME()!!.hashCode() else 0
            result = 31 * result + if (getMENUNAME() != null) getMENUNAME()!!.hashCode() else 0
            result = 31 * result + getActionId()
            return result
        }

        /**
         * A fresh Bundle is built on each call, so a receiver that changes it does not touch the
         * stored map. A null string is stored as a null entry under its key rather than being left
         * out.
         */
        override fun getArguments(): Bundle {
            var result = Bundle()
            if (arguments!!.containsKey("external_id")) {
                result.putString("external_id", arguments!!["external_id"] as String?)
            }
            if (arguments!!.containsKey("recipe_id")) {
                result.putInt("recipe_id", arguments!!["recipe_id"] as Int)
            }
            if (arguments!!.containsKey("CATEGORY_NAME")) {
                result.putString("CATEGORY_NAME", arguments!!["CATEGORY_NAME"] as String?)
            }
            if (arguments!!.containsKey("MENU_NAME")) {
                result.putString("MENU_NAME", arguments!!["MENU_NAME"] as String?)
            }
            return result
        }

        /**
         * This resource id names the action in the navigation graph that the navigation library
         * follows.
         */
        override fun getActionId(): Int {
            return R.id.action_nutritionProductList_to_nutritionDetailsFragment
        }

        /**
         * Null arguments appear in the output as the text "null".
         */
        override fun toString(): String {
            return "ActionNutritionProductListToNutritionDetailsFragment(actionId=" + getActionId() + "){" +
                    "externalId=" + getExternalId() + ", " + "recipeId=" + getRecipeId() + ", " +
                    "CATEGORYNAME=" + getCATEGORYNAME() + ", " + "MENUNAME=" + getMENUNAME() + "}"
        }
    }

    companion object {

        @JvmStatic
        fun actionNutritionProductListToNutritionDetailsFragment(externalId: String?, recipeId: Int, CATEGORYNAME: String?, MENUNAME: String?): ActionNutritionProductListToNutritionDetailsFragment {
            return ActionNutritionProductListToNutritionDetailsFragment(externalId, recipeId, CATEGORYNAME, MENUNAME)
        }
    }
}
