/*
 * Binds one search entry to the row's EventSearchView and passes its clicks, with that entry, to
 * the adapter's action.
 */
package com.ixroro.ui.event.search

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixroro.databinding.EventSearchRowBinding

class EventSearchRow(
    rootView: View,
    private val clickAction: ((EventSearchViewData) -> Unit)? = null
) : RecyclerView.ViewHolder(rootView) {

    private val binding = EventSearchRowBinding.bind(rootView)

    fun bindData(data: EventSearchViewData) {
        binding.eventSearchView.apply {
            // Only the first thumbnail is used, and no thumbnails gives a null URL, which hides
            // the image.
            imageUrl = data.thumbnails.firstOrNull()?.url
            eventName = data.title
            eventDate = data.dateRange
            clickAction = {
                this@EventSearchRow.clickAction?.invoke(data)
            }
        }
    }

}
