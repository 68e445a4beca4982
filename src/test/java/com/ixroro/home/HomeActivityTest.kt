/*
 * Drives HomeActivity's bottom navigation against the stub server in two setups. With chat
 * switched off, one class checks the four tab titles, their contrast and colours, which fragment
 * each tab shows, and that the account tab sends a signed-out user to sign-in, then that a profile
 * intent reaches the profile tab after signing in. With chat on, the other class checks where the
 * chat tab leads for a public and for a private profile. Both open the demo event first and sign
 * in through the launched authentication screen.
 */
package com.ixroro.home

import android.graphics.drawable.ColorDrawable
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.ixroro.R
import com.ixroro.auth.AuthenticationActivity
import com.ixroro.chat.channel.list.ChatListActivity
import com.ixroro.custom.info.CustomInfoFragment
import com.ixroro.profile.ProfileFragment
import com.ixroro.schedule.ScheduleFragment
import com.ixroro.testing.AccountTest
import com.ixroro.testing.EditedStubServer
import com.ixroro.testing.EditedStubServer.config
import com.ixroro.ui.directory.DirectoryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Home as Splash opens it for the demo event, with the event's chat switched off. */
@RunWith(RobolectricTestRunner::class)
class HomeActivityTest : AccountTest() {

    /**
     * single throws unless exactly one fragment is visible, so this also checks that switching
     * tabs hides the previous one.
     */
    private fun HomeActivity.shownTab() = supportFragmentManager.fragments.single { it.isVisible }.javaClass
    private fun HomeActivity.nav() = findViewById<AHBottomNavigation>(R.id.navigation_bottom)

    @Test
    fun tabsShowTheirSectionsAndTheAccountTabAsksASignedOutUserToSignIn() {
        val home = launch(HomeActivity::class.java, openEvent()).get()
        val titles = listOf(R.string.nav_schedule, R.string.title_directory, R.string.title_info, R.string.nav_my_account)
        // Polls until the bar's texts equal the four titles in this order.
        waitFor { texts(home.nav()) == titles.map(home::getString) }
        // The titles read at 4.5:1 at least on the bar, and the selected one's colour differs from the others'.
        val colors = titles.map { (viewWithText(home.nav(), home.getString(it)) as TextView).currentTextColor }
        // 4.5:1 is the WCAG minimum contrast for normal text; the cast needs the bar's background
        // to be a plain ColorDrawable.
        colors.forEach { assertTrue(ColorUtils.calculateContrast(it, (home.nav().background as ColorDrawable).color) >= 4.5) }
        // Index 0 is the tab selected at launch and index 1 an unselected one, so their colours
        // must differ.
        assertNotEquals(colors[0], colors[1])
        // Only the first three items are cycled; index 3 is the account tab, which for a
        // signed-out user starts sign-in instead of showing a fragment.
        listOf(ScheduleFragment::class.java, DirectoryFragment::class.java, CustomInfoFragment::class.java).forEachIndexed { i, tab ->
            home.nav().currentItem = i
            waitFor { home.shownTab() == tab }
        }
        home.nav().currentItem = 3
        assertEquals(AuthenticationActivity::class.java.name, nextStarted(home).component?.className)
        // The selection falls back to Info at index 2, the last tab shown, instead of staying on
        // the account tab.
        assertEquals(2, home.nav().currentItem)
    }

    @Test
    fun theTabFromTheIntentOpens() {
        openEvent()
        // a new Home for the account tab asks a signed-out user to sign in
        val home = launch(HomeActivity::class.java, navigator.toProfileScreen(app))
        assertEquals(AuthenticationActivity::class.java.name, nextStarted(home.get()).component?.className)
        // Waiting for the sign-in screen to finish makes sure sign-in is complete before Home gets
        // the new intent.
        signIn("grace", "hopper42").also { auth -> waitFor { auth.isFinishing } }
        // newIntent hands the intent to the Home already running, so the same instance must switch
        // to the profile tab.
        home.newIntent(navigator.toProfileScreen(app))
        waitFor { home.get().shownTab() == ProfileFragment::class.java }
        assertEquals(3, home.get().nav().currentItem)
    }

    companion object {
        /**
         * Runs once before this class's tests; with chat off, the fourth item is the account tab,
         * where HomeChatTabTest finds the chat item instead.
         */
        @JvmStatic @BeforeClass
        fun chatOff() = EditedStubServer.start { it.config()["chat_enabled"] = false }
    }
}

/** Home for the demo event, whose chat is on. */
@RunWith(RobolectricTestRunner::class)
class HomeChatTabTest : AccountTest() {

    /**
     * Signs in first, then waits for the chat label in the bar before choosing index 3, so the
     * selection lands on the chat item.
     */
    private fun openChatTab(name: String, password: String): HomeActivity {
        val home = launch(HomeActivity::class.java, openEvent()).get()
        signIn(name, password).also { auth -> waitFor { auth.isFinishing } }
        val nav = home.findViewById<AHBottomNavigation>(R.id.navigation_bottom)
        waitFor { home.getString(R.string.label_chat) in texts(nav) }
        nav.currentItem = 3
        return home
    }

    @Test
    fun chatOpensTheChannelListForAPublicProfile() {
        val home = openChatTab("ada", "lovelace1")
        assertEquals(ChatListActivity::class.java.name, nextStarted(home).component?.className)
    }

    @Test
    fun chatAsksAPrivateProfileToGoPublic() {
        // This stub account's profile is private, so Home shows a warning dialog instead of
        // starting the channel list.
        openChatTab("barbara", "liskov87")
        waitFor { dialogMessage() != null }
        assertEquals(app.getString(R.string.chat_enable_warning), dialogMessage())
    }
}
