package com.ralnotra.app.bonus.data

/**
 * Wrapper which holds a CouponsResponse and its corresponding metadata.
 * Note: metadata may be null.
 */
class CouponAndMetadataWrapperModel {
    /**
     * The actual coupon data model
     */
    var coupon: CouponsResponse? = null

    /**
     * The metadata which is supposed to be included with the coupon data
     */
    var metadata: BonusMetadataModel? = null

    /**
     * True only when both parts are present; callers should check this before using either field.
     */
    val isValid: Boolean
        get() = metadata != null && coupon != null
}
