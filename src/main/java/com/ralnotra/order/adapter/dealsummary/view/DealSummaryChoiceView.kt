package com.ralnotra.order.adapter.dealsummary.view

/**
 * A choice row of the deal summary as its presenter (DealSummaryChoicePresenterImpl) holds it.
 */
interface DealSummaryChoiceView
