/*
 * Wraps a layout made of one TextView for a spinner row in the issue list. bind looks up no ids
 * and simply keeps the passed view as the root.
 */
package com.vallazo.zendeskmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallazo.zendeskmodule.R;

public final class ZendeskSupportIssueSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ZendeskSupportIssueSpinnerItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZendeskSupportIssueSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZendeskSupportIssueSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zendesk_support_issue_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZendeskSupportIssueSpinnerItemBinding bind(@NonNull View rootView) {
    // This explicit check is needed because the annotation alone does not stop a null at runtime;
    // the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view has to be the TextView itself; any other type throws ClassCastException.
    return new ZendeskSupportIssueSpinnerItemBinding((TextView) rootView);
  }
}
