/*
 * Binds the auth_google_button layout, whose views are inflated straight into a parent the caller
 * supplies, and exposes its icon and label. inflate adds the layout's views to that parent and
 * then calls bind on the parent itself. The parent therefore becomes the binding's root. bind
 * looks up both children and throws with the resource name of the first one that is missing.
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

public final class AuthGoogleButtonBinding implements ViewBinding {
  /**
   * Kept as a plain View with no cast, so any container that holds both children can serve as the
   * root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageGoogleAuthIcon;

  @NonNull
  public final TextView textGoogleAuth;

  private AuthGoogleButtonBinding(@NonNull View rootView, @NonNull ImageView imageGoogleAuthIcon,
      @NonNull TextView textGoogleAuth) {
    this.rootView = rootView;
    this.imageGoogleAuthIcon = imageGoogleAuthIcon;
    this.textGoogleAuth = textGoogleAuth;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthGoogleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail with a NullPointerException naming parent,
    // before any inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent. That is why the lookups search
    // parent and getRoot later returns parent, not a fresh view.
    inflater.inflate(R.layout.auth_google_button, parent);
    return bind(parent);
  }

  @NonNull
  public static AuthGoogleButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.image_google_auth_icon;
      ImageView imageGoogleAuthIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageGoogleAuthIcon == null) {
        break missingId;
      }

      id = R.id.text_google_auth;
      TextView textGoogleAuth = ViewBindings.findChildViewById(rootView, id);
      if (textGoogleAuth == null) {
        break missingId;
      }

      return new AuthGoogleButtonBinding(rootView, imageGoogleAuthIcon, textGoogleAuth);
    }
    // id holds the ID of the first lookup that returned null, for example image_google_auth_icon
    // when both children are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
