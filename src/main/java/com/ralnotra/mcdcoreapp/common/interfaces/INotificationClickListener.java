package com.ralnotra.mcdcoreapp.common.interfaces;

import android.view.View;

/** Told when the customer taps an in-app notification bar. */
public interface INotificationClickListener {
    void onClick(View notificationLayout);
}
