/*
 * Binds the directory_fragment layout: a ConstraintLayoutWithInsets root holding an app bar, a
 * banner image, a RecyclerView, a LoadingView and a toolbar. inflate creates the layout and passes
 * its root to bind. bind resolves the children in a fixed order, treating the root itself as
 * containerDirectory. It then either builds the binding or throws NullPointerException naming the
 * first missing id.
 */
package com.ixroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ixroro.R;
import com.ixroro.ui.widget.ConstraintLayoutWithInsets;
import com.ixroro.view.LoadingView;

public final class DirectoryFragmentBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot and also exposed as containerDirectory.
   */
  @NonNull
  private final ConstraintLayoutWithInsets rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Same object as rootView; bind casts the root instead of searching for a child with this id.
   */
  @NonNull
  public final ConstraintLayoutWithInsets containerDirectory;

  @NonNull
  public final ImageView imageBanner;

  /**
   * The list of directory entries; this binding only exposes it, and an adapter must be supplied
   * elsewhere.
   */
  @NonNull
  public final RecyclerView listDirectoryItems;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final Toolbar toolbar;

  private DirectoryFragmentBinding(@NonNull ConstraintLayoutWithInsets rootView,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayoutWithInsets containerDirectory,
      @NonNull ImageView imageBanner, @NonNull RecyclerView listDirectoryItems,
      @NonNull LoadingView loadingView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.containerDirectory = containerDirectory;
    this.imageBanner = imageBanner;
    this.listDirectoryItems = listDirectoryItems;
    this.loadingView = loadingView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayoutWithInsets getRoot() {
    return rootView;
  }

  @NonNull
  public static DirectoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DirectoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so root is the layout's own root even when a parent is passed
    // for layout params.
    View root = inflater.inflate(R.layout.directory_fragment, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayoutWithInsets holding app_bar, image_banner,
   * list_directory_items, loading_view and toolbar.
   */
  @NonNull
  public static DirectoryFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // app_bar is checked before the root is cast. So a wrong-typed root without app_bar reports
      // the missing id as a NullPointerException, not a ClassCastException.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The cast sits after the first lookup, so a wrong-typed root that does hold app_bar fails
      // here with ClassCastException.
      ConstraintLayoutWithInsets containerDirectory = (ConstraintLayoutWithInsets) rootView;
      id = R.id.image_banner;
      ImageView imageBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageBanner == null) {
        break missingId;
      }

      id = R.id.list_directory_items;
      RecyclerView listDirectoryItems = ViewBindings.findChildViewById(rootView, id);
      if (listDirectoryItems == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root is cast again to match the
      // constructor's parameter.
      return new DirectoryFragmentBinding((ConstraintLayoutWithInsets) rootView, appBar,
          containerDirectory, imageBanner, listDirectoryItems, loadingView, toolbar);
    }
    // For example, when app_bar and image_banner exist but list_directory_items does not, id holds
    // R.id.list_directory_items and the message ends in id/list_directory_items.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
