/*
 * Binds the conversion_ad_dialog layout and exposes its single image view under a ConstraintLayout
 * root. inflate inflates the layout detached, optionally adds it to a parent, and calls bind. bind
 * either returns a binding with a non-null image or throws with the image's resource name.
 */
package com.ixroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixroro.R;

public final class ConversionAdDialogBinding implements ViewBinding {
  /**
   * The dialog root, cast to ConstraintLayout only once the image lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageConversionAd;

  private ConversionAdDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageConversionAd) {
    this.rootView = rootView;
    this.imageConversionAd = imageConversionAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversionAdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversionAdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params; with attachToParent true it must be non-null,
    // or addView throws.
    View root = inflater.inflate(R.layout.conversion_ad_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversionAdDialogBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the code after the labeled block can name it when the
    // lookup returns null.
    int id;
    missingId: {
      id = R.id.image_conversion_ad;
      ImageView imageConversionAd = ViewBindings.findChildViewById(rootView, id);
      if (imageConversionAd == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the image was
      // found.
      return new ConversionAdDialogBinding((ConstraintLayout) rootView, imageConversionAd);
    }
    // Only one lookup exists, so this message always names image_conversion_ad.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
