/*
 * Binds the views of the file row layout to typed fields, so callers reach the row's container,
 * icon and file-name text without looking each one up. Both inflate overloads lead to bind. bind
 * looks up the two child views by id and either builds the binding or throws, naming the first id
 * it could not find. The root is kept twice, as the private root and as containerFile, because the
 * layout's root is the container itself.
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

public final class SessionDetailsFileRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerFile;

  @NonNull
  public final ImageView iconFile;

  @NonNull
  public final TextView textFileName;

  private SessionDetailsFileRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerFile, @NonNull ImageView iconFile,
      @NonNull TextView textFileName) {
    this.rootView = rootView;
    this.containerFile = containerFile;
    this.iconFile = iconFile;
    this.textFileName = textFileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionDetailsFileRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionDetailsFileRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent. Attaching is then done by addView only when asked, so attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.session_details_file_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionDetailsFileRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-view error.
      ConstraintLayout containerFile = (ConstraintLayout) rootView;

      id = R.id.icon_file;
      ImageView iconFile = ViewBindings.findChildViewById(rootView, id);
      if (iconFile == null) {
        break missingId;
      }

      id = R.id.text_file_name;
      TextView textFileName = ViewBindings.findChildViewById(rootView, id);
      if (textFileName == null) {
        break missingId;
      }

      return new SessionDetailsFileRowBinding((ConstraintLayout) rootView, containerFile, iconFile,
          textFileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
