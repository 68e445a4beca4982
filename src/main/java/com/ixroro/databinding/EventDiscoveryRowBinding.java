/*
 * Binds the event_discovery_row layout, a card whose root is a MaterialCardView holding an event
 * logo image and text views for the event name and dates. inflate produces the card detached
 * unless attachToParent asks for it to be added. bind then fetches the three children by id; if
 * any is absent, it throws a NullPointerException carrying that id's resource name.
 */
package com.ixroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ixroro.R;

public final class EventDiscoveryRowBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView because bind casts the root to it, and getRoot returns it with that
   * type.
   */
  @NonNull private final MaterialCardView rootView;

  @NonNull public final ImageView imageEventLogo;

  @NonNull public final TextView textEventDates;

  @NonNull public final TextView textEventName;

  private EventDiscoveryRowBinding(
      @NonNull MaterialCardView rootView,
      @NonNull ImageView imageEventLogo,
      @NonNull TextView textEventDates,
      @NonNull TextView textEventName) {
    this.rootView = rootView;
    this.imageEventLogo = imageEventLogo;
    this.textEventDates = textEventDates;
    this.textEventName = textEventName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EventDiscoveryRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so no parent-derived layout params are applied to the card root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventDiscoveryRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the root can get layout params derived from
    // parent. It is added to parent only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.event_discovery_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventDiscoveryRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_event_logo;
      ImageView imageEventLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageEventLogo == null) {
        break missingId;
      }

      id = R.id.text_event_dates;
      TextView textEventDates = ViewBindings.findChildViewById(rootView, id);
      if (textEventDates == null) {
        break missingId;
      }

      id = R.id.text_event_name;
      TextView textEventName = ViewBindings.findChildViewById(rootView, id);
      if (textEventName == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a missing child is reported before a wrong root type
      // would be.
      return new EventDiscoveryRowBinding((MaterialCardView) rootView, imageEventLogo,
          textEventDates, textEventName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
