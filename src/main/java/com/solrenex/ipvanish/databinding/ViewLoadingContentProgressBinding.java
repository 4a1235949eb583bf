/*
 * Gives typed access to a loading indicator layout: a ConstraintLayout holding a progress bar and
 * a text label. inflate builds the view tree and passes its root to bind, which looks up both
 * children and throws a NullPointerException naming the first one it cannot find.
 */
package com.solrenex.ipvanish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrenex.ipvanish.R;

public final class ViewLoadingContentProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loadingContentProgressBar;

  @NonNull
  public final TextView loadingContentTextview;

  private ViewLoadingContentProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loadingContentProgressBar, @NonNull TextView loadingContentTextview) {
    this.rootView = rootView;
    this.loadingContentProgressBar = loadingContentProgressBar;
    this.loadingContentTextview = loadingContentTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingContentProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingContentProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below, so attachToParent set to
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_loading_content_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingContentProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The progress bar is checked first, so if both children are missing the error names
    // loading_content_progressBar, not the text view.
    missingId: {
      id = R.id.loading_content_progressBar;
      ProgressBar loadingContentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingContentProgressBar == null) {
        break missingId;
      }

      id = R.id.loading_content_textview;
      TextView loadingContentTextview = ViewBindings.findChildViewById(rootView, id);
      if (loadingContentTextview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise a ClassCastException
      // is thrown after both lookups succeed.
      return new ViewLoadingContentProgressBinding((ConstraintLayout) rootView,
          loadingContentProgressBar, loadingContentTextview);
    }
    // id still holds whichever lookup failed, and getResourceName expands it to its
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
