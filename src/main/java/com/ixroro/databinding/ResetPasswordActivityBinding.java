/*
 * Binds the reset-password screen: inflate builds the layout and hands its root to bind, which
 * looks up seven children by id and packs them with the root into one holder of final fields. The
 * lookups run in a fixed order inside a labeled block. The first one that comes back null jumps
 * out, and the id left in the shared variable is turned into its resource name for the exception
 * message. Callers then read the public fields and getRoot; nothing is looked up again after bind.
 */
package com.ixroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixroro.R;
import com.ixroro.view.LoadingView;

public final class ResetPasswordActivityBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which exposes it with its ConstraintLayout
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backdrop;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final TextView buttonSupportLink;

  @NonNull
  public final TextInputLayout emailContainer;

  @NonNull
  public final TextInputEditText inputEmail;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TextView textHeader;

  private ResetPasswordActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backdrop, @NonNull Button buttonSubmit,
      @NonNull TextView buttonSupportLink, @NonNull TextInputLayout emailContainer,
      @NonNull TextInputEditText inputEmail, @NonNull LoadingView loadingView,
      @NonNull TextView textHeader) {
    this.rootView = rootView;
    this.backdrop = backdrop;
    this.buttonSubmit = buttonSubmit;
    this.buttonSupportLink = buttonSupportLink;
    this.emailContainer = emailContainer;
    this.inputEmail = inputEmail;
    this.loadingView = loadingView;
    this.textHeader = textHeader;
  }

  /**
   * Narrows ViewBinding's View return type so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is returned; the parent still
    // gives the root its layout params.
    View root = inflater.inflate(R.layout.reset_password_activity, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPasswordActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and falls through to the error path, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.backdrop;
      // The first null lookup stops the rest, so a missing backdrop is reported even if
      // button_submit is also missing.
      ImageView backdrop = ViewBindings.findChildViewById(rootView, id);
      if (backdrop == null) {
        break missingId;
      }

      id = R.id.button_submit;
      Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.button_support_link;
      TextView buttonSupportLink = ViewBindings.findChildViewById(rootView, id);
      if (buttonSupportLink == null) {
        break missingId;
      }

      id = R.id.email_container;
      TextInputLayout emailContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailContainer == null) {
        break missingId;
      }

      id = R.id.input_email;
      TextInputEditText inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.text_header;
      TextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root of another type throws ClassCastException instead
      // of the missing-view error.
      return new ResetPasswordActivityBinding((ConstraintLayout) rootView, backdrop, buttonSubmit,
          buttonSupportLink, emailContainer, inputEmail, loadingView, textHeader);
    }
    // Example: if only input_email is absent, the four earlier lookups succeed, id ends as
    // R.id.input_email, and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
