package com.ralnotra.order.model

import androidx.core.util.Pair
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import java.util.Deque

/**
 * Where the user stands in the choice selection flow (sub-choice or not, skipped choices, page,
 * chosen indexes and the back stack of product/choice pairs), kept so the flow can be restored.
 */
class ChoiceSelectionStateData(
    val isSubChoice: Boolean,
    val skipCounter: Int,
    val choiceSelectionPage: Int,
    var choiceIndexes: List<Int>,
    val backStack: Deque<Pair<CartProduct?, CartProduct?>>
)
