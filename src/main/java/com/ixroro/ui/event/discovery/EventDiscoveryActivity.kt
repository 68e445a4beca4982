/*
 * Shows event discovery sections pushed by EventDiscoveryViewModel and turns user actions and
 * view-model events into navigation. onCreate sets up the binding and view model, then subscribes
 * to each view-model stream on the main thread, adding every subscription to one
 * CompositeDisposable that onDestroy disposes. Event clicks go to the view model, which answers
 * with events that open event auth, the schedule, authentication or the registration form. Results
 * from the two activity result launchers flow back into the view model through the internal
 * handlers at the end.
 */
package com.ixroro.ui.event.discovery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ixroro.R
import com.ixroro.app.getAuthenticationActivityResultLauncher
import com.ixroro.app.getRegistrationActivityResultLauncher
import com.ixroro.databinding.EventDiscoveryActivityBinding
import com.ixroro.di.module.ViewModelFactory
import com.ixroro.models.event.EventSearchItem
import com.ixroro.ui.base.BaseDaggerActivity
import com.ixroro.utils.extensions.plus
import com.ixroro.utils.extensions.showLongToast
import com.ixroro.utils.extensions.throttleClicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

class EventDiscoveryActivity : BaseDaggerActivity() {

    private lateinit var binding: EventDiscoveryActivityBinding
    private lateinit var viewModel: EventDiscoveryViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val disposables = CompositeDisposable()
    /**
     * Built as a property initializer, so it exists before onCreate runs. A skipped authentication
     * is treated like a cancelled registration, while a skipped registration counts as completed.
     */
    private val authenticationResultLauncher = getAuthenticationActivityResultLauncher(
        activity = this,
        authenticationCompleteAction = ::handleAuthAndRegistrationCompleted,
        authenticationSkippedAction = ::handleRegistrationCancelled,
        registrationCompleteAction = ::handleAuthAndRegistrationCompleted,
        registrationSkippedAction = ::handleAuthAndRegistrationCompleted,
        registrationCancelledAction = ::handleRegistrationCancelled
    )
    /**
     * A skipped registration form is handled exactly like a completed one.
     */
    private val registrationFormLauncher = getRegistrationActivityResultLauncher(
        activity = this,
        handleRegistrationCompleted = ::handleRegistrationCompleted,
        handleRegistrationSkipped = ::handleRegistrationCompleted,
        handleRegistrationCancelled = ::handleRegistrationCancelled
    )

