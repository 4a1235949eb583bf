/*
 * Holds typed references to the views of the zendesk_fragment_tv_issue_message layout: a continue
 * button, description and subtitle texts, a Material TextInputLayout dropdown and a message
 * EditText. The inflate overloads build the layout and pass its root to bind, which checks the
 * five ids in order and throws a NullPointerException naming the first one missing. The private
 * constructor runs only after all five lookups succeed, so no field of an instance is null.
 */
package com.vallazo.zendeskmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.vallazo.zendeskmodule.R;

public final class ZendeskFragmentTvIssueMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button zendeskSupportRequestContinueButton;

  @NonNull
  public final TextView zendeskSupportRequestDescription;

  /**
   * A TextInputLayout is the Material wrapper around a text field, so it is not the editable field
   * itself.
   */
  @NonNull
  public final TextInputLayout zendeskSupportRequestIssueDropdown;

  @NonNull
  public final EditText zendeskSupportRequestMessageEditText;

  @NonNull
  public final TextView zendeskSupportRequestSubtitle;

  private ZendeskFragmentTvIssueMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button zendeskSupportRequestContinueButton,
      @NonNull TextView zendeskSupportRequestDescription,
      @NonNull TextInputLayout zendeskSupportRequestIssueDropdown,
      @NonNull EditText zendeskSupportRequestMessageEditText,
      @NonNull TextView zendeskSupportRequestSubtitle) {
    this.rootView = rootView;
    this.zendeskSupportRequestContinueButton = zendeskSupportRequestContinueButton;
    this.zendeskSupportRequestDescription = zendeskSupportRequestDescription;
    this.zendeskSupportRequestIssueDropdown = zendeskSupportRequestIssueDropdown;
    this.zendeskSupportRequestMessageEditText = zendeskSupportRequestMessageEditText;
    this.zendeskSupportRequestSubtitle = zendeskSupportRequestSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZendeskFragmentTvIssueMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZendeskFragmentTvIssueMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the layout root. With attachToParent
    // true a non-null parent is required for the addView below.
    View root = inflater.inflate(R.layout.zendesk_fragment_tv_issue_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZendeskFragmentTvIssueMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup so the code after the block can name the view that was absent.
    missingId: {
      id = R.id.zendesk_support_request_continue_button;
      Button zendeskSupportRequestContinueButton = rootView.findViewById(id);
      if (zendeskSupportRequestContinueButton == null) {
        break missingId;
      }

      id = R.id.zendesk_support_request_description;
      TextView zendeskSupportRequestDescription = rootView.findViewById(id);
      if (zendeskSupportRequestDescription == null) {
        break missingId;
      }

      id = R.id.zendesk_support_request_issue_dropdown;
      TextInputLayout zendeskSupportRequestIssueDropdown = rootView.findViewById(id);
      if (zendeskSupportRequestIssueDropdown == null) {
        break missingId;
      }

      id = R.id.zendesk_support_request_message_edit_text;
      EditText zendeskSupportRequestMessageEditText = rootView.findViewById(id);
      if (zendeskSupportRequestMessageEditText == null) {
        break missingId;
      }

      id = R.id.zendesk_support_request_subtitle;
      TextView zendeskSupportRequestSubtitle = rootView.findViewById(id);
      if (zendeskSupportRequestSubtitle == null) {
        break missingId;
      }

      // The root cast happens only after the five lookups pass. A non-ConstraintLayout root throws
      // ClassCastException rather than the missing-view error.
      return new ZendeskFragmentTvIssueMessageBinding((ConstraintLayout) rootView,
          zendeskSupportRequestContinueButton, zendeskSupportRequestDescription,
          zendeskSupportRequestIssueDropdown, zendeskSupportRequestMessageEditText,
          zendeskSupportRequestSubtitle);
    }
    // For example, a missing continue button yields "Missing required view with ID:
    // <package>:id/zendesk_support_request_continue_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
