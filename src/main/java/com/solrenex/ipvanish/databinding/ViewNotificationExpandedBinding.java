/*
 * Binds the view_notification_expanded layout: a LinearLayout root with a title text, an info
 * text, an image and the expandedNotificationDissconectAction text view. inflate builds the layout
 * and passes the root to bind, which looks up the four children in a fixed order. bind throws
 * naming the first one missing. Callers get either non-null public fields or an exception, never a
 * partial binding.
 */
package com.solrenex.ipvanish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrenex.ipvanish.R;

public final class ViewNotificationExpandedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind looks this up via R.id.expanded_notification_dissconect_action, so that id must exist in
   * the layout resources for this class to compile.
   */
  @NonNull
  public final TextView expandedNotificationDissconectAction;

  @NonNull
  public final ImageView expandedNotificationImage;

  @NonNull
  public final TextView expandedNotificationInfo;

  @NonNull
  public final TextView expandedNotificationTitle;

  /**
   * Only bind calls this, after all four views were found.
   */
  private ViewNotificationExpandedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView expandedNotificationDissconectAction,
      @NonNull ImageView expandedNotificationImage, @NonNull TextView expandedNotificationInfo,
      @NonNull TextView expandedNotificationTitle) {
    this.rootView = rootView;
    this.expandedNotificationDissconectAction = expandedNotificationDissconectAction;
    this.expandedNotificationImage = expandedNotificationImage;
    this.expandedNotificationInfo = expandedNotificationInfo;
    this.expandedNotificationTitle = expandedNotificationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotificationExpandedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotificationExpandedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false: the parent only shapes layout params, and addView below attaches the
    // root when asked.
    View root = inflater.inflate(R.layout.view_notification_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotificationExpandedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is absent.
    int id;
    // The lookup order is action, image, info, title. For example, if both image and title are
    // absent, only R.id.expanded_notification_image is reported.
    missingId: {
      id = R.id.expanded_notification_dissconect_action;
      TextView expandedNotificationDissconectAction = ViewBindings.findChildViewById(rootView, id);
      if (expandedNotificationDissconectAction == null) {
        break missingId;
      }

      id = R.id.expanded_notification_image;
      ImageView expandedNotificationImage = ViewBindings.findChildViewById(rootView, id);
      if (expandedNotificationImage == null) {
        break missingId;
      }

      id = R.id.expanded_notification_info;
      TextView expandedNotificationInfo = ViewBindings.findChildViewById(rootView, id);
      if (expandedNotificationInfo == null) {
        break missingId;
      }

      id = R.id.expanded_notification_title;
      TextView expandedNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (expandedNotificationTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child was found.
      return new ViewNotificationExpandedBinding((LinearLayout) rootView,
          expandedNotificationDissconectAction, expandedNotificationImage, expandedNotificationInfo,
          expandedNotificationTitle);
    }
    // Reached only via break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
