/*
 * Binds the main-menu layout, whose root is a LinearLayout, to two typed fields: a
 * FragmentContainerView and a MaterialToolbar. inflate creates the tree and passes it to bind,
 * which looks up both children by id and either builds the binding or throws, naming the first
 * missing id.
 */
package com.vallazo.zendeskmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.vallazo.zendeskmodule.R;

public final class ZendeskActivityMainMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final MaterialToolbar toolbarMainMenu;

  private ZendeskActivityMainMenuBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView container, @NonNull MaterialToolbar toolbarMainMenu) {
    this.rootView = rootView;
    this.container = container;
    this.toolbarMainMenu = toolbarMainMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZendeskActivityMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZendeskActivityMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated view and not parent. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.zendesk_activity_main_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZendeskActivityMainMenuBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the constructor call while id still holds the failed lookup, so the container
    // is reported before the toolbar when both are absent.
    missingId: {
      id = R.id.container;
      FragmentContainerView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.toolbar_main_menu;
      MaterialToolbar toolbarMainMenu = rootView.findViewById(id);
      if (toolbarMainMenu == null) {
        break missingId;
      }

      return new ZendeskActivityMainMenuBinding((LinearLayout) rootView, container, toolbarMainMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
