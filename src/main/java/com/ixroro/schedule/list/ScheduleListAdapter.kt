/*
 * Presents exactly two pages, each an inner session list: position 0 holds the full schedule and
 * position 1 the my-schedule list. Callers push new lists through the two setters, and each setter
 * redraws only its own page. Every inner list reports its scroll state changes back through
 * scrollEndAction.
 */
package com.ixroro.schedule.list

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixroro.R
import com.ixroro.models.session.Session
import com.ixroro.schedule.ScheduleItemData
import com.ixroro.utils.extensions.inflate

class ScheduleListAdapter(
    private val clickAction: ((Session) -> Unit)? = null,
    private val scrollEndAction: ((Boolean) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var scheduleData: List<ScheduleItemData> = emptyList()
    private var myScheduleData: List<ScheduleItemData> = emptyList()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = parent.inflate(R.layout.schedule_session_list_row)

        (view.findViewById(R.id.list_sessions) as RecyclerView)
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                     super.onScrollStateChanged(recyclerView, newState)
                     // Passes true when the inner list can no longer scroll up, meaning it is at
                     // the top. This fires on every scroll state change, not only when scrolling
                     // stops.
                     scrollEndAction?.invoke(!recyclerView.canScrollVertically(-1))
                }
            })

        return ScheduleListViewHolder(view, clickAction)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Both pages share one row layout, so only the data and the empty-state message differ by
        // position.
        if (position == 0) {
            (holder as? ScheduleListViewHolder)?.bindData(scheduleData, R.string.schedule_no_result_message)
        } else {
            (holder as? ScheduleListViewHolder)?.bindData(myScheduleData, R.string.schedule_empty_my_sched)
        }
    }

    fun setScheduleData(data: List<ScheduleItemData>) {
        scheduleData = data
        notifyItemChanged(0)
    }

    fun setMyScheduleData(data: List<ScheduleItemData>) {
        myScheduleData = data
        notifyItemChanged(1)
    }

    override fun getItemCount() = 2
}
