/*
 * Binds one row layout for a user: an avatar, name, address, booth, details, URL text and a video
 * stream button. inflate builds the row and can add it to a parent; bind then finds seven child
 * views by ID and throws an exception naming the first missing one. The eighth field,
 * userContainer, is not looked up: it is the root itself, so userContainer and getRoot() return
 * the same object.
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

import com.google.android.material.button.MaterialButton;
import com.ixroro.R;
import com.ixroro.ui.widget.UserAvatarView;

public final class UserRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonVideoStream;

  /**
   * Unlike the details layout, where image_avatar is a plain ImageView, here the view with that ID
   * must be a UserAvatarView or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final UserAvatarView imageAvatar;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textBooth;

  @NonNull
  public final TextView textDetails;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textUrl;

  /**
   * The same object as rootView, so changing this container's padding, background or click
   * handling changes the row root.
   */
  @NonNull
  public final ConstraintLayout userContainer;

  private UserRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonVideoStream, @NonNull UserAvatarView imageAvatar,
      @NonNull TextView textAddress, @NonNull TextView textBooth, @NonNull TextView textDetails,
      @NonNull TextView textName, @NonNull TextView textUrl, @NonNull ConstraintLayout userContainer) {
    this.rootView = rootView;
    this.buttonVideoStream = buttonVideoStream;
    this.imageAvatar = imageAvatar;
    this.textAddress = textAddress;
    this.textBooth = textBooth;
    this.textDetails = textDetails;
    this.textName = textName;
    this.textUrl = textUrl;
    this.userContainer = userContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the row with no parent, so the row root gets no layout params from a parent.
   */
  @NonNull
  public static UserRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent with attach false lets it supply layout params while leaving the attaching
   * to the caller; attachToParent true also needs a non-null parent.
   */
  @NonNull
  public static UserRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserRowBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Seven lookups run in order from button_video_stream to text_url; id holds whichever one
    // failed first.
    missingId: {
      id = R.id.button_video_stream;
      MaterialButton buttonVideoStream = ViewBindings.findChildViewById(rootView, id);
      if (buttonVideoStream == null) {
        break missingId;
      }

      id = R.id.image_avatar;
      UserAvatarView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.text_address;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_booth;
      TextView textBooth = ViewBindings.findChildViewById(rootView, id);
      if (textBooth == null) {
        break missingId;
      }

      id = R.id.text_details;
      TextView textDetails = ViewBindings.findChildViewById(rootView, id);
      if (textDetails == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_url;
      TextView textUrl = ViewBindings.findChildViewById(rootView, id);
      if (textUrl == null) {
        break missingId;
      }

      // The container is the root layout itself.
      ConstraintLayout userContainer = (ConstraintLayout) rootView;

      // The root and the container come from the same cast of the same view, so a root that is not
      // a ConstraintLayout fails with a ClassCastException before any binding exists.
      return new UserRowBinding((ConstraintLayout) rootView, buttonVideoStream, imageAvatar,
          textAddress, textBooth, textDetails, textName, textUrl, userContainer);
    }
    // The message names only the first missing ID; later views may also be absent but are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
