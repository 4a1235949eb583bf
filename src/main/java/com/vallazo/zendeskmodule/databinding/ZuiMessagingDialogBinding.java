/*
 * Binds the messaging dialog layout, a LinearLayout with title and message TextViews, a
 * TextInputLayout wrapping a TextInputEditText, and negative and positive MaterialButtons. Both
 * inflate overloads build the hierarchy and delegate to bind. bind looks up all six children by ID
 * and builds the binding only when each is found. A missing child stops the lookups at once and is
 * reported by resource name in a NullPointerException.
 */
package com.vallazo.zendeskmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.vallazo.zendeskmodule.R;

public final class ZuiMessagingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the editable field; zuiDialogInputLayout is held separately, so the typed text and the
   * layout's hint or error decorations are reached through different fields.
   */
  @NonNull
  public final TextInputEditText zuiDialogInput;

  @NonNull
  public final TextInputLayout zuiDialogInputLayout;

  @NonNull
  public final TextView zuiDialogMessage;

  @NonNull
  public final MaterialButton zuiDialogNegativeButton;

  @NonNull
  public final MaterialButton zuiDialogPositiveButton;

  @NonNull
  public final TextView zuiDialogTitle;

  private ZuiMessagingDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText zuiDialogInput, @NonNull TextInputLayout zuiDialogInputLayout,
      @NonNull TextView zuiDialogMessage, @NonNull MaterialButton zuiDialogNegativeButton,
      @NonNull MaterialButton zuiDialogPositiveButton, @NonNull TextView zuiDialogTitle) {
    this.rootView = rootView;
    this.zuiDialogInput = zuiDialogInput;
    this.zuiDialogInputLayout = zuiDialogInputLayout;
    this.zuiDialogMessage = zuiDialogMessage;
    this.zuiDialogNegativeButton = zuiDialogNegativeButton;
    this.zuiDialogPositiveButton = zuiDialogPositiveButton;
    this.zuiDialogTitle = zuiDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZuiMessagingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZuiMessagingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent while leaving attachment
    // to addView; a true flag with a null parent throws.
    View root = inflater.inflate(R.layout.zui_messaging_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZuiMessagingDialogBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its ID left in id.
    int id;
    // The order is input, input layout, message, negative, positive, title; when several views are
    // absent, only the earliest in this order is named in the exception.
    missingId: {
      id = R.id.zui_dialog_input;
      TextInputEditText zuiDialogInput = rootView.findViewById(id);
      if (zuiDialogInput == null) {
        break missingId;
      }

      id = R.id.zui_dialog_input_layout;
      TextInputLayout zuiDialogInputLayout = rootView.findViewById(id);
      if (zuiDialogInputLayout == null) {
        break missingId;
      }

      id = R.id.zui_dialog_message;
      TextView zuiDialogMessage = rootView.findViewById(id);
      if (zuiDialogMessage == null) {
        break missingId;
      }

      id = R.id.zui_dialog_negative_button;
      MaterialButton zuiDialogNegativeButton = rootView.findViewById(id);
      if (zuiDialogNegativeButton == null) {
        break missingId;
      }

      id = R.id.zui_dialog_positive_button;
      MaterialButton zuiDialogPositiveButton = rootView.findViewById(id);
      if (zuiDialogPositiveButton == null) {
        break missingId;
      }

      id = R.id.zui_dialog_title;
      TextView zuiDialogTitle = rootView.findViewById(id);
      if (zuiDialogTitle == null) {
        break missingId;
      }

      // Every argument is non-null here because each lookup was checked; the root cast requires a
      // LinearLayout.
      return new ZuiMessagingDialogBinding((LinearLayout) rootView, zuiDialogInput,
          zuiDialogInputLayout, zuiDialogMessage, zuiDialogNegativeButton, zuiDialogPositiveButton,
          zuiDialogTitle);
    }
    // id holds the ID assigned last before the break; for example, if the input and input layout
    // were found but the message was not, it is zui_dialog_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
