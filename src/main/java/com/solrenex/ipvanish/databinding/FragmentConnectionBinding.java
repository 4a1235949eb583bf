/*
 * Wraps the view tree inflated from R.layout.fragment_connection and exposes its child views as
 * typed final fields, so callers don't need to look views up by id. Both inflate overloads inflate
 * the layout and then pass the root to bind. bind looks up each id beneath the root and constructs
 * the instance only after every required view has been found. Fields marked @Nullable may be
 * absent from the inflated layout and are then stored as null. Fields marked @NonNull are
 * guaranteed present, because bind throws before construction when any of them is missing.
 */
package com.solrenex.ipvanish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.solrenex.ipvanish.R;
import com.solrenex.ipvanish.presentation.widget.TimeAutoCounterView;
import com.solrenex.ipvanish.presentation.widget.arc.ArcStatusLayout;
import com.vallazo.ipvanishmapcomponent.presentation.features.graphics.ParametricRenderGUIMapView;

public final class FragmentConnectionBinding implements ViewBinding {
  /**
   * The root is typed as plain View, so getRoot gives callers no layout-specific methods; whatever
   * view was handed to bind is kept here unchanged.
   */
  @NonNull
  private final View rootView;

  /**
   * Required: bind throws the missing-view exception if no view with R.id.arc_border is found
   * beneath the root, so this field is never null.
   */
  @NonNull
  public final Guideline arcBorder;

  @NonNull
  public final View connectionBottomLayoutCenterGuideline;

  @Nullable
  public final MaterialButton connectionConnectButton;

  @Nullable
  public final MaterialButton connectionConnectedButton;

  @Nullable
  public final Barrier connectionDataVerticalBarrier;

  @Nullable
  public final MaterialButton connectionDisconnectButton;

  @Nullable
  public final MaterialButton connectionDisconnectedButton;

  @NonNull
  public final ParametricRenderGUIMapView connectionEarthViewGl;

  @Nullable
  public final MaterialCheckBox connectionFavoriteCheckbox;

  @NonNull
  public final SimpleDraweeView connectionFlagImageView;

  @NonNull
  public final TextView connectionIpCaptionTextView;

  @NonNull
  public final TextView connectionIpTextView;

  @Nullable
  public final MaterialButton connectionLocationButton;

  @NonNull
  public final TextView connectionLocationStatusTextView;

  @NonNull
  public final ArcStatusLayout connectionMapArcContainer;

  @Nullable
  public final MaterialButton connectionSettingsButton;

  @Nullable
  public final LinearLayout connectionStatusContainer;

  @Nullable
  public final ImageView connectionStatusImageView;

  @NonNull
  public final TextView connectionStatusTextView;

  @NonNull
  public final TextView connectionTimeConnectedCaptionTextView;

  @NonNull
  public final TimeAutoCounterView connectionTimeConnectedTextView;

  /**
   * Optional guideline: stays null whenever the inflated layout does not contain
   * R.id.guideline_v50.
   */
  @Nullable
  public final Guideline guidelineV50;

  @Nullable
  public final Guideline halfScreenGuideline;

  @Nullable
  public final ConstraintLayout ipContainerView;

  @NonNull
  public final Guideline mapLimitDivider;

