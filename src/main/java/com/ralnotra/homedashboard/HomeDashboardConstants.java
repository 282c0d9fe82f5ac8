package com.ralnotra.homedashboard;

/**
 * Constants of the home dashboard.
 */
public final class HomeDashboardConstants {

    private HomeDashboardConstants() {
    }

    /**
     * The "user_interface_build.HomeScreenMode" setting: BOTH shows the dashboard sections for
     * pick-up and delivery together.
     */
    public enum HOME_TYPE {
        BOTH("both");

        private final String value;

        HOME_TYPE(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Whether the dashboard must build its sections again after a refresh.
     */
    public enum HomeDashboardReloadState {
        RECREATE,
        NO_RECREATE
    }
}
