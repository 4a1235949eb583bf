/*
 * Binds the contact-support layout to typed view fields. The inflate overloads create the view
 * tree from R.layout.zendesk_activity_contact_support_mobile and pass its root to bind. bind looks
 * up twelve child views by id and hands them, with the root, to the private constructor. Callers
 * then read the message field, issue dropdown, logs field, diagnostic checkbox and the other views
 * straight from the final public fields. bind either returns a binding with every field set or
 * throws, naming the first id it could not find.
 */
package com.vallazo.zendeskmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.vallazo.zendeskmodule.R;

public final class ZendeskActivityContactSupportMobileBinding implements ViewBinding {
  /**
   * Returned through getRoot; bind casts the passed view to ConstraintLayout, so a layout whose
   * root has another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar toolbarContactSupportMobile;

  @NonNull
  public final AppBarLayout zendeskAppbarlayout;

  @NonNull
  public final TextView zendeskHeaderText;

  @NonNull
  public final ScrollView zendeskScrollview;

  @NonNull
  public final ContentLoadingProgressBar zendeskSupportProgressBar;

  @NonNull
  public final CheckBox zendeskSupportRequestIncludeDiagnostic;

  @NonNull
  public final AutoCompleteTextView zendeskSupportRequestIssueDropdown;

  @NonNull
  public final TextInputLayout zendeskSupportRequestIssueDropdownLayout;

  @NonNull
  public final TextInputEditText zendeskSupportRequestLogs;

  @NonNull
  public final TextInputLayout zendeskSupportRequestLogsLayout;

  @NonNull
  public final TextInputEditText zendeskSupportRequestMessageEditText;

  @NonNull
  public final TextInputLayout zendeskSupportRequestMessageEditTextLayout;

  /**
   * Private, so an instance can only come from bind, which has already checked every argument
   * against null.
   */
  private ZendeskActivityContactSupportMobileBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar toolbarContactSupportMobile, @NonNull AppBarLayout zendeskAppbarlayout,
      @NonNull TextView zendeskHeaderText, @NonNull ScrollView zendeskScrollview,
      @NonNull ContentLoadingProgressBar zendeskSupportProgressBar,
      @NonNull CheckBox zendeskSupportRequestIncludeDiagnostic,
      @NonNull AutoCompleteTextView zendeskSupportRequestIssueDropdown,
      @NonNull TextInputLayout zendeskSupportRequestIssueDropdownLayout,
      @NonNull TextInputEditText zendeskSupportRequestLogs,
      @NonNull TextInputLayout zendeskSupportRequestLogsLayout,
      @NonNull TextInputEditText zendeskSupportRequestMessageEditText,
      @NonNull TextInputLayout zendeskSupportRequestMessageEditTextLayout) {
    this.rootView = rootView;
    this.toolbarContactSupportMobile = toolbarContactSupportMobile;
    this.zendeskAppbarlayout = zendeskAppbarlayout;
    this.zendeskHeaderText = zendeskHeaderText;
    this.zendeskScrollview = zendeskScrollview;
    this.zendeskSupportProgressBar = zendeskSupportProgressBar;
    this.zendeskSupportRequestIncludeDiagnostic = zendeskSupportRequestIncludeDiagnostic;
    this.zendeskSupportRequestIssueDropdown = zendeskSupportRequestIssueDropdown;
    this.zendeskSupportRequestIssueDropdownLayout = zendeskSupportRequestIssueDropdownLayout;
    this.zendeskSupportRequestLogs = zendeskSupportRequestLogs;
    this.zendeskSupportRequestLogsLayout = zendeskSupportRequestLogsLayout;
    this.zendeskSupportRequestMessageEditText = zendeskSupportRequestMessageEditText;
    this.zendeskSupportRequestMessageEditTextLayout = zendeskSupportRequestMessageEditTextLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): with no parent, the root's layout params from the
   * layout file are not resolved against any container, and the view is attached nowhere.
   */
  @NonNull
  public static ZendeskActivityContactSupportMobileBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZendeskActivityContactSupportMobileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater returns the parent
    // instead of the new view when it attaches. bind needs the new view itself. parent is still
    // passed so the root's layout params are built for it; when attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.zendesk_activity_contact_support_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound after it is added, so the same lookups run whether or not it sits in a
    // parent.
    return bind(root);
  }

  @NonNull
  public static ZendeskActivityContactSupportMobileBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // Each null check breaks out of this labeled block to the throw below; reaching the return
    // means all twelve lookups succeeded. Lookups run in field order, so if the toolbar and the
    // header text are both absent, only the toolbar's id is reported.
    missingId: {
      id = R.id.toolbar_contact_support_mobile;
      // findViewById searches rootView and all of its descendants, so each view may sit at any
      // depth in the layout.
      MaterialToolbar toolbarContactSupportMobile = rootView.findViewById(id);
      if (toolbarContactSupportMobile == null) {
        break missingId;
      }

      id = R.id.zendesk_appbarlayout;
      AppBarLayout zendeskAppbarlayout = rootView.findViewById(id);
      if (zendeskAppbarlayout == null) {
        break missingId;
      }

      id = R.id.zendesk_header_text;
      TextView zendeskHeaderText = rootView.findViewById(id);
      if (zendeskHeaderText == null) {
        break missingId;
      }

      id = R.id.zendesk_scrollview;
      ScrollView zendeskScrollview = rootView.findViewById(id);
      if (zendeskScrollview == null) {
        break missingId;
      }

      id = R.id.zendesk_support_progress_bar;
      ContentLoadingProgressBar zendeskSupportProgressBar = rootView.findViewById(id);
      if (zendeskSupportProgressBar == null) {
        break missingId;
      }

      id = R.id.zendesk_support_request_include_diagnostic;
      CheckBox zendeskSupportRequestIncludeDiagnostic = rootView.findViewById(id);
      if (zendeskSupportRequestIncludeDiagnostic == null) {
        break missingId;
      }

      id = R.id.zendesk_support_request_issue_dropdown;
      AutoCompleteTextView zendeskSupportRequestIssueDropdown = rootView.findViewById(id);
      if (zendeskSupportRequestIssueDropdown == null) {
        break missingId;
      }

      id = R.id.zendesk_support_request_issue_dropdown_layout;
      TextInputLayout zendeskSupportRequestIssueDropdownLayout = rootView.findViewById(id);
      if (zendeskSupportRequestIssueDropdownLayout == null) {
        break missingId;
      }

      id = R.id.zendesk_support_request_logs;
      TextInputEditText zendeskSupportRequestLogs = rootView.findViewById(id);
      if (zendeskSupportRequestLogs == null) {
        break missingId;
      }

      id = R.id.zendesk_support_request_logs_layout;
      TextInputLayout zendeskSupportRequestLogsLayout = rootView.findViewById(id);
      if (zendeskSupportRequestLogsLayout == null) {
        break missingId;
      }

      id = R.id.zendesk_support_request_message_edit_text;
      TextInputEditText zendeskSupportRequestMessageEditText = rootView.findViewById(id);
      if (zendeskSupportRequestMessageEditText == null) {
        break missingId;
      }

      id = R.id.zendesk_support_request_message_edit_text_layout;
      TextInputLayout zendeskSupportRequestMessageEditTextLayout = rootView.findViewById(id);
      if (zendeskSupportRequestMessageEditTextLayout == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a ConstraintLayout, the type that getRoot
      // declares.
      return new ZendeskActivityContactSupportMobileBinding((ConstraintLayout) rootView,
          toolbarContactSupportMobile, zendeskAppbarlayout, zendeskHeaderText, zendeskScrollview,
          zendeskSupportProgressBar, zendeskSupportRequestIncludeDiagnostic,
          zendeskSupportRequestIssueDropdown, zendeskSupportRequestIssueDropdownLayout,
          zendeskSupportRequestLogs, zendeskSupportRequestLogsLayout,
          zendeskSupportRequestMessageEditText, zendeskSupportRequestMessageEditTextLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the id as written in the layout rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
