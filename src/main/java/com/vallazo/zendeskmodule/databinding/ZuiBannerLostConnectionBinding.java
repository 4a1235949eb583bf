/*
 * Binds the lost-connection banner layout, a RelativeLayout with a MaterialButton and a label
 * TextView. Both inflate overloads create the hierarchy and delegate to bind. bind finds the
 * button and then the label by ID, and throws a NullPointerException naming the first one that is
 * absent.
 */
package com.vallazo.zendeskmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.vallazo.zendeskmodule.R;

public final class ZuiBannerLostConnectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton zuiLostConnectionButton;

  @NonNull
  public final TextView zuiLostConnectionLabel;

  private ZuiBannerLostConnectionBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton zuiLostConnectionButton, @NonNull TextView zuiLostConnectionLabel) {
    this.rootView = rootView;
    this.zuiLostConnectionButton = zuiLostConnectionButton;
    this.zuiLostConnectionLabel = zuiLostConnectionLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZuiBannerLostConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZuiBannerLostConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params from parent without being
    // attached here; the addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.zui_banner_lost_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZuiBannerLostConnectionBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its ID left in id.
    int id;
    // The button is checked before the label, so when both are missing only
    // zui_lost_connection_button is reported.
    missingId: {
      id = R.id.zui_lost_connection_button;
      MaterialButton zuiLostConnectionButton = rootView.findViewById(id);
      if (zuiLostConnectionButton == null) {
        break missingId;
      }

      id = R.id.zui_lost_connection_label;
      TextView zuiLostConnectionLabel = rootView.findViewById(id);
      if (zuiLostConnectionLabel == null) {
        break missingId;
      }

      // Both children are searched in rootView's subtree, rootView included, and rootView must be
      // a RelativeLayout for this cast to succeed.
      return new ZuiBannerLostConnectionBinding((RelativeLayout) rootView, zuiLostConnectionButton,
          zuiLostConnectionLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
