package com.ralnotra.sdk.connectors.middleware.model;

/**
 * The nutrition details of a menu category.
 */
public class MWNutritionGetCategoryDetailsResponse {
}
