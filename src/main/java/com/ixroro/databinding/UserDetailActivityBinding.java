/*
 * Gives typed, ready-made references to every view of the user detail screen layout, so callers
 * look each one up only once. Either inflate overload creates the layout and hands its root to
 * bind. bind checks for each expected view in a fixed order, then either builds the binding or
 * throws an exception naming the first ID it could not find. After construction the instance does
 * not change: every field is final and is set only by the private constructor, which only bind
 * calls. The root must be a ConstraintLayout, because bind casts it to that type.
 */
package com.ixroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixroro.R;
import com.ixroro.user.detail.UserDetailView;

public final class UserDetailActivityBinding implements ViewBinding {
  /**
   * The inflated layout's root and the object getRoot returns; it is the same view that was passed
   * to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonAboutReadMore;

  @NonNull
  public final Button buttonFacebook;

  @NonNull
  public final Button buttonInstagram;

  @NonNull
  public final Button buttonLinkedin;

  @NonNull
  public final Button buttonSnapchat;

  @NonNull
  public final Button buttonTwitter;

  @NonNull
  public final Button buttonVideoStream;

  @NonNull
  public final Button buttonWeb;

  @NonNull
  public final View dividerAboutHeader;

  @NonNull
  public final View dividerScheduleHeader;

  @NonNull
  public final View dividerSocialHeader;

  @NonNull
  public final FloatingActionButton fabChat;

  /**
   * These are ConstraintLayout Group helpers, not containers: setting a group's visibility changes
   * the visibility of each view it references.
   */
  @NonNull
  public final Group groupAbout;

  @NonNull
  public final Group groupSchedule;

  @NonNull
  public final Group groupSocialHeader;

  /**
   * Guidelines are invisible positioning anchors and hold no content, but bind still requires
   * them, so removing one from the layout makes binding throw.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Only the list view itself is held; bind sets no adapter or layout manager, so the caller must
   * attach them after binding.
   */
  @NonNull
  public final RecyclerView listUserSessions;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View spacingSocialMedia;

  @NonNull
  public final View spacingUserDetail;

  @NonNull
  public final TextView textAbout;

  @NonNull
  public final TextView textAboutHeader;

  @NonNull
  public final TextView textScheduleHeader;

  @NonNull
  public final TextView textSocialHeader;

