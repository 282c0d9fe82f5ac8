package com.ralnotra.mcdcoreapp.common.util

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.ralnotra.androidsdk.core.util.McDUtils
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcduikit.widget.McDTextView

/**
 * Actions and helper class to perform the actions on app dialog.
 */
object AppDialogUtils : AppDialogUtilsExtended() {

    @JvmField
    var mAlertDialog: AlertDialog? = null
    @JvmField
    var mCvvDialog: androidx.appcompat.app.AlertDialog? = null

    /**
     * Get the dialog text bundle consisting of
     *
     * @param title          to be shown in the dialog
     * @param message        to be shown in the dialog
     * @param posBtnText     positive button text to be shown in the dialog
     * @param negBtnText     negative button text to be shown in the dialog
     * @return [Bundle] with the provided texts.
     */
    @JvmStatic
    fun getDialogTextBundle(title: String?,
                            message: String?,
                            posBtnText: String?,
                            negBtnText: String?): Bundle {
        // The neutral button text is null, so the dialog built from this bundle has no neutral
        // button.
        return getDialogTextBundle(title, message, posBtnText, negBtnText, null)
    }

    /**
     * Get the dialog text bundle consisting of
     *
     * @param title          to be shown in the dialog
     * @param message        to be shown in the dialog
     * @param posBtnText     positive button text to be shown in the dialog
     * @param negBtnText     negative button text to be shown in the dialog
     * @param nutBtnText     neutral button text to be shown in the dialog
     * @return [Bundle] with the provided texts.
     */
    @JvmStatic
    fun getDialogTextBundle(title: String?,
                            message: String?,
                            posBtnText: String?,
                            negBtnText: String?,
                            nutBtnText: String?): Bundle {

        // The key strings must match exactly the keys read back in setDialogContentExtended.
        val bundle = Bundle()
        bundle.putString("Dialog_title", title)
        bundle.putString("Dialog_message", message)
        bundle.putString("Dialog_negative_btn_text", negBtnText)
        bundle.putString("Dialog_positive_btn_text", posBtnText)
        bundle.putString("Dialog_neutral_btn_text", nutBtnText)

        return bundle
    }

    /**
     * Set up the content for the alert dialog
     *
     * @param activity     activity instance
     * @param title        to be shown in the dialog
     * @param message      to be shown in the dialog
     * @param posBtnText   positive button text to be shown in the dialog
     * @param posListener  positive button listener to be shown in the dialog
     * @param negBtnText   negative button text to be shown in the dialog
     * @param negListener  negative button listener to be shown in the dialog
     * @return [AlertDialog] with the provided content.
     */
    @JvmStatic
    fun setDialogContent(activity: Activity,
                         title: String?,
                         message: String?,
                         posBtnText: String?,
                         posListener: DialogInterface.OnClickListener?,
                         negBtnText: String?,
                         negListener: DialogInterface.OnClickListener?): AlertDialog {
        // The neutral text and neutral listener are null, so no neutral button is added.
        return setDialogContent(activity, title, message, posBtnText, posListener, negBtnText, negListener,
                null, null)
    }

    /**
     * Set up the content for the alert dialog
     *
     * @param activity         activity instance
     * @param dialogTextBundle [getDialogTextBundle] with the content
     * @param posListener      positive button listener to be shown in the dialog
     * @param negListener      negative button listener to be shown in the dialog
     * @param builder          builder used to create the dialog
     * @return [AlertDialog] with the provided content.
     */
    @JvmStatic
    fun setDialogContentExtended(activity: Activity,
                                 dialogTextBundle: Bundle,
                                 posListener: DialogInterface.OnClickListener?,
                                 negListener: DialogInterface.OnClickListener?,
                                 builder: AlertDialog.Builder): AlertDialog = setDialogContentExtended(activity,
        dialogTextBundle, posListener, negListener, null, builder)

