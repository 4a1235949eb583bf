/*
 * Wraps the select-issue screen layout. inflate builds the view tree from the layout resource and
 * hands it to bind. bind finds the continue button, description text, issue dropdown and subtitle
 * by id and stores them, with the root, in final fields. Callers either inflate through this class
 * or bind a view that is already inflated. Either way every stored child is non-null once an
 * instance exists, because bind throws instead of returning a partial object.
 */
package com.vallazo.zendeskmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallazo.zendeskmodule.R;

public final class ZendeskFragmentTvSelectIssueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each child view is looked up once in bind and kept for the life of this object, so later
   * access needs no search of the view tree.
   */
  @NonNull
  public final Button zendeskSupportRequestContinueButton;

  @NonNull
  public final TextView zendeskSupportRequestDescription;

  @NonNull
  public final Spinner zendeskSupportRequestIssueDropdown;

  @NonNull
  public final TextView zendeskSupportRequestSubtitle;

  private ZendeskFragmentTvSelectIssueBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button zendeskSupportRequestContinueButton,
      @NonNull TextView zendeskSupportRequestDescription,
      @NonNull Spinner zendeskSupportRequestIssueDropdown,
      @NonNull TextView zendeskSupportRequestSubtitle) {
    this.rootView = rootView;
    this.zendeskSupportRequestContinueButton = zendeskSupportRequestContinueButton;
    this.zendeskSupportRequestDescription = zendeskSupportRequestDescription;
    this.zendeskSupportRequestIssueDropdown = zendeskSupportRequestIssueDropdown;
    this.zendeskSupportRequestSubtitle = zendeskSupportRequestSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZendeskFragmentTvSelectIssueBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout parameters until
    // some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZendeskFragmentTvSelectIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build matching layout parameters. Attaching
    // is always done separately below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.zendesk_fragment_tv_select_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZendeskFragmentTvSelectIssueBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // Lookups run in field order, so when several children are missing the first one checked is
    // the one reported.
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
      Spinner zendeskSupportRequestIssueDropdown = rootView.findViewById(id);
      if (zendeskSupportRequestIssueDropdown == null) {
        break missingId;
      }

      id = R.id.zendesk_support_request_subtitle;
      TextView zendeskSupportRequestSubtitle = rootView.findViewById(id);
      if (zendeskSupportRequestSubtitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other view type fails this cast with
      // ClassCastException.
      return new ZendeskFragmentTvSelectIssueBinding((ConstraintLayout) rootView,
          zendeskSupportRequestContinueButton, zendeskSupportRequestDescription,
          zendeskSupportRequestIssueDropdown, zendeskSupportRequestSubtitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the error
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
