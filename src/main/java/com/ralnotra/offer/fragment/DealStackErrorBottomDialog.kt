/*
 * Shows a bottom-sheet error dialog with an image, a title, a subtitle and close, "got it" and "go
 * to" actions, and can open the screen keyed ID_AT_COD_QR_CODE_ACTIVITY. Each entry point (content
 * setup, click, launch) builds an AspectJ join point from a static part made in the companion
 * object. It then hands off to a static report method, which does the work first and then logs to
 * the telemetry manager if one is available. The views are built once, during construction. Clicks
 * read the listener and both flags at the time of the click.
 */
package com.ralnotra.offer.fragment

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.NonNull
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.offer.R
import com.ralnotra.offer.aop.AspectLogging
import com.ralnotra.offer.presenter.BottomSheetClickListener
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * The image, title and subtitle fields are read only while the content is built in init, so
 * changing them later does not update the visible sheet. The click listener, sourceFlag and
 * launchOnGoTo are read on every click, so changes to them take effect.
 */
open class DealStackErrorBottomDialog(
    @NonNull context: Context,
    @DrawableRes @JvmField var imageResId: Int,
    @JvmField var title: String?,
    @JvmField var subTitle: String?,
    @JvmField var clickListener: BottomSheetClickListener,
    @JvmField var sourceFlag: Boolean,
    @JvmField var launchOnGoTo: Boolean
) : BottomSheetDialog(context, R.style.Theme_McD_Transparent_Change_Menu), View.OnClickListener {

  init {
    // Runs after the constructor properties are assigned, so inflateContent sees the caller's
    // image, title and subtitle.
    initContentView()
  }

  /**
   * Builds its join point and runs launchArchPassActivity through reportLaunchArchPass, which logs
   * the execution afterwards.
   */
  fun launchArchPass() {
    val point = Factory.makeJP(launchArchPassJoinPoint, this, this)
    reportLaunchArchPass(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
  }

  fun initContentView() {
    val point = Factory.makeJP(setContentViewJoinPoint, this, this)
    reportContentView(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
  }

  /**
   * Every click from the four buttons wired in inflateContent arrives here and is routed through
   * reportClick to handleClickInternal.
   */
  override fun onClick(v: View) {
    val point = Factory.makeJP(onClickJoinPoint, this, this, v)
    reportClick(this, v, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
  }

  // Calls BottomSheetDialog's setContentView directly, bypassing any override in a subclass.
  private fun superSetContentView(view: View) {
    super.setContentView(view)
  }

  companion object {
    @JvmField
    var setContentViewJoinPoint: JoinPoint.StaticPart? = null
    @JvmField
    var onClickJoinPoint: JoinPoint.StaticPart? = null
    @JvmField
    var launchArchPassJoinPoint: JoinPoint.StaticPart? = null

    /**
     * Runs when the class is loaded, before any instance exists, so the three static parts are set
     * before the first makeJP call in init.
     */
    init {
      initJoinPoints()
    }

    @JvmStatic
    fun initJoinPoints() {
      val factory = Factory("DealStackErrorBottomDialog.java", DealStackErrorBottomDialog::class.java)
      // Static part for the content-setup join point that initContentView passes to makeJP.
      setContentViewJoinPoint = factory.makeSJP(
          "method-execution",
          factory.makeMethodSig(
              "2",
              "setContentView",
              "com.ralnotra.offer.fragment.DealStackErrorBottomDialog",
              "",
              "",
              "",
              "void"
          ),
          53
      )
      // Static part for onClick, whose signature records the single View parameter named v.
      onClickJoinPoint = factory.makeSJP(
          "method-execution",
          factory.makeMethodSig(
              "1",
              "onClick",
              "com.ralnotra.offer.fragment.DealStackErrorBottomDialog",
              "android.view.View",
              "v",
              "",
              "void"
          ),
          82
      )
      // Static part for launchArchPassJoinPoint, used by launchArchPass.
      launchArchPassJoinPoint = factory.makeSJP(
          "method-execution",
          factory.makeMethodSig(
              "2",
              "launchArchPass",
              "com.ralnotra.offer.fragment.DealStackErrorBottomDialog",
              "",
              "",
              "",
              "void"
          ),
          96
      )
    }

    // Runs the body, then reports the execution to telemetry.
    @JvmStatic
    fun reportLaunchArchPass(dealStackErrorBottomDialog: DealStackErrorBottomDialog, point: JoinPoint?,
                             logging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
      launchArchPassActivity(dealStackErrorBottomDialog, proceedingJoinPoint)
      // When getTelemetryManager returns null, logging is skipped and the launch still happens.
      McDTelemetryManager.getTelemetryManager()?.logMethodExecution(proceedingJoinPoint, 0, 0, null)
      return null
    }

    @JvmStatic
    fun reportContentView(dealStackErrorBottomDialog: DealStackErrorBottomDialog, point: JoinPoint?,
                          logging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
      inflateContent(dealStackErrorBottomDialog, proceedingJoinPoint)
      McDTelemetryManager.getTelemetryManager()?.logMethodExecution(proceedingJoinPoint, 0, 0, null)
      return null
    }

    @JvmStatic
    fun reportClick(dealStackErrorBottomDialog: DealStackErrorBottomDialog, view: View, point: JoinPoint?,
                    logging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
      handleClickInternal(dealStackErrorBottomDialog, view, proceedingJoinPoint)
      // Clicks are reported with logClickEvent rather than logMethodExecution, after the click has
      // already been handled.
      McDTelemetryManager.getTelemetryManager()?.logClickEvent(proceedingJoinPoint, 0, 0, null)
      return null
    }

    @JvmStatic
    fun inflateContent(dialog: DealStackErrorBottomDialog, point: JoinPoint?) {
      // Inflated without a parent, so the dialog's own setContentView attaches the root view.
      val contentView =
        LayoutInflater.from(dialog.context).inflate(R.layout.bottom_sheet_arch_pass, null)
      val errorImage = contentView.findViewById<ImageView>(R.id.error_image)
      val errorTitle = contentView.findViewById<McDTextView>(R.id.error_title)
      val errorSubTitle = contentView.findViewById<McDTextView>(R.id.error_sub_title)
      val closeButtonContainer =
        contentView.findViewById<LinearLayout>(R.id.close_button_container)
      val closeButton = contentView.findViewById<ImageView>(R.id.close_button)
      val goToPass = contentView.findViewById<McDTextView>(R.id.go_to_pass)
      // Joins two string resources with a space, for example "Go to" and "Pass" give "Go to Pass".
      goToPass.text = dialog.context.getString(R.string.go_to) + " " + dialog.context.getString(
          R.string.navigation_arch_pass
      )
      val gotIt = contentView.findViewById<McDTextView>(R.id.got_it)
      // The drawable is resolved through the application context, not the dialog's context.
      errorImage.setImageDrawable(
          ContextCompat.getDrawable(ApplicationContext.getAppContext(), dialog.imageResId)
      )

      errorTitle.text = dialog.title

      errorSubTitle.text = dialog.subTitle

      // With the error_alert image the go-to action is hidden, leaving only the close and got-it
      // buttons.
      if (dialog.imageResId == R.drawable.error_alert) {
        goToPass.visibility = View.GONE
      }
      // The dialog itself is the listener for all four buttons, so every tap goes through onClick.
      closeButtonContainer.setOnClickListener(dialog)
      closeButton.setOnClickListener(dialog)
      goToPass.setOnClickListener(dialog)
      gotIt.setOnClickListener(dialog)

      // Installs the finished view through BottomSheetDialog's own setContentView, so a subclass
      // override is not used.
      dialog.superSetContentView(contentView)
    }

    @JvmStatic
    fun handleClickInternal(dialog: DealStackErrorBottomDialog, view: View, point: JoinPoint?) {
      // Close, close container and got-it act only while the dialog is showing. Each one reports
      // onGotItClick with sourceFlag and then dismisses.
      if (dialog.isShowing && (view.id == R.id.close_button || view.id == R.id.close_button_container
              || view.id == R.id.got_it)) {
        dialog.clickListener.onGotItClick(dialog.sourceFlag)
        dialog.dismiss()
      } else if (view.id == R.id.go_to_pass) {
        // The listener is told first, then the screen may be launched, and the dialog is dismissed
        // last.
        dialog.clickListener.onGoToArchPassClick(dialog.sourceFlag)
        if (dialog.launchOnGoTo) {
          dialog.launchArchPass()
        }
        dialog.dismiss()
      }
    }

    @JvmStatic
    fun launchArchPassActivity(dialog: DealStackErrorBottomDialog, point: JoinPoint?) {
      val intent = Intent()
      intent.addFlags(335544320)
      // Extras read by the launched screen: not from bottom navigation, and the EARN screen type.
      intent.putExtra("NAVIGATION_FROM_BOTTOM_NAV", false)
      intent.putExtra(
          "ID_COD_STATE",
          AppCoreConstants.IDAtCODQRCodeScreenType.EARN
      )
      // The module interactor starts the screen by its string key, using the dialog's context and
      // the prepared intent.
      DataSourceHelper.getDealModuleInteractor().launch(
          "ID_AT_COD_QR_CODE_ACTIVITY",
          intent,
          dialog.context,
          -1,
          false
      )
    }
  }
}