    /**
     * Set up the content for the alert dialog
     *
     * @param activity         activity instance
     * @param dialogTextBundle [getDialogTextBundle] with the content
     * @param posListener      positive button listener to be shown in the dialog
     * @param negListener      negative button listener to be shown in the dialog
     * @param nutListener      neutral button listener to be shown in the dialog
     * @param builder          builder used to create the dialog
     * @return [AlertDialog] with the provided content.
     */
    @JvmStatic
    fun setDialogContentExtended(activity: Activity,
                                 dialogTextBundle: Bundle,
                                 posListener: DialogInterface.OnClickListener?,
                                 negListener: DialogInterface.OnClickListener?,
                                 nutListener: DialogInterface.OnClickListener?,
                                 builder: AlertDialog.Builder): AlertDialog {

        val title = dialogTextBundle.getString("Dialog_title")
        val message = dialogTextBundle.getString("Dialog_message")
        val posBtnText = dialogTextBundle.getString("Dialog_positive_btn_text")
        val negBtnText = dialogTextBundle.getString("Dialog_negative_btn_text")
        val nutBtnText = dialogTextBundle.getString("Dialog_neutral_btn_text")

        // TextUtils.isEmpty treats both null and "" as empty. In either case that element is left
        // off the builder, so leaving a key out of the bundle removes that title, message or
        // button.
        if (!TextUtils.isEmpty(title)) {
            val layoutInflater = LayoutInflater.from(activity.applicationContext)
            val layout = layoutInflater.inflate(R.layout.dialog_title, null)
            val titleTextView = layout.findViewById<McDTextView>(R.id.section_header)
            titleTextView.text = title
            layout.requestFocus()
            // The layout's root is the title TextView itself, so it is passed as the custom title.
            builder.setCustomTitle(titleTextView)
        }

        if (!TextUtils.isEmpty(message)) {
            builder.setMessage(message)
            // Only messages that are not empty are tracked here. showDialog tracks only null or
            // empty messages after display, so each message is tracked once.
            BreadcrumbUtils.trackGmaMessage(true, message)
        }

        if (!TextUtils.isEmpty(posBtnText)) {
            builder.setPositiveButton(posBtnText, posListener)
        }

        if (!TextUtils.isEmpty(negBtnText)) {
            builder.setNegativeButton(negBtnText, negListener)
        }

        if (!TextUtils.isEmpty(nutBtnText)) {
            builder.setNeutralButton(nutBtnText, nutListener)
        }

        // The dialog is created but not shown. The callers set the cancel flags and then display
        // it.
        return builder.create()
    }

    /**
     * Set up the content for the alert dialog on pdp
     *
     * @param activity     activity instance
     * @param title        to be shown in the dialog
     * @param message      to be shown in the dialog
     * @param posBtnText   positive button text to be shown in the dialog
     * @param posListener  positive button listener to be shown in the dialog
     * @param negBtnText   negative button text to be shown in the dialog
     * @param negListener  negative button listener to be shown in the dialog
     * @return [AlertDialog] with the provided content.
     */
    @JvmStatic
    fun setDialogContentOnPDP(
        activity: Activity,
        title: String?,
        message: String?,
        posBtnText: String?,
        posListener: DialogInterface.OnClickListener?,
        negBtnText: String?,
        negListener: DialogInterface.OnClickListener?
    ): AlertDialog =
        AlertDialog.Builder(activity, R.style.Theme_AppDialog).run {
            // The four-text bundle leaves the neutral text null. Because of this, the PDP dialog
            // can show at most a positive and a negative button.
            setDialogContentExtended(activity,
                getDialogTextBundle(title, message, posBtnText, negBtnText), posListener, negListener,
                this)
        }

