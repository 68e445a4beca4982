/*
 * Holds typed references to every view of the session details screen so callers reach them through
 * fields instead of repeated ID lookups. The static bind method is the only path to an instance:
 * it looks up each required child by resource ID in a fixed order and stops at the first one not
 * found, throwing an exception that names that ID. The inflate overloads inflate the
 * session_details_activity layout and then hand its root to bind, so every instance, however
 * obtained, has passed the same checks. All fields are final and set once by the private
 * constructor, and getRoot returns the top view that the caller installs as the screen's content.
 */
package com.ixroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixroro.R;
import com.ixroro.ui.feedback.FeedbackView;
import com.ixroro.view.LoadingView;

/**
 * Instances come only from bind, either directly or through inflate, because the constructor is
 * private; a caller with an already inflated view calls bind, otherwise one of the inflate
 * overloads.
 */
public final class SessionDetailsActivityBinding implements ViewBinding {
  /**
   * The top-level view of the layout, returned by getRoot; bind passes the same object for
   * containerSessionDetails, so the two fields refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A FrameLayout found under attendee_list; it is a different object and type from listAttendees,
   * which is the RecyclerView found under list_attendees.
   */
  @NonNull
  public final FrameLayout attendeeList;

  @NonNull
  public final Space attendeeSpace;

  @NonNull
  public final ConstraintLayout authContainer;

  @NonNull
  public final ConstraintLayout authContainerWithFeedback;

  /**
   * Barrier is a ConstraintLayout helper that draws nothing and positions itself at the edge of
   * the views it references; it is kept here so callers can reach it like any other child.
   */
  @NonNull
  public final Barrier barrierFooter;

  @NonNull
  public final Barrier barrierSessionInfo;

  @NonNull
  public final Barrier barrierVideoStream;

  @NonNull
  public final ConstraintLayout baseContainer;

  @NonNull
  public final ScrollView baseScrollView;

  @NonNull
  public final MaterialButton buttonCheckIn;

  @NonNull
  public final MaterialButton buttonEvalForm;

  @NonNull
  public final Button buttonReserveAction;

  @NonNull
  public final Button buttonSignIn;

  @NonNull
  public final Button buttonSignInAuthed;

  @NonNull
  public final Button buttonSignUp;

  @NonNull
  public final MaterialButton buttonVideoStream;

  /**
   * Not looked up by ID: bind casts the root view itself into this field, so it matches what
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout containerSessionDetails;

  /**
   * Dividers are typed as plain View, so only the View API is available on them without a cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View dividerFiles;

  /**
   * A project-specific view type; the lookup in bind returns it already typed, and a view of
   * another type under feedback_view would fail at that assignment with a ClassCastException
   * rather than the missing-view exception.
   */
  @NonNull
  public final FeedbackView feedbackView;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so hiding this
   * field hides all of those views together rather than one by one.
   */
  @NonNull
  public final Group groupAttendees;

  @NonNull
  public final Group groupDescription;

  @NonNull
  public final Group groupFiles;

  @NonNull
  public final Group groupMedia;

  @NonNull
  public final Group groupTypes;

  /**
   * Guidelines are invisible ConstraintLayout helpers that other views are constrained against;
   * they have no content of their own.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView iconPinned;

  @NonNull
  public final ImageView iconShareChat;

  @NonNull
  public final ImageView iconShareEmail;

  @NonNull
  public final ImageView iconShareFacebook;

  @NonNull
  public final ImageView iconShareTwitter;

  /**
   * The three RecyclerView fields are separate lists, each found under its own ID; none is given
   * an adapter or layout manager here.
   */
  @NonNull
  public final RecyclerView listAttendees;

  @NonNull
  public final RecyclerView listFiles;

  @NonNull
  public final RecyclerView listFilters;

  /**
   * Project-specific view type, found and cast the same way as the framework views.
   */
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final ImageView mediaImage;

  @NonNull
  public final LinearLayout roleContainer;

  @NonNull
  public final ImageView sessionTypeColor;

  @NonNull
  public final ConstraintLayout shareContainer;

