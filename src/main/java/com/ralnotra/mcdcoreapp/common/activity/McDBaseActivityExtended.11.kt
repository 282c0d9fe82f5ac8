package com.ralnotra.mcdcoreapp.common.activity

import android.content.DialogInterface
import android.content.Intent
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.StringRes
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.aop.AspectLogging
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.listeners.OrderStoreSelectionListener
import com.ralnotra.offer.idcod.component.IDAtCODComponentViewModel
import io.reactivex.SingleEmitter
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

// Each public method builds its AspectJ join point and hands the call to its around advice.
abstract class McDBaseActivityExtended : BaseActivity() {
    /**
     * Callers hand over the summary intent here; it may be null, so implementations must handle a
     * missing intent.
     */
    interface OrderSummaryListener {
        fun onSummaryReceived(intent: Intent?)
    }

    /**
     * Builds a join point with no arguments, since the method takes none, and lets the logging
     * advice run the body.
     */
    fun slideBackClicked() {
        val point = Factory.makeJP(`ajc$tjp_11`, this, this)
        `slideBackClicked_aroundBody23$advice`(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Receives the choice from the product-unavailable dialog. The primitives are boxed because
     * the join point argument array holds only objects.
     */
    fun onProductUnavailableResult(
        confirmed: Boolean,
        errorCode: Int,
        dialogInterface: DialogInterface?,
        imageResourceId: Int
    ) {
        // The array order must match the parameter order so that the advice sees the arguments in
        // their declared positions.
        val point = Factory.makeJP(
            `ajc$tjp_127`, this, this, arrayOf<Any?>(
                Conversions.booleanObject(confirmed), Conversions.intObject(
                    errorCode
                ), dialogInterface, Conversions.intObject(imageResourceId)
            )
        )
        // The same values go to the advice both unboxed and inside the join point, so both copies
        // must stay in sync if parameters change.
        `_lambda$handleProductUnavailability$0_aroundBody255$advice`(
            this, confirmed, errorCode,
            dialogInterface, imageResourceId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        )
    }

    /**
     * The nullable Boolean is passed as is, so a null availability reaches the advice unchanged.
     */
    fun onIdCodStatus(viewModel: IDAtCODComponentViewModel?, available: Boolean?) {
        val point = Factory.makeJP(
            `ajc$tjp_114`, this, this, viewModel, available
        )
        `_lambda$addIDCODObservers$13_aroundBody229$advice`(
            this, viewModel, available, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        )
    }

    /**
     * Handles the error path of the same observer group as onIdCodStatus; the exception may be
     * null.
     */
    fun onIdCodError(viewModel: IDAtCODComponentViewModel?, error: McDException?) {
        val point = Factory.makeJP(
            `ajc$tjp_115`, this, this, viewModel, error
        )
        `_lambda$addIDCODObservers$12_aroundBody231$advice`(
            this, viewModel, error, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        )
    }

    /**
     * This is a separate failure path from onIdCodError: it takes a general Exception rather than
     * McDException.
     */
    fun onIdCodFailure(viewModel: IDAtCODComponentViewModel?, error: Exception?) {
        val point = Factory.makeJP(
            `ajc$tjp_112`, this, this, viewModel, error
        )
        `_lambda$addIDCODObservers$15_aroundBody225$advice`(
            this, viewModel, error, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        )
    }

    /**
     * Declared to throw because the wrapped body may fail; callers working with the emitter must
     * expect an Exception.
     */
    @Throws(Exception::class)
    fun onStoragePermissionRequested(
        execute: Boolean,
        observableEmitter: SingleEmitter<*>?
    ) {
        // The emitter is passed through untouched, so the body decides whether and how the Single
        // completes.
        val point = Factory.makeJP(
            `ajc$tjp_122`, this, this, Conversions.booleanObject(
                execute
            ), observableEmitter
        )
        `_lambda$checkAndGrantStoragePermission$5_aroundBody245$advice`(
            this, execute, observableEmitter,
            point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        )
    }

    /**
     * This has the same shape as onProductUnavailableResult, but its body comes from the
     * deal-error handling path.
     */
    fun onDealRelatedErrorChoice(
        confirmed: Boolean,
        errorCode: Int,
        dialogInterface: DialogInterface?,
        imageResourceId: Int
    ) {
        val point = Factory.makeJP(
            `ajc$tjp_124`, this, this, arrayOf<Any?>(
                Conversions.booleanObject(confirmed), Conversions.intObject(
                    errorCode
                ), dialogInterface, Conversions.intObject(imageResourceId)
            )
        )
        `_lambda$handleDealRelatedErrorsExtendedCommon$3_aroundBody249$advice`(
            this, confirmed, errorCode,
            dialogInterface, imageResourceId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        )
    }

    /**
     * The uuid may be null; it is forwarded without any check.
     */
    fun onDealErrorConfirmed(
        uuid: String?,
        dialogInterface: DialogInterface?,
        imageResourceId: Int
    ) {
        val point = Factory.makeJP(
            `ajc$tjp_125`, this, this,
            arrayOf<Any?>(uuid, dialogInterface, Conversions.intObject(imageResourceId))
        )
        `_lambda$handleDealRelatedErrorsExtendedCommon$2_aroundBody251$advice`(
            this, uuid, dialogInterface, imageResourceId,
            point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        )
    }

    /**
     * Despite its name, callingActivity is a DialogInterface. The separate activity argument is
     * the BaseActivity actually used.
     */
    fun onPriceChangedConfirmed(
        confirmed: Boolean,
        listener: McDListener<*>?,
        activity: BaseActivity?,
        cartData: Cart?,
        callingActivity: DialogInterface?,
        code: Int
    ) {
        // Six arguments go into the array in declaration order; code is boxed last.
        val point = Factory.makeJP(
            `ajc$tjp_123`, this, this, arrayOf<Any?>(
                Conversions.booleanObject(confirmed), listener, activity, cartData,
                callingActivity, Conversions.intObject(code)
            )
        )
        `_lambda$handlePriceChanged$4_aroundBody247$advice`(
            this, confirmed, listener, activity,
            cartData, callingActivity, code, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        )
    }

    fun onLoyaltyPointBalanceClicked(view: View?) {
        val point = Factory.makeJP(
            `ajc$tjp_117`, this, this, view
        )
        `_lambda$setUpLoyaltyPointBalance$10_aroundBody235$advice`(
            this, view, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        )
    }

    fun onLoyaltyQrCodeClicked(view: View?) {
        val point = Factory.makeJP(
            `ajc$tjp_118`, this, this, view
        )
        `_lambda$setUpLoyaltyQRCode$9_aroundBody237$advice`(
            this, view, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        )
    }

    /**
     * Subclasses must pass the accessibility mode on to their own fragments.
     */
    abstract fun setAccessibilityModeForFragments(accessibilityMode: Int)

    fun showToolBarRightButton(@StringRes right: Int, listener: View.OnClickListener?) {
        val point = Factory.makeJP(`ajc$tjp_56`, this, this, Conversions.intObject(right), listener)
        `showToolBarRightButton_aroundBody113$advice`(
            this, right, listener,
            point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        )
    }

    fun showToolBarLeftButton(@StringRes left: Int, listener: View.OnClickListener?) {
        val point = Factory.makeJP(`ajc$tjp_57`, this, this, Conversions.intObject(left), listener)
        `showToolBarLeftButton_aroundBody115$advice`(
            this, left, listener,
            point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        )
    }

    /**
     * This overload takes a resource id; the String overload below goes to a different join point
     * and body.
     */
    fun showToolBarTitle(@StringRes title: Int) {
        val point = Factory.makeJP(
            `ajc$tjp_58`, this, this, Conversions.intObject(
                title
            )
        )
        `showToolBarTitle_aroundBody117$advice`(
            this, title, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        )
    }

    fun showToolBarTitle(title: String?) {
        val point = Factory.makeJP(`ajc$tjp_59`, this, this, title)
        `showToolBarTitle_aroundBody119$advice`(
            this, title,
            point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        )
    }

    fun showRoaToolBarTitle(title: String?) {
        val point = Factory.makeJP(`ajc$tjp_60`, this, this, title)
        `showRoaToolBarTitle_aroundBody121$advice`(
            this, title,
            point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        )
    }

    fun setToolBarTitleContentDescription(contentDescription: String?) {
        val point = Factory.makeJP(
            `ajc$tjp_68`, this, this, contentDescription
        )
        `setToolBarTitleContentDescription_aroundBody137$advice`(
            this, contentDescription,
            point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        )
    }

    fun showSpeedeeHeaderTitle(title: String?) {
        val point = Factory.makeJP(`ajc$tjp_63`, this, this, title)
        `showSpeedeeHeaderTitle_aroundBody127$advice`(
            this, title,
            point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        )
    }

    fun showToolBarSmallTitle(title: String?) {
        val point = Factory.makeJP(`ajc$tjp_65`, this, this, title)
        `showToolBarSmallTitle_aroundBody131$advice`(
            this, title,
            point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        )
    }

    /**
     * Layout params may be null; they are forwarded as given.
     */
    fun showSpeedeeHeaderTitlePDP(title: String?, params: LinearLayout.LayoutParams?) {
        val point = Factory.makeJP(`ajc$tjp_64`, this, this, title, params)
        `showSpeedeeHeaderTitlePDP_aroundBody129$advice`(
            this, title, params,
            point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        )
    }

    fun showToolBarDarkTitle(spannableStringBuilder: SpannableStringBuilder?) {
        val point = Factory.makeJP(`ajc$tjp_66`, this, this, spannableStringBuilder)
        `showToolBarDarkTitle_aroundBody133$advice`(
            this, spannableStringBuilder,
            point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        )
    }

    fun showOrderProductCustomizeScreenToolBarTitle(title: String?) {
        val point = Factory.makeJP(`ajc$tjp_62`, this, this, title)
        `showOrderProductCustomizeScreenToolBarTitle_aroundBody125$advice`(
            this, title,
            point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        )
    }

    fun showFoeErrorScreenToolBarTitle(text: String?) {
        val point = Factory.makeJP(`ajc$tjp_67`, this, this, text)
        `showFoeErrorScreenToolBarTitle_aroundBody135$advice`(
            this, text,
            point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        )
    }

    fun showHideArchusView(isShow: Boolean) {
        val point = Factory.makeJP(
            `ajc$tjp_71`, this, this, Conversions.booleanObject(
                isShow
            )
        )
        `showHideArchusView_aroundBody143$advice`(
            this, isShow, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        )
    }

    fun showToolBarRightIconIndicator() {
        val point = Factory.makeJP(`ajc$tjp_76`, this, this)
        `showToolBarRightIconIndicator_aroundBody153$advice`(
            this,
            point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        )
    }

    /**
     * Both ints are string resource ids. The overload below takes the order time as text instead
     * of as an id.
     */
    fun showHeaderTextView(show: Boolean, orderTimeStringId: Int, timeStringId: Int) {
        val point = Factory.makeJP(
            `ajc$tjp_72`, this, this, arrayOf<Any?>(
                Conversions.booleanObject(show), Conversions.intObject(
                    orderTimeStringId
                ), Conversions.intObject(
                    timeStringId
                )
            )
        )
        `showHeaderTextView_aroundBody145$advice`(
            this, show, orderTimeStringId, timeStringId,
            point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        )
    }

    /**
     * This overload has a different parameter order: show, then the literal time, then the
     * resource id.
     */
    fun showHeaderTextView(show: Boolean, orderTime: String?, orderTimeStringId: Int) {
        val point = Factory.makeJP(
            `ajc$tjp_73`, this, this, arrayOf<Any?>(
                Conversions.booleanObject(show), orderTime, Conversions.intObject(
                    orderTimeStringId
                )
            )
        )
        `showHeaderTextView_aroundBody147$advice`(
            this, show, orderTime, orderTimeStringId,
            point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        )
    }

    /**
     * Despite its name, the flag is an Int, not a Boolean, and it is boxed into the join point.
     */
    fun showSpeedeeHeaderTitle(title: String?, isCurbsideOrDriveThruOrder: Int) {
        val point = Factory.makeJP(
            `ajc$tjp_74`, this, this, title, Conversions.intObject(
                isCurbsideOrDriveThruOrder
            )
        )
        `showSpeedeeHeaderTitle_aroundBody149$advice`(
            this, title, isCurbsideOrDriveThruOrder,
            point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        )
    }

    fun setUpdatedBasketContentDescription(contentDescription: String?) {
        val point = Factory.makeJP(
            `ajc$tjp_81`, this, this, contentDescription
        )
        `setUpdatedBasketContentDescription_aroundBody163$advice`(
            this, contentDescription,
            point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        )
    }

    fun showHideLocationSearch(show: Boolean) {
        val point = Factory.makeJP(
            `ajc$tjp_89`, this, this, Conversions.booleanObject(
                show
            )
        )
        `showHideLocationSearch_aroundBody179$advice`(
            this, show, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        )
    }

    fun showToolBarResetButton(listener: View.OnClickListener?) {
        val point = Factory.makeJP(`ajc$tjp_86`, this, this, listener)
        `showToolBarResetButton_aroundBody173$advice`(
            this, listener,
            point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        )
    }

    /**
     * The title is boxed into the join point as an Int; it is not annotated as a string resource
     * here.
     */
    fun showLoggedOutAlert(title: Int) {
        val point = Factory.makeJP(
            `ajc$tjp_84`, this, this, Conversions.intObject(
                title
            )
        )
        `showLoggedOutAlert_aroundBody169$advice`(
            this, title, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        )
    }

    fun setToolbarBackCloseImportantForAccessibility(mImportantForAccessibility: Boolean) {
        val point = Factory.makeJP(
            `ajc$tjp_94`, this, this, Conversions.booleanObject(
                mImportantForAccessibility
            )
        )
        `setToolbarBackCloseImportantForAccessibility_aroundBody189$advice`(
            this, mImportantForAccessibility, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        )
    }

    fun setToolbarHeaderIconImportantForAccessibility(mImportantForAccessibility: Boolean) {
        val point = Factory.makeJP(
            `ajc$tjp_93`, this, this, Conversions.booleanObject(
                mImportantForAccessibility
            )
        )
        `setToolbarHeaderIconImportantForAccessibility_aroundBody187$advice`(
            this, mImportantForAccessibility, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        )
    }

    fun setToolbarHeaderFocusEnabled() {
        val point = Factory.makeJP(`ajc$tjp_91`, this, this)
        `setToolbarHeaderFocusEnabled_aroundBody183$advice`(
            this,
            point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        )
    }

    /**
     * The delay, if any, happens inside the wrapped body; this method returns right after handing
     * the call over.
     */
    fun setToolbarAccessibilityYesAfterDelay() {
        val point = Factory.makeJP(`ajc$tjp_98`, this, this)
        `setToolbarAccessibilityYesAfterDelay_aroundBody197$advice`(
            this,
            point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        )
    }

    /**
     * The text is non-null. Kotlin rejects a null at the call site before any join point is built.
     */
    fun setUpLoyaltyIcons(text: String) {
        val point = Factory.makeJP(`ajc$tjp_101`, this, this, text)
        `setUpLoyaltyIcons_aroundBody203$advice`(
            this, text,
            point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        )
    }

    fun showLoyaltyIcons(show: Boolean) {
        val point = Factory.makeJP(
            `ajc$tjp_102`, this, this, Conversions.booleanObject(
                show
            )
        )
        `showLoyaltyIcons_aroundBody205$advice`(
            this, show, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        )
    }

    fun setUpLoyaltyQRCode(text: String) {
        val point = Factory.makeJP(`ajc$tjp_103`, this, this, text)
        `setUpLoyaltyQRCode_aroundBody207$advice`(
            this, text,
            point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        )
    }

    fun setUpLoyaltyPointBalance() {
        val point = Factory.makeJP(`ajc$tjp_104`, this, this)
        `setUpLoyaltyPointBalance_aroundBody209$advice`(
            this,
            point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        )
    }

    /**
     * The advice returns a boxed object, and booleanValue unboxes it back to the declared Boolean
     * return.
     */
    fun shouldShowBasketBag(): Boolean {
        val point = Factory.makeJP(`ajc$tjp_0`, this, this)
        return Conversions.booleanValue(
            `shouldShowBasketBag_aroundBody1$advice`(
                this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
            )
        )
    }

    /**
     * Both the listener and the intent may be null and are passed on without checks.
     */
    fun launchRestaurantSearch(listener: OrderStoreSelectionListener?, intent: Intent?) {
        val point = Factory.makeJP(
            `ajc$tjp_40`, this, this, listener, intent
        )
        `launchRestaurantSearch_aroundBody81$advice`(
            this, listener, intent,
            point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        )
    }

    /**
     * Despite its name, latLngBundle is an Int. Five arguments are boxed in declaration order.
     */
    fun showCheckInErrorPopUp(
        cart: Cart?, errorCode: Int,
        serverError: String?, serverMessage: String?,
        latLngBundle: Int
    ) {
        val point = Factory.makeJP(
            `ajc$tjp_19`, this, this, arrayOf<Any?>(
                cart, Conversions.intObject(
                    errorCode
                ), serverError, serverMessage, Conversions.intObject(
                    latLngBundle
                )
            )
        )
        `showCheckInErrorPopUp_aroundBody39$advice`(
            this, cart, errorCode, serverError, serverMessage, latLngBundle,
            point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        )
    }

    /**
     * This two-flag overload is the base of the launchOrderActivity family. Each overload has its
     * own join point static part, so logs can tell them apart.
     */
    fun launchOrderActivity(
        canBeBackToHome: Boolean,
        shouldGoTroughLobby: Boolean
    ) {
        val point = Factory.makeJP(
            `ajc$tjp_3`, this, this, Conversions.booleanObject(
                canBeBackToHome
            ), Conversions.booleanObject(shouldGoTroughLobby)
        )
        `launchOrderActivity_aroundBody7$advice`(
            this, canBeBackToHome, shouldGoTroughLobby,
            point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        )
    }

    /**
     * Adds an animation type, which may be null, to the two-flag form.
     */
    fun launchOrderActivity(
        canBeBackToHome: Boolean,
        shouldGoTroughLobby: Boolean,
        animationType: AppCoreConstants.AnimationType?
    ) {
        val point = Factory.makeJP(
            `ajc$tjp_4`, this, this, arrayOf<Any?>(
                Conversions.booleanObject(
                    canBeBackToHome
                ), Conversions.booleanObject(
                    shouldGoTroughLobby
                ), animationType
            )
        )
        `launchOrderActivity_aroundBody9$advice`(
            this, canBeBackToHome, shouldGoTroughLobby, animationType,
            point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        )
    }

    /**
     * Carries an extra int, flag and text on top of the animation form. The order in the array
     * must match the parameters.
     */
    fun launchOrderActivity(
        canBeBackToHome: Boolean,
        shouldGoTroughLobby: Boolean,
        value: Int,
        flag: Boolean,
        text: String?,
        animationType: AppCoreConstants.AnimationType?
    ) {
        val point = Factory.makeJP(
            `ajc$tjp_5`, this, this, arrayOf<Any?>(
                Conversions.booleanObject(
                    canBeBackToHome
                ), Conversions.booleanObject(
                    shouldGoTroughLobby
                ), Conversions.intObject(value), Conversions.booleanObject(flag), text, animationType
            )
        )
        `launchOrderActivity_aroundBody11$advice`(
            this, canBeBackToHome, shouldGoTroughLobby, value, flag, text, animationType,
            point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        )
    }

    /**
     * This text-only overload is kept distinct from the animation form by its third parameter
     * type.
     */
    fun launchOrderActivity(
        canBeBackToHome: Boolean,
        shouldGoTroughLobby: Boolean,
        text: String?
    ) {
        val point = Factory.makeJP(
            `ajc$tjp_7`, this, this, arrayOf<Any?>(
                Conversions.booleanObject(
                    canBeBackToHome
                ), Conversions.booleanObject(shouldGoTroughLobby), text
            )
        )
        `launchOrderActivity_aroundBody15$advice`(
            this, canBeBackToHome, shouldGoTroughLobby, text,
            point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        )
    }

    /**
     * The first three flags have offer-related meanings rather than the back-to-home and lobby
     * meanings of the other overloads. categoryIds may be null or hold null entries.
     */
    fun launchOrderActivity(
        isOfferSelected: Boolean,
        isRetryAfterLogin: Boolean,
        isOfferCategoryAvailable: Boolean,
        categoryIds: Array<String?>?,
        flag: Boolean,
        text: String?,
        secondText: String?
    ) {
        val point = Factory.makeJP(
            `ajc$tjp_6`, this, this, arrayOf<Any?>(
                Conversions.booleanObject(isOfferSelected), Conversions.booleanObject(
                    isRetryAfterLogin
                ), Conversions.booleanObject(
                    isOfferCategoryAvailable
                ), categoryIds, Conversions.booleanObject(flag), text, secondText
            )
        )
        `launchOrderActivity_aroundBody13$advice`(
            this, isOfferSelected, isRetryAfterLogin, isOfferCategoryAvailable,
            categoryIds, flag, text, secondText,
            point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        )
    }

    /**
     * These private bridges let the wrapped lifecycle bodies reach the superclass methods. A body
     * held outside the override cannot call super itself.
     */
    private fun `super$onDestroy`() {
        super.onDestroy()
    }

    private fun `super$onPause`() {
        super.onPause()
    }

    private fun `super$onRequestPermissionsResult`(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Permission results pass straight to the superclass, so base handling always runs.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun `super$onResume`() {
        super.onResume()
    }

    private fun `super$onStop`() {
        super.onStop()
    }

    /**
     * Each static part is shared by every call of one method. They start as null and must be set
     * before any method that uses them runs; otherwise the join point is built with a null static
     * part.
     */
    companion object {
        @JvmField
        var `ajc$tjp_0`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_101`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_102`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_103`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_104`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_11`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_112`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_114`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_115`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_117`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_118`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_122`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_123`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_124`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_125`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_127`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_19`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_3`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_4`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_40`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_5`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_56`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_57`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_58`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_59`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_6`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_60`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_62`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_63`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_64`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_65`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_66`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_67`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_68`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_7`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_71`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_72`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_73`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_74`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_76`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_81`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_84`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_86`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_89`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_91`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_93`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_94`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_98`: JoinPoint.StaticPart? = null

        // True for the error codes treated as FOE errors.
        @JvmStatic
        fun isFoeErrorCode_aroundBody64(
            extended: McDBaseActivityExtended?,
            errorCode: Int,
            point: JoinPoint?
        ): Boolean {
            // Exactly these four codes return true. Any other value, including 0, returns false.
            // The extended and point arguments are not read.
            return errorCode == -1622 || errorCode == -1623 || errorCode == 40063 || errorCode == 41463
        }
    }
}