    /**
     * Set up the content for the alert dialog
     *
     * @param activity     activity instance
     * @param title        to be shown in the dialog
     * @param message      to be shown in the dialog
     * @param posBtnText   positive button text to be shown in the dialog
     * @param posListener  positive button listener to be shown in the dialog
     * @param negBtnText   negative button text to be shown in the dialog
     * @param negListener  negative button listener to be shown in the dialog
     * @param nutBtnText   neutral button text to be shown in the dialog
     * @param nutListener  neutral button listener to be shown in the dialog
     * @return [AlertDialog] with the provided content.
     */
    @JvmStatic
    fun setDialogContent(activity: Activity,
                         title: String?,
                         message: String?,
                         posBtnText: String?,
                         posListener: DialogInterface.OnClickListener?,
                         negBtnText: String?,
                         negListener: DialogInterface.OnClickListener?,
                         nutBtnText: String?,
                         nutListener: DialogInterface.OnClickListener?): AlertDialog =
        AlertDialog.Builder(activity, R.style.Theme_AppDialog).run {
            setDialogContentExtended(activity,
                    getDialogTextBundle(title, message, posBtnText, negBtnText, nutBtnText), posListener,
                    negListener, nutListener, this)
        }

    /**
     * Show a generic alert with only default content.
     *
     * @param activity          for which the alert shows.
     * @param messageResourceId to be shown in the dialog as message.
     */
    @JvmStatic
    fun showAlert(activity: Activity, @StringRes messageResourceId: Int) {
        showAlert(activity, activity.getString(messageResourceId))
    }

    /**
     * Show an alert without title and with a positive button.
     *
     * @param activity    for which the alert shows.
     * @param message     to be shown in the dialog as message.
     * @param posListener for the positive button.
     */
    @JvmStatic
    fun showAlertWithoutTitle(@NonNull activity: Activity, message: String?,
                              posListener: DialogInterface.OnClickListener?) {
        showDialog(activity,
                null,
                message,
                activity.getString(R.string.common_ok),
                posListener,
                null,
                null)
    }

    /**
     * Show a generic alert with only default content.
     *
     * @param activity for which the alert shows.
     * @param message  to be shown in the dialog as message.
     */
    @JvmStatic
    fun showAlert(activity: Activity, message: String?) {
        showDialog(activity,
                activity.getString(R.string.error_title),
                message,
                activity.getString(R.string.common_ok),
                null,
                null,
                null)
    }

    /**
     * Show a generic alert with positive button and custom title.
     *
     * @param activity        for which the alert shows.
     * @param titleResourceID of the title to be shown in the dialog.
     * @param message         to be shown in the dialog as the message.
     * @param posListener     for the positive button.
     */
    @JvmStatic
    fun showAlert(@NonNull activity: Activity,
                  @StringRes titleResourceID: Int,
                  message: String?,
                  posListener: DialogInterface.OnClickListener?) {
        showDialog(activity,
                activity.getString(titleResourceID),
                message,
                activity.getString(R.string.common_ok),
                posListener,
                null,
                null)
    }

    /**
     * Show a generic alert with positive button.
     *
     * @param activity    for which the alert shows.
     * @param message     to be shown in the dialog as the message.
     * @param posListener for the positive button.
     */
    @JvmStatic
    fun showAlert(@NonNull activity: Activity,
                  message: String?,
                  posListener: DialogInterface.OnClickListener?) {
        showDialog(activity,
                activity.getString(R.string.error_title),
                message,
                activity.getString(R.string.common_ok),
                posListener,
                null,
                null)
    }

    /**
     * Show a generic alert with a message resource and default title.
     *
     * @param activity          for which the alert shows.
     * @param messageResourceId of the message to be shown in the dialog.
     * @param posListener       for the positive button.
     */
    @JvmStatic
    fun showAlert(activity: Activity,
                  @StringRes messageResourceId: Int,
                  posListener: DialogInterface.OnClickListener?) {
        showAlert(activity, activity.getString(messageResourceId), posListener)
    }

