/*
 * Mutable holder for a group of expiring transactions, with their count, points and expiry date.
 */
package com.ralnotra.loyalty.dashboard.model

import java.util.Date

/**
 * The expiring grouped history
 */
open class McDExpirationGroupedHistory {
    var numberOfTransactions: Int = 0
    /**
     * The three expiry fields are independent plain vars, so callers must set each one themselves.
     */
    var expiryDate: Long = 0
    var expiryDateString: String? = null
    var points: Int = 0
    var expiryDateStr: Date? = null
}
