/*
 * Binds a filter row with an ImageView iconColor, a TextView name and a SwitchMaterial toggle,
 * whose ConstraintLayout root also serves as toggleContainer. bind finds the three children by id
 * in order, then takes the container from the root itself. As a result, toggleContainer and
 * getRoot return the same object.
 */
package com.ixroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ixroro.R;

public final class ScheduleFilterToggleRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconColor;

  @NonNull
  public final TextView name;

  @NonNull
  public final SwitchMaterial toggle;

  /**
   * The root cast, not a looked-up child; identical to the value getRoot returns.
   */
  @NonNull
  public final ConstraintLayout toggleContainer;

  private ScheduleFilterToggleRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconColor, @NonNull TextView name, @NonNull SwitchMaterial toggle,
      @NonNull ConstraintLayout toggleContainer) {
    this.rootView = rootView;
    this.iconColor = iconColor;
    this.name = name;
    this.toggle = toggle;
    this.toggleContainer = toggleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleFilterToggleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleFilterToggleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params; the row itself is returned, and it is attached
    // afterwards if requested.
    View root = inflater.inflate(R.layout.schedule_filter_toggle_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleFilterToggleRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.icon_color;
      // The order icon_color, name, toggle decides which missing id is named; with only toggle
      // absent, both earlier lookups pass and toggle's id is reported.
      ImageView iconColor = ViewBindings.findChildViewById(rootView, id);
      if (iconColor == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.toggle;
      SwitchMaterial toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      // Done after the lookups, so a missing child is reported before a wrongly typed root would
      // throw ClassCastException.
      ConstraintLayout toggleContainer = (ConstraintLayout) rootView;

      return new ScheduleFilterToggleRowBinding((ConstraintLayout) rootView, iconColor, name,
          toggle, toggleContainer);
    }
    // The message names the id of the lookup that returned null, not the other ids that were never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