    /**
     * Show a generic alert with custom title, message and positive button listener.
     *
     * @param activity        for which the alert shows.
     * @param titleResourceID of the title to be shown in the dialog.
     * @param msgResourceID   of the message to be shown in the dialog.
     * @param posListener     for the positive button.
     */
    @JvmStatic
    fun showAlert(@NonNull activity: Activity,
                  @StringRes titleResourceID: Int,
                  @StringRes msgResourceID: Int,
                  posListener: DialogInterface.OnClickListener?) {
        showDialog(activity,
                activity.getString(titleResourceID),
                activity.getString(msgResourceID),
                activity.getString(R.string.common_ok),
                posListener,
                null,
                null)
    }

    /**
     * Show a generic alert with custom title and id and default content.
     *
     * @param activity          for which the alert shows.
     * @param titleResourceId   of the title to be shown in the dialog.
     * @param messageResourceId of the message to be shown in the dialog.
     */
    @JvmStatic
    fun showAlert(@NonNull activity: Activity, @StringRes titleResourceId: Int, @StringRes messageResourceId: Int) {
        showAlert(activity,
                activity.getString(titleResourceId),
                activity.getString(messageResourceId))
    }

    /**
     * Show a generic alert with custom title and a formatted message.
     *
     * @param activity           for which the alert shows.
     * @param titleResourceID    of the title to be shown in the dialog.
     * @param msgResourceID      of the message format to be shown in the dialog.
     * @param getStringParameter format argument of the message.
     * @param posListener        for the positive button.
     */
    @JvmStatic
    fun showAlert(@NonNull activity: Activity, @StringRes titleResourceID: Int, @StringRes msgResourceID: Int,
                  getStringParameter: String?, posListener: DialogInterface.OnClickListener?) {
        showDialog(activity,
                activity.getString(titleResourceID),
                activity.getString(msgResourceID, getStringParameter),
                activity.getString(R.string.common_ok),
                posListener,
                null,
                null)
    }

    /**
     * Show a generic alert with custom title, message and positive button.
     *
     * @param activity for which the alert shows.
     * @param title    to be shown in the dialog view.
     * @param message  to be shown in the dialog as message.
     */
    @JvmStatic
    fun showAlert(activity: Activity, title: String?, message: String?) {
        showDialog(activity,
                title,
                message,
                activity.getString(R.string.common_ok),
                null,
                null,
                null)
    }

    /**
     * Show a generic alert with custom title, message and positive button.
     *
     * @param activity          for which the alert shows.
     * @param title             to be shown in the dialog view.
     * @param message           to be shown in the dialog as message.
     * @param okayButtonMessage text of the positive button.
     */
    @JvmStatic
    fun showAlert(activity: Activity, title: String?, message: String?, okayButtonMessage: String?) {
        showDialog(activity,
                title,
                message,
                okayButtonMessage,
                null,
                null,
                null)
    }

    /**
     * Show a generic alert with positive button listener, custom title and message.
     *
     * @param activity    for which the alert shows.
     * @param title       to be shown in the dialog view.
     * @param message     to be shown in the dialog as message.
     * @param posListener of the positive button to be shown in the dialog.
     */
    @JvmStatic
    fun showAlert(activity: Activity,
                  title: String?,
                  message: String?,
                  posListener: DialogInterface.OnClickListener?) {
        showDialog(activity,
                title,
                message,
                activity.getString(R.string.common_ok),
                posListener,
                null,
                null)
    }

    /**
     * Hides the currently shown alert dialog and clears its reference.
     */
    @JvmStatic
    fun hideAlertDialog() {
        // The held dialog is dismissed through the parent class. The reference is cleared after
        // that, so isAlertDialogShowing returns false right away.
        AppDialogUtilsExtended.hideAlertDialog(mAlertDialog)
        mAlertDialog = null
    }

    /**
     * @return true if an alert dialog is currently held.
     */
    @JvmStatic
    fun isAlertDialogShowing(): Boolean {
        // This reports whether a reference is held, not whether the dialog is visible. A dialog
        // dismissed by one of its own buttons still counts until hideAlertDialog runs.
        return mAlertDialog != null
    }

