/*
 * Holds one notification row. The row binding is created once per holder and reused when recycled,
 * and bindData overwrites all three text views so no text carries over from an earlier item.
 */
package com.ixroro.notification.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixroro.databinding.NotificationListRowBinding

class NotificationListRow(rootView: View) : RecyclerView.ViewHolder(rootView) {
    private val binding = NotificationListRowBinding.bind(rootView)

    fun bindData(data: NotificationListViewModel.NotificationData) {
        binding.date.text = data.displayTime
        binding.title.text = data.notification.title
        binding.notification.text = data.notification.body
    }
}
