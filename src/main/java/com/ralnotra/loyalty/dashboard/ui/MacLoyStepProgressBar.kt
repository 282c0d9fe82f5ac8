package com.ralnotra.loyalty.dashboard.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The points card's bar of the points gathered toward the reward tiers: a horizontal progress bar.
 */
class MacLoyStepProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyleHorizontal
) : ProgressBar(context, attrs, defStyleAttr)
