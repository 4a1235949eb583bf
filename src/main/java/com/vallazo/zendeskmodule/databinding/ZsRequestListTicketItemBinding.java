/*
 * Binds the zs_request_list_ticket_item layout: a FrameLayout root with one avatar view and five
 * TextViews for body, status, subject, time and user. inflate creates the root and passes it to
 * bind. bind looks up the six ids in order and builds the binding only when all of them exist;
 * otherwise it throws a NullPointerException carrying the resource name of the first absent id.
 * Every field is final, so a binding always refers to the views of the root it was built from.
 */
package com.vallazo.zendeskmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallazo.zendeskmodule.R;

import zendesk.support.ZendeskAvatarView;

public final class ZsRequestListTicketItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The class is imported from the support library; the view under request_list_item_avatar is
   * cast to it during lookup, so a layout using another class there fails with ClassCastException.
   */
  @NonNull
  public final ZendeskAvatarView requestListItemAvatar;

  @NonNull
  public final TextView requestListItemBody;

  @NonNull
  public final TextView requestListItemStatus;

  @NonNull
  public final TextView requestListItemSubject;

  @NonNull
  public final TextView requestListItemTime;

  @NonNull
  public final TextView requestListItemUser;

  /**
   * Five TextView parameters stand side by side, so a reordered call from bind compiles yet puts
   * text in the wrong view; keep this order and the call in step.
   */
  private ZsRequestListTicketItemBinding(@NonNull FrameLayout rootView,
      @NonNull ZendeskAvatarView requestListItemAvatar, @NonNull TextView requestListItemBody,
      @NonNull TextView requestListItemStatus, @NonNull TextView requestListItemSubject,
      @NonNull TextView requestListItemTime, @NonNull TextView requestListItemUser) {
    this.rootView = rootView;
    this.requestListItemAvatar = requestListItemAvatar;
    this.requestListItemBody = requestListItemBody;
    this.requestListItemStatus = requestListItemStatus;
    this.requestListItemSubject = requestListItemSubject;
    this.requestListItemTime = requestListItemTime;
    this.requestListItemUser = requestListItemUser;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZsRequestListTicketItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZsRequestListTicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; the item is added to it below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.zs_request_list_ticket_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZsRequestListTicketItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups stop at the first null. With the avatar present but request_list_item_body absent,
    // id is left at request_list_item_body, and the status, subject, time and user ids are never
    // searched.
    missingId: {
      id = R.id.request_list_item_avatar;
      ZendeskAvatarView requestListItemAvatar = rootView.findViewById(id);
      if (requestListItemAvatar == null) {
        break missingId;
      }

      id = R.id.request_list_item_body;
      TextView requestListItemBody = rootView.findViewById(id);
      if (requestListItemBody == null) {
        break missingId;
      }

      id = R.id.request_list_item_status;
      TextView requestListItemStatus = rootView.findViewById(id);
      if (requestListItemStatus == null) {
        break missingId;
      }

      id = R.id.request_list_item_subject;
      TextView requestListItemSubject = rootView.findViewById(id);
      if (requestListItemSubject == null) {
        break missingId;
      }

      id = R.id.request_list_item_time;
      TextView requestListItemTime = rootView.findViewById(id);
      if (requestListItemTime == null) {
        break missingId;
      }

      id = R.id.request_list_item_user;
      TextView requestListItemUser = rootView.findViewById(id);
      if (requestListItemUser == null) {
        break missingId;
      }

      return new ZsRequestListTicketItemBinding((FrameLayout) rootView, requestListItemAvatar,
          requestListItemBody, requestListItemStatus, requestListItemSubject, requestListItemTime,
          requestListItemUser);
    }
    // getResourceName resolves the id through rootView's resources and throws
    // Resources.NotFoundException itself if the id has no entry there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
