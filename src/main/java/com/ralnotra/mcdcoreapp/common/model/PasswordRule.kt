package com.ralnotra.mcdcoreapp.common.model

/** A password rule of the configuration: its string resource name and the pattern it checks. */
class PasswordRule {
    var name: String? = null
    var validationRule: String? = null
}
