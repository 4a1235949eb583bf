/*
 * Binds the zs_request_dialog_retry layout, whose LinearLayout root holds two FrameLayout children
 * with the ids request_dialog_retry_delete and request_dialog_retry_retry. inflate passes the root
 * to bind. bind returns a binding only when both children are present and otherwise throws an
 * exception naming the absent one.
 */
package com.vallazo.zendeskmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallazo.zendeskmodule.R;

public final class ZsRequestDialogRetryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout requestDialogRetryDelete;

  @NonNull
  public final FrameLayout requestDialogRetryRetry;

  /**
   * Both children have the FrameLayout type, so the argument order here and in bind must match the
   * field names; a swapped pair would still compile.
   */
  private ZsRequestDialogRetryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout requestDialogRetryDelete, @NonNull FrameLayout requestDialogRetryRetry) {
    this.rootView = rootView;
    this.requestDialogRetryDelete = requestDialogRetryDelete;
    this.requestDialogRetryRetry = requestDialogRetryRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZsRequestDialogRetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZsRequestDialogRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach step happens in the check below; with attachToParent true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.zs_request_dialog_retry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZsRequestDialogRetryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If request_dialog_retry_delete is absent, the block is left with id at that value and the
    // retry view is never searched.
    missingId: {
      id = R.id.request_dialog_retry_delete;
      FrameLayout requestDialogRetryDelete = rootView.findViewById(id);
      if (requestDialogRetryDelete == null) {
        break missingId;
      }

      id = R.id.request_dialog_retry_retry;
      FrameLayout requestDialogRetryRetry = rootView.findViewById(id);
      if (requestDialogRetryRetry == null) {
        break missingId;
      }

      return new ZsRequestDialogRetryBinding((LinearLayout) rootView, requestDialogRetryDelete,
          requestDialogRetryRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
