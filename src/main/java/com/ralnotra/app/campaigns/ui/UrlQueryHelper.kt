/*
 * Parses the stored URL string on demand to read its host, split its query into name/value pairs,
 * or append one more argument. Each property parses the string again, so nothing is cached and
 * every result reflects mUrl as it is now.
 */
package com.ralnotra.app.campaigns.ui

import java.net.URI
import java.net.URISyntaxException
import java.util.HashMap
import java.util.regex.Pattern

class UrlQueryHelper(@JvmField val mUrl: String?) {
    /**
     * Returns null when the string is not valid URI syntax, after printing the stack trace; the
     * other members treat null as an unparseable URL.
     */
    private val extractUri: URI?
        get() {
            var uri: URI? = null
            try {
                uri = URI(mUrl)
            } catch (e: URISyntaxException) {
                e.printStackTrace()
            }

            return uri
        }

    val identifierName: String?
        get() {
            val uri = extractUri
            return uri?.host
        }

    val queryValues: HashMap<String, String?>
        get() {
            val map = HashMap<String, String?>()
            val uri = extractUri
            val uriQuery = uri?.query
            if (uriQuery != null) {
                // Pattern.split keeps Java's split semantics (an empty input yields one empty element)
                for (nameValuePair in Pattern.compile("&").split(uriQuery)) {
                    // For the query "a=1&b&c=2=3" this yields a→"1", b→null, c→"2"; a repeated
                    // name keeps its last value.
                    val securityValue = Pattern.compile(NAME_VALUE_SEPARATOR).split(nameValuePair)
                    if (securityValue.size > 0) {
                        map[securityValue[0]] = if (securityValue.size > 1) securityValue[1] else null
                    }
                }
            }
            return map
        }

    fun appendArgument(name: String?, value: String?): String {
        val uri = extractUri

        // An unparseable URL yields an empty string; otherwise "?" starts a new query and "&"
        // extends an existing one.
        return if (uri != null) {
            if (uri.query == null) {
                "$mUrl?$name=$value"
            } else {
                "$mUrl&$name=$value"
            }

        } else ""
    }

    companion object {
        const val NAME_VALUE_SEPARATOR = "="

        @JvmStatic
        fun ofUrl(fullURL: String?): UrlQueryHelper {
            return UrlQueryHelper(fullURL)
        }
    }
}
