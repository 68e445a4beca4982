/*
 * Binds the event_search_activity layout, whose FrameLayout root holds a search bar, a
 * RecyclerView of events, a loading view and several text headers, including ones for a no-result
 * state. inflate creates the tree detached, attaches it when asked, and passes the layout root to
 * bind. bind takes the root itself as containerEventSearch, then looks up seven children in order.
 * It returns a binding only if all of them exist; otherwise it throws a NullPointerException
 * naming the first one missing.
 */
package com.ixroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixroro.R;
import com.ixroro.view.LoadingView;
import com.ixroro.view.SearchBar;

public final class EventSearchActivityBinding implements ViewBinding {
  /**
   * Same FrameLayout instance as containerEventSearch.
   */
  @NonNull private final FrameLayout rootView;

  @NonNull public final FrameLayout containerEventSearch;

  @NonNull public final TextView headerMulti;

  @NonNull public final RecyclerView listEvents;

  @NonNull public final LoadingView loadingView;

  @NonNull public final SearchBar searchBar;

  @NonNull public final TextView textEventNotFound;

  @NonNull public final TextView textHeaderEventNotFound;

  @NonNull public final TextView textHeaderSearchRules;

  private EventSearchActivityBinding(
      @NonNull FrameLayout rootView,
      @NonNull FrameLayout containerEventSearch,
      @NonNull TextView headerMulti,
      @NonNull RecyclerView listEvents,
      @NonNull LoadingView loadingView,
      @NonNull SearchBar searchBar,
      @NonNull TextView textEventNotFound,
      @NonNull TextView textHeaderEventNotFound,
      @NonNull TextView textHeaderSearchRules) {
    this.rootView = rootView;
    this.containerEventSearch = containerEventSearch;
    this.headerMulti = headerMulti;
    this.listEvents = listEvents;
    this.loadingView = loadingView;
    this.searchBar = searchBar;
    this.textEventNotFound = textEventNotFound;
    this.textHeaderEventNotFound = textHeaderEventNotFound;
    this.textHeaderSearchRules = textHeaderSearchRules;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventSearchActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the root is always returned and
    // attachment happens only through addView below.
    View root = inflater.inflate(R.layout.event_search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventSearchActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken first, before id is ever assigned, and needs no lookup because the root is the
      // container. A root that is not a FrameLayout ends bind here with a ClassCastException.
      FrameLayout containerEventSearch = (FrameLayout) rootView;

      id = R.id.header_multi;
      TextView headerMulti = ViewBindings.findChildViewById(rootView, id);
      if (headerMulti == null) {
        break missingId;
      }

      id = R.id.list_events;
      RecyclerView listEvents = ViewBindings.findChildViewById(rootView, id);
      if (listEvents == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.search_bar;
      SearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.text_event_not_found;
      TextView textEventNotFound = ViewBindings.findChildViewById(rootView, id);
      if (textEventNotFound == null) {
        break missingId;
      }

      id = R.id.text_header_event_not_found;
      TextView textHeaderEventNotFound = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderEventNotFound == null) {
        break missingId;
      }

      // Last required view; once it is found, the full set is present and the binding can be
      // built.
      id = R.id.text_header_search_rules;
      TextView textHeaderSearchRules = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderSearchRules == null) {
        break missingId;
      }

      return new EventSearchActivityBinding((FrameLayout) rootView, containerEventSearch,
          headerMulti, listEvents, loadingView, searchBar, textEventNotFound,
          textHeaderEventNotFound, textHeaderSearchRules);
    }
    // id is the one assigned just before the failed lookup. For example, if search_bar is missing,
    // header_multi, list_events and loading_view were found and the message names search_bar's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
