/*
 * Gson-mapped model of a home dashboard promotion tile, with nested types for tile text, buttons,
 * date criteria and background media. Equality compares a chosen set of fields: equals chains
 * helper comparisons that treat null and empty strings as the same, and it reaches
 * BackgroundContent.equals for the media. hashCode mixes only display order, item link and events,
 * mapping empty or null strings to 0, so promotions that are equal always hash alike. compareTo
 * sorts by display order, smallest first. All fields are public and mutable, so changing order,
 * link or events through a setter changes the hash and the sort position.
 */
package com.ralnotra.homedashboard.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.common.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class Promotion implements Comparable<Promotion> {

    @SerializedName("criteria")
    public Criteria mCriteria;

    @SerializedName("legal")
    public TileText mLegal;

    @SerializedName("body")
    public TileText mBody;

    @SerializedName("leftButton")
    public TileButton mLeftButton;

    @SerializedName("rightButton")
    public TileButton mRightButton;

    @SerializedName("itemLink")
    public String mItemLink;

    @SerializedName("events")
    public String mEvents;

    @SerializedName("name")
    public String mName;

    /**
     * Sort key for compareTo, and part of both equals and hashCode.
     */
    @SerializedName("displayOrder")
    public int mDisplayOrder;

    @SerializedName("tags")
    public List<String> mTags;

    /**
     * Header and eyebrow start as null, and equals never checks them; name and criteria are left
     * out of equals as well.
     */
    @SerializedName("header")
    public TileText mHeader = null;

    @SerializedName("eyebrow")
    public TileText mEyebrow = null;

    @SerializedName("backgroundContent")
    public BackgroundContent mBackgroundContent;

    public Criteria getCriteria() {
        return mCriteria;
    }

    public TileText getLegal() {
        return mLegal;
    }

    public TileText getBody() {
        return mBody;
    }

    public TileButton getLeftButton() {
        return mLeftButton;
    }

    public TileButton getRightButton() {
        return mRightButton;
    }

    public String getItemLink() {
        return mItemLink;
    }

    public String getEvents() {
        return mEvents;
    }

    public String getName() {
        return mName;
    }

    public int getDisplayOrder() {
        return mDisplayOrder;
    }

    public List<String> getTags() {
        return mTags;
    }

    public TileText getHeader() {
        return mHeader;
    }

    public TileText getEyebrow() {
        return mEyebrow;
    }

    public BackgroundContent getBackgroundContent() {
        return mBackgroundContent;
    }

    public void setDisplayOrder(int displayOrder) {
        this.mDisplayOrder = displayOrder;
    }

    public void setHeader(TileText header) {
        mHeader = header;
    }

    public void setEyebrow(TileText eyebrow) {
        mEyebrow = eyebrow;
    }

    public void setBody(TileText body) {
        mBody = body;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public void setLegal(TileText legal) {
        mLegal = legal;
    }

    public void setItemLink(String itemLink) {
        mItemLink = itemLink;
    }

    public void setRightButton(TileButton rightButton) {
        mRightButton = rightButton;
    }

    public void setLeftButton(TileButton leftButton) {
        mLeftButton = leftButton;
    }

    public void setEvents(String events) {
        mEvents = events;
    }

    public void setCriteria(Criteria criteria) {
        mCriteria = criteria;
    }

    public void setBackgroundContent(BackgroundContent backgroundContent) {
        mBackgroundContent = backgroundContent;
    }

    /**
     * Takes an ArrayList, although the field and the getter use List.
     */
    public void setTags(ArrayList<String> tags) {
        mTags = tags;
    }

    /**
     * Checks in order: legal text, then body and both buttons, then link, events and order, then
     * background and tags. It stops at the first mismatch.
     */
    @Override
    public boolean equals(Object other) {
        boolean isSame;
        if (other == null) {
            return false;
        }
        if (!(other instanceof Promotion)) {
            return false;
        }
        Promotion otherPromotion = (Promotion) other;
        // Only the text of legal is compared, through compareTitleText; its font colour and
        // accessibility text are ignored.
        isSame = compareTitleText(mLegal, otherPromotion.mLegal);
        isSame = isSame && compareBodyAndCta(otherPromotion);
        isSame = isSame && compareLinksAndOrder(otherPromotion);
        // Background content missing on both sides counts as a match; missing on one side does not.
        isSame = isSame && compareTagsAndBackground(otherPromotion);
        return isSame;
    }

    /**
     * The buttons go through compareTitleText because TileButton extends TileText. Only their text
     * decides the match; link, enabled flag and colours are not compared.
     */
    private boolean compareBodyAndCta(Promotion otherPromotion) {
        return compareTitleText(mBody, otherPromotion.mBody) && compareTitleText(mLeftButton, otherPromotion.mLeftButton) && compareTitleText(mRightButton, otherPromotion.mRightButton);
    }

    /**
     * Because compareString is used, an item link of null on one side and "" on the other still
     * counts as equal.
     */
    private boolean compareLinksAndOrder(Promotion otherPromotion) {
        return compareString(mItemLink, otherPromotion.mItemLink)
                && compareString(mEvents, otherPromotion.mEvents)
                && mDisplayOrder == otherPromotion.mDisplayOrder;
    }

    /**
     * Tags match when ListUtils reports both lists empty, or when both are non-null and
     * List.equals holds.
     */
    private boolean compareTagsAndBackground(Promotion otherPromotion) {
        return (mBackgroundContent == null ? otherPromotion.mBackgroundContent == null
                : mBackgroundContent.equals(otherPromotion.mBackgroundContent))
                && ((ListUtils.isEmpty(mTags) && ListUtils.isEmpty(otherPromotion.mTags)) || isTagEqualToPromotionTag(otherPromotion));

    }

    private boolean isTileTextsNull(TileText first, TileText second) {
        return first == null && second == null;
    }

    private boolean isTileTextsNotNull(TileText first, TileText second) {
        return first != null && second != null;
    }

    /**
     * Both null is a match and only one null is a mismatch. If both are present, their getText
     * values go to compareString.
     */
    private boolean compareTitleText(TileText text1, TileText text2) {
        return isTileTextsNull(text1, text2)
                || (isTileTextsNotNull(text1, text2) && compareString(text1.getText(), text2.getText()));
    }

    /**
     * List.equals depends on order: ["a","b"] against ["b","a"] gives false.
     */
    private boolean isTagEqualToPromotionTag(Promotion promotion) {
        return mTags != null && promotion.mTags != null && mTags.equals(promotion.mTags);
    }

    /**
     * Two empty values match whether null or "": null against "" gives true. Otherwise the first
     * value must be non-null and equal the second, so "x" against null gives false.
     */
    public static boolean compareString(String currentValue, String newValue) {
        return TextUtils.isEmpty(currentValue) && TextUtils.isEmpty(newValue) || (currentValue != null && currentValue.equals(newValue));
    }

    /**
     * Built only from fields that equals also compares, with empty strings mapped to 0 as in
     * compareString. So null and "" links hash the same, as equals needs.
     */
    @Override
    public int hashCode() {
        int result = mDisplayOrder;
        result = 31 * result + hashString(mItemLink);
        result = 31 * result + hashString(mEvents);
        return result;
    }

    private static int hashString(String value) {
        return TextUtils.isEmpty(value) ? 0 : value.hashCode();
    }

    /**
     * Display order 2 against 5 returns -3, which puts the first promotion ahead of the second.
     */
    @Override
    public int compareTo(@NonNull Promotion another) {
        return getDisplayOrder() - another.getDisplayOrder();
    }

    public static class Criteria {
        @SerializedName("dates")
        public List<DateFormat> mDates;

        public List<DateFormat> getDates() {
            return mDates;
        }

        public void setDates(List<DateFormat> dates) {
            mDates = dates;
        }

        /**
         * The dates and times are kept as raw strings; nothing here parses or checks them.
         */
        public static class DateFormat {
            @SerializedName("startDate")
            public String mStartDate;

            @SerializedName("endDate")
            public String mEndDate;

            /**
             * Mapped from the JSON key "Time", capitalised, unlike its sibling keys.
             */
            @SerializedName("Time")
            public TimeFormat mTime;

            public String getStartDate() {
                return mStartDate;
            }

            public void setStartDate(String startDate) {
                mStartDate = startDate;
            }

            public String getEndDate() {
                return mEndDate;
            }

            public void setEndDate(String endDate) {
                mEndDate = endDate;
            }

            public TimeFormat getTime() {
                return mTime;
            }

            public void setTime(TimeFormat time) {
                mTime = time;
            }

            public static class TimeFormat {
                @SerializedName("start")
                public String mStart;

                @SerializedName("end")
                public String mEnd;

                public String getStart() {
                    return mStart;
                }

                public void setStart(String start) {
                    mStart = start;
                }

                public String getEnd() {
                    return mEnd;
                }

                public void setEnd(String end) {
                    mEnd = end;
                }
            }
        }
    }

    public static class TileText {
        @SerializedName("fontColor")
        public String mFontColor;

        @SerializedName("text")
        public String mText;

        @SerializedName("accessibilityText")
        public String mAccessibilityText;

        public String getFontColor() {
            return mFontColor;
        }

        public void setFontColor(String fontColor) {
            mFontColor = fontColor;
        }

        public String getText() {
            return mText;
        }

        public void setText(String text) {
            mText = text;
        }

        public String getAccessibilityText() {
            return mAccessibilityText;
        }

        public void setAccessibilityText(String accessibilityText) {
            mAccessibilityText = accessibilityText;
        }

        /**
         * Returns the accessibility text when AppCoreUtils counts it as non-empty, and the visible
         * text otherwise.
         */
        public String getContentDescriptionText() {
            if (AppCoreUtils.isNotEmpty(getAccessibilityText())) {
                return getAccessibilityText();
            }
            return getText();
        }
    }

    /**
     * Adds link, enabled state and colours to the inherited text fields, but Promotion.equals
     * compares only the inherited text.
     */
    public static class TileButton extends TileText {
        @SerializedName("buttonLink")
        public String mButtonLink;

        @SerializedName("enabled")
        public boolean mEnabled;

        @SerializedName("borderColor")
        public String mBorderColor;

        @SerializedName("buttonBackgroundColor")
        public String mButtonBackgroundColor;

        public String getBorderColor() {
            return mBorderColor;
        }

        public String getButtonBackgroundColor() {
            return mButtonBackgroundColor;
        }

        public void setButtonBackgroundColor(String mButtonBackgroundColor) {
            this.mButtonBackgroundColor = mButtonBackgroundColor;
        }

        public String getButtonLink() {
            return mButtonLink;
        }

        public void setButtonLink(String link) {
            mButtonLink = link;
        }

        public boolean isEnabled() {
            return mEnabled;
        }

        public void setEnabled(boolean enabled) {
            mEnabled = enabled;
        }
    }

    public static class BackgroundContent {

        @SerializedName("contentType")
        public String mContentType;

        @SerializedName("subContentType")
        public String mSubContentType;

        @SerializedName("contentRotation")
        public String mContentRotation;

        @SerializedName("accessibilityText")
        public String mAccessibilityText;

        /**
         * Holds several entries, but equality looks only at the url of the first one.
         */
        @SerializedName("contentURLs")
        public ContentURLs[] mContentURLs;

        public String getContentType() {
            return mContentType;
        }

        public String getSubContentType() {
            return mSubContentType;
        }

        public void setSubContentType(String subContentType) {
            mSubContentType = subContentType;
        }

        public void setContentType(String contentType) {
            mContentType = contentType;
        }

        public String getContentRotation() {
            return mContentRotation;
        }

        public void setContentRotation(String contentRotation) {
            mContentRotation = contentRotation;
        }

        public String getAccessibilityText() {
            return mAccessibilityText;
        }

        public void setAccessibilityText(String accessibilityText) {
            mAccessibilityText = accessibilityText;
        }

        public ContentURLs[] getContentURLs() {
            return mContentURLs;
        }

        public void setContentURLs(ContentURLs[] contentUrls) {
            mContentURLs = contentUrls;
        }

        /**
         * Compares sub-type, type and rotation with the null-equals-empty rule of compareString.
         */
        private boolean compareContent(BackgroundContent otherContent) {
            return Promotion.compareString(mSubContentType, otherContent.mSubContentType)
                    && Promotion.compareString(mContentType, otherContent.mContentType)
                    && Promotion.compareString(mContentRotation, otherContent.mContentRotation);
        }

        /**
         * A missing or zero-length URL array gives null, so it matches an array whose first url is
         * "" or null.
         */
        private boolean compareUrls(BackgroundContent otherContent) {
            return Promotion.compareString(checkAndReturnContentUrl(this), checkAndReturnContentUrl(otherContent));
        }

        /**
         * Checks for a null content, a null array and a zero length before it reads index 0.
         */
        private String checkAndReturnContentUrl(BackgroundContent backgroundContent) {
            return backgroundContent != null && backgroundContent.getContentURLs() != null && backgroundContent.getContentURLs().length > 0
                    ? backgroundContent.getContentURLs()[0].getUrl() : null;
        }

        /**
         * Matches when accessibility text, type fields and the first content URL are all equal.
         * The URL array itself and any later entries are not compared.
         */
        @Override
        public boolean equals(Object other) {
            boolean isSame;
            if (other == null) {
                return false;
            }
            if (!(other instanceof BackgroundContent)) {
                return false;
            }
            BackgroundContent otherContent = (BackgroundContent) other;
            isSame = Promotion.compareString(mAccessibilityText, otherContent.mAccessibilityText);
            isSame = isSame && compareContent(otherContent);
            isSame = isSame && compareUrls(otherContent);
            return isSame;
        }

        /**
         * Leaves out the URL, which equals does check. Objects that are equal still hash the same,
         * because every hashed field is also compared.
         */
        @Override
        public int hashCode() {
            int result = hashString(mAccessibilityText);
            result = 31 * result + hashString(mContentType);
            result = 31 * result + hashString(mSubContentType);
            result = 31 * result + hashString(mContentRotation);
            return result;
        }

        public static class ContentURLs {
            @SerializedName("url")
            public String mUrl;

            public String getUrl() {
                return mUrl;
            }

            public void setUrl(String url) {
                mUrl = url;
            }
        }
    }
}
