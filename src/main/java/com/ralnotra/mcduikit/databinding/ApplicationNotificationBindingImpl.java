/*
 * Implements the binding for application_notification, which declares no variables or observed
 * fields. Construction walks the inflated view tree once via mapBindings, placing the root at slot
 * 0 and each id-bearing view at the slot given in sViewsWithIds. Those slots are then handed to
 * the parent constructor as typed views. The dirty-flag methods only record whether a rebind is
 * pending, since executeBindings has nothing to write into the views.
 */
package com.ralnotra.mcduikit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.mcduikit.R;
import com.ralnotra.mcduikit.widget.McDTextView;

public class ApplicationNotificationBindingImpl extends ApplicationNotificationBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.in_app_notification, 1);
    sViewsWithIds.put(R.id.notification_icon, 2);
    sViewsWithIds.put(R.id.right_arrow, 3);
    sViewsWithIds.put(R.id.notification_message, 4);
    sViewsWithIds.put(R.id.viewLine, 5);
  }

  /**
   * Starts with every bit set, so the binding reports pending work until executeBindings first
   * clears it.
   */
  public long mDirtyFlags = -1L;

  public ApplicationNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ApplicationNotificationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order follows sViewsWithIds rather than the parameter order: the message is slot 4 and
    // the right arrow slot 3.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[1]
        , (ImageView) bindings[2]
        , (McDTextView) bindings[4]
        , (ImageView) bindings[3]
        , (ConstraintLayout) bindings[0]
        , (View) bindings[5]
        );
    // Clears the layout tag the mapper read from the root; setRootTag then attaches this binding
    // to the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }
}
