/*
 * Shows an event search screen, or in the multi-event build a plain event list, and sends the user
 * on to event auth, the schedule, authentication or the registration form. onCreate inflates the
 * binding, gets the view model from the injected factory, sets up the list and the build flavour,
 * then subscribes to the view model's streams. Each stream is observed on the main thread and
 * passed to the shared CompositeDisposable, which is disposed in onDestroy. Typing and list clicks
 * go to the view model, which answers through those streams. Results from the authentication and
 * registration screens come back through two launchers and are forwarded to the view model.
 */
package com.ixroro.ui.event.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixroro.BuildConfig
import com.ixroro.R
import com.ixroro.app.getAuthenticationActivityResultLauncher
import com.ixroro.app.getRegistrationActivityResultLauncher
import com.ixroro.databinding.EventSearchActivityBinding
import com.ixroro.di.module.ViewModelFactory
import com.ixroro.models.config.AppType
import com.ixroro.ui.base.BaseDaggerActivity
import com.ixroro.utils.extensions.hideKeyboard
import com.ixroro.utils.extensions.plus
import com.ixroro.utils.extensions.showLongToast
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

class EventSearchActivity : BaseDaggerActivity() {
    private lateinit var binding: EventSearchActivityBinding
    private lateinit var viewModel: EventSearchViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val disposables = CompositeDisposable()

    /**
     * Built at construction, before onCreate runs. The completion handler is passed in the first,
     * third and fourth callback slots, and the cancellation handler in the second and fifth.
     */
    private val authenticationResultLauncher: ActivityResultLauncher<Intent> = getAuthenticationActivityResultLauncher(
        this, ::handleAuthAndRegistrationCompleted, ::handleRegistrationCancelled,
        ::handleAuthAndRegistrationCompleted, ::handleAuthAndRegistrationCompleted,
        ::handleRegistrationCancelled
    )

    /**
     * Two completion slots map to handleRegistrationCompleted and one to
     * handleRegistrationCancelled.
     */
    private val registrationFormLauncher: ActivityResultLauncher<Intent> = getRegistrationActivityResultLauncher(
        this, ::handleRegistrationCompleted, ::handleRegistrationCompleted, ::handleRegistrationCancelled
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = EventSearchActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must be assigned before setUpFlavour and the observe calls below, because all of them
        // use viewModel.
        viewModel = ViewModelProvider(this, viewModelFactory).get(EventSearchViewModel::class.java)

        setUpList()
        setUpFlavour()

        observeEvents()
        observeShowLoading()
        observeShowErrorMessage()
        observeNavigateToEventAuthEvents()
        observeNavigateToEventEvents()
        observeShowAuthenticationEvents()
        observeShowRegistrationFormEvents()
    }

    /**
     * Runs on every resume, so coming back from another screen logs the screen again.
     */
    override fun onResume() {
        super.onResume()

        viewModel.logScreen()
    }

    override fun onDestroy() {
        // With the adapter cleared, the safe cast in observeEvents yields null, so any late
        // emission is dropped instead of reaching the list.
        binding.listEvents.adapter = null
        disposables.dispose()
        super.onDestroy()
    }

