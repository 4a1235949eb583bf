/*
 * Binds the phone support header, a ConstraintLayout root with a description text and a title
 * text. inflate creates the header from its layout resource and forwards it to bind. bind finds
 * both texts by id and either returns a complete binding or throws NullPointerException naming the
 * id it could not find.
 */
package com.vallazo.zendeskmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallazo.zendeskmodule.R;

public final class ZendeskViewPhoneSupportHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Description and title are separate fields, so callers can set each text without searching the
   * view tree again.
   */
  @NonNull
  public final TextView phoneSupportHeaderViewDescription;

  @NonNull
  public final TextView phoneSupportHeaderViewTitleTextView;

  private ZendeskViewPhoneSupportHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView phoneSupportHeaderViewDescription,
      @NonNull TextView phoneSupportHeaderViewTitleTextView) {
    this.rootView = rootView;
    this.phoneSupportHeaderViewDescription = phoneSupportHeaderViewDescription;
    this.phoneSupportHeaderViewTitleTextView = phoneSupportHeaderViewTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZendeskViewPhoneSupportHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZendeskViewPhoneSupportHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zendesk_view_phone_support_header, parent, false);
    // Attaching is done here rather than by the inflater, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZendeskViewPhoneSupportHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // Description is checked before title, so it is the one reported when both are absent.
      id = R.id.phone_support_header_view_description;
      TextView phoneSupportHeaderViewDescription = rootView.findViewById(id);
      if (phoneSupportHeaderViewDescription == null) {
        break missingId;
      }

      id = R.id.phone_support_header_view_title_text_view;
      TextView phoneSupportHeaderViewTitleTextView = rootView.findViewById(id);
      if (phoneSupportHeaderViewTitleTextView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root fails with
      // ClassCastException.
      return new ZendeskViewPhoneSupportHeaderBinding((ConstraintLayout) rootView,
          phoneSupportHeaderViewDescription, phoneSupportHeaderViewTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
