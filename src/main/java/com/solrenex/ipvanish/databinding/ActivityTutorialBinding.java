/*
 * Binds the tutorial layout, whose root is itself a FragmentContainerView. The root and
 * tutorialFragmentContainer therefore reference the same object, and no child lookup is needed.
 */
package com.solrenex.ipvanish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.solrenex.ipvanish.R;

public final class ActivityTutorialBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView tutorialFragmentContainer;

  private ActivityTutorialBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView tutorialFragmentContainer) {
    this.rootView = rootView;
    this.tutorialFragmentContainer = tutorialFragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching is done explicitly, and it
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialBinding bind(@NonNull View rootView) {
    // The only check is on the root itself. A non-null root of another type fails at the cast
    // below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FragmentContainerView tutorialFragmentContainer = (FragmentContainerView) rootView;

    return new ActivityTutorialBinding((FragmentContainerView) rootView,
        tutorialFragmentContainer);
  }
}
