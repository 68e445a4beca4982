/*
 * Tests the user list screen for sponsors and speakers against event data edited before the class
 * runs: sponsor level names are set in the config strings, and ada is made a sponsor. rows turns
 * each visible row into one string, so a whole screen can be compared at once, with headers and
 * people in display order.
 */
package com.ixroro.user.list

import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.ixroro.R
import com.ixroro.databinding.UserRowBinding
import com.ixroro.models.user.UserType
import com.ixroro.testing.EditedStubServer
import com.ixroro.testing.EditedStubServer.config
import com.ixroro.testing.HomeTest
import com.ixroro.testing.tap
import com.ixroro.user.detail.UserDetailActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserListActivityTest : HomeTest() {

    /** Each row's name, or a header's text, then the initials shown in its avatar. */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { i ->
        val row = list.getChildAt(i)
        // A header row has no text_name, so its single text is used. For a person the initials are
        // appended, which gives, for example, "Ada Lovelace AL".
        listOfNotNull(row.findViewById<TextView>(R.id.text_name)?.text ?: texts(row).single(),
            row.findViewById<TextView>(R.id.text_user_initials)?.text).joinToString(" ")
    }

    @Test
    fun sponsorsShowUnderTheirLevelHeadersWithInitialsAvatars() {
        openHome()
        val screen = launch(UserListActivity::class.java, UserListActivity.getIntent(app, UserType.Sponsor, "")).get()
        val list = screen.findViewById<RecyclerView>(R.id.list_user_type)
        // The four rows are two headers, each followed by one sponsor.
        waitFor { list.childCount == 4 }

        assertEquals("Sponsors", screen.findViewById<Toolbar>(R.id.toolbar).title)
        // katherine's level is the config's level 1; ada has no level, and the blank level 3 takes no group
        assertEquals(listOf("Gold", "Katherine Johnson KJ", "Sponsors", "Ada Lovelace AL"), rows(list))
    }

    @Test
    fun searchNarrowsTheRoleAndARowOpensThatPerson() {
        openHome()
        val screen = launch(UserListActivity::class.java, UserListActivity.getIntent(app, UserType.Speaker, "")).get()
        val list = screen.findViewById<RecyclerView>(R.id.list_user_type)
        // The adapter counts four items while only three rows show. Waiting on the adapter gives a
        // count that does not depend on layout.
        waitFor { list.adapter!!.itemCount == 4 } // the screen shows three: Katherine's row holds her booth

        screen.findViewById<EditText>(R.id.input_search_bar).setText("navy")
        // The query "navy" must narrow the speakers to a single visible row, Grace Hopper's.
        waitFor { list.childCount == 1 }
        assertEquals(listOf("Grace Hopper GH"), rows(list))

        // The tap goes to the row binding's userContainer. The intent it starts must name the
        // person's id u2 and the speaker role.
        UserRowBinding.bind(list.getChildAt(0)).userContainer.tap()
        val next = nextStarted(screen)
        assertEquals(UserDetailActivity::class.java.name, next.component?.className)
        assertEquals("u2", next.getStringExtra("personId"))
        assertEquals(UserType.Speaker, next.getParcelableExtra<UserType>("displayUserType"))
    }

    companion object {
        @JvmStatic @BeforeClass
        fun editedData() = EditedStubServer.start { event ->
            @Suppress("UNCHECKED_CAST")
            (event.config()["strings"] as MutableMap<String, Any?>).putAll(mapOf("sponsors_lvl_0" to "Platinum",
                "sponsors_lvl_1" to "Gold", "sponsors_lvl_2" to "Silver", "sponsors_lvl_3" to ""))
            // A sponsor role holding only ada is what puts her in the list under the plain
            // Sponsors header.
            @Suppress("UNCHECKED_CAST")
            (event["roles"] as MutableMap<String, Any?>)["sponsor"] = listOf("ada")
        }
    }
}
