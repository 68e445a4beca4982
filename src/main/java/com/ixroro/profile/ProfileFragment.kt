/*
 * Shows the user's profile screen, turning taps on its rows and switches into ProfileViewModel
 * calls while RxJava streams from the view model push state back into the views. The view model is
 * built in onCreate and the binding is inflated in onCreateView. onViewCreated then wires the
 * controls and subscribes the observers, adding each subscription to one shared
 * CompositeDisposable. Switch taps only report to the view model, and switch positions are set
 * only from its streams. Navigation events start other screens, and the auth and schedule events
 * also finish the hosting activity.
 */
package com.ixroro.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.ixroro.R
import com.ixroro.app.AppNavigator
import com.ixroro.app.getAppType
import com.ixroro.databinding.ProfileFragmentBinding
import com.ixroro.di.module.ViewModelFactory
import com.ixroro.home.HomeActivity
import com.ixroro.manager.GoogleSignInHelper
import com.ixroro.models.config.AppType
import com.ixroro.ui.base.BaseFragment
import com.ixroro.utils.Logger
import com.ixroro.utils.extensions.getActivityResultLauncher
import com.ixroro.utils.extensions.plus
import com.ixroro.utils.extensions.showLongToast
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

class ProfileFragment : BaseFragment() {
    @Inject
    lateinit var appNavigator: AppNavigator
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var googleSignInHelper: GoogleSignInHelper
    /**
     * Holds the inflated layout from onCreateView until onDestroy; the binding getter below throws
     * if it is read while this is null.
     */
    private var _binding: ProfileFragmentBinding? = null
    private val binding: ProfileFragmentBinding
        get() = _binding!!
    /**
     * Assigned in onCreate, so every setup and observe method that runs later in onViewCreated can
     * use it.
     */
    private lateinit var viewModel: ProfileViewModel
    /**
     * Collects every subscription made here, including the click-triggered sign-out, so that
     * onDestroy can end them all at once.
     */
    private val disposables = CompositeDisposable()
    /**
     * The first lambda calls handleProfileEdited, which asks the view model to update the account;
     * the second lambda does nothing.
     */
    private var editProfileResultLauncher: ActivityResultLauncher<Intent> = getActivityResultLauncher(
        { handleProfileEdited() },
        {},
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewModelFactory must already be injected when this runs, because reading an unset
        // lateinit property throws.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = ProfileFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers run only after the view model emits, so their order here does not affect which
        // views exist; all of them need the binding, which is set at this point.
        observeShowAuthEvents()
        setUpToolbar()
        setUpEditProfileButton()
        setUpPrivacy()
        setUpEmailReminders()
        setUpEmailAnnouncements()
        setUpSupportButton()
        setUpAboutButton()
        setUpSignOutButton()
        setUpRefreshDataButton()
        setUpVersion()
        // Single-event builds have no event switching
        if (getAppType() == AppType.SINGLE) {
            binding.buttonChangeEvents.visibility = View.GONE
        } else {
            setUpChangeEventsButton()
        }
        observeToolbarTitle()
        observeUserDetailsDisplayData()
        observeIsProfilePrivate()
        observeEmailReminders()
        observeEmailAnnouncements()
        observeShowLoading()
        observeMessageEvents()
        observeShowEventSearchEvents()
        observeShowScheduleEvents()
    }

    override fun onResume() {
        super.onResume()
        viewModel.logScreen()
    }

