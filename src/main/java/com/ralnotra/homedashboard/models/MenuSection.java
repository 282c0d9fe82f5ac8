package com.ralnotra.homedashboard.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The home menu section's content (the home menu URL's answer): its categories per day part.
 */
public class MenuSection {
    @SerializedName("dayParts")
    private List<DayPartData> dayParts;

    public List<DayPartData> getDayParts() {
        return dayParts;
    }
}
