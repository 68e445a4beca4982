/*
 * Shows a selectable user list for inviting people to a chat, with one ChatUserViewHolder per row.
 * People whose ids are in invitedPeopleIds are shown checked with a disabled overlay. Other people
 * toggle in and out of a running selection, and the whole selection goes to personSelectedAction
 * after each change. One CompositeDisposable is shared with every holder and is cleared when the
 * adapter detaches.
 */
package com.ixroro.chat.invite

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixroro.R
import com.ixroro.models.user.Person
import com.ixroro.utils.extensions.inflate
import com.sendbird.uikit.activities.adapter.UserListAdapter
import com.sendbird.uikit.activities.viewholder.BaseViewHolder
import com.sendbird.uikit.interfaces.UserInfo
import io.reactivex.rxjava3.disposables.CompositeDisposable

class ChatUserAdapter(
    private val invitedPeopleIds: List<String>,
    private val personSelectedAction: (List<Person>) -> Unit
) : UserListAdapter() {

    private val selectedPeople = mutableListOf<Person>()
    private val disposables = CompositeDisposable()

    /**
     * Clearing the shared composite disposes every row's click and check subscriptions at once.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        disposables.clear()
        super.onDetachedFromRecyclerView(recyclerView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<UserInfo> =
        ChatUserViewHolder(
            rootView = parent.inflate(R.layout.chat_user_invite_row),
            disposables = disposables,
            personSelectedAction = ::handlePersonSelected
        )

    override fun onBindViewHolder(holder: BaseViewHolder<UserInfo>, position: Int) {
        super.onBindViewHolder(holder, position)
        if (holder is ChatUserViewHolder) {
            val person = items[position]
            val isInFrame = invitedPeopleIds.contains(person.userId)
            // Selection is kept here rather than in the holder, so a recycled row re-shows the
            // right checkbox for whoever it now binds.
            val isSelected = selectedPeople.any { it.chatUserId == person.userId }
            val shouldCheck = isInFrame || isSelected
            holder.bindExtraData(
                userInfo = person,
                isEnabled = !isInFrame,
                isChecked = shouldCheck
            )
        }
    }

    private fun handlePersonSelected(person: Person, isSelected: Boolean) {
        // Already-invited people never enter the selection, even if their checkbox fires.
        if (invitedPeopleIds.contains(person.chatUserId)) return
        if (isSelected) {
            selectedPeople.add(person)
        } else {
            selectedPeople.remove(person)
        }
        // The callback gets the adapter's live mutable list, not a snapshot.
        personSelectedAction(selectedPeople)
    }
}
