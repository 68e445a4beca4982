/*
 * Binds the authentication_activity layout and exposes 32 typed child views: buttons, email, name
 * and password fields with their containers, three ConstraintLayout groups, a backdrop image, a
 * header and a loading view. inflate inflates the layout detached, optionally adds it to a parent,
 * and then calls bind. bind looks up every child below the root in alphabetical order of ID name.
 * It stops at the first lookup that returns null and reports that ID. Only after all lookups
 * succeed does it cast the root to FrameLayout and build the binding, so each field of a returned
 * instance is non-null.
 */
package com.ixroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixroro.R;
import com.ixroro.auth.GoogleAuthButton;
import com.ixroro.view.LoadingView;

public final class AuthenticationActivityBinding implements ViewBinding {
  /**
   * The layout root, typed as FrameLayout; bind casts to it only after all 32 child lookups have
   * succeeded.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as Button while several other button_ IDs are TextView; the declared type decides the
   * cast, not the name prefix.
   */
  @NonNull
  public final Button buttonChangeEvents;

  @NonNull
  public final TextView buttonChangeEventsSignIn;

  @NonNull
  public final TextView buttonChangeEventsSignUp;

  @NonNull
  public final TextView buttonForgotPassword;

  /**
   * Custom view class; it is constructed as part of inflation, before bind ever runs.
   */
  @NonNull
  public final GoogleAuthButton buttonGoogleSignIn;

  @NonNull
  public final GoogleAuthButton buttonGoogleSignUp;

  @NonNull
  public final TextView buttonReturnToSignIn;

  @NonNull
  public final TextView buttonReturnToSignUp;

  @NonNull
  public final Button buttonSignIn;

  @NonNull
  public final Button buttonSignInAction;

  @NonNull
  public final Button buttonSignUp;

  @NonNull
  public final Button buttonSignUpAction;

  @NonNull
  public final TextView buttonSupportLink;

  @NonNull
  public final TextView buttonSupportSignIn;

  @NonNull
  public final TextView buttonSupportSignUp;

  @NonNull
  public final TextView buttonTermsOfService;

  /**
   * Each TextInputLayout container is bound separately from the TextInputEditText inside it, and
   * both must be present under their own IDs.
   */
  @NonNull
  public final TextInputLayout containerSignInEmail;

  @NonNull
  public final TextInputLayout containerSignInPassword;

  @NonNull
  public final TextInputLayout containerSignUpEmail;

  @NonNull
  public final TextInputLayout containerSignUpName;

  @NonNull
  public final TextInputLayout containerSignUpPassword;

  /**
   * ConstraintLayout Group helpers; setting a group's visibility applies it to every view the
   * group references.
   */
  @NonNull
  public final Group groupBase;

  @NonNull
  public final Group groupSignIn;

  @NonNull
  public final Group groupSignUp;

  @NonNull
  public final ImageView imageBackdrop;

  @NonNull
  public final TextInputEditText inputSignInEmail;

  @NonNull
  public final TextInputEditText inputSignInPassword;

  @NonNull
  public final TextInputEditText inputSignUpEmail;

  @NonNull
  public final TextInputEditText inputSignUpName;

  @NonNull
  public final TextInputEditText inputSignUpPassword;

  /**
   * Custom view found like any other child; it must exist in the layout even if it is hidden.
   */
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TextView textHeader;

