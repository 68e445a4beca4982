/*
 * Binds the views of the custom_info_fragment layout to typed final fields, so callers need no
 * view lookups of their own. Callers get an instance from inflate, which inflates the layout and
 * passes the new root to bind, or by calling bind on a view that already holds this layout. bind
 * resolves each required child id in a fixed order. It then either builds the binding with every
 * view or throws, naming the first id it could not find. Each field is set once in the private
 * constructor and never reassigned.
 */
package com.ixroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixroro.R;
import com.ixroro.custom.info.CustomInfoOptionRow;
import com.ixroro.ui.widget.ConstraintLayoutWithInsets;
import com.ixroro.view.LoadingView;

public final class CustomInfoFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot and also exposed publicly as containerInfo.
   */
  @NonNull
  private final ConstraintLayoutWithInsets rootView;

  /**
   * Same object as rootView: bind casts the root itself instead of searching for a child with this
   * id.
   */
  @NonNull
  public final ConstraintLayoutWithInsets containerInfo;

  /**
   * One of five CustomInfoOptionRow children, each found under the root by its own id.
   */
  @NonNull
  public final CustomInfoOptionRow customPageRow;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView imageBanner;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final CustomInfoOptionRow notificationRow;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CustomInfoOptionRow sessionMapRow;

  @NonNull
  public final TextView textEventName;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomInfoOptionRow twitterRow;

  @NonNull
  public final CustomInfoOptionRow venueRow;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * is non-null.
   */
  private CustomInfoFragmentBinding(@NonNull ConstraintLayoutWithInsets rootView,
      @NonNull ConstraintLayoutWithInsets containerInfo, @NonNull CustomInfoOptionRow customPageRow,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ImageView imageBanner, @NonNull LoadingView loadingView,
      @NonNull CustomInfoOptionRow notificationRow, @NonNull ScrollView scrollView,
      @NonNull CustomInfoOptionRow sessionMapRow, @NonNull TextView textEventName,
      @NonNull TextView textMessage, @NonNull Toolbar toolbar,
      @NonNull CustomInfoOptionRow twitterRow, @NonNull CustomInfoOptionRow venueRow) {
    this.rootView = rootView;
    this.containerInfo = containerInfo;
    this.customPageRow = customPageRow;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imageBanner = imageBanner;
    this.loadingView = loadingView;
    this.notificationRow = notificationRow;
    this.scrollView = scrollView;
    this.sessionMapRow = sessionMapRow;
    this.textEventName = textEventName;
    this.textMessage = textMessage;
    this.toolbar = toolbar;
    this.twitterRow = twitterRow;
    this.venueRow = venueRow;
  }

  /**
   * Narrows the ViewBinding return type so callers get the ConstraintLayoutWithInsets without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayoutWithInsets getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container until someone adds it
   * to one.
   */
  @NonNull
  public static CustomInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when a parent is given, so the parent only supplies layout params here.
    // LayoutInflater returns the parent instead of the layout when it attaches, and that would
    // make bind cast and search the wrong view.
    View root = inflater.inflate(R.layout.custom_info_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayoutWithInsets that holds all thirteen ids below. Otherwise the
   * cast throws ClassCastException, or the method throws NullPointerException naming the missing
   * id.
   */
  @NonNull
  public static CustomInfoFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type fails with
      // ClassCastException before any missing child can be reported.
      ConstraintLayoutWithInsets containerInfo = (ConstraintLayoutWithInsets) rootView;
      // id is reassigned before each lookup, so after a break it still holds the id whose view was
      // null; the lookups stop at the first failure.
      id = R.id.custom_page_row;
      CustomInfoOptionRow customPageRow = ViewBindings.findChildViewById(rootView, id);
      if (customPageRow == null) {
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

      id = R.id.image_banner;
      ImageView imageBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageBanner == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.notification_row;
      CustomInfoOptionRow notificationRow = ViewBindings.findChildViewById(rootView, id);
      if (notificationRow == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.session_map_row;
      CustomInfoOptionRow sessionMapRow = ViewBindings.findChildViewById(rootView, id);
      if (sessionMapRow == null) {
        break missingId;
      }

      id = R.id.text_event_name;
      TextView textEventName = ViewBindings.findChildViewById(rootView, id);
      if (textEventName == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.twitter_row;
      CustomInfoOptionRow twitterRow = ViewBindings.findChildViewById(rootView, id);
      if (twitterRow == null) {
        break missingId;
      }

      id = R.id.venue_row;
      CustomInfoOptionRow venueRow = ViewBindings.findChildViewById(rootView, id);
      if (venueRow == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view; the root is cast again here to
      // match the constructor's first parameter.
      return new CustomInfoFragmentBinding((ConstraintLayoutWithInsets) rootView, containerInfo,
          customPageRow, guidelineEnd, guidelineStart, imageBanner, loadingView, notificationRow,
          scrollView, sessionMapRow, textEventName, textMessage, toolbar, twitterRow, venueRow);
    }
    // Converts the numeric id into its full resource name in package:type/entry form. For example,
    // if custom_page_row is found but guideline_end is absent, id still holds R.id.guideline_end
    // and the message ends in id/guideline_end.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull promise on bind's return value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
