/*
 * Wraps one inflated domain list row, a ConstraintLayout holding a favicon image, a manage-options
 * icon, a title and a subtitle, so callers reach those views through typed fields instead of
 * repeated lookups. Both inflate overloads end in bind, which resolves every child once and fails
 * fast with the missing view's resource name. getRoot then hands back the row for placing in a
 * list or container.
 */
package com.solrenex.ipvanish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solrenex.ipvanish.R;

public final class ViewDomainListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView domainFavIconImage;

  @NonNull
  public final ImageView domainManageOptions;

  @NonNull
  public final TextView domainSubtitle;

  @NonNull
  public final TextView domainTitle;

  private ViewDomainListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView domainFavIconImage, @NonNull ImageView domainManageOptions,
      @NonNull TextView domainSubtitle, @NonNull TextView domainTitle) {
    this.rootView = rootView;
    this.domainFavIconImage = domainFavIconImage;
    this.domainManageOptions = domainManageOptions;
    this.domainSubtitle = domainSubtitle;
    this.domainTitle = domainTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDomainListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDomainListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply; attachment is done by hand below, so
    // attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_domain_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDomainListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block past the return, leaving id set to the view that
    // was not found. For example, if the subtitle is absent, id is R.id.domain_subtitle and the
    // message names that entry. Lookups run in field order, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.domain_fav_icon_image;
      SimpleDraweeView domainFavIconImage = ViewBindings.findChildViewById(rootView, id);
      if (domainFavIconImage == null) {
        break missingId;
      }

      id = R.id.domain_manage_options;
      ImageView domainManageOptions = ViewBindings.findChildViewById(rootView, id);
      if (domainManageOptions == null) {
        break missingId;
      }

      id = R.id.domain_subtitle;
      TextView domainSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (domainSubtitle == null) {
        break missingId;
      }

      id = R.id.domain_title;
      TextView domainTitle = ViewBindings.findChildViewById(rootView, id);
      if (domainTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type fails
      // here with a ClassCastException rather than the missing-view error.
      return new ViewDomainListItemBinding((ConstraintLayout) rootView, domainFavIconImage,
          domainManageOptions, domainSubtitle, domainTitle);
    }
    // getResourceName turns the id left by the failed lookup into its full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
