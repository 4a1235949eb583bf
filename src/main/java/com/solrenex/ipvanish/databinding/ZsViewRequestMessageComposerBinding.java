/*
 * Binds the request message composer layout to typed fields. The layout is a FrameLayout holding
 * an attachments indicator, a text input and a send image. inflate inflates
 * R.layout.zs_view_request_message_composer and passes the root to bind. bind requires all three
 * children before calling the private constructor, and also accepts a root inflated elsewhere.
 */
package com.solrenex.ipvanish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrenex.ipvanish.R;

import zendesk.support.request.ViewAttachmentsIndicator;

public final class ZsViewRequestMessageComposerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the imported ViewAttachmentsIndicator class, so the child with this ID must be that
   * class, or assigning the lookup result in bind fails with ClassCastException.
   */
  @NonNull
  public final ViewAttachmentsIndicator messageComposerAttachmentsIndicator;

  /**
   * Kept as an EditText, so callers can read and change its text directly.
   */
  @NonNull
  public final EditText messageComposerInputText;

  @NonNull
  public final ImageView messageComposerSendBtn;

  /**
   * Private; bind supplies views it has already null-checked.
   */
  private ZsViewRequestMessageComposerBinding(@NonNull FrameLayout rootView,
      @NonNull ViewAttachmentsIndicator messageComposerAttachmentsIndicator,
      @NonNull EditText messageComposerInputText, @NonNull ImageView messageComposerSendBtn) {
    this.rootView = rootView;
    this.messageComposerAttachmentsIndicator = messageComposerAttachmentsIndicator;
    this.messageComposerInputText = messageComposerInputText;
    this.messageComposerSendBtn = messageComposerSendBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZsViewRequestMessageComposerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds the returned root and supplies its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZsViewRequestMessageComposerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. Attaching is a separate step, so the returned view
    // is always the inflated root.
    View root = inflater.inflate(R.layout.zs_view_request_message_composer, parent, false);
    // With attachToParent true, a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZsViewRequestMessageComposerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The checks run in field order, so the first absent child decides which ID is reported; id
    // always holds the ID of the lookup that failed.
    missingId: {
      id = R.id.message_composer_attachments_indicator;
      ViewAttachmentsIndicator messageComposerAttachmentsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (messageComposerAttachmentsIndicator == null) {
        break missingId;
      }

      id = R.id.message_composer_input_text;
      EditText messageComposerInputText = ViewBindings.findChildViewById(rootView, id);
      if (messageComposerInputText == null) {
        break missingId;
      }

      id = R.id.message_composer_send_btn;
      ImageView messageComposerSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (messageComposerSendBtn == null) {
        break missingId;
      }

      // Casting the root to FrameLayout fails with ClassCastException for any other root class.
      return new ZsViewRequestMessageComposerBinding((FrameLayout) rootView,
          messageComposerAttachmentsIndicator, messageComposerInputText, messageComposerSendBtn);
    }
    // getResourceName gives the failing ID's full name, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
