/*
 * Holds typed references to the icon, snippet and title views of the article suggestion layout,
 * each found once by id. inflate adds the layout's views straight into the given parent and then
 * binds that parent. bind can also be used on a view that already contains these views. Both paths
 * end in the same id checks, and getRoot returns whatever view was bound.
 */
package com.vallazo.zendeskmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.vallazo.zendeskmodule.R;

public final class ZuiViewArticleSuggestionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView zuiArticleIcon;

  @NonNull
  public final TextView zuiArticleSnippet;

  @NonNull
  public final TextView zuiArticleTitle;

  private ZuiViewArticleSuggestionBinding(@NonNull View rootView,
      @NonNull ImageView zuiArticleIcon, @NonNull TextView zuiArticleSnippet,
      @NonNull TextView zuiArticleTitle) {
    this.rootView = rootView;
    this.zuiArticleIcon = zuiArticleIcon;
    this.zuiArticleSnippet = zuiArticleSnippet;
    this.zuiArticleTitle = zuiArticleTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ZuiViewArticleSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at runtime, so a null parent is rejected here with a
    // named exception before any inflating happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the layout to parent, so bind runs on parent itself and
    // getRoot later returns the caller's parent rather than a new view.
    inflater.inflate(R.layout.zui_view_article_suggestion, parent);
    return bind(parent);
  }

  @NonNull
  public static ZuiViewArticleSuggestionBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // Each lookup stores its id first, so if a view is not found, id names exactly that view. A
    // view of the wrong type fails at its cast with ClassCastException instead.
    missingId: {
      id = R.id.zui_article_icon;
      ImageView zuiArticleIcon = (ImageView) rootView.findViewById(id);
      if (zuiArticleIcon == null) {
        break missingId;
      }

      id = R.id.zui_article_snippet;
      TextView zuiArticleSnippet = (TextView) rootView.findViewById(id);
      if (zuiArticleSnippet == null) {
        break missingId;
      }

      id = R.id.zui_article_title;
      TextView zuiArticleTitle = (TextView) rootView.findViewById(id);
      if (zuiArticleTitle == null) {
        break missingId;
      }

      return new ZuiViewArticleSuggestionBinding(rootView, zuiArticleIcon, zuiArticleSnippet,
          zuiArticleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
