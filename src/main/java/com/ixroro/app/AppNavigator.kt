/*
 * Builds the Intents and Fragments that move the app between screens, one factory method per
 * destination, so callers get a ready target without knowing each screen's extras or flags. Most
 * methods delegate to the target Activity's own getIntent factory. The rest build the Intent here
 * with literal extra keys, and a few assign launch flags, which replace any flags the factory had
 * set. The class holds no state, so its methods can be called in any order. For the profile and
 * schedule screens, Fragment-returning overloads sit beside the Intent ones.
 */
package com.ixroro.app

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings

import androidx.fragment.app.Fragment

import com.ixroro.R
import com.ixroro.auth.AuthenticationActivity
import com.ixroro.auth.invite.EventAuthActivity
import com.ixroro.auth.passwall.EventAuthPasswallActivity
import com.ixroro.auth.reset.ResetPasswordActivity
import com.ixroro.chat.channel.ChatChannelActivity
import com.ixroro.chat.channel.list.ChatListActivity
import com.ixroro.custom.info.CustomInfoFragment
import com.ixroro.custom.page.CustomPageActivity
import com.ixroro.home.HomeActivity
import com.ixroro.home.NavItem
import com.ixroro.map.event.EventMapActivity
import com.ixroro.map.session.SessionMapActivity
import com.ixroro.map.venue.VenueMapActivity
import com.ixroro.models.config.AppType
import com.ixroro.models.event.EventSearchItem
import com.ixroro.models.map.MapType
import com.ixroro.models.user.UserType
import com.ixroro.notification.list.NotificationListActivity
import com.ixroro.notification.result.NotificationResultActivity
import com.ixroro.profile.ProfileFragment
import com.ixroro.profile.edit.ProfileEditActivity
import com.ixroro.registration.RegistrationFormActivity
import com.ixroro.schedule.ScheduleFragment
import com.ixroro.schedule.ScheduleTab
import com.ixroro.schedule.filter.ScheduleFilterActivity
import com.ixroro.session.details.SessionDetailsActivity
import com.ixroro.ui.directory.DirectoryFragment
import com.ixroro.ui.event.discovery.EventDiscoveryActivity
import com.ixroro.ui.event.search.EventSearchActivity
import com.ixroro.user.detail.UserDetailActivity
import com.ixroro.user.list.UserListActivity
import com.ixroro.web.WebViewActivity
import com.sendbird.uikit.activities.ChannelActivity

import javax.inject.Inject

/**
 * Has no fields, so one injected instance can serve every caller. The caller starts the returned
 * Intent or attaches the returned Fragment.
 */
class AppNavigator @Inject constructor() {
    /**
     * A package: URI built from this app's package name makes the system settings open the details
     * page for this app rather than the general settings list.
     */
    fun toAppSettingsScreen(context: Context): Intent =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply { data = Uri.fromParts("package", context.packageName, null) }

    fun toAuthenticationScreen(context: Context, allowChangeEvent: Boolean = true): Intent =
        AuthenticationActivity.getIntent(context = context, allowChangeEvent = allowChangeEvent)

    /**
     * Uses the Sendbird UIKit factory with ChatChannelActivity as the class to launch, so the
     * channel URL is passed the way that UI kit expects.
     */
    fun toChatChannelScreen(context: Context, channelUrl: String): Intent =
        ChannelActivity.newIntentFromCustomActivity(context, ChatChannelActivity::class.java, channelUrl)

    fun toChatListScreen(context: Context): Intent = ChatListActivity.getIntent(context = context)

    fun toCustomPageScreen(context: Context, title: String, html: String, bannerUrl: String): Intent =
        CustomPageActivity.getIntent(context, title, html, bannerUrl)

    fun toDirectoryScreen(): DirectoryFragment = DirectoryFragment()

