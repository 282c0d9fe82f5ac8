package com.ralnotra.app.aet.models

/**
 * The sweeps web page's server settings from sweeps.json: the page to open, the address the form
 * data is posted to (with the path signed requests name), and the basic-auth credentials.
 */
class BasicAuthInformationModel {
    var url: String? = null
    var postURL: String? = null
    var path: String? = null
    var basicAuthUsername: String? = null
    var basicAuthPassword: String? = null
}
