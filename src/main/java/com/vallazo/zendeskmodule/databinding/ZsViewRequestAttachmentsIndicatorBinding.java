/*
 * Binds the attachments indicator layout, a FrameLayout holding a bottom border view, a counter
 * TextView and an icon ImageView, into final fields. inflate builds the hierarchy from the layout
 * resource and hands its root to bind. bind looks up each child by ID in a fixed order and builds
 * the binding only when all three are found. A missing child stops binding with a
 * NullPointerException that names its resource.
 */
package com.vallazo.zendeskmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallazo.zendeskmodule.R;

public final class ZsViewRequestAttachmentsIndicatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View attachmentsIndicatorBottomBorder;

  @NonNull
  public final TextView attachmentsIndicatorCounter;

  @NonNull
  public final ImageView attachmentsIndicatorIcon;

  private ZsViewRequestAttachmentsIndicatorBinding(@NonNull FrameLayout rootView,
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
  public static ZsViewRequestAttachmentsIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZsViewRequestAttachmentsIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment happens through addView, so
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.zs_view_request_attachments_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZsViewRequestAttachmentsIndicatorBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its ID left in id.
    int id;
    // Lookups run border, counter, icon, and the first null wins; with both counter and icon
    // absent, the error names attachments_indicator_counter.
    missingId: {
      id = R.id.attachments_indicator_bottom_border;
      View attachmentsIndicatorBottomBorder = rootView.findViewById(id);
      if (attachmentsIndicatorBottomBorder == null) {
        break missingId;
      }

      id = R.id.attachments_indicator_counter;
      TextView attachmentsIndicatorCounter = rootView.findViewById(id);
      if (attachmentsIndicatorCounter == null) {
        break missingId;
      }

      id = R.id.attachments_indicator_icon;
      ImageView attachmentsIndicatorIcon = rootView.findViewById(id);
      if (attachmentsIndicatorIcon == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a FrameLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ZsViewRequestAttachmentsIndicatorBinding((FrameLayout) rootView,
          attachmentsIndicatorBottomBorder, attachmentsIndicatorCounter, attachmentsIndicatorIcon);
    }
    // getResourceName turns the int ID into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
