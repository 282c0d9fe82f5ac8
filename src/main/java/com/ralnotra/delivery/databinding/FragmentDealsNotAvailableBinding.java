/*
 * Holds the views of the fragment_deals_not_available layout together with one bindable variable,
 * the handler for the switch-to-pickup click. Static inflate overloads create a new view tree and
 * bind overloads wrap an existing one, both through ViewDataBinding. The handler goes in through
 * the abstract setCallbacks, which a subclass implements, and comes back out through getCallbacks,
 * which reads the protected mCallbacks field, so the two agree only when the subclass writes that
 * field.
 */
package com.ralnotra.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralnotra.delivery.R;
import com.ralnotra.delivery.fragment.DealsNotAvailableFragment;
import com.ralnotra.mcduikit.widget.McDTextView;
import androidx.databinding.Bindable;

/** Views and variables of layout/fragment_deals_not_available.xml. */
public abstract class FragmentDealsNotAvailableBinding extends ViewDataBinding {
  @NonNull
  public final McDTextView btnSwitchToPickup;

  /**
   * Eight Guideline fields follow, named for the top, bottom, start and end edges of the icon and
   * of the title; they are layout anchors and show no content.
   */
  @NonNull
  public final Guideline guideBottomOfIcon;

  @NonNull
  public final Guideline guideBottomOfTitle;

  @NonNull
  public final Guideline guideEndOfIcon;

  @NonNull
  public final Guideline guideEndOfTitle;

  @NonNull
  public final Guideline guideStartOfIcon;

  @NonNull
  public final Guideline guideStartOfTitle;

  @NonNull
  public final Guideline guideTopOfIcon;

  @NonNull
  public final Guideline guideTopOfTitle;

  @NonNull
  public final ImageView imageViewDealsNotAvailable;

  @NonNull
  public final McDTextView textviewSubtitle;

  @NonNull
  public final McDTextView textviewTitle;

  /**
   * Marked bindable so layout expressions can observe it; it starts as null, the Java default,
   * until a subclass assigns it.
   */
  @Bindable
  protected DealsNotAvailableFragment.SwitchToPickupClickHandler mCallbacks;

  protected FragmentDealsNotAvailableBinding(Object _bindingComponent, View _root, int _localFieldCount, McDTextView btnSwitchToPickup, Guideline guideBottomOfIcon, Guideline guideBottomOfTitle, Guideline guideEndOfIcon, Guideline guideEndOfTitle, Guideline guideStartOfIcon, Guideline guideStartOfTitle, Guideline guideTopOfIcon, Guideline guideTopOfTitle, ImageView imageViewDealsNotAvailable, McDTextView textviewSubtitle, McDTextView textviewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSwitchToPickup = btnSwitchToPickup;
    this.guideBottomOfIcon = guideBottomOfIcon;
    this.guideBottomOfTitle = guideBottomOfTitle;
    this.guideEndOfIcon = guideEndOfIcon;
    this.guideEndOfTitle = guideEndOfTitle;
    this.guideStartOfIcon = guideStartOfIcon;
    this.guideStartOfTitle = guideStartOfTitle;
    this.guideTopOfIcon = guideTopOfIcon;
    this.guideTopOfTitle = guideTopOfTitle;
    this.imageViewDealsNotAvailable = imageViewDealsNotAvailable;
    this.textviewSubtitle = textviewSubtitle;
    this.textviewTitle = textviewTitle;
  }

  public abstract void setCallbacks(@Nullable DealsNotAvailableFragment.SwitchToPickupClickHandler callbacks);

  /**
   * Returns whatever mCallbacks holds at the moment, so it is null before any handler has been
   * stored.
   */
  @Nullable
  public DealsNotAvailableFragment.SwitchToPickupClickHandler getCallbacks() {
    return mCallbacks;
  }

  /**
   * Uses the default binding component; attachToRoot true adds the new tree to root, while false
   * only borrows root's layout parameters.
   */
  @NonNull
  public static FragmentDealsNotAvailableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDealsNotAvailableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDealsNotAvailableBinding>inflateInternal(inflater, R.layout.fragment_deals_not_available, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and the caller must add it to a
   * container.
   */
  @NonNull
  public static FragmentDealsNotAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDealsNotAvailableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDealsNotAvailableBinding>inflateInternal(inflater, R.layout.fragment_deals_not_available, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_deals_not_available; the cast below
   * relies on that layout resolving to this binding type.
   */
  public static FragmentDealsNotAvailableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDealsNotAvailableBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDealsNotAvailableBinding) bind(component, view, R.layout.fragment_deals_not_available);
  }
}
