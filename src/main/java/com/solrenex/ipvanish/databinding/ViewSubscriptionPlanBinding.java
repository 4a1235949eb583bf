/*
 * Binds the subscription plan layout to typed fields, so callers reach its child views without
 * repeated lookups. Both inflate overloads inflate R.layout.view_subscription_plan and hand the
 * new root to bind. bind can also be called on a root that was inflated elsewhere. It finds each
 * child by ID and passes them to the private constructor. Every child except the guideline must be
 * present, or bind throws before any binding object exists. After construction, an instance only
 * holds these references and never reassigns them.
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

public final class ViewSubscriptionPlanBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the passed root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only optional child. bind stores whatever the lookup returns, so this is null when the
   * layout has no view with R.id.guideline_v25.
   */
  @Nullable
  public final Guideline guidelineV25;

  /**
   * Declared as a plain View, so callers get only View methods here unless they cast.
   */
  @NonNull
  public final View viewSubscriptionPlanBackground;

  @NonNull
  public final TextView viewSubscriptionPlanBestValueLabel;

  @NonNull
  public final TextView viewSubscriptionPlanLengthLabel;

  @NonNull
  public final TextView viewSubscriptionPlanPriceLabel;

  @NonNull
  public final TextView viewSubscriptionPlanPriceTermConditionsLabel;

  @NonNull
  public final TextView viewSubscriptionPlanPromotionalLabel;

  @NonNull
  public final ImageView viewSubscriptionPlanRadio;

  @NonNull
  public final TextView viewSubscriptionPlanTermDescriptionLabel;

  /**
   * Private so that instances only come from bind, which has already null-checked every argument
   * except the guideline.
   */
  private ViewSubscriptionPlanBinding(@NonNull ConstraintLayout rootView,
      @Nullable Guideline guidelineV25, @NonNull View viewSubscriptionPlanBackground,
      @NonNull TextView viewSubscriptionPlanBestValueLabel,
      @NonNull TextView viewSubscriptionPlanLengthLabel,
      @NonNull TextView viewSubscriptionPlanPriceLabel,
      @NonNull TextView viewSubscriptionPlanPriceTermConditionsLabel,
      @NonNull TextView viewSubscriptionPlanPromotionalLabel,
      @NonNull ImageView viewSubscriptionPlanRadio,
      @NonNull TextView viewSubscriptionPlanTermDescriptionLabel) {
    this.rootView = rootView;
    this.guidelineV25 = guidelineV25;
    this.viewSubscriptionPlanBackground = viewSubscriptionPlanBackground;
    this.viewSubscriptionPlanBestValueLabel = viewSubscriptionPlanBestValueLabel;
    this.viewSubscriptionPlanLengthLabel = viewSubscriptionPlanLengthLabel;
    this.viewSubscriptionPlanPriceLabel = viewSubscriptionPlanPriceLabel;
    this.viewSubscriptionPlanPriceTermConditionsLabel = viewSubscriptionPlanPriceTermConditionsLabel;
    this.viewSubscriptionPlanPromotionalLabel = viewSubscriptionPlanPromotionalLabel;
    this.viewSubscriptionPlanRadio = viewSubscriptionPlanRadio;
    this.viewSubscriptionPlanTermDescriptionLabel = viewSubscriptionPlanTermDescriptionLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and the caller must add
    // it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching. With true, inflate would return parent rather than the new root, and bind would
    // receive the wrong view.
    View root = inflater.inflate(R.layout.view_subscription_plan, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the root has been added, so if a required child is missing the exception is
    // thrown with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ViewSubscriptionPlanBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each failed check breaks out of this block with id still holding the ID just tried. For
    // example, if the length label is absent, id equals R.id.view_subscription_plan_length_label
    // when the block exits.
    missingId: {
      // Looked up before id is set and never null-checked. Its absence neither stops the binding
      // nor changes which ID is reported.
      Guideline guidelineV25 = ViewBindings.findChildViewById(rootView, R.id.guideline_v25);
      id = R.id.view_subscription_plan_background;
      // findChildViewById searches the root's descendants, not the root itself. Its generic result
      // is taken as the declared variable type.
      View viewSubscriptionPlanBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewSubscriptionPlanBackground == null) {
        break missingId;
      }

      id = R.id.view_subscription_plan_best_value_label;
      TextView viewSubscriptionPlanBestValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewSubscriptionPlanBestValueLabel == null) {
        break missingId;
      }

      id = R.id.view_subscription_plan_length_label;
      TextView viewSubscriptionPlanLengthLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewSubscriptionPlanLengthLabel == null) {
        break missingId;
      }

      id = R.id.view_subscription_plan_price_label;
      TextView viewSubscriptionPlanPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewSubscriptionPlanPriceLabel == null) {
        break missingId;
      }

      id = R.id.view_subscription_plan_price_term_conditions_label;
      TextView viewSubscriptionPlanPriceTermConditionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewSubscriptionPlanPriceTermConditionsLabel == null) {
        break missingId;
      }

      id = R.id.view_subscription_plan_promotional_label;
      TextView viewSubscriptionPlanPromotionalLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewSubscriptionPlanPromotionalLabel == null) {
        break missingId;
      }

      id = R.id.view_subscription_plan_radio;
      ImageView viewSubscriptionPlanRadio = ViewBindings.findChildViewById(rootView, id);
      if (viewSubscriptionPlanRadio == null) {
        break missingId;
      }

      id = R.id.view_subscription_plan_term_description_label;
      TextView viewSubscriptionPlanTermDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewSubscriptionPlanTermDescriptionLabel == null) {
        break missingId;
      }

      // Reached only when all eight required lookups succeeded. The cast throws ClassCastException
      // if the root given to bind is not a ConstraintLayout.
      return new ViewSubscriptionPlanBinding((ConstraintLayout) rootView, guidelineV25,
          viewSubscriptionPlanBackground, viewSubscriptionPlanBestValueLabel,
          viewSubscriptionPlanLengthLabel, viewSubscriptionPlanPriceLabel,
          viewSubscriptionPlanPriceTermConditionsLabel, viewSubscriptionPlanPromotionalLabel,
          viewSubscriptionPlanRadio, viewSubscriptionPlanTermDescriptionLabel);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
