/*
 * Binds the phone-support layout to an app bar, a toolbar, a RecyclerView and a
 * ZendeskContentProgressLoadingView from the presentation package. The inflate overloads create
 * the tree from R.layout.zendesk_activity_phone_support and call bind. bind checks the four ids in
 * turn and either builds the binding with the ConstraintLayout root or throws a
 * NullPointerException naming the first id it could not find. Every field is final and set once,
 * so a binding refers only to the view tree it was built from; inflating again gives new views and
 * needs a new binding.
 */
package com.vallazo.zendeskmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.vallazo.presentation.widget.ZendeskContentProgressLoadingView;
import com.vallazo.zendeskmodule.R;

public final class ZendeskActivityPhoneSupportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout phoneSupportAppBarLayout;

  @NonNull
  public final ZendeskContentProgressLoadingView phoneSupportLoadingView;

  @NonNull
  public final RecyclerView phoneSupportRecyclerView;

  @NonNull
  public final MaterialToolbar phoneSupportToolbar;

  private ZendeskActivityPhoneSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout phoneSupportAppBarLayout,
      @NonNull ZendeskContentProgressLoadingView phoneSupportLoadingView,
      @NonNull RecyclerView phoneSupportRecyclerView,
      @NonNull MaterialToolbar phoneSupportToolbar) {
    this.rootView = rootView;
    this.phoneSupportAppBarLayout = phoneSupportAppBarLayout;
    this.phoneSupportLoadingView = phoneSupportLoadingView;
    this.phoneSupportRecyclerView = phoneSupportRecyclerView;
    this.phoneSupportToolbar = phoneSupportToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZendeskActivityPhoneSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the layout file are not resolved against any
    // container, and the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZendeskActivityPhoneSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, reaches bind; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.zendesk_activity_phone_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZendeskActivityPhoneSupportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.phone_support_app_bar_layout;
      AppBarLayout phoneSupportAppBarLayout = rootView.findViewById(id);
      if (phoneSupportAppBarLayout == null) {
        break missingId;
      }

      id = R.id.phone_support_loading_view;
      // The assignment casts whatever view carries this id, so a view of an unrelated type here
      // fails with ClassCastException rather than the missing-id exception.
      ZendeskContentProgressLoadingView phoneSupportLoadingView = rootView.findViewById(id);
      if (phoneSupportLoadingView == null) {
        break missingId;
      }

      id = R.id.phone_support_recycler_view;
      RecyclerView phoneSupportRecyclerView = rootView.findViewById(id);
      if (phoneSupportRecyclerView == null) {
        break missingId;
      }

      id = R.id.phone_support_toolbar;
      MaterialToolbar phoneSupportToolbar = rootView.findViewById(id);
      if (phoneSupportToolbar == null) {
        break missingId;
      }

      return new ZendeskActivityPhoneSupportBinding((ConstraintLayout) rootView,
          phoneSupportAppBarLayout, phoneSupportLoadingView, phoneSupportRecyclerView,
          phoneSupportToolbar);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
