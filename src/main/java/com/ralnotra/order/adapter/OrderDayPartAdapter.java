package com.ralnotra.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType;
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName;
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant;
import com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor;
import com.ralnotra.mcduikit.widget.McDTextView;
import com.ralnotra.order.R;
import com.ralnotra.order.datasource.RestaurantDataSourceImpl;
import com.ralnotra.order.util.DayPartHelper;
import com.ralnotra.order.util.StoreHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Builds one day part page per non-null calendar entry; page views are created once, in the
 * constructor.
 */
public class OrderDayPartAdapter {

    public ArrayList<StoreMenuTypeCalendar> calendars = null;
    public ArrayList<DayPartView> dayPartViews = null;

    public Context context = null;

    /**
     * MenuType list, for the adapter to compare with the {@link StoreMenuTypeCalendar#getMenuTypeID()}
     * to determine the name of the calendar entry. if no name is found, we should send
     * {@link OrderDayPartAdapter#sendMissingMenuTypeEvent(Restaurant, int)} event.
     */
    public List<MenuType> mMenuTypes = null;

    /*************************************************
     * constructors region
     *************************************************/

    /**
     * use calendar list constructor.
     *
     * @param calendars calendar list.
     * @param context context.
     * @param menuTypes all menu types
     */
    public OrderDayPartAdapter(Restaurant currentStore, ArrayList<StoreMenuTypeCalendar> calendars, Context context, List<MenuType> menuTypes) {
        this.calendars = calendars;
        this.context = context;
        this.mMenuTypes = menuTypes;

        createDayPartViews(currentStore);
    }

    /**
     * use restaurant constructor.
     *
     * @param currentStore restaurant.
     * @param context context.
     * @param menuTypes all menu types
     */
    public OrderDayPartAdapter(Restaurant currentStore, Context context, List<MenuType> menuTypes) {
        // The restaurant's day parts for today, by start time, when the caller does not supply them.
        this(currentStore, StoreHelper.getCurrentDayParts(currentStore, false), context, menuTypes);
    }

    /*************************************************
     * public methods region
     *************************************************/

    public StoreMenuTypeCalendar getCalendar(int position) {
        // Out-of-range positions return null instead of throwing; negative positions are not
        // guarded.
        if (calendars != null && calendars.size() > position) {
            return calendars.get(position);
        } else {
            return null;
        }
    }

    public View getDayPartView(int position) {
        // If a null calendar was skipped, positions in dayPartViews shift and no longer match
        // calendar positions.
        if (dayPartViews != null && dayPartViews.size() > position) {
            return dayPartViews.get(position).containerView;
        }

        return null;
    }

    /*************************************************
     * inner methods region
     *************************************************/

    /**
     * getter of context.
     *
     * @return context.
     */
    public final Context getContext() {
        return context;
    }

    /**
     * create day part view.
     */
    public final void createDayPartViews(Restaurant store) {
        dayPartViews = new ArrayList<>();

        // fill view array.
        for (int index = 0; index < getCalendarCount(); index++) {
            StoreMenuTypeCalendar calendar = getCalendar(index);
            if (calendar != null) {
                dayPartViews.add(
                        new DayPartView(
                                getCalendar(index),
                                store,
                                getContext(),
                                index,
                                getCalendarCount()
                        )
                );
            }
        }
    }

    /**
     * get calendar count.
     *
     * @return count.
     */
    public int getCalendarCount() {
        return calendars != null ? calendars.size() : 0;
    }

    /*************************************************
     * Inner Class
     *************************************************/

    /**
     * daypart view class.
     */
    private class DayPartView {
        public View containerView = null;

