/*
 * Wraps a layout whose root is itself a single TextView, so the binding holds that one view under
 * two names. Both inflate overloads end in bind, which casts the view and stores it as the root
 * and as the title field.
 */
package com.ixroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixroro.R;

public final class RegistrationFormFieldTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textRegistrationFormTitle;

  private RegistrationFormFieldTitleBinding(@NonNull TextView rootView,
      @NonNull TextView textRegistrationFormTitle) {
    this.rootView = rootView;
    this.textRegistrationFormTitle = textRegistrationFormTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationFormFieldTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationFormFieldTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done next, so the inflated view,
    // not the parent, reaches bind.
    View root = inflater.inflate(R.layout.registration_form_field_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationFormFieldTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same TextView fills both fields; the cast throws ClassCastException if the root is any
    // other view type.
    return new RegistrationFormFieldTitleBinding((TextView) rootView,
        (TextView) rootView);
  }
}
