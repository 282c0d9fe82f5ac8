/*
 * Holds direct references to the views of the fragment_address_entry layout and lets the address
 * entry screen attach its view model and click handlers to them. The static inflate overloads
 * build a new view tree from that layout, and the bind overloads wrap a tree that already exists;
 * both end in ViewDataBinding, which returns the concrete subclass. The constructor receives every
 * view already found in the tree and stores it once, so each field points at the same view for the
 * whole life of the binding.
 */
package com.ralnotra.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ralnotra.delivery.R;
import com.ralnotra.delivery.fragment.AddressEntryFragment;
import com.ralnotra.delivery.viewmodel.AddressEntryViewModel;
import com.ralnotra.mcduikit.widget.McDTextInputLayoutExtended;
import com.ralnotra.mcduikit.widget.McDTextView;
import androidx.databinding.Bindable;

/** Views and variables of layout/fragment_address_entry.xml. */
public abstract class FragmentAddressEntryBinding extends ViewDataBinding {
  /**
   * Each view field is final and annotated non-null, so callers use it without checks; it is
   * assigned once in the constructor and never again.
   */
  @NonNull
  public final AutoCompleteTextView addressStreetText;

  @NonNull
  public final AppCompatImageView addressIcon;

  @NonNull
  public final ConstraintLayout addressListAddAddress;

  @NonNull
  public final ConstraintLayout addressListCurrentLocation;

  @NonNull
  public final McDTextInputLayoutExtended addressStreet;

  @NonNull
  public final McDTextInputLayoutExtended addressSuite;

  @NonNull
  public final EditText addressSuiteText;

  @NonNull
  public final McDTextView btnContinue;

  @NonNull
  public final RelativeLayout addressEntryLayout;

  @NonNull
  public final View disclaimerContainer;

  /**
   * A binding of an included layout rather than a plain view, so the views inside that layout are
   * reached through this object's own fields.
   */
  @NonNull
  public final FulfillmentLegalDefaultLayoutBinding legalLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final View poweredByGoogleAddressEntry;

  @NonNull
  public final AppCompatImageView addressStreetIcon;

  @NonNull
  public final AppCompatImageView addressSuiteIcon;

  protected FragmentAddressEntryBinding(Object _bindingComponent, View _root, int _localFieldCount, AutoCompleteTextView addressStreetText, AppCompatImageView addressIcon, ConstraintLayout addressListAddAddress, ConstraintLayout addressListCurrentLocation, McDTextInputLayoutExtended addressStreet, McDTextInputLayoutExtended addressSuite, EditText addressSuiteText, McDTextView btnContinue, RelativeLayout addressEntryLayout, View disclaimerContainer, FulfillmentLegalDefaultLayoutBinding legalLayout, RecyclerView listView, View poweredByGoogleAddressEntry, AppCompatImageView addressStreetIcon, AppCompatImageView addressSuiteIcon) {
    // The superclass gets the root view and the number of observable fields it must track before
    // any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressStreetText = addressStreetText;
    this.addressIcon = addressIcon;
    this.addressListAddAddress = addressListAddAddress;
    this.addressListCurrentLocation = addressListCurrentLocation;
    this.addressStreet = addressStreet;
    this.addressSuite = addressSuite;
    this.addressSuiteText = addressSuiteText;
    this.btnContinue = btnContinue;
    this.addressEntryLayout = addressEntryLayout;
    this.disclaimerContainer = disclaimerContainer;
    this.legalLayout = legalLayout;
    this.listView = listView;
    this.poweredByGoogleAddressEntry = poweredByGoogleAddressEntry;
    this.addressStreetIcon = addressStreetIcon;
    this.addressSuiteIcon = addressSuiteIcon;
  }

  /**
   * Left abstract, so a subclass decides how the view model is stored and applied to the views;
   * the annotation allows null.
   */
  public abstract void setAddressEntryVM(@Nullable AddressEntryViewModel addressEntryVM);

  public abstract void setCallbacks(@Nullable AddressEntryFragment.AddressEntryClickHandlers callbacks);

  /**
   * Uses the default binding component from DataBindingUtil; root supplies layout parameters, and
   * attachToRoot true also adds the new tree to root.
   */
  @NonNull
  public static FragmentAddressEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddressEntryBinding>inflateInternal(inflater, R.layout.fragment_address_entry, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the tree is not attached and the root element's layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static FragmentAddressEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddressEntryBinding>inflateInternal(inflater, R.layout.fragment_address_entry, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_address_entry; the cast in the
   * two-argument overload relies on that layout resolving to this binding type.
   */
  public static FragmentAddressEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressEntryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddressEntryBinding) bind(component, view, R.layout.fragment_address_entry);
  }
}
