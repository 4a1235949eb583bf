/*
 * Gives typed access to the views of the tutorial connection slide layout, so a fragment can use
 * them without looking each one up by ID. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated view to bind. Both paths end in bind, which finds
 * each child by ID, checks the required ones and hands every result to the private constructor.
 * Fields marked nullable may be absent from the layout without error. A missing required view
 * makes bind throw, naming the resource of the first one not found.
 */
package com.solrenex.ipvanish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.solrenex.ipvanish.R;
import com.solrenex.ipvanish.presentation.widget.TimeAutoCounterView;
import com.solrenex.ipvanish.presentation.widget.arc.ArcStatusLayout;
import com.vallazo.ipvanishmapcomponent.presentation.features.graphics.ParametricRenderGUIMapView;

/**
 * Instances come only from bind, since the constructor is private. Each field holds a reference
 * into the same view tree that getRoot returns, and the instance keeps no other state.
 */
public final class FragmentTutorialSlideConnectionBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the view it receives to that type. getRoot hands
   * back this same reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the first required view that bind checks. If the layout lacks it, the exception names
   * arc_border before any other lookup happens.
   */
  @NonNull
  public final Guideline arcBorder;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  /**
   * Declared as a plain View, not a Guideline, because bind stores the untyped lookup result. Like
   * guidelineV50, ipContainerView, tutorialConnectionBottomLayoutCenterGuideline and
   * tutorialConnectionDataVerticalBarrier, it is never checked in bind, so callers must test it
   * for null before use.
   */
  @Nullable
  public final View connectionBottomLayoutCenterGuideline;

  @Nullable
  public final Guideline guidelineV50;

  @Nullable
  public final ConstraintLayout ipContainerView;

  @NonNull
  public final Guideline mapLimitDivider;

  @Nullable
  public final Guideline tutorialConnectionBottomLayoutCenterGuideline;

  @NonNull
  public final MaterialButton tutorialConnectionConnectButton;

  @NonNull
  public final ImageView tutorialConnectionConnectedAnimatedConnector;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references. Toggling this
   * field therefore shows or hides the connected-state views together, and the disconnected group
   * further down works the same way.
   */
  @NonNull
  public final Group tutorialConnectionConnectedGroup;

  @NonNull
  public final TextView tutorialConnectionConnectedTextview;

  /**
   * Required, so bind fails if the layout has no view with this ID, even though it is typed only
   * as View.
   */
  @NonNull
  public final View tutorialConnectionCoverView;

  @Nullable
  public final Barrier tutorialConnectionDataVerticalBarrier;

  @NonNull
  public final MaterialButton tutorialConnectionDisconnectButton;

  @NonNull
  public final ImageView tutorialConnectionDisconnectedAnimatedConnector;

  @NonNull
  public final Group tutorialConnectionDisconnectedGroup;

  @NonNull
  public final TextView tutorialConnectionDisconnectedTextview;

  /**
   * The map view comes from a separate package and is found by ID like any other child. bind
   * requires it, so a layout without it cannot be bound.
   */
  @NonNull
  public final ParametricRenderGUIMapView tutorialConnectionEarthViewGl;

  @NonNull
  public final MaterialCheckBox tutorialConnectionFavoriteCheckbox;

  @NonNull
  public final SimpleDraweeView tutorialConnectionFlagImageView;

  @NonNull
  public final TextView tutorialConnectionIpCaptionTextView;

  @NonNull
  public final TextView tutorialConnectionIpTextView;

  @NonNull
  public final TextView tutorialConnectionLocationStatusTextView;

  @NonNull
  public final ArcStatusLayout tutorialConnectionMapArcContainer;

  @NonNull
  public final TextView tutorialConnectionStatusTextView;

  @NonNull
  public final TextView tutorialConnectionTimeConnectedCaptionTextView;

  /**
   * This is the last view bind looks up and checks before it calls the constructor.
   */
  @NonNull
  public final TimeAutoCounterView tutorialConnectionTimeConnectedTextView;

  /**
   * Only bind calls this, and by then every non-null argument has been checked. Several parameters
   * share a type, such as the eleven TextViews, so swapping two arguments would still compile but
   * would wire fields to the wrong views. The argument order in bind must match this list.
   */
  private FragmentTutorialSlideConnectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline arcBorder, @NonNull BottomNavigationView bottomNavigation,
      @Nullable View connectionBottomLayoutCenterGuideline, @Nullable Guideline guidelineV50,
      @Nullable ConstraintLayout ipContainerView, @NonNull Guideline mapLimitDivider,
      @Nullable Guideline tutorialConnectionBottomLayoutCenterGuideline,
      @NonNull MaterialButton tutorialConnectionConnectButton,
      @NonNull ImageView tutorialConnectionConnectedAnimatedConnector,
      @NonNull Group tutorialConnectionConnectedGroup,
      @NonNull TextView tutorialConnectionConnectedTextview,
      @NonNull View tutorialConnectionCoverView,
      @Nullable Barrier tutorialConnectionDataVerticalBarrier,
      @NonNull MaterialButton tutorialConnectionDisconnectButton,
      @NonNull ImageView tutorialConnectionDisconnectedAnimatedConnector,
      @NonNull Group tutorialConnectionDisconnectedGroup,
      @NonNull TextView tutorialConnectionDisconnectedTextview,
      @NonNull ParametricRenderGUIMapView tutorialConnectionEarthViewGl,
      @NonNull MaterialCheckBox tutorialConnectionFavoriteCheckbox,
      @NonNull SimpleDraweeView tutorialConnectionFlagImageView,
      @NonNull TextView tutorialConnectionIpCaptionTextView,
      @NonNull TextView tutorialConnectionIpTextView,
      @NonNull TextView tutorialConnectionLocationStatusTextView,
      @NonNull ArcStatusLayout tutorialConnectionMapArcContainer,
      @NonNull TextView tutorialConnectionStatusTextView,
      @NonNull TextView tutorialConnectionTimeConnectedCaptionTextView,
      @NonNull TimeAutoCounterView tutorialConnectionTimeConnectedTextView) {
    // The assignments only store references. No view is changed, so the layout keeps its state as
    // inflated.
    this.rootView = rootView;
    this.arcBorder = arcBorder;
    this.bottomNavigation = bottomNavigation;
    this.connectionBottomLayoutCenterGuideline = connectionBottomLayoutCenterGuideline;
    this.guidelineV50 = guidelineV50;
    this.ipContainerView = ipContainerView;
    this.mapLimitDivider = mapLimitDivider;
    this.tutorialConnectionBottomLayoutCenterGuideline = tutorialConnectionBottomLayoutCenterGuideline;
    this.tutorialConnectionConnectButton = tutorialConnectionConnectButton;
    this.tutorialConnectionConnectedAnimatedConnector = tutorialConnectionConnectedAnimatedConnector;
    this.tutorialConnectionConnectedGroup = tutorialConnectionConnectedGroup;
    this.tutorialConnectionConnectedTextview = tutorialConnectionConnectedTextview;
    this.tutorialConnectionCoverView = tutorialConnectionCoverView;
    this.tutorialConnectionDataVerticalBarrier = tutorialConnectionDataVerticalBarrier;
    this.tutorialConnectionDisconnectButton = tutorialConnectionDisconnectButton;
    this.tutorialConnectionDisconnectedAnimatedConnector = tutorialConnectionDisconnectedAnimatedConnector;
    this.tutorialConnectionDisconnectedGroup = tutorialConnectionDisconnectedGroup;
    this.tutorialConnectionDisconnectedTextview = tutorialConnectionDisconnectedTextview;
    this.tutorialConnectionEarthViewGl = tutorialConnectionEarthViewGl;
    this.tutorialConnectionFavoriteCheckbox = tutorialConnectionFavoriteCheckbox;
    this.tutorialConnectionFlagImageView = tutorialConnectionFlagImageView;
    this.tutorialConnectionIpCaptionTextView = tutorialConnectionIpCaptionTextView;
    this.tutorialConnectionIpTextView = tutorialConnectionIpTextView;
    this.tutorialConnectionLocationStatusTextView = tutorialConnectionLocationStatusTextView;
    this.tutorialConnectionMapArcContainer = tutorialConnectionMapArcContainer;
    this.tutorialConnectionStatusTextView = tutorialConnectionStatusTextView;
    this.tutorialConnectionTimeConnectedCaptionTextView = tutorialConnectionTimeConnectedCaptionTextView;
    this.tutorialConnectionTimeConnectedTextView = tutorialConnectionTimeConnectedTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, which is the view inflate created when the binding
    // came from inflate.
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. With no parent, LayoutInflater cannot resolve
   * the root's layout_* attributes, so this overload suits roots that get their layout params
   * elsewhere.
   */
  @NonNull
  public static FragmentTutorialSlideConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, supplies the layout params for the inflated root. Attaching is done by
   * hand afterwards instead of through LayoutInflater.
   */
  @NonNull
  public static FragmentTutorialSlideConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot. With true, LayoutInflater would return the parent
    // instead of the inflated layout, and bind needs the layout root itself to cast to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_tutorial_slide_connection, parent, false);
    // attachToParent must only be true when parent is non-null. Otherwise parent.addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so a layout missing a required view fails the same way
    // whether it is inflated or bound directly.
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout. The root is cast to ConstraintLayout only after
   * every required lookup succeeds, so a wrong root type surfaces as a ClassCastException, not as
   * a missing-ID error.
   */
  @NonNull
  public static FragmentTutorialSlideConnectionBinding bind(@NonNull View rootView) {
    // Optional views are looked up without a null check; the first missing required view
    // leaves the block and its ID is reported.
    int id;
    // break missingId jumps past the block to the error path, and id still holds the ID of the
    // last lookup. For example, if arc_border exists but bottom_navigation does not, id equals
    // R.id.bottom_navigation when the break runs, so the message names that view.
    missingId: {
      id = R.id.arc_border;
      // findChildViewById returns null when no view with the ID is found. That null is what the
      // following check turns into a break.
      Guideline arcBorder = ViewBindings.findChildViewById(rootView, id);
      if (arcBorder == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // id is reassigned even for lookups that are never checked. The error path still names only
      // required views, because a break follows only a required check and each one runs right
      // after its own id assignment.
      id = R.id.connection_bottom_layout_center_guideline;
      View connectionBottomLayoutCenterGuideline = ViewBindings.findChildViewById(rootView, id);

      id = R.id.guideline_v50;
      Guideline guidelineV50 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.ip_container_view;
      ConstraintLayout ipContainerView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.map_limit_divider;
      // Required, unlike the guidelines just before it. A layout variant that drops this guideline
      // cannot be bound.
      Guideline mapLimitDivider = ViewBindings.findChildViewById(rootView, id);
      if (mapLimitDivider == null) {
        break missingId;
      }

      id = R.id.tutorial_connection_bottom_layout_center_guideline;
      Guideline tutorialConnectionBottomLayoutCenterGuideline = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tutorial_connection_connect_button;
      MaterialButton tutorialConnectionConnectButton = ViewBindings.findChildViewById(rootView, id);
      if (tutorialConnectionConnectButton == null) {
        break missingId;
      }

      id = R.id.tutorial_connection_connected_animated_connector;
      ImageView tutorialConnectionConnectedAnimatedConnector = ViewBindings.findChildViewById(rootView, id);
      if (tutorialConnectionConnectedAnimatedConnector == null) {
        break missingId;
      }

      id = R.id.tutorial_connection_connected_group;
      Group tutorialConnectionConnectedGroup = ViewBindings.findChildViewById(rootView, id);
      if (tutorialConnectionConnectedGroup == null) {
        break missingId;
      }

      id = R.id.tutorial_connection_connected_textview;
      TextView tutorialConnectionConnectedTextview = ViewBindings.findChildViewById(rootView, id);
      if (tutorialConnectionConnectedTextview == null) {
        break missingId;
      }

      id = R.id.tutorial_connection_cover_view;
      View tutorialConnectionCoverView = ViewBindings.findChildViewById(rootView, id);
      if (tutorialConnectionCoverView == null) {
        break missingId;
      }

      id = R.id.tutorial_connection_data_vertical_barrier;
      // The barrier is stored even if absent, and bind does not stop. A barrier found here still
      // updates its position from the views it references.
      Barrier tutorialConnectionDataVerticalBarrier = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tutorial_connection_disconnect_button;
      MaterialButton tutorialConnectionDisconnectButton = ViewBindings.findChildViewById(rootView, id);
      if (tutorialConnectionDisconnectButton == null) {
        break missingId;
      }

      id = R.id.tutorial_connection_disconnected_animated_connector;
      ImageView tutorialConnectionDisconnectedAnimatedConnector = ViewBindings.findChildViewById(rootView, id);
      if (tutorialConnectionDisconnectedAnimatedConnector == null) {
        break missingId;
      }

      id = R.id.tutorial_connection_disconnected_group;
      Group tutorialConnectionDisconnectedGroup = ViewBindings.findChildViewById(rootView, id);
      if (tutorialConnectionDisconnectedGroup == null) {
        break missingId;
      }

      id = R.id.tutorial_connection_disconnected_textview;
      TextView tutorialConnectionDisconnectedTextview = ViewBindings.findChildViewById(rootView, id);
      if (tutorialConnectionDisconnectedTextview == null) {
        break missingId;
      }

      id = R.id.tutorial_connection_earth_view_gl;
      ParametricRenderGUIMapView tutorialConnectionEarthViewGl = ViewBindings.findChildViewById(rootView, id);
      if (tutorialConnectionEarthViewGl == null) {
        break missingId;
      }

      id = R.id.tutorial_connection_favorite_checkbox;
      MaterialCheckBox tutorialConnectionFavoriteCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (tutorialConnectionFavoriteCheckbox == null) {
        break missingId;
      }

      id = R.id.tutorial_connection_flag_image_view;
      SimpleDraweeView tutorialConnectionFlagImageView = ViewBindings.findChildViewById(rootView, id);
      if (tutorialConnectionFlagImageView == null) {
        break missingId;
      }

      id = R.id.tutorial_connection_ip_caption_text_view;
      TextView tutorialConnectionIpCaptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (tutorialConnectionIpCaptionTextView == null) {
        break missingId;
      }

      id = R.id.tutorial_connection_ip_text_view;
      TextView tutorialConnectionIpTextView = ViewBindings.findChildViewById(rootView, id);
      if (tutorialConnectionIpTextView == null) {
        break missingId;
      }

      id = R.id.tutorial_connection_location_status_text_view;
      TextView tutorialConnectionLocationStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (tutorialConnectionLocationStatusTextView == null) {
        break missingId;
      }

      id = R.id.tutorial_connection_map_arc_container;
      ArcStatusLayout tutorialConnectionMapArcContainer = ViewBindings.findChildViewById(rootView, id);
      if (tutorialConnectionMapArcContainer == null) {
        break missingId;
      }

      id = R.id.tutorial_connection_status_text_view;
      TextView tutorialConnectionStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (tutorialConnectionStatusTextView == null) {
        break missingId;
      }

      id = R.id.tutorial_connection_time_connected_caption_text_view;
      TextView tutorialConnectionTimeConnectedCaptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (tutorialConnectionTimeConnectedCaptionTextView == null) {
        break missingId;
      }

      id = R.id.tutorial_connection_time_connected_text_view;
      TimeAutoCounterView tutorialConnectionTimeConnectedTextView = ViewBindings.findChildViewById(rootView, id);
      if (tutorialConnectionTimeConnectedTextView == null) {
        break missingId;
      }

      // Reached only when every required lookup returned a view. The cast assumes the layout root
      // is a ConstraintLayout.
      return new FragmentTutorialSlideConnectionBinding((ConstraintLayout) rootView, arcBorder,
          bottomNavigation, connectionBottomLayoutCenterGuideline, guidelineV50, ipContainerView,
          mapLimitDivider, tutorialConnectionBottomLayoutCenterGuideline,
          tutorialConnectionConnectButton, tutorialConnectionConnectedAnimatedConnector,
          tutorialConnectionConnectedGroup, tutorialConnectionConnectedTextview,
          tutorialConnectionCoverView, tutorialConnectionDataVerticalBarrier,
          tutorialConnectionDisconnectButton, tutorialConnectionDisconnectedAnimatedConnector,
          tutorialConnectionDisconnectedGroup, tutorialConnectionDisconnectedTextview,
          tutorialConnectionEarthViewGl, tutorialConnectionFavoriteCheckbox,
          tutorialConnectionFlagImageView, tutorialConnectionIpCaptionTextView,
          tutorialConnectionIpTextView, tutorialConnectionLocationStatusTextView,
          tutorialConnectionMapArcContainer, tutorialConnectionStatusTextView,
          tutorialConnectionTimeConnectedCaptionTextView, tutorialConnectionTimeConnectedTextView);
    }
    // getResourceName yields a name of the form package:type/entry. This makes the message
    // readable without mapping the numeric ID by hand.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of a custom type, so callers of inflate or bind see
    // the same exception for any missing required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
