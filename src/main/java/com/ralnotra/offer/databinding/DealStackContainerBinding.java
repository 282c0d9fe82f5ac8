/*
 * Typed access to deal_stack_container: an included earn scan code section, a fade view, the deal
 * stack list and the container layout. inflate creates the layout with its binding, and bind wraps
 * a view already inflated from it; the forms without a component use DataBindingUtil's default
 * one.
 */
package com.ralnotra.offer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ralnotra.offer.R;

/** Views and variables of layout/deal_stack_container.xml. */
public abstract class DealStackContainerBinding extends ViewDataBinding {
  /**
   * This is an included layout, so the field holds its binding rather than a view, and the
   * section's own views are reached through it.
   */
  @NonNull
  public final EarnScanCodeSectionBinding earnScanCodeSection;

  @NonNull
  public final View bubbleFadeUI;

  @NonNull
  public final RecyclerView dealStackList;

  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * Every reference is final and assigned once here; the first three arguments are passed to
   * ViewDataBinding as given.
   */
  protected DealStackContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, EarnScanCodeSectionBinding earnScanCodeSection, View bubbleFadeUI, RecyclerView dealStackList, ConstraintLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.earnScanCodeSection = earnScanCodeSection;
    this.bubbleFadeUI = bubbleFadeUI;
    this.dealStackList = dealStackList;
    this.containerLayout = containerLayout;
  }

  @NonNull
  public static DealStackContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DealStackContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<DealStackContainerBinding>inflateInternal(inflater, R.layout.deal_stack_container, root, attachToRoot, component);
  }

  @NonNull
  public static DealStackContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DealStackContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<DealStackContainerBinding>inflateInternal(inflater, R.layout.deal_stack_container, null, false, component);
  }

  public static DealStackContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DealStackContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (DealStackContainerBinding) bind(component, view, R.layout.deal_stack_container);
  }
}
