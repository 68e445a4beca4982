/*
 * Runs the sign-in and sign-up flow: a base screen and two forms that the view model switches
 * between, with email/password and Google entry points. The view model drives the screen through
 * Rx streams, which this activity observes on the main thread. Clicks and text edits are pushed
 * back into the view model, so form text makes a round trip between the views and the view model.
 * The outcome is reported to the caller as the ordinal of an AuthenticationResult, set as the
 * activity's result code. All subscriptions share one CompositeDisposable that is disposed in
 * onDestroy, and onCreate must create the binding and view model before any observer runs.
 */
package com.ixroro.auth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jakewharton.rxbinding4.widget.textChanges
import com.ixroro.BuildConfig
import com.ixroro.R
import com.ixroro.app.appType
import com.ixroro.app.getRegistrationActivityResultLauncher
import com.ixroro.app.EventDetailsProvider
import com.ixroro.auth.AuthFieldErrorType.BLANK_EMAIL
import com.ixroro.auth.AuthFieldErrorType.BLANK_EMAIL_NAME
import com.ixroro.auth.AuthFieldErrorType.BLANK_NAME
import com.ixroro.auth.AuthFieldErrorType.BLANK_PASSWORD
import com.ixroro.auth.AuthFieldErrorType.INVALID_EMAIL
import com.ixroro.databinding.AuthenticationActivityBinding
import com.ixroro.di.module.ViewModelFactory
import com.ixroro.manager.GoogleSignInHelper
import com.ixroro.models.auth.AuthenticationResult
import com.ixroro.models.auth.SignInType
import com.ixroro.models.config.AppType
import com.ixroro.ui.base.BaseDaggerActivity
import com.ixroro.utils.Logger
import com.ixroro.utils.extensions.hideKeyboard
import com.ixroro.utils.extensions.plus
import com.ixroro.utils.extensions.setTextIfChanged
import com.ixroro.utils.extensions.throttleClicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider

class AuthenticationActivity : BaseDaggerActivity() {

    companion object {
        private const val ALLOW_CHANGE_EVENT = "AllowChangeEvent"
        /**
         * Builds the launch intent. The flag it stores is read back in setUpViewModel, which
         * treats a missing extra as false.
         */
        fun getIntent(context: Context, allowChangeEvent: Boolean): Intent =
            Intent(context, AuthenticationActivity::class.java).apply {
                putExtra(ALLOW_CHANGE_EVENT, allowChangeEvent)
            }
    }

    /**
     * These fields are filled by injection, and reading a lateinit field before that throws.
     * onCreate reads viewModelFactory, so injection must be done by then.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var eventDetailsProvider: EventDetailsProvider
    @Inject
    lateinit var googleSignInHelper: GoogleSignInHelper

    /**
     * Both are assigned in onCreate, and every observer and view action dereferences them, so none
     * of those may run before onCreate.
     */
    private lateinit var binding: AuthenticationActivityBinding
    private lateinit var viewModel: AuthenticationViewModel

    /**
     * Created as a property initializer, so it exists before onCreate runs. Its three callbacks
     * route the registration form's complete, skip and cancel outcomes to the handlers at the end
     * of the class, which forward them to the view model.
     */
    private val registrationFormLauncher: ActivityResultLauncher<Intent> =
        getRegistrationActivityResultLauncher(
            this,
            { handleRegistrationFormComplete() },
            { handleRegistrationFormSkipped() },
            { handleRegistrationFormCancelled() }
        )

    /**
     * Holds every subscription joined through the imported plus helper, so a single dispose call
     * ends them all.
     */
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding is inflated before setContentView and before any observer subscribes,
        // because every observer and view action touches it.
        binding = AuthenticationActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(AuthenticationViewModel::class.java)

        // The change-event flag is handed to the view model before any of its streams is
        // subscribed below.
        setUpViewModel()
        setUpSupportText()
        setUpTermsOfService()
        setUpChangeEventsButtons()
        setUpGoogleAuth()

        // Observers of view-model state and events. Each one moves delivery to the main thread
        // before it touches views.
        observeBannerUrl()
        observeAllowSignUp()
        observeShowBase()
        observeShowSignIn()
        observeShowSignUp()
        observeSignInEmail()
        observeSignInPassword()
        observeSignUpFullName()
        observeSignUpEmail()
        observeSignUpPassword()
        observeSignInValidationErrors()
        observeSignUpValidationErrors()
        observeShowLoading()
        observeAccountExistsEvents()
        observeAuthenticationResult()
        observeResetPasswordEvents()
        observeShowRegistrationFormEvents()
        observeErrorMessageEvents()
        observeGoogleSignOutEvents()

