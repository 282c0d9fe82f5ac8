package com.ralnotra.nutrition.helpers

import com.ralnotra.androidsdk.nutrition.network.model.Nutrient
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils

/**
 * Supports formatting of nutrients
 */
abstract class BaseNutritionHelper {

    /**
     * Should include required nutrients
     */
    abstract fun shouldIncludeRequiredNutrients(): Boolean

    /**
     * Should trim the additional ingredient statement
     */
    abstract fun shouldTrimValues(): Boolean

    /**
     * Get the nutrients that needs to be supported
     */
    abstract fun getRequiredNutrientNames(): Array<String>

    /**
     * List of nutrients ids that needs to be supported
     */
    abstract fun getConfiguredNutrientIds(): List<Double>?

    /**
     * Is nutrition sorting enabled
     */
    abstract fun isNutritionSortEnabled(): Boolean

    /**
     * Is full nutrition
     */
    abstract fun isFullNutritionDisplay(): Boolean

    /**
     * show allergen container inside
     */
    abstract fun isAllergenIngredientsShown(): Boolean

    /**
     * show nutrition with row based layout
     */

    abstract fun isRowBasedLayoutEnabled(): Boolean

    /** Show the "contains" prefix before the allergens */
    abstract fun isContainAllergensVisible(): Boolean

    /** Show the "may contain" prefix before the additional allergens */
    abstract fun isMayContainAllergensVisible(): Boolean

    /**
     * Filter the nutrients and, when required nutrients are included, order them by the required nutrient names.
     *
     * @param unsortedNutrientList
     */
    fun processNutrients(unsortedNutrientList: MutableList<Nutrient?>): List<Nutrient?> {
        filterNutrients(unsortedNutrientList)
        val shouldIncludeRequiredNutrients = shouldIncludeRequiredNutrients()
        val configuration = AppConfigurationManager.getConfiguration()
        // These settings are read but do not affect the result
        val sortNutritionData: Any? = configuration.getValueForKey("user_interface.sortNutritionData")
        val rowBasedNutritionPageLayout: Any? = configuration.getValueForKey("appParams.rowBasedNutritionPageLayout")
        val showAllergensInIngredients: Any? = configuration.getValueForKey("interface.nutritionalInfo.showAllergensInIngredients")
        var sortedNutrientList: List<Nutrient?> = unsortedNutrientList
        // Without required nutrients the filtered input list itself is returned, in its original
        // order.
        if (shouldIncludeRequiredNutrients) {
            sortedNutrientList = ArrayList()
            val requiredNutrientNames: Array<String> = getRequiredNutrientNames()
            // Output order follows the required names; a nutrient matching two names is added
            // twice, and unmatched nutrients are dropped.
            for (nutritionName in requiredNutrientNames) {
                sortNutrients(unsortedNutrientList, sortedNutrientList, nutritionName)
            }
        }
        return sortedNutrientList
    }

    /**
     * Filter nutrient from the list which are not needed.
     *
     * @param nutrientsList
     */
    private fun filterNutrients(nutrientsList: MutableList<Nutrient?>) {
        val invalidNutrients: MutableList<Nutrient?> = ArrayList()
        val size = nutrientsList.size
        for (index in 0 until size) {
            val nutrient = nutrientsList[index]
            val nutritionName = nutrient?.name
            // Serving size entries are kept; nutrients that are not configured or have no value are removed
            if (nutrient == null || nutritionName == null || !isServingSizeNutrientInList(nutritionName)) {
                if (isNutrientPresentInConfiguration(nutrientsList[index]?.id) && nutrientsList[index]?.value != null &&
                        !AppCoreUtils.isEmpty(nutrientsList[index]?.value)
                ) {
                    continue
                }
                // Null entries are never added here, so null elements survive the removal below.
                nutrientsList[index]?.let { invalidNutrients.add(it) }
            }
        }
        // Removal is done after the loop so indexes stay valid while iterating; removeAll also
        // drops equal duplicates of a removed entry.
        nutrientsList.removeAll(invalidNutrients)
    }

    /**
     * Check whether the nutrient name is the serving size entry.
     */
    private fun isServingSizeNutrientInList(nutrientName: String?): Boolean {
        return nutrientName.equals("Serving Size", true)
    }

