/*
 * Shows a flat list of event search entries, where each entry's isHeader flag picks between a date
 * header row and a clickable event row. setData swaps in the whole list and redraws it, and
 * getItemViewType, onCreateViewHolder and onBindViewHolder then agree on the type for each
 * position.
 */
package com.ixroro.ui.event.search

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixroro.R
import com.ixroro.utils.extensions.inflate
import io.reactivex.rxjava3.disposables.CompositeDisposable

class EventSearchAdapter(
    private val clickAction: (EventSearchViewData) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val disposables = CompositeDisposable()
    /**
     * Starts empty, so the list shows nothing until setData is called.
     */
    private var data = listOf<EventSearchViewData>()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<EventSearchViewData>) {
        this.data = data
        // Redraws every row, since the new list is not compared with the old one.
        notifyDataSetChanged()
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        disposables.dispose()
        super.onDetachedFromRecyclerView(recyclerView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == TYPE_HEADER) {
            val view = parent.inflate(R.layout.session_header_row)
            EventSearchHeaderItem(view)
        } else {
            val view = parent.inflate(R.layout.event_search_row)
            EventSearchRow(view, clickAction)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // The casts hold because onCreateViewHolder built each holder from the same view type.
            TYPE_HEADER -> (holder as EventSearchHeaderItem).bindData(data[position].title)
            TYPE_ROW -> (holder as EventSearchRow).bindData(data[position])
        }
    }

    override fun getItemCount(): Int = data.size

    override fun getItemViewType(position: Int): Int =
        if (data[position].isHeader) {
            TYPE_HEADER
        } else {
            TYPE_ROW
        }

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_ROW = 1
    }

}