    /**
     * Get the string from as the dynamic title
     *
     * @param activity activity instance
     * @param title    id to be used for title
     * @return String title, empty when the id is -1.
     */
    @JvmStatic
    fun getStringTitle(activity: Activity, @StringRes title: Int): String {
        // A title id of -1 means no title.
        return if (title == -1) "" else activity.getString(title)
    }

    /**
     * Shows a custom dialog view with pos and neg btn callback.
     *
     * @param activity    for which the alert shows.
     * @param view        of the dialog that needs to be shown.
     * @param msg         text to be sent to the breadcrumb call.
     * @param posListener of the positive button to be shown in the dialog.
     * @param negListener of the negative button to be shown in the dialog.
     */
    @JvmStatic
    fun showCustomDialog(activity: Activity, view: View, msg: String?,
                         posListener: View.OnClickListener?, negListener: View.OnClickListener?): Boolean {

        // This returns false and changes nothing, so the previous dialog stays visible.
        if (!AppCoreUtils.isActivityAlive(activity)) {
            return false
        }

        // Always hide old dialog before creating new one
        hideAlertDialog()

        val alertDialogBuilder = AlertDialog.Builder(activity)

        alertDialogBuilder.setCancelable(false)

        // The view must contain tvDone and tvCancel. If either is missing, findViewById returns
        // null and the assignment to a non-null type throws.
        val tvDone: McDTextView = view.findViewById(R.id.tvDone)
        val tvCancel: McDTextView = view.findViewById(R.id.tvCancel)

        // The button label is followed by the accessibility word for "button", so screen readers
        // announce the control as a button. For example, a label "Done" becomes "Done
        // <acs_button>".
        val doneTts = "${tvDone.text} ${activity.getString(R.string.acs_button)}"
        val cancelTts = "${tvCancel.text} ${activity.getString(R.string.acs_button)}"
        tvDone.contentDescription = doneTts
        tvCancel.contentDescription = cancelTts

        tvDone.setOnClickListener(posListener)
        tvCancel.setOnClickListener(negListener)

        alertDialogBuilder.setView(view)
        mAlertDialog = alertDialogBuilder.create()
        // Cancel is turned off on both the builder and the dialog, so neither Back nor a touch
        // outside closes it. Only the listeners for the view's own buttons can close it.
        mAlertDialog?.setCancelable(false)
        mAlertDialog?.setCanceledOnTouchOutside(false)

        // A breadcrumb is sent only when msg is non-empty. With a null or empty msg, the dialog is
        // shown without tracking.
        if (AppCoreUtils.isNotEmpty(msg))
            BreadcrumbUtils.trackGmaMessage(true, msg)

        displayDialog(mAlertDialog!!)
        return true
    }

    /**
     * Shows a payment dialog view with pos and close btn callback.
     *
     * @param activity    for which the alert shows.
     * @param view        of the dialog that needs to be shown.
     * @param posListener of the positive button to be shown in the dialog.
     * @param negListener of the close button to be shown in the dialog.
     */
    @JvmStatic
    fun showPaymentCustomDialog(activity: Activity, view: View, posListener: View.OnClickListener?,
                                negListener: View.OnClickListener?): Boolean {

        if (!AppCoreUtils.isActivityAlive(activity)) {
            return false
        }

        // Always hide old dialog before creating new one
        hideAlertDialog()

        val alertDialogBuilder = AlertDialog.Builder(activity)

        alertDialogBuilder.setCancelable(false)

        // The view must contain payment_dialog_okay and payment_close_button. Only the OK button
        // gets a content description, because the close control is an ImageView and has no text to
        // build one from.
        val okButton: McDTextView = view.findViewById(R.id.payment_dialog_okay)
        val closeButton: ImageView = view.findViewById(R.id.payment_close_button)

        okButton.contentDescription = "${okButton.text} ${activity.getString(R.string.acs_button)}"

        okButton.setOnClickListener(posListener)
        closeButton.setOnClickListener(negListener)

        alertDialogBuilder.setView(view)
        mAlertDialog = alertDialogBuilder.create()
        mAlertDialog?.setCancelable(false)
        mAlertDialog?.setCanceledOnTouchOutside(false)

        displayDialog(mAlertDialog!!)
        return true
    }