  /**
   * Private so that instances come only from bind, which has already rejected a missing required
   * view; the constructor itself only stores the references and checks nothing.
   */
  private FragmentConnectionBinding(@NonNull View rootView, @NonNull Guideline arcBorder,
      @NonNull View connectionBottomLayoutCenterGuideline,
      @Nullable MaterialButton connectionConnectButton,
      @Nullable MaterialButton connectionConnectedButton,
      @Nullable Barrier connectionDataVerticalBarrier,
      @Nullable MaterialButton connectionDisconnectButton,
      @Nullable MaterialButton connectionDisconnectedButton,
      @NonNull ParametricRenderGUIMapView connectionEarthViewGl,
      @Nullable MaterialCheckBox connectionFavoriteCheckbox,
      @NonNull SimpleDraweeView connectionFlagImageView,
      @NonNull TextView connectionIpCaptionTextView, @NonNull TextView connectionIpTextView,
      @Nullable MaterialButton connectionLocationButton,
      @NonNull TextView connectionLocationStatusTextView,
      @NonNull ArcStatusLayout connectionMapArcContainer,
      @Nullable MaterialButton connectionSettingsButton,
      @Nullable LinearLayout connectionStatusContainer,
      @Nullable ImageView connectionStatusImageView, @NonNull TextView connectionStatusTextView,
      @NonNull TextView connectionTimeConnectedCaptionTextView,
      @NonNull TimeAutoCounterView connectionTimeConnectedTextView,
      @Nullable Guideline guidelineV50, @Nullable Guideline halfScreenGuideline,
      @Nullable ConstraintLayout ipContainerView, @NonNull Guideline mapLimitDivider) {
    this.rootView = rootView;
    this.arcBorder = arcBorder;
    this.connectionBottomLayoutCenterGuideline = connectionBottomLayoutCenterGuideline;
    this.connectionConnectButton = connectionConnectButton;
    this.connectionConnectedButton = connectionConnectedButton;
    this.connectionDataVerticalBarrier = connectionDataVerticalBarrier;
    this.connectionDisconnectButton = connectionDisconnectButton;
    this.connectionDisconnectedButton = connectionDisconnectedButton;
    this.connectionEarthViewGl = connectionEarthViewGl;
    this.connectionFavoriteCheckbox = connectionFavoriteCheckbox;
    this.connectionFlagImageView = connectionFlagImageView;
    this.connectionIpCaptionTextView = connectionIpCaptionTextView;
    this.connectionIpTextView = connectionIpTextView;
    this.connectionLocationButton = connectionLocationButton;
    this.connectionLocationStatusTextView = connectionLocationStatusTextView;
    this.connectionMapArcContainer = connectionMapArcContainer;
    this.connectionSettingsButton = connectionSettingsButton;
    this.connectionStatusContainer = connectionStatusContainer;
    this.connectionStatusImageView = connectionStatusImageView;
    this.connectionStatusTextView = connectionStatusTextView;
    this.connectionTimeConnectedCaptionTextView = connectionTimeConnectedCaptionTextView;
    this.connectionTimeConnectedTextView = connectionTimeConnectedTextView;
    this.guidelineV50 = guidelineV50;
    this.halfScreenGuideline = halfScreenGuideline;
    this.ipContainerView = ipContainerView;
    this.mapLimitDivider = mapLimitDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the exact view bind received, which is also the view inflate added to the parent
    // when attachToParent was true.
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_* attributes on the layout's root element have no
   * parent to resolve against, and the result is not attached anywhere.
   */
  @NonNull
  public static FragmentConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used only to build layout params for the root; the view joins the parent
   * only when attachToParent is true.
   */
  @NonNull
  public static FragmentConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because LayoutInflater would otherwise return the
    // parent instead of the new root; attaching is done by hand below so that bind receives the
    // inflated root.
    View root = inflater.inflate(R.layout.fragment_connection, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds every view by id beneath rootView and builds the binding; throws NullPointerException
   * naming the first required id that is missing, checked in field order.
   */
  @NonNull
  public static FragmentConnectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed required lookup breaks out of this block with id still holding the id that was
    // not found, and the code after the block reports it. Id must therefore be assigned before
    // each lookup.
    missingId: {
      id = R.id.arc_border;
      Guideline arcBorder = ViewBindings.findChildViewById(rootView, id);
      if (arcBorder == null) {
        break missingId;
      }

      id = R.id.connection_bottom_layout_center_guideline;
      View connectionBottomLayoutCenterGuideline = ViewBindings.findChildViewById(rootView, id);
      if (connectionBottomLayoutCenterGuideline == null) {
        break missingId;
      }

      // Optional views get no null check: a missing one simply becomes a null field. A view of
      // another class under this id fails at the assignment with a ClassCastException rather than
      // the missing-view error.
      id = R.id.connection_connect_button;
      MaterialButton connectionConnectButton = ViewBindings.findChildViewById(rootView, id);

      id = R.id.connection_connected_button;
      MaterialButton connectionConnectedButton = ViewBindings.findChildViewById(rootView, id);

      id = R.id.connection_data_vertical_barrier;
      Barrier connectionDataVerticalBarrier = ViewBindings.findChildViewById(rootView, id);

      id = R.id.connection_disconnect_button;
      MaterialButton connectionDisconnectButton = ViewBindings.findChildViewById(rootView, id);

      id = R.id.connection_disconnected_button;
      MaterialButton connectionDisconnectedButton = ViewBindings.findChildViewById(rootView, id);

      id = R.id.connection_earth_view_gl;
      ParametricRenderGUIMapView connectionEarthViewGl = ViewBindings.findChildViewById(rootView, id);
      if (connectionEarthViewGl == null) {
        break missingId;
      }

      id = R.id.connection_favorite_checkbox;
      MaterialCheckBox connectionFavoriteCheckbox = ViewBindings.findChildViewById(rootView, id);

      id = R.id.connection_flag_image_view;
      SimpleDraweeView connectionFlagImageView = ViewBindings.findChildViewById(rootView, id);
      if (connectionFlagImageView == null) {
        break missingId;
      }

      id = R.id.connection_ip_caption_text_view;
      TextView connectionIpCaptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (connectionIpCaptionTextView == null) {
        break missingId;
      }

      id = R.id.connection_ip_text_view;
      TextView connectionIpTextView = ViewBindings.findChildViewById(rootView, id);
      if (connectionIpTextView == null) {
        break missingId;
      }

      id = R.id.connection_location_button;
      MaterialButton connectionLocationButton = ViewBindings.findChildViewById(rootView, id);

      id = R.id.connection_location_status_text_view;
      TextView connectionLocationStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (connectionLocationStatusTextView == null) {
        break missingId;
      }

      id = R.id.connection_map_arc_container;
      ArcStatusLayout connectionMapArcContainer = ViewBindings.findChildViewById(rootView, id);
      if (connectionMapArcContainer == null) {
        break missingId;
      }

      id = R.id.connection_settings_button;
      MaterialButton connectionSettingsButton = ViewBindings.findChildViewById(rootView, id);

      id = R.id.connection_status_container;
      LinearLayout connectionStatusContainer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.connection_status_image_view;
      ImageView connectionStatusImageView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.connection_status_text_view;
      TextView connectionStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (connectionStatusTextView == null) {
        break missingId;
      }

      id = R.id.connection_time_connected_caption_text_view;
      TextView connectionTimeConnectedCaptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (connectionTimeConnectedCaptionTextView == null) {
        break missingId;
      }

      id = R.id.connection_time_connected_text_view;
      TimeAutoCounterView connectionTimeConnectedTextView = ViewBindings.findChildViewById(rootView, id);
      if (connectionTimeConnectedTextView == null) {
        break missingId;
      }

      id = R.id.guideline_v50;
      Guideline guidelineV50 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.halfScreenGuideline;
      Guideline halfScreenGuideline = ViewBindings.findChildViewById(rootView, id);

      id = R.id.ip_container_view;
      ConstraintLayout ipContainerView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.map_limit_divider;
      Guideline mapLimitDivider = ViewBindings.findChildViewById(rootView, id);
      if (mapLimitDivider == null) {
        break missingId;
      }

      // Reached only when every required lookup returned non-null, so all @NonNull fields are
      // filled here.
      return new FragmentConnectionBinding(rootView, arcBorder,
          connectionBottomLayoutCenterGuideline, connectionConnectButton, connectionConnectedButton,
          connectionDataVerticalBarrier, connectionDisconnectButton, connectionDisconnectedButton,
          connectionEarthViewGl, connectionFavoriteCheckbox, connectionFlagImageView,
          connectionIpCaptionTextView, connectionIpTextView, connectionLocationButton,
          connectionLocationStatusTextView, connectionMapArcContainer, connectionSettingsButton,
          connectionStatusContainer, connectionStatusImageView, connectionStatusTextView,
          connectionTimeConnectedCaptionTextView, connectionTimeConnectedTextView, guidelineV50,
          halfScreenGuideline, ipContainerView, mapLimitDivider);
    }
    // For example, if connection_flag_image_view is absent, the break happens with id set to
    // R.id.connection_flag_image_view. The message then ends with the full resource name, which
    // ends in id/connection_flag_image_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so callers that want to recover from a layout mismatch
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
