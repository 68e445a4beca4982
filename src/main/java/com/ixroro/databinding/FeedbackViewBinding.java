/*
 * Binds the feedback_view layout, which inflates into a given parent rather than producing its own
 * root, so the parent becomes the binding's root. It exposes three icon image views, a message
 * input and a title text. inflate adds the layout to the parent and binds on it. bind can also be
 * called on any view that already contains these children, and it throws a NullPointerException
 * naming the first missing id.
 */
package com.ixroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixroro.R;

import java.util.Objects;

public final class FeedbackViewBinding implements ViewBinding {
  /**
   * Kept as a plain View because the root is the supplied parent, whose type this layout does not
   * fix.
   */
  @NonNull private final View rootView;

  @NonNull public final ImageView iconFeedbackNeutral;

  @NonNull public final ImageView iconFeedbackNo;

  @NonNull public final ImageView iconFeedbackYes;

  @NonNull public final EditText inputFeedbackMessage;

  @NonNull public final TextView textFeedbackTitle;

  private FeedbackViewBinding(
      @NonNull View rootView,
      @NonNull ImageView iconFeedbackNeutral,
      @NonNull ImageView iconFeedbackNo,
      @NonNull ImageView iconFeedbackYes,
      @NonNull EditText inputFeedbackMessage,
      @NonNull TextView textFeedbackTitle) {
    this.rootView = rootView;
    this.iconFeedbackNeutral = iconFeedbackNeutral;
    this.iconFeedbackNo = iconFeedbackNo;
    this.iconFeedbackYes = iconFeedbackYes;
    this.inputFeedbackMessage = inputFeedbackMessage;
    this.textFeedbackTitle = textFeedbackTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Fails at once with a NullPointerException mentioning parent, since without a parent there
    // would be nowhere to put the views.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.feedback_view, parent);
    // Binding on parent means getRoot returns the caller's own view, not a view created by this
    // call.
    return bind(parent);
  }

  @NonNull
  public static FeedbackViewBinding bind(@NonNull View rootView) {
    // Set before each lookup so the failure path knows which id was not found.
    int id;
    missingId: {
      id = R.id.icon_feedback_neutral;
      ImageView iconFeedbackNeutral = ViewBindings.findChildViewById(rootView, id);
      if (iconFeedbackNeutral == null) {
        break missingId;
      }

      id = R.id.icon_feedback_no;
      ImageView iconFeedbackNo = ViewBindings.findChildViewById(rootView, id);
      if (iconFeedbackNo == null) {
        break missingId;
      }

      id = R.id.icon_feedback_yes;
      ImageView iconFeedbackYes = ViewBindings.findChildViewById(rootView, id);
      if (iconFeedbackYes == null) {
        break missingId;
      }

      id = R.id.input_feedback_message;
      EditText inputFeedbackMessage = ViewBindings.findChildViewById(rootView, id);
      if (inputFeedbackMessage == null) {
        break missingId;
      }

      id = R.id.text_feedback_title;
      TextView textFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (textFeedbackTitle == null) {
        break missingId;
      }

      return new FeedbackViewBinding(rootView, iconFeedbackNeutral, iconFeedbackNo, iconFeedbackYes,
          inputFeedbackMessage, textFeedbackTitle);
    }
    // Reached only when a lookup returned null. For example, a layout that lacks the yes icon
    // makes the message name icon_feedback_yes, after the neutral and no icons were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
