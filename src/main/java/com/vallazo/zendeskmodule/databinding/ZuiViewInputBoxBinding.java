/*
 * Gives typed access to the message input box: an attachments indicator, a text field and a send
 * button inside a FrameLayout root. inflate builds the layout, adds it to a parent only if asked,
 * then calls bind. bind checks for each child by id and raises an error naming the first absent
 * one. The root is exposed twice, as getRoot and as zuiViewInputBox, and both point at the same
 * FrameLayout.
 */
package com.vallazo.zendeskmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallazo.zendeskmodule.R;

import zendesk.messaging.ui.AttachmentsIndicator;

public final class ZuiViewInputBoxBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AttachmentsIndicator inputBoxAttachmentsIndicator;

  @NonNull
  public final EditText inputBoxInputText;

  @NonNull
  public final ImageView inputBoxSendBtn;

  /**
   * This is the same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final FrameLayout zuiViewInputBox;

  private ZuiViewInputBoxBinding(@NonNull FrameLayout rootView,
      @NonNull AttachmentsIndicator inputBoxAttachmentsIndicator,
      @NonNull EditText inputBoxInputText, @NonNull ImageView inputBoxSendBtn,
      @NonNull FrameLayout zuiViewInputBox) {
    this.rootView = rootView;
    this.inputBoxAttachmentsIndicator = inputBoxAttachmentsIndicator;
    this.inputBoxInputText = inputBoxInputText;
    this.inputBoxSendBtn = inputBoxSendBtn;
    this.zuiViewInputBox = zuiViewInputBox;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZuiViewInputBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZuiViewInputBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root rather than parent, which is
    // what bind expects. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.zui_view_input_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZuiViewInputBoxBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.input_box_attachments_indicator;
      // If the view with this id is not an AttachmentsIndicator, the cast throws
      // ClassCastException rather than taking the missingId path.
      AttachmentsIndicator inputBoxAttachmentsIndicator = (AttachmentsIndicator) rootView.findViewById(id);
      if (inputBoxAttachmentsIndicator == null) {
        break missingId;
      }

      id = R.id.input_box_input_text;
      EditText inputBoxInputText = (EditText) rootView.findViewById(id);
      if (inputBoxInputText == null) {
        break missingId;
      }

      id = R.id.input_box_send_btn;
      ImageView inputBoxSendBtn = (ImageView) rootView.findViewById(id);
      if (inputBoxSendBtn == null) {
        break missingId;
      }

      // There is no lookup here because the root itself is the box, so no id check can fail. A
      // root that is not a FrameLayout throws ClassCastException.
      FrameLayout zuiViewInputBox = (FrameLayout) rootView;

      return new ZuiViewInputBoxBinding((FrameLayout) rootView, inputBoxAttachmentsIndicator,
          inputBoxInputText, inputBoxSendBtn, zuiViewInputBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
