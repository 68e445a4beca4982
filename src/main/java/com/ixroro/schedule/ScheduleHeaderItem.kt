/*
 * Binds a day header row to the display date that ScheduleDataHelper precomputed.
 */
package com.ixroro.schedule

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixroro.databinding.SessionHeaderRowBinding

class ScheduleHeaderItem(rootView: View) : RecyclerView.ViewHolder(rootView) {

    private val binding = SessionHeaderRowBinding.bind(rootView)
    
    fun bindData(data: ScheduleItemData.ScheduleHeaderData) {
        binding.textDate.text = data.displayDate
    }

}