    override fun onDestroy() {
        // Disposing before clearing the binding stops the subscribers that write to binding views
        // from getting further emissions once _binding becomes null.
        disposables.dispose()
        super.onDestroy()
        _binding = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Takes just one title from the stream and applies it when the fragment is shown
            // again; the long-lived subscription from observeToolbarTitle stays in place.
            disposables + viewModel.observeToolbarTitle()
                .firstOrError()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { title -> binding.toolbar.title = title }
        }
    }

    private fun setUpToolbar() {
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbar)
    }

    private fun setUpEditProfileButton() {
        with(binding.buttonEditProfile) {
            setTitle(getString(R.string.item_edit_profile))
            setClickAction {
                // The edit screen is opened through the result launcher, so its result can lead to
                // handleProfileEdited.
                editProfileResultLauncher.launch(appNavigator.toProfileEditScreen(requireContext()))
            }
        }
    }

    private fun setUpPrivacy() {
        with(binding.buttonPublicProfile) {
            setTitle(getString(R.string.header_profile_privacy))
            setSubtitle(getString(R.string.caption_profile_privacy))
            setShowSwitch(true)
            // The switch means public, so its state is inverted before it reaches the view model:
            // switched on gives handleSetPrivacyPolicy(false). observeIsProfilePrivate applies the
            // same inversion in the other direction.
            setSwitchClickAction { isChecked ->
                viewModel.handleSetPrivacyPolicy(!isChecked)
            }
        }
    }

    private fun setUpEmailReminders() {
        with(binding.buttonEmailReminders) {
            setTitle(getString(R.string.header_email_reminders))
            setSubtitle(getString(R.string.caption_email_reminders))
            setShowSwitch(true)
            setSwitchClickAction { isChecked ->
                viewModel.handleSetEmailReminder(isChecked)
            }
        }
    }

    private fun setUpEmailAnnouncements() {
        with(binding.buttonEmailAnnouncements) {
            setTitle(getString(R.string.header_email_announcements))
            setSubtitle(getString(R.string.caption_email_announcements))
            setShowSwitch(true)
            setSwitchClickAction { isChecked ->
                viewModel.handleSetEmailAnnouncements(isChecked)
            }
        }
    }

    private fun setUpSupportButton() {
        with(binding.buttonSupport) {
            setTitle(getString(R.string.item_support))
            setClickAction { startActivity(appNavigator.toSupportScreen(requireContext())) }
        }
    }

    private fun setUpAboutButton() {
        with(binding.buttonAbout) {
            setTitle(getString(R.string.item_about))
            setClickAction {
                val intent = appNavigator
                    .toWebViewScreen(
                        requireContext(),
                        "https://company.example",
                        getString(R.string.profile_title_about)
                    )
                startActivity(intent)
            }
        }
    }

    private fun setUpSignOutButton() {
        with(binding.buttonSignOut) {
            setTitle(getString(R.string.item_sign_out))
            setClickAction {
                // When sign-in is available for this app type, the helper's sign-out must finish
                // before the view model signs out. If it fails, the error is logged, a toast is
                // shown, and viewModel.signOut is not called.
                if (googleSignInHelper.isSignInAvailable(requireContext(), getAppType())) {
                    disposables + googleSignInHelper.startSignOut(requireContext())
                        .subscribe(
                            { viewModel.signOut() },
                            { error ->
                                Logger.logError(error)
                                requireActivity().showLongToast(getString(R.string.profile_sign_out_error))
                            }
                        )
                } else {
                    // With no sign-in available there is nothing to sign out of first, so the view
                    // model signs out at once.
                    viewModel.signOut()
                }
            }
        }
    }

    private fun setUpRefreshDataButton() {
        with(binding.buttonRefreshData) {
            setTitle(getString(R.string.item_data_refresh))
            setClickAction { viewModel.refreshData() }
        }
    }

    /**
     * Only called when the app type is not SINGLE; otherwise onViewCreated hides this button and
     * no click action is set.
     */
    private fun setUpChangeEventsButton() {
        with(binding.buttonChangeEvents) {
            setTitle(getString(R.string.item_change_events))
            setClickAction { viewModel.handleChangeEvent() }
        }
    }

    private fun setUpVersion() {
        binding.textVersion.text = "1.33.4"
    }

    /**
     * Keeps the toolbar title in step with every emission while the subscription lasts.
     */
    private fun observeToolbarTitle() {
        disposables + viewModel.observeToolbarTitle()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { title -> binding.toolbar.title = title }
    }

    private fun observeUserDetailsDisplayData() {
        disposables + viewModel.observeUserDetailDisplayData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { displayData ->
                with(binding.userDetailView) {
                    // The avatar is set to circular on every emission, and each field is copied
                    // straight from the display data, whatever its value.
                    isAvatarCircular = true
                    avatarUrl = displayData.avatarUrl
                    userInitials = displayData.userInitials
                    name = displayData.name
                    details = displayData.details
                    address = displayData.address
                    booth = displayData.booth
                }
            }
    }

    /**
     * Inverted the same way as setUpPrivacy: isPrivate true turns the public switch off.
     */
    private fun observeIsProfilePrivate() {
        disposables + viewModel.observeIsProfilePrivate()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isPrivate ->
                binding.buttonPublicProfile.isSwitchOn = !isPrivate
            }
    }

    private fun observeEmailReminders() {
        disposables + viewModel.observeEmailReminder()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { on -> binding.buttonEmailReminders.isSwitchOn = on }
    }

    private fun observeEmailAnnouncements() {
        disposables + viewModel.observeEmailAnnouncements()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { on -> binding.buttonEmailAnnouncements.isSwitchOn = on }
    }

    /**
     * A true value shows the loading view and false removes it from layout with GONE, not
     * INVISIBLE.
     */
    private fun observeShowLoading() {
        disposables + viewModel.observeShowLoading()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isVisible ->
                binding.loadingView.visibility = if (isVisible) View.VISIBLE else View.GONE
            }
    }

    /**
     * Each message emitted by the view model is shown as one long toast.
     */
    private fun observeMessageEvents() {
        disposables + viewModel.observeMessageEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { message -> requireContext().showLongToast(message) }
    }

    private fun observeShowEventSearchEvents() {
        disposables + viewModel.observeShowEventSearchEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { navigateToEventSearch() }
    }

    private fun observeShowScheduleEvents() {
        disposables + viewModel.observeShowScheduleEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // NEW_TASK together with CLEAR_TASK clears the current task, so the schedule
                // screen starts as the only activity in it. The hosting activity is still finished
                // explicitly afterwards.
                startActivity(
                    appNavigator.toScheduleScreen(requireContext())
                        .apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        }
                )
                requireActivity().finish()
            }
    }

    /**
     * launchAuth is called only when the host is a HomeActivity; the safe cast skips it for any
     * other host, but the activity is finished either way.
     */
    private fun observeShowAuthEvents() {
        disposables + viewModel.observeShowAuthEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                (activity as? HomeActivity)?.launchAuth()
                requireActivity().finish()
            }
    }

    /**
     * The navigator receives the app type so that it can pick between the event discovery and
     * event search screens.
     */
    private fun navigateToEventSearch() {
        startActivity(
            appNavigator.toEventDiscoveryOrEventSearchScreen(requireContext(), getAppType())
        )
    }

    /**
     * Called by the edit-profile result launcher when the edit screen returns. It reloads the
     * account through the view model, and the observers refresh the views.
     */
    fun handleProfileEdited() {
        viewModel.updateAccount()
    }
}
