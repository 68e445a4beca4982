/*
 * Holds the editable state of the current user's profile screen and turns the user's edits into
 * one update request. On creation it loads the current user and seeds one BehaviorSubject per
 * field plus the avatar data. The view reads these through hidden Observables and writes back
 * through updateField and the avatar methods. Leaving and saving compare the subjects with the
 * loaded User to detect changes, and saving also validates name and email before sending a
 * ProfileUpdateData built from the current values. One-off outcomes such as crop requests, errors
 * and navigation go out through PublishSubjects, which reach only subscribers present when they
 * fire.
 */
package com.ixroro.profile.edit

import android.net.Uri
import androidx.lifecycle.ViewModel
import com.ixroro.models.auth.User
import com.ixroro.repositories.analytics.ModifyAnalyticsScreenUseCase
import com.ixroro.repositories.profile.ModifyProfileUseCase
import com.ixroro.repositories.profile.ProfileUpdateData
import com.ixroro.repositories.user.GetUserUseCase
import com.ixroro.ui.base.LogScreenViewModel
import com.ixroro.ui.widget.ImageHelper
import com.ixroro.utils.extensions.getInitials
import com.ixroro.utils.extensions.isEmail
import com.ixroro.utils.extensions.plus
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject

class ProfileEditViewModel @Inject constructor(
    private val imageHelper: ImageHelper,
    private val modifyProfileUseCase: ModifyProfileUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val modifyAnalyticsScreenUseCase: ModifyAnalyticsScreenUseCase
) : ViewModel(), LogScreenViewModel {

    /**
     * Collects the load and save subscriptions so that onCleared can dispose of them together.
     */
    private val disposables = CompositeDisposable()

    /**
     * The user as loaded. It is the baseline for isProfileEdited and is passed unchanged to
     * updateProfile. Until the load succeeds it is uninitialized, which isProfileEdited checks
     * for.
     */
    private lateinit var person: User
    /**
     * The processed image chosen by the user. It is the only avatar source that is converted to
     * bytes and sent on save, and deleteAvatar clears it.
     */
    private var avatarUri: Uri? = null
    /**
     * Sent as deleteAvatar. deleteAvatar and onImageProcessed each reset the flag or URI that the
     * other one sets, so a new image and a deletion are never both pending.
     */
    private var deletedAvatar = false

    /**
     * The field subjects start at an empty string so views get a value before the user loads. A
     * BehaviorSubject replays the latest value to late subscribers.
     */
    private val name = BehaviorSubject.createDefault("")
    private val email = BehaviorSubject.createDefault("")
    private val company = BehaviorSubject.createDefault("")
    private val position = BehaviorSubject.createDefault("")
    private val location = BehaviorSubject.createDefault("")
    private val website = BehaviorSubject.createDefault("")
    private val videoStream = BehaviorSubject.createDefault("")
    private val facebookProfile = BehaviorSubject.createDefault("")
    private val twitterProfile = BehaviorSubject.createDefault("")
    private val linkedinProfile = BehaviorSubject.createDefault("")
    private val instagramProfile = BehaviorSubject.createDefault("")
    private val snapchatProfile = BehaviorSubject.createDefault("")
    private val about = BehaviorSubject.createDefault("")
    /**
     * There is no default value. deleteAvatar and onImageProcessed copy the current value, so they
     * do nothing until setUser has emitted one.
     */
    private val avatarData = BehaviorSubject.create<AvatarData>()
    private val isLoading = BehaviorSubject.create<Boolean>()
    private val inputFieldErrors = BehaviorSubject.create<List<ProfileEditErrorType>>()

    private val cropImageEvents = PublishSubject.create<Uri>()
    private val noChangesEvents = PublishSubject.create<Unit>()
    private val errorMessageEvents = PublishSubject.create<String>()
    private val showUploadAvatarActionEvents = PublishSubject.create<Boolean>()
    private val showLeaveDialogEvents = PublishSubject.create<Unit>()
    private val leaveScreenEvents = PublishSubject.create<Boolean>()

    init {
        // There is no observeOn, so setUser and the subject emissions run on whichever thread the
        // use case emits on, not necessarily the main thread.
        disposables + getUserUseCase.getCurrentUser().subscribeOn(Schedulers.io()).subscribe({
            setUser(it)
        }, {
            // A failure without a message is sent as an empty string.
            errorMessageEvents.onNext(it.message.orEmpty())
        })
    }

    /**
     * hide() exposes read-only streams, so views cannot push values into the subjects directly.
     */
    fun observeName(): Observable<String> = name.hide()
    fun observeEmail(): Observable<String> = email.hide()
    fun observeCompany(): Observable<String> = company.hide()
    fun observePosition(): Observable<String> = position.hide()
    fun observeLocation(): Observable<String> = location.hide()
    fun observeWebsite(): Observable<String> = website.hide()
    fun observeVideoStream(): Observable<String> = videoStream.hide()
    fun observeFacebookProfile(): Observable<String> = facebookProfile.hide()
    fun observeTwitterProfile(): Observable<String> = twitterProfile.hide()
    fun observeLinkedInProfile(): Observable<String> = linkedinProfile.hide()
    fun observeInstagramProfile(): Observable<String> = instagramProfile.hide()
    fun observeSnapChatProfile(): Observable<String> = snapchatProfile.hide()
    fun observeAbout(): Observable<String> = about.hide()
    fun observeAvatarData(): Observable<AvatarData> = avatarData.hide()
    fun observeIsLoading(): Observable<Boolean> = isLoading.hide()
    fun observeInputFieldErrors(): Observable<List<ProfileEditErrorType>> =
        inputFieldErrors.hide()

    fun observeCropImageEvents(): Observable<Uri> = cropImageEvents.hide()
    fun observeNoChangesEvents(): Observable<Unit> = noChangesEvents.hide()
    fun observeErrorMessageEvents(): Observable<String> = errorMessageEvents.hide()
    fun observeShowUploadAvatarActionEvents(): Observable<Boolean> =
        showUploadAvatarActionEvents.hide()

    fun observeShowLeaveDialogEvents(): Observable<Unit> = showLeaveDialogEvents.hide()
    fun observeLeaveScreenEvents(): Observable<Boolean> = leaveScreenEvents.hide()

    /**
     * Disposes of the pending load and save work so that their callbacks cannot emit after the
     * ViewModel is cleared.
     */
    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    override fun logScreen() {
        modifyAnalyticsScreenUseCase.logProfileEditScreen()
    }

    /**
     * Pushes every stored value into its subject and resets the avatar to the stored URL with no
     * local image. The initials come from username, not from name.
     */
    fun setUser(user: User) {
        name.onNext(user.name)
        email.onNext(user.email)
        company.onNext(user.company)
        position.onNext(user.position)
        location.onNext(user.location)
        website.onNext(user.url)
        videoStream.onNext(user.videoStreamUrl)
        facebookProfile.onNext(user.facebookUrl)
        twitterProfile.onNext(user.twitterUrl)
        linkedinProfile.onNext(user.linkedinUrl)
        instagramProfile.onNext(user.instagramUrl)
        snapchatProfile.onNext(user.snapchatUrl)
        about.onNext(user.about)
        avatarData.onNext(
            AvatarData(
                uri = null,
                url = user.avatarUrl,
                userInitials = user.username.getInitials()
            )
        )
        // Assigned after the emissions. From then on each subject equals its stored value, so
        // isProfileEdited stays false until the user changes something.
        person = user
    }

    /**
     * The when covers every ProfileEditFieldType, so adding an enum constant without a branch here
     * fails to compile.
     */
    fun updateField(inputField: ProfileEditFieldType, input: String) {
        when (inputField) {
            ProfileEditFieldType.NAME -> name.onNext(input)
            ProfileEditFieldType.EMAIL -> email.onNext(input)
            ProfileEditFieldType.COMPANY -> company.onNext(input)
            ProfileEditFieldType.POSITION -> position.onNext(input)
            ProfileEditFieldType.LOCATION -> location.onNext(input)
            ProfileEditFieldType.WEBSITE -> website.onNext(input)
            ProfileEditFieldType.VIDEO_STREAM -> videoStream.onNext(input)
            ProfileEditFieldType.FACEBOOK -> facebookProfile.onNext(input)
            ProfileEditFieldType.TWITTER -> twitterProfile.onNext(input)
            ProfileEditFieldType.LINKEDIN -> linkedinProfile.onNext(input)
            ProfileEditFieldType.INSTAGRAM -> instagramProfile.onNext(input)
            ProfileEditFieldType.SNAPCHAT -> snapchatProfile.onNext(input)
            ProfileEditFieldType.ABOUT -> about.onNext(input)
        }
    }

    /**
     * Capturing and picking both send the raw URI to cropping. The cropped result comes back
     * through onImageProcessed.
     */
    fun onPhotoCaptured(uri: Uri) {
        cropImageEvents.onNext(uri)
    }

    fun onPhotoSelected(uri: Uri) {
        cropImageEvents.onNext(uri)
    }

    /**
     * Setting url to an empty string makes isProfileEdited true when the user had a non-empty
     * avatarUrl. After this, handleUploadAvatar reports false.
     */
    fun deleteAvatar() {
        avatarUri = null
        deletedAvatar = true
        avatarData.value?.let { avatarData.onNext(it.copy(uri = null, url = "")) }
    }

    /**
     * Records the cropped image and cancels any pending deletion. The stored url is left in
     * avatarData, but uri being non-null is enough for isProfileEdited.
     */
    fun onImageProcessed(uri: Uri) {
        avatarUri = uri
        deletedAvatar = false
        avatarData.value?.let { avatarData.onNext(it.copy(uri = avatarUri)) }
    }

    /**
     * Emits true when there is a local image or a non-blank URL. For example, after deleteAvatar
     * the values are uri null and url "", so it emits false.
     */
    fun handleUploadAvatar() {
        val avatar = avatarData.value
        showUploadAvatarActionEvents.onNext(avatar?.uri != null || avatar?.url?.isNotBlank() == true)
    }

    /**
     * An edited profile triggers the confirmation dialog. Otherwise it emits false, which marks a
     * leave without a save, in contrast to the true sent after a successful save.
     */
    fun handleLeaveScreen() {
        if (isProfileEdited()) {
            showLeaveDialogEvents.onNext(Unit)
        } else {
            leaveScreenEvents.onNext(false)
        }
    }

    /**
     * The change check runs before validation, so field errors are published only when something
     * has actually changed.
     */
    fun saveChanges() {
        if (!isProfileEdited()) {
            noChangesEvents.onNext(Unit)
        } else if (validateFields()) {
            // The field values use orEmpty because BehaviorSubject.value is nullable. The avatar
            // bytes are produced only for a new image. They are converted while the arguments are
            // built, on the calling thread, before subscribeOn applies. doOnEvent turns loading
            // off on both success and failure.
            disposables + modifyProfileUseCase.updateProfile(
                person,
                ProfileUpdateData(
                    name = name.value.orEmpty(),
                    email = email.value.orEmpty(),
                    company = company.value.orEmpty(),
                    position = position.value.orEmpty(),
                    location = location.value.orEmpty(),
                    website = website.value.orEmpty(),
                    videoStreamUrl = videoStream.value.orEmpty(),
                    facebookProfile = facebookProfile.value.orEmpty(),
                    twitterProfile = twitterProfile.value.orEmpty(),
                    linkedInProfile = linkedinProfile.value.orEmpty(),
                    instagramProfile = instagramProfile.value.orEmpty(),
                    snapChatProfile = snapchatProfile.value.orEmpty(),
                    about = about.value.orEmpty(),
                    avatarData = avatarUri?.let { imageHelper.convertToBase64Bytes(it) },
                    deleteAvatar = deletedAvatar
                )
            )
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { isLoading.onNext(true) }
                .doOnEvent { isLoading.onNext(false) }
                .subscribe({
                    // true tells the view that it is leaving after a successful save.
                    leaveScreenEvents.onNext(true)
                }, {
                    errorMessageEvents.onNext(it.message.orEmpty())
                })
        }
    }

    /**
     * Reports false before the user has loaded. The avatar counts as changed when there is a local
     * image or when the url differs from the stored one. For example, a stored avatarUrl "a"
     * followed by deleteAvatar gives "" != "a", which counts as edited. If the stored avatarUrl is
     * already "", deleting is not detected.
     */
    private fun isProfileEdited(): Boolean {
        return this::person.isInitialized && (person.name != name.value ||
            person.email != email.value ||
            person.company != company.value ||
            person.position != position.value ||
            person.location != location.value ||
            person.url != website.value ||
            person.videoStreamUrl != videoStream.value ||
            person.facebookUrl != facebookProfile.value ||
            person.twitterUrl != twitterProfile.value ||
            person.linkedinUrl != linkedinProfile.value ||
            person.instagramUrl != instagramProfile.value ||
            person.snapchatUrl != snapchatProfile.value ||
            person.about != about.value ||
            avatarData.value?.uri != null ||
            person.avatarUrl != avatarData.value?.url)
    }

    /**
     * Collects every error rather than stopping at the first one. It publishes the list even when
     * it is empty, so the view can clear earlier errors. A blank email yields only BLANK_EMAIL. A
     * non-blank email that isEmail rejects yields INVALID_EMAIL.
     */
    private fun validateFields(): Boolean {
        val errors = mutableListOf<ProfileEditErrorType>()
        if (name.value.isNullOrBlank()) {
            errors.add(ProfileEditErrorType.BLANK_NAME)
        }
        if (email.value.isNullOrBlank()) {
            errors.add(ProfileEditErrorType.BLANK_EMAIL)
        }
        if (email.value.isNullOrBlank().not() && email.value.orEmpty().isEmail().not()) {
            errors.add(ProfileEditErrorType.INVALID_EMAIL)
        }
        inputFieldErrors.onNext(errors)
        return errors.isEmpty()
    }

    /**
     * Carries both the locally processed image (uri) and the stored avatar address (url), together
     * with the initials taken from the username.
     */
    data class AvatarData(
        val uri: Uri?,
        val url: String,
        val userInitials: String,
    )
}