    /**
     * Events whose privacy requires a passwall go to EventAuthPasswallActivity, and all others go
     * to EventAuthActivity. In both cases CLEAR_TOP overwrites the factory's flags, so if the
     * target is already in the task, the activities above it are finished.
     */
    fun toEventAuthWithSearchEventScreen(context: Context, eventItem: EventSearchItem): Intent {
        return if (eventItem.eventPrivacy.requiresPasswall) {
            EventAuthPasswallActivity.getIntent(context, eventItem)
        } else {
            EventAuthActivity.getIntent(context, eventItem)
        }.apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP }
    }

    /**
     * Only AppType.GLOBAL leads to discovery. Every other type goes to search, and
     * fromEventDeletion is then dropped.
     */
    fun toEventDiscoveryOrEventSearchScreen(
        context: Context,
        appType: AppType,
        fromEventDeletion: Boolean = false,
    ): Intent = if (appType == AppType.GLOBAL) {
        toEventDiscoveryScreen(context, fromEventDeletion)
    } else {
        toEventSearchScreen(context)
    }

    fun toEventDiscoveryScreen(context: Context, fromEventDeletion: Boolean = false): Intent =
        EventDiscoveryActivity.getIntent(context, fromEventDeletion).apply {
            // After an event is deleted, CLEAR_TASK with NEW_TASK empties the existing task, so
            // back cannot return to the deleted event's screens. This assignment also overwrites
            // any flags from getIntent.
            if (fromEventDeletion) {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }

    fun toEventMapScreen(context: Context, mapType: MapType): Intent =
        EventMapActivity.getIntent(context = context, mapType = mapType)

    fun toEventSearchScreen(context: Context): Intent =
        EventSearchActivity.getIntent(context = context)

    fun toForgotPasswordScreen(context: Context, baseUrl: String, email: String): Intent =
        Intent(context, ResetPasswordActivity::class.java).apply {
            putExtra("BaseUrl", baseUrl)
            putExtra("Email", email)
        }

    /**
     * A non-blank chatChannelUrl takes priority, and navItem and showNotifications are then
     * ignored. The empty default, or a value of only spaces such as "  ", falls through to the
     * regular home intent.
     */
    fun toHomeScreen(
        context: Context,
        navItem: NavItem = NavItem.Schedule,
        showNotifications: Boolean = false,
        chatChannelUrl: String = ""
    ): Intent =
        if (chatChannelUrl.isNotBlank()) HomeActivity.getNavigateToChatChannelIntent(context, chatChannelUrl)
        else HomeActivity.getIntent(
            context = context,
            navItem = navItem,
            showNotifications = showNotifications
        )

    fun toInfoScreen(showNotifications: Boolean): CustomInfoFragment =
        CustomInfoFragment.getFragment(showNotifications)

    fun toNotificationResultScreen(context: Context, requestCode: Int): Intent =
        NotificationResultActivity.getIntent(context = context, requestCode = requestCode)

    fun toNotificationListScreen(context: Context): Intent =
        NotificationListActivity.getIntent(context = context)

    /**
     * REORDER_TO_FRONT brings an existing HomeActivity forward instead of stacking a new one, and
     * the TabToShow extra selects the My Account tab.
     */
    fun toProfileScreen(context: Context): Intent =
        Intent(context, HomeActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            putExtra("TabToShow", NavItem.MyAccount)
        }

    fun toProfileScreen(): ProfileFragment = ProfileFragment()

    fun toProfileEditScreen(context: Context): Intent = Intent(context, ProfileEditActivity::class.java)

    fun toRegistrationFormScreen(context: Context, forceSkip: Boolean): Intent =
        RegistrationFormActivity.getIntent(context = context, forceSkip = forceSkip)

    fun toScheduleScreen(context: Context, tabToShow: ScheduleTab = ScheduleTab.SCHEDULE): Intent =
        Intent(context, HomeActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            putExtra("TabToShow", NavItem.Schedule)
            // tabNumber goes under extra_page, the same key the Fragment overload puts in its
            // arguments, so both routes choose the schedule sub-tab the same way.
            putExtra("extra_page", tabToShow.tabNumber)
        }

    fun toScheduleScreen(
        existingFragment: ScheduleFragment? = null,
        tabToShow: ScheduleTab = ScheduleTab.SCHEDULE
    ): Fragment {
        // Reuses the given fragment when there is one and otherwise creates a new one. Either way
        // its arguments are replaced by a fresh bundle, so earlier arguments are lost.
        return (existingFragment ?: ScheduleFragment()).apply {
            arguments = Bundle().apply {
                putInt("extra_page", tabToShow.tabNumber)
            }
        }
    }

    fun toScheduleFilterScreen(context: Context): Intent =
        Intent(context, ScheduleFilterActivity::class.java)

    fun toSessionDetailsScreen(context: Context, sessionId: String): Intent =
        SessionDetailsActivity.getIntent(context, sessionId)

    fun toSessionMapScreen(
        context: Context,
        title: String,
        address: String,
        latitude: Double,
        longitude: Double
    ): Intent = SessionMapActivity.getIntent(
        context,
        title = title,
        address = address,
        latitude = latitude,
        longitude = longitude
    )

    /**
     * A null displayUserType defaults to Attendee, so callers that don't know the user's type
     * still pass a concrete value.
     */
    fun toUserDetailsScreen(context: Context, userId: String, displayUserType: UserType? = null): Intent =
        UserDetailActivity.getIntent(context = context, personId = userId, displayUserType = displayUserType ?: UserType.Attendee)

    fun toUserListScreen(context: Context, userType: UserType, sessionId: String = ""): Intent =
        UserListActivity.getIntent(context, userType = userType, sessionId = sessionId)

    fun toVenueMapScreen(context: Context, url: String): Intent =
        VenueMapActivity.getIntent(context, url = url)

    /**
     * Web pages open in WebViewActivity with the URL under extra:url and the title under
     * extra:title. Titles in these methods are fixed English literals, while the support, terms
     * and privacy URLs come from string resources.
     */
    fun toContactOrganizersScreen(context: Context, url: String): Intent =
        Intent(context, WebViewActivity::class.java).apply {
            putExtra("extra:url", url)
            putExtra("extra:title", "Contact the organizer")
        }

    fun toSupportScreen(context: Context): Intent =
        Intent(context, WebViewActivity::class.java).apply {
            putExtra("extra:url", context.getString(R.string.url_support))
            putExtra("extra:title", "Support")
        }

    fun toTermsOfServiceScreen(context: Context): Intent =
        Intent(context, WebViewActivity::class.java).apply {
            putExtra("extra:url", context.getString(R.string.url_terms))
            putExtra("extra:title", "Terms of Service")
        }

    fun toPrivacyPolicyScreen(context: Context): Intent =
        Intent(context, WebViewActivity::class.java).apply {
            putExtra("extra:url", context.getString(R.string.url_privacy))
            putExtra("extra:title", "Privacy Policy")
        }

    fun toWebViewScreen(context: Context, url: String, title: String): Intent =
        Intent(context, WebViewActivity::class.java).apply {
            putExtra("extra:url", url)
            putExtra("extra:title", title)
        }

    /**
     * An implicit ACTION_VIEW intent lets whichever installed app handles the URI's scheme open
     * it. Uri.parse does no validation of the string.
     */
    fun toUrlScreen(url: String): Intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
}
