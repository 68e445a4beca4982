/*
 * Launch screen that decides where the app opens. It first reads the current event id. If the
 * launch intent has a "request:code" extra and the id is not blank, it passes the launch extras on
 * to the notification result screen and finishes. Otherwise it subscribes to the view model's
 * loading, force-update, error and navigation streams, and only then calls supplyData. Every
 * subscription goes into one CompositeDisposable, which is disposed in onDestroy;
 * AppForceUpdateManager runs the in-app update and gets first claim on activity results.
 */
package com.ixroro.ui.splash

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ixroro.R
import com.ixroro.app.getAppType
import com.ixroro.di.module.ViewModelFactory
import com.ixroro.databinding.SplashActivityBinding
import com.ixroro.manager.AppForceUpdateManager
import com.ixroro.models.config.ForceUpdateType
import com.ixroro.repositories.preferences.GetUserPreferencesUseCase
import com.ixroro.ui.base.BaseDaggerActivity
import com.ixroro.utils.Logger
import com.ixroro.utils.extensions.getColorCompat
import com.ixroro.utils.extensions.plus
import com.ixroro.utils.extensions.showLongToast
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class SplashActivity : BaseDaggerActivity() {

  @Inject lateinit var viewModelFactory: ViewModelFactory

  @Inject lateinit var getUserPreferencesUseCase: GetUserPreferencesUseCase

  @Inject lateinit var appForceUpdateManager: AppForceUpdateManager

  /**
   * Holds every subscription made here, including the ones started from the update dialog, so
   * onDestroy can release them all at once.
   */
  private val disposables = CompositeDisposable()

  private lateinit var binding: SplashActivityBinding
  private lateinit var viewModel: SplashViewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = SplashActivityBinding.inflate(layoutInflater)
    setContentView(binding.root)

    viewModel =
        ViewModelProvider(this, viewModelFactory)[SplashViewModel::class.java]

    window.apply {
      clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
      addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
      statusBarColor = this@SplashActivity.getColorCompat(R.color.black)
    }

    disposables.plus(
        getUserPreferencesUseCase.getCurrentEventId()
            .subscribeOn(Schedulers.io())
            .subscribe(
                { eventId ->
                  val fromNotification =
                      intent?.extras?.containsKey("request:code") == true
                  // A blank or whitespace-only id counts as having no current event.
                  val hasCurrentEvent = eventId.isNotBlank()
                  // Both conditions must hold: a notification launch with a blank event id still
                  // goes through the normal splash flow below.
                  val shouldShowNotificationResultActivityOnStart =
                      fromNotification && hasCurrentEvent

                  if (shouldShowNotificationResultActivityOnStart) {
                    val intent = appNavigator.toNotificationResultScreen(this, 0)
                    // getIntent() is needed here because the local `intent` hides the activity's
                    // property; copying the launch extras keeps "request:code" and any other
                    // notification data for the next screen.
                    intent.putExtras(getIntent()?.extras ?: Bundle())
                    startActivity(intent)
                    finish()
                  } else {
                    val appType = getAppType()

                    // The observers are attached before supplyData so that any event it triggers
                    // already has a subscriber.
                    observeShowLoading()
                    observeForceUpdateEvents()
                    observeErrorMessageEvents()
                    observeShowEventDiscoveryEvents()
                    observeShowEventSearchEvents()
                    observeShowEventAuthEvents()
                    observeShowScheduleEvents()

                    // Starts the view model's work with the app type; the numeric argument is
                    // passed as it stands.
                    viewModel.supplyData(appType, 1033004000)
                  }
                },
                {},
            ))
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, not only on the first display.
    viewModel.logScreen()
  }

  override fun onDestroy() {
    // Disposing before super ends the view-model streams and any update request still running.
    disposables.dispose()
    super.onDestroy()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // When the manager returns true it has handled this result; only unclaimed results reach the
    // default handling.
    if (!appForceUpdateManager.handleActivityResult(requestCode, resultCode, data)) {
      super.onActivityResult(requestCode, resultCode, data)
    }
  }

  private fun observeShowLoading() {
    // Shows the loading view when true and hides it with GONE when false, so it takes no layout
    // space.
    disposables.plus(
        viewModel
            .observeShowLoading()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { show ->
              binding.loadingView.apply { visibility = if (show) View.VISIBLE else View.GONE }
            })
  }

  /**
   * Each event opens a dialog. Cancelling it or pressing the negative button goes to
   * handleCancelledUpdate. The positive button starts the update flow, and that subscription is
   * also kept in disposables.
   */
  private fun observeForceUpdateEvents() {
    disposables.plus(
        viewModel
            .observeForceUpdateEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { data ->
              MaterialAlertDialogBuilder(this)
                  .setTitle(data.title)
                  .setMessage(data.message)
                  .setOnCancelListener { handleCancelledUpdate(data.type) }
                  .setPositiveButton(R.string.button_update) { _, _ ->
                    disposables.plus(
                        appForceUpdateManager
                            .startAppUpdateIfAvailable(this)
                            .subscribe(
                                { result -> handleForceUpdateResult(data.type, result) },
                                { e ->
                                  Logger.logError(e)
                                  // An update error is logged and shown as a toast, and no new
                                  // dialog is shown.
                                  showLongToast(getString(R.string.force_update_error))
                                },
                            ))
                  }
                  .setNegativeButton(R.string.button_cancel) { _, _ ->
                    handleCancelledUpdate(data.type)
                  }
                  .show()
            })
  }

  private fun handleForceUpdateResult(
      type: ForceUpdateType,
      result: AppForceUpdateManager.ForceUpdateResult
  ) {
    // SUCCESS lets the view model continue. CANCELLED is treated the same as declining the dialog,
    // and any other result does nothing.
    when (result) {
      AppForceUpdateManager.ForceUpdateResult.SUCCESS -> {
        viewModel.handleAppUpdated()
      }
      AppForceUpdateManager.ForceUpdateResult.CANCELLED -> {
        handleCancelledUpdate(type)
      }
      else -> {}
    }
  }

  private fun handleCancelledUpdate(type: ForceUpdateType) {
    when (type) {
      // For a REQUIRED update, declining closes the whole task. Any other type continues exactly
      // as if the update had been applied.
      ForceUpdateType.REQUIRED -> finishAndRemoveTask()
      else -> {
        viewModel.handleAppUpdated()
      }
    }
  }

  private fun observeErrorMessageEvents() {
    disposables.plus(
        viewModel
            .observeErrorMessageEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { message ->
              showLongToast(message)
            })
  }

  /**
   * Unlike the search, auth and schedule routes, this one opens the next screen without finishing
   * the splash.
   */
  private fun observeShowEventDiscoveryEvents() {
    disposables.plus(
        viewModel
            .observeShowEventDiscoveryEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { startActivity(appNavigator.toEventDiscoveryScreen(this)) })
  }

  private fun observeShowEventSearchEvents() {
    disposables.plus(
        viewModel
            .observeShowEventSearchEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
              startActivity(
                  appNavigator.toEventSearchScreen(this).apply {
                    // Assigning flags replaces any flags the navigator set; CLEAR_TOP together
                    // with finish() keeps the splash out of the back stack.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                  })
              finish()
            })
  }

  private fun observeShowEventAuthEvents() {
    disposables.plus(
        viewModel
            .observeShowEventAuthEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event ->
              startActivity(
                  appNavigator.toEventAuthWithSearchEventScreen(this, event).apply {
                    // Same pattern as search: the event from the stream goes into the navigator's
                    // intent, and the splash finishes.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                  })
              finish()
            })
  }

  private fun observeShowScheduleEvents() {
    disposables.plus(
        viewModel
            .observeShowScheduleEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
              startActivity(
                  appNavigator.toHomeScreen(this).apply {
                    // Same pattern again: going to the home screen clears the activities above it
                    // and finishes the splash.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                  })
              finish()
            })
  }
}
