package com.ralnotra.payments

import android.os.Parcel
import android.os.Parcelable

/**
 * How the payment web view requests the card-registration page: method, address, headers, whether
 * 3-D Secure is on, and the body a POST sends. Passed to the web view screen in its intent.
 */
class WebviewRequestMetadata(
        val methodType: PaymentHelper.PaymentMethodType,
        val url: String,
        val headers: Map<String, String>?,
        val isThreeDSecureEnabled: Boolean,
        val responseBody: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(methodType.name)
        parcel.writeString(url)
        parcel.writeInt(if (headers == null) -1 else headers.size)
        headers?.forEach { (name, value) ->
            parcel.writeString(name)
            parcel.writeString(value)
        }
        parcel.writeInt(if (isThreeDSecureEnabled) 1 else 0)
        parcel.writeString(responseBody)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<WebviewRequestMetadata> {
        override fun createFromParcel(parcel: Parcel): WebviewRequestMetadata {
            val methodType = PaymentHelper.PaymentMethodType.valueOf(parcel.readString()!!)
            val url = parcel.readString()!!
            val count = parcel.readInt()
            val headers = if (count < 0) null else (0 until count).associate { parcel.readString()!! to parcel.readString()!! }
            return WebviewRequestMetadata(methodType, url, headers, parcel.readInt() == 1, parcel.readString())
        }

        override fun newArray(size: Int): Array<WebviewRequestMetadata?> = arrayOfNulls(size)
    }
}
