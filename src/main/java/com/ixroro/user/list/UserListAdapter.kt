/*
 * Renders a mixed list of sponsor header rows and user rows. getItemViewType maps each item's
 * subclass to 0 or 1, onCreateViewHolder inflates the matching layout, and onBindViewHolder casts
 * both holder and item by that same type. setData swaps in a whole list and redraws every row.
 */
package com.ixroro.user.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixroro.R
import com.ixroro.models.user.UserListItemData
import com.ixroro.utils.extensions.inflate
import io.reactivex.rxjava3.disposables.CompositeDisposable

class UserListAdapter(
    private val clickAction: ((UserListItemData.UserItemData) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so the item count is 0 until setData is called.
     */
    private var data: List<UserListItemData> = emptyList()
    private val disposables = CompositeDisposable()

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // clear rather than dispose leaves the container usable if the adapter is attached again.
        disposables.clear()
    }

    // View types: 0 is a sponsor header row, 1 is a user row
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val view = parent.inflate(R.layout.session_header_row)
            SponsorHeaderItem(view)
        } else {
            val view = parent.inflate(R.layout.user_row)
            UserItem(disposables, clickAction, view)
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both casts depend on getItemViewType agreeing with onCreateViewHolder; a mismatch throws
        // ClassCastException.
        if (getItemViewType(position) == 0) {
            (holder as SponsorHeaderItem).bindData(data[position] as UserListItemData.SponsorHeaderItemData)
        } else {
            (holder as UserItem).bindData(data[position] as UserListItemData.UserItemData)
        }
    }

    override fun getItemCount() = data.size

    override fun getItemViewType(position: Int): Int {
        // No else branch is needed because the when must already cover every UserListItemData
        // case.
        return when(data[position]) {
            is UserListItemData.SponsorHeaderItemData -> 0
            is UserListItemData.UserItemData -> 1
        }
    }

    fun setData(data: List<UserListItemData>) {
        // Keeps the given list as is and rebinds every visible row.
        this.data = data
        notifyDataSetChanged()
    }

}
