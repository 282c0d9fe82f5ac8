/*
 * Holds a customization's title, external ID, catalog value and total value. Each property passes
 * straight through to a public @JvmField backing field, so writing through either one changes the
 * same value. Numbers start at 0 and the title at null.
 */
package com.ralnotra.mcdcoreapp.order.model

class CostExclusiveCustomization {

    @JvmField
    var mCatalogValue: Double = 0.0
    @JvmField
    var mExternalID: Int = 0
    @JvmField
    var mTitle: String? = null
    @JvmField
    var mTotalValue: Double = 0.0

    /**
     * No check ties catalogValue to totalValue; each is stored exactly as given.
     */
    var catalogValue: Double
        set(value) {
            mCatalogValue = value
        }
        get() {
            return mCatalogValue
        }

    var totalValue: Double
        set(value) {
            mTotalValue = value
        }
        get() {
            return mTotalValue
        }

    var externalID: Int
        set(value) {
            mExternalID = value
        }
        get() {
            return mExternalID
        }

    var title: String?
        set(value) {
            mTitle = value
        }
        get() {
            return mTitle
        }
}
