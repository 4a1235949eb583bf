/*
 * Binds the view_server_count layout: a ConstraintLayout root, exposed both through getRoot and as
 * container, plus a count text view and an expand icon. inflate builds the layout and calls bind,
 * which finds servers_count and servers_expand_icon by id. bind throws naming the first one
 * missing.
 */
package com.solrenex.ipvanish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrenex.ipvanish.R;

public final class ViewServerCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken from the root cast in bind rather than looked up by id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView serversCount;

  @NonNull
  public final AppCompatImageView serversExpandIcon;

  private ViewServerCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView serversCount,
      @NonNull AppCompatImageView serversExpandIcon) {
    this.rootView = rootView;
    this.container = container;
    this.serversCount = serversCount;
    this.serversExpandIcon = serversExpandIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewServerCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServerCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params; addView below attaches the root and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_server_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServerCountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is absent.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before a missing child could be reported.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.servers_count;
      TextView serversCount = ViewBindings.findChildViewById(rootView, id);
      if (serversCount == null) {
        break missingId;
      }

      // Checked only after servers_count was found; if both are absent, the message names
      // servers_count.
      id = R.id.servers_expand_icon;
      AppCompatImageView serversExpandIcon = ViewBindings.findChildViewById(rootView, id);
      if (serversExpandIcon == null) {
        break missingId;
      }

      return new ViewServerCountBinding((ConstraintLayout) rootView, container, serversCount,
          serversExpandIcon);
    }
    // id holds whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
