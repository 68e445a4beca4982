/*
 * Binds the banner row at the top of the schedule list, showing either an image loaded from the
 * event config or the event title as text.
 */
package com.ixroro.schedule

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixroro.databinding.ScheduleBannerRowBinding

class ScheduleBannerItem(rootView: View) : RecyclerView.ViewHolder(rootView) {

    private val binding = ScheduleBannerRowBinding.bind(rootView)

    fun bindData(data: ScheduleItemData.ScheduleBannerData) {
        val eventConfig = data.config
        when {
            // A null config or a blank URL takes the title branch. Each branch sets the visibility
            // of both views, because a recycled holder may still hold the state of an earlier
            // bind.
            !eventConfig?.bannerUrl.isNullOrBlank() -> {
                Glide.with(itemView.context)
                    .load(eventConfig?.bannerUrl)
                    .into(binding.banner)
                binding.banner.visibility = View.VISIBLE
                binding.eventName.visibility = View.GONE
            }
            else -> {
                binding.eventName.text = eventConfig?.title
                binding.banner.visibility = View.GONE
                binding.eventName.visibility = View.VISIBLE
            }
        }
    }

}
