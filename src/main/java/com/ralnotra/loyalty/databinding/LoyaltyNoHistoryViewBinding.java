package com.ralnotra.loyalty.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Loyalty No History view binding class.
 */
public abstract class LoyaltyNoHistoryViewBinding extends ViewDataBinding {

  /**
   * Heading left margin Guideline.
   */
  @NonNull
  public final Guideline headingLeftGuideline;

  /**
   * Heading right margin Guideline.
   */
  @NonNull
  public final Guideline headingRightGuideline;

  /**
   * Heading top margin Guideline.
   */
  @NonNull
  public final Guideline headingTopGuideline;

  /**
   * McFry Image left margin Guideline.
   */
  @NonNull
  public final Guideline imgLeftGuideline;

  /**
   * McFry Image.
   */
  @NonNull
  public final ImageView mcFryImage;

  /**
   * McFry Image right margin Guideline.
   */
  @NonNull
  public final Guideline imgRightGuideline;

  /**
   * McFry Image top margin Guideline.
   */
  @NonNull
  public final Guideline imgTopGuideline;

  /**
   * ConstraintLayout reference.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Title left margin Guideline.
   */
  @NonNull
  public final Guideline titleLeftGuideline;

  /**
   * Title right margin Guideline.
   */
  @NonNull
  public final Guideline titleRightGuideline;

  /**
   * Title top margin Guideline.
   */
  @NonNull
  public final Guideline titleTopGuideline;

  /**
   * Constructor
   *
   * @param dataBindingComponent The data binding component.
   * @param view The root view.
   * @param localFieldCount The number of observed local fields.
   * @param headingLeftGuideline The heading left margin guideline.
   * @param headingRightGuideline The heading right margin guideline.
   * @param headingTopGuideline The heading top margin guideline.
   * @param imgLeftGuideline The image left margin guideline.
   * @param mcFryImage The mcfry image.
   * @param imgRightGuideline The image right margin guideline.
   * @param imgTopGuideline The image top margin guideline.
   * @param rootLayout The root layout.
   * @param titleLeftGuideline The title left margin guideline.
   * @param titleRightGuideline The title right margin guideline.
   * @param titleTopGuideline The title top margin guideline.
   */
  public LoyaltyNoHistoryViewBinding(Object dataBindingComponent, View view, int localFieldCount,
      Guideline headingLeftGuideline, Guideline headingRightGuideline, Guideline headingTopGuideline,
      Guideline imgLeftGuideline, ImageView mcFryImage, Guideline imgRightGuideline, Guideline imgTopGuideline,
      ConstraintLayout rootLayout, Guideline titleLeftGuideline, Guideline titleRightGuideline,
      Guideline titleTopGuideline) {
    // Views are stored as given; the Impl subclass picks each one from the mapped bindings array.
    super(dataBindingComponent, view, localFieldCount);
    this.headingLeftGuideline = headingLeftGuideline;
    this.headingRightGuideline = headingRightGuideline;
    this.headingTopGuideline = headingTopGuideline;
    this.imgLeftGuideline = imgLeftGuideline;
    this.mcFryImage = mcFryImage;
    this.imgRightGuideline = imgRightGuideline;
    this.imgTopGuideline = imgTopGuideline;
    this.rootLayout = rootLayout;
    this.titleLeftGuideline = titleLeftGuideline;
    this.titleRightGuideline = titleRightGuideline;
    this.titleTopGuideline = titleTopGuideline;
  }
}
