/*
 * Builds the points history list from SDK transaction data and maps grouped expiry totals.
 * mapHistory reads date patterns, a month count and five event type ids from the app
 * configuration. It keeps only entries dated between the start date from getHistoryStartDate and
 * now, and turns each into a HistoryListModel through toHistoryItem. The event id fields that
 * mapHistory stores are what getEventLabel and getEventIcon compare against, so those lookups give
 * configured results only after mapHistory has run on this instance.
 */
package com.ralnotra.loyalty.mappers;

import com.ralnotra.androidsdk.offer.network.model.ExpirationGroupedHistory;
import com.ralnotra.androidsdk.offer.network.model.ExpiredGroupedHistory;
import com.ralnotra.androidsdk.offer.network.model.GroupedTransactionHistory;
import com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory;
import com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistoryDetail;
import com.ralnotra.loyalty.R;
import com.ralnotra.loyalty.dashboard.model.McDExpirationGroupedHistory;
import com.ralnotra.loyalty.dashboard.model.McDExpiredGroupedHistory;
import com.ralnotra.loyalty.dashboard.model.McDGroupedTransactionHistory;
import com.ralnotra.loyalty.model.HistoryListModel;
import com.ralnotra.loyalty.util.ModelMapper;
import com.ralnotra.mcdcoreapp.common.ApplicationContext;
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager;
import com.ralnotra.mcdcoreapp.common.util.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class LoyaltyHistoryMapper implements ModelMapper<LoyaltyTransactionHistory, List<HistoryListModel>> {

    /**
     * Event type ids loaded from configuration by each mapHistory call. They hold 0 until the
     * first call, and every later call overwrites them.
     */
    public int pointsAwardedEventId;
    public int pointsCompedEventId;
    public int pointsEarnedEventId;
    public int pointsExpiredEventId;
    public int pointsUsedEventId;

    /**
     * A null history gives an immutable empty list. Otherwise the kept entries stay in source
     * order, and a null detail list throws in the loop.
     */
    public List<HistoryListModel> mapHistory(final LoyaltyTransactionHistory model) {
        if (model == null) {
            return Collections.emptyList();
        }

        final String historyHeaderPattern = AppConfigurationManager.getConfiguration().getStringForKey("loyalty.reward.historyHeaderDateFormat");
        final String historyItemDatePattern = AppConfigurationManager.getConfiguration().getStringForKey("loyalty.reward.historyItemDateFormat");
        final String historyItemTimePattern = AppConfigurationManager.getConfiguration().getStringForKey("loyalty.reward.historyItemTimeFormat");
        final int historyMonthCount = AppConfigurationManager.getConfiguration().getIntForKey("loyalty.reward.historyMonthCount");

        // Example: with a month count of 3 the start date is three months before now, so an entry
        // from one month ago is kept and one from four months ago is dropped.
        final Date historyStartDate = getHistoryStartDate(historyMonthCount);

        // These must be set before the loop, because toHistoryItem calls the label and icon
        // lookups that compare against them.
        pointsAwardedEventId = AppConfigurationManager.getConfiguration().getIntForKey("loyalty.reward.pointsAwardedEventId");
        pointsCompedEventId = AppConfigurationManager.getConfiguration().getIntForKey("loyalty.reward.pointsCompedEventId");
        pointsEarnedEventId = AppConfigurationManager.getConfiguration().getIntForKey("loyalty.reward.pointsEarnedEventId");
        pointsExpiredEventId = AppConfigurationManager.getConfiguration().getIntForKey("loyalty.reward.pointsExpiredEventId");
        pointsUsedEventId = AppConfigurationManager.getConfiguration().getIntForKey("loyalty.reward.pointsUsedEventId");

        final List<HistoryListModel> historyList = new ArrayList<>();
        for (final LoyaltyTransactionHistoryDetail entry : model.getTransactionHistoryDetails()) {
            // The trigger time is used as epoch milliseconds, which is what Date(long) expects.
            final Date historyEntryDate = new Date(entry.getEventTriggeredTime());
            if (!isWithinRange(historyEntryDate, historyStartDate)) {
                continue;
            }
            historyList.add(toHistoryItem(entry, historyHeaderPattern, historyItemDatePattern, historyItemTimePattern));
        }
        return historyList;
    }

    /**
     * Fills a HistoryListModel from one detail entry. The same trigger time is formatted three
     * ways: the header pattern goes into eventCategorySlug, the item date pattern into
     * eventCategoryCode and the time pattern into eventTypeCode. The event type id then picks a
     * label for eventSourceName and a drawable resource id for eventSourceId.
     */
    public final HistoryListModel toHistoryItem(final LoyaltyTransactionHistoryDetail entry, final String historyHeaderPattern, final String historyItemDatePattern, final String historyItemTimePattern) {
        final HistoryListModel item = new HistoryListModel();
        // The SDK's history entry carries no description, category or stream id: those stay unset.
        item.setEventTriggeredTime(entry.getEventTriggeredTime());
        item.setEventTypeId(entry.getEventTypeId());
        item.setEventTypeName(entry.getEventTypeName());
        item.setEventTypeSlug(entry.getEventTypeSlug());
        // Null points leave the model's own default in place instead of unboxing null.
        if (entry.getPoints() != null) {
            item.setPoints(entry.getPoints());
        }
        item.setRequestId(entry.getRequestId());
        item.setEventCategorySlug(DateUtil.getDateStringInDesiredFormat(historyHeaderPattern, new Date(entry.getEventTriggeredTime())));
        item.setEventCategoryCode(DateUtil.getDateStringInDesiredFormat(historyItemDatePattern, new Date(entry.getEventTriggeredTime())));
        item.setEventTypeCode(DateUtil.getDateStringInDesiredFormat(historyItemTimePattern, new Date(entry.getEventTriggeredTime())));
        item.setEventSourceName(getEventLabel(entry.getEventTypeId()));
        item.setEventSourceId(getEventIcon(entry.getEventTypeId()));
        return item;
    }

    /**
     * Date.compareTo returns only -1, 0 or 1, and the product is non-negative only when both
     * comparisons agree or one is zero. The date must therefore lie between minDate and now,
     * inclusive, whichever of the two comes first. Example with minDate three months ago: an entry
     * one month ago gives 1 times 1 and is kept, an entry four months ago gives 1 times -1 and is
     * dropped, and a future entry gives -1 times 1 and is dropped.
     */
    public final boolean isWithinRange(final Date dateToCheckFor, final Date minDate) {
        final Date upperLimit = new Date();
        return (upperLimit.compareTo(dateToCheckFor) * (dateToCheckFor.compareTo(minDate))) >= 0;
    }

    /**
     * Subtracts the month count from the current time through Calendar. Calendar clamps the day
     * when the target month is shorter, so 31 March minus one month lands at the end of February.
     * A negative count moves the start date into the future.
     */
    public final Date getHistoryStartDate(final int historyMonthCount) {
        final Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -historyMonthCount);
        final Date date = new Date();
        date.setTime(calendar.getTimeInMillis());
        return date;
    }

    /**
     * Returns the localized string for the first configured id that matches, checked in the order
     * awarded, comped, earned, expired, used. If two configured ids are equal, the earlier one
     * wins. Any other id gives an empty string.
     */
    public final String getEventLabel(final int eventId) {
        if (eventId == pointsAwardedEventId) {
            return ApplicationContext.getAppContext().getResources().getString(R.string.loyalty_points_awarded);
        } else if (eventId == pointsCompedEventId) {
            return ApplicationContext.getAppContext().getResources().getString(R.string.loyalty_points_comped);
        } else if (eventId == pointsEarnedEventId) {
            return ApplicationContext.getAppContext().getResources().getString(R.string.loyalty_points_earned);
        } else if (eventId == pointsExpiredEventId) {
            return ApplicationContext.getAppContext().getResources().getString(R.string.loyalty_points_expired);
        } else if (eventId == pointsUsedEventId) {
            return ApplicationContext.getAppContext().getResources().getString(R.string.loyalty_points_used);
        } else {
            return "";
        }
    }

    /**
     * Expired and used events get the minus coin, and every other id, configured or not, gets the
     * plus coin.
     */
    public final int getEventIcon(final int eventId) {
        if (eventId == pointsExpiredEventId || eventId == pointsUsedEventId) {
            return R.drawable.coin_minus;
        } else if (eventId == pointsAwardedEventId || eventId == pointsEarnedEventId || eventId == pointsCompedEventId) {
            return R.drawable.coin_plus;
        } else {
            return R.drawable.coin_plus;
        }
    }

    /**
     * The points still to expire and those already expired, grouped by expiry date; each expiry
     * date is shown in the history item date pattern.
     */
    public McDGroupedTransactionHistory mapGroupedHistory(final GroupedTransactionHistory model) {
        // Null grouped lists become empty lists, and null points or transaction counts become 0.
        final String datePattern = AppConfigurationManager.getConfiguration().getStringForKey("loyalty.reward.historyItemDateFormat");
        final List<McDExpirationGroupedHistory> expiration = new ArrayList<>();
        if (model.getExpirationGroupedHistory() != null) {
            for (final ExpirationGroupedHistory entry : model.getExpirationGroupedHistory()) {
                final McDExpirationGroupedHistory item = new McDExpirationGroupedHistory();
                item.setExpiryDate(entry.getExpiryDate());
                item.setExpiryDateStr(new Date(entry.getExpiryDate()));
                item.setExpiryDateString(DateUtil.getDateStringInDesiredFormat(datePattern, item.getExpiryDateStr()));
                item.setPoints(entry.getPoints() != null ? entry.getPoints() : 0);
                item.setNumberOfTransactions(entry.getNumberOfTransactions() != null ? entry.getNumberOfTransactions() : 0);
                expiration.add(item);
            }
        }
        final List<McDExpiredGroupedHistory> expired = new ArrayList<>();
        if (model.getExpiredGroupedHistory() != null) {
            for (final ExpiredGroupedHistory entry : model.getExpiredGroupedHistory()) {
                // Expired groups keep only the raw expiry date: no Date object or formatted string
                // is set for them.
                final McDExpiredGroupedHistory item = new McDExpiredGroupedHistory();
                item.setExpiryDate(entry.getExpiryDate());
                item.setPoints(entry.getPoints() != null ? entry.getPoints() : 0);
                item.setNumberOfTransactions(entry.getNumberOfTransactions() != null ? entry.getNumberOfTransactions() : 0);
                expired.add(item);
            }
        }
        final McDGroupedTransactionHistory history = new McDGroupedTransactionHistory();
        history.setMcDExpirationGroupedHistoryList(expiration);
        history.setMcDExpiredGroupedHistoryList(expired);
        return history;
    }
}
