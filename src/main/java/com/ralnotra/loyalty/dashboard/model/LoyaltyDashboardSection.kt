/*
 * Pairs a dashboard section name with an enabled flag, both set at construction and changeable
 * later.
 */
package com.ralnotra.loyalty.dashboard.model

class LoyaltyDashboardSection(dashBoardSectionName: String?, enabled: Boolean) {
    @JvmField
    var mDashBoardSectionName: String? = null
    @JvmField
    var mSectionEnabled: Boolean = false
    fun getDashBoardSectionName(): String? {
        return mDashBoardSectionName
    }

    fun isSectionEnabled(): Boolean {
        return mSectionEnabled
    }

    fun setDashBoardSectionName(dashBoardSectionName: String?) {
        mDashBoardSectionName = dashBoardSectionName
    }

    fun setSectionEnabled(isEnabled: Boolean) {
        mSectionEnabled = isEnabled
    }

    /**
     * Runs after the field initializers above, so constructor values replace their defaults.
     */
    init {
        this.mDashBoardSectionName = dashBoardSectionName
        this.mSectionEnabled = enabled
    }

    /**
     * Gives only the name, or the text "null" when the name is null.
     */
    override fun toString(): String {
        return this.mDashBoardSectionName.toString()
    }
}
