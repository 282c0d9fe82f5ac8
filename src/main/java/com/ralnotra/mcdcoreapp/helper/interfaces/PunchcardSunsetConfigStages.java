package com.ralnotra.mcdcoreapp.helper.interfaces;

/**
 * The stages of the punch card's retirement, in order; each one is switched on, and dated, by its
 * own configuration keys under loyalty.punchcardSunset.
 */
public enum PunchcardSunsetConfigStages {
    STAGE01, STAGE02, STAGE03, STAGE04;

    /** The stage's key as the configuration names it (loyalty.punchcardSunset.entryPoint). */
    public String getKey() {
        return name().toLowerCase();
    }

    /** Configuration key telling whether this stage is in force. */
    public String getEnabledKey() {
        return "loyalty.punchcardSunset." + name().toLowerCase() + ".enabled";
    }

    /** Configuration key of the date this stage starts. */
    public String getDateChangeKey() {
        return "loyalty.punchcardSunset." + name().toLowerCase() + ".dateChange";
    }
}
