/*
 * Binds the event_map_activity layout: a FrameLayout root containing a MapView and a LoadingView.
 * inflate builds the layout as a detached tree, optionally adds it to a parent, and passes it to
 * bind. bind fetches both children by id and throws a NullPointerException naming the first
 * missing one.
 */
package com.ixroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.ixroro.R;
import com.ixroro.view.LoadingView;

public final class EventMapActivityBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;

  @NonNull public final LoadingView loadingView;

  /**
   * Google Maps view found by id under the root; the binding only stores the reference.
   */
  @NonNull public final MapView mapview;

  private EventMapActivityBinding(
      @NonNull FrameLayout rootView,
      @NonNull LoadingView loadingView,
      @NonNull MapView mapview) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.mapview = mapview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventMapActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventMapActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.event_map_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventMapActivityBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress for the error message.
    int id;
    missingId: {
      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.mapview;
      MapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise this cast throws ClassCastException even though
      // both lookups succeeded.
      return new EventMapActivityBinding((FrameLayout) rootView, loadingView, mapview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
