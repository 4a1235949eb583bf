/*
 * Binds the avatar layout's image view and letter view. It can inflate the layout straight into a
 * caller's parent or bind a view that already holds them. In the inflate path the parent becomes
 * the binding's root, so getRoot hands back the caller's own container.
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

public final class ZuiViewAvatarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView zuiAvatarImage;

  @NonNull
  public final TextView zuiAvatarLetter;

  private ZuiViewAvatarBinding(@NonNull View rootView, @NonNull ImageView zuiAvatarImage,
      @NonNull TextView zuiAvatarLetter) {
    this.rootView = rootView;
    this.zuiAvatarImage = zuiAvatarImage;
    this.zuiAvatarLetter = zuiAvatarLetter;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ZuiViewAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation does not stop a null argument at runtime, so it is checked here.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent and no attach flag adds the layout's views to parent at once, and
    // binding parent afterwards relies on that.
    inflater.inflate(R.layout.zui_view_avatar, parent);
    return bind(parent);
  }

  @NonNull
  public static ZuiViewAvatarBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // Lookups run image then letter. The first absent view leaves its id in id, which is turned
    // into a resource name for the exception.
    missingId: {
      id = R.id.zui_avatar_image;
      ImageView zuiAvatarImage = (ImageView) rootView.findViewById(id);
      if (zuiAvatarImage == null) {
        break missingId;
      }

      id = R.id.zui_avatar_letter;
      TextView zuiAvatarLetter = (TextView) rootView.findViewById(id);
      if (zuiAvatarLetter == null) {
        break missingId;
      }

      return new ZuiViewAvatarBinding(rootView, zuiAvatarImage, zuiAvatarLetter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
