/*
 * Holds typed references to eleven views of the fragment_add_split_tunneling_domain layout, rooted
 * in a ConstraintLayout. They include two TextInputLayouts with their TextInputEditTexts, an app
 * bar with a toolbar, an image view and several TextViews. The inflate overloads build the tree
 * and pass its root to bind. bind resolves each view by id in a fixed order and hands them to the
 * private constructor. A missing view stops bind with a NullPointerException naming that id, so
 * callers never receive a partly filled binding.
 */
package com.solrenex.ipvanish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solrenex.ipvanish.R;

public final class FragmentAddSplitTunnelingDomainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView addDomainBack;

  @NonNull
  public final TextView addDomainErrorTextView;

  /**
   * Each edit text and its TextInputLayout are separate fields, looked up by their own ids, so
   * each must carry its own id in the layout.
   */
  @NonNull
  public final TextInputEditText domainAliasEditText;

  @NonNull
  public final TextInputLayout domainAliasTextInputLayout;

  @NonNull
  public final AppBarLayout domainCreationAppBarLayout;

  @NonNull
  public final TextInputEditText domainEditText;

  @NonNull
  public final TextInputLayout domainTextInputLayout;

  @NonNull
  public final TextView splitTunnelingAddDomain;

  @NonNull
  public final MaterialToolbar splitTunnelingAddDomainToolbar;

  @NonNull
  public final TextView splitTunnelingCancel;

  @NonNull
  public final TextView splitTunnelingDomainCreationScreenDescription;

  /**
   * Only bind calls this, after every lookup has succeeded, so all fields stay non-null for the
   * life of the binding.
   */
  private FragmentAddSplitTunnelingDomainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addDomainBack, @NonNull TextView addDomainErrorTextView,
      @NonNull TextInputEditText domainAliasEditText,
      @NonNull TextInputLayout domainAliasTextInputLayout,
      @NonNull AppBarLayout domainCreationAppBarLayout,
      @NonNull TextInputEditText domainEditText, @NonNull TextInputLayout domainTextInputLayout,
      @NonNull TextView splitTunnelingAddDomain,
      @NonNull MaterialToolbar splitTunnelingAddDomainToolbar,
      @NonNull TextView splitTunnelingCancel,
      @NonNull TextView splitTunnelingDomainCreationScreenDescription) {
    this.rootView = rootView;
    this.addDomainBack = addDomainBack;
    this.addDomainErrorTextView = addDomainErrorTextView;
    this.domainAliasEditText = domainAliasEditText;
    this.domainAliasTextInputLayout = domainAliasTextInputLayout;
    this.domainCreationAppBarLayout = domainCreationAppBarLayout;
    this.domainEditText = domainEditText;
    this.domainTextInputLayout = domainTextInputLayout;
    this.splitTunnelingAddDomain = splitTunnelingAddDomain;
    this.splitTunnelingAddDomainToolbar = splitTunnelingAddDomainToolbar;
    this.splitTunnelingCancel = splitTunnelingCancel;
    this.splitTunnelingDomainCreationScreenDescription = splitTunnelingDomainCreationScreenDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes get no container params at inflation
   * time.
   */
  @NonNull
  public static FragmentAddSplitTunnelingDomainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddSplitTunnelingDomainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the returned view is the layout root. With attachToParent
    // true, a null parent makes parent.addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_add_split_tunneling_domain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout. The cast happens only in the return, after all eleven ids
   * have been found.
   */
  @NonNull
  public static FragmentAddSplitTunnelingDomainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups follow the field order, and the first absent view in that order is the one
      // reported. For example, with both the back image and the error text missing, the message
      // names add_domain_back.
      id = R.id.add_domain_back;
      AppCompatImageView addDomainBack = ViewBindings.findChildViewById(rootView, id);
      if (addDomainBack == null) {
        break missingId;
      }

      id = R.id.add_domain_error_text_view;
      TextView addDomainErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (addDomainErrorTextView == null) {
        break missingId;
      }

      id = R.id.domain_alias_edit_text;
      TextInputEditText domainAliasEditText = ViewBindings.findChildViewById(rootView, id);
      if (domainAliasEditText == null) {
        break missingId;
      }

      id = R.id.domain_alias_text_input_layout;
      TextInputLayout domainAliasTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (domainAliasTextInputLayout == null) {
        break missingId;
      }

      id = R.id.domain_creation_app_bar_layout;
      AppBarLayout domainCreationAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (domainCreationAppBarLayout == null) {
        break missingId;
      }

      // domainEditText is found independently of domainTextInputLayout, so nothing here checks
      // that one sits inside the other.
      id = R.id.domain_edit_text;
      TextInputEditText domainEditText = ViewBindings.findChildViewById(rootView, id);
      if (domainEditText == null) {
        break missingId;
      }

      id = R.id.domain_text_input_layout;
      TextInputLayout domainTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (domainTextInputLayout == null) {
        break missingId;
      }

      id = R.id.split_tunneling_add_domain;
      TextView splitTunnelingAddDomain = ViewBindings.findChildViewById(rootView, id);
      if (splitTunnelingAddDomain == null) {
        break missingId;
      }

      id = R.id.split_tunneling_add_domain_toolbar;
      MaterialToolbar splitTunnelingAddDomainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (splitTunnelingAddDomainToolbar == null) {
        break missingId;
      }

      id = R.id.split_tunneling_cancel;
      TextView splitTunnelingCancel = ViewBindings.findChildViewById(rootView, id);
      if (splitTunnelingCancel == null) {
        break missingId;
      }

      id = R.id.split_tunneling_domain_creation_screen_description;
      TextView splitTunnelingDomainCreationScreenDescription = ViewBindings.findChildViewById(rootView, id);
      if (splitTunnelingDomainCreationScreenDescription == null) {
        break missingId;
      }

      // Several adjacent arguments share a type, such as TextView or TextInputEditText, so the
      // order must match the constructor exactly. The compiler cannot catch two swapped TextViews.
      return new FragmentAddSplitTunnelingDomainBinding((ConstraintLayout) rootView, addDomainBack,
          addDomainErrorTextView, domainAliasEditText, domainAliasTextInputLayout,
          domainCreationAppBarLayout, domainEditText, domainTextInputLayout, splitTunnelingAddDomain,
          splitTunnelingAddDomainToolbar, splitTunnelingCancel,
          splitTunnelingDomainCreationScreenDescription);
    }
    // Reached only by a break, with id naming the missing view. getResourceName throws
    // Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
