/*
 * Holds typed references to the views of the purchase-subscription layout, so callers can reach
 * them without repeated lookups. Both inflate overloads end in bind, and callers can also call
 * bind directly on a view that is already inflated. bind searches beneath the root for every ID
 * and builds one immutable instance. The app bar layout, header image and toolbar are stored
 * without a null check and may be null. Every other lookup must succeed, or bind throws before any
 * instance exists.
 */
package com.solrenex.ipvanish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.solrenex.ipvanish.R;

public final class ActivityPurchaseSubscriptionBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, kept private and returned by getRoot with its ScrollView type.
   * bind casts the incoming view to ScrollView to fill it.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * bind does not null-check this lookup, so code using it must handle a layout that lacks the
   * view.
   */
  @Nullable
  public final AppBarLayout accountSubscriptionAppBarLayout;

  @NonNull
  public final TextView accountSubscriptionDisclaimer;

  /**
   * Like the app bar layout, this is assigned straight from an unchecked lookup and can be null.
   */
  @Nullable
  public final ImageView accountSubscriptionHeader;

  @NonNull
  public final FrameLayout accountSubscriptionLoadingBackground;

  /**
   * A ConstraintLayout Group draws nothing itself; its visibility setting is applied to the
   * widgets it references.
   */
  @NonNull
  public final Group accountSubscriptionLoadingGroup;

  @NonNull
  public final TextView accountSubscriptionPrivacyPolicyButton;

  @NonNull
  public final ProgressBar accountSubscriptionProgressBar;

  @NonNull
  public final Button accountSubscriptionSignupButton;

  @NonNull
  public final View accountSubscriptionSpacer;

  @NonNull
  public final TextView accountSubscriptionTermsButton;

  /**
   * The third field that bind leaves unchecked, so it is null whenever the layout has no view with
   * this ID.
   */
  @Nullable
  public final MaterialToolbar accountSubscriptionToolbar;

  @NonNull
  public final RecyclerView subscriptionsRecycler;

  private ActivityPurchaseSubscriptionBinding(@NonNull ScrollView rootView,
      @Nullable AppBarLayout accountSubscriptionAppBarLayout,
      @NonNull TextView accountSubscriptionDisclaimer, @Nullable ImageView accountSubscriptionHeader,
      @NonNull FrameLayout accountSubscriptionLoadingBackground,
      @NonNull Group accountSubscriptionLoadingGroup,
      @NonNull TextView accountSubscriptionPrivacyPolicyButton,
      @NonNull ProgressBar accountSubscriptionProgressBar,
      @NonNull Button accountSubscriptionSignupButton, @NonNull View accountSubscriptionSpacer,
      @NonNull TextView accountSubscriptionTermsButton,
      @Nullable MaterialToolbar accountSubscriptionToolbar,
      @NonNull RecyclerView subscriptionsRecycler) {
    this.rootView = rootView;
    this.accountSubscriptionAppBarLayout = accountSubscriptionAppBarLayout;
    this.accountSubscriptionDisclaimer = accountSubscriptionDisclaimer;
    this.accountSubscriptionHeader = accountSubscriptionHeader;
    this.accountSubscriptionLoadingBackground = accountSubscriptionLoadingBackground;
    this.accountSubscriptionLoadingGroup = accountSubscriptionLoadingGroup;
    this.accountSubscriptionPrivacyPolicyButton = accountSubscriptionPrivacyPolicyButton;
    this.accountSubscriptionProgressBar = accountSubscriptionProgressBar;
    this.accountSubscriptionSignupButton = accountSubscriptionSignupButton;
    this.accountSubscriptionSpacer = accountSubscriptionSpacer;
    this.accountSubscriptionTermsButton = accountSubscriptionTermsButton;
    this.accountSubscriptionToolbar = accountSubscriptionToolbar;
    this.subscriptionsRecycler = subscriptionsRecycler;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment means the layout's root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the inflater returns the layout root itself rather than
    // the parent. Layout params are still built from parent when one is given, and attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_purchase_subscription, parent, false);
    // If attachToParent is true with a null parent, this fails with a NullPointerException, so
    // attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseSubscriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed required lookup breaks out of this labeled block with id still set to that lookup's
    // ID. The code after the block can then name the first missing view; for example, a layout
    // without the disclaimer stops at that check.
    missingId: {
      id = R.id.account_subscription_app_bar_layout;
      // No null check follows, matching the @Nullable field, so a layout without this view still
      // binds.
      AppBarLayout accountSubscriptionAppBarLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.account_subscription_disclaimer;
      TextView accountSubscriptionDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (accountSubscriptionDisclaimer == null) {
        break missingId;
      }

      id = R.id.account_subscription_header;
      ImageView accountSubscriptionHeader = ViewBindings.findChildViewById(rootView, id);

      id = R.id.account_subscription_loading_background;
      FrameLayout accountSubscriptionLoadingBackground = ViewBindings.findChildViewById(rootView, id);
      if (accountSubscriptionLoadingBackground == null) {
        break missingId;
      }

      id = R.id.account_subscription_loading_group;
      Group accountSubscriptionLoadingGroup = ViewBindings.findChildViewById(rootView, id);
      if (accountSubscriptionLoadingGroup == null) {
        break missingId;
      }

      id = R.id.account_subscription_privacy_policy_button;
      TextView accountSubscriptionPrivacyPolicyButton = ViewBindings.findChildViewById(rootView, id);
      if (accountSubscriptionPrivacyPolicyButton == null) {
        break missingId;
      }

      id = R.id.account_subscription_progressBar;
      ProgressBar accountSubscriptionProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (accountSubscriptionProgressBar == null) {
        break missingId;
      }

      id = R.id.account_subscription_signup_button;
      Button accountSubscriptionSignupButton = ViewBindings.findChildViewById(rootView, id);
      if (accountSubscriptionSignupButton == null) {
        break missingId;
      }

      id = R.id.account_subscription_spacer;
      View accountSubscriptionSpacer = ViewBindings.findChildViewById(rootView, id);
      if (accountSubscriptionSpacer == null) {
        break missingId;
      }

      id = R.id.account_subscription_terms_button;
      TextView accountSubscriptionTermsButton = ViewBindings.findChildViewById(rootView, id);
      if (accountSubscriptionTermsButton == null) {
        break missingId;
      }

      id = R.id.account_subscription_toolbar;
      MaterialToolbar accountSubscriptionToolbar = ViewBindings.findChildViewById(rootView, id);

      id = R.id.subscriptions_recycler;
      RecyclerView subscriptionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsRecycler == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a ScrollView, even when every
      // ID was found.
      return new ActivityPurchaseSubscriptionBinding((ScrollView) rootView,
          accountSubscriptionAppBarLayout, accountSubscriptionDisclaimer,
          accountSubscriptionHeader, accountSubscriptionLoadingBackground,
          accountSubscriptionLoadingGroup, accountSubscriptionPrivacyPolicyButton,
          accountSubscriptionProgressBar, accountSubscriptionSignupButton,
          accountSubscriptionSpacer, accountSubscriptionTermsButton, accountSubscriptionToolbar,
          subscriptionsRecycler);
    }
    // Reached only through a break. getResourceName turns the integer id into its readable
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
