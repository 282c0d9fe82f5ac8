/*
 * Binds the order-on-its-way status card. It maps the inflated view tree into slots, keeps a click
 * handler, and wires two text views to listeners that forward clicks to that handler. The
 * constructor maps the views, creates the listeners with ids 1 and 2, then calls invalidateAll so
 * the first executeBindings attaches them. mDirtyFlags is shared under the object's lock: the
 * setters mark work and executeBindings consumes it. Clicks arrive in _internalCallbackOnClick,
 * which reads the current handler and passes it string resources.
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

/**
 * Acts as the listener for both click wrappers, so each click comes back into this object with the
 * wrapper's id.
 */
public class FlexOrderOnWayStatusCardBindingImpl extends FlexOrderOnWayStatusCardBinding implements com.ralnotra.homedashboard.generated.callback.OnClickListener.Listener {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @Nullable
  public final View.OnClickListener getHelpClickListener;

  @Nullable
  public final View.OnClickListener trackOrderClickListener;

  /**
   * Bit 0x1 marks a new click handler and bit 0x2 marks a full rebind. The starting value -1 has
   * every bit set, but the constructor's invalidateAll replaces it with 2.
   */
  public long mDirtyFlags = -1;

  public FlexOrderOnWayStatusCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks mapBindings for a 19-slot array, indexes 0 to 18, which the other constructor reads by
    // fixed index.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  public FlexOrderOnWayStatusCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[5], (Guideline) bindings[16], (Guideline) bindings[13], (Guideline) bindings[10], (Guideline) bindings[9], (Guideline) bindings[14], (Guideline) bindings[11], (Guideline) bindings[12], (Guideline) bindings[15], (ImageView) bindings[3], (Space) bindings[6], (Space) bindings[4], (McDTextView) bindings[8], (McDTextView) bindings[7], (McDTextView) bindings[1], (McDTextView) bindings[18], (McDTextView) bindings[2], (AppCompatImageView) bindings[17]);
    // Slot 0 is the root layout. After mapping, the tags on the root and on the two clickable
    // views are cleared, and setRootTag then ties this binding to root.
    this.rootConstraintLayout = (ConstraintLayout) bindings[0];
    this.rootConstraintLayout.setTag(null);
    this.tvGetHelp.setTag(null);
    this.tvTrackOrder.setTag(null);
    setRootTag(root);
    // Both listeners are final fields set before invalidateAll, so the rebind it requests finds
    // them ready to attach.
    this.getHelpClickListener = new com.ralnotra.homedashboard.generated.callback.OnClickListener(this, 1);
    this.trackOrderClickListener = new com.ralnotra.homedashboard.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only clickHandler is accepted; any other id leaves the binding unchanged and returns false.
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
      // Any nonzero value counts, including 0x1 left by setClickHandler, even though
      // executeBindings does no view work for that bit alone.
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites the flags instead of OR-ing into them, so a pending 0x1 is dropped; 0x2 is the
      // only bit executeBindings acts on.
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
      // Takes the flags and clears them under the lock, so a setter called while views are being
      // updated marks work for the next pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Listeners are attached only on a full rebind. After construction the flags are 2, so both
    // listeners are set. A later setClickHandler leaves the flags at 1 and nothing is reattached,
    // yet clicks still reach the new handler because the callback reads mClickHandler at click
    // time.
    if ((dirtyFlags & 0x2L) != 0) {
      this.tvGetHelp.setOnClickListener(getHelpClickListener);
      this.tvTrackOrder.setOnClickListener(trackOrderClickListener);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // sourceId is the id given to the listener that fired; callbackArg_0, the clicked view, is not
    // used.
    switch(sourceId) {
      case 1: {
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        com.ralnotra.homedashboard.fragment.FlexOneAppHomeDeliveryFragment.FlexOneAppHomeDeliveryClickHandler clickHandler = mClickHandler;


        // A click that arrives before any handler is set, or after it is set to null, is ignored.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {




          // The text is looked up from the view's resources when the click happens, so it follows
          // the current configuration.
          clickHandler.onGetHelpClick(tvGetHelp.getResources().getString(R.string.your_order_is_on_its_way));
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




          // Passes two strings: the track-your-order label first, then the on-its-way text.
          clickHandler.onTrackYourOrderClick(tvTrackOrder.getResources().getString(R.string.track_your_order), tvTrackOrder.getResources().getString(R.string.your_order_is_on_its_way));
        }
        break;
      }
    }
  }
  // Setters
  @Override
  public void setClickHandler(@Nullable com.ralnotra.homedashboard.fragment.FlexOneAppHomeDeliveryFragment.FlexOneAppHomeDeliveryClickHandler ClickHandler) {
    // The field is written outside the lock; only the flag update is synchronized.
    this.mClickHandler = ClickHandler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of clickHandler, then requests a rebind that changes no views while only
    // bit 0x1 is set.
    notifyPropertyChanged(BR.clickHandler);
    super.requestRebind();
  }

  // Static variables
  static {
    sIncludes = null;
    // Views found by id fill slots 3 to 18; the root and slots 1 and 2 are not listed here.
    sViewsWithIds = new SparseIntArray();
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
  }
}
