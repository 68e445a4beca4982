/*
 * Binds the directory_row layout: a ConstraintLayout root that doubles as the container field and
 * holds an image and a name text. inflate creates the layout and passes its root to bind. bind
 * casts the root and then looks up the two children in order, throwing NullPointerException naming
 * the first missing id.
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

public final class DirectoryRowBinding implements ViewBinding {
  /**
   * Root of the row, returned by getRoot and also exposed publicly as container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView directoryImage;

  @NonNull
  public final TextView itemName;

  private DirectoryRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView directoryImage,
      @NonNull TextView itemName) {
    this.rootView = rootView;
    this.container = container;
    this.directoryImage = directoryImage;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DirectoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DirectoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned root is the row itself; a parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.directory_row, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DirectoryRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before a missing child can be reported.
      ConstraintLayout container = (ConstraintLayout) rootView;
      id = R.id.directory_image;
      ImageView directoryImage = ViewBindings.findChildViewById(rootView, id);
      if (directoryImage == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      return new DirectoryRowBinding((ConstraintLayout) rootView, container, directoryImage,
          itemName);
    }
    // For example, a row whose directory_image exists but whose item_name is absent gives a
    // message ending in id/item_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
