/*
 * Shows a bottom sheet listing store menu-type calendars (day parts) so the user can pick one. The
 * constructor inflates the layout and wires both close controls. onStart attaches an adapter built
 * from the calendars and the isStoreClosed flag, so setIsStoreClosed must be called before the
 * dialog starts to affect the list. A row click hands the chosen calendar to the listener, caches
 * it and stores it through StoreHelper, sends tracking, then dismisses. Detaching from the window
 * asks an OrderActivity host to apply its discount.
 */
package com.ralnotra.order

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType
import com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.order.activity.OrderActivity
import com.ralnotra.order.adapter.ChangeDayPartAdapter
import com.ralnotra.order.listener.ChangeDayPartListener
import com.ralnotra.order.util.StoreHelper

/**
 * Acts as its own row-click listener for the adapter and as the click listener for both close
 * views; selectedMenuTypeId and menuTypeId are only passed on unchanged to the adapter.
 */
class DayPartBottomSheetDialog(private val context: Context,
                               private val menuTypeCalendars: java.util.ArrayList<StoreMenuTypeCalendar>,
                               private val selectedMenuTypeId: Int,
                               private val menuTypeId: Int,
                               private val listener: ChangeDayPartListener,
                               themeResId: Int,
                               private val menuTypes: List<MenuType>) : BottomSheetDialog(context, themeResId), ChangeDayPartAdapter.RecyclerViewClickListener, View.OnClickListener {

    private val dayPartsRecyclerView: RecyclerView
    /**
     * Read only in setAdapter, so a change made after onStart reaches the list only if setAdapter
     * runs again.
     */
    private var isStoreClosed: Boolean = false

    init {
        val view = getLayoutInflater().inflate(R.layout.layout_bottom_sheet_dialog, null)
        dayPartsRecyclerView = view.findViewById(R.id.recyclerview_day_parts)
        val imgClose = view.findViewById<ImageView>(R.id.img_close)
        // The container and the icon both route to onClick, which dismisses for either id.
        view.findViewById<LinearLayout>(R.id.layout_close_container).setOnClickListener(this)
        imgClose.setOnClickListener(this)
        setContentView(view)
    }

    fun setIsStoreClosed(isStoreClosed: Boolean) {
        this.isStoreClosed = isStoreClosed
    }

    /**
     * position indexes menuTypeCalendars directly, so it must be a valid adapter position within
     * that same list.
     */
    override fun onItemClick(view: View, position: Int) {
        listener.onDayPartSelected(menuTypeCalendars.get(position))
        // This local menuTypeId shadows the constructor field, so the comparison below uses the
        // clicked calendar's id.
        val menuTypeId = menuTypeCalendars.get(position).getMenuTypeID()
        DataSourceHelper.getLocalCacheManagerDataSource().putObject("SELECTED_PICK_UP_DAY_PART",
                menuTypeCalendars.get(position))
        StoreHelper.setSelectedRestaurantDayPart(menuTypeCalendars.get(position))

        // The breadcrumb fires only when the pick differs from the selection the sheet opened
        // with; e.g. selected 1 and clicked 2 tracks, clicked 1 does not. The page event below
        // fires on every click.
        if (selectedMenuTypeId != menuTypeId) {
            BreadcrumbUtils.trackDayPartSelected(StoreHelper.getCurrentRestaurant(), menuTypeId, true)
        }
        val menuName = StoreHelper.getMenuName(menuTypeId, menuTypes)
        AnalyticsHelper.getOrInitInstance().trackPageEventWithId("Day Part > " + menuName, "Ordering",
                "Ordering > Menu", "343")
        // The isShowing check stops a dismiss call on a dialog that is no longer on screen.
        if (context != null && isShowing) {
            dismiss()
        }
    }

    override fun onClick(view: View) {
        if ((view.getId() == R.id.img_close || view.getId() == R.id.layout_close_container)
                && context != null && isShowing) {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sizing is done on show because the sheet's height is only known once it has been laid
        // out.
        setOnShowListener(
                DialogInterface.OnShowListener { dialog ->
                    val bottomSheetDialog = dialog as BottomSheetDialog
                    val bottomSheet =
                            bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
                    // Short sheets open fully expanded, taller ones get a fixed peek height
                    val height = AppCoreUtilsExtended.pixelsToDp(bottomSheet.height.toFloat())
                    // Height is compared in dp: e.g. a 400 dp sheet opens fully expanded, while a
                    // 600 dp sheet peeks at 510 dp, converted back to pixels for the behavior.
                    if (height < 530) {
                        BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
                    } else {
                        BottomSheetBehavior.from(bottomSheet).peekHeight = AppCoreUtilsExtended.dPToPixels(510f)
                    }
                })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // A host that is not an OrderActivity gets no callback on detach.
        if (context is OrderActivity) {
            (context as OrderActivity).applyDiscount()
        }
    }

    override fun onStart() {
        super.onStart()
        // An empty calendar list leaves the RecyclerView with no adapter or layout manager.
        if (!AppCoreUtils.isEmpty(menuTypeCalendars)) {
            setAdapter()
        }
    }

    fun setAdapter() {
        // The layout manager is built from the application context rather than the dialog's
        // context.
        val layoutManager = LinearLayoutManager(ApplicationContext.getAppContext())
        dayPartsRecyclerView.setLayoutManager(layoutManager)
        val adapter = ChangeDayPartAdapter(context, menuTypeCalendars, selectedMenuTypeId, menuTypeId, isStoreClosed,
                this, menuTypes)
        dayPartsRecyclerView.setAdapter(adapter)
    }
}
