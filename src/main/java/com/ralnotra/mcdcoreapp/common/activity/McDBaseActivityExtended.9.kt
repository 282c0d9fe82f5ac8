package com.ralnotra.mcdcoreapp.common.activity

import android.content.DialogInterface
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.ralnotra.androidsdk.offer.network.model.OfferRedemption
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.offer.idcod.component.IDAtCODComponentViewModel
import com.ralnotra.offer.idcod.component.IDAtCoDUtil
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/*
 * Toolbar and title display helpers, toolbar button and indicator helpers, and the back/close
 * accessibility, ID-COD and check-in popup callbacks, with their aspect-woven wrappers.
 */
abstract class McDBaseActivityExtended : BaseActivity() {

    /**
     * This field must be assigned before any title or typeface helper runs. Reading it too early
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mToolbarTitle: McDTextView

    @Override
    override fun `lambda$made$0`() {
        // Each lambda builds a join point from its own static part and routes the body through the
        // logging advice, so the body and its tracking always run together.
        val point = Factory.makeJP(`ajc$tjp_120`, this, this)
        `_lambda$setBackCloseBtnAccAfterDelay$7_aroundBody241$advice`(this, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint)
    }

    @Override
    override fun `lambda$made$1`() {
        val point = Factory.makeJP(`ajc$tjp_121`, this, this)
        `_lambda$setBackCloseButtonAccessibilityYesAfterDelay$6_aroundBody243$advice`(this, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint)
    }

    open fun `lambda$made$2`() {
        val point = Factory.makeJP(`ajc$tjp_119`, this, this)
        `_lambda$setToolbarAccessibilityYesAfterDelay$8_aroundBody239$advice`(this, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint)
    }

    open fun `lambda$made$3`(model: IDAtCODComponentViewModel?, source: String?, redemption: OfferRedemption?) {
        val point = Factory.makeJP(`ajc$tjp_116`, this, this, arrayOf<Any?>(model, source, redemption))
        `_lambda$addIDCODObservers$11_aroundBody233$advice`(this, model, source, redemption, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint)
    }

    open fun `lambda$made$4`(model: IDAtCODComponentViewModel?, enabled: Boolean?) {
        // Here the two arguments go to makeJP one by one instead of as an array. Because enabled
        // is already a nullable Boolean, it needs no boxing.
        val point = Factory.makeJP(`ajc$tjp_113`, this, this, model, enabled)
        `_lambda$addIDCODObservers$14_aroundBody227$advice`(this, model, enabled, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint)
    }

    open fun `lambda$made$5`(enabled: Boolean, checkinIndex: Int, dialog: DialogInterface?, which: Int) {
        // The join point argument array holds only objects, so the boolean and both ints are boxed
        // before they are stored. For example, enabled=true, checkinIndex=2 and which=-1 are
        // stored as Boolean and Integer objects.
        val point = Factory.makeJP(`ajc$tjp_126`, this, this,
                arrayOf<Any?>(Conversions.booleanObject(enabled), Conversions.intObject(checkinIndex), dialog,
                        Conversions.intObject(which)))
        `_lambda$showCheckInErrorPopUp$1_aroundBody253$advice`(this, enabled, checkinIndex, dialog, which, point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        /**
         * The static parts start out null and are read when each join point is made.
         */
        @JvmField
        var `ajc$tjp_113`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_116`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_119`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_120`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_121`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_126`: JoinPoint.StaticPart? = null

        @JvmStatic
        fun `showCheckInErrorPopUp_aroundBody39$advice`(extended: McDBaseActivityExtended, cart: Cart?,
                checkinIndex: Int, title: String?, errorMessage: String?, errorCode: Int, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The proceeding join point is passed on here, not the plain one, in the same way as
            // in every other advice below.
            showCheckInErrorPopUp_aroundBody38(extended, cart, checkinIndex, title, errorMessage, errorCode, joinPoint)
            // The body has already run by this point, so the call is recorded only after it
            // returns normally. If the body throws, nothing is tracked.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // When no telemetry manager is available, the wrapped call still runs and the tracking
            // step is skipped.
            if (manager != null) {
                // Both timing arguments are zero, so this records that the method ran, not how
                // long it took.
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            // The wrapped method returns Unit, so the advice always returns null and callers never
            // read a value from it.
            return null
        }

        @JvmStatic
        fun showFoeErrorScreenToolBarTitle_aroundBody134(extended: McDBaseActivityExtended, title: String?,
                point: JoinPoint?) {
            // The bottom navigation is hidden before the error-state title style is applied.
            extended.showBottomNavigation(false)
            extended.mToolBar.showTitle(title, R.style.Theme_McD_Text_FoeErrorState_Title)
        }

        @JvmStatic
        fun `showFoeErrorScreenToolBarTitle_aroundBody135$advice`(extended: McDBaseActivityExtended,
                title: String?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            showFoeErrorScreenToolBarTitle_aroundBody134(extended, title, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun showHeaderTextView_aroundBody144(extended: McDBaseActivityExtended, showHeader: Boolean,
                @androidx.annotation.StringRes titleRes: Int, textAppearance: Int, point: JoinPoint?) {
            // This overload resolves the string resource first. An empty resolved string still
            // toggles the header text but sets no title.
            extended.mToolBar.showHeaderText(showHeader)
            extended.showSpeedeeHeaderTitle(extended.getString(titleRes), textAppearance)
        }

        @JvmStatic
        fun `showHeaderTextView_aroundBody145$advice`(extended: McDBaseActivityExtended, showHeader: Boolean,
                titleRes: Int, textAppearance: Int, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            showHeaderTextView_aroundBody144(extended, showHeader, titleRes, textAppearance, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun showHeaderTextView_aroundBody146(extended: McDBaseActivityExtended, showHeader: Boolean,
                title: String?, textAppearance: Int, point: JoinPoint?) {
            // showHeader is applied even when the title is empty and the speedee title step does
            // nothing.
            extended.mToolBar.showHeaderText(showHeader)
            extended.showSpeedeeHeaderTitle(title, textAppearance)
        }

        @JvmStatic
        fun `showHeaderTextView_aroundBody147$advice`(extended: McDBaseActivityExtended, showHeader: Boolean,
                title: String?, textAppearance: Int, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            showHeaderTextView_aroundBody146(extended, showHeader, title, textAppearance, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun showHideArchusView_aroundBody142(extended: McDBaseActivityExtended, isArchusToggleShow: Boolean,
                point: JoinPoint?) {
            // The header icon is refreshed for the current user only when the view is about to be
            // shown. Hiding the view keeps the old icon.
            if (isArchusToggleShow) {
                extended.mToolBar.setHeaderIcon(AppCoreUtilsExtended.getHeaderIconBasedOnUser())
            }
            extended.mToolBar.showArchusView(isArchusToggleShow)
        }

        @JvmStatic
        fun `showHideArchusView_aroundBody143$advice`(extended: McDBaseActivityExtended, isArchusToggleShow: Boolean,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            showHideArchusView_aroundBody142(extended, isArchusToggleShow, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun showHideLocationSearch_aroundBody178(extended: McDBaseActivityExtended, isLocationToggleShow: Boolean,
                point: JoinPoint?) {
            extended.mToolBar.showLocationSearch(isLocationToggleShow)
        }

        @JvmStatic
        fun `showHideLocationSearch_aroundBody179$advice`(extended: McDBaseActivityExtended,
                isLocationToggleShow: Boolean, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            showHideLocationSearch_aroundBody178(extended, isLocationToggleShow, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun showLoggedOutAlert_aroundBody168(extended: McDBaseActivityExtended, messageRes: Int, point: JoinPoint?) {
            // The listener keeps a reference to this activity for the alert's callbacks.
            AppDialogUtils.showAlert(extended, messageRes, LoggedOutAlertListener(extended))
        }

        @JvmStatic
        fun `showLoggedOutAlert_aroundBody169$advice`(extended: McDBaseActivityExtended, messageRes: Int,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            showLoggedOutAlert_aroundBody168(extended, messageRes, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun showLoyaltyIcons_aroundBody204(extended: McDBaseActivityExtended, show: Boolean, point: JoinPoint?) {
            // In the non-loyalty deals flow this returns before touching either icon, so a call
            // with show=false leaves icons that are already visible as they are.
            if (DataSourceHelper.getDealModuleInteractor().isNonLoyaltyDealsFlow()) {
                return
            }
            extended.mToolBar.showLoyaltyIcon(show)
            // The secondary icon is only changed while ID-COD is disabled. When it is enabled,
            // this call neither shows nor hides that icon.
            if (!IDAtCoDUtil.isIDCODEnabled()) {
                extended.mToolBar.showSecondaryLoyaltyIcon(show)
            }
        }

        @JvmStatic
        fun `showLoyaltyIcons_aroundBody205$advice`(extended: McDBaseActivityExtended, show: Boolean,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            showLoyaltyIcons_aroundBody204(extended, show, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun showOrderProductCustomizeScreenToolBarTitle_aroundBody124(extended: McDBaseActivityExtended,
                title: String?, point: JoinPoint?) {
            // The bottom navigation is hidden first. A null or empty title then leaves the toolbar
            // title unchanged.
            extended.showBottomNavigation(false)
            extended.showSpeedeeHeaderTitle(title)
        }

        @JvmStatic
        fun `showOrderProductCustomizeScreenToolBarTitle_aroundBody125$advice`(extended: McDBaseActivityExtended,
                title: String?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            showOrderProductCustomizeScreenToolBarTitle_aroundBody124(extended, title, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun showRoaToolBarTitle_aroundBody120(extended: McDBaseActivityExtended, title: String?, point: JoinPoint?) {
            extended.showBottomNavigation(false)
            extended.mToolBar.showRoaTitle(title)
            // This goes through the public showHideArchusView, so it is tracked as a separate
            // method run on top of this one. With false, the header icon is left unchanged.
            extended.showHideArchusView(false)
        }

        @JvmStatic
        fun `showRoaToolBarTitle_aroundBody121$advice`(extended: McDBaseActivityExtended, title: String?,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            showRoaToolBarTitle_aroundBody120(extended, title, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun showSpeedeeHeaderTitlePDP_aroundBody128(extended: McDBaseActivityExtended, title: String?,
                settings: LinearLayout.LayoutParams?, point: JoinPoint?) {
            // The layout params are applied before the title is shown, so the PDP title is laid
            // out with them. A null value is assigned as it is.
            extended.mToolbarTitle.layoutParams = settings
            extended.showSpeedeeHeaderTitle(title, R.style.Theme_McD_Text_Speedee_Bold_Title_PDP)
        }

        @JvmStatic
        fun `showSpeedeeHeaderTitlePDP_aroundBody129$advice`(extended: McDBaseActivityExtended, title: String?,
                settings: LinearLayout.LayoutParams?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            showSpeedeeHeaderTitlePDP_aroundBody128(extended, title, settings, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun showSpeedeeHeaderTitle_aroundBody126(extended: McDBaseActivityExtended, title: String?,
                point: JoinPoint?) {
            // The default speedee bold style is used when no text appearance is given.
            extended.showSpeedeeHeaderTitle(title, R.style.Theme_McD_Text_Speedee_Bold_Title)
        }

        @JvmStatic
        fun `showSpeedeeHeaderTitle_aroundBody127$advice`(extended: McDBaseActivityExtended, title: String?,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            showSpeedeeHeaderTitle_aroundBody126(extended, title, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun showSpeedeeHeaderTitle_aroundBody148(extended: McDBaseActivityExtended, title: String?,
                textAppearance: Int, point: JoinPoint?) {
            // A null or empty title is a no-op. The previous title, its typeface and the archus
            // view state all stay as they were.
            if (!TextUtils.isEmpty(title)) {
                // The archus view is hidden before the title is shown, so the two never appear
                // together in the toolbar.
                extended.mToolBar.showArchusView(false)
                extended.mToolBar.showTitle(title, textAppearance)
                // The font is loaded from assets on every call and is not cached. The path comes
                // from a string resource.
                val tf = Typeface.createFromAsset(extended.assets,
                        extended.getString(R.string.mcd_font_speedee_bold_path))
                extended.mToolbarTitle.typeface = tf
                // The title is marked important for accessibility only when a non-empty title was
                // actually set.
                extended.mToolbarTitle.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            }
        }

        @JvmStatic
        fun `showSpeedeeHeaderTitle_aroundBody149$advice`(extended: McDBaseActivityExtended, title: String?,
                textAppearance: Int, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            showSpeedeeHeaderTitle_aroundBody148(extended, title, textAppearance, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun showToolBarDarkTitle_aroundBody132(extended: McDBaseActivityExtended,
                spannableStringBuilder: SpannableStringBuilder?, point: JoinPoint?) {
            // The title is a spannable, so spans set by the caller are kept and the small list
            // style is applied as the text appearance.
            extended.showBottomNavigation(false)
            extended.mToolBar.showSpannableTitle(spannableStringBuilder, R.style.Theme_McD_Text_Small_List_Title)
        }

        @JvmStatic
        fun `showToolBarDarkTitle_aroundBody133$advice`(extended: McDBaseActivityExtended,
                spannableStringBuilder: SpannableStringBuilder?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            showToolBarDarkTitle_aroundBody132(extended, spannableStringBuilder, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun showToolBarLeftButton_aroundBody114(extended: McDBaseActivityExtended, itemNameId: Int,
                menuItemListener: View.OnClickListener?, point: JoinPoint?) {
            // The caption color is resolved from the application context, not from the activity
            // theme.
            val color = ContextCompat.getColor(extended.applicationContext, R.color.mcd_captions_color)
            extended.mToolBar.showLeftButton(itemNameId, R.style.Theme_McD_Text_Regular_List_Title,
                    color, menuItemListener)
        }

        @JvmStatic
        fun `showToolBarLeftButton_aroundBody115$advice`(extended: McDBaseActivityExtended, itemNameId: Int,
                menuItemListener: View.OnClickListener?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            showToolBarLeftButton_aroundBody114(extended, itemNameId, menuItemListener, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun showToolBarResetButton_aroundBody172(extended: McDBaseActivityExtended,
                menuItemListener: View.OnClickListener?, point: JoinPoint?) {
            // The reset button uses the regular font, while the toolbar title below is switched to
            // bold.
            extended.mToolBar.showResetButton(R.style.Theme_McD_Text_Speedee_Reset_Title, menuItemListener,
                    Typeface.createFromAsset(extended.assets,
                            extended.getString(R.string.mcd_font_speedee_regular_path)))
            val typeface: Typeface? = Typeface.createFromAsset(extended.assets,
                    extended.getString(R.string.mcd_font_speedee_bold_path))
            // The bold typeface is applied only if loading it gave a value. Otherwise the title
            // keeps its current typeface.
            if (typeface != null) {
                extended.mToolbarTitle.typeface = typeface
            }
        }

        @JvmStatic
        fun `showToolBarResetButton_aroundBody173$advice`(extended: McDBaseActivityExtended,
                menuItemListener: View.OnClickListener?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            showToolBarResetButton_aroundBody172(extended, menuItemListener, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun showToolBarRightButton_aroundBody112(extended: McDBaseActivityExtended, itemNameId: Int,
                menuItemListener: View.OnClickListener?, point: JoinPoint?) {
            // The right button shares the caption color and list title style with the left button.
            val color = ContextCompat.getColor(extended.applicationContext, R.color.mcd_captions_color)
            extended.mToolBar.showRightButton(itemNameId, R.style.Theme_McD_Text_Regular_List_Title,
                    color, menuItemListener)
        }

        @JvmStatic
        fun `showToolBarRightButton_aroundBody113$advice`(extended: McDBaseActivityExtended, itemNameId: Int,
                menuItemListener: View.OnClickListener?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            showToolBarRightButton_aroundBody112(extended, itemNameId, menuItemListener, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun showToolBarRightIconIndicator_aroundBody152(extended: McDBaseActivityExtended, point: JoinPoint?) {
            // The indicator is the toolbar background itself, so this replaces any background that
            // was set before.
            extended.mToolBar.setBackground(ContextCompat.getDrawable(extended, R.drawable.menu_bar_icon))
        }

        @JvmStatic
        fun `showToolBarRightIconIndicator_aroundBody153$advice`(extended: McDBaseActivityExtended,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            showToolBarRightIconIndicator_aroundBody152(extended, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun showToolBarSmallTitle_aroundBody130(extended: McDBaseActivityExtended, title: String?,
                point: JoinPoint?) {
            extended.showBottomNavigation(false)
            extended.mToolBar.showTitle(title, R.style.Theme_McD_Text_Small_List_Title)
        }

        @JvmStatic
        fun `showToolBarSmallTitle_aroundBody131$advice`(extended: McDBaseActivityExtended, title: String?,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            showToolBarSmallTitle_aroundBody130(extended, title, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun showToolBarTitle_aroundBody116(extended: McDBaseActivityExtended, titleId: Int, point: JoinPoint?) {
            // An invalid resource id makes getString throw here. The delegate is the String
            // overload, so a second tracked call follows.
            val title = extended.getString(titleId)
            extended.showToolBarTitle(title)
        }

        @JvmStatic
        fun `showToolBarTitle_aroundBody117$advice`(extended: McDBaseActivityExtended, titleId: Int,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            showToolBarTitle_aroundBody116(extended, titleId, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun showToolBarTitle_aroundBody118(extended: McDBaseActivityExtended, title: String?, point: JoinPoint?) {
            extended.showBottomNavigation(false)
            extended.mToolBar.showTitle(title, R.style.Theme_McD_Text_Regular_List_Title)
            // The archus view is hidden after the title is set, which mirrors the order used in
            // the ROA title helper.
            extended.showHideArchusView(false)
        }

        @JvmStatic
        fun `showToolBarTitle_aroundBody119$advice`(extended: McDBaseActivityExtended, title: String?,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            showToolBarTitle_aroundBody118(extended, title, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun slideBackClicked_aroundBody22(extended: McDBaseActivityExtended, point: JoinPoint?) {
            // Back navigation through the slide control follows the same path as the system back
            // button, including any override.
            extended.onBackPressed()
        }

        @JvmStatic
        fun `slideBackClicked_aroundBody23$advice`(extended: McDBaseActivityExtended, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            slideBackClicked_aroundBody22(extended, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
    }
}
