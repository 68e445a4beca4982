/*
 * Binds the event_discovery_activity layout: a ConstraintLayout root holding a search button, a
 * LinearLayout of discovery entries and a loading view. Instances come from inflate, which
 * inflates the layout and passes its root to bind, or from bind on an existing tree. bind checks
 * each required view in turn and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.ixroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixroro.R;
import com.ixroro.view.LoadingView;

public final class EventDiscoveryActivityBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final MaterialButton buttonSearch;

  /**
   * Same object as rootView; bind assigns it by casting the root, not by an id lookup.
   */
  @NonNull public final ConstraintLayout containerEventDiscovery;

  @NonNull public final LinearLayout listDiscoveryEvents;

  @NonNull public final LoadingView loadingView;

  private EventDiscoveryActivityBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonSearch,
      @NonNull ConstraintLayout containerEventDiscovery,
      @NonNull LinearLayout listDiscoveryEvents,
      @NonNull LoadingView loadingView) {
    this.rootView = rootView;
    this.buttonSearch = buttonSearch;
    this.containerEventDiscovery = containerEventDiscovery;
    this.listDiscoveryEvents = listDiscoveryEvents;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventDiscoveryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventDiscoveryActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached afterwards only on request, so bind always receives the
    // layout root and never the parent.
    View root = inflater.inflate(R.layout.event_discovery_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventDiscoveryActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_search;
      MaterialButton buttonSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearch == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // ConstraintLayout; that case does not go through the missing-id path.
      ConstraintLayout containerEventDiscovery = (ConstraintLayout) rootView;

      id = R.id.list_discovery_events;
      LinearLayout listDiscoveryEvents = ViewBindings.findChildViewById(rootView, id);
      if (listDiscoveryEvents == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      return new EventDiscoveryActivityBinding((ConstraintLayout) rootView, buttonSearch,
          containerEventDiscovery, listDiscoveryEvents, loadingView);
    }
    // Reached only through a break, with id still holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
