package com.ralnotra.app.campaigns.codeentry

/** A code typed into a code entry form. */
class CodeEntryRequest(@JvmField val formId: String, @JvmField val code: String)
