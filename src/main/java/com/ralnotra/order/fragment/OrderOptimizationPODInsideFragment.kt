package com.ralnotra.order.fragment

import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment

/**
 * The optimized pickup "inside the restaurant" screen. CheckInFlowHelper only asks whether it is the screen on top
 * (to hide or show the toolbar buttons after a payment error), so it holds no more than that; its listeners and
 * presenter (OrderOptimizationPODInside*) stay out of the build until the screen itself is written out.
 */
class OrderOptimizationPODInsideFragment : McDBaseFragment()
