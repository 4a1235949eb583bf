/*
 * Binds the QR-support layout to an app bar, a description TextView, a QR ImageView and a toolbar,
 * plus mainContent, which is the root ConstraintLayout itself. inflate creates the tree and passes
 * it to bind. bind checks four ids in order and either builds the binding or throws, naming the
 * first id that is missing.
 */
package com.vallazo.zendeskmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.vallazo.zendeskmodule.R;

public final class ZendeskActivityQrSupportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout barLayout;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * The same object as rootView and getRoot(); bind takes it from the cast root rather than from a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final ImageView qrImageView;

  @NonNull
  public final MaterialToolbar toolbarMainMenu;

  private ZendeskActivityQrSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout barLayout, @NonNull TextView descriptionTextView,
      @NonNull ConstraintLayout mainContent, @NonNull ImageView qrImageView,
      @NonNull MaterialToolbar toolbarMainMenu) {
    this.rootView = rootView;
    this.barLayout = barLayout;
    this.descriptionTextView = descriptionTextView;
    this.mainContent = mainContent;
    this.qrImageView = qrImageView;
    this.toolbarMainMenu = toolbarMainMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZendeskActivityQrSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZendeskActivityQrSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind casts, not parent.
    View root = inflater.inflate(R.layout.zendesk_activity_qr_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZendeskActivityQrSupportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bar_layout;
      AppBarLayout barLayout = rootView.findViewById(id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = rootView.findViewById(id);
      if (descriptionTextView == null) {
        break missingId;
      }

      // No id is looked up here, so this step cannot break out. The root must be a
      // ConstraintLayout, or the cast throws ClassCastException before the remaining lookups run.
      ConstraintLayout mainContent = (ConstraintLayout) rootView;

      id = R.id.qrImageView;
      ImageView qrImageView = rootView.findViewById(id);
      if (qrImageView == null) {
        break missingId;
      }

      // The main-menu layout uses the same toolbar_main_menu id, but lookups are scoped to
      // rootView, so only this tree's toolbar is found.
      id = R.id.toolbar_main_menu;
      MaterialToolbar toolbarMainMenu = rootView.findViewById(id);
      if (toolbarMainMenu == null) {
        break missingId;
      }

      return new ZendeskActivityQrSupportBinding((ConstraintLayout) rootView, barLayout,
          descriptionTextView, mainContent, qrImageView, toolbarMainMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
