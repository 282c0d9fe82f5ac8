/*
 * Declares the binding for the redeem tab parent row. It keeps final references to the row's
 * guideline, rewards recycler and points text, plus the bound tab model, and inflates the
 * redeem_tab_parent_item layout. The concrete subclass implements setRedeemTabModel, and the views
 * only reflect a model after the next binding pass.
 */
package com.ralnotra.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnotra.loyalty.R;
import com.ralnotra.loyalty.model.RedeemTabModel;
import com.ralnotra.mcduikit.widget.McDTextView;

public abstract class RedeemTabParentItemBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guildelineLeft;

  @NonNull
  public final RecyclerView rewardsRecycler;

  @NonNull
  public final McDTextView pointsText;

  /**
   * Last model passed to setRedeemTabModel; it may be null, and then the row binds default values.
   */
  @Bindable
  public RedeemTabModel mRedeemTabModel;

  public RedeemTabParentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guildelineLeft, RecyclerView rewardsRecycler, McDTextView pointsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guildelineLeft = guildelineLeft;
    this.rewardsRecycler = rewardsRecycler;
    this.pointsText = pointsText;
  }

  public abstract void setRedeemTabModel(@Nullable RedeemTabModel redeemTabModel);

  /**
   * Uses the library's default binding component and delegates to the four-argument overload.
   */
  @NonNull
  public static RedeemTabParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RedeemTabParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RedeemTabParentItemBinding>inflateInternal(inflater, R.layout.redeem_tab_parent_item, root, attachToRoot, component);
  }
}
