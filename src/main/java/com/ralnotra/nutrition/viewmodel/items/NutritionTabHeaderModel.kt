/*
 * Holds header display state; the generated data class equality compares the paired IntArrays by
 * reference, not by their content.
 */
package com.ralnotra.nutrition.viewmodel.items

data class NutritionTabHeaderModel(
                                   val text: Pair<String, IntArray>?,
                                   val visible: Boolean,
                                   val contentDescription: Pair<String, IntArray>?
)
