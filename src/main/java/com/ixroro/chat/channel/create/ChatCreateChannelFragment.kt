/*
 * Extends the create-channel screen with a search bar that filters people through ChatQueryHandler
 * and an adapter that tracks the selection. The activity must set chatQueryHandler and
 * queryHandler before the bar is used. On each text change the term goes to the handler, the shown
 * list is cleared, and loadInitial reloads it 100 ms later. Chosen chat user ids are kept in
 * selectedPeopleIds and added to the result when selection completes.
 */
package com.ixroro.chat.channel.create

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.ixroro.R
import com.ixroro.chat.ChatQueryHandler
import com.ixroro.chat.invite.ChatUserAdapter
import com.ixroro.models.user.Person
import com.ixroro.view.SearchBar
import com.sendbird.uikit.activities.adapter.UserListAdapter
import com.sendbird.uikit.fragments.CreateChannelFragment
import com.sendbird.uikit.interfaces.CustomUserListQueryHandler
import com.sendbird.uikit.interfaces.UserListResultHandler
import com.sendbird.uikit.vm.SelectableUserInfoListViewModel

class ChatCreateChannelFragment : CreateChannelFragment() {

  var chatQueryHandler: ChatQueryHandler? = null
  var queryHandler: CustomUserListQueryHandler? = null

  // Inserts a search bar between the header and the user list
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The header's parent is taken as a ConstraintLayout whose child at index 1 is the user list.
    val titleBar = view.findViewById<View>(R.id.abvSelectUsers)
    val layout = titleBar.parent as ConstraintLayout
    // Fresh ids are given because ConstraintSet addresses views by id.
    layout.id = View.generateViewId()
    val recyclerView = layout.getChildAt(1)
    recyclerView.id = View.generateViewId()

    val searchBar = SearchBar(requireContext()).apply {
      id = View.generateViewId()
      layoutParams = ConstraintLayout.LayoutParams(
          ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
          resources.getDimensionPixelOffset(R.dimen.chat_search_bar_height)
      )
      inputChangeAction = {
        chatQueryHandler?.nameSearchTerm = it

        // Must access the private field of the super class
        val viewModel = this@ChatCreateChannelFragment.javaClass.superclass.superclass.getDeclaredField("viewModel").run {
          isAccessible = true
          get(this@ChatCreateChannelFragment)
        }

        // Clears the shown list through the view model's private method
        viewModel.javaClass.getDeclaredMethod("applyUserList", List::class.java).run {
          isAccessible = true
          invoke(viewModel, listOf<Person>())
        }
        postDelayed({ queryHandler?.loadInitial(viewModel as SelectableUserInfoListViewModel) }, 100)
      }
    }

    layout.addView(searchBar)

    val constraints = ConstraintSet()
    // Clones the layout's current constraints so only the links below change.
    constraints.clone(layout)
    constraints.connect(searchBar.id, ConstraintSet.TOP, titleBar.id, ConstraintSet.BOTTOM)
    constraints.connect(searchBar.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
    constraints.connect(searchBar.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
    // Re-pins the list's top below the search bar so the two do not overlap.
    constraints.connect(recyclerView.id, ConstraintSet.TOP, searchBar.id, ConstraintSet.BOTTOM)
    constraints.applyTo(layout)
  }

  override fun <T : UserListAdapter?> setUserListAdapter(adapter: T) {
    // The adapter passed in is replaced by a ChatUserAdapter, whose callback receives the whole
    // current selection.
    super.setUserListAdapter(ChatUserAdapter(ArrayList()) {
      selectedPeopleIds = it.map { person -> person.chatUserId }
      setCreateButtonEnabled(it.isNotEmpty())
      // With three people selected the button reads "3 Create".
      setCreateButtonText(if (it.isNotEmpty()) "${it.size} Create" else "Create")
    } as T)
  }

  private var selectedPeopleIds = listOf<String>()

  override fun onUserSelectComplete(selectedUsers: MutableList<String>?) {
    // A null list gets nothing added, and the chosen ids are appended to whatever the base class
    // collected.
    selectedUsers?.addAll(selectedPeopleIds)
    super.onUserSelectComplete(selectedUsers)
  }
}
