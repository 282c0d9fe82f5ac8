/*
 * Mutable holder for either a country entry or a header row, with each value reachable both as a
 * public field and through a getter/setter pair.
 */
package com.ralnotra.oneappdelivery.model

class CountryCodes {
    @JvmField
    var mCountryName: String? = null

    @JvmField
    var mDialCode: String? = null

    @JvmField
    var mCode: String? = null

    @JvmField
    var mHeaderValue: String? = null

    /**
     * Starts false, so a new instance is a non-header entry until setIsHeader(true) is called.
     */
    @JvmField
    var mIsHeader: Boolean = false

    fun getCountryName(): String? = mCountryName

    fun setCountryName(countryName: String?) {
        mCountryName = countryName
    }

    fun getDialCode(): String? = mDialCode

    fun setDialCode(dialCode: String?) {
        mDialCode = dialCode
    }

    fun getCode(): String? = mCode

    fun setCode(code: String?) {
        mCode = code
    }

    fun getHeaderValue(): String? = mHeaderValue

    fun setHeaderValue(headerValue: String?) {
        mHeaderValue = headerValue
    }

    fun getIsHeader(): Boolean = mIsHeader

    fun setIsHeader(isHeader: Boolean) {
        mIsHeader = isHeader
    }
}
