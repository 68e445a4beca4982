/*
 * Binds the views of the event_auth_activity layout to typed final fields, following the same
 * path: both inflate methods produce a tree and pass it to bind. bind looks up every required
 * child by resource ID before it calls the private constructor. Not every field comes from a
 * lookup: containerEventAuth is the root itself, so that field and getRoot hold the same object. A
 * layout missing any looked-up ID makes bind throw, naming the first absent ID in lookup order.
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
import com.ixroro.auth.GoogleAuthButton;
import com.ixroro.ui.event.search.EventSearchView;
import com.ixroro.view.LoadingView;

public final class EventAuthActivityBinding implements ViewBinding {
  /**
   * The same reference as containerEventAuth; bind produces both by casting the view it receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoogleAuthButton buttonGoogleSignIn;

  @NonNull
  public final Button buttonInviteSignIn;

  /**
   * Not found by ID. bind assigns the root view here, so this field names the layout's top element
   * itself rather than a child of it.
   */
  @NonNull
  public final ConstraintLayout containerEventAuth;

  @NonNull
  public final TextInputLayout containerInviteOnlyEmail;

  @NonNull
  public final TextInputLayout containerInviteOnlyPassword;

  @NonNull
  public final EventSearchView eventSearchView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextInputEditText inputEmail;

  @NonNull
  public final TextInputEditText inputPassword;

  /**
   * Found by ID beneath the root, so it is a separate container from containerEventAuth even
   * though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TextView textHeaderInviteOnly;

  @NonNull
  public final TextView textInviteOnlyReset;

  @NonNull
  public final TextView textSignInError;

  @NonNull
  public final TextView textSubtitleInviteOnly;

  @NonNull
  public final TextView textTitleEventPrivate;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes containerEventAuth as its own parameter even though bind passes the same object for it
   * and for rootView.
   */
  private EventAuthActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoogleAuthButton buttonGoogleSignIn, @NonNull Button buttonInviteSignIn,
      @NonNull ConstraintLayout containerEventAuth,
      @NonNull TextInputLayout containerInviteOnlyEmail,
      @NonNull TextInputLayout containerInviteOnlyPassword, @NonNull EventSearchView eventSearchView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull TextInputEditText inputEmail, @NonNull TextInputEditText inputPassword,
      @NonNull ConstraintLayout layoutMain, @NonNull LoadingView loadingView,
      @NonNull TextView textHeaderInviteOnly, @NonNull TextView textInviteOnlyReset,
      @NonNull TextView textSignInError, @NonNull TextView textSubtitleInviteOnly,
      @NonNull TextView textTitleEventPrivate, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonGoogleSignIn = buttonGoogleSignIn;
    this.buttonInviteSignIn = buttonInviteSignIn;
    this.containerEventAuth = containerEventAuth;
    this.containerInviteOnlyEmail = containerInviteOnlyEmail;
    this.containerInviteOnlyPassword = containerInviteOnlyPassword;
    this.eventSearchView = eventSearchView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.inputEmail = inputEmail;
    this.inputPassword = inputPassword;
    this.layoutMain = layoutMain;
    this.loadingView = loadingView;
    this.textHeaderInviteOnly = textHeaderInviteOnly;
    this.textInviteOnlyReset = textInviteOnlyReset;
    this.textSignInError = textSignInError;
    this.textSubtitleInviteOnly = textSubtitleInviteOnly;
    this.textTitleEventPrivate = textTitleEventPrivate;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object held in containerEventAuth.
    return rootView;
  }

  @NonNull
  public static EventAuthActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because a true flag calls parent.addView
   * directly.
   */
  @NonNull
  public static EventAuthActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's top view, which bind casts,
    // rather than the parent.
    View root = inflater.inflate(R.layout.event_auth_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventAuthActivityBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that the ID of a failed lookup survives the break and
    // appears in the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order, and the first one that returns null ends the sequence.
      id = R.id.button_google_sign_in;
      GoogleAuthButton buttonGoogleSignIn = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoogleSignIn == null) {
        break missingId;
      }

      id = R.id.button_invite_sign_in;
      Button buttonInviteSignIn = ViewBindings.findChildViewById(rootView, id);
      if (buttonInviteSignIn == null) {
        break missingId;
      }

      // The root is cast here, in the middle of the lookups, and it needs no null check because it
      // is the argument itself. A root that is not a ConstraintLayout throws a ClassCastException
      // once the two button lookups succeed, before the remaining IDs are checked.
      ConstraintLayout containerEventAuth = (ConstraintLayout) rootView;

      id = R.id.container_invite_only_email;
      TextInputLayout containerInviteOnlyEmail = ViewBindings.findChildViewById(rootView, id);
      if (containerInviteOnlyEmail == null) {
        break missingId;
      }

      id = R.id.container_invite_only_password;
      TextInputLayout containerInviteOnlyPassword = ViewBindings.findChildViewById(rootView, id);
      if (containerInviteOnlyPassword == null) {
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

      id = R.id.input_email;
      TextInputEditText inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.input_password;
      TextInputEditText inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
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

      id = R.id.text_header_invite_only;
      TextView textHeaderInviteOnly = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderInviteOnly == null) {
        break missingId;
      }

      id = R.id.text_invite_only_reset;
      TextView textInviteOnlyReset = ViewBindings.findChildViewById(rootView, id);
      if (textInviteOnlyReset == null) {
        break missingId;
      }

      id = R.id.text_sign_in_error;
      TextView textSignInError = ViewBindings.findChildViewById(rootView, id);
      if (textSignInError == null) {
        break missingId;
      }

      id = R.id.text_subtitle_invite_only;
      TextView textSubtitleInviteOnly = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitleInviteOnly == null) {
        break missingId;
      }

      id = R.id.text_title_event_private;
      TextView textTitleEventPrivate = ViewBindings.findChildViewById(rootView, id);
      if (textTitleEventPrivate == null) {
        break missingId;
      }

      // Last lookup. The field is the androidx appcompat Toolbar type, so the view with this ID
      // must be that class or a subclass of it.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter; both casts yield the same reference.
      return new EventAuthActivityBinding((ConstraintLayout) rootView, buttonGoogleSignIn,
          buttonInviteSignIn, containerEventAuth, containerInviteOnlyEmail,
          containerInviteOnlyPassword, eventSearchView, guidelineEnd, guidelineStart, inputEmail,
          inputPassword, layoutMain, loadingView, textHeaderInviteOnly, textInviteOnlyReset,
          textSignInError, textSubtitleInviteOnly, textTitleEventPrivate, toolbar);
    }
    // Reached only through a break. getResourceName turns the failed ID into its
    // package:type/entry name, so a missing toolbar produces a message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
