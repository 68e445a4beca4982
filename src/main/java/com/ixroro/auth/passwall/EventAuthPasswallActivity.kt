/*
 * Runs a sign-in screen for one event, gated by a passwall code. onCreate reads an EventSearchItem
 * from the intent, hands it to EventAuthPasswallViewModel, then subscribes to view-model streams.
 * Some streams drive the UI: the event header, the field text, loading, validation and toasts.
 * Others drive navigation to authentication, the registration form, contacting organizers and the
 * schedule, or close the screen. Typed text, sign-in taps and results from the launched screens
 * flow back into the view model. Every subscription sits in one CompositeDisposable that is
 * disposed in onDestroy.
 */
package com.ixroro.auth.passwall

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.widget.textChanges
import com.ixroro.BuildConfig
import com.ixroro.R
import com.ixroro.app.getAuthenticationActivityResultLauncher
import com.ixroro.app.getRegistrationActivityResultLauncher
import com.ixroro.auth.AuthFieldErrorType
import com.ixroro.databinding.EventAuthPasswallActivityBinding
import com.ixroro.di.module.ViewModelFactory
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

class EventAuthPasswallActivity : BaseDaggerActivity() {

    /**
     * Set in onCreate before any observer runs; every subscriber below writes through it.
     */
    private lateinit var binding: EventAuthPasswallActivityBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var viewModel: EventAuthPasswallViewModel

    /**
     * Holds every subscription made in onCreate so that onDestroy can end them all in one call.
     */
    private val disposables = CompositeDisposable()

    /**
     * Created at construction, so it exists before any observer can launch it. Both authentication
     * outcomes share one handler, and both registration-complete and registration-skipped go to
     * handleRegistrationCompleted.
     */
    private val authenticationResultLauncher =
        getAuthenticationActivityResultLauncher(
            authenticationCompleteAction = { handleAuthAndRegistrationCompleted() },
            authenticationSkippedAction = { handleAuthAndRegistrationCompleted() },
            registrationCompleteAction = { handleRegistrationCompleted() },
            registrationSkippedAction = { handleRegistrationCompleted() },
            registrationCancelledAction = { handleRegistrationCancelled() }
        )

    /**
     * Here a completed registration goes to handleAuthAndRegistrationCompleted, while skipped goes
     * to handleRegistrationCompleted and cancelled goes to handleRegistrationCancelled.
     */
    private val registrationFormLauncher =
        getRegistrationActivityResultLauncher(
            handleRegistrationCompleted = { handleAuthAndRegistrationCompleted() },
            handleRegistrationSkipped = { handleRegistrationCompleted() },
            handleRegistrationCancelled = { handleRegistrationCancelled() }
        )

