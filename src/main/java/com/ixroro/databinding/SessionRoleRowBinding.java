/*
 * Binds the role row layout: a ConstraintLayout root holding a header text and a RecyclerView of
 * roles. Both inflate overloads end in bind, which resolves the list first and then the header. It
 * returns a binding only when both exist. Nothing here sets an adapter on the list, so that is
 * left to the code that uses the binding.
 */
package com.ixroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixroro.R;

public final class SessionRoleRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listRoles;

  @NonNull
  public final TextView textHeaderRole;

  private SessionRoleRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listRoles, @NonNull TextView textHeaderRole) {
    this.rootView = rootView;
    this.listRoles = listRoles;
    this.textHeaderRole = textHeaderRole;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionRoleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionRoleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, the addView call below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.session_role_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionRoleRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.list_roles;
      // findChildViewById is generic over its result type, so a view with this id that is not a
      // RecyclerView makes this assignment throw ClassCastException.
      RecyclerView listRoles = ViewBindings.findChildViewById(rootView, id);
      if (listRoles == null) {
        break missingId;
      }

      id = R.id.text_header_role;
      TextView textHeaderRole = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderRole == null) {
        break missingId;
      }

      // This is reached only after both lookups return non-null, so every public field is non-null
      // as annotated.
      return new SessionRoleRowBinding((ConstraintLayout) rootView, listRoles, textHeaderRole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
