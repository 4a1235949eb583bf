/*
 * Gives typed access to one row of the app list in the single_app_item_app_list layout: the app
 * name and package name labels, the app icon and a radio button. Both inflate overloads end in
 * bind, which finds each child by ID under the root and builds the binding only when all four are
 * found, otherwise throwing a NullPointerException that names the missing ID.
 */
package com.vallazo.single_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallazo.single_app.R;

public final class SingleAppItemAppListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appNameLabel;

  @NonNull
  public final RadioButton applicationCheck;

  @NonNull
  public final ImageView applicationLogo;

  @NonNull
  public final TextView packageNameLabel;

  /**
   * Same object as rootView; bind assigns the root itself here instead of looking it up by ID.
   */
  @NonNull
  public final ConstraintLayout singleAppItemLayout;

  private SingleAppItemAppListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appNameLabel, @NonNull RadioButton applicationCheck,
      @NonNull ImageView applicationLogo, @NonNull TextView packageNameLabel,
      @NonNull ConstraintLayout singleAppItemLayout) {
    this.rootView = rootView;
    this.appNameLabel = appNameLabel;
    this.applicationCheck = applicationCheck;
    this.applicationLogo = applicationLogo;
    this.packageNameLabel = packageNameLabel;
    this.singleAppItemLayout = singleAppItemLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleAppItemAppListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the row itself, for example inside a
    // list adapter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleAppItemAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false so that root is the row itself; when attachToParent is
    // true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.single_app_item_app_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleAppItemAppListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first missing child, for example
    // R.id.packageNameLabel when only that label is absent.
    missingId: {
      id = R.id.appNameLabel;
      TextView appNameLabel = (TextView) rootView.findViewById(id);
      if (appNameLabel == null) {
        break missingId;
      }

      id = R.id.applicationCheck;
      RadioButton applicationCheck = (RadioButton) rootView.findViewById(id);
      if (applicationCheck == null) {
        break missingId;
      }

      id = R.id.applicationLogo;
      ImageView applicationLogo = (ImageView) rootView.findViewById(id);
      if (applicationLogo == null) {
        break missingId;
      }

      id = R.id.packageNameLabel;
      TextView packageNameLabel = (TextView) rootView.findViewById(id);
      if (packageNameLabel == null) {
        break missingId;
      }

      // No lookup is needed because the root view is this layout; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout singleAppItemLayout = (ConstraintLayout) rootView;

      return new SingleAppItemAppListBinding((ConstraintLayout) rootView, appNameLabel,
          applicationCheck, applicationLogo, packageNameLabel, singleAppItemLayout);
    }
    // Turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
