package com.ralnotra.readyonarrival.view.fragment.ordersummary

import com.ralnotra.mcdcoreapp.common.fragment.McDSiftBaseFragment

/**
 * The ready-on-arrival order review screen that CheckInFlowHelper.launchROAEnableOrderSummaryScreen opens, with the
 * flow it came from under "from key". Its summary and payment parts (OrderTotalSummaryReviewFragmentExtended, its
 * receivers and the roa/ordersummary callbacks) are not in the build yet, so it holds only what its launcher uses.
 */
class OrderTotalSummaryReviewFragment : McDSiftBaseFragment()
