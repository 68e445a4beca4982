/*
 * Wraps the event_search_row layout, whose root is itself an EventSearchView, so the binding has
 * no children to look up and exposes the root twice.
 */
package com.ixroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixroro.R;
import com.ixroro.ui.event.search.EventSearchView;

public final class EventSearchRowBinding implements ViewBinding {
  @NonNull private final EventSearchView rootView;

  /**
   * Same instance as rootView; both are set from the single cast in bind.
   */
  @NonNull public final EventSearchView eventSearchView;

  private EventSearchRowBinding(
      @NonNull EventSearchView rootView, @NonNull EventSearchView eventSearchView) {
    this.rootView = rootView;
    this.eventSearchView = eventSearchView;
  }

  @Override
  @NonNull
  public EventSearchView getRoot() {
    return rootView;
  }

  @NonNull
  public static EventSearchRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventSearchRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.event_search_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventSearchRowBinding bind(@NonNull View rootView) {
    // Checked explicitly because bind does no id lookup that would otherwise fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only validation: a root of any other type throws ClassCastException.
    EventSearchView eventSearchView = (EventSearchView) rootView;

    return new EventSearchRowBinding(eventSearchView, eventSearchView);
  }
}
