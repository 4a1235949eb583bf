/*
 * Wraps the attachments indicator layout, a FrameLayout holding a bottom border view, a counter
 * TextView and an icon ImageView, and hands out typed references to them. Both inflate overloads
 * create the layout and pass its root to bind. bind finds each child by id and fails with the
 * resource name of the first one that is absent. The single-argument overload inflates with no
 * parent and leaves the result detached for the caller to add.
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

public final class ZuiViewAttachmentsIndicatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View attachmentsIndicatorBottomBorder;

  @NonNull
  public final TextView attachmentsIndicatorCounter;

  @NonNull
  public final ImageView attachmentsIndicatorIcon;

  private ZuiViewAttachmentsIndicatorBinding(@NonNull FrameLayout rootView,
      @NonNull View attachmentsIndicatorBottomBorder,
      @NonNull TextView attachmentsIndicatorCounter,
      @NonNull ImageView attachmentsIndicatorIcon) {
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
  public static ZuiViewAttachmentsIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZuiViewAttachmentsIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the layout's own root instead of parent. Attaching, if asked for, is
    // done on the next lines.
    View root = inflater.inflate(R.layout.zui_view_attachments_indicator, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZuiViewAttachmentsIndicatorBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.attachments_indicator_bottom_border;
      // There is no cast here, because the border only needs to be a plain View.
      View attachmentsIndicatorBottomBorder = rootView.findViewById(id);
      if (attachmentsIndicatorBottomBorder == null) {
        break missingId;
      }

      id = R.id.attachments_indicator_counter;
      TextView attachmentsIndicatorCounter = (TextView) rootView.findViewById(id);
      if (attachmentsIndicatorCounter == null) {
        break missingId;
      }

      id = R.id.attachments_indicator_icon;
      ImageView attachmentsIndicatorIcon = (ImageView) rootView.findViewById(id);
      if (attachmentsIndicatorIcon == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a root of another type throws
      // ClassCastException even when all three children are found.
      return new ZuiViewAttachmentsIndicatorBinding((FrameLayout) rootView,
          attachmentsIndicatorBottomBorder, attachmentsIndicatorCounter, attachmentsIndicatorIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
