/*
 * Binds the schedule screen: two ImageView buttons, a LoadingView, a ViewPager2 with its
 * TabLayout, a SearchBar and a SwipeRefreshLayout under a ConstraintLayout root. inflate creates
 * the tree, and bind resolves seven children by id in a fixed order, taking containerSchedule from
 * the root itself. A binding exists only if every lookup succeeded; otherwise bind throws, naming
 * the first id that was missing.
 */
package com.ixroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixroro.R;
import com.ixroro.view.LoadingView;
import com.ixroro.view.SearchBar;

public final class ScheduleFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonFilter;

  @NonNull
  public final ImageView buttonJumpToNow;

  /**
   * The root itself under a second name, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout containerSchedule;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final ViewPager2 pagerScheduleList;

  @NonNull
  public final SearchBar searchBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshSchedule;

  @NonNull
  public final TabLayout tabsScheduleList;

  private ScheduleFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonFilter, @NonNull ImageView buttonJumpToNow,
      @NonNull ConstraintLayout containerSchedule, @NonNull LoadingView loadingView,
      @NonNull ViewPager2 pagerScheduleList, @NonNull SearchBar searchBar,
      @NonNull SwipeRefreshLayout swipeRefreshSchedule, @NonNull TabLayout tabsScheduleList) {
    this.rootView = rootView;
    this.buttonFilter = buttonFilter;
    this.buttonJumpToNow = buttonJumpToNow;
    this.containerSchedule = containerSchedule;
    this.loadingView = loadingView;
    this.pagerScheduleList = pagerScheduleList;
    this.searchBar = searchBar;
    this.swipeRefreshSchedule = swipeRefreshSchedule;
    this.tabsScheduleList = tabsScheduleList;
  }

  /**
   * Returns the same object as containerSchedule.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the screen with no parent, so its root gets no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the inflated root rather than parent; with
    // attachToParent true, a non-null parent then adds it.
    View root = inflater.inflate(R.layout.schedule_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.button_filter;
      // Each break leaves id at the lookup that failed; this order fixes which id is reported when
      // several are absent.
      ImageView buttonFilter = ViewBindings.findChildViewById(rootView, id);
      if (buttonFilter == null) {
        break missingId;
      }

      id = R.id.button_jump_to_now;
      ImageView buttonJumpToNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonJumpToNow == null) {
        break missingId;
      }

      // Cast between lookups, so a root of the wrong type throws ClassCastException only after
      // both button lookups have passed.
      ConstraintLayout containerSchedule = (ConstraintLayout) rootView;

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.pager_schedule_list;
      // Example: with every view present except pager_schedule_list, loading_view passes, this
      // lookup returns null, and the message names pager_schedule_list.
      ViewPager2 pagerScheduleList = ViewBindings.findChildViewById(rootView, id);
      if (pagerScheduleList == null) {
        break missingId;
      }

      id = R.id.search_bar;
      SearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_schedule;
      SwipeRefreshLayout swipeRefreshSchedule = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshSchedule == null) {
        break missingId;
      }

      id = R.id.tabs_schedule_list;
      TabLayout tabsScheduleList = ViewBindings.findChildViewById(rootView, id);
      if (tabsScheduleList == null) {
        break missingId;
      }

      return new ScheduleFragmentBinding((ConstraintLayout) rootView, buttonFilter, buttonJumpToNow,
          containerSchedule, loadingView, pagerScheduleList, searchBar, swipeRefreshSchedule,
          tabsScheduleList);
    }
    // The exception carries the resource name, not the raw integer, of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
