/*
 * Binds a loading indicator layout made of a progress bar and a title text inside a
 * ConstraintLayout root. inflate creates the views from the layout resource and delegates to bind.
 * bind resolves both children by id and throws if either is absent, so an instance always holds
 * non-null references.
 */
package com.vallazo.zendeskmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallazo.zendeskmodule.R;

public final class ZendeskViewLoadingContentProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both children are resolved from the generic ids progressBar and title, so the layout must keep
   * exactly these ids for bind to succeed.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView title;

  private ZendeskViewLoadingContentProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView title) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZendeskViewLoadingContentProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZendeskViewLoadingContentProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zendesk_view_loading_content_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZendeskViewLoadingContentProgressBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // progressBar is checked before title, so if both are missing the error names progressBar.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ZendeskViewLoadingContentProgressBinding((ConstraintLayout) rootView, progressBar,
          title);
    }
    // This is reached only through a break, when id holds the resource that findViewById could not
    // locate under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
