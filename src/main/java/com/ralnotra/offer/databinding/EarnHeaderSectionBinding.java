/*
 * Typed access to earn_header_section: an add-reward button, a pay-with-pass button in its
 * container, the heading text, privacy statement and California privacy notice links in their
 * layout, a fade view and the ConstraintLayout linearLayout2. Besides the views it carries one
 * bindable variable, the IDAtCODQRCodeFragment, for the layout's expressions. inflate creates the
 * layout and its binding, and bind wraps a view already inflated from it; the forms without a
 * component use DataBindingUtil's default one.
 */
package com.ralnotra.offer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralnotra.mcduikit.widget.McDAppCompatTextView;
import com.ralnotra.mcduikit.widget.McDTextView;
import com.ralnotra.offer.R;
import com.ralnotra.offer.fragment.IDAtCODQRCodeFragment;
import androidx.databinding.Bindable;

/** Views and variables of layout/earn_header_section.xml. */
public abstract class EarnHeaderSectionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddReward;

  @NonNull
  public final View bubbleFadeUI;

  @NonNull
  public final McDTextView californiaPrivacyNoticeLink;

  @NonNull
  public final McDAppCompatTextView headingText;

  @NonNull
  public final Button payWithPassBtn;

  @NonNull
  public final LinearLayout payWithPassContainer;

  @NonNull
  public final LinearLayout privacyLinkLayout;

  @NonNull
  public final McDTextView privacyStatementLink;

  @NonNull
  public final ConstraintLayout linearLayout2;

  @Bindable
  protected IDAtCODQRCodeFragment mFragment;

  /**
   * Only the views are passed in and stored as final fields; the first three arguments go to
   * ViewDataBinding unchanged.
   */
  protected EarnHeaderSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnAddReward, View bubbleFadeUI, McDTextView californiaPrivacyNoticeLink, McDAppCompatTextView headingText, Button payWithPassBtn, LinearLayout payWithPassContainer, LinearLayout privacyLinkLayout, McDTextView privacyStatementLink, ConstraintLayout linearLayout2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddReward = btnAddReward;
    this.bubbleFadeUI = bubbleFadeUI;
    this.californiaPrivacyNoticeLink = californiaPrivacyNoticeLink;
    this.headingText = headingText;
    this.payWithPassBtn = payWithPassBtn;
    this.payWithPassContainer = payWithPassContainer;
    this.privacyLinkLayout = privacyLinkLayout;
    this.privacyStatementLink = privacyStatementLink;
    this.linearLayout2 = linearLayout2;
  }

  @NonNull
  public static EarnHeaderSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EarnHeaderSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<EarnHeaderSectionBinding>inflateInternal(inflater, R.layout.earn_header_section, root, attachToRoot, component);
  }

  @NonNull
  public static EarnHeaderSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EarnHeaderSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached; the caller adds the view to a hierarchy.
    return ViewDataBinding.<EarnHeaderSectionBinding>inflateInternal(inflater, R.layout.earn_header_section, null, false, component);
  }

  public static EarnHeaderSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EarnHeaderSectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (EarnHeaderSectionBinding) bind(component, view, R.layout.earn_header_section);
  }
}
