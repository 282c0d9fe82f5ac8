package com.ralnotra.app.campaigns.monopoly

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code; button fields are nullable, so a collection may have no
 * button.
 */
@Parcelize
data class MonopolyCollection(val name: String,
                              val headline: String,
                              val buttonText: String?,
                              val buttonUrl: String?,
                              val imageUrl: String) : Parcelable
