/*
 * Gives typed access to six views of the application_notification layout. The constructor receives
 * each view already located, and the static inflate methods inflate that layout through the
 * data-binding runtime and return the binding it creates. The shorter inflate overload supplies
 * the app-wide default component and delegates to the overload that takes one explicitly.
 */
package com.ralnotra.mcduikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.mcduikit.R;
import com.ralnotra.mcduikit.widget.McDTextView;

public abstract class ApplicationNotificationBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout inAppNotification;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final McDTextView notificationMessage;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View viewLine;

  public ApplicationNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout inAppNotification, ImageView notificationIcon,
      McDTextView notificationMessage, ImageView rightArrow, ConstraintLayout rootLayout,
      View viewLine) {
    // The local field count tells the base class how many observable fields it tracks; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.inAppNotification = inAppNotification;
    this.notificationIcon = notificationIcon;
    this.notificationMessage = notificationMessage;
    this.rightArrow = rightArrow;
    this.rootLayout = rootLayout;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ApplicationNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was registered as the app-wide default in DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ApplicationNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the mapper returning an ApplicationNotificationBindingImpl for this
    // layout when the root carries the expected tag.
    return (ApplicationNotificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.application_notification, root, attachToRoot, component);
  }
}
