/*
 * Binds the notification_list_row layout: it looks up three text views by ID and reuses the root
 * itself as the file container. bind either returns a complete binding or throws, naming the first
 * missing ID, and both inflate overloads finish by calling it.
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

import com.ixroro.R;

public final class NotificationListRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  /**
   * Same object as rootView. bind assigns the cast root here instead of looking up a child, so
   * changes made through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout fileContainer;

  @NonNull
  public final TextView notification;

  @NonNull
  public final TextView title;

  private NotificationListRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
      @NonNull ConstraintLayout fileContainer, @NonNull TextView notification,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.date = date;
    this.fileContainer = fileContainer;
    this.notification = notification;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the row's own root, which bind needs. A non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.notification_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationListRowBinding bind(@NonNull View rootView) {
    // The ID is recorded before each lookup so the first missing child can be reported.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // No lookup is done for the container, so this step cannot break out. It only requires the
      // root to be a ConstraintLayout, or it throws ClassCastException.
      ConstraintLayout fileContainer = (ConstraintLayout) rootView;

      id = R.id.notification;
      TextView notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new NotificationListRowBinding((ConstraintLayout) rootView, date, fileContainer,
          notification, title);
    }
    // If date is missing, id still holds date's ID and the message names it. notification and
    // title are never looked up in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