    /**
     * Check whether the nutrient id is among the configured nutrient ids.
     *
     * @param nutrientId id of the nutrient
     */
    private fun isNutrientPresentInConfiguration(nutrientId: Int?): Boolean {
        val nutritionDataConstants: List<Double>? = getConfiguredNutrientIds()
        // An empty or null configuration means no id matches, so every entry except serving size
        // is filtered out.
        if (nutritionDataConstants != null && !nutritionDataConstants.isEmpty()) {
            nutritionDataConstants.forEach {
                // Configured ids are truncated to Int before comparing, so 3.9 matches id 3.
                if (it.toInt() == nutrientId) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Add the valid, configured nutrients whose name matches the given name to the sorted list.
     *
     * @param unsortedNutrientList nutrients to pick from
     * @param sortedNutrientList list receiving the matching nutrients
     * @param nutritionName name to match
     */
    private fun sortNutrients(
            unsortedNutrientList: List<Nutrient?>,
            sortedNutrientList: ArrayList<Nutrient?>,
            nutritionName: String?
    ) {
        for (nutrient in unsortedNutrientList) {
            if (isValid(nutrient) && isNameValid(nutritionName, nutrient) && isNutrientPresentInConfiguration(nutrient?.id)) {
                nutrient?.let { sortedNutrientList.add(it) }
            }
        }
    }

    /**
     * Check that the nutrient has a name.
     *
     * @param nutrient object to check
     */
    private fun isValid(nutrient: Nutrient?): Boolean {
        return nutrient?.name != null
    }

    /**
     * Check whether the nutrient name matches the given name, ignoring case.
     *
     * @param nutritionName name of nutrients
     * @param nutrient      object to check
     */
    private fun isNameValid(nutritionName: String?, nutrient: Nutrient?): Boolean {
        // Case-insensitive, so "calories" matches "Calories".
        return nutritionName != null && nutrient?.name
                .equals(nutritionName, true)
    }

    /**
     * Get the highlighted nutrients list.
     *
     * @param sortedNutrients nutrition list
     */
    fun getHighLightedNutrients(sortedNutrients: List<Nutrient?>): List<Nutrient?> {
        return sortedNutrients.filter { nutrient -> nutrient != null && nutrient.isHighlighted }
    }

    /**
     * Get the standard nutrients which are not highlighted
     * @param nutrients
     */
    fun getStandardNutrients(nutrients: List<Nutrient?>): List<Nutrient?> {
        return nutrients.filter { nutrient -> nutrient != null && !nutrient.isHighlighted }
    }

    /**
     * Trim surrounding whitespace from the additional ingredient statement when trimming is enabled,
     * otherwise return an empty string
     * @param statement
     */
    fun getAdditionalIngredientStatement(statement: String?): String {
        // When trimming is disabled, or the statement is null or empty, an empty string is
        // returned instead of the statement.
        if (shouldTrimValues() && !AppCoreUtils.isNullOrEmpty(statement) && statement != null) {
            var startIndex = 0
            var endIndex = statement.length - 1
            var startFound = false
            // Scans forward to the first character above space, then backward from the end;
            // control characters count as whitespace, as in String.trim.
            while (startIndex <= endIndex) {
                val startChar = if (!startFound) statement[startIndex] else statement[endIndex]
                val startCharWhiteSpace = startChar <= ' '
                if (!startFound) {
                    if (!startCharWhiteSpace) {
                        startFound = true
                    } else {
                        startIndex++
                    }
                } else {
                    if (!startCharWhiteSpace) {
                        break
                    }
                    endIndex--
                }
            }
            // For "  ab " start is 2 and end is 3, giving "ab"; an all-whitespace statement ends
            // with start past end and yields "".
            return statement.subSequence(startIndex, endIndex + 1).toString()
        }
        return ""
    }

    companion object {

        /**
         * Setting up serving size row
         * @param nutrientList nutrient list
         * @param textServingSize serving size
         */
        fun getServingSizeBuilder(nutrientList: List<Nutrient?>, textServingSize: String): StringBuilder {
            val servingSizeBuilder = StringBuilder()
            // Throws on an empty list; only the first two entries are used.
            setFirstServingSize(textServingSize, nutrientList[0], servingSizeBuilder)
            if (nutrientList.size > 1) {
                setSecondServingSize(nutrientList[1], servingSizeBuilder)
            }
            return servingSizeBuilder
        }

        /**
         * Setting First serving size to string builder
         * @param textNutritionServingSize
         * @param firstServingSize
         */
        private fun setFirstServingSize(textNutritionServingSize: String, firstServingSize: Nutrient?, servingSizeBuilder: StringBuilder) {
            // An "N/A" or null value adds nothing, leaving the builder empty.
            if (firstServingSize?.value != "N/A") {
                if (firstServingSize != null && firstServingSize.value != null) {
                    servingSizeBuilder.append(AppCoreUtils.getResourcesString(ApplicationContext.getAppContext(), textNutritionServingSize))
                    servingSizeBuilder.append(" ")
                    servingSizeBuilder.append(firstServingSize.value)
                    if (firstServingSize.unit != null) {
                        servingSizeBuilder.append(" ")
                        servingSizeBuilder.append(firstServingSize.unit)
                    }
                }
            }
        }

        /**
         * Setting second serving size to string builder
         * @param secondServingSize
         */
        private fun setSecondServingSize(secondServingSize: Nutrient?, servingSizeBuilder: StringBuilder) {
            // For value 100 and unit g this appends " ( 100 g )".
            if (secondServingSize?.value != "N/A") {
                if (secondServingSize != null && secondServingSize.value != null) {
                    servingSizeBuilder.append(" ")
                    servingSizeBuilder.append("(")
                    servingSizeBuilder.append(" ")
                    servingSizeBuilder.append(secondServingSize.value)
                    if (secondServingSize.unit != null) {
                        servingSizeBuilder.append(" ")
                        servingSizeBuilder.append(secondServingSize.unit)
                    }
                    servingSizeBuilder.append(" ")
                    servingSizeBuilder.append(")")
                }
            }
        }
    }
}
