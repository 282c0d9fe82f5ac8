/*
 * Binds the delivery-error screen. It maps its layout into 15 slots, gives the typed views to the
 * superclass, and attaches click listeners to the get-help and track-order text views. Here the
 * track-order listener has id 1 and the get-help listener id 2, so the switch cases run in that
 * order. The constructor calls invalidateAll so the first executeBindings attaches both listeners.
 * On a click, the current handler from the superclass is read and called with string resources
 * looked up at that moment.
 */
package com.ralnotra.homedashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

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

/**
 * Implements the listener interface so both click wrappers call back into this binding with their
 * ids.
 */
public class FragmentHomeDashboardDeliveryErrorBindingImpl extends FragmentHomeDashboardDeliveryErrorBinding implements com.ralnotra.homedashboard.generated.callback.OnClickListener.Listener {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  /**
   * Dispatched as case 1 in _internalCallbackOnClick.
   */
  @Nullable
  public final View.OnClickListener trackOrderClickListener;

  /**
   * Dispatched as case 2 in _internalCallbackOnClick.
   */
  @Nullable
  public final View.OnClickListener getHelpClickListener;

  /**
   * Bit 0x1 records a handler change and bit 0x2 a full rebind. The constructor's invalidateAll
   * turns the starting -1 into 2.
   */
  public long mDirtyFlags = -1;

  public FragmentHomeDashboardDeliveryErrorBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Requests a 15-slot array, indexes 0 to 14, which the other constructor unpacks by fixed
    // index.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  public FragmentHomeDashboardDeliveryErrorBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Indexes must follow the base constructor's parameter order: for example, bindings[2] becomes
    // tvGetHelp and bindings[1] becomes tvTrackOrder.
    super(bindingComponent, root, 0, (Guideline) bindings[10], (Guideline) bindings[8], (Guideline) bindings[12], (Guideline) bindings[9], (Guideline) bindings[11], (Guideline) bindings[5], (Guideline) bindings[4], (Guideline) bindings[7], (Guideline) bindings[6], (AppCompatImageView) bindings[3], (McDTextView) bindings[13], (McDTextView) bindings[14], (McDTextView) bindings[2], (McDTextView) bindings[1]);
    // Slot 0 is the root layout. The tags on the root and the two clickable views are cleared
    // after mapping, and setRootTag then links root to this binding.
    this.rootConstraintLayout = (ConstraintLayout) bindings[0];
    this.rootConstraintLayout.setTag(null);
    this.tvGetHelp.setTag(null);
    this.tvTrackOrder.setTag(null);
    setRootTag(root);
    // Id 1 maps to case 1, which calls onTrackYourOrderClick.
    this.trackOrderClickListener = new com.ralnotra.homedashboard.generated.callback.OnClickListener(this, 1);
    // Id 2 sends clicks to case 2, the onGetHelpClick path.
    this.getHelpClickListener = new com.ralnotra.homedashboard.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only clickHandler is accepted; for any other id this returns false and changes nothing.
    if (BR.clickHandler == variableId) {
      setClickHandler((com.ralnotra.homedashboard.fragment.OneAppHomeDeliveryFragment.OneAppHomeDeliveryClickHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero flags, including only 0x1 after setClickHandler, are reported as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting exactly 2L clears any other pending bit and marks the listener wiring for the next
      // executeBindings.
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
      // The flags are taken and cleared together under the lock, so an update that lands during
      // binding is kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // After construction the flags are 2, so both listeners attach. A later setClickHandler leaves
    // the flags at 1, which skips this block; clicks still reach the new handler because it is
    // read on each click.
    if ((dirtyFlags & 0x2L) != 0) {
      this.tvGetHelp.setOnClickListener(getHelpClickListener);
      this.tvTrackOrder.setOnClickListener(trackOrderClickListener);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // sourceId is the id of the listener that fired; the view argument is not used.
    switch(sourceId) {
      case 1: {
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        com.ralnotra.homedashboard.fragment.OneAppHomeDeliveryFragment.OneAppHomeDeliveryClickHandler clickHandler = mClickHandler;


        // If no handler is set when the click happens, the click is dropped.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {




          // Sends the check-order-status label first and the on-its-way text second.
          clickHandler.onTrackYourOrderClick(tvTrackOrder.getResources().getString(R.string.check_order_status), tvTrackOrder.getResources().getString(R.string.your_order_is_on_its_way));
        }
        break;
      }
      case 2: {
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        com.ralnotra.homedashboard.fragment.OneAppHomeDeliveryFragment.OneAppHomeDeliveryClickHandler clickHandler = mClickHandler;


        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {




          // Passes a single string, resolved from tvGetHelp's resources when clicked.
          clickHandler.onGetHelpClick(tvGetHelp.getResources().getString(R.string.track_your_order));
        }
        break;
      }
    }
  }
  // Setters
  @Override
  public void setClickHandler(@Nullable com.ralnotra.homedashboard.fragment.OneAppHomeDeliveryFragment.OneAppHomeDeliveryClickHandler ClickHandler) {
    // The handler field is assigned before the synchronized flag update.
    this.mClickHandler = ClickHandler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of clickHandler are notified, then a rebind is requested; with only bit 0x1 set it
    // updates no views.
    notifyPropertyChanged(BR.clickHandler);
    super.requestRebind();
  }

  // Static variables
  static {
    sIncludes = null;
    // Slots 3 to 14 are found by view id; the root and slots 1 and 2 do not appear in this table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.hero_scooter_image, 3);
    sViewsWithIds.put(R.id.guideline_top, 4);
    sViewsWithIds.put(R.id.guideline_subheading_top, 5);
    sViewsWithIds.put(R.id.guideline_top_image, 6);
    sViewsWithIds.put(R.id.guideline_top_cta, 7);
    sViewsWithIds.put(R.id.guideline_image_start, 8);
    sViewsWithIds.put(R.id.guideline_screen_left, 9);
    sViewsWithIds.put(R.id.guideline_cta_right, 10);
    sViewsWithIds.put(R.id.guideline_screen_right, 11);
    sViewsWithIds.put(R.id.guideline_screen_help_cta_top, 12);
    sViewsWithIds.put(R.id.tv_delivery_error_header, 13);
    sViewsWithIds.put(R.id.tv_delivery_error_sub_header, 14);
  }
}