        /**
         *  construct.
         *
         * @param calendar menu calendar.
         * @param context context.
         */
        public DayPartView(StoreMenuTypeCalendar calendar, Restaurant currentStore, Context context, int position, int total) {
            RestaurantDataSourceImpl restaurantDataSource = new RestaurantDataSourceImpl();
            // Id of the menu type currently being served; it decides whether the start time shows
            // "now".
            int menuTypeId = restaurantDataSource.getCurrentMenuTypeId(currentStore);

            // initialize view.
            containerView = View.inflate(context, R.layout.daypart_viewpager_item_layout, null);
            ImageView imageView = (ImageView) containerView.findViewById(R.id.day_part_image);
            McDTextView nameText = (McDTextView) containerView.findViewById(R.id.day_part_text);
            TextView timeText = (McDTextView) containerView.findViewById(R.id.day_part_time);

            // translate images to actual resources
            DayPartHelper.setDayPartChangeMenuItemImage(calendar, imageView, nameText);

            // adjust time.
            int id = calendar.getMenuTypeID();

            String timeString ;
            String startTime ;
            String endTime;

            // For the day part in service now, the start time reads as "now" instead of a clock
            // time.
            if (menuTypeId == id){
                startTime = context.getString(R.string.daypart_now) ;
            } else {
               startTime = StoreHelper.getMenuTime(calendar.getStartTime());
            }

            endTime = StoreHelper.getMenuTime(calendar.getEndTime());

            timeString = String.format("%s - %s", startTime, endTime);

            timeText.setText(timeString);

            // Fallback text in case the menu type is not found
            String fallbackText = StoreHelper.getMenuName(id, getMenuTypes(OrderDayPartAdapter.this));
            // The fallback name is used unless a matching menu type supplies a long name or
            // description.
            String daypartText = fallbackText;

            // if menu type long names are present, use them, otherwise fall back to descriptions
            for (MenuType menuType : (List<MenuType>) getMenuTypes(OrderDayPartAdapter.this)) {
                if (menuType.getId() == calendar.getMenuTypeID()) {
                    if(AppCoreUtils.isNotEmpty((menuType.getNames().get(0)).getLongName())){
                        daypartText = (menuType.getNames().get(0)).getLongName();
                    } else {
                        daypartText = menuType.getDescription();
                    }
                }
            }

            // When no name is found the text view keeps its default and the miss is reported, but
            // only if a store is known, since the event needs the store id.
            if (!TextUtils.isEmpty(daypartText)) {
                nameText.setText(daypartText);
            } else if (currentStore != null){
                // if menu type is missing, we should send an analytics event.
                logMissingMenuType(currentStore, id);
            }

            // Spoken description, for example "Breakfast 5:00 AM to 10:30 AM" followed by the
            // position text for position 0 of 3 as 1 and 3.
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(nameText.getText()).append(" ");

            if (restaurantDataSource.getCurrentMenuTypeId(currentStore) == id){
                stringBuilder.append(context.getString(R.string.daypart_now)).append(" ");
            } else {
                stringBuilder.append(StoreHelper.getMenuTime(calendar.getStartTime())).append(" ");
            }

            stringBuilder.append(context.getString(R.string.acs_to)).append(" ").append(StoreHelper.getMenuTime(calendar.getEndTime())).append(" ");
            // The position is one-based for accessibility: index 0 is read as item 1.
            stringBuilder.append(String.format(context.getResources().getString(R.string.acs_showing_item_position),position + 1, total));

            nameText.setContentDescription(stringBuilder.toString());

            disableTouch();
        }

        /**
         * set a touch listener that does not consume touch events
         */
        public final void disableTouch() {
            // The listener returns false, so touches are not consumed and still reach the pager
            // and parents.
            containerView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
        }
    }

    /*************************************************
     * Helper Methods
     *************************************************/

    /**
     * Log missing menu type to an event which helps catching the cases
     * that define a menu type id but not present in the configuration,
     * that will lead to missing description.
     *
     * @param restaurant current store
     * @param menuTypeId id of the missed menu type
     */
    public static void logMissingMenuType(Restaurant restaurant, int menuTypeId) {
        sendMissingMenuTypeEvent(restaurant, menuTypeId);
    }

    /**
     * Build the required data then send an analytics event.
     *
     * @param restaurant current store
     * @param menuTypeId id of the missed menu type
     */
    public static void sendMissingMenuTypeEvent(Restaurant restaurant, int menuTypeId) {
        // The event is keyed by store, weekday and menu type id so each missing entry can be
        // traced back to its configuration.
        final String WEEKDAY = "weekday";
        final String MENU_TYPE_ID = "menuTypeId";
        final String STORE_ID = "storeId";
        final String MISSING_MENU_TYPE_EVENT = "missingMenuTypeName";

        // restaurant must be non-null; its id and weekday are read directly.
        Map<String, Object> eventData = new ArrayMap<>();
        eventData.put(STORE_ID, restaurant.getId());
        eventData.put(WEEKDAY, StoreHelper.getDayOfWeek(restaurant));
        eventData.put(MENU_TYPE_ID, menuTypeId);

        PerfAnalyticsInteractor.getInstance().sendAnalyticsEvent(MISSING_MENU_TYPE_EVENT, eventData, false);
    }

    /**
     * Getter for the internal menu types.
     *
     * @return The menu types
     */
    public static List getMenuTypes(OrderDayPartAdapter adapter) {
        return adapter.mMenuTypes;
    }
}
