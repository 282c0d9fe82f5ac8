/*
 * Gson model of the hero response. The top object wraps HeroData, which holds the hero list and
 * one evergreen hero. Each Hero groups its texts, buttons, legal line, background, tags and
 * targeting data in nested classes. Gson fills every field from the JSON key in its
 * @SerializedName, so a Java field can be renamed without changing parsing, while a changed key
 * stops reading that value. Absent objects and lists stay null, and absent primitives stay 0 or
 * false. Hero.heroType is the only field with a setter.
 */
package com.ralnotra.homedashboard.model;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.mcdcoreapp.common.model.AppOpenCountRange;
import com.ralnotra.mcdcoreapp.common.model.DateFormat;

import java.util.List;

/**
 * The hero content of the home dashboard as the hero request returns it.
 */
public class HeroItems {
    /**
     * Null when the response has no heroData key.
     */
    @SerializedName("heroData")
    private HeroData heroData;

    public HeroData getHeroData() {
        return heroData;
    }

    /**
     * The heroes to rotate and the evergreen hero shown when none applies.
     */
    public static class HeroData {
        /**
         * Parsed in JSON array order, or null when the key is absent.
         */
        @SerializedName("heroList")
        private List<Hero> heroList;
        /**
         * A single Hero with the same fields as the list entries.
         */
        @SerializedName("everGreenHero")
        private Hero everGreenHero;

        public List<Hero> getHeroList() {
            return heroList;
        }

        public Hero getEverGreenHero() {
            return everGreenHero;
        }
    }

    /**
     * One hero card: its texts, buttons, background and the criteria that decide who sees it.
     */
    public static class Hero {
        @SerializedName("classification")
        private Classification classification;
        @SerializedName("criteria")
        private Criteria criteria;
        @SerializedName("eyebrow")
        private HeaderBodyContent eyebrow;
        @SerializedName("header")
        private HeaderBodyContent header;
        @SerializedName("body")
        private HeaderBodyContent body;
        @SerializedName("leftButton")
        private Button leftButton;
        @SerializedName("rightButton")
        private Button rightButton;
        @SerializedName("legal")
        private Legal legal;
        @SerializedName("backgroundContent")
        private BackgroundContent backgroundContent;
        /**
         * HeroAndPromoFilterInterfaceImpl reads these for its loyalty and Apple Pay tests, where
         * null tags never count as loyalty tags.
         */
        @SerializedName("tags")
        private List<String> tags;
        /**
         * The one Hero field that can be replaced after parsing, through setHeroType.
         */
        @SerializedName("heroType")
        private String heroType;
        /**
         * Cities, states and zipCodes are plain string lists, and locations holds HeroArea
         * circles. Each list is null when its key is absent.
         */
        @SerializedName("cities")
        private List<String> cities;
        @SerializedName("states")
        private List<String> states;
        @SerializedName("zipCodes")
        private List<String> zipCodes;
        @SerializedName("locations")
        private List<HeroArea> locations;

        public Classification getClassification() {
            return classification;
        }

        public Criteria getCriteria() {
            return criteria;
        }

        public HeaderBodyContent getEyebrow() {
            return eyebrow;
        }

        public HeaderBodyContent getHeader() {
            return header;
        }

        public HeaderBodyContent getBody() {
            return body;
        }

        public Button getLeftButton() {
            return leftButton;
        }

        public Button getRightButton() {
            return rightButton;
        }

        public Legal getLegal() {
            return legal;
        }

        public BackgroundContent getBackgroundContent() {
            return backgroundContent;
        }

        /**
         * Returns the stored list itself, so changes made through it alter this hero.
         */
        public List<String> getTags() {
            return tags;
        }

        public String getHeroType() {
            return heroType;
        }

        public void setHeroType(String heroType) {
            this.heroType = heroType;
        }

        public List<String> getCities() {
            return cities;
        }

        public List<String> getStates() {
            return states;
        }

        public List<String> getZipCodes() {
            return zipCodes;
        }

        public List<HeroArea> getLocations() {
            return locations;
        }
    }

    /**
     * Id and name of a hero, used for impressions and analytics.
     */
    public static class Classification {
        /**
         * A primitive int, so a hero without an id reads as 0.
         */
        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Who and when a hero is shown: rank among heroes, audience, trigger event, dates and app open counts.
     */
    public static class Criteria {
        /**
         * Rank and audience are ints that read 0 when absent. Events is one string, not a list.
         */
        @SerializedName("rank")
        private int rank;
        @SerializedName("audience")
        private int audience;
        @SerializedName("events")
        private String events;
        /**
         * Dates and app open count ranges use DateFormat and AppOpenCountRange from the core app
         * model, and each list is null when absent.
         */
        @SerializedName("dates")
        private List<DateFormat> dates;
        @SerializedName("appOpenCountRanges")
        private List<AppOpenCountRange> appOpenCountRanges;

