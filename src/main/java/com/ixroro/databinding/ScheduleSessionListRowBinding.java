/*
 * Binds a row holding a RecyclerView listSessions plus two TextViews, textNoResultHeader and
 * textNoResultMessage, under a ConstraintLayout root. inflate creates the row, and bind looks up
 * the three children by id in order. It returns a holder of final fields, or throws with the
 * resource name of the first missing id.
 */
package com.ixroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixroro.R;

public final class ScheduleSessionListRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listSessions;

  /**
   * Held in the same binding as listSessions; this class sets no visibility, so which of them
   * shows is left to callers.
   */
  @NonNull
  public final TextView textNoResultHeader;

  @NonNull
  public final TextView textNoResultMessage;

  private ScheduleSessionListRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listSessions, @NonNull TextView textNoResultHeader,
      @NonNull TextView textNoResultMessage) {
    this.rootView = rootView;
    this.listSessions = listSessions;
    this.textNoResultHeader = textNoResultHeader;
    this.textNoResultMessage = textNoResultMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleSessionListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleSessionListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the row layout params from parent while
    // returning the row itself; parent.addView runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.schedule_session_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleSessionListRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.list_sessions;
      // Checked first, so a missing list is reported even if the texts are absent too.
      RecyclerView listSessions = ViewBindings.findChildViewById(rootView, id);
      if (listSessions == null) {
        break missingId;
      }

      id = R.id.text_no_result_header;
      TextView textNoResultHeader = ViewBindings.findChildViewById(rootView, id);
      if (textNoResultHeader == null) {
        break missingId;
      }

      id = R.id.text_no_result_message;
      TextView textNoResultMessage = ViewBindings.findChildViewById(rootView, id);
      if (textNoResultMessage == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the row's root is not a ConstraintLayout.
      return new ScheduleSessionListRowBinding((ConstraintLayout) rootView, listSessions,
          textNoResultHeader, textNoResultMessage);
    }
    // Example: if only text_no_result_message is missing, id ends as R.id.text_no_result_message
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
