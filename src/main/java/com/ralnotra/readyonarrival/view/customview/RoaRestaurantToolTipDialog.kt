/*
 * Shows a full-screen, transparent, undimmed dialog whose content is moved to a given vertical
 * offset. It displays a restaurant's address and serving hours in one of two layouts and adds a
 * tooltip text about picking another location. The constructors only store values. onCreate
 * inflates the layout, and initViews binds views and picks the order-wall or basket container by
 * changeAddressMode. setDialogProperties sizes the window and positions the content, and
 * setAddressAndHoursData fills in the text. Touches that no view consumes dismiss the dialog.
 */
package com.ralnotra.readyonarrival.view.customview

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.LocationUtil
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.R
import com.ralnotra.order.util.StoreHelper
import java.util.Locale
import java.util.Objects

class RoaRestaurantToolTipDialog: Dialog {

    private lateinit var mainLayout: RelativeLayout
    private lateinit var toolTipLayout: LinearLayout
    private lateinit var basketHeaderGuideline: View
    private lateinit var basketErrorIcon: ImageView
    private var context: Context
    /**
     * Pixel offset assigned to mainLayout.y in setDialogProperties, which sets where the content
     * sits vertically in the full-screen window.
     */
    private var dialogY = 0f
    private var address: String? = null
    private var changeAddressMode: Boolean = false
    private var menuTypes: List<MenuType>? = null
    /**
     * Compared with the current day part's menuTypeID to choose between the "now serving until"
     * and "serving (start – end)" hour texts.
     */
    private var menuTypeId = 0
    private var showClosedError: Boolean = false
    private var hours: String? = null

    private lateinit var mBasketPodAddress: McDTextView
    private lateinit var mBasketPodHours: McDTextView
    private lateinit var mTvPodAddress: McDTextView
    private lateinit var mTvPodHours: McDTextView

    /**
     * With this constructor changeAddressMode and showClosedError stay false and hours stays null,
     * so the order-wall container shows and the basket hours text is empty.
     */
    constructor(context: Context, dialogY: Float, address: String?, menu: List<MenuType>?, menuId: Int): super(context) {
        this.context = context
        this.dialogY = dialogY
        this.address = address
        this.menuTypes = menu
        this.menuTypeId = menuId
    }

    constructor(context: Context, dialogY: Float, address: String?, menu: List<MenuType>?, menuId: Int, hours: String?, changeAddressMode: Boolean, showClosedError: Boolean) : super(context) {
        this.context = context
        this.dialogY = dialogY
        this.address = address
        this.changeAddressMode = changeAddressMode
        this.showClosedError = showClosedError
        this.hours = hours
        this.menuTypes = menu
        this.menuTypeId = menuId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The steps below depend on this order: views exist only after setContentView, and
        // setDialogProperties reads the lateinit mainLayout and toolTipLayout that initViews
        // assigns, so reordering would throw.
        setContentView(R.layout.roa_custom_tooltip_layout)
        initViews()
        setDialogProperties()
        setAddressAndHoursData()
    }