        //listen for button clicks
        observeSignInOptionButtonClicks()
        observeSignUpOptionButtonClicks()
        observeSignInButtonClicks()
        observeSignUpButtonClicks()
        observeReturnToSignInClicks()
        observeReturnToSignUpClicks()
        observeForgotPasswordClicks()
        observeSupportLinkClicks()
        observeSignInSupportLinkClicks()
        observeSignUpSupportLinkClicks()

        //observe property inputs
        observeSignInEmailInput()
        observeSignInPasswordInput()
        observeSignUpFullNameInput()
        observeSignUpEmailInput()
        observeSignUpPasswordInput()

        // Google auth
        observeGoogleSignInButtonClicks()
        observeGoogleSignUpButtonClicks()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first, so returning from another screen logs the
        // screen again.
        viewModel.logScreen()
    }

    override fun onDestroy() {
        // Disposed before super.onDestroy, so no subscriber reaches into the binding after the
        // activity is torn down.
        disposables.dispose()
        super.onDestroy()
    }

    override fun onBackPressed() {
        when {
            // Back from either form returns to the base view through the view model instead of
            // leaving; for example, back on the sign-up form shows the base screen again.
            binding.groupSignIn.isVisible || binding.groupSignUp.isVisible -> viewModel.handleShowBaseView()
            else ->{
                // Leaving from the base screen reports AUTHENTICATION_SKIPPED as its ordinal. The
                // caller decodes result codes by enum order, so reordering AuthenticationResult
                // changes the codes it receives.
                setResult(AuthenticationResult.AUTHENTICATION_SKIPPED.ordinal)
                super.onBackPressed()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The Google helper sees every result first. Only when it returns false is the result
        // passed on to the base class.
        if (googleSignInHelper.handleActivityResult(requestCode, resultCode, data).not()) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun setUpViewModel() {
        // A null intent or a missing extra both give false.
        viewModel.supplyData(intent?.getBooleanExtra(ALLOW_CHANGE_EVENT, false) ?: false)
    }

    private fun setUpSupportText() {
        // The same label is set on the support button of each of the three screen modes.
        binding.buttonSupportLink.text = "Get Support - 1.33.4"
        binding.buttonSupportSignIn.text = "Get Support - 1.33.4"
        binding.buttonSupportSignUp.text = "Get Support - 1.33.4"
    }

    private fun setUpTermsOfService() {
        // privacyClick opens the terms-of-service screen, and privacySpan below opens the privacy
        // policy screen.
        val privacyClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(appNavigator.toTermsOfServiceScreen(context = this@AuthenticationActivity))
            }
        }

        val privacySpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(appNavigator.toPrivacyPolicyScreen(context = this@AuthenticationActivity))
            }
        }

        // The spans sit at fixed character offsets 13 to 29 and 48 to 62 of the terms_of_service
        // string, with the end offset exclusive. If the string's wording changes, these offsets no
        // longer cover the same text, and offsets past its length make setSpan throw.
        val spannable = SpannableString(getString(R.string.terms_of_service)).apply {
            setSpan(privacyClick, 13, 29, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(privacySpan, 48, 62, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        binding.buttonTermsOfService.apply {
            text = spannable


            // Taps on a ClickableSpan are only delivered when LinkMovementMethod is set; without
            // it, the spans are inert.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun setUpChangeEventsButtons() {
        // The change-event buttons on the base, sign-in and sign-up screens all lead to
        // navigateToChangeEvents.
        observeChangeEventsButtonClicks()
        observeSignInChangeEventsClicks()
        observeSignUpChangeEventsClicks()
    }

    private fun setUpGoogleAuth() {
        // Gives each Google button its own style, so the same view type can serve both forms.
        binding.buttonGoogleSignIn.style = GoogleAuthButton.Style.SIGN_IN
        binding.buttonGoogleSignUp.style = GoogleAuthButton.Style.SIGN_UP
    }

    private fun observeBannerUrl() {
        disposables + viewModel.observeBannerUrl()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { bannerUrl ->
                // only enable image for multi and single appType
                if (BuildConfig.APP_TYPE == AppType.MULTI.type || BuildConfig.APP_TYPE == AppType.SINGLE.type) {
                    // For other app types this subscriber leaves the backdrop untouched. A
                    // non-blank URL is loaded and shown, and a blank one collapses the view with
                    // GONE.
                    if (bannerUrl.isNotBlank()) {
                        binding.imageBackdrop.apply {
                            // A fixed height is set before loading so the image gets the
                            // dimension's height; reassigning layoutParams makes the view lay out
                            // again.
                            layoutParams = layoutParams.apply {
                                height = this@AuthenticationActivity.resources.getDimensionPixelSize(R.dimen.auth_background_image)
                            }
                            Glide.with(this@AuthenticationActivity)
                                .load(bannerUrl)
                                .into(binding.imageBackdrop)
                            visibility = View.VISIBLE
                        }
                    } else {
                        binding.imageBackdrop.visibility = View.GONE
                    }
                }
            }
    }

    private fun observeAllowSignUp() {
        // showBaseScreen and hideBaseScreen also write this button's visibility, so whichever
        // write comes last wins.
        disposables + viewModel.observeAllowSignUp()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { allow ->
                binding.buttonSignUp.isVisible = allow
            }
    }

    private fun observeShowBase() {
        // Each of these three streams carries ViewActionData and switches the whole screen to one
        // mode.
        disposables + viewModel.observeShowBase()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { viewData -> showBaseScreen(viewData) }
    }

    private fun observeShowSignIn() {
        disposables + viewModel.observeShowSignIn()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { viewData -> showSignInViews(viewData) }
    }

    private fun observeShowSignUp() {
        disposables + viewModel.observeShowSignUp()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { viewData -> showSignUp(viewData) }
    }

    private fun observeSignInEmail() {
        // This is half of a round trip: a view-model value goes into the field, the field's
        // textChanges feeds signInEmailInput, and that updates the view model again.
        // distinctUntilChanged keeps a repeated value from being written to the field a second
        // time.
        disposables + viewModel.observeSignInEmail()
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { email -> binding.inputSignInEmail.setTextIfChanged(email) }
    }

    private fun observeSignInPassword() {
        // The same round trip as the sign-in email, for the sign-in password field.
        disposables + viewModel.observeSignInPassword()
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { password -> binding.inputSignInPassword.setTextIfChanged(password) }
    }

    private fun observeSignUpFullName() {
        // The same round trip, for the sign-up name field.
        disposables + viewModel.observeSignUpFullName()
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { fullname -> binding.inputSignUpName.setTextIfChanged(fullname) }
    }

    private fun observeSignUpEmail() {
        // The same round trip, for the sign-up email field.
        disposables + viewModel.observeSignUpEmail()
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { email -> binding.inputSignUpEmail.setTextIfChanged(email) }
    }

    private fun observeSignUpPassword() {
        // The same round trip, for the sign-up password field.
        disposables + viewModel.observeSignUpPassword()
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { password -> binding.inputSignUpPassword.setTextIfChanged(password) }
    }

    private fun observeSignInValidationErrors() {
        // Each field's error is set or cleared on every emission, so a set without a field's type
        // clears a message shown before. For example, {BLANK_PASSWORD} clears the email error and
        // shows the password error.
        disposables + viewModel.observeSignInValidationErrors()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { fieldErrors ->
                if (fieldErrors.contains(BLANK_EMAIL_NAME)) {
                    binding.containerSignInEmail.error =
                        getString(R.string.auth_blank_email_username_error)
                } else binding.containerSignInEmail.error = null

                if (fieldErrors.contains(BLANK_PASSWORD))
                    binding.containerSignInPassword.error =
                        getString(R.string.auth_password_blank_error)
                else binding.containerSignInPassword.error = null
            }
    }

    private fun observeSignUpValidationErrors() {
        disposables + viewModel.observeSignUpValidationErrors()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { fieldErrors ->
                if (fieldErrors.contains(BLANK_NAME))
                    binding.containerSignUpName.error = getString(R.string.auth_name_blank_error)
                else binding.containerSignUpName.error = null

                // BLANK_EMAIL takes priority: a set holding both BLANK_EMAIL and INVALID_EMAIL
                // shows only the blank-email message.
                if (fieldErrors.contains(BLANK_EMAIL))
                    binding.containerSignUpEmail.error = getString(R.string.auth_blank_email_error)
                else if (fieldErrors.contains(INVALID_EMAIL))
                    binding.containerSignUpEmail.error = getString(R.string.auth_invalid_email_error)
                else binding.containerSignUpEmail.error = null

                if (fieldErrors.contains(BLANK_PASSWORD))
                    binding.containerSignUpPassword.error = getString(R.string.auth_password_blank_error)
                else binding.containerSignUpPassword.error = null
            }
    }

    private fun observeShowLoading() {
        // The same overlay is also switched directly by the Google flow and by the error dialog's
        // button.
        disposables + viewModel.observeShowLoading()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { showLoading -> binding.loadingView.isVisible = showLoading }
    }

    private fun observeAccountExistsEvents() {
        disposables + viewModel.observeAccountExistsEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Both choices forward to the view model before dismissing, so the view model
                // decides which screen or action follows.
                MaterialAlertDialogBuilder(this)
                    .setMessage("You already have an account with this email. Sign in here or reset your password.")
                    .setPositiveButton("Sign In") { dialog, _ ->
                        viewModel.handleSignInFromAccountExists()
                        dialog.dismiss()
                    }
                    .setNegativeButton("Reset Password") { dialog, _ ->
                        viewModel.handleResetPasswordFromAccountExists()
                        dialog.dismiss()
                    }
                    .create()
                    .show()
            }
    }

    private fun observeAuthenticationResult() {
        // Every emission ends the screen: the keyboard is hidden, the result's ordinal is set as
        // the result code, and the activity finishes.
        disposables + viewModel.observeAuthenticationResult()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                currentFocus.hideKeyboard()
                setResult(result.ordinal)
                finish()
            }
    }

    private fun observeResetPasswordEvents() {
        // Here the email comes from the view model, whereas forgot-password clicks read it from
        // the sign-in field.
        disposables + viewModel.observeResetPasswordEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { email ->
                startActivity(appNavigator.toForgotPasswordScreen(context = this, baseUrl = "", email = email))
            }
    }

    private fun observeShowRegistrationFormEvents() {
        disposables + viewModel.observeShowRegistrationFormEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Launched through registrationFormLauncher so its outcome returns to the three
                // handlers at the end of the class. forceSkip is passed as true.
                registrationFormLauncher.launch(
                    appNavigator.toRegistrationFormScreen(
                        context = this,
                        forceSkip = true
                    )
                )
            }
    }

    private fun observeErrorMessageEvents() {
        disposables + viewModel.observeErrorMessageEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { errorMessage -> displayErrorMessage(errorMessage) }
    }

    private fun observeGoogleSignOutEvents() {
        // A sign-out is started for each event the view model emits.
        disposables + viewModel.observeGoogleSignOutEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { googleSignInHelper.startSignOut(this) }
    }

    //listen to button clicks
    private fun observeSignInOptionButtonClicks() {
        // Two buttons open the sign-in form (this one and buttonReturnToSignIn), and two open the
        // sign-up form.
        disposables + binding.buttonSignIn.throttleClicks()
            .subscribe { viewModel.handleShowSignInView() }
    }

    private fun observeSignUpOptionButtonClicks() {
        disposables + binding.buttonSignUp.throttleClicks()
            .subscribe { viewModel.handleShowSignUpView() }
    }

    private fun observeChangeEventsButtonClicks() {
        disposables + binding.buttonChangeEvents.throttleClicks()
            .subscribe { navigateToChangeEvents() }
    }

    private fun observeSignInButtonClicks() {
        // signIn and signUp take no arguments. They act on the text that the input observers have
        // already forwarded to the view model.
        disposables + binding.buttonSignInAction.throttleClicks()
            .subscribe { viewModel.signIn() }
    }

    private fun observeSignUpButtonClicks() {
        disposables + binding.buttonSignUpAction.throttleClicks()
            .subscribe { viewModel.signUp() }
    }

    private fun observeReturnToSignInClicks() {
        disposables + binding.buttonReturnToSignIn.throttleClicks()
            .subscribe { viewModel.handleShowSignInView() }
    }

    private fun observeReturnToSignUpClicks() {
        disposables + binding.buttonReturnToSignUp.throttleClicks()
            .subscribe { viewModel.handleShowSignUpView() }
    }

    private fun observeForgotPasswordClicks() {
        disposables + binding.buttonForgotPassword.throttleClicks()
            .subscribe {
                // Uses the trimmed text of the sign-in email field, or an empty value when the
                // field has no text; " ab " becomes "ab".
                val email = binding.inputSignInEmail.text?.trim()?.toString() ?: ""
                startActivity(appNavigator.toForgotPasswordScreen(context = this, baseUrl = "", email = email))
            }
    }

    private fun observeSignInChangeEventsClicks() {
        disposables + binding.buttonChangeEventsSignIn.throttleClicks()
            .subscribe { navigateToChangeEvents() }
    }

    private fun observeSignUpChangeEventsClicks() {
        disposables + binding.buttonChangeEventsSignUp.throttleClicks()
            .subscribe { navigateToChangeEvents() }
    }

    private fun observeSupportLinkClicks() {
        // The support buttons of all three screen modes share navigateToSupport.
        disposables + binding.buttonSupportLink.throttleClicks()
            .subscribe { navigateToSupport() }
    }

    private fun observeSignInSupportLinkClicks() {
        disposables + binding.buttonSupportSignIn.throttleClicks()
            .subscribe { navigateToSupport() }
    }

    private fun observeSignUpSupportLinkClicks() {
        disposables + binding.buttonSupportSignUp.throttleClicks()
            .subscribe { navigateToSupport() }
    }

    //property inputs
    private fun observeSignInEmailInput() {
        // textChanges emits the current text as soon as it is subscribed. Skipping that value
        // keeps the field's initial contents from overwriting state the view model already holds.
        disposables + binding.inputSignInEmail.textChanges()
            .skipInitialValue()
            .subscribe { viewModel.signInEmailInput(it.toString()) }
    }

    private fun observeSignInPasswordInput() {
        disposables + binding.inputSignInPassword.textChanges()
            .skipInitialValue()
            .subscribe { viewModel.signInPasswordInput(it.toString()) }
    }

    private fun observeSignUpFullNameInput() {
        disposables + binding.inputSignUpName.textChanges()
            .skipInitialValue()
            .subscribe { viewModel.signUpFullNameInput(it.toString()) }
    }

    private fun observeSignUpEmailInput() {
        disposables + binding.inputSignUpEmail.textChanges()
            .skipInitialValue()
            .subscribe { viewModel.signUpEmailInput(it.toString()) }
    }

    private fun observeSignUpPasswordInput() {
        disposables + binding.inputSignUpPassword.textChanges()
            .skipInitialValue()
            .subscribe { viewModel.signUpPasswordInput(it.toString()) }
    }

    //Google auth
    private fun observeGoogleSignInButtonClicks() {
        // Each click calls observeGoogleAuthAttempt, which starts a fresh Google sign-in and adds
        // it to disposables.
        disposables + binding.buttonGoogleSignIn.throttleClicks()
            .subscribe { observeGoogleAuthAttempt(signInClicked = true) }
    }

    private fun observeGoogleSignUpButtonClicks() {
        disposables + binding.buttonGoogleSignUp.throttleClicks()
            .subscribe { observeGoogleAuthAttempt(signInClicked = false) }
    }

    private fun observeGoogleAuthAttempt(signInClicked: Boolean) {
        // The loading overlay is shown once the helper's sign-in is subscribed. A successful token
        // is sent to the view model, and on the success path the overlay is not hidden here.
        disposables + googleSignInHelper.startSignIn(this)
            .doOnSubscribe { binding.loadingView.isVisible = true }
            .subscribe({ signInData ->
                when {
                    // A blank token counts as no sign-in: the overlay is hidden and nothing is
                    // sent or shown.
                    signInData.token.isNotBlank() -> {
                        // An event id is sent for every app type except GLOBAL, which sends a null
                        // appId.
                        val eventId = if (BuildConfig.APP_TYPE != AppType.GLOBAL.type) eventDetailsProvider.eventId else null
                        // The flag only picks between signInWithSso and signUpWithSso; both
                        // receive the same four arguments.
                        if (signInClicked) {
                            viewModel.signInWithSso(
                                signInType = SignInType.GOOGLE,
                                token = signInData.token,
                                email = signInData.email,
                                appId = eventId
                            )
                        } else {
                            viewModel.signUpWithSso(
                                signInType = SignInType.GOOGLE,
                                token = signInData.token,
                                email = signInData.email,
                                appId = eventId
                            )
                        }
                    }
                    else -> binding.loadingView.isVisible = false
                }
            }, { error ->
                binding.loadingView.isVisible = false
                // On failure the overlay is hidden, the error is logged, and the dialog text
                // follows the button that was tapped.
                Logger.logError(error)
                if (signInClicked) {
                    displayErrorMessage(getString(R.string.auth_google_sign_in_error))
                } else {
                    displayErrorMessage(getString(R.string.auth_google_sign_up_error))
                }
            })
    }

    //view actions
    private fun showBaseScreen(data: AuthenticationViewModel.ViewActionData) {
        // Each show method first hides the other two modes, so only one group is visible at a
        // time.
        hideSignInViews()
        hideSignUp()
        binding.groupBase.isVisible = true
        binding.buttonChangeEvents.isVisible = data.allowChangeEvent
        binding.buttonSignUp.isVisible = data.allowSignUp
        // The base screen reuses sign_up_header, the same header as the sign-up form; only the
        // sign-in form uses auth_header.
        binding.textHeader.setText(R.string.sign_up_header)

    }

    private fun hideBaseScreen() {
        // These two buttons are hidden one by one because the show paths set their visibility
        // separately from the group.
        binding.groupBase.isVisible = false
        binding.buttonChangeEvents.isVisible = false
        binding.buttonSignUp.isVisible = false
    }

    private fun showSignInViews(data: AuthenticationViewModel.ViewActionData) {
        hideBaseScreen()
        hideSignUp()
        binding.groupSignIn.isVisible = true
        // The Google button appears only when the helper reports sign-in as available for the
        // current appType.
        binding.buttonGoogleSignIn.isVisible =
            googleSignInHelper.isSignInAvailable(this, appType)
        binding.buttonChangeEventsSignIn.isVisible = data.allowChangeEvent
        binding.buttonReturnToSignUp.isVisible = data.allowSignUp
        binding.textHeader.setText(R.string.auth_header)
    }

    private fun hideSignInViews() {
        binding.groupSignIn.isVisible = false
        binding.buttonGoogleSignIn.isVisible = false
        binding.buttonChangeEventsSignIn.isVisible = false
        binding.buttonReturnToSignUp.isVisible = false
    }

    private fun showSignUp(data: AuthenticationViewModel.ViewActionData) {
        hideBaseScreen()
        hideSignInViews()
        binding.groupSignUp.isVisible = true
        binding.buttonGoogleSignUp.isVisible =
            googleSignInHelper.isSignInAvailable(this, appType)
        binding.buttonChangeEventsSignUp.isVisible = data.allowChangeEvent
        binding.textHeader.setText(R.string.sign_up_header)
    }

    private fun hideSignUp() {
        binding.groupSignUp.isVisible = false
        binding.buttonGoogleSignUp.isVisible = false
        binding.buttonChangeEventsSignUp.isVisible = false
    }

    private fun displayErrorMessage(message: String) {
        // The loading overlay is hidden only when the positive button is pressed, so it stays up
        // behind the dialog until then.
        MaterialAlertDialogBuilder(this)
            .setMessage(message)
            .setPositiveButton(R.string.dialog_positive_button) { dialog, _ ->
                binding.loadingView.isVisible = false
                dialog.dismiss()
            }
            .create()
            .show()
    }

    private fun navigateToChangeEvents() {
        // Passes appType so the navigator can choose the event discovery or the event search
        // screen.
        startActivity(appNavigator.toEventDiscoveryOrEventSearchScreen(this, appType))
    }

    private fun navigateToSupport() {
        startActivity(appNavigator.toSupportScreen(context = this))
    }

    /**
     * Called by registrationFormLauncher's callbacks; each of these three handlers only forwards
     * the outcome to the view model.
     */
    internal fun handleRegistrationFormComplete() {
        viewModel.handleRegistrationFormCompleted()
    }

    internal fun handleRegistrationFormSkipped() {
        viewModel.handleRegistrationFormSkipped()
    }

    internal fun handleRegistrationFormCancelled() {
        viewModel.handleRegistrationFormCancelled()
    }
}
