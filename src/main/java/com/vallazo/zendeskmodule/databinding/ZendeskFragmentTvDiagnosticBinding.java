/*
 * Holds typed references to the views of the zendesk_fragment_tv_diagnostic layout: a progress
 * bar, the title, description and diagnostic texts, two ConstraintLayout containers, the
 * include-diagnostic checkbox and the send-report button. The inflate overloads build the layout
 * and pass its root to bind, which checks all eight child ids in order and throws a
 * NullPointerException naming the first one absent. Only bind calls the private constructor, so
 * every field of an instance is non-null.
 */
package com.vallazo.zendeskmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallazo.zendeskmodule.R;

public final class ZendeskFragmentTvDiagnosticBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so bind casts the root and getRoot can return that type without
   * callers casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar zendeskProgressbar;

  @NonNull
  public final TextView zendeskSupportRequestDescription;

  @NonNull
  public final TextView zendeskSupportRequestDiagnosticText;

  @NonNull
  public final ConstraintLayout zendeskSupportRequestDiagnosticsContainer;

  @NonNull
  public final ConstraintLayout zendeskSupportRequestDiagnosticsLoadingContainer;

  @NonNull
  public final CheckBox zendeskSupportRequestIncludeDiagnosticCheckbox;

  @NonNull
  public final Button zendeskSupportRequestSendReportButton;

  @NonNull
  public final TextView zendeskSupportRequestTitle;

  /**
   * Reached only from bind after all eight lookups have succeeded.
   */
  private ZendeskFragmentTvDiagnosticBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar zendeskProgressbar, @NonNull TextView zendeskSupportRequestDescription,
      @NonNull TextView zendeskSupportRequestDiagnosticText,
      @NonNull ConstraintLayout zendeskSupportRequestDiagnosticsContainer,
      @NonNull ConstraintLayout zendeskSupportRequestDiagnosticsLoadingContainer,
      @NonNull CheckBox zendeskSupportRequestIncludeDiagnosticCheckbox,
      @NonNull Button zendeskSupportRequestSendReportButton,
      @NonNull TextView zendeskSupportRequestTitle) {
    this.rootView = rootView;
    this.zendeskProgressbar = zendeskProgressbar;
    this.zendeskSupportRequestDescription = zendeskSupportRequestDescription;
    this.zendeskSupportRequestDiagnosticText = zendeskSupportRequestDiagnosticText;
    this.zendeskSupportRequestDiagnosticsContainer = zendeskSupportRequestDiagnosticsContainer;
    this.zendeskSupportRequestDiagnosticsLoadingContainer = zendeskSupportRequestDiagnosticsLoadingContainer;
    this.zendeskSupportRequestIncludeDiagnosticCheckbox = zendeskSupportRequestIncludeDiagnosticCheckbox;
    this.zendeskSupportRequestSendReportButton = zendeskSupportRequestSendReportButton;
    this.zendeskSupportRequestTitle = zendeskSupportRequestTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZendeskFragmentTvDiagnosticBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root gets no LayoutParams generated from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZendeskFragmentTvDiagnosticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. Attaching is done
    // separately below, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zendesk_fragment_tv_diagnostic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZendeskFragmentTvDiagnosticBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in id, so a break leaves the error path with the id that
    // failed.
    missingId: {
      id = R.id.zendesk_progressbar;
      ProgressBar zendeskProgressbar = rootView.findViewById(id);
      if (zendeskProgressbar == null) {
        break missingId;
      }

      id = R.id.zendesk_support_request_description;
      TextView zendeskSupportRequestDescription = rootView.findViewById(id);
      if (zendeskSupportRequestDescription == null) {
        break missingId;
      }

      id = R.id.zendesk_support_request_diagnostic_text;
      TextView zendeskSupportRequestDiagnosticText = rootView.findViewById(id);
      if (zendeskSupportRequestDiagnosticText == null) {
        break missingId;
      }

      id = R.id.zendesk_support_request_diagnostics_container;
      ConstraintLayout zendeskSupportRequestDiagnosticsContainer = rootView.findViewById(id);
      if (zendeskSupportRequestDiagnosticsContainer == null) {
        break missingId;
      }

      id = R.id.zendesk_support_request_diagnostics_loading_container;
      ConstraintLayout zendeskSupportRequestDiagnosticsLoadingContainer = rootView.findViewById(id);
      if (zendeskSupportRequestDiagnosticsLoadingContainer == null) {
        break missingId;
      }

      id = R.id.zendesk_support_request_include_diagnostic_checkbox;
      CheckBox zendeskSupportRequestIncludeDiagnosticCheckbox = rootView.findViewById(id);
      if (zendeskSupportRequestIncludeDiagnosticCheckbox == null) {
        break missingId;
      }

      id = R.id.zendesk_support_request_send_report_button;
      Button zendeskSupportRequestSendReportButton = rootView.findViewById(id);
      if (zendeskSupportRequestSendReportButton == null) {
        break missingId;
      }

      id = R.id.zendesk_support_request_title;
      TextView zendeskSupportRequestTitle = rootView.findViewById(id);
      if (zendeskSupportRequestTitle == null) {
        break missingId;
      }

      // The cast comes after every lookup has passed. A root that is not a ConstraintLayout
      // therefore throws ClassCastException here, not the missing-view exception.
      return new ZendeskFragmentTvDiagnosticBinding((ConstraintLayout) rootView,
          zendeskProgressbar, zendeskSupportRequestDescription, zendeskSupportRequestDiagnosticText,
          zendeskSupportRequestDiagnosticsContainer, zendeskSupportRequestDiagnosticsLoadingContainer,
          zendeskSupportRequestIncludeDiagnosticCheckbox, zendeskSupportRequestSendReportButton,
          zendeskSupportRequestTitle);
    }
    // Turns the failing int id into its package:type/entry name, such as
    // <package>:id/zendesk_progressbar when the progress bar is absent, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
