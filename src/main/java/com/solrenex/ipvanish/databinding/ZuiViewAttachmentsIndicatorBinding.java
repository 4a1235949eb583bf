/*
 * Binds the attachments indicator layout to typed fields. The layout is a FrameLayout with a
 * bottom border view, a counter text and an icon. inflate inflates
 * R.layout.zui_view_attachments_indicator and passes the root to bind. bind requires all three
 * children and only then builds the instance, and also accepts a root inflated elsewhere.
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

public final class ZuiViewAttachmentsIndicatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View attachmentsIndicatorBottomBorder;

  /**
   * A TextView, so bind's assignment fails with ClassCastException if the child with this ID is
   * another view class.
   */
  @NonNull
  public final TextView attachmentsIndicatorCounter;

  @NonNull
  public final ImageView attachmentsIndicatorIcon;

  /**
   * Reached only through bind, after all three views are known to be non-null.
   */
  private ZuiViewAttachmentsIndicatorBinding(@NonNull FrameLayout rootView,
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
  public static ZuiViewAttachmentsIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no container layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZuiViewAttachmentsIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so the returned view is the new root itself and not parent.
    View root = inflater.inflate(R.layout.zui_view_attachments_indicator, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZuiViewAttachmentsIndicatorBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // On the first missing child, the block exits with id set to that child's ID. If the counter
    // and icon are both absent, R.id.attachments_indicator_counter is reported, because it is
    // checked first.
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

      // All three lookups passed. A root that is not a FrameLayout makes this cast throw
      // ClassCastException.
      return new ZuiViewAttachmentsIndicatorBinding((FrameLayout) rootView,
          attachmentsIndicatorBottomBorder, attachmentsIndicatorCounter, attachmentsIndicatorIcon);
    }
    // Names the missing view by its resource name, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
