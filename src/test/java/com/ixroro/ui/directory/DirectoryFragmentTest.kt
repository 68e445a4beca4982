/*
 * Checks the Home directory tab against event data that is edited before the class runs: which
 * roles it lists, its banner, and the screen a role row opens. The @BeforeClass hook turns on
 * hiding of exhibitors and sets a sponsor banner and link in the event config, so the expected
 * role list and the visible banner both depend on those edits.
 */
package com.ixroro.ui.directory

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixroro.R
import com.ixroro.home.NavItem
import com.ixroro.models.user.UserType
import com.ixroro.testing.EditedStubServer
import com.ixroro.testing.EditedStubServer.config
import com.ixroro.testing.HomeTest
import com.ixroro.testing.tap
import com.ixroro.user.list.UserListActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DirectoryFragmentTest : HomeTest() {

    @Test
    fun directoryListsRolesWithPeopleInOrderLessHiddenOnesAndOpensARolesList() {
        val home = openHome()
        val directory = home.openTab(NavItem.Directory, DirectoryFragment::class.java).requireView()
        val list = directory.findViewById<RecyclerView>(R.id.list_directory_items)
        // Rows bind after the tab's view exists, so the test waits for at least three texts before
        // it compares the exact list.
        waitFor { texts(list).size >= 3 }

        // speakers, sponsors, exhibitors and attendees have people; exhibitors are hidden by the config
        assertEquals(listOf("Speakers", "Sponsors", "Attendees"), texts(list))
        assertEquals(View.VISIBLE, directory.findViewById<View>(R.id.image_banner).visibility)

        // Child 1 is the Sponsors row in the list just checked, so the screen it starts must be
        // the user list for UserType.Sponsor.
        list.getChildAt(1).tap()
        val next = nextStarted(home)
        assertEquals(UserListActivity::class.java.name, next.component?.className)
        assertEquals(UserType.Sponsor, next.getParcelableExtra<UserType>("UserType"))
    }

    companion object {
        @JvmStatic @BeforeClass
        fun editedData() = EditedStubServer.start { event ->
            event.config().putAll(mapOf("hide_dir_exhibitors" to true,
                "sponsor_banner" to "https://img.ixroro.test/sponsor.png", "sponsor_url" to "https://sponsor.ixroro.test"))
        }
    }
}
