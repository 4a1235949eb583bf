/*
 * Binds the view_page_indicator_container layout, whose root is a LinearLayout and which needs no
 * child lookups. bind checks the view for null and exposes it twice: through getRoot and as
 * viewPageIndicatorContainer, both the same object.
 */
package com.solrenex.ipvanish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrenex.ipvanish.R;

public final class ViewPageIndicatorContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, assigned from the cast in bind.
   */
  @NonNull
  public final LinearLayout viewPageIndicatorContainer;

  private ViewPageIndicatorContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout viewPageIndicatorContainer) {
    this.rootView = rootView;
    this.viewPageIndicatorContainer = viewPageIndicatorContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPageIndicatorContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPageIndicatorContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_page_indicator_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPageIndicatorContainerBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check before the cast; a null view fails here with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    LinearLayout viewPageIndicatorContainer = (LinearLayout) rootView;

    return new ViewPageIndicatorContainerBinding((LinearLayout) rootView,
        viewPageIndicatorContainer);
  }
}
