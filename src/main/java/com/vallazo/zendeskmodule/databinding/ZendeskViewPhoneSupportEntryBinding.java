/*
 * Binds one phone support row: a ConstraintLayout root containing a flag image drawn by a Fresco
 * SimpleDraweeView and two texts for the title and the phone number. inflate builds the row from
 * its layout resource and passes it to bind. bind looks up the three children by id in declaration
 * order and throws with the name of the first missing id. Once an instance is constructed, every
 * public field is non-null.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.vallazo.zendeskmodule.R;

public final class ZendeskViewPhoneSupportEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is typed as SimpleDraweeView, so the layout must declare that view class for this
   * id or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView phoneSupportViewFlagImage;

  @NonNull
  public final TextView phoneSupportViewPhoneTextView;

  @NonNull
  public final TextView phoneSupportViewTitleTextView;

  private ZendeskViewPhoneSupportEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView phoneSupportViewFlagImage,
      @NonNull TextView phoneSupportViewPhoneTextView,
      @NonNull TextView phoneSupportViewTitleTextView) {
    this.rootView = rootView;
    this.phoneSupportViewFlagImage = phoneSupportViewFlagImage;
    this.phoneSupportViewPhoneTextView = phoneSupportViewPhoneTextView;
    this.phoneSupportViewTitleTextView = phoneSupportViewTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZendeskViewPhoneSupportEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout parameters until a
    // container adds the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZendeskViewPhoneSupportEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zendesk_view_phone_support_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZendeskViewPhoneSupportEntryBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // The flag image is checked first, then the phone text, then the title. That order decides
      // which id appears in the exception when more than one is missing.
      id = R.id.phone_support_view_flag_image;
      SimpleDraweeView phoneSupportViewFlagImage = rootView.findViewById(id);
      if (phoneSupportViewFlagImage == null) {
        break missingId;
      }

      id = R.id.phone_support_view_phone_text_view;
      TextView phoneSupportViewPhoneTextView = rootView.findViewById(id);
      if (phoneSupportViewPhoneTextView == null) {
        break missingId;
      }

      id = R.id.phone_support_view_title_text_view;
      TextView phoneSupportViewTitleTextView = rootView.findViewById(id);
      if (phoneSupportViewTitleTextView == null) {
        break missingId;
      }

      return new ZendeskViewPhoneSupportEntryBinding((ConstraintLayout) rootView,
          phoneSupportViewFlagImage, phoneSupportViewPhoneTextView, phoneSupportViewTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
