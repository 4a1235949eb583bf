/*
 * Binds the file content cell, a LinearLayout showing an app icon, a file name, a description and
 * a FileUploadProgressView. inflate builds it from its layout and hands the root to bind. bind
 * resolves four children by ID and reuses the root as zuiCellFileContainer, so getRoot() and that
 * field refer to the same object. An absent child ends binding with a NullPointerException that
 * names its ID.
 */
package com.vallazo.zendeskmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallazo.zendeskmodule.R;

import zendesk.messaging.ui.FileUploadProgressView;

public final class ZuiCellFileContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView zuiCellFileAppIcon;

  /**
   * This is not a separate child: bind assigns the root LinearLayout here, so changes made through
   * this field affect the root.
   */
  @NonNull
  public final LinearLayout zuiCellFileContainer;

  @NonNull
  public final TextView zuiCellFileDescription;

  @NonNull
  public final FileUploadProgressView zuiCellFileUploadProgress;

  @NonNull
  public final TextView zuiFileCellName;

  private ZuiCellFileContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView zuiCellFileAppIcon, @NonNull LinearLayout zuiCellFileContainer,
      @NonNull TextView zuiCellFileDescription,
      @NonNull FileUploadProgressView zuiCellFileUploadProgress, @NonNull TextView zuiFileCellName) {
    this.rootView = rootView;
    this.zuiCellFileAppIcon = zuiCellFileAppIcon;
    this.zuiCellFileContainer = zuiCellFileContainer;
    this.zuiCellFileDescription = zuiCellFileDescription;
    this.zuiCellFileUploadProgress = zuiCellFileUploadProgress;
    this.zuiFileCellName = zuiFileCellName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZuiCellFileContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZuiCellFileContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but is attached only by the addView below; a null
    // parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.zui_cell_file_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZuiCellFileContentBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its ID left in id.
    int id;
    // Lookups go icon, description, progress, name, and the first one missing decides which ID is
    // reported.
    missingId: {
      id = R.id.zui_cell_file_app_icon;
      ImageView zuiCellFileAppIcon = rootView.findViewById(id);
      if (zuiCellFileAppIcon == null) {
        break missingId;
      }

      // The container is the root itself and needs no lookup or null check, so it cannot cause a
      // missing-view error, only a ClassCastException if the root is not a LinearLayout.
      LinearLayout zuiCellFileContainer = (LinearLayout) rootView;

      id = R.id.zui_cell_file_description;
      TextView zuiCellFileDescription = rootView.findViewById(id);
      if (zuiCellFileDescription == null) {
        break missingId;
      }

      id = R.id.zui_cell_file_upload_progress;
      FileUploadProgressView zuiCellFileUploadProgress = rootView.findViewById(id);
      if (zuiCellFileUploadProgress == null) {
        break missingId;
      }

      id = R.id.zui_file_cell_name;
      TextView zuiFileCellName = rootView.findViewById(id);
      if (zuiFileCellName == null) {
        break missingId;
      }

      return new ZuiCellFileContentBinding((LinearLayout) rootView, zuiCellFileAppIcon,
          zuiCellFileContainer, zuiCellFileDescription, zuiCellFileUploadProgress, zuiFileCellName);
    }
    // id still holds the last ID assigned before the break, which is the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
