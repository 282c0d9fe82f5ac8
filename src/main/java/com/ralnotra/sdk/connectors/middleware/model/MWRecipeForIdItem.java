package com.ralnotra.sdk.connectors.middleware.model;

/**
 * The nutrition recipe of one item as the middleware sends it.
 */
public class MWRecipeForIdItem {
}
