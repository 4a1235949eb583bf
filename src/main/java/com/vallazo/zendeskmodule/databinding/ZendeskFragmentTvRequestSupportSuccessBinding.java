/*
 * Holds typed references to the views of the zendesk_fragment_tv_request_support_success layout: a
 * title, a description title, a center image and a home button. The inflate overloads build the
 * layout and pass its root to bind, which checks the four ids in order and throws a
 * NullPointerException naming the first one absent. Only bind creates instances, so all four
 * fields are always non-null.
 */
package com.vallazo.zendeskmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallazo.zendeskmodule.R;

public final class ZendeskFragmentTvRequestSupportSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView zendeskDescriptionTitle;

  @NonNull
  public final ImageView zendeskRequestSupportSuccessCenterImage;

  @NonNull
  public final Button zendeskRequestSupportSuccessHomeButton;

  @NonNull
  public final TextView zendeskSupportRequestTitle;

  private ZendeskFragmentTvRequestSupportSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView zendeskDescriptionTitle,
      @NonNull ImageView zendeskRequestSupportSuccessCenterImage,
      @NonNull Button zendeskRequestSupportSuccessHomeButton,
      @NonNull TextView zendeskSupportRequestTitle) {
    this.rootView = rootView;
    this.zendeskDescriptionTitle = zendeskDescriptionTitle;
    this.zendeskRequestSupportSuccessCenterImage = zendeskRequestSupportSuccessCenterImage;
    this.zendeskRequestSupportSuccessHomeButton = zendeskRequestSupportSuccessHomeButton;
    this.zendeskSupportRequestTitle = zendeskSupportRequestTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZendeskFragmentTvRequestSupportSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZendeskFragmentTvRequestSupportSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, reaches bind. Attaching with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.zendesk_fragment_tv_request_support_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZendeskFragmentTvRequestSupportSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup so a break reports the view that failed.
    missingId: {
      id = R.id.zendesk_description_title;
      TextView zendeskDescriptionTitle = rootView.findViewById(id);
      if (zendeskDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.zendesk_request_support_success_center_image;
      ImageView zendeskRequestSupportSuccessCenterImage = rootView.findViewById(id);
      if (zendeskRequestSupportSuccessCenterImage == null) {
        break missingId;
      }

      id = R.id.zendesk_request_support_success_home_button;
      Button zendeskRequestSupportSuccessHomeButton = rootView.findViewById(id);
      if (zendeskRequestSupportSuccessHomeButton == null) {
        break missingId;
      }

      id = R.id.zendesk_support_request_title;
      TextView zendeskSupportRequestTitle = rootView.findViewById(id);
      if (zendeskSupportRequestTitle == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout only after the four lookups. Any other root type throws
      // ClassCastException here.
      return new ZendeskFragmentTvRequestSupportSuccessBinding((ConstraintLayout) rootView,
          zendeskDescriptionTitle, zendeskRequestSupportSuccessCenterImage,
          zendeskRequestSupportSuccessHomeButton, zendeskSupportRequestTitle);
    }
    // Converts the int id to a readable name such as <package>:id/zendesk_support_request_title
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
