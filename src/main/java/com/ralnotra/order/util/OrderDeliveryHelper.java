/*
 * Turns a delivery timestamp into display text for an estimated delivery time, and keeps the
 * current delivery address in static fields. The public getEstimatedDeliveryTime first picks a
 * format type from the local cache or the app config. It then builds calendars for the delivery
 * moment and for now, and sends them to the absolute, relative or range formatter, which read
 * string and plural resources from the given Context. getDaysToDeliver decides whether a date part
 * is shown. The saved delivery detail is loaded lazily from the local cache and held until
 * cleared, while the selected customer address lives only in memory.
 */
package com.ralnotra.order.util;

import android.annotation.SuppressLint;
import android.content.Context;

import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.config.BuildAppConfig;
import com.ralnotra.order.R;
import com.ralnotra.sdk.modules.models.CustomerAddress;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class OrderDeliveryHelper
{
    private OrderDeliveryHelper()
    {
        // static helper, not instantiable
    }

    /**
     * Unit factors used to turn millisecond differences into minutes, hours and days.
     */
    private static final int SEC_IN_MIN = 60;
    private static final int MILLI_IN_SEC = 1000;
    private static final int MIN_IN_HR = 60;
    private static final int HR_IN_DAY = 24;
    /**
     * Shown instead of hour 0, since Calendar.HOUR runs from 0 to 11 and midnight or noon must
     * read as 12.
     */
    private static final int MIN_DAY = 12;
    /**
     * Minutes below this value get a leading zero.
     */
    private static final int TEN = 10;

    /**
     * Lazily loaded and shared by every caller; null means it must be read again from the local
     * cache.
     */
    private static OrderDeliveryDetail mSelectedDeliveryAddress;
    /**
     * Held only in memory and kept separate from the saved detail above.
     */
    private static CustomerAddress mCustomerAddress;

    public static String getEstimatedDeliveryTime(Context context, long deliveryTime)
    {
        // The cached value wins over the build config; if both are null the type falls back to
        // none, which yields an empty string.
        String type = DataSourceHelper.getLocalCacheManagerDataSource().getString("user_interface_build.edt.type", null);
        if(type == null)
        {
            type = BuildAppConfig.getSharedInstance().getLocalizedStringForKey("user_interface_build.edt.type");
        }
        return getEstimatedDeliveryTime (context, deliveryTime, type != null ? type : "none");
    }

    private static String getEstimatedDeliveryTime(Context context, long deliveryTime, String estimatedDeliveryTimeType)
    {
        // Both calendars use the default time zone, so the day and hour shown are local.
        Calendar deliveryCalendar = Calendar.getInstance();
        deliveryCalendar.setTimeInMillis(deliveryTime);
        Calendar currentCalendar = Calendar.getInstance();

        return getEstimatedDeliveryTimeExtended(context, estimatedDeliveryTimeType, deliveryCalendar, currentCalendar);
    }

    private static String getEstimatedDeliveryTimeExtended(Context context, String edtType, Calendar deliveryCalendar,
                                                           Calendar currentCalendar)
    {
        // Matched case-insensitively; any other type throws UnsupportedOperationException instead
        // of returning text.
        switch (edtType.toLowerCase())
        {
            case "none":
                return getEDT();
            case "absolute":
                return getAbsoluteEDT(context, currentCalendar, deliveryCalendar);
            case "relative":
                return getRelativeEDT(context, currentCalendar, deliveryCalendar);
            case "range":
                return getRangeEDT(context, currentCalendar, deliveryCalendar);
            default:
                throw new UnsupportedOperationException("Unknown EDT Type.");
        }
    }

    @SuppressLint("StringFormatInvalid")
    private static String getAbsoluteEDT(Context context, Calendar currentCalendar, Calendar deliveryCalendar)
    {
        int deliveryDays = getDaysToDeliver(currentCalendar, deliveryCalendar);

        String absoluteETA = context.getString(R.string.edt_absolute) + " ";
        // The date appears only when delivery falls on a later calendar day; for example, now 11
        // PM and delivery 1 AM gives one day, so the date is shown.
        if(deliveryDays > 0)
        {
            absoluteETA += String.format(context.getString(R.string.edt_on) + " %s %s%s ",
                    deliveryCalendar.getDisplayName(Calendar.MONTH, Calendar.SHORT,
                            Locale.getDefault()), deliveryCalendar.get(Calendar.DAY_OF_MONTH),
                    AppCoreUtils.getDayNumberSuffix(deliveryCalendar.get(Calendar.DAY_OF_MONTH)));
        }
        // Formats a 12-hour time with zero-padded minutes; a delivery at 00:05 prints hour 12,
        // minute 05 and the AM marker.
        absoluteETA += String.format(context.getString(R.string.edt_at) + " %s:%s %s", deliveryCalendar.get(Calendar.HOUR) == 0 ?
                        MIN_DAY : deliveryCalendar.get(Calendar.HOUR),
                deliveryCalendar.get(Calendar.MINUTE) < TEN ? "0" +
                        deliveryCalendar.get(Calendar.MINUTE) : deliveryCalendar.get(Calendar.MINUTE),
                deliveryCalendar.getDisplayName(Calendar.AM_PM, Calendar.SHORT, Locale.getDefault()));

        return absoluteETA;
    }

    @SuppressLint("StringFormatInvalid")
    private static String getRelativeEDT(Context context, Calendar currentCalendar, Calendar deliveryCalendar)
    {
        // Integer division truncates toward zero, so leftover seconds are dropped; 90 minutes 40
        // seconds becomes 90 minutes, which splits into 0 days, 1 hour and 30 minutes.
        long minutes = (deliveryCalendar.getTimeInMillis() - currentCalendar.getTimeInMillis()) /
                (SEC_IN_MIN*MILLI_IN_SEC);
        int days = (int) minutes / (HR_IN_DAY*MIN_IN_HR);
        minutes = minutes % (HR_IN_DAY*MIN_IN_HR);

        int hours = (int) (minutes / MIN_IN_HR);
        int mins = (int) (minutes % MIN_IN_HR);

        String delivery = "";
        delivery += context.getString(R.string.edt_relative) + " ";
        // Each zero part adds a bare %s slot, so the three-argument format in getRelativeEDTExtra
        // still lines up with the template.
        if (days == 0)
        {
            delivery += "%s";
        }
        else
        {
            delivery += context.getResources().getQuantityString(R.plurals.edt_relative_day, days);
        }

        if (hours == 0)
        {
            delivery += "%s";
        }
        else
        {
            delivery += context.getResources().getQuantityString(R.plurals.edt_relative_hour, hours);
        }

        if (mins == 0)
        {
            delivery += "%s";
        }
        else
        {
            delivery += context.getResources().getQuantityString(R.plurals.edt_relative_minute, mins);
        }

        return getRelativeEDTExtra(context, days, hours, mins, delivery);
    }

    private static String getRelativeEDTExtra (Context context, int days, int hours, int mins, String delivery)
    {
        // When all parts are zero, the template gets a quantity-1 minute plural and four
        // arguments, the last being 0.
        if (days == 0 && hours == 0 && mins == 0)
        {
            // nothing left to wait: show "0 minutes"
            return String.format(delivery + context.getResources().getQuantityString(R.plurals.edt_relative_minute, 1),
                    "", "", "", 0);
        }
        String min;
        if (mins == 0)
        {
            min = "";
        }
        else
        {
            min = "" + mins;
        }

        // Zero days and hours are filled with empty strings, and the minutes slot always gets a
        // leading space, so a zero minute part leaves a single space.
        return String.format(delivery, days == 0 ? "" : days,
                hours == 0 ? "" : hours,
                " " + min);
    }

    @SuppressLint("StringFormatInvalid")
    private static String getRangeEDT(Context context, Calendar currentCalendar, Calendar deliveryCalendar)
    {
        // The configured range is in minutes; a value of 7 turns a 6:30 PM delivery into the
        // window 6:23 PM to 6:37 PM.
        long minus7Minutes = BuildAppConfig.getSharedInstance().getIntForKey(
                "user_interface_build.edt.range") * SEC_IN_MIN * MILLI_IN_SEC;
        long minus7InMillis = deliveryCalendar.getTimeInMillis() - minus7Minutes;
        long plus7InMillis = deliveryCalendar.getTimeInMillis() + minus7Minutes;

        // deliveryCalendar is reused, so it must hold the window start while the date and first
        // time are read, and only then be moved to the window end.
        deliveryCalendar.setTimeInMillis(minus7InMillis);
        // The date part is based on the window start, not on the delivery moment itself.
        int deliveryDays = getDaysToDeliver(currentCalendar, deliveryCalendar);
        String rangeString = context.getString(R.string.edt_range) + " ";

        String time = rangeString;
        if(deliveryDays > 0)
        {
            time = String.format(rangeString + context.getString(R.string.edt_on) + " %s %s%s ",
                    deliveryCalendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault()),
                    deliveryCalendar.get(Calendar.DAY_OF_MONTH),
                    AppCoreUtils.getDayNumberSuffix(deliveryCalendar.get(Calendar.DAY_OF_MONTH)));
        }

        rangeString = String.format(time + context.getString(R.string.edt_between) +
                        " %s:%s %s",
                deliveryCalendar.get(Calendar.HOUR) == 0 ? MIN_DAY : deliveryCalendar.get(Calendar.HOUR),
                getTwoDigitMinute(deliveryCalendar.get(Calendar.MINUTE)),
                deliveryCalendar.getDisplayName(Calendar.AM_PM, Calendar.SHORT, Locale.getDefault()));

        deliveryCalendar.setTimeInMillis(plus7InMillis);
        time = String.format("%s:%s %s",
                deliveryCalendar.get(Calendar.HOUR) == 0 ? MIN_DAY : deliveryCalendar.get(Calendar.HOUR),
                getTwoDigitMinute(deliveryCalendar.get(Calendar.MINUTE)),
                deliveryCalendar.getDisplayName(Calendar.AM_PM, Calendar.SHORT, Locale.getDefault()));

        rangeString = rangeString.concat(" ")
                .concat(context.getString(R.string.edt_and))
                .concat(" ")
                .concat(time);

        return rangeString;
    }

    /**
     * Pads 0 to 9 with a leading zero, so 7 becomes 07 and 45 stays 45; negative values are left
     * unpadded.
     */
    private static String getTwoDigitMinute(int minute)
    {
        String min = "";
        if(minute >= 0 && minute < TEN)
        {
            min = "0";
        }
        min += "" + minute;
        return min;
    }

    private static int getDaysToDeliver(Calendar currentCal, Calendar deliveryCal)
    {
        long daysDifference = deliveryCal.getTimeInMillis() - currentCal.getTimeInMillis();
        // TimeUnit conversion drops partial days, so any gap under 24 hours gives 0 here, and a
        // gap of a full day or more is returned as is.
        int daysToDelivery = (int) TimeUnit.DAYS.convert(daysDifference, TimeUnit.MILLISECONDS);
        if(daysToDelivery == 0)
        {
            // less than a full day apart, but possibly on a different calendar day
            daysToDelivery = deliveryCal.get(Calendar.DAY_OF_MONTH) - currentCal.get(Calendar.DAY_OF_MONTH);
            // Any day-of-month difference, in either direction and even across a month end such as
            // the 31st to the 1st, counts as exactly one day.
            if(Math.abs(daysToDelivery) > 0)
                daysToDelivery = 1;
        }
        return daysToDelivery;
    }

    public static OrderDeliveryDetail getSavedDeliveryAddress()
    {
        // Loads once; later calls return the same instance until clearSavedDeliveryAddress resets
        // the field.
        if (mSelectedDeliveryAddress == null)
        {
            mSelectedDeliveryAddress =
                    DataSourceHelper.getLocalCacheManagerDataSource()
                            .getObject("SAVED_DELIVERY_INFO", OrderDeliveryDetail.class);

            if(mSelectedDeliveryAddress == null)
            {
                // Never returns null: with nothing cached, callers get an empty detail.
                mSelectedDeliveryAddress = new OrderDeliveryDetail();
            }
        }
        return mSelectedDeliveryAddress;
    }

    public static void clearSavedDeliveryAddress()
    {
        // Only drops the in-memory reference; the cached entry is untouched and is read again on
        // the next get.
        mSelectedDeliveryAddress = null;
    }

    public static CustomerAddress getSelectedDeliveryAddress()
    {
        return mCustomerAddress;
    }

    public static void setSelectedDeliveryAddress(CustomerAddress customerAddress)
    {
        OrderDeliveryHelper.mCustomerAddress = customerAddress;
    }
    
    private static String getEDT()
    {
        // Used for the none type, so no estimate text is shown.
        return "";
    }
}
