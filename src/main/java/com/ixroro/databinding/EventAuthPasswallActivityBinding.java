/*
 * Holds typed references to the views of the event_auth_passwall_activity layout so callers can
 * reach them without repeated findViewById calls. Callers get an instance from one of the inflate
 * overloads, which inflate the layout and hand its root to bind, or call bind directly on a view
 * tree that is already inflated. bind looks up every required child by id in a fixed order and
 * builds the binding only when all of them are present. The first missing view aborts with a
 * NullPointerException naming that resource. The root is a ConstraintLayout exposed both through
 * getRoot and the containerEventAuth field.
 */
package com.ixroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixroro.R;
import com.ixroro.ui.event.search.EventSearchView;
import com.ixroro.view.LoadingView;

public final class EventAuthPasswallActivityBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; containerEventAuth refers to the same object, because bind
   * passes the cast root for both.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final Button buttonPasswallSignIn;

  @NonNull public final ConstraintLayout containerEventAuth;

  @NonNull public final TextInputLayout containerPasswallPassword;

  @NonNull public final EventSearchView eventSearchView;

  @NonNull public final Guideline guidelineEnd;

  @NonNull public final Guideline guidelineStart;

  @NonNull public final TextInputEditText inputPasswall;

  @NonNull public final ConstraintLayout layoutMain;

  @NonNull public final LoadingView loadingView;

  @NonNull public final TextView textHeaderPasswall;

  @NonNull public final TextView textSubtitlePasswall;

  @NonNull public final TextView textTitleEventPrivate;

  @NonNull public final Toolbar toolbar;

  /**
   * Private so that instances come only from bind, which has already checked that every view
   * argument was found.
   */
  private EventAuthPasswallActivityBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull Button buttonPasswallSignIn,
      @NonNull ConstraintLayout containerEventAuth,
      @NonNull TextInputLayout containerPasswallPassword,
      @NonNull EventSearchView eventSearchView,
      @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart,
      @NonNull TextInputEditText inputPasswall,
      @NonNull ConstraintLayout layoutMain,
      @NonNull LoadingView loadingView,
      @NonNull TextView textHeaderPasswall,
      @NonNull TextView textSubtitlePasswall,
      @NonNull TextView textTitleEventPrivate,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonPasswallSignIn = buttonPasswallSignIn;
    this.containerEventAuth = containerEventAuth;
    this.containerPasswallPassword = containerPasswallPassword;
    this.eventSearchView = eventSearchView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.inputPasswall = inputPasswall;
    this.layoutMain = layoutMain;
    this.loadingView = loadingView;
    this.textHeaderPasswall = textHeaderPasswall;
    this.textSubtitlePasswall = textSubtitlePasswall;
    this.textTitleEventPrivate = textTitleEventPrivate;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for when there is no parent: it behaves like inflate(inflater, null, false), so the
   * returned root is not attached anywhere.
   */
  @NonNull
  public static EventAuthPasswallActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventAuthPasswallActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false and attached by hand below. Passing
    // parent still lets the inflater build layout params for the root from it, and bind receives
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.event_auth_passwall_activity, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventAuthPasswallActivityBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, when a lookup fails and control breaks out of the
    // block, it still holds the id of the missing view.
    int id;
    // Every break jumps past the return to the error code at the end; reaching the return means
    // all twelve lookups succeeded.
    missingId: {
      id = R.id.button_passwall_sign_in;
      Button buttonPasswallSignIn = ViewBindings.findChildViewById(rootView, id);
      if (buttonPasswallSignIn == null) {
        break missingId;
      }

      // This view is not looked up by id because the root view is the container itself. A root
      // that is not a ConstraintLayout fails here with a ClassCastException rather than the
      // missing-view error.
      ConstraintLayout containerEventAuth = (ConstraintLayout) rootView;

      id = R.id.container_passwall_password;
      TextInputLayout containerPasswallPassword = ViewBindings.findChildViewById(rootView, id);
      if (containerPasswallPassword == null) {
        break missingId;
      }

      id = R.id.event_search_view;
      EventSearchView eventSearchView = ViewBindings.findChildViewById(rootView, id);
      if (eventSearchView == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.input_passwall;
      TextInputEditText inputPasswall = ViewBindings.findChildViewById(rootView, id);
      if (inputPasswall == null) {
        break missingId;
      }

      id = R.id.layout_main;
      ConstraintLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.text_header_passwall;
      TextView textHeaderPasswall = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderPasswall == null) {
        break missingId;
      }

      id = R.id.text_subtitle_passwall;
      TextView textSubtitlePasswall = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitlePasswall == null) {
        break missingId;
      }

      id = R.id.text_title_event_private;
      TextView textTitleEventPrivate = ViewBindings.findChildViewById(rootView, id);
      if (textTitleEventPrivate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new EventAuthPasswallActivityBinding((ConstraintLayout) rootView, buttonPasswallSignIn,
          containerEventAuth, containerPasswallPassword, eventSearchView, guidelineEnd,
          guidelineStart, inputPasswall, layoutMain, loadingView, textHeaderPasswall,
          textSubtitlePasswall, textTitleEventPrivate, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message says
    // which view the layout lacks. For example, if only the toolbar is removed from the layout,
    // every earlier lookup succeeds and the message names the toolbar id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