    /**
     * Shows a generic alert with button or title customizations.
     *
     * @param activity    for which the alert shows.
     * @param title       of the title to be shown in the dialog, -1 for none.
     * @param message     of the message to be shown in the dialog.
     * @param posBtnText  of the positive button to be shown in the dialog.
     * @param posListener of the positive button to be shown in the dialog.
     * @param negBtnText  of the negative button to be shown in the dialog.
     * @param negListener for the negative button.
     */
    @JvmStatic
    fun showDialog(activity: Activity,
                   @StringRes title: Int,
                   @StringRes message: Int,
                   @StringRes posBtnText: Int,
                   posListener: DialogInterface.OnClickListener?,
                   @StringRes negBtnText: Int,
                   negListener: DialogInterface.OnClickListener?) {

        // negBtnText must be a valid string id. Only the title accepts -1.
        showDialog(activity,
                getStringTitle(activity, title),
                activity.getString(message),
                activity.getString(posBtnText),
                posListener,
                activity.getString(negBtnText),
                negListener)
    }

    /**
     * Show dialog on PDP with button or title customizations.
     *
     * @param activity    for which the alert shows.
     * @param title       of the title to be shown in the dialog, -1 for none.
     * @param message     of the message to be shown in the dialog.
     * @param posBtnText  of the positive button to be shown in the dialog.
     * @param posListener of the positive button to be shown in the dialog.
     * @param negBtnText  of the negative button to be shown in the dialog.
     * @param negListener for the negative button.
     */
    @JvmStatic
    fun showDialogOnPDP(activity: Activity,
                   @StringRes title: Int,
                   @StringRes message: Int,
                   @StringRes posBtnText: Int,
                   posListener: DialogInterface.OnClickListener?,
                   @StringRes negBtnText: Int,
                   negListener: DialogInterface.OnClickListener?) {

        showDialogOnPDP(activity,
                getStringTitle(activity, title),
                activity.getString(message),
                activity.getString(posBtnText),
                posListener,
                activity.getString(negBtnText),
                negListener)
    }

