/*
 * Holds one dashboard section's name, title and position for screen analytics, read and written
 * through plain getters and setters with no checks.
 */
package com.ralnotra.homedashboard.model;

/**
 * Which home dashboard section was shown, its title and its position, for the screen analytics.
 */
public class AnalyticsModel {
    private String sectionName;
    private String sectionTitle;
    /**
     * Both constructors leave this at 0, so a real position exists only after setSectionPosition.
     */
    private int sectionPosition;

    /**
     * Leaves name and title null and position 0.
     */
    public AnalyticsModel() {
    }

    public AnalyticsModel(String sectionName, String sectionTitle) {
        this.sectionName = sectionName;
        this.sectionTitle = sectionTitle;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    public void setSectionTitle(String sectionTitle) {
        this.sectionTitle = sectionTitle;
    }

    public int getSectionPosition() {
        return sectionPosition;
    }

    public void setSectionPosition(int sectionPosition) {
        this.sectionPosition = sectionPosition;
    }
}
