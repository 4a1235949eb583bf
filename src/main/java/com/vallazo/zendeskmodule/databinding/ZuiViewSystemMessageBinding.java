/*
 * Binds the system message layout, whose FrameLayout root holds one TextView for the message text.
 * Both inflate overloads inflate the layout without attaching it, add it to the parent only on
 * request, and bind the new root. bind alone serves for a view built elsewhere.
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

public final class ZuiViewSystemMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView zuiSystemMessageText;

  private ZuiViewSystemMessageBinding(@NonNull FrameLayout rootView,
      @NonNull TextView zuiSystemMessageText) {
    this.rootView = rootView;
    this.zuiSystemMessageText = zuiSystemMessageText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZuiViewSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params for the root from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZuiViewSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zui_view_system_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZuiViewSystemMessageBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // There is only one child to find, so id at the throw is always zui_system_message_text.
    missingId: {
      id = R.id.zui_system_message_text;
      TextView zuiSystemMessageText = (TextView) rootView.findViewById(id);
      if (zuiSystemMessageText == null) {
        break missingId;
      }

      // The cast to FrameLayout comes after the child check, so a root of another type fails here
      // with ClassCastException.
      return new ZuiViewSystemMessageBinding((FrameLayout) rootView, zuiSystemMessageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
