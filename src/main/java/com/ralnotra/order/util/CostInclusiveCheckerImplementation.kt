/*
 * Lazily creates one CostInclusiveChecker, picks its implementation from a configuration flag, and
 * hands the same instance to every later caller.
 */
package com.ralnotra.order.util

import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager

object CostInclusiveCheckerImplementation {

    private var mCostInclusiveChecker: CostInclusiveChecker? = null

    @JvmStatic
    fun getCostInclusiveCheckerImplementation(): CostInclusiveChecker {
        // The flag is read only on the first call, so later configuration changes do not swap the
        // cached checker.
        if (mCostInclusiveChecker == null) {
            if (AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface_build.cost_inclusive_parameter.enabled")) {
                mCostInclusiveChecker = CostInclusiveFlagChecker()
            } else {
                mCostInclusiveChecker = CostInclusiveNoFlagChecker()
            }
        }
        return mCostInclusiveChecker!!
    }
}
