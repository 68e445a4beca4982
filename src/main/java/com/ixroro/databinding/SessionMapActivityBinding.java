/*
 * Binds the session map screen's layout: a FrameLayout root holding a loading view and a Google
 * Maps MapView. Both inflate overloads end in bind, which finds the loading view first and the map
 * second. It throws with the name of whichever id is missing first. The binding only holds
 * references, and no map lifecycle calls are made here.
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

public final class SessionMapActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadingView loadingView;

  /**
   * A MapView needs its host to forward lifecycle calls such as onCreate and onResume; this field
   * only gives access to it.
   */
  @NonNull
  public final MapView mapview;

  private SessionMapActivityBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingView loadingView, @NonNull MapView mapview) {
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
  public static SessionMapActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionMapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.session_map_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionMapActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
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

      // The root cast comes last here, so a missing child is reported before a wrong root type
      // would be.
      return new SessionMapActivityBinding((FrameLayout) rootView, loadingView, mapview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
