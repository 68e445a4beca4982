/*
 * Binds the views of the edit_profile_activity layout to typed final fields, so callers reach each
 * one without doing their own lookups. A caller either inflates the layout through one of the two
 * inflate methods or passes an already inflated tree to bind. Both paths end in bind, which looks
 * up every required child by its resource ID and only then calls the private constructor. The
 * resulting object holds only references to those views, so it is useful only as long as that view
 * tree is in use. A layout that lacks any of the looked-up IDs makes bind throw rather than return
 * a partly filled binding.
 */
package com.ixroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixroro.R;
import com.ixroro.ui.widget.UserAvatarView;
import com.ixroro.view.LoadingView;

public final class EditProfileActivityBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout. It stays private and is exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by ID beneath the root like every other public field here, so the layout must give
   * this container the base_container ID.
   */
  @NonNull
  public final ConstraintLayout baseContainer;

  /**
   * Every public field is assigned once, in the constructor, from a value bind has already checked
   * for null. Adding a view to the layout therefore takes three matching changes: a new field, a
   * constructor parameter in the same position, and a new lookup in bind.
   */
  @NonNull
  public final TextInputLayout containerAbout;

  @NonNull
  public final TextInputLayout containerCompany;

  @NonNull
  public final TextInputLayout containerEmail;

  @NonNull
  public final TextInputLayout containerFacebookProfile;

  @NonNull
  public final TextInputLayout containerInstagramProfile;

  @NonNull
  public final TextInputLayout containerLinkedinProfile;

  @NonNull
  public final TextInputLayout containerLocation;

  @NonNull
  public final TextInputLayout containerName;

  @NonNull
  public final TextInputLayout containerPosition;

  @NonNull
  public final TextInputLayout containerSnapchatProfile;

  @NonNull
  public final TextInputLayout containerTwitterProfile;

  @NonNull
  public final TextInputLayout containerVideoStream;

  @NonNull
  public final TextInputLayout containerWebsite;

  /**
   * Guidelines are found by ID like any other child. The layout must still give them these IDs
   * even though they draw nothing, or bind fails.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView imageAvatarArrow;

  @NonNull
  public final TextInputEditText inputAbout;

  @NonNull
  public final TextInputEditText inputCompany;

  @NonNull
  public final TextInputEditText inputEmail;

  @NonNull
  public final TextInputEditText inputFacebookProfile;

  @NonNull
  public final TextInputEditText inputInstagramProfile;

  @NonNull
  public final TextInputEditText inputLinkedinProfile;

  @NonNull
  public final TextInputEditText inputLocation;

  @NonNull
  public final TextInputEditText inputName;

  @NonNull
  public final TextInputEditText inputPosition;

  @NonNull
  public final TextInputEditText inputSnapchatProfile;

  @NonNull
  public final TextInputEditText inputTwitterProfile;

  @NonNull
  public final TextInputEditText inputVideoStream;

  @NonNull
  public final TextInputEditText inputWebsite;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TextView textLabelAvatarButton;

  @NonNull
  public final MaterialToolbar toolbarProfile;

  @NonNull
  public final UserAvatarView userAvatar;

  /**
   * Private, so the only way to obtain an instance is bind, which has already found every
   * argument. The constructor itself does no checks; it only stores the references in parameter
   * order.
   */
  private EditProfileActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout baseContainer, @NonNull TextInputLayout containerAbout,
      @NonNull TextInputLayout containerCompany, @NonNull TextInputLayout containerEmail,
      @NonNull TextInputLayout containerFacebookProfile,
      @NonNull TextInputLayout containerInstagramProfile,
      @NonNull TextInputLayout containerLinkedinProfile, @NonNull TextInputLayout containerLocation,
      @NonNull TextInputLayout containerName, @NonNull TextInputLayout containerPosition,
      @NonNull TextInputLayout containerSnapchatProfile,
      @NonNull TextInputLayout containerTwitterProfile,
      @NonNull TextInputLayout containerVideoStream, @NonNull TextInputLayout containerWebsite,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ImageView imageAvatarArrow, @NonNull TextInputEditText inputAbout,
      @NonNull TextInputEditText inputCompany, @NonNull TextInputEditText inputEmail,
      @NonNull TextInputEditText inputFacebookProfile,
      @NonNull TextInputEditText inputInstagramProfile,
      @NonNull TextInputEditText inputLinkedinProfile, @NonNull TextInputEditText inputLocation,
      @NonNull TextInputEditText inputName, @NonNull TextInputEditText inputPosition,
      @NonNull TextInputEditText inputSnapchatProfile,
      @NonNull TextInputEditText inputTwitterProfile,
      @NonNull TextInputEditText inputVideoStream, @NonNull TextInputEditText inputWebsite,
      @NonNull LoadingView loadingView, @NonNull TextView textLabelAvatarButton,
      @NonNull MaterialToolbar toolbarProfile, @NonNull UserAvatarView userAvatar) {
    this.rootView = rootView;
    this.baseContainer = baseContainer;
    this.containerAbout = containerAbout;
    this.containerCompany = containerCompany;
    this.containerEmail = containerEmail;
    this.containerFacebookProfile = containerFacebookProfile;
    this.containerInstagramProfile = containerInstagramProfile;
    this.containerLinkedinProfile = containerLinkedinProfile;
    this.containerLocation = containerLocation;
    this.containerName = containerName;
    this.containerPosition = containerPosition;
    this.containerSnapchatProfile = containerSnapchatProfile;
    this.containerTwitterProfile = containerTwitterProfile;
    this.containerVideoStream = containerVideoStream;
    this.containerWebsite = containerWebsite;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imageAvatarArrow = imageAvatarArrow;
    this.inputAbout = inputAbout;
    this.inputCompany = inputCompany;
    this.inputEmail = inputEmail;
    this.inputFacebookProfile = inputFacebookProfile;
    this.inputInstagramProfile = inputInstagramProfile;
    this.inputLinkedinProfile = inputLinkedinProfile;
    this.inputLocation = inputLocation;
    this.inputName = inputName;
    this.inputPosition = inputPosition;
    this.inputSnapchatProfile = inputSnapchatProfile;
    this.inputTwitterProfile = inputTwitterProfile;
    this.inputVideoStream = inputVideoStream;
    this.inputWebsite = inputWebsite;
    this.loadingView = loadingView;
    this.textLabelAvatarButton = textLabelAvatarButton;
    this.toolbarProfile = toolbarProfile;
    this.userAvatar = userAvatar;
  }

  /**
   * Returns the same object bind received, now typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment. With no parent, the layout_ attributes on the
   * layout's root element are not resolved against any container.
   */
  @NonNull
  public static EditProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because a true flag leads straight to
   * parent.addView.
   */
  @NonNull
  public static EditProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own top view rather than
    // the parent. A non-null parent still supplies the layout parameters for that top view.
    View root = inflater.inflate(R.layout.edit_profile_activity, parent, false);
    // Attaching by hand after inflation keeps root as the layout's top view, which is the view
    // bind expects and casts.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated tree, including one from the inflate methods above. It runs the
   * lookups in a fixed order and stops at the first ID it cannot find.
   */
  @NonNull
  public static EditProfileActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed. The error message below reports that ID.
    int id;
    // Any failed lookup breaks out of this block and skips the return at its end. Control reaches
    // the lines after the block only through a break.
    missingId: {
      // Lookup order decides only which ID is reported. If both base_container and input_name were
      // missing, the message would name base_container, because it is checked first.
      id = R.id.base_container;
      ConstraintLayout baseContainer = ViewBindings.findChildViewById(rootView, id);
      if (baseContainer == null) {
        break missingId;
      }

      id = R.id.container_about;
      TextInputLayout containerAbout = ViewBindings.findChildViewById(rootView, id);
      if (containerAbout == null) {
        break missingId;
      }

      id = R.id.container_company;
      TextInputLayout containerCompany = ViewBindings.findChildViewById(rootView, id);
      if (containerCompany == null) {
        break missingId;
      }

      id = R.id.container_email;
      TextInputLayout containerEmail = ViewBindings.findChildViewById(rootView, id);
      if (containerEmail == null) {
        break missingId;
      }

      id = R.id.container_facebook_profile;
      TextInputLayout containerFacebookProfile = ViewBindings.findChildViewById(rootView, id);
      if (containerFacebookProfile == null) {
        break missingId;
      }

      id = R.id.container_instagram_profile;
      TextInputLayout containerInstagramProfile = ViewBindings.findChildViewById(rootView, id);
      if (containerInstagramProfile == null) {
        break missingId;
      }

      id = R.id.container_linkedin_profile;
      TextInputLayout containerLinkedinProfile = ViewBindings.findChildViewById(rootView, id);
      if (containerLinkedinProfile == null) {
        break missingId;
      }

      id = R.id.container_location;
      TextInputLayout containerLocation = ViewBindings.findChildViewById(rootView, id);
      if (containerLocation == null) {
        break missingId;
      }

      id = R.id.container_name;
      TextInputLayout containerName = ViewBindings.findChildViewById(rootView, id);
      if (containerName == null) {
        break missingId;
      }

      id = R.id.container_position;
      TextInputLayout containerPosition = ViewBindings.findChildViewById(rootView, id);
      if (containerPosition == null) {
        break missingId;
      }

      id = R.id.container_snapchat_profile;
      TextInputLayout containerSnapchatProfile = ViewBindings.findChildViewById(rootView, id);
      if (containerSnapchatProfile == null) {
        break missingId;
      }

      id = R.id.container_twitter_profile;
      TextInputLayout containerTwitterProfile = ViewBindings.findChildViewById(rootView, id);
      if (containerTwitterProfile == null) {
        break missingId;
      }

      id = R.id.container_video_stream;
      TextInputLayout containerVideoStream = ViewBindings.findChildViewById(rootView, id);
      if (containerVideoStream == null) {
        break missingId;
      }

      id = R.id.container_website;
      TextInputLayout containerWebsite = ViewBindings.findChildViewById(rootView, id);
      if (containerWebsite == null) {
        break missingId;
      }

      // Guideline lookups sit in the middle of the sequence, so a layout missing a guideline is
      // reported before any of the input fields are checked.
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

      id = R.id.image_avatar_arrow;
      ImageView imageAvatarArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatarArrow == null) {
        break missingId;
      }

      id = R.id.input_about;
      TextInputEditText inputAbout = ViewBindings.findChildViewById(rootView, id);
      if (inputAbout == null) {
        break missingId;
      }

      id = R.id.input_company;
      TextInputEditText inputCompany = ViewBindings.findChildViewById(rootView, id);
      if (inputCompany == null) {
        break missingId;
      }

      id = R.id.input_email;
      TextInputEditText inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.input_facebook_profile;
      TextInputEditText inputFacebookProfile = ViewBindings.findChildViewById(rootView, id);
      if (inputFacebookProfile == null) {
        break missingId;
      }

      id = R.id.input_instagram_profile;
      TextInputEditText inputInstagramProfile = ViewBindings.findChildViewById(rootView, id);
      if (inputInstagramProfile == null) {
        break missingId;
      }

      id = R.id.input_linkedin_profile;
      TextInputEditText inputLinkedinProfile = ViewBindings.findChildViewById(rootView, id);
      if (inputLinkedinProfile == null) {
        break missingId;
      }

      id = R.id.input_location;
      TextInputEditText inputLocation = ViewBindings.findChildViewById(rootView, id);
      if (inputLocation == null) {
        break missingId;
      }

      id = R.id.input_name;
      TextInputEditText inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.input_position;
      TextInputEditText inputPosition = ViewBindings.findChildViewById(rootView, id);
      if (inputPosition == null) {
        break missingId;
      }

      id = R.id.input_snapchat_profile;
      TextInputEditText inputSnapchatProfile = ViewBindings.findChildViewById(rootView, id);
      if (inputSnapchatProfile == null) {
        break missingId;
      }

      id = R.id.input_twitter_profile;
      TextInputEditText inputTwitterProfile = ViewBindings.findChildViewById(rootView, id);
      if (inputTwitterProfile == null) {
        break missingId;
      }

      id = R.id.input_video_stream;
      TextInputEditText inputVideoStream = ViewBindings.findChildViewById(rootView, id);
      if (inputVideoStream == null) {
        break missingId;
      }

      id = R.id.input_website;
      TextInputEditText inputWebsite = ViewBindings.findChildViewById(rootView, id);
      if (inputWebsite == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.text_label_avatar_button;
      TextView textLabelAvatarButton = ViewBindings.findChildViewById(rootView, id);
      if (textLabelAvatarButton == null) {
        break missingId;
      }

      id = R.id.toolbar_profile;
      MaterialToolbar toolbarProfile = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProfile == null) {
        break missingId;
      }

      // Last lookup. Only after it succeeds is every local variable in this block known to be
      // non-null.
      id = R.id.user_avatar;
      UserAvatarView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // The root is cast only after every child has been found. A tree that has all the IDs but a
      // root that is not a ConstraintLayout therefore fails here with a ClassCastException, not
      // with the missing-view message.
      return new EditProfileActivityBinding((ConstraintLayout) rootView, baseContainer,
          containerAbout, containerCompany, containerEmail, containerFacebookProfile,
          containerInstagramProfile, containerLinkedinProfile, containerLocation, containerName,
          containerPosition, containerSnapchatProfile, containerTwitterProfile, containerVideoStream,
          containerWebsite, guidelineEnd, guidelineStart, imageAvatarArrow, inputAbout,
          inputCompany, inputEmail, inputFacebookProfile, inputInstagramProfile, inputLinkedinProfile,
          inputLocation, inputName, inputPosition, inputSnapchatProfile, inputTwitterProfile,
          inputVideoStream, inputWebsite, loadingView, textLabelAvatarButton, toolbarProfile,
          userAvatar);
    }
    // Reached only through a break. getResourceName turns the integer ID into its
    // package:type/entry form, so a missing user_avatar yields a message ending in id/user_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so code that wants to recover from a
    // mismatched layout has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
