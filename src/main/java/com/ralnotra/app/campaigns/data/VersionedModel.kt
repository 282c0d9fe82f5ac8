package com.ralnotra.app.campaigns.data

/** A downloaded file model that names its version (compared with the update file's). */
interface VersionedModel {
    fun version(): String?
}
