/*
 * Picks a view type for each item, builds the matching holder and binds the item to it.
 * getItemViewType sends header items to 0 and user items to 1 or 2 depending on whether their user
 * type is Attendee. onCreateViewHolder turns that number into a holder class, and onBindViewHolder
 * casts the item according to the holder's class, so these three methods must agree. All holders
 * share one CompositeDisposable, which is cleared when the adapter leaves its RecyclerView.
 */
package com.ixroro.session.details

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixroro.R
import com.ixroro.models.user.UserListItemData
import com.ixroro.models.user.UserType
import com.ixroro.user.list.AttendeeItem
import com.ixroro.user.list.SponsorHeaderItem
import com.ixroro.user.list.UserItem
import com.ixroro.utils.extensions.inflate
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * People of a session: attendees as avatar cells for the attendee grid, everyone else as user
 * rows for the role lists. The rows are the ones the user list screen uses.
 */
class SessionDetailsPersonsAdapter(
    private val attendeeClickHandler: (UserListItemData.UserItemData) -> Unit = {},
    private val roleClickHandler: (UserListItemData.UserItemData) -> Unit
) : ListAdapter<UserListItemData, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<UserListItemData>() {

    // User items match on person id alone, so a changed person is updated in its row. A header
    // only matches an equal header.
    override fun areItemsTheSame(oldItem: UserListItemData, newItem: UserListItemData): Boolean {
        return when (oldItem) {
            is UserListItemData.UserItemData -> newItem is UserListItemData.UserItemData && oldItem.person.id == newItem.person.id
            is UserListItemData.SponsorHeaderItemData -> oldItem == newItem
        }
    }

    // Uses the items' own equality, so any changed field rebinds the row.
    override fun areContentsTheSame(oldItem: UserListItemData, newItem: UserListItemData): Boolean = oldItem == newItem
}) {

    // Holders add their subscriptions here. clear disposes them but leaves the container usable if
    // the adapter is attached again.
    private val disposables = CompositeDisposable()

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        disposables.clear()
    }

    // View types: 0 is a header row, 1 an attendee cell, 2 a user row
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any number other than 0 or 1 gets a user row.
        return when (viewType) {
            0 -> SponsorHeaderItem(parent.inflate(R.layout.session_header_row))
            1 -> AttendeeItem(attendeeClickHandler, disposables, parent.inflate(R.layout.attendee_row))
            else -> UserItem(disposables, roleClickHandler, parent.inflate(R.layout.user_row))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder of none of these classes is left unbound.
        when (holder) {
            is SponsorHeaderItem -> holder.bindData(getItem(position) as UserListItemData.SponsorHeaderItemData)
            is AttendeeItem -> holder.bindData(getItem(position) as UserListItemData.UserItemData)
            is UserItem -> holder.bindData(getItem(position) as UserListItemData.UserItemData)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // For example, a speaker gives 2 and an attendee gives 1.
        return when (val item = getItem(position)) {
            is UserListItemData.SponsorHeaderItemData -> 0
            is UserListItemData.UserItemData -> if (item.userType is UserType.Attendee) 1 else 2
        }
    }
}
