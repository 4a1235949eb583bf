/*
 * Gives typed access to the notification wizard layout's two buttons. inflate loads
 * activity_notification_wizard and hands the root to bind, which looks up
 * notificationWizardIAmInButton and notificationWizardSkipButton by ID. If either button is
 * missing, bind throws a NullPointerException that carries the resource name. Otherwise the
 * LinearLayout root and both buttons are stored in final fields.
 */
package com.solrenex.ipvanish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.solrenex.ipvanish.R;

public final class ActivityNotificationWizardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton notificationWizardIAmInButton;

  @NonNull
  public final MaterialButton notificationWizardSkipButton;

  /**
   * Only bind calls this, after both buttons were found.
   */
  private ActivityNotificationWizardBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton notificationWizardIAmInButton,
      @NonNull MaterialButton notificationWizardSkipButton) {
    this.rootView = rootView;
    this.notificationWizardIAmInButton = notificationWizardIAmInButton;
    this.notificationWizardSkipButton = notificationWizardSkipButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationWizardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notification_wizard, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationWizardBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id on the first button that was not found; the skip button is looked up
    // only if the first one exists.
    missingId: {
      id = R.id.notification_wizard_i_am_in_button;
      MaterialButton notificationWizardIAmInButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationWizardIAmInButton == null) {
        break missingId;
      }

      id = R.id.notification_wizard_skip_button;
      MaterialButton notificationWizardSkipButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationWizardSkipButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type throws
      // ClassCastException here.
      return new ActivityNotificationWizardBinding((LinearLayout) rootView, notificationWizardIAmInButton, notificationWizardSkipButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
