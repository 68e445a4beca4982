/*
 * Hosts the app's bottom-tab home screen and swaps one content fragment per tab by hiding and
 * showing fragments in a shared container. Tab taps go through onTabSelected, which can redirect
 * to sign-in, reuse a fragment found by its class-name tag, or ask the view model about chat
 * access instead of showing a fragment. Several RxJava subscriptions feed view-model and config
 * events back on the main thread: chat availability adds or removes the Chat item, and access
 * results start the chat list or show a warning. All subscriptions are collected in one composite
 * that is disposed in onDestroy.
 */
package com.ixroro.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationAdapter
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ixroro.R
import com.ixroro.custom.info.CustomInfoFragment
import com.ixroro.databinding.HomeActivityBinding
import com.ixroro.di.module.ViewModelFactory
import com.ixroro.profile.ProfileFragment
import com.ixroro.repositories.AccountManager
import com.ixroro.repositories.config.GetEventConfigUseCase
import com.ixroro.schedule.ScheduleFragment
import com.ixroro.schedule.ScheduleTab
import com.ixroro.ui.base.BaseDaggerActivity
import com.ixroro.ui.directory.DirectoryFragment
import com.ixroro.utils.extensions.getColorCompat
import com.ixroro.utils.extensions.plus
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class HomeActivity : BaseDaggerActivity(), AHBottomNavigation.OnTabSelectedListener {
    @Inject lateinit var viewModelFactory: ViewModelFactory
    @Inject lateinit var accountManager: AccountManager
    @Inject lateinit var getEventConfigUseCase: GetEventConfigUseCase
    private lateinit var binding: HomeActivityBinding
    private lateinit var viewModel: HomeViewModel

    // Fragment currently shown; tab fragments are hidden and shown rather than replaced
    private var activeFragment: Fragment? = null

    /**
     * Tracks the latest chat-enabled flag from the event config, and every NavItem index
     * conversion depends on it, so positions shift when chat is toggled.
     */
    private var isChatEnabled = false
    /**
     * Last non-Chat tab the user reached; onResume reselects it, so the bar goes back to it after
     * returning from a chat screen.
     */
    private var currentNavItem: NavItem = NavItem.Schedule
    /**
     * Starts true, so a first emission of false removes the item at the chat index while a first
     * emission of true adds nothing.
     */
    private var showingChat = true

    private val disposables = CompositeDisposable()
    /**
     * Handles kept so each re-subscription can drop the previous one from the composite instead of
     * stacking duplicate observers.
     */
    private var unreadCountDisposable: Disposable? = null
    private var connectionStatusDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HomeActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this, viewModelFactory).get(HomeViewModel::class.java)
        // The channel URL is present only for intents built by getNavigateToChatChannelIntent;
        // otherwise an empty string is supplied.
        viewModel.supplyData(intent?.getStringExtra(CHAT_CHANNEL_URL_KEY) ?: "")
        setUpBottomNav()
        binding.navigationBottom.setOnTabSelectedListener(this)
        observeNavigateToChatChannelEvents()
        observeNavigateToLoginEvents()
        observeChatConnectionStatus()
        observeChatAccessState()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Set as if the first tab were selected so that its fragment is instantiated early
        onTabSelected(0, false)
        // Assigning currentItem goes through the tab listener, so a tab requested by the launching
        // intent replaces the first one right away.
        intent?.getParcelableExtra<NavItem>(TAB_TO_SHOW)?.let { binding.navigationBottom.currentItem = it.toIndex(isChatEnabled) }
    }

    override fun onResume() {
        super.onResume()
        // Passing false skips the listener, so this only moves the highlight and creates no
        // fragment.
        binding.navigationBottom.setCurrentItem(currentNavItem.toIndex(isChatEnabled), false)
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the stored intent matters because onTabSelected reads the page and
        // notification extras from getIntent().
        setIntent(intent)
        val navItem: NavItem = intent?.getParcelableExtra(TAB_TO_SHOW) ?: NavItem.Schedule
        binding.navigationBottom.currentItem = navItem.toIndex(isChatEnabled)
        // Re-subscribes so the chat connection is fetched again for the new launch.
        observeChatConnectionStatus()
    }

    override fun onTabSelected(position: Int, wasSelected: Boolean): Boolean {
        val selectedTab = NavItem.getFromIndex(position, isChatEnabled)
        // A tap on the tab that is already selected changes nothing.
        if (wasSelected) {
            return true
        }
        // The tab is refused and sign-in is launched; currentNavItem keeps the previous tab.
        if (selectedTab.requiresAuth && !accountManager.isSignedIn()) {
            launchAuth()
            return false
        } else {
            if (selectedTab != NavItem.Chat) {
                currentNavItem = selectedTab
            }
        }
        // Retrieve fragment or create a new one
        when (selectedTab) {
            NavItem.Schedule -> {
                // The schedule sub-page comes from the "extra_page" extra and falls back to the
                // SCHEDULE tab number when the extra or intent is missing.
                val requestedTab = intent?.getIntExtra("extra_page", ScheduleTab.SCHEDULE.tabNumber)
                        ?: ScheduleTab.SCHEDULE.tabNumber
                val existing = supportFragmentManager
                    .findFragmentByTag(ScheduleFragment::class.java.name) as? ScheduleFragment
                // Unlike the other tabs, the existing fragment (possibly null) is handed to the
                // navigator along with the requested sub-page.
                showFragment(appNavigator.toScheduleScreen(existing, ScheduleTab.fromTabNumber(requestedTab)))
            }
            NavItem.Directory -> {
                val existing = supportFragmentManager
                    .findFragmentByTag(DirectoryFragment::class.java.name) as? DirectoryFragment
                showFragment(existing ?: appNavigator.toDirectoryScreen())
            }
            NavItem.Info -> {
                val showNotifications = intent?.getBooleanExtra(SHOW_NOTIFICATIONS_KEY, false) ?: false
                intent?.removeExtra(SHOW_NOTIFICATIONS_KEY) // Consume the flag so it is not applied again
                val existing = supportFragmentManager
                    .findFragmentByTag(CustomInfoFragment::class.java.name) as? CustomInfoFragment
                showFragment(existing ?: appNavigator.toInfoScreen(showNotifications))
            }
            NavItem.Chat -> {
                // The outcome arrives through observeChatAccessState, which opens the chat list or
                // shows a warning dialog.
                viewModel.fetchChatAccessState()
                return false // Never select Chat tab
            }
            NavItem.MyAccount -> {
                val existing = supportFragmentManager
                    .findFragmentByTag(ProfileFragment::class.java.name) as? ProfileFragment
                showFragment(existing ?: appNavigator.toProfileScreen())
            }
        }
        return true
    }

    private fun setUpBottomNav() {
        val adapter = AHBottomNavigationAdapter(this, R.menu.navigation)
        binding.navigationBottom.apply {
            adapter.setupWithBottomNavigation(this)
            setDefaultBackgroundColor(getColorCompat(R.color.colorPrimary))
            setAccentColor(getColorCompat(R.color.colorAccent))
            setInactiveColor(getColorCompat(R.color.black))
            setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW)
        }
        // Chat availability can change while the screen is open, so the Chat item is added or
        // removed on each emission instead of being set once.
        val disposable = getEventConfigUseCase
            .observeChatEnabledForCurrentEvent()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { enableChat: Boolean ->
                this.isChatEnabled = enableChat
                // The index is computed with the newly emitted flag, before the item is inserted
                // or removed.
                val chatIndex = NavItem.Chat.toIndex(enableChat)
                if (enableChat && !showingChat) {
                    binding.navigationBottom.addItemAtIndex(chatIndex, AHBottomNavigationItem(
                        "Chat",
                        R.drawable.ic_chat
                    ))
                    showingChat = true
                } else if (!enableChat && showingChat) {
                    binding.navigationBottom.removeItemAtIndex(chatIndex)
                    showingChat = false
                }
            }
        disposables.plus(disposable)
    }

    /**
     * Fragments are added with their class name as tag, which is the key onTabSelected uses to
     * find and reuse them later.
     */
    private fun showFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        if (!fragment.isAdded) {
            transaction.add(R.id.container_content, fragment, fragment.javaClass.name)
        }
        // The previously shown fragment is only hidden, so its state survives switching back to
        // its tab.
        activeFragment?.let { transaction.hide(it) }
        transaction.show(fragment)
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        transaction.commit()
        activeFragment = fragment
    }

    private fun observeChatAccessState() {
        val disposable = viewModel
            .observeChatAccessState()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { chatAccessState: ChatAccessState? ->
                when (chatAccessState) {
                    // FULL_ACCESS opens the chat list as a separate activity, while the other two
                    // states only show a message dialog; any other value, including null, is
                    // ignored.
                    ChatAccessState.FULL_ACCESS -> startActivity(appNavigator.toChatListScreen(this))
                    ChatAccessState.REQUIRE_PUBLIC_PROFILE -> {
                        MaterialAlertDialogBuilder(this).setMessage(R.string.chat_enable_warning)
                            .show()
                    }
                    ChatAccessState.REVOKED -> {
                        MaterialAlertDialogBuilder(this).setMessage(R.string.chat_revoked_warning)
                            .show()
                    }
                    else -> {
                    }
                }
            }
        disposables.plus(disposable)
    }

    private fun observeUnreadChatMessageCount() {
        // Removing a disposable from a CompositeDisposable also disposes it, so only the newest
        // unread-count subscription stays active.
        unreadCountDisposable?.let { disposables.remove(it) }
        val disposable = viewModel
            .observeUnreadMessageCount()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { count: Int? ->
                val chatIndex = NavItem.Chat.toIndex(isChatEnabled)
                // A badge is set only while chat is enabled. For example, a count of 3 shows "3"
                // and a count of 0 sets an empty string, which clears the badge.
                if (isChatEnabled) {
                    binding.navigationBottom.setNotification(
                        if (count!! > 0) Integer.toString(
                            count
                        ) else "", chatIndex
                    )
                }
            }
        disposables.plus(disposable)
        unreadCountDisposable = disposable
    }

    /**
     * Each emitted connection status starts a fresh unread-count subscription, so the badge
     * follows the current connection.
     */
    private fun observeChatConnectionStatus() {
        connectionStatusDisposable?.let { disposables.remove(it) }
        val disposable = viewModel
            .observeChatConnectionStatus()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { observeUnreadChatMessageCount() }
        disposables.plus(disposable)
        connectionStatusDisposable = disposable
        // The fetch is requested only after the subscription above exists.
        viewModel.fetchChatConnection()
    }

    /**
     * Opens the chat channel screen for each URL the view model emits, such as one supplied from
     * the launch intent.
     */
    private fun observeNavigateToChatChannelEvents() {
        val disposable = viewModel
            .observeNavigateToChatChannelEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { channelUrl: String? ->
                startActivity(
                    appNavigator.toChatChannelScreen(
                        this,
                        channelUrl!!
                    )
                )
            }
        disposables.plus(disposable)
    }

    /**
     * Any login request from the view model goes to the same sign-in flow as a protected tab.
     */
    private fun observeNavigateToLoginEvents() {
        val disposable = viewModel
            .observeNavigateToLoginEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { launchAuth() }
        disposables.plus(disposable)
    }

    companion object {
        const val TAB_TO_SHOW = "TabToShow"
        private const val SHOW_NOTIFICATIONS_KEY = "showNotifications"
        private const val CHAT_CHANNEL_URL_KEY = "chatChannelUrl"

        /**
         * TAB_TO_SHOW selects the starting tab, and the notification flag is read once by the Info
         * tab and then removed.
         */
        fun getIntent(context: Context, navItem: NavItem, showNotifications: Boolean): Intent {
            return Intent(context, HomeActivity::class.java).apply {
                putExtra(TAB_TO_SHOW, navItem)
                putExtra(SHOW_NOTIFICATIONS_KEY, showNotifications)
            }
        }

        /**
         * Opens on Schedule with notifications flagged, and passes the channel URL through
         * onCreate to the view model.
         */
        fun getNavigateToChatChannelIntent(context: Context, chatChannelUrl: String): Intent {
            return Intent(context, HomeActivity::class.java).apply {
                putExtra(TAB_TO_SHOW, NavItem.Schedule)
                putExtra(SHOW_NOTIFICATIONS_KEY, true)
                putExtra(CHAT_CHANNEL_URL_KEY, chatChannelUrl)
            }
        }
    }
}
