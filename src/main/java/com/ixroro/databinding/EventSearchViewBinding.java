/*
 * Binds the event_search_view layout, which is inflated directly into a parent view, so the
 * binding's root is that parent. inflate requires the parent, adds the layout's image and two text
 * views to it, and calls bind on the parent. bind finds each of the three by id and throws a
 * NullPointerException naming the first one absent.
 */
package com.ixroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixroro.R;

import java.util.Objects;

public final class EventSearchViewBinding implements ViewBinding {
  /**
   * The parent passed to inflate, or whichever view bind was called on; it is not cast to a
   * specific type.
   */
  @NonNull private final View rootView;

  @NonNull public final ImageView imageEvent;

  @NonNull public final TextView textDates;

  @NonNull public final TextView textName;

  private EventSearchViewBinding(
      @NonNull View rootView,
      @NonNull ImageView imageEvent,
      @NonNull TextView textDates,
      @NonNull TextView textName) {
    this.rootView = rootView;
    this.imageEvent = imageEvent;
    this.textDates = textDates;
    this.textName = textName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EventSearchViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaches the inflated views to parent, which is why bind is given parent rather than the
    // result of inflation.
    inflater.inflate(R.layout.event_search_view, parent);
    return bind(parent);
  }

  @NonNull
  public static EventSearchViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_event;
      ImageView imageEvent = ViewBindings.findChildViewById(rootView, id);
      if (imageEvent == null) {
        break missingId;
      }

      id = R.id.text_dates;
      TextView textDates = ViewBindings.findChildViewById(rootView, id);
      if (textDates == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      return new EventSearchViewBinding(rootView, imageEvent, textDates, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
