/*
 * Binds the dialog_scrollable_text layout: a ConstraintLayout root with a close image and two text
 * views, one scrolling and one for a title. inflate creates the layout and passes its root to
 * bind. bind checks the three children in a fixed order and either returns the binding or throws
 * NullPointerException naming the first absent id.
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

import com.ixroro.R;

public final class DialogScrollableTextBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts it to ConstraintLayout only once all three children are found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The close control is an ImageView, not a Button, so any click handling has to be attached to
   * the ImageView itself.
   */
  @NonNull
  public final ImageView buttonAboutClose;

  @NonNull
  public final TextView textDialogScroll;

  @NonNull
  public final TextView textDialogTitle;

  private DialogScrollableTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonAboutClose, @NonNull TextView textDialogScroll,
      @NonNull TextView textDialogTitle) {
    this.rootView = rootView;
    this.buttonAboutClose = buttonAboutClose;
    this.textDialogScroll = textDialogScroll;
    this.textDialogTitle = textDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScrollableTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScrollableTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches here, so root is always the layout's root; a parent only lends its layout
    // params.
    View root = inflater.inflate(R.layout.dialog_scrollable_text, parent, false);
    // Callers passing true must also pass a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that holds all three ids; otherwise the call fails with
   * NullPointerException or ClassCastException.
   */
  @NonNull
  public static DialogScrollableTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Checked in order: close button, scroll text, title; id always names the view currently
      // being looked for.
      id = R.id.button_about_close;
      ImageView buttonAboutClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonAboutClose == null) {
        break missingId;
      }

      id = R.id.text_dialog_scroll;
      TextView textDialogScroll = ViewBindings.findChildViewById(rootView, id);
      if (textDialogScroll == null) {
        break missingId;
      }

      id = R.id.text_dialog_title;
      TextView textDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDialogTitle == null) {
        break missingId;
      }

      return new DialogScrollableTextBinding((ConstraintLayout) rootView, buttonAboutClose,
          textDialogScroll, textDialogTitle);
    }
    // Builds the message from the full resource name. For example, a root lacking only
    // text_dialog_title gives a message ending in id/text_dialog_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
