/*
 * Binds the small connection widget layout, a RelativeLayout holding three image views, to typed
 * fields. inflate inflates R.layout.widget_connection_small and passes the root to bind. bind
 * requires all three images before it calls the private constructor, and can also be used on a
 * root inflated elsewhere.
 */
package com.solrenex.ipvanish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrenex.ipvanish.R;

public final class WidgetConnectionSmallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView connectedButtonWidgetSmall;

  @NonNull
  public final ImageView connectingButtonWidgetSmall;

  @NonNull
  public final ImageView disconnectButtonWidgetSmall;

  /**
   * Called only from bind, with all three views already checked for null.
   */
  private WidgetConnectionSmallBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView connectedButtonWidgetSmall,
      @NonNull ImageView connectingButtonWidgetSmall,
      @NonNull ImageView disconnectButtonWidgetSmall) {
    this.rootView = rootView;
    this.connectedButtonWidgetSmall = connectedButtonWidgetSmall;
    this.connectingButtonWidgetSmall = connectingButtonWidgetSmall;
    this.disconnectButtonWidgetSmall = disconnectButtonWidgetSmall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetConnectionSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetConnectionSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so bind always receives the inflated root. With true
    // here, inflate would return parent instead.
    View root = inflater.inflate(R.layout.widget_connection_small, parent, false);
    if (attachToParent) {
      // addView needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetConnectionSmallBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The first null lookup exits the block with id naming that view. For example, a missing
    // connecting image reports R.id.connecting_button_widget_small even if the disconnect image is
    // also gone.
    missingId: {
      id = R.id.connected_button_widget_small;
      ImageView connectedButtonWidgetSmall = ViewBindings.findChildViewById(rootView, id);
      if (connectedButtonWidgetSmall == null) {
        break missingId;
      }

      id = R.id.connecting_button_widget_small;
      ImageView connectingButtonWidgetSmall = ViewBindings.findChildViewById(rootView, id);
      if (connectingButtonWidgetSmall == null) {
        break missingId;
      }

      id = R.id.disconnect_button_widget_small;
      ImageView disconnectButtonWidgetSmall = ViewBindings.findChildViewById(rootView, id);
      if (disconnectButtonWidgetSmall == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a RelativeLayout.
      return new WidgetConnectionSmallBinding((RelativeLayout) rootView, connectedButtonWidgetSmall,
          connectingButtonWidgetSmall, disconnectButtonWidgetSmall);
    }
    // Resolves the failing ID to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
