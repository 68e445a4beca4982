/*
 * Binds the profile_fragment layout, whose root must be a ConstraintLayoutWithInsets, and exposes
 * sixteen named children as public final fields. These are nine ProfileButtonRow entries, header
 * and version texts, a scroll view, a toolbar, a loading view and a user detail view. Both inflate
 * overloads inflate the layout unattached, optionally add it to a parent, and hand the root to
 * bind. bind walks the sixteen IDs in a fixed order and stores each match in a local. It
 * constructs the binding only after all are found; the first null lookup jumps out of the labelled
 * block to an exception naming that ID.
 */
package com.ixroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixroro.R;
import com.ixroro.profile.ProfileButtonRow;
import com.ixroro.ui.widget.ConstraintLayoutWithInsets;
import com.ixroro.user.detail.UserDetailView;
import com.ixroro.view.LoadingView;

public final class ProfileFragmentBinding implements ViewBinding {
  /**
   * Typed as the layout's root class, so getRoot callers get a ConstraintLayoutWithInsets without
   * casting. It is set from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayoutWithInsets rootView;

  /**
   * Nine fields hold ProfileButtonRow children. Each is found by its own ID, and all nine must be
   * present for bind to succeed.
   */
  @NonNull
  public final ProfileButtonRow buttonAbout;

  @NonNull
  public final ProfileButtonRow buttonChangeEvents;

  @NonNull
  public final ProfileButtonRow buttonEditProfile;

  @NonNull
  public final ProfileButtonRow buttonEmailAnnouncements;

  @NonNull
  public final ProfileButtonRow buttonEmailReminders;

  @NonNull
  public final ProfileButtonRow buttonPublicProfile;

  @NonNull
  public final ProfileButtonRow buttonRefreshData;

  @NonNull
  public final ProfileButtonRow buttonSignOut;

  @NonNull
  public final ProfileButtonRow buttonSupport;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textAccountHeader;

  @NonNull
  public final TextView textSchedHeader;

  @NonNull
  public final TextView textVersion;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final UserDetailView userDetailView;

  /**
   * Private, so instances come only from bind, which passes a found, non-null view for every
   * argument.
   */
  private ProfileFragmentBinding(@NonNull ConstraintLayoutWithInsets rootView,
      @NonNull ProfileButtonRow buttonAbout, @NonNull ProfileButtonRow buttonChangeEvents,
      @NonNull ProfileButtonRow buttonEditProfile,
      @NonNull ProfileButtonRow buttonEmailAnnouncements,
      @NonNull ProfileButtonRow buttonEmailReminders, @NonNull ProfileButtonRow buttonPublicProfile,
      @NonNull ProfileButtonRow buttonRefreshData, @NonNull ProfileButtonRow buttonSignOut,
      @NonNull ProfileButtonRow buttonSupport, @NonNull LoadingView loadingView,
      @NonNull ScrollView scrollView, @NonNull TextView textAccountHeader,
      @NonNull TextView textSchedHeader, @NonNull TextView textVersion, @NonNull Toolbar toolbar,
      @NonNull UserDetailView userDetailView) {
    this.rootView = rootView;
    this.buttonAbout = buttonAbout;
    this.buttonChangeEvents = buttonChangeEvents;
    this.buttonEditProfile = buttonEditProfile;
    this.buttonEmailAnnouncements = buttonEmailAnnouncements;
    this.buttonEmailReminders = buttonEmailReminders;
    this.buttonPublicProfile = buttonPublicProfile;
    this.buttonRefreshData = buttonRefreshData;
    this.buttonSignOut = buttonSignOut;
    this.buttonSupport = buttonSupport;
    this.loadingView = loadingView;
    this.scrollView = scrollView;
    this.textAccountHeader = textAccountHeader;
    this.textSchedHeader = textSchedHeader;
    this.textVersion = textVersion;
    this.toolbar = toolbar;
    this.userDetailView = userDetailView;
  }

  @Override
  @NonNull
  public ConstraintLayoutWithInsets getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false): the root is left detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root itself rather than parent. A non-null parent still
    // shapes the root's layout params, and attaching happens only in the addView step.
    View root = inflater.inflate(R.layout.profile_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFragmentBinding bind(@NonNull View rootView) {
    // The ID is recorded before each lookup so the first missing child can be reported.
    int id;
    missingId: {
      id = R.id.button_about;
      // The found view is cast to ProfileButtonRow on assignment, so a child of another class
      // under this ID throws ClassCastException instead of being reported as missing.
      ProfileButtonRow buttonAbout = ViewBindings.findChildViewById(rootView, id);
      if (buttonAbout == null) {
        break missingId;
      }

      id = R.id.button_change_events;
      ProfileButtonRow buttonChangeEvents = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangeEvents == null) {
        break missingId;
      }

      id = R.id.button_edit_profile;
      ProfileButtonRow buttonEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (buttonEditProfile == null) {
        break missingId;
      }

      id = R.id.button_email_announcements;
      ProfileButtonRow buttonEmailAnnouncements = ViewBindings.findChildViewById(rootView, id);
      if (buttonEmailAnnouncements == null) {
        break missingId;
      }

      id = R.id.button_email_reminders;
      ProfileButtonRow buttonEmailReminders = ViewBindings.findChildViewById(rootView, id);
      if (buttonEmailReminders == null) {
        break missingId;
      }

      id = R.id.button_public_profile;
      ProfileButtonRow buttonPublicProfile = ViewBindings.findChildViewById(rootView, id);
      if (buttonPublicProfile == null) {
        break missingId;
      }

      id = R.id.button_refresh_data;
      ProfileButtonRow buttonRefreshData = ViewBindings.findChildViewById(rootView, id);
      if (buttonRefreshData == null) {
        break missingId;
      }

      id = R.id.button_sign_out;
      ProfileButtonRow buttonSignOut = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignOut == null) {
        break missingId;
      }

      id = R.id.button_support;
      ProfileButtonRow buttonSupport = ViewBindings.findChildViewById(rootView, id);
      if (buttonSupport == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_account_header;
      TextView textAccountHeader = ViewBindings.findChildViewById(rootView, id);
      if (textAccountHeader == null) {
        break missingId;
      }

      id = R.id.text_sched_header;
      TextView textSchedHeader = ViewBindings.findChildViewById(rootView, id);
      if (textSchedHeader == null) {
        break missingId;
      }

      id = R.id.text_version;
      TextView textVersion = ViewBindings.findChildViewById(rootView, id);
      if (textVersion == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_detail_view;
      UserDetailView userDetailView = ViewBindings.findChildViewById(rootView, id);
      if (userDetailView == null) {
        break missingId;
      }

      // Runs only when all sixteen lookups succeeded. The root cast fails with ClassCastException
      // if the layout's top element is not a ConstraintLayoutWithInsets.
      return new ProfileFragmentBinding((ConstraintLayoutWithInsets) rootView, buttonAbout,
          buttonChangeEvents, buttonEditProfile, buttonEmailAnnouncements, buttonEmailReminders,
          buttonPublicProfile, buttonRefreshData, buttonSignOut, buttonSupport, loadingView,
          scrollView, textAccountHeader, textSchedHeader, textVersion, toolbar, userDetailView);
    }
    // id holds the failing lookup's ID. For example, a layout missing only text_version produces a
    // message ending in that resource's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind or inflate never receive a binding
    // with an absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