    companion object {

        private const val FROM_EVENT_DELETION = "FromEventDeletion"

        // fromEventDeletion defaults to false, so callers that omit it never trigger the deletion
        // warning dialog.
        fun getIntent(context: Context, fromEventDeletion: Boolean = false): Intent {
            return Intent(context, EventDiscoveryActivity::class.java).apply {
                putExtra(FROM_EVENT_DELETION, fromEventDeletion)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = EventDiscoveryActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must be assigned before the observe calls below, since each of them reads viewModel.
        viewModel = ViewModelProvider(this, viewModelFactory)[EventDiscoveryViewModel::class.java]

        // Show the warning once, then clear the flag so it isn't shown again
        if (intent != null && intent.getBooleanExtra(FROM_EVENT_DELETION, false)) {
            showEventDeletedWarningDialog()
            intent?.removeExtra(FROM_EVENT_DELETION)
        }

        // Each observer subscribes once per onCreate and is kept in disposables until onDestroy.
        observeDiscoveryLists()
        observeShowLoading()
        observeErrorMessageEvents()
        observeNavigateToEventAuthEvents()
        observeNavigateToEventEvents()
        observeShowAuthenticationEvents()
        observeShowRegistrationFormEvents()
        observeSearchBarClicks()
    }

    override fun onResume() {
        super.onResume()
        viewModel.logScreen()
    }

    override fun onDestroy() {
        // Disposing stops further emissions from reaching this activity's views. A disposed
        // CompositeDisposable also disposes anything added to it afterwards.
        disposables.dispose()
        super.onDestroy()
    }

    private fun observeDiscoveryLists() {
        viewModel.observeDiscoverySections()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { lists ->
                with(binding.listDiscoveryEvents) {
                    // Each emission rebuilds the container from scratch. For example, three
                    // sections produce three child lists, and a later emission of two sections
                    // replaces them with two.
                    removeAllViews()
                    lists.forEach {
                        // Child lists are added in the order the sections arrive. The click
                        // callback passes the reported item and order straight to
                        // handleEventClicks.
                        addView(
                            EventDiscoveryList(this.context) { item, order ->
                                handleEventClicks(item, order)
                            }.apply {
                                data = it
                            }
                        )
                    }
                }
            }.let(disposables::plus)
    }

    private fun observeShowLoading() {
        viewModel.observeShowLoading()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { showLoading ->
                with(binding) {
                    // GONE rather than INVISIBLE, so the hidden loading view takes no layout
                    // space.
                    loadingView.visibility = if (showLoading) View.VISIBLE else View.GONE
                }
            }
            .let(disposables::plus)
    }

    private fun observeErrorMessageEvents() {
        viewModel.observeErrorMessageEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { errorMessage ->
                showLongToast(errorMessage)
            }.let(disposables::plus)
    }

    private fun observeNavigateToEventAuthEvents() {
        viewModel.observeNavigateToEventAuthEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { data ->
                startActivity(appNavigator.toEventAuthWithSearchEventScreen(this, data))
                // Finishing right after starting removes this screen from the back stack.
                finish()
            }.let(disposables::plus)
    }

    private fun observeNavigateToEventEvents() {
        viewModel.observeNavigateToEventEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                startActivity(
                    appNavigator.toScheduleScreen(this).apply {
                        // CLEAR_TOP removes any activities above an existing schedule screen in
                        // the task instead of stacking a new copy. Together with finish(), this
                        // leaves the schedule on top.
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    }
                )
                finish()
            }.let(disposables::plus)
    }

    private fun observeShowAuthenticationEvents() {
        viewModel.observeShowAuthenticationEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The result is routed to the handlers passed to authenticationResultLauncher.
                authenticationResultLauncher.launch(appNavigator.toAuthenticationScreen(this))
            }
            .let(disposables::plus)
    }

    private fun observeShowRegistrationFormEvents() {
        viewModel.observeShowRegistrationFormEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The result is routed to the handlers passed to registrationFormLauncher.
                registrationFormLauncher.launch(appNavigator.toRegistrationFormScreen(this, false))
            }
            .let(disposables::plus)
    }

    private fun observeSearchBarClicks() {
        // The button stream is used without observeOn. Unlike the view-model navigations, this
        // screen is not finished, so going back returns here.
        binding.buttonSearch.throttleClicks()
            .subscribe {
                startActivity(appNavigator.toEventSearchScreen(this))
            }.let(disposables::plus)
    }


    private fun showEventDeletedWarningDialog() {
        MaterialAlertDialogBuilder(this)
            .setMessage(R.string.event_deleted_warning_message)
            .show()
    }

    /**
     * The item and its list order are passed to the view model unchanged.
     */
    private fun handleEventClicks(data: EventSearchItem, listOrder: Int) {
        viewModel.handleEventClicked(data, listOrder)
    }

    /**
     * Reached when authentication completes, when registration completes, or when registration is
     * skipped in the authentication flow.
     */
    internal fun handleAuthAndRegistrationCompleted() {
        viewModel.handleAuthAndRegistrationCompleted()

    }

    /**
     * Reached from the registration form launcher on both completion and skip.
     */
    internal fun handleRegistrationCompleted() {
        viewModel.handleRegistrationFormCompleted()
    }

    /**
     * Reached on cancelled registration from either launcher, and on skipped authentication.
     */
    internal fun handleRegistrationCancelled() {
        viewModel.handleRegistrationFormCancelled()
    }
}
