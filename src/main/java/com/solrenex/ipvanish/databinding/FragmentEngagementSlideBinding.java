/*
 * Binds R.layout.fragment_engagement_slide, whose ConstraintLayout root also serves as the slide
 * container. The inflate overloads inflate the layout and hand it to bind. bind fetches the image,
 * title and subtitle as required views and the empty view and guideline as optional ones, then
 * builds the binding. If a required view is missing, bind throws NullPointerException naming its
 * id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrenex.ipvanish.R;

public final class FragmentEngagementSlideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Optional: null when the inflated layout has no R.id.engagement_empty_view, so callers must
   * check before use.
   */
  @Nullable
  public final View engagementEmptyView;

  /**
   * The same object as rootView, taken from the root by a cast in bind rather than found by id, so
   * it can never be missing.
   */
  @NonNull
  public final ConstraintLayout engagementSlideContainer;

  @NonNull
  public final ImageView engagementSlideImage;

  @NonNull
  public final TextView engagementSlideSubtitle;

  @NonNull
  public final TextView engagementSlideTitle;

  @Nullable
  public final Guideline horizontalGuidelineH50;

  private FragmentEngagementSlideBinding(@NonNull ConstraintLayout rootView,
      @Nullable View engagementEmptyView, @NonNull ConstraintLayout engagementSlideContainer,
      @NonNull ImageView engagementSlideImage, @NonNull TextView engagementSlideSubtitle,
      @NonNull TextView engagementSlideTitle, @Nullable Guideline horizontalGuidelineH50) {
    this.rootView = rootView;
    this.engagementEmptyView = engagementEmptyView;
    this.engagementSlideContainer = engagementSlideContainer;
    this.engagementSlideImage = engagementSlideImage;
    this.engagementSlideSubtitle = engagementSlideSubtitle;
    this.engagementSlideTitle = engagementSlideTitle;
    this.horizontalGuidelineH50 = horizontalGuidelineH50;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEngagementSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEngagementSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the return value is the new root and not the parent; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_engagement_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEngagementSlideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing required view breaks out here with id naming it, and the code after the block
    // turns that id into the error message.
    missingId: {
      id = R.id.engagement_empty_view;
      View engagementEmptyView = ViewBindings.findChildViewById(rootView, id);

      // No lookup happens for the container: it is the root itself. A root that is not a
      // ConstraintLayout throws ClassCastException here, before any later lookup runs.
      ConstraintLayout engagementSlideContainer = (ConstraintLayout) rootView;

      id = R.id.engagement_slide_image;
      ImageView engagementSlideImage = ViewBindings.findChildViewById(rootView, id);
      // The image is checked first, so when image, subtitle and title are all missing, the error
      // names engagement_slide_image.
      if (engagementSlideImage == null) {
        break missingId;
      }

      id = R.id.engagement_slide_subtitle;
      TextView engagementSlideSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (engagementSlideSubtitle == null) {
        break missingId;
      }

      id = R.id.engagement_slide_title;
      TextView engagementSlideTitle = ViewBindings.findChildViewById(rootView, id);
      if (engagementSlideTitle == null) {
        break missingId;
      }

      id = R.id.horizontal_guideline_h50;
      // Optional, with no null check: an absent R.id.horizontal_guideline_h50 leaves the field
      // null.
      Guideline horizontalGuidelineH50 = ViewBindings.findChildViewById(rootView, id);

      return new FragmentEngagementSlideBinding((ConstraintLayout) rootView, engagementEmptyView,
          engagementSlideContainer, engagementSlideImage, engagementSlideSubtitle,
          engagementSlideTitle, horizontalGuidelineH50);
    }
    // Id still holds the id of the failed lookup; for a missing title the message ends with the
    // resource name ending in id/engagement_slide_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
