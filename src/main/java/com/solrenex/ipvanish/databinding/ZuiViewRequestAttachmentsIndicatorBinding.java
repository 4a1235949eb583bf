/*
 * Binds R.layout.zui_view_request_attachments_indicator to typed fields. It looks up the same
 * three IDs with the same view types as the attachments indicator binding in this package, but for
 * a different layout resource. inflate inflates the layout and passes the root to bind. bind also
 * accepts a root inflated elsewhere. It requires the border, counter and icon before calling the
 * private constructor, and otherwise throws naming the first missing ID.
 */
package com.solrenex.ipvanish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrenex.ipvanish.R;

public final class ZuiViewRequestAttachmentsIndicatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Kept as a plain View; callers must cast to use anything narrower.
   */
  @NonNull
  public final View attachmentsIndicatorBottomBorder;

  /**
   * Must be a TextView in the layout, or the lookup assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final TextView attachmentsIndicatorCounter;

  @NonNull
  public final ImageView attachmentsIndicatorIcon;

  /**
   * Private, so construction only happens in bind after its null checks.
   */
  private ZuiViewRequestAttachmentsIndicatorBinding(@NonNull FrameLayout rootView,
      @NonNull View attachmentsIndicatorBottomBorder,
      @NonNull TextView attachmentsIndicatorCounter, @NonNull ImageView attachmentsIndicatorIcon) {
    this.rootView = rootView;
    this.attachmentsIndicatorBottomBorder = attachmentsIndicatorBottomBorder;
    this.attachmentsIndicatorCounter = attachmentsIndicatorCounter;
    this.attachmentsIndicatorIcon = attachmentsIndicatorIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZuiViewRequestAttachmentsIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the caller must attach the root and give it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZuiViewRequestAttachmentsIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the returned view; parent is used only for layout
    // params.
    View root = inflater.inflate(R.layout.zui_view_request_attachments_indicator, parent, false);
    // A true attachToParent requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZuiViewRequestAttachmentsIndicatorBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The checks run in field order; a missing border is reported even if the other two children
    // are missing as well.
    missingId: {
      id = R.id.attachments_indicator_bottom_border;
      View attachmentsIndicatorBottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsIndicatorBottomBorder == null) {
        break missingId;
      }

      id = R.id.attachments_indicator_counter;
      TextView attachmentsIndicatorCounter = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsIndicatorCounter == null) {
        break missingId;
      }

      id = R.id.attachments_indicator_icon;
      ImageView attachmentsIndicatorIcon = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsIndicatorIcon == null) {
        break missingId;
      }

      // Reached only after three successful lookups. The cast requires the root to be a
      // FrameLayout and throws ClassCastException otherwise.
      return new ZuiViewRequestAttachmentsIndicatorBinding((FrameLayout) rootView,
          attachmentsIndicatorBottomBorder, attachmentsIndicatorCounter, attachmentsIndicatorIcon);
    }
    // getResourceName turns the failing ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
