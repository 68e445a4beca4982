/*
 * Binds a filter row pairing a Spinner with a text label under a ConstraintLayout root. inflate
 * creates the row, and bind finds both children by id and wraps them, or throws naming the first
 * one missing.
 */
package com.ixroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixroro.R;

public final class ScheduleFilterSpinnerRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the root by spinner_filter; never null once the binding exists.
   */
  @NonNull
  public final Spinner spinnerFilter;

  @NonNull
  public final TextView textLabel;

  private ScheduleFilterSpinnerRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Spinner spinnerFilter, @NonNull TextView textLabel) {
    this.rootView = rootView;
    this.spinnerFilter = spinnerFilter;
    this.textLabel = textLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleFilterSpinnerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleFilterSpinnerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the row layout params from parent while still
    // returning the row itself for bind.
    View root = inflater.inflate(R.layout.schedule_filter_spinner_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleFilterSpinnerRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.spinner_filter;
      // The spinner is checked before the label, so it is the one reported when both are missing.
      Spinner spinnerFilter = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFilter == null) {
        break missingId;
      }

      id = R.id.text_label;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      return new ScheduleFilterSpinnerRowBinding((ConstraintLayout) rootView, spinnerFilter,
          textLabel);
    }
    // getResourceName turns the integer id of the failed lookup into a readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
