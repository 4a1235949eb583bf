/*
 * Wraps the inflated sign-up layout and holds typed references to its form fields, buttons,
 * toolbar and loading view. The inflate overloads create the hierarchy and pass its root to bind,
 * which looks up every ID beneath that root. Only the confirm-password edit text and its input
 * layout may be missing; the other eleven lookups are required. A missing required view makes bind
 * throw a NullPointerException that names its resource. getRoot returns the FrameLayout that bind
 * was given.
 */
package com.solrenex.ipvanish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solrenex.ipvanish.R;
import com.solrenex.ipvanish.presentation.widget.ContentProgressLoadingView;

public final class ActivitySignUpBinding implements ViewBinding {
  /**
   * Private root of the hierarchy, exposed through getRoot; bind casts its argument to FrameLayout
   * to fill it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout signUpAppBarLayout;

  @NonNull
  public final MaterialButton signUpButton;

  /**
   * Assigned without a null check in bind, so code reading the confirm-password text must expect
   * null.
   */
  @Nullable
  public final TextInputEditText signUpConfirmPasswordEditText;

  /**
   * Paired with the edit text above; both confirm-password references can be null independently of
   * each other.
   */
  @Nullable
  public final TextInputLayout signUpConfirmPasswordTextInputLayout;

  @NonNull
  public final TextInputEditText signUpEmailEditText;

  @NonNull
  public final TextInputLayout signUpEmailTextInputLayout;

  @NonNull
  public final TextView signUpFormErrorTextView;

  @NonNull
  public final ContentProgressLoadingView signUpLoadingView;

  @NonNull
  public final TextInputEditText signUpPasswordEditText;

  @NonNull
  public final TextInputLayout signUpPasswordTextInputLayout;

  @NonNull
  public final TextView signUpTextView;

  @NonNull
  public final MaterialToolbar signUpToolbar;

  @NonNull
  public final TextView signUpTosTextView;

  private ActivitySignUpBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout signUpAppBarLayout, @NonNull MaterialButton signUpButton,
      @Nullable TextInputEditText signUpConfirmPasswordEditText,
      @Nullable TextInputLayout signUpConfirmPasswordTextInputLayout,
      @NonNull TextInputEditText signUpEmailEditText,
      @NonNull TextInputLayout signUpEmailTextInputLayout, @NonNull TextView signUpFormErrorTextView,
      @NonNull ContentProgressLoadingView signUpLoadingView,
      @NonNull TextInputEditText signUpPasswordEditText,
      @NonNull TextInputLayout signUpPasswordTextInputLayout, @NonNull TextView signUpTextView,
      @NonNull MaterialToolbar signUpToolbar, @NonNull TextView signUpTosTextView) {
    this.rootView = rootView;
    this.signUpAppBarLayout = signUpAppBarLayout;
    this.signUpButton = signUpButton;
    this.signUpConfirmPasswordEditText = signUpConfirmPasswordEditText;
    this.signUpConfirmPasswordTextInputLayout = signUpConfirmPasswordTextInputLayout;
    this.signUpEmailEditText = signUpEmailEditText;
    this.signUpEmailTextInputLayout = signUpEmailTextInputLayout;
    this.signUpFormErrorTextView = signUpFormErrorTextView;
    this.signUpLoadingView = signUpLoadingView;
    this.signUpPasswordEditText = signUpPasswordEditText;
    this.signUpPasswordTextInputLayout = signUpPasswordTextInputLayout;
    this.signUpTextView = signUpTextView;
    this.signUpToolbar = signUpToolbar;
    this.signUpTosTextView = signUpTosTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller is then responsible for placing the
    // root, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning parent, so bind receives the layout root,
    // which is the view the FrameLayout cast expects.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    // parent.addView runs only here, and it throws if attachToParent is true while parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Required lookups break out of this block on null, leaving id at the failed lookup's ID.
    // Lookups run in field order, so a layout missing both the button and the toolbar reports the
    // button.
    missingId: {
      id = R.id.sign_up_app_bar_layout;
      AppBarLayout signUpAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (signUpAppBarLayout == null) {
        break missingId;
      }

      id = R.id.sign_up_button;
      MaterialButton signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      id = R.id.sign_up_confirm_password_edit_text;
      // These two confirm-password lookups are the only ones not followed by a check; a null
      // result is passed on to the constructor.
      TextInputEditText signUpConfirmPasswordEditText = ViewBindings.findChildViewById(rootView, id);

      id = R.id.sign_up_confirm_password_text_input_layout;
      TextInputLayout signUpConfirmPasswordTextInputLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.sign_up_email_edit_text;
      TextInputEditText signUpEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (signUpEmailEditText == null) {
        break missingId;
      }

      id = R.id.sign_up_email_text_input_layout;
      TextInputLayout signUpEmailTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (signUpEmailTextInputLayout == null) {
        break missingId;
      }

      id = R.id.sign_up_form_error_text_view;
      TextView signUpFormErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (signUpFormErrorTextView == null) {
        break missingId;
      }

      id = R.id.sign_up_loading_view;
      ContentProgressLoadingView signUpLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (signUpLoadingView == null) {
        break missingId;
      }

      id = R.id.sign_up_password_edit_text;
      TextInputEditText signUpPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (signUpPasswordEditText == null) {
        break missingId;
      }

      id = R.id.sign_up_password_text_input_layout;
      TextInputLayout signUpPasswordTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (signUpPasswordTextInputLayout == null) {
        break missingId;
      }

      id = R.id.sign_up_text_view;
      TextView signUpTextView = ViewBindings.findChildViewById(rootView, id);
      if (signUpTextView == null) {
        break missingId;
      }

      id = R.id.sign_up_toolbar;
      MaterialToolbar signUpToolbar = ViewBindings.findChildViewById(rootView, id);
      if (signUpToolbar == null) {
        break missingId;
      }

      id = R.id.sign_up_tos_text_view;
      TextView signUpTosTextView = ViewBindings.findChildViewById(rootView, id);
      if (signUpTosTextView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout causes a ClassCastException here, after all lookups have
      // passed.
      return new ActivitySignUpBinding((FrameLayout) rootView, signUpAppBarLayout, signUpButton,
          signUpConfirmPasswordEditText, signUpConfirmPasswordTextInputLayout, signUpEmailEditText,
          signUpEmailTextInputLayout, signUpFormErrorTextView, signUpLoadingView,
          signUpPasswordEditText, signUpPasswordTextInputLayout, signUpTextView, signUpToolbar,
          signUpTosTextView);
    }
    // Runs only after a break. It resolves the numeric id to its resource name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
