/*
 * Lets the user edit their profile's text fields and avatar, with a view model holding the state
 * and deciding what happens next. The activity forwards user actions to the view model: typing,
 * menu taps, avatar taps, and photo, crop or delete results. It renders the view model's streams
 * (loading, field errors, avatar data, toasts and dialogs) on the main thread. The avatar path
 * runs through three steps: a picker dialog, then the gallery or camera, then the cropper, whose
 * output URI goes back to the view model. Every subscription is held in one CompositeDisposable
 * that is disposed when the activity is destroyed.
 */
package com.ixroro.profile.edit

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding4.widget.textChangeEvents
import com.ixroro.R
import com.ixroro.app.PermissionHelper
import com.ixroro.databinding.EditProfileActivityBinding
import com.ixroro.di.module.ViewModelFactory
import com.ixroro.ui.base.BaseDaggerActivity
import com.ixroro.ui.widget.ImageHelper
import com.ixroro.ui.widget.UserAvatarView
import com.ixroro.utils.Logger
import com.ixroro.utils.extensions.canResolveActivity
import com.ixroro.utils.extensions.hideKeyboard
import com.ixroro.utils.extensions.plus
import com.ixroro.utils.extensions.showLongToast
import com.ixroro.utils.extensions.throttleClicks
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class ProfileEditActivity : BaseDaggerActivity() {

    /**
     * Holds every subscription made by this screen, including the per-dialog composites, so one
     * dispose call in onDestroy releases them all.
     */
    private val disposables = CompositeDisposable()

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var imageHelper: ImageHelper

    @Inject
    lateinit var permissionHelper: PermissionHelper

    private lateinit var viewModel: ProfileEditViewModel
    private lateinit var binding: EditProfileActivityBinding
    private lateinit var pickImageLauncher: ActivityResultLauncher<String>

    private lateinit var takePhotoLauncher: ActivityResultLauncher<Uri>
    /**
     * The TakePicture callback receives only a success flag, so the URI the camera writes to is
     * kept here between launchCamera and that callback.
     */
    private var cameraUri: Uri? = null

    /**
     * The activity-result launchers are registered here, during onCreate, because AndroidX
     * requires registration before the activity is started. They are only launched later, from
     * dialog clicks.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EditProfileActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = ViewModelProvider(this, viewModelFactory).get(ProfileEditViewModel::class.java)

        setUpToolbar()
        setUpPermissionHandling()
        setUpAvatar()
        observeAvatarUrl()
        observeIsLoading()
        observeInputFieldErrors()
        observeCropImageEvents()
        observeNoChangesEvents()
        observeErrorMessageEvents()
        observeShowUploadAvatarEvents()
        observeShowLeaveDialogEvents()
        observeLeaveScreenEvents()
        // Field values are bound before the text-change listeners are attached. Their emissions
        // are delivered through the main-thread scheduler, so each setText arrives after the
        // listeners exist and is also forwarded to the view model as an edit.
        observeFieldValues()
        observeFieldInputChanges()
        registerForPickImageResult()
        registerForTakePhotoResult()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so returning from the gallery, camera or
        // cropper logs the screen again.
        viewModel.logScreen()
    }

    override fun onDestroy() {
        // Disposing before super ensures no subscriber touches the binding or views once teardown
        // begins.
        disposables.dispose()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_edit_profile, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Up navigation does not finish directly. The view model decides whether to emit a
            // leave event or a show-leave-dialog event.
            android.R.id.home -> {
                viewModel.handleLeaveScreen()
                true
            }
            R.id.menu_save -> {
                viewModel.saveChanges()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Only the cropper's results are handled here. Gallery and camera results come through the
     * registered launchers instead.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)

            // Result codes other than OK and the cropper's error code, such as a user cancel, are
            // ignored, so the avatar stays unchanged.
            when (resultCode) {
                Activity.RESULT_OK -> {
                    viewModel.onImageProcessed(result.uri)
                }
                CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE -> {
                    val error = result.error
                    showLongToast(error.message)
                    Logger.logError(error)
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun finish() {
        // Hides the soft keyboard before the window goes away; every exit path here goes through
        // finish.
        currentFocus.hideKeyboard()
        super.finish()
    }

    private fun setUpToolbar() {
        setSupportActionBar(binding.toolbarProfile)
        binding.toolbarProfile.apply {
            updatePadding(right = resources.getDimensionPixelOffset(R.dimen.toolbar_padding_end))
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun setUpPermissionHandling() {
        // The first callback starts the camera flow. The second shows a dialog that sends the user
        // to the app's system settings, where camera access can be turned on.
        permissionHelper.registerForPermissionResults(
            this,
            {
                launchCamera()
            },
            {
                val dialog = MaterialAlertDialogBuilder(this).create()
                dialog.setTitle("Allow permission")
                dialog.setMessage("Sched needs permission to access your camera. Go to settings to allow access.")
                dialog.setButton(AlertDialog.BUTTON_POSITIVE, "Settings") { _, _ ->
                    startActivity(appNavigator.toAppSettingsScreen(this))
                    dialog.dismiss()
                }
                dialog.show()
            },
            null
        )
    }

    private fun setUpAvatar() {
        // Each of the three views is throttled separately and then merged, so a tap on the avatar,
        // its label or its arrow opens the same upload flow.
        disposables + binding.userAvatar
            .throttleClicks()
            .mergeWith(binding.textLabelAvatarButton.throttleClicks())
            .mergeWith(binding.imageAvatarArrow.throttleClicks())
            .subscribe { viewModel.handleUploadAvatar() }
    }

    private fun registerForPickImageResult() {
        // A null URI means the picker was closed without a choice, so the view model is not
        // notified.
        pickImageLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            uri?.let { viewModel.onPhotoSelected(uri) }
        }
    }

    private fun registerForTakePhotoResult() {
        takePhotoLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { success: Boolean ->
            if (success && cameraUri != null) {
                viewModel.onPhotoCaptured(cameraUri!!)
            }
        }
    }

    private fun observeAvatarUrl() {
        // The view's data object is rebuilt from the three emitted parts on every emission.
        disposables + viewModel.observeAvatarData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { binding.userAvatar.data = UserAvatarView.AvatarData(it.uri, it.url, it.userInitials) }
    }

    private fun observeIsLoading() {
        disposables + viewModel.observeIsLoading()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                binding.loadingView
                    .visibility = if (it) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
    }

    private fun observeInputFieldErrors() {
        // Both checks run on every emission, so an error missing from the latest list clears that
        // field's message.
        disposables + viewModel.observeInputFieldErrors()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { errorList ->
                checkNameFieldErrors(errorList)
                checkEmailFieldErrors(errorList)
            }
    }

    private fun observeCropImageEvents() {
        disposables + viewModel.observeCropImageEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Starts the cropper as an activity for a result, which returns through
                // onActivityResult. The output is a 1:1 oval crop of at least 200x200, sampled to
                // 500x500 and compressed at quality 80.
                CropImage.activity(it)
                    .setCropShape(CropImageView.CropShape.OVAL)
                    .setAspectRatio(1, 1)
                    .setFixAspectRatio(true)
                    .setMinCropResultSize(200, 200)
                    .setRequestedSize(500, 500, CropImageView.RequestSizeOptions.SAMPLING)
                    .setOutputCompressQuality(80)
                    .start(this)
            }
    }

    private fun observeNoChangesEvents() {
        disposables + viewModel.observeNoChangesEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                showLongToast("There are no changes to save")
            }
    }

    private fun observeErrorMessageEvents() {
        disposables + viewModel.observeErrorMessageEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { showLongToast(it) }
    }

    private fun observeShowLeaveDialogEvents() {
        disposables + viewModel.observeShowLeaveDialogEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Choosing "Exit" finishes without calling setResult, so the caller gets the
                // activity's default RESULT_CANCELED.
                MaterialAlertDialogBuilder(this)
                    .setMessage("You have unsaved changes. Are you sure you want to exit?")
                    .setCancelable(true)
                    .setPositiveButton("Stay") { d, _ -> d.dismiss() }
                    .setNegativeButton("Exit") { d, _ ->
                        d.dismiss()
                        finish()
                    }
                    .create()
                    .show()
            }
    }

    private fun observeShowUploadAvatarEvents() {
        // The emitted boolean decides whether the delete option is shown. When it is false, only
        // the take and select options are offered.
        disposables + viewModel.observeShowUploadAvatarActionEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val dialog = MaterialAlertDialogBuilder(this)
                    .create()

                val dialogView = LayoutInflater.from(this).inflate(R.layout.avatar_picker_dialog, null, false)
                dialog.setView(dialogView)

                val deleteButton = dialogView.findViewById<View>(R.id.button_delete_photo)
                val selectButton = dialogView.findViewById<View>(R.id.button_select_photo)
                val takeButton = dialogView.findViewById<View>(R.id.button_take_photo)

                deleteButton.visibility = if (it) View.VISIBLE else View.GONE

                // Click subscriptions for this dialog are grouped so that
                // CompositeDisposable.remove, which also disposes what it removes, releases them
                // when the dialog is dismissed. If the activity is destroyed first, the outer
                // dispose releases them instead.
                val dialogDisposables = CompositeDisposable()
                disposables.add(dialogDisposables)
                dialog.setOnDismissListener { disposables.remove(dialogDisposables) }

                dialogDisposables + takeButton.throttleClicks()
                    .subscribe {
                        // Only asks for the camera permission. The camera itself is launched from
                        // the callback registered in setUpPermissionHandling.
                        permissionHelper.requestCameraPermission(this)
                        dialog.dismiss()
                    }

                dialogDisposables + selectButton.throttleClicks()
                    .subscribe {
                        launchGallery()
                        dialog.dismiss()
                    }

                dialogDisposables + deleteButton.throttleClicks()
                    .subscribe {
                        viewModel.deleteAvatar()
                        dialog.dismiss()
                    }

                dialog.show()
            }
    }

    private fun observeLeaveScreenEvents() {
        disposables + viewModel.observeLeaveScreenEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { savedChanges ->
                if (savedChanges) {
                    // The caller can read RESULT_OK as "the profile was saved"; any other leave is
                    // reported as cancelled.
                    setResult(Activity.RESULT_OK)
                } else {
                    setResult(Activity.RESULT_CANCELED)
                }
                finish()
            }
    }

    private fun observeFieldValues() {
        observeFieldValue(binding.inputName, ProfileEditFieldType.NAME)
        observeFieldValue(binding.inputEmail, ProfileEditFieldType.EMAIL)
        observeFieldValue(binding.inputCompany, ProfileEditFieldType.COMPANY)
        observeFieldValue(binding.inputPosition, ProfileEditFieldType.POSITION)
        observeFieldValue(binding.inputLocation, ProfileEditFieldType.LOCATION)
        observeFieldValue(binding.inputWebsite, ProfileEditFieldType.WEBSITE)
        observeFieldValue(binding.inputVideoStream, ProfileEditFieldType.VIDEO_STREAM)
        observeFieldValue(binding.inputFacebookProfile, ProfileEditFieldType.FACEBOOK)
        observeFieldValue(binding.inputTwitterProfile, ProfileEditFieldType.TWITTER)
        observeFieldValue(binding.inputLinkedinProfile, ProfileEditFieldType.LINKEDIN)
        observeFieldValue(binding.inputInstagramProfile, ProfileEditFieldType.INSTAGRAM)
        observeFieldValue(binding.inputSnapchatProfile, ProfileEditFieldType.SNAPCHAT)
        observeFieldValue(binding.inputAbout, ProfileEditFieldType.ABOUT)
    }

    private fun observeFieldInputChanges() {
        observeInputChanges(binding.inputName, ProfileEditFieldType.NAME)
        observeInputChanges(binding.inputEmail, ProfileEditFieldType.EMAIL)
        observeInputChanges(binding.inputCompany, ProfileEditFieldType.COMPANY)
        observeInputChanges(binding.inputPosition, ProfileEditFieldType.POSITION)
        observeInputChanges(binding.inputLocation, ProfileEditFieldType.LOCATION)
        observeInputChanges(binding.inputWebsite, ProfileEditFieldType.WEBSITE)
        observeInputChanges(binding.inputVideoStream, ProfileEditFieldType.VIDEO_STREAM)
        observeInputChanges(binding.inputFacebookProfile, ProfileEditFieldType.FACEBOOK)
        observeInputChanges(binding.inputTwitterProfile, ProfileEditFieldType.TWITTER)
        observeInputChanges(binding.inputLinkedinProfile, ProfileEditFieldType.LINKEDIN)
        observeInputChanges(binding.inputInstagramProfile, ProfileEditFieldType.INSTAGRAM)
        observeInputChanges(binding.inputSnapchatProfile, ProfileEditFieldType.SNAPCHAT)
        observeInputChanges(binding.inputAbout, ProfileEditFieldType.ABOUT)
    }

    /**
     * Shows the blank-name message while BLANK_NAME is in the list and clears it otherwise.
     */
    private fun checkNameFieldErrors(errorList: List<ProfileEditErrorType>) {
        val showBlankNameError = errorList.contains(ProfileEditErrorType.BLANK_NAME)
        if (showBlankNameError) {
            binding.containerName.displayError("Name must not be blank")
        } else {
            binding.containerName.hideError()
        }
    }

    private fun checkEmailFieldErrors(errorList: List<ProfileEditErrorType>) {
        val showBlankEmailError = errorList.contains(ProfileEditErrorType.BLANK_EMAIL)
        val showInvalidEmailError = errorList.contains(ProfileEditErrorType.INVALID_EMAIL)
        // When both email errors are present, the invalid-format message is set second and
        // replaces the blank message. For example, a list of [BLANK_EMAIL, INVALID_EMAIL] shows
        // "Please use a valid email format".
        if (showBlankEmailError) {
            binding.containerEmail.displayError("Email must not be blank")
        }

        if (showInvalidEmailError) binding.containerEmail.displayError("Please use a valid email format")

        if (!showBlankEmailError && !showInvalidEmailError) {
            binding.containerEmail.hideError()
        }
    }

    private fun observeFieldValue(editText: EditText, inputFieldType: ProfileEditFieldType) {
        // The when is exhaustive over the field types, so adding a new type requires a branch here
        // and one in the two binding lists above.
        val observable = when (inputFieldType) {
            ProfileEditFieldType.NAME -> viewModel.observeName()
            ProfileEditFieldType.EMAIL -> viewModel.observeEmail()
            ProfileEditFieldType.COMPANY -> viewModel.observeCompany()
            ProfileEditFieldType.POSITION -> viewModel.observePosition()
            ProfileEditFieldType.LOCATION -> viewModel.observeLocation()
            ProfileEditFieldType.WEBSITE -> viewModel.observeWebsite()
            ProfileEditFieldType.VIDEO_STREAM -> viewModel.observeVideoStream()
            ProfileEditFieldType.FACEBOOK -> viewModel.observeFacebookProfile()
            ProfileEditFieldType.TWITTER -> viewModel.observeTwitterProfile()
            ProfileEditFieldType.LINKEDIN -> viewModel.observeLinkedInProfile()
            ProfileEditFieldType.INSTAGRAM -> viewModel.observeInstagramProfile()
            ProfileEditFieldType.SNAPCHAT -> viewModel.observeSnapChatProfile()
            ProfileEditFieldType.ABOUT -> viewModel.observeAbout()
        }
        // Only the first two emitted values are written into the field
        disposables + observable.take(2).observeOn(AndroidSchedulers.mainThread()).subscribe {
            // Skipping equal text avoids resetting the cursor and avoids firing a text-change
            // event that would send an unchanged value back to the view model.
            if (editText.text.toString() != it) {
                editText.setText(it)
            }
        }
    }

    private fun observeInputChanges(editText: EditText, inputFieldType: ProfileEditFieldType) {
        // skipInitialValue drops the text present when subscribing. After that, every change,
        // including programmatic setText calls, is forwarded as an update.
        disposables + editText.textChangeEvents().skipInitialValue().subscribe {
            viewModel.updateField(inputFieldType, it.text.toString())
        }
    }

    private fun TextInputLayout.displayError(errorMessage: String) {
        error = errorMessage
        // Enabling the error after setting its text keeps the message area shown. hideError does
        // the reverse, and disabling the error there removes the space the message took.
        isErrorEnabled = true
    }

    private fun TextInputLayout.hideError() {
        error = null
        isErrorEnabled = false
    }

    private fun launchGallery() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"

        canResolveActivity(intent, {
            pickImageLauncher.launch(intent.type)
        }, {
            Logger.logError(Throwable("Unable to open gallery app"))
            showLongToast("No gallery app detected")
        })
    }

    private fun launchCamera() {
        // The temp file is created on the io scheduler. Building the content URI and the intent,
        // and launching, then happen on the main thread.
        disposables + imageHelper
            .createTempImageFile()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The URI is stored before launching so the TakePicture callback can hand the same
                // location to the view model.
                cameraUri = imageHelper.getUriForFile(it)
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)

                canResolveActivity(intent, {
                    // As with the gallery, the capture intent is used only for the resolvability
                    // check. TakePicture builds its own intent from cameraUri.
                    takePhotoLauncher.launch(cameraUri)
                }, {
                    Logger.logError(Throwable("Unable to open camera app"))
                    showLongToast("No camera app detected")
                })
            },
                {
                    // Failure to create the temp file ends the flow here with a toast, and
                    // cameraUri keeps its previous value.
                    showLongToast("Unable to start camera. Please try again.")
                    Logger.logError(it)
                })
    }
}
