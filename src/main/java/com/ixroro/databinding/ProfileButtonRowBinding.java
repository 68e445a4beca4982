/*
 * Binds the profile_button_row layout, which is inflated directly into a supplied parent, so that
 * parent becomes the binding's root. bind looks up six children by ID in a fixed order and either
 * builds the binding or throws, naming the first one absent. Because getRoot returns the caller's
 * container, the binding has no separate view of its own to attach.
 */
package com.ixroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixroro.R;

import java.util.Objects;

public final class ProfileButtonRowBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was given to bind. It is kept as a plain
   * View and is never cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final SwitchCompat buttonSwitch;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  private ProfileButtonRowBinding(@NonNull View rootView, @NonNull SwitchCompat buttonSwitch,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ImageView iconArrow, @NonNull TextView textSubtitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonSwitch = buttonSwitch;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.iconArrow = iconArrow;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileButtonRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Inflation here always attaches into parent, so a null parent is rejected first, with a
    // NullPointerException carrying the message parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.profile_button_row, parent);
    // The inflated children sit directly in parent, so parent itself is bound and serves as the
    // root.
    return bind(parent);
  }

  @NonNull
  public static ProfileButtonRowBinding bind(@NonNull View rootView) {
    // The ID is recorded before each lookup so the first missing child can be reported.
    int id;
    missingId: {
      id = R.id.button_switch;
      SwitchCompat buttonSwitch = ViewBindings.findChildViewById(rootView, id);
      if (buttonSwitch == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      // Guidelines are looked up like any other child. A layout lacking either guideline makes
      // bind throw, even though guidelines draw nothing.
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.icon_arrow;
      ImageView iconArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconArrow == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      // Last of the six lookups, so the binding is built only once this one and all earlier
      // lookups have found their views.
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ProfileButtonRowBinding(rootView, buttonSwitch, guidelineEnd, guidelineStart,
          iconArrow, textSubtitle, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
