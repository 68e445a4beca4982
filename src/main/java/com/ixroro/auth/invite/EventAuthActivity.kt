/*
 * Signs a user into an event with email and password or with Google, and leads on to the schedule,
 * the registration form or the organizer contact. onCreate builds the views, hands the event
 * search item from the intent to the view model, sets up the clickable text, then subscribes to
 * the view model's state and one-shot event streams and feeds field edits and clicks back into it.
 * Each subscription lands in one CompositeDisposable that onDestroy clears. Google results arrive
 * through onActivityResult and the helper, and registration form results arrive through
 * registrationFormLauncher.
 */
package com.ixroro.auth.invite

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.widget.textChanges
import com.ixroro.R
import com.ixroro.app.appType
import com.ixroro.app.getRegistrationActivityResultLauncher
import com.ixroro.app.EventDetailsProvider
import com.ixroro.auth.AuthFieldErrorType
import com.ixroro.databinding.EventAuthActivityBinding
import com.ixroro.di.module.ViewModelFactory
import com.ixroro.manager.GoogleSignInHelper
import com.ixroro.models.auth.SignInType
import com.ixroro.models.config.AppType
import com.ixroro.models.event.EventSearchItem
import com.ixroro.ui.base.BaseDaggerActivity
import com.ixroro.utils.extensions.getColorCompat
import com.ixroro.utils.extensions.hideKeyboard
import com.ixroro.utils.extensions.plus
import com.ixroro.utils.extensions.setTextIfChanged
import com.ixroro.utils.extensions.showLongToast
import com.ixroro.utils.extensions.throttleClicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

class EventAuthActivity : BaseDaggerActivity() {
    private lateinit var binding: EventAuthActivityBinding
    private lateinit var viewModel: EventAuthViewModel
    /**
     * Each observe method hands its subscription to this container through the imported plus
     * extension, so disposing it in onDestroy stops all view model and view callbacks together.
     */
    private val disposables = CompositeDisposable()

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var googleSignInHelper: GoogleSignInHelper

    @Inject
    lateinit var eventDetailsProvider: EventDetailsProvider

    /**
     * A completed and a skipped form both count as a completed registration. Only backing out of
     * the form reports a cancellation to the view model.
     */
    private val registrationFormLauncher: ActivityResultLauncher<Intent> = getRegistrationActivityResultLauncher(
        this,
        {
            handleRegistrationCompleted()
        },
        {
            handleRegistrationCompleted()
        },
        {
            handleRegistrationCancelled()
        }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EventAuthActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The injected viewModelFactory is read here, so injection must be done by the time
        // super.onCreate returns, or the lateinit access throws.
        viewModel = ViewModelProvider(this, viewModelFactory).get(EventAuthViewModel::class.java)
        // Reads the same EXTRA key that getIntent writes. An intent built any other way may carry
        // no item, and the view model then gets null.
        viewModel.supplyData(intent.getParcelableExtra(EXTRA))

        // Static views are set up before any stream is observed, so the unauthorized text already
        // has its links when an event first makes it visible.
        setUpToolbar()
        setUpGoogleSsoButton()
        setUpPasswordSubtitle()
        setUpResetPassword()
        setUpUnauthorizedView()

        observeDisplayEventData()
        observeEmail()
        observePassword()
        observeShowLoading()
        observeInputValidationErrors()
        observeShowUnauthorizedErrorEvents()
        observeShowRegistrationFormEvents()
        observeMessageEvents()
        observeGoogleSignOutEvents()
        observeShowScheduleEvents()
        observeShowContactOrganizerEvents()
        observeShowForgotPasswordEvents()
        observeCloseScreenEvents()
        // View model to field streams (observeEmail, observePassword) subscribe before field to
        // view model streams. skipInitialValue then drops whatever text is present at
        // subscription, so the initial value is not echoed back as fresh input.
        observeEmailInput()
        observePasswordInput()
        observePasswordSignInClicks()
        observeGoogleSignInClicks()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, not only on first creation, so the screen is
        // logged once per resume.
        viewModel.logScreen()
    }

    override fun onDestroy() {
        // Disposed before super so no queued main thread emission can touch the binding of a
        // destroyed activity.
        disposables.dispose()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The helper returns true when it consumed the result. Results it does not claim fall
        // through to the default handling.
        val googleSignResult =
            googleSignInHelper.handleActivityResult(requestCode, resultCode, data)
        if (!googleSignResult) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun setUpToolbar() = with(binding.toolbar) {
        // Single app builds show only the auth title with no back arrow. Other builds get the
        // event sign-in title and an arrow that acts like the back button.
        if (appType == AppType.SINGLE) {
            setTitleTextColor(getColorCompat(R.color.black))
            setTitle(R.string.title_auth)
            return@with
        }

        setTitle(R.string.title_event_sign_in)
        setTitleTextColor(getColorCompat(R.color.black))
        setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
        setNavigationOnClickListener { onBackPressed() }
    }

    private fun setUpGoogleSsoButton() {
        // Hidden with GONE rather than INVISIBLE, so the button takes no space and cannot be
        // clicked when the helper reports Google sign-in unavailable for this app type.
        binding.buttonGoogleSignIn.visibility =
            if (googleSignInHelper.isSignInAvailable(this, appType)) View.VISIBLE
            else View.GONE
    }

    private fun setUpPasswordSubtitle() = with(binding.textSubtitleInviteOnly) {
        val subtitle = getString(R.string.subtitle_invite_only)
        val spannableString = SpannableString(subtitle)
        val spanStart = 0
        // Fixed offsets: characters 0 to 20 of the subtitle string become the contact organizer
        // link. The resource text must be at least 21 characters long, or setSpan throws, and the
        // link must start at its beginning.
        val spanEnd = 21

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                viewModel.handleContactOrganizer()
            }
        }

