/*
 * Binds the registration_form_field_text layout, pairing a CollapseOnlyTextInputLayout container
 * with its TextInputEditText input under a ConstraintLayout root. Both inflate overloads create
 * the root unattached, add it to a parent only when asked, and pass it to bind. bind returns the
 * binding only once both children are found.
 */
package com.ixroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.ixroro.R;
import com.ixroro.ui.widget.CollapseOnlyTextInputLayout;

public final class RegistrationFormFieldTextBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout before storing it here, so binding any other
   * root type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CollapseOnlyTextInputLayout containerFormFieldText;

  @NonNull
  public final TextInputEditText inputFormFieldText;

  private RegistrationFormFieldTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull CollapseOnlyTextInputLayout containerFormFieldText,
      @NonNull TextInputEditText inputFormFieldText) {
    this.rootView = rootView;
    this.containerFormFieldText = containerFormFieldText;
    this.inputFormFieldText = inputFormFieldText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationFormFieldTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationFormFieldTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes inflate return this layout's root rather than parent. When a
    // parent is supplied, the root still receives layout params generated by it.
    View root = inflater.inflate(R.layout.registration_form_field_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationFormFieldTextBinding bind(@NonNull View rootView) {
    // The ID is recorded before each lookup so the first missing child can be reported.
    int id;
    missingId: {
      id = R.id.container_form_field_text;
      // The container is checked first, so a layout lacking both children reports
      // container_form_field_text.
      CollapseOnlyTextInputLayout containerFormFieldText = ViewBindings.findChildViewById(rootView, id);
      if (containerFormFieldText == null) {
        break missingId;
      }

      id = R.id.input_form_field_text;
      TextInputEditText inputFormFieldText = ViewBindings.findChildViewById(rootView, id);
      if (inputFormFieldText == null) {
        break missingId;
      }

      return new RegistrationFormFieldTextBinding((ConstraintLayout) rootView,
          containerFormFieldText, inputFormFieldText);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