    private fun setUpList() {
        binding.listEvents.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = EventSearchAdapter(::handleEventClicks)
        }
    }

    private fun setUpFlavour() {
        // True only when the build's APP_TYPE equals the MULTI type. Multi builds hide the search
        // bar and rules header and tell the view model to use multi mode. Other builds wire the
        // four search observers, so those streams are never subscribed in multi builds.
        val isMultiEvents = (AppType.MULTI.type == BuildConfig.APP_TYPE)
        with(binding) {
            searchBar.visibility = if (isMultiEvents) View.GONE else View.VISIBLE
            headerMulti.visibility = if (isMultiEvents) View.VISIBLE else View.GONE
            textHeaderSearchRules.visibility = if (isMultiEvents) View.GONE else View.VISIBLE
        }
        if (isMultiEvents) {
            viewModel.setUpMulti(true)
        } else {
            observeSearchInputChanges()
            observeShowInitialHint()
            observeShowFindEventHint()
            observeSearchQuery()
        }
    }

    private fun observeEvents() {
        val disposable = viewModel.observeEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { events ->
                val isMultiEvents = (AppType.MULTI.type == BuildConfig.APP_TYPE)
                // In multi builds every emission forces the header and list visible. In search
                // builds the list's visibility is left to the initial-hint stream.
                if (isMultiEvents) {
                    findViewById<View>(R.id.header_multi).visibility = View.VISIBLE
                    binding.listEvents.visibility = View.VISIBLE
                }
                (binding.listEvents.adapter as? EventSearchAdapter)?.setData(events)
            }
        disposables.plus(disposable)
    }

    private fun observeSearchQuery() {
        val disposable = viewModel.observeSearchQuery()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { searchQuery -> binding.searchBar.input = searchQuery }
        disposables.plus(disposable)
    }

    private fun observeShowInitialHint() {
        val disposable = viewModel.observeShowInitialHint()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { show ->
                with(binding) {
                    // The list and the rules header are never shown together: show true hides the
                    // list and shows the rules.
                    listEvents.visibility = if (show) View.GONE else View.VISIBLE
                    textHeaderSearchRules.visibility = if (show) View.VISIBLE else View.GONE
                }
            }
        disposables.plus(disposable)
    }

    private fun observeShowFindEventHint() {
        val disposable = viewModel.observeShowFindEventHint()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { show ->
                with(binding) {
                    // The not-found header and its body text always toggle together.
                    textHeaderEventNotFound.visibility = if (show) View.VISIBLE else View.GONE
                    textEventNotFound.visibility = if (show) View.VISIBLE else View.GONE
                }
            }
        disposables.plus(disposable)
    }

    private fun observeShowLoading() {
        val disposable = viewModel.observeShowLoading()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { showLoading ->
                binding.loadingView.visibility = if (showLoading) View.VISIBLE else View.GONE
            }
        disposables.plus(disposable)
    }

    private fun observeShowErrorMessage() {
        val disposable = viewModel.observeShowErrorMessage()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { message -> showLongToast(message) }
        disposables.plus(disposable)
    }

    private fun observeNavigateToEventAuthEvents() {
        val disposable = viewModel.observeNavigateToEventAuthEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { saveRecentSuccessfulEventSearchEvent ->
                currentFocus.hideKeyboard()
                // If eventSearchItem is null, let returns null and also is skipped, so no
                // navigation happens and this screen stays open. Otherwise the intent is started
                // and finish removes the search screen.
                saveRecentSuccessfulEventSearchEvent.eventSearchItem?.let { eventSearchItem ->
                    appNavigator.toEventAuthWithSearchEventScreen(this, eventSearchItem)
                }?.also { intent ->
                    startActivity(intent)
                    finish()
                }
            }
        disposables.plus(disposable)
    }

    private fun observeNavigateToEventEvents() {
        val disposable = viewModel.observeNavigateToEventEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                currentFocus.hideKeyboard()
                appNavigator.toScheduleScreen(this).also { intent ->
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(intent)
                    finish()
                }
            }
        disposables.plus(disposable)
    }

    private fun observeShowAuthenticationEvents() {
        val disposable = viewModel.observeShowAuthenticationEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The emitted value is ignored. Each emission opens the authentication screen, and
                // its result goes to the callbacks given to authenticationResultLauncher.
                authenticationResultLauncher.launch(appNavigator.toAuthenticationScreen(this))
            }
        disposables.plus(disposable)
    }

    private fun observeShowRegistrationFormEvents() {
        val disposable = viewModel.observeShowRegistrationFormEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                registrationFormLauncher.launch(appNavigator.toRegistrationFormScreen(this, false))
            }
        disposables.plus(disposable)
    }

    private fun observeSearchInputChanges() {
        // A plain callback rather than an Rx subscription, so it is not held in disposables. Every
        // input change is forwarded to the view model.
        binding.searchBar.inputChangeAction = { newInput -> viewModel.handleSearchInputChanged(newInput) }
    }

    /**
     * This and the handlers below read viewModel only when invoked. That lets the launcher fields
     * and the adapter hold references to them before onCreate assigns viewModel.
     */
    private fun handleEventClicks(data: EventSearchViewData) = viewModel.handleEventClicked(data)

    private fun handleAuthAndRegistrationCompleted() = viewModel.handleAuthAndRegistrationCompleted()

    private fun handleRegistrationCompleted() = viewModel.handleRegistrationFormCompleted()

    private fun handleRegistrationCancelled() = viewModel.handleRegistrationFormCancelled()

    companion object {
        // The intent carries no extras; the screen gets its state from the view model alone.
        fun getIntent(context: Context): Intent {
            return Intent(context, EventSearchActivity::class.java)
        }
    }
}
