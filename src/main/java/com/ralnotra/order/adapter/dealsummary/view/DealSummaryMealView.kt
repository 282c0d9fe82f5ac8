package com.ralnotra.order.adapter.dealsummary.view

/**
 * A meal row of the deal summary as its presenter (DealSummaryMealPresenterImpl) holds it.
 */
interface DealSummaryMealView : DealSummaryProductView
