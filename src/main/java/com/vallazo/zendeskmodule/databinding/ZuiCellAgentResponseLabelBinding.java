/*
 * Binds the agent response label cell, a LinearLayout with a supplementary label and a main text
 * field, both TextViews. inflate creates the hierarchy from its layout and passes the root to
 * bind, which resolves the two children by ID. ZuiViewActionOptionsContentBinding.bind also calls
 * bind on an embedded child view, so that view must carry both IDs and be a LinearLayout.
 */
package com.vallazo.zendeskmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallazo.zendeskmodule.R;

public final class ZuiCellAgentResponseLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView zuiCellLabelSupplementaryLabel;

  @NonNull
  public final TextView zuiCellLabelTextField;

  private ZuiCellAgentResponseLabelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView zuiCellLabelSupplementaryLabel, @NonNull TextView zuiCellLabelTextField) {
    this.rootView = rootView;
    this.zuiCellLabelSupplementaryLabel = zuiCellLabelSupplementaryLabel;
    this.zuiCellLabelTextField = zuiCellLabelTextField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZuiCellAgentResponseLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZuiCellAgentResponseLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent; a true
    // flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.zui_cell_agent_response_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZuiCellAgentResponseLabelBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its ID left in id.
    int id;
    missingId: {
      // The supplementary label is looked up first, so its absence is the one reported even when
      // the text field is also missing.
      id = R.id.zui_cell_label_supplementary_label;
      TextView zuiCellLabelSupplementaryLabel = rootView.findViewById(id);
      if (zuiCellLabelSupplementaryLabel == null) {
        break missingId;
      }

      id = R.id.zui_cell_label_text_field;
      TextView zuiCellLabelTextField = rootView.findViewById(id);
      if (zuiCellLabelTextField == null) {
        break missingId;
      }

      // When reached from the action options binding, rootView is the zui_cell_status_view child,
      // so this cast applies to that child.
      return new ZuiCellAgentResponseLabelBinding((LinearLayout) rootView,
          zuiCellLabelSupplementaryLabel, zuiCellLabelTextField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
