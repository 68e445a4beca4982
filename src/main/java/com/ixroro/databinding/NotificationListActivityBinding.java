/*
 * Binds the notification_list_activity layout and exposes six child views as public final fields,
 * next to a root cast to ConstraintLayoutWithInsets. Either inflate overload inflates the layout
 * and passes its root to bind. bind looks the children up one after another and either builds the
 * binding or throws, naming the first child it could not find. The fields are set once in the
 * constructor and never reassigned.
 */
package com.ixroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixroro.R;
import com.ixroro.ui.widget.ConstraintLayoutWithInsets;
import com.ixroro.view.LoadingView;

public final class NotificationListActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayoutWithInsets rootView;

  @NonNull
  public final ImageView imageBanner;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView notificationList;

  @NonNull
  public final TextView textEmptyMessage;

  @NonNull
  public final TextView textEventName;

  @NonNull
  public final Toolbar toolbar;

  private NotificationListActivityBinding(@NonNull ConstraintLayoutWithInsets rootView,
      @NonNull ImageView imageBanner, @NonNull LoadingView loadingView,
      @NonNull RecyclerView notificationList, @NonNull TextView textEmptyMessage,
      @NonNull TextView textEventName, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.imageBanner = imageBanner;
    this.loadingView = loadingView;
    this.notificationList = notificationList;
    this.textEmptyMessage = textEmptyMessage;
    this.textEventName = textEventName;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayoutWithInsets getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the new root has no parent and no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned value as the inflated root; inflate with attach true would
    // return parent instead. parent is passed only so that layout params can be generated, and
    // attaching happens in addView.
    View root = inflater.inflate(R.layout.notification_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationListActivityBinding bind(@NonNull View rootView) {
    // The ID is recorded before each lookup so the first missing child can be reported.
    int id;
    missingId: {
      id = R.id.image_banner;
      // The generic lookup is cast to the declared type on assignment, so a child with this ID but
      // a different class throws ClassCastException instead of taking the missing-ID path.
      ImageView imageBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageBanner == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.notification_list;
      RecyclerView notificationList = ViewBindings.findChildViewById(rootView, id);
      if (notificationList == null) {
        break missingId;
      }

      id = R.id.text_empty_message;
      TextView textEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (textEmptyMessage == null) {
        break missingId;
      }

      id = R.id.text_event_name;
      TextView textEventName = ViewBindings.findChildViewById(rootView, id);
      if (textEventName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed, and the cast still requires the root to be a
      // ConstraintLayoutWithInsets.
      return new NotificationListActivityBinding((ConstraintLayoutWithInsets) rootView, imageBanner,
          loadingView, notificationList, textEmptyMessage, textEventName, toolbar);
    }
    // id names the first lookup that came back null. If both loading_view and toolbar are absent,
    // loading_view is reported because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
