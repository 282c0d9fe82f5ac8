package com.ralnotra.app.fragments

/** Shows and hides the page's loading indicator while a campaign request runs. */
interface LoadingIndicator {
    fun showLoading()
    fun hideLoading()
}
