/*
 * Feeds the notification list to the RecyclerView. setData replaces the whole list and triggers a
 * full rebind through notifyDataSetChanged. Rows are inflated from notification_list_row and
 * filled by position from the current list.
 */
package com.ixroro.notification.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixroro.R
import com.ixroro.utils.extensions.inflate

class NotificationListAdapter : RecyclerView.Adapter<NotificationListRow>() {

    /**
     * Starts empty, so getItemCount is 0 until the first setData.
     */
    private var data: List<NotificationListViewModel.NotificationData> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationListRow {
        return NotificationListRow(parent.inflate(R.layout.notification_list_row))
    }

    override fun onBindViewHolder(holder: NotificationListRow, position: Int) {
        holder.bindData(data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun setData(data: List<NotificationListViewModel.NotificationData>) {
        this.data = data
        notifyDataSetChanged()
    }
}