    companion object {
        // Intent key shared by getIntent for writing and onCreate for reading.
        const val EXTRA = "search_item"

        fun getIntent(context: Context, searchItem: EventSearchItem): Intent {
            return Intent(context, EventAuthPasswallActivity::class.java).putExtra(EXTRA, searchItem)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EventAuthPasswallActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The view model must exist before supplyData and before any observe method, since all of
        // them call into it.
        viewModel = ViewModelProvider(this, viewModelFactory).get(EventAuthPasswallViewModel::class.java)
        viewModel.supplyData(intent.getParcelableExtra(EXTRA))
        setUpToolbar()
        setUpPasswallSubtitle()
        observeDisplayEventData()
        observePasswall()
        observeShowLoading()
        observeInputValidationErrors()
        observeErrorMessageEvents()
        observeShowAuthenticationEvents()
        observeShowRegistrationFormEvents()
        observeShowContactOrganizerEvents()
        observeShowScheduleEvents()
        observeCloseScreenEvents()
        // Input and click streams are wired last, after every output stream is already subscribed.
        observePasswallInput()
        observePasswallSignInClicks()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the authentication or registration
        // screens.
        viewModel.logScreen()
    }

    override fun onDestroy() {
        // Disposing before super ends all subscriptions, so no callback touches binding after
        // destruction. Subscriptions stay live while the activity is stopped.
        disposables.dispose()
        super.onDestroy()
    }

    private fun setUpToolbar() {
        // Single-event builds show no back navigation
        if (BuildConfig.APP_TYPE == AppType.SINGLE.type) {
            binding.toolbar.run {
                setTitleTextColor(this@EventAuthPasswallActivity.getColorCompat(R.color.black))
                setTitle(R.string.title_auth)
            }
        } else {
            // Multi-event builds get a different title and a back arrow that routes through
            // onBackPressed.
            binding.toolbar.run {
                setTitle(R.string.title_event_sign_in)
                setTitleTextColor(this@EventAuthPasswallActivity.getColorCompat(R.color.black))
                setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
                setNavigationOnClickListener { onBackPressed() }
            }
        }
    }

    private fun setUpPasswallSubtitle() {
        val subtitle = SpannableString(getString(R.string.subtitle_passwall))
        // Only characters 0 to 20 of the subtitle are clickable, so the string must be at least 21
        // characters long or setSpan throws.
        subtitle.setSpan(
            object : ClickableSpan() {
                // The tap only notifies the view model. The actual navigation comes back through
                // observeShowContactOrganizerEvents.
                override fun onClick(widget: View) = viewModel.handleContactOrganizer()
            },
            /* start */ 0,
            /* end */ 21,
            /* flags */ SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.textSubtitlePasswall.run {
            text = subtitle
            // Without LinkMovementMethod, the ClickableSpan would never receive taps.
            movementMethod = LinkMovementMethod.getInstance()
            // Stops the tapped span from flashing a selection highlight.
            highlightColor = Color.TRANSPARENT
        }
    }

    private fun observeDisplayEventData() {
        disposables.plus(
            viewModel
                .observeDisplayEventData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { data ->
                    binding.eventSearchView.run {
                        imageUrl = data.avatarUrl
                        eventName = data.title
                        eventDate = data.dateRange
                    }
                }
        )
    }

    /**
     * Writing to the field fires textChanges, which feeds handlePasswallInput again. Dropping
     * repeated values keeps that round trip from writing the same text back.
     */
    private fun observePasswall() {
        disposables.plus(
            viewModel
                .observePasswall()
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { passwall -> binding.inputPasswall.setTextIfChanged(passwall) }
        )
    }

    private fun observeShowLoading() {
        disposables.plus(
            viewModel
                .observeShowLoading()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { show -> binding.loadingView.isVisible = show }
        )
    }

    /**
     * Only BLANK_PASSWALL is shown. An empty list, or any other error type, clears the field
     * error.
     */
    private fun observeInputValidationErrors() {
        disposables.plus(
            viewModel
                .observeInputValidationErrors()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { errors: List<AuthFieldErrorType> ->
                    if (AuthFieldErrorType.BLANK_PASSWALL in errors) {
                        binding.containerPasswallPassword.error =
                            getString(R.string.auth_password_blank_error)
                    } else {
                        binding.containerPasswallPassword.error = null
                    }
                }
        )
    }

    private fun observeErrorMessageEvents() {
        disposables.plus(
            viewModel
                .observeErrorMessageEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { message -> showLongToast(message) }
        )
    }

    private fun observeShowAuthenticationEvents() {
        disposables.plus(
            viewModel
                .observeShowAuthenticationEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The outcome returns through authenticationResultLauncher to the internal
                    // handlers at the bottom.
                    authenticationResultLauncher.launch(appNavigator.toAuthenticationScreen(this, false))
                }
        )
    }

    private fun observeShowRegistrationFormEvents() {
        disposables.plus(
            viewModel
                .observeShowRegistrationFormEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The outcome returns through registrationFormLauncher, which maps completed,
                    // skipped and cancelled to the handlers below.
                    registrationFormLauncher.launch(appNavigator.toRegistrationFormScreen(this, false))
                }
        )
    }

    private fun observeShowContactOrganizerEvents() {
        disposables.plus(
            viewModel
                .observeShowContactOrganizerEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { supportUrl: String ->
                    startActivity(appNavigator.toContactOrganizersScreen(this, supportUrl))
                }
        )
    }

    private fun observeShowScheduleEvents() {
        disposables.plus(
            viewModel
                .observeShowScheduleEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Hides the keyboard, opens the schedule and finishes, so back from the
                    // schedule does not return to this passwall.
                    currentFocus.hideKeyboard()
                    startActivity(appNavigator.toScheduleScreen(this))
                    finish()
                }
        )
    }

    private fun observeCloseScreenEvents() {
        disposables.plus(
            viewModel
                .observeCloseScreenEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { finish() }
        )
    }

    /**
     * skipInitialValue keeps the field's existing text from being sent when subscribing. No
     * observeOn is used because view text changes are delivered on the main thread.
     */
    private fun observePasswallInput() {
        disposables.plus(
            binding.inputPasswall
                .textChanges()
                .skipInitialValue()
                .subscribe { viewModel.handlePasswallInput(it.toString()) }
        )
    }

    private fun observePasswallSignInClicks() {
        // Each click that throttleClicks lets through starts a sign-in in the view model.
        disposables.plus(binding.buttonPasswallSignIn.throttleClicks().subscribe { viewModel.signIn() })
    }

    /**
     * Thin forwarders that let the launcher callbacks reach the view model.
     */
    internal fun handleAuthAndRegistrationCompleted() = viewModel.handleAuthAndRegistrationCompleted()

    internal fun handleRegistrationCompleted() = viewModel.handleRegistrationFormCompleted()

    internal fun handleRegistrationCancelled() = viewModel.handleRegistrationFormCancelled()

}
