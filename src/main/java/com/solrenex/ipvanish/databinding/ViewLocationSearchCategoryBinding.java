/*
 * Binds a layout whose whole tree is a single TextView used as a search category heading. inflate
 * creates it and bind casts the root, so getRoot and locationsSearchCategoryTextView return the
 * same view and no child lookups take place.
 */
package com.solrenex.ipvanish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrenex.ipvanish.R;

public final class ViewLocationSearchCategoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView locationsSearchCategoryTextView;

  private ViewLocationSearchCategoryBinding(@NonNull TextView rootView,
      @NonNull TextView locationsSearchCategoryTextView) {
    this.rootView = rootView;
    this.locationsSearchCategoryTextView = locationsSearchCategoryTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLocationSearchCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLocationSearchCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachToParent set to true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.view_location_search_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLocationSearchCategoryBinding bind(@NonNull View rootView) {
    // No child lookups run, so this null check on the root is the only failure path besides the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with a ClassCastException if the layout root is not a TextView.
    TextView locationsSearchCategoryTextView = (TextView) rootView;

    return new ViewLocationSearchCategoryBinding((TextView) rootView,
        locationsSearchCategoryTextView);
  }
}
