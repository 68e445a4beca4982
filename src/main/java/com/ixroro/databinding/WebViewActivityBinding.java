/*
 * Binds the web page screen: a toolbar and a WebView under a ConstraintLayout root. The inflate
 * overloads create the layout and pass its root to bind, which finds both views or throws an
 * exception naming the first missing ID.
 */
package com.ixroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixroro.R;

public final class WebViewActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbarWeb;

  /**
   * Only the view reference is stored; bind leaves the WebView's settings, clients and page
   * loading to the caller.
   */
  @NonNull
  public final WebView webview;

  private WebViewActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar toolbarWeb, @NonNull WebView webview) {
    this.rootView = rootView;
    this.toolbarWeb = toolbarWeb;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, supplies only layout params during inflation; attaching happens
   * afterwards and needs a non-null parent.
   */
  @NonNull
  public static WebViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.web_view_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // toolbar_web is checked before webview, so if both are absent, only toolbar_web is
      // reported.
      id = R.id.toolbar_web;
      Toolbar toolbarWeb = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWeb == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // This is the only place the root is cast to ConstraintLayout, after both views were found.
      return new WebViewActivityBinding((ConstraintLayout) rootView, toolbarWeb, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
