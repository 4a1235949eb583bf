/*
 * Binds the tutorial home screen, R.layout.fragment_tutorial_home, whose root is a
 * ConstraintLayout, to typed references for a ViewPager2, a PageIndicatorLayout and next and skip
 * buttons. inflate builds the tree and passes its root to bind, which finds each id in order and
 * either returns a binding with every field non-null or throws naming the first missing id. The
 * binding only holds the views; it sets no adapter or listeners on them.
 */
package com.solrenex.ipvanish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.solrenex.ipvanish.R;
import com.solrenex.ipvanish.presentation.widget.PageIndicatorLayout;

public final class FragmentTutorialHomeBinding implements ViewBinding {
  /**
   * Private root returned by getRoot, cast to ConstraintLayout in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton tutorialHomeNextButton;

  @NonNull
  public final PageIndicatorLayout tutorialHomePagerIndicator;

  @NonNull
  public final MaterialButton tutorialHomeSkipButton;

  @NonNull
  public final ViewPager2 tutorialHomeViewPager;

  /**
   * Private, so bind is the only way in; the next and skip buttons share the MaterialButton type,
   * so their argument order in bind must match the order here.
   */
  private FragmentTutorialHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton tutorialHomeNextButton,
      @NonNull PageIndicatorLayout tutorialHomePagerIndicator,
      @NonNull MaterialButton tutorialHomeSkipButton, @NonNull ViewPager2 tutorialHomeViewPager) {
    this.rootView = rootView;
    this.tutorialHomeNextButton = tutorialHomeNextButton;
    this.tutorialHomePagerIndicator = tutorialHomePagerIndicator;
    this.tutorialHomeSkipButton = tutorialHomeSkipButton;
    this.tutorialHomeViewPager = tutorialHomeViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the inflated root rather than parent, while parent still
    // supplies its layout params; the later addView attaches it and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tutorial_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id before the null check, so a break leaves the failing id for the
    // message; e.g. a missing pager indicator stops the search before the skip button and view
    // pager are looked up.
    missingId: {
      id = R.id.tutorial_home_next_button;
      MaterialButton tutorialHomeNextButton = ViewBindings.findChildViewById(rootView, id);
      if (tutorialHomeNextButton == null) {
        break missingId;
      }

      id = R.id.tutorial_home_pager_indicator;
      PageIndicatorLayout tutorialHomePagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tutorialHomePagerIndicator == null) {
        break missingId;
      }

      id = R.id.tutorial_home_skip_button;
      MaterialButton tutorialHomeSkipButton = ViewBindings.findChildViewById(rootView, id);
      if (tutorialHomeSkipButton == null) {
        break missingId;
      }

      id = R.id.tutorial_home_view_pager;
      ViewPager2 tutorialHomeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (tutorialHomeViewPager == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentTutorialHomeBinding((ConstraintLayout) rootView, tutorialHomeNextButton,
          tutorialHomePagerIndicator, tutorialHomeSkipButton, tutorialHomeViewPager);
    }
    // The resource name, in package:id/entry form, replaces the bare number in the message, so the
    // first view missing from the layout is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
