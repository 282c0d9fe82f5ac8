/*
 * Binds the preparing-order status card. It maps the view tree into 20 slots, hands the typed
 * views to the superclass, and attaches two click listeners that forward to the current handler.
 * The constructor ends with invalidateAll, which sets the rebind bit so the first executeBindings
 * wires the get-help and track-order views. setClickHandler and executeBindings share mDirtyFlags
 * under the object's lock. A click is routed by listener id through _internalCallbackOnClick to
 * the handler, with this card's string resources.
 */
package com.ralnotra.homedashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.homedashboard.BR;
import com.ralnotra.homedashboard.R;
import com.ralnotra.mcduikit.widget.McDTextView;
import com.ralnotra.mcduikit.widget.OrderTrackerView;

/**
 * Serves as the listener for both click wrappers; each wrapper reports back here with its own id.
 */
public class FlexPreparingOrderStatusCardBindingImpl extends FlexPreparingOrderStatusCardBinding implements com.ralnotra.homedashboard.generated.callback.OnClickListener.Listener {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  /**
   * Carries id 2, which routes to onTrackYourOrderClick in case 2.
   */
  @Nullable
  public final View.OnClickListener trackOrderClickListener;

  /**
   * Carries id 1, which routes to onGetHelpClick in case 1.
   */
  @Nullable
  public final View.OnClickListener getHelpClickListener;

  /**
   * 0x1 means a new click handler and 0x2 means a full rebind. The starting -1 is replaced by 2
   * when the constructor calls invalidateAll.
   */
  public long mDirtyFlags = -1;

  public FlexPreparingOrderStatusCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 20 slots, one more than the on-its-way card, because slot 19 holds the OrderTrackerView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  public FlexPreparingOrderStatusCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot order must match the base constructor's parameter order; for example, bindings[19]
    // is the tracker and bindings[17] the logo image.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[5], (Guideline) bindings[16], (Guideline) bindings[13], (Guideline) bindings[10], (Guideline) bindings[9], (Guideline) bindings[14], (Guideline) bindings[11], (Guideline) bindings[12], (Guideline) bindings[15], (ImageView) bindings[3], (OrderTrackerView) bindings[19], (Space) bindings[6], (Space) bindings[4], (McDTextView) bindings[8], (McDTextView) bindings[7], (McDTextView) bindings[1], (McDTextView) bindings[18], (McDTextView) bindings[2], (AppCompatImageView) bindings[17]);
    // Slot 0 is the root. The tags on the root and on the two clickable views are cleared after
    // mapping, and setRootTag binds this object to root.
    this.rootConstraintLayout = (ConstraintLayout) bindings[0];
    this.rootConstraintLayout.setTag(null);
    this.tvGetHelp.setTag(null);
    this.tvTrackOrder.setTag(null);
    setRootTag(root);
    // The order in which the two listeners are created does not matter; only their ids decide the
    // dispatch.
    this.trackOrderClickListener = new com.ralnotra.homedashboard.generated.callback.OnClickListener(this, 2);
    this.getHelpClickListener = new com.ralnotra.homedashboard.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any variable id other than clickHandler is rejected by returning false.
    if (BR.clickHandler == variableId) {
      setClickHandler((com.ralnotra.homedashboard.fragment.FlexOneAppHomeDeliveryFragment.FlexOneAppHomeDeliveryClickHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Also true while only 0x1 is pending, although that bit alone causes no view updates.
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces every bit with 0x2, which is the bit that makes executeBindings attach the
      // listeners.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing under the lock means a flag set during binding survives for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only a full rebind attaches listeners. Setting a handler later (flags 1) skips this block,
    // which is enough because the callback looks up mClickHandler on each click.
    if ((dirtyFlags & 0x2L) != 0) {
      this.tvGetHelp.setOnClickListener(getHelpClickListener);
      this.tvTrackOrder.setOnClickListener(trackOrderClickListener);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // Case 1 comes from getHelpClickListener and case 2 from trackOrderClickListener; the clicked
    // view argument is unused.
    switch(sourceId) {
      case 1: {
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        com.ralnotra.homedashboard.fragment.FlexOneAppHomeDeliveryFragment.FlexOneAppHomeDeliveryClickHandler clickHandler = mClickHandler;


        // A null handler makes the click a no-op; no exception is thrown.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {




          // Gives the handler the preparing text, resolved from resources at the time of the
          // click.
          clickHandler.onGetHelpClick(tvGetHelp.getResources().getString(R.string.preparing_your_order));
        }
        break;
      }
      case 2: {
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        com.ralnotra.homedashboard.fragment.FlexOneAppHomeDeliveryFragment.FlexOneAppHomeDeliveryClickHandler clickHandler = mClickHandler;


        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {




          // Sends the track-your-order label and then the preparing text, in that order.
          clickHandler.onTrackYourOrderClick(tvTrackOrder.getResources().getString(R.string.track_your_order), tvTrackOrder.getResources().getString(R.string.preparing_your_order));
        }
        break;
      }
    }
  }
  // Setters
  @Override
  public void setClickHandler(@Nullable com.ralnotra.homedashboard.fragment.FlexOneAppHomeDeliveryFragment.FlexOneAppHomeDeliveryClickHandler ClickHandler) {
    // Only the flag change is done under the lock; the handler field is assigned before it.
    this.mClickHandler = ClickHandler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of clickHandler hear the change, then a rebind is requested even though no bound
    // view depends on bit 0x1.
    notifyPropertyChanged(BR.clickHandler);
    super.requestRebind();
  }

  // Static variables
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Registers slots 3 to 19 by view id; the root and slots 1 and 2 are absent from this table.
    sViewsWithIds.put(R.id.iv_logo, 3);
    sViewsWithIds.put(R.id.space_for_line, 4);
    sViewsWithIds.put(R.id.container_eta, 5);
    sViewsWithIds.put(R.id.space_eta, 6);
    sViewsWithIds.put(R.id.tv_eta_value, 7);
    sViewsWithIds.put(R.id.tv_eta_hint, 8);
    sViewsWithIds.put(R.id.guideline_order_status_card_progress_image_top, 9);
    sViewsWithIds.put(R.id.guideline_order_status_card_progress_image_start, 10);
    sViewsWithIds.put(R.id.guideline_screen_left, 11);
    sViewsWithIds.put(R.id.guideline_screen_right, 12);
    sViewsWithIds.put(R.id.guideline_order_status_card_progress_cta_top, 13);
    sViewsWithIds.put(R.id.guideline_order_status_card_progress_text_top, 14);
    sViewsWithIds.put(R.id.guideline_screen_top, 15);
    sViewsWithIds.put(R.id.guideline_cta_right, 16);
    sViewsWithIds.put(R.id.uber_logo, 17);
    sViewsWithIds.put(R.id.tv_order_status, 18);
    sViewsWithIds.put(R.id.order_status_tracker, 19);
  }
}
