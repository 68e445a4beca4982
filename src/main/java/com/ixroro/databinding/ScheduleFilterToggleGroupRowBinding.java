/*
 * Binds a toggle-group row whose ConstraintLayout root is exposed twice, through getRoot and as
 * containerToggleGroupRow, alongside a title TextView. bind takes the container directly from the
 * root and looks up only the title by id, so a missing title is the one failure reported by name.
 */
package com.ixroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixroro.R;

public final class ScheduleFilterToggleGroupRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: the root cast, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout containerToggleGroupRow;

  @NonNull
  public final TextView textToggleGroupTitle;

  private ScheduleFilterToggleGroupRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerToggleGroupRow,
      @NonNull TextView textToggleGroupTitle) {
    this.rootView = rootView;
    this.containerToggleGroupRow = containerToggleGroupRow;
    this.textToggleGroupTitle = textToggleGroupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleFilterToggleGroupRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleFilterToggleGroupRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated row, not parent, is returned because attachToRoot is false; attaching follows
    // only when requested.
    View root = inflater.inflate(R.layout.schedule_filter_toggle_group_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleFilterToggleGroupRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any id is assigned and throws ClassCastException for a root that is
      // not a ConstraintLayout, so the missing-view path below is reached only through the title
      // lookup.
      ConstraintLayout containerToggleGroupRow = (ConstraintLayout) rootView;

      id = R.id.text_toggle_group_title;
      TextView textToggleGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (textToggleGroupTitle == null) {
        break missingId;
      }

      return new ScheduleFilterToggleGroupRowBinding((ConstraintLayout) rootView,
          containerToggleGroupRow, textToggleGroupTitle);
    }
    // Here id is always R.id.text_toggle_group_title, the only lookup that can break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
