/*
 * Holds typed references to the login screen's views. inflate loads the activity_login layout and
 * hands its root to bind, which looks up each required child by ID and builds the binding only
 * when all ten are found. A missing view makes bind throw a NullPointerException naming the
 * resource that failed, so the layout and these fields must change together. The fields are final
 * and set once, so a binding stays tied to the view tree it was built from.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solrenex.ipvanish.R;
import com.solrenex.ipvanish.presentation.widget.ContentProgressLoadingView;

/**
 * bind casts the root to FrameLayout, so the layout's root element must be a FrameLayout.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot; every public field is a view found beneath it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final MaterialButton loginForgotPasswordButton;

  @NonNull
  public final TextView loginFormErrorTextView;

  @NonNull
  public final ContentProgressLoadingView loginLoadingView;

  @NonNull
  public final TextView loginNewUserTextView;

  @NonNull
  public final TextInputEditText loginPasswordEditText;

  @NonNull
  public final TextInputLayout loginPasswordTextInputLayout;

  @NonNull
  public final MaterialButton loginSignUpButton;

  @NonNull
  public final TextInputEditText loginUsernameEditText;

  @NonNull
  public final TextInputLayout loginUsernameTextInputLayout;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private ActivityLoginBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton loginButton,
      @NonNull MaterialButton loginForgotPasswordButton,
      @NonNull TextView loginFormErrorTextView,
      @NonNull ContentProgressLoadingView loginLoadingView,
      @NonNull TextView loginNewUserTextView,
      @NonNull TextInputEditText loginPasswordEditText,
      @NonNull TextInputLayout loginPasswordTextInputLayout,
      @NonNull MaterialButton loginSignUpButton,
      @NonNull TextInputEditText loginUsernameEditText,
      @NonNull TextInputLayout loginUsernameTextInputLayout) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.loginForgotPasswordButton = loginForgotPasswordButton;
    this.loginFormErrorTextView = loginFormErrorTextView;
    this.loginLoadingView = loginLoadingView;
    this.loginNewUserTextView = loginNewUserTextView;
    this.loginPasswordEditText = loginPasswordEditText;
    this.loginPasswordTextInputLayout = loginPasswordTextInputLayout;
    this.loginSignUpButton = loginSignUpButton;
    this.loginUsernameEditText = loginUsernameEditText;
    this.loginUsernameTextInputLayout = loginUsernameTextInputLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout params, but it makes inflate return
    // the inflated root that bind needs; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    // Any failed lookup breaks out of this labeled block to the error below, which skips the
    // constructor.
    missingId: {
      // Lookups run in a fixed order and stop at the first absent view. For example, if only the
      // sign up button were missing, id would be login_sign_up_button when the block exits.
      id = R.id.login_button;
      MaterialButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_forgot_password_button;
      MaterialButton loginForgotPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (loginForgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.login_form_error_text_view;
      TextView loginFormErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (loginFormErrorTextView == null) {
        break missingId;
      }

      id = R.id.login_loading_view;
      ContentProgressLoadingView loginLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (loginLoadingView == null) {
        break missingId;
      }

      id = R.id.login_new_user_text_view;
      TextView loginNewUserTextView = ViewBindings.findChildViewById(rootView, id);
      if (loginNewUserTextView == null) {
        break missingId;
      }

      id = R.id.login_password_edit_text;
      TextInputEditText loginPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordEditText == null) {
        break missingId;
      }

      id = R.id.login_password_text_input_layout;
      TextInputLayout loginPasswordTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordTextInputLayout == null) {
        break missingId;
      }

      id = R.id.login_sign_up_button;
      MaterialButton loginSignUpButton = ViewBindings.findChildViewById(rootView, id);
      if (loginSignUpButton == null) {
        break missingId;
      }

      id = R.id.login_username_edit_text;
      TextInputEditText loginUsernameEditText = ViewBindings.findChildViewById(rootView, id);
      if (loginUsernameEditText == null) {
        break missingId;
      }

      id = R.id.login_username_text_input_layout;
      TextInputLayout loginUsernameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginUsernameTextInputLayout == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the FrameLayout cast throws
      // ClassCastException if the layout root is another type.
      return new ActivityLoginBinding((FrameLayout) rootView, loginButton, loginForgotPasswordButton, loginFormErrorTextView, loginLoadingView, loginNewUserTextView, loginPasswordEditText, loginPasswordTextInputLayout, loginSignUpButton, loginUsernameEditText, loginUsernameTextInputLayout);
    }
    // Turns the numeric ID into its full resource name, ending in id/ and the view's ID name, for
    // a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
