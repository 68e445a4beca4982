/*
 * Binds the user details layout into a parent that the caller supplies, and uses that parent
 * itself as the binding's root. inflate adds the layout's views straight into the parent, then
 * bind looks up seven views beneath it and throws an exception naming the first missing ID. Unlike
 * the activity bindings, there is no standalone inflate, and the root is typed as a plain View, so
 * bind never casts it.
 */
package com.ixroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixroro.R;

public final class UserDetailsViewBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or whatever view was passed to bind; after inflate it is
   * not a view created from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barrierAvatar;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textBooth;

  @NonNull
  public final TextView textDetails;

  @NonNull
  public final TextView textInitials;

  @NonNull
  public final TextView textName;

  private UserDetailsViewBinding(@NonNull View rootView, @NonNull Barrier barrierAvatar,
      @NonNull ImageView imageAvatar, @NonNull TextView textAddress, @NonNull TextView textBooth,
      @NonNull TextView textDetails, @NonNull TextView textInitials, @NonNull TextView textName) {
    this.rootView = rootView;
    this.barrierAvatar = barrierAvatar;
    this.imageAvatar = imageAvatar;
    this.textAddress = textAddress;
    this.textBooth = textBooth;
    this.textDetails = textDetails;
    this.textInitials = textInitials;
    this.textName = textName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is required because the two-argument inflate attaches the new views to it. The
   * explicit check turns a null parent into a NullPointerException with the message "parent"
   * before any inflation happens.
   */
  @NonNull
  public static UserDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The value inflate returns is ignored; with a non-null parent it would be the parent, which
    // is exactly what bind receives next.
    inflater.inflate(R.layout.user_details_view, parent);
    return bind(parent);
  }

  /**
   * Each ID is written to id before its search, so a break leaves the failing ID there. The seven
   * views are checked in the order below, from barrier_avatar through text_name.
   */
  @NonNull
  public static UserDetailsViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.barrier_avatar;
      Barrier barrierAvatar = ViewBindings.findChildViewById(rootView, id);
      if (barrierAvatar == null) {
        break missingId;
      }

      id = R.id.image_avatar;
      ImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.text_initials;
      TextView textInitials = ViewBindings.findChildViewById(rootView, id);
      if (textInitials == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // No cast is applied, so any view type is accepted as the root as long as all seven children
      // were found.
      return new UserDetailsViewBinding(rootView, barrierAvatar, imageAvatar, textAddress,
          textBooth, textDetails, textInitials, textName);
    }
    // The message names the first missing view in the order above, for example the package
    // followed by ":id/text_booth" if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