    private fun initViews() {
        basketHeaderGuideline = findViewById(R.id.guideline_basket_header_fulfillment_type_start)
        basketErrorIcon = findViewById(R.id.basket_error_icon);
        mainLayout = findViewById(R.id.ll_main_layout)
        val mOrderWallAddressContainer = findViewById<RelativeLayout>(R.id.rl_main_order_wall_address)
        val mBasketAddressConatiner = findViewById<ConstraintLayout>(R.id.rl_main_basket_address)
        mTvPodAddress = findViewById(R.id.tv_pod_address)
        mBasketPodAddress = findViewById(R.id.basket_restaurant_address)
        mTvPodHours = findViewById(R.id.tv_pod_hours)
        toolTipLayout = findViewById(R.id.tool_tip)
        mBasketPodHours = findViewById(R.id.basket_restaurant_hours)
        var mSelectOtherText = findViewById<McDTextView>(R.id.tv_location_text)
        var mChangeOtherText : AppCompatTextView = findViewById<McDTextView>(R.id.change_address_text)
        val mDescriptionText : TextView = findViewById<McDTextView>(R.id.tv_tool_tip_description)
        val mainText = mSelectOtherText.text

        // Underlines the whole label from index 0 to its length, with no span flags.
        val spanStr =  SpannableString(mainText)
        val underline = UnderlineSpan()
        spanStr.setSpan(underline, 0, spanStr.length, 0)
        mSelectOtherText.text = spanStr
        // Exactly one container is visible: basket when changeAddressMode is true, order wall
        // otherwise.
        mOrderWallAddressContainer.visibility = if (changeAddressMode) View.GONE else View.VISIBLE
        mBasketAddressConatiner.visibility = if (changeAddressMode) View.VISIBLE else View.GONE

        // Independent of changeAddressMode, this reveals the error icon and shifts the basket
        // header guideline to make room.
        if(showClosedError){
            showBasketRestaurantClosedErrorIcon()
        }

        // Picks the format string by whether location services are on. The inserted argument is
        // the label of whichever container is visible, lowercased with the default locale.
        if(!LocationUtil.isLocationEnabled()){
            mDescriptionText.text = String.format(getContext().getString(R.string.roa_tooltip_description_for_location_disable_android), if(changeAddressMode)  mChangeOtherText.text.toString().lowercase(Locale.getDefault()) else mSelectOtherText.text.toString().lowercase(Locale.getDefault()))
        }else{
            mDescriptionText.text = String.format(getContext().getString(R.string.roa_tooltip_description_for_location_enable_android), if(changeAddressMode)  mChangeOtherText.text.toString().lowercase(Locale.getDefault()) else mSelectOtherText.text.toString().lowercase(Locale.getDefault()))
        }
        // Announces the tooltip as focused to accessibility services once its text is set.
        toolTipLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)

    }

    private fun setAddressAndHoursData() {
        mTvPodAddress.text = address
        mBasketPodAddress.text = address
        // Order-wall hours are built from the current day part, while basket hours show the
        // constructor's string unchanged.
        mTvPodHours.text = getRestaurantsHours()
        mBasketPodHours.text = hours
    }

    private fun setDialogProperties() {
        // The window fills the screen with no dim and a transparent background, so only the
        // positioned content is drawn over the screen below.
        Objects.requireNonNull(window)?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mainLayout.y = dialogY
        AccessibilityUtil.setImportantForAccessibilityYes(toolTipLayout)
        AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(toolTipLayout, null)

    }

    private fun showBasketRestaurantClosedErrorIcon(){
        basketErrorIcon.visibility = View.VISIBLE
        // The cast requires the guideline's parent to be a ConstraintLayout; otherwise it throws
        // ClassCastException.
        var guidelineParams:ConstraintLayout.LayoutParams = basketHeaderGuideline.layoutParams as ConstraintLayout.LayoutParams
        val typedValue = TypedValue()
        val res = context.resources
        // Reads the dimen resource as a raw float (resolving references), then uses it as the
        // guideline's guidePercent fraction.
        res.getValue(R.dimen.guideline_basket_header_fulfillment_type_start_error, typedValue, true)
        val font = typedValue.float
        guidelineParams.guidePercent = font
        // Assigning layoutParams back requests a layout pass so the new percent applies.
        basketHeaderGuideline.layoutParams = guidelineParams
    }

    /**
     * Three cases. With no current day part it returns just the serving string. If the day part's
     * menu matches menuTypeId, it returns the now-serving text, menu name, until text and end
     * time, or null when the menu name is empty. Otherwise it returns the serving text and that
     * day part's menu name, with start and end times in parentheses.
     */
    private fun getRestaurantsHours(): String? {
        var hoursMod: String?
        val storeMenuTypeES =
                StoreHelper.getCurrentSelectedDayPart()
        if (storeMenuTypeES != null) {
            if (storeMenuTypeES.menuTypeID == menuTypeId) {
                val menuName = StoreHelper.getMenuName(menuTypeId, menuTypes)
                hoursMod = if (!TextUtils.isEmpty(menuName)) {
                    (context.getString(R.string.now_serving_text) + " " + menuName + " "
                            + context.getString(R.string.until) + " "
                            + AppCoreUtils.formatString(
                            StoreHelper.getMenuTime(
                                    storeMenuTypeES.endTime
                            )
                    )
                            )
                } else {
                    // A null result shows as empty text in mTvPodHours.
                    null
                }
            } else {
                // Formats start and end with an en dash between spaces, e.g. "start – end", which
                // is then wrapped in parentheses below.
                val time = (AppCoreUtils.formatString(
                        StoreHelper.getMenuTime(
                                storeMenuTypeES.startTime
                        )
                )
                        + " "
                        + "\u2013" + " "
                        + AppCoreUtils.formatString(
                        StoreHelper.getMenuTime(
                                storeMenuTypeES.endTime
                        )
                ))
                hoursMod =
                        (context.getString(R.string.serving) + " " + StoreHelper.getMenuName(
                                storeMenuTypeES.menuTypeID,
                                menuTypes
                        ) + " (" + time + ")")
            }
        } else {
            // No day part is selected, so only the bare serving label is shown, without a menu
            // name or times.
            hoursMod = context.getString(R.string.serving)
        }
        return hoursMod
    }

    /**
     * Returning true consumes the event. Because the window covers the whole screen, taps outside
     * the content also arrive here and close the dialog.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        this.dismiss()
        return true
    }
}
