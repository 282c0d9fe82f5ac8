/*
 * Binds the empty-history layout, whose views are guidelines and an image: the static map assigns
 * their ids to slots 1 to 10. The constructor passes them, with the root layout from slot 0, to
 * the superclass in its parameter order. Nothing is observed, so dirtyFlags only marks a requested
 * rebind, and executeBindings clears it without writing any view.
 */
package com.ralnotra.loyalty.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.loyalty.R;

public class LoyaltyNoHistoryViewBindingImpl extends LoyaltyNoHistoryViewBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  public static final SparseIntArray viewIdsMap;

  /**
   * Starts at -1, all bits set, so a binding reports pending bindings until its first
   * executeBindings.
   */
  public long dirtyFlags = -1L;

  static {
    includedLayouts = null;
    viewIdsMap = new SparseIntArray();
    viewIdsMap.put(R.id.img_top, 1);
    viewIdsMap.put(R.id.img_left, 2);
    viewIdsMap.put(R.id.img_right, 3);
    viewIdsMap.put(R.id.img_mcfry, 4);
    viewIdsMap.put(R.id.heading_top, 5);
    viewIdsMap.put(R.id.heading_left, 6);
    viewIdsMap.put(R.id.heading_right, 7);
    viewIdsMap.put(R.id.title_top, 8);
    viewIdsMap.put(R.id.title_left, 9);
    viewIdsMap.put(R.id.title_right, 10);
  }

  /**
   * Constructor
   *
   * @param bindingComponent The binding component.
   * @param root The root view.
   */
  public LoyaltyNoHistoryViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots: the root plus the ten mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewIdsMap));
  }

  /**
   * Constructor
   *
   * @param bindingComponent The binding component.
   * @param root The root view.
   * @param bindings The mapped views of the layout.
   */
  public LoyaltyNoHistoryViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order: heading_left is slot 6 and becomes
    // headingLeftGuideline, the first guideline argument. A change to the map needs the matching
    // index change here.
    super(bindingComponent, root, 0, (Guideline) bindings[6], (Guideline) bindings[7], (Guideline) bindings[5],
        (Guideline) bindings[2], (ImageView) bindings[4], (Guideline) bindings[3], (Guideline) bindings[1],
        (ConstraintLayout) bindings[0], (Guideline) bindings[9], (Guideline) bindings[10], (Guideline) bindings[8]);
    // The superclass has already stored rootLayout, so its tag can be cleared before this binding
    // tags the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlagsLocal = 0;
    synchronized(this) {
      dirtyFlagsLocal = dirtyFlags;
      dirtyFlags = 0;
    }
  }
}
