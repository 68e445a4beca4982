/*
 * Binds the avatar_picker_dialog layout, a LinearLayout whose three text views act as the delete,
 * select and take photo actions. inflate inflates the layout detached, optionally adds it to a
 * parent, and then passes the new view to bind. bind looks up each action by ID and fails on the
 * first one that is absent. A returned binding thus holds three non-null views and the root they
 * were found under.
 */
package com.ixroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixroro.R;

public final class AvatarPickerDialogBinding implements ViewBinding {
  /**
   * The layout root; getRoot returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * TextView, not Button; a view with this ID of an unrelated type makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final TextView buttonDeletePhoto;

  @NonNull
  public final TextView buttonSelectPhoto;

  @NonNull
  public final TextView buttonTakePhoto;

  private AvatarPickerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonDeletePhoto, @NonNull TextView buttonSelectPhoto,
      @NonNull TextView buttonTakePhoto) {
    this.rootView = rootView;
    this.buttonDeletePhoto = buttonDeletePhoto;
    this.buttonSelectPhoto = buttonSelectPhoto;
    this.buttonTakePhoto = buttonTakePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is never attached during inflation.
    View root = inflater.inflate(R.layout.avatar_picker_dialog, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarPickerDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups run in alphabetical order of ID name: delete, select, take.
      id = R.id.button_delete_photo;
      TextView buttonDeletePhoto = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeletePhoto == null) {
        break missingId;
      }

      id = R.id.button_select_photo;
      TextView buttonSelectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectPhoto == null) {
        break missingId;
      }

      id = R.id.button_take_photo;
      TextView buttonTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (buttonTakePhoto == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all three lookups, so a root of another type throws
      // ClassCastException only once every child has been found.
      return new AvatarPickerDialogBinding((LinearLayout) rootView, buttonDeletePhoto,
          buttonSelectPhoto, buttonTakePhoto);
    }
    // id names the first missing action; with select and take absent, the message names
    // button_select_photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
