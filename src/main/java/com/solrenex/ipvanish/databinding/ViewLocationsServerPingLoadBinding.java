/*
 * Binds the view_locations_server_ping_load layout, whose ConstraintLayout root holds load, ping
 * and server text views. inflate builds the layout and hands the root to bind, which finds the
 * three text views by id and throws if any is absent. serverDetailsContainer is not looked up: it
 * is the root view itself, so it and getRoot return the same object.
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

public final class ViewLocationsServerPingLoadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView loadTextView;

  @NonNull
  public final TextView pingTextView;

  /**
   * Same object as rootView; bind assigns the cast root here.
   */
  @NonNull
  public final ConstraintLayout serverDetailsContainer;

  @NonNull
  public final TextView serverTextView;

  private ViewLocationsServerPingLoadBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView loadTextView, @NonNull TextView pingTextView,
      @NonNull ConstraintLayout serverDetailsContainer, @NonNull TextView serverTextView) {
    this.rootView = rootView;
    this.loadTextView = loadTextView;
    this.pingTextView = pingTextView;
    this.serverDetailsContainer = serverDetailsContainer;
    this.serverTextView = serverTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLocationsServerPingLoadBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLocationsServerPingLoadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_locations_server_ping_load, parent, false);
    // parent must be non-null here; the inflate call above used it only for layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLocationsServerPingLoadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is absent.
    int id;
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

      // The container is the root itself, so no lookup or missing-id check applies to it. A root
      // that is not a ConstraintLayout throws ClassCastException here, before server_text_view is
      // searched.
      ConstraintLayout serverDetailsContainer = (ConstraintLayout) rootView;

      id = R.id.server_text_view;
      TextView serverTextView = ViewBindings.findChildViewById(rootView, id);
      if (serverTextView == null) {
        break missingId;
      }

      return new ViewLocationsServerPingLoadBinding((ConstraintLayout) rootView, loadTextView,
          pingTextView, serverDetailsContainer, serverTextView);
    }
    // Reached only by break, naming the first absent view in the order load, ping, server.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
