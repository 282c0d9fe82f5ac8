/*
 * Holds one dashboard section's name and whether it is enabled. The constructor sets both, and
 * either can be changed afterwards through its setter.
 */
package com.ralnotra.homedashboard.model;

/**
 * One section of the home dashboard ("homeDashboardSections" of the configuration: Name, Enabled).
 */
public class HomeDashboardSection {
    private String sectionName;
    /**
     * Nothing here ties this flag to the name; callers decide what a disabled section means.
     */
    private boolean enabled;

    public HomeDashboardSection(String sectionName, boolean enabled) {
        this.sectionName = sectionName;
        this.enabled = enabled;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
