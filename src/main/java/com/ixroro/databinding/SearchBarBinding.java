/*
 * Gives typed access to a search bar layout's clear icon and text input. inflate attaches the
 * layout straight into a parent and then binds that parent; bind looks up both children by ID and
 * throws if either is absent.
 */
package com.ixroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixroro.R;

import java.util.Objects;

public final class SearchBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView iconClear;

  @NonNull
  public final EditText inputSearchBar;

  private SearchBarBinding(@NonNull View rootView, @NonNull ImageView iconClear,
      @NonNull EditText inputSearchBar) {
    this.rootView = rootView;
    this.iconClear = iconClear;
    this.inputSearchBar = inputSearchBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The inflated views join parent directly, so parent itself, not a newly created view, becomes
    // the binding root.
    inflater.inflate(R.layout.search_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static SearchBarBinding bind(@NonNull View rootView) {
    int id;
    // Either failed lookup breaks out of this block, skipping the return, with id still holding
    // the ID that was not found.
    missingId: {
      id = R.id.icon_clear;
      ImageView iconClear = ViewBindings.findChildViewById(rootView, id);
      if (iconClear == null) {
        break missingId;
      }

      id = R.id.input_search_bar;
      EditText inputSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (inputSearchBar == null) {
        break missingId;
      }

      return new SearchBarBinding(rootView, iconClear, inputSearchBar);
    }
    // The resource name makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