  /**
   * Private, so bind is the only way an instance is built, and bind passes only views it has
   * checked for null.
   */
  private AuthenticationActivityBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonChangeEvents, @NonNull TextView buttonChangeEventsSignIn,
      @NonNull TextView buttonChangeEventsSignUp, @NonNull TextView buttonForgotPassword,
      @NonNull GoogleAuthButton buttonGoogleSignIn, @NonNull GoogleAuthButton buttonGoogleSignUp,
      @NonNull TextView buttonReturnToSignIn, @NonNull TextView buttonReturnToSignUp,
      @NonNull Button buttonSignIn, @NonNull Button buttonSignInAction, @NonNull Button buttonSignUp,
      @NonNull Button buttonSignUpAction, @NonNull TextView buttonSupportLink,
      @NonNull TextView buttonSupportSignIn, @NonNull TextView buttonSupportSignUp,
      @NonNull TextView buttonTermsOfService, @NonNull TextInputLayout containerSignInEmail,
      @NonNull TextInputLayout containerSignInPassword, @NonNull TextInputLayout containerSignUpEmail,
      @NonNull TextInputLayout containerSignUpName, @NonNull TextInputLayout containerSignUpPassword,
      @NonNull Group groupBase, @NonNull Group groupSignIn, @NonNull Group groupSignUp,
      @NonNull ImageView imageBackdrop, @NonNull TextInputEditText inputSignInEmail,
      @NonNull TextInputEditText inputSignInPassword, @NonNull TextInputEditText inputSignUpEmail,
      @NonNull TextInputEditText inputSignUpName, @NonNull TextInputEditText inputSignUpPassword,
      @NonNull LoadingView loadingView, @NonNull TextView textHeader) {
    this.rootView = rootView;
    this.buttonChangeEvents = buttonChangeEvents;
    this.buttonChangeEventsSignIn = buttonChangeEventsSignIn;
    this.buttonChangeEventsSignUp = buttonChangeEventsSignUp;
    this.buttonForgotPassword = buttonForgotPassword;
    this.buttonGoogleSignIn = buttonGoogleSignIn;
    this.buttonGoogleSignUp = buttonGoogleSignUp;
    this.buttonReturnToSignIn = buttonReturnToSignIn;
    this.buttonReturnToSignUp = buttonReturnToSignUp;
    this.buttonSignIn = buttonSignIn;
    this.buttonSignInAction = buttonSignInAction;
    this.buttonSignUp = buttonSignUp;
    this.buttonSignUpAction = buttonSignUpAction;
    this.buttonSupportLink = buttonSupportLink;
    this.buttonSupportSignIn = buttonSupportSignIn;
    this.buttonSupportSignUp = buttonSupportSignUp;
    this.buttonTermsOfService = buttonTermsOfService;
    this.containerSignInEmail = containerSignInEmail;
    this.containerSignInPassword = containerSignInPassword;
    this.containerSignUpEmail = containerSignUpEmail;
    this.containerSignUpName = containerSignUpName;
    this.containerSignUpPassword = containerSignUpPassword;
    this.groupBase = groupBase;
    this.groupSignIn = groupSignIn;
    this.groupSignUp = groupSignUp;
    this.imageBackdrop = imageBackdrop;
    this.inputSignInEmail = inputSignInEmail;
    this.inputSignInPassword = inputSignInPassword;
    this.inputSignUpEmail = inputSignUpEmail;
    this.inputSignUpName = inputSignUpName;
    this.inputSignUpPassword = inputSignUpPassword;
    this.loadingView = loadingView;
    this.textHeader = textHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthenticationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with false yields a detached root whose layout params come from no
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthenticationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the binding exists before the view joins any hierarchy; parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.authentication_activity, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthenticationActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each failed lookup breaks out of this block with id still set, skipping the constructor call
    // and falling through to the exception.
    missingId: {
      // Assigning id before each lookup keeps it pointing at the view being checked, so the
      // exception can name it.
      id = R.id.button_change_events;
      // The lookup's return type is inferred from the assignment; a view with this ID but an
      // unrelated class throws ClassCastException here instead of the missing-view error.
      Button buttonChangeEvents = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangeEvents == null) {
        break missingId;
      }

      id = R.id.button_change_events_sign_in;
      TextView buttonChangeEventsSignIn = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangeEventsSignIn == null) {
        break missingId;
      }

      id = R.id.button_change_events_sign_up;
      TextView buttonChangeEventsSignUp = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangeEventsSignUp == null) {
        break missingId;
      }

      id = R.id.button_forgot_password;
      TextView buttonForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonForgotPassword == null) {
        break missingId;
      }

      id = R.id.button_google_sign_in;
      // The view with this ID must be a GoogleAuthButton or a subclass of it, or the inferred cast
      // fails.
      GoogleAuthButton buttonGoogleSignIn = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoogleSignIn == null) {
        break missingId;
      }

      id = R.id.button_google_sign_up;
      GoogleAuthButton buttonGoogleSignUp = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoogleSignUp == null) {
        break missingId;
      }

      id = R.id.button_return_to_sign_in;
      TextView buttonReturnToSignIn = ViewBindings.findChildViewById(rootView, id);
      if (buttonReturnToSignIn == null) {
        break missingId;
      }

      id = R.id.button_return_to_sign_up;
      TextView buttonReturnToSignUp = ViewBindings.findChildViewById(rootView, id);
      if (buttonReturnToSignUp == null) {
        break missingId;
      }

      // button_sign_in and button_sign_in_action are separate IDs and separate views; both are
      // required.
      id = R.id.button_sign_in;
      Button buttonSignIn = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignIn == null) {
        break missingId;
      }

      id = R.id.button_sign_in_action;
      Button buttonSignInAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignInAction == null) {
        break missingId;
      }

      id = R.id.button_sign_up;
      Button buttonSignUp = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignUp == null) {
        break missingId;
      }

      id = R.id.button_sign_up_action;
      Button buttonSignUpAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignUpAction == null) {
        break missingId;
      }

      id = R.id.button_support_link;
      TextView buttonSupportLink = ViewBindings.findChildViewById(rootView, id);
      if (buttonSupportLink == null) {
        break missingId;
      }

      id = R.id.button_support_sign_in;
      TextView buttonSupportSignIn = ViewBindings.findChildViewById(rootView, id);
      if (buttonSupportSignIn == null) {
        break missingId;
      }

      id = R.id.button_support_sign_up;
      TextView buttonSupportSignUp = ViewBindings.findChildViewById(rootView, id);
      if (buttonSupportSignUp == null) {
        break missingId;
      }

      id = R.id.button_terms_of_service;
      TextView buttonTermsOfService = ViewBindings.findChildViewById(rootView, id);
      if (buttonTermsOfService == null) {
        break missingId;
      }

      // Container lookups come before input lookups because c sorts before i; if both kinds are
      // missing, the container ID is reported.
      id = R.id.container_sign_in_email;
      TextInputLayout containerSignInEmail = ViewBindings.findChildViewById(rootView, id);
      if (containerSignInEmail == null) {
        break missingId;
      }

      id = R.id.container_sign_in_password;
      TextInputLayout containerSignInPassword = ViewBindings.findChildViewById(rootView, id);
      if (containerSignInPassword == null) {
        break missingId;
      }

      id = R.id.container_sign_up_email;
      TextInputLayout containerSignUpEmail = ViewBindings.findChildViewById(rootView, id);
      if (containerSignUpEmail == null) {
        break missingId;
      }

      id = R.id.container_sign_up_name;
      TextInputLayout containerSignUpName = ViewBindings.findChildViewById(rootView, id);
      if (containerSignUpName == null) {
        break missingId;
      }

      id = R.id.container_sign_up_password;
      TextInputLayout containerSignUpPassword = ViewBindings.findChildViewById(rootView, id);
      if (containerSignUpPassword == null) {
        break missingId;
      }

      id = R.id.group_base;
      // Group helpers are views in the hierarchy, so a lookup finds them like any other child.
      Group groupBase = ViewBindings.findChildViewById(rootView, id);
      if (groupBase == null) {
        break missingId;
      }

      id = R.id.group_sign_in;
      Group groupSignIn = ViewBindings.findChildViewById(rootView, id);
      if (groupSignIn == null) {
        break missingId;
      }

      id = R.id.group_sign_up;
      Group groupSignUp = ViewBindings.findChildViewById(rootView, id);
      if (groupSignUp == null) {
        break missingId;
      }

      id = R.id.image_backdrop;
      ImageView imageBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (imageBackdrop == null) {
        break missingId;
      }

      id = R.id.input_sign_in_email;
      TextInputEditText inputSignInEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputSignInEmail == null) {
        break missingId;
      }

      id = R.id.input_sign_in_password;
      TextInputEditText inputSignInPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputSignInPassword == null) {
        break missingId;
      }

      id = R.id.input_sign_up_email;
      TextInputEditText inputSignUpEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputSignUpEmail == null) {
        break missingId;
      }

      id = R.id.input_sign_up_name;
      TextInputEditText inputSignUpName = ViewBindings.findChildViewById(rootView, id);
      if (inputSignUpName == null) {
        break missingId;
      }

      id = R.id.input_sign_up_password;
      TextInputEditText inputSignUpPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputSignUpPassword == null) {
        break missingId;
      }

      id = R.id.loading_view;
      // If every earlier lookup succeeded, a missing loading_view is the one reported.
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.text_header;
      // Last lookup in alphabetical order, so a missing text_header is reported only when all 31
      // earlier views exist.
      TextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      // The FrameLayout cast is the final step, so a root of another type passes every lookup and
      // then throws ClassCastException.
      return new AuthenticationActivityBinding((FrameLayout) rootView, buttonChangeEvents,
          buttonChangeEventsSignIn, buttonChangeEventsSignUp, buttonForgotPassword,
          buttonGoogleSignIn, buttonGoogleSignUp, buttonReturnToSignIn, buttonReturnToSignUp,
          buttonSignIn, buttonSignInAction, buttonSignUp, buttonSignUpAction, buttonSupportLink,
          buttonSupportSignIn, buttonSupportSignUp, buttonTermsOfService, containerSignInEmail,
          containerSignInPassword, containerSignUpEmail, containerSignUpName, containerSignUpPassword,
          groupBase, groupSignIn, groupSignUp, imageBackdrop, inputSignInEmail, inputSignInPassword,
          inputSignUpEmail, inputSignUpName, inputSignUpPassword, loadingView, textHeader);
    }
    // If button_forgot_password and text_header are both missing, id holds button_forgot_password,
    // because it was checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
