/*
 * Binds the email-request dialog layout, whose root is a TextInputLayout, to the TextInputEditText
 * inside it. inflate creates the tree and calls bind, which finds the edit text by id and either
 * wraps both views in a binding or throws, naming the missing id.
 */
package com.vallazo.zendeskmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.vallazo.zendeskmodule.R;

public final class ZendeskDialogRequestEmailBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputEditText emailEditText;

  private ZendeskDialogRequestEmailBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputEditText emailEditText) {
    this.rootView = rootView;
    this.emailEditText = emailEditText;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    // Returns the TextInputLayout wrapper; the entered text is read from emailEditText.
    return rootView;
  }

  @NonNull
  public static ZendeskDialogRequestEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZendeskDialogRequestEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zendesk_dialog_request_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZendeskDialogRequestEmailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.email_edit_text;
      TextInputEditText emailEditText = rootView.findViewById(id);
      if (emailEditText == null) {
        break missingId;
      }

      // Only one lookup comes before this, so a missing view is always reported as
      // email_edit_text. The cast requires the layout's root to be a TextInputLayout.
      return new ZendeskDialogRequestEmailBinding((TextInputLayout) rootView, emailEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
