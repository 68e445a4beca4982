/*
 * Binds the user avatar's image and initials text for a layout inflated straight into a given
 * parent. Unlike the other bindings, there is no overload that returns a detached view. inflate
 * adds the layout's views to parent and then binds parent itself, so the binding's root is the
 * parent that was passed in.
 */
package com.ixroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixroro.R;

public final class UserAvatarViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageUserAvatar;

  @NonNull
  public final TextView textUserInitials;

  private UserAvatarViewBinding(@NonNull View rootView, @NonNull ImageView imageUserAvatar,
      @NonNull TextView textUserInitials) {
    this.rootView = rootView;
    this.imageUserAvatar = imageUserAvatar;
    this.textUserInitials = textUserInitials;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAvatarViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate attaches the inflated views to parent, which is why bind is then
    // called on parent rather than on the return value.
    inflater.inflate(R.layout.user_avatar_view, parent);
    return bind(parent);
  }

  @NonNull
  public static UserAvatarViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.image_user_avatar;
      ImageView imageUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageUserAvatar == null) {
        break missingId;
      }

      id = R.id.text_user_initials;
      TextView textUserInitials = ViewBindings.findChildViewById(rootView, id);
      if (textUserInitials == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so any view holding both children can be
      // bound.
      return new UserAvatarViewBinding(rootView, imageUserAvatar, textUserInitials);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
