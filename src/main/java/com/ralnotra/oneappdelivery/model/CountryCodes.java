package com.ralnotra.oneappdelivery.model;

/**
 * One entry is either a country row (name, dial code, code) or a section header carrying only a
 * header value; mIsHeader tells which, and nothing here keeps the two field sets apart.
 */
public class CountryCodes {
    public String mCountryName;

    public String mDialCode;

    public String mCode;

    public String mHeaderValue;

    public boolean mIsHeader;

    public String getCountryName() {
        return mCountryName;
    }

    public void setCountryName(String countryName) {
        mCountryName = countryName;
    }

    public String getDialCode() {
        return mDialCode;
    }

    public void setDialCode(String dialCode) {
        mDialCode = dialCode;
    }

    public String getCode() {
        return mCode;
    }

    public void setCode(String code) {
        mCode = code;
    }

    public String getHeaderValue() {
        return mHeaderValue;
    }

    public void setHeaderValue(String headerValue) {
        mHeaderValue = headerValue;
    }

    public boolean getIsHeader() {
        return mIsHeader;
    }

    public void setIsHeader(boolean isHeader) {
        mIsHeader = isHeader;
    }
}