    /**
     * Shows a dialog on the PDP with the message in the regular app font.
     */
    @JvmStatic
    fun showDialogOnPDP(
        activity: Activity?,
        title: String?,
        message: String?,
        posBtnText: String?,
        posListener: DialogInterface.OnClickListener?,
        negBtnText: String?,
        negListener: DialogInterface.OnClickListener?
    ) {
        if (activity == null)
            return

        // The old dialog is hidden before the activity check. A finishing activity therefore still
        // clears its previous dialog, and no new dialog is shown on it.
        hideAlertDialog()

        // A window cannot be added for an activity that is finishing or destroyed, so this stops
        // before anything is built.
        if (activity.isFinishing || AppCoreUtils.isActivityDestroyed(activity)) {
            return
        }

        // Loading indicators are stopped so they do not stay visible behind a blocking dialog.
        stopAllActivityIndicators()

        mAlertDialog = setDialogContentOnPDP(activity,
            title, message, posBtnText, posListener, negBtnText, negListener)

        // The dialog was just created by setDialogContentOnPDP, so the non-null assertion holds
        // here. show() has to run before findViewById, because the message view exists only once
        // the dialog is shown. The typeface is set after that, which means it replaces whatever
        // font the theme gave the message.
        with(mAlertDialog!!) {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            show()

            val messageView = findViewById<TextView>(android.R.id.message)
            // The font file name comes from a string resource and is looked up under the assets
            // "fonts/" folder. If the resource names no asset, Typeface.createFromAsset throws
            // here.
            val typeface = Typeface.createFromAsset(ApplicationContext.getAppContext().assets,
                "fonts/" + McDUtils.getString(R.string.mcd_font_regular))
            messageView?.typeface = typeface
        }
    }
    /**
     * Shows a generic alert with button or title customizations.
     *
     * @param activity            for which the alert shows.
     * @param title               to be shown in the dialog.
     * @param message             to be shown in the dialog.
     * @param posBtnText          positive button text to be shown.
     * @param posListener         of the positive button.
     * @param negBtnText          String if the negative button is to be shown.
     * @param negListener         for the negative button, if its to be shown.
     */
    @JvmStatic
    fun showDialog(activity: Activity?,
                   title: String?,
                   message: String?,
                   posBtnText: String?,
                   posListener: DialogInterface.OnClickListener?,
                   negBtnText: String?,
                   negListener: DialogInterface.OnClickListener?) {

        if (activity == null)
            return

        // The hide comes before the activity check, for the same reason as in showDialogOnPDP: a
        // dying activity still drops the old dialog.
        hideAlertDialog()

        if (activity.isFinishing || AppCoreUtils.isActivityDestroyed(activity)) {
            return
        }

        stopAllActivityIndicators()
        // A null negBtnText makes a dialog with a single positive button.
        mAlertDialog = setDialogContent(activity, title, message, posBtnText,
                posListener, negBtnText, negListener)
        mAlertDialog?.setCancelable(false)
        mAlertDialog?.setCanceledOnTouchOutside(false)
        displayDialog(mAlertDialog!!)
        // Only a null or empty message is tracked here. setDialogContentExtended has already
        // tracked messages that are not empty.
        if (TextUtils.isEmpty(message))
            BreadcrumbUtils.trackGmaMessage(true, message)
    }

    /**
     * Shows a generic alert with button or title customizations.
     *
     * @param activity            for which the alert shows.
     * @param msgStrBuilder       of string with the messages.
     * @param posBtnText          positive button text for the dialog.
     * @param posListener         for the positive button, if its to be shown.
     * @param customView          for the dialog, if its to be shown.
     */
    @JvmStatic
    fun showDialogWithLinks(activity: Activity?,
                            msgStrBuilder: SpannableStringBuilder?,
                            posBtnText: String?,
                            posListener: DialogInterface.OnClickListener?,
                            customView: View?) {
        if (activity == null) {
            return
        }

        hideAlertDialog()

        if (activity.isFinishing || AppCoreUtils.isActivityDestroyed(activity)) {
            return
        }

        mAlertDialog = setDialogContent(activity,
                if (AccessibilityUtil.isAccessibilityEnabled()) "\u00A0" else "",
                "",
                posBtnText,
                posListener,
                null,
                null)

        mAlertDialog?.setCancelable(false)
        mAlertDialog?.setCanceledOnTouchOutside(false)
        if (customView != null) {
            // A custom view replaces the builder's content and shows the message itself, so
            // msgStrBuilder is not set as the dialog message too.
            mAlertDialog?.setView(customView)
        } else {
            mAlertDialog?.setMessage(msgStrBuilder)
        }

        displayDialog(mAlertDialog!!)
        // This lookup also depends on displayDialog having run first. Without a custom view the
        // message view shows msgStrBuilder.
        val messageView = mAlertDialog?.findViewById<TextView>(android.R.id.message)
        // LinkMovementMethod makes the link spans in the message text respond to clicks.
        messageView!!.movementMethod = LinkMovementMethod.getInstance()

        // msgStrBuilder is shown as the dialog message, unless customView replaces the content,
        // and is also sent to the breadcrumb.
        msgStrBuilder?.let { BreadcrumbUtils.trackGmaMessage(true, it.toString()) }
    }

