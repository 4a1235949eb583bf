/*
 * Binds the text response cell content: an agent avatar, a message text field and a status label
 * that has its own nested binding. inflate drops the layout's views straight into the caller's
 * parent and binds that parent. bind finds the three children in order and wraps the status view
 * by calling ZuiCellAgentResponseLabelBinding.bind on it. The caller then reaches the label's
 * children through zuiCellStatusView rather than by id.
 */
package com.vallazo.zendeskmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.vallazo.zendeskmodule.R;

import zendesk.messaging.ui.AvatarView;

public final class ZuiViewTextResponseContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AvatarView zuiAgentMessageAvatar;

  @NonNull
  public final TextView zuiAgentMessageCellTextField;

  /**
   * This is a binding, not a view, and it is built during bind from the view with id
   * zui_cell_status_view.
   */
  @NonNull
  public final ZuiCellAgentResponseLabelBinding zuiCellStatusView;

  private ZuiViewTextResponseContentBinding(@NonNull View rootView,
      @NonNull AvatarView zuiAgentMessageAvatar, @NonNull TextView zuiAgentMessageCellTextField,
      @NonNull ZuiCellAgentResponseLabelBinding zuiCellStatusView) {
    this.rootView = rootView;
    this.zuiAgentMessageAvatar = zuiAgentMessageAvatar;
    this.zuiAgentMessageCellTextField = zuiAgentMessageCellTextField;
    this.zuiCellStatusView = zuiCellStatusView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ZuiViewTextResponseContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This is checked at runtime because the NonNull annotation alone does not stop a null
    // argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's views are added into parent, so bind below must search parent for them.
    inflater.inflate(R.layout.zui_view_text_response_content, parent);
    return bind(parent);
  }

  @NonNull
  public static ZuiViewTextResponseContentBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.zui_agent_message_avatar;
      AvatarView zuiAgentMessageAvatar = (AvatarView) rootView.findViewById(id);
      if (zuiAgentMessageAvatar == null) {
        break missingId;
      }

      id = R.id.zui_agent_message_cell_text_field;
      TextView zuiAgentMessageCellTextField = (TextView) rootView.findViewById(id);
      if (zuiAgentMessageCellTextField == null) {
        break missingId;
      }

      id = R.id.zui_cell_status_view;
      // This is found as a plain View because only its nested binding is kept, not the view
      // itself.
      View zuiCellStatusView = rootView.findViewById(id);
      if (zuiCellStatusView == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind passes straight out of this method, without the
      // missingId message below.
      ZuiCellAgentResponseLabelBinding binding_zuiCellStatusView = ZuiCellAgentResponseLabelBinding.bind(zuiCellStatusView);

      return new ZuiViewTextResponseContentBinding(rootView, zuiAgentMessageAvatar,
          zuiAgentMessageCellTextField, binding_zuiCellStatusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
