/*
 * Declares the binding for a history row item. It holds the event source icon, the title, points
 * and date texts, the guidelines that position them, and the bound HistoryListModel.
 * RowHistoryListBindingImpl holds it as its item binding and passes the model in through
 * setHistoryListModel on each pass that sees the model or invalidate-all bit. A subclass
 * implements that setter and writes these views.
 */
package com.ralnotra.loyalty.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.loyalty.model.HistoryListModel;
import com.ralnotra.mcduikit.widget.McDAppCompatTextView;

public abstract class RowLoyaltyHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView eventSourceIcon;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline iconGuideline;

  @NonNull
  public final Guideline titleGuideline;

  @NonNull
  public final McDAppCompatTextView titleText;

  @NonNull
  public final Guideline pointsGuideline;

  @NonNull
  public final Guideline dateGuideline;

  @NonNull
  public final McDAppCompatTextView pointsText;

  @NonNull
  public final McDAppCompatTextView dateText;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline bottomGuideline;

  /**
   * Most recent model set by the parent row; it may be null.
   */
  @Bindable
  public HistoryListModel mHistoryListModel;

  /**
   * Stores each of the eleven views in its matching final field once the base class is set up.
   */
  public RowLoyaltyHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView eventSourceIcon, Guideline startGuideline, Guideline iconGuideline,
      Guideline titleGuideline, McDAppCompatTextView titleText, Guideline pointsGuideline,
      Guideline dateGuideline, McDAppCompatTextView pointsText, McDAppCompatTextView dateText,
      Guideline endGuideline, Guideline bottomGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventSourceIcon = eventSourceIcon;
    this.startGuideline = startGuideline;
    this.iconGuideline = iconGuideline;
    this.titleGuideline = titleGuideline;
    this.titleText = titleText;
    this.pointsGuideline = pointsGuideline;
    this.dateGuideline = dateGuideline;
    this.pointsText = pointsText;
    this.dateText = dateText;
    this.endGuideline = endGuideline;
    this.bottomGuideline = bottomGuideline;
  }

  public abstract void setHistoryListModel(@Nullable HistoryListModel historyListModel);
}
