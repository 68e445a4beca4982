/*
 * Wraps an inflated attendee_row layout and keeps typed references to its root and two child
 * views, so callers need no repeated findViewById lookups. An instance comes either from inflate,
 * which inflates the layout and hands the new view to bind, or from bind on a view that is already
 * inflated. bind resolves each required child in turn and stops at the first one that is absent. A
 * returned binding therefore never holds a null view.
 */
package com.ixroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixroro.R;

public final class AttendeeRowBinding implements ViewBinding {
  /**
   * The view bind received; attendeeContainer refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Taken from the root itself rather than searched for among its children.
   */
  @NonNull
  public final ConstraintLayout attendeeContainer;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final TextView textInitials;

  private AttendeeRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout attendeeContainer, @NonNull ImageView imageAvatar,
      @NonNull TextView textInitials) {
    this.rootView = rootView;
    this.attendeeContainer = attendeeContainer;
    this.imageAvatar = imageAvatar;
    this.textInitials = textInitials;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendeeRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendeeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; parent only supplies layout params here. When attachToParent is
    // true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.attendee_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendeeRowBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout attendeeContainer = (ConstraintLayout) rootView;

      id = R.id.image_avatar;
      ImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.text_initials;
      TextView textInitials = ViewBindings.findChildViewById(rootView, id);
      if (textInitials == null) {
        break missingId;
      }

      return new AttendeeRowBinding((ConstraintLayout) rootView, attendeeContainer, imageAvatar,
          textInitials);
    }
    // id still holds the failed lookup; if text_initials is absent, the message ends with a name
    // of the form package:id/text_initials.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
