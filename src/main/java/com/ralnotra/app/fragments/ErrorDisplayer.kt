package com.ralnotra.app.fragments

/** Shows a campaign request's error on the page, or closes the page and shows it over the one below. */
interface ErrorDisplayer {
    fun presentError(errorMessage: String)
    fun dismissAndShowError(message: String)
}
