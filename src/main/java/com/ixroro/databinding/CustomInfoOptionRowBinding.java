/*
 * Binds the three children of the custom_info_option_row layout, which is inflated straight into a
 * caller's parent instead of under a root of its own. inflate adds the layout's views to that
 * parent and then binds the parent, so getRoot returns the parent. bind can also be called on a
 * view that already holds these children.
 */
package com.ixroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixroro.R;

import java.util.Objects;

public final class CustomInfoOptionRowBinding implements ViewBinding {
  /**
   * Whatever view bind received; after inflate it is the caller's parent, not a view from this
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageIndicator;

  @NonNull
  public final ImageView imageInfoRowIcon;

  @NonNull
  public final TextView textInfoRowLabel;

  private CustomInfoOptionRowBinding(@NonNull View rootView, @NonNull ImageView imageIndicator,
      @NonNull ImageView imageInfoRowIcon, @NonNull TextView textInfoRowLabel) {
    this.rootView = rootView;
    this.imageIndicator = imageIndicator;
    this.imageInfoRowIcon = imageInfoRowIcon;
    this.textInfoRowLabel = textInfoRowLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No attach flag is offered, and the parent is mandatory, because the layout's views always join
   * the parent directly.
   */
  @NonNull
  public static CustomInfoOptionRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent", before inflation is
    // attempted.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent, so the layout's children become children of
    // parent.
    inflater.inflate(R.layout.custom_info_option_row, parent);
    // Binds against parent, so the lookups cover every view under parent, including views it held
    // before this call.
    return bind(parent);
  }

  @NonNull
  public static CustomInfoOptionRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Checked in order: indicator, icon, then label; the first one missing is the one named in
      // the exception.
      id = R.id.image_indicator;
      ImageView imageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imageIndicator == null) {
        break missingId;
      }

      id = R.id.image_info_row_icon;
      ImageView imageInfoRowIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageInfoRowIcon == null) {
        break missingId;
      }

      id = R.id.text_info_row_label;
      TextView textInfoRowLabel = ViewBindings.findChildViewById(rootView, id);
      if (textInfoRowLabel == null) {
        break missingId;
      }

      return new CustomInfoOptionRowBinding(rootView, imageIndicator, imageInfoRowIcon,
          textInfoRowLabel);
    }
    // Produces the full resource name of the missing id, for example one ending in
    // id/text_info_row_label when only the label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
