/*
 * Declares one getter for a DLC URL, which may return null.
 */
package com.ralnotra.mcdcoreapp.aet.abtest.provider

interface DlcUrlProvider {
    fun getDlcUrl(): String?
}
