/*
 * Binds one chat_user_invite_row layout: a checkbox, name and info text, a user avatar view and an
 * overlay view, all under a ConstraintLayout root. inflate inflates the row detached, optionally
 * adds it to a parent, and then hands the row to bind. bind resolves the five children in
 * alphabetical order of ID name. It throws with the resource name of the first child that is
 * absent, and only after all five are found does it cast the root and build the binding.
 */
package com.ixroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.ixroro.R;
import com.ixroro.ui.widget.UserAvatarView;

public final class ChatUserInviteRowBinding implements ViewBinding {
  /**
   * The row root, cast to ConstraintLayout in bind after all child lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as MaterialCheckBox, so a view with this ID of another class makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final MaterialCheckBox checkUserInvite;

  @NonNull
  public final TextView textChatUserInfo;

  @NonNull
  public final TextView textChatUserName;

  /**
   * Custom view; its own constructor runs during inflation, before bind.
   */
  @NonNull
  public final UserAvatarView userAvatar;

  /**
   * Declared as a plain View, so any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View viewDisabledOverlay;

  private ChatUserInviteRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox checkUserInvite, @NonNull TextView textChatUserInfo,
      @NonNull TextView textChatUserName, @NonNull UserAvatarView userAvatar,
      @NonNull View viewDisabledOverlay) {
    this.rootView = rootView;
    this.checkUserInvite = checkUserInvite;
    this.textChatUserInfo = textChatUserInfo;
    this.textChatUserName = textChatUserName;
    this.userAvatar = userAvatar;
    this.viewDisabledOverlay = viewDisabledOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatUserInviteRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatUserInviteRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; parent, if given, only supplies layout params for the row.
    View root = inflater.inflate(R.layout.chat_user_invite_row, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatUserInviteRowBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Checked first, so a missing checkbox is reported even if later children are also missing.
      id = R.id.check_user_invite;
      MaterialCheckBox checkUserInvite = ViewBindings.findChildViewById(rootView, id);
      if (checkUserInvite == null) {
        break missingId;
      }

      id = R.id.text_chat_user_info;
      TextView textChatUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (textChatUserInfo == null) {
        break missingId;
      }

      id = R.id.text_chat_user_name;
      TextView textChatUserName = ViewBindings.findChildViewById(rootView, id);
      if (textChatUserName == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      UserAvatarView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.view_disabled_overlay;
      // Being a plain View, this lookup can fail only when the ID is absent, never by a type
      // mismatch.
      View viewDisabledOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewDisabledOverlay == null) {
        break missingId;
      }

      // The cast follows all five lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only after every child is found.
      return new ChatUserInviteRowBinding((ConstraintLayout) rootView, checkUserInvite,
          textChatUserInfo, textChatUserName, userAvatar, viewDisabledOverlay);
    }
    // If user_avatar and view_disabled_overlay are both missing, id holds user_avatar, the earlier
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
