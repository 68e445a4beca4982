/*
 * Binds the session row layout, giving typed access to its title, time, location, speakers, type
 * and capacity texts. It also exposes the pinned and attending icons, and the barrier and
 * guideline that shape its constraints. Both inflate overloads pass through bind, which checks ten
 * child ids one after another and throws naming the first absent one. The variable id always holds
 * the id last tried, which is what the error reports. The root is stored twice, privately and as
 * sessionItem.
 */
package com.ixroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixroro.R;

public final class SessionRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier and Guideline are ConstraintLayout helpers that take part in layout without drawing.
   * They are bound so code can read or move them, and bind still requires both to exist.
   */
  @NonNull
  public final Barrier barrierTopSection;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView iconAttendingCheck;

  @NonNull
  public final ImageView iconPinned;

  /**
   * Same object as the private root; bind fills it by casting the root instead of searching.
   */
  @NonNull
  public final ConstraintLayout sessionItem;

  @NonNull
  public final TextView textCapacityStatus;

  @NonNull
  public final TextView textLocation;

  @NonNull
  public final TextView textSessionType;

  @NonNull
  public final TextView textSpeakers;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  private SessionRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierTopSection, @NonNull Guideline guidelineStart,
      @NonNull ImageView iconAttendingCheck, @NonNull ImageView iconPinned,
      @NonNull ConstraintLayout sessionItem, @NonNull TextView textCapacityStatus,
      @NonNull TextView textLocation, @NonNull TextView textSessionType,
      @NonNull TextView textSpeakers, @NonNull TextView textTime, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.barrierTopSection = barrierTopSection;
    this.guidelineStart = guidelineStart;
    this.iconAttendingCheck = iconAttendingCheck;
    this.iconPinned = iconPinned;
    this.sessionItem = sessionItem;
    this.textCapacityStatus = textCapacityStatus;
    this.textLocation = textLocation;
    this.textSessionType = textSessionType;
    this.textSpeakers = textSpeakers;
    this.textTime = textTime;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even though attaching is left to addView, so the row keeps
    // the width and height set on its layout root when placed in a parent.
    View root = inflater.inflate(R.layout.session_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.barrier_top_section;
      Barrier barrierTopSection = ViewBindings.findChildViewById(rootView, id);
      if (barrierTopSection == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.icon_attending_check;
      ImageView iconAttendingCheck = ViewBindings.findChildViewById(rootView, id);
      if (iconAttendingCheck == null) {
        break missingId;
      }

      id = R.id.icon_pinned;
      ImageView iconPinned = ViewBindings.findChildViewById(rootView, id);
      if (iconPinned == null) {
        break missingId;
      }

      // The root cast sits between the lookups, so for a root of the wrong type the first four ids
      // are still checked before ClassCastException is thrown.
      ConstraintLayout sessionItem = (ConstraintLayout) rootView;

      id = R.id.text_capacity_status;
      TextView textCapacityStatus = ViewBindings.findChildViewById(rootView, id);
      if (textCapacityStatus == null) {
        break missingId;
      }

      id = R.id.text_location;
      TextView textLocation = ViewBindings.findChildViewById(rootView, id);
      if (textLocation == null) {
        break missingId;
      }

      id = R.id.text_session_type;
      TextView textSessionType = ViewBindings.findChildViewById(rootView, id);
      if (textSessionType == null) {
        break missingId;
      }

      id = R.id.text_speakers;
      TextView textSpeakers = ViewBindings.findChildViewById(rootView, id);
      if (textSpeakers == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Several neighbouring arguments
      // share the TextView type, so a swap would still compile and bind the wrong views.
      return new SessionRowBinding((ConstraintLayout) rootView, barrierTopSection,
          guidelineStart, iconAttendingCheck, iconPinned, sessionItem, textCapacityStatus,
          textLocation, textSessionType, textSpeakers, textTime, textTitle);
    }
    // Example: if text_speakers is absent, the seven lookups before it succeed and id was last set
    // to R.id.text_speakers, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
