/*
 * Builds a confirmation-style bottom sheet from optional texts, click listeners and visibility
 * flags gathered in a fluent Builder. build(context) stores the context, constructs the dialog,
 * whose init copies every Builder value and applies the cancel-on-touch-outside flag, and then
 * rejects configurations with no button text or with neither title nor description. When the
 * dialog is created it inflates its layout, fills the title, description and icons, and then sets
 * up the two buttons. On show, the sheet is forced to its expanded state. Button taps dismiss the
 * dialog before calling any caller-supplied listener.
 */
package com.ralnotra.mcdcoreapp.common.util

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcduikit.widget.McDTextView

/**
 * The constructor is private, so instances come only from Builder.build; the superclass reads
 * builder.mContext here, so that lateinit field must already be set.
 */
public class GenericBottomSheetDialog private constructor(builder: Builder) : BottomSheetDialog(
  builder.mContext, R.style.Theme_McD_Transparent_bottomSheet
) {
  private var leftButtonText: String? = null
  private var rightButtonText: String? = null
  private var description: String? = null
  private var title: String? = null
  private var leftButtonClickListener: View.OnClickListener? = null
  private var rightButtonClickListener: View.OnClickListener? = null
  private var crossButtonClickListener: View.OnClickListener? = null
  private var isShowCrossButton = false
  private var isShowErrorIcon = false
  private var isShowExclamationIcon = false
  private var shouldCanceledOnTouchOutside = false

  /**
   * Copies the Builder's values into the dialog's own fields.
   */
  init {
    this.leftButtonText = builder.leftButtonText
    this.rightButtonText = builder.rightButtonText
    this.description = builder.description
    this.title = builder.title
    this.leftButtonClickListener = builder.leftButtonClickListener
    this.rightButtonClickListener = builder.rightButtonClickListener
    this.crossButtonClickListener = builder.crossButtonClickListener
    this.isShowCrossButton = builder.isShowCrossButton
    this.isShowErrorIcon = builder.isShowErrorIcon
    this.isShowExclamationIcon = builder.isShowExclamationIcon
    this.shouldCanceledOnTouchOutside = builder.shouldCanceledOnTouchOutside
    setCanceledOnTouchOutside(shouldCanceledOnTouchOutside)
  }

  /**
   * Dismisses first, then forwards the same view to the caller's listener; with no listener the
   * tap only dismisses.
   */
  public fun onRightButtonClick(view: View) {
    this.dismiss()
    if (rightButtonClickListener != null) (rightButtonClickListener ?: return)
      .onClick(view)
  }

  public fun onLeftButtonClick(view: View) {
    this.dismiss()
    if (leftButtonClickListener != null) (leftButtonClickListener ?: return)
      .onClick(view)
  }

  /**
   * Default cross handler, installed by initView only when no crossButtonClickListener was
   * supplied.
   */
  public fun onCrossButtonClick(view: View) {
    this.dismiss()
  }

  private fun initView(parentView: ConstraintLayout) {
    val descriptionView: TextView = parentView.findViewById(
      R.id.bottom_sheet_description
    )
    val titleView: McDTextView = parentView.findViewById(R.id.bottom_sheet_title)
    val errorImageView: AppCompatImageView = parentView.findViewById(
      R.id.bottom_sheet_error_icn
    )
    val exclamationImageView: AppCompatImageView = parentView.findViewById(
      R.id.bottom_sheet_exclamation
    )
    val cancelIcon: AppCompatImageView = parentView.findViewById(
      R.id.bottom_sheet_close
    )
    val bottomSpace: Space = parentView.findViewById(R.id.exclamation_bottom_space)
      // The description is written only when non-empty; otherwise the view keeps whatever text the
      // layout gives it.
      if (!TextUtils.isEmpty(description)) {
      descriptionView.text = description
    }
    if (AppCoreUtils.isNotEmpty(title)) {
      titleView.text = title
      // The title also becomes the dialog's own title, but only when the cross button is shown.
      if (this.isShowCrossButton) {
        this.setTitle(title)
      }
    }
    // Without the error icon, the title is re-anchored to the left guideline so it starts at the
    // sheet's edge.
    if (isShowErrorIcon) {
      errorImageView.visibility = View.VISIBLE
    } else {
      errorImageView.visibility = View.GONE
      realignTitleToLeft(titleView, parentView)
    }
    if (this.isShowCrossButton) {
      cancelIcon.visibility = View.VISIBLE
      // A supplied cross listener replaces the default and is not wrapped, so this code does not
      // dismiss the dialog on that tap.
      cancelIcon.setOnClickListener(this.crossButtonClickListener)
      if (this.crossButtonClickListener == null) {
        cancelIcon.setOnClickListener { view -> onCrossButtonClick(view) }
      }
    } else {
      cancelIcon.visibility = View.GONE
    }
    // The exclamation icon and its bottom spacer are shown or hidden together.
    if (this.isShowExclamationIcon) {
      exclamationImageView.visibility = View.VISIBLE
      bottomSpace.visibility = View.VISIBLE
    } else {
      exclamationImageView.visibility = View.GONE
      bottomSpace.visibility = View.GONE
    }
    // Buttons are configured last, on the same inflated parent view.
    initViewExtension(parentView)
  }

  private fun initViewExtension(parentView: ConstraintLayout) {
    val btnNegative: McDTextView = parentView.findViewById(R.id.bottom_sheet_left_btn)
    val btnPositive: McDTextView = parentView.findViewById(R.id.bottom_sheet_right_btn)
      // An empty or null left text hides the button entirely; validate ensures at least one of the
      // two buttons has text.
      if (TextUtils.isEmpty(this.leftButtonText)) {
      btnNegative.visibility = View.GONE
    } else {
      btnNegative.text = this.leftButtonText
      btnNegative.visibility = View.VISIBLE
      btnNegative.setOnClickListener(this.leftButtonClickListener)
      // This lambda is the listener that stays registered, so leftButtonClickListener is reached
      // through onLeftButtonClick after the dialog dismisses.
      btnNegative.setOnClickListener { view -> onLeftButtonClick(view) }
      // The accessibility label is the button text, a space, and the acs_button string; for text
      // "Cancel" it reads "Cancel " followed by that string.
      btnNegative.contentDescription = btnNegative.text.toString() + " " + this.context.getString(R.string.acs_button)
    }
    if (TextUtils.isEmpty(this.rightButtonText)) {
      btnPositive.visibility = View.GONE
    } else {
      btnPositive.text = this.rightButtonText
      btnPositive.visibility = View.VISIBLE
      // Same pattern as the left button: dismiss, then call rightButtonClickListener if present.
      btnPositive.setOnClickListener { view -> onRightButtonClick(view) }
      btnPositive.contentDescription = btnPositive.text.toString() + " " + this.context.getString(R.string.acs_button)
    }
  }

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The show listener is registered before content is set, so expansion runs each time the
    // dialog appears.
    this.setOnShowListener { di -> expandSheet(di) }
    // Inflated without a parent, and all views are configured before setContentView attaches the
    // layout.
    val parentView: ConstraintLayout = layoutInflater
      .inflate(
        R.layout.generic_bottom_sheet_dialog,
        null
      ) as ConstraintLayout
    initView(parentView)
    this.setContentView(parentView)
  }

  private fun realignTitleToLeft(
    titleView: McDTextView,
    parentView: ConstraintLayout
  ) {
    val leftBoundaryGuideLine: Guideline = parentView.findViewById(
      R.id.bottom_sheet_title_left
    )
    // The cast requires the title to be a direct child of a ConstraintLayout.
    val params: ConstraintLayout.LayoutParams = titleView.layoutParams as ConstraintLayout.LayoutParams
    // Constrain the title to the left guideline
    params.startToStart = leftBoundaryGuideLine.id
    titleView.layoutParams = params
  }

  private fun expandSheet(di: DialogInterface) {
    // The cast requires the DialogInterface to be a BottomSheetDialog.
    val bottomSheetDialog: BottomSheetDialog = di as BottomSheetDialog
    // design_bottom_sheet is the Material container that holds the sheet content; the !! throws if
    // it is not found.
    val bottomSheet: FrameLayout = bottomSheetDialog
      .findViewById(R.id.design_bottom_sheet)!!
    val behaviour = BottomSheetBehavior.from(bottomSheet)
    // Expanding shows the full content at once instead of stopping at the collapsed peek height.
    behaviour.state = BottomSheetBehavior.STATE_EXPANDED
  }

  class Builder() {
    var leftButtonText: String? = null
    var rightButtonText: String? = null
    var description: String? = null
    var title: String? = null
    var leftButtonClickListener: View.OnClickListener? = null
    var rightButtonClickListener: View.OnClickListener? = null
    var crossButtonClickListener: View.OnClickListener? = null
    /**
     * Set only inside build, just before the dialog is constructed.
     */
    lateinit var mContext: Context
    var isShowCrossButton = false
    var isShowErrorIcon = false
    var isShowExclamationIcon = false
    var shouldCanceledOnTouchOutside = false

    public fun setLeftButtonText(leftButtonText: String?): Builder {
      this.leftButtonText = leftButtonText
      return this
    }

    public fun setRightButtonText(rightButtonText: String?): Builder {
      this.rightButtonText = rightButtonText
      return this
    }

    public fun setDescription(description: String?): Builder {
      this.description = description
      return this
    }

    public fun setTitle(title: String?): Builder {
      this.title = title
      return this
    }

    public fun setLeftButtonClickListener(leftButtonClickListener: View.OnClickListener?): Builder {
      this.leftButtonClickListener = leftButtonClickListener
      return this
    }

    public fun setRightButtonClickListener(rightButtonClickListener: View.OnClickListener?): Builder {
      this.rightButtonClickListener = rightButtonClickListener
      return this
    }

    public fun setCrossButtonClickListener(crossButtonClickListener: View.OnClickListener?): Builder {
      this.crossButtonClickListener = crossButtonClickListener
      return this
    }

    public fun setShowCrossButton(showCrossButton: Boolean): Builder {
      this.isShowCrossButton = showCrossButton
      return this
    }

    public fun setShowErrorIcon(showErrorIcon: Boolean): Builder {
      this.isShowErrorIcon = showErrorIcon
      return this
    }

    public fun setShowExclamationIcon(showExclamationIcon: Boolean): Builder {
      this.isShowExclamationIcon = showExclamationIcon
      return this
    }

    public fun setShouldCanceledOnTouchOutside(shouldCanceledOnTouchOutside: Boolean): Builder {
      this.shouldCanceledOnTouchOutside = shouldCanceledOnTouchOutside
      return this
    }

    /**
     * Order matters: mContext first because the constructor reads it, then construction, then
     * validation of the copied values.
     */
    public fun build(context: Context): GenericBottomSheetDialog {
      val bottomSheet: GenericBottomSheetDialog
      this.mContext = context
      bottomSheet = GenericBottomSheetDialog(this)
      validate(bottomSheet)
      return bottomSheet
    }

    /**
     * Throws IllegalArgumentException on invalid combinations; e.g. a title with only left text
     * passes, while a title with no button text fails the first check.
     */
    private fun validate(bottomSheet: GenericBottomSheetDialog) {
      if (AppCoreUtils.isEmpty(bottomSheet.rightButtonText) && AppCoreUtils.isEmpty(bottomSheet.leftButtonText)) {
        throw IllegalArgumentException("Atleast one button mandatory for bottom sheet")
      }
      if (AppCoreUtils.isEmpty(bottomSheet.title) && AppCoreUtils.isEmpty(bottomSheet.description)) {
        throw IllegalArgumentException("Atleast one of title or description is mandatory")
      }
    }

    companion object {
      @JvmStatic
      public fun newInstance(): Builder {
        return Builder()
      }
    }
  }

}
