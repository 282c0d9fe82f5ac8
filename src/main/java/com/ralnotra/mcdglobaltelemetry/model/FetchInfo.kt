package com.ralnotra.mcdglobaltelemetry.model

/**
 * A parsed config value: the source of the base object, how the path is read, the path left after
 * the source and type, and the whole tag without braces.
 */
data class FetchInfo(
    val fetchFrom: String,
    val fetchType: String,
    val objectHierarchy: ArrayList<String>,
    val actualValueTag: String?
)
