package com.ralnotra.order.listener

import com.ralnotra.order.util.SingleChoiceBuilder

/**
 * Host of the product detail screens' choice rows: a tap on a choice that is picked outright, or on one
 * that opens its own choices.
 */
interface ChoiceClickListener {

    fun handleSingleChoiceClick(singleChoiceBuilder: SingleChoiceBuilder)

    fun handleNestedChoiceClick(singleChoiceBuilder: SingleChoiceBuilder)
}
