/*
 * Binds the first tutorial screen, R.layout.fragment_tutorial_begin, whose root is a
 * ConstraintLayout, to typed references for two buttons, a logo image and a text view. inflate
 * builds the tree and hands its root to bind; bind looks up the four ids in order and either
 * returns a binding with all of them set or throws naming the first id it could not find.
 */
package com.solrenex.ipvanish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.solrenex.ipvanish.R;

public final class FragmentTutorialBeginBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot; bind stores the view it was given after casting it to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton tutorialBeginButton;

  @NonNull
  public final ImageView tutorialBeginLogoImageView;

  @NonNull
  public final MaterialButton tutorialBeginSkipButton;

  @NonNull
  public final TextView tutorialBeginTextview;

  /**
   * The two MaterialButton parameters come first and third; bind passes them in that order, and
   * swapping them would compile but bind the skip button to tutorialBeginButton.
   */
  private FragmentTutorialBeginBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton tutorialBeginButton,
      @NonNull ImageView tutorialBeginLogoImageView,
      @NonNull MaterialButton tutorialBeginSkipButton,
      @NonNull TextView tutorialBeginTextview) {
    this.rootView = rootView;
    this.tutorialBeginButton = tutorialBeginButton;
    this.tutorialBeginLogoImageView = tutorialBeginLogoImageView;
    this.tutorialBeginSkipButton = tutorialBeginSkipButton;
    this.tutorialBeginTextview = tutorialBeginTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialBeginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialBeginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the new root instead of parent; attaching
    // is done afterward by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tutorial_begin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialBeginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On the first null lookup, the break jumps straight to the throw with id still holding that
    // lookup's id; e.g. a missing skip button leaves id equal to R.id.tutorial_begin_skip_button
    // and the text view is never looked up.
    missingId: {
      id = R.id.tutorial_begin_button;
      MaterialButton tutorialBeginButton = ViewBindings.findChildViewById(rootView, id);
      if (tutorialBeginButton == null) {
        break missingId;
      }

      id = R.id.tutorial_begin_logo_image_view;
      ImageView tutorialBeginLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (tutorialBeginLogoImageView == null) {
        break missingId;
      }

      id = R.id.tutorial_begin_skip_button;
      MaterialButton tutorialBeginSkipButton = ViewBindings.findChildViewById(rootView, id);
      if (tutorialBeginSkipButton == null) {
        break missingId;
      }

      id = R.id.tutorial_begin_textview;
      TextView tutorialBeginTextview = ViewBindings.findChildViewById(rootView, id);
      if (tutorialBeginTextview == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentTutorialBeginBinding((ConstraintLayout) rootView, tutorialBeginButton,
          tutorialBeginLogoImageView, tutorialBeginSkipButton, tutorialBeginTextview);
    }
    // The id is turned into its package:id/entry name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
