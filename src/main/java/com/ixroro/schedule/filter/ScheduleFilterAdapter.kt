/*
 * Renders a list of FilterData items, using a dropdown row or a toggle-group row depending on each
 * item's subtype. getItemViewType maps the subtype to an int constant, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder casts the holder back and binds it. New lists arrive
 * through submitList and are diffed with FilterDiffCallback.
 */
package com.ixroro.schedule.filter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixroro.R
import com.ixroro.models.filter.FilterData
import com.ixroro.utils.extensions.inflate

/**
 * Identity is the id alone, even across subtypes. A dropdown and a toggle group sharing an id
 * count as the same item, but their contents never match, so the row is rebound.
 */
private class FilterDiffCallback : DiffUtil.ItemCallback<FilterData>() {
    override fun areItemsTheSame(oldItem: FilterData, newItem: FilterData): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: FilterData, newItem: FilterData): Boolean {
        // This when has no else branch, so FilterData has exactly these two subtypes; a new
        // subtype will not compile until it is handled here.
        return when (oldItem) {
            is FilterData.FilterDropdownData -> {
                newItem is FilterData.FilterDropdownData && oldItem == newItem
            }
            is FilterData.FilterToggleGroupData -> {
                newItem is FilterData.FilterToggleGroupData && oldItem == newItem
            }
        }
    }

}

/**
 * These values tie getItemViewType to onCreateViewHolder; both must change together.
 */
private const val FILTER_TYPE_DROPDOWN = 1
private const val FILTER_TYPE_TOGGLE_GROUP = 2

class ScheduleFilterAdapter :
    ListAdapter<FilterData, RecyclerView.ViewHolder>(FilterDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            FILTER_TYPE_DROPDOWN ->
                ScheduleFilterSpinnerRow(
                    parent.inflate(R.layout.schedule_filter_spinner_row)
                )
            FILTER_TYPE_TOGGLE_GROUP ->
                ScheduleFilterToggleGroup(
                    parent.inflate(R.layout.schedule_filter_toggle_group_row)
                )
            else -> super.createViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold only because getItemViewType picked the holder type from the same item at
        // this position.
        when (val data = getItem(position)) {
            is FilterData.FilterDropdownData -> {
                (holder as ScheduleFilterSpinnerRow).bindData(data)
            }
            is FilterData.FilterToggleGroupData -> {
                (holder as ScheduleFilterToggleGroup).bindData(data)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is FilterData.FilterDropdownData -> {
                FILTER_TYPE_DROPDOWN
            }
            is FilterData.FilterToggleGroupData -> {
                FILTER_TYPE_TOGGLE_GROUP
            }
        }
    }

}
