/*
 * Binds the action options content, whose layout is inflated straight into a parent supplied by
 * the caller instead of having a root of its own. For that reason inflate requires a non-null
 * parent, inflates into it and binds against that parent, which becomes rootView. bind resolves an
 * AvatarView, a header TextView, a LinearLayout container and a status view child. That child is
 * bound in turn by ZuiCellAgentResponseLabelBinding, which gives this binding a nested one.
 */
package com.vallazo.zendeskmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.vallazo.zendeskmodule.R;

import zendesk.messaging.ui.AvatarView;

public final class ZuiViewActionOptionsContentBinding implements ViewBinding {
  /**
   * This is typed as a plain View because the root is whatever parent was passed in, not an
   * element of this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AvatarView zuiAgentMessageAvatar;

  @NonNull
  public final TextView zuiAnswerBotActionOptionsHeader;

  @NonNull
  public final LinearLayout zuiCellActionOptionsContainer;

  /**
   * This is a nested binding rather than a view; its getRoot() is the status child.
   */
  @NonNull
  public final ZuiCellAgentResponseLabelBinding zuiCellStatusView;

  private ZuiViewActionOptionsContentBinding(@NonNull View rootView,
      @NonNull AvatarView zuiAgentMessageAvatar, @NonNull TextView zuiAnswerBotActionOptionsHeader,
      @NonNull LinearLayout zuiCellActionOptionsContainer,
      @NonNull ZuiCellAgentResponseLabelBinding zuiCellStatusView) {
    this.rootView = rootView;
    this.zuiAgentMessageAvatar = zuiAgentMessageAvatar;
    this.zuiAnswerBotActionOptionsHeader = zuiAnswerBotActionOptionsHeader;
    this.zuiCellActionOptionsContainer = zuiCellActionOptionsContainer;
    this.zuiCellStatusView = zuiCellStatusView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ZuiViewActionOptionsContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because parent is non-null, so the layout's
    // children end up inside parent and the returned view is not needed.
    inflater.inflate(R.layout.zui_view_action_options_content, parent);
    return bind(parent);
  }

  @NonNull
  public static ZuiViewActionOptionsContentBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its ID left in id.
    int id;
    missingId: {
      id = R.id.zui_agent_message_avatar;
      AvatarView zuiAgentMessageAvatar = rootView.findViewById(id);
      if (zuiAgentMessageAvatar == null) {
        break missingId;
      }

      id = R.id.zui_answer_bot_action_options_header;
      TextView zuiAnswerBotActionOptionsHeader = rootView.findViewById(id);
      if (zuiAnswerBotActionOptionsHeader == null) {
        break missingId;
      }

      id = R.id.zui_cell_action_options_container;
      LinearLayout zuiCellActionOptionsContainer = rootView.findViewById(id);
      if (zuiCellActionOptionsContainer == null) {
        break missingId;
      }

      id = R.id.zui_cell_status_view;
      View zuiCellStatusView = rootView.findViewById(id);
      if (zuiCellStatusView == null) {
        break missingId;
      }
      // This delegates to the label binding's bind, which throws its own NullPointerException if
      // the status view lacks either label ID, before this binding is built.
      ZuiCellAgentResponseLabelBinding binding_zuiCellStatusView = ZuiCellAgentResponseLabelBinding.bind(zuiCellStatusView);

      // rootView is passed without a cast, so any View type is accepted, including the parent from
      // inflate.
      return new ZuiViewActionOptionsContentBinding(rootView, zuiAgentMessageAvatar,
          zuiAnswerBotActionOptionsHeader, zuiCellActionOptionsContainer, binding_zuiCellStatusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
