/*
 * Declares the typed binding for the bonus carousel skeleton. It holds nine Guideline references,
 * four for tab edges and five for item starts, plus the root ConstraintLayout, all set once in the
 * constructor. The static inflate and bind methods all use R.layout.carousel_bonus_skeleton, with
 * DataBindingUtil's default component unless one is passed.
 */
package com.ralnotra.loyalty.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralnotra.loyalty.dashboard.R;

/** Views and variables of layout/carousel_bonus_skeleton.xml. */
public abstract class CarouselBonusSkeletonBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineTabEnd;

  @NonNull
  public final Guideline guidelineTabRewardEnd;

  @NonNull
  public final Guideline guidelineTabStart;

  @NonNull
  public final Guideline guidelineTabViewEnd;

  @NonNull
  public final Guideline item1Start;

  @NonNull
  public final Guideline item2Start;

  @NonNull
  public final Guideline item3Start;

  @NonNull
  public final Guideline item4Start;

  @NonNull
  public final Guideline item5Start;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Public and false by default until something writes it; this class declares no setter for it.
   */
  @Bindable
  public boolean mIsShowSubtitle;

  /**
   * Nine of the ten view parameters are Guidelines, in the same order as the fields. Two swapped
   * arguments would still compile and end up in the wrong fields.
   */
  protected CarouselBonusSkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guidelineTabEnd, Guideline guidelineTabRewardEnd, Guideline guidelineTabStart, Guideline guidelineTabViewEnd, Guideline item1Start, Guideline item2Start, Guideline item3Start, Guideline item4Start, Guideline item5Start, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineTabEnd = guidelineTabEnd;
    this.guidelineTabRewardEnd = guidelineTabRewardEnd;
    this.guidelineTabStart = guidelineTabStart;
    this.guidelineTabViewEnd = guidelineTabViewEnd;
    this.item1Start = item1Start;
    this.item2Start = item2Start;
    this.item3Start = item3Start;
    this.item4Start = item4Start;
    this.item5Start = item5Start;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static CarouselBonusSkeletonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarouselBonusSkeletonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the view unattached when attachToRoot is false; root then only supplies layout
    // params.
    return ViewDataBinding.<CarouselBonusSkeletonBinding>inflateInternal(inflater, R.layout.carousel_bonus_skeleton, root, attachToRoot, component);
  }

  @NonNull
  public static CarouselBonusSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarouselBonusSkeletonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the layout_ attributes on the layout's root are not applied.
    return ViewDataBinding.<CarouselBonusSkeletonBinding>inflateInternal(inflater, R.layout.carousel_bonus_skeleton, null, false, component);
  }

  public static CarouselBonusSkeletonBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarouselBonusSkeletonBinding bind(@NonNull View view, @Nullable Object component) {
    return (CarouselBonusSkeletonBinding) bind(component, view, R.layout.carousel_bonus_skeleton);
  }
}
