/*
 * Binds the registration_form_activity layout and exposes the form field list, loading view and
 * toolbar found under a ConstraintLayout root. inflate produces the root, and bind resolves the
 * three children in order. On failure bind throws with the first missing ID's resource name, so no
 * partly built binding escapes.
 */
package com.ixroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.ixroro.R;
import com.ixroro.view.LoadingView;

public final class RegistrationFormActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listFormFields;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final MaterialToolbar toolbarRegistrationForm;

  private RegistrationFormActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listFormFields, @NonNull LoadingView loadingView,
      @NonNull MaterialToolbar toolbarRegistrationForm) {
    this.rootView = rootView;
    this.listFormFields = listFormFields;
    this.loadingView = loadingView;
    this.toolbarRegistrationForm = toolbarRegistrationForm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationFormActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root stays detached until the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationFormActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of inflate so the returned view is always the layout root that bind
    // expects, not the parent.
    View root = inflater.inflate(R.layout.registration_form_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationFormActivityBinding bind(@NonNull View rootView) {
    // The ID is recorded before each lookup so the first missing child can be reported.
    int id;
    missingId: {
      id = R.id.list_form_fields;
      RecyclerView listFormFields = ViewBindings.findChildViewById(rootView, id);
      if (listFormFields == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.toolbar_registration_form;
      // MaterialToolbar is the declared type. A toolbar of another class under this ID fails the
      // implicit cast with ClassCastException.
      MaterialToolbar toolbarRegistrationForm = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRegistrationForm == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new RegistrationFormActivityBinding((ConstraintLayout) rootView, listFormFields,
          loadingView, toolbarRegistrationForm);
    }
    // With list_form_fields present but loading_view absent, id is loading_view's ID here and
    // toolbar_registration_form is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
