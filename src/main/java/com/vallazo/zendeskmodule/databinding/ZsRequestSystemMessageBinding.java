/*
 * Wraps the request system message layout, whose root is itself a TextView, and exposes that one
 * view both as getRoot() and as requestSystemMessageText. Both inflate overloads lead to bind,
 * which does no lookups and only casts the view it is given.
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

public final class ZsRequestSystemMessageBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView requestSystemMessageText;

  private ZsRequestSystemMessageBinding(@NonNull TextView rootView,
      @NonNull TextView requestSystemMessageText) {
    this.rootView = rootView;
    this.requestSystemMessageText = requestSystemMessageText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZsRequestSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZsRequestSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without attaching it; the
    // addView below does the attaching, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.zs_request_system_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZsRequestSystemMessageBinding bind(@NonNull View rootView) {
    // This is the only guard in bind; a root that is not a TextView fails the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView requestSystemMessageText = (TextView) rootView;

    return new ZsRequestSystemMessageBinding((TextView) rootView, requestSystemMessageText);
  }
}
