/*
 * Binds the custom_page_activity layout: a ConstraintLayout root holding a banner image, an event
 * name text, a toolbar and a WebView. inflate creates the layout and passes its root to bind,
 * which looks up the four children in order. bind builds the binding only if all four are found;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.ixroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixroro.R;

public final class CustomPageActivityBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final TextView eventName;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The web content view, found under the root like the other children.
   */
  @NonNull
  public final WebView webView;

  private CustomPageActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView banner,
      @NonNull TextView eventName, @NonNull Toolbar toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.banner = banner;
    this.eventName = eventName;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is always the layout's own root and not the parent,
    // which LayoutInflater would return when attaching.
    View root = inflater.inflate(R.layout.custom_page_activity, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike some sibling bindings, this method casts the root only after all lookups succeed. So a
   * root of the wrong type that still holds every id fails with ClassCastException at the
   * constructor call.
   */
  @NonNull
  public static CustomPageActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Order of checks: banner, event_name, toolbar, web_view; id tracks the one being checked.
      id = R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.event_name;
      TextView eventName = ViewBindings.findChildViewById(rootView, id);
      if (eventName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new CustomPageActivityBinding((ConstraintLayout) rootView, banner, eventName, toolbar,
          webView);
    }
    // For example, if banner and event_name are found but toolbar is not, id is R.id.toolbar and
    // the message ends in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
