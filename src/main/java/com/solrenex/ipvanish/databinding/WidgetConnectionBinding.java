/*
 * Binds the connection widget layout to typed fields. The layout is a RelativeLayout with location
 * text and icon, a logo, status views and three buttons. The inflate overloads inflate
 * R.layout.widget_connection and pass the root to bind. bind resolves all nine children by ID and
 * builds an instance only when none is missing. bind also works on a root of this layout that was
 * inflated elsewhere.
 */
package com.solrenex.ipvanish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrenex.ipvanish.R;

public final class WidgetConnectionBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appwidgetLocation;

  @NonNull
  public final ImageView appwidgetLocationIcon;

  /**
   * connectButton, connectingButton and disconnectButton are three separate views, and bind
   * requires all of them. Nothing here chooses which one is shown.
   */
  @NonNull
  public final Button connectButton;

  @NonNull
  public final Button connectingButton;

  @NonNull
  public final Button disconnectButton;

  @NonNull
  public final ImageView ipvLogo;

  /**
   * Held as a LinearLayout, so the child with this ID must be one, or assigning the lookup result
   * fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout locationContainer;

  @NonNull
  public final TextView miniStatus;

  @NonNull
  public final ImageView statusIcon;

  /**
   * Only bind calls this, and only after every argument has passed its null check.
   */
  private WidgetConnectionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView appwidgetLocation, @NonNull ImageView appwidgetLocationIcon,
      @NonNull Button connectButton, @NonNull Button connectingButton,
      @NonNull Button disconnectButton, @NonNull ImageView ipvLogo,
      @NonNull LinearLayout locationContainer, @NonNull TextView miniStatus,
      @NonNull ImageView statusIcon) {
    this.rootView = rootView;
    this.appwidgetLocation = appwidgetLocation;
    this.appwidgetLocationIcon = appwidgetLocationIcon;
    this.connectButton = connectButton;
    this.connectingButton = connectingButton;
    this.disconnectButton = disconnectButton;
    this.ipvLogo = ipvLogo;
    this.locationContainer = locationContainer;
    this.miniStatus = miniStatus;
    this.statusIcon = statusIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root can be bound whether or not it is added. Here parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.widget_connection, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetConnectionBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup leaves id at the ID just tried and breaks to the error path. If both the
    // connect and disconnect buttons are absent, only R.id.connect_button is reported, because it
    // is checked first.
    missingId: {
      id = R.id.appwidget_location;
      TextView appwidgetLocation = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLocation == null) {
        break missingId;
      }

      id = R.id.appwidget_location_icon;
      ImageView appwidgetLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLocationIcon == null) {
        break missingId;
      }

      id = R.id.connect_button;
      Button connectButton = ViewBindings.findChildViewById(rootView, id);
      if (connectButton == null) {
        break missingId;
      }

      id = R.id.connecting_button;
      Button connectingButton = ViewBindings.findChildViewById(rootView, id);
      if (connectingButton == null) {
        break missingId;
      }

      id = R.id.disconnect_button;
      Button disconnectButton = ViewBindings.findChildViewById(rootView, id);
      if (disconnectButton == null) {
        break missingId;
      }

      id = R.id.ipv_logo;
      ImageView ipvLogo = ViewBindings.findChildViewById(rootView, id);
      if (ipvLogo == null) {
        break missingId;
      }

      id = R.id.location_container;
      LinearLayout locationContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationContainer == null) {
        break missingId;
      }

      id = R.id.mini_status;
      TextView miniStatus = ViewBindings.findChildViewById(rootView, id);
      if (miniStatus == null) {
        break missingId;
      }

      id = R.id.status_icon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      // All nine lookups succeeded by this point. A root that is not a RelativeLayout fails this
      // cast with ClassCastException.
      return new WidgetConnectionBinding((RelativeLayout) rootView, appwidgetLocation,
          appwidgetLocationIcon, connectButton, connectingButton, disconnectButton, ipvLogo,
          locationContainer, miniStatus, statusIcon);
    }
    // Converts the numeric ID to its resource name, so the exception names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