  /**
   * bind requires that the view with this ID actually be a UserDetailView; a view of another class
   * with the same ID fails at the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final UserDetailView userDetailView;

  /**
   * Private, so an instance exists only after bind has found every view non-null; the constructor
   * just stores each argument in its field.
   */
  private UserDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonAboutReadMore, @NonNull Button buttonFacebook,
      @NonNull Button buttonInstagram, @NonNull Button buttonLinkedin,
      @NonNull Button buttonSnapchat, @NonNull Button buttonTwitter,
      @NonNull Button buttonVideoStream, @NonNull Button buttonWeb,
      @NonNull View dividerAboutHeader, @NonNull View dividerScheduleHeader,
      @NonNull View dividerSocialHeader, @NonNull FloatingActionButton fabChat,
      @NonNull Group groupAbout, @NonNull Group groupSchedule, @NonNull Group groupSocialHeader,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull RecyclerView listUserSessions, @NonNull NestedScrollView scrollView,
      @NonNull View spacingSocialMedia, @NonNull View spacingUserDetail, @NonNull TextView textAbout,
      @NonNull TextView textAboutHeader, @NonNull TextView textScheduleHeader,
      @NonNull TextView textSocialHeader, @NonNull UserDetailView userDetailView) {
    this.rootView = rootView;
    this.buttonAboutReadMore = buttonAboutReadMore;
    this.buttonFacebook = buttonFacebook;
    this.buttonInstagram = buttonInstagram;
    this.buttonLinkedin = buttonLinkedin;
    this.buttonSnapchat = buttonSnapchat;
    this.buttonTwitter = buttonTwitter;
    this.buttonVideoStream = buttonVideoStream;
    this.buttonWeb = buttonWeb;
    this.dividerAboutHeader = dividerAboutHeader;
    this.dividerScheduleHeader = dividerScheduleHeader;
    this.dividerSocialHeader = dividerSocialHeader;
    this.fabChat = fabChat;
    this.groupAbout = groupAbout;
    this.groupSchedule = groupSchedule;
    this.groupSocialHeader = groupSocialHeader;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.listUserSessions = listUserSessions;
    this.scrollView = scrollView;
    this.spacingSocialMedia = spacingSocialMedia;
    this.spacingUserDetail = spacingUserDetail;
    this.textAbout = textAbout;
    this.textAboutHeader = textAboutHeader;
    this.textScheduleHeader = textScheduleHeader;
    this.textSocialHeader = textSocialHeader;
    this.userDetailView = userDetailView;
  }

  /**
   * Returns the same root on every call; this is the view a caller places on screen or adds to a
   * parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the layout is inflated on its own and its root gets no
   * layout params from any parent.
   */
  @NonNull
  public static UserDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null or addView fails. With parent null and
   * attachToParent false, this behaves like the one-argument overload. In every case bind then
   * runs on the new root, so a layout missing any view throws only after inflation has happened.
   */
  @NonNull
  public static UserDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here matters: attaching during inflation would make inflate return the parent
    // instead of the layout root, and bind would then search and cast the wrong view. The parent
    // is still passed so that it can supply layout params.
    View root = inflater.inflate(R.layout.user_detail_activity, parent, false);
    // Attaching is done by hand only after inflation, so the root given to bind is the layout's
    // own root whether or not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree, not only one made by inflate, for example a root that is already shown
   * on screen. Each step writes its ID into id before searching, so when a search returns null the
   * break leaves id holding that missing ID for the message after the block. Lookups stop at the
   * first miss: if text_about is absent, the three headers and the user detail view after it are
   * never searched.
   */
  @NonNull
  public static UserDetailActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported when several views are missing;
      // the first one in this order wins.
      id = R.id.button_about_read_more;
      Button buttonAboutReadMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonAboutReadMore == null) {
        break missingId;
      }

      id = R.id.button_facebook;
      Button buttonFacebook = ViewBindings.findChildViewById(rootView, id);
      if (buttonFacebook == null) {
        break missingId;
      }

      id = R.id.button_instagram;
      Button buttonInstagram = ViewBindings.findChildViewById(rootView, id);
      if (buttonInstagram == null) {
        break missingId;
      }

      id = R.id.button_linkedin;
      Button buttonLinkedin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLinkedin == null) {
        break missingId;
      }

      id = R.id.button_snapchat;
      Button buttonSnapchat = ViewBindings.findChildViewById(rootView, id);
      if (buttonSnapchat == null) {
        break missingId;
      }

      id = R.id.button_twitter;
      Button buttonTwitter = ViewBindings.findChildViewById(rootView, id);
      if (buttonTwitter == null) {
        break missingId;
      }

      id = R.id.button_video_stream;
      Button buttonVideoStream = ViewBindings.findChildViewById(rootView, id);
      if (buttonVideoStream == null) {
        break missingId;
      }

      id = R.id.button_web;
      Button buttonWeb = ViewBindings.findChildViewById(rootView, id);
      if (buttonWeb == null) {
        break missingId;
      }

      id = R.id.divider_about_header;
      View dividerAboutHeader = ViewBindings.findChildViewById(rootView, id);
      if (dividerAboutHeader == null) {
        break missingId;
      }

      id = R.id.divider_schedule_header;
      View dividerScheduleHeader = ViewBindings.findChildViewById(rootView, id);
      if (dividerScheduleHeader == null) {
        break missingId;
      }

      id = R.id.divider_social_header;
      View dividerSocialHeader = ViewBindings.findChildViewById(rootView, id);
      if (dividerSocialHeader == null) {
        break missingId;
      }

      id = R.id.fab_chat;
      FloatingActionButton fabChat = ViewBindings.findChildViewById(rootView, id);
      if (fabChat == null) {
        break missingId;
      }

      id = R.id.group_about;
      Group groupAbout = ViewBindings.findChildViewById(rootView, id);
      if (groupAbout == null) {
        break missingId;
      }

      id = R.id.group_schedule;
      Group groupSchedule = ViewBindings.findChildViewById(rootView, id);
      if (groupSchedule == null) {
        break missingId;
      }

      id = R.id.group_social_header;
      Group groupSocialHeader = ViewBindings.findChildViewById(rootView, id);
      if (groupSocialHeader == null) {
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

      id = R.id.list_user_sessions;
      RecyclerView listUserSessions = ViewBindings.findChildViewById(rootView, id);
      if (listUserSessions == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spacing_social_media;
      View spacingSocialMedia = ViewBindings.findChildViewById(rootView, id);
      if (spacingSocialMedia == null) {
        break missingId;
      }

      id = R.id.spacing_user_detail;
      View spacingUserDetail = ViewBindings.findChildViewById(rootView, id);
      if (spacingUserDetail == null) {
        break missingId;
      }

      id = R.id.text_about;
      TextView textAbout = ViewBindings.findChildViewById(rootView, id);
      if (textAbout == null) {
        break missingId;
      }

      id = R.id.text_about_header;
      TextView textAboutHeader = ViewBindings.findChildViewById(rootView, id);
      if (textAboutHeader == null) {
        break missingId;
      }

      id = R.id.text_schedule_header;
      TextView textScheduleHeader = ViewBindings.findChildViewById(rootView, id);
      if (textScheduleHeader == null) {
        break missingId;
      }

      id = R.id.text_social_header;
      TextView textSocialHeader = ViewBindings.findChildViewById(rootView, id);
      if (textSocialHeader == null) {
        break missingId;
      }

      id = R.id.user_detail_view;
      UserDetailView userDetailView = ViewBindings.findChildViewById(rootView, id);
      if (userDetailView == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded. The root cast still throws a
      // ClassCastException if the root is not a ConstraintLayout, even when every child was found.
      return new UserDetailActivityBinding((ConstraintLayout) rootView, buttonAboutReadMore,
          buttonFacebook, buttonInstagram, buttonLinkedin, buttonSnapchat, buttonTwitter,
          buttonVideoStream, buttonWeb, dividerAboutHeader, dividerScheduleHeader,
          dividerSocialHeader, fabChat, groupAbout, groupSchedule, groupSocialHeader, guidelineEnd,
          guidelineStart, listUserSessions, scrollView, spacingSocialMedia, spacingUserDetail,
          textAbout, textAboutHeader, textScheduleHeader, textSocialHeader, userDetailView);
    }
    // getResourceName turns the numeric ID into its full resource name of package, type and entry,
    // so a missing fab_chat is reported as the package name followed by ":id/fab_chat".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view shows up as this exception from bind and from both inflate overloads; none of
    // these methods returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
