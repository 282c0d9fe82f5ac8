package com.ralnotra.homedashboard;

/**
 * What the home dashboard activity shows: the dashboard itself or one of the screens put in front
 * of it.
 */
public enum HomeDashboardState {
    HOME,
    LOYALTY_SPLASH_INTERRUTPER,
    LOYALTY_STAGE_THREE_COACHMARK,
    NO_DATA,
    NO_WIFI,
    SPLASH_CAMPAIGN,
    WEB
}
