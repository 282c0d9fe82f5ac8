/*
 * Binding for the eta_fee_fragment layout. It keeps the layout's views in final fields, each set
 * once by the constructor, plus two bindable variables: the click callbacks and the ETA fee view
 * model. The static inflate methods build the binding from the layout, and the bind methods attach
 * one to an existing view. The single-argument forms use DataBindingUtil's default component,
 * while the deprecated forms take an explicit one.
 */
package com.ralnotra.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralnotra.delivery.R;
import com.ralnotra.delivery.fragment.EtaFeeFragment;
import com.ralnotra.delivery.viewmodel.EtaFeeViewModel;
import com.ralnotra.mcduikit.widget.McDTextView;
import androidx.databinding.Bindable;

/** Views and variables of layout/eta_fee_fragment.xml. */
public abstract class EtaFeeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final McDTextView addressLineTv;

  @NonNull
  public final McDTextView addressLineTwoTv;

  @NonNull
  public final LinearLayout bookingFeeLayout;

  @NonNull
  public final McDTextView bookingFeeTv;

  @NonNull
  public final McDTextView bookingFeeValueTv;

  /**
   * A Button, unlike the text views around it with the same suffix.
   */
  @NonNull
  public final Button switchToPickUpTv;

  @NonNull
  public final McDTextView changeAddressTv;

  @NonNull
  public final McDTextView estimatedDeliverValueTv;

  @NonNull
  public final McDTextView estimatedDelivery;

  @NonNull
  public final LinearLayout estimatedDeliveryLayout;

  /**
   * A ConstraintLayout container, not a text view.
   */
  @NonNull
  public final ConstraintLayout customTipPriceLiveDataPoint;

  @NonNull
  public final AppCompatImageView etaUberImage;

  /**
   * A plain View used only as a divider.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final McDTextView bagAddErrorPoint;

  @NonNull
  public final LinearLayout uberEatsAdditionalBookingFeeLayout;

  @NonNull
  public final McDTextView uberEatsAdditionalBookingFeeTv;

  /**
   * Returned by getCallbacks; it stays null until a value is set.
   */
  @Bindable
  protected EtaFeeFragment.EtaFeeClickHandler mCallbacks;

  /**
   * A bindable variable of the layout; this class declares no getter or setter for it.
   */
  @Bindable
  protected EtaFeeViewModel mUberEtaFeeVm;

  /**
   * The view arguments arrive in the same order as the fields, and _localFieldCount is passed
   * through unchanged to ViewDataBinding.
   */
  protected EtaFeeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, McDTextView addressLineTv, McDTextView addressLineTwoTv, LinearLayout bookingFeeLayout, McDTextView bookingFeeTv, McDTextView bookingFeeValueTv, Button switchToPickUpTv, McDTextView changeAddressTv, McDTextView estimatedDeliverValueTv, McDTextView estimatedDelivery, LinearLayout estimatedDeliveryLayout, ConstraintLayout customTipPriceLiveDataPoint, AppCompatImageView etaUberImage, View separator, McDTextView bagAddErrorPoint, LinearLayout uberEatsAdditionalBookingFeeLayout, McDTextView uberEatsAdditionalBookingFeeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLineTv = addressLineTv;
    this.addressLineTwoTv = addressLineTwoTv;
    this.bookingFeeLayout = bookingFeeLayout;
    this.bookingFeeTv = bookingFeeTv;
    this.bookingFeeValueTv = bookingFeeValueTv;
    this.switchToPickUpTv = switchToPickUpTv;
    this.changeAddressTv = changeAddressTv;
    this.estimatedDeliverValueTv = estimatedDeliverValueTv;
    this.estimatedDelivery = estimatedDelivery;
    this.estimatedDeliveryLayout = estimatedDeliveryLayout;
    this.customTipPriceLiveDataPoint = customTipPriceLiveDataPoint;
    this.etaUberImage = etaUberImage;
    this.separator = separator;
    this.bagAddErrorPoint = bagAddErrorPoint;
    this.uberEatsAdditionalBookingFeeLayout = uberEatsAdditionalBookingFeeLayout;
    this.uberEatsAdditionalBookingFeeTv = uberEatsAdditionalBookingFeeTv;
  }

  /**
   * getCallbacks reads mCallbacks, so it reports a value only if the implementation stores it
   * there.
   */
  public abstract void setCallbacks(@Nullable EtaFeeFragment.EtaFeeClickHandler callbacks);

  @Nullable
  public EtaFeeFragment.EtaFeeClickHandler getCallbacks() {
    return mCallbacks;
  }

  @NonNull
  public static EtaFeeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller choose the parent and whether the view is attached, with the default
    // component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EtaFeeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its id and types the result as this binding.
    return ViewDataBinding.<EtaFeeFragmentBinding>inflateInternal(inflater, R.layout.eta_fee_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EtaFeeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent's layout parameters are applied
    // to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EtaFeeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attach set to false matches the one-argument overload above.
    return ViewDataBinding.<EtaFeeFragmentBinding>inflateInternal(inflater, R.layout.eta_fee_fragment, null, false, component);
  }

  public static EtaFeeFragmentBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EtaFeeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding returned for the layout id to this type.
    return (EtaFeeFragmentBinding) bind(component, view, R.layout.eta_fee_fragment);
  }
}
