package com.ralnotra.pdpredesign.presentation.model

/**
 * One row of the meal summary on the meal product page: whether the row is one of the meal's
 * choices (its change button then opens that choice) and the index of the meal's base product.
 */
class SummaryModel(val isChoice: Boolean, val baseProductIndex: Int)