        public int getRank() {
            return rank;
        }

        public int getAudience() {
            return audience;
        }

        public String getEvents() {
            return events;
        }

        public List<DateFormat> getDates() {
            return dates;
        }

        public List<AppOpenCountRange> getAppOpenCountRanges() {
            return appOpenCountRanges;
        }
    }

    /**
     * A text of the hero card.
     */
    public static class HeaderBodyContent {
        @SerializedName("text")
        private String text;
        /**
         * Kept as the raw JSON string. Nothing in this class parses it as a colour.
         */
        @SerializedName("fontColor")
        private String fontColor;
        @SerializedName("accessibilityText")
        private String accessibilityText;

        public String getText() {
            return text;
        }

        public String getFontColor() {
            return fontColor;
        }

        public String getAccessibilityText() {
            return accessibilityText;
        }
    }

    /**
     * A button of the hero card and the link it opens.
     */
    public static class Button {
        @SerializedName("text")
        private String text;
        @SerializedName("fontColor")
        private String fontColor;
        @SerializedName("accessibilityText")
        private String accessibilityText;
        @SerializedName("buttonLink")
        private String buttonLink;
        /**
         * A primitive boolean, so a button without the key reads false.
         */
        @SerializedName("enabled")
        private boolean enabled;
        /** The button's fill colour (hex), when the hero gives one (HomeHeroFragment.setHeroButtonBackground). */
        @SerializedName("buttonBackground")
        private String buttonBackground;
        /** The button's border colour (hex), when the hero gives one. */
        @SerializedName("borderColor")
        private String borderColor;

        public String getText() {
            return text;
        }

        public String getFontColor() {
            return fontColor;
        }

        public String getAccessibilityText() {
            return accessibilityText;
        }

        public String getButtonLink() {
            return buttonLink;
        }

        public String getButtonBackground() {
            return buttonBackground;
        }

        public String getBorderColor() {
            return borderColor;
        }

        /**
         * False both when the JSON says false and when the key is missing.
         */
        public boolean isEnabled() {
            return enabled;
        }
    }

    /**
     * The legal line of the hero card; opacity 0-255, none = opaque.
     */
    public static class Legal {
        @SerializedName("text")
        private String text;
        @SerializedName("fontColor")
        private String fontColor;
        @SerializedName("backgroundColor")
        private String backgroundColor;
        @SerializedName("accessibilityText")
        private String accessibilityText;
        /**
         * A Float rather than a float, so a missing opacity stays null and can be told apart from
         * an explicit 0.
         */
        @SerializedName("opacity")
        private Float opacity;

        public String getText() {
            return text;
        }

        public String getFontColor() {
            return fontColor;
        }

        public String getBackgroundColor() {
            return backgroundColor;
        }

        public String getAccessibilityText() {
            return accessibilityText;
        }

        public Float getOpacity() {
            return opacity;
        }
    }

    /**
     * The hero background: an image or an animation, from the listed URLs.
     */
    public static class BackgroundContent {
        /**
         * Both content types are raw strings, and this class sets no allowed values for them.
         */
        @SerializedName("contentType")
        private String contentType;
        @SerializedName("subContentType")
        private String subContentType;
        @SerializedName("accessibilityText")
        private String accessibilityText;
        /**
         * Each entry wraps one url string. The list is null when the key is absent.
         */
        @SerializedName("contentURLs")
        private List<ContentURL> contentURLs;

        public String getContentType() {
            return contentType;
        }

        public String getSubContentType() {
            return subContentType;
        }

        public String getAccessibilityText() {
            return accessibilityText;
        }

        public List<ContentURL> getContentURLs() {
            return contentURLs;
        }
    }

    /**
     * One background file.
     */
    public static class ContentURL {
        @SerializedName("url")
        private String url;

        /**
         * Returns null when the entry has no url key.
         */
        public String getUrl() {
            return url;
        }
    }

    /**
     * A circle (centre and radius in miles) a regional hero is shown in.
     */
    public static class HeroArea {
        /**
         * Latitude, longitude and radius are primitive doubles. A missing key reads as 0.0, so an
         * empty entry gives a circle of radius 0 at latitude 0, longitude 0.
         */
        @SerializedName("latitude")
        private double latitude;
        @SerializedName("longitude")
        private double longitude;
        @SerializedName("radius")
        private double radius;

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public double getRadius() {
            return radius;
        }
    }
}
