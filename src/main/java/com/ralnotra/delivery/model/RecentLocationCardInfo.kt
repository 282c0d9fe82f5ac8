package com.ralnotra.delivery.model

/**
 * Model class to hold information about recent location cards
 */
class RecentLocationCardInfo {
    /**
     * Getters and Setters
     */
    var addressInfo: String? = null
    /**
     * Nullable with no default value; callers must handle null for unset fields.
     */
    var countryInfo: String? = null
    var postalCode: String? = null
}