    /**
     * Shows a generic alert with button or title customizations.
     *
     * @param activity    for which the alert shows.
     * @param title       of the title to be shown in the dialog.
     * @param message     to be shown in the dialog.
     * @param posBtnText  of the positive button to be shown in the dialog.
     * @param posListener of the positive button to be shown in the dialog.
     * @param negBtnText  of the negative button to be shown in the dialog.
     * @param negListener for the negative button.
     */
    @JvmStatic
    fun showDialog(activity: Activity,
                   @StringRes title: Int,
                   message: String?,
                   @StringRes posBtnText: Int,
                   posListener: DialogInterface.OnClickListener?,
                   @StringRes negBtnText: Int,
                   negListener: DialogInterface.OnClickListener?) {

        showDialog(activity,
                activity.getString(title),
                message,
                activity.getString(posBtnText),
                posListener,
                activity.getString(negBtnText),
                negListener)
    }

    /**
     * Shows the Drive info alert with the given title and message.
     */
    @JvmStatic
    fun showDriveAlertDialog(activity: Activity, title: String?, message: String?) {
        // Dismissing the dialog from its own listener does not clear mAlertDialog.
        // isAlertDialogShowing will still be true until hideAlertDialog is called.
        showAlert(activity, title, message,
                DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
    }

    /**
     * Shows the customization alert for the pdp.
     *
     * @param activity    for which the alert shows.
     * @param title       of the title to be shown in the dialog, -1 for none.
     * @param message     of the message to be shown in the dialog.
     * @param posBtnText  of the positive button to be shown in the dialog.
     * @param posListener of the positive button to be shown in the dialog.
     * @param negBtnText  of the negative button to be shown in the dialog.
     * @param negListener for the negative button.
     * @return false if the activity is no longer alive.
     */
    @JvmStatic
    fun showNewCustomizationDialogOnPDP(
            activity: Activity,
            @StringRes title: Int,
            @StringRes message: Int,
            @StringRes posBtnText: Int,
            posListener: DialogInterface.OnClickListener?,
            @StringRes negBtnText: Int,
            negListener: DialogInterface.OnClickListener?): Boolean {
        // This returns false when the activity is not alive. In that case the string ids are never
        // resolved and the previous dialog is left as it was.
        if (!AppCoreUtils.isActivityAlive(activity)) {
            return false
        }

        showDialogOnPDP(activity,
                getStringTitle(activity, title),
                activity.getString(message),
                activity.getString(posBtnText),
                posListener,
                activity.getString(negBtnText),
                negListener)
        // true means the call was handed on. showDialogOnPDP can still return early if the
        // activity finishes in the meantime.
        return true
    }

    /**
     * Enables the positive button once the trimmed CVV input has at least three characters.
     *
     * @param s              current CVV input.
     * @param positiveButton button to enable or disable.
     * @param context        used to resolve the colors.
     */
    @JvmStatic
    fun handleCvvTextChange(s: CharSequence?, positiveButton: McDTextView, context: Context) {
        // Null or empty input disables the button, so clearing the field disables it.
        // Whitespace does not count toward the length. For example, " 12 " trims to "12",
        // which has length 2, so the button is disabled.
        if (!AppCoreUtils.isEmpty(s) && AppCoreUtils.getTrimmedText(s.toString()).length >= 3) {
            positiveButton.isClickable = true
            positiveButton.isEnabled = true
            // The text colour follows the enabled state: black when enabled, dark grey when
            // disabled.
            positiveButton.setTextColor(ContextCompat.getColor(context, R.color.mcd_black))
        } else {
            positiveButton.isClickable = false
            positiveButton.isEnabled = false
            positiveButton.setTextColor(ContextCompat.getColor(context, R.color.mcd_grey_dark_bg))
        }
    }

    /**
     * Hides the soft keyboard shown for the given input.
     */
    @JvmStatic
    fun hideKeyboard(input: EditText, context: Context) {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(input.windowToken, 0)
    }
}
