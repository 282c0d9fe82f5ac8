package com.ralnotra.offer.model

/**
 * Holds a bar code content together with its random code and expiry time.
 */
class OfferBarCodeDataWithExpiry(random_code: String, barCode_Content: String, expiry_time: Long) {
    /**
     * The fields are exposed directly to Java callers. The Kotlin getters below return the same
     * values.
     */
    @JvmField
    val mRandomCode: String

    @JvmField
    val mBarCodeContent: String

    @JvmField
    val mExpiryTime: Long

    /**
     * Returns the Random Code
     *
     * @return the random code
     */
    val randomCode: String
        get() = mRandomCode

    /**
     * Returns the BarCode Content
     *
     * @return the barCode Content
     */
    val barCodeContent: String
        get() = mBarCodeContent

    /**
     * Returns the Expiry Time
     *
     * @return the expiry time
     */
    val expiryTime: Long
        get() = mExpiryTime

    /**
     * All three values are set once here and never change afterwards.
     */
    init {
        mRandomCode = random_code
        mBarCodeContent = barCode_Content
        mExpiryTime = expiry_time
    }
}
