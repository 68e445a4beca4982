/*
 * Binds a layout whose root is a single TextView, exposed both through getRoot and as
 * itemSpinnerText. Both inflate overloads end in bind, which only checks for null and casts.
 */
package com.ixroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixroro.R;

public final class ScheduleFilterSpinnerSelectionRowBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemSpinnerText;

  private ScheduleFilterSpinnerSelectionRowBinding(@NonNull TextView rootView,
      @NonNull TextView itemSpinnerText) {
    this.rootView = rootView;
    this.itemSpinnerText = itemSpinnerText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleFilterSpinnerSelectionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleFilterSpinnerSelectionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the TextView, not parent, is returned; attaching, when
    // requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.schedule_filter_spinner_selection_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleFilterSpinnerSelectionRowBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only failure given a message; it throws
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ScheduleFilterSpinnerSelectionRowBinding((TextView) rootView,
        (TextView) rootView);
  }
}
