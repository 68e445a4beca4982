/*
 * Feeds a RecyclerView a mixed list of banner, date header and session rows, turning each
 * ScheduleItemData subtype into a view type number (0 banner, 1 header, 2 session). The same
 * number picks the layout when a holder is created and the cast when it is bound. The DiffUtil
 * callbacks decide which rows count as the same item and which have unchanged content when a new
 * list is submitted. The adapter also answers sticky-header queries by reading display dates from
 * header and session rows.
 */
package com.ixroro.schedule

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixroro.R
import com.ixroro.models.session.Session
import com.ixroro.ui.widget.sticky.StickyHeaderCallbacks
import com.ixroro.utils.extensions.inflate

class ScheduleItemAdapter(
        private val clickAction: ((session: Session) -> Unit)? = null) :
        ListAdapter<ScheduleItemData, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<ScheduleItemData>() {

            /**
             * Banners match on the config's eventId, so two banners with null configs also match.
             * Headers match on displayDate and sessions on session id. A pair of different
             * subtypes never matches.
             */
            override fun areItemsTheSame(oldItem: ScheduleItemData, newItem: ScheduleItemData): Boolean {
                return when (oldItem) {
                    is ScheduleItemData.ScheduleBannerData -> {
                        // if the items are of the same type, check what kind of item it is
                        newItem is ScheduleItemData.ScheduleBannerData && oldItem.config?.eventId == newItem.config?.eventId
                    }
                    is ScheduleItemData.ScheduleHeaderData -> {
                        // if the items are of the same type, check what kind of item it is
                        newItem is ScheduleItemData.ScheduleHeaderData && oldItem.displayDate == newItem.displayDate
                    }
                    is ScheduleItemData.ScheduleData -> newItem is ScheduleItemData.ScheduleData && oldItem.session.id == newItem.session.id
                }
            }

            /**
             * Only session pairs can report unchanged contents. Banner and header pairs always
             * return false, so they are rebound after every submitted list even when equal.
             */
            override fun areContentsTheSame(oldItem: ScheduleItemData, newItem: ScheduleItemData): Boolean {
                // NOTE: if you use equals, your object must properly override hashCode()
                // Immutable objects are recommended
                return oldItem is ScheduleItemData.ScheduleData && newItem is ScheduleItemData.ScheduleData && oldItem == newItem
            }
        }
        ), StickyHeaderCallbacks {

    // Any viewType other than 0 or 1, including the -1 returned for negative positions, gets a
    // session row.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            0 -> ScheduleBannerItem(parent.inflate(R.layout.schedule_banner_row))
            1 -> ScheduleHeaderItem(parent.inflate(R.layout.session_header_row))
            else -> ScheduleItem(clickAction, parent.inflate(R.layout.session_row))
        }
    }
    // Both casts rely on getItemViewType and onCreateViewHolder using the same numbering. If they
    // disagree, a ClassCastException is thrown.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        return when(getItemViewType(position)) {
            0 -> (holder as ScheduleBannerItem).bindData(getItem(position) as ScheduleItemData.ScheduleBannerData)
            1 -> (holder as ScheduleHeaderItem).bindData(getItem(position) as ScheduleItemData.ScheduleHeaderData)
            else -> {
                (holder as ScheduleItem).bindData(getItem(position) as ScheduleItemData.ScheduleData)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // A negative position, such as RecyclerView.NO_POSITION (-1), returns -1 before
            // getItem is reached.
            position < 0 -> -1
            getItem(position) is ScheduleItemData.ScheduleBannerData -> 0
            getItem(position) is ScheduleItemData.ScheduleHeaderData -> 1
            else -> 2
        }
    }

    // This is true only for the first visible row, and only when that row is a header (1) or a
    // session (2). Banners never count.
    override fun isHeader(firstVisibleItemPosition: Int, itemPosition: Int): Boolean {
        return firstVisibleItemPosition == itemPosition && (getItemViewType(itemPosition) == 1 || getItemViewType(itemPosition) == 2)
    }

    // Session rows carry their own displayDate, so the sticky title still shows the day when the
    // first visible row is a session. Any other type gives an empty string.
    override fun headerTitle(itemPosition: Int): String {
        return when(getItemViewType(itemPosition)) {
            1 -> (getItem(itemPosition) as ScheduleItemData.ScheduleHeaderData).displayDate
            2 -> (getItem(itemPosition) as ScheduleItemData.ScheduleData).displayDate
            else -> ""
        }
    }

    // This relies on data-class equals, so it returns the first item whose fields are all equal,
    // or -1 if there is none.
    fun findPositionOfItem(itemData: ScheduleItemData): Int {
        return currentList.indexOf(itemData)
    }
}
