/*
 * Binds one page of the schedule: an inner vertical list of schedule items with sticky headers, or
 * an empty-state header and message when there is nothing to show. bindData swaps the data and the
 * view visibility, and goToSession scrolls the inner list to a given item.
 */
package com.ixroro.schedule.list

import android.view.View

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.ixroro.databinding.ScheduleSessionListRowBinding
import com.ixroro.models.session.Session
import com.ixroro.schedule.ScheduleItemAdapter
import com.ixroro.schedule.ScheduleItemData
import com.ixroro.ui.widget.sticky.StickyHeaderCallbacks
import com.ixroro.ui.widget.sticky.StickyHeaderDividerItem

class ScheduleListViewHolder(
    rootView: View,
    private val clickAction: ((Session) -> Unit)? = null
) : RecyclerView.ViewHolder(rootView) {

    private val binding = ScheduleSessionListRowBinding.bind(rootView)

    /**
     * Built once on first use and reused for every smooth scroll. SNAP_TO_START lands the target
     * item at the top of the list rather than just bringing it into view.
     */
    private val smoothScroller: LinearSmoothScroller by lazy {
        object : LinearSmoothScroller(rootView.context) {
            override fun getVerticalSnapPreference(): Int {
                return LinearSmoothScroller.SNAP_TO_START
            }
        }
    }

    init {
        binding.listSessions.apply {
            adapter = ScheduleItemAdapter(clickAction)
            layoutManager = LinearLayoutManager(
                context,
                RecyclerView.VERTICAL,
                false
            )
            // The adapter must implement StickyHeaderCallbacks, otherwise this cast throws when
            // the holder is created.
            addItemDecoration(
                StickyHeaderDividerItem(adapter as StickyHeaderCallbacks)
            )
        }
    }

    fun bindData(
        data: List<ScheduleItemData>,
        emptyMessage: Int
    ) = with(binding) {
        // An empty list hides the inner list and shows the header and message; a non-empty list
        // does the reverse.
        textNoResultHeader.isVisible = data.isEmpty()
        textNoResultMessage.isVisible = data.isEmpty()
        listSessions.isVisible = data.isNotEmpty()
        (listSessions.adapter as? ScheduleItemAdapter)?.submitList(data)
        textNoResultMessage.setText(emptyMessage)
    }

    fun goToSession(sessionData: ScheduleItemData) {
        val adapter = (binding.listSessions.adapter as? ScheduleItemAdapter) ?: return
        var sessionPosition = adapter.findPositionOfItem(sessionData)
        val itemCount = adapter.itemCount

        // Results outside 0..itemCount are pulled back: -1 becomes 0, and with 10 items a position
        // of 12 becomes 9.
        if (sessionPosition !in 0..itemCount) {
            sessionPosition = if (sessionPosition >= itemCount) {
                itemCount - 1
            } else {
                0
            }
        }

        // Long lists jump straight to the item; short ones scroll smoothly
        if (itemCount > 30) {
            binding.listSessions.layoutManager?.scrollToPosition(sessionPosition)
        } else {
            smoothScroller.targetPosition = sessionPosition
            binding.listSessions.layoutManager?.startSmoothScroll(smoothScroller)
        }
    }
}
