package com.ralnotra.nutrition.viewmodel.items

// Property getters, equals, hashCode and toString are wrapped by the AspectLogging aspect at build time
// and report their results to telemetry.
data class NutritionIngredientAllergenUIModel(val allergen: String? = null,
                                              val allergenVisible: Boolean = false,
                                              val additionalAllergen: String? = null,
                                              val additionalAllergenVisible: Boolean = false)
