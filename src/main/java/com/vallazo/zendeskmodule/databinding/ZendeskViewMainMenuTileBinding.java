/*
 * Binds a main menu tile whose root is a MaterialCardView holding an icon, a title text and a
 * horizontal guideline. bind reuses the root card as helpLiveChatButton instead of looking it up.
 * It then resolves the three remaining children by id and throws with the missing resource name if
 * any lookup fails. inflate creates the tile from its layout resource and always finishes through
 * bind.
 */
package com.vallazo.zendeskmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.vallazo.zendeskmodule.R;

public final class ZendeskViewMainMenuTileBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the same object that getRoot() returns, since bind assigns the root view to it.
   */
  @NonNull
  public final MaterialCardView helpLiveChatButton;

  @NonNull
  public final ImageView mainMenuViewTileIcon;

  @NonNull
  public final TextView mainMenuViewTileTitleTextView;

  @NonNull
  public final Guideline zendeskGuidelineH50;

  private ZendeskViewMainMenuTileBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView helpLiveChatButton, @NonNull ImageView mainMenuViewTileIcon,
      @NonNull TextView mainMenuViewTileTitleTextView, @NonNull Guideline zendeskGuidelineH50) {
    this.rootView = rootView;
    this.helpLiveChatButton = helpLiveChatButton;
    this.mainMenuViewTileIcon = mainMenuViewTileIcon;
    this.mainMenuViewTileTitleTextView = mainMenuViewTileTitleTextView;
    this.zendeskGuidelineH50 = zendeskGuidelineH50;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZendeskViewMainMenuTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZendeskViewMainMenuTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the card layout parameters from that
    // parent; the explicit addView then does the attaching.
    View root = inflater.inflate(R.layout.zendesk_view_main_menu_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZendeskViewMainMenuTileBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // The tile card is the root itself, so no id lookup is done and it can never be reported
      // missing. A root that is not a MaterialCardView throws ClassCastException here, before any
      // child is checked.
      MaterialCardView helpLiveChatButton = (MaterialCardView) rootView;

      id = R.id.main_menu_view_tile_icon;
      ImageView mainMenuViewTileIcon = rootView.findViewById(id);
      if (mainMenuViewTileIcon == null) {
        break missingId;
      }

      id = R.id.main_menu_view_tile_title_text_view;
      TextView mainMenuViewTileTitleTextView = rootView.findViewById(id);
      if (mainMenuViewTileTitleTextView == null) {
        break missingId;
      }

      // A Guideline is a View within ConstraintLayout, so findViewById locates it like any other
      // child even though it draws nothing.
      id = R.id.zendesk_guideline_h50;
      Guideline zendeskGuidelineH50 = rootView.findViewById(id);
      if (zendeskGuidelineH50 == null) {
        break missingId;
      }

      return new ZendeskViewMainMenuTileBinding((MaterialCardView) rootView, helpLiveChatButton,
          mainMenuViewTileIcon, mainMenuViewTileTitleTextView, zendeskGuidelineH50);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
