package com.ralnotra.app.bonus.data

/** A downloaded bonus file whose hash, given in the file, names its content. */
open class HashModel {
    @JvmField
    var hash: String = ""
}
