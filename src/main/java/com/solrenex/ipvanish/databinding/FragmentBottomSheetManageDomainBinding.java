/*
 * Binds the fragment_bottom_sheet_manage_domain layout, rooted in a LinearLayoutCompat that also
 * fills the manageDomainBottomSheet field. bind looks up a BottomSheetDragHandleView and two
 * TextViews by id and reports the first missing one through a NullPointerException. Otherwise it
 * returns a binding whose getRoot and manageDomainBottomSheet are the same object.
 */
package com.solrenex.ipvanish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.solrenex.ipvanish.R;

public final class FragmentBottomSheetManageDomainBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final LinearLayoutCompat manageDomainBottomSheet;

  @NonNull
  public final TextView manageDomainDelete;

  @NonNull
  public final TextView manageDomainEdit;

  private FragmentBottomSheetManageDomainBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BottomSheetDragHandleView dragHandle,
      @NonNull LinearLayoutCompat manageDomainBottomSheet, @NonNull TextView manageDomainDelete,
      @NonNull TextView manageDomainEdit) {
    this.rootView = rootView;
    this.dragHandle = dragHandle;
    this.manageDomainBottomSheet = manageDomainBottomSheet;
    this.manageDomainDelete = manageDomainDelete;
    this.manageDomainEdit = manageDomainEdit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetManageDomainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetManageDomainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root, not the parent, is returned. Attaching is done by
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_manage_domain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetManageDomainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.drag_handle;
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      // The root is cast directly instead of looked up, so no missing-id check applies to it. A
      // root of another type throws ClassCastException here, before the two remaining lookups run.
      LinearLayoutCompat manageDomainBottomSheet = (LinearLayoutCompat) rootView;

      // If this lookup fails, id holds R.id.manage_domain_delete, and the message names that view
      // even when the edit view is also absent.
      id = R.id.manage_domain_delete;
      TextView manageDomainDelete = ViewBindings.findChildViewById(rootView, id);
      if (manageDomainDelete == null) {
        break missingId;
      }

      id = R.id.manage_domain_edit;
      TextView manageDomainEdit = ViewBindings.findChildViewById(rootView, id);
      if (manageDomainEdit == null) {
        break missingId;
      }

      // rootView is cast a second time for the private root field. It is the same object already
      // held in manageDomainBottomSheet.
      return new FragmentBottomSheetManageDomainBinding((LinearLayoutCompat) rootView, dragHandle,
          manageDomainBottomSheet, manageDomainDelete, manageDomainEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
