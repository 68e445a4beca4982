/*
 * Adds a name search bar and an app-specific user adapter to the invite screen. onViewCreated
 * places a SearchBar between the select-users header and the tabs. Each input change stores the
 * term in chatQueryHandler, empties the shown list through the superclass's private view model,
 * and reloads through queryHandler. The adapter records the selected people's chat ids,
 * onUserSelectComplete appends them to the outgoing list, and a finished invite reopens the
 * channel with CLEAR_TOP. If either handler field is null, typing skips that step.
 */
package com.ixroro.chat.invite

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.ixroro.R
import com.ixroro.chat.ChatQueryHandler
import com.ixroro.chat.channel.ChatChannelActivity
import com.ixroro.models.user.Person
import com.ixroro.view.SearchBar
import com.sendbird.android.GroupChannel
import com.sendbird.uikit.activities.ChannelActivity
import com.sendbird.uikit.fragments.InviteChannelFragment
import com.sendbird.uikit.interfaces.CustomUserListQueryHandler
import com.sendbird.uikit.vm.SelectableUserInfoListViewModel

class ChatInviteChannelFragment : InviteChannelFragment() {
    var chatQueryHandler: ChatQueryHandler? = null
    var queryHandler: CustomUserListQueryHandler? = null
    /**
     * Chat ids of the people currently chosen in ChatUserAdapter; the whole list is replaced on
     * each change and stays empty until the adapter reports a selection.
     */
    private var selectedPeopleIds: List<String> = emptyList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val selectUsersView = view.findViewById<View>(R.id.abvSelectUsers)
        (selectUsersView.parent as ConstraintLayout).let { layout ->
            layout.id = View.generateViewId()

            // The tabs are taken as the layout's second child. The layout and the tabs get
            // generated ids because ConstraintSet links views by id.
            val tabs = layout.getChildAt(1)
            tabs.id = View.generateViewId()

            val searchBar = SearchBar(requireContext()).apply {
                id = View.generateViewId()
                // A width of 0 means match constraints, so once it is linked to both parent edges
                // below, the bar spans the full width.
                layoutParams = ConstraintLayout.LayoutParams(
                    0,
                    resources.getDimensionPixelOffset(R.dimen.chat_search_bar_height)
                )
                // Runs on every text change and stores the term first, so the reload below queries
                // with the new name filter.
                inputChangeAction = { input ->
                    chatQueryHandler?.nameSearchTerm = input
                    // clear the current list through the private view model before reloading
                    val viewModelField = this@ChatInviteChannelFragment.javaClass.superclass.superclass.getDeclaredField("viewModel")
                    viewModelField.isAccessible = true
                    val viewModelInstance = viewModelField.get(this@ChatInviteChannelFragment)

                    val applyUserList = viewModelInstance.javaClass.getDeclaredMethod(
                        "applyUserList",
                        List::class.java
                    )
                    applyUserList.isAccessible = true
                    applyUserList.invoke(viewModelInstance, emptyList<Any>())

                    // relaunch data
                    postDelayed({
                        // The reload runs 100 ms later on the search bar's message queue and casts
                        // the reflected field value to SelectableUserInfoListViewModel.
                        queryHandler?.loadInitial(viewModelInstance as SelectableUserInfoListViewModel)
                    }, 100)
                }
            }

            layout.addView(searchBar)

            // clone copies the existing constraints, so only the links set below change: the bar
            // hangs under the select-users view, and the tabs are re-anchored under the bar.
            ConstraintSet().apply {
                clone(layout)

                connect(searchBar.id, ConstraintSet.TOP, selectUsersView.id, ConstraintSet.BOTTOM)
                connect(searchBar.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                connect(searchBar.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)

                connect(tabs.id, ConstraintSet.TOP, searchBar.id, ConstraintSet.BOTTOM)

                applyTo(layout)
            }

        }
    }

    override fun onConfigure() {
        super.onConfigure()

        setUserListAdapter(
            ChatUserAdapter(
                disabledUserIds,
                { selectedPeople: List<Person> ->
                    selectedPeopleIds = selectedPeople.map { it.chatUserId }
                    // The button is enabled only when someone is selected; with 3 people it reads
                    // "3 Invited", and with none it reads "Invite".
                    setInviteButtonEnabled(selectedPeople.isNotEmpty())
                    setInviteButtonText(
                        if (selectedPeople.isNotEmpty()) "${selectedPeople.size} Invited" else "Invite"
                    )
                }
            )
        )
    }

    override fun onUserSelectComplete(selectedUsers: MutableList<String>?) {
        // Appends the adapter-tracked ids to the list the superclass collected; if that list is
        // null, the call does nothing and the ids are not passed on.
        selectedUsers?.addAll(selectedPeopleIds)

        super.onUserSelectComplete(selectedUsers)
    }

    override fun onNewUserInvited(channel: GroupChannel) {
        val activityIntent =
            ChannelActivity.newIntentFromCustomActivity(
                requireContext(),
                ChatChannelActivity::class.java,
                channel.url
            )
        // With CLEAR_TOP, an existing ChatChannelActivity in the task is brought forward and the
        // activities above it are closed, rather than a second copy being stacked.
        activityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(activityIntent)
    }
}
