package com.ralnotra.loyalty.dashboard.model

/**
 * The expired grouped history
 */
open class McDExpiredGroupedHistory {
    var numberOfTransactions: Int = 0
    /**
     * Zero until assigned; this class keeps no string or Date form.
     */
    var expiryDate: Long = 0
    var points: Int = 0
}
