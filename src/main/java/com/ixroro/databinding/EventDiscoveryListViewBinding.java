/*
 * Binds the event_discovery_list_view layout, whose views are inflated straight into a parent
 * supplied by the caller rather than under a root of their own. inflate therefore requires a
 * parent and binds against that parent, so getRoot returns the parent view. bind looks up the list
 * and its two text views beneath whatever root it is given.
 */
package com.ixroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixroro.R;

import java.util.Objects;

public final class EventDiscoveryListViewBinding implements ViewBinding {
  @NonNull private final View rootView;

  @NonNull public final RecyclerView listEvents;

  @NonNull public final TextView textSubtitle;

  @NonNull public final TextView textTitle;

  private EventDiscoveryListViewBinding(
      @NonNull View rootView,
      @NonNull RecyclerView listEvents,
      @NonNull TextView textSubtitle,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.listEvents = listEvents;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EventDiscoveryListViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A parent is mandatory here because the layout's views are added directly to it, and there is
    // no overload without one.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the result to parent, so the new views become children of
    // parent and are found by searching from it.
    inflater.inflate(R.layout.event_discovery_list_view, parent);
    return bind(parent);
  }

  @NonNull
  public static EventDiscoveryListViewBinding bind(@NonNull View rootView) {
    // Holds the id being checked so the error below can name the view that was not found.
    int id;
    missingId: {
      id = R.id.list_events;
      RecyclerView listEvents = ViewBindings.findChildViewById(rootView, id);
      if (listEvents == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new EventDiscoveryListViewBinding(rootView, listEvents, textSubtitle, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