  @NonNull
  public final TextView textAuthDescription;

  @NonNull
  public final TextView textCapacityStatus;

  @NonNull
  public final TextView textCheckInMessage;

  @NonNull
  public final TextView textHeaderSessionType;

  @NonNull
  public final TextView textSessionAddress;

  @NonNull
  public final TextView textSessionAttendee;

  @NonNull
  public final TextView textSessionDate;

  @NonNull
  public final TextView textSessionDescription;

  @NonNull
  public final TextView textSessionFiles;

  @NonNull
  public final TextView textSessionLocation;

  @NonNull
  public final TextView textSessionTime;

  @NonNull
  public final TextView textSessionTitle;

  @NonNull
  public final TextView textSessionType;

  @NonNull
  public final TextView textSessionTypeHeader;

  @NonNull
  public final TextView textShareTitle;

  @NonNull
  public final TextView textVideoStreamMessage;

  /**
   * Typed as the AppCompat Toolbar, not the framework one, so it matches what an AppCompat
   * activity accepts as its action bar.
   */
  @NonNull
  public final Toolbar toolbarSessionDetails;

  @NonNull
  public final View topDivider;

  @NonNull
  public final ConstraintLayout unauthedContainer;

  /**
   * Only stores its arguments; it checks none of them, relying on bind having rejected any missing
   * view before calling it.
   */
  private SessionDetailsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout attendeeList, @NonNull Space attendeeSpace,
      @NonNull ConstraintLayout authContainer, @NonNull ConstraintLayout authContainerWithFeedback,
      @NonNull Barrier barrierFooter, @NonNull Barrier barrierSessionInfo,
      @NonNull Barrier barrierVideoStream, @NonNull ConstraintLayout baseContainer,
      @NonNull ScrollView baseScrollView, @NonNull MaterialButton buttonCheckIn,
      @NonNull MaterialButton buttonEvalForm, @NonNull Button buttonReserveAction,
      @NonNull Button buttonSignIn, @NonNull Button buttonSignInAuthed, @NonNull Button buttonSignUp,
      @NonNull MaterialButton buttonVideoStream,
      @NonNull ConstraintLayout containerSessionDetails, @NonNull View divider1,
      @NonNull View divider3, @NonNull View divider4, @NonNull View divider5,
      @NonNull View dividerFiles, @NonNull FeedbackView feedbackView,
      @NonNull Group groupAttendees, @NonNull Group groupDescription, @NonNull Group groupFiles,
      @NonNull Group groupMedia, @NonNull Group groupTypes, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ImageView iconPinned,
      @NonNull ImageView iconShareChat, @NonNull ImageView iconShareEmail,
      @NonNull ImageView iconShareFacebook, @NonNull ImageView iconShareTwitter,
      @NonNull RecyclerView listAttendees, @NonNull RecyclerView listFiles,
      @NonNull RecyclerView listFilters, @NonNull LoadingView loadingView,
      @NonNull ImageView mediaImage, @NonNull LinearLayout roleContainer,
      @NonNull ImageView sessionTypeColor, @NonNull ConstraintLayout shareContainer,
      @NonNull TextView textAuthDescription, @NonNull TextView textCapacityStatus,
      @NonNull TextView textCheckInMessage, @NonNull TextView textHeaderSessionType,
      @NonNull TextView textSessionAddress, @NonNull TextView textSessionAttendee,
      @NonNull TextView textSessionDate, @NonNull TextView textSessionDescription,
      @NonNull TextView textSessionFiles, @NonNull TextView textSessionLocation,
      @NonNull TextView textSessionTime, @NonNull TextView textSessionTitle,
      @NonNull TextView textSessionType, @NonNull TextView textSessionTypeHeader,
      @NonNull TextView textShareTitle, @NonNull TextView textVideoStreamMessage,
      @NonNull Toolbar toolbarSessionDetails, @NonNull View topDivider,
      @NonNull ConstraintLayout unauthedContainer) {
    // Assignment order has no effect, since each field is independent and nothing reads them until
    // construction ends.
    this.rootView = rootView;
    this.attendeeList = attendeeList;
    this.attendeeSpace = attendeeSpace;
    this.authContainer = authContainer;
    this.authContainerWithFeedback = authContainerWithFeedback;
    this.barrierFooter = barrierFooter;
    this.barrierSessionInfo = barrierSessionInfo;
    this.barrierVideoStream = barrierVideoStream;
    this.baseContainer = baseContainer;
    this.baseScrollView = baseScrollView;
    this.buttonCheckIn = buttonCheckIn;
    this.buttonEvalForm = buttonEvalForm;
    this.buttonReserveAction = buttonReserveAction;
    this.buttonSignIn = buttonSignIn;
    this.buttonSignInAuthed = buttonSignInAuthed;
    this.buttonSignUp = buttonSignUp;
    this.buttonVideoStream = buttonVideoStream;
    this.containerSessionDetails = containerSessionDetails;
    this.divider1 = divider1;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.dividerFiles = dividerFiles;
    this.feedbackView = feedbackView;
    this.groupAttendees = groupAttendees;
    this.groupDescription = groupDescription;
    this.groupFiles = groupFiles;
    this.groupMedia = groupMedia;
    this.groupTypes = groupTypes;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.iconPinned = iconPinned;
    this.iconShareChat = iconShareChat;
    this.iconShareEmail = iconShareEmail;
    this.iconShareFacebook = iconShareFacebook;
    this.iconShareTwitter = iconShareTwitter;
    this.listAttendees = listAttendees;
    this.listFiles = listFiles;
    this.listFilters = listFilters;
    this.loadingView = loadingView;
    this.mediaImage = mediaImage;
    this.roleContainer = roleContainer;
    this.sessionTypeColor = sessionTypeColor;
    this.shareContainer = shareContainer;
    this.textAuthDescription = textAuthDescription;
    this.textCapacityStatus = textCapacityStatus;
    this.textCheckInMessage = textCheckInMessage;
    this.textHeaderSessionType = textHeaderSessionType;
    this.textSessionAddress = textSessionAddress;
    this.textSessionAttendee = textSessionAttendee;
    this.textSessionDate = textSessionDate;
    this.textSessionDescription = textSessionDescription;
    this.textSessionFiles = textSessionFiles;
    this.textSessionLocation = textSessionLocation;
    this.textSessionTime = textSessionTime;
    this.textSessionTitle = textSessionTitle;
    this.textSessionType = textSessionType;
    this.textSessionTypeHeader = textSessionTypeHeader;
    this.textShareTitle = textShareTitle;
    this.textVideoStreamMessage = textVideoStreamMessage;
    this.toolbarSessionDetails = toolbarSessionDetails;
    this.topDivider = topDivider;
    this.unauthedContainer = unauthedContainer;
  }

  /**
   * Returns the same root that was passed to bind, cast to ConstraintLayout, so the caller can
   * install it as the activity's content or add it to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // No lookup happens here; the value was fixed at construction.
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the inflater has no parent to build layout
   * parameters from and the layout's root-level layout attributes go unused.
   */
  @NonNull
  public static SessionDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with null and false.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it with
   * addView after inflation.
   */
  @NonNull
  public static SessionDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asks for it; passing parent
    // still lets the inflater build layout parameters suited to that parent, and the attach step
    // is done by hand below.
    View root = inflater.inflate(R.layout.session_details_activity, parent, false);
    // Attaching is done here rather than by the inflater so that root is the inflated layout's own
    // top view in both cases; bind then needs that view, and casts it to ConstraintLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view still throws, but in the attach case the
    // partly usable root has already been added to parent.
    return bind(root);
  }

  /**
   * Resolves every required child, in field order, from a view that must be a ConstraintLayout
   * with all the listed IDs below it. Example: if a layout variant lacked button_sign_up, the
   * lookups through buttonSignInAuthed would succeed, id would then hold R.id.button_sign_up, the
   * lookup would return null, and the exception would name that ID.
   */
  @NonNull
  public static SessionDetailsActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed and can be put into the exception message.
    int id;
    // Leaving this block by break means a view was not found; the only way out without a break is
    // the return at its end, so reaching the code after the block always means failure.
    missingId: {
      id = R.id.attendee_list;
      // findChildViewById searches the views below rootView and returns null when none has this
      // ID; the result is cast to the declared type without a check of its own.
      FrameLayout attendeeList = ViewBindings.findChildViewById(rootView, id);
      // Each null check jumps straight to the exception, so the remaining lookups are skipped
      // after the first miss.
      if (attendeeList == null) {
        break missingId;
      }

      id = R.id.attendee_space;
      Space attendeeSpace = ViewBindings.findChildViewById(rootView, id);
      if (attendeeSpace == null) {
        break missingId;
      }

      id = R.id.auth_container;
      ConstraintLayout authContainer = ViewBindings.findChildViewById(rootView, id);
      if (authContainer == null) {
        break missingId;
      }

      id = R.id.auth_container_with_feedback;
      ConstraintLayout authContainerWithFeedback = ViewBindings.findChildViewById(rootView, id);
      if (authContainerWithFeedback == null) {
        break missingId;
      }

      id = R.id.barrier_footer;
      Barrier barrierFooter = ViewBindings.findChildViewById(rootView, id);
      if (barrierFooter == null) {
        break missingId;
      }

      id = R.id.barrier_session_info;
      Barrier barrierSessionInfo = ViewBindings.findChildViewById(rootView, id);
      if (barrierSessionInfo == null) {
        break missingId;
      }

      id = R.id.barrier_video_stream;
      Barrier barrierVideoStream = ViewBindings.findChildViewById(rootView, id);
      if (barrierVideoStream == null) {
        break missingId;
      }

      id = R.id.base_container;
      ConstraintLayout baseContainer = ViewBindings.findChildViewById(rootView, id);
      if (baseContainer == null) {
        break missingId;
      }

      id = R.id.base_scroll_view;
      ScrollView baseScrollView = ViewBindings.findChildViewById(rootView, id);
      if (baseScrollView == null) {
        break missingId;
      }

      // MaterialButton fields come from the Material Components library, while the plain Button
      // fields use the framework class, so the two kinds expose different styling APIs.
      id = R.id.button_check_in;
      MaterialButton buttonCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (buttonCheckIn == null) {
        break missingId;
      }

      id = R.id.button_eval_form;
      MaterialButton buttonEvalForm = ViewBindings.findChildViewById(rootView, id);
      if (buttonEvalForm == null) {
        break missingId;
      }

      id = R.id.button_reserve_action;
      Button buttonReserveAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonReserveAction == null) {
        break missingId;
      }

      id = R.id.button_sign_in;
      Button buttonSignIn = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignIn == null) {
        break missingId;
      }

      id = R.id.button_sign_in_authed;
      Button buttonSignInAuthed = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignInAuthed == null) {
        break missingId;
      }

      id = R.id.button_sign_up;
      Button buttonSignUp = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignUp == null) {
        break missingId;
      }

      id = R.id.button_video_stream;
      MaterialButton buttonVideoStream = ViewBindings.findChildViewById(rootView, id);
      if (buttonVideoStream == null) {
        break missingId;
      }

      // The session details container is the root view itself.
      ConstraintLayout containerSessionDetails = (ConstraintLayout) rootView;

      // The containerSessionDetails value just above came from a cast rather than a lookup, so it
      // has no null check; if rootView were not a ConstraintLayout, that cast would throw
      // ClassCastException before this lookup runs.
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      // This ID is written in camel case unlike the others, so the resource reference has to match
      // that spelling exactly.
      id = R.id.dividerFiles;
      View dividerFiles = ViewBindings.findChildViewById(rootView, id);
      if (dividerFiles == null) {
        break missingId;
      }

      // This lookup's result is typed as the project's own feedback view class.
      id = R.id.feedback_view;
      FeedbackView feedbackView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackView == null) {
        break missingId;
      }

      // Groups are found like views because a Group is itself a View in the ConstraintLayout
      // hierarchy.
      id = R.id.group_attendees;
      Group groupAttendees = ViewBindings.findChildViewById(rootView, id);
      if (groupAttendees == null) {
        break missingId;
      }

      id = R.id.group_description;
      Group groupDescription = ViewBindings.findChildViewById(rootView, id);
      if (groupDescription == null) {
        break missingId;
      }

      id = R.id.group_files;
      Group groupFiles = ViewBindings.findChildViewById(rootView, id);
      if (groupFiles == null) {
        break missingId;
      }

      id = R.id.group_media;
      Group groupMedia = ViewBindings.findChildViewById(rootView, id);
      if (groupMedia == null) {
        break missingId;
      }

      id = R.id.group_types;
      Group groupTypes = ViewBindings.findChildViewById(rootView, id);
      if (groupTypes == null) {
        break missingId;
      }

      // Guidelines take part in the same required check, so deleting one from the layout makes
      // bind throw even though nothing is drawn for it.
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

      id = R.id.icon_pinned;
      ImageView iconPinned = ViewBindings.findChildViewById(rootView, id);
      if (iconPinned == null) {
        break missingId;
      }

      id = R.id.icon_share_chat;
      ImageView iconShareChat = ViewBindings.findChildViewById(rootView, id);
      if (iconShareChat == null) {
        break missingId;
      }

      id = R.id.icon_share_email;
      ImageView iconShareEmail = ViewBindings.findChildViewById(rootView, id);
      if (iconShareEmail == null) {
        break missingId;
      }

      id = R.id.icon_share_facebook;
      ImageView iconShareFacebook = ViewBindings.findChildViewById(rootView, id);
      if (iconShareFacebook == null) {
        break missingId;
      }

      id = R.id.icon_share_twitter;
      ImageView iconShareTwitter = ViewBindings.findChildViewById(rootView, id);
      if (iconShareTwitter == null) {
        break missingId;
      }

      // The three list lookups come one after another; a miss in any of them stops bind before the
      // loading view and text fields are looked up.
      id = R.id.list_attendees;
      RecyclerView listAttendees = ViewBindings.findChildViewById(rootView, id);
      if (listAttendees == null) {
        break missingId;
      }

      id = R.id.list_files;
      RecyclerView listFiles = ViewBindings.findChildViewById(rootView, id);
      if (listFiles == null) {
        break missingId;
      }

      id = R.id.list_filters;
      RecyclerView listFilters = ViewBindings.findChildViewById(rootView, id);
      if (listFilters == null) {
        break missingId;
      }

      // The project's loading view is required like every other field; no field is optional, since
      // every lookup in this block ends in a break on null.
      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.media_image;
      ImageView mediaImage = ViewBindings.findChildViewById(rootView, id);
      if (mediaImage == null) {
        break missingId;
      }

      id = R.id.role_container;
      LinearLayout roleContainer = ViewBindings.findChildViewById(rootView, id);
      if (roleContainer == null) {
        break missingId;
      }

      id = R.id.session_type_color;
      ImageView sessionTypeColor = ViewBindings.findChildViewById(rootView, id);
      if (sessionTypeColor == null) {
        break missingId;
      }

      id = R.id.share_container;
      ConstraintLayout shareContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareContainer == null) {
        break missingId;
      }

      // The text fields are looked up in the alphabetical order of their field names, the same
      // order as the field declarations.
      id = R.id.text_auth_description;
      TextView textAuthDescription = ViewBindings.findChildViewById(rootView, id);
      if (textAuthDescription == null) {
        break missingId;
      }

      id = R.id.text_capacity_status;
      TextView textCapacityStatus = ViewBindings.findChildViewById(rootView, id);
      if (textCapacityStatus == null) {
        break missingId;
      }

      id = R.id.text_check_in_message;
      TextView textCheckInMessage = ViewBindings.findChildViewById(rootView, id);
      if (textCheckInMessage == null) {
        break missingId;
      }

      id = R.id.text_header_session_type;
      TextView textHeaderSessionType = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderSessionType == null) {
        break missingId;
      }

      id = R.id.text_session_address;
      TextView textSessionAddress = ViewBindings.findChildViewById(rootView, id);
      if (textSessionAddress == null) {
        break missingId;
      }

      id = R.id.text_session_attendee;
      TextView textSessionAttendee = ViewBindings.findChildViewById(rootView, id);
      if (textSessionAttendee == null) {
        break missingId;
      }

      id = R.id.text_session_date;
      TextView textSessionDate = ViewBindings.findChildViewById(rootView, id);
      if (textSessionDate == null) {
        break missingId;
      }

      id = R.id.text_session_description;
      TextView textSessionDescription = ViewBindings.findChildViewById(rootView, id);
      if (textSessionDescription == null) {
        break missingId;
      }

      id = R.id.text_session_files;
      TextView textSessionFiles = ViewBindings.findChildViewById(rootView, id);
      if (textSessionFiles == null) {
        break missingId;
      }

      id = R.id.text_session_location;
      TextView textSessionLocation = ViewBindings.findChildViewById(rootView, id);
      if (textSessionLocation == null) {
        break missingId;
      }

      id = R.id.text_session_time;
      TextView textSessionTime = ViewBindings.findChildViewById(rootView, id);
      if (textSessionTime == null) {
        break missingId;
      }

      id = R.id.text_session_title;
      TextView textSessionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSessionTitle == null) {
        break missingId;
      }

      id = R.id.text_session_type;
      TextView textSessionType = ViewBindings.findChildViewById(rootView, id);
      if (textSessionType == null) {
        break missingId;
      }

      id = R.id.text_session_type_header;
      TextView textSessionTypeHeader = ViewBindings.findChildViewById(rootView, id);
      if (textSessionTypeHeader == null) {
        break missingId;
      }

      id = R.id.text_share_title;
      TextView textShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (textShareTitle == null) {
        break missingId;
      }

      id = R.id.text_video_stream_message;
      TextView textVideoStreamMessage = ViewBindings.findChildViewById(rootView, id);
      if (textVideoStreamMessage == null) {
        break missingId;
      }

      // The toolbar lookup yields the AppCompat Toolbar type declared for the field.
      id = R.id.toolbar_session_details;
      Toolbar toolbarSessionDetails = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSessionDetails == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // The last required lookup; reaching past its check means all lookups succeeded.
      id = R.id.unauthed_container;
      ConstraintLayout unauthedContainer = ViewBindings.findChildViewById(rootView, id);
      if (unauthedContainer == null) {
        break missingId;
      }

      // rootView is cast a second time here for the root field, so the same object is passed for
      // rootView and for containerSessionDetails.
      return new SessionDetailsActivityBinding((ConstraintLayout) rootView, attendeeList,
          attendeeSpace, authContainer, authContainerWithFeedback, barrierFooter,
          barrierSessionInfo, barrierVideoStream, baseContainer, baseScrollView, buttonCheckIn,
          buttonEvalForm, buttonReserveAction, buttonSignIn, buttonSignInAuthed, buttonSignUp,
          buttonVideoStream, containerSessionDetails, divider1, divider3, divider4, divider5,
          dividerFiles, feedbackView, groupAttendees, groupDescription, groupFiles, groupMedia,
          groupTypes, guidelineEnd, guidelineStart, iconPinned, iconShareChat, iconShareEmail,
          iconShareFacebook, iconShareTwitter, listAttendees, listFiles, listFilters, loadingView,
          mediaImage, roleContainer, sessionTypeColor, shareContainer, textAuthDescription,
          textCapacityStatus, textCheckInMessage, textHeaderSessionType, textSessionAddress,
          textSessionAttendee, textSessionDate, textSessionDescription, textSessionFiles,
          textSessionLocation, textSessionTime, textSessionTitle, textSessionType,
          textSessionTypeHeader, textShareTitle, textVideoStreamMessage, toolbarSessionDetails,
          topDivider, unauthedContainer);
    }
    // getResourceName turns the numeric ID into its full resource name, in the form
    // package:type/entry, so the message shows the readable ID name rather than a number; it
    // throws its own not-found exception if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, not a checked exception, so callers are not forced to handle it; a
    // layout that lacks a required view fails at bind or inflate, before any field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
