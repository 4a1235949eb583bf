/*
 * Wraps a layout whose root is a single TextView, used as one item of the select-issue menu.
 * inflate builds it from the layout resource, and bind wraps the given view without looking up any
 * children.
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

public final class ZendeskSelectIssueExposedMenuItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ZendeskSelectIssueExposedMenuItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZendeskSelectIssueExposedMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZendeskSelectIssueExposedMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached first and addView attaches it only when asked, so a null
    // parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.zendesk_select_issue_exposed_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZendeskSelectIssueExposedMenuItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Passing any view that is not a TextView fails here with ClassCastException.
    return new ZendeskSelectIssueExposedMenuItemBinding((TextView) rootView);
  }
}
