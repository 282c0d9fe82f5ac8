package com.ralnotra.app.campaigns

/** A value handed once to whoever observes it first (a result or error shown once, not again after rotation). */
class CampaignEvent<T> private constructor(private var content: T?) {

    /** The value, the first time only; null after that. */
    @Synchronized
    fun consume(): T? {
        val value = content
        content = null
        return value
    }

    companion object {
        @JvmStatic
        fun <T> of(content: T): CampaignEvent<T> = CampaignEvent(content)

        @JvmStatic
        fun <T> consumed(): CampaignEvent<T> = CampaignEvent(null)
    }
}
