/*
 * Binds the schedule filter screen: a RecyclerView of filters, a LoadingView and a Toolbar under a
 * ConstraintLayout root. inflate produces the view tree, and bind checks the three children in
 * order. Construction either returns a binding with every field non-null or throws.
 */
package com.ixroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixroro.R;
import com.ixroro.view.LoadingView;

public final class ScheduleFilterActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every view field here, it is set only after a non-null lookup, so it is never null on a
   * constructed binding.
   */
  @NonNull
  public final RecyclerView listFilters;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final Toolbar toolbarFilter;

  private ScheduleFilterActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listFilters, @NonNull LoadingView loadingView,
      @NonNull Toolbar toolbarFilter) {
    this.rootView = rootView;
    this.listFilters = listFilters;
    this.loadingView = loadingView;
    this.toolbarFilter = toolbarFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleFilterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleFilterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.schedule_filter_activity, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps the returned root as the inflated view; parent must be
      // non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleFilterActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.list_filters;
      // Lookups run list_filters, loading_view, toolbar_filter; the first null one decides which
      // id the exception names.
      RecyclerView listFilters = ViewBindings.findChildViewById(rootView, id);
      if (listFilters == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.toolbar_filter;
      Toolbar toolbarFilter = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFilter == null) {
        break missingId;
      }

      return new ScheduleFilterActivityBinding((ConstraintLayout) rootView, listFilters,
          loadingView, toolbarFilter);
    }
    // Example: with list_filters present but loading_view missing, the second break fires and
    // getResourceName receives R.id.loading_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
