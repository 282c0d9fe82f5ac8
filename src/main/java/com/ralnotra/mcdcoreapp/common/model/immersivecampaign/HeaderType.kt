package com.ralnotra.mcdcoreapp.common.model.immersivecampaign

/** Which screen's header an immersive campaign styles. */
enum class HeaderType {
    GLOBAL,
    HOME,
    MENU,
    LOYALTY_DASHBOARD
}
