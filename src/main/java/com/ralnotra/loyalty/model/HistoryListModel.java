/*
 * Holds one loyalty history event, with an accessor for each field the server sends. The display
 * getters further down reuse some of those fields for other values, so a row reads whatever the
 * mapper last put there: getItemDate, for example, returns eventCategoryCode exactly as stored,
 * and nothing here formats or converts it. The header and conversion flags add row state that is
 * not part of the event itself.
 */
package com.ralnotra.loyalty.model;

public class HistoryListModel {
    public int eventSourceId;
    public String description;
    public int eventCategoryId;
    public String eventCategoryName;
    public String eventStreamId;
    public long eventTriggeredTime;
    public int eventTypeId;
    public String eventTypeName;
    public String eventTypeSlug;
    public int points;
    public String requestId;
    public boolean redeemed;
    public String eventCategorySlug;
    public String eventCategoryCode;

    public String eventTypeCode;
    public String eventSourceName;

    public void setEventSourceId(int eventSourceId) {
        this.eventSourceId = eventSourceId;
    }

    public void setEventCategoryId(int eventCategoryId) {
        this.eventCategoryId = eventCategoryId;
    }

    public void setEventTypeId(int eventTypeId) {
        this.eventTypeId = eventTypeId;
    }

    public void setRedeemed(boolean redeemed) {
        this.redeemed = redeemed;
    }

    public void setEventCategorySlug(String eventCategorySlug) {
        this.eventCategorySlug = eventCategorySlug;
    }

    public void setEventCategoryCode(String eventCategoryCode) {
        this.eventCategoryCode = eventCategoryCode;
    }

    public void setEventTypeCode(String eventTypeCode) {
        this.eventTypeCode = eventTypeCode;
    }

    public void setEventSourceName(String eventSourceName) {
        this.eventSourceName = eventSourceName;
    }

    public String getDescription() {
        return this.description;
    }

    public int getEventCategoryId() {
        return this.eventCategoryId;
    }

    public String getEventCategoryName() {
        return this.eventCategoryName;
    }

    public String getEventStreamId() {
        return this.eventStreamId;
    }

    /**
     * Returns the stored value unchanged, in whatever unit eventTriggeredTimeConverted reports, so
     * check that flag before treating the value as milliseconds.
     */
    public long getEventTriggeredTime() {
        return this.eventTriggeredTime;
    }

    public int getEventTypeId() {
        return this.eventTypeId;
    }

    public String getEventTypeName() {
        return this.eventTypeName;
    }

    public String getEventTypeSlug() {
        return this.eventTypeSlug;
    }

    public int getPoints() {
        return this.points;
    }

    public String getRequestId() {
        return this.requestId;
    }

    public int getEventSourceId() {
        return this.eventSourceId;
    }

    public String getEventCategorySlug() {
        return this.eventCategorySlug;
    }

    public String getEventCategoryCode() {
        return this.eventCategoryCode;
    }

    public String getEventTypeCode() {
        return this.eventTypeCode;
    }

    public String getEventSourceName() {
        return this.eventSourceName;
    }

    public boolean isRedeemed() {
        return this.redeemed;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEventCategoryName(String eventCategoryName) {
        this.eventCategoryName = eventCategoryName;
    }

    public void setEventStreamId(String eventStreamId) {
        this.eventStreamId = eventStreamId;
    }

    public void setEventTriggeredTime(long eventTriggeredTime) {
        this.eventTriggeredTime = eventTriggeredTime;
    }

    public void setEventTypeName(String eventTypeName) {
        this.eventTypeName = eventTypeName;
    }

    public void setEventTypeSlug(String eventTypeSlug) {
        this.eventTypeSlug = eventTypeSlug;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    /** Starts a month section of the history list (set by the history view model). */
    public boolean header;
    /** Whether eventTriggeredTime was turned into milliseconds (the mapper keeps the server's value). */
    public boolean eventTriggeredTimeConverted;

    /**
     * Defaults to false, so a row counts as an item unless the header flag is set on it.
     */
    public boolean isHeader() {
        return header;
    }

    public void setHeader(boolean header) {
        this.header = header;
    }

    /**
     * The flag has a getter but no setter, so it is written through the public field.
     */
    public boolean isEventTriggeredTimeConverted() {
        return eventTriggeredTimeConverted;
    }

    // The history rows read the values LoyaltyHistoryMapper stores: the header date in
    // eventCategorySlug, item date and time in eventCategoryCode and eventTypeCode, the event's
    // label in eventSourceName and its coin icon in eventSourceId.
    public String getHeaderMonth() {
        // Returns the raw eventCategorySlug with no formatting, so a null slug gives a null
        // header.
        return eventCategorySlug;
    }

    public String getItemDate() {
        return eventCategoryCode;
    }

    public String getItemTime() {
        return eventTypeCode;
    }

    public boolean isShowDateTime() {
        // Always true, so every row shows its date and time whatever the header flag says.
        return true;
    }

    public String getPointText() {
        // Plain decimal text of points, with no grouping and no added sign: 150 gives "150" and
        // -20 gives "-20".
        return String.valueOf(points);
    }

    public String getPointDescription() {
        return eventSourceName;
    }

    public int getCoinImage() {
        // Returns the int held in eventSourceId as the row's coin image, and a source id that was
        // never replaced is returned the same way.
        return eventSourceId;
    }

    /** No separate expiry description: the row's texts describe it. */
    public String getPointExpiryDescriptionForAccessibility() {
        // Always null, so callers must not dereference the result.
        return null;
    }
}
