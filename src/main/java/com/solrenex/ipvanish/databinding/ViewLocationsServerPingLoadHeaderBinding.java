/*
 * Binds the view_locations_server_ping_load_header layout. inflate builds it and passes the root
 * to bind, which finds load, ping and server text views by id. Unlike
 * ViewLocationsServerPingLoadBinding, it exposes no container field, only the root through
 * getRoot. bind throws on the first missing child, so every field is non-null on a returned
 * instance.
 */
package com.solrenex.ipvanish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrenex.ipvanish.R;

public final class ViewLocationsServerPingLoadHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView loadTextView;

  @NonNull
  public final TextView pingTextView;

  @NonNull
  public final TextView serverTextView;

  /**
   * Only bind calls this, with all three views already found.
   */
  private ViewLocationsServerPingLoadHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView loadTextView, @NonNull TextView pingTextView,
      @NonNull TextView serverTextView) {
    this.rootView = rootView;
    this.loadTextView = loadTextView;
    this.pingTextView = pingTextView;
    this.serverTextView = serverTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLocationsServerPingLoadHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLocationsServerPingLoadHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given; the addView below does the attaching.
    View root = inflater.inflate(R.layout.view_locations_server_ping_load_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLocationsServerPingLoadHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is absent.
    int id;
    // For example, with ping_text_view absent, id is R.id.ping_text_view at the break and
    // server_text_view is not searched.
    missingId: {
      id = R.id.load_text_view;
      TextView loadTextView = ViewBindings.findChildViewById(rootView, id);
      if (loadTextView == null) {
        break missingId;
      }

      id = R.id.ping_text_view;
      TextView pingTextView = ViewBindings.findChildViewById(rootView, id);
      if (pingTextView == null) {
        break missingId;
      }

      id = R.id.server_text_view;
      TextView serverTextView = ViewBindings.findChildViewById(rootView, id);
      if (serverTextView == null) {
        break missingId;
      }

      // The root cast happens after the lookups, so a wrong root type shows up as
      // ClassCastException.
      return new ViewLocationsServerPingLoadHeaderBinding((ConstraintLayout) rootView, loadTextView,
          pingTextView, serverTextView);
    }
    // The message ends with the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