        spannableString.setSpan(
            clickableSpan,
            spanStart,
            spanEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        text = spannableString
        // LinkMovementMethod is what routes taps to the ClickableSpan. The transparent highlight
        // stops the pressed link from drawing a colored background.
        movementMethod = LinkMovementMethod.getInstance()
        highlightColor = Color.TRANSPARENT
    }

    private fun setUpResetPassword() = with(binding.textInviteOnlyReset) {
        val resetText = getString(R.string.invite_only_password_reset)
        val spannableString = SpannableString(resetText)
        val spanStart = 16
        // Characters 16 to 34 of the reset text become the forgot password link, so the string
        // resource must be at least 35 characters long and keep its link text at that position.
        val spanEnd = 35

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                viewModel.handleForgotPassword()
            }
        }

        spannableString.setSpan(
            clickableSpan,
            spanStart,
            spanEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        text = spannableString
        movementMethod = LinkMovementMethod.getInstance()
        highlightColor = Color.TRANSPARENT
    }

    private fun setUpUnauthorizedView() = with(binding.textSignInError) {
        val textTemplate = getString(R.string.event_auth_sign_in_unauthorized)
        val spannableString = SpannableString(textTemplate)

        val contactOrganizersSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                viewModel.handleContactOrganizer()
            }
        }
        val searchEventsSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                // The search link simply backs out of this screen, so the previous screen must be
                // where events are searched.
                onBackPressed()
            }
        }

        // indexOf finds the first "contact". For example, a match at index 10 links characters 10
        // to 36. If the word is missing, indexOf gives -1 and setSpan rejects the negative start.
        val contactOrganizersStart = textTemplate.indexOf("contact")
        val contactOrganizersEnd = contactOrganizersStart + 27
        spannableString.setSpan(
            contactOrganizersSpan,
            contactOrganizersStart,
            contactOrganizersEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Same rule as above: 23 characters from the first "search" are linked. The word must be
        // present in the resource text.
        val searchEventsStart = textTemplate.indexOf("search")
        val searchEventsEnd = searchEventsStart + 23
        spannableString.setSpan(
            searchEventsSpan,
            searchEventsStart,
            searchEventsEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        text = spannableString
        movementMethod = LinkMovementMethod.getInstance()
        highlightColor = Color.TRANSPARENT
    }

    private fun observeDisplayEventData() {
        // Fills the event header view with the avatar, title and date range from each emission.
        val disposable = viewModel.observeDisplayEventData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { displayEventData ->
                binding.eventSearchView.apply {
                    imageUrl = displayEventData.avatarUrl
                    eventName = displayEventData.title
                    eventDate = displayEventData.dateRange
                }
            }
        disposables + disposable
    }

    private fun observeEmail() {
        // Any text set on the field also goes out through textChanges to handleEmailInput. Passing
        // only new values, and setting only changed text, keeps that loop from rewriting the field
        // and moving the cursor.
        val disposable = viewModel.observeEmail()
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { email ->
                binding.inputEmail.setTextIfChanged(email)
            }
        disposables + disposable
    }

    private fun observePassword() {
        // Same guard as the email stream, for the password field.
        val disposable = viewModel.observePassword()
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { password ->
                binding.inputPassword.setTextIfChanged(password)
            }
        disposables + disposable
    }

    private fun observeShowLoading() {
        val disposable = viewModel.observeShowLoading()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { show ->
                binding.loadingView.visibility = if (show) View.VISIBLE else View.GONE
            }
        disposables + disposable
    }

    private fun observeInputValidationErrors() {
        // Both field errors are set or cleared on every emission, so an empty collection clears
        // both messages.
        val disposable = viewModel.observeInputValidationErrors()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { errors ->
                with(binding) {
                    containerInviteOnlyEmail.error =
                        if (errors.contains(AuthFieldErrorType.BLANK_EMAIL_NAME))
                            getString(R.string.auth_blank_email_username_error)
                        else
                            null
                    containerInviteOnlyPassword.error =
                        if (errors.contains(AuthFieldErrorType.BLANK_PASSWORD))
                            getString(R.string.auth_password_blank_error)
                        else
                            null
                }
            }
        disposables + disposable
    }

    private fun observeShowUnauthorizedErrorEvents() {
        val disposable = viewModel.observeShowUnauthorizedErrorEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { showUnauthorizedEventView() }
        disposables + disposable
    }

    private fun showUnauthorizedEventView() {
        // INVISIBLE keeps the form's space in the layout while the error text takes its place. No
        // code here shows the form again.
        binding.layoutMain.visibility = View.INVISIBLE
        binding.textSignInError.visibility = View.VISIBLE
    }

    private fun observeShowRegistrationFormEvents() {
        val disposable = viewModel.observeShowRegistrationFormEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The form's outcome comes back through registrationFormLauncher, which calls
                // handleRegistrationCompleted or handleRegistrationCancelled.
                registrationFormLauncher.launch(appNavigator.toRegistrationFormScreen(this, false))
            }
        disposables + disposable
    }

    private fun observeMessageEvents() {
        val disposable = viewModel.observeMessageEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { text ->
                this.showLongToast(text)
            }
        disposables + disposable
    }

    private fun observeGoogleSignOutEvents() {
        val disposable = viewModel.observeGoogleSignOutEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                googleSignInHelper.startSignOut(this)
            }
        disposables + disposable
    }

    private fun observeShowScheduleEvents() {
        val disposable = viewModel.observeShowScheduleEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The keyboard is hidden before leaving. finish removes this screen so that Back
                // from the schedule does not return to sign-in.
                currentFocus.hideKeyboard()
                startActivity(appNavigator.toScheduleScreen(this))
                finish()
            }
        disposables + disposable
    }

    private fun observeShowContactOrganizerEvents() {
        val disposable = viewModel.observeShowContactOrganizerEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { url ->
                startActivity(appNavigator.toContactOrganizersScreen(this, url))
            }
        disposables + disposable
    }

    private fun observeShowForgotPasswordEvents() {
        val disposable = viewModel.observeShowForgotPasswordEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { data ->
                startActivity(appNavigator.toForgotPasswordScreen(this, data.baseUrl, data.email))
            }
        disposables + disposable
    }

    private fun observeCloseScreenEvents() {
        val disposable = viewModel.observeCloseScreenEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                finish()
            }
        disposables + disposable
    }

    private fun observeEmailInput() {
        val disposable = binding.inputEmail.textChanges()
            .skipInitialValue()
            .subscribe { email ->
                viewModel.handleEmailInput(email.toString())
            }
        disposables + disposable
    }

    private fun observePasswordInput() {
        val disposable = binding.inputPassword.textChanges()
            .skipInitialValue()
            .subscribe { password ->
                viewModel.handlePasswordInput(password.toString())
            }
        disposables + disposable
    }

    private fun observePasswordSignInClicks() {
        // Only sign-in is triggered here. Blank fields come back as errors through
        // observeInputValidationErrors, and progress comes back through observeShowLoading.
        val disposable = binding.buttonInviteSignIn.throttleClicks()
            .subscribe {
                viewModel.signIn()
            }
        disposables + disposable
    }

    private fun observeGoogleSignInClicks() {
        val disposable = binding.buttonGoogleSignIn.throttleClicks()
            .subscribe({
                // Each click starts a new Google sign-in and adds another subscription to
                // disposables. These pile up until onDestroy.
                observeGoogleSignInAttempt()
            })
        disposables + disposable
    }

    private fun observeGoogleSignInAttempt() {
        val disposable = googleSignInHelper.startSignIn(this)
            .doOnSubscribe { binding.loadingView.visibility = View.VISIBLE }
            .subscribe({
                // A blank token ends the attempt quietly, with no toast. A failed stream shows the
                // Google error toast instead.
                if (it.token.isNotBlank()) {
                    viewModel.signInWithSso(
                        SignInType.GOOGLE,
                        it.token,
                        it.email,
                        if (appType != AppType.GLOBAL) eventDetailsProvider.eventId else null
                    )
                } else {
                    binding.loadingView.visibility = View.GONE
                }
            }, {
                binding.loadingView.visibility = View.GONE
                showLongToast(getString(R.string.auth_google_sign_in_error))
            })
        disposables + disposable
    }

    private fun handleRegistrationCompleted() {
        // Reached for both completed and skipped forms, as registrationFormLauncher maps them.
        viewModel.handleRegistrationFormCompleted()
    }

    private fun handleRegistrationCancelled() {
        viewModel.handleRegistrationFormCancelled()
    }

    companion object {
        /**
         * Key shared by getIntent, which writes the search item, and onCreate, which reads it
         * back.
         */
        const val EXTRA = "search_item"

        /**
         * Callers should build the intent here so the EventSearchItem is stored under EXTRA, where
         * onCreate expects it.
         */
        fun getIntent(context: Context, searchItem: EventSearchItem): Intent =
            Intent(context, EventAuthActivity::class.java).apply {
                putExtra(EXTRA, searchItem)
            }
    }
}
