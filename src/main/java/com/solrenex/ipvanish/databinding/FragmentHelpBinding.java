/*
 * Binds R.layout.fragment_help, whose CoordinatorLayout root is exposed both through getRoot and
 * as the container field. The only child it looks up is the help container. bind checks that one
 * required child directly, without a labeled block, and throws NullPointerException naming its id
 * when it is absent.
 */
package com.solrenex.ipvanish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrenex.ipvanish.R;

public final class FragmentHelpBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Refers to the same object as rootView, since bind obtains it by casting the root.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final FragmentContainerView helpContainer;

  private FragmentHelpBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout container, @NonNull FragmentContainerView helpContainer) {
    this.rootView = rootView;
    this.container = container;
    this.helpContainer = helpContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpBinding bind(@NonNull View rootView) {
    // A root that is not a CoordinatorLayout throws ClassCastException here, before the child
    // lookup runs.
    CoordinatorLayout container = (CoordinatorLayout) rootView;

    int id = R.id.help_container;
    FragmentContainerView helpContainer = ViewBindings.findChildViewById(rootView, id);
    // The single required child is checked inline; its absence produces the message ending in the
    // resource name for id/help_container.
    if (helpContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentHelpBinding((CoordinatorLayout) rootView, container, helpContainer);
  }
}
