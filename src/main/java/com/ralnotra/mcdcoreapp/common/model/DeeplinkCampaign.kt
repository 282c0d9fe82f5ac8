package com.ralnotra.mcdcoreapp.common.model

/**
 * Every field starts null and stays null unless set; the no-arg constructor lets the fields be
 * filled one by one after creation.
 */
class DeeplinkCampaign() {
    var channelId: String? = null

    var campaignId: String? = null

    var groupId: String? = null

    var linkId: String? = null

    var custom1: String? = null

    var custom2: String? = null

    /**
     * @param channelId  the channel id
     * @param campaignId the campaign id
     * @param groupId    the group id
     * @param linkId     the link id
     * @param custom1    first custom value
     * @param custom2    second custom value
     */
    constructor(channelId: String?, campaignId: String?,
                groupId: String?, linkId: String?, custom1: String?, custom2: String?) : this() {
        this.channelId = channelId
        this.campaignId = campaignId
        this.groupId = groupId
        this.linkId = linkId
        this.custom1 = custom1
        this.custom2 = custom2
    }

    /**
     * Null fields print as the text "null", and groupId is preceded by two spaces.
     */
    override fun toString(): String {
        return ("ChannelId : "
                + channelId + ", campaignId : "
                + campaignId + ",  groupId : "
                + groupId + ", linkId : "
                + linkId + ", custom1 : "
                + custom1 + ", custom2 : "
                + custom2)
    }
}
