/*
 * Wraps the preference_material_switch layout, whose only view is a MaterialSwitch root. bind does
 * no child lookups; it only checks for null and casts, so it never reports a missing id, and
 * getRoot and switchWidget return the same switch.
 */
package com.solrenex.ipvanish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.solrenex.ipvanish.R;

public final class PreferenceMaterialSwitchBinding implements ViewBinding {
  @NonNull
  private final MaterialSwitch rootView;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final MaterialSwitch switchWidget;

  private PreferenceMaterialSwitchBinding(@NonNull MaterialSwitch rootView,
      @NonNull MaterialSwitch switchWidget) {
    this.rootView = rootView;
    this.switchWidget = switchWidget;
  }

  @Override
  @NonNull
  public MaterialSwitch getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceMaterialSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceMaterialSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, the addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.preference_material_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceMaterialSwitchBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so this explicit check turns a null argument into a
    // NullPointerException whose message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is any type other than MaterialSwitch.
    MaterialSwitch switchWidget = (MaterialSwitch) rootView;

    return new PreferenceMaterialSwitchBinding((MaterialSwitch) rootView, switchWidget);
  }
}
