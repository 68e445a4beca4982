/*
 * Binds the home_activity layout: it inflates the layout or takes an already inflated root, looks
 * up the content container and the bottom navigation bar by ID, and keeps them with the root in
 * final fields. Both inflate overloads end in bind. bind either returns a fully populated binding
 * or throws, so a caller never receives a partly filled instance.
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

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.ixroro.R;
import com.ixroro.ui.widget.FrameLayoutWithInsets;

public final class HomeActivityBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the given view to ConstraintLayout, so the layout's top element
   * must be one or binding fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayoutWithInsets containerContent;

  @NonNull
  public final AHBottomNavigation navigationBottom;

  private HomeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayoutWithInsets containerContent,
      @NonNull AHBottomNavigation navigationBottom) {
    this.rootView = rootView;
    this.containerContent = containerContent;
    this.navigationBottom = navigationBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so inflate returns the new root rather than parent, and parent only
    // supplies layout params. Attaching is left to addView, so attachToParent true with a null
    // parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityBinding bind(@NonNull View rootView) {
    // The ID is recorded before each lookup so the first missing child can be reported.
    int id;
    missingId: {
      id = R.id.container_content;
      FrameLayoutWithInsets containerContent = ViewBindings.findChildViewById(rootView, id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.id.navigation_bottom;
      AHBottomNavigation navigationBottom = ViewBindings.findChildViewById(rootView, id);
      if (navigationBottom == null) {
        break missingId;
      }

      return new HomeActivityBinding((ConstraintLayout) rootView, containerContent,
          navigationBottom);
    }
    // Reached only through a break. id then holds the first ID not found: for example
    // navigation_bottom, when the container is found but the bar is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
