package com.ralnotra.app.campaigns.data

/** An element whose own colour fields make a style (merged over its page's and campaign's). */
interface Styleable {
    fun createStyle(): CampaignStyle
}
