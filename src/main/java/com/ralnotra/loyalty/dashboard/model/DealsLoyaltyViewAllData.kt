/*
 * Plain mutable holder pairing a section type and content type with a tier number and a flag; each
 * starts as null, zero or false.
 */
package com.ralnotra.loyalty.dashboard.model

import com.ralnotra.loyalty.dashboard.util.DealsLoyaltyViewAllContentType
import com.ralnotra.loyalty.dashboard.util.DealsLoyaltyViewAllSectionType

class DealsLoyaltyViewAllData {

    var sectionType: DealsLoyaltyViewAllSectionType? = null
    var contentType: DealsLoyaltyViewAllContentType? = null
    var tierValue: Int = 0
    var isAciveOrLocked: Boolean = false
}
