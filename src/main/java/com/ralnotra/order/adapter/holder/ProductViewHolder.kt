package com.ralnotra.order.adapter.holder

import android.view.View

/** A receipt row of a single product (a meal has MealViewHolder): its name, price and calories. */
open class ProductViewHolder(view: View, sugarDisclaimerEnabled: Boolean) : ProductBaseViewHolder(view, sugarDisclaimerEnabled)
